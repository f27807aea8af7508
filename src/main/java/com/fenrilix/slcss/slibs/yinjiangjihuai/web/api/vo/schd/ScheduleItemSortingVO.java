/*
 * Serializable value object that adds an int sortIndex to the fields inherited from
 * ScheduleItemVO. toString reports the index first and then the inherited values through the
 * parent's getters.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd;

public class ScheduleItemSortingVO extends ScheduleItemVO {

    private static final long serialVersionUID = 522082694814430675L;

    /**
     * List内位置的序号
     */
    private int sortIndex;

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public String toString() {
        // sortIndex is always printed, null inherited strings are skipped, and the two inherited
        // ints are always printed at the end.
        return "ScheduleItemSortingVO [sortIndex=" + sortIndex + ", "
                + (getId() != null ? "getId()=" + getId() + ", " : "")
                + (getPasslockOrderId() != null ? "getPasslockOrderId()=" + getPasslockOrderId() + ", " : "")
                + (getShipName() != null ? "getShipName()=" + getShipName() + ", " : "")
                + (getShipClassId() != null ? "getShipClassId()=" + getShipClassId() + ", " : "") + "getScheduleNumer()="
                + getScheduleNumer() + ", getScheduleCycle()=" + getScheduleCycle() + "]";
    }
}
