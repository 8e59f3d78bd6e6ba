/*
 * Runs the user's profile page as a fragment. The page hosts a pull-down frame layout whose header
 * shows user video content above a recycler list of profile sections, with a collapsing title bar,
 * a one-time nickname hint, a one-time video tip and a publish bubble on top. The presenter
 * created in onCreate loads the data and returns it through the MyselfV3Contract.View callbacks,
 * which pass it to the adapter and the header controller. The list's scroll offset, measured
 * against MAX_DISTANCE, drives the title bar progress, and the pull offset posts toggle events and
 * stops the video tip. Most methods first offer the call to PatchProxy and return early when a
 * patch handles it.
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
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyselfAdapterV3;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.IntroduceVideoGuideView;
import com.dortefen.ralsavex.view.PtrIntroduceUserFrameLayout;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.view.pullrefreshui.header.HomePagePtrHeader;
import com.dortefen.ralsavex.vo.BubbleDataVo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.manager.MyselfLinearLayoutManager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.manager.PopupWindowManager;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.ptrlayout.PtrHandler;
import com.ralsavex.uilib.ptrlayout.PtrUIHandler;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzcommand.ZZCommandController;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.text.StringUtils2;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.router.RouteHelper;
import app.track2.PageTrack;
import app.ui.text.ShowLimiter;
import app.ui.text.StatusBarHelper;
import uilib.portrait.PortraitLoader;
import uilib.portrait.PortraitRequest;
import app.popup2.PopupMessage;
import app.ptr.indicator.ScrollState;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.event2.EventProxy;
import app.event.TypedItemVo;
import app.model.event.EventPayload;
import app.event.search.filter.BaseAuctionVo;
import app.event.myself.PageIndex;
import app.event.request.EmptyVo;
import app.event.request.ToggleVo;
import app.state.model.StateCodeHolder;
import app.log.ZLog;
import app.myself.MyselfProfileHeader;
import app.myself.presenter.MyselfPresenter2;
import app.profile.data.UserProfile2;
import app.util.AdTraceUtils;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.main.core.util.TextEmptyChecker;
import app.abtest.PopupWindowConfigLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人中心页
 */
@NBSInstrumented
@ApiController(controller = "shortVideo", module = "main")
@PageTrack(id = "P1006", level = 1)
public class MyselfFragmentV3 extends BaseFragment implements MyselfV3Contract.View,
        IntroduceVideoGuideView.OnIntroduceVideoGuideListener{

    /**
     * Preference flag that showNickNamePrompt checks and then resets to false, so the nickname
     * hint appears once each time some other code sets the flag to true.
     */
    public static final String KEY_FOR_IS_NEW_USER = "key_for_is_new_user";
    private static final String TAG = "MyselfFragmentV3";
    /**
     * Patch redirect passed to every PatchProxy.proxy call on this class; when a call's result
     * reports isSupported false, the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZImageView ivFeedScrollTop;
    /**
     * Pending action checked once in onStart: the value "1" scrolls the pull layout to its bottom
     * and is cleared first, so it acts on the next start only.
     */
    @Nullable
    public String mAction;
    private HomePagePtrHeader homePagePtrHeader;
    /**
     * Root of the publish bubble, inflated from its ViewStub the first time a bubble is shown and
     * reused for every later bubble; null until then.
     */
    private View inflatePublishBubble;
    private MyselfAdapterV3 mAdapter;
    private ZZTextView mNickNameBadgeTipView;
    private ObjectAnimator mObjectAnimator;
    /**
     * Pull-down container; initPtrHeader configures it and attaches both handler classes below,
     * and it posts the delayed guide callbacks.
     */
    private PtrIntroduceUserFrameLayout mPtrFrameLayout;
    private HomeRecyclerView mRecyclerView;
    /**
     * Infinite bounce animator of the video tip; set to null when ended by a pull or by onDestroy,
     * so end is called at most once per started animator.
     */
    private ObjectAnimator mUserVideoTipAnimator;
    private ZZTextView mUserVideoTipTv;
    private View mView;
    private MyselfPresenter2 myselfV3Presenter;
    /**
     * Pull offset in pixels, computed in initPtrHeader as screen width minus a dimension; crossing
     * it in either direction makes PtrUiPositionHandler post ToggleVo or EmptyVo.
     */
    private int tabOutInOffset;
    /**
     * Set to true whenever profile data is shown; refreshData reloads only while it is true and
     * then clears it, so each shown profile allows one reload on resume or unhide.
     */
    private boolean mRefreshWhenResume;
    /**
     * True from onCreate on and whenever the fragment becomes unhidden; onResume does nothing
     * beyond the session calls while it is false.
     */
    private boolean mIsTabSelected = false;
    /**
     * Tracks whether the introduce-video guide is open in the pull header; set when the guide
     * first appears or after the example video is clicked, and cleared on close, back press or
     * return to the start position. onResume posts ToggleVo while it is true.
     */
    private boolean isShowIntroduceGuide = false;
    /**
     * Creation time in milliseconds, reset whenever the fragment is hidden, so each showing after
     * a hide yields a new page code from getPageNameCode.
     */
    private long createTimestamp = System.currentTimeMillis();
    /**
     * False until the first onResume; that resume skips refreshData because onCreateView has just
     * started a load through initData.
     */
    private boolean isinited = false;
    /**
     * Extra-action pull offset, one fifth of the screen width, reapplied by onUIRefreshPrepare
     * before each refresh.
     */
    private int mPullOperationOffset;
    private MyselfProfileHeader mHeadBarController;
    /**
     * Distance in pixels the list scrolls while the title bar goes from expanded to collapsed:
     * status bar height plus distance. The scroll listener divides by it, and reSetMaxdistance
     * recomputes it when the login state changes.
     */
    private int MAX_DISTANCE;
    /**
     * Extra collapse distance added to the status bar height; zero when logged out, a dimension
     * resource when logged in.
     */
    private int distance;

    /**
     * Pending dismissal of the publish bubble; the bubble view drops the old one before posting a
     * new one, so only the latest show's timer can fire.
     */
    private Runnable mBubbleRunnable;
    /**
     * Bounce animator of the bubble now shown; its end or cancel starts bubbleAlphaOut, which
     * fades and hides the bubble.
     */
    public ObjectAnimator bubbleTranslation;
    /**
     * Top margin of the video tip when the list is fully expanded, captured by the scroll listener
     * the first time it sees zero scroll; the tip's top margin is set to this minus the scrolled
     * amount and restored to it when the tip animation stops.
     */
    private int oritopMargin = 0;

    /**
     * Derives MAX_DISTANCE from the login state at construction. For example, with a 72 px status
     * bar and a 120 px dimension it is 192 when logged in and 72 when logged out.
     */
    public MyselfFragmentV3() {
        this.distance = 0;
        if (LoginInfo.getInstance().isLoggedIn()) {
            this.distance = AppHelper.getDimensionPixelOffset2(R.dimen.alj);
        }
        this.MAX_DISTANCE = StatusBarHelper.getStatusBarHeight() + this.distance;
    }

    /**
     * Decides whether the pull layout may start a pull and reacts when a refresh or the extra
     * action begins or ends; the empty overrides leave those events unhandled.
     */
    public class PtrRefreshHandler implements PtrHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onExtraAction(PtrFrameLayout ptrFrameLayout) {
        }

        @Override
        public void onRefreshUI() {
        }

        @Override
        public void onRefreshUI(boolean z, PtrFrameLayout ptrFrameLayout) {
        }

        @Override
        public void onTouchScroll(boolean z, float f) {
        }

        public PtrRefreshHandler() {
        }

        @Override
        public void onRefreshBegin(final PtrFrameLayout ptrFrameLayout) {
            // A refresh started by the user, not an automatic one, reinitialises the ad trace
            // utility; an automatic refresh does nothing here.
            if (!PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 20181, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported && !ptrFrameLayout.isAutoRefresh()) {
                AdTraceUtils.initLego();
            }
        }

        @Override
        public void onExtraActionEnd() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20182, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // With no video data or a count of zero, the guide state flips on each extra-action
            // end: the first end records a guideViewShow trace and marks the guide shown, and a
            // later end clears the mark only if the layout has just come back to its start.
            UserVideoVo userVideoVo = myselfV3Presenter.getUserVideoVo();
            if (userVideoVo == null || userVideoVo.getVideoCount() <= 0) {
                if (!isShowIntroduceGuide) {
                    LegoUtils2.sendPageTrace("PAGEMYSELF", "guideViewShow");
                    isShowIntroduceGuide = true;
                } else if (mPtrFrameLayout.hasJustBackToStartPositio()) {
                    isShowIntroduceGuide = false;
                }
            }
            // Passes the page name to the header on every extra-action end, whatever the guide
            // state.
            homePagePtrHeader.onExtraActionEnd("myselfPage");
        }

        @Override
        public boolean checkCanDoRefresh(ArrayList<View> arrayList, float f, float f2, float f3, float f4) {
            boolean z;
            Object[] objArr = {arrayList, new Float(f), new Float(f2), new Float(f3), new Float(f4)};
            ChangeQuickRedirect changeQuickRedirect = PtrRefreshHandler.changeQuickRedirect;
            Class cls = Float.TYPE;
            PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 20179, new Class[]{ArrayList.class, cls, cls, cls, cls}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Before onCreateView has set the recycler view there is nothing to measure, so no
            // pull is allowed.
            if (mRecyclerView == null) {
                return false;
            }
            // Second patch point for the "is the list at the top" check; a patch may supply that
            // answer, otherwise it is computed from the layout manager below.
            PatchProxyResult atTopResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20180, new Class[0], Boolean.TYPE);
            if (atTopResult.isSupported) {
                z = (Boolean) atTopResult.result;
            } else {
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                // An empty list counts as being at the top.
                View childAt = mRecyclerView.getChildAt(0);
                if (layoutManager instanceof LinearLayoutManager) {
                    // A linear list is at the top when the first visible position is 0 (or none,
                    // -1) and the first child's top edge sits at 0; a first child scrolled even 1
                    // px up blocks the pull.
                    z = childAt == null || (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() <= 0 && childAt.getTop() == 0);
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    int[] findFirstVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
                    // A staggered grid uses the first span's first visible position and the
                    // decorated top of the first child, which includes item decoration offsets.
                    z = childAt == null || (findFirstVisibleItemPositions[0] == 0 && layoutManager.getDecoratedTop(childAt) == 0);
                } else {
                    z = false;
                }
            }
            if (!z || !LoginInfo.getInstance().isLoggedIn() || myselfV3Presenter == null || myselfV3Presenter.getUserVideoVo() == null) {
                return false;
            }
            return true;
        }
    }

    /**
     * When the pull header's second floor closes, waits 500 ms and then scrolls the pull layout
     * back to its start.
     */
    @Override
    public void onCloseSecondFloor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mPtrFrameLayout.postDelayed(() -> {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20156, new Class[0], Void.TYPE).isSupported) {
                MyselfFragmentV3.this.mPtrFrameLayout.tryScrollBackToTop();
            }
        }, 500);

    }

    @Override
    public void onClickIntroduceClose(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20134, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.isShowIntroduceGuide = false;
        this.mPtrFrameLayout.tryScrollBackToTop();
    }

    @Override
    public void onClickTakeAVideo(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20136, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mPtrFrameLayout.postDelayed(() -> {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20157, new Class[0], Void.TYPE).isSupported) {
                MyselfFragmentV3.this.isShowIntroduceGuide = false;
                MyselfFragmentV3.this.mPtrFrameLayout.tryScrollBackToTop();
            }
        }, 500);
    }

    @Override
    public void onClickExampleVideo(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20135, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mPtrFrameLayout.postDelayed(() -> MyselfFragmentV3.this.isShowIntroduceGuide = true, 500);
    }

    /**
     * Listens to pull-offset changes: stops the video tip once the user pulls and posts ToggleVo
     * or EmptyVo when the pull crosses tabOutInOffset.
     */
    public class PtrUiPositionHandler implements PtrUIHandler {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Which side of tabOutInOffset the last event was on; events are posted only when this
         * changes, so one crossing yields one event, not one per frame.
         */
        public boolean isPastTabOutInOffset = false;

        @Override
        public void onUIExtraAction(PtrFrameLayout ptrFrameLayout) {
        }

        @Override
        public void onUIExtraActionPrepare(PtrFrameLayout ptrFrameLayout) {
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        }

        @Override
        public void onUIReset(PtrFrameLayout ptrFrameLayout) {
        }

        public PtrUiPositionHandler() {
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean z, byte b, ScrollState scrollState) {
            if (PatchProxy.proxy(new Object[]{ptrFrameLayout, new Byte(z ? (byte) 1 : 0), new Byte(b), scrollState}, this, changeQuickRedirect, false, 20178, new Class[]{PtrFrameLayout.class, Boolean.TYPE, Byte.TYPE, ScrollState.class}, Void.TYPE).isSupported) {
                return;
            }
            // Any pull beyond 5 px ends the video tip animator, whose end listener hides the tip
            // and restores its margin; setting it to null keeps later frames from ending it again.
            if (mUserVideoTipAnimator != null && scrollState.currentOffset > 5) {
                mUserVideoTipAnimator.end();
                mUserVideoTipAnimator = null;
            }
            // With tabOutInOffset at 900, pulling from 850 to 910 posts ToggleVo once, and
            // dropping back to 880 posts EmptyVo once; both need a positive refreshLine.
            if (!this.isPastTabOutInOffset && scrollState.refreshLine > 0 && scrollState.currentOffset > tabOutInOffset) {
                this.isPastTabOutInOffset = true;
                EventProxy.postEvent(new ToggleVo());
            } else if (this.isPastTabOutInOffset && scrollState.refreshLine > 0 && scrollState.currentOffset < tabOutInOffset) {
                this.isPastTabOutInOffset = false;
                EventProxy.postEvent(new EmptyVo());
            }
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
            if (PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 20177, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                return;
            }
            // Before each refresh, sets the refresh offset to 0, the pull limit to the screen
            // width and the extra-action offset to mPullOperationOffset, replacing the
            // quarter-width extra-action offset set in initPtrHeader.
            mPtrFrameLayout.setOffsetToRefresh(0).setMaxPullHeight(NetworkUtils.getScreenWidth()).setOffsetToExtraAction(mPullOperationOffset);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onConfigurationChanged(Configuration configuration) {
        if (PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 20154, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(configuration);
        if (mHeadBarController != null && isFragmentVisible()) {
            boolean z = false;
            // Reapplies the translucent status bar; the header gets true when that call succeeds
            // or the platform supports translucency, the same rule onCreateView uses.
            boolean initStatusBarTranslated = StatusBarHelper.initStatusBarTranslated(getActivity(), false);
            MyselfProfileHeader headBarController = mHeadBarController;
            if (initStatusBarTranslated || StatusBarHelper.isStatusBarSupportTranslucent()) {
                z = true;
            }
            headBarController.applyExpandState(z, getActivity());
        }
    }

    /**
     * Drops the URL the presenter is holding to open later; setting the field before onCreate
     * would fail, since the presenter is created there.
     */
    public void clearTargetUrl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20151, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.myselfV3Presenter.pendingUrl = null;
    }

    @Override
    @NonNull
    public Pair getPageNameCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20153, new Class[0], Pair.class);
        if (result.isSupported) {
            return (Pair) result.result;
        }
        return new Pair<>("2", Long.toString(createTimestamp % 1000000000L));
    }

    /**
     * Returns the adapter's avatar view, or null before onCreateView has built the adapter.
     */
    public ZZPhotoWithConnerAndBorderLayout getUserIconView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20146, new Class[0], ZZPhotoWithConnerAndBorderLayout.class);
        if (result.isSupported) {
            return (ZZPhotoWithConnerAndBorderLayout) result.result;
        }
        MyselfAdapterV3 adapterV3 = this.mAdapter;
        if (adapterV3 == null) {
            return null;
        }
        return adapterV3.getUserIconView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 20114, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        this.myselfV3Presenter = new MyselfPresenter2(this, this);
        EventProxy.register2(this);
        this.mIsTabSelected = true;
        ApiRouter.getInstance().register(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20122, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        String str = this.mAction;
        if (str != null && "1".equals(str)) {
            this.mAction = null;
            PtrFrameLayout ptrFrameLayout = this.mPtrFrameLayout;
            if (ptrFrameLayout != null) {
                ptrFrameLayout.tryScrollToBottom();
            }
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20124, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PtrFrameLayout ptrFrameLayout = this.mPtrFrameLayout;
        if (ptrFrameLayout == null || ptrFrameLayout.isInStartPos()) {
            return false;
        }
        this.mPtrFrameLayout.tryScrollBackToTop();
        this.isShowIntroduceGuide = false;
        return true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        if (!this.mIsTabSelected) {
            NBSFragmentSession.fragmentResumeEnd(this);
            return;
        }
        StatusBarHelper.initStatusBarTranslated(getActivity(), false);
        EventProxy.postEvent(new PageIndex(0));
        if (this.isinited) {
            refreshData();
        }
        if (!this.isinited) {
            this.isinited = true;
        }
        MyselfPresenter2 presenter = this.myselfV3Presenter;
        // Runs the presenter's pending jump at most once: the flag is cleared before
        // handlePendingUrl so a nested resume cannot repeat it.
        if (!PatchProxy.proxy(new Object[0], presenter, MyselfPresenter2.changeQuickRedirect, false, 20662, new Class[0], Void.TYPE).isSupported && presenter.pendingResumeJump) {
            presenter.pendingResumeJump = false;
            presenter.handlePendingUrl();
        }
        // Shows the nickname hint if due, then sends the page, tool and business-section show
        // traces.
        showNickNamePrompt();
        reportMyselfShowLog();
        reportUtilsShowLog();
        reportBusinessManageLog();
        if (isShowIntroduceGuide) {
            // Posted to the pull layout so the ToggleVo event goes out after the current frame
            // when the guide was open as the page resumed.
            this.mPtrFrameLayout.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20170, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    EventProxy.postEvent(new ToggleVo());
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onHiddenChanged(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 20123, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(z);
        if (!z) {
            StatusBarHelper.initStatusBarTranslated(getActivity(), false);
            refreshData();
            showNickNamePrompt();
            reportMyselfShowLog();
            reportUtilsShowLog();
        } else {
            this.createTimestamp = System.currentTimeMillis();
        }
        // Keeps mIsTabSelected in step with visibility for onResume's early return.
        mIsTabSelected = !z;
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable Bundle bundle) {
        boolean z;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 20115, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, viewGroup);
        this.mView = layoutInflater.inflate(R.layout.a1h, viewGroup, false);
        this.mPtrFrameLayout = (PtrIntroduceUserFrameLayout) this.mView.findViewById(R.id.d24);
        this.mRecyclerView = (HomeRecyclerView) this.mView.findViewById(R.id.dfy);
        // The presenter keeps the recycler view as its parent list, set before the adapter is
        // created in initRecyclerView.
        this.myselfV3Presenter.parentRecyclerView = this.mRecyclerView;
        initPtrHeader();
        this.mHeadBarController = new MyselfProfileHeader(this.mView);
        this.mHeadBarController.fragment7 = this;
        // Whether the status bar is translucent decides both the title bar's expand state and
        // whether the video tip is pushed below the status bar.
        boolean initStatusBarTranslated = StatusBarHelper.initStatusBarTranslated(getActivity(), false);
        MyselfProfileHeader headBarController = this.mHeadBarController;
        if (initStatusBarTranslated || StatusBarHelper.isStatusBarSupportTranslucent()) {
            z = true;
        } else {
            z = false;
        }
        headBarController.applyExpandState(z, getActivity());

        this.mNickNameBadgeTipView = (ZZTextView) this.mView.findViewById(R.id.elu);

        this.mUserVideoTipTv = (ZZTextView) this.mView.findViewById(R.id.emy);
        // The tip stays hidden until showUserVideoGuideTip finds a one-time tip to show.
        this.mUserVideoTipTv.setVisibility(View.GONE);

        if (z) {
            // With a translucent status bar the tip's top margin is the status bar height plus 4
            // dp, so it is not drawn under the status bar.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mUserVideoTipTv.getLayoutParams();
            int statusBarHeight = StatusBarHelper.getStatusBarHeight();
            layoutParams.setMargins(0, statusBarHeight + UtilRegistry.getMathUtil().dp2px(4.0f), 0, 0);
            this.mUserVideoTipTv.setLayoutParams(layoutParams);
        }

        this.ivFeedScrollTop = (ZZImageView) this.mView.findViewById(R.id.bns);
        // The back-to-top button scrolls the list to the top and records a click trace.
        this.ivFeedScrollTop.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20161, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    MyselfFragmentV3.this.smoothScrollToTop();
                    LegoUtils2.sendPageTrace("PAGEMYSELF", "myselfGoBackTopClicked");
                    NBSActionInstrumentation.onClickEventExit();
                }
            }
        });

        // Must run before setDefaultMyProfileData, which skips the adapter update if the adapter
        // is still null.
        initRecyclerView();
        // Builds the placeholder profile shown before the first load finishes
        MyselfPresenter2 presenter = this.myselfV3Presenter;
        PatchProxyResult profileResult = PatchProxy.proxy(new Object[0], presenter, MyselfPresenter2.changeQuickRedirect, false, 20647, new Class[0], GetMyProfileVo.class);
        GetMyProfileVo defaultProfileVo;
        if (profileResult.isSupported) {
            defaultProfileVo = (GetMyProfileVo) profileResult.result;
        } else {
            // The placeholder holds only the presenter's default item groups and is stored as the
            // presenter's profile.
            presenter.profile = new GetMyProfileVo();
            presenter.profile.setItemGroupList(presenter.buildItemGroups());
            defaultProfileVo = presenter.profile;
        }
        // Also sets mRefreshWhenResume, so the first later resume or unhide after this may reload.
        setDefaultMyProfileData(defaultProfileVo);
        // Passing true turns on the busy state and starts both the profile load and the publish
        // bubble request.
        initData(true);
        View view = this.mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        ApiRouter.getInstance().unregister(this);
        EventProxy.unregister2(this);
        MyselfProfileHeader headBarController = this.mHeadBarController;
        if (headBarController != null) {
            if (!PatchProxy.proxy(new Object[0], headBarController, MyselfProfileHeader.changeQuickRedirect, false, 20000, new Class[0], Void.TYPE).isSupported) {
                EventProxy.unregister2(headBarController);
            }
        }
        // Ends the nickname prompt, bubble and video tip animators, whose repeats would otherwise continue.
        ObjectAnimator objectAnimator = this.mObjectAnimator;
        if (objectAnimator != null) {
            objectAnimator.end();
        }
        MyselfAdapterV3 adapterV3 = this.mAdapter;
        if (adapterV3 != null) {
            // Lets the adapter release its own resources.
            adapterV3.onDestroy();
        }
        ObjectAnimator translation = this.bubbleTranslation;
        if (translation != null) {
            translation.end();
        }
        ObjectAnimator videoTipAnimator = this.mUserVideoTipAnimator;
        if (videoTipAnimator != null) {
            videoTipAnimator.end();
            this.mUserVideoTipAnimator = null;
        }
    }

    /**
     * A state code 3 scrolls the list to the top, but only while this fragment is the one the user
     * sees.
     */
    public void onEvent(StateCodeHolder stateCodeHolder) {
        if (PatchProxy.proxy(new Object[]{stateCodeHolder}, this, changeQuickRedirect, false, 20141, new Class[]{StateCodeHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getUserVisibleHint() && stateCodeHolder != null && stateCodeHolder.code == 3) {
            smoothScrollToTop();
        }
    }

    /**
     * Reloads only when a profile has been shown since the last reload; without a presenter or
     * with the flag clear it does nothing.
     */
    private void refreshData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.myselfV3Presenter != null && this.mRefreshWhenResume) {
            this.myselfV3Presenter.loadData();
            this.mRefreshWhenResume = false;
        }
    }

    /**
     * Builds the JSON request for the first page of the user's videos: from 1, offset 0, page size
     * 10 and the user's uid.
     */
    private String generateVideoParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20152, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        HashMap<String,String> hashMap = StringUtils2.newHashMapTwoPairs("from", "1", "offset", "0");
        hashMap.put("pagesize", "10");
        hashMap.put("indexuserid", LoginInfo.getInstance().getUid());
        return UtilRegistry.getGsonUtil().toJson(hashMap);
    }

    /**
     * Shows placeholder profile data like showMyProfileData but leaves the busy state alone, since
     * the first load is only about to start.
     */
    private void setDefaultMyProfileData(GetMyProfileVo getMyProfileVo) {
        if (PatchProxy.proxy(new Object[]{getMyProfileVo}, this, changeQuickRedirect, false, 20140, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.mAdapter != null) {
            this.mAdapter.setMyProfileData(getMyProfileVo);
            this.mAdapter.setCurrentRate(this.mCurrentRate);
            if (this.mAdapter.isInitBottomFeed()) {
                // When the bottom feed is set up, refreshes itemCount - 1 items from position 0,
                // leaving the last item alone: with 10 items, positions 0 to 8 change and 9 keeps
                // its state. Otherwise everything is redrawn.
                this.mAdapter.notifyItemRangeChanged(0, this.mAdapter.getItemCount() - 1);
            } else {
                this.mAdapter.notifyDataSetChanged();
            }
        }
        updateHeadBarController(getMyProfileVo);
        this.mRefreshWhenResume = true;
    }

    private void updateHeadBarController(GetMyProfileVo getMyProfileVo) {
        // Pushes profile data into the title bar: avatar with its border, post-icon click data and
        // the shortcut panels' login icons. It then registers the bar for events, which onDestroy
        // undoes.
        if (PatchProxy.proxy(new Object[]{getMyProfileVo}, this, changeQuickRedirect, false, 20149, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        MyselfProfileHeader headBarController = this.mHeadBarController;
        if (headBarController != null) {
            Object[] args = {getMyProfileVo};
            // The header update has its own patch point; on a patch the body is skipped but the
            // registration below still runs.
            if (!PatchProxy.proxy(new Object[]{this, args}, headBarController, MyselfProfileHeader.changeQuickRedirect, false, 19996, new Class[]{MyselfFragmentV3.class, Object[].class}, Void.TYPE).isSupported) {
                headBarController.fragment = this;
                GetMyProfileVo profileVo = (GetMyProfileVo) args[0];
                headBarController.profileVo = profileVo;
                if (profileVo != null) {
                    UserProfile2 userInfo = profileVo.getUserInfo();
                    String borderPic = null;
                    if (userInfo != null) {
                        borderPic = userInfo.getBorderPic();
                    }
                    // With no border picture from the profile, a built-in border resource is
                    // chosen by login state.
                    if (TextEmptyChecker.isEmpty(borderPic)) {
                        if (LoginInfo.getInstance().isLoggedIn()) {
                            borderPic = "res:///2131233760";
                        } else {
                            borderPic = "res:///2131233759";
                        }
                    }
                    if (headBarController.userIcon != null && userInfo != null && !TextEmptyChecker.isBlank(userInfo.getPortrait())) {
                        // A non-blank portrait URL is loaded at a resized width of 132; a null
                        // user or blank portrait falls back to the built-in default portrait.
                        PortraitLoader.with(headBarController.userIcon.photoView).border(borderPic).portrait(UIImageUtils.getResizedImageUrl(userInfo.getPortrait(), 132)).show();
                    } else {
                        PortraitRequest request = PortraitLoader.with(headBarController.userIcon.photoView).border(borderPic);
                        request.portrait("res://com.dortefen.ralsavex/2131233138");
                        request.show();
                    }
                    UserVideoVo userVideo = headBarController.profileVo.getUserVideo();
                    // Both the expanded and collapsed post icons get the same jump URL for click
                    // tracking, only when the profile carries user video data.
                    if (userVideo != null) {
                        ZPMManager zpmManager = ZPMManager.instance;
                        ZZImageView expandedPostIcon = headBarController.leftPanel.loginIcon;
                        ClickCommonParams.Builder expandedParams = new ClickCommonParams.Builder();
                        expandedParams.jumpUrl = userVideo.getPostIconJumpUrl();
                        zpmManager.setClickParams(expandedPostIcon, expandedParams.build());
                        ZZImageView collapsedPostIcon = headBarController.rightPanel.loginIcon;
                        ClickCommonParams.Builder collapsedParams = new ClickCommonParams.Builder();
                        collapsedParams.jumpUrl = userVideo.getPostIconJumpUrl();
                        zpmManager.setClickParams(collapsedPostIcon, collapsedParams.build());
                    }
                }
                // Panels are shown even when the profile is null, so the bar still appears before
                // any data arrives.
                headBarController.showPanels();
                if (!PatchProxy.proxy(new Object[0], headBarController, MyselfProfileHeader.changeQuickRedirect, false, 19997, new Class[0], Void.TYPE).isSupported) {
                    MyselfProfileHeader.ShortcutPanel expandedBar = headBarController.leftPanel;
                    if (expandedBar != null) {
                        expandedBar.refreshLoginIcon();
                    }
                    MyselfProfileHeader.ShortcutPanel collapsedBar = headBarController.rightPanel;
                    if (collapsedBar != null) {
                        collapsedBar.refreshLoginIcon();
                    }
                }
            }
            MyselfProfileHeader registeredController = this.mHeadBarController;
            // Registers the title bar with EventProxy on every update; the onDestroy call removes
            // the registration.
            if (!PatchProxy.proxy(new Object[0], registeredController, MyselfProfileHeader.changeQuickRedirect, false, 19999, new Class[0], Void.TYPE).isSupported) {
                EventProxy.register2(registeredController);
            }
        }
    }

    @Override
    public void showMyProfileData(GetMyProfileVo getMyProfileVo) {
        if (PatchProxy.proxy(new Object[]{getMyProfileVo}, this, changeQuickRedirect, false, 20139, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        if (this.mAdapter != null) {
            this.mAdapter.setMyProfileData(getMyProfileVo);
            // The adapter gets the current collapse rate so freshly bound items match the title
            // bar's state.
            this.mAdapter.setCurrentRate(this.mCurrentRate);
            if (this.mAdapter.isInitBottomFeed()) {
                this.mAdapter.notifyItemRangeChanged(0, this.mAdapter.getItemCount() - 1);
            } else {
                this.mAdapter.notifyDataSetChanged();
            }
        }
        updateHeadBarController(getMyProfileVo);
        this.mRefreshWhenResume = true;
    }

    @Override
    public void showUserLogisticsData(GetUserLogisticsVo getUserLogisticsVo) {
        if (PatchProxy.proxy(new Object[]{getUserLogisticsVo}, this, changeQuickRedirect, false, 20150, new Class[]{GetUserLogisticsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        MyselfAdapterV3 adapterV3 = this.mAdapter;
        if (adapterV3 != null) {
            adapterV3.setUserLogisticsData(getUserLogisticsVo);
        }
    }

    @Override
    public void setIvFeedScrollTopVisibility(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 20155, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ImageView imageView = this.ivFeedScrollTop;
        if (imageView != null) {
            imageView.setVisibility(i);
            if (i == 0) {
                LegoUtils2.sendPageTrace("PAGEMYSELF", "myselfGoBackTopShow");
            }
        }
    }

    /**
     * Shows a reused bubble view at full opacity; clearAnimation and the alpha reset undo a fade
     * that may have left it transparent. The adapter adds bubble padding while the bubble is
     * shown.
     */
    private void inBubbleView(@NonNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20129, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        MyselfAdapterV3 adapterV3 = this.mAdapter;
        if (adapterV3 != null) {
            adapterV3.showBubblePadding(true);
        }
        view.clearAnimation();
        if (view.getAlpha() != 1.0f) {
            view.setAlpha(1.0f);
        }
    }

    /**
     * Fades the bubble from opacity 1 to 0 over 600 ms, then hides it and removes the bubble
     * padding; the listener removes itself so a later run of the same animator does not call it
     * twice.
     */
    private void bubbleAlphaOut(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20130, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        ofFloat.setDuration(600L);
        ofFloat.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                if (!PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 20176, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    view.setVisibility(View.GONE);
                    if (MyselfFragmentV3.this.mAdapter != null) {
                        MyselfFragmentV3.this.mAdapter.showBubblePadding(false);
                    }
                    ofFloat.removeListener(this);
                }
            }
        });
        ofFloat.start();
    }

    @Override // com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract.View
    public void refreshUserVideoVo(UserVideoVo userVideoVo) {
        if (PatchProxy.proxy(new Object[]{userVideoVo}, this, changeQuickRedirect, false, 20138, new Class[]{UserVideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.homePagePtrHeader != null) {
            this.homePagePtrHeader.setUserVideoData(LoginInfo.getInstance().getUid(), userVideoVo, 1);
        }
        showUserVideoGuideTip(userVideoVo);
    }

    private void showUserVideoGuideTip(UserVideoVo userVideoVo) {
        if (PatchProxy.proxy(new Object[]{userVideoVo}, this, changeQuickRedirect, false, 20116, new Class[]{UserVideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Picks at most one tip per call: the view-video tip when the user has videos, the
        // record-video tip when not. Each is shown once per preferences store, and its key is set
        // before display, so a tip a pull ends at once is still not shown again.
        if (mUserVideoTipTv != null && userVideoVo != null) {
            String str = null;
            SharePreferenceUtil prefs = UtilRegistry.preferenceUtil;
            if (userVideoVo.getVideoCount() > 0) {
                if (!((SharePreferenceStore) prefs).getBoolean("look_video_tip_inmyself", false)) {
                    ((SharePreferenceStore) prefs).setBoolean("look_video_tip_inmyself", true);
                    str = "下拉查看视频";
                }
            } else {
                if (!((SharePreferenceStore) prefs).getBoolean("show_record_video_tip_inmyself", false)) {
                    ((SharePreferenceStore) prefs).setBoolean("show_record_video_tip_inmyself", true);
                    str = "下拉拍摄视频";
                }
            }
            // No tip chosen leaves str null and shows nothing; a tip starts a bounce from 8 dp
            // down to 0 every 750 ms that reverses forever until ended.
            if (!UtilRegistry.getStringUtil().isEmpty(str, true)) {
                mUserVideoTipTv.setText(str);
                mUserVideoTipTv.setVisibility(View.VISIBLE);
                mUserVideoTipAnimator = ObjectAnimator.ofFloat(mUserVideoTipTv, "translationY", new float[]{UtilRegistry.getMathUtil().dp2px(8.0f), 0.0f});
                mUserVideoTipAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mUserVideoTipAnimator.setRepeatMode(ValueAnimator.REVERSE);
                mUserVideoTipAnimator.setInterpolator(new DecelerateInterpolator(2.0f));
                mUserVideoTipAnimator.addListener(new AnimatorListenerAdapter() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public void onAnimationCancel(Animator animator) {
                        // Cancel and end both hide the tip and restore its expanded top margin, so
                        // a scroll offset applied meanwhile does not remain.
                        if (!PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 20163, new Class[]{Animator.class}, Void.TYPE).isSupported && mUserVideoTipTv != null) {
                            mUserVideoTipTv.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mUserVideoTipTv.getLayoutParams();
                            layoutParams.setMargins(layoutParams.leftMargin, oritopMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                        }
                    }

                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public void onAnimationEnd(Animator animator) {
                        if (!PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 20162, new Class[]{Animator.class}, Void.TYPE).isSupported && mUserVideoTipTv != null) {
                            mUserVideoTipTv.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mUserVideoTipTv.getLayoutParams();
                            layoutParams.setMargins(layoutParams.leftMargin, oritopMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                        }
                    }
                });
                mUserVideoTipAnimator.setDuration(750).start();
            }
        }
    }

    public void onEventMainThread(TypedItemVo typedItemVo) {
        // A kind-5 event with a non-blank name is passed to a command controller for this
        // activity; every other kind is ignored.
        if (!PatchProxy.proxy(new Object[]{typedItemVo}, this, changeQuickRedirect, false, 20147, new Class[]{TypedItemVo.class}, Void.TYPE).isSupported && typedItemVo != null) {
            int kind = typedItemVo.kind;
            if (5 == kind) {
                String str = typedItemVo.name;
                if (TextEmptyChecker.notBlank(str)) {
                    new ZZCommandController(getActivity(), kind).judgeContent(str, kind);
                }
            }
        }
    }

    private void initPtrHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20121, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Sets the pull limits from the screen width: with a 1080 px width, max pull 1080, extra
        // action at 270 and its bottom-to-top offset at 900. It also sets the handlers, the scroll
        // and close durations, and whether the header stays during the extra action.
        this.mPtrFrameLayout.
                setMaxPullHeight(NetworkUtils.getScreenWidth())
                .setOffsetToExtraAction(NetworkUtils.getScreenWidth() / 4)
                .setmOffsetToExtraActionBottomToTop(NetworkUtils.getScreenWidth() * 5 / 6)
                .addPtrUIHandler(new PtrUiPositionHandler())
                .setPtrHandler(new PtrRefreshHandler()).
                setMaxScrollDuration(500).
                setDurationToClose(700).
                setDurationToCloseHeader(500).
                setBackToStartPositioListener(new PtrFrameLayout.BackToStartPositioListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // com.ralsavex.uilib.ptrlayout.PtrFrameLayout.BackToStartPositioListener
                    public void backToStartPositio() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20169, new Class[0], Void.TYPE).isSupported) {
                            MyselfFragmentV3.this.isShowIntroduceGuide = false;
                        }
                    }
                }).
                setKeepHeaderWhenExtraAction(false);
        // With a 1080 px screen, mPullOperationOffset is 216, and tabOutInOffset is 1080 minus the
        // dimension, for example 900 if it is 180 px.
        this.mPullOperationOffset = (int) (NetworkUtils.getScreenWidth() / 5.0f);
        this.tabOutInOffset = NetworkUtils.getScreenWidth() - AppHelper.getDimensionPixelOffset2(R.dimen.acz);
        // The header supplied by the pull layout receives this fragment's guide clicks and the
        // user video data.
        HomePagePtrHeader default1 = this.mPtrFrameLayout.getDefault();
        this.homePagePtrHeader = default1;
        default1.setIntroduceVideoGuideListener(this);
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter gets the presenter; the scroll listener is added before the adapter is
        // attached.
        MyselfAdapterV3 adapterV3 = new MyselfAdapterV3(this.myselfV3Presenter);
        this.mAdapter = adapterV3;
        MyselfLinearLayoutManager linearLayoutManager = new MyselfLinearLayoutManager(getActivity());
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        handleRecyclerViewScrollListener();
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    /**
     * Collapse progress from 0, fully expanded, to 1, fully collapsed; updated on every scroll and
     * passed to the adapter when new data is shown.
     */
    private float mCurrentRate = 0;

    private void handleRecyclerViewScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20119, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Scroll handling runs whenever a recycler view is given.
            private boolean isScrollAnimationEnable(RecyclerView recyclerView) {
                return recyclerView != null;
            }

            // Returns how far the list can still scroll before the title bar is fully collapsed,
            // clamped at 0, or -1 when position 0 is not laid out. With MAX_DISTANCE 100 and item
            // 0 moved 30 px above the top padding, the result is 70.
            private int getRemainDistance(RecyclerView recyclerView) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 20166, new Class[]{RecyclerView.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                View findViewByPosition = recyclerView.getLayoutManager().findViewByPosition(0);
                if (findViewByPosition == null) {
                    return -1;
                }
                return Math.max((MyselfFragmentV3.this.MAX_DISTANCE - Math.abs(findViewByPosition.getTop() - recyclerView.getPaddingTop())), 0);
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(i)}, this, changeQuickRedirect, false, 20165, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    if (isScrollAnimationEnable(recyclerView)) {
                        // A new drag (state 1) clears the tag, so the snap that follows the next
                        // stop is allowed.
                        if (i == 1) {
                            recyclerView.setTag(null);
                        } else if (i == 0) {
                            // Snap the header to fully expanded or fully collapsed once scrolling stops
                            int remainDistance = getRemainDistance(recyclerView);
                            // Nothing to snap when fully collapsed (0 or -1), fully expanded
                            // (MAX_DISTANCE) or when this stop ends a snap this listener started,
                            // marked by the tag; the tag is cleared so the next stop can snap.
                            if (remainDistance <= 0 || remainDistance >= MyselfFragmentV3.this.MAX_DISTANCE || recyclerView.getTag() != null) {
                                recyclerView.setTag(null);
                                return;
                            }
                            // With MAX_DISTANCE 100: a remainder of 40 scrolls 40 more to collapse
                            // fully, and a remainder of 70 scrolls back 30 to expand fully; the
                            // tag set after each keeps the snap's own stop from snapping again.
                            if (remainDistance <= MyselfFragmentV3.this.MAX_DISTANCE / 2) {
                                recyclerView.smoothScrollBy(0, remainDistance);
                                recyclerView.setTag(true);
                            } else {
                                recyclerView.smoothScrollBy(0, -Math.max(0, MyselfFragmentV3.this.MAX_DISTANCE - remainDistance));
                                recyclerView.setTag(true);
                            }
                        }
                    }
                }
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 20164, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    // Skips the work when MAX_DISTANCE is 0, which would divide by zero, or before
                    // the title bar exists.
                    if (isScrollAnimationEnable(recyclerView) && MyselfFragmentV3.this.MAX_DISTANCE > 0 && MyselfFragmentV3.this.mHeadBarController != null) {
                        int remainDistance = getRemainDistance(recyclerView);
                        if (-1 != remainDistance) {
                            int max = Math.max(0, (MyselfFragmentV3.this.MAX_DISTANCE - remainDistance) );
                            // The scrolled part over MAX_DISTANCE gives the rate: a remainder of
                            // 70 out of 100 gives 30 scrolled and a rate of 0.3, applied to the
                            // title bar.
                            float f = (max * 1.0f) / MyselfFragmentV3.this.MAX_DISTANCE;
                            MyselfFragmentV3.this.mCurrentRate = f;
                            MyselfFragmentV3.this.mHeadBarController.applyProgress(f);
                            if (mUserVideoTipTv != null) {
                                if (mUserVideoTipTv.getVisibility() == 0) {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mUserVideoTipTv.getLayoutParams();
                                    // While the tip is visible, the first call with zero scroll
                                    // and no saved margin records the tip's top margin. Later
                                    // calls move the tip up by the scrolled amount, for example to
                                    // margin - 30 at 30 px scrolled.
                                    if (max != 0 || oritopMargin != 0) {
                                        layoutParams.setMargins(layoutParams.leftMargin, oritopMargin - max, layoutParams.rightMargin, layoutParams.bottomMargin);
                                    } else {
                                        oritopMargin = layoutParams.topMargin;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts loading the profile and the publish bubble data; true also turns on the busy state,
     * which showMyProfileData turns off.
     */
    private void initData(final boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 20117, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (z) {
            setOnBusy(true);
        }
        if (this.myselfV3Presenter != null) {
            this.myselfV3Presenter.loadData();
            this.myselfV3Presenter.getShowPubBubbleData();
        }
    }

    /**
     * Relies on the list's own scroll-to-top; does nothing before onCreateView.
     */
    private void smoothScrollToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mRecyclerView != null) {
            this.mRecyclerView.scrollToTop();
        }
    }

    public void onEventMainThread(EventPayload eventPayload) {
        // Only successful events with codes 1, 2, 3, 6, 7 or 8 reload everything; MAX_DISTANCE is
        // recomputed first because the login state may have changed the collapse distance.
        if (!PatchProxy.proxy(new Object[]{eventPayload}, this, changeQuickRedirect, false, 20143, new Class[]{EventPayload.class}, Void.TYPE).isSupported && eventPayload != null && eventPayload.success) {
            int i = eventPayload.code;
            if (i == 1 || i == 2 || i == 3 || i == 6 || i == 7 || i == 8) {
                reSetMaxdistance();
                initData(false);
                ZLog.debugFormat(TAG, "切换用户、新登录用户后，刷新所有数据");
            }
        }
    }

    private void reportMyselfShowLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends the page-view trace tagged with whether the user is logged in.
        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "MYSELFSHOWPV", "isLogined", LoginInfo.getInstance().isLoggedIn() ? "haveLogin" : "notLogin");
    }

    /**
     * Delegates the tool-section show trace to the adapter.
     */
    private void reportUtilsShowLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyselfAdapterV3 adapterV3 = this.mAdapter;
        if (adapterV3 != null) {
            adapterV3.reportUtilsShowLog();
        }
    }

    /**
     * Delegates the business-section show trace to the adapter; onResume calls it, onHiddenChanged
     * does not.
     */
    private void reportBusinessManageLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyselfAdapterV3 adapterV3 = this.mAdapter;
        if (adapterV3 != null) {
            adapterV3.reportBusinessManageLog();
        }
    }

    /**
     * Same rule as the constructor, recomputed after login state changes: status bar height, plus
     * the dimension when logged in.
     */
    private void reSetMaxdistance() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20144, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.distance = 0;
        if (LoginInfo.getInstance().isLoggedIn()) {
            this.distance = AppHelper.getDimensionPixelOffset2(R.dimen.alj);
        }
        this.MAX_DISTANCE = StatusBarHelper.getStatusBarHeight() + this.distance;
    }

    public void onEventMainThread(BaseAuctionVo baseAuctionVo) {
        // The bubble data is re-requested for every event, even null ones; result 1 also scrolls
        // to the top and opens the discount page when a context is available.
        if (!PatchProxy.proxy(new Object[]{baseAuctionVo}, this, changeQuickRedirect, false, 20142, new Class[]{BaseAuctionVo.class}, Void.TYPE).isSupported) {
            if (baseAuctionVo != null && baseAuctionVo.getResult() == 1) {
                smoothScrollToTop();
            }
            if (this.myselfV3Presenter != null) {
                this.myselfV3Presenter.getShowPubBubbleData();
            }
            if (baseAuctionVo != null && baseAuctionVo.getResult() == 1) {
                MyselfAdapterV3 adapterV3 = this.mAdapter;
                if (adapterV3 != null && getContext() != null) {
                    adapterV3.jumpDiscountPage(getContext());
                }
            }
        }
    }

    /**
     * Shows the nickname hint at most once per set flag, and only with an activity, the view and a
     * logged-in user. The flag is cleared before the hint shows, so a hint that is never seen is
     * not shown again.
     */
    private void showNickNamePrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20120, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() != null && this.mNickNameBadgeTipView != null && PreferenceStore.instance.getBoolean(KEY_FOR_IS_NEW_USER, false) && LoginInfo.getInstance().isLoggedIn()) {
            PreferenceStore.instance.setBoolean(KEY_FOR_IS_NEW_USER, false);

            // Tapping the hint cancels its bounce, and the cancel listener hides it.
            this.mNickNameBadgeTipView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20167, new Class[]{View.class}, Void.TYPE).isSupported) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        if (mObjectAnimator != null) {
                            mObjectAnimator.cancel();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }
            });
            this.mNickNameBadgeTipView.setVisibility(View.VISIBLE);
            // Bounces the hint 15 px down and back every 1000 ms with no end; it stops on a tap or
            // at onDestroy, and end leaves it visible because onAnimationEnd does nothing.
            mObjectAnimator = ObjectAnimator.ofFloat(mNickNameBadgeTipView, "translationY", new float[]{0.0f, 15.0f});
            mObjectAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mObjectAnimator.setDuration(1000);
            mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mObjectAnimator.addListener(new AnimatorListenerAdapter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationEnd(Animator animator) {
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationCancel(Animator animator) {
                    if (!PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 20168, new Class[]{Animator.class}, Void.TYPE).isSupported && mNickNameBadgeTipView != null) {
                        mNickNameBadgeTipView.setVisibility(View.GONE);
                    }
                }
            });
            mObjectAnimator.start();
        }
    }

    @Override
    public void publishBubbleShow(@Nullable BubbleDataVo bubbleDataVo) {
        if (PatchProxy.proxy(new Object[]{bubbleDataVo}, this, changeQuickRedirect, false, 20128, new Class[]{BubbleDataVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bubbleDataVo == null || bubbleDataVo.getBubbleInfoVo() == null) {
            ObjectAnimator objectAnimator = this.bubbleTranslation;
            if (inflatePublishBubble != null && objectAnimator != null) {
                objectAnimator.cancel();
            }
        } else {
            ObjectAnimator objectAnimator2 = this.bubbleTranslation;
            if (objectAnimator2 != null) {
                objectAnimator2.removeAllListeners();
                if (objectAnimator2.isRunning()) {
                    objectAnimator2.cancel();
                }
            }
            final BubbleDataVo.BubbleInfoVo bubbleInfoVo = bubbleDataVo.getBubbleInfoVo();
            // Show-day and show-count limits are parsed from strings and passed with the frequency
            // to ShowLimiter for this user and bubble.
            final int parseInt = UtilRegistry.getParseUtil().parseInt(bubbleInfoVo.getMaxShowDays());
            final int parseInt2 = UtilRegistry.getParseUtil().parseInt(bubbleInfoVo.getMaxShowTimes());
            final String bubbleId = bubbleInfoVo.getBubbleId();
            final String userId = LoginInfo.getInstance().getUid();
            if (ShowLimiter.canShow(userId, bubbleId, bubbleInfoVo.getShowFrequency(), parseInt, parseInt2)) {
                PopupWindowManager queue = PopupWindowManager.Companion.getQueue();
                PopupMessage callback = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowPublishBubble");
                // The popup message holds its activity through a weak reference, so the queued
                // message does not keep the activity alive.
                callback.parent = new WeakReference<>(getActivity());
                // Position 12 is also the key dismissBubble uses to remove this message from the popup
                // queue.
                callback.position = 12;
                queue.offerMessage(callback.setCallback(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    // A bubble click opens the bubble's jump URL marked as coming from the profile
                    // bubble, then records a click trace with the user type, URL and bubble id.
                    private void onBubbleClick(BubbleDataVo.BubbleInfoVo vo, String id, View view) {
                        if (PatchProxy.proxy(new Object[]{vo, id, view}, this, changeQuickRedirect, false, 20173, new Class[]{BubbleDataVo.BubbleInfoVo.class, String.class, View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).putBoolean("isMainActivity", true).putString("fromChannel", "myselfBubble")
                                .putString("panguPublish", "1").navigate(MyselfFragmentV3.this.getActivity());
                        LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "pubGuideBubbleClick", "curTab", "mine", "userType", vo.getUserType(), "jumpUrl", vo.getJumpUrl(), "bubbleId", id);
                        NBSActionInstrumentation.onClickEventExit();
                    }

                    // Ends a running bounce, which starts the fade through the end listener, and
                    // removes message 12 from the popup queue.
                    private void dismissBubble() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20172, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (bubbleTranslation != null && bubbleTranslation.isRunning()) {
                            bubbleTranslation.end();
                        }
                        PopupWindowManager.Companion.getQueue().pollMessage(12);
                    }

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20171, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (inflatePublishBubble == null) {
                            ViewStub viewStub = (ViewStub) mView.findViewById(R.id.d4a);
                            inflatePublishBubble = viewStub.inflate();
                        }
                        inBubbleView(inflatePublishBubble);
                        UIImageUtils.loadImageNoAutoPlay((ZZSimpleDraweeView) inflatePublishBubble.findViewById(R.id.ds4), UIImageUtils.getImageUrl(bubbleInfoVo.getIconUrl(), 0));
                        inflatePublishBubble.setOnClickListener(clickedView -> onBubbleClick(bubbleInfoVo, bubbleId, clickedView));
                        // The bounce moves the bubble 16 px up and back every 1000 ms with no end,
                        // until dismissed, cancelled or ended in onDestroy.
                        bubbleTranslation = ObjectAnimator.ofFloat(inflatePublishBubble, "translationY", new float[]{0.0f, -16.0f});
                        bubbleTranslation.setRepeatMode(ValueAnimator.REVERSE);
                        bubbleTranslation.setDuration(1000);
                        bubbleTranslation.setRepeatCount(ValueAnimator.INFINITE);
                        bubbleTranslation.addListener(new AnimatorListenerAdapter() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                            public void onAnimationEnd(Animator animator) {
                                if (!PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 20174, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                                    // End and cancel both fade the bubble out; each listener
                                    // removes itself so a later end or cancel on the same animator
                                    // does not fade twice.
                                    bubbleAlphaOut(inflatePublishBubble);
                                    bubbleTranslation.removeListener(this);
                                }
                            }

                            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                            public void onAnimationCancel(Animator animator) {
                                if (!PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 20175, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                                    bubbleAlphaOut(inflatePublishBubble);
                                    bubbleTranslation.removeListener(this);
                                }
                            }
                        });
                        bubbleTranslation.start();
                        inflatePublishBubble.removeCallbacks(mBubbleRunnable);
                        long showDuration = bubbleInfoVo.getShowDuration();
                        // A negative show duration leaves the bubble up with no timer; 0 or more
                        // dismisses it after that many milliseconds.
                        if (showDuration >= 0) {
                            mBubbleRunnable = this::dismissBubble;
                            inflatePublishBubble.postDelayed(mBubbleRunnable, showDuration);
                        }

                        // The first show time is saved only when no show has been counted yet, so
                        // the day limit counts from the first display; the count then goes up by
                        // one for each display.
                        if (ShowLimiter.getShowCount(userId, bubbleId) <= 0) {
                            ShowLimiter.saveFirstShowTime(userId, bubbleId);
                        }
                        ShowLimiter.incrementShowCount(userId, bubbleId);

                        LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "pubGuideBubbleShow", "curTab", "mine", "userType", bubbleInfoVo.getUserType(), "jumpUrl", bubbleInfoVo.getJumpUrl(), "bubbleId", bubbleId);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }));
            }
        }
    }

    @ApiAction(action = "createVideoSuccess",workThread = false)
    @Keep
    public void onFollowOrUnFollowStatusUpdate(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 20148, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!hasCancelCallback() && message != null && message.data == null) {
        }
    }

}
