/*
 * Holds one declaration item; only bannerInfo and icon may be null, and type and declarationId
 * implement the ChecklistItem properties.
 */
package com.jalravo.driverapp.v2.api.model

import checklist.ChecklistItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeclarationModel(
  override val type: String,
  val title: String,
  @Json(name = "banner_info")
  val bannerInfo: String?,
  val icon: String?,
  val content: String,
  @Json(name = "confirmation_text")
  val confirmationText: String,
  @Json(name = "declaration_id")
  override val declarationId: String
) : ChecklistItem
