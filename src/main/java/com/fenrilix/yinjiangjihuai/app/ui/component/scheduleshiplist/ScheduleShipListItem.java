/*
 * Mutable holder for one row of the ship list: a display index, a schedule item id, a ship name
 * and a sort number, each with a getter and setter. The adapter reads the index, name and sort
 * number when it binds a row.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.scheduleshiplist;

public class ScheduleShipListItem {
    private int index;
    private String scheduleItemId;
    private String shipName;
    private int sortNumber;

    public ScheduleShipListItem(int index, String scheduleItemId, String shipName, int sortNumber) {
        this.index = index;
        this.scheduleItemId = scheduleItemId;
        this.shipName = shipName;
        this.sortNumber = sortNumber;
    }

    /**
     * Leaves both strings null and both ints at 0 until the setters are called.
     */
    public ScheduleShipListItem() {}

    public int getIndex() {
        return index;
    }

    public String getScheduleItemId() {
        return scheduleItemId;
    }

    public String getShipName() {
        return shipName;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setScheduleItemId(String scheduleItemId) {
        this.scheduleItemId = scheduleItemId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }
}
