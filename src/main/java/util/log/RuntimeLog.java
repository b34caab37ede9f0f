/*
 * Logs through android.util.Log under a tag prefixed with TRuntime., checking Log.isLoggable first
 * so String.format runs only when that level is enabled for the prefixed tag.
 */
package util.log;

import android.util.Log;

public final class RuntimeLog {

  public static void logDebug(String tag, String message, Object param) {
    String finalTag = tag(tag);
    if (Log.isLoggable(finalTag, Log.DEBUG)) {
      Log.d(finalTag, String.format(message, param));
    }
  }

  public static void logDebugArgs(String tag, String message, Object... params) {
    String finalTag = tag(tag);
    if (Log.isLoggable(finalTag, Log.DEBUG)) {
      Log.d(finalTag, String.format(message, params));
    }
  }

  public static void logError(String tag, String message, Throwable t) {
    String finalTag = tag(tag);
    if (Log.isLoggable(finalTag, Log.ERROR)) {
      // Errors are logged without formatting, passing the message and throwable as given.
      Log.e(finalTag, message, t);
    }
  }

  /**
   * isLoggable sees the prefixed tag, so log-level properties must name TRuntime. plus the
   * caller's tag.
   */
  private static String tag(String tag) {
    return "TRuntime." + tag;
  }

  public static void logInfo(String tag, String message, Object param) {
    String finalTag = tag(tag);
    if (Log.isLoggable(finalTag, Log.INFO)) {
      Log.i(finalTag, String.format(message, param));
    }
  }

  public static void logWarning(String tag, String message, Object param) {
    String finalTag = tag(tag);
    if (Log.isLoggable(finalTag, Log.WARN)) {
      Log.w(finalTag, String.format(message, param));
    }
  }
}
