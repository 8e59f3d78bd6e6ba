/*
 * Hosts the main screen's child fragments in container R.id.z6 and tints the status bar to match
 * the one shown. The tab bar drives it: each CountEvent2 from MainTabFragment picks a fragment,
 * and switchFragment adds that fragment once and afterwards only hides and shows it. Tabs that
 * need a login store a RecommendEventBase subclass in TagRegistry.eventListener and start
 * LoginActivity. The RecommendEventBase handler later shows the tab that matches that subclass.
 * Home's status-bar color is statusBarColor, or, once a BitmapColorEvent has supplied a bitmap, a
 * color taken from that bitmap's Palette through PaletteColorListener. All handlers receive events
 * only between onAttach and onDetach.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.palette.graphics.Palette;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.event.CountEvent2;
import com.dortefen.ralsavex.event.BitmapColorEvent;
import com.dortefen.ralsavex.event.IndexEvent2;
import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.event.login.base.RecommendAckEvent;
import com.dortefen.ralsavex.event.login.base.RecommendLoadEvent;
import com.dortefen.ralsavex.event.login.base.RecommendRefreshEvent;
import com.dortefen.ralsavex.event.login.base.RecommendSizeEvent;
import com.dortefen.ralsavex.event.login.base.RecommendStatusEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.TagRegistry;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.UserSessionManager;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentCandy;
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MainContainerFragment extends BaseFragment {
    //指向当前的Fragment
    private Fragment currentFragment;
    //首页Fragment
    private HomeFragment homeFragment;
    //分类栏目
    private WantBuyFragment categoryFragment;
    //消息中心
    private MessageCenterFragmentCandy mineFragment;
    //我的
    private MyselfFragment msgFragment;
    //activity
    Activity activity;
    //颜色状态栏
    private int statusBarColor = 0;
    /**
     * Last bitmap received in a BitmapColorEvent; while it is non-null, returning to home takes
     * the status-bar color from its palette instead of statusBarColor, and nothing here sets it
     * back to null.
     */
    private Bitmap backgroundBitmap = null;
    //根布局view
    private View rootView;
    private final String logTag = MainContainerFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // statusBarColor starts as R.color.eg and is replaced only by a nonzero color from a
        // BitmapColorEvent; it is the home color whenever no bitmap is stored.
        rootView = inflater.inflate(R.layout.e4, container, false);
        statusBarColor = getActivity().getResources().getColor(R.color.eg);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept for the setStatusBarColor calls, and registering here means the
        // onEventMainThread handlers run only from attach until onDetach unregisters.
        this.activity = activity;
        EventManager.register2(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventManager.unregister2(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log(logTag, "requestCode: " + requestCode + " resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result 51201 (32 * 1600 + 1) and a serializable "dataList"
        // extra goes further; for example, a result carrying three strings opens the publish
        // screen with those three.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    if (resultCode == 32 * 1600 + 1) {
                        if (data.hasExtra("dataList")) {
                            Bundle bundle = data.getExtras();
                            @SuppressWarnings("unchecked")
                            ArrayList<String> dataList = (ArrayList<String>) bundle.getSerializable("dataList");
                            if (dataList != null) {
                                startPublishActivity(dataList);
                            }
                        }

                    }

                    break;
            }
        }
    }

    /**
     * 可以与之前显示的Fragment进行切换
     */
    private void switchFragment(Fragment newFragment) {
        // Fragments are added once and from then on only hidden and shown, so each keeps its view
        // and state between tab switches; passing the current fragment does nothing.
        if (currentFragment != newFragment) {
            //切换前后Fragment不同才进行切换
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (currentFragment == null) {
                //没有显示的Fragment，切换后刚刚显示一个Fragment
                if (!newFragment.isAdded()) {
                    try {
                        // commit throws IllegalStateException when the host state has already been
                        // saved; here the exception is only printed.
                        transaction.add(R.id.z6, newFragment).commit();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                //切换前的Fragment已经显示过
                if (!newFragment.isAdded()) {
                    try {
                        //没有add过的Fragment
                        transaction.hide(currentFragment).add(R.id.z6, newFragment).commit();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    //add过的Fragment直接调用show显示
                    transaction.hide(currentFragment).show(newFragment).commit();
                }
            }
            //更新当前显示Fragment
            currentFragment = newFragment;
        }
    }

    /**
     * 显示我的界面
     */
    final void showMsgFragment() {
        // Each child fragment is created on its first show and reused afterwards.
        if (msgFragment == null) {
            msgFragment = new MyselfFragment();
        }
        switchFragment(msgFragment);
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gd);
    }

    /**
     * 显示消息中心
     */
    final void showMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MessageCenterFragmentCandy();
        }
        switchFragment(mineFragment);
        setStatusBarColor(0xff000000, activity);

    }

    /**
     * Posting IndexEvent2(0) makes MainTabFragment highlight tab 0 and answer with CountEvent2(0);
     * whichever switch to homeFragment runs second finds it already current and changes nothing.
     */
    public void showHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        EventManager.postEvent(new IndexEvent2(0));
        switchFragment(homeFragment);
        // A stored bitmap wins over statusBarColor, so the bar goes through an asynchronous
        // palette lookup rather than taking a fixed color at once.
        if (backgroundBitmap != null) {
            updateColorFromBitmap(backgroundBitmap);
        } else {
            setStatusBarColor(statusBarColor, activity);
        }

    }

    //显示想要，（分类）
    private void showCategoryFragment() {
        if (categoryFragment == null) {
            categoryFragment = new WantBuyFragment();
        }
        // Keeps the tab bar's highlight on index 1 when category is shown from here, for example
        // when a RecommendSizeEvent re-shows it.
        EventManager.postEvent(new IndexEvent2(1));
        setStatusBarColor(0xff000000, activity);
        switchFragment(categoryFragment);

    }

    //显示发布页面
    private void showPublishPage() {
        // 显示发布菜单
        if (getView() != null) {
            // Nothing opens without a view, so no menu appears before onCreateView or after the
            // view is gone; the fragment and activity are passed as weak references, which do not
            // keep them alive.
            PublishEntry.showPublishMenu(new WeakReference<BaseFragment>(MainContainerFragment.this),
                    new WeakReference<BaseActivity>((BaseActivity) getActivity()), true,
                    12, null);
        }
    }


    /**
     * Counts follow MainTabFragment's tabItems order: 0 home, 1 category, 2 the msgTab item
     * showing mineFragment, and 3 the mineTab item showing msgFragment.
     */
    public void onEventMainThread(CountEvent2 eventBase) {
        //底下四个tab判断状态栏问题
        switch (eventBase.getCount()) {
            //首页
            case 0:

                // Unlike showHomeFragment, no IndexEvent2 is posted here, so no second CountEvent2
                // round trip follows.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                if (backgroundBitmap != null) {
                    updateColorFromBitmap(backgroundBitmap);
                } else {
                    setStatusBarColor(statusBarColor, activity);
                }
                switchFragment(homeFragment);
                break;
            case 3:
                // When logged out, a RecommendRefreshEvent is left in TagRegistry.eventListener
                // and LoginActivity starts with code 2; a RecommendRefreshEvent with count 1 later
                // leads to showMsgFragment. The tab highlight has already moved to index 3 by
                // then.
                if (LoginInfo.getInstance().isLoginAvailable()) {
                    showMsgFragment();
                } else {
                    TagRegistry.eventListener = new RecommendRefreshEvent();
                    if (getActivity() != null) {
                        LoginActivity.start(getActivity(), 2);
                        ((BaseActivity) getActivity()).setPageID(2);
                    }
                }
                break;
            // Any count other than 0 to 3, such as the -1 posted by the publish item, ends here;
            // its place before cases 1 and 2 does not change which values those cases catch.
            default://发布的Tab
                LegoClientLog.log(AppUtils.appContext, "PAGEPUBLISH", "PUBLISHTAB");
                checkLoginForPublish();
                break;
            //分类
            case 1:
                if (categoryFragment == null) {
                    categoryFragment = new WantBuyFragment();
                }
                switchFragment(categoryFragment);
                setStatusBarColor(0xff000000, activity);
                LegoUtils.trackEvent("PAGECATE", "CATEENTER");
                break;
            case 2:
                // Same scheme as case 3, but with RecommendAckEvent and login code 3; that event
                // with count 1 later leads to showMineFragment.
                if (LoginInfo.getInstance().isLoginAvailable()) {
                    showMineFragment();
                } else {
                    //设置登录后处理机制
                    TagRegistry.eventListener = new RecommendAckEvent();
                    if (getActivity() != null) {
                        LoginActivity.start(getActivity(), 3);
                        ((BaseActivity) getActivity()).setPageID(3);
                    }
                }
                break;
        }
    }

    //检查登录状态
    private void checkLoginForPublish() {
        // Publishing needs both a usable login and isNeedPayConfirm; if either is false, the user
        // is sent to login with code 15 even while logged in.
        if (LoginInfo.getInstance().isLoginAvailable() && LoginInfo.getInstance().isNeedPayConfirm()) {
            // 显示发布菜单
            showPublishPage();
        } else {
            TagRegistry.eventListener = new RecommendLoadEvent();
            LoginActivity.start(getActivity(), 15);
        }
    }

    //事后回调跳转去发布主页
    private void startPublishActivity(ArrayList<String> dataList) {
        // Without a host activity the list is dropped; otherwise
        // PublishEntry.startPublishIfAllowed decides whether PublishActivity really starts.
        if (getZZActivity() != null) {
            Intent intent = new Intent(getZZActivity(), PublishActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("dataList", dataList);
            intent.putExtras(bundle);
            PublishEntry.startPublishIfAllowed(getActivity(), intent);
        }
    }

    //回调
    public void onEventMainThread(RecommendEventBase eventBase) {
        // The four subtype checks below act only on count 1; RecommendSizeEvent is checked
        // afterwards whatever its count.
        if (eventBase.getCount() == 1) {
            if (eventBase instanceof RecommendAckEvent) {
                // With a view but not resumed, the switch is queued on rootView and runs 220 ms
                // later through DelayedMineShower; with no view it runs at once.
                if (rootView != null && !isResumed()) {
                    rootView.postDelayed(new DelayedMineShower(this), 220L);
                } else {
                    showMineFragment();
                }
            } else if (eventBase instanceof RecommendRefreshEvent) {
                if (rootView != null && !isResumed()) {
                    rootView.postDelayed(new DelayedMsgShower(this), 220L);
                } else {
                    showMsgFragment();
                }
            } else if (eventBase instanceof RecommendLoadEvent) {
                // Opens the publish menu only when UserSessionManager reports a login.
                if (UserSessionManager.isLoggedIn()) {
                    showPublishPage();
                }
            } else if (eventBase instanceof RecommendStatusEvent) {
                // Status 2 restarts MainActivity as the only activity of a new task, because
                // NEW_TASK together with CLEAR_TASK clears the existing ones; any other status
                // returns to home.
                if (((RecommendStatusEvent) eventBase).getStatus() == 2) {
                    Intent intent = new Intent(getActivity(),
                            MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    showHomeFragment();
                }
            }
        }
        if (eventBase instanceof RecommendSizeEvent) {
            // Size 2 restarts MainActivity the same way; otherwise category is re-shown if it is
            // current, any other shown fragment gives way to home, and with nothing shown yet
            // nothing happens.
            if (((RecommendSizeEvent) eventBase).getSize() == 2) {
                Intent intent = new Intent(getActivity(),
                        MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (currentFragment != null && currentFragment == categoryFragment) {
                showCategoryFragment();
            } else if (currentFragment != null) {
                showHomeFragment();
            }
        }

    }

    //将图片主色调变化为状态栏背景色
    public void onEventMainThread(final BitmapColorEvent event) {
        // A color of 0 is not stored, so statusBarColor keeps its earlier value, yet when the
        // bitmap is null that 0 is still passed to setStatusBarColor below.
        if (event.getColor() != 0) {
            statusBarColor = event.getColor();
        }

        // A null bitmap leaves any earlier stored bitmap in place, so home keeps taking its color
        // from that older bitmap.
        Bitmap backgroundBitmap = event.getBitmap();
        if (backgroundBitmap != null) {
            this.backgroundBitmap = backgroundBitmap;
            updateColorFromBitmap(this.backgroundBitmap);
        } else {
            setStatusBarColor(event.getColor(), activity);
        }
    }

    public void updateColorFromBitmap(Bitmap bitmap) {
        Palette.Builder palette;
        //获取该图片的调色板，可以获取其中的颜色
        palette = new Palette.Builder(bitmap);
        // generate with a listener builds the palette in the background and calls
        // PaletteColorListener back on the main thread, so the bar changes after this method
        // returns.
        palette.generate(
                new PaletteColorListener(MainContainerFragment.this));
    }


    /** 设置状态栏背景色 */
    public void setStatusBarColor(int statusColor, Activity activity) {
        Window window = activity.getWindow();
        // Below API 19 the call changes nothing.
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup contentView = ((ViewGroup) window.getDecorView());
            View wrapper = contentView.getChildAt(0);
            int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
            // Child 0 of the decor view counts as a status-bar view from an earlier call when its
            // measured height equals the status-bar height, and is then only recolored.
            if (wrapper != null && wrapper.getMeasuredHeight() == statusBarHeight) {
                wrapper.setBackgroundColor(statusColor);
            } else {
                // Otherwise a full-width view of status-bar height is inserted at index 0, where a
                // later call looks for it; 48 is Gravity.TOP, which pins it to the top of the
                // decor FrameLayout.
                View statusBarView = new View(activity);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        statusBarHeight);
                lp.gravity = 48;
                statusBarView.setBackgroundColor(statusColor);
                contentView.addView(statusBarView, 0, lp);
            }
        }
    }
}
