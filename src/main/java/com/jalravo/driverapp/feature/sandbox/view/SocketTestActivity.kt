/*
 * A debug screen that lets the user connect, disconnect and send a message through the injected
 * SocketProvider. Each socket event or subscription error is written, with a timestamp, to the top
 * of a text log. Connecting subscribes to the provider's connect stream, and that subscription is
 * held in the disposables container. onDestroy disconnects the socket before it disposes that
 * container, which ends the subscription.
 */
package com.jalravo.driverapp.feature.sandbox.view

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.jalravo.driverapp.api.SocketEvent
import com.jalravo.driverapp.api.SocketMessage
import com.jalravo.driverapp.api.socket.SocketProvider
import com.jalravo.driverapp.feature.debug.R
import com.jalravo.driverapp.scheduler.SchedulerProvider
import dagger.android.support.DaggerAppCompatActivity
import i.d.a.g_2
import i.d.a.v.b_2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_socket_test.*

class SocketTestActivity : DaggerAppCompatActivity() {

    @Inject lateinit var socketProvider: SocketProvider
    @Inject lateinit var schedulerProvider: SchedulerProvider

    // This container is cleared rather than disposed on each connect, so it stays usable for the
    // next subscription until onDestroy.
    private var disposables = CompositeDisposable()
    private val timeFormatter = b_2.h("HH:mm:ss")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_socket_test)
        setSupportActionBar(toolbar)
        ViewCompat.setElevation(toolbar, resources.getDimension(R.dimen.toolbar_elevation))
        supportActionBar?.let {
            it.u(true)
            it.t(true)
            it.B("Socket Test")
        }

        connect.setOnClickListener { connectSocket() }
        disconnect.setOnClickListener { socketProvider.disconnect() }
        send_message.setOnClickListener { socketProvider.sendMessage() }
    }

    override fun onDestroy() {
        super.onDestroy()
        socketProvider.disconnect()
        disposables.dispose()
    }

    private fun connectSocket() {
        // Dropping the earlier subscription first means repeated Connect taps never leave two
        // handlers writing to the log at once.
        disposables.clear()

        disposables.add(socketProvider.connect()
            .u(schedulerProvider.ui())
            .I(
                { appendEventStatus(it) },
                { appendErrorLog(it) }
            ))
    }

    private fun appendErrorLog(error: Throwable) {
        // The new line goes before the old text, so the newest entry always sits at the top of the
        // log.
        val oldLog = socket_log.text
        socket_log.text = "[SUBSCRIPTION ERROR ${g_2.U().p(timeFormatter)}] type: ${error.localizedMessage}" +
                "\n$oldLog"
    }

    private fun appendEventStatus(event: SocketEvent) {
        val oldLog = socket_log.text
        socket_log.text = "[NEW STATUS ${g_2.U().p(timeFormatter)}] ${describeEvent(event)}\n$oldLog"
    }

    // Only Message and Failure events get custom text. Any other event is shown by its simple
    // class name alone.
    private fun describeEvent(event: SocketEvent): String {
        return when (event) {
            is SocketEvent.Message -> describeMessage(event.message)
            is SocketEvent.Failure -> "Fail with: ${event.throwable}"
            else -> event.javaClass.simpleName
        }
    }

    // Byte data goes through toString. Track carries no value, so fixed text is shown for it.
    private fun describeMessage(message: SocketMessage): String {
        val valueDescription = when (message) {
            is SocketMessage.Text -> message.data
            is SocketMessage.Byte -> message.data.toString()
            is SocketMessage.Track -> "tracking event requested"
        }
        // This header is nested inside the NEW STATUS line built by appendEventStatus, so a
        // message entry shows two timestamps.
        return "[NEW MESSAGE ${g_2.U().p(timeFormatter)}] type: ${message.javaClass.simpleName}, value: $valueDescription"
    }

}
