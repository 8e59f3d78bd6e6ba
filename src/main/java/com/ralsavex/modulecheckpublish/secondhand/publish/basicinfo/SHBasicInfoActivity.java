/*
 * Hosts the second-hand basic-info screen by placing an SHBasicInfoFragment, built from the intent
 * extras, over the window's content area. A touch-down outside the focused EditText clears its
 * focus and hides the keyboard. Back presses go to the fragment first, and the page closes on
 * resume once PublishDataHolder reports the publish as done.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.fragment.SHBasicInfoFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "basicInfo", tradeLine = "secondHand")
public class SHBasicInfoActivity extends CheckBusinessCheckLoginBaseActivity {

    private SHBasicInfoFragment basicInfoFragment;

    @Override
    public void init() {
        super.init();
        // Set in init, before realOnCreate, so the activity sets no layout of its own and the
        // fragment placed over android.R.id.content supplies the whole screen.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        basicInfoFragment = new SHBasicInfoFragment();
        basicInfoFragment.setArguments(getIntent().getExtras());
        // Replace keeps a single fragment in the content container, and commitAllowingStateLoss
        // lets the commit go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, basicInfoFragment).commitAllowingStateLoss();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (handleEditTextTouch(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // The event is still dispatched so the touched view receives it, but true is
                // returned whatever that dispatch reports.
                super.dispatchTouchEvent(event);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean handleEditTextTouch(View v, MotionEvent event) {
        boolean hide = false;
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive: for a field at left 100 with width 200, a touch at x 300
            // counts as outside and hides the keyboard.
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // Clearing focusable takes focus off the field, and turning
                // focusable-in-touch-mode back on lets the next tap focus it again.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                hide = true;
            }
        }
        return hide;
    }

    @Override
    public void onBackPressed() {
        if (basicInfoFragment == null || !basicInfoFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        if (null != publishVo && publishVo.hasPublish()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
