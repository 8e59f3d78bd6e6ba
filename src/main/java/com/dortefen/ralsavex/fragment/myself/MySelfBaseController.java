/*
 * Keeps the fragment and an optional profile object for one controller of the personal center
 * page, for subclasses to read. initData binds them, and onCreate and onDestroy are empty
 * lifecycle points that subclasses override. Until initData supplies a fragment, or once the
 * fragment reports a cancel callback, getActivity and getRequestQueue return null.
 */
package com.dortefen.ralsavex.fragment.myself;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;

/**
 * @功能: 个人中心-控制器基类
 */
public class MySelfBaseController {

    protected final String TAG = getClass().getSimpleName();

    private MyselfFragmentV2 mFragment;

    private GetMyProfileVo mMyProfileVo;

    /**
     * 获取activity,如果没有绑定或者已经销毁就返回null
     */
    public final FragmentActivity getActivity() {
        if (Wormhole.check(-228050970)) {
            Wormhole.hook("ec0826fd073985c77a6b9824f914aca2");
        }
        // Callers must null-check the result, because an unbound or cancelled controller returns
        // null instead of calling into the fragment.
        return hasCancelCallback() ? null : mFragment.getActivity();
    }
    
    public GetMyProfileVo getMyProfileVo() {
        if (Wormhole.check(-2023521412)) {
            Wormhole.hook("f25f4799eb062aec72c6d91a50ef1b9e");
        }
        return mMyProfileVo;
    }

    public MyselfFragmentV2 getMySelfFragment() {
        if (Wormhole.check(1255620410)) {
            Wormhole.hook("7e72e9423ce97d9373558498591e49ee");
        }
        return mFragment;
    }
    
    /**
     * 获取网络请求对象,如果没有绑定或者已经销毁就返回null
     */
    public RequestQueue getRequestQueue() {
        if (Wormhole.check(-1722061580)) {
            Wormhole.hook("34f2cd08c1e9e4280fba4cf2c1fc109f");
        }
        return hasCancelCallback() ? null : mFragment.getRequestQueue();
    }

    public boolean hasCancelCallback() {
        if (Wormhole.check(708192058)) {
            Wormhole.hook("518d03adca837ca697496aec570212bc");
        }
        // A missing fragment counts as cancelled, so the getters above cannot throw before
        // initData has run.
        return mFragment == null || mFragment.hasCancelCallback();
    }

    public void initData(MyselfFragmentV2 fragment, Object... data) {
        if (Wormhole.check(-860677092)) {
            Wormhole.hook("909e8c8e91d814df2dab7bdb231a02cd");
        }
        this.mFragment = fragment;
        // The profile is taken only when exactly one extra argument is given. With none, or with
        // two or more, the earlier value stays. A null element sets it to null, and an element of
        // any other type throws ClassCastException.
        if (data != null && data.length == 1) {
            mMyProfileVo = (GetMyProfileVo) data[0];
        }
    }

    public void onCreate() {
        if (Wormhole.check(-1864824924)) {
            Wormhole.hook("4ab164c51b42db060d4775b901a47617");
        }

    }

    public void onDestroy() {
        if (Wormhole.check(535503206)) {
            Wormhole.hook("52f29ea2805ff47bc78de2caa4e8a174");
        }
    }
}
