/*
 * Maps each drawable name to a fixed int resource ID, which the rest of the app passes to Android
 * resource lookups in place of a file path. Every value follows the platform's 0xPPTTEEEE layout:
 * package byte 0x7f, then type byte 0x08, which all 608 constants share, then a 16-bit entry index
 * that rises down the class from 0x002e to 0x03f7. The class holds no state and has no methods
 * besides a private constructor, so callers need no call order and only read static fields. Each
 * field is a constant variable, so Java copies its value into every class that reads it, and
 * changing a value here does not reach callers until they are recompiled.
 */
package com.jalravo.common.fendarix;

/**
 * The resource IDs, generated from your project's resources.
 */
public final class R$drawable {
  /**
   * First and lowest value in the class. The entry index is the low 16 bits, 0x002e = 46. Logs
   * print IDs in decimal, here 2131230766, and subtracting 2131230720 (0x7f080000) from any value
   * in this class gives its entry index back.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002e;

  /**
   * These numbers must match the resource table packaged with the app. If a value is edited by
   * hand, a lookup with it can return a different drawable or fail with
   * Resources.NotFoundException. The numbers come from the resource build, not from anything this
   * class computes.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002f;

  public static final int abc_btn_borderless_material = 0x7f080030;

  /**
   * This constant (0x31) and the _anim constant after it (0x32) are separate entries. Nothing here
   * picks one of them by state or API level; that choice belongs wholly to the code that reads
   * them.
   */
  public static final int abc_btn_check_material = 0x7f080031;

  public static final int abc_btn_check_material_anim = 0x7f080032;

  /**
   * The digits 000 and 015 are part of the name only. The IDs 0x33 and 0x34 differ by one because
   * of position, not because of those digits, so no ID can be computed from the numeric suffix.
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
   * Same rule as the suffixes above: 00001 and 00012 sit in the names, yet the IDs are neighbours,
   * 0x3b and 0x3c. A caller must use the constant itself and never arithmetic on the suffix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003c;

  public static final int abc_cab_background_internal_bg = 0x7f08003d;

  public static final int abc_cab_background_top_material = 0x7f08003e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003f;

  public static final int abc_control_background_material = 0x7f080040;

  public static final int abc_dialog_material_background = 0x7f080041;

  public static final int abc_edit_text_material = 0x7f080042;

  /**
   * Entry 0x43 = 67. Like every field here it is positive, because the top byte 0x7f leaves the
   * sign bit clear, so signed comparisons and unsigned hex printing order these IDs the same way.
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
   * The dark (0x50) and light (0x51) constants are two independent IDs. No theme logic lives in
   * this class, so whatever chooses between dark and light must name the right constant directly.
   */
  public static final int abc_item_background_holo_dark = 0x7f080050;

  public static final int abc_item_background_holo_light = 0x7f080051;

  public static final int abc_list_divider_material = 0x7f080052;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080053;

  public static final int abc_list_focused_holo = 0x7f080054;

  public static final int abc_list_longpressed_holo = 0x7f080055;

  public static final int abc_list_pressed_holo_dark = 0x7f080056;

  public static final int abc_list_pressed_holo_light = 0x7f080057;

  /**
   * Long names cost nothing at run time, because readers are given only the int value. Renaming a
   * field here breaks source that uses the old name but leaves the number, and what it resolves
   * to, unchanged.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080058;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080059;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005b;

  public static final int abc_list_selector_holo_dark = 0x7f08005c;

  public static final int abc_list_selector_holo_light = 0x7f08005d;

  /**
   * Entry 0x5e = 94. In the run from 0x2e through 0x7c the IDs step by exactly one per field: 79
   * fields cover 79 values, so that stretch has no gaps.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005e;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005f;

  public static final int abc_ratingbar_indicator_material = 0x7f080060;

  public static final int abc_ratingbar_material = 0x7f080061;

  public static final int abc_ratingbar_small_material = 0x7f080062;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080063;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080064;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080065;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080066;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080067;

  public static final int abc_seekbar_thumb_material = 0x7f080068;

  public static final int abc_seekbar_tick_mark_material = 0x7f080069;

  public static final int abc_seekbar_track_material = 0x7f08006a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006b;

  public static final int abc_spinner_textfield_background_material = 0x7f08006c;

  /**
   * The star (0x6d) and half-star (0x6e) constants are adjacent here. Code should still refer to
   * each by name, because adjacency holds only for this build's numbering.
   */
  public static final int abc_star_black_48dp = 0x7f08006d;

  public static final int abc_star_half_black_48dp = 0x7f08006e;

  public static final int abc_switch_thumb_material = 0x7f08006f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080070;

  public static final int abc_tab_indicator_material = 0x7f080071;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080072;

  public static final int abc_text_cursor_material = 0x7f080073;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080074;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080075;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080076;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080078;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080079;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007a;

  public static final int abc_textfield_search_material = 0x7f08007b;

  /**
   * Last value of the first unbroken run, 0x7c = 124. The next field jumps to 0x80, so code that
   * walks IDs by adding one would hit values with no field in this class.
   */
  public static final int abc_vector_test = 0x7f08007c;

  /**
   * This hide/show pair sits at 0x80 and 0x81. The pair at 0x16a and 0x16b has the same endings
   * under another prefix, and the four IDs are all distinct, so swapping one prefix for the other
   * changes which entry is loaded.
   */
  public static final int avd_hide_password = 0x7f080080;

  public static final int avd_show_password = 0x7f080081;

  /**
   * Entry 0x82 = 130. The field after it is 0x84, one more skip in this middle section, where
   * neighbouring fields need not hold consecutive numbers.
   */
  public static final int background_dark = 0x7f080082;

  public static final int banner_card_promo_tintable_background = 0x7f080084;

  public static final int banner_card_promo_with_border_background = 0x7f080085;

  public static final int banner_card_service_background = 0x7f080086;

  public static final int banner_promo_background = 0x7f080087;

  public static final int banner_row_tintable_background = 0x7f080088;

  /**
   * The step from the previous field, 0x88, to this one, 0xa7, is 31 entries. Any table keyed by
   * (id - first id) would need gaps of that size, so a map keyed by the ID itself is the form that
   * works.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a7;

  /**
   * Two static drawables (0xa7, 0xa9) and two transition drawables (0xa8, 0xaa) are interleaved by
   * name. Their order shows no grouping by kind, so grouping must not be inferred from numeric
   * order.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a8;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a9;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800aa;

  public static final int btn_radio_off_mtrl = 0x7f0800ab;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ac;

  public static final int btn_radio_on_mtrl = 0x7f0800ad;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ae;

  /**
   * The eight button backgrounds, from 0xb1 to 0xb8, are consecutive. Picking one as base + offset
   * would depend on the build keeping that order, which this class does not guarantee. A switch
   * over the named constants does not.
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
   * Entry 0xb9 = 185. The next field is 0xf1 = 241, a gap of 56, the widest in the lower part of
   * the class.
   */
  public static final int button_ripple = 0x7f0800b9;

  public static final int design_fab_background = 0x7f0800f1;

  public static final int design_ic_visibility = 0x7f0800f2;

  public static final int design_ic_visibility_off = 0x7f0800f3;

  public static final int design_password_eye = 0x7f0800f4;

  public static final int design_snackbar_background = 0x7f0800f5;

  /**
   * Entry 0xf7 = 247, decimal 2131230967. The following icon starts at 0x112 = 274.
   */
  public static final int empty_states_no_information = 0x7f0800f7;

  public static final int ic_arrow_back_black_24 = 0x7f080112;

  public static final int ic_arrow_down_24dp = 0x7f080113;

  /**
   * The six call constants, from 0x11b to 0x120, run without gaps. Each _low form is its own ID,
   * one above its plain counterpart, for example answer 0x11b and answer_low 0x11c.
   */
  public static final int ic_call_answer = 0x7f08011b;

  public static final int ic_call_answer_low = 0x7f08011c;

  public static final int ic_call_answer_video = 0x7f08011d;

  public static final int ic_call_answer_video_low = 0x7f08011e;

  public static final int ic_call_decline = 0x7f08011f;

  public static final int ic_call_decline_low = 0x7f080120;

  /**
   * The step from the previous field, 0x120, to this one, 0x12b, is 11. The field after is 0x12c,
   * and the keyboard icon is next at 0x137.
   */
  public static final int ic_clear_black_24 = 0x7f08012b;

  public static final int ic_clock_black_24dp = 0x7f08012c;

  public static final int ic_keyboard_black_24dp = 0x7f080137;

  /**
   * The three m3 chip icons, from 0x13c to 0x13e, and the four mtrl chip icons, from 0x141 to
   * 0x144, are separate IDs. Code that supports both families has to list both sets.
   */
  public static final int ic_m3_chip_check = 0x7f08013c;

  public static final int ic_m3_chip_checked_circle = 0x7f08013d;

  public static final int ic_m3_chip_close = 0x7f08013e;

  /**
   * Entry 0x140 = 320. Like every name in this class, the trailing 36 is part of the name and has
   * no effect on the value.
   */
  public static final int ic_moto_rider_36 = 0x7f080140;

  public static final int ic_mtrl_checked_circle = 0x7f080141;

  public static final int ic_mtrl_chip_checked_black = 0x7f080142;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080143;

  public static final int ic_mtrl_chip_close_circle = 0x7f080144;

  public static final int ic_search_black_24 = 0x7f080153;

  /**
   * A name with "test" in it is an ordinary public constant, readable from any code like the rest.
   * The same holds for 0x7c and 0x25b.
   */
  public static final int ic_test_background = 0x7f080156;

  public static final int indeterminate_static = 0x7f080164;

  /**
   * This hide/show pair, 0x16a and 0x16b, sits apart from the pair at 0x80 and 0x81. The m3 block
   * runs without gaps up to 0x174.
   */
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
   * Entry 0x175 = 373. The material icons that follow fill 0x176 to 0x17e, nine IDs in a row.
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
   * The step from 0x17e to 0x1ab is 45 entries. Callers that list IDs for caching or preloading
   * should use the named fields, not a numeric range across this boundary.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0801ab;

  /**
   * The ten checkbox constants fill 0x1ac to 0x1b5 with no gaps. The names combine states in both
   * directions, for example checked_unchecked 0x1ad and unchecked_checked 0x1b5, and these are
   * different IDs.
   */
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

  public static final int mtrl_dialog_background = 0x7f0801b6;

  public static final int mtrl_dropdown_arrow = 0x7f0801b7;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801b8;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801b9;

  /**
   * Entry 0x1ba = 442. The names from here to 0x1bf stand apart from the checkbox run by name
   * only; their numbers continue straight on from it.
   */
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
   * The ten switch thumb constants fill 0x1c3 to 0x1cc. Word order in the names makes the IDs
   * differ: checked_pressed is 0x1c5 and pressed_checked is 0x1c8, so the two may not be merged or
   * treated as aliases.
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

  /**
   * The track (0x1cd) and track decoration (0x1ce) are separate IDs. Showing both means reading
   * both constants.
   */
  public static final int mtrl_switch_track = 0x7f0801cd;

  public static final int mtrl_switch_track_decoration = 0x7f0801ce;

  public static final int mtrl_tabs_default_indicator = 0x7f0801cf;

  public static final int navigation_empty_icon = 0x7f0801d0;

  /**
   * The thirteen notification constants fill 0x1d1 to 0x1dd. The last of them, 0x1dd = 477, is
   * followed by a jump to 0x250 = 592.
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
   * Entry 0x250 = 592, decimal 2131231312. The gap of 115 entries before it is the largest between
   * any two neighbouring fields in this class.
   */
  public static final int preference_list_divider_material = 0x7f080250;

  public static final int rounded_background_dark = 0x7f080256;

  public static final int rounded_background_grey_border = 0x7f080257;

  /**
   * Entry 0x258. This field and the one after it, 0x259, are consecutive. The test drawable is at
   * 0x25b.
   */
  public static final int spacing_divider = 0x7f080258;

  public static final int tag_background_inverted = 0x7f080259;

  public static final int test_level_drawable = 0x7f08025b;

  /**
   * The dark (0x25e) and light (0x25f) frames are adjacent. The next field starts the final block
   * at 0x26c.
   */
  public static final int tooltip_frame_dark = 0x7f08025e;

  public static final int tooltip_frame_light = 0x7f08025f;

  /**
   * The final block starts here, at entry 0x26c = 620. From here to the last field, 396 fields
   * hold the 396 values 0x26c through 0x3f7, each used once, so this block has no gaps.
   */
  public static final int uikit_jalravo_plus_logo = 0x7f08026c;

  /**
   * This name comes after the logo field above, even though a sorted list of names would place it
   * before that field. The fields follow ID order, not name order, so a lookup by name should use
   * reflection or the platform and never a binary search over field order.
   */
  public static final int uikit_ic_acorn = 0x7f08026d;

  public static final int uikit_ic_amazon = 0x7f08026e;

  public static final int uikit_ic_amazon_prime = 0x7f08026f;

  public static final int uikit_ic_app_apple_maps = 0x7f080270;

  public static final int uikit_ic_app_citymapper = 0x7f080271;

  public static final int uikit_ic_app_google_maps = 0x7f080272;

  /**
   * Entry 0x273. The small icons that begin at 0x26d take one entry each, up to 0x32a: 190 fields
   * on 190 values.
   */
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

  /**
   * A name ending in _text or _check is a separate entry. The two bubble IDs here are 0x28b and
   * 0x28c, and no flag or state maps one to the other.
   */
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
   * The seven brand-prefixed icons, from 0x2ac to 0x2b2, sit between the cross and directions
   * icons by number, another place where ID order and name order differ.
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

  /**
   * The eight face constants fill 0x2bf to 0x2c6. The _half forms (0x2c1, 0x2c4) are separate
   * entries and are not derived from their full counterparts.
   */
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

  /**
   * The closed (0x2e3) and open (0x2e4) lock constants are adjacent. A toggle between them has to
   * name both, since nothing here maps one state to the other.
   */
  public static final int uikit_ic_lock_closed = 0x7f0802e3;

  public static final int uikit_ic_lock_open = 0x7f0802e4;

  public static final int uikit_ic_magnifying_glass = 0x7f0802e5;

  public static final int uikit_ic_mansion = 0x7f0802e6;

  public static final int uikit_ic_map = 0x7f0802e7;

  public static final int uikit_ic_megaphone = 0x7f0802e8;

  public static final int uikit_ic_menu_hamburger = 0x7f0802e9;

  public static final int uikit_ic_minus = 0x7f0802ea;

  public static final int uikit_ic_minus_circle = 0x7f0802eb;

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

  /**
   * The two share icons are 0x30a and 0x30b. Choosing between them is left to the reader of these
   * constants; this class holds no platform check.
   */
  public static final int uikit_ic_share_android = 0x7f08030a;

  public static final int uikit_ic_share_ios = 0x7f08030b;

  public static final int uikit_ic_shoe = 0x7f08030c;

  public static final int uikit_ic_shop_front = 0x7f08030d;

  public static final int uikit_ic_sliders = 0x7f08030e;

  public static final int uikit_ic_smoke = 0x7f08030f;

  public static final int uikit_ic_snowflake = 0x7f080310;

  public static final int uikit_ic_sparkles = 0x7f080311;

  /**
   * The plain (0x312), circle (0x313) and fill (0x314) star variants are three IDs. A filled or
   * unfilled state is a choice between fields, not a flag on one field.
   */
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

  /**
   * The three volume constants fill 0x324 to 0x326, in the order down, mute, up.
   */
  public static final int uikit_ic_volume_down = 0x7f080324;

  public static final int uikit_ic_volume_mute = 0x7f080325;

  public static final int uikit_ic_volume_up = 0x7f080326;

  public static final int uikit_ic_warning_circle = 0x7f080327;

  public static final int uikit_ic_warning_circle_fill = 0x7f080328;

  public static final int uikit_ic_wheel = 0x7f080329;

  /**
   * Last small icon, 0x32a = 810. The illustration block that follows fills 0x32b to 0x3f7, 205
   * fields on 205 values.
   */
  public static final int uikit_ic_wine_glass = 0x7f08032a;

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

  /**
   * The _2 suffix names a second entry, 0x33f, next to the plain one at 0x33e. The digit plays no
   * part in the ID, which comes only from position.
   */
  public static final int uikit_illustration_badge_coinjar_2 = 0x7f08033f;

  public static final int uikit_illustration_badge_collection = 0x7f080340;

  public static final int uikit_illustration_badge_confetti = 0x7f080341;

  public static final int uikit_illustration_badge_credit_card = 0x7f080342;

  public static final int uikit_illustration_badge_credit_card_2 = 0x7f080343;

  public static final int uikit_illustration_badge_credit_card_error = 0x7f080344;

  public static final int uikit_illustration_badge_jalravo = 0x7f080345;

  public static final int uikit_illustration_badge_jalravo_award_restaurant = 0x7f080346;

  public static final int uikit_illustration_badge_jalravo_choice = 0x7f080347;

  public static final int uikit_illustration_badge_delivery = 0x7f080348;

  /**
   * Entry 0x349, one above its left-to-right partner at 0x348. Each mirrored form here is its own
   * drawable, so nothing in this class flips images for layout direction; the reader must choose
   * the field.
   */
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
   * The names _2 (0x39a) and _2_1 (0x39b) are separate entries. Suffix parsing cannot find one
   * from the other, so each has to be named directly.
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

  /**
   * The dark (0x3aa) and light (0x3ab) forms sit next to each other. The plain name at 0x3a9 and
   * the _light form at 0x3ac are two more distinct IDs in the same group.
   */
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
   * The rider constants fill 0x3c4 to 0x3e2. Most have a _right_to_left partner one entry above,
   * but the kit constant at 0x3ce has none, so forming names by adding that suffix finds no match
   * for it.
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

  /**
   * Entry 0x3ce = 974. It has no mirrored partner, so the next field, 0x3cf, starts a new moped
   * group rather than pairing with this one.
   */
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

  /**
   * The walking forms, 0x3e1 and its right-to-left partner 0x3e2, end the rider set. The next
   * field, 0x3e3, continues the general illustrations.
   */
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

  /**
   * Entry 0x3f3 = 1011. Only four entries remain above it, up to 0x3f7.
   */
  public static final int uikit_illustration_badge_vault = 0x7f0803f3;

  public static final int uikit_illustration_badge_waiter_customer = 0x7f0803f4;

  public static final int uikit_illustration_badge_waiter_customer_2 = 0x7f0803f5;

  public static final int uikit_illustration_badge_webhook = 0x7f0803f6;

  /**
   * Last and highest value, entry 0x3f7 = 1015, decimal 2131231735. Every ID in this class lies
   * between 2131230766 and this number, and every one is nonzero.
   */
  public static final int uikit_illustration_badge_webpage = 0x7f0803f7;

  /**
   * The private constructor stops code outside the class from creating instances. Every member is
   * static, so an instance would hold nothing.
   */
  private R$drawable() {
  }
}
