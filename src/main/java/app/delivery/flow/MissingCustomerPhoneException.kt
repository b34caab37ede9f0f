/*
 * A single shared throwable signalling that a customer has no phone number.
 */
package app.delivery.flow

internal object MissingCustomerPhoneException : Throwable("no phone number provided for customer")
