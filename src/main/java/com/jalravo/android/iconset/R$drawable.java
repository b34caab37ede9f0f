/*
 * Holds integer drawable resource IDs, one public static final int per entry, in a class that
 * cannot be instantiated. The 190 values rise by exactly one from the first constant to the last,
 * so each value is distinct. Because each value is a compile-time constant, Java copies it into
 * every class that reads it, so a changed value reaches callers only when they are recompiled.
 */
package com.jalravo.android.iconset;

public final class R$drawable {
    /**
     * Starts the run at 2131231341, and each following entry adds one. For example,
     * uikit_ic_cross_circle_fill is the 63rd entry, so its value is 2131231341 + 62 = 2131231403.
     */
    public static final int uikit_ic_acorn = 2131231341;
    public static final int uikit_ic_amazon = 2131231342;
    public static final int uikit_ic_amazon_prime = 2131231343;
    public static final int uikit_ic_app_apple_maps = 2131231344;
    public static final int uikit_ic_app_citymapper = 2131231345;
    public static final int uikit_ic_app_google_maps = 2131231346;
    public static final int uikit_ic_app_waze = 2131231347;
    public static final int uikit_ic_apple = 2131231348;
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
    public static final int uikit_ic_check_circle = 2131231385;
    public static final int uikit_ic_check_circle_fill = 2131231386;
    public static final int uikit_ic_cheese = 2131231387;
    public static final int uikit_ic_chef = 2131231388;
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
     * The values keep rising by one here even though the names leave alphabetical order; IDs
     * follow declaration order, not name order, so sorting the names would not sort the IDs.
     */
    public static final int uikit_ic_jalravo = 2131231404;
    public static final int uikit_ic_jalravo_app = 2131231405;
    public static final int uikit_ic_jalravo_challenges = 2131231406;
    public static final int uikit_ic_jalravo_choice = 2131231407;
    public static final int uikit_ic_jalravo_plus = 2131231408;
    public static final int uikit_ic_jalravo_plus_diamond = 2131231409;
    public static final int uikit_ic_jalravo_plus_tag = 2131231410;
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
    public static final int uikit_ic_volume_down = 2131231524;
    public static final int uikit_ic_volume_mute = 2131231525;
    public static final int uikit_ic_volume_up = 2131231526;
    public static final int uikit_ic_warning_circle = 2131231527;
    public static final int uikit_ic_warning_circle_fill = 2131231528;
    public static final int uikit_ic_wheel = 2131231529;
    /**
     * The last value, 2131231530, is 189 above the first, which matches 190 consecutive IDs.
     */
    public static final int uikit_ic_wine_glass = 2131231530;

    /**
     * The private constructor keeps the class a pure holder of constants, so nothing outside it
     * can create an instance.
     */
    private R$drawable() {
    }
}
