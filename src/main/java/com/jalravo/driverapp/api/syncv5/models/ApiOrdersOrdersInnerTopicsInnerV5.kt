/*
 * Moshi model for a JSON object whose four properties are optional: an absent key or a null value
 * leaves the property null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ApiOrdersOrdersInnerTopicsInnerV5(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "components")
    val components: List<ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5>? = null
) {

}
