/*
 * Provides String helpers for null or empty handling and line handling. The line helpers split
 * only on \n and throw IllegalArgumentException for empty text or text without a newline.
 */
package app.util

fun String?.nullIfEmpty(): String? =
        if (this.isNullOrEmpty()) {
            null
        } else {
            this
        }

/**
 * True for empty text and for whitespace-only text such as a lone space or tab.
 */
fun String.isBlankOrEmpty(): Boolean =
        this.isBlank() || this.isEmpty()

fun String.removeBlankLines(): String {
    require(isNotEmpty())

    val linesList: List<String> = split("\n")

    // Example: "a\n \nb" becomes "a\nb", because the whitespace-only middle line is dropped.
    require(linesList.size > 1)

    return linesList
            .filter { line -> line.isNotEmpty() && !line.isBlank() }
            .joinToString("\n")
}

/**
 * Example: "a\nb\nc" becomes "b\nc"; a trailing newline counts as a final empty line, so
 * dropLastLine turns "a\n" into "a".
 */
fun String.dropFirstLine(): String {
    require(isNotEmpty())

    val lines = split("\n")

    require(lines.size > 1)

    val withoutFirstLine = lines.subList(1, lines.size)

    return withoutFirstLine.joinToString("\n")
}

fun String.dropLastLine(): String {
    require(isNotEmpty())

    val lines = split("\n")

    require(lines.size > 1)

    val withoutLastLine = lines.subList(0, lines.size - 1)

    return withoutLastLine.joinToString("\n")
}
