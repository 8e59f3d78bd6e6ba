/*
 * Hosts the buying-demand publish screen by putting a BegBuyPublishFragment straight into
 * android.R.id.content. onCreate stores the saved state before the base class runs, so
 * realOnCreate can pass it and the intent extras to FragmentUtils.obtainFragment. Touch dispatch
 * checks each press and, when it lands outside a focused EditText, drops that field's focus and
 * hides the soft keyboard.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import gson.bundle.FragmentUtils;
import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.begbuy.publish.fragment.BegBuyPublishFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump",pageType = "buyingDemandPublish",tradeLine = "goods")
@RouteParam
public class BegBuyPublishActivity extends CheckBusinessCheckLoginBaseActivity {

    private BegBuyPublishFragment contentFragment;
    private Bundle savedState;

    @Override
    public void init() {
        super.init();
        // The fragment in android.R.id.content supplies the screen, so the base class flag for
        // setting a content view is turned off.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        contentFragment = FragmentUtils.obtainFragment(getSupportFragmentManager(), android.R.id.content,
                BegBuyPublishFragment.class,
                savedState,
                getIntent().getExtras());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept before super.onCreate so realOnCreate can hand the saved state to obtainFragment
        // if the base class builds the content during onCreate.
        savedState = savedInstanceState;
        super.onCreate(savedState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only presses are checked; moves, releases and other actions go straight to normal
        // dispatch.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View view = getCurrentFocus();
            if(clearFocusOnOutsideTouch(view,ev)){
                InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(m!=null){
                    m.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // The press is still delivered so the touched view reacts, but true is returned
                // whatever normal dispatch reports.
                super.dispatchTouchEvent(ev);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断输入框是否在点击范围内，如果不在则移除焦点
     */
    public boolean clearFocusOnOutsideTouch(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            // The box is the view's window position plus its size. With left 40 and width 200, a
            // touch counts as inside only for 40 < x < 240, so a hit exactly on an edge is
            // outside.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom){
                return false;
            }else{
                // Dropping focusability clears the current focus. Turning touch-mode focus back on
                // lets the field take focus again on the next tap.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
}
