/*
 * Holds one feedback message after a send reminder, stored in the field msg but read and written
 * as getRemindFeedback/setRemindFeedback.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class RemindSendVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * msg : 短信已发送给卖家，提醒其尽快发货。
     */

    private String msg;

    public String getRemindFeedback() {
        return msg;
    }

    public void setRemindFeedback(String remindFeedback) {
        this.msg = remindFeedback;
    }

}
