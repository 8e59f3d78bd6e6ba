/*
 * Holds a host-supplied callback for brand selection and mode switching; back presses always pass
 * through, and reset does nothing.
 */
package com.dortefen.ralsavex.fragment.publish;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.framework.view.BaseFragment;

public class PublishBrandFragment extends BaseFragment {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Null until setActivityCallback is called; the getter can return null.
	 */
	private IBrandActivity mActivityCallback;

	public IBrandActivity getActivityCallback() {
		return mActivityCallback;
	}

	public void setActivityCallback(IBrandActivity activityCallback) {
		this.mActivityCallback = activityCallback;
	}

	/**
	 * Always false, so this fragment never consumes the back press.
	 */
	public boolean onBackPressed() {
		return false;
	}

	public interface IBrandActivity {

		/**
		 * The info argument may be null.
		 */
		public void onBrandSelected(@Nullable BrandInfo info);

		public void onSelectModeEnable();

		public void onSearchModeEnable();
	}

	public void reset() {
		
	}

}
