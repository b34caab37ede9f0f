/*
 * Groups articles under a title that defaults to empty and may be null.
 */
package com.jalravo.driverapp.model

data class ZendeskSection(
    val title: String? = "",
    val articles: List<ZendeskArticle>
)
