/*
 * Shorthands that wrap a route and optional params as a help destination, and a list of items as
 * an untitled section.
 */
package app.garvatra.menu

import app.navigation4.Destination

fun Destination.destinationAction(params: List<String?> = emptyList()) = GarvaTraHelpItem.HelpDestination.Destination(this, params)

fun List<GarvaTraHelpItem>.section() = GarvaTraHelpSection(items = this)
