/*
 * Builds the friends-circle screen: a collapsible header with a banner, the user's avatar and a
 * cover-flow carousel of top friends, above a tabbed ViewPager with one FriendShipItemFragment per
 * friend category. onCreateView inflates the layout, may add a one-time guide overlay, wires the
 * views through initView and then dispatches two requests. Their results come back on the main
 * thread through eventCallBackMainThread, which routes them to handleFriendList or
 * handleHeaderData. cateList, fragments and topFriends are shared in place with their adapters, so
 * the handlers clear and refill them and then notify the adapter. Pull-to-refresh, the
 * scroll-linked title colouring and the invite-and-share flow all depend on the same headerLayout
 * and event callback.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.FriendShipActivity;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.adapter.FriendShipFragmentAdapter;
import com.dortefen.ralsavex.adapter.TopFriendsCoverFlowAdapter;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHeaderViewPager;
import com.dortefen.ralsavex.event.home.GetFriendsInfoCateListEvent;
import com.dortefen.ralsavex.event.home.GetTopFriendsEvent;
import com.dortefen.ralsavex.event.invite.InviteEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import app.ui.text.StatusBarHelper;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.proxy.ShareInfo;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.share.proxy.ShareProxyFactory;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.HeaderViewPagerLayout;
import com.dortefen.ralsavex.view.PagerSlidingTabStrip;
import com.dortefen.ralsavex.view.coverflowview.CoverFlowView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.vo.SharePackVo;
import com.dortefen.ralsavex.vo.home.FriendsInfoCateListVo;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;
import com.dortefen.ralsavex.vo.home.TopFriendsVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ImageLoadUtils;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 朋友圈重构版本
 */

public class FriendShipRestructureFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    /**
     * Header area holding the banner, carousel, avatar and tip; when the status bar can be made
     * translucent, initView raises its height by the status bar height.
     */
    private ZZRelativeLayout topContainer;

    /**
     * Shown only when a header response has at least three top friends and a non-empty tipMsg.
     */
    private TextView tipText;
    private SimpleDraweeView avatarView;
    /**
     * Shown in place of the carousel when the top-friend list is null or empty.
     */
    private ZZRelativeLayout noFriendsLayout;
    private ZZTextView noFriendsText;

    /**
     * Loaded from the response's topImage URL, or from the bundled default drawable through
     * showDefaultTopImage.
     */
    private SimpleDraweeView topBanner;
    /**
     * Top-friend carousel; initTopHeader sizes its width and height from the screen width.
     */
    private CoverFlowView coverFlow;
    private TopFriendsCoverFlowAdapter coverAdapter;

    /**
     * This same list instance is given to TopFriendsCoverFlowAdapter. Refill it in place; reassigning it
     * would detach the adapter.
     */
    private List<TopFriendsVo> topFriends;
    // dip2px(80)
    private int coverItemSize = DensityUtils.dip2px(80);

    /**
     * Back icon; clicking it finishes the activity, and bindScrollListener tints it as the header
     * collapses.
     */
    private ImageView backButton;
    /**
     * Clicking it opens privacy settings; its text colour follows the scroll ratio once the header
     * is 30% collapsed.
     */
    private ZZTextView titleText;

    /**
     * Second title that stays invisible until the header is at least 30% collapsed.
     */
    private TextView collapsedTitle;
    /**
     * Title-bar background that fades from transparent to opaque white as the header scrolls away.
     */
    private View headerBg;
    /**
     * Strip under the title bar that fades in with the same alpha as headerBg, but in light grey.
     */
    private View bottomBg;

    /**
     * Simple name of the runtime class.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * One page fragment per entry of cateList, kept index-aligned with it; the pager adapter holds
     * this same list, so it is cleared and refilled, never replaced.
     */
    private List<FriendShipItemFragment> fragments;

    /**
     * Page whose list drives header scrolling and pull-to-refresh; reassigned after each category
     * load and on every page change.
     */
    private HeaderViewPagerFragment currentFragment;

    /**
     * Tab categories; after a successful load, index 0 is always a synthetic "all" entry. Shared
     * in place with the pager adapter and passed to FriendShipAllCateFragment.
     */
    private List<FriendsInfoCateListVo> cateList;

    /**
     * Static flag; within this class it is only reset to false, each time the view is created.
     */
    public static boolean isReady;

    /**
     * Bound to viewPager only after categories arrive; its own page listener keeps the selected
     * tab centred.
     */
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private FriendShipFragmentAdapter pagerAdapter;
    /**
     * Pull-to-refresh wrapper whose refreshable view becomes headerLayout.
     */
    private PullToRefreshHeaderViewPager refreshLayout;
    /**
     * Scrolling container that collapses the header; it is told which page is the current
     * scrollable child and whether touch interception is allowed.
     */
    private HeaderViewPagerLayout headerLayout;
    // 滑动TAB距离屏幕中心
    private int tabCenterX = SystemUtil.getDisplayMetrics().widthPixels / 2;
    /**
     * Line between the tab row and the pager; shown for both content and the empty-category page.
     */
    private View divider;

    /**
     * Row holding the tab strip and the scroll-top button; hidden whenever there are no real
     * categories.
     */
    private LinearLayout tabLayout;

    /**
     * Scrolls the header back to the top and opens the all-categories panel.
     */
    private ImageButton scrollTopButton;
    /**
     * Used for two states: a failed load, where tapping retries, and an empty single page, where
     * taps do nothing.
     */
    private ZZLinearLayout emptyView;
    private ImageView emptyIcon;
    private TextView emptyText;

    /**
     * Created only when the cached portrait is empty, so the avatar can be loaded once
     * UserInfoHolder delivers user info.
     */
    private UserInfoHolder.UserInfoListener userListener;

    /**
     * Root view; initViewPager looks up its views through this field, so it must be set before
     * initView runs.
     */
    private View mView;

    /**
     * Built lazily by getShareCallback and reused for every share dialog.
     */
    private ShareCallBack mShareCallBack;

    /**
     * The order of steps matters. initView must create cateList, fragments and the adapters before
     * requestData fires, because the event handlers fill those objects. The guide overlay is
     * attached to the window before any of this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(1282643840)) {
            Wormhole.hook("d44f4f060839fc83d13813d8fa6d7b26");
        }
        // Inflated without attaching; the fragment framework attaches the returned view to the
        // container.
        mView = inflater.inflate(R.layout.mc, container, false);
        isReady = false;
        showGuideIfNeeded();
        initView(mView);
        requestData();
        TraceUtils.trace("pageFriendsCircle", "friendShow");
        return mView;
    }

    /**
     * Shows the busy indicator, then fires the header and category requests together; they finish
     * independently and in any order. Only handleFriendList clears the busy state.
     */
    private void requestData() {
        if (Wormhole.check(-450749355)) {
            Wormhole.hook("a9ff0f79a90705680bbd3f5431107960");
        }
        setOnBusy(true);
        requestHeaderData();
        requestFriendList();
    }

    /**
     * 显示朋友圈引导层
     */
    private void showGuideIfNeeded() {
        if (Wormhole.check(1796046473)) {
            Wormhole.hook("1cf9b955f6927a591e95f4a3bc1ace0c");
        }
        // The flag defaults to true, so the guide appears on the first visit. It is cleared before
        // the overlay is built, so the guide is never shown again, even if no activity is attached
        // at this point.
        if (!PreferenceUtils.getInstance().getBoolean("friendGuideState", true)) {
            return;
        }
        PreferenceUtils.getInstance().setBoolean("friendGuideState", false);
        if (getActivity() != null) {
            // The black background has 0xCC alpha, about 80% opaque. Being clickable and
            // focusable, the layer keeps touches from reaching the screen underneath until it is
            // dismissed.
            final FrameLayout guideLayer = new FrameLayout(ResourceUtils.context);
            guideLayer.setBackgroundColor(0xCC000000);
            guideLayer.setClickable(true);
            guideLayer.setFocusable(true);

            ImageView guideImage = new ImageView(ResourceUtils.context);
            guideImage.setBackgroundResource(R.drawable.aej);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The guide image sits 200dp below the top of the window, centred horizontally.
            layoutParams.setMargins(0, DensityUtils.dip2px(200), 0, 0);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            guideLayer.addView(guideImage, layoutParams);

            // Adding the overlay to the window's decor view, not the fragment layout, lets it
            // cover the whole window, including the title bar.
            Window window = getActivity().getWindow();
            ViewGroup mContainer = (ViewGroup) window.getDecorView();
            ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContainer.addView(guideLayer, mParams);
            guideLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(567684598)) {
                        Wormhole.hook("c01658952da215d66bccd6227e229dd9");
                    }
                    // Removal goes through the layer's current parent, and the null check makes a
                    // repeated tap after removal harmless.
                    ViewGroup parent = (ViewGroup) guideLayer.getParent();
                    if (parent != null) {
                        parent.removeView(guideLayer);
                    }
                }
            });
        }
    }

    /**
     * 请求头部数据
     */
    private void requestHeaderData() {
        if (Wormhole.check(-2016458952)) {
            Wormhole.hook("b87235ca116c227125e21b6510298ab3");
        }
        // The fragment itself is the callback, so the result comes back through
        // eventCallBackMainThread and then handleHeaderData.
        GetTopFriendsEvent headerEvent = new GetTopFriendsEvent();
        headerEvent.setCallBack(this);
        headerEvent.setRequestQueue(getRequestQueue());
        EventDispatcher.dispatch(headerEvent);
    }

    private void requestFriendList() {
        if (Wormhole.check(-1991900290)) {
            Wormhole.hook("3f355ff279c0640fe2403eaf0bbb9165");
        }
        // Also called by the empty view's retry tap. The result reaches handleFriendList, which
        // clears the busy state.
        GetFriendsInfoCateListEvent friendListEvent = new GetFriendsInfoCateListEvent();
        friendListEvent.setCallBack(this);
        friendListEvent.setRequestQueue(getRequestQueue());
        EventDispatcher.dispatch(friendListEvent);
    }

    /**
     * 显示内容
     */
    private void showContent() {
        if (Wormhole.check(-1612901855)) {
            Wormhole.hook("598d7401dd2f6b899de12567c3ce9817");
        }
        // Reverses showEmptyState; the tab strip's own visibility is set separately in
        // handleFriendList.
        emptyView.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * 显示空状态
     */
    private void showEmptyState() {
        if (Wormhole.check(857370741)) {
            Wormhole.hook("e6900f1206ca86ab9ec817b3cd0e78ae");
        }
        // Used only when the category response is null, which is treated as a failed request.
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

        emptyView.setVisibility(View.VISIBLE);
        emptyIcon.setImageResource(R.drawable.a31);
        emptyText.setText(R.string.anv);
        //请求失败，空布局可点击，点击重新请求
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1360134878)) {
                    Wormhole.hook("3a1ba91b3d320e4752d3061652493ebe");
                }
                // The retry fetches only the categories, not the header data.
                setOnBusy(true);
                requestFriendList();
            }
        });
    }

    /**
     * 显示background顶部默认图
     */
    private void showDefaultTopImage() {
        if (Wormhole.check(637857576)) {
            Wormhole.hook("51564c3846e37512095ce76360519c68");
        }
        Uri uri = Uri.parse("res:///" + R.drawable.aek);
        ImageLoadUtils.setImageUri(topBanner, uri);
    }

    /**
     * 加载用户头像
     */
    private void loadUserPortrait() {
        if (Wormhole.check(-844233908)) {
            Wormhole.hook("5399f5f268fc0214688dd38cfb41355a");
        }
        // If the cached user has no portrait, a listener loads the avatar later when user info
        // arrives. Otherwise the portrait is loaded at once.
        String portrait = UserInfoHolder.getInstance().getUserVo().getPortrait();
        if (portrait == null || portrait.length() == 0) {
            userListener = new UserInfoHolder.UserInfoListener() {
                @Override
                public void onUserInfo(UserVo userVo) {
                    if (Wormhole.check(-731979370)) {
                        Wormhole.hook("310828b1f699d63befded1d2b9c8df87");
                    }
                    if (userVo != null) {
                        // The raw portrait value goes through convertImageUrl before loading, the
                        // same as in the immediate branch.
                        ImageLoadUtils.setImageUrl(avatarView, ImageLoadUtils.convertImageUrl(userVo.getPortrait()));
                    }
                }
            };
            UserInfoHolder.getInstance().addUserInfoListener(userListener);
        } else {
            ImageLoadUtils.setImageUrl(avatarView, ImageLoadUtils.convertImageUrl(portrait));
        }
    }

    /**
     * Three outcomes. A null list shows the retryable empty state. An empty list shows a single
     * "all" page with no tabs, and that page can later report itself empty. A non-empty list shows
     * "all" plus one tab per category. For example, categories [A, B] give cateList [all, A, B]
     * and three fragments in the same order. In both success cases page 0 becomes current and is
     * handed to headerLayout.
     */
    private void handleFriendList(GetFriendsInfoCateListEvent event) {
        if (Wormhole.check(1568323750)) {
            Wormhole.hook("d575c473195387a30a93b08240df9a93");
        }
        // Cleared first, so every outcome hides the busy indicator.
        setOnBusy(false);
        List<FriendsInfoCateListVo> cateVos = event.getFriendsInfoCateListVos();
        if (cateVos == null) {
            cateList.clear();
            fragments.clear();
            // The adapter is notified right after the lists are emptied, so the pager drops stale
            // pages before the empty view appears.
            pagerAdapter.notifyDataSetChanged();
            showEmptyState();
            if (headerLayout != null) {
                // Passes true while the empty view replaces the pager; both success branches pass
                // false again.
                headerLayout.requestHeaderViewPagerDisallowInterceptTouchEvent(true);
            }
        } else if (cateVos.isEmpty()) {
            cateList.clear();
            fragments.clear();
            tabLayout.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            if (headerLayout != null) {
                headerLayout.requestHeaderViewPagerDisallowInterceptTouchEvent(false);
            }
            // Synthetic first category with the fixed labels "全部" and "都在这里", prepended so the
            // first tab and page show everything.
            final FriendsInfoCateListVo categoryVo = new FriendsInfoCateListVo();
            categoryVo.cateName = "全部";
            categoryVo.subName = "都在这里";
            cateList.add(0, categoryVo);
            // The all page is created with an empty category id.
            final FriendShipItemFragment fragment = FriendShipItemFragment.newInstance("");
            fragments.add(fragment);
            // Invoked when this single page has nothing to show. It switches to the non-tappable
            // empty state with its own icon and text, and clears any retry listener left by
            // showEmptyState.
            fragment.setFriendShipCallback(new EmptyListener() {
                @Override
                public void onEmpty() {
                    if (Wormhole.check(13365479)) {
                        Wormhole.hook("ecac214b7e19d4a412c9d5ae2655178c");
                    }
                    divider.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyIcon.setImageResource(R.drawable.a30);
                    emptyText.setText(R.string.anw);
                    emptyView.setOnClickListener(null);
                    if (headerLayout != null) {
                        headerLayout.requestHeaderViewPagerDisallowInterceptTouchEvent(true);
                    }
                }
            });
            pagerAdapter.notifyDataSetChanged();
            // The page is told it is selected here because a ViewPager does not fire
            // onPageSelected for the page it starts on.
            currentFragment = fragments.get(0);
            currentFragment.onPageSelected();

            headerLayout.setCurrentScrollableContainer(currentFragment);
        } else {
            if (headerLayout != null) {
                headerLayout.requestHeaderViewPagerDisallowInterceptTouchEvent(false);
            }
            showContent();
            // Refilled in place, because the pager adapter and FriendShipAllCateFragment read this
            // same list.
            cateList.clear();
            cateList.addAll(cateVos);
            final FriendsInfoCateListVo categoryVo = new FriendsInfoCateListVo();
            categoryVo.cateName = "全部";
            categoryVo.subName = "都在这里";
            // The synthetic entry is inserted before the fragments are built, so iterating
            // cateList keeps fragment i matched to tab i.
            cateList.add(0, categoryVo);
            fragments.clear();
            for (FriendsInfoCateListVo vo : cateList) {
                // Each page is created with its category's cateId.
                FriendShipItemFragment itemFragment = FriendShipItemFragment.newInstance(vo.cateId);
                fragments.add(itemFragment);
            }
            pagerAdapter.notifyDataSetChanged();
            currentFragment = fragments.get(0);

            headerLayout.setCurrentScrollableContainer(currentFragment);

            // The tab strip is bound only after the adapter has been notified of the new pages.
            tabStrip.setViewPager(viewPager);
            tabStrip.setVisibility(View.VISIBLE);

            // Resets to the first page after a reload. onPageSelected is then called directly,
            // since page 0 may already be current and no change event would fire.
            viewPager.setCurrentItem(0);
            currentFragment.onPageSelected();
        }
    }

    /**
     * A null response only loads the default banner and the avatar. Otherwise the banner is set
     * first, then the branch depends on the friend count: zero shows the no-friends layout, and
     * three or more fill the carousel. With one or two friends neither branch runs, so the
     * carousel and layouts keep their earlier state and the avatar is not loaded.
     */
    private void handleHeaderData(GetTopFriendsEvent event) {
        if (Wormhole.check(1762947599)) {
            Wormhole.hook("b0d98ecc4bc1a1b15fe2da1037cfc7c2");
        }
        final TopFriendListVo vo = event.getTopFriendListVo();
        if (vo != null) {
            final List<TopFriendsVo> topFriendVoList = vo.topFriends;
            // set top banner
            if (!TextUtils.isEmpty(vo.topImage)) {
                ImageLoadUtils.setImageUrl(topBanner, vo.topImage);
            } else {
                showDefaultTopImage();
            }

            if (topFriendVoList == null || topFriendVoList.size() == 0) {
                if (coverFlow.getVisibility() != View.GONE) {
                    coverFlow.setVisibility(View.GONE);
                }

                // A non-empty noFriendsMsg replaces the text; otherwise the layout keeps its
                // current text.
                if (!TextUtils.isEmpty(vo.noFriendsMsg)) {
                    noFriendsText.setText(vo.noFriendsMsg);
                }
                noFriendsLayout.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
            } else if (topFriendVoList.size() >= 3) {
                // 最后两个移到最前面：A、B、C、D、E 变为 D、E、A、B、C

                topFriends.clear();
                // With exactly three friends [A, B, C], the list becomes [B, C, A], and the loop
                // below adds only A.
                topFriends.add(topFriendVoList.get(topFriendVoList.size() - 2));
                topFriends.add(topFriendVoList.get(topFriendVoList.size() - 1));
                for (int i = 0; i < topFriendVoList.size() - 2; i++) {
                    topFriends.add(topFriendVoList.get(i));
                }
                // Visibility is only changed when it differs from the current value.
                if (coverFlow.getVisibility() != View.VISIBLE) {
                    coverFlow.setVisibility(View.VISIBLE);
                }

                // The listener is replaced on each header load; only onItemClicked acts.
                coverFlow.setCoverFlowListener(new CoverFlowView.CoverFlowListener() {
                    @Override
                    public void imageOnTop(CoverFlowView view, int imgDrawableResourceId, float originalX, float originalY, float originalWidth, float originalHeight) {
                        if (Wormhole.check(-377856913)) {
                            Wormhole.hook("82db4143cdb2bc3f223136aab7973dd5");
                        }
                    }

                    @Override
                    public void topImageClicked(CoverFlowView view, int imgDrawableResourceId) {
                        if (Wormhole.check(911252941)) {
                            Wormhole.hook("c887371861732eaad968a7076ffd33bd");
                        }
                    }

                    @Override
                    public void onItemClicked(CoverFlowView view, int index) {
                        if (Wormhole.check(853863096)) {
                            Wormhole.hook("680704241185b66d9104153bce9bc212");
                        }
                        // The index refers to the rotated topFriends list, the same list the
                        // adapter shows, so it matches the tapped item.
                        if (topFriends != null && getActivity() != null) {
                            TopFriendsVo friendVo = topFriends.get(index);
                            if (!TextUtils.isEmpty(friendVo.uid)) {
                                HomePageFragment.jump("4", getActivity(), friendVo.uid);
                                TraceUtils.trace("pageFriendsCircle", "topHeaderClick");
                            }
                        }
                    }

                    @Override
                    public void invalidationCompleted() {
                        if (Wormhole.check(-2083790749)) {
                            Wormhole.hook("eb439bb5a4eaa25fcde56262b1ee7f1d");
                        }
                    }
                });

                // The avatar is loaded only in this branch and in the null-response branch.
                loadUserPortrait();

                noFriendsLayout.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(vo.tipMsg)) {
                    tipText.setVisibility(View.VISIBLE);
                    tipText.setText(vo.tipMsg);
                } else {
                    tipText.setVisibility(View.GONE);
                }


                // Only friends without an icon bitmap are downloaded. Each result is scaled to a
                // coverItemSize square and stored on its item. Because the refresh goes through
                // coverFlow.post, it runs on the UI thread whichever thread delivers the bitmap.
                for (int i = 0; i < topFriends.size(); i++) {
                    if (topFriends.get(i).getIconBitmap() == null) {
                        // Captured as final for the listener; it is the friend's position in
                        // topFriends when the request was made.
                        final int index = i;
                        final String photoUrl = ImageLoadUtils.convertImageUrl(topFriends.get(index).photo);
                        ImageUtils.setImageUrlToFrescoView(ResourceUtils.context,
                                photoUrl,
                                new ImageUtils.OnLoadingBitmapListener() {
                                    @Override
                                    public void onBitmapLoaded(Bitmap bitmap) {
                                        if (Wormhole.check(361401847)) {
                                            Wormhole.hook("eb100ca006c3801be7f82b564b013180");
                                        }
                                        try {
                                            // Any exception while scaling or storing is printed
                                            // and reported with the photo URL. The adapter refresh
                                            // below still runs.
                                            topFriends.get(index).createIconBitmap(Bitmap.createScaledBitmap(bitmap, coverItemSize, coverItemSize, true));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ErrorReporter.report("friendShip", photoUrl);
                                        }
                                        coverFlow.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (Wormhole.check(1636837333)) {
                                                    Wormhole.hook("388bf4dbb23cdbcfa7667ba83ad21149");
                                                }
                                                coverAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }

                        );
                    }
                }

                // RxJava 1 pipeline: createToastBitmap runs for each friend on the io scheduler,
                // and the adapter is notified on the main thread after every item and after an
                // error. Five friends mean up to five refreshes; completion does nothing.
                rx.Observable.from(topFriends)
                        .map(new rx.functions.Func1<TopFriendsVo, TopFriendsVo>() {
                            @Override
                            public TopFriendsVo call(TopFriendsVo value) {
                                if (Wormhole.check(1332878450)) {
                                    Wormhole.hook("50044b645c1042d909dc6e584a32e53d");
                                }
                                value.createToastBitmap();
                                return value;
                            }
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<TopFriendsVo>() {
                            @Override
                            public void call(TopFriendsVo topFriendVo) {
                                if (Wormhole.check(-1729383187)) {
                                    Wormhole.hook("7bdf45eeea0b92163e0c23262ef92bc6");
                                }
                                coverAdapter.notifyDataSetChanged();
                            }
                        }, new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (Wormhole.check(16004159)) {
                                    Wormhole.hook("cef548e02056783be3e5c480be8376e1");
                                }
                                coverAdapter.notifyDataSetChanged();
                            }
                        }, new rx.functions.Action0() {
                            @Override
                            public void call() {
                                if (Wormhole.check(1941635129)) {
                                    Wormhole.hook("e42e7cce9e8f6afcd3ebbbe650da4eef");
                                }

                            }
                        });
            }
        } else {
            // Without a response the carousel, tip and no-friends layouts keep their current
            // state.
            showDefaultTopImage();
            loadUserPortrait();
        }
    }

    /**
     * 滑动监听，让导航栏支持滑动
     */
    private void bindScrollListener(final HeaderViewPagerLayout layout) {
        if (Wormhole.check(-1953094760)) {
            Wormhole.hook("6887d3b3635f3539d2f466f88a4f073d");
        }
        layout.setOnScrollListener(new HeaderViewPagerLayout.OnScrollListener() {
            @Override
            public void onScroll(int scrollY, int stickHeight) {
                if (Wormhole.check(1376616198)) {
                    Wormhole.hook("09e5628a50a178b25e93f051e290d947");
                }
                // Worked example: with stickHeight 400 and scrollY 120, the ratio is 0.3 and the
                // alpha is round(76.5) = 77. The title colour is 30% of the way from white to
                // 0xFF504A4D, and because 0.3 is not below the threshold the collapsed title is
                // shown. ColorUtils.setAlphaComponent only accepts 0 to 255, so this relies on
                // |scrollY| staying within stickHeight.
                float ratio = Math.abs(scrollY * 1f / stickHeight);

                int alpha = Math.round(255 * ratio);
                int color = ColorUtils.setAlphaComponent(0xFFFFFFFF, alpha);
                headerBg.setBackgroundColor(color);

                // Blends from white at ratio 0 to dark grey at ratio 1; the same colour is used
                // for both titles and the back-icon tint.
                int textColor = ColorUtils.blendARGB(0xFFFFFFFF, 0xFF504A4D, ratio);

                // Below 30% collapse the main title uses the fixed colour resource instead of the
                // blended colour.
                if (ratio < 0.3) {
                    collapsedTitle.setVisibility(View.INVISIBLE);
                    titleText.setTextColor(ResourceUtils.getColor(R.color.ou));
                } else {
                    collapsedTitle.setVisibility(View.VISIBLE);
                    collapsedTitle.setTextColor(textColor);
                    titleText.setTextColor(textColor);
                }

                Drawable drawable = backButton.getDrawable();
                if (drawable != null) {
                    // The MULTIPLY filter tints the back icon's current drawable in place on every
                    // scroll callback.
                    drawable.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
                }
                // The strip fades in with the same alpha as headerBg.
                int color2 = ColorUtils.setAlphaComponent(0xFFEBEAE8, alpha);
                bottomBg.setBackgroundColor(color2);
            }
        });
    }

    /**
     * The busy state is cleared for any result. Only result code 1 opens the share dialog, after
     * casting the event result to SharePackVo; other codes do nothing further.
     */
    private void handleInviteResult(InviteEvent event) {
        if (Wormhole.check(-297658417)) {
            Wormhole.hook("bca43b0b9cf1d0399cb64c0ca6b9b081");
        }
        setOnBusy(false);
        switch (event.getResultCode()) {
            case 1:
                SharePackVo shareVo = (SharePackVo) event.getResult();
                showShareDialog(shareVo, "");
                break;
            default:
                break;
        }
    }

    /**
     * 显示分享Dialog
     */
    private void showShareDialog(SharePackVo shareVo, String quitReleaseSaveKey) {
        if (Wormhole.check(-1238305551)) {
            Wormhole.hook("fd74d77b9dfcb8899880291f9691e402");
        }
        // The host activity is cast to TempBaseActivity for the share proxy. The share pack
        // supplies title, detail, picture and URL, under the fixed "friendsCircleInvite" tag.
        ShareInfo shareInfo = ShareProxyFactory.create((TempBaseActivity) getActivity(), shareVo.getSharePackTitle(), shareVo.getSharePackDetail(), shareVo.getSharePackPic(), shareVo.getPackUrl(), "friendsCircleInvite");
        // Poster sharing is turned on, and the share params are filled in place from the pack
        // before the window is shown.
        shareInfo.posterShare = true;
        final ShareInfo.ShareParams params = shareInfo.getShareParams();
        params.logParam = shareInfo.shareData.getLogParam();
        params.posterBackground = shareVo.getPosterBG();
        params.url = shareVo.getPackUrl();
        // The same lazily built callback is passed to every share window.
        MenuFactory.showMiddleSharewindow(getFragmentManager(), getShareCallback(), shareInfo);
    }

    /**
     * 初始化Header
     */
    private void initTopHeader(View view) {
        if (Wormhole.check(-1047128278)) {
            Wormhole.hook("65ce1ad8d1256b1de0436f4deaf3f6b5");
        }
        // Most header views are found under the root view; the carousel is looked up under
        // topContainer.
        topContainer = (ZZRelativeLayout) view.findViewById(R.id.bes);

        tipText = (TextView) view.findViewById(R.id.bew);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.bev);

        noFriendsLayout = (ZZRelativeLayout) view.findViewById(R.id.bey);
        noFriendsText = (ZZTextView) view.findViewById(R.id.bf0);

        topBanner = (SimpleDraweeView) view.findViewById(R.id.bet);
        // The invite button is handled in onClick, which dispatches an InviteEvent.
        View btn = view.findViewById(R.id.bez);
        btn.setOnClickListener(this);

        // Worked example: on a 1080px-wide screen at density 3, 40dp is 120px, so contentWidth is
        // 960px and iconSize is 960 × 80 / 300 = 256px. That exceeds the 80dp floor of 240px, so
        // 256 is kept. The carousel is then 256 + 120 = 376px tall and 960px wide.
        int width = SystemUtil.getDisplayMetrics().widthPixels;
        int contentWidth = width - DensityUtils.dip2px(40);
        float offset = contentWidth;

        // 动态调整大小
        float iconSize = offset * 80f / 300;
        if (iconSize < coverItemSize) {
            iconSize = coverItemSize;
        }
        // coverItemSize is overwritten before the adapter is built. Later downloaded icons are
        // scaled to this value, so this method must run before handleHeaderData.
        coverItemSize = (int) iconSize;

        coverFlow = (CoverFlowView) topContainer.findViewById(R.id.bex);
        ViewGroup.LayoutParams params = coverFlow.getLayoutParams();
        params.height = (int) iconSize + DensityUtils.dip2px(40);
        params.width = contentWidth;
        coverFlow.setItemWh(coverItemSize);
        // topFriends is created only here and handed to the adapter; later loads refill it in
        // place.
        topFriends = new ArrayList<>();
        coverAdapter = new TopFriendsCoverFlowAdapter(topFriends, getActivity(), coverItemSize);
        coverFlow.setAdapter(coverAdapter);

        // 点击头像跳转个人主页
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1374300699)) {
                    Wormhole.hook("8e9867bbadf2feea1d8fc2daae2583fe");
                }
                // Opens the current user's own home page, but only when a uid is available.
                String uid = UserInfoHolder.getInstance().getUid();
                if (!TextUtils.isEmpty(uid)) {
                    UserBaseVo user = new UserBaseVo();
                    user.setUserId(Long.valueOf(UserInfoHolder.getInstance().getUid()));
                    HomePageActivityRestructure.startHomePage(getActivity(), user);
                    TraceUtils.trace("pageFriendsCircle", "topHeaderClick");
                }
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh(View view) {
        if (Wormhole.check(-1538780607)) {
            Wormhole.hook("f5a0e23cbaa439f5535528ff568ce796");
        }
        refreshLayout = (PullToRefreshHeaderViewPager) view.findViewById(R.id.aud);
        // Scrolling stays enabled during a refresh, and the pinned height equals the 40dp title
        // bar plus the status bar.
        refreshLayout.setScrollingWhileRefreshingEnabled(true);
        headerLayout = refreshLayout.getRefreshableView();
        headerLayout.setFixHeight(DensityUtils.dip2px(40) + StatusBarUtils.getStatusBarHeight());
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<HeaderViewPagerLayout>() {
            @Override
            public void onRefresh(PullToRefreshBase<HeaderViewPagerLayout> refreshView) {
                if (Wormhole.check(-847481882)) {
                    Wormhole.hook("3f288f41cfd7e775435630e2eb7ef283");
                }
                // Refreshing is delegated to the current page, whose complete callback ends the
                // pull-to-refresh spinner. Before the categories load there is no current page,
                // and nothing is delegated.
                if (currentFragment != null) {
                    currentFragment.onRefresh(new HeaderViewPagerFragment.OnRefreshListener() {
                        @Override
                        public void complete() {
                            if (Wormhole.check(-1916528566)) {
                                Wormhole.hook("926fa01cd78aa965ea473e7b699a7a84");
                            }
                            refreshLayout.onRefreshComplete();
                        }
                    });
                }
            }
        });
    }

    /**
     * The order is required. initRefresh creates headerLayout, which bindScrollListener and the
     * pager listener use. initViewPager reads mView and creates the shared lists. initTopHeader
     * sets coverItemSize before any header data arrives.
     */
    private void initView(View view) {
        if (Wormhole.check(-743843549)) {
            Wormhole.hook("8031aaeec203243d66409ea70a09655f");
        }
        headerBg = view.findViewById(R.id.p6);
        backButton = (ImageView) view.findViewById(R.id.aul);
        backButton.setOnClickListener(this);
        collapsedTitle = (TextView) view.findViewById(R.id.aum);
        titleText = (ZZTextView) view.findViewById(R.id.aun);
        titleText.setOnClickListener(this);
        bottomBg = view.findViewById(R.id.ik);

        emptyIcon = (ImageView) view.findViewById(R.id.aua);
        emptyText = (TextView) view.findViewById(R.id.aub);
        divider = view.findViewById(R.id.aue);
        emptyView = (ZZLinearLayout) view.findViewById(R.id.au_);
        initRefresh(view);
        initViewPager();
        initTopHeader(view);

        bindScrollListener(headerLayout);

        // When the status bar is translucent the content draws beneath it. The title background
        // and the top container are therefore taller by the status bar height, and headerBg is
        // padded down. For example, 45dp at density 3 is 135px, plus a 72px status bar gives
        // 207px.
        if (StatusBarUtils.isStatusBarCanChange) {
            StatusBarHelper.setStatusBarTranslucent(getActivity().getWindow());
            ViewGroup.LayoutParams params = headerBg.getLayoutParams();
            int newHeight = DensityUtils.dip2px(45) + StatusBarUtils.getStatusBarHeight();
            if (params != null) {
                params.height = newHeight;
            } else {
                // Fallback used only if the view has no layout params yet.
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight);
            }
            headerBg.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
            headerBg.setLayoutParams(params);

            ViewGroup.LayoutParams topParams = topContainer.getLayoutParams();
            int topHeight = DensityUtils.dip2px(220) + StatusBarUtils.getStatusBarHeight();
            if (topParams != null) {
                topParams.height = topHeight;
            } else {
                topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight);
            }
            topContainer.setLayoutParams(topParams);
        }
    }

    /**
     * The lists are created here, before the adapter, which keeps them for its lifetime; the page
     * listener below indexes fragments by pager position.
     */
    private void initViewPager() {
        if (Wormhole.check(1427945683)) {
            Wormhole.hook("a5a58682782a73f7e61ff0752481c792");
        }
        cateList = new ArrayList<>();

        fragments = new ArrayList<>();

        viewPager = (ViewPager) mView.findViewById(R.id.auk);
        pagerAdapter = new FriendShipFragmentAdapter(getChildFragmentManager(), cateList, fragments);
        viewPager.setAdapter(pagerAdapter);
        // On every page change, the new page becomes currentFragment, is notified, and is set as
        // headerLayout's scrollable container, so header scrolling and refresh follow the visible
        // page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (Wormhole.check(1987605390)) {
                    Wormhole.hook("3b7810bb042090987661788ac78f7998");
                }
                super.onPageSelected(position);
                currentFragment = fragments.get(position);
                if (currentFragment != null) {
                    currentFragment.onPageSelected();
                }
                headerLayout.setCurrentScrollableContainer(currentFragment);
            }
        });
        tabLayout = (LinearLayout) mView.findViewById(R.id.aug);
        scrollTopButton = (ImageButton) mView.findViewById(R.id.auj);
        scrollTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(981647730)) {
                    Wormhole.hook("1c107ad6b17542b5aa7ff9525100339e");
                }
                headerLayout.scrollToTop();
                showAllCategories();
            }
        });
        tabStrip = (PagerSlidingTabStrip) mView.findViewById(R.id.auh);
        tabStrip.setTextColorResource(R.color.pj);
        tabStrip.setTextSelectColor(0xFFFF472E);
        // Only the selection callback acts. With tabCenterX 540 and a 200px-wide tab, the scroll
        // offset becomes 440, which puts the tab's centre at the screen centre.
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (Wormhole.check(-1587587195)) {
                    Wormhole.hook("d143038a0f12aebd2ba66e1b697ff13a");
                }

            }

            @Override
            public void onPageSelected(int position) {
                if (Wormhole.check(2107406985)) {
                    Wormhole.hook("9eec17cd90cc4f001af1654373f577f1");
                }
                View view = tabStrip.getTabView(position);
                if (view != null) {
                    // 在合适的位置居中，保持滑动是中心点
                    tabStrip.setScrollOffset(tabCenterX - view.getWidth() / 2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (Wormhole.check(-1295986628)) {
                    Wormhole.hook("38e8eb55e99e1928ad74592cfe4070f6");
                }

            }
        });
    }

    /**
     * Built once and cached. Only onComplete acts, tracing the ordinal of the platform that was
     * shared to.
     */
    private ShareCallBack getShareCallback() {
        if (Wormhole.check(-2016290611)) {
            Wormhole.hook("bd5403c0796255f8d77583feaff10b10");
        }
        if (mShareCallBack == null) {
            mShareCallBack = new ShareCallBack() {
                @Override
                public void onError(ShareInfoProxy info, String errMsg) {
                    if (Wormhole.check(-1850239674)) {
                        Wormhole.hook("4d4445149d89792707962570fa64c71c");
                    }
                }

                @Override
                public void onComplete(ShareInfoProxy info) {
                    if (Wormhole.check(769756865)) {
                        Wormhole.hook("1ea7defe06a2340655ebdbe68bccf9d4");
                    }
                    TraceUtils.traceWithParam("MYFRIEND", "MYFRIENDSHARESUCCESS", "channel", String.valueOf(info.getmSharePlatform().ordinal()));
                }

                @Override
                public void onCancel(ShareInfoProxy info) {
                    if (Wormhole.check(875456766)) {
                        Wormhole.hook("15cae613637dccd12293b490db8764c7");
                    }

                }

                @Override
                public void onPreShare(ShareInfoProxy info) {
                    if (Wormhole.check(-1397531802)) {
                        Wormhole.hook("e30a001899adf2cf53a1cf37f5f16ad8");
                    }

                }

                @Override
                public void onPostShare(ShareInfoProxy info) {
                    if (Wormhole.check(1875481408)) {
                        Wormhole.hook("80f489dfc87f5ef407858bb06ea0bb61");
                    }
                }

                @Override
                public void beforeShareCancel(ShareInfoProxy info) {
                    if (Wormhole.check(334945302)) {
                        Wormhole.hook("608a9775be3a45a867295b8ad88b7d16");
                    }
                }
            };
        }
        return mShareCallBack;
    }


    /**
     * Returns early until categories have loaded. The panel is added into the R.id.auf container
     * of the child fragment manager without a back-stack entry, and commitAllowingStateLoss keeps
     * the commit from failing after state is saved. The cast works because cateList is created as
     * an ArrayList.
     */
    public void showAllCategories() {
        if (Wormhole.check(-649542647)) {
            Wormhole.hook("ae9e3154d55fc7665855525aa998c2b6");
        }
        if (cateList == null || cateList.isEmpty()) {
            return;
        }
        final int currentIndex = viewPager.getCurrentItem();
        FriendShipAllCateFragment fragment = FriendShipAllCateFragment.newInstance((ArrayList<FriendsInfoCateListVo>) cateList, currentIndex);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.auf, fragment).commitAllowingStateLoss();
        fragment.setItemListener(new FriendShipAllCateFragment.CateSelectListener() {
            @Override
            public void onClose() {
                if (Wormhole.check(1458970365)) {
                    Wormhole.hook("d2f1f3d4e58c9956b4228b337e9e5f37");
                }
                if (headerLayout != null) {
                    headerLayout.requestHeaderViewPagerDisallowInterceptTouchEvent(false);
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (Wormhole.check(-1785818580)) {
                    Wormhole.hook("f152a687a00f51c071a904cf01cf3f4f");
                }
                // Switches pages without animation, and only when the choice differs from the page
                // that was current when the panel opened.
                if (position != currentIndex) {
                    viewPager.setCurrentItem(position, false);
                }
            }
        });
        // Passes true while the panel is open; onClose passes false again.
        if (headerLayout != null) {
            headerLayout.requestHeaderViewPagerDisallowInterceptTouchEvent(true);
        }
    }


    @Override
    public void onDestroy() {
        if (Wormhole.check(1225655834)) {
            Wormhole.hook("df73055b06acee4bdaa0dea78864a4cc");
        }
        // After the base teardown, the fragment drops its own reference to the avatar listener.
        super.onDestroy();
        if (userListener != null) {
            userListener = null;
        }
    }

    /**
     * Uses the activity's fragment manager, not this fragment's child manager. When that back
     * stack is empty, the host must be a FriendShipActivity, because of the cast; otherwise the
     * top entry is popped and any exception is only printed.
     */
    public void back() {
        if (Wormhole.check(-814910213)) {
            Wormhole.hook("0827368675ede76a3083612dbd35a391");
        }
        if (getActivity() != null) {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
                FriendShipActivity tempActivity = (FriendShipActivity) getActivity();
                tempActivity.back();
            } else {
                try {
                    getActivity().getSupportFragmentManager().popBackStack();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-823639958)) {
            Wormhole.hook("fb87ec017a0dbb2bae935b445d8d192f");
        }
        // R.id.aul finishes the activity, R.id.aun opens privacy settings, and R.id.bez starts the
        // invite request whose result reaches handleInviteResult.
        switch (v.getId()) {
            case R.id.aul:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.aun:
                PrivacySettingFragment.jump(getActivity());
                break;
            case R.id.bez:
                InviteEvent inviteEvent = new InviteEvent();
                inviteEvent.setRequestQueue(getRequestQueue());
                inviteEvent.setCallBack(this);
                EventDispatcher.dispatch(inviteEvent);
                setOnBusy(true);
                TraceUtils.trace("pageFriendsCircle", "inviteFriendClick");
                break;
        }
    }

    /**
     * Does nothing; all results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-495121276)) {
            Wormhole.hook("29b6012f02059ef827579537265f15a0");
        }

    }

    /**
     * Routes each result to its handler on the main thread. Events of any other type are ignored.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1897077800)) {
            Wormhole.hook("b1cdd24e576599a5cb5d09c9843df8a9");
        }
        if (event instanceof GetFriendsInfoCateListEvent) {
            handleFriendList((GetFriendsInfoCateListEvent) event);
        } else if (event instanceof GetTopFriendsEvent) {
            handleHeaderData((GetTopFriendsEvent) event);
        } else if (event instanceof InviteEvent) {
            handleInviteResult((InviteEvent) event);
        }
    }

    /**
     * 列表为空时回调
     */
    public interface EmptyListener {
        /**
         * Implemented in handleFriendList for the single page shown when there are no categories;
         * it swaps the pager for the non-retryable empty view.
         */
        void onEmpty();
    }
}
