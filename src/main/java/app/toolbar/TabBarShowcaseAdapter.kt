/*
 * Builds a list of five fixed showcase rows, each showing UiKitTabBar variants on top of pagers.
 * The constructor's mappings pick a view holder by each item's class. The three plain rows use
 * ViewPagerTabBarViewHolder with view-based TabPagerAdapter pages. The two ViewPager2 rows use
 * ViewPager2TabBarViewHolder, whose fragment pages need the FragmentActivity carried by the item.
 * Both pager adapters also implement PositionLookup, returning a color resource for position 2 and
 * null otherwise.
 */
package app.toolbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.positions.PositionLookup
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R
import com.jalravo.common.ui.tabbar.UiKitTabBar
import pager.FragmentPageAdapter

/**
 * Each ItemMapping pairs an item class with a holder factory and a layout. Every item passed to
 * setItems must be one of these five classes to get a holder.
 */
class TabBarShowcaseAdapter(
    fragmentActivity: FragmentActivity,
) : BasicRecyclerAdapter<TabBarShowcaseAdapter.TabItem>(
        arrayOf(
            ItemMapping.of<WhiteTabBarItem> { ViewPagerTabBarViewHolder(it, R.layout.layout_tab_bar_white) },
            ItemMapping.of<BrandTabBarItem> { ViewPagerTabBarViewHolder(it, R.layout.layout_tab_bar_brand) },
            ItemMapping.of<TransparentTabBarItem> { ViewPagerTabBarViewHolder(it, R.layout.layout_tab_bar_transparent) },
            ItemMapping.of<WhiteViewPagerTabItem> { ViewPager2TabBarViewHolder(it, R.layout.layout_tab_bar_white_viewpager_2) },
            ItemMapping.of<BrandViewPagerTabItem> { ViewPager2TabBarViewHolder(it, R.layout.layout_tab_bar_brand_viewpager_2) },
        ),
    ) {
    // Marker type only; rows carry no data apart from the activity held by the two ViewPager2
    // items.
    interface TabItem

    init {
        // The list order is the row order: three classic-pager rows, then two ViewPager2 rows.
        setItems(
            listOf(
                WhiteTabBarItem(),
                BrandTabBarItem(),
                TransparentTabBarItem(),
                WhiteViewPagerTabItem(fragmentActivity),
                BrandViewPagerTabItem(fragmentActivity),
            ),
        )
    }

    private class WhiteTabBarItem : TabItem

    private class BrandTabBarItem : TabItem

    private class TransparentTabBarItem : TabItem

    // Keeps the activity because TabFragmentAdapter can only be built from a FragmentActivity, and
    // the holder reads it in bind.
    private class WhiteViewPagerTabItem(val activity: FragmentActivity) : TabItem

    private class BrandViewPagerTabItem(val activity: FragmentActivity) : TabItem

    class ViewPagerTabBarViewHolder<T : TabItem>(
        parent: ViewGroup,
        layoutResId: Int,
    ) : BaseViewHolder<T>(parent, layoutResId) {
        private val viewPager1: ViewPager = itemView.findViewById(R.id.view_pager_1)
        private val tabBar1: UiKitTabBar = itemView.findViewById(R.id.tab_bar_1)

        private val viewPager2: ViewPager = itemView.findViewById(R.id.view_pager_2)
        private val tabBar2: UiKitTabBar = itemView.findViewById(R.id.tab_bar_2)

        private val tabBar3: UiKitTabBar = itemView.findViewById(R.id.tab_bar_3)

        /**
         * Wiring happens once per holder in init, not in bind, since these rows need nothing from
         * the item. The first pager gets 8 pages and the second gets 2. The third bar has no
         * pager: an empty listener plus a fixed title list.
         */
        init {
            viewPager1.adapter = TabPagerAdapter(8)
            tabBar1.setupWithViewPager(viewPager1)

            viewPager2.adapter = TabPagerAdapter(2)
            tabBar2.setupWithViewPager(viewPager2)

            tabBar3.setupWithoutViewPager { }
            tabBar3.setTabs(TAB_TITLES, 0)
        }
    }

    class ViewPager2TabBarViewHolder<T : TabItem>(
        parent: ViewGroup,
        layoutResId: Int,
    ) : BaseViewHolder<T>(parent, layoutResId) {
        private val viewPager1: ViewPager2 = itemView.findViewById(R.id.view_pager_1)
        private val tabBar1: UiKitTabBar = itemView.findViewById(R.id.tab_bar_1)

        private val viewPager2: ViewPager2 = itemView.findViewById(R.id.view_pager_2)
        private val tabBar2: UiKitTabBar = itemView.findViewById(R.id.tab_bar_2)

        /**
         * Two titles, "Tab 0" and "Tab 1", for the short second pager.
         */
        private val tabTitles = (0..1).map { "Tab $it" }

        override fun bind(
            item: T,
            payloads: List<Any>,
        ) {
            // Adapters are rebuilt on every bind because the activity comes from the bound item.
            // Only the two ViewPager2 item classes map to this holder, so any other type is
            // rejected with error.
            super.bind(item, payloads)
            val activity =
                when (item) {
                    is WhiteViewPagerTabItem -> item.activity
                    is BrandViewPagerTabItem -> item.activity
                    else -> error("Invalid item in viewHolder.")
                }

            viewPager1.adapter = TabFragmentAdapter(activity, TAB_TITLES)
            // The title callback indexes the same list the adapter was built from, so every
            // position the pager reports has a title.
            tabBar1.setupWithViewPager2(viewPager1) { tab, position -> tab.r(TAB_TITLES[position]) }

            viewPager2.adapter = TabFragmentAdapter(activity, tabTitles)
            tabBar2.setupWithViewPager2(viewPager2) { tab, position -> tab.r(tabTitles[position]) }
        }
    }

    // Pages are plain TextViews; the object returned by instantiateItem is the view itself, which
    // is why isViewFromObject compares the view with the item.
    class TabPagerAdapter(
        private val tabCount: Int,
    ) : PagerAdapter(), PositionLookup {
        override fun getCount(): Int {
            return tabCount
        }

        override fun isViewFromObject(
            view: View,
            item: Any,
        ): Boolean {
            return view == item
        }

        override fun instantiateItem(
            container: ViewGroup,
            position: Int,
        ): Any {
            // Inflated with attachToRoot false and then added by hand, because a PagerAdapter must
            // place the page into the container itself.
            val view = LayoutInflater.from(container.context).inflate(R.layout.layout_tab_item, container, false) as TextView
            view.text = getPageTitle(position)
            container.addView(view)
            return view
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            item: Any,
        ) {
            container.removeView(item as View)
        }

        /**
         * Position 5 returns the same long string as TAB_TITLES[5], to exercise title truncation.
         * Every other position gives "Tab n", e.g. 3 gives "Tab 3".
         */
        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 5) {
                "Tab $position is a super long text that will have to be truncated"
            } else {
                "Tab $position"
            }
        }

        override fun lookupValue(position: Int): Int? {
            return if (position == 2) R.color.red_120 else null
        }
    }

    private class TabFragmentAdapter(
        fragmentActivity: FragmentActivity,
        private val items: List<String>,
    ) : FragmentPageAdapter(fragmentActivity), PositionLookup {
        override fun getItemCount(): Int = items.size

        /**
         * Each page fragment gets its title under the "text" argument key, which TabItemFragment
         * reads back.
         */
        override fun createFragment(position: Int): Fragment {
            return TabItemFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("text", items[position])
                    }
            }
        }

        override fun lookupValue(position: Int): Int? {
            return if (position == 2) R.color.red_120 else null
        }
    }

    class TabItemFragment : Fragment(R.layout.layout_tab_item) {
        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            (view as? TextView)?.text = (arguments)?.getString("text")
        }

        companion object
    }

    private companion object {
        /**
         * Eight titles, "Tab 0" to "Tab 7", where index 5 gets the long suffix. This matches
         * TabPagerAdapter.getPageTitle for positions 0 to 7.
         */
        val TAB_TITLES = (0..7).map { "Tab $it${if (it == 5) " is a super long text that will have to be truncated" else ""}" }
    }
}
