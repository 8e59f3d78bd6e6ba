/*
 * Builds the bottom tab bar and turns taps into events that MainContainerFragment acts on. Taps on
 * home, category, msgTab and mineTab go through selectTab, which posts CountEvent2 with the tab's
 * index; publish posts CountEvent2(-1) instead. IndexEvent2 and PositionEvent let other code move
 * the highlight, and IndexEvent sets the badge count. Remote tab styling runs as a chain of
 * events. A ConfigEvent from loadTabConfig or from the stored launch config loads the background
 * image and, in onEventAsync, downloads the icons. TabImageDownloadCallback then posts a
 * ConfigLoadEvent, whose handler applies the icons. On first use, one of two bubble guides bounces
 * and then fades out or waits for a tap.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.utils.download.DownloadCallback;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.ConfigEvent;
import com.dortefen.ralsavex.event.CountEvent2;
import com.dortefen.ralsavex.event.ConfigLoadEvent;
import com.dortefen.ralsavex.event.IndexEvent;
import com.dortefen.ralsavex.event.IndexEvent2;
import com.dortefen.ralsavex.event.PositionEvent;
import com.dortefen.ralsavex.event.code.IdEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.module.ConfigInfoModule;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LaunchAdConfigStore;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TagRegistry;
import com.dortefen.ralsavex.utils.download.BatchDownloader;
import com.dortefen.ralsavex.view.MainTabItemView;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.KeyValueVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainTabFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the four selectable tabs in index order home, category, msgTab, mineTab; publishTab is
     * left out, so its taps never reach selectTab and indexes 0 to 3 match the CountEvent2 cases
     * in MainContainerFragment.
     */
    private List<MainTabItemView> tabItems;
    private MainTabItemView homeTab;
    private MainTabItemView categoryTab;
    private MainTabItemView publishTab;
    private MainTabItemView msgTab;
    private MainTabItemView mineTab;
    View rootView;
    private ZZTextView badgeView;
    /**
     * Index in tabItems of the highlighted tab, or -1 before the first selectTab.
     */
    private int selectedIndex = -1;
    private View tabBackgroundView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.e5, container, false);
        tabItems = new ArrayList<>();
        //初始化界面
        homeTab = (MainTabItemView) rootView.findViewById(R.id.z8);
        homeTab.setOnClickListener(this);
        tabItems.add(homeTab);

        categoryTab = (MainTabItemView) rootView.findViewById(R.id.z9);
        categoryTab.setOnClickListener(this);
        tabItems.add(categoryTab);

        publishTab = (MainTabItemView) rootView.findViewById(R.id.zd);
        publishTab.setOnClickListener(this);
        msgTab = (MainTabItemView) rootView.findViewById(R.id.z_);
        msgTab.setOnClickListener(this);
        tabItems.add(msgTab);

        mineTab = (MainTabItemView) rootView.findViewById(R.id.zb);
        mineTab.setOnClickListener(this);
        tabItems.add(mineTab);

        homeTab.setDefaultRes(R.drawable.ko, R.drawable.kp, "res");
        categoryTab.setDefaultRes(R.drawable.sj, R.drawable.sk, "res");
        // Publish gets the same drawable for both states, so selection never changes its look.
        publishTab.setDefaultRes(R.drawable.rk, R.drawable.rk, "res");
        msgTab.setDefaultRes(R.drawable.qf, R.drawable.qg, "res");
        mineTab.setDefaultRes(R.drawable.qd, R.drawable.qe, "res");
        tabBackgroundView = rootView.findViewById(R.id.z7);
        ConfigInfoVo config = LaunchAdConfigStore.loadConfig();
        // A stored config with a usable background URL is posted at once, which starts both the
        // background load and the icon downloads without waiting for loadTabConfig.
        if (config != null && !StringUtils.isEmptyOrLiteralNull(config.getTabBgImgUrl(), true)) {
            ConfigEvent event = new ConfigEvent();
            event.setConfig(config);
            EventManager.postEvent(event);
        }
        badgeView = (ZZTextView) rootView.findViewById(R.id.za);
        // The tab to open comes from TagRegistry.counter, clamped to the four tabs: a counter of 2
        // selects tab 2, while -1 or 5 falls back to 0. isClick is true, but selectedIndex is
        // still -1, so this always selects and posts CountEvent2.
        selectTab(TagRegistry.counter < 0 || TagRegistry.counter >= 4 ? 0 : TagRegistry.counter, true);
        //只显示一次气泡引导
        showBubbleGuide();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventManager.register2(this);
        // Config loading and, for a logged-in user, four PushMessageUtils requests happen on every
        // attach.
        loadTabConfig();
        if (LoginInfo.getInstance().isLoggedIn()) {
            PushMessageUtils.sendRequest("zz002");
            PushMessageUtils.sendRequest("zz004_local");
            PushMessageUtils.sendRequest("zz003");
            PushMessageUtils.sendRequest("zz001");


        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventManager.unregister2(this);

    }

    @Override
    public void onClick(View v) {
        // -1 lies outside 0 to 3, so MainContainerFragment treats it as publish and runs its login
        // check, while the highlight stays on the current tab.
        if (v.getId() == R.id.zd) {
            /**
             * 发布Tab
             */
          EventManager.postEvent(new CountEvent2(-1));
        } else {
            // The cast holds because every other view given this listener is a MainTabItemView.
            onTabItemClicked((MainTabItemView) v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void selectTab(int index, boolean isClick) {
        // Covers the -1 that indexOf returns for a view not in tabItems and any index from 4 up,
        // which change nothing.
        if (index < 0 || index >= tabItems.size()) {
            return;
        }
        // Tapping the tab that is already selected posts IdEvent with its index instead of
        // CountEvent2; for example, tapping tab 1 while it is selected sends IdEvent(1).
        if (selectedIndex == index && isClick) {
            IdEvent mIdEvent = new IdEvent(selectedIndex);
            EventManager.postEvent(mIdEvent);
            return;
        }
        // Only one tab stays highlighted: the old one is cleared before the new one is set, e.g.
        // moving from 1 to 3 clears tab 1, marks tab 3 and posts CountEvent2(3).
        if (selectedIndex != -1) {
            tabItems.get(selectedIndex).setSelected(false);
        }
        tabItems.get(index).setSelected(true);
        selectedIndex = index;
        EventManager.postEvent(new CountEvent2(selectedIndex));
    }

    public void onEventMainThread(IndexEvent2 eventBase) {
        // isClick is false, so even the current index re-posts CountEvent2 rather than IdEvent.
        selectTab(eventBase.getIndex(), false);
    }

    public void onEventMainThread(PositionEvent positionEvent) {
        // Only position 0 acts; performClick runs onClick, so tapping home while it is selected
        // posts IdEvent(0).
        switch (positionEvent.getPosition()) {
            case 0:
                //首页
                homeTab.performClick();
                break;

            default:
                break;
        }

    }

    /**
     * 加载Tab配置
     */
    private void loadTabConfig() {
        // A cached config is posted straight away; without one, an empty ConfigEvent is given to
        // EventManager.dispatchEvent instead.
        if (ConfigInfoModule.cachedConfig != null && ConfigInfoModule.cachedConfig.get() != null) {
            ConfigEvent event = new ConfigEvent();
            event.setConfig(ConfigInfoModule.cachedConfig.get());
            EventManager.postEvent(event);
        } else {
            EventManager.dispatchEvent(new ConfigEvent());
        }
    }


    /**
     * 下载Tab图片
     */
    public void onEventAsync(final ConfigEvent event) {
        // The same ConfigEvent also reaches onEventMainThread(ConfigEvent) for the background;
        // this handler turns it into icon downloads.
        if (event == null) {
            return;
        }
        final ConfigInfoVo config = event.getConfig();
        if (config == null) {
            return;
        }
        // A tab adds its two entries only when both its normal and highlighted URLs are non-empty,
        // so the list holds an even count up to 10; home and msg alone give 4.
        final List<KeyValueVo> list = new ArrayList<KeyValueVo>(10);
        String homeIconUrl = config.getTabHomeIconUrl();
        String homeHlIconUrl = config.getTabHomeHlIconUrl();
        if (!TextUtils.isEmpty(homeIconUrl) && !TextUtils.isEmpty(homeHlIconUrl)) {
            list.add(new KeyValueVo("HOME_ICON", homeIconUrl));
            list.add(new KeyValueVo("HOME_HL_ICON", homeHlIconUrl));
        }

        String ctgIconUrl = config.getTabCtgIconUrl();
        String ctgHlIconUrl = config.getTabCtgHlIconUrl();
        if (!TextUtils.isEmpty(ctgIconUrl) && !TextUtils.isEmpty(ctgHlIconUrl)) {
            list.add(new KeyValueVo("CTG_ICON", ctgIconUrl));
            list.add(new KeyValueVo("CTG_HL_ICON", ctgHlIconUrl));
        }

        String pubIconUrl = config.getTabPubIconUrl();
        String pubHlIconUrl = config.getTabPubHlIconUrl();
        if (!TextUtils.isEmpty(pubIconUrl) && !TextUtils.isEmpty(pubHlIconUrl)) {
            list.add(new KeyValueVo("PUB_ICON", pubIconUrl));
            list.add(new KeyValueVo("PUB_HL_ICON", pubHlIconUrl));
        }

        String msgIconUrl = config.getTabMsgIconUrl();
        String msgHlIconUrl = config.getTabMsgHlIconUrl();
        if (!TextUtils.isEmpty(msgIconUrl) && !TextUtils.isEmpty(msgHlIconUrl)) {
            list.add(new KeyValueVo("MSG_ICON", msgIconUrl));
            list.add(new KeyValueVo("MSG_HL_ICON", msgHlIconUrl));
        }

        String mineIconUrl = config.getTabMineIconUrl();
        String mineHlIconUrl = config.getTabMineHlIconUrl();
        if (!TextUtils.isEmpty(mineIconUrl) && !TextUtils.isEmpty(mineHlIconUrl)) {
            list.add(new KeyValueVo("MINE_ICON", mineIconUrl));
            list.add(new KeyValueVo("MINE_HL_ICON", mineHlIconUrl));
        }
        final int size = list.size();

        String downPath;
        // Each branch can end in getFilesDir()/main_tab; getExternalFilesDir returns null when
        // shared storage is unavailable, which is why it is checked.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //sd卡存在且挂载上
            downPath = AppUtils.appContext.getFilesDir().getAbsolutePath() + File.separator + "main_tab";
        } else {
            //sd卡未挂载
            File externalFilePath = AppUtils.appContext.getExternalFilesDir("main_tab");
            if (externalFilePath!=null){
                downPath = externalFilePath.getAbsolutePath();
            }else {
                downPath = AppUtils.appContext.getFilesDir().getAbsolutePath() + File.separator + "main_tab";
            }
        }

        // With no complete icon pair, the download folder is deleted rather than left with earlier
        // icons; otherwise the callback is told to expect exactly size files.
        if (size == 0) {
            //清理文件
            FileUtil.deleteFileDir(new File(downPath));
        } else {
            //开始下载
            BatchDownloader.startDownload(list, downPath, new TabImageDownloadCallback(this, size, downPath));
        }
    }

    public void onEventMainThread(final ConfigLoadEvent event) {
        DebugLog.log("开始更新UI");
        ConfigInfoVo config = event.getConfig();
        // A null config leaves every tab's icons as they are.
        if (config != null) {
            homeTab.setDefaultUrl(config.getTabHomeIconUrl(), config.getTabHomeHlIconUrl());
            categoryTab.setDefaultUrl(config.getTabCtgIconUrl(), config.getTabCtgHlIconUrl());
            publishTab.setDefaultUrl(config.getTabPubIconUrl(), config.getTabPubHlIconUrl());
            msgTab.setDefaultUrl(config.getTabMsgIconUrl(), config.getTabMsgHlIconUrl());
            mineTab.setDefaultUrl(config.getTabMineIconUrl(), config.getTabMineHlIconUrl());
        }
    }

    private void onTabItemClicked(MainTabItemView tabItem) {
        // Publish is handled in onClick before this, so indexOf finds the tab; an unknown view
        // would give -1, which selectTab ignores.
        int index= tabItems.indexOf(tabItem);
        selectTab(index,true);
    }

    /**
     * 数量
     */
    public void onEventMainThread(IndexEvent event) {
        if (event != null) {
            // Only a positive count shows the badge: 3 shows "3", while 0 or a negative number
            // hides it, though the text is still set.
            if (event.getIndex() > 0) {
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
            badgeView.setText(String.valueOf(event.getIndex()));
        }
    }

    /**
     * 背景图
     */
    public void onEventMainThread(ConfigEvent event) {
        if (event != null) {
            ConfigInfoVo config = event.getConfig();
            // The background is loaded only for a non-null config whose URL
            // StringUtils.isEmptyOrLiteralNull does not flag.
            if (config != null && !StringUtils.isEmptyOrLiteralNull(config.getTabBgImgUrl(), true)) {
                ImageUtils.loadImage(config.getTabBgImgUrl(), tabBackgroundView);
            }
        }
    }

    private void showBubbleGuide() {
        // Each flag is set to false before its guide inflates, so each guide appears at most once
        // for the stored preferences; the second can appear only on a later call, after the first
        // flag is already false.
        if (PreferenceHelper.getInstance().getBoolean("key_bubble_guide_show", true)) {
            PreferenceHelper.getInstance().putBoolean2("key_bubble_guide_show", false);

            final View bubbleGuideView = ((ViewStub) rootView.findViewById(R.id.zc)).inflate();

            // Each run moves the guide 16 pixels up or back over 1000 ms; with REVERSE and 3
            // repeats there are four runs, up, down, up, down, lasting 4000 ms and ending at the
            // resting position.
            ObjectAnimator animator = ObjectAnimator.ofFloat(bubbleGuideView, "translationY",
                    new float[]{0, -16});
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.setDuration(1000L);
            animator.setRepeatCount(3);
            // After the first guide's bounce ends, it fades out by itself.
            animator.addListener(new ViewHideAnimatorEndListener(this, bubbleGuideView));
            bubbleGuideView.setOnClickListener(new StartAnimationClickListener(this, animator));
            animator.start();
        } else if (PreferenceHelper.getInstance().getBoolean("key_bubble_guide_my_show", true)) {
            PreferenceHelper.getInstance().putBoolean2("key_bubble_guide_my_show", false);

            final View bubbleGuideView = ((ViewStub) rootView.findViewById(R.id.ze)).inflate();

            ObjectAnimator animator = ObjectAnimator.ofFloat(bubbleGuideView, "translationY",
                    new float[]{0, -16});
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.setDuration(1000L);
            animator.setRepeatCount(3);
            // After the second guide's bounce ends, it stays visible until tapped.
            animator.addListener(new ViewShowAnimatorEndListener(this, bubbleGuideView));

            bubbleGuideView.setOnClickListener(new StartAnimationOnClickListener(this, animator));
            animator.start();

        }
    }

    private void fadeOutView(final View view) {
        // The view fades from fully opaque to invisible over 600 ms before it is removed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1, 0});
        animator.setDuration(600L);
        animator.addListener(new HideAndRemoveViewListener(this, view));
        animator.start();
    }

    /** End of the first guide's bounce: the guide fades out by itself. */
    static class ViewHideAnimatorEndListener extends AnimatorListenerAdapter {
        private final MainTabFragment fragment;
        private final View view;

        ViewHideAnimatorEndListener(MainTabFragment fragment, View view) {
            this.fragment = fragment;
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The guide fades out without waiting for a tap.
            fragment.fadeOutView(view);
        }
    }

    /** End of the second guide's bounce: the guide stays until it is tapped. */
    static class ViewShowAnimatorEndListener extends AnimatorListenerAdapter {
        private final MainTabFragment fragment;
        private final View view;

        ViewShowAnimatorEndListener(MainTabFragment fragment, View view) {
            this.fragment = fragment;
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Puts the guide back at its resting offset.
            view.setTranslationY(0);
        }
    }

    /** A tap on the first guide stops its bounce and fades it out. */
    static class StartAnimationClickListener implements View.OnClickListener {
        private final MainTabFragment fragment;
        private final ObjectAnimator animator;

        StartAnimationClickListener(MainTabFragment fragment, ObjectAnimator animator) {
            this.fragment = fragment;
            this.animator = animator;
        }

        @Override
        public void onClick(View v) {
            // Listeners are removed before cancel because cancel also reports the end of the
            // animation, which would otherwise start a second fade for the first guide.
            animator.removeAllListeners();
            animator.cancel();
            // Clearing the listener stops a second tap from starting another fade.
            v.setOnClickListener(null);
            fragment.fadeOutView(v);
        }
    }

    /** A tap on the second guide stops its bounce and fades it out. */
    static class StartAnimationOnClickListener extends StartAnimationClickListener {
        /**
         * Adds no behavior of its own, so a tap on the second guide acts exactly like one on the
         * first.
         */
        StartAnimationOnClickListener(MainTabFragment fragment, ObjectAnimator animator) {
            super(fragment, animator);
        }
    }

    /** End of a fade-out: the view leaves the layout. */
    static class HideAndRemoveViewListener extends AnimatorListenerAdapter {
        private final MainTabFragment fragment;
        private final View view;

        HideAndRemoveViewListener(MainTabFragment fragment, View view) {
            this.fragment = fragment;
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.GONE);
            // Removal needs a ViewGroup parent; without one the view stays in place but GONE.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }

    /**
     * Downloads of the tab icons: once every icon has arrived, a ConfigLoadEvent with the stored
     * files goes out, and onEventMainThread(ConfigLoadEvent) shows them. A failed icon keeps the
     * current icons.
     */
    static class TabImageDownloadCallback implements DownloadCallback {
        private final MainTabFragment fragment;
        /**
         * Number of files expected, taken from the list given to BatchDownloader; the event goes
         * out only when this many successes are recorded.
         */
        private final int size;
        private final String downPath;
        private final List<KeyValueVo> downloaded = new ArrayList<>();
        /**
         * Set by the first error and never reset, so one failure blocks the event for the rest of
         * the batch.
         */
        private boolean failed;

        TabImageDownloadCallback(MainTabFragment fragment, int size, String downPath) {
            this.fragment = fragment;
            this.size = size;
            this.downPath = downPath;
        }

        @Override
        public void onStart() {
        }

        @Override
        public synchronized void onError(KeyValueVo keyValue) {
            failed = true;
            DebugLog.log("tab icon download failed: " + (keyValue == null ? null : keyValue.getKey()));
        }

        @Override
        public synchronized void onSuccess(KeyValueVo keyValue, String absolutePath) {
            // Successes that arrive after an error are dropped; for example, with size 4, three
            // successes and then an error post nothing.
            if (failed || keyValue == null) {
                return;
            }
            downloaded.add(new KeyValueVo(keyValue.getKey(), absolutePath));
            if (downloaded.size() == size) {
                ConfigLoadEvent event = new ConfigLoadEvent();
                // The event receives a copy of the list, so it does not share the callback's own
                // list.
                event.updateConfig(new ArrayList<>(downloaded));
                EventManager.postEvent(event);
            }
        }
    }
}
