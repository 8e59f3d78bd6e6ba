package com.ralsavex.uilib.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.ralsavex.uilib.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * 越界回弹效果：控件已滚到开头（或结尾）仍继续拖动时，控件随手指按阻尼平移；松手后先按速度减速，再弹回原位。
 * 子类通过 {@link #createMotionAttributes()} 决定怎样从触摸事件读出拖动方向和位移；默认沿 Y 轴（translationY）平移，
 * 横向等其他方向可覆盖 {@link #createAnimationAttributes()}、{@link #translateView(View, float)} 和
 * {@link #translateViewAndEvent(View, float, MotionEvent)}。
 */
public abstract class OverScrollBounceEffectDecoratorBase implements IOverScrollDecor, View.OnTouchListener {

    /** 默认减速度，负值（像素/毫秒²） */
    public static final float DEFAULT_DECELERATE_FACTOR = -2f;
    public static final float DEFAULT_TOUCH_DRAG_RATIO_FWD = 3f;
    public static final float DEFAULT_TOUCH_DRAG_RATIO_BCK = 1f;

    private static final int MAX_BOUNCE_BACK_DURATION_MS = 800;
    private static final int MIN_BOUNCE_BACK_DURATION_MS = 200;

    /**
     * 一次移动事件读出的拖动信息
     */
    public abstract static class MotionAttributes {
        /** 控件当前的平移量 */
        public float absOffset;
        /** 本次事件相对上一个采样点的位移 */
        public float deltaOffset;
        /** 是否朝"开头之前"的方向拖（向下/向右） */
        public boolean forward;

        /**
         * 从事件读出拖动信息；读不出（没有历史采样或方向不对）时返回 false
         */
        public abstract boolean init(View view, MotionEvent event);
    }

    /**
     * 回弹动画所需的属性：作用的属性、当前平移量、最大平移量
     */
    public static class AnimationAttributes {
        public Property<View, Float> property = View.TRANSLATION_Y;
        public float absOffset;
        public float maxOffset;

        public void init(View view) {
            absOffset = view.getTranslationY();
            maxOffset = view.getHeight();
        }
    }

    private static class StartAttributes {
        int pointerId;
        float absOffset;
        boolean forward;
    }

    protected final IOverScrollDecoratorAdapter viewAdapter;
    protected final float decelerateFactor;
    protected final float touchDragRatioFwd;
    protected final float touchDragRatioBck;

    private final StartAttributes startAttributes = new StartAttributes();
    private final MotionAttributes moveAttributes;
    private final IdleState idleState;
    private final OverScrollingState overScrollingState;
    private final BounceBackState bounceBackState;
    private State currentState;
    private float velocity;
    private int originalOverScrollMode;

    /**
     * @param viewAdapter       被装饰的控件
     * @param decelerateFactor  松手后减速度（负值，像素/毫秒²）
     * @param touchDragRatioFwd 往越界方向拖时手指位移与控件位移之比
     * @param touchDragRatioBck 往回拖时手指位移与控件位移之比
     */
    public OverScrollBounceEffectDecoratorBase(IOverScrollDecoratorAdapter viewAdapter, float decelerateFactor,
                                               float touchDragRatioFwd, float touchDragRatioBck) {
        this.viewAdapter = viewAdapter;
        this.decelerateFactor = decelerateFactor;
        this.touchDragRatioFwd = touchDragRatioFwd;
        this.touchDragRatioBck = touchDragRatioBck;
        this.moveAttributes = createMotionAttributes();
        this.idleState = new IdleState();
        this.overScrollingState = new OverScrollingState();
        this.bounceBackState = new BounceBackState();
        this.currentState = idleState;
        attach();
    }

    protected abstract MotionAttributes createMotionAttributes();

    protected AnimationAttributes createAnimationAttributes() {
        return new AnimationAttributes();
    }

    protected void translateView(View view, float offset) {
        view.setTranslationY(offset);
    }

    protected void translateViewAndEvent(View view, float offset, MotionEvent event) {
        view.setTranslationY(offset);
        event.offsetLocation(0f, offset - event.getY(0));
    }

    @Override
    public View getView() {
        return viewAdapter.getView();
    }

    protected void attach() {
        View view = getView();
        view.setOnTouchListener(this);
        originalOverScrollMode = view.getOverScrollMode();
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void detach() {
        View view = getView();
        view.setOnTouchListener(null);
        view.setOverScrollMode(originalOverScrollMode);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                return currentState.handleMoveTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return currentState.handleUpOrCancelTouchEvent(event);
            default:
                return false;
        }
    }

    private void issueStateTransition(State state) {
        currentState = state;
        currentState.handleEntryTransition();
    }

    private interface State {
        boolean handleMoveTouchEvent(MotionEvent event);

        boolean handleUpOrCancelTouchEvent(MotionEvent event);

        void handleEntryTransition();
    }

    /**
     * 没有越界：只在滚到头且继续往外拖时进入越界状态
     */
    private class IdleState implements State {
        @Override
        public boolean handleMoveTouchEvent(MotionEvent event) {
            View view = getView();
            if (!moveAttributes.init(view, event)) {
                return false;
            }
            if ((viewAdapter.isInAbsoluteStart() && moveAttributes.forward)
                    || (viewAdapter.isInAbsoluteEnd() && !moveAttributes.forward)) {
                startAttributes.pointerId = event.getPointerId(0);
                startAttributes.absOffset = moveAttributes.absOffset;
                startAttributes.forward = moveAttributes.forward;
                issueStateTransition(overScrollingState);
                return overScrollingState.handleMoveTouchEvent(event);
            }
            return false;
        }

        @Override
        public boolean handleUpOrCancelTouchEvent(MotionEvent event) {
            return false;
        }

        @Override
        public void handleEntryTransition() {
        }
    }

    /**
     * 越界拖动中：控件随手指按阻尼平移，拖回原位后回到空闲
     */
    private class OverScrollingState implements State {
        @Override
        public boolean handleMoveTouchEvent(MotionEvent event) {
            if (startAttributes.pointerId != event.getPointerId(0)) {
                issueStateTransition(bounceBackState);
                return true;
            }
            View view = getView();
            if (!moveAttributes.init(view, event)) {
                return true;
            }
            float ratio = moveAttributes.forward == startAttributes.forward ? touchDragRatioFwd : touchDragRatioBck;
            float deltaOffset = moveAttributes.deltaOffset / ratio;
            float newOffset = moveAttributes.absOffset + deltaOffset;
            if ((startAttributes.forward && !moveAttributes.forward && newOffset <= startAttributes.absOffset)
                    || (!startAttributes.forward && moveAttributes.forward && newOffset >= startAttributes.absOffset)) {
                translateViewAndEvent(view, startAttributes.absOffset, event);
                issueStateTransition(idleState);
                return true;
            }
            if (view.getParent() != null) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            long dt = event.getHistorySize() > 0 ? event.getEventTime() - event.getHistoricalEventTime(0) : 0;
            if (dt > 0) {
                velocity = deltaOffset / dt;
            }
            translateView(view, newOffset);
            return true;
        }

        @Override
        public boolean handleUpOrCancelTouchEvent(MotionEvent event) {
            issueStateTransition(bounceBackState);
            return false;
        }

        @Override
        public void handleEntryTransition() {
        }
    }

    /**
     * 松手后：先按速度减速，再弹回越界前的位置，动画结束回到空闲；动画期间吞掉触摸
     */
    private class BounceBackState extends AnimatorListenerAdapter implements State {
        private final Interpolator interpolator = new DecelerateInterpolator();
        private final AnimationAttributes animAttributes = createAnimationAttributes();

        @Override
        public boolean handleMoveTouchEvent(MotionEvent event) {
            return true;
        }

        @Override
        public boolean handleUpOrCancelTouchEvent(MotionEvent event) {
            return true;
        }

        @Override
        public void handleEntryTransition() {
            Animator animator = createAnimator();
            animator.addListener(this);
            animator.start();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            issueStateTransition(idleState);
        }

        private Animator createAnimator() {
            View view = getView();
            animAttributes.init(view);
            // Already moving back towards the start (or not moving): bounce straight back.
            if (velocity == 0f || (velocity < 0 && startAttributes.forward) || (velocity > 0 && !startAttributes.forward)) {
                return createBounceBackAnimator(animAttributes.absOffset);
            }
            float slowdownDuration = decelerateFactor == 0f ? 0f : Math.max(0f, -Math.abs(velocity) / decelerateFactor);
            float slowdownDistance = decelerateFactor == 0f ? 0f : -velocity * Math.abs(velocity) / (2 * decelerateFactor);
            float slowdownEndOffset = animAttributes.absOffset + slowdownDistance;
            ObjectAnimator slowdown = ObjectAnimator.ofFloat(view, animAttributes.property, slowdownEndOffset);
            slowdown.setDuration((long) slowdownDuration);
            slowdown.setInterpolator(interpolator);
            AnimatorSet set = new AnimatorSet();
            set.playSequentially(slowdown, createBounceBackAnimator(slowdownEndOffset));
            return set;
        }

        private ObjectAnimator createBounceBackAnimator(float startOffset) {
            View view = getView();
            float distance = Math.abs(startOffset - startAttributes.absOffset);
            float fraction = animAttributes.maxOffset > 0 ? distance / animAttributes.maxOffset : 0f;
            long duration = Math.max((long) (fraction * MAX_BOUNCE_BACK_DURATION_MS), MIN_BOUNCE_BACK_DURATION_MS);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, animAttributes.property, startAttributes.absOffset);
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            velocity = 0f;
            return animator;
        }
    }
}
