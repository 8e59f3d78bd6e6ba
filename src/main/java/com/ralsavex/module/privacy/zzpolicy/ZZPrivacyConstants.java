/*
 * Groups the string keys used by the privacy-policy dialogs: dialog tags, route parts (business
 * line, page types, action and the web-URL parameter name), and event and page names under Lego.
 * Fields in nested interfaces are implicitly public static final, so callers read them as
 * compile-time constants such as ZZPrivacyConstants.Route.PageType.WEB.
 */
package com.ralsavex.module.privacy.zzpolicy;

/**
 * 隐私弹窗中使用的常量类
 */
public interface ZZPrivacyConstants {

    /**
     * dialog表示
     */
    interface Dialogs {

        String PRIVACY_POLICY_DIALOG = "privacyPolicyDialog";

        String PRIVACY_CHANGE_INTERRUPT = "privacyChangeInterrupt";
    }

    /**
     * 路由
     */
    interface Route {
        /**
         * 业务线
         */
        interface TradeLine {
            String CORE = "core";
        }

        /**
         * 路由类型
         */
        interface PageType {
            String WEB = "web";

            String EXIT_APP = "exitApp";
        }

        /**
         * Action
         */
        interface Action {
            String JUMP = "jump";
        }

        interface Params {
            String WEB_URL = "url";
        }
    }

    /**
     * Lego相关
     */
    interface Lego {

        /**
         * Each of the four lower-camel names below holds a value equal to its own name.
         */
        String privacyPolicyAlertShow = "privacyPolicyAlertShow";

        String privacyPolicyAlertBtnClick = "privacyPolicyAlertBtnClick";

        String privacyPolicySecondAlertShow = "privacyPolicySecondAlertShow";

        String privacyPolicySecondAlertBtnClicked = "privacyPolicySecondAlertBtnClicked";

        String PAGE_INCOGNITO = "incognito";

        String PAGE_PRIVACY_UPDATE = "pagePrivacyUpdate";

        String PRIVACY_UPDATE_DIALOG_SHOW = "dialogShow";

        String PRIVACY_UPDATE_DIALOG_CONTENT_CLICK = "dialogContentClick";

        String PRIVACY_UPDATE_DIALOG_BUTTON_CLICK = "dialogButtonClick";
    }
}
