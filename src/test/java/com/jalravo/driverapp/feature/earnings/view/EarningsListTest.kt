/*
 * Builds EarningsAdapter with a summary card and two sessions, the first with two rows and the
 * second with one. It creates and binds a holder for every position inside a themed FrameLayout.
 * It then checks the view types, the bound texts, which clicks reach the callback, the enabled
 * state, the dividers and the title tag.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.earnings2.EarningsCard
import app.earnings2.TransactionRow
import app.earnings2.TransactionSection
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.model.StringSpecification
import earnings.EarningsAmount
import guard.ShieldApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The day's earnings list: summary, a header per session, its delivery rows, and which rows open a delivery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class EarningsListTest {
    /**
     * The themed wrapper lets inflated rows resolve attributes from the earnings theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RiderApp_Earnings)

    @Test
    fun sessionsHeadTheirRowsAndOnlyClickableDeliveriesOpen() {
        // Collects the id that the adapter passes to the callback for each row click that gets
        // through.
        val opened = mutableListOf<Long?>()
        val adapter = EarningsAdapter(
            EarningsCard(StringSpecification.Resource(R.string.earnings_overview_summary_total), EarningsAmount("£", "12", "50"), "3", null),
            listOf(
                TransactionSection("Session", "11:00 – 13:00", listOf(
                    TransactionRow(11, "Corner Noodles", null, "£4.50", false, true),
                    TransactionRow(12, "Green Bowl", "Tip", "£6.00", true, false),
                )),
                TransactionSection("Session", "15:00 – 16:00", listOf(TransactionRow(13, "Taco Stand", null, "£2.00", false, true))),
            ),
        ) { opened += it }
        val parent = FrameLayout(context)

        // One summary, two headers and three rows make six items. Position 0 is the card (type 0),
        // positions 1 and 4 are session headers (type 1), and positions 2, 3 and 5 are rows (type
        // 2).
        assertEquals(listOf(0, 1, 2, 2, 1, 2), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        // Each position gets its own freshly bound holder, so rows[i] is the view for position i.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        // The amount "£", "12", "50" is shown joined as "£1250".
        assertEquals("£1250", rows[0].findViewById<TextView>(R.id.earnings_total).text.toString())
        assertEquals("15:00 – 16:00", rows[4].findViewById<TextView>(R.id.earning_session_subtitle).text.toString())

        rows[2].performClick()
        rows[3].performClick()
        rows[5].performClick()
        // Rows 2 and 5 (ids 11 and 13) report their ids. Row 3 (id 12) is built with true, false
        // where the others have false, true, and its click adds nothing.
        assertEquals(listOf<Long?>(11, 13), opened)
        // Row 3 is also disabled.
        assertFalse(rows[3].isEnabled)
        // The last row of a session closes it with the full divider.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(2, 3, 5).map { rows[it].findViewById<View>(R.id.row_generic_divider_full).visibility })
        // Row 3's title tag is visible.
        assertEquals(View.VISIBLE, rows[3].findViewById<View>(R.id.row_generic_title_tag).visibility)
    }
}
