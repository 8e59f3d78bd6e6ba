/*
 * Mapping step for an RxJava chain that turns its Integer input into the poke message to send.
 * ChatPokeModel builds the message from the captured Bundle, with the sendee uid read from the
 * PokeSettingPresenter held by the PokeSendCallback.
 */
package im.poke;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.chat.goods.ChatPokeModel;
import app.im.chat.poke.PokeSendMsg;

import rx.functions.Func1;

/**
 * 根据Bundle生成轻喷提醒消息
 */
@NBSInstrumented
public class PokeRemindMapper implements Func1<Integer, PokeSendMsg> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final PokeSendCallback presenter;
    public final Bundle bundle;

    public PokeRemindMapper(PokeSendCallback presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public PokeSendMsg call(Integer remindReasonId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{remindReasonId}, this, changeQuickRedirect, false, 59908, new Class[]{Integer.class}, PokeSendMsg.class);
        if (result.isSupported) {
            return (PokeSendMsg) result.result;
        }

        // If createFromBundle throws, sufRunMethod is never reached, because the two
        // instrumentation calls are not wrapped in a finally block.
        NBSRunnableInstrumentation.preRunMethod(this);
        // The recipient uid is read at call time, so the PokeSettingPresenter must already hold it
        // when the chain emits.
        PokeSendMsg pokeSendMsg = ChatPokeModel.createFromBundle(bundle, PokeSettingPresenter.getSendeeUid(presenter.presenter), true);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return pokeSendMsg;
    }
}
