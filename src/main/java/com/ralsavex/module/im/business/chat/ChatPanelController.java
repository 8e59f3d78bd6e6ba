/*
 * Keeps three input panels (emoji, plus and quick reply) and the soft keyboard from showing
 * together inside one KPSwitchPanelFrameLayout. setPanels wires the three panels' buttons to
 * onClick, and setChatFragment supplies the fragment that is told whether a panel is showing. A
 * click on a button shows that button's panel and hides the other two. A second click on an
 * already shown panel switches back to the keyboard. currentPanel remembers the panel opened last
 * and is cleared when the keyboard appears or hide() runs, and isPanelShown reads it.
 */
package com.ralsavex.module.im.business.chat;

import android.support.annotation.Nullable;
import android.view.View;

import cn.dreamtobe.kpswitch.b.c_2;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.ralsavex.module.im.common.utils.chat.ChatPlusPanel;
import com.ralsavex.module.im.common.utils.chat.ChatInputProxy;
import com.ralsavex.module.im.common.utils.chat.QuickReplyPanel;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.ralsavex.util.impl.ServiceRegistry;

public class ChatPanelController implements View.OnClickListener {

    @Nullable
    private ChatFaceProxy emojiPanel;
    @Nullable
    private ChatPlusPanel pluginPanel;
    @Nullable
    private QuickReplyPanel recordPanel;
    @Nullable
    private ChatInputProxy.IChatInputUnity currentPanel;

    private ChatFragment chatFragment;
    private KPSwitchPanelFrameLayout panelLayout;

    public void setPanels(@Nullable ChatFaceProxy emojiPanel,
                          @Nullable ChatPlusPanel pluginPanel,
                          @Nullable QuickReplyPanel recordPanel,
                          KPSwitchPanelFrameLayout panelLayout) {
        this.emojiPanel = emojiPanel;
        this.pluginPanel = pluginPanel;
        this.recordPanel = recordPanel;
        this.panelLayout = panelLayout;

        // Panels grow to the keyboard height when it exceeds the default panel height
        int maxPanelHeight = ServiceRegistry.getMathUtils().dp2px(238.5f);
        int keyboardHeight = c_2.P(ServiceRegistry.getAppInfo().getApplicationContext());
        if (keyboardHeight > maxPanelHeight) {
            emojiPanel.onIndexChanged(keyboardHeight);
            recordPanel.setMaxHeight(keyboardHeight);
            pluginPanel.onHeightChanged(keyboardHeight);
        }

        // All three buttons share this controller as their listener; onClick tells them apart by
        // comparing the clicked view with each button.
        pluginPanel.getPlusButton().setOnClickListener(this);
        recordPanel.getQuickReplyButton().setOnClickListener(this);
        emojiPanel.getEmojiButton().setOnClickListener(this);

        panelLayout.setIgnoreRecommendHeight(true);
    }

    /**
     * Only the shown case acts: opening the keyboard closes whichever panel was open and clears
     * currentPanel, so isPanelShown turns false.
     */
    void onKeyboardShowing(boolean shown) {
        if (shown) {
            if (currentPanel != null) {
                currentPanel.hide();
                currentPanel = null;
            }
            // 输入键盘弹出时聚焦到输入框
            if (chatFragment!=null) {
                View view = chatFragment.getInputView();
                if (view!= null ) {
                    view.requestFocus();
                }
            }
        }
    }

    public void hide() {
        // wasShown is read before each hide() and stops being checked once true, so it records
        // whether any panel was visible beforehand; the fragment is only told about it in that
        // case.
        boolean wasShown = false;
        if (emojiPanel != null) {
            wasShown = emojiPanel.isShown();
            emojiPanel.hide();
        }
        if (pluginPanel != null) {
            if (!wasShown) {
                wasShown = pluginPanel.isShown();
            }
            pluginPanel.hide();
        }
        if (recordPanel != null) {
            if (!wasShown) {
                wasShown = recordPanel.isShown();
            }
            recordPanel.hide();
        }
        if (panelLayout != null) {
            panelLayout.handleHide();
        }
        if (wasShown && chatFragment != null) {
            chatFragment.setPanelShowing(false);
        }
        currentPanel = null;
    }

    /**
     * 隐藏所有面板
     */
    void hideAllPanels(){
        // Unlike hide(), this leaves the panel layout, the fragment's showing flag and
        // currentPanel untouched.
        if (emojiPanel != null) {
            emojiPanel.hide();
        }
        if (pluginPanel != null) {
            pluginPanel.hide();
        }
        if (recordPanel != null) {
            recordPanel.hide();
        }
    }

    void setChatFragment(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked button's panel goes first and the other two follow, so the steps below can
        // treat index 0 as the target and 1 and 2 as the panels to hide.
        ChatInputProxy.IChatInputUnity[] panels = null;
        if (v == emojiPanel.getEmojiButton()) {
            panels = new ChatInputProxy.IChatInputUnity[]{
                    emojiPanel,
                    pluginPanel,
                    recordPanel
            };
        } else if (v == pluginPanel.getPlusButton()) {
            panels = new ChatInputProxy.IChatInputUnity[]{
                    pluginPanel,
                    emojiPanel,
                    recordPanel
            };

        } else if (v == recordPanel.getQuickReplyButton()) {
            panels = new ChatInputProxy.IChatInputUnity[]{
                    recordPanel,
                    emojiPanel,
                    pluginPanel,
            };
        }

        // Nothing happens unless the click came from one of the three known buttons and all three
        // panels exist.
        if (panels != null && panels[0] != null && panels[1] != null && panels[2] != null) {
            boolean reclick = false;

            // Clicking the button of a panel that is already shown counts as a re-click and brings
            // the keyboard back; currentPanel stays as it is.
            if (panels[0].isShown()) {
                reclick = true;
                pluginPanel.showKeyboard();
            } else {
                panels[0].show();
                panels[1].hide();
                panels[2].hide();
                currentPanel = panels[0];
            }
            // 面板可见
            if (reclick && panelLayout.getVisibility() == View.VISIBLE) {
                panelLayout.setVisibility(View.INVISIBLE);
                chatFragment.setPanelShowing(false);
            } else {
                panelLayout.setVisibility(View.VISIBLE);
                pluginPanel.hideKeyboard();
                chatFragment.setPanelShowing(true);
            }
        }
    }

    public boolean isPanelShown() {
        // True only if a panel was opened through onClick and has not been closed since by the
        // keyboard or hide().
        return currentPanel != null && currentPanel.isShown();
    }
}
