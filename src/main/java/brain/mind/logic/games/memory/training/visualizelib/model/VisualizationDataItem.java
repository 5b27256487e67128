package brain.mind.logic.games.memory.training.visualizelib.model;

import java.io.Serializable;

/**
 * Function: Model Class for Visualization Item
 * Description: visualization item's id and the flag "isVisualize"
 */
public final class VisualizationDataItem implements Serializable, Cloneable {
    /**
     * -1 marks an item with no visualization id. Ids assigned by markVisualized start at 0.
     */
    public int id = -1;
    public boolean isVisualize;


    @Override
    public String toString() {
        return "VisualizationDataItem{" +
                "id=" + id +
                ", isVisualize=" + isVisualize +
                '}';
    }
}
