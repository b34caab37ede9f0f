/*
 * Lists, in a recycler, the drawable resources whose field names start with the given prefix, each
 * labelled without that prefix. The list is built once at construction and passed to setItems. The
 * item mapping then creates one IconViewHolder per row and passes it the tint flag, and each
 * holder finds its two views lazily.
 */
package app.icons

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BasicRecyclerAdapter
import app.ui.adapter.ItemMapping
import com.jalravo.common.fendarix.R
import kotlin.lazy

class IconPicker(
    private val prefix: String,
    private val tintIcons: Boolean
) : BasicRecyclerAdapter<IconItem>(
    ItemMapping(IconItem::class.java) { viewGroup -> IconViewHolder(viewGroup, tintIcons) }
) {

    init {
        setItems(loadIcons())
    }

    // Reads the drawable resources by reflection and keeps those whose names start with the prefix.
    private fun loadIcons(): List<IconItem> {
        return R.drawable::class.java.fields.mapNotNull { field ->
            when {
                field.name.startsWith(prefix) -> IconItem(
                    field.name.removePrefix(prefix),
                    field.getInt(null)
                )
                else -> null
            }
        }
    }

    data class IconItem(val iconName: String, val resId: Int)

    class IconViewHolder(
        parent: ViewGroup,
        tintIcon: Boolean
    ) : BaseViewHolder<IconItem>(parent, R.layout.layout_icon_item) {

        public override fun bind(item: IconItem, payloads: List<Any>) {
            super.bind(item, payloads)
            iconView.setImageResource(item.resId)
            nameView.text = item.iconName
        }

        private val nameView by lazy { findNameView() }

        private fun findNameView(): TextView {
            return itemView.findViewById(R.id.icon_name_view)
        }

        private val iconView by lazy { findIconView() }

        private fun findIconView(): ImageView {
            return itemView.findViewById(R.id.icon_view)
        }

        /**
         * This block runs after the two lazy delegates above are set up; moved above them, reading
         * iconView here would fail.
         */
        init {
            if (!tintIcon) {
                ImageViewCompat.setImageTintList(iconView, null)
            }
        }
    }

}
