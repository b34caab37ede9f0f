/*
 * Shows a pickup note that starts collapsed to two ellipsized lines and expands or collapses when
 * the whole view is tapped. showNote resets the collapsed state and schedules a check after layout
 * that removes the toggle when no text was cut off. The icon's rotation is the only record of the
 * state: 90 means collapsed and 270 means expanded, and toggleExpanded reads it to choose the next
 * layout. The text and icon views are bound in onFinishInflate, so showNote relies on that having
 * run first.
 */
package com.jalravo.driverapp.feature.evtania

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.jalravo.driverapp.util.NoteTransition
import com.jalravo.driverapp.util.inflateAndAttach

class EvtaNiaNoteView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var pickupNoteText: TextView
    private lateinit var iconDeliveryNote: ImageView

    private val clickListener = OnClickListener { toggleExpanded(this, it) }

    init {
        this.inflateAndAttach(R.layout.transit_flow_note_view, true)
    }

    /**
     * The delayed transition is started before maxLines, ellipsize and rotation change so that the
     * change animates; without a ViewGroup parent the change applies with no animation.
     */
    private fun updateNoteLayout(maxLine: Int, ellipsize: TextUtils.TruncateAt?, rotation: Float) {
        this.parent
                .takeIf { it is ViewGroup }
                ?.let {
                    val transitionSet = TransitionSet()
                            .addTransition(androidx.transition.c_2())
                            .addTransition(NoteTransition())
                    TransitionManager.beginDelayedTransition(it as ViewGroup, transitionSet)
                }

        this.pickupNoteText.maxLines = maxLine
        this.pickupNoteText.ellipsize = ellipsize

        this.iconDeliveryNote.rotation = rotation
    }

    // The icon rotation tells whether the note is currently collapsed (90) or expanded (270)
    private fun toggleExpanded(noteView: EvtaNiaNoteView, view: View) {
        // This is an exact float comparison, so any rotation other than 90 counts as expanded and
        // collapses the note.
        if (noteView.iconDeliveryNote.rotation == 90F) {
            noteView.updateNoteLayout(Integer.MAX_VALUE, null, 270F)
        } else {
            noteView.updateNoteLayout(2, TextUtils.TruncateAt.END, 90F)
        }
    }

    // A note that fits without ellipsis cannot be expanded, so the toggle is removed
    private fun hideIconIfNotEllipsized(noteView: EvtaNiaNoteView) {
        val layout = pickupNoteText.layout

        // The layout is null before the first layout pass; in that case nothing is removed and the
        // toggle stays.
        if (layout != null) {
            val hasEllipsizedLine = (0 until layout.lineCount).any { layout.getEllipsisCount(it) > 0 }

            if (!hasEllipsizedLine) {
                noteView.setOnClickListener(null)
                iconDeliveryNote.visibility = View.GONE
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        pickupNoteText = this.findViewById(R.id.pickup_note_text)
        iconDeliveryNote = this.findViewById(R.id.pickup_note_icon)
    }

    fun showNote(text: String) {
        pickupNoteText.apply {
            maxLines = 2
            setText(text)
            ellipsize = TextUtils.TruncateAt.END
        }

        iconDeliveryNote.visibility = View.VISIBLE
        iconDeliveryNote.rotation = 90F

        setOnClickListener(clickListener)
        // Posted so the check runs after the text has been laid out, when getEllipsisCount can be
        // read.
        pickupNoteText.post { hideIconIfNotEllipsized(this) }
    }
}
