/*
 * Shows a confirm menu for a clicked tel: link, with the number in its message and two titled
 * choices, and hands the choice to TelDialCallback.
 */
package com.dortefen.ralsavex.utils;

import android.text.Html;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

/**
 * @description tel link click listener.
 */
public class TelLinkClickListener implements PageClickListener {
    public TelLinkClickListener() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onViewClick(final String url, int type, View view) {
        // Acts only for type 4, a tel: URL and a view whose context is a BaseActivity, since the
        // menu needs that activity's fragment manager; anything else is ignored.
        if (StringUtils.isEmpty(url) || !url.startsWith("tel:") ||
                view == null || view.getContext() == null || !(view.getContext() instanceof BaseActivity) || type != 4) {
            return;
        }
        String[] titles = new String[2];
        titles[0] = AppUtils.getContext().getString(R.string.di);
        titles[1] = AppUtils.getContext().getString(R.string.g4);

        // url.replace removes every "tel:" in the text, so tel:12345 is shown as 12345.
        MenuFactory.showMiddleLeftRightSingleSelectMenu(((BaseActivity) view.getContext()).getSupportFragmentManager(),
                Html.fromHtml(
                        AppUtils.getContext().getString(R.string.g6, url.replace("tel:", ""))),
                titles,
                new TelDialCallback(this, url, view));
    }
}
