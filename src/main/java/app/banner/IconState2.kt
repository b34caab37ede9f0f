/*
 * Describes an icon by drawable or raw resource id, with an optional description.
 */
package app.banner

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

interface IconState2 {
    @get:DrawableRes @get:RawRes val id: Int
    val contentDescription: String?
}
