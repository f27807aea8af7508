/*
 * Serializable value object pairing a channel's id, name and type code with a set of group
 * attributes: id, name, number, system id, priority, type and owner id. Every field is a nullable
 * reference type with a plain getter and setter and no validation. toString prints all ten fields,
 * including the null ones.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.vhf;

import java.io.Serializable;

public class VhfChannelVO implements Serializable {

    private static final long serialVersionUID = 3585070606121906971L;
    /** 所属通道ID */
    private String            id;
    /** 所属通道名称 */
    private String            name;
    /** 所属通道类型 */
    private Short             typeCode;

    /**
     * The group fields use boxed Integer, so each can be null when the group is unknown. Code that
     * unboxes them to int must check for null first.
     */
    private Integer groupId;
    private String  groupName;
    /**
     * Kept as a String, unlike the other group identifiers, so leading zeros or non-digit
     * characters are preserved.
     */
    private String  groupNumber;
    private Integer groupSystemId;
    private Integer groupPriority;
    private Integer groupType;
    private Integer groupOwnerId;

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

    public String getId() {
        return id;
    }

    public String getName() {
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

    @Override
    public String toString() {
        // Unlike the other value objects, every field is appended unconditionally, so null values
        // print as the text "null".
        return "VhfChannelVO [id=" + id + ", name=" + name + ", typeCode=" + typeCode + ", groupId=" + groupId
                + ", groupName=" + groupName + ", groupNumber=" + groupNumber + ", groupSystemId=" + groupSystemId
                + ", groupPriority=" + groupPriority + ", groupType=" + groupType + ", groupOwnerId=" + groupOwnerId
                + "]";
    }
}
