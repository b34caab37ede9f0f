/*
 * Shows the API request, API response and push-notification logs recorded for one session, filters
 * them by a search query, opens one entry in a detail panel, and mails the whole session as a
 * file. start passes the session time in an intent extra. onCreate asks ApiLogInteractor for that
 * session's logs, and the result is stored newest first in data. The starting search term is then
 * replayed through the SearchView, whose listener filters data and rebuilds the list adapter.
 * Tapping a row fills and shows the detail group, which the close button hides again. Sharing
 * formats all of data into text, writes it to a cached file exposed through FileProvider, and
 * hands its Uri to EmailSender.
 */
package com.jalravo.driverapp.feature.debug.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.jalravo.common.ui.UiKitButton
import com.jalravo.common.ui.theme.ColorResolver
import com.jalravo.driverapp.feature.debug.R
import com.jalravo.driverapp.feature.debug.data.ApiLog
import com.jalravo.driverapp.feature.debug.data.ApiLogInteractor
import com.jalravo.driverapp.feature.debug.data.ApiLogType
import com.jalravo.driverapp.scheduler.SchedulerProvider
import com.jalravo.driverapp.util.AppInfoProvider
import app.util.BuildProvider
import com.jalravo.driverapp.util.EmailSender
import com.jalravo.driverapp.util.FileCacheHelper
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.util.lazyView
import com.jalravo.driverapp.util.onQueryTextChanged
import com.google.android.material.appbar.MaterialToolbar

import dagger.android.AndroidInjection

import f.a.u

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

class DebugApiLogSessionActivity : AppCompatActivity() {

    companion object {

        private const val EXTRA_SESSION = "com.jalravo.driverapp.ui.activity.EXTRA_SESSION"
        private const val EXTRA_SEARCH_TERM = "com.jalravo.driverapp.ui.activity.EXTRA_SEARCH_TERM"

        /**
         * Shared by the list text, the detail time and the exported file text; Locale.ROOT keeps
         * the month abbreviation the same on every device.
         */
        private val DATE_FORMAT = SimpleDateFormat("HH:mm:ss.SSS, dd-MMM", Locale.ROOT)

        fun getDateFormat() = DATE_FORMAT

        /**
         * sessionTime must be zero or more, because onCreate treats a negative value, including a
         * missing extra, as no session. A null searchTerm is stored as is and later given to
         * setQuery.
         */
        fun start(activity: Activity, sessionTime: Long, searchTerm: String?) {
            Intent(activity, DebugApiLogSessionActivity::class.java).apply {
                putExtra(EXTRA_SESSION, sessionTime)
                putExtra(EXTRA_SEARCH_TERM, searchTerm)
            }.let {
                activity.startActivity(it)
            }
        }
    }

    @Inject
    lateinit var apiLogInteractor: ApiLogInteractor
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var fileCacheHelper: FileCacheHelper

    @Inject
    lateinit var buildProvider: BuildProvider

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    /**
     * Each colour is resolved from a theme attribute only the first time a detail panel uses it.
     */
    private val shareButton by lazyView { findViewById<ImageView>(R.id.share_action_button) }
    private val actionColor: Int by lazy { ColorResolver.resolveColor(this, R.attr.textColorAction) }
    private val attentionColor: Int by lazy { ColorResolver.resolveColor(this, R.attr.textColorAttention) }
    private val errorColor: Int by lazy { ColorResolver.resolveColor(this, R.attr.textColorError) }
    private var disposable: io.reactivex.disposables.a? = null

    /**
     * Holds the full session, sorted newest first. Filtering and export both read from it, and it
     * stays empty until the load succeeds.
     */
    private var data: List<ApiLog> = emptyList()
    private var sessionId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injected fields are read later in onCreate, so injection happens first, before
        // super.onCreate, as dagger.android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_api_log_session)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { onNavigateUpClicked(it) }
        supportActionBar?.apply {
            u(true)
            t(true)
        }

        sessionId = intent.getLongExtra(EXTRA_SESSION, -1)

        // The default -1 from getLongExtra means no session was passed, so the activity is
        // finished.
        if (sessionId < 0) {
            finish()
        }

        findViewById<UiKitButton>(R.id.close).setOnClickListener { onCloseDetailClicked(it) }

        // Loaded logs go to onSessionLogsLoaded and failures to onLoadError. The returned handle
        // is kept so that onDestroy can release it.
        disposable = apiLogInteractor.getSessionLogs(sessionId).D(
            { onSessionLogsLoaded(it) },
            { onLoadError(it) }
        )

        shareButton.setOnClickListener { onShareClicked(it) }

        // Filtering reads data, empty until onSessionLogsLoaded assigns it before it calls setQuery.
        findViewById<SearchView>(R.id.search).onQueryTextChanged {
            val filter = it?.toLowerCase(Locale.getDefault())

            // A blank query keeps everything; otherwise match the url, or push notifications by "notification"
            val filteredLogs = data
                .filter {
                    // A log is dropped only when the query is non-blank and neither rule matches.
                    // For example, "noti" keeps every push notification, because "notification"
                    // starts with it, plus any log whose url contains "noti".
                    !(filter != null && filter.isNotBlank() &&
                        !it.url.contains(filter) &&
                        !("notification".startsWith(filter) && it.apiLogType == ApiLogType.PUSH_NOTIFICATION))
                }

            updateLogs(filteredLogs)
        }
    }

    private fun onNavigateUpClicked(view: View) {
        onBackPressed()
    }

    private fun onCloseDetailClicked(view: View) {
        findViewById<Group>(R.id.detail_view).visibility = View.GONE
        findViewById<View>(R.id.scroll_view_bg).visibility = View.GONE
    }

    private fun onSessionLogsLoaded(apiLogs: List<ApiLog>) {
        data = apiLogs.sortedByDescending { it.created }
        // Passing the starting term after data is set makes the query listener filter the loaded
        // list rather than the empty one.
        findViewById<SearchView>(R.id.search).setQuery(intent.getStringExtra(EXTRA_SEARCH_TERM), true)
    }

    /**
     * The session list stays empty here; only a short toast tells the user, and the details go to
     * the logger.
     */
    private fun onLoadError(e: Throwable) {
        logger.error(e)
        Toast.makeText(this, "Error loading api log (see logs)", Toast.LENGTH_SHORT).show()
    }

    private class CreatedDescComparator : Comparator<ApiLog> {
        /**
         * The arguments are reversed to sort newest first. With created times 100 and 200,
         * compare(log100, log200) returns 200.compareTo(100), which is positive, so log200 comes
         * first.
         */
        override fun compare(o1: ApiLog, o2: ApiLog) = o2.created.compareTo(o1.created)
    }

    private object LogTextTransform : (ApiLog) -> CharSequence {
        override fun invoke(apiLog: ApiLog): CharSequence {
            val time = getDateFormat().format(Date(apiLog.created))
            // A missing body adds nothing. A response with code 200, url "/x" and no body reads
            // "Api Response: <time>\n200 /x".
            val body = apiLog.body?.let { "\n$it" } ?: ""
            return when (apiLog.apiLogType) {
                ApiLogType.API_REQUEST -> "Api Request: $time\n${apiLog.method} ${apiLog.url}$body"
                ApiLogType.API_RESPONSE -> "Api Response: $time\n${apiLog.code} ${apiLog.url}$body"
                ApiLogType.PUSH_NOTIFICATION -> "Push notification: $time\n$body"
            }
        }
    }

    /**
     * Uses all of data, not the filtered list, so the export ignores the current search query.
     */
    private fun buildLogText(): String = data
        .asSequence()
        .sortedWith(CreatedDescComparator())
        .joinTo(StringBuffer(), separator = "\n\n", transform = LogTextTransform)
        .toString()

    /**
     * The handle returned by this chain is not stored, unlike the one in onCreate, so the
     * unused-result lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun exportAndShare() {
        // sessionId is read as epoch milliseconds and formatted with the device locale into an
        // "apilog-…Z.log" name.
        val fileName = SimpleDateFormat("'apilog-'yyyy-MM-dd'T'HH:mm:ss.SSS'Z.log'", Locale.getDefault())
            .format(Date(sessionId))

        // Building the text, writing the file and getting its Uri all happen in this lambda, with
        // schedulerProvider's background and main-thread schedulers passed to the chain. The Uri
        // goes to onLogFileReady, and any failure goes to onExportError.
        u.t {
            writeLogFile(fileName)
        }.F(schedulerProvider.background())
            .w(schedulerProvider.mainThread())
            .D(
                { onLogFileReady(it) },
                { onExportError(it) }
            )
    }

    private fun updateLogs(newData: List<ApiLog>) {
        // Every row of the new adapter shares this handler, which shows the detail group and its
        // background and then fills it from the tapped log.
        val onClick: (ApiLog) -> Unit = {
            findViewById<Group>(R.id.detail_view).apply {
                visibility = View.VISIBLE
            }
            findViewById<View>(R.id.scroll_view_bg).apply {
                visibility = View.VISIBLE
            }
            val (title, color) = when (it.apiLogType) {
                ApiLogType.API_REQUEST -> Pair("Request: ${it.method}", errorColor)
                ApiLogType.API_RESPONSE -> Pair("Response: ${it.code}", actionColor)
                ApiLogType.PUSH_NOTIFICATION -> Pair("Push notification: ", attentionColor)
            }

            findViewById<TextView>(R.id.detail_title).apply {
                // A blank url, as push notifications may have, leaves the title without the " -
                // url" suffix.
                text = title + (if (it.url.isNotBlank()) " - ${it.url}" else "")
                setTextColor(color)
            }
            findViewById<TextView>(R.id.detail_time).apply {
                text = "Time: ${getDateFormat().format(Date(it.created))}"
            }
            findViewById<TextView>(R.id.detail_headers).apply {
                text = it.headers
            }
            findViewById<TextView>(R.id.detail_text).apply {
                // A non-empty JSON object body is indented by two spaces; any other body, such as
                // an array or plain text, shows as it is. A null or empty body shows as blank.
                text = it.body
                    ?.let { body -> if (body.isNotEmpty()) runCatching { JSONObject(body).toString(2) }.getOrDefault(body) else "" } ?: ""
            }
        }

        // A new adapter is set on every query change, so the list is rebuilt each time rather than
        // updated in place.
        findViewById<RecyclerView>(R.id.list).adapter = ApiLogAdapter(newData, onClick)
    }

    private fun onExportError(it: Throwable) {
        Toast.makeText(this, it.localizedMessage ?: "", Toast.LENGTH_LONG).show()
        logger.error(it)
    }

    private fun onShareClicked(view: View) = exportAndShare()

    private fun onLogFileReady(logFile: Uri) {
        sendLogEmail(logFile)
    }

    /**
     * getUriForFile throws if this authority names no FileProvider covering the written file.
     * Because this runs inside the export chain, that error reaches onExportError.
     */
    private fun writeLogFile(fileName: String) = FileProvider.getUriForFile(
        this@DebugApiLogSessionActivity,
        applicationContext.packageName + ".provider",
        fileCacheHelper.writeFile(buildLogText(), fileName)
    )

    private fun sendLogEmail(logFile: Uri) {
        // Any Throwable from building the text or sending the mail is only logged; unlike an
        // export error, no toast is shown.
        try {
            val emailText =
                "Build: ${buildProvider.buildType()} ${buildProvider.buildFlavor()}\n" +
                        "Version: ${appInfoProvider.versionName()} (${appInfoProvider.versionCode()} ${appInfoProvider.buildNumber()})\n\n"
            EmailSender.sendEmail(
                this,
                "qa@mail.example", "Rider app api logs (Android)",
                emailText, logFile
            )
        } catch (e: Throwable) {
            logger.error(e)
        }
    }

    override fun onDestroy() {
        // Releases the session load so its callbacks don't reach a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }
}
