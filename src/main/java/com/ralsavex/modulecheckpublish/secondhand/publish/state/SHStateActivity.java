/*
 * Hosts the second-hand item state page as one SHStateFragment placed in the window's content
 * area, and forwards the intent extras to it as arguments. Back presses go to the fragment first.
 * On a press outside the focused EditText, touch dispatch drops that field's focus and hides the
 * soft keyboard. Each time the page resumes, it finishes itself if the shared PublishDataHolder
 * reports that the listing has been published.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.state;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.fragment.SHStateFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump",pageType = "state",tradeLine = "secondHand")
public class SHStateActivity extends CheckBusinessCheckLoginBaseActivity {
    private SHStateFragment stateFragment;


    @Override
    public void init() {
        super.init();
        // The page UI comes from the fragment that realOnCreate puts into android.R.id.content, so
        // this page passes false here.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        stateFragment = new SHStateFragment();
        // SHStateFragment declares @RouteParam fields for infoId, spuId, size and needInitChain;
        // the intent extras are handed to it unchanged as its arguments.
        stateFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // transaction can then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content,stateFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The check runs only on ACTION_DOWN, so a drag that starts inside the field and ends
        // outside it keeps focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (clearFocusIfTouchedOutside(v,event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // The event is still dispatched so the tapped view reacts, but true is returned
                // whether or not that view consumed it.
                super.dispatchTouchEvent(event);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when v is an EditText and the press lies strictly outside its window
     * rectangle, so edges count as outside. Example: a field at (0,200) sized 300x100 spans x
     * 0..300 and y 200..300; a press at (150,250) gives false, and one at (150,350) gives true.
     */
    public  boolean clearFocusIfTouchedOutside(View v, MotionEvent ev) {//返回一个boolean值，代表是否需要清焦
        if (v instanceof EditText) {
            int scrcoords[] = {0, 0};
            //获取当前正在获取焦点的EditText在窗口中的坐标值，分别保存在数组的左右两个字段中
            v.getLocationInWindow(scrcoords);
            //获取当前输入框在窗口中上下边的坐标值
            int EditTextTop = scrcoords[1];
            int EditTextBottom = EditTextTop + v.getHeight();
            //获取当前输入框在窗口中左右边的坐标值
            int EditTextLeft = scrcoords[0];
            int EditTextRight = EditTextLeft + v.getWidth();
            //判断焦点位置坐标是否处于当前编辑框的区域内，点击的位置在不处于当前编辑框的区域中
            if(!(ev.getX() > EditTextLeft && ev.getX() < EditTextRight && ev.getY() >EditTextTop
                    && ev.getY() < EditTextBottom))//点击的位置不在当前编辑框的区域中，即不在当前页面输入框的焦点上
            {
                v.setFocusable(false);// 隐藏光标
                // Making the field non-focusable drops its focus and cursor. Turning touch-mode
                // focus back on also makes it focusable again, so the next tap can focus it.
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The fragment's onBackPressedDispatch always returns true, so the default back handling
        // runs only before the fragment exists.
        if(stateFragment == null || !stateFragment.onBackPressedDispatch()){
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        // A listing published while this page was in the background closes the page as soon as it
        // returns to the foreground.
        if(publishVo != null && publishVo.hasPublish()){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
