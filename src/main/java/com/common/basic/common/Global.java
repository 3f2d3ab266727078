/*
 * Holds shared constants, grouped by nested interface: string keys, string parameter names, web
 * address strings and three sets of small integer codes. Every field declared in an interface is
 * implicitly public, static and final, so members written without final are still constants,
 * referenced as, for example, Global.Params.page. The only logic is the compile-time concatenation
 * that builds the mall links from mallBaseUrl.
 */
package com.common.basic.common;

public interface Global {

    interface SPKey {
        /**
         * The string value, not the field name, is the key actually used, so renaming a field is
         * harmless but editing a value makes callers use a different key.
         */
        public static String lastAccount = "lastAccount";
        public static String CompanyAgentAccount = "CompanyAgentAccount";
        public static String lastDate = "lastDate";
        public static String key_userid = "key_userid";
        public static String need_update = "need_update";
        public static String next_update = "next_update";
        public static String home_activity_type = "home_activity_type";
        public static String surplusNumber = "surplusNumber";
        public static String compliance_status = "compliance_status";
        public static String gold_is_new = "gold_is_new";
        public static String level = "level";
        public static String zx_is_new = "zx_is_new";
        public static String imei = "imei";
        public static String goldIsShow = "goldIsShow";
        public static String zxIsShow = "zxIsShow";
        public static String couponisshow = "couponisshow";
        public static String home_index = "home_index";

        public static String first_run = "first_run";
        public static String run_version = "run_version";
    }

    interface Params {
        /**
         * Values do not always match field names; for example, webIsHideToolbar holds
         * "web_isHideToolbar" with mixed case, so copy the value exactly wherever it must be
         * matched.
         */
        public static String page = "page";
        public static String product = "product";
        public static String size = "size";

        // 网页部分
        public static String webTitle = "web_title";
        public static String webIsFromBanner = "web_is_from_banner";
        public static String webUrl = "web_url";
        public static String webIsHideToolbar = "web_isHideToolbar";

        // 地理位置部分
        public static String latitude = "latitude";
        public static String longitude = "longitude";

        public static String money = "money";
        public static String type = "type";
        public static String product_id = "product_id";
        public static String order_type = "order_type";
        public static String lease_mode = "lease_mode";
        public static String number = "number";
        public static String order_no = "order_no";
        public static String from_scan = "from_scan";

        // 领券部分
        public static String coupon_id = "coupon_id";

        //订单详情信息
        public static String order_detail_info = "order_detail_info";
    }

    interface WebUrl {

        /**
         * The other addresses here do not use this value; the mall links below are built only from
         * mallBaseUrl.
         */
        String devServerUrl = "http://192.168.10.104:8080";

        //网页链接地址

        //商城地址
        String mallUrl = "https://mall.example";
        String mallBaseUrl = "https://mall.example";
        String baiduUrl = "https://wwww.baidu.com";
        //会员权益图片链接地址
        String memberResidenceUrl = "http://cdn.example/memberResidence.html";

        //跳转购物车界面链接地址
        String cartUrl = mallBaseUrl + "/cart";
        //跳转我的订单界面链接地址
        String ordersUrl = mallBaseUrl + "/orders";
        //跳转商品详情界面链接地址
        String goodsUrl = mallBaseUrl + "/goods";
        //跳转商城首页界面链接地址
        String indexUrl = mallBaseUrl + "/index";
    }

    interface ScanCode {
        public static final int scanCodeZero = 0;
        public static final int scanCodeOne = 1;
        public static final int scanCodeTwo = 2;
    }

    interface LoadType {
        /**
         * loadNone is -1, below the 0 to 3 range of the other codes, so it cannot be mistaken for
         * any of them.
         */
        public static final int loadNone = -1;
        public static final int loadZero = 0;
        public static final int loadOne = 1;
        public static final int loadTwo = 2;
        public static final int loadThree = 3;
    }

    interface ComponentType {
        public static final int componentZero = 0;
        public static final int componentOne = 1;
        public static final int componentTwo = 2;
        public static final int componentThree = 3;
    }
}
