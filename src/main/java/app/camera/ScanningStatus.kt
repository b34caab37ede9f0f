/*
 * Closed set of three scan outcomes; each singleton's toString gives a short label, so NoneStatus
 * prints "None".
 */
package app.camera

sealed interface ScanningStatus {

    data object SuccessfulStatus : ScanningStatus {
        override fun toString(): String = "Successful"
    }

    data object UnsuccessfulStatus : ScanningStatus {
        override fun toString(): String = "Unsuccessful"
    }

    data object NoneStatus: ScanningStatus {
        override fun toString(): String =  "None"
    }
}
