/*
 * Hosts the buying-demand match page, reached by router action "jump" with page type
 * "buyingDemandMatch". The activity sets no layout of its own and instead places
 * BegBuyMatchFragment in the window content, passing on both the saved state and the intent
 * extras. On every touch-down it checks whether an EditText that has focus was touched outside its
 * bounds, and if so it clears that focus and hides the soft keyboard.
 */
package com.ralsavex.modulecheckpublish.begbuy.match;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import gson.bundle.FragmentUtils;
import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.begbuy.match.fragment.BegBuyMatchFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "buyingDemandMatch", tradeLine = "goods")
@RouteParam
public class BegBuyMatchActivity extends CheckBusinessCheckLoginBaseActivity {

    private Bundle savedState;
    private BegBuyMatchFragment matchFragment;

    @Override
    public void init() {
        super.init();
        // Turns off the base class's own setContentView, because the fragment alone fills
        // android.R.id.content.
        setmIsNeedSetContentView(false);
    }

    /**
     * savedState is set before super.onCreate so it is already there if the base class calls
     * realOnCreate during onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        // On recreation, the saved state lets FragmentUtils reuse or restore the fragment instead
        // of stacking a second one. The intent extras become the fragment's arguments.
        matchFragment = FragmentUtils.obtainFragment(getSupportFragmentManager(), android.R.id.content, BegBuyMatchFragment.class,
                savedState, getIntent().getExtras());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only touch-down is checked, so a drag that starts inside the field and ends outside
            // does not dismiss the keyboard.
            if (clearFocusOnOutsideTouch(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//获取输入法管理对象
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
                }
                // The event is still dispatched, so the view under the finger gets the tap. The
                // return value is then forced to true whatever that dispatch reported.
                super.dispatchTouchEvent(ev);
                return true; //不再执行下面的方法
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    //判定是否需要隐藏
    public boolean clearFocusOnOutsideTouch(View v, MotionEvent event) {
        boolean needsClearFocus = false;
        if (null != v && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);//获取输入框当前的location位置
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on the field's edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 触摸点在输入框内
            } else {
                // 触摸点在输入框外，清除输入框焦点
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                needsClearFocus = true;
            }
        }
        return needsClearFocus;
    }
}
