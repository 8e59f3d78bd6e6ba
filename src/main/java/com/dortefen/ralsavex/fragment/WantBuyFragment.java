/*
 * Builds a shopping-category screen: a zoomable 16:9 header image with a title, a paged grid of
 * categories, a stack of template views and two search entry points. onCreateView sizes the
 * status-bar spacer, shows a loading overlay and wires the pull-to-zoom scroll view. refreshData
 * then posts three independent requests, and their replies arrive in eventCallBackMainThread. Each
 * reply fills its own part of the screen, clears its in-flight flag and calls checkData, which
 * removes the overlay. Category taps, banner events and search taps all end in router navigation,
 * and the fragment stays registered with EventProxy from onCreateView until onDestroy.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.WantBuyCatePagerAdapter;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.PageCircleView;
import com.dortefen.ralsavex.components.view.WantBuyTemplateFiveView;
import com.dortefen.ralsavex.components.view.WantBuyTemplateFourView;
import com.dortefen.ralsavex.components.view.WantBuyTemplateOneView;
import com.dortefen.ralsavex.components.view.WantBuyTemplateThreeView;
import com.dortefen.ralsavex.components.view.WantBuyTemplateTwoView;
import com.dortefen.ralsavex.event.TabIndexChangeEvent;
import com.dortefen.ralsavex.event.WantBuyClickCateEvent;
import com.dortefen.ralsavex.event.WantBuyTemplateEvent;
import com.dortefen.ralsavex.event.WantBuyTypeEvent;
import com.dortefen.ralsavex.event.recommend.ClickEvent;
import com.dortefen.ralsavex.event.search.SearchHintEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.SearchUtil;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.PullToZoomBase;
import com.dortefen.ralsavex.view.PullToZoomScrollViewEx;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.dortefen.ralsavex.vo.search.SearchHintVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我要买头图及分类展示
 */
public class WantBuyFragment extends BaseFragment implements View.OnClickListener, IEventCallBack, IMpwItemListener {
    //下拉伸缩控件
    private PullToZoomScrollViewEx scrollView;
    /**
     * Image inside the zoom area; its URI is set from the header reply's photo URL and left
     * unchanged when that URL is empty.
     */
    private SimpleDraweeView mZoomView;
    /**
     * Looked up only when StatusBarUtils.isStatusBarCanChange is true, so it stays null otherwise
     * and every later use checks for null.
     */
    private View mBarHolder;//状态栏占位，折叠后随头部显示
    /**
     * Top bar that is hidden while the header image is mostly in view and fades in as the scroll
     * nears the header's bottom; see the scroll listener in initZoomHead.
     */
    private ZZRelativeLayout mHeadBar;
    private ZZTextView mTitle;
    /**
     * This and mSearchButt always receive the same placeholder text, set together in
     * switchSearchHint.
     */
    private ZZTextView mFindButt;
    /**
     * Search row in the header; switchSearchHint makes it invisible when no placeholder is
     * available, and a click opens the search page.
     */
    private ZZRelativeLayout mFind;
    /**
     * Wrapper around the category pager, made visible only after a non-empty category reply.
     */
    private ZZRelativeLayout mViewPagerLayout;
    private ZZTextView mSearchButt;
    private ZZLinearLayout mTemplateViewContainer;//模版容器
    private ZZRelativeLayout mSeeAllCate;//查看全部分类按钮

    //加载及重试提示
    private RetryFragment mLoadingFragment;
    private final String TAG = "WantBuyFragment";

    /**
     * Header data taken from the SearchHintEvent reply; replaced on every reply, including with
     * null.
     */
    private SearchHintVo mWantBuyTitleVo;//我要买头图数据
    /**
     * Randomly chosen hint whose placeholder, jump URL and source are forwarded when the search
     * page opens; empty strings are sent while it is null.
     */
    private SearchDefaultWordItemVo mSearchHintVo;//搜索框提示词数据
    /**
     * Rebuilt by setTypeView in chunks of eight; the page-scroll listener reads its size to redraw
     * the indicator.
     */
    ArrayList<List<WantBuyTypeVo>> totalTypePages = new ArrayList();//存储viewpager的分页的数据列表

    /**
     * Replaced by the list from each non-empty category reply; onItemClick indexes it directly
     * with the clicked position.
     */
    private ArrayList<WantBuyTypeVo> mTotalTypes = new ArrayList<>();//存储分类数据源
    /**
     * Replaced by each non-empty template reply and read by setTemplateView, which assigns colours
     * by index in this list.
     */
    private ArrayList<WantBuyTemplateVo> mTemplateVos = new ArrayList<>();//模版数据源

    /**
     * Each of these three flags is set when its request is posted and cleared when its reply is
     * handled, so a refresh while a request is in flight does not post a duplicate.
     */
    private boolean isLoadingTitleInfo = false;//是否正在获取头图信息
    private boolean isLoadingTypeInfo = false;//是否正在获取我要买分类信息
    private boolean isLoadingTemplateInfo = false;//是否正在获取模版信息

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(1231638261)) {
            Wormhole.hook("a3ccc1168c87d8a278288e9417efe4fb");
        }
        EventProxy.register(this);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_my_buy, container, false);
        mHeadBar = (ZZRelativeLayout) view.findViewById(R.id.head_bar);
        if (StatusBarUtils.isStatusBarCanChange) {
            mBarHolder = view.findViewById(R.id.status_bar_holder);
            int statusBarHeight = StatusBarUtils.getStatusBarHeight();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBarHolder.getLayoutParams();

            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
                mBarHolder.setLayoutParams(lp);
            } else {
                lp.height = statusBarHeight;
            }
        }
        showLoading();
        initZoomHead(view, inflater);
        refreshData();
        return view;
    }

    /**
     * Called after every reply, whether or not it carried data, and only hides the overlay, so
     * whichever of the three replies arrives first removes it without waiting for the others.
     */
    private void checkData() {
        if (Wormhole.check(1153252585)) {
            Wormhole.hook("7cb4023a6bb580315523376996de5016");
        }
        hideLoading();
    }

    /**
     * 进入搜索页
     */
    private void enterSearch() {
        if (Wormhole.check(-532099181)) {
            Wormhole.hook("b434ade2594dbe2c7fba469771e03080");
        }
        if (getActivity() != null) {
            RouterBuilder.build()
                    .setModule("core")
                    .setPage("search")
                    .setAction("jump")
                    .putString("ZZ_SOURCE_KEY", "2")
                    .putString("searchWordHintText", mSearchHintVo == null ? "" : mSearchHintVo.getPlaceholder())
                    .putString("searchWordHintJumpUrl", mSearchHintVo == null ? "" : mSearchHintVo.getJumpUrl())
                    .putString("searchWordHintFrom", mSearchHintVo == null ? "" : mSearchHintVo.getSearchFrom())
                    .navigate(getActivity());
        }
    }

    /**
     * 进入搜索结果页
     *
     * @param cateId     cateId
     * @param cateName   cateName
     * @param searchType 1:根据分类搜商品      0:根据关键字搜索商品
     * @param keyWord    搜索关键词
     */
    private void enterSearchResult(int cateId, String cateName, int searchType, String keyWord) {
        if (Wormhole.check(-1618390175)) {
            Wormhole.hook("fd234f8b64984ab9640247af96fcd43f");
        }
        // Builds the search-result route with source key 2. searchType 1 adds the category id; any
        // other value takes the keyword branch and sends searchType 0 with the keyword. Callers
        // pass 1 for a positive category id, and 0 with the category name as keyword otherwise.
        RouteBus routeBus = RouterBuilder.build()
                .setModule("core")
                .setPage("searchResult")
                .setAction("jump")
                .putString("ZZ_SOURCE_KEY", "2");
        if (1 == searchType) {
            routeBus
                    .putInt("searchType", 1)
                    .putInt("cateId", cateId);
        } else {
            routeBus
                    .putInt("searchType", 0)
                    .putString("keyword", keyWord);
        }
        routeBus.navigate(getActivity());
    }

    /**
     * 根据分类数据，设置分类布局
     */
    private void setTypeView(List<WantBuyTypeVo> list) {
        if (Wormhole.check(827454881)) {
            Wormhole.hook("edac8e9826e7a2f336c0bd6fec2a7b28");
        }
        // The pager and indicator live in the content view that initZoomHead hands to the scroll
        // view, so this must run after initZoomHead.
        final ViewPager viewPager = (ViewPager) scrollView.getPullRootView().findViewById(R.id.view_pager);
        final PageCircleView pageCircleView = (PageCircleView) scrollView.getPullRootView().findViewById(R.id.view_page_circle_layout);
        totalTypePages = new ArrayList<>();
        List<WantBuyTypeVo> secondPage = null;

        // Splits the list into pages of eight: a new page starts whenever the index is a multiple
        // of 8, so 19 categories give pages of 8, 8 and 3. A null or empty list gives no pages.
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            if (i % 8 == 0) {
                secondPage = new ArrayList<>(8);
                totalTypePages.add(secondPage);
            }

            secondPage.add(list.get(i));
        }

        // The indicator starts on page 0 with one dot per page.
        pageCircleView.setData(totalTypePages.size(), 0);

        // The adapter does not loop, and category taps come back to onItemClick through this
        // fragment as listener.
        WantBuyCatePagerAdapter pagerAdapter = new WantBuyCatePagerAdapter(AppUtils.context, totalTypePages, LayoutInflater.from(AppUtils.context), null).setInfiniteLoop(false);
        pagerAdapter.setItemClickListener(this);
        viewPager.setAdapter(pagerAdapter);
        // Listeners left by an earlier category reply are removed first, so repeated replies do
        // not stack indicator updates.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (Wormhole.check(-265363241)) {
                    Wormhole.hook("bc2dea2ffceb70720fba0cc097a5de31");
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (Wormhole.check(489816880)) {
                    Wormhole.hook("56ffd107bdcb793c3140f28bdcabd16a");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (Wormhole.check(-100331296)) {
                    Wormhole.hook("94f3af87eac1f531b21746a2bbecb569");
                }
                // The indicator is redrawn from the pager's current item on every scroll-state
                // change, not in onPageSelected, and each change is traced.
                int modPos = viewPager.getCurrentItem();
                pageCircleView.setData(totalTypePages.size(), modPos);
                LegoUtils.trace("PAGECATE", "CATESCROLLBIGCATE");
            }
        });
    }

    /**
     * 刷新数据
     */
    void refreshData() {
        if (Wormhole.check(-1588143199)) {
            Wormhole.hook("3ad99bd01b6992aa6ad3b104b83bbc8a");
        }
        // The three requests are posted independently; each getter skips its request while its own
        // flag shows one in flight.
        getTitleInfo();
        getTypeInfo();
        getTemplateInfo();
    }

    /**
     * 展示加载UI
     */
    void showLoading() {
        if (Wormhole.check(738522243)) {
            Wormhole.hook("8e06ca545ae86fc617b132415ec2b13e");
        }
        // Creates and adds the overlay only when none is held; if one already exists, nothing
        // changes here.
        if (mLoadingFragment == null) {
            mLoadingFragment = new RetryFragment();
            // The add is committed with commitAllowingStateLoss and runs later, so isAdded stays
            // false until then; checking and setting the pending-add marker before queuing keeps
            // the same instance from being queued twice.
            if (!(mLoadingFragment.isCommitingAddEvent()) && !mLoadingFragment.isAdded()) {
                mLoadingFragment.commitingAddEvent();
                getChildFragmentManager().beginTransaction().add(R.id.view_content, mLoadingFragment).commitAllowingStateLoss();
            }

            // Retry tap: with a network it shows loading and requests all data again; without one
            // it shows a failure message and puts the overlay back into its failure state.
            mLoadingFragment.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(855877818)) {
                        Wormhole.hook("da8e7b16e16b0f6a2e7a0ec9dc5eec1c");
                    }
                    boolean isNetValit = SystemUtil.isNetAvailable();
                    if (isNetValit) {
                        showLoading();
                        refreshData();
                    } else {
                        Crouton.makeText("当前网络不可用", Style.FAIL).show();
                        retryLoading();
                    }
                }
            });
        }
    }

    /**
     * 隐藏加载UI
     */
    private void hideLoading() {
        if (Wormhole.check(1426474988)) {
            Wormhole.hook("e76769f877ece8f129c33d728843d84f");
        }
        // Child fragment transactions are issued only while this fragment is attached; when it is
        // not, the overlay reference is kept. Otherwise the reference is dropped even if the
        // overlay was never added, so the next showLoading creates a fresh one.
        if (isAdded()) {
            if (mLoadingFragment != null && (mLoadingFragment.isAdded())) {
                getChildFragmentManager().beginTransaction().remove(mLoadingFragment).commitAllowingStateLoss();
            }
            mLoadingFragment = null;
        }
    }

    /**
     * 显示获取重试
     */
    void retryLoading() {
        if (Wormhole.check(-1086287771)) {
            Wormhole.hook("a96072e2ee43ec008c6ae5157869dccd");
        }
        // Reuses the current overlay when there is one; otherwise creates it with the same retry
        // behaviour as showLoading.
        if (mLoadingFragment == null) {
            mLoadingFragment = new RetryFragment();
            mLoadingFragment.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1060068713)) {
                        Wormhole.hook("e47920b1aeacedb30833dfc3c1920c01");
                    }
                    boolean isNetValit = SystemUtil.isNetAvailable();
                    if (isNetValit) {
                        showLoading();
                        refreshData();
                    } else {
                        Crouton.makeText("当前网络不可用", Style.FAIL).show();
                        retryLoading();
                    }
                }
            });
        }

        // Switches the overlay to the error image and load-failure text, then adds it only if it
        // is neither added nor already queued for adding.
        mLoadingFragment.setFail(R.drawable.ic_zz_error, AppUtils.getString(R.string.load_fail_prompt));
        if (!(mLoadingFragment.isCommitingAddEvent()) && !mLoadingFragment.isAdded()) {
            mLoadingFragment.commitingAddEvent();
            getChildFragmentManager().beginTransaction().add(R.id.view_content, mLoadingFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 获取我要买头图信息
     */
    private void getTitleInfo() {
        if (Wormhole.check(1966930572)) {
            Wormhole.hook("d57d3bda734b728d437a22ae6e581adf");
        }
        // The request goes through EventProxy with this fragment as callback, so the reply comes
        // back to eventCallBackMainThread as a SearchHintEvent.
        if (!isLoadingTitleInfo) {
            isLoadingTitleInfo = true;
            SearchHintEvent event = new SearchHintEvent();
            event.getRequestQueue();
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * 获取我要买分类信息
     */
    private void getTypeInfo() {
        if (Wormhole.check(-1638982446)) {
            Wormhole.hook("bcc4420673af57ad82c8d60d42774700");
        }
        // Same flow as getTitleInfo; the reply returns as a WantBuyTypeEvent carrying the category
        // list.
        if (!isLoadingTypeInfo) {
            isLoadingTypeInfo = true;
            WantBuyTypeEvent event = new WantBuyTypeEvent();
            event.getRequestQueue();
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * 获取模版信息
     */
    private void getTemplateInfo() {
        if (Wormhole.check(-28973611)) {
            Wormhole.hook("bec898e32f435d4484ce41db7e953718");
        }
        // Same flow again; the reply returns as a WantBuyTemplateEvent carrying the template list.
        if (!isLoadingTemplateInfo) {
            isLoadingTemplateInfo = true;

            WantBuyTemplateEvent event = new WantBuyTemplateEvent();

            event.getRequestQueue();

            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * 初始化可缩放的头图，并按滚动距离切换顶部栏的显示和透明度
     */
    private void initZoomHead(View view, LayoutInflater mInflater) {
        if (Wormhole.check(1928233781)) {
            Wormhole.hook("d19aaef09c23418c46c4c0e768df63e1");
        }
        // The fixed header, the zoom image and the content area are inflated without a parent, and
        // the scroll view must take all three before getPullRootView lookups can find the pager
        // and template container.
        final View headView = mInflater.inflate(R.layout.profile_head_view, null, false);
        mTitle = (ZZTextView) headView.findViewById(R.id.title);
        mFind = (ZZRelativeLayout) headView.findViewById(R.id.find);
        mFindButt = (ZZTextView) headView.findViewById(R.id.find_butt);
        mZoomView = (SimpleDraweeView) mInflater.inflate(R.layout.profile_zoom_view, null, false);
        mFind.setOnClickListener(this);
        ZZLinearLayout contentView = (ZZLinearLayout) mInflater.inflate(R.layout.profile_content_view, null, false);
        mSeeAllCate = (ZZRelativeLayout) contentView.findViewById(R.id.see_all_type);
        scrollView = (PullToZoomScrollViewEx) view.findViewById(R.id.scroll_view);
        view.findViewById(R.id.ralsavex).setOnClickListener(this);
        final ZZRelativeLayout searchLayout = (ZZRelativeLayout) view.findViewById(R.id.search_layout);
        mSearchButt = (ZZTextView) view.findViewById(R.id.search_butt);
        // 添加头部视图,顶部固定的布局
        scrollView.setHeaderView(headView);

        // 添加缩放视图
        scrollView.setZoomView(mZoomView);

        // 添加内容视图
        scrollView.setScrollContentView(contentView);
        mViewPagerLayout = (ZZRelativeLayout) scrollView.getPullRootView().findViewById(R.id.view_pager_layout);

        mTemplateViewContainer = (ZZLinearLayout) scrollView.getPullRootView().findViewById(R.id.type_template_container);

        // 头图按屏幕宽度以16:9设置高度
        final int zoomViewWidth = SystemUtil.getScreen().widthPixels;
        final int zoomViewHeight = (int) (zoomViewWidth * 9.0f / 16);
        final int barHeight = DimensUtil.dip2px(45);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(zoomViewWidth, zoomViewHeight);
        Logger.d(TAG, "zoomViewH:" + zoomViewHeight);
        scrollView.setHeaderLayoutParams(lp);
        scrollView.setOnScrollListener(new PullToZoomBase.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                if (Wormhole.check(-1346596142)) {
                    Wormhole.hook("3587f6db48b53b9de1371a08254996af");
                }
                // switchY is the scroll offset where the top bar starts to appear, one bar height
                // above the header's bottom; with a 607-pixel header and a 135-pixel bar it is
                // 472.
                int switchY = (zoomViewHeight - barHeight);

                // Inside the band the alpha rises linearly from 0 at switchY to 1 at the header's
                // bottom; at y = 540 it is 1 - (607 - 540) / 135, about 0.5. Below API 11 the
                // alpha stays 0, so in this band the bar is visible but fully transparent.
                if (y >= switchY && y <= zoomViewHeight) {
                    mHeadBar.setVisibility(View.VISIBLE);
                    float alpha = 0.0f;

                    if (Build.VERSION.SDK_INT >= 11) {
                        float dis = zoomViewHeight - switchY;
                        float curDis = zoomViewHeight - y;
                        alpha = 1f * curDis / dis;
                        alpha = 1 - alpha;
                    }

                    ViewHelper.setAlpha(mHeadBar, alpha);

                    if (mBarHolder != null) {
                        mBarHolder.setVisibility(View.VISIBLE);
                        ViewHelper.setAlpha(mBarHolder, alpha);
                    }

                } else if (y < switchY) {
                    // Above the band the bar and spacer are removed from layout entirely.
                    mHeadBar.setVisibility(View.GONE);

                    if (mBarHolder != null) {
                        mBarHolder.setVisibility(View.GONE);
                    }

                } else if (y > zoomViewHeight) {
                    // Once the scroll is past the header, the bar and spacer are shown fully
                    // opaque.
                    mHeadBar.setVisibility(View.VISIBLE);
                    ViewHelper.setAlpha(mHeadBar, 1);

                    if (mBarHolder != null) {
                        mBarHolder.setVisibility(View.VISIBLE);
                        ViewHelper.setAlpha(mBarHolder, 1);
                    }
                }
            }
        });
        mSeeAllCate.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
    }

    //设置模版内容
    private void setTemplateView() {
        if (Wormhole.check(753628012)) {
            Wormhole.hook("1d3adf0255d3b8b2eecb026b4c488192");
        }
        // Skipped when the fragment has no context; otherwise every call clears the container and
        // rebuilds it from mTemplateVos in list order.
        Context context = getContext();

        if (context != null) {
            // Colours cycle by list position, so the fourth template reuses the first colour.
            int[] colors = new int[]{0xFF29C4AF, 0xFFFAA920, 0xFFFF6A3C};
            mSeeAllCate.setVisibility(View.VISIBLE);
            mTemplateViewContainer.removeAllViews();

            for (int i = 0; i < mTemplateVos.size(); i++) {
                WantBuyTemplateVo vo = mTemplateVos.get(i);

                if (vo != null) {
                    vo.setCateColor(colors[i % 3]);

                    // tagId picks the view class: 0 two, 1 five, 2 one, 3 and 4 both three, 5
                    // four. Other ids and null entries add nothing, but still use up a colour
                    // position because the index advances.
                    switch (vo.getTagId()) {
                        case 0:
                            WantBuyTemplateTwoView two = new WantBuyTemplateTwoView(context);
                            mTemplateViewContainer.addView(two);
                            two.setData(vo);
                            break;

                        case 1:
                            WantBuyTemplateFiveView five = new WantBuyTemplateFiveView(context);
                            mTemplateViewContainer.addView(five);
                            five.setData(vo);
                            break;

                        case 2:
                            WantBuyTemplateOneView one = new WantBuyTemplateOneView(context);
                            mTemplateViewContainer.addView(one);
                            one.setData(vo);
                            break;

                        case 3:
                            WantBuyTemplateThreeView three = new WantBuyTemplateThreeView(context);
                            mTemplateViewContainer.addView(three);
                            three.setData(vo);
                            break;

                        case 4:
                            WantBuyTemplateThreeView three1 = new WantBuyTemplateThreeView(context);
                            mTemplateViewContainer.addView(three1);
                            three1.setData(vo);
                            break;

                        case 5:
                            WantBuyTemplateFourView four = new WantBuyTemplateFourView(context);
                            mTemplateViewContainer.addView(four);
                            four.setData(vo);
                            break;

                        default:
                            break;

                    }

                }
            }
        }
    }

    /**
     * 更新分类下的TextView的Hint
     */
    private void switchSearchHint() {
        if (Wormhole.check(1833438207)) {
            Wormhole.hook("9509e150abf6e91c19c858f1d2afed87");
        }
        // A new random hint is picked on each call, that is on each resume and whenever tab index
        // 1 is selected. A null hint or empty placeholder makes the header search row invisible
        // while it keeps its space.
        mSearchHintVo = SearchUtil.getRandomGoodsSearchDefaultWordItemVo();
        if (mFindButt != null && mSearchButt != null) {
            if (mSearchButt != null) {
                if (mSearchHintVo != null && !StringUtils.isNullOrEmpty(mSearchHintVo.getPlaceholder())) {
                    mFindButt.setText(mSearchHintVo.getPlaceholder());
                    mSearchButt.setText(mSearchHintVo.getPlaceholder());
                    mFind.setVisibility(View.VISIBLE);
                } else {
                    mFind.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (Wormhole.check(-1933391003)) {
            Wormhole.hook("27c3b71cad7478032910ac0d55f47b4d");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (Wormhole.check(737477927)) {
            Wormhole.hook("336c678df0e62420b49549411cf5e96c");
        }
        // Header reply: sets the title, using empty text for a missing name, and loads the photo
        // only when a URL is present. A null reply changes nothing on screen and only hides the
        // overlay.
        if (baseEvent instanceof SearchHintEvent) {
            mWantBuyTitleVo = ((SearchHintEvent) baseEvent).getHint();

            if (mWantBuyTitleVo == null) {//没有获取到我要买头图信息
                Logger.d(TAG, "没有获取到我要买头图信息");
                checkData();
                isLoadingTitleInfo = false;
            } else {
                if (!StringUtils.isNullOrEmpty(mWantBuyTitleVo.getShowName()))
                    mTitle.setText(mWantBuyTitleVo.getShowName());
                else
                    mTitle.setText("");

                if (!StringUtils.isNullOrEmpty(mWantBuyTitleVo.getPhotoUrl()))
                    mZoomView.setImageURI(Uri.parse(mWantBuyTitleVo.getPhotoUrl()));
                checkData();
                isLoadingTitleInfo = false;
            }
        } else if (baseEvent instanceof WantBuyTypeEvent) {
            // Category reply: a non-empty list replaces mTotalTypes, rebuilds the pager and shows
            // its wrapper; a null or empty list leaves the previous categories and visibility as
            // they were. The flag is cleared in both cases so refreshData can ask again.
            ArrayList<WantBuyTypeVo> list = ((WantBuyTypeEvent) baseEvent).list;
            if (list != null && list.size() > 0) {
                Logger.d(TAG, "获取到我要买大类" + list.size() + "条");
                mTotalTypes.clear();
                mTotalTypes = list;
                setTypeView(mTotalTypes);
                mViewPagerLayout.setVisibility(View.VISIBLE);
            } else {
                Logger.d(TAG, "没有获取到我要买大类信息");
            }

            checkData();
            isLoadingTypeInfo = false;
        } else if (baseEvent instanceof WantBuyTemplateEvent) {
            // Template reply follows the same pattern: only a non-empty list replaces
            // mTemplateVos, shows the container and rebuilds its views.
            ArrayList<WantBuyTemplateVo> list = ((WantBuyTemplateEvent) baseEvent).list;

            if (list != null && list.size() > 0) {
                Logger.d(TAG, "获取到我要买大类模版数据" + list.size() + "条");
                mTemplateVos.clear();
                mTemplateVos = list;
                mTemplateViewContainer.setVisibility(View.VISIBLE);
                setTemplateView();

            } else {
                Logger.d(TAG, "没有获取到我要买大类模版数据");
            }

            checkData();
            isLoadingTemplateInfo = false;
        }
    }

    @Override
    public void onItemClick(View view, int modeType, int position) {
        if (Wormhole.check(-2037291194)) {
            Wormhole.hook("4570e799f9dc403873a581f34e49fc31");
        }
        // position indexes mTotalTypes directly. Each click is traced with its category id. A
        // non-empty mUrl opens the web page; otherwise an id of 0 or less searches with the
        // category name as keyword, and a positive id searches by category.
        WantBuyTypeVo vo = mTotalTypes.get(position);

        if (vo != null) {
            Logger.d(TAG, "点击大类：" + vo.getCateName() + " " + vo.getCateId() + " " + vo.getMurl());

            LegoUtils.trace("PAGECATE", "CATECLICKBIGCATE", "cateId", String.valueOf(vo.getCateId()));//打点

            if (!StringUtils.isNullOrEmpty(vo.getMurl())) {
                RouterBuilder.build()
                        .setModule("core")
                        .setPage("web")
                        .setAction("jump")
                        .putString("url", vo.getMurl())
                        .navigate(getActivity());
            } else {
                if (vo.getCateId() <= 0) {
                    enterSearchResult(0, null, 0, vo.getCateName());
                } else {
                    enterSearchResult(vo.getCateId(), vo.getCateName(), 1, null);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(886634707)) {
            Wormhole.hook("14be2be08612a074a53fce0c75ca3a23");
        }
        // The see-all button navigates only when categories are loaded and an activity exists;
        // with no categories it hides itself instead. The tap is traced in both cases.
        switch (view.getId()) {
            case R.id.see_all_type://查看全部分类
                if (mTotalTypes != null && !mTotalTypes.isEmpty()) {
                    mSeeAllCate.setVisibility(View.VISIBLE);
                    if (getActivity() != null) {
                        RouterBuilder.build().setModule("core").setPage("totalClassification").setAction("jump").navigate(getActivity());
                    }
                } else {
                    mSeeAllCate.setVisibility(View.INVISIBLE);
                }

                LegoUtils.trace("PAGECATE", "CATECLICKALLCATE");//打点
                break;

            // The header search row and the search box share one handler, which opens the search
            // page and traces the tap.
            case R.id.find:
            case R.id.search_layout://点击输入框，进入搜索页
                Logger.d(TAG, "点击输入框,进入搜索页");
                enterSearch();
                LegoUtils.trace("PAGECATE", "CATECLICKSEARCH");//打点
                break;

            // The logo opens a fixed web page only when Config.DEBUG is set; otherwise the tap is
            // only logged.
            case R.id.ralsavex://调试模式下加载H5测试页
                Logger.d("asdf","点击Logo");
                if (Config.DEBUG) {
                    RouterBuilder.build()
                            .setModule("core")
                            .setPage("web")
                            .setAction("jump")
                            .putString("url", "http://static.example/ershou/html/testbridge_https.html?webview=zzn")
                            .navigate(getActivity());
                }
                break;
        }
    }

    /**
     * Category click event delivered through the EventProxy registration. A non-empty banner URL
     * opens a web view with an empty title and isShowHtmlTile set to true; without one, the same
     * category-id rule as onItemClick picks a keyword or category search.
     */
    public void onEvent(WantBuyClickCateEvent event) {
        if (Wormhole.check(-1696153624)) {
            Wormhole.hook("7144bbedfefca693575869a136c7f924");
        }
        Logger.d(TAG, "点击分类：" + event.getCateName() + " " + event.getCateId());
        String bunnerUrl = event.getBunnerUrl();
        Logger.d(TAG, "---->" + bunnerUrl);
        if (!TextUtils.isEmpty(bunnerUrl)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", "");
            map.put("isShowHtmlTile", true);
            WebviewUtils.jumpToWebview(getActivity(), bunnerUrl, map);
        } else {
            String cateName = event.getCateName();
            int cateId = event.getCateId();
            if (cateId <= 0) {
                enterSearchResult(0, null, 0, cateName);
            } else {
                enterSearchResult(cateId, cateName, 1, null);
            }
        }
    }

    public void onEventMainThread(TabIndexChangeEvent event) {
        if (Wormhole.check(731858234)) {
            Wormhole.hook("e0e72f6773f87b4d8eb336275735cfa3");
        }
        // Only tab index 1 triggers a new search hint; other indexes are ignored.
        if (event.getSelectIndex() == 1) {//切换到分类，需要更新搜索热词
            switchSearchHint();
        }
    }

    public void onEvent(ClickEvent event) {
        if (Wormhole.check(1783311152)) {
            Wormhole.hook("4e7d8074d34a1b8d1615cfed2d3d083a");
        }
        // Scrolls the content back to the top only when this fragment is visible to the user, the
        // scroll view exists and the event code is 1.
        if (getUserVisibleHint() && scrollView != null)
            if (event != null && event.getEvent() == 1)
                scrollView.getPullRootView().smoothScrollTo(0, 0);
    }

    @Override
    public void onResume() {
        if (Wormhole.check(-1194921166)) {
            Wormhole.hook("50edd5cb2602efea1c5e1fa746db251f");
        }
        super.onResume();
        // A fresh random hint is chosen on every resume, after the superclass resume has run.
        switchSearchHint();
    }

    @Override
    public void onPause() {
        if (Wormhole.check(1266917859)) {
            Wormhole.hook("d626b829ec2993d64e72c9fe74742776");
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-1840208993)) {
            Wormhole.hook("e2bb1ea7c2947f46857ccd5e7668422f");
        }
        super.onDestroy();
        // Runs after the superclass teardown and ends the registration made in onCreateView, so
        // later replies and events no longer reach this fragment.
        EventProxy.unregister(this);
    }
}
