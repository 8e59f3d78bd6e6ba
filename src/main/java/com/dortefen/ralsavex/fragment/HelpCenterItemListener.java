/*
 * Handles clicks on help-center list items. It matches the clicked view's Integer tag against the
 * type of each entry in the fragment's helpCenterItems array. The first match opens that entry's
 * URL and logs a tracking event carrying the type.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.HelpCenterUrlVo;

class HelpCenterItemListener implements IMpwItemListener {
    final HelpCenterFragment fragment;

    HelpCenterItemListener(HelpCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position, int type) {
        // Clicks do nothing while no items are loaded.
        if (fragment.helpCenterItems == null) {
            return;
        }
        for (int i = 0; i < fragment.helpCenterItems.length; i++) {
           final HelpCenterUrlVo vo = fragment.helpCenterItems[i];
            // Matching uses only the view's tag, which must hold an Integer; the position and type
            // arguments are not used.
            if (((Integer) v.getTag()).intValue() == vo.getType()) {
                fragment.openHelpUrl(vo.getUrl());
                LegoUtils.trackEventWithParam("PAGEHELPCENTER", "HELPCENTERLISTITEMCLICKPV", "type",
                        String.valueOf(vo.getType()));
                break;
            }
        }
    }
}
