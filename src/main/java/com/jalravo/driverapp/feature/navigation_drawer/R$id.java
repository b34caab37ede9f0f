/*
 * Gives names to integer view and tag identifiers so that code in this package can look them up by
 * name rather than by number. Each one is a public static final int marked @IdRes. Most get their
 * value where they are declared, which makes them compile-time constants that javac copies into
 * every class that reads them. Twenty-three are blank finals that the static block at the end
 * assigns when the class is initialized. Those are read from this class at run time and cannot
 * serve as switch case labels. Nothing reads or changes a value after initialization, and the
 * private constructor means no instance ever exists.
 */
package com.jalravo.driverapp.feature.navigation_drawer;

import androidx.annotation.IdRes;

/**
 * Final with a private constructor, so the class serves purely as a namespace for static fields;
 * callers must write the name R$id exactly, dollar sign included, because that is the declared
 * top-level name.
 */
public final class R$id {

    /**
     * Values rise in step with the names sorted by character code, and uppercase letters sort
     * before lowercase, so the capitalised names come first: TOP_START is 2131361806 and the next
     * name, accelerate, is 2131361807.
     */
    @IdRes
    public static final int BOTTOM_END = 2131361793;

    @IdRes
    public static final int BOTTOM_START = 2131361794;

    /**
     * Values skip numbers (BOTTOM_START is 2131361794, this is 2131361799), so neighbouring names
     * must not be assumed to be exactly one apart.
     */
    @IdRes
    public static final int NO_DEBUG = 2131361799;

    @IdRes
    public static final int SHOW_ALL = 2131361801;

    @IdRes
    public static final int SHOW_PATH = 2131361802;

    @IdRes
    public static final int SHOW_PROGRESS = 2131361803;

    @IdRes
    public static final int TOP_END = 2131361805;

    @IdRes
    public static final int TOP_START = 2131361806;

    @IdRes
    public static final int accelerate = 2131361807;

    @IdRes
    public static final int accessibility_action_clickable_span = 2131361826;

    /**
     * The numbered names sort as text, not as numbers, so the values follow text order: _1 is
     * 2131361828, _10 is 2131361829 and _2 only comes at 2131361839 after _19. Mapping an index n
     * to its identifier therefore needs an explicit table, not a base value plus n.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2131361827;

    @IdRes
    public static final int accessibility_custom_action_1 = 2131361828;

    @IdRes
    public static final int accessibility_custom_action_10 = 2131361829;

    @IdRes
    public static final int accessibility_custom_action_11 = 2131361830;

    @IdRes
    public static final int accessibility_custom_action_12 = 2131361831;

    @IdRes
    public static final int accessibility_custom_action_13 = 2131361832;

    @IdRes
    public static final int accessibility_custom_action_14 = 2131361833;

    @IdRes
    public static final int accessibility_custom_action_15 = 2131361834;

    @IdRes
    public static final int accessibility_custom_action_16 = 2131361835;

    @IdRes
    public static final int accessibility_custom_action_17 = 2131361836;

    @IdRes
    public static final int accessibility_custom_action_18 = 2131361837;

    @IdRes
    public static final int accessibility_custom_action_19 = 2131361838;

    /**
     * Sits after accessibility_custom_action_19 because "2" sorts after "19" as text, which is why
     * its value jumps ten above _1.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 2131361839;

    @IdRes
    public static final int accessibility_custom_action_20 = 2131361840;

    @IdRes
    public static final int accessibility_custom_action_21 = 2131361841;

    @IdRes
    public static final int accessibility_custom_action_22 = 2131361842;

    @IdRes
    public static final int accessibility_custom_action_23 = 2131361843;

    @IdRes
    public static final int accessibility_custom_action_24 = 2131361844;

    @IdRes
    public static final int accessibility_custom_action_25 = 2131361845;

    @IdRes
    public static final int accessibility_custom_action_26 = 2131361846;

    @IdRes
    public static final int accessibility_custom_action_27 = 2131361847;

    @IdRes
    public static final int accessibility_custom_action_28 = 2131361848;

    @IdRes
    public static final int accessibility_custom_action_29 = 2131361849;

    @IdRes
    public static final int accessibility_custom_action_3 = 2131361850;

    @IdRes
    public static final int accessibility_custom_action_30 = 2131361851;

    @IdRes
    public static final int accessibility_custom_action_31 = 2131361852;

    @IdRes
    public static final int accessibility_custom_action_4 = 2131361853;

    @IdRes
    public static final int accessibility_custom_action_5 = 2131361854;

    @IdRes
    public static final int accessibility_custom_action_6 = 2131361855;

    @IdRes
    public static final int accessibility_custom_action_7 = 2131361856;

    @IdRes
    public static final int accessibility_custom_action_8 = 2131361857;

    @IdRes
    public static final int accessibility_custom_action_9 = 2131361858;

    @IdRes
    public static final int action = 2131361860;

    /**
     * Sorts before action_bar because 'D' (68) comes before '_' (95) in character order, so
     * actionDown (2131361862) and actionUp (2131361864) come ahead of action_bar (2131361865).
     */
    @IdRes
    public static final int actionDown = 2131361862;

    @IdRes
    public static final int actionDownUp = 2131361863;

    @IdRes
    public static final int actionUp = 2131361864;

    @IdRes
    public static final int action_bar = 2131361865;

    @IdRes
    public static final int action_bar_activity_content = 2131361866;

    @IdRes
    public static final int action_bar_container = 2131361867;

    @IdRes
    public static final int action_bar_root = 2131361868;

    @IdRes
    public static final int action_bar_spinner = 2131361869;

    @IdRes
    public static final int action_bar_subtitle = 2131361870;

    @IdRes
    public static final int action_bar_title = 2131361871;

    @IdRes
    public static final int action_container = 2131361873;

    @IdRes
    public static final int action_context_bar = 2131361874;

    @IdRes
    public static final int action_divider = 2131361875;

    @IdRes
    public static final int action_image = 2131361876;

    @IdRes
    public static final int action_large = 2131361877;

    @IdRes
    public static final int action_menu_divider = 2131361878;

    @IdRes
    public static final int action_menu_presenter = 2131361879;

    @IdRes
    public static final int action_mode_bar = 2131361880;

    @IdRes
    public static final int action_mode_bar_stub = 2131361881;

    @IdRes
    public static final int action_mode_close_button = 2131361882;

    @IdRes
    public static final int action_text = 2131361886;

    @IdRes
    public static final int actions = 2131361887;

    @IdRes
    public static final int activity_chooser_view_content = 2131361889;

    @IdRes
    public static final int add = 2131361906;

    @IdRes
    public static final int adjust_height = 2131361908;

    @IdRes
    public static final int adjust_width = 2131361909;

    @IdRes
    public static final int alertTitle = 2131361911;

    @IdRes
    public static final int aligned = 2131361917;

    @IdRes
    public static final int allStates = 2131361919;

    @IdRes
    public static final int amu_text = 2131361923;

    @IdRes
    public static final int androidx_compose_ui_view_composition_context = 2131361925;

    @IdRes
    public static final int animateToEnd = 2131361927;

    @IdRes
    public static final int animateToStart = 2131361928;

    @IdRes
    public static final int antiClockwise = 2131361929;

    @IdRes
    public static final int anticipate = 2131361930;

    @IdRes
    public static final int arc = 2131361933;

    @IdRes
    public static final int arrow = 2131361934;

    @IdRes
    public static final int asConfigured = 2131361940;

    @IdRes
    public static final int assignment_timeout_indicator = 2131361941;

    @IdRes
    public static final int assignment_timeout_indicator_shadow = 2131361942;

    @IdRes
    public static final int async = 2131361943;

    @IdRes
    public static final int auto = 2131361955;

    @IdRes
    public static final int autoComplete = 2131361956;

    @IdRes
    public static final int autoCompleteToEnd = 2131361957;

    @IdRes
    public static final int autoCompleteToStart = 2131361958;

    @IdRes
    public static final int badge = 2131361964;

    @IdRes
    public static final int banner_bottom = 2131361965;

    @IdRes
    public static final int banner_button = 2131361966;

    @IdRes
    public static final int banner_content = 2131361967;

    @IdRes
    public static final int banner_cta = 2131361968;

    @IdRes
    public static final int banner_cta_icon = 2131361969;

    @IdRes
    public static final int banner_end = 2131361970;

    @IdRes
    public static final int banner_image = 2131361971;

    @IdRes
    public static final int banner_message = 2131361972;

    @IdRes
    public static final int banner_promo_background = 2131361973;

    @IdRes
    public static final int banner_start = 2131361974;

    @IdRes
    public static final int banner_title = 2131361975;

    @IdRes
    public static final int banner_top = 2131361976;

    @IdRes
    public static final int banner_view_icon = 2131361977;

    @IdRes
    public static final int banner_view_loading = 2131361978;

    @IdRes
    public static final int banner_view_text = 2131361979;

    @IdRes
    public static final int banner_view_title = 2131361980;

    @IdRes
    public static final int barrier = 2131361981;

    @IdRes
    public static final int baseline = 2131361982;

    @IdRes
    public static final int berry = 2131361993;

    @IdRes
    public static final int bestChoice = 2131361994;

    @IdRes
    public static final int big = 2131361995;

    @IdRes
    public static final int binding_reference = 2131361998;

    @IdRes
    public static final int black = 2131361999;

    @IdRes
    public static final int blocking = 2131362000;

    @IdRes
    public static final int bold = 2131362002;

    @IdRes
    public static final int bottom = 2131362007;

    @IdRes
    public static final int bounce = 2131362016;

    @IdRes
    public static final int brand = 2131362020;

    @IdRes
    public static final int braze_content_cards_swipe_container = 2131362021;

    @IdRes
    public static final int braze_feed_swipe_container = 2131362022;

    @IdRes
    public static final int buttonPanel = 2131362035;

    @IdRes
    public static final int button_progress = 2131362046;

    @IdRes
    public static final int button_text = 2131362048;

    @IdRes
    public static final int callMeasure = 2131362070;

    @IdRes
    public static final int cancel_button = 2131362079;

    @IdRes
    public static final int cant_reach_customer_button_check = 2131362081;

    @IdRes
    public static final int cant_reach_customer_button_icon = 2131362082;

    @IdRes
    public static final int cant_reach_customer_button_progress = 2131362083;

    @IdRes
    public static final int cant_reach_customer_button_space = 2131362084;

    @IdRes
    public static final int cant_reach_customer_button_text = 2131362085;

    @IdRes
    public static final int cant_reach_customer_button_timer = 2131362086;

    @IdRes
    public static final int cant_reach_customer_top_corner_loader = 2131362088;

    /**
     * Assigned 2131362091 inline, so it is a constant; cardView just below is not, even though the
     * two names look alike.
     */
    @IdRes
    public static final int card = 2131362091;

    /**
     * Blank final, assigned 2131362093 in the static block, which fits between card (2131362091)
     * and carryVelocity (2131362094). Because it is not a constant expression, javac does not
     * inline it and it cannot be a case label. The first read from another class starts R$id's
     * initialization, so such a reader sees the assigned value rather than zero.
     */
    @IdRes
    public static final int cardView;

    @IdRes
    public static final int carryVelocity = 2131362094;

    @IdRes
    public static final int center = 2131362097;

    @IdRes
    public static final int centerCrop = 2131362098;

    @IdRes
    public static final int centerInside = 2131362099;

    @IdRes
    public static final int center_vertical = 2131362101;

    @IdRes
    public static final int chain = 2131362102;

    @IdRes
    public static final int chain2 = 2131362103;

    @IdRes
    public static final int checkbox = 2131362136;

    /**
     * Blank final, set to 2131362137 in the static block, directly between checkbox (2131362136)
     * and checked (2131362138); like the other blank finals, switch statements must test it with
     * if/else instead of case.
     */
    @IdRes
    public static final int checkbox_last_order;

    @IdRes
    public static final int checked = 2131362138;

    @IdRes
    public static final int chronometer = 2131362139;

    @IdRes
    public static final int circle_center = 2131362140;

    @IdRes
    public static final int clear_text = 2131362142;

    @IdRes
    public static final int clockwise = 2131362145;

    @IdRes
    public static final int closest = 2131362147;

    @IdRes
    public static final int com_braze_captioned_image_card_domain = 2131362163;

    @IdRes
    public static final int com_braze_captioned_image_card_image = 2131362164;

    @IdRes
    public static final int com_braze_captioned_image_card_imageview_stub = 2131362165;

    @IdRes
    public static final int com_braze_captioned_image_card_title_container = 2131362166;

    @IdRes
    public static final int com_braze_captioned_image_description = 2131362167;

    @IdRes
    public static final int com_braze_captioned_image_title = 2131362168;

    @IdRes
    public static final int com_braze_content_cards = 2131362169;

    @IdRes
    public static final int com_braze_content_cards_action_hint = 2131362170;

    @IdRes
    public static final int com_braze_content_cards_captioned_image_card_image = 2131362171;

    @IdRes
    public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362172;

    @IdRes
    public static final int com_braze_content_cards_captioned_image_description = 2131362173;

    @IdRes
    public static final int com_braze_content_cards_captioned_image_title = 2131362174;

    @IdRes
    public static final int com_braze_content_cards_image_only_card_image = 2131362175;

    @IdRes
    public static final int com_braze_content_cards_network_unavailable = 2131362176;

    @IdRes
    public static final int com_braze_content_cards_pinned_icon = 2131362177;

    @IdRes
    public static final int com_braze_content_cards_recycler = 2131362178;

    @IdRes
    public static final int com_braze_content_cards_short_news_card_description = 2131362179;

    @IdRes
    public static final int com_braze_content_cards_short_news_card_image = 2131362180;

    @IdRes
    public static final int com_braze_content_cards_short_news_card_image_container = 2131362181;

    @IdRes
    public static final int com_braze_content_cards_short_news_card_title = 2131362182;

    @IdRes
    public static final int com_braze_content_cards_text_announcement_card_description = 2131362183;

    @IdRes
    public static final int com_braze_content_cards_text_announcement_card_title = 2131362184;

    @IdRes
    public static final int com_braze_content_cards_unread_bar = 2131362185;

    @IdRes
    public static final int com_braze_feed = 2131362186;

    @IdRes
    public static final int com_braze_feed_empty_feed = 2131362187;

    @IdRes
    public static final int com_braze_feed_loading_spinner = 2131362188;

    @IdRes
    public static final int com_braze_feed_network_error = 2131362189;

    @IdRes
    public static final int com_braze_feed_root = 2131362190;

    @IdRes
    public static final int com_braze_feed_transparent_full_bounds_container_view = 2131362191;

    @IdRes
    public static final int com_braze_image_only_card_imageview_stub = 2131362192;

    @IdRes
    public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362193;

    @IdRes
    public static final int com_braze_inappmessage_full = 2131362194;

    @IdRes
    public static final int com_braze_inappmessage_full_all_content_parent = 2131362195;

    @IdRes
    public static final int com_braze_inappmessage_full_button_dual_one = 2131362196;

    @IdRes
    public static final int com_braze_inappmessage_full_button_dual_two = 2131362197;

    @IdRes
    public static final int com_braze_inappmessage_full_button_layout_dual = 2131362198;

    @IdRes
    public static final int com_braze_inappmessage_full_button_layout_single = 2131362199;

    @IdRes
    public static final int com_braze_inappmessage_full_button_single_one = 2131362200;

    @IdRes
    public static final int com_braze_inappmessage_full_close_button = 2131362201;

    @IdRes
    public static final int com_braze_inappmessage_full_frame = 2131362202;

    @IdRes
    public static final int com_braze_inappmessage_full_header_text = 2131362203;

    @IdRes
    public static final int com_braze_inappmessage_full_imageview = 2131362204;

    @IdRes
    public static final int com_braze_inappmessage_full_message = 2131362205;

    @IdRes
    public static final int com_braze_inappmessage_full_scrollview = 2131362206;

    @IdRes
    public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362207;

    @IdRes
    public static final int com_braze_inappmessage_full_text_layout = 2131362208;

    @IdRes
    public static final int com_braze_inappmessage_html = 2131362209;

    @IdRes
    public static final int com_braze_inappmessage_html_full = 2131362210;

    @IdRes
    public static final int com_braze_inappmessage_html_full_webview = 2131362211;

    @IdRes
    public static final int com_braze_inappmessage_html_webview = 2131362212;

    @IdRes
    public static final int com_braze_inappmessage_modal = 2131362213;

    @IdRes
    public static final int com_braze_inappmessage_modal_button_dual_one = 2131362214;

    @IdRes
    public static final int com_braze_inappmessage_modal_button_dual_two = 2131362215;

    @IdRes
    public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362216;

    @IdRes
    public static final int com_braze_inappmessage_modal_button_layout_single = 2131362217;

    @IdRes
    public static final int com_braze_inappmessage_modal_button_single_one = 2131362218;

    @IdRes
    public static final int com_braze_inappmessage_modal_close_button = 2131362219;

    @IdRes
    public static final int com_braze_inappmessage_modal_container = 2131362220;

    @IdRes
    public static final int com_braze_inappmessage_modal_frame = 2131362221;

    @IdRes
    public static final int com_braze_inappmessage_modal_graphic_bound = 2131362222;

    @IdRes
    public static final int com_braze_inappmessage_modal_header_text = 2131362223;

    @IdRes
    public static final int com_braze_inappmessage_modal_icon = 2131362224;

    @IdRes
    public static final int com_braze_inappmessage_modal_image_layout = 2131362225;

    @IdRes
    public static final int com_braze_inappmessage_modal_imageview = 2131362226;

    @IdRes
    public static final int com_braze_inappmessage_modal_message = 2131362227;

    @IdRes
    public static final int com_braze_inappmessage_modal_scrollview = 2131362228;

    @IdRes
    public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362229;

    @IdRes
    public static final int com_braze_inappmessage_modal_text_layout = 2131362230;

    @IdRes
    public static final int com_braze_inappmessage_slideup = 2131362231;

    @IdRes
    public static final int com_braze_inappmessage_slideup_chevron = 2131362232;

    @IdRes
    public static final int com_braze_inappmessage_slideup_container = 2131362233;

    @IdRes
    public static final int com_braze_inappmessage_slideup_icon = 2131362234;

    @IdRes
    public static final int com_braze_inappmessage_slideup_image_layout = 2131362235;

    @IdRes
    public static final int com_braze_inappmessage_slideup_imageview = 2131362236;

    @IdRes
    public static final int com_braze_inappmessage_slideup_message = 2131362237;

    @IdRes
    public static final int com_braze_inline_image_push_app_icon = 2131362238;

    @IdRes
    public static final int com_braze_inline_image_push_app_name_text = 2131362239;

    @IdRes
    public static final int com_braze_inline_image_push_content_text = 2131362240;

    @IdRes
    public static final int com_braze_inline_image_push_header_text_divider = 2131362241;

    @IdRes
    public static final int com_braze_inline_image_push_layout = 2131362242;

    @IdRes
    public static final int com_braze_inline_image_push_side_image = 2131362243;

    @IdRes
    public static final int com_braze_inline_image_push_text_area = 2131362244;

    @IdRes
    public static final int com_braze_inline_image_push_text_area_header_layout = 2131362245;

    @IdRes
    public static final int com_braze_inline_image_push_time_text = 2131362246;

    @IdRes
    public static final int com_braze_inline_image_push_title_text = 2131362247;

    @IdRes
    public static final int com_braze_inline_image_title_content_layout = 2131362248;

    @IdRes
    public static final int com_braze_newsfeed_item_read_indicator_image_switcher = 2131362249;

    @IdRes
    public static final int com_braze_short_news_card_description = 2131362250;

    @IdRes
    public static final int com_braze_short_news_card_domain = 2131362251;

    @IdRes
    public static final int com_braze_short_news_card_image = 2131362252;

    @IdRes
    public static final int com_braze_short_news_card_imageview_stub = 2131362253;

    @IdRes
    public static final int com_braze_short_news_card_title = 2131362254;

    @IdRes
    public static final int com_braze_story_button_next = 2131362255;

    @IdRes
    public static final int com_braze_story_button_previous = 2131362256;

    @IdRes
    public static final int com_braze_story_full_layout = 2131362257;

    @IdRes
    public static final int com_braze_story_image_view = 2131362258;

    @IdRes
    public static final int com_braze_story_relative_layout = 2131362259;

    @IdRes
    public static final int com_braze_story_text_view = 2131362260;

    @IdRes
    public static final int com_braze_story_text_view_container = 2131362261;

    @IdRes
    public static final int com_braze_story_text_view_small = 2131362262;

    @IdRes
    public static final int com_braze_story_text_view_small_container = 2131362263;

    @IdRes
    public static final int com_braze_stubbed_feed_image_view = 2131362264;

    @IdRes
    public static final int com_braze_stubbed_feed_image_view_parent = 2131362265;

    @IdRes
    public static final int com_braze_text_announcement_card_description = 2131362266;

    @IdRes
    public static final int com_braze_text_announcement_card_domain = 2131362267;

    @IdRes
    public static final int com_braze_text_announcement_card_title = 2131362268;

    @IdRes
    public static final int com_braze_webview_activity_webview = 2131362269;

    @IdRes
    public static final int compatible = 2131362274;

    @IdRes
    public static final int compose_view_saveable_id_tag = 2131362276;

    @IdRes
    public static final int compress = 2131362277;

    @IdRes
    public static final int confetti = 2131362278;

    @IdRes
    public static final int confetti_view = 2131362279;

    @IdRes
    public static final int confirm_button = 2131362280;

    @IdRes
    public static final int confirmation = 2131362284;

    @IdRes
    public static final int constraint = 2131362287;

    @IdRes
    public static final int consume_window_insets_tag = 2131362288;

    @IdRes
    public static final int container = 2131362291;

    @IdRes
    public static final int content = 2131362292;

    @IdRes
    public static final int contentPanel = 2131362294;

    @IdRes
    public static final int contiguous = 2131362296;

    @IdRes
    public static final int continuousVelocity = 2131362298;

    @IdRes
    public static final int coordinator = 2131362299;

    @IdRes
    public static final int cos = 2131362300;

    @IdRes
    public static final int counterclockwise = 2131362302;

    @IdRes
    public static final int cradle = 2131362308;

    @IdRes
    public static final int cross = 2131362310;

    @IdRes
    public static final int currentState = 2131362311;

    @IdRes
    public static final int custom = 2131362313;

    @IdRes
    public static final int customPanel = 2131362314;

    @IdRes
    public static final int cut = 2131362315;

    @IdRes
    public static final int dark = 2131362317;

    @IdRes
    public static final int date_picker_actions = 2131362319;

    @IdRes
    public static final int decelerate = 2131362320;

    @IdRes
    public static final int decelerateAndComplete = 2131362321;

    @IdRes
    public static final int decor_content_parent = 2131362322;

    @IdRes
    public static final int decorative = 2131362323;

    @IdRes
    public static final int default_activity_button = 2131362324;

    @IdRes
    public static final int deltaRelative = 2131362332;

    @IdRes
    public static final int design_bottom_sheet = 2131362362;

    @IdRes
    public static final int design_menu_item_action_area = 2131362363;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2131362364;

    @IdRes
    public static final int design_menu_item_text = 2131362365;

    @IdRes
    public static final int design_navigation_view = 2131362366;

    @IdRes
    public static final int destructive = 2131362367;

    @IdRes
    public static final int dialog_button = 2131362368;

    @IdRes
    public static final int dialog_content = 2131362370;

    @IdRes
    public static final int dialog_outside = 2131362372;

    @IdRes
    public static final int disjoint = 2131362383;

    /**
     * A plain constant, unlike checkbox_last_order, last_order_group and text_last_order; only
     * this one of that family can be a switch case label.
     */
    @IdRes
    public static final int divider_last_order = 2131362388;

    @IdRes
    public static final int dragAnticlockwise = 2131362396;

    @IdRes
    public static final int dragClockwise = 2131362397;

    @IdRes
    public static final int dragDown = 2131362398;

    @IdRes
    public static final int dragEnd = 2131362399;

    @IdRes
    public static final int dragLeft = 2131362400;

    @IdRes
    public static final int dragRight = 2131362401;

    @IdRes
    public static final int dragStart = 2131362402;

    @IdRes
    public static final int dragUp = 2131362403;

    @IdRes
    public static final int dropdown_menu = 2131362406;

    @IdRes
    public static final int easeIn = 2131362434;

    @IdRes
    public static final int easeInOut = 2131362435;

    @IdRes
    public static final int easeOut = 2131362436;

    @IdRes
    public static final int east = 2131362437;

    @IdRes
    public static final int edge = 2131362438;

    @IdRes
    public static final int edit_query = 2131362440;

    @IdRes
    public static final int edit_text_id = 2131362441;

    @IdRes
    public static final int elastic = 2131362442;

    @IdRes
    public static final int embed = 2131362446;

    @IdRes
    public static final int end = 2131362458;

    @IdRes
    public static final int endToStart = 2131362459;

    @IdRes
    public static final int error_button_primary = 2131362468;

    @IdRes
    public static final int error_button_secondary = 2131362469;

    @IdRes
    public static final int error_image = 2131362472;

    @IdRes
    public static final int error_message = 2131362473;

    @IdRes
    public static final int error_retry = 2131362474;

    @IdRes
    public static final int error_title = 2131362476;

    @IdRes
    public static final int error_view = 2131362477;

    @IdRes
    public static final int escape = 2131362478;

    @IdRes
    public static final int expand_activities_button = 2131362481;

    @IdRes
    public static final int expanded_menu = 2131362482;

    @IdRes
    public static final int fade = 2131362486;

    @IdRes
    public static final int fill = 2131362494;

    @IdRes
    public static final int fillCenter = 2131362495;

    @IdRes
    public static final int fillEnd = 2131362496;

    @IdRes
    public static final int fillStart = 2131362497;

    @IdRes
    public static final int filled = 2131362500;

    @IdRes
    public static final int first_right_button = 2131362502;

    @IdRes
    public static final int fitCenter = 2131362503;

    @IdRes
    public static final int fitEnd = 2131362504;

    @IdRes
    public static final int fitStart = 2131362505;

    @IdRes
    public static final int fitXY = 2131362507;

    @IdRes
    public static final int fixed = 2131362508;

    /**
     * Blank final, set to 2131362510 in the static block, right after fixed (2131362508) in value.
     */
    @IdRes
    public static final int flag_name;

    /**
     * Blank final, set to 2131362511; it comes before flags_container because after the shared
     * "flag" the '_' (95) sorts before 's' (115).
     */
    @IdRes
    public static final int flag_status;

    /**
     * Blank final, set to 2131362512, the last of the three consecutive flag values before flip
     * (2131362515).
     */
    @IdRes
    public static final int flags_container;

    @IdRes
    public static final int flip = 2131362515;

    @IdRes
    public static final int floating = 2131362517;

    @IdRes
    public static final int follow_system = 2131362521;

    @IdRes
    public static final int forever = 2131362525;

    @IdRes
    public static final int fragment_container_view_tag = 2131362530;

    @IdRes
    public static final int frost = 2131362535;

    @IdRes
    public static final int fullscreen_header = 2131362536;

    @IdRes
    public static final int ghost_view = 2131362542;

    @IdRes
    public static final int ghost_view_holder = 2131362543;

    @IdRes
    public static final int gone = 2131362545;

    @IdRes
    public static final int green = 2131362548;

    @IdRes
    public static final int group_divider = 2131362549;

    @IdRes
    public static final int header_title = 2131362563;

    @IdRes
    public static final int hide_ime_id = 2131362569;

    @IdRes
    public static final int hide_in_inspector_tag = 2131362570;

    @IdRes
    public static final int home = 2131362573;

    @IdRes
    public static final int honorRequest = 2131362592;

    @IdRes
    public static final int horizontal_only = 2131362593;

    @IdRes
    public static final int hybrid = 2131362595;

    @IdRes
    public static final int icon = 2131362596;

    @IdRes
    public static final int icon_group = 2131362599;

    @IdRes
    public static final int icon_only = 2131362601;

    @IdRes
    public static final int ignore = 2131362604;

    @IdRes
    public static final int ignoreRequest = 2131362605;

    @IdRes
    public static final int illustration_badge = 2131362606;

    @IdRes
    public static final int image = 2131362607;

    @IdRes
    public static final int immediateStop = 2131362613;

    @IdRes
    public static final int included = 2131362614;

    @IdRes
    public static final int indeterminate = 2131362615;

    @IdRes
    public static final int info = 2131362617;

    @IdRes
    public static final int input = 2131362625;

    @IdRes
    public static final int inspection_slot_table_set = 2131362632;

    @IdRes
    public static final int invisible = 2131362636;

    @IdRes
    public static final int inward = 2131362660;

    @IdRes
    public static final int italic = 2131362663;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131362664;

    @IdRes
    public static final int jumpToEnd = 2131362669;

    @IdRes
    public static final int jumpToStart = 2131362670;

    @IdRes
    public static final int labeled = 2131362672;

    @IdRes
    public static final int large = 2131362673;

    /**
     * Blank final, set to 2131362674 in the static block, one above large (2131362673) and one
     * below layout (2131362675).
     */
    @IdRes
    public static final int last_order_group;

    @IdRes
    public static final int layout = 2131362675;

    @IdRes
    public static final int left = 2131362676;

    /**
     * A constant at 2131362677; it sorts before left_button because 'T' (84) comes before '_'
     * (95).
     */
    @IdRes
    public static final int leftToRight = 2131362677;

    @IdRes
    public static final int left_button = 2131362678;

    /**
     * Blank final, set to 2131362679, between left_button (2131362678) and legacy (2131362681);
     * vertical_guideline, by contrast, is an inline constant.
     */
    @IdRes
    public static final int left_guideline;

    @IdRes
    public static final int legacy = 2131362681;

    @IdRes
    public static final int light = 2131362682;

    @IdRes
    public static final int line1 = 2131362683;

    @IdRes
    public static final int line3 = 2131362684;

    @IdRes
    public static final int linear = 2131362685;

    @IdRes
    public static final int listMode = 2131362689;

    @IdRes
    public static final int list_item = 2131362690;

    @IdRes
    public static final int loading = 2131362708;

    @IdRes
    public static final int m3_side_sheet = 2131362718;

    @IdRes
    public static final int maps_compose_nodraw_container_view = 2131362732;

    @IdRes
    public static final int marquee = 2131362734;

    @IdRes
    public static final int masked = 2131362735;

    @IdRes
    public static final int match_constraint = 2131362736;

    @IdRes
    public static final int match_parent = 2131362737;

    @IdRes
    public static final int material_clock_display = 2131362738;

    @IdRes
    public static final int material_clock_display_and_toggle = 2131362739;

    @IdRes
    public static final int material_clock_face = 2131362740;

    @IdRes
    public static final int material_clock_hand = 2131362741;

    @IdRes
    public static final int material_clock_level = 2131362742;

    @IdRes
    public static final int material_clock_period_am_button = 2131362743;

    @IdRes
    public static final int material_clock_period_pm_button = 2131362744;

    @IdRes
    public static final int material_clock_period_toggle = 2131362745;

    @IdRes
    public static final int material_hour_text_input = 2131362746;

    @IdRes
    public static final int material_hour_tv = 2131362747;

    @IdRes
    public static final int material_label = 2131362748;

    @IdRes
    public static final int material_minute_text_input = 2131362749;

    @IdRes
    public static final int material_minute_tv = 2131362750;

    @IdRes
    public static final int material_textinput_timepicker = 2131362751;

    @IdRes
    public static final int material_timepicker_cancel_button = 2131362752;

    @IdRes
    public static final int material_timepicker_container = 2131362753;

    @IdRes
    public static final int material_timepicker_mode_button = 2131362754;

    @IdRes
    public static final int material_timepicker_ok_button = 2131362755;

    @IdRes
    public static final int material_timepicker_view = 2131362756;

    @IdRes
    public static final int material_value_index = 2131362757;

    @IdRes
    public static final int matrix = 2131362758;

    @IdRes
    public static final int medium = 2131362779;

    /**
     * Blank final, set to 2131362780, the first of six menu values the static block assigns
     * consecutively through menu_referral at 2131362785.
     */
    @IdRes
    public static final int menu_app_settings;

    /**
     * Blank final, set to 2131362781; none of the six menu values can be a switch case label, so
     * an item selection handler has to compare them with if/else or look them up in a map.
     */
    @IdRes
    public static final int menu_earnings;

    /**
     * Blank final, set to 2131362782 in the static block.
     */
    @IdRes
    public static final int menu_metrics;

    /**
     * Blank final, set to 2131362783 in the static block.
     */
    @IdRes
    public static final int menu_my_deliveries;

    /**
     * Blank final, set to 2131362784 in the static block.
     */
    @IdRes
    public static final int menu_planner;

    /**
     * Blank final, set to 2131362785, the last menu value; message follows at 2131362788.
     */
    @IdRes
    public static final int menu_referral;

    @IdRes
    public static final int message = 2131362788;

    @IdRes
    public static final int middle = 2131362808;

    @IdRes
    public static final int mini = 2131362809;

    @IdRes
    public static final int month_grid = 2131362810;

    @IdRes
    public static final int month_navigation_bar = 2131362811;

    @IdRes
    public static final int month_navigation_fragment_toggle = 2131362812;

    @IdRes
    public static final int month_navigation_next = 2131362813;

    @IdRes
    public static final int month_navigation_previous = 2131362814;

    @IdRes
    public static final int month_title = 2131362815;

    @IdRes
    public static final int motion_base = 2131362816;

    @IdRes
    public static final int mtrl_anchor_parent = 2131362819;

    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131362820;

    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131362821;

    @IdRes
    public static final int mtrl_calendar_frame = 2131362822;

    @IdRes
    public static final int mtrl_calendar_main_pane = 2131362823;

    @IdRes
    public static final int mtrl_calendar_months = 2131362824;

    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131362825;

    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131362826;

    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131362827;

    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131362828;

    @IdRes
    public static final int mtrl_child_content_container = 2131362829;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131362830;

    @IdRes
    public static final int mtrl_motion_snapshot_view = 2131362831;

    @IdRes
    public static final int mtrl_picker_fullscreen = 2131362832;

    @IdRes
    public static final int mtrl_picker_header = 2131362833;

    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131362834;

    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131362835;

    @IdRes
    public static final int mtrl_picker_header_toggle = 2131362836;

    @IdRes
    public static final int mtrl_picker_text_input_date = 2131362837;

    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131362838;

    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131362839;

    @IdRes
    public static final int mtrl_picker_title_text = 2131362840;

    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 2131362841;

    @IdRes
    public static final int multiply = 2131362842;

    @IdRes
    public static final int nav_controller_view_tag = 2131362845;

    @IdRes
    public static final int nav_host_fragment_container = 2131362846;

    @IdRes
    public static final int navigation_bar_item_active_indicator_view = 2131362848;

    @IdRes
    public static final int navigation_bar_item_icon_container = 2131362849;

    @IdRes
    public static final int navigation_bar_item_icon_view = 2131362850;

    @IdRes
    public static final int navigation_bar_item_labels_group = 2131362851;

    @IdRes
    public static final int navigation_bar_item_large_label_view = 2131362852;

    @IdRes
    public static final int navigation_bar_item_small_label_view = 2131362853;

    /**
     * Blank final, set to 2131362854, whereas navigation_header_container right after it is an
     * inline constant at 2131362855. A switch can name the container but not the header.
     */
    @IdRes
    public static final int navigation_header;

    @IdRes
    public static final int navigation_header_container = 2131362855;

    @IdRes
    public static final int negative_button = 2131362856;

    @IdRes
    public static final int neverCompleteToEnd = 2131362858;

    @IdRes
    public static final int neverCompleteToStart = 2131362859;

    @IdRes
    public static final int noState = 2131362869;

    @IdRes
    public static final int none = 2131362873;

    @IdRes
    public static final int normal = 2131362874;

    @IdRes
    public static final int north = 2131362875;

    @IdRes
    public static final int notification_background = 2131362877;

    @IdRes
    public static final int notification_main_column = 2131362878;

    @IdRes
    public static final int notification_main_column_container = 2131362879;

    @IdRes
    public static final int number = 2131362884;

    @IdRes
    public static final int numbered_row_number = 2131362885;

    @IdRes
    public static final int numbered_row_number_background = 2131362886;

    @IdRes
    public static final int numbered_row_subtitle = 2131362887;

    @IdRes
    public static final int numbered_row_title = 2131362888;

    @IdRes
    public static final int off = 2131362889;

    @IdRes
    public static final int on = 2131362890;

    @IdRes
    public static final int open_search_bar_text_view = 2131362898;

    @IdRes
    public static final int open_search_view_background = 2131362899;

    @IdRes
    public static final int open_search_view_clear_button = 2131362900;

    @IdRes
    public static final int open_search_view_content_container = 2131362901;

    @IdRes
    public static final int open_search_view_divider = 2131362902;

    @IdRes
    public static final int open_search_view_dummy_toolbar = 2131362903;

    @IdRes
    public static final int open_search_view_edit_text = 2131362904;

    @IdRes
    public static final int open_search_view_header_container = 2131362905;

    @IdRes
    public static final int open_search_view_root = 2131362906;

    @IdRes
    public static final int open_search_view_scrim = 2131362907;

    @IdRes
    public static final int open_search_view_search_prefix = 2131362908;

    @IdRes
    public static final int open_search_view_status_bar_spacer = 2131362909;

    @IdRes
    public static final int open_search_view_toolbar = 2131362910;

    @IdRes
    public static final int open_search_view_toolbar_container = 2131362911;

    @IdRes
    public static final int orange = 2131362921;

    @IdRes
    public static final int outline = 2131362934;

    @IdRes
    public static final int outward = 2131362935;

    @IdRes
    public static final int overshoot = 2131362940;

    @IdRes
    public static final int packed = 2131362941;

    @IdRes
    public static final int panel = 2131362944;

    @IdRes
    public static final int parallax = 2131362945;

    @IdRes
    public static final int parent = 2131362946;

    @IdRes
    public static final int parentPanel = 2131362947;

    @IdRes
    public static final int parentRelative = 2131362948;

    @IdRes
    public static final int parent_matrix = 2131362949;

    @IdRes
    public static final int password_toggle = 2131362952;

    @IdRes
    public static final int path = 2131362953;

    @IdRes
    public static final int pathRelative = 2131362954;

    @IdRes
    public static final int percent = 2131362960;

    @IdRes
    public static final int performance = 2131362961;

    @IdRes
    public static final int pin = 2131362969;

    @IdRes
    public static final int pointer = 2131363020;

    @IdRes
    public static final int position = 2131363022;

    @IdRes
    public static final int positive_button = 2131363023;

    @IdRes
    public static final int postLayout = 2131363026;

    @IdRes
    public static final int pressed = 2131363033;

    @IdRes
    public static final int primary = 2131363038;

    @IdRes
    public static final int primaryAlt = 2131363040;

    /**
     * Blank final, set to 2131363047, which lies in the wide gap between primaryAlt (2131363040)
     * and progress_circular (2131363098).
     */
    @IdRes
    public static final int profile_arrow_icon;

    @IdRes
    public static final int progress_circular = 2131363098;

    @IdRes
    public static final int progress_horizontal = 2131363100;

    @IdRes
    public static final int promo_aubergine = 2131363104;

    @IdRes
    public static final int promo_aubergine_light = 2131363105;

    @IdRes
    public static final int promo_berry = 2131363106;

    @IdRes
    public static final int promo_berry_light = 2131363107;

    @IdRes
    public static final int promo_brand = 2131363108;

    @IdRes
    public static final int promo_chili_jam = 2131363109;

    @IdRes
    public static final int promo_kelp = 2131363110;

    @IdRes
    public static final int promo_plus = 2131363111;

    @IdRes
    public static final int radio = 2131363112;

    @IdRes
    public static final int radio_button = 2131363113;

    @IdRes
    public static final int rectangles = 2131363123;

    @IdRes
    public static final int red = 2131363126;

    @IdRes
    public static final int report_drawn = 2131363133;

    @IdRes
    public static final int reverseSawtooth = 2131363215;

    @IdRes
    public static final int right = 2131363226;

    /**
     * A constant at 2131363227; as with leftToRight, 'T' sorting before '_' places it just ahead
     * of right_guideline.
     */
    @IdRes
    public static final int rightToLeft = 2131363227;

    /**
     * Blank final, set to 2131363228 in the static block, between rightToLeft (2131363227) and
     * right_icon (2131363229).
     */
    @IdRes
    public static final int right_guideline;

    @IdRes
    public static final int right_icon = 2131363229;

    @IdRes
    public static final int right_side = 2131363230;

    @IdRes
    public static final int rounded = 2131363235;

    @IdRes
    public static final int row = 2131363236;

    @IdRes
    public static final int row_index_key = 2131363244;

    @IdRes
    public static final int satellite = 2131363251;

    @IdRes
    public static final int save_non_transition_alpha = 2131363252;

    @IdRes
    public static final int save_overlay_view = 2131363253;

    @IdRes
    public static final int sawtooth = 2131363254;

    @IdRes
    public static final int scale = 2131363255;

    @IdRes
    public static final int screen = 2131363256;

    @IdRes
    public static final int scrollIndicatorDown = 2131363258;

    @IdRes
    public static final int scrollIndicatorUp = 2131363259;

    /**
     * A constant at 2131363260 and a different value from scroll_view (2131363262); the two names
     * differ only in case and underscore, so mixing them up targets a different view.
     */
    @IdRes
    public static final int scrollView = 2131363260;

    /**
     * Blank final, set to 2131363262; it follows scrollView because 'V' (86) sorts before '_'
     * (95).
     */
    @IdRes
    public static final int scroll_view;

    /**
     * Blank final, set to 2131363263, one above scroll_view, and it is also assigned in the static
     * block.
     */
    @IdRes
    public static final int scroll_view_content;

    @IdRes
    public static final int scrollable = 2131363264;

    @IdRes
    public static final int search_badge = 2131363267;

    @IdRes
    public static final int search_bar = 2131363268;

    @IdRes
    public static final int search_button = 2131363269;

    @IdRes
    public static final int search_close_btn = 2131363270;

    @IdRes
    public static final int search_edit_frame = 2131363271;

    @IdRes
    public static final int search_go_btn = 2131363272;

    @IdRes
    public static final int search_mag_icon = 2131363273;

    @IdRes
    public static final int search_plate = 2131363274;

    @IdRes
    public static final int search_src_text = 2131363275;

    @IdRes
    public static final int search_voice_btn = 2131363276;

    @IdRes
    public static final int second_right_button = 2131363278;

    @IdRes
    public static final int secondary = 2131363279;

    @IdRes
    public static final int secondaryAlt = 2131363281;

    @IdRes
    public static final int secondary_bold = 2131363283;

    @IdRes
    public static final int secondary_large = 2131363285;

    @IdRes
    public static final int select_dialog_listview = 2131363293;

    @IdRes
    public static final int selected = 2131363294;

    @IdRes
    public static final int selection_type = 2131363295;

    @IdRes
    public static final int sharedValueSet = 2131363307;

    @IdRes
    public static final int sharedValueUnset = 2131363308;

    @IdRes
    public static final int shortcut = 2131363309;

    @IdRes
    public static final int sin = 2131363313;

    @IdRes
    public static final int skipped = 2131363316;

    @IdRes
    public static final int slide = 2131363317;

    @IdRes
    public static final int small = 2131363325;

    @IdRes
    public static final int snackbar_action = 2131363326;

    @IdRes
    public static final int snackbar_text = 2131363327;

    @IdRes
    public static final int south = 2131363330;

    @IdRes
    public static final int spacer = 2131363335;

    @IdRes
    public static final int special_effects_controller_view_tag = 2131363337;

    @IdRes
    public static final int spline = 2131363339;

    @IdRes
    public static final int split_action_bar = 2131363340;

    @IdRes
    public static final int spread = 2131363341;

    @IdRes
    public static final int spread_inside = 2131363342;

    @IdRes
    public static final int spring = 2131363343;

    @IdRes
    public static final int square = 2131363344;

    @IdRes
    public static final int src_atop = 2131363345;

    @IdRes
    public static final int src_in = 2131363346;

    @IdRes
    public static final int src_over = 2131363347;

    @IdRes
    public static final int standard = 2131363348;

    @IdRes
    public static final int start = 2131363349;

    @IdRes
    public static final int startHorizontal = 2131363350;

    @IdRes
    public static final int startToEnd = 2131363351;

    @IdRes
    public static final int startVertical = 2131363352;

    @IdRes
    public static final int staticLayout = 2131363358;

    @IdRes
    public static final int staticPostLayout = 2131363359;

    @IdRes
    public static final int stop = 2131363372;

    @IdRes
    public static final int stretch = 2131363373;

    @IdRes
    public static final int submenuarrow = 2131363375;

    @IdRes
    public static final int submit_area = 2131363377;

    @IdRes
    public static final int subtitle = 2131363378;

    @IdRes
    public static final int tabMode = 2131363394;

    @IdRes
    public static final int tab_indicator = 2131363399;

    @IdRes
    public static final int tab_layout = 2131363400;

    @IdRes
    public static final int tab_resting_text_color = 2131363401;

    @IdRes
    public static final int tag = 2131363402;

    @IdRes
    public static final int tag_accessibility_actions = 2131363403;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 2131363404;

    @IdRes
    public static final int tag_accessibility_heading = 2131363405;

    @IdRes
    public static final int tag_accessibility_pane_title = 2131363406;

    @IdRes
    public static final int tag_on_apply_window_listener = 2131363407;

    @IdRes
    public static final int tag_on_receive_content_listener = 2131363408;

    @IdRes
    public static final int tag_on_receive_content_mime_types = 2131363409;

    @IdRes
    public static final int tag_screen_reader_focusable = 2131363410;

    @IdRes
    public static final int tag_state_description = 2131363411;

    @IdRes
    public static final int tag_text = 2131363412;

    @IdRes
    public static final int tag_transition_group = 2131363413;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131363414;

    @IdRes
    public static final int tag_unhandled_key_listeners = 2131363415;

    @IdRes
    public static final int tag_window_insets_animation_callback = 2131363416;

    @IdRes
    public static final int terrain = 2131363422;

    @IdRes
    public static final int tertiary = 2131363423;

    @IdRes
    public static final int tertiaryAlt = 2131363424;

    @IdRes
    public static final int text = 2131363426;

    @IdRes
    public static final int text2 = 2131363427;

    @IdRes
    public static final int textSpacerNoButtons = 2131363429;

    @IdRes
    public static final int textSpacerNoTitle = 2131363430;

    @IdRes
    public static final int text_input_end_icon = 2131363435;

    @IdRes
    public static final int text_input_error_icon = 2131363436;

    @IdRes
    public static final int text_input_start_icon = 2131363438;

    /**
     * Blank final, set to 2131363439 in the static block, after text_input_start_icon
     * (2131363438).
     */
    @IdRes
    public static final int text_last_order;

    /**
     * Blank final, set to 2131363442 in the static block.
     */
    @IdRes
    public static final int text_rider_id;

    /**
     * Blank final, set to 2131363443, one above text_rider_id.
     */
    @IdRes
    public static final int text_rider_name;

    /**
     * Blank final, set to 2131363445, just before textinput_counter (2131363446); "text_" sorts
     * before "texti" because '_' (95) comes before 'i' (105).
     */
    @IdRes
    public static final int text_substitute_description;

    @IdRes
    public static final int textinput_counter = 2131363446;

    @IdRes
    public static final int textinput_error = 2131363447;

    @IdRes
    public static final int textinput_helper_text = 2131363448;

    @IdRes
    public static final int textinput_placeholder = 2131363449;

    @IdRes
    public static final int textinput_prefix_text = 2131363450;

    @IdRes
    public static final int textinput_suffix_text = 2131363451;

    @IdRes
    public static final int third_right_button = 2131363459;

    @IdRes
    public static final int time = 2131363465;

    @IdRes
    public static final int title = 2131363469;

    @IdRes
    public static final int titleDividerNoCustom = 2131363470;

    @IdRes
    public static final int title_template = 2131363473;

    @IdRes
    public static final int toggle = 2131363474;

    @IdRes
    public static final int tooltip_bottom_pointer = 2131363476;

    @IdRes
    public static final int tooltip_container = 2131363477;

    @IdRes
    public static final int tooltip_message = 2131363478;

    @IdRes
    public static final int tooltip_title = 2131363479;

    @IdRes
    public static final int tooltip_top_pointer = 2131363480;

    @IdRes
    public static final int top = 2131363481;

    @IdRes
    public static final int topPanel = 2131363482;

    /**
     * Blank final, set to 2131363484, between topPanel (2131363482) and touch_outside
     * (2131363492).
     */
    @IdRes
    public static final int top_barrier;

    @IdRes
    public static final int touch_outside = 2131363492;

    @IdRes
    public static final int transition_clip = 2131363499;

    @IdRes
    public static final int transition_current_scene = 2131363500;

    @IdRes
    public static final int transition_image_transform = 2131363501;

    @IdRes
    public static final int transition_layout_save = 2131363502;

    @IdRes
    public static final int transition_pause_alpha = 2131363503;

    @IdRes
    public static final int transition_position = 2131363504;

    @IdRes
    public static final int transition_scene_layoutid_cache = 2131363505;

    @IdRes
    public static final int transition_transform = 2131363506;

    @IdRes
    public static final int transparent = 2131363507;

    @IdRes
    public static final int triangle = 2131363512;

    /**
     * "ui_kit_" sorts before "uikit_" because '_' (95) comes before 'k' (107), so the two prefixes
     * form separate runs: this run ends at ui_kit_empty_title (2131363540) and
     * uikit_dialog_additional_secondary_button starts at 2131363541.
     */
    @IdRes
    public static final int ui_kit_content_row_left_content = 2131363523;

    @IdRes
    public static final int ui_kit_content_row_left_icon = 2131363524;

    @IdRes
    public static final int ui_kit_content_row_right_number = 2131363525;

    @IdRes
    public static final int ui_kit_content_row_subtitle = 2131363526;

    @IdRes
    public static final int ui_kit_content_row_title = 2131363527;

    @IdRes
    public static final int ui_kit_default_row_form_input = 2131363528;

    @IdRes
    public static final int ui_kit_default_row_left_content = 2131363529;

    @IdRes
    public static final int ui_kit_default_row_left_icon = 2131363530;

    @IdRes
    public static final int ui_kit_default_row_right_content = 2131363531;

    @IdRes
    public static final int ui_kit_default_row_root_layout = 2131363532;

    @IdRes
    public static final int ui_kit_default_row_subtitle = 2131363533;

    @IdRes
    public static final int ui_kit_default_row_title = 2131363534;

    @IdRes
    public static final int ui_kit_empty_icon = 2131363535;

    @IdRes
    public static final int ui_kit_empty_primary_action = 2131363536;

    @IdRes
    public static final int ui_kit_empty_secondary_action = 2131363537;

    @IdRes
    public static final int ui_kit_empty_subtitle = 2131363538;

    @IdRes
    public static final int ui_kit_empty_tertiary_action = 2131363539;

    @IdRes
    public static final int ui_kit_empty_title = 2131363540;

    @IdRes
    public static final int uikit_dialog_additional_secondary_button = 2131363541;

    @IdRes
    public static final int uikit_dialog_first_button = 2131363542;

    @IdRes
    public static final int uikit_dialog_header_image = 2131363543;

    @IdRes
    public static final int uikit_dialog_icon_image = 2131363544;

    @IdRes
    public static final int uikit_dialog_image_barrier = 2131363545;

    @IdRes
    public static final int uikit_dialog_logo_image = 2131363546;

    @IdRes
    public static final int uikit_dialog_message = 2131363547;

    @IdRes
    public static final int uikit_dialog_primary_button = 2131363548;

    @IdRes
    public static final int uikit_dialog_second_button = 2131363549;

    @IdRes
    public static final int uikit_dialog_secondary_button = 2131363550;

    @IdRes
    public static final int uikit_dialog_subtitle = 2131363551;

    @IdRes
    public static final int uikit_dialog_third_button = 2131363552;

    @IdRes
    public static final int uikit_dialog_title = 2131363553;

    @IdRes
    public static final int unchecked = 2131363554;

    @IdRes
    public static final int uniform = 2131363558;

    @IdRes
    public static final int unlabeled = 2131363559;

    @IdRes
    public static final int up = 2131363561;

    /**
     * An inline constant, unlike left_guideline and right_guideline, so only this guideline can be
     * a switch case label or be inlined by javac.
     */
    @IdRes
    public static final int vertical_guideline = 2131363603;

    @IdRes
    public static final int vertical_only = 2131363604;

    @IdRes
    public static final int view_offset_helper = 2131363621;

    @IdRes
    public static final int view_transition = 2131363625;

    @IdRes
    public static final int view_tree_lifecycle_owner = 2131363626;

    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363627;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 2131363628;

    @IdRes
    public static final int view_tree_view_model_store_owner = 2131363629;

    @IdRes
    public static final int visible = 2131363630;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131363631;

    @IdRes
    public static final int warning = 2131363634;

    /**
     * A different value (2131363641) from webview (2131363643); the names differ only by the
     * underscore.
     */
    @IdRes
    public static final int web_view = 2131363641;

    @IdRes
    public static final int webview = 2131363643;

    @IdRes
    public static final int west = 2131363644;

    @IdRes
    public static final int white = 2131363645;

    @IdRes
    public static final int wide = 2131363646;

    @IdRes
    public static final int window = 2131363648;

    @IdRes
    public static final int with_icon = 2131363650;

    @IdRes
    public static final int withinBounds = 2131363651;

    @IdRes
    public static final int wrap = 2131363652;

    @IdRes
    public static final int wrap_content = 2131363653;

    @IdRes
    public static final int wrap_content_constrained = 2131363654;

    @IdRes
    public static final int wrapped_composition_tag = 2131363656;

    @IdRes
    public static final int x_left = 2131363657;

    @IdRes
    public static final int x_right = 2131363658;

    static {
        // Runs once during class initialization and assigns each blank final exactly once, which
        // Java's definite-assignment rule requires for a static final with no initializer.
        // Dropping a line here stops compilation; moving a value into its declaration turns it
        // into a constant, which javac then copies into callers, so those callers would need
        // recompiling if it ever changed.
        cardView = 2131362093;
        checkbox_last_order = 2131362137;
        flag_name = 2131362510;
        flag_status = 2131362511;
        flags_container = 2131362512;
        last_order_group = 2131362674;
        left_guideline = 2131362679;
        // The six menu values are assigned one after another in ascending order, 2131362780
        // through 2131362785.
        menu_app_settings = 2131362780;
        menu_earnings = 2131362781;
        menu_metrics = 2131362782;
        menu_my_deliveries = 2131362783;
        menu_planner = 2131362784;
        menu_referral = 2131362785;
        // navigation_header gets 2131362854 here, one below the inline constant
        // navigation_header_container.
        navigation_header = 2131362854;
        profile_arrow_icon = 2131363047;
        right_guideline = 2131363228;
        scroll_view = 2131363262;
        scroll_view_content = 2131363263;
        text_last_order = 2131363439;
        text_rider_id = 2131363442;
        text_rider_name = 2131363443;
        text_substitute_description = 2131363445;
        top_barrier = 2131363484;
    }

    /**
     * Private and empty, so no instance can be created outside this class.
     */
    private R$id() {
    }
}
