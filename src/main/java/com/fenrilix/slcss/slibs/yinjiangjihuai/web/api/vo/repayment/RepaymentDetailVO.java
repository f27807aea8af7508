package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.OrderTransactionVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Serializable bean for one repayment with its nested alteration record and transaction list.
 * Serializing it also serializes the nested PasslockOrderAlterVO and the list. The list object and
 * every OrderTransactionVO in it must therefore be serializable, or writeObject throws
 * NotSerializableException. The fixed serialVersionUID keeps earlier serialized data loadable only
 * while fields are not removed or retyped.
 */
public class RepaymentDetailVO implements Serializable {

	/** serialVersionUID = 4180396030719745983L */
	private static final long serialVersionUID = 4180396030719745983L;

	private String shipId;
	private String shipName;
	private String shipIdentificationNumber;
	private String shipLockId;
	private String shipLockName;
	private String paymentOrderId;
	private String sourceObjectId;
	private Short sourceObjectTypeCode;
	/**
	 * BigDecimal equality is scale-sensitive, so compare amounts with compareTo.
	 */
	private BigDecimal paymentOrderAmount;
	private Short scene;
	private Short paymentOrderStatus;
	private Date createTime;
	/**
	 * May be null. toString then omits it, and callers must check before dereferencing.
	 */
	private PasslockOrderAlterVO passlockOrderAlter;
	/**
	 * Holds the caller's list reference, which may be null. The setter keeps the list as given.
	 */
	private List<OrderTransactionVO> lastSuccededTransactions;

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
		return createTime;
	}

	/**
	 * 获取 passlockOrderAlter
	 * @return passlockOrderAlter
	 */
	public PasslockOrderAlterVO getPasslockOrderAlter() {
		// Returns the nested object itself. Setting values on it changes this detail as well.
		return passlockOrderAlter;
	}

	/**
	 * 获取 lastSuccededTransactions
	 * @return lastSuccededTransactions 最后支付成功的交易列表
	 */
	public List<OrderTransactionVO> getLastSuccededTransactions() {
		// Returns the stored list. Adding or removing elements through it changes this object.
		return lastSuccededTransactions;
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
	 * 设置 passlockOrderAlter
	 * @param passlockOrderAlter
	 */
	public void setPasslockOrderAlter(PasslockOrderAlterVO passlockOrderAlter) {
		this.passlockOrderAlter = passlockOrderAlter;
	}

	/**
	 * 设置 lastSuccededTransactions
	 * @param lastSuccededTransactions 最后支付成功的交易列表
	 */
	public void setLastSuccededTransactions(List<OrderTransactionVO> lastSuccededTransactions) {
		this.lastSuccededTransactions = lastSuccededTransactions;
	}

	/**
	 * Null fields are skipped, and each present field except the last gets a trailing ", ". The
	 * nested alteration and the list are rendered with their own toString. A field appended after
	 * lastSuccededTransactions needs a separator added to that entry.
	 */
	@Override
	public String toString() {
		return new StringBuilder("RepaymentDetailVO [")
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
				.append ((passlockOrderAlter != null)? ("passlockOrderAlter=" + passlockOrderAlter+", "):"")
				.append ((lastSuccededTransactions != null)? ("lastSuccededTransactions=" + lastSuccededTransactions):"")
				.append ("]").toString();
	}

}
