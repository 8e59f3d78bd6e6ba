/*
 * Shows one guide image loaded from a URL and, on the last page only, a button whose clicks are
 * passed to a listener the host sets. newInstance stores the URL and the last-page flag in the
 * arguments bundle, and onCreateView reads them back under the same keys, so instances need to
 * come from newInstance. Each overridden method first offers its call to PatchProxy and runs its
 * own body only when no supported patch result comes back. Lifecycle bodies are wrapped in
 * NBSFragmentSession begin and end calls.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

@NBSInstrumented
public class GuideGoodsDetailImageFragment extends BaseFragment {
	/**
	 * Shared by every PatchProxy.proxy call in this class; the anonymous click listener declares
	 * its own field with the same name.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Read at click time rather than captured, so it may be set before or after the view is
	 * created; while null, clicks are only tracked.
	 */
	private OnButtonClickListener onButtonClickListener;

	public interface OnButtonClickListener {
		void onButtonClick();
	}

	public static GuideGoodsDetailImageFragment newInstance(@NonNull String imageUrl, boolean lastOne) {
		// The boolean is boxed as a Byte of 1 or 0, with boolean.class as its declared type; a
		// supported result is returned in place of a new instance.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{imageUrl, new Byte(lastOne ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13510, new Class[]{String.class, boolean.class}, GuideGoodsDetailImageFragment.class);
		if (result.isSupported) {
			return (GuideGoodsDetailImageFragment) result.result;
		}
		GuideGoodsDetailImageFragment fragment = new GuideGoodsDetailImageFragment();
		Bundle bundle = new Bundle();
		// These keys must match the getString and getBoolean calls in onCreateView.
		bundle.putString("imageUrl", imageUrl);
		bundle.putBoolean("lastOne", lastOne);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Object[] srcArgs = {inflater, container, savedInstanceState};
		ChangeQuickRedirect redirectTarget = changeQuickRedirect;
		Class<?> clazzArray[] = {LayoutInflater.class, ViewGroup.class, Bundle.class};
		PatchProxyResult result = PatchProxy.proxy(srcArgs, this, redirectTarget, false, 13511, clazzArray, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

		View view = inflater.inflate(R.layout.z9, container, false);

		// Relies on the arguments set by newInstance, because getArguments() is dereferenced here
		// without a null check.
		UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) view.findViewById(R.id.dks), getArguments().getString("imageUrl"));

		// When lastOne is false the button is GONE, so it takes no space and gets no clicks.
		view.findViewById(R.id.azh).setVisibility(getArguments().getBoolean("lastOne") ? View.VISIBLE : View.GONE);

		view.findViewById(R.id.azh).setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13512, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				// Click instrumentation and auto-tracking run before the listener is called, and
				// onClickEventExit closes the enter call on this path; a patched click returns
				// before either runs.
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (onButtonClickListener != null) {
					onButtonClickListener.onButtonClick();
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
		this.onButtonClickListener = onButtonClickListener;
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13508, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);

		super.onStart();

		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13509, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);

		super.onResume();

		NBSFragmentSession.fragmentResumeEnd(this);
	}
}
