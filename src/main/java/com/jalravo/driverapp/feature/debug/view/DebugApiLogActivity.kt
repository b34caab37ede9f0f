/*
 * Shows recorded API log sessions as a list of relative times, fed by ApiLogInteractor streams. On
 * create it subscribes to all sessions. Each change to the search text disposes the current stream
 * and subscribes either to a text search or to the push notification category. Every emission
 * replaces the adapter. A tapped row calls back through DebugApiLogUiInterface, and the activity
 * then opens the session screen.
 */
package com.jalravo.driverapp.feature.debug.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.debug.R
import com.jalravo.driverapp.feature.debug.data.ApiLogCategory
import com.jalravo.driverapp.feature.debug.data.ApiLogInteractor
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.util.lazyView
import com.jalravo.driverapp.util.onQueryTextChanged
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_debug_api_log.*

class DebugApiLogActivity : AppCompatActivity(), DebugApiLogUiInterface {

    @Inject
    lateinit var apiLogInteractor: ApiLogInteractor

    @Inject
    lateinit var logger: Logger

    // The one live stream feeding the list; it is replaced on every query change and disposed in
    // onDestroy.
    private var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so apiLogInteractor and logger are set before the
        // subscriptions below use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_api_log)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        subscription = apiLogInteractor.sessions()
            .subscribe(
                { timestamps -> list.adapter = SessionAdapter(timestamps, this) },
                logger::log)

        search.onQueryTextChanged { filter ->
            val query = filter?.toLowerCase()
            // The old stream must be disposed before reassigning, or it could keep emitting and
            // overwrite the list with stale results.
            subscription?.dispose()
            // A non-blank prefix of "notification" switches to the push notification category
            subscription = if (query.isNullOrBlank() || !"notification".startsWith(query)) {
                // Taken for null, blank or non-prefix text such as "notify"; "Notif" lowercases to
                // "notif" and takes the category branch instead.
                apiLogInteractor.bySearch(query)
            } else {
                apiLogInteractor.byCategory(ApiLogCategory.PUSH_NOTIFICATION)
            }
                .subscribe(
                    { timestamps -> list.adapter = SessionAdapter(timestamps, this) },
                    logger::log)
        }
    }

    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    override fun openSession(sessionTimestamps: Long) {
        // Passes the tapped session's timestamp together with the current search text.
        DebugApiLogSessionActivity.start(this, sessionTimestamps, search.query.toString())
    }

    companion object Launcher {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, DebugApiLogActivity::class.java))
        }
    }

    // Built anew for each emission, so it holds a fixed list and never updates in place.
    class SessionAdapter(
        private val sessionTimetamps: List<Long>,
        private val debugApiLogUIInterface: DebugApiLogUiInterface
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_debug_api_log, parent, false)
            return SessionViewHolder(view, debugApiLogUIInterface)
        }

        override fun getItemCount() = sessionTimetamps.size

        /**
         * The cast holds because onCreateViewHolder only creates SessionViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as SessionViewHolder).bind(sessionTimetamps[position])
        }

        class SessionViewHolder(itemView: View, private val debugApiLogUIInterface: DebugApiLogUiInterface) :
            RecyclerView.ViewHolder(itemView) {

            private val title: TextView by lazyView { itemView.findViewById<TextView>(R.id.title) }

            fun bind(sessionTimestamps: Long) {
                // Shows the time relative to now, at minute resolution; once a session is more
                // than a day old, the text switches to an absolute date.
                title.text = DateUtils.getRelativeDateTimeString(
                    itemView.context,
                    sessionTimestamps,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.DAY_IN_MILLIS,
                    0
                )

                // The listener is reset on every bind, so a recycled row opens the timestamp it
                // currently shows.
                itemView.setOnClickListener {
                    debugApiLogUIInterface.openSession(sessionTimestamps)
                }
            }
        }
    }
}
