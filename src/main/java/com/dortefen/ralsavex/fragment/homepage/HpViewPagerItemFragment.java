/*
 * Base fragment for one tab of the home-page view pager. It builds a RecyclerView in code with a
 * grid of MAX_COLUMN columns, exposes it through getScrollableView, and pauses Fresco's image
 * pipeline while the list is dragged or settling. Arguments arrive as a positional Object array
 * through initArguments or refreshArguments, which fill the same fields. setParentFragment links
 * the tab to its container by copying the container's parent RecyclerView, scroll listener and
 * usable height. Subclasses supply getTabId and may replace the adapter and grid set up here.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.HomePageVo;

import app.util.TextSpanUtils;

@NBSInstrumented
public abstract class HpViewPagerItemFragment extends ScrollableChild {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Simple name of the concrete runtime subclass, not of this abstract class.
	 */
	public String TAG = getClass().getSimpleName();

	public String groupId;

	public String couponId;

	public boolean isCouponEntrance;

	public HomePageVo mHomePageVo;

	/**
	 * Uid of the user whose page is shown; isUserHimself compares it with the logged-in uid.
	 */
	public String mTargetUid;

	public HpViewPagerContainerFragment mParentFragment;

	public View parentView;

	public int mPageNum = -1;

	/**
	 * Column count of the grid; span sizes are computed against it.
	 */
	public int MAX_COLUMN = 2;

	public RecyclerView mRecyclerView;

	/**
	 * Read by this class's span lookup; while it is null, every item spans the full row.
	 */
	public ChildAdapter mAdapter;

	public GridLayoutManager layoutManager;

	/**
	 * Returns one fixed string when the shown user is the logged-in user, another fixed string
	 * when mHomePageVo is null, and otherwise the value mHomePageVo carries.
	 */
	public String getTA() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16195, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (isUserHimself()) {
			return "我";
		}
		if (mHomePageVo == null) {
			return "他";
		}
		return mHomePageVo.getTA();
	}

	public void initArguments(Object... objs) {
		if (PatchProxy.proxy(new Object[]{objs}, this, changeQuickRedirect, false, 16192, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		// At least six elements are required, or an IllegalArgumentException is thrown stating
		// null or the length. Element 2 is never read, wrong element types fail in the casts, and
		// a null at index 4 fails when it is unboxed to boolean.
		if (objs == null || objs.length < 6) {
			throw new IllegalArgumentException("refreshArguments() arguments " + (objs == null ? "is null" : ("length is " + objs.length)));
		}
		mTargetUid = (String) objs[0];
		mHomePageVo = (HomePageVo) objs[1];
		groupId = (String) objs[3];
		isCouponEntrance = (boolean) objs[4];
		couponId = (String) objs[5];
	}

	public boolean isDestroyed() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16196, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Mirrors the base class's hasCancelCallback; subclass callbacks use it to skip work once
		// it is true.
		return hasCancelCallback();
	}

	public boolean isUserHimself() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16194, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		return TextSpanUtils.equalsText(mTargetUid, LoginInfo.getInstance().getUid());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 16190, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// Created in code with no layout file; it takes no focus and never shows the overscroll
		// effect.
		mRecyclerView = new RecyclerView(inflater.getContext());
		mRecyclerView.setFocusable(false);
		mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// Registers whatever listener mScrollableChildListener holds when the view is created.
		mRecyclerView.addOnScrollListener(mScrollableChildListener);
		layoutManager = new GridLayoutManager(inflater.getContext(), MAX_COLUMN);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16197, new Class[]{Integer.TYPE}, Integer.TYPE);
				if (proxyResult.isSupported) {
					return (int) proxyResult.result;
				}
				if (mAdapter == null) {
					return MAX_COLUMN;
				}
				// With MAX_COLUMN at 2, a column size of 2 gives span 1 and a column size of 1
				// gives span 2.
				return MAX_COLUMN - mAdapter.getColumnSize(position) + 1;
			}
		});
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 16198, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				// Fresco's image pipeline is shared by the whole app, so new image loads
				// everywhere pause while this list is dragged or settling and resume when it goes
				// idle.
				switch (newState) {
					case RecyclerView.SCROLL_STATE_IDLE:
						Fresco.getImagePipeline().resume();
						break;
					case RecyclerView.SCROLL_STATE_DRAGGING:
					case RecyclerView.SCROLL_STATE_SETTLING:
						Fresco.getImagePipeline().pause();
						break;
					default:
						break;
				}
			}
		});
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return mRecyclerView;
	}

	@Override
	public RecyclerView getScrollableView() {
		return mRecyclerView;
	}

	/**
	 * Takes the same array layout and makes the same assignments, with the same length check, as
	 * initArguments.
	 */
	public void refreshArguments(Object... objs) {
		if (PatchProxy.proxy(new Object[]{objs}, this, changeQuickRedirect, false, 16193, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		if (objs == null || objs.length < 6) {
			throw new IllegalArgumentException("refreshArguments() arguments " + (objs == null ? "is null" : ("length is " + objs.length)));
		}
		mTargetUid = (String) objs[0];
		mHomePageVo = (HomePageVo) objs[1];
		groupId = (String) objs[3];
		isCouponEntrance = (boolean) objs[4];
		couponId = (String) objs[5];
	}

	/**
	 * 绑定所属的父容器，并同步其滚动视图、滚动监听与可用高度
	 *
	 * @param pageBelongedFragment
	 */
	public void setParentFragment(HpViewPagerContainerFragment pageBelongedFragment, View parentView) {
		if (PatchProxy.proxy(new Object[]{pageBelongedFragment, parentView}, this, changeQuickRedirect, false, 16191, new Class[]{HpViewPagerContainerFragment.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		mParentFragment = pageBelongedFragment;
		this.parentView = parentView;
		// The container's parent RecyclerView and scroll listener are read from its fields at the
		// moment of this call.
		setParentRecyclerView(pageBelongedFragment.parentRecyclerView);
		setScrollableChildListener(pageBelongedFragment.scrollListener);
		// Usable height is the container's content height minus its side margin; for example, 1200
		// minus 40 gives 1160.
		setViewHeight(pageBelongedFragment.contentHeight - pageBelongedFragment.sideMargin);
	}

	/**
	 * Identifier of this tab; the gifts subclass returns a fixed id.
	 */
	public abstract String getTabId();

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16189, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16188, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(this);
	}
}
