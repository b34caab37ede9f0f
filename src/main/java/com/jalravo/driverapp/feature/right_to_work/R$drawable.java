/*
 * Maps names to int drawable resource IDs through public static final fields of a final class with
 * a private constructor, so the class holds only constants and is never instantiated. Every field
 * is marked @DrawableRes, which Android lint uses to flag an int from another resource type passed
 * where a drawable ID is expected; it is not checked at run time. The values rise strictly from
 * the first field to the last, so no two fields share a value. All but one field are compile-time
 * constants set at declaration. global_badge_mobile_error is a blank final that the static
 * initializer at the end assigns. Nothing changes after class initialization.
 */
package com.jalravo.driverapp.feature.right_to_work;

import androidx.annotation.DrawableRes;

/** @noinspection ALL */
public final class R$drawable {
  /**
   * Starts a run of 79 consecutive values, 2131230766 through 2131230844, one per field down to
   * abc_vector_test. The entry numbering in the uikit_ doc comment puts 2131231340 at entry 0x26C
   * (620), so entry 0 falls at 2131231340 − 620 = 2131230720. By that count this field is entry
   * 2131230766 − 2131230720 = 46, which is 0x2E.
   */
  @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131230766;

  /**
   * Each field with an initializer here is a constant variable, so javac copies the number, for
   * example 2131230767, straight into any class that reads it. A value changed in this file
   * reaches those classes only after they are compiled again. Reading such a field from another
   * class also does not trigger initialization of this class.
   */
  @DrawableRes public static final int abc_action_bar_item_background_material = 2131230767;

  @DrawableRes public static final int abc_btn_borderless_material = 2131230768;

  @DrawableRes public static final int abc_btn_check_material = 2131230769;

  @DrawableRes public static final int abc_btn_check_material_anim = 2131230770;

  /**
   * The digits at the end of names such as _000 and _015 are only part of the identifier. The two
   * IDs here are 2131230771 and 2131230772, which differ by 1, not 15. An ID cannot be worked out
   * from a name suffix, so always use the named field.
   */
  @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131230771;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131230772;

  @DrawableRes public static final int abc_btn_colored_material = 2131230773;

  @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131230774;

  @DrawableRes public static final int abc_btn_radio_material = 2131230775;

  /**
   * The radio-button set follows the same pattern as the check-button set above it: a plain
   * material entry, an _anim entry, and two _to_on_ entries. The radio set sits at 2131230775
   * through 2131230778, four IDs after the matching check-button IDs.
   */
  @DrawableRes public static final int abc_btn_radio_material_anim = 2131230776;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131230777;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131230778;

  /**
   * The two switch entries, 2131230779 and 2131230780, are also adjacent even though their
   * suffixes are 00001 and 00012. This is another case where suffix digits do not track the ID.
   */
  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230779;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230780;

  @DrawableRes public static final int abc_cab_background_internal_bg = 2131230781;

  @DrawableRes public static final int abc_cab_background_top_material = 2131230782;

  @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131230783;

  @DrawableRes public static final int abc_control_background_material = 2131230784;

  @DrawableRes public static final int abc_dialog_material_background = 2131230785;

  @DrawableRes public static final int abc_edit_text_material = 2131230786;

  @DrawableRes public static final int abc_ic_ab_back_material = 2131230787;

  @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131230788;

  @DrawableRes public static final int abc_ic_clear_material = 2131230789;

  @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230790;

  @DrawableRes public static final int abc_ic_go_search_api_material = 2131230791;

  @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230792;

  @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131230793;

  @DrawableRes public static final int abc_ic_menu_overflow_material = 2131230794;

  @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230795;

  @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230796;

  @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131230797;

  @DrawableRes public static final int abc_ic_search_api_material = 2131230798;

  @DrawableRes public static final int abc_ic_voice_search_api_material = 2131230799;

  @DrawableRes public static final int abc_item_background_holo_dark = 2131230800;

  @DrawableRes public static final int abc_item_background_holo_light = 2131230801;

  @DrawableRes public static final int abc_list_divider_material = 2131230802;

  @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131230803;

  @DrawableRes public static final int abc_list_focused_holo = 2131230804;

  @DrawableRes public static final int abc_list_longpressed_holo = 2131230805;

  @DrawableRes public static final int abc_list_pressed_holo_dark = 2131230806;

  @DrawableRes public static final int abc_list_pressed_holo_light = 2131230807;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131230808;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131230809;

  @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131230810;

  @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131230811;

  @DrawableRes public static final int abc_list_selector_holo_dark = 2131230812;

  @DrawableRes public static final int abc_list_selector_holo_light = 2131230813;

  @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230814;

  @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131230815;

  @DrawableRes public static final int abc_ratingbar_indicator_material = 2131230816;

  @DrawableRes public static final int abc_ratingbar_material = 2131230817;

  @DrawableRes public static final int abc_ratingbar_small_material = 2131230818;

  @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131230819;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230820;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230821;

  @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131230822;

  @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131230823;

  @DrawableRes public static final int abc_seekbar_thumb_material = 2131230824;

  @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131230825;

  @DrawableRes public static final int abc_seekbar_track_material = 2131230826;

  @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131230827;

  @DrawableRes public static final int abc_spinner_textfield_background_material = 2131230828;

  @DrawableRes public static final int abc_star_black_48dp = 2131230829;

  @DrawableRes public static final int abc_star_half_black_48dp = 2131230830;

  @DrawableRes public static final int abc_switch_thumb_material = 2131230831;

  @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131230832;

  @DrawableRes public static final int abc_tab_indicator_material = 2131230833;

  @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131230834;

  @DrawableRes public static final int abc_text_cursor_material = 2131230835;

  @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2131230836;

  @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2131230837;

  @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2131230838;

  @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131230839;

  @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131230840;

  @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131230841;

  @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131230842;

  @DrawableRes public static final int abc_textfield_search_material = 2131230843;

  /**
   * abc_vector_test closes the 79-value run at 2131230844. The next field, amu_bubble_mask, holds
   * 2131230846, so the values rise by 2 here. Code that walks IDs by adding 1 would reach
   * 2131230845, which no field in this class holds.
   */
  @DrawableRes public static final int abc_vector_test = 2131230844;

  @DrawableRes public static final int amu_bubble_mask = 2131230846;

  @DrawableRes public static final int amu_bubble_shadow = 2131230847;

  /**
   * avd_hide_password (2131230848) and avd_show_password (2131230849) are separate from
   * m3_avd_hide_password and m3_avd_show_password (2131231082 and 2131231083) further down. Names
   * that look alike with a different prefix are different IDs and cannot be swapped without
   * changing which drawable is used.
   */
  @DrawableRes public static final int avd_hide_password = 2131230848;

  @DrawableRes public static final int avd_show_password = 2131230849;

  /**
   * After avd_show_password at 2131230849 the values jump by 3 to 2131230852. The five banner_
   * fields then run without a break to 2131230856.
   */
  @DrawableRes public static final int banner_card_promo_tintable_background = 2131230852;

  @DrawableRes public static final int banner_card_promo_with_border_background = 2131230853;

  @DrawableRes public static final int banner_card_service_background = 2131230854;

  @DrawableRes public static final int banner_promo_background = 2131230855;

  @DrawableRes public static final int banner_row_tintable_background = 2131230856;

  /**
   * bottom_sheet_divider is 2131230884, a step of 28 above banner_row_tintable_background
   * (2131230856). The gaps vary in size and nothing in this class depends on them.
   */
  @DrawableRes public static final int bottom_sheet_divider = 2131230884;

  /**
   * The eight checkbox and radio fields from 2131230887 to 2131230894 alternate between still
   * states and transitions. The direction is in the name: checked_to_unchecked is 2131230888 and
   * unchecked_to_checked is 2131230890, so picking the wrong one selects a different drawable.
   */
  @DrawableRes public static final int btn_checkbox_checked_mtrl = 2131230887;

  @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230888;

  @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131230889;

  @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230890;

  @DrawableRes public static final int btn_radio_off_mtrl = 2131230891;

  @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131230892;

  @DrawableRes public static final int btn_radio_on_mtrl = 2131230893;

  @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131230894;

  /**
   * The eight button_background_ variants run from 2131230897 to 2131230904, and button_ripple
   * follows at 2131230905. The primary and secondary groups each have plain, _alt, _destructive
   * and _inverted forms, and each form has its own ID.
   */
  @DrawableRes public static final int button_background_primary = 2131230897;

  @DrawableRes public static final int button_background_primary_alt = 2131230898;

  @DrawableRes public static final int button_background_primary_destructive = 2131230899;

  @DrawableRes public static final int button_background_primary_inverted = 2131230900;

  @DrawableRes public static final int button_background_secondary = 2131230901;

  @DrawableRes public static final int button_background_secondary_alt = 2131230902;

  @DrawableRes public static final int button_background_secondary_destructive = 2131230903;

  @DrawableRes public static final int button_background_secondary_inverted = 2131230904;

  @DrawableRes public static final int button_ripple = 2131230905;

  @DrawableRes public static final int circle_green = 2131230914;

  /**
   * Starts 19 consecutive values, 2131230921 through 2131230939, covering every com_braze_ field.
   * The common_ fields that follow continue at 2131230940 with no step, so the two groups meet
   * without a gap.
   */
  @DrawableRes public static final int com_braze_card_background = 2131230921;

  @DrawableRes public static final int com_braze_content_card_background = 2131230922;

  @DrawableRes public static final int com_braze_content_card_icon_pinned = 2131230923;

  @DrawableRes public static final int com_braze_content_card_icon_read = 2131230924;

  @DrawableRes public static final int com_braze_content_card_icon_unread = 2131230925;

  @DrawableRes public static final int com_braze_content_card_scrim = 2131230926;

  /**
   * _scrim (2131230926) and _scrim_focused (2131230927) are separate IDs. Any focused look must
   * come from choosing this second field; the class itself does nothing to select a state.
   */
  @DrawableRes public static final int com_braze_content_card_scrim_focused = 2131230927;

  @DrawableRes public static final int com_braze_content_cards_rounded_corner_background = 2131230928;

  @DrawableRes public static final int com_braze_content_cards_unread_bar_background = 2131230929;

  @DrawableRes public static final int com_braze_inappmessage_button_background = 2131230930;

  @DrawableRes public static final int com_braze_inappmessage_button_close = 2131230931;

  @DrawableRes public static final int com_braze_inappmessage_button_close_focused = 2131230932;

  @DrawableRes public static final int com_braze_inappmessage_chevron = 2131230933;

  @DrawableRes public static final int com_braze_inappmessage_close_button_selector = 2131230934;

  @DrawableRes public static final int com_braze_inappmessage_icon_background = 2131230935;

  @DrawableRes public static final int com_braze_inappmessage_modal_background = 2131230936;

  @DrawableRes public static final int com_braze_inappmessage_slideup_background = 2131230937;

  @DrawableRes public static final int com_braze_push_ic_left_arrow = 2131230938;

  @DrawableRes public static final int com_braze_push_ic_right_arrow = 2131230939;

  /**
   * The 19 common_ fields run from 2131230940 to 2131230958. Each button style has dark and light
   * forms, and each of those has focused, normal and normal_background variants, all with distinct
   * values.
   */
  @DrawableRes public static final int common_full_open_on_phone = 2131230940;

  /**
   * Eight icon variants come before eight text variants, and the two disabled entries (2131230945
   * and 2131230954) sit between them. The same word in two positions, such as _dark_focused and
   * _light_focused, still yields two different IDs.
   */
  @DrawableRes public static final int common_google_signin_btn_icon_dark = 2131230941;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_focused = 2131230942;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_normal = 2131230943;

  @DrawableRes public static final int common_google_signin_btn_icon_dark_normal_background = 2131230944;

  @DrawableRes public static final int common_google_signin_btn_icon_disabled = 2131230945;

  @DrawableRes public static final int common_google_signin_btn_icon_light = 2131230946;

  @DrawableRes public static final int common_google_signin_btn_icon_light_focused = 2131230947;

  @DrawableRes public static final int common_google_signin_btn_icon_light_normal = 2131230948;

  @DrawableRes public static final int common_google_signin_btn_icon_light_normal_background = 2131230949;

  @DrawableRes public static final int common_google_signin_btn_text_dark = 2131230950;

  @DrawableRes public static final int common_google_signin_btn_text_dark_focused = 2131230951;

  @DrawableRes public static final int common_google_signin_btn_text_dark_normal = 2131230952;

  @DrawableRes public static final int common_google_signin_btn_text_dark_normal_background = 2131230953;

  @DrawableRes public static final int common_google_signin_btn_text_disabled = 2131230954;

  @DrawableRes public static final int common_google_signin_btn_text_light = 2131230955;

  @DrawableRes public static final int common_google_signin_btn_text_light_focused = 2131230956;

  @DrawableRes public static final int common_google_signin_btn_text_light_normal = 2131230957;

  @DrawableRes public static final int common_google_signin_btn_text_light_normal_background = 2131230958;

  /**
   * design_ fields fill 2131230961 to 2131230965. design_password_eye (2131230964) and
   * m3_password_eye (2131231085) are separate IDs with a shared suffix.
   */
  @DrawableRes public static final int design_fab_background = 2131230961;

  @DrawableRes public static final int design_ic_visibility = 2131230962;

  @DrawableRes public static final int design_ic_visibility_off = 2131230963;

  @DrawableRes public static final int design_password_eye = 2131230964;

  @DrawableRes public static final int design_snackbar_background = 2131230965;

  /**
   * The three floating_tooltip_ fields (2131230968 to 2131230970) run straight into the
   * global_badge_ group at 2131230971. The tooltip_frame_ and tooltip_pointer fields further down
   * are a separate set of IDs.
   */
  @DrawableRes public static final int floating_tooltip_background = 2131230968;

  @DrawableRes public static final int floating_tooltip_bottom_pointer = 2131230969;

  @DrawableRes public static final int floating_tooltip_up_pointer = 2131230970;

  /**
   * global_badge_ fields cover 17 consecutive values, 2131230971 through 2131230987. That run
   * includes 2131230976, the value the static initializer gives global_badge_mobile_error.
   */
  @DrawableRes public static final int global_badge_calendar = 2131230971;

  @DrawableRes public static final int global_badge_fistbump = 2131230972;

  @DrawableRes public static final int global_badge_mail_2 = 2131230973;

  @DrawableRes public static final int global_badge_megaphone = 2131230974;

  /**
   * global_badge_mobile_connection_error is 2131230975.
   * uikit_illustration_badge_mobile_connection_error, further down, is 2131231617, so the same
   * suffix under two prefixes gives two IDs.
   */
  @DrawableRes public static final int global_badge_mobile_connection_error = 2131230975;

  @DrawableRes public static final int global_badge_mobile_error;

  /**
   * global_badge_no_activity is 2131230977. With 2131230976 assigned to global_badge_mobile_error
   * in the static block, the run from 2131230975 to 2131230977 stays unbroken, and the strict
   * ordering across the file still holds.
   */
  @DrawableRes public static final int global_badge_no_activity = 2131230977;

  @DrawableRes public static final int global_badge_order_history = 2131230978;

  /**
   * The seven global_badge_rider_ fields (2131230979 to 2131230985) have no _right_to_left forms.
   * The uikit_illustration_badge_rider_ set does, so a layout direction can be chosen by field
   * only in that set.
   */
  @DrawableRes public static final int global_badge_rider_bicycle = 2131230979;

  @DrawableRes public static final int global_badge_rider_car = 2131230980;

  @DrawableRes public static final int global_badge_rider_kit = 2131230981;

  @DrawableRes public static final int global_badge_rider_moped = 2131230982;

  @DrawableRes public static final int global_badge_rider_scooter = 2131230983;

  @DrawableRes public static final int global_badge_rider_sidecar = 2131230984;

  @DrawableRes public static final int global_badge_rider_walking = 2131230985;

  /**
   * global_badge_stars (2131230986) and global_badge_thumbs_up (2131230987) have same-suffix
   * counterparts under uikit_illustration_badge_, at 2131231720 and 2131231728. They are not
   * aliases.
   */
  @DrawableRes public static final int global_badge_stars = 2131230986;

  @DrawableRes public static final int global_badge_thumbs_up = 2131230987;

  @DrawableRes public static final int googleg_disabled_color_18 = 2131230988;

  @DrawableRes public static final int googleg_standard_color_18 = 2131230989;

  /**
   * grab_handle (2131230990), m3_bottom_sheet_drag_handle (2131231084),
   * mtrl_bottomsheet_drag_handle (2131231147) and panel_grab (2131231307) are four separate
   * values. Switching between them selects a different resource, not the same one under another
   * name.
   */
  @DrawableRes public static final int grab_handle = 2131230990;

  /**
   * ic_address_pin and ic_arrow_back_black_24 hold 2131230993 and 2131230994. The next field,
   * ic_call_answer, jumps to 2131231003, so values in the ic_ group are not contiguous.
   */
  @DrawableRes public static final int ic_address_pin = 2131230993;

  @DrawableRes public static final int ic_arrow_back_black_24 = 2131230994;

  /**
   * The six ic_call_ fields run from 2131231003 to 2131231008. Each _low variant sits directly
   * after its normal form, and each has its own ID.
   */
  @DrawableRes public static final int ic_call_answer = 2131231003;

  @DrawableRes public static final int ic_call_answer_low = 2131231004;

  @DrawableRes public static final int ic_call_answer_video = 2131231005;

  @DrawableRes public static final int ic_call_answer_video_low = 2131231006;

  @DrawableRes public static final int ic_call_decline = 2131231007;

  @DrawableRes public static final int ic_call_decline_low = 2131231008;

  @DrawableRes public static final int ic_check_grey = 2131231017;

  /**
   * ic_chevron_up (2131231018) is separate from uikit_ic_chevron_up (2131231392). Code using one
   * cannot assume it gets the drawable of the other.
   */
  @DrawableRes public static final int ic_chevron_up = 2131231018;

  @DrawableRes public static final int ic_clear_black_24 = 2131231019;

  @DrawableRes public static final int ic_clock_black_24dp = 2131231020;

  @DrawableRes public static final int ic_fistbump = 2131231027;

  @DrawableRes public static final int ic_flip_camera = 2131231028;

  @DrawableRes public static final int ic_keyboard_black_24dp = 2131231031;

  @DrawableRes public static final int ic_lens = 2131231034;

  /**
   * The three ic_m3_chip_ fields (2131231036 to 2131231038) and the four ic_mtrl_ fields
   * (2131231041 to 2131231044) are separate blocks with a step of 3 between them. Similar chip
   * names in the two blocks still have different values.
   */
  @DrawableRes public static final int ic_m3_chip_check = 2131231036;

  @DrawableRes public static final int ic_m3_chip_checked_circle = 2131231037;

  @DrawableRes public static final int ic_m3_chip_close = 2131231038;

  @DrawableRes public static final int ic_mtrl_checked_circle = 2131231041;

  @DrawableRes public static final int ic_mtrl_chip_checked_black = 2131231042;

  @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2131231043;

  @DrawableRes public static final int ic_mtrl_chip_close_circle = 2131231044;

  /**
   * ic_polygon at 2131231052, ic_search_black_24 at 2131231059 and indeterminate_static at
   * 2131231076 are spaced by 7 and then 17. The rule down the file is that values always rise, not
   * that they rise by a fixed step.
   */
  @DrawableRes public static final int ic_polygon = 2131231052;

  @DrawableRes public static final int ic_search_black_24 = 2131231059;

  @DrawableRes public static final int indeterminate_static = 2131231076;

  /**
   * list_divider (2131231078) and list_footer_divider (2131231079) are adjacent.
   * abc_list_divider_material (2131230802) is a third, unrelated ID.
   */
  @DrawableRes public static final int list_divider = 2131231078;

  @DrawableRes public static final int list_footer_divider = 2131231079;

  @DrawableRes public static final int login_header = 2131231081;

  /**
   * The eleven m3_ fields (2131231082 to 2131231092) are followed with no step by the ten
   * material_ fields (2131231093 to 2131231102). That makes 21 consecutive values before the next
   * jump.
   */
  @DrawableRes public static final int m3_avd_hide_password = 2131231082;

  @DrawableRes public static final int m3_avd_show_password = 2131231083;

  @DrawableRes public static final int m3_bottom_sheet_drag_handle = 2131231084;

  @DrawableRes public static final int m3_password_eye = 2131231085;

  @DrawableRes public static final int m3_popupmenu_background_overlay = 2131231086;

  @DrawableRes public static final int m3_radiobutton_ripple = 2131231087;

  @DrawableRes public static final int m3_selection_control_ripple = 2131231088;

  @DrawableRes public static final int m3_tabs_background = 2131231089;

  @DrawableRes public static final int m3_tabs_line_indicator = 2131231090;

  @DrawableRes public static final int m3_tabs_rounded_line_indicator = 2131231091;

  @DrawableRes public static final int m3_tabs_transparent_background = 2131231092;

  @DrawableRes public static final int material_cursor_drawable = 2131231093;

  @DrawableRes public static final int material_ic_calendar_black_24dp = 2131231094;

  @DrawableRes public static final int material_ic_clear_black_24dp = 2131231095;

  @DrawableRes public static final int material_ic_edit_black_24dp = 2131231096;

  @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231097;

  @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231098;

  @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231099;

  @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231100;

  @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2131231101;

  @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2131231102;

  /**
   * mtrl_bottomsheet_drag_handle is 2131231147, a step of 45 above
   * material_ic_menu_arrow_up_black_24dp (2131231102). From here, mtrl_, navigation_,
   * notification_ and notify_ fields fill 51 consecutive values through 2131231197.
   */
  @DrawableRes public static final int mtrl_bottomsheet_drag_handle = 2131231147;

  @DrawableRes public static final int mtrl_checkbox_button = 2131231148;

  /**
   * Transition names give their direction by word order. mtrl_checkbox_button_checked_unchecked is
   * 2131231149 and mtrl_checkbox_button_unchecked_checked is 2131231157, so reversing the words
   * points to a different ID.
   */
  @DrawableRes public static final int mtrl_checkbox_button_checked_unchecked = 2131231149;

  @DrawableRes public static final int mtrl_checkbox_button_icon = 2131231150;

  /**
   * Six icon transitions, 2131231151 to 2131231156, cover each ordered pair of checked,
   * indeterminate and unchecked. For example, indeterminate_checked is 2131231153 and
   * checked_indeterminate is 2131231151.
   */
  @DrawableRes public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231151;

  @DrawableRes public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231152;

  @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231153;

  @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231154;

  @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231155;

  @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231156;

  @DrawableRes public static final int mtrl_checkbox_button_unchecked_checked = 2131231157;

  @DrawableRes public static final int mtrl_dialog_background = 2131231158;

  @DrawableRes public static final int mtrl_dropdown_arrow = 2131231159;

  @DrawableRes public static final int mtrl_ic_arrow_drop_down = 2131231160;

  @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2131231161;

  @DrawableRes public static final int mtrl_ic_cancel = 2131231162;

  @DrawableRes public static final int mtrl_ic_check_mark = 2131231163;

  @DrawableRes public static final int mtrl_ic_checkbox_checked = 2131231164;

  @DrawableRes public static final int mtrl_ic_checkbox_unchecked = 2131231165;

  @DrawableRes public static final int mtrl_ic_error = 2131231166;

  @DrawableRes public static final int mtrl_ic_indeterminate = 2131231167;

  @DrawableRes public static final int mtrl_navigation_bar_item_background = 2131231168;

  @DrawableRes public static final int mtrl_popupmenu_background = 2131231169;

  @DrawableRes public static final int mtrl_popupmenu_background_overlay = 2131231170;

  @DrawableRes public static final int mtrl_switch_thumb = 2131231171;

  @DrawableRes public static final int mtrl_switch_thumb_checked = 2131231172;

  /**
   * Among the switch thumb fields, word order also separates the pressed pairs. checked_pressed is
   * 2131231173 and pressed_checked is 2131231176; unchecked_pressed is 2131231180 and
   * pressed_unchecked is 2131231177.
   */
  @DrawableRes public static final int mtrl_switch_thumb_checked_pressed = 2131231173;

  @DrawableRes public static final int mtrl_switch_thumb_checked_unchecked = 2131231174;

  @DrawableRes public static final int mtrl_switch_thumb_pressed = 2131231175;

  @DrawableRes public static final int mtrl_switch_thumb_pressed_checked = 2131231176;

  @DrawableRes public static final int mtrl_switch_thumb_pressed_unchecked = 2131231177;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked = 2131231178;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked_checked = 2131231179;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked_pressed = 2131231180;

  @DrawableRes public static final int mtrl_switch_track = 2131231181;

  @DrawableRes public static final int mtrl_switch_track_decoration = 2131231182;

  @DrawableRes public static final int mtrl_tabs_default_indicator = 2131231183;

  /**
   * navigation_empty_icon is 2131231184. It links the mtrl_ block ending at 2131231183 to the
   * notification_ block starting at 2131231185.
   */
  @DrawableRes public static final int navigation_empty_icon = 2131231184;

  /**
   * The thirteen notification_ and notify_ fields run from 2131231185 to 2131231197. The _low,
   * _normal and _pressed forms are each separate IDs.
   */
  @DrawableRes public static final int notification_action_background = 2131231185;

  @DrawableRes public static final int notification_bg = 2131231186;

  @DrawableRes public static final int notification_bg_low = 2131231187;

  @DrawableRes public static final int notification_bg_low_normal = 2131231188;

  @DrawableRes public static final int notification_bg_low_pressed = 2131231189;

  @DrawableRes public static final int notification_bg_normal = 2131231190;

  @DrawableRes public static final int notification_bg_normal_pressed = 2131231191;

  @DrawableRes public static final int notification_icon_background = 2131231192;

  @DrawableRes public static final int notification_oversize_large_icon_bg = 2131231193;

  @DrawableRes public static final int notification_template_icon_bg = 2131231194;

  @DrawableRes public static final int notification_template_icon_low_bg = 2131231195;

  @DrawableRes public static final int notification_tile_bg = 2131231196;

  @DrawableRes public static final int notify_panel_notification_icon_bg = 2131231197;

  /**
   * panel_grab jumps to 2131231307, a step of 110 above notify_panel_notification_icon_bg
   * (2131231197).
   */
  @DrawableRes public static final int panel_grab = 2131231307;

  /**
   * The four planner_view_empty_state_ fields fill 2131231308 to 2131231311. _booking and
   * _booking_full are separate IDs, and choosing between them is left to the code that reads them.
   */
  @DrawableRes public static final int planner_view_empty_state_booking = 2131231308;

  @DrawableRes public static final int planner_view_empty_state_booking_full = 2131231309;

  @DrawableRes public static final int planner_view_empty_state_free_login = 2131231310;

  @DrawableRes public static final int planner_view_empty_state_unavailable = 2131231311;

  /**
   * progress_ fields take 2131231313 and 2131231314, and rider_ui_kit_ fields take 2131231316 and
   * 2131231317. Each of these small groups is preceded by a step of 2.
   */
  @DrawableRes public static final int progress_circular_determinate = 2131231313;

  @DrawableRes public static final int progress_horizontal_determinate = 2131231314;

  @DrawableRes public static final int rider_ui_kit_step_button_bg = 2131231316;

  @DrawableRes public static final int rider_ui_kit_step_button_timer_bg = 2131231317;

  /**
   * tag_background_inverted (2131231321), test_level_drawable (2131231323) and timeout_background
   * (2131231325) each sit 2 apart. The tooltip_ fields that follow are consecutive again from
   * 2131231326.
   */
  @DrawableRes public static final int tag_background_inverted = 2131231321;

  @DrawableRes public static final int test_level_drawable = 2131231323;

  @DrawableRes public static final int timeout_background = 2131231325;

  @DrawableRes public static final int tooltip_frame_dark = 2131231326;

  @DrawableRes public static final int tooltip_frame_light = 2131231327;

  @DrawableRes public static final int tooltip_pointer = 2131231328;

  @DrawableRes public static final int top_shadow = 2131231329;

  /**
   * transit_assignment_extra_fee (2131231330) ends a run that started at tooltip_frame_dark. The
   * next field, transit_location_pin_customer, starts at 2131231333.
   */
  @DrawableRes public static final int transit_assignment_extra_fee = 2131231330;

  /**
   * The six transit_location_pin_ fields (2131231333 to 2131231338) give customer and restaurant
   * each a plain, _gray and _plus form. Any colour or badge choice is made by picking the field.
   */
  @DrawableRes public static final int transit_location_pin_customer = 2131231333;

  @DrawableRes public static final int transit_location_pin_customer_gray = 2131231334;

  @DrawableRes public static final int transit_location_pin_customer_plus = 2131231335;

  @DrawableRes public static final int transit_location_pin_restaurant = 2131231336;

  @DrawableRes public static final int transit_location_pin_restaurant_gray = 2131231337;

  /**
   * transit_location_pin_restaurant_plus is 2131231338. The uikit_ run that follows begins at
   * 2131231340, a step of 2.
   */
  @DrawableRes public static final int transit_location_pin_restaurant_plus = 2131231338;

  /**
   * From here the uikit_ fields run without a gap. uikit_jalravo_plus_logo is entry 0x26C
   * (2131231340), and uikit_ic_acorn follows at 0x26D.
   */
  @DrawableRes public static final int uikit_jalravo_plus_logo = 2131231340;

  /**
   * uikit_ic_ fields hold 190 consecutive values, 2131231341 through 2131231530, ending at
   * uikit_ic_wine_glass. Counted as the doc comment does, this first one is entry 0x26D, or 621.
   */
  @DrawableRes public static final int uikit_ic_acorn = 2131231341;

  @DrawableRes public static final int uikit_ic_amazon = 2131231342;

  @DrawableRes public static final int uikit_ic_amazon_prime = 2131231343;

  @DrawableRes public static final int uikit_ic_app_apple_maps = 2131231344;

  @DrawableRes public static final int uikit_ic_app_citymapper = 2131231345;

  @DrawableRes public static final int uikit_ic_app_google_maps = 2131231346;

  @DrawableRes public static final int uikit_ic_app_waze = 2131231347;

  /**
   * uikit_ic_apple (2131231348) sits right after the four uikit_ic_app_ fields but is a separate
   * ID. The app_ prefix marks a different set of names.
   */
  @DrawableRes public static final int uikit_ic_apple = 2131231348;

  @DrawableRes public static final int uikit_ic_arrow_down = 2131231349;

  @DrawableRes public static final int uikit_ic_arrow_down_left = 2131231350;

  @DrawableRes public static final int uikit_ic_arrow_left = 2131231351;

  @DrawableRes public static final int uikit_ic_arrow_right = 2131231352;

  @DrawableRes public static final int uikit_ic_arrow_up = 2131231353;

  @DrawableRes public static final int uikit_ic_arrow_up_dotted = 2131231354;

  @DrawableRes public static final int uikit_ic_arrows_horizontal = 2131231355;

  @DrawableRes public static final int uikit_ic_arrows_vertical = 2131231356;

  @DrawableRes public static final int uikit_ic_badge_jalravo = 2131231357;

  @DrawableRes public static final int uikit_ic_badge_star = 2131231358;

  @DrawableRes public static final int uikit_ic_bag_jalravo = 2131231359;

  @DrawableRes public static final int uikit_ic_bag_shopping = 2131231360;

  /**
   * _off forms are separate IDs. uikit_ic_bag_shopping_off is 2131231361, one above
   * uikit_ic_bag_shopping. Other pairs are not always adjacent; uikit_ic_scooter_off, for example,
   * is 2131231497, with uikit_ic_scooter_electric between it and uikit_ic_scooter.
   */
  @DrawableRes public static final int uikit_ic_bag_shopping_off = 2131231361;

  @DrawableRes public static final int uikit_ic_basket = 2131231362;

  @DrawableRes public static final int uikit_ic_battery = 2131231363;

  @DrawableRes public static final int uikit_ic_bell = 2131231364;

  @DrawableRes public static final int uikit_ic_bell_off = 2131231365;

  @DrawableRes public static final int uikit_ic_bicycle = 2131231366;

  @DrawableRes public static final int uikit_ic_bolt = 2131231367;

  @DrawableRes public static final int uikit_ic_box = 2131231368;

  @DrawableRes public static final int uikit_ic_brake = 2131231369;

  @DrawableRes public static final int uikit_ic_briefcase = 2131231370;

  @DrawableRes public static final int uikit_ic_bubble_check = 2131231371;

  @DrawableRes public static final int uikit_ic_bubble_text = 2131231372;

  @DrawableRes public static final int uikit_ic_building = 2131231373;

  @DrawableRes public static final int uikit_ic_building_windows = 2131231374;

  @DrawableRes public static final int uikit_ic_cake_slice = 2131231375;

  @DrawableRes public static final int uikit_ic_calendar = 2131231376;

  @DrawableRes public static final int uikit_ic_calendar_cross = 2131231377;

  @DrawableRes public static final int uikit_ic_camera = 2131231378;

  @DrawableRes public static final int uikit_ic_car = 2131231379;

  @DrawableRes public static final int uikit_ic_carrot = 2131231380;

  @DrawableRes public static final int uikit_ic_cash = 2131231381;

  @DrawableRes public static final int uikit_ic_chart = 2131231382;

  @DrawableRes public static final int uikit_ic_check = 2131231383;

  /**
   * uikit_ic_check (2131231383), _check_box_fill, _check_circle and _check_circle_fill
   * (2131231386) are four IDs. A _fill suffix names a separate resource, not a mode of the plain
   * one.
   */
  @DrawableRes public static final int uikit_ic_check_box_fill = 2131231384;

  @DrawableRes public static final int uikit_ic_check_circle = 2131231385;

  @DrawableRes public static final int uikit_ic_check_circle_fill = 2131231386;

  @DrawableRes public static final int uikit_ic_cheese = 2131231387;

  @DrawableRes public static final int uikit_ic_chef = 2131231388;

  @DrawableRes public static final int uikit_ic_chevron_down = 2131231389;

  @DrawableRes public static final int uikit_ic_chevron_left = 2131231390;

  @DrawableRes public static final int uikit_ic_chevron_right = 2131231391;

  @DrawableRes public static final int uikit_ic_chevron_up = 2131231392;

  @DrawableRes public static final int uikit_ic_chevrons_right = 2131231393;

  @DrawableRes public static final int uikit_ic_chevrons_vertical = 2131231394;

  @DrawableRes public static final int uikit_ic_circle = 2131231395;

  @DrawableRes public static final int uikit_ic_circle_dot = 2131231396;

  @DrawableRes public static final int uikit_ic_clock = 2131231397;

  @DrawableRes public static final int uikit_ic_coins = 2131231398;

  @DrawableRes public static final int uikit_ic_credit_card = 2131231399;

  @DrawableRes public static final int uikit_ic_croissant = 2131231400;

  @DrawableRes public static final int uikit_ic_cross = 2131231401;

  @DrawableRes public static final int uikit_ic_cross_circle = 2131231402;

  @DrawableRes public static final int uikit_ic_cross_circle_fill = 2131231403;

  /**
   * From here the names stop following alphabetical order. The field on the next line holds
   * 2131231404 but sorts after uikit_ic_directions (2131231411) by name, and the values keep
   * rising anyway. Locate fields by name, not by their position.
   */
  @DrawableRes public static final int uikit_ic_jalravo = 2131231404;

  @DrawableRes public static final int uikit_ic_jalravo_app = 2131231405;

  @DrawableRes public static final int uikit_ic_jalravo_challenges = 2131231406;

  @DrawableRes public static final int uikit_ic_jalravo_choice = 2131231407;

  @DrawableRes public static final int uikit_ic_jalravo_plus = 2131231408;

  @DrawableRes public static final int uikit_ic_jalravo_plus_diamond = 2131231409;

  @DrawableRes public static final int uikit_ic_jalravo_plus_tag = 2131231410;

  @DrawableRes public static final int uikit_ic_directions = 2131231411;

  @DrawableRes public static final int uikit_ic_directions_lozenge = 2131231412;

  @DrawableRes public static final int uikit_ic_document = 2131231413;

  @DrawableRes public static final int uikit_ic_documents = 2131231414;

  @DrawableRes public static final int uikit_ic_door = 2131231415;

  @DrawableRes public static final int uikit_ic_e_scooter = 2131231416;

  @DrawableRes public static final int uikit_ic_envelope = 2131231417;

  /**
   * uikit_ic_error_fill (2131231418) and uikit_ic_error_outline (2131231419) are paired.
   * uikit_ic_warning_circle and uikit_ic_warning_circle_fill (2131231527 and 2131231528) follow
   * the same fill pattern.
   */
  @DrawableRes public static final int uikit_ic_error_fill = 2131231418;

  @DrawableRes public static final int uikit_ic_error_outline = 2131231419;

  @DrawableRes public static final int uikit_ic_exit = 2131231420;

  @DrawableRes public static final int uikit_ic_eyes = 2131231421;

  @DrawableRes public static final int uikit_ic_eyes_closed = 2131231422;

  /**
   * The eight uikit_ic_face_ fields run from 2131231423 to 2131231430. _neutral_half and
   * _smile_half come right after their base forms, each with its own value.
   */
  @DrawableRes public static final int uikit_ic_face_happy = 2131231423;

  @DrawableRes public static final int uikit_ic_face_neutral = 2131231424;

  @DrawableRes public static final int uikit_ic_face_neutral_half = 2131231425;

  @DrawableRes public static final int uikit_ic_face_sad = 2131231426;

  @DrawableRes public static final int uikit_ic_face_smile = 2131231427;

  @DrawableRes public static final int uikit_ic_face_smile_half = 2131231428;

  @DrawableRes public static final int uikit_ic_face_wink = 2131231429;

  @DrawableRes public static final int uikit_ic_face_worried = 2131231430;

  @DrawableRes public static final int uikit_ic_facebook = 2131231431;

  @DrawableRes public static final int uikit_ic_fire = 2131231432;

  @DrawableRes public static final int uikit_ic_fish = 2131231433;

  @DrawableRes public static final int uikit_ic_fork_knife = 2131231434;

  @DrawableRes public static final int uikit_ic_fullscreen = 2131231435;

  @DrawableRes public static final int uikit_ic_gear = 2131231436;

  @DrawableRes public static final int uikit_ic_gift = 2131231437;

  @DrawableRes public static final int uikit_ic_globe = 2131231438;

  @DrawableRes public static final int uikit_ic_globe_leaf = 2131231439;

  @DrawableRes public static final int uikit_ic_google = 2131231440;

  @DrawableRes public static final int uikit_ic_halal = 2131231441;

  @DrawableRes public static final int uikit_ic_hamburger = 2131231442;

  @DrawableRes public static final int uikit_ic_hand_sign = 2131231443;

  @DrawableRes public static final int uikit_ic_headlamp = 2131231444;

  @DrawableRes public static final int uikit_ic_heart = 2131231445;

  @DrawableRes public static final int uikit_ic_heart_fill = 2131231446;

  @DrawableRes public static final int uikit_ic_helmet = 2131231447;

  @DrawableRes public static final int uikit_ic_house = 2131231448;

  @DrawableRes public static final int uikit_ic_ice_cream = 2131231449;

  /**
   * uikit_ic_infinity_loop (2131231450) and uikit_illustration_badge_infinity_symbol (2131231597)
   * are unrelated IDs, even though both names contain infinity.
   */
  @DrawableRes public static final int uikit_ic_infinity_loop = 2131231450;

  @DrawableRes public static final int uikit_ic_info_circle = 2131231451;

  @DrawableRes public static final int uikit_ic_instagram = 2131231452;

  @DrawableRes public static final int uikit_ic_jacket = 2131231453;

  @DrawableRes public static final int uikit_ic_leaf = 2131231454;

  @DrawableRes public static final int uikit_ic_list = 2131231455;

  @DrawableRes public static final int uikit_ic_location = 2131231456;

  @DrawableRes public static final int uikit_ic_location_circle = 2131231457;

  @DrawableRes public static final int uikit_ic_location_fill = 2131231458;

  @DrawableRes public static final int uikit_ic_lock_closed = 2131231459;

  @DrawableRes public static final int uikit_ic_lock_open = 2131231460;

  @DrawableRes public static final int uikit_ic_magnifying_glass = 2131231461;

  @DrawableRes public static final int uikit_ic_mansion = 2131231462;

  @DrawableRes public static final int uikit_ic_map = 2131231463;

  @DrawableRes public static final int uikit_ic_megaphone = 2131231464;

  /**
   * uikit_ic_menu_hamburger (2131231465) and uikit_ic_hamburger (2131231442) are two IDs whose
   * names overlap. Which one a screen uses depends only on the field it names.
   */
  @DrawableRes public static final int uikit_ic_menu_hamburger = 2131231465;

  @DrawableRes public static final int uikit_ic_minus = 2131231466;

  @DrawableRes public static final int uikit_ic_minus_circle = 2131231467;

  @DrawableRes public static final int uikit_ic_mobile_phone = 2131231468;

  @DrawableRes public static final int uikit_ic_palm_tree = 2131231469;

  @DrawableRes public static final int uikit_ic_pause = 2131231470;

  @DrawableRes public static final int uikit_ic_pencil = 2131231471;

  @DrawableRes public static final int uikit_ic_people = 2131231472;

  @DrawableRes public static final int uikit_ic_percentage_badge = 2131231473;

  @DrawableRes public static final int uikit_ic_person = 2131231474;

  @DrawableRes public static final int uikit_ic_person_circle = 2131231475;

  @DrawableRes public static final int uikit_ic_phone = 2131231476;

  @DrawableRes public static final int uikit_ic_pin = 2131231477;

  @DrawableRes public static final int uikit_ic_pizza_slice = 2131231478;

  @DrawableRes public static final int uikit_ic_play = 2131231479;

  @DrawableRes public static final int uikit_ic_plus = 2131231480;

  @DrawableRes public static final int uikit_ic_plus_circle = 2131231481;

  @DrawableRes public static final int uikit_ic_printer = 2131231482;

  @DrawableRes public static final int uikit_ic_profile_card = 2131231483;

  @DrawableRes public static final int uikit_ic_qantas = 2131231484;

  @DrawableRes public static final int uikit_ic_question_circle = 2131231485;

  @DrawableRes public static final int uikit_ic_receipt = 2131231486;

  @DrawableRes public static final int uikit_ic_receipts = 2131231487;

  @DrawableRes public static final int uikit_ic_recycle = 2131231488;

  @DrawableRes public static final int uikit_ic_reload = 2131231489;

  @DrawableRes public static final int uikit_ic_reload_check = 2131231490;

  @DrawableRes public static final int uikit_ic_rocket = 2131231491;

  @DrawableRes public static final int uikit_ic_sandwich = 2131231492;

  @DrawableRes public static final int uikit_ic_scale = 2131231493;

  @DrawableRes public static final int uikit_ic_scan_barcode = 2131231494;

  /**
   * uikit_ic_scooter, _scooter_electric and _scooter_off hold 2131231495 to 2131231497.
   * uikit_ic_e_scooter is elsewhere at 2131231416 and is a fourth ID.
   */
  @DrawableRes public static final int uikit_ic_scooter = 2131231495;

  @DrawableRes public static final int uikit_ic_scooter_electric = 2131231496;

  @DrawableRes public static final int uikit_ic_scooter_off = 2131231497;

  /**
   * uikit_ic_share_android (2131231498) and uikit_ic_share_ios (2131231499) are separate. Nothing
   * in this class picks one for the caller.
   */
  @DrawableRes public static final int uikit_ic_share_android = 2131231498;

  @DrawableRes public static final int uikit_ic_share_ios = 2131231499;

  @DrawableRes public static final int uikit_ic_shoe = 2131231500;

  @DrawableRes public static final int uikit_ic_shop_front = 2131231501;

  @DrawableRes public static final int uikit_ic_sliders = 2131231502;

  @DrawableRes public static final int uikit_ic_smoke = 2131231503;

  @DrawableRes public static final int uikit_ic_snowflake = 2131231504;

  @DrawableRes public static final int uikit_ic_sparkles = 2131231505;

  @DrawableRes public static final int uikit_ic_star = 2131231506;

  @DrawableRes public static final int uikit_ic_star_circle = 2131231507;

  @DrawableRes public static final int uikit_ic_star_fill = 2131231508;

  @DrawableRes public static final int uikit_ic_steak = 2131231509;

  @DrawableRes public static final int uikit_ic_stopwatch = 2131231510;

  @DrawableRes public static final int uikit_ic_stopwatch_fast = 2131231511;

  @DrawableRes public static final int uikit_ic_sweet = 2131231512;

  @DrawableRes public static final int uikit_ic_tag = 2131231513;

  @DrawableRes public static final int uikit_ic_three_dots = 2131231514;

  @DrawableRes public static final int uikit_ic_thumbs_down = 2131231515;

  @DrawableRes public static final int uikit_ic_thumbs_up = 2131231516;

  @DrawableRes public static final int uikit_ic_ticket = 2131231517;

  /**
   * uikit_ic_translate and uikit_ic_translate_off hold 2131231518 and 2131231519. The three
   * uikit_ic_volume_ fields below fill 2131231524 to 2131231526.
   */
  @DrawableRes public static final int uikit_ic_translate = 2131231518;

  @DrawableRes public static final int uikit_ic_translate_off = 2131231519;

  @DrawableRes public static final int uikit_ic_trash = 2131231520;

  @DrawableRes public static final int uikit_ic_twitter = 2131231521;

  @DrawableRes public static final int uikit_ic_undo = 2131231522;

  @DrawableRes public static final int uikit_ic_vegan = 2131231523;

  @DrawableRes public static final int uikit_ic_volume_down = 2131231524;

  @DrawableRes public static final int uikit_ic_volume_mute = 2131231525;

  @DrawableRes public static final int uikit_ic_volume_up = 2131231526;

  @DrawableRes public static final int uikit_ic_warning_circle = 2131231527;

  @DrawableRes public static final int uikit_ic_warning_circle_fill = 2131231528;

  @DrawableRes public static final int uikit_ic_wheel = 2131231529;

  /**
   * uikit_ic_wine_glass closes the uikit_ic_ run at 2131231530. The next value, 2131231531, starts
   * the illustration set with no step.
   */
  @DrawableRes public static final int uikit_ic_wine_glass = 2131231530;

  /**
   * uikit_illustration_badge_ fields hold 205 consecutive values, 2131231531 through 2131231735.
   * Those 205 plus the 190 icon values and the one value before them make the 396 values the
   * uikit_ doc comment covers without a gap.
   */
  @DrawableRes public static final int uikit_illustration_badge_alcohol_1 = 2131231531;

  @DrawableRes public static final int uikit_illustration_badge_amazon_prime = 2131231532;

  @DrawableRes public static final int uikit_illustration_badge_bag = 2131231533;

  @DrawableRes public static final int uikit_illustration_badge_basket_empty = 2131231534;

  @DrawableRes public static final int uikit_illustration_badge_binoculars = 2131231535;

  @DrawableRes public static final int uikit_illustration_badge_briefcase = 2131231536;

  @DrawableRes public static final int uikit_illustration_badge_calendar = 2131231537;

  @DrawableRes public static final int uikit_illustration_badge_calendar_error = 2131231538;

  @DrawableRes public static final int uikit_illustration_badge_camera = 2131231539;

  @DrawableRes public static final int uikit_illustration_badge_car = 2131231540;

  @DrawableRes public static final int uikit_illustration_badge_challenge_jalravo = 2131231541;

  /**
   * The challenge_ fields fill 2131231541 to 2131231546. The first of them holds 2131231541 even
   * though by name it would sort after uikit_illustration_badge_challenge_grocery (2131231542), so
   * names and values do not share one order here either.
   */
  @DrawableRes public static final int uikit_illustration_badge_challenge_grocery = 2131231542;

  @DrawableRes public static final int uikit_illustration_badge_challenge_lunch = 2131231543;

  @DrawableRes public static final int uikit_illustration_badge_challenge_summer = 2131231544;

  @DrawableRes public static final int uikit_illustration_badge_challenge_weekday = 2131231545;

  @DrawableRes public static final int uikit_illustration_badge_challenge_winter = 2131231546;

  @DrawableRes public static final int uikit_illustration_badge_charts = 2131231547;

  @DrawableRes public static final int uikit_illustration_badge_checklist = 2131231548;

  @DrawableRes public static final int uikit_illustration_badge_code = 2131231549;

  @DrawableRes public static final int uikit_illustration_badge_coinjar = 2131231550;

  /**
   * Numbered suffixes such as _coinjar and _coinjar_2 (2131231550 and 2131231551) name separate
   * resources. Adding 1 to one field happens to give the next, but only because of how the values
   * are currently arranged.
   */
  @DrawableRes public static final int uikit_illustration_badge_coinjar_2 = 2131231551;

  @DrawableRes public static final int uikit_illustration_badge_collection = 2131231552;

  @DrawableRes public static final int uikit_illustration_badge_confetti = 2131231553;

  @DrawableRes public static final int uikit_illustration_badge_credit_card = 2131231554;

  @DrawableRes public static final int uikit_illustration_badge_credit_card_2 = 2131231555;

  @DrawableRes public static final int uikit_illustration_badge_credit_card_error = 2131231556;

  @DrawableRes public static final int uikit_illustration_badge_jalravo = 2131231557;

  @DrawableRes public static final int uikit_illustration_badge_jalravo_award_restaurant = 2131231558;

  @DrawableRes public static final int uikit_illustration_badge_jalravo_choice = 2131231559;

  @DrawableRes public static final int uikit_illustration_badge_delivery = 2131231560;

  /**
   * _right_to_left forms, here 2131231561 right after uikit_illustration_badge_delivery
   * (2131231560), are separate constants. This class does not choose between directions; the code
   * that reads these fields must pick one.
   */
  @DrawableRes public static final int uikit_illustration_badge_delivery_right_to_left = 2131231561;

  @DrawableRes public static final int uikit_illustration_badge_desktop = 2131231562;

  @DrawableRes public static final int uikit_illustration_badge_desktop_error = 2131231563;

  @DrawableRes public static final int uikit_illustration_badge_diversity = 2131231564;

  @DrawableRes public static final int uikit_illustration_badge_documentation = 2131231565;

  @DrawableRes public static final int uikit_illustration_badge_download = 2131231566;

  @DrawableRes public static final int uikit_illustration_badge_exclusive_offers = 2131231567;

  @DrawableRes public static final int uikit_illustration_badge_face_happy = 2131231568;

  @DrawableRes public static final int uikit_illustration_badge_face_mask = 2131231569;

  @DrawableRes public static final int uikit_illustration_badge_favorites = 2131231570;

  @DrawableRes public static final int uikit_illustration_badge_favorites_2 = 2131231571;

  @DrawableRes public static final int uikit_illustration_badge_favorites_empty = 2131231572;

  @DrawableRes public static final int uikit_illustration_badge_fistbump = 2131231573;

  @DrawableRes public static final int uikit_illustration_badge_fix = 2131231574;

  @DrawableRes public static final int uikit_illustration_badge_flash_deal = 2131231575;

  @DrawableRes public static final int uikit_illustration_badge_free_food = 2131231576;

  @DrawableRes public static final int uikit_illustration_badge_fresh = 2131231577;

  @DrawableRes public static final int uikit_illustration_badge_gears = 2131231578;

  @DrawableRes public static final int uikit_illustration_badge_glove_prep_food = 2131231579;

  @DrawableRes public static final int uikit_illustration_badge_glove_serve_food = 2131231580;

  @DrawableRes public static final int uikit_illustration_badge_glove_serve_food_2 = 2131231581;

  @DrawableRes public static final int uikit_illustration_badge_great_idea = 2131231582;

  @DrawableRes public static final int uikit_illustration_badge_grocery = 2131231583;

  @DrawableRes public static final int uikit_illustration_badge_group_1 = 2131231584;

  @DrawableRes public static final int uikit_illustration_badge_group_2 = 2131231585;

  @DrawableRes public static final int uikit_illustration_badge_group_3 = 2131231586;

  @DrawableRes public static final int uikit_illustration_badge_growing_company = 2131231587;

  @DrawableRes public static final int uikit_illustration_badge_growing_company_right_to_left = 2131231588;

  @DrawableRes public static final int uikit_illustration_badge_hamburger = 2131231589;

  @DrawableRes public static final int uikit_illustration_badge_hand_device_accessibility_1 = 2131231590;

  @DrawableRes public static final int uikit_illustration_badge_hand_device_accessibility_2 = 2131231591;

  @DrawableRes public static final int uikit_illustration_badge_hand_device_off = 2131231592;

  @DrawableRes public static final int uikit_illustration_badge_hand_device_on = 2131231593;

  @DrawableRes public static final int uikit_illustration_badge_hand_sanitizer = 2131231594;

  @DrawableRes public static final int uikit_illustration_badge_hand_sanitizer_2 = 2131231595;

  @DrawableRes public static final int uikit_illustration_badge_handshake = 2131231596;

  @DrawableRes public static final int uikit_illustration_badge_infinity_symbol = 2131231597;

  @DrawableRes public static final int uikit_illustration_badge_key_api = 2131231598;

  @DrawableRes public static final int uikit_illustration_badge_key_plus = 2131231599;

  @DrawableRes public static final int uikit_illustration_badge_kitchen = 2131231600;

  @DrawableRes public static final int uikit_illustration_badge_laptop = 2131231601;

  @DrawableRes public static final int uikit_illustration_badge_location_extra_choices = 2131231602;

  @DrawableRes public static final int uikit_illustration_badge_location_favourite = 2131231603;

  @DrawableRes public static final int uikit_illustration_badge_location_unknown = 2131231604;

  /**
   * This pair spells out both directions: _left_to_right is 2131231605 and _right_to_left is
   * 2131231606. Most other pairs leave the first form without a direction suffix.
   */
  @DrawableRes public static final int uikit_illustration_badge_loyalty_card_left_to_right = 2131231605;

  @DrawableRes public static final int uikit_illustration_badge_loyalty_card_right_to_left = 2131231606;

  @DrawableRes public static final int uikit_illustration_badge_lunch = 2131231607;

  @DrawableRes public static final int uikit_illustration_badge_magic = 2131231608;

  @DrawableRes public static final int uikit_illustration_badge_mail_1 = 2131231609;

  @DrawableRes public static final int uikit_illustration_badge_mail_2 = 2131231610;

  @DrawableRes public static final int uikit_illustration_badge_map = 2131231611;

  @DrawableRes public static final int uikit_illustration_badge_mastercard = 2131231612;

  @DrawableRes public static final int uikit_illustration_badge_medicine = 2131231613;

  @DrawableRes public static final int uikit_illustration_badge_megaphone = 2131231614;

  @DrawableRes public static final int uikit_illustration_badge_menu = 2131231615;

  @DrawableRes public static final int uikit_illustration_badge_mix_match = 2131231616;

  /**
   * uikit_illustration_badge_mobile_connection_error (2131231617) sits at a different value from
   * global_badge_mobile_connection_error (2131230975). The same name under another prefix is not
   * the same ID.
   */
  @DrawableRes public static final int uikit_illustration_badge_mobile_connection_error = 2131231617;

  @DrawableRes public static final int uikit_illustration_badge_mobile_download = 2131231618;

  @DrawableRes public static final int uikit_illustration_badge_mobile_download_hand = 2131231619;

  @DrawableRes public static final int uikit_illustration_badge_mobile_download_table_number = 2131231620;

  /**
   * uikit_illustration_badge_mobile_error (2131231621) is a constant variable and works in a
   * switch case label. global_badge_mobile_error, its counterpart under the other prefix, is
   * assigned in the static block and does not.
   */
  @DrawableRes public static final int uikit_illustration_badge_mobile_error = 2131231621;

  @DrawableRes public static final int uikit_illustration_badge_mobile_exclamation = 2131231622;

  @DrawableRes public static final int uikit_illustration_badge_mobile_exclamation_2 = 2131231623;

  @DrawableRes public static final int uikit_illustration_badge_mobile_exclamation_3 = 2131231624;

  @DrawableRes public static final int uikit_illustration_badge_mobile_exclamation_4 = 2131231625;

  @DrawableRes public static final int uikit_illustration_badge_mobile_hand = 2131231626;

  @DrawableRes public static final int uikit_illustration_badge_mobile_location = 2131231627;

  @DrawableRes public static final int uikit_illustration_badge_mobile_location_error = 2131231628;

  @DrawableRes public static final int uikit_illustration_badge_mobile_microphone = 2131231629;

  @DrawableRes public static final int uikit_illustration_badge_mobile_microphone_error = 2131231630;

  @DrawableRes public static final int uikit_illustration_badge_mobile_notification = 2131231631;

  @DrawableRes public static final int uikit_illustration_badge_mobile_share = 2131231632;

  @DrawableRes public static final int uikit_illustration_badge_no_activity = 2131231633;

  @DrawableRes public static final int uikit_illustration_badge_no_min_spend = 2131231634;

  @DrawableRes public static final int uikit_illustration_badge_not_available = 2131231635;

  @DrawableRes public static final int uikit_illustration_badge_offers = 2131231636;

  @DrawableRes public static final int uikit_illustration_badge_order_history = 2131231637;

  @DrawableRes public static final int uikit_illustration_badge_order_more = 2131231638;

  @DrawableRes public static final int uikit_illustration_badge_party_popper = 2131231639;

  @DrawableRes public static final int uikit_illustration_badge_person = 2131231640;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask = 2131231641;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_2 = 2131231642;

  /**
   * _person_face_mask_2_1 (2131231643) follows _person_face_mask_2 (2131231642). The double
   * numeric suffix is part of the identifier and does not encode anything about the value.
   */
  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_2_1 = 2131231643;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_goggles = 2131231644;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_goggles_2 = 2131231645;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_shield = 2131231646;

  @DrawableRes public static final int uikit_illustration_badge_person_face_mask_shield_2 = 2131231647;

  @DrawableRes public static final int uikit_illustration_badge_personal_growth = 2131231648;

  @DrawableRes public static final int uikit_illustration_badge_pie = 2131231649;

  @DrawableRes public static final int uikit_illustration_badge_plant = 2131231650;

  @DrawableRes public static final int uikit_illustration_badge_plate_empty = 2131231651;

  @DrawableRes public static final int uikit_illustration_badge_plate_mobile = 2131231652;

  @DrawableRes public static final int uikit_illustration_badge_plate_mobile_2 = 2131231653;

  @DrawableRes public static final int uikit_illustration_badge_plug = 2131231654;

  @DrawableRes public static final int uikit_illustration_badge_plus_exclusive_offers = 2131231655;

  @DrawableRes public static final int uikit_illustration_badge_plus_extra_choices = 2131231656;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_cons = 2131231657;

  /**
   * The plus_for_ fields from 2131231657 to 2131231664 come in dark and _light forms, including
   * _hksg_dark and _hksg_light. Each form is its own ID, and theme handling is left to the code
   * that reads them.
   */
  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_cons_hksg_dark = 2131231658;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_cons_hksg_light = 2131231659;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_cons_light = 2131231660;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_lib = 2131231661;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_group_lib_light = 2131231662;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_one = 2131231663;

  @DrawableRes public static final int uikit_illustration_badge_plus_for_one_light = 2131231664;

  @DrawableRes public static final int uikit_illustration_badge_plus_free_delivery = 2131231665;

  @DrawableRes public static final int uikit_illustration_badge_plus_mix_match = 2131231666;

  @DrawableRes public static final int uikit_illustration_badge_plus_no_min_spend = 2131231667;

  @DrawableRes public static final int uikit_illustration_badge_plus_priority_delivery = 2131231668;

  @DrawableRes public static final int uikit_illustration_badge_plus_rewards = 2131231669;

  @DrawableRes public static final int uikit_illustration_badge_plus_watch_this_space = 2131231670;

  @DrawableRes public static final int uikit_illustration_badge_plus_welcome = 2131231671;

  @DrawableRes public static final int uikit_illustration_badge_point_of_sale = 2131231672;

  @DrawableRes public static final int uikit_illustration_badge_priority_delivery = 2131231673;

  @DrawableRes public static final int uikit_illustration_badge_problem_1 = 2131231674;

  @DrawableRes public static final int uikit_illustration_badge_problem_2 = 2131231675;

  @DrawableRes public static final int uikit_illustration_badge_receipt_roll = 2131231676;

  @DrawableRes public static final int uikit_illustration_badge_recyclable_packaging = 2131231677;

  /**
   * The four rewards_card_ fields (2131231678 to 2131231681) pair each card with a _right_to_left
   * form. The two rewards_ fields without _card (2131231682 and 2131231683) have no such form.
   */
  @DrawableRes public static final int uikit_illustration_badge_rewards_card_payg = 2131231678;

  @DrawableRes public static final int uikit_illustration_badge_rewards_card_payg_right_to_left = 2131231679;

  @DrawableRes public static final int uikit_illustration_badge_rewards_card_plus = 2131231680;

  @DrawableRes public static final int uikit_illustration_badge_rewards_card_plus_right_to_left = 2131231681;

  @DrawableRes public static final int uikit_illustration_badge_rewards_payg = 2131231682;

  @DrawableRes public static final int uikit_illustration_badge_rewards_plus = 2131231683;

  /**
   * The rider_ illustrations run from 2131231684 to 2131231714, 31 values in all. Most vehicles
   * have base, _basic and _right_to_left forms, and bicycle also has _simplified.
   */
  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle = 2131231684;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_basic = 2131231685;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_basic_right_to_left = 2131231686;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_right_to_left = 2131231687;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_simplified = 2131231688;

  @DrawableRes public static final int uikit_illustration_badge_rider_bicycle_simplified_right_to_left = 2131231689;

  @DrawableRes public static final int uikit_illustration_badge_rider_car = 2131231690;

  @DrawableRes public static final int uikit_illustration_badge_rider_car_right_to_left = 2131231691;

  @DrawableRes public static final int uikit_illustration_badge_rider_error = 2131231692;

  @DrawableRes public static final int uikit_illustration_badge_rider_error_right_to_left = 2131231693;

  @DrawableRes public static final int uikit_illustration_badge_rider_kit = 2131231694;

  @DrawableRes public static final int uikit_illustration_badge_rider_moped = 2131231695;

  @DrawableRes public static final int uikit_illustration_badge_rider_moped_basic = 2131231696;

  @DrawableRes public static final int uikit_illustration_badge_rider_moped_basic_right_to_left = 2131231697;

  @DrawableRes public static final int uikit_illustration_badge_rider_moped_right_to_left = 2131231698;

  /**
   * rider_motorcycle and its variants (2131231699 to 2131231702) have no global_badge_rider_
   * counterpart, so the two rider sets do not map one to one.
   */
  @DrawableRes public static final int uikit_illustration_badge_rider_motorcycle = 2131231699;

  @DrawableRes public static final int uikit_illustration_badge_rider_motorcycle_basic = 2131231700;

  @DrawableRes public static final int uikit_illustration_badge_rider_motorcycle_basic_right_to_left = 2131231701;

  @DrawableRes public static final int uikit_illustration_badge_rider_motorcycle_right_to_left = 2131231702;

  @DrawableRes public static final int uikit_illustration_badge_rider_scooter = 2131231703;

  @DrawableRes public static final int uikit_illustration_badge_rider_scooter_basic = 2131231704;

  @DrawableRes public static final int uikit_illustration_badge_rider_scooter_basic_right_to_left = 2131231705;

  @DrawableRes public static final int uikit_illustration_badge_rider_scooter_right_to_left = 2131231706;

  @DrawableRes public static final int uikit_illustration_badge_rider_sidecar = 2131231707;

  @DrawableRes public static final int uikit_illustration_badge_rider_sidecar_right_to_left = 2131231708;

  @DrawableRes public static final int uikit_illustration_badge_rider_surge = 2131231709;

  @DrawableRes public static final int uikit_illustration_badge_rider_surge_right_to_left = 2131231710;

  @DrawableRes public static final int uikit_illustration_badge_rider_tandem = 2131231711;

  @DrawableRes public static final int uikit_illustration_badge_rider_tandem_right_to_left = 2131231712;

  /**
   * rider_walking and rider_walking_right_to_left (2131231713 and 2131231714) close the rider run.
   * uikit_illustration_badge_rocket follows at 2131231715.
   */
  @DrawableRes public static final int uikit_illustration_badge_rider_walking = 2131231713;

  @DrawableRes public static final int uikit_illustration_badge_rider_walking_right_to_left = 2131231714;

  @DrawableRes public static final int uikit_illustration_badge_rocket = 2131231715;

  @DrawableRes public static final int uikit_illustration_badge_shopping_basket = 2131231716;

  @DrawableRes public static final int uikit_illustration_badge_shopping_basket_empty = 2131231717;

  @DrawableRes public static final int uikit_illustration_badge_shopping_basket_reload = 2131231718;

  @DrawableRes public static final int uikit_illustration_badge_solve_problems = 2131231719;

  @DrawableRes public static final int uikit_illustration_badge_stars = 2131231720;

  @DrawableRes public static final int uikit_illustration_badge_stopwatch = 2131231721;

  @DrawableRes public static final int uikit_illustration_badge_store_front = 2131231722;

  @DrawableRes public static final int uikit_illustration_badge_submit = 2131231723;

  @DrawableRes public static final int uikit_illustration_badge_success = 2131231724;

  @DrawableRes public static final int uikit_illustration_badge_support = 2131231725;

  @DrawableRes public static final int uikit_illustration_badge_support_2 = 2131231726;

  @DrawableRes public static final int uikit_illustration_badge_tapping_device = 2131231727;

  @DrawableRes public static final int uikit_illustration_badge_thumbs_up = 2131231728;

  @DrawableRes public static final int uikit_illustration_badge_thumbs_up_watch = 2131231729;

  @DrawableRes public static final int uikit_illustration_badge_tools = 2131231730;

  @DrawableRes public static final int uikit_illustration_badge_vault = 2131231731;

  @DrawableRes public static final int uikit_illustration_badge_waiter_customer = 2131231732;

  @DrawableRes public static final int uikit_illustration_badge_waiter_customer_2 = 2131231733;

  @DrawableRes public static final int uikit_illustration_badge_webhook = 2131231734;

  /**
   * The highest value in the class, 2131231735, is entry 0x3F7 (2131231735 − 2131230720 = 1015) by
   * the doc comment's count. All values fall between 2131230766 and this one, far below
   * Integer.MAX_VALUE (2147483647), so each fits in an int as a positive number.
   */
  @DrawableRes public static final int uikit_illustration_badge_webpage = 2131231735;

  // Assigned at class initialization, so this one is not a compile-time constant.
  static {
    // Runs once, during class initialization, and is the only assignment to this blank final.
    // Removing it leaves the field unassigned, which is a compile error. Adding an initializer at
    // the declaration while keeping this line is also an error, because the field would be
    // assigned twice. The value 2131230976 is entry 0x100 (256) and falls between its neighbours
    // 2131230975 and 2131230977.
    global_badge_mobile_error = 2131230976;
  }

  /**
   * Private and empty, so code outside this class cannot create an instance, and the final
   * modifier prevents subclassing. Every field is static and is read through the class name.
   */
  private R$drawable() {
  }
}
