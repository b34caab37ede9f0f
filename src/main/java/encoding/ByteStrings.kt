package encoding

/**
 * Text and its bytes, both ways in UTF-8.
 */
fun fromBytes(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

fun toBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
