/*
 * Shows the typography screen: it applies the theme, inflates the layout, installs the toolbar as
 * the action bar and turns on the up arrow, and other screens open it through start.
 */
package com.jalravo.common.fendarix.buttonsiconstype

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalravo.common.fendarix.R
import setup.ActivitySetup

class TypographyActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TypographyActivity::class.java))
        }
    }

    private val activitySetup = ActivitySetup()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the views inflated afterwards pick it up.
        activitySetup.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_typography)
        setSupportActionBar(findViewById(R.id.typography_toolbar))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
}
