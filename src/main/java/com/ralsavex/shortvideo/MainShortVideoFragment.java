/*
 * Shows the short-video tab of the home screen: a title bar of three tabs above a ViewPager of
 * three child page fragments, plus a full-screen detail fragment layered into its own container.
 * onCreate restores the saved normal or full-screen mode and registers for bus events;
 * onCreateView wires the views, builds the pages in tab order, selects page 1 and requests the
 * home config; onViewCreated then applies the tab selection and the mode. The config response
 * decides the publish button's image and jump target for each page. Tab 0 needs a login, and a
 * pending flag lets the click replay when a matching LoginResultEvent arrives. Tab-reselect events
 * scroll the visible list back to the top, and an inner pager adapter keeps the staggered-grid
 * page's visible hint off while full-screen mode covers it.
 */
package com.ralsavex.shortvideo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.TabThemeEvent;
import com.dortefen.ralsavex.event.login.result.LoginResultEvent;
import com.dortefen.ralsavex.event.tab.TabReselectEvent;
import com.dortefen.ralsavex.fragment.homepage.helper.HomeStatusBarHelper;
import com.ralsavex.check.base.event.EventBusHelper;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.LoginTokenUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.login.vo.UserLoginInfo;
import com.dortefen.ralsavex.view.MainTabItemView;
import com.ralsavex.home.util.HomeDensityUtil;
import com.ralsavex.home.util.HomeTraceUtil;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import app.http.HttpRequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.fragment.ShortVideoDetailFragment;
import com.ralsavex.shortvideo.home.bean.PostButtonVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoHomeConfig;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.fragment.SVViewPagerFellowFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoHomePageFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoPiazzaFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoStaggeredGridFragment;
import com.ralsavex.shortvideo.home.request.ShortVideoHomeConfigRequest;
import com.ralsavex.shortvideo.home.trace.ShortVideoTraceUtil;
import com.ralsavex.uilib.image.ImageLoadUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import app.util.core.UtilExport;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 首页短视频fragment
 * <p>
 * 在首页，显示导航条和短视频页面。
 */
public class MainShortVideoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 选中的tab
     */
    private TextView selectedTab;
    /**
     * 顶部tab字体被选中时的字号和颜色
     */
    private int selectedTextSize = 18;
    /**
     * Resolved when the fragment instance is constructed, so the color is read once per instance,
     * not per theme change.
     */
    private int selectedTextColor = AppUtils.getColor(R.color.cn);

    /**
     * 顶部tab字体普通状态的字号和颜色
     */
    private int normalTextSize = 15;
    private int normalTextColor = AppUtils.getColor(R.color.cr);

    /**
     * 是否处于全屏状态，0->普通模式，1->全屏模式
     */
    private int fullScreenType = 0;

    /**
     * Root view inflated in onCreateView; every findViewById in this class goes through it.
     */
    private View mView;
    /**
     * Its tag holds the jump URL of the configured publish button, or an empty string for the
     * default button; onClick reads the tag to pick a route.
     */
    private SimpleDraweeView publishButton;
    /**
     * Toggles normal and full-screen mode; shown only while the middle tab is selected.
     */
    private ImageView switchButton;
    /**
     * Holds the full-screen detail fragment; kept GONE except in full-screen mode.
     */
    private View detailContainer;

    /**
     * 顶栏
     */
    private ConstraintLayout titleLayout;

    /**
     * Page order is fixed as 0 fellow, 1 staggered grid, 2 piazza, and must match tabViews,
     * because a tab's index in tabViews is used as its pager position.
     */
    private List<ShortVideoHomePageFragment> mFragments;
    /**
     * Tab text views in the same order as mFragments; indexOf(tab) gives the page position.
     */
    private List<TextView> tabViews;

    /**
     * 切换ViewPager
     */
    private LRScrollViewPager viewPager;
    /**
     * Reads its pages from mFragments, so the list must be filled before the adapter is set.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Created lazily by getStaggeredGridFragment and then reused, so comparisons by identity in
     * setPrimaryItem work.
     */
    private ShortVideoStaggeredGridFragment staggeredGridFragment;
    /**
     * Created lazily by getPiazzaFragment and reused for the whole fragment lifetime.
     */
    private ShortVideoPiazzaFragment piazzaFragment;
    /**
     * Created lazily by getFellowFragment and reused for the whole fragment lifetime.
     */
    private SVViewPagerFellowFragment fellowFragment;
    /**
     * Created lazily by getDetailFragment; it is added once and afterwards only hidden or shown.
     */
    private ShortVideoDetailFragment detailFragment;

    /**
     * 15x3 dp underline placed under the selected tab.
     */
    private Drawable titleBottomDrawable;
    /**
     * Same 15x3 dp bounds as the underline but transparent, so unselected tabs reserve the same
     * space and the text does not shift when selection moves.
     */
    private Drawable transparentDrawable;

    /**
     * Size of the built-in publish button, 66x55 dp.
     */
    private int publishWidth = HomeDensityUtil.dp2px(66f);
    private int publishHeight = HomeDensityUtil.dp2px(55f);
    /**
     * Square size used for a publish button supplied by the config.
     */
    private int publishSize = (int) AppUtils.getDimension(R.dimen.si);
    /**
     * Stays null until a config request succeeds; a failed request leaves it null, which yields
     * the default button.
     */
    private ShortVideoHomeConfig homeConfig;

    /**
     * 挂起等到获取登陆结果，才进行的动作
     */
    private boolean pendingLogin = false;
    /**
     * Last theme posted by setStatusBarTheme, used to suppress posting the same TabThemeEvent
     * again.
     */
    private int themeType = MainTabItemView.THEME_NORMAL;
    /**
     * Preference key under which the switch button persists fullScreenType.
     */
    private String spKey = "videoTabFullScreenType";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        // Restores the mode saved by the switch button; elsewhere only the value 1 counts as full
        // screen.
        fullScreenType = UtilExport.getSpUtil().getInt(spKey, MainTabItemView.THEME_BLACK);

        // setCompoundDrawables uses the drawable's bounds and a ColorDrawable has no intrinsic
        // size, so explicit bounds are required for the underline to show.
        titleBottomDrawable = new ColorDrawable(AppUtils.getColor(R.color.te));
        titleBottomDrawable.setBounds(0, 0, DimenUtils.dip2px(15f), DimenUtils.dip2px(3f));
        transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
        transparentDrawable.setBounds(0, 0, DimenUtils.dip2px(15f), DimenUtils.dip2px(3f));

        // Marks the video tab as showing; onHiddenChanged and onResume keep this flag in step
        // afterwards.
        HomeStatusBarHelper.setVideoTabShowing(getActivity(), true);

        Log.e("VideoTabDebug", "onCreate: ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, as a fragment's view must be.
        mView = inflater.inflate(R.layout.tw, container, false);

        // Tabs are added in the same order as the pages in mFragments.
        tabViews = new ArrayList<>();
        tabViews.add((TextView) mView.findViewById(R.id.bk4));
        tabViews.add((TextView) mView.findViewById(R.id.bk5));
        tabViews.add((TextView) mView.findViewById(R.id.bk6));
        // All three tabs share this fragment's onClick, which branches on the view id.
        for (TextView tab : tabViews) {
            tab.setOnClickListener(this);
        }

        detailContainer = mView.findViewById(R.id.bk3);
        // The detail container stays hidden until showFullScreenMode makes it visible.
        detailContainer.setVisibility(View.GONE);

        titleLayout = (ConstraintLayout) mView.findViewById(R.id.bk2);
        titleLayout.setBackgroundColor(Color.WHITE);
        // With a translucent status bar the title bar would sit under it, so the status bar height
        // is added to the top margin; the params are changed in place before the first layout
        // pass.
        if (StatusBarUtils.isTranslucentStatusBar()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + UtilExport.getDeviceUtil().getStatusBarHeight(), layoutParams.rightMargin, layoutParams.bottomMargin);
        }

        publishButton = (SimpleDraweeView) mView.findViewById(R.id.bk8);
        // Clicks route either to the configured jump URL or to the default recording page, see
        // onClick.
        publishButton.setOnClickListener(this);

        switchButton = (ImageView) mView.findViewById(R.id.bk7);
        switchButton.setOnClickListener(this);

        // Filled before the adapter is created because ViewPagerAdapter reads this list for
        // getCount and getItem.
        mFragments = new ArrayList<>();
        mFragments.add(getFellowFragment());
        mFragments.add(getStaggeredGridFragment());
        mFragments.add(getPiazzaFragment());

        viewPager = (LRScrollViewPager) mView.findViewById(R.id.bk1);
        // Pages are added through getChildFragmentManager(), the same manager that holds the
        // full screen detail fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 covers every other page from any position among the three, so pages are
        // never destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Before the config request finishes nothing is updated; the request callbacks
                // refresh the button for whatever page is current at that time.
                if (configLoaded) {
                    updatePublishButton(position, homeConfig);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //默认定位到第二个tab
        viewPager.setCurrentItem(1);
        //获取短视频的动态配置
        loadHomeConfig();
        // setCurrentItem(1) and loadHomeConfig above run before the view is returned, so the
        // config callback can already rely on viewPager being set.
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Page 1 was selected in onCreateView, so tab 1 is marked to match; full-screen mode
        // afterwards repaints all tabs white.
        setSelectedTab(tabViews.get(1));
        refreshTabColors();
        if (fullScreenType == 1) {
            showFullScreenMode();
        } else {
            showNormalMode();
        }
    }

    /**
     * Set on every outcome of the config request; it gates onPageSelected.
     */
    private boolean configLoaded = false;

    private void loadHomeConfig() {
        // All three callbacks mark the config as loaded and refresh the button, so it becomes
        // visible even on failure, falling back to the default image because homeConfig is then
        // null.
        HttpRequestBuilder.getInstance()
                .setMethod(ReqMethod.GET)
                .createRequest(ShortVideoHomeConfigRequest.class)
                .setType("1")
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoHomeConfig>() {
                    @Override
                    public void onSuccess(ShortVideoHomeConfig shortVideoHomeConfig, RequestTask request) {
                        configLoaded = true;
                        homeConfig = shortVideoHomeConfig;
                        updatePublishButton(viewPager.getCurrentItem(), homeConfig);
                    }

                    @Override
                    public void onFail(HttpResponse2 errorEntity, RequestTask request) {
                        configLoaded = true;
                        updatePublishButton(viewPager.getCurrentItem(), homeConfig);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask request) {
                        configLoaded = true;
                        updatePublishButton(viewPager.getCurrentItem(), homeConfig);
                    }
                }
        );
    }

    /**
     * Finds the config entry whose tabId equals the tab id of the page at index and uses its
     * postButton; with no config, no id or no match the default button is shown. Example: on page
     * 2 with a config whose entries carry other tab ids, postButton stays null and the 66x55 dp
     * built-in image with an empty tag is used.
     */
    private void updatePublishButton(int index, ShortVideoHomeConfig homeConfig) {
        // Skips the update once the view is gone or the fragment is detached, since the callback
        // may arrive late.
        if (publishButton != null && getContext() != null) {
            if (publishButton.getVisibility() != View.VISIBLE) {
                // The button becomes visible on the first update, which happens only after the
                // config request ends.
                publishButton.setVisibility(View.VISIBLE);
            }
            PostButtonVo postButton = null;
            if (homeConfig != null && homeConfig.videoTabList != null && homeConfig.videoTabList.size() > 0) {
                // An empty id from getTabIdAt skips the search, so such pages get the default
                // button.
                String tabId = getTabIdAt(index);
                if (!TextUtils.isEmpty(tabId)) {
                    for (ShortVideoTabItem tabItem : homeConfig.videoTabList) {
                        if (tabItem != null && tabId.equals(tabItem.tabId)) {
                            postButton = tabItem.postButton;
                            break;
                        }
                    }
                }
            }
            // Layout params are written back only when a dimension really changes, which avoids a
            // needless relayout on every page switch.
            ViewGroup.LayoutParams lp = publishButton.getLayoutParams();
            boolean mod = false;
            if (postButton == null) {
                //显示默认发布按钮
                if (lp.height != publishHeight) {
                    lp.height = publishHeight;
                    mod = true;
                }
                if (lp.width != publishWidth) {
                    lp.width = publishWidth;
                    mod = true;
                }
                if (mod) {
                    publishButton.setLayoutParams(lp);
                }
                Uri imageUri = Uri.parse("res://" + getContext().getPackageName() + "/2130838241");
                ImageLoadUtils.setImageUri(publishButton, imageUri);
                // An empty tag sends the next click to the default recording route.
                publishButton.setTag("");
            } else {
                //显示后台配置的发布按钮
                if (lp.height != publishSize) {
                    lp.height = publishSize;
                    mod = true;
                }
                if (lp.width != publishSize) {
                    lp.width = publishSize;
                    mod = true;
                }
                if (mod) {
                    publishButton.setLayoutParams(lp);
                }
                // Configured buttons use the square publishSize set above.
                ImageLoadUtils.setImageUrl(publishButton, postButton.imgUrl);
                // The jump URL is read back in onClick; if it is null or empty the default route
                // is used.
                publishButton.setTag(postButton.jumpUrl);
            }
        }
    }

    private ShortVideoStaggeredGridFragment getStaggeredGridFragment() {
        // Built on first use; forbidAutoJump is written into the arguments before the fragment is
        // attached, so it is seen when the page starts.
        if (staggeredGridFragment == null) {
            ShortVideoTabItem tabItem = ShortVideoStaggeredGridFragment.createDefaultTabItem();
            tabItem.reportFrom = "videoTabList";
            staggeredGridFragment = ShortVideoStaggeredGridFragment.newInstance(tabItem);
            staggeredGridFragment.getArguments().putBoolean("forbidAutoJump", true);
        }
        return staggeredGridFragment;
    }

    private ShortVideoPiazzaFragment getPiazzaFragment() {
        // Built on first use with the default tab item, tagged with the same reportFrom as the
        // other pages.
        if (piazzaFragment == null) {
            ShortVideoTabItem tabItem = ShortVideoPiazzaFragment.createDefaultTabItem();
            tabItem.reportFrom = "videoTabList";
            piazzaFragment = ShortVideoPiazzaFragment.newInstance(tabItem);
        }
        return piazzaFragment;
    }

    public SVViewPagerFellowFragment getFellowFragment() {
        // Built on first use; public so other code can reach the fellow page instance held here.
        if (fellowFragment == null) {
            ShortVideoTabItem tabItem = SVViewPagerFellowFragment.createDefaultTabItem();
            tabItem.reportFrom = "videoTabList";
            fellowFragment = SVViewPagerFellowFragment.newInstance(tabItem);
        }
        return fellowFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bk4:
                // Tab 0 needs a logged-in user; otherwise the login page opens, and the registered
                // TAG token lets the LoginResultEvent handler recognise the result and replay this
                // click.
                if (UserLoginInfo.getInstance().haveLogged()) {
                    pendingLogin = false;
                    switchToTab(v);
                } else {
                    pendingLogin = true;
                    if (getActivity() != null) {
                        pendingLogin = true;
                        LoginTokenUtil.addToken(TAG);
                        Intent gotoLogin = new Intent(getActivity(), LoginActivity.class);
                        startActivity(gotoLogin);
                    }
                }
                break;
            // The middle tab keeps the saved mode: it re-enters full screen if that was active,
            // and it is the only tab that shows the switch button.
            case R.id.bk5:
                pendingLogin = false;
                viewPager.setCurrentItem(tabViews.indexOf(v));
                setSelectedTab((TextView) v);
                if (isFullScreenMode()) {
                    showFullScreenMode();
                } else {
                    showNormalMode();
                }
                switchButton.setVisibility(View.VISIBLE);
                break;
            case R.id.bk6:
                // Tab 2 needs no login and always opens in normal style.
                pendingLogin = false;
                switchToTab(v);
                break;
            //切换全屏/普通模式
            case R.id.bk7:
                pendingLogin = false;
                // Flips the mode and persists it. In full screen the detail fragment covers the
                // staggered grid, so the grid's visible hint is turned off, and back on when
                // leaving full screen.
                if (isFullScreenMode()) {
                    HomeTraceUtil.trace("tabPage", "shortVideoSwitchBtnClick", "type", "-1");
                    showNormalMode();
                    getStaggeredGridFragment().setUserVisibleHint(true);
                    fullScreenType = 0;
                } else {
                    HomeTraceUtil.trace("tabPage", "shortVideoSwitchBtnClick", "type", "1");
                    showFullScreenMode();
                    fullScreenType = 1;
                    getStaggeredGridFragment().setUserVisibleHint(false);
                }
                UtilExport.getSpUtil().setInt(spKey, fullScreenType);
                break;
            case R.id.bk8:
                //发布逻辑：
                //1->点击时，先判断是否有tag，
                //2->无tag，跳转短视频拍摄页
                //3->有tag，根据tag打开指定页面
                pendingLogin = false;
                ShortVideoTraceUtil.trace("videoShortHome", "homePublishClick", "videoPublishFrom", "videoTab");//短视频-首页-点击发布
                Object tagOjb = v.getTag();
                // Only a non-empty string tag, set from a configured jumpUrl, is parsed as a
                // route; null or empty tags fall through to the recording page.
                if (tagOjb != null && tagOjb instanceof String && !TextUtils.isEmpty((String) tagOjb)) {
                    RouterBuilder.parse((String) tagOjb)
                            .navigate(this);
                } else {
                    // Default route to the recording page, with the guide dialog requested and the
                    // source marked as the video tab.
                    RouterBuilder.build()
                            .setTradeLine("shortVideo")
                            .setPageType("tencentRecord")
                            .setAction("jump")
                            .putBoolean("showGuideDialog", true)
                            .putString("fromSource", "videoTab")
                            .navigate(this);
                }
                break;
        }
    }

    /**
     * 跳转到特定的tab
     *
     * @param v View
     */
    private void switchToTab(View v) {
        // Side tabs always look normal but fullScreenType is left unchanged, so returning to the
        // middle tab restores full screen. setSelectedTab runs first, and then either
        // showNormalMode or refreshTabColors recolors the tabs for normal mode.
        viewPager.setCurrentItem(tabViews.indexOf(v));
        setSelectedTab((TextView) v);
        if (isFullScreenMode()) {
            showNormalMode();
        } else {
            refreshTabColors();
            setStatusBarTheme(MainTabItemView.THEME_NORMAL, false);
        }
        // The switch button belongs only to the middle tab.
        switchButton.setVisibility(View.GONE);
    }

    /**
     * 选中tab,刷新样式
     *
     * @param tab TextView
     */
    private void setSelectedTab(TextView tab) {
        // Re-selecting the current tab does nothing. Otherwise the old tab gets normal size and
        // the transparent underline and the new tab gets the selected size and the visible
        // underline; in full screen both stay white.
        if (this.selectedTab != tab) {
            if (this.selectedTab != null) {
                if (isFullScreenMode()) {
                    this.selectedTab.setTextColor(Color.WHITE);
                } else {
                    this.selectedTab.setTextColor(normalTextColor);
                }
                this.selectedTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
                this.selectedTab.setCompoundDrawables(null, null, null, transparentDrawable);
            }

            this.selectedTab = tab;
            if (isFullScreenMode()) {
                this.selectedTab.setTextColor(Color.WHITE);
            } else {
                this.selectedTab.setTextColor(selectedTextColor);
            }
            this.selectedTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize);
            this.selectedTab.setCompoundDrawables(null, null, null, titleBottomDrawable);
        }
    }

    /**
     * 是否是全屏模式
     *
     * @return true/false
     */
    private boolean isFullScreenMode() {
        // Only the value 1 counts as full screen; any other stored value means normal mode.
        return (fullScreenType == 1);
    }

    /**
     * 返回普通模式
     */
    private void showNormalMode() {
        // Hiding instead of removing keeps the detail fragment's state for the next switch;
        // commitAllowingStateLoss avoids an exception if the call comes after state was saved.
        setStatusBarTheme(MainTabItemView.THEME_NORMAL, false);
        resetNormalTitleBar();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (getDetailFragment().isAdded()) {
            transaction.hide(getDetailFragment()).commitAllowingStateLoss();
        }
    }

    /**
     * 设置普通模式下，标题的样式
     */
    private void resetNormalTitleBar() {
        // Restores the white bar, the normal switch icon and the hidden container, then recolors
        // tabs for normal mode.
        titleLayout.setBackgroundColor(Color.WHITE);
        switchButton.setImageResource(R.drawable.a23);
        detailContainer.setVisibility(View.GONE);
        refreshTabColors();
    }

    /**
     * 设置所有tab项的样式
     * 注意：该方法在普通模式下可以用
     * (在全屏模式下，使用的白色一些颜色不能用)
     */
    private void refreshTabColors() {
        // Only the colors and sizes for normal mode are applied here; full-screen white is applied
        // by applyFullScreenStyle.
        for (TextView tab : tabViews) {
            refreshTabColor(tab);
        }
    }

    /**
     * Sets only color and size; the underline drawable is managed by setSelectedTab.
     */
    private void refreshTabColor(TextView tab) {
        if (selectedTab == tab) {
            tab.setTextColor(selectedTextColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize);
        } else {
            tab.setTextColor(normalTextColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
        }
    }

    /**
     * 设置全屏模式
     */
    private void showFullScreenMode() {
        // On first entry the detail fragment is added into the detail container, later entries
        // only show it; commitingAddEvent is called just before that first add.
        setStatusBarTheme(MainTabItemView.THEME_BLACK, false);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!getDetailFragment().isAdded()) {
            getDetailFragment().commitingAddEvent();
            transaction.add(R.id.bk3, getDetailFragment()).commitAllowingStateLoss();
        } else if (getDetailFragment().isHidden()) {
            transaction.show(getDetailFragment()).commitAllowingStateLoss();
        }
        applyFullScreenStyle();
    }

    /**
     * Transparent title bar over the visible detail container, with every tab's text turned white.
     */
    private void applyFullScreenStyle() {
        titleLayout.setBackgroundColor(Color.TRANSPARENT);
        detailContainer.setVisibility(View.VISIBLE);
        switchButton.setImageResource(R.drawable.a24);
        for (TextView tab : tabViews) {
            tab.setTextColor(Color.WHITE);
        }
    }

    /**
     * 获取全屏fragment
     */
    private ShortVideoDetailFragment getDetailFragment() {
        // Built once with fixed string arguments for the recommendation request; a later call
        // returns the same instance, so isAdded and isHidden reflect the earlier transactions.
        if (detailFragment == null) {
            detailFragment = new ShortVideoDetailFragment();
            Bundle b = new Bundle();
            b.putString("requestUrl", "getshortvideorecommendlist");
            b.putString("offset", "0");
            b.putString("tabType", "1");
            b.putString("fullScreen", "1");
            b.putString("from", "home_tab_1");
            b.putString("reportFrom", "videoTab");
            detailFragment.setArguments(b);
        }
        return detailFragment;
    }

    /**
     * Reacts only to reselecting position 1 of the main tab bar, the same position this fragment
     * uses in its TabThemeEvent, and only while visible. Events within 400 ms of the last accepted
     * one are dropped: at 1000 ms and 1300 ms, the second is ignored because 300 is not more than
     * 400.
     */
    public void onEventMainThread(TabReselectEvent event) {
        if (!isFragmentVisible() || event == null || event.getPosition() != 1) {
            return;
        }
        // 防止过快点击返回顶部事件
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastEventTime > 400L) {
            lastEventTime = currentTime;
            try {
                int index = viewPager.getCurrentItem();
                if (index == 1) {
                    // On the middle page in full screen the visible list is the detail fragment,
                    // so it scrolls instead of the page underneath.
                    if (isFullScreenMode() && getDetailFragment().isFragmentVisible()) {
                        getDetailFragment().backToTop();
                    } else {
                        mFragments.get(index).backToTop();
                    }
                } else {
                    mFragments.get(index).backToTop();
                }
            } catch (Exception e) {
                // Any failure while scrolling back to top is only printed, so the event handler
                // never throws.
                e.printStackTrace();
            }
        }
    }

    public void onEventMainThread(LoginResultEvent event) {
        // Only results whose token contains TAG belong to the login started from tab 0.
        if (event != null && event.getToken().contains(TAG)) {
            switch (event.getResult()) {
                case 1:
                    // The click is replayed only if pendingLogin is still set; any other click in
                    // between clears it. The replayed click goes through onClick again, now with
                    // the user logged in.
                    if (pendingLogin && tabViews != null && tabViews.get(0) != null) {
                        tabViews.get(0).performClick();
                    }
                    pendingLogin = false;
                    LoginTokenUtil.removeToken(TAG);
                    break;
                // Result 2 clears the pending flag but leaves the token registered.
                case 2:
                    pendingLogin = false;
                    break;
                case 3:
                    pendingLogin = false;
                    LoginTokenUtil.removeToken(TAG);
                    break;
                default:
                    pendingLogin = false;
                    break;
            }
        }
    }

    /**
     * 同步全屏页和当前tab页的隐藏状态
     *
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The detail fragment follows this fragment's hidden state only on the middle page in
        // full-screen mode, since that is the only time it is in view.
        super.onHiddenChanged(hidden);
        if (viewPager.getCurrentItem() == 1 && isFullScreenMode()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (hidden) {
                if (getDetailFragment().isAdded()) {
                    transaction.hide(getDetailFragment()).commitAllowingStateLoss();
                }
            } else {
                if (getDetailFragment().isHidden()) {
                    transaction.show(getDetailFragment()).commitAllowingStateLoss();
                }
            }
        }

        // The hidden change is forwarded to the current page fragment; null results from the list
        // lookup are skipped.
        if (viewPager.getCurrentItem() == 0) {
            Fragment fragment = UtilExport.getListUtil().getItem(mFragments, 0);
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        } else {
            Fragment fragment = UtilExport.getListUtil().getItem(mFragments, viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
        // Keeps the video-tab-showing flag in step with visibility, as onCreate and onResume also
        // do.
        if (hidden) {
            HomeStatusBarHelper.setVideoTabShowing(getActivity(), false);
        } else {
            HomeStatusBarHelper.setVideoTabShowing(getActivity(), true);
        }
    }

    /**
     * 发送主题切换事件
     *
     * @param themeType MainTabItemView.THEME_BLACK 黑色;普通 白色
     */
    private void setStatusBarTheme(int themeType, boolean force) {
        //防止事件多次触发
        if (this.themeType != themeType || force) {
            // Posted only when the theme differs from the last one posted or force is set; every
            // caller here passes false, so repeated calls in the same mode post nothing.
            TabThemeEvent event = new TabThemeEvent();
            event.setThemeType(themeType);
            event.setPosition(1);
            EventBusHelper.post(event);
        }
        this.themeType = themeType;
    }

    /**
     * Returns the page's tab id by its concrete type, or an empty string for an unknown type or a
     * missing entry, which makes updatePublishButton use the default button.
     */
    private String getTabIdAt(int index) {
        ShortVideoHomePageFragment fragment = UtilExport.getListUtil().getItem(mFragments, index);
        return fragment instanceof ShortVideoStaggeredGridFragment
                ? ((ShortVideoStaggeredGridFragment) fragment).getTabId()
                : fragment instanceof ShortVideoPiazzaFragment
                ? ((ShortVideoPiazzaFragment) fragment).getTabId()
                : fragment instanceof SVViewPagerFellowFragment
                ? ((SVViewPagerFellowFragment) fragment).getTabId()
                : "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the flag again on resume because onHiddenChanged does not run when the activity
        // comes back to the foreground.
        HomeStatusBarHelper.setVideoTabShowing(getActivity(), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so bus events stop once the fragment is destroyed.
        EventBusHelper.unregister(this);
    }

    /**
     * State-saving pager adapter, declared as an inner class so setPrimaryItem can read the outer
     * mode. It batches adds and removes into one transaction per update and keeps saved state and
     * live fragments in lists indexed by position.
     */
    public abstract class FragmentStatePagerAdapter extends PagerAdapter {
        /**
         * All page transactions go through this manager, which is the child manager passed in
         * onCreateView.
         */
        private final FragmentManager mFragmentManager;
        private FragmentTransaction mCurTransaction = null;

        /**
         * Saved state per position, with null holes for positions never destroyed.
         */
        private ArrayList<Fragment.SavedState> mSavedState = new ArrayList<Fragment.SavedState>();
        /**
         * Live fragment per position, with null holes for positions not instantiated or already
         * destroyed.
         */
        private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
        private Fragment mCurrentPrimaryItem = null;

        public FragmentStatePagerAdapter(FragmentManager fm) {
            mFragmentManager = fm;
        }

        /**
         * Return the Fragment associated with a specified position.
         */
        public abstract Fragment getItem(int position);

        @Override
        public void startUpdate(ViewGroup container) {
            // Fragments are added into the container by its id, so a container without an id
            // cannot host pages.
            if (container.getId() == View.NO_ID) {
                throw new IllegalStateException("ViewPager with adapter " + this
                        + " requires a view id");
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // If we already have this item instantiated, there is nothing
            // to do.  This can happen when we are restoring the entire pager
            // from its saved state, where the fragment manager has already
            // taken care of restoring the fragments we previously had instantiated.
            if (mFragments.size() > position) {
                Fragment f = mFragments.get(position);
                if (f != null) {
                    return f;
                }
            }

            // One transaction collects every add and remove until finishUpdate commits it.
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }

            // For ViewPagerAdapter this returns the cached instance from the outer list, not a new
            // object.
            Fragment fragment = getItem(position);

            // If we have a saved state set it on the fragment.
            if (mSavedState.size() > position) {
                Fragment.SavedState fss = mSavedState.get(position);
                if (fss != null) {
                    fragment.setInitialSavedState(fss);
                }
            }

            // The list is padded with nulls so set(position) cannot fail for a position beyond the
            // current size.
            while (mFragments.size() <= position) {
                mFragments.add(null);
            }
            // New pages start invisible; setPrimaryItem turns on the one that becomes current.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
            mFragments.set(position, fragment);
            mCurTransaction.add(container.getId(), fragment);

            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // State is saved only for added fragments; the slot is cleared so a later
            // instantiateItem rebuilds the page and applies the saved state.
            Fragment fragment = (Fragment) object;

            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }

            // Save the fragment's state before removing it.
            while (mSavedState.size() <= position) {
                mSavedState.add(null);
            }
            mSavedState.set(position, fragment.isAdded() ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
            mFragments.set(position, null);
            mCurTransaction.remove(fragment);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Moves menu visibility and the visible hint from the old primary page to the new one;
            // in full screen the staggered grid, hidden under the detail fragment, keeps its hint
            // off.
            Fragment fragment = (Fragment) object;
            if (fragment != mCurrentPrimaryItem) {
                if (mCurrentPrimaryItem != null) {
                    mCurrentPrimaryItem.setMenuVisibility(false);
                    mCurrentPrimaryItem.setUserVisibleHint(false);
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    if (isFullScreenMode() && fragment == getStaggeredGridFragment()) {
                        fragment.setUserVisibleHint(false);
                    } else {
                        fragment.setUserVisibleHint(true);
                    }
                    Log.e("FragmentStatePagerAdapt", "setPrimaryItem: " + position);
                }
                mCurrentPrimaryItem = fragment;
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // commitNow runs the batched transaction at once, so page views exist before the pager
            // checks them with isViewFromObject.
            if (mCurTransaction != null) {
                mCurTransaction.commitNowAllowingStateLoss();
                mCurTransaction = null;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page is identified by its fragment's root view.
            return ((Fragment) object).getView() == view;
        }

        @Override
        public Parcelable saveState() {
            // Returns null when nothing is saved. Saved states go under "states" and each added
            // fragment under "f" plus its position; with pages 0 and 2 added the keys are "f0" and
            // "f2".
            Bundle state = null;
            if (mSavedState.size() > 0) {
                state = new Bundle();
                Fragment.SavedState[] fss = new Fragment.SavedState[mSavedState.size()];
                mSavedState.toArray(fss);
                state.putParcelableArray("states", fss);
            }
            for (int i = 0; i < mFragments.size(); i++) {
                Fragment f = mFragments.get(i);
                if (f != null && f.isAdded()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    String key = "f" + i;
                    mFragmentManager.putFragment(state, key, f);
                }
            }
            return state;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // Rebuilds both lists from the bundle; "states" does not start with "f", so only
            // fragment keys reach the index parse, where "f2" gives position 2.
            if (state != null) {
                Bundle bundle = (Bundle) state;
                bundle.setClassLoader(loader);
                Parcelable[] fss = bundle.getParcelableArray("states");
                mSavedState.clear();
                mFragments.clear();
                if (fss != null) {
                    for (int i = 0; i < fss.length; i++) {
                        mSavedState.add((Fragment.SavedState) fss[i]);
                    }
                }
                Iterator<String> keys = bundle.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (key.startsWith("f")) {
                        int index = Integer.parseInt(key.substring(1));
                        Fragment f = mFragmentManager.getFragment(bundle, key);
                        if (f != null) {
                            while (mFragments.size() <= index) {
                                mFragments.add(null);
                            }
                            // Restored pages start with their menu hidden until setPrimaryItem
                            // selects one.
                            f.setMenuVisibility(false);
                            mFragments.set(index, f);
                        } else {
                            Log.w("FragmentStatePagerAdapt", "Bad fragment at key " + key);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pages are the outer mFragments list, so the count is always that list's size and a page
     * re-instantiated after being destroyed is the same object again.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The cast only widens the page type to Fragment; the position must be inside the
            // outer list.
            return (Fragment) MainShortVideoFragment.this.mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Three pages, fixed in onCreateView.
            return MainShortVideoFragment.this.mFragments.size();
        }
    }

    /**
     * 上次处理返回顶部事件的时间
     */
    private long lastEventTime;
}
