/*
 * Keeps at most one of three input panels open: face, plus-function or quick reply. Clicking a
 * panel's trigger shows that panel and hides the other two, and clicking the trigger of a panel
 * already shown asks for the soft keyboard instead. panelLayout visibility and
 * ChatFragment.onPanelShowing are updated to match, and currentUnity records the panel just shown.
 * onClick needs all three proxies, panelLayout and chatFragment set before a click, while
 * hidePanels tolerates any of them being null.
 */
package chat.listeners;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatFragment;
import com.ralsavex.module.im.common.utils.chat.ChatInputProxy;
import com.ralsavex.module.im.common.utils.chat.ChatPlusFuncProxy;
import com.ralsavex.module.im.common.utils.chat.ChatQuickReplyProxy;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout;

import java.util.Objects;

/**
 * 点击面板排他监听
 */
@NBSInstrumented
public class ChatInputPanelClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatFaceProxy faceProxy;
    public ChatPlusFuncProxy plusFuncProxy;
    public ChatQuickReplyProxy quickReplyProxy;


    /**
     * This is set only when onClick shows a panel and is cleared by hidePanels. The already-shown
     * branch of onClick leaves it as it was.
     */
    public ChatInputProxy.IChatInputUnity currentUnity;
    public SwitchPanelFrameLayout panelLayout;

    public ChatFragment chatFragment;

    public void hidePanels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // hasAny becomes true if any panel was showing before the hides. Each isShown is read
        // before its own hide, and only until one reports true, so onPanelShowing(false) fires at
        // most once per call and only when something was open.
        boolean hasAny = false;
        if (faceProxy != null) {
            hasAny = faceProxy.isShown();
            faceProxy.hide();
        }
        if (plusFuncProxy != null) {
            if (!hasAny) {
                hasAny = plusFuncProxy.isShown();
            }
            plusFuncProxy.hide();
        }

        if (quickReplyProxy != null) {
            if (!hasAny) {
                hasAny = quickReplyProxy.isShown();
            }
            quickReplyProxy.hide();
        }
        // The layout is set to GONE even when no panel was showing, so calling hidePanels twice is
        // harmless.
        if (panelLayout != null) {
            panelLayout.setPanelVisibility(View.GONE);
        }
        if (hasAny && chatFragment != null) {
            chatFragment.onPanelShowing(false);
        }
        currentUnity = null;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57155, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        ChatInputProxy.IChatInputUnity currentOption = null;
        ChatInputProxy.IChatInputUnity otherOption1 = null;
        ChatInputProxy.IChatInputUnity otherOption2 = null;
        // Trigger buttons are matched by identity. A click from any other view leaves
        // currentOption null and skips to the exit call.
        if (v == faceProxy.triggerButton) {
            currentOption = this.faceProxy;
            otherOption1 = this.plusFuncProxy;
            otherOption2 = this.quickReplyProxy;
        } else if (v == plusFuncProxy.plusButton) {
            currentOption = this.plusFuncProxy;
            otherOption1 = this.faceProxy;
            otherOption2 = this.quickReplyProxy;
        } else if (v == quickReplyProxy.triggerButton) {
            currentOption = this.quickReplyProxy;
            otherOption1 = this.faceProxy;
            otherOption2 = this.plusFuncProxy;
        }
        if (currentOption != null && otherOption1 != null && otherOption2 != null) {
            boolean isHideSoftKeyboard = false;
            if (!currentOption.isShown()) {
                currentOption.show();
                otherOption1.hide();
                otherOption2.hide();
                currentUnity = currentOption;
            } else {
                // Whichever panel was tapped, the keyboard is requested on the input field held by
                // plusFuncProxy. The call is skipped when PatchProxy reports a patch under
                // ChatPlusFuncProxy's redirect.
                ChatPlusFuncProxy plusProxy = this.plusFuncProxy;
                Objects.requireNonNull(plusProxy);
                if (!PatchProxy.proxy(new Object[0], plusProxy, ChatPlusFuncProxy.changeQuickRedirect, false, 60767, new Class[0], Void.TYPE).isSupported) {
                    KeyboardUtil.showKeyboard(plusProxy.inputEditText);
                }
                isHideSoftKeyboard = true;
            }
            // This flag reads panelLayout's own visibility, not the keyboard's. If a shown panel
            // is tapped while the layout is VISIBLE, the layout becomes INVISIBLE and
            // onPanelShowing(false) fires. A newly shown panel, or a shown one whose layout was
            // not VISIBLE, makes the layout VISIBLE, hides the keyboard and fires
            // onPanelShowing(true).
            boolean isKeyboardVisibility = panelLayout.getVisibility() == View.VISIBLE;
            if (isHideSoftKeyboard && isKeyboardVisibility) {
                panelLayout.setPanelVisibility(View.INVISIBLE);
                chatFragment.onPanelShowing(false);
            } else {
                panelLayout.setPanelVisibility(View.VISIBLE);
                ChatPlusFuncProxy plusProxy = this.plusFuncProxy;
                Objects.requireNonNull(plusProxy);
                if (!PatchProxy.proxy(new Object[0], plusProxy, ChatPlusFuncProxy.changeQuickRedirect, false, 60768, new Class[0], Void.TYPE).isSupported) {
                    KeyboardUtil.hideKeyboard(plusProxy.inputEditText);
                }
                chatFragment.onPanelShowing(true);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
