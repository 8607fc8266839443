/*
 * A mutable record of one adjustment's state: its name, the value handed to the filter, the
 * seekbar position the value came from, and an index. BasicFilterView keeps a list of these
 * records and replays every entry whose value is not zero.
 */
package com.eldetra.eldetra.selfiemoji.model;

public class FilterItem {

    private String filterName;
    private float value;
    private int seekbarPos;
    /**
     * BasicFilterView.initAppliedFiltersArray assigns this index, and it does not follow list
     * order: "color" gets 9 although it is the sixth entry.
     */
    private int pos;

    public FilterItem() {
    }

    public FilterItem(int pos, String filterName, float value, int seekbarPos) {
        this.pos = pos;
        this.filterName = filterName;
        this.value = value;
        this.seekbarPos = seekbarPos;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    @Override
    public String toString() {
        return filterName;
    }

    public int getSeekbarPos() {
        return seekbarPos;
    }

    public void setSeekbarPos(int seekbarPos) {
        this.seekbarPos = seekbarPos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
