package com.jalravo.driverapp.evtania.feature.evtania.collectcash

/**
 * A formatted amount split in three: the text before the number (a leading currency sign), the
 * number itself, and the text after it (a trailing sign). A missing side is null.
 */
data class AmountRange(
    val before: String?,
    val amount: String,
    val after: String?
)
