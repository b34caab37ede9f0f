package app.declarations.model

/**
 * One step of the declarations a rider confirms: a declaration or a phone number to verify.
 */
sealed interface DeclarationStep
