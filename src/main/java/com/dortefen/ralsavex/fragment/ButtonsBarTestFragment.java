/*
 * Builds a test screen whose bottom ButtonsBar is rebuilt whenever one of three radio groups
 * changes, and supplies the intent that opens it through a route jump. onCreateView inflates the
 * layout, keeps the bar in a field and attaches one shared listener to all three groups. That
 * listener keeps the current button count, style and enabled flag as its own fields and passes all
 * three to setButtonsBar on every change. setButtonsBar makes a fresh array of numbered items and
 * replaces the bar's buttons with it. Each method first offers its call to PatchProxy.proxy and
 * skips its own body when a patch handles it.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.toast.ToastStyle;

/**
 * Builds no screen of its own for the router: jump wraps this fragment's class in a
 * JumpingEntrancePublicActivity intent.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "buttonsbartest", tradeLine = "core")
public class ButtonsBarTestFragment extends BaseFragment implements IRouteJumper {

	/**
	 * Passed to every PatchProxy.proxy call in this class; the method's own body runs only when
	 * the proxy result is not supported.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public ButtonsBar buttonsBar;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A supported patch result becomes the returned view, so nothing below runs, including the
		// session begin and end calls.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12562, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View fragmentView=inflater.inflate(R.layout.xb, container, false);
		// buttonsBar must be set here, before the listeners are attached, because the last radio
		// group's check call in this method already triggers setButtonsBar.
		buttonsBar=fragmentView.findViewById(R.id.tp);
		// Three radio groups control the button count, the style and the enabled state
		RadioGroup.OnCheckedChangeListener checkedChangeListener=new RadioGroup.OnCheckedChangeListener() {
			// The anonymous listener has its own patch redirect, checked in onCheckedChanged.
			public static ChangeQuickRedirect changeQuickRedirect;
			// These defaults match the initial checks (d75, d7a, d79): one button, normal style,
			// enabled.
			int btnNums=1;
			boolean isStrongStyle=false;
			boolean enabled=true;

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 12566, new Class[]{RadioGroup.class, int.class}, Void.TYPE).isSupported) {
					return;
				}
				// The group id chooses which single setting changes, and the other two keep their
				// last values. A checked id not listed for d7c leaves btnNums as it was.
				switch (group.getId()){
					case R.id.d7c:{
						switch (checkedId){
							case R.id.d75:{
								btnNums=1;
							}
							break;
							case R.id.d76:{
								btnNums=2;
							}
							break;
							case R.id.d77:{
								btnNums=3;
							}
							break;
							case R.id.d78:{
								btnNums=4;
							}
							break;
						}
					}
					break;
					case R.id.d7d:{
						// Only d79 means enabled; any other checked id in this group disables the
						// buttons.
						enabled = checkedId == R.id.d79;
					}
					break;
					case R.id.d7e:{
						isStrongStyle = checkedId == R.id.d7b;
					}
					break;
				}
				// Runs after every change. For example, after checking d77 and then d7b, the call
				// is setButtonsBar(3, true, true). When the view is created, the d7d group gets
				// its listener before its check, so that check makes the first call,
				// setButtonsBar(1, false, true).
				setButtonsBar(btnNums,isStrongStyle,enabled);
			}
		};

		((RadioGroup)fragmentView.findViewById(R.id.d7c)).check(R.id.d75);
		((RadioGroup)fragmentView.findViewById(R.id.d7c)).setOnCheckedChangeListener(checkedChangeListener);
		((RadioGroup)fragmentView.findViewById(R.id.d7e)).check(R.id.d7a);
		((RadioGroup)fragmentView.findViewById(R.id.d7e)).setOnCheckedChangeListener(checkedChangeListener);
		((RadioGroup)fragmentView.findViewById(R.id.d7d)).setOnCheckedChangeListener(checkedChangeListener);
		((RadioGroup)fragmentView.findViewById(R.id.d7d)).check(R.id.d79);
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return fragmentView;
	}

	/**
	 * The booleans are boxed as Byte 1 or 0 for the patch proxy. The listener passes counts of 1
	 * to 4; zero gives an empty bar, and a negative count throws NegativeArraySizeException when
	 * the array is made.
	 */
	private void setButtonsBar(int btnCounts,boolean isStrongStyle,boolean enabled){
		if (PatchProxy.proxy(new Object[]{new Integer(btnCounts), new Byte(isStrongStyle ? (byte) 1 : (byte) 0), new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12563, new Class[]{int.class, boolean.class, boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		ButtonsBar.ButtonItem2[] btns=new ButtonsBar.ButtonItem2[btnCounts];
		for(int i=0;i<btnCounts;i++){
			// A per-iteration copy, so each click listener keeps its own one-based number: i = 0
			// labels and reports button 1.
			int btnNumber=i+1;
			ButtonsBar.ButtonItem2 btn=new ButtonsBar.ButtonItem2();
			btn.enabled=enabled;
			btn.strongStyle=isStrongStyle;
			btn.withText("按钮"+btnNumber);
			btn.listener= new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12567, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					// Passes the same label the button shows, built from btnNumber, with the
					// default toast style.
					StringUtils2.runAndExitClick("按钮"+btnNumber, ToastStyle.DEFAULT);
				}
			};
			btns[i]=btn;
		}
		// Replaces the whole set in one call, so buttons from earlier settings are not kept.
		buttonsBar.setButtons(btns);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12560, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// The begin and end session calls wrap super.onStart; onResume below follows the same
		// pattern.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12561, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public Intent jump(Context context, RouteBus routeBus) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 12564, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		// The intent targets this fragment's class with a fixed title and withIgnoreLogin(true);
		// the builder's intent field is returned directly.
		return new JumpingEntrancePublicActivity.Builder()
						.create(context, getClass())
						.withTitle("底部bar测试")
						.withIgnoreLogin(true).intent;
	}



}
