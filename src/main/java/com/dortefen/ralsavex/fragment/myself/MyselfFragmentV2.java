/*
 * Shows the user's own page: a three-column grid of profile sections under a pull-down frame,
 * where a deep pull opens a user-video area in the header. onCreate builds the presenter, and
 * onCreateView wires the frame, header bar controller, grid and placeholder, then asks the
 * presenter to load. The view-contract callbacks (showMyProfileData, showBannerData,
 * showUserLogisticsData, refreshUserVideoVo) push results into the adapter, the header bar
 * controller and the pull header. A scroll listener turns how far the first row has moved into a 0
 * to 1 header progress and snaps the header fully open or closed when scrolling stops. Later
 * reloads on resume or show depend on an instance flag and a static flag, and one-time prompts
 * depend on stored preferences.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyselfAdapter;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfContract;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.IntroduceVideoGuideView;
import com.dortefen.ralsavex.view.PtrIntroduceUserFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.header.HomePagePtrHeader;
import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.ptrlayout.PtrHandler;
import com.ralsavex.uilib.ptrlayout.PtrUIHandler;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzcommand.ZZCommandController;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;

import app.event2.EventProxy;
import app.event.TypedItemVo;
import app.model.event.EventPayload;
import app.event.search.filter.BaseAuctionVo;
import app.event.myself.PageIndex;
import app.state.model.StateCodeHolder;
import app.event.request.EmptyVo;
import app.event.request.ToggleVo;
import app.log.ZLog;
import homepage.actions.BarStyleHelper;
import app.myself.MyselfHeaderPresenter;
import app.myself.presenter.MyselfPresenter;
import app.profile.data.UserProfile2;
import app.util.AdTraceUtils;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;
import app.home.util.ScreenUtils;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.util.impl.UtilRegistry;
import app.image.LabelControllerFactory;
import app.image.PhotoBorderLabelController;
import ui.placeholder.PlaceHolderAttacher;
import app.ptr.indicator.ScrollState;
import app.ui.text.StatusBarHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新版用户中心Fragment.
 */
@ApiController(module = "main", controller = "shortVideo")
public class MyselfFragmentV2 extends BaseFragment implements MyselfContract.View,
		IntroduceVideoGuideView.OnIntroduceVideoGuideListener {

	/**
	 * 标识是否为新用户.
	 */
	public static final String KEY_FOR_IS_NEW_USER = "key_for_is_new_user";
	/**
	 * Set in onCreateView. The guide callbacks, onResume and onExtraActionEnd use it without a
	 * null check, so they rely on the view already existing.
	 */
	private PtrIntroduceUserFrameLayout mPtrFrameLayout;
	private ZZRecyclerView mRecyclerView;
	private MyselfAdapter mAdapter;
	private HomePagePtrHeader homePagePtrHeader;
	/**
	 * False until the first showMyProfileData. After that, refreshData reloads on the next resume
	 * or show and clears it, and the next profile result sets it again.
	 */
	public boolean mRefreshWhenResume;
	/**
	 * Set by other pages through setRefreshWhenResume, for example after an order action, so the
	 * profile reloads on its next resume or show.
	 */
	private static boolean sRefreshWhenResume;
	/**
	 * True from onCreate and then kept equal to !hidden. onResume skips all of its own work while
	 * this is false.
	 */
	private boolean mIsTabSelected = false;
	/**
	 * Badge shown only once, by showNickNamePrompt, for a logged-in user whose new-user preference
	 * is still set.
	 */
	private ZZTextView mNickNameBadgeTipView;
	private ZZTextView mUserVideoTipTv;
	/**
	 * Badge bounce that repeats until a tap cancels it, which hides the badge, or until onDestroy
	 * ends it.
	 */
	private ObjectAnimator mObjectAnimator;
	/**
	 * Repeating tip animation. It is ended and nulled once the pull offset passes 5 px, and its
	 * end listener hides the tip.
	 */
	private ObjectAnimator mUserVideoTipAnimator;
	/**
	 * Wraps the root view and shows loading until showMyProfileData calls showSuccess.
	 */
	private LottiePlaceHolderLayout mLottiePlaceHolderLayout;

	/**
	 * MVP的presenter层接口.
	 */
	private MyselfContract.Presenter mPresenter;

	/**
	 * 下拉到最大高度的时候，需要用户再拉的距离
	 */
	private int mPullOperationOffset;
	/**
	 * Format pattern passed to ZLog.debugFormat.
	 */
	private String TAG = "MyselfFragmentV2%s";

    /**
     * Last header progress from the scroll listener, handed to the adapter on every profile show
     * so rebuilt rows match the header's current state.
     */
    private float mCurrentRate;

    /**
     * Created in onCreateView. updateHeadBarController registers it on the event bus and onDestroy
     * unregisters it.
     */
    private MyselfHeaderPresenter mHeadBarController;
	/**
	 * Reset each time the fragment is hidden, so the page code changes for each new showing.
	 */
	private long createTimestamp = System.currentTimeMillis();

	/**
	 * Whether the introduce-video guide counts as open in the header. It is set by the first
	 * extra-action end for a user without videos, or after the example-video click. Back, close,
	 * take-a-video and the back-to-start listener clear it.
	 */
	private boolean isShowIntroduceGuide = false;


	/**
	 * Back is consumed only while the frame is pulled away from its start: the frame scrolls back
	 * and the guide flag clears. Otherwise it returns false so the host handles back.
	 */
	@Override
	public boolean onBackPressedDispatch() {
		if (mPtrFrameLayout != null && !mPtrFrameLayout.isInStartPos()) {
			mPtrFrameLayout.tryScrollBackToTop();
			isShowIntroduceGuide = false;
			return true;
		}
		return false;
	}

	@NonNull
	@Override
	public Pair getPageNameCode() {
		// The second value keeps the last nine decimal digits of createTimestamp; for example, a
		// timestamp ending in 4123456789 gives "123456789".
		return new Pair("2", Long.toString(createTimestamp % 1000000000));
	}

	/**
	 * Serialises four string params to JSON: from 1, offset 0, pagesize 10 and indexuserid set to
	 * the current uid.
	 */
	private String generateVideoParams() {
		HashMap<String, String> params = StringUtils2.newHashMapTwoPairs("from", "1", "offset", "0");
		params.put("pagesize", "10");
		params.put("indexuserid", LoginInfo.getInstance().getUid());
		String videoParamsJson = UtilRegistry.getGsonUtil().toJson(params);
		return videoParamsJson;
	}

	/**
	 * Waits 500 ms so the header's opening animation can play, then clears the guide flag and
	 * scrolls back.
	 */
	@Override
	public void onClickTakeAVideo(View pViewById) {
		//控件开启动画之后，停滞时间
		mPtrFrameLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				isShowIntroduceGuide = false;
                mPtrFrameLayout.tryScrollBackToTop();
			}
		}, 500);
	}

	/**
	 * After the same 500 ms it only marks the guide as open without scrolling back, so a later
	 * onResume reposts ToggleVo.
	 */
	@Override
	public void onClickExampleVideo(View pViewById) {
		//控件开启动画之后，停滞时间
		mPtrFrameLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				isShowIntroduceGuide = true;
			}
		}, 500);
	}

	/**
	 * Unlike the click handlers, closing acts at once with no delay.
	 */
	@Override
	public void onClickIntroduceClose(View pViewById) {
		isShowIntroduceGuide = false;
		mPtrFrameLayout.tryScrollBackToTop();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Re-applies the header layout only while the controller exists and the fragment is
		// visible, using the same canDraw rule as onCreateView.
		if (mHeadBarController != null && isFragmentVisible()) {
			boolean canDraw = BarStyleHelper.isImmersive(getActivity(), false) || StatusBarHelper.isStatusBarSupportTranslucent();
			mHeadBarController.applyLayout(canDraw, getActivity());
		}
	}

	@Override
	public void onCloseSecondFloor() {
		//控件开启动画之后，停滞时间
		mPtrFrameLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
                mPtrFrameLayout.tryScrollBackToTop();
			}
		}, 500);
	}

    /**
     * Listens to the frame's UI states. Only pull preparation and position changes do any work
     * here.
     */
    private class MyselfPtrUiHandler implements PtrUIHandler{

        /**
         * Remembers whether ToggleVo was posted during the current pull, so each crossing of
         * tabOutInOffset posts one event instead of one per position update.
         */
        boolean tabOutInTriggered = false;

        @Override
        public void onUIExtraActionPrepare(PtrFrameLayout pFrame) {

        }

        @Override
        public void onUIExtraAction(PtrFrameLayout pFrame) {

        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout pFrame) {
            // At the start of each pull this sets the refresh offset to 0, the maximum pull to the
            // screen width, and the extra-action point to mPullOperationOffset. That replaces the
            // quarter-width value set in initPtrHeader.
            mPtrFrameLayout.setOffsetToRefresh(0)
                    .setMaxPullHeight(NetworkUtils.getScreenWidth()).
                    setOffsetToExtraAction(mPullOperationOffset);
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout pFrame) {

        }

        @Override
        public void onUIReset(PtrFrameLayout pFrame) {

        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout pFrame) {

        }

        @Override
        public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean b, byte statusInSlowly, ScrollState indicator) {
            int offset = indicator.currentOffset;
            // Any movement past 5 px ends the tip animation. Its listener hides the tip, and
            // nulling the field makes later moves skip this step.
            if (offset > 5 && mUserVideoTipAnimator != null){
                mUserVideoTipAnimator.end();
                mUserVideoTipAnimator = null;
            }

            // Crossing tabOutInOffset downward posts ToggleVo once, and moving back above it posts
            // EmptyVo; both need refreshLine > 0. For example, with a 1080 px width and an 880
            // threshold, an offset of 900 posts ToggleVo and a later 870 posts EmptyVo.
            if (!tabOutInTriggered && indicator.refreshLine > 0 && offset > tabOutInOffset) {
                tabOutInTriggered = true;
                EventProxy.postEvent(new ToggleVo());
            } else if(tabOutInTriggered && indicator.refreshLine > 0 && offset < tabOutInOffset) {
                tabOutInTriggered = false;
                EventProxy.postEvent(new EmptyVo());
            }
        }
    }

    /**
     * Decides when a pull may start and reacts when the extra action ends.
     */
    private class MyselfRefreshHandler implements PtrHandler{

		@Override
		public boolean checkCanDoRefresh(ArrayList<View> handledByAbove, float x, float y, float offsetX, float offsetY) {
			RecyclerView recyclerView = mRecyclerView;
			if (recyclerView== null){
				return false;
			}
			boolean isTop = false;
			RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
			View child = recyclerView.getChildAt(0);
			// GridLayoutManager extends LinearLayoutManager, so the grid built in initRecyclerView
			// takes this branch. At the top, the first visible position is 0 or less and the first
			// child sits at top 0.
			if (manager instanceof LinearLayoutManager) {
				LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
				if (child != null){
					isTop = linearLayoutManager.findFirstVisibleItemPosition() <= 0
							&& child.getTop() == 0;
				}else{
					// An empty list, with no child laid out, counts as being at the top.
					isTop = true;
				}
			} else if (manager instanceof StaggeredGridLayoutManager) {
				StaggeredGridLayoutManager staggeredLayoutManager =
						(StaggeredGridLayoutManager) manager;
				// Passing null makes the manager allocate one entry per span, and only the first
				// span is checked.
				int[] into = staggeredLayoutManager.findFirstVisibleItemPositions(null);
				if (child != null){
					isTop = into[0] == 0
							&& staggeredLayoutManager.getDecoratedTop(child) == 0;
				}else{
					isTop = true;
				}
			}
			return isTop && LoginInfo.getInstance().isLoggedIn() && mPresenter != null && mPresenter.getUserVideoVo() != null;
		}

		@Override
		public void onRefreshBegin(PtrFrameLayout ptrFrame) {
			// Only a pull started by the user, not an automatic refresh, initialises the trace
			// helper.
			if (!ptrFrame.isAutoRefresh()){
				AdTraceUtils.initLego();
			}
		}

		@Override
		public void onExtraAction(PtrFrameLayout ptrFrame) {

		}

		@Override
		public void onRefreshUI() {

		}

		@Override
		public void onTouchScroll(boolean headerExtended, float overHeaderExtendedPercent) {

		}

		@Override
		public void onExtraActionEnd() {
			// Uses mPresenter without a null check. For a user with no videos, the first end opens
			// the guide and sends a trace. A later end closes the guide only if the frame has just
			// returned to its start. Users with videos leave the flag unchanged.
			UserVideoVo userVideoVo = mPresenter.getUserVideoVo();
			if (userVideoVo == null || userVideoVo.getVideoCount() <= 0) {
				if (!isShowIntroduceGuide) {
					LegoUtils2.sendPageTrace("PAGEMYSELF", "guideViewShow");
					isShowIntroduceGuide = true;
				} else {
					if (mPtrFrameLayout.hasJustBackToStartPositio()) {
						isShowIntroduceGuide = false;
					}
				}
			}

			// The header is notified on every end, whatever the video state.
			homePagePtrHeader.onExtraActionEnd("myselfPage");
		}

		@Override
		public void onRefreshUI(boolean refreshing, PtrFrameLayout layout) {

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is built here, before onCreateView, because initRecyclerView and initData
		// there both use it.
		mPresenter = new MyselfPresenter(this, this);
		// Registrations on the event bus and the router are undone in onDestroy.
		EventProxy.register2(this);
		mIsTabSelected = true;
       //注册切换视频页事件
		ApiRouter.getInstance().register(this);
	}

	/**
	 * 预览视频关注或取消关注的状态更新
	 */
	@ApiAction(action = "createVideoSuccess", workThread = false)
	@Keep
	public void onFollowOrUnFollowStatusUpdate(EventMessage message) {
		if (hasCancelCallback()) {
			return;
		}
		if (message != null) {
			if (message.data == null) {
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//取消预览视频关注或取消关注的状态更新
		ApiRouter.getInstance().unregister(this);
		// Needs the presenter made in onCreate.
		mPresenter.onDestroy();
		EventProxy.unregister2(this);
        // updateHeadBarController registers the controller on the bus, so it is unregistered here
        // as well.
        if (mHeadBarController != null){
			EventProxy.unregister2(mHeadBarController);
		}
		// The badge animator's end callback is empty, so ending it stops the motion but does not
		// hide the badge.
		if (mObjectAnimator != null) {
			mObjectAnimator.end();
		}
		if (mUserVideoTipAnimator != null) {
			// Stops the infinitely repeating video tip animation as well.
			mUserVideoTipAnimator.end();
			mUserVideoTipAnimator = null;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// On show this reloads if flagged, may show the badge and reports a view. On hide only the
		// timestamp resets, so the next page code differs.
		if (!hidden) {
			refreshData();
			showNickNamePrompt();
			reportMyselfShowLog();
		} else {
			createTimestamp = System.currentTimeMillis();
		}
		// Updated last, so onResume during the hidden state skips its work.
		mIsTabSelected = !hidden;
	}

	@Override
	public void onResume() {
		// These session begin and end hooks bracket onResume, and the early return still calls the
		// end hook.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		if (!mIsTabSelected) {
			NBSFragmentSession.fragmentResumeEnd(this);
			return;
		}
		// PageIndex(0) is posted on every resume while the tab is selected.
		EventProxy.postEvent(new PageIndex(0));
		refreshData();
		mPresenter.onResume();
		showNickNamePrompt();
		reportMyselfShowLog();
		// If the guide was left open, ToggleVo is posted to the view's queue so it runs after this
		// resume returns.
		if (isShowIntroduceGuide) {
			mPtrFrameLayout.post(new Runnable() {
				@Override
				public void run() {
					EventProxy.postEvent(new ToggleVo());
				}
			});
		}
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	/**
	 * 上报自身埋点
	 */
	private void reportMyselfShowLog() {
		// Sends one page-view trace whose isLogined value is haveLogin or notLogin.
		LegoUtils2.sendTraceWithParam("PAGEMYSELF", "MYSELFSHOWPV",
				"isLogined", LoginInfo.getInstance().isLoggedIn() ? "haveLogin" : "notLogin");
	}

	/**
	 * 下拉到目标位置时，回到顶部.
	 */
	private void resetPtrExtra() {
		// Returns to the top only when the frame exists, refreshLine is positive and the indicator
		// is at its target. The scroll is posted rather than run inline.
		ScrollState indicator = null;
		if (mPtrFrameLayout != null){
			indicator = mPtrFrameLayout.getPtrIndicator();
		}
		if (indicator != null && indicator.refreshLine > 0 && indicator.isAtTarget()) {
			mPtrFrameLayout.post(new Runnable() {
				@Override
				public void run() {
					mPtrFrameLayout.tryBackToTop();
				}
			});
		}
	}

	/**
	 * 显示头像气泡
	 */
	private void showNickNamePrompt() {
		// Needs both an activity and the badge view.
		if (getActivity() == null || mNickNameBadgeTipView == null) {
			return;
		}
		boolean isNewUser = PreferenceStore.instance.getBoolean(KEY_FOR_IS_NEW_USER,
				false);
		//是否首次点击了昵称牌子
		if (isNewUser && LoginInfo.getInstance().isLoggedIn()) {
			// The new-user preference is cleared before showing, so the badge appears once per
			// time that flag is set.
			PreferenceStore.instance.setBoolean(KEY_FOR_IS_NEW_USER, false);
			mNickNameBadgeTipView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mObjectAnimator != null) {
						mObjectAnimator.cancel();
					}
				}
			});
			mNickNameBadgeTipView.setVisibility(View.VISIBLE);
			// Moves from 0 to 15 px over 1000 ms and reverses forever, so the badge bobs down and
			// back every 2 s.
			mObjectAnimator =
					ObjectAnimator.ofFloat(mNickNameBadgeTipView, "translationY", 0,
							15);
			mObjectAnimator.setRepeatMode(ValueAnimator.REVERSE);
			mObjectAnimator.setDuration(1000);
			mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
			mObjectAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
				}

				@Override
				public void onAnimationCancel(Animator animation) {
					if (mNickNameBadgeTipView != null) {
						mNickNameBadgeTipView.setVisibility(View.GONE);
					}
				}
			});
			mObjectAnimator.start();
		}
	}

	/**
	 * <p>初始化Ptr header</p>
	 */
	private void initPtrHeader() {
		// Extra action starts at a quarter width when pulling down and at five sixths when moving
		// back up. For example, at 1080 px these are 270 and 900.
		mPtrFrameLayout.setMaxPullHeight(NetworkUtils.getScreenWidth()).
				setOffsetToExtraAction(NetworkUtils.getScreenWidth() / 4).setmOffsetToExtraActionBottomToTop
				(NetworkUtils.getScreenWidth() * 5 / 6).addPtrUIHandler(new MyselfPtrUiHandler()).
				setPtrHandler(new MyselfRefreshHandler()).setMaxScrollDuration(500).
				setDurationToClose(700).setDurationToCloseHeader(500).setBackToStartPositioListener(new PtrFrameLayout.BackToStartPositioListener() {
			@Override
			public void backToStartPositio() {
				// Whenever the frame returns to its start, the guide counts as closed.
				isShowIntroduceGuide = false;
			}
		}).setKeepHeaderWhenExtraAction(false);
		// For example, 1080 / 5 gives 216 px, which onUIRefreshPrepare later uses as the
		// extra-action point.
		mPullOperationOffset = (int) ((float) NetworkUtils.getScreenWidth() / 5);

		// The threshold used by MyselfPtrUiHandler is the screen width minus a dimension resource.
		tabOutInOffset = NetworkUtils.getScreenWidth() - AppHelper.getDimensionPixelOffset(R.dimen.acz);

		homePagePtrHeader = mPtrFrameLayout.getDefault();
		// The header reports guide clicks back to this fragment's listener methods.
		homePagePtrHeader.setIntroduceVideoGuideListener(this);
	}

	/**
	 * 触发切换事件的下拉偏移量
	 */
	private int tabOutInOffset;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Order matters: the frame must be found before initPtrHeader. initRecyclerView needs the
		// recycler view and the presenter, and initData starts the first load.
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View rootView = inflater.inflate(R.layout.a1g, container, false);
		mPtrFrameLayout = rootView.findViewById(R.id.d26);
		mRecyclerView = rootView.findViewById(R.id.dho);

		initPtrHeader();
		mHeadBarController = new MyselfHeaderPresenter(rootView);
		mHeadBarController.hostFragment = this;
		boolean canDraw = BarStyleHelper.isImmersive(getActivity(), false) || StatusBarHelper.isStatusBarSupportTranslucent();
		mHeadBarController.applyLayout(canDraw, getActivity());
		mNickNameBadgeTipView = rootView.findViewById(R.id.cnk);
		mUserVideoTipTv = rootView.findViewById(R.id.fqo);
		mUserVideoTipTv.setVisibility(View.GONE);
		// In immersive or translucent mode the tip moves below the status bar, plus 4 dp.
		if (canDraw) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mUserVideoTipTv.getLayoutParams();
			layoutParams.setMargins(0, StatusBarHelper.getStatusBarHeight() + UtilRegistry.getMathUtil().dp2px(4.0f), 0, 0);
			mUserVideoTipTv.setLayoutParams(layoutParams);
		}
		initRecyclerView();
		initData();
		mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
		LottiePlaceHolderVo lottiePlaceHolderVo = new LottiePlaceHolderVo();
		mLottiePlaceHolderLayout.setLottiePlaceHolderVo(lottiePlaceHolderVo);
		PlaceHolderAttacher.attachToView(rootView, mLottiePlaceHolderLayout, null);
		mLottiePlaceHolderLayout.showLoading();
		// The placeholder, which contains the root view, is what gets returned as the fragment's
		// view.
		View view = mLottiePlaceHolderLayout;
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	private void initRecyclerView() {
		mAdapter = new MyselfAdapter(mPresenter);
		// In a 3-span grid, each position takes 3 - columnSize + 1 spans. So a column size of 1
		// fills a row with 3 spans, 2 gives 2 spans and 3 gives 1 span each.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int pPosition) {

				int currentSpanSize = mAdapter.getColumnSize(pPosition);
				currentSpanSize = TOTAL_SPAN_SIZE - currentSpanSize + 1;
				return currentSpanSize;
			}
		});
		mRecyclerView.setLayoutManager(gridLayoutManager);
		// The scroll listener is attached before the adapter.
		handleRecyclerViewScrollListener();
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void showBannerData(BannerVo pBannerVo) {
		// Ignored while the adapter has not yet been created.
		if (mAdapter != null) {
			mAdapter.setBannerVo(pBannerVo);
		}
	}

	@Override
	public void showUserLogisticsData(GetUserLogisticsVo pUserLogisticsVo) {
		if (mAdapter != null) {
			mAdapter.setUserLogisticsData(pUserLogisticsVo);
		}
	}

	/**
	 * <p>初始化数据</p>
	 */
	private void initData() {
		// Also called from onEventMainThread(EventPayload) after an account change.
		if (mPresenter != null) {
			mPresenter.loadData();
		}
	}

	/**
	 * Must equal the span count of 3 passed to the GridLayoutManager.
	 */
	private static final int TOTAL_SPAN_SIZE = 3;

    /**
     * 监听列表滚动，更新头部栏进度并在停止滚动时自动吸附
     */
    private void handleRecyclerViewScrollListener(){
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 登录后头部占据的高度
             */
            private int distance = 0;
            /**
             * 头部高度加状态栏高度
             */
            private int MAX_DISTANCE;

            {
                // Computed once, when the listener is created, from the login state at that time.
                // If logged out, MAX_DISTANCE is just the status bar height.
                distance = (LoginInfo.getInstance().isLoggedIn() ? AppHelper.getDimensionPixelOffset(R.dimen.alj) : 0);
                MAX_DISTANCE = StatusBarHelper.getStatusBarHeight() + distance;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!isScrollAnimationEnable(recyclerView)) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Clearing the tag on a new drag lets the next idle state snap again.
                        recyclerView.setTag(null);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int remainDistance = getRemainDistance(recyclerView);
                        // Nothing snaps when the header is fully hidden, fully shown, or when the
                        // tag says this idle came from the previous snap.
                        if (remainDistance <= 0 || remainDistance >= MAX_DISTANCE || recyclerView.getTag() != null) {
                            recyclerView.setTag(null);
                            break;
                        }
                        // remainDistance is how much of the header is still visible. For example,
                        // with MAX 300, a scroll of 200 leaves 100, which is at most 150, so it
                        // scrolls 100 more to hide the header. A scroll of 100 leaves 200, so it
                        // scrolls back by 100 to show it fully.
                        if (remainDistance <= MAX_DISTANCE / 2) {
                            recyclerView.smoothScrollBy(0, remainDistance);
                            // The tag marks that a snap is running, so the idle that follows it
                            // does not snap again.
                            recyclerView.setTag(true);
                        } else {
                            recyclerView.smoothScrollBy(0, -Math.max(0, MAX_DISTANCE - remainDistance));
                            recyclerView.setTag(true);
                        }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isScrollAnimationEnable(recyclerView)) {
                    return;
                }

                if (MAX_DISTANCE <= 0 || mHeadBarController == null) {
                    return;
                }

                int remainDistance = getRemainDistance(recyclerView);
                // -1 means the first row is not laid out, so the progress keeps its last value.
                if (-1 == remainDistance) {
                    return;
                }

                int rand = Math.max(0, MAX_DISTANCE - remainDistance);
                // Progress is the hidden fraction; for example, MAX 300 with 200 remaining gives
                // 100 / 300 ≈ 0.33.
                float rate = (float) rand * 1.0f / (float) MAX_DISTANCE;
                mCurrentRate = rate;
                ScreenUtils.dipToPx(28.5f);
                getActivity().getResources().getDimensionPixelSize(R.dimen.alq);
                getActivity().getResources().getDimension(R.dimen.alq);
                getActivity().getResources().getDimensionPixelOffset(R.dimen.alq);
                mHeadBarController.setProgress(rate);
            }

            private boolean isScrollAnimationEnable(RecyclerView recyclerView) {
                return recyclerView != null;
            }

            private int getRemainDistance(RecyclerView recyclerView) {
                View view = recyclerView.getLayoutManager().findViewByPosition(0);
                if (view == null) {
                    return -1;
                }

                // Distance of the first row from the top padding, subtracted from MAX_DISTANCE and
                // clamped at 0.
                return Math.max(MAX_DISTANCE - Math.abs(view.getTop() - recyclerView.getPaddingTop()), 0);
            }
        });
    }

	/**
	 * 跳顶
	 */
	private void smoothScrollToTop() {
		if (mRecyclerView != null) {
			mRecyclerView.smoothScrollToPosition(0);
		}
	}

	/**
	 * {@link StateCodeHolder} 返回数据处理方法.
	 *
	 * @param holder {@link StateCodeHolder}
	 */
	public void onEvent(StateCodeHolder holder) {
		// Acts only while the fragment is visible to the user, and only code 3 scrolls to the top.
		if (!getUserVisibleHint()) {
			return;
		}
		if (holder != null && holder.code == 3) {
			smoothScrollToTop();
		}
	}

	/**
	 * 处理口令跳转事件.
	 */
	public void onEventMainThread(TypedItemVo pTypedItemVo) {
		// Only kind 5 with a non-blank name is handed to the command controller.
		if (pTypedItemVo != null && 5 == pTypedItemVo.kind) {
			String jumpUrl = pTypedItemVo.name;
			if (TextSpanUtils.notBlank(jumpUrl)) {
				ZZCommandController controller =
						new ZZCommandController(getActivity(), pTypedItemVo.kind);
				controller.judgeContent(jumpUrl, pTypedItemVo.kind);
			}
		}
	}

	public void onEventMainThread(BaseAuctionVo pBaseAuctionVo) {
		// Only a result of 1 scrolls the list back to the top.
		if (pBaseAuctionVo != null
				&& pBaseAuctionVo.getResult() == 1) {
			smoothScrollToTop();
		}
	}

	/**
	 * 切换用户数据处理
	 */
	public void onEventMainThread(EventPayload payload) {
		// Failed payloads are ignored. Codes 1, 2, 3, 6, 7 and 8 reload everything, and any other
		// code does nothing.
		if (payload == null || !payload.success) {
			return;
		}

		switch(payload.code) {
			case 1:
			case 2:
			case 3:
			case 6:
			case 7:
			case 8:
				initData();
                ZLog.debugFormat(TAG, "切换用户、新登录用户后，刷新所有数据");
				break;
		}
	}

	@Override
	public void refreshUserVideoVo(UserVideoVo userVideoVo) {
		// Skipped before initPtrHeader has set the header, but the tip is still evaluated.
		if (homePagePtrHeader != null) {
			homePagePtrHeader.setUserVideoData(LoginInfo.getInstance().getUid(), userVideoVo, 1);
		}
		showUserVideoGuideTip(userVideoVo);
	}

	@Override
	public void showMyProfileData(GetMyProfileVo pProfileVo) {
		// Uses the placeholder without a null check, so it expects onCreateView to have run.
		mLottiePlaceHolderLayout.showSuccess();
		if (mAdapter != null) {
			mAdapter.setMyProfileData(pProfileVo);
			// Passes the current header progress so rebuilt rows match the header's state.
			mAdapter.setCurrentRate(mCurrentRate);
			mAdapter.notifyDataSetChanged();
		}
        updateHeadBarController(pProfileVo);
		// Arms the reload that refreshData performs on the next resume or show.
		mRefreshWhenResume = true;
	}

    private void updateHeadBarController(GetMyProfileVo profileVo){
        if (mHeadBarController != null){
            // Reads the profile already held by the controller, not pProfileVo. When that profile
            // is null, only showButtons, updateNameVisibility and registration run.
            GetMyProfileVo headProfile = mHeadBarController.profileVo;
            if (headProfile != null) {
                UserProfile2 userInfo = headProfile.getUserInfo();
                String borderUrl = null;
                if (userInfo != null) {
                    borderUrl = userInfo.getBorderPic();
                }
                // 没有头像框时按登录状态使用默认框
                if (TextSpanUtils.isBlank(borderUrl)) {
                    if (LoginInfo.getInstance().isLoggedIn()) {
                        borderUrl = "res:///2131233760";
                    } else {
                        borderUrl = "res:///2131233759";
                    }
                }
                // A non-empty portrait is loaded at size 132 inside the border. Otherwise a
                // built-in image is used.
                if (mHeadBarController.userIcon != null && userInfo != null && !TextSpanUtils.isEmpty(userInfo.getPortrait())) {
                    LabelControllerFactory.createWithBorder(mHeadBarController.userIcon.iconView).setPhotoUri(borderUrl)
                            .setImageUri(UIImageUtils.getSizedImageUrl(userInfo.getPortrait(), 132)).show();
                } else {
                    PhotoBorderLabelController labelController =
                            LabelControllerFactory.createWithBorder(mHeadBarController.userIcon.iconView).setPhotoUri(borderUrl);
                    labelController.imageUri = Uri.parse("res://com.dortefen.ralsavex/2131233138");
                    labelController.show();
                }
                MyProfileItemInfo qrCode = mHeadBarController.profileVo.getQrCode();
                if (qrCode != null) {
                    // Both button rows get the same icon, preferring the URL over the URI. The
                    // name is set even when no icon exists.
                    if (!TextSpanUtils.isEmpty(qrCode.getIcon())) {
                        UIImageUtils.setImageUrl(mHeadBarController.primaryButtons.photoView, UIImageUtils.convertImageUrl(qrCode.getIcon(), 0));
                    } else if (!TextSpanUtils.isEmpty(qrCode.getIconUri())) {
                        UIImageUtils.setImageUri(mHeadBarController.primaryButtons.photoView, Uri.parse(qrCode.getIconUri()));
                    }
                    mHeadBarController.primaryButtons.nameText.setText(qrCode.getName());
                    if (!TextSpanUtils.isEmpty(qrCode.getIcon())) {
                        UIImageUtils.setImageUrl(mHeadBarController.secondaryButtons.photoView, UIImageUtils.convertImageUrl(qrCode.getIcon(), 0));
                    } else if (!TextSpanUtils.isEmpty(qrCode.getIconUri())) {
                        UIImageUtils.setImageUri(mHeadBarController.secondaryButtons.photoView, Uri.parse(qrCode.getIconUri()));
                    }
                    mHeadBarController.secondaryButtons.nameText.setText(qrCode.getName());
                }
                UserVideoVo userVideo = mHeadBarController.profileVo.getUserVideo();
                // Corner images on both button rows are made visible only when the profile has
                // video data.
                if (userVideo != null) {
                    mHeadBarController.primaryButtons.cornerPhotoView.setVisibility(View.VISIBLE);
                    mHeadBarController.secondaryButtons.cornerPhotoView.setVisibility(View.VISIBLE);
                    UIImageUtils.setImageUrl(mHeadBarController.primaryButtons.cornerPhotoView, UIImageUtils.convertImageUrl(userVideo.getPostIconUrl(), 0));
                    UIImageUtils.setImageUrl(mHeadBarController.secondaryButtons.cornerPhotoView, UIImageUtils.convertImageUrl(userVideo.getPostIconUrl(), 0));
                }
            }
            mHeadBarController.showButtons(); mHeadBarController.updateNameVisibility();
            // Registers on every call, and onDestroy unregisters once.
            EventProxy.register2(mHeadBarController);
        }
    }

	/**
	 * 显示用户浏览视频提示
	 */
	private void showUserVideoGuideTip(UserVideoVo userVideoVo) {
		// Each tip shows at most once per preference key. Users with videos get the view prompt
		// and others the record prompt. The key is written before the tip shows.
		if (mUserVideoTipTv == null || userVideoVo == null) {
			return;
		}

		String toastContent = null;
		if (userVideoVo.getVideoCount() > 0) {
			boolean flag = UtilRegistry.prefsUtil.getBoolean("look_video_tip_inmyself", false);
			if (!flag) {
				UtilRegistry.prefsUtil.setBoolean("look_video_tip_inmyself", true);
				toastContent = "下拉查看视频";
			}
		} else {
			boolean flag = UtilRegistry.prefsUtil.getBoolean("show_record_video_tip_inmyself", false);
			if (!flag) {
				UtilRegistry.prefsUtil.setBoolean("show_record_video_tip_inmyself", true);
				toastContent = "下拉拍摄视频";
			}
		}

		// toastContent stays null when that tip was already shown, so nothing appears.
		if (UtilRegistry.getStringUtil().isEmpty(toastContent, true)) {
			return;
		}

		mUserVideoTipTv.setText(toastContent);
		mUserVideoTipTv.setVisibility(View.VISIBLE);
		// Moves from 8 dp down to 0 over 750 ms with deceleration and reverses forever, until the
		// pull or onDestroy ends it.
		mUserVideoTipAnimator = ObjectAnimator.ofFloat(mUserVideoTipTv, "translationY",
				UtilRegistry.getMathUtil().dp2px(8.0f), 0);
		mUserVideoTipAnimator.setRepeatCount(ValueAnimator.INFINITE);
		mUserVideoTipAnimator.setRepeatMode(ValueAnimator.REVERSE);
		mUserVideoTipAnimator.setInterpolator(new DecelerateInterpolator(2));
		mUserVideoTipAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (mUserVideoTipTv != null) {
					mUserVideoTipTv.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				if (mUserVideoTipTv != null) {
					mUserVideoTipTv.setVisibility(View.GONE);
				}
			}
		});
		mUserVideoTipAnimator.setDuration(750).start();
	}

	/**
	 * <p>获取用户头像的view</p>
	 */
	public ZZPhotoWithConnerAndBorderLayout getUserIconView() {
		// Returns null until initRecyclerView has created the adapter.
		if (mAdapter == null){
			return null;
		}
		return mAdapter.getUserIconView();
	}

	/**
	 * 清空跳转url
	 */
	public void clearTargetUrl() {
		// Needs the presenter created in onCreate.
		mPresenter.clearTargetUrl();
	}

	public static void setRefreshWhenResume(boolean refreshWhenResume) {
		// Static, so it applies to whichever instance next resumes or is shown.
		sRefreshWhenResume = refreshWhenResume;
	}

	private void refreshData() {
		// Does nothing until the first profile load has completed, so resume and show do not
		// repeat the load that initData started, unless another page asked for a reload.
		if (mPresenter != null && (mRefreshWhenResume || sRefreshWhenResume)) {
			mPresenter.loadData();
			// Both flags clear together, so a static request is used up by the first instance that
			// reloads.
			mRefreshWhenResume = false;
			sRefreshWhenResume = false;
		}
	}
}
