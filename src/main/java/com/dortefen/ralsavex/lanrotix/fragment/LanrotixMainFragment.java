/*
 * Runs a screen with a back button, a search button and two tabs, and swaps two child fragments
 * inside the host activity's fragment manager as the tabs change. onCreate registers with
 * EventBus, onCreateView reads the extras and then calls initView, and onDestroy unregisters.
 * TabSwitcher restyles a tapped tab and reports its position to a listener, which calls
 * switchFragment. For a logged-out user the listener opens the login page, and the outcome comes
 * back later through onEventMainThread. The shared field currentFragment decides the search type
 * and which tab onResume highlights.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.lanrotix.event.LoginResultEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.AppState;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Hosts two tabs in container R.id.hz. Position 0 shows LanrotixDynamicFragment and is always
 * reachable. Position 1 shows LanrotixListFragment and requires the user to be logged in.
 */
@Deprecated
public class LanrotixMainFragment extends BaseFragment implements View.OnClickListener {
    private ZZImageView mBackBtn;
    private ZZImageView searchBtn;
    /**
     * Taken from the activity rather than a child manager, so the tab fragments sit in the
     * activity's fragment list; initView filters that list by container id and type for this
     * reason.
     */
    private FragmentManager mFragmentManager;

    private TabSwitcher tabSwitcher;

    /**
     * The tab fragment now shown. It is set in initView and switchFragment and read by onClick and
     * onResume.
     */
    private Fragment currentFragment;
    private LanrotixDynamicFragment dynamicFragment; // 圈子动态
    private LanrotixListFragment listFragment; // 我的圈子
    private String lanrotixId;

    /**
     * Does nothing when to is already current. Otherwise it hides from and reveals to, adding to
     * on its first visit.
     */
    private void switchFragment(Fragment from, BaseFragment to) {
        if (Wormhole.isActive(1556357345)) {
            Wormhole.dispatch("a9084fadbf862dca75022608455c53ef");
        }
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // Enter and exit animations depend on the destination: going to the list uses af/aj,
            // going back to the dynamic tab uses ae/ak.
            transaction.setCustomAnimations(
                    currentFragment instanceof LanrotixListFragment ? R.anim.af : R.anim.ae,
                    currentFragment instanceof LanrotixListFragment ? R.anim.aj : R.anim.ak);
            if (!to.isAdded()) {
                // A pending add returns early, so a second tap before the first add lands cannot
                // add the same fragment twice; FragmentManager throws IllegalStateException for
                // that.
                if (to.isCommitingAddEvent()) {
                    return;
                }
                to.commitingAddEvent();
                transaction.hide(from).add(R.id.hz, to);
            } else {
                // Hide and show keeps both fragment instances and their view state alive, unlike
                // replace.
                transaction.hide(from).show(to);
            }
            // Allowing state loss lets a switch run after onSaveInstanceState without throwing,
            // for example when the login result arrives late. Such a commit may not survive a
            // restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 初始化视图
     */
    private void initView(View contentView) {
        if (Wormhole.isActive(2061074288)) {
            Wormhole.dispatch("51a732bfdfc7e2b8f74f47509043821b");
        }
        mFragmentManager = getActivity().getSupportFragmentManager();
        dynamicFragment = LanrotixDynamicFragment.newInstance(lanrotixId);
        listFragment = LanrotixListFragment.newInstance(1);

        // Tab 0 pairs text ju with indicator jv, and tab 1 pairs text jw with indicator jx. The
        // positions match the cases in the listener below.
        tabSwitcher = new TabSwitcher(getActivity(), (ZZTextView) contentView.findViewById(R.id.ju),
                (ZZTextView) contentView.findViewById(R.id.jw),
                (ZZView) contentView.findViewById(R.id.jv),
                (ZZView) contentView.findViewById(R.id.jx));
        tabSwitcher.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int itemId, int position) {
                if (Wormhole.isActive(-468052343)) {
                    Wormhole.dispatch("221dbc23541238f21c11ff1643415e55");
                }
                // TabSwitcher.onClick has already highlighted the tapped tab before this runs.
                switch (position) {
                    case 0:
                        switchFragment(listFragment, dynamicFragment);
                        break;
                    case 1:
                        // The list tab opens only for a logged-in user. Otherwise a
                        // LoginResultEvent is parked in AppState and the login page is launched.
                        // Tab 0 is highlighted again because the tap had already marked tab 1; a
                        // successful login later switches via onEventMainThread.
                        if (UserManager.getInstance().haveLogged()) {
                            switchFragment(dynamicFragment, listFragment);
                            tabSwitcher.selectTab(1);
                        } else {
                            AppState.pendingLoginEvent = new LoginResultEvent();
                            if (getActivity() != null) {
                                LoginActivity.JumpToLoginActivity(getActivity(), 34);
                            }
                            tabSwitcher.selectTab(0);
                        }
                        break;
                }
            }
        });


        // Clears any tab fragments left in container hz, such as ones FragmentManager restored
        // after recreation, so a fresh dynamicFragment is not stacked over them. listFragment is
        // only added later by switchFragment.
        FragmentTransaction initTransaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment != null && fragment.getId() == R.id.hz
                    && (fragment instanceof LanrotixDynamicFragment || fragment instanceof LanrotixListFragment)) {
                initTransaction.remove(fragment);
            }
        }
        initTransaction.add(R.id.hz, dynamicFragment).commitAllowingStateLoss();
        currentFragment = dynamicFragment;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.isActive(-46297969)) {
            Wormhole.dispatch("5c5be85d1bf41c2467e49758dd293978");
        }

        if (getActivity() == null) {
            return;
        }

        // Back finishes the host activity. Search opens SearchActivity with from "2" and a type
        // taken from the visible tab: "7" for the dynamic tab or when currentFragment is null, and
        // "8" otherwise.
        switch (v.getId()) {
            case R.id.h_:
                getActivity().finish();
                TraceUtils.trace("pageGroupDynamic", "groupDynamicBackClick");
                break;

            case R.id.aq4: // 搜索
                String searchType = "7";
                if (currentFragment != null) {
                    if (currentFragment instanceof LanrotixDynamicFragment) {
                        // 圈子动态搜索
                        searchType = "7";
                        TraceUtils.trace("pageGroupDynamic", "groupDynamicSearchClick");
                    } else {
                        // 我的圈子搜索
                        searchType = "8";
                        TraceUtils.trace("pageGroupMy", "groupMySearchClick");
                    }
                }
                startActivity(RouterBuilder.createIntent(getActivity(), SearchActivity.class, RouterBuilder.create().putParam("type", searchType).putParam("from", "2")));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.isActive(1380575085)) {
            Wormhole.dispatch("bc6e6306963a67126d9454e62e82ce05");
        }
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the login result can still arrive
        // while LoginActivity covers this screen.
        EventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.isActive(1201387590)) {
            Wormhole.dispatch("d6550f9e0547827792f1cf5a33c2c672");
        }

        View contentView = inflater.inflate(R.layout.lj, container, false);

        mBackBtn = (ZZImageView) contentView.findViewById(R.id.h_);
        searchBtn = (ZZImageView) contentView.findViewById(R.id.aq4);

        // lanrotixId comes from the host activity's extras under "infoIds" and stays null when
        // absent. It must be read before initView, which passes it to
        // LanrotixDynamicFragment.newInstance.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("infoIds")) {
                lanrotixId = bundle.getString("infoIds");
            }
        }

        initView(contentView);
        mBackBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);

        return contentView;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.isActive(1013753481)) {
            Wormhole.dispatch("094e42f7004f2ab7ff52c7f7aefa0405");
        }
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * 登录结果回调
     */
    public void onEventMainThread(LoginResultEvent event) {
        if (Wormhole.isActive(-1234033967)) {
            Wormhole.dispatch("7d12a37562628ce8f66eafb3f17e0917");
        }
        if (event.getResult() == 1) {
            switchFragment(dynamicFragment, listFragment);
            tabSwitcher.selectTab(1);
        } else {
            ZZToast.makeText("登录失败，请重试", ToastStyle.FAIL).show();
        }
    }

    @Override
    public void onResume() {
        if (Wormhole.isActive(-1161984104)) {
            Wormhole.dispatch("30998504d8adfe66485b88c20a4a9c84");
        }
        super.onResume();
        // Re-syncs the highlight with the fragment actually shown. For example, after a failed
        // login, currentFragment is still dynamicFragment and tab 0 stays lit.
        if (currentFragment instanceof LanrotixDynamicFragment) {
            tabSwitcher.selectTab(0);
        } else {
            tabSwitcher.selectTab(1);
        }
    }

    /**
     * Two tabs, each a text view plus an indicator bar. A tap restyles the tab and then forwards
     * its position to the listener.
     */
    public static class TabSwitcher implements View.OnClickListener {
        private Context mContext;
        private ZZTextView mBtn0;
        private ZZTextView mBtn1;
        private ZZView mIndicator0;
        private ZZView mIndicator1;
        private ItemClickListener mListener;
        /**
         * The colours are parsed once, when the class loads, and shared by all instances.
         */
        private static int COLOR_FOCUS = Color.parseColor("#fb5329");
        private static int COLOR_UNFOCUS = Color.parseColor("#333333");

        public TabSwitcher(Context context, ZZTextView btn0, ZZTextView btn1, ZZView indicator0,
                           ZZView indicator1) {
            mContext = context;
            mBtn0 = btn0;
            mBtn1 = btn1;
            mIndicator0 = indicator0;
            mIndicator1 = indicator1;
            initListener();
        }

        private void initListener() {
            if (Wormhole.isActive(1080868303)) {
                Wormhole.dispatch("79ee018ca34b9bc8bdaafca04e2cb8fc");
            }
            mBtn0.setOnClickListener(this);
            mBtn1.setOnClickListener(this);
        }

        /**
         * Any position other than 0 is treated as tab 1. Every call, including those from onResume
         * and the login flow, also sends a trace event carrying the position.
         */
        public void selectTab(int position) {
            if (Wormhole.isActive(-872518843)) {
                Wormhole.dispatch("8b270a742a4f30ca048d9ccbe03d7c7b");
            }
            if (position == 0) {
                mBtn0.setTextColor(COLOR_FOCUS);
                mIndicator0.setBackgroundColor(COLOR_FOCUS);
                mIndicator0.setVisibility(View.VISIBLE);

                mBtn1.setTextColor(COLOR_UNFOCUS);
                mIndicator1.setBackgroundColor(COLOR_UNFOCUS);
                mIndicator1.setVisibility(View.GONE);
            } else {
                mBtn0.setTextColor(COLOR_UNFOCUS);
                mIndicator0.setBackgroundColor(COLOR_UNFOCUS);
                mIndicator0.setVisibility(View.GONE);

                mBtn1.setTextColor(COLOR_FOCUS);
                mIndicator1.setBackgroundColor(COLOR_FOCUS);
                mIndicator1.setVisibility(View.VISIBLE);
            }
            TraceUtils.traceWithParams("pageGroupDynamic", "groupDynamicSwitchTab", "tab", String.valueOf(position));
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.isActive(-2069289315)) {
                Wormhole.dispatch("8bc494514506dc770e679047323713c3");
            }
            // An id other than ju or jw leaves position at 0 and changes no styling, but the
            // listener is still called.
            int position = 0;
            switch (v.getId()) {
                case R.id.ju:
                    position = 0;
                    selectTab(0);
                    break;
                case R.id.jw:
                    position = 1;
                    selectTab(1);
                    break;
            }
            if (mListener != null) {
                // itemId is always 0. Before setListener is called, a tap only restyles the tabs.
                mListener.onItemClick(v, 0, position);
            }
        }

        public void setListener(ItemClickListener itemClickListener) {
            if (Wormhole.isActive(307075723)) {
                Wormhole.dispatch("7027b031a444ff482c51b822256f541f");
            }
            mListener = itemClickListener;
        }
    }

}
