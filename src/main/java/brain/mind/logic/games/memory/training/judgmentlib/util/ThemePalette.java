/*
 * Holds a fixed six-color palette and a list of seven icon drawables for each color, and offers
 * the lookups used to build questions. These are a color by index, a random icon for a given color
 * value, and a random palette color different from a given one. Colors are stored as packed ARGB
 * ints, and the icon map is keyed by those same ints, so lookups only match values taken from this
 * palette.
 */
package brain.mind.logic.games.memory.training.judgmentlib.util;

import android.graphics.Color;

import brain.mind.logic.games.memory.training.base.util.RandomUtils;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThemePalette {

    /**
     * The list order defines the color indices passed to getColor, such as textIndex, and the icon
     * map below depends on it.
     */
    private static final ArrayList<Integer> colors = new ArrayList<Integer>() {
        {
            add(Color.rgb(252, 56, 80)); // 0
            add(Color.rgb(255, 216, 0));  // 1
            add(Color.rgb(12, 218, 107)); // 2
            add(Color.rgb(48, 112, 254));  // 3
            add(Color.rgb(139, 87, 42));  // 4
            add(Color.rgb(0, 0, 0));    // 5
        }
    };

    // 图标
    private static List<Integer> blackIcons = new ArrayList<Integer>() {
        {
            add(JudgmentResources.DrawableRes.icon_black_1);
            add(JudgmentResources.DrawableRes.icon_black_2);
            add(JudgmentResources.DrawableRes.icon_black_3);
            add(JudgmentResources.DrawableRes.icon_black_4);
            add(JudgmentResources.DrawableRes.icon_black_5);
            add(JudgmentResources.DrawableRes.icon_black_6);
            add(JudgmentResources.DrawableRes.icon_black_7);
        }
    };

    private static List<Integer> blueIcons = new ArrayList<Integer>() {
        {
            add(JudgmentResources.DrawableRes.icon_blue_1);
            add(JudgmentResources.DrawableRes.icon_blue_2);
            add(JudgmentResources.DrawableRes.icon_blue_3);
            add(JudgmentResources.DrawableRes.icon_blue_4);
            add(JudgmentResources.DrawableRes.icon_blue_5);
            add(JudgmentResources.DrawableRes.icon_blue_6);
            add(JudgmentResources.DrawableRes.icon_blue_7);
        }
    };

    private static List<Integer> brownIcons = new ArrayList<Integer>() {
        {
            add(JudgmentResources.DrawableRes.icon_brown_1);
            add(JudgmentResources.DrawableRes.icon_brown_2);
            add(JudgmentResources.DrawableRes.icon_brown_3);
            add(JudgmentResources.DrawableRes.icon_brown_4);
            add(JudgmentResources.DrawableRes.icon_brown_5);
            add(JudgmentResources.DrawableRes.icon_brown_6);
            add(JudgmentResources.DrawableRes.icon_brown_7);
        }
    };

    private static List<Integer> greenIcons = new ArrayList<Integer>() {
        {
            add(JudgmentResources.DrawableRes.icon_green_1);
            add(JudgmentResources.DrawableRes.icon_green_2);
            add(JudgmentResources.DrawableRes.icon_green_3);
            add(JudgmentResources.DrawableRes.icon_green_4);
            add(JudgmentResources.DrawableRes.icon_green_5);
            add(JudgmentResources.DrawableRes.icon_green_6);
            add(JudgmentResources.DrawableRes.icon_green_7);
        }
    };

    private static List<Integer> redIcons = new ArrayList<Integer>() {
        {
            add(JudgmentResources.DrawableRes.icon_red_1);
            add(JudgmentResources.DrawableRes.icon_red_2);
            add(JudgmentResources.DrawableRes.icon_red_3);
            add(JudgmentResources.DrawableRes.icon_red_4);
            add(JudgmentResources.DrawableRes.icon_red_5);
            add(JudgmentResources.DrawableRes.icon_red_6);
            add(JudgmentResources.DrawableRes.icon_red_7);
        }
    };

    private static List<Integer> yellowIcons = new ArrayList<Integer>() {
        {
            add(JudgmentResources.DrawableRes.icon_yellow_1);
            add(JudgmentResources.DrawableRes.icon_yellow_2);
            add(JudgmentResources.DrawableRes.icon_yellow_3);
            add(JudgmentResources.DrawableRes.icon_yellow_4);
            add(JudgmentResources.DrawableRes.icon_yellow_5);
            add(JudgmentResources.DrawableRes.icon_yellow_6);
            add(JudgmentResources.DrawableRes.icon_yellow_7);
        }
    };

    /**
     * Pairs palette entries with icon lists: 0 red, 1 yellow, 2 green, 3 blue, 4 brown, 5 black.
     * The six RGB values are distinct, so no key overwrites another.
     */
    private static Map<Integer, List<Integer>> iconsByColor = new HashMap<Integer, List<Integer>>() {
        {
            put(colors.get(0), redIcons);
            put(colors.get(5), blackIcons);
            put(colors.get(3), blueIcons);
            put(colors.get(4), brownIcons);
            put(colors.get(2), greenIcons);
            put(colors.get(1), yellowIcons);
        }
    };

    /**
     * 获取颜色种类
     */
    public static int getColorCount() {
        // The palette is never modified, so this is always 6.
        return colors.size();
    }

    /**
     * 获取Color
     * @param index 索引
     * @return color
     */
    public static int getColor(int index) {
        // An index outside 0 to 5 throws instead of returning a default.
        if (index < 0 || index >= colors.size()) {
            throw new IndexOutOfBoundsException("颜色数组下标错误.");
        }

        return colors.get(index);
    }

    /**
     * 随机一个图标
     * @param color int
     * @return int 随机的这个颜色的图标
     */
    public static int randomIconFor(int color) {
        // Only an exact palette int finds a list; any other color yields -1.
        List<Integer> icons = iconsByColor.get(color);
        if (icons != null) {
            // RandomUtils.nextRandom(size) supplies the index into that color's seven icons.
            return icons.get(RandomUtils.nextRandom(icons.size()));
        }

        return -1;
    }

    /**
     * 在当前颜色下随机挑一个其它的颜色
     * @param color 当前颜色
     * @return int
     */
    public static int pickOtherColor(int color) {
        int index = 0;
        // The method works on a clone so the shared palette itself is never shortened.
        List<Integer> list = (List<Integer>) colors.clone();
        if (list != null && list.size() > 0) {
            for (Iterator<Integer> it = list.iterator(); it.hasNext(); ) {
                // Integer.equals compares the boxed int by value, and only the first match is
                // removed, which leaves five candidates.
                if (it.next().equals(color)) {
                    it.remove();
                    break;
                }
            }
            // Example: passing the color at index 2 leaves indices 0, 1, 3, 4 and 5 to choose
            // from; a color not in the palette removes nothing, so any of the six can come back.
            index = RandomUtils.nextRandom(list.size());
        }

        return list.get(index);
    }
}
