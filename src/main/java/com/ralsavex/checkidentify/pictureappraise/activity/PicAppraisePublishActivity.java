/*
 * Routed, login-checked page that shows PicAppraisePublishFragment full-screen with the intent
 * extras as arguments. It also watches each touch-down: when a focused text field is touched
 * outside its bounds, the field loses focus and the soft keyboard is hidden before the touch is
 * dispatched as usual.
 */
package com.ralsavex.checkidentify.pictureappraise.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.checkidentify.pictureappraise.fragment.PicAppraisePublishFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "identifyPublish", tradeLine = "core")
@RouteParam
public class PicAppraisePublishActivity extends CheckBusinessCheckLoginBaseActivity {

    private PicAppraisePublishFragment fragment;

    @Override
    public void init() {
        super.init();
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        fragment = new PicAppraisePublishFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,fragment).commitAllowingStateLoss();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, so moves and ups pass straight through and one gesture
        // hides the keyboard once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //点击的是不是EdiText
            if (clearFocusIfTouchOutside(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, since clearFocusIfTouchOutside returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // 让原本的touch事件继续执行 如点击事件.
                super.dispatchTouchEvent(ev);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true, after dropping focus, only when v is an EditText and the touch lies outside
     * its rectangle in window coordinates; the comparisons are strict, so a touch exactly on an
     * edge counts as outside. Example: a field at (40, 300) sized 600x120 spans x 40 to 640 and y
     * 300 to 420, so a touch at (100, 500) is outside.
     */
    public boolean clearFocusIfTouchOutside(View v, MotionEvent event) {
        //点击的是不是EdiText
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                //失去焦点
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
}
