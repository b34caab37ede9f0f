/*
 * Maps each drawable name to a fixed int value. The class holds only public static final int
 * fields and a private constructor. Each field is a constant variable set from an int literal, so
 * javac copies its value into every class that reads it rather than loading the field at run time.
 * A changed value therefore reaches only the code that is recompiled against this class. No field
 * depends on another, and there is no state or call order to keep, but the values rise strictly
 * from the first field to the last, which keeps all of them distinct.
 */
package com.jalravo.driverapp.metrics;

/**
 * final blocks subclassing, and the private constructor at the end blocks creating instances from
 * outside. The class can only be used through its static fields: reading
 * R$drawable.uikit_ic_check, for example, yields 2131231383. Because the fields are compile-time
 * constants, they can also appear as case labels in a switch over an int.
 */
public final class R$drawable {
    /**
     * The first run rises by exactly one per line, from 2131230766 here to 2131230844 at
     * abc_vector_test. That is 79 names with no value skipped. Since every later value is larger,
     * 2131230766 is the lowest value in the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230766;
    public static final int abc_action_bar_item_background_material = 2131230767;
    public static final int abc_btn_borderless_material = 2131230768;
    public static final int abc_btn_check_material = 2131230769;
    public static final int abc_btn_check_material_anim = 2131230770;
    /**
     * The trailing digits in these names are only text. abc_btn_check_to_on_mtrl_000 and
     * abc_btn_check_to_on_mtrl_015 differ by one in value (2131230771 and 2131230772), not by 15.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230771;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230772;
    public static final int abc_btn_colored_material = 2131230773;
    public static final int abc_btn_default_mtrl_shape = 2131230774;
    public static final int abc_btn_radio_material = 2131230775;
    public static final int abc_btn_radio_material_anim = 2131230776;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230778;
    /**
     * As with the check and radio pairs above, the suffixes 00001 and 00012 do not carry into the
     * values, which are the adjacent 2131230779 and 2131230780.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230779;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230780;
    public static final int abc_cab_background_internal_bg = 2131230781;
    public static final int abc_cab_background_top_material = 2131230782;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230783;
    public static final int abc_control_background_material = 2131230784;
    public static final int abc_dialog_material_background = 2131230785;
    public static final int abc_edit_text_material = 2131230786;
    /**
     * The abc_ic_ names fill 2131230787 through 2131230799, thirteen values in a row inside the
     * larger abc_ run. A name added here would need every later value in the run moved up to keep
     * the rising order.
     */
    public static final int abc_ic_ab_back_material = 2131230787;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230788;
    public static final int abc_ic_clear_material = 2131230789;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230790;
    public static final int abc_ic_go_search_api_material = 2131230791;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230792;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230793;
    public static final int abc_ic_menu_overflow_material = 2131230794;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230795;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230796;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230797;
    public static final int abc_ic_search_api_material = 2131230798;
    public static final int abc_ic_voice_search_api_material = 2131230799;
    /**
     * Each _dark form sits one below its _light partner in this stretch: 2131230800 and 2131230801
     * for abc_item_background, and 2131230806 and 2131230807 for the pressed pair further down.
     */
    public static final int abc_item_background_holo_dark = 2131230800;
    public static final int abc_item_background_holo_light = 2131230801;
    /**
     * The abc_list_ names take the twelve values 2131230802 to 2131230813. The dark and light
     * variants of transition, disabled and plain selector keep the same dark-then-light order.
     */
    public static final int abc_list_divider_material = 2131230802;
    public static final int abc_list_divider_mtrl_alpha = 2131230803;
    public static final int abc_list_focused_holo = 2131230804;
    public static final int abc_list_longpressed_holo = 2131230805;
    public static final int abc_list_pressed_holo_dark = 2131230806;
    public static final int abc_list_pressed_holo_light = 2131230807;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230808;
    public static final int abc_list_selector_background_transition_holo_light = 2131230809;
    public static final int abc_list_selector_disabled_holo_dark = 2131230810;
    public static final int abc_list_selector_disabled_holo_light = 2131230811;
    public static final int abc_list_selector_holo_dark = 2131230812;
    public static final int abc_list_selector_holo_light = 2131230813;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230814;
    public static final int abc_popup_background_mtrl_mult = 2131230815;
    public static final int abc_ratingbar_indicator_material = 2131230816;
    public static final int abc_ratingbar_material = 2131230817;
    public static final int abc_ratingbar_small_material = 2131230818;
    /**
     * The scrubber names take 2131230819 to 2131230823, and the three abc_seekbar_ names follow
     * directly at 2131230824 to 2131230826.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230819;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230820;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230821;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230822;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230823;
    public static final int abc_seekbar_thumb_material = 2131230824;
    public static final int abc_seekbar_tick_mark_material = 2131230825;
    public static final int abc_seekbar_track_material = 2131230826;
    public static final int abc_spinner_mtrl_am_alpha = 2131230827;
    public static final int abc_spinner_textfield_background_material = 2131230828;
    public static final int abc_star_black_48dp = 2131230829;
    public static final int abc_star_half_black_48dp = 2131230830;
    public static final int abc_switch_thumb_material = 2131230831;
    public static final int abc_switch_track_mtrl_alpha = 2131230832;
    public static final int abc_tab_indicator_material = 2131230833;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230834;
    /**
     * The cursor and the three select handles (left, middle, right) hold 2131230835 to 2131230838.
     * The five textfield names continue directly from 2131230839 to 2131230843.
     */
    public static final int abc_text_cursor_material = 2131230835;
    public static final int abc_text_select_handle_left_mtrl = 2131230836;
    public static final int abc_text_select_handle_middle_mtrl = 2131230837;
    public static final int abc_text_select_handle_right_mtrl = 2131230838;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230839;
    public static final int abc_textfield_default_mtrl_alpha = 2131230840;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230841;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230842;
    public static final int abc_textfield_search_material = 2131230843;
    /**
     * abc_vector_test, at 2131230844, closes the first unbroken run. The next field starts at
     * 2131230846, so no name in this class carries 2131230845.
     */
    public static final int abc_vector_test = 2131230844;
    /**
     * amu_bubble_mask and amu_bubble_shadow (2131230846, 2131230847) are followed directly by the
     * two avd_ names at 2131230848 and 2131230849. After those the values jump to 2131230852,
     * leaving 2131230850 and 2131230851 unnamed here.
     */
    public static final int amu_bubble_mask = 2131230846;
    public static final int amu_bubble_shadow = 2131230847;
    public static final int avd_hide_password = 2131230848;
    public static final int avd_show_password = 2131230849;
    /**
     * The five banner_ names are consecutive, from 2131230852 to 2131230856.
     */
    public static final int banner_card_promo_tintable_background = 2131230852;
    public static final int banner_card_promo_with_border_background = 2131230853;
    public static final int banner_card_service_background = 2131230854;
    public static final int banner_promo_background = 2131230855;
    public static final int banner_row_tintable_background = 2131230856;
    /**
     * bottom_sheet_divider, at 2131230884, is 28 above banner_row_tintable_background's
     * 2131230856. The 27 values in between have no name in this class.
     */
    public static final int bottom_sheet_divider = 2131230884;
    /**
     * The eight btn_ names take 2131230887 to 2131230894, after two unnamed values at 2131230885
     * and 2131230886. Each resting state is followed by its transition out: checked 2131230887
     * then checked_to_unchecked 2131230888, and radio_off 2131230891 then off_to_on 2131230892.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230887;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230888;
    public static final int btn_checkbox_unchecked_mtrl = 2131230889;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230890;
    public static final int btn_radio_off_mtrl = 2131230891;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230892;
    public static final int btn_radio_on_mtrl = 2131230893;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230894;
    /**
     * The nine button_ names run from 2131230897 to 2131230905. The primary group of four comes
     * first, then the secondary group of four, and button_ripple ends at 2131230905.
     */
    public static final int button_background_primary = 2131230897;
    public static final int button_background_primary_alt = 2131230898;
    public static final int button_background_primary_destructive = 2131230899;
    public static final int button_background_primary_inverted = 2131230900;
    public static final int button_background_secondary = 2131230901;
    public static final int button_background_secondary_alt = 2131230902;
    public static final int button_background_secondary_destructive = 2131230903;
    public static final int button_background_secondary_inverted = 2131230904;
    public static final int button_ripple = 2131230905;
    /**
     * The three circle_ names hold 2131230914 to 2131230916, with 2131230906 to 2131230913 unnamed
     * between button_ripple and here.
     */
    public static final int circle_green = 2131230914;
    public static final int circle_seaweed = 2131230915;
    public static final int circle_seaweed_disabled = 2131230916;
    /**
     * From 2131230921 here to common_google_signin_btn_text_light_normal_background at 2131230958,
     * the values rise by one per line across both the com_ and common_ prefixes, a run of 38
     * names.
     */
    public static final int com_braze_card_background = 2131230921;
    public static final int com_braze_content_card_background = 2131230922;
    public static final int com_braze_content_card_icon_pinned = 2131230923;
    public static final int com_braze_content_card_icon_read = 2131230924;
    public static final int com_braze_content_card_icon_unread = 2131230925;
    public static final int com_braze_content_card_scrim = 2131230926;
    public static final int com_braze_content_card_scrim_focused = 2131230927;
    public static final int com_braze_content_cards_rounded_corner_background = 2131230928;
    public static final int com_braze_content_cards_unread_bar_background = 2131230929;
    public static final int com_braze_inappmessage_button_background = 2131230930;
    public static final int com_braze_inappmessage_button_close = 2131230931;
    public static final int com_braze_inappmessage_button_close_focused = 2131230932;
    public static final int com_braze_inappmessage_chevron = 2131230933;
    public static final int com_braze_inappmessage_close_button_selector = 2131230934;
    public static final int com_braze_inappmessage_icon_background = 2131230935;
    public static final int com_braze_inappmessage_modal_background = 2131230936;
    public static final int com_braze_inappmessage_slideup_background = 2131230937;
    /**
     * The two push arrow names end the com_ group at 2131230938 and 2131230939.
     * common_full_open_on_phone continues at 2131230940 without a gap.
     */
    public static final int com_braze_push_ic_left_arrow = 2131230938;
    public static final int com_braze_push_ic_right_arrow = 2131230939;
    public static final int common_full_open_on_phone = 2131230940;
    /**
     * The icon_ and text_ groups mirror each other with nine names each, so every text_ name is
     * exactly 9 above its icon_ counterpart. For example, icon_dark is 2131230941 and text_dark is
     * 2131230950, and icon_light_normal_background is 2131230949 while
     * text_light_normal_background is 2131230958.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230941;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230942;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230943;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230944;
    public static final int common_google_signin_btn_icon_disabled = 2131230945;
    public static final int common_google_signin_btn_icon_light = 2131230946;
    public static final int common_google_signin_btn_icon_light_focused = 2131230947;
    public static final int common_google_signin_btn_icon_light_normal = 2131230948;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230949;
    public static final int common_google_signin_btn_text_dark = 2131230950;
    public static final int common_google_signin_btn_text_dark_focused = 2131230951;
    public static final int common_google_signin_btn_text_dark_normal = 2131230952;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230953;
    public static final int common_google_signin_btn_text_disabled = 2131230954;
    public static final int common_google_signin_btn_text_light = 2131230955;
    public static final int common_google_signin_btn_text_light_focused = 2131230956;
    public static final int common_google_signin_btn_text_light_normal = 2131230957;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230958;
    /**
     * The five design_ names take 2131230961 to 2131230965, after the two unnamed values
     * 2131230959 and 2131230960.
     */
    public static final int design_fab_background = 2131230961;
    public static final int design_ic_visibility = 2131230962;
    public static final int design_ic_visibility_off = 2131230963;
    public static final int design_password_eye = 2131230964;
    public static final int design_snackbar_background = 2131230965;
    /**
     * From floating_tooltip_background at 2131230968 through googleg_standard_color_18 at
     * 2131230989, the values are unbroken, a run of 22 names covering the tooltip, global_badge_
     * and googleg_ names.
     */
    public static final int floating_tooltip_background = 2131230968;
    public static final int floating_tooltip_bottom_pointer = 2131230969;
    public static final int floating_tooltip_up_pointer = 2131230970;
    /**
     * The seventeen global_badge_ names take 2131230971 to 2131230987. The seven rider names among
     * them hold 2131230979 to 2131230985.
     */
    public static final int global_badge_calendar = 2131230971;
    public static final int global_badge_fistbump = 2131230972;
    public static final int global_badge_mail_2 = 2131230973;
    public static final int global_badge_megaphone = 2131230974;
    public static final int global_badge_mobile_connection_error = 2131230975;
    public static final int global_badge_mobile_error = 2131230976;
    public static final int global_badge_no_activity = 2131230977;
    public static final int global_badge_order_history = 2131230978;
    public static final int global_badge_rider_bicycle = 2131230979;
    public static final int global_badge_rider_car = 2131230980;
    public static final int global_badge_rider_kit = 2131230981;
    public static final int global_badge_rider_moped = 2131230982;
    public static final int global_badge_rider_scooter = 2131230983;
    public static final int global_badge_rider_sidecar = 2131230984;
    public static final int global_badge_rider_walking = 2131230985;
    public static final int global_badge_stars = 2131230986;
    public static final int global_badge_thumbs_up = 2131230987;
    public static final int googleg_disabled_color_18 = 2131230988;
    public static final int googleg_standard_color_18 = 2131230989;
    /**
     * The ic_ names are spread out with gaps. ic_arrow_back_black_24 is 2131230994 and the next
     * field, ic_call_answer, is 2131231003, so eight values between them are unnamed.
     */
    public static final int ic_arrow_back_black_24 = 2131230994;
    /**
     * The six ic_call_ names are consecutive, 2131231003 to 2131231008. Each _low form sits
     * directly after its base name, such as ic_call_answer at 2131231003 and ic_call_answer_low at
     * 2131231004.
     */
    public static final int ic_call_answer = 2131231003;
    public static final int ic_call_answer_low = 2131231004;
    public static final int ic_call_answer_video = 2131231005;
    public static final int ic_call_answer_video_low = 2131231006;
    public static final int ic_call_decline = 2131231007;
    public static final int ic_call_decline_low = 2131231008;
    /**
     * Four ic_ names follow at 2131231017 to 2131231020, eight values above ic_call_decline_low's
     * 2131231008.
     */
    public static final int ic_check_grey = 2131231017;
    public static final int ic_chevron_up = 2131231018;
    public static final int ic_clear_black_24 = 2131231019;
    public static final int ic_clock_black_24dp = 2131231020;
    /**
     * ic_fistbump at 2131231027 and ic_keyboard_black_24dp at 2131231031 stand alone, with three
     * unnamed values between them.
     */
    public static final int ic_fistbump = 2131231027;
    public static final int ic_keyboard_black_24dp = 2131231031;
    /**
     * The three ic_m3_chip_ names take 2131231036 to 2131231038. The four ic_mtrl_ names follow at
     * 2131231041 to 2131231044 after a gap of two.
     */
    public static final int ic_m3_chip_check = 2131231036;
    public static final int ic_m3_chip_checked_circle = 2131231037;
    public static final int ic_m3_chip_close = 2131231038;
    public static final int ic_mtrl_checked_circle = 2131231041;
    public static final int ic_mtrl_chip_checked_black = 2131231042;
    public static final int ic_mtrl_chip_checked_circle = 2131231043;
    public static final int ic_mtrl_chip_close_circle = 2131231044;
    /**
     * The gaps widen here. ic_polygon is 2131231052, ic_search_black_24 is 2131231059, and
     * ic_vehicle_metric_sc is 2131231074, fifteen above the one before it.
     */
    public static final int ic_polygon = 2131231052;
    public static final int ic_search_black_24 = 2131231059;
    public static final int ic_vehicle_metric_sc = 2131231074;
    /**
     * indeterminate_static (2131231076), the two list_ dividers (2131231078, 2131231079) and
     * login_header (2131231081) each sit one or two values apart.
     */
    public static final int indeterminate_static = 2131231076;
    public static final int list_divider = 2131231078;
    public static final int list_footer_divider = 2131231079;
    public static final int login_header = 2131231081;
    /**
     * From m3_avd_hide_password at 2131231082 to material_ic_menu_arrow_up_black_24dp at
     * 2131231102, 21 names rise by one each: eleven m3_ names and then ten material_ names.
     */
    public static final int m3_avd_hide_password = 2131231082;
    public static final int m3_avd_show_password = 2131231083;
    public static final int m3_bottom_sheet_drag_handle = 2131231084;
    public static final int m3_password_eye = 2131231085;
    public static final int m3_popupmenu_background_overlay = 2131231086;
    public static final int m3_radiobutton_ripple = 2131231087;
    public static final int m3_selection_control_ripple = 2131231088;
    public static final int m3_tabs_background = 2131231089;
    public static final int m3_tabs_line_indicator = 2131231090;
    public static final int m3_tabs_rounded_line_indicator = 2131231091;
    public static final int m3_tabs_transparent_background = 2131231092;
    public static final int material_cursor_drawable = 2131231093;
    public static final int material_ic_calendar_black_24dp = 2131231094;
    public static final int material_ic_clear_black_24dp = 2131231095;
    public static final int material_ic_edit_black_24dp = 2131231096;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231097;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231098;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231099;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231100;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231101;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231102;
    /**
     * mtrl_bottomsheet_drag_handle, at 2131231147, is 45 above the last material_ value,
     * 2131231102, so 44 values in between are unnamed here. From this line to
     * notify_panel_notification_icon_bg at 2131231197, the values are unbroken for 51 names.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231147;
    public static final int mtrl_checkbox_button = 2131231148;
    /**
     * The mtrl_checkbox_button_ names hold 2131231148 to 2131231157. The _icon_ transition forms
     * come between the plain button forms rather than after them, so their values do not group by
     * state.
     */
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231149;
    public static final int mtrl_checkbox_button_icon = 2131231150;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231151;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231152;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231153;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231154;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231155;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231156;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231157;
    public static final int mtrl_dialog_background = 2131231158;
    public static final int mtrl_dropdown_arrow = 2131231159;
    /**
     * The eight mtrl_ic_ names run from 2131231160 to 2131231167.
     */
    public static final int mtrl_ic_arrow_drop_down = 2131231160;
    public static final int mtrl_ic_arrow_drop_up = 2131231161;
    public static final int mtrl_ic_cancel = 2131231162;
    public static final int mtrl_ic_check_mark = 2131231163;
    public static final int mtrl_ic_checkbox_checked = 2131231164;
    public static final int mtrl_ic_checkbox_unchecked = 2131231165;
    public static final int mtrl_ic_error = 2131231166;
    public static final int mtrl_ic_indeterminate = 2131231167;
    public static final int mtrl_navigation_bar_item_background = 2131231168;
    public static final int mtrl_popupmenu_background = 2131231169;
    public static final int mtrl_popupmenu_background_overlay = 2131231170;
    /**
     * The ten mtrl_switch_thumb names take 2131231171 to 2131231180. The track names follow at
     * 2131231181 and 2131231182.
     */
    public static final int mtrl_switch_thumb = 2131231171;
    public static final int mtrl_switch_thumb_checked = 2131231172;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231173;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231174;
    public static final int mtrl_switch_thumb_pressed = 2131231175;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231176;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231177;
    public static final int mtrl_switch_thumb_unchecked = 2131231178;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231179;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231180;
    public static final int mtrl_switch_track = 2131231181;
    public static final int mtrl_switch_track_decoration = 2131231182;
    /**
     * mtrl_tabs_default_indicator (2131231183) and navigation_empty_icon (2131231184) bridge the
     * mtrl_ names to the notification_ names without a gap.
     */
    public static final int mtrl_tabs_default_indicator = 2131231183;
    public static final int navigation_empty_icon = 2131231184;
    /**
     * The twelve notification_ names take 2131231185 to 2131231196.
     * notify_panel_notification_icon_bg then closes this run at 2131231197.
     */
    public static final int notification_action_background = 2131231185;
    public static final int notification_bg = 2131231186;
    public static final int notification_bg_low = 2131231187;
    public static final int notification_bg_low_normal = 2131231188;
    public static final int notification_bg_low_pressed = 2131231189;
    public static final int notification_bg_normal = 2131231190;
    public static final int notification_bg_normal_pressed = 2131231191;
    public static final int notification_icon_background = 2131231192;
    public static final int notification_oversize_large_icon_bg = 2131231193;
    public static final int notification_template_icon_bg = 2131231194;
    public static final int notification_template_icon_low_bg = 2131231195;
    public static final int notification_tile_bg = 2131231196;
    public static final int notify_panel_notification_icon_bg = 2131231197;
    /**
     * panel_grab, at 2131231307, is 110 above 2131231197. The 109 values in between have no name
     * in this class, the widest gap between neighbouring fields here.
     */
    public static final int panel_grab = 2131231307;
    /**
     * The four planner_view_empty_state_ names take 2131231308 to 2131231311. booking and
     * booking_full are adjacent at 2131231308 and 2131231309.
     */
    public static final int planner_view_empty_state_booking = 2131231308;
    public static final int planner_view_empty_state_booking_full = 2131231309;
    public static final int planner_view_empty_state_free_login = 2131231310;
    public static final int planner_view_empty_state_unavailable = 2131231311;
    /**
     * The two progress_ names (2131231313, 2131231314) and the two rider_ui_kit_ names
     * (2131231316, 2131231317) each form a pair of adjacent values, with one unnamed value before
     * each pair.
     */
    public static final int progress_circular_determinate = 2131231313;
    public static final int progress_horizontal_determinate = 2131231314;
    public static final int rider_ui_kit_step_button_bg = 2131231316;
    public static final int rider_ui_kit_step_button_timer_bg = 2131231317;
    /**
     * tag_background_inverted (2131231321), test_level_drawable (2131231323) and
     * timeout_background (2131231325) are each two apart. From timeout_background the values run
     * unbroken through transit_assignment_extra_fee at 2131231330.
     */
    public static final int tag_background_inverted = 2131231321;
    public static final int test_level_drawable = 2131231323;
    public static final int timeout_background = 2131231325;
    public static final int tooltip_frame_dark = 2131231326;
    public static final int tooltip_frame_light = 2131231327;
    public static final int tooltip_pointer = 2131231328;
    public static final int top_shadow = 2131231329;
    public static final int transit_assignment_extra_fee = 2131231330;
    /**
     * The six transit_location_pin_ names take 2131231333 to 2131231338: customer first and
     * restaurant second, each as base, then _gray, then _plus.
     */
    public static final int transit_location_pin_customer = 2131231333;
    public static final int transit_location_pin_customer_gray = 2131231334;
    public static final int transit_location_pin_customer_plus = 2131231335;
    public static final int transit_location_pin_restaurant = 2131231336;
    public static final int transit_location_pin_restaurant_gray = 2131231337;
    public static final int transit_location_pin_restaurant_plus = 2131231338;
    /**
     * From uikit_jalravo_plus_logo at 2131231340 to the last field at 2131231735, the values never
     * skip, one unbroken run of 396 names. The uikit_ic_ names start directly after it at
     * 2131231341.
     */
    public static final int uikit_jalravo_plus_logo = 2131231340;
    /**
     * uikit_ic_acorn begins the uikit_ic_ block at 2131231341. The values from here through
     * uikit_ic_cross_circle_fill at 2131231403 are consecutive, 63 names.
     */
    public static final int uikit_ic_acorn = 2131231341;
    public static final int uikit_ic_amazon = 2131231342;
    public static final int uikit_ic_amazon_prime = 2131231343;
    public static final int uikit_ic_app_apple_maps = 2131231344;
    public static final int uikit_ic_app_citymapper = 2131231345;
    public static final int uikit_ic_app_google_maps = 2131231346;
    public static final int uikit_ic_app_waze = 2131231347;
    public static final int uikit_ic_apple = 2131231348;
    /**
     * The uikit_ic_arrow_ names and the two uikit_ic_arrows_ names take 2131231349 to 2131231356.
     */
    public static final int uikit_ic_arrow_down = 2131231349;
    public static final int uikit_ic_arrow_down_left = 2131231350;
    public static final int uikit_ic_arrow_left = 2131231351;
    public static final int uikit_ic_arrow_right = 2131231352;
    public static final int uikit_ic_arrow_up = 2131231353;
    public static final int uikit_ic_arrow_up_dotted = 2131231354;
    public static final int uikit_ic_arrows_horizontal = 2131231355;
    public static final int uikit_ic_arrows_vertical = 2131231356;
    public static final int uikit_ic_badge_jalravo = 2131231357;
    public static final int uikit_ic_badge_star = 2131231358;
    public static final int uikit_ic_bag_jalravo = 2131231359;
    /**
     * An _off variant follows its base name directly here: uikit_ic_bag_shopping is 2131231360 and
     * uikit_ic_bag_shopping_off is 2131231361. The bell pair further down repeats this at
     * 2131231364 and 2131231365.
     */
    public static final int uikit_ic_bag_shopping = 2131231360;
    public static final int uikit_ic_bag_shopping_off = 2131231361;
    public static final int uikit_ic_basket = 2131231362;
    public static final int uikit_ic_battery = 2131231363;
    public static final int uikit_ic_bell = 2131231364;
    public static final int uikit_ic_bell_off = 2131231365;
    public static final int uikit_ic_bicycle = 2131231366;
    public static final int uikit_ic_bolt = 2131231367;
    public static final int uikit_ic_box = 2131231368;
    public static final int uikit_ic_brake = 2131231369;
    public static final int uikit_ic_briefcase = 2131231370;
    public static final int uikit_ic_bubble_check = 2131231371;
    public static final int uikit_ic_bubble_text = 2131231372;
    public static final int uikit_ic_building = 2131231373;
    public static final int uikit_ic_building_windows = 2131231374;
    public static final int uikit_ic_cake_slice = 2131231375;
    public static final int uikit_ic_calendar = 2131231376;
    public static final int uikit_ic_calendar_cross = 2131231377;
    public static final int uikit_ic_camera = 2131231378;
    public static final int uikit_ic_car = 2131231379;
    public static final int uikit_ic_carrot = 2131231380;
    public static final int uikit_ic_cash = 2131231381;
    public static final int uikit_ic_chart = 2131231382;
    public static final int uikit_ic_check = 2131231383;
    public static final int uikit_ic_check_box_fill = 2131231384;
    /**
     * uikit_ic_check_circle (2131231385) is followed by uikit_ic_check_circle_fill (2131231386).
     * The same base-then-fill step appears for uikit_ic_cross_circle at 2131231402 and 2131231403.
     */
    public static final int uikit_ic_check_circle = 2131231385;
    public static final int uikit_ic_check_circle_fill = 2131231386;
    public static final int uikit_ic_cheese = 2131231387;
    public static final int uikit_ic_chef = 2131231388;
    /**
     * The four uikit_ic_chevron_ names take 2131231389 to 2131231392, and the two chevrons_ names
     * follow at 2131231393 and 2131231394.
     */
    public static final int uikit_ic_chevron_down = 2131231389;
    public static final int uikit_ic_chevron_left = 2131231390;
    public static final int uikit_ic_chevron_right = 2131231391;
    public static final int uikit_ic_chevron_up = 2131231392;
    public static final int uikit_ic_chevrons_right = 2131231393;
    public static final int uikit_ic_chevrons_vertical = 2131231394;
    public static final int uikit_ic_circle = 2131231395;
    public static final int uikit_ic_circle_dot = 2131231396;
    public static final int uikit_ic_clock = 2131231397;
    public static final int uikit_ic_coins = 2131231398;
    public static final int uikit_ic_credit_card = 2131231399;
    public static final int uikit_ic_croissant = 2131231400;
    public static final int uikit_ic_cross = 2131231401;
    public static final int uikit_ic_cross_circle = 2131231402;
    public static final int uikit_ic_cross_circle_fill = 2131231403;
    /**
     * The jalravo_ names sort by text after the bare uikit_ic_jalravo, so the base name has
     * the lowest of these values, 2131231404. The suffixed forms follow from 2131231405 to
     * 2131231410.
     */
    public static final int uikit_ic_jalravo = 2131231404;
    public static final int uikit_ic_jalravo_app = 2131231405;
    public static final int uikit_ic_jalravo_challenges = 2131231406;
    public static final int uikit_ic_jalravo_choice = 2131231407;
    public static final int uikit_ic_jalravo_plus = 2131231408;
    public static final int uikit_ic_jalravo_plus_diamond = 2131231409;
    public static final int uikit_ic_jalravo_plus_tag = 2131231410;
    /**
     * uikit_ic_directions, at 2131231411, is one past uikit_ic_jalravo_plus_tag. The seven jalravo
     * names therefore fit into the run with no unnamed value on either side, and the run continues
     * unbroken to uikit_ic_wine_glass at 2131231530.
     */
    public static final int uikit_ic_directions = 2131231411;
    public static final int uikit_ic_directions_lozenge = 2131231412;
    public static final int uikit_ic_document = 2131231413;
    public static final int uikit_ic_documents = 2131231414;
    public static final int uikit_ic_door = 2131231415;
    public static final int uikit_ic_e_scooter = 2131231416;
    public static final int uikit_ic_envelope = 2131231417;
    public static final int uikit_ic_error_fill = 2131231418;
    public static final int uikit_ic_error_outline = 2131231419;
    public static final int uikit_ic_exit = 2131231420;
    public static final int uikit_ic_eyes = 2131231421;
    public static final int uikit_ic_eyes_closed = 2131231422;
    /**
     * The eight uikit_ic_face_ names take 2131231423 to 2131231430. Each _half form follows its
     * base, as with face_neutral at 2131231424 and face_neutral_half at 2131231425.
     */
    public static final int uikit_ic_face_happy = 2131231423;
    public static final int uikit_ic_face_neutral = 2131231424;
    public static final int uikit_ic_face_neutral_half = 2131231425;
    public static final int uikit_ic_face_sad = 2131231426;
    public static final int uikit_ic_face_smile = 2131231427;
    public static final int uikit_ic_face_smile_half = 2131231428;
    public static final int uikit_ic_face_wink = 2131231429;
    public static final int uikit_ic_face_worried = 2131231430;
    public static final int uikit_ic_facebook = 2131231431;
    public static final int uikit_ic_fire = 2131231432;
    public static final int uikit_ic_fish = 2131231433;
    public static final int uikit_ic_fork_knife = 2131231434;
    public static final int uikit_ic_fullscreen = 2131231435;
    public static final int uikit_ic_gear = 2131231436;
    public static final int uikit_ic_gift = 2131231437;
    public static final int uikit_ic_globe = 2131231438;
    public static final int uikit_ic_globe_leaf = 2131231439;
    public static final int uikit_ic_google = 2131231440;
    public static final int uikit_ic_halal = 2131231441;
    public static final int uikit_ic_hamburger = 2131231442;
    public static final int uikit_ic_hand_sign = 2131231443;
    public static final int uikit_ic_headlamp = 2131231444;
    public static final int uikit_ic_heart = 2131231445;
    public static final int uikit_ic_heart_fill = 2131231446;
    public static final int uikit_ic_helmet = 2131231447;
    public static final int uikit_ic_house = 2131231448;
    public static final int uikit_ic_ice_cream = 2131231449;
    public static final int uikit_ic_infinity_loop = 2131231450;
    public static final int uikit_ic_info_circle = 2131231451;
    public static final int uikit_ic_instagram = 2131231452;
    public static final int uikit_ic_jacket = 2131231453;
    public static final int uikit_ic_leaf = 2131231454;
    public static final int uikit_ic_list = 2131231455;
    /**
     * uikit_ic_location (2131231456) is not directly followed by its _fill form. location_circle
     * takes 2131231457, so location_fill lands at 2131231458, two above the base.
     */
    public static final int uikit_ic_location = 2131231456;
    public static final int uikit_ic_location_circle = 2131231457;
    public static final int uikit_ic_location_fill = 2131231458;
    public static final int uikit_ic_lock_closed = 2131231459;
    public static final int uikit_ic_lock_open = 2131231460;
    public static final int uikit_ic_magnifying_glass = 2131231461;
    public static final int uikit_ic_mansion = 2131231462;
    public static final int uikit_ic_map = 2131231463;
    public static final int uikit_ic_megaphone = 2131231464;
    public static final int uikit_ic_menu_hamburger = 2131231465;
    /**
     * The minus and plus names each come as a base then a _circle form one higher: 2131231466 and
     * 2131231467 for minus, and 2131231480 and 2131231481 for plus.
     */
    public static final int uikit_ic_minus = 2131231466;
    public static final int uikit_ic_minus_circle = 2131231467;
    public static final int uikit_ic_mobile_phone = 2131231468;
    public static final int uikit_ic_palm_tree = 2131231469;
    public static final int uikit_ic_pause = 2131231470;
    public static final int uikit_ic_pencil = 2131231471;
    public static final int uikit_ic_people = 2131231472;
    public static final int uikit_ic_percentage_badge = 2131231473;
    public static final int uikit_ic_person = 2131231474;
    public static final int uikit_ic_person_circle = 2131231475;
    public static final int uikit_ic_phone = 2131231476;
    public static final int uikit_ic_pin = 2131231477;
    public static final int uikit_ic_pizza_slice = 2131231478;
    public static final int uikit_ic_play = 2131231479;
    public static final int uikit_ic_plus = 2131231480;
    public static final int uikit_ic_plus_circle = 2131231481;
    public static final int uikit_ic_printer = 2131231482;
    public static final int uikit_ic_profile_card = 2131231483;
    public static final int uikit_ic_qantas = 2131231484;
    public static final int uikit_ic_question_circle = 2131231485;
    public static final int uikit_ic_receipt = 2131231486;
    public static final int uikit_ic_receipts = 2131231487;
    public static final int uikit_ic_recycle = 2131231488;
    public static final int uikit_ic_reload = 2131231489;
    public static final int uikit_ic_reload_check = 2131231490;
    public static final int uikit_ic_rocket = 2131231491;
    public static final int uikit_ic_sandwich = 2131231492;
    public static final int uikit_ic_scale = 2131231493;
    public static final int uikit_ic_scan_barcode = 2131231494;
    public static final int uikit_ic_scooter = 2131231495;
    public static final int uikit_ic_scooter_electric = 2131231496;
    public static final int uikit_ic_scooter_off = 2131231497;
    public static final int uikit_ic_share_android = 2131231498;
    public static final int uikit_ic_share_ios = 2131231499;
    public static final int uikit_ic_shoe = 2131231500;
    public static final int uikit_ic_shop_front = 2131231501;
    public static final int uikit_ic_sliders = 2131231502;
    public static final int uikit_ic_smoke = 2131231503;
    public static final int uikit_ic_snowflake = 2131231504;
    public static final int uikit_ic_sparkles = 2131231505;
    /**
     * uikit_ic_star_fill, at 2131231508, is two above uikit_ic_star's 2131231506 because
     * star_circle takes 2131231507 between them.
     */
    public static final int uikit_ic_star = 2131231506;
    public static final int uikit_ic_star_circle = 2131231507;
    public static final int uikit_ic_star_fill = 2131231508;
    public static final int uikit_ic_steak = 2131231509;
    public static final int uikit_ic_stopwatch = 2131231510;
    public static final int uikit_ic_stopwatch_fast = 2131231511;
    public static final int uikit_ic_sweet = 2131231512;
    public static final int uikit_ic_tag = 2131231513;
    public static final int uikit_ic_three_dots = 2131231514;
    public static final int uikit_ic_thumbs_down = 2131231515;
    public static final int uikit_ic_thumbs_up = 2131231516;
    public static final int uikit_ic_ticket = 2131231517;
    public static final int uikit_ic_translate = 2131231518;
    public static final int uikit_ic_translate_off = 2131231519;
    public static final int uikit_ic_trash = 2131231520;
    public static final int uikit_ic_twitter = 2131231521;
    public static final int uikit_ic_undo = 2131231522;
    public static final int uikit_ic_vegan = 2131231523;
    /**
     * The three uikit_ic_volume_ names take 2131231524 to 2131231526.
     */
    public static final int uikit_ic_volume_down = 2131231524;
    public static final int uikit_ic_volume_mute = 2131231525;
    public static final int uikit_ic_volume_up = 2131231526;
    public static final int uikit_ic_warning_circle = 2131231527;
    public static final int uikit_ic_warning_circle_fill = 2131231528;
    public static final int uikit_ic_wheel = 2131231529;
    public static final int uikit_ic_wine_glass = 2131231530;
    /**
     * The uikit_illustration_badge_ block starts at 2131231531, one above uikit_ic_wine_glass. It
     * runs without a gap for 205 names up to uikit_illustration_badge_webpage at 2131231735.
     */
    public static final int uikit_illustration_badge_alcohol_1 = 2131231531;
    public static final int uikit_illustration_badge_amazon_prime = 2131231532;
    public static final int uikit_illustration_badge_bag = 2131231533;
    public static final int uikit_illustration_badge_basket_empty = 2131231534;
    public static final int uikit_illustration_badge_binoculars = 2131231535;
    public static final int uikit_illustration_badge_briefcase = 2131231536;
    public static final int uikit_illustration_badge_calendar = 2131231537;
    public static final int uikit_illustration_badge_calendar_error = 2131231538;
    public static final int uikit_illustration_badge_camera = 2131231539;
    public static final int uikit_illustration_badge_car = 2131231540;
    /**
     * The six uikit_illustration_badge_challenge_ names take 2131231541 to 2131231546.
     */
    public static final int uikit_illustration_badge_challenge_jalravo = 2131231541;
    public static final int uikit_illustration_badge_challenge_grocery = 2131231542;
    public static final int uikit_illustration_badge_challenge_lunch = 2131231543;
    public static final int uikit_illustration_badge_challenge_summer = 2131231544;
    public static final int uikit_illustration_badge_challenge_weekday = 2131231545;
    public static final int uikit_illustration_badge_challenge_winter = 2131231546;
    public static final int uikit_illustration_badge_charts = 2131231547;
    public static final int uikit_illustration_badge_checklist = 2131231548;
    public static final int uikit_illustration_badge_code = 2131231549;
    public static final int uikit_illustration_badge_coinjar = 2131231550;
    public static final int uikit_illustration_badge_coinjar_2 = 2131231551;
    public static final int uikit_illustration_badge_collection = 2131231552;
    public static final int uikit_illustration_badge_confetti = 2131231553;
    public static final int uikit_illustration_badge_credit_card = 2131231554;
    public static final int uikit_illustration_badge_credit_card_2 = 2131231555;
    public static final int uikit_illustration_badge_credit_card_error = 2131231556;
    /**
     * Three uikit_illustration_badge_jalravo names hold 2131231557 to 2131231559, between
     * credit_card_error at 2131231556 and delivery at 2131231560.
     */
    public static final int uikit_illustration_badge_jalravo = 2131231557;
    public static final int uikit_illustration_badge_jalravo_award_restaurant = 2131231558;
    public static final int uikit_illustration_badge_jalravo_choice = 2131231559;
    public static final int uikit_illustration_badge_delivery = 2131231560;
    public static final int uikit_illustration_badge_delivery_right_to_left = 2131231561;
    public static final int uikit_illustration_badge_desktop = 2131231562;
    public static final int uikit_illustration_badge_desktop_error = 2131231563;
    public static final int uikit_illustration_badge_diversity = 2131231564;
    public static final int uikit_illustration_badge_documentation = 2131231565;
    public static final int uikit_illustration_badge_download = 2131231566;
    public static final int uikit_illustration_badge_exclusive_offers = 2131231567;
    public static final int uikit_illustration_badge_face_happy = 2131231568;
    public static final int uikit_illustration_badge_face_mask = 2131231569;
    public static final int uikit_illustration_badge_favorites = 2131231570;
    public static final int uikit_illustration_badge_favorites_2 = 2131231571;
    public static final int uikit_illustration_badge_favorites_empty = 2131231572;
    public static final int uikit_illustration_badge_fistbump = 2131231573;
    public static final int uikit_illustration_badge_fix = 2131231574;
    public static final int uikit_illustration_badge_flash_deal = 2131231575;
    public static final int uikit_illustration_badge_free_food = 2131231576;
    public static final int uikit_illustration_badge_fresh = 2131231577;
    public static final int uikit_illustration_badge_gears = 2131231578;
    public static final int uikit_illustration_badge_glove_prep_food = 2131231579;
    public static final int uikit_illustration_badge_glove_serve_food = 2131231580;
    public static final int uikit_illustration_badge_glove_serve_food_2 = 2131231581;
    public static final int uikit_illustration_badge_great_idea = 2131231582;
    public static final int uikit_illustration_badge_grocery = 2131231583;
    public static final int uikit_illustration_badge_group_1 = 2131231584;
    public static final int uikit_illustration_badge_group_2 = 2131231585;
    public static final int uikit_illustration_badge_group_3 = 2131231586;
    public static final int uikit_illustration_badge_growing_company = 2131231587;
    public static final int uikit_illustration_badge_growing_company_right_to_left = 2131231588;
    public static final int uikit_illustration_badge_hamburger = 2131231589;
    /**
     * The four hand_device names take 2131231590 to 2131231593. The two accessibility forms come
     * before _off and _on.
     */
    public static final int uikit_illustration_badge_hand_device_accessibility_1 = 2131231590;
    public static final int uikit_illustration_badge_hand_device_accessibility_2 = 2131231591;
    public static final int uikit_illustration_badge_hand_device_off = 2131231592;
    public static final int uikit_illustration_badge_hand_device_on = 2131231593;
    public static final int uikit_illustration_badge_hand_sanitizer = 2131231594;
    public static final int uikit_illustration_badge_hand_sanitizer_2 = 2131231595;
    public static final int uikit_illustration_badge_handshake = 2131231596;
    public static final int uikit_illustration_badge_infinity_symbol = 2131231597;
    public static final int uikit_illustration_badge_key_api = 2131231598;
    public static final int uikit_illustration_badge_key_plus = 2131231599;
    public static final int uikit_illustration_badge_kitchen = 2131231600;
    public static final int uikit_illustration_badge_laptop = 2131231601;
    public static final int uikit_illustration_badge_location_extra_choices = 2131231602;
    public static final int uikit_illustration_badge_location_favourite = 2131231603;
    public static final int uikit_illustration_badge_location_unknown = 2131231604;
    public static final int uikit_illustration_badge_loyalty_card_left_to_right = 2131231605;
    public static final int uikit_illustration_badge_loyalty_card_right_to_left = 2131231606;
    public static final int uikit_illustration_badge_lunch = 2131231607;
    public static final int uikit_illustration_badge_magic = 2131231608;
    public static final int uikit_illustration_badge_mail_1 = 2131231609;
    public static final int uikit_illustration_badge_mail_2 = 2131231610;
    public static final int uikit_illustration_badge_map = 2131231611;
    public static final int uikit_illustration_badge_mastercard = 2131231612;
    public static final int uikit_illustration_badge_medicine = 2131231613;
    public static final int uikit_illustration_badge_megaphone = 2131231614;
    public static final int uikit_illustration_badge_menu = 2131231615;
    public static final int uikit_illustration_badge_mix_match = 2131231616;
    /**
     * The sixteen uikit_illustration_badge_mobile_ names take 2131231617 to 2131231632.
     */
    public static final int uikit_illustration_badge_mobile_connection_error = 2131231617;
    public static final int uikit_illustration_badge_mobile_download = 2131231618;
    public static final int uikit_illustration_badge_mobile_download_hand = 2131231619;
    public static final int uikit_illustration_badge_mobile_download_table_number = 2131231620;
    public static final int uikit_illustration_badge_mobile_error = 2131231621;
    public static final int uikit_illustration_badge_mobile_exclamation = 2131231622;
    public static final int uikit_illustration_badge_mobile_exclamation_2 = 2131231623;
    public static final int uikit_illustration_badge_mobile_exclamation_3 = 2131231624;
    public static final int uikit_illustration_badge_mobile_exclamation_4 = 2131231625;
    public static final int uikit_illustration_badge_mobile_hand = 2131231626;
    public static final int uikit_illustration_badge_mobile_location = 2131231627;
    public static final int uikit_illustration_badge_mobile_location_error = 2131231628;
    public static final int uikit_illustration_badge_mobile_microphone = 2131231629;
    public static final int uikit_illustration_badge_mobile_microphone_error = 2131231630;
    public static final int uikit_illustration_badge_mobile_notification = 2131231631;
    public static final int uikit_illustration_badge_mobile_share = 2131231632;
    public static final int uikit_illustration_badge_no_activity = 2131231633;
    public static final int uikit_illustration_badge_no_min_spend = 2131231634;
    public static final int uikit_illustration_badge_not_available = 2131231635;
    public static final int uikit_illustration_badge_offers = 2131231636;
    public static final int uikit_illustration_badge_order_history = 2131231637;
    public static final int uikit_illustration_badge_order_more = 2131231638;
    public static final int uikit_illustration_badge_party_popper = 2131231639;
    public static final int uikit_illustration_badge_person = 2131231640;
    /**
     * The seven person_face_mask names take 2131231641 to 2131231647. The _2_1 form at 2131231643
     * follows the _2 form at 2131231642 directly.
     */
    public static final int uikit_illustration_badge_person_face_mask = 2131231641;
    public static final int uikit_illustration_badge_person_face_mask_2 = 2131231642;
    public static final int uikit_illustration_badge_person_face_mask_2_1 = 2131231643;
    public static final int uikit_illustration_badge_person_face_mask_goggles = 2131231644;
    public static final int uikit_illustration_badge_person_face_mask_goggles_2 = 2131231645;
    public static final int uikit_illustration_badge_person_face_mask_shield = 2131231646;
    public static final int uikit_illustration_badge_person_face_mask_shield_2 = 2131231647;
    public static final int uikit_illustration_badge_personal_growth = 2131231648;
    public static final int uikit_illustration_badge_pie = 2131231649;
    public static final int uikit_illustration_badge_plant = 2131231650;
    public static final int uikit_illustration_badge_plate_empty = 2131231651;
    public static final int uikit_illustration_badge_plate_mobile = 2131231652;
    public static final int uikit_illustration_badge_plate_mobile_2 = 2131231653;
    public static final int uikit_illustration_badge_plug = 2131231654;
    /**
     * The seventeen uikit_illustration_badge_plus_ names run from 2131231655 to 2131231671.
     */
    public static final int uikit_illustration_badge_plus_exclusive_offers = 2131231655;
    public static final int uikit_illustration_badge_plus_extra_choices = 2131231656;
    public static final int uikit_illustration_badge_plus_for_group_cons = 2131231657;
    public static final int uikit_illustration_badge_plus_for_group_cons_hksg_dark = 2131231658;
    public static final int uikit_illustration_badge_plus_for_group_cons_hksg_light = 2131231659;
    public static final int uikit_illustration_badge_plus_for_group_cons_light = 2131231660;
    public static final int uikit_illustration_badge_plus_for_group_lib = 2131231661;
    public static final int uikit_illustration_badge_plus_for_group_lib_light = 2131231662;
    public static final int uikit_illustration_badge_plus_for_one = 2131231663;
    public static final int uikit_illustration_badge_plus_for_one_light = 2131231664;
    public static final int uikit_illustration_badge_plus_free_delivery = 2131231665;
    public static final int uikit_illustration_badge_plus_mix_match = 2131231666;
    public static final int uikit_illustration_badge_plus_no_min_spend = 2131231667;
    public static final int uikit_illustration_badge_plus_priority_delivery = 2131231668;
    public static final int uikit_illustration_badge_plus_rewards = 2131231669;
    public static final int uikit_illustration_badge_plus_watch_this_space = 2131231670;
    public static final int uikit_illustration_badge_plus_welcome = 2131231671;
    public static final int uikit_illustration_badge_point_of_sale = 2131231672;
    public static final int uikit_illustration_badge_priority_delivery = 2131231673;
    public static final int uikit_illustration_badge_problem_1 = 2131231674;
    public static final int uikit_illustration_badge_problem_2 = 2131231675;
    public static final int uikit_illustration_badge_receipt_roll = 2131231676;
    public static final int uikit_illustration_badge_recyclable_packaging = 2131231677;
    /**
     * The four rewards_card names alternate between a base form and its _right_to_left form:
     * 2131231678 and 2131231679 for payg, and 2131231680 and 2131231681 for plus.
     */
    public static final int uikit_illustration_badge_rewards_card_payg = 2131231678;
    public static final int uikit_illustration_badge_rewards_card_payg_right_to_left = 2131231679;
    public static final int uikit_illustration_badge_rewards_card_plus = 2131231680;
    public static final int uikit_illustration_badge_rewards_card_plus_right_to_left = 2131231681;
    public static final int uikit_illustration_badge_rewards_payg = 2131231682;
    public static final int uikit_illustration_badge_rewards_plus = 2131231683;
    /**
     * The 31 uikit_illustration_badge_rider_ names take 2131231684 to 2131231714. A _right_to_left
     * form is not always next to its base: rider_bicycle is 2131231684 but
     * rider_bicycle_right_to_left is 2131231687, after the two _basic forms.
     */
    public static final int uikit_illustration_badge_rider_bicycle = 2131231684;
    public static final int uikit_illustration_badge_rider_bicycle_basic = 2131231685;
    public static final int uikit_illustration_badge_rider_bicycle_basic_right_to_left = 2131231686;
    public static final int uikit_illustration_badge_rider_bicycle_right_to_left = 2131231687;
    public static final int uikit_illustration_badge_rider_bicycle_simplified = 2131231688;
    public static final int uikit_illustration_badge_rider_bicycle_simplified_right_to_left = 2131231689;
    public static final int uikit_illustration_badge_rider_car = 2131231690;
    public static final int uikit_illustration_badge_rider_car_right_to_left = 2131231691;
    public static final int uikit_illustration_badge_rider_error = 2131231692;
    public static final int uikit_illustration_badge_rider_error_right_to_left = 2131231693;
    public static final int uikit_illustration_badge_rider_kit = 2131231694;
    public static final int uikit_illustration_badge_rider_moped = 2131231695;
    public static final int uikit_illustration_badge_rider_moped_basic = 2131231696;
    public static final int uikit_illustration_badge_rider_moped_basic_right_to_left = 2131231697;
    public static final int uikit_illustration_badge_rider_moped_right_to_left = 2131231698;
    public static final int uikit_illustration_badge_rider_motorcycle = 2131231699;
    public static final int uikit_illustration_badge_rider_motorcycle_basic = 2131231700;
    public static final int uikit_illustration_badge_rider_motorcycle_basic_right_to_left = 2131231701;
    public static final int uikit_illustration_badge_rider_motorcycle_right_to_left = 2131231702;
    /**
     * The scooter group repeats the bicycle pattern with base, basic, basic right-to-left and
     * right-to-left at 2131231703 to 2131231706.
     */
    public static final int uikit_illustration_badge_rider_scooter = 2131231703;
    public static final int uikit_illustration_badge_rider_scooter_basic = 2131231704;
    public static final int uikit_illustration_badge_rider_scooter_basic_right_to_left = 2131231705;
    public static final int uikit_illustration_badge_rider_scooter_right_to_left = 2131231706;
    public static final int uikit_illustration_badge_rider_sidecar = 2131231707;
    public static final int uikit_illustration_badge_rider_sidecar_right_to_left = 2131231708;
    public static final int uikit_illustration_badge_rider_surge = 2131231709;
    public static final int uikit_illustration_badge_rider_surge_right_to_left = 2131231710;
    public static final int uikit_illustration_badge_rider_tandem = 2131231711;
    public static final int uikit_illustration_badge_rider_tandem_right_to_left = 2131231712;
    public static final int uikit_illustration_badge_rider_walking = 2131231713;
    public static final int uikit_illustration_badge_rider_walking_right_to_left = 2131231714;
    /**
     * uikit_illustration_badge_rocket, at 2131231715, is one above rider_walking_right_to_left.
     * The remaining names continue one apart to the end.
     */
    public static final int uikit_illustration_badge_rocket = 2131231715;
    public static final int uikit_illustration_badge_shopping_basket = 2131231716;
    public static final int uikit_illustration_badge_shopping_basket_empty = 2131231717;
    public static final int uikit_illustration_badge_shopping_basket_reload = 2131231718;
    public static final int uikit_illustration_badge_solve_problems = 2131231719;
    public static final int uikit_illustration_badge_stars = 2131231720;
    public static final int uikit_illustration_badge_stopwatch = 2131231721;
    public static final int uikit_illustration_badge_store_front = 2131231722;
    public static final int uikit_illustration_badge_submit = 2131231723;
    public static final int uikit_illustration_badge_success = 2131231724;
    public static final int uikit_illustration_badge_support = 2131231725;
    public static final int uikit_illustration_badge_support_2 = 2131231726;
    public static final int uikit_illustration_badge_tapping_device = 2131231727;
    public static final int uikit_illustration_badge_thumbs_up = 2131231728;
    public static final int uikit_illustration_badge_thumbs_up_watch = 2131231729;
    public static final int uikit_illustration_badge_tools = 2131231730;
    public static final int uikit_illustration_badge_vault = 2131231731;
    public static final int uikit_illustration_badge_waiter_customer = 2131231732;
    public static final int uikit_illustration_badge_waiter_customer_2 = 2131231733;
    public static final int uikit_illustration_badge_webhook = 2131231734;
    /**
     * uikit_illustration_badge_webpage, at 2131231735, is the last field and so the highest value
     * in the class. A name added after it would need a larger value to keep the rising order.
     */
    public static final int uikit_illustration_badge_webpage = 2131231735;

    /**
     * The empty private constructor exists only so no instance can be made outside this class.
     * Nothing in the class calls it.
     */
    private R$drawable() {
    }
}
