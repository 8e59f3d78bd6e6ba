/*
 * Forwards a row click to the listener held by an EvaluateListAdapter, reading that listener at
 * click time. The clicked view's tag must be an int array of exactly two values. These are passed
 * as the last two onItemClick arguments, with a fixed type of 3.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 用于自定义分发的Item点击监听器
 *
 */

@NBSInstrumented
public class ListItemClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final EvaluateListAdapter host;

	/**
	 * 构造函数
	 * @param host delegate
	 */
	public ListItemClickListener(EvaluateListAdapter host) {
		this.host = host;
	}

	/**
	 * @param v View
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2515, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// A tag of another type makes the cast throw; the exception is swallowed and is stays
		// null, so the click is dropped just like a missing tag.
		int[] is = null;
		try {
			is = (int[]) v.getTag();
		} catch (Exception e) {

		}
		if (is == null || is.length != 2) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}

		IListItemListener listener = host.listener;
		if (null == listener){
			NBSActionInstrumentation.onClickEventExit();
			return;
		}
		listener.onItemClick(v, 3, is[0], is[1]);
		NBSActionInstrumentation.onClickEventExit();
	}
}
