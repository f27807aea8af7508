package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain mutable bean with only the default constructor. It has no validation and no equals or
 * hashCode, so two instances holding the same values are still unequal. Every field is a boxed
 * type, so null means "not set" and passes through the setters unchanged. The fixed
 * serialVersionUID lets data serialized earlier still load after fields are added. Removing or
 * retyping a field, or changing the UID, makes those bytes fail to deserialize.
 */
public class PasslockOrderAlterVO implements Serializable {

	/**
	 * serialVersionUID = 1271575571468668317L
	 */
	private static final long serialVersionUID = 1271575571468668317L;

	private String passlockOrderAlterId;
	private String passlockOrderId;
	/**
	 * direction and the load-state fields are Short codes with no range check here. Any short
	 * value or null is accepted.
	 */
	private Short direction;
	private Short shipLoadState;
	private String weighttonClassId;
	private String weighttonClassName;
	private Integer tonnage;
	/**
	 * BigDecimal equals compares scale as well as value, so 12.5 and 12.50 are unequal. Use
	 * compareTo when comparing amounts. toString prints the scale as stored, e.g. "amount=12.50".
	 */
	private BigDecimal amount;
	private String cargoTypeCode;
	private String cargoTypeName;
	/**
	 * Each new* field from here on pairs with the unprefixed field of the same name and type
	 * above. When one side is added, renamed or retyped, change its partner too.
	 */
	private Short newShipLoadState;
	private String newWeighttonClassId;
	private String newWeighttonClassName;
	private Integer newTonnage;
	private BigDecimal newAmount;
	private String newCargoTypeCode;
	private String newCargoTypeName;
	private String note;
	private Short orderAlterStatus;
	/**
	 * Date is mutable and is stored as the caller's reference, without a copy.
	 */
	private Date createTime;

	/**
	 * 获取 passlockOrderAlterId
	 * @return passlockOrderAlterId
	 */
	public String getPasslockOrderAlterId() {
		return passlockOrderAlterId;
	}

	/**
	 * 获取 passlockOrderId
	 * @return passlockOrderId
	 */
	public String getPasslockOrderId() {
		return passlockOrderId;
	}

	/**
	 * 获取 direction
	 * @return direction
	 */
	public Short getDirection() {
		return direction;
	}

	/**
	 * 获取 shipLoadState
	 * @return shipLoadState
	 */
	public Short getShipLoadState() {
		return shipLoadState;
	}

	/**
	 * 获取 weighttonClassId
	 * @return weighttonClassId
	 */
	public String getWeighttonClassId() {
		return weighttonClassId;
	}

	/**
	 * 获取 weighttonClassName
	 * @return weighttonClassName
	 */
	public String getWeighttonClassName() {
		return weighttonClassName;
	}

	/**
	 * 获取 tonnage
	 * @return tonnage
	 */
	public Integer getTonnage() {
		return tonnage;
	}

	/**
	 * 获取 amount
	 * @return amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * 获取 cargoTypeCode
	 * @return cargoTypeCode
	 */
	public String getCargoTypeCode() {
		return cargoTypeCode;
	}

	/**
	 * 获取 cargoTypeName
	 * @return cargoTypeName
	 */
	public String getCargoTypeName() {
		return cargoTypeName;
	}

	/**
	 * 获取 newShipLoadState
	 * @return newShipLoadState
	 */
	public Short getNewShipLoadState() {
		return newShipLoadState;
	}

	/**
	 * 获取 newWeighttonClassId
	 * @return newWeighttonClassId
	 */
	public String getNewWeighttonClassId() {
		return newWeighttonClassId;
	}

	/**
	 * 获取 newWeighttonClassName
	 * @return newWeighttonClassName
	 */
	public String getNewWeighttonClassName() {
		return newWeighttonClassName;
	}

	/**
	 * 获取 newTonnage
	 * @return newTonnage
	 */
	public Integer getNewTonnage() {
		return newTonnage;
	}

	/**
	 * 获取 newAmount
	 * @return newAmount
	 */
	public BigDecimal getNewAmount() {
		return newAmount;
	}

	/**
	 * 获取 newCargoTypeCode
	 * @return newCargoTypeCode
	 */
	public String getNewCargoTypeCode() {
		return newCargoTypeCode;
	}

	/**
	 * 获取 newCargoTypeName
	 * @return newCargoTypeName
	 */
	public String getNewCargoTypeName() {
		return newCargoTypeName;
	}

	/**
	 * 获取 note
	 * @return note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * 获取 orderAlterStatus
	 * @return orderAlterStatus
	 */
	public Short getOrderAlterStatus() {
		return orderAlterStatus;
	}

	/**
	 * 获取 createTime
	 * @return createTime
	 */
	public Date getCreateTime() {
		// Returns the stored Date itself. A caller that changes it also changes this object.
		return createTime;
	}

	/**
	 * 设置 passlockOrderAlterId
	 * @param passlockOrderAlterId
	 */
	public void setPasslockOrderAlterId(String passlockOrderAlterId) {
		this.passlockOrderAlterId = passlockOrderAlterId;
	}

	/**
	 * 设置 passlockOrderId
	 * @param passlockOrderId
	 */
	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}

	/**
	 * 设置 direction
	 * @param direction
	 */
	public void setDirection(Short direction) {
		this.direction = direction;
	}

	/**
	 * 设置 shipLoadState
	 * @param shipLoadState
	 */
	public void setShipLoadState(Short shipLoadState) {
		this.shipLoadState = shipLoadState;
	}

	/**
	 * 设置 weighttonClassId
	 * @param weighttonClassId
	 */
	public void setWeighttonClassId(String weighttonClassId) {
		this.weighttonClassId = weighttonClassId;
	}

	/**
	 * 设置 weighttonClassName
	 * @param weighttonClassName
	 */
	public void setWeighttonClassName(String weighttonClassName) {
		this.weighttonClassName = weighttonClassName;
	}

	/**
	 * 设置 tonnage
	 * @param tonnage
	 */
	public void setTonnage(Integer tonnage) {
		this.tonnage = tonnage;
	}

	/**
	 * 设置 amount
	 * @param amount
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * 设置 cargoTypeCode
	 * @param cargoTypeCode
	 */
	public void setCargoTypeCode(String cargoTypeCode) {
		this.cargoTypeCode = cargoTypeCode;
	}

	/**
	 * 设置 cargoTypeName
	 * @param cargoTypeName
	 */
	public void setCargoTypeName(String cargoTypeName) {
		this.cargoTypeName = cargoTypeName;
	}

	/**
	 * 设置 newShipLoadState
	 * @param newShipLoadState
	 */
	public void setNewShipLoadState(Short newShipLoadState) {
		this.newShipLoadState = newShipLoadState;
	}

	/**
	 * 设置 newWeighttonClassId
	 * @param newWeighttonClassId
	 */
	public void setNewWeighttonClassId(String newWeighttonClassId) {
		this.newWeighttonClassId = newWeighttonClassId;
	}

	/**
	 * 设置 newWeighttonClassName
	 * @param newWeighttonClassName
	 */
	public void setNewWeighttonClassName(String newWeighttonClassName) {
		this.newWeighttonClassName = newWeighttonClassName;
	}

	/**
	 * 设置 newTonnage
	 * @param newTonnage
	 */
	public void setNewTonnage(Integer newTonnage) {
		this.newTonnage = newTonnage;
	}

	/**
	 * 设置 newAmount
	 * @param newAmount
	 */
	public void setNewAmount(BigDecimal newAmount) {
		this.newAmount = newAmount;
	}

	/**
	 * 设置 newCargoTypeCode
	 * @param newCargoTypeCode
	 */
	public void setNewCargoTypeCode(String newCargoTypeCode) {
		this.newCargoTypeCode = newCargoTypeCode;
	}

	/**
	 * 设置 newCargoTypeName
	 * @param newCargoTypeName
	 */
	public void setNewCargoTypeName(String newCargoTypeName) {
		this.newCargoTypeName = newCargoTypeName;
	}

	/**
	 * 设置 note
	 * @param note
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * 设置 orderAlterStatus
	 * @param orderAlterStatus
	 */
	public void setOrderAlterStatus(Short orderAlterStatus) {
		this.orderAlterStatus = orderAlterStatus;
	}

	/**
	 * 设置 createTime
	 * @param createTime
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Null fields are skipped, and every present field except the last is followed by ", ". For
	 * example, with only note "x" and createTime set, the output is "PasslockOrderAlterVO [note=x,
	 * createTime=...]". A field appended after createTime needs a separator added to createTime's
	 * entry.
	 */
	@Override
	public String toString() {
		return new StringBuilder("PasslockOrderAlterVO [")
				.append ((passlockOrderAlterId != null)? ("passlockOrderAlterId=" + passlockOrderAlterId +", "):"")
				.append ((passlockOrderId != null)? ("passlockOrderId=" + passlockOrderId +", "):"")
				.append ((direction != null)? ("direction=" + direction +", "):"")
				.append ((shipLoadState != null)? ("shipLoadState=" + shipLoadState +", "):"")
				.append ((weighttonClassId != null)? ("weighttonClassId=" + weighttonClassId +", "):"")
				.append ((weighttonClassName != null)? ("weighttonClassName=" + weighttonClassName +", "):"")
				.append ((tonnage != null)? ("tonnage=" + tonnage +", "):"")
				.append ((amount != null)? ("amount=" + amount +", "):"")
				.append ((cargoTypeCode != null)? ("cargoTypeCode=" + cargoTypeCode +", "):"")
				.append ((cargoTypeName != null)? ("cargoTypeName=" + cargoTypeName +", "):"")
				.append ((newShipLoadState != null)? ("newShipLoadState=" + newShipLoadState +", "):"")
				.append ((newWeighttonClassId != null)? ("newWeighttonClassId=" + newWeighttonClassId +", "):"")
				.append ((newWeighttonClassName != null)? ("newWeighttonClassName=" + newWeighttonClassName +", "):"")
				.append ((newTonnage != null)? ("newTonnage=" + newTonnage +", "):"")
				.append ((newAmount != null)? ("newAmount=" + newAmount +", "):"")
				.append ((newCargoTypeCode != null)? ("newCargoTypeCode=" + newCargoTypeCode +", "):"")
				.append ((newCargoTypeName != null)? ("newCargoTypeName=" + newCargoTypeName +", "):"")
				.append ((note != null)? ("note=" + note +", "):"")
				.append ((orderAlterStatus != null)? ("orderAlterStatus=" + orderAlterStatus +", "):"")
				.append ((createTime != null)? ("createTime=" + createTime):"")
				.append ("]").toString();
	}

}
