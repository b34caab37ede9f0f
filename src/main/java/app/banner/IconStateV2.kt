/*
 * Icon state holding its tint as a ColorSpec, which Icon resolves when drawing.
 */
package app.banner

data class IconStateV2(
    override val id: Int,
    override val contentDescription: String? = null,
    val tint: ColorSpec = ColorSpec.UnspecifiedColor,
) : IconState2
