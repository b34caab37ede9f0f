/*
 * Runs the DSL lambda on a fresh builder, returning the built drawable.
 */
package placeholder2

fun placeholder(builder: PlaceholderBuilder.() -> Unit): PlaceholderDrawable {
    val placeholderBuilder = PlaceholderBuilder()
    builder.invoke(placeholderBuilder)
    return placeholderBuilder.build()
}
