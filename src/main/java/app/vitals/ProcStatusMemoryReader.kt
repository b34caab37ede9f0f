/*
 * Returns the resident memory figure from the process status file, times 1000. The number comes
 * from the first line that fully matches the VmRSS pattern; for example, "VmRSS:   5120 kB" gives
 * 5,120,000.0. Returns null if the file cannot be read or no line matches.
 */
package app.vitals

import app.files.canReadSafe
import app.files.existsSafe
import app.files.readLinesSafe
import java.io.File

class ProcStatusMemoryReader(private val statusFile: File = DEFAULT_FILE) : VitalReader {
    override fun read(): Double? {
        if (!statusFile.existsSafe() || !statusFile.canReadSafe()) return null
        val lines = statusFile.readLinesSafe()
        val rssMemory = lines?.mapNotNull { VM_RSS_REGEX.matchEntire(it)?.groupValues?.getOrNull(1) }
            ?.firstOrNull()?.toDoubleOrNull()
        return rssMemory?.times(1000)
    }

    private companion object {
        private val DEFAULT_FILE = File("/proc/self/status")
        private val VM_RSS_REGEX = Regex("VmRSS:\\s+(\\d+) kB")
    }
}
