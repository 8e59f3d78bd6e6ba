/*
 * Final action of the poke-status pipeline, run on the main thread. It takes the PokeSendMsg
 * returned by PokeStatusFunc and hands it to every observer registered with
 * NotifyPokeSendReadStatus. A null result, meaning no stored poke matched, reaches no observer.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.notify.NotifyPokeSendReadStatus;

import app.im.chat.poke.PokeSendMsg;

import rx.functions.Action1;

@NBSInstrumented
public class PokeSendReadStatusAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PokeSendReadStatusAction(PokeMsgStatusHandler handler) {
    }

    @Override
    public void call(Object o) {
        // A patch replacing the whole call returns here, before any instrumentation.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60192, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        PokeSendMsg pokeSendMsg = (PokeSendMsg) o;
        // The body runs only when no patch handles the typed signature. The outer instrumentation
        // pair is closed below either way.
        if (!PatchProxy.proxy(new Object[]{pokeSendMsg}, this, changeQuickRedirect, false, 60191, new Class[]{PokeSendMsg.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // PokeStatusFunc returns null when the query gave nothing or no pokeId matched, and
            // such a result is skipped.
            if (pokeSendMsg != null) {
                // 通知所有观察者已读状态变化
                if (!PatchProxy.proxy(new Object[]{pokeSendMsg}, null, NotifyPokeSendReadStatus.changeQuickRedirect, true, 61867, new Class[]{PokeSendMsg.class}, Void.TYPE).isSupported) {
                    // Observers are called one after another on the main thread, in the order the
                    // shared static observers collection yields them.
                    for (NotifyPokeSendReadStatus.IObserver observer : NotifyPokeSendReadStatus.observers) {
                        observer.onNotifyPokeSendReadStatus(pokeSendMsg);
                    }
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
