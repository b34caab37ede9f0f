/*
 * Maps a pickup check-in from the sync API into a RestaurantCheckIn. Each card is converted to an
 * NfcCard, and cards of unknown version, or V1 cards without a write key, are dropped, with a
 * non-fatal log for each missing-key card.
 */
package app.rider

import com.jalravo.driverapp.api.syncv5.models.ApiPickupCheckInV5
import com.jalravo.driverapp.model.NfcCard
import com.jalravo.driverapp.model.NfcCardVersion
import com.jalravo.driverapp.model.RestaurantCheckIn
import logging2.logNonFatalMessage

class NfcCardMapper {
  fun toRestaurantCheckIn(checkInV5: ApiPickupCheckInV5): RestaurantCheckIn {
    return checkInV5.run {
      val cards = cards.map {
        NfcCard(
          id = it.cardId,
          version = NfcCardVersion.get(it.cardVersion),
          key = it.writeKey.orEmpty()
        )
      }.filterInvalidCards()
      // enabled is tested against the raw API card list (this.cards), so the check-in stays
      // enabled even if every card was filtered out.
      RestaurantCheckIn(enabled && this.cards.isNotEmpty(), cards)
    }
  }

  private fun List<NfcCard>.filterInvalidCards(): List<NfcCard> {
    // Log malformed card
    filter {
      it.version == NfcCardVersion.V1 && it.key.isEmpty()
    }.forEach {
      this@NfcCardMapper.logNonFatalMessage { it.missingKeyMessage() }
    }
    return filterNot { it.version == NfcCardVersion.UNKNOWN }
      .filterNot { it.version == NfcCardVersion.V1 && it.key.isEmpty() }
  }

  private fun NfcCard.missingKeyMessage() =
    "Card is v1 but the key is missing. Card id is: $id"
}
