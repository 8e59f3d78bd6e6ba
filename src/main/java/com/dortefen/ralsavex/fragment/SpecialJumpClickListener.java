/*
 * Opens SpecialActivity with the logistics title and page URL when the footer title row is tapped.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;

class SpecialJumpClickListener implements View.OnClickListener {
    final LogisticsFragment owner;

    SpecialJumpClickListener(LogisticsFragment fragment) {
        this.owner = fragment;
        // Loads the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        // Requires the fragment to still be added, since getActivity is null after detach, plus
        // loaded info with a non-empty getmUrl; otherwise the tap is ignored.
        if (this.owner.isAdded() && this.owner.logisticsInfo != null && !StringUtils.isEmpty(this.owner.logisticsInfo.getmUrl())) {
            SpecialActivity.jumpToSpecialActivity(this.owner.getActivity(), this.owner.logisticsInfo.getTitle(), this.owner.logisticsInfo.getmUrl());
        }
    }
}
