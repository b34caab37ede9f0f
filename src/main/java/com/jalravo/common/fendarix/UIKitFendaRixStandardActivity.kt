/*
 * Lists every ComponentType under section headers grouped by category, and opens a screen for the
 * component the user taps. A type whose resolveClass gives a class opens the generic component
 * screen. Typography, dialog and emoji feedback each have their own screen, and every other type
 * opens the banner screen.
 */
package com.jalravo.common.fendarix

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalravo.common.fendarix.buttonsiconstype.TypographyActivity
import com.jalravo.common.fendarix.component.ComponentActivity
import com.jalravo.common.fendarix.feedbacknotifications.BannerActivity
import com.jalravo.common.fendarix.miscellaneous.EmojiFeedbackActivity
import com.jalravo.common.fendarix.modals.DialogActivity

import app.fendarix.ComponentAdapter.ListItem
import app.fendarix.FendaRixActivity
import app.fendarix.ComponentType

import app.ui.extensions.getString2

/** An activity to display a collection of custom views from the UI kit. */
class UIKitFendaRixStandardActivity :
    FendaRixActivity() {

  override fun onItemClick(item: ListItem.ComponentItem) {
    // The cast throws if a different ComponentItem arrives; onCreate adds only BrowserTypeItem
    // entries.
    item as BrowserTypeItem
    when {
      // This check comes first, so any type that resolves to a class opens ComponentActivity, even
      // typography, dialog or emoji feedback.
      item.type.resolveClass(this) != null -> ComponentActivity.start(this, item.type)
      item.type == ComponentType.TYPOGRAPHY -> TypographyActivity.start(this)
      item.type == ComponentType.DIALOG -> DialogActivity.start(this)
      item.type == ComponentType.EMOJI_FEEDBACK -> EmojiFeedbackActivity.start(this)
      else -> BannerActivity.start(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTitle(R.string.uikit_component_browser)
    // groupBy keeps enum declaration order within each category, and toSortedMap orders the
    // categories by their natural ordering. For example, categories A with two types and B with
    // one produce: header A, two items, header B, one item.
    adapter.setItems(
        ComponentType.values()
            .groupBy { it.category }
            .toSortedMap()
            .flatMap { (category, items) ->
              listOf(
                  ListItem.SectionHeaderItem(getString2(category.labelRes)),
              ) + items.map { type -> BrowserTypeItem(this, type) }
            },
    )
  }

  /** An item in the adapter that represents a component of the given [ComponentType]. */
  internal class BrowserTypeItem(context: Context, val type: ComponentType) :
      ListItem.ComponentItem(
          title = context.getString2(type.labelRes),
      )

  companion object {
    /** Starts up the component browser activity, with a standard list of components. */
    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, UIKitFendaRixStandardActivity::class.java)
      context.startActivity(intent)
    }
  }
}
