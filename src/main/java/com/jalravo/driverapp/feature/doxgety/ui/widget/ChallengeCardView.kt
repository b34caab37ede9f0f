/*
 * Renders a ChallengeCardState. Every state fills the title, subtitle and badge text. The concrete
 * subtype then decides between an action button and a segmented progress bar. bind can run again
 * on the same view, so each branch sets the visibility of both the button and the progress view.
 */
package com.jalravo.driverapp.feature.doxgety.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.jalravo.driverapp.model.resolve
import f5.ChallengeCardBinding
import i5.ChallengeCardState
import m9.setDebouncedClickListener

class ChallengeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private var binding = ChallengeCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each text field of the model is resolved against this view's context before it is shown.
     */
    fun bind(model: ChallengeCardState) {
        binding.challengeCardTitle.text = context.resolve(model.title)
        binding.challengeCardSubtitle.text = context.resolve(model.subtitle)
        binding.challengeBadge.badgeText = context.resolve(model.badgeText)

        when (model) {
            is ChallengeCardState.Action -> {
                binding.challengeButton.text = context.resolve(model.actionText)
                // The listener captures this model, so a later bind with another Action replaces
                // the callback.
                binding.challengeButton.setDebouncedClickListener { model.onClick() }
                binding.challengeButton.isEnabled = true
                binding.challengeButton.visibility = VISIBLE
                binding.challengeButton.isLoading = false
                binding.challengeCardProgress.visibility = GONE
            }
            is ChallengeCardState.Progress -> {
                // The total count comes first and the completed count second. The progress view
                // caps the total at 8.
                binding.challengeCardProgress.setProgress(
                    model.numberOfChallenges,
                    model.numberOfCompleted,
                )
                binding.challengeCardProgress.visibility = VISIBLE
                // This branch only hides the button. Its listener, enabled flag and loading flag
                // keep whatever the previous bind left.
                binding.challengeButton.visibility = GONE
            }
            is ChallengeCardState.Loading -> {
                // Removing the listener stops a tap during loading from calling the onClick of an
                // earlier Action state.
                binding.challengeButton.setOnClickListener(null)
                binding.challengeButton.isEnabled = false
                binding.challengeButton.visibility = VISIBLE
                binding.challengeButton.isLoading = true
                binding.challengeCardProgress.visibility = GONE
            }
        }
    }
}
