/*
 * A child page that shows one footer view inflated from a layout and binds no data to it. It
 * reports itself as not necessary and signals that initialization is finished as soon as its view
 * is created.
 */
package app.footer;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.text.StringUtils2;
import child.page.SingleItemChildPage;

public class LoadMoreFooter extends SingleItemChildPage {

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39147, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		// Initialization is reported finished, with 1, right after the parent's view setup.
		notifyInitializeFinish(1);
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 39148, new Class[]{ViewGroup.class}, View.class);
		// Inflates the footer layout against parent, unless the patch proxy returns a view.
		return proxy.isSupported ? (View) proxy.result : StringUtils2.inflateViewWithAttach(parent, R.layout.x8, parent, false);
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	/**
	 * Left empty because the footer view carries no per-item data.
	 */
	@Override
	public void onBindViewHolder(View holder) {

	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
