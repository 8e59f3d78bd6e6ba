/*
 * Base fragment for home pages, built on ParentFragment. By default it declares no child classes,
 * gives the child-init-failure and tab-fragment hooks no behaviour, and logs when its view is
 * destroyed. getRequestQueue reuses the hosting TempBaseActivity's queue when there is one and
 * otherwise creates a fresh queue named after this fragment.
 */
package com.ralsavex.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.neko.parent.ParentFragment;

import app.log.ZLog;
import child.page.ChildPage;

import java.util.ArrayList;
import java.util.List;

public class HomeBaseParentFragment extends ParentFragment {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull

	@Override
	public List<Class> generateChildrenClass() {
		// When PatchProxy reports the call as supported, its result is returned as the list;
		// otherwise an empty list is returned.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40237, new Class[0], List.class);
		if (result.isSupported) {
			return (List) result.result;
		} else {
			return new ArrayList<>();
		}
	}

	@Override
	public void onNecessaryChildInitFail(@NonNull ChildPage parent) {
	}

	/**
	 * 设置{@link MainInterfaceTabFragment}
	 * @param mainInterfaceTabFragment
	 */
	public void setMainInterfaceTabFragment(MainInterfaceTabFragment mainInterfaceTabFragment) {
	}

	/**
	 * 获取请求队列
	 * @return 请求队列
	 */
	@Deprecated
	public RequestQueue getRequestQueue() {
		FragmentActivity activity = getActivity();
		// This gives null when there is no activity, when the activity is not a TempBaseActivity,
		// or when a TempBaseActivity returns no queue.
		RequestQueue requestQueue = activity instanceof TempBaseActivity ? ((TempBaseActivity) activity).getRequestQueue() : null;
		// Every call that reaches the fallback creates another new queue, so callers in that case
		// do not share one.
		return requestQueue == null ? VolleyProxy.newRequestQueue(toString()) : requestQueue;
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40238, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// super.onDestroyView runs before the log line, and only when no patched implementation
		// took the call.
		super.onDestroyView();

		ZLog.debugFormat("FragmentLifeCycle: %s onDestroyView", TAG);

	}
}
