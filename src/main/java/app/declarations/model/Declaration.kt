/*
 * Data for one declaration step: title, content, confirmation text, optional banner, icon.
 */
package app.declarations.model

data class Declaration(
    val title: String,
    val bannerInfo: String?,
    val icon: String?,
    val content: String,
    val confirmationText: String,
    val declarationId: String
) : DeclarationStep
