/*
 * A ViewModel whose onCleared only runs the PatchProxy check, so any cleanup comes from a redirect
 * set in changeQuickRedirect.
 */
package com.ralsavex.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeSearchViewModel extends ViewModel {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCleared() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31118, new Class[0], Void.TYPE).isSupported) {
			return;
		}
	}
}
