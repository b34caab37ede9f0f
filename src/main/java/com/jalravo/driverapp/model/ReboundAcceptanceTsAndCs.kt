/*
 * Pairs a title with the ordered list of acceptance-terms items.
 */
package com.jalravo.driverapp.model

data class ReboundAcceptanceTsAndCs(val title: String,
                                    val items: List<ReboundAcceptanceTsAndCsItem>)
