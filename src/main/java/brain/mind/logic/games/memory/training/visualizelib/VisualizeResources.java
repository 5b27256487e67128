/*
 * Holds named int constants sorted into five static nested groups, StringRes, LayoutRes, IdRes,
 * DrawableRes and DimenRes, with no methods and no mutable state. Callers read a value by
 * qualifying it with both class names, for example VisualizeResources.IdRes.rv_game, so nothing
 * needs to be created or initialised first. Within each group the values rise down the list, and
 * the five groups use separate numeric ranges, so a given number appears at most once in the whole
 * file. Each field is a static final int set from a literal, so it is a constant variable that
 * Java copies into any class that reads it.
 */
package brain.mind.logic.games.memory.training.visualizelib;

/**
 * Has only static nested classes and no static or instance fields of its own, so it acts purely as
 * a namespace. Because each constant is a compile-time constant, code in other classes holds a
 * copy of the number rather than a live reference. After changing a value here, every class that
 * uses it must be recompiled, or it keeps using the old number. The same property lets these names
 * appear as case labels in a switch statement.
 */
public final class VisualizeResources {

  /**
   * String group: values run from 2131623936 (Help) up to 2131624302 (your_score), below every
   * other group's range except none above it, so these are the highest numbers in the file. The
   * gaps between neighbours, such as 2131623942 to 2131623995, are simply absent numbers. Code
   * must not count steps between fields to find another entry.
   */
  public static final class StringRes {
    /**
     * Help and Sound are listed ahead of all lowercase names and carry the two smallest values in
     * this group, so ordering follows character codes where uppercase letters sort first. A new
     * entry should be placed by the same rule to keep values rising down the list.
     */
    public static final int Help = 2131623936;
    public static final int Sound = 2131623942;
    public static final int analyze_class = 2131623995;
    public static final int app_name = 2131623996;
    public static final int average = 2131623998;
    public static final int brain = 2131624000;
    public static final int calculator = 2131624002;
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
    public static final int game_finish_des = 2131624081;
    public static final int game_integral = 2131624082;
    /**
     * The name game_level also exists in IdRes with a different value (2131296481 there versus
     * 2131624083 here). A bare game_level is therefore ambiguous if both nested classes are
     * imported on demand, so always qualify it with StringRes or IdRes.
     */
    public static final int game_level = 2131624083;
    public static final int game_level_count = 2131624084;
    /**
     * game_level_tex likewise repeats in IdRes (2131296482), so the nested class name is what
     * selects between the two numbers.
     */
    public static final int game_level_tex = 2131624085;
    public static final int game_over_brain_score = 2131624086;
    public static final int game_over_leave = 2131624087;
    public static final int game_pause = 2131624088;
    public static final int game_statistic = 2131624093;
    public static final int game_vis_title = 2131624096;
    public static final int gane_end = 2131624097;
    /**
     * The icon_ entries form one unbroken run of consecutive values from 2131624107 to 2131624215,
     * but that is only how the current numbers fall. Adding or removing an entry elsewhere in the
     * list does not renumber these, and code should name each field rather than add offsets to
     * icon_add.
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
    /**
     * icon_group also appears in IdRes with value 2131296496, so the two are distinct constants
     * that share only a simple name.
     */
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
    /**
     * icon_switch_on is also declared in DrawableRes as 2131231070; passing this StringRes value
     * where the DrawableRes one is expected compiles without error because both are plain ints.
     */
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
    public static final int identify_class = 2131624216;
    public static final int max_level_2 = 2131624222;
    public static final int max_score = 2131624223;
    public static final int memorize_class = 2131624224;
    public static final int memory = 2131624225;
    public static final int memory_grid_game_name = 2131624228;
    public static final int montserrat_regular = 2131624231;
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
    /**
     * Even entries whose names do not follow the game naming pattern share this group's numeric
     * range and ordering rule, so the range alone cannot tell such entries apart from the rest.
     */
    public static final int status_bar_notification_info_overflow = 2131624287;
    public static final int upgrade_to_level = 2131624293;
    public static final int visualize_class = 2131624294;
    public static final int visualize_game_guide_tip_1 = 2131624295;
    public static final int visualize_game_guide_tip_2 = 2131624296;
    public static final int visualize_game_select_tip = 2131624297;
    public static final int you_lose = 2131624300;
    public static final int you_win = 2131624301;
    /**
     * Last and highest string value, 2131624302. Any entry sorting after your_score must get a
     * larger number to keep the group rising.
     */
    public static final int your_score = 2131624302;
  }

  /**
   * Layout group: values run from 2131492904 to 2131493022, a range that sits between
   * DrawableRes/IdRes below and StringRes above, with no overlap. As with every group, the
   * declared type is int, so the compiler cannot stop a layout constant from being passed where an
   * id constant is wanted; the nested class name is the only guard.
   */
  public static final class LayoutRes {
    /**
     * Lowest layout value; activity_vis_game_over sorts before activtiy_visualization_game_1
     * because comparison is character by character (the fifth characters are i and t).
     */
    public static final int activity_vis_game_over = 2131492904;
    public static final int activtiy_visualization_game_1 = 2131492905;
    public static final int fragment_judgment_game_guide = 2131492959;
    public static final int fragment_visualization_game_icon = 2131492964;
    public static final int game_finished_view = 2131492967;
    public static final int item_vis_game_guide = 2131492972;
    public static final int item_visualization_icon = 2131492973;
    public static final int layout_action_bar = 2131492974;
    public static final int layout_action_bar_full_line = 2131492975;
    public static final int layout_star_view_for_anim = 2131492992;
    public static final int layout_vis_game_pause_view = 2131492993;
    /**
     * The notification_ layouts continue the same rising sequence as the game layouts, from
     * 2131493008 to 2131493022. Nothing in the numbers marks them as a separate set.
     */
    public static final int notification_action = 2131493008;
    public static final int notification_action_tombstone = 2131493009;
    public static final int notification_template_custom_big = 2131493016;
    public static final int notification_template_icon_group = 2131493017;
    public static final int notification_template_part_chronometer = 2131493021;
    public static final int notification_template_part_time = 2131493022;
  }

  /**
   * Id group: values run from 2131296306 (action_bar) to 2131296905 (vp_game_guide). This range
   * lies above DimenRes and DrawableRes and below LayoutRes and StringRes. Several names here
   * repeat names from other groups with different numbers, so qualification matters when reading
   * them.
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
    public static final int fl_pager_container = 2131296473;
    public static final int fl_play_again = 2131296474;
    public static final int fl_play_game = 2131296475;
    public static final int fl_tool_bar_action = 2131296476;
    public static final int forever = 2131296479;
    /**
     * Same simple name as StringRes.game_level but a different number (2131296481 versus
     * 2131624083), so the two cannot be swapped.
     */
    public static final int game_level = 2131296481;
    public static final int game_level_tex = 2131296482;
    public static final int grid_layout = 2131296488;
    /**
     * A single-word name; icon and icon_group sit next to each other with values 2131296495 and
     * 2131296496 only because of sort order.
     */
    public static final int icon = 2131296495;
    public static final int icon_group = 2131296496;
    public static final int imgReturn = 2131296502;
    public static final int info = 2131296505;
    public static final int italic = 2131296508;
    public static final int iv_answer_state = 2131296512;
    public static final int iv_guide_pic = 2131296520;
    public static final int iv_icon = 2131296522;
    public static final int iv_play_good = 2131296527;
    public static final int iv_play_guide_bot_1 = 2131296528;
    public static final int iv_play_guide_bot_2 = 2131296529;
    public static final int iv_sound = 2131296533;
    /**
     * Numbered names sort as text, so iv_star_10 (2131296535) comes between iv_star_1 (2131296534)
     * and iv_star_2 (2131296536). For example, iv_star_1 + 1 gives iv_star_10, not iv_star_2, so
     * mapping a star index to an id must pick fields by name, for instance through an explicit
     * array, and never by adding the index to a base value.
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
    /**
     * The iv_star_line_ series has the same text ordering as iv_star_: iv_star_line_1 is
     * 2131296544, iv_star_line_10 is 2131296545 and iv_star_line_2 is 2131296546. Index arithmetic
     * fails here in the same way.
     */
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
    public static final int iv_switch_btn = 2131296555;
    public static final int iv_tool_bar_icon = 2131296556;
    public static final int iv_upgrade = 2131296557;
    public static final int layout_ad_game_over = 2131296576;
    public static final int layout_ad_playing_game = 2131296577;
    public static final int layout_back = 2131296582;
    public static final int layout_difficult_level = 2131296587;
    public static final int layout_game_finish = 2131296591;
    public static final int layout_game_over = 2131296592;
    public static final int layout_pause_game = 2131296595;
    /**
     * layout_star_1 to layout_star_10 follow the same pattern, with layout_star_10 at 2131296601
     * directly after layout_star_1 at 2131296600. Any loop over star positions needs its own
     * ordered list of these ten fields.
     */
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
    public static final int ll_answer = 2131296632;
    public static final int ll_tool_bar = 2131296633;
    public static final int normal = 2131296679;
    public static final int notification_background = 2131296680;
    public static final int notification_main_column = 2131296681;
    public static final int notification_main_column_container = 2131296682;
    public static final int right_icon = 2131296719;
    public static final int right_side = 2131296720;
    public static final int rl_ready = 2131296723;
    public static final int root_view = 2131296730;
    public static final int rv_game = 2131296733;
    public static final int rv_star = 2131296735;
    /**
     * singleLetter and threeLetters use camel case where neighbours use underscores. Uppercase
     * letters inside a name still affect sort position only from the point where names first
     * differ.
     */
    public static final int singleLetter = 2131296766;
    public static final int star_view = 2131296781;
    public static final int status_bar_height_view = 2131296783;
    public static final int tag_transition_group = 2131296798;
    public static final int tag_unhandled_key_event_manager = 2131296799;
    public static final int tag_unhandled_key_listeners = 2131296800;
    public static final int text = 2131296802;
    public static final int text2 = 2131296803;
    public static final int threeLetters = 2131296811;
    public static final int time = 2131296812;
    public static final int title = 2131296813;
    /**
     * tv_answer_1 to tv_answer_4 currently hold consecutive values 2131296832 to 2131296835, and
     * single digits sort correctly, so base-plus-offset would match today. That breaks as soon as
     * a fifth entry or a name sorting between them is added, so naming each field is the durable
     * approach.
     */
    public static final int tv_answer_1 = 2131296832;
    public static final int tv_answer_2 = 2131296833;
    public static final int tv_answer_3 = 2131296834;
    public static final int tv_answer_4 = 2131296835;
    /**
     * Between tv_answer_4 (2131296835) and tv_brain_score (2131296837) one number is unused. This
     * is another reminder that neighbouring fields need not differ by one.
     */
    public static final int tv_brain_score = 2131296837;
    public static final int tv_continue = 2131296840;
    public static final int tv_continue_btn = 2131296841;
    public static final int tv_current_integral = 2131296845;
    public static final int tv_exit = 2131296850;
    public static final int tv_game_difficulty = 2131296852;
    public static final int tv_game_difficulty_des = 2131296853;
    public static final int tv_game_guide_tip = 2131296854;
    public static final int tv_game_score = 2131296856;
    public static final int tv_help = 2131296859;
    public static final int tv_next_game_btn = 2131296862;
    public static final int tv_problem_score = 2131296868;
    public static final int tv_ready_count_down = 2131296869;
    public static final int tv_restart = 2131296870;
    public static final int tv_skip = 2131296873;
    public static final int tv_title = 2131296875;
    public static final int txtTitle = 2131296890;
    public static final int txtTitle_2 = 2131296891;
    public static final int use_height = 2131296897;
    public static final int use_padding_top = 2131296898;
    /**
     * Highest id value, 2131296905. A new id name sorting after vp_game_guide would need a larger
     * number to keep this group rising.
     */
    public static final int vp_game_guide = 2131296905;
  }

  /**
   * Drawable group: values run from 2131230847 to 2131231153, above DimenRes and below IdRes. Many
   * names embed a colour or size such as ff00c4e1 or 12dp, but the field holds only the listed
   * int. Nothing in this class links a name's text to its value.
   */
  public static final class DrawableRes {
    public static final int bg_30translant_round_12dp = 2131230847;
    public static final int bg_33000000_round_12dp = 2131230848;
    public static final int bg_4d384246_round_8dp = 2131230849;
    public static final int bg_4dffffff_round_8dp = 2131230850;
    public static final int bg_calculator = 2131230854;
    public static final int bg_calculator_main = 2131230857;
    public static final int bg_colors = 2131230860;
    public static final int bg_colors_main = 2131230861;
    public static final int bg_countem_all = 2131230862;
    public static final int bg_countem_all_main = 2131230863;
    /**
     * bg_ff00c4e1_round_12dp (2131230866) and bg_ff00c4e1_round_8dp (2131230868) are not adjacent
     * numbers even though adjacent in the list, so the gap shows values cannot be inferred from
     * position.
     */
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
    public static final int bg_game_over_action = 2131230881;
    public static final int bg_game_select_tip = 2131230882;
    public static final int bg_memorygrid = 2131230895;
    public static final int bg_memorygrid_main = 2131230896;
    public static final int bg_numerical_pryamind = 2131230898;
    public static final int bg_numerical_pyramind_main = 2131230899;
    public static final int bg_red_round_8dp = 2131230900;
    public static final int bg_vis_game = 2131230902;
    public static final int bg_vis_game_guide = 2131230903;
    public static final int bg_visualize_game_answer_option_correct = 2131230904;
    public static final int bg_visualize_game_answer_option_error = 2131230905;
    public static final int bg_visualize_game_answer_option_normal = 2131230906;
    public static final int bg_visualize_play_game = 2131230907;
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
    public static final int ic_back_white = 2131230980;
    public static final int ic_correct = 2131230982;
    public static final int ic_error = 2131230983;
    public static final int ic_star_bg_off = 2131230991;
    public static final int ic_star_bg_on = 2131230992;
    public static final int ic_star_on_gou = 2131230993;
    public static final int ico_back = 2131230996;
    public static final int ico_cuo = 2131231000;
    public static final int ico_dui = 2131231001;
    public static final int ico_pause = 2131231002;
    public static final int ico_star_yellow_off = 2131231004;
    public static final int ico_star_yellow_on = 2131231005;
    public static final int icon_bot_bg = 2131231021;
    public static final int icon_face = 2131231032;
    public static final int icon_face_5 = 2131231033;
    public static final int icon_face_below_5 = 2131231034;
    public static final int icon_game_finished_hand = 2131231035;
    public static final int icon_game_like = 2131231036;
    public static final int icon_menu_black = 2131231051;
    public static final int icon_rate_hand = 2131231055;
    public static final int icon_sound_off = 2131231065;
    public static final int icon_sound_on = 2131231066;
    public static final int icon_switch_off = 2131231069;
    /**
     * Shares the simple name icon_switch_on with StringRes (2131624194) but holds 2131231070 here.
     * Only the enclosing class decides which number a caller gets.
     */
    public static final int icon_switch_on = 2131231070;
    public static final int icon_vis_game_guide_1 = 2131231071;
    public static final int icon_vis_game_guide_2 = 2131231072;
    public static final int icon_vis_new_record = 2131231073;
    /**
     * icon_visualization_item_1 to _10 again sort as text: item_1 is 2131231074, item_10 is
     * 2131231075, item_2 is 2131231076 and item_9 is 2131231083. Choosing the picture for position
     * n by adding n to item_1's value would return the wrong entry for every n from 1 upward, so a
     * lookup table in name order 1..10 is required.
     */
    public static final int icon_visualization_item_1 = 2131231074;
    public static final int icon_visualization_item_10 = 2131231075;
    public static final int icon_visualization_item_2 = 2131231076;
    public static final int icon_visualization_item_3 = 2131231077;
    public static final int icon_visualization_item_4 = 2131231078;
    public static final int icon_visualization_item_5 = 2131231079;
    public static final int icon_visualization_item_6 = 2131231080;
    public static final int icon_visualization_item_7 = 2131231081;
    public static final int icon_visualization_item_8 = 2131231082;
    public static final int icon_visualization_item_9 = 2131231083;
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
    /**
     * Single-word names like polygon sit in the same rising sequence as the prefixed ones, placed
     * purely by character order (notify_ before polygon before rating_).
     */
    public static final int polygon = 2131231122;
    public static final int rating_vis_small_empty = 2131231136;
    public static final int rating_vis_small_full = 2131231137;
    public static final int selector_click = 2131231139;
    public static final int shape_caluator_round_12dp = 2131231141;
    public static final int shape_click_down = 2131231142;
    public static final int shape_colors_round_12dp = 2131231143;
    public static final int shape_countem_all_round_12dp = 2131231144;
    public static final int shape_memory_grid_round_12dp = 2131231145;
    public static final int shape_numerical_pyramid_round_12dp = 2131231146;
    public static final int solid_circle = 2131231148;
    /**
     * viewpager_indicater_seleted (2131231152) and viewpager_indicater_unseleted (2131231153) end
     * the drawable group; their names are used exactly as spelled, so references elsewhere must
     * match them.
     */
    public static final int viewpager_indicater_seleted = 2131231152;
    public static final int viewpager_indicater_unseleted = 2131231153;
  }

  /**
   * Dimension group: values run from 2131165259 to 2131165489, the lowest range in the file. The
   * numbers are identifiers, not sizes, so none of these fields can be used directly as a length
   * in arithmetic.
   */
  public static final class DimenRes {
    public static final int actionbar_height = 2131165259;
    public static final int compat_button_inset_horizontal_material = 2131165284;
    public static final int compat_button_inset_vertical_material = 2131165285;
    public static final int compat_button_padding_horizontal_material = 2131165286;
    public static final int compat_button_padding_vertical_material = 2131165287;
    public static final int compat_control_corner_material = 2131165288;
    public static final int compat_notification_large_icon_max_height = 2131165289;
    public static final int compat_notification_large_icon_max_width = 2131165290;
    /**
     * The number in a name is not the field's value: dp1 holds 2131165337 and dp10 holds
     * 2131165338. Reading dp10 as ten would be off by over two billion.
     */
    public static final int dp1 = 2131165337;
    public static final int dp10 = 2131165338;
    /**
     * Text ordering again sets position: dp1, dp10, dp100, dp108, dp11 follow one another with
     * values rising by one. So dp11 (2131165341) comes after dp108 (2131165340), and no arithmetic
     * between names and values holds.
     */
    public static final int dp100 = 2131165339;
    public static final int dp108 = 2131165340;
    public static final int dp11 = 2131165341;
    public static final int dp112 = 2131165342;
    public static final int dp114 = 2131165343;
    public static final int dp116 = 2131165344;
    public static final int dp12 = 2131165345;
    public static final int dp120 = 2131165346;
    public static final int dp13 = 2131165347;
    public static final int dp130 = 2131165348;
    public static final int dp136 = 2131165349;
    public static final int dp14 = 2131165350;
    public static final int dp140 = 2131165351;
    public static final int dp15 = 2131165352;
    public static final int dp16 = 2131165353;
    public static final int dp160 = 2131165354;
    public static final int dp162 = 2131165355;
    public static final int dp17 = 2131165356;
    public static final int dp18 = 2131165357;
    public static final int dp184 = 2131165358;
    public static final int dp19 = 2131165359;
    /**
     * dp2 (2131165360) comes only after every name starting with dp1, which is why the dp1x and
     * dp1xx entries all have smaller values.
     */
    public static final int dp2 = 2131165360;
    public static final int dp20 = 2131165361;
    public static final int dp200 = 2131165362;
    public static final int dp21 = 2131165363;
    public static final int dp210 = 2131165364;
    public static final int dp22 = 2131165365;
    public static final int dp220 = 2131165366;
    public static final int dp222 = 2131165367;
    public static final int dp23 = 2131165368;
    public static final int dp230 = 2131165369;
    public static final int dp235 = 2131165370;
    public static final int dp24 = 2131165371;
    public static final int dp240 = 2131165372;
    public static final int dp25 = 2131165373;
    public static final int dp250 = 2131165374;
    public static final int dp26 = 2131165375;
    public static final int dp260 = 2131165376;
    public static final int dp270 = 2131165377;
    public static final int dp272 = 2131165378;
    public static final int dp28 = 2131165379;
    public static final int dp295 = 2131165380;
    public static final int dp3 = 2131165381;
    public static final int dp30 = 2131165382;
    public static final int dp32 = 2131165383;
    public static final int dp328 = 2131165384;
    public static final int dp339 = 2131165385;
    public static final int dp34 = 2131165386;
    public static final int dp36 = 2131165387;
    public static final int dp4 = 2131165388;
    public static final int dp40 = 2131165389;
    public static final int dp41 = 2131165390;
    public static final int dp43 = 2131165391;
    public static final int dp44 = 2131165392;
    public static final int dp46 = 2131165393;
    public static final int dp48 = 2131165394;
    public static final int dp5 = 2131165395;
    public static final int dp50 = 2131165396;
    public static final int dp56 = 2131165397;
    public static final int dp6 = 2131165398;
    public static final int dp60 = 2131165399;
    public static final int dp64 = 2131165400;
    public static final int dp66 = 2131165401;
    public static final int dp68 = 2131165402;
    public static final int dp7 = 2131165403;
    public static final int dp70 = 2131165404;
    public static final int dp72 = 2131165405;
    public static final int dp76 = 2131165406;
    public static final int dp8 = 2131165407;
    public static final int dp80 = 2131165408;
    public static final int dp82 = 2131165409;
    public static final int dp84 = 2131165410;
    public static final int dp90 = 2131165411;
    public static final int dp95 = 2131165412;
    public static final int dp96 = 2131165413;
    /**
     * The notification_ dimensions continue the group's rising sequence from 2131165475 to
     * 2131165489. The jump from dp96 (2131165413) to here leaves a gap of unused numbers.
     */
    public static final int notification_action_icon_size = 2131165475;
    public static final int notification_action_text_size = 2131165476;
    public static final int notification_big_circle_margin = 2131165477;
    public static final int notification_content_margin_start = 2131165478;
    public static final int notification_large_icon_height = 2131165479;
    public static final int notification_large_icon_width = 2131165480;
    public static final int notification_main_column_padding_top = 2131165481;
    public static final int notification_media_narrow_margin = 2131165482;
    public static final int notification_right_icon_size = 2131165483;
    public static final int notification_right_side_padding_top = 2131165484;
    public static final int notification_small_icon_background_padding = 2131165485;
    public static final int notification_small_icon_size_as_large = 2131165486;
    public static final int notification_subtext_size = 2131165487;
    public static final int notification_top_pad = 2131165488;
    /**
     * Last and highest dimension value, 2131165489, still below the smallest DrawableRes value
     * (2131230847). This keeps the five group ranges apart, so any value in the file maps back to
     * exactly one group.
     */
    public static final int notification_top_pad_large_text = 2131165489;
  }
}
