package com.dortefen.ralsavex.fragment.info;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.dortefen.ralsavex.fragment.goods.DetailPresenter;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

/**
 * The comment input panel at the bottom of a detail page; CamelInfoDetailFragment opens and closes it.
 */
public class KeyboardPanel extends DetailPresenter {

    private final View anchorView;

    private KeyboardUtil.OnKeyboardShowingListener listener;

    private InfoDetailExtraVo detailExtra;

    private boolean panelShown;

    private boolean inputShowing;

    public KeyboardPanel(View rootView) {
        this.anchorView = rootView;
    }

    public void setListener(KeyboardUtil.OnKeyboardShowingListener listener) {
        this.listener = listener;
    }

    public void setDetailExtra(InfoDetailExtraVo detailExtra) {
        this.detailExtra = detailExtra;
    }

    public InfoDetailExtraVo getDetailExtra() {
        return detailExtra;
    }

    public boolean isShown() {
        return panelShown;
    }

    /**
     * Opens the panel with the soft keyboard, or closes both, and tells the listener.
     */
    public void setPanelShown(boolean shown) {
        panelShown = shown;
        inputShowing = shown;
        if (shown) {
            KeyboardUtils.showKeyboard(anchorView);
        } else {
            KeyboardUtils.hideKeyboard(anchorView);
        }
        if (null != listener) {
            listener.onKeyboardShowing(shown);
        }
    }

    /**
     * Shows or hides the panel without touching the keyboard.
     */
    public void setVisibility(boolean visible) {
        panelShown = visible;
        if (!visible) {
            inputShowing = false;
        }
    }

    public boolean isInputShowing() {
        return inputShowing;
    }

    public View getAnchorView() {
        return anchorView;
    }
}
