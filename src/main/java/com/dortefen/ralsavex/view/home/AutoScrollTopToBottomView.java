/*
 * A vertical carousel for the home screen that stacks inflated item layouts inside a FrameLayout
 * and, on a timer, slides them up by one widget height with staggered animations. A setter fills
 * the layout id list and page size. startAutoScroll(boolean) then reads the height from the layout
 * params and inflates the children. A delayed message through ScrollHandler calls startScroll, and
 * the end of each animation queues the next message while scrolling is wanted. After each move,
 * views past the current page are restacked at i times the item height, and the page change
 * listener is told which data position each view now shows. Most methods first offer the call to
 * PatchProxy and return early when it reports the call as supported.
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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.ListUtils;

import app.util.AppUtil2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * 首页自动滚动view
 */
public class AutoScrollTopToBottomView extends FrameLayout {

    /**
     * Static redirect slot handed to each PatchProxy.proxy call in this class; when the returned
     * result is supported, the method returns early, or returns the proxied value, instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "AutoScrollTop";

    /**
     * 显示在view上的itemViews
     */
    private List<View> views;

    /**
     * 动画集合
     */
    private AnimatorSet animSet;

    /**
     * 自定义handler，通过弱引用持有当前控件
     */
    private ScrollHandler handler;

    /**
     * 要轮播的view的集合
     * 可以设置重复view
     */
    private List<Integer> ids;

    /**
     * 显示的view的集合与ids对应
     * 在ids为多个view时对view进行识别
     */
    private SparseIntArray sortingFactor;

    /**
     * 一个轮播view有多少个view
     */
    private float totalViewCount = 4;

    /**
     * 每个item中参与动画的view个数
     */
    private float mAnimViewCountInItem;
    /**
     * 动画view高度
     */
    private float mWidgetHeight;

    /**
     * 每个view的高度
     */
    private float itemHeight;

    /**
     * 当前位于集合的位置
     */
    private int currentPosition = 0;

    /**
     * 开始滚动和停止滚动的状态标记  动画状态
     */
    private boolean isScrolling = false;

    /**
     * Remembered from startAutoScroll(boolean) so that the no-argument startAutoScroll and each
     * animation end know whether to queue the next move.
     */
    private boolean mIsNeedScroll = false;

    /**
     * 页面标记
     * 暂未使用
     */
    private String pageTag = null;

    /**
     * 切换到下一个时间停留时间
     */
    private int switchTime = 4000;

    /**
     * Message code posted by delayAnimator and checked or removed by startScroll and
     * stopAutoScroll; ScrollHandler itself does not read msg.what.
     */
    private int WHAT_ANIM = 0;
    /**
     * Both startAutoScroll overloads queue a message only while this is true, so calling them
     * twice in a row does not post two timers.
     */
    private boolean isStop = true;

    /**
     * 是否只有一种样式的view
     * 影响轮播卡槽
     */
    private boolean isOneStyleView;
    /**
     * Set by the attach and detach callbacks and returned by the isAttachedToWindow override
     * below.
     */
    private boolean mIsAttached = false;

    public AutoScrollTopToBottomView(Context context) {
        super(context);
        initViews();
    }

    public AutoScrollTopToBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AutoScrollTopToBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Posts WHAT_ANIM after switchTime milliseconds, 4000 by default; ScrollHandler then calls
     * startScroll, so every timed move starts from here.
     */
    private void delayAnimator() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31810, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        handler.sendEmptyMessageDelayed(WHAT_ANIM, switchTime);
    }


    /**
     * 创建view的移动动画
     *
     * @param view
     * @param startY
     * @param endY
     * @return
     */
    private ObjectAnimator createAnimation(View view, float startY, float endY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Float(startY), new Float(endY)}, this, changeQuickRedirect, false, 31813, new Class[]{View.class, float.class, float.class}, ObjectAnimator.class);
        if (result.isSupported) {
            return (ObjectAnimator) result.result;
        }
        // Animates only translationY, so each child keeps its layout position and its slot is just
        // an offset from the top; each move lasts 400 ms and eases in and out.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return objectAnimator;
    }

    private String getRandomColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31814, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Random random = new Random();
        String r, g, b;
        StringBuilder sb = new StringBuilder();
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // A single hex digit is left-padded, so a channel of 10 becomes "0A" and 255 stays "FF",
        // giving a seven-character "#RRGGBB" string.
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        sb.append("#").append(r).append(g).append(b);
        return sb.toString();
    }

    /**
     * 标记控件已添加到窗口
     */
    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31805, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        mIsAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31806, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        mIsAttached = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 31811, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }



    /**
     * 初始化轮播数据
     *
     * @param ids
     */
    public void setItemViewResAndAnimViewCountInItem(Integer[] ids) {
        if (PatchProxy.proxy(new Object[]{ids}, this, changeQuickRedirect, false, 31808, new Class[]{Integer[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input leaves the ids, counts and isOneStyleView from any earlier call
        // untouched.
        if (ids == null || ids.length == 0) {
            return;
        }
        isOneStyleView = false;
        initData();

        // Repeats are kept only when adjacent: [A, B, A] becomes [A, B] and [A, A, B] stays [A, A,
        // B], while sortingFactor records every input index against its id.
        for (int i = 0; i < ids.length; i++) {
            // 未出现过的资源或与前一个相同的资源才加入
            if (!this.ids.contains(ids[i])
                    || (i != 0 && ids[i].intValue() == ids[i - 1].intValue())) {
                this.ids.add(ids[i]);
            }
            sortingFactor.put(i, ids[i]);
        }
        // This overload shows one view per page, so the view count is the id count but never under
        // two; a single id gives two inflated copies of it.
        mAnimViewCountInItem = 1;
        if (mAnimViewCountInItem * 2 < this.ids.size()) {
            totalViewCount = this.ids.size();
        } else {
            //最小显示为 2 Item
            totalViewCount = mAnimViewCountInItem * 2;
        }
    }

    /**
     * 设置单个轮播view
     *
     * @param pageTag pageTag
     * @param AnimItemCount 在item中需要显示动画的个数
     * @param viewRes
     */
    public void setItemViewResAndAnimViewCountInItem(int viewRes, int AnimItemCount, String pageTag) {
        if (PatchProxy.proxy(new Object[]{viewRes, new Integer(AnimItemCount), pageTag}, this, changeQuickRedirect, false, 31809, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.pageTag = pageTag;
        this.mAnimViewCountInItem = AnimItemCount;
        initData();
        isOneStyleView = true;
        // Two pages' worth of copies of the same layout: with AnimItemCount 3, six ids and six
        // views are created, one page visible and one waiting below it.
        totalViewCount = mAnimViewCountInItem * 2;
        for (int i = 0; i < (mAnimViewCountInItem * 2); i++) {
            this.ids.add(viewRes);
            this.sortingFactor.put(i, viewRes);
        }
    }

    /**
     * 初始化数据和集合
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31822, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Existing collections are reused so either setter can be called again; old content is
        // dropped before new ids are added.
        if (this.ids == null) {
            this.ids = new ArrayList<>();
        } else {
            this.ids.clear();
        }

        if (this.sortingFactor == null) {
            this.sortingFactor = new SparseIntArray();
        } else {
            this.sortingFactor.clear();
        }
    }

    /**
     * 初始化数据和参数
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31807, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        views = new ArrayList<>();
        // The Handler is created in the constructor, so its messages run on the looper of the
        // thread that builds the view.
        handler = new ScrollHandler(this);
    }

    /**
     * 添加轮播view到当前控件中
     */
    private void addDefaultView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31816, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Needs a setter to have filled ids and a non-zero height; otherwise nothing is inflated
        // and startScroll later finds views empty.
        if (totalViewCount == 0 || mWidgetHeight == 0 || this.ids == null) {
            return;
        }
        // Each page fills the widget height, so with height 200 and two views per page each item
        // is 100 pixels high.
        itemHeight = mWidgetHeight / mAnimViewCountInItem;

        for (int i = 0; i < totalViewCount; i++) {
            // Ids are cycled, so views beyond the id list reuse layouts from its start.
            View view = View.inflate(getContext(), this.ids.get(i % this.ids.size()), null);
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) itemHeight));
            this.addView(view);
            views.add(view);
            // The first two pages stack at i times itemHeight, e.g. 0, 100, 200, 300, with data
            // position i plus currentPosition times views per page; later views are parked at
            // twice the widget height, just below the second page.
            if (i < mAnimViewCountInItem * 2) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.pageChange(view, (int) (i + currentPosition * mAnimViewCountInItem));
                }
                view.setTranslationY(i * itemHeight);
            } else {
                // y轴位移距离 需要在图片移动到完成位置后
                view.setTranslationY(mAnimViewCountInItem * 2 * itemHeight);
            }
        }
        // Passing true skips sorting, since the freshly built list is already ordered by offset.
        updateViews(true);

    }

    /**
     * 在需要更新view样式时调用
     */
    private void resetData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31820, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Puts each view back at i times itemHeight and rebinds it for the current position; with
        // no views yet, as on the first startAutoScroll, nothing happens.
        if (ListUtils.size(views) > 0) {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                view.setTranslationY(i * itemHeight);
                if (onPageChangeListener != null) {
                    onPageChangeListener.pageChange(view, (int) (i + currentPosition * mAnimViewCountInItem));
                }
            }
        }
    }

    /**
     * 更新轮播卡槽位
     * 在isReverse为false且只有一种样式时按y轴位移对view重新排序
     *
     * @param isReverse 为true时不做处理
     */
    private void updateViews(boolean isReverse) {
        if (PatchProxy.proxy(new Object[]{isReverse ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 31821, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
       // Only in single-layout mode is the list reordered after a move, so views that left the top
       // are reused at the bottom.
       if (!isReverse) {
           if (isOneStyleView) {
               Collections.sort(views, new Comparator<View>() {
                   public static ChangeQuickRedirect changeQuickRedirect;

                   @Override
                   public int compare(View header, View footer) {
                       PatchProxyResult result = PatchProxy.proxy(new Object[]{header, footer}, this, changeQuickRedirect, false, 31826, new Class[]{View.class, View.class}, Integer.TYPE);
                       if (result.isSupported) {
                           return (Integer) result.result;
                       }
                       // Offsets above the top get twice the widget height added, ranking them
                       // after on-screen views: with height 200, offsets -200, -100, 0, 100 rank
                       // as 200, 300, 0, 100, so the views at 0 and 100 come first.
                       float headerY = header.getTranslationY();
                       if (headerY < 0) {
                           headerY += mWidgetHeight * 2;
                       }
                       float footerY = footer.getTranslationY();
                       if (footerY < 0) {
                           footerY += mWidgetHeight * 2;
                       }
                       return (int) (headerY - footerY);
                   }
               });
           }
       }
    }

    /**
     * 清空显示view从当前的控件
     */
    public void clearView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31817, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Children are removed and forgotten, so a following addDefaultView starts from an empty
        // list.
        removeAllViews();
        views.clear();
    }

    public void startAutoScroll(boolean isNeedScroll) {
        if (PatchProxy.proxy(new Object[]{isNeedScroll ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 31815, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Restarting returns to data position 0 and cancels any pending or running move first.
        currentPosition = 0;
        stopAutoScroll();
        if (!isScrolling) {
            clearView();
            isScrolling = true;
            // The height comes from the layout params rather than from measurement, so params with
            // an explicit pixel height must already be set; children are built only on the first
            // call, since isScrolling is never set back to false.
            mWidgetHeight = getLayoutParams().height - getPaddingTop() - getPaddingBottom();
            addDefaultView();
        } else {
            // Later calls only restack the existing views; ids set since the first call are not
            // inflated.
            resetData();
        }
        this.mIsNeedScroll = isNeedScroll;
        // isStop was just set by stopAutoScroll, so a wanted scroll always queues one fresh timer
        // here.
        if (isNeedScroll && isStop) {
            delayAnimator();
        }
        isStop = false;
    }

    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31819, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Resumes with the last isNeedScroll value without rebuilding or moving views, and posts
        // only when currently stopped.
        if (mIsNeedScroll && isStop) {
            delayAnimator();
        }
        isStop = false;
    }

    /**
     * 每次轮播view需要移动时所执行的动画函数
     */
    public void startScroll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31812, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (!isScrolling) {
            return;
        }
        // A pending message means another move is already queued, so this call is dropped; the
        // message being handled has already left the queue and does not count.
        if (handler.hasMessages(WHAT_ANIM)) {
            return;
        }
        if (views == null || views.size() == 0) {
            AppUtil2.reportCatchException("viewBugs", "bug");
            return;
        }

        // Advanced before animating so the rebinding in onAnimationEnd uses the new page; after
        // one move with two views per page, slot i shows position i + 2.
        currentPosition++;

        animSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        // Each view gets an animator moving it up one widget height, but only the first two pages'
        // animators are played below, so parked views stay where they are.
        for (int i = 0; i < views.size(); i++) {

            View view = views.get(i);
            float startY = view.getTranslationY();
            float endY = startY - mWidgetHeight;
            animators.add(createAnimation(view, startY, endY));
        }

        AnimatorSet non_opaqueAnim = new AnimatorSet();
        AnimatorSet opaqueAnim = new AnimatorSet();

        // Within the current page the first view starts at once and every other view after its own
        // 100 ms delay from the start of the set.
        for (int i = 0; i < mAnimViewCountInItem; i++) {
            Animator anim = animators.get(i);
            if (i == 0) {
                non_opaqueAnim.play(anim);
            } else {
                non_opaqueAnim.play(anim).after(100);
            }

        }

        for (int i = (int) mAnimViewCountInItem; i < mAnimViewCountInItem * 2; i++) { //与当前Item的下一个Item共同显示
            Animator anim = animators.get(i);
            if (i == mAnimViewCountInItem) {//下一个位置
                opaqueAnim.play(anim);
            } else {
                opaqueAnim.play(anim).after(100);
            }
        }

        // The next page starts 200 ms into the move: with two views per page the four views start
        // at 0, 100, 200 and 300 ms, and with one view per page the second starts at 200 ms.
        animSet.play(non_opaqueAnim);
        animSet.play(opaqueAnim).after(200);
        if (handler.hasMessages(WHAT_ANIM)) {
            animSet = null;
            return;
        }
        animSet.start();

        animSet.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31825, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Sorts first, then restacks each view from index views-per-page onward at i times
                // itemHeight, moving views that left the top to the bottom and rebinding them to
                // position i plus currentPosition times views per page.
                updateViews(false);

                for (int i = (int) mAnimViewCountInItem; i < views.size(); i++) {
                    View view = views.get(i);//上个位置
                    view.setTranslationY(i * itemHeight);
                    if (onPageChangeListener != null) {
                        onPageChangeListener.pageChange(view, (int) (i + currentPosition * mAnimViewCountInItem));
                    }
                }

                // Chains the next move only while scrolling is wanted; this is what keeps the
                // carousel running.
                if (mIsNeedScroll) {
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
     * 停止轮播
     */
    public void stopAutoScroll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31818, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        isStop = true;
        // end() jumps the set to its final values and fires onAnimationEnd, which may post a new
        // message; removing WHAT_ANIM last clears that message too.
        if (animSet != null && animSet.isRunning()) {
            animSet.end();
        }
        // Views are restacked at i times itemHeight and rebound for the current position.
        resetData();
        handler.removeMessages(WHAT_ANIM);
    }

    /**
     * 设置切换时间间隔
     *
     * @param switchTime
     */
    public void setSwitchTime(int switchTime) {
        // Takes effect for the next message posted; a message already queued keeps its old delay.
        this.switchTime = switchTime;
    }

    /**
     * 轮播是否已停止
     *
     * @return
     */
    public boolean isStop() {
        return isStop;
    }

    /**
     * 当前在的集合位置
     *
     * @return
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public boolean isAttachedToWindow() {
        // Reports the flag set by this class's attach and detach callbacks instead of the
        // framework's own state.
        return mIsAttached;
    }

    private OnPageChangeListener onPageChangeListener;

    /**
     * 页面切换时对页面的view进行改变
     *
     * @param listener
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    @NBSInstrumented
    public static class ScrollHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A weak reference, so a delayed message left in the queue does not keep the view alive;
         * once the view is collected, messages do nothing.
         */
        private WeakReference<AutoScrollTopToBottomView> mViews;

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public ScrollHandler(AutoScrollTopToBottomView views) {
            mViews = new WeakReference<>(views);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 31828, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            // The instrumentation pre and post calls wrap the work; any message, whatever its what
            // value, triggers one startScroll.
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            AutoScrollTopToBottomView views = mViews.get();
            if (views != null) {
                views.startScroll();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Called with a view and the data position it now shows, when views are built, on reset and
     * after each move, so the caller can fill in the view's content.
     */
    public interface OnPageChangeListener {
        void pageChange(View view, int position);
    }
}
