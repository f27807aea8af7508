/*
 * Represents one selectable area (province, city or county) in a cascading picker. It links to its
 * parent area through parentId and carries a separate navigation-area id. The only getters are for
 * id, name and regionId.
 */
package com.fenrilix.yinjiangjihuai.bean.region;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 区域选择器的一项（省、市或县区）。The picker shows getPickerViewText, which is the name.
 */
public class RegionBean implements IPickerViewData {
    private String id;
    /**
     * 上级区域ID，省份为null
     */
    private String parentId;
    /**
     * Shown in the picker and returned by getPickerViewText.
     */
    private String name;
    /**
     * 航行区域ID
     */
    private String regionId;

    public RegionBean(String id, String parentId, String name, String regionId) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.regionId = regionId;
    }

    @Override
    public String toString() {
        return "RegionBean(id=" + this.getId() + ", parentId=" + this.parentId + ", name=" + this.getName() + ", regionId=" + this.getRegionId() + ")";
    }

    /**
     * The picker library calls this for the label of each wheel entry.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getRegionId() {
        return this.regionId;
    }
}
