/*
 * Runnable form of the hide step: when run, it hides the given view and ends the translation
 * animator, bracketed by the runnable instrumentation's pre-run and post-run calls.
 */
package app.order.detail;

import android.animation.ObjectAnimator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * 动画之后隐藏View的Runnable
 */
@NBSInstrumented
public class HideViewRunnable implements Runnable{
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Per-instance handle used by the runnable instrumentation; being transient, it is left out of
	 * Java serialization.
	 */
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	public final View textView;
	public final ObjectAnimator translation;

	public HideViewRunnable(View textView, ObjectAnimator translation) {
        this.textView = textView;
        this.translation = translation;
    }

    @Override
    public void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29558, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// Same order as the click path: hide first, then end() jumps the animator to its end
		// value.
		textView.setVisibility(View.GONE);
		translation.end();
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

}
