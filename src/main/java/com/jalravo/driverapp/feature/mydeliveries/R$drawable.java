/*
 * Maps drawable names to fixed int identifiers, so code can refer to each image or shape by a
 * named compile-time constant instead of by a literal number. The class holds no state and no
 * logic. Each member is a public static final int, and the only constructor is private, so callers
 * read fields directly as R$drawable.name. Every value keeps the same high 16 bits, 0x7f08, and
 * the values rise strictly from 0x7f08002e to 0x7f0803f7 in the order declared, so no two names
 * share an ID. The fields are constant expressions, so their numbers are copied into every class
 * compiled against them.
 */
package com.jalravo.driverapp.feature.mydeliveries;

/**
 * Drawable resource IDs.
 */
public final class R$drawable {

  /**
   * The constructor is private and empty, so no code outside this class can create an instance,
   * and the final class cannot be subclassed to reach it. An instance would carry no data anyway,
   * because every member is static.
   */
  private R$drawable() {}

  /**
   * This is the lowest value in the class. Its low 16 bits are 0x002e, which is 46 in decimal.
   * Every later field holds a larger number, so a raw ID can be matched to its name by scanning
   * downward until the value is reached or passed.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002e;

  /**
   * These two neighbours differ by exactly one (0x7f08002e, then 0x7f08002f), but that spacing
   * does not hold across the whole class. Code must name each field directly rather than add an
   * offset to a neighbouring field's value.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002f;

  public static final int abc_btn_borderless_material = 0x7f080030;

  public static final int abc_btn_check_material = 0x7f080031;

  public static final int abc_btn_check_material_anim = 0x7f080032;

  /**
   * This field and the next differ only in a numeric suffix and hold the adjacent values
   * 0x7f080033 and 0x7f080034. Nothing in the class ties the suffix digits to the value, so code
   * that selects one by that suffix must map each suffix to its field explicitly.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080033;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080034;

  public static final int abc_btn_colored_material = 0x7f080035;

  public static final int abc_btn_default_mtrl_shape = 0x7f080036;

  public static final int abc_btn_radio_material = 0x7f080037;

  public static final int abc_btn_radio_material_anim = 0x7f080038;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080039;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003a;

  /**
   * Hex literals such as 0x7f08003b are plain int constants. Every value in this class is below
   * 0x80000000, so each one is positive. None can be confused with zero or with a negative return
   * code in code that compares against those.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003c;

  /**
   * Each field is a constant expression, so a switch statement can use these names as case labels.
   * The compiler rejects duplicate labels. Since no two fields here share a value, any set of them
   * can appear together in one switch without a compile error.
   */
  public static final int abc_cab_background_internal_bg = 0x7f08003d;

  public static final int abc_cab_background_top_material = 0x7f08003e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003f;

  public static final int abc_control_background_material = 0x7f080040;

  public static final int abc_dialog_material_background = 0x7f080041;

  public static final int abc_edit_text_material = 0x7f080042;

  /**
   * A field's value is inlined into every class compiled against it. Changing a number here has no
   * effect on callers that were already compiled until they are rebuilt. Keep each name-to-value
   * pair stable, or rebuild everything that reads these fields.
   */
  public static final int abc_ic_ab_back_material = 0x7f080043;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080044;

  public static final int abc_ic_clear_material = 0x7f080045;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080046;

  public static final int abc_ic_go_search_api_material = 0x7f080047;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080048;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080049;

  public static final int abc_ic_menu_overflow_material = 0x7f08004a;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004b;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004c;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004d;

  public static final int abc_ic_search_api_material = 0x7f08004e;

  public static final int abc_ic_voice_search_api_material = 0x7f08004f;

  /**
   * This field and the next form a _dark and _light pair with the consecutive values 0x7f080050
   * and 0x7f080051. The pairing exists only in the names, so code that picks one of the two
   * according to a setting must name the chosen field itself.
   */
  public static final int abc_item_background_holo_dark = 0x7f080050;

  public static final int abc_item_background_holo_light = 0x7f080051;

  public static final int abc_list_divider_material = 0x7f080052;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080053;

  public static final int abc_list_focused_holo = 0x7f080054;

  public static final int abc_list_longpressed_holo = 0x7f080055;

  public static final int abc_list_pressed_holo_dark = 0x7f080056;

  public static final int abc_list_pressed_holo_light = 0x7f080057;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080058;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080059;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005b;

  public static final int abc_list_selector_holo_dark = 0x7f08005c;

  public static final int abc_list_selector_holo_light = 0x7f08005d;

  /**
   * The upper 16 bits are 0x7f08 for every field in the class; only the lower 16 bits, here
   * 0x005e, tell entries apart. Masking a number with 0xffff0000 and comparing the result with
   * 0x7f080000 shows at once whether it can belong to this class.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005e;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005f;

  public static final int abc_ratingbar_indicator_material = 0x7f080060;

  public static final int abc_ratingbar_material = 0x7f080061;

  public static final int abc_ratingbar_small_material = 0x7f080062;

  /**
   * The fields from here through abc_scrubber_track_mtrl_alpha run without a break from 0x7f080063
   * to 0x7f080067, five values in a row. Names that share a prefix often receive contiguous IDs,
   * but callers may not rely on that pattern.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080063;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080064;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080065;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080066;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080067;

  /**
   * Renaming a field breaks every caller at compile time, so the error is loud and easy to find.
   * Changing only its value still compiles and silently leaves old copies in other classes. Of the
   * two edits, changing the value is the one to treat with more care.
   */
  public static final int abc_seekbar_thumb_material = 0x7f080068;

  public static final int abc_seekbar_tick_mark_material = 0x7f080069;

  public static final int abc_seekbar_track_material = 0x7f08006a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006b;

  public static final int abc_spinner_textfield_background_material = 0x7f08006c;

  public static final int abc_star_black_48dp = 0x7f08006d;

  public static final int abc_star_half_black_48dp = 0x7f08006e;

  /**
   * The thumb and track fields hold 0x7f08006f and 0x7f080070. Their low bytes go from 0x6f to
   * 0x70, an ordinary step of one. A difference between two IDs says nothing about how the two
   * drawables relate; it only reflects where each name sits in the list.
   */
  public static final int abc_switch_thumb_material = 0x7f08006f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080070;

  public static final int abc_tab_indicator_material = 0x7f080071;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080072;

  public static final int abc_text_cursor_material = 0x7f080073;

  /**
   * These three handle fields occupy 0x7f080074, 0x7f080075 and 0x7f080076 in left, middle, right
   * order. The order lives in the declarations, not in any rule, so code choosing a handle by
   * position must map each position to its field.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f080074;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080075;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080076;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080078;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080079;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007a;

  public static final int abc_textfield_search_material = 0x7f08007b;

  /**
   * After this field's 0x7f08007c the next value is 0x7f08007e, so 0x7f08007d belongs to no field
   * in this class. The IDs form a sparse set rather than a dense range, and a lookup for the
   * skipped number here finds nothing.
   */
  public static final int abc_vector_test = 0x7f08007c;

  /**
   * Values resume at 0x7f08007e, which is 0x7c plus 2. A table indexed by (id - 0x7f08002e) would
   * have an empty slot at offset 0x4f, which is 79. Such a table would need a marker for slots
   * with no field.
   */
  public static final int amu_bubble_mask = 0x7f08007e;

  public static final int amu_bubble_shadow = 0x7f08007f;

  /**
   * The hide and show fields are adjacent (0x7f080080 and 0x7f080081) and distinct. Code that
   * toggles between them can tell which one it holds with a plain int comparison against either
   * constant.
   */
  public static final int avd_hide_password = 0x7f080080;

  public static final int avd_show_password = 0x7f080081;

  /**
   * The step from avd_show_password's 0x7f080081 to this field's 0x7f080084 skips two values, 0x82
   * and 0x83. Neither of them names a drawable in this class.
   */
  public static final int banner_card_promo_tintable_background = 0x7f080084;

  public static final int banner_card_promo_with_border_background = 0x7f080085;

  public static final int banner_card_service_background = 0x7f080086;

  public static final int banner_promo_background = 0x7f080087;

  public static final int banner_row_tintable_background = 0x7f080088;

  /**
   * This field jumps from 0x7f080088 to 0x7f0800a4, a gap of 0x1c, which is 28. The low half is
   * not packed, so the count of fields cannot be worked out from the first and last values.
   */
  public static final int bottom_sheet_divider = 0x7f0800a4;

  /**
   * The eight checkbox and radio fields from here through btn_radio_on_to_off_mtrl_animation fill
   * 0x7f0800a7 to 0x7f0800ae with no gaps. Each static state has a separate field from its
   * matching animation, so code must pick one of the two explicitly.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a7;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a8;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a9;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800aa;

  public static final int btn_radio_off_mtrl = 0x7f0800ab;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ac;

  public static final int btn_radio_on_mtrl = 0x7f0800ad;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ae;

  /**
   * The eight button background fields from here run from 0x7f0800b1 to 0x7f0800b8. The plain,
   * _alt, _destructive and _inverted suffixes each appear once under primary and once under
   * secondary, and every combination has its own distinct ID.
   */
  public static final int button_background_primary = 0x7f0800b1;

  public static final int button_background_primary_alt = 0x7f0800b2;

  public static final int button_background_primary_destructive = 0x7f0800b3;

  public static final int button_background_primary_inverted = 0x7f0800b4;

  public static final int button_background_secondary = 0x7f0800b5;

  public static final int button_background_secondary_alt = 0x7f0800b6;

  public static final int button_background_secondary_destructive = 0x7f0800b7;

  public static final int button_background_secondary_inverted = 0x7f0800b8;

  /**
   * button_ripple takes 0x7f0800b9, the value right after the last background field. It is a
   * separate constant, and nothing here combines it with any of the background IDs.
   */
  public static final int button_ripple = 0x7f0800b9;

  /**
   * This field's value 0x7f0800c2 lies nine above button_ripple's 0x7f0800b9. Subtracting one ID
   * from another gives a distance in the numbering and nothing more.
   */
  public static final int circle_green = 0x7f0800c2;

  /**
   * The run of fields that begins here fills 0x7f0800c9 through 0x7f0800db with no gaps, 19 values
   * in all. Most of them come in plain and _focused or pinned, read and unread variants, and every
   * variant holds its own ID.
   */
  public static final int com_braze_card_background = 0x7f0800c9;

  public static final int com_braze_content_card_background = 0x7f0800ca;

  public static final int com_braze_content_card_icon_pinned = 0x7f0800cb;

  public static final int com_braze_content_card_icon_read = 0x7f0800cc;

  public static final int com_braze_content_card_icon_unread = 0x7f0800cd;

  public static final int com_braze_content_card_scrim = 0x7f0800ce;

  public static final int com_braze_content_card_scrim_focused = 0x7f0800cf;

  public static final int com_braze_content_cards_rounded_corner_background = 0x7f0800d0;

  public static final int com_braze_content_cards_unread_bar_background = 0x7f0800d1;

  public static final int com_braze_inappmessage_button_background = 0x7f0800d2;

  public static final int com_braze_inappmessage_button_close = 0x7f0800d3;

  public static final int com_braze_inappmessage_button_close_focused = 0x7f0800d4;

  public static final int com_braze_inappmessage_chevron = 0x7f0800d5;

  public static final int com_braze_inappmessage_close_button_selector = 0x7f0800d6;

  public static final int com_braze_inappmessage_icon_background = 0x7f0800d7;

  public static final int com_braze_inappmessage_modal_background = 0x7f0800d8;

  public static final int com_braze_inappmessage_slideup_background = 0x7f0800d9;

  public static final int com_braze_push_ic_left_arrow = 0x7f0800da;

  public static final int com_braze_push_ic_right_arrow = 0x7f0800db;

  /**
   * The fields from here fill 0x7f0800dc to 0x7f0800ee without a break. They continue directly
   * from the previous run's last value, 0x7f0800db, so two neighbouring prefix groups can meet
   * with no gap between them.
   */
  public static final int common_full_open_on_phone = 0x7f0800dc;

  public static final int common_google_signin_btn_icon_dark = 0x7f0800dd;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800de;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800df;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800e0;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800e1;

  public static final int common_google_signin_btn_icon_light = 0x7f0800e2;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800e3;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800e4;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800e5;

  public static final int common_google_signin_btn_text_dark = 0x7f0800e6;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800e7;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800e8;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800e9;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800ea;

  public static final int common_google_signin_btn_text_light = 0x7f0800eb;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800ec;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800ed;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800ee;

  /**
   * The design_ fields take 0x7f0800f1 through 0x7f0800f5. The visibility and visibility_off pair
   * are adjacent (0xf2, 0xf3) but remain two independent constants.
   */
  public static final int design_fab_background = 0x7f0800f1;

  public static final int design_ic_visibility = 0x7f0800f2;

  public static final int design_ic_visibility_off = 0x7f0800f3;

  public static final int design_password_eye = 0x7f0800f4;

  public static final int design_snackbar_background = 0x7f0800f5;

  /**
   * The three floating_tooltip fields fill 0x7f0800f8 to 0x7f0800fa. The bottom and up pointers
   * are separate IDs, so code that places the pointer above or below must choose the matching
   * field itself.
   */
  public static final int floating_tooltip_background = 0x7f0800f8;

  public static final int floating_tooltip_bottom_pointer = 0x7f0800f9;

  public static final int floating_tooltip_up_pointer = 0x7f0800fa;

  /**
   * The global_badge run crosses from 0x7f0800ff to 0x7f080100. The low 16 bits carry into the
   * third hex digit while the high half stays 0x7f08, which shows the entry number is a 16-bit
   * field, not a single byte.
   */
  public static final int global_badge_calendar = 0x7f0800fb;

  public static final int global_badge_fistbump = 0x7f0800fc;

  public static final int global_badge_mail_2 = 0x7f0800fd;

  public static final int global_badge_megaphone = 0x7f0800fe;

  public static final int global_badge_mobile_connection_error = 0x7f0800ff;

  public static final int global_badge_mobile_error = 0x7f080100;

  public static final int global_badge_no_activity = 0x7f080101;

  public static final int global_badge_order_history = 0x7f080102;

  public static final int global_badge_rider_bicycle = 0x7f080103;

  public static final int global_badge_rider_car = 0x7f080104;

  public static final int global_badge_rider_kit = 0x7f080105;

  public static final int global_badge_rider_moped = 0x7f080106;

  public static final int global_badge_rider_scooter = 0x7f080107;

  public static final int global_badge_rider_sidecar = 0x7f080108;

  public static final int global_badge_rider_walking = 0x7f080109;

  public static final int global_badge_stars = 0x7f08010a;

  public static final int global_badge_thumbs_up = 0x7f08010b;

  /**
   * The two googleg fields are 0x7f08010c and 0x7f08010d. As ints they compare in declaration
   * order, with disabled below standard, but that ordering carries no meaning beyond position in
   * the list.
   */
  public static final int googleg_disabled_color_18 = 0x7f08010c;

  public static final int googleg_standard_color_18 = 0x7f08010d;

  /**
   * This field's value 0x7f080112 sits five above googleg_standard_color_18's 0x7f08010d. The four
   * numbers in between belong to no field in this class.
   */
  public static final int ic_arrow_back_black_24 = 0x7f080112;

  public static final int ic_call_answer = 0x7f08011b;

  public static final int ic_call_answer_low = 0x7f08011c;

  public static final int ic_call_answer_video = 0x7f08011d;

  public static final int ic_call_answer_video_low = 0x7f08011e;

  public static final int ic_call_decline = 0x7f08011f;

  public static final int ic_call_decline_low = 0x7f080120;

  /**
   * This field's 0x7f080129 follows ic_call_decline_low's 0x7f080120, a gap of nine. The six call
   * icons above it, normal and _low pairs, still run contiguously from 0x7f08011b.
   */
  public static final int ic_check_grey = 0x7f080129;

  public static final int ic_chevron_up = 0x7f08012a;

  public static final int ic_clear_black_24 = 0x7f08012b;

  public static final int ic_clock_black_24dp = 0x7f08012c;

  public static final int ic_fistbump = 0x7f080133;

  public static final int ic_keyboard_black_24dp = 0x7f080137;

  /**
   * The ic_m3_chip fields take 0x7f08013c to 0x7f08013e. The similarly named ic_mtrl_ chip fields
   * resume at 0x7f080141, so closely matching names can still be separated by unused values.
   */
  public static final int ic_m3_chip_check = 0x7f08013c;

  public static final int ic_m3_chip_checked_circle = 0x7f08013d;

  public static final int ic_m3_chip_close = 0x7f08013e;

  public static final int ic_mtrl_checked_circle = 0x7f080141;

  public static final int ic_mtrl_chip_checked_black = 0x7f080142;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080143;

  public static final int ic_mtrl_chip_close_circle = 0x7f080144;

  public static final int ic_polygon = 0x7f08014c;

  public static final int ic_search_black_24 = 0x7f080153;

  /**
   * This field's 0x7f080164 is 0x11 (17) above ic_search_black_24's 0x7f080153. Code that maps IDs
   * to names by position must allow for jumps of any size.
   */
  public static final int indeterminate_static = 0x7f080164;

  public static final int list_divider = 0x7f080166;

  public static final int list_footer_divider = 0x7f080167;

  /**
   * login_header takes 0x7f080169, two above list_footer_divider's 0x7f080167. The number between
   * them names no field here.
   */
  public static final int login_header = 0x7f080169;

  public static final int m3_avd_hide_password = 0x7f08016a;

  public static final int m3_avd_show_password = 0x7f08016b;

  public static final int m3_bottom_sheet_drag_handle = 0x7f08016c;

  public static final int m3_password_eye = 0x7f08016d;

  public static final int m3_popupmenu_background_overlay = 0x7f08016e;

  public static final int m3_radiobutton_ripple = 0x7f08016f;

  public static final int m3_selection_control_ripple = 0x7f080170;

  public static final int m3_tabs_background = 0x7f080171;

  public static final int m3_tabs_line_indicator = 0x7f080172;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080173;

  public static final int m3_tabs_transparent_background = 0x7f080174;

  /**
   * The material_ fields fill 0x7f080175 through 0x7f08017e without a break. The left, next,
   * previous and right arrow fields are four separate IDs, and nothing equates next with right or
   * previous with left.
   */
  public static final int material_cursor_drawable = 0x7f080175;

  public static final int material_ic_calendar_black_24dp = 0x7f080176;

  public static final int material_ic_clear_black_24dp = 0x7f080177;

  public static final int material_ic_edit_black_24dp = 0x7f080178;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080179;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08017a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08017b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08017c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08017d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08017e;

  /**
   * This field's 0x7f0801ab lies 0x2d (45) above 0x7f08017e. The two drag handle fields, this one
   * and m3_bottom_sheet_drag_handle, have different IDs, so they are not aliases of each other.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0801ab;

  public static final int mtrl_checkbox_button = 0x7f0801ac;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0801ad;

  public static final int mtrl_checkbox_button_icon = 0x7f0801ae;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801af;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801b0;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801b1;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801b2;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801b3;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801b4;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801b5;

  /**
   * mtrl_dialog_background (0x7f0801b6) is a different constant from
   * abc_dialog_material_background (0x7f080041). Two names that describe similar roles still
   * resolve to separate values.
   */
  public static final int mtrl_dialog_background = 0x7f0801b6;

  public static final int mtrl_dropdown_arrow = 0x7f0801b7;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801b8;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801b9;

  public static final int mtrl_ic_cancel = 0x7f0801ba;

  public static final int mtrl_ic_check_mark = 0x7f0801bb;

  public static final int mtrl_ic_checkbox_checked = 0x7f0801bc;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0801bd;

  public static final int mtrl_ic_error = 0x7f0801be;

  public static final int mtrl_ic_indeterminate = 0x7f0801bf;

  public static final int mtrl_navigation_bar_item_background = 0x7f0801c0;

  public static final int mtrl_popupmenu_background = 0x7f0801c1;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0801c2;

  /**
   * The switch thumb fields fill 0x7f0801c3 to 0x7f0801cc. mtrl_switch_thumb_checked_pressed is
   * 0x7f0801c5, while mtrl_switch_thumb_pressed_checked is 0x7f0801c8, so names made of the same
   * words in a different order are distinct constants.
   */
  public static final int mtrl_switch_thumb = 0x7f0801c3;

  public static final int mtrl_switch_thumb_checked = 0x7f0801c4;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0801c5;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0801c6;

  public static final int mtrl_switch_thumb_pressed = 0x7f0801c7;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0801c8;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0801c9;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0801ca;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0801cb;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0801cc;

  public static final int mtrl_switch_track = 0x7f0801cd;

  public static final int mtrl_switch_track_decoration = 0x7f0801ce;

  public static final int mtrl_tabs_default_indicator = 0x7f0801cf;

  /**
   * navigation_empty_icon takes 0x7f0801d0, immediately after mtrl_tabs_default_indicator's
   * 0x7f0801cf. Its value, like every other here, is non-zero.
   */
  public static final int navigation_empty_icon = 0x7f0801d0;

  /**
   * The notification fields from here through notify_panel_notification_icon_bg run from
   * 0x7f0801d1 to 0x7f0801dd with no gap. The normal, low and pressed variants each have their own
   * ID.
   */
  public static final int notification_action_background = 0x7f0801d1;

  public static final int notification_bg = 0x7f0801d2;

  public static final int notification_bg_low = 0x7f0801d3;

  public static final int notification_bg_low_normal = 0x7f0801d4;

  public static final int notification_bg_low_pressed = 0x7f0801d5;

  public static final int notification_bg_normal = 0x7f0801d6;

  public static final int notification_bg_normal_pressed = 0x7f0801d7;

  public static final int notification_icon_background = 0x7f0801d8;

  public static final int notification_oversize_large_icon_bg = 0x7f0801d9;

  public static final int notification_template_icon_bg = 0x7f0801da;

  public static final int notification_template_icon_low_bg = 0x7f0801db;

  public static final int notification_tile_bg = 0x7f0801dc;

  public static final int notify_panel_notification_icon_bg = 0x7f0801dd;

  /**
   * This field's 0x7f08024b lies 0x6e (110) above 0x7f0801dd. That is the widest jump between
   * neighbouring fields anywhere in the class.
   */
  public static final int panel_grab = 0x7f08024b;

  /**
   * The four planner empty-state fields fill 0x7f08024c to 0x7f08024f. Code that shows a different
   * empty state per case must map each case to one of these constants.
   */
  public static final int planner_view_empty_state_booking = 0x7f08024c;

  public static final int planner_view_empty_state_booking_full = 0x7f08024d;

  public static final int planner_view_empty_state_free_login = 0x7f08024e;

  public static final int planner_view_empty_state_unavailable = 0x7f08024f;

  /**
   * The two progress fields are 0x7f080251 and 0x7f080252. The number 0x7f080250, between
   * planner_view_empty_state_unavailable and this field, belongs to no field here.
   */
  public static final int progress_circular_determinate = 0x7f080251;

  public static final int progress_horizontal_determinate = 0x7f080252;

  /**
   * The step button and its timer variant hold 0x7f080254 and 0x7f080255. They are separate
   * constants, so switching between the two states means swapping one ID for the other.
   */
  public static final int rider_ui_kit_step_button_bg = 0x7f080254;

  public static final int rider_ui_kit_step_button_timer_bg = 0x7f080255;

  public static final int tag_background_inverted = 0x7f080259;

  /**
   * test_level_drawable is an ordinary public constant, 0x7f08025b, and any class can read it like
   * the others.
   */
  public static final int test_level_drawable = 0x7f08025b;

  public static final int timeout_background = 0x7f08025d;

  public static final int tooltip_frame_dark = 0x7f08025e;

  public static final int tooltip_frame_light = 0x7f08025f;

  public static final int tooltip_pointer = 0x7f080260;

  public static final int top_shadow = 0x7f080261;

  /**
   * transit_assignment_extra_fee is 0x7f080262. The pin fields that follow skip 0x263 and 0x264
   * and start at 0x7f080265.
   */
  public static final int transit_assignment_extra_fee = 0x7f080262;

  /**
   * The six pin fields fill 0x7f080265 to 0x7f08026a. Each of the plain, _gray and _plus variants
   * under the two pin kinds is its own constant, with no arithmetic link between them.
   */
  public static final int transit_location_pin_customer = 0x7f080265;

  public static final int transit_location_pin_customer_gray = 0x7f080266;

  public static final int transit_location_pin_customer_plus = 0x7f080267;

  public static final int transit_location_pin_restaurant = 0x7f080268;

  public static final int transit_location_pin_restaurant_gray = 0x7f080269;

  public static final int transit_location_pin_restaurant_plus = 0x7f08026a;

  /**
   * This field's value 0x7f08026c sits just below uikit_ic_acorn's 0x7f08026d, although its name
   * would sort after it. ID order does not follow name order, so a binary search by name over
   * these values can fail.
   */
  public static final int uikit_jalravo_plus_logo = 0x7f08026c;

  /**
   * The uikit_ic_ fields run from here to 0x7f08032a without a gap. This is the longest unbroken
   * stretch in the class, yet the names inside it still do not follow strict alphabetical order.
   */
  public static final int uikit_ic_acorn = 0x7f08026d;

  public static final int uikit_ic_amazon = 0x7f08026e;

  public static final int uikit_ic_amazon_prime = 0x7f08026f;

  public static final int uikit_ic_app_apple_maps = 0x7f080270;

  public static final int uikit_ic_app_citymapper = 0x7f080271;

  public static final int uikit_ic_app_google_maps = 0x7f080272;

  public static final int uikit_ic_app_waze = 0x7f080273;

  public static final int uikit_ic_apple = 0x7f080274;

  public static final int uikit_ic_arrow_down = 0x7f080275;

  public static final int uikit_ic_arrow_down_left = 0x7f080276;

  public static final int uikit_ic_arrow_left = 0x7f080277;

  public static final int uikit_ic_arrow_right = 0x7f080278;

  public static final int uikit_ic_arrow_up = 0x7f080279;

  public static final int uikit_ic_arrow_up_dotted = 0x7f08027a;

  public static final int uikit_ic_arrows_horizontal = 0x7f08027b;

  public static final int uikit_ic_arrows_vertical = 0x7f08027c;

  public static final int uikit_ic_badge_jalravo = 0x7f08027d;

  public static final int uikit_ic_badge_star = 0x7f08027e;

  public static final int uikit_ic_bag_jalravo = 0x7f08027f;

  public static final int uikit_ic_bag_shopping = 0x7f080280;

  public static final int uikit_ic_bag_shopping_off = 0x7f080281;

  public static final int uikit_ic_basket = 0x7f080282;

  public static final int uikit_ic_battery = 0x7f080283;

  public static final int uikit_ic_bell = 0x7f080284;

  public static final int uikit_ic_bell_off = 0x7f080285;

  public static final int uikit_ic_bicycle = 0x7f080286;

  public static final int uikit_ic_bolt = 0x7f080287;

  public static final int uikit_ic_box = 0x7f080288;

  public static final int uikit_ic_brake = 0x7f080289;

  public static final int uikit_ic_briefcase = 0x7f08028a;

  public static final int uikit_ic_bubble_check = 0x7f08028b;

  public static final int uikit_ic_bubble_text = 0x7f08028c;

  public static final int uikit_ic_building = 0x7f08028d;

  public static final int uikit_ic_building_windows = 0x7f08028e;

  public static final int uikit_ic_cake_slice = 0x7f08028f;

  public static final int uikit_ic_calendar = 0x7f080290;

  public static final int uikit_ic_calendar_cross = 0x7f080291;

  public static final int uikit_ic_camera = 0x7f080292;

  public static final int uikit_ic_car = 0x7f080293;

  public static final int uikit_ic_carrot = 0x7f080294;

  public static final int uikit_ic_cash = 0x7f080295;

  public static final int uikit_ic_chart = 0x7f080296;

  /**
   * The check variants (plain, box_fill, circle, circle_fill) fill 0x7f080297 to 0x7f08029a. The
   * _fill suffix is only part of the name and does not map to a fixed offset from the unfilled ID.
   */
  public static final int uikit_ic_check = 0x7f080297;

  public static final int uikit_ic_check_box_fill = 0x7f080298;

  public static final int uikit_ic_check_circle = 0x7f080299;

  public static final int uikit_ic_check_circle_fill = 0x7f08029a;

  public static final int uikit_ic_cheese = 0x7f08029b;

  public static final int uikit_ic_chef = 0x7f08029c;

  public static final int uikit_ic_chevron_down = 0x7f08029d;

  public static final int uikit_ic_chevron_left = 0x7f08029e;

  public static final int uikit_ic_chevron_right = 0x7f08029f;

  public static final int uikit_ic_chevron_up = 0x7f0802a0;

  public static final int uikit_ic_chevrons_right = 0x7f0802a1;

  public static final int uikit_ic_chevrons_vertical = 0x7f0802a2;

  public static final int uikit_ic_circle = 0x7f0802a3;

  public static final int uikit_ic_circle_dot = 0x7f0802a4;

  public static final int uikit_ic_clock = 0x7f0802a5;

  public static final int uikit_ic_coins = 0x7f0802a6;

  public static final int uikit_ic_credit_card = 0x7f0802a7;

  public static final int uikit_ic_croissant = 0x7f0802a8;

  public static final int uikit_ic_cross = 0x7f0802a9;

  public static final int uikit_ic_cross_circle = 0x7f0802aa;

  public static final int uikit_ic_cross_circle_fill = 0x7f0802ab;

  /**
   * This field's 0x7f0802ac falls between uikit_ic_cross_circle_fill (0x7f0802ab) and
   * uikit_ic_directions (0x7f0802b3). It is another spot where name order and numeric order
   * disagree.
   */
  public static final int uikit_ic_jalravo = 0x7f0802ac;

  public static final int uikit_ic_jalravo_app = 0x7f0802ad;

  public static final int uikit_ic_jalravo_challenges = 0x7f0802ae;

  public static final int uikit_ic_jalravo_choice = 0x7f0802af;

  public static final int uikit_ic_jalravo_plus = 0x7f0802b0;

  public static final int uikit_ic_jalravo_plus_diamond = 0x7f0802b1;

  public static final int uikit_ic_jalravo_plus_tag = 0x7f0802b2;

  public static final int uikit_ic_directions = 0x7f0802b3;

  public static final int uikit_ic_directions_lozenge = 0x7f0802b4;

  public static final int uikit_ic_document = 0x7f0802b5;

  public static final int uikit_ic_documents = 0x7f0802b6;

  public static final int uikit_ic_door = 0x7f0802b7;

  public static final int uikit_ic_e_scooter = 0x7f0802b8;

  public static final int uikit_ic_envelope = 0x7f0802b9;

  public static final int uikit_ic_error_fill = 0x7f0802ba;

  public static final int uikit_ic_error_outline = 0x7f0802bb;

  public static final int uikit_ic_exit = 0x7f0802bc;

  public static final int uikit_ic_eyes = 0x7f0802bd;

  public static final int uikit_ic_eyes_closed = 0x7f0802be;

  public static final int uikit_ic_face_happy = 0x7f0802bf;

  public static final int uikit_ic_face_neutral = 0x7f0802c0;

  public static final int uikit_ic_face_neutral_half = 0x7f0802c1;

  public static final int uikit_ic_face_sad = 0x7f0802c2;

  public static final int uikit_ic_face_smile = 0x7f0802c3;

  public static final int uikit_ic_face_smile_half = 0x7f0802c4;

  public static final int uikit_ic_face_wink = 0x7f0802c5;

  public static final int uikit_ic_face_worried = 0x7f0802c6;

  public static final int uikit_ic_facebook = 0x7f0802c7;

  public static final int uikit_ic_fire = 0x7f0802c8;

  public static final int uikit_ic_fish = 0x7f0802c9;

  public static final int uikit_ic_fork_knife = 0x7f0802ca;

  public static final int uikit_ic_fullscreen = 0x7f0802cb;

  public static final int uikit_ic_gear = 0x7f0802cc;

  public static final int uikit_ic_gift = 0x7f0802cd;

  public static final int uikit_ic_globe = 0x7f0802ce;

  public static final int uikit_ic_globe_leaf = 0x7f0802cf;

  public static final int uikit_ic_google = 0x7f0802d0;

  public static final int uikit_ic_halal = 0x7f0802d1;

  public static final int uikit_ic_hamburger = 0x7f0802d2;

  public static final int uikit_ic_hand_sign = 0x7f0802d3;

  public static final int uikit_ic_headlamp = 0x7f0802d4;

  public static final int uikit_ic_heart = 0x7f0802d5;

  public static final int uikit_ic_heart_fill = 0x7f0802d6;

  public static final int uikit_ic_helmet = 0x7f0802d7;

  public static final int uikit_ic_house = 0x7f0802d8;

  public static final int uikit_ic_ice_cream = 0x7f0802d9;

  public static final int uikit_ic_infinity_loop = 0x7f0802da;

  public static final int uikit_ic_info_circle = 0x7f0802db;

  public static final int uikit_ic_instagram = 0x7f0802dc;

  public static final int uikit_ic_jacket = 0x7f0802dd;

  public static final int uikit_ic_leaf = 0x7f0802de;

  public static final int uikit_ic_list = 0x7f0802df;

  public static final int uikit_ic_location = 0x7f0802e0;

  public static final int uikit_ic_location_circle = 0x7f0802e1;

  public static final int uikit_ic_location_fill = 0x7f0802e2;

  public static final int uikit_ic_lock_closed = 0x7f0802e3;

  public static final int uikit_ic_lock_open = 0x7f0802e4;

  public static final int uikit_ic_magnifying_glass = 0x7f0802e5;

  public static final int uikit_ic_mansion = 0x7f0802e6;

  public static final int uikit_ic_map = 0x7f0802e7;

  public static final int uikit_ic_megaphone = 0x7f0802e8;

  public static final int uikit_ic_menu_hamburger = 0x7f0802e9;

  public static final int uikit_ic_minus = 0x7f0802ea;

  public static final int uikit_ic_minus_circle = 0x7f0802eb;

  /**
   * The fields around here, such as uikit_ic_mobile_phone at 0x7f0802ec and uikit_ic_phone at
   * 0x7f0802f4, are different constants even where the names overlap. A lookup by partial name may
   * match more than one.
   */
  public static final int uikit_ic_mobile_phone = 0x7f0802ec;

  public static final int uikit_ic_palm_tree = 0x7f0802ed;

  public static final int uikit_ic_pause = 0x7f0802ee;

  public static final int uikit_ic_pencil = 0x7f0802ef;

  public static final int uikit_ic_people = 0x7f0802f0;

  public static final int uikit_ic_percentage_badge = 0x7f0802f1;

  public static final int uikit_ic_person = 0x7f0802f2;

  public static final int uikit_ic_person_circle = 0x7f0802f3;

  public static final int uikit_ic_phone = 0x7f0802f4;

  public static final int uikit_ic_pin = 0x7f0802f5;

  public static final int uikit_ic_pizza_slice = 0x7f0802f6;

  public static final int uikit_ic_play = 0x7f0802f7;

  public static final int uikit_ic_plus = 0x7f0802f8;

  public static final int uikit_ic_plus_circle = 0x7f0802f9;

  public static final int uikit_ic_printer = 0x7f0802fa;

  public static final int uikit_ic_profile_card = 0x7f0802fb;

  public static final int uikit_ic_qantas = 0x7f0802fc;

  public static final int uikit_ic_question_circle = 0x7f0802fd;

  public static final int uikit_ic_receipt = 0x7f0802fe;

  public static final int uikit_ic_receipts = 0x7f0802ff;

  public static final int uikit_ic_recycle = 0x7f080300;

  public static final int uikit_ic_reload = 0x7f080301;

  public static final int uikit_ic_reload_check = 0x7f080302;

  public static final int uikit_ic_rocket = 0x7f080303;

  public static final int uikit_ic_sandwich = 0x7f080304;

  public static final int uikit_ic_scale = 0x7f080305;

  public static final int uikit_ic_scan_barcode = 0x7f080306;

  public static final int uikit_ic_scooter = 0x7f080307;

  public static final int uikit_ic_scooter_electric = 0x7f080308;

  public static final int uikit_ic_scooter_off = 0x7f080309;

  public static final int uikit_ic_share_android = 0x7f08030a;

  public static final int uikit_ic_share_ios = 0x7f08030b;

  public static final int uikit_ic_shoe = 0x7f08030c;

  public static final int uikit_ic_shop_front = 0x7f08030d;

  public static final int uikit_ic_sliders = 0x7f08030e;

  public static final int uikit_ic_smoke = 0x7f08030f;

  public static final int uikit_ic_snowflake = 0x7f080310;

  public static final int uikit_ic_sparkles = 0x7f080311;

  public static final int uikit_ic_star = 0x7f080312;

  public static final int uikit_ic_star_circle = 0x7f080313;

  public static final int uikit_ic_star_fill = 0x7f080314;

  public static final int uikit_ic_steak = 0x7f080315;

  public static final int uikit_ic_stopwatch = 0x7f080316;

  public static final int uikit_ic_stopwatch_fast = 0x7f080317;

  public static final int uikit_ic_sweet = 0x7f080318;

  public static final int uikit_ic_tag = 0x7f080319;

  public static final int uikit_ic_three_dots = 0x7f08031a;

  public static final int uikit_ic_thumbs_down = 0x7f08031b;

  public static final int uikit_ic_thumbs_up = 0x7f08031c;

  public static final int uikit_ic_ticket = 0x7f08031d;

  public static final int uikit_ic_translate = 0x7f08031e;

  public static final int uikit_ic_translate_off = 0x7f08031f;

  public static final int uikit_ic_trash = 0x7f080320;

  public static final int uikit_ic_twitter = 0x7f080321;

  public static final int uikit_ic_undo = 0x7f080322;

  public static final int uikit_ic_vegan = 0x7f080323;

  public static final int uikit_ic_volume_down = 0x7f080324;

  public static final int uikit_ic_volume_mute = 0x7f080325;

  public static final int uikit_ic_volume_up = 0x7f080326;

  public static final int uikit_ic_warning_circle = 0x7f080327;

  public static final int uikit_ic_warning_circle_fill = 0x7f080328;

  public static final int uikit_ic_wheel = 0x7f080329;

  public static final int uikit_ic_wine_glass = 0x7f08032a;

  /**
   * The illustration run starts at 0x7f08032b, right after uikit_ic_wine_glass's 0x7f08032a. Two
   * large prefix groups meet with no gap, so a prefix cannot be inferred from a value without
   * consulting the list.
   */
  public static final int uikit_illustration_badge_alcohol_1 = 0x7f08032b;

  public static final int uikit_illustration_badge_amazon_prime = 0x7f08032c;

  public static final int uikit_illustration_badge_bag = 0x7f08032d;

  public static final int uikit_illustration_badge_basket_empty = 0x7f08032e;

  public static final int uikit_illustration_badge_binoculars = 0x7f08032f;

  public static final int uikit_illustration_badge_briefcase = 0x7f080330;

  public static final int uikit_illustration_badge_calendar = 0x7f080331;

  public static final int uikit_illustration_badge_calendar_error = 0x7f080332;

  public static final int uikit_illustration_badge_camera = 0x7f080333;

  public static final int uikit_illustration_badge_car = 0x7f080334;

  public static final int uikit_illustration_badge_challenge_jalravo = 0x7f080335;

  public static final int uikit_illustration_badge_challenge_grocery = 0x7f080336;

  public static final int uikit_illustration_badge_challenge_lunch = 0x7f080337;

  public static final int uikit_illustration_badge_challenge_summer = 0x7f080338;

  public static final int uikit_illustration_badge_challenge_weekday = 0x7f080339;

  public static final int uikit_illustration_badge_challenge_winter = 0x7f08033a;

  public static final int uikit_illustration_badge_charts = 0x7f08033b;

  public static final int uikit_illustration_badge_checklist = 0x7f08033c;

  public static final int uikit_illustration_badge_code = 0x7f08033d;

  public static final int uikit_illustration_badge_coinjar = 0x7f08033e;

  public static final int uikit_illustration_badge_coinjar_2 = 0x7f08033f;

  public static final int uikit_illustration_badge_collection = 0x7f080340;

  public static final int uikit_illustration_badge_confetti = 0x7f080341;

  public static final int uikit_illustration_badge_credit_card = 0x7f080342;

  public static final int uikit_illustration_badge_credit_card_2 = 0x7f080343;

  public static final int uikit_illustration_badge_credit_card_error = 0x7f080344;

  /**
   * This field's value 0x7f080345 lies between the credit_card_error entry (0x344) and the
   * delivery entry (0x348). Searching by name order would look for it in the wrong place.
   */
  public static final int uikit_illustration_badge_jalravo = 0x7f080345;

  public static final int uikit_illustration_badge_jalravo_award_restaurant = 0x7f080346;

  public static final int uikit_illustration_badge_jalravo_choice = 0x7f080347;

  public static final int uikit_illustration_badge_delivery = 0x7f080348;

  public static final int uikit_illustration_badge_delivery_right_to_left = 0x7f080349;

  public static final int uikit_illustration_badge_desktop = 0x7f08034a;

  public static final int uikit_illustration_badge_desktop_error = 0x7f08034b;

  public static final int uikit_illustration_badge_diversity = 0x7f08034c;

  public static final int uikit_illustration_badge_documentation = 0x7f08034d;

  public static final int uikit_illustration_badge_download = 0x7f08034e;

  public static final int uikit_illustration_badge_exclusive_offers = 0x7f08034f;

  public static final int uikit_illustration_badge_face_happy = 0x7f080350;

  public static final int uikit_illustration_badge_face_mask = 0x7f080351;

  public static final int uikit_illustration_badge_favorites = 0x7f080352;

  public static final int uikit_illustration_badge_favorites_2 = 0x7f080353;

  public static final int uikit_illustration_badge_favorites_empty = 0x7f080354;

  public static final int uikit_illustration_badge_fistbump = 0x7f080355;

  public static final int uikit_illustration_badge_fix = 0x7f080356;

  public static final int uikit_illustration_badge_flash_deal = 0x7f080357;

  public static final int uikit_illustration_badge_free_food = 0x7f080358;

  public static final int uikit_illustration_badge_fresh = 0x7f080359;

  public static final int uikit_illustration_badge_gears = 0x7f08035a;

  public static final int uikit_illustration_badge_glove_prep_food = 0x7f08035b;

  public static final int uikit_illustration_badge_glove_serve_food = 0x7f08035c;

  public static final int uikit_illustration_badge_glove_serve_food_2 = 0x7f08035d;

  public static final int uikit_illustration_badge_great_idea = 0x7f08035e;

  public static final int uikit_illustration_badge_grocery = 0x7f08035f;

  public static final int uikit_illustration_badge_group_1 = 0x7f080360;

  public static final int uikit_illustration_badge_group_2 = 0x7f080361;

  public static final int uikit_illustration_badge_group_3 = 0x7f080362;

  public static final int uikit_illustration_badge_growing_company = 0x7f080363;

  public static final int uikit_illustration_badge_growing_company_right_to_left = 0x7f080364;

  public static final int uikit_illustration_badge_hamburger = 0x7f080365;

  /**
   * The two accessibility fields ending in _1 and _2 hold 0x7f080366 and 0x7f080367. The trailing
   * digit is part of the name and is not an index that can be added to a base ID.
   */
  public static final int uikit_illustration_badge_hand_device_accessibility_1 = 0x7f080366;

  public static final int uikit_illustration_badge_hand_device_accessibility_2 = 0x7f080367;

  public static final int uikit_illustration_badge_hand_device_off = 0x7f080368;

  public static final int uikit_illustration_badge_hand_device_on = 0x7f080369;

  public static final int uikit_illustration_badge_hand_sanitizer = 0x7f08036a;

  public static final int uikit_illustration_badge_hand_sanitizer_2 = 0x7f08036b;

  public static final int uikit_illustration_badge_handshake = 0x7f08036c;

  public static final int uikit_illustration_badge_infinity_symbol = 0x7f08036d;

  public static final int uikit_illustration_badge_key_api = 0x7f08036e;

  public static final int uikit_illustration_badge_key_plus = 0x7f08036f;

  public static final int uikit_illustration_badge_kitchen = 0x7f080370;

  public static final int uikit_illustration_badge_laptop = 0x7f080371;

  public static final int uikit_illustration_badge_location_extra_choices = 0x7f080372;

  public static final int uikit_illustration_badge_location_favourite = 0x7f080373;

  public static final int uikit_illustration_badge_location_unknown = 0x7f080374;

  public static final int uikit_illustration_badge_loyalty_card_left_to_right = 0x7f080375;

  public static final int uikit_illustration_badge_loyalty_card_right_to_left = 0x7f080376;

  public static final int uikit_illustration_badge_lunch = 0x7f080377;

  public static final int uikit_illustration_badge_magic = 0x7f080378;

  public static final int uikit_illustration_badge_mail_1 = 0x7f080379;

  public static final int uikit_illustration_badge_mail_2 = 0x7f08037a;

  public static final int uikit_illustration_badge_map = 0x7f08037b;

  public static final int uikit_illustration_badge_mastercard = 0x7f08037c;

  public static final int uikit_illustration_badge_medicine = 0x7f08037d;

  public static final int uikit_illustration_badge_megaphone = 0x7f08037e;

  public static final int uikit_illustration_badge_menu = 0x7f08037f;

  public static final int uikit_illustration_badge_mix_match = 0x7f080380;

  public static final int uikit_illustration_badge_mobile_connection_error = 0x7f080381;

  public static final int uikit_illustration_badge_mobile_download = 0x7f080382;

  public static final int uikit_illustration_badge_mobile_download_hand = 0x7f080383;

  public static final int uikit_illustration_badge_mobile_download_table_number = 0x7f080384;

  public static final int uikit_illustration_badge_mobile_error = 0x7f080385;

  public static final int uikit_illustration_badge_mobile_exclamation = 0x7f080386;

  public static final int uikit_illustration_badge_mobile_exclamation_2 = 0x7f080387;

  public static final int uikit_illustration_badge_mobile_exclamation_3 = 0x7f080388;

  public static final int uikit_illustration_badge_mobile_exclamation_4 = 0x7f080389;

  public static final int uikit_illustration_badge_mobile_hand = 0x7f08038a;

  public static final int uikit_illustration_badge_mobile_location = 0x7f08038b;

  public static final int uikit_illustration_badge_mobile_location_error = 0x7f08038c;

  public static final int uikit_illustration_badge_mobile_microphone = 0x7f08038d;

  public static final int uikit_illustration_badge_mobile_microphone_error = 0x7f08038e;

  public static final int uikit_illustration_badge_mobile_notification = 0x7f08038f;

  public static final int uikit_illustration_badge_mobile_share = 0x7f080390;

  public static final int uikit_illustration_badge_no_activity = 0x7f080391;

  public static final int uikit_illustration_badge_no_min_spend = 0x7f080392;

  public static final int uikit_illustration_badge_not_available = 0x7f080393;

  public static final int uikit_illustration_badge_offers = 0x7f080394;

  public static final int uikit_illustration_badge_order_history = 0x7f080395;

  public static final int uikit_illustration_badge_order_more = 0x7f080396;

  public static final int uikit_illustration_badge_party_popper = 0x7f080397;

  public static final int uikit_illustration_badge_person = 0x7f080398;

  public static final int uikit_illustration_badge_person_face_mask = 0x7f080399;

  public static final int uikit_illustration_badge_person_face_mask_2 = 0x7f08039a;

  /**
   * person_face_mask_2_1 is 0x7f08039b and person_face_mask_2 is 0x7f08039a. The longer name is
   * not derived from the shorter one's value in any way the code defines.
   */
  public static final int uikit_illustration_badge_person_face_mask_2_1 = 0x7f08039b;

  public static final int uikit_illustration_badge_person_face_mask_goggles = 0x7f08039c;

  public static final int uikit_illustration_badge_person_face_mask_goggles_2 = 0x7f08039d;

  public static final int uikit_illustration_badge_person_face_mask_shield = 0x7f08039e;

  public static final int uikit_illustration_badge_person_face_mask_shield_2 = 0x7f08039f;

  public static final int uikit_illustration_badge_personal_growth = 0x7f0803a0;

  public static final int uikit_illustration_badge_pie = 0x7f0803a1;

  public static final int uikit_illustration_badge_plant = 0x7f0803a2;

  public static final int uikit_illustration_badge_plate_empty = 0x7f0803a3;

  public static final int uikit_illustration_badge_plate_mobile = 0x7f0803a4;

  public static final int uikit_illustration_badge_plate_mobile_2 = 0x7f0803a5;

  public static final int uikit_illustration_badge_plug = 0x7f0803a6;

  public static final int uikit_illustration_badge_plus_exclusive_offers = 0x7f0803a7;

  public static final int uikit_illustration_badge_plus_extra_choices = 0x7f0803a8;

  public static final int uikit_illustration_badge_plus_for_group_cons = 0x7f0803a9;

  public static final int uikit_illustration_badge_plus_for_group_cons_hksg_dark = 0x7f0803aa;

  public static final int uikit_illustration_badge_plus_for_group_cons_hksg_light = 0x7f0803ab;

  public static final int uikit_illustration_badge_plus_for_group_cons_light = 0x7f0803ac;

  public static final int uikit_illustration_badge_plus_for_group_lib = 0x7f0803ad;

  public static final int uikit_illustration_badge_plus_for_group_lib_light = 0x7f0803ae;

  public static final int uikit_illustration_badge_plus_for_one = 0x7f0803af;

  public static final int uikit_illustration_badge_plus_for_one_light = 0x7f0803b0;

  public static final int uikit_illustration_badge_plus_free_delivery = 0x7f0803b1;

  public static final int uikit_illustration_badge_plus_mix_match = 0x7f0803b2;

  public static final int uikit_illustration_badge_plus_no_min_spend = 0x7f0803b3;

  public static final int uikit_illustration_badge_plus_priority_delivery = 0x7f0803b4;

  public static final int uikit_illustration_badge_plus_rewards = 0x7f0803b5;

  public static final int uikit_illustration_badge_plus_watch_this_space = 0x7f0803b6;

  public static final int uikit_illustration_badge_plus_welcome = 0x7f0803b7;

  public static final int uikit_illustration_badge_point_of_sale = 0x7f0803b8;

  public static final int uikit_illustration_badge_priority_delivery = 0x7f0803b9;

  public static final int uikit_illustration_badge_problem_1 = 0x7f0803ba;

  public static final int uikit_illustration_badge_problem_2 = 0x7f0803bb;

  public static final int uikit_illustration_badge_receipt_roll = 0x7f0803bc;

  public static final int uikit_illustration_badge_recyclable_packaging = 0x7f0803bd;

  public static final int uikit_illustration_badge_rewards_card_payg = 0x7f0803be;

  public static final int uikit_illustration_badge_rewards_card_payg_right_to_left = 0x7f0803bf;

  public static final int uikit_illustration_badge_rewards_card_plus = 0x7f0803c0;

  public static final int uikit_illustration_badge_rewards_card_plus_right_to_left = 0x7f0803c1;

  public static final int uikit_illustration_badge_rewards_payg = 0x7f0803c2;

  public static final int uikit_illustration_badge_rewards_plus = 0x7f0803c3;

  /**
   * The _right_to_left variants have no fixed offset from their base field. rider_bicycle is
   * 0x7f0803c4 and its variant is 0x7f0803c7, a difference of 3, while rider_car (0x7f0803ca) and
   * its variant (0x7f0803cb) differ by 1. Code that picks by layout direction must name both
   * fields.
   */
  public static final int uikit_illustration_badge_rider_bicycle = 0x7f0803c4;

  public static final int uikit_illustration_badge_rider_bicycle_basic = 0x7f0803c5;

  public static final int uikit_illustration_badge_rider_bicycle_basic_right_to_left = 0x7f0803c6;

  public static final int uikit_illustration_badge_rider_bicycle_right_to_left = 0x7f0803c7;

  public static final int uikit_illustration_badge_rider_bicycle_simplified = 0x7f0803c8;

  public static final int uikit_illustration_badge_rider_bicycle_simplified_right_to_left = 0x7f0803c9;

  public static final int uikit_illustration_badge_rider_car = 0x7f0803ca;

  public static final int uikit_illustration_badge_rider_car_right_to_left = 0x7f0803cb;

  public static final int uikit_illustration_badge_rider_error = 0x7f0803cc;

  public static final int uikit_illustration_badge_rider_error_right_to_left = 0x7f0803cd;

  public static final int uikit_illustration_badge_rider_kit = 0x7f0803ce;

  public static final int uikit_illustration_badge_rider_moped = 0x7f0803cf;

  public static final int uikit_illustration_badge_rider_moped_basic = 0x7f0803d0;

  public static final int uikit_illustration_badge_rider_moped_basic_right_to_left = 0x7f0803d1;

  public static final int uikit_illustration_badge_rider_moped_right_to_left = 0x7f0803d2;

  public static final int uikit_illustration_badge_rider_motorcycle = 0x7f0803d3;

  public static final int uikit_illustration_badge_rider_motorcycle_basic = 0x7f0803d4;

  public static final int uikit_illustration_badge_rider_motorcycle_basic_right_to_left = 0x7f0803d5;

  public static final int uikit_illustration_badge_rider_motorcycle_right_to_left = 0x7f0803d6;

  public static final int uikit_illustration_badge_rider_scooter = 0x7f0803d7;

  public static final int uikit_illustration_badge_rider_scooter_basic = 0x7f0803d8;

  public static final int uikit_illustration_badge_rider_scooter_basic_right_to_left = 0x7f0803d9;

  public static final int uikit_illustration_badge_rider_scooter_right_to_left = 0x7f0803da;

  public static final int uikit_illustration_badge_rider_sidecar = 0x7f0803db;

  public static final int uikit_illustration_badge_rider_sidecar_right_to_left = 0x7f0803dc;

  public static final int uikit_illustration_badge_rider_surge = 0x7f0803dd;

  public static final int uikit_illustration_badge_rider_surge_right_to_left = 0x7f0803de;

  public static final int uikit_illustration_badge_rider_tandem = 0x7f0803df;

  public static final int uikit_illustration_badge_rider_tandem_right_to_left = 0x7f0803e0;

  public static final int uikit_illustration_badge_rider_walking = 0x7f0803e1;

  public static final int uikit_illustration_badge_rider_walking_right_to_left = 0x7f0803e2;

  public static final int uikit_illustration_badge_rocket = 0x7f0803e3;

  public static final int uikit_illustration_badge_shopping_basket = 0x7f0803e4;

  public static final int uikit_illustration_badge_shopping_basket_empty = 0x7f0803e5;

  public static final int uikit_illustration_badge_shopping_basket_reload = 0x7f0803e6;

  public static final int uikit_illustration_badge_solve_problems = 0x7f0803e7;

  public static final int uikit_illustration_badge_stars = 0x7f0803e8;

  public static final int uikit_illustration_badge_stopwatch = 0x7f0803e9;

  public static final int uikit_illustration_badge_store_front = 0x7f0803ea;

  public static final int uikit_illustration_badge_submit = 0x7f0803eb;

  public static final int uikit_illustration_badge_success = 0x7f0803ec;

  public static final int uikit_illustration_badge_support = 0x7f0803ed;

  public static final int uikit_illustration_badge_support_2 = 0x7f0803ee;

  public static final int uikit_illustration_badge_tapping_device = 0x7f0803ef;

  public static final int uikit_illustration_badge_thumbs_up = 0x7f0803f0;

  public static final int uikit_illustration_badge_thumbs_up_watch = 0x7f0803f1;

  public static final int uikit_illustration_badge_tools = 0x7f0803f2;

  public static final int uikit_illustration_badge_vault = 0x7f0803f3;

  public static final int uikit_illustration_badge_waiter_customer = 0x7f0803f4;

  public static final int uikit_illustration_badge_waiter_customer_2 = 0x7f0803f5;

  public static final int uikit_illustration_badge_webhook = 0x7f0803f6;

  /**
   * This is the highest value in the class, 0x7f0803f7, whose low 16 bits are 0x03f7 (1015).
   * Together with the first field's 46, it bounds the low half of every ID declared here.
   */
  public static final int uikit_illustration_badge_webpage = 0x7f0803f7;
}
