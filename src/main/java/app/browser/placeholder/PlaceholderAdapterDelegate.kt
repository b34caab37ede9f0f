/*
 * Builds a recycler adapter whose content is two fixed placeholder rows: a three-line text
 * skeleton and one full-width image bar. Each item type is paired with the holder that draws it
 * through an item mapping, and that holder builds its placeholder shape once, in its own init
 * block. The shared base holder looks up the PlaceholderView lazily. It calls start(0) on each
 * bind and stop() when the holder is recycled.
 */
package app.browser.placeholder

import android.view.ViewGroup
import R5.BaseViewHolder
import R5.BasicRecyclerAdapter
import R5.ItemMapping
import app.ui.extensions.getDimensionPixelSize2
import com.jalravo.common.fendarix.R
import com.jalravo.common.ui.placeholder.PlaceholderView
import placeholder2.LineBuilder
import placeholder2.PlaceholderBlockBuilder
import placeholder2.PlaceholderBuilder
import placeholder2.placeholder

/**
 * Each mapping pairs an item class with a lambda that builds its holder from the parent ViewGroup,
 * so the item's class alone picks the holder.
 */
internal class PlaceholderAdapterDelegate : BasicRecyclerAdapter<PlaceholderItem>(
    ItemMapping(TextPlaceholderItem::class.java) { TextPlaceholderViewHolder(it) },
    ItemMapping(ImagePlaceholderItem::class.java) { ImagePlaceholderViewHolder(it) },
) {

    // The rows are set once at construction, text row first and image row second; nothing else in
    // this class changes the list.
    init {
        setItems(
            listOf(
                TextPlaceholderItem(),
                ImagePlaceholderItem(),
            )
        )
    }

    // A stateless marker: it carries no data, and its class only selects the text holder.
    class TextPlaceholderItem : PlaceholderItem

    class TextPlaceholderViewHolder(parent: ViewGroup) :
        PlaceholderViewHolder<TextPlaceholderItem>(
            parent,
            R.layout.layout_placeholder_default
        ) {

        /**
         * The shape depends on no item data, so it is built once per holder instance rather than
         * on every bind.
         */
        init {
            placeholderView.setPlaceholder(placeholder {
                configurePlaceholder(this)
            })
        }

        private fun configurePlaceholder(placeholderBuilder: PlaceholderBuilder) {
            // context is assigned first because the lineSpacing and line-height lookups below read
            // it back from this same builder.
            placeholderBuilder.apply {
                context = itemView.context
                rounded = true
                lineSpacing = placeholderBuilder.context.getDimensionPixelSize2(
                    R.dimen.browser_placeholder_line_spacing
                )

                // Lines are added top to bottom with width ratios 0.4, 0.65 and 0.5, giving a
                // short, long, medium pattern.
                addLine { addShortTextLine(placeholderBuilder, this) }
                addLine { addLongTextLine(placeholderBuilder, this) }
                addLine { addMediumTextLine(placeholderBuilder, this) }
            }
        }

        /**
         * All three text lines use the same height dimension and one element each; they differ
         * only in width ratio.
         */
        private fun addShortTextLine(
            placeholderBuilder: PlaceholderBuilder,
            lineBuilder: LineBuilder
        ) {
            lineBuilder.apply {
                height = placeholderBuilder.context.getDimensionPixelSize2(
                    R.dimen.browser_placeholder_text_line_height
                )
                addElement { setShortLineWidth(this) }
            }
        }

        private fun setShortLineWidth(elementBuilder: PlaceholderBlockBuilder) {
            elementBuilder.widthRatio = 0.4f
        }

        /**
         * Same height as the short line; only the ratio set in setLongLineWidth differs.
         */
        private fun addLongTextLine(
            placeholderBuilder: PlaceholderBuilder,
            lineBuilder: LineBuilder
        ) {
            lineBuilder.apply {
                height = placeholderBuilder.context.getDimensionPixelSize2(
                    R.dimen.browser_placeholder_text_line_height
                )
                addElement { setLongLineWidth(this) }
            }
        }

        private fun setLongLineWidth(elementBuilder: PlaceholderBlockBuilder) {
            elementBuilder.widthRatio = 0.65f
        }

        /**
         * Closes the text block with a mid-width line.
         */
        private fun addMediumTextLine(
            placeholderBuilder: PlaceholderBuilder,
            lineBuilder: LineBuilder
        ) {
            lineBuilder.apply {
                height = placeholderBuilder.context.getDimensionPixelSize2(
                    R.dimen.browser_placeholder_text_line_height
                )
                addElement { setMediumLineWidth(this) }
            }
        }

        private fun setMediumLineWidth(elementBuilder: PlaceholderBlockBuilder) {
            elementBuilder.widthRatio = 0.5f
        }
    }

    class ImagePlaceholderItem : PlaceholderItem

    // Unlike the text holder, this holder sets no lineSpacing, since it has only one line.
    class ImagePlaceholderViewHolder(parent: ViewGroup) :
        PlaceholderViewHolder<ImagePlaceholderItem>(
            parent,
            R.layout.layout_placeholder_image
        ) {

        init {
            placeholderView.setPlaceholder(placeholder {
                configureImagePlaceholder(this)
            })
        }

        private fun configureImagePlaceholder(placeholderBuilder: PlaceholderBuilder) {
            placeholderBuilder.apply {
                context = itemView.context
                rounded = true

                // The single line takes its height from the image dimension rather than the text
                // one.
                addLine { addImageLine(placeholderBuilder, this) }
            }
        }

        private fun addImageLine(
            placeholderBuilder: PlaceholderBuilder,
            lineBuilder: LineBuilder
        ) {
            lineBuilder.apply {
                height = placeholderBuilder.context.getDimensionPixelSize2(
                    R.dimen.browser_placeholder_image_line_height
                )
                addElement { setImageLineWidth(this) }
            }
        }

        private fun setImageLineWidth(elementBuilder: PlaceholderBlockBuilder) {
            // A ratio of 1.0 makes the element span its whole line.
            elementBuilder.widthRatio = 1.0f
        }
    }

    // The layout passed in must contain a view with id placeholder, because every subclass reaches
    // it through placeholderView.
    abstract class PlaceholderViewHolder<T : PlaceholderItem>(
        parent: ViewGroup,
        layoutResId: Int
    ) : BaseViewHolder<T>(parent, layoutResId) {

        /**
         * Base-class properties are set up before a subclass init runs, so this delegate already
         * exists when a subclass init first reads placeholderView. That first read runs
         * findViewById, and the result is cached for the holder's life.
         */
        private val placeholderLazy: Lazy<PlaceholderView> = lazy {
            findPlaceholderView()
        }

        protected val placeholderView: PlaceholderView
            get() = placeholderLazy.value

        private fun findPlaceholderView(): PlaceholderView {
            return itemView.findViewById(R.id.placeholder)
        }

        /**
         * super.bind runs first, then start(0) is called on every bind, so a recycled holder that
         * is bound again starts its placeholder again.
         */
        override fun bind(item: T, payloads: List<Any>) {
            super.bind(item, payloads)

            placeholderView.start(0)
        }

        /**
         * Pairs with the start in bind, so a holder that leaves the list has its placeholder
         * stopped.
         */
        override fun onRecycled() {
            placeholderView.stop()
        }
    }

    // A member-less marker that bounds the holders' type parameter and the adapter's item type.
    internal interface PlaceholderItem
}
