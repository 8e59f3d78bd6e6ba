/*
 * Event object for a contact lookup result: an int type, a NoticeInfo and a string-to-string map,
 * all public and null or zero until a sender assigns them.
 */
package app.detail.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.data.model.NoticeInfo;
import app.event2.CallbackEvent;

import java.util.Map;

/**
 * 文件描述：获取联系方式回调
 */
public class ContactMapHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 广播通知类型
     */
    public int contactType;
    /**
     * 联系信息
     */
    public NoticeInfo contactInfo;
    /**
     * 订单联系方式
     */
    public Map<String, String> contactMap;
    //endregion
}
