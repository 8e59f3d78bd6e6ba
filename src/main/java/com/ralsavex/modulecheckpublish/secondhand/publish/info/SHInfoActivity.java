/*
 * Hosts the second-hand publish info screen by placing an SHInfoParentFragment, built from the
 * intent extras, over the window's content area. A touch-down outside the focused EditText clears
 * its focus and hides the keyboard, unless it lands on the fragment's hint tip list. Back presses
 * go to the fragment first, and the page closes on resume once PublishDataHolder reports the
 * publish as done.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.info;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.fragment.SHInfoParentFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "secondHandPublishInfo", tradeLine = "secondHand")
public class SHInfoActivity extends CheckBusinessCheckLoginBaseActivity {

    private SHInfoParentFragment infoParentFragment;

    @Override
    public void init() {
        super.init();
        // Set in init, before realOnCreate, so the fragment over android.R.id.content supplies the
        // whole layout.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        infoParentFragment = new SHInfoParentFragment();
        infoParentFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, infoParentFragment).commitAllowingStateLoss();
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
                // Dispatching still lets the tapped view react, while true is returned regardless
                // of its result.
                super.dispatchTouchEvent(event);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean handleEditTextTouch(View v, MotionEvent event) {
        boolean hide = false;
        // Touches inside the hint tip list leave the field focused and the keyboard open, so
        // tapping an entry there does not dismiss the input.
        View hintTipRecyclerView = infoParentFragment.getHintTipRecyclerView();
        if (hintTipRecyclerView != null) {
            int[] parentLeftTop = {0, 0};
            hintTipRecyclerView.getLocationInWindow(parentLeftTop);
            int parentLeft = parentLeftTop[0];
            int parentTop = parentLeftTop[1];
            int parentBottom = parentTop + hintTipRecyclerView.getHeight();
            int parentRight = parentLeft + hintTipRecyclerView.getWidth();
            // Bounds are exclusive: with the list at top 500 and height 300, a touch at y 650 is
            // inside and returns false at once, while y 800 falls through to the EditText check.
            if (event.getX() > parentLeft && event.getX() < parentRight
                    && event.getY() > parentTop && event.getY() < parentBottom) {
                return hide;
            }
        }
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // Dropping focusable takes focus off the field; focusable-in-touch-mode set back
                // to true lets the next tap focus it again.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                hide = true;
            }
        }
        return hide;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back; the default handling runs only when
        // the fragment is absent or declines.
        if (infoParentFragment == null || !infoParentFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        // Checked on every resume, so coming back here after the publish has completed closes this
        // page as well.
        if (null != publishVo && publishVo.hasPublish()) {
            finish();
        }
    }
}
