/*
 * Result of an appointment operation: result, description and operation type as strings, plus a
 * nested SubscribeSuccAndNoQuaInfo block of two button texts, a content text and a jump URL. Only
 * getters exist, so nothing here assigns the fields. @Keep stops the shrinker from removing or
 * renaming them.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class AppointmentResultVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String operateResult;
    private String operateResultDesc;
    private String operateType;
    private SubscribeSuccAndNoQuaInfo subscribeSuccAndNoQuaInfo;

    /**
     * Non-static inner class, so each instance is tied to an enclosing AppointmentResultVo. Like
     * the outer class, it has getters only.
     */
    @Keep
    public class SubscribeSuccAndNoQuaInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String abandonQuaButtonContent;
        private String noQuaContent;
        private String obtainQuaButtonContent;
        private String obtainQuaButtonJumpUrl;

        public String getAbandonQuaButtonContent() {
            return this.abandonQuaButtonContent;
        }

        public String getNoQuaContent() {
            return this.noQuaContent;
        }

        public String getObtainQuaButtonContent() {
            return this.obtainQuaButtonContent;
        }

        public String getObtainQuaButtonJumpUrl() {
            return this.obtainQuaButtonJumpUrl;
        }
    }

    public String getOperateResult() {
        return this.operateResult;
    }

    public String getOperateResultDesc() {
        return this.operateResultDesc;
    }

    public String getOperateType() {
        return this.operateType;
    }

    public SubscribeSuccAndNoQuaInfo getSubscribeSuccAndNoQuaInfo() {
        return this.subscribeSuccAndNoQuaInfo;
    }
}
