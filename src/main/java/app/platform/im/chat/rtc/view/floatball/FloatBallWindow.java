package app.platform.im.chat.rtc.view.floatball;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.rtc.view.floatball.FloatingView;
import com.ralsavex.module.im.rtc.view.floatball.FloatingViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the system windows of the floating call ball: the floating views, a trash target the ball
 * can be dropped on to close it, and a full-size invisible observer view. Being the touch
 * listener of each floating view, it drags the view, settles it at an edge on release and reports
 * the end of the drag to the listener.
 */
public class FloatBallWindow implements View.OnTouchListener, TrashViewListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 显示所有浮窗
     */
    public static final int DISPLAY_MODE_SHOW_ALWAYS = 1;
    /**
     * 新加入的浮窗先隐藏
     */
    public static final int DISPLAY_MODE_HIDE_ALWAYS = 2;

    public final Context context;
    public final FloatingViewListener listener;
    public final WindowManager windowManager;
    public final List<FloatingView> floatingViewList = new ArrayList<>();
    public final FullscreenObserverView fullscreenObserverView;
    public final TrashView trashView;
    public int screenWidth;
    public int screenHeight;
    public int displayMode = DISPLAY_MODE_SHOW_ALWAYS;
    public FloatingView targetFloatingView;

    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean dragging;

    public FloatBallWindow(Context context, FloatingViewListener listener) {
        this.context = context;
        this.listener = listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        fullscreenObserverView = new FullscreenObserverView(context);
        trashView = new TrashView(context);
    }

    static int overlayType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof FloatingView)) {
            return false;
        }
        FloatingView floatingView = (FloatingView) v;
        WindowManager.LayoutParams params = floatingView.getWindowLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
                if (!dragging && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return false;
                }
                dragging = true;
                // The window gravity is bottom-left, so y grows upwards.
                floatingView.moveTo(downX + (int) dx, downY - (int) dy, screenWidth, screenHeight);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                boolean finishing = trashView.trashEnabled && trashView.isOver(event.getRawX(), event.getRawY());
                if (finishing) {
                    removeAll();
                } else {
                    floatingView.settle(screenWidth, screenHeight);
                }
                if (listener != null) {
                    listener.onTouchFinished(finishing, params.x, params.y);
                    if (finishing) {
                        listener.onFinishFloatingView();
                    }
                }
                // A drag is not a click.
                return true;
            default:
                return false;
        }
    }

    /**
     * 移除所有浮窗及辅助窗口
     */
    public void removeAll() {
        for (FloatingView floatingView : floatingViewList) {
            if (floatingView.isAttachedToWindow()) {
                windowManager.removeViewImmediate(floatingView);
            }
        }
        floatingViewList.clear();
        if (trashView.isAttachedToWindow()) {
            windowManager.removeViewImmediate(trashView);
        }
        if (fullscreenObserverView.isAttachedToWindow()) {
            windowManager.removeViewImmediate(fullscreenObserverView);
        }
    }

    @Override
    public void onTrashAnimationEnd() {
        // Nothing waits on the trash animation here.
    }

    /**
     * 浮窗的位置与大小
     */
    public static class PositionParams {
        public int width;
        public int height;
        public int x;
        public int y;
    }

    /**
     * An invisible, untouchable full-height view; its size follows the usable screen, so it tells
     * when the status bar is hidden.
     */
    public static class FullscreenObserverView extends View {

        private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

        public FullscreenObserverView(Context context) {
            super(context);
            windowParams.width = 1;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.type = overlayType();
            windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            windowParams.format = PixelFormat.TRANSLUCENT;
        }

        public WindowManager.LayoutParams getWindowLayoutParams() {
            return windowParams;
        }
    }

    /**
     * The drop target at the bottom of the screen. While disabled it stays hidden and a drop never
     * closes the ball.
     */
    public static class TrashView extends FrameLayout {

        public boolean trashEnabled = true;
        public TrashViewListener trashViewListener;
        private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

        public TrashView(Context context) {
            super(context);
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.type = overlayType();
            windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            windowParams.format = PixelFormat.TRANSLUCENT;
            windowParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        }

        public WindowManager.LayoutParams getWindowLayoutParams() {
            return windowParams;
        }

        public void setTrashEnabled(boolean enabled) {
            trashEnabled = enabled;
            setVisibility(enabled ? View.VISIBLE : View.GONE);
        }

        public void setTrashViewListener(TrashViewListener listener) {
            trashViewListener = listener;
        }

        /**
         * 坐标是否落在回收区内
         */
        public boolean isOver(float rawX, float rawY) {
            if (getVisibility() != View.VISIBLE || getWidth() == 0) {
                return false;
            }
            int[] location = new int[2];
            getLocationOnScreen(location);
            return rawX >= location[0] && rawX <= location[0] + getWidth()
                    && rawY >= location[1] && rawY <= location[1] + getHeight();
        }
    }
}
