/*
 * One acceptance-terms entry: a drawable resource ID for its icon, plus header and description
 * text.
 */
package com.jalravo.driverapp.model

import androidx.annotation.DrawableRes

data class ReboundAcceptanceTsAndCsItem(@DrawableRes val icon: Int,
                                        val header: String,
                                        val description: String)
