/*
 * Turns earnings API responses into screen models: one day's sessions, delivery lines, totals and
 * per-delivery details; weekly and monthly history pages with a day list per period; and the
 * current summary. For a day, each transaction is first tied to an activity, which picks its
 * WorkedSession. The transaction is then folded into mutable DeliveryBuilder and
 * DeliveryDetailsBuilder objects, which collect times, fees, tips, surges and cash from several
 * transactions that can arrive in any order. Only builders that end up complete become entries and
 * details. Data that does not fit, such as a missing timezone, mixed countries, or a missing
 * order, zone or restaurant name, throws ApiMappingException. isFlag34 moves cash payments from a
 * separate cash total into the amount to pay.
 */
package app.earnings

import android.content.Context
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.ApiEarningsCurrentSummary
import com.jalravo.driverapp.api.model.ApiEarningsCurrentSummaryTotal
import com.jalravo.driverapp.api.model.ApiEarningsDay
import com.jalravo.driverapp.api.model.ApiEarningsHistory
import com.jalravo.driverapp.api.model.ApiEarningsHistoryDailyEarnings
import com.jalravo.driverapp.api.model.ApiEarningsLatestInvoice
import com.jalravo.driverapp.api.model.ApiEarningsMetaData
import com.jalravo.driverapp.api.model.ApiEarningsTransaction
import com.jalravo.driverapp.api.model.getMetaDataByType
import com.jalravo.driverapp.api.model.getReferencesByType
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Strings
import com.google.gson.Gson
import earnings.CurrentSummary
import earnings.DeliveryComponent
import earnings.DeliveryDetails
import earnings.DeliveryOrder
import earnings.EarningsAmount
import earnings.EarningsCashOut
import earnings.EarningsDetails
import earnings.EarningsEntry
import earnings.EarningsHistory
import earnings.EarningsHistoryDay
import earnings.EarningsHistoryDays
import earnings.EarningsHistoryEntry
import earnings.EarningsScreenState
import earnings.EarningsSession
import earnings.EarningsSummary
import earnings.EarningsSummaryTotal
import earnings.LatestInvoice
import logging.logNonFatalWithAttributes
import driver.storage.RiderInfoStore
import app.util.DateTimeHelper
import app.util.getLocalizedString
import app.util.getPluralString
import app.util.mergeMaps
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

class EarningsResponseMapper internal constructor(
    private val dateTimeUtils: DateTimeHelper,
    private val riderInfo: RiderInfoStore,
    private val appContext: Context,
    private val currencyMapper: CurrencyFormatter,
    private val paidInCashMapper: EarningsStringFormatter,
    private val strings: Strings,
    private val featureFlag: DevFlagStore,
    private val gson: Gson,
) : EarningsMapper {

    /**
     * One worked session per activity key. start is the activity's effective clock-in, and end is
     * null while the activity is current. deliveryBuilders keeps creation order until sorting at
     * output. attendedSession holds the line from the latest session_worked transaction for this
     * activity.
     */
    private class WorkedSession(
        val start: ZonedDateTime,
        val end: ZonedDateTime?,
        val current: Boolean,
        private val timezone: String,
        val deliveryBuilders: MutableList<DeliveryBuilder> = mutableListOf(),
        var attendedSession: EarningsEntry? = null,
    ) {
        /**
         * Incomplete builders are left out here; mapDay logs them before dropping them.
         */
        fun completedBuilders() = deliveryBuilders.filter { it.isComplete }
    }

    /**
     * key names the session: the activity id as text, or "reward_<transaction id>" for the
     * placeholder activity of a reward that matched no activity.
     */
    class ActivityInfo(
        val key: String,
        val activity: ApiEarningsMetaData,
    )

    /**
     * Accumulates one delivery line. It can cover several orders, with details keyed by order id,
     * or by reward id for rewards. A tip or surge for an order can create the builder before the
     * delivery transaction reaches it.
     */
    private class DeliveryBuilder {
        /**
         * Set only by delivery, group and reward transactions: the order's delivery end, the last
         * order's end, or the challenge end.
         */
        lateinit var time: ZonedDateTime

        // "reward" for reward transactions, otherwise unset
        var eventType: String? = null

        /**
         * Stays 0 until a delivery-type or reward transaction is applied, so a builder fed only by
         * tips or surges never counts as complete.
         */
        var transactionId: Long = 0L
        /**
         * Falls back to the drnId of the earliest-starting detail. For example, details starting
         * at 12:05 with drnId "A" and 12:20 with "B" give "A". It is read only for complete
         * builders, where every start is set.
         */
        var label: String? = null
            get() = field ?: details.values.minByOrNull { it.start }?.drnId
            private set
        /**
         * Replaced, not added to, by each delivery-type or reward transaction. It holds the fee,
         * plus cash when isFlag34 is on. Tips and extra fees stay in the details and are added
         * only at output.
         */
        var amount: Double = 0.0
        /**
         * A LinkedHashMap, so orders are listed in the order they were first seen.
         */
        val details = mutableMapOf<Long, DeliveryDetailsBuilder>()

        /**
         * Needs a time, a transaction id and every order detail complete.
         */
        val isComplete: Boolean
            get() = this::time.isInitialized &&
                transactionId != 0L &&
                details.values.all { it.isComplete }
    }

    /**
     * Per-order data within a delivery. A null tip or extraFee means there is none, which differs
     * from zero: output adds a tip or extra-fee label only for non-null values.
     */
    class DeliveryDetailsBuilder {
        /**
         * 0 marks an order that has not been seen yet; any transaction that touches the order sets
         * it.
         */
        var orderId: Long = 0L
        var drnId: String? = null
        lateinit var start: ZonedDateTime
        lateinit var end: ZonedDateTime
        lateinit var title: String
        lateinit var zone: String
        lateinit var code: String
        var tip: Double? = null
        var extraFee: Double? = null
        var cashPaid: Double? = null // Flag34 cash amount
        var cashOwed: Double? = null // Pre-flag34 cash amount

        /**
         * Tip and surge transactions set only orderId and drnId. A detail known only through them
         * stays incomplete until a delivery transaction fills in its times, title, zone and code.
         */
        val isComplete: Boolean
            get() = this::start.isInitialized &&
                this::end.isInitialized &&
                this::title.isInitialized &&
                this::zone.isInitialized &&
                this::code.isInitialized &&
                orderId != 0L
    }

    /**
     * Builds the day screen and the per-delivery details that the repository caches. It folds
     * every transaction into totals and builders, then turns complete builders into session
     * entries and details, and adds summary totals, the current summary and the latest invoice.
     */
    override fun mapDay(apiEarningsDay: ApiEarningsDay, date: String): Pair<EarningsScreenState, List<DeliveryDetails>> {
        val deliveryDetails = mutableListOf<DeliveryDetails>()
        val todayLineItems = mutableListOf<EarningsEntry>()
        // When the day has no country metadata, the whole transaction pass is skipped. Sessions,
        // details and summary totals stay empty, and the total to pay is 0.
        val country = apiEarningsDay.metaData.firstOrNull { it.type == "country" }
        val sessions = mutableListOf<EarningsSession>()
        val sessionsMap = mutableMapOf<String, WorkedSession>()

        // Running sums for each category. totalAmount is the headline total. Each other sum that
        // ends non-zero produces one summary row.
        var totalAmount = 0.0
        var totalTips = 0.0
        var totalCashAmount = 0.0
        var deliveryCount = 0
        var totalAdminFee = 0.0
        var totalSurges = 0.0
        var totalPetrol = 0.0
        var totalSessionsWorked = 0.0
        var totalRewards = 0.0

        if (country != null) {
            // A country without a timezone fails the whole day, because every clock time below is
            // parsed in this timezone.
            val timezone = country.timezone
                ?: throw ApiMappingException("Timezone missing from country ${country.name} on day $date")

            apiEarningsDay.transactions.forEach { transaction ->
                val transactionCountry = transaction.getMetaDataByType("country", apiEarningsDay.metaData)
                // Every transaction must share the day's country. A transaction with no country
                // reference is let through.
                if (transactionCountry != null && transactionCountry.id != country.id) {
                    throw ApiMappingException("Multiple countries in transactions: ${country.name} ${transactionCountry.name} on day $date")
                }

                // Ties the transaction to a session. The lookup depends on the event type and can
                // throw for a reward with no challenge end.
                val activity = findActivityForTransaction(transaction, apiEarningsDay, date, timezone)

                // With isFlag34 on, cash payments count towards the amount to pay
                if (transaction.event_type == "cash_payment" && !featureFlag.isFlag34()) {
                    // Example: with isFlag34 off, a 5.00 delivery and a 3.00 cash_payment give
                    // totalAmount 5.00 and totalCashAmount 3.00. With isFlag34 on they give
                    // totalAmount 8.00 and no cash row.
                    totalCashAmount += transaction.amount
                } else {
                    totalAmount += transaction.amount
                }

                if (activity != null) {
                    // The first transaction for an activity creates its session, and later ones
                    // with the same key reuse it.
                    val sessionInfo = getOrCreateSession(
                        sessions = sessionsMap,
                        info = activity,
                        timezone = timezone,
                        date = date,
                    )

                    // Event types not listed here still count in totalAmount but leave the
                    // builders untouched.
                    when (transaction.event_type) {
                        "reward" -> {
                            totalRewards += transaction.amount
                            applyRewardTransaction(transaction, apiEarningsDay.metaData, sessionInfo.deliveryBuilders, timezone, date)
                        }
                        "tip" -> {
                            totalTips += transaction.amount
                            applyTipTransaction(transaction, apiEarningsDay.metaData, sessionInfo.deliveryBuilders, date)
                        }
                        "surge" -> {
                            totalSurges += transaction.amount
                            applySurgeTransaction(transaction, apiEarningsDay.metaData, sessionInfo.deliveryBuilders, date)
                        }
                        "delivery" -> {
                            // Counts one per delivery transaction. A stacked delivery or
                            // assignment of three orders also counts as one. The fee goes into the
                            // order-fees total.
                            deliveryCount++
                            totalAdminFee += transaction.amount
                            applyDeliveryTransaction(
                                transaction = transaction,
                                transactions = apiEarningsDay.transactions,
                                metaData = apiEarningsDay.metaData,
                                deliveryBuilders = sessionInfo.deliveryBuilders,
                                timezone = timezone,
                                date = date,
                            )
                        }
                        "assignment", "stacked_delivery" -> {
                            // Assignments and stacked deliveries can cover several orders
                            deliveryCount++
                            totalAdminFee += transaction.amount
                            applyDeliveryGroupTransaction(
                                transaction = transaction,
                                transactions = apiEarningsDay.transactions,
                                metaData = apiEarningsDay.metaData,
                                deliveryBuilders = sessionInfo.deliveryBuilders,
                                timezone = timezone,
                                date = date,
                            )
                        }
                        "session_worked" -> {
                            // When several session_worked transactions share an activity, all of
                            // them add to the total, but only the last one's line is kept for the
                            // session.
                            totalSessionsWorked += transaction.amount
                            sessionInfo.attendedSession =
                                buildAttendedSessionLine(transaction, activity.activity, country, timezone)
                        }
                        else -> {
                            // Other event types only count towards the day totals
                        }
                    }
                } else {
                    // Only petrol may lack an activity. Any other event type without one fails the
                    // day.
                    if (transaction.event_type == "petrol") {
                        totalPetrol += transaction.amount
                    } else {
                        throw ApiMappingException(
                            "no activity found when mapping transaction ${transaction.id} on day $date with apiEarningsDay $apiEarningsDay",
                        )
                    }
                }
            }

            // Sessions are listed by clock-in, earliest first.
            sessions.addAll(
                sessionsMap.values.sortedBy { it.start }.map { session ->
                    val endTime = (if (session.current) null else session.end?.let { dateTimeUtils.formatHourMinuteZoned(it) }) ?: ""
                    val timeRange = "${dateTimeUtils.formatHourMinuteZoned(session.start)}–$endTime"
                    // end is null exactly when the activity is current, because getOrCreateSession
                    // sets it that way, so the title matches the blank end time.
                    val title = appContext.getString(
                        if (session.end == null) {
                            R.string.earnings_dayview_current_session
                        } else {
                            R.string.earnings_dayview_session_attended
                        },
                    )
                    session.deliveryBuilders.forEach { builder ->
                        if (!builder.isComplete) {
                            // The whole day is serialised into the log message, and toString is
                            // used if Gson throws. Mapping goes on, and the incomplete builder is
                            // simply left out.
                            val dayDescription = runCatching { gson.toJson(apiEarningsDay) }
                                .getOrElse { apiEarningsDay.toString() }
                            logNonFatalWithAttributes(
                                ApiMappingException("Delivery Builder not properly initialized when mapping earningsDay: $dayDescription"),
                            ) {
                                "Delivery Builder not properly initialized when mapping earningsDay"
                            }
                        }
                    }
                    // Entries within a session are ordered by builder time, earliest first.
                    val items = session.completedBuilders()
                        .sortedBy { it.time }
                        .map { buildEarningsLine(it, dateTimeUtils, appContext, country) }
                    EarningsSession(title, timeRange, items, session.attendedSession)
                },
            )

            // Petrol and reward totals are listed as separate "other" entries as well as in the
            // summary totals.
            if (totalPetrol != 0.0) {
                todayLineItems.add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_delivery_petrol),
                        subtitle = null,
                        displayAmount = currencyMapper.formatAmount(totalPetrol, country),
                        amount = totalPetrol,
                    ),
                )
            }
            if (totalRewards != 0.0) {
                todayLineItems.add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_delivery_rewards),
                        subtitle = null,
                        displayAmount = currencyMapper.formatAmount(totalRewards, country),
                        amount = totalRewards,
                    ),
                )
            }

            // Details cover all sessions together, leave out rewards and are ordered by time.
            // Their first value is the builder's transactionId, the same value the session entry
            // uses as deliveryId.
            deliveryDetails.addAll(
                sessionsMap.flatMap { it.value.completedBuilders() }
                    .filter { it.eventType != "reward" }
                    .sortedBy { it.time }
                    .map { buildOrderDetail(it, country) },
            )
        }

        // Uses the first current_summary entry. With no such entry but an invoice present, a zero
        // amount is shown. With neither, the value is null.
        val latestSummary = apiEarningsDay.current_summary?.firstOrNull()
        val currentSummary =
            if (latestSummary != null) {
                CurrentSummary(
                    amountText = StringSpecification.Text(formatCurrentSummaryTotal(latestSummary, apiEarningsDay.metaData, date)),
                    amount = latestSummary.amount,
                )
            } else if (apiEarningsDay.latest_invoice != null) {
                CurrentSummary(
                    amountText = StringSpecification.Text(currencyMapper.formatAmount(0.0, country)),
                    amount = 0.0,
                )
            } else {
                null
            }

        val latestInvoice = apiEarningsDay.latest_invoice?.let { mapLatestInvoice(it, apiEarningsDay.metaData, date) }

        // Defaults to 2 decimals when the country is missing or gives none.
        val decimals = country?.currency_decimals ?: 2

        // Example: 12.5 with 2 decimals is formatted as "12.50" and split into "12" and "50".
        val (totalWhole, totalPart) = currencyMapper.splitAmount(totalAmount, decimals)

        // The symbol is empty when the day has no country.
        val currencySymbol = currencyMapper.currencyLabel(country ?: apiEarningsDay.metaData.firstOrNull { it.type == "country" })
            .orEmpty()

        val totalAmountToPay = EarningsAmount(currencySymbol, totalWhole, totalPart)

        // Rows appear in a fixed order (order fees, cash, sessions, surges, tips, petrol,
        // rewards), and each appears only when its total is non-zero.
        val summaryTotals: List<EarningsSummaryTotal> =
            if (country == null) {
                listOf()
            } else {
                buildList {
                    if (totalAdminFee != 0.0) {
                        add(
                            EarningsSummaryTotal(
                                title = appContext.getString(R.string.earnings_delivery_order_fees),
                                amount = currencyMapper.formatAmount(totalAdminFee, country),
                            ),
                        )
                    }

                    if (totalCashAmount != 0.0) {
                        // The title says "today" only when the mapped date equals today in the
                        // rider zone's timezone.
                        val collectedCashTitle = if (dateTimeUtils.todayInZone(riderInfo.zone.timezone) == date) {
                            strings.get(R.string.earnings_collected_cash_today)
                        } else {
                            strings.get(R.string.earnings_collected_cash_this_day)
                        }
                        add(EarningsSummaryTotal(
                            title = collectedCashTitle,
                            amount = currencyMapper.formatAmount(totalCashAmount, country),
                        ))
                    }

                    if (totalSessionsWorked != 0.0) {
                        add(
                            EarningsSummaryTotal(
                                title = appContext.getString(R.string.earnings_delivery_attended_sessions),
                                amount = currencyMapper.formatAmount(totalSessionsWorked, country),
                            ),
                        )
                    }
                    if (totalSurges != 0.0) {
                        add(
                            EarningsSummaryTotal(
                                title = appContext.getString(R.string.earnings_delivery_extra_fees),
                                amount = currencyMapper.formatAmount(totalSurges, country),
                            ),
                        )
                    }
                    if (totalTips != 0.0) {
                        add(
                            EarningsSummaryTotal(
                                title = appContext.getString(R.string.earnings_delivery_tips),
                                amount = currencyMapper.formatAmount(totalTips, country),
                            ),
                        )
                    }
                    if (totalPetrol != 0.0) {
                        add(
                            EarningsSummaryTotal(
                                title = appContext.getString(R.string.earnings_delivery_petrol),
                                amount = currencyMapper.formatAmount(totalPetrol, country),
                            ),
                        )
                    }
                    if (totalRewards != 0.0) {
                        add(
                            EarningsSummaryTotal(
                                title = appContext.getString(R.string.earnings_delivery_rewards),
                                amount = currencyMapper.formatAmount(totalRewards, country),
                            ),
                        )
                    }
                }
            }

        val earningsSummary = EarningsSummary(
            totalEarnings = totalAmountToPay,
            orderCount = deliveryCount,
            totals = summaryTotals,
        )

        // Each session contributes its delivery items followed by its attended-session line; null
        // lines are dropped. Reward items are still in this list, because withoutRewardSessions is
        // applied only to the sessions list.
        val sessionTransactions = sessions.flatMap { it.deliveryItems + it.attendedSession }
            .filterNotNull()

        // lastEntries holds the first three lines, and "show more" is visible only when there are
        // more than three. previousActivity is true when either an invoice or a current summary
        // exists. The date header is parsed in the rider zone's timezone.
        val screenState = EarningsScreenState(
            date = dateTimeUtils.formatWeekdayDate(dateTimeUtils.parseStartOfDayInZone(date, riderInfo.zone.timezone)),
            summary = earningsSummary,
            lastEntries = sessionTransactions.take(3),
            sessions = sessions.withoutRewardSessions(),
            currentSummaryTotal = currentSummary,
            latestInvoice = latestInvoice,
            previousActivity = latestInvoice != null || currentSummary != null,
            isShowMoreVisible = sessionTransactions.size > 3,
            other = todayLineItems,
        )

        return Pair(screenState, deliveryDetails)
    }

    /**
     * After reward entries are removed, a session with no items left is dropped, even if it has an
     * attended-session line.
     */
    private fun List<EarningsSession>.withoutRewardSessions(): List<EarningsSession> {
        return map { originalSession ->
            // Remove reward entries from the list of delivery items for each session
            val deliveryItemsWithoutReward = originalSession.deliveryItems.filterNot { deliveryItem ->
                deliveryItem.entryType == EarningsEntry.EntryType.REWARD
            }

            EarningsSession(
                originalSession.title,
                originalSession.subtitle,
                deliveryItemsWithoutReward,
                originalSession.attendedSession,
            )
        }.filterNot { session ->
            // Remove empty list from sessions i.e. sessions which have no non-reward delivery items
            session.deliveryItems.isEmpty()
        }
    }
    /**
     * Maps a weekly history page. The list title and the details title are both the same
     * "start–end" short day-month range.
     */
    override fun mapHistory(
        apiEarningsHistory: ApiEarningsHistory,
        page: Int,
    ): Pair<EarningsHistory, Map<Long, EarningsHistoryDays>> {
        val (days, dayMap) = buildHistoryItems(HistoryType.Weekly, apiEarningsHistory, page) { start, end ->
            val title = "${dateTimeUtils.formatDayMonthShort(start)}–${dateTimeUtils.formatDayMonthShort(end)}"
            title to title
        }
        // More pages can be loaded exactly when the response names a next page.
        val earningsHistory = EarningsHistory(
            title = appContext.getString(R.string.earnings_history_weekly),
            entries = days,
            canLoadMore = apiEarningsHistory.next_page != null,
        )
        return Pair(earningsHistory, dayMap)
    }

    /**
     * Maps a monthly history page. The list shows the month name, and the day-list screen shows
     * month and year.
     */
    override fun mapHistoryDays(
        apiEarningsHistory: ApiEarningsHistory,
        page: Int,
    ): Pair<EarningsHistory, Map<Long, EarningsHistoryDays>> {
        val (days, dayMap) = buildHistoryItems(HistoryType.Monthly, apiEarningsHistory, page) { start, _ ->
            val monthTitle = dateTimeUtils.formatMonthName(start)
            val monthYearTitle = dateTimeUtils.formatMonthYear(start)
            monthTitle to monthYearTitle
        }
        val earningsHistory = EarningsHistory(
            title = appContext.getString(R.string.earnings_history_monthly),
            entries = days,
            canLoadMore = apiEarningsHistory.next_page != null,
        )
        return Pair(earningsHistory, dayMap)
    }

    /**
     * Builds the current-summary screen from precomputed per-day summary totals. It sums each
     * category across days and then emits one entry per non-zero category.
     */
    override fun mapCurrentSummary(apiEarningsCurrentSummary: ApiEarningsCurrentSummary): EarningsDetails {
        val adjustmentGroups = mutableMapOf<String, Double>()
        // The first day's country sets the currency. When it is missing, the per-day country check
        // below is skipped as well.
        val country = apiEarningsCurrentSummary.daily_earnings.firstOrNull()
            ?.getMetaDataByType("country", apiEarningsCurrentSummary.metaData)
        var deliveryCount = 0
        var totalSessionsWorked = 0.0
        var totalSecondsWorked = 0.0
        var totalAmount = 0.0
        var totalAdminFee = 0.0
        var totalCashAmount = 0.0
        var totalTips = 0.0
        var totalSurges = 0.0
        var totalGuarantee = 0.0
        var totalPetrol = 0.0
        var totalRewards = 0.0

        // Sum values for each day
        apiEarningsCurrentSummary.daily_earnings.forEach { dailyEarning ->
            if (country != null) {
                // Once a country is known, every day must name the same one, or mapping fails.
                val dailyEarningCountry = dailyEarning.getMetaDataByType("country", apiEarningsCurrentSummary.metaData)
                    ?: throw ApiMappingException("Country missing from current summary entry")
                if (country.id != dailyEarningCountry.id) {
                    throw ApiMappingException("Multiple countries in current summary: ${country.name} ${dailyEarningCountry.name}")
                }
            }

            totalAmount += dailyEarning.amount
            dailyEarning.summary_totals.orders?.let {
                totalAdminFee += it.amount
                // An orders total without a count fails the whole summary.
                deliveryCount += it.count ?: throw ApiMappingException("Missing count from summary_totals.orders")
            }

            dailyEarning.summary_totals.sessions_worked?.let {
                totalSessionsWorked += it.amount
                // Seconds are summed so they can be shown as hours and minutes. They are required
                // whenever a sessions_worked total is present.
                totalSecondsWorked += it.seconds_worked
                    ?: throw ApiMappingException("Missing seconds_worked from summary_totals.sessions_worked")
            }
            dailyEarning.summary_totals.tips?.let {
                totalTips += it.amount
            }
            dailyEarning.summary_totals.surges?.let {
                totalSurges += it.amount
            }
            dailyEarning.summary_totals.guarantees?.let {
                totalGuarantee += it.amount
            }
            dailyEarning.summary_totals.petrol?.let {
                totalPetrol += it.amount
            }
            dailyEarning.summary_totals.rewards?.let {
                totalRewards += it.amount
            }

            // Adjustments are summed by type within the day and then added into the running map.
            // For example, TRAINING 10 on one day and -10 on another nets to 0, and that type is
            // then skipped.
            adjustmentGroups.mergeMaps(
                dailyEarning.summary_totals.adjustments.groupBy { it.type }
                    .mapValues { (_, adjustmentList) ->
                        adjustmentList.sumOf { it.amount }
                    },
            ) { value1, value2 ->
                value1 + value2
            }

            dailyEarning.summary_totals.cash_payment?.let {
                totalCashAmount += it.amount
            }
        }

        // The summed seconds are turned into milliseconds, so 5400 seconds become 5,400,000. The
        // first and second parts of the split fill the hours-and-minutes subtitle.
        val sessionWorkedDuration = dateTimeUtils.splitDuration(((totalSecondsWorked * 1000).toLong()), TimeUnit.MILLISECONDS)
        val decimals = country?.currency_decimals ?: 2
        val (totalWhole, totalPart) = currencyMapper.splitAmount(totalAmount, decimals)

        val dayItems = buildList {
            // The order-fee entry is shown when there are orders, even if their fees sum to zero.
            // It carries the cash line, which is filled only under isFlag34.
            if (totalAdminFee != 0.0 || deliveryCount > 0) {
                add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_delivery_order_fees),
                        subtitle = appContext.getPluralString(R.plurals.earnings_history_order_count, deliveryCount, deliveryCount),
                        displayAmount = currencyMapper.formatAmount(totalAdminFee, country),
                        amount = totalAdminFee,
                        formattedPaidInCash = paidInCashMapper.cashPaymentSpecification(totalCashAmount, country),
                    ),
                )
            }
            if (totalSessionsWorked != 0.0) {
                add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_delivery_attended_sessions),
                        subtitle = appContext.getString(
                            R.string.earnings_current_summary_hours_minutes,
                            sessionWorkedDuration.first.toString(),
                            sessionWorkedDuration.second.toString(),
                        ),
                        displayAmount = currencyMapper.formatAmount(totalSessionsWorked, country),
                        amount = totalSessionsWorked,
                    ),
                )
            }
            if (totalTips != 0.0) {
                add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_delivery_tips),
                        subtitle = null,
                        displayAmount = currencyMapper.formatAmount(totalTips, country),
                        amount = totalTips,
                    ),
                )
            }
            if (totalSurges != 0.0) {
                add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_delivery_extra_fees),
                        subtitle = null,
                        displayAmount = currencyMapper.formatAmount(totalSurges, country),
                        amount = totalSurges,
                    ),
                )
            }
            if (totalGuarantee != 0.0) {
                add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_current_summary_minimum_order_incentive),
                        subtitle = null,
                        displayAmount = currencyMapper.formatAmount(totalGuarantee, country),
                        amount = totalGuarantee,
                    ),
                )
            }
            if (totalPetrol != 0.0) {
                add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_delivery_petrol),
                        subtitle = null,
                        displayAmount = currencyMapper.formatAmount(totalPetrol, country),
                        amount = totalPetrol,
                    ),
                )
            }

            // Add adjustments
            // Skip adjustments that sum to zero
            adjustmentGroups.filterValues { it != 0.0 }.forEach { (adjustment, adjustmentAmount) ->
                val adjustmentStringId = when (adjustment) {
                    "OTHER" -> R.string.earnings_current_summary_another
                    "OVERPAYMENT_DEBIT" -> R.string.earnings_current_summary_overpayment_debit
                    "UNDERPAYMENT_CREDIT" -> R.string.earnings_current_summary_underpayment_credit
                    "EXPENSE_REIMBURSEMENT" -> R.string.earnings_current_summary_expense_reimbursement
                    "ADMIN_FEE" -> R.string.earnings_current_summary_admin_fee
                    "BONUS_INCENTIVE" -> R.string.earnings_current_summary_bonus_incentive
                    "EQUIPMENT_DEPOSIT" -> R.string.earnings_current_summary_kit_repayment
                    "EQUIPMENT_INSTALL_CREDIT" -> R.string.earnings_current_summary_equipment_installation
                    "MARKETING" -> R.string.earnings_current_summary_marketing_campaign
                    "REFERRAL_BONUS" -> R.string.earnings_current_summary_rider_referral
                    "TRAINING" -> R.string.earnings_current_summary_training
                    else -> R.string.earnings_current_summary_another
                }

                // One entry per adjustment type that sums to non-zero. "OTHER" and any unknown
                // type share the same title.
                add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(adjustmentStringId),
                        subtitle = null,
                        displayAmount = currencyMapper.formatAmount(adjustmentAmount, country),
                        amount = adjustmentAmount,
                    ),
                )
            }

            if (totalRewards != 0.0) {
                add(
                    EarningsEntry(
                        deliveryId = 0L,
                        deliveryDrnId = null,
                        title = appContext.getString(R.string.earnings_delivery_rewards),
                        subtitle = null,
                        displayAmount = currencyMapper.formatAmount(totalRewards, country),
                        amount = totalRewards,
                    ),
                )
            }
        }

        val currencySymbol = currencyMapper.currencyLabel(country)
            .orEmpty()

        // The symbol, whole part and fraction go into EarningsAmount in that order.
        val totalAmountToPay = EarningsAmount(
            major = currencySymbol,
            separator = totalWhole,
            minor = totalPart,
        )

        // A missing enabled value counts as false, and editable counts only when it is exactly
        // true.
        val cashOutMapped = apiEarningsCurrentSummary.cash_out?.let {
            EarningsCashOut(
                it.enabled ?: false,
                it.message,
                it.editable == true,
            )
        }

        return EarningsDetails(
            totalEarnings = totalAmountToPay,
            entries = dayItems,
            cashOut = cashOutMapped,
        )
    }

    /**
     * Formats the summary amount in the summary's own country, and throws when the summary carries
     * no country reference.
     */
    private fun formatCurrentSummaryTotal(
        currentSummaryTotal: ApiEarningsCurrentSummaryTotal,
        metaData: List<ApiEarningsMetaData>,
        date: String,
    ): String {
        val country = currentSummaryTotal.getMetaDataByType("country", metaData)
            ?: throw ApiMappingException("country reference missing from ApiEarningsCurrentSummaryTotal on day $date")
        return currencyMapper.formatAmount(currentSummaryTotal.amount, country)
    }

    /**
     * Turns each line item (a week or a month) into a history entry and fills dayMap with its day
     * list. historyDaysId is the item's position on this page, so ids repeat from page to page.
     * The repository therefore adds the page to its cache key.
     */
    private fun buildHistoryItems(
        historyType: HistoryType,
        apiEarningsHistory: ApiEarningsHistory,
        page: Int,
        formatTitle: (start: ZonedDateTime, end: ZonedDateTime) -> Pair<String, String>,
    ): Pair<List<EarningsHistoryEntry>, Map<Long, EarningsHistoryDays>> {
        val dayMap = mutableMapOf<Long, EarningsHistoryDays>()
        val history = apiEarningsHistory.line_items.mapIndexed { id, weeklyEarning ->
            val start: ZonedDateTime = dateTimeUtils.parseStartOfDayInZone(weeklyEarning.range[0], riderInfo.zone.timezone)
            val end: ZonedDateTime = dateTimeUtils.parseStartOfDayInZone(weeklyEarning.range[1], riderInfo.zone.timezone)
            val historyDaysId = id.toLong()
            val (title, detailsTitle) = formatTitle(start, end)
            // Totals are sums over the period's days. Orders are counted from each day's order
            // totals.
            val totalAmount = weeklyEarning.daily_earnings.sumOf { it.amount }
            val totalOrders = weeklyEarning.daily_earnings.sumOf { it.summary_totals.orders.count }
            // The first day's country is used, falling back to any country in the metadata. A null
            // country still formats, with the formatter's default of 2 decimals.
            val country = weeklyEarning.daily_earnings.firstOrNull()?.getMetaDataByType("country", apiEarningsHistory.metaData)
                ?: apiEarningsHistory.metaData?.firstOrNull { it.type == "country" }
            // A missing cash amount counts as 0. The cash label appears only when the sum is
            // positive and isFlag34 is off.
            val totalCash = weeklyEarning.daily_earnings.sumOf { it.cashAmount ?: 0.0 }
            val cashCollected = if (totalCash > 0.0 && !featureFlag.isFlag34()) {
                strings.get(R.string.earnings_collected_in_cash, currencyMapper.formatAmount(totalCash, country))
            } else {
                null
            }

            // Fills dayMap as a side effect; the returned entry and the day list share the same
            // historyDaysId.
            addHistoryDay(historyType, dayMap, historyDaysId, detailsTitle, totalAmount, totalCash, totalOrders, weeklyEarning.daily_earnings, country)

            EarningsHistoryEntry(
                historyDaysId = historyDaysId,
                page = page,
                title = title,
                subtitle = appContext.getPluralString(R.plurals.earnings_current_summary_order_count, totalOrders, totalOrders),
                displayAmount = currencyMapper.formatAmount(totalAmount, country),
                amount = totalAmount,
                cashDisplayAmount = cashCollected,
            )
        }
        return history to dayMap
    }

    /**
     * Builds and stores the day list for one period: its total split for display, one line per day
     * and an optional cash summary row.
     */
    private fun addHistoryDay(
        historyType: HistoryType,
        daysListMap: MutableMap<Long, EarningsHistoryDays>, historyDaysId: Long, title: String,
        amount: Double, totalCashAmount: Double, orderCount: Int, dailyEarnings: List<ApiEarningsHistoryDailyEarnings>,
        country: ApiEarningsMetaData?,
    ) {
        val mult = country?.currency_decimals ?: 2
        val (whole, part) = currencyMapper.splitAmount(amount, mult)
        val totalAmount = EarningsAmount(currencyMapper.currencyLabel(country).orEmpty(), whole, part)
        val dailyEarningsList = dailyEarnings.map { dailyEarning ->
            val date = dateTimeUtils.parseStartOfDayInZone(dailyEarning.date, riderInfo.zone.timezone)
            // Each day gets its own cash label, following the same rule as the period: a positive
            // amount with isFlag34 off.
            val cashCollected = dailyEarning.cashAmount?.takeIf { it > 0.0 }?.let {
                if (!featureFlag.isFlag34()) {
                    strings.get(R.string.earnings_collected_in_cash, currencyMapper.formatAmount(it, country))
                } else {
                    null
                }
            }

            EarningsHistoryDay(
                dayId = dailyEarning.date,
                title = dateTimeUtils.formatWeekdayDay(date),
                subtitle = appContext.getPluralString(R.plurals.earnings_current_summary_order_count, dailyEarning.summary_totals.orders.count, dailyEarning.summary_totals.orders.count),
                amount = currencyMapper.formatAmount(dailyEarning.amount, country),
                cashDisplayAmount = cashCollected,
            )
        }
        // The cash row is the only summary total here. Its title depends on whether the period is
        // a week or a month.
        val summaryTotals = if (totalCashAmount > 0.0 && !featureFlag.isFlag34()) {
            listOf(
                EarningsSummaryTotal(
                    title = when (historyType) {
                        HistoryType.Weekly -> strings.get(R.string.earnings_collected_cash_this_week)
                        HistoryType.Monthly -> strings.get(R.string.earnings_collected_cash_this_month)
                    },
                    amount = currencyMapper.formatAmount(totalCashAmount, country),
                ),
            )
        } else {
            listOf()
        }

        daysListMap[historyDaysId] = EarningsHistoryDays(title, totalAmount, summaryTotals, orderCount, dailyEarningsList)
    }

    /**
     * Finds the activity (session) a transaction belongs to
     */
    private fun findActivityForTransaction(
        transaction: ApiEarningsTransaction,
        apiEarningsDay: ApiEarningsDay,
        date: String,
        timezone: String,
    ): ActivityInfo? = when (transaction.event_type) {
        "tip", "surge" -> findOrderActivity(transaction, apiEarningsDay, date)
        "reward" -> {
            // A reward is placed by its challenge end time. It joins the latest activity that
            // clocked in at or before that time, or else gets a placeholder session of its own.
            val challengeEndsAt = transaction.getMetaDataByType("reward", apiEarningsDay.metaData)?.challenge_ends_at
            if (challengeEndsAt != null) {
                findActivityByRewardDate(
                    rewardDate = challengeEndsAt,
                    references = apiEarningsDay.metaData,
                    timezone = timezone,
                ) ?: rewardActivity(transaction.id, challengeEndsAt)
            } else {
                throw ApiMappingException("no date found when mapping ${transaction.event_type} transaction on day $date")
            }
        }
        else -> {
            // Other types use their own activity reference. A null result sends mapDay to its
            // petrol-or-fail branch.
            transaction.getMetaDataByType("activity", apiEarningsDay.metaData)
                ?.let { ActivityInfo(it.id.toString(), it) }
        }
    }

    /**
     * Finds the latest activity that clocked in at or before the reward date
     */
    private fun findActivityByRewardDate(rewardDate: String, references: List<ApiEarningsMetaData>?, timezone: String): ActivityInfo? {
        // Activities are ordered by clock-in, latest first, and the first at or before the reward
        // wins. For example, with clock-ins at 09:00 and 14:00, a reward ending at 13:00 matches
        // the 09:00 activity. Without metadata the result is null.
        val rewardDateTime = dateTimeUtils.parseZonedInZone(rewardDate, timezone)
        return references
            ?.asSequence()
            ?.filter { reference -> reference.type == "activity" }
            ?.sortedByDescending { dateTimeUtils.parseZonedInZone(it.effective_clock_in, timezone) }
            ?.firstOrNull { rewardDateTime >= dateTimeUtils.parseZonedInZone(it.effective_clock_in, timezone) }
            ?.let { ActivityInfo(it.id.toString(), it) }
    }

    /**
     * Placeholder current activity for a reward with no matching activity
     */
    private fun rewardActivity(id: Long, effectiveClockIn: String): ActivityInfo {
        // The key holds the transaction id, so each unmatched reward gets its own session, with
        // its clock-in set to the challenge end.
        val key = "reward_${id}"
        val activity = ApiEarningsMetaData(
            id, null, "activity", null, null, null, null, null,
            effectiveClockIn, null, true, null, null, null, null, null, null,
        )
        return ActivityInfo(key, activity)
    }

    /**
     * Puts a tip or surge in the session of the delivery, stacked_delivery or assignment
     * transaction that references the same order. That way it reaches the same builder even if its
     * own activity differs.
     */
    private fun findOrderActivity(transaction: ApiEarningsTransaction, apiEarningsDay: ApiEarningsDay, date: String): ActivityInfo? {
        val order = transaction.getMetaDataByType("order", apiEarningsDay.metaData)
        if (order != null) {
            // Use the activity of the delivery, stacked_delivery or assignment transaction
            // for this order if there is one, else the transaction's own activity
            val deliveryTransaction = apiEarningsDay.transactions.find { candidate ->
                candidate.referencePointers.any { it.id == order.id } && listOf("delivery", "stacked_delivery", "assignment").contains(candidate.event_type)
            }
            val activity = if (deliveryTransaction != null) {
                deliveryTransaction.getMetaDataByType("activity", apiEarningsDay.metaData).let {
                    if (it != null) {
                        ActivityInfo(it.id.toString(), it)
                    } else {
                        null
                    }
                }
            } else {
                null
            }

            if (activity != null) {
                return activity
            }
        }

        return transaction.getMetaDataByType("activity", apiEarningsDay.metaData).let {
            if (it != null) {
                ActivityInfo(it.id.toString(), it)
            } else {
                null
            }
        }
    }

    /**
     * Creates the session on the first transaction for a key. Later transactions reuse it
     * unchanged, even if their activity data differs.
     */
    private fun getOrCreateSession(
        sessions: MutableMap<String, WorkedSession>,
        info: ActivityInfo,
        timezone: String,
        date: String,
    ): WorkedSession {
        return sessions.getOrPut(info.key) {
            WorkedSession(
                start = dateTimeUtils.parseZonedInZone(info.activity.effective_clock_in, timezone),
                end = if (!info.activity.current) {
                    // A finished activity must have a clock-out, or the day fails.
                    val clockOut = info.activity.effective_clock_out
                        ?: throw ApiMappingException("Clock out time missing for finished session on day $date")

                    dateTimeUtils.parseZonedInZone(clockOut, timezone)
                } else {
                    null
                },
                current = info.activity.current,
                timezone = timezone,
            )
        }
    }

    /**
     * Get or create the delivery builder holding this order and fill in
     * the order's details
     */
    private fun applyDeliveryTransaction(
        transaction: ApiEarningsTransaction,
        transactions: List<ApiEarningsTransaction>,
        metaData: List<ApiEarningsMetaData>,
        deliveryBuilders: MutableList<DeliveryBuilder>,
        timezone: String,
        date: String,
    ) {
        // Finds the first cash_payment transaction that references the same order, or null when
        // there is none.
        val cashAmount = paidInCashMapper.findCashPaymentForDelivery(transaction, transactions, metaData)
        val order = transaction.getMetaDataByType("order", metaData)
            ?: throw ApiMappingException("no order found when mapping ${transaction.event_type} transaction on day $date")

        // Reuses the builder that already holds this order, for example one created by an earlier
        // tip; otherwise it starts a new one.
        val builder = getOrCreateBuilders(deliveryBuilders, listOf(order.id)).firstOrNull()
            ?: DeliveryBuilder().also { deliveryBuilders.add(it) }

        builder.transactionId = transaction.id
        builder.time = dateTimeUtils.parseZonedInZone(order.delivery_end_at, timezone)

        // Example: with isFlag34 on, a 4.00 fee and 2.50 cash give 6.50. With it off, the amount
        // is 4.00 and 2.50 is recorded as cash owed.
        builder.amount = transaction.amount + if (featureFlag.isFlag34() && cashAmount != null) {
            cashAmount
        } else {
            0.0
        }

        // Keeps any tip or extra fee already on this order's detail and fills in the remaining
        // fields.
        builder.details.getOrPut(order.id) { DeliveryDetailsBuilder() }.run {
            orderId = order.id
            drnId = order.drn_id
            start = dateTimeUtils.parseZonedInZone(order.delivery_start_at, timezone)
            end = dateTimeUtils.parseZonedInZone(order.delivery_end_at, timezone)
            title = order.restaurant_name
                ?: throw ApiMappingException("restaurant name missing from order on day $date")

            // The zone comes from the transaction's own references, not from the order.
            val zoneMetadata = transaction.getMetaDataByType("zone", metaData)
            val anyZone = zoneMetadata
                ?: throw ApiMappingException("zone code is missing from transaction on day $date")

            zone = anyZone.code ?: throw ApiMappingException("zone code is missing from transaction on day $date")
            // The code is the last four digits of the order id: 1234567 gives "4567", and an id
            // shorter than four digits is used whole.
            code = order.id.toString().takeLast(4)
            // Under isFlag34 a missing cash payment leaves any earlier cashPaid in place.
            // Otherwise cashOwed is overwritten, even with null.
            if (featureFlag.isFlag34()) {
                if (cashAmount != null) cashPaid = cashAmount
            } else {
                cashOwed = cashAmount
            }
        }
    }

    /**
     * Fills in a reward's builder and details from the transaction's reward reference
     */
    private fun applyRewardTransaction(
        transaction: ApiEarningsTransaction,
        metaData: List<ApiEarningsMetaData>,
        deliveryBuilders: MutableList<DeliveryBuilder>,
        timezone: String,
        date: String,
    ) {
        // Fills a reward's builder and detail from the transaction's reward reference, using the
        // challenge times.
        val reward = transaction.getMetaDataByType("reward", metaData)
            ?: throw ApiMappingException("no reward found when mapping ${transaction.event_type} transaction on day $date")

        val builder = getOrCreateBuilders(deliveryBuilders, listOf(reward.id)).firstOrNull()
            ?: DeliveryBuilder().also { deliveryBuilders.add(it) }
        // Marks the builder as a reward, so output labels it as a reward and leaves it out of
        // delivery details.
        builder.eventType = transaction.event_type
        builder.transactionId = transaction.id
        builder.time = dateTimeUtils.parseZonedInZone(reward.challenge_ends_at, timezone)
        builder.amount = transaction.amount

        builder.details.getOrPut(reward.id) { DeliveryDetailsBuilder() }.run {
            orderId = reward.id
            drnId = reward.drn_id
            start = dateTimeUtils.parseZonedInZone(reward.challenge_starts_at, timezone)
            end = dateTimeUtils.parseZonedInZone(reward.challenge_ends_at, timezone)
            title = strings.get(R.string.earnings_challenge_incentive_completed_reward)
            // Empty zone and code are enough for the detail to count as complete.
            zone = ""
            code = ""
        }
    }

    /**
     * Handles a transaction that covers several orders. It gathers every builder already holding
     * any of those orders into one builder, fills in a detail for each order, and sets the line's
     * fee to the transaction amount plus any cash.
     */
    private fun applyDeliveryGroupTransaction(
        transaction: ApiEarningsTransaction,
        transactions: List<ApiEarningsTransaction>,
        metaData: List<ApiEarningsMetaData>,
        deliveryBuilders: MutableList<DeliveryBuilder>,
        timezone: String,
        date: String,
    ) {
        val trackedReferences = transaction.getReferencesByType("order", metaData, date)
            ?: throw ApiMappingException("no orders found when mapping ${transaction.event_type} transaction on day $date")
        // Orders are sorted by delivery end, so the last one sets the line's time.
        val orders = trackedReferences.sortedBy { it.delivery_end_at }
        val orderIds = orders.map { it.id }
        val orderBuilders = getOrCreateBuilders(deliveryBuilders, orderIds)
        val builder: DeliveryBuilder = when {
            // Example: a tip for order A created one builder and a surge for order B created
            // another. A stacked transaction referencing A and B removes both, merges the second
            // builder's details into the first, and re-adds the first at the end. Position does
            // not matter, because output sorts by time.
            orderBuilders.size > 1 -> {
                // Merge all builders holding these orders into the first one
                var combined: DeliveryBuilder? = null
                for ((index, value) in orderBuilders.withIndex()) {
                    deliveryBuilders.remove(value)
                    if (index > 0) {
                        combined!!.details.mergeMaps(value.details) { value1, value2 ->
                            mergeDetails(value1, value2)
                        }
                    } else {
                        combined = value
                    }
                }
                deliveryBuilders.add(combined!!)
                combined
            }
            orderBuilders.size == 1 -> {
                orderBuilders[0]
            }
            else -> {
                val newBuilder = DeliveryBuilder()
                deliveryBuilders.add(newBuilder)
                newBuilder
            }
        }

        // Overwrites the transaction id and time that any merged builder had before.
        builder.transactionId = transaction.id
        builder.time = dateTimeUtils.parseZonedInZone(orders.last().delivery_end_at, timezone)
        val zoneMetadata = transaction.getMetaDataByType("zone", metaData)
        val zoneCode = zoneMetadata?.code
            ?: throw ApiMappingException("zone code is missing from transaction on day $date")

        // Cash is added to the amount only under isFlag34. Without it, each order's cash is kept
        // as cash owed.
        var cashPaidTotal = 0.0
        orders.forEach { data ->
            builder.details.getOrPut(data.id) { DeliveryDetailsBuilder() }.apply {
                orderId = data.id
                drnId = data.drn_id
                start = dateTimeUtils.parseZonedInZone(data.delivery_start_at, timezone)
                end = dateTimeUtils.parseZonedInZone(data.delivery_end_at, timezone)
                title = data.restaurant_name
                    ?: throw ApiMappingException("restaurant name missing from stacked order on day $date")
                zone = zoneCode

                code = data.id.toString().takeLast(4)
                val cashPaid = paidInCashMapper.findCashPaymentForOrder(
                    orderId = data.id,
                    deliveryTransaction = transaction,
                    transactions = transactions,
                    metaDataList = metaData,
                )
                if (featureFlag.isFlag34()) {
                    if (cashPaid != null) this.cashPaid = cashPaid
                    cashPaidTotal += cashPaid ?: 0.0
                } else {
                    cashOwed = cashPaid
                }
            }
        }

        builder.amount = transaction.amount + cashPaidTotal
    }

    /**
     * Merges the tip and extra fee totals of two details builders; the other
     * fields of the result are left unset
     */
    private fun mergeDetails(detailsBuilder1: DeliveryDetailsBuilder, detailsBuilder2: DeliveryDetailsBuilder): DeliveryDetailsBuilder {
        // Example: tips of 1.00 and 0.50 give 1.50, and a null tip with 0.50 gives 0.50. Both null
        // stay null, so no tip label appears.
        return DeliveryDetailsBuilder().apply {
            tip = if (detailsBuilder1.tip != null) {
                detailsBuilder1.tip!! + (detailsBuilder2.tip ?: 0.0)
            } else {
                detailsBuilder2.tip
            }
            extraFee = if (detailsBuilder1.extraFee != null) {
                detailsBuilder1.extraFee!! + (detailsBuilder2.extraFee ?: 0.0)
            } else {
                detailsBuilder2.extraFee
            }
        }
    }

    /**
     * Get the details builder for the order and add this tip to its tip total
     */
    private fun applyTipTransaction(
        transaction: ApiEarningsTransaction,
        metaData: List<ApiEarningsMetaData>,
        deliveryBuilders: MutableList<DeliveryBuilder>,
        date: String,
    ) {
        val order = transaction.getMetaDataByType("order", metaData)
            ?: throw ApiMappingException("no order found when mapping ${transaction.event_type} transaction on day $date")

        // Two tips on the same order add together. The order's other fields wait for its delivery
        // transaction.
        val builder = getOrCreateBuilders(deliveryBuilders, listOf(order.id)).firstOrNull()
            ?: DeliveryBuilder().also { deliveryBuilders.add(it) }
        val detailsBuilder = builder.details.getOrPut(order.id) { DeliveryDetailsBuilder() }
        detailsBuilder.orderId = order.id
        detailsBuilder.drnId = order.drn_id
        // Example: an existing tip of 1.00 plus a transaction of 0.50 gives 1.50.
        detailsBuilder.tip = (detailsBuilder.tip ?: 0.0) + transaction.amount
    }

    /**
     * Get the details builder for the order and add this surge to its extra
     * fee total
     */
    private fun applySurgeTransaction(
        transaction: ApiEarningsTransaction,
        metaData: List<ApiEarningsMetaData>,
        deliveryBuilders: MutableList<DeliveryBuilder>,
        date: String,
    ) {
        val order = transaction.getMetaDataByType("order", metaData)
            ?: throw ApiMappingException("no order found when mapping ${transaction.event_type} transaction on day $date")

        // Surges on the same order add together into the extra fee.
        val builder = getOrCreateBuilders(deliveryBuilders, listOf(order.id)).firstOrNull()
            ?: DeliveryBuilder().also { deliveryBuilders.add(it) }
        val detailsBuilder = builder.details.getOrPut(order.id) { DeliveryDetailsBuilder() }

        detailsBuilder.orderId = order.id
        detailsBuilder.drnId = order.drn_id
        detailsBuilder.extraFee = (detailsBuilder.extraFee ?: 0.0) + transaction.amount
    }

    /**
     * Only looks builders up, and returns every one whose details share an order id with the given
     * ids, in list order. Callers create a builder when the result is empty.
     */
    private fun getOrCreateBuilders(
        deliveryBuilders: List<DeliveryBuilder>,
        commonReferenceIds: List<Long>,
    ): List<DeliveryBuilder> {
        return deliveryBuilders.map {
            Pair(it.details.values.map { detail -> detail.orderId }, it)
        }
            .filter { it.first.intersect(commonReferenceIds).isNotEmpty() }
            .map { it.second }
    }

    /**
     * Formats the invoice period in the rider zone's timezone and its amount in the invoice's
     * country. It fails when that country reference is missing.
     */
    private fun mapLatestInvoice(
        apiEarningsLatestInvoice: ApiEarningsLatestInvoice,
        metaData: List<ApiEarningsMetaData>,
        date: String,
    ): LatestInvoice {
        val title = appContext.getString(R.string.earnings_overview_latest_invoice)
        val startDateZoned = dateTimeUtils.parseZonedInZone(apiEarningsLatestInvoice.start_date, riderInfo.zone.timezone)
        val endDateZoned = dateTimeUtils.parseZonedInZone(apiEarningsLatestInvoice.end_date, riderInfo.zone.timezone)
        val description1 = "${dateTimeUtils.formatDayMonthShort(startDateZoned)}–${dateTimeUtils.formatDayMonthShort(endDateZoned)}"
        val country = apiEarningsLatestInvoice.getMetaDataByType("country", metaData)
            ?: throw ApiMappingException("country reference missing from ApiEarningsLatestInvoice on day $date")

        val description2 = currencyMapper.formatAmount(apiEarningsLatestInvoice.amount, country)
        return LatestInvoice(title, description1, description2, apiEarningsLatestInvoice.amount)
    }

    /**
     * An attended-session line has no delivery id. Its subtitle is the clock-in to clock-out
     * range, with the end left blank while the session is current.
     */
    private fun buildAttendedSessionLine(
        transaction: ApiEarningsTransaction,
        activity: ApiEarningsMetaData,
        country: ApiEarningsMetaData?,
        timezone: String,
    ): EarningsEntry {
        val title = appContext.getString(R.string.earnings_dayview_attended_session)
        val startTime = dateTimeUtils.formatHourMinuteZoned(dateTimeUtils.parseZonedInZone(activity.effective_clock_in, timezone))
        val endTime = if (!activity.current) {
            activity.effective_clock_out?.let {
                dateTimeUtils.formatHourMinuteZoned(dateTimeUtils.parseZonedInZone(it, timezone))
            } ?: ""
        } else {
            ""
        }

        return EarningsEntry(
            deliveryId = null,
            deliveryDrnId = null,
            title = title,
            subtitle = "$startTime–$endTime",
            displayAmount = currencyMapper.formatAmount(transaction.amount, country),
            amount = transaction.amount,
        )
    }

    /**
     * Builds one session entry from a complete builder. The subtitle starts with the delivery
     * time, or the challenge window for a reward. The multiple-deliveries text, the extra-fees
     * label and the tip label follow when they apply, joined by " • ".
     */
    private fun buildEarningsLine(
        transaction: DeliveryBuilder,
        dateTimeUtils: DateTimeHelper,
        appContext: Context,
        country: ApiEarningsMetaData?,
    ): EarningsEntry {
        val title = StringBuilder()
        // Check if this is a reward transaction
        val isRewardTransaction = transaction.eventType == "reward"
        val entryType = if (isRewardTransaction) {
            EarningsEntry.EntryType.REWARD
        } else {
            EarningsEntry.EntryType.DELIVERY
        }

        // Format appropriate title based on transaction type
        val orderTitle = when (entryType) {
            EarningsEntry.EntryType.REWARD -> {
                // A reward's single detail holds the challenge start and end.
                val rewardDetails = transaction.details.values.firstOrNull() ?: throw ApiMappingException("no reward found when mapping ${transaction.eventType} transaction on day ${transaction.time}")
                strings.get(
                    R.string.earnings_challenge_incentive_completed_timing,
                    dateTimeUtils.formatHourMinuteZoned(rewardDetails.start),
                    dateTimeUtils.formatHourMinuteZoned(rewardDetails.end),
                )
            }
            else -> {
                // For regular orders, just show the time
                dateTimeUtils.formatHourMinuteZoned(transaction.time)
            }
        }

        title.append(orderTitle)

        // The multiple-deliveries text appears only when the line covers more than one order.
        if (transaction.details.size > 1) {
            title.append(" • ")
            title.append(
                appContext.getLocalizedString(
                    R.string.earnings_delivery_multiple_deliveries,
                    transaction.details.size,
                ),
            )
        }

        if (transaction.details.values.any { it.extraFee != null }) {
            title.append(" • ")
            title.append(appContext.getString(R.string.earnings_delivery_extra_fees))
        }

        if (transaction.details.values.any { it.tip != null }) {
            title.append(" • ")
            title.append(appContext.getString(R.string.earnings_delivery_tip))
        }

        // Example: a 4.00 fee, a 1.00 surge and a 2.00 tip show as 7.00.
        val deliveryAmount = transaction.amount

        var amount = deliveryAmount

        // Add the extra fees and tips of every order
        val totalFees = transaction.details.values.sumOf { details ->
            (details.extraFee ?: 0.0) + (details.tip ?: 0.0)
        }

        amount += totalFees

        // The title is the restaurant of the earliest-starting order.
        val firstOrder = transaction.details.values
            .sortedBy { it.start }
            .first()

        // Cash paid under isFlag34 is summed for the cash line. collectedInCash is true when the
        // cash owed before the flag sums to more than zero.
        val cashPaid = transaction.details.values.sumOf { it.cashPaid ?: 0.0 }

        return EarningsEntry(
            deliveryId = transaction.transactionId,
            deliveryDrnId = transaction.label,
            title = firstOrder.title,
            subtitle = title.toString(),
            displayAmount = currencyMapper.formatAmount(amount, country),
            amount = amount,
            formattedPaidInCash = paidInCashMapper.cashPaymentSpecification(cashPaid, country),
            collectedInCash = transaction.details.values.sumOf { it.cashOwed ?: 0.0 } > 0.0,
            entryType = entryType,
        )
    }

    /**
     * Builds the detail screen for one delivery line: its orders, a fee row, an optional extra-fee
     * row and tip rows, and the grand total.
     */
    private fun buildOrderDetail(orderBuilder: DeliveryBuilder, country: ApiEarningsMetaData?): DeliveryDetails {
        // Null when no order has an extra fee, so the row is left out rather than showing zero.
        val totalExtraFee = orderBuilder.details.values.filter { it.extraFee != null }.run {
            ifEmpty {
                null
            }?.sumOf { it.extraFee!! }
        }
        // Pairs each tipped order's code with its tip, and is null when no order was tipped.
        val currentTipRates = orderBuilder.details.filterValues { it.tip != null }.run {
            ifEmpty {
                null
            }?.map {
                Pair(it.value.code, it.value.tip!!)
            }
        }

        val cashPaymentString = paidInCashMapper.orderFeesSpecification(
            orderBuilders = orderBuilder.details.values.toList(),
            country = country,
        )
        // Orders are listed in the order they were first seen. Each carries its own cash-collected
        // text, which is filled only from cash owed.
        val orders = orderBuilder.details.keys.map { id ->
            orderBuilder.details[id]?.let { detail ->
                val cashPayment = paidInCashMapper.formatCashCollected(
                    orderBuilder = detail,
                    country = country,
                )
                val title = detail.title
                val time = "${
                    dateTimeUtils.formatHourMinuteZoned(
                        detail.start,
                    )
                }–${dateTimeUtils.formatHourMinuteZoned(detail.end)}"

                DeliveryOrder(id, detail.drnId, title, time, detail.zone, detail.code, cashPayment)
            }
        }.filterNotNull()

        val lineItems = buildList {
            val orderFeesTitle = appContext.getString(R.string.earnings_order_detail_order_fee)
            val orderFeesAmount = currencyMapper.formatAmount(orderBuilder.amount, country)
            add(DeliveryComponent(orderFeesTitle, orderFeesAmount, cashPaymentString))

            if (totalExtraFee != null) {
                val extraFeeTitle = appContext.getString(R.string.earnings_order_detail_extra_fee)
                val extraFeeAmount = currencyMapper.formatAmount(totalExtraFee, country)

                add(DeliveryComponent(extraFeeTitle, extraFeeAmount))
            }

            if (currentTipRates != null) {
                // A single tip gets a plain title. Several tips each get a title that includes the
                // order code, which is the first value of each pair.
                if (currentTipRates.size == 1) {
                    val value = currentTipRates[0].second
                    val tipTitle = appContext.getString(R.string.earnings_order_detail_tip_one)
                    val tipAmount = currencyMapper.formatAmount(value, country)
                    add(DeliveryComponent(tipTitle, tipAmount))
                } else {
                    currentTipRates.forEach { (amount, value) ->
                        val tipTitle = appContext.getString(R.string.earnings_order_detail_tip, amount)
                        val tipAmount = currencyMapper.formatAmount(value, country)
                        add(DeliveryComponent(tipTitle, tipAmount))
                    }
                }
            }
        }

        // Example: a 4.00 fee, 1.00 in extra fees and tips of 2.00 and 0.50 give 7.50.
        val totalFees = orderBuilder.amount + (totalExtraFee ?: 0.0) + (currentTipRates?.sumOf { it.second } ?: 0.0)

        return DeliveryDetails(orderBuilder.transactionId, orderBuilder.label, orders, lineItems, currencyMapper.formatAmount(totalFees, country))
    }

  // sort orders by end_time -> earliest first
  class OrderBuilderComparator<T> : Comparator<DeliveryDetailsBuilder> {
    override fun compare(left: DeliveryDetailsBuilder, right: DeliveryDetailsBuilder) =
        compareValues(left.end, right.end)
  }

  // sort metadata by delivery end -> earliest first
  class DeliveryEndTimeComparator<T> : Comparator<ApiEarningsMetaData> {
    override fun compare(left: ApiEarningsMetaData, right: ApiEarningsMetaData) =
        compareValues(left.delivery_end_at, right.delivery_end_at)
  }

  // sort deliveries by end time -> earliest first
  private class FeeAscendingComparator<T> : Comparator<DeliveryBuilder> {
    override fun compare(left: DeliveryBuilder, right: DeliveryBuilder) =
        compareValues(left.time, right.time)
  }

  // sort deliveries by end time -> latest first
  private class FeeDescendingComparator<T> : Comparator<DeliveryBuilder> {
    override fun compare(left: DeliveryBuilder, right: DeliveryBuilder) =
        compareValues(right.time, left.time)
  }

  // sort sessions with latest first
  private class DeliveryDescendingComparator<T> : Comparator<WorkedSession> {
    override fun compare(left: WorkedSession, right: WorkedSession) =
        compareValues(right.start, left.start)
  }

    /**
     * Chooses the cash summary title for a week or a month in a history day list.
     */
    enum class HistoryType {
        Weekly,
        Monthly
    }
}
