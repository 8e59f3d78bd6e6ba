/*
 * Hosts one fragment as the whole activity content. On creation it reuses a fragment already
 * registered under the subclass's tag, or builds one through createFragment, then places it in
 * android.R.id.content under that tag. Back presses go to the fragment first.
 */
package com.ralsavex.publish.pangu.activity;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;

/**
 * Description：盘古通用基类
 */
public abstract class PanguPublishBaseActivity<T extends BaseFragment> extends BaseActivity{

	public static ChangeQuickRedirect changeQuickRedirect;
	public T fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// When PatchProxy reports the call as supported, the method returns without running its
		// own body; finish and onBackPressed use the same guard.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 80903, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);

		// The tag lookup lets a fragment restored after recreation be reused rather than rebuilt.
		fragment = (T) getSupportFragmentManager().findFragmentByTag(getFragmentTag());
		if (fragment == null) {
			fragment = createFragment();
		}
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment,getFragmentTag()).commitAllowingStateLoss();
	}

	public abstract T createFragment();

	public abstract String getFragmentTag();

	@Override
	public void finish() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80904, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.finish();
	}

	@Override
	public void onBackPressed() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80905, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Default back handling runs only when there is no fragment or it does not consume the
		// press.
		if (fragment == null || !fragment.onBackPressedDispatch()) {
			super.onBackPressed();
		}
	}
}
