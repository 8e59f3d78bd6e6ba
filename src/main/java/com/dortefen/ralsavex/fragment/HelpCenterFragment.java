/*
 * Shows a help-center list in a vertical RecyclerView and opens a help page when a row is tapped.
 * onCreate posts a GetHelpCenterUrlEvent through EventBus and turns on the busy state. The
 * main-thread callback turns the busy state off and, on result code 1, stores the returned
 * HelpCenterUrlVo array in helpCenterItems. The click callback compares the tapped view's integer
 * tag with each stored item's type, then routes the first match's URL through PageRouter and logs
 * the type. Each override first offers the call to PatchProxy, and the lifecycle methods wrap the
 * superclass call in NBS tracing hooks.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.HelpCenterAdapter;
import com.dortefen.ralsavex.event.myself.GetHelpCenterUrlEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.vo.HelpCenterUrlVo;
import com.dortefen.ralsavex.webview.PageRouter;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.uilib.common.ZZRecyclerView;

/**
 * 帮助中心列表
 */
@NBSInstrumented
public class HelpCenterFragment extends BaseFragment implements EventCallback {

	/**
	 * Patch redirect that every PatchProxy.proxy call in this class consults; when a call reports
	 * isSupported, the method returns at once and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	ZZRecyclerView mRecyclerView;
	HelpCenterAdapter helpCenterAdapter;

	/**
	 * Assigned only by eventCallBackMainThread on result code 1, so it stays null until a
	 * successful response arrives.
	 */
	HelpCenterUrlVo[] helpCenterItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6470, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		// The request goes out before any view exists, so its response may arrive before or after
		// onCreateView; the callback itself writes only helpCenterItems and the busy state.
		loadHelpCenterData();
		setOnBusy(true);
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6471, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.HelpCenterFragment", container);
		View view = inflater.inflate(R.layout.tz, container, false);
		mRecyclerView = view.findViewById(R.id.c_5);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Every row gets a 0.5dp bottom offset; rows at positions 0, 2, 8 and 10 also get a 15dp
		// offset above them.
		mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 6480, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				super.onDraw(c, parent, state);
			}

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 6481, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				// No spacing is given to any row until the adapter field has been assigned.
				if (helpCenterAdapter == null) {
					outRect.set(0,0,0,0);
					return;
				}
				final int position = parent.getChildLayoutPosition(view);
				int left = 0;
				// The value held in left is passed as the top argument of outRect.set. For
				// example, position 2 gets top = dip2px(15) and bottom = dip2px(0.5), while
				// position 3 gets top = 0.
				if (position == 0
					|| position == 2
					|| position == 8
					|| position == 10) {
					left = DimenUtils.dip2px(15f);
				}
				outRect.set(0, left, 0, DimenUtils.dip2px(0.5f));
			}
		});
		helpCenterAdapter = new HelpCenterAdapter(new ItemClickCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(View view, int position, int type) {
				if (PatchProxy.proxy(new Object[]{view, position, type}, this, changeQuickRedirect, false, 6482, new Class[]{View.class, int.class, int.class}, Void.TYPE).isSupported) {
					return;
				}
				// A tap before the list arrives, or after a request that did not return code 1,
				// does nothing.
				if (helpCenterItems == null) {
					return;
				}

				for (int i = 0; i < helpCenterItems.length; i++) {
					HelpCenterUrlVo item = helpCenterItems[i];
					// The tapped view's tag must be an Integer holding an item type. The loop
					// stops at the first item with that type, so duplicate types always open the
					// earliest entry.
					if (((Integer) view.getTag()).intValue() == item.getType()) {
						openHelpUrl(item.getUrl());
						ActionLogUtils.trace("PAGEHELPCENTER", "HELPCENTERLISTITEMCLICKPV", "type", String.valueOf(item.getType()));
						return;
					}
				}
			}
		});

		mRecyclerView.setAdapter(helpCenterAdapter);

		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.HelpCenterFragment");
		return view;
	}

	private void loadHelpCenterData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6472, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		GetHelpCenterUrlEvent event = new GetHelpCenterUrlEvent();
		event.setRequestQueue(getRequestQueue());
		// This fragment is set as the callback, and the response is handled in
		// eventCallBackMainThread.
		event.setCallBack(this);
		EventBus.post(event);
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6473, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (event instanceof GetHelpCenterUrlEvent) {
			GetHelpCenterUrlEvent helpCenterListEvent = (GetHelpCenterUrlEvent) event;
			// The busy state is cleared whatever the result code; any code other than 1 leaves
			// helpCenterItems as it was.
			setOnBusy(false);
			switch (helpCenterListEvent.getResultCode()) {
				case 1:
					helpCenterItems = helpCenterListEvent.getResult();
					break;
			}
		}
	}

	void openHelpUrl(String url) {
		if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6474, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Routes with the current activity and no extra arguments.
		PageRouter.open(getActivity(), url, null);
	}

	/**
	 * Left empty; only the main-thread callback does any work.
	 */
	@Override
	public void eventCallBack(BaseEvent event) {

	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6476, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.HelpCenterFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.HelpCenterFragment");
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6477, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.HelpCenterFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.HelpCenterFragment");

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The boolean is boxed as a Byte (1 or 0) to fit PatchProxy's Object argument array.
		if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6478, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6479, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
		super.onPause();

	}
}
