/*
 * Gives legacy fragments a request queue and logs the fragment's onDestroyView step. A fragment
 * shares its host activity's queue proxy when that host is a TempBaseActivity, and otherwise gets
 * a new proxy tagged by the fragment itself.
 */
package com.dortefen.ralsavex.framework.view;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.log.ZLog;

/**
 * 基类的Fragment
 */
@Deprecated
public class BaseFragment extends com.ralsavex.base.page.BaseFragment implements IBaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取RequestQueueProxy
     */
    @Deprecated
    @Override
    public RequestQueue getRequestQueue() {
        FragmentActivity fragmentActivity = getActivity();
        VolleyProxy.RequestQueueProxy requestQueueProxy = null;
        if (fragmentActivity instanceof TempBaseActivity) {
            requestQueueProxy = ((TempBaseActivity) fragmentActivity).getRequestQueue();
        }
        // Outside a TempBaseActivity each call creates a fresh proxy with its own unique tag, so
        // cancelling one does not reach requests added through another.
        return requestQueueProxy == null ? VolleyProxy.newRequestQueue(this.toString()) : requestQueueProxy;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        ZLog.debugFormat("FragmentLifeCycle: %s onDestroyView", TAG);
    }

}
