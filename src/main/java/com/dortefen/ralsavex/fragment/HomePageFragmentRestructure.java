/*
 * Shows one user's profile page: a header with avatar, name, stats, user labels, a "zhima" badge
 * and evaluation labels, then a two-column grid of that user's goods with paging, plus a bottom
 * bar and share, block and report actions. onCreate takes the page owner's uid from the arguments.
 * onCreateView builds the views and posts a HomePageInfoEvent through EventBus, and the reply
 * arrives in eventCallBackMainThread. On success that method binds the header and then asks for
 * goods page 1; goods replies come back as GetOthersGoodsEvent, and later pages are requested from
 * the scroll-to-bottom listener. homePageInfo plus the flags infoLoaded, goodsLoaded,
 * canLoadGoods, goodsPage and loadingMore carry the state between these callbacks, and the
 * EventBus registration lasts from onAttach to onDetach.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.webpsupport.WebpBitmapFactoryImpl;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.adapter.HomeGoodsAdapter;
import com.dortefen.ralsavex.components.DragGridView;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.components.recyclerview.Divider;
import com.dortefen.ralsavex.components.recyclerview.DividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.components.recyclerview.OnRcvScrollListener;
import com.dortefen.ralsavex.constant.SharedPrefKeys;
import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;
import com.dortefen.ralsavex.event.auth.result.ZhimaAuthEvent;
import com.dortefen.ralsavex.event.homepage.BlockUserEvent;
import com.dortefen.ralsavex.event.homepage.GetOthersGoodsEvent;
import com.dortefen.ralsavex.event.homepage.HomePageInfoEvent;
import com.dortefen.ralsavex.event.homepage.RedPacketEvent;
import com.dortefen.ralsavex.event.refresh.ZhimaRefreshEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaAuthChangedEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaLoadEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.share.proxy.ShareInfo;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.share.proxy.ShareProxyFactory;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.PageJumpUtils;
import com.dortefen.ralsavex.utils.ReasonTracker;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreHelper;
import com.dortefen.ralsavex.utils.publish.PublishCateUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.HomePageShareModule;
import com.dortefen.ralsavex.vo.ApiError;
import com.dortefen.ralsavex.vo.EvaluateLabel;
import com.dortefen.ralsavex.vo.HomePageBottomBarItemVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.vo.homepage.HomepageGoodsListVo;
import com.dortefen.ralsavex.vo.search.SearchGoods;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.label.LabelUtils;
import com.ralsavex.uilib.label.ZZLabelsLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Description:重构后的个人主页
 */
public class HomePageFragmentRestructure extends BaseFragment implements View.OnClickListener, EventCallback, HomePageShareModule.OnWindowCloseListener {


    /**
     * Background of the list header; on every scroll its on-screen top is read to choose between
     * the transparent and the white title bar.
     */
    private RelativeLayout headerBackground;
    private ZZSimpleDraweeView avatarView;
    private ZZTextView nameView;
    private ZZLabelsLinearLayout userLabelsView;
    private ZZTextView statsText;
    private ZZRelativeLayout zhimaLayout;
    private ZZImageView zhimaIcon;
    private ZZTextView zhimaText;
    private ZZImageView coverView;
    private View evaluationHeader;
    private View evaluationEntry;
    private ZZTextView evaluationCountText;
    private ZZLinearLayout judgmentImagesLayout;
    private FlowLayout labelFlowLayout;
    private ZZTextView infoCountText;
    private View otherEmptyView;
    private View selfEmptyView;
    /**
     * Two title bars stacked over the list that are cross-faded by animateHeaderAlpha; both carry
     * the same back, share and edit/more buttons.
     */
    private View transparentHeader;
    private View whiteHeader;
    private ZZSimpleDraweeView miniAvatarView;

    private View headerView;
    private HeaderFooterRecyclerView recyclerView;
    private HomeGoodsAdapter goodsAdapter;
    private ZZLinearLayout bottomBarLayout;

    private LoadMoreHelper loadMoreHelper;
    /**
     * Full-size portrait viewer, created on first use and reused on later avatar taps.
     */
    private LocalImageView imageViewer;


    /**
     * Assigned in checkZhimaTips before showZhimaTips runs, and showZhimaTips reads it to record
     * that the tip was shown, so that order must hold.
     */
    private SharedPreferences prefs;


    /**
     * Text line under the zhima badge, set by refreshZhimaView.
     */
    private ZZTextView mZhimaContent;
    /**
     * Tip bubble built once in onCreateView and shown below the zhima badge at most until the
     * preference flag is cleared.
     */
    private PopupWindow zhimaTipsPopup;

    /**
     * Threshold for switching friend and trade counts to a one-decimal short form; for example
     * 12345 is formatted as 1.2345 with "#.0", giving "1.2".
     */
    private final float tenThousand = 10000.0f;
    /**
     * Days below this are shown as days, otherwise as whole years; for example 800 days gives 800
     * / 365 = 2.
     */
    private final int YEAR = 365;

    /**
     * Badge states computed by calcZhimaState: 1 and 2 are the owner's own page (authenticated or
     * not), 3 to 6 cover the four combinations of viewer and owner authentication on someone
     * else's page.
     */
    private final int stateSelfZhima = 1;
    private final int stateSelfNoZhima = 2;
    private final int stateBothZhima = 3;
    private final int stateViewerOnlyZhima = 4;
    private final int stateUserOnlyZhima = 5;
    private final int stateNoZhima = 6;

    /**
     * Last state computed by calcZhimaState; refreshZhimaView and the auth-result handler both
     * overwrite it.
     */
    private int zhimaState;

    /**
     * Set when the scroll listener asks for the next page and cleared when a later-page reply
     * arrives, so reaching the bottom repeatedly sends only one request at a time.
     */
    private boolean loadingMore = false;

    /**
     * 1 while the transparent bar is showing, 2 while the white bar is showing; setAlpha animates
     * only when this changes.
     */
    private int headerState = 1;

    /**
     * Labels for the bottom "more" menu: index 0 is block or unblock, index 1 is report, matching
     * the positions handled in showMoreMenu's callback.
     */
    private final String[] menuItems = new String[2];


    /**
     * Starts empty, gets uid, nickname and portrait in onCreate, and is replaced as a whole by
     * each successful info reply.
     */
    private HomePageVo homePageInfo = new HomePageVo();

    /**
     * Both flags must be true before updateInfoCountText writes anything.
     */
    private boolean infoLoaded = false;
    private boolean goodsLoaded = false;

    /**
     * When false, requestUserGoods posts nothing; cleared after an empty first page or a short
     * later page.
     */
    private boolean canLoadGoods = true;
    /**
     * Next page number for scroll loading; page 1 comes from requestFirstPage, so this is reset to
     * 2 after a first-page success and incremented after each later success.
     */
    protected int goodsPage = 2;

    /**
     * Stays true until the first onResume, so onStart does not rebind the header before the first
     * info reply has bound it.
     */
    private boolean firstResume = true;

    private OnRcvScrollListener scrollListener = new OnRcvScrollListener();

    /**
     * When true, info replies only refresh the zhima view and skip the full rebind.
     */
    private boolean skipInfoRefresh = false;

    /**
     * Built on the first "more" tap and reused afterwards.
     */
    private MenuModuleCallBack moreMenuCallback;

    /**
     * Share proxy and callback used only by the red-packet share window; both are built by
     * initShareProxy right before that window is shown.
     */
    private ShareInfo mShareProxy;

    private ShareCallBack shareCallBack;

    /**
     * Only the WormholeHelper check runs here; all result handling is done in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(223832818)) {
            WormholeHelper.record("227f6945b75942d52686e437a1baaec2");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(985082785)) {
            WormholeHelper.record("3733a30aa3e69d88b7f90b3368fe4def");
        }
        // Three reply types are handled: profile info, a page of goods, and a block or unblock
        // result.
        if (event instanceof HomePageInfoEvent) {
            if (!skipInfoRefresh) {
                switch (((HomePageInfoEvent) event).getResultCode()) {
                    // Result code 1 is success; any other code leaves the page unbound, but the
                    // busy state is still cleared below.
                    case 1: // 成功
                        // 更新信息
                        homePageInfo = ((HomePageInfoEvent) event).getResult();
                        // A refresh-only reply replaces homePageInfo but updates just the zhima
                        // view; a full reply requests goods page 1, marks info as loaded, rebuilds
                        // the menu labels and binds every header section.
                        if (((HomePageInfoEvent) event).isRefreshOnly()) {
                            refreshZhimaView();
                        } else {
                            // 请求商品列表第一页
                            requestFirstPage();
                            // 标记个人主页信息加载完成
                            infoLoaded = true;
                            // 初始化数据
                            initMenuItems(homePageInfo.getIsBlock());
                            // Header text, avatars and stats go first; bindHeaderInfo also
                            // refreshes the zhima badge from the new data.
                            bindHeaderInfo();
                            bindUserLabels();
                            bindEvaluateLabels();
                            bindBottomBar();
                            // The red-packet share window appears only when the share pack exists
                            // and its poster, sum and description are all non-empty; otherwise the
                            // zhima tip is checked at once. With the window, the tip check waits
                            // for onWindowClose or the share callbacks.
                            if (homePageInfo.getSharePackVo() != null && !TextUtils.isEmpty(homePageInfo.getSharePackVo().getAlertPosterBG())
                                    && !TextUtils.isEmpty(homePageInfo.getSharePackVo().getPackSum()) && !TextUtils.isEmpty(homePageInfo.getSharePackVo().getPackDescription())) {
                                RedPacketEvent.post();
                                TraceUtils.trace("PAGEHOMEPAGE", "FRIENDREDPACKETPOPUP");

                                // The proxy and callback must be built before showHomeShareWindow,
                                // which receives both.
                                initShareProxy();
                                MenuFactory.showHomeShareWindow(getFragmentManager(), shareCallBack, mShareProxy, homePageInfo, this);

                            } else {
                                //自动弹出芝麻分提示
                                checkZhimaTips();
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                refreshZhimaView();
            }
            // Runs for every info reply whatever its code, ending the busy state that
            // requestHomePage(true, ...) started.
            setOnBusy(false);
        } else if (event instanceof GetOthersGoodsEvent) {
            GetOthersGoodsEvent goodsEvent = (GetOthersGoodsEvent) event;

            // Clears the helper's loading flag for any goods reply, first page or not, before the
            // result is looked at.
            if (loadMoreHelper != null) {
                loadMoreHelper.setLoading(false);
            }

            List<SearchGoods> goods = null;
            HomepageGoodsListVo goodsListVo = goodsEvent.getResult();
            if (goodsListVo != null) {
                goods = goodsListVo.getUserGoods();
            }
            // Request type 1 is handled as the initial load; any other type is a scroll-triggered
            // later page.
            if (goodsEvent.getRequestType() == 1) {
                // 标记商品列表加载完成
                goodsLoaded = true;
                // Code 1 means goods came back, code 0 means the user has none; other codes change
                // nothing except the loading flag above.
                switch (goodsEvent.getResultCode()) {
                    case 1:
                        // 信息
                        updateInfoCountText(goods);
                        addGoods(goods);
                        // Page 1 is now loaded, so the next scroll request asks for page 2.
                        goodsPage = 2;
                        //更新加载状态
                        setLoadMoreState(goods.size() >= 10);
                        break;
                    case 0:
                        // 信息
                        updateInfoCountText(goods);
                        //设置不能加载更多
                        setCanLoadGoods(false, false);
                        if (isSelf()) {
                            selfEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            otherEmptyView.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Cleared before the result is checked so the next bottom-reached event can
                // request again.
                loadingMore = false;
                switch (goodsEvent.getResultCode()) {
                    case 1:
                        addGoods(goods);
                        goodsPage++;
                        //添加数据
                        //更新加载状态
                        setLoadMoreState(goods.size() >= 10);
                        break;
                    case 0:
                        // An empty later page ends paging and shows the footer.
                        setLoadMoreState(false);
                        break;
                    default:
                        break;
                }
            }
        } else if (event instanceof BlockUserEvent) {
            BlockUserEvent blockEvent = (BlockUserEvent) event;

            switch (blockEvent.getResultCode()) {
                // Codes 1 and 0 are both handled as success; block type 1 was a block, 2 an
                // unblock, and the menu label and isBlock are flipped to match so the next tap
                // sends the opposite action.
                case 1:
                case 0:
                    String tips = "";
                    switch (blockEvent.getBlockType()) {
                        case 1:
                            // 屏蔽
                            tips = "屏蔽成功";
                            // 更改菜单
                            menuItems[0] = getString(R.string.ej);
                            // 更新信息
                            homePageInfo.setIsBlock(1);
                            break;
                        case 2:
                            tips = "取消屏蔽成功";
                            // 更改菜单
                            menuItems[0] = getString(R.string.d9);
                            // 更新信息
                            homePageInfo.setIsBlock(0);
                            break;
                        default:
                            break;
                    }
                    // If the block type matched neither case the toast text stays empty.
                    ZZToast.makeText(tips, ToastStyle.SUCCESS).show();
                    break;
                case -1:
                    // Code -1 carries error data; a toast is shown only when it parses into an
                    // ApiError.
                    ApiError error = ApiError.parse(blockEvent.getErrorData());
                    if (error != null) {
                        ZZToast.makeText(error.getErrMsg(), ToastStyle.ERROR).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Index 1 is always the report label; index 0 is the unblock label for isBlock 1, the block
     * label for 0, and left unchanged for any other value.
     */
    private void initMenuItems(int isBlock) {
        if (WormholeHelper.isEnabled(-333759794)) {
            WormholeHelper.record("777f06bd1dc3f868784ec6eb81694ac8");
        }
        menuItems[1] = getString(R.string.h9);
        switch (isBlock) {
            case 0:
                menuItems[0] = getString(R.string.d9);
                break;
            case 1:
                menuItems[0] = getString(R.string.ej);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the info request for the current uid with this fragment as callback; the reply lands
     * in eventCallBackMainThread. With showBusy the busy state is set after posting and cleared
     * when an info reply arrives.
     */
    public void requestHomePage(boolean showBusy, boolean forceRefresh) {
        if (WormholeHelper.isEnabled(-111166533)) {
            WormholeHelper.record("5e452a7c839934d711a540e101f801d4");
        }
        HomePageInfoEvent event = new HomePageInfoEvent();
        event.setUserId(homePageInfo.getUid());
        event.setForceRefresh(forceRefresh);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventBus.post(event);
        if (showBusy) {
            setOnBusy(true);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (WormholeHelper.isEnabled(-21737449)) {
            WormholeHelper.record("193c81f637675889d113a4ad9bcf3f9b");
        }
        // Registering here and unregistering in onDetach keeps the onEventMainThread handlers
        // active for the whole attachment.
        super.onAttach(activity);
        EventBus.register(this);
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-2145834545)) {
            WormholeHelper.record("35e25b976f26c14bc98e30d96cf31fef");
        }
        // Each pair of ids is the same button on the transparent and on the white title bar, so
        // both bars act the same way.
        switch (v.getId()) {
            case R.id.azc:
            case R.id.az9:
                getActivity().finish();
                break;
            case R.id.azf:
            case R.id.aza:
                // The owner gets the profile editor; a visitor gets the block/report menu.
                if (isSelf()) {
                    Intent intent = new Intent(getActivity(), DetailProfileActivity.class);
                    intent.putExtra("ZZ_SOURCE_KEY", "2");
                    startActivity(intent);
                    TraceUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKEDITBUTTON");
                } else {
                    showMoreMenu();
                }
                break;
            case R.id.u5:
                PersonalEvaluationFragment.jumpToMe(getActivity(), String.valueOf(homePageInfo.getUid()));
                break;
            case R.id.bny: // 芝麻认证
                // A visitor who is not logged in goes straight to the login page with
                // AppState.loginCallback cleared, so nothing resumes the auth flow after login.
                if (UserManager.getInstance().haveLogged()) {
                    startZhimaAuth();
                } else {
                    // 直接跳转到全局登录页
                    AppState.loginCallback = null;
                    if (getActivity() != null)
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.b1p:
                Intent intent = new Intent(getActivity(), PublishActivityVersionTwo.class);
                PublishCateUtil.startPublish(getActivity(), intent);
                break;
            case R.id.az_:
            case R.id.aze:
                // Title and content default to empty and the picture to the portrait; a share
                // parameter from the server overrides all three.
                String title = "";
                String content = "";
                String pictureUrl = homePageInfo.getPortrait();
                if (homePageInfo.getShareParam() != null) {
                    title = homePageInfo.getShareParam().getTitle();
                    content = homePageInfo.getShareParam().getContent();
                    pictureUrl = homePageInfo.getShareParam().getSmallPicUrl();
                }
                // The host activity is cast to TempBaseActivity, so this fragment must live in
                // one; fillShareParams then adds uid, city, days, images, name and URL.
                ShareInfo mInfo = ShareProxyFactory.create(((TempBaseActivity) getActivity()), title, content, pictureUrl, homePageInfo.getShareUrl(), "personalPage");
                fillShareParams(mInfo, homePageInfo);
                mInfo.canShareMiniProgram = true;
                mInfo.miniProgramType = 1;
                // These callbacks only record a trace on success; cancel and error do nothing
                // more.
                MenuFactory.showMiddleSharewindow(getFragmentManager(), new ShareCallBack() {
                    @Override
                    public void onComplete(ShareInfoProxy info) {
                        if (WormholeHelper.isEnabled(-2030938809)) {
                            WormholeHelper.record("78afda2016cb5a54823173b0c2c4f9ac");
                        }
                        TraceUtils.trace("PAGEHOMEPAGE", "HOMEPAGESHARESUCCESS");
                    }

                    @Override
                    public void onCancel(ShareInfoProxy info) {
                        if (WormholeHelper.isEnabled(2003515528)) {
                            WormholeHelper.record("5d09a2efb8ae1a214130cb6076e62f75");
                        }
                    }

                    @Override
                    public void onError(ShareInfoProxy info, String errMsg) {
                        if (WormholeHelper.isEnabled(2135716226)) {
                            WormholeHelper.record("d808792354f6ef03b1755dd3f7cd991d");
                        }
                    }

                    @Override
                    public void onPreShare(ShareInfoProxy info) {
                        if (WormholeHelper.isEnabled(239232261)) {
                            WormholeHelper.record("40393c1ad2ee35ebd8182a35cc18be66");
                        }
                    }

                    @Override
                    public void beforeShareCancel(ShareInfoProxy info) {
                        if (WormholeHelper.isEnabled(-1195991050)) {
                            WormholeHelper.record("e013f09029fcf1e10ad3cd679e3034ef");
                        }
                    }

                    @Override
                    public void onPostShare(ShareInfoProxy info) {
                        if (WormholeHelper.isEnabled(480090772)) {
                            WormholeHelper.record("9898c610f9fe3c9c97da749f80953277");
                        }
                    }
                }, mInfo);
                TraceUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKSHAREBUTTON");
                break;
            case R.id.pr: // 头像大图
                // Opens the viewer on the portrait alone at position 0.
                showPortraitViewer(homePageInfo.getPortrait(), 0);
                break;
            default:
                break;
        }
    }


    /**
     * 初始化view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1367482832)) {
            WormholeHelper.record("7c0e7d9488028b47e748ae0f5f1d2512");
        }
        View view = inflater.inflate(R.layout.n5, container, false);
        // The header is added to this list below, so the whole page scrolls as one list.
        recyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.az7);

        // Two columns; the span lookup below widens header and footer rows to both columns.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        scrollListener.setOnScrollBottomListener(new OnRcvScrollListener.OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (WormholeHelper.isEnabled(-50031304)) {
                    WormholeHelper.record("a03aae8ed088b08616ecab2078e1a10c");
                }
                // Only one next-page request is sent until a later-page reply clears loadingMore.
                if (!loadingMore) {
                    loadingMore = true;
                    requestUserGoods(goodsPage, 10);
                }
            }

            @Override
            public void onScrollY(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.isEnabled(-1936837304)) {
                    WormholeHelper.record("edf73c6df48f1b9f78f13a5d573fb1c6");
                }
                // The header background's on-screen top drives the title bar choice; it goes
                // negative as the header scrolls up.
                int[] location = new int[2];
                headerBackground.getLocationOnScreen(location);
                final int screenY = location[1];
                setAlpha(screenY);
            }
        });
        recyclerView.addOnScrollListener(scrollListener);

        bottomBarLayout = (ZZLinearLayout) view.findViewById(R.id.ar2);
        bindHeaderButtons(view);

        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.to, recyclerView, false);
        // 设置背景图
        headerBackground = (RelativeLayout) headerView.findViewById(R.id.a2y);

        // From API 17 the background is set from the resource directly; older versions decode it
        // through WebpBitmapFactoryImpl and wrap the bitmap in a BitmapDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            headerBackground.setBackgroundResource(R.drawable.xe);
        } else {
            Bitmap backgroundBitmap = WebpBitmapFactoryImpl.hookDecodeResource(getResources(),
                    R.drawable.xe);
            headerBackground.setBackgroundDrawable(
                    new BitmapDrawable(getResources(), backgroundBitmap));
        }


        // The avatar and the zhima badge use this fragment as click listener; their ids are
        // handled in onClick.
        avatarView = (ZZSimpleDraweeView) headerView.findViewById(R.id.pr);
        avatarView.setOnClickListener(this);
        nameView = (ZZTextView) headerView.findViewById(R.id.u1);
        userLabelsView = (ZZLabelsLinearLayout) headerView.findViewById(R.id.bgo);
        statsText = (ZZTextView) headerView.findViewById(R.id.bnx);
        zhimaLayout = (ZZRelativeLayout) headerView.findViewById(R.id.bny);
        zhimaLayout.setOnClickListener(this);
        zhimaIcon = (ZZImageView) headerView.findViewById(R.id.axk);
        zhimaText = (ZZTextView) headerView.findViewById(R.id.axl);
        mZhimaContent = (ZZTextView) headerView.findViewById(R.id.bnz);
        coverView = (ZZImageView) headerView.findViewById(R.id.afp);
        evaluationHeader = headerView.findViewById(R.id.a4c);
        evaluationEntry = headerView.findViewById(R.id.u5);
        evaluationEntry.setOnClickListener(this);
        evaluationCountText = (ZZTextView) headerView.findViewById(R.id.bn9);
        judgmentImagesLayout = (ZZLinearLayout) headerView.findViewById(R.id.bn_);
        labelFlowLayout = (FlowLayout) headerView.findViewById(R.id.bna);
        infoCountText = (ZZTextView) headerView.findViewById(R.id.bnb);
        otherEmptyView = headerView.findViewById(R.id.bnc);
        selfEmptyView = headerView.findViewById(R.id.bnd);
        headerView.findViewById(R.id.b1p).setOnClickListener(this);
        // Adapter that holds the goods; addGoods appends to it and fillShareParams reads its
        // items.
        goodsAdapter = new HomeGoodsAdapter();
        goodsAdapter.setOnItemClickListener(new HomeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchGoods goods) {
                if (WormholeHelper.isEnabled(-1026541279)) {
                    WormholeHelper.record("1cbcb6b7a7c8c74f1141ad0997a70b49");
                }
                if (goods != null) {
                    // Items of the Youpin type open their detail URL as a web page and trace the
                    // owner's uid; every other item opens the goods detail screen.
                    if (goods.getItemType() == SearchGoods.itemTypeYoupin) {
                        // 打开运营跳转
                        CaltaNiaUtils.open(getActivity(),goods.getInfoDetailURL(), null);
                        TraceUtils.track("PAGEHOMEPAGE", "HOMEPAGEBANNERCLICK", "uid", String.valueOf(homePageInfo.getUid()));
                    } else {
                        goToGoodsDetail(goods);
                        TraceUtils.trace("PAGEHOMEPAGE", "HOMEPAGEINFOLISTITEMCLICKPV");
                    }
                }
            }
        });
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (WormholeHelper.isEnabled(-499203483)) {
                    WormholeHelper.record("256c04883f2897200eefadfd9530a0eb");
                }
                // Header and footer rows take the full span count (2) so they fill the width; each
                // goods item takes one column.
                if (recyclerView.getWrapAdapter().isHeader(recyclerView.getAdapter().getItemViewType(position)) ||
                        recyclerView.getWrapAdapter().isFooter(recyclerView.getAdapter().getItemViewType(position))) {
                    return ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                }
                return 1;
            }
        });
        // The adapter is set before the header is added; getSpanSize reaches the wrapped adapter
        // through getWrapAdapter.
        recyclerView.setAdapter(goodsAdapter);
        // 添加个人信息headerView
        recyclerView.addHeader(headerView);

        // 添加divider
        Divider.Builder builder = new Divider.Builder().color(0).size(20).margin(0, 0);
        // Colour 0 is fully transparent in ARGB, so this divider only adds size-20 spacing between
        // items.
        DividerItemDecoration.CustomDividerLookup lookup = new DividerItemDecoration.CustomDividerLookup(builder.build());
        recyclerView.addItemDecoration(new DividerItemDecoration(lookup));
        // Created after the adapter and header are in place; the goods handlers null-check it.
        loadMoreHelper = new LoadMoreHelper(recyclerView, true);

        // 初始化芝麻分提示弹窗
        initMoreMenuPopup();
        // 获取数据
        requestHomePage(true, false);
        // By this point the tip popup exists and the first info request has been posted with the
        // busy state shown.
        return view;
    }

    /**
     * Binds the back, share and edit/more buttons on both title bars and keeps the bars for the
     * scroll cross-fade. isSelf here relies only on the uid set in onCreate, and uid 0 counts as
     * the owner, which picks the edit icon.
     */
    private void bindHeaderButtons(View view) {
        if (WormholeHelper.isEnabled(940195066)) {
            WormholeHelper.record("60166499a833b1247116afbb896e4df7");
        }
        // 返回
        ((ZZImageView) view.findViewById(R.id.az9)).setOnClickListener(this);
        // 分享
        ((ZZImageView) view.findViewById(R.id.az_)).setOnClickListener(this);
        // 编辑/举报/屏蔽
        ZZImageView editImg = (ZZImageView) view.findViewById(R.id.aza);
        editImg.setOnClickListener(this);
        if (isSelf()) {
            // The owner sees the edit icon; a visitor sees the more icon, whose tap opens the
            // block/report menu.
            editImg.setImageResource(R.drawable.zr);
        } else {
            editImg.setImageResource(R.drawable.a2f);
        }

        transparentHeader = view.findViewById(R.id.az8);
        // 返回
        ((ZZImageView) view.findViewById(R.id.azc)).setOnClickListener(this);
        // 分享
        ((ZZImageView) view.findViewById(R.id.aze)).setOnClickListener(this);
        // 编辑/举报/屏蔽
        ZZImageView editImg2 = (ZZImageView) view.findViewById(R.id.azf);
        editImg2.setOnClickListener(this);
        if (isSelf()) {
            editImg2.setImageResource(R.drawable.zr);
        } else {
            editImg2.setImageResource(R.drawable.a2f);
        }

        whiteHeader = view.findViewById(R.id.azb);
        miniAvatarView = (ZZSimpleDraweeView) view.findViewById(R.id.azd);
    }

    /**
     * 展示大图
     *
     * @param url
     */
    private void showPortraitViewer(String url, int position) {
        if (WormholeHelper.isEnabled(-946225216)) {
            WormholeHelper.record("1c4d951f9ef6e0f55e6b22c99bdf91ce");
        }
        // A portrait URL that StringUtils.isEmpty rejects shows nothing.
        if (StringUtils.isEmpty(url, true)) {
            return;
        }
        // Built once with this fragment's TAG as source and review mode, then reused.
        if (imageViewer == null) {
            imageViewer = new LocalImageView();
            imageViewer.setFromWhere(TAG);
            imageViewer.setMode("REVIEW_MODE");
        }
        List<String> images = new ArrayList<>();
        // The URL is requested at width 800 rather than the 132 used for the header avatar.
        images.add(ImageLoadUtils.getResizedUrl(url, 800));
        imageViewer.setImages(images);
        imageViewer.setInitPosition(position);
        imageViewer.show(getFragmentManager());
    }

    /**
     * Icon and colour follow only whether the owner is authenticated: states 1, 3 and 5 get the
     * authenticated icon and colour, 2, 4 and 6 the other one. The text under the badge differs
     * only in state 2, the owner's own unauthenticated page.
     */
    private void refreshZhimaView() {
        if (WormholeHelper.isEnabled(1805094404)) {
            WormholeHelper.record("e66346904eaa4a4d29f34f8625ab2ec7");
        }
        // Every path through calcZhimaState yields a state from 1 to 6, so one branch always runs.
        zhimaState = calcZhimaState();
        if (zhimaState == stateSelfZhima) {
            zhimaIcon.setImageResource(R.drawable.a2u);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.af));
            mZhimaContent.setText(getString(R.string.afz));
        } else if (zhimaState == stateSelfNoZhima) {
            zhimaIcon.setImageResource(R.drawable.a2v);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.ak));
            mZhimaContent.setText(getString(R.string.a2d));
        } else if (zhimaState == stateBothZhima) {
            zhimaIcon.setImageResource(R.drawable.a2u);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.af));
            mZhimaContent.setText(getString(R.string.afz));
        } else if (zhimaState == stateViewerOnlyZhima) {
            zhimaIcon.setImageResource(R.drawable.a2v);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.ak));
            mZhimaContent.setText(getString(R.string.afz));
        } else if (zhimaState == stateUserOnlyZhima) {
            zhimaIcon.setImageResource(R.drawable.a2u);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.af));
            mZhimaContent.setText(getString(R.string.afz));
        } else if (zhimaState == stateNoZhima) {
            zhimaIcon.setImageResource(R.drawable.a2v);
            zhimaText.setTextColor(ContextCompat.getColor(getActivity(), R.color.ak));
            mZhimaContent.setText(getString(R.string.afz));
        }
    }

    /**
     * On the owner's page the owner's getZhima() value decides: 1 gives state 1, anything else 2.
     * On another user's page the viewer's and the owner's isZhimaAuth flags pick 3 to 6; for
     * example viewer yes and owner no gives 4. With no stored user info the result is 5.
     */
    private int calcZhimaState() {
        if (WormholeHelper.isEnabled(-860539050)) {
            WormholeHelper.record("83c90c961ebe2f00c9ccf6546ae692f6");
        }
        int state = 0;
        if (UserInfoHolder.getInstance().getUserInfo() != null) {
            if (isSelf()) {// 自己页面
                if (homePageInfo.getZhima() == 1) { // 自己已认证
                    state = stateSelfZhima;
                } else {
                    state = stateSelfNoZhima;
                }
            } else {
                boolean viewerZhima = UserInfoHolder.getInstance().getUserVo().isZhimaAuth();
                boolean userZhima = homePageInfo.isZhimaAuth();
                if (viewerZhima && userZhima) {
                    state = stateBothZhima;
                } else if (viewerZhima && !userZhima) {
                    state = stateViewerOnlyZhima;
                } else if (!viewerZhima && userZhima) {
                    state = stateUserOnlyZhima;
                } else if (!viewerZhima && !userZhima) {
                    state = stateNoZhima;
                }
            }
        } else {
            state = stateUserOnlyZhima;
        }
        return state;
    }

    /**
     * 初始化芝麻分提示弹窗
     */
    private void initMoreMenuPopup() {
        if (WormholeHelper.isEnabled(148637211)) {
            WormholeHelper.record("bad52ae16abdb4264a03168cb21f2549");
        }
        // The bubble is 180 dp by 40 dp; a tap on it closes it.
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.tr, null);
        zhimaTipsPopup = new PopupWindow(popupView, DensityUtils.dip2px(180), DensityUtils.dip2px(40));
        ZZTextView tipsTv = (ZZTextView) popupView.findViewById(R.id.bo1);
        tipsTv.setText(getString(R.string.an8));
        // Focusable plus a background drawable lets the popup close on back or on a touch outside
        // it.
        zhimaTipsPopup.setFocusable(true);
        zhimaTipsPopup.setBackgroundDrawable(new BitmapDrawable());
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(423422081)) {
                    WormholeHelper.record("d99b286a47b122679701bf7dec2708bf");
                }
                zhimaTipsPopup.dismiss();
            }
        });
    }

    /**
     * Shows the tip bubble under the zhima badge once, then stores the preference flag so later
     * checks skip it.
     */
    private void showZhimaTips() {
        if (WormholeHelper.isEnabled(1405600868)) {
            WormholeHelper.record("f2ca7ff3cff41ab8fd2e16c176f1071c");
        }
        // A detached fragment would have no window to show the popup in.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // Posting waits for the badge to be laid out, so its screen position and height are real
        // values.
        zhimaLayout.post(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isEnabled(1278324306)) {
                    WormholeHelper.record("96c11095f7c188472bd99f27ada0b4d3");
                }
                int[] location = new int[2];
                zhimaLayout.getLocationOnScreen(location);
                try {
                    // The bubble's top sits 15 dp above the badge's bottom edge; a stale window
                    // token throws BadTokenException, which is caught and logged.
                    zhimaTipsPopup.showAtLocation(zhimaLayout, Gravity.RIGHT | Gravity.TOP, location[0], location[1] + zhimaLayout.getHeight() - DensityUtils.dip2px(15));
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                // The flag is cleared even if showing threw, so the tip is not tried again.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("home_page_zhima_tips", false);
                editor.apply();
            }
        });
    }

    /**
     * Loads the preference file into prefs and shows the tip while the flag is still at its
     * default of true. Called when no red-packet window appears, after the red-packet share
     * finishes, is cancelled or fails, and when that window closes.
     */
    private void checkZhimaTips() {
        if (WormholeHelper.isEnabled(912744270)) {
            WormholeHelper.record("eb9b23ee0477ae4dc8d3e67a6007baf6");
        }
        if (getActivity() == null || !isAdded()) {
            return;
        }
        prefs = getActivity().getSharedPreferences(SharedPrefKeys.shareInfoNotDeleteFileName, Context.MODE_PRIVATE);
        boolean hasShowZhimaTip = prefs.getBoolean("home_page_zhima_tips", true);
        if (hasShowZhimaTip) {
            showZhimaTips();
        }
    }

    /**
     * Opens the bottom block/report menu with the labels from menuItems; only visitors reach this,
     * from the more button.
     */
    private void showMoreMenu() {
        if (WormholeHelper.isEnabled(-2044099936)) {
            WormholeHelper.record("ab82374fb386bc54e2e7e113cc87153c");
        }
        if(moreMenuCallback == null) {
            moreMenuCallback = new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity, int index) {
                    if (WormholeHelper.isEnabled(-481112605)) {
                        WormholeHelper.record("5344bf5c9a7330d4df5c7011e59dba32");
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (WormholeHelper.isEnabled(1723317608)) {
                        WormholeHelper.record("8f4c354df4f122ea4b62a227d72840d3");
                    }
                    // A logged-out user is sent to login with request code 10 and the chosen
                    // action is dropped.
                    if (!UserManager.getInstance().haveLogged()) {
                        if (getActivity() != null)
                            getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), 10);
                        return;
                    }
                    switch (entity.getPosition()) {
                        case 0: // 屏蔽/取消屏蔽
                            BlockUserEvent event = new BlockUserEvent();
                            // isBlock 0 sends block type 1 (block), any other value sends 2
                            // (unblock); the reply flips isBlock in eventCallBackMainThread.
                            event.setBlockType(homePageInfo.getIsBlock() == 0 ? 1 : 2);
                            event.setRequestQueue(getRequestQueue());
                            event.setCallBack(HomePageFragmentRestructure.this);
                            event.setUserId(String.valueOf(homePageInfo.getUid()));
                            EventBus.post(event);
                            TraceUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKBLOCKBUTTON");
                            break;
                        case 1: // 举报
                            // Opens the complaint page for this uid.
                            UserComplaintFragment.launch(getActivity(), homePageInfo.getUid());
                            TraceUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKCOMPLAINBUTTON");
                            break;
                    }
                }
            };
        }

        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), menuItems, moreMenuCallback);
        TraceUtils.trace("PAGEHOMEPAGE", "HOMEPAGECLICKMOREBUTTON");
    }

    /**
     * 填充个人主页分享参数
     *
     * @param info
     * @param vo
     */
    private void fillShareParams(ShareInfo info, HomePageVo vo) {
        if (WormholeHelper.isEnabled(-575064915)) {
            WormholeHelper.record("d538c1bbd77523e068309508bf9fb19b");
        }
        ShareInfoProxy.UserShareBean content = info.getUserShareBean();
        content.uid = String.valueOf(vo.getUid());

        String address = vo.getResidence();
        if (!TextUtils.isEmpty(address)) {
            String[] cityList = address.split(" ");
            if (cityList.length > 0) {
                address = cityList[0];
            }
        }
        content.address = address;
        content.days = String.valueOf(vo.getDays());

        content.images = new ArrayList<>();
        content.images.add(ImageLoadUtils.getImageUrl(vo.getPortrait()));

        if (goodsAdapter != null) {
            // Only goods already loaded into the adapter are used, so early shares may carry fewer
            // images.
            List<SearchGoods> goods = goodsAdapter.getItems();
            int count = 0;
            if (goods != null) {
                if (goods.size() > 4) {
                    count = 4;
                } else {
                    count = goods.size();
                }
            }
            for (int i = 0; i < count; i++) {
                SearchGoods good = goods.get(i);
                if (good != null) {
                    String images = good.getInfoImage();
                    if (!TextUtils.isEmpty(images)) {
                        List<String> resizedImages;
                        // A pipe-separated image string holding several images is resized to half
                        // the screen width; a single image is resized to 800.
                        if (images.split("\\|").length > 1) {
                            resizedImages = ImageLoadUtils.convertImageUrls(images, AppConfig.HalfScreenWidth);
                        } else {
                            resizedImages = ImageLoadUtils.convertImageUrls(images, 800);
                        }
                        // Only the first converted image of each item is added.
                        if (resizedImages != null && !resizedImages.isEmpty()) {
                            // 获取第一张大图
                            content.images.add(resizedImages.get(0));
                        }
                    }
                }
            }
        }

        content.name = vo.getName();
        content.url = vo.getShareUrl();
    }

    /**
     * 跳转到商品详情页
     *
     * @param goods
     */
    private void goToGoodsDetail(SearchGoods goods) {
        if (WormholeHelper.isEnabled(-1823279576)) {
            WormholeHelper.record("a5435c476ba109972898178918c0c75b");
        }
        // A detached fragment has no activity to start the detail page from.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(goods.getInfoId()));
        params.put("FROM", "17");
        if(goods.metric!=null){
            params.put("metric",goods.metric);
        } else {
            params.put("metric", "");
        }
        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(),params,false);
    }

    /**
     * Posts a goods request for the given page and size with this fragment as callback; replies
     * reach eventCallBackMainThread. While a request is out the helper is marked loading and its
     * footer hidden.
     */
    private void requestUserGoods(int page, int pageSize) {
        if (WormholeHelper.isEnabled(-1507290657)) {
            WormholeHelper.record("c90cb0efc11e3b5e94316f3650d62a64");
        }
        // After paging ends, calls post nothing and the helper's state stays as it is.
        if (canLoadGoods) {
            if (loadMoreHelper != null) {
                loadMoreHelper.setLoading(true);
                loadMoreHelper.setShowFooter(false);
            }
            GetOthersGoodsEvent event = new GetOthersGoodsEvent();
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            event.setUserId(String.valueOf(homePageInfo.getUid()));
            event.setPage(page);
            event.setPageSize(pageSize);
            EventBus.post(event);
        }

    }

    /**
     * 加入到gridView
     *
     * @param goods
     */
    private void addGoods(List<SearchGoods> goods) {
        if (WormholeHelper.isEnabled(1901408611)) {
            WormholeHelper.record("06411c59ebf795fd9b8ac6d46d423455");
        }
        if (goods != null && goods.size() > 0) {
            goodsAdapter.appendGoods(goods);
        }

    }

    /**
     * 更新刊登数提示，刊登数为0时显示空数据
     *
     * @param goodsList
     */
    private void updateInfoCountText(List<SearchGoods> goodsList) {
        if (WormholeHelper.isEnabled(1500080356)) {
            WormholeHelper.record("32a2aa67a593dda2c9dee142e2f93e45");
        }
        // Both loads must have finished, since the text uses the info count and gender as well as
        // the goods list.
        if (infoLoaded && goodsLoaded) {
            if (goodsList != null && goodsList.size() > 0) {
                infoCountText.setVisibility(View.VISIBLE);
            } else {
                return;
            }
            boolean hasSell = false;
            if (!ListUtils2.isEmpty(goodsList)) {
                for (SearchGoods searchGoods : goodsList) {
                    if (searchGoods.getStatus() == 3) { //有已卖出的商品
                        hasSell = true;
                        break;
                    }
                }
            }

            // A count of zero or less while goods exist gets a plain message with no number,
            // chosen by owner/visitor, gender and sold state.
            if (homePageInfo.getInfocount() <= 0) { //当刊登数小于等于0的情况下  显示空样式
                int infoCountRes;
                if (isSelf()) { //自己
                    if (hasSell) {
                        infoCountRes = R.string.y9;
                    } else {
                        infoCountRes = R.string.y_;
                    }
                } else {
                    // Gender 1 has its own strings; 0, 2 and any other value share the same pair.
                    switch (homePageInfo.getGender()) {
                        case 1:
                            if (hasSell) {
                                infoCountRes = R.string.t_;
                            } else {
                                infoCountRes = R.string.ta;
                            }
                            break;
                        case 0:
                        case 2:
                            if (hasSell) {
                                infoCountRes = R.string.afu;
                            } else {
                                infoCountRes = R.string.afv;
                            }
                            break;

                        default:
                            if (hasSell) {
                                infoCountRes = R.string.afu;
                            } else {
                                infoCountRes = R.string.afv;
                            }
                            break;
                    }

                }
                infoCountText.setText(infoCountRes);
                return;
            }

            int infoCountRes;
            if (isSelf()) {
                infoCountRes = R.string.zs;
            } else {
                // Visitors see a gender-specific template: 1 uses its own string, every other
                // value the shared one.
                switch (homePageInfo.getGender()) {
                    case 1:
                        infoCountRes = R.string.tm;
                        break;
                    case 0:
                    case 2:
                    default:
                        infoCountRes = R.string.te;
                        break;
                }
            }
            // The count is put into a string resource and parsed as HTML; for example infocount 12
            // gives the template with "12" in place.
            infoCountText.setText(Html.fromHtml(ResourceUtils.getString(infoCountRes, homePageInfo.getInfocount() + "")));


        }
    }

    /**
     * 绑定头部视图信息
     */
    private void bindHeaderInfo() {
        if (WormholeHelper.isEnabled(-836790636)) {
            WormholeHelper.record("eeef1c9f9659164b5a6fe5e1420f9f29");
        }
        nameView.setText(homePageInfo.getName());
        // The same 132-size portrait URL feeds the header avatar and the small avatar on the white
        // title bar.
        String portraitUrl = ImageLoadUtils.getResizedUrl(homePageInfo.getPortrait(), 132);
        avatarView.setVisibility(View.VISIBLE);
        ImageLoadUtils.load(avatarView, portraitUrl);
        ImageLoadUtils.load(miniAvatarView, portraitUrl);


        List<String> statsParts = new ArrayList<>();
        // 入驻天数
        if (homePageInfo.getDays() < YEAR) {
            // For example 200 days uses the days template with 200; 730 days uses the years
            // template with 730 / 365 = 2.
            statsParts.add(String.format(getString(R.string.vs), homePageInfo.getDays()));
        } else {
            statsParts.add(String.format(getString(R.string.vw), homePageInfo.getDays() / YEAR));
        }
        // 朋友数
        if (homePageInfo.getFriendsAmount() > 0 && homePageInfo.getFriendsAmount() < tenThousand) {
            statsParts.add(String.format(getString(R.string.qr), homePageInfo.getFriendsAmount()));
        } else if (homePageInfo.getFriendsAmount() >= tenThousand) {
            String count = new DecimalFormat("#.0").format(homePageInfo.getFriendsAmount() / tenThousand);
            statsParts.add(String.format(getString(R.string.r5), count));
        }
        // 成交量
        if (homePageInfo.getTradeCount() < tenThousand) {
            statsParts.add(String.format(getString(R.string.l7), homePageInfo.getTradeCount()));
        } else if (homePageInfo.getTradeCount() >= tenThousand) {
            String count = new DecimalFormat("#.0").format(homePageInfo.getTradeCount() / tenThousand);
            statsParts.add(String.format(getString(R.string.lm), count));
        }
        // Parts are joined with a full-width comma, so one, two or three parts can appear
        // depending on the friend count.
        statsText.setText(StringUtils.joinIterable(statsParts, "，"));
        //芝麻分
        refreshZhimaView();
    }

    /**
     * 用户和浏览用户身份标签
     */
    private void bindUserLabels() {
        if (WormholeHelper.isEnabled(-1862808017)) {
            WormholeHelper.record("a637eba5e191ff3e655e66bf6fa36ab1");
        }
        // A null label list hides the view with INVISIBLE, keeping its space in the header.
        if (homePageInfo.getUserLabels() != null) {
            userLabelsView.setVisibility(View.VISIBLE);
            userLabelsView.setLabels(LabelUtils.convertLabels(homePageInfo.getUserLabels()));
        } else {
            userLabelsView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定评价标签
     */
    private void bindEvaluateLabels() {
        if (WormholeHelper.isEnabled(-1439061711)) {
            WormholeHelper.record("08c04d82692450d17a016b6ccb295ff0");
        }
        EvaluateLabel[] labels = homePageInfo.getLabels();
        // With no labels the entry is hidden; if chips already exist from an earlier bind the
        // method also returns, so a second full info reply adds no duplicate chips.
        if (labels == null || labels.length == 0 || labelFlowLayout.getChildCount() > 0) {
            evaluationEntry.setVisibility(View.GONE);
            return;
        }

        evaluationHeader.setVisibility(View.VISIBLE);
        evaluationEntry.setVisibility(View.VISIBLE);

        int horizontalPadding = DensityUtils.dip2px(12);
        int height = DensityUtils.dip2px(25);
        int margin = DensityUtils.dip2px(5);

        for (int i = 0; i < labels.length; i++) {
            EvaluateLabel label = labels[i];
            ZZTextView textView = new ZZTextView(getActivity());
            // Each chip shows the label's content and count through one string template; positive
            // labels get one colour and background, the rest another.
            textView.setText(String.format(getString(R.string.oa), label.getContent(), label.getCount()));

            if (label.isPositive()) {
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.pg));
                textView.setBackgroundResource(R.drawable.gl);
            } else {
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.n1));
                textView.setBackgroundResource(R.drawable.gd);
            }

            textView.setTextSize(14);
            textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setHeight(height);
            // The chip is measured before it is added so it has a size when the FlowLayout places
            // it.
            textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            params.setMargins(0, margin, margin, 0);
            textView.setLayoutParams(params);

            labelFlowLayout.addView(textView, i);
        }
        // Runs after layout so child tops are known; a new row starts whenever a child's top
        // changes. For tops 0, 0, 30, 30, 60, 90 the rows are 1, 1, 2, 2, 3, 4 and only the last
        // chip is hidden.
        labelFlowLayout.post(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isEnabled(821874468)) {
                    WormholeHelper.record("a4d192c004d28544cc46f4c9df267a92");
                }
                int top = Integer.MIN_VALUE;
                int line = 0;
                for (int i = 0; i < labelFlowLayout.getChildCount(); i++) {
                    View child = labelFlowLayout.getChildAt(i);
                    if (top != child.getTop()) {
                        top = child.getTop();
                        line++;
                    }
                    if (line > 3) {
                        child.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Total evaluations is good count plus bad count, placed into an HTML template.
        evaluationCountText.setText(Html.fromHtml(ResourceUtils.getString(R.string.ra, (homePageInfo.getGoodcount() + homePageInfo.getBadcount()))));

        if (!TextUtils.isEmpty(homePageInfo.getJudgmentImages())) {
            // Reviewer avatars are 24 dp circles with a 2 dp border; the -4 dp left margin makes
            // neighbouring avatars overlap.
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setRoundAsCircle(true);
            roundingParams.setBorder(ContextCompat.getColor(getActivity(), R.color.ou), DensityUtils.dip2px(2));
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(24), DensityUtils.dip2px(24));
            imageParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            imageParams.setMargins(DensityUtils.dip2px(-4), 0, 0, 0);

            // Judgment images arrive as one comma-separated string; each entry gets its own drawee
            // with a fresh hierarchy from the shared builder.
            for (String url : homePageInfo.getJudgmentImages().split(",")) {
                GenericDraweeHierarchy hierarchy = builder.setFadeDuration(300)
                        .setPlaceholderImage(ContextCompat.getDrawable(getActivity(), R.drawable.a2h))
                        .setRoundingParams(roundingParams)
                        .build();
                SimpleDraweeView draweeView = new ZZSimpleDraweeView(getActivity());
                draweeView.setHierarchy(hierarchy);
                draweeView.setLayoutParams(imageParams);
                draweeView.setImageURI(Uri.parse(ImageLoadUtils.getImageUrl(url)));
                judgmentImagesLayout.addView(draweeView);
            }
        }
        // The judgment text sits after the avatars with a 10 dp gap.
        if (!TextUtils.isEmpty(homePageInfo.getJudgmentContent())) {
            ZZTextView textView = new ZZTextView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dip2px(10), 0, 0, 0);
            textView.setLayoutParams(params);
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.ak));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setText(homePageInfo.getJudgmentContent());

            judgmentImagesLayout.addView(textView);
        }
    }

    /**
     * Builds the proxy and callback for the red-packet share window. Complete, cancel, error and
     * post-share end the host activity's busy state; complete, cancel and error then check the
     * zhima tip. Success is traced only for the two WEIXIN platforms.
     */
    private void initShareProxy() {
        if (WormholeHelper.isEnabled(-1294537989)) {
            WormholeHelper.record("8068af4ba939a327ff9d6eaf07dfa783");
        }
        mShareProxy = ShareProxyFactory.create(((TempBaseActivity) getActivity()), homePageInfo, "personalPage");
        shareCallBack = new ShareCallBack() {
            @Override
            public void onPreShare(ShareInfoProxy info) {
                if (WormholeHelper.isEnabled(-1745096236)) {
                    WormholeHelper.record("e251f1a2783880eeaea062c702ea2baa");
                }
            }

            @Override
            public void onComplete(ShareInfoProxy info) {
                if (WormholeHelper.isEnabled(-1403015396)) {
                    WormholeHelper.record("2d15e232e49574ac0d9d6d2dccb652ff");
                }
                ((TempBaseActivity) HomePageFragmentRestructure.this.getActivity()).setOnBusy(false);
                if (info.getmSharePlatform().equals(SharePlatform.WEIXIN)) {
                    TraceUtils.track("PAGEHOMEPAGE", "HOMEPAGEINFOSHAREWXSUCCESSPV", "channel", String.valueOf(SharePlatform.WEIXIN));
                } else if (info.getmSharePlatform().equals(SharePlatform.WEIXIN_ZONE)) {
                    TraceUtils.track("PAGEHOMEPAGE", "HOMEPAGEINFOSHAREPYQSUCCESSPV", "channel", String.valueOf(SharePlatform.WEIXIN_ZONE));
                }
                checkZhimaTips();
            }

            @Override
            public void onCancel(ShareInfoProxy info) {
                if (WormholeHelper.isEnabled(947320441)) {
                    WormholeHelper.record("2bd2d111decc5926994c981deeaa409a");
                }
                ((TempBaseActivity) HomePageFragmentRestructure.this.getActivity()).setOnBusy(false);
                checkZhimaTips();
            }

            @Override
            public void onError(ShareInfoProxy info, String errMsg) {
                if (WormholeHelper.isEnabled(-1079448140)) {
                    WormholeHelper.record("9330dcf7b4442a1f6eed39047f1134b1");
                }
                ((TempBaseActivity) HomePageFragmentRestructure.this.getActivity()).setOnBusy(false);
                checkZhimaTips();
            }

            @Override
            public void beforeShareCancel(ShareInfoProxy info) {
                if (WormholeHelper.isEnabled(-95051336)) {
                    WormholeHelper.record("5604510c5df329ed22bbc8eee4bbb0c3");
                }
            }

            @Override
            public void onPostShare(ShareInfoProxy info) {
                if (WormholeHelper.isEnabled(1703790139)) {
                    WormholeHelper.record("8d20e7ddcfd822ba27886c7f383c2d89");
                }
                ((TempBaseActivity) HomePageFragmentRestructure.this.getActivity()).setOnBusy(false);
            }
        };
    }

    private void startZhimaAuth() {
        if (WormholeHelper.isEnabled(582332326)) {
            WormholeHelper.record("f608433dd22681a96f013ecb2f504e92");
        }
        // Passes the owner's auth flag and whether the viewer is the owner.
        launchZhimaAuth(homePageInfo.isZhimaAuth(), isSelf());
    }

    /**
     * 是否为自己
     *
     * @return
     */
    private boolean isSelf() {
        if (WormholeHelper.isEnabled(-615366353)) {
            WormholeHelper.record("98a8e8e8972e59018cfbc118985ed6dd");
        }
        long viewerId = 0;
        try {
            viewerId = Long.parseLong(UserManager.getInstance().getLoginKey());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return homePageInfo.getUid() == viewerId || homePageInfo.getUid() == 0;
    }

    /**
     * On the owner's page the zhima fields are copied from the stored user before redrawing; on
     * other pages only the redraw runs, with the viewer's new state.
     */
    public void onEventMainThread(ZhimaAuthChangedEvent event) {
        if (WormholeHelper.isEnabled(-1221353216)) {
            WormholeHelper.record("0323c9c6e513d2eb95708a981970a955");
        }
        // 刷新芝麻信息
        if (isSelf()) {
            // 更新分
            homePageInfo.setZhima(UserInfoHolder.getInstance().getUserVo().getZhima());
            homePageInfo.setZhimaScore(UserInfoHolder.getInstance().getUserVo().getZhimaScore());
        }
        refreshZhimaView();
    }

    public void onEventMainThread(ActionResultEvent e) {
        if (WormholeHelper.isEnabled(1037507324)) {
            WormholeHelper.record("61795041816db0a0cfdc55d9488dce82");
        }
        // Only a successful ZhimaAuthEvent restarts the auth flow, with the state recomputed
        // first.
        if (e.getResult() == 1 && e instanceof ZhimaAuthEvent) {
            zhimaState = calcZhimaState();
            startZhimaAuth();
        }
    }


    public void onEventMainThread(ZhimaLoadEvent zhimaLoadEvent){
        if (WormholeHelper.isEnabled(1639435308)) {
            WormholeHelper.record("d3fdb5caad7542bb093558b0d23ea169");
        }
    }

    /**
     * Only visitors redraw here, because a visitor's badge depends on the viewer's own auth state.
     */
    public void onEventMainThread(ZhimaRefreshEvent zhimaRefreshEvent) {
        if (WormholeHelper.isEnabled(2002397004)) {
            WormholeHelper.record("154612c401e965e0e5a86487082d8351");
        }
        if (!isSelf()) {
            refreshZhimaView();
        }
    }

    /**
     * Reads the page owner from the "user_instance" argument so isSelf, the header buttons and the
     * first info request have a uid before any data loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(1074735982)) {
            WormholeHelper.record("4209c6388dd236eafe403f5944efc77f");
        }
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            UserBaseVo userInstance = args.getParcelable("user_instance");
            // A negative user id is ignored, leaving uid at its default, and is reported below.
            if (userInstance != null && userInstance.getUserId() >= 0) {
                homePageInfo.setUid(userInstance.getUserId());
                homePageInfo.setNickName(userInstance.getUserName());
                homePageInfo.setPortrait(userInstance.getUserIconUrl());
            }
        }

        if (homePageInfo.getUid() < 0) {
            // 不正常
            ReasonTracker.report("传入uid参数错误");
        }

        TraceUtils.trace("PAGEHOMEPAGE", "HOMEPAGESHOWPV");
    }


    /**
     * 跳转芝麻认证
     *
     * @param isAuthed
     * @param isSelf
     */
    private void launchZhimaAuth(boolean isAuthed, boolean isSelf) {
        if (WormholeHelper.isEnabled(-1278304866)) {
            WormholeHelper.record("194c073754fe21f75eb744a87b04dfbc");
        }
        PageJumpUtils.openZhimaAuth((HomePageActivityRestructure) getActivity(), getFragmentManager(), "pagePersonHomePage", isAuthed, homePageInfo.getZhimaScore(), isSelf);
    }

    /**
     * Loading on means the footer is hidden; loading off means it is shown. For example a full
     * page of 10 passes true, so paging continues with no footer.
     */
    private void setLoadMoreState(boolean canLoadMore) {
        if (WormholeHelper.isEnabled(-145216808)) {
            WormholeHelper.record("7a07f1393a7e4de149a6f160d51a1670");
        }
        setCanLoadGoods(canLoadMore, !canLoadMore);
    }

    /**
     * The first page always asks for 10 items, the same size as later pages and as the fullness
     * check.
     */
    private void requestFirstPage() {
        if (WormholeHelper.isEnabled(-208905884)) {
            WormholeHelper.record("292d728ddb6d464ad046fb93782e950e");
        }
        requestUserGoods(1, 10);
    }


    /**
     * Stores the paging gate and sets the footer, skipping the footer if the helper is not built
     * yet.
     */
    private void setCanLoadGoods(boolean canLoadGoods, boolean showFootFlag) {
        if (WormholeHelper.isEnabled(210453872)) {
            WormholeHelper.record("392db513f94b80a34c7c4a1d9042ab29");
        }
        this.canLoadGoods = canLoadGoods;
        if (loadMoreHelper != null) {
            loadMoreHelper.setShowFooter(showFootFlag);
        }
    }


    /**
     * RecyclerView滚动时改变标题栏透明度
     *
     * @param y
     */
    private void setAlpha(int y) {
        if (WormholeHelper.isEnabled(1209544083)) {
            WormholeHelper.record("4451d6f7d7b9df7004ce93e0273e8c57");
        }
        if (y >= -headerBackground.getHeight() + DragGridView.getStatusHeight(getActivity()) &&
                (y != 0 || headerBackground.isShown())) {
            DebugLog.d("setAlpha", "show_transparent" + y);
            // headerState makes each transition animate once rather than on every scroll event.
            if (headerState == 2) {
                animateHeaderAlpha(false);
                headerState = 1;
            }
        } else {
            DebugLog.d("setAlpha", "show_white" + y);
            if (headerState == 1) {
                animateHeaderAlpha(true);
                headerState = 2;
            }
        }
    }

    /**
     * Cross-fades the two title bars over 300 ms: showing white fades the white bar in and the
     * transparent bar out, and the reverse fades them back.
     */
    private void animateHeaderAlpha(boolean shouldShowWhite) {
        if (WormholeHelper.isEnabled(-590683881)) {
            WormholeHelper.record("f60ced4ddc37572d77cb895b03926ec9");
        }
        ObjectAnimator alphaWhite, alphaTrans;
        if (shouldShowWhite) {
            alphaWhite = ObjectAnimator.ofFloat(whiteHeader, "alpha", 0, 1);
            alphaTrans = ObjectAnimator.ofFloat(transparentHeader, "alpha", 1, 0);
        } else {
            alphaWhite = ObjectAnimator.ofFloat(whiteHeader, "alpha", 1, 0);
            alphaTrans = ObjectAnimator.ofFloat(transparentHeader, "alpha", 0, 1);
        }
        AnimatorSet set = new AnimatorSet();
        set.play(alphaWhite).with(alphaTrans);
        set.setDuration(300);
        set.start();
    }

    /**
     * 填充底部导航栏
     */
    private void bindBottomBar() {
        if (WormholeHelper.isEnabled(147752358)) {
            WormholeHelper.record("0770802e47806560f31ae132969c7120");
        }
        if (homePageInfo.getBottomBarItems() != null) {
            bottomBarLayout.removeAllViews();
            HomePageBottomBarItemVo[] items = homePageInfo.getBottomBarItems();
            // Weight 1 gives every item an equal share of the bar width.
            LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(16), DensityUtils.dip2px(16));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(DensityUtils.dip2px(12), 0, 0, 0);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < items.length; i++) {
                ZZLinearLayout itemLayout = new ZZLinearLayout(getActivity());
                // Each item gets its index as view id and its item object as tag, with this
                // fragment as click listener.
                itemLayout.setId(i);
                itemLayout.setOnClickListener(this);
                itemLayout.setTag(items[i]);
                itemLayout.setLayoutParams(groupParams);
                itemLayout.setGravity(Gravity.CENTER);

                ZZSimpleDraweeView iconView = new ZZSimpleDraweeView(getActivity());
                iconView.setLayoutParams(imageParams);
                iconView.setImageURI(Uri.parse(items[i].getButtonIconURL()));

                itemLayout.addView(iconView);

                ZZTextView textView = new ZZTextView(getActivity());
                textView.setText(items[i].getButtonTitle());
                textView.setTextSize(16);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.n1));
                textView.setLayoutParams(textParams);

                itemLayout.addView(textView);

                bottomBarLayout.addView(itemLayout);

                // Dividers go only between items, so n items get n - 1 dividers.
                if (i < (items.length - 1)) {
                    ZZView dividView = new ZZView(getActivity());
                    dividView.setLayoutParams(dividerParams);
                    dividView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.le));
                    bottomBarLayout.addView(dividView);
                }
            }
            bottomBarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWindowClose() {
        if (WormholeHelper.isEnabled(-68112637)) {
            WormholeHelper.record("9e79ec8100390a78045709996ad3ed53");
        }
        //分享红包弹窗关闭后检查芝麻分提示
        checkZhimaTips();
    }

    @Override
    public void onDetach() {
        if (WormholeHelper.isEnabled(-449829434)) {
            WormholeHelper.record("5539bbb3afcbe752c2b20d5dda9dff1c");
        }
        // Unregistering stops event delivery once the fragment has left its activity.
        super.onDetach();
        EventBus.unregister(this);
    }

    /**
     * On the owner's page, copies portrait, gender and residence from the stored user when they
     * differ, for example after returning from the profile editor. Empty portrait or residence
     * values are not copied. The header is rebound only after the first resume, because the first
     * bind comes from the info reply.
     */
    @Override
    public void onStart() {
        if (WormholeHelper.isEnabled(-1776987608)) {
            WormholeHelper.record("77fde7c29459c33bae92b27882364cc4");
        }
        super.onStart();
        if (isSelf()) {
            boolean hasInfoChanged = false;
            UserVo userVo = UserInfoHolder.getInstance().getUserVo();
            if (userVo != null) {
                if (!StringUtils.isEmpty(userVo.getPortrait(), true) && !StringUtils.isEqual(userVo.getPortrait(), homePageInfo.getPortrait())) {
                    homePageInfo.setPortrait(userVo.getPortrait());
                    hasInfoChanged = true;
                }
                // Gender is copied whenever it differs, and it decides the listing-count text;
                // residence is not shown in the header but is read by fillShareParams.
                if (homePageInfo.getGender() != userVo.getGender()) {
                    homePageInfo.setGender(userVo.getGender());
                    hasInfoChanged = true;
                }
                if (!StringUtils.isEmpty(userVo.getResidence(), true) && !StringUtils.isEqual(userVo.getResidence(), homePageInfo.getResidence())) {
                    homePageInfo.setResidence(userVo.getResidence());
                    hasInfoChanged = true;
                }
                if (hasInfoChanged && !firstResume) {
                    bindHeaderInfo();
                }
            }
        }
    }

    @Override
    public void onResume() {
        if (WormholeHelper.isEnabled(-613533044)) {
            WormholeHelper.record("826981af07b6e9846fbb83a72633a02d");
        }
        super.onResume();
        // From here on, every onStart that finds a change rebinds the header.
        firstResume = false;
    }
}
