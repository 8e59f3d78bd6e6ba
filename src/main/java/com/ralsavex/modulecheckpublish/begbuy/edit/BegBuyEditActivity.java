/*
 * Hosts BegBuyEditFragment as the whole page and hides the soft keyboard when the user taps
 * outside the focused text field. init turns off the base class's content view. realOnCreate then
 * places the fragment in the window's content container, using the saved state captured in
 * onCreate and the intent extras. dispatchTouchEvent checks each down touch through
 * isTouchOutsideEditText, which also drops the field's focus.
 */
package com.ralsavex.modulecheckpublish.begbuy.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import gson.bundle.FragmentUtils;
import com.ralsavex.modulecheckpublish.begbuy.edit.fragment.BegBuyEditFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "buyingDemandEdit", tradeLine = "goods")
@RouteParam
public class BegBuyEditActivity extends CheckBusinessCheckLoginBaseActivity {

    private BegBuyEditFragment editFragment;
    private Bundle savedInstanceState;

    @Override
    public void init() {
        super.init();
        // The page has no layout of its own; realOnCreate puts the fragment straight into
        // android.R.id.content.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so it is already set if realOnCreate runs during base
        // setup.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();

        // Passes the state captured in onCreate and the intent extras to FragmentUtils along with
        // the fragment class and container id.
        editFragment = FragmentUtils.obtainFragment(getSupportFragmentManager(), android.R.id.content, BegBuyEditFragment.class, savedInstanceState, getIntent().getExtras());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isTouchOutsideEditText returns true only for a non-null EditText, so v is non-null
            // inside this branch.
            if (isTouchOutsideEditText(v, event)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // The touch is still delivered so the tapped view can react, but true is returned
                // whatever the views did with it.
                super.dispatchTouchEvent(event);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 是否需要隐藏软键盘
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Any other focused view, or no focus at all, counts as inside, so the keyboard is left
        // alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside: with left 100
            // and width 200, right is 300 and x 300 is outside.
            if (!(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom)) {
                // Turning focusability off drops the field's focus, and turning
                // focusable-in-touch-mode back on lets a later tap focus it again, so this query
                // also changes focus.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

}
