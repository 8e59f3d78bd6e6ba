/*
 * Click handler for a tip banner. It opens the captured URL in SpecialActivity from the captured
 * activity and ignores the click when the URL is null or empty.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.view.View;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.utils.StringUtils;

class TipClickListener implements View.OnClickListener {
    final TipBanner banner;
    final String url;
    final Activity activity;

    TipClickListener(TipBanner banner, String url, Activity activity) {
        this.banner = banner;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmptyOrNull((CharSequence) url)) {
            SpecialActivity.jumpToSpecialActivity(activity, null, url);
        }
    }
}
