/*
 * Holds int resource identifiers for drawables, one public static final constant per drawable
 * name, for code that must hand a drawable ID to Android APIs such as ContextCompat.getDrawable or
 * ImageView.setImageResource. Nothing is computed here: callers read a field and pass its number
 * on, and the platform resolves that number against the drawables packaged with the app. A number
 * that names no drawable there makes lookups such as Resources.getDrawable throw
 * Resources.NotFoundException. Names run in byte-wise alphabetical order and values rise strictly
 * with them, so no two constants share an ID.
 */
package zendesk.classic.messaging;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; it
 * serves only as a namespace for the static fields below.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it. Changing a number here without recompiling those readers leaves them using the old ID;
     * for example, a caller compiled against abc_ab_share_pack_mtrl_alpha carries 2131230766 in
     * its own bytecode, not a reference to this field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230766;
    public static final int abc_action_bar_item_background_material = 2131230767;
    public static final int abc_btn_borderless_material = 2131230768;
    public static final int abc_btn_check_material = 2131230769;
    public static final int abc_btn_check_material_anim = 2131230770;
    /**
     * Within this run each name is exactly one higher than the one before:
     * abc_btn_check_material_anim is 2131230770 and abc_btn_check_to_on_mtrl_000 is 2131230771.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230771;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230772;
    public static final int abc_btn_colored_material = 2131230773;
    public static final int abc_btn_default_mtrl_shape = 2131230774;
    public static final int abc_btn_radio_material = 2131230775;
    public static final int abc_btn_radio_material_anim = 2131230776;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230779;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230780;
    public static final int abc_cab_background_internal_bg = 2131230781;
    public static final int abc_cab_background_top_material = 2131230782;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230783;
    public static final int abc_control_background_material = 2131230784;
    public static final int abc_dialog_material_background = 2131230785;
    public static final int abc_edit_text_material = 2131230786;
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
    public static final int abc_item_background_holo_dark = 2131230800;
    public static final int abc_item_background_holo_light = 2131230801;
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

    /**
     * abc_switch_thumb_material at 2131230831 is still larger than
     * abc_spinner_textfield_background_material at 2131230828, keeping the rule that a later name
     * always has a larger value.
     */
    public static final int abc_switch_thumb_material = 2131230831;
    public static final int abc_switch_track_mtrl_alpha = 2131230832;
    public static final int abc_tab_indicator_material = 2131230833;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230834;
    public static final int abc_text_cursor_material = 2131230835;

    /**
     * The ordering is byte-wise, so abc_text_cursor_material sorts before
     * abc_textfield_activated_mtrl_alpha because an underscore has a lower character code than the
     * letter f.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230839;
    public static final int abc_textfield_default_mtrl_alpha = 2131230840;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230841;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230842;
    public static final int abc_textfield_search_material = 2131230843;
    public static final int abc_vector_test = 2131230844;

    /**
     * avd_hide_password and avd_show_password hold separate IDs, 2131230848 and 2131230849. Code
     * that switches between them must pick the field for each state; passing one where the other
     * is meant still resolves without error, just to the other drawable.
     */
    public static final int avd_hide_password = 2131230848;
    public static final int avd_show_password = 2131230849;
    /**
     * The belvedere_ constants form one unbroken run from 2131230857 to 2131230870: fourteen names
     * for fourteen values, each step exactly one.
     */
    public static final int belvedere_fam_icon_add = 2131230857;
    public static final int belvedere_fam_icon_add_file = 2131230858;
    public static final int belvedere_fam_icon_close = 2131230859;
    public static final int belvedere_fam_icon_send = 2131230860;
    public static final int belvedere_ic_camera = 2131230861;
    public static final int belvedere_ic_camera_black = 2131230862;
    public static final int belvedere_ic_check_bg = 2131230863;
    public static final int belvedere_ic_check_circle = 2131230864;
    public static final int belvedere_ic_close = 2131230865;
    public static final int belvedere_ic_collections = 2131230866;
    public static final int belvedere_ic_file = 2131230867;
    public static final int belvedere_ic_image = 2131230868;
    public static final int belvedere_round_corner_background = 2131230869;
    public static final int belvedere_toolbar_shadow = 2131230870;

    /**
     * Each btn_ resting-state name and its _animation name carries its own ID. For example,
     * btn_checkbox_checked_mtrl is 2131230887 and btn_checkbox_checked_to_unchecked_mtrl_animation
     * is 2131230888, so the two cannot stand in for each other.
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
     * The design_ names run from 2131230961 to 2131230965 in steps of one, following the same
     * name-then-value order as every other group.
     */
    public static final int design_fab_background = 2131230961;
    public static final int design_ic_visibility = 2131230962;
    public static final int design_ic_visibility_off = 2131230963;
    public static final int design_password_eye = 2131230964;
    public static final int design_snackbar_background = 2131230965;
    /**
     * Values can jump between neighbours, from 2131231020 to 2131231031 to 2131231041, so no ID
     * can be derived from another by adding an offset. For example, ic_clock_black_24dp plus one
     * gives 2131231021, which no constant in this class holds.
     */
    public static final int ic_clock_black_24dp = 2131231020;
    public static final int ic_keyboard_black_24dp = 2131231031;
    public static final int ic_mtrl_checked_circle = 2131231041;
    public static final int ic_mtrl_chip_checked_black = 2131231042;
    public static final int ic_mtrl_chip_checked_circle = 2131231043;
    public static final int ic_mtrl_chip_close_circle = 2131231044;
    /**
     * The ten material_ names map to the ten consecutive values 2131231093 through 2131231102.
     */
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
     * Although mtrl_ and material_ share leading letters, mtrl_ sorts later byte-wise, so every
     * mtrl_ value is larger than every material_ value.
     */
    public static final int mtrl_dialog_background = 2131231158;
    public static final int mtrl_dropdown_arrow = 2131231159;
    public static final int mtrl_ic_arrow_drop_down = 2131231160;
    public static final int mtrl_ic_arrow_drop_up = 2131231161;
    public static final int mtrl_ic_cancel = 2131231162;

    public static final int mtrl_ic_error = 2131231166;
    public static final int mtrl_navigation_bar_item_background = 2131231168;
    public static final int mtrl_popupmenu_background = 2131231169;

    public static final int mtrl_tabs_default_indicator = 2131231183;
    /**
     * navigation_empty_icon, at 2131231184, sits between the mtrl_ and notification_ groups in
     * both name order and value order.
     */
    public static final int navigation_empty_icon = 2131231184;
    /**
     * Names that share a longer prefix stay grouped: notification_bg_low_normal (2131231188) comes
     * before notification_bg_normal (2131231190) because "low" sorts before "normal".
     */
    public static final int notification_action_background = 2131231185;
    public static final int notification_bg = 2131231186;
    public static final int notification_bg_low = 2131231187;
    public static final int notification_bg_low_normal = 2131231188;
    public static final int notification_bg_low_pressed = 2131231189;
    public static final int notification_bg_normal = 2131231190;
    public static final int notification_bg_normal_pressed = 2131231191;
    public static final int notification_icon_background = 2131231192;

    public static final int notification_template_icon_bg = 2131231194;
    public static final int notification_template_icon_low_bg = 2131231195;
    public static final int notification_tile_bg = 2131231196;
    /**
     * notify_panel_notification_icon_bg sorts after every notification_ name, since notify_
     * differs at its sixth character and y comes after i.
     */
    public static final int notify_panel_notification_icon_bg = 2131231197;
    /**
     * tooltip_frame_dark and tooltip_frame_light are adjacent IDs, 2131231326 and 2131231327, in
     * the same name-then-value order.
     */
    public static final int tooltip_frame_dark = 2131231326;
    public static final int tooltip_frame_light = 2131231327;
    /**
     * The zui_ constants form one unbroken run of thirty-one names, from 2131231778 to 2131231808,
     * each one higher than the last.
     */
    public static final int zui_avatar_bot_default = 2131231778;
    public static final int zui_avd_typing_indicator = 2131231779;
    public static final int zui_background_agent_cell = 2131231780;
    public static final int zui_background_attachments_indicator_counter = 2131231781;
    public static final int zui_background_cell_errored = 2131231782;
    public static final int zui_background_cell_file = 2131231783;
    public static final int zui_background_cell_options_content = 2131231784;
    public static final int zui_background_cell_options_footer = 2131231785;
    public static final int zui_background_composer_disabled = 2131231786;
    public static final int zui_background_composer_inactive = 2131231787;
    public static final int zui_background_composer_pressed = 2131231788;
    public static final int zui_background_composer_selected = 2131231789;
    public static final int zui_background_end_user_cell = 2131231790;
    public static final int zui_background_progressbar = 2131231791;
    public static final int zui_background_response_option = 2131231792;
    public static final int zui_background_response_option_selected = 2131231793;
    public static final int zui_background_supplementary_label = 2131231794;
    public static final int zui_background_typing_indicator_dot = 2131231795;
    /**
     * zui_cell_option_background follows every zui_background_ name, even though it shares the
     * words "cell" and "option" with zui_background_cell_options_content, because ordering goes by
     * the whole name.
     */
    public static final int zui_cell_option_background = 2131231796;
    public static final int zui_composer = 2131231797;
    public static final int zui_ic_article = 2131231798;
    public static final int zui_ic_attach_file = 2131231799;
    public static final int zui_ic_back = 2131231800;
    public static final int zui_ic_default_avatar_16 = 2131231801;
    public static final int zui_ic_insert_drive_file = 2131231802;
    public static final int zui_ic_send = 2131231803;
    /**
     * The three status constants are distinct ints, 2131231804, 2131231805 and 2131231806. Code
     * that chooses one from a message state must map each state to its own field, since their
     * values carry no meaning beyond name order.
     */
    public static final int zui_ic_status_fail = 2131231804;
    public static final int zui_ic_status_pending = 2131231805;
    public static final int zui_ic_status_sent = 2131231806;
    public static final int zui_shadow_toolbar = 2131231807;
    public static final int zui_view_stacked_response_options_divider = 2131231808;

    /**
     * Declaring this constructor stops Java from supplying a public default one, which keeps the
     * class from being instantiated from outside.
     */
    private R$drawable() {
    }
}
