/*
 * Describes the app's running processes. getAppProcesses keeps the ActivityManager processes that
 * share the app's uid and marks the one matching the default process name. currentProcess finds
 * its own pid in that list, or builds a fallback entry from the OS process name.
 */
package app.observability

import report.CrashReport.Session.Event.App.ProcessDetails

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Helpers for building [ProcessDetails] objects.
 */
object ProcessInfoHelper {

  /**
   * JvmOverloads lets Java callers omit trailing arguments; the defaults give pid 0, importance 0
   * and a non-default process.
   */
  @JvmOverloads
  fun buildProcessInfo(
    processName: String,
    pid: Int = 0,
    importance: Int = 0,
    isDefaultProcess: Boolean = false,
  ): ProcessDetails {
    return ProcessDetails.builder()
      .setProcessName(processName)
      .setPid(pid)
      .setImportance(importance)
      .setDefaultProcess(isDefaultProcess)
      .build()
  }

  fun getAppProcesses(context: Context): List<ProcessDetails> {
    val packageUid = context.applicationInfo.uid
    val defaultProcessName = context.applicationInfo.processName

    // A missing ActivityManager or a null process list yields an empty list, and null entries are
    // dropped.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val runningAppProcesses = activityManager
      ?.runningAppProcesses
      ?.filterNotNull()
      ?: emptyList()

    return runningAppProcesses
      .filter { it.uid == packageUid }
      .map {
        ProcessDetails.builder()
          .setProcessName(it.processName)
          .setPid(it.pid)
          .setImportance(it.importance)
          .setDefaultProcess(it.processName == defaultProcessName)
          .build()
      }
  }

  fun currentProcess(context: Context): ProcessDetails {
    val pid = Process.myPid()
    // When the pid is not in the list, the fallback keeps importance 0 and isDefaultProcess false,
    // even for the main process.
    return getAppProcesses(context).firstOrNull { it.pid == pid }
      ?: buildProcessInfo(
        processName = currentProcessName(),
        pid = pid,
      )
  }

  private fun currentProcessName(): String {
    return when {
      // API 33+ reads the name directly, API 28 to 32 map a null name to empty, and older versions
      // return an empty name.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName().orEmpty()
      else -> ""
    }
  }
}
