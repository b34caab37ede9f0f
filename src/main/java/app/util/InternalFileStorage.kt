/*
 * Stores named text files in the app's private internal storage through the Context file streams.
 */
package app.util

import android.content.Context
import java.io.FileNotFoundException
import java.io.IOException

class InternalFileStorage(private val appContext: Context) : FileStorage {
    @Throws(IOException::class)
    override fun writeFile(name: String, input: String) {
        // MODE_PRIVATE replaces any existing file of that name. toByteArray writes UTF-8, which
        // matches the default charset of the reader in readFile.
        appContext.openFileOutput(name, Context.MODE_PRIVATE).use {
            it.write(input.toByteArray())
        }
    }

    override fun readFile(name: String, defaultValue: String?): String? {
        return try {
            appContext.openFileInput(name).bufferedReader().use {
                it.readText()
            }
        } catch (e: FileNotFoundException) {
            defaultValue
        }
    }
}
