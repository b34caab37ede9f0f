/*
 * Groups int identifiers for plural string resources as compile-time constants that callers pass
 * to Android's quantity-string lookup; the class only holds values.
 */
package com.jalravo.driverapp.domain;

public final class R$plurals {

    public static final int earnings_current_summary_order_count = 2131820544;

    public static final int earnings_daily_number_of_other_items = 2131820545;

    /**
     * Values do not follow field order, since this one is higher than the next field's, so never
     * derive an identifier from a neighbour.
     */
    public static final int earnings_history_days_number_of_days = 2131820547;

    public static final int earnings_history_order_count = 2131820546;

    public static final int home_planner_card_online_ends_in_hour_min = 2131820548;

    public static final int make_last_orders_checkbox = 2131820549;

    public static final int mtrl_badge_content_description = 2131820550;

    public static final int number_items_quantity = 2131820551;

    public static final int planner_slot_hours_plural = 2131820553;

    public static final int self_help_cant_reach_custo_leave_order_alert_early_subtitle = 2131820554;

    public static final int self_help_cant_reach_custo_please_wait = 2131820555;

    public static final int transit_flow_notification_collect_order = 2131820556;

    public static final int transit_flow_order_card_item_count = 2131820557;

    public static final int transit_flow_title_collect_order = 2131820558;

    /**
     * The private constructor blocks instantiation, leaving the static fields as the only access.
     */
    private R$plurals() {
    }
}
