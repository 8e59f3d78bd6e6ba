/*
 * Hosts the second-hand publish fragment as the whole window content, opened through the route
 * annotation for the edit page. The activity builds no layout of its own and gives back presses to
 * the fragment first. It hides the keyboard when a touch lands outside a focused text field. On
 * every resume it finishes itself if the shared PublishStore already reports a completed publish.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.secondhand.publish.store.PublishStore;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment.SHPublishFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "edit", tradeLine = "secondHand")
@RouteParam
public class SHPublishActivity extends CheckBusinessCheckLoginBaseActivity{

    private SHPublishFragment publishFragment;
    @Override
    public void init() {
        super.init();
        // Turned off because realOnCreate fills the window content frame with the fragment instead
        // of a layout.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        publishFragment = new SHPublishFragment();
        // Passes the launch extras through unchanged, so the fragment reads the same route
        // parameters the activity received.
        publishFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss avoids an exception when state was already saved, but the
        // transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(Window.ID_ANDROID_CONTENT, publishFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // The event is still dispatched so the tap reaches its target, yet true is
                // returned whether or not anything consumed it.
                super.dispatchTouchEvent(event);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 焦点在输入框且点击位置在输入框之外时，清除焦点并返回 true
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. Example: a
            // field at left 100 with width 200 gives right 300; x 150 keeps the keyboard, x 300
            // hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                // setFocusable(false) drops the current focus; setFocusableInTouchMode(true) makes
                // the field focusable again so a later tap can focus it.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The default back behavior runs only when there is no fragment or the fragment returns
        // false.
        if (publishFragment == null || !publishFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SHPublishVo shPublishVo = PublishStore.getInstance().getPublishVo();
        // A null store value or one with no publish keeps the screen open.
        if (shPublishVo != null && shPublishVo.hasPublish()) {
            finish();
        }
    }
}
