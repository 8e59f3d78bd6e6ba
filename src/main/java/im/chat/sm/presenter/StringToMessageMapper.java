package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.util.interf.AppUtil;
import app.chat.loader.ChatMediaSender;
import app.im.message.build.ExtendedMessage;
import im.chat.R;
import im.sdk.facade.ImFacade;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import rx.functions.Func1;

/**
 * Turns a keyword into a locally saved chat message of type 12, built through the presenter's
 * contactModel.
 */
public class StringToMessageMapper implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatSmPresenter presenter;

    public StringToMessageMapper(ChatSmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58770, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return onCall((String) o);
    }

    private ChatMsgBase onCall(String keyword) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 58769, new Class[]{String.class}, ChatMsgBase.class);
        if (proxyResult.isSupported) {
            return (ChatMsgBase) proxyResult.result;
        }
        ChatMediaSender chatMediaSender = this.presenter.contactModel;
        // This checks ChatMediaSender's own redirect, so a redirect on the sender can supply the
        // whole message.
        PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{keyword}, chatMediaSender, ChatMediaSender.changeQuickRedirect, false, 58557, new Class[]{String.class}, ChatMsgBase.class);
        if (senderResult.isSupported) {
            return (ChatMsgBase) senderResult.result;
        }
        SmMessageVo vo = null;
        // A null keyword saves nothing and passes null to convert.
        if (keyword != null) {
            // Local message of type 12 carrying the given text
            ExtendedMessage message = new ExtendedMessage();
            chatMediaSender.fillParams(message);
            // The content and display text both come from the same string resource; the keyword
            // travels only in extend.
            message.sendStatus = 1;
            AppUtil appUtil = UtilRegistry.getAppUtil();
            int contentRes = R.string.modify_evaluation_message_content_supported;
            message.textContent = appUtil.getStringById(contentRes);
            message.supportText = UtilRegistry.getAppUtil().getStringById(contentRes);
            message.extend = keyword;
            message.type = 12;
            // Only the saved result has the sender attached and gets converted.
            vo = ImFacade.getConnectionManager().buildSmMessage(message, true);
            StringUtils2.attachSender(vo, chatMediaSender);
        }
        return ChatMsgBase.convert(vo);
    }
}
