package com.jalravo.common.ui.tabbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * The UI kit's tab bar: a row of tabs that either follows a [ViewPager] or reports the tab the
 * rider picks.
 */
class UiKitTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tabLayout = ObservableTabLayout(context).apply { tabMode = TabLayout.MODE_SCROLLABLE }

    init {
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** One tab per page of the pager's adapter, titled with its page titles, kept in step with the pager. */
    fun setupWithViewPager(viewPager: ViewPager) {
        tabLayout.setupWithViewPager(viewPager)
    }

    /** Tabs set with [setTabs]; [onTabSelected] gets the index of each tab that becomes selected. */
    fun setupWithoutViewPager(onTabSelected: (Int) -> Unit) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    fun setTabs(titles: List<String>, selectedIndex: Int) {
        tabLayout.removeAllTabs()
        titles.forEachIndexed { index, title ->
            tabLayout.addTab(tabLayout.newTab().setText(title), index == selectedIndex)
        }
    }
}
