/*
 * Hosts the village search screen and hides the soft keyboard when a touch lands outside the
 * focused text field. onCreate reads an optional business id from the intent and adds
 * SearchVillageFragment to the content view on first creation. Before normal dispatch,
 * dispatchTouchEvent checks each touch-down with isShouldHideInput.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dortefen.ralsavex.fragment.SearchVillageFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.KeyBoardUtil;

public class SearchVillageActivity extends BaseActivity {
    /**
     * Intent extra key for the business id; getBusinessID returns null when this extra is absent.
     */
    public static final String Business_ID = "business_id";

    private String businessID;

    /**
     * Returns true only when v is an EditText and the touch lies outside its window rectangle; a
     * null or non-EditText view gives false. For example, a field at (100, 200) sized 300x80 spans
     * x 100–400 and y 200–280. A touch at (150, 250) keeps the keyboard open, and one at (50, 250)
     * hides it. Edges are exclusive, so a touch exactly at x = 100 counts as outside.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (Wormhole.check(-1550247375)) {
            Wormhole.hook("9df5c44f3753922b7019900f6bc142be");
        }
        boolean isHide = false;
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
                isHide = false;
            } else {
                isHide = true;
            }
        }
        return isHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (Wormhole.check(-944351076)) {
            Wormhole.hook("ecca97341b77188c17bb967aa768b0f1");
        }
        // Only touch-down is checked, so moves and lifts never close the keyboard; the event is
        // always passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyBoardUtil.closeKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public String getBusinessID() {
        if (Wormhole.check(-1574188224)) {
            Wormhole.hook("7cd64bbfead3690c1fb58f876faa4c83");
        }
        return businessID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-1395159674)) {
            Wormhole.hook("e62a31d34625c9cc8369d1ebc5e0fb74");
        }
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra(Business_ID)) {
            businessID = getIntent().getStringExtra(Business_ID);
        }
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            SearchVillageFragment searchVillageFragment = new SearchVillageFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, searchVillageFragment)
                    .commit();
        }
    }
}
