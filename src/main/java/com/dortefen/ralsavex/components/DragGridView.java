/*
 * Lets the user long-press a grid item and drag a translucent copy of it, then reorders the data
 * when the finger lifts over another item. onTouchEvent records the pressed position and schedules
 * longClickRunnable; the runnable hides the item and adds its snapshot as a separate window
 * through createDragImage. onDragItem moves that window, and on release moveToItem calls the
 * adapter's update(from, to) before stopDragItem shows the item and removes the window. The
 * adapter must be a DragGridViewAdapter and the context an Activity.
 */
package com.dortefen.ralsavex.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

public class DragGridView extends GridView {
    /**
     * When PatchProxy.proxy reports a call as supported, the guarded method returns at once, with
     * the proxy's result where it has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int downX = 0;
    private int downY = 0;
    /**
     * 长按响应时间
     */
    private final static short dragResponseMS = 1000;
    /**
     * Raw screen minus view-local coordinates at touch-down, which is where this view sits on
     * screen: raw x 300 with local x 100 gives offsetTopX 200.
     */
    private int offsetTopX = 0;
    private int offsetLeftY = 0;
    /**
     * Adapter position under the finger, or INVALID_POSITION when the press missed every item;
     * moveToItem only reorders when it is valid.
     */
    private int selectIndex = AdapterView.INVALID_POSITION;
    private int statusBarHeight;
    private WindowManager windowManager;
    private WindowManager.LayoutParams mWindowLayoutParams;
    private ImageView mDragImageView;
    private Vibrator vibrator;
    private View selectView;
    private Handler handler = new Handler();

    /**
     * Fires if the press lasts dragResponseMS without UP or CANCEL removing it; it does nothing
     * while vibrator or selectView is null.
     */
    private Runnable longClickRunnable = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            if (vibrator != null && selectView != null) {
                vibrator.vibrate(50);
                // The drawing cache is enabled only long enough to copy it into a bitmap; the item
                // is then hidden so the floating copy seems lifted out of the grid.
                selectView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(selectView.getDrawingCache());
                selectView.setDrawingCacheEnabled(false);
                selectView.setVisibility(View.INVISIBLE);
                // Adding the offsets gives the raw screen point of the touch-down, so the copy is
                // centred under the finger.
                createDragImage(bitmap, downX + offsetTopX, downY + offsetLeftY - statusBarHeight);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        statusBarHeight = getStatusHeight(context);
    }

    /**
     * 创建拖动的镜像
     *
     * @param downX  镜像中心的X坐标
     * @param downY  镜像中心的Y坐标
     */
    private void createDragImage(Bitmap bitmap, int downX, int downY) {
        if (PatchProxy.proxy(new Object[]{bitmap, new Integer(downX), new Integer(downY)}, this, changeQuickRedirect, false, 3973, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mWindowLayoutParams = new WindowManager.LayoutParams();
        mWindowLayoutParams.format = PixelFormat.TRANSLUCENT; //图片之外其他地方透明
        mWindowLayoutParams.gravity = Gravity.TOP | Gravity.START;
        // Centres the bitmap on the given point: a 200 by 100 bitmap centred at (400, 600) is
        // placed at (300, 550).
        mWindowLayoutParams.x = (int) (downX - bitmap.getWidth() * 0.5);
        mWindowLayoutParams.y = (int) (downY - bitmap.getHeight() * 0.5);
        mWindowLayoutParams.alpha = 0.7f; //透明度
        mWindowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not touchable, so touches pass through the floating image and this grid keeps receiving
        // the MOVE and UP events that drive the drag.
        mWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        mDragImageView = new ImageView(getContext());
        mDragImageView.setImageBitmap(bitmap);
        windowManager.addView(mDragImageView, mWindowLayoutParams);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusHeight(Context context) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3971, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The context is cast to Activity, so any other context throws ClassCastException; the top
        // of its visible display frame is taken as the height.
        int statusHeight = 0;
        Rect localRect = new Rect();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        // A top of 0 falls back to the system status_bar_height dimension read by reflection; if
        // that fails the trace is printed and 0 is returned.
        if (0 == statusHeight) {
            try {
                Class<?> localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                int height = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                statusHeight = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;

    }


    /**
     * Called on release: when the finger is over an item other than the dragged one, the adapter
     * moves the data from selectIndex to that position and the hidden child becomes the target.
     */
    private void moveToItem(float x, float y) {//移动到Item
        if (PatchProxy.proxy(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 3975, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int point = pointToPosition((int) x, (int) y);
        if (selectIndex != AdapterView.INVALID_POSITION && point != AdapterView.INVALID_POSITION && point != selectIndex) {
            ((DragGridViewAdapter)getAdapter()).update(selectIndex, point);
            // Child indexes count from the first visible item: position 6 with first visible
            // position 4 is child 2.
            View view = getChildAt(point - getFirstVisiblePosition());
            selectView.setVisibility(VISIBLE);
            view.setVisibility(INVISIBLE);
            selectView = view;
            selectIndex = point;
        }
    }

    /**
     * 拖动
     *
     * @param xInScreen x坐标
     * @param yInScreen y坐标
     */
    private void onDragItem(float xInScreen, float yInScreen) {
        if (PatchProxy.proxy(new Object[]{new Float(xInScreen), new Float(yInScreen)}, this, changeQuickRedirect, false, 3974, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mWindowLayoutParams != null && mDragImageView != null && windowManager != null) {
            // With offsetTopX 200 and a 200 pixel wide image, local x 150 puts the window's left
            // edge at 150 + 200 - 100 = 250.
            mWindowLayoutParams.x = (int) (xInScreen + offsetTopX - mDragImageView.getWidth() * 0.5);
            mWindowLayoutParams.y = (int) (yInScreen + offsetLeftY - statusBarHeight - mDragImageView.getHeight() * 0.5);
            windowManager.updateViewLayout(mDragImageView, mWindowLayoutParams);
        }
    }

    /**
     * 停止拖动，删除View
     */
    private void stopDragItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (selectView == null) {
            return;
        }
        selectView.setVisibility(VISIBLE);
        if (mDragImageView != null) {
            // Cleared so onDragItem stops updating and a later stop does not remove the same view
            // twice.
            windowManager.removeView(mDragImageView);
            mDragImageView = null;
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 3972, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                selectIndex = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (selectIndex != AdapterView.INVALID_POSITION) {
                    selectView = getChildAt(selectIndex - getFirstVisiblePosition());
                    offsetTopX = (int) (ev.getRawX() - downX);
                    offsetLeftY = (int) (ev.getRawY() - downY);
                    handler.postDelayed(longClickRunnable, dragResponseMS);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onDragItem(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                moveToItem(ev.getX(), ev.getY());
                // Reordering comes first; removing the runnable stops a drag that has not yet
                // started, and stopDragItem shows whichever child moveToItem left hidden.
                handler.removeCallbacks(longClickRunnable);
                stopDragItem();
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longClickRunnable);
                stopDragItem();
                break;
            default:
                break;
        }
        // Every event still reaches GridView, so its own handling runs alongside the drag.
        return super.onTouchEvent(ev);
    }
}
