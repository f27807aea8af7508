/*
 * Holds one row of a list of orders for ships that have finished passing the lock: order and lock
 * identifiers, direction, ship and tonnage class, fee, creation and finish times, and a cancelled
 * flag. Every field is boxed, so any of them can be absent, and values move in and out only
 * through the plain setters and getters. Its toString writes only the fields that are set, in
 * declaration order, which keeps log lines short for sparsely filled rows.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.passlock;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 船舶过闸结束过闸订单列表VO
 * 
 */
public class ShipFinishedPasslockListVO implements Serializable {
	private static final long serialVersionUID = -6991726695003564563L;
	
	private String passlockOrderId;//过闸订单ID
	private String passlockOrderNumber;//订单编号
	private Short orderSource;//订单来源
	private String shipLockId;//船闸ID
	private String shipLockName;//船闸名称
	/**
	 * direction, orderSource and shipLoadState are numeric codes passed through unchanged; nothing
	 * in this class checks their range.
	 */
	private Short direction;//方向
	private String shipId;//船舶ID
	private String shipName;//船舶名称
	private Short shipLoadState;//满载状态
	private String weighttonClassId;//吨位等级ID
	private String weighttonClassName;//吨位等级名称
	/**
	 * amount is a BigDecimal, so the fee keeps its exact decimal scale; toString prints it with
	 * BigDecimal.toString, so a value set as 12.50 shows as 12.50, not 12.5.
	 */
	private BigDecimal amount;//过闸费
	private Date createTime;//创建时间
	private Date finishTime;//结束时间
	/**
	 * cancelled is a Short rather than a boolean, so the getter can return null when it was never
	 * set.
	 */
	private Short cancelled;//是否已经取消
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each field below is appended only when it is non-null, followed by a separator; with
		// just passlockOrderId "A1" and cancelled 0 set, the result is "ShipFinishedPasslockListVO
		// [passlockOrderId=A1, cancelled=0]".
		builder.append("ShipFinishedPasslockListVO [");
		if (passlockOrderId != null) {
			builder.append("passlockOrderId=").append(passlockOrderId).append(", ");
		}
		if (passlockOrderNumber != null) {
			builder.append("passlockOrderNumber=").append(passlockOrderNumber).append(", ");
		}
		if (orderSource != null) {
			builder.append("orderSource=").append(orderSource).append(", ");
		}
		if (shipLockId != null) {
			builder.append("shipLockId=").append(shipLockId).append(", ");
		}
		if (shipLockName != null) {
			builder.append("shipLockName=").append(shipLockName).append(", ");
		}
		if (direction != null) {
			builder.append("direction=").append(direction).append(", ");
		}
		if (shipId != null) {
			builder.append("shipId=").append(shipId).append(", ");
		}
		if (shipName != null) {
			builder.append("shipName=").append(shipName).append(", ");
		}
		if (shipLoadState != null) {
			builder.append("shipLoadState=").append(shipLoadState).append(", ");
		}
		if (weighttonClassId != null) {
			builder.append("weighttonClassId=").append(weighttonClassId).append(", ");
		}
		if (weighttonClassName != null) {
			builder.append("weighttonClassName=").append(weighttonClassName).append(", ");
		}
		if (amount != null) {
			builder.append("amount=").append(amount).append(", ");
		}
		if (createTime != null) {
			// Dates are rendered with Date.toString, which uses the JVM default time zone.
			builder.append("createTime=").append(createTime).append(", ");
		}
		if (finishTime != null) {
			builder.append("finishTime=").append(finishTime).append(", ");
		}
		// cancelled is the last field, so it is appended without a trailing separator before the
		// closing bracket.
		if (cancelled != null) {
			builder.append("cancelled=").append(cancelled);
		}
		builder.append("]");
		return builder.toString();
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public Short getCancelled() {
		return cancelled;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Short getDirection() {
		return direction;
	}
	public Date getFinishTime() {
		return finishTime;
	}
	public Short getOrderSource() {
		return orderSource;
	}
	public String getPasslockOrderId() {
		return passlockOrderId;
	}
	public String getPasslockOrderNumber() {
		return passlockOrderNumber;
	}
	public String getShipId() {
		return shipId;
	}
	public Short getShipLoadState() {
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
	public String getWeighttonClassId() {
		return weighttonClassId;
	}
	public String getWeighttonClassName() {
		return weighttonClassName;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public void setCancelled(Short cancelled) {
		this.cancelled = cancelled;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setDirection(Short direction) {
		this.direction = direction;
	}
	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}
	public void setOrderSource(Short orderSource) {
		this.orderSource = orderSource;
	}
	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}
	public void setPasslockOrderNumber(String passlockOrderNumber) {
		this.passlockOrderNumber = passlockOrderNumber;
	}
	public void setShipId(String shipId) {
		this.shipId = shipId;
	}
	public void setShipLoadState(Short shipLoadState) {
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
	public void setWeighttonClassId(String weighttonClassId) {
		this.weighttonClassId = weighttonClassId;
	}
	public void setWeighttonClassName(String weighttonClassName) {
		this.weighttonClassName = weighttonClassName;
	}
}
