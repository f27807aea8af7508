/*
 * Gathers what is needed to pay for one lock passage: the report, passage-order and payment-order
 * ids, lock and ship details, tonnage class and tonnage, the fee, a payment channel code and a
 * list of accepted payment method codes. It is a mutable serializable bean, read and written field
 * by field through getters and setters. Its toString skips null fields, but the two primitive
 * short fields always appear because they cannot be null.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 支付订单VO
 * 
 */
public class PaymentOrderVO implements Serializable {
	private static final long serialVersionUID = 4412407744781442L;
	
	private String reportId;//船舶上报ID
	private String passlockOrderId;//过闸订单ID
	private String paymentOrderId;//支付订单ID
	private String shipLockId;//船闸ID
	private String shipLockName;//船闸名称
	/**
	 * direction is a primitive short, so an instance whose setter was never called reports 0
	 * rather than null, and callers cannot tell an unset value from an explicit 0.
	 */
	private short direction;//方向
	private String shipId;//船舶ID
	private String shipName;//船舶名称
	private String shipIdentificationNumber;//船舶识别号
	/**
	 * shipLoadState is primitive as well and behaves the same way when unset.
	 */
	private short shipLoadState;//满载状态（SZZT）
	private String weighttonClassId;//吨位等级ID
	private String weighttonClassName;//吨位等级名称
	/**
	 * tonnage is a boxed Integer, so unlike the two short fields it can be absent.
	 */
	private Integer tonnage;//吨（重）位（DWJB）
	private BigDecimal amount;//过闸费
	private Short paymentChannelCode;//支付渠道代码（QDDM）
	/**
	 * A list lets one order offer several payment methods, and the codes keep the order in which
	 * the supplied list holds them.
	 */
	private List<Short> paymentMethodCode;//支付方式代码（ZFFSDM）
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentOrderVO [");
		if (reportId != null) {
			builder.append("reportId=").append(reportId).append(", ");
		}
		if (passlockOrderId != null) {
			builder.append("passlockOrderId=").append(passlockOrderId).append(", ");
		}
		if (paymentOrderId != null) {
			builder.append("paymentOrderId=").append(paymentOrderId).append(", ");
		}
		if (shipLockId != null) {
			builder.append("shipLockId=").append(shipLockId).append(", ");
		}
		if (shipLockName != null) {
			builder.append("shipLockName=").append(shipLockName).append(", ");
		}
		// No null check is needed here because a short always has a value; it prints "direction=0,
		// " when it was never set.
		builder.append("direction=").append(direction).append(", ");
		if (shipId != null) {
			builder.append("shipId=").append(shipId).append(", ");
		}
		if (shipName != null) {
			builder.append("shipName=").append(shipName).append(", ");
		}
		if (shipIdentificationNumber != null) {
			builder.append("shipIdentificationNumber=").append(shipIdentificationNumber).append(", ");
		}
		builder.append("shipLoadState=").append(shipLoadState).append(", ");
		if (weighttonClassId != null) {
			builder.append("weighttonClassId=").append(weighttonClassId).append(", ");
		}
		if (weighttonClassName != null) {
			builder.append("weighttonClassName=").append(weighttonClassName).append(", ");
		}
		if (tonnage != null) {
			builder.append("tonnage=").append(tonnage).append(", ");
		}
		if (amount != null) {
			builder.append("amount=").append(amount).append(", ");
		}
		if (paymentChannelCode != null) {
			builder.append("paymentChannelCode=").append(paymentChannelCode).append(", ");
		}
		if (paymentMethodCode != null) {
			// The list prints through its own toString, so for a standard list the codes 1 and 3
			// appear as "paymentMethodCode=[1, 3]".
			builder.append("paymentMethodCode=").append(paymentMethodCode);
		}
		builder.append("]");
		return builder.toString();
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public short getDirection() {
		return direction;
	}
	public String getPasslockOrderId() {
		return passlockOrderId;
	}
	public Short getPaymentChannelCode() {
		return paymentChannelCode;
	}
	public List<Short> getPaymentMethodCode() {
		return paymentMethodCode;
	}
	public String getPaymentOrderId() {
		return paymentOrderId;
	}
	public String getReportId() {
		return reportId;
	}
	public String getShipId() {
		return shipId;
	}
	public String getShipIdentificationNumber() {
		return shipIdentificationNumber;
	}
	public short getShipLoadState() {
		return shipLoadState;
	}
	public String getShipLockId() {
		return shipLockId;
	}
	public String getShipLockName() {
		return shipLockName;
	}
	public String getShipName() {
		return shipName;
	}
	public Integer getTonnage() {
		return tonnage;
	}
	public String getWeighttonClassId() {
		return weighttonClassId;
	}
	public String getWeighttonClassName() {
		return weighttonClassName;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public void setDirection(short direction) {
		this.direction = direction;
	}
	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}
	public void setPaymentChannelCode(Short paymentChannelCode) {
		this.paymentChannelCode = paymentChannelCode;
	}
	/**
	 * The setter keeps the caller's list object itself, and the getter returns that same object,
	 * so later changes to it by either side show up in this order.
	 */
	public void setPaymentMethodCode(List<Short> paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}
	public void setPaymentOrderId(String paymentOrderId) {
		this.paymentOrderId = paymentOrderId;
	}
	public void setReportId(String reportId) {
		this.reportId = reportId;
	}
	public void setShipId(String shipId) {
		this.shipId = shipId;
	}
	public void setShipIdentificationNumber(String shipIdentificationNumber) {
		this.shipIdentificationNumber = shipIdentificationNumber;
	}
	public void setShipLoadState(short shipLoadState) {
		this.shipLoadState = shipLoadState;
	}
	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}
	public void setShipLockName(String shipLockName) {
		this.shipLockName = shipLockName;
	}
	public void setShipName(String shipName) {
		this.shipName = shipName;
	}
	public void setTonnage(Integer tonnage) {
		this.tonnage = tonnage;
	}
	public void setWeighttonClassId(String weighttonClassId) {
		this.weighttonClassId = weighttonClassId;
	}
	public void setWeighttonClassName(String weighttonClassName) {
		this.weighttonClassName = weighttonClassName;
	}
}
