/*
 * Shows an emoji rating row. onCreate themes the activity, sets up the toolbar, registers a
 * selection listener and then supplies five faces with ratings from 0 to 4. The listener receives
 * an Int rating and shows it in a short toast.
 */
package com.jalravo.common.fendarix.miscellaneous

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jalravo.common.fendarix.R
import com.jalravo.common.ui.feedback.UiKitEmojiFeedbackView
import ui.emoji.UiKitEmojiFeedbackItem as EmojiFeedbackItem
import setup.ActivitySetup

class EmojiFeedbackActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EmojiFeedbackActivity::class.java))
        }

        /**
         * This function lives in the companion object, so the activity must be passed in to serve
         * as the Toast context.
         */
        private fun showRatingToast(context: EmojiFeedbackActivity, rating: Int) {
            Toast.makeText(context, "Rating is: $rating", Toast.LENGTH_SHORT).show()
        }
    }

    private val activitySetup = ActivitySetup()

    override fun onCreate(savedInstanceState: Bundle?) {
        activitySetup.applyTheme(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_emoji_feedback)
        setSupportActionBar(findViewById(R.id.emoji_feedback_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val emojiFeedback = findViewById<UiKitEmojiFeedbackView>(R.id.emoji_feedback)
        emojiFeedback.setOnItemSelectedListener { rating -> showRatingToast(this, rating) }
        // Each item pairs an emoji with its name and a rating. The ratings rise in list order from
        // 0 for the angry face to 4 for the grinning face.
        emojiFeedback.setFeedbackItems(
            listOf(
                EmojiFeedbackItem("😡", "angry face", 0),
                EmojiFeedbackItem("🫤", "face with diagonal mouth", 1),
                EmojiFeedbackItem("😐", "neutral face", 2),
                EmojiFeedbackItem("🙂", "slightly smiling face", 3),
                EmojiFeedbackItem("😄", "grinning face with smiling eyes", 4)
            )
        )
    }
}
