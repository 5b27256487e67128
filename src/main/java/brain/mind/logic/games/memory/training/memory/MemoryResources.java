package brain.mind.logic.games.memory.training.memory;

// Resource identifiers for the memory grid game's views.
public final class MemoryResources {
    /**
     * Dimension identifiers; dp2 keeps the value the other holders give it.
     */
    public static final class DimenResources{
        /**
         * Literal rather than taken from R, so it does not follow a regenerated R. It has to be
         * changed by hand, together with the other holders that share the value.
         */
        public static final int dp2 = 2131165360;
    }

    /**
     * Drawable identifiers. The round_8dp backgrounds and the switch icons keep the values the
     * other holders give them; the rest exist only here and take their values from R.
     */
    public static final class DrawableResources{
        /**
         * Literal like the other shared values in this holder. If the resource table changes,
         * these must be kept in step with the other holders by hand.
         */
        public static final int bg_4dffffff_round_8dp = 2131230850;
        /**
         * Names used only by this game come from R and so always match the current resource table.
         */
        public static final int bg_memory_help_1 = R.drawable.bg_memory_help_1;
        public static final int bg_memory_help_2 = R.drawable.bg_memory_help_2;
        public static final int bg_memory_help_3 = R.drawable.bg_memory_help_3;
        public static final int bg_no_click_when_wrong = R.drawable.bg_no_click_when_wrong;
        public static final int bg_red_round_8dp = 2131230900;
        public static final int bg_white_round_8dp = 2131230912;
        public static final int ic_gou_bg_white = R.drawable.ic_gou_bg_white;
        public static final int icon_cha = R.drawable.icon_cha;
        public static final int icon_switch_off = 2131231069;
        public static final int icon_switch_on = 2131231070;
    }

    /**
     * View identifiers. Names shared with the other holders keep their values; the rest take
     * their values from R.
     */
    public static final class IdResources{
        /**
         * Literal because the value is shared with other holders. The names taken from R below are
         * used only here.
         */
        public static final int action_bar = 2131296306;
        public static final int iv_state = R.id.iv_state;
        public static final int iv_switch_btn = 2131296555;
        public static final int layout_ready = R.id.layout_ready;
        public static final int recycler_view = R.id.recycler_view;
        public static final int root_view = 2131296730;
        public static final int status_bar_height_view = 2131296783;
        public static final int tv_btn = R.id.tv_btn;
        public static final int tv_continue = 2131296840;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_exit = 2131296850;
        public static final int tv_help = 2131296859;
        public static final int tv_restart = 2131296870;
        public static final int tv_skip = 2131296873;
        public static final int vp_memory_grid_help = R.id.vp_memory_grid_help;
        public static final int vriangle_view = R.id.vriangle_view;
    }

    /**
     * Layout identifiers; none of them is held by another holder, so all come from R.
     */
    public static final class LayoutResources{
        /**
         * Every layout comes from R, so none of these needs updating by hand.
         */
        public static final int item_game_life = R.layout.item_game_life;
        public static final int layout_game_life_view = R.layout.layout_game_life_view;
        public static final int layout_memory_grid_game_help_page_1 = R.layout.layout_memory_grid_game_help_page_1;
        public static final int layout_memory_grid_game_help_page_2 = R.layout.layout_memory_grid_game_help_page_2;
        public static final int layout_memory_grid_game_help_page_3 = R.layout.layout_memory_grid_game_help_page_3;
        public static final int layout_memory_grid_game_view = R.layout.layout_memory_grid_game_view;
        public static final int layout_memory_grid_game_view_item = R.layout.layout_memory_grid_game_view_item;
        public static final int memory_grid_game_help_view = R.layout.memory_grid_game_help_view;
        public static final int memory_grid_game_pause_view = R.layout.memory_grid_game_pause_view;
    }

    /**
     * String identifiers; coutinue, next and play_now keep the values the other holders give them.
     */
    public static final class StringResources{
        /**
         * Literal like the other shared strings. help_des_1 to help_des_3 come from R.
         */
        public static final int coutinue = 2131624065;
        public static final int help_des_1 = R.string.help_des_1;
        public static final int help_des_2 = R.string.help_des_2;
        public static final int help_des_3 = R.string.help_des_3;
        public static final int next = 2131624234;
        public static final int play_now = 2131624253;
    }
}
