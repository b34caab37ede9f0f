/*
 * Holds the return-later terms as a title and plain content text.
 */
package com.jalravo.driverapp.model

data class ReboundReturnLaterTsAndCs(val title: String, val content: String)
