/*
 * Left-pads text with zeros to four characters, so "7" gives "0007". Longer text stays unchanged.
 */
package app.delivery.flow

internal fun String.padToFourDigits() = this.padStart(length = 4, padChar = '0')
