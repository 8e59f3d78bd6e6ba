package com.dortefen.ralsavex.fragment.info;

import android.view.View;

import com.dortefen.ralsavex.fragment.goods.DetailPresenter;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

/**
 * The menu a detail page pops up over its bottom bar; CamelInfoDetailFragment picks one of its kinds by config.
 */
public abstract class PopupMenuPanel extends DetailPresenter {

    protected final View rootView;

    protected String from;

    protected boolean secKill;

    protected InfoDetailExtraVo detailExtra;

    protected CharSequence buttonText;

    private boolean shown;

    protected PopupMenuPanel(View rootView) {
        this.rootView = rootView;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSecKill(boolean secKill) {
        this.secKill = secKill;
    }

    public void setDetailExtra(InfoDetailExtraVo detailExtra) {
        this.detailExtra = detailExtra;
    }

    public void setVisibility(boolean visible) {
        shown = visible;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Text of the menu's main button.
     */
    public void updateButtonText(CharSequence text) {
        buttonText = text;
    }
}
