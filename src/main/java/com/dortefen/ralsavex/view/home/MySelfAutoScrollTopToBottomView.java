/*
 * Shows a vertical strip of inflated item layouts inside a FrameLayout and, on a timer, slides
 * every shown view up by one item height, then recycles the views that left the top. A setter
 * fills ids and sortingFactor with layout resource ids. The first measure pass or
 * startAutoScroll(boolean) then inflates the views into viewPool and moves them into views in
 * sortingFactor order. ScrollHandler delivers a delayed message that calls startScroll; the
 * animation's end listener reorders views, places the queued ones, reports positions to
 * OnPageChangeListener and schedules the next message while mIsNeedScroll holds.
 */
package com.dortefen.ralsavex.view.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * @Description：自定义从下往上自动滚动切换的视图(可设置多种视图或同一种视图，默认为多种)
 */
public class MySelfAutoScrollTopToBottomView extends FrameLayout {
    /**
     * Static redirect consulted by the PatchProxy.proxy guards at the top of the methods; when a
     * guard reports isSupported, the rest of that method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "AutoScrollTop";
    /**
     * 默认总共要显示的view的总个数
     */
    private float totalViewCount = 4;

    /**
     * view之间切换的间隔时间，默认3000
     */
    private int switchTime = 3000;
    /**
     * 控件的宽
     */
    private int mWidgetWidth;
    /**
     * 整体控件的高
     */
    private float mWidgetHeight;
    /**
     * 保存当前显示的view
     */
    private List<View> views;
    /**
     * Inflated views not currently in views. addDefaultView puts each new view here first,
     * updateViews moves views between the two lists, and getViewFromPoolById takes them out by
     * layout id.
     */
    private List<View> viewPool;
    /**
     * 每个item的高度
     */
    private float itemHeight;

    /**
     * 看到的view的个数，传入时要１、２、３、４................
     */
    private float mAnimViewCountInItem;
    /**
     * Posts the WHAT_ANIM message whose handling runs one startScroll step.
     */
    private ScrollHandler handler;
    /**
     * 当前滚动到的position
     */
    private int currentPosition = 0;

    //用来执行动画的集合
    private AnimatorSet animSet;
    //传进来的要动画的view的id的集合
    private List<Integer> ids;

    //把传进来的id顺序存下来，用来在添加动画部时，使用这些id的获取顺序来请求
    private SparseIntArray sortingFactor;
    /**
     * 是否动画中
     */
    private boolean isScrolling = false;
    /**
     * 是否需要滚动
     */
    private boolean mIsNeedScroll = false;
    /**
     * 页面来源标识
     */
    private String pageTag = null;
    /**
     * True after the single-layout setter. Then updateViews(false) only re-sorts views by position
     * instead of swapping them with the pool.
     */
    private boolean isOneStyleView;


    //构造函数
    public MySelfAutoScrollTopToBottomView(Context context) {
        super(context);
        initViews();
    }

    public MySelfAutoScrollTopToBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MySelfAutoScrollTopToBottomView(Context context, AttributeSet attrs,
                                           int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Every constructor calls this, so both lists and the handler exist from construction on,
     * while ids and sortingFactor stay null until a setter runs.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        views = new ArrayList<View>();
        viewPool = new ArrayList<>();
        // Handler() with no argument binds to the looper of the constructing thread, so scroll
        // steps run on the thread that built the view.
        handler = new ScrollHandler(MySelfAutoScrollTopToBottomView.this);
    }

    //用户手动添加view,只有一种布局形式为true，多种为false
    public void setItemViewResAndAnimViewCountInItem(Integer[] itemViewRes) {
        if (PatchProxy.proxy(new Object[]{itemViewRes}, this, changeQuickRedirect, false, 32053, new Class[]{Integer[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty array leaves every field untouched, so on a first call ids stays null
        // and addDefaultView inflates nothing.
        if (itemViewRes != null && itemViewRes.length != 0) {
            isOneStyleView = false;
            initData();
            for (int i = 0; i < itemViewRes.length; i++) {
                Integer item = itemViewRes[i];
                // A layout id enters ids once, unless it repeats the previous element: [A, B, A]
                // gives ids [A, B], while [A, A, B] gives [A, A, B]. sortingFactor keeps the full
                // position-to-id order.
                if (!ids.contains(item) || (i != 0 && item.intValue() == itemViewRes[i - 1].intValue())) {
                    ids.add(item);
                }
                sortingFactor.put(i, item);
            }
            int scale = 1;
            mAnimViewCountInItem = 1 * scale;
            // At least two views are inflated, one shown and one waiting below: ids [A, B] gives
            // 2, and [A, B, C] gives 3.
            if (mAnimViewCountInItem * 2 < ids.size()) {
                totalViewCount = ids.size();
            } else {
                totalViewCount = mAnimViewCountInItem * 2;
            }
        }
    }

    //用户手动添加view,只有一种布局形式为true，多种为false
    public void setItemViewResAndAnimViewCountInItem(int itemViewRes, int animViewCount, String tag) {
        if (PatchProxy.proxy(new Object[]{itemViewRes, animViewCount, tag}, this, changeQuickRedirect, false, 32054, new Class[]{int.class, int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        pageTag = tag;
        int scale = 1;
        mAnimViewCountInItem = animViewCount * scale;
        initData();
        isOneStyleView = true;
        // 2n + 1 views of one layout: for animViewCount 2 this is 5, with n shown, n queued below
        // and one extra.
        totalViewCount = mAnimViewCountInItem + mAnimViewCountInItem * 1 + 1 * scale;
        for (int i = 0; i < totalViewCount; i++) {
            ids.add(itemViewRes);
            sortingFactor.put(i, itemViewRes);
        }
    }

    /**
     * Creates the collections on first use and empties them otherwise, so a repeated setter call
     * replaces the previous configuration instead of appending to it.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32068, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (ids == null) {
            ids = new ArrayList<>();
        } else {
            ids.clear();
        }
        if (sortingFactor == null) {
            sortingFactor = new SparseIntArray();
        } else {
            sortingFactor.clear();
        }
    }

    /**
     * 测量大小，为全局高、宽赋值，并添加默认的view
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 32056, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes exclude padding; itemHeight is later derived from this height.
        mWidgetHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        mWidgetWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Inflating only when there are no children lets a later layout pass build the views once
        // the height is known, for example after clearView.
        if (getChildCount() == 0) {
            addDefaultView();
        }
    }

    /**
     * 给整个条目填充view
     */
    private void addDefaultView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns before a setter has run or before the first measure, since without a height
        // every item would get zero height.
        if (totalViewCount == 0 || mWidgetHeight == 0 || ids == null) {
            return;
        }
        // Example: a height of 200 with two visible items gives itemHeight 100.
        itemHeight = mWidgetHeight / mAnimViewCountInItem;
        for (int i = 0; i < totalViewCount; i++) {
            // Views cycle through ids. Each view's id is set to its layout resource id so
            // getViewFromPoolById can find a view of a given layout later.
            View imageView = View.inflate(getContext(), ids.get(i % ids.size()), null);
            imageView.setId(ids.get(i % ids.size()));
            LayoutParams params = new LayoutParams(mWidgetWidth, (int) itemHeight);
            imageView.setLayoutParams(params);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32072, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.pageOnItemClick(v);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            addView(imageView);
            // New views go to the pool; updateViews(true) below moves them into views in
            // sortingFactor order.
            viewPool.add(imageView);
            if (mOnPageChangeListener != null) {
                // Reports each new view with its inflation index, offset by currentPosition times
                // the visible count. Only a listener set before this call sees these reports.
                mOnPageChangeListener.pageChange(imageView, (int) (currentPosition * mAnimViewCountInItem + i));
            }
            // Stacks the views top to bottom, one item height apart; views past the visible count
            // sit below the widget.
            imageView.setTranslationY(i * itemHeight);
        }
        //更新视图
        updateViews(true);
    }

    /**
     * 开始自动滚动，从第一个位置重新开始(需要在设置了所有动画所需的数据之后调用)
     */
    public void startAutoScroll(boolean mIsNeedScroll) {
        if (PatchProxy.proxy(new Object[]{(byte) (mIsNeedScroll ? 1 : 0)}, this, changeQuickRedirect, false, 32060, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        currentPosition = 0;
        this.mIsNeedScroll = mIsNeedScroll;
        // stopAutoScroll ends a running animation before removing messages, so a message posted by
        // its end listener is removed too; isStop is then cleared again.
        stopAutoScroll();
        isStop = false;
        // isScrolling is only ever set to true here, so it marks whether the views were built. The
        // first call rebuilds them, and onMeasure adds them later if no height is known yet; later
        // calls move the existing views back to their starting slots.
        if (!isScrolling) {//刚进来，需要首次赋值
            clearView();
            isScrolling = true;
            addDefaultView();
        } else {
            resetData();
        }
        // With false, the views are laid out but no timed scroll is queued.
        if (mIsNeedScroll) {
            delayAnimator();
        }
    }

    /**
     * 延迟开启一个动画
     */
    private void delayAnimator() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // handleMessage ignores msg.what, so any message on this handler reaches startScroll.
        handler.sendEmptyMessageDelayed(WHAT_ANIM, switchTime);
    }

    /**
     * 获取一个随机颜色值
     */
    private String getRandomColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32059, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds a "#RRGGBB" string from three random values in 0..255, each as upper-case hex
        // padded to two digits; for example, 10 becomes "0A".
        Random r = new Random();
        String stringR = Integer.toHexString(r.nextInt(256)).toUpperCase();
        String stringG = Integer.toHexString(r.nextInt(256)).toUpperCase();
        String stringB = Integer.toHexString(r.nextInt(256)).toUpperCase();
        stringR = stringR.length() == 1 ? "0" + stringR : stringR;
        stringG = stringG.length() == 1 ? "0" + stringG : stringG;
        stringB = stringB.length() == 1 ? "0" + stringB : stringB;
        return "#" + stringR + stringG + stringB;
    }

    /**
     * Message code for a pending scroll step, queried and removed by this value.
     */
    private int WHAT_ANIM = 0;
    /**
     * Set by stopAutoScroll and cleared by both start methods. It is only exposed through
     * isStop(); scrolling does not read it.
     */
    private boolean isStop = false;

    /**
     * Static, with a weak reference, so queued messages do not keep the view reachable; once the
     * view is collected, a delivered message does nothing.
     */
    @NBSInstrumented
    public static class ScrollHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        private WeakReference<MySelfAutoScrollTopToBottomView> mViews;

        public ScrollHandler(MySelfAutoScrollTopToBottomView slashTextView) {
            super();
            mViews = new WeakReference<MySelfAutoScrollTopToBottomView>(slashTextView);
        }

        @Override
        public void handleMessage(final Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 32075, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            final MySelfAutoScrollTopToBottomView swipeTextView = mViews.get();
            if (swipeTextView != null) {
                swipeTextView.startScroll();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * 停止动画，并移除待执行的滚动消息
     */
    public void stopAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isStop = true;
        // end() jumps the animation to its final values and fires onAnimationEnd, so the views are
        // recycled as if the step had completed.
        if (animSet != null && animSet.isRunning()) {
            animSet.end();
        }
        handler.removeMessages(WHAT_ANIM);
    }

    /**
     * pageChange reports a view with the logical position it now shows so the caller can bind it;
     * pageOnItemClick forwards item clicks.
     */
    public interface OnPageChangeListener {
        void pageChange(View view, int position);

        void pageOnItemClick(View view);
    }


    private MySelfAutoScrollTopToBottomView.OnPageChangeListener mOnPageChangeListener;

    public void setOnPageChangeListener(MySelfAutoScrollTopToBottomView.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    private ObjectAnimator createAnimation(final View view, float start, float end) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Float(start), new Float(end)}, this, changeQuickRedirect, false, 32058, new Class[]{View.class, Float.TYPE, Float.TYPE}, ObjectAnimator.class);
        if (result.isSupported) {
            return (ObjectAnimator) result.result;
        }
        // Animates only translationY, over 400 ms with an accelerate-decelerate curve; for
        // example, start 100 with itemHeight 100 ends at 0.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", start, end);
        anim.setDuration(400);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        return anim;
    }

    /**
     * 开始滚动一次，所有显示的view向上移动一个item的高度
     */
    public void startScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32057, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing before startAutoScroll(boolean) has built the views, or while a step is
        // still queued, so a queued step is not doubled.
        if (!isScrolling || handler.hasMessages(WHAT_ANIM)) {
            return;
        }
        currentPosition++;
        //动画集和
        animSet = new AnimatorSet();

        // Each view in views gets an animator moving it up by exactly one item height from its
        // current position.
        List<Animator> animtors = new ArrayList<>();
        //添加自滚动
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            float startPosV = view.getTranslationY();
            animtors.add(createAnimation(view, startPosV, 0 - itemHeight + startPosV));
        }


        AnimatorSet firstAnimSet = new AnimatorSet();
        AnimatorSet otherAnimSet = new AnimatorSet();
        // The first mAnimViewCountInItem animators belong to the visible views and the rest to the
        // queued ones; after(0) adds no delay, so in practice all of them run together.
        for (int i = 0; i < mAnimViewCountInItem; i++) {
            Animator animator = animtors.get(i);
            if (i == 0) {
                firstAnimSet.play(animator);
            } else {
                firstAnimSet.play(animator).after(0);
            }
        }
        for (int i = (int) mAnimViewCountInItem; i < animtors.size(); i++) {
            Animator animator = animtors.get(i);
            if (i == mAnimViewCountInItem) {
                otherAnimSet.play(animator);
            } else {
                otherAnimSet.play(animator).after(0);
            }
        }
        animSet.play(firstAnimSet);
        animSet.play(otherAnimSet).after(0);
        // A message queued while the set was being built takes precedence, and this step is
        // dropped before it starts.
        if (handler.hasMessages(WHAT_ANIM)) {
            animSet = null;
            return;
        }
        animSet.start();

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // On end, views are reordered or swapped with the pool. Views from index
            // mAnimViewCountInItem on are then placed in the slots below and reported with
            // currentPosition + index, and pooled views are parked out of sight.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32071, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                //更新视图
                updateViews(false);

                //重新设置显示中的view的位置
                for (int i = (int) mAnimViewCountInItem; i < views.size(); i++) {
                    View imageView = views.get(i);
                    // Example: with one visible item, itemHeight 100 and currentPosition 1, the
                    // view at index 1 goes to 100 and is reported as position 2.
                    float nextY = i * itemHeight;
                    imageView.setTranslationY(nextY);
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.pageChange(imageView, currentPosition + i);
                    }
                }
                //把池中的view移到可见区域之外
                for (int i = 0; i < viewPool.size(); i++) {
                    View imageView = viewPool.get(i);
                    // Parks pooled views 2n item heights down, for example 200 for one visible
                    // item of height 100, beyond the n items the widget shows.
                    int count = (int) (mAnimViewCountInItem + mAnimViewCountInItem);
                    float nextY = count * itemHeight;
                    imageView.setTranslationY(nextY);
                }
                // Re-arming only after repositioning keeps one step queued at a time while
                // scrolling is on.
                if (mIsNeedScroll) {
                    //延迟发送消息切换view
                    delayAnimator();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Used when startAutoScroll(boolean) restarts views that are already built. Puts each view at
     * index times itemHeight and reports the index as its position; the pool is left as it is.
     */
    private void resetData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32065, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (ListUtils.size(views) > 0) {
            for (int i = 0; i < views.size(); i++) {
                View imageView = views.get(i);
                float nextY = i * itemHeight;
                imageView.setTranslationY(nextY);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.pageChange(imageView, i);
                }
            }
        }
    }

    /**
     * 更新视图（一组）
     */
    private void updateViews(boolean isAdd) {
        if (PatchProxy.proxy(new Object[]{(byte) (isAdd ? 1 : 0)}, this, changeQuickRedirect, false, 32067, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // In single-style mode only the order changes. Negative translationY values are shifted by
        // twice the widget height, so views that scrolled above the top sort last. Example: two
        // items of 100 (height 200) at -100, 0, 100, 200 give keys 300, 0, 100, 200.
        if (!isAdd && isOneStyleView) {
            Collections.sort(views, new Comparator<View>() {
                @Override
                public int compare(View p0, View p1) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{p0, p1}, this, changeQuickRedirect, false, 32073, new Class[]{View.class, View.class}, Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                    float aPosV = p0.getTranslationY();
                    aPosV = aPosV < 0 ? mWidgetHeight * 2 + aPosV : aPosV;
                    float bPosV = p1.getTranslationY();
                    bPosV = bPosV < 0 ? mWidgetHeight * 2 + bPosV : bPosV;
                    return (int) (aPosV - bPosV);
                }
            });
            return;
        }
        // Otherwise the first mAnimViewCountInItem views go back to the pool. Views for the slots
        // below are taken from the pool by the layout id that sortingFactor holds for
        // currentPosition + i, wrapping round its size.
        int viewsSize = views.size();
        for (int i = 0; i < 2 * mAnimViewCountInItem; i++) {
            // On the first fill, views is empty, so every pass takes from the pool. Example: one
            // visible item, sortingFactor {0: A, 1: B}, currentPosition 1: [A, B] drops A, then
            // takes A for 2 % 2 = 0, giving [B, A].
            if (viewsSize > mAnimViewCountInItem && i < mAnimViewCountInItem) {
                View imageView = views.remove(i);
                viewPool.add(imageView);
            } else {
                int pos = currentPosition + i;
                int currentPos = pos % sortingFactor.size();
                int id = sortingFactor.get(currentPos);
                View view = getViewFromPoolById(id);
                // When no pooled view has the wanted layout, nothing is added and views ends up
                // shorter.
                if (view != null) {
                    views.add(view);
                }
            }
        }
    }

    /**
     * Linear search for the first pooled view whose id equals the layout id. That view is removed
     * from the pool and returned, or null is returned when none matches.
     */
    private View getViewFromPoolById(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 32066, new Class[]{int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        int targetIndex = -1;
        for (int i = 0; i < viewPool.size(); i++) {
            if (viewPool.get(i).getId() == id) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex != -1) {
            return viewPool.remove(targetIndex);
        }
        return null;
    }

    /**
     * 清除获得的所有view
     */
    public void clearView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32062, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Detaches every child and empties both lists, so a later measure pass finds no children
        // and inflates again.
        removeAllViews();
        views.clear();
        viewPool.clear();
    }

    /**
     * Resumes without resetting currentPosition and queues one step after switchTime. Further
     * steps follow only if the flag last passed to startAutoScroll(boolean) was true.
     */
    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isStop = false;
        delayAnimator();
    }

    /**
     * True from stopAutoScroll until either start method runs.
     */
    public boolean isStop() {
        return isStop;
    }

    /**
     * Number of scroll steps started since the last startAutoScroll(boolean), which resets it to
     * 0.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }


}
