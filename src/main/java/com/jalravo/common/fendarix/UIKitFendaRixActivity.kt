/*
 * Shows a home screen with three buttons, each opening a different component browser, and a
 * toolbar with up and settings actions. The XML browser is started directly. The other two are
 * looked up by class name at runtime; if the lookup or the launch throws, a dialog explains that a
 * browser library must be included.
 */
package com.jalravo.common.fendarix

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.jalravo.common.fendarix.settings.BrowserSettingsActivity
import com.jalravo.common.ui.UiKitButton

import setup.ActivitySetup as BrowserHelper

import app.ui.button.ButtonBuilder
import app.ui.button.buildButton

/** An activity that displays a home screen for browsing all UIKit components. */
internal class UIKitFendaRixActivity : AppCompatActivity() {

  private val helper = BrowserHelper()

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is applied before super.onCreate so that it is in place before the window and
    // views are built.
    helper.applyTheme(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.layout_component_browser)
    // The toolbar must become the action bar first; otherwise supportActionBar is null and the
    // next line does nothing.
    setSupportActionBar(findViewById(R.id.toolbar))

    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Method references fit View.OnClickListener, which is why each handler takes a View it does
    // not use.
    findViewById<UiKitButton>(R.id.android_xml_button).setOnClickListener(::openXmlBrowser)
    findViewById<UiKitButton>(R.id.jetpack_compose_button).setOnClickListener(::openComposeBrowser)
    findViewById<UiKitButton>(R.id.roo_blocks_button).setOnClickListener(::openRooBlocksBrowser)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.uikit_browser_toolbar_menu, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // The up arrow behaves like the back button.
        onBackPressed()
        true
      }
      R.id.action_settings -> {
        BrowserSettingsActivity.start(this)
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun openXmlBrowser(@Suppress("UNUSED_PARAMETER") view: View) {
    UIKitFendaRixStandardActivity.start(this)
  }

  private fun openComposeBrowser(@Suppress("UNUSED_PARAMETER") view: View) {
    launchActivityByName(
        "com.jalravo.common.componentbrowsercompose.UIKitComponentComposeBrowserActivity",
        "Uikit Compose",
    )
  }

  private fun openRooBlocksBrowser(@Suppress("UNUSED_PARAMETER") view: View) {
    launchActivityByName(
        "com.jalravo.common.sample.UiKitRooBlocksExampleActivity",
        "RooBlocks",
    )
  }

  /**
   * runCatching catches any Throwable from Class.forName or startActivity, such as a class missing
   * from the classpath. Every such failure shows the dialog. activityPrefix is used only in the
   * dialog text.
   */
  private fun launchActivityByName(name: String, activityPrefix: String) {
    runCatching {
          val activityClass = Class.forName(name)
          startActivity(Intent(this, activityClass))
        }
        .onFailure { showMissingDepsDialog(activityPrefix) }
  }

  private fun showMissingDepsDialog(activityPrefix: String) {
    buildButton { buildMissingDepsDialog(activityPrefix, this) }
        .show(supportFragmentManager, "Missing Deps Dialog")
  }

  /**
   * Fills in the dialog content. For example, the prefix "RooBlocks" gives "Failed to open
   * RooBlocks Activity, include the browser library in your codebase."
   */
  private fun buildMissingDepsDialog(activityPrefix: String, builder: ButtonBuilder) {
    builder.setText("Missing Browser Dependency")
    builder.setContentDescription(
        "Failed to open $activityPrefix Activity, include the browser library in your codebase.")
    builder.setSubtitle("Close")
  }

  companion object {
    /**
     * JvmField exposes the value as a static field to Java callers.
     */
    @JvmField val themeRes: Int = BrowserHelper.themeRes
  }
}
