/*
 * Supplies the random parts of a Visualize round. It picks an icon drawable and a target count
 * scaled by the stored level. It also builds an item array in which a given number of slots are
 * marked visible and then scattered by an in-place shuffle. markVisualized resets every slot
 * before marking, so an array can be reused across rounds.
 */
package brain.mind.logic.games.memory.training.visualizelib.util;

import brain.mind.logic.games.memory.training.base.util.RandomUtils;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeResources;
import brain.mind.logic.games.memory.training.visualizelib.model.VisualizationDataItem;

import java.util.ArrayList;
import java.util.List;

public final class VisualizeUtils {

    /**
     * Ten drawable ids; randomIconRes draws one of them by list index.
     */
    private static List<Integer> icons = new ArrayList<Integer>() {
        {
            add(VisualizeResources.DrawableRes.icon_visualization_item_1);
            add(VisualizeResources.DrawableRes.icon_visualization_item_2);
            add(VisualizeResources.DrawableRes.icon_visualization_item_3);
            add(VisualizeResources.DrawableRes.icon_visualization_item_4);
            add(VisualizeResources.DrawableRes.icon_visualization_item_5);
            add(VisualizeResources.DrawableRes.icon_visualization_item_6);
            add(VisualizeResources.DrawableRes.icon_visualization_item_7);
            add(VisualizeResources.DrawableRes.icon_visualization_item_8);
            add(VisualizeResources.DrawableRes.icon_visualization_item_9);
            add(VisualizeResources.DrawableRes.icon_visualization_item_10);
        }
    };

    /**
     * With ten icons, the index from nextRandom must fall in 0 to 9.
     */
    public static int randomIconRes() {
        int index = RandomUtils.nextRandom(icons.size());
        return icons.get(index);
    }

    private static void swap(Object[] array, int first, int second) {
        Object temp = array[first];
        array[first] = array[second];
        array[second] = temp;
    }

    /**
     * Fisher-Yates in place: each pass swaps the last unshuffled slot with a random slot at or
     * before it, assuming nextRandom(n) yields 0 to n-1. Arrays of length 0 or 1 come back
     * untouched, and the same array object is returned.
     */
    public static Object[] shuffle(Object[] array) {
        int remaining = array.length;
        while (remaining > 1) {
            swap(array, remaining - 1, RandomUtils.nextRandom(remaining));
            --remaining;
        }
        return array;
    }

    //计算出随机的目标值
    public static int randomTarget(int level) {
        // The argument seeds target and is then reused as the result. Stored levels 0 and 1 add
        // nothing; from level 2 up, the offset grows with the level, reaching 17 at level 9 and
        // above.
        int target = level;
        VisualizeHelper.getInstance();
        int currentLevel = VisualizeHelper.getLevel();
        if (currentLevel >= 2) {
            if (currentLevel < 4) {
                target += 2;
            } else if (currentLevel < 6) {
                target += 5;
            } else if (currentLevel < 7) {
                target += 8;
            } else if (currentLevel < 8) {
                target += 11;
            } else if (currentLevel < 9) {
                target += 14;
            } else {
                target += 17;
            }
        }

        // Example: argument 1 and stored level 5 give target 6, which lands in the under-8 band,
        // so the result is nextRandom(4)+6, that is 6 to 9 under the range assumed for shuffle.
        if (target < 2) {
            level = RandomUtils.nextRandom(2) + 2;
        } else if (target < 5) {
            level = RandomUtils.nextRandom(3) + 4;
        } else if (target < 8) {
            level = RandomUtils.nextRandom(4) + 6;
        } else if (target < 11) {
            level = RandomUtils.nextRandom(5) + 8;
        } else if (target < 14) {
            level = RandomUtils.nextRandom(6) + 10;
        } else if (target < 17) {
            level = RandomUtils.nextRandom(7) + 12;
        } else {
            level = RandomUtils.nextRandom(8) + 15;
        }
        return level;
    }

    /**
     * Example: 5 slots and length 2 give ids 0 and 1 marked visible and three slots with id -1
     * hidden, all then shuffled. A length at or above the array size marks every slot, and a null
     * or empty array is returned as is.
     */
    public static VisualizationDataItem[] markVisualized(VisualizationDataItem[] array, int length) {
        if (array != null && array.length > 0) {
            int remaining = length;
            int nextId = 0;
            for (int index = 0; index < array.length; ++index) {
                // Null slots are filled, so every position ends up holding an item the adapter can
                // read.
                if (array[index] == null) {
                    array[index] = new VisualizationDataItem();
                }
                array[index].isVisualize = false;
                array[index].id = -1;
                if (remaining > 0) {
                    array[index].id = nextId;
                    array[index].isVisualize = true;
                    nextId++;
                }
                --remaining;
            }
            shuffle(array);
            shuffle(array);
        }
        return array;
    }
}
