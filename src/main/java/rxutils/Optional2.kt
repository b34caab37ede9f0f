/*
 * Nullable-value holder whose toString prints it under the name Optional.
 */
package rxutils

data class Optional2<T> (val value: T? = null) {
    override fun toString(): String = "Optional(value=$value)"
}
