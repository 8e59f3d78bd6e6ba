/*
 * Click handler that hides one view and ends its translation animator, reporting the click to the
 * instrumentation and auto-track hooks around that work.
 */
package app.order.detail;

import android.animation.ObjectAnimator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 动画之后隐藏View的listener
 */
@NBSInstrumented
public class HideViewClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;

    public final View textView;
    public final ObjectAnimator translation;

    public HideViewClickListener(View textView, ObjectAnimator translation) {
        this.textView = textView;
        this.translation = translation;
    }

	@Override
	public void onClick(View v) {
		// When an installed patch takes over this method, its body has already run, so the default
		// steps below are skipped.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29559, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The view is set GONE before end() so it is already hidden when the animator jumps to its
		// final value and notifies its end listeners.
		textView.setVisibility(View.GONE);
		translation.end();
		NBSActionInstrumentation.onClickEventExit();
	}

}
