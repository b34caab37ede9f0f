/*
 * Maps each name to one fixed int identifier, with one public static final int field per name and
 * nothing else. The values rise in the order the fields are declared, from ALT at 2131361792 up to
 * zuia_bottom_sheet_container at 2131363742. So every value is positive and well below
 * Integer.MAX_VALUE, which is 2147483647. Each field is a compile-time constant, so any class that
 * reads one has the number copied in when that class is compiled. A changed value here therefore
 * reaches other classes only after they are compiled again. The class holds no state and needs no
 * order of calls.
 */
package com.jalravo.driverapp;

/**
 * Holds only constants, read as R$id.name. Being final, and having only the private constructor at
 * its end, it can be neither subclassed nor instantiated. Names mostly follow a case-sensitive
 * character order, in which capitals, digits and underscores sort by code point. That is why the
 * capitalised names come first and why a camelCase name can sit ahead of a similar snake_case one.
 * An id can't be computed from a name or from its place in a numbered series, so each lookup must
 * name its field.
 */
public final class R$id {
  /**
   * The smallest value in the class. The capitalised block from here through TOP_START covers
   * 2131361792 to 2131361806 in steps of one, and every lower-case name comes after it.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  /**
   * This sits among the capitalised names, not with the lower-case g names, because its first
   * letter is a capital. So it takes 2131361797, between CTRL and META, far from names such as
   * gone at 2131362545.
   */
  public static final int GifImageView = 2131361797;

  public static final int META = 2131361798;

  public static final int NO_DEBUG = 2131361799;

  public static final int SHIFT = 2131361800;

  public static final int SHOW_ALL = 2131361801;

  public static final int SHOW_PATH = 2131361802;

  public static final int SHOW_PROGRESS = 2131361803;

  public static final int SYM = 2131361804;

  public static final int TOP_END = 2131361805;

  public static final int TOP_START = 2131361806;

  /**
   * The first lower-case name, at 2131361807, one past TOP_START at 2131361806. From here the
   * order runs by lower-case spelling.
   */
  public static final int accelerate = 2131361807;

  public static final int acceptance_rate_bottom_barrier = 2131361808;

  public static final int acceptance_rate_bottom_divider = 2131361809;

  public static final int acceptance_rate_components_bg = 2131361810;

  public static final int acceptance_rate_components_stat_label_1 = 2131361811;

  public static final int acceptance_rate_components_stat_label_2 = 2131361812;

  public static final int acceptance_rate_components_stat_label_3 = 2131361813;

  public static final int acceptance_rate_components_stat_value_1 = 2131361814;

  public static final int acceptance_rate_components_stat_value_2 = 2131361815;

  public static final int acceptance_rate_components_stat_value_3 = 2131361816;

  public static final int acceptance_rate_divide_components = 2131361817;

  public static final int acceptance_rate_divide_stats_1 = 2131361818;

  public static final int acceptance_rate_divide_stats_2 = 2131361819;

  public static final int acceptance_rate_icon = 2131361820;

  public static final int acceptance_rate_image = 2131361821;

  public static final int acceptance_rate_message = 2131361822;

  public static final int acceptance_rate_title = 2131361823;

  public static final int acceptance_rate_top_divider_bottom = 2131361824;

  public static final int acceptance_rate_top_divider_mid = 2131361825;

  public static final int accessibility_action_clickable_span = 2131361826;

  /**
   * The thirty-two actions numbered 0 to 31 are ordered as text, not by number, so their ids can't
   * be found as a base plus an index. Worked example: this field's 2131361827 plus 2 gives
   * 2131361829, which is accessibility_custom_action_10 and not _2.
   */
  public static final int accessibility_custom_action_0 = 2131361827;

  public static final int accessibility_custom_action_1 = 2131361828;

  /**
   * Follows _1 at 2131361828 directly, because "10" sorts before "2" as text. _11 through _19 then
   * fill 2131361830 to 2131361838.
   */
  public static final int accessibility_custom_action_10 = 2131361829;

  public static final int accessibility_custom_action_11 = 2131361830;

  public static final int accessibility_custom_action_12 = 2131361831;

  public static final int accessibility_custom_action_13 = 2131361832;

  public static final int accessibility_custom_action_14 = 2131361833;

  public static final int accessibility_custom_action_15 = 2131361834;

  public static final int accessibility_custom_action_16 = 2131361835;

  public static final int accessibility_custom_action_17 = 2131361836;

  public static final int accessibility_custom_action_18 = 2131361837;

  public static final int accessibility_custom_action_19 = 2131361838;

  /**
   * Reached only after all of _10 to _19, which is why it is 2131361839 and not 2131361829. _20 to
   * _29 come next, then _3 at 2131361850, then _30 and _31.
   */
  public static final int accessibility_custom_action_2 = 2131361839;

  public static final int accessibility_custom_action_20 = 2131361840;

  public static final int accessibility_custom_action_21 = 2131361841;

  public static final int accessibility_custom_action_22 = 2131361842;

  public static final int accessibility_custom_action_23 = 2131361843;

  public static final int accessibility_custom_action_24 = 2131361844;

  public static final int accessibility_custom_action_25 = 2131361845;

  public static final int accessibility_custom_action_26 = 2131361846;

  public static final int accessibility_custom_action_27 = 2131361847;

  public static final int accessibility_custom_action_28 = 2131361848;

  public static final int accessibility_custom_action_29 = 2131361849;

  /**
   * 2131361850, eleven past _2, with _20 to _29 in between. _4 to _9 then run from 2131361853 to
   * 2131361858.
   */
  public static final int accessibility_custom_action_3 = 2131361850;

  public static final int accessibility_custom_action_30 = 2131361851;

  public static final int accessibility_custom_action_31 = 2131361852;

  public static final int accessibility_custom_action_4 = 2131361853;

  public static final int accessibility_custom_action_5 = 2131361854;

  public static final int accessibility_custom_action_6 = 2131361855;

  public static final int accessibility_custom_action_7 = 2131361856;

  public static final int accessibility_custom_action_8 = 2131361857;

  public static final int accessibility_custom_action_9 = 2131361858;

  public static final int acknowledgements_bottom_divisor = 2131361859;

  /**
   * The digit in this name sorts before the capital in actionDown, so this takes 2131361861 ahead
   * of it.
   */
  public static final int action0 = 2131361861;

  /**
   * A capital letter sorts before an underscore, so actionDown, actionDownUp and actionUp
   * (2131361862 to 2131361864) all come before action_bar at 2131361865.
   */
  public static final int actionDown = 2131361862;

  public static final int actionDownUp = 2131361863;

  public static final int actionUp = 2131361864;

  public static final int action_bar = 2131361865;

  public static final int action_bar_activity_content = 2131361866;

  public static final int action_bar_container = 2131361867;

  public static final int action_bar_root = 2131361868;

  public static final int action_bar_spinner = 2131361869;

  public static final int action_bar_subtitle = 2131361870;

  public static final int action_bar_title = 2131361871;

  public static final int action_button = 2131361872;

  public static final int action_container = 2131361873;

  public static final int action_context_bar = 2131361874;

  public static final int action_divider = 2131361875;

  public static final int action_image = 2131361876;

  public static final int action_large = 2131361877;

  public static final int action_menu_divider = 2131361878;

  public static final int action_menu_presenter = 2131361879;

  public static final int action_mode_bar = 2131361880;

  public static final int action_mode_bar_stub = 2131361881;

  public static final int action_mode_close_button = 2131361882;

  public static final int action_note = 2131361883;

  public static final int action_search = 2131361884;

  public static final int action_settings = 2131361885;

  public static final int action_text = 2131361886;

  public static final int actions = 2131361887;

  public static final int actions_divider = 2131361888;

  public static final int activity_chooser_view_content = 2131361889;

  public static final int activity_request = 2131361890;

  public static final int activity_request_appbar = 2131361891;

  public static final int activity_request_compat_toolbar_shadow = 2131361892;

  public static final int activity_request_conversation = 2131361893;

  public static final int activity_request_conversation_disabled = 2131361894;

  public static final int activity_request_loading = 2131361895;

  public static final int activity_request_message_composer = 2131361896;

  public static final int activity_request_progressbar = 2131361897;

  public static final int activity_request_recycler_view = 2131361898;

  public static final int activity_request_root = 2131361899;

  public static final int activity_request_toolbar = 2131361900;

  public static final int activity_request_toolbar_avatar_holder = 2131361901;

  public static final int activity_request_toolbar_container = 2131361902;

  public static final int activity_request_toolbar_custom_sub_title = 2131361903;

  public static final int activity_request_toolbar_custom_title = 2131361904;

  public static final int activity_verify_age_alternative = 2131361905;

  public static final int add = 2131361906;

  public static final int add_comment_button = 2131361907;

  public static final int adjust_height = 2131361908;

  public static final int adjust_width = 2131361909;

  public static final int agent_name = 2131361910;

  public static final int alertTitle = 2131361911;

  public static final int alert_sent_divider = 2131361912;

  public static final int alert_sent_group = 2131361913;

  public static final int alert_sent_icon = 2131361914;

  public static final int alert_sent_subtitle = 2131361915;

  public static final int alert_sent_title = 2131361916;

  public static final int aligned = 2131361917;

  public static final int all = 2131361918;

  public static final int allStates = 2131361919;

  public static final int already_booked = 2131361920;

  public static final int always = 2131361921;

  public static final int amount = 2131361922;

  public static final int amu_text = 2131361923;

  public static final int android_xml_button = 2131361924;

  public static final int androidx_compose_ui_view_composition_context = 2131361925;

  public static final int androidx_window_activity_scope = 2131361926;

  public static final int animateToEnd = 2131361927;

  public static final int animateToStart = 2131361928;

  public static final int antiClockwise = 2131361929;

  public static final int anticipate = 2131361930;

  /**
   * Comes before appbar (2131361932) because the capital C in the third letter sorts before the
   * lower-case b. Code that reaches for one of these two by spelling must match the case exactly.
   */
  public static final int appCompatButton = 2131361931;

  public static final int appbar = 2131361932;

  public static final int arc = 2131361933;

  public static final int arrow = 2131361934;

  public static final int arrowIcon = 2131361935;

  public static final int article_attachment_row_filename_text = 2131361936;

  public static final int article_attachment_row_filesize_text = 2131361937;

  public static final int article_title = 2131361938;

  public static final int article_voting_container = 2131361939;

  public static final int asConfigured = 2131361940;

  public static final int assignment_timeout_indicator = 2131361941;

  public static final int assignment_timeout_indicator_shadow = 2131361942;

  public static final int async = 2131361943;

  public static final int attach_button = 2131361944;

  public static final int attachment_document = 2131361945;

  public static final int attachment_icon = 2131361946;

  public static final int attachment_image_container = 2131361947;

  public static final int attachment_name = 2131361948;

  public static final int attachment_progress = 2131361949;

  public static final int attachment_size = 2131361950;

  public static final int attachment_thumbnail = 2131361951;

  public static final int attachments_indicator_bottom_border = 2131361952;

  public static final int attachments_indicator_counter = 2131361953;

  public static final int attachments_indicator_icon = 2131361954;

  public static final int auto = 2131361955;

  public static final int autoComplete = 2131361956;

  public static final int autoCompleteToEnd = 2131361957;

  public static final int autoCompleteToStart = 2131361958;

  public static final int avatar_icon = 2131361959;

  public static final int avcCaptureToolbar = 2131361960;

  public static final int avcHostLoadingView = 2131361961;

  public static final int background_switch = 2131361963;

  public static final int badge = 2131361964;

  public static final int banner_bottom = 2131361965;

  public static final int banner_button = 2131361966;

  public static final int banner_content = 2131361967;

  public static final int banner_cta = 2131361968;

  public static final int banner_cta_icon = 2131361969;

  public static final int banner_end = 2131361970;

  public static final int banner_image = 2131361971;

  public static final int banner_message = 2131361972;

  public static final int banner_start = 2131361974;

  public static final int banner_title = 2131361975;

  public static final int banner_top = 2131361976;

  public static final int banner_view_icon = 2131361977;

  public static final int banner_view_loading = 2131361978;

  public static final int banner_view_text = 2131361979;

  public static final int banner_view_title = 2131361980;

  public static final int barrier = 2131361981;

  public static final int baseline = 2131361982;

  public static final int beginOnFirstDraw = 2131361983;

  public static final int beginning = 2131361984;

  public static final int belvedere_bottom_sheet_actions_text = 2131361985;

  public static final int belvedere_bottom_sheet_message_text = 2131361986;

  public static final int belvedere_dialog_listview = 2131361987;

  public static final int belvedere_dialog_row_image = 2131361988;

  public static final int belvedere_dialog_row_text = 2131361989;

  public static final int belvedere_fam_item_documents = 2131361990;

  public static final int belvedere_fam_item_google_photos = 2131361991;

  public static final int belvedere_selectable_view_checkbox = 2131361992;

  public static final int berry = 2131361993;

  public static final int bestChoice = 2131361994;

  public static final int big = 2131361995;

  public static final int big_order_icon = 2131361996;

  public static final int big_order_text = 2131361997;

  public static final int binding_reference = 2131361998;

  public static final int blocking = 2131362000;

  public static final int body_layout = 2131362001;

  public static final int bold = 2131362002;

  public static final int booking_content = 2131362003;

  public static final int booking_overview_empty_message = 2131362004;

  public static final int booking_overview_empty_title = 2131362005;

  public static final int booking_overview_help = 2131362006;

  public static final int bottom = 2131362007;

  public static final int bottomSeparator = 2131362008;

  public static final int bottom_divider = 2131362009;

  public static final int bottom_left = 2131362010;

  public static final int bottom_panel = 2131362011;

  public static final int bottom_panel_divider = 2131362012;

  public static final int bottom_right = 2131362013;

  public static final int bottom_sheet = 2131362014;

  public static final int bottom_space = 2131362015;

  public static final int bounce = 2131362016;

  public static final int bounceBoth = 2131362017;

  public static final int bounceEnd = 2131362018;

  public static final int bounceStart = 2131362019;

  public static final int brand = 2131362020;

  public static final int braze_content_cards_swipe_container = 2131362021;

  public static final int braze_feed_swipe_container = 2131362022;

  public static final int browser_settings_container = 2131362023;

  public static final int browser_settings_toolbar = 2131362024;

  public static final int btNext = 2131362025;

  public static final int btRetry = 2131362026;

  public static final int btStartRecording = 2131362027;

  public static final int bubbleIconBackground = 2131362028;

  public static final int bubbleRoot = 2131362029;

  public static final int bubbleSubtitle = 2131362030;

  public static final int bubbleTitle = 2131362031;

  public static final int bullet = 2131362032;

  public static final int bulletTitle = 2131362033;

  public static final int buttonPanel = 2131362035;

  public static final int button_acknowledgements = 2131362036;

  public static final int button_calendar_sync = 2131362037;

  public static final int button_cancel = 2131362038;

  public static final int button_clear = 2131362039;

  public static final int button_container = 2131362040;

  public static final int button_logout = 2131362041;

  public static final int button_map_settings = 2131362042;

  public static final int button_ok = 2131362043;

  public static final int button_open_directions = 2131362044;

  public static final int button_primary = 2131362045;

  public static final int button_progress = 2131362046;

  public static final int button_secondary = 2131362047;

  public static final int button_text = 2131362048;

  public static final int cache_measures = 2131362049;

  public static final int calculator_divider = 2131362050;

  /**
   * The calculator digits run in word order, not numeric order: four at 2131362051, one at
   * 2131362052, three at 2131362057 and two at 2131362061. Other calculator names fall between
   * them, so none of them can be reached by adding an offset to another.
   */
  public static final int calculator_four = 2131362051;

  public static final int calculator_one = 2131362052;

  public static final int calculator_other_amount = 2131362053;

  public static final int calculator_panel = 2131362054;

  public static final int calculator_received = 2131362055;

  public static final int calculator_received_amount = 2131362056;

  public static final int calculator_three = 2131362057;

  public static final int calculator_title = 2131362058;

  public static final int calculator_total = 2131362059;

  public static final int calculator_total_amount = 2131362060;

  public static final int calculator_two = 2131362061;

  public static final int calendar_color = 2131362062;

  public static final int calendar_list = 2131362063;

  public static final int calendar_selected = 2131362064;

  public static final int calendar_subtitle = 2131362065;

  public static final int calendar_sync_bottom_divisor = 2131362066;

  public static final int calendar_sync_subtitle = 2131362067;

  public static final int calendar_sync_title = 2131362068;

  public static final int calendar_title = 2131362069;

  public static final int callMeasure = 2131362070;

  public static final int cameraPreview = 2131362071;

  public static final int cameraView = 2131362072;

  public static final int cameraViewCamera1 = 2131362073;

  public static final int cameraViewCameraX = 2131362074;

  public static final int cameraViewFinder = 2131362075;

  public static final int canNumberField = 2131362076;

  public static final int canTextInput = 2131362077;

  public static final int cancel_action = 2131362078;

  public static final int cancel_button = 2131362079;

  public static final int canned_message_filled = 2131362080;

  public static final int cant_reach_customer_button_check = 2131362081;

  public static final int cant_reach_customer_button_icon = 2131362082;

  public static final int cant_reach_customer_button_progress = 2131362083;

  public static final int cant_reach_customer_button_space = 2131362084;

  public static final int cant_reach_customer_button_text = 2131362085;

  public static final int cant_reach_customer_button_timer = 2131362086;

  public static final int cant_reach_customer_fragment = 2131362087;

  public static final int cant_reach_customer_top_corner_loader = 2131362088;

  public static final int captureButton = 2131362089;

  public static final int captureValidationBubble = 2131362090;

  public static final int card = 2131362091;

  public static final int cardFormat = 2131362092;

  public static final int cardView = 2131362093;

  public static final int carryVelocity = 2131362094;

  public static final int cash_on_delivery_dialog_container = 2131362095;

  public static final int category_title = 2131362096;

  public static final int center = 2131362097;

  public static final int centerCrop = 2131362098;

  public static final int centerInside = 2131362099;

  public static final int center_horizontal = 2131362100;

  public static final int center_vertical = 2131362101;

  public static final int chain = 2131362102;

  public static final int chain2 = 2131362103;

  public static final int chains = 2131362104;

  public static final int challenge = 2131362105;

  public static final int challengeContainer = 2131362106;

  public static final int challengesContainer = 2131362107;

  public static final int change_area = 2131362108;

  public static final int chat_fragment_container = 2131362109;

  public static final int chat_input = 2131362110;

  public static final int chat_log_container = 2131362111;

  public static final int chat_log_no_agents_view = 2131362112;

  public static final int chat_reply_icon = 2131362113;

  public static final int chat_send = 2131362114;

  public static final int check_age_bubble = 2131362115;

  public static final int check_age_button = 2131362116;

  public static final int check_age_button_margin = 2131362117;

  public static final int check_age_no_option = 2131362118;

  public static final int check_age_no_option_icon = 2131362119;

  public static final int check_age_no_option_subtitle = 2131362120;

  public static final int check_age_no_option_text = 2131362121;

  public static final int check_age_options_divider = 2131362122;

  public static final int check_age_profile = 2131362123;

  public static final int check_age_profile_background = 2131362124;

  public static final int check_age_question = 2131362125;

  public static final int check_age_spacer = 2131362126;

  public static final int check_age_yes_option = 2131362127;

  public static final int check_age_yes_option_icon = 2131362128;

  public static final int check_age_yes_option_subtitle = 2131362129;

  public static final int check_age_yes_option_text = 2131362130;

  public static final int check_id_date = 2131362131;

  public static final int check_id_illustration = 2131362132;

  public static final int check_id_no_id = 2131362133;

  public static final int check_id_question = 2131362134;

  public static final int check_id_question_spacer = 2131362135;

  public static final int checkbox = 2131362136;

  public static final int checkbox_last_order = 2131362137;

  public static final int checked = 2131362138;

  public static final int chronometer = 2131362139;

  public static final int circle_center = 2131362140;

  public static final int circlesContainer = 2131362141;

  public static final int clear_text = 2131362142;

  public static final int clip_horizontal = 2131362143;

  public static final int clip_vertical = 2131362144;

  public static final int clockwise = 2131362145;

  public static final int close_button = 2131362146;

  public static final int closest = 2131362147;

  public static final int cobrandImageView = 2131362148;

  public static final int code_not_working_bottom_space = 2131362149;

  public static final int code_not_working_content = 2131362150;

  public static final int code_not_working_step_one_button = 2131362151;

  public static final int code_not_working_step_one_title = 2131362152;

  public static final int code_not_working_step_two_button = 2131362153;

  public static final int code_not_working_step_two_title = 2131362154;

  public static final int code_not_working_steps_title = 2131362155;

  public static final int code_not_working_toolbar = 2131362156;

  public static final int coil_request_manager = 2131362157;

  public static final int collapseActionView = 2131362158;

  public static final int collect_cash_amount = 2131362159;

  public static final int collect_tag = 2131362160;

  public static final int column = 2131362161;

  public static final int column_reverse = 2131362162;

  /**
   * This long prefixed group runs from here to 2131362269 without a break from other names, since
   * no other prefix sorts between its members.
   */
  public static final int com_braze_captioned_image_card_domain = 2131362163;

  public static final int com_braze_captioned_image_card_image = 2131362164;

  public static final int com_braze_captioned_image_card_imageview_stub = 2131362165;

  public static final int com_braze_captioned_image_card_title_container = 2131362166;

  public static final int com_braze_captioned_image_description = 2131362167;

  public static final int com_braze_captioned_image_title = 2131362168;

  public static final int com_braze_content_cards = 2131362169;

  public static final int com_braze_content_cards_action_hint = 2131362170;

  public static final int com_braze_content_cards_captioned_image_card_image = 2131362171;

  public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362172;

  public static final int com_braze_content_cards_captioned_image_description = 2131362173;

  public static final int com_braze_content_cards_captioned_image_title = 2131362174;

  public static final int com_braze_content_cards_image_only_card_image = 2131362175;

  public static final int com_braze_content_cards_network_unavailable = 2131362176;

  public static final int com_braze_content_cards_pinned_icon = 2131362177;

  public static final int com_braze_content_cards_recycler = 2131362178;

  public static final int com_braze_content_cards_short_news_card_description = 2131362179;

  public static final int com_braze_content_cards_short_news_card_image = 2131362180;

  public static final int com_braze_content_cards_short_news_card_image_container = 2131362181;

  public static final int com_braze_content_cards_short_news_card_title = 2131362182;

  public static final int com_braze_content_cards_text_announcement_card_description = 2131362183;

  public static final int com_braze_content_cards_text_announcement_card_title = 2131362184;

  public static final int com_braze_content_cards_unread_bar = 2131362185;

  public static final int com_braze_feed = 2131362186;

  public static final int com_braze_feed_empty_feed = 2131362187;

  public static final int com_braze_feed_loading_spinner = 2131362188;

  public static final int com_braze_feed_network_error = 2131362189;

  public static final int com_braze_feed_root = 2131362190;

  public static final int com_braze_feed_transparent_full_bounds_container_view = 2131362191;

  public static final int com_braze_image_only_card_imageview_stub = 2131362192;

  public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362193;

  public static final int com_braze_inappmessage_full = 2131362194;

  public static final int com_braze_inappmessage_full_all_content_parent = 2131362195;

  public static final int com_braze_inappmessage_full_button_dual_one = 2131362196;

  public static final int com_braze_inappmessage_full_button_dual_two = 2131362197;

  public static final int com_braze_inappmessage_full_button_layout_dual = 2131362198;

  public static final int com_braze_inappmessage_full_button_layout_single = 2131362199;

  public static final int com_braze_inappmessage_full_button_single_one = 2131362200;

  public static final int com_braze_inappmessage_full_close_button = 2131362201;

  public static final int com_braze_inappmessage_full_frame = 2131362202;

  public static final int com_braze_inappmessage_full_header_text = 2131362203;

  public static final int com_braze_inappmessage_full_imageview = 2131362204;

  public static final int com_braze_inappmessage_full_message = 2131362205;

  public static final int com_braze_inappmessage_full_scrollview = 2131362206;

  public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362207;

  public static final int com_braze_inappmessage_full_text_layout = 2131362208;

  public static final int com_braze_inappmessage_html = 2131362209;

  public static final int com_braze_inappmessage_html_full = 2131362210;

  public static final int com_braze_inappmessage_html_full_webview = 2131362211;

  public static final int com_braze_inappmessage_html_webview = 2131362212;

  public static final int com_braze_inappmessage_modal = 2131362213;

  public static final int com_braze_inappmessage_modal_button_dual_one = 2131362214;

  public static final int com_braze_inappmessage_modal_button_dual_two = 2131362215;

  public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362216;

  public static final int com_braze_inappmessage_modal_button_layout_single = 2131362217;

  public static final int com_braze_inappmessage_modal_button_single_one = 2131362218;

  public static final int com_braze_inappmessage_modal_close_button = 2131362219;

  public static final int com_braze_inappmessage_modal_container = 2131362220;

  public static final int com_braze_inappmessage_modal_frame = 2131362221;

  public static final int com_braze_inappmessage_modal_graphic_bound = 2131362222;

  public static final int com_braze_inappmessage_modal_header_text = 2131362223;

  public static final int com_braze_inappmessage_modal_icon = 2131362224;

  public static final int com_braze_inappmessage_modal_image_layout = 2131362225;

  public static final int com_braze_inappmessage_modal_imageview = 2131362226;

  public static final int com_braze_inappmessage_modal_message = 2131362227;

  public static final int com_braze_inappmessage_modal_scrollview = 2131362228;

  public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362229;

  public static final int com_braze_inappmessage_modal_text_layout = 2131362230;

  public static final int com_braze_inappmessage_slideup = 2131362231;

  public static final int com_braze_inappmessage_slideup_chevron = 2131362232;

  public static final int com_braze_inappmessage_slideup_container = 2131362233;

  public static final int com_braze_inappmessage_slideup_icon = 2131362234;

  public static final int com_braze_inappmessage_slideup_image_layout = 2131362235;

  public static final int com_braze_inappmessage_slideup_imageview = 2131362236;

  public static final int com_braze_inappmessage_slideup_message = 2131362237;

  public static final int com_braze_inline_image_push_app_icon = 2131362238;

  public static final int com_braze_inline_image_push_app_name_text = 2131362239;

  public static final int com_braze_inline_image_push_content_text = 2131362240;

  public static final int com_braze_inline_image_push_header_text_divider = 2131362241;

  public static final int com_braze_inline_image_push_layout = 2131362242;

  public static final int com_braze_inline_image_push_side_image = 2131362243;

  public static final int com_braze_inline_image_push_text_area = 2131362244;

  public static final int com_braze_inline_image_push_text_area_header_layout = 2131362245;

  public static final int com_braze_inline_image_push_time_text = 2131362246;

  public static final int com_braze_inline_image_push_title_text = 2131362247;

  public static final int com_braze_inline_image_title_content_layout = 2131362248;

  public static final int com_braze_newsfeed_item_read_indicator_image_switcher = 2131362249;

  public static final int com_braze_short_news_card_description = 2131362250;

  public static final int com_braze_short_news_card_domain = 2131362251;

  public static final int com_braze_short_news_card_image = 2131362252;

  public static final int com_braze_short_news_card_imageview_stub = 2131362253;

  public static final int com_braze_short_news_card_title = 2131362254;

  public static final int com_braze_story_button_next = 2131362255;

  public static final int com_braze_story_button_previous = 2131362256;

  public static final int com_braze_story_full_layout = 2131362257;

  public static final int com_braze_story_image_view = 2131362258;

  public static final int com_braze_story_relative_layout = 2131362259;

  public static final int com_braze_story_text_view = 2131362260;

  public static final int com_braze_story_text_view_container = 2131362261;

  public static final int com_braze_story_text_view_small = 2131362262;

  public static final int com_braze_story_text_view_small_container = 2131362263;

  public static final int com_braze_stubbed_feed_image_view = 2131362264;

  public static final int com_braze_stubbed_feed_image_view_parent = 2131362265;

  public static final int com_braze_text_announcement_card_description = 2131362266;

  public static final int com_braze_text_announcement_card_domain = 2131362267;

  public static final int com_braze_text_announcement_card_title = 2131362268;

  public static final int com_braze_webview_activity_webview = 2131362269;

  public static final int comment_editor = 2131362270;

  public static final int comment_fragment_container = 2131362271;

  public static final int comment_message = 2131362272;

  public static final int companyNameTextView = 2131362273;

  public static final int compatible = 2131362274;

  public static final int component = 2131362275;

  public static final int compose_view_saveable_id_tag = 2131362276;

  public static final int compress = 2131362277;

  public static final int confetti = 2131362278;

  public static final int confetti_view = 2131362279;

  public static final int confirm_button = 2131362280;

  public static final int confirm_identity = 2131362281;

  public static final int confirm_payment_button = 2131362282;

  public static final int confirm_payment_info = 2131362283;

  public static final int confirmation = 2131362284;

  public static final int confirmationButtons = 2131362285;

  public static final int confirmationImage = 2131362286;

  public static final int constraint = 2131362287;

  public static final int consume_window_insets_tag = 2131362288;

  public static final int contact_barrier = 2131362289;

  public static final int contact_us_button = 2131362290;

  public static final int container = 2131362291;

  public static final int contentLayout = 2131362293;

  public static final int contentPanel = 2131362294;

  public static final int content_group = 2131362295;

  public static final int contiguous = 2131362296;

  public static final int continueButton = 2131362297;

  public static final int continuousVelocity = 2131362298;

  public static final int coordinator = 2131362299;

  public static final int cos = 2131362300;

  public static final int could_not_connect_error = 2131362301;

  public static final int counterclockwise = 2131362302;

  public static final int countriesList = 2131362303;

  public static final int countryIcon = 2131362304;

  public static final int countryName = 2131362305;

  public static final int countryPicker = 2131362306;

  public static final int country_popover_sheet_hint = 2131362307;

  public static final int cradle = 2131362308;

  public static final int create_passkey_settings = 2131362309;

  public static final int cross = 2131362310;

  public static final int curtain = 2131362312;

  public static final int custom = 2131362313;

  public static final int customPanel = 2131362314;

  public static final int cut = 2131362315;

  public static final int dac7_reports_row = 2131362316;

  public static final int dark = 2131362317;

  public static final int dashed_oval = 2131362318;

  public static final int date_picker_actions = 2131362319;

  public static final int decelerate = 2131362320;

  public static final int decelerateAndComplete = 2131362321;

  public static final int decor_content_parent = 2131362322;

  public static final int decorative = 2131362323;

  public static final int default_activity_button = 2131362324;

  public static final int delete_account_btn = 2131362325;

  public static final int deliver_item_age = 2131362326;

  public static final int deliver_item_modifiers = 2131362327;

  public static final int deliver_item_name = 2131362328;

  public static final int deliver_item_number = 2131362329;

  public static final int delivery_action_collect_cash_divider_top = 2131362330;

  public static final int delivery_action_divider = 2131362331;

  public static final int deltaRelative = 2131362332;

  public static final int demand_explanation_busy = 2131362333;

  public static final int demand_explanation_fee_boost = 2131362334;

  public static final int demand_explanation_moderate = 2131362335;

  public static final int demand_explanation_not_busy = 2131362336;

  /**
   * The hexagon ids are not a tidy three-by-four grid. The four "first" ones are 2131362337 to
   * 2131362340, then demand_group and the four legend header ids take 2131362341 to 2131362345,
   * and the "second" set starts at 2131362346.
   */
  public static final int demand_first_busy_hexagon = 2131362337;

  public static final int demand_first_fee_boost_hexagon = 2131362338;

  public static final int demand_first_moderate_hexagon = 2131362339;

  public static final int demand_first_not_busy_hexagon = 2131362340;

  public static final int demand_group = 2131362341;

  public static final int demand_legend_header_explanation = 2131362342;

  public static final int demand_legend_header_space_end = 2131362343;

  public static final int demand_legend_header_space_start = 2131362344;

  public static final int demand_legend_header_title = 2131362345;

  /**
   * Starts at 2131362346, nine past demand_first_busy_hexagon. The gap holds the other first-row
   * hexagons, demand_group and the legend header ids, so a row offset can't be assumed.
   */
  public static final int demand_second_busy_hexagon = 2131362346;

  public static final int demand_second_fee_boost_hexagon = 2131362347;

  public static final int demand_second_moderate_hexagon = 2131362348;

  public static final int demand_second_not_busy_hexagon = 2131362349;

  /**
   * The third row, 2131362350 to 2131362353, directly follows the second. Inside each row the
   * order is busy, fee_boost, moderate, not_busy.
   */
  public static final int demand_third_busy_hexagon = 2131362350;

  public static final int demand_third_fee_boost_hexagon = 2131362351;

  public static final int demand_third_moderate_hexagon = 2131362352;

  public static final int demand_third_not_busy_hexagon = 2131362353;

  /**
   * The four titles use the same busy, fee_boost, moderate, not_busy order at 2131362354 to
   * 2131362357, right after the last third-row hexagon.
   */
  public static final int demand_title_busy = 2131362354;

  public static final int demand_title_fee_boost = 2131362355;

  public static final int demand_title_moderate = 2131362356;

  public static final int demand_title_not_busy = 2131362357;

  public static final int departments = 2131362358;

  public static final int dependency_ordering = 2131362359;

  public static final int description = 2131362360;

  public static final int descriptionContainer = 2131362361;

  public static final int design_bottom_sheet = 2131362362;

  public static final int design_menu_item_action_area = 2131362363;

  public static final int design_menu_item_action_area_stub = 2131362364;

  public static final int design_menu_item_text = 2131362365;

  public static final int design_navigation_view = 2131362366;

  public static final int dialog_button = 2131362368;

  public static final int dialog_confirm = 2131362369;

  public static final int dialog_content = 2131362370;

  public static final int dialog_message = 2131362371;

  public static final int dialog_outside = 2131362372;

  public static final int dialog_subtitle = 2131362373;

  public static final int dialog_title = 2131362374;

  public static final int dimensions = 2131362375;

  public static final int direct = 2131362376;

  public static final int directions_map_container = 2131362377;

  public static final int disableHome = 2131362378;

  public static final int disableIntraAutoTransition = 2131362379;

  public static final int disablePostScroll = 2131362380;

  public static final int disableScroll = 2131362381;

  public static final int disclaimer_message = 2131362382;

  public static final int disjoint = 2131362383;

  public static final int dismiss_area = 2131362384;

  public static final int distance_group = 2131362385;

  public static final int divider_above_fees = 2131362387;

  public static final int divider_last_order = 2131362388;

  public static final int documentDescription = 2131362389;

  public static final int documentList = 2131362390;

  public static final int documentName = 2131362391;

  public static final int document_overlay_image = 2131362392;

  public static final int done_button = 2131362393;

  public static final int downvote_button = 2131362394;

  public static final int downvote_button_frame = 2131362395;

  public static final int dragAnticlockwise = 2131362396;

  public static final int dragClockwise = 2131362397;

  public static final int dragDown = 2131362398;

  public static final int dragEnd = 2131362399;

  public static final int dragLeft = 2131362400;

  public static final int dragRight = 2131362401;

  public static final int dragStart = 2131362402;

  public static final int dragUp = 2131362403;

  public static final int drawerLayout = 2131362404;

  public static final int drawer_indicator = 2131362405;

  public static final int dropdown_menu = 2131362406;

  public static final int dummyAccessibility = 2131362407;

  public static final int earning_session_subtitle = 2131362409;

  public static final int earning_session_title = 2131362410;

  public static final int earnings_current_summary_container = 2131362411;

  public static final int earnings_history_type = 2131362412;

  public static final int earnings_last_transactions_container = 2131362413;

  public static final int earnings_orders = 2131362414;

  public static final int earnings_orders_container = 2131362415;

  public static final int earnings_overview = 2131362416;

  public static final int earnings_overview_empty_description = 2131362417;

  public static final int earnings_overview_empty_group = 2131362418;

  public static final int earnings_overview_empty_image = 2131362419;

  public static final int earnings_overview_empty_title = 2131362420;

  public static final int earnings_previous_activity_container = 2131362421;

  public static final int earnings_statements_more_info = 2131362422;

  public static final int earnings_statements_title = 2131362423;

  public static final int earnings_summary_card = 2131362424;

  public static final int earnings_summary_card_container = 2131362425;

  public static final int earnings_summary_totals = 2131362426;

  public static final int earnings_summary_totals_group = 2131362427;

  public static final int earnings_tax_documents_container = 2131362428;

  public static final int earnings_tax_documents_title = 2131362429;

  public static final int earnings_total = 2131362430;

  public static final int earnings_total_container = 2131362431;

  public static final int earnings_total_label = 2131362432;

  public static final int earnings_transaction_total_text = 2131362433;

  public static final int easeIn = 2131362434;

  public static final int easeInOut = 2131362435;

  public static final int easeOut = 2131362436;

  public static final int east = 2131362437;

  public static final int edge = 2131362438;

  public static final int edit_comment_button = 2131362439;

  public static final int edit_query = 2131362440;

  public static final int edit_text_id = 2131362441;

  public static final int elastic = 2131362442;

  public static final int email = 2131362443;

  public static final int emailText = 2131362444;

  public static final int email_input = 2131362445;

  public static final int embed = 2131362446;

  public static final int emergency_contact_group = 2131362447;

  public static final int emoji_feedback = 2131362448;

  public static final int emoji_feedback_toolbar = 2131362449;

  public static final int empty = 2131362450;

  public static final int empty_group = 2131362451;

  public static final int empty_icon = 2131362452;

  public static final int empty_state = 2131362453;

  public static final int empty_state_container = 2131362454;

  public static final int empty_text = 2131362455;

  public static final int empty_title = 2131362456;

  public static final int enable = 2131362457;

  public static final int end = 2131362458;

  public static final int endToStart = 2131362459;

  public static final int end_barrier = 2131362460;

  public static final int end_chat = 2131362461;

  public static final int end_guideline = 2131362462;

  public static final int end_padder = 2131362463;

  public static final int enterAlways = 2131362464;

  public static final int enterAlwaysCollapsed = 2131362465;

  public static final int errorMessage = 2131362466;

  /**
   * A separate id from error_view at 2131362477, ten values apart. Finding a view by one spelling
   * won't return a view tagged with the other.
   */
  public static final int errorView = 2131362467;

  public static final int error_button_primary = 2131362468;

  public static final int error_button_secondary = 2131362469;

  public static final int error_debug = 2131362470;

  public static final int error_home_component = 2131362471;

  public static final int error_image = 2131362472;

  public static final int error_message = 2131362473;

  public static final int error_retry = 2131362474;

  public static final int error_state_container = 2131362475;

  public static final int error_title = 2131362476;

  /**
   * Distinct from errorView at 2131362467, which sorts earlier because the capital V comes before
   * the underscore.
   */
  public static final int error_view = 2131362477;

  public static final int escape = 2131362478;

  public static final int event_group = 2131362479;

  public static final int exitUntilCollapsed = 2131362480;

  public static final int expand_activities_button = 2131362481;

  public static final int expanded_menu = 2131362482;

  public static final int faceAlignmentView = 2131362483;

  public static final int faceRectDebuggingView = 2131362484;

  public static final int faceYawAngleDebuggingView = 2131362485;

  public static final int fade = 2131362486;

  public static final int failureImage = 2131362487;

  public static final int faqButton = 2131362488;

  public static final int fee_detail_amount = 2131362489;

  public static final int feedbackLabelView = 2131362490;

  public static final int feedbackTextView = 2131362491;

  public static final int field_required = 2131362492;

  public static final int file_picker_btn = 2131362493;

  public static final int fill = 2131362494;

  public static final int fillCenter = 2131362495;

  public static final int fillEnd = 2131362496;

  public static final int fillStart = 2131362497;

  public static final int fill_horizontal = 2131362498;

  public static final int fill_vertical = 2131362499;

  public static final int filled = 2131362500;

  public static final int firstAction = 2131362501;

  public static final int first_right_button = 2131362502;

  public static final int fitCenter = 2131362503;

  public static final int fitEnd = 2131362504;

  public static final int fitStart = 2131362505;

  public static final int fitToContents = 2131362506;

  public static final int fitXY = 2131362507;

  public static final int fixed = 2131362508;

  public static final int fl_content = 2131362509;

  public static final int flag_name = 2131362510;

  public static final int flag_status = 2131362511;

  public static final int flags_container = 2131362512;

  public static final int flex_end = 2131362513;

  public static final int flex_start = 2131362514;

  public static final int flip = 2131362515;

  public static final int flipArrow = 2131362516;

  public static final int floating = 2131362517;

  public static final int floating_action_menu = 2131362518;

  public static final int floating_action_menu_fab = 2131362519;

  public static final int foldedFormat = 2131362520;

  public static final int follow_system = 2131362521;

  public static final int footer_divider = 2131362522;

  public static final int footer_top_space = 2131362523;

  public static final int forceRetakePhotoButton = 2131362524;

  public static final int forever = 2131362525;

  /**
   * Four close spellings carry four ids: fragmentContainer 2131362526, fragmentContainerView
   * 2131362527, fragment_container 2131362528 and fragment_container_view 2131362529. Each lookup
   * must use the spelling its layout declares.
   */
  public static final int fragmentContainer = 2131362526;

  public static final int fragmentContainerView = 2131362527;

  public static final int fragment_container = 2131362528;

  /**
   * The last of the four fragment container spellings. It sorts after fragment_container at
   * 2131362528 because the shorter name is a prefix of it.
   */
  public static final int fragment_container_view = 2131362529;

  public static final int fragment_container_view_tag = 2131362530;

  public static final int fragment_help_menu_contact = 2131362531;

  public static final int fragment_help_menu_search = 2131362532;

  public static final int freetext = 2131362533;

  public static final int frenchDLOverlay = 2131362534;

  public static final int frost = 2131362535;

  public static final int fullscreen_header = 2131362536;

  public static final int germanDLOverlay = 2131362537;

  public static final int get_paid = 2131362538;

  public static final int get_paid_container = 2131362539;

  public static final int get_paid_divider = 2131362540;

  public static final int get_paid_message = 2131362541;

  public static final int ghost_view = 2131362542;

  public static final int ghost_view_holder = 2131362543;

  public static final int go_online_barrier = 2131362544;

  public static final int gone = 2131362545;

  public static final int graph_wrap = 2131362547;

  public static final int green = 2131362548;

  public static final int group_divider = 2131362549;

  public static final int grouping = 2131362550;

  public static final int groups = 2131362551;

  public static final int guideline = 2131362552;

  public static final int guillotine_pad = 2131362553;

  public static final int headTurnAnimView = 2131362554;

  public static final int headTurnCompletedView = 2131362555;

  public static final int headTurnGuidanceView = 2131362556;

  public static final int headTurnProgressView = 2131362557;

  public static final int header = 2131362558;

  public static final int headerDocumentType = 2131362559;

  public static final int headerText = 2131362560;

  public static final int header_container = 2131362561;

  public static final int header_group = 2131362562;

  public static final int header_title = 2131362563;

  public static final int help_action_button = 2131362564;

  public static final int help_center_article_list = 2131362565;

  public static final int help_section_action_button = 2131362566;

  public static final int help_section_loading_progress = 2131362567;

  public static final int helper_indicator = 2131362568;

  public static final int hide_ime_id = 2131362569;

  public static final int hide_in_inspector_tag = 2131362570;

  public static final int hideable = 2131362571;

  public static final int hint = 2131362572;

  public static final int home = 2131362573;

  public static final int homeAsUp = 2131362574;

  public static final int home_acceptance_rate_panel = 2131362575;

  public static final int home_card_placeholder = 2131362576;

  public static final int home_card_placeholder_bottom = 2131362577;

  public static final int home_card_placeholder_right = 2131362578;

  public static final int home_card_placeholder_top = 2131362579;

  public static final int home_empty_state = 2131362580;

  public static final int home_error_state = 2131362581;

  public static final int home_feed = 2131362582;

  public static final int home_indicator_arrow = 2131362583;

  public static final int home_indicator_left_icon = 2131362584;

  public static final int home_indicator_loader = 2131362585;

  public static final int home_indicator_title = 2131362586;

  public static final int home_map = 2131362587;

  public static final int home_offline_online_panel = 2131362588;

  public static final int home_passkey_creation = 2131362589;

  public static final int home_planner_panel = 2131362590;

  public static final int home_surges = 2131362591;

  public static final int honorRequest = 2131362592;

  public static final int horizontal_only = 2131362593;

  public static final int hours = 2131362594;

  public static final int hybrid = 2131362595;

  public static final int iconContainer = 2131362597;

  public static final int icon_frame = 2131362598;

  public static final int icon_group = 2131362599;

  public static final int icon_name_view = 2131362600;

  public static final int icon_only = 2131362601;

  public static final int icon_view = 2131362602;

  public static final int ifRoom = 2131362603;

  public static final int ignore = 2131362604;

  public static final int ignoreRequest = 2131362605;

  public static final int illustration_badge = 2131362606;

  public static final int imageView = 2131362608;

  public static final int image_list = 2131362609;

  public static final int image_stream_compat_shadow = 2131362610;

  public static final int image_stream_toolbar = 2131362611;

  public static final int image_stream_toolbar_container = 2131362612;

  public static final int immediateStop = 2131362613;

  public static final int included = 2131362614;

  public static final int indeterminate = 2131362615;

  public static final int indicator_card_view = 2131362616;

  public static final int info = 2131362617;

  public static final int infoBox = 2131362618;

  public static final int infoLayout = 2131362619;

  public static final int infoTextView = 2131362620;

  public static final int info_items = 2131362621;

  public static final int info_title = 2131362622;

  public static final int init_canned_messages_container = 2131362623;

  public static final int inner_circle = 2131362624;

  public static final int input = 2131362625;

  public static final int input_box_attachments_indicator = 2131362626;

  public static final int input_box_input_text = 2131362627;

  public static final int input_box_send_btn = 2131362628;

  public static final int input_container = 2131362629;

  public static final int input_edit_text = 2131362630;

  public static final int input_field = 2131362631;

  public static final int inspection_slot_table_set = 2131362632;

  public static final int instructionTextView = 2131362633;

  public static final int interop = 2131362634;

  public static final int introDisclaimerView = 2131362635;

  public static final int invisible = 2131362636;

  public static final int invitation_negative = 2131362637;

  public static final int invitation_neutral = 2131362638;

  public static final int invitation_positive = 2131362639;

  public static final int invoice_amount = 2131362640;

  public static final int invoice_details_content = 2131362641;

  public static final int invoice_details_field_name = 2131362642;

  public static final int invoice_details_field_value = 2131362643;

  public static final int invoice_details_fields_content = 2131362644;

  public static final int invoice_details_header_bottom_divider = 2131362645;

  public static final int invoice_details_header_top_divider = 2131362646;

  public static final int invoice_details_message = 2131362647;

  public static final int invoice_details_note_text = 2131362648;

  public static final int invoice_details_root = 2131362649;

  public static final int invoice_details_status = 2131362650;

  public static final int invoice_details_subtitle = 2131362651;

  public static final int invoice_details_title = 2131362652;

  public static final int invoice_subtitle = 2131362653;

  public static final int invoice_title = 2131362654;

  public static final int invoices_history_empty = 2131362655;

  public static final int invoices_history_empty_image = 2131362656;

  public static final int invoices_history_empty_subtitle = 2131362657;

  public static final int invoices_history_empty_title = 2131362658;

  public static final int invoices_history_root = 2131362659;

  public static final int inward = 2131362660;

  public static final int is_pooling_container_tag = 2131362661;

  public static final int italianIDOverlay = 2131362662;

  public static final int italic = 2131362663;

  public static final int item_touch_helper_previous_elevation = 2131362664;

  public static final int ivDocumentIcon = 2131362665;

  public static final int iv_error = 2131362666;

  public static final int iv_icon = 2131362667;

  public static final int jetpack_compose_button = 2131362668;

  public static final int jumpToEnd = 2131362669;

  public static final int jumpToStart = 2131362670;

  public static final int labelBarrier = 2131362671;

  public static final int labeled = 2131362672;

  public static final int large = 2131362673;

  public static final int last_order_group = 2131362674;

  public static final int left = 2131362676;

  public static final int leftToRight = 2131362677;

  public static final int left_button = 2131362678;

  public static final int left_guideline = 2131362679;

  public static final int left_space = 2131362680;

  public static final int legacy = 2131362681;

  public static final int light = 2131362682;

  /**
   * line1 and line3 are next to each other at 2131362683 and 2131362684, with no field for a
   * second line between them.
   */
  public static final int line1 = 2131362683;

  public static final int line3 = 2131362684;

  public static final int linear = 2131362685;

  public static final int link = 2131362686;

  public static final int list = 2131362687;

  public static final int listHeader = 2131362688;

  public static final int listMode = 2131362689;

  public static final int list_item = 2131362690;

  public static final int list_item_file_container = 2131362691;

  public static final int list_item_file_holder = 2131362692;

  public static final int list_item_file_icon = 2131362693;

  public static final int list_item_file_label = 2131362694;

  public static final int list_item_file_title = 2131362695;

  public static final int list_item_image = 2131362696;

  public static final int list_item_order_fees = 2131362697;

  public static final int list_item_selectable = 2131362698;

  public static final int list_item_self_help_soft_action_row_container = 2131362699;

  public static final int list_item_static_click_area = 2131362700;

  public static final int list_item_static_image = 2131362701;

  public static final int list_messages = 2131362702;

  public static final int liveValidationBubble = 2131362703;

  public static final int livenessControlButton = 2131362704;

  public static final int livenessErrorsBubble = 2131362705;

  public static final int livenessOverlayView = 2131362706;

  public static final int loader = 2131362707;

  public static final int loadingErrorState = 2131362709;

  /**
   * Distinct from loading_view at 2131362713. The camelCase spelling sorts first, with loading_bg
   * and loading_indicator lying between the two.
   */
  public static final int loadingView = 2131362710;

  public static final int loading_bg = 2131362711;

  public static final int loading_indicator = 2131362712;

  /**
   * Three above loadingView, at 2131362710, and not the same id.
   */
  public static final int loading_view = 2131362713;

  public static final int locale = 2131362714;

  public static final int locations_container = 2131362715;

  public static final int ltr = 2131362716;

  public static final int lv_instructions = 2131362717;

  public static final int m3_side_sheet = 2131362718;

  public static final int mainText = 2131362719;

  public static final int map_card_container = 2131362720;

  public static final int map_card_demand_icon = 2131362721;

  public static final int map_card_demand_info = 2131362722;

  public static final int map_card_demand_surge = 2131362723;

  public static final int map_card_demand_time = 2131362724;

  public static final int map_card_icon = 2131362725;

  public static final int map_card_message = 2131362726;

  public static final int map_card_surge_icon = 2131362727;

  public static final int map_card_title = 2131362728;

  public static final int map_center_button = 2131362729;

  public static final int map_settings_bottom_divisor = 2131362730;

  public static final int map_space_in_between = 2131362731;

  public static final int maps_compose_nodraw_container_view = 2131362732;

  public static final int mark_as_delivered_btn = 2131362733;

  public static final int marquee = 2131362734;

  public static final int masked = 2131362735;

  public static final int match_constraint = 2131362736;

  public static final int match_parent = 2131362737;

  public static final int material_clock_display = 2131362738;

  public static final int material_clock_display_and_toggle = 2131362739;

  public static final int material_clock_face = 2131362740;

  public static final int material_clock_hand = 2131362741;

  public static final int material_clock_level = 2131362742;

  public static final int material_clock_period_am_button = 2131362743;

  public static final int material_clock_period_pm_button = 2131362744;

  public static final int material_clock_period_toggle = 2131362745;

  public static final int material_hour_text_input = 2131362746;

  public static final int material_hour_tv = 2131362747;

  public static final int material_label = 2131362748;

  public static final int material_minute_text_input = 2131362749;

  public static final int material_minute_tv = 2131362750;

  public static final int material_textinput_timepicker = 2131362751;

  public static final int material_timepicker_cancel_button = 2131362752;

  public static final int material_timepicker_container = 2131362753;

  public static final int material_timepicker_mode_button = 2131362754;

  public static final int material_timepicker_ok_button = 2131362755;

  public static final int material_timepicker_view = 2131362756;

  public static final int material_value_index = 2131362757;

  public static final int matrix = 2131362758;

  /**
   * This prefixed block breaks the name order. It sits between matrix at 2131362758 and
   * media_actions at 2131362778, yet the values still rise through it (2131362759 to 2131362777).
   * A search that expects alphabetical placement will not find these fields near the other z
   * names.
   */
  public static final int zalbetia_banner_base_view = 2131362759;

  public static final int zalbetia_banner_message_text_view = 2131362760;

  public static final int zalbetia_banner_root_view = 2131362761;

  public static final int zalbetia_banner_title_text_view = 2131362762;

  public static final int zalbetia_delimiter = 2131362763;

  public static final int zalbetia_form_layout = 2131362764;

  public static final int zalbetia_form_webview_layout = 2131362765;

  public static final int zalbetia_logo_image = 2131362766;

  public static final int zalbetia_modal_close_button = 2131362767;

  public static final int zalbetia_modal_root_view = 2131362768;

  public static final int zalbetia_negative_view = 2131362769;

  public static final int zalbetia_positive_view = 2131362770;

  public static final int zalbetia_progress_bar = 2131362771;

  public static final int zalbetia_shadow_view = 2131362772;

  public static final int zalbetia_thank_you_prompt_root_view = 2131362773;

  public static final int zalbetia_thank_you_prompt_view = 2131362774;

  public static final int zalbetia_title_text_view = 2131362775;

  public static final int zalbetia_toolbar = 2131362776;

  public static final int zalbetia_typ_form_title = 2131362777;

  /**
   * 2131362778, one past the end of the block above it. The normal order resumes here.
   */
  public static final int media_actions = 2131362778;

  public static final int medium = 2131362779;

  public static final int menu_app_settings = 2131362780;

  public static final int menu_earnings = 2131362781;

  public static final int menu_metrics = 2131362782;

  public static final int menu_my_deliveries = 2131362783;

  public static final int menu_planner = 2131362784;

  public static final int menu_referral = 2131362785;

  public static final int menu_search = 2131362786;

  public static final int menu_url_picker = 2131362787;

  /**
   * A different id from message_text at 2131362798, which comes later because its underscore sorts
   * after the capital T.
   */
  public static final int messageText = 2131362789;

  public static final int message_bg = 2131362790;

  public static final int message_composer_attachments_indicator = 2131362791;

  public static final int message_composer_input_text = 2131362792;

  public static final int message_composer_send_btn = 2131362793;

  public static final int message_container = 2131362794;

  public static final int message_placeholder = 2131362795;

  public static final int message_spacer = 2131362796;

  public static final int message_status = 2131362797;

  /**
   * Not interchangeable with messageText at 2131362789, even though the two differ only in case
   * and an underscore.
   */
  public static final int message_text = 2131362798;

  public static final int message_timestamp = 2131362799;

  public static final int metric_body = 2131362800;

  public static final int metric_title = 2131362801;

  public static final int metric_value = 2131362802;

  public static final int metric_value_image = 2131362803;

  public static final int metric_value_text = 2131362804;

  public static final int metrics = 2131362805;

  public static final int metrics_container = 2131362806;

  public static final int metrics_header = 2131362807;

  public static final int middle = 2131362808;

  public static final int mini = 2131362809;

  public static final int month_grid = 2131362810;

  public static final int month_navigation_bar = 2131362811;

  public static final int month_navigation_fragment_toggle = 2131362812;

  public static final int month_navigation_next = 2131362813;

  public static final int month_navigation_previous = 2131362814;

  public static final int month_title = 2131362815;

  public static final int motion_base = 2131362816;

  public static final int movementTitleFirst = 2131362817;

  public static final int movementTitleSecond = 2131362818;

  public static final int mtrl_anchor_parent = 2131362819;

  public static final int mtrl_calendar_day_selector_frame = 2131362820;

  public static final int mtrl_calendar_days_of_week = 2131362821;

  public static final int mtrl_calendar_frame = 2131362822;

  public static final int mtrl_calendar_main_pane = 2131362823;

  public static final int mtrl_calendar_months = 2131362824;

  public static final int mtrl_calendar_selection_frame = 2131362825;

  public static final int mtrl_calendar_text_input_frame = 2131362826;

  public static final int mtrl_calendar_year_selector_frame = 2131362827;

  public static final int mtrl_card_checked_layer_id = 2131362828;

  public static final int mtrl_child_content_container = 2131362829;

  public static final int mtrl_internal_children_alpha_tag = 2131362830;

  public static final int mtrl_motion_snapshot_view = 2131362831;

  public static final int mtrl_picker_fullscreen = 2131362832;

  public static final int mtrl_picker_header = 2131362833;

  public static final int mtrl_picker_header_selection_text = 2131362834;

  public static final int mtrl_picker_header_title_and_selection = 2131362835;

  public static final int mtrl_picker_header_toggle = 2131362836;

  public static final int mtrl_picker_text_input_date = 2131362837;

  public static final int mtrl_picker_text_input_range_end = 2131362838;

  public static final int mtrl_picker_text_input_range_start = 2131362839;

  public static final int mtrl_picker_title_text = 2131362840;

  public static final int mtrl_view_tag_bottom_padding = 2131362841;

  public static final int multiply = 2131362842;

  public static final int name = 2131362843;

  public static final int nameText = 2131362844;

  public static final int nav_controller_view_tag = 2131362845;

  public static final int nav_host_fragment_container = 2131362846;

  public static final int navigationDrawer = 2131362847;

  public static final int navigation_bar_item_active_indicator_view = 2131362848;

  public static final int navigation_bar_item_icon_container = 2131362849;

  public static final int navigation_bar_item_icon_view = 2131362850;

  public static final int navigation_bar_item_labels_group = 2131362851;

  public static final int navigation_bar_item_large_label_view = 2131362852;

  public static final int navigation_bar_item_small_label_view = 2131362853;

  public static final int navigation_header = 2131362854;

  public static final int navigation_header_container = 2131362855;

  public static final int negative_button = 2131362856;

  public static final int never = 2131362857;

  public static final int neverCompleteToEnd = 2131362858;

  public static final int neverCompleteToStart = 2131362859;

  public static final int next = 2131362860;

  public static final int next_work_surge = 2131362861;

  public static final int night_mode_bottom_divisor = 2131362862;

  public static final int night_mode_group = 2131362863;

  public static final int night_mode_selector = 2131362864;

  public static final int night_mode_title = 2131362865;

  public static final int night_mode_top_divisor = 2131362866;

  public static final int night_mode_value = 2131362867;

  public static final int noScroll = 2131362868;

  public static final int noState = 2131362869;

  public static final int no_agents = 2131362870;

  public static final int no_agents_button = 2131362871;

  public static final int no_connection_error = 2131362872;

  public static final int none = 2131362873;

  public static final int normal = 2131362874;

  public static final int north = 2131362875;

  public static final int note2 = 2131362876;

  public static final int notification_background = 2131362877;

  public static final int notification_main_column = 2131362878;

  public static final int notification_main_column_container = 2131362879;

  public static final int notify_group = 2131362880;

  public static final int notify_title = 2131362881;

  public static final int notify_toggle = 2131362882;

  public static final int nowrap = 2131362883;

  public static final int numbered_row_number = 2131362885;

  public static final int numbered_row_number_background = 2131362886;

  public static final int numbered_row_subtitle = 2131362887;

  public static final int numbered_row_title = 2131362888;

  public static final int off = 2131362889;

  public static final int on = 2131362890;

  public static final int onInterceptTouchReturnSwipe = 2131362891;

  /**
   * Like the earlier out-of-place block, these five names sit between onInterceptTouchReturnSwipe
   * at 2131362891 and online_offline_button at 2131362897 rather than under i. They still take
   * ascending values, 2131362892 to 2131362896.
   */
  public static final int ixsafenInclude = 2131362892;

  public static final int ixsafenInclude3 = 2131362893;

  public static final int ixsafenRelativelayout3 = 2131362894;

  public static final int ixsafen_accessible_rect_detector_frame = 2131362895;

  public static final int ixsafen_capture_frame = 2131362896;

  /**
   * 2131362897, directly after the five out-of-place fields above it. From here the order follows
   * the names again.
   */
  public static final int online_offline_button = 2131362897;

  public static final int open_search_bar_text_view = 2131362898;

  public static final int open_search_view_background = 2131362899;

  public static final int open_search_view_clear_button = 2131362900;

  public static final int open_search_view_content_container = 2131362901;

  public static final int open_search_view_divider = 2131362902;

  public static final int open_search_view_dummy_toolbar = 2131362903;

  public static final int open_search_view_edit_text = 2131362904;

  public static final int open_search_view_header_container = 2131362905;

  public static final int open_search_view_root = 2131362906;

  public static final int open_search_view_scrim = 2131362907;

  public static final int open_search_view_search_prefix = 2131362908;

  public static final int open_search_view_status_bar_spacer = 2131362909;

  public static final int open_search_view_toolbar = 2131362910;

  public static final int open_search_view_toolbar_container = 2131362911;

  public static final int option_item = 2131362912;

  public static final int option_month = 2131362913;

  /**
   * The three night mode options run follow_system, off, on at 2131362914 to 2131362916. That is
   * spelling order, so code choosing among them must name each field rather than step through the
   * values.
   */
  public static final int option_night_mode_follow_system = 2131362914;

  public static final int option_night_mode_off = 2131362915;

  public static final int option_night_mode_on = 2131362916;

  public static final int option_week = 2131362917;

  public static final int options_container = 2131362918;

  public static final int options_surge_container = 2131362919;

  public static final int or_textview = 2131362920;

  public static final int orange = 2131362921;

  public static final int order_cash_collected = 2131362922;

  public static final int order_component_amount = 2131362923;

  public static final int order_component_tag = 2131362924;

  public static final int order_component_title = 2131362925;

  public static final int order_fee_icon_extra = 2131362926;

  public static final int order_fee_total = 2131362927;

  public static final int order_number = 2131362928;

  public static final int order_number_icon = 2131362929;

  public static final int order_subtitle = 2131362930;

  public static final int order_title = 2131362931;

  public static final int order_zone = 2131362932;

  public static final int order_zone_icon = 2131362933;

  public static final int outline = 2131362934;

  public static final int outward = 2131362935;

  public static final int oval = 2131362936;

  public static final int overlayContainer = 2131362937;

  public static final int overlayTextContainer = 2131362938;

  public static final int overlay_view_stub = 2131362939;

  public static final int overshoot = 2131362940;

  public static final int packed = 2131362941;

  public static final int padding = 2131362942;

  public static final int padding_background = 2131362943;

  public static final int panel = 2131362944;

  public static final int parallax = 2131362945;

  public static final int parent = 2131362946;

  public static final int parentPanel = 2131362947;

  public static final int parentRelative = 2131362948;

  public static final int parent_matrix = 2131362949;

  public static final int partner_card = 2131362950;

  public static final int passportOverlay = 2131362951;

  public static final int password_toggle = 2131362952;

  public static final int path = 2131362953;

  public static final int pathRelative = 2131362954;

  public static final int payment_summary_content = 2131362955;

  public static final int payment_summary_fields = 2131362956;

  public static final int payment_summary_root = 2131362957;

  public static final int pb_error = 2131362958;

  public static final int peekHeight = 2131362959;

  public static final int percent = 2131362960;

  public static final int performance = 2131362961;

  public static final int permissionRequestIcon = 2131362962;

  public static final int phone = 2131362963;

  public static final int phoneText = 2131362964;

  public static final int phone_call_button = 2131362965;

  public static final int pillView = 2131362966;

  public static final int pill_large = 2131362967;

  public static final int pill_small = 2131362968;

  public static final int pin = 2131362969;

  public static final int placeholder = 2131362970;

  public static final int placeholder_image_container = 2131362971;

  public static final int planner_click_area = 2131362972;

  public static final int planner_link_title = 2131362973;

  public static final int planner_subtitle = 2131362974;

  public static final int planner_surge_divider = 2131362975;

  public static final int planner_surge_group = 2131362976;

  public static final int planner_title = 2131362977;

  public static final int planner_top_divider_bottom = 2131362978;

  public static final int planner_top_divider_mid = 2131362979;

  public static final int play = 2131362980;

  public static final int poaAddressCard = 2131362981;

  public static final int poaAddressCardSeparator = 2131362982;

  public static final int poaBank = 2131362983;

  public static final int poaBankSeparator = 2131362984;

  public static final int poaBenefitsLetter = 2131362985;

  public static final int poaBenefitsLetterSeparator = 2131362986;

  public static final int poaButtonsContainer = 2131362987;

  /**
   * The four bullets are consecutive, 2131362988 to 2131362991. Here the number in the name does
   * match an offset from Bullet1, because no other name sorts between them.
   */
  public static final int poaCaptureBullet1 = 2131362988;

  public static final int poaCaptureBullet2 = 2131362989;

  public static final int poaCaptureBullet3 = 2131362990;

  public static final int poaCaptureBullet4 = 2131362991;

  public static final int poaCaptureTv = 2131362992;

  public static final int poaCloseButton = 2131362993;

  public static final int poaCollapseIcon = 2131362994;

  public static final int poaCouncilTaxLetter = 2131362995;

  public static final int poaCouncilTaxLetterSeparator = 2131362996;

  public static final int poaDocTypes = 2131362997;

  public static final int poaDocumentDetailsSubTitle = 2131362998;

  public static final int poaDocumentDetailsTitle = 2131362999;

  public static final int poaDocumentImage = 2131363000;

  public static final int poaDocumentImageLarge = 2131363001;

  public static final int poaDocumentSubmissionTv = 2131363002;

  public static final int poaDocumentSubtitle = 2131363003;

  public static final int poaDocumentTitle = 2131363004;

  public static final int poaDocumentZoomIndications = 2131363005;

  public static final int poaEnlargeButton = 2131363006;

  public static final int poaEnlargeIcon = 2131363007;

  public static final int poaEnlargeText = 2131363008;

  public static final int poaFragmentContainerView = 2131363009;

  public static final int poaImageLargeGroup = 2131363010;

  public static final int poaInfoIcon = 2131363011;

  public static final int poaRepeatButton = 2131363012;

  public static final int poaSeparator = 2131363013;

  public static final int poaStopText = 2131363014;

  public static final int poaSubmitDocumentButton = 2131363015;

  public static final int poaUtilityBill = 2131363016;

  public static final int poaUtilityBillSeparator = 2131363017;

  public static final int poaWatermark = 2131363018;

  public static final int poa_image_small_group = 2131363019;

  public static final int pointer = 2131363020;

  public static final int pooling_container_listener_holder_tag = 2131363021;

  public static final int position = 2131363022;

  public static final int positive_button = 2131363023;

  public static final int postCapture = 2131363024;

  public static final int postCaptureValidationBubble = 2131363025;

  public static final int postLayout = 2131363026;

  public static final int powerBy_logo = 2131363027;

  public static final int poweredByTextView = 2131363028;

  public static final int poweredby_container = 2131363029;

  public static final int preferences_detail = 2131363030;

  public static final int preferences_header = 2131363031;

  public static final int preferences_sliding_pane_layout = 2131363032;

  public static final int pressed = 2131363033;

  public static final int previewContainer = 2131363034;

  public static final int previewImageView = 2131363035;

  public static final int previewImageViewBottomBarrier = 2131363036;

  public static final int previewImageViewTopBarrier = 2131363037;

  public static final int primary = 2131363038;

  public static final int primaryAction = 2131363039;

  public static final int primaryAlt = 2131363040;

  public static final int primary_button = 2131363041;

  public static final int profile_account_card = 2131363042;

  public static final int profile_account_email = 2131363043;

  public static final int profile_account_emergency_contact_title = 2131363044;

  public static final int profile_account_phone = 2131363045;

  public static final int profile_account_spacer = 2131363046;

  public static final int profile_arrow_icon = 2131363047;

  public static final int profile_contact_card = 2131363048;

  public static final int profile_contact_divider = 2131363049;

  public static final int profile_contact_edit_link = 2131363050;

  public static final int profile_contact_email = 2131363051;

  public static final int profile_contact_image = 2131363052;

  public static final int profile_contact_name = 2131363053;

  public static final int profile_contact_phone = 2131363054;

  public static final int profile_edit_email = 2131363055;

  public static final int profile_edit_email_input = 2131363056;

  public static final int profile_edit_emergency_contact_name = 2131363057;

  public static final int profile_edit_emergency_contact_name_input = 2131363058;

  public static final int profile_edit_emergency_contact_phone = 2131363059;

  public static final int profile_edit_emergency_contact_phone_input = 2131363060;

  public static final int profile_edit_payment_details_container = 2131363061;

  public static final int profile_edit_payment_details_container_content = 2131363062;

  public static final int profile_edit_phone = 2131363063;

  public static final int profile_edit_phone_input = 2131363064;

  public static final int profile_edit_text_input_edit_text = 2131363065;

  public static final int profile_edit_text_input_layout = 2131363066;

  public static final int profile_email_card = 2131363067;

  public static final int profile_emergency_card = 2131363068;

  public static final int profile_emergency_contact_card = 2131363069;

  public static final int profile_emergency_name = 2131363070;

  public static final int profile_emergency_phone = 2131363071;

  public static final int profile_emergency_spacer = 2131363072;

  public static final int profile_overview = 2131363073;

  public static final int profile_payment_details_card = 2131363074;

  public static final int profile_payment_details_card_bottom_divider = 2131363075;

  public static final int profile_payment_details_card_top_divider = 2131363076;

  public static final int profile_payment_details_container = 2131363077;

  public static final int profile_payment_details_container_content = 2131363078;

  public static final int profile_payment_details_spacer = 2131363079;

  public static final int profile_payment_details_subtitle = 2131363080;

  public static final int profile_payment_details_title = 2131363081;

  public static final int profile_phone_card = 2131363082;

  public static final int profile_vehicle_card = 2131363083;

  public static final int profile_vehicle_cs = 2131363084;

  public static final int profile_vehicle_divider = 2131363085;

  public static final int profile_vehicle_image = 2131363086;

  public static final int profile_vehicle_name = 2131363087;

  public static final int profile_vehicle_registration_no = 2131363088;

  public static final int profile_vehicle_spacer = 2131363089;

  public static final int profile_vehicle_type = 2131363090;

  public static final int profile_vehicle_view_link = 2131363091;

  public static final int progress = 2131363092;

  /**
   * A different id from progress_circular, progress_container and the other progress_ names.
   * Because capitals sort before underscores, it falls between progress at 2131363092 and
   * progressBarScanning at 2131363094.
   */
  public static final int progressBar = 2131363093;

  public static final int progressBarScanning = 2131363094;

  public static final int progressCard = 2131363095;

  public static final int progressFull = 2131363096;

  public static final int progressMessage = 2131363097;

  public static final int progress_circular = 2131363098;

  public static final int progress_container = 2131363099;

  public static final int progress_horizontal = 2131363100;

  public static final int progress_indicator = 2131363101;

  public static final int progress_indicator_screen = 2131363102;

  public static final int progress_indicator_update = 2131363103;

  public static final int promo_aubergine = 2131363104;

  public static final int promo_aubergine_light = 2131363105;

  public static final int promo_berry = 2131363106;

  public static final int promo_berry_light = 2131363107;

  public static final int promo_brand = 2131363108;

  public static final int promo_chili_jam = 2131363109;

  public static final int promo_kelp = 2131363110;

  public static final int promo_plus = 2131363111;

  public static final int radio = 2131363112;

  public static final int radio_button = 2131363113;

  public static final int rating_button_group = 2131363114;

  public static final int rating_container = 2131363115;

  public static final int rating_title = 2131363116;

  public static final int ratio = 2131363117;

  public static final int realTime = 2131363118;

  public static final int recoveryBulletMessage = 2131363119;

  public static final int recoveryBulletMessage2 = 2131363120;

  public static final int recoverySubtitle = 2131363121;

  public static final int rectangle = 2131363122;

  public static final int rectangles = 2131363123;

  /**
   * Two ids differ only in spelling style: recyclerView is 2131363124 and recycler_view is
   * 2131363125. A layout using one can't be found through the other.
   */
  public static final int recyclerView = 2131363124;

  /**
   * One above recyclerView. It is a separate id, not an alias.
   */
  public static final int recycler_view = 2131363125;

  public static final int red = 2131363126;

  public static final int refer_btn = 2131363127;

  public static final int reject_button = 2131363128;

  public static final int rejection_radio = 2131363129;

  public static final int rejection_title = 2131363130;

  public static final int reloadButton = 2131363131;

  public static final int reloadButtonBackground = 2131363132;

  public static final int report_drawn = 2131363133;

  public static final int requestDenyExplanation = 2131363134;

  public static final int requestSubtitle = 2131363135;

  public static final int request_actionview_attachment_count = 2131363136;

  public static final int request_actionview_badge_container = 2131363137;

  public static final int request_actionview_compat_shadow = 2131363138;

  public static final int request_agent_attachment_card = 2131363139;

  public static final int request_agent_attachment_generic_agent_name = 2131363140;

  public static final int request_agent_attachment_generic_container = 2131363141;

  public static final int request_agent_attachment_generic_icon = 2131363142;

  public static final int request_agent_attachment_generic_name = 2131363143;

  public static final int request_agent_attachment_generic_type = 2131363144;

  public static final int request_agent_attachment_name = 2131363145;

  public static final int request_agent_message_attachment_image = 2131363146;

  public static final int request_agent_message_bubble = 2131363147;

  public static final int request_agent_message_container = 2131363148;

  public static final int request_agent_message_text = 2131363149;

  public static final int request_agent_name = 2131363150;

  public static final int request_attachment_carousel = 2131363151;

  public static final int request_attachment_carousel_file_app_name = 2131363152;

  public static final int request_attachment_carousel_file_icon = 2131363153;

  public static final int request_attachment_carousel_file_title = 2131363154;

  public static final int request_attachment_carousel_image = 2131363155;

  public static final int request_attachment_carousel_remove = 2131363156;

  public static final int request_attachment_file_carousel_container = 2131363157;

  public static final int request_attachment_image_carousel_container = 2131363158;

  public static final int request_conversations_disabled_menu_ic_add_attachments = 2131363159;

  public static final int request_conversations_disabled_menu_ic_send = 2131363160;

  public static final int request_conversations_disabled_scrollview = 2131363161;

  public static final int request_date_message_text = 2131363162;

  public static final int request_dialog_retry_delete = 2131363163;

  public static final int request_dialog_retry_retry = 2131363164;

  public static final int request_email_field = 2131363165;

  public static final int request_email_layout = 2131363166;

  public static final int request_input_container = 2131363167;

  public static final int request_list_compat_shadow = 2131363168;

  public static final int request_list_coordinator_layout = 2131363169;

  public static final int request_list_create_new_ticket_fab = 2131363170;

  public static final int request_list_description_empty = 2131363171;

  public static final int request_list_empty_start_conversation = 2131363172;

  public static final int request_list_item_avatar = 2131363173;

  public static final int request_list_item_body = 2131363174;

  public static final int request_list_item_status = 2131363175;

  public static final int request_list_item_subject = 2131363176;

  public static final int request_list_item_time = 2131363177;

  public static final int request_list_item_user = 2131363178;

  public static final int request_list_progressBar = 2131363179;

  public static final int request_list_recycler = 2131363180;

  public static final int request_list_scene_root = 2131363181;

  public static final int request_list_scrollview = 2131363182;

  public static final int request_list_swipe_refresh_layout = 2131363183;

  public static final int request_list_swipe_refresh_layout_empty = 2131363184;

  public static final int request_list_toolbar = 2131363185;

  public static final int request_list_view = 2131363186;

  public static final int request_list_zendesk_logo = 2131363187;

  public static final int request_list_zendesk_logo_empty = 2131363188;

  public static final int request_message_field = 2131363189;

  public static final int request_message_layout = 2131363190;

  public static final int request_name_field = 2131363191;

  public static final int request_name_layout = 2131363192;

  public static final int request_system_message_text = 2131363193;

  public static final int request_user_attachment_generic_container = 2131363194;

  public static final int request_user_attachment_generic_icon = 2131363195;

  public static final int request_user_attachment_generic_name = 2131363196;

  public static final int request_user_attachment_generic_status = 2131363197;

  public static final int request_user_attachment_generic_type = 2131363198;

  public static final int request_user_attachment_image_status = 2131363199;

  public static final int request_user_message_attachment_container = 2131363200;

  public static final int request_user_message_attachment_image = 2131363201;

  public static final int request_user_message_bubble = 2131363202;

  public static final int request_user_message_container = 2131363203;

  public static final int request_user_message_status = 2131363204;

  public static final int request_user_message_text = 2131363205;

  public static final int request_zendesk_logo = 2131363206;

  public static final int respond_canned_messages = 2131363207;

  public static final int respond_canned_messages_container = 2131363208;

  public static final int restartRecordingButton = 2131363209;

  public static final int retakePhotoButton = 2131363210;

  public static final int retryButton = 2131363211;

  public static final int retryUploadButton = 2131363212;

  public static final int retry_button = 2131363213;

  public static final int returns_list = 2131363214;

  public static final int reverseSawtooth = 2131363215;

  public static final int reviewArrow = 2131363216;

  public static final int reviewChallenge = 2131363217;

  public static final int reviewDigitsSubtitle = 2131363218;

  public static final int reviewDigitsTitle = 2131363219;

  public static final int reviewMovementTitle = 2131363220;

  public static final int rider_actions_view = 2131363221;

  public static final int rider_passkey_creation = 2131363222;

  public static final int rider_satisfaction = 2131363223;

  public static final int rider_satisfaction_rating = 2131363224;

  public static final int rider_satisfaction_thankyou_note = 2131363225;

  public static final int right = 2131363226;

  public static final int rightToLeft = 2131363227;

  public static final int right_guideline = 2131363228;

  public static final int right_side = 2131363230;

  public static final int roo_blocks_button = 2131363231;

  public static final int roo_blocks_container = 2131363232;

  public static final int root = 2131363233;

  public static final int root_container = 2131363234;

  public static final int rounded = 2131363235;

  public static final int row = 2131363236;

  public static final int row_generic_divider_full = 2131363237;

  public static final int row_generic_divider_padded = 2131363238;

  public static final int row_generic_subtitle = 2131363239;

  public static final int row_generic_tag = 2131363240;

  public static final int row_generic_title = 2131363241;

  public static final int row_generic_title_tag = 2131363242;

  public static final int row_generic_value = 2131363243;

  public static final int row_index_key = 2131363244;

  public static final int row_reverse = 2131363245;

  public static final int row_subtitle = 2131363246;

  public static final int row_title = 2131363247;

  public static final int rtl = 2131363248;

  public static final int rv_home_feed = 2131363249;

  public static final int rv_surges = 2131363250;

  public static final int satellite = 2131363251;

  public static final int save_non_transition_alpha = 2131363252;

  public static final int save_overlay_view = 2131363253;

  public static final int sawtooth = 2131363254;

  public static final int scale = 2131363255;

  public static final int screen = 2131363256;

  public static final int scroll = 2131363257;

  public static final int scrollIndicatorDown = 2131363258;

  public static final int scrollIndicatorUp = 2131363259;

  /**
   * Three spellings, three ids: scrollView 2131363260, scroll_view 2131363262 and scrollview
   * 2131363265. The last sorts after scroll_view_content because a lower-case letter follows the
   * underscore in code-point order.
   */
  public static final int scrollView = 2131363260;

  public static final int scroll_content = 2131363261;

  /**
   * Sits between scrollView and scrollview, and only scroll_content lies between it and
   * scroll_view_content at 2131363263.
   */
  public static final int scroll_view = 2131363262;

  public static final int scroll_view_content = 2131363263;

  public static final int scrollable = 2131363264;

  /**
   * The all-lower-case spelling is five above scrollView. Its companion scrollview_content is
   * 2131363266, not to be mixed up with scroll_view_content at 2131363263.
   */
  public static final int scrollview = 2131363265;

  public static final int scrollview_content = 2131363266;

  public static final int search_badge = 2131363267;

  public static final int search_bar = 2131363268;

  public static final int search_button = 2131363269;

  public static final int search_close_btn = 2131363270;

  public static final int search_edit_frame = 2131363271;

  public static final int search_go_btn = 2131363272;

  public static final int search_mag_icon = 2131363273;

  public static final int search_plate = 2131363274;

  public static final int search_src_text = 2131363275;

  public static final int search_voice_btn = 2131363276;

  public static final int secondAction = 2131363277;

  public static final int second_right_button = 2131363278;

  public static final int secondaryAction = 2131363280;

  public static final int secondaryAlt = 2131363281;

  public static final int secondaryText = 2131363282;

  public static final int secondary_bold = 2131363283;

  public static final int secondary_button = 2131363284;

  public static final int secondary_large = 2131363285;

  public static final int section_footer_note = 2131363286;

  public static final int section_group = 2131363287;

  public static final int section_title = 2131363288;

  public static final int section_top_space = 2131363289;

  public static final int see_more = 2131363290;

  public static final int seekbar = 2131363291;

  public static final int seekbar_value = 2131363292;

  public static final int select_dialog_listview = 2131363293;

  public static final int selected = 2131363294;

  public static final int selection_type = 2131363295;

  public static final int self_help_topic_container = 2131363296;

  public static final int self_help_topic_details_container = 2131363297;

  /**
   * send at 2131363298, send_btn at 2131363299 and send_button at 2131363300 are three ids. The
   * shortest sorts first because it is a prefix of the other two.
   */
  public static final int send = 2131363298;

  public static final int send_btn = 2131363299;

  public static final int send_button = 2131363300;

  public static final int send_comment = 2131363301;

  public static final int send_failed_icon = 2131363302;

  public static final int send_failed_label = 2131363303;

  public static final int settingsButton = 2131363304;

  public static final int share_btn = 2131363305;

  public static final int share_link = 2131363306;

  public static final int sharedValueSet = 2131363307;

  public static final int sharedValueUnset = 2131363308;

  public static final int shortcut = 2131363309;

  public static final int showCustom = 2131363310;

  public static final int showHome = 2131363311;

  public static final int sin = 2131363313;

  public static final int skip = 2131363314;

  public static final int skipCollapsed = 2131363315;

  public static final int skipped = 2131363316;

  public static final int slide = 2131363317;

  public static final int sliding_pane_detail_container = 2131363318;

  public static final int sliding_pane_layout = 2131363319;

  public static final int slot_date = 2131363320;

  public static final int slot_options_layout = 2131363321;

  public static final int slot_recycler_view = 2131363322;

  public static final int slot_time = 2131363323;

  public static final int slot_toggle = 2131363324;

  public static final int small = 2131363325;

  public static final int snackbar_action = 2131363326;

  public static final int snackbar_text = 2131363327;

  public static final int snap = 2131363328;

  public static final int snapMargins = 2131363329;

  public static final int south = 2131363330;

  public static final int space = 2131363331;

  public static final int space_around = 2131363332;

  public static final int space_between = 2131363333;

  public static final int space_evenly = 2131363334;

  public static final int spacer = 2131363335;

  public static final int speaker = 2131363336;

  public static final int special_effects_controller_view_tag = 2131363337;

  public static final int spinner = 2131363338;

  public static final int spline = 2131363339;

  public static final int split_action_bar = 2131363340;

  public static final int spread = 2131363341;

  public static final int spread_inside = 2131363342;

  public static final int spring = 2131363343;

  public static final int square = 2131363344;

  public static final int src_atop = 2131363345;

  public static final int src_in = 2131363346;

  public static final int src_over = 2131363347;

  public static final int standard = 2131363348;

  public static final int start = 2131363349;

  public static final int startHorizontal = 2131363350;

  public static final int startToEnd = 2131363351;

  public static final int startVertical = 2131363352;

  public static final int start_chat = 2131363353;

  public static final int start_guideline = 2131363354;

  /**
   * The three stat containers are consecutive, 2131363355 to 2131363357, so their name numbers
   * match offsets from stat_container_1.
   */
  public static final int stat_container_1 = 2131363355;

  public static final int stat_container_2 = 2131363356;

  public static final int stat_container_3 = 2131363357;

  public static final int staticLayout = 2131363358;

  public static final int staticPostLayout = 2131363359;

  public static final int stats_card = 2131363360;

  public static final int status = 2131363361;

  public static final int status_bar_latest_event_content = 2131363362;

  public static final int stepIcon = 2131363363;

  public static final int stepNumber = 2131363364;

  public static final int stepNumberContainer = 2131363365;

  public static final int stepTitle = 2131363366;

  public static final int step_1 = 2131363367;

  public static final int step_2 = 2131363368;

  public static final int stepsContainer = 2131363369;

  public static final int stepsIndicatorBackground = 2131363370;

  public static final int stepsIndicatorText = 2131363371;

  public static final int stop = 2131363372;

  public static final int stretch = 2131363373;

  public static final int subcontractors = 2131363374;

  public static final int submenuarrow = 2131363375;

  public static final int submit = 2131363376;

  public static final int submit_area = 2131363377;

  public static final int subtitle_action = 2131363379;

  public static final int successIcon = 2131363380;

  public static final int summary_divider = 2131363381;

  public static final int supportScrollUp = 2131363382;

  public static final int support_compat_shadow = 2131363383;

  public static final int support_toolbar = 2131363384;

  public static final int surge = 2131363385;

  public static final int surge_floating_button = 2131363386;

  public static final int surge_group = 2131363387;

  public static final int surge_icon = 2131363388;

  public static final int surge_separator = 2131363389;

  public static final int surges_error_container = 2131363390;

  public static final int swipey_panel_layout = 2131363391;

  public static final int switchWidget = 2131363392;

  public static final int switch_calendar = 2131363393;

  /**
   * The unnumbered tab_bar at 2131363395 comes before tab_bar_1 to tab_bar_3 at 2131363396 to
   * 2131363398, since a shorter prefix sorts first.
   */
  public static final int tab_bar = 2131363395;

  public static final int tab_bar_1 = 2131363396;

  public static final int tab_bar_2 = 2131363397;

  public static final int tab_bar_3 = 2131363398;

  public static final int tab_indicator = 2131363399;

  public static final int tab_layout = 2131363400;

  public static final int tab_resting_text_color = 2131363401;

  public static final int tag = 2131363402;

  public static final int tag_accessibility_actions = 2131363403;

  public static final int tag_accessibility_clickable_spans = 2131363404;

  public static final int tag_accessibility_heading = 2131363405;

  public static final int tag_accessibility_pane_title = 2131363406;

  public static final int tag_on_apply_window_listener = 2131363407;

  public static final int tag_on_receive_content_listener = 2131363408;

  public static final int tag_on_receive_content_mime_types = 2131363409;

  public static final int tag_screen_reader_focusable = 2131363410;

  public static final int tag_state_description = 2131363411;

  public static final int tag_text = 2131363412;

  public static final int tag_transition_group = 2131363413;

  public static final int tag_unhandled_key_event_manager = 2131363414;

  public static final int tag_unhandled_key_listeners = 2131363415;

  public static final int tag_window_insets_animation_callback = 2131363416;

  public static final int takePhotoButton = 2131363417;

  public static final int tap_to_copy = 2131363418;

  public static final int telemetry_info_properties = 2131363419;

  public static final int telemetry_info_status = 2131363420;

  public static final int telemetry_info_title = 2131363421;

  public static final int terrain = 2131363422;

  public static final int tertiary = 2131363423;

  public static final int tertiaryAlt = 2131363424;

  public static final int tertiary_button = 2131363425;

  public static final int text2 = 2131363427;

  public static final int textEnd = 2131363428;

  public static final int textSpacerNoButtons = 2131363429;

  public static final int textSpacerNoTitle = 2131363430;

  public static final int textStart = 2131363431;

  public static final int textTop = 2131363432;

  public static final int textView2 = 2131363433;

  public static final int text_container = 2131363434;

  public static final int text_input_end_icon = 2131363435;

  public static final int text_input_error_icon = 2131363436;

  public static final int text_input_layout = 2131363437;

  public static final int text_input_start_icon = 2131363438;

  public static final int text_last_order = 2131363439;

  public static final int text_offline_online = 2131363440;

  public static final int text_offline_online_message = 2131363441;

  public static final int text_rider_id = 2131363442;

  public static final int text_rider_name = 2131363443;

  public static final int text_separator = 2131363444;

  public static final int text_substitute_description = 2131363445;

  public static final int textinput_counter = 2131363446;

  public static final int textinput_error = 2131363447;

  public static final int textinput_helper_text = 2131363448;

  public static final int textinput_placeholder = 2131363449;

  public static final int textinput_prefix_text = 2131363450;

  public static final int textinput_suffix_text = 2131363451;

  public static final int thank_you_button = 2131363452;

  public static final int thank_you_power_by = 2131363453;

  public static final int thank_you_subtitle = 2131363454;

  /**
   * thank_you_title at 2131363455 and thankyou_title at 2131363458 are separate. The spelled-apart
   * group sorts first because an underscore comes before a lower-case letter.
   */
  public static final int thank_you_title = 2131363455;

  public static final int thankyou_body = 2131363456;

  public static final int thankyou_icon = 2131363457;

  /**
   * Three above thank_you_title. The two spellings are not aliases.
   */
  public static final int thankyou_title = 2131363458;

  public static final int third_right_button = 2131363459;

  public static final int thumb_container = 2131363460;

  public static final int thumbs_down = 2131363461;

  public static final int thumbs_up = 2131363462;

  public static final int tickContainer = 2131363463;

  public static final int tickIcon = 2131363464;

  public static final int time = 2131363465;

  public static final int time_collection_icon = 2131363466;

  public static final int time_collection_info_icon = 2131363467;

  public static final int time_collection_text = 2131363468;

  public static final int titleDividerNoCustom = 2131363470;

  public static final int title_action = 2131363471;

  public static final int title_label = 2131363472;

  public static final int title_template = 2131363473;

  public static final int toggle = 2131363474;

  public static final int toolbar = 2131363475;

  public static final int tooltip_bottom_pointer = 2131363476;

  public static final int tooltip_container = 2131363477;

  public static final int tooltip_message = 2131363478;

  public static final int tooltip_title = 2131363479;

  public static final int tooltip_top_pointer = 2131363480;

  public static final int top = 2131363481;

  public static final int topPanel = 2131363482;

  public static final int topSeparator = 2131363483;

  public static final int top_barrier = 2131363484;

  public static final int top_divider = 2131363485;

  public static final int top_left = 2131363486;

  public static final int top_panel = 2131363487;

  public static final int top_right = 2131363488;

  public static final int top_space = 2131363489;

  public static final int top_spacer = 2131363490;

  public static final int topic_title = 2131363491;

  public static final int touch_outside = 2131363492;

  public static final int trademark = 2131363493;

  public static final int transaction_divider = 2131363494;

  public static final int transit_flow_map_locations_container = 2131363495;

  public static final int transit_flow_shadow = 2131363496;

  public static final int transitionToEnd = 2131363497;

  public static final int transitionToStart = 2131363498;

  public static final int transition_clip = 2131363499;

  public static final int transition_current_scene = 2131363500;

  public static final int transition_image_transform = 2131363501;

  public static final int transition_layout_save = 2131363502;

  public static final int transition_pause_alpha = 2131363503;

  public static final int transition_position = 2131363504;

  public static final int transition_scene_layoutid_cache = 2131363505;

  public static final int transition_transform = 2131363506;

  /**
   * Ordered by the spelled number: four 2131363508, one 2131363509, three 2131363510, two
   * 2131363511. A button count can't be turned into an id by offset.
   */
  public static final int transparent_toolbar_view_four_buttons = 2131363508;

  public static final int transparent_toolbar_view_one_button = 2131363509;

  public static final int transparent_toolbar_view_three_buttons = 2131363510;

  public static final int transparent_toolbar_view_two_buttons = 2131363511;

  public static final int turnSoundOn = 2131363513;

  public static final int tvDescription = 2131363514;

  public static final int tvDocumentType = 2131363515;

  public static final int tvInstruction = 2131363516;

  public static final int tvSelectedCountryTitle = 2131363517;

  public static final int tv_error = 2131363518;

  public static final int typing_indicator = 2131363519;

  public static final int typography_toolbar = 2131363520;

  public static final int uiKitDefaultRow = 2131363521;

  public static final int ui_kit_confetti_view = 2131363522;

  public static final int ui_kit_content_row_left_content = 2131363523;

  public static final int ui_kit_content_row_left_icon = 2131363524;

  public static final int ui_kit_content_row_right_number = 2131363525;

  public static final int ui_kit_content_row_subtitle = 2131363526;

  public static final int ui_kit_content_row_title = 2131363527;

  public static final int ui_kit_default_row_form_input = 2131363528;

  public static final int ui_kit_default_row_left_content = 2131363529;

  public static final int ui_kit_default_row_left_icon = 2131363530;

  public static final int ui_kit_default_row_right_content = 2131363531;

  public static final int ui_kit_default_row_root_layout = 2131363532;

  public static final int ui_kit_default_row_subtitle = 2131363533;

  public static final int ui_kit_default_row_title = 2131363534;

  public static final int ui_kit_empty_icon = 2131363535;

  public static final int ui_kit_empty_primary_action = 2131363536;

  public static final int ui_kit_empty_secondary_action = 2131363537;

  public static final int ui_kit_empty_subtitle = 2131363538;

  public static final int ui_kit_empty_tertiary_action = 2131363539;

  public static final int ui_kit_empty_title = 2131363540;

  public static final int uikit_dialog_additional_secondary_button = 2131363541;

  /**
   * The dialog buttons interleave: first 2131363542, primary 2131363548, second 2131363549,
   * secondary 2131363550, third 2131363552. The ordinal names are not consecutive.
   */
  public static final int uikit_dialog_first_button = 2131363542;

  public static final int uikit_dialog_header_image = 2131363543;

  public static final int uikit_dialog_icon_image = 2131363544;

  public static final int uikit_dialog_image_barrier = 2131363545;

  public static final int uikit_dialog_logo_image = 2131363546;

  public static final int uikit_dialog_message = 2131363547;

  public static final int uikit_dialog_primary_button = 2131363548;

  public static final int uikit_dialog_second_button = 2131363549;

  public static final int uikit_dialog_secondary_button = 2131363550;

  public static final int uikit_dialog_subtitle = 2131363551;

  public static final int uikit_dialog_third_button = 2131363552;

  public static final int uikit_dialog_title = 2131363553;

  public static final int unchecked = 2131363554;

  public static final int undeliver_info = 2131363555;

  public static final int undeliver_note_input = 2131363556;

  public static final int undeliver_note_title = 2131363557;

  public static final int uniform = 2131363558;

  public static final int unlabeled = 2131363559;

  public static final int unread_notification = 2131363560;

  public static final int up = 2131363561;

  public static final int update_action_button = 2131363562;

  public static final int update_check_btn = 2131363563;

  public static final int update_check_btn_bottom_divisor = 2131363564;

  public static final int uploadButton = 2131363565;

  public static final int uploadPhotoButton = 2131363566;

  public static final int upvote_button = 2131363567;

  public static final int upvote_button_frame = 2131363568;

  public static final int useLogo = 2131363569;

  public static final int userConsentAcceptButton = 2131363570;

  public static final int userConsentDoNotAcceptButton = 2131363571;

  public static final int userConsentFooterContainer = 2131363572;

  public static final int userConsentScrollView = 2131363573;

  public static final int userConsentTextView = 2131363574;

  public static final int validate_code_error_message = 2131363575;

  public static final int validate_code_message = 2131363576;

  public static final int validate_code_need_help = 2131363577;

  /**
   * Each number and its container alternate: _1 2131363578, _1_container 2131363579, _2
   * 2131363580, _2_container 2131363581. So the second number is two above the first, not one.
   */
  public static final int validate_code_number_1 = 2131363578;

  public static final int validate_code_number_1_container = 2131363579;

  public static final int validate_code_number_2 = 2131363580;

  public static final int validate_code_number_2_container = 2131363581;

  public static final int validate_code_number_confirm_delivery = 2131363582;

  public static final int validate_code_title = 2131363583;

  public static final int vehicle_barrier = 2131363584;

  public static final int verify_age_bottom_panel = 2131363585;

  public static final int verify_age_detail_container = 2131363586;

  public static final int verify_age_detail_scrollview = 2131363587;

  public static final int verify_age_ok = 2131363588;

  public static final int verify_age_outcome_bottom_divider = 2131363589;

  public static final int verify_age_outcome_button = 2131363590;

  public static final int verify_age_outcome_button_info = 2131363591;

  public static final int verify_age_outcome_button_spacer = 2131363592;

  public static final int verify_age_outcome_content = 2131363593;

  public static final int verify_age_outcome_content_items_container = 2131363594;

  public static final int verify_age_outcome_content_title = 2131363595;

  public static final int verify_age_outcome_content_warning = 2131363596;

  public static final int verify_age_outcome_step_number = 2131363597;

  public static final int verify_age_outcome_step_text = 2131363598;

  public static final int verify_age_scroll_view = 2131363599;

  public static final int version = 2131363600;

  public static final int version_title = 2131363601;

  public static final int verticalContainer = 2131363602;

  public static final int vertical_guideline = 2131363603;

  public static final int vertical_only = 2131363604;

  public static final int videoConfirmationIcon = 2131363605;

  public static final int videoConfirmationText = 2131363606;

  public static final int videoConfirmationTextContainer = 2131363607;

  public static final int videoContainer = 2131363608;

  public static final int videoPlayButton = 2131363609;

  public static final int videoPlayer = 2131363610;

  public static final int videoPlayerView = 2131363611;

  public static final int videoRecordingContainer = 2131363612;

  public static final int videoView = 2131363613;

  public static final int view_article_attachment_coordinator = 2131363614;

  public static final int view_article_attachment_list = 2131363615;

  public static final int view_article_compat_shadow = 2131363616;

  public static final int view_article_content_webview = 2131363617;

  public static final int view_article_progress = 2131363618;

  public static final int view_article_toolbar = 2131363619;

  public static final int view_my_statistics = 2131363620;

  public static final int view_offset_helper = 2131363621;

  public static final int view_pager = 2131363622;

  public static final int view_pager_1 = 2131363623;

  public static final int view_pager_2 = 2131363624;

  public static final int view_transition = 2131363625;

  public static final int view_tree_lifecycle_owner = 2131363626;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363627;

  public static final int view_tree_saved_state_registry_owner = 2131363628;

  public static final int view_tree_view_model_store_owner = 2131363629;

  public static final int visible = 2131363630;

  public static final int visible_removing_fragment_view_tag = 2131363631;

  public static final int volumeView = 2131363632;

  public static final int vote_was_this_helpful = 2131363633;

  public static final int warning = 2131363634;

  public static final int warningIcon = 2131363635;

  public static final int warning_1 = 2131363636;

  public static final int warning_2 = 2131363637;

  public static final int watermark = 2131363638;

  public static final int watermarkImageView = 2131363639;

  public static final int watermarkLayout = 2131363640;

  /**
   * web_view at 2131363641 and webview at 2131363643 are separate ids, with web_view_container
   * between them.
   */
  public static final int web_view = 2131363641;

  public static final int web_view_container = 2131363642;

  public static final int webview = 2131363643;

  public static final int west = 2131363644;

  public static final int wide = 2131363646;

  public static final int widget_container = 2131363647;

  public static final int window = 2131363648;

  public static final int withText = 2131363649;

  public static final int with_icon = 2131363650;

  public static final int withinBounds = 2131363651;

  public static final int wrap = 2131363652;

  public static final int wrap_content = 2131363653;

  public static final int wrap_content_constrained = 2131363654;

  public static final int wrap_reverse = 2131363655;

  public static final int wrapped_composition_tag = 2131363656;

  public static final int x_left = 2131363657;

  public static final int x_right = 2131363658;

  public static final int zendesk_article_body = 2131363659;

  public static final int zendesk_article_title = 2131363660;

  public static final int zendesk_section_title = 2131363661;

  public static final int zone_bar = 2131363662;

  public static final int zone_change = 2131363663;

  public static final int zone_change_group = 2131363664;

  public static final int zone_code = 2131363665;

  public static final int zone_divider = 2131363666;

  public static final int zone_icon = 2131363667;

  public static final int zone_name = 2131363668;

  public static final int zone_picker_barrier = 2131363669;

  public static final int zone_picker_distance = 2131363670;

  public static final int zone_picker_space_bottom = 2131363671;

  public static final int zone_picker_space_top = 2131363672;

  public static final int zone_picker_status_surge = 2131363673;

  public static final int zone_picker_zone_demand = 2131363674;

  public static final int zone_picker_zone_demand_hexagon = 2131363675;

  public static final int zone_picker_zone_limit = 2131363676;

  public static final int zone_picker_zone_name = 2131363677;

  public static final int zs_avatar_view_image_view = 2131363678;

  public static final int zs_avatar_view_text_view = 2131363679;

  /**
   * The five avatars are consecutive, 2131363680 to 2131363684. An offset from avatar_1 matches
   * the name number here, unlike the series that are ordered by spelled words.
   */
  public static final int zs_request_toolbar_avatar_1 = 2131363680;

  public static final int zs_request_toolbar_avatar_2 = 2131363681;

  public static final int zs_request_toolbar_avatar_3 = 2131363682;

  public static final int zs_request_toolbar_avatar_4 = 2131363683;

  public static final int zs_request_toolbar_avatar_5 = 2131363684;

  public static final int zui_action_option_name = 2131363685;

  public static final int zui_agent_message_avatar = 2131363686;

  public static final int zui_agent_message_cell_text_field = 2131363687;

  public static final int zui_answer_bot_action_options_header = 2131363688;

  public static final int zui_article_icon = 2131363689;

  public static final int zui_article_snippet = 2131363690;

  public static final int zui_article_title = 2131363691;

  public static final int zui_avatar_image = 2131363692;

  public static final int zui_avatar_letter = 2131363693;

  public static final int zui_cell_action_options_container = 2131363694;

  public static final int zui_cell_agent_file_view = 2131363695;

  public static final int zui_cell_agent_image_view = 2131363696;

  public static final int zui_cell_agent_message = 2131363697;

  public static final int zui_cell_end_user_file_view = 2131363698;

  public static final int zui_cell_end_user_image = 2131363699;

  public static final int zui_cell_end_user_message = 2131363700;

  public static final int zui_cell_file_app_icon = 2131363701;

  public static final int zui_cell_file_container = 2131363702;

  public static final int zui_cell_file_description = 2131363703;

  public static final int zui_cell_file_upload_progress = 2131363704;

  public static final int zui_cell_label_message = 2131363705;

  public static final int zui_cell_label_supplementary_label = 2131363706;

  public static final int zui_cell_label_text_field = 2131363707;

  public static final int zui_cell_status_view = 2131363708;

  public static final int zui_cell_typing_indicator_image = 2131363709;

  public static final int zui_container_web_view = 2131363710;

  public static final int zui_dialog_input = 2131363711;

  public static final int zui_dialog_input_layout = 2131363712;

  public static final int zui_dialog_message = 2131363713;

  public static final int zui_dialog_negative_button = 2131363714;

  public static final int zui_dialog_positive_button = 2131363715;

  public static final int zui_dialog_title = 2131363716;

  public static final int zui_end_user_message_cell_text_field = 2131363717;

  public static final int zui_failed_message_delete = 2131363718;

  public static final int zui_failed_message_retry = 2131363719;

  public static final int zui_file_cell_name = 2131363720;

  public static final int zui_first_article_suggestion = 2131363721;

  public static final int zui_header_article_suggestions = 2131363722;

  public static final int zui_image_cell_image = 2131363723;

  public static final int zui_input_box = 2131363724;

  public static final int zui_lost_connection_button = 2131363725;

  public static final int zui_lost_connection_label = 2131363726;

  public static final int zui_lost_connection_view = 2131363727;

  public static final int zui_message_copy = 2131363728;

  public static final int zui_navbar = 2131363729;

  /**
   * Differs from zui_progressbar at 2131363731 only in the case of one letter. The capital B sorts
   * first, and the two ids are not interchangeable.
   */
  public static final int zui_progressBar = 2131363730;

  public static final int zui_progressbar = 2131363731;

  public static final int zui_recycler_view = 2131363732;

  public static final int zui_response_option_text = 2131363733;

  public static final int zui_response_options_recycler = 2131363734;

  public static final int zui_second_article_suggestion = 2131363735;

  public static final int zui_system_message_text = 2131363736;

  public static final int zui_third_article_suggestion = 2131363737;

  public static final int zui_toolbar = 2131363738;

  public static final int zui_view_input_box = 2131363739;

  public static final int zui_view_messaging = 2131363740;

  public static final int zui_webview = 2131363741;

  /**
   * The largest value, 2131363742. The zuia prefix sorts after every zui name because it is one
   * letter longer and shares their start.
   */
  public static final int zuia_bottom_sheet_container = 2131363742;

  /**
   * Private and empty, so the class can't be instantiated from outside. All access goes through
   * the static fields.
   */
  private R$id() {}
}
