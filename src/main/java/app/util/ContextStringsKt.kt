/*
 * Resolves plain, formatted and plural strings through a Resources object that switches to UK
 * English when the default locale's language is Arabic ("ar"). For any other language, the
 * Context's own resources are used.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.util.Locale

fun Context.getPluralString(
    @PluralsRes id: Int,
    quantity: Int,
    vararg formatArgs: Any
): String = getLocalizedResources(this).getQuantityString(id, quantity, *formatArgs)

fun Context.getLocalizedString(@StringRes id: Int, vararg formatArgs: Any): String =
    getLocalizedResources(this).getString(id, *formatArgs)

private fun getLocalizedResources(context: Context): Resources =
    if (Locale.getDefault().language == "ar") {
        // Each call builds a new configuration context that overrides only the locale, so the
        // other settings come from the given Context.
        Configuration().apply {
            setLocale(Locale.UK)
        }.let { configuration ->
            val localizedContext = context.createConfigurationContext(configuration)
            localizedContext.resources
        }
    } else {
        context.resources
    }
