/*
 * Sends CollectCashIntent values through CollectCashStateMapper.observeState for a cash action
 * offering 10, 20 and 50 euro notes, and records every CollectCashViewModel it emits. The first
 * state reflects the action as given, and each intent adds one more state. While the order is
 * pending, amountToDisplay shows what is still owed; once cash is collected, it shows the change.
 * getChange is read from the mapper after each run.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import app.util.CurrencyAmountFormatter
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.DeliveryAction.CollectCash.CollectionStatus as CashStatus
import com.jalravo.driverapp.model.SignCurrencyFormatter
import com.jalravo.driverapp.model.SignFormatter
import com.jalravo.driverapp.model.SignFormatterPosition
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The cash calculator of a cash-on-delivery order: what is still owed or given back as the rider
 * taps a note or types the amount received.
 */
class CollectCashAmountsTest {
    /**
     * The outputs below show this formatter producing amounts such as €10.00.
     */
    private val euro = SignCurrencyFormatter(SignFormatter("€", 0, SignFormatterPosition.Before), ".", 2)
    private val mapper = CollectCashStateMapper(CollectCashViewModelMapper(CollectCashAmountFormatter(CurrencyAmountFormatter())))

    /**
     * The notes offered are always 10, 20 and 50, and the status defaults to NotCollected.
     */
    private fun cash(amount: Double, status: CashStatus = CashStatus.NotCollected) =
        DeliveryAction.CollectCash(amount, doubleArrayOf(10.0, 20.0, 50.0), euro, euro, status)

    /**
     * observeState subscribes to the subject before any intent is sent, so the states are the
     * initial one plus one per intent. The listener ignores note selections.
     */
    private fun run(action: DeliveryAction.CollectCash, vararg intents: CollectCashIntent): List<CollectCashViewModel> {
        val ui = PublishSubject.create<CollectCashIntent>()
        val states = mapper.observeState(action, ui, object : DenominationListener {
            override fun onDenominationSelected(position: Int) {}
        }).test()
        intents.forEach(ui::onNext)
        return states.values()
    }

    @Test
    fun aNoteAboveTheAmountDueGivesChangeAndATypedAmountBelowItLeavesAnAmountOwed() {
        // With 23.50 due, picking index 2, the 50 note, gives 50 - 23.50 = 26.50 change. Typing 20
        // afterwards replaces the note and leaves 3.50 owed.
        val states = run(cash(23.5), CollectCashIntent.DenominationSelected(2), CollectCashIntent.AmountEntered(20.0))

        val first = states[0]
        assertTrue(first.status is CollectionStatus.PendingStatus)
        assertEquals(AmountRange("€", "23.50", null), first.amountToDisplay)
        assertEquals(listOf("€10.00", "€20.00", "€50.00"), first.denominations.map { it.displayAmount })

        val note = states[1]
        assertTrue(note.status is CollectionStatus.CollectedStatus)
        assertEquals("26.50", note.amountToDisplay.amount)
        assertEquals("€50.00", note.received)
        // With change due, the chosen note shows as a CoinDenomination. In the typed state below,
        // every entry is a NoteDenomination again.
        assertTrue(note.denominations[2] is Denomination.CoinDenomination)

        val typed = states[2]
        assertTrue(typed.status is CollectionStatus.PendingStatus)
        assertEquals("3.50", typed.amountToDisplay.amount)
        assertTrue(typed.denominations.all { it is Denomination.NoteDenomination })
        // After the last intent, getChange holds the 3.5 gap between 23.50 and 20.
        assertEquals(3.5, mapper.getChange(), 0.001)
    }

    @Test
    fun cashAlreadyPartlyCollectedCountsTowardsTheAmountReceived() {
        // With 20 due and 7.50 already collected, the start shows 12.50 received and 7.50 owed.
        // Typing 10 gives 22.50 received and 2.50 shown as change.
        val states = run(cash(20.0, CashStatus.PartiallyCollected(7.5)), CollectCashIntent.AmountEntered(10.0))

        assertEquals("7.50", states[0].amountToDisplay.amount)
        assertEquals("€12.50", states[0].received)
        assertTrue(states[1].status is CollectionStatus.CollectedStatus)
        assertEquals("2.50", states[1].amountToDisplay.amount)
        assertEquals("€22.50", states[1].received)
        // With cash partly collected, getChange reports 0 while the shown amount is 2.50.
        assertEquals(0.0, mapper.getChange(), 0.001)
    }
}
