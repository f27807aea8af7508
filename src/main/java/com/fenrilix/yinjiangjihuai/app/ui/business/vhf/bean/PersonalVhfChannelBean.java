/*
 * Holds one personal VHF channel for the intercom wheel picker. The activity copies each field
 * from a channel VO, uses getId to keep the selection across reloads, and the picker shows
 * getPickerViewText, which returns the name. All numeric fields are boxed, so values missing from
 * the source stay null instead of becoming zero.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.vhf.bean;

import androidx.annotation.NonNull;

import com.contrarywind.interfaces.IPickerViewData;

public class PersonalVhfChannelBean implements IPickerViewData {

    private String id;

    private String name;

    /**
     * Boxed Short, so a null typeCode from the source is kept as null rather than unboxed.
     */
    private Short typeCode;

    private Integer groupId;
    private String groupName;
    // 群组号码
    private String groupNumber;
    private Integer groupSystemId;
    // 群组优先级
    private Integer groupPriority;
    // 群组类型
    private Integer groupType;
    // 归属ID
    private Integer groupOwnerId;

    /**
     * Prints every field in declaration order; null values appear as the text null, so a partly
     * filled bean still prints without throwing.
     */
    @NonNull
    @Override
    public String toString() {
        return "PersonalVhfChannelBean(" +
                "id=" + this.getId() +
                ", name=" + this.getName() +
                ", typeCode=" + this.getTypeCode() +
                ", groupId=" + this.getGroupId() +
                ", groupName=" + this.getGroupName() +
                ", groupNumber=" + this.getGroupNumber() +
                ", groupSystemId=" + this.getGroupSystemId() +
                ", groupPriority=" + this.getGroupPriority() +
                ", groupType=" + this.getGroupType() +
                ", groupOwnerId=" + this.getGroupOwnerId() +
                ")";
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public Integer getGroupOwnerId() {
        return groupOwnerId;
    }

    public Integer getGroupPriority() {
        return groupPriority;
    }

    public Integer getGroupSystemId() {
        return groupSystemId;
    }

    public Integer getGroupType() {
        return groupType;
    }

    /**
     * The activity compares this id with equals against the stored selection to find the row to
     * select after a reload.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Label used by the picker; a channel with no name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public Short getTypeCode() {
        return typeCode;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setGroupOwnerId(Integer groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public void setGroupPriority(Integer groupPriority) {
        this.groupPriority = groupPriority;
    }

    public void setGroupSystemId(Integer groupSystemId) {
        this.groupSystemId = groupSystemId;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeCode(Short typeCode) {
        this.typeCode = typeCode;
    }
}
