/*
 * Drives the collapsing header of the profile page as it scrolls. applyProgress clamps a progress
 * value to 0..1 and fades the left ShortcutPanel out while the right one fades in. It then hands
 * the same value to UserIconHolder, which moves and shrinks a floating copy of the user icon from
 * the page icon's window position toward the middle of the panel bar. applyExpandState sets the
 * panel heights and the icon's target values; until it runs, topOffset and fullSize stay 0.
 * initData stores the profile data, loads the avatar and binds click targets, and clicks lead to
 * the settings screen or the take-video flow.
 */
package app.myself;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV3;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.PostTipsVo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.profile.data.UserProfile2;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.ui.text.StatusBarHelper;
import app.image.LabelControllerFactory;
import app.image.PhotoBorderLabelController;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.util.text.StringUtils2;
import app.home.util.ScreenUtils;
import app.event2.EventProxy;
import app.state.model2.SwitchStateData;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

/**
 * Header of the "myself" page: two shortcut panels that cross-fade with the scroll progress
 * and the user icon that moves and shrinks into the top bar.
 */
@NBSInstrumented
public class MyselfProfileHeader extends MySelfControllerBase implements View.OnClickListener {
    /**
     * Consulted by PatchProxy at the top of every method; when PatchProxy reports the call as
     * supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only read in onClick, where it must be a MyselfFragmentV3 before its target url is cleared.
     */
    public BaseFragment fragment7;
    /**
     * Fully opaque at progress 0, and its container width fixes the horizontal target of the
     * floating icon.
     */
    public ShortcutPanel leftPanel;
    /**
     * Its alpha equals the progress, so it is fully shown only at progress 1.
     */
    public ShortcutPanel rightPanel;
    /**
     * Floating avatar that stands in for the page's own user icon while the header collapses;
     * applyProgress interpolates its center and edge length between the page icon and the panel
     * bar.
     */
    @NBSInstrumented
    public class UserIconHolder implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZPhotoWithConnerAndBorderLayout photoView;
        /**
         * Target center y at progress 1: half the bar height, plus the status bar height when the
         * header draws under it.
         */
        public int topOffset = 0;
        /**
         * Target center x at progress 1, taken as half the left panel's container width.
         */
        public int halfWidth = 0;
        /**
         * Edge length of the icon at progress 1.
         */
        public int fullSize = 0;
        /**
         * Fallback starting edge length, used when the host fragment has no page icon view.
         */
        public int iconSize = 0;
        /**
         * Start center, recomputed from the page icon's window position on every applyProgress
         * call.
         */
        public int startY = 0;
        public int startX = 0;
        /**
         * Whether the header draws under the status bar; decides whether startY keeps or drops the
         * status bar height.
         */
        public boolean hasTopInset;

        /**
         * Binds click tracking whose jump url carries the uid read at construction time, so a
         * later login does not update this url.
         */
        public UserIconHolder(View containerView, TakeVideoDialogCallback listener) {
            photoView = (ZZPhotoWithConnerAndBorderLayout) containerView.findViewById(R.id.dlf);
            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(photoView, "2");
            zpmManager.bindSortBox2(photoView, 0, null);
            ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            paramsBuilder.jumpUrl = StringUtils2.newBuilderWithString("ralsavex://jump/core/personhome/jump?uid=").append(LoginInfo.getInstance().getUid()).toString();
            zpmManager.bindClickCommonParams(photoView, paramsBuilder.build());
        }

        /**
         * Caches the target offset and sizes that applyProgress interpolates toward, so this must
         * run before progress above 0 gives a sensible position.
         */
        public void applyTopInset(boolean hasInset, Context context) {
            if (PatchProxy.proxy(new Object[]{new Byte(hasInset ? (byte) 1 : (byte) 0), context}, this, changeQuickRedirect, false, 20023, new Class[]{Boolean.TYPE, Context.class}, Void.TYPE).isSupported) {
                return;
            }
            topOffset = ScreenUtils.getDimenPixelSize(context, R.dimen.alf) / 2 + (hasInset ? StatusBarHelper.getStatusBarHeight() : 0);
            fullSize = ScreenUtils.getDimenPixelSize(context, R.dimen.alq);
            iconSize = ScreenUtils.getDimenPixelSize(context, R.dimen.ali);
            hasTopInset = hasInset;
        }

        /**
         * At progress 0 the page icon is shown and the copy hidden; above 0 the copy replaces it
         * and is laid out by margins inside a RelativeLayout.
         */
        public void applyProgress(float progress) {
            if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 20022, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            MyselfFragmentV3 hostFragment = fragment;
            // The host fragment is set by initData; until then nothing is touched.
            if (hostFragment == null) {
                return;
            }
            View userIconView = hostFragment.getUserIconView();
            photoView.setVisibility(View.VISIBLE);
            photoView.setOnClickListener(this);
            int userIconSize;
            // Without a page icon the start size comes from the cached dimension, and the start
            // position falls back to the window origin.
            if (userIconView == null) {
                userIconSize = iconSize;
            } else {
                userIconSize = userIconView.getHeight();
            }
            ShortcutPanel panel = leftPanel;
            if (panel != null) {
                // target center is the middle of the panel; start center is the icon inside the page
                halfWidth = ShortcutPanel.getContainerWidth(panel) / 2;
                // getLocationInWindow yields {0, 0} for a null view, so startX and startY then
                // equal half the icon size.
                int[] location = getLocationInWindow(userIconView);
                int halfIconSize = userIconSize / 2;
                startX = location[0] + halfIconSize;
                // Window coordinates include the status bar; when the header does not draw under
                // it, subtracting its height puts startY in the same frame as topOffset.
                startY = location[1] + halfIconSize - (hasTopInset ? 0 : StatusBarHelper.getStatusBarHeight());
            }
            if (progress > 0) {
                if (userIconView != null) {
                    // Hidden rather than removed so the page layout keeps its space while the copy
                    // animates.
                    userIconView.setVisibility(View.INVISIBLE);
                }
                photoView.setVisibility(View.VISIBLE);
                // Linear interpolation from the page icon size to fullSize, e.g. userIconSize 120,
                // fullSize 60, progress 0.5 gives size 90.
                int size = (int) (userIconSize - (userIconSize - fullSize) * progress);
                int fromX = startX;
                // With startX 200 and halfWidth 500 at progress 0.5 the center x is 350, so left
                // is 350 - 45 = 305.
                float centerX = (halfWidth - fromX) * progress + fromX;
                // size / 2 is integer division, so an odd size of 91 yields 45.0.
                float halfSize = size / 2;
                int left = (int) (centerX - halfSize);
                int fromY = startY;
                // Same interpolation for the center y, e.g. startY 300, topOffset 50, progress
                // 0.5: 175 - 45 = 130.
                int top = (int) ((topOffset - fromY) * progress + fromY - halfSize);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
                // Without RelativeLayout params the copy keeps its previous position and size.
                if (layoutParams != null) {
                    layoutParams.width = size;
                    layoutParams.height = size;
                    layoutParams.setMargins(left, top, 0, 0);
                    photoView.setLayoutParams(layoutParams);
                }
            } else {
                // At progress 0 the page icon is shown again and the copy hidden, handing the
                // visual back to the page.
                if (userIconView != null) {
                    userIconView.setVisibility(View.VISIBLE);
                }
                photoView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Returns a fresh two-element array of window coordinates, left as zeros when the view is
         * null.
         */
        private int[] getLocationInWindow(View view) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20024, new Class[]{View.class}, int[].class);
            if (result.isSupported) {
                return (int[]) result.result;
            }
            int[] location = new int[2];
            if (view != null) {
                view.getLocationInWindow(location);
            }
            return location;
        }

        /**
         * Opens the user's own person home page, sending a page trace alongside.
         */
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20025, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick autoTrackClick = AutoTrackClick.INSTANCE;
            autoTrackClick.autoTrackOnClick(v);
            // Requires a click on the copy itself, a logged-in user and a non-empty uid; otherwise
            // only the click tracking runs.
            if (v.getId() == R.id.dlf && LoginInfo.getInstance().isLoggedIn() && !TextSpanUtils.isNullOrEmptyString(LoginInfo.getInstance().getUid())) {
                //我的 点击 个人主页
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putParam("uid", LoginInfo.getInstance().getUid()).navigate(getHostActivity());
                LegoUtils2.sendPageTrace("PAGEMYSELF", "MYSELFCLICKUSERICONPV");
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Created in the constructor and driven by applyProgress and applyExpandState.
     */
    public UserIconHolder userIcon;
    /**
     * One copy of the top bar with setting, name and take-video icons; the header builds two from
     * different view ids and cross-fades them.
     */
    public static class ShortcutPanel {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View container;
        public ZZImageView loginIcon;
        public ZZImageView settingIcon;
        public ZZImageView nameIcon;

        /**
         * The loginIcon and settingIcon share the header's click listener, which tells them apart
         * by view id; loginIcon is GONE when logged out.
         */
        public ShortcutPanel(View containerView, int containerId, int settingIconId, int nameIconId, int loginIconId,
                              View.OnClickListener loginClickListener, TakeVideoDialogCallback listener) {
            container = containerView.findViewById(containerId);
            loginIcon = (ZZImageView) containerView.findViewById(loginIconId);
            loginIcon.setVisibility(LoginInfo.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
            loginIcon.setOnClickListener(loginClickListener);
            settingIcon = (ZZImageView) containerView.findViewById(settingIconId);
            nameIcon = (ZZImageView) containerView.findViewById(nameIconId);
            settingIcon.setOnClickListener(loginClickListener);

            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(container, "1");
            zpmManager.bindSortBox2(loginIcon, 0, null);
            zpmManager.bindSortBox2(settingIcon, 1, null);
        }

        /**
         * Grows the container by the status bar height and pads its top by the same amount, so the
         * content keeps the bar height below the status bar.
         */
        public static void applyTopInset(ShortcutPanel panel, boolean hasInset, Context context) {
            if (PatchProxy.proxy(new Object[]{panel, new Byte(hasInset ? (byte) 1 : (byte) 0), context}, null, changeQuickRedirect, true, 20020, new Class[]{ShortcutPanel.class, Boolean.TYPE, Context.class}, Void.TYPE).isSupported) {
                return;
            }
            // A second PatchProxy check against the instance, so both the static and the instance
            // forms can be taken over.
            if (PatchProxy.proxy(new Object[]{new Byte(hasInset ? (byte) 1 : (byte) 0), context}, panel, changeQuickRedirect, false, 20014, new Class[]{Boolean.TYPE, Context.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewGroup.LayoutParams containerLayoutParams = panel.container.getLayoutParams();
            int statusBarHeight = hasInset ? StatusBarHelper.getStatusBarHeight() : 0;
            containerLayoutParams.height = ScreenUtils.getDimenPixelSize(context, R.dimen.alf) + statusBarHeight;
            panel.container.setPadding(panel.container.getPaddingLeft(), statusBarHeight,
                    panel.container.getPaddingRight(), panel.container.getPaddingBottom());
            panel.container.setLayoutParams(containerLayoutParams);
        }

        /**
         * Alpha 0 also makes the container INVISIBLE, so a fully faded panel no longer receives
         * touches.
         */
        public static void setContainerAlpha(ShortcutPanel panel, float alpha) {
            if (PatchProxy.proxy(new Object[]{panel, new Float(alpha)}, null, changeQuickRedirect, true, 20018, new Class[]{ShortcutPanel.class, Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{new Float(alpha)}, panel, changeQuickRedirect, false, 20010, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            panel.container.setAlpha(alpha);
            panel.setContainerVisible(alpha > 0);
        }

        /**
         * INVISIBLE rather than GONE, so the panel layout does not shift when the name icon
         * toggles.
         */
        public static void setNameVisible(ShortcutPanel panel, boolean visible) {
            if (PatchProxy.proxy(new Object[]{panel, new Byte(visible ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20017, new Class[]{ShortcutPanel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, panel, changeQuickRedirect, false, 20012, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            panel.nameIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        public static void setSettingVisible(ShortcutPanel panel, boolean visible) {
            if (PatchProxy.proxy(new Object[]{panel, new Byte(visible ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20016, new Class[]{ShortcutPanel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, panel, changeQuickRedirect, false, 20013, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            panel.settingIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Returns the laid-out width, which is 0 before the container has been measured and laid
         * out.
         */
        public static int getContainerWidth(ShortcutPanel panel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{panel}, null, changeQuickRedirect, true, 20021, new Class[]{ShortcutPanel.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], panel, changeQuickRedirect, false, 20009, new Class[0], Integer.TYPE);
            return instanceResult.isSupported ? (Integer) instanceResult.result : panel.container.getWidth();
        }

        public final void setContainerVisible(boolean visible) {
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20011, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Re-reads the login state, since the constructor only sets the visibility once.
         */
        public void refreshLoginIcon() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20015, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            loginIcon.setVisibility(LoginInfo.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts from the saved preference and is then kept in step with SwitchStateData events; it
     * also goes to the settings screen.
     */
    public boolean nameUpdateState = false;
    /**
     * Last applied progress; the initial -1 lies outside the clamped range, so the first call
     * always applies.
     */
    public float progress = -1;

    /**
     * Builds both panels and the icon holder, restores the name flag, then applies progress 0 so
     * the left panel starts opaque and the right one invisible.
     */
    public MyselfProfileHeader(View containerView) {
        leftPanel = new ShortcutPanel(containerView, R.id.dcz, R.id.bl6, R.id.bl8, R.id.blh, this, null);
        rightPanel = new ShortcutPanel(containerView, R.id.dcx, R.id.bl5, R.id.bl7, R.id.blg, this, null);
        userIcon = new UserIconHolder(containerView, null);
        nameUpdateState = ((SharePreferenceStore) UtilRegistry.preferenceStore).getBoolean("KEY_UPDATE_NAME_STATE", false);
        showPanels();
        refreshNameVisibility();
        applyProgress(0);
    }

    /**
     * Recomputes every height and target offset that depends on whether the header extends under
     * the status bar.
     */
    public void applyExpandState(boolean hasTopInset, Context context) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasTopInset ? (byte) 1 : (byte) 0), context}, this, changeQuickRedirect, false, 20007, new Class[]{Boolean.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        ShortcutPanel.applyTopInset(leftPanel, hasTopInset, context);
        ShortcutPanel.applyTopInset(rightPanel, hasTopInset, context);
        UserIconHolder holder = userIcon;
        // The holder call goes through its own static PatchProxy check before the instance method
        // runs.
        if (!PatchProxy.proxy(new Object[]{holder, new Byte(hasTopInset ? (byte) 1 : (byte) 0), context}, null, UserIconHolder.changeQuickRedirect, true, 20027, new Class[]{UserIconHolder.class, Boolean.TYPE, Context.class}, Void.TYPE).isSupported) {
            holder.applyTopInset(hasTopInset, context);
        }
    }

    public void applyProgress(float newProgress) {
        if (PatchProxy.proxy(new Object[]{new Float(newProgress)}, this, changeQuickRedirect, false, 20006, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clamps out-of-range scroll values, e.g. -0.3 becomes 0 and 1.4 becomes 1.
        if (newProgress < 0) {
            newProgress = 0;
        } else if (newProgress > 1) {
            newProgress = 1;
        }

        // Only a repeat of the fully collapsed state is skipped; any other value is reapplied, so
        // the floating icon keeps following the page icon.
        if (progress == newProgress && 1 == newProgress) {
            return;
        }
        // The alphas add up to 1, e.g. progress 0.25 gives the left panel 0.75 and the right 0.25.
        ShortcutPanel.setContainerAlpha(leftPanel, 1 - newProgress);
        ShortcutPanel.setContainerAlpha(rightPanel, newProgress);
        UserIconHolder holder = userIcon;
        if (!PatchProxy.proxy(new Object[]{holder, new Float(newProgress)}, null, UserIconHolder.changeQuickRedirect, true, 20026, new Class[]{UserIconHolder.class, Float.TYPE}, Void.TYPE).isSupported) {
            holder.applyProgress(newProgress);
        }
        // Stored after the views update, so the skip check compares against what was last drawn.
        progress = newProgress;
    }

    /**
     * Makes the setting icon of each panel visible; each panel is null-checked.
     */
    public final void showPanels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (leftPanel != null) {
            ShortcutPanel.setSettingVisible(leftPanel, true);
        }
        if (rightPanel != null) {
            ShortcutPanel.setSettingVisible(rightPanel, true);
        }
    }

    /**
     * Applies nameUpdateState to the name icon of both panels.
     */
    public final void refreshNameVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20005, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (leftPanel != null) {
            ShortcutPanel.setNameVisible(leftPanel, nameUpdateState);
        }
        if (rightPanel != null) {
            ShortcutPanel.setNameVisible(rightPanel, nameUpdateState);
        }
    }

    /**
     * Stores the host and, when exactly one extra argument is given, the profile data; other
     * counts keep the previously stored profile.
     */
    @Override
    public void initData(MyselfFragmentV3 fragment, Object... objects) {
        if (PatchProxy.proxy(new Object[]{fragment, objects}, this, changeQuickRedirect, false, 19996, new Class[]{MyselfFragmentV3.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment = fragment;
        if (objects != null && objects.length == 1) {
            this.profileVo = (GetMyProfileVo)objects[0];
        }
        if (profileVo != null) {
            UserProfile2 userInfo = profileVo.getUserInfo();
            String defaultPic;
            if (null != userInfo) {
                defaultPic = userInfo.getBorderPic();
            } else {
                defaultPic = null;
            }
            // A blank border picture falls back to a built-in resource chosen by login state.
            if (TextSpanUtils.isBlank(defaultPic)) {
                if (LoginInfo.getInstance().isLoggedIn()) {
                    defaultPic = "res:///2131233760";
                } else {
                    defaultPic = "res:///2131233759";
                }
            }

            // A non-empty portrait is loaded at a resized url inside the border; otherwise the
            // border shows a built-in placeholder image.
            if (null != userIcon && null != userInfo && !TextSpanUtils.isNullOrEmptyString(userInfo.getPortrait())) {
                LabelControllerFactory.createWithBorder(userIcon.photoView)
                        .setPhotoUri(defaultPic)
                        .setImageUri(UIImageUtils.getResizedImageUrl(userInfo.getPortrait(), 132))
                        .show();
            } else {
                PhotoBorderLabelController labelController = LabelControllerFactory.createWithBorder(userIcon.photoView)
                        .setPhotoUri(defaultPic);
                labelController.imageUri = Uri.parse("res://com.dortefen.ralsavex/2131233138");
                labelController.show();
            }

            // Binds the video jump url as click tracking data to both panels' loginIcon.
            UserVideoVo userVideo = profileVo.getUserVideo();
            if (userVideo != null) {
                ZPMManager zpmManager = ZPMManager.instance;
                ZZImageView leftVideoIcon = leftPanel.loginIcon;
                ClickCommonParams.ClickCommonParamsBuilder leftParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                leftParamsBuilder.jumpUrl = userVideo.getPostIconJumpUrl();
                zpmManager.bindClickCommonParams(leftVideoIcon, leftParamsBuilder.build());
                ZZImageView rightVideoIcon = rightPanel.loginIcon;
                ClickCommonParams.ClickCommonParamsBuilder rightParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                rightParamsBuilder.jumpUrl = userVideo.getPostIconJumpUrl();
                zpmManager.bindClickCommonParams(rightVideoIcon, rightParamsBuilder.build());
            }
        }
        // Runs even without profile data, so panel icons and login visibility are refreshed on
        // every call.
        showPanels();
        refreshViews();
    }

    private void refreshViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19997, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (leftPanel != null) {
            leftPanel.refreshLoginIcon();
        }
        if (rightPanel != null) {
            rightPanel.refreshLoginIcon();
        }
    }

    /**
     * Setting icon ids from both panels share one branch, as do both panels' loginIcon ids.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20001, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick autoTrackClick = AutoTrackClick.INSTANCE;
        autoTrackClick.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.bl6:
            case R.id.bl5:
                if (fragment7 != null && fragment7 instanceof MyselfFragmentV3) {
                    ((MyselfFragmentV3) fragment7).clearTargetUrl();
                }
                onSettingClick();
                break;
            case R.id.blg:
            case R.id.blh:
                onTakeVideoClick();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onSettingClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20003, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped when the host is unavailable or has no activity.
        if (isHostUnavailable() || getHostActivity() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the current name flag so the settings screen starts with the same state.
        bundle.putBoolean("KEY_UPDATE_NAME_STATE", nameUpdateState);
        Intent intent = new Intent(getHostActivity(), SettingActivity.class);
        intent.putExtras(bundle);
        getHostActivity().startActivity(intent);
        LegoUtils2.sendPageTrace("PAGEMYSELF", "MYSELFCLICKMYSETTINGPV");
    }

    /**
     * Does nothing without video data or a host activity.
     */
    private void onTakeVideoClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (profileVo != null && profileVo.getUserVideo() != null && null != getHostActivity()) {
            UserVideoVo userVideoVo = profileVo.getUserVideo();
            PostTipsVo tipsVo = userVideoVo.getPostTips();
            // Without tips the video jump url is opened at once and the click traced as a direct
            // start.
            if (null == tipsVo) {
                RouteHelper.parseRouteBusFromString(userVideoVo.getPostIconJumpUrl()).navigate(getHostActivity());
                LegoUtils2.sendTraceWithParam("PAGEMYSELF", "takeVideoClick", "clickStatus", "takeVideo");
                return ;
            }
            // confirm dialog shown before going on to take the video
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = tipsVo.getTitle();
            args.content = tipsVo.getContent();
            args.buttonTexts = new String[]{"取消", "继续拍摄"};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            // The dialog cannot be dismissed by touching outside and shows a mask behind it.
            config.canceledOnTouch = false;
            config.showMask = true;
            config.type = 0;
            launcher.config = config;
            // The callback gets this header and the video data to act on the button pressed.
            launcher.callback = new TakeVideoDialogCallback(this, userVideoVo);
            launcher.show(getHostActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registration lasts until onDestroy, and onEventMainThread only receives events in
        // between.
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * Ignores null events and only refreshes the name icons when the flag actually changes.
     */
    public void onEventMainThread(SwitchStateData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 20004, new Class[]{SwitchStateData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == data) {
            return;
        }
        boolean enabled = data.enabled;
        if (nameUpdateState != enabled) {
            nameUpdateState = enabled;
            refreshNameVisibility();
        }
    }
}
