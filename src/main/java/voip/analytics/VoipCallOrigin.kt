/*
 * Says where a call action came from, with the string sent to analytics.
 */
package voip.analytics

enum class VoipCallOrigin(val analyticsValue: String) {
    BUTTON("button"),
    PUSH_NOTIFICATION("push_notification")
}
