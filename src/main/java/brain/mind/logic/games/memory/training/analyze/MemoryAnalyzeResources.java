/*
 * Holds fixed int identifiers as public static final fields, grouped into nested classes for
 * colors, drawables, view ids, layouts and strings. Nothing here computes or looks anything up;
 * callers only read the fields. Each nested class is its own namespace, so one name can carry
 * different numbers in different groups. Most fields get their value where they are declared and
 * are therefore compile-time constants. The rest are blank finals that each nested class's static
 * block fills in, which changes how callers can use them. No field can change after its class is
 * initialized, because every field is final.
 */
package brain.mind.logic.games.memory.training.analyze;

// Generated resource identifiers for the analyze game module.
public final class MemoryAnalyzeResources {
    /**
     * Color ids. A field with an initializer is a constant variable, so javac copies its number
     * into every class that reads it, and changing a number here has no effect on such a reader
     * until that reader is recompiled. The three blank finals (color_60424548, color_FF384264 and
     * white) are instead read from this class at run time and have values only after the static
     * block at the end has run.
     */
    public static final class ColorResources{
        /**
         * Values rise in step with field order but leave gaps: back_white is 2131099680 and
         * background 2131099681, yet black jumps to 2131099686. The numbers cannot be derived from
         * a field's position and must be read from the field itself.
         */
        public static final int action_bar_color = 2131099674;
        public static final int back_white = 2131099680;
        public static final int background = 2131099681;
        public static final int black = 2131099686;
        public static final int btncc_selector = 2131099697;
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
        public static final int color_33000000 = 2131099716;
        public static final int color_364A88 = 2131099717;
        public static final int color_383838 = 2131099718;
        public static final int color_383a50 = 2131099719;
        public static final int color_425288 = 2131099720;
        public static final int color_4D0D112C = 2131099721;
        public static final int color_4D34426F = 2131099722;
        public static final int color_4DFFFFFF = 2131099723;
        public static final int color_4E92CF = 2131099724;
        /**
         * Declared without a value; the static block assigns 2131099725, the slot between
         * color_4E92CF (2131099724) and color_66FFFFFF (2131099726). As a blank final it is not a
         * constant expression, so unlike its neighbours it cannot be a switch case label or an
         * annotation value.
         */
        public static final int color_60424548;
        public static final int color_66FFFFFF = 2131099726;
        public static final int color_7A07142C = 2131099727;
        public static final int color_7B1D1B51 = 2131099728;
        public static final int color_7E23FF = 2131099729;
        public static final int color_7F090D12 = 2131099730;
        public static final int color_8A000000 = 2131099731;
        public static final int color_8F4E586A = 2131099732;
        public static final int color_8FFFFFFF = 2131099733;
        public static final int color_99FFFFFF = 2131099734;
        public static final int color_B3FFFFFF = 2131099735;
        public static final int color_CC07142C = 2131099737;
        public static final int color_DE000000 = 2131099738;
        public static final int color_E01D1B51 = 2131099739;
        public static final int color_E04E586A = 2131099740;
        public static final int color_F0E3D6 = 2131099741;
        public static final int color_F1F7FE = 2131099742;
        public static final int color_FD5B5B = 2131099744;
        public static final int color_FEFF00 = 2131099745;
        public static final int color_FF0000 = 2131099746;
        public static final int color_FF000000 = 2131099747;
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
        public static final int color_FF1851CC = 2131099771;
        public static final int color_FF191B1E = 2131099772;
        public static final int color_FF1F66FF = 2131099773;
        public static final int color_FF21274E = 2131099774;
        public static final int color_FF22222D = 2131099775;
        public static final int color_FF27BB56 = 2131099776;
        public static final int color_FF2D3C6A = 2131099777;
        public static final int color_FF2E2F41 = 2131099778;
        public static final int color_FF2E3239 = 2131099779;
        public static final int color_FF3070FE = 2131099780;
        public static final int color_FF30D858 = 2131099781;
        public static final int color_FF31A1CC = 2131099782;
        public static final int color_FF34426F = 2131099784;
        /**
         * Blank final set to 2131099785 in the static block, one above color_FF34426F
         * (2131099784). Reading it makes ColorResources initialize first. Reading a field that has
         * an inline value does not trigger that initialization.
         */
        public static final int color_FF384264;
        public static final int color_FF3B86CA = 2131099786;
        public static final int color_FF3C31ED = 2131099787;
        public static final int color_FF3ECAFF = 2131099788;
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
        /**
         * gray follows color_transparent (2131099857) but takes 2131099907, a jump of fifty. The
         * count of fields in a group says nothing about the span of its numbers.
         */
        public static final int gray = 2131099907;
        public static final int main_page_text_color1 = 2131099910;
        public static final int notification_action_color_filter = 2131099949;
        public static final int notification_icon_bg_color = 2131099950;
        public static final int progress_bg_default_color = 2131099960;
        public static final int progress_default_color = 2131099961;
        public static final int ripple_material_light = 2131099963;
        public static final int secondary_text_default_material_light = 2131099965;
        public static final int transparent_30 = 2131099977;
        /**
         * Blank final, given 2131099978 by the static block, so it is read at run time rather than
         * inlined.
         */
        public static final int white;
        /**
         * whiteSmoke (2131099979) and whitesmoke (2131099983) are two separate fields because Java
         * identifiers are case-sensitive. Picking the wrong one still compiles and yields a
         * different number.
         */
        public static final int whiteSmoke = 2131099979;
        public static final int white_30 = 2131099980;
        public static final int white_70 = 2131099981;
        public static final int white_80 = 2131099982;
        public static final int whitesmoke = 2131099983;

        static {
            // Java requires each blank static final to be assigned exactly once before this
            // initializer finishes. Removing any of these three lines is a compile error, and so
            // is also giving the field a value at its declaration.
            color_60424548 = 2131099725;
            color_FF384264 = 2131099785;
            white = 2131099978;
        }
    }

    /**
     * Drawable ids, laid out like ColorResources. Initialized fields are inlined constants, while
     * twelve fields declared without a value get their numbers from the static block at the end of
     * this class.
     */
    public static final class DrawableResources{
        public static final int an_rating_small_empty = 2131230820;
        public static final int an_rating_small_full = 2131230821;
        public static final int background_an_buttton_replay = 2131230825;
        public static final int background_buttton_playnow = 2131230829;
        /**
         * These four pyramid backgrounds get consecutive numbers 2131230830 to 2131230833 from the
         * static block. They sit between background_buttton_playnow (2131230829) and
         * background_pyramid (2131230840), which carry inline values.
         */
        public static final int background_buttton_pyramid_error;
        public static final int background_buttton_pyramid_puzzle;
        public static final int background_buttton_pyramid_sample;
        public static final int background_buttton_pyramid_select;
        public static final int background_pyramid = 2131230840;
        public static final int background_pyramid_guide = 2131230841;
        public static final int bg_30translant_round_12dp = 2131230847;
        public static final int bg_33000000_round_12dp = 2131230848;
        public static final int bg_4d384246_round_8dp = 2131230849;
        public static final int bg_4dffffff_round_8dp = 2131230850;
        /**
         * bg_al_point and bg_al_point_d are blank finals assigned 2131230852 and 2131230853, just
         * after bg_4dffffff_round_8dp (2131230850).
         */
        public static final int bg_al_point;
        public static final int bg_al_point_d;
        public static final int bg_calculator = 2131230854;
        public static final int bg_calculator_main = 2131230857;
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
        public static final int bg_ff44cd6c_round_50dp = 2131230873;
        public static final int bg_ff4f5e90_round_12dp = 2131230874;
        public static final int bg_ff7e66ff_round_50dp = 2131230875;
        public static final int bg_ff8b572a_round_50dp = 2131230876;
        public static final int bg_ffb8bc9_round_8dp = 2131230877;
        public static final int bg_ffff9d27_round_8dp = 2131230878;
        public static final int bg_game_finished = 2131230879;
        public static final int bg_game_finished_new_record = 2131230880;
        /**
         * Blank final; the static block assigns 2131230883.
         */
        public static final int bg_jinzita2;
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
        /**
         * Blank final; the static block assigns 2131230913, right after bg_white_round_8dp
         * (2131230912).
         */
        public static final int bg_yuandian2;
        public static final int btncc_normal = 2131230916;
        public static final int btncc_press = 2131230917;
        /**
         * ColorResources also has a btncc_selector, numbered 2131099697; this one is 2131230918.
         * The two are unrelated fields, so a caller must qualify the right nested class, and
         * swapping them still compiles while handing over a number from the other group.
         */
        public static final int btncc_selector = 2131230918;
        public static final int button_pressed = 2131230919;
        public static final int button_selector = 2131230920;
        public static final int button_unpressed = 2131230921;
        public static final int combined_an_shape = 2131230945;
        public static final int falied = 2131230975;
        public static final int holo_circle = 2131230978;
        public static final int ic_back_white = 2131230980;
        public static final int ic_correct = 2131230982;
        public static final int ic_error = 2131230983;
        public static final int ic_star_bg_off = 2131230991;
        public static final int ic_star_bg_on = 2131230992;
        public static final int ic_star_on_gou = 2131230993;
        public static final int ico_an_finish_back = 2131230994;
        public static final int ico_an_stars = 2131230995;
        public static final int ico_back = 2131230996;
        /**
         * ico_cuo and ico_dui are blank finals given 2131231000 and 2131231001, just before
         * ico_pause (2131231002).
         */
        public static final int ico_cuo;
        public static final int ico_dui;
        public static final int ico_pause = 2131231002;
        public static final int ico_star_yellow_off = 2131231004;
        public static final int ico_star_yellow_on = 2131231005;
        public static final int icon_face = 2131231032;
        public static final int icon_face_5 = 2131231033;
        public static final int icon_face_below_5 = 2131231034;
        public static final int icon_game_finished_hand = 2131231035;
        public static final int icon_menu_black = 2131231051;
        public static final int icon_rate_hand = 2131231055;
        /**
         * icon_sound_off and icon_sound_on get 2131231065 and 2131231066 from the static block.
         * The similarly paired icon_switch_off and icon_switch_on below carry inline values
         * (2131231069 and 2131231070) and so are compile-time constants.
         */
        public static final int icon_sound_off;
        public static final int icon_sound_on;
        public static final int icon_switch_off = 2131231069;
        public static final int icon_switch_on = 2131231070;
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
        public static final int progressbar_bg = 2131231125;
        public static final int selector_click = 2131231139;
        public static final int shape_caluator_round_12dp = 2131231141;
        public static final int shape_click_down = 2131231142;
        public static final int shape_colors_round_12dp = 2131231143;
        public static final int shape_countem_all_round_12dp = 2131231144;
        public static final int shape_memory_grid_round_12dp = 2131231145;
        public static final int shape_numerical_pyramid_round_12dp = 2131231146;
        public static final int solid_circle = 2131231148;
        public static final int viewpager_indicater_seleted = 2131231152;
        public static final int viewpager_indicater_unseleted = 2131231153;

        static {
            // Assigns each of the twelve blank finals above exactly once, as the compiler demands.
            // The order of these statements has no effect, since none of them reads another field.
            background_buttton_pyramid_error = 2131230830;
            background_buttton_pyramid_puzzle = 2131230831;
            background_buttton_pyramid_sample = 2131230832;
            background_buttton_pyramid_select = 2131230833;
            bg_al_point = 2131230852;
            bg_al_point_d = 2131230853;
            bg_jinzita2 = 2131230883;
            bg_yuandian2 = 2131230913;
            ico_cuo = 2131231000;
            ico_dui = 2131231001;
            icon_sound_off = 2131231065;
            icon_sound_on = 2131231066;
        }
    }

    /**
     * View ids. This group holds most of the blank finals, so many of its fields are not constant
     * variables. A switch over an id may use case labels such as bottom or rv, but not b0, btnplay
     * or pbtime, whose values exist only once this class's static block has run.
     */
    public static final class IdResources{
        public static final int action_bar = 2131296306;
        public static final int action_container = 2131296313;
        public static final int action_divider = 2131296315;
        public static final int action_image = 2131296316;
        public static final int action_text = 2131296322;
        public static final int actions = 2131296324;
        public static final int async = 2131296337;
        /**
         * Numbers for b0 to b27 follow the text order of the names, not their numeric suffix. b0
         * is 2131296340, b1 2131296341, then b10 2131296342, and b2 comes only at 2131296352. So
         * b0 + 2 gives 2131296342, which is b10, not b2; the id for a given button has to be read
         * from its own field.
         */
        public static final int b0;
        public static final int b1;
        public static final int b10;
        public static final int b11;
        public static final int b12;
        public static final int b13;
        public static final int b14;
        public static final int b15;
        public static final int b16;
        public static final int b17;
        public static final int b18;
        public static final int b19;
        public static final int b2;
        public static final int b20;
        public static final int b21;
        public static final int b22;
        public static final int b23;
        public static final int b24;
        public static final int b25;
        public static final int b26;
        public static final int b27;
        public static final int b3;
        public static final int b4;
        public static final int b5;
        public static final int b6;
        public static final int b7;
        public static final int b8;
        public static final int b9;
        /**
         * Blank final; the static block assigns 2131296368.
         */
        public static final int backview;
        public static final int blocking = 2131296372;
        public static final int bottom = 2131296373;
        /**
         * With single-digit suffixes the text order matches the numeric one. btnc0 is 2131296386,
         * btncN equals btnc0 + N for N from 0 to 9 (btnc9 is 2131296395), and btncclear follows at
         * 2131296396.
         */
        public static final int btnc0;
        public static final int btnc1;
        public static final int btnc2;
        public static final int btnc3;
        public static final int btnc4;
        public static final int btnc5;
        public static final int btnc6;
        public static final int btnc7;
        public static final int btnc8;
        public static final int btnc9;
        public static final int btncclear;
        public static final int btnnext;
        public static final int btnplay;
        public static final int chronometer = 2131296409;
        public static final int end = 2131296455;
        public static final int finishheader = 2131296466;
        /**
         * Blank final, assigned 2131296477 in the static block.
         */
        public static final int flgamepause;
        public static final int forever = 2131296479;
        /**
         * game_level is a blank final (2131296481), while game_level_tex just below carries the
         * inline value 2131296482. StringResources has fields of the same two names with unrelated
         * numbers, 2131624083 and 2131624085.
         */
        public static final int game_level;
        public static final int game_level_tex = 2131296482;
        public static final int grid_layout = 2131296488;
        public static final int header = 2131296491;
        public static final int icon = 2131296495;
        public static final int icon_group = 2131296496;
        public static final int imgReturn = 2131296502;
        public static final int info = 2131296505;
        public static final int italic = 2131296508;
        public static final int item_touch_helper_previous_elevation = 2131296509;
        public static final int iv = 2131296510;
        /**
         * The star ids share the text ordering of b0 to b27. iv_star_1 is 2131296534 and
         * iv_star_10 is 2131296535, before iv_star_2 at 2131296536. iv_star_line_*, layout_star_*
         * and r1 to r10 follow the same pattern, so none of these runs can be indexed by adding
         * the star number to the first id.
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
        public static final int iv_upgrade = 2131296557;
        /**
         * ivback, ivitem, ivmusic, ivp0, ivp1, ivpause and ivraw are blank finals numbered
         * 2131296559 and 2131296561 to 2131296566. ivend, sitting between them at 2131296560, has
         * an inline value.
         */
        public static final int ivback;
        public static final int ivend = 2131296560;
        public static final int ivitem;
        public static final int ivmusic;
        public static final int ivp0;
        public static final int ivp1;
        public static final int ivpause;
        public static final int ivraw;
        public static final int ivstars = 2131296567;
        public static final int ivwanzun = 2131296568;
        public static final int layout_ad_game_over = 2131296576;
        /**
         * Blank final set to 2131296577, one above layout_ad_game_over (2131296576), which is an
         * inline constant.
         */
        public static final int layout_ad_playing_game;
        public static final int layout_back = 2131296582;
        public static final int layout_difficult_level = 2131296587;
        public static final int layout_game_over = 2131296592;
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
        public static final int layout_start = 2131296610;
        public static final int layout_upgrade = 2131296612;
        public static final int left = 2131296614;
        public static final int line1 = 2131296618;
        public static final int line3 = 2131296619;
        /**
         * ll0 to ll6 occupy 2131296624 to 2131296630 in order. ll0 to ll2 are inline constants and
         * ll3 to ll6 are blank finals, so only the first three can be case labels even though all
         * seven form one unbroken run.
         */
        public static final int ll0 = 2131296624;
        public static final int ll1 = 2131296625;
        public static final int ll2 = 2131296626;
        public static final int ll3;
        public static final int ll4;
        public static final int ll5;
        public static final int ll6;
        public static final int llcc = 2131296635;
        /**
         * Blank final; the static block assigns 2131296636, one above llcc (2131296635).
         */
        public static final int llfinishedgame;
        public static final int llpuzzle = 2131296638;
        public static final int llscore = 2131296639;
        public static final int none = 2131296678;
        public static final int normal = 2131296679;
        public static final int notification_background = 2131296680;
        public static final int notification_main_column = 2131296681;
        public static final int notification_main_column_container = 2131296682;
        /**
         * Blank final; the static block assigns 2131296695.
         */
        public static final int pbtime;
        public static final int r1 = 2131296701;
        public static final int r10 = 2131296702;
        public static final int r2 = 2131296703;
        public static final int r3 = 2131296704;
        public static final int r4 = 2131296705;
        public static final int r5 = 2131296706;
        public static final int r6 = 2131296707;
        public static final int r7 = 2131296708;
        public static final int r8 = 2131296709;
        public static final int r9 = 2131296710;
        public static final int right = 2131296717;
        public static final int right_icon = 2131296719;
        public static final int right_side = 2131296720;
        public static final int rl1to9 = 2131296722;
        public static final int rlbottom = 2131296724;
        public static final int rlbtnnext = 2131296725;
        public static final int rlcc = 2131296726;
        public static final int rlpuzzle = 2131296728;
        public static final int root = 2131296729;
        public static final int root_view = 2131296730;
        public static final int rv = 2131296731;
        public static final int singleLetter = 2131296766;
        public static final int star_view = 2131296781;
        public static final int start = 2131296782;
        public static final int status_bar_height_view = 2131296783;
        /**
         * The _game, _help and _pause variants are blank finals numbered 2131296784 to 2131296786,
         * right after the inline status_bar_height_view (2131296783).
         */
        public static final int status_bar_height_view_game;
        public static final int status_bar_height_view_help;
        public static final int status_bar_height_view_pause;
        public static final int tag_transition_group = 2131296798;
        public static final int tag_unhandled_key_event_manager = 2131296799;
        public static final int tag_unhandled_key_listeners = 2131296800;
        /**
         * Blank final set to 2131296801, between tag_unhandled_key_listeners (2131296800) and text
         * (2131296802).
         */
        public static final int tag_wrong;
        public static final int text = 2131296802;
        public static final int text2 = 2131296803;
        public static final int threeLetters = 2131296811;
        public static final int time = 2131296812;
        public static final int title = 2131296813;
        public static final int top = 2131296818;
        /**
         * Blank final; the static block assigns 2131296827.
         */
        public static final int tutorial;
        public static final int tv = 2131296828;
        public static final int tv_continue_btn = 2131296841;
        public static final int tv_game_difficulty = 2131296852;
        public static final int tv_game_difficulty_des = 2131296853;
        public static final int tv_next_game_btn = 2131296862;
        /**
         * Blank final; the static block assigns 2131296875.
         */
        public static final int tv_title;
        public static final int tvcongratulation = 2131296881;
        /**
         * tvcontinue, tvexit, tvhelp and tvnextgame get 2131296882 to 2131296885 from the static
         * block. tvrestartfinish is inline at 2131296887, and tvrestartpause is a blank final at
         * 2131296888.
         */
        public static final int tvcontinue;
        public static final int tvexit;
        public static final int tvhelp;
        public static final int tvnextgame;
        public static final int tvrestartfinish = 2131296887;
        public static final int tvrestartpause;
        public static final int tvrunkup = 2131296889;
        public static final int txtTitle = 2131296890;
        public static final int txtTitle_2 = 2131296891;
        public static final int use_height = 2131296897;
        public static final int use_padding_top = 2131296898;
        /**
         * Blank final; its number, 2131296904, is the last assignment in the static block below.
         */
        public static final int vp;

        static {
            // Seventy statements, one for each blank final of IdResources. Adding a field above
            // without a value needs a matching line here or the class will not compile, and a
            // field that already has a value at its declaration cannot be assigned here as well.
            b0 = 2131296340;
            b1 = 2131296341;
            b10 = 2131296342;
            b11 = 2131296343;
            b12 = 2131296344;
            b13 = 2131296345;
            b14 = 2131296346;
            b15 = 2131296347;
            b16 = 2131296348;
            b17 = 2131296349;
            b18 = 2131296350;
            b19 = 2131296351;
            b2 = 2131296352;
            b20 = 2131296353;
            b21 = 2131296354;
            b22 = 2131296355;
            b23 = 2131296356;
            b24 = 2131296357;
            b25 = 2131296358;
            b26 = 2131296359;
            b27 = 2131296360;
            b3 = 2131296361;
            b4 = 2131296362;
            b5 = 2131296363;
            b6 = 2131296364;
            b7 = 2131296365;
            b8 = 2131296366;
            b9 = 2131296367;
            backview = 2131296368;
            btnc0 = 2131296386;
            btnc1 = 2131296387;
            btnc2 = 2131296388;
            btnc3 = 2131296389;
            btnc4 = 2131296390;
            btnc5 = 2131296391;
            btnc6 = 2131296392;
            btnc7 = 2131296393;
            btnc8 = 2131296394;
            btnc9 = 2131296395;
            btncclear = 2131296396;
            btnnext = 2131296397;
            btnplay = 2131296398;
            flgamepause = 2131296477;
            game_level = 2131296481;
            ivback = 2131296559;
            ivitem = 2131296561;
            ivmusic = 2131296562;
            ivp0 = 2131296563;
            ivp1 = 2131296564;
            ivpause = 2131296565;
            ivraw = 2131296566;
            layout_ad_playing_game = 2131296577;
            ll3 = 2131296627;
            ll4 = 2131296628;
            ll5 = 2131296629;
            ll6 = 2131296630;
            llfinishedgame = 2131296636;
            pbtime = 2131296695;
            status_bar_height_view_game = 2131296784;
            status_bar_height_view_help = 2131296785;
            status_bar_height_view_pause = 2131296786;
            tag_wrong = 2131296801;
            tutorial = 2131296827;
            tv_title = 2131296875;
            tvcontinue = 2131296882;
            tvexit = 2131296883;
            tvhelp = 2131296884;
            tvnextgame = 2131296885;
            tvrestartpause = 2131296888;
            vp = 2131296904;
        }
    }

    /**
     * Layout ids. an_view_vp_item and fragment_pyramid are the two blank finals and get their
     * numbers from the static block; every other field is an inlined constant.
     */
    public static final class LayoutResources{
        public static final int an_finish_view = 2131492913;
        public static final int an_game_pause_view = 2131492914;
        public static final int an_tutorial_view = 2131492915;
        /**
         * Assigned 2131492916, one above an_tutorial_view (2131492915).
         */
        public static final int an_view_vp_item;
        public static final int fragment_panel = 2131492961;
        /**
         * Assigned 2131492963, between fragment_panel (2131492961) and game_finished_view
         * (2131492967).
         */
        public static final int fragment_pyramid;
        public static final int game_finished_view = 2131492967;
        public static final int item_num = 2131492971;
        public static final int layout_action_bar = 2131492974;
        public static final int layout_action_bar_full_line = 2131492975;
        public static final int layout_star_view_for_anim = 2131492992;
        public static final int notification_action = 2131493008;
        public static final int notification_action_tombstone = 2131493009;
        public static final int notification_template_custom_big = 2131493016;
        public static final int notification_template_icon_group = 2131493017;
        public static final int notification_template_part_chronometer = 2131493021;
        public static final int notification_template_part_time = 2131493022;

        static {
            // Both assignments are required exactly once for this class to compile and initialize.
            an_view_vp_item = 2131492916;
            fragment_pyramid = 2131492963;
        }
    }

    // resource file string
    public static final class StringResources{
        /**
         * String ids. Help and Sound start with capitals and hold the lowest numbers in this group
         * (2131623936 and 2131623942), ahead of every lowercase name.
         */
        public static final int Help = 2131623936;
        public static final int Sound = 2131623942;
        /**
         * an_guide1 and an_guide2 are blank finals given 2131623992 and 2131623993. The inline
         * an_pointsd follows at 2131623994.
         */
        public static final int an_guide1;
        public static final int an_guide2;
        public static final int an_pointsd = 2131623994;
        public static final int analyze_class = 2131623995;
        public static final int average = 2131623998;
        public static final int brain = 2131624000;
        public static final int calculator = 2131624002;
        public static final int cancel = 2131624004;
        public static final int compute_class = 2131624059;
        public static final int compute_guide1 = 2131624060;
        public static final int confirm = 2131624061;
        public static final int congratulations = 2131624062;
        public static final int correct = 2131624063;
        /**
         * Blank final set to 2131624065, between correct (2131624063) and cp_pointsd (2131624066).
         */
        public static final int coutinue;
        public static final int cp_pointsd = 2131624066;
        public static final int cp_topic = 2131624067;
        public static final int current_game_level = 2131624068;
        public static final int end_and_score = 2131624073;
        public static final int exit = 2131624074;
        public static final int exit_2 = 2131624075;
        public static final int game_finish_des = 2131624081;
        public static final int game_level = 2131624083;
        public static final int game_level_count = 2131624084;
        public static final int game_level_tex = 2131624085;
        public static final int game_pause = 2131624088;
        public static final int game_statistic = 2131624093;
        public static final int gane_end = 2131624097;
        /**
         * The icon_* entries run without gaps from icon_add at 2131624107 to icon_wallpaper at
         * 2131624215, one number per field in field order. That gives 109 fields, all inline
         * constants.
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
         * IdResources also declares icon_group, as 2131296496; this one is 2131624141. The two
         * share only the name.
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
         * DrawableResources has an icon_switch_on too, numbered 2131231070; this string-group
         * field is 2131624194, and the two are not interchangeable.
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
        public static final int next = 2131624234;
        public static final int next_game = 2131624235;
        public static final int now_level = 2131624238;
        /**
         * Blank final; the static block assigns 2131624239, one above now_level (2131624238).
         */
        public static final int numerical_pyramid;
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
        public static final int sure_to_end = 2131624288;
        public static final int to_next_level = 2131624289;
        public static final int upgrade_to_level = 2131624293;
        public static final int visualize_class = 2131624294;
        public static final int you_lose = 2131624300;
        public static final int you_win = 2131624301;
        public static final int your_score = 2131624302;

        static {
            // Fills the four blank finals of StringResources once each. Reading any of them
            // triggers this block first, whereas reading an inline field such as Help does not
            // initialize the class at all.
            an_guide1 = 2131623992;
            an_guide2 = 2131623993;
            coutinue = 2131624065;
            numerical_pyramid = 2131624239;
        }
    }
}
