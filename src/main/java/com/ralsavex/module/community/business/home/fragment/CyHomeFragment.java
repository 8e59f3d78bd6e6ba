/*
 * Community home screen that hosts a pager of tab fragments built from a server tab list.
 * onCreateView inflates the layout and wires the tab strip and pager, then fires the tab request
 * and the interest-category request. The tab response rebuilds mFragments, mFragmentTitles and
 * mTitleBarIdMap, which the pager adapter and the red-point, selection and hidden-state code all
 * read by the same index. The interest result either opens an interest picker for a result or
 * falls through to a recommended-player dialog. The publish button, the become-senior listener and
 * an optional guide overlay route to a jump URL, detouring through login and resuming in
 * onLoginSuccess when the login carries PUBLISH_FLAG.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.community.business.home.activity.CyHomeActivity;
import com.ralsavex.module.community.business.home.view.MoreBubbleView;
import com.ralsavex.module.community.business.home.vo.CyFollowTabRedVo;
import com.ralsavex.module.community.business.home.vo.CyGamePlayerGuideVo;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestVo;
import com.ralsavex.module.community.business.home.vo.CyHomeTabVo;
import com.ralsavex.module.community.business.homev2.fragment.CyHomeTabV2Fragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZWrapContentDraweeView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.apirouter.ApiRouter;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.ui.ids2.ColorIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import app.ui.text.ShowLimiter;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import community.home.api.FollowTabRedPointApi;
import community.home.api.RecFollowApi;
import community.home.api.SeniorInterestApi;
import community.home.api.SeniorTabApi;
import community.home.callback.HomeFragmentCallback;
import publish.callback.PublishJumpHelper;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import tracking.PageTracker;
import ui.placeholder.PlaceHolderAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 首页
 **/
@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
@SuppressLint("ValidFragment")
public class CyHomeFragment extends BaseFragment implements IRouteJumper, View.OnClickListener {
    /**
     * Patch hook shared by every method below: each one first asks PatchProxy whether a patch
     * handles the call, and if so returns the patch's result or returns early without running its
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sentinel with two meanings: no tab id requested (for mSelectedId) and no matching tab found
     * (for curPos in handleHomeTabData).
     */
    public static final int NON = 999;
    /**
     * Request code for the interest-category page opened by handleHomeInterestResult;
     * onActivityResult reacts only to this code.
     */
    public static final int REQUEST_HOME_INTEREST = 0x006;
    /**
     * Login token attached to the login page by the guide overlay. onLoginSuccess compares it to
     * decide whether to continue to mPublishJumpUrl, and BecomeSeniorLoginListener sends the same
     * literal.
     */
    private static final String PUBLISH_FLAG = "PUBLISH_FLAG";
    /**
     * Key under which ShowLimiter counts guide overlay showings for the current user.
     */
    private static final String HOME_GUIDE_MANTLE = "HOME_GUIDE_MANTLE";

    private final String TAG = StringUtils2.appendSimpleNameAndString(CyHomeFragment.class, new StringBuilder(), "%s-");

    private ZZTextView mTvPublish;
    /**
     * Pager pages in display order, rebuilt on each successful tab load; mFragmentTitles and
     * mTitleBarIdMap use the same indexes.
     */
    private List<BaseFragment> mFragments;
    private List<CyHomeTabVo.TabBarVo> mFragmentTitles;
    private HackyViewPager mViewPager;
    private HomePagerTab mTabLayout;
    private HomeViewPagerAdapter mHomeViewPagerAdapter;
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    /**
     * Pager index of the server's default tab. It keeps the value from an earlier load when no tab
     * matches, and starts at 0.
     */
    private int mDefaultSelectedPosition;
    /**
     * Static, so the last selected index carries over into any later instance of this fragment and
     * overrides the server default on the next tab load; -1 means nothing has been selected yet.
     */
    private static int mLastPosition = -1;
    /**
     * Passed to HomePagerTab.populateTabs when the tabs are laid out.
     */
    private boolean mNewPage;
    /**
     * Numeric title-bar id to select after the next tab load; reset to NON once it has been
     * applied.
     */
    private int mSelectedId = NON;
    private ZZTextView mTvDesc;
    /**
     * Per-load page listener that logs topTabClick, held so the next load can remove it.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * <p>存储每一个fragment的id</p>
     */
    private final SparseArray<String> mTitleBarIdMap = new SparseArray<>();
    /**
     * Shared by every new-style tab fragment so their lists can reuse view holders across pages.
     */
    private final RecyclerView.RecycledViewPool mRecycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Inflated from mVsHomeFrgMantle on the first show only; a ViewStub inflates once, so later
     * shows reuse this view.
     */
    private View mMantleLayout;
    /**
     * Set when the overlay is shown and never cleared, so the overlay appears at most once per
     * fragment instance.
     */
    private boolean isShowMantle = false;
    private ViewStub mVsHomeFrgMantle;
    /**
     * Last value seen by onHiddenChanged; showGuideMantle skips the overlay while this is true.
     */
    private boolean mHidden = false;
    /**
     * Host hook that supplies web tab fragments and controls the bottom menu. When it is null, web
     * tabs are skipped and the guide overlay never shows.
     */
    private Callback mFragmentCallback;
    /**
     * Elapsed-realtime milliseconds at which the page became visible; 0 or -1 means no stay is
     * being timed.
     */
    private long startTime;
    /**
     * Jump target for the publish flow, written just before the login check so onLoginSuccess can
     * resume to it after login. It is package-visible so BecomeSeniorLoginListener can set it.
     */
    String mPublishJumpUrl;

    public CyHomeFragment() {
        this(false);
    }

    @SuppressLint("ValidFragment")
    public CyHomeFragment(boolean newPage) {
        mNewPage = newPage;
    }

    /**
     * Preselects a tab once tab data arrives: 42 selects the tab whose title-bar id is "42".
     */
    public CyHomeFragment(int selectedId) {
        this(false);
        mSelectedId = selectedId;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53671, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53672, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registers for ApiRouter events so onLoginSuccess receives login results; onDestroy
        // undoes this.
        ApiRouter.getInstance().register(this);
        // The lists are created here so they already exist when onCreateView builds the adapter
        // that reads them, and so setSelectedId's null check passes.
        mFragments = new ArrayList<>();
        mFragmentTitles = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 53673, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The views and the tab wiring must be in place before request(), because the responses
        // write into mTabLayout, mViewPager, mTvPublish and the placeholder.
        View view = inflater.inflate(PublishLayouts.cy_fragment_home, container, false);
        initStatusBarView(view);
        initView(view);
        request();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53708, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        ApiRouter.getInstance().unregister(this);
    }

    private void initStatusBarView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 53683, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        View statusBarPlaceHolderView = rootView.findViewById(ViewIds.status_bar_place_holder_view);
        // 如果支持沉浸式状态栏，则设置状态栏高度为透明占位
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            // The view is not attached yet, so changing its params object in place takes effect at
            // the first layout without calling setLayoutParams.
            int statusBarHeight = StatusBarHelper.getStatusBarHeight();
            statusBarPlaceHolderView.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams statusHeightParams = (ConstraintLayout.LayoutParams) statusBarPlaceHolderView.getLayoutParams();
            statusHeightParams.height = statusBarHeight;
        }
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53684, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The back arrow closes the whole host activity, not just this fragment.
        view.findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53734, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mTvPublish = view.findViewById(ViewIds.tv_publish);
        mTabLayout = view.findViewById(ViewIds.home_pager_tab);
        mViewPager = view.findViewById(ViewIds.home_view_pager);
        mTvDesc = view.findViewById(ViewIds.tv_desc);
        mVsHomeFrgMantle = view.findViewById(ViewIds.vs_home_frg_mantle);
        // initTab needs the mTabLayout and mViewPager found above.
        initTab();

        // The placeholder covers the pager with loading, error and empty states, driven by
        // requestHomeTabData and handleHomeTabData.
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);

        PlaceHolderAttacher.attachToView(mViewPager, mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 53735, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Retry reloads only the tab list, without the refresh flag and without repeating
                // the interest request.
                requestHomeTabData();
            }
        });

        ZPMManager.instance.bindSectionBox(mTvPublish, "1");
        ZPMManager.instance.bindSortBox2(mTvPublish, 0, null);
    }

    private void initTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Selected and unselected tabs share the same white colour and differ only in text size,
        // 17 versus 14.
        mTabLayout.selTextColor = UtilRegistry.getAppUtil().getColorById(ColorIds.white);
        mTabLayout.unSelTextColor = UtilRegistry.getAppUtil().getColorById(ColorIds.white);
        mTabLayout.selTextSize = 17;
        mTabLayout.unSelTextSize = 14;
        mTabLayout.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorIds.transparent));
        // The adapter starts over an empty mFragments, so the pager shows nothing until the tab
        // response arrives.
        mHomeViewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mHomeViewPagerAdapter);
        // Permanent listener that logs tabItemClick. It is separate from the per-load listener in
        // handleHomeTabData, which logs topTabClick, so each page change logs both events.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 53736, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                onTabSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setTabPadding((int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp20));
        // Every tab change refreshes the red points.
        mTabLayout.setHomePageTabChangedListener(new HomePagerTab.HomePageTabChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTabChanged(View view, int position) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 53737, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                requestTabRedPoint();
            }
        });
    }

    private void onTabSelected(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 53689, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Logs only when a title exists at the selected index.
        CyHomeTabVo.TabBarVo tabBarVo = UtilRegistry.getCollectionUtil().getItem(mFragmentTitles, index);
        if (tabBarVo != null) {
            PageLogUtils.logEvent("pageCommunityHome", "tabItemClick", "tabId", tabBarVo.getTitleBarId());
        }
    }

    private void request() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53674, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both requests start together and complete independently of each other.
        requestHomeTabData();
        requestInterestCategory();
    }

    private void requestHomeTabData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53675, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestHomeTabData(false);
    }

    /**
     * isNeedRequestTopicList is true only when called from onLoginSuccess. It marks the rebuilt
     * native tabs for refresh and suppresses the guide overlay.
     */
    private void requestHomeTabData(boolean isNeedRequestTopicList) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNeedRequestTopicList ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53676, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The loading state shows before the request; handleHomeTabData later switches it to
        // success or empty.
        mLottiePlaceHolderLayout.showLoading();
        SeniorTabApi api = HttpRequestBuilder.create().createDefiner(SeniorTabApi.class);
        api.send(getCancellable(), new IReqWithEntityCaller<CyHomeTabVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable CyHomeTabVo vo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 53719, new Class[]{CyHomeTabVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleHomeTabData(isNeedRequestTopicList, vo);
                ZLog.traceFormat(TAG, "CyGetTitleBarReq Success");
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 53721, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A network error shows a fixed message, and the placeholder's retry calls
                // requestHomeTabData again.
                mLottiePlaceHolderLayout.showErrorMessage("网络错误，请稍后重试");
                ZLog.infoFormat(TAG, StringUtils2.newBuilderWithString("CyGetTitleBarReq onError: ").append(task == null ? null : task.getCacheKey()).toString());
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53720, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server failure shows the message derived from the response instead of the
                // fixed text.
                mLottiePlaceHolderLayout.showErrorMessage(ErrorMessageUtils.getErrorMessage(response));
                ZLog.infoFormat(TAG, StringUtils2.newBuilderWithString("CyGetTitleBarReq onFail: ").append(response == null ? null : response.respCode + "," + response.respMsg).toString());

            }
        });
    }

    /**
     * 感兴趣设计分类 {@link CyHomeInterestVo }
     */
    private void requestInterestCategory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53677, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SeniorInterestApi api = HttpRequestBuilder.create().createDefiner(SeniorInterestApi.class);
        api.send(getCancellable(), new IReqWithEntityCaller<CyHomeInterestVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable CyHomeInterestVo cyHomeInterestVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{cyHomeInterestVo, task}, this, changeQuickRedirect, false, 53726, new Class[]{CyHomeInterestVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                String info;
                // A null response, a null list and an empty list all count as failure and fall
                // through to the recommended-player request.
                if (cyHomeInterestVo == null || cyHomeInterestVo.getSeniorCateList() == null || cyHomeInterestVo.getSeniorCateList().isEmpty()) {
                    handleHomeInterestResult(false, null);
                    info = "requestInterestCategory data is empty";
                    ZLog.traceMessage(info);
                } else {
                    handleHomeInterestResult(true, cyHomeInterestVo);
                }
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 53728, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleHomeInterestResult(false, null);
                ZLog.traceMessage("requestInterestCategory error:%s" + "网络错误，请稍后重试");
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53727, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleHomeInterestResult(false, null);
                ZLog.traceFormat("requestInterestCategory fail:%s", ErrorMessageUtils.getErrorMessage(response));
            }
        });
    }

    /**
     * With categories, opens the interest page for a result that carries them, and
     * onActivityResult then requests players with the picked categories. Without categories, it
     * requests players directly with no types and jump "0".
     */
    private void handleHomeInterestResult(boolean isSuccess, CyHomeInterestVo cyHomeInterestVo) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), cyHomeInterestVo}, this, changeQuickRedirect, false, 53678, new Class[]{Boolean.TYPE, CyHomeInterestVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSuccess) {
            RouteHelper.newJumpRouteBus().setTradeLine("community").setPageType("communityHomeInterest").setAction("jump").requestCode(REQUEST_HOME_INTEREST).putSerializable("homeInterest", cyHomeInterestVo).jump2(this);
        } else {
            requestRecommendGamePlayerList(null, "0");
        }
    }

    /**
     * 获取推荐用户列表
     *
     * @param seniorTypeList
     * @param jumpType
     */
    private void requestRecommendGamePlayerList(@Nullable List<String> seniorTypeList, String jumpType) {
        if (PatchProxy.proxy(new Object[]{seniorTypeList, jumpType}, this, changeQuickRedirect, false, 53680, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        RecFollowApi api = HttpRequestBuilder.create().createDefiner(RecFollowApi.class);
        // seniorTypeList is null when the interest page was skipped.
        api.putParam("seniorTypeList", seniorTypeList);
        api.putParam("jump", jumpType);
        api.send(getCancellable(), new IReqWithEntityCaller<CyGamePlayerGuideVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(CyGamePlayerGuideVo cyGamePlayerGuideVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{cyGamePlayerGuideVo, task}, this, changeQuickRedirect, false, 53730, new Class[]{CyGamePlayerGuideVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                String info;
                // An empty recommendation list shows nothing and only logs.
                if (cyGamePlayerGuideVo == null || cyGamePlayerGuideVo.getSeniorInfo() == null || cyGamePlayerGuideVo.getSeniorInfo().isEmpty()) {
                    info = "recommend follow list is empty";
                    ZLog.traceMessage(info);
                } else {
                    // Builds the guide dialog: its data is the response, tapping outside cancels
                    // it, and it is shown in this fragment's child manager under the
                    // CyGamePlayerGuideDialog token.
                    ArgsBuilder<CyGamePlayerGuideVo> guideArgs = new ArgsBuilder<>();
                    guideArgs.data = cyGamePlayerGuideVo;
                    DialogConfig guideConfig = new DialogConfig();
                    guideConfig.canceledOnTouch = true;
                    guideConfig.type = 0;
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.params = guideArgs;
                    launcher.token = "CyGamePlayerGuideDialog";
                    launcher.config = guideConfig;
                    launcher.callback = new HomeFragmentCallback(this);
                    launcher.show(getChildFragmentManager());
                }
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 53732, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage(
                        new StringBuilder().append("requestRecommendGamePlayerList error:%s").append("网络错误，请稍后重试")
                                .toString());
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53731, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceFormat("requestRecommendGamePlayerList fail:%s", ErrorMessageUtils.getErrorMessage(response));
            }
        });
    }

    /**
     * 获取tab顶部小红点
     */
    private void requestTabRedPoint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This call also records each red-point fragment's pager index in tabPosition, which the
        // response handler uses to place the sign.
        final List<BaseFragment> needRedPointFragment = getNeedRedPointFragment();
        // When no tab wants a red point, no request is sent and the existing signs are left as
        // they are.
        if (needRedPointFragment.isEmpty()) {
            ZLog.traceMessage("needRedPointFragment is empty");
            return;
        }
        // One holder is added for each old-style red-point tab, and the list is sent as
        // titleBarIdList.
        final List<FollowTabRedPointApi.RedPointHolder> params = new ArrayList<>();
        for (final BaseFragment fragment : needRedPointFragment) {
            if (fragment instanceof CyHomeCommonFragment) {
                CyHomeCommonFragment f = (CyHomeCommonFragment) fragment;
                FollowTabRedPointApi.RedPointHolder holder = new FollowTabRedPointApi.RedPointHolder();
                f.getLastServerTime();
                f.getTabId();
                params.add(holder);
            }
        }
        FollowTabRedPointApi api = HttpRequestBuilder.create().createDefiner(FollowTabRedPointApi.class);
        api.putParam("titleBarIdList", params);
        api.send(getCancellable(), new IReqWithEntityCaller<CyFollowTabRedVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable CyFollowTabRedVo cyFollowTabRedPointVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{cyFollowTabRedPointVo, task}, this, changeQuickRedirect, false, 53738, new Class[]{CyFollowTabRedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Collects the indexes whose sign stays visible; hideNewMsgPoint hides every other
                // tab's sign.
                final ArrayList<Integer> hasNewMsgPosition = new ArrayList<>();
                if (cyFollowTabRedPointVo != null && !cyFollowTabRedPointVo.getNewInfoList().isEmpty()) {
                    // For each reported title bar, the first fragment with the same tab id
                    // decides, and the inner loop stops at that match either way. The sign shows
                    // only when the count is above 0. Example: red-point tabs sit at indexes 0 and
                    // 2 and the response reports tab 2's id with 3 new items, so index 2 shows and
                    // indexes 0 and 1 are hidden.
                    for (CyFollowTabRedVo.NewInfoListBean newInfoListBean : cyFollowTabRedPointVo.getNewInfoList()) {
                        for (final BaseFragment fragment : needRedPointFragment) {
                            if (fragment instanceof CyHomeCommonFragment) {
                                CyHomeCommonFragment f = (CyHomeCommonFragment) fragment;
                                String newInfoCateId = newInfoListBean.getTitleBarId();
                                if (!TextUtils.isEmpty(newInfoCateId) &&
                                        newInfoCateId.equals(f.getTabId())) {
                                    if (newInfoListBean.getNewInfoNum() > 0) {
                                        mTabLayout.setSignVisibility(f.tabPosition, View.VISIBLE);
                                        hasNewMsgPosition.add(f.tabPosition);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                hideNewMsgPoint(hasNewMsgPosition);
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 53740, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On an error or a failure, every sign is hidden.
                hideNewMsgPoint(null);
                ZLog.debugFormat("requestTabRedPoint error:%s", "网络错误，请稍后重试");
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53739, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                hideNewMsgPoint(null);
                ZLog.debugFormat("requestTabRedPoint fail:%s", ErrorMessageUtils.getErrorMessage(response));
            }
        });
    }

    /**
     * This method is used for hiding the new message point under the top tab.
     *
     * @param param positions whose point stays visible
     */
    private void hideNewMsgPoint(@Nullable List<Integer> param) {
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 53688, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list hides all signs.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (null == param || param.isEmpty() || !param.contains(i)) {
                mTabLayout.setSignVisibility(i, View.GONE);
            }
        }
    }

    @NonNull
    private List<BaseFragment> getNeedRedPointFragment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53686, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<BaseFragment>) proxyResult.result;
        }
        // Only old-style CyHomeCommonFragment tabs can carry red points. The returned list is
        // never null but may be empty.
        List<BaseFragment> result = new ArrayList<>();
        for (int i = 0; i < mFragments.size(); i++) {
            BaseFragment base = mFragments.get(i);
            if (base instanceof CyHomeCommonFragment) {
                CyHomeCommonFragment f = (CyHomeCommonFragment) base;
                if (f.isNeedRedPoint()) {
                    f.tabPosition = i;
                    result.add(base);
                }
            }
        }
        return result;
    }

    private void handleHomeTabData(boolean needRequestTopicList, CyHomeTabVo cyHomeTabVo) {
        if (PatchProxy.proxy(new Object[]{new Byte(needRequestTopicList ? (byte) 1 : (byte) 0), cyHomeTabVo}, this, changeQuickRedirect, false, 53690, new Class[]{Boolean.TYPE, CyHomeTabVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response or empty tab list shows the empty placeholder and leaves the existing
        // pages in place.
        if (cyHomeTabVo != null && !UtilRegistry.getCollectionUtil().isEmpty(cyHomeTabVo.getTitleBarList())) {
            mLottiePlaceHolderLayout.showSuccess();
            if (mFragments != null) {
                // Clearing all three structures rebuilds the pages from scratch on each load, so
                // their indexes start at 0 again.
                mFragments.clear();
            }
            if (mFragmentTitles != null) {
                mFragmentTitles.clear();
            }
            mTitleBarIdMap.clear();
            List<CyHomeTabVo.TabBarVo> titleBarList = cyHomeTabVo.getTitleBarList();
            final String seniorFlag = cyHomeTabVo.getSeniorFlag();
            mTvPublish.setVisibility(View.VISIBLE);
            // Falls back to the built-in subtitle string when the server sends none.
            if (UtilRegistry.getStringUtil().isEmpty(cyHomeTabVo.getSubTitle())) {
                mTvDesc.setText(UtilRegistry.getAppUtil().getStringById(StringIds.cy_home_subtitle));
            } else {
                mTvDesc.setText(cyHomeTabVo.getSubTitle());
            }
            // seniorFlag "0" routes the button through BecomeSeniorClickListener (login check,
            // then the jump URL); any other value opens a bubble of publish options.
            if ("0".equals(seniorFlag)) {
                mTvPublish.setText(cyHomeTabVo.getButtonTitle());
                mTvPublish.setOnClickListener(new BecomeSeniorClickListener(this,cyHomeTabVo));
            } else {
                mTvPublish.setText(cyHomeTabVo.getButtonTitle());
                final List<CyHomeTabVo.PublishButtonVo> publishButtonList = cyHomeTabVo.getPublishButtonList();
                mTvPublish.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53723, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // A new bubble is built on each click from the button list captured at
                        // load time.
                        final MoreBubbleView moreBubbleView = new MoreBubbleView(getContext(), publishButtonList);
                        moreBubbleView.itemClickListener = (new MoreBubbleView.OnItemClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onItemClick(CyHomeTabVo.PublishButtonVo buttonVo) {
                                if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 53724, new Class[]{CyHomeTabVo.PublishButtonVo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // 具体跳转业务
                                RouteBus bus = RouteHelper.parseRouteBusFromString(buttonVo.getJumpUrl());
                                bus.jump3(getContext());

                                // Type "2" marks a pick inside the bubble; opening the bubble logs
                                // type "1" below.
                                PageLogUtils.logEvent("pageCommunityHome", "publishClick", "type", "2", "buttonId", buttonVo.getButtonId());
                            }
                        });
                        moreBubbleView.showAsDropDown(v);
                        PageLogUtils.logEvent("pageCommunityHome", "publishClick", "type", "1");
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            final String defaultTabBarId = cyHomeTabVo.getDefaultSelectedId();
            final int tabSize = titleBarList.size();
            int curPos = NON;
            // Positions are indexes into mFragments, not titleBarList, because null entries and
            // web tabs without a host callback are skipped. Example: [web tab with no callback,
            // type 2 tab, type 3 tab] yields pages 0 and 1 for the last two.
            for (int i = 0; i < tabSize; i++) {
                CyHomeTabVo.TabBarVo tabBar = UtilRegistry.getCollectionUtil().getItem(titleBarList, i);
                if (tabBar == null) {
                    continue;
                }
                final String titleBarId = tabBar.getTitleBarId();
                final int type = tabBar.getType();
                // Type 1 is a web tab from the host callback, type 2 is an old-style native tab,
                // and any other value is a new-style native tab.
                if (type == 1) {//WebView
                    if (mFragmentCallback == null) {
                        ZLog.traceMessage("mWebFragment == null");
                        continue;
                    }
                    // The tab's URL and a transparent background are passed as arguments to the
                    // host-supplied fragment.
                    BaseFragment fragment = mFragmentCallback.getFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", tabBar.getWebUrl());
                    bundle.putInt("webBackgroundColor", Color.TRANSPARENT);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                    mFragmentTitles.add(tabBar);
                } else if (type == 2) {//原生旧版
                    CyHomeCommonFragment f = new CyHomeCommonFragment();
                    f.setHomeTabAndViewPager(mTabLayout, mViewPager);
                    setFragmentCommonArg(f, tabBar);
                    // tabPosition is the index this page is about to take in mFragments.
                    f.tabPosition = mFragments.size();
                    if (needRequestTopicList) {
                        f.needRefresh = true;
                    }
                    mFragments.add(f);
                    mFragmentTitles.add(tabBar);
                } else {//原生新版
                    CyHomeTabV2Fragment f = CyHomeTabV2Fragment.newInstance();
                    f.setHomeTabAndViewPager(mTabLayout, mViewPager);
                    f.setRecycledViewPool(mRecycledViewPool);
                    setFragmentCommonV2Arg(f, tabBar);
                    f.tabPosition = mFragments.size();
                    if (needRequestTopicList) {
                        f.needRefresh = true;
                    }
                    mFragments.add(f);
                    mFragmentTitles.add(tabBar);
                }
                // This runs for every added page, so size minus one is that page's index.
                mTitleBarIdMap.put(mFragments.size() - 1, titleBarId);
                // Example: default id "5" matches the third added page, so
                // mDefaultSelectedPosition becomes 2.
                if (!UtilRegistry.getStringUtil().isNullOrEmpty(defaultTabBarId, true) && UtilRegistry.getStringUtil().isEqual(defaultTabBarId, titleBarId)) {
                    mDefaultSelectedPosition = mFragments.size() - 1;
                }
                // mSelectedId is compared as a string, so 42 matches id "42"; if several pages
                // match, the last one wins.
                if (!UtilRegistry.getStringUtil().isNullOrEmpty(titleBarId, true) && UtilRegistry.getStringUtil().isEqual(titleBarId, mSelectedId + "")) {
                    curPos = mFragments.size() - 1;
                }
            }
            // A tab chosen earlier overrides the server default, and curPos below overrides both.
            if (mLastPosition != -1) {
                mDefaultSelectedPosition = mLastPosition;
            }

            // Re-setting the adapter makes the pager reload its pages from the rebuilt list before
            // the tabs are repopulated.
            mViewPager.setAdapter(mHomeViewPagerAdapter);
            mHomeViewPagerAdapter.notifyDataSetChanged();
            mTabLayout.populateTabs(mNewPage);
            // Priority order: the requested id (curPos), then the last selected position, then the
            // server default. mSelectedId is cleared after use so a later reload does not apply it
            // again.
            int tabPosition = mDefaultSelectedPosition;
            if (curPos != NON) {
                tabPosition = curPos;
                mSelectedId = NON;
            }
            // The bounds check covers an mLastPosition or default carried over from an earlier,
            // longer tab list.
            if (tabSize > 0 && tabPosition < mFragmentTitles.size()) {
                mViewPager.setCurrentItem(tabPosition);
                traceTabClick(mFragmentTitles, tabPosition);
            }
            // Removes the previous load's listener, so each reload keeps exactly one listener.
            if (mOnPageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
            }
            mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 53725, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    traceTabClick(mFragmentTitles, i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            mViewPager.addOnPageChangeListener(mOnPageChangeListener);
            // The limit equals the page count, so every tab page stays alive once created.
            mViewPager.setOffscreenPageLimit(UtilRegistry.getCollectionUtil().getSize(mFragmentTitles));
            // Reloads after login skip the overlay, so only a normal load can show it.
            if (!needRequestTopicList) {
                showGuideMantle(cyHomeTabVo);
            }
            PageLogUtils.logEvent("pageCommunityHome", "homePageShow");
        } else {
            mLottiePlaceHolderLayout.showEmpty();
        }
    }

    /**
     * Gives an old-style tab its parent link, tab id, red-point flag and login flag from the tab
     * entry; setFragmentCommonV2Arg does the same for the new-style type.
     */
    private void setFragmentCommonArg(CyHomeCommonFragment f, CyHomeTabVo.TabBarVo tabBarVo) {
        if (PatchProxy.proxy(new Object[]{f, tabBarVo}, this, changeQuickRedirect, false, 53696, new Class[]{CyHomeCommonFragment.class, CyHomeTabVo.TabBarVo.class}, Void.TYPE).isSupported) {
            return;
        }
        f.setCyHomeFragment(this);
        f.setTabId(tabBarVo.getTitleBarId());
        f.setNeedRedPoint(tabBarVo.isNeedRedPoint());
        f.setNeedLogin(tabBarVo.isNeedLogin());
    }

    private void setFragmentCommonV2Arg(CyHomeTabV2Fragment f, CyHomeTabVo.TabBarVo tabBarVo) {
        if (PatchProxy.proxy(new Object[]{f, tabBarVo}, this, changeQuickRedirect, false, 53697, new Class[]{CyHomeTabV2Fragment.class, CyHomeTabVo.TabBarVo.class}, Void.TYPE).isSupported) {
            return;
        }
        f.setCyHomeFragment(this);
        f.setTabId(tabBarVo.getTitleBarId());
        f.setNeedRedPoint(tabBarVo.isNeedRedPoint());
        f.setNeedLogin(tabBarVo.isNeedLogin());
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        // Called from onActivityCreated. handleHomeTabData later replaces this listener on the
        // same button once tab data arrives.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53682, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTvPublish.setOnClickListener(this);
    }

    @Deprecated
    public static void jumpToMe(Context from) {
        // A null context does nothing. Otherwise this starts the public host activity showing this
        // fragment, with no head bar and no login check.
        if (from == null) {
            return;
        }
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder();
        builder.setTarget(from, CyHomeFragment.class).setUseHeadBar(false).setIgnoreLogin(true).start();
    }

    @Override
    public boolean isCommitingAddEvent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53691, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return super.isCommitingAddEvent();
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 53698, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        // Router entry that builds the same host intent as jumpToMe but returns it without
        // starting it. It uses the runtime class, so a subclass opens itself.
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder();
        builder.setTarget(context, getClass()).setUseHeadBar(false).setIgnoreLogin(true);
        return builder.intent;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53699, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the publish button is handled here; PublishJumpHelper checks posting rights with
        // the communityHome source.
        if (v == mTvPublish) {
            PublishJumpHelper.getInstance().checkPostAuthority(this,"communityHome");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53681, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        setListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 53679, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Continues only for the interest page's successful result with a homeInterestResult
        // extra; the picked list and the jump value feed the player request.
        if (requestCode == REQUEST_HOME_INTEREST && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("homeInterestResult")) {
            requestRecommendGamePlayerList(data.getStringArrayListExtra("homeInterestResult"), data.getStringExtra("jump"));
        }
    }

    /**
     * 设置首页的代理
     *
     * @param callback
     */
    public void setFragmentCallback(@NonNull Callback callback) {
        // Must be set before the tab response arrives, or web tabs and the guide overlay will not
        // appear for that load.
        this.mFragmentCallback = callback;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53700, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Timing and the status bar start only when the base class reports the fragment as
        // visible.
        if (isFragmentVisible()) {
            StatusBarHelper.initStatusBarTranslated(getActivity(), false);
            fragmentVisible();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53701, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // Stopping ends the current stay and logs it.
        fragmentInVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53702, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Order matters here: the overlay is dismissed before the children are told, and timing
        // restarts only when the fragment is shown and visible. onStop and hiding both call
        // fragmentInVisible, but resetting startTime keeps one stay from being logged twice.
        mHidden = hidden;
        if (!hidden) {
            StatusBarHelper.initStatusBarTranslated(getActivity(), false);
        } else {
            dismissGuideMantle();
        }

        dispatchHiddenState(hidden);
        if (!hidden && isFragmentVisible()) {
            fragmentVisible();
        }
        if (hidden) {
            fragmentInVisible();
        }
    }

    /**
     * 将当前fragment的hidden状态派发下去
     */
    private void dispatchHiddenState(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53706, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only old-style tab fragments receive the hidden state.
        if (!UtilRegistry.getCollectionUtil().isEmpty(mFragments)) {
            for (BaseFragment fragment : mFragments) {
                if (fragment instanceof CyHomeCommonFragment) {
                    CyHomeCommonFragment commonFragment = (CyHomeCommonFragment) fragment;
                    commonFragment.onHidden(hidden);
                }
            }
        }
    }

    /**
     * Reflects only onHiddenChanged; it stays false until the first call.
     */
    public boolean isHiddenFragment() {
        return mHidden;
    }

    /**
     * 埋点统计
     */
    private void fragmentVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53704, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stay time is not tracked while the host activity is CyHomeActivity.
        if (getActivity() instanceof CyHomeActivity) {
            return;
        }
        startTime = getCurrentTime();
    }

    private void fragmentInVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: the page becomes visible at 10,000 ms elapsed and is hidden at 25,000 ms, so a
        // 15,000 ms stay is logged; -1 then blocks a second log until the next fragmentVisible.
        if (startTime <= 0 || getActivity() instanceof CyHomeActivity) {
            return;
        }
        PageTracker.logStayTime("pageCommunityHome", getCurrentTime() - startTime);
        startTime = -1;
    }

    public static long getCurrentTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 53703, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // stay lengths stay consistent.
        return SystemClock.elapsedRealtime();
    }

    /**
     * 显示引导遮罩
     */
    public void showGuideMantle(@NonNull CyHomeTabVo cyHomeTabVo) {
        if (PatchProxy.proxy(new Object[]{cyHomeTabVo}, this, changeQuickRedirect, false, 53692, new Class[]{CyHomeTabVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // All conditions must hold: not yet shown in this instance, host callback set, a guide
        // image URL present, ShowLimiter allowing another showing for this user under the
        // response's frequency, max days and max times, and the fragment not hidden. If any fails,
        // the host's community-operate request runs instead.
        if (!isShowMantle && mFragmentCallback != null && !UtilRegistry.getStringUtil().isEmpty(cyHomeTabVo.getGuideImg()) && ShowLimiter.canShow(UserLoginInfo.getInstance().getUid(), HOME_GUIDE_MANTLE, cyHomeTabVo.getShowFrequency(), UtilRegistry.getParseUtil().parseInt(cyHomeTabVo.getMaxShowDays()), UtilRegistry.getParseUtil().parseInt(cyHomeTabVo.getMaxShowTimes())) && !isHiddenFragment()) {
            isShowMantle = true;
            if (mMantleLayout == null) {
                mMantleLayout = mVsHomeFrgMantle.inflate();
            }
            mMantleLayout.setVisibility(View.VISIBLE);
            if (mFragmentCallback != null) {
                // The bottom menu colour changes while the overlay covers the page;
                // dismissGuideMantle sets it back.
                mFragmentCallback.setBottomMenuBackground(ColorIds.white);
            }
            ZZWrapContentDraweeView wcdv = mMantleLayout.findViewById(ViewIds.img_home_frg_mantle_guide);
            wcdv.setOnClickListener(v ->
            {
                if (PatchProxy.proxy(new Object[]{cyHomeTabVo, v}, this, changeQuickRedirect, false, 53710, new Class[]{CyHomeTabVo.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Same login detour as BecomeSeniorLoginListener: the URL is stored first so
                // onLoginSuccess can finish the jump after a PUBLISH_FLAG login.
                ApiRouterUtil.requestLoginResult(isLogin -> {
                    if (PatchProxy.proxy(new Object[]{cyHomeTabVo, new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53711, new Class[]{CyHomeTabVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    mPublishJumpUrl = cyHomeTabVo.getButtonJumpUrl();
                    if (isLogin) {
                        // 具体跳转业务
                        RouteBus bus = RouteHelper.parseRouteBusFromString(mPublishJumpUrl);
                        bus.jump3(getContext());
                    } else {
                        RouteHelper.newJumpRouteBus().setTradeLine(
                                "core").setPageType("login").setAction(
                                "jump").putString(
                                "LOGIN_TOKEN", PUBLISH_FLAG).jump3(getContext());
                    }
                });
                // The overlay closes in the same click, right after the login request is made.
                dismissGuideMantle();
                NBSActionInstrumentation.onClickEventExit();
            });
            // Tapping anywhere else on the overlay only dismisses it.
            mMantleLayout.setOnClickListener(v -> {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53709, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                dismissGuideMantle();
                NBSActionInstrumentation.onClickEventExit();
            });
            UIImageUtils.loadImageNoAutoPlay(wcdv, UIImageUtils.getImageUrl(cyHomeTabVo.getGuideImg(), 0));
            PageLogUtils.logEvent("pageCommunityHome", "communityMantleShow", "guideId", cyHomeTabVo.getGuideId());
        } else if (mFragmentCallback != null) {
            mFragmentCallback.requestCommunityOperate();
        }
    }

    /**
     * 隐藏引导遮罩
     */
    private void dismissGuideMantle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53693, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Works even if the overlay was never inflated; then only the callback part runs. Every
        // dismissal also triggers the host's community-operate request, the same step taken when
        // the overlay is not shown.
        if (mMantleLayout != null) {
            mMantleLayout.setVisibility(View.GONE);
        }
        if (mFragmentCallback != null) {
            mFragmentCallback.setBottomMenuBackground(Color.WHITE);
            mFragmentCallback.requestCommunityOperate();
        }
    }

    /**
     * 切换到指定id对应的tab，找不到时切换到默认tab
     *
     * @param topicId
     */
    public void setSelectedId(int topicId) {
        if (PatchProxy.proxy(new Object[]{new Integer(topicId)}, this, changeQuickRedirect, false, 53694, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Before onCreate has built the lists and onCreateView has found the pager, there is
        // nothing to select.
        if (mViewPager == null || mFragments == null) {
            return;
        }
        boolean isEqual = false;
        for (int i = 0; i < mFragments.size(); i++) {
            // Example: topicId 7 becomes "7" and is compared with each index's title-bar id. A
            // match also sets mLastPosition, so the next tab load restores this tab.
            if (UtilRegistry.getStringUtil().isEqual(StringUtils2.concatIntAndString(topicId, ""), mTitleBarIdMap.get(i))) {
                isEqual = true;
                mLastPosition = i;
                mViewPager.setCurrentItem(i);
                break;
            }
        }
        // With no match, the pager falls back to the server's default index.
        if (!isEqual) {
            mViewPager.setCurrentItem(mDefaultSelectedPosition);
        }
    }

    private void traceTabClick(List<CyHomeTabVo.TabBarVo> titleBarList, int position) {
        if (PatchProxy.proxy(new Object[]{titleBarList, new Integer(position)}, this, changeQuickRedirect, false, 53695, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every traced position becomes the remembered one, including the initial selection after
        // each load.
        mLastPosition = position;
        CyHomeTabVo.TabBarVo vo = titleBarList.get(position);
        if (vo == null) {
            return;
        }
        PageLogUtils.logEvent("pageCommunityHome", "topTabClick", "curNum", "" + (position + 1), "tabId", vo.getTitleBarId());
    }

    @Deprecated
    public void scrollToRecommendTab() {
        // Scrolls, with animation, to the first CyHomeRecommendFragment page, if one exists.
        if (!UtilRegistry.getCollectionUtil().isEmpty(mFragments)) {
            for (int i = 0; i < mFragments.size(); i++) {
                BaseFragment fragment = UtilRegistry.getCollectionUtil().getItem(mFragments, i);
                if (fragment instanceof CyHomeRecommendFragment) {
                    mViewPager.setCurrentItem(i, true);
                    break;
                }
            }
        }
    }

    /**
     * Receives the notificationLoginResult action through the ApiRouter registration made in
     * onCreate, with workThread set to false.
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage eventMessage) {
        if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 53707, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignores events without a bundle, unsuccessful logins, and a host activity that is
        // finishing, destroyed or absent.
        if (eventMessage == null || eventMessage.bundle == null) {
            return;
        }
        LoginResultParams loginResultParams = eventMessage.bundle.getParcelable("loginResultParams");
        if (loginResultParams == null || !loginResultParams.isLoginSuccess()) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Any successful login reloads the tabs with the refresh flag. The jump to mPublishJumpUrl
        // follows only when the login came from a publish detour tagged PUBLISH_FLAG.
        requestHomeTabData(true);
        if ("notificationLoginResult".equals(eventMessage.action) && PUBLISH_FLAG.equals(loginResultParams.getLoginToken()) && loginResultParams.isLoginSuccess()) {
            RouteBus bus = RouteHelper.parseRouteBusFromString(mPublishJumpUrl);
            bus.jump3(getContext());
        }
    }

    /**
     * Serves pages straight from mFragments by index, so handleHomeTabData must notify it after
     * rebuilding that list.
     */
    public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public HomeViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 53744, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            return UtilRegistry.getCollectionUtil().getItem(mFragments, position);
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53745, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return UtilRegistry.getCollectionUtil().getSize(mFragments);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 53746, new Class[]{Integer.TYPE}, CharSequence.class);
            if (proxyResult.isSupported) {
                return (CharSequence) proxyResult.result;
            }
            // Titles come from each tab's desc; a missing entry gives an empty title.
            CyHomeTabVo.TabBarVo tabBarVo = UtilRegistry.getCollectionUtil().getItem(mFragmentTitles, position);
            return tabBarVo != null ? tabBarVo.getDesc() : "";
        }
    }

    /**
     * Host-side hooks. Without one, the fragment still works, but web tabs are skipped and the
     * overlay is never shown.
     */
    public interface Callback {
        /**
         * 设置底部菜单的背景色
         *
         * @param colorResId
         */
        void setBottomMenuBackground(final int colorResId);

        /**
         * Called when the overlay closes or when it is not shown at all.
         */
        void requestCommunityOperate();

        /**
         * Supplies a web tab page. It is called once per type 1 tab on each load, and the returned
         * fragment receives that tab's URL as its arguments.
         */
        @NonNull
        BaseFragment getFragment();
    }

}
