/*
 * Wraps one slot row's inflated view and gives the view holder setters for its hours, icon, status
 * line and surge tag. Child views are looked up lazily on first use and then cached. Optional
 * parts are set to GONE when given null, so each bind must call these setters again to clear what
 * a previous slot left behind.
 */
package com.jalravo.driverapp.planner.view

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import app.ui.extensions.getThemeAttributeValue
import app.util.applyStrikethrough
import app.util.lazyNone
import app.util.setForegroundColor
import app.util.setImageTintAttr
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.planner.R

class SlotItemView(private val container: View) {

  private val icon by lazyNone { container.findViewById<ImageView>(R.id.icon) }
  private val hoursLabel by lazyNone { container.findViewById<TextView>(R.id.hours) }
  private val surgeLabel by lazyNone { container.findViewById<UIKitTag>(R.id.surge) }
  private val statusView by lazyNone { container.findViewById<TextView>(R.id.status) }

  /**
   * The hours stay visible; they are drawn struck through.
   */
  fun hideHours() {
    hoursLabel.applyStrikethrough()
  }

  fun setHoursText(text: String) {
    hoursLabel.text = text
  }

  fun setHoursColor(@AttrRes colorRes: Int) {
    hoursLabel.setTextColor(container.context.getThemeAttributeValue(colorRes))
  }

  fun setIcon(@DrawableRes imageRes: Int?, @AttrRes imageColor: Int?) {
    // the icon is only shown when both an image and a tint are given
    imageRes?.let {
      icon.visibility = View.VISIBLE
      icon.setImageResource(it)

      // A null tint still leaves the image shown, only without a new tint applied.
      imageColor?.let { color ->
        icon.setImageTintAttr(color)
      }
    } ?: run {
      icon.visibility = View.GONE
    }
  }

  fun setStatusText(statusText: String) {
    statusView.text = statusText
  }

  /**
   * The offsets index into the text already on the status view, so setStatusText must be called
   * first; the span is rebuilt over that text.
   */
  fun highlightStatus(start: Int, end: Int, @AttrRes color: Int) {
    val statusText = SpannableStringBuilder(statusView.text).apply {
      setForegroundColor(container.context.getThemeAttributeValue(color), start, end)
    }
    statusView.text = statusText
  }

  fun setSurgeText(surgeText: String?) {
    if (surgeText != null) {
      surgeLabel.visibility = View.VISIBLE
      surgeLabel.label = surgeText
    } else {
      surgeLabel.visibility = View.GONE
    }
  }
}
