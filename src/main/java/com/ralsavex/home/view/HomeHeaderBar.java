/*
 * Renders the home screen's top bar. It inflates one of two layouts, chosen by
 * AppConfig.isNewHomeStyle, and wires a search box, an optional category button and a two-image
 * entrance on the right. When AppConfig.isHomeTabEnabled, it also adds a row of secondary tabs
 * below the search box. The scroll offset passed to setScrollOffset acts as a 0–255 alpha:
 * applyScrollAlpha blends the search box colour, sets the white background, cross-fades the
 * entrance images and shows or hides the tabs, while setLightStatusBar posts statusBarRunnable.
 * Tab clicks set nonHomeTabSelected, which freezes scroll styling, fades and pull gating.
 */
package com.ralsavex.home.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.home.HomeCategoryFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.request.HeaderDataRequest;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.SearchHintUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.home.HomeCategoryView;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.ralsavex.icehome.vo.IceOperaRightVo;
import com.dortefen.ralsavex.vo.search.SearchHintVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HomeTabCate;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 首页顶部标题栏
 */
@NBSInstrumented
public class HomeHeaderBar extends ZZRelativeLayout implements View.OnClickListener {

    /**
     * Shared hook read by the PatchProxy.proxy guards at the top of most methods below; when a
     * guard reports isSupported, the method returns early, or returns the proxy's result, instead
     * of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 待请求的一级Tab，请求后清空
     */
    public static String pendingTabId;
    /**
     * 待请求的二级Tab，请求后清空
     */
    public static String pendingSubTabId;
    /**
     * 搜索结果页写入的首页头部切换标记
     */
    public static String switchHomeHeader;
    /**
     * 签到入口曝光是否已上报
     */
    private static boolean signedEntranceShown;
    /**
     * Stays null when home tabs are disabled, so every use is guarded by a null check or by the
     * tabContainer check.
     */
    private HomePagerTab tabLayout;
    /**
     * Filled by a cast in init, so constructing this view with a Context that is not a
     * TempBaseActivity throws ClassCastException.
     */
    private TempBaseActivity mActivity;
    private TextView searchHintView;
    /**
     * 分类入口
     */
    private HomeCategoryView categoryButton;
    /**
     * 搜索框
     */
    private View searchBox;
    /**
     * 签到入口（背景图）
     */
    private ZZSimpleDraweeView signedEntranceBg;
    /**
     * 签到入口（前景图）
     */
    private ZZSimpleDraweeView signedEntranceFg;
    /**
     * Holds the last value passed to setRightIcon, including null; onClick reads it to decide
     * whether the entrance navigates.
     */
    private IceOperaRightVo signedEntranceVo;
    /**
     * Whatever SearchHintUtils returned on the last refresh; openSearch falls back to empty
     * strings for the jump url and source when it is null.
     */
    private SearchHintVo searchHint;
    /**
     * 状态栏是否需要深色字体
     */
    private boolean lightStatusBar = true;
    /**
     * Starts at -1 so that the setScrollOffset(0, false) call at the end of init sees a change and
     * runs applyScrollAlpha once.
     */
    private int scrollOffset = -1;
    /**
     * Colour the search box reaches at alpha 255; at alpha 0 blendColor returns pure white,
     * because white is passed as its first colour.
     */
    private int startColor = ResourceUtils.getColor(R.color.eg);
    /**
     * The inflated tab row; null when home tabs are disabled, which turns every tab-visibility
     * step into a no-op.
     */
    private View tabContainer;
    /**
     * True only after setTabs receives a non-empty list outside setTabsWithCache; the cache path
     * resets it to false, though tabListSet stays true.
     */
    private boolean hasTabs = false;
    /**
     * 当前是否已填充了非空的Tab列表（缓存数据也算）
     */
    private boolean tabListSet = false;
    /**
     * Non-null only while the fade-in runs; fadeIn uses it to avoid starting a second one.
     */
    private Animator showAnimator;
    /**
     * Non-null only while the fade-out runs, for the same reason as showAnimator.
     */
    private Animator hideAnimator;
    /**
     * 当不是首页Tab被选中时，将首页的透明度固定为255，且状态栏文字不能变更为白色
     */
    private boolean nonHomeTabSelected = false;
    /**
     * Offsets above 10 hide the tab row in applyScrollAlpha; setTabs shows the row for offsets up
     * to 10 inclusive.
     */
    private int alphaThreshold = 10;
    private OnSecondTabClickListener secondTabClickListener;
    /**
     * Written by updateLayoutSize as DimenUtils.scaleSize(80) and returned unchanged by
     * getTabHeight.
     */
    private int tabHeight;
    /**
     * Optional pull-to-refresh container; when set, it gates tab clicks and has pulling switched
     * off while the bar is being touched.
     */
    PtrFrameLayout refreshParentView;

    /**
     * Reads lightStatusBar when it runs, not when it is posted, so several posts queued before it
     * runs all apply the latest value.
     */
    private Runnable statusBarRunnable = new Runnable() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29273, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Delegates to the uilib StatusBarUtils with the stored flag; setLightStatusBar
            // decides when this is posted.
            com.ralsavex.uilib.common2.StatusBarUtils.setStatusBarMode(mActivity, lightStatusBar);
        }
    };

    /**
     * Every constructor chains to the three-argument form, so init runs exactly once per instance.
     */
    public HomeHeaderBar(Context context) {
        this(context, null);
    }

    public HomeHeaderBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29239, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Later calls need the activity for navigation, the request cancellable and the status bar
        // mode.
        mActivity = (TempBaseActivity) context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The new-style layout has no category button, so categoryButton stays null there;
        // applyScrollAlpha checks the style before touching it.
        if (AppConfig.isNewHomeStyle()) {
            LayoutInflater.from(context).inflate(R.layout.a0e, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.a12, this);
            categoryButton = findViewById(R.id.d3r);
            // Both icons are sized to 17dp, truncated to whole pixels; at density 3.0 that is 51px
            // each.
            categoryButton.setResId(R.drawable.agk, R.drawable.agj, (int) (17 * dm.density), (int) (17 * dm.density));
            categoryButton.setOnClickListener(this);
        }
        if (AppConfig.isHomeTabEnabled()) {
            // Inflated without a parent, so the layout params must be built by hand below before
            // the row is added.
            tabContainer = LayoutInflater.from(context).inflate(R.layout.a0v, null);
            tabContainer.findViewById(R.id.als).setOnClickListener(new OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    // Opens the category page from the "all categories" control in the tab row,
                    // after tracing the click.
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29267, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    HomeTrackUtils.trace("homeTab", "allCateClick");
                    openCategory();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            tabLayout = tabContainer.findViewById(R.id.alt);
            tabLayout.setPadding(0, 0, 0, DimenUtils.dp2px(4f));
            tabLayout.setHomePageTabClickListener(new HomePagerTab.HomePageTabClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void tabClickListener(View view, int position) {
                    if (PatchProxy.proxy(new Object[]{view, position}, this, changeQuickRedirect, false, 29268, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // When a refresh container is attached but reports it is not under touch, the
                    // click is dropped and neither the flag, the colour nor the listener is
                    // updated.
                    if (refreshParentView != null && !refreshParentView.isUnderTouch()) {
                        return;
                    }
                    if (view.getTag() != null && view.getTag() instanceof HomeTabCate) {
                        // 当不是首页Tab被选中时，将首页的透明度固定为255，且状态栏文字不能变更为白色
                        HomeTabCate cate = (HomeTabCate) view.getTag();
                        // A non-home tab freezes setScrollOffset, fadeIn, fadeOut and the pull
                        // gating in dispatchTouchEvent until a home tab is clicked again.
                        nonHomeTabSelected = !cate.isHomeTab();
                        // Replaces the alpha-driven white background with the tab's own colour;
                        // while a non-home tab is active, nothing overwrites it on scroll.
                        setBackgroundColor(cate.getBgColor());
                        if (secondTabClickListener != null) {
                            secondTabClickListener.onTabClick(view, cate);
                        }
                    }
                }
            });
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 3 is RelativeLayout.BELOW, so
            // the row fills the width under the view with id d3t.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
            lp.addRule(3, R.id.d3t);
            tabContainer.setLayoutParams(lp);
            addView(tabContainer);
            // Kept hidden until setTabs receives a non-empty list, because tabListSet is still
            // false here.
            tabContainer.setVisibility(GONE);
        }
        // Both entrance views are dereferenced without checks here, in applyScrollAlpha and in
        // hideSignedEntrance, so both layouts have to provide them.
        signedEntranceBg = findViewById(R.id.d3v);
        signedEntranceBg.setOnClickListener(this);
        signedEntranceFg = findViewById(R.id.d3u);
        signedEntranceFg.setOnClickListener(this);
        searchBox = findViewById(R.id.d3t);
        if (searchBox != null) {
            searchBox.setOnClickListener(this);
            // With tabs enabled, the search box gets a 12dp left margin.
            if (AppConfig.isHomeTabEnabled()) {
                ((MarginLayoutParams) searchBox.getLayoutParams()).leftMargin = DimenUtils.dp2px(12f);
            }
        }
        searchHintView = findViewById(R.id.d3s);
        // setCompoundDrawables draws using the drawable's current bounds, so the 20dp square
        // bounds must be set first or the icon would not show at that size.
        Drawable leftIcon = ContextCompat.getDrawable(getContext(), R.drawable.adj);
        leftIcon.setBounds(0, 0, DimenUtils.dp2px(20f), DimenUtils.dp2px(20f));
        searchHintView.setCompoundDrawables(leftIcon, null, null, null);
        searchHintView.setText(context.getString(R.string.a3i));
        searchHintView.setOnClickListener(this);
        // Sizes the tab row and gives the search box its background before the first
        // applyScrollAlpha, which recolours that background in the new style.
        updateLayoutSize();
        if (StatusBarUtils.isStatusBarCanChange) {
            // Pushes content below the status bar; getTopBarHeight adds the same status bar height
            // so callers see the full bar.
            setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        }
        // Trace: scrollOffset goes from -1 to 0, and applyScrollAlpha(0) gives a white search box,
        // a transparent background and a hidden tab row. setLightStatusBar(false, false) then sees
        // a change from true and posts the status bar update.
        setScrollOffset(0, false);
    }

    /**
     * 更新Tab高度和搜索框背景
     */
    public void updateLayoutSize() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29240, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Recomputed on every call, so calling this again after a scale change resizes the tab
        // row.
        tabHeight = DimenUtils.scaleSize(80);
        if (tabLayout != null) {
            ViewGroup.LayoutParams lp = tabLayout.getLayoutParams();
            // Only the height field is changed; the view picks it up on its next layout pass.
            lp.height = tabHeight;
        }
        if (searchBox != null) {
            // A fresh background is installed on each call. In the new style, applyScrollAlpha
            // later casts this background to GradientDrawable.
            searchBox.setBackground(AppUtils.getResUtil().getDrawable(R.drawable.er));
            searchBox.getBackground().setBounds(0, 0, DimenUtils.dp2px(20f), DimenUtils.dp2px(20f));
            searchBox.invalidate();
        }
    }

    /**
     * 加载首页的Header信息
     */
    public void loadHomeHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29241, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loads the header for tab id "1" with no sub tab.
        requestHeaderData("1", null);
    }

    /**
     * 使用待请求的Tab信息加载Header信息
     */
    public void loadPendingHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29242, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both pending ids are read and cleared before the request, so each value is used at most
        // once. A sub tab id set without a tab id is discarded.
        String subTabId = pendingSubTabId;
        pendingSubTabId = null;
        String tabId = pendingTabId;
        pendingTabId = null;
        if (tabId != null) {
            requestHeaderData(tabId, subTabId);
        }
    }

    private void requestHeaderData(String tabId, String subTabId) {
        if (PatchProxy.proxy(new Object[]{tabId, subTabId}, this, changeQuickRedirect, false, 29243, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The builder chain carries both ids; subTabId may be null, as in loadHomeHeader.
        HeaderDataRequest request = RequestBuilder.getInstance().create(HeaderDataRequest.class)
                .setTabId(tabId).setSubTabId(subTabId);
        // Passes the activity's cancellable so the request is tied to it; with no activity, null
        // is passed instead.
        request.sendWithType(mActivity == null ? null : mActivity.getCancellable(), new IReqWithEntityCaller<SearchResultVo2>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable SearchResultVo2 entity, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{entity, info}, this, changeQuickRedirect, false, 29272, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success is routed through handleSearchResult, which is reached only from here.
                SearchResultVo2 vo = entity;
                handleSearchResult(vo, info);
            }

            public void handleSearchResult(@Nullable SearchResultVo2 vo, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{vo, info}, this, changeQuickRedirect, false, 29269, new Class[]{SearchResultVo2.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The response entity is not read; the hint shown comes from
                // SearchHintUtils.getSearchHint, the same source used on failure and error.
                refreshSearchHint();
            }

            @Override
            public void onFail(HttpResponse2 failure, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{failure, info}, this, changeQuickRedirect, false, 29270, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed response still refreshes the hint, so the text is updated whatever the
                // outcome.
                refreshSearchHint();
            }

            @Override
            public void onError(ReqError error, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{error, info}, this, changeQuickRedirect, false, 29271, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors take the same path as success and failure.
                refreshSearchHint();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 29244, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Applies only with tabs enabled, a refresh container attached and the home tab active.
        if (AppConfig.isHomeTabEnabled() && refreshParentView != null && !nonHomeTabSelected) {
            final int action = ev.getAction();
            // While any touch on the bar is in progress, pull-to-refresh is disabled; UP or CANCEL
            // re-enables it.
            if (action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL) {
                refreshParentView.setEnabledPull(true);
            } else {
                refreshParentView.setEnabledPull(false);
            }
        }
        // The gating only toggles pull state; the event still reaches the children normally.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据滚动距离更新背景样式
     */
    public void setScrollOffset(int dy, boolean force) {
        if (PatchProxy.proxy(new Object[]{dy, new Byte(force ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29245, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 当不是首页Tab被选中时，将首页的透明度固定为255，且状态栏文字不能变更为白色
        if (nonHomeTabSelected) {
            return;
        }
        // Alpha work runs only when the offset changes, but the status bar step below runs on
        // every call so that force can re-apply it.
        if (scrollOffset != dy) {
            scrollOffset = dy;
            applyScrollAlpha(scrollOffset);
        }
        // The status bar flips at 128: an offset of 127 passes false and 128 passes true. The
        // offset is also used directly as an alpha, and ColorUtils.setAlphaComponent rejects
        // values outside 0–255, so callers must keep dy in that range.
        setLightStatusBar(scrollOffset >= 128, force);
    }

    private void applyScrollAlpha(int alpha) {
        if (PatchProxy.proxy(new Object[]{alpha}, this, changeQuickRedirect, false, 29246, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Maps the 0–255 alpha to a 0–1 ratio; alpha 51 gives 0.2.
        float fraction = alpha / 255f;
        // With ratio 0.2, the colour lies 20% of the way from white to startColor, measured in
        // blendColor's gamma-corrected space.
        final int curColor = blendColor(fraction, Color.WHITE, startColor);
        // The recoloured view depends on the layout: the search box in the new style, the hint
        // text view in the old one.
        if (AppConfig.isNewHomeStyle()) {
            ((GradientDrawable) searchBox.getBackground()).setColor(curColor);
            searchBox.invalidate();
        } else {
            ((GradientDrawable) searchHintView.getBackground()).setColor(curColor);
            searchHintView.invalidate();
        }
        // Alpha 0 leaves the bar transparent and 255 makes it opaque white.
        setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, alpha));
        if (!AppConfig.isNewHomeStyle()) {
            // Only the old layout has a category button, so it is guarded by the style check.
            categoryButton.setBlackIconAlpha(alpha);
        }
        // Cross-fades the entrance: at alpha 51, the background image is at 0.8 and the foreground
        // at 0.2. Hidden entrances are skipped.
        if (signedEntranceBg.getVisibility() == View.VISIBLE) {
            signedEntranceBg.setAlpha(1 - fraction);
            signedEntranceFg.setAlpha(fraction);
        }
        if (tabContainer != null) {
            // The row shows only when tabs are loaded and alpha is at most 10; an offset of 11
            // hides it.
            tabContainer.setVisibility(alpha > alphaThreshold || !tabListSet ? GONE : VISIBLE);
        }
    }

    /**
     * 返回实际的Bar高度（包含statusBar和标题栏）
     */
    public int getTopBarHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29247, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Matches the top padding set in init, which is applied only when the status bar can
        // change.
        if (StatusBarUtils.isStatusBarCanChange) {
            return (int) (com.dortefen.ralsavex.utils.DimenUtils.getDimension(R.dimen.r2) + StatusBarUtils.getStatusBarHeight());
        } else {
            return (int) com.dortefen.ralsavex.utils.DimenUtils.getDimension(R.dimen.r2);
        }
    }

    /**
     * Returns the value cached by updateLayoutSize, not a measured height.
     */
    public int getTabHeight() {
        return tabHeight;
    }

    /**
     * 状态栏深浅色模式切换
     *
     * @param lightStatusBar true为浅色 false为深色
     * @param force          强制刷新
     */
    public void setLightStatusBar(boolean lightStatusBar, boolean force) {
        if (PatchProxy.proxy(new Object[]{new Byte(lightStatusBar ? (byte) 1 : (byte) 0), new Byte(force ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29248, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skips the post when the mode is unchanged, unless force is true; the stored flag is
        // updated before posting so the runnable reads the new value.
        if (this.lightStatusBar != lightStatusBar || force) {
            this.lightStatusBar = lightStatusBar;
            // Posting defers the call through the view's message queue instead of running it
            // inline.
            post(statusBarRunnable);
        }
    }

    /**
     * 更新下statusBar深浅色模式
     */
    public void postStatusBarUpdate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Re-applies the current mode without changing it or comparing it.
        post(statusBarRunnable);
    }

    public void fadeIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29250, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A non-home tab keeps the bar as it is, so no fade starts.
        if (nonHomeTabSelected) {
            return;
        }

        // Starts only when no fade-in is running and the bar is not already fully opaque, and
        // animates from the current alpha, so a partly faded bar finishes from where it is.
        if (showAnimator == null && getAlpha() < 1f) {
            // The "alpha" property name makes ObjectAnimator drive View.setAlpha.
            showAnimator = ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 1f);
            showAnimator.setDuration(200);
            showAnimator.setInterpolator(new AccelerateInterpolator());
            showAnimator.addListener(new Animator.AnimatorListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29274, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Clearing the field allows the next fadeIn call to start a new animation.
                    showAnimator = null;
                    // Tabs are brought back after the fade only if tabs have been set and the
                    // offset is still under alphaThreshold.
                    if (tabContainer != null && tabListSet && scrollOffset < alphaThreshold) {
                        tabContainer.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29275, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A cancelled fade-in only clears the field; the tab row is not restored on
                    // this path.
                    showAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            showAnimator.start();
        }
    }

    public void fadeOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29251, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (nonHomeTabSelected) {
            return;
        }

        // Starts only when no fade-out is running and the bar is still partly visible; fadeOut
        // does not touch the tab row.
        if (hideAnimator == null && getAlpha() > 0f) {
            hideAnimator = ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 0f);
            hideAnimator.setDuration(200);
            hideAnimator.setInterpolator(new AccelerateInterpolator());
            hideAnimator.addListener(new Animator.AnimatorListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29276, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Clears the field so a later fadeOut can run again.
                    hideAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 29277, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Cancel clears the field the same way as a normal end.
                    hideAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            hideAnimator.start();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29252, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The NBS enter and exit calls bracket the whole switch, so every click is recorded,
        // including entrance clicks that navigate nowhere.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // This id exists only in the old layout, where the category button is created.
            case R.id.d3r:
                openCategory();
                break;
            // The search box and the hint text both open the search page.
            case R.id.d3t:
            case R.id.d3s:
                openSearch();
                break;
            case R.id.d3v:
            case R.id.d3u:
                // Navigation needs a stored entrance with a non-empty jump url; otherwise the
                // click does nothing beyond the tracking calls.
                if (signedEntranceVo != null && !TextUtils.isEmpty(signedEntranceVo.getJumpUrl())) {
                    HomeTrackUtils.trace("homeTab", "signedEntranceClick");
                    RouterBuilder.parse(signedEntranceVo.getJumpUrl()).navigate(getContext());
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void openCategory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an activity, nothing is opened and no trace is sent.
        if (mActivity != null) {
            Bundle bundle = new Bundle();
            // Tells the category page it was opened from the home screen.
            bundle.putString("fromSource", HomeCategoryFragment.FROM_HOME);
            RouterBuilder.create().setTradeLine("core").setPageType("homeCategory")
                    .setBundle(bundle).setAction("jump").navigate(mActivity);
            HomeTrackUtils.trace("homeTab", "homeCateClick");
        }
    }

    private void openSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mActivity != null) {
            // The two branches differ only in the "from" value, "14" for the new style and "4" for
            // the old one. Both pass the visible hint text and, when a hint is loaded, its jump
            // goods and source.
            if (AppConfig.isNewHomeStyle()) {
                RouterBuilder.create().setTradeLine("core").setPageType("search").setAction("jump")
                        .setParam("from", "14")
                        .setParam("searchWordHintText", searchHintView.getText() == null ? "" : searchHintView.getText().toString())
                        .setParam("searchWordHintJumpUrl", searchHint == null ? "" : searchHint.getJumpGoods())
                        .setParam("searchWordHintFrom", searchHint == null ? "" : searchHint.getSearchFrom()).navigate(mActivity);
            } else {
                RouterBuilder.create().setTradeLine("core").setPageType("search").setAction("jump")
                        .setParam("from", "4")
                        .setParam("searchWordHintText", searchHintView.getText() == null ? "" : searchHintView.getText().toString())
                        .setParam("searchWordHintJumpUrl", searchHint == null ? "" : searchHint.getJumpGoods())
                        .setParam("searchWordHintFrom", searchHint == null ? "" : searchHint.getSearchFrom()).navigate(mActivity);
            }
            // The trace repeats the text and jump url sent to the search page, with the same
            // empty-string fallbacks.
            HomeTrackUtils.trace("homeTab", "homeSearchClick",
                    "configText",
                    searchHintView.getText() == null ? "" : searchHintView.getText().toString(),
                    "jumpUrl", searchHint == null ? "" : searchHint.getJumpGoods());
        }
    }

    /**
     * 刷新搜索栏占位文本
     */
    public void refreshSearchHint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The hint is stored even when the text view is missing, so openSearch can still read it.
        searchHint = SearchHintUtils.getSearchHint();
        if (searchHintView != null) {
            if (searchHint != null) {
                searchHintView.setText(searchHint.getShowName());
            } else {
                // A null hint clears the text, replacing the default string set in init.
                searchHintView.setText(null);
            }
        }
    }

    /**
     * 使用缓存数据填充Tab，不标记为已加载
     */
    public void setTabsWithCache(List<HomeTabCate> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 29256, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // setTabs sets hasTabs to true for a non-empty list; resetting it afterwards makes
        // hasTabs() report false, while tabListSet stays true and the cached tabs stay visible.
        setTabs(list);
        hasTabs = false;
    }

    /**
     * 填充二级Tab数据
     */
    public void setTabs(List<HomeTabCate> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 29257, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when home tabs are disabled.
        if (tabContainer != null) {
            if (!ListUtils.isEmpty(list)) {
                // The row appears immediately only if the current offset is at most
                // alphaThreshold; otherwise applyScrollAlpha or fadeIn shows it later.
                tabContainer.setVisibility(scrollOffset <= alphaThreshold ? VISIBLE : GONE);
                tabLayout.setTabList(list);
                hasTabs = true;
                tabListSet = true;
            } else {
                // An empty or null list hides the row; hasTabs keeps whatever value it had before.
                tabListSet = false;
                tabContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * True means tabs came from setTabs rather than setTabsWithCache.
     */
    public boolean hasTabs() {
        return hasTabs;
    }

    /**
     * 设置签到入口
     */
    public void setRightIcon(IceOperaRightVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 29258, new Class[]{IceOperaRightVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entrance hides both images, and it is still stored below, so later clicks do
        // nothing.
        if (signedEntranceBg == null || vo == null) {
            hideSignedEntrance();
        } else {
            // The flag is static, so the show event is traced once per loaded class across all
            // instances, even when the images turn out to be missing.
            if (!signedEntranceShown) {
                signedEntranceShown = true;
                HomeTrackUtils.trace("homeTab", "signedEntranceShow");
            }
            // Both image urls are required; if either is empty, the whole entrance is hidden.
            if (TextUtils.isEmpty(vo.getBgImage()) || TextUtils.isEmpty(vo.getForegroundImage())) {
                hideSignedEntrance();
            } else {
                // Each image starts at width 0, and widths are applied only after both images have
                // loaded.
                loadEntranceImage(signedEntranceBg, vo.getBgImage());
                loadEntranceImage(signedEntranceFg, vo.getForegroundImage());
            }
        }
        signedEntranceVo = vo;
    }

    /**
     * 设置签到入口图片
     */
    private void loadEntranceImage(final SimpleDraweeView signedEntranceIcon, String url) {
        if (PatchProxy.proxy(new Object[]{signedEntranceIcon, url}, this, changeQuickRedirect, false, 29259, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Makes the view visible with zero width, so it takes no space until its image arrives.
        setEntranceWidth(signedEntranceIcon, 0);
        BaseControllerListener listener = new BaseControllerListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 29280, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Fresco calls this untyped overload; it casts and forwards to the typed overload
                // below.
                onFinalImageSet(id, (ImageInfo) imageInfo, anim);
            }

            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 29278, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Calls the base listener before the entrance size is computed.
                super.onFinalImageSet(id, imageInfo, anim);
                // set width
                int width = 0;
                // A null ImageInfo leaves width 0. In the old style the width is a fixed 28dp. In
                // the new style it is 32dp scaled by the aspect ratio: a 120x60 image gives 64dp,
                // or 192px at density 3.0.
                if (imageInfo != null) {
                    width = !AppConfig.isNewHomeStyle() ? DimenUtils.dp2px(28f) : (int) (DimenUtils.dp2px(32f) * imageInfo.getWidth() * 1.0f / imageInfo.getHeight());
                }
                // The "1" tag marks this image as loaded for setRightIconShow.
                signedEntranceIcon.setTag("1");
                // Whichever of the two images finishes last supplies the width used for both.
                setRightIconShow(width);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 29279, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(id, throwable);
                // If either image fails, both entrance views are hidden.
                hideSignedEntrance();
            }
        };

        // Reusing the old controller lets Fresco replace the current request, and auto-play starts
        // animated images once they are loaded.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setOldController(signedEntranceIcon.getController())
                .setUri(ImageUtils.toUri(url, 0))
                .setAutoPlayAnimations(true)
                .build();
        signedEntranceIcon.setController(controller);
    }

    private void setRightIconShow(int width) {
        if (PatchProxy.proxy(new Object[]{width}, this, changeQuickRedirect, false, 29260, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Waits until both views carry the loaded tag; until then the earlier image keeps width 0.
        if ("1".equals(signedEntranceBg.getTag()) && "1".equals(signedEntranceFg.getTag())) {
            setEntranceWidth(signedEntranceBg, width);
            setEntranceWidth(signedEntranceFg, width);
        }
    }

    private void setEntranceWidth(SimpleDraweeView view, int width) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(width)}, this, changeQuickRedirect, false, 29261, new Class[]{SimpleDraweeView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Forces visibility, which undoes a previous hideSignedEntrance for this view.
        if (view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Without existing params, new ones are built at 44dp high in the old style or 32dp in the
        // new; otherwise only the width is changed.
        if (layoutParams == null) {
            if (!AppConfig.isNewHomeStyle()) {
                layoutParams = new ViewGroup.LayoutParams(width, DimenUtils.dp2px(44f));
            } else {
                layoutParams = new ViewGroup.LayoutParams(width, DimenUtils.dp2px(32f));
            }
        } else {
            layoutParams.width = width;
        }
        // Setting the params triggers a new layout pass with the new width.
        view.setLayoutParams(layoutParams);
    }

    private void hideSignedEntrance() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29262, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hiding the background view also makes applyScrollAlpha skip the cross-fade, because it
        // checks that view's visibility.
        signedEntranceBg.setVisibility(GONE);
        signedEntranceFg.setVisibility(GONE);
    }

    /**
     * Blend <code>color1</code> and <code>color2</code> using the given ratio.
     *
     * @param ratio of which to blend. 0.0 will return <code>color1</code>, 0.5 will return
     *              some mix of both color and 1.0 will return <code>color2</code>.
     */
    public int blendColor(float ratio, int color1, int color2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(ratio), new Integer(color1), new Integer(color2)}, this, changeQuickRedirect, false, 29263, new Class[]{Float.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Alpha is interpolated linearly, while RGB channels are raised to the power 2.2,
        // interpolated, then raised to 1/2.2. Blending black and white at ratio 0.5 gives
        // 0.5^(1/2.2) × 255 ≈ 186 per channel, not 128.
        float a1 = (color1 >> 24 & 0xff) / 255f;
        float r1 = (float) Math.pow((color1 >> 16 & 0xff) / 255f, 2.2);
        float g1 = (float) Math.pow((color1 >> 8 & 0xff) / 255f, 2.2);
        float b1 = (float) Math.pow((color1 & 0xff) / 255f, 2.2);

        float a2 = (color2 >> 24 & 0xff) / 255f;
        float r2 = (float) Math.pow((color2 >> 16 & 0xff) / 255f, 2.2);
        float g2 = (float) Math.pow((color2 >> 8 & 0xff) / 255f, 2.2);
        float b2 = (float) Math.pow((color2 & 0xff) / 255f, 2.2);

        float a = a1 + (a2 - a1) * ratio;
        float r = r1 + (r2 - r1) * ratio;
        float g = g1 + (g2 - g1) * ratio;
        float b = b1 + (b2 - b1) * ratio;

        a = a * 255f;
        r = (float) Math.pow(r, 1 / 2.2) * 255f;
        g = (float) Math.pow(g, 1 / 2.2) * 255f;
        b = (float) Math.pow(b, 1 / 2.2) * 255f;

        // Each channel is rounded back to an int and packed as ARGB; an alpha of 255 in the top
        // byte makes the result negative, as usual for opaque colours.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * 注册二级分类Tab的点击事件的回调
     */
    public void setSecondTabClickListener(OnSecondTabClickListener l) {
        // Null is allowed, since the tab click checks it before calling.
        this.secondTabClickListener = l;
    }

    /**
     * 设置下拉刷新容器，触摸标题栏时禁止下拉
     */
    public void setRefreshParentView(PtrFrameLayout parentView) {
        // Passing null turns off the pull gating in dispatchTouchEvent and the touch check on tab
        // clicks.
        this.refreshParentView = parentView;
    }

    /**
     * 顶部分类栏TabLayout点击事件的回调
     */
    public interface OnSecondTabClickListener {
        /**
         * Called after nonHomeTabSelected and the background colour have already been updated for
         * the clicked tab.
         */
        void onTabClick(View view, HomeTabCate cate);
    }

}
