/*
 * Final step of an RxJava chain once the poke message has been produced: it clears the busy state,
 * hands the result intent back with result code 100 and closes the poke settings screen. If the
 * view is null, nothing happens beyond the instrumentation calls.
 */
package im.poke;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.business.poke.view.IPokeSettingView;

import app.im.chat.poke.PokeSendMsg;

import rx.functions.Action1;

@NBSInstrumented
public class PokeSettingFinishAction implements Action1<PokeSendMsg> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final PokeSendCallback presenter;
    public final Intent resultIntent;

    public PokeSettingFinishAction(PokeSendCallback presenter, Intent resultIntent) {
        this.presenter = presenter;
        this.resultIntent = resultIntent;
    }

    @Override
    public void call(PokeSendMsg pokeSendMsg) {
        // A patch can replace the action; the body runs only when none applies.
        if (!PatchProxy.proxy(new Object[]{pokeSendMsg}, this, changeQuickRedirect, false, 59906, new Class[]{PokeSendMsg.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            IPokeSettingView view = presenter.presenter.view;
            if (view != null) {
                view.setOnBusy(false);
                // setResult comes before finish so the caller receives resultIntent with code 100
                // when the screen closes.
                presenter.presenter.view.getPokeAttachActivity().setResult(100, resultIntent);
                presenter.presenter.view.getPokeAttachActivity().finish();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
