/*
 * Switches the chat input area between the soft keyboard and three panels (face, plus menu and
 * quick reply), which are hosted in a shared SwitchPanelFrameLayout. All fields are public and set
 * from outside. onClick maps the tapped trigger button to its own panel and the two others. It
 * then either opens that panel and hides the rest or, if the panel is already open, brings up the
 * keyboard. hidePanels closes everything. Both paths report panel visibility to the chat fragment
 * through onPanelShowing. currentUnity holds the panel that onClick opened last, and hidePanels
 * clears it.
 */
package i.p0.m0.x.r.chatpanel;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;
import com.ralsavex.module.im.common.utils.chat.ChatInputProxy;
import com.ralsavex.module.im.common.utils.chat.ChatSmQuickReplyProxy;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout;

import app.chat.config.ChatPlusMenu;

/**
 * 聊天页面切面板的控制器：表情、加号菜单和快捷回复三个面板之间的切换，以及面板与键盘之间的切换
 */
@NBSInstrumented
public class SwitchPanelController implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatFaceProxy faceProxy;

    public SwitchPanelFrameLayout switchPanel;

    public ChatPlusMenu keyboardPanel;

    public ChatSmQuickReplyProxy quickReplyProxy;

    public ChatSmFragment chatFragment;

    public ChatInputProxy.IChatInputUnity currentUnity;

    public void hidePanels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // isShow records whether any panel was open before hiding, with each panel read before its
        // own hide. For example, a hidden face panel and a shown plus menu give true, so the
        // fragment is told that panels closed only when one was actually open.
        boolean isShow = false;
        if (faceProxy != null) {
            isShow = faceProxy.isShown();
            faceProxy.hide();
        }
        if (keyboardPanel != null) {
            if (!isShow) {
                isShow = keyboardPanel.isShown();
            }
            keyboardPanel.hide();
        }
        if (quickReplyProxy != null) {
            if (!isShow) {
                isShow = quickReplyProxy.isShown();
            }
            quickReplyProxy.hide();
        }
        if (switchPanel != null) {
            switchPanel.setPanelVisibility(View.GONE);
        }
        if (isShow && chatFragment != null) {
            // 隐藏面板
            chatFragment.onPanelShowing(false);
        }
        this.currentUnity = null;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58470, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 切面板按钮的点击事件
        ChatInputProxy.IChatInputUnity triggerUnity = null;
        ChatInputProxy.IChatInputUnity currentShowing = null;
        ChatInputProxy.IChatInputUnity theOtherUnity = null;
        // faceProxy, keyboardPanel and quickReplyProxy must be set before any click, because they
        // are read here with no null checks. A view that matches no trigger button leaves all
        // three locals null, so the click is only tracked.
        if (v == faceProxy.triggerButton) {
            currentShowing = faceProxy;
            triggerUnity = keyboardPanel;
            theOtherUnity = quickReplyProxy;
        } else if (v == keyboardPanel.plusButton) {
            currentShowing = keyboardPanel;
            triggerUnity = faceProxy;
            theOtherUnity = quickReplyProxy;
        } else if (v == quickReplyProxy.triggerButton) {
            currentShowing = quickReplyProxy;
            triggerUnity = faceProxy;
            theOtherUnity = keyboardPanel;
        }
        boolean isPanelShowing;
        if (currentShowing != null && triggerUnity != null && theOtherUnity != null) {
            // Tapping the button of the panel that is already open means switching to the
            // keyboard; isPanelShowing is true only in this branch.
            if (currentShowing.isShown()) {
                // 切面板按钮是在当前显示的面板下，唤起键盘
                if (!PatchProxy.proxy(new Object[0], keyboardPanel, ChatPlusMenu.changeQuickRedirect, false, 60821, new Class[0], Void.TYPE).isSupported) {
                    KeyboardUtil.showKeyboard(keyboardPanel.inputEdit);
                }
                isPanelShowing = true;
            } else {
                // 唤起面板
                currentShowing.show();
                triggerUnity.hide();
                theOtherUnity.hide();
                // Only this branch updates currentUnity; switching to the keyboard leaves it
                // unchanged.
                currentUnity = currentShowing;
                isPanelShowing = false;
            }
            // When switching to the keyboard while the frame is visible, the frame goes INVISIBLE,
            // which still keeps its layout space, and the fragment is told false. In every other
            // case the frame is shown, the keyboard is hidden and true is reported.
            if (isPanelShowing && switchPanel.getVisibility() == View.VISIBLE) {
                // 切换面板状态
                switchPanel.setPanelVisibility(View.INVISIBLE);
                chatFragment.onPanelShowing(false);
            } else {
                switchPanel.setPanelVisibility(View.VISIBLE);
                if (!PatchProxy.proxy(new Object[0], keyboardPanel, ChatPlusMenu.changeQuickRedirect, false, 60822, new Class[0], Void.TYPE).isSupported) {
                    KeyboardUtil.hideKeyboard(keyboardPanel.inputEdit);
                }
                chatFragment.onPanelShowing(true);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
