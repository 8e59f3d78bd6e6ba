/*
 * Error callback that ignores what it receives. The public call casts its argument to Throwable
 * and hands it to a private overload. That overload only runs the instrumentation pre and post
 * hooks around an empty body. The constructor accepts the fragment but does not keep it.
 */
package market.recommend.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

/**
 * doNothing
 *
 */
@NBSInstrumented
public class EmptyErrorAction implements Action1<Object> {
	
	public EmptyErrorAction(RecommendHeaderFragment fragment) {}
	
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void call(Object throwable) {
		if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 65452, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// A non-Throwable argument makes this cast throw ClassCastException, while null passes
		// through. The outer pre/post hooks and the inner ones nest, so each error runs two pairs.
		call((Throwable) throwable);
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

	private void call(Throwable throwable) {
		if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 65451, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
	
}
