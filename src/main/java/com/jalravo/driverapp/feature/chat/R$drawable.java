/*
 * Maps drawable names to fixed int resource ids, one public static final int per drawable, each
 * tagged @DrawableRes so lint accepts it wherever a drawable resource id is expected. Every value
 * shares the high half 0x7f08. The values climb strictly in declaration order, from 0x7f08002e to
 * 0x7f0803f7, so no two names share an id. All fields but one are compile-time constants that the
 * compiler copies into reading classes. global_badge_mobile_connection_error is a blank final that
 * the static initializer fills in when the class is initialized. A private constructor leaves the
 * class as a holder of constants only.
 */
package com.jalravo.driverapp.feature.chat;

import androidx.annotation.DrawableRes;

/**
 * Final, with only static members and a private constructor, so it works purely as a namespace and
 * is read as R$drawable.name, dollar sign included. Every field is final, so no value changes
 * after class initialization. The only statement that runs during that initialization is the
 * single assignment in the static block.
 */
public final class R$drawable {

  /**
   * The abc_ ids form one unbroken run of 79 values, 0x7f08002e through 0x7f08007c, each one more
   * than the field declared before it. This value is a compile-time constant, so any class that
   * reads it stores the number itself in its own bytecode. If a value here changes, callers
   * compiled earlier keep the old number until they are recompiled against this class.
   */
  @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002e;

  /**
   * In decimal this id is 2131230767, which is 0x7f080000 (2131230720) plus 0x2f (47). Logs and
   * debuggers may print an id in either base, so matching an id by hand means converting one form
   * to the other.
   */
  @DrawableRes public static final int abc_action_bar_item_background_material = 0x7f08002f;

  @DrawableRes public static final int abc_btn_borderless_material = 0x7f080030;

  @DrawableRes public static final int abc_btn_check_material = 0x7f080031;

  @DrawableRes public static final int abc_btn_check_material_anim = 0x7f080032;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080033;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080034;

  /**
   * Worked example for the run that starts with abc_ab_share_pack_mtrl_alpha: this is the 8th
   * field of that run, so its id is 0x7f08002e + 7 = 0x7f080035, or 2131230773 in decimal. Inside
   * an unbroken run like this one, position and value stay in step, so counting fields gives the
   * id.
   */
  @DrawableRes public static final int abc_btn_colored_material = 0x7f080035;

  @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f080036;

  @DrawableRes public static final int abc_btn_radio_material = 0x7f080037;

  @DrawableRes public static final int abc_btn_radio_material_anim = 0x7f080038;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080039;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003a;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003b;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003c;

  @DrawableRes public static final int abc_cab_background_internal_bg = 0x7f08003d;

  @DrawableRes public static final int abc_cab_background_top_material = 0x7f08003e;

  @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003f;

  @DrawableRes public static final int abc_control_background_material = 0x7f080040;

  @DrawableRes public static final int abc_dialog_material_background = 0x7f080041;

  @DrawableRes public static final int abc_edit_text_material = 0x7f080042;

  /**
   * Every value in this class is below 0x80000000, so each one is a positive Java int; this one,
   * 0x7f080043, is 2131230787. An id like this is what ContextCompat.getDrawable and
   * ImageView.setImageResource take as their drawable resource argument.
   */
  @DrawableRes public static final int abc_ic_ab_back_material = 0x7f080043;

  @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080044;

  @DrawableRes public static final int abc_ic_clear_material = 0x7f080045;

  @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080046;

  @DrawableRes public static final int abc_ic_go_search_api_material = 0x7f080047;

  @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080048;

  @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080049;

  @DrawableRes public static final int abc_ic_menu_overflow_material = 0x7f08004a;

  @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004b;

  @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004c;

  @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004d;

  @DrawableRes public static final int abc_ic_search_api_material = 0x7f08004e;

  @DrawableRes public static final int abc_ic_voice_search_api_material = 0x7f08004f;

  @DrawableRes public static final int abc_item_background_holo_dark = 0x7f080050;

  @DrawableRes public static final int abc_item_background_holo_light = 0x7f080051;

  @DrawableRes public static final int abc_list_divider_material = 0x7f080052;

  @DrawableRes public static final int abc_list_divider_mtrl_alpha = 0x7f080053;

  @DrawableRes public static final int abc_list_focused_holo = 0x7f080054;

  @DrawableRes public static final int abc_list_longpressed_holo = 0x7f080055;

  @DrawableRes public static final int abc_list_pressed_holo_dark = 0x7f080056;

  @DrawableRes public static final int abc_list_pressed_holo_light = 0x7f080057;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 0x7f080058;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 0x7f080059;

  @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 0x7f08005a;

  @DrawableRes public static final int abc_list_selector_disabled_holo_light = 0x7f08005b;

  @DrawableRes public static final int abc_list_selector_holo_dark = 0x7f08005c;

  @DrawableRes public static final int abc_list_selector_holo_light = 0x7f08005d;

  @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005e;

  @DrawableRes public static final int abc_popup_background_mtrl_mult = 0x7f08005f;

  @DrawableRes public static final int abc_ratingbar_indicator_material = 0x7f080060;

  @DrawableRes public static final int abc_ratingbar_material = 0x7f080061;

  @DrawableRes public static final int abc_ratingbar_small_material = 0x7f080062;

  @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080063;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080064;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080065;

  @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080066;

  @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 0x7f080067;

  @DrawableRes public static final int abc_seekbar_thumb_material = 0x7f080068;

  @DrawableRes public static final int abc_seekbar_tick_mark_material = 0x7f080069;

  @DrawableRes public static final int abc_seekbar_track_material = 0x7f08006a;

  @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 0x7f08006b;

  @DrawableRes public static final int abc_spinner_textfield_background_material = 0x7f08006c;

  @DrawableRes public static final int abc_star_black_48dp = 0x7f08006d;

  @DrawableRes public static final int abc_star_half_black_48dp = 0x7f08006e;

  @DrawableRes public static final int abc_switch_thumb_material = 0x7f08006f;

  @DrawableRes public static final int abc_switch_track_mtrl_alpha = 0x7f080070;

  @DrawableRes public static final int abc_tab_indicator_material = 0x7f080071;

  @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 0x7f080072;

  @DrawableRes public static final int abc_text_cursor_material = 0x7f080073;

  @DrawableRes public static final int abc_text_select_handle_left_mtrl = 0x7f080074;

  @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 0x7f080075;

  @DrawableRes public static final int abc_text_select_handle_right_mtrl = 0x7f080076;

  @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 0x7f080077;

  @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 0x7f080078;

  @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080079;

  @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007a;

  @DrawableRes public static final int abc_textfield_search_material = 0x7f08007b;

  /**
   * Last field of the abc_ run, at 0x7f08007c. The next declared field, amu_bubble_mask, jumps to
   * 0x7f08007e, so values keep rising across group boundaries but do not always rise by exactly
   * one.
   */
  @DrawableRes public static final int abc_vector_test = 0x7f08007c;

  /**
   * These two values are adjacent, 0x7f08007e and then 0x7f08007f. The order kept through the
   * whole class is that each field's value is greater than that of the field declared just above
   * it. Keeping that order lets a reader find any id by scanning forward.
   */
  @DrawableRes public static final int amu_bubble_mask = 0x7f08007e;

  @DrawableRes public static final int amu_bubble_shadow = 0x7f08007f;

  /**
   * No id in this class is 0, the value Resources.ID_NULL stands for, so every field here can be
   * told apart from an unset id. This one, 0x7f080080, is 2131230848 in decimal, and the smallest
   * in the class is 0x7f08002e.
   */
  @DrawableRes public static final int avd_hide_password = 0x7f080080;

  @DrawableRes public static final int avd_show_password = 0x7f080081;

  /**
   * Five consecutive values, 0x7f080084 to 0x7f080088, one per banner_ field in declaration order.
   * banner_row_tintable_background, the fifth, is therefore 0x7f080084 + 4.
   */
  @DrawableRes public static final int banner_card_promo_tintable_background = 0x7f080084;

  @DrawableRes public static final int banner_card_promo_with_border_background = 0x7f080085;

  @DrawableRes public static final int banner_card_service_background = 0x7f080086;

  @DrawableRes public static final int banner_promo_background = 0x7f080087;

  @DrawableRes public static final int banner_row_tintable_background = 0x7f080088;

  /**
   * The three bg_ ids are 0x7f080097, 0x7f08009c and 0x7f08009e. They still ascend but are not
   * adjacent, so outside the unbroken runs an id cannot be worked out from a field's position; it
   * has to be read from its declaration.
   */
  @DrawableRes public static final int bg_canned_message = 0x7f080097;

  @DrawableRes public static final int bg_other_message = 0x7f08009c;

  @DrawableRes public static final int bg_self_message = 0x7f08009e;

  /**
   * 0x7f0800a4 is 2131230884 in decimal. It stands alone between the bg_ ids and the btn_ run,
   * with neighbours 0x7f08009e and 0x7f0800a7.
   */
  @DrawableRes public static final int bottom_sheet_divider = 0x7f0800a4;

  /**
   * Eight consecutive ids, 0x7f0800a7 to 0x7f0800ae. The last, btn_radio_on_to_off_mtrl_animation,
   * is 0x7f0800a7 + 7.
   */
  @DrawableRes public static final int btn_checkbox_checked_mtrl = 0x7f0800a7;

  @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a8;

  @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a9;

  @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800aa;

  @DrawableRes public static final int btn_radio_off_mtrl = 0x7f0800ab;

  @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ac;

  @DrawableRes public static final int btn_radio_on_mtrl = 0x7f0800ad;

  @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ae;

  /**
   * Nine button_ ids run unbroken from 0x7f0800b1 to 0x7f0800b9. Because each is a compile-time
   * constant, other code can use them as case labels in a switch over a drawable id. That is not
   * possible for a field whose value is only set in a static block.
   */
  @DrawableRes public static final int button_background_primary = 0x7f0800b1;

  @DrawableRes public static final int button_background_primary_alt = 0x7f0800b2;

  @DrawableRes public static final int button_background_primary_destructive = 0x7f0800b3;

  @DrawableRes public static final int button_background_primary_inverted = 0x7f0800b4;

  @DrawableRes public static final int button_background_secondary = 0x7f0800b5;

  @DrawableRes public static final int button_background_secondary_alt = 0x7f0800b6;

  @DrawableRes public static final int button_background_secondary_destructive = 0x7f0800b7;

  @DrawableRes public static final int button_background_secondary_inverted = 0x7f0800b8;

  @DrawableRes public static final int button_ripple = 0x7f0800b9;

  /**
   * The six chat_ ids span 0x7f0800bb to 0x7f0800c0 without a break. The low byte crosses from bf
   * to c0 on the way, so chat_send_icon_inactive at 0x7f0800c0 is 2131230912 in decimal.
   */
  @DrawableRes public static final int chat_icon_arrow = 0x7f0800bb;

  @DrawableRes public static final int chat_icon_arrow_inactive = 0x7f0800bc;

  @DrawableRes public static final int chat_send_icon = 0x7f0800bd;

  @DrawableRes public static final int chat_send_icon_active = 0x7f0800be;

  @DrawableRes public static final int chat_send_icon_active_pressed = 0x7f0800bf;

  @DrawableRes public static final int chat_send_icon_inactive = 0x7f0800c0;

  /**
   * circle_green (0x7f0800c2) and color_cursor (0x7f0800c7) stand apart from their neighbours.
   * Each is a constant in its own right, not part of a run.
   */
  @DrawableRes public static final int circle_green = 0x7f0800c2;

  @DrawableRes public static final int color_cursor = 0x7f0800c7;

  /**
   * Nineteen ids run unbroken from 0x7f0800c9 to 0x7f0800db. The common_ group below continues
   * straight on at 0x7f0800dc, so the two groups together form one run of 38 consecutive values
   * ending at 0x7f0800ee.
   */
  @DrawableRes public static final int com_braze_card_background = 0x7f0800c9;

  @DrawableRes public static final int com_braze_content_card_background = 0x7f0800ca;

  @DrawableRes public static final int com_braze_content_card_icon_pinned = 0x7f0800cb;

  @DrawableRes public static final int com_braze_content_card_icon_read = 0x7f0800cc;

  @DrawableRes public static final int com_braze_content_card_icon_unread = 0x7f0800cd;

  @DrawableRes public static final int com_braze_content_card_scrim = 0x7f0800ce;

  @DrawableRes public static final int com_braze_content_card_scrim_focused = 0x7f0800cf;

  @DrawableRes public static final int com_braze_content_cards_rounded_corner_background = 0x7f0800d0;

  @DrawableRes public static final int com_braze_content_cards_unread_bar_background = 0x7f0800d1;

  @DrawableRes public static final int com_braze_inappmessage_button_background = 0x7f0800d2;

  @DrawableRes public static final int com_braze_inappmessage_button_close = 0x7f0800d3;

  @DrawableRes public static final int com_braze_inappmessage_button_close_focused = 0x7f0800d4;

  @DrawableRes public static final int com_braze_inappmessage_chevron = 0x7f0800d5;

  @DrawableRes public static final int com_braze_inappmessage_close_button_selector = 0x7f0800d6;

  @DrawableRes public static final int com_braze_inappmessage_icon_background = 0x7f0800d7;

  @DrawableRes public static final int com_braze_inappmessage_modal_background = 0x7f0800d8;

  @DrawableRes public static final int com_braze_inappmessage_slideup_background = 0x7f0800d9;

  @DrawableRes public static final int com_braze_push_ic_left_arrow = 0x7f0800da;

  @DrawableRes public static final int com_braze_push_ic_right_arrow = 0x7f0800db;

  /**
   * This group holds 19 ids, 0x7f0800dc to 0x7f0800ee, one for each field down to
   * common_google_signin_btn_text_light_normal_background. That last value is 2131230958 in
   * decimal.
   */
  @DrawableRes public static final int common_full_open_on_phone = 0x7f0800dc;

  @DrawableRes public static final int common_google_signin_btn_icon_dark = 0x7f0800dd;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800de;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800df;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800e0;

  @DrawableRes public static final int common_google_signin_btn_icon_disabled = 0x7f0800e1;

  @DrawableRes public static final int common_google_signin_btn_icon_light = 0x7f0800e2;

  @DrawableRes public static final int common_google_signin_btn_icon_light_focused = 0x7f0800e3;

  @DrawableRes public static final int common_google_signin_btn_icon_light_normal = 0x7f0800e4;

  @DrawableRes public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800e5;

  @DrawableRes public static final int common_google_signin_btn_text_dark = 0x7f0800e6;

  @DrawableRes public static final int common_google_signin_btn_text_dark_focused = 0x7f0800e7;

  @DrawableRes public static final int common_google_signin_btn_text_dark_normal = 0x7f0800e8;

  @DrawableRes public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800e9;

  @DrawableRes public static final int common_google_signin_btn_text_disabled = 0x7f0800ea;

  @DrawableRes public static final int common_google_signin_btn_text_light = 0x7f0800eb;

  @DrawableRes public static final int common_google_signin_btn_text_light_focused = 0x7f0800ec;

  @DrawableRes public static final int common_google_signin_btn_text_light_normal = 0x7f0800ed;

  @DrawableRes public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800ee;

  /**
   * Five consecutive design_ ids, 0x7f0800f1 to 0x7f0800f5, declared in the same ascending order
   * as every other group.
   */
  @DrawableRes public static final int design_fab_background = 0x7f0800f1;

  @DrawableRes public static final int design_ic_visibility = 0x7f0800f2;

  @DrawableRes public static final int design_ic_visibility_off = 0x7f0800f3;

  @DrawableRes public static final int design_password_eye = 0x7f0800f4;

  @DrawableRes public static final int design_snackbar_background = 0x7f0800f5;

  /**
   * Three adjacent values, 0x7f0800f8 to 0x7f0800fa. They end just before the global_badge_ run
   * begins at 0x7f0800fb.
   */
  @DrawableRes public static final int floating_tooltip_background = 0x7f0800f8;

  @DrawableRes public static final int floating_tooltip_bottom_pointer = 0x7f0800f9;

  @DrawableRes public static final int floating_tooltip_up_pointer = 0x7f0800fa;

  /**
   * The global_badge_ ids run unbroken from 0x7f0800fb to 0x7f08010b, 17 values in all, and cross
   * from two to three low hex digits at 0x7f080100. One member,
   * global_badge_mobile_connection_error, gets its value 0x7f0800ff from the static block and not
   * from its declaration. The run still stays unbroken because of that value.
   */
  @DrawableRes public static final int global_badge_calendar = 0x7f0800fb;

  @DrawableRes public static final int global_badge_fistbump = 0x7f0800fc;

  @DrawableRes public static final int global_badge_mail_2 = 0x7f0800fd;

  @DrawableRes public static final int global_badge_megaphone = 0x7f0800fe;

  /**
   * Declared without a value, so it is a blank final and not a constant variable. The compiler
   * neither inlines it into other classes nor accepts it as a switch case label or annotation
   * element. Reading it from another class triggers initialization of this class, which runs the
   * static block that stores 0x7f0800ff. Java requires a blank static final to be assigned exactly
   * once before class initialization completes.
   */
  @DrawableRes public static final int global_badge_mobile_connection_error;

  /**
   * Inline constants resume here at 0x7f080100, one above the value the static block gives the
   * field declared just before. The ascending order therefore holds even though that neighbour's
   * value is written elsewhere.
   */
  @DrawableRes public static final int global_badge_mobile_error = 0x7f080100;

  @DrawableRes public static final int global_badge_no_activity = 0x7f080101;

  @DrawableRes public static final int global_badge_order_history = 0x7f080102;

  @DrawableRes public static final int global_badge_rider_bicycle = 0x7f080103;

  @DrawableRes public static final int global_badge_rider_car = 0x7f080104;

  @DrawableRes public static final int global_badge_rider_kit = 0x7f080105;

  @DrawableRes public static final int global_badge_rider_moped = 0x7f080106;

  @DrawableRes public static final int global_badge_rider_scooter = 0x7f080107;

  @DrawableRes public static final int global_badge_rider_sidecar = 0x7f080108;

  @DrawableRes public static final int global_badge_rider_walking = 0x7f080109;

  @DrawableRes public static final int global_badge_stars = 0x7f08010a;

  @DrawableRes public static final int global_badge_thumbs_up = 0x7f08010b;

  /**
   * Two adjacent ids, 0x7f08010c and 0x7f08010d, which are 2131230988 and 2131230989 in decimal.
   * grab_handle follows at 0x7f08010e.
   */
  @DrawableRes public static final int googleg_disabled_color_18 = 0x7f08010c;

  @DrawableRes public static final int googleg_standard_color_18 = 0x7f08010d;

  @DrawableRes public static final int grab_handle = 0x7f08010e;

  /**
   * Within the ic_ group the values climb, but not by one each time. 0x7f080111 and 0x7f080112 are
   * adjacent, then the next field is 0x7f080119. Position in the list gives no way to compute an
   * id in this group.
   */
  @DrawableRes public static final int ic_address_pin = 0x7f080111;

  @DrawableRes public static final int ic_arrow_back_black_24 = 0x7f080112;

  @DrawableRes public static final int ic_bubble_chat_widget = 0x7f080119;

  /**
   * Six ids, 0x7f08011b to 0x7f080120, are adjacent here. The field after them, ic_check_grey,
   * jumps to 0x7f080129.
   */
  @DrawableRes public static final int ic_call_answer = 0x7f08011b;

  @DrawableRes public static final int ic_call_answer_low = 0x7f08011c;

  @DrawableRes public static final int ic_call_answer_video = 0x7f08011d;

  @DrawableRes public static final int ic_call_answer_video_low = 0x7f08011e;

  @DrawableRes public static final int ic_call_decline = 0x7f08011f;

  @DrawableRes public static final int ic_call_decline_low = 0x7f080120;

  @DrawableRes public static final int ic_check_grey = 0x7f080129;

  @DrawableRes public static final int ic_chevron_up = 0x7f08012a;

  @DrawableRes public static final int ic_clear_black_24 = 0x7f08012b;

  @DrawableRes public static final int ic_clock_black_24dp = 0x7f08012c;

  @DrawableRes public static final int ic_fistbump = 0x7f080133;

  @DrawableRes public static final int ic_flip_camera = 0x7f080134;

  @DrawableRes public static final int ic_keyboard_black_24dp = 0x7f080137;

  @DrawableRes public static final int ic_lens = 0x7f08013a;

  @DrawableRes public static final int ic_m3_chip_check = 0x7f08013c;

  @DrawableRes public static final int ic_m3_chip_checked_circle = 0x7f08013d;

  @DrawableRes public static final int ic_m3_chip_close = 0x7f08013e;

  @DrawableRes public static final int ic_mtrl_checked_circle = 0x7f080141;

  @DrawableRes public static final int ic_mtrl_chip_checked_black = 0x7f080142;

  @DrawableRes public static final int ic_mtrl_chip_checked_circle = 0x7f080143;

  @DrawableRes public static final int ic_mtrl_chip_close_circle = 0x7f080144;

  @DrawableRes public static final int ic_polygon = 0x7f08014c;

  @DrawableRes public static final int ic_search_black_24 = 0x7f080153;

  /**
   * 0x7f080164 is 2131231076 in decimal. list_divider and list_footer_divider follow at 0x7f080166
   * and 0x7f080167.
   */
  @DrawableRes public static final int indeterminate_static = 0x7f080164;

  @DrawableRes public static final int list_divider = 0x7f080166;

  @DrawableRes public static final int list_footer_divider = 0x7f080167;

  @DrawableRes public static final int login_header = 0x7f080169;

  /**
   * From here the m3_ ids, 0x7f08016a to 0x7f080174, and the material_ ids after them, up to
   * 0x7f08017e, form one unbroken run of 21 values. m3_tabs_transparent_background, the 11th, is
   * 0x7f08016a + 10.
   */
  @DrawableRes public static final int m3_avd_hide_password = 0x7f08016a;

  @DrawableRes public static final int m3_avd_show_password = 0x7f08016b;

  @DrawableRes public static final int m3_bottom_sheet_drag_handle = 0x7f08016c;

  @DrawableRes public static final int m3_password_eye = 0x7f08016d;

  @DrawableRes public static final int m3_popupmenu_background_overlay = 0x7f08016e;

  @DrawableRes public static final int m3_radiobutton_ripple = 0x7f08016f;

  @DrawableRes public static final int m3_selection_control_ripple = 0x7f080170;

  @DrawableRes public static final int m3_tabs_background = 0x7f080171;

  @DrawableRes public static final int m3_tabs_line_indicator = 0x7f080172;

  @DrawableRes public static final int m3_tabs_rounded_line_indicator = 0x7f080173;

  @DrawableRes public static final int m3_tabs_transparent_background = 0x7f080174;

  /**
   * Starts at 0x7f080175, one past the last m3_ id. The ten material_ fields end at 0x7f08017e.
   */
  @DrawableRes public static final int material_cursor_drawable = 0x7f080175;

  @DrawableRes public static final int material_ic_calendar_black_24dp = 0x7f080176;

  @DrawableRes public static final int material_ic_clear_black_24dp = 0x7f080177;

  @DrawableRes public static final int material_ic_edit_black_24dp = 0x7f080178;

  @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080179;

  @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08017a;

  @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08017b;

  @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08017c;

  @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08017d;

  @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08017e;

  /**
   * From here through notify_panel_notification_icon_bg, 51 fields hold 51 consecutive values,
   * 0x7f0801ab to 0x7f0801dd. Worked example: mtrl_switch_thumb is the 25th field of the run, so
   * its id is 0x7f0801ab + 24 = 0x7f0801c3.
   */
  @DrawableRes public static final int mtrl_bottomsheet_drag_handle = 0x7f0801ab;

  @DrawableRes public static final int mtrl_checkbox_button = 0x7f0801ac;

  @DrawableRes public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0801ad;

  @DrawableRes public static final int mtrl_checkbox_button_icon = 0x7f0801ae;

  @DrawableRes public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801af;

  @DrawableRes public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801b0;

  @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801b1;

  @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801b2;

  @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801b3;

  @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801b4;

  @DrawableRes public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801b5;

  @DrawableRes public static final int mtrl_dialog_background = 0x7f0801b6;

  @DrawableRes public static final int mtrl_dropdown_arrow = 0x7f0801b7;

  @DrawableRes public static final int mtrl_ic_arrow_drop_down = 0x7f0801b8;

  @DrawableRes public static final int mtrl_ic_arrow_drop_up = 0x7f0801b9;

  @DrawableRes public static final int mtrl_ic_cancel = 0x7f0801ba;

  @DrawableRes public static final int mtrl_ic_check_mark = 0x7f0801bb;

  @DrawableRes public static final int mtrl_ic_checkbox_checked = 0x7f0801bc;

  @DrawableRes public static final int mtrl_ic_checkbox_unchecked = 0x7f0801bd;

  @DrawableRes public static final int mtrl_ic_error = 0x7f0801be;

  @DrawableRes public static final int mtrl_ic_indeterminate = 0x7f0801bf;

  @DrawableRes public static final int mtrl_navigation_bar_item_background = 0x7f0801c0;

  @DrawableRes public static final int mtrl_popupmenu_background = 0x7f0801c1;

  @DrawableRes public static final int mtrl_popupmenu_background_overlay = 0x7f0801c2;

  @DrawableRes public static final int mtrl_switch_thumb = 0x7f0801c3;

  @DrawableRes public static final int mtrl_switch_thumb_checked = 0x7f0801c4;

  @DrawableRes public static final int mtrl_switch_thumb_checked_pressed = 0x7f0801c5;

  @DrawableRes public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0801c6;

  @DrawableRes public static final int mtrl_switch_thumb_pressed = 0x7f0801c7;

  @DrawableRes public static final int mtrl_switch_thumb_pressed_checked = 0x7f0801c8;

  @DrawableRes public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0801c9;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked = 0x7f0801ca;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0801cb;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0801cc;

  @DrawableRes public static final int mtrl_switch_track = 0x7f0801cd;

  @DrawableRes public static final int mtrl_switch_track_decoration = 0x7f0801ce;

  @DrawableRes public static final int mtrl_tabs_default_indicator = 0x7f0801cf;

  /**
   * 0x7f0801d0 sits directly after the last mtrl_ id, 0x7f0801cf, continuing the run that began at
   * mtrl_bottomsheet_drag_handle.
   */
  @DrawableRes public static final int navigation_empty_icon = 0x7f0801d0;

  /**
   * The notification_ ids cover 0x7f0801d1 to 0x7f0801dc, and the single notify_ id below takes
   * 0x7f0801dd, the end of the 51-value run.
   */
  @DrawableRes public static final int notification_action_background = 0x7f0801d1;

  @DrawableRes public static final int notification_bg = 0x7f0801d2;

  @DrawableRes public static final int notification_bg_low = 0x7f0801d3;

  @DrawableRes public static final int notification_bg_low_normal = 0x7f0801d4;

  @DrawableRes public static final int notification_bg_low_pressed = 0x7f0801d5;

  @DrawableRes public static final int notification_bg_normal = 0x7f0801d6;

  @DrawableRes public static final int notification_bg_normal_pressed = 0x7f0801d7;

  @DrawableRes public static final int notification_icon_background = 0x7f0801d8;

  @DrawableRes public static final int notification_oversize_large_icon_bg = 0x7f0801d9;

  @DrawableRes public static final int notification_template_icon_bg = 0x7f0801da;

  @DrawableRes public static final int notification_template_icon_low_bg = 0x7f0801db;

  @DrawableRes public static final int notification_tile_bg = 0x7f0801dc;

  @DrawableRes public static final int notify_panel_notification_icon_bg = 0x7f0801dd;

  /**
   * panel_grab at 0x7f08024b follows 0x7f0801dd. The difference, 0x6e or 110, means ids here are
   * not densely packed and must be read from their declarations rather than derived from their
   * neighbours.
   */
  @DrawableRes public static final int panel_grab = 0x7f08024b;

  /**
   * Four adjacent planner_ ids, 0x7f08024c to 0x7f08024f, each one above the one before.
   */
  @DrawableRes public static final int planner_view_empty_state_booking = 0x7f08024c;

  @DrawableRes public static final int planner_view_empty_state_booking_full = 0x7f08024d;

  @DrawableRes public static final int planner_view_empty_state_free_login = 0x7f08024e;

  @DrawableRes public static final int planner_view_empty_state_unavailable = 0x7f08024f;

  /**
   * 0x7f080251 is 2131231313 in decimal; the next field takes 0x7f080252.
   */
  @DrawableRes public static final int progress_circular_determinate = 0x7f080251;

  @DrawableRes public static final int progress_horizontal_determinate = 0x7f080252;

  /**
   * Two adjacent ids, 0x7f080254 and 0x7f080255.
   */
  @DrawableRes public static final int rider_ui_kit_step_button_bg = 0x7f080254;

  @DrawableRes public static final int rider_ui_kit_step_button_timer_bg = 0x7f080255;

  /**
   * tag_background_inverted (0x7f080259), test_level_drawable (0x7f08025b) and timeout_background
   * (0x7f08025d) rise by two each time. The tooltip_ ids below then run on by ones.
   */
  @DrawableRes public static final int tag_background_inverted = 0x7f080259;

  @DrawableRes public static final int test_level_drawable = 0x7f08025b;

  @DrawableRes public static final int timeout_background = 0x7f08025d;

  /**
   * From tooltip_frame_dark at 0x7f08025e through transit_assignment_extra_fee at 0x7f080262, five
   * fields hold five consecutive values.
   */
  @DrawableRes public static final int tooltip_frame_dark = 0x7f08025e;

  @DrawableRes public static final int tooltip_frame_light = 0x7f08025f;

  @DrawableRes public static final int tooltip_pointer = 0x7f080260;

  @DrawableRes public static final int top_shadow = 0x7f080261;

  /**
   * transit_assignment_extra_fee is 0x7f080262, and the six location pin ids after it run from
   * 0x7f080265 to 0x7f08026a. In each pair, the gray and plus entries sit directly after the plain
   * entry, each one higher.
   */
  @DrawableRes public static final int transit_assignment_extra_fee = 0x7f080262;

  @DrawableRes public static final int transit_location_pin_customer = 0x7f080265;

  @DrawableRes public static final int transit_location_pin_customer_gray = 0x7f080266;

  @DrawableRes public static final int transit_location_pin_customer_plus = 0x7f080267;

  @DrawableRes public static final int transit_location_pin_restaurant = 0x7f080268;

  @DrawableRes public static final int transit_location_pin_restaurant_gray = 0x7f080269;

  @DrawableRes public static final int transit_location_pin_restaurant_plus = 0x7f08026a;

  /**
   * 0x7f08026c, which begins the longest unbroken run in the class. From here to the last field,
   * 396 fields hold 396 consecutive values ending at 0x7f0803f7.
   */
  @DrawableRes public static final int uikit_jalravo_plus_logo = 0x7f08026c;

  /**
   * The uikit_ic_ ids are 190 consecutive values, 0x7f08026d to 0x7f08032a. Worked example:
   * uikit_ic_check is the 43rd field of this group, so its id is 0x7f08026d + 42 = 0x7f080297.
   */
  @DrawableRes public static final int uikit_ic_acorn = 0x7f08026d;

  @DrawableRes public static final int uikit_ic_amazon = 0x7f08026e;

  @DrawableRes public static final int uikit_ic_amazon_prime = 0x7f08026f;

  @DrawableRes public static final int uikit_ic_app_apple_maps = 0x7f080270;

  @DrawableRes public static final int uikit_ic_app_citymapper = 0x7f080271;

  @DrawableRes public static final int uikit_ic_app_google_maps = 0x7f080272;

  @DrawableRes public static final int uikit_ic_app_waze = 0x7f080273;

  @DrawableRes public static final int uikit_ic_apple = 0x7f080274;

  @DrawableRes public static final int uikit_ic_arrow_down = 0x7f080275;

  @DrawableRes public static final int uikit_ic_arrow_down_left = 0x7f080276;

  @DrawableRes public static final int uikit_ic_arrow_left = 0x7f080277;

  @DrawableRes public static final int uikit_ic_arrow_right = 0x7f080278;

  @DrawableRes public static final int uikit_ic_arrow_up = 0x7f080279;

  @DrawableRes public static final int uikit_ic_arrow_up_dotted = 0x7f08027a;

  @DrawableRes public static final int uikit_ic_arrows_horizontal = 0x7f08027b;

  @DrawableRes public static final int uikit_ic_arrows_vertical = 0x7f08027c;

  @DrawableRes public static final int uikit_ic_badge_jalravo = 0x7f08027d;

  @DrawableRes public static final int uikit_ic_badge_star = 0x7f08027e;

  @DrawableRes public static final int uikit_ic_bag_jalravo = 0x7f08027f;

  @DrawableRes public static final int uikit_ic_bag_shopping = 0x7f080280;

  @DrawableRes public static final int uikit_ic_bag_shopping_off = 0x7f080281;

  @DrawableRes public static final int uikit_ic_basket = 0x7f080282;

  @DrawableRes public static final int uikit_ic_battery = 0x7f080283;

  @DrawableRes public static final int uikit_ic_bell = 0x7f080284;

  @DrawableRes public static final int uikit_ic_bell_off = 0x7f080285;

  @DrawableRes public static final int uikit_ic_bicycle = 0x7f080286;

  @DrawableRes public static final int uikit_ic_bolt = 0x7f080287;

  @DrawableRes public static final int uikit_ic_box = 0x7f080288;

  @DrawableRes public static final int uikit_ic_brake = 0x7f080289;

  @DrawableRes public static final int uikit_ic_briefcase = 0x7f08028a;

  @DrawableRes public static final int uikit_ic_bubble_check = 0x7f08028b;

  @DrawableRes public static final int uikit_ic_bubble_text = 0x7f08028c;

  @DrawableRes public static final int uikit_ic_building = 0x7f08028d;

  @DrawableRes public static final int uikit_ic_building_windows = 0x7f08028e;

  @DrawableRes public static final int uikit_ic_cake_slice = 0x7f08028f;

  @DrawableRes public static final int uikit_ic_calendar = 0x7f080290;

  @DrawableRes public static final int uikit_ic_calendar_cross = 0x7f080291;

  @DrawableRes public static final int uikit_ic_camera = 0x7f080292;

  @DrawableRes public static final int uikit_ic_car = 0x7f080293;

  @DrawableRes public static final int uikit_ic_carrot = 0x7f080294;

  @DrawableRes public static final int uikit_ic_cash = 0x7f080295;

  @DrawableRes public static final int uikit_ic_chart = 0x7f080296;

  @DrawableRes public static final int uikit_ic_check = 0x7f080297;

  @DrawableRes public static final int uikit_ic_check_box_fill = 0x7f080298;

  @DrawableRes public static final int uikit_ic_check_circle = 0x7f080299;

  @DrawableRes public static final int uikit_ic_check_circle_fill = 0x7f08029a;

  @DrawableRes public static final int uikit_ic_cheese = 0x7f08029b;

  @DrawableRes public static final int uikit_ic_chef = 0x7f08029c;

  @DrawableRes public static final int uikit_ic_chevron_down = 0x7f08029d;

  @DrawableRes public static final int uikit_ic_chevron_left = 0x7f08029e;

  @DrawableRes public static final int uikit_ic_chevron_right = 0x7f08029f;

  @DrawableRes public static final int uikit_ic_chevron_up = 0x7f0802a0;

  @DrawableRes public static final int uikit_ic_chevrons_right = 0x7f0802a1;

  @DrawableRes public static final int uikit_ic_chevrons_vertical = 0x7f0802a2;

  @DrawableRes public static final int uikit_ic_circle = 0x7f0802a3;

  @DrawableRes public static final int uikit_ic_circle_dot = 0x7f0802a4;

  @DrawableRes public static final int uikit_ic_clock = 0x7f0802a5;

  @DrawableRes public static final int uikit_ic_coins = 0x7f0802a6;

  @DrawableRes public static final int uikit_ic_credit_card = 0x7f0802a7;

  @DrawableRes public static final int uikit_ic_croissant = 0x7f0802a8;

  @DrawableRes public static final int uikit_ic_cross = 0x7f0802a9;

  @DrawableRes public static final int uikit_ic_cross_circle = 0x7f0802aa;

  @DrawableRes public static final int uikit_ic_cross_circle_fill = 0x7f0802ab;

  @DrawableRes public static final int uikit_ic_jalravo = 0x7f0802ac;

  @DrawableRes public static final int uikit_ic_jalravo_app = 0x7f0802ad;

  @DrawableRes public static final int uikit_ic_jalravo_challenges = 0x7f0802ae;

  @DrawableRes public static final int uikit_ic_jalravo_choice = 0x7f0802af;

  @DrawableRes public static final int uikit_ic_jalravo_plus = 0x7f0802b0;

  @DrawableRes public static final int uikit_ic_jalravo_plus_diamond = 0x7f0802b1;

  @DrawableRes public static final int uikit_ic_jalravo_plus_tag = 0x7f0802b2;

  /**
   * This is the 71st uikit_ic_ field, so its id is 0x7f08026d + 70 = 0x7f0802b3, in step with its
   * position like every other field of this run.
   */
  @DrawableRes public static final int uikit_ic_directions = 0x7f0802b3;

  @DrawableRes public static final int uikit_ic_directions_lozenge = 0x7f0802b4;

  @DrawableRes public static final int uikit_ic_document = 0x7f0802b5;

  @DrawableRes public static final int uikit_ic_documents = 0x7f0802b6;

  @DrawableRes public static final int uikit_ic_door = 0x7f0802b7;

  @DrawableRes public static final int uikit_ic_e_scooter = 0x7f0802b8;

  @DrawableRes public static final int uikit_ic_envelope = 0x7f0802b9;

  @DrawableRes public static final int uikit_ic_error_fill = 0x7f0802ba;

  @DrawableRes public static final int uikit_ic_error_outline = 0x7f0802bb;

  @DrawableRes public static final int uikit_ic_exit = 0x7f0802bc;

  @DrawableRes public static final int uikit_ic_eyes = 0x7f0802bd;

  @DrawableRes public static final int uikit_ic_eyes_closed = 0x7f0802be;

  @DrawableRes public static final int uikit_ic_face_happy = 0x7f0802bf;

  @DrawableRes public static final int uikit_ic_face_neutral = 0x7f0802c0;

  @DrawableRes public static final int uikit_ic_face_neutral_half = 0x7f0802c1;

  @DrawableRes public static final int uikit_ic_face_sad = 0x7f0802c2;

  @DrawableRes public static final int uikit_ic_face_smile = 0x7f0802c3;

  @DrawableRes public static final int uikit_ic_face_smile_half = 0x7f0802c4;

  @DrawableRes public static final int uikit_ic_face_wink = 0x7f0802c5;

  @DrawableRes public static final int uikit_ic_face_worried = 0x7f0802c6;

  @DrawableRes public static final int uikit_ic_facebook = 0x7f0802c7;

  @DrawableRes public static final int uikit_ic_fire = 0x7f0802c8;

  @DrawableRes public static final int uikit_ic_fish = 0x7f0802c9;

  @DrawableRes public static final int uikit_ic_fork_knife = 0x7f0802ca;

  @DrawableRes public static final int uikit_ic_fullscreen = 0x7f0802cb;

  @DrawableRes public static final int uikit_ic_gear = 0x7f0802cc;

  @DrawableRes public static final int uikit_ic_gift = 0x7f0802cd;

  @DrawableRes public static final int uikit_ic_globe = 0x7f0802ce;

  @DrawableRes public static final int uikit_ic_globe_leaf = 0x7f0802cf;

  @DrawableRes public static final int uikit_ic_google = 0x7f0802d0;

  @DrawableRes public static final int uikit_ic_halal = 0x7f0802d1;

  @DrawableRes public static final int uikit_ic_hamburger = 0x7f0802d2;

  @DrawableRes public static final int uikit_ic_hand_sign = 0x7f0802d3;

  @DrawableRes public static final int uikit_ic_headlamp = 0x7f0802d4;

  @DrawableRes public static final int uikit_ic_heart = 0x7f0802d5;

  @DrawableRes public static final int uikit_ic_heart_fill = 0x7f0802d6;

  @DrawableRes public static final int uikit_ic_helmet = 0x7f0802d7;

  @DrawableRes public static final int uikit_ic_house = 0x7f0802d8;

  @DrawableRes public static final int uikit_ic_ice_cream = 0x7f0802d9;

  @DrawableRes public static final int uikit_ic_infinity_loop = 0x7f0802da;

  @DrawableRes public static final int uikit_ic_info_circle = 0x7f0802db;

  @DrawableRes public static final int uikit_ic_instagram = 0x7f0802dc;

  @DrawableRes public static final int uikit_ic_jacket = 0x7f0802dd;

  @DrawableRes public static final int uikit_ic_leaf = 0x7f0802de;

  @DrawableRes public static final int uikit_ic_list = 0x7f0802df;

  @DrawableRes public static final int uikit_ic_location = 0x7f0802e0;

  @DrawableRes public static final int uikit_ic_location_circle = 0x7f0802e1;

  @DrawableRes public static final int uikit_ic_location_fill = 0x7f0802e2;

  @DrawableRes public static final int uikit_ic_lock_closed = 0x7f0802e3;

  @DrawableRes public static final int uikit_ic_lock_open = 0x7f0802e4;

  @DrawableRes public static final int uikit_ic_magnifying_glass = 0x7f0802e5;

  @DrawableRes public static final int uikit_ic_mansion = 0x7f0802e6;

  @DrawableRes public static final int uikit_ic_map = 0x7f0802e7;

  @DrawableRes public static final int uikit_ic_megaphone = 0x7f0802e8;

  @DrawableRes public static final int uikit_ic_menu_hamburger = 0x7f0802e9;

  @DrawableRes public static final int uikit_ic_minus = 0x7f0802ea;

  @DrawableRes public static final int uikit_ic_minus_circle = 0x7f0802eb;

  @DrawableRes public static final int uikit_ic_mobile_phone = 0x7f0802ec;

  @DrawableRes public static final int uikit_ic_palm_tree = 0x7f0802ed;

  @DrawableRes public static final int uikit_ic_pause = 0x7f0802ee;

  @DrawableRes public static final int uikit_ic_pencil = 0x7f0802ef;

  @DrawableRes public static final int uikit_ic_people = 0x7f0802f0;

  @DrawableRes public static final int uikit_ic_percentage_badge = 0x7f0802f1;

  @DrawableRes public static final int uikit_ic_person = 0x7f0802f2;

  @DrawableRes public static final int uikit_ic_person_circle = 0x7f0802f3;

  @DrawableRes public static final int uikit_ic_phone = 0x7f0802f4;

  @DrawableRes public static final int uikit_ic_pin = 0x7f0802f5;

  @DrawableRes public static final int uikit_ic_pizza_slice = 0x7f0802f6;

  @DrawableRes public static final int uikit_ic_play = 0x7f0802f7;

  @DrawableRes public static final int uikit_ic_plus = 0x7f0802f8;

  @DrawableRes public static final int uikit_ic_plus_circle = 0x7f0802f9;

  @DrawableRes public static final int uikit_ic_printer = 0x7f0802fa;

  @DrawableRes public static final int uikit_ic_profile_card = 0x7f0802fb;

  @DrawableRes public static final int uikit_ic_qantas = 0x7f0802fc;

  @DrawableRes public static final int uikit_ic_question_circle = 0x7f0802fd;

  @DrawableRes public static final int uikit_ic_receipt = 0x7f0802fe;

  @DrawableRes public static final int uikit_ic_receipts = 0x7f0802ff;

  @DrawableRes public static final int uikit_ic_recycle = 0x7f080300;

  @DrawableRes public static final int uikit_ic_reload = 0x7f080301;

  @DrawableRes public static final int uikit_ic_reload_check = 0x7f080302;

  @DrawableRes public static final int uikit_ic_rocket = 0x7f080303;

  @DrawableRes public static final int uikit_ic_sandwich = 0x7f080304;

  @DrawableRes public static final int uikit_ic_scale = 0x7f080305;

  @DrawableRes public static final int uikit_ic_scan_barcode = 0x7f080306;

  @DrawableRes public static final int uikit_ic_scooter = 0x7f080307;

  @DrawableRes public static final int uikit_ic_scooter_electric = 0x7f080308;

  @DrawableRes public static final int uikit_ic_scooter_off = 0x7f080309;

  @DrawableRes public static final int uikit_ic_share_android = 0x7f08030a;

  @DrawableRes public static final int uikit_ic_share_ios = 0x7f08030b;

  @DrawableRes public static final int uikit_ic_shoe = 0x7f08030c;

  @DrawableRes public static final int uikit_ic_shop_front = 0x7f08030d;

  @DrawableRes public static final int uikit_ic_sliders = 0x7f08030e;

  @DrawableRes public static final int uikit_ic_smoke = 0x7f08030f;

  @DrawableRes public static final int uikit_ic_snowflake = 0x7f080310;

  @DrawableRes public static final int uikit_ic_sparkles = 0x7f080311;

  @DrawableRes public static final int uikit_ic_star = 0x7f080312;

  @DrawableRes public static final int uikit_ic_star_circle = 0x7f080313;

  @DrawableRes public static final int uikit_ic_star_fill = 0x7f080314;

  @DrawableRes public static final int uikit_ic_steak = 0x7f080315;

  @DrawableRes public static final int uikit_ic_stopwatch = 0x7f080316;

  @DrawableRes public static final int uikit_ic_stopwatch_fast = 0x7f080317;

  @DrawableRes public static final int uikit_ic_sweet = 0x7f080318;

  @DrawableRes public static final int uikit_ic_tag = 0x7f080319;

  @DrawableRes public static final int uikit_ic_three_dots = 0x7f08031a;

  @DrawableRes public static final int uikit_ic_thumbs_down = 0x7f08031b;

  @DrawableRes public static final int uikit_ic_thumbs_up = 0x7f08031c;

  @DrawableRes public static final int uikit_ic_ticket = 0x7f08031d;

  @DrawableRes public static final int uikit_ic_translate = 0x7f08031e;

  @DrawableRes public static final int uikit_ic_translate_off = 0x7f08031f;

  @DrawableRes public static final int uikit_ic_trash = 0x7f080320;

  @DrawableRes public static final int uikit_ic_twitter = 0x7f080321;

  @DrawableRes public static final int uikit_ic_undo = 0x7f080322;

  @DrawableRes public static final int uikit_ic_vegan = 0x7f080323;

  @DrawableRes public static final int uikit_ic_volume_down = 0x7f080324;

  @DrawableRes public static final int uikit_ic_volume_mute = 0x7f080325;

  @DrawableRes public static final int uikit_ic_volume_up = 0x7f080326;

  @DrawableRes public static final int uikit_ic_warning_circle = 0x7f080327;

  @DrawableRes public static final int uikit_ic_warning_circle_fill = 0x7f080328;

  @DrawableRes public static final int uikit_ic_wheel = 0x7f080329;

  /**
   * Last of the uikit_ic_ run, at 0x7f08032a, which is 2131231530 in decimal. The first
   * uikit_illustration_badge_ field continues directly at 0x7f08032b.
   */
  @DrawableRes public static final int uikit_ic_wine_glass = 0x7f08032a;

  /**
   * The uikit_illustration_badge_ ids are 205 consecutive values, 0x7f08032b to 0x7f0803f7. Worked
   * example: uikit_illustration_badge_rider_bicycle is the 154th field of this group, so its id is
   * 0x7f08032b + 153 = 0x7f0803c4.
   */
  @DrawableRes public static final int uikit_illustration_badge_alcohol_1 = 0x7f08032b;

  @DrawableRes public static final int uikit_illustration_badge_amazon_prime = 0x7f08032c;

  @DrawableRes public static final int uikit_illustration_badge_bag = 0x7f08032d;

  @DrawableRes public static final int uikit_illustration_badge_basket_empty = 0x7f08032e;

  @DrawableRes public static final int uikit_illustration_badge_binoculars = 0x7f08032f;

  @DrawableRes public static final int uikit_illustration_badge_briefcase = 0x7f080330;

  @DrawableRes public static final int uikit_illustration_badge_calendar = 0x7f080331;

  @DrawableRes public static final int uikit_illustration_badge_calendar_error = 0x7f080332;

  @DrawableRes public static final int uikit_illustration_badge_camera = 0x7f080333;

  @DrawableRes public static final int uikit_illustration_badge_car = 0x7f080334;

  @DrawableRes public static final int uikit_illustration_badge_challenge_jalravo = 0x7f080335;

  @DrawableRes public static final int uikit_illustration_badge_challenge_grocery = 0x7f080336;

  @DrawableRes public static final int uikit_illustration_badge_challenge_lunch = 0x7f080337;

  @DrawableRes public static final int uikit_illustration_badge_challenge_summer = 0x7f080338;

  @DrawableRes public static final int uikit_illustration_badge_challenge_weekday = 0x7f080339;

  @DrawableRes public static final int uikit_illustration_badge_challenge_winter = 0x7f08033a;

  @DrawableRes public static final int uikit_illustration_badge_charts = 0x7f08033b;

  @DrawableRes public static final int uikit_illustration_badge_checklist = 0x7f08033c;

  @DrawableRes public static final int uikit_illustration_badge_code = 0x7f08033d;

  @DrawableRes public static final int uikit_illustration_badge_coinjar = 0x7f08033e;

  @DrawableRes public static final int uikit_illustration_badge_coinjar_2 = 0x7f08033f;

  @DrawableRes public static final int uikit_illustration_badge_collection = 0x7f080340;

  @DrawableRes public static final int uikit_illustration_badge_confetti = 0x7f080341;

  @DrawableRes public static final int uikit_illustration_badge_credit_card = 0x7f080342;

  @DrawableRes public static final int uikit_illustration_badge_credit_card_2 = 0x7f080343;

  @DrawableRes public static final int uikit_illustration_badge_credit_card_error = 0x7f080344;

  @DrawableRes public static final int uikit_illustration_badge_jalravo = 0x7f080345;

  @DrawableRes public static final int uikit_illustration_badge_jalravo_award_restaurant = 0x7f080346;

  @DrawableRes public static final int uikit_illustration_badge_jalravo_choice = 0x7f080347;

  @DrawableRes public static final int uikit_illustration_badge_delivery = 0x7f080348;

  @DrawableRes public static final int uikit_illustration_badge_delivery_right_to_left = 0x7f080349;

  @DrawableRes public static final int uikit_illustration_badge_desktop = 0x7f08034a;

  @DrawableRes public static final int uikit_illustration_badge_desktop_error = 0x7f08034b;

  @DrawableRes public static final int uikit_illustration_badge_diversity = 0x7f08034c;

  @DrawableRes public static final int uikit_illustration_badge_documentation = 0x7f08034d;

  @DrawableRes public static final int uikit_illustration_badge_download = 0x7f08034e;

  @DrawableRes public static final int uikit_illustration_badge_exclusive_offers = 0x7f08034f;

  @DrawableRes public static final int uikit_illustration_badge_face_happy = 0x7f080350;

  @DrawableRes public static final int uikit_illustration_badge_face_mask = 0x7f080351;

  @DrawableRes public static final int uikit_illustration_badge_favorites = 0x7f080352;

  @DrawableRes public static final int uikit_illustration_badge_favorites_2 = 0x7f080353;

  @DrawableRes public static final int uikit_illustration_badge_favorites_empty = 0x7f080354;

  @DrawableRes public static final int uikit_illustration_badge_fistbump = 0x7f080355;

  @DrawableRes public static final int uikit_illustration_badge_fix = 0x7f080356;

  @DrawableRes public static final int uikit_illustration_badge_flash_deal = 0x7f080357;

  @DrawableRes public static final int uikit_illustration_badge_free_food = 0x7f080358;

  @DrawableRes public static final int uikit_illustration_badge_fresh = 0x7f080359;

  @DrawableRes public static final int uikit_illustration_badge_gears = 0x7f08035a;

  @DrawableRes public static final int uikit_illustration_badge_glove_prep_food = 0x7f08035b;

  @DrawableRes public static final int uikit_illustration_badge_glove_serve_food = 0x7f08035c;

  @DrawableRes public static final int uikit_illustration_badge_glove_serve_food_2 = 0x7f08035d;

  @DrawableRes public static final int uikit_illustration_badge_great_idea = 0x7f08035e;

  @DrawableRes public static final int uikit_illustration_badge_grocery = 0x7f08035f;

  @DrawableRes public static final int uikit_illustration_badge_group_1 = 0x7f080360;

  @DrawableRes public static final int uikit_illustration_badge_group_2 = 0x7f080361;

  @DrawableRes public static final int uikit_illustration_badge_group_3 = 0x7f080362;

  @DrawableRes public static final int uikit_illustration_badge_growing_company = 0x7f080363;

  @DrawableRes public static final int uikit_illustration_badge_growing_company_right_to_left = 0x7f080364;

  @DrawableRes public static final int uikit_illustration_badge_hamburger = 0x7f080365;

  @DrawableRes public static final int uikit_illustration_badge_hand_device_accessibility_1 = 0x7f080366;

  @DrawableRes public static final int uikit_illustration_badge_hand_device_accessibility_2 = 0x7f080367;

  @DrawableRes public static final int uikit_illustration_badge_hand_device_off = 0x7f080368;

  @DrawableRes public static final int uikit_illustration_badge_hand_device_on = 0x7f080369;

  @DrawableRes public static final int uikit_illustration_badge_hand_sanitizer = 0x7f08036a;

  @DrawableRes public static final int uikit_illustration_badge_hand_sanitizer_2 = 0x7f08036b;

  @DrawableRes public static final int uikit_illustration_badge_handshake = 0x7f08036c;

  @DrawableRes public static final int uikit_illustration_badge_infinity_symbol = 0x7f08036d;

  @DrawableRes public static final int uikit_illustration_badge_key_api = 0x7f08036e;

  @DrawableRes public static final int uikit_illustration_badge_key_plus = 0x7f08036f;

  @DrawableRes public static final int uikit_illustration_badge_kitchen = 0x7f080370;

  @DrawableRes public static final int uikit_illustration_badge_laptop = 0x7f080371;

  @DrawableRes public static final int uikit_illustration_badge_location_extra_choices = 0x7f080372;

  @DrawableRes public static final int uikit_illustration_badge_location_favourite = 0x7f080373;

  @DrawableRes public static final int uikit_illustration_badge_location_unknown = 0x7f080374;

  @DrawableRes public static final int uikit_illustration_badge_loyalty_card_left_to_right = 0x7f080375;

  @DrawableRes public static final int uikit_illustration_badge_loyalty_card_right_to_left = 0x7f080376;

  @DrawableRes public static final int uikit_illustration_badge_lunch = 0x7f080377;

  @DrawableRes public static final int uikit_illustration_badge_magic = 0x7f080378;

  @DrawableRes public static final int uikit_illustration_badge_mail_1 = 0x7f080379;

  @DrawableRes public static final int uikit_illustration_badge_mail_2 = 0x7f08037a;

  @DrawableRes public static final int uikit_illustration_badge_map = 0x7f08037b;

  @DrawableRes public static final int uikit_illustration_badge_mastercard = 0x7f08037c;

  @DrawableRes public static final int uikit_illustration_badge_medicine = 0x7f08037d;

  @DrawableRes public static final int uikit_illustration_badge_megaphone = 0x7f08037e;

  @DrawableRes public static final int uikit_illustration_badge_menu = 0x7f08037f;

  @DrawableRes public static final int uikit_illustration_badge_mix_match = 0x7f080380;

  /**
   * Shares its name ending with global_badge_mobile_connection_error but not its value. This one
   * is an inline constant, 0x7f080381, while the other is 0x7f0800ff set in the static block, so
   * the two refer to different resources.
   */
  @DrawableRes public static final int uikit_illustration_badge_mobile_connection_error = 0x7f080381;

  @DrawableRes public static final int uikit_illustration_badge_mobile_download = 0x7f080382;

  @DrawableRes public static final int uikit_illustration_badge_mobile_download_hand = 0x7f080383;

  @DrawableRes public static final int uikit_illustration_badge_mobile_download_table_number = 0x7f080384;

  @DrawableRes public static final int uikit_illustration_badge_mobile_error = 0x7f080385;

  @DrawableRes public static final int uikit_illustration_badge_mobile_exclamation = 0x7f080386;

  @DrawableRes public static final int uikit_illustration_badge_mobile_exclamation_2 = 0x7f080387;

  @DrawableRes public static final int uikit_illustration_badge_mobile_exclamation_3 = 0x7f080388;

  @DrawableRes public static final int uikit_illustration_badge_mobile_exclamation_4 = 0x7f080389;

  @DrawableRes public static final int uikit_illustration_badge_mobile_hand = 0x7f08038a;

  @DrawableRes public static final int uikit_illustration_badge_mobile_location = 0x7f08038b;

  @DrawableRes public static final int uikit_illustration_badge_mobile_location_error = 0x7f08038c;

  @DrawableRes public static final int uikit_illustration_badge_mobile_microphone = 0x7f08038d;

  @DrawableRes public static final int uikit_illustration_badge_mobile_microphone_error = 0x7f08038e;

  @DrawableRes public static final int uikit_illustration_badge_mobile_notification = 0x7f08038f;

  @DrawableRes public static final int uikit_illustration_badge_mobile_share = 0x7f080390;

  @DrawableRes public static final int uikit_illustration_badge_no_activity = 0x7f080391;

  @DrawableRes public static final int uikit_illustration_badge_no_min_spend = 0x7f080392;

  @DrawableRes public static final int uikit_illustration_badge_not_available = 0x7f080393;

  @DrawableRes public static final int uikit_illustration_badge_offers = 0x7f080394;

  @DrawableRes public static final int uikit_illustration_badge_order_history = 0x7f080395;

  @DrawableRes public static final int uikit_illustration_badge_order_more = 0x7f080396;

  @DrawableRes public static final int uikit_illustration_badge_party_popper = 0x7f080397;

  @DrawableRes public static final int uikit_illustration_badge_person = 0x7f080398;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask = 0x7f080399;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_2 = 0x7f08039a;

  /**
   * Like every field in this run, its id is fixed by its position.
   * uikit_illustration_badge_person_face_mask_2_1 is the 113th field of the group, and 0x7f08032b
   * + 112 = 0x7f08039b.
   */
  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_2_1 = 0x7f08039b;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_goggles = 0x7f08039c;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_goggles_2 = 0x7f08039d;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_shield = 0x7f08039e;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_shield_2 = 0x7f08039f;

  @DrawableRes public static final int uikit_illustration_badge_personal_growth = 0x7f0803a0;

  @DrawableRes public static final int uikit_illustration_badge_pie = 0x7f0803a1;

  @DrawableRes public static final int uikit_illustration_badge_plant = 0x7f0803a2;

  @DrawableRes public static final int uikit_illustration_badge_plate_empty = 0x7f0803a3;

  @DrawableRes public static final int uikit_illustration_badge_plate_mobile = 0x7f0803a4;

  @DrawableRes public static final int uikit_illustration_badge_plate_mobile_2 = 0x7f0803a5;

  @DrawableRes public static final int uikit_illustration_badge_plug = 0x7f0803a6;

  @DrawableRes public static final int uikit_illustration_badge_plus_exclusive_offers = 0x7f0803a7;

  @DrawableRes public static final int uikit_illustration_badge_plus_extra_choices = 0x7f0803a8;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_cons = 0x7f0803a9;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_cons_hksg_dark = 0x7f0803aa;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_cons_hksg_light = 0x7f0803ab;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_cons_light = 0x7f0803ac;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_lib = 0x7f0803ad;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_lib_light = 0x7f0803ae;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_one = 0x7f0803af;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_one_light = 0x7f0803b0;

  @DrawableRes public static final int uikit_illustration_badge_plus_free_delivery = 0x7f0803b1;

  @DrawableRes public static final int uikit_illustration_badge_plus_mix_match = 0x7f0803b2;

  @DrawableRes public static final int uikit_illustration_badge_plus_no_min_spend = 0x7f0803b3;

  @DrawableRes public static final int uikit_illustration_badge_plus_priority_delivery = 0x7f0803b4;

  @DrawableRes public static final int uikit_illustration_badge_plus_rewards = 0x7f0803b5;

  @DrawableRes public static final int uikit_illustration_badge_plus_watch_this_space = 0x7f0803b6;

  @DrawableRes public static final int uikit_illustration_badge_plus_welcome = 0x7f0803b7;

  @DrawableRes public static final int uikit_illustration_badge_point_of_sale = 0x7f0803b8;

  @DrawableRes public static final int uikit_illustration_badge_priority_delivery = 0x7f0803b9;

  @DrawableRes public static final int uikit_illustration_badge_problem_1 = 0x7f0803ba;

  @DrawableRes public static final int uikit_illustration_badge_problem_2 = 0x7f0803bb;

  @DrawableRes public static final int uikit_illustration_badge_receipt_roll = 0x7f0803bc;

  @DrawableRes public static final int uikit_illustration_badge_recyclable_packaging = 0x7f0803bd;

  @DrawableRes public static final int uikit_illustration_badge_rewards_card_payg = 0x7f0803be;

  @DrawableRes public static final int uikit_illustration_badge_rewards_card_payg_right_to_left = 0x7f0803bf;

  @DrawableRes public static final int uikit_illustration_badge_rewards_card_plus = 0x7f0803c0;

  @DrawableRes public static final int uikit_illustration_badge_rewards_card_plus_right_to_left = 0x7f0803c1;

  @DrawableRes public static final int uikit_illustration_badge_rewards_payg = 0x7f0803c2;

  @DrawableRes public static final int uikit_illustration_badge_rewards_plus = 0x7f0803c3;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle = 0x7f0803c4;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_basic = 0x7f0803c5;

  /**
   * Here each right_to_left field takes the value directly after the field it follows. For
   * example, uikit_illustration_badge_rider_bicycle_basic is 0x7f0803c5 and this one is
   * 0x7f0803c6.
   */
  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_basic_right_to_left = 0x7f0803c6;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_right_to_left = 0x7f0803c7;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_simplified = 0x7f0803c8;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_simplified_right_to_left = 0x7f0803c9;

  @DrawableRes public static final int uikit_illustration_badge_rider_car = 0x7f0803ca;

  @DrawableRes public static final int uikit_illustration_badge_rider_car_right_to_left = 0x7f0803cb;

  @DrawableRes public static final int uikit_illustration_badge_rider_error = 0x7f0803cc;

  @DrawableRes public static final int uikit_illustration_badge_rider_error_right_to_left = 0x7f0803cd;

  @DrawableRes public static final int uikit_illustration_badge_rider_kit = 0x7f0803ce;

  @DrawableRes public static final int uikit_illustration_badge_rider_moped = 0x7f0803cf;

  @DrawableRes public static final int uikit_illustration_badge_rider_moped_basic = 0x7f0803d0;

  @DrawableRes public static final int uikit_illustration_badge_rider_moped_basic_right_to_left = 0x7f0803d1;

  @DrawableRes public static final int uikit_illustration_badge_rider_moped_right_to_left = 0x7f0803d2;

  @DrawableRes public static final int uikit_illustration_badge_rider_motorcycle = 0x7f0803d3;

  @DrawableRes public static final int uikit_illustration_badge_rider_motorcycle_basic = 0x7f0803d4;

  @DrawableRes public static final int uikit_illustration_badge_rider_motorcycle_basic_right_to_left = 0x7f0803d5;

  @DrawableRes public static final int uikit_illustration_badge_rider_motorcycle_right_to_left = 0x7f0803d6;

  @DrawableRes public static final int uikit_illustration_badge_rider_scooter = 0x7f0803d7;

  @DrawableRes public static final int uikit_illustration_badge_rider_scooter_basic = 0x7f0803d8;

  @DrawableRes public static final int uikit_illustration_badge_rider_scooter_basic_right_to_left = 0x7f0803d9;

  @DrawableRes public static final int uikit_illustration_badge_rider_scooter_right_to_left = 0x7f0803da;

  @DrawableRes public static final int uikit_illustration_badge_rider_sidecar = 0x7f0803db;

  @DrawableRes public static final int uikit_illustration_badge_rider_sidecar_right_to_left = 0x7f0803dc;

  @DrawableRes public static final int uikit_illustration_badge_rider_surge = 0x7f0803dd;

  @DrawableRes public static final int uikit_illustration_badge_rider_surge_right_to_left = 0x7f0803de;

  @DrawableRes public static final int uikit_illustration_badge_rider_tandem = 0x7f0803df;

  @DrawableRes public static final int uikit_illustration_badge_rider_tandem_right_to_left = 0x7f0803e0;

  @DrawableRes public static final int uikit_illustration_badge_rider_walking = 0x7f0803e1;

  @DrawableRes public static final int uikit_illustration_badge_rider_walking_right_to_left = 0x7f0803e2;

  @DrawableRes public static final int uikit_illustration_badge_rocket = 0x7f0803e3;

  @DrawableRes public static final int uikit_illustration_badge_shopping_basket = 0x7f0803e4;

  @DrawableRes public static final int uikit_illustration_badge_shopping_basket_empty = 0x7f0803e5;

  /**
   * 0x7f0803e6 is 2131231718 in decimal, and the fields after it run on by ones to the end of the
   * class.
   */
  @DrawableRes public static final int uikit_illustration_badge_shopping_basket_reload = 0x7f0803e6;

  @DrawableRes public static final int uikit_illustration_badge_solve_problems = 0x7f0803e7;

  @DrawableRes public static final int uikit_illustration_badge_stars = 0x7f0803e8;

  @DrawableRes public static final int uikit_illustration_badge_stopwatch = 0x7f0803e9;

  @DrawableRes public static final int uikit_illustration_badge_store_front = 0x7f0803ea;

  @DrawableRes public static final int uikit_illustration_badge_submit = 0x7f0803eb;

  @DrawableRes public static final int uikit_illustration_badge_success = 0x7f0803ec;

  @DrawableRes public static final int uikit_illustration_badge_support = 0x7f0803ed;

  @DrawableRes public static final int uikit_illustration_badge_support_2 = 0x7f0803ee;

  @DrawableRes public static final int uikit_illustration_badge_tapping_device = 0x7f0803ef;

  @DrawableRes public static final int uikit_illustration_badge_thumbs_up = 0x7f0803f0;

  @DrawableRes public static final int uikit_illustration_badge_thumbs_up_watch = 0x7f0803f1;

  @DrawableRes public static final int uikit_illustration_badge_tools = 0x7f0803f2;

  @DrawableRes public static final int uikit_illustration_badge_vault = 0x7f0803f3;

  @DrawableRes public static final int uikit_illustration_badge_waiter_customer = 0x7f0803f4;

  @DrawableRes public static final int uikit_illustration_badge_waiter_customer_2 = 0x7f0803f5;

  @DrawableRes public static final int uikit_illustration_badge_webhook = 0x7f0803f6;

  /**
   * Highest id in the class, 0x7f0803f7, which is 2131231735 in decimal. A field placed after it
   * would need a larger value to keep the rising order that every earlier field follows.
   */
  @DrawableRes public static final int uikit_illustration_badge_webpage = 0x7f0803f7;

  static {
    // Runs once, during class initialization, before any other code can read the field. 0x7f0800ff
    // falls between global_badge_megaphone at 0x7f0800fe and global_badge_mobile_error at
    // 0x7f080100, so it fits the ascending order of the declarations even though it is written
    // here. Readers load this value at run time rather than inlining it, so they see a change here
    // without being recompiled.
    global_badge_mobile_connection_error = 0x7f0800ff;
  }

  /**
   * Private and empty, so no code outside the class can create an instance. With the class final
   * and every member static, each use goes through the class name.
   */
  private R$drawable() {
  }
}
