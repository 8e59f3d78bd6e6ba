/*
 * Maps a business-contact response into a chat business-card message for an Rx chain. call casts
 * its input to RespGetBusinessContactInfoVo, builds a BusinessCardMessage through the presenter's
 * ChatSendPresenter, and turns the built MessageVo into a BusinessCardMsg, which it returns. Each
 * stage first asks PatchProxy whether a handler in changeQuickRedirect takes it; if isSupported,
 * that result is returned and the body is skipped. The NBS pre and suf calls bracket the outer and
 * inner bodies in pairs. A null sender yields null.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperBusinessCard;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.util.interf.AppUtil;

import app.core.im.chat.StringRes;
import app.im.chat.poke.BusinessCardMsg;
import app.chat.goods.ChatSendPresenter;
import im.sdk.facade.ImFacade;
import app.im.message.build.BusinessCardMessage;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import rx.functions.Func1;

@NBSInstrumented
public class BusinessCardFunc implements Func1 {
    /**
     * Passed to each PatchProxy.proxy call below; when the proxy reports isSupported, its returned
     * result replaces the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter cardSource;

    public BusinessCardFunc(ChatPresenter holder) {
        this.cardSource = holder;
    }

    @Override
    public Object call(Object response) {
        // Object-typed entry, checked first; the typed RespGetBusinessContactInfoVo stage below
        // gets its own check after the cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 57852, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Cast with no type check, so any other input type throws ClassCastException here.
        RespGetBusinessContactInfoVo info = (RespGetBusinessContactInfoVo) response;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 57851, new Class[]{RespGetBusinessContactInfoVo.class}, BusinessCardMsg.class);
        BusinessCardMsg result;
        if (typedResult.isSupported) {
            result = (BusinessCardMsg) typedResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The presenter must be non-null; only the sender itself is checked.
            ChatSendPresenter msgSender = this.cardSource.msgSender;
            MessageVo messageVo = null;
            if (msgSender != null) {
                // The sender's own redirect hook is consulted with the sender as target, so a
                // handler there can supply the card message directly.
                PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{info}, msgSender, ChatSendPresenter.changeQuickRedirect, false, 57453, new Class[]{RespGetBusinessContactInfoVo.class}, BusinessCardMsg.class);
                if (senderResult.isSupported) {
                    result = (BusinessCardMsg) senderResult.result;
                } else {
                    // With null info no message is built and messageVo stays null, so convert
                    // below receives null.
                    if (info != null) {
                        BusinessCardMessage message = new BusinessCardMessage();
                        // Sender parameters are applied to the message before the card fields are
                        // filled in.
                        msgSender.applySendParams(message);
                        // sendStatus is set to 1 before the message is built.
                        message.sendStatus = 1;
                        AppUtil appUtil = UtilRegistry.getAppUtil();
                        int textResId = StringRes.chat_business_card_text_compact;
                        // textContent and supportText both get the same compact card-text
                        // resource.
                        message.textContent = appUtil.getStringById(textResId);
                        message.supportText = UtilRegistry.getAppUtil().getStringById(textResId);
                        MessageVoWrapperBusinessCard card = message.getBusinessCardWrapper();
                        card.setNickname(info.nickname);
                        card.setHeadImgUrl(info.headImgurl);
                        card.setUserLevelImgUrl(info.userLevelImgurl);
                        // An empty or missing label list stores null rather than an empty string;
                        // otherwise the labels are joined with a '|' separator.
                        if (!UtilExport.ARRAY.isEmpty(info.userIdLabels)) {
                            card.setUserIdLabels(UtilRegistry.getArrayUtil().join(info.userIdLabels, "|"));
                        } else {
                            card.setUserIdLabels(null);
                        }
                        card.setSalesInfo(info.salesInfo);
                        // Categories are joined with a space separator, with no emptiness check.
                        card.setCatesInfo(UtilRegistry.getArrayUtil().join(info.catesInfo, " "));
                        card.setWechat(info.wechat);
                        card.setMobile(info.mobile);
                        RespGetBusinessContactInfoVo.UserScore userScore = info.userScore;
                        // Each of the three scores falls back to an empty string when userScore is
                        // absent, so a missing score object yields three empty fields rather than
                        // nulls.
                        card.setAvgScore(userScore == null ? "" : userScore.avgScore);
                        RespGetBusinessContactInfoVo.UserScore descUserScore = info.userScore;
                        card.setDescScore(descUserScore == null ? "" : descUserScore.descScore);
                        RespGetBusinessContactInfoVo.UserScore attitudeUserScore = info.userScore;
                        card.setAttitudeScore(attitudeUserScore != null ? attitudeUserScore.attitudeScore : "");
                        // The whole response is kept as JSON alongside the extracted fields.
                        card.setRaw(UtilRegistry.getJsonUtil().toJson(info));
                        messageVo = ImFacade.getSessionManager().buildMessage(message, true);
                        // Runs after the session manager builds the MessageVo and before
                        // conversion, with the sender passed along.
                        StringUtils2.onMessageCreated(messageVo, msgSender);
                    }
                    result = (BusinessCardMsg) ChatMsgBase.convert(messageVo);
                }
                // Closes the inner bracket opened for the typed stage; the null-sender branch
                // closes it as well, so each path closes it once.
                NBSRunnableInstrumentation.sufRunMethod(this);
            } else {
                NBSRunnableInstrumentation.sufRunMethod(this);
                result = null;
            }
        }
        // Closes the outer bracket opened before the cast.
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
