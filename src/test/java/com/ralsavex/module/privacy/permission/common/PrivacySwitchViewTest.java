package com.ralsavex.module.privacy.permission.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on a permission row's switch reaches its listener as the user's own change. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySwitchViewTest {

    @Test
    public void aTapIsReportedAsATouchChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacySwitchView view = new PrivacySwitchView(
                new ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        final List<Boolean> touchChanges = new ArrayList<>();
        view.setOnCheckedChangeListener2(new PrivacySwitchView.OnCheckedChangeListener2() {
            @Override
            public void onSwitchStateChange(boolean isOpen, boolean isTouchChange) {
                touchChanges.add(isTouchChange);
            }

            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }
        });

        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(true), touchChanges);
    }
}
