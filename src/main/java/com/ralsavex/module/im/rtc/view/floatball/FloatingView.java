package com.ralsavex.module.im.rtc.view.floatball;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A draggable view shown in its own system window (the floating call ball). The window manager
 * position lives in getWindowLayoutParams(); initX and initY are the position it starts at.
 */
public class FloatingView extends FrameLayout {

    /**
     * 吸附方向：放手后贴到较近的左边或右边
     */
    public static final int MOVE_DIRECTION_DEFAULT = 0;
    /**
     * 放手后停在原处
     */
    public static final int MOVE_DIRECTION_NONE = 3;

    public int initX;
    public int initY;
    public float shape = 1.0F;
    public int overMargin;
    public int moveDirection = MOVE_DIRECTION_DEFAULT;
    public boolean animateInitialMove;

    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private boolean initialMoveDone;

    public FloatingView(Context context) {
        super(context);
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        return windowParams;
    }

    /**
     * 形状：1.0 为圆形，其他值为宽高比
     */
    public void setShape(float shape) {
        this.shape = shape;
    }

    /**
     * 允许超出屏幕边缘的距离（px）
     */
    public void setOverMargin(int margin) {
        this.overMargin = margin;
    }

    public void setMoveDirection(int moveDirection) {
        this.moveDirection = moveDirection;
    }

    /**
     * 首次显示时是否从初始位置移动到吸附位置
     */
    public void setAnimateInitialMove(boolean animateInitialMove) {
        this.animateInitialMove = animateInitialMove;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialMoveDone) {
            initialMoveDone = true;
            windowParams.x = initX;
            windowParams.y = initY;
            updateWindow();
        }
    }

    /**
     * 把窗口移到 (x, y)，x、y 被限制在屏幕内（可超出 overMargin）
     */
    public void moveTo(int x, int y, int screenWidth, int screenHeight) {
        int maxX = screenWidth - getWidth() + overMargin;
        int maxY = screenHeight - getHeight() + overMargin;
        windowParams.x = Math.max(-overMargin, Math.min(x, maxX));
        windowParams.y = Math.max(-overMargin, Math.min(y, maxY));
        updateWindow();
    }

    /**
     * 放手后按 moveDirection 吸附到较近的左右边缘
     */
    public void settle(int screenWidth, int screenHeight) {
        if (moveDirection == MOVE_DIRECTION_DEFAULT) {
            int centerX = windowParams.x + getWidth() / 2;
            int x = centerX < screenWidth / 2 ? -overMargin : screenWidth - getWidth() + overMargin;
            moveTo(x, windowParams.y, screenWidth, screenHeight);
        }
    }

    private void updateWindow() {
        if (getParent() == null || !isAttachedToWindow()) {
            return;
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.updateViewLayout(this, windowParams);
        }
    }
}
