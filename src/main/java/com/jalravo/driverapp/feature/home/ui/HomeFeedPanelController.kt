/*
 * Drives the swipeable home feed panel: it fills the feed list, switches between placeholder,
 * empty, error and list views, keeps the panel's peek height and the map padding in step with
 * layout, and shows a tooltip over the grab handle. Feed state enters through render, which pushes
 * items into the adapter. Sheet state changes go to onSheetStateChanged, which reports expand and
 * collapse analytics, and the two events share panelOpenedAt. Bindings and the presenter are
 * fetched from their providers on every access. setupPanel attaches the adapter, so items passed
 * to render appear only after it has run.
 */
package com.jalravo.driverapp.feature.home.ui

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.HomeFeedBinding
import app.home.binding.SwipeyPanelBinding
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import com.google.android.material.bottomsheet.BottomSheetBehavior
import home.CollapseReason
import home.HomeFeedListener
import home.SurgeGroupsData2
import home.SwipeyPanelCollapsedData
import home.SwipeyPanelExpandedData
import home.TooltipState
import app.homefeed.items.HomeFeedItem2
import app.homefeed.items.HomeFeedSubmenu
import app.homefeed.items.HomeFeedUiState
import app.home.list.EdgeSpacingDecoration
import app.home.list.HomeItemsAdapter
import app.home.list.PlannerClickListener
import kotlin.math.min
import ui.tooltip.TooltipPopup
import util.bindingContext

// Helper that attaches the home feed panel
class HomeFeedPanelController(
  private val panelLayoutProvider: () -> SwipeyPanelBinding,
  private val mapPaddingUpdater: () -> Unit,
  private val newHomeFeedUi: Boolean,
  private val presenterProvider: () -> HomePresenter,
  private val analytics: HomeFeedListener,
) : PlannerClickListener {

  /**
   * Each access goes through the provider, so this object keeps no binding of its own.
   */
  private val panelLayout: SwipeyPanelBinding get() = panelLayoutProvider()
  private val presenter: HomePresenter get() = presenterProvider()

  private val homeFeedBinding: HomeFeedBinding get() = panelLayout.homeFeed
  private val recyclerView: RecyclerView get() = panelLayout.homeFeed.homeFeedList

  /**
   * Extra space added to the online/offline panel's height when the peek height is computed for
   * the new feed UI.
   */
  private val extraPeekHeight: Int
    get() =
      bindingContext(panelLayout)
        .resources
        .getDimensionPixelSize(R.dimen.bottom_sheet_extra_peek)

  /**
   * With the new UI, the peek height is capped by the full panel height. For example, panelHeight
   * 600, online/offline panel 150 and extra 40 give min(600, 190) = 190. The old UI always uses
   * panelHeight.
   */
  val peekHeight: Int
    get() =
      if (newHomeFeedUi) {
        min(
          panelLayout.root.panelHeight,
          panelLayout.offlineOnlinePanel.root.height + extraPeekHeight
        )
      } else {
        panelLayout.root.panelHeight
      }

  /**
   * Zero means no expansion is being timed. The expanded branch sets it and the collapsed branch
   * clears it.
   */
  private var panelOpenedAt: Long = 0

  /**
   * On every layout of the panel root, this recomputes the peek height and then lets the map
   * update its padding. It runs only between addLayoutListener and removeLayoutListener.
   */
  private val layoutChangeListener =
    View.OnLayoutChangeListener {
      _,
      _,
      _,
      _,
      _,
      _,
      _,
      _,
      _ ->
      panelLayout.root.peekHeight = peekHeight
      mapPaddingUpdater()
    }

  private val adapter = HomeItemsAdapter(this)

  private fun onSheetStateChanged(newState: Int) {
    // Collects the surge groups nested inside the feed's surges items. The list is empty when the
    // adapter holds no such items.
    val surges = adapter.items.filterIsInstance<HomeFeedItem2.SurgesItem>()
      .flatMap { it.items }
      .filterIsInstance<HomeFeedSubmenu.SurgeGroupItem>()
    when (newState) {
      // When the panel was expanded
      BottomSheetBehavior.STATE_EXPANDED -> {
        panelOpenedAt = System.currentTimeMillis()
        // The expanded event reports whether any surges exist, how many there are, the first
        // group's start and the last group's end.
        analytics.onDataLoaded(
          SwipeyPanelExpandedData("home", SurgeGroupsData2(surges.isNotEmpty(), surges.size, surges.firstOrNull()?.startRaw, surges.lastOrNull()?.endRaw))
        )
      }
      // When the panel is collapsed
      BottomSheetBehavior.STATE_COLLAPSED -> {
        // The collapse event is skipped when no expansion was timed, so its duration is always
        // measured from a recorded expand.
        if (panelOpenedAt != 0L) {
          analytics.onFeedLoaded(
            SwipeyPanelCollapsedData(
              "home",
              SurgeGroupsData2(surges.isNotEmpty()),
              System.currentTimeMillis() - panelOpenedAt,
              CollapseReason.OTHER
            )
          )
        }
        panelOpenedAt = 0
      }
    }
  }

  /**
   * Hides the list and runs the placeholder card animations. setHomeFeedVisible reverses this.
   */
  private fun showLoadingState(binding: HomeFeedBinding) {
    with(binding) {
      homeFeedList.isVisible = false
      cardPlaceholder.isVisible = true
      cardPlaceholderTop.startAnimation()
      cardPlaceholderBottom.startAnimation()
      cardPlaceholderRight.startAnimation()
    }
  }

  /**
   * Always hides the placeholder and stops its animations, even when the list itself stays hidden,
   * as in the error case.
   */
  private fun setHomeFeedVisible(binding: HomeFeedBinding, isVisible: Boolean) =
    with(binding) {
      homeFeedList.isVisible = isVisible
      cardPlaceholder.isVisible = false
      cardPlaceholderTop.stopAnimation()
      cardPlaceholderBottom.stopAnimation()
      cardPlaceholderRight.stopAnimation()
    }

  fun setupPanel() {
    recyclerView.adapter = adapter
    // With no item animator, updates from setItems appear without change animations.
    recyclerView.itemAnimator = null
    recyclerView.addItemDecoration(EdgeSpacingDecoration(recyclerView.context))
    panelLayout.offlineOnlinePanel.root.layoutTransition =
      LayoutTransition().apply { setAnimateParentHierarchy(false) }
    panelLayout.root.apply {
      val homeFeedPanelParams = homeFeedBinding.root.layoutParams
      if (newHomeFeedUi) {
        val displayMetrics = context.resources.displayMetrics
        // In the new UI, the feed is sized from the screen height. For example, 2000 px at density
        // 3 gives 2000 - 600 = 1400 px.
        homeFeedPanelParams.height = (displayMetrics.heightPixels - 200 * displayMetrics.density).toInt()
      } else {
        homeFeedPanelParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      }
      homeFeedBinding.root.layoutParams = homeFeedPanelParams
      enableNewHomeFeedUi(newHomeFeedUi)
      setSwipeyPanelStateListener { newState -> onSheetStateChanged(newState) }
    }
  }

  fun removeLayoutListener() {
    panelLayout.root.removeOnLayoutChangeListener(layoutChangeListener)
  }

  fun addLayoutListener() {
    panelLayout.root.addOnLayoutChangeListener(layoutChangeListener)
  }

  /**
   * Data shows the list and the empty view when there are no items. Error hides the list and shows
   * the error view. Loading shows only the placeholders.
   */
  fun render(ui: Lce<HomeFeedUiState>) {
    when (ui) {
      is Lce.Data -> {
        setHomeFeedVisible(homeFeedBinding, true)
        val uiState = ui.data
        with(homeFeedBinding) {
          val isEmpty = uiState.items.isEmpty()
          emptyState.root.isVisible = isEmpty
          errorState.root.isVisible = false
          adapter.setItems(uiState.items)
        }
      }
      is Lce.Error -> {
        setHomeFeedVisible(homeFeedBinding, false)
        homeFeedBinding.emptyState.root.isVisible = false
        homeFeedBinding.errorState.root.isVisible = true
      }
      is Lce.Loading -> {
        showLoadingState(homeFeedBinding)
        homeFeedBinding.emptyState.root.isVisible = false
        homeFeedBinding.errorState.root.isVisible = false
      }
    }
  }

  /**
   * Called through PlannerClickListener by the adapter's items, and asks the presenter to refresh
   * the panel.
   */
  override fun onClick() {
    presenter.refreshPanel()
  }

  fun showGrabTooltip(uiModel: TooltipState) {
    // No tooltip is shown while the panel is expanded, and only the Tooltip variant is shown.
    if (panelLayout.root.isExpanded()) return
    if (uiModel is TooltipState.Tooltip) {
      val image = panelLayout.root.grabImage
      // Shows the tooltip right away only when the grab image has a settled layout, because its
      // height sets the tooltip offset.
      if (image.isLaidOut && !image.isLayoutRequested) {
        val tooltip = TooltipPopup(bindingContext(panelLayout))
        tooltip.show(TooltipPopup.TooltipData(image,
          TooltipPopup.TooltipHorizontalPosition.CenterPosition,
          image.height + image.resources.getDimensionPixelOffset(R.dimen.floating_tooltip_home_feed_margin),
          StringSpecification.Text(uiModel.title),
          TooltipPopup.TitleAlignment.CenterAlignment,
          message = StringSpecification.Null))
      } else {
        // Otherwise it waits for the image's next layout. The listener removes itself first, so
        // the tooltip is shown once.
        image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
          ) {
            v.removeOnLayoutChangeListener(this)
            val tooltip = TooltipPopup(bindingContext(panelLayout))
            tooltip.show(TooltipPopup.TooltipData(v,
              TooltipPopup.TooltipHorizontalPosition.CenterPosition,
              v.height + v.resources.getDimensionPixelOffset(R.dimen.floating_tooltip_home_feed_margin),
              StringSpecification.Text(uiModel.title),
              TooltipPopup.TitleAlignment.CenterAlignment,
              message = StringSpecification.Null))
          }
        })
      }
    }
  }
}
