/*
 * Shows two confetti demos as rows of a recycler list. The item mappings route
 * ConfettiStandardItem and ConfettiBurstItem to their view holders, and the init block loads one
 * item of each, so the list starts with two rows. The standard holder starts falling confetti on a
 * click. The burst holder bursts confetti where the finger lands.
 */
package app.confetti

import android.view.ViewGroup
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R
import com.jalravo.common.ui.UiKitConfettiView

internal class ConfettiAdapter :
  BasicRecyclerAdapter<ConfettiItem>(
    *arrayOf(
      ItemMapping(ConfettiStandardItem::class.java, ::ConfettiStandardViewHolder),
      ItemMapping(ConfettiBurstItem::class.java, ::ConfettiBurstViewHolder)
    )
  ) {

  init {
    setItems(listOf(ConfettiStandardItem(), ConfettiBurstItem()))
  }

  class ConfettiBurstViewHolder(parent: ViewGroup) :
    BaseViewHolder<ConfettiBurstItem>(parent, R.layout.layout_confetti_burst) {

    private val confettiView by lazy { itemView.findViewById<UiKitConfettiView>(R.id.ui_kit_confetti_view) }

    override fun bind(item: ConfettiBurstItem, payloads: List<Any>) {
      super.bind(item, payloads)
      // This fires on ACTION_DOWN, not on release, because bindBurstListener calls performClick as
      // soon as the finger goes down. It passes the view-local touch coordinates.
      confettiView.bindBurstListener { confettiView.burstAt(it.x, it.y) }
    }

  }

  class ConfettiStandardViewHolder(parent: ViewGroup) :
    BaseViewHolder<ConfettiStandardItem>(parent, R.layout.layout_confetti_standard) {

    private val confettiView by lazy { itemView.findViewById<UiKitConfettiView>(R.id.ui_kit_confetti_view) }

    override fun bind(item: ConfettiStandardItem, payloads: List<Any>) {
      super.bind(item, payloads)
      confettiView.setOnClickListener { confettiView.startFalling() }
    }
  }
}
