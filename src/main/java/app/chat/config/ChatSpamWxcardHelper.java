/*
 * Supports chat_spam_wxcard messages. Two lookups map an account type string to a canonical key or
 * to a display label. A builder turns a ChatMsgBase and a ChatSpamWxcardVo into a QuickHintMsg,
 * returns it at once, and saves the generated message through the IM session manager on an Rx io
 * thread. That save may therefore finish after the caller has used the returned object.
 */
package app.chat.config;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.ChatSpamWxcardVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import rx.Observable;
import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;
import app.im.chat.poke.QuickHintMsg;
import im.sdk.facade.ImFacade;

/**
 * chat_spam_wxcard 型消息的辅助类
 *
 */
public class ChatSpamWxcardHelper {

    public static boolean enabled;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * type 规范化
     * @param type accountType
     * @return 统一化后的type
     */
    @NonNull
    public static String normalizeAccountType(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true,
                60697, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Only "wechat", "mobile" and "qq" come back unchanged. Null or any other value, including
        // a different letter case, becomes an empty string.
        if ("wechat".equals(type)) {
            return "wechat";
        } else if ("mobile".equals(type)) {
            return "mobile";
        } else if ("qq".equals(type)) {
            return "qq";
        } else {
            return "";
        }
    }

    /**
     * 通过accountType获取对应的文案
     * @param type accountType
     * @return accountType对应的文案
     */
    @NonNull
    public static String getAccountTypeLabel(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true,
                60696, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Labels exist for the same three keys only; an unknown or null type gives an empty label.
        if ("wechat".equals(type)) {
            return "微信号";
        } else if ("mobile".equals(type)) {
            return "手机号";
        } else if ("qq".equals(type)) {
            return "QQ号";
        } else {
            return "";
        }
    }


    /**
     * 构建chat_spam_wxcard消息
     *
     * @param chatMsgBase 当前的聊天消息
     * @param vo          chat_spam_wxcard数据
     * @param type        accountType
     * @param tempPokeId  消息标识
     * @return quickHintMsg对象
     */
    @NonNull
    public static QuickHintMsg buildSpamWxcardMessage(@NonNull ChatMsgBase chatMsgBase,
                                                      @NonNull ChatSpamWxcardVo vo,
                                                      String type, String tempPokeId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsgBase, vo, type, tempPokeId}, null, changeQuickRedirect, true,
                60694, new Class[]{ChatMsgBase.class, ChatSpamWxcardVo.class, String.class, String.class},
                QuickHintMsg.class);
        if (result.isSupported) {
            return (QuickHintMsg) result.result;
        }
        // tempPokeId is handed to the hint's constructor. The type is stored as given, without
        // passing through normalizeAccountType.
        final QuickHintMsg quickHintMsg = new QuickHintMsg(chatMsgBase, tempPokeId);
        quickHintMsg.pokeSceneType = type;

        quickHintMsg.answerReplys = vo.getWxName();
        quickHintMsg.answers = vo.getGuideUrl();
        quickHintMsg.question = vo.getEditWxcardTip();
        quickHintMsg.needGuide = vo.getSendWxcardTip();

        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // The scalar observable emits quickHintMsg once. observeOn moves the subscriber's call
        // onto the io scheduler, so the database write runs off the calling thread.
        ScalarSynchronousObservable.create(quickHintMsg)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Action1() {
                    // call passes two hook checks: id 60699 for the raw Object signature and id
                    // 60698 for the typed QuickHintMsg path.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object value) {
                        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                                60699, new Class[]{Object.class}, Void.TYPE).isSupported) return;
                        // The pre and suf instrumentation calls bracket the body in nested pairs,
                        // and each pre needs its matching suf.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        QuickHintMsg message = (QuickHintMsg) value;
                        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false,
                                60698, new Class[]{QuickHintMsg.class}, Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // message is the same object this method returns. generate() turns it
                            // into the message that gets stored.
                            ImFacade.getSessionManager().saveMessage(message.generate(), false, false);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
        return quickHintMsg;
    }
}
