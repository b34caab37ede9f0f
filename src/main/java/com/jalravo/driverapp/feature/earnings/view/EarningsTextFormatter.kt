/*
 * Extension builders that turn earnings models into styled text for the summary card.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.util.applyBoldColor
import earnings.EarningsAmount
import earnings.EarningsSummaryTotal

fun List<EarningsSummaryTotal>.buildTotalsText(): SpannableString {
    val builder = SpannableStringBuilder("")
    // Totals Tips 5 and Fees 2 give Tips, no-break space, 5, newline, Fees, no-break space, 2,
    // with only 5 and 2 bolded; an empty list yields empty text.
    forEachIndexed { idx, summaryTotal ->
        builder.append(summaryTotal.title)
        // The no-break space keeps a title and its amount on one line.
        builder.append("\u00A0")
        val amountStart = builder.length
        builder.append(summaryTotal.amount)
        builder.applyBoldColor(amountStart, amountStart + summaryTotal.amount.length)
        if (idx != lastIndex) {
            builder.append("\n")
        }
    }
    return SpannableString.valueOf(builder)
}

fun EarningsAmount.buildTotalLabelText(): SpannableString {
    val builder = SpannableStringBuilder(major)
    // Exclusive-exclusive flags stop the separator appended right after major from inheriting this
    // span, so only major and minor are scaled.
    builder.setSpan(
            SuperscriptScaleSpan(0.45f, 0.20f),
            0,
            major.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    builder.append(separator)
    val minorStart = builder.length
    builder.append(minor)
    builder.setSpan(
            SuperscriptScaleSpan(0.45f, 0.20f),
            minorStart,
            minorStart + minor.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return SpannableString.valueOf(builder)
}
