/*
 * Calls a stored no-argument Kotlin action on click. It records a click-enter event first and then
 * delegates tracking plus invocation to StringUtils2.autoTrackAndInvoke.
 */
package app.login.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener4 implements View.OnClickListener {

    /**
     * Supplied by the constructor and passed unchanged to the helper on each click. This class
     * does not call it itself.
     */
    public final Function0 action;

    public FunctionClickListener4(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(final View v) {
        // Uses NewUserLoginDialogBuilder's patch redirect. A patched call returns before any tracking or
        // action.
        if (PatchProxy.proxy(new Object[]{action, v}, null, NewUserLoginDialogBuilder.changeQuickRedirect, true, 50248, new Class[]{Function0.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);

        // All remaining work, including running the action, is left to this helper once enter
        // tracking has been recorded.
        StringUtils2.autoTrackAndInvoke(AutoTrackClick.INSTANCE, v, action);
    }
}
