package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Flat row bean. Where RepaymentDetailVO nests a PasslockOrderAlterVO, this class carries those
 * alteration values as direct fields, so one row needs no nested object. It has no cargo type
 * fields, unlike PasslockOrderAlterVO. It has no equals or hashCode, so rows are compared by
 * identity. The fixed serialVersionUID keeps earlier serialized data loadable only while fields
 * are not removed or retyped.
 */
public class RepaymentListVO implements Serializable {
	/** serialVersionUID = 8443243237625539394L */
	private static final long serialVersionUID = 8443243237625539394L;

	private String shipId;
	private String shipName;
	private String shipIdentificationNumber;
	private String shipLockId;
	private String shipLockName;
	private String paymentOrderId;
	private String sourceObjectId;
	private Short sourceObjectTypeCode;
	/**
	 * BigDecimal equals treats 12.5 and 12.50 as different. Use compareTo for amount checks.
	 */
	private BigDecimal paymentOrderAmount;
	private Short scene;
	private Short paymentOrderStatus;
	private Date createTime;
	/**
	 * Every field from here on may be null, for example when a row has no alteration record to
	 * take values from. Nothing in this class requires them to be set together.
	 */
	private Short direction;
	private Short shipLoadState;
	private String weighttonClassId;
	private String weighttonClassName;
	private Integer tonnage;
	private BigDecimal amount;
	/**
	 * Each new* field pairs with the unprefixed field of the same name and type above. Keep the
	 * pairs matched when adding or changing one.
	 */
	private Short newShipLoadState;
	private String newWeighttonClassId;
	private String newWeighttonClassName;
	private Integer newTonnage;
	private BigDecimal newAmount;
	/**
	 * This field and the next carry a passlockOrderAlter prefix. It keeps them apart from this
	 * row's own createTime and paymentOrderStatus.
	 */
	private String passlockOrderAlterNote;
	private Short passlockOrderAlterStatus;

	/**
	 * 获取 shipId
	 * @return shipId
	 */
	public String getShipId() {
		return shipId;
	}

	/**
	 * 获取 shipName
	 * @return shipName
	 */
	public String getShipName() {
		return shipName;
	}

	/**
	 * 获取 shipIdentificationNumber
	 * @return shipIdentificationNumber
	 */
	public String getShipIdentificationNumber() {
		return shipIdentificationNumber;
	}

	/**
	 * 获取 shipLockId
	 * @return shipLockId
	 */
	public String getShipLockId() {
		return shipLockId;
	}

	/**
	 * 获取 shipLockName
	 * @return shipLockName
	 */
	public String getShipLockName() {
		return shipLockName;
	}

	/**
	 * 获取 paymentOrderId
	 * @return paymentOrderId
	 */
	public String getPaymentOrderId() {
		return paymentOrderId;
	}

	/**
	 * 获取 sourceObjectId
	 * @return sourceObjectId
	 */
	public String getSourceObjectId() {
		return sourceObjectId;
	}

	/**
	 * 获取 sourceObjectTypeCode
	 * @return sourceObjectTypeCode
	 */
	public Short getSourceObjectTypeCode() {
		return sourceObjectTypeCode;
	}

	/**
	 * 获取 paymentOrderAmount
	 * @return paymentOrderAmount
	 */
	public BigDecimal getPaymentOrderAmount() {
		return paymentOrderAmount;
	}

	/**
	 * 获取 scene
	 * @return scene
	 */
	public Short getScene() {
		return scene;
	}

	/**
	 * 获取 paymentOrderStatus
	 * @return paymentOrderStatus
	 */
	public Short getPaymentOrderStatus() {
		return paymentOrderStatus;
	}

	/**
	 * 获取 createTime
	 * @return createTime
	 */
	public Date getCreateTime() {
		// Returns the stored Date itself, not a copy. Changes made through it show in this row.
		return createTime;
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
	 * 获取 passlockOrderAlterNote
	 * @return passlockOrderAlterNote
	 */
	public String getPasslockOrderAlterNote() {
		return passlockOrderAlterNote;
	}

	/**
	 * 获取 passlockOrderAlterStatus
	 * @return passlockOrderAlterStatus
	 */
	public Short getPasslockOrderAlterStatus() {
		return passlockOrderAlterStatus;
	}

	/**
	 * 设置 shipId
	 * @param shipId
	 */
	public void setShipId(String shipId) {
		this.shipId = shipId;
	}

	/**
	 * 设置 shipName
	 * @param shipName
	 */
	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	/**
	 * 设置 shipIdentificationNumber
	 * @param shipIdentificationNumber
	 */
	public void setShipIdentificationNumber(String shipIdentificationNumber) {
		this.shipIdentificationNumber = shipIdentificationNumber;
	}

	/**
	 * 设置 shipLockId
	 * @param shipLockId
	 */
	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	/**
	 * 设置 shipLockName
	 * @param shipLockName
	 */
	public void setShipLockName(String shipLockName) {
		this.shipLockName = shipLockName;
	}

	/**
	 * 设置 paymentOrderId
	 * @param paymentOrderId
	 */
	public void setPaymentOrderId(String paymentOrderId) {
		this.paymentOrderId = paymentOrderId;
	}

	/**
	 * 设置 sourceObjectId
	 * @param sourceObjectId
	 */
	public void setSourceObjectId(String sourceObjectId) {
		this.sourceObjectId = sourceObjectId;
	}

	/**
	 * 设置 sourceObjectTypeCode
	 * @param sourceObjectTypeCode
	 */
	public void setSourceObjectTypeCode(Short sourceObjectTypeCode) {
		this.sourceObjectTypeCode = sourceObjectTypeCode;
	}

	/**
	 * 设置 paymentOrderAmount
	 * @param paymentOrderAmount
	 */
	public void setPaymentOrderAmount(BigDecimal paymentOrderAmount) {
		this.paymentOrderAmount = paymentOrderAmount;
	}

	/**
	 * 设置 scene
	 * @param scene
	 */
	public void setScene(Short scene) {
		this.scene = scene;
	}

	/**
	 * 设置 paymentOrderStatus
	 * @param paymentOrderStatus
	 */
	public void setPaymentOrderStatus(Short paymentOrderStatus) {
		this.paymentOrderStatus = paymentOrderStatus;
	}

	/**
	 * 设置 createTime
	 * @param createTime
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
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
	 * 设置 passlockOrderAlterNote
	 * @param passlockOrderAlterNote
	 */
	public void setPasslockOrderAlterNote(String passlockOrderAlterNote) {
		this.passlockOrderAlterNote = passlockOrderAlterNote;
	}

	/**
	 * 设置 passlockOrderAlterStatus
	 * @param passlockOrderAlterStatus
	 */
	public void setPasslockOrderAlterStatus(Short passlockOrderAlterStatus) {
		this.passlockOrderAlterStatus = passlockOrderAlterStatus;
	}

	/**
	 * The output follows field declaration order, and null fields are omitted. Every entry except
	 * passlockOrderAlterStatus ends with ", ". For example, with only shipId "s1" and
	 * passlockOrderAlterStatus 2 set, the output is "RepaymentListVO [shipId=s1,
	 * passlockOrderAlterStatus=2]". A new last field needs a separator added to the current last
	 * entry.
	 */
	@Override
	public String toString() {
		return new StringBuilder("RepaymentListVO [")
				.append ((shipId != null)? ("shipId=" + shipId +", "):"")
				.append ((shipName != null)? ("shipName=" + shipName +", "):"")
				.append ((shipIdentificationNumber != null)? ("shipIdentificationNumber=" + shipIdentificationNumber +", "):"")
				.append ((shipLockId != null)? ("shipLockId=" + shipLockId +", "):"")
				.append ((shipLockName != null)? ("shipLockName=" + shipLockName +", "):"")
				.append ((paymentOrderId != null)? ("paymentOrderId=" + paymentOrderId +", "):"")
				.append ((sourceObjectId != null)? ("sourceObjectId=" + sourceObjectId +", "):"")
				.append ((sourceObjectTypeCode != null)? ("sourceObjectTypeCode=" + sourceObjectTypeCode +", "):"")
				.append ((paymentOrderAmount != null)? ("paymentOrderAmount=" + paymentOrderAmount +", "):"")
				.append ((scene != null)? ("scene=" + scene +", "):"")
				.append ((paymentOrderStatus != null)? ("paymentOrderStatus=" + paymentOrderStatus +", "):"")
				.append ((createTime != null)? ("createTime=" + createTime +", "):"")
				.append ((direction != null)? ("direction=" + direction +", "):"")
				.append ((shipLoadState != null)? ("shipLoadState=" + shipLoadState +", "):"")
				.append ((weighttonClassId != null)? ("weighttonClassId=" + weighttonClassId +", "):"")
				.append ((weighttonClassName != null)? ("weighttonClassName=" + weighttonClassName +", "):"")
				.append ((tonnage != null)? ("tonnage=" + tonnage +", "):"")
				.append ((amount != null)? ("amount=" + amount +", "):"")
				.append ((newShipLoadState != null)? ("newShipLoadState=" + newShipLoadState +", "):"")
				.append ((newWeighttonClassId != null)? ("newWeighttonClassId=" + newWeighttonClassId +", "):"")
				.append ((newWeighttonClassName != null)? ("newWeighttonClassName=" + newWeighttonClassName +", "):"")
				.append ((newTonnage != null)? ("newTonnage=" + newTonnage +", "):"")
				.append ((newAmount != null)? ("newAmount=" + newAmount +", "):"")
				.append ((passlockOrderAlterNote != null)? ("passlockOrderAlterNote=" + passlockOrderAlterNote +", "):"")
				.append ((passlockOrderAlterStatus != null)? ("passlockOrderAlterStatus=" + passlockOrderAlterStatus):"")
				.append ("]").toString();
	}

}
