/*
 * Opens the debug settings screen inside a CommonActivity when the about page gets enough clicks
 * in quick succession, tracking recent click times in a sliding array owned by the fragment.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.hackdex.Hack;

class DoubleClickListener implements View.OnClickListener {
    final AboutUsFragment fragment;

    DoubleClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        //左移n-1个，最右边的是最新的的时间，通过移位把最后的空出来的时间用来更新
        System.arraycopy(fragment.clickTimestamps, 1, fragment.clickTimestamps, 0, fragment.clickTimestamps.length - 1);
        fragment.clickTimestamps[fragment.clickTimestamps.length - 1] = SystemClock.uptimeMillis();
        // The oldest stored time must be within 500 ms of now, so every slot must fill inside half
        // a second; with three slots, clicks at 0, 200 and 400 ms open the screen.
        if (fragment.clickTimestamps[0] >= SystemClock.uptimeMillis() - 500) {
            Intent intent = new Intent(fragment.getActivity(), CommonActivity.class);
            intent.putExtra("fragment_class_name", DebugSettingsFragment.class.getCanonicalName());
            fragment.startActivity(intent);
        }
    }
}
