/*
 * Shows a title row followed by one row per reason, and writes the user's choices straight into a
 * map shared with its creator. The map is keyed by reason index, which is the adapter position
 * minus one. Ticking a checkbox reason stores its code alone. A text reason stores its code plus
 * the typed text, but only when its box is ticked while the text is non-empty. Each reason holder
 * owns a text watcher that is rebound to the row's index and checkbox on every bind, so typing
 * ticks or unticks the box and keeps the stored text current. Unticking removes the entry.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.api.model.request.OrderFeedbackItem
import com.jalravo.driverapp.feature.orderfeedback.R
import com.jalravo.driverapp.feature.orderfeedback.data.model.FeedbackReason
import app.util.BaseTextWatcher
import app.util.lazyNone

class FeedbackAdapter(
    private val reasons: Array<FeedbackReason>,
    private val selectedReasons: MutableMap<Int, OrderFeedbackItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The first row is the title, followed by one row per reason
    override fun getItemCount(): Int {
        return reasons.size + 1
    }

    /**
     * Only position 0 is the title; every other position shows reasons[position - 1], so position
     * 3 shows reasons[2].
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_FEEDBACK_REASON
        }
    }

    /**
     * The watcher is rebound before bind() so that the setText or clear inside bind fires
     * afterTextChanged for this row's index and checkbox, not a recycled row's.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReasonViewHolder) {
            holder.textWatcher.bind(position - 1, holder.checkbox)
            holder.bind(reasons[position - 1], position - 1)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_TITLE -> TitleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.order_feedback_title, parent, false) as TextView
        )
        // Each reason holder gets its own watcher, attached once in the holder's init.
        VIEW_TYPE_FEEDBACK_REASON -> ReasonViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.order_feedback_item, parent, false),
            ReasonTextWatcher()
        )
        else -> throw UnsupportedOperationException("view type not recognized")
    }

    /**
     * Inner, so it edits the adapter's selectedReasons directly; views are looked up lazily on
     * first use.
     */
    inner class ReasonViewHolder(itemView: View, val textWatcher: ReasonTextWatcher) : RecyclerView.ViewHolder(itemView) {

        private val container by lazyNone { itemView.findContainer() }
        private val titleView by lazyNone { itemView.findTitleView() }
        val checkbox by lazyNone { itemView.findCheckbox() }
        private val freetextView by lazyNone { itemView.findFreetextView() }

        /**
         * Added once per holder, because adding it on every bind would stack listeners each time
         * the holder is recycled.
         */
        init {
            freetextView.addTextChangedListener(textWatcher)
        }

        /**
         * Listeners are replaced on every bind because a recycled holder may now show another
         * index or type; any other type value only updates the checkbox state.
         */
        fun bind(data: FeedbackReason, position: Int) {
            when (data.type) {
                FeedbackReason.TYPE_CHECKBOX -> {
                    titleView.text = data.message
                    titleView.visibility = View.VISIBLE
                    freetextView.visibility = View.GONE

                    // Tapping anywhere on a checkbox row toggles it; text rows clear this
                    // listener.
                    container.setOnClickListener(::onContainerClicked)
                    checkbox.setOnCheckedChangeListener { button, isChecked ->
                        onCheckedWithText(
                            position,
                            data,
                            button,
                            isChecked
                        )
                    }
                }
                FeedbackReason.TYPE_TEXT -> {
                    titleView.visibility = View.GONE
                    freetextView.visibility = View.VISIBLE
                    freetextView.hint = data.message

                    container.setOnClickListener(null)
                    checkbox.setOnCheckedChangeListener { button, isChecked ->
                        onCheckedFreetext(
                            position,
                            data,
                            button,
                            isChecked
                        )
                    }
                    // Restores saved text for a selected text reason, or clears text left over
                    // from a recycled row. Either change fires the watcher, which sets the box
                    // from the text and, through the listener set just above, updates the map for
                    // this index.
                    if (selectedReasons[position]?.text != null) {
                        freetextView.setText(selectedReasons[position]?.text)
                    } else {
                        freetextView.text = null
                    }
                }
            }

            // Runs last, so the tick reflects the map after the watcher has acted; if the state
            // changes, the new listener fires.
            checkbox.isChecked = selectedReasons.containsKey(position)
        }

        private fun onContainerClicked(view: View) {
            checkbox.toggle()
        }

        private fun onCheckedWithText(
            position: Int,
            data: FeedbackReason,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            // Ticking index 2 puts OrderFeedbackItem(code, null) at key 2; unticking removes key
            // 2.
            updateSelection(position, if (isChecked) OrderFeedbackItem(data.code, null) else null)
        }

        private fun onCheckedFreetext(
            position: Int,
            data: FeedbackReason,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            // Ticking while the text is empty leaves the map unchanged.
            when {
                !isChecked -> updateSelection(position, null)
                freetextView.text.isNotEmpty() -> {
                    updateSelection(
                        position,
                        OrderFeedbackItem(data.code, freetextView.text.toString())
                    )
                }
            }
        }

        /**
         * A null item removes the key; a non-null one replaces whatever was stored at that index.
         */
        private fun updateSelection(position: Int, item: OrderFeedbackItem?) {
            when {
                item != null -> selectedReasons[position] = item
                else -> selectedReasons.remove(position)
            }
        }

        private fun View.findCheckbox(): CheckBox = findViewById(R.id.checkbox)
        private fun View.findContainer(): ViewGroup = findViewById(R.id.container)
        private fun View.findFreetextView(): EditText = findViewById(R.id.freetext)
        private fun View.findTitleView(): TextView = findViewById(R.id.title)
    }

    /**
     * Tracks the index and checkbox of the row last bound; onBindViewHolder rebinds it before the
     * row's text is set.
     */
    inner class ReasonTextWatcher : BaseTextWatcher() {

        private var checkBox: CheckBox? = null
        private var position: Int = 0

        fun bind(position: Int, checkBox: CheckBox) {
            this.position = position
            this.checkBox = checkBox
        }

        /**
         * Typing "a" ticks the box, and the listener stores the code with "a". Typing "ab" leaves
         * the box ticked, so no listener fires, and the stored text becomes "ab". Clearing the
         * text unticks the box and removes the entry.
         */
        override fun afterTextChanged(s: Editable) {
            checkBox?.isChecked = s.isNotEmpty()
            selectedReasons[position]?.text = s.toString()
        }
    }

    companion object {
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_FEEDBACK_REASON = 2
    }
}
