/*
 * Drives a profile page's two head bars, one expanded and one collapsed, plus a floating avatar.
 * The constructor looks up the views, reads a stored name-update flag and starts at scroll
 * progress 0. initData then fills the avatar and, from the page data's bar field list, shows the
 * buy, service, message and scan entries and keeps their jump URLs. setScrollProgress cross-fades
 * the bars and lets AvatarHolder move the avatar from the header icon into the collapsed bar.
 * onClick routes bar clicks to the stored URLs, the settings screen or login, while the event
 * subscription opened in onCreate and closed in onDestroy keeps the settings dot in step with the
 * flag.
 */
package myself.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.myself.fragment.MyselfFragmentV5;
import com.ralsavex.myself.v5.MySelfHeadBarControllerV5$1;
import com.ralsavex.myself.vo.GetMyMienVo;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.event.login.LoginActionEvent;
import app.state.model2.SwitchStateData;
import app.event2.EventProxy;
import app.util.LegoUtils2;
import com.dortefen.ralsavex.utils.AppState;
import android.text.TextUtils;
import app.profile.data.UserProfile2;
import app.router.RouteHelper;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.track2.LegoTracker;
import uilib.portrait.PortraitLoader;
import uilib.portrait.PortraitRequest;
import com.ralsavex.uilib.common2.StatusBarUtils;

import java.util.LinkedHashMap;
import java.util.List;

@NBSInstrumented
public class MySelfHeadBarController extends MySelfBaseController implements View.OnClickListener {

    /**
     * Host fragment used as the activity source and lifecycle owner when the message unread count
     * is observed; it is not assigned in this class, so it must be set before refreshBarFields
     * meets a type "2" entry.
     */
    public BaseFragment baseFragment;

    /**
     * The four jump URLs are written only by refreshBarFields from the matching bar field entry
     * and stay null until then; onClick navigates to whichever value was stored last.
     */
    public String serviceJumpUrl;

    public String buyJumpUrl;

    public String msgJumpUrl;

    public String scanJumpUrl;

    /**
     * Shared with the host activity through ViewModelProvider, so the unread count comes from the
     * same instance the activity holds.
     */
    public MainViewModel mainViewModel;

    /**
     * Whether the settings red dot shows; loaded from preferences at construction, changed by
     * SwitchStateData events and passed on to the settings screen.
     */
    public boolean updateNameState = false;

    /**
     * Starts at -1 so the first setScrollProgress call can never match the skip check, whatever
     * its value.
     */
    public float lastProgress = -1.0F;

    /**
     * These four icons share their view ids with the buyIcon and serviceIcon fields of the two
     * BarHolders, so both references point at the same views.
     */
    public final ZZSimpleDraweeView expandedServiceIcon;

    public final ZZSimpleDraweeView expandedBuyIcon;

    public final ZZSimpleDraweeView collapsedServiceIcon;

    public final ZZSimpleDraweeView collapsedBuyIcon;

    public final BarHolder expandedBar;

    public final BarHolder collapsedBar;

    public final AvatarHolder avatarHolder;

    /**
     * The holders are built before showSettingIcons, refreshSettingDots and setScrollProgress run,
     * since all three dereference them; progress 0 leaves the expanded bar opaque and the
     * collapsed bar invisible.
     */
    public MySelfHeadBarController(View view) {
        expandedServiceIcon = (ZZSimpleDraweeView) view.findViewById(R.id.bkz);
        expandedBuyIcon = (ZZSimpleDraweeView) view.findViewById(R.id.blh);
        collapsedServiceIcon = (ZZSimpleDraweeView) view.findViewById(R.id.bky);
        collapsedBuyIcon = (ZZSimpleDraweeView) view.findViewById(R.id.blg);
        // Each BarHolder gets its own root, setting, dot, buy, count, service, message, message
        // dot and scan ids, and this controller as the shared click listener.
        expandedBar = new BarHolder(view, R.id.dcz, R.id.bl6, R.id.bl8, R.id.blh, R.id.fi8, R.id.bkz, R.id.blc,
                R.id.cjp, R.id.blk, this);
        collapsedBar = new BarHolder(view, R.id.dcx, R.id.bl5, R.id.bl7, R.id.blg, R.id.fi9, R.id.bky, R.id.blb,
                R.id.cjo, R.id.blj, this);
        avatarHolder = new AvatarHolder(view);
        updateNameState = ((SharePreferenceStore) UtilRegistry.SHARED).getBoolean("KEY_UPDATE_NAME_STATE", false);
        showSettingIcons();
        refreshSettingDots();
        setScrollProgress(0.0F);
    }

    /**
     * Stores a pending login event before opening the login screen, so the action can be picked up
     * after login; it does nothing when the host is invalid.
     */
    public final void jumpToLogin() {
        if (isHostInvalid()) {
            return;
        }
        AppState.pendingLoginEvent = new LoginActionEvent(1);
        LoginActivity.JumpToLoginActivity(getContext(), 2, 3);
    }

    /**
     * Cross-fades the expanded and collapsed bars and moves the avatar, progress is clamped to [0, 1].
     */
    public void setScrollProgress(float progress) {
        // Clamping keeps both alphas in [0, 1]; for example 1.4 becomes 1, giving the expanded bar
        // alpha 0 and the collapsed bar alpha 1.
        if (progress < 0.0F) {
            progress = 0.0F;
        } else if (progress > 1.0F) {
            progress = 1.0F;
        }
        // Only a repeat of exactly 1 is skipped; repeated calls at 0 or any value below 1 still
        // re-run the alpha and avatar updates.
        if (lastProgress == progress && 1.0F == progress) {
            return;
        }
        expandedBar.setBarAlpha(1.0F - progress);
        collapsedBar.setBarAlpha(progress);
        avatarHolder.updateProgress(progress);
        lastProgress = progress;
    }

    /**
     * Both bars are null-checked here although the constructor always assigns them before this
     * call.
     */
    public final void showSettingIcons() {
        if (expandedBar != null) {
            expandedBar.setSettingIconVisible(true);
        }
        if (collapsedBar != null) {
            collapsedBar.setSettingIconVisible(true);
        }
    }

    /**
     * Copies the same flag to both bars, so the dot stays consistent whichever bar is showing.
     */
    public final void refreshSettingDots() {
        if (expandedBar != null) {
            expandedBar.setSettingDotVisible(updateNameState);
        }
        if (collapsedBar != null) {
            collapsedBar.setSettingDotVisible(updateNameState);
        }
    }

    @Override
    public void initData(MyselfFragmentV5 fragment, Object... args) {
        this.fragment = fragment;
        // Only a call with exactly one argument replaces the data; any other count keeps the data
        // from an earlier call, and a non-GetMyMienVo argument would fail the cast.
        if (args != null && args.length == 1) {
            this.mienVo = (GetMyMienVo) args[0];
        }
        GetMyMienVo mienVo = this.mienVo;
        if (mienVo != null) {
            UserProfile2 userInfo = mienVo.userInfo;
            GetMyMienVo.UnLoginField unLoginField = mienVo.getUnLoginField();
            String borderPic;
            // The border comes from the logged-in user first, then from the logged-out fields,
            // else an empty string.
            if (userInfo != null) {
                borderPic = userInfo.getBorderPic();
            } else if (unLoginField != null) {
                borderPic = unLoginField.getBorderPic();
            } else {
                borderPic = "";
            }
            // A logged-in user with a non-empty portrait gets the portrait URL built by
            // UIImageUtils; otherwise logged-out data supplies its raw portrait picture. If
            // userInfo exists with an empty portrait while unLoginField is set, the second branch
            // runs but the border still comes from userInfo.
            if (avatarHolder != null && userInfo != null && !TextUtils.isEmpty(userInfo.getPortrait())) {
                PortraitRequest request = PortraitLoader.with(avatarHolder.avatarLayout)
                        .border(UIImageUtils.getIconUrl(borderPic, 0));
                request.size(44, 42);
                request.portrait(UIImageUtils.getPortraitUrl(userInfo.getPortrait(), 0)).show();
            } else if (unLoginField != null && avatarHolder != null) {
                PortraitRequest request = PortraitLoader.with(avatarHolder.avatarLayout);
                request.size(44, 42);
                request.border(UIImageUtils.getIconUrl(borderPic, 0)).portrait(unLoginField.getPortraitPic()).show();
            }
            if (avatarHolder != null && mienVo.getNewMemberCenter() != null) {
                avatarHolder.setTopIcon(mienVo.getNewMemberCenter().getTopIcon());
            }
        }
        // Runs even when there is no data, so the setting icons show regardless; refreshBarFields
        // returns early in that case.
        showSettingIcons();
        refreshBarFields();
    }

    /**
     * Hides every optional entry first and then shows only those in the list, so an entry missing
     * from new data disappears instead of keeping an old icon. Each entry's type must be non-null,
     * since a switch on a null string throws NullPointerException; unknown types are ignored.
     */
    private void refreshBarFields() {
        GetMyMienVo mienVo = this.mienVo;
        if (mienVo == null) {
            return;
        }
        List<GetMyMienVo.BarFieldListVo> barFieldList = mienVo.barFieldList;
        if (barFieldList == null) {
            return;
        }
        // Skipped when data or list is null, leaving the previous icons and URLs untouched.
        expandedBuyIcon.setVisibility(View.GONE);
        expandedServiceIcon.setVisibility(View.GONE);
        collapsedBuyIcon.setVisibility(View.GONE);
        collapsedServiceIcon.setVisibility(View.GONE);
        expandedBar.msgIcon.setVisibility(View.GONE);
        expandedBar.msgRedDot.setVisibility(View.GONE);
        collapsedBar.msgIcon.setVisibility(View.GONE);
        collapsedBar.msgRedDot.setVisibility(View.GONE);
        expandedBar.scanIcon.setVisibility(View.GONE);
        collapsedBar.scanIcon.setVisibility(View.GONE);
        expandedBar.buyCountText.setVisibility(View.GONE);
        collapsedBar.buyCountText.setVisibility(View.GONE);
        // When two entries share a type, the later one wins, because it overwrites the URL and
        // icon.
        for (GetMyMienVo.BarFieldListVo vo : barFieldList) {
            if (vo == null) {
                continue;
            }
            switch (vo.type) {
                case "0": {
                    expandedBuyIcon.setVisibility(View.VISIBLE);
                    collapsedBuyIcon.setVisibility(View.VISIBLE);
                    buyJumpUrl = vo.jumpUrl;
                    // The purchase count is shown only to logged-in users; a null or "0"
                    // description gives empty text, so a count of 3 shows "3" and 0 shows nothing.
                    expandedBar.buyCountText.setVisibility(LoginInfo.getInstance().isLogin() ? View.VISIBLE : View.GONE);
                    collapsedBar.buyCountText.setVisibility(LoginInfo.getInstance().isLogin() ? View.VISIBLE : View.GONE);
                    String desc = vo.desc;
                    String countText;
                    if (desc == null || "0".equals(desc)) {
                        countText = "";
                    } else {
                        countText = vo.desc;
                    }
                    expandedBar.buyCountText.setText(countText);
                    collapsedBar.buyCountText.setText(countText);
                    UIImageUtils.setImageUrl(expandedBuyIcon, UIImageUtils.getIconUrl(vo.icon, 0));
                    UIImageUtils.setImageUrl(collapsedBuyIcon, UIImageUtils.getIconUrl(vo.icon, 0));
                    break;
                }
                case "1": {
                    expandedServiceIcon.setVisibility(View.VISIBLE);
                    collapsedServiceIcon.setVisibility(View.VISIBLE);
                    serviceJumpUrl = vo.jumpUrl;
                    UIImageUtils.setImageUrl(expandedServiceIcon, UIImageUtils.getIconUrl(vo.icon, 0));
                    UIImageUtils.setImageUrl(collapsedServiceIcon, UIImageUtils.getIconUrl(vo.icon, 0));
                    break;
                }
                case "2": {
                    expandedBar.msgIcon.setVisibility(View.VISIBLE);
                    collapsedBar.msgIcon.setVisibility(View.VISIBLE);
                    // The message red dot is made visible here and its content is then driven by
                    // the unread-count observer.
                    expandedBar.msgRedDot.setVisibility(View.VISIBLE);
                    collapsedBar.msgRedDot.setVisibility(View.VISIBLE);
                    msgJumpUrl = vo.jumpUrl;
                    UIImageUtils.setImageUrl(expandedBar.msgIcon, UIImageUtils.getIconUrl(vo.icon, 0));
                    UIImageUtils.setImageUrl(collapsedBar.msgIcon, UIImageUtils.getIconUrl(vo.icon, 0));
                    // Requires baseFragment to be set. Every call that meets a type "2" entry adds
                    // another observer bound to baseFragment's lifecycle.
                    mainViewModel = new ViewModelProvider(baseFragment.requireActivity()).get(MainViewModel.class);
                    mainViewModel.getMsgUnreadCount().observe(baseFragment, new MySelfHeadBarControllerV5$1(this));
                    break;
                }
                case "3": {
                    expandedBar.scanIcon.setVisibility(View.VISIBLE);
                    collapsedBar.scanIcon.setVisibility(View.VISIBLE);
                    scanJumpUrl = vo.jumpUrl;
                    UIImageUtils.setImageUrl(expandedBar.scanIcon, UIImageUtils.getIconUrl(vo.icon, 0));
                    UIImageUtils.setImageUrl(collapsedBar.scanIcon, UIImageUtils.getIconUrl(vo.icon, 0));
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Passes the current name-update flag to the settings screen in the Intent extras, then sends
     * a page trace; it does nothing without a valid host and context.
     */
    private void jumpToSetting() {
        if (isHostInvalid() || getContext() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_UPDATE_NAME_STATE", updateNameState);
        Intent intent = new Intent(getContext(), SettingActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
        LegoUtils2.sendTrace("PAGEMYSELF", "MYSELFCLICKMYSETTINGPV");
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Each case pairs a collapsed-bar id with the matching expanded-bar id, so both bars act
        // the same way.
        switch (view.getId()) {
            case R.id.bky:
            case R.id.bkz:
                // Service and buy clicks are traced before the login check and go to login when
                // logged out; the message and scan entries below navigate without a login check.
                if (mienVo != null) {
                    LegoUtils2.sendTrace("PAGEMYSELF", "callCenterBtnClick");
                    if (LoginInfo.getInstance().isLogin()) {
                        if (mienVo.barFieldList != null) {
                            RouteHelper.parseRouteBusFromString(serviceJumpUrl).navigate(getContext());
                        }
                        break;
                    }
                    jumpToLogin();
                }
                break;
            case R.id.bl5:
            case R.id.bl6:
                // Clears the host's pending target URL before opening settings; a host of another
                // type skips this step.
                if (baseFragment instanceof MyselfFragmentV5) {
                    ((MyselfFragmentV5) baseFragment).clearTargetUrl();
                }
                jumpToSetting();
                break;
            case R.id.blb:
            case R.id.blc:
                if (mienVo != null) {
                    LegoUtils2.sendTrace("PAGEMYSELF", "msgCenterBtnClick");
                    if (mienVo.barFieldList != null) {
                        RouteHelper.parseRouteBusFromString(msgJumpUrl).navigate(getContext());
                    }
                }
                break;
            case R.id.blg:
            case R.id.blh:
                if (mienVo != null) {
                    LegoUtils2.sendTrace("PAGEMYSELF", "buybarBtnClick");
                    if (LoginInfo.getInstance().isLogin()) {
                        if (mienVo.barFieldList != null) {
                            RouteHelper.parseRouteBusFromString(buyJumpUrl).navigate(getContext());
                        }
                        break;
                    }
                    jumpToLogin();
                }
                break;
            case R.id.blj:
            case R.id.blk:
                if (mienVo != null && mienVo.barFieldList != null) {
                    RouteHelper.parseRouteBusFromString(scanJumpUrl).navigate(getContext());
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate() {
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
        EventProxy.unregister2(this);
    }

    /**
     * Only a changed value rewrites the flag and repaints the dots, so repeated events with the
     * same state cost nothing. This method receives events only between onCreate and onDestroy.
     */
    public void onEventMainThread(SwitchStateData event) {
        if (event == null) {
            return;
        }
        boolean state = event.enabled;
        if (updateNameState != state) {
            updateNameState = state;
            refreshSettingDots();
        }
    }

    /**
     * Avatar that moves from the header into the collapsed bar while scrolling.
     */
    @NBSInstrumented
    public class AvatarHolder implements View.OnClickListener {

        /**
         * Set from the member-center data and shown beside the avatar only once the bar is fully
         * collapsed.
         */
        public String topIcon;

        // when false the status bar height is subtracted from the start position
        public boolean statusBarIncluded;

        /**
         * The target centre, target size and default size start at 0 and are not set in this class
         * except targetCenterX, which updateProgress reads from a dimension; with targetSize 0 the
         * avatar shrinks towards nothing as progress nears 1.
         */
        public int targetCenterY = 0;

        public int targetCenterX = 0;

        public int targetSize = 0;

        public int defaultIconSize = 0;

        /**
         * Start centre of the avatar in the header, recomputed on each updateProgress from the
         * header icon's window position.
         */
        public int startCenterY = 0;

        public int startCenterX = 0;

        public ZZPhotoWithConnerAndBorderLayout avatarLayout;

        public ZZSimpleDraweeView topIconView;

        public AvatarHolder(View view) {
            avatarLayout = (ZZPhotoWithConnerAndBorderLayout) view.findViewById(R.id.dlf);
            topIconView = (ZZSimpleDraweeView) view.findViewById(R.id.bts);
            // The top icon starts hidden and updateProgress shows it only at full collapse.
            topIconView.setVisibility(View.GONE);
        }

        /**
         * Returns {0, 0} for a null view, so a missing header or icon makes the start position
         * fall back to the icon-size offset alone.
         */
        public final int[] getWindowLocation(View view) {
            int[] location = new int[2];
            if (view != null) {
                view.getLocationInWindow(location);
            }
            return location;
        }

        private void setTopIcon(String topIcon) {
            this.topIcon = topIcon;
            if (topIconView != null && !TextUtils.isEmpty(topIcon)) {
                topIconView.setImageURI(topIcon);
            }
        }

        /**
         * Does nothing until the host fragment is set. Above 0 it hides the header icon and VIP
         * label and draws the floating avatar at an interpolated size and place; at 0 it hides the
         * floating copy and restores the header views.
         */
        private void updateProgress(float progress) {
            MyselfFragmentV5 hostFragment = fragment;
            if (hostFragment == null) {
                return;
            }
            View userIconView = hostFragment.getUserIconView();
            View headerLayout = fragment.getHeaderLayout();
            View userVipHeadLabel = fragment.getUserVipHeadLabel();
            avatarLayout.setVisibility(View.VISIBLE);
            avatarLayout.setOnClickListener(this);
            int iconSize;
            // With no header icon the size falls back to defaultIconSize; a header icon not yet
            // laid out reports height 0.
            if (userIconView == null) {
                iconSize = defaultIconSize;
            } else {
                iconSize = userIconView.getHeight();
            }
            if (expandedBar != null) {
                targetCenterX = (int) UtilExport.APP.getDimension(R.dimen.xq);
                int[] headerLocation = getWindowLocation(headerLayout);
                int[] iconLocation = getWindowLocation(userIconView);
                int halfIconSize = iconSize / 2;
                startCenterX = iconLocation[0] + halfIconSize;
                // The start Y is measured relative to the header layout, then shifted by the
                // status bar height unless statusBarIncluded is set.
                startCenterY = iconLocation[1] - headerLocation[1] + halfIconSize
                        - (statusBarIncluded ? 0 : UtilExport.DEVICE.getStatusBarHeight());
            }
            if (progress > 0.0F) {
                if (userIconView != null) {
                    userIconView.setVisibility(View.INVISIBLE);
                }
                if (userVipHeadLabel != null) {
                    userVipHeadLabel.setVisibility(View.INVISIBLE);
                }
                avatarLayout.setVisibility(View.VISIBLE);
                // Linear interpolation, for example: iconSize 100, targetSize 40, progress 0.5
                // give size 70; startCenterX 200 and targetCenterX 50 give centreX 125, so left is
                // 125 - 35 = 90.
                int size = (int) (iconSize - (iconSize - targetSize) * progress);
                float centerX = (targetCenterX - startCenterX) * progress + startCenterX;
                // size / 2 is integer division before the float conversion, so a size of 71 gives
                // 35.0, not 35.5.
                float halfSize = size / 2;
                int left = (int) (centerX - halfSize);
                // Same interpolation on Y; for example startCenterY 300, targetCenterY 60,
                // progress 0.5 and half size 35 give top 180 - 35 = 145.
                int top = (int) ((targetCenterY - startCenterY) * progress + startCenterY - halfSize);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) avatarLayout.getLayoutParams();
                // The margins are applied only when the avatar sits in a RelativeLayout that has
                // already given it layout params.
                if (layoutParams != null) {
                    layoutParams.width = size;
                    layoutParams.height = size;
                    layoutParams.setMargins(left, top, 0, 0);
                    avatarLayout.setLayoutParams(layoutParams);
                }
                if (topIconView != null) {
                    // Shown only at full collapse with a non-empty icon; any partial progress
                    // hides it again.
                    if (progress >= 1.0F && !TextUtils.isEmpty(topIcon)) {
                        topIconView.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams topIconParams = (RelativeLayout.LayoutParams) topIconView.getLayoutParams();
                        if (topIconParams != null) {
                            // placed right of the avatar and vertically centred on it
                            topIconParams.setMargins((int) UtilExport.APP.getDimension(R.dimen.a2b) + (left + size),
                                    (size - (topIconView.getHeight() > 0 ? topIconView.getHeight()
                                            : (int) UtilExport.APP.getDimension(R.dimen.n3))) / 2 + top,
                                    0, 0);
                            // Before the top icon is measured its height is 0, so a fixed
                            // dimension stands in for the vertical centring.
                            topIconView.setLayoutParams(topIconParams);
                        }
                    } else {
                        topIconView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (userIconView != null) {
                    GetMyMienVo vo = mienVo;
                    // The header icon comes back only when there is logged-in or logged-out data;
                    // otherwise it keeps the visibility it had.
                    if (vo != null && (vo.userInfo != null || vo.getUnLoginField() != null)) {
                        userIconView.setVisibility(View.VISIBLE);
                    }
                }
                if (userVipHeadLabel != null) {
                    GetMyMienVo vo = mienVo;
                    UserProfile2 userInfo;
                    // The VIP label comes back when the user has a VIP label or a border, or
                    // failing that when the logged-out data has a border; in every other case it
                    // stays as it was.
                    if (vo == null || (userInfo = vo.userInfo) == null
                            || userInfo.getVipHeadLabel() == null && mienVo.userInfo.getBorderPic() == null) {
                        GetMyMienVo current = mienVo;
                        if (current != null && current.getUnLoginField() != null
                                && mienVo.getUnLoginField().getBorderPic() != null) {
                            userVipHeadLabel.setVisibility(View.VISIBLE);
                        }
                    } else {
                        userVipHeadLabel.setVisibility(View.VISIBLE);
                    }
                }
                // INVISIBLE keeps the floating avatar's layout slot while the header icon is
                // shown.
                avatarLayout.setVisibility(View.INVISIBLE);
                if (topIconView != null) {
                    topIconView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // A logged-in user with a non-empty uid opens the personal home page for that uid and
            // sends a page trace plus a click log with section 101 and sort index 0; everyone else
            // goes to login.
            if (view.getId() == R.id.dlf) {
                if (LoginInfo.getInstance().isLogin() && !TextUtils.isEmpty(LoginInfo.getInstance().getUid())) {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump")
                            .setParam("uid", LoginInfo.getInstance().getUid())
                            .navigate(MySelfHeadBarController.this.getContext());
                    LegoUtils2.sendTrace("PAGEMYSELF", "MYSELFCLICKUSERICONPV");
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("sectionId", "101");
                    StringUtils2.putIntAndString(0, map, "sortId", "sortName", "\u5934\u50cf");
                    LegoTracker.log("zpmclick", "P1006", map);
                } else {
                    jumpToLogin();
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * One head bar (expanded or collapsed) with its setting, buy, service, message and scan entries.
     */
    public class BarHolder {

        public View root;

        public ZZSimpleDraweeView buyIcon;

        public ZZSimpleDraweeView serviceIcon;

        public TextView buyCountText;

        public ZZSimpleDraweeView msgIcon;

        public ZZRedDotView msgRedDot;

        public ZZImageView settingIcon;

        public ZZImageView settingDot;

        public ZZSimpleDraweeView scanIcon;

        /**
         * The caller passes the ids for one bar, so the same class serves both the expanded and
         * the collapsed bar.
         */
        public BarHolder(View view, int rootId, int settingId, int settingDotId, int buyId, int buyCountId,
                         int serviceId, int msgId, int msgDotId, int scanId, View.OnClickListener listener) {
            root = view.findViewById(rootId);
            buyIcon = (ZZSimpleDraweeView) view.findViewById(buyId);
            serviceIcon = (ZZSimpleDraweeView) view.findViewById(serviceId);
            buyCountText = (TextView) view.findViewById(buyCountId);
            msgIcon = (ZZSimpleDraweeView) view.findViewById(msgId);
            msgRedDot = (ZZRedDotView) view.findViewById(msgDotId);
            // Buy, service, message, setting and scan get the shared listener; the two dots, the
            // count text and the root get none.
            buyIcon.setOnClickListener(listener);
            serviceIcon.setOnClickListener(listener);
            msgIcon.setOnClickListener(listener);
            settingIcon = (ZZImageView) view.findViewById(settingId);
            settingDot = (ZZImageView) view.findViewById(settingDotId);
            scanIcon = (ZZSimpleDraweeView) view.findViewById(scanId);
            settingIcon.setOnClickListener(listener);
            scanIcon.setOnClickListener(listener);
            ZPMManager zpmManager = ZPMManager.INSTANCE;
            // Tags the bar root as click-tracking section "100" and binds setting, message and
            // scan to sort indexes 0, 2 and 10 with their labels.
            zpmManager.setSectionId(root, "100");
            ClickCommonParams.Builder settingParams = new ClickCommonParams.Builder();
            settingParams.sortName = "\u8bbe\u7f6e";
            zpmManager.bindClickParams(settingIcon, 0, null, settingParams.build());
            ClickCommonParams.Builder msgParams = new ClickCommonParams.Builder();
            msgParams.sortName = "\u6d88\u606f";
            zpmManager.bindClickParams(msgIcon, 2, null, msgParams.build());
            ClickCommonParams.Builder scanParams = new ClickCommonParams.Builder();
            scanParams.sortName = "\u626b\u4e00\u626b";
            zpmManager.bindClickParams(scanIcon, 10, null, scanParams.build());
        }

        /**
         * INVISIBLE rather than GONE keeps the dot's layout slot, so the icons do not shift when
         * it toggles.
         */
        private void setSettingDotVisible(boolean visible) {
            settingDot.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * At alpha 0 the root also turns INVISIBLE, so the faded-out bar no longer receives
         * touches; any alpha above 0, however small, keeps it VISIBLE.
         */
        private void setBarAlpha(float alpha) {
            root.setAlpha(alpha);
            setBarVisible(alpha > 0.0F);
        }

        private void setBarVisible(boolean visible) {
            root.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * When immersive, the bar grows by the status bar height and uses it as top padding, so
         * its content sits below the status bar; when not, the height is the plain dimension and
         * the top padding is 0.
         */
        public void adjustForStatusBar(boolean immersive, Context context) {
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            int statusBarHeight;
            if (immersive) {
                statusBarHeight = StatusBarUtils.getStatusBarHeight();
            } else {
                statusBarHeight = 0;
            }
            layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.alf) + statusBarHeight;
            root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());
            root.setLayoutParams(layoutParams);
        }

        /**
         * Uses INVISIBLE for hidden, like the dot, so the layout slot is kept.
         */
        private void setSettingIconVisible(boolean visible) {
            settingIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
