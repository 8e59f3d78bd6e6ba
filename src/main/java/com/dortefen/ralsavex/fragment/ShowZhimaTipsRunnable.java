/*
 * Shows the Zhima tip popup just below the zhima entry view, then records in shared preferences
 * that the tip has been shown. The entry view must be laid out for its screen location and height
 * to be meaningful.
 */
package com.dortefen.ralsavex.fragment;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.WindowManager;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;

class ShowZhimaTipsRunnable implements Runnable {
    final HomePageFragment fragment;
    ShowZhimaTipsRunnable(HomePageFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void run() {
        int[] location = new int[2];
        fragment.zhimaEntry.getLocationOnScreen(location);
        try {
            // The y offset is the entry's bottom edge on screen minus 15 dp, so the popup overlaps
            // the entry's lower part; a BadTokenException from a gone window is logged and
            // skipped.
            fragment.tipPopup.showAtLocation(fragment.zhimaEntry,
                    Gravity.TOP | Gravity.RIGHT,
                    location[0],
                    location[1] + fragment.zhimaEntry.getHeight() - DensityUtils.dip2px(15.0f));
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        SharedPreferences.Editor editor = fragment.prefs.edit();
        // The flag is cleared even if showing failed, so the tip is not retried.
        editor.putBoolean("home_page_zhima_tips", false);
        editor.apply();
    }
}
