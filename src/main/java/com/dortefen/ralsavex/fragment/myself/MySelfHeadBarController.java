/*
 * Drives the personal center top bar as the page scrolls. Two stacked bar layouts are crossfaded,
 * and a floating avatar is moved and shrunk from the page avatar toward the bar centre. setAlpha
 * is the entry point: it clamps a rate to 0..1, fades one bar out and the other in, and passes the
 * rate to UserIconAnimator. The settings button follows the login state, and the update badge
 * follows UpdateEvent, which arrives only between onCreate and onDestroy. Tapping settings opens
 * SettingActivity with the badge flag; tapping the floating avatar opens the user's home page.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.event.update.UpdateEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import app.profile.data.UserProfile2;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * @功能: 个人中心-状态栏
 */
public class MySelfHeadBarController extends MySelfBaseController implements View.OnClickListener {

    private HeadBarView mDefaultBar;

    private HeadBarView mChangeBar;

    private UserIconAnimator mHeaderIcon;

    /**
     * Holds the latest UpdateEvent value. It starts false, so the badge stays hidden until an
     * event turns it on, and jumpToSetting also passes it on.
     */
    private boolean mCanUpdate = false;

    /**
     * Starts at -1, outside the clamped range, so the first setAlpha call always applies.
     */
    private float mLastRate = -1f;

    MySelfHeadBarController(View rootView) {
        mDefaultBar = new HeadBarView(rootView, R.id.layout_head_bar_default, R.id.img_head_bar_settings_default, R.id.img_head_bar_update_default, this);

        mChangeBar = new HeadBarView(rootView, R.id.layout_head_bar_change, R.id.img_head_bar_settings_change, R.id.img_head_bar_update_change, this);

        mHeaderIcon = new UserIconAnimator(rootView);

        // Runs before any fragment is bound. Settings visibility depends only on LoginInfo, and
        // initData checks it again.
        showSettingPrompt();
        showUpdatePrompt();
        // 默认是完全透明的
        setAlpha(0F);
    }

    private void jumpToSetting() {
        if (Wormhole.check(588975999)) {
            Wormhole.hook("f4e7be3c8a58a08233ca4c12927d4fd5");
        }
        // Leaves when unbound or cancelled, because getActivity would then return null and the
        // Intent could not be started.
        if (hasCancelCallback()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_UPDATE_NAME_STATE", mCanUpdate);
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);

        LegoUtils.trace("PAGEMYSELF", "MYSELFCLICKMYSETTINGPV");
    }

    private void showSettingPrompt() {
        if (Wormhole.check(-141618401)) {
            Wormhole.hook("26a9c470204ea0fe03902eb1d742f445");
        }
        if (mDefaultBar != null) {
            mDefaultBar.setSettingsVisible(LoginInfo.getInstance().haveLogged());
        }
        if (mChangeBar != null) {
            mChangeBar.setSettingsVisible(LoginInfo.getInstance().haveLogged());
        }
    }

    private void showUpdatePrompt() {
        if (Wormhole.check(-710676287)) {
            Wormhole.hook("35a78b8cf2d5a45697c3d4b2e2400a50");
        }
        if (mDefaultBar != null) {
            mDefaultBar.setUpdateVisible(mCanUpdate);
        }
        if (mChangeBar != null) {
            mChangeBar.setUpdateVisible(mCanUpdate);
        }
    }

    /**
     * This must run before the avatar first animates. targetTop is set only here, and the enable
     * flag decides the status bar offset in the start point that is computed once.
     */
    void enableStatusBarTranslated(boolean enable) {
        if (Wormhole.check(-276319456)) {
            Wormhole.hook("d03b5d16bfacccc144a8ea3f9c074857");
        }
        mDefaultBar.enableStatusBarTranslated(enable);
        mChangeBar.enableStatusBarTranslated(enable);
        mHeaderIcon.enableStatusBarTranslated(enable);
    }

    @Override
    public void initData(MyselfFragmentV2 fragment, Object... data) {
        if (Wormhole.check(-2095982722)) {
            Wormhole.hook("29e37b544dfdf13e25e38d6b21cef0cc");
        }
        super.initData(fragment, data);
        // The avatar source is chosen in order: the profile portrait with its labels, then the
        // login portrait without labels. If neither is present, the icon is left unchanged.
        UserProfile2 userInfo = getMyProfileVo() != null ? getMyProfileVo().getUserInfo() : null;
        if (mHeaderIcon != null && userInfo != null && !StringUtils.isNullOrEmpty(userInfo.getPortrait())) {
            mHeaderIcon.mSdvUserIcon.setPhotoWithConner(ImageUtils.convertHeadImage(userInfo.getPortrait(), 132), userInfo.getLabels(), ZZPhotoWithConnerLayout.CONNER_BIG_SIZE);
        } else if (mHeaderIcon != null && !StringUtils.isNullOrEmpty(LoginInfo.getInstance().getPortrait())) {
            mHeaderIcon.mSdvUserIcon.setPhotoWithConner(ImageUtils.convertHeadImage(LoginInfo.getInstance().getPortrait(), 132), null, ZZPhotoWithConnerLayout.CONNER_BIG_SIZE);
        }
        showSettingPrompt();
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(1289488158)) {
            Wormhole.hook("0424ad874a23b0d566a3457667f86703");
        }
        // Only the settings buttons are handled here; the update buttons never get this listener.
        switch (view.getId()) {
            case R.id.img_head_bar_settings_change:
            case R.id.img_head_bar_settings_default:
                jumpToSetting();
                break;
        }
    }

    @Override
    public void onCreate() {
        if (Wormhole.check(824732946)) {
            Wormhole.hook("80b093c3716851cf5367cba3c715bb54");
        }
        super.onCreate();
        // Registers for onEventMainThread; the unregister in onDestroy keeps the pair balanced.
        EventProxy.register(this);
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-1949102791)) {
            Wormhole.hook("bff7fe1d40db4993be40b1b0c342fcc5");
        }
        super.onDestroy();
        EventProxy.unregister(this);
    }

    /**
     * 是否显示更新红点的事件
     */
    public void onEventMainThread(UpdateEvent event) {
        if (Wormhole.check(809476318)) {
            Wormhole.hook("54c5f1832c359f8706721528d741ddf3");
        }
        if (event != null) {
            boolean canUpdate = event.isCanUpdate();
            // The badges are redrawn only when the value actually changes.
            if (mCanUpdate != canUpdate) {
                this.mCanUpdate = canUpdate;
                showUpdatePrompt();
            }
        }
    }
    
    public void setAlpha(float rate) {
        if (Wormhole.check(-170042980)) {
            Wormhole.hook("94651927f58a621e1978dd013aa95530");
        }
        // Clamps the rate, so 1.4 becomes 1 and -0.2 becomes 0.
        if (rate < 0) {
            rate = 0;
        } else if (rate > 1) {
            rate = 1;
        }
        // Skips only a repeated rate of exactly 1. With last 1 and rate 1, nothing runs; with last
        // 0.5 and rate 0.5, it still applies, because the rate is not 1.
        if (mLastRate != rate || 1f != rate) {
            // Crossfades on newer APIs, so rate 0.25 gives the first bar 0.75 and the second 0.25.
            // Older APIs switch hard, and the second bar shows only at 1.
            if (Build.VERSION.SDK_INT >= 11) {
                mDefaultBar.setAlpha(1f - rate);
                mChangeBar.setAlpha(rate);
            } else {
                mDefaultBar.setVisible(rate < 1);
                mChangeBar.setVisible(rate >= 1);
            }
            mHeaderIcon.setAlpha(rate);
            mLastRate = rate;
        }
    }
    
    private class HeadBarView {

        /**
         * The bar height without the status bar; enableStatusBarTranslated adds the status bar to
         * it.
         */
        private final int barHeight = AppUtils.getDimensionPixelOffset(R.dimen.homepage_head_bar_height);
        View layout;
        private ZZImageView settingsButton;
        private ZZImageView updateButton;

        private HeadBarView(View view, int layoutId, int settingsId, int updateId, View.OnClickListener listener) {
            layout = view.findViewById(layoutId);
            settingsButton = (ZZImageView) view.findViewById(settingsId);
            updateButton = (ZZImageView) view.findViewById(updateId);
            // Only the settings button is clickable; the update view only shows the badge.
            settingsButton.setOnClickListener(listener);
        }

        private void setUpdateVisible(boolean visible) {
            if (Wormhole.check(1963726040)) {
                Wormhole.hook("aec3a50258be64bbf98beb09efeaf1fe");
            }
            updateButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        private void setSettingsVisible(boolean visible) {
            if (Wormhole.check(1372621504)) {
                Wormhole.hook("7783eee5261ed880fefd59e82bfc45c2");
            }
            settingsButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        private void enableStatusBarTranslated(boolean enable) {
            if (Wormhole.check(-879430402)) {
                Wormhole.hook("0af81fbbf052c6e217ab6c97e42828d6");
            }
            // When enabled, the height becomes barHeight plus the status bar height, and the same
            // amount goes into top padding so the content sits below the status bar. When
            // disabled, both go back to barHeight and 0.
            final ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            int statusBarHeight = enable ? StatusBarUtils.getStatusBarHeight() : 0;
            layoutParams.height = barHeight + statusBarHeight;
            layout.setPadding(layout.getPaddingLeft(), statusBarHeight, layout.getPaddingRight(), layout.getPaddingBottom());
            layout.setLayoutParams(layoutParams);
        }

        /**
         * Returns 0 before the layout pass, which UserIconAnimator.setAlpha relies on to retry its
         * setup.
         */
        private int getWidth() {
            if (Wormhole.check(2066077384)) {
                Wormhole.hook("529d2e869ae2164d1c84fb75c30130e4");
            }
            return layout.getWidth();
        }

        private void setAlpha(float rate) {
            if (Wormhole.check(1447721686)) {
                Wormhole.hook("94d15eb0dde944941cfdf752679f353f");
            }
            // At rate 0 the layout also becomes INVISIBLE, so it takes no touches. On older APIs
            // nothing happens here, and the outer setAlpha calls setVisible instead.
            if (Build.VERSION.SDK_INT >= 11) {
                layout.setAlpha(rate);
                setVisible(rate > 0);
            }
        }

        private void setVisible(boolean visible) {
            if (Wormhole.check(1822975017)) {
                Wormhole.hook("2cabfb33bdc7e1edfde87a7c4c4b061a");
            }
            layout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

    }
    
    /**
     * Moves a copy of the page avatar along a straight line as the rate goes from 0 to 1. Its size
     * and centre are interpolated between the values measured at the start and the target values
     * in the bar.
     */
    private class UserIconAnimator implements View.OnClickListener {
        
        /**
         * 用户图标
         */
        ZZPhotoWithConnerLayout mSdvUserIcon;
        
        /**
         * 目标位置
         */
        int targetTop = 0;
        int targetCenterX = 0;
        
        /**
         * 目标大小
         */
        int targetSize = 0;
        
        /**
         * 起点的坐标
         */
        int startCenterY = 0;
        int startCenterX = 0;
        
        /**
         * 起点的大小
         */
        int startSize = 0;
        
        /**
         * 头像角标大小与头像大小的比例
         */
        float cornerRatio = 0f;
        
        /**
         * Whether the status bar is translated; this decides if the start y is shifted.
         */
        private boolean enable;

        private UserIconAnimator(View convertView) {
            mSdvUserIcon = (ZZPhotoWithConnerLayout) convertView.findViewById(R.id.my_self_sdv_head_user_icon_animate);
        }

        private int[] getScreenLocation(View view) {
            if (Wormhole.check(-819718904)) {
                Wormhole.hook("95bae8689b451b40e2b8726dc064206b");
            }
            // Stays {0, 0} for a null view, so the animation then starts from the screen origin.
            int[] startLocation = new int[2];
            if (view != null) {
                view.getLocationOnScreen(startLocation);
            }
            return startLocation;
        }

        private void enableStatusBarTranslated(boolean enable) {
            if (Wormhole.check(-87357881)) {
                Wormhole.hook("6ee184c253951f44ee181529cc3ee7ea");
            }
            // targetTop is used as the target centre y: half the bar height plus the status bar
            // height when enabled. For example, a 48px bar with a 24px status bar gives 24 + 24 =
            // 48.
            int backIconSize = AppUtils.getDimensionPixelOffset(R.dimen.homepage_head_bar_height) / 2;
            int statusBarHeight = enable ? StatusBarUtils.getStatusBarHeight() : 0;
            targetTop = backIconSize + statusBarHeight;
            this.enable = enable;
        }
        
        private void setAlpha(float rate) {
            if (Wormhole.check(1208697162)) {
                Wormhole.hook("dad89f4a56f31b2f613249f1463cafe0");
            }
            if (getMySelfFragment() != null) {
                View mConvertView = getMySelfFragment().getUserIconView();
                
                mSdvUserIcon.setVisibility(View.VISIBLE);
                mSdvUserIcon.setOnClickListener(this);
                
                // The geometry is computed once, when targetCenterX is still 0. If the bar has no
                // width yet, it stays 0 and is measured again on the next call.
                if (targetCenterX == 0 && mDefaultBar != null) {
                    // 水平居中点等于状态栏宽度的一半
                    targetCenterX = mDefaultBar.getWidth() / 2;
                    // 设置尺寸大小
                    targetSize = DimensUtil.dip2px(29.0F);
                    // 根据坐标系和尺寸计算出直线的斜率，使左上角的图像随着滚动滚到恰当的位置和缩放
                    // 计算起始位置
                    int[] location = getScreenLocation(mConvertView);
                    // 计算起点图像的大小
                    startSize = mConvertView == null ? DimensUtil.dip2px(70.0F) : mConvertView.getHeight();
                    // App头像转移时是正方形,因此坐标中心点要再偏移一半的高度
                    startCenterX = location[0] + (startSize / 2);
                    // Takes the status bar height off the screen y when the status bar is not
                    // translated.
                    startCenterY = location[1] + (startSize / 2) - (enable ? 0 : StatusBarUtils.getStatusBarHeight());
                    // 控制脚标位置
                    cornerRatio = 1.0F * mSdvUserIcon.getConnerViewDefaultSize() / startSize;
                }

                // Any positive rate hides the page avatar and shows the floating one; a rate of 0
                // does the reverse.
                if (rate > 0F) {
                    if (mConvertView != null) {
                        mConvertView.setVisibility(View.INVISIBLE);
                    }
                    mSdvUserIcon.setVisibility(View.VISIBLE);
                    // 当前的大小，根据透明度叠加
                    int currentSize = (int) (startSize - (startSize - targetSize) * rate);
                    // 计算在目标坐标系上的位置
                    int currentX = (int) (startCenterX + (targetCenterX - startCenterX) * rate - currentSize / 2);
                    // The margins set the top-left corner, so half the size is taken off each
                    // centre. Example: startSize 210, targetSize 87, rate 0.5 gives size
                    // (int)148.5 = 148. With start x 200 and target x 540, x = 370 - 74 = 296.
                    int currentY = (int) (startCenterY + (targetTop - startCenterY) * rate - currentSize / 2);
                    int cornerSize = (int) (cornerRatio * currentSize);

                    // The cast expects a RelativeLayout parent; a null params object skips the
                    // resize.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSdvUserIcon.getLayoutParams();
                    if (lp != null) {
                        lp.width = currentSize;
                        lp.height = currentSize;
                        lp.setMargins(currentX, currentY, 0, 0);
                        mSdvUserIcon.setLayoutParams(lp);
                        
                        // 更新脚标
                        mSdvUserIcon.setConnerViewSize(cornerSize);
                    }
                    
                    if (Logger.isEnable()) {
                        Logger.d(TAG, "setAlpha currentX="+currentX +" currentY="+currentY+" currentSize="+currentSize+ " rate="+rate);
                    }
                } else {
                    if (mConvertView != null) {
                        mConvertView.setVisibility(View.VISIBLE);
                    }
                    mSdvUserIcon.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (Wormhole.check(-743269872)) {
                Wormhole.hook("faa4852ae5591a75e1759a32eea46fff");
            }
            switch (view.getId()) {
                case R.id.my_self_sdv_head_user_icon_animate:
                    // Navigates only when logged in with a non-empty uid; otherwise the tap does
                    // nothing.
                    if (LoginInfo.getInstance().haveLogged()
                            && !StringUtils.isNullOrEmpty(LoginInfo.getInstance().getUid())) {
                        RouterBuilder.create().setModule("core").setPage("personHome").setAction("jump").putParam("uid", LoginInfo.getInstance().getUid()).navigate(getActivity());

                        LegoUtils.trace("PAGEMYSELF", "MYSELFCLICKUSERICONPV");
                    }
                    break;
            }
        }
    }
}
