/*
 * Hosts a UserComplaintFragment in android.R.id.content and passes it the intent extras as
 * arguments. Each touch-down outside the focused EditText moves focus to R.id.at4 and hides the
 * soft keyboard. The touch itself is still dispatched normally.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.UserComplaintFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.KeyboardUtils;

public class UserComplaintActivity extends TempBaseActivity {
    /**
     * Returns true only when v is an EditText and the touch falls outside its rectangle from
     * getLocationInWindow. Null or non-EditText views give false, and the bounds are strict, so an
     * edge touch counts as outside. Example: a field at (100,200) sized 300x80 covers 100<x<400
     * and 200<y<280, so a touch at (50,250) returns true.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (WormholeHelper.isHooked(-705180755)) {
            WormholeHelper.onHooked("ef56334948961845efcbc804391d4d50");
        }
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (WormholeHelper.isHooked(-1690742931)) {
            WormholeHelper.onHooked("79799646076dc261111c530d950ae28e");
        }
        // Only ACTION_DOWN is checked. Focus moves to R.id.at4 before hiding, so the EditText
        // loses focus, and the event still reaches super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                View view = findViewById(R.id.at4);
                view.requestFocus();
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-948898805)) {
            WormholeHelper.onHooked("3d90866a83138e11c147d69dbe895773");
        }
        super.onCreate(savedInstanceState);
        // A fragment is built on every creation but added only on a fresh start; after recreation
        // this one is dropped and the restored fragment stays.
        Fragment fragment = new UserComplaintFragment();
        Bundle bundle = getIntent().getExtras();
        fragment.setArguments(bundle);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
        }
    }
}
