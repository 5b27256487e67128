/*
 * Gathers integer identifiers into four nested holder classes, one per kind of item (drawables,
 * layouts, views, strings), so callers name an item by holder and field rather than by a raw
 * number. Each field is a static final int set from a hexadecimal literal, so it is a compile-time
 * constant that the Java compiler copies into every class that reads it; changing a value here
 * takes effect only after those readers are recompiled. Within each holder every value shares the
 * same upper sixteen bits, and the fields run in ascending value order with gaps between some
 * neighbours. Nothing here holds mutable state or depends on call order.
 */
package brain.mind.logic.games.memory.training.computing;

/**
 * Serves only as a namespace: the outer class declares no fields or methods of its own, and final
 * stops subclassing. Each holder is static, so a value is reached as
 * ResourceIds.DrawableIds.polygon with no instance. Every field in every holder is a plain int, so
 * the compiler cannot catch a value from one holder passed where another kind is expected; the
 * prefixes differ per holder, which is the only way to tell them apart at run time.
 */
public final class ResourceIds {
    /**
     * Every value here has the form 0x7f08xxxx. Fields are sorted by name, and their values rise
     * in the same order, running from 0x7f08006a up to 0x7f0801b1. Because each value is a
     * constant expression and no two in the holder are equal, they can serve as case labels in one
     * switch statement without a duplicate-label error.
     */
    public final static class DrawableIds {
        /**
         * Worked value: 0x7f08006a is 0x7f080000 (2131230720) plus 0x6a (106), giving 2131230826
         * in decimal. Every literal in the file starts with 0x7f, so the sign bit stays clear and
         * all values are positive ints.
         */
        public final static int background_answer=0x7f08006a;
        public final static int background_btn_normal=0x7f08006b;
        public final static int background_btn_press=0x7f08006c;
        public final static int background_buttton_playnow=0x7f08006d;
        /**
         * The value jumps from 0x7f08006d on the line above to 0x7f080072 here, so neighbouring
         * names are not always one apart. Code must not reach one field by adding an offset to
         * another; it must name the field directly.
         */
        public final static int background_compute_game=0x7f080072;
        public final static int background_compute_guide=0x7f080073;
        public final static int background_cp_buttton_replay=0x7f080074;
        public final static int background_topic=0x7f08007a;
        public final static int bg_30translant_round_12dp=0x7f08007f;
        public final static int bg_33000000_round_12dp=0x7f080080;
        public final static int bg_4d384246_round_8dp=0x7f080081;
        public final static int bg_4dffffff_round_8dp=0x7f080082;
        public final static int bg_calculator=0x7f080086;
        public final static int bg_calculator01=0x7f080087;
        public final static int bg_calculator02=0x7f080088;
        public final static int bg_calculator_main=0x7f080089;
        public final static int bg_colors=0x7f08008c;
        public final static int bg_colors_main=0x7f08008d;
        public final static int bg_countem_all=0x7f08008e;
        public final static int bg_countem_all_main=0x7f08008f;
        public final static int bg_cp_point=0x7f080090;
        public final static int bg_cp_point_d=0x7f080091;
        public final static int bg_ff00c4e1_round_12dp=0x7f080092;
        public final static int bg_ff00c4e1_round_8dp=0x7f080094;
        public final static int bg_ff02b8d3_round_50dp=0x7f080095;
        public final static int bg_ff3070fe_round_50dp=0x7f080096;
        public final static int bg_ff4276f6_round_2dp=0x7f080097;
        public final static int bg_ff4276f6_round_8dp=0x7f080098;
        public final static int bg_ff4f5e90_round_12dp=0x7f08009a;
        public final static int bg_ff7e66ff_round_50dp=0x7f08009b;
        public final static int bg_ffb8bc9_round_8dp=0x7f08009d;
        public final static int bg_ffff9d27_round_8dp=0x7f08009e;
        /**
         * These two sit one apart (0x7f08009f and 0x7f0800a0), yet the next field, bg_memorygrid,
         * jumps to 0x7f0800af, another case where declaration order does not mean consecutive
         * values.
         */
        public final static int bg_game_finished=0x7f08009f;
        public final static int bg_game_finished_new_record=0x7f0800a0;
        public final static int bg_memorygrid=0x7f0800af;
        public final static int bg_memorygrid_main=0x7f0800b0;
        public final static int bg_numerical_pryamind=0x7f0800b2;
        public final static int bg_numerical_pyramind_main=0x7f0800b3;
        public final static int bg_red_round_8dp=0x7f0800b4;
        public final static int bg_white_round_12dp=0x7f0800bc;
        public final static int bg_white_round_16dp=0x7f0800bd;
        public final static int bg_white_round_4dp=0x7f0800be;
        public final static int bg_white_round_50dp=0x7f0800bf;
        public final static int bg_white_round_8dp=0x7f0800c0;
        public final static int btn_selector=0x7f0800c3;
        public final static int button_pressed=0x7f0800c7;
        public final static int button_selector=0x7f0800c8;
        public final static int button_unpressed=0x7f0800c9;
        /**
         * The three cp_ entries run consecutively from 0x7f0800f5 to 0x7f0800f7, then falied skips
         * to 0x7f0800ff.
         */
        public final static int cp_combined_shape=0x7f0800f5;
        public final static int cp_rating_small_empty=0x7f0800f6;
        public final static int cp_rating_small_full=0x7f0800f7;
        public final static int falied=0x7f0800ff;
        public final static int holo_circle=0x7f080102;
        public final static int ic_back_white=0x7f080104;
        public final static int ic_correct=0x7f080106;
        public final static int ic_error=0x7f080107;
        public final static int ic_star_bg_off=0x7f08010f;
        public final static int ic_star_bg_on=0x7f080110;
        public final static int ic_star_on_gou=0x7f080111;
        public final static int ico_back=0x7f080114;
        public final static int ico_cp_finish_back=0x7f080116;
        public final static int ico_cp_stars=0x7f080117;
        public final static int ico_cuo=0x7f080118;
        public final static int ico_dui=0x7f080119;
        public final static int ico_pause=0x7f08011a;
        public final static int ico_star_yellow_off=0x7f08011c;
        public final static int ico_star_yellow_on=0x7f08011d;
        public final static int icon_face=0x7f080138;
        public final static int icon_face_5=0x7f080139;
        public final static int icon_face_below_5=0x7f08013a;
        public final static int icon_game_finished_hand=0x7f08013b;
        public final static int icon_menu_black=0x7f08014b;
        public final static int icon_rate_hand=0x7f08014f;
        public final static int icon_sound_off=0x7f080159;
        public final static int icon_sound_on=0x7f08015a;
        public final static int icon_switch_off=0x7f08015d;
        public final static int icon_switch_on=0x7f08015e;
        public final static int main_bottom_shape=0x7f080177;
        public final static int main_top_shape=0x7f080178;
        /**
         * The notification entries from here through notify_panel_notification_icon_bg run
         * consecutively from 0x7f080186 to 0x7f080191, and polygon continues straight on at
         * 0x7f080192.
         */
        public final static int notification_action_background=0x7f080186;
        public final static int notification_bg=0x7f080187;
        public final static int notification_bg_low=0x7f080188;
        public final static int notification_bg_low_normal=0x7f080189;
        public final static int notification_bg_low_pressed=0x7f08018a;
        public final static int notification_bg_normal=0x7f08018b;
        public final static int notification_bg_normal_pressed=0x7f08018c;
        public final static int notification_icon_background=0x7f08018d;
        public final static int notification_template_icon_bg=0x7f08018e;
        public final static int notification_template_icon_low_bg=0x7f08018f;
        public final static int notification_tile_bg=0x7f080190;
        public final static int notify_panel_notification_icon_bg=0x7f080191;
        public final static int polygon=0x7f080192;
        /**
         * The six values here run consecutively from 0x7f080196 to 0x7f08019b, so
         * progressbar_bg_10 + 2 equals 0x7f080198, which is progressbar_bg_30. That holds only
         * because every suffix has the same number of digits; series such as iv_star_ in ViewIds
         * break it. A table from level to field keeps working even if values are reassigned.
         */
        public final static int progressbar_bg_10=0x7f080196;
        public final static int progressbar_bg_20=0x7f080197;
        public final static int progressbar_bg_30=0x7f080198;
        public final static int progressbar_bg_40=0x7f080199;
        public final static int progressbar_bg_50=0x7f08019a;
        public final static int progressbar_bg_60=0x7f08019b;
        public final static int selector_click=0x7f0801a3;
        /**
         * The shape_ entries from here to shape_numerical_pyramid_round_12dp are consecutive
         * (0x7f0801a5 to 0x7f0801aa), but selector_click above sits at 0x7f0801a3, leaving
         * 0x7f0801a4 unassigned in this holder.
         */
        public final static int shape_caluator_round_12dp=0x7f0801a5;
        public final static int shape_click_down=0x7f0801a6;
        public final static int shape_colors_round_12dp=0x7f0801a7;
        public final static int shape_countem_all_round_12dp=0x7f0801a8;
        public final static int shape_memory_grid_round_12dp=0x7f0801a9;
        public final static int shape_numerical_pyramid_round_12dp=0x7f0801aa;
        public final static int solid_circle=0x7f0801ac;
        /**
         * The highest drawable value, 0x7f0801b1, belongs to the next field. Its partner here, at
         * 0x7f0801b0, differs only in the last bit.
         */
        public final static int viewpager_indicater_seleted=0x7f0801b0;
        public final static int viewpager_indicater_unseleted=0x7f0801b1;
    }
    /**
     * Every value here has the form 0x7f0c00xx, from 0x7f0c003c to 0x7f0c009e. These are the only
     * layout constants the file offers. Each is distinct, so any two can share one switch.
     */
    public final static class LayoutIds {
        /**
         * The four cp_ layouts take consecutive values 0x7f0c003c to 0x7f0c003f;
         * fragment_calculator then jumps to 0x7f0c005c.
         */
        public final static int cp_finish_view=0x7f0c003c;
        public final static int cp_game_pause_view=0x7f0c003d;
        public final static int cp_tutorial_view=0x7f0c003e;
        public final static int cp_view_vp_item=0x7f0c003f;
        public final static int fragment_calculator=0x7f0c005c;
        public final static int game_finished_view=0x7f0c0067;
        public final static int layout_action_bar=0x7f0c006e;
        public final static int layout_action_bar_full_line=0x7f0c006f;
        public final static int layout_star_view_for_anim=0x7f0c0080;
        /**
         * Both notification_action entries are consecutive (0x7f0c0090 and 0x7f0c0091), and the
         * two notification_template_part_ entries at the end are consecutive too (0x7f0c009d and
         * 0x7f0c009e).
         */
        public final static int notification_action=0x7f0c0090;
        public final static int notification_action_tombstone=0x7f0c0091;
        public final static int notification_template_custom_big=0x7f0c0098;
        public final static int notification_template_icon_group=0x7f0c0099;
        public final static int notification_template_part_chronometer=0x7f0c009d;
        public final static int notification_template_part_time=0x7f0c009e;
    }
    /**
     * Every value here has the form 0x7f09xxxx, from 0x7f090005 to 0x7f090288. Sorting follows
     * character codes, so the upper-case names FILL and STROKE come first, ahead of every
     * lower-case name, and their values are also the lowest.
     */
    public final static class ViewIds {
        public final static int FILL=0x7f090005;
        public final static int STROKE=0x7f09000e;
        public final static int action_bar=0x7f090032;
        public final static int action_container=0x7f090039;
        public final static int action_divider=0x7f09003b;
        public final static int action_image=0x7f09003c;
        public final static int action_text=0x7f090042;
        public final static int actions=0x7f090044;
        public final static int async=0x7f090051;
        public final static int backview=0x7f090070;
        public final static int blocking=0x7f090074;
        /**
         * The ten digit entries btnc0 to btnc9 take consecutive values 0x7f090082 to 0x7f09008b,
         * so btnc0 + 7 is 0x7f090089, which is btnc7. btncclear follows at 0x7f09008c, and btnplay
         * skips to 0x7f09008e, so adding 10 or 11 to btnc0 does not reach either in a fixed
         * pattern.
         */
        public final static int btnc0=0x7f090082;
        public final static int btnc1=0x7f090083;
        public final static int btnc2=0x7f090084;
        public final static int btnc3=0x7f090085;
        public final static int btnc4=0x7f090086;
        public final static int btnc5=0x7f090087;
        public final static int btnc6=0x7f090088;
        public final static int btnc7=0x7f090089;
        public final static int btnc8=0x7f09008a;
        public final static int btnc9=0x7f09008b;
        public final static int btncclear=0x7f09008c;
        public final static int btnplay=0x7f09008e;
        public final static int chronometer=0x7f090099;
        public final static int finishheader=0x7f0900d2;
        public final static int flgamepause=0x7f0900dd;
        public final static int forever=0x7f0900df;
        /**
         * StringIds also declares game_level (0x7f0e0093) and game_level_tex (0x7f0e0095) with
         * different values. A static import of both holders makes the bare name ambiguous, so
         * these must be written with their holder.
         */
        public final static int game_level=0x7f0900e1;
        public final static int game_level_tex=0x7f0900e2;
        public final static int grid_layout=0x7f0900e8;
        public final static int header=0x7f0900eb;
        public final static int icon=0x7f0900ef;
        /**
         * StringIds also has an icon_group, at 0x7f0e00cd; this one is 0x7f0900f0.
         */
        public final static int icon_group=0x7f0900f0;
        public final static int imgReturn=0x7f0900f6;
        public final static int info=0x7f0900f9;
        public final static int italic=0x7f0900fc;
        /**
         * Names sort as text, so iv_star_10 falls between iv_star_1 and iv_star_2. Worked example:
         * iv_star_1 + 1 is 0x7f090117, which is iv_star_10, not iv_star_2 (0x7f090118). Mapping a
         * star number to its field needs an explicit array in the order 1 to 10, not arithmetic
         * from iv_star_1.
         */
        public final static int iv_star_1=0x7f090116;
        public final static int iv_star_10=0x7f090117;
        public final static int iv_star_2=0x7f090118;
        public final static int iv_star_3=0x7f090119;
        public final static int iv_star_4=0x7f09011a;
        public final static int iv_star_5=0x7f09011b;
        public final static int iv_star_6=0x7f09011c;
        public final static int iv_star_7=0x7f09011d;
        public final static int iv_star_8=0x7f09011e;
        public final static int iv_star_9=0x7f09011f;
        /**
         * Same text ordering as the iv_star_ series: iv_star_line_1 is 0x7f090120, iv_star_line_10
         * is 0x7f090121 and iv_star_line_2 is 0x7f090122. Star number n maps to iv_star_line_n
         * only through an explicit lookup.
         */
        public final static int iv_star_line_1=0x7f090120;
        public final static int iv_star_line_10=0x7f090121;
        public final static int iv_star_line_2=0x7f090122;
        public final static int iv_star_line_3=0x7f090123;
        public final static int iv_star_line_4=0x7f090124;
        public final static int iv_star_line_5=0x7f090125;
        public final static int iv_star_line_6=0x7f090126;
        public final static int iv_star_line_7=0x7f090127;
        public final static int iv_star_line_8=0x7f090128;
        public final static int iv_star_line_9=0x7f090129;
        public final static int iv_upgrade=0x7f09012d;
        public final static int ivback=0x7f09012f;
        public final static int ivend=0x7f090130;
        public final static int ivitem=0x7f090131;
        public final static int ivmusic=0x7f090132;
        /**
         * These two are adjacent (0x7f090133 and 0x7f090134), so for 0 or 1 the value is ivp0 plus
         * the index, but no ivp2 exists to extend that.
         */
        public final static int ivp0=0x7f090133;
        public final static int ivp1=0x7f090134;
        public final static int ivpause=0x7f090135;
        public final static int ivraw=0x7f090136;
        public final static int ivstars=0x7f090137;
        public final static int ivwanzun=0x7f090138;
        public final static int layout_ad_game_over=0x7f090140;
        public final static int layout_ad_playing_game=0x7f090141;
        public final static int layout_back=0x7f090146;
        public final static int layout_difficult_level=0x7f09014b;
        public final static int layout_game_over=0x7f090150;
        /**
         * The layout_star_ series repeats the pattern: 1 is 0x7f090158, 10 is 0x7f090159, 2 is
         * 0x7f09015a, up to 9 at 0x7f090161. layout_start at 0x7f090162 directly follows, so a
         * loop that adds offsets to layout_star_1 would run into it after ten steps.
         */
        public final static int layout_star_1=0x7f090158;
        public final static int layout_star_10=0x7f090159;
        public final static int layout_star_2=0x7f09015a;
        public final static int layout_star_3=0x7f09015b;
        public final static int layout_star_4=0x7f09015c;
        public final static int layout_star_5=0x7f09015d;
        public final static int layout_star_6=0x7f09015e;
        public final static int layout_star_7=0x7f09015f;
        public final static int layout_star_8=0x7f090160;
        public final static int layout_star_9=0x7f090161;
        public final static int layout_start=0x7f090162;
        public final static int layout_upgrade=0x7f090164;
        public final static int line1=0x7f09016a;
        public final static int line3=0x7f09016b;
        public final static int llfinishedgame=0x7f09017c;
        public final static int llinput=0x7f09017d;
        public final static int llscore=0x7f09017f;
        public final static int normal=0x7f0901a7;
        public final static int notification_background=0x7f0901a8;
        public final static int notification_main_column=0x7f0901a9;
        public final static int notification_main_column_container=0x7f0901aa;
        public final static int pbtime=0x7f0901b7;
        /**
         * Names sort as text here too: r1 is 0x7f0901bd, r10 is 0x7f0901be and r2 is 0x7f0901bf,
         * through r9 at 0x7f0901c6. Any mapping from a number to these fields needs an explicit
         * table.
         */
        public final static int r1=0x7f0901bd;
        public final static int r10=0x7f0901be;
        public final static int r2=0x7f0901bf;
        public final static int r3=0x7f0901c0;
        public final static int r4=0x7f0901c1;
        public final static int r5=0x7f0901c2;
        public final static int r6=0x7f0901c3;
        public final static int r7=0x7f0901c4;
        public final static int r8=0x7f0901c5;
        public final static int r9=0x7f0901c6;
        public final static int right_icon=0x7f0901cf;
        public final static int right_side=0x7f0901d0;
        public final static int rl1to9=0x7f0901d2;
        public final static int rlbottom=0x7f0901d4;
        public final static int rlinput=0x7f0901d7;
        public final static int rlpuzzle=0x7f0901d8;
        public final static int root=0x7f0901d9;
        public final static int root_view=0x7f0901da;
        public final static int singleLetter=0x7f0901fe;
        public final static int star_view=0x7f09020d;
        /**
         * The four status_bar_height_view entries are consecutive, 0x7f09020f to 0x7f090212, with
         * the unsuffixed name first because a shorter prefix sorts before its extensions.
         */
        public final static int status_bar_height_view=0x7f09020f;
        public final static int status_bar_height_view_game=0x7f090210;
        public final static int status_bar_height_view_help=0x7f090211;
        public final static int status_bar_height_view_pause=0x7f090212;
        /**
         * The three tag_ entries are consecutive (0x7f09021e to 0x7f090220). Like every field
         * here, each is distinct from all other view values, so any two can serve as separate
         * keys.
         */
        public final static int tag_transition_group=0x7f09021e;
        public final static int tag_unhandled_key_event_manager=0x7f09021f;
        public final static int tag_unhandled_key_listeners=0x7f090220;
        public final static int text=0x7f090222;
        public final static int text2=0x7f090223;
        public final static int threeLetters=0x7f09022b;
        public final static int time=0x7f09022c;
        public final static int title=0x7f09022d;
        public final static int topicline=0x7f090234;
        public final static int tutorial=0x7f09023b;
        public final static int tvTopic=0x7f09023f;
        public final static int tv_continue_btn=0x7f090249;
        public final static int tv_game_difficulty=0x7f090254;
        public final static int tv_game_difficulty_des=0x7f090255;
        public final static int tv_next_game_btn=0x7f09025e;
        public final static int tv_title=0x7f09026b;
        public final static int tvanswer=0x7f090270;
        public final static int tvcongratulation=0x7f090271;
        public final static int tvcontinue=0x7f090272;
        public final static int tvexit=0x7f090273;
        public final static int tvhelp=0x7f090274;
        public final static int tvnextgame=0x7f090275;
        public final static int tvpuzzle=0x7f090276;
        public final static int tvrestartfinish=0x7f090277;
        public final static int tvrestartpause=0x7f090278;
        public final static int tvrunkup=0x7f090279;
        /**
         * txtTitle (0x7f09027a) and txtTitle_2 (0x7f09027b) are adjacent, and the tv entries just
         * above run consecutively from tvanswer at 0x7f090270 up to these.
         */
        public final static int txtTitle=0x7f09027a;
        public final static int txtTitle_2=0x7f09027b;
        public final static int use_height=0x7f090281;
        public final static int use_padding_top=0x7f090282;
        /**
         * The highest view value in the holder, 0x7f090288. A new constant placed after it in name
         * order would need a larger value to keep names and values rising together.
         */
        public final static int vp=0x7f090288;
    }
    /**
     * Every value here has the form 0x7f0e0xxx, from 0x7f0e0000 to 0x7f0e016e. As in ViewIds,
     * upper-case names Help and Sound sort ahead of all lower-case names.
     */
    public final static class StringIds {
        /**
         * Worked value: 0x7f0e0000 is 2130706432 plus 14 times 65536 (917504), giving 2131623936,
         * the smallest value in this holder. Sound at 0x7f0e0006 leaves 0x7f0e0001 to 0x7f0e0005
         * unassigned here.
         */
        public final static int Help=0x7f0e0000;
        public final static int Sound=0x7f0e0006;
        public final static int analyze_class=0x7f0e003b;
        public final static int average=0x7f0e003e;
        public final static int brain=0x7f0e0040;
        public final static int calculator=0x7f0e0042;
        public final static int compute_class=0x7f0e007b;
        public final static int compute_guide1=0x7f0e007c;
        public final static int congratulations=0x7f0e007e;
        public final static int correct=0x7f0e007f;
        public final static int coutinue=0x7f0e0081;
        public final static int cp_pointsd=0x7f0e0082;
        public final static int cp_topic=0x7f0e0083;
        public final static int current_game_level=0x7f0e0084;
        public final static int exit=0x7f0e008a;
        public final static int exit_2=0x7f0e008b;
        public final static int game_finish_des=0x7f0e0091;
        public final static int game_level=0x7f0e0093;
        public final static int game_level_count=0x7f0e0094;
        public final static int game_level_tex=0x7f0e0095;
        public final static int game_pause=0x7f0e0098;
        public final static int game_statistic=0x7f0e009d;
        public final static int gane_end=0x7f0e00a1;
        /**
         * The icon_ strings run from icon_add at 0x7f0e00ab to icon_wallpaper at 0x7f0e0117, and
         * identify_class follows at 0x7f0e0118. Their names overlap with drawable and view names
         * in places, but the 0x7f0e prefix keeps every value distinct from those holders.
         */
        public final static int icon_add=0x7f0e00ab;
        public final static int icon_add_circle=0x7f0e00ac;
        public final static int icon_arrow=0x7f0e00ad;
        public final static int icon_arrow_right=0x7f0e00ae;
        public final static int icon_attention=0x7f0e00af;
        public final static int icon_back_remove=0x7f0e00b0;
        public final static int icon_block=0x7f0e00b1;
        public final static int icon_block_tab=0x7f0e00b2;
        public final static int icon_blocklist=0x7f0e00b3;
        public final static int icon_calendar=0x7f0e00b4;
        public final static int icon_call_flash=0x7f0e00b5;
        public final static int icon_callflash_personal=0x7f0e00b6;
        public final static int icon_care=0x7f0e00b7;
        public final static int icon_check=0x7f0e00b8;
        public final static int icon_checkbox_notall=0x7f0e00b9;
        public final static int icon_clock=0x7f0e00ba;
        public final static int icon_close=0x7f0e00bb;
        public final static int icon_collection=0x7f0e00bc;
        public final static int icon_contact_tab=0x7f0e00bd;
        public final static int icon_custom=0x7f0e00be;
        public final static int icon_delete=0x7f0e00bf;
        public final static int icon_details=0x7f0e00c0;
        public final static int icon_dial=0x7f0e00c1;
        public final static int icon_down_arrow=0x7f0e00c2;
        public final static int icon_download=0x7f0e00c3;
        public final static int icon_education=0x7f0e00c4;
        public final static int icon_email=0x7f0e00c5;
        public final static int icon_express=0x7f0e00c6;
        public final static int icon_fake_call=0x7f0e00c7;
        public final static int icon_fake_call_title=0x7f0e00c8;
        public final static int icon_fix=0x7f0e00c9;
        public final static int icon_flash_call=0x7f0e00ca;
        public final static int icon_flash_intro=0x7f0e00cb;
        public final static int icon_folder=0x7f0e00cc;
        public final static int icon_group=0x7f0e00cd;
        public final static int icon_help=0x7f0e00ce;
        public final static int icon_hide=0x7f0e00cf;
        public final static int icon_his=0x7f0e00d0;
        public final static int icon_home=0x7f0e00d1;
        public final static int icon_hotel=0x7f0e00d2;
        public final static int icon_house=0x7f0e00d3;
        public final static int icon_in_miss=0x7f0e00d4;
        public final static int icon_incoming=0x7f0e00d5;
        public final static int icon_insurance=0x7f0e00d6;
        public final static int icon_is_like=0x7f0e00d7;
        public final static int icon_left_menu=0x7f0e00d8;
        public final static int icon_like=0x7f0e00d9;
        public final static int icon_location=0x7f0e00da;
        public final static int icon_lock=0x7f0e00db;
        public final static int icon_locked=0x7f0e00dc;
        public final static int icon_lunch=0x7f0e00dd;
        public final static int icon_magic=0x7f0e00de;
        public final static int icon_menu=0x7f0e00df;
        public final static int icon_mine=0x7f0e00e0;
        public final static int icon_mute=0x7f0e00e1;
        public final static int icon_not_disturb_off=0x7f0e00e2;
        public final static int icon_not_disturb_on=0x7f0e00e3;
        public final static int icon_ok=0x7f0e00e4;
        public final static int icon_option=0x7f0e00e5;
        public final static int icon_order=0x7f0e00e6;
        public final static int icon_out=0x7f0e00e7;
        public final static int icon_outmiss=0x7f0e00e8;
        public final static int icon_phone=0x7f0e00e9;
        public final static int icon_phone2=0x7f0e00ea;
        public final static int icon_publicservice=0x7f0e00eb;
        public final static int icon_record_pause=0x7f0e00ec;
        public final static int icon_record_play=0x7f0e00ed;
        public final static int icon_record_start=0x7f0e00ee;
        public final static int icon_remove=0x7f0e00ef;
        public final static int icon_reply=0x7f0e00f0;
        public final static int icon_right=0x7f0e00f1;
        public final static int icon_right_go=0x7f0e00f2;
        public final static int icon_run=0x7f0e00f3;
        public final static int icon_save=0x7f0e00f4;
        public final static int icon_scan=0x7f0e00f5;
        public final static int icon_scan_number=0x7f0e00f6;
        public final static int icon_search=0x7f0e00f7;
        public final static int icon_select=0x7f0e00f8;
        public final static int icon_send_sms=0x7f0e00f9;
        public final static int icon_setting=0x7f0e00fa;
        public final static int icon_share=0x7f0e00fb;
        public final static int icon_sms=0x7f0e00fc;
        public final static int icon_sms_bag=0x7f0e00fd;
        public final static int icon_sms_new=0x7f0e00fe;
        public final static int icon_sound=0x7f0e00ff;
        public final static int icon_swiperight=0x7f0e0100;
        public final static int icon_switch_close=0x7f0e0101;
        /**
         * DrawableIds also declares icon_switch_on, at 0x7f08015e; this one is 0x7f0e0102. Both
         * are int, so passing one where the other is meant compiles without complaint and only the
         * value shows the mistake.
         */
        public final static int icon_switch_on=0x7f0e0102;
        public final static int icon_telemarkting=0x7f0e0103;
        public final static int icon_title_block=0x7f0e0104;
        public final static int icon_title_calllogs=0x7f0e0105;
        public final static int icon_title_fixline=0x7f0e0106;
        public final static int icon_title_load=0x7f0e0107;
        public final static int icon_title_pen=0x7f0e0108;
        public final static int icon_title_sales=0x7f0e0109;
        public final static int icon_title_search=0x7f0e010a;
        public final static int icon_title_umbrella=0x7f0e010b;
        public final static int icon_transportation=0x7f0e010c;
        public final static int icon_trash_close=0x7f0e010d;
        public final static int icon_trash_open=0x7f0e010e;
        public final static int icon_trash_throw=0x7f0e010f;
        public final static int icon_travel=0x7f0e0110;
        public final static int icon_upload=0x7f0e0111;
        public final static int icon_user=0x7f0e0112;
        public final static int icon_video=0x7f0e0113;
        public final static int icon_video_call=0x7f0e0114;
        public final static int icon_video_type=0x7f0e0115;
        public final static int icon_walk=0x7f0e0116;
        public final static int icon_wallpaper=0x7f0e0117;
        public final static int identify_class=0x7f0e0118;
        public final static int max_level_2=0x7f0e011e;
        public final static int max_score=0x7f0e011f;
        public final static int memorize_class=0x7f0e0120;
        public final static int memory=0x7f0e0121;
        public final static int memory_grid_game_name=0x7f0e0124;
        /**
         * next (0x7f0e012a) and next_game (0x7f0e012b) are adjacent, and the shorter name comes
         * first, as in every prefix pair in this file.
         */
        public final static int next=0x7f0e012a;
        public final static int next_game=0x7f0e012b;
        public final static int play_now=0x7f0e013d;
        public final static int points=0x7f0e013e;
        public final static int problem=0x7f0e013f;
        public final static int rank=0x7f0e0142;
        public final static int rank_up=0x7f0e0143;
        public final static int rate=0x7f0e0144;
        public final static int ready=0x7f0e014e;
        public final static int restart=0x7f0e014f;
        public final static int restart_game=0x7f0e0150;
        public final static int score=0x7f0e0158;
        public final static int solve=0x7f0e015c;
        public final static int start_games=0x7f0e015d;
        public final static int start_score=0x7f0e015e;
        /**
         * This value, 0x7f0e015f, directly follows start_score at 0x7f0e015e; upgrade_to_level
         * then jumps to 0x7f0e0165.
         */
        public final static int status_bar_notification_info_overflow=0x7f0e015f;
        public final static int upgrade_to_level=0x7f0e0165;
        public final static int visualize_class=0x7f0e0166;
        public final static int you_lose=0x7f0e016c;
        public final static int you_win=0x7f0e016d;
        /**
         * The highest string value, 0x7f0e016e. The three you_ and your_ entries are consecutive
         * from 0x7f0e016c.
         */
        public final static int your_score=0x7f0e016e;
    }
}
