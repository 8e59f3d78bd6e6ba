package com.ralsavex.shortvideo.view.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 视频预览上方的图层容器，子控件都是 {@link TCLayerOperationView}，铺满整个容器，各自按中心点画出图片。
 * 触摸统一在这里处理：点图片选中它，拖动移动，拖右下角按钮旋转缩放，点左上角按钮删除，点空白处回调 {@link OnClickLayerListener#onLayerViewGroupClick()}。
 * 同一时间最多一个图层被选中（可编辑）。
 */
public class TCLayerViewGroup extends FrameLayout {

    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_ROTATE = 2;

    private int selectedViewIndex = -1;
    private OnClickLayerListener onClickLayerListener;

    private int touchMode = MODE_NONE;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean moved;
    private final int touchSlop;

    public TCLayerViewGroup(Context context) {
        this(context, null);
    }

    public TCLayerViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCLayerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnClickLayerListener(OnClickLayerListener listener) {
        this.onClickLayerListener = listener;
    }

    /**
     * 加入一个图层并选中它
     */
    public void addOperationView(TCLayerOperationView view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        select(getChildCount() - 1);
    }

    /**
     * 移除一个图层；移除的是选中的图层时不再有选中
     */
    public void removeOperationView(TCLayerOperationView view) {
        int index = indexOfChild(view);
        if (index < 0) {
            return;
        }
        removeViewAt(index);
        if (index == selectedViewIndex) {
            selectedViewIndex = -1;
        } else if (index < selectedViewIndex) {
            selectedViewIndex--;
        }
    }

    public TCLayerOperationView getOperationView(int index) {
        return (TCLayerOperationView) getChildAt(index);
    }

    public TCLayerOperationView getSelectedLayerOperationView() {
        if (selectedViewIndex < 0 || selectedViewIndex >= getChildCount()) {
            return null;
        }
        return getOperationView(selectedViewIndex);
    }

    /**
     * @return 选中图层的序号，没有选中时为 -1
     */
    public int getSelectedViewIndex() {
        return selectedViewIndex;
    }

    public void unselectOperationView() {
        TCLayerOperationView selected = getSelectedLayerOperationView();
        if (selected != null) {
            selected.setEditable(false);
        }
        selectedViewIndex = -1;
    }

    public boolean isEmpty() {
        return getChildCount() == 0;
    }

    /**
     * 预览走到 timeMs 时，只显示时间段包含它的图层（选中的图层始终显示）
     */
    public void updateByTime(long timeMs) {
        for (int i = 0; i < getChildCount(); i++) {
            TCLayerOperationView view = getOperationView(i);
            boolean inRange = timeMs >= view.getStartTime() && timeMs <= view.getEndTime();
            view.setVisibility(inRange || i == selectedViewIndex ? VISIBLE : INVISIBLE);
        }
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getOperationView(i).setEditable(i == index);
        }
        selectedViewIndex = index;
        if (index >= 0) {
            getOperationView(index).setVisibility(VISIBLE);
        }
    }

    /**
     * 从最上层往下找落点所在的图层
     */
    private int findLayerAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            TCLayerOperationView view = getOperationView(i);
            if (view.getVisibility() == VISIBLE && view.isInImage(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = downX = x;
                lastY = downY = y;
                moved = false;
                touchMode = MODE_NONE;
                TCLayerOperationView selected = getSelectedLayerOperationView();
                if (selected != null && selected.isInDeleteHandle(x, y)) {
                    TCLayerOperationView.IOperationViewClickListener listener = selected.getOperationViewClickListener();
                    if (listener != null) {
                        listener.onOperationDeleteClick();
                    }
                    return true;
                }
                if (selected != null && selected.isInRotateHandle(x, y)) {
                    touchMode = MODE_ROTATE;
                    return true;
                }
                int index = findLayerAt(x, y);
                if (index >= 0) {
                    int previous = selectedViewIndex;
                    select(index);
                    touchMode = MODE_MOVE;
                    if (onClickLayerListener != null) {
                        onClickLayerListener.onLayerOperationViewItemClick(getOperationView(index), index, previous);
                    }
                } else if (onClickLayerListener != null) {
                    onClickLayerListener.onLayerViewGroupClick();
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                TCLayerOperationView selected = getSelectedLayerOperationView();
                if (selected == null || touchMode == MODE_NONE) {
                    return true;
                }
                if (!moved && Math.hypot(x - downX, y - downY) < touchSlop) {
                    return true;
                }
                moved = true;
                if (touchMode == MODE_MOVE) {
                    selected.setCenter(selected.getCenterX() + x - lastX, selected.getCenterY() + y - lastY);
                } else {
                    selected.rotateAndScale(lastX, lastY, x, y);
                }
                lastX = x;
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                TCLayerOperationView selected = getSelectedLayerOperationView();
                if (moved && selected != null && selected.getOperationViewClickListener() != null) {
                    selected.getOperationViewClickListener().onOperationRotateClick();
                }
                touchMode = MODE_NONE;
                moved = false;
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * 图层的点击回调
     */
    public interface OnClickLayerListener {
        /**
         * 点中了一个图层
         *
         * @param view            点中的图层
         * @param position        它的序号
         * @param selectViewIndex 点之前选中的序号，与 position 相同表示点的是已选中的图层
         */
        void onLayerOperationViewItemClick(TCLayerOperationView view, int position, int selectViewIndex);

        /**
         * 点在了没有图层的地方
         */
        void onLayerViewGroupClick();
    }
}
