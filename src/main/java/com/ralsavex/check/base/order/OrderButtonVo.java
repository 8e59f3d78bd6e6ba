package com.ralsavex.check.base.order;

import android.support.annotation.Keep;

/**
 * A button of an order or goods card: its text, its style (styleId "1", "2", ... or "" for the
 * plain one), the operation it runs (opId) and that operation's data.
 */
@Keep
public class OrderButtonVo {

    private String name;
    private String styleId;
    private String opId;
    private ButtonData data;

    /** The data of a button's operation: the goods, where to go and an optional confirm dialog. */
    @Keep
    public static class ButtonData {

        private String infoId;
        private String jumpUrl;
        private AlertInfoVo alertInfo;

        public String getInfoId() {
            return infoId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public AlertInfoVo getAlertInfo() {
            return alertInfo;
        }
    }

    public String getName() {
        return name;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public ButtonData getData() {
        return data;
    }

    public void setData(ButtonData data) {
        this.data = data;
    }
}
