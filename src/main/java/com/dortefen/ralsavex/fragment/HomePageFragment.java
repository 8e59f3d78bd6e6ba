/*
 * Shows one user's home page. The top of the page is a header with avatar, account age, friend and
 * trade counts, verification labels, evaluation labels and an authentication status entry. Below
 * it, a two-column grid lists that user's items, loaded page by page. onCreateView builds the
 * views and dispatches a HomePageEvent. eventCallBackMainThread stores the returned HomePageVo,
 * fills each header section and requests the first SearchResultEvent page; later pages and
 * block/unblock results come back through the same callback. The shared homePageVo, and whether
 * its uid matches the logged-in uid, select self or other-user behaviour for icons, menus, texts
 * and authentication state.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.im.chat.ChatFragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.webpsupport.WebpBitmapFactoryImpl;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.adapter.SearchResultAdapter;
import com.dortefen.ralsavex.components.DragGridView;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.components.recyclerview.Divider;
import com.dortefen.ralsavex.components.recyclerview.DividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.components.recyclerview.OnRcvScrollListener;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.constant.SharedPrefKeys;
import com.dortefen.ralsavex.event.home2.HomeActionEvent;
import com.dortefen.ralsavex.event.home2.HomeTitleEvent;
import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.event.login.base.RecommendSyncEvent;
import com.dortefen.ralsavex.event.profile.SimpleProfileEvent;
import com.dortefen.ralsavex.event.user.HomePageEvent;
import com.dortefen.ralsavex.event.user.RegisterEvent;
import com.dortefen.ralsavex.event.user.SearchResultEvent;
import com.dortefen.ralsavex.event.user.SearchTypeEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.share.content.ShareBean;
import com.dortefen.ralsavex.share.content.ShareContentFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LogHelper;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TagRegistry;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.ZhimaAuthHelper;
import com.dortefen.ralsavex.utils.loadmore.RecyclerViewLoadMoreProxy;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.HomePageShareModule;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.EvaluateLabel;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.HomePageBottomBarItemVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.vo.VerifyContentVo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 用户主页Fragment
 */
public class HomePageFragment extends BaseFragment implements View.OnClickListener, EventCallback, HomePageShareModule.OnWindowCloseListener {

    /**
     * Header background. On JELLY_BEAN_MR1 and newer it is set as a resource; on older versions it
     * is decoded through the WebP hook and wrapped in a BitmapDrawable.
     */
    private static final int headerId = R.drawable.ky;
    /**
     * Placeholder image shown in each circular judgment avatar until its image loads.
     */
    private static final int defalutAvatar = R.drawable.nk;

    /**
     * Friend and trade counts at or above this value are shown divided by it with one decimal. For
     * example, 25000 friends gives 25000 / 10000 = 2.5, formatted "2.5".
     */
    private static final float wanThreshold = 10000.0F;

    /**
     * Account age below this many days is shown in days; otherwise it is shown as whole years by
     * integer division, so 800 days gives 2.
     */
    private static final int daysPerYear = 365;

    /**
     * Values returned by computeUserState. 1 and 2 apply when viewing one's own page; 3 to 6 cover
     * the four combinations of viewer and viewed user being authenticated or not.
     */
    private final int stateOne = 1;
    private final int stateTwo = 2;
    private final int stateThree = 3;
    private final int stateFour = 4;
    private final int stateFive = 5;
    private final int stateSix = 6;

    /**
     * Last value from computeUserState. It is recomputed on every updateZhimaUI call and before
     * the authentication flow opens from a RecommendSyncEvent.
     */
    private int userState;
    /**
     * Entries for the bottom single-select menu. Index 0 holds the block or unblock label and is
     * switched by initMenuItems and by SearchTypeEvent results; index 1 is set once per full load.
     * Both stay null until the first successful full HomePageEvent.
     */
    private final String[] menuItems = new String[2];

    /**
     * Shows and hides the list's loading header and footer. It is created in onCreateView before
     * the first request, and every use checks it for null.
     */
    private RecyclerViewLoadMoreProxy loadMoreHelper;

    // 1: transparent title bar, 2: white title bar
    private int titleBarMode = 1;
    HeaderFooterRecyclerView recyclerView;
    private SearchResultAdapter adapter;

    /**
     * Created lazily on the first avatar preview and reused for later previews.
     */
    private LocalImageView imageViewer;

    RelativeLayout headerLayout;
    private View headerView;
    private ZZSimpleDraweeView avatarView;
    private ZZImageView authIcon;
    private ZZTextView nameText, verifyText, statsText, friendTagText;
    private ZZImageView zhimaIcon;
    private ZZTextView zhimaText;
    private ZZTextView statusText;
    private ZZImageView verifyIcon;
    private ZZLinearLayout judgmentImages;
    private ZZTextView judgmentSummary;
    private View labelsContainer;
    private View labelsArea;
    org.apmem.tools.layouts.FlowLayout labelFlow;
    private View transparentBar;
    private View whiteBar;
    private ZZLinearLayout bottomBar;
    private ZZTextView infoCountText;
    private View emptyView;
    private View emptyViewSelf;
    private ZZSimpleDraweeView smallAvatarView;
    ZZRelativeLayout zhimaEntry;

    /**
     * Reset to false whenever a result arrives for any page after the first.
     */
    boolean isLoading = false;
    /**
     * Starts empty and is seeded from the fragment arguments in onCreate. Each successful
     * HomePageEvent replaces the whole object with the server result. Its uid drives isSelf and
     * every request this class sends.
     */
    HomePageVo homePageVo = new HomePageVo();
    private MenuModuleCallBack menuCallback;
    private ShareInfo shareParams;
    private ShareListener shareListener;
    /**
     * updateEmptyState changes nothing until both this flag and listLoaded are true.
     */
    private boolean dataLoaded = false;
    /**
     * Set when any result for page 1 arrives, whether it succeeded or not.
     */
    private boolean listLoaded = false;
    /**
     * Gates requestInfoList. It is written only through updateLoadMore.
     */
    private boolean canLoadMore = true;
    /**
     * Next page number to request. It is reset to 2 after page 1 succeeds and incremented after
     * each later page succeeds.
     */
    protected int pageIndex = 2;
    /**
     * Stays true until the first onResume. This keeps onStart from redrawing a header that has not
     * yet been filled from server data.
     */
    private boolean firstResume = true;
    /**
     * Its bottom-reached callback is a ScrollBottomListener, attached in onCreateView.
     */
    private OnRcvScrollListener scrollListener = new OnRcvScrollListener();
    /**
     * While true, any HomePageEvent result only refreshes the authentication status views and does
     * not replace homePageVo.
     */
    private boolean refreshPending = false;
    /**
     * Built once in initSharePopup from the tip layout.
     */
    PopupWindow tipPopup;
    /**
     * Assigned each time checkZhimaTips runs.
     */
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        UserBaseVo userBaseVo = null;
        if (bundle != null) {
            userBaseVo = bundle.getParcelable("user_instance");
        }
        if (userBaseVo != null && userBaseVo.getUserId() >= 0L) {
            homePageVo.setUid(userBaseVo.getUserId());
            homePageVo.setNickName(userBaseVo.getUserName());
            homePageVo.setPortrait(userBaseVo.getUserIconUrl());
        }
        if (homePageVo.getUid() < 0) {
            LogHelper.log("传入uid参数错误");
        }
        LegoUtils.trackEvent("PAGEHOMEPAGE", "HOMEPAGESHOWPV");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid layout manager must be set here because its span lookup is installed later
        // through getLayoutManager.
        View view = inflater.inflate(R.layout.dr, container, false);
        recyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.y2);
        GridLayoutManager lm = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(lm);
        // Reaching the bottom of the list is reported to a ScrollBottomListener holding this
        // fragment.
        scrollListener.setOnScrollBottomListener(new ScrollBottomListener(this));
        recyclerView.addOnScrollListener(scrollListener);
        bottomBar = (ZZLinearLayout) view.findViewById(R.id.w0);
        bindTopIcons(view);
        // The header is inflated with the RecyclerView as parent for its layout params but not
        // attached. addHeader attaches it after the adapter is set.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.gs, recyclerView, false);
        headerLayout = (RelativeLayout) headerView.findViewById(R.id.mx);
        // Below JELLY_BEAN_MR1 the drawable is decoded manually through the WebP hook instead of
        // being set by resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            headerLayout.setBackgroundResource(headerId);
        } else {
            Bitmap bmp = WebpBitmapFactoryImpl.hookDecodeResource(getResources(), headerId);
            headerLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), bmp));
        }
        avatarView = (ZZSimpleDraweeView) headerView.findViewById(R.id.io);
        avatarView.setOnClickListener(this);
        authIcon = (ZZImageView) headerView.findViewById(R.id.a_g);
        nameText = ((ZZTextView) headerView.findViewById(R.id.l6));
        verifyText = ((ZZTextView) headerView.findViewById(R.id.a98));
        statsText = ((ZZTextView) headerView.findViewById(R.id.a_n));
        friendTagText = ((ZZTextView) headerView.findViewById(R.id.my));
        zhimaEntry = ((ZZRelativeLayout) headerView.findViewById(R.id.a_o));
        zhimaEntry.setOnClickListener(this);
        zhimaIcon = (ZZImageView) headerView.findViewById(R.id.a9d);
        zhimaText = ((ZZTextView) headerView.findViewById(R.id.a9e));
        statusText = ((ZZTextView) headerView.findViewById(R.id.a_q));
        verifyIcon = ((ZZImageView) headerView.findViewById(R.id.a_p));
        labelsContainer = headerView.findViewById(R.id.w2);
        labelsArea = headerView.findViewById(R.id.n7);
        labelsArea.setOnClickListener(this);
        judgmentSummary = (ZZTextView) headerView.findViewById(R.id.xk);
        judgmentImages = (ZZLinearLayout) headerView.findViewById(R.id.xl);
        labelFlow = (org.apmem.tools.layouts.FlowLayout) headerView.findViewById(R.id.a_l);
        infoCountText = (ZZTextView) headerView.findViewById(R.id.xn);
        emptyView = headerView.findViewById(R.id.xo);
        emptyViewSelf = headerView.findViewById(R.id.xp);
        View emptyEntry = headerView.findViewById(R.id.xq);
        // Tapping the empty-list entry opens publishing, handled in onClick.
        emptyEntry.setOnClickListener(this);

        adapter = new SearchResultAdapter();
        adapter.setOnResultClickListener(new SearchResultClickListener(this));
        GridLayoutManager gm = (GridLayoutManager) recyclerView.getLayoutManager();
        // Span sizes come from HeaderFooterSpanLookup, which receives this fragment.
        gm.setSpanSizeLookup(new HeaderFooterSpanLookup(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addHeader(headerView);
        // Every item gets a 20-unit divider of color 0 with no margins.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(new DividerItemDecoration.CustomDividerLookup(new Divider.Builder().color(0).size(20).margin(0, 0).build()));
        recyclerView.addItemDecoration(itemDecoration);
        // Created before loadHomePage so the request results can toggle its header and footer.
        loadMoreHelper = new RecyclerViewLoadMoreProxy(recyclerView, true);
        initSharePopup();

        // Requests a full refresh (refreshList false) and shows the busy indicator. The result
        // arrives in eventCallBackMainThread.
        loadHomePage(true, false);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isSelf()) {
            UserVo userVo = UserManager.getInstance().getUser();
            boolean dirty = false;
            if (userVo != null) {
                if (!StringUtils.isEmptyOrLiteralNull(userVo.getPortrait(), true) && !StringUtils.isEqual(userVo.getPortrait(), homePageVo.getPortrait())) {
                    homePageVo.setPortrait(userVo.getPortrait());
                    dirty = true;
                }
                if (homePageVo.getGender() != userVo.getGender()) {
                    homePageVo.setGender(userVo.getGender());
                    dirty = true;
                }
                if (!StringUtils.isEmptyOrLiteralNull(userVo.getResidence(), true) && !StringUtils.isEqual(userVo.getResidence(), homePageVo.getResidence())) {
                    homePageVo.setResidence(userVo.getResidence());
                    dirty = true;
                }
                if (dirty && !firstResume) {
                    fillHeader();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        firstResume = false;
    }

    private void bindTopIcons(View view) {
        // The transparent bar and the white bar each carry a back, share and third button. Each
        // pair shares one case in onClick.
        ZZImageView topLeft = (ZZImageView) view.findViewById(R.id.y4);
        topLeft.setOnClickListener(this);
        ZZImageView topRight = (ZZImageView) view.findViewById(R.id.y5);
        topRight.setOnClickListener(this);
        ZZImageView topRightSecond = (ZZImageView) view.findViewById(R.id.y6);
        topRightSecond.setOnClickListener(this);
        // The third button shows one icon on one's own page and another icon for other users,
        // matching onClick's edit-or-more branch.
        if (isSelf()) {
            topRightSecond.setImageResource(R.drawable.lv);
        } else {
            topRightSecond.setImageResource(R.drawable.nh);
        }
        transparentBar = view.findViewById(R.id.y3);
        ZZImageView topLeftWhite = (ZZImageView) view.findViewById(R.id.y7);
        topLeftWhite.setOnClickListener(this);
        ZZImageView topRightWhite = (ZZImageView) view.findViewById(R.id.xt);
        topRightWhite.setOnClickListener(this);
        ZZImageView topRightSecondWhite = (ZZImageView) view.findViewById(R.id.xu);
        topRightSecondWhite.setOnClickListener(this);
        if (isSelf()) {
            topRightSecondWhite.setImageResource(R.drawable.lv);
        } else {
            topRightSecondWhite.setImageResource(R.drawable.nh);
        }
        whiteBar = view.findViewById(R.id.xr);
        // Small avatar in the white bar, loaded with the same URL as the header avatar in
        // fillHeader.
        smallAvatarView = (ZZSimpleDraweeView) view.findViewById(R.id.y8);
    }

    /**
     * Shows the white bar once totalScroll falls below minus the header height plus the status bar
     * height. It also shows it when totalScroll is 0 and the header is not shown. For example,
     * with a 600 px header and a 60 px status bar the threshold is -540, so -600 shows white and
     * -300 shows transparent. titleBarMode makes each switch animate only once.
     */
    void updateTitleAlpha(int totalScroll) {
        if (totalScroll < -headerLayout.getHeight() + DragGridView.getStatusHeight(getActivity()) || (totalScroll == 0 && !headerLayout.isShown())) {
            Logger.log("setAlpha", "show_white" + totalScroll);
            if (titleBarMode == 1) {
                animateTitleBar(true);
                titleBarMode = 2;
            }
        } else {
            Logger.log("setAlpha", "show_transparent" + totalScroll);
            if (titleBarMode == 2) {
                animateTitleBar(false);
                titleBarMode = 1;
            }
        }
    }

    /**
     * Cross-fades the two bars in parallel over 300 ms. One goes from alpha 0 to 1 while the other
     * goes from 1 to 0, so the bars never overlap at full opacity.
     */
    private void animateTitleBar(boolean visible) {
        ObjectAnimator fadeIn;
        ObjectAnimator fadeOut;
        if (visible) {
            fadeIn = ObjectAnimator.ofFloat(whiteBar, "alpha", 0F, 1F);
            fadeOut = ObjectAnimator.ofFloat(transparentBar, "alpha", 1F, 0F);
        } else {
            fadeIn = ObjectAnimator.ofFloat(transparentBar, "alpha", 0F, 1F);
            fadeOut = ObjectAnimator.ofFloat(whiteBar, "alpha", 1F, 0F);
        }
        AnimatorSet set = new AnimatorSet();
        set.play(fadeIn).with(fadeOut);
        set.setDuration(300L);
        set.start();
    }

    @Override
    public void eventCallBack(RequestEvent requestEventBase) {
    }

    public void loadHomePage(boolean showLoading, boolean refreshList) {
        // The response is handled in eventCallBackMainThread. A refreshList of true makes a
        // success refresh only the authentication views.
        HomePageEvent event = new HomePageEvent();
        // The viewed uid is passed through setTimestamp and refreshList through setHasMore. The
        // busy indicator shows only when showLoading is true.
        event.setTimestamp(homePageVo.getUid());
        event.setHasMore(refreshList);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
        if (showLoading) {
            setOnBusy(true);
        }
    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEventBase) {
        if (requestEventBase instanceof HomePageEvent) {
            if (!refreshPending) {
                HomePageEvent homePageEvent = (HomePageEvent) requestEventBase;
                switch (homePageEvent.getState()) {
                    case 1:
                        // Replaces the whole page model, so values onStart copied from the local
                        // user are overwritten by the server result.
                        homePageVo = homePageEvent.getResult();
                        if (((HomePageEvent) requestEventBase).isHasMore()) { // refresh zhima status
                            updateZhimaUI();
                        } else { // full refresh
                            // Starts the first list page while the header is being filled.
                            // dataLoaded is set here, after the request is dispatched.
                            loadFirstPage();
                            dataLoaded = true;
                            initMenuItems(homePageVo.getIsBlock());
                            fillHeader();
                            fillVerify();
                            fillLabels();
                            fillBottomBar();
                            // The share-pack window opens only when the pack exists and its
                            // poster, sum and description are all non-empty. Otherwise the
                            // authentication tip check runs now. After the window closes,
                            // onWindowClose runs the same check.
                            if (homePageVo.getSharePackVo() != null && !TextUtils.isEmpty(homePageVo.getSharePackVo().getAlertPosterBG())
                                    && !TextUtils.isEmpty(homePageVo.getSharePackVo().getPackSum())
                                    && !TextUtils.isEmpty(homePageVo.getSharePackVo().getPackDescription())) {
                                RegisterEvent.register();
                                LegoUtils.trackEvent("PAGEHOMEPAGE", "FRIENDREDPACKETPOPUP");
                                prepareShare();
                                MenuFactory.showHomeShareWindow(getFragmentManager(), shareListener, shareParams, homePageVo, this);
                            } else {
                                checkZhimaTips();
                            }
                        }
                        break;
                    default:
                }
            } else {
                updateZhimaUI();
            }
            setOnBusy(false);
        } else if (requestEventBase instanceof SearchResultEvent) {
            SearchResultEvent searchResultEvent = (SearchResultEvent) requestEventBase;
            // Hides the loading header shown by requestInfoList, for any page and state.
            if (loadMoreHelper != null) loadMoreHelper.showHeader(false);
            if (searchResultEvent.getPageNum() == 1) {
                listLoaded = true;
                switch (searchResultEvent.getState()) {
                    // Page 1 was requested with size 10, so a full page of 10 or more allows
                    // another load. With 10 items canLoadMore becomes true and the footer is
                    // hidden. With 7 items canLoadMore becomes false and the footer is shown.
                    case 1:
                        updateEmptyState(searchResultEvent.getResult());
                        appendList(searchResultEvent.getResult());
                        pageIndex = 2;
                        updateBlockState(searchResultEvent.getResult().size() >= 10);
                        break;
                    // Page 1 failed or was empty. Loading stops, the footer is hidden, and the
                    // empty view is shown in its own-page or other-user variant.
                    case 0:
                        updateEmptyState(searchResultEvent.getResult());
                        updateLoadMore(false, false);
                        if (isSelf()) {
                            emptyViewSelf.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            } else {
                // For later pages, a success appends and advances pageIndex. State 0 stops loading
                // and shows the footer.
                isLoading = false;
                switch (searchResultEvent.getState()) {
                    case 1:
                        appendList(searchResultEvent.getResult());
                        pageIndex++;
                        updateBlockState(searchResultEvent.getResult().size() >= 10);
                        break;
                    case 0:
                        updateBlockState(false);
                        break;
                }
            }
        } else if (requestEventBase instanceof SearchTypeEvent) {
            SearchTypeEvent event = (SearchTypeEvent) requestEventBase;
            switch (event.getState()) {
                // States 0 and 1 are both treated as success. Type 1 marks the user blocked and
                // type 2 unblocked, each swapping the menu label at index 0. Any other type shows
                // an empty tip without changing state.
                case 0:
                case 1:
                    String tip = "";
                    switch (event.getType6()) {
                        case 1:
                            tip = "屏蔽成功";
                            menuItems[0] = getString(R.string.dj);
                            homePageVo.setIsBlock(1);
                            break;
                        case 2:
                            tip = "取消屏蔽成功";
                            menuItems[0] = getString(R.string.ch);
                            homePageVo.setIsBlock(0);
                            break;
                    }
                    Crouton.makeText(tip, Style.SUCCESS).show();
                    break;
                case -1:
                    // The message is shown only when the error text parses into an ErrorMsgVo.
                    ErrorMsgVo errorMsgVo = ErrorMsgVo.getErrorMsg(event.getErrMsg());
                    if (errorMsgVo != null) {
                        Crouton.makeText(errorMsgVo.getErrMsg(), Style.INFO).show();
                    }
                    break;
            }
        }
    }

    public void onEventMainThread(RecommendEventBase event) {
        // Only a RecommendSyncEvent whose count is 1 recomputes the state and opens the
        // authentication flow.
        if (event.getCount() == 1 && event instanceof RecommendSyncEvent) {
            userState = computeUserState();
            onZhimaClick();
        }
    }

    public void onEventMainThread(HomeActionEvent event) {
        // On one's own page, copies both authentication fields from the current user before
        // redrawing the status views.
        if (isSelf()) {
            homePageVo.setZhima(UserManager.getInstance().getUser().getZhima());
            homePageVo.setZhimaScore(UserManager.getInstance().getUser().getZhimaScore());
        }
        updateZhimaUI();
    }

    public void onEventMainThread(HomeTitleEvent event) {
    }

    public void onEventMainThread(SimpleProfileEvent event) {
        // Other users' status depends on the viewer's own authentication (states 3 to 6), so it is
        // redrawn when profile data changes.
        if (!isSelf()) {
            updateZhimaUI();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Registration here is paired with the unregister in onDetach, so the onEventMainThread
        // handlers only run while the fragment is attached.
        super.onAttach(activity);
        EventManager.register2(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventManager.unregister2(this);
    }

    /**
     * Maps a full-page flag onto updateLoadMore. For example, true gives canLoadMore true with the
     * footer hidden, and false gives canLoadMore false with the footer shown.
     */
    private void updateBlockState(boolean blocked) {
        updateLoadMore(blocked, !blocked);
    }

    private void updateLoadMore(boolean canLoad, boolean loading) {
        // Stored for requestInfoList, which sends nothing while this is false.
        canLoadMore = canLoad;
        if (loadMoreHelper != null) {
            loadMoreHelper.showFooter(loading);
        }
    }

    private void appendList(List<SearchResultVo> lists) {
        // Null or empty pages leave the adapter untouched.
        if (lists != null && lists.size() > 0) {
            adapter.addResults(lists);
        }
    }

    void openGoodsDetail(SearchResultVo vo) {
        // Returns without effect once the fragment is detached, because the intent needs the
        // activity.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        // The metric extra is added only when the item carries one.
        bundle.putString("FROM", "17");
        bundle.putString("INFO_ID", String.valueOf(vo.getInfoId()));
        if (vo.metric != null) {
            bundle.putString("METRIC", vo.metric);
        }
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    private void loadFirstPage() {
        // Asks for page 1 with page size 10. The result handler compares page sizes against 10.
        requestInfoList(1, 10);
    }

    /**
     * The first argument is sent as the page number and the second as the page size. Nothing is
     * sent while canLoadMore is false. Showing the header and hiding the footer signals that a
     * page is in flight.
     */
    void requestInfoList(int type, int pageIndex) {
        if (canLoadMore) {
            if (loadMoreHelper != null) {
                loadMoreHelper.showHeader(true);
                loadMoreHelper.showFooter(false);
            }
            SearchResultEvent searchResultEvent = new SearchResultEvent();
            searchResultEvent.setRequestQueue(getRequestQueue());
            searchResultEvent.setCallBack(this);
            // The viewed user's uid is passed through setSearchTime.
            searchResultEvent.setSearchTime(homePageVo.getUid());
            searchResultEvent.setPageNum(type);
            searchResultEvent.setPageSize(pageIndex);
            EventManager.dispatchEvent(searchResultEvent);
        }
    }

    private void initMenuItems(int isBlock) {
        // Index 1 is always set. Index 0 is set only for isBlock 0 or 1; any other value keeps the
        // previous label, which is null on the first load.
        menuItems[1] = getString(R.string.es);
        switch (isBlock) {
            case 0:
                menuItems[0] = getString(R.string.ch);
                break;
            case 1:
                menuItems[0] = getString(R.string.dj);
                break;
        }
    }

    private void fillHeader() {
        nameText.setText(homePageVo.getName());
        // The portrait URL is requested at size 132 and shared by the header avatar and the small
        // title bar avatar.
        String urlStr = ImageUtils.formatImageUrlWithSize(homePageVo.getPortrait(), 132);
        avatarView.setVisibility(View.VISIBLE);
        ImageUtils.loadImageString(avatarView, urlStr);
        ImageUtils.loadImageString(smallAvatarView, urlStr);
        // Joins account age, friends and trades with a full-width comma. For example, 400 days,
        // 25000 friends and 300 trades give a years segment of 1, a scaled friends segment of 2.5
        // and a plain trades segment of 300.
        List<String> segs = new ArrayList<>();

        if (homePageVo.getDays() < daysPerYear) {
            segs.add(String.format(getString(R.string.k2), homePageVo.getDays()));
        } else {
            segs.add(String.format(getString(R.string.k6), (homePageVo.getDays() / daysPerYear)));
        }
        // A friend count of zero or less adds no friends segment. The trades segment below is
        // always added.
        if (homePageVo.getFriendsAmount() > 0 && homePageVo.getFriendsAmount() < wanThreshold) {
            segs.add(String.format(getString(R.string.hp), homePageVo.getFriendsAmount()));
        } else if (homePageVo.getFriendsAmount() >= wanThreshold) {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            segs.add(String.format(getString(R.string.hy), decimalFormat.format(homePageVo.getFriendsAmount() / wanThreshold)));
        }
        if (homePageVo.getTradeCount() < wanThreshold) {
            segs.add(String.format(getString(R.string.fk), homePageVo.getTradeCount()));
        } else if (homePageVo.getTradeCount() >= wanThreshold) {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            segs.add(String.format(getString(R.string.fs), decimalFormat.format(homePageVo.getTradeCount() / wanThreshold)));
        }
        statsText.setText(StringUtils.joinIterable(segs, "，"));
        // The friend tag is shown only for other users with a non-empty tag. It is never hidden
        // again here.
        if (!TextUtils.isEmpty(homePageVo.getFriendTag()) && !isSelf()) {
            friendTagText.setText(homePageVo.getFriendTag());
            friendTagText.setVisibility(View.VISIBLE);
        }
        // Every header redraw also refreshes the authentication status, because it depends on the
        // current homePageVo.
        updateZhimaUI();
    }

    /**
     * States 1, 3 and 5 use the authenticated icon and color; states 2, 4 and 6 use the other
     * pair. The status text differs only for state 2. A state outside 1 to 6 leaves all three
     * views unchanged.
     */
    private void updateZhimaUI() {
        userState = computeUserState();
        if (userState == stateOne) { // 已芝麻认证
            zhimaIcon.setImageResource(R.drawable.nv);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.a6));
            statusText.setText(getString(R.string.xv));
        } else if (userState == stateTwo) { // 未芝麻认证
            zhimaIcon.setImageResource(R.drawable.nw);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aa));
            statusText.setText(getString(R.string.ny));
        } else if (userState == stateThree) { // 自己已认证、他人已认证
            zhimaIcon.setImageResource(R.drawable.nv);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.a6));
            statusText.setText(getString(R.string.xv));
        } else if (userState == stateFour) { // 自己已认证、他人未认证
            zhimaIcon.setImageResource(R.drawable.nw);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aa));
            statusText.setText(getString(R.string.xv));
        } else if (userState == stateFive) { // 自己未认证、他人已认证
            zhimaIcon.setImageResource(R.drawable.nv);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.a6));
            statusText.setText(getString(R.string.xv));
        } else if (userState == stateSix) { // 自己未认证、他人未认证
            zhimaIcon.setImageResource(R.drawable.nw);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aa));
            statusText.setText(getString(R.string.xv));
        }
    }

    private void fillLabels() {
        EvaluateLabel[] labels = homePageVo.getLabels();
        // Labels are built only while the flow layout is still empty, so a later full refresh does
        // not duplicate them. If labels are empty, or the flow already has children, the labels
        // area is hidden.
        if (!ListUtils.isEmptyArray(labels) && labelFlow.getChildCount() <= 0) {
            labelsContainer.setVisibility(View.VISIBLE);
            labelsArea.setVisibility(View.VISIBLE);
            // Sizes are given in dp and converted to pixels: 12 for side padding, 25 for label
            // height and 5 for top and right margins.
            int padding = DensityUtils.dpToPx(12f);
            int height = DensityUtils.dpToPx(25f);
            int margin = DensityUtils.dpToPx(5f);
            for (int i = 0; i < labels.length; i++) {
                EvaluateLabel label = labels[i];
                ZZTextView labelView = new ZZTextView(getActivity());
                // Each label shows its content and count through a format string. Positive labels
                // get one color and background, the rest get another.
                labelView.setText(String.format(getString(R.string.gv), label.getContent(), label.getCount()));
                if (label.isPositive()) {
                    labelView.setTextColor(ContextCompat.getColor(getActivity(), R.color.lj));
                    labelView.setBackgroundResource(R.drawable.d1);
                } else {
                    labelView.setTextColor(ContextCompat.getColor(getActivity(), R.color.k3));
                    labelView.setBackgroundResource(R.drawable.cy);
                }

                labelView.setTextSize(14f);
                labelView.setPadding(padding, 0, padding, 0);
                labelView.setGravity(Gravity.CENTER);
                labelView.setHeight(height);
                labelView.measure(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, height);
                params.setMargins(0, margin, margin, 0);
                labelView.setLayoutParams(params);
                labelFlow.addView(labelView, i);
            }
            // Posted so it runs after the flow layout has laid out the new labels.
            labelFlow.post(new ScrollVisibilityRunnable(this));

            // The summary count is the sum of good and bad evaluations.
            judgmentSummary.setText(Html.fromHtml(AppUtils.getFormattedString(R.string.i2, homePageVo.getGoodcount() + homePageVo.getBadcount())));
            // The comma-separated image list becomes 24 dp circular avatars with a 2 dp border.
            // The -4 dp left margin makes each overlap the previous one. The builder, rounding and
            // layout params are shared by every avatar.
            if (!TextUtils.isEmpty(homePageVo.getJudgmentImages())) {
                GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setRoundAsCircle(true);
                roundingParams.setBorder(ContextCompat.getColor(getActivity(), R.color.ky), DensityUtils.dpToPx(2));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dpToPx(24), DensityUtils.dpToPx(24));
                lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                lp.setMargins(DensityUtils.dpToPx(-4), 0, 0, 0);
                String[] images = homePageVo.getJudgmentImages().split(",");
                for (String imageUrl : images) {
                    GenericDraweeHierarchy hierarchy = builder.setFadeDuration(300)
                            .setPlaceholderImage(ContextCompat.getDrawable(getActivity(), defalutAvatar))
                            .setRoundingParams(roundingParams)
                            .build();
                    SimpleDraweeView drawee = new SimpleDraweeView(getActivity());
                    drawee.setHierarchy(hierarchy);
                    drawee.setLayoutParams(lp);
                    drawee.setImageURI(Uri.parse(ImageUtils.formatImageUrl(imageUrl)));
                    judgmentImages.addView(drawee);
                }
            }
            // The judgment text is appended after the avatars in the same row, 10 dp from the last
            // one.
            if (!TextUtils.isEmpty(homePageVo.getJudgmentContent())) {
                ZZTextView content = new ZZTextView(getActivity());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(DensityUtils.dpToPx(10), 0, 0, 0);
                content.setLayoutParams(lp);
                content.setTextColor(ContextCompat.getColor(getActivity(), R.color.aa));
                content.setTextSize(12);
                content.setGravity(Gravity.CENTER);
                content.setText(homePageVo.getJudgmentContent());
                judgmentImages.addView(content);
            }
        } else {
            labelsArea.setVisibility(View.GONE);
        }
    }

    private void updateEmptyState(List<SearchResultVo> list) {
        // Nothing changes until both the user data and the first list page have arrived. Null or
        // empty lists also change nothing.
        if (!dataLoaded || !listLoaded) {
            return;
        }
        if (list != null && list.size() > 0) {
            infoCountText.setVisibility(View.VISIBLE);
            boolean sold = false;
            if (!ListUtils.isEmpty(list)) {
                // Stops at the first item with status 3, which selects the other string of each
                // pair.
                for (SearchResultVo vo : list) {
                    if (vo.getStatus() == 3) {
                        sold = true;
                        break;
                    }
                }
            }
            int textRes;
            // With no info count, the text is chosen by self, then gender 1, then everyone else.
            // With a positive count, the count is inserted as a string into an HTML-formatted
            // resource.
            if (homePageVo.getInfocount() <= 0) {
                if (isSelf()) {
                    textRes = sold ? R.string.lp : R.string.lq;
                } else {
                    if (homePageVo.getGender() == 1) {
                        textRes = sold ? R.string.j0 : R.string.j1;
                    } else {
                        textRes = sold ? R.string.xt : R.string.xu;
                    }
                }
                infoCountText.setText(textRes);
            } else {
                if (isSelf()) {
                    textRes = R.string.mo;
                } else {
                    switch (homePageVo.getGender()) {
                        case 1:
                            textRes = R.string.j7;
                            break;
                        default:
                            textRes = R.string.j4;
                            break;
                    }
                }
                infoCountText.setText(Html.fromHtml(AppUtils.getFormattedString(textRes, new Object[]{homePageVo.getInfocount() + ""})));
            }
        }
    }

    private void fillVerify() {
        // The authentication icon is shown only when the flag is 1. It is never hidden here.
        if (homePageVo.getIsAuthenticationUser() == 1) {
            authIcon.setVisibility(View.VISIBLE);
        }
        if (homePageVo.getVerifyContents() != null && !homePageVo.getVerifyContents().isEmpty()) {
            List<VerifyContentVo> list = homePageVo.getVerifyContents();
            // At most the first two labels are shown, separated by two spaces. For example, [A, B,
            // C] gives "A  B".
            if (list.size() > 2) {
                list = list.subList(0, 2);
            }
            StringBuilder labels = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                VerifyContentVo content = list.get(i);
                labels.append(content.getLabelName());
                if (i < list.size() - 1) { // not last label
                    labels.append("  ");
                }
            }
            verifyText.setText(labels.toString());
        } else {
            verifyText.setVisibility(View.GONE);
        }
    }

    private void fillBottomBar() {
        // A null item array leaves the bar as it is. Otherwise the bar is rebuilt from scratch, so
        // repeated loads do not stack buttons.
        if (homePageVo.getBottomBarItems() != null) {
            bottomBar.removeAllViews();
            HomePageBottomBarItemVo[] items = homePageVo.getBottomBarItems();
            // Weight 1 with zero width gives every button an equal share of the bar's width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(16), DensityUtils.dpToPx(16));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dpToPx(12), 0, 0, 0);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < items.length; i++) {
                ZZLinearLayout button = new ZZLinearLayout(getActivity());
                // The view id is the item index and the tag is the item. onClick's default branch
                // reads the tag to find the item.
                button.setId(i);
                button.setOnClickListener(this);
                button.setTag(items[i]);
                button.setLayoutParams(lp);
                button.setGravity(Gravity.CENTER);
                ZZSimpleDraweeView icon = new ZZSimpleDraweeView(getActivity());
                icon.setLayoutParams(iconParams);
                icon.setImageURI(Uri.parse(items[i].getButtonIconURL()));
                button.addView(icon);
                ZZTextView text = new ZZTextView(getActivity());
                text.setText(items[i].getButtonTitle());
                text.setTextSize(16f);
                text.setTextColor(ContextCompat.getColor(getActivity(), R.color.k3));
                text.setLayoutParams(params);
                button.addView(text);
                bottomBar.addView(button);
                // A 1 px divider goes between buttons but not after the last one.
                if (i < items.length - 1) { // not last button
                    ZZView dot = new ZZView(getActivity());
                    dot.setLayoutParams(dividerParams);
                    dot.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ip));
                    bottomBar.addView(dot);
                }
            }
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    private void prepareShare() {
        // Builds the share content and listener that MenuFactory.showHomeShareWindow needs. It
        // must run before that call.
        shareParams = ShareContentFactory.createHomePageShare((BaseActivity) getActivity(), homePageVo);
        shareListener = new ShareResultListener(this);
    }

    @Override
    public void onClick(View v) {
        // The transparent-bar and white-bar copies of each button share one case.
        switch (v.getId()) {
            case R.id.y4:
            case R.id.y7: // left return button
                getActivity().finish();
                break;
            case R.id.y5:
            case R.id.xt: // right share button
                // The generated share info has its bean fields overwritten by fillShareParams and
                // is marked as coming from the home page.
                ShareInfo shareInfo = ShareContentFactory.createSecretShare((BaseActivity) getActivity(), homePageVo.getPortrait(), homePageVo.getShareUrl());
                fillShareParams(shareInfo, homePageVo);
                shareInfo.fromHomePage = true;
                shareInfo.shareFrom = 1;
                MenuFactory.showMiddleSharewindow(getFragmentManager(), new ShareCompleteListener(this), shareInfo);
                LegoUtils.trackEvent("PAGEHOMEPAGE", "HOMEPAGECLICKSHAREBUTTON");
                break;
            case R.id.y6:
            case R.id.xu:
                // The same button edits one's own profile or opens the block menu for others,
                // matching the icon chosen in bindTopIcons.
                if (isSelf()) { // self's personal info page
                    Intent intentProfile = new Intent(getActivity(), DetailProfileActivity.class);
                    intentProfile.putExtra(NetworkConfig.sourceKey, "2");
                    startActivity(intentProfile);
                    LegoUtils.trackEvent("PAGEHOMEPAGE", "HOMEPAGECLICKEDITBUTTON");
                } else { // more button
                    showMoreMenu();
                }
                break;
            case R.id.io: // avatar
                previewImage(homePageVo.getPortrait(), 0);
                break;
            case R.id.a_o: // zhima auth
                // Without a usable login, TagRegistry.eventListener is cleared and the login
                // screen opens instead of the authentication flow.
                if (LoginInfo.getInstance().isLoginAvailable()) {
                    onZhimaClick();
                } else {
                    TagRegistry.eventListener = null;
                    if (getActivity() != null) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                }
                break;
            case R.id.n7: // judgements
                UserBaseVo userBaseVo = new UserBaseVo();
                userBaseVo.setUserId(homePageVo.getUid());
                // Opens the evaluation list with a UserBaseVo carrying only the viewed uid, plus
                // the labels already loaded.
                PersonalEvaluationListFragment.launch(getActivity(), userBaseVo, homePageVo.getLabels());
                break;
            case R.id.xq: // empty entry, publish info
                Intent intent = new Intent(getActivity(), PublishActivity.class);
                PublishEntry.startPublishIfAllowed(getActivity(), intent);
                break;
            default:
                // Only dynamically added bottom bar buttons reach here, identified by type and
                // tag. Type 1 opens a chat with a goods id of 0, and type 2 opens the item's
                // detail URL. The click is logged with title and uid for any non-null item,
                // whatever its type.
                if (v instanceof ZZLinearLayout) { // bottom bar buttons
                    HomePageBottomBarItemVo item = (HomePageBottomBarItemVo) v.getTag();
                    if (item != null) {
                        if (item.getButtonType() == 1) { // chat
                            UserBaseVo userVo = new UserBaseVo();
                            userVo.setUserId(homePageVo.getUid());
                            userVo.setUserName(homePageVo.getNickName());
                            userVo.setUserIconUrl(homePageVo.getPortrait());
                            GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
                            goodsBaseVo.setGoodsId(0L);
                            ChatFragment.startChatWithoutHello(getActivity(), userVo, goodsBaseVo);
                        } else if (item.getButtonType() == 2) { // jump
                            SpecialActivity.jumpToSpecialActivity(getActivity(), item.getDetailURL());
                        }
                        Map<String, String> clicks = new HashMap<>();
                        clicks.put("buttonTitle", item.getButtonTitle());
                        clicks.put("uid", String.valueOf(homePageVo.getUid()));
                        com.dortefen.lego.clientlog.LegoClientLog.logWithParams(AppUtils.appContext, "PAGEHOMEPAGE", "HOMEPAGEBANNERCLICK", clicks);
                    }
                }
                break;
        }
    }

    private void openZhimaPage(boolean isAuth, boolean isSelf) {
        // The activity is cast to HomePageActivityRestructure, so this fragment must be hosted by
        // that activity for the flow to open.
        ZhimaAuthHelper.handleZhimaAuth((HomePageActivityRestructure) getActivity(), getFragmentManager(), "pagePersonHomePage", isAuth, homePageVo.getZhimaScore(), isSelf);
    }

    private void onZhimaClick() {
        openZhimaPage(homePageVo.isZhimaAuth(), isSelf());
    }

    private boolean isSelf() {
        // If the login uid does not parse, selfUid stays 0. A page whose uid is 0 always counts as
        // one's own.
        long selfUid = 0;
        try {
            selfUid = Long.parseLong(LoginInfo.getInstance().getUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return homePageVo.getUid() == selfUid || homePageVo.getUid() == 0;
    }

    private int computeUserState() {
        // Without a cached user the result stays stateFive. On one's own page, only a zhima value
        // of 1 gives stateOne. For other users, the viewer's flag from getUser is combined with
        // the viewed user's flag. For example, an authenticated viewer looking at an
        // unauthenticated user gets stateFour.
        int result = stateFive;
        if (UserManager.getInstance().getCachedUser() != null) {
            if (isSelf()) {
                if (homePageVo.getZhima() == 1) {
                    result = stateOne;
                } else {
                    result = stateTwo;
                }
            } else {
                boolean cache = UserManager.getInstance().getUser().isZhimaAuth();
                if (cache && homePageVo.isZhimaAuth()) {
                    result = stateThree;
                } else if (cache && !homePageVo.isZhimaAuth()) {
                    result = stateFour;
                } else if (!cache && homePageVo.isZhimaAuth()) {
                    result = stateFive;
                } else if (!cache && !homePageVo.isZhimaAuth()) {
                    result = stateSix;
                } else {
                    result = 0;
                }
            }
        }
        return result;
    }

    private void previewImage(String imgUrl, int index) {
        // Empty portraits, and the literal "null", are ignored. Otherwise a single 800-size image
        // opens at the given index in the reused viewer.
        if (StringUtils.isEmptyOrLiteralNull(imgUrl, true)) {
            return;
        }
        if (imageViewer == null) {
            imageViewer = new LocalImageView();
            imageViewer.setFromWhere(TAG);
            imageViewer.setMode("REVIEW_MODE");
        }
        List<String> images = new ArrayList<>();
        images.add(ImageUtils.formatImageUrlWithSize(imgUrl, 800));
        imageViewer.setImages(images);
        imageViewer.setInitPosition(index);
        imageViewer.show(getFragmentManager());
    }

    private void initSharePopup() {
        // Needs the activity, so it can only run while attached, as it does from onCreateView.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View popup = inflater.inflate(R.layout.gu, null);
        tipPopup = new PopupWindow(popup, DensityUtils.dpToPx(180f), DensityUtils.dpToPx(35f));
        ZZTextView content = (ZZTextView) popup.findViewById(R.id.a_t);
        content.setText(getString(R.string.a0v));
        // A focusable popup with a background drawable set can be dismissed by touching outside
        // it. Taps on the content go to DismissClickListener.
        tipPopup.setFocusable(true);
        tipPopup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOnClickListener(new DismissClickListener(this));
    }

    private void showZhimaTips() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // Posted so the tip is positioned against the entry after it has been laid out.
        zhimaEntry.post(new ShowZhimaTipsRunnable(this));
    }

    final void checkZhimaTips() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // The tip is shown only while the "home_page_zhima_tips" preference is true, which it is
        // by default.
        prefs = getActivity().getSharedPreferences(SharedPrefKeys.shareInfoNotDeleteFileName, Context.MODE_PRIVATE);
        if (prefs.getBoolean("home_page_zhima_tips", true)) {
            showZhimaTips();
        }
    }

    private void fillShareParams(ShareInfo shareInfo, HomePageVo info) {
        // Reuses the share bean's fields to carry page data. imageUrl carries the uid, url carries
        // the account age in days, and description carries the first space-separated part of the
        // residence, so "A B" gives "A".
        ShareBean shareBean = shareInfo.getShareBean();
        shareBean.imageUrl = String.valueOf(info.getUid());
        String description = info.getResidence();
        if (!TextUtils.isEmpty(description)) {
            String[] strings = description.split(" ");
            if (strings.length > 0) {
                description = strings[0];
            }
        }
        shareBean.description = description;
        shareBean.url = String.valueOf(info.getDays());
        shareBean.images = new ArrayList<>();
        // The portrait comes first. It is followed by the first image of each of up to the first
        // four listed items.
        shareBean.images.add(ImageUtils.formatImageUrl(info.getPortrait()));
        if (adapter != null) {
            List<SearchResultVo> results = adapter.getResults();
            int count = 0;
            if (results == null) {
                count = 0;
            } else if (results.size() > 4) {
                count = 4;
            } else {
                count = results.size();
            }
            for (int i = 0; i < count; i++) {
                SearchResultVo resultVo = results.get(i);
                if (resultVo != null) {
                    String images = resultVo.getInfoImage();
                    if (!TextUtils.isEmpty(images)) {
                        List<String> imageList;
                        // Item image lists are separated by "|". Multi-image items are sized to
                        // the configured maximum photo height, and single images are sized to 800.
                        String[] imagesArray = images.split("\\|");
                        if (imagesArray.length > 1) {
                            imageList = ImageUtils.batchConvertImageUrlSpecifiedSize(images, NetworkConfig.photoMaxHeight);
                        } else {
                            imageList = ImageUtils.batchConvertImageUrlSpecifiedSize(images, 800);
                        }
                        if (imageList != null && !imageList.isEmpty()) {
                            shareBean.images.add(imageList.get(0));
                        }
                    }
                }
            }
        }
        shareBean.title = info.getName();
        shareBean.path = info.getShareUrl();
    }

    private void showMoreMenu() {
        // Created once and reused. It receives whichever labels menuItems holds when the menu
        // opens.
        if (menuCallback == null) {
            menuCallback = new FriendMenuCallback(this);
        }
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), menuItems, menuCallback);
        LegoUtils.trackEvent("PAGEHOMEPAGE", "HOMEPAGECLICKMOREBUTTON");
    }


    @Override
    public void onWindowClose() {
        checkZhimaTips();
    }
}
