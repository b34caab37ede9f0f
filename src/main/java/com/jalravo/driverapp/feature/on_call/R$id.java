/*
 * Maps names to fixed int identifiers, in the form of an Android R.id resource table, with one
 * public static final int per name and no logic. Each value's upper half is 0x7f0a and only the
 * lower 16 bits differ. Reading the table top to bottom, the lower half rises in step with the
 * names sorted by character code, with gaps wherever a number is skipped. Because every field is a
 * compile-time constant, callers get the number copied into their own code at compile time, so a
 * changed value only reaches code that is rebuilt. The private constructor leaves the class as a
 * holder of constants that callers never instantiate.
 */
package com.jalravo.driverapp.feature.on_call;

/**
 * The class is final and its one constructor is private, so it can neither be subclassed nor
 * instantiated from outside; the only way to use it is through its static constants.
 */
public final class R$id {
  /**
   * Upper-case names sort ahead of every lower-case name because capital letters have smaller
   * character codes, which is why this block opens the table. As a worked number, 0x7f0a0001 is
   * 2131361793 in decimal: 0x7f0a0000 is 2130706432, plus 1. That is below 0x80000000, so the
   * value stays positive in a Java int.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The value jumps from 0x7f0a0002 to 0x7f0a0007, so the four numbers from 0x7f0a0003 to
   * 0x7f0a0006 belong to no name in this table. Looking up one of those numbers here will not find
   * a field.
   */
  public static final int NO_DEBUG = 0x7f0a0007;

  public static final int SHOW_ALL = 0x7f0a0009;

  public static final int SHOW_PATH = 0x7f0a000a;

  public static final int SHOW_PROGRESS = 0x7f0a000b;

  public static final int TOP_END = 0x7f0a000d;

  public static final int TOP_START = 0x7f0a000e;

  /**
   * After 0x7f0a000f the next value is 0x7f0a0022, so the eighteen numbers from 0x10 to 0x21 in
   * the lower half are absent from this table.
   */
  public static final int accelerate = 0x7f0a000f;

  public static final int accessibility_action_clickable_span = 0x7f0a0022;

  /**
   * The custom action names run from _0 through _31 and take the 32 consecutive values 0x7f0a0023
   * to 0x7f0a0042. They are ordered as text, not as numbers, so _10 to _19 sit between _1 and _2.
   * The value for index n is therefore not 0x7f0a0023 + n: _2 is 0x7f0a002f, not 0x7f0a0025. Code
   * that needs the constant for a given index has to name the field or build its own lookup.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0023;

  public static final int accessibility_custom_action_1 = 0x7f0a0024;

  public static final int accessibility_custom_action_10 = 0x7f0a0025;

  public static final int accessibility_custom_action_11 = 0x7f0a0026;

  public static final int accessibility_custom_action_12 = 0x7f0a0027;

  public static final int accessibility_custom_action_13 = 0x7f0a0028;

  public static final int accessibility_custom_action_14 = 0x7f0a0029;

  public static final int accessibility_custom_action_15 = 0x7f0a002a;

  public static final int accessibility_custom_action_16 = 0x7f0a002b;

  public static final int accessibility_custom_action_17 = 0x7f0a002c;

  public static final int accessibility_custom_action_18 = 0x7f0a002d;

  public static final int accessibility_custom_action_19 = 0x7f0a002e;

  /**
   * In the text ordering, _2 follows _19; _1 is 0x7f0a0024 and _2 is 0x7f0a002f, eleven apart,
   * because the ten names _10 through _19 come between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002f;

  public static final int accessibility_custom_action_20 = 0x7f0a0030;

  public static final int accessibility_custom_action_21 = 0x7f0a0031;

  public static final int accessibility_custom_action_22 = 0x7f0a0032;

  public static final int accessibility_custom_action_23 = 0x7f0a0033;

  public static final int accessibility_custom_action_24 = 0x7f0a0034;

  public static final int accessibility_custom_action_25 = 0x7f0a0035;

  public static final int accessibility_custom_action_26 = 0x7f0a0036;

  public static final int accessibility_custom_action_27 = 0x7f0a0037;

  public static final int accessibility_custom_action_28 = 0x7f0a0038;

  public static final int accessibility_custom_action_29 = 0x7f0a0039;

  /**
   * In the same ordering, _3 follows _29 and comes before _30 and _31; _4 through _9 then close
   * the block at 0x7f0a0042.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a003a;

  public static final int accessibility_custom_action_30 = 0x7f0a003b;

  public static final int accessibility_custom_action_31 = 0x7f0a003c;

  public static final int accessibility_custom_action_4 = 0x7f0a003d;

  public static final int accessibility_custom_action_5 = 0x7f0a003e;

  public static final int accessibility_custom_action_6 = 0x7f0a003f;

  public static final int accessibility_custom_action_7 = 0x7f0a0040;

  public static final int accessibility_custom_action_8 = 0x7f0a0041;

  public static final int accessibility_custom_action_9 = 0x7f0a0042;

  /**
   * The camel-case names below sort ahead of the underscore names because 'D' and 'U' have smaller
   * character codes than '_'. That places action at 0x7f0a0044, actionDown at 0x7f0a0046 and
   * action_bar at 0x7f0a0049, with 0x7f0a0045 left unassigned.
   */
  public static final int action = 0x7f0a0044;

  public static final int actionDown = 0x7f0a0046;

  public static final int actionDownUp = 0x7f0a0047;

  public static final int actionUp = 0x7f0a0048;

  public static final int action_bar = 0x7f0a0049;

  public static final int action_bar_activity_content = 0x7f0a004a;

  public static final int action_bar_container = 0x7f0a004b;

  public static final int action_bar_root = 0x7f0a004c;

  public static final int action_bar_spinner = 0x7f0a004d;

  public static final int action_bar_subtitle = 0x7f0a004e;

  public static final int action_bar_title = 0x7f0a004f;

  public static final int action_container = 0x7f0a0051;

  public static final int action_context_bar = 0x7f0a0052;

  public static final int action_divider = 0x7f0a0053;

  public static final int action_image = 0x7f0a0054;

  public static final int action_large = 0x7f0a0055;

  public static final int action_menu_divider = 0x7f0a0056;

  public static final int action_menu_presenter = 0x7f0a0057;

  public static final int action_mode_bar = 0x7f0a0058;

  public static final int action_mode_bar_stub = 0x7f0a0059;

  public static final int action_mode_close_button = 0x7f0a005a;

  /**
   * The value moves from 0x7f0a005a to 0x7f0a005e, so the three values 0x5b to 0x5d are not in
   * this table.
   */
  public static final int action_text = 0x7f0a005e;

  public static final int actions = 0x7f0a005f;

  public static final int activity_chooser_view_content = 0x7f0a0061;

  /**
   * The value jumps from activity_chooser_view_content at 0x7f0a0061 to 0x7f0a0072, leaving
   * sixteen lower-half numbers, 0x62 to 0x71, without a name here.
   */
  public static final int add = 0x7f0a0072;

  public static final int adjust_height = 0x7f0a0074;

  public static final int adjust_width = 0x7f0a0075;

  public static final int alertTitle = 0x7f0a0077;

  public static final int alert_sent_divider = 0x7f0a0078;

  public static final int alert_sent_group = 0x7f0a0079;

  public static final int alert_sent_icon = 0x7f0a007a;

  public static final int alert_sent_subtitle = 0x7f0a007b;

  public static final int alert_sent_title = 0x7f0a007c;

  public static final int aligned = 0x7f0a007d;

  public static final int allStates = 0x7f0a007f;

  public static final int already_booked = 0x7f0a0080;

  public static final int amu_text = 0x7f0a0083;

  public static final int androidx_compose_ui_view_composition_context = 0x7f0a0085;

  public static final int animateToEnd = 0x7f0a0087;

  public static final int animateToStart = 0x7f0a0088;

  public static final int antiClockwise = 0x7f0a0089;

  public static final int anticipate = 0x7f0a008a;

  public static final int appbar = 0x7f0a008c;

  public static final int arc = 0x7f0a008d;

  public static final int arrow = 0x7f0a008e;

  public static final int asConfigured = 0x7f0a0094;

  /**
   * This name and the one with the _shadow suffix hold the neighbouring values 0x7f0a0095 and
   * 0x7f0a0096. They are separate ids, so a lookup with one never matches the other.
   */
  public static final int assignment_timeout_indicator = 0x7f0a0095;

  public static final int assignment_timeout_indicator_shadow = 0x7f0a0096;

  public static final int async = 0x7f0a0097;

  /**
   * The value moves from 0x7f0a0097 to 0x7f0a00a3; the eleven numbers 0x98 to 0xa2 are unassigned
   * in this table.
   */
  public static final int auto = 0x7f0a00a3;

  public static final int autoComplete = 0x7f0a00a4;

  public static final int autoCompleteToEnd = 0x7f0a00a5;

  public static final int autoCompleteToStart = 0x7f0a00a6;

  public static final int badge = 0x7f0a00ac;

  /**
   * The banner_ names hold the unbroken run 0x7f0a00ad to 0x7f0a00bc, sixteen values, sorted by
   * the text after the prefix.
   */
  public static final int banner_bottom = 0x7f0a00ad;

  public static final int banner_button = 0x7f0a00ae;

  public static final int banner_content = 0x7f0a00af;

  public static final int banner_cta = 0x7f0a00b0;

  public static final int banner_cta_icon = 0x7f0a00b1;

  public static final int banner_end = 0x7f0a00b2;

  public static final int banner_image = 0x7f0a00b3;

  public static final int banner_message = 0x7f0a00b4;

  public static final int banner_promo_background = 0x7f0a00b5;

  public static final int banner_start = 0x7f0a00b6;

  public static final int banner_title = 0x7f0a00b7;

  public static final int banner_top = 0x7f0a00b8;

  public static final int banner_view_icon = 0x7f0a00b9;

  public static final int banner_view_loading = 0x7f0a00ba;

  public static final int banner_view_text = 0x7f0a00bb;

  public static final int banner_view_title = 0x7f0a00bc;

  public static final int barrier = 0x7f0a00bd;

  public static final int baseline = 0x7f0a00be;

  /**
   * The value jumps from baseline at 0x7f0a00be to 0x7f0a00c9; the ten numbers 0xbf to 0xc8 are
   * not declared here.
   */
  public static final int berry = 0x7f0a00c9;

  public static final int bestChoice = 0x7f0a00ca;

  public static final int big = 0x7f0a00cb;

  public static final int binding_reference = 0x7f0a00ce;

  public static final int black = 0x7f0a00cf;

  public static final int blocking = 0x7f0a00d0;

  public static final int bold = 0x7f0a00d2;

  public static final int booking_content = 0x7f0a00d3;

  public static final int booking_overview_empty_message = 0x7f0a00d4;

  public static final int booking_overview_empty_title = 0x7f0a00d5;

  public static final int booking_overview_help = 0x7f0a00d6;

  public static final int bottom = 0x7f0a00d7;

  public static final int bottom_divider = 0x7f0a00d9;

  public static final int bottom_sheet = 0x7f0a00de;

  public static final int bottom_space = 0x7f0a00df;

  public static final int bounce = 0x7f0a00e0;

  public static final int brand = 0x7f0a00e4;

  public static final int braze_content_cards_swipe_container = 0x7f0a00e5;

  public static final int braze_feed_swipe_container = 0x7f0a00e6;

  public static final int button = 0x7f0a00f2;

  public static final int buttonPanel = 0x7f0a00f3;

  public static final int button_clear = 0x7f0a00f7;

  public static final int button_container = 0x7f0a00f8;

  public static final int button_progress = 0x7f0a00fe;

  public static final int button_text = 0x7f0a0100;

  public static final int callMeasure = 0x7f0a0116;

  public static final int cancel_button = 0x7f0a011f;

  public static final int canned_message_filled = 0x7f0a0120;

  /**
   * The names that start with cant_reach_customer_ take the unbroken run 0x7f0a0121 to 0x7f0a0128,
   * eight values.
   */
  public static final int cant_reach_customer_button_check = 0x7f0a0121;

  public static final int cant_reach_customer_button_icon = 0x7f0a0122;

  public static final int cant_reach_customer_button_progress = 0x7f0a0123;

  public static final int cant_reach_customer_button_space = 0x7f0a0124;

  public static final int cant_reach_customer_button_text = 0x7f0a0125;

  public static final int cant_reach_customer_button_timer = 0x7f0a0126;

  public static final int cant_reach_customer_fragment = 0x7f0a0127;

  public static final int cant_reach_customer_top_corner_loader = 0x7f0a0128;

  public static final int card = 0x7f0a012b;

  public static final int carryVelocity = 0x7f0a012e;

  public static final int center = 0x7f0a0131;

  public static final int centerCrop = 0x7f0a0132;

  public static final int centerInside = 0x7f0a0133;

  public static final int center_vertical = 0x7f0a0135;

  /**
   * chain and chain2 are separate constants, 0x7f0a0136 and 0x7f0a0137; no field in the table is
   * named chain1.
   */
  public static final int chain = 0x7f0a0136;

  public static final int chain2 = 0x7f0a0137;

  public static final int chat_input = 0x7f0a013e;

  public static final int chat_send = 0x7f0a0142;

  public static final int checkbox = 0x7f0a0158;

  public static final int checked = 0x7f0a015a;

  public static final int chronometer = 0x7f0a015b;

  public static final int circle_center = 0x7f0a015c;

  public static final int clear_text = 0x7f0a015e;

  public static final int clockwise = 0x7f0a0161;

  public static final int closest = 0x7f0a0163;

  /**
   * The code_not_working_ names hold eight consecutive values, 0x7f0a0165 to 0x7f0a016c, and sort
   * by the text after the prefix, so _bottom_space comes before _content.
   */
  public static final int code_not_working_bottom_space = 0x7f0a0165;

  public static final int code_not_working_content = 0x7f0a0166;

  public static final int code_not_working_step_one_button = 0x7f0a0167;

  public static final int code_not_working_step_one_title = 0x7f0a0168;

  public static final int code_not_working_step_two_button = 0x7f0a0169;

  public static final int code_not_working_step_two_title = 0x7f0a016a;

  public static final int code_not_working_steps_title = 0x7f0a016b;

  public static final int code_not_working_toolbar = 0x7f0a016c;

  public static final int coil_request_manager = 0x7f0a016d;

  /**
   * The run of names with the com_braze_ prefix starts here at 0x7f0a0173 and goes without a gap
   * to 0x7f0a01dd. After 0x7f0a016d the values 0x16e to 0x172 are skipped, so any value in that
   * range is absent from this table.
   */
  public static final int com_braze_captioned_image_card_domain = 0x7f0a0173;

  public static final int com_braze_captioned_image_card_image = 0x7f0a0174;

  public static final int com_braze_captioned_image_card_imageview_stub = 0x7f0a0175;

  public static final int com_braze_captioned_image_card_title_container = 0x7f0a0176;

  public static final int com_braze_captioned_image_description = 0x7f0a0177;

  public static final int com_braze_captioned_image_title = 0x7f0a0178;

  public static final int com_braze_content_cards = 0x7f0a0179;

  public static final int com_braze_content_cards_action_hint = 0x7f0a017a;

  public static final int com_braze_content_cards_captioned_image_card_image = 0x7f0a017b;

  public static final int com_braze_content_cards_captioned_image_card_image_container = 0x7f0a017c;

  public static final int com_braze_content_cards_captioned_image_description = 0x7f0a017d;

  public static final int com_braze_content_cards_captioned_image_title = 0x7f0a017e;

  public static final int com_braze_content_cards_image_only_card_image = 0x7f0a017f;

  public static final int com_braze_content_cards_network_unavailable = 0x7f0a0180;

  public static final int com_braze_content_cards_pinned_icon = 0x7f0a0181;

  public static final int com_braze_content_cards_recycler = 0x7f0a0182;

  public static final int com_braze_content_cards_short_news_card_description = 0x7f0a0183;

  public static final int com_braze_content_cards_short_news_card_image = 0x7f0a0184;

  public static final int com_braze_content_cards_short_news_card_image_container = 0x7f0a0185;

  public static final int com_braze_content_cards_short_news_card_title = 0x7f0a0186;

  public static final int com_braze_content_cards_text_announcement_card_description = 0x7f0a0187;

  public static final int com_braze_content_cards_text_announcement_card_title = 0x7f0a0188;

  public static final int com_braze_content_cards_unread_bar = 0x7f0a0189;

  public static final int com_braze_feed = 0x7f0a018a;

  public static final int com_braze_feed_empty_feed = 0x7f0a018b;

  public static final int com_braze_feed_loading_spinner = 0x7f0a018c;

  public static final int com_braze_feed_network_error = 0x7f0a018d;

  public static final int com_braze_feed_root = 0x7f0a018e;

  public static final int com_braze_feed_transparent_full_bounds_container_view = 0x7f0a018f;

  public static final int com_braze_image_only_card_imageview_stub = 0x7f0a0190;

  /**
   * Within the com_braze_inappmessage_ names, the _full, _html, _modal and _slideup groups follow
   * one another in text order, so each group takes a contiguous slice of values.
   */
  public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 0x7f0a0191;

  public static final int com_braze_inappmessage_full = 0x7f0a0192;

  public static final int com_braze_inappmessage_full_all_content_parent = 0x7f0a0193;

  public static final int com_braze_inappmessage_full_button_dual_one = 0x7f0a0194;

  public static final int com_braze_inappmessage_full_button_dual_two = 0x7f0a0195;

  public static final int com_braze_inappmessage_full_button_layout_dual = 0x7f0a0196;

  public static final int com_braze_inappmessage_full_button_layout_single = 0x7f0a0197;

  public static final int com_braze_inappmessage_full_button_single_one = 0x7f0a0198;

  public static final int com_braze_inappmessage_full_close_button = 0x7f0a0199;

  public static final int com_braze_inappmessage_full_frame = 0x7f0a019a;

  public static final int com_braze_inappmessage_full_header_text = 0x7f0a019b;

  public static final int com_braze_inappmessage_full_imageview = 0x7f0a019c;

  public static final int com_braze_inappmessage_full_message = 0x7f0a019d;

  public static final int com_braze_inappmessage_full_scrollview = 0x7f0a019e;

  public static final int com_braze_inappmessage_full_text_and_button_content_parent = 0x7f0a019f;

  public static final int com_braze_inappmessage_full_text_layout = 0x7f0a01a0;

  public static final int com_braze_inappmessage_html = 0x7f0a01a1;

  public static final int com_braze_inappmessage_html_full = 0x7f0a01a2;

  public static final int com_braze_inappmessage_html_full_webview = 0x7f0a01a3;

  public static final int com_braze_inappmessage_html_webview = 0x7f0a01a4;

  public static final int com_braze_inappmessage_modal = 0x7f0a01a5;

  public static final int com_braze_inappmessage_modal_button_dual_one = 0x7f0a01a6;

  public static final int com_braze_inappmessage_modal_button_dual_two = 0x7f0a01a7;

  public static final int com_braze_inappmessage_modal_button_layout_dual = 0x7f0a01a8;

  public static final int com_braze_inappmessage_modal_button_layout_single = 0x7f0a01a9;

  public static final int com_braze_inappmessage_modal_button_single_one = 0x7f0a01aa;

  public static final int com_braze_inappmessage_modal_close_button = 0x7f0a01ab;

  public static final int com_braze_inappmessage_modal_container = 0x7f0a01ac;

  public static final int com_braze_inappmessage_modal_frame = 0x7f0a01ad;

  public static final int com_braze_inappmessage_modal_graphic_bound = 0x7f0a01ae;

  public static final int com_braze_inappmessage_modal_header_text = 0x7f0a01af;

  public static final int com_braze_inappmessage_modal_icon = 0x7f0a01b0;

  public static final int com_braze_inappmessage_modal_image_layout = 0x7f0a01b1;

  public static final int com_braze_inappmessage_modal_imageview = 0x7f0a01b2;

  public static final int com_braze_inappmessage_modal_message = 0x7f0a01b3;

  public static final int com_braze_inappmessage_modal_scrollview = 0x7f0a01b4;

  public static final int com_braze_inappmessage_modal_text_and_button_layout = 0x7f0a01b5;

  public static final int com_braze_inappmessage_modal_text_layout = 0x7f0a01b6;

  public static final int com_braze_inappmessage_slideup = 0x7f0a01b7;

  public static final int com_braze_inappmessage_slideup_chevron = 0x7f0a01b8;

  public static final int com_braze_inappmessage_slideup_container = 0x7f0a01b9;

  public static final int com_braze_inappmessage_slideup_icon = 0x7f0a01ba;

  public static final int com_braze_inappmessage_slideup_image_layout = 0x7f0a01bb;

  public static final int com_braze_inappmessage_slideup_imageview = 0x7f0a01bc;

  public static final int com_braze_inappmessage_slideup_message = 0x7f0a01bd;

  public static final int com_braze_inline_image_push_app_icon = 0x7f0a01be;

  public static final int com_braze_inline_image_push_app_name_text = 0x7f0a01bf;

  public static final int com_braze_inline_image_push_content_text = 0x7f0a01c0;

  public static final int com_braze_inline_image_push_header_text_divider = 0x7f0a01c1;

  public static final int com_braze_inline_image_push_layout = 0x7f0a01c2;

  public static final int com_braze_inline_image_push_side_image = 0x7f0a01c3;

  public static final int com_braze_inline_image_push_text_area = 0x7f0a01c4;

  public static final int com_braze_inline_image_push_text_area_header_layout = 0x7f0a01c5;

  public static final int com_braze_inline_image_push_time_text = 0x7f0a01c6;

  public static final int com_braze_inline_image_push_title_text = 0x7f0a01c7;

  public static final int com_braze_inline_image_title_content_layout = 0x7f0a01c8;

  /**
   * The com_braze_ names keep rising by one through 0x7f0a01dd. Even where the shorter forms, such
   * as _short_news_card_description, look like the _content_cards_ forms, they are separate fields
   * with their own values.
   */
  public static final int com_braze_newsfeed_item_read_indicator_image_switcher = 0x7f0a01c9;

  public static final int com_braze_short_news_card_description = 0x7f0a01ca;

  public static final int com_braze_short_news_card_domain = 0x7f0a01cb;

  public static final int com_braze_short_news_card_image = 0x7f0a01cc;

  public static final int com_braze_short_news_card_imageview_stub = 0x7f0a01cd;

  public static final int com_braze_short_news_card_title = 0x7f0a01ce;

  public static final int com_braze_story_button_next = 0x7f0a01cf;

  public static final int com_braze_story_button_previous = 0x7f0a01d0;

  public static final int com_braze_story_full_layout = 0x7f0a01d1;

  public static final int com_braze_story_image_view = 0x7f0a01d2;

  public static final int com_braze_story_relative_layout = 0x7f0a01d3;

  public static final int com_braze_story_text_view = 0x7f0a01d4;

  public static final int com_braze_story_text_view_container = 0x7f0a01d5;

  public static final int com_braze_story_text_view_small = 0x7f0a01d6;

  public static final int com_braze_story_text_view_small_container = 0x7f0a01d7;

  public static final int com_braze_stubbed_feed_image_view = 0x7f0a01d8;

  public static final int com_braze_stubbed_feed_image_view_parent = 0x7f0a01d9;

  public static final int com_braze_text_announcement_card_description = 0x7f0a01da;

  public static final int com_braze_text_announcement_card_domain = 0x7f0a01db;

  public static final int com_braze_text_announcement_card_title = 0x7f0a01dc;

  public static final int com_braze_webview_activity_webview = 0x7f0a01dd;

  /**
   * After 0x7f0a01dd the value jumps to 0x7f0a01e2, leaving 0x1de to 0x1e1 unassigned in this
   * table.
   */
  public static final int compatible = 0x7f0a01e2;

  public static final int compose_view_saveable_id_tag = 0x7f0a01e4;

  public static final int compress = 0x7f0a01e5;

  public static final int confetti = 0x7f0a01e6;

  public static final int confetti_view = 0x7f0a01e7;

  public static final int confirm_button = 0x7f0a01e8;

  public static final int confirmation = 0x7f0a01ec;

  public static final int constraint = 0x7f0a01ef;

  public static final int consume_window_insets_tag = 0x7f0a01f0;

  public static final int container = 0x7f0a01f3;

  public static final int content = 0x7f0a01f4;

  public static final int contentPanel = 0x7f0a01f6;

  public static final int content_group = 0x7f0a01f7;

  public static final int contiguous = 0x7f0a01f8;

  public static final int continuousVelocity = 0x7f0a01fa;

  public static final int coordinator = 0x7f0a01fb;

  public static final int cos = 0x7f0a01fc;

  public static final int counterclockwise = 0x7f0a01fe;

  public static final int cradle = 0x7f0a0204;

  public static final int cross = 0x7f0a0206;

  public static final int currentState = 0x7f0a0207;

  public static final int curtain = 0x7f0a0208;

  public static final int custom = 0x7f0a0209;

  public static final int customPanel = 0x7f0a020a;

  public static final int cut = 0x7f0a020b;

  /**
   * dac7_reports_row sorts after cut and before dark because the digit '7' comes after the letter
   * 'c' at the third character's position's comparison; the letter 'c' in dac7 beats 'r' in dark,
   * so the value 0x7f0a020c sits between them.
   */
  public static final int dac7_reports_row = 0x7f0a020c;

  public static final int dark = 0x7f0a020d;

  public static final int date_picker_actions = 0x7f0a020f;

  public static final int decelerate = 0x7f0a0210;

  public static final int decelerateAndComplete = 0x7f0a0211;

  public static final int decor_content_parent = 0x7f0a0212;

  public static final int decorative = 0x7f0a0213;

  public static final int default_activity_button = 0x7f0a0214;

  /**
   * The value jumps from 0x7f0a021c to 0x7f0a0238 at description, so the twenty-seven numbers
   * 0x21d to 0x237 are not in this table.
   */
  public static final int deltaRelative = 0x7f0a021c;

  public static final int description = 0x7f0a0238;

  public static final int design_bottom_sheet = 0x7f0a023a;

  public static final int design_menu_item_action_area = 0x7f0a023b;

  public static final int design_menu_item_action_area_stub = 0x7f0a023c;

  public static final int design_menu_item_text = 0x7f0a023d;

  public static final int design_navigation_view = 0x7f0a023e;

  public static final int destructive = 0x7f0a023f;

  public static final int dialog_button = 0x7f0a0240;

  public static final int dialog_confirm = 0x7f0a0241;

  public static final int dialog_content = 0x7f0a0242;

  public static final int dialog_message = 0x7f0a0243;

  public static final int dialog_outside = 0x7f0a0244;

  public static final int dialog_title = 0x7f0a0246;

  public static final int disclaimer_message = 0x7f0a024e;

  public static final int disjoint = 0x7f0a024f;

  public static final int divider = 0x7f0a0252;

  public static final int done_button = 0x7f0a0259;

  public static final int dragAnticlockwise = 0x7f0a025c;

  public static final int dragClockwise = 0x7f0a025d;

  public static final int dragDown = 0x7f0a025e;

  public static final int dragEnd = 0x7f0a025f;

  public static final int dragLeft = 0x7f0a0260;

  public static final int dragRight = 0x7f0a0261;

  public static final int dragStart = 0x7f0a0262;

  public static final int dragUp = 0x7f0a0263;

  public static final int dropdown_menu = 0x7f0a0266;

  public static final int duration = 0x7f0a0268;

  /**
   * The earning_ and earnings_ names follow each other. earning_session_ sorts first because '_'
   * is compared against 's' at the eighth character and has the smaller code, giving the values
   * 0x7f0a0269 and 0x7f0a026a before the earnings_ run, which starts at 0x7f0a026b.
   */
  public static final int earning_session_subtitle = 0x7f0a0269;

  public static final int earning_session_title = 0x7f0a026a;

  public static final int earnings_current_summary_container = 0x7f0a026b;

  public static final int earnings_history_type = 0x7f0a026c;

  public static final int earnings_last_transactions_container = 0x7f0a026d;

  public static final int earnings_orders = 0x7f0a026e;

  public static final int earnings_orders_container = 0x7f0a026f;

  public static final int earnings_overview = 0x7f0a0270;

  public static final int earnings_overview_empty_description = 0x7f0a0271;

  public static final int earnings_overview_empty_group = 0x7f0a0272;

  public static final int earnings_overview_empty_image = 0x7f0a0273;

  public static final int earnings_overview_empty_title = 0x7f0a0274;

  public static final int earnings_previous_activity_container = 0x7f0a0275;

  public static final int earnings_statements_more_info = 0x7f0a0276;

  public static final int earnings_statements_title = 0x7f0a0277;

  public static final int earnings_summary_card = 0x7f0a0278;

  public static final int earnings_summary_card_container = 0x7f0a0279;

  public static final int earnings_summary_totals = 0x7f0a027a;

  public static final int earnings_summary_totals_group = 0x7f0a027b;

  public static final int earnings_tax_documents_container = 0x7f0a027c;

  public static final int earnings_tax_documents_title = 0x7f0a027d;

  public static final int earnings_total = 0x7f0a027e;

  public static final int earnings_total_container = 0x7f0a027f;

  public static final int earnings_total_label = 0x7f0a0280;

  public static final int earnings_transaction_total_text = 0x7f0a0281;

  public static final int easeIn = 0x7f0a0282;

  public static final int easeInOut = 0x7f0a0283;

  public static final int easeOut = 0x7f0a0284;

  public static final int east = 0x7f0a0285;

  public static final int edge = 0x7f0a0286;

  public static final int edit_query = 0x7f0a0288;

  public static final int edit_text_id = 0x7f0a0289;

  public static final int elastic = 0x7f0a028a;

  public static final int embed = 0x7f0a028e;

  public static final int empty = 0x7f0a0292;

  public static final int empty_group = 0x7f0a0293;

  public static final int empty_icon = 0x7f0a0294;

  public static final int empty_state_container = 0x7f0a0296;

  public static final int empty_text = 0x7f0a0297;

  public static final int empty_title = 0x7f0a0298;

  public static final int end = 0x7f0a029a;

  public static final int endToStart = 0x7f0a029b;

  /**
   * error_button_primary is 0x7f0a02a4 and the previous name, endToStart, is 0x7f0a029b, so 0x29c
   * to 0x2a3 are skipped here.
   */
  public static final int error_button_primary = 0x7f0a02a4;

  public static final int error_button_secondary = 0x7f0a02a5;

  public static final int error_image = 0x7f0a02a8;

  public static final int error_message = 0x7f0a02a9;

  public static final int error_retry = 0x7f0a02aa;

  public static final int error_title = 0x7f0a02ac;

  public static final int error_view = 0x7f0a02ad;

  public static final int escape = 0x7f0a02ae;

  public static final int event_group = 0x7f0a02af;

  public static final int expand_activities_button = 0x7f0a02b1;

  public static final int expanded_menu = 0x7f0a02b2;

  public static final int fade = 0x7f0a02b6;

  public static final int fill = 0x7f0a02be;

  public static final int fillCenter = 0x7f0a02bf;

  public static final int fillEnd = 0x7f0a02c0;

  public static final int fillStart = 0x7f0a02c1;

  public static final int filled = 0x7f0a02c4;

  public static final int first_right_button = 0x7f0a02c6;

  public static final int fitCenter = 0x7f0a02c7;

  public static final int fitEnd = 0x7f0a02c8;

  public static final int fitStart = 0x7f0a02c9;

  public static final int fitXY = 0x7f0a02cb;

  public static final int fixed = 0x7f0a02cc;

  public static final int flip = 0x7f0a02d3;

  public static final int floating = 0x7f0a02d5;

  public static final int follow_system = 0x7f0a02d9;

  public static final int forever = 0x7f0a02dd;

  public static final int fragment_container_view_tag = 0x7f0a02e2;

  public static final int frost = 0x7f0a02e7;

  public static final int fullscreen_header = 0x7f0a02e8;

  public static final int get_paid = 0x7f0a02ea;

  public static final int get_paid_container = 0x7f0a02eb;

  public static final int get_paid_divider = 0x7f0a02ec;

  public static final int get_paid_message = 0x7f0a02ed;

  public static final int ghost_view = 0x7f0a02ee;

  public static final int ghost_view_holder = 0x7f0a02ef;

  public static final int gone = 0x7f0a02f1;

  public static final int green = 0x7f0a02f4;

  public static final int group_divider = 0x7f0a02f5;

  /**
   * The value jumps from group_divider at 0x7f0a02f5 to 0x7f0a02f9 and then to 0x7f0a0301; numbers
   * in those gaps are not declared by any field.
   */
  public static final int guillotine_pad = 0x7f0a02f9;

  public static final int header_container = 0x7f0a0301;

  public static final int header_title = 0x7f0a0303;

  public static final int help_action_button = 0x7f0a0304;

  public static final int hide_ime_id = 0x7f0a0309;

  public static final int hide_in_inspector_tag = 0x7f0a030a;

  public static final int home = 0x7f0a030d;

  /**
   * From home at 0x7f0a030d to honorRequest at 0x7f0a0320 the lower half skips 0x30e to 0x31f,
   * eighteen numbers.
   */
  public static final int honorRequest = 0x7f0a0320;

  public static final int horizontal_only = 0x7f0a0321;

  public static final int hours = 0x7f0a0322;

  public static final int hybrid = 0x7f0a0323;

  public static final int icon = 0x7f0a0324;

  public static final int icon_group = 0x7f0a0327;

  public static final int icon_only = 0x7f0a0329;

  public static final int ignore = 0x7f0a032c;

  public static final int ignoreRequest = 0x7f0a032d;

  public static final int illustration_badge = 0x7f0a032e;

  public static final int image = 0x7f0a032f;

  public static final int imageView = 0x7f0a0330;

  public static final int immediateStop = 0x7f0a0335;

  public static final int included = 0x7f0a0336;

  public static final int indeterminate = 0x7f0a0337;

  public static final int info = 0x7f0a0339;

  public static final int init_canned_messages_container = 0x7f0a033f;

  public static final int input = 0x7f0a0341;

  public static final int input_container = 0x7f0a0345;

  public static final int inspection_slot_table_set = 0x7f0a0348;

  public static final int invisible = 0x7f0a034c;

  /**
   * invisible is 0x7f0a034c and inward is 0x7f0a0364, so 0x34d to 0x363 have no name in this
   * table.
   */
  public static final int inward = 0x7f0a0364;

  public static final int italic = 0x7f0a0367;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0368;

  public static final int jumpToEnd = 0x7f0a036d;

  public static final int jumpToStart = 0x7f0a036e;

  public static final int labeled = 0x7f0a0370;

  public static final int large = 0x7f0a0371;

  public static final int layout = 0x7f0a0373;

  public static final int left = 0x7f0a0374;

  public static final int leftToRight = 0x7f0a0375;

  public static final int left_button = 0x7f0a0376;

  public static final int left_guideline = 0x7f0a0377;

  public static final int legacy = 0x7f0a0379;

  public static final int light = 0x7f0a037a;

  /**
   * line1 and line3 take consecutive values, 0x7f0a037b and 0x7f0a037c. No line2 field exists, so
   * the number suffixes do not line up with the values.
   */
  public static final int line1 = 0x7f0a037b;

  public static final int line3 = 0x7f0a037c;

  public static final int linear = 0x7f0a037d;

  public static final int link = 0x7f0a037e;

  public static final int list = 0x7f0a037f;

  public static final int listMode = 0x7f0a0381;

  public static final int list_item = 0x7f0a0382;

  public static final int list_item_self_help_soft_action_row_container = 0x7f0a038b;

  public static final int list_messages = 0x7f0a038e;

  public static final int loader = 0x7f0a0393;

  public static final int loading = 0x7f0a0394;

  public static final int loading_bg = 0x7f0a0397;

  public static final int loading_indicator = 0x7f0a0398;

  public static final int locations_container = 0x7f0a039b;

  public static final int m3_side_sheet = 0x7f0a039e;

  /**
   * After m3_side_sheet at 0x7f0a039e the next value is 0x7f0a03ac, a gap of thirteen unassigned
   * numbers.
   */
  public static final int maps_compose_nodraw_container_view = 0x7f0a03ac;

  public static final int mark_as_delivered_btn = 0x7f0a03ad;

  public static final int marquee = 0x7f0a03ae;

  public static final int masked = 0x7f0a03af;

  public static final int match_constraint = 0x7f0a03b0;

  public static final int match_parent = 0x7f0a03b1;

  /**
   * The material_ names take the unbroken run 0x7f0a03b2 to 0x7f0a03c5 and are sorted by the text
   * after the prefix.
   */
  public static final int material_clock_display = 0x7f0a03b2;

  public static final int material_clock_display_and_toggle = 0x7f0a03b3;

  public static final int material_clock_face = 0x7f0a03b4;

  public static final int material_clock_hand = 0x7f0a03b5;

  public static final int material_clock_level = 0x7f0a03b6;

  public static final int material_clock_period_am_button = 0x7f0a03b7;

  public static final int material_clock_period_pm_button = 0x7f0a03b8;

  public static final int material_clock_period_toggle = 0x7f0a03b9;

  public static final int material_hour_text_input = 0x7f0a03ba;

  public static final int material_hour_tv = 0x7f0a03bb;

  public static final int material_label = 0x7f0a03bc;

  public static final int material_minute_text_input = 0x7f0a03bd;

  public static final int material_minute_tv = 0x7f0a03be;

  public static final int material_textinput_timepicker = 0x7f0a03bf;

  public static final int material_timepicker_cancel_button = 0x7f0a03c0;

  public static final int material_timepicker_container = 0x7f0a03c1;

  public static final int material_timepicker_mode_button = 0x7f0a03c2;

  public static final int material_timepicker_ok_button = 0x7f0a03c3;

  public static final int material_timepicker_view = 0x7f0a03c4;

  public static final int material_value_index = 0x7f0a03c5;

  public static final int matrix = 0x7f0a03c6;

  /**
   * matrix is 0x7f0a03c6 and medium is 0x7f0a03db; the twenty numbers in between belong to no
   * field here.
   */
  public static final int medium = 0x7f0a03db;

  public static final int message = 0x7f0a03e4;

  public static final int message_bg = 0x7f0a03e6;

  public static final int message_spacer = 0x7f0a03ec;

  public static final int message_status = 0x7f0a03ed;

  public static final int message_timestamp = 0x7f0a03ef;

  public static final int metric_body = 0x7f0a03f0;

  public static final int metric_title = 0x7f0a03f1;

  public static final int metric_value = 0x7f0a03f2;

  public static final int metric_value_image = 0x7f0a03f3;

  public static final int metric_value_text = 0x7f0a03f4;

  public static final int metrics = 0x7f0a03f5;

  public static final int metrics_container = 0x7f0a03f6;

  public static final int metrics_header = 0x7f0a03f7;

  public static final int middle = 0x7f0a03f8;

  public static final int mini = 0x7f0a03f9;

  public static final int month_grid = 0x7f0a03fa;

  public static final int month_navigation_bar = 0x7f0a03fb;

  public static final int month_navigation_fragment_toggle = 0x7f0a03fc;

  public static final int month_navigation_next = 0x7f0a03fd;

  public static final int month_navigation_previous = 0x7f0a03fe;

  public static final int month_title = 0x7f0a03ff;

  public static final int motion_base = 0x7f0a0400;

  /**
   * The mtrl_ names run from 0x7f0a0403 to 0x7f0a0419 without a gap. The 0x7f0a0401 and 0x7f0a0402
   * values between motion_base and this block are unused in the table.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0403;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0404;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0405;

  public static final int mtrl_calendar_frame = 0x7f0a0406;

  public static final int mtrl_calendar_main_pane = 0x7f0a0407;

  public static final int mtrl_calendar_months = 0x7f0a0408;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0409;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a040a;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a040b;

  public static final int mtrl_card_checked_layer_id = 0x7f0a040c;

  public static final int mtrl_child_content_container = 0x7f0a040d;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a040e;

  public static final int mtrl_motion_snapshot_view = 0x7f0a040f;

  public static final int mtrl_picker_fullscreen = 0x7f0a0410;

  public static final int mtrl_picker_header = 0x7f0a0411;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0412;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0413;

  public static final int mtrl_picker_header_toggle = 0x7f0a0414;

  public static final int mtrl_picker_text_input_date = 0x7f0a0415;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0416;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0417;

  public static final int mtrl_picker_title_text = 0x7f0a0418;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0419;

  public static final int multiply = 0x7f0a041a;

  public static final int nav_controller_view_tag = 0x7f0a041d;

  public static final int nav_host_fragment_container = 0x7f0a041e;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0420;

  public static final int navigation_bar_item_icon_container = 0x7f0a0421;

  public static final int navigation_bar_item_icon_view = 0x7f0a0422;

  public static final int navigation_bar_item_labels_group = 0x7f0a0423;

  public static final int navigation_bar_item_large_label_view = 0x7f0a0424;

  public static final int navigation_bar_item_small_label_view = 0x7f0a0425;

  public static final int navigation_header_container = 0x7f0a0427;

  public static final int negative_button = 0x7f0a0428;

  public static final int neverCompleteToEnd = 0x7f0a042a;

  public static final int neverCompleteToStart = 0x7f0a042b;

  /**
   * The value jumps from neverCompleteToStart at 0x7f0a042b to noState at 0x7f0a0435, skipping
   * nine numbers.
   */
  public static final int noState = 0x7f0a0435;

  public static final int none = 0x7f0a0439;

  public static final int normal = 0x7f0a043a;

  public static final int north = 0x7f0a043b;

  public static final int note2 = 0x7f0a043c;

  public static final int notification_background = 0x7f0a043d;

  public static final int notification_main_column = 0x7f0a043e;

  public static final int notification_main_column_container = 0x7f0a043f;

  public static final int notify_group = 0x7f0a0440;

  public static final int notify_title = 0x7f0a0441;

  public static final int notify_toggle = 0x7f0a0442;

  public static final int number = 0x7f0a0444;

  public static final int numbered_row_number = 0x7f0a0445;

  public static final int numbered_row_number_background = 0x7f0a0446;

  public static final int numbered_row_subtitle = 0x7f0a0447;

  public static final int numbered_row_title = 0x7f0a0448;

  public static final int off = 0x7f0a0449;

  public static final int on = 0x7f0a044a;

  /**
   * open_search_bar_text_view is 0x7f0a0452 and the open_search_view_ names follow as the unbroken
   * run 0x7f0a0453 to 0x7f0a045f.
   */
  public static final int open_search_bar_text_view = 0x7f0a0452;

  public static final int open_search_view_background = 0x7f0a0453;

  public static final int open_search_view_clear_button = 0x7f0a0454;

  public static final int open_search_view_content_container = 0x7f0a0455;

  public static final int open_search_view_divider = 0x7f0a0456;

  public static final int open_search_view_dummy_toolbar = 0x7f0a0457;

  public static final int open_search_view_edit_text = 0x7f0a0458;

  public static final int open_search_view_header_container = 0x7f0a0459;

  public static final int open_search_view_root = 0x7f0a045a;

  public static final int open_search_view_scrim = 0x7f0a045b;

  public static final int open_search_view_search_prefix = 0x7f0a045c;

  public static final int open_search_view_status_bar_spacer = 0x7f0a045d;

  public static final int open_search_view_toolbar = 0x7f0a045e;

  public static final int open_search_view_toolbar_container = 0x7f0a045f;

  public static final int option_month = 0x7f0a0461;

  public static final int option_week = 0x7f0a0465;

  public static final int options_surge_container = 0x7f0a0467;

  public static final int or_textview = 0x7f0a0468;

  public static final int orange = 0x7f0a0469;

  public static final int order_cash_collected = 0x7f0a046a;

  public static final int order_component_amount = 0x7f0a046b;

  public static final int order_component_tag = 0x7f0a046c;

  public static final int order_component_title = 0x7f0a046d;

  public static final int order_number = 0x7f0a0470;

  public static final int order_number_icon = 0x7f0a0471;

  public static final int order_subtitle = 0x7f0a0472;

  public static final int order_title = 0x7f0a0473;

  public static final int order_zone = 0x7f0a0474;

  public static final int order_zone_icon = 0x7f0a0475;

  public static final int outline = 0x7f0a0476;

  public static final int outward = 0x7f0a0477;

  public static final int overshoot = 0x7f0a047c;

  public static final int packed = 0x7f0a047d;

  public static final int padding = 0x7f0a047e;

  public static final int padding_background = 0x7f0a047f;

  public static final int panel = 0x7f0a0480;

  public static final int parallax = 0x7f0a0481;

  public static final int parent = 0x7f0a0482;

  public static final int parentPanel = 0x7f0a0483;

  public static final int parentRelative = 0x7f0a0484;

  public static final int parent_matrix = 0x7f0a0485;

  public static final int password_toggle = 0x7f0a0488;

  public static final int path = 0x7f0a0489;

  public static final int pathRelative = 0x7f0a048a;

  public static final int percent = 0x7f0a0490;

  public static final int performance = 0x7f0a0491;

  public static final int phone_call_button = 0x7f0a0495;

  public static final int pin = 0x7f0a0499;

  /**
   * The value jumps from pin at 0x7f0a0499 to pointer at 0x7f0a04cc. That is a difference of 0x33,
   * or 51, so fifty numbers between them are not declared in this table.
   */
  public static final int pointer = 0x7f0a04cc;

  public static final int position = 0x7f0a04ce;

  public static final int positive_button = 0x7f0a04cf;

  public static final int postLayout = 0x7f0a04d2;

  public static final int pressed = 0x7f0a04d9;

  public static final int primary = 0x7f0a04de;

  public static final int primaryAlt = 0x7f0a04e0;

  /**
   * The value jumps from primaryAlt at 0x7f0a04e0 to progress at 0x7f0a0514, leaving the fifty-one
   * numbers 0x4e1 to 0x513 without a name here.
   */
  public static final int progress = 0x7f0a0514;

  public static final int progress_circular = 0x7f0a051a;

  public static final int progress_horizontal = 0x7f0a051c;

  public static final int progress_indicator = 0x7f0a051d;

  public static final int promo_aubergine = 0x7f0a0520;

  public static final int promo_aubergine_light = 0x7f0a0521;

  public static final int promo_berry = 0x7f0a0522;

  public static final int promo_berry_light = 0x7f0a0523;

  public static final int promo_brand = 0x7f0a0524;

  public static final int promo_chili_jam = 0x7f0a0525;

  public static final int promo_kelp = 0x7f0a0526;

  public static final int promo_plus = 0x7f0a0527;

  public static final int radio = 0x7f0a0528;

  public static final int radio_button = 0x7f0a0529;

  public static final int rectangles = 0x7f0a0533;

  public static final int recycler_view = 0x7f0a0535;

  public static final int red = 0x7f0a0536;

  public static final int refer_btn = 0x7f0a0537;

  public static final int report_drawn = 0x7f0a053d;

  /**
   * report_drawn is 0x7f0a053d and respond_canned_messages is 0x7f0a0587, so seventy-three
   * lower-half numbers, 0x53e to 0x586, are unassigned in this table.
   */
  public static final int respond_canned_messages = 0x7f0a0587;

  public static final int respond_canned_messages_container = 0x7f0a0588;

  public static final int reverseSawtooth = 0x7f0a058f;

  public static final int right = 0x7f0a059a;

  public static final int rightToLeft = 0x7f0a059b;

  public static final int right_guideline = 0x7f0a059c;

  public static final int right_icon = 0x7f0a059d;

  public static final int right_side = 0x7f0a059e;

  public static final int rounded = 0x7f0a05a3;

  public static final int row = 0x7f0a05a4;

  public static final int row_generic_divider_full = 0x7f0a05a5;

  public static final int row_generic_divider_padded = 0x7f0a05a6;

  public static final int row_generic_subtitle = 0x7f0a05a7;

  public static final int row_generic_tag = 0x7f0a05a8;

  public static final int row_generic_title = 0x7f0a05a9;

  public static final int row_generic_title_tag = 0x7f0a05aa;

  public static final int row_generic_value = 0x7f0a05ab;

  public static final int row_index_key = 0x7f0a05ac;

  public static final int row_subtitle = 0x7f0a05ae;

  public static final int row_title = 0x7f0a05af;

  public static final int satellite = 0x7f0a05b3;

  public static final int save_non_transition_alpha = 0x7f0a05b4;

  public static final int save_overlay_view = 0x7f0a05b5;

  public static final int sawtooth = 0x7f0a05b6;

  public static final int scale = 0x7f0a05b7;

  public static final int screen = 0x7f0a05b8;

  public static final int scrollIndicatorDown = 0x7f0a05ba;

  public static final int scrollIndicatorUp = 0x7f0a05bb;

  /**
   * scrollView (0x7f0a05bc) and scroll_view (0x7f0a05be) differ only in case and underscore but
   * are two distinct ids. The camel-case one sorts first because 'V' has a smaller code than '_'.
   */
  public static final int scrollView = 0x7f0a05bc;

  public static final int scroll_content = 0x7f0a05bd;

  public static final int scroll_view = 0x7f0a05be;

  public static final int scrollable = 0x7f0a05c0;

  public static final int search_badge = 0x7f0a05c3;

  public static final int search_bar = 0x7f0a05c4;

  public static final int search_button = 0x7f0a05c5;

  public static final int search_close_btn = 0x7f0a05c6;

  public static final int search_edit_frame = 0x7f0a05c7;

  public static final int search_go_btn = 0x7f0a05c8;

  public static final int search_mag_icon = 0x7f0a05c9;

  public static final int search_plate = 0x7f0a05ca;

  public static final int search_src_text = 0x7f0a05cb;

  public static final int search_voice_btn = 0x7f0a05cc;

  public static final int second_right_button = 0x7f0a05ce;

  public static final int secondary = 0x7f0a05cf;

  public static final int secondaryAlt = 0x7f0a05d1;

  public static final int secondary_bold = 0x7f0a05d3;

  public static final int secondary_large = 0x7f0a05d5;

  public static final int see_more = 0x7f0a05da;

  public static final int select_dialog_listview = 0x7f0a05dd;

  public static final int selected = 0x7f0a05de;

  public static final int selection_type = 0x7f0a05df;

  public static final int self_help_topic_container = 0x7f0a05e0;

  public static final int self_help_topic_details_container = 0x7f0a05e1;

  public static final int share_btn = 0x7f0a05e9;

  public static final int share_link = 0x7f0a05ea;

  /**
   * sharedValueSet and sharedValueUnset hold neighbouring values, 0x7f0a05eb and 0x7f0a05ec, and
   * compare unequal, so any check against one does not accept the other.
   */
  public static final int sharedValueSet = 0x7f0a05eb;

  public static final int sharedValueUnset = 0x7f0a05ec;

  public static final int shortcut = 0x7f0a05ed;

  public static final int sin = 0x7f0a05f1;

  public static final int skipped = 0x7f0a05f4;

  public static final int slide = 0x7f0a05f5;

  public static final int slot_date = 0x7f0a05f8;

  public static final int slot_options_layout = 0x7f0a05f9;

  public static final int slot_recycler_view = 0x7f0a05fa;

  public static final int slot_time = 0x7f0a05fb;

  public static final int slot_toggle = 0x7f0a05fc;

  public static final int small = 0x7f0a05fd;

  public static final int snackbar_action = 0x7f0a05fe;

  public static final int snackbar_text = 0x7f0a05ff;

  public static final int south = 0x7f0a0602;

  public static final int space = 0x7f0a0603;

  public static final int spacer = 0x7f0a0607;

  public static final int special_effects_controller_view_tag = 0x7f0a0609;

  public static final int spline = 0x7f0a060b;

  public static final int split_action_bar = 0x7f0a060c;

  public static final int spread = 0x7f0a060d;

  public static final int spread_inside = 0x7f0a060e;

  public static final int spring = 0x7f0a060f;

  public static final int square = 0x7f0a0610;

  public static final int src_atop = 0x7f0a0611;

  public static final int src_in = 0x7f0a0612;

  public static final int src_over = 0x7f0a0613;

  public static final int standard = 0x7f0a0614;

  public static final int start = 0x7f0a0615;

  public static final int startHorizontal = 0x7f0a0616;

  public static final int startToEnd = 0x7f0a0617;

  public static final int startVertical = 0x7f0a0618;

  /**
   * The value jumps from startVertical at 0x7f0a0618 to staticLayout at 0x7f0a061e, leaving five
   * numbers unassigned.
   */
  public static final int staticLayout = 0x7f0a061e;

  public static final int staticPostLayout = 0x7f0a061f;

  public static final int stats_card = 0x7f0a0620;

  public static final int status = 0x7f0a0621;

  public static final int stop = 0x7f0a062c;

  public static final int stretch = 0x7f0a062d;

  public static final int submenuarrow = 0x7f0a062f;

  public static final int submit_area = 0x7f0a0631;

  public static final int subtitle = 0x7f0a0632;

  public static final int subtitle_action = 0x7f0a0633;

  public static final int summary_divider = 0x7f0a0635;

  public static final int surge = 0x7f0a0639;

  public static final int surge_group = 0x7f0a063b;

  public static final int surge_icon = 0x7f0a063c;

  public static final int surge_separator = 0x7f0a063d;

  public static final int tabMode = 0x7f0a0642;

  public static final int tab_bar = 0x7f0a0643;

  public static final int tab_indicator = 0x7f0a0647;

  public static final int tab_layout = 0x7f0a0648;

  public static final int tab_resting_text_color = 0x7f0a0649;

  public static final int tag = 0x7f0a064a;

  /**
   * The tag_ names with a suffix hold the unbroken run 0x7f0a064b to 0x7f0a0658, fourteen values.
   * They follow the bare tag at 0x7f0a064a because a name always sorts after its own prefix.
   */
  public static final int tag_accessibility_actions = 0x7f0a064b;

  public static final int tag_accessibility_clickable_spans = 0x7f0a064c;

  public static final int tag_accessibility_heading = 0x7f0a064d;

  public static final int tag_accessibility_pane_title = 0x7f0a064e;

  public static final int tag_on_apply_window_listener = 0x7f0a064f;

  public static final int tag_on_receive_content_listener = 0x7f0a0650;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0651;

  public static final int tag_screen_reader_focusable = 0x7f0a0652;

  public static final int tag_state_description = 0x7f0a0653;

  public static final int tag_text = 0x7f0a0654;

  public static final int tag_transition_group = 0x7f0a0655;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0656;

  public static final int tag_unhandled_key_listeners = 0x7f0a0657;

  public static final int tag_window_insets_animation_callback = 0x7f0a0658;

  public static final int tap_to_copy = 0x7f0a065a;

  public static final int telemetry_info_properties = 0x7f0a065b;

  public static final int telemetry_info_status = 0x7f0a065c;

  public static final int telemetry_info_title = 0x7f0a065d;

  public static final int terrain = 0x7f0a065e;

  public static final int tertiary = 0x7f0a065f;

  public static final int tertiaryAlt = 0x7f0a0660;

  /**
   * text and text2 are distinct constants, 0x7f0a0662 and 0x7f0a0663; 0x7f0a0664 is skipped before
   * textSpacerNoButtons.
   */
  public static final int text = 0x7f0a0662;

  public static final int text2 = 0x7f0a0663;

  public static final int textSpacerNoButtons = 0x7f0a0665;

  public static final int textSpacerNoTitle = 0x7f0a0666;

  public static final int textView2 = 0x7f0a0669;

  public static final int text_input_end_icon = 0x7f0a066b;

  public static final int text_input_error_icon = 0x7f0a066c;

  public static final int text_input_start_icon = 0x7f0a066e;

  public static final int text_separator = 0x7f0a0674;

  public static final int textinput_counter = 0x7f0a0676;

  public static final int textinput_error = 0x7f0a0677;

  public static final int textinput_helper_text = 0x7f0a0678;

  public static final int textinput_placeholder = 0x7f0a0679;

  public static final int textinput_prefix_text = 0x7f0a067a;

  public static final int textinput_suffix_text = 0x7f0a067b;

  public static final int third_right_button = 0x7f0a0683;

  public static final int time = 0x7f0a0689;

  public static final int title = 0x7f0a068d;

  public static final int titleDividerNoCustom = 0x7f0a068e;

  public static final int title_action = 0x7f0a068f;

  public static final int title_label = 0x7f0a0690;

  public static final int title_template = 0x7f0a0691;

  public static final int toggle = 0x7f0a0692;

  public static final int toolbar = 0x7f0a0693;

  public static final int tooltip_bottom_pointer = 0x7f0a0694;

  public static final int tooltip_container = 0x7f0a0695;

  public static final int tooltip_message = 0x7f0a0696;

  public static final int tooltip_title = 0x7f0a0697;

  public static final int tooltip_top_pointer = 0x7f0a0698;

  public static final int top = 0x7f0a0699;

  public static final int topPanel = 0x7f0a069a;

  public static final int top_divider = 0x7f0a069d;

  public static final int top_space = 0x7f0a06a1;

  public static final int top_spacer = 0x7f0a06a2;

  public static final int topic_title = 0x7f0a06a3;

  public static final int touch_outside = 0x7f0a06a4;

  public static final int transaction_divider = 0x7f0a06a6;

  public static final int transit_flow_shadow = 0x7f0a06a8;

  public static final int transition_clip = 0x7f0a06ab;

  public static final int transition_current_scene = 0x7f0a06ac;

  public static final int transition_image_transform = 0x7f0a06ad;

  public static final int transition_layout_save = 0x7f0a06ae;

  public static final int transition_pause_alpha = 0x7f0a06af;

  public static final int transition_position = 0x7f0a06b0;

  public static final int transition_scene_layoutid_cache = 0x7f0a06b1;

  public static final int transition_transform = 0x7f0a06b2;

  public static final int transparent = 0x7f0a06b3;

  public static final int triangle = 0x7f0a06b8;

  /**
   * uiKitDefaultRow sorts ahead of the ui_kit_ names because 'K' in uiKit has a smaller code than
   * '_'. It holds 0x7f0a06c1, and the ui_kit_ run continues from 0x7f0a06c3.
   */
  public static final int uiKitDefaultRow = 0x7f0a06c1;

  public static final int ui_kit_content_row_left_content = 0x7f0a06c3;

  public static final int ui_kit_content_row_left_icon = 0x7f0a06c4;

  public static final int ui_kit_content_row_right_number = 0x7f0a06c5;

  public static final int ui_kit_content_row_subtitle = 0x7f0a06c6;

  public static final int ui_kit_content_row_title = 0x7f0a06c7;

  public static final int ui_kit_default_row_form_input = 0x7f0a06c8;

  public static final int ui_kit_default_row_left_content = 0x7f0a06c9;

  public static final int ui_kit_default_row_left_icon = 0x7f0a06ca;

  public static final int ui_kit_default_row_right_content = 0x7f0a06cb;

  public static final int ui_kit_default_row_root_layout = 0x7f0a06cc;

  public static final int ui_kit_default_row_subtitle = 0x7f0a06cd;

  public static final int ui_kit_default_row_title = 0x7f0a06ce;

  public static final int ui_kit_empty_icon = 0x7f0a06cf;

  public static final int ui_kit_empty_primary_action = 0x7f0a06d0;

  public static final int ui_kit_empty_secondary_action = 0x7f0a06d1;

  public static final int ui_kit_empty_subtitle = 0x7f0a06d2;

  public static final int ui_kit_empty_tertiary_action = 0x7f0a06d3;

  public static final int ui_kit_empty_title = 0x7f0a06d4;

  /**
   * The uikit_dialog_ names come after the ui_kit_ names because the 'k' in uikit is compared
   * against '_' at the third character and has the larger code. They take the values 0x7f0a06d5 to
   * 0x7f0a06e1.
   */
  public static final int uikit_dialog_additional_secondary_button = 0x7f0a06d5;

  public static final int uikit_dialog_first_button = 0x7f0a06d6;

  public static final int uikit_dialog_header_image = 0x7f0a06d7;

  public static final int uikit_dialog_icon_image = 0x7f0a06d8;

  public static final int uikit_dialog_image_barrier = 0x7f0a06d9;

  public static final int uikit_dialog_logo_image = 0x7f0a06da;

  public static final int uikit_dialog_message = 0x7f0a06db;

  public static final int uikit_dialog_primary_button = 0x7f0a06dc;

  public static final int uikit_dialog_second_button = 0x7f0a06dd;

  public static final int uikit_dialog_secondary_button = 0x7f0a06de;

  public static final int uikit_dialog_subtitle = 0x7f0a06df;

  public static final int uikit_dialog_third_button = 0x7f0a06e0;

  public static final int uikit_dialog_title = 0x7f0a06e1;

  public static final int unchecked = 0x7f0a06e2;

  public static final int undeliver_info = 0x7f0a06e3;

  public static final int undeliver_note_input = 0x7f0a06e4;

  public static final int undeliver_note_title = 0x7f0a06e5;

  public static final int uniform = 0x7f0a06e6;

  public static final int unlabeled = 0x7f0a06e7;

  public static final int up = 0x7f0a06e9;

  /**
   * The validate_code_ names hold the unbroken run 0x7f0a06f7 to 0x7f0a06ff. _number_1 and
   * _number_1_container are two separate ids that sit next to each other.
   */
  public static final int validate_code_error_message = 0x7f0a06f7;

  public static final int validate_code_message = 0x7f0a06f8;

  public static final int validate_code_need_help = 0x7f0a06f9;

  public static final int validate_code_number_1 = 0x7f0a06fa;

  public static final int validate_code_number_1_container = 0x7f0a06fb;

  public static final int validate_code_number_2 = 0x7f0a06fc;

  public static final int validate_code_number_2_container = 0x7f0a06fd;

  public static final int validate_code_number_confirm_delivery = 0x7f0a06fe;

  public static final int validate_code_title = 0x7f0a06ff;

  /**
   * The value jumps from validate_code_title at 0x7f0a06ff to 0x7f0a0713, so the nineteen numbers
   * 0x700 to 0x712 are not in this table.
   */
  public static final int vertical_guideline = 0x7f0a0713;

  public static final int vertical_only = 0x7f0a0714;

  public static final int view_my_statistics = 0x7f0a0724;

  public static final int view_offset_helper = 0x7f0a0725;

  public static final int view_pager = 0x7f0a0726;

  public static final int view_transition = 0x7f0a0729;

  public static final int view_tree_lifecycle_owner = 0x7f0a072a;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a072b;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a072c;

  public static final int view_tree_view_model_store_owner = 0x7f0a072d;

  public static final int visible = 0x7f0a072e;

  public static final int visible_removing_fragment_view_tag = 0x7f0a072f;

  public static final int warning = 0x7f0a0732;

  /**
   * web_view (0x7f0a0739) and webview (0x7f0a073b) are separate ids that are easy to confuse, and
   * 0x7f0a073a between them is unassigned.
   */
  public static final int web_view = 0x7f0a0739;

  public static final int webview = 0x7f0a073b;

  public static final int west = 0x7f0a073c;

  public static final int white = 0x7f0a073d;

  public static final int wide = 0x7f0a073e;

  public static final int window = 0x7f0a0740;

  public static final int with_icon = 0x7f0a0742;

  public static final int withinBounds = 0x7f0a0743;

  public static final int wrap = 0x7f0a0744;

  public static final int wrap_content = 0x7f0a0745;

  public static final int wrap_content_constrained = 0x7f0a0746;

  public static final int wrapped_composition_tag = 0x7f0a0748;

  public static final int x_left = 0x7f0a0749;

  public static final int x_right = 0x7f0a074a;

  /**
   * The zone_ names close the table with the unbroken run 0x7f0a074e to 0x7f0a0754. The last
   * value, 0x7f0a0754, is 2131363668 in decimal, still a positive int.
   */
  public static final int zone_bar = 0x7f0a074e;

  public static final int zone_change = 0x7f0a074f;

  public static final int zone_change_group = 0x7f0a0750;

  public static final int zone_code = 0x7f0a0751;

  public static final int zone_divider = 0x7f0a0752;

  public static final int zone_icon = 0x7f0a0753;

  public static final int zone_name = 0x7f0a0754;

  /**
   * Private, so no outside code can create an instance. All access goes through the static fields,
   * which need no object.
   */
  private R$id() {}
}
