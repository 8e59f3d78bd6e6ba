/*
 * Hosts a two-page pager of follow and fans lists for one user, with tab labels that show counts
 * and a numeric red badge for new fans. onCreate picks the starting page from either the router's
 * entry flag or a boolean extra. onCreateView then inflates the layout, builds the pager and its
 * two FansAndFollowItemFragment pages, and binds the tab strip to it. The item fragments push
 * count strings back through listeners, which rewrite the tab labels, while RankItemData events
 * received during registration drive the badge. Nearly every method first asks PatchProxy, and if
 * it reports the call as supported, returns its result instead of running the body.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.FollowAndFansActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.message.RankItemData;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.shortvideo.detail.data.NumberFormatter;
import app.router.RouteHelper;
import common2.DebugLog;

/**
 * Acts as its own click listener for the single view wired in initViewPager. The route annotations
 * let entry and toUid be filled from route parameters.
 */
@RouteParam
@NBSInstrumented
public class FollowAndFansContainerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Passed to every PatchProxy.proxy call in this class. Each anonymous inner class declares its
     * own field of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Not inflated from the layout: it is created in code by initFansView and becomes the custom
     * view of tab index 1.
     */
    private TextView fansTv; //粉丝Tab

    /**
     * Created in code by initFollowsView and placed as the custom view of tab index 0.
     */
    private TextView followTabView; //关注Tab


    /**
     * Page 0 of the adapter, built with the fans flag false.
     */
    private FansAndFollowItemFragment followItemFragment;

    /**
     * Page 1 of the adapter; it is also told through setHaveFansFlag whenever the new-fans badge
     * is shown.
     */
    private FansAndFollowItemFragment fansItemFragment;

    private TabLayout mTabLayout;

    /**
     * Tab 0 holds the follow label and tab 1 the fans label, mirroring the adapter's page order.
     */
    private TabLayout.Tab followsTab, fansTab;

    /**
     * Can be empty when the page is opened by intent, in which case getToUid fills it from the
     * arguments.
     */
    @RouteParam(name = "uid")
    private String toUid;

    //路由入口参数，决定默认选中的Tab
    @RouteParam(name = "entry")
    private boolean entry = true;

    /**
     * Starting page index, 0 for follows and 1 for fans. It is set in onCreate before onCreateView
     * uses it.
     */
    private int entryType = 0;

    /**
     * Extra key written by jumpToFollowsAndFansPage and read in onCreate, where true selects page
     * 0.
     */
    private static String KEY_FOR_ENTER_TYPE = "key_for_enter_type";

    /**
     * Kept so the badge logic can check which page is currently showing.
     */
    private ViewPager viewPager;
    /**
     * 粉丝数红点
     */
    private TextView fansRedCircleTv;

    /**
     * 获取粉丝Tab控件
     * @return TextView
     */
    @SuppressWarnings("deprecation")
    private TextView getFansTextView() {
        // When the patch proxy reports the call as supported, its result replaces the body. The
        // same guard opens most methods below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13394, new Class[]{}, TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }
        // Creates the label on first use with a count of "0", so initTab can style and place it
        // before any real count arrives.
        if (fansTv == null) {
            initFansView("0");
        }
        return fansTv;
    }

    /**
     * 获取红点View
     * @return TextView
     */
    private TextView getNewFansIcn() {
        return fansRedCircleTv;
    }

    /**
     * 当前的uid
     */
    private String getToUid() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13398, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Falls back to the user id extra when the route parameter left toUid null or empty, and
        // caches the result in the field.
        if (TextSpanUtils.isNullOrEmptyString(toUid)) {
            toUid = getArguments().getString(FansAndFollowItemFragment.KEY_FOR_USER_ID);
        }
        return toUid;
    }

    /**
     * 获取关注Tab控件
     * @return TextView
     */
    @SuppressWarnings("deprecation")
    private TextView getFollowTabTextView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13397, new Class[]{}, TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }
        if (followTabView == null) {
            initFollowsView("0");
        }
        return followTabView;
    }

    /**
     * 初始化粉丝Tab控件
     * @param fllow 粉丝数
     */
    private void initFansView(String fllow) {
        if (PatchProxy.proxy(new Object[]{fllow}, this, changeQuickRedirect, false, 13395, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reuses the same TextView on later calls, so a count update changes the label already
        // placed in the tab instead of making a new view.
        if (fansTv == null) {
            fansTv = new TextView(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fansTv.setLayoutParams(params);
            fansTv.setSingleLine();
        }

        StringBuilder sb = new StringBuilder();
        // Picks the label string by whether the list belongs to the logged-in user, then wraps the
        // count formatted by formatCountWan in parentheses, giving label(count).
        sb.append(AppHelper.getString4(!isSelf() ? R.string.aaa : R.string.a6f)).append("(").append(NumberFormatter.formatCountWan(fllow)).append(")");
        fansTv.setText(sb.toString());
    }

    /**
     * 初始化关注Tab控件
     * @param fllow 关注数
     */
    private void initFollowsView(String fllow) {
        if (PatchProxy.proxy(new Object[]{fllow}, this, changeQuickRedirect, false, 13396, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (followTabView == null) {
            followTabView = new TextView(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            followTabView.setLayoutParams(params);
            followTabView.setSingleLine();
        }

        StringBuilder sb = new StringBuilder();
        // Same shape as the fans label: the text is chosen by isSelf and followed by the formatted
        // count in parentheses.
        sb.append(AppHelper.getString4(!isSelf() ? R.string.aab : R.string.a7a)).append("(").append(NumberFormatter.formatCountWan(fllow)).append(")");
        followTabView.setText(sb.toString());
    }

    /**
     * 初始化Tab
     * @param viewPage ViewPager
     * @param parentView 父布局
     */
    private void initTab(final ViewPager viewPage, View parentView) {
        if (PatchProxy.proxy(new Object[]{viewPage, parentView}, this, changeQuickRedirect, false, 13385, new Class[]{ViewPager.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without arguments no tabs are configured and the starting page is left unset.
        if (getArguments() == null) {
            return;
        }
        mTabLayout = (TabLayout) parentView.findViewById(R.id.ar_);
        // setupWithViewPager builds one tab per adapter page, so the adapter must already be set.
        // onCreateView calls initViewPager before this method for that reason.
        mTabLayout.setupWithViewPager(viewPage);

        // The custom labels stand in for the tab's own text, so they take the strip's color state
        // list to keep the selected and unselected colors.
        getFansTextView().setTextColor(mTabLayout.getTabTextColors());
        getFollowTabTextView().setTextColor(mTabLayout.getTabTextColors());
        if (mTabLayout.getTabCount() > 0 && mTabLayout.getTabAt(0) != null) {
            followsTab = mTabLayout.getTabAt(0);
            if (followsTab != null) {
                followsTab.setCustomView(getFollowTabTextView());
            }
        }
        if (mTabLayout.getTabCount() > 1 && mTabLayout.getTabAt(1) != null) {
            fansTab = mTabLayout.getTabAt(1);
            if (fansTab != null) {
                fansTab.setCustomView(getFansTextView());
            }
        }
        // The labels only have parents once they sit inside tab views. Those parents' params are
        // cast to LinearLayout's to give each tab 18dp side margins, and only then is the starting
        // page selected.
        if (getFollowTabTextView().getParent() != null && getFansTextView().getParent() != null) {
            ((LinearLayout.LayoutParams) ((View) getFollowTabTextView().getParent()).getLayoutParams()).setMargins(DisplayUtils.dpToPx(18.0F), 0, DisplayUtils.dpToPx(18.0F), 0);
            ((LinearLayout.LayoutParams) ((View) getFansTextView().getParent()).getLayoutParams()).setMargins(DisplayUtils.dpToPx(18.0F), 0, DisplayUtils.dpToPx(18.0F), 0);
            viewPage.setCurrentItem(entryType);
        }
    }

    /**
     * 初始化ViewPager
     * @param view 父布局
     * @return ViewPager
     */
    private ViewPager initViewPager(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13386, new Class[]{View.class}, ViewPager.class);
        if (proxyResult.isSupported) {
            return (ViewPager) proxyResult.result;
        }

        // The view with id bbh is wired to onClick, which finishes the activity.
        ViewPager pager = (ViewPager) view.findViewById(R.id.ar9);
        view.findViewById(R.id.bbh).setOnClickListener(this);
        // Both pages get the same arguments and starting type; the boolean marks which one is the
        // fans list.
        followItemFragment = FansAndFollowItemFragment.getInstance(getArguments(), false, entryType);
        followItemFragment.setFollowCounterListener(new FansAndFollowItemFragment.FollowCounterListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void notifyFollowsCounter(String counter) {
                if (PatchProxy.proxy(new Object[]{counter}, this, changeQuickRedirect, false, 13406, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.warn(TAG, StringUtils2.concatTwo("follows:", counter));
                // Blank counts are ignored, so the label keeps its previous text.
                if (!TextSpanUtils.isBlank(counter)) {
                    initFollowsView(counter);
                }

            }
        });

        fansItemFragment = FansAndFollowItemFragment.getInstance(getArguments(), true, entryType);
        fansItemFragment.setFansCounterListener(new FansAndFollowItemFragment.FansCounterListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void notifyFansCounter(String counter) {
                if (PatchProxy.proxy(new Object[]{counter}, this, changeQuickRedirect, false, 13407, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.warn(TAG, StringUtils2.concatTwo("fans:", counter));
                if (!TextSpanUtils.isBlank(counter)) {
                    // Rewrites the existing fans label in place with the new count.
                    initFansView(counter);
                }
            }
        });
        // Uses the activity's fragment manager, not the child one. The page fragments are built
        // once above and returned from getItem, not created there.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 13408, new Class[]{int.class}, Fragment.class);
                if (proxyResult.isSupported) {
                    return (Fragment) proxyResult.result;
                }

                // Position 0 is follows and any other position is fans, matching the tab indexes
                // used in initTab.
                if (position == 0) {
                    return followItemFragment;
                } else {
                    return fansItemFragment;
                }
            }

        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 13409, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Opening the fans page passes -1, which fails the number > 0 test and hides the
                // badge. Every page change also sends a page trace.
                if(position == 1){
                    showOrHiddenNewFansNumberView(-1);
                    //粉丝
                    LegoUtils2.sendPageTrace("myConcernFans", "concernFansFans");
                }else{
                    //关注
                    LegoUtils2.sendPageTrace("myConcernFans", "concernFansConcern");
                }
            }
        });


        return pager;
    }


    /**
     * Copies the launching intent's extras into the arguments, where getToUid and onCreate read
     * the user id and the enter-type flag.
     */
    public static Fragment getInstance(Intent intent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent}, null, changeQuickRedirect, true, 13389, new Class[]{Intent.class}, Fragment.class);
        if (proxyResult.isSupported) {
            return (Fragment) proxyResult.result;
        }
        Fragment fragment = new FollowAndFansContainerFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    /**
     * 是否跳转到自己的关注、粉丝列表
     * @return boolean
     */
    private boolean isSelf() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13399, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Compares the shown user id with the logged-in uid; the result is false when no user id
        // is known.
        return getToUid() != null && getToUid().equals(LoginInfo.getInstance().getUid());
    }

    /**
     * 设置红圈显示Or隐藏
     * @param isVisiable VISIBLE 显示 GONE 隐藏
     */
    private void setRedCircleVisible(int isVisiable){
        if (PatchProxy.proxy(new Object[]{isVisiable}, this, changeQuickRedirect, false, 13400, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The badge view is looked up in onCreateView, so before that call this method does
        // nothing.
        if(getNewFansIcn() == null){
            return;
        }
        if(isVisiable == View.GONE){
            getNewFansIcn().setVisibility(View.GONE);
        }else{
            // A width of 0 means the fans label has not been laid out yet, so its window position
            // would be wrong. In that case the placement is posted to run later on the UI thread.
            if(getFansTextView() != null && getFansTextView().getWidth() != 0){
                showRedCircleView();
            }else{
                getNewFansIcn().post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13410, new Class[]{}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        showRedCircleView();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }


        }
    }

    /**
     * 显示或隐藏新增粉丝View
     * @param number 新增粉丝数
     */
    private void showOrHiddenNewFansNumberView(int number) {
        if (PatchProxy.proxy(new Object[]{number}, this, changeQuickRedirect, false, 13388, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if(getNewFansIcn() == null){
            return;
        }
        //新增粉丝数不大于0 或者 当前正好在粉丝Tab则不显示
        if(number > 0 && (viewPager == null || viewPager.getCurrentItem() != 1)){
            setRedCircleVisible(View.VISIBLE);
            // Tells the fans page that new fans exist whenever the badge is shown.
            fansItemFragment.setHaveFansFlag(true);
            String numberStr;
            // Worked example: 150 becomes "99+" (3 characters, 40dp wide), 42 stays "42" (30dp),
            // and 7 stays "7" (20dp). The height is 20dp in every case.
            if(number > 99){
                numberStr = "99+";
            }else{
                numberStr = String.valueOf(number);
            }
            int w,h;
            if(numberStr.length() <= 1){
                w = DisplayUtils.dpToPx(20.0F);
            }else if(numberStr.length() <= 2){
                w = DisplayUtils.dpToPx(30.0F);
            }else{
                w = DisplayUtils.dpToPx(40.0F);
            }
            h = DisplayUtils.dpToPx(20.0F);
            // Existing params are reused so the RelativeLayout margins set by showRedCircleView
            // survive. New params are made only when none are set.
            ViewGroup.LayoutParams params = getNewFansIcn().getLayoutParams();
            if(params == null){
                params = new ViewGroup.LayoutParams(w,h);
            }
            params.width = w;
            params.height = h;
            getNewFansIcn().setLayoutParams(params);
            getNewFansIcn().setText(numberStr);
        }else{
            setRedCircleVisible(View.GONE);
        }
    }

    /**
     * 设置显示红圈
     */
    private void showRedCircleView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13401, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if(getNewFansIcn() == null){
            return;
        }

        getNewFansIcn().setVisibility(View.VISIBLE);

        // Expects the badge to sit in a RelativeLayout, whose margins place it beside the fans
        // label.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getNewFansIcn().getLayoutParams();
        View fansTextView = getFansTextView();
        // The window bounds of the fans label come from DisplayUtils' patch hook when one is
        // active. Otherwise they come from getLocationInWindow plus the label's width and height.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fansTextView}, null, DisplayUtils.changeQuickRedirect, true, 28078, new Class[]{View.class}, Rect.class);
        Rect rect;
        if (proxyResult.isSupported) {
            rect = (Rect) proxyResult.result;
        } else if (fansTextView == null) {
            rect = null;
        } else {
            Rect outRect = new Rect();
            int[] location = new int[2];

            fansTextView.getLocationInWindow(location);

            outRect.left = location[0];
            outRect.top = location[1];
            outRect.right = outRect.left + fansTextView.getWidth();
            outRect.bottom = outRect.top + fansTextView.getHeight();

            rect = outRect;
        }
        if(rect == null){
            return;
        }
        // The badge's left margin is the label's right edge plus 2dp, and its top margin is the
        // label's top minus the status bar height. For example, a right edge of 300px with 2dp as
        // 6px gives a left margin of 306px.
        layoutParams.setMargins(rect.right + DisplayUtils.dpToPx(2.0F), rect.top - DisplayUtils.getStatusBarHeight(AppHelper.appContext), 0, 0);
        getNewFansIcn().setLayoutParams(layoutParams);
    }




    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13390, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Any click finishes the host activity; the clicked view is only passed to the tracking
        // calls.
        if (getActivity() != null) {
            getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13383, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // When the arguments carry no route data, the boolean extra picks the page: no arguments
        // or true give 0, while false or a missing key give 1. Otherwise the router-filled entry
        // flag decides, with true giving 0.
        if (RouteHelper.getRouteBusFromBundle(getArguments()) == null) {
            entryType = getArguments() == null || getArguments().getBoolean(KEY_FOR_ENTER_TYPE) ? 0 : 1;
        } else {
            entryType = entry ? 0 : 1;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13384, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Registered here and unregistered in onDestroy, so RankItemData events reach
        // onEventMainThread in between.
        EventProxy.register2(this);
        View parentView = inflater.inflate(R.layout.yu, container, false);
        fansRedCircleTv = parentView.findViewById(R.id.bkd);
        //隐藏点红圈
        setRedCircleVisible(View.GONE);
        // Order matters here: the pager must have its adapter before initTab binds the tab strip
        // to it.
        viewPager = initViewPager(parentView);
        initTab(viewPager, parentView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return parentView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13391, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * Only events whose label equals toUid and whose rank is positive update the badge. A rank of
     * 0 or less leaves it unchanged.
     */
    public void onEventMainThread(RankItemData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13387, new Class[]{RankItemData.class}, Void.TYPE).isSupported) {
            return;
        }
        if(event == null){
            return;
        }
        if(TextSpanUtils.isNullOrEmptyString(event.label)){
            return;
        }

        if(event.label.equals(toUid)){
            if(event.rank > 0){
                showOrHiddenNewFansNumberView(event.rank);
            }
        }
    }

    /**
     * 跳转关注与粉丝页面
     * @param activity context
     * @param uid uid
     * @param entry 入口
     */
    public static void jumpToFollowsAndFansPage(Activity activity, String uid, boolean entry) {
        // Delegates to the full overload with null tracking values.
        if (PatchProxy.proxy(new Object[]{activity, uid, new Byte(entry ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13392, new Class[]{Activity.class, String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        jumpToFollowsAndFansPage(activity, uid, entry, null, null, null);
    }

    /**
     * 跳转关注与粉丝页面 带 zpm 记录
     *
     * @param activity         context
     * @param uid              uid
     * @param entry            入口
     * @param zpm              埋点 zpm
     * @param refPageQuery     refpagequery
     * @param refSbuPageID     refsubpageID
     */
    public static void jumpToFollowsAndFansPage(Activity activity, String uid, boolean entry, String zpm, String refPageQuery, String refSbuPageID) {
        if (PatchProxy.proxy(new Object[]{activity, uid, new Byte(entry ? (byte) 1 : (byte) 0), zpm, refPageQuery, refSbuPageID}, null, changeQuickRedirect, true, 13393, new Class[]{Activity.class, String.class, boolean.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns silently when either activity is missing. The intent is built against the top
        // activity but started from the given one.
        if (activity == null || BaseActivity.getTopActivity() == null) {
            return;
        }
        Intent intent = new Intent(BaseActivity.getTopActivity(), FollowAndFansActivity.class);
        intent.putExtra(FansAndFollowItemFragment.KEY_FOR_USER_ID, uid);
        // Read back in onCreate: true opens on the follows page and false on the fans page.
        intent.putExtra(KEY_FOR_ENTER_TYPE, entry);
        // The tracking values travel as extras and may be null.
        intent.putExtra("__zpm", zpm);
        intent.putExtra("refpagequery", refPageQuery);
        intent.putExtra("refsubpageID", refSbuPageID);
        activity.startActivity(intent);
    }


    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The session begin and end calls bracket the superclass call, and onResume below follows
        // the same pattern.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13382, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }


}
