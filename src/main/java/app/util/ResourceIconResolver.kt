/*
 * Resolves icon names to drawable resource ids by looking up resource names at runtime, and logs a
 * non-fatal report when a name has no drawable. Both public lookups share findDrawableResId and
 * differ only in the name prefix and the log message.
 */
package app.util

import android.app.Application
import logging2.logNonFatalWithAttributes

class ResourceIconResolver(application: Application) : IconResolver {
    private val appContext = application.applicationContext

    private fun badIconMessage(iconName: String): String = "Icon $iconName not found for get"

    private fun badIllustrationBadgeMessage(iconName: String): String =
        "Icon $iconName not found for getIllustrationBadgeIcon"

    /**
     * Hyphens become underscores because resource names cannot contain them, so get("arrow-left")
     * searches for uikit_ic_arrow_left. getIdentifier returns 0 when nothing matches, and that 0
     * is turned into null.
     */
    private fun findDrawableResId(resourceNamePrefix: String, iconName: String): Int? =
        appContext.resources.getIdentifier(
            "$resourceNamePrefix${iconName.replace('-', '_')}",
            "drawable",
            appContext.packageName,
        ).takeUnless { it == 0 }

    override fun getIllustrationBadgeIcon(name: String): Int? {
        return findDrawableResId("uikit_illustration_badge_", name).apply {
            if (this == null) {
                // apply hands back the id unchanged. The labelled this makes the resolver, not the
                // nullable Int, the receiver of the logging call.
                this@ResourceIconResolver.logNonFatalWithAttributes { badIllustrationBadgeMessage(name) }
            }
        }
    }

    override fun get(name: String): Int? {
        return findDrawableResId("uikit_ic_", name).apply {
            if (this == null) {
                this@ResourceIconResolver.logNonFatalWithAttributes { badIconMessage(name) }
            }
        }
    }
}
