/*
 * Lists the five games in a fixed order, each with a timeout, an index, a title, a background
 * drawable, a colour and a background resource URI. All of these are resolved from app resources
 * while the enum class initialises, so GameSdk.init must have run before GameType is first
 * touched. The declaration order matters to callers: values()[n] and ordinal() both follow it, and
 * each constant's index equals its ordinal.
 */
package brain.mind.logic.games.memory.training.base.model;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import brain.mind.logic.games.memory.training.base.GameSdk;
import brain.mind.logic.games.memory.training.base.ResourceIds;
import brain.mind.logic.games.memory.training.base.util.ResourceUtils;

/**
 * The timeouts rise by 1000 ms per game, from 1000 for NUMERICAL_PYRAMID to 5000 for COUNTEM_ALL.
 */
public enum GameType {
    /**
     * 数字金字塔
     */
    NUMERICAL_PYRAMID(1000L, 0,
            ResourceUtils.getString(ResourceIds.StringIds.analyze_class), ResourceUtils.getDrawable(ResourceIds.DrawableIds.bg_numerical_pryamind),
            ResourceUtils.getColor(ResourceIds.ColorIds.color_FF8B572A), resourceUri(ResourceIds.DrawableIds.bg_numerical_pyramind_main)),
    /**
     * 计算器
     */
    CALCULATOR(2000L, 1,
            ResourceUtils.getString(ResourceIds.StringIds.compute_class), ResourceUtils.getDrawable(ResourceIds.DrawableIds.bg_calculator),
            ResourceUtils.getColor(ResourceIds.ColorIds.color_FF4AC66E), resourceUri(ResourceIds.DrawableIds.bg_calculator_main)),

    COLORS(3000L, 2,
            ResourceUtils.getString(ResourceIds.StringIds.identify_class), ResourceUtils.getDrawable(ResourceIds.DrawableIds.bg_colors),
            ResourceUtils.getColor(ResourceIds.ColorIds.color_FF7E66FF), resourceUri(ResourceIds.DrawableIds.bg_colors_main)),
    /**
     * 记忆格
     */
    MEMORY_GRID(4000L, 3,
            ResourceUtils.getString(ResourceIds.StringIds.memorize_class), ResourceUtils.getDrawable(ResourceIds.DrawableIds.bg_memorygrid),
            ResourceUtils.getColor(ResourceIds.ColorIds.color_FF3070FE), resourceUri(ResourceIds.DrawableIds.bg_memorygrid_main)),
    COUNTEM_ALL(5000L, 4,
            ResourceUtils.getString(ResourceIds.StringIds.visualize_class), ResourceUtils.getDrawable(ResourceIds.DrawableIds.bg_countem_all),
            ResourceUtils.getColor(ResourceIds.ColorIds.color_FF02B8D3), resourceUri(ResourceIds.DrawableIds.bg_countem_all_main));

    /**
     * Fields are public and not final, so any code can change a game's values for the rest of the
     * process.
     */
    public long timeoutMillis;
    public int index;
    public String title;
    public Drawable background;
    public int color;
    public String backgroundUri;

    GameType(long timeoutMillis, int index, String title, Drawable background, int color, String backgroundUri) {
        this.timeoutMillis = timeoutMillis;
        this.index = index;
        this.title = title;
        this.background = background;
        this.backgroundUri = backgroundUri;
        this.color = color;
    }

    // Builds an android.resource:// URI for the given resource id
    private static String resourceUri(int id) {
        Resources resources = GameSdk.getInstance().appContext.getResources();
        return "android.resource://" + resources.getResourcePackageName(id) + "/" + resources.getResourceTypeName(id)
                + "/" + resources.getResourceEntryName(id);
    }

}
