/*
 * Contract a goods detail host fragment offers to collaborators such as
 * IGoodsDetailController.initData: its Activity, a deprecated nullable request queue, and nullable
 * base fragment handles.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.ralsavex.base.page.BaseFragment;

public interface IGoodsFragment {

    /**
     * Fragment的框架Activity
     */
    Activity getActivity();

    @Deprecated
    @Nullable
    RequestQueue getRequestQueue();

    @Nullable
    BaseFragment getRealFragment();

    @Nullable
    IBaseFragment getIBaseFragment();

}
