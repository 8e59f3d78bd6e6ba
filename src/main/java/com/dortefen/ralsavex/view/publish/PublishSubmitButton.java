/*
 * A ZZButton that, on each touch release inside its bounds, passes the screen coordinates of that
 * release to a registered listener and then lets ZZButton handle the event as usual.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.wormhole.WormholeHook;

public class PublishSubmitButton extends ZZButton {

    public interface IRecordClickLocation {
        void recordLocation(float rawX, float rawY);
    }


    /**
     * Optional; while it is null, releases are not reported.
     */
    private IRecordClickLocation recordClickLocation;


    public void setRecordClickLocation(IRecordClickLocation recordClickLocation) {
        if (WormholeHook.isHooked(-2038924504)) {
            WormholeHook.dispatch("bfae48800d48f888b046215763346c64", recordClickLocation);
        }
        this.recordClickLocation = recordClickLocation;
    }


    public PublishSubmitButton(Context context) {
        super(context);
    }

    public PublishSubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishSubmitButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (WormholeHook.isHooked(1082406328)) {
            WormholeHook.dispatch("9c147d7c90d66e43894f1a3e9d225297", event);
        }
        // getX and getY are measured from the button's own left and top edges.
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // 抬起点仍在按钮范围内时记录点击位置
                if (x >= 0 && y >= 0
                        && (x + getLeft() < getRight())
                        && (y + getTop() < getBottom())) {
                    if (recordClickLocation != null) {
                        // Raw coordinates are screen based, unlike the local ones used for the
                        // bounds test.
                        recordClickLocation.recordLocation(event.getRawX(), event.getRawY());
                    }
                }
                break;
            default:
                break;
        }
        // Every event is passed on, so recording never changes the button's normal click
        // behaviour.
        return super.onTouchEvent(event);
    }
}
