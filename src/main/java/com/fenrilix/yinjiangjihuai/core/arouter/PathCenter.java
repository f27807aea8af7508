/*
 * Holds route path strings as constants grouped in nested classes. UI holds page targets and
 * Service holds service targets, and each is subdivided by feature. Every value has the form
 * "/ui/<feature>/<name>" or "/service/<feature>/<name>", where the middle segment is the
 * lowercased nested class name. For example, PathCenter.UI.Report.MAIN is "/ui/report/main" and
 * PathCenter.Service.Report.REPORT is "/service/report/report". Several features reuse a constant
 * name, such as HISTORY in Report, Passlock and Repayment. The qualifying class therefore picks
 * the value, and all values stay distinct, so a new path must not repeat an existing string.
 */
package com.fenrilix.yinjiangjihuai.core.arouter;

/**
 * Description: 路由跳转目标地址类
 */
public final class PathCenter {

    /**
     * The private constructor stops the holder from being instantiated. The nested classes keep
     * default constructors but only carry static constants, so they are referenced by class name
     * and never created.
     */
    private PathCenter() {
    }

    /**
     * UI
     */
    public static class UI {

        /**
         * 首页
         */
        public static class Main {
            //首页
            public static final String MAIN = "/ui/main/main";
            //登录页
            public static final String LOGIN = "/ui/main/login";
            //应用中心
            public static final String APP_CENTER = "/ui/main/app_center";
        }

        /**
         * 通用 Web 容器
         */
        public static class Web {
            //通用页面
            public static final String COMMON = "/ui/web/common";
        }

        /**
         * 巡河报告
         */
        public static class Report {
            //巡河报告
            public static final String MAIN = "/ui/report/main";
            //历史报告
            public static final String HISTORY = "/ui/report/history";
            //新增报告
            public static final String NEW = "/ui/report/new";
            //支付报告
            public static final String PAY = "/ui/report/pay";
            //报告详情
            public static final String DETAIL = "/ui/report/detail";
        }

        /**
         * 票据
         */
        public static class Passlock {
            //历史单据
            public static final String HISTORY = "/ui/passlock/history";
            //在线填单
            public static final String ORDER_INVOICE = "/ui/passlock/orderinvoice";
        }

        /**
         * 开票
         */
        public static class Invoice {
            //选择纳税人
            public static final String CHOOSE_TAX_PAYER = "/ui/invoice/choosetaxpayer";
            //新增发票
            public static final String NEW_INVOICE = "/ui/invoice/newinvoice";
            //发票管理
            public static final String MANAGE_INVOICE = "/ui/invoice/manageinvoice";
            //发票查验
            public static final String INVOICE_VIEWER = "/ui/invoice/viewer";
        }

        /**
         * 支付结果
         */
        public static class Payment {
            //支付结果
            public static final String RESULT = "/ui/payment/result";
        }

        /**
         * 分期还款
         */
        public static class Repayment {
            //分期还款
            public static final String HISTORY = "/ui/repayment/history";
            //选择支付方式
            public static final String PAY = "/ui/repayment/pay";
            //还款详情
            public static final String DETAIL = "/ui/repayment/detail";
        }

        /**
         * VHF
         *
         */
        public static class VHF {
            /**
             * The UI group is spelled VHF while the service group below is Vhf, so the references
             * are PathCenter.UI.VHF.INTERCOM ("/ui/vhf/intercom") and PathCenter.Service.Vhf.VHF
             * ("/service/vhf/vhf"). Both still share the lowercase "vhf" segment.
             */
            public static final String INTERCOM = "/ui/vhf/intercom";//对讲机UI

        }

        /**
         * 设置
         */
        public static class Setting {
            //设置页
            public static final String SETTING = "/ui/setting/setting";
            //关于页
            public static final String ABOUT = "/ui/setting/about";
            //重置密码页
            public static final String RESET_PASSWORD = "/ui/setting/resetpassword";
            //有动态验证码确认页
            public static final String ID_AUTH_CONFIRM = "/ui/setting/id_auth_confirm";
        }

        /**
         * 等泊
         */
        public static class Schedule {
            //首页
            public static final String WAITING = "/ui/schedule/waiting";
            //调度
            public static final String ARRANGE = "/ui/schedule/arrange";
        }

        /**
         * 地图
         */
        public static class Map {
            /**
             * This is the only path under "/ui/map". It is the map page used by the app center,
             * and Map is its only constant.
             */
            public static final String LOCATING = "/ui/map/locating"; // 应用中心地图
        }

    }

    /**
     * SERVICE
     */
    public static class Service {

        /**
         * 用户相关
         */
        public static class Account {
            //账号管理
            public static final String ACCOUNT = "/service/account/account";
        }

        /**
         * 巡检报告
         */
        public static class Report {
            //巡检报告
            public static final String REPORT = "/service/report/report";
        }

        /**
         * 人脸识别
         */
        public static class Security {
            //人脸识别
            public static final String FACE_DETECT = "/service/security/facedetect";
        }

        /**
         * 公共
         */
        public static class Common {

            //附件查看
            public static final String ATTACHMENT = "/service/common/attachment";
            //船舶关联
            public static final String SHIP = "/service/common/ship";
            //公告信息
            public static final String ANNOUNCE = "/service/common/announce";
            //航行范围
            public static final String VOYAGEREGION = "/service/common/voyageregion";
            //船舶锁具
            public static final String SHIPLOCK = "/service/common/shiplock";
            //货物类型
            public static final String CARGOTYPE = "/service/common/cargotype";
            //设备
            public static final String DEVICE = "/service/common/device";

        }

        /**
         * 调度
         */
        public static class Schedule {
            //调度首页
            public static final String SCHEDULE = "/service/schedule/schedule";
        }

        /**
         * 票据
         */
        public static class Passlock {
            //票据
            public static final String PASSLOCK = "/service/passlock/passlock";
            //评价
            public static final String RATING = "/service/passlock/rating";
        }

        /**
         * 发票
         */
        public static class Invoice {
            /**
             * This is the single invoice service path. It is separate from the four page paths in
             * UI.Invoice, so a caller picks Service.Invoice to reach the service and UI.Invoice
             * for a page.
             */
            public static final String INVOICE = "/service/invoice/invoice"; //发票管理
        }

        /**
         * 分期支付
         */
        public static class Pay {
            //支付
            public static final String PAY = "/service/pay/pay";
            //分期
            public static final String REPAYMENT = "/service/pay/repayment";
        }

        /**
         * 消息通知
         */
        public static class Notify {
            //消息通知
            public static final String NOTIFY = "/service/notify/notify";
        }

        /**
         * 设置
         */
        public static class Setting {
            //账号管理
            public static final String ACCOUNT_MANAGE = "/service/setting/accountmanage";
        }

        /**
         * VHF
         */
        public static class Vhf {
            /**
             * The service-side VHF path, distinct from the intercom page path under UI.VHF.
             */
            public static final String VHF = "/service/vhf/vhf";  // VHF对讲服务

        }

    }

}
