/*
 * Holds a labelled confirm button, an optional message and its tap callback. Equality also
 * compares the callback, so two instances built with separately created lambdas are unequal even
 * with identical texts.
 */
package app.earnings.invoice

data class ButtonData(
    val name: String?,
    val message: String?,
    val onConfirmTap: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonData) return false

        if (name != other.name) return false
        if (message != other.message) return false
        if (onConfirmTap != other.onConfirmTap) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name or message hashes to 0 through Kotlin's nullable hashCode, so null fields
        // are allowed here.
        var result = name.hashCode()
        result = 31 * result + (message.hashCode())
        result = 31 * result + (onConfirmTap.hashCode())
        return result
    }
}
