/*
 * Click listener that opens SpecialActivity for a stored target string, launched from the host
 * fragment's activity; clicks do nothing when the target is null or empty.
 */
package com.dortefen.ralsavex.utils.listener;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;

final class SpecialJumpClickListener implements View.OnClickListener{

    /**
     * Destination handed unchanged to SpecialActivity; fixed at construction.
     */
    final String target;
    final BaseFragment host;

    SpecialJumpClickListener(String target, BaseFragment host){
        this.target = target;
        this.host = host;
        // reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if(!TextUtils.isEmpty(target)){
            SpecialActivity.jumpToSpecialActivity(host.getActivity(),target);
        }
    }
}
