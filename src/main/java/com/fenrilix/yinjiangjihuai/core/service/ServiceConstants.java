/*
 * Groups the numeric status and type codes the services exchange, each as a boxed Short constant
 * in a nested class; several classes add defaultDescription, which maps a code to its Chinese
 * label by equals comparison and returns an empty string for null or any unlisted code.
 */
package com.fenrilix.yinjiangjihuai.core.service;

/**
 * Holds only static nested holders, read through qualified names such as
 * ServiceConstants.Direction.UP.
 */
public final class ServiceConstants {

    /**
     * 方向
     */
    public static class Direction {
        //下行
        public static final Short DOWN = 1;
        //上行
        public static final Short UP = 2;

        /**
         * Example: Short 2 matches UP and yields the upward label; null or 3 matches neither
         * branch and leaves the empty string.
         */
        public static String defaultDescription(Short code) {
            // Starting from an empty string means an unmatched code returns "" rather than null.
            String description = "";
            if (UP.equals(code)) {
                description = "上行";
            } else if (DOWN.equals(code)) {
                description = "下行";
            }
            return description;
        }
    }

    //货类
    public static class CargoTypeCode {
        /**
         * A four-character code string, compared as text rather than as a Short like the other
         * codes.
         */
        public static final String EMPTY = "0000";
    }


    /**
     * 船舶载货状态
     */
    public static class ShipLoadState {
        //空船
        public static final Short EMPTY = 0;
        //重船
        public static final Short FULL = 1;

        /**
         * Same pattern as Direction; calling equals on the constant rather than on code keeps a
         * null argument from throwing.
         */
        public static String defaultDescription(Short code) {
            String description = "";
            if (EMPTY.equals(code)) {
                description = "空船";
            } else if (FULL.equals(code)) {
                description = "重船";
            }
            return description;
        }
    }


    /**
     * 通行单是否已被取消
     */
    public static class PasslockOrderCancelled {
        //否
        public static final Short NO = 0;
        //是
        public static final Short YES = 1;
    }


    /**
     * 通行单状态
     */
    public static class PasslockSchedulingStatus {
        //未生成
        public static final Short UNCREATE = 0;
        //尚未执行
        public static final Short UNEXECUTE = 10;
        //正在执行
        public static final Short EXECUTING = 11;
        //执行完毕
        public static final Short EXECUTED = 12;
        //编辑中
        public static final Short EDITING = 20;
    }

    /**
     * 通行单是否已关闭
     */
    public static class PasslockOrderClosed {
        //否
        public static final Short NO = 0;
        //是
        public static final Short YES = 1;
    }

    /**
     * 上报状态
     */
    public static class ReportStatus {
        //-1，审核失败
        public static final Short AUDIT_FAILED = -1;
        //0，未上报
        public static final Short NOT_SUBMITTED = 0;
        //1，已上报，审核中
        public static final Short AUDIT_WAITING = 1;
        //2，审核通过
        public static final Short AUDIT_SUCCESS = 2;
    }


    /**
     * 支付状态
     */
    public static class PaymentStatus {
        //-9，无需支付
        public static final Short NO_NEED = -9;
        //-1，退款
        public static final Short REFUND = -1;
        //0，未支付
        public static final Short NOT_PAID = 0;
        //1，部分支付
        public static final Short PARTLY_PAID = 1;
        //9，全额支付
        public static final Short FULL_PAID = 9;
    }

    /**
     * 调度状态
     */
    public static class ScheduleStatus {
        //-9，无需调度
        public static final Short NO_NEED = -9;
        //0，未安排
        public static final Short NOT_ARRANGED = 0;
        //1，已安排
        public static final Short ARRANGED = 1;
        //2，已调度
        public static final Short SCHEDULED = 2;
        //9，完成
        public static final Short FINISHED = 9;
    }

    /**
     * 支付通道
     */
    public static class PaymentChannel {
        //11，POS机
        public static final Short POS = 11;
        //12，二维码
        public static final Short QR_CODE = 12;
        //13，现金
        public static final Short CASH = 13;
        //14，扣款
        public static final Short DEDUCT = 14;
        //19，其他线下
        public static final Short OTHER_OFFLINE = 19;
        /**
         * Channels from 21 upward lie outside the 11 to 19 offline block; no description method
         * covers them.
         */
        public static final Short CIB_WFT = 21;
        public static final Short ICBC_JFT = 22;
        public static final Short ABCHINA_TRUSTPAY = 23;
        public static final Short HSBANK_WFT = 24;
    }


    /**
     * 支付方法
     */
    public static class PaymentMethod {
        //微信支付
        public static final Short WXPAY = 1;
        //支付宝
        public static final Short ALIPAY = 2;

        /**
         * 缺省描述
         */
        public static String defaultDescription(Short paymentMethod) {
            // Any value other than 1 or 2, including null, gives an empty description.
            String description = "";
            if (WXPAY.equals(paymentMethod)) {
                description = "微信支付";
            } else if (ALIPAY.equals(paymentMethod)) {
                description = "支付宝支付";
            }
            return description;
        }
    }

    /**
     * Like PaymentStatus and ScheduleStatus, uses -9, 0 and 9 at its ends, with 1 for the
     * in-progress step.
     */
    public static class PaymentOrderStatus {
        /**
         * CLOSED at -9 sits below NOT_PAY, so the codes rise with the order's progress from 0
         * through 1 to 9.
         */
        public static final Short CLOSED = -9;
        public static final Short NOT_PAY = 0;
        public static final Short PAYING = 1;
        public static final Short FINISHED = 9;
    }


    public static class PaymentOrderSourceObjectType {
        //通行单订单费用
        public static final Short PASSLOCK_ORDER = 1;
        public static final Short PASSLOCK_ORDER_ALTER = 2;
    }

    /**
     * 开具状态
     */
    public static class InvoiceIssueStatus {
        //-9，开具失败
        public static final Short FAILED = -9;
        //0，未开具
        public static final Short NOT_ISSUED = 0;
        //1，开具中
        public static final Short ISSUING = 1;
        //9，已开具
        public static final Short SUCCEED = 9;

        /**
         * 缺省描述
         */
        public static String defaultDescription(Short status) {
            // Returns at the first match; the four codes are distinct, so the order of checks does
            // not change the result, and null falls through all four to the empty string.
            if (FAILED.equals(status)) {
                return "开具失败";
            } else if (NOT_ISSUED.equals(status)) {
                return "未开具";
            } else if (ISSUING.equals(status)) {
                return "开具中";
            } else if (SUCCEED.equals(status)) {
                return "已开具";
            }
            return "";
        }
    }

    /**
     * 发票种类代码
     */
    public static class InvoiceTypeCode {
        //-1，未知
        public static final Short UNKNOWN = -1;
        //0，普票
        public static final Short GENERAL = 0;
        //11，专票
        public static final Short SPECIAL = 11;

        /**
         * 缺省描述
         */
        public static String defaultDescription(Short typeCode) {
            // UNKNOWN (-1) has no branch here, so it describes as an empty string just like null
            // or any unlisted code.
            if (GENERAL.equals(typeCode)) {
                return "普票";
            } else if (SPECIAL.equals(typeCode)) {
                return "专票";
            }
            return "";
        }
    }

    /**
     * Overlaps TransactionResult on -1, 0 and 1 but its constants are named separately, and it
     * lacks the refund, cancel and initial states; use the class that matches the field being
     * read.
     */
    public static class OrderTransactionResult {
        //0-未知
        public final static Short UNKNOWN = 0;
        //-1 失败
        public final static Short FAILED = -1;
        //1-成功
        public final static Short SUCCEDED = 1;

        /**
         * Unlike InvoiceTypeCode, the unknown value 0 here gets its own label, so only null or
         * codes outside -1 to 1 give an empty string.
         */
        public static String defaultDescription(Short status) {
            if (UNKNOWN.equals(status)) {
                return "未知";
            } else if (FAILED.equals(status)) {
                return "失败";
            } else if (SUCCEDED.equals(status)) {
                return "成功";
            }

            return "";
        }
    }

    /**
     * 交易结果
     */
    public static class TransactionResult {
        // -11 已退款
        public static final Short REFUND = -11;
        // -10 退款中
        public static final Short REFUNDING = -10;
        // -1 失败
        public final static Short FAILED = -1;
        // 0 未知
        public final static Short UNKNOWN = 0;
        // 1 成功
        public final static Short SUCCEEDED = 1;
        // 2 已取消
        public final static Short CANCELLED = 2;
        // 99 初始状态
        public final static Short INITIAL = 99;
    }

}
