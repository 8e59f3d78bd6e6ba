/*
 * Settings page with one switch that turns short-video autoplay on or off, stored as the boolean
 * "ShortVideoAutoPlay" in the shared preference store and off by default. The router reaches it
 * through jump, which wraps this fragment class in a JumpingEntrancePublicActivity intent that
 * skips the login check. onCreateView inflates the layout and passes it to initView, which sets
 * the switch from the stored value and registers this fragment as its listener. Later toggles are
 * written straight back by onSwitchStateChange. NBSFragmentSession begin/end calls bracket the
 * lifecycle callbacks, and most methods first defer to PatchProxy when a patch supports the call.
 */
package com.ralsavex.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

/**
 * Description : 短视频自动播放设置页
 */
@NBSInstrumented
@Route(action = "jump", pageType = "shortVideoSetting", tradeLine = "shortVideo")
@RouteParam
public class ShortVideoSettingFragment extends BaseFragment implements ZZSwitchView.OnCheckedChangeListener, IRouteJumper {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * getClass() is the runtime class, so the intent targets whatever fragment class this instance
	 * is.
	 */
	@Override
	public Intent jump(Context context, RouteBus routeBus) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 86644, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (proxyResult.isSupported) {
			return (Intent) proxyResult.result;
		}
		return new JumpingEntrancePublicActivity.Builder()
				.setTarget(context, getClass())
				.setLabel("转吧播放控制")
				.setIgnoreLogin(true)
				.intent;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 86641, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// 统计
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// attachToRoot is false, so container only supplies layout params, and the returned view
		// is attached by the fragment framework.
		View view = inflater.inflate(LayoutIds.fragment_short_video_setting, container, false);


		// Must run on the newly inflated view before it is returned, because initView finds the
		// switch by id inside it.
		initView(view);
		// 统计
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	private void initView(View titleView) {
		if (PatchProxy.proxy(new Object[]{titleView}, this, changeQuickRedirect, false, 86642, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// 自动播放开关，默认关闭
		ZZSwitchView autoPlaySwitchView = titleView.findViewById(ResourceIds.auto_video_play_status);
		// The listener is attached before the stored value is applied, so any callback this
		// triggers only writes back the value just read.
		autoPlaySwitchView.setOnCheckedChangeListener(this);
		autoPlaySwitchView.setChecked(((SharePreferenceStore) UtilRegistry.preferences).getBoolean("ShortVideoAutoPlay", false));
	}

	/**
	 * Saves each toggle at once under the key initView reads, so reopening the page shows the last
	 * choice.
	 */
	@Override
	public void onSwitchStateChange(boolean isChecked) {
		if (PatchProxy.proxy(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86643, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		((SharePreferenceStore) UtilRegistry.preferences).setBoolean("ShortVideoAutoPlay", isChecked);
	}

	@Override
	public boolean onSwitchStateChangeBeforeByTouch() {
		return false;
	}


	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86640, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		/* 统计 */
		NBSFragmentSession.fragmentResumeBegin(this);
		// super runs between begin and end, so the measured span includes the base class's resume
		// work; onStart follows the same pattern.
		super.onResume();
		/* 统计 */
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86639, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		/* 统计 */
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		/* 统计 */
		NBSFragmentSession.fragmentStartEnd(this);
	}
}
