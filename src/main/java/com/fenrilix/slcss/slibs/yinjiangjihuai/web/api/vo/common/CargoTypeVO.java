/*
 * Holds one cargo type: an id, a name, a code, a note, and a primitive dangerous-goods flag. Only
 * plain get/set accessors and a toString are shown, so no field is checked or derived here. The
 * class is Serializable, and serialVersionUID pins its stream version.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * 货物类型VO<br>
 *
 *
 */
public class CargoTypeVO implements Serializable {
    @Override
    public String toString() {
        // Null string fields are skipped, but isDangerous is a primitive and is always printed;
        // for example, id "1" with every other field unset gives "CargoTypeVO [cargoTypeId=1,
        // isDangerous=false]".
        return "CargoTypeVO [" + (cargoTypeId != null ? "cargoTypeId=" + cargoTypeId + ", " : "")
                + (cargoTypeName != null ? "cargoTypeName=" + cargoTypeName + ", " : "")
                + (cargoTypeCode != null ? "cargoTypeCode=" + cargoTypeCode + ", " : "")
                + (note != null ? "note=" + note + ", " : "") + "isDangerous=" + isDangerous + "]";
    }

    /**
     * 获取船闸货物类型编号
     *
     * @see #cargoTypeCode
     */
    public String getCargoTypeCode() {
        return cargoTypeCode;
    }

    /**
     * 货物类型ID
     */
    public String getCargoTypeId() {
        return cargoTypeId;
    }

    /**
     * 获取船闸货物类型名称
     *
     * @see #cargoTypeName
     */
    public String getCargoTypeName() {
        return cargoTypeName;
    }

    /**
     * 获取业务备注说明
     *
     * @see #note
     */
    public String getNote() {
        return note;
    }

    /**
     * 获取是否为危险品
     *
     * @see #isDangerous
     */
    public boolean isDangerous() {
        // Under JavaBeans naming, this getter and setDangerous form a property called dangerous,
        // not isDangerous, so bean-based mapping sees that name.
        return isDangerous;
    }

    /**
     * 设置船闸货物类型编号
     *
     * @param cargoTypeCode
     *            船闸货物类型编号
     * @see #cargoTypeCode
     */
    public void setCargoTypeCode(String cargoTypeCode) {
        this.cargoTypeCode = cargoTypeCode;
    }

    /**
     * 设置货物类型ID
     *
     * @param cargoTypeId
     *            货物类型ID
     */
    public void setCargoTypeId(String cargoTypeId) {
        this.cargoTypeId = cargoTypeId;
    }

    /**
     * 设置船闸货物类型名称
     *
     * @param cargoTypeName
     *            船闸货物类型名称
     * @see #cargoTypeName
     */
    public void setCargoTypeName(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    /**
     * 设置是否为危险品
     *
     * @param isDangerous
     *            是否为危险品
     * @see #isDangerous
     */
    public void setDangerous(boolean isDangerous) {
        // Pairs with isDangerous() as the setter of the bean property dangerous.
        this.isDangerous = isDangerous;
    }

    /**
     * 设置业务备注说明
     *
     * @param note
     *            业务备注说明
     * @see #note
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Fixed stream version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3519613177196878815L;
    private String cargoTypeId;
    private String cargoTypeName;
    private String cargoTypeCode;
    private String note;
    /**
     * Primitive, so it reads false when never set, while the four String fields read null.
     */
    private boolean isDangerous;

}
