/*
 * Holds the state that home page controllers share: the owning HomePageFragment, a target uid and
 * the HomePageVo, all filled in by initData. The activity and request-queue getters return null
 * when no fragment is attached or the fragment reports cancellation, so callers must check for
 * null. The uid getter falls back to the fragment's own uid.
 */
package com.dortefen.ralsavex.fragment.homepage.controller;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.neko.IBaseController;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.HomePageVo;

public class HomePageBaseController implements IBaseController {

	/**
	 * Uses the runtime class's simple name, so each subclass logs under its own name.
	 */
	protected final String TAG = getClass().getSimpleName();
	private HomePageFragment mFragment;
	private String mTargetUid;
	private HomePageVo mHomepageVo;

	public final FragmentActivity getActivity() {
		if (Wormhole.check(-879000933)) { Wormhole.hook("625fbcec11c3bb942c1639c1a4ad4008"); };
		// Null whenever hasCancelCallback is true, including before initData has set the fragment.
		return hasCancelCallback() ? null : mFragment.getActivity();
	}

	public final HomePageFragment getHomePageFragment() {
		if (Wormhole.check(277231732)) { Wormhole.hook("630cb510af8456acf85ad6b826388d1d"); };
		return mFragment;
	}

	public final HomePageVo getHomePageVo() {
		if (Wormhole.check(1259122294)) { Wormhole.hook("ac025c78909dc7937b4743bac6251baa"); };
		return mHomepageVo;
	}

	public RequestQueue getRequestQueue() {
		if (Wormhole.check(1179300013)) { Wormhole.hook("a0a36cb0d5180383f7f8aa806e045dec"); };
		return hasCancelCallback() ? null : mFragment.getRequestQueue();
	}

	public final String getTargetUid() {
		if (Wormhole.check(-48704170)) { Wormhole.hook("ac108905974e6efe09043897f39b866d"); };
		// A uid passed to initData wins; otherwise the fragment's uid is used, or null if there is
		// no fragment.
		return mTargetUid == null ? (getHomePageFragment() == null ? null
				: getHomePageFragment().getTargetUid()) : mTargetUid;
	}

	public boolean hasCancelCallback() {
		if (Wormhole.check(-1955105411)) { Wormhole.hook("410399925c2120b3d7212b4b07013ccc"); };
		// True when no fragment is attached yet or when the fragment itself reports cancellation.
		return mFragment == null || mFragment.hasCancelCallback() ? true : false;
	}

	@Override
    public void onCreate() {
		if (Wormhole.check(1581999360)) { Wormhole.hook("ce38513276a4103658e307123d6a551f"); };

	}

	@Override
	public void onDestroy() {
		if (Wormhole.check(861891109)) { Wormhole.hook("7e08a3c4cc1aecab6d3889ab1f739121"); };
	}

	@Override
	public void initData(ParentFragment parentFragment, Object... objects) {
		if (Wormhole.check(-1865225867)) { Wormhole.hook("b95f86527ebaa38d5c1286b1229b22df"); };
		// The cast throws ClassCastException if a different ParentFragment subclass is passed.
		this.mFragment = (HomePageFragment) parentFragment;
		// Uid and data are taken only when exactly two arguments are given, in the order uid then
		// HomePageVo; any other count keeps the earlier values, which are null at first.
		if (objects != null && 2 == objects.length) {
			this.mTargetUid = (String) objects[0];
			this.mHomepageVo = (HomePageVo) objects[1];
		}
	}
}
