/*
 * Shows a bottom-sheet dialog that offers recommended users in a three-column grid and lets the
 * user follow a chosen set of them in one request. onCreateDialog builds the sheet, wires the
 * views through initView and starts the first page request. Every successful page preselects all
 * its users. Grid taps toggle a user in and out of mFollowedIdsList, and the follow button sends
 * that list. Every close path hides the sheet through mBehavior. onDestroy then tells the
 * registered listener whether a follow succeeded, so the caller knows whether to reload its follow
 * data.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.home.adapter.CyUserRecommendDialogAdapter;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.business.home.vo.CyGetRecommendUidListItemVo;
import com.ralsavex.module.community.business.home.vo.CyGetRecommendUidVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.Route;

import ui.placeholder.PlaceHolderAttacher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.init.annotation.MainThread2;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.StringIds;
import app.ui.ids2.AnimRes;
import app.ui.ids2.PublishLayouts;
import community.home.api.FollowApi;
import community.home.api.RecommendUidApi;
import tracking.ErrorMessageUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 用户关注推荐弹窗
 */
@NBSInstrumented
@Route(action = "jump", pageType = "recommendUid", tradeLine = "community")
public class CyUserRecommendDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

	/**
	 * Hot-patch hook read by every PatchProxy.proxy call below; when a call reports isSupported,
	 * the patched code has handled the call and the method returns at once.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private boolean isSavedInstanceState = false;
	/**
	 * Taken from the content view's parent in onCreateDialog; setting STATE_HIDDEN on it is how
	 * the close, skip and follow paths all close the sheet.
	 */
	private BottomSheetBehavior mBehavior;
	private ZZTextView tvRecommendTitle;
	private LottieAnimationView mLottieAnimationView;
	private ZZTextView tvRefresh;
	private ZZImageView ivRefresh;
	private ZZTextView tvJump;
	private ZZTextView tvFollow;
	private ZZRecyclerView recyclerView;
	private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;
	private CyUserRecommendDialogAdapter mAdapter;
	/**
	 * 分页加载页码
	 */
	private int mPageNo = 1;
	/**
	 * 是否需要刷新关注列表数据
	 */
	private boolean mNeedRefresh;
	/**
	 * Uids currently selected for following; refilled with every user of each successful page,
	 * edited by grid taps, and sent as-is by requestFollowData.
	 */
	private List<String> mFollowedIdsList = new ArrayList<>();
	/**
	 * Assigned only when requestFollowRecommendData finds a BaseActivity on top; its cancellable
	 * is passed to both the recommend and the follow request.
	 */
	private BaseActivity mActivity;
	private ZZImageView ivClose;
	/**
	 * Optional; when set, it is called once from onDestroy with mNeedRefresh.
	 */
	private IDialogCloseListener mDialogCloseListener;
	/**
	 * Made visible before the first request and before a placeholder retry; each recommend
	 * callback hides it again.
	 */
	private ZZLinearLayout mLlLoadingLayout;
	private ZZRelativeLayout rlRefresh;

	/**
	 * Plain factory for a fresh instance; unless a patch supplies the result, it is the same as
	 * calling the constructor.
	 */
	public static CyUserRecommendDialogFragment getInstance() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 53832, new Class[0], CyUserRecommendDialogFragment.class);
		if (proxyResult.isSupported) {
			return (CyUserRecommendDialogFragment) proxyResult.result;
		}
		return new CyUserRecommendDialogFragment();
	}

	/**
	 * Binds the views in the inflated sheet layout, sets their fixed texts, and routes the close,
	 * refresh, skip and follow clicks to onClick. It also installs the grid adapter and wraps the
	 * recycler view in a placeholder layout for the empty and error states. It must run before
	 * mBehavior is taken and before any request, since the callbacks use these fields.
	 */
	private void initView(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53830, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		tvRecommendTitle = view.findViewById(ViewIds.tv_recommend_title);
		ivClose = view.findViewById(ViewIds.iv_close);
		mLlLoadingLayout = view.findViewById(ViewIds.ll_loading_layout);
		mLottieAnimationView = view.findViewById(ViewIds.loading_image_view);
		recyclerView = view.findViewById(ViewIds.recycler_view);
		rlRefresh = view.findViewById(ViewIds.rl_refresh);
		tvRefresh = view.findViewById(ViewIds.tv_refresh);
		ivRefresh = view.findViewById(ViewIds.iv_refresh);
		tvJump = view.findViewById(ViewIds.tv_jump);
		tvFollow = view.findViewById(ViewIds.tv_follow);
		tvRecommendTitle.setText("选择你感兴趣的人");
		tvRefresh.setText("换一批");
		tvJump.setText("跳过");
		tvFollow.setText("关注");


		ivClose.setOnClickListener(this);
		rlRefresh.setOnClickListener(this);
		tvJump.setOnClickListener(this);
		tvFollow.setOnClickListener(this);
		mAdapter = new CyUserRecommendDialogAdapter();
		// Three columns, so a full page of 12 users fills 4 rows.
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		recyclerView.setAdapter(mAdapter);
		mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getContext());
		// Color int 0 is fully transparent, so the placeholder shows the sheet's own background.
		mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(0);
		DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
		defaultPlaceHolderVo.setEmptyText("没有数据")
				.setErrorImageResource(DrawableIds.cy_icon_short_comment_fail)
				.setEmptyImageResource(DrawableIds.cy_icon_short_comment_empty)
				.setErrorText(UtilRegistry.getAppUtil().getStringById(StringIds.zz_net_fail_retry));
		mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
		// The retry callback shows the loading layout and reissues the recommend request with the
		// current mPageNo.
		PlaceHolderAttacher.attachToView(recyclerView, mDefaultPlaceHolderLayout, new PlaceHolderCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onRetry(IPlaceHolderLayout.State state) {
				if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 53849, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
					return;
				}
				mLlLoadingLayout.setVisibility(View.VISIBLE);
				onRetryData();
			}
		});
	}


	/**
	 * mPageNo grows only after a non-empty successful page, so this stays true until the first
	 * page has loaded. Empty and error placeholders are shown only while it is true, so later
	 * failures keep the list already on screen.
	 */
	private boolean isFirstPageReq() {
		return mPageNo == 1;
	}

	/**
	 * Retry entry from the placeholder; it goes to the same request as the refresh button.
	 */
	private void onRetryData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53831, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		requestFollowRecommendData();
	}

	/**
	 * Resumes the loading animation, which onStop paused.
	 */
	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53833, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onResume();
		if (mLottieAnimationView != null) {
			mLottieAnimationView.playAnimation();
		}
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53834, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onStop();
		if (mLottieAnimationView != null) {
			mLottieAnimationView.pauseAnimation();
		}
	}

	/**
	 * Opens the sheet fully expanded each time it starts; with skipCollapsed set, it has no
	 * half-open state.
	 */
	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53835, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onStart();
		mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	/**
	 * Handles the four click targets bound in initView. Clicks are ignored when the host activity
	 * is missing or finishing. Close and skip both just hide the sheet without following anyone,
	 * refresh loads the next page, and follow sends the current selection.
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53836, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Every return path below calls onClickEventExit so the enter/exit instrumentation pair
		// stays balanced.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if (getActivity() == null || getActivity().isFinishing()) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}
		if (v == null) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}
		int id = v.getId();

		//关闭弹窗
		if (id == ViewIds.iv_close) {
			if (mBehavior != null) {
				mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
			}
		} else if (id == ViewIds.rl_refresh) {//换一批
			requestFollowRecommendData();
		} else if (id == ViewIds.tv_jump) {//跳过
			if (mBehavior != null) {
				mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
			}
		} else if (id == ViewIds.tv_follow) {//关注
			requestFollowData();
		}
		NBSActionInstrumentation.onClickEventExit();
	}


	/**
	 * Loads one page of recommended users for mPageNo and spins the refresh icon until any
	 * callback stops it. Because mPageNo advances only after a non-empty page, "换一批" after a load
	 * asks for the next page, while a retry after an error asks for the same page again.
	 */
	private void requestFollowRecommendData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53837, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		Activity topActivity = UtilRegistry.getAppUtil().getTopActivity();
		// Without a BaseActivity on top there is no cancellable to send with. Nothing is requested
		// then, and a loading layout shown by the caller stays visible.
		if (!(topActivity instanceof BaseActivity)) {
			return;
		}
		mActivity = (BaseActivity) topActivity;
		Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), AnimRes.cy_rotate_anim);
		ivRefresh.startAnimation(rotateAnim);
		RecommendUidApi recommendUidApi = HttpRequestBuilder.create().createDefiner(RecommendUidApi.class);
		int pageNo = mPageNo;
		// A patch may supply a fully prepared api object; otherwise the page parameters are set
		// here.
		PatchProxyResult pageProxyResult = PatchProxy.proxy(new Object[]{pageNo}, recommendUidApi, RecommendUidApi.changeQuickRedirect, false, 53875, new Class[]{int.class}, RecommendUidApi.class);
		if (pageProxyResult.isSupported) {
			recommendUidApi = (RecommendUidApi) pageProxyResult.result;
		} else {
			// Page size matches the grid: 12 users at 3 per row give 4 full rows.
			recommendUidApi.putParam("pageSize", "12");
			recommendUidApi.putParam("pageNo", String.valueOf(pageNo));
		}
		recommendUidApi.send(mActivity.getCancellable(), new IReqWithEntityCaller<CyGetRecommendUidVo>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					@MainThread2(isMainThread = true)
					public void onError(ReqError reqError, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 53852, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// Error and fail share this sequence: stop the spinner, hide loading, show
						// the error placeholder if still on the first page, then toast. Error uses
						// a fixed network message; fail uses the message taken from the response.
						ivRefresh.clearAnimation();
						mLlLoadingLayout.setVisibility(View.GONE);
						handleFollowRecommendFailData();
						Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 53851, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						ivRefresh.clearAnimation();
						mLlLoadingLayout.setVisibility(View.GONE);
						handleFollowRecommendFailData();
						Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(httpResponse2), ToastStyle.FAIL).isShowing();
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onSuccess(CyGetRecommendUidVo cyGetRecommendUidVo, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{cyGetRecommendUidVo, requestTask}, this, changeQuickRedirect, false, 53850, new Class[]{CyGetRecommendUidVo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						ivRefresh.clearAnimation();
						mLlLoadingLayout.setVisibility(View.GONE);
						handleFollowRecommendSuccessData(cyGetRecommendUidVo);
					}
				});
	}

	/**
	 * Replaces the grid with the received page, preselects all of its users, and advances mPageNo.
	 * A null body or an empty list leaves mPageNo and the shown list unchanged, and only shows the
	 * empty placeholder if no page has loaded yet.
	 */
	private void handleFollowRecommendSuccessData(CyGetRecommendUidVo cyGetRecommendUidVo) {
		if (PatchProxy.proxy(new Object[]{cyGetRecommendUidVo}, this, changeQuickRedirect, false, 53838, new Class[]{CyGetRecommendUidVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (cyGetRecommendUidVo == null) {
			if (isFirstPageReq()) {
				mDefaultPlaceHolderLayout.showEmpty();
			}
			return;
		}
		List<CyGetRecommendUidListItemVo> cyGetRecommendUidListItemVos = cyGetRecommendUidVo.getRecommendList();
		if (UtilRegistry.getCollectionUtil().isEmpty(cyGetRecommendUidListItemVos)) {
			if (isFirstPageReq()) {
				mDefaultPlaceHolderLayout.showEmpty();
			}
			return;
		}
		// Reached only with a non-empty list, so any empty or error placeholder from earlier is
		// cleared.
		mDefaultPlaceHolderLayout.showSuccess();
		//人员被点击关注后，需要更换头像图标以及再次点击需要取消关注
		mFollowedIdsList.clear();
		for (int i = 0; i < cyGetRecommendUidListItemVos.size(); i++) {
			CyGetRecommendUidListItemVo cyGetRecommendUidListItemVo = UtilRegistry.getCollectionUtil().getItem(cyGetRecommendUidListItemVos, i);
			// Null entries are skipped for selection and keep their default follow flag, but they
			// are still passed to the adapter as part of the list.
			if (cyGetRecommendUidListItemVo != null) {
				cyGetRecommendUidListItemVo.setFollow(true);
				mFollowedIdsList.add(cyGetRecommendUidListItemVo.getUid());
			}
		}
		mAdapter.setData(cyGetRecommendUidListItemVos);

		// Set again on each page; the listener toggles the item's follow flag, its check icon and
		// its uid in mFollowedIdsList together, so all three stay in sync.
		mAdapter.setOnItemClickListener(new CyUserRecommendDialogAdapter.FollowOrNotClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void itemClickListener(ZZImageView iv, CyGetRecommendUidListItemVo cyGetRecommendUidListItemVo) {
				if (PatchProxy.proxy(new Object[]{iv, cyGetRecommendUidListItemVo}, this, changeQuickRedirect, false, 53854, new Class[]{ZZImageView.class, CyGetRecommendUidListItemVo.class}, Void.TYPE).isSupported) {
					return;
				}
				if (cyGetRecommendUidListItemVo.isFollow()) {
					cyGetRecommendUidListItemVo.setFollow(false);
					iv.setImageResource(DrawableIds.cy_icon_choose_no_select);
					// Removes the first matching uid; since a uid is added only when its item
					// turns selected, the list holds each selected uid once.
					mFollowedIdsList.remove(cyGetRecommendUidListItemVo.getUid());
				} else {
					cyGetRecommendUidListItemVo.setFollow(true);
					iv.setImageResource(DrawableIds.cy_icon_choose_selected);
					mFollowedIdsList.add(cyGetRecommendUidListItemVo.getUid());
				}
			}
		});
		// With mPageNo starting at 1, the first successful page sets it to 2, so the next refresh
		// asks for pageNo 2.
		mPageNo++;
	}

	/**
	 * After the first page has loaded, failures leave the current list in place; only the callers'
	 * toast reports them.
	 */
	private void handleFollowRecommendFailData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53839, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (isFirstPageReq()) {
			mDefaultPlaceHolderLayout.showError();
		}
	}

	/**
	 * Sends one follow request for every uid in mFollowedIdsList and closes the sheet whatever the
	 * outcome. With nothing selected it only shows a warning and keeps the sheet open.
	 */
	private void requestFollowData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53840, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (UtilRegistry.getCollectionUtil().getSize(mFollowedIdsList) == 0) {
			Toaster.makeWithStyle("请至少选择1个您感兴趣的主题", ToastStyle.WARNING).isShowing();
			return;
		}
		HttpRequestBuilder.create().createDefiner(FollowApi.class)
				.setFollowParams(mFollowedIdsList, "2")
				.send(mActivity.getCancellable(), new IReqWithEntityCaller<CyFollowRespVo>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onError(ReqError reqError, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 53857, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// On error or fail the sheet still closes, and mNeedRefresh stays false,
						// so the listener is told not to reload.
						if (mBehavior != null) {
							mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
						}
						mNeedRefresh = false;
					}

					@Override
					public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 53856, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						if (mBehavior != null) {
							mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
						}
						mNeedRefresh = false;
					}

					@Override
					public void onSuccess(@Nullable CyFollowRespVo cyFollowRespVo, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{cyFollowRespVo, requestTask}, this, changeQuickRedirect, false, 53855, new Class[]{CyFollowRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						if (mBehavior != null) {
							mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
						}

						// The server's desc is shown only when present and not blank after
						// trimming; the sheet closes either way.
						if (cyFollowRespVo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(cyFollowRespVo.getDesc(), true)) {
							Toaster.makeWithStyle(cyFollowRespVo.getDesc(), ToastStyle.SUCCESS).isShowing();
						}
						// Read in onDestroy and passed to the close listener as its update flag.
						mNeedRefresh = true;
					}
				});
	}

	/**
	 * Builds the BottomSheetDialog by hand around the inflated layout. Views are bound first, then
	 * the behavior is read from the content's parent, which exists only after setContentView. It
	 * then sets the sheet's height and transparent backgrounds, shows the loading layout and
	 * starts the first page request, all before the dialog is returned.
	 */
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53829, new Class[]{Bundle.class}, Dialog.class);
		if (proxyResult.isSupported) {
			return (Dialog) proxyResult.result;
		}
		super.onCreate(savedInstanceState);
		isSavedInstanceState = savedInstanceState != null;
		BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
		View view = View.inflate(getContext(), PublishLayouts.cy_fragment_follow_recommend_sheet_dialog, null);
		initView(view);
		dialog.setContentView(view);
		// Outside taps do not dismiss, so the sheet closes only through the close, skip or follow
		// actions, or by swiping it down.
		dialog.setCanceledOnTouchOutside(false);
		mBehavior = BottomSheetBehavior.from((View) view.getParent());
		// Hiding goes straight from expanded to hidden with no collapsed stop.
		mBehavior.setSkipCollapsed(true);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// The sheet takes 80% of the display height; for example, a display 2000 pixels tall gives
		// 1600.
		layoutParams.height = (int) (UtilRegistry.getDeviceUtil().getDisplayHeight() * 0.8);
		view.setLayoutParams(layoutParams);
		Window window = dialog.getWindow();
		if (window != null) {
			// The framework's bottom-sheet container and the window are both made transparent, so
			// only the layout's own background shows.
			View bottomSheet = window.findViewById(ViewIds.design_bottom_sheet);
			bottomSheet.setBackgroundColor(Color.TRANSPARENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		mLlLoadingLayout.setVisibility(View.VISIBLE);
		requestFollowRecommendData();
		return dialog;
	}

	/**
	 * Runs whichever way the sheet closed and reports mNeedRefresh: true only after a follow
	 * request succeeded.
	 */
	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53841, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		if (mDialogCloseListener != null) {
			mDialogCloseListener.onDialogClose(mNeedRefresh);
		}
	}

	@Override
	@NBSInstrumented
	public void onHiddenChanged(boolean hidden) {
		// The boolean is passed to the patch hook boxed as a Byte, 1 for true and 0 for false; the
		// same is done in setUserVisibleHint.
		if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53845, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onHiddenChanged(hidden);
		// This and the next lifecycle overrides only forward the event to FragmentTrackHelper
		// after calling super.
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	@NBSInstrumented
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53847, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@Override
	@NBSInstrumented
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 53848, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onViewCreated(view, savedInstanceState);
		FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	@NBSInstrumented
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53846, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}

	/**
	 * Callback for the code that opens the sheet; update is true only when the follow request
	 * succeeded before the fragment was destroyed.
	 */
	public interface IDialogCloseListener {
		void onDialogClose(boolean update);
	}


	/**
	 * Returns this so a caller can chain it after getInstance.
	 */
	public CyUserRecommendDialogFragment setDialogCloseListener(IDialogCloseListener dialogCloseListener) {
		mDialogCloseListener = dialogCloseListener;
		return this;
	}

}
