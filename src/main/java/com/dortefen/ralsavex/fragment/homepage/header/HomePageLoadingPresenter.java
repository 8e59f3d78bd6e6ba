/*
 * Drives the home page's loading, busy and retry indicators from one bit-flag state. setState
 * splits the value with hasFlag into three parts: a busy flag for the fragment, whether the
 * loading fragment is present, and whether the retry button is visible. Tapping retry asks the
 * fragment to pull the home page data again.
 */
package com.dortefen.ralsavex.fragment.homepage.header;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.ralsavex.wormhole.Wormhole;

public class HomePageLoadingPresenter extends HomePageSubPresenter {
	/** 加载中动画控制器 */
	private LoadingFragment loadingFragment;
	/** 状态：0无显示 */
	public static final int STATE_NONE = 0;
	/** 状态：1加载中 */
	public static final int STATE_LOADING = 1;
	/** 状态：2忙碌中 */
	public static final int STATE_BUSY = 2;
	/** 状态：4网络错误 */
	public static final int STATE_RETRY = 4;

	/** 加载中页面容器 */
	private View loadingContainer;
	/** 网络错误按钮 */
	private View retryView;

	/** 当前状态 */
	private int state = STATE_NONE;

	

	/**
	 * @param parentView 父容器
	 */
	public HomePageLoadingPresenter(View parentView,HomePageFragment frag) {
		// bind gets no extras, so the inherited uid stays null and getTargetUid falls back to the
		// fragment's uid on each call.
		this.bind(frag);
		
		retryView = parentView.findViewById(R.id.avz);
		loadingContainer =  parentView.findViewById(R.id.aw0);
		loadingFragment = new LoadingFragment();

		retryView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (Wormhole.isEnabled(2060971331)) {
					Wormhole.dispatch("d3d60a314846f3686f8e0db60d8d8bf5", v);
				}
				if(getHomePageFragment()!=null){
					getHomePageFragment().pullHomePageData(getTargetUid(), 6);
				}
			}
		});

		setState(STATE_NONE);
	}

	/**
	 * 设置页面状态。可同时设置多种状态。此处不提供状态值关系判断。
	 * 默认所有状态的控件和手柄都为隐藏。
	 * 
	 * 
	 * @param state
	 *            设置的新状态
	 */
	public void setState(int state) {
		if (Wormhole.isEnabled(1105832299)) {
			Wormhole.dispatch("42932d8aa72ecbf60c7adc68245b552e", state);
		}
		// Example: setState(3) marks the fragment busy, shows loading and hides retry. setState(5)
		// shows loading and retry without busy.
		if (getHomePageFragment() != null) {
			getHomePageFragment().setOnBusy(hasFlag(state, STATE_BUSY));
		}
		setLoadingVisible( hasFlag(state, STATE_LOADING));
		setRetryVisible(hasFlag(state, STATE_RETRY));

		this.state = state;
	}

	public int getState() {
		if (Wormhole.isEnabled(-1202460730)) {
			Wormhole.dispatch("bf3ec0485a90f8ab2678eea55cff56bc");
		}
		return this.state;
	}

	/**
	 * 监测设置的状态中，是否包含某个状态值
	 */
	private boolean hasFlag(int originState, int stateFlag) {
		if (Wormhole.isEnabled(-980334561)) {
			Wormhole.dispatch("8c14ccaf86399d248721c3a878fc7582", originState, stateFlag);
		}
		// True only when every bit of stateFlag is set, so STATE_NONE (0) matches any state.
		return (originState & stateFlag) == stateFlag;
	}

	/**
	 * 设置网络重试按钮
	 */
	private void setRetryVisible(boolean visible) {
		if (Wormhole.isEnabled(555971860)) {
			Wormhole.dispatch("8e7ffde8f33ece45e2c486d1ab1f4fb6", visible);
		}
		if (null != this.retryView) {
			this.retryView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	

	/**
	 * 设置加载中	
	 */
	private void setLoadingVisible(boolean visible){
		if (Wormhole.isEnabled(810644461)) {
			Wormhole.dispatch("93e244dc3181ff8f0e82b53d495b9435", visible);
		}
		// With no fragment, a cancel callback or no activity, the method returns before the
		// container's visibility is touched.
		if (hasCancelCallback() || getActivity() == null || loadingFragment == null || loadingContainer == null) {
			return;
		}
		if(visible){
			// Fragment commits run later, so isAdded stays false for a while. The
			// commitingAddEvent marker blocks a second add in that gap.
			if(!loadingFragment.isCommitingAddEvent()&&!loadingFragment.isAdded()){
				loadingFragment.commitingAddEvent();
				// commitAllowingStateLoss lets this run after the activity has saved its state,
				// where commit would throw.
				getActivity().getSupportFragmentManager().beginTransaction().add(R.id.aw0, loadingFragment).commitAllowingStateLoss();
			}
		}else{
			if(loadingFragment.isAdded()){
				getActivity().getSupportFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
			}
		}
		loadingContainer.setVisibility(visible ?View.VISIBLE :View.GONE);
	}
}
