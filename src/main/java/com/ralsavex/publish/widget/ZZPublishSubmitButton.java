/*
 * A submit button that reports the screen coordinates of a release landing inside its bounds to an
 * optional listener, then lets the parent class handle the touch as usual. The listener set
 * through setRecordClickLocationListener is its only state, and while it is null nothing is
 * reported.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZButton;

public class ZZPublishSubmitButton extends ZZButton {
    public interface IRecordClickLocationListener{
        /** 记录点击位置 */
        void onRecordLocation(float x,float y);
    }
    public IRecordClickLocationListener clickLocationListener;
    @SuppressWarnings("unused")
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZPublishSubmitButton(Context context) {
        super(context);
    }

    public ZZPublishSubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZPublishSubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 83800, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        float fX = event.getX();
        float fY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Event coordinates are relative to the view, so fX + getLeft() < getRight() means
                // fX is less than the width; a finger lifted outside, such as fX -5 or fX equal to
                // the width, is not reported.
                if(clickLocationListener != null && fX >= 0 && fY >= 0 && fX + getLeft() < getRight() && fY + getTop() < getBottom()){
                    // Raw coordinates are relative to the screen, unlike fX and fY.
                    clickLocationListener.onRecordLocation(event.getRawX(),event.getRawY());
                }
                break;
            default:
        }
        // Every event is still passed on, so the parent's click handling runs whether or not a
        // location was reported.
        return super.onTouchEvent(event);
    }

    /**
     * 记录位置监听者
     */
    public void setRecordClickLocationListener(IRecordClickLocationListener listener){
        // Replaces any earlier listener; passing null stops reports.
        clickLocationListener = listener;
    }
}
