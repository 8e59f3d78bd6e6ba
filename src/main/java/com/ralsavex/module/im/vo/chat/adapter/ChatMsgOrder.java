/*
 * Reads an order message of type 101 from a MessageVo whose extend field holds order JSON. The
 * constructor parses that JSON into a temporary ChatMsgOrder and copies its fields, including the
 * info id, onto the instance. latestOpTime stays text and is turned into a long only when read.
 * generate returns the base conversion unchanged.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.support.GsonUtils;
import app.util.core.UtilExport;
/**
 * Description : 订单类信息
 *
 */
@Keep
public class ChatMsgOrder extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String statusText;
    private String operationText;
    private String orderId;
    private String fromId;
    private String pic;
    private String latestOpTime;
    private String jumpUrl;

    public ChatMsgOrder(MessageVo msgVo) {
        super(msgVo);
        ChatMsgOrder chatMsgOrder;
        // The temporary object is filled by Gson from JSON keys matching the field names; a null
        // msgVo or a null parse result leaves every order field null.
        if (msgVo != null && (chatMsgOrder = parseJson(msgVo.getExtend())) != null) {
            orderId = chatMsgOrder.getOrderId();
            fromId = chatMsgOrder.getFromId();
            setInfoId(chatMsgOrder.getInfoId());
            statusText = chatMsgOrder.getStatusText();
            operationText = chatMsgOrder.getOperationText();
            pic = chatMsgOrder.getPic();
            // Read straight from the field, because the getter returns a parsed long while this
            // field stores the text.
            latestOpTime = chatMsgOrder.latestOpTime;
            jumpUrl = chatMsgOrder.getJumpUrl();
        }
    }

    public static ChatMsgOrder parseJson(String json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 62578,
                new Class[]{String.class}, ChatMsgOrder.class);
        if (result.isSupported) {
            return (ChatMsgOrder) result.result;
        }
        // Shared by the constructor; accepts any JSON whose keys match this class's fields.
        return GsonUtils.fromJson(json, ChatMsgOrder.class);
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62579,
                new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        return messageVo;
    }

    public String getFromId() {
        return fromId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public long getLatestOpTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62580,
                new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // For example, "1700" gives 1700, and unparseable text gives the fallback 0.
        return UtilExport.parse().parseLong(latestOpTime, 0L);
    }

    public String getOperationText() {
        return operationText;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPic() {
        return pic;
    }

    public String getStatusText() {
        return statusText;
    }

    @Override
    public int getType() {
        return 101;
    }
}
