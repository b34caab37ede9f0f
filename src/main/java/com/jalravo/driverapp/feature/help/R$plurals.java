/*
 * Maps each plural string resource to an int identifier held in a public static final field, so
 * callers name resources by constant rather than by number.
 */
package com.jalravo.driverapp.feature.help;

public final class R$plurals {
        public final static int earnings_current_summary_order_count = 2131820544;

        public final static int earnings_daily_number_of_other_items = 2131820545;

        /**
         * Values need not follow field order: this field holds a higher number than the one
         * declared after it, so look resources up by name, not position.
         */
        public final static int earnings_history_days_number_of_days = 2131820547;

        public final static int earnings_history_order_count = 2131820546;

        public final static int home_planner_card_online_ends_in_hour_min = 2131820548;

        public final static int make_last_orders_checkbox = 2131820549;

        public final static int mtrl_badge_content_description = 2131820550;

        public final static int number_items_quantity = 2131820551;

        public final static int planner_slot_hours_plural = 2131820553;

        public final static int self_help_cant_reach_custo_leave_order_alert_early_subtitle = 2131820554;

        public final static int self_help_cant_reach_custo_please_wait = 2131820555;

        public final static int transit_flow_notification_collect_order = 2131820556;

        public final static int transit_flow_order_card_item_count = 2131820557;

        public final static int transit_flow_title_collect_order = 2131820558;

        /**
         * The private constructor stops instantiation, since the class exists only for its
         * constants.
         */
        private R$plurals() {
        }
    }
