/*
 * Base for home page presenters. bind stores the owning HomePageFragment and optionally a target
 * uid and HomePageVo, which the getters read back. hasCancelCallback treats a missing fragment as
 * cancelled, so getActivity gives null once the fragment is gone or reports cancellation. onCreate
 * and onDestroy do nothing beyond the Wormhole check.
 */
package com.dortefen.ralsavex.fragment.homepage.header;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.ralsavex.wormhole.Wormhole;

public class HomePageSubPresenter {
	protected final String TAG = getClass().getSimpleName();//用于打印日志的标签

    private String mTargetUid;
	private HomePageVo homePageVo;
	private HomePageFragment homePageFragment;

	/**
	 * 当页面初始化时,绑定参数
	 * @param fragment 父view的fragment
	 * @param objs 可能的绑定参数
	 */
	public void bind(ParentFragment fragment,Object... objs){
		if (Wormhole.isEnabled(-1865225867)) {
			Wormhole.dispatch("b95f86527ebaa38d5c1286b1229b22df", fragment, objs);
		}
		// This cast throws ClassCastException for any ParentFragment that is not a
		// HomePageFragment.
		this.homePageFragment = (HomePageFragment) fragment;
		// The extras are read only when exactly two are given, uid first and HomePageVo second.
		// Any other count leaves the earlier values in place.
		if (objs != null && 2 == objs.length){
            this.mTargetUid = (String) objs[0];
            this.homePageVo = (HomePageVo) objs[1];
        }
	}

	public void onCreate(){
		if (Wormhole.isEnabled(1581999360)) {
			Wormhole.dispatch("ce38513276a4103658e307123d6a551f");
		}
	}
	public void onDestroy(){
		if (Wormhole.isEnabled(861891109)) {
			Wormhole.dispatch("7e08a3c4cc1aecab6d3889ab1f739121");
		}
	}
	public boolean hasCancelCallback(){
		if (Wormhole.isEnabled(-1955105411)) {
			Wormhole.dispatch("410399925c2120b3d7212b4b07013ccc");
		}
		return homePageFragment == null || homePageFragment.hasCancelCallback();
	}

	public final FragmentActivity getActivity() {
		if (Wormhole.isEnabled(-879000933)) {
			Wormhole.dispatch("625fbcec11c3bb942c1639c1a4ad4008");
		}
		return hasCancelCallback() ? null : homePageFragment.getActivity();
	}

	public final String getTargetUid() {
		if (Wormhole.isEnabled(-48704170)) {
			Wormhole.dispatch("ac108905974e6efe09043897f39b866d");
		}
	    // A uid set through bind wins; otherwise this returns the fragment's uid, or null when
	    // there is no fragment.
	    return mTargetUid == null ? (getHomePageFragment() == null ? null : getHomePageFragment().getTargetUid()) : mTargetUid;
    }

    public final HomePageVo getHomePageVo() {
		if (Wormhole.isEnabled(1259122294)) {
			Wormhole.dispatch("ac025c78909dc7937b4743bac6251baa");
		}
		return homePageVo;
	}

	public final HomePageFragment getHomePageFragment() {
		if (Wormhole.isEnabled(277231732)) {
			Wormhole.dispatch("630cb510af8456acf85ad6b826388d1d");
		}
		return homePageFragment;
	}
}
