/*
 * Maps 774 names to distinct int constants so that code can refer to an id as R$id.name instead of
 * by its number. The class has no methods and no mutable state. Every member is a public static
 * final int set from a literal, and a private constructor stops anyone creating an instance.
 * Fields are listed in the character order of their names, with uppercase letters sorting before
 * lowercase ones and '_' sorting after uppercase letters but before lowercase ones. In this
 * listing the values rise in that same order, from 2131361793 up to 2131363658, with gaps between
 * some of them.
 */
package com.jalravo.driverapp.feature.profile;

/**
 * Each field is a constant expression. Java therefore copies its value into every class that reads
 * it, and the field can be used as a switch case label. A caller compiled against an old value
 * keeps that old value until the caller itself is recompiled, so editing a number here does not
 * reach callers that are already compiled. Because the values are distinct, a switch over several
 * of these ids never has two case labels that collide.
 */
public final class R$id {
  /**
   * Uppercase names sort ahead of lowercase ones, so BOTTOM_END through TOP_START (2131361793 to
   * 2131361806) come before accelerate (2131361807). The values are not dense: BOTTOM_START is
   * 2131361794 and the next field, NO_DEBUG, is 2131361799. No code should reach a neighbouring id
   * by adding 1.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * NO_DEBUG is 2131361799, SHOW_ALL is 2131361801 and SHOW_PATH is 2131361802. The values
   * 2131361800 and 2131361804 appear nowhere in this class, so these uppercase ids cannot be
   * treated as one contiguous block.
   */
  public static final int NO_DEBUG = 2131361799;

  public static final int SHOW_ALL = 2131361801;

  public static final int SHOW_PATH = 2131361802;

  public static final int SHOW_PROGRESS = 2131361803;

  public static final int TOP_END = 2131361805;

  public static final int TOP_START = 2131361806;

  /**
   * accelerate (2131361807) and accessibility_action_clickable_span (2131361826) sit 19 apart.
   * Most gaps between adjacent fields here are small, but a few are much larger.
   */
  public static final int accelerate = 2131361807;

  public static final int accessibility_action_clickable_span = 2131361826;

  /**
   * The custom action ids follow the text order of their names, not numeric order. _0 is
   * 2131361827, _1 is 2131361828, _10 is 2131361829, and _2 only comes later at 2131361839.
   * Computing base + N with base 2131361827 and N = 2 gives 2131361829, which is _10. Code that
   * picks one of these by index needs an explicit table of the 32 fields.
   */
  public static final int accessibility_custom_action_0 = 2131361827;

  public static final int accessibility_custom_action_1 = 2131361828;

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
   * Here _2 (2131361839) lands after _19 (2131361838) because the character '2' sorts after '1'.
   * For the same reason _20 through _29 follow straight after _2.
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
   * _3 (2131361850) comes after _29 and before _30. The final entry, _9, is 2131361858, so the 32
   * custom actions fill the 32 values from 2131361827 to 2131361858 without a gap.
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

  /**
   * action is 2131361860, and actionDown, actionDownUp and actionUp follow at 2131361862 to
   * 2131361864. They sort ahead of action_bar (2131361865) because 'D' and 'U' sort before '_'.
   */
  public static final int action = 2131361860;

  public static final int actionDown = 2131361862;

  public static final int actionDownUp = 2131361863;

  public static final int actionUp = 2131361864;

  /**
   * The seven action_bar ids run consecutively from 2131361865 to 2131361871. action_container
   * then skips 2131361872 and takes 2131361873.
   */
  public static final int action_bar = 2131361865;

  public static final int action_bar_activity_content = 2131361866;

  public static final int action_bar_container = 2131361867;

  public static final int action_bar_root = 2131361868;

  public static final int action_bar_spinner = 2131361869;

  public static final int action_bar_subtitle = 2131361870;

  public static final int action_bar_title = 2131361871;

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

  /**
   * action_text (2131361886) comes before actions (2131361887) because '_' sorts before 's'. Ids
   * whose names differ only in their tail can therefore sit next to each other yet have unrelated
   * meanings.
   */
  public static final int action_text = 2131361886;

  public static final int actions = 2131361887;

  public static final int activity_chooser_view_content = 2131361889;

  /**
   * add is 2131361906, 17 after activity_chooser_view_content at 2131361889. A sorted list of ids
   * is not a dense run of numbers.
   */
  public static final int add = 2131361906;

  public static final int adjust_height = 2131361908;

  public static final int adjust_width = 2131361909;

  public static final int alertTitle = 2131361911;

  public static final int aligned = 2131361917;

  public static final int allStates = 2131361919;

  public static final int amu_text = 2131361923;

  public static final int androidx_compose_ui_view_composition_context = 2131361925;

  public static final int animateToEnd = 2131361927;

  public static final int animateToStart = 2131361928;

  public static final int antiClockwise = 2131361929;

  public static final int anticipate = 2131361930;

  public static final int arc = 2131361933;

  public static final int arrow = 2131361934;

  public static final int asConfigured = 2131361940;

  /**
   * The indicator id and its shadow id are consecutive (2131361941 and 2131361942) but distinct.
   * Code that shows or hides both must refer to each field separately.
   */
  public static final int assignment_timeout_indicator = 2131361941;

  public static final int assignment_timeout_indicator_shadow = 2131361942;

  public static final int async = 2131361943;

  public static final int auto = 2131361955;

  public static final int autoComplete = 2131361956;

  public static final int autoCompleteToEnd = 2131361957;

  public static final int autoCompleteToStart = 2131361958;

  public static final int badge = 2131361964;

  /**
   * The sixteen banner ids fill 2131361965 through 2131361980 with no gap, from banner_bottom to
   * banner_view_title. banner_cta and banner_cta_icon are separate values, 2131361968 and
   * 2131361969.
   */
  public static final int banner_bottom = 2131361965;

  public static final int banner_button = 2131361966;

  public static final int banner_content = 2131361967;

  public static final int banner_cta = 2131361968;

  public static final int banner_cta_icon = 2131361969;

  public static final int banner_end = 2131361970;

  public static final int banner_image = 2131361971;

  public static final int banner_message = 2131361972;

  public static final int banner_promo_background = 2131361973;

  public static final int banner_start = 2131361974;

  public static final int banner_title = 2131361975;

  public static final int banner_top = 2131361976;

  /**
   * banner_view_icon, _loading, _text and _title take 2131361977 to 2131361980. They sit next to
   * banner_top (2131361976) only because of how their names sort, not because they form a separate
   * range.
   */
  public static final int banner_view_icon = 2131361977;

  public static final int banner_view_loading = 2131361978;

  public static final int banner_view_text = 2131361979;

  public static final int banner_view_title = 2131361980;

  public static final int barrier = 2131361981;

  public static final int baseline = 2131361982;

  public static final int berry = 2131361993;

  public static final int bestChoice = 2131361994;

  public static final int big = 2131361995;

  public static final int black = 2131361999;

  public static final int blocking = 2131362000;

  public static final int bold = 2131362002;

  public static final int bottom = 2131362007;

  public static final int bounce = 2131362016;

  public static final int brand = 2131362020;

  /**
   * The two swipe container ids, 2131362021 and 2131362022, sit far from the com_braze_ block that
   * starts at 2131362163. Their names begin with a different prefix, so they sort elsewhere.
   */
  public static final int braze_content_cards_swipe_container = 2131362021;

  public static final int braze_feed_swipe_container = 2131362022;

  public static final int buttonPanel = 2131362035;

  public static final int button_progress = 2131362046;

  public static final int button_text = 2131362048;

  public static final int callMeasure = 2131362070;

  public static final int cancel_button = 2131362079;

  /**
   * The six button ids run from 2131362081 to 2131362086. The top corner loader skips 2131362087
   * and takes 2131362088, so the loader is not simply the seventh value after the check id.
   */
  public static final int cant_reach_customer_button_check = 2131362081;

  public static final int cant_reach_customer_button_icon = 2131362082;

  public static final int cant_reach_customer_button_progress = 2131362083;

  public static final int cant_reach_customer_button_space = 2131362084;

  public static final int cant_reach_customer_button_text = 2131362085;

  public static final int cant_reach_customer_button_timer = 2131362086;

  public static final int cant_reach_customer_top_corner_loader = 2131362088;

  public static final int card = 2131362091;

  public static final int carryVelocity = 2131362094;

  /**
   * center (2131362097), centerCrop (2131362098) and centerInside (2131362099) come before
   * center_vertical (2131362101), because uppercase 'C' and 'I' sort before '_'.
   */
  public static final int center = 2131362097;

  public static final int centerCrop = 2131362098;

  public static final int centerInside = 2131362099;

  public static final int center_vertical = 2131362101;

  public static final int chain = 2131362102;

  /**
   * chain is 2131362102 and chain2 is 2131362103. The digit makes the names differ, so they hold
   * two separate values.
   */
  public static final int chain2 = 2131362103;

  public static final int checkbox = 2131362136;

  public static final int checked = 2131362138;

  public static final int chronometer = 2131362139;

  public static final int circle_center = 2131362140;

  public static final int clear_text = 2131362142;

  public static final int clockwise = 2131362145;

  public static final int closest = 2131362147;

  /**
   * The com_braze_ block holds 107 fields that use every value from 2131362163 to 2131362269. That
   * is 107 numbers for 107 names, with no hole.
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

  /**
   * com_braze_inappmessage_full is 2131362194 and the full_ child ids follow at 2131362195 to
   * 2131362208. Shared prefixes group related names, but each name still has its own number.
   */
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

  /**
   * Four html ids run from 2131362209 to 2131362212. html_full_webview (2131362211) and
   * html_webview (2131362212) are different values despite their similar names.
   */
  public static final int com_braze_inappmessage_html = 2131362209;

  public static final int com_braze_inappmessage_html_full = 2131362210;

  public static final int com_braze_inappmessage_html_full_webview = 2131362211;

  public static final int com_braze_inappmessage_html_webview = 2131362212;

  /**
   * The modal ids run from 2131362213 to 2131362230. button_dual_one, button_dual_two and
   * button_single_one are three separate values: 2131362214, 2131362215 and 2131362218.
   */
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

  /**
   * The slideup ids run from 2131362231 to 2131362237, directly after the last modal id,
   * 2131362230.
   */
  public static final int com_braze_inappmessage_slideup = 2131362231;

  public static final int com_braze_inappmessage_slideup_chevron = 2131362232;

  public static final int com_braze_inappmessage_slideup_container = 2131362233;

  public static final int com_braze_inappmessage_slideup_icon = 2131362234;

  public static final int com_braze_inappmessage_slideup_image_layout = 2131362235;

  public static final int com_braze_inappmessage_slideup_imageview = 2131362236;

  public static final int com_braze_inappmessage_slideup_message = 2131362237;

  /**
   * The inline image push ids run from 2131362238 to 2131362248. title_content_layout (2131362248)
   * follows push_title_text (2131362247) because 'i' sorts before 'p'.
   */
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

  /**
   * The story ids run from 2131362255 to 2131362263. button_next (2131362255) comes before
   * button_previous (2131362256) by name order, so their numeric order says nothing about
   * on-screen order.
   */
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

  /**
   * com_braze_webview_activity_webview (2131362269) is the last value of the com_braze_ block.
   * compose_view_saveable_id_tag (2131362276) is 7 further on.
   */
  public static final int com_braze_webview_activity_webview = 2131362269;

  public static final int compose_view_saveable_id_tag = 2131362276;

  public static final int compress = 2131362277;

  /**
   * confetti (2131362278) and confetti_view (2131362279) are distinct ids, so a lookup that needs
   * the view must use the _view field.
   */
  public static final int confetti = 2131362278;

  public static final int confetti_view = 2131362279;

  public static final int confirm_button = 2131362280;

  public static final int confirm_identity = 2131362281;

  public static final int confirmation = 2131362284;

  public static final int constraint = 2131362287;

  public static final int consume_window_insets_tag = 2131362288;

  public static final int contact_barrier = 2131362289;

  public static final int container = 2131362291;

  public static final int content = 2131362292;

  public static final int contentPanel = 2131362294;

  public static final int contiguous = 2131362296;

  public static final int continuousVelocity = 2131362298;

  public static final int coordinator = 2131362299;

  public static final int cos = 2131362300;

  public static final int counterclockwise = 2131362302;

  public static final int cradle = 2131362308;

  /**
   * cross (2131362310) and currentState (2131362311) are neighbours only because their names sort
   * together. Adjacency of values implies no relation between fields.
   */
  public static final int cross = 2131362310;

  public static final int currentState = 2131362311;

  public static final int custom = 2131362313;

  public static final int customPanel = 2131362314;

  public static final int cut = 2131362315;

  public static final int dark = 2131362317;

  public static final int date_picker_actions = 2131362319;

  public static final int decelerate = 2131362320;

  public static final int decelerateAndComplete = 2131362321;

  public static final int decor_content_parent = 2131362322;

  public static final int decorative = 2131362323;

  public static final int default_activity_button = 2131362324;

  public static final int deltaRelative = 2131362332;

  /**
   * The design_ ids run from 2131362362 to 2131362366. design_menu_item_action_area and its _stub
   * are separate values, 2131362363 and 2131362364.
   */
  public static final int design_bottom_sheet = 2131362362;

  public static final int design_menu_item_action_area = 2131362363;

  public static final int design_menu_item_action_area_stub = 2131362364;

  public static final int design_menu_item_text = 2131362365;

  public static final int design_navigation_view = 2131362366;

  public static final int destructive = 2131362367;

  public static final int dialog_button = 2131362368;

  public static final int dialog_content = 2131362370;

  public static final int dialog_outside = 2131362372;

  public static final int disjoint = 2131362383;

  /**
   * The eight drag ids fill 2131362396 to 2131362403, ordered by name: Anticlockwise, Clockwise,
   * Down, End, Left, Right, Start, Up.
   */
  public static final int dragAnticlockwise = 2131362396;

  public static final int dragClockwise = 2131362397;

  public static final int dragDown = 2131362398;

  public static final int dragEnd = 2131362399;

  public static final int dragLeft = 2131362400;

  public static final int dragRight = 2131362401;

  public static final int dragStart = 2131362402;

  public static final int dragUp = 2131362403;

  public static final int dropdown_menu = 2131362406;

  /**
   * easeIn, easeInOut and easeOut take 2131362434 to 2131362436. easeInOut sorts between the other
   * two because 'I' comes before 'O'.
   */
  public static final int easeIn = 2131362434;

  public static final int easeInOut = 2131362435;

  public static final int easeOut = 2131362436;

  public static final int east = 2131362437;

  public static final int edge = 2131362438;

  /**
   * edit_query is 2131362440 and edit_text_id is 2131362441. Neither is shared with
   * profile_edit_text_input_edit_text at 2131363065.
   */
  public static final int edit_query = 2131362440;

  public static final int edit_text_id = 2131362441;

  public static final int elastic = 2131362442;

  public static final int embed = 2131362446;

  public static final int emergency_contact_group = 2131362447;

  public static final int end = 2131362458;

  public static final int endToStart = 2131362459;

  /**
   * The error_ ids are 2131362468, 2131362469, 2131362472, 2131362473, 2131362474, 2131362476 and
   * 2131362477. They have holes at 2131362470, 2131362471 and 2131362475, so they are not a
   * contiguous run.
   */
  public static final int error_button_primary = 2131362468;

  public static final int error_button_secondary = 2131362469;

  public static final int error_image = 2131362472;

  public static final int error_message = 2131362473;

  public static final int error_retry = 2131362474;

  public static final int error_title = 2131362476;

  public static final int error_view = 2131362477;

  public static final int escape = 2131362478;

  public static final int expand_activities_button = 2131362481;

  public static final int expanded_menu = 2131362482;

  public static final int fade = 2131362486;

  public static final int fill = 2131362494;

  public static final int filled = 2131362500;

  public static final int first_right_button = 2131362502;

  /**
   * fitCenter, fitEnd and fitStart are 2131362503 to 2131362505. fitXY skips 2131362506 and takes
   * 2131362507.
   */
  public static final int fitCenter = 2131362503;

  public static final int fitEnd = 2131362504;

  public static final int fitStart = 2131362505;

  public static final int fitXY = 2131362507;

  public static final int fixed = 2131362508;

  public static final int flip = 2131362515;

  public static final int floating = 2131362517;

  public static final int follow_system = 2131362521;

  public static final int forever = 2131362525;

  public static final int fragment_container_view_tag = 2131362530;

  public static final int frost = 2131362535;

  public static final int fullscreen_header = 2131362536;

  /**
   * ghost_view (2131362542) and ghost_view_holder (2131362543) differ by one but name separate
   * things.
   */
  public static final int ghost_view = 2131362542;

  public static final int ghost_view_holder = 2131362543;

  public static final int gone = 2131362545;

  public static final int green = 2131362548;

  public static final int group_divider = 2131362549;

  public static final int header_title = 2131362563;

  public static final int hide_ime_id = 2131362569;

  public static final int hide_in_inspector_tag = 2131362570;

  public static final int hint = 2131362572;

  public static final int home = 2131362573;

  /**
   * honorRequest is 2131362592, 19 after home at 2131362573.
   */
  public static final int honorRequest = 2131362592;

  public static final int horizontal_only = 2131362593;

  public static final int hybrid = 2131362595;

  public static final int icon = 2131362596;

  public static final int icon_group = 2131362599;

  public static final int icon_only = 2131362601;

  /**
   * ignore (2131362604) and ignoreRequest (2131362605) are separate values. A check for one does
   * not match the other.
   */
  public static final int ignore = 2131362604;

  public static final int ignoreRequest = 2131362605;

  public static final int illustration_badge = 2131362606;

  public static final int image = 2131362607;

  public static final int immediateStop = 2131362613;

  public static final int included = 2131362614;

  public static final int indeterminate = 2131362615;

  public static final int info = 2131362617;

  public static final int input = 2131362625;

  public static final int inspection_slot_table_set = 2131362632;

  public static final int invisible = 2131362636;

  public static final int inward = 2131362660;

  public static final int italic = 2131362663;

  public static final int item_touch_helper_previous_elevation = 2131362664;

  /**
   * jumpToEnd (2131362669) and jumpToStart (2131362670) pair up with animateToEnd (2131361927) and
   * animateToStart (2131361928) in name only. Their values share no fixed offset.
   */
  public static final int jumpToEnd = 2131362669;

  public static final int jumpToStart = 2131362670;

  public static final int labeled = 2131362672;

  public static final int large = 2131362673;

  public static final int layout = 2131362675;

  public static final int left = 2131362676;

  public static final int leftToRight = 2131362677;

  public static final int left_button = 2131362678;

  public static final int left_guideline = 2131362679;

  public static final int legacy = 2131362681;

  public static final int light = 2131362682;

  /**
   * line1 is 2131362683 and line3 is 2131362684. The name digits do not carry over into the
   * values.
   */
  public static final int line1 = 2131362683;

  public static final int line3 = 2131362684;

  public static final int linear = 2131362685;

  public static final int listMode = 2131362689;

  public static final int list_item = 2131362690;

  public static final int loading = 2131362708;

  public static final int m3_side_sheet = 2131362718;

  public static final int maps_compose_nodraw_container_view = 2131362732;

  public static final int marquee = 2131362734;

  public static final int masked = 2131362735;

  public static final int match_constraint = 2131362736;

  public static final int match_parent = 2131362737;

  /**
   * The material_ ids fill 2131362738 to 2131362757 with no gap, twenty fields in twenty values.
   */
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

  /**
   * The timepicker cancel, ok and mode buttons are 2131362752, 2131362755 and 2131362754. Their
   * order follows the names, not the layout.
   */
  public static final int material_timepicker_cancel_button = 2131362752;

  public static final int material_timepicker_container = 2131362753;

  public static final int material_timepicker_mode_button = 2131362754;

  public static final int material_timepicker_ok_button = 2131362755;

  public static final int material_timepicker_view = 2131362756;

  public static final int material_value_index = 2131362757;

  public static final int matrix = 2131362758;

  public static final int medium = 2131362779;

  public static final int message = 2131362788;

  public static final int middle = 2131362808;

  public static final int mini = 2131362809;

  /**
   * The six month_ ids fill 2131362810 to 2131362815. month_navigation_next (2131362813) comes
   * before month_navigation_previous (2131362814).
   */
  public static final int month_grid = 2131362810;

  public static final int month_navigation_bar = 2131362811;

  public static final int month_navigation_fragment_toggle = 2131362812;

  public static final int month_navigation_next = 2131362813;

  public static final int month_navigation_previous = 2131362814;

  public static final int month_title = 2131362815;

  public static final int motion_base = 2131362816;

  /**
   * The mtrl_ ids fill 2131362819 to 2131362841, twenty-three fields with no hole.
   */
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

  public static final int nav_controller_view_tag = 2131362845;

  public static final int nav_host_fragment_container = 2131362846;

  /**
   * The six navigation_bar_item_ ids fill 2131362848 to 2131362853. navigation_header_container
   * skips 2131362854 and takes 2131362855.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131362848;

  public static final int navigation_bar_item_icon_container = 2131362849;

  public static final int navigation_bar_item_icon_view = 2131362850;

  public static final int navigation_bar_item_labels_group = 2131362851;

  public static final int navigation_bar_item_large_label_view = 2131362852;

  public static final int navigation_bar_item_small_label_view = 2131362853;

  public static final int navigation_header_container = 2131362855;

  /**
   * negative_button is 2131362856 and positive_button is 2131363023. Dialog button ids of opposite
   * meaning can lie far apart.
   */
  public static final int negative_button = 2131362856;

  public static final int neverCompleteToEnd = 2131362858;

  public static final int neverCompleteToStart = 2131362859;

  public static final int noState = 2131362869;

  public static final int none = 2131362873;

  public static final int normal = 2131362874;

  public static final int north = 2131362875;

  public static final int notification_background = 2131362877;

  public static final int notification_main_column = 2131362878;

  public static final int notification_main_column_container = 2131362879;

  public static final int number = 2131362884;

  /**
   * The numbered_row_ ids are 2131362885 to 2131362888. number, at 2131362884, sits just before
   * them but has a different prefix.
   */
  public static final int numbered_row_number = 2131362885;

  public static final int numbered_row_number_background = 2131362886;

  public static final int numbered_row_subtitle = 2131362887;

  public static final int numbered_row_title = 2131362888;

  /**
   * off is 2131362889 and on is 2131362890. Comparing against the wrong one flips the meaning of a
   * check.
   */
  public static final int off = 2131362889;

  public static final int on = 2131362890;

  /**
   * The fourteen open_search_ ids fill 2131362898 to 2131362911 with no gap.
   */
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

  public static final int orange = 2131362921;

  public static final int outline = 2131362934;

  public static final int outward = 2131362935;

  public static final int overshoot = 2131362940;

  public static final int packed = 2131362941;

  public static final int panel = 2131362944;

  public static final int parallax = 2131362945;

  public static final int parent = 2131362946;

  public static final int parentPanel = 2131362947;

  public static final int parentRelative = 2131362948;

  public static final int parent_matrix = 2131362949;

  public static final int password_toggle = 2131362952;

  public static final int path = 2131362953;

  public static final int pathRelative = 2131362954;

  public static final int percent = 2131362960;

  /**
   * pin is 2131362969 and the next field, pointer, is 2131363020, a gap of 51 values.
   */
  public static final int pin = 2131362969;

  public static final int pointer = 2131363020;

  public static final int position = 2131363022;

  public static final int positive_button = 2131363023;

  public static final int postLayout = 2131363026;

  public static final int pressed = 2131363033;

  /**
   * primary (2131363038) and primaryAlt (2131363040) are two apart, and 2131363039 does not appear
   * here.
   */
  public static final int primary = 2131363038;

  public static final int primaryAlt = 2131363040;

  /**
   * The profile_ ids run from 2131363042 to 2131363091. That is 49 fields over 50 values, and
   * 2131363047 is the only value missing between profile_account_spacer and profile_contact_card.
   */
  public static final int profile_account_card = 2131363042;

  public static final int profile_account_email = 2131363043;

  public static final int profile_account_emergency_contact_title = 2131363044;

  public static final int profile_account_phone = 2131363045;

  public static final int profile_account_spacer = 2131363046;

  /**
   * The seven profile_contact_ ids fill 2131363048 to 2131363054, from card through phone. The
   * edit link is 2131363050, separate from the name and the image.
   */
  public static final int profile_contact_card = 2131363048;

  public static final int profile_contact_divider = 2131363049;

  public static final int profile_contact_edit_link = 2131363050;

  public static final int profile_contact_email = 2131363051;

  public static final int profile_contact_image = 2131363052;

  public static final int profile_contact_name = 2131363053;

  public static final int profile_contact_phone = 2131363054;

  /**
   * Each editable field has two ids one apart: the field and its _input. For example,
   * profile_edit_email is 2131363055 and profile_edit_email_input is 2131363056. Code must pick
   * the one that matches the view it expects.
   */
  public static final int profile_edit_email = 2131363055;

  public static final int profile_edit_email_input = 2131363056;

  public static final int profile_edit_emergency_contact_name = 2131363057;

  public static final int profile_edit_emergency_contact_name_input = 2131363058;

  public static final int profile_edit_emergency_contact_phone = 2131363059;

  public static final int profile_edit_emergency_contact_phone_input = 2131363060;

  /**
   * profile_edit_payment_details_container (2131363061) differs from
   * profile_payment_details_container (2131363077). The _content variants also differ: 2131363062
   * and 2131363078.
   */
  public static final int profile_edit_payment_details_container = 2131363061;

  public static final int profile_edit_payment_details_container_content = 2131363062;

  public static final int profile_edit_phone = 2131363063;

  public static final int profile_edit_phone_input = 2131363064;

  /**
   * profile_edit_text_input_edit_text (2131363065) and profile_edit_text_input_layout (2131363066)
   * are the last of the twelve profile_edit_ values, which began at 2131363055.
   */
  public static final int profile_edit_text_input_edit_text = 2131363065;

  public static final int profile_edit_text_input_layout = 2131363066;

  public static final int profile_email_card = 2131363067;

  public static final int profile_emergency_card = 2131363068;

  /**
   * profile_emergency_card (2131363068) and profile_emergency_contact_card (2131363069) are
   * distinct neighbours. emergency_contact_group (2131362447) is far from both.
   */
  public static final int profile_emergency_contact_card = 2131363069;

  public static final int profile_emergency_name = 2131363070;

  public static final int profile_emergency_phone = 2131363071;

  public static final int profile_emergency_spacer = 2131363072;

  public static final int profile_overview = 2131363073;

  /**
   * The eight profile_payment_details_ ids fill 2131363074 to 2131363081. The top and bottom
   * dividers are 2131363076 and 2131363075, bottom first by name.
   */
  public static final int profile_payment_details_card = 2131363074;

  public static final int profile_payment_details_card_bottom_divider = 2131363075;

  public static final int profile_payment_details_card_top_divider = 2131363076;

  public static final int profile_payment_details_container = 2131363077;

  public static final int profile_payment_details_container_content = 2131363078;

  public static final int profile_payment_details_spacer = 2131363079;

  public static final int profile_payment_details_subtitle = 2131363080;

  public static final int profile_payment_details_title = 2131363081;

  public static final int profile_phone_card = 2131363082;

  /**
   * The nine profile_vehicle_ ids fill 2131363083 to 2131363091. vehicle_barrier sits apart at
   * 2131363584 because it lacks the profile_ prefix.
   */
  public static final int profile_vehicle_card = 2131363083;

  public static final int profile_vehicle_cs = 2131363084;

  public static final int profile_vehicle_divider = 2131363085;

  public static final int profile_vehicle_image = 2131363086;

  public static final int profile_vehicle_name = 2131363087;

  public static final int profile_vehicle_registration_no = 2131363088;

  public static final int profile_vehicle_spacer = 2131363089;

  public static final int profile_vehicle_type = 2131363090;

  public static final int profile_vehicle_view_link = 2131363091;

  public static final int progress_circular = 2131363098;

  public static final int progress_horizontal = 2131363100;

  public static final int progress_indicator = 2131363101;

  public static final int progress_indicator_screen = 2131363102;

  public static final int progress_indicator_update = 2131363103;

  /**
   * The eight promo_ ids fill 2131363104 to 2131363111. Each _light variant is one above its base:
   * promo_aubergine is 2131363104 and promo_aubergine_light is 2131363105.
   */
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

  public static final int rectangles = 2131363123;

  public static final int red = 2131363126;

  /**
   * report_drawn (2131363133) and reverseSawtooth (2131363215) are 82 apart.
   */
  public static final int report_drawn = 2131363133;

  public static final int reverseSawtooth = 2131363215;

  public static final int right = 2131363226;

  public static final int rightToLeft = 2131363227;

  public static final int right_guideline = 2131363228;

  public static final int right_icon = 2131363229;

  public static final int right_side = 2131363230;

  public static final int rounded = 2131363235;

  public static final int row = 2131363236;

  /**
   * row_index_key is 2131363244, eight above row at 2131363236.
   */
  public static final int row_index_key = 2131363244;

  public static final int satellite = 2131363251;

  public static final int save_non_transition_alpha = 2131363252;

  public static final int save_overlay_view = 2131363253;

  public static final int sawtooth = 2131363254;

  public static final int scale = 2131363255;

  public static final int screen = 2131363256;

  public static final int scrollIndicatorDown = 2131363258;

  public static final int scrollIndicatorUp = 2131363259;

  public static final int scrollView = 2131363260;

  public static final int scroll_content = 2131363261;

  public static final int scrollable = 2131363264;

  /**
   * The ten search_ ids fill 2131363267 to 2131363276. open_search_ ids are a separate block lower
   * down.
   */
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

  public static final int second_right_button = 2131363278;

  public static final int secondary = 2131363279;

  /**
   * secondaryAlt (2131363281), secondary_bold (2131363283) and secondary_large (2131363285) are
   * spaced two apart, while secondary itself is 2131363279.
   */
  public static final int secondaryAlt = 2131363281;

  public static final int secondary_bold = 2131363283;

  public static final int secondary_large = 2131363285;

  public static final int select_dialog_listview = 2131363293;

  public static final int selected = 2131363294;

  public static final int selection_type = 2131363295;

  /**
   * sharedValueSet is 2131363307 and sharedValueUnset is 2131363308. The two opposite states are
   * separate values.
   */
  public static final int sharedValueSet = 2131363307;

  public static final int sharedValueUnset = 2131363308;

  public static final int shortcut = 2131363309;

  public static final int sin = 2131363313;

  public static final int skipped = 2131363316;

  public static final int slide = 2131363317;

  public static final int small = 2131363325;

  public static final int snackbar_action = 2131363326;

  public static final int snackbar_text = 2131363327;

  public static final int south = 2131363330;

  public static final int spacer = 2131363335;

  public static final int special_effects_controller_view_tag = 2131363337;

  public static final int spline = 2131363339;

  public static final int split_action_bar = 2131363340;

  public static final int spread = 2131363341;

  public static final int spread_inside = 2131363342;

  public static final int spring = 2131363343;

  public static final int square = 2131363344;

  /**
   * src_atop, src_in and src_over fill 2131363345 to 2131363347.
   */
  public static final int src_atop = 2131363345;

  public static final int src_in = 2131363346;

  public static final int src_over = 2131363347;

  public static final int standard = 2131363348;

  /**
   * start is 2131363349, with startHorizontal, startToEnd and startVertical following at
   * 2131363350 to 2131363352. endToStart is 2131362459, so the two directions share no offset.
   */
  public static final int start = 2131363349;

  public static final int startHorizontal = 2131363350;

  public static final int startToEnd = 2131363351;

  public static final int startVertical = 2131363352;

  public static final int staticLayout = 2131363358;

  public static final int staticPostLayout = 2131363359;

  public static final int stop = 2131363372;

  public static final int stretch = 2131363373;

  public static final int subcontractors = 2131363374;

  public static final int submenuarrow = 2131363375;

  public static final int submit_area = 2131363377;

  public static final int subtitle = 2131363378;

  public static final int tabMode = 2131363394;

  public static final int tab_indicator = 2131363399;

  public static final int tab_layout = 2131363400;

  public static final int tab_resting_text_color = 2131363401;

  public static final int tag = 2131363402;

  /**
   * The fourteen tag_ ids fill 2131363403 to 2131363416. tag itself is 2131363402, directly below
   * them.
   */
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

  public static final int terrain = 2131363422;

  public static final int tertiary = 2131363423;

  public static final int tertiaryAlt = 2131363424;

  public static final int text = 2131363426;

  public static final int text2 = 2131363427;

  public static final int textSpacerNoButtons = 2131363429;

  public static final int textSpacerNoTitle = 2131363430;

  /**
   * text_input_end_icon, error_icon and start_icon are 2131363435, 2131363436 and 2131363438, with
   * 2131363437 absent. The separate textinput_ ids run from 2131363446 to 2131363451, so a search
   * by one spelling of the prefix misses the other.
   */
  public static final int text_input_end_icon = 2131363435;

  public static final int text_input_error_icon = 2131363436;

  public static final int text_input_start_icon = 2131363438;

  public static final int textinput_counter = 2131363446;

  public static final int textinput_error = 2131363447;

  public static final int textinput_helper_text = 2131363448;

  public static final int textinput_placeholder = 2131363449;

  public static final int textinput_prefix_text = 2131363450;

  public static final int textinput_suffix_text = 2131363451;

  public static final int third_right_button = 2131363459;

  public static final int time = 2131363465;

  /**
   * title is 2131363469, titleDividerNoCustom is 2131363470 and title_template is 2131363473.
   * header_title (2131362563) and uikit_dialog_title (2131363553) are further separate values.
   */
  public static final int title = 2131363469;

  public static final int titleDividerNoCustom = 2131363470;

  public static final int title_template = 2131363473;

  public static final int toggle = 2131363474;

  public static final int toolbar = 2131363475;

  /**
   * The tooltip_ ids fill 2131363476 to 2131363480. The bottom pointer (2131363476) and top
   * pointer (2131363480) are four apart.
   */
  public static final int tooltip_bottom_pointer = 2131363476;

  public static final int tooltip_container = 2131363477;

  public static final int tooltip_message = 2131363478;

  public static final int tooltip_title = 2131363479;

  public static final int tooltip_top_pointer = 2131363480;

  public static final int top = 2131363481;

  public static final int topPanel = 2131363482;

  public static final int touch_outside = 2131363492;

  /**
   * The eight transition_ ids fill 2131363499 to 2131363506.
   */
  public static final int transition_clip = 2131363499;

  public static final int transition_current_scene = 2131363500;

  public static final int transition_image_transform = 2131363501;

  public static final int transition_layout_save = 2131363502;

  public static final int transition_pause_alpha = 2131363503;

  public static final int transition_position = 2131363504;

  public static final int transition_scene_layoutid_cache = 2131363505;

  public static final int transition_transform = 2131363506;

  public static final int transparent = 2131363507;

  public static final int triangle = 2131363512;

  /**
   * ui_kit_content_row_ takes 2131363523 to 2131363527, ui_kit_default_row_ takes 2131363528 to
   * 2131363534, and ui_kit_empty_ takes 2131363535 to 2131363540.
   */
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

  /**
   * The thirteen uikit_dialog_ ids fill 2131363541 to 2131363553. They are spelled uikit_ while
   * the rows above are spelled ui_kit_, so a search needs both spellings.
   */
  public static final int uikit_dialog_additional_secondary_button = 2131363541;

  public static final int uikit_dialog_first_button = 2131363542;

  public static final int uikit_dialog_header_image = 2131363543;

  public static final int uikit_dialog_icon_image = 2131363544;

  public static final int uikit_dialog_image_barrier = 2131363545;

  public static final int uikit_dialog_logo_image = 2131363546;

  public static final int uikit_dialog_message = 2131363547;

  /**
   * uikit_dialog_primary_button (2131363548), _secondary_button (2131363550) and
   * _additional_secondary_button (2131363541) are unrelated to first_, second_ and third_button
   * (2131363542, 2131363549 and 2131363552).
   */
  public static final int uikit_dialog_primary_button = 2131363548;

  public static final int uikit_dialog_second_button = 2131363549;

  public static final int uikit_dialog_secondary_button = 2131363550;

  public static final int uikit_dialog_subtitle = 2131363551;

  public static final int uikit_dialog_third_button = 2131363552;

  public static final int uikit_dialog_title = 2131363553;

  /**
   * unchecked is 2131363554 and checked is 2131362138. The two are nowhere near each other.
   */
  public static final int unchecked = 2131363554;

  public static final int uniform = 2131363558;

  public static final int unlabeled = 2131363559;

  public static final int up = 2131363561;

  public static final int update_action_button = 2131363562;

  public static final int vehicle_barrier = 2131363584;

  public static final int vertical_guideline = 2131363603;

  public static final int vertical_only = 2131363604;

  public static final int view_offset_helper = 2131363621;

  public static final int view_transition = 2131363625;

  public static final int view_tree_lifecycle_owner = 2131363626;

  /**
   * The four view_tree_ ids fill 2131363626 to 2131363629.
   */
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363627;

  public static final int view_tree_saved_state_registry_owner = 2131363628;

  public static final int view_tree_view_model_store_owner = 2131363629;

  public static final int visible = 2131363630;

  public static final int visible_removing_fragment_view_tag = 2131363631;

  public static final int warning = 2131363634;

  /**
   * web_view (2131363641) and webview (2131363643) are different ids whose names differ only by
   * '_'. Choosing the wrong field finds a different view or none.
   */
  public static final int web_view = 2131363641;

  public static final int webview = 2131363643;

  public static final int west = 2131363644;

  public static final int white = 2131363645;

  public static final int wide = 2131363646;

  public static final int window = 2131363648;

  public static final int with_icon = 2131363650;

  public static final int withinBounds = 2131363651;

  public static final int wrap = 2131363652;

  public static final int wrap_content = 2131363653;

  /**
   * wrap (2131363652), wrap_content (2131363653) and wrap_content_constrained (2131363654) are
   * three separate values.
   */
  public static final int wrap_content_constrained = 2131363654;

  public static final int wrapped_composition_tag = 2131363656;

  public static final int x_left = 2131363657;

  /**
   * x_right, at 2131363658, is the largest value here. The span from 2131361793 covers 1866
   * numbers but holds only 774 fields.
   */
  public static final int x_right = 2131363658;

  /**
   * The private constructor is the only constructor, so no instance can be made from outside the
   * class and every use goes through the static fields.
   */
  private R$id() {}
}
