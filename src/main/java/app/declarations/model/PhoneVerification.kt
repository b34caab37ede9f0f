/*
 * Declaration step carrying a phone number and its declaration's id.
 */
package app.declarations.model

data class PhoneVerification(val phoneNumber: String, val declarationId: String) : DeclarationStep
