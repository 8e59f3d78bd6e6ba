/*
 * Passes a tap to ZhimaAuthHelper.handleZhimaCheck with the tag "pageSetUp"; the host activity
 * must be a BaseActivity, or the cast throws ClassCastException.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ZhimaAuthHelper;

class PageSetUpClickListener implements android.view.View.OnClickListener {
    final ZhimaAuthFragment fragment;

    PageSetUpClickListener(ZhimaAuthFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        ZhimaAuthHelper.handleZhimaCheck((BaseActivity) fragment.getActivity(), "pageSetUp");
    }
}
