package voip.call

import android.app.Notification
import android.os.Bundle

/**
 * Factory interface for building notifications from bundles.
 */
public interface NotificationBuilder {
    public fun buildNotification(extras: Bundle, notificationId: Int): Notification
}
