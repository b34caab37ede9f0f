package app.home.list

import android.content.Context
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.decoration.ItemSpacing.ItemOffsets
import app.ui.decoration.ItemDecoration
import com.jalravo.driverapp.home.R

/**
 * Adds edge spacing before the first item and after the last item of the list.
 */
internal class EdgeSpacingDecoration(context: Context) : ItemDecoration(context) {

    /**
     * Only the first and last positions get spacing. With one item, position 0 matches first, so
     * it gets top spacing only.
     */
    override fun getItemOffsets(position: Int, adapter: BasicRecyclerAdapter<*>): ItemOffsets? {
        val largeSpacing = context.resources.getDimensionPixelSize(R.dimen.medium_margin)
        return when (position) {
            0 -> ItemOffsets(top = largeSpacing)
            adapter.itemCount - 1 -> ItemOffsets(bottom = largeSpacing)
            else -> null
        }
    }
}
