package com.jalravo.driverapp.feature.orderfeedback;

public final class R {
  private R() {
  }

  public static final class plurals {
    public static final int earnings_current_summary_order_count = 0x7f110000;

    public static final int earnings_daily_number_of_other_items = 0x7f110001;

    public static final int earnings_history_days_number_of_days = 0x7f110003;

    public static final int earnings_history_order_count = 0x7f110002;

    public static final int home_planner_card_online_ends_in_hour_min = 0x7f110004;

    public static final int make_last_orders_checkbox = 0x7f110005;

    public static final int mtrl_badge_content_description = 0x7f110006;

    public static final int number_items_quantity = 0x7f110007;

    public static final int planner_slot_hours_plural = 0x7f110009;

    public static final int self_help_cant_reach_custo_leave_order_alert_early_subtitle = 0x7f11000a;

    public static final int self_help_cant_reach_custo_please_wait = 0x7f11000b;

    public static final int transit_flow_notification_collect_order = 0x7f11000c;

    public static final int transit_flow_order_card_item_count = 0x7f11000d;

    public static final int transit_flow_title_collect_order = 0x7f11000e;

    private plurals() {
    }
  }

  public static final class raw {
    public static final int firebase_common_keep = 0x7f120002;

    public static final int firebase_crashlytics_keep = 0x7f120003;

    public static final int rider_map_skin = 0x7f12000b;

    private raw() {
    }
  }

  public static final class xml {
    public static final int ga_ad_services_config = 0x7f160002;

    private xml() {
    }
  }
}
