package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * Joins the unread messages from the IM proxy into one id string and reports it under
 * "chatShowUnreadPv".
 */
public class UnreadMessagesListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatSmPresenter presenter;

    public UnreadMessagesListener(ChatSmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRespSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58753, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        onHandleMessage((List) o);
    }

    private void onHandleMessage(List<MessageVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 58752, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // A null list reports nothing. An empty list, or one that holds only nulls, reports an
        // empty string.
        if (list != null) {
            // Entries are "serverId|time", separated by commas
            for (MessageVo vo : list) {
                if (vo != null) {
                    builder.append(vo.getServerId());
                    builder.append('|');
                    builder.append(vo.getTime());
                    builder.append(',');
                }
            }
            // Removes the trailing comma. For example, ids 7 and 8 at times 100 and 200 give
            // "7|100,8|200".
            if (builder.length() > 0) {
                StringUtils2.deleteLastChars(builder, 1);
            }
            ChatSmPresenter chatSmPresenter = this.presenter;
            String ids = builder.toString();
            // ChatSmPresenter's redirect may take over the report.
            if (!PatchProxy.proxy(new Object[]{chatSmPresenter, ids, "chatShowUnreadPv"}, null, ChatSmPresenter.changeQuickRedirect, true, 58714, new Class[]{ChatSmPresenter.class, String.class, String.class}, Void.TYPE).isSupported) {
                chatSmPresenter.reportAbTestConfig(ids, "chatShowUnreadPv");
            }
        }
    }

    @Override
    public void onRespFailed(IException e) {
    }
}
