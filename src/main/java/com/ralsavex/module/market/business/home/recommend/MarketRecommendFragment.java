/*
 * Shows a market category recommendation page built from two child pages whose content comes from
 * a recommendation config. On view creation it shows a loading placeholder, reads the config from
 * a file cache, renders it if present, then requests a fresh config from the network, which
 * replaces the rendered one and is written back to the cache. Pull-to-refresh repeats the request,
 * and the shared mRecommendConfigVo decides whether a failed or empty load shows the error
 * placeholder or keeps existing content. Scrolling fades in the top background, a view-model toast
 * plays a short update banner, and a tab double click scrolls to the top.
 */
package com.ralsavex.module.market.business.home.recommend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.module.community.business.home.caller.IHomeTabDoubleClickCaller;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.IResult;
import com.ralsavex.module.market.business.home.view.PullToRefreshHomeRecyclerView;
import com.ralsavex.module.market.business.home.vo.MarketHomeViewModel;
import com.ralsavex.module.market.business.home.vo.RecommendConfigVo;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.storage.callback.FileCache2;
import ui.placeholder.PlaceHolderAttacher;
import app.util.impl.UtilRegistry;
import market.recommend.home.RecommendHeaderFragment;
import market.home.data.RecommendConfigReadCallback;
import market.home.data.RecommendConfigRequest;
import app.patch.PatchDispatcher;
import app.core.market.base.LayoutIds;
import app.ui.ids2.ViewIds;
import alrator.AlraTor;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import tracking.ErrorMessageUtils;
import app.log.ZLog;
import child.page.ChildPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 首页类别推荐Fragment
 */
@RouteParam
public class MarketRecommendFragment extends ParentFragment implements IHomeTabDoubleClickCaller {

	/**
	 * Filled from the route parameter of the same name; in the shown code it is only logged.
	 */
	@RouteParam(name = "rootCateId")
	private int rootCateId;
	private View mTopBackgroundView;
	/**
	 * Running sum of the vertical scroll deltas, used to derive the top background alpha.
	 */
	private int mScrollY;
	private TextView mUpdatePromptTv;
	private AnimatorSet mUpdatePromptAnimatorSet;
	private PullToRefreshHomeRecyclerView mPullToRefreshView;
	private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
	/**
	 * Last config rendered, from cache or network; while it stays null, a failed or empty first
	 * load shows the error placeholder.
	 */
	private RecommendConfigVo mRecommendConfigVo;

	/**
	 * Set in onResume and cleared in onPause; together with mIsVisibleToUser it gates
	 * isVisibility.
	 */
	public boolean mResumed = false;

	public boolean mIsVisibleToUser = false;

	/**
	 * Passes rootCateId under the same key the route parameter uses.
	 */
	public static MarketRecommendFragment newInstance(String rootCateId) {
		MarketRecommendFragment fragment = new MarketRecommendFragment();
		Bundle bundle = new Bundle();
		bundle.putString("rootCateId", rootCateId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// initView below dereferences mPullToRefreshView, which only findRecyclerView assigns, so
		// that lookup must already have happened at this point.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ZLog.traceFormat("MarketLog，rootCateId = %s", rootCateId);
		initView(view);
		// 初始化所有子类
		initializeChildren();
		// Registered here and unregistered in onDestroyView, so registration follows the view's
		// lifetime.
		AlraTor.getInstance().register(this);
		initPageData();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancelling fires onAnimationCancel, which clears and hides the banner; nulling the field
		// lets the next banner build a fresh set.
		if (mUpdatePromptAnimatorSet != null) {
			mUpdatePromptAnimatorSet.cancel();
			mUpdatePromptAnimatorSet = null;
		}
		AlraTor.getInstance().unregister(this);
	}

	@Override
	public RecyclerView findRecyclerView(View view) {
		mPullToRefreshView = view.findViewById(ViewIds.pull_to_refresh_recycler_view);
		// 下拉刷新头部背景透明，文字白色
		mPullToRefreshView.getHeaderLayout().setBackgroundColor(Color.TRANSPARENT);
		mPullToRefreshView.getHeaderLayout().findViewById(ViewIds.fl_inner).setBackgroundColor(Color.TRANSPARENT);
		((TextView) mPullToRefreshView.getHeaderLayout().findViewById(ViewIds.ptr_loading_text)).setTextColor(Color.WHITE);
		// The refreshable view inside the pull-to-refresh wrapper is returned as the page's list.
		return (RecyclerView) mPullToRefreshView.getRefreshableView();
	}

	@Override
	public void onNecessaryChildInitFail(@NonNull ChildPage childPage) {
	}

	private void initPageData() {
		// The view model is scoped to the activity, while the observer is tied to this fragment's
		// view lifecycle.
		ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
		MarketHomeViewModel viewModel = viewModelProvider.get(MarketHomeViewModel.class);
		viewModel.getFeedInterestToastData().observe(getViewLifecycleOwner(), new Observer<String>() {
			@Override
			public void onChanged(String filterTag) {
				showRecommendGoodsUpdateTip(filterTag);
			}
		});

		// Loading stays visible until the cache or network result calls showSuccess or one of the
		// error states.
		mLottiePlaceHolderLayout.showLoading();

		// 先读缓存配置，再请求最新配置
		IResult<RecommendConfigVo> cacheCallback = new IResult<RecommendConfigVo>() {
			@Override
			public void onComplete(RecommendConfigVo vo) {
				// A cached config is shown at once as a non-refresh success; the field is assigned
				// afterwards, which is harmless because handleReqDataSuccess only checks it when
				// vo is null.
				if (vo != null) {
					handleReqDataSuccess(false, vo);
				}
				mRecommendConfigVo = vo;
				// The network request always follows the cache read, even on a cache miss, and
				// runs as a non-refresh load so that a failure can show the error placeholder.
				sendRecommendConfigInfoRequest(false);
			}
		};
		FileCache2.obtain(UtilRegistry.app().getApplicationContext())
				.read("getmarketoperation4cate", new RecommendConfigReadCallback(cacheCallback));
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.fragment_market_recommend;
	}

	/**
	 * Fetches the latest config; isRefresh chooses between pull-to-refresh handling, which only
	 * ends the spinner, and first-load handling, which drives the placeholder states.
	 */
	private void sendRecommendConfigInfoRequest(final boolean isRefresh) {
		HttpRequestBuilder
				.create().createEntity(RecommendConfigRequest.class)
				.send(getCancellable(), new IReqWithEntityCaller<RecommendConfigVo>() {
					@Override
					public void onSuccess(@Nullable RecommendConfigVo vo, RequestTask requestTask) {
						// Only a non-null response replaces the stored config, so that method's null
						// check still sees the cached config when the response is empty.
						if (vo != null) {
							mRecommendConfigVo = vo;
						}
						handleReqDataSuccess(isRefresh, vo);
						// Only non-null responses are cached, so an empty reply never overwrites a
						// good cached config.
						if (vo != null) {
							FileCache2.obtain(UtilRegistry.app().getApplicationContext())
									.write("getmarketoperation4cate", vo);
						}
					}

					@Override
					public void onError(ReqError reqError, RequestTask requestTask) {
						// Transport errors get a fixed message, while server failures get a
						// message read from the response.
						handleReqDataFail(isRefresh, "网络错误，请稍后重试");
					}

					@Override
					public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
						handleReqDataFail(isRefresh, ErrorMessageUtils.getErrorMessage(httpResponse));
					}
				});
	}

	private void initView(View view) {
		mTopBackgroundView = view.findViewById(ViewIds.top_background);
		mUpdatePromptTv = view.findViewById(ViewIds.tv_update_prompt);
		// The banner starts hidden; the animator listener shows it only while it plays.
		mUpdatePromptTv.setVisibility(View.GONE);
		mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(view.getContext());
		// Retry reruns the whole load, starting again with the cache read.
		PlaceHolderAttacher.attachToView(mPullToRefreshView, mLottiePlaceHolderLayout, new PlaceHolderCallback() {
			@Override
			public void onRetry(IPlaceHolderLayout.State retryType) {
				initPageData();
			}
		});

		//下拉刷新监听
		mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<HomeRecyclerView>() {
			@Override
			public void onRefresh(PullToRefreshBase<HomeRecyclerView> pullToRefreshBase) {
				sendRecommendConfigInfoRequest(true);
				PatchDispatcher.dispatch("marketHome", "userPullToRefresh");
			}
		});
		// 16 dp converted once to pixels: the scroll distance over which the top background goes
		// from transparent to opaque.
		final int dp16 = UtilRegistry.math().dp2px(16f);
		((HomeRecyclerView) mPullToRefreshView.getRefreshableView())
				.addOnScrollListener(new RecyclerView.OnScrollListener() {
					@Override
					public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
						super.onScrolled(recyclerView, dx, dy);
						mScrollY += dy;
						// Example: with dp16 = 48 px, a total scroll of 24 px gives alpha 0.5, 60
						// px clamps to 1, and a negative sum clamps to 0.
						float alpha = mScrollY * 1.0f / dp16;
						if (alpha <= 0f) {
							alpha = 0f;
						} else if (alpha > 1f) {
							alpha = 1f;
						}
						mTopBackgroundView.setAlpha(alpha);
					}

					@Override
					public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
						super.onScrollStateChanged(recyclerView, newState);
					}
				});
	}

	/**
	 * 如果不是刷新，请求失败的时候显示错误页面
	 */
	private void handleReqDataFail(boolean isRefresh, String errorMessage) {
		// During a refresh the old content stays and only the spinner stops; on a first load the
		// error shows only if no config, cached or fresh, has been rendered.
		if (isRefresh) {
			onRefreshComplete();
		} else if (mRecommendConfigVo == null) {
			mLottiePlaceHolderLayout.showErrorMessage(errorMessage);
		}
	}

	/**
	 * 请求成功，为空的时候刷新场景不隐藏原来的页面，非刷新场景显示错误页面
	 */
	private void handleReqDataSuccess(boolean isRefresh, RecommendConfigVo configVo) {
		// A null refresh response leaves the current list untouched but still ends the spinner.
		if (isRefresh) {
			if (configVo != null) {
				updateChildren(configVo);
				mAdapter.notifyDataSetChanged();
			}
			onRefreshComplete();
		} else {
			if (configVo != null) {
				mLottiePlaceHolderLayout.showSuccess();
				updateChildren(configVo);
				mAdapter.notifyDataSetChanged();
			} else if (mRecommendConfigVo == null) {
				mLottiePlaceHolderLayout.showError();
			}
		}
	}

	/**
	 * 下拉刷新，结束状态
	 */
	private void onRefreshComplete() {
		// The guard makes this a no-op when no refresh is running.
		if (mPullToRefreshView != null && mPullToRefreshView.isRefreshing()) {
			mPullToRefreshView.onRefreshComplete();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.mIsVisibleToUser = isVisibleToUser;
	}

	/**
	 * True only between onResume and onPause while the user-visible hint is set.
	 */
	public boolean isVisibility() {
		return mResumed && mIsVisibleToUser;
	}

	@Override
	public void onPause() {
		super.onPause();
		mResumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		mResumed = true;
	}

	@Override
	public void onDoubleClick(int pageIndex) {
		// Only page index 1 triggers the scroll, and only while this page is visible.
		if (isVisibility() && 1 == pageIndex) {
			if (mRecyclerView instanceof HomeRecyclerView) {
				((HomeRecyclerView) mRecyclerView).scrollToTop();
			}
		}
	}

	/**
	 * 显示推荐流更新动画提示
	 */
	private void showRecommendGoodsUpdateTip(final String interestToast) {
		// Posting to the main looper keeps the TextView and animator work on the UI thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(interestToast)) {
					return;
				}
				// While a banner is still playing, the new text is dropped rather than restarting
				// the animation.
				if (mUpdatePromptAnimatorSet != null && mUpdatePromptAnimatorSet.isRunning()) {
					return;
				}
				mUpdatePromptTv.setText(interestToast);
				ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(mUpdatePromptTv, "alpha", 0.7f, 1f).setDuration(300);
				ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(mUpdatePromptTv,
						"translationY",
						0,
						UtilExport.MATH.dp2px(12f)).setDuration(300);
				mUpdatePromptAnimatorSet = new AnimatorSet();
				// Slides down 12 dp while fading from 0.7 to 1 for 300 ms, then holds at alpha 1
				// for 1200 ms, so one banner lasts 1.5 s.
				mUpdatePromptAnimatorSet.play(translateYAnimator).with(fadeInAnimator).before(ObjectAnimator
						.ofFloat(mUpdatePromptTv,
								"alpha",
								1f)
						.setDuration(1200));
				mUpdatePromptAnimatorSet.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						super.onAnimationStart(animation);
						mUpdatePromptTv.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationCancel(Animator animation) {
						super.onAnimationCancel(animation);
						mUpdatePromptTv.setText(null);
						mUpdatePromptTv.setVisibility(View.GONE);
					}

					// Both end and cancel clear the text and hide the view, so no stale banner
					// remains.
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						mUpdatePromptTv.setText(null);
						mUpdatePromptTv.setVisibility(View.GONE);
					}
				});
				mUpdatePromptAnimatorSet.start();
			}
		});
	}

	@NonNull
	@Override
	public List<Class> generateChildrenClass() {
		// Child page classes in display order: the header first, then the view pager page.
		List<Class> list = new ArrayList<>();
		list.add(RecommendHeaderFragment.class);
		list.add(MarketRecommendViewPagerFragment.class);
		return list;
	}

	/**
	 * Adds nothing beyond the superclass behaviour.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}
}
