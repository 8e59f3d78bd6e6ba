/*
 * A GridView whose items can be reordered by long-pressing one and dragging a floating copy of it,
 * with the neighbouring items sliding into their new cells. dispatchTouchEvent records the touched
 * position and schedules mLongClickRunnable; if the finger stays on the item, the runnable hides
 * it and adds a translucent ImageView to the WindowManager. onTouchEvent then moves that image,
 * and onSwapItem asks the DragGridBaseAdapter to reorder and hide the target before animating on
 * the next draw. Release shows the item again and removes the image. The context must be an
 * Activity, because getStatusHeight casts it to read its window.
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.event.CompactVo;
import app.event2.EventProxy;

import java.util.LinkedList;
import java.util.List;

public class ZZDragGridView extends GridView {
    /**
     * When PatchProxy reports a call as supported, each method returns the redirect's result at
     * once and skips its own body; otherwise the code below runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Distance from the touch point to the pressed item's top and left edges, so the floating
     * image keeps the same grip on the item while it moves.
     */
    private int mPoint2ItemTop;
    private int mPoint2ItemLeft;
    /**
     * Raw screen coordinate minus local coordinate at ACTION_DOWN, that is, the grid's own offset
     * on screen, used to place the overlay in screen terms.
     */
    private int mOffset2Top;
    private int mOffset2Left;
    /**
     * Read once in the constructor and subtracted from every overlay y position.
     */
    private int mStatusHeight;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowLayoutParams;
    private Bitmap mDragBitmap;
    private ImageView mDragImageView;
    private Vibrator mVibrator;
    private DragGridBaseAdapter mDragAdapter;

    /**
     * Delay in milliseconds between ACTION_DOWN and the start of a drag; setDragResponseMS changes
     * it for later presses.
     */
    private long dragResponseMS = 1000;
    private int itemCount;
    /**
     * Together with itemCount, this decides whether the last adapter position may be dragged or
     * swapped into (see canDragItem).
     */
    private int maxCount = 16;

    private int mDownX;
    private int mDownY;
    private int moveX;
    private int moveY;

    private int mHorizontalSpacing;
    private int mColumnWidth;
    private int mNumColumns;
    private boolean mNumColumnsSet;

    /**
     * Set by mLongClickRunnable and cleared on ACTION_UP or ACTION_CANCEL in onTouchEvent; while
     * it is true and the overlay exists, onTouchEvent consumes every event.
     */
    private boolean isDrag = false;

    /**
     * Adapter position under the last ACTION_DOWN, then updated to the dragged item's current cell
     * after each animated swap; -1 (INVALID_POSITION) when the press missed every item.
     */
    private int mDragPosition;
    private View mStartDragItemView = null;

    /**
     * Cleared when any reorder animation starts and set again only after all of them end;
     * onSwapItem does nothing while it is false.
     */
    private boolean mAnimationEnd = true;

    private ScrollView mParentSV;

    public ZZDragGridView(Context context) {
        this(context, null);
    }

    public ZZDragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZDragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mVibrator = (Vibrator) context.getSystemService(
                Context.VIBRATOR_SERVICE);
        mWindowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        mStatusHeight = getStatusHeight(context);
        // If setNumColumns runs during the superclass constructor, the values it writes survive,
        // because these fields have no initializers; otherwise mNumColumns starts as the AUTO_FIT
        // value that onMeasure resolves.
        if (!mNumColumnsSet) {
            mNumColumns = -1;
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 4039, new Class[]{ListAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // The grid needs the adapter to be a DragGridBaseAdapter, since onSwapItem and onStopDrag
        // call its reorderItems and setHideItem.
        super.setAdapter(adapter);
        if (adapter instanceof DragGridBaseAdapter) {
            mDragAdapter = (DragGridBaseAdapter) adapter;
        } else {
            throw new IllegalStateException(
                    "the adapter must be implements DragGridAdapter");
        }
    }

    /**
     * Shared by every ItemAnimationListener instance: animationNum is the number of animations
     * started by one reorder, and count tallies how many have ended.
     */
    private int count = 0;
    private int animationNum = 0;
    /**
     * One instance is attached to each AnimationSet in animateReorder, but all of them count into
     * the outer fields. The reorder is therefore treated as finished only when the last of its
     * animations ends.
     */
    public class ItemAnimationListener implements Animation.AnimationListener{

        private ItemAnimationListener() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4066, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                return;
            }
            // With three animated neighbours, animationNum is 3; the third end resets both
            // counters, sets mAnimationEnd and posts a CompactVo through EventProxy.
            count++;
            if(count == animationNum){
                mAnimationEnd = true;
                count = 0;
                animationNum = 0;
                EventProxy.postEvent(new CompactVo());
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4065, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                return;
            }

            mAnimationEnd = false;
        }
    }

    private Handler mHandler = new Handler();
    /**
     * Runs dragResponseMS after ACTION_DOWN unless dispatchTouchEvent removed it first because the
     * finger left the item or was lifted. It starts the drag: a 50 ms vibration, hiding the
     * pressed item, stopping the parent ScrollView from intercepting, and showing the bitmap
     * captured at ACTION_DOWN at the press point.
     */
    private Runnable mLongClickRunnable = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4063, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            if (canDragItem()) {
                isDrag = true;
                mVibrator.vibrate(50);
                mStartDragItemView.setVisibility(View.INVISIBLE);//隐藏该item
                setParentScrollAble(false);// 不允许父ScrollView截获事件;
                createDragImage(mDragBitmap, mDownX, mDownY);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Example with maxCount 16 and getCount() 6: if itemCount is 5, positions 0 to 4 can be
     * dragged and position 5, the last one, cannot; if itemCount equals maxCount, any valid
     * position can be dragged.
     */
    private boolean canDragItem() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4045, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return mDragPosition != -1 && (itemCount == maxCount || itemCount < maxCount && mDragPosition < getCount() - 1);
    }

    /**
     * 是否可以拖拽到最后一个view的位置
     *
     * @param position
     * @return
     */
    private boolean canSwapToLastItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4044, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The same rule as canDragItem, applied to the target cell: when itemCount is below
        // maxCount, the last adapter position is never a valid swap target.
        return itemCount == maxCount || itemCount < maxCount && position < getCount() - 1;
    }

    public void setMaxCount(int max) {
        maxCount = max;
    }

    public void setItemCount(int count) {
        itemCount = count;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4046, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Local coordinates within the grid; pointToPosition maps them to an adapter
                // position, or INVALID_POSITION over empty space or spacing.
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                mDragPosition = pointToPosition(mDownX, mDownY);
                if (mDragPosition == AdapterView.INVALID_POSITION) {
                    return super.dispatchTouchEvent(ev);
                }
                //使用Handler延迟dragResponseMS执行mLongClickRunnable
                mHandler.postDelayed(mLongClickRunnable, dragResponseMS);
                //根据你点击的position获取相应的View
                mStartDragItemView = getChildAt(mDragPosition - getFirstVisiblePosition());

                mPoint2ItemTop = mDownY - mStartDragItemView.getTop();
                mPoint2ItemLeft = mDownX - mStartDragItemView.getLeft();

                // Example: grid at screen (0, 300), touch at local (130, 80) on an item whose left
                // is 100 and top is 50 gives mPoint2ItemLeft 30, mPoint2ItemTop 30, mOffset2Left 0
                // and mOffset2Top 300.
                mOffset2Top = (int) (ev.getRawY() - mDownY);
                mOffset2Left = (int) (ev.getRawX() - mDownX);
                //获取DragGridView自动缓存的影像
                mStartDragItemView.setDrawingCacheEnabled(true);
                //根据生成的影像创建一个Bitmap
                mDragBitmap = Bitmap.createBitmap(mStartDragItemView.getDrawingCache());
                //禁用DrawingCache否则会影响性能
                mStartDragItemView.destroyDrawingCache();
                break;
            case MotionEvent.ACTION_MOVE:
                // These locals shadow the moveX and moveY fields; only onTouchEvent writes the
                // fields.
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                //移出按下的item范围则取消长按拖拽
                if (!isTouchInItem(mStartDragItemView, moveX, moveY)) {
                    mHandler.removeCallbacks(mLongClickRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
                mHandler.removeCallbacks(mLongClickRunnable);
                break;
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mLongClickRunnable);
                break;
        }
        // Every event also reaches GridView's normal dispatch, so scrolling and onTouchEvent still
        // see the gesture.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否点击在GridView的item上面
     *
     * @param dragView
     * @param x
     * @param y
     * @return
     */
    private boolean isTouchInItem(View dragView, int x, int y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dragView, new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 4048, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // With no pressed item the touch counts as outside, so a pending long press is cancelled
        // on ACTION_MOVE.
        if (dragView == null) {
            return false;
        }
        int leftOffset = dragView.getLeft();
        int topOffset = dragView.getTop();
        // Edges are inclusive, and the item's left and top are in the same local coordinates as x
        // and y.
        if (x >= leftOffset && x <= leftOffset + dragView.getWidth() && y >= topOffset && y <= topOffset + dragView.getHeight()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4047, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The overlay is flagged not touchable, so drag moves keep arriving here and are consumed
        // rather than passed to GridView.
        if (isDrag && mDragImageView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    moveX = (int) ev.getX();
                    moveY = (int) ev.getY();
                    onDragItem(moveX, moveY);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    onStopDrag();
                    isDrag = false;
                    break;
            }
            return true;
        }
        //未在拖拽时抬起，回调item的点击
        if (ev.getAction() ==  MotionEvent.ACTION_UP && mDragPosition != -1 && onClickItemListener != null) {
            onClickItemListener.onClickItem(mDragPosition);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 创建拖动的镜像
     *
     * @param bitmap
     * @param downX
     *            按下的点相对父控件的X坐标
     * @param downY
     *            按下的点相对父控件的Y坐标
     */
    private void createDragImage(Bitmap bitmap, int downX, int downY) {
        if (PatchProxy.proxy(new Object[]{bitmap, new Integer(downX), new Integer(downY)}, this, changeQuickRedirect, false, 4049, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any earlier overlay is removed first, so at most one floating image is in the window at
        // a time.
        removeDragImage();
        mWindowLayoutParams = new WindowManager.LayoutParams();
        mWindowLayoutParams.format = PixelFormat.TRANSLUCENT;  //图片之外其他地方透明
        mWindowLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // This puts the overlay's top-left on the item's top-left in screen terms; with the
        // ACTION_DOWN example, x = 130 - 30 + 0 = 100 and y = 80 - 30 + 300 - mStatusHeight.
        mWindowLayoutParams.x = downX - mPoint2ItemLeft + mOffset2Left;
        mWindowLayoutParams.y = downY - mPoint2ItemTop + mOffset2Top - mStatusHeight;
        // 这是个透明处理，可有可无
        mWindowLayoutParams.alpha = 0.55f; //透明度
        mWindowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 不能获取焦点，不接收触摸事件
        mWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        mDragImageView = new ImageView(getContext());
        mDragImageView.setImageBitmap(bitmap);
        mWindowManager.addView(mDragImageView, mWindowLayoutParams);
    }
    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    private static int getStatusHeight(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4056, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The top of the window's visible display frame is taken as the status-bar height; it can
        // read 0, for example before the window has been laid out.
        int statusHeight = 0;
        Rect localRect = new Rect();
        ((Activity) context).getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        if (0 == statusHeight) {
            Class<?> localClass;
            // Fallback: the status_bar_height resource id is read by reflection and turned into
            // pixels; any exception is printed and 0 is returned.
            try {
                localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                int i5 = Integer.parseInt(localClass.getField("status_bar_height")
                        .get(localObject).toString());
                statusHeight = context.getResources().getDimensionPixelSize(i5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

    /**
     * 更新拖动时候镜像的位置
     *
     * @param moveX
     * @param moveY
     */
    private void onDragItem(int moveX, int moveY) {
        if (PatchProxy.proxy(new Object[]{new Integer(moveX), new Integer(moveY)}, this, changeQuickRedirect, false, 4051, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The same formula as in createDragImage, so the image follows the finger while keeping
        // the original grip offset.
        mWindowLayoutParams.x = moveX - mPoint2ItemLeft + mOffset2Left;
        mWindowLayoutParams.y = moveY - mPoint2ItemTop + mOffset2Top- mStatusHeight;
        mWindowManager.updateViewLayout(mDragImageView, mWindowLayoutParams); //更新镜像的位置
        // The overlay moves on every ACTION_MOVE, but a swap happens only when the finger is over
        // another allowed cell and no reorder animation is running.
        onSwapItem(moveX, moveY);
    }

    /**
     * Called after the adapter has moved the data, so each affected view already holds its new
     * item; each animation starts at the cell that item came from and slides to offset 0. Forward
     * with 4 columns from 1 to 5: positions 1, 2 and 4 start one width to the right, and position
     * 3, the last column, starts three widths left and one row down. Backward from 5 to 1:
     * positions 5, 3 and 2 start one width left, and position 4, the first column, starts three
     * widths right and one row up.
     */
    private void animateReorder(int oldPostion, int newPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(oldPostion), new Integer(newPosition)}, this, changeQuickRedirect, false, 4054, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean isForward = newPosition > oldPostion;
        List<AnimationObj> resultList = new LinkedList<AnimationObj>();
        if (isForward) {
            for (int pos = oldPostion; pos < newPosition; pos++) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                // Cells scrolled out of view have no child view and get no animation.
                if (view != null) {
                    AnimationObj anim = new AnimationObj();

                    anim.view = view;
                    if ((pos + 1) % mNumColumns == 0) {
                        anim.animation = createTranslationAnimations(-view.getWidth() * (mNumColumns - 1), 0, view.getHeight(), 0);
                    } else {
                        anim.animation = createTranslationAnimations(view.getWidth(), 0, 0, 0);
                    }
                    resultList.add(anim);
                }
            }
        } else {
            for (int pos = oldPostion; pos > newPosition; pos--) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                if (view != null) {
                    AnimationObj anim = new AnimationObj();

                    anim.view = view;
                    if ((pos + mNumColumns) % mNumColumns == 0) {
                        anim.animation = createTranslationAnimations(view.getWidth() * (mNumColumns - 1), 0, -view.getHeight(), 0);
                    } else {
                        anim.animation = createTranslationAnimations(-view.getWidth(), 0, 0, 0);
                    }
                    resultList.add(anim);
                }
            }
        }
        // Set before any animation starts so that ItemAnimationListener compares its count with
        // the full total; if no view is animated the value is 0 and mAnimationEnd stays true.
        animationNum = resultList.size();
        for(int i = 0;i < resultList.size();i++){
            View view = resultList.get(i).view;
            Animation animation = resultList.get(i).animation;

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(animation);
            animationSet.setDuration(200);
            animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animationSet.setAnimationListener(new ItemAnimationListener());
            view.startAnimation(animationSet);
        }
    }

    /**
     * 设置父ScrollView能否拦截触摸事件
     *
     * @param flag
     */
    private void setParentScrollAble(boolean flag) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, when it is passed to the
        // redirect.
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4057, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mParentSV == null) {
            return;
        }
        // The argument is negated: setParentScrollAble(false) asks the ScrollView not to
        // intercept, so it cannot scroll while an item is dragged. Nothing happens if setParentSV
        // was never called.
        mParentSV.requestDisallowInterceptTouchEvent(!flag);
    }

    private void onSwapItem(int moveX, int moveY) {
        if (PatchProxy.proxy(new Object[]{new Integer(moveX), new Integer(moveY)}, this, changeQuickRedirect, false, 4052, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final int tempPosition = pointToPosition(moveX, moveY);
        // Nothing changes while the finger stays over the dragged item's own cell or over empty
        // space, or when canSwapToLastItem rejects the target.
        if (tempPosition != mDragPosition && tempPosition != AdapterView.INVALID_POSITION && canSwapToLastItem(tempPosition)) {
            if (mAnimationEnd) {

                // The data is moved and the target cell hidden first; the grid then lays out the
                // new order, and the pre-draw listener animates it just before the frame is drawn.
                mDragAdapter.reorderItems(mDragPosition, tempPosition);
                mDragAdapter.setHideItem(tempPosition);
                final ViewTreeObserver observer = getViewTreeObserver();

                observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4064, new Class[0], Boolean.TYPE);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        // The listener removes itself so it runs for one frame only; mDragPosition
                        // changes after animateReorder, which needs the old value as the starting
                        // cell.
                        observer.removeOnPreDrawListener(this);
                        animateReorder(mDragPosition, tempPosition);
                        mDragPosition = tempPosition;
                        return true;
                    }
                });
            }
        }
    }

    private void onStopDrag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After swaps, mDragPosition is the cell where the dragged item now sits; setHideItem(-1)
        // then tells the adapter to hide no item.
        View view = getChildAt(mDragPosition - getFirstVisiblePosition());
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        mDragAdapter.setHideItem(-1);
        removeDragImage();
    }

    /**
     * 移除拖动时候的镜像
     */
    private void removeDragImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4050, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mDragImageView != null) {
            // The reference is cleared, so onTouchEvent stops treating events as a drag and a
            // later removal call does nothing.
            mWindowManager.removeView(mDragImageView);
            mDragImageView = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 4043, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 格子自动填入时会用到
        if (mNumColumns == GridView.AUTO_FIT) {
            int numFittedColumns;
            if (mColumnWidth > 0) {
                int gridWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(),
                        0);
                numFittedColumns = gridWidth / mColumnWidth;
                if (numFittedColumns > 0) {
                    while (numFittedColumns != 1) {
                        if (numFittedColumns * mColumnWidth + (numFittedColumns - 1) * mHorizontalSpacing <=
                                gridWidth) {
                            break;
                        }
                        numFittedColumns--;
                    }
                } else {
                    numFittedColumns = 1;
                }
            } else {
                numFittedColumns = 2;
            }
            mNumColumns = numFittedColumns;
        }
        // An AT_MOST height this large lets the grid measure tall enough for all its rows instead
        // of the height it was offered, so the parent ScrollView does the scrolling.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setColumnWidth(int columnWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(columnWidth)}, this, changeQuickRedirect, false, 4041, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setColumnWidth(columnWidth);
        // The width is kept here because onMeasure needs it to work out AUTO_FIT columns.
        mColumnWidth = columnWidth;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        if (PatchProxy.proxy(new Object[]{new Integer(horizontalSpacing)}, this, changeQuickRedirect, false, 4042, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setHorizontalSpacing(horizontalSpacing);
        mHorizontalSpacing = horizontalSpacing;
    }

    @Override
    public void setNumColumns(int numColumns) {
        if (PatchProxy.proxy(new Object[]{new Integer(numColumns)}, this, changeQuickRedirect, false, 4040, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setNumColumns(numColumns);
        // Keeping the count here lets animateReorder compute row wraps; AUTO_FIT is replaced by
        // the fitted count in onMeasure.
        mNumColumnsSet = true;
        mNumColumns = numColumns;
    }

    public void setDragResponseMS(long dragResponseMS) {
        this.dragResponseMS = dragResponseMS;
    }

    /**
     * All four values are absolute pixel offsets from the view's laid-out position; the callers
     * start at an offset and end at 0.
     */
    private Animation createTranslationAnimations(float startX, float endX,
                                                  float startY, float endY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(startX), new Float(endX), new Float(startY), new Float(endY)}, this, changeQuickRedirect, false, 4053, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Animation.class);
        if (result.isSupported) {
            return (Animation) result.result;
        }
        Animation animation = new TranslateAnimation(
                Animation.ABSOLUTE, startX, Animation.ABSOLUTE,
                endX,
                Animation.ABSOLUTE, startY, Animation.ABSOLUTE,
                endY);
        return animation;
    }

    /**
     * Pairs a view with its animation so that every animation can be collected and counted before
     * any is started.
     */
    public class AnimationObj {
        public Animation animation;
        public View view;

        private AnimationObj() {
        }
    }

    /**
     * 设置父scrollview
     *
     * @param scrollView
     */
    public void setParentSV(ScrollView scrollView) {
        // Only this ScrollView is told to stop intercepting during a drag; with none set, a drag
        // does not change interception.
        mParentSV = scrollView;
    }

    private OnClickItemListener onClickItemListener;

    /**
     * Called on ACTION_UP when no drag is in progress, with the adapter position from the last
     * ACTION_DOWN.
     */
    public interface OnClickItemListener {
        void onClickItem(int pos);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
}
