/*
 * Receives a list of MessageVo from an IM SDK query and joins each non-null entry's server id and
 * time into one string. It passes that string to the page's traceInfoBarType with the tag
 * chatShowUnreadPv. A null list is dropped, while an empty list, or one holding only nulls, still
 * reports an empty string.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import app.util.text.StringUtils2;

import java.util.List;

/**
 * 查询未读帖子卡片是否已展示的监听
 */
public class UnreadPvListener implements IProxyListener {
    public final ChatPresenter page;

    public UnreadPvListener(ChatPresenter page) {
        this.page = page;
    }

    @Override
    public void onRespSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57702, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unchecked cast; a response that is not a List throws ClassCastException here.
        List<MessageVo> messageVoList = (List<MessageVo>) o;
        reportMsgServerIds(messageVoList);
    }

    private void reportMsgServerIds(List<MessageVo> messageVoList) {
        if (PatchProxy.proxy(new Object[]{messageVoList}, this, changeQuickRedirect, false, 57701, new Class[]{List.class}, Void.TYPE).isSupported || messageVoList == null) {
            return;
        }
        // 拼接为 serverId|time, 的形式
        StringBuilder msgServerIds = new StringBuilder();
        for (MessageVo messageVo : messageVoList) {
            if (messageVo != null) {
                msgServerIds.append(messageVo.getServerId());
                msgServerIds.append('|');
                msgServerIds.append(messageVo.getTime());
                msgServerIds.append(',');
            }
        }
        // For example, messages (5, 100) and (6, 200) build "5|100,6|200,", and removing 1
        // trailing character gives "5|100,6|200". Checking the length first keeps an empty builder
        // from being trimmed.
        if (msgServerIds.length() > 0) {
            StringUtils2.removeLastChars(msgServerIds, 1);
        }
        page.traceInfoBarType(msgServerIds.toString(), "chatShowUnreadPv");
    }

    @Override
    public void onRespFailed(IException e) {

    }

    /**
     * Read by the patch checks in both methods above. As a static field, it is usable even though
     * it is declared after them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
