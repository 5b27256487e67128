/*
 * Maps names to integer identifiers for colors, dimensions, drawables, views, layouts and strings,
 * and, in StyleableAttrs, to int arrays plus index constants that pick single positions in those
 * arrays. There are no methods: callers read a field and hand the number on, so each value is only
 * a key and means nothing by itself. Every int field here has a constant initializer, so Java
 * copies its value into each class that reads it when that class is compiled, and a changed value
 * reaches a caller only after the caller is recompiled. The int[] fields are read at run time
 * instead, and each one is indexed through the constants that share its name prefix.
 */
package brain.mind.logic.games.memory.training.base;

/**
 * Serves only as a namespace: the six nested holders are static, so a caller writes
 * ResourceIds.ColorIds.white or ResourceIds.StringIds.exit without creating any object. One simple
 * name can appear in more than one holder with a different number, for example icon_group is
 * 0x7f0900f0 in ViewIds and 0x7f0e00cd in StringIds, so the holder in the qualified name is what
 * decides which entry a caller gets.
 */
public final class ResourceIds {
    /**
     * Every field in this holder has the upper half 0x7f06, which sets it apart from the other
     * holders (DimenIds use 0x7f07, DrawableIds 0x7f08, ViewIds 0x7f09, LayoutIds 0x7f0c,
     * StringIds 0x7f0e), so a value pasted into the wrong holder shows at a glance. The fields are
     * identifiers, not colors: the hex text in a name such as color_FF4AC66E is not the stored
     * number, which is 0x7f060093, and using the field directly as an ARGB int would give a color
     * built from the identifier's bits.
     */
    public static final class ColorIds {

        /**
         * Source order carries no meaning here: background is 0x7f060021 and the field after it is
         * 0x7f060093, while back_white, one below it at 0x7f060020, is declared far down the list.
         * A new field can go anywhere in the class; only its value decides which entry it names.
         */
        public static final int background = 0x7f060021;

        public static final int color_FF4AC66E = 0x7f060093;
        public static final int color_FF8B572A = 0x7f0600a0;
        public static final int color_FF02B8D3 = 0x7f060070;
        public static final int color_FF7E66FF = 0x7f06009d;
        public static final int color_FF3070FE = 0x7f060084;

        public static final int gray = 0x7f060103;
        public static final int white = 0x7f06014a;
        public static final int whiteSmoke = 0x7f06014b;
        public static final int white_70 = 0x7f06014d;
        public static final int white_80 = 0x7f06014e;
        /**
         * whiteSmoke (0x7f06014b) and whitesmoke (0x7f06014f) differ only in the case of one
         * letter; Java treats them as two separate fields with two separate values, so choosing
         * the wrong one still compiles and silently selects a different entry.
         */
        public static final int whitesmoke = 0x7f06014f;
        public static final int color_FF9013FE = 0x7f0600a1;
        public static final int color_E01D1B51 = 0x7f06005b;
        public static final int color_60424548 = 0x7f06004d;
        public static final int color_8F4E586A = 0x7f060054;
        public static final int color_22FF9D = 0x7f060042;
        /**
         * transparent_30 (0x7f060149), color_transparent (0x7f0600d1), color_half_transparent
         * (0x7f0600ce) and color_00000000 (0x7f06003a) are four distinct numbers; the shared word
         * in their names does not make them interchangeable.
         */
        public static final int transparent_30 = 0x7f060149;
        public static final int color_E04E586A = 0x7f06005c;
        public static final int color_FF15CF60 = 0x7f060079;
        public static final int color_FFDF0C75 = 0x7f0600ae;
        public static final int color_FFEC1761 = 0x7f0600b3;
        public static final int color_FF1585E9 = 0x7f060078;
        public static final int color_FFFC3850 = 0x7f0600b8;
        public static final int color_c0c0c0 = 0x7f0600c5;
        public static final int color_FF4276F6 = 0x7f06008d;
        public static final int color_4D0D112C = 0x7f060049;
        public static final int color_FF0D112C = 0x7f060073;
        public static final int color_8A000000 = 0x7f060053;
        public static final int color_99FFFFFF = 0x7f060056;
        public static final int color_FF14141D = 0x7f060076;
        public static final int color_7B1D1B51 = 0x7f060050;
        public static final int color_CC07142C = 0x7f060059;
        public static final int color_FFFF5C5C = 0x7f0600bb;
        public static final int color_7A07142C = 0x7f06004f;
        public static final int color_FFE54646 = 0x7f0600b1;
        public static final int color_00d7b7 = 0x7f06003d;
        public static final int color_26234d = 0x7f060043;
        public static final int color_FF0A2134 = 0x7f060072;
        public static final int color_FF384264 = 0x7f060089;
        public static final int color_F1F7FE = 0x7f06005e;
        public static final int color_FF00B851 = 0x7f06006a;
        public static final int color_FF27BB56 = 0x7f060080;
        public static final int color_FF22222D = 0x7f06007f;
        public static final int color_FFB5C6D6 = 0x7f0600a7;
        public static final int color_FFFFAE45 = 0x7f0600bd;
        public static final int color_FFBDBDBD = 0x7f0600aa;
        public static final int color_FF2E3239 = 0x7f060083;
        public static final int color_FF00C6B1 = 0x7f06006d;
        public static final int color_FF4970F2 = 0x7f060092;
        /**
         * Like every field in this holder, this one is looked up by its number, and 0x7f0600d1 has
         * no link to the digit-named transparency fields besides the word in its name.
         */
        public static final int color_transparent = 0x7f0600d1;
        public static final int color_FF30D858 = 0x7f060085;
        public static final int color_FF00284D = 0x7f060064;
        public static final int color_383838 = 0x7f060046;
        public static final int color_FFFFB708 = 0x7f0600bf;
        public static final int color_FFB8B6C9 = 0x7f0600a8;
        public static final int color_eaeaea = 0x7f0600cc;
        public static final int color_019285 = 0x7f06003e;
        /**
         * Two names with the same trailing digits can name different entries: color_02D577 here is
         * 0x7f06003f, while color_FF02D577 further down is 0x7f060071, so the leading FF in a name
         * must be matched exactly when picking a field.
         */
        public static final int color_02D577 = 0x7f06003f;
        public static final int color_1AFFFFFF = 0x7f060041;
        public static final int color_00AFFF = 0x7f06003b;
        public static final int color_00d2a6 = 0x7f06003c;
        public static final int color_FFA200 = 0x7f0600a5;
        public static final int color_383a50 = 0x7f060047;
        public static final int color_4E92CF = 0x7f06004c;
        public static final int color_fc2854 = 0x7f0600cd;
        public static final int color_DE000000 = 0x7f06005a;
        public static final int color_8FFFFFFF = 0x7f060055;
        public static final int color_FF6735BB = 0x7f060098;
        public static final int color_FF6555DD = 0x7f060097;
        public static final int color_FF21274E = 0x7f06007e;
        public static final int color_FF44CD6C = 0x7f06008f;
        public static final int color_FF3C31ED = 0x7f06008b;
        public static final int color_FF17E269 = 0x7f06007a;
        public static final int color_FF34426F = 0x7f060088;
        public static final int color_0B2B46 = 0x7f060040;
        public static final int color_FD5B5B = 0x7f060060;
        public static final int color_FF6FC394 = 0x7f06009a;
        public static final int color_7E23FF = 0x7f060051;
        public static final int color_425288 = 0x7f060048;
        public static final int color_FF2D3C6A = 0x7f060081;
        public static final int color_FF14132A = 0x7f060075;
        public static final int color_FF465EA1 = 0x7f060091;
        public static final int back_white = 0x7f060020;
        public static final int black = 0x7f060026;
        /**
         * A name made only of zero digits still holds a nonzero identifier, 0x7f06003a, so a
         * caller that uses 0 to mean no color given will never mistake this field for that case.
         */
        public static final int color_00000000 = 0x7f06003a;
        public static final int color_4D34426F = 0x7f06004a;
        public static final int color_66FFFFFF = 0x7f06004e;
        public static final int color_7F090D12 = 0x7f060052;
        public static final int color_FEFF00 = 0x7f060061;
        public static final int color_FF0000 = 0x7f060062;
        public static final int color_FF0084FF = 0x7f060065;
        public static final int color_FF008BFB = 0x7f060066;
        public static final int color_FF0097A8 = 0x7f060067;
        public static final int color_FF009AA1 = 0x7f060068;
        public static final int color_FF009E54 = 0x7f060069;
        public static final int color_FF00C364 = 0x7f06006b;
        public static final int color_FF00C4E1 = 0x7f06006c;
        public static final int color_FF00C858 = 0x7f06006e;
        public static final int color_FF00ED4B = 0x7f06006f;
        public static final int color_FF02D577 = 0x7f060071;
        public static final int color_FF14D2B8 = 0x7f060077;
        public static final int color_FF191B1E = 0x7f06007c;
        public static final int color_FF2E2F41 = 0x7f060082;
        public static final int color_FF3B86CA = 0x7f06008a;
        public static final int color_FF44517A = 0x7f06008e;
        public static final int color_FF464654 = 0x7f060090;
        public static final int color_FF4F5E90 = 0x7f060094;
        public static final int color_FF505A6C = 0x7f060095;
        public static final int color_FF50E3C2 = 0x7f060096;
        public static final int color_FF6796ee = 0x7f060099;
        public static final int color_FF7594B2 = 0x7f06009c;
        public static final int color_FF979797 = 0x7f0600a2;
        public static final int color_FF99A2B0 = 0x7f0600a3;
        public static final int color_FFAFA8DF = 0x7f0600a6;
        public static final int color_FFBABECB = 0x7f0600a9;
        public static final int color_FFCF7FFF = 0x7f0600ab;
        public static final int color_FFDDE3ED = 0x7f0600ac;
        public static final int color_FFE010A5 = 0x7f0600af;
        public static final int color_FFE05A52 = 0x7f0600b0;
        /**
         * color_FFEAEAEA (0x7f0600b2) and color_eaeaea (0x7f0600cc) are separate entries even
         * though their names share the same six hex letters in different case.
         */
        public static final int color_FFEAEAEA = 0x7f0600b2;
        public static final int color_FFECF5FF = 0x7f0600b4;
        public static final int color_FFEEF0F1 = 0x7f0600b5;
        public static final int color_FFF26158 = 0x7f0600b6;
        public static final int color_FFF8F8F8 = 0x7f0600b7;
        public static final int color_FFFF3655 = 0x7f0600b9;
        public static final int color_FFFF5604 = 0x7f0600ba;
        public static final int color_FFFF9D27 = 0x7f0600bc;
        public static final int color_FFFFB400 = 0x7f0600be;
        public static final int color_FFFFEDD9 = 0x7f0600c0;
        public static final int color_afafaf = 0x7f0600c1;
        public static final int color_calculator_bg = 0x7f0600c6;
        public static final int color_cccccc = 0x7f0600c7;
        public static final int color_cde7ff = 0x7f0600c8;
        public static final int color_colors_bg = 0x7f0600c9;
        public static final int color_countem_all_bg = 0x7f0600ca;
        public static final int color_half_transparent = 0x7f0600ce;
        public static final int color_memory_grid_bg = 0x7f0600cf;
        public static final int color_numerical_pyramid_bg = 0x7f0600d0;
        /**
         * notification_ names recur in ColorIds, DimenIds, DrawableIds, ViewIds and LayoutIds,
         * each time carrying that holder's own upper half, so the name prefix alone never
         * identifies a single entry.
         */
        public static final int notification_action_color_filter = 0x7f06012d;
        public static final int notification_icon_bg_color = 0x7f06012e;
        public static final int progress_bg_default_color = 0x7f060138;
        public static final int progress_default_color = 0x7f060139;
        public static final int ripple_material_light = 0x7f06013b;
        public static final int secondary_text_default_material_light = 0x7f06013d;
        /**
         * Declared apart from its neighbours, yet its value 0x7f06014c falls between whiteSmoke
         * (0x7f06014b) and white_70 (0x7f06014d); the number, not the place in the source, is what
         * a lookup uses.
         */
        public static final int white_30 = 0x7f06014c;
    }

    /**
     * Every value here has the upper half 0x7f07. A field such as dp20 holds an identifier,
     * 0x7f0700b1, not a length, so arithmetic on it yields no size: doubling it gives 4262330722,
     * which does not fit in an int and wraps to -32636574.
     */
    public static final class DimenIds {
        public static final int compat_control_corner_material = 0x7f070068;
        public static final int notification_action_text_size = 0x7f070124;
        public static final int notification_media_narrow_margin = 0x7f07012a;
        public static final int notification_large_icon_height = 0x7f070127;
        public static final int notification_large_icon_width = 0x7f070128;
        /**
         * Comparing two of these ints says nothing about the sizes their names suggest: dp12 is
         * 0x7f0700a1 and dp116 is 0x7f0700a0, so dp12 > dp116 is true as integers.
         */
        public static final int dp20 = 0x7f0700b1;
        public static final int dp48 = 0x7f0700d2;
        public static final int dp30 = 0x7f0700c6;
        public static final int dp46 = 0x7f0700d1;
        public static final int dp240 = 0x7f0700bc;
        public static final int dp24 = 0x7f0700bb;
        public static final int dp10 = 0x7f07009a;
        public static final int dp120 = 0x7f0700a2;
        public static final int dp250 = 0x7f0700be;
        public static final int dp12 = 0x7f0700a1;
        public static final int dp136 = 0x7f0700a5;
        public static final int dp140 = 0x7f0700a7;
        /**
         * Not the same thing as ActionBar_height in StyleableAttrs: this field is an identifier
         * (0x7f07004b), while ActionBar_height is the position 13 inside the ActionBar array, and
         * passing one where the other is expected compiles because both are plain ints.
         */
        public static final int actionbar_height = 0x7f07004b;
        public static final int dp130 = 0x7f0700a4;
        public static final int dp16 = 0x7f0700a9;
        public static final int dp5 = 0x7f0700d3;
        public static final int notification_action_icon_size = 0x7f070123;
        public static final int dp70 = 0x7f0700dc;
        public static final int dp2 = 0x7f0700b0;
        public static final int dp82 = 0x7f0700e1;
        public static final int notification_big_circle_margin = 0x7f070125;
        public static final int notification_subtext_size = 0x7f07012f;
        public static final int dp112 = 0x7f07009e;
        public static final int dp8 = 0x7f0700df;
        public static final int notification_content_margin_start = 0x7f070126;
        public static final int compat_button_inset_horizontal_material = 0x7f070064;
        public static final int compat_button_inset_vertical_material = 0x7f070065;
        public static final int compat_button_padding_horizontal_material = 0x7f070066;
        public static final int compat_button_padding_vertical_material = 0x7f070067;
        public static final int compat_notification_large_icon_max_height = 0x7f070069;
        public static final int compat_notification_large_icon_max_width = 0x7f07006a;
        /**
         * dp1 holds 0x7f070099, the lowest value among the dp fields; the digit in a name gives no
         * hint of where its value falls in the range.
         */
        public static final int dp1 = 0x7f070099;
        public static final int dp100 = 0x7f07009b;
        public static final int dp108 = 0x7f07009c;
        public static final int dp11 = 0x7f07009d;
        public static final int dp114 = 0x7f07009f;
        public static final int dp116 = 0x7f0700a0;
        public static final int dp13 = 0x7f0700a3;
        public static final int dp14 = 0x7f0700a6;
        public static final int dp15 = 0x7f0700a8;
        public static final int dp160 = 0x7f0700aa;
        public static final int dp162 = 0x7f0700ab;
        public static final int dp17 = 0x7f0700ac;
        public static final int dp18 = 0x7f0700ad;
        public static final int dp184 = 0x7f0700ae;
        public static final int dp19 = 0x7f0700af;
        public static final int dp200 = 0x7f0700b2;
        public static final int dp21 = 0x7f0700b3;
        public static final int dp210 = 0x7f0700b4;
        public static final int dp22 = 0x7f0700b5;
        public static final int dp220 = 0x7f0700b6;
        public static final int dp222 = 0x7f0700b7;
        public static final int dp23 = 0x7f0700b8;
        public static final int dp230 = 0x7f0700b9;
        public static final int dp235 = 0x7f0700ba;
        public static final int dp25 = 0x7f0700bd;
        public static final int dp26 = 0x7f0700bf;
        public static final int dp260 = 0x7f0700c0;
        public static final int dp270 = 0x7f0700c1;
        public static final int dp272 = 0x7f0700c2;
        public static final int dp28 = 0x7f0700c3;
        public static final int dp295 = 0x7f0700c4;
        public static final int dp3 = 0x7f0700c5;
        public static final int dp32 = 0x7f0700c7;
        public static final int dp328 = 0x7f0700c8;
        public static final int dp339 = 0x7f0700c9;
        public static final int dp34 = 0x7f0700ca;
        public static final int dp36 = 0x7f0700cb;
        public static final int dp4 = 0x7f0700cc;
        public static final int dp40 = 0x7f0700cd;
        public static final int dp41 = 0x7f0700ce;
        public static final int dp43 = 0x7f0700cf;
        public static final int dp44 = 0x7f0700d0;
        public static final int dp50 = 0x7f0700d4;
        public static final int dp56 = 0x7f0700d5;
        public static final int dp6 = 0x7f0700d6;
        public static final int dp60 = 0x7f0700d7;
        public static final int dp64 = 0x7f0700d8;
        public static final int dp66 = 0x7f0700d9;
        public static final int dp68 = 0x7f0700da;
        public static final int dp7 = 0x7f0700db;
        public static final int dp72 = 0x7f0700dd;
        public static final int dp76 = 0x7f0700de;
        public static final int dp80 = 0x7f0700e0;
        public static final int dp84 = 0x7f0700e2;
        public static final int dp90 = 0x7f0700e3;
        public static final int dp95 = 0x7f0700e4;
        public static final int dp96 = 0x7f0700e5;
        public static final int notification_main_column_padding_top = 0x7f070129;
        public static final int notification_right_icon_size = 0x7f07012b;
        public static final int notification_right_side_padding_top = 0x7f07012c;
        public static final int notification_small_icon_background_padding = 0x7f07012d;
        public static final int notification_small_icon_size_as_large = 0x7f07012e;
        public static final int notification_top_pad = 0x7f070130;
        public static final int notification_top_pad_large_text = 0x7f070131;
    }

    /**
     * Every value here has the upper half 0x7f08. Pairs such as bg_ff00c4e1_round_8dp (0x7f080094)
     * and bg_ff00c4e1_round_12dp (0x7f080092) are unrelated numbers; nothing in this file ties the
     * two together beyond the text of their names.
     */
    public static final class DrawableIds {

        public static final int bg_ff00c4e1_round_8dp = 0x7f080094;
        public static final int bg_ff4276f6_round_8dp = 0x7f080098;
        public static final int bg_ff4f5e90_round_12dp = 0x7f08009a;
        public static final int shape_caluator_round_12dp = 0x7f0801a5;
        public static final int bg_ff00c4e1_round_12dp = 0x7f080092;
        public static final int shape_memory_grid_round_12dp = 0x7f0801a9;
        public static final int shape_colors_round_12dp = 0x7f0801a7;
        public static final int shape_numerical_pyramid_round_12dp = 0x7f0801aa;
        public static final int shape_countem_all_round_12dp = 0x7f0801a8;
        public static final int viewpager_indicater_unseleted = 0x7f0801b1;
        public static final int viewpager_indicater_seleted = 0x7f0801b0;
        /**
         * ic_star_bg_off (0x7f08010f) and ic_star_bg_on (0x7f080110) happen to be one apart, but
         * the next number up, 0x7f080111, is ic_star_on_gou, so stepping between states by adding
         * to a value rather than picking the field by name lands on a different entry.
         */
        public static final int ic_star_bg_off = 0x7f08010f;
        public static final int ic_correct = 0x7f080106;
        public static final int ic_star_bg_on = 0x7f080110;
        public static final int ic_error = 0x7f080107;
        public static final int ico_back = 0x7f080114;
        public static final int ico_dui = 0x7f080119;
        public static final int ico_cuo = 0x7f080118;
        public static final int ic_star_on_gou = 0x7f080111;
        public static final int ico_star_yellow_on = 0x7f08011d;
        public static final int ico_star_yellow_off = 0x7f08011c;
        /**
         * The bg_ clusters from here to bg_colors_main use names as they stand; each has its own
         * number, for example bg_calculator_main is 0x7f080089 and bg_calculator is 0x7f080086.
         */
        public static final int bg_calculator_main = 0x7f080089;
        public static final int bg_white_round_12dp = 0x7f0800bc;
        public static final int bg_countem_all_main = 0x7f08008f;
        public static final int bg_colors = 0x7f08008c;
        public static final int bg_numerical_pryamind = 0x7f0800b2;
        public static final int bg_calculator = 0x7f080086;
        public static final int bg_white_round_4dp = 0x7f0800be;
        public static final int bg_numerical_pyramind_main = 0x7f0800b3;
        public static final int bg_countem_all = 0x7f08008e;
        public static final int bg_memorygrid = 0x7f0800af;
        public static final int bg_memorygrid_main = 0x7f0800b0;
        public static final int bg_colors_main = 0x7f08008d;
        public static final int bg_33000000_round_12dp = 0x7f080080;
        public static final int selector_click = 0x7f0801a3;
        public static final int bg_ffff9d27_round_8dp = 0x7f08009e;
        public static final int shape_click_down = 0x7f0801a6;
        public static final int bg_red_round_8dp = 0x7f0800b4;
        public static final int bg_4dffffff_round_8dp = 0x7f080082;
        public static final int bg_4d384246_round_8dp = 0x7f080081;
        public static final int main_bottom_shape = 0x7f080177;
        public static final int bg_30translant_round_12dp = 0x7f08007f;
        public static final int main_top_shape = 0x7f080178;
        public static final int bg_ff02b8d3_round_50dp = 0x7f080095;
        public static final int bg_ff3070fe_round_50dp = 0x7f080096;
        public static final int bg_white_round_16dp = 0x7f0800bd;
        public static final int bg_game_finished_new_record = 0x7f0800a0;
        public static final int bg_game_finished = 0x7f08009f;
        public static final int bg_ffb8bc9_round_8dp = 0x7f08009d;
        public static final int holo_circle = 0x7f080102;
        public static final int bg_ff7e66ff_round_50dp = 0x7f08009b;
        public static final int bg_ff4276f6_round_2dp = 0x7f080097;
        public static final int bg_white_round_50dp = 0x7f0800bf;
        public static final int ic_back_white = 0x7f080104;
        public static final int bg_white_round_8dp = 0x7f0800c0;
        /**
         * button_unpressed, button_selector and button_pressed hold the consecutive values
         * 0x7f0800c9, 0x7f0800c8 and 0x7f0800c7, in the reverse of their source order.
         */
        public static final int button_unpressed = 0x7f0800c9;
        public static final int button_selector = 0x7f0800c8;
        public static final int button_pressed = 0x7f0800c7;
        public static final int notification_bg_normal = 0x7f08018b;
        public static final int notification_template_icon_low_bg = 0x7f08018f;
        public static final int notification_bg_low_pressed = 0x7f08018a;
        public static final int notify_panel_notification_icon_bg = 0x7f080191;
        public static final int notification_bg_low = 0x7f080188;
        public static final int notification_icon_background = 0x7f08018d;
        public static final int notification_action_background = 0x7f080186;
        public static final int notification_template_icon_bg = 0x7f08018e;
        public static final int notification_tile_bg = 0x7f080190;
        public static final int notification_bg = 0x7f080187;
        public static final int notification_bg_low_normal = 0x7f080189;
        public static final int notification_bg_normal_pressed = 0x7f08018c;
        public static final int falied = 0x7f0800ff;
        public static final int ico_pause = 0x7f08011a;
        public static final int icon_face = 0x7f080138;
        public static final int icon_face_5 = 0x7f080139;
        public static final int icon_face_below_5 = 0x7f08013a;
        public static final int icon_game_finished_hand = 0x7f08013b;
        public static final int icon_menu_black = 0x7f08014b;
        public static final int icon_rate_hand = 0x7f08014f;
        public static final int icon_sound_off = 0x7f080159;
        public static final int icon_sound_on = 0x7f08015a;
        public static final int icon_switch_off = 0x7f08015d;
        /**
         * icon_switch_off and icon_switch_on are adjacent values, 0x7f08015d and 0x7f08015e, and
         * they are the only switch drawables in this holder.
         */
        public static final int icon_switch_on = 0x7f08015e;
        public static final int polygon = 0x7f080192;
        public static final int solid_circle = 0x7f0801ac;
    }

    /**
     * Every value here has the upper half 0x7f09. Numbered families do not step by one per number
     * in the name, so code that needs the nth item must map through a table of fields: iv_star_1
     * is 0x7f090116 and iv_star_1 + 9 is 0x7f09011f, which is iv_star_9, not iv_star_10.
     */
    public static final class ViewIds {

        /**
         * The iv_star_line_ family follows the same interleave as the iv_star_ family:
         * iv_star_line_1 is 0x7f090120, iv_star_line_10 is 0x7f090121 and iv_star_line_2 is
         * 0x7f090122, up to iv_star_line_9 at 0x7f090129.
         */
        public static final int iv_star_line_1 = 0x7f090120;
        public static final int iv_star_3 = 0x7f090119;
        public static final int iv_star_2 = 0x7f090118;
        public static final int iv_star_1 = 0x7f090116;
        public static final int tv_next_game_btn = 0x7f09025e;
        public static final int iv_star_8 = 0x7f09011e;
        public static final int iv_star_7 = 0x7f09011d;
        public static final int iv_star_6 = 0x7f09011c;
        public static final int iv_star_5 = 0x7f09011b;
        public static final int iv_star_4 = 0x7f09011a;
        /**
         * iv_star_10 holds 0x7f090117, which falls between iv_star_1 (0x7f090116) and iv_star_2
         * (0x7f090118), so sorting these fields by value gives 1, 10, 2, 3 and so on rather than 1
         * to 10.
         */
        public static final int iv_star_10 = 0x7f090117;
        public static final int iv_star_9 = 0x7f09011f;
        public static final int grid_layout = 0x7f0900e8;
        public static final int imgReturn = 0x7f0900f6;
        public static final int title = 0x7f09022d;
        public static final int iv_star_line_3 = 0x7f090123;
        public static final int iv_star_line_4 = 0x7f090124;
        public static final int iv_star_line_5 = 0x7f090125;
        public static final int iv_star_line_6 = 0x7f090126;
        public static final int iv_star_line_7 = 0x7f090127;
        public static final int action_bar = 0x7f090032;
        public static final int action_container = 0x7f090039;
        public static final int action_divider = 0x7f09003b;
        public static final int action_image = 0x7f09003c;
        public static final int action_text = 0x7f090042;
        public static final int actions = 0x7f090044;
        public static final int async = 0x7f090051;
        public static final int blocking = 0x7f090074;
        public static final int chronometer = 0x7f090099;
        public static final int forever = 0x7f0900df;
        public static final int icon = 0x7f0900ef;
        /**
         * Shares its simple name with StringIds.icon_group (0x7f0e00cd); a static import of both
         * would make the unqualified name icon_group an ambiguous reference that does not compile.
         */
        public static final int icon_group = 0x7f0900f0;
        public static final int info = 0x7f0900f9;
        public static final int italic = 0x7f0900fc;
        public static final int iv_star_line_10 = 0x7f090121;
        public static final int iv_star_line_2 = 0x7f090122;
        public static final int iv_star_line_8 = 0x7f090128;
        public static final int iv_star_line_9 = 0x7f090129;
        public static final int iv_upgrade = 0x7f09012d;
        public static final int layout_ad_game_over = 0x7f090140;
        public static final int layout_back = 0x7f090146;
        public static final int layout_game_over = 0x7f090150;
        /**
         * layout_star_1 is 0x7f090158, layout_star_10 is 0x7f090159 and layout_star_2 is
         * 0x7f09015a, the same interleave as the iv_star_ fields; here, though, the source order
         * matches the value order.
         */
        public static final int layout_star_1 = 0x7f090158;
        public static final int layout_star_10 = 0x7f090159;
        public static final int layout_star_2 = 0x7f09015a;
        public static final int layout_star_3 = 0x7f09015b;
        public static final int layout_star_4 = 0x7f09015c;
        public static final int layout_star_5 = 0x7f09015d;
        public static final int layout_star_6 = 0x7f09015e;
        public static final int layout_star_7 = 0x7f09015f;
        public static final int layout_star_8 = 0x7f090160;
        public static final int layout_star_9 = 0x7f090161;
        public static final int layout_upgrade = 0x7f090164;
        public static final int line1 = 0x7f09016a;
        public static final int line3 = 0x7f09016b;
        public static final int normal = 0x7f0901a7;
        public static final int notification_background = 0x7f0901a8;
        public static final int notification_main_column = 0x7f0901a9;
        public static final int notification_main_column_container = 0x7f0901aa;
        public static final int right_icon = 0x7f0901cf;
        public static final int right_side = 0x7f0901d0;
        public static final int root_view = 0x7f0901da;
        public static final int singleLetter = 0x7f0901fe;
        public static final int star_view = 0x7f09020d;
        public static final int status_bar_height_view = 0x7f09020f;
        public static final int tag_transition_group = 0x7f09021e;
        public static final int tag_unhandled_key_event_manager = 0x7f09021f;
        public static final int tag_unhandled_key_listeners = 0x7f090220;
        /**
         * text (0x7f090222) and text2 (0x7f090223) are adjacent but separate identifiers; the
         * suffix digit is part of the name only.
         */
        public static final int text = 0x7f090222;
        public static final int text2 = 0x7f090223;
        public static final int threeLetters = 0x7f09022b;
        public static final int time = 0x7f09022c;
        public static final int tv_continue_btn = 0x7f090249;
        public static final int tv_game_difficulty = 0x7f090254;
        public static final int tv_game_difficulty_des = 0x7f090255;
        public static final int txtTitle = 0x7f09027a;
        public static final int txtTitle_2 = 0x7f09027b;
        public static final int use_height = 0x7f090281;
        public static final int use_padding_top = 0x7f090282;
    }

    /**
     * Every value here has the upper half 0x7f0c. A layout identifier is a different kind of key
     * from a view identifier: notification_action here is 0x7f0c0090, and nothing in this file
     * links a layout to the ViewIds fields, such as action_container or action_text, that share
     * parts of its name.
     */
    public static final class LayoutIds {
        public static final int game_finished_view = 0x7f0c0067;
        public static final int layout_action_bar = 0x7f0c006e;
        public static final int layout_action_bar_full_line = 0x7f0c006f;
        /**
         * layout_star_view_for_anim (0x7f0c0080) is distinct from ViewIds.star_view (0x7f09020d)
         * and from the StarView array in StyleableAttrs, even though the three names overlap.
         */
        public static final int layout_star_view_for_anim = 0x7f0c0080;
        public static final int notification_action = 0x7f0c0090;
        public static final int notification_action_tombstone = 0x7f0c0091;
        public static final int notification_template_custom_big = 0x7f0c0098;
        public static final int notification_template_icon_group = 0x7f0c0099;
        public static final int notification_template_part_chronometer = 0x7f0c009d;
        public static final int notification_template_part_time = 0x7f0c009e;
    }

    /**
     * Every value here has the upper half 0x7f0e. Fields are listed in no numeric order; the
     * game-related names near the top and the long icon_ run further down each carry their own
     * value.
     */
    public static final class StringIds {
        public static final int status_bar_notification_info_overflow = 0x7f0e015f;
        public static final int max_level_2 = 0x7f0e011e;
        /**
         * Help holds 0x7f0e0000, the smallest value in this holder; its low 16 bits are zero but
         * the int itself is 2131623936, not zero, so a check for 0 as no string given does not
         * catch it.
         */
        public static final int Help = 0x7f0e0000;
        public static final int Sound = 0x7f0e0006;
        public static final int game_level_count = 0x7f0e0094;
        public static final int game_level = 0x7f0e0093;
        public static final int calculator = 0x7f0e0042;
        public static final int game_pause = 0x7f0e0098;
        public static final int brain = 0x7f0e0040;
        /**
         * exit (0x7f0e008a) and exit_2 (0x7f0e008b), like restart (0x7f0e014f) and restart_game
         * (0x7f0e0150), are separate entries; a suffix only separates names and says nothing about
         * the content behind them.
         */
        public static final int exit_2 = 0x7f0e008b;
        public static final int restart_game = 0x7f0e0150;
        public static final int exit = 0x7f0e008a;
        public static final int current_game_level = 0x7f0e0084;
        public static final int upgrade_to_level = 0x7f0e0165;
        public static final int memory = 0x7f0e0121;
        public static final int your_score = 0x7f0e016e;
        public static final int solve = 0x7f0e015c;
        /**
         * next (0x7f0e012a) and next_game (0x7f0e012b) are adjacent but distinct;
         * ViewIds.tv_next_game_btn is a view identifier and is not interchangeable with either.
         */
        public static final int next = 0x7f0e012a;
        public static final int score = 0x7f0e0158;
        public static final int max_score = 0x7f0e011f;
        public static final int ready = 0x7f0e014e;
        public static final int play_now = 0x7f0e013d;
        public static final int start_games = 0x7f0e015d;
        public static final int you_win = 0x7f0e016d;
        public static final int cp_pointsd = 0x7f0e0082;
        public static final int coutinue = 0x7f0e0081;
        public static final int start_score = 0x7f0e015e;
        public static final int correct = 0x7f0e007f;
        public static final int problem = 0x7f0e013f;
        public static final int average = 0x7f0e003e;
        public static final int memory_grid_game_name = 0x7f0e0124;
        public static final int rank = 0x7f0e0142;
        public static final int restart = 0x7f0e014f;
        public static final int compute_guide1 = 0x7f0e007c;
        public static final int rank_up = 0x7f0e0143;
        public static final int points = 0x7f0e013e;
        public static final int game_level_tex = 0x7f0e0095;
        public static final int congratulations = 0x7f0e007e;
        public static final int rate = 0x7f0e0144;
        public static final int game_statistic = 0x7f0e009d;
        public static final int gane_end = 0x7f0e00a1;
        public static final int game_finish_des = 0x7f0e0091;
        public static final int analyze_class = 0x7f0e003b;
        public static final int visualize_class = 0x7f0e0166;
        public static final int identify_class = 0x7f0e0118;
        public static final int compute_class = 0x7f0e007b;
        public static final int memorize_class = 0x7f0e0120;
        /**
         * The icon_ fields from here to icon_video_type take values between 0x7f0e00ab (icon_add)
         * and 0x7f0e0117 (icon_wallpaper), scattered through the list in no particular order, so
         * finding a neighbour by value means searching the whole run.
         */
        public static final int icon_is_like = 0x7f0e00d7;
        public static final int icon_publicservice = 0x7f0e00eb;
        public static final int icon_menu = 0x7f0e00df;
        public static final int icon_sms_new = 0x7f0e00fe;
        public static final int icon_left_menu = 0x7f0e00d8;
        public static final int icon_telemarkting = 0x7f0e0103;
        public static final int icon_his = 0x7f0e00d0;
        public static final int icon_call_flash = 0x7f0e00b5;
        public static final int icon_arrow = 0x7f0e00ad;
        public static final int icon_sms = 0x7f0e00fc;
        public static final int icon_walk = 0x7f0e0116;
        public static final int icon_insurance = 0x7f0e00d6;
        public static final int icon_hotel = 0x7f0e00d2;
        public static final int icon_out = 0x7f0e00e7;
        public static final int icon_order = 0x7f0e00e6;
        public static final int icon_location = 0x7f0e00da;
        public static final int icon_dial = 0x7f0e00c1;
        public static final int icon_add_circle = 0x7f0e00ac;
        public static final int icon_scan_number = 0x7f0e00f6;
        public static final int icon_add = 0x7f0e00ab;
        public static final int icon_wallpaper = 0x7f0e0117;
        public static final int icon_contact_tab = 0x7f0e00bd;
        public static final int icon_ok = 0x7f0e00e4;
        public static final int icon_upload = 0x7f0e0111;
        public static final int icon_blocklist = 0x7f0e00b3;
        public static final int icon_mine = 0x7f0e00e0;
        public static final int icon_calendar = 0x7f0e00b4;
        public static final int icon_details = 0x7f0e00c0;
        public static final int icon_remove = 0x7f0e00ef;
        public static final int icon_scan = 0x7f0e00f5;
        public static final int icon_share = 0x7f0e00fb;
        public static final int icon_callflash_personal = 0x7f0e00b6;
        public static final int icon_in_miss = 0x7f0e00d4;
        public static final int icon_setting = 0x7f0e00fa;
        public static final int icon_phone = 0x7f0e00e9;
        public static final int icon_right = 0x7f0e00f1;
        public static final int icon_like = 0x7f0e00d9;
        public static final int icon_lock = 0x7f0e00db;
        public static final int icon_travel = 0x7f0e0110;
        public static final int icon_run = 0x7f0e00f3;
        public static final int icon_sound = 0x7f0e00ff;
        public static final int icon_mute = 0x7f0e00e1;
        public static final int icon_download = 0x7f0e00c3;
        public static final int icon_title_fixline = 0x7f0e0106;
        public static final int icon_title_load = 0x7f0e0107;
        public static final int icon_title_calllogs = 0x7f0e0105;
        public static final int icon_title_search = 0x7f0e010a;
        public static final int icon_title_umbrella = 0x7f0e010b;
        public static final int icon_user = 0x7f0e0112;
        public static final int icon_title_pen = 0x7f0e0108;
        public static final int icon_send_sms = 0x7f0e00f9;
        public static final int icon_video_call = 0x7f0e0114;
        public static final int icon_block_tab = 0x7f0e00b2;
        public static final int icon_transportation = 0x7f0e010c;
        public static final int icon_home = 0x7f0e00d1;
        public static final int icon_flash_intro = 0x7f0e00cb;
        public static final int icon_block = 0x7f0e00b1;
        public static final int icon_collection = 0x7f0e00bc;
        /**
         * Resolves to 0x7f0e00cd only through the StringIds holder; the same simple name in
         * ViewIds holds 0x7f0900f0.
         */
        public static final int icon_group = 0x7f0e00cd;
        public static final int icon_education = 0x7f0e00c4;
        public static final int icon_email = 0x7f0e00c5;
        public static final int icon_attention = 0x7f0e00af;
        public static final int icon_fake_call = 0x7f0e00c7;
        public static final int icon_custom = 0x7f0e00be;
        public static final int icon_search = 0x7f0e00f7;
        public static final int icon_record_pause = 0x7f0e00ec;
        public static final int icon_record_play = 0x7f0e00ed;
        public static final int icon_record_start = 0x7f0e00ee;
        public static final int icon_back_remove = 0x7f0e00b0;
        public static final int cp_topic = 0x7f0e0083;
        public static final int next_game = 0x7f0e012b;
        public static final int you_lose = 0x7f0e016c;
        public static final int icon_arrow_right = 0x7f0e00ae;
        public static final int icon_care = 0x7f0e00b7;
        public static final int icon_check = 0x7f0e00b8;
        public static final int icon_checkbox_notall = 0x7f0e00b9;
        public static final int icon_clock = 0x7f0e00ba;
        public static final int icon_close = 0x7f0e00bb;
        public static final int icon_delete = 0x7f0e00bf;
        public static final int icon_down_arrow = 0x7f0e00c2;
        public static final int icon_express = 0x7f0e00c6;
        public static final int icon_fake_call_title = 0x7f0e00c8;
        public static final int icon_fix = 0x7f0e00c9;
        public static final int icon_flash_call = 0x7f0e00ca;
        public static final int icon_folder = 0x7f0e00cc;
        public static final int icon_help = 0x7f0e00ce;
        public static final int icon_hide = 0x7f0e00cf;
        public static final int icon_house = 0x7f0e00d3;
        public static final int icon_incoming = 0x7f0e00d5;
        public static final int icon_locked = 0x7f0e00dc;
        public static final int icon_lunch = 0x7f0e00dd;
        public static final int icon_magic = 0x7f0e00de;
        public static final int icon_not_disturb_off = 0x7f0e00e2;
        public static final int icon_not_disturb_on = 0x7f0e00e3;
        public static final int icon_option = 0x7f0e00e5;
        public static final int icon_outmiss = 0x7f0e00e8;
        public static final int icon_phone2 = 0x7f0e00ea;
        public static final int icon_reply = 0x7f0e00f0;
        public static final int icon_right_go = 0x7f0e00f2;
        public static final int icon_save = 0x7f0e00f4;
        public static final int icon_select = 0x7f0e00f8;
        public static final int icon_sms_bag = 0x7f0e00fd;
        public static final int icon_swiperight = 0x7f0e0100;
        public static final int icon_switch_close = 0x7f0e0101;
        /**
         * DrawableIds.icon_switch_on is 0x7f08015e while this field is 0x7f0e0102; the two share a
         * name but come from different holders, so the qualified name must state which one a
         * caller means.
         */
        public static final int icon_switch_on = 0x7f0e0102;
        public static final int icon_title_block = 0x7f0e0104;
        public static final int icon_title_sales = 0x7f0e0109;
        public static final int icon_trash_close = 0x7f0e010d;
        public static final int icon_trash_open = 0x7f0e010e;
        public static final int icon_trash_throw = 0x7f0e010f;
        public static final int icon_video = 0x7f0e0113;
        public static final int icon_video_type = 0x7f0e0115;
    }

    /**
     * Unlike the other holders, the ints here are mostly small positions, each naming one slot in
     * the int[] that shares its prefix: ActionBar_title is 30, and ActionBar[30] is 2130969186.
     * Each array lists its values in ascending order, and the positions depend on that order, so
     * putting a new value into an array shifts every later slot and each constant naming a later
     * slot must rise by one. The arrays are not constant variables, so the first read of any of
     * them initializes this holder and builds all twelve arrays; reading only the int positions
     * never does.
     */
    public static final class StyleableAttrs {
        /**
         * Declared ahead of the rest of the ActionBar positions; 25 selects 2130969021 in the
         * ActionBar array. The positions 0 to 33 are spread over several places in this holder, so
         * adding or removing a slot means checking all of them.
         */
        public static final int ActionBar_popupTheme = 25;

        /**
         * Positions into the three-element ColorStateListItem array: 0 gives 16843173, 1 gives
         * 16843551 and 2 gives 2130968623. The array at position 0 starts with the same number as
         * GradientColorItem, so ColorStateListItem_android_color and
         * GradientColorItem_android_color point at equal values in different arrays.
         */
        public final static int ColorStateListItem_android_color = 0;
        public final static int ColorStateListItem_android_alpha = 1;
        public final static int ColorStateListItem_alpha = 2;


        /**
         * Positions into the two-element GradientColorItem array, 16843173 at 0 and 16844052 at 1.
         */
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;

        /**
         * Positions 0 to 11 into the twelve-element GradientColor array; for example
         * GradientColor_android_centerColor is 7, and GradientColor[7] is 16843275.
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

        /**
         * The ActionBar positions run in order from here up to 17; 18 and 19 (ActionBar_imgBack
         * and ActionBar_imgBackLdrtl), 22 (ActionBar_layoutFullLine) and 30 to 32 are declared
         * further down, and the 34-element ActionBar array covers all of 0 to 33.
         */
        public static final int ActionBar_background = 0;
        public static final int ActionBar_backgroundSplit = 1;
        public static final int ActionBar_backgroundStacked = 2;
        public static final int ActionBar_contentInsetEnd = 3;
        public static final int ActionBar_contentInsetEndWithActions = 4;
        public static final int ActionBar_contentInsetLeft = 5;
        public static final int ActionBar_contentInsetRight = 6;
        public static final int ActionBar_contentInsetStart = 7;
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


        /**
         * Starts again at 20; 18 and 19 are skipped here because they are declared later in the
         * holder, not because those slots are empty.
         */
        public static final int ActionBar_indeterminateProgressStyle = 20;
        public static final int ActionBar_itemPadding = 21;

        /**
         * Jumps from 21 to 23; slot 22 is ActionBar_layoutFullLine, declared below.
         */
        public static final int ActionBar_logo = 23;
        public static final int ActionBar_navigationMode = 24;

        public static final int ActionBar_progressBarPadding = 26;
        public static final int ActionBar_progressBarStyle = 27;
        public static final int ActionBar_subtitle = 28;
        public static final int ActionBar_subtitleTextStyle = 29;

        /**
         * Slot 33 is the last of the 34 ActionBar slots; 30 to 32 are filled by ActionBar_title,
         * ActionBar_titleColor and ActionBar_titleSize further down.
         */
        public static final int ActionBar_titleTextStyle = 33;
        /**
         * Positions 0 to 5 into the six-element FontFamily array, whose values run from 2130968830
         * to 2130968835.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Positions 0 to 9 into the ten-element FontFamilyFont array. FontFamilyFont_android_font
         * (0, value 16844082) and FontFamilyFont_font (5, value 2130968828) are separate slots, as
         * are each of the other android_ and unprefixed pairs, so picking the wrong one reads a
         * different value.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * 34 values in ascending order, one for each position 0 to 33 among the ActionBar_
         * constants.
         */
        public static final int[] ActionBar = {2130968635, 2130968636, 2130968637, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968774, 2130968783, 2130968784, 2130968798, 2130968844, 2130968850, 2130968855, 2130968856, 2130968858, 2130968870, 2130968871, 2130968872, 2130968885, 2130968895, 2130968971, 2130968998, 2130969021, 2130969027, 2130969028, 2130969111, 2130969114, 2130969186, 2130969187, 2130969195, 2130969198};
        /**
         * Three values, read through ColorStateListItem_android_color,
         * ColorStateListItem_android_alpha and ColorStateListItem_alpha.
         */
        public static final int[] ColorStateListItem = {16843173, 16843551, 2130968623};
        public static final int[] FontFamily = {2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968828, 2130968836, 2130968837, 2130968838, 2130969211};
        /**
         * The only slot in the one-element StatusBarHeightView array declared below; it selects
         * 2130969213.
         */
        public static final int StatusBarHeightView_use_type = 0;
        /**
         * SwitchButton positions 0 and 10 are declared here, and 1 to 9 and 11 to 17 come after
         * the SwitchButton array; together they cover all 18 slots.
         */
        public static final int SwitchButton_sb_background = 0;
        public static final int SwitchButton_sb_shadow_effect = 10;

        /**
         * Fills the ActionBar slots 18 and 19 left open above; ActionBar[18] is 2130968870 and
         * ActionBar[19] is 2130968871.
         */
        public static final int ActionBar_imgBack = 18;
        public static final int ActionBar_imgBackLdrtl = 19;
        public static final int ActionBar_layoutFullLine = 22;

        /**
         * Slots 30 to 32 complete the ActionBar range; ActionBar[31] is 2130969187 and
         * ActionBar[32] is 2130969195.
         */
        public static final int ActionBar_title = 30;
        public static final int ActionBar_titleColor = 31;
        public static final int ActionBar_titleSize = 32;

        /**
         * Positions 0 to 11 into the twelve-element CircleProgressBar array;
         * CircleProgressBar_maxProgress is 6 (2130968979) and CircleProgressBar_progress is 7
         * (2130969025).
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
        public static final int[] CircleProgressBar = {2130968576, 2130968577, 2130968578, 2130968579, 2130968711, 2130968788, 2130968979, 2130969025, 2130969026, 2130969032, 2130969098, 2130969116};

        /**
         * Positions 0 to 11 into the twelve-element WeekCalendar array; the blank line before
         * WeekCalendar_numOfPages does not mark a gap, since the positions continue from 4 to 5.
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
        /**
         * Twelve ascending values, with WeekCalendar_weekTextSize at 11 selecting the last one,
         * 2130969218.
         */
        public static final int[] WeekCalendar = {2130968775, 2130968776, 2130968777, 2130968778, 2130968849, 2130969000, 2130969078, 2130969199, 2130969200, 2130969216, 2130969217, 2130969218};

        /**
         * A one-element array; FontIconView_fontcid, declared on the next line, is position 0 and
         * selects 2130968839. Declaring the position after the array is fine because it is a
         * compile-time constant.
         */
        public static final int[] FontIconView = {2130968839};
        public static final int FontIconView_fontcid = 0;

        /**
         * Eighteen ascending values, 2130969050 to 2130969067, one per SwitchButton_ position 0 to
         * 17.
         */
        public static final int[] SwitchButton = {2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067};


        /**
         * Twelve values matching GradientColor_android_startColor at 0 through
         * GradientColor_android_endY at 11.
         */
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        /**
         * One value, selected by StatusBarHeightView_use_type at 0.
         */
        public static final int[] StatusBarHeightView = {2130969213};
        /**
         * Fills SwitchButton slots 1 to 9 and 11 to 17 around sb_shadow_effect at 10;
         * SwitchButton_sb_checked is 3 and selects 2130969053.
         */
        public static final int SwitchButton_sb_border_width = 1;
        public static final int SwitchButton_sb_button_color = 2;
        public static final int SwitchButton_sb_checked = 3;
        public static final int SwitchButton_sb_checked_color = 4;
        public static final int SwitchButton_sb_checkline_color = 5;
        public static final int SwitchButton_sb_checkline_width = 6;
        public static final int SwitchButton_sb_effect_duration = 7;
        public static final int SwitchButton_sb_enable_effect = 8;
        public static final int SwitchButton_sb_shadow_color = 9;
        public static final int SwitchButton_sb_shadow_offset = 11;
        public static final int SwitchButton_sb_shadow_radius = 12;
        public static final int SwitchButton_sb_show_indicator = 13;
        public static final int SwitchButton_sb_uncheck_color = 14;
        public static final int SwitchButton_sb_uncheckcircle_color = 15;
        public static final int SwitchButton_sb_uncheckcircle_radius = 16;
        public static final int SwitchButton_sb_uncheckcircle_width = 17;

        /**
         * Three ascending values; the positions that read them are declared just below.
         */
        public static final int[] StarView = {2130968773, 2130969097, 2130969207};

        /**
         * StarView_currentStar (0) selects 2130968773, StarView_starSize (1) selects 2130969097
         * and StarView_totalStar (2) selects 2130969207; adding a value between two of these would
         * shift every later position by one.
         */
        public static final int StarView_currentStar = 0;
        public static final int StarView_starSize = 1;
        public static final int StarView_totalStar = 2;
    }
}
