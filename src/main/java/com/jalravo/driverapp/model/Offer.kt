/*
 * Offer state is one of three cases: none, new, or accepted, and the last two each wrap one
 * OfferItem, so a when over them is exhaustive.
 */
package com.jalravo.driverapp.model

sealed class Offer {

  object Empty : Offer()
  data class New(val item : OfferItem) : Offer()
  data class Accepted(val item : OfferItem) : Offer()
}
