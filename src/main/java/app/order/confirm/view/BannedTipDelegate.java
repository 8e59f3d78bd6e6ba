/*
 * Shows a single tip row for a string inside a hub list. createView inflates the layout and caches
 * the BannedTipView2. bind later reads the holder's data string and either fills that view or
 * hides the item. tipView is assigned only in createView, so bind must not run before it.
 */
package app.order.confirm.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.hub.HubViewHolder;
import com.ralsavex.uilib.common.BannedTipView2;

import app.hub.adapter.HubItemHolder;
import app.util.TextEmptyChecker;

/**
 * 封禁提示条目
 */
public class BannedTipDelegate extends HubItemHolder<String> {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Assigned in findViewById from R.id.egy and stays null until createView has run.
	 */
	public BannedTipView2 tipView;

	@Override
	public View createView(Activity activity, ViewGroup rootView, int commonCallBackValue) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, rootView, new Integer(commonCallBackValue)}, this,
				changeQuickRedirect, false, 21268, new Class[]{Activity.class, ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = LayoutInflater.from(activity).inflate(R.layout.a02, rootView, false);
		findViewById(view);
		return view;
	}

	private void findViewById(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21269, new Class[]{View.class},
				void.class).isSupported) {
			return;
		}
		tipView=view.findViewById(R.id.egy);
	}

	@Override
	public void bind(HubViewHolder viewHolder, int hubPosition) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(hubPosition)}, this, changeQuickRedirect, false, 21270,
				new Class[]{HubViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		String tip= data;
		// A blank tip hides the whole item through setVisible(false), and tipView's own visibility
		// is left as it was.
		if (! TextEmptyChecker.isBlank(tip)) {
			showTip(tip);
			// An earlier call may have changed tipView's visibility, so it is made visible again
			// explicitly whenever there is text.
			tipView.setVisibility(View.VISIBLE);
			setVisible(true);
		} else {
			setVisible(false);
		}
	}

	private void showTip(String text) {
		if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 21271, new Class[]{String.class},
				void.class).isSupported) {
			return;
		}
		// updateContent is called only after both fields are assigned, so it sees the new icon
		// flag and text together.
		tipView.showIcon=true;
		tipView.text=text;
		tipView.updateContent();
	}
}
