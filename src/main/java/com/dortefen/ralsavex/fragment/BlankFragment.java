/*
 * A routable page that finishes its host as soon as it is created. jump builds the intent that
 * opens this class inside JumpingEntrancePublicActivity, with the login requirement ignored.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * The route is matched on tradeLine core, pageType blank and action jump, which then call jump on
 * this class.
 */
@Route(action = "jump", pageType = "blank", tradeLine = "core")
public class BlankFragment extends BaseFragment implements IRouteJumper {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12558, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		// getActivity().finish() runs in onCreate, right after creation, so the host closes before
		// this fragment shows any view.
		getActivity().finish();
	}

	@Override
	public Intent jump(Context context, RouteBus bus) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 12559, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		// The intent is returned rather than started, so the router decides how to launch it.
		return new JumpingEntrancePublicActivity.Builder()
				.create(context, BlankFragment.class)
				.withIgnoreLogin(true)
				.intent;
	}
}
