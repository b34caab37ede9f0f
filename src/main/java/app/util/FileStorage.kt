/*
 * Declares writing of named text files, which may throw IOException, and reading them with a
 * fallback value.
 */
package app.util

import java.io.IOException

interface FileStorage {
    @Throws(IOException::class)
    fun writeFile(name: String, input: String)

    fun readFile(name: String, defaultValue: String? = null): String?
}
