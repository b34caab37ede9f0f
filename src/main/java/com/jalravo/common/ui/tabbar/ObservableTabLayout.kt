/*
 * Exposes a TabLayout's horizontal scroll position to a single listener each time the view
 * scrolls.
 */
package com.jalravo.common.ui.tabbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class ObservableTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    interface ScrollChangedListener {
        fun onScrolled(scrollX: Int, scrollY: Int)
    }

    var scrollChangedListener: ScrollChangedListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the newest listener is kept, and left is the horizontal scroll offset.
        scrollChangedListener?.onScrolled(l, t)
    }
}
