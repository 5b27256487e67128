/*
 * Supplies fixed int values as public static final fields, grouped into nested holder classes with
 * no methods and no logic beyond class initialization. Styleable pairs each int[] with index
 * constants that share its name as a prefix, so Styleable.StarView[Styleable.StarView_totalStar]
 * reads StarView[2], which is 2130969207. Most fields have initializers and are compile-time
 * constants, which the Java compiler copies into every class that reads them. The rest are blank
 * finals that a static block in their own nested class fills in, so they only hold their values
 * once that class is initialized. Each nested class initializes on its own, on the first read of
 * one of its arrays or blank finals.
 */
package brain.mind.logic.games.memory.training.judgmentlib;

/**
 * Acts only as a namespace. It declares no fields or methods of its own, and every value is
 * reached through a nested class, as in JudgmentResources.StringRes.app_name. The nested classes
 * are static, so none needs an enclosing instance, and final, so none can be subclassed.
 */
public final class JudgmentResources {

    /**
     * Holds parallel data. Each int[] lists values, and the int constants named Prefix_suffix give
     * positions in array Prefix, counting from 0 in the order the values are written. Every index
     * must stay below its array's length and point at the intended slot. Inserting or removing a
     * value shifts every later slot, so all index constants after it must be renumbered with it;
     * otherwise reads land on a neighbour or throw ArrayIndexOutOfBoundsException.
     */
    public static final class Styleable {

        /**
         * Thirty-four values, matched by the ActionBar_ indices 0 through 33 below. Every array in
         * this class lists its values in ascending order, and its indices count along that order.
         * So ActionBar[ActionBar_title] is ActionBar[30], which is 2130969186, and the last index,
         * ActionBar_titleTextStyle at 33, reads 2130968998 + 200 = 2130969198.
         */
        public static final int[] ActionBar = { 2130968635, 2130968636, 2130968637, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968774, 2130968783, 2130968784, 2130968798, 2130968844, 2130968850, 2130968855, 2130968856, 2130968858, 2130968870, 2130968871, 2130968872, 2130968885, 2130968895, 2130968971, 2130968998, 2130969021, 2130969027, 2130969028, 2130969111, 2130969114, 2130969186, 2130969187, 2130969195, 2130969198 };
        /**
         * Twelve values for the CircleProgressBar_ indices 0 to 11. For example,
         * CircleProgressBar_progress is 7 and selects 2130969025, and
         * CircleProgressBar_sweepAngle, 11, selects the final entry, 2130969116.
         */
        public static final int[] CircleProgressBar = { 2130968576, 2130968577, 2130968578, 2130968579, 2130968711, 2130968788, 2130968979, 2130969025, 2130969026, 2130969032, 2130969098, 2130969116 };
        /**
         * Uses the C-style declarator int X[], which Java treats exactly like int[] X, so this
         * field has the same type as ActionBar above. Its three values pair with
         * ColorStateListItem_android_color (0), ColorStateListItem_android_alpha (1) and
         * ColorStateListItem_alpha (2).
         */
        public static final int ColorStateListItem[] = {
                16843173, 16843551, 2130968623
        };
        /**
         * Six consecutive values, 2130968830 through 2130968835, so FontFamily_ index i holds
         * 2130968830 + i. For example, FontFamily_fontProviderQuery, 5, gives 2130968835.
         */
        public static final int FontFamily[] = {
                2130968830, 2130968831, 2130968832, 2130968833, 2130968834,
                2130968835
        };
        /**
         * Ten values in two numeric bands. The five indices named FontFamilyFont_android_ (0 to 4)
         * select the smaller values, which are written first, and the unprefixed indices (5 to 9)
         * select the larger ones. Suffixes repeat across the bands: FontFamilyFont_fontWeight (8)
         * gives 2130968838, while FontFamilyFont_android_fontWeight (1) gives 16844083. The full
         * constant name decides the slot, not the suffix.
         */
        public static final int FontFamilyFont[] = {
                16844082, 16844083, 16844095, 16844143, 16844144,
                2130968828, 2130968836, 2130968837, 2130968838, 2130969211
        };
        /**
         * Holds a single value, so FontIconView_fontcid, 0, is its only valid index; any other
         * index throws ArrayIndexOutOfBoundsException.
         */
        public static final int FontIconView[] = {
                2130968839
        };
        /**
         * Twelve values, all in the smaller band, with indices 0 to 11 that all carry the android_
         * prefix. Unlike the ActionBar indices, these names are not in alphabetical order
         * (startColor, endColor, type, centerX and so on), since the indices follow the ascending
         * values. GradientColor_android_endY, 11, reads 16844051.
         */
        public static final int GradientColor[] = {
                16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049,
                16844050, 16844051
        };
        /**
         * Its first value, 16843173, is also the first value of ColorStateListItem, and both
         * arrays name that slot _android_color with index 0. The same number therefore sits at the
         * same position in two separate arrays, and editing one array does not change the other.
         */
        public static final int GradientColorItem[] = {
                16843173, 16844052
        };
        /**
         * Three values whose indices, unlike every other index in this class, are blank finals set
         * by the static block below rather than by initializers.
         * HorizontalProgressBar_progressCornerRadius, 2, reads 2130969031.
         */
        public static final int HorizontalProgressBar[] = {
                2130969029, 2130969030, 2130969031
        };
        /**
         * Three values: StarView_currentStar (0) reads 2130968773, StarView_starSize (1) reads
         * 2130969097 and StarView_totalStar (2) reads 2130969207.
         */
        public static final int StarView[] = { 2130968773, 2130969097, 2130969207 };
        /**
         * Single-value array whose only valid index is StatusBarHeightView_use_type, 0.
         */
        public static final int StatusBarHeightView[] = { 2130969213 };
        /**
         * Eighteen consecutive values from 2130969050 to 2130969067, so index i reads 2130969050 +
         * i. For example, SwitchButton_sb_checked, 3, gives 2130969053, and
         * SwitchButton_sb_uncheckcircle_width, 17, gives the last one.
         */
        public static final int SwitchButton[] = {
                2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
                2130969055, 2130969056, 2130969057, 2130969058, 2130969059,
                2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
                2130969065, 2130969066, 2130969067
        };
        /**
         * Twelve values for the WeekCalendar_ indices 0 to 11. The steps between values are
         * uneven, so no offset formula applies: WeekCalendar_numOfPages, 5, reads 2130969000, and
         * WeekCalendar_weekTextSize, 11, reads 2130969218.
         */
        public static final int WeekCalendar[] = { 2130968775, 2130968776, 2130968777, 2130968778, 2130968849, 2130969000, 2130969078, 2130969199, 2130969200, 2130969216, 2130969217, 2130969218 };

        static {
            // Runs once, when Styleable is initialized, and assigns the three blank final indices
            // declared just after it. Java allows a plain assignment to a static field before its
            // declaration, so this order compiles. Each of those fields must be assigned here
            // exactly once: dropping an assignment, or also giving the field an initializer, is a
            // compile error.
            HorizontalProgressBar_progressBgColor = 0;
            HorizontalProgressBar_progressColor = 1;
            HorizontalProgressBar_progressCornerRadius = 2;
        }

        /**
         * As a blank final rather than a constant variable, this index is not copied into other
         * classes. They read it at runtime, which first initializes Styleable and builds all of
         * its arrays. It also cannot serve as a switch case label or annotation value, whereas
         * initialized indices such as ActionBar_background can.
         */
        public static final int HorizontalProgressBar_progressBgColor;
        public static final int HorizontalProgressBar_progressColor;
        /**
         * Index 2, the last slot of the three-value HorizontalProgressBar array.
         */
        public static final int HorizontalProgressBar_progressCornerRadius;
        /**
         * Initialized indices like this one are compile-time constants, so the compiler copies 0
         * into each class that uses it. Changing the number here without recompiling those classes
         * leaves them using the old index.
         */
        public static final int ActionBar_background = 0;
        public static final int ActionBar_backgroundSplit = 1;
        public static final int ActionBar_backgroundStacked = 2;
        public static final int ActionBar_contentInsetEnd = 3;
        public static final int ActionBar_contentInsetEndWithActions = 4;
        public static final int ActionBar_contentInsetLeft = 5;
        public static final int ActionBar_contentInsetRight = 6;
        public static final int ActionBar_contentInsetStart = 7;
        /**
         * Index 8 reads 2130968759, which closes the run of six consecutive values, 2130968754 to
         * 2130968759, held at indices 3 to 8.
         */
        public static final int ActionBar_contentInsetStartWithNavigation = 8;
        public static final int ActionBar_customNavigationLayout = 9;
        public static final int ActionBar_displayOptions = 10;
        public static final int ActionBar_divider = 11;
        public static final int ActionBar_elevation = 12;
        public static final int ActionBar_height = 13;
        public static final int ActionBar_hideOnContentScroll = 14;
        public static final int ActionBar_homeAsUpIndicator = 15;
        public static final int ActionBar_homeLayout = 16;
        public static final int ActionBar_icon = 17;
        public static final int ActionBar_imgBack = 18;
        public static final int ActionBar_imgBackLdrtl = 19;
        public static final int ActionBar_indeterminateProgressStyle = 20;
        public static final int ActionBar_itemPadding = 21;
        public static final int ActionBar_layoutFullLine = 22;
        public static final int ActionBar_logo = 23;
        public static final int ActionBar_navigationMode = 24;
        public static final int ActionBar_popupTheme = 25;
        public static final int ActionBar_progressBarPadding = 26;
        public static final int ActionBar_progressBarStyle = 27;
        public static final int ActionBar_subtitle = 28;
        public static final int ActionBar_subtitleTextStyle = 29;
        public static final int ActionBar_title = 30;
        public static final int ActionBar_titleColor = 31;
        public static final int ActionBar_titleSize = 32;
        /**
         * Index 33 equals the ActionBar array length minus one. Any new ActionBar index has to
         * equal the slot where its value is placed in the array, and indices after that slot move
         * up by one.
         */
        public static final int ActionBar_titleTextStyle = 33;
        /**
         * Index order here also matches the names sorted by character code, where capitals come
         * before lower case. The four names starting with Circle take 0 to 3, and circleMargin
         * takes 4.
         */
        public static final int CircleProgressBar_CircleBgColor = 0;
        public static final int CircleProgressBar_CircleInsideBgColor = 1;
        public static final int CircleProgressBar_CirclePaintColor = 2;
        public static final int CircleProgressBar_CircleProgressBgColor = 3;
        public static final int CircleProgressBar_circleMargin = 4;
        public static final int CircleProgressBar_drawCircleInsideBG = 5;
        public static final int CircleProgressBar_maxProgress = 6;
        public static final int CircleProgressBar_progress = 7;
        public static final int CircleProgressBar_progressBGStrokeWidth = 8;
        public static final int CircleProgressBar_progressStrokeWidth = 9;
        public static final int CircleProgressBar_startAngle = 10;
        public static final int CircleProgressBar_sweepAngle = 11;
        /**
         * ColorStateListItem_android_alpha (1) and ColorStateListItem_alpha (2) are separate
         * slots. Reading with the wrong one yields 16843551 instead of 2130968623, or the reverse.
         */
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_alpha = 2;
        /**
         * FontFamily_fontProviderAuthority at 0 reads 2130968830, the first of the six consecutive
         * values.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * FontFamilyFont_android_font, 0, reads 16844082, the first of the five values in the
         * smaller band.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        /**
         * First index of the unprefixed band. Its value, 5, equals the count of android_ entries
         * before it, so adding another smaller-band value to the array would push this index and
         * the four after it up by one.
         */
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontIconView_fontcid = 0;
        /**
         * GradientColor_android_startColor, 0, reads 16843165; the indices run from 0 to 11 with
         * no gaps.
         */
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_type = 2;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColorItem_android_color = 0;
        /**
         * GradientColorItem_android_offset, 1, selects 16844052, the second and last value of its
         * array.
         */
        public static final int GradientColorItem_android_offset = 1;
        public static final int StarView_currentStar = 0;
        public static final int StarView_starSize = 1;
        public static final int StarView_totalStar = 2;
        public static final int StatusBarHeightView_use_type = 0;
        /**
         * The SwitchButton indices run from 0 to 17 without gaps, in the same order as the sb_
         * names, matching the consecutive values in the array.
         */
        public static final int SwitchButton_sb_background = 0;
        public static final int SwitchButton_sb_border_width = 1;
        public static final int SwitchButton_sb_button_color = 2;
        public static final int SwitchButton_sb_checked = 3;
        public static final int SwitchButton_sb_checked_color = 4;
        public static final int SwitchButton_sb_checkline_color = 5;
        public static final int SwitchButton_sb_checkline_width = 6;
        public static final int SwitchButton_sb_effect_duration = 7;
        public static final int SwitchButton_sb_enable_effect = 8;
        public static final int SwitchButton_sb_shadow_color = 9;
        public static final int SwitchButton_sb_shadow_effect = 10;
        public static final int SwitchButton_sb_shadow_offset = 11;
        public static final int SwitchButton_sb_shadow_radius = 12;
        public static final int SwitchButton_sb_show_indicator = 13;
        public static final int SwitchButton_sb_uncheck_color = 14;
        public static final int SwitchButton_sb_uncheckcircle_color = 15;
        public static final int SwitchButton_sb_uncheckcircle_radius = 16;
        public static final int SwitchButton_sb_uncheckcircle_width = 17;
        /**
         * WeekCalendar_dayNameLength, 0, reads 2130968775, the smallest of the twelve values.
         */
        public static final int WeekCalendar_dayNameLength = 0;
        public static final int WeekCalendar_daysBackgroundColor = 1;
        public static final int WeekCalendar_daysTextColor = 2;
        public static final int WeekCalendar_daysTextSize = 3;
        public static final int WeekCalendar_hideNames = 4;
        public static final int WeekCalendar_numOfPages = 5;
        public static final int WeekCalendar_selectedBgColor = 6;
        public static final int WeekCalendar_todaysDateBgColor = 7;
        public static final int WeekCalendar_todaysDateTextColor = 8;
        public static final int WeekCalendar_weekBackgroundColor = 9;
        public static final int WeekCalendar_weekTextColor = 10;
        public static final int WeekCalendar_weekTextSize = 11;
    }


    /**
     * Holds plain int values with no arrays. Values rise with the names sorted by character code,
     * but with gaps, such as the jump from 2131623936 to 2131623942. So no value can be worked out
     * from a neighbour, except within a consecutive run. Four fields are blank finals filled in by
     * the static block at the end of the class.
     */
    public static final class StringRes {
        /**
         * Help and Sound start with capitals, so they sort before all lower-case names and hold
         * the two lowest values, 2131623936 and 2131623942.
         */
        public static final int Help = 2131623936;
        public static final int Sound = 2131623942;
        public static final int analyze_class = 2131623995;
        public static final int app_name = 2131623996;
        public static final int average = 2131623998;
        public static final int brain = 2131624000;
        public static final int calculator = 2131624002;
        /**
         * color_black through color_yellow form a consecutive run, 2131624007 to 2131624016, in
         * name order.
         */
        public static final int color_black = 2131624007;
        public static final int color_blue = 2131624008;
        public static final int color_brown = 2131624009;
        public static final int color_cyan = 2131624010;
        public static final int color_gray = 2131624011;
        public static final int color_green = 2131624012;
        public static final int color_orange = 2131624013;
        public static final int color_purple = 2131624014;
        public static final int color_red = 2131624015;
        public static final int color_yellow = 2131624016;
        public static final int compute_class = 2131624059;
        public static final int compute_guide1 = 2131624060;
        public static final int congratulations = 2131624062;
        public static final int correct = 2131624063;
        public static final int coutinue = 2131624065;
        public static final int cp_pointsd = 2131624066;
        public static final int cp_topic = 2131624067;
        public static final int current_game_level = 2131624068;
        public static final int exit = 2131624074;
        public static final int exit_2 = 2131624075;
        public static final int game_answer_tip = 2131624080;
        public static final int game_finish_des = 2131624081;
        public static final int game_integral = 2131624082;
        public static final int game_level = 2131624083;
        public static final int game_level_count = 2131624084;
        public static final int game_level_tex = 2131624085;
        public static final int game_over_brain_score = 2131624086;
        public static final int game_over_leave = 2131624087;
        public static final int game_pause = 2131624088;
        public static final int game_quest_tip = 2131624089;
        public static final int game_ready = 2131624090;
        public static final int game_select_no = 2131624091;
        public static final int game_select_yes = 2131624092;
        public static final int game_statistic = 2131624093;
        /**
         * Blank final given 2131624094 by the static block below, which places it between
         * game_statistic (2131624093) and game_title_tip (2131624095). Other classes read it at
         * runtime, which triggers StringRes initialization, and it cannot be used as a switch case
         * label.
         */
        public static final int game_title;
        public static final int game_title_tip = 2131624095;
        public static final int gane_end = 2131624097;
        /**
         * Starts a run of 109 consecutive values, from 2131624107 for icon_add to 2131624215 for
         * icon_wallpaper, one per icon_ name in name order. For example, icon_home is 2131624107 +
         * 38 = 2131624145.
         */
        public static final int icon_add = 2131624107;
        public static final int icon_add_circle = 2131624108;
        public static final int icon_arrow = 2131624109;
        public static final int icon_arrow_right = 2131624110;
        public static final int icon_attention = 2131624111;
        public static final int icon_back_remove = 2131624112;
        public static final int icon_block = 2131624113;
        public static final int icon_block_tab = 2131624114;
        public static final int icon_blocklist = 2131624115;
        public static final int icon_calendar = 2131624116;
        public static final int icon_call_flash = 2131624117;
        public static final int icon_callflash_personal = 2131624118;
        public static final int icon_care = 2131624119;
        public static final int icon_check = 2131624120;
        public static final int icon_checkbox_notall = 2131624121;
        public static final int icon_clock = 2131624122;
        public static final int icon_close = 2131624123;
        public static final int icon_collection = 2131624124;
        public static final int icon_contact_tab = 2131624125;
        public static final int icon_custom = 2131624126;
        public static final int icon_delete = 2131624127;
        public static final int icon_details = 2131624128;
        public static final int icon_dial = 2131624129;
        public static final int icon_down_arrow = 2131624130;
        public static final int icon_download = 2131624131;
        public static final int icon_education = 2131624132;
        public static final int icon_email = 2131624133;
        public static final int icon_express = 2131624134;
        public static final int icon_fake_call = 2131624135;
        public static final int icon_fake_call_title = 2131624136;
        public static final int icon_fix = 2131624137;
        public static final int icon_flash_call = 2131624138;
        public static final int icon_flash_intro = 2131624139;
        public static final int icon_folder = 2131624140;
        public static final int icon_group = 2131624141;
        public static final int icon_help = 2131624142;
        public static final int icon_hide = 2131624143;
        public static final int icon_his = 2131624144;
        public static final int icon_home = 2131624145;
        public static final int icon_hotel = 2131624146;
        public static final int icon_house = 2131624147;
        public static final int icon_in_miss = 2131624148;
        public static final int icon_incoming = 2131624149;
        public static final int icon_insurance = 2131624150;
        public static final int icon_is_like = 2131624151;
        public static final int icon_left_menu = 2131624152;
        public static final int icon_like = 2131624153;
        public static final int icon_location = 2131624154;
        public static final int icon_lock = 2131624155;
        public static final int icon_locked = 2131624156;
        public static final int icon_lunch = 2131624157;
        public static final int icon_magic = 2131624158;
        public static final int icon_menu = 2131624159;
        public static final int icon_mine = 2131624160;
        public static final int icon_mute = 2131624161;
        public static final int icon_not_disturb_off = 2131624162;
        public static final int icon_not_disturb_on = 2131624163;
        public static final int icon_ok = 2131624164;
        public static final int icon_option = 2131624165;
        public static final int icon_order = 2131624166;
        public static final int icon_out = 2131624167;
        public static final int icon_outmiss = 2131624168;
        public static final int icon_phone = 2131624169;
        public static final int icon_phone2 = 2131624170;
        public static final int icon_publicservice = 2131624171;
        public static final int icon_record_pause = 2131624172;
        public static final int icon_record_play = 2131624173;
        public static final int icon_record_start = 2131624174;
        public static final int icon_remove = 2131624175;
        public static final int icon_reply = 2131624176;
        public static final int icon_right = 2131624177;
        public static final int icon_right_go = 2131624178;
        public static final int icon_run = 2131624179;
        public static final int icon_save = 2131624180;
        public static final int icon_scan = 2131624181;
        public static final int icon_scan_number = 2131624182;
        public static final int icon_search = 2131624183;
        public static final int icon_select = 2131624184;
        public static final int icon_send_sms = 2131624185;
        public static final int icon_setting = 2131624186;
        public static final int icon_share = 2131624187;
        public static final int icon_sms = 2131624188;
        public static final int icon_sms_bag = 2131624189;
        public static final int icon_sms_new = 2131624190;
        public static final int icon_sound = 2131624191;
        public static final int icon_swiperight = 2131624192;
        public static final int icon_switch_close = 2131624193;
        public static final int icon_switch_on = 2131624194;
        public static final int icon_telemarkting = 2131624195;
        public static final int icon_title_block = 2131624196;
        public static final int icon_title_calllogs = 2131624197;
        public static final int icon_title_fixline = 2131624198;
        public static final int icon_title_load = 2131624199;
        public static final int icon_title_pen = 2131624200;
        public static final int icon_title_sales = 2131624201;
        public static final int icon_title_search = 2131624202;
        public static final int icon_title_umbrella = 2131624203;
        public static final int icon_transportation = 2131624204;
        public static final int icon_trash_close = 2131624205;
        public static final int icon_trash_open = 2131624206;
        public static final int icon_trash_throw = 2131624207;
        public static final int icon_travel = 2131624208;
        public static final int icon_upload = 2131624209;
        public static final int icon_user = 2131624210;
        public static final int icon_video = 2131624211;
        public static final int icon_video_call = 2131624212;
        public static final int icon_video_type = 2131624213;
        public static final int icon_walk = 2131624214;
        public static final int icon_wallpaper = 2131624215;
        /**
         * Blank final, as are the two judgment_game_guide_tip_ fields after it. The static block
         * gives them 2131624216, 2131624217 and 2131624218, straight after icon_wallpaper
         * (2131624215) and just before judgment_game_play_now (2131624219).
         */
        public static final int identify_class;
        public static final int judgment_game_guide_tip_1;
        public static final int judgment_game_guide_tip_2;
        public static final int judgment_game_play_now = 2131624219;
        public static final int max_level_2 = 2131624222;
        public static final int max_score = 2131624223;
        public static final int memorize_class = 2131624224;
        public static final int memory = 2131624225;
        public static final int memory_grid_game_name = 2131624228;
        public static final int next = 2131624234;
        public static final int next_game = 2131624235;
        public static final int play_now = 2131624253;
        public static final int points = 2131624254;
        public static final int problem = 2131624255;
        public static final int rank = 2131624258;
        public static final int rank_up = 2131624259;
        public static final int rate = 2131624260;
        public static final int ready = 2131624270;
        public static final int restart = 2131624271;
        public static final int restart_game = 2131624272;
        public static final int score = 2131624280;
        public static final int solve = 2131624284;
        public static final int start_games = 2131624285;
        public static final int start_score = 2131624286;
        public static final int status_bar_notification_info_overflow = 2131624287;
        public static final int upgrade_to_level = 2131624293;
        public static final int visualize_class = 2131624294;
        public static final int you_lose = 2131624300;
        public static final int you_win = 2131624301;
        public static final int your_score = 2131624302;

        static {
            // Executes once, during StringRes initialization, which a read of any of the four
            // blank finals triggers. Reads of initialized fields such as app_name are inlined at
            // compile time and do not trigger it. Each of the four must be assigned here exactly
            // once for the class to compile.
            game_title = 2131624094;
            identify_class = 2131624216;
            judgment_game_guide_tip_1 = 2131624217;
            judgment_game_guide_tip_2 = 2131624218;
        }
    }


    /**
     * Sixteen values: six blank finals set in the static block below, and ten fields with
     * initializers. Values rise with the names, from activity_judg_game_over at 2131492896 to
     * notification_template_part_time at 2131493022.
     */
    public static final class LayoutRes {
        public static final int activity_judg_game_over;
        public static final int activity_jusgment_game;
        public static final int fragment_judgment_game;
        public static final int fragment_judgment_game_guide;
        public static final int game_finished_view = 2131492967;
        public static final int item_game_guide;
        public static final int layout_action_bar = 2131492974;
        public static final int layout_action_bar_full_line = 2131492975;
        public static final int layout_judg_game_pause_view;
        public static final int layout_star_view_for_anim = 2131492992;
        /**
         * Starts a group whose values run 2131493008 and 2131493009, then jump to 2131493016,
         * 2131493017, 2131493021 and 2131493022, so these values cannot be derived from one
         * another either.
         */
        public static final int notification_action = 2131493008;
        public static final int notification_action_tombstone = 2131493009;
        public static final int notification_template_custom_big = 2131493016;
        public static final int notification_template_icon_group = 2131493017;
        public static final int notification_template_part_chronometer = 2131493021;
        public static final int notification_template_part_time = 2131493022;

        static {
            // Assigns the six blank finals. Their values interleave with the initialized ones; for
            // example, item_game_guide (2131492969) falls between game_finished_view (2131492967)
            // and layout_action_bar (2131492974). A read of any of the six from another class
            // initializes LayoutRes first.
            activity_judg_game_over = 2131492896;
            activity_jusgment_game = 2131492897;
            fragment_judgment_game = 2131492958;
            fragment_judgment_game_guide = 2131492959;
            item_game_guide = 2131492969;
            layout_judg_game_pause_view = 2131492983;
        }
    }


    /**
     * Holds values keyed by name; 34 of them are blank finals assigned in the static block at the
     * end, and the rest have initializers. Some names repeat names in StringRes, such as
     * game_level and game_level_tex, but hold different numbers: IdRes.game_level is 2131296481
     * and StringRes.game_level is 2131624083. The enclosing class in the reference decides which
     * value is used.
     */
    public static final class IdRes {
        public static final int action_bar = 2131296306;
        public static final int action_container = 2131296313;
        public static final int action_divider = 2131296315;
        public static final int action_image = 2131296316;
        public static final int action_text = 2131296322;
        public static final int actions = 2131296324;
        public static final int async = 2131296337;
        public static final int blocking = 2131296372;
        public static final int chronometer = 2131296409;
        public static final int cv_select = 2131296432;
        public static final int fl_bar_action;
        public static final int fl_correct;
        public static final int fl_error;
        public static final int fl_game_contaioner;
        public static final int fl_play_again;
        public static final int fl_play_game;
        public static final int forever = 2131296479;
        public static final int game_level;
        public static final int game_level_tex = 2131296482;
        public static final int gpv_pause_game;
        public static final int grid_layout = 2131296488;
        public static final int hpb_count_down_time;
        public static final int icon = 2131296495;
        public static final int icon_group = 2131296496;
        public static final int imgReturn = 2131296502;
        public static final int info = 2131296505;
        public static final int italic = 2131296508;
        public static final int iv_answer_state;
        public static final int iv_back;
        public static final int iv_play_good = 2131296527;
        public static final int iv_play_guide_bot_1;
        public static final int iv_play_guide_bot_2;
        public static final int iv_select;
        public static final int iv_sound;
        /**
         * These names sort as text, so the _10 entry falls between _1 and _2: iv_star_1 is
         * 2131296534, iv_star_10 is 2131296535 and iv_star_2 is 2131296536. Adding n - 1 to
         * iv_star_1 therefore does not give iv_star_n for any n from 2 to 10. The same holds for
         * the iv_star_line_ and layout_star_ groups.
         */
        public static final int iv_star_1 = 2131296534;
        public static final int iv_star_10 = 2131296535;
        public static final int iv_star_2 = 2131296536;
        public static final int iv_star_3 = 2131296537;
        public static final int iv_star_4 = 2131296538;
        public static final int iv_star_5 = 2131296539;
        public static final int iv_star_6 = 2131296540;
        public static final int iv_star_7 = 2131296541;
        public static final int iv_star_8 = 2131296542;
        public static final int iv_star_9 = 2131296543;
        public static final int iv_star_line_1 = 2131296544;
        public static final int iv_star_line_10 = 2131296545;
        public static final int iv_star_line_2 = 2131296546;
        public static final int iv_star_line_3 = 2131296547;
        public static final int iv_star_line_4 = 2131296548;
        public static final int iv_star_line_5 = 2131296549;
        public static final int iv_star_line_6 = 2131296550;
        public static final int iv_star_line_7 = 2131296551;
        public static final int iv_star_line_8 = 2131296552;
        public static final int iv_star_line_9 = 2131296553;
        public static final int iv_switch_btn;
        public static final int iv_upgrade = 2131296557;
        public static final int layout_ad_game_over = 2131296576;
        public static final int layout_ad_playing_game;
        public static final int layout_back = 2131296582;
        public static final int layout_difficult_level;
        public static final int layout_game_finish;
        public static final int layout_game_over = 2131296592;
        public static final int layout_select_tip = 2131296599;
        public static final int layout_star_1 = 2131296600;
        public static final int layout_star_10 = 2131296601;
        public static final int layout_star_2 = 2131296602;
        public static final int layout_star_3 = 2131296603;
        public static final int layout_star_4 = 2131296604;
        public static final int layout_star_5 = 2131296605;
        public static final int layout_star_6 = 2131296606;
        public static final int layout_star_7 = 2131296607;
        public static final int layout_star_8 = 2131296608;
        public static final int layout_star_9 = 2131296609;
        public static final int layout_upgrade = 2131296612;
        public static final int line1 = 2131296618;
        public static final int line3 = 2131296619;
        public static final int ll_tool_bar;
        public static final int normal = 2131296679;
        public static final int notification_background = 2131296680;
        public static final int notification_main_column = 2131296681;
        public static final int notification_main_column_container = 2131296682;
        public static final int right_icon = 2131296719;
        public static final int right_side = 2131296720;
        public static final int rl_ready;
        public static final int root_view = 2131296730;
        public static final int rv_level_star = 2131296734;
        public static final int singleLetter = 2131296766;
        public static final int star_view = 2131296781;
        public static final int status_bar_height_view;
        public static final int tag_transition_group = 2131296798;
        public static final int tag_unhandled_key_event_manager = 2131296799;
        public static final int tag_unhandled_key_listeners = 2131296800;
        public static final int text = 2131296802;
        public static final int text2 = 2131296803;
        public static final int threeLetters = 2131296811;
        public static final int time = 2131296812;
        public static final int title = 2131296813;
        public static final int tv_brain_score = 2131296837;
        /**
         * Blank final (2131296840) beside the initialized tv_continue_btn (2131296841). The two
         * differ by one but are separate values, and only tv_continue depends on IdRes
         * initialization.
         */
        public static final int tv_continue;
        public static final int tv_continue_btn = 2131296841;
        public static final int tv_correct;
        public static final int tv_current_integral = 2131296845;
        public static final int tv_error;
        public static final int tv_exit;
        public static final int tv_game_difficulty = 2131296852;
        public static final int tv_game_difficulty_des = 2131296853;
        public static final int tv_game_guide_tip;
        public static final int tv_game_score = 2131296856;
        public static final int tv_game_title;
        public static final int tv_help;
        public static final int tv_next_game_btn = 2131296862;
        public static final int tv_problem_score = 2131296868;
        public static final int tv_ready_count_down;
        public static final int tv_restart;
        public static final int tv_skip;
        public static final int tv_title;
        public static final int tv_yes = 2131296879;
        public static final int txtTitle = 2131296890;
        public static final int txtTitle_2 = 2131296891;
        public static final int use_height = 2131296897;
        public static final int use_padding_top = 2131296898;
        public static final int vp_game_guide;

        static {
            // Runs at IdRes initialization and gives each blank final its value; as in the other
            // static blocks here, each field must be assigned exactly once. These values fill gaps
            // between the initialized ones; for instance, fl_bar_action (2131296469) through
            // fl_play_game (2131296475) sit just before forever (2131296479).
            fl_bar_action = 2131296469;
            fl_correct = 2131296470;
            fl_error = 2131296471;
            fl_game_contaioner = 2131296472;
            fl_play_again = 2131296474;
            fl_play_game = 2131296475;
            game_level = 2131296481;
            gpv_pause_game = 2131296486;
            hpb_count_down_time = 2131296494;
            iv_answer_state = 2131296512;
            iv_back = 2131296514;
            iv_play_guide_bot_1 = 2131296528;
            iv_play_guide_bot_2 = 2131296529;
            iv_select = 2131296531;
            iv_sound = 2131296533;
            iv_switch_btn = 2131296555;
            layout_ad_playing_game = 2131296577;
            layout_difficult_level = 2131296587;
            layout_game_finish = 2131296591;
            ll_tool_bar = 2131296633;
            rl_ready = 2131296723;
            status_bar_height_view = 2131296783;
            tv_continue = 2131296840;
            tv_correct = 2131296842;
            tv_error = 2131296849;
            tv_exit = 2131296850;
            tv_game_guide_tip = 2131296854;
            tv_game_title = 2131296857;
            tv_help = 2131296859;
            tv_ready_count_down = 2131296869;
            tv_restart = 2131296870;
            tv_skip = 2131296873;
            tv_title = 2131296875;
            vp_game_guide = 2131296905;
        }
    }


    /**
     * Values rise with the names. Many fields are blank finals set in the static block at the end,
     * including all 42 numbered color icons. Names that embed colors or sizes, such as
     * bg_ff00c4e1_round_12dp, are names only; that field holds 2131230866.
     */
    public static final class DrawableRes {
        public static final int bg_30translant_round_12dp = 2131230847;
        public static final int bg_33000000_round_12dp = 2131230848;
        public static final int bg_4d384246_round_8dp = 2131230849;
        public static final int bg_4dffffff_round_8dp = 2131230850;
        public static final int bg_calculator = 2131230854;
        public static final int bg_calculator_main = 2131230857;
        /**
         * Blank final assigned 2131230858 in the static block, one below bg_click_error
         * (2131230859) and just above bg_calculator_main (2131230857).
         */
        public static final int bg_click_correct;
        public static final int bg_click_error;
        public static final int bg_colors = 2131230860;
        public static final int bg_colors_main = 2131230861;
        public static final int bg_countem_all = 2131230862;
        public static final int bg_countem_all_main = 2131230863;
        public static final int bg_ff00c4e1_round_12dp = 2131230866;
        public static final int bg_ff00c4e1_round_8dp = 2131230868;
        public static final int bg_ff02b8d3_round_50dp = 2131230869;
        public static final int bg_ff3070fe_round_50dp = 2131230870;
        public static final int bg_ff4276f6_round_2dp = 2131230871;
        public static final int bg_ff4276f6_round_8dp = 2131230872;
        public static final int bg_ff4f5e90_round_12dp = 2131230874;
        public static final int bg_ff7e66ff_round_50dp = 2131230875;
        public static final int bg_ffb8bc9_round_8dp = 2131230877;
        public static final int bg_ffff9d27_round_8dp = 2131230878;
        public static final int bg_game_finished = 2131230879;
        public static final int bg_game_finished_new_record = 2131230880;
        public static final int bg_judg_over_action = 2131230884;
        public static final int bg_judgment_demo = 2131230885;
        public static final int bg_judgment_game = 2131230886;
        public static final int bg_judgment_game_select_tip = 2131230887;
        public static final int bg_judgment_game_text = 2131230888;
        public static final int bg_judgment_game_text_tip = 2131230889;
        public static final int bg_judgment_play_game = 2131230890;
        public static final int bg_memorygrid = 2131230895;
        public static final int bg_memorygrid_main = 2131230896;
        public static final int bg_numerical_pryamind = 2131230898;
        public static final int bg_numerical_pyramind_main = 2131230899;
        public static final int bg_red_round_8dp = 2131230900;
        public static final int bg_white_round_12dp = 2131230908;
        public static final int bg_white_round_16dp = 2131230909;
        public static final int bg_white_round_4dp = 2131230910;
        public static final int bg_white_round_50dp = 2131230911;
        public static final int bg_white_round_8dp = 2131230912;
        public static final int button_pressed = 2131230919;
        public static final int button_selector = 2131230920;
        public static final int button_unpressed = 2131230921;
        public static final int falied = 2131230975;
        public static final int holo_circle = 2131230978;
        public static final int ic_back = 2131230979;
        public static final int ic_back_white;
        public static final int ic_correct;
        public static final int ic_error;
        public static final int ic_star_bg_off = 2131230991;
        public static final int ic_star_bg_on = 2131230992;
        public static final int ic_star_on_gou = 2131230993;
        public static final int ico_back = 2131230996;
        public static final int ico_cuo = 2131231000;
        public static final int ico_dui = 2131231001;
        public static final int ico_pause;
        public static final int ico_star_yellow_off = 2131231004;
        public static final int ico_star_yellow_on = 2131231005;
        /**
         * Each color's seven icons are consecutive, so within one color the suffix n maps to the
         * first value plus n - 1; for example, icon_red_4 is 2131231056 + 3 = 2131231059. The
         * colors are not contiguous with each other: icon_blue_7 is 2131231020 and icon_brown_1 is
         * 2131231023.
         */
        public static final int icon_black_1;
        public static final int icon_black_2;
        public static final int icon_black_3;
        public static final int icon_black_4;
        public static final int icon_black_5;
        public static final int icon_black_6;
        public static final int icon_black_7;
        public static final int icon_blue_1;
        public static final int icon_blue_2;
        public static final int icon_blue_3;
        public static final int icon_blue_4;
        public static final int icon_blue_5;
        public static final int icon_blue_6;
        public static final int icon_blue_7;
        public static final int icon_brown_1;
        public static final int icon_brown_2;
        public static final int icon_brown_3;
        public static final int icon_brown_4;
        public static final int icon_brown_5;
        public static final int icon_brown_6;
        public static final int icon_brown_7;
        public static final int icon_face = 2131231032;
        public static final int icon_face_5 = 2131231033;
        public static final int icon_face_below_5 = 2131231034;
        public static final int icon_game_finished_hand = 2131231035;
        public static final int icon_green_1;
        public static final int icon_green_2;
        public static final int icon_green_3;
        public static final int icon_green_4;
        public static final int icon_green_5;
        public static final int icon_green_6;
        public static final int icon_green_7;
        public static final int icon_judg_like = 2131231047;
        public static final int icon_judg_new_record = 2131231048;
        public static final int icon_judgm_bot_bg = 2131231049;
        public static final int icon_menu_black = 2131231051;
        public static final int icon_rate_hand = 2131231055;
        public static final int icon_red_1;
        public static final int icon_red_2;
        public static final int icon_red_3;
        public static final int icon_red_4;
        public static final int icon_red_5;
        public static final int icon_red_6;
        public static final int icon_red_7;
        public static final int icon_sound_off;
        public static final int icon_sound_on;
        public static final int icon_switch_off;
        public static final int icon_switch_on;
        public static final int icon_yellow_1;
        public static final int icon_yellow_2;
        public static final int icon_yellow_3;
        public static final int icon_yellow_4;
        public static final int icon_yellow_5;
        public static final int icon_yellow_6;
        public static final int icon_yellow_7;
        public static final int main_bottom_shape = 2131231095;
        public static final int main_top_shape = 2131231096;
        public static final int notification_action_background = 2131231110;
        public static final int notification_bg = 2131231111;
        public static final int notification_bg_low = 2131231112;
        public static final int notification_bg_low_normal = 2131231113;
        public static final int notification_bg_low_pressed = 2131231114;
        public static final int notification_bg_normal = 2131231115;
        public static final int notification_bg_normal_pressed = 2131231116;
        public static final int notification_icon_background = 2131231117;
        public static final int notification_template_icon_bg = 2131231118;
        public static final int notification_template_icon_low_bg = 2131231119;
        public static final int notification_tile_bg = 2131231120;
        public static final int notify_panel_notification_icon_bg = 2131231121;
        public static final int polygon = 2131231122;
        public static final int rating_small_empty_judg = 2131231133;
        public static final int rating_small_full_judg = 2131231135;
        public static final int selector_click = 2131231139;
        public static final int shape_caluator_round_12dp = 2131231141;
        public static final int shape_click_down = 2131231142;
        public static final int shape_colors_round_12dp = 2131231143;
        public static final int shape_countem_all_round_12dp = 2131231144;
        public static final int shape_memory_grid_round_12dp = 2131231145;
        public static final int shape_numerical_pyramid_round_12dp = 2131231146;
        public static final int solid_circle = 2131231148;
        public static final int viewpager_indicater_seleted;
        public static final int viewpager_indicater_unseleted;

        static {
            // Assigns every blank final of DrawableRes once, at class initialization. The color
            // icon runs start at 2131231007 (black), 2131231014 (blue), 2131231023 (brown),
            // 2131231040 (green), 2131231056 (red) and 2131231086 (yellow).
            bg_click_correct = 2131230858;
            bg_click_error = 2131230859;
            ic_back_white = 2131230980;
            ic_correct = 2131230982;
            ic_error = 2131230983;
            ico_pause = 2131231002;
            icon_black_1 = 2131231007;
            icon_black_2 = 2131231008;
            icon_black_3 = 2131231009;
            icon_black_4 = 2131231010;
            icon_black_5 = 2131231011;
            icon_black_6 = 2131231012;
            icon_black_7 = 2131231013;
            icon_blue_1 = 2131231014;
            icon_blue_2 = 2131231015;
            icon_blue_3 = 2131231016;
            icon_blue_4 = 2131231017;
            icon_blue_5 = 2131231018;
            icon_blue_6 = 2131231019;
            icon_blue_7 = 2131231020;
            icon_brown_1 = 2131231023;
            icon_brown_2 = 2131231024;
            icon_brown_3 = 2131231025;
            icon_brown_4 = 2131231026;
            icon_brown_5 = 2131231027;
            icon_brown_6 = 2131231028;
            icon_brown_7 = 2131231029;
            icon_green_1 = 2131231040;
            icon_green_2 = 2131231041;
            icon_green_3 = 2131231042;
            icon_green_4 = 2131231043;
            icon_green_5 = 2131231044;
            icon_green_6 = 2131231045;
            icon_green_7 = 2131231046;
            icon_red_1 = 2131231056;
            icon_red_2 = 2131231057;
            icon_red_3 = 2131231058;
            icon_red_4 = 2131231059;
            icon_red_5 = 2131231060;
            icon_red_6 = 2131231061;
            icon_red_7 = 2131231062;
            icon_sound_off = 2131231065;
            icon_sound_on = 2131231066;
            icon_switch_off = 2131231069;
            icon_switch_on = 2131231070;
            icon_yellow_1 = 2131231086;
            icon_yellow_2 = 2131231087;
            icon_yellow_3 = 2131231088;
            icon_yellow_4 = 2131231089;
            icon_yellow_5 = 2131231090;
            icon_yellow_6 = 2131231091;
            icon_yellow_7 = 2131231092;
            viewpager_indicater_seleted = 2131231152;
            viewpager_indicater_unseleted = 2131231153;
        }
    }


    /**
     * The digits embedded in these names are part of the name only; for example, color_00000000
     * holds 2131099706. Names are case-sensitive, so whiteSmoke (2131099979) and whitesmoke
     * (2131099983) are two distinct fields, as are color_eaeaea (2131099852) and color_FFEAEAEA
     * (2131099826).
     */
    public static final class ColorRes {
        public static final int back_white = 2131099680;
        public static final int background = 2131099681;
        public static final int black = 2131099686;
        public static final int color_00000000 = 2131099706;
        public static final int color_00AFFF = 2131099707;
        public static final int color_00d2a6 = 2131099708;
        public static final int color_00d7b7 = 2131099709;
        public static final int color_019285 = 2131099710;
        public static final int color_02D577 = 2131099711;
        public static final int color_0B2B46 = 2131099712;
        public static final int color_1AFFFFFF = 2131099713;
        public static final int color_22FF9D = 2131099714;
        public static final int color_26234d = 2131099715;
        public static final int color_383838 = 2131099718;
        public static final int color_383a50 = 2131099719;
        public static final int color_425288 = 2131099720;
        public static final int color_4D0D112C = 2131099721;
        public static final int color_4D34426F = 2131099722;
        public static final int color_4E92CF = 2131099724;
        public static final int color_60424548 = 2131099725;
        public static final int color_66FFFFFF = 2131099726;
        public static final int color_7A07142C = 2131099727;
        public static final int color_7B1D1B51 = 2131099728;
        public static final int color_7E23FF = 2131099729;
        public static final int color_7F090D12 = 2131099730;
        public static final int color_8A000000 = 2131099731;
        public static final int color_8F4E586A = 2131099732;
        public static final int color_8FFFFFFF = 2131099733;
        public static final int color_99FFFFFF = 2131099734;
        public static final int color_CC07142C = 2131099737;
        public static final int color_DE000000 = 2131099738;
        public static final int color_E01D1B51 = 2131099739;
        public static final int color_E04E586A = 2131099740;
        public static final int color_F1F7FE = 2131099742;
        public static final int color_FD5B5B = 2131099744;
        public static final int color_FEFF00 = 2131099745;
        public static final int color_FF0000 = 2131099746;
        public static final int color_FF00284D = 2131099748;
        public static final int color_FF0084FF = 2131099749;
        public static final int color_FF008BFB = 2131099750;
        public static final int color_FF0097A8 = 2131099751;
        public static final int color_FF009AA1 = 2131099752;
        public static final int color_FF009E54 = 2131099753;
        public static final int color_FF00B851 = 2131099754;
        public static final int color_FF00C364 = 2131099755;
        public static final int color_FF00C4E1 = 2131099756;
        public static final int color_FF00C6B1 = 2131099757;
        public static final int color_FF00C858 = 2131099758;
        public static final int color_FF00ED4B = 2131099759;
        public static final int color_FF02B8D3 = 2131099760;
        public static final int color_FF02D577 = 2131099761;
        public static final int color_FF0A2134 = 2131099762;
        public static final int color_FF0D112C = 2131099763;
        public static final int color_FF14132A = 2131099765;
        public static final int color_FF14141D = 2131099766;
        public static final int color_FF14D2B8 = 2131099767;
        public static final int color_FF1585E9 = 2131099768;
        public static final int color_FF15CF60 = 2131099769;
        public static final int color_FF17E269 = 2131099770;
        public static final int color_FF191B1E = 2131099772;
        public static final int color_FF21274E = 2131099774;
        public static final int color_FF22222D = 2131099775;
        public static final int color_FF27BB56 = 2131099776;
        public static final int color_FF2D3C6A = 2131099777;
        public static final int color_FF2E2F41 = 2131099778;
        public static final int color_FF2E3239 = 2131099779;
        public static final int color_FF3070FE = 2131099780;
        public static final int color_FF30D858 = 2131099781;
        /**
         * Blank final set to 2131099784 in the static block, placed by value between
         * color_FF30D858 (2131099781) and color_FF384264 (2131099785).
         */
        public static final int color_FF34426F;
        public static final int color_FF384264 = 2131099785;
        public static final int color_FF3B86CA = 2131099786;
        public static final int color_FF3C31ED = 2131099787;
        public static final int color_FF4276F6 = 2131099789;
        public static final int color_FF44517A = 2131099790;
        public static final int color_FF44CD6C = 2131099791;
        public static final int color_FF464654 = 2131099792;
        public static final int color_FF465EA1 = 2131099793;
        public static final int color_FF4970F2 = 2131099794;
        public static final int color_FF4AC66E = 2131099795;
        public static final int color_FF4F5E90 = 2131099796;
        public static final int color_FF505A6C = 2131099797;
        public static final int color_FF50E3C2 = 2131099798;
        public static final int color_FF6555DD = 2131099799;
        public static final int color_FF6735BB = 2131099800;
        public static final int color_FF6796ee = 2131099801;
        public static final int color_FF6FC394 = 2131099802;
        public static final int color_FF7594B2 = 2131099804;
        public static final int color_FF7E66FF = 2131099805;
        public static final int color_FF8B572A = 2131099808;
        public static final int color_FF9013FE = 2131099809;
        public static final int color_FF979797 = 2131099810;
        public static final int color_FF99A2B0 = 2131099811;
        public static final int color_FFA200 = 2131099813;
        public static final int color_FFAFA8DF = 2131099814;
        public static final int color_FFB5C6D6 = 2131099815;
        public static final int color_FFB8B6C9 = 2131099816;
        public static final int color_FFBABECB = 2131099817;
        public static final int color_FFBDBDBD = 2131099818;
        public static final int color_FFCF7FFF = 2131099819;
        public static final int color_FFDDE3ED = 2131099820;
        public static final int color_FFDF0C75 = 2131099822;
        public static final int color_FFE010A5 = 2131099823;
        public static final int color_FFE05A52 = 2131099824;
        public static final int color_FFE54646 = 2131099825;
        public static final int color_FFEAEAEA = 2131099826;
        public static final int color_FFEC1761 = 2131099827;
        public static final int color_FFECF5FF = 2131099828;
        public static final int color_FFEEF0F1 = 2131099829;
        public static final int color_FFF26158 = 2131099830;
        public static final int color_FFF8F8F8 = 2131099831;
        public static final int color_FFFC3850 = 2131099832;
        public static final int color_FFFF3655 = 2131099833;
        public static final int color_FFFF5604 = 2131099834;
        public static final int color_FFFF5C5C = 2131099835;
        public static final int color_FFFF9D27 = 2131099836;
        public static final int color_FFFFAE45 = 2131099837;
        public static final int color_FFFFB400 = 2131099838;
        public static final int color_FFFFB708 = 2131099839;
        public static final int color_FFFFEDD9 = 2131099840;
        public static final int color_afafaf = 2131099841;
        public static final int color_c0c0c0 = 2131099845;
        public static final int color_calculator_bg = 2131099846;
        public static final int color_cccccc = 2131099847;
        public static final int color_cde7ff = 2131099848;
        public static final int color_colors_bg = 2131099849;
        public static final int color_countem_all_bg = 2131099850;
        public static final int color_eaeaea = 2131099852;
        public static final int color_fc2854 = 2131099853;
        public static final int color_half_transparent = 2131099854;
        public static final int color_memory_grid_bg = 2131099855;
        public static final int color_numerical_pyramid_bg = 2131099856;
        public static final int color_transparent = 2131099857;
        public static final int gray = 2131099907;
        public static final int notification_action_color_filter = 2131099949;
        public static final int notification_icon_bg_color = 2131099950;
        /**
         * Blank final paired with progress_default_color; the static block gives them 2131099960
         * and 2131099961.
         */
        public static final int progress_bg_default_color;
        public static final int progress_default_color;
        public static final int ripple_material_light = 2131099963;
        public static final int secondary_text_default_material_light = 2131099965;
        public static final int transparent_30 = 2131099977;
        /**
         * Blank final assigned 2131099978, just below whiteSmoke at 2131099979; reading it from
         * another class initializes ColorRes.
         */
        public static final int white;
        public static final int whiteSmoke = 2131099979;
        public static final int white_30 = 2131099980;
        public static final int white_70 = 2131099981;
        public static final int white_80 = 2131099982;
        public static final int whitesmoke = 2131099983;

        static {
            // Fills the four blank finals of ColorRes when the class initializes; each must be
            // assigned once here for the class to compile.
            color_FF34426F = 2131099784;
            progress_bg_default_color = 2131099960;
            progress_default_color = 2131099961;
            white = 2131099978;
        }
    }



    /**
     * Two values: judgment_color_desc, a blank final set to 2130903040 below, and
     * language_style_summaries, a compile-time constant of 2130903041.
     */
    public static final class ArrayRes {
        public static final int judgment_color_desc;
        public static final int language_style_summaries = 2130903041;

        static {
            // The only statement run at ArrayRes initialization. Without it judgment_color_desc
            // would be an unassigned blank final, and the class would not compile.
            judgment_color_desc = 2130903040;
        }
    }
}
