/*
 * Runs a three-page new-user guide in a ViewPager. onCreateView picks one of two drawable sets by
 * screen aspect ratio, wraps each drawable in a GuideFragment, and hands the pages to a
 * GuideAdapter on the child fragment manager. Tapping either of the first two pages moves the
 * pager one page forward. Tapping the last page asks the LaunchPresenter to jump to the main
 * screen, at most once per instance. The presenter must be supplied through setLaunchPresenter
 * before that tap, or the tap does nothing.
 */
package com.dortefen.ralsavex.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.presentation.view.adapter.GuideAdapter;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;

import app.camera.presenter.LaunchPresenter;
import com.dortefen.ralsavex.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * 新手引导
 */

@NBSInstrumented
public class IceNewUserGuideFragment extends BaseFragment {

	public static ChangeQuickRedirect changeQuickRedirect;
	private ViewPager viewPager;
	/**
	 * Null until setLaunchPresenter is called from outside.
	 */
	private LaunchPresenter mLaunchPresenter;
    /**
     * Latch so repeated taps on the last page reach jumpToMain only once; nothing resets it.
     */
    private boolean isJumpingMain = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // As in every method here, a supported patch result ends the call early.
	    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27098, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
	        return;
	    }
        super.onCreate(savedInstanceState);
    }

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27099, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View view = inflater.inflate(R.layout.aa3, container, false);
		ArrayList<Fragment> fragments = new ArrayList<>();
		// Height over width, e.g. 1920/1080 ≈ 1.78, which is at most 16/9 ≈ 1.78 and picks the
		// first image set; only a ratio above that, e.g. 2400/1080 ≈ 2.22, picks the second.
		float screenRatio = 1f * ScreenUtils.getScreenHeight() / ScreenUtils.getScreenWidth();
		// One slot per guide page, indexed 0 to 2 in page order.
		int[] mBottomImg = new int[3];
		if (screenRatio <= 16f / 9) {
			mBottomImg[0] = R.drawable.bvx;
			mBottomImg[1] = R.drawable.bvz;
			mBottomImg[2] = R.drawable.bw1;

		} else {
			mBottomImg[0] = R.drawable.bvy;
			mBottomImg[1] = R.drawable.bw0;
			mBottomImg[2] = R.drawable.bw2;
		}
		// mSwitchNextListener is already non-null here because field initializers run in the
		// constructor, before onCreateView.
		fragments.add(GuideFragment.newInstance(mBottomImg[0], mSwitchNextListener));
		fragments.add(GuideFragment.newInstance(mBottomImg[1], mSwitchNextListener));
		// The last page gets its own listener, which leaves the guide instead of paging.
		fragments.add(GuideFragment.newInstance(mBottomImg[2], new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
			    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27101, new Class[]{View.class}, Void.TYPE).isSupported) {
			        return;
			    }
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// If the presenter is still null, the flag stays false, so a later tap after
				// setLaunchPresenter can still jump.
				if (!isJumpingMain && mLaunchPresenter != null) {
					// The flag is set before the call, so a quick second tap is ignored even while
					// jumpToMain runs.
					isJumpingMain = true;
					mLaunchPresenter.jumpToMain();
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		}));
		// The child fragment manager ties the page fragments to this fragment's lifecycle.
		GuideAdapter adapter = new GuideAdapter(getChildFragmentManager(), fragments);
		viewPager = (ViewPager) view.findViewById(R.id.cn3);
		viewPager.setAdapter(adapter);
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	/**
	 * Must run before the user taps the last page, or that tap is a no-op.
	 */
	public void setLaunchPresenter(LaunchPresenter launchPresenter) {
		mLaunchPresenter = launchPresenter;
	}

	private View.OnClickListener mSwitchNextListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
		    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27100, new Class[]{View.class}, Void.TYPE).isSupported) {
		        return;
		    }
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			// viewPager is null until onCreateView assigns it.
			if (viewPager != null) {
				int currentItem = viewPager.getCurrentItem();
				// Moves from page n to n + 1 with smooth scrolling; for example, a tap on page 0
				// shows page 1. Only pages 0 and 1 use this listener, so the target never passes
				// the last index, 2.
				viewPager.setCurrentItem(currentItem + 1, true);
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	};

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27097, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The begin and end hooks bracket super.onResume for the instrumentation agent; onStart
		// does the same.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27096, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}
}
