/*
 * Drives a collapsing profile header: a rate from 0 to 1 passed to setProgress fades the primary
 * button group out, fades the secondary group in, and slides and shrinks a floating copy of the
 * fragment's avatar toward the header centre. Both groups share one click handler, which routes to
 * a QR-code target, the settings screen or a video-posting flow. applyLayout supplies the
 * status-bar padding and the avatar's end position and sizes, so it must run before progress gives
 * a usable animation. A name-update flag, read from shared preferences and then updated through a
 * SwitchStateData subscription held between onCreate and onDestroy, controls the right icon of
 * both groups. Each method first offers its call to PatchProxy, and when an installed patch
 * reports it supported, the method body is skipped.
 */
package app.myself;

import android.content.Context;
import android.content.Intent;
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
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV2;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV3;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.PostTipsVo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

import app.event2.EventProxy;
import app.state.model2.SwitchStateData;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.ui.text.StatusBarHelper;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import common2.DebugLog;
import app.home.util.ScreenUtils;

/**
 * Extends MySelfControllerBase, which supplies profileVo, fragment, tag and the host-activity
 * helpers used below; it is also the click listener handed to both button groups.
 */
@NBSInstrumented
public class MyselfHeaderPresenter extends MySelfControllerBase implements View.OnClickListener{
    /**
     * Passed to every PatchProxy.proxy call in this class so that a loaded patch can take over
     * that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public UserIconHolder userIcon;
    public ButtonGroup primaryButtons;
    public ButtonGroup secondaryButtons;

    /**
     * Shows or hides the right icon of both groups; it is seeded from preferences, changed by
     * SwitchStateData events and passed on to the settings screen.
     */
    public boolean updateNameState = false;
    /**
     * Only read in onClick, where a MyselfFragmentV2 host gets its target URL cleared before
     * settings opens; nothing in this class assigns it.
     */
    public BaseFragment hostFragment;
    /**
     * Last clamped rate applied; it starts at -1, so no real rate can match it before the first
     * setProgress call.
     */
    public float progress = -1;

    /**
     * Until this runs, the avatar's targetY, endSize and startSize stay 0, so at rate 1 the avatar
     * would shrink to nothing at the top edge.
     */
    public void applyLayout(boolean isLogin, Context context) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0), context}, this, changeQuickRedirect, false, 19976, new Class[]{Boolean.TYPE, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        primaryButtons.updateHeight(isLogin,context);
        secondaryButtons.updateHeight(isLogin,context);
        userIcon.updateHeight(isLogin,context);
    }

    /**
     * Both groups are built before showButtons and updateNameVisibility, which skip a null group.
     * The final setProgress(0) makes the primary group opaque and hides the secondary one. When
     * the fragment is already set, it also leaves the fragment's own avatar showing.
     */
    public MyselfHeaderPresenter(View rootView) {
        // Argument order is container, photo, text, left icon, right icon, corner photo; the ids
        // in the two calls pair up, and onClick matches each pair.
        primaryButtons = new ButtonGroup(rootView, R.id.bxw,R.id.dsd,R.id.fcx,R.id.bbq,R.id.bbu,R.id.d98,this);
        secondaryButtons = new ButtonGroup(rootView,R.id.bxv,R.id.dsc,R.id.fcw,R.id.bbp,R.id.bbt,R.id.d97,this);
        userIcon = new UserIconHolder(rootView);
        // Falls back to false when the key has never been written.
        updateNameState = ((SharePreferenceStore) UtilRegistry.SHARED).getBoolean("KEY_UPDATE_NAME_STATE", false);
        showButtons();
        updateNameVisibility();
        setProgress(0);
    }

    /**
     * Example: rate 1.4 is clamped to 1, giving primary alpha 0 (hidden), secondary alpha 1 and
     * the avatar at its header position; rate 0.25 gives primary 0.75 and secondary 0.25.
     */
    public void setProgress(float rate) {
        if (PatchProxy.proxy(new Object[]{new Float(rate)}, this, changeQuickRedirect, false, 19975, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(rate < 0) {
            rate = 0;
        } else if(rate > 1) {
            rate = 1;
        }
        // Only a repeated 1 is skipped. A repeated value below 1 is applied again, which also
        // re-reads the fragment avatar's current position.
        if(progress == rate && 1 == rate) {
            return;
        }
        primaryButtons.setAlpha(1 - rate);
        secondaryButtons.setAlpha(rate);
        userIcon.setAlpha(rate);
        progress = rate;
    }

    /**
     * The left icons are the ones onClick routes to settingClick, so they are always made visible
     * in both groups.
     */
    public final void showButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(primaryButtons != null){
            primaryButtons.setLeftIconVisible(true);
        }
        if(secondaryButtons != null){
            secondaryButtons.setLeftIconVisible(true);
        }
    }

    /**
     * Right icons switch between VISIBLE and INVISIBLE, so they keep their layout space while
     * hidden.
     */
    public final void updateNameVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(primaryButtons != null) {
            primaryButtons.setRightIconVisible(updateNameState);
        }
        if(secondaryButtons != null) {
            secondaryButtons.setRightIconVisible(updateNameState);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19969, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.dsc:
            case R.id.dsd:
            case R.id.fcw:
            case R.id.fcx:
                qrCodeClick();
                break;
            case R.id.bbp:
            case R.id.bbq:
                // Only a V2 host has its target URL cleared; any other host goes straight to
                // settings.
                if(hostFragment != null && hostFragment instanceof MyselfFragmentV2) {
                    MyselfFragmentV2 myselfFragmentV2 = (MyselfFragmentV2) hostFragment;
                    myselfFragmentV2.clearTargetUrl();
                }
                settingClick();
                break;
            case R.id.d97:
            case R.id.d98:
                takeVideoClick();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Stops when the host is unavailable or has no activity; otherwise it starts the settings
     * screen with the current name-update flag under KEY_UPDATE_NAME_STATE, then sends a page
     * trace.
     */
    private void settingClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isHostUnavailable()) {
            return;
        }
        if(getHostActivity() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_UPDATE_NAME_STATE",updateNameState);
        Intent intent = new Intent(getHostActivity(), SettingActivity.class);
        intent.putExtras(bundle);
        getHostActivity().startActivity(intent);
        LegoUtils2.sendPageTrace("PAGEMYSELF", "MYSELFCLICKMYSETTINGPV");
    }


    /**
     * Needs profileVo with a user video and a host activity. Without post tips it navigates
     * straight to the post-icon URL; with tips it shows a two-button confirm dialog and navigates
     * only from that dialog's callback.
     */
    private void takeVideoClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (profileVo == null) {
            return;
        }
        if (profileVo.getUserVideo() == null) {
            return;
        }

        if(getHostActivity() == null) {
            return;
        }

        UserVideoVo userVideoVo = profileVo.getUserVideo();
        PostTipsVo postTipsVo = userVideoVo.getPostTips();
        if (postTipsVo == null) {
            RouteHelper.parseRouteBusFromString(userVideoVo.getPostIconJumpUrl()).navigate(getHostActivity());
            LegoUtils2.sendTraceWithParam("PAGEMYSELF", "takeVideoClick", "clickStatus", "takeVideo");
            return;
        }
        // params carry the tips title and content plus the two button labels, with the cancel
        // label first.
        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token ="titleContentLeftAndRightTwoBtnType";
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.title = postTipsVo.getTitle();
        argsBuilder.message = postTipsVo.getContent();
        argsBuilder.items = new String[] {"取消", "继续拍摄"};
        dialogLauncher.params = argsBuilder;

        DialogConfig dialogConfig = new DialogConfig();
        // The dialog cannot be dismissed by touching outside it, and it draws a mask behind
        // itself.
        dialogConfig.canceledOnTouch = false;
        dialogConfig.showMask = true;
        dialogConfig.type = 0;
        dialogLauncher.config = dialogConfig;

        // Codes 1000 and 1001 are both traced as a cancel and do nothing more. Only 1002 is traced
        // as taking video and navigates, calling getHostActivity again when the result arrives.
        // Any other code is ignored.
        dialogLauncher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                switch (result.code) {
                    case 1000:
                    case 1001:
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "takeVideoClick", "clickStatus", "showAlertAndCancel");
                        break;
                    case 1002:
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "takeVideoClick", "clickStatus", "showAlertAndTakeVideo");
                        RouteHelper.parseRouteBusFromString(userVideoVo.getPostIconJumpUrl()).navigate(getHostActivity());
                        break;
                }
            }
        };

        dialogLauncher.show(getHostActivity().getSupportFragmentManager());
    }

    private void qrCodeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The trace goes out before the checks, so a click is counted even when no profile or QR
        // item is loaded.
        LegoUtils2.sendPageTrace("PAGEMYSELF", "qrCodeReaderClick");

        if(profileVo == null) {
            return;
        }
        MyProfileItemInfo qrCode = profileVo.getQrCode();
        if(qrCode == null) {
            return;
        }
        RouteHelper.parseRouteBusFromString(qrCode.getTargetURL()).navigate(getHostActivity());
    }

    /**
     * 事件处理
     * */
    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Paired with unregister2 in onDestroy; SwitchStateData events reach onEventMainThread
        // only between the two calls.
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * 状态订阅
     * */
    public void onEventMainThread(SwitchStateData stateData) {
        if (PatchProxy.proxy(new Object[]{stateData}, this, changeQuickRedirect, false, 19973, new Class[]{SwitchStateData.class}, Void.TYPE).isSupported) {
            return;
        }
        if(stateData == null) {
            return;
        }
        boolean isOpen = stateData.enabled;
        // Icons are updated only when the flag actually changes; the new value is kept in memory
        // and is not written back to preferences here.
        if(updateNameState != isOpen) {
            updateNameState = isOpen;
            updateNameVisibility();
        }
    }

    /**
     * One set of header controls inside container; the two instances crossfade through setAlpha,
     * driven from setProgress.
     */
    public class ButtonGroup {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View container;
        public ZZSimpleDraweeView photoView;
        public ZZTextView nameText;
        public ZZImageView leftIcon;
        public ZZImageView rightIcon;
        public ZZSimpleDraweeView cornerPhotoView;

        /**
         * Every id must resolve under root, because each found view is used at once; the right
         * icon and the container get no click listener.
         */
        public ButtonGroup(View root,int ctnId, int photoId,int textId, int leftIconId,int rightIconId,int cornerPhotoId,View.OnClickListener listener) {
            container = root.findViewById(ctnId);

            photoView = root.findViewById(photoId);
            photoView.setOnClickListener(listener);

            nameText = root.findViewById(textId);
            nameText.setOnClickListener(listener);

            cornerPhotoView = root.findViewById(cornerPhotoId);
            cornerPhotoView.setOnClickListener(listener);

            leftIcon = root.findViewById(leftIconId);
            rightIcon = root.findViewById(rightIconId);

            leftIcon.setOnClickListener(listener);
        }

        public final void setVisible(boolean visible) {
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19980, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden group keeps its layout
            // space and receives no touches.
            this.container.setVisibility(visible ? 0 : 4 );
        }

        /**
         * Returns 0 until the container has been laid out, which leaves buttonRadius at 0.
         */
        private int getContainerWidth() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19978, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            return container.getWidth();
        }

        private void setLeftIconVisible(boolean isVisible){
            if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19982, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            leftIcon.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }

        private void setRightIconVisible(boolean isVisible) {
            if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19981, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            rightIcon.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Any rate above 0 keeps the group visible, so at rate 0 the group is hidden as well as
         * transparent; for example, setProgress(1) passes 0 here for the primary group.
         */
        private void setAlpha(float rate) {
            if (PatchProxy.proxy(new Object[]{new Float(rate)}, this, changeQuickRedirect, false, 19979, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.container.setAlpha(rate);
            setVisible(rate > 0);
        }

        /**
         * When logged in, the container grows by the status-bar height and pads its top by the
         * same amount, keeping its content below the status bar. Example: a status bar of 72 px
         * and R.dimen.alf of 150 px give height 222 and top padding 72; logged out, they give
         * height 150 and padding 0.
         */
        private void updateHeight(boolean isLogin,Context context) {
            if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0), context}, this, changeQuickRedirect, false, 19983, new Class[]{Boolean.TYPE, Context.class}, Void.TYPE).isSupported) {
                return;
            }
            // Assumes the container already has layout params, as children of an inflated layout
            // do.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            int top = isLogin ? StatusBarHelper.getStatusBarHeight() : 0;
            layoutParams.height = top + ScreenUtils.getDimenPixelSize(context, R.dimen.alf);
            container.setPadding(container.getPaddingLeft(), top, container.getPaddingRight(), container.getPaddingBottom());
            container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Owns the floating avatar copy iconView and the geometry that animates it; a click on the
     * copy opens the logged-in user's home page.
     */
    @NBSInstrumented
    public class UserIconHolder implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZPhotoWithConnerAndBorderLayout iconView;
        /**
         * Centre Y the avatar reaches at rate 1; set in updateHeight.
         */
        public int targetY = 0;
        /**
         * Half the primary container's width, used as the centre X at rate 1.
         */
        public int buttonRadius = 0;
        /**
         * Avatar edge length at rate 1.
         */
        public int endSize = 0;
        /**
         * Start size used when the fragment has no avatar view.
         */
        public int startSize = 0;
        /**
         * Login flag copied in updateHeight; when false, the status-bar height is subtracted from
         * startY.
         */
        public boolean nameShown;
        /**
         * startY and startX form the start centre, recomputed on each setAlpha call while
         * primaryButtons exists and otherwise kept from the last call.
         */
        public int startY = 0;
        public int startX =0;

        public UserIconHolder(View rootView) {
            iconView = rootView.findViewById(R.id.cl0);
        }

        // Moves and shrinks the avatar from its place in the fragment towards the header as rate grows.
        private void setAlpha(float rate) {
            if (PatchProxy.proxy(new Object[]{new Float(rate)}, this, changeQuickRedirect, false, 19990, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Without the V3 fragment there is no avatar to follow, so nothing changes.
            MyselfFragmentV3 myselfFragment = MyselfHeaderPresenter.this.fragment;
            if(myselfFragment == null) {
                return;
            }
            View userIcon = myselfFragment.getUserIconView();
            // The copy is made visible and clickable on every call; the rate then decides its
            // final visibility.
            iconView.setVisibility(View.VISIBLE);
            iconView.setOnClickListener(this);

            // The live avatar's height is the start size; startSize is used only when that view is
            // missing.
            int size = userIcon == null? startSize: userIcon.getHeight();

            ButtonGroup buttonGroup = MyselfHeaderPresenter.this.primaryButtons;
            if (buttonGroup != null) {
                this.buttonRadius = buttonGroup.getContainerWidth() / 2;

                int[] location = getIconLocation(userIcon);

                startX = location[0] + size / 2;
                // getLocationInWindow gives the top-left corner, so half the size is added to
                // reach the centre.
                startY = location[1] + (size / 2) - (nameShown ? 0 : StatusBarHelper.getStatusBarHeight());
            }

            // The fragment's avatar and the copy swap visibility: above 0 only the copy shows, and
            // at 0 only the original shows, with no layout change.
            if(rate > 0) {
                if (userIcon != null) {
                    userIcon.setVisibility(View.INVISIBLE);
                }
                iconView.setVisibility(View.VISIBLE);
            } else {
                if(userIcon != null) {
                    userIcon.setVisibility(View.VISIBLE);
                }
                iconView.setVisibility(View.INVISIBLE);
                return;
            }

            // Example: size 200, endSize 60 and rate 0.5 give currentSize 130. With startX 540,
            // buttonRadius 540, startY 400 and targetY 150, that gives currentX = 540 + 0 - 65 =
            // 475 and currentY = 400 - 125 - 65 = 210.
            int currentSize = (int) (size - (size - endSize) * rate);
            int currentX = (int) (startX + (buttonRadius - startX) * rate - (currentSize / 2));
            int currentY = (int) (startY + ((targetY - startY) * rate) - (currentSize / 2));

            String tag = MyselfHeaderPresenter.this.tag;

            ScreenUtils.getScreenHeight();
            // Margins place the copy's top-left corner, which is why half the current size was
            // subtracted from each centre coordinate; the cast requires iconView's parent to use
            // RelativeLayout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            if(layoutParams != null) {
                layoutParams.width = currentSize;
                layoutParams.height = currentSize;
                layoutParams.setMargins(currentX,currentY,0,0);
                iconView.setLayoutParams(layoutParams);
            }
            if(DebugLog.enabled) {
                DebugLog.info(tag, "setAlpha currentX=" + currentX + " currentY=" + currentY + " currentSize=" + currentSize + " rate=" + rate);
            }
        }

        /**
         * For a null view the result stays {0, 0}, so the start centre depends only on size.
         */
        private int[] getIconLocation(View view) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19992, new Class[]{View.class}, int[].class);
            if (proxyResult.isSupported) {
                return (int[]) proxyResult.result;
            }
            int[] location = new int[2];
            if (view != null) {
                view.getLocationInWindow(location);
            }
            return location;
        }

        /**
         * targetY is the vertical middle of the button container's content below any status-bar
         * padding; for example, a status bar of 72 and R.dimen.alf of 150 give 72 + 75 = 147.
         * isShow receives the login flag from applyLayout.
         */
        private void updateHeight(boolean isShow,Context context) {
            if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0), context}, this, changeQuickRedirect, false, 19991, new Class[]{Boolean.TYPE, Context.class}, Void.TYPE).isSupported) {
                return;
            }
            targetY = (isShow ? StatusBarHelper.getStatusBarHeight() : 0) + (ScreenUtils.getDimenPixelSize(context, R.dimen.alf) / 2);
            endSize = ScreenUtils.getDimenPixelSize(context, R.dimen.alq);
            startSize = ScreenUtils.getDimenPixelSize(context, R.dimen.ali);
            nameShown = isShow;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19993, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            switch (v.getId()) {
                case R.id.cl0:
                    // Only a logged-in user with a non-empty uid is routed to their own personHome
                    // page and traced; otherwise the click does nothing.
                    if(LoginInfo.getInstance().isLoggedIn() && !TextSpanUtils.isNullOrEmptyString(LoginInfo.getInstance().getUid())) {
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putParam("uid", LoginInfo.getInstance().getUid())
                                .navigate(getHostActivity());
                        LegoUtils2.sendPageTrace("PAGEMYSELF", "MYSELFCLICKUSERICONPV");
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
