/*
 * Reads the process stat file and returns its fourteenth space-separated field as a Double.
 * Returns null if the file is missing or unreadable, has too few fields, or that field is not
 * numeric.
 */
package app.vitals

import app.files.canReadSafe
import app.files.existsSafe
import app.files.readTextSafe
import java.io.File

class ProcStatCpuReader(private val statFile: File = DEFAULT_FILE) : VitalReader {
    override fun read(): Double? {
        if (!statFile.existsSafe() || !statFile.canReadSafe()) return null
        val stats = statFile.readTextSafe()?.split(' ') ?: return null
        return if (stats.size > 13) stats[13].toDoubleOrNull() else null
    }

    private companion object {
        private val DEFAULT_FILE = File("/proc/self/stat")
    }
}
