/*
 * Lays out a header made of two children (the wall and the tab) above the content, and scrolls its
 * own content so that at most the wall's height goes off the top. onMeasure works out the header
 * height and the scroll range, which is the wall's height, and grows its own measured height by
 * the header. Vertical nested scrolls from the registered child are handled in onNestedPreScroll
 * and onNestedScroll, which move this layout within 0..range before or after the child scrolls.
 * The offset is saved in mScrollY and reapplied on every layout. Scroll, header-height and touch
 * events are reported to registered listeners.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 只做顶部吸顶滑动。
 */
public class SearchNestedLinearLayout extends LinearLayout implements NestedScrollingParent2 {
    /**
     * Static hook passed with each method's arguments to PatchProxy.proxy; when the returned
     * result reports isSupported, that result is returned and the rest of the method body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ids of the only descendants whose nested scrolls this layout takes part in;
     * onStartNestedScroll refuses any target whose id is not in this set.
     */
    private static final Set<Integer> sIds = new HashSet<>();

    private NestedScrollingParentHelper mParentHelper;
    /**
     * 分区墙
     */
    private View mChildSystemCateWall;
    /**
     * Second header child, found by id in onFinishInflate; it adds to the header height but not to
     * the scroll range, so its height is never scrolled away.
     */
    private View mChildTab;
    /**
     * Scratch rectangle reused by both visibility checks, so after a call it holds whatever the
     * last check wrote.
     */
    private final Rect mRect = new Rect();
    /**
     * Wall height plus tab height from the latest onMeasure; 0 means no header, which makes
     * canScroll false and drops the saved offset on layout.
     */
    private int mHeaderHeight;
    /**
     * Largest scroll offset, equal to the wall height alone.
     */
    private int mStickyScrollRange;
    /**
     * Offset saved after each nested-scroll step and reset by scrollTop; onLayout scrolls back to
     * it, capped at the current range.
     */
    private int mScrollY;

    /**
     * HashSets, so adding the same listener twice registers it once, and the order in which
     * listeners are called is not defined.
     */
    private final HashSet<OnSearchNestedLinearLayoutScrollChangeListener> mChangeListenerHashSet = new HashSet<>();
    private final HashSet<OnSearchNestedLinearLayoutHeaderHeightChangeListener> mHeaderHeightChangeListenerHashSet = new HashSet<>();

    static {
        // Filled once when the class loads and shared by every instance.
        sIds.add(R.id.c96);
    }

    public SearchNestedLinearLayout(Context context) {
        super(context);
        init();
    }

    public SearchNestedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchNestedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper must exist before any nested-scroll callback arrives, which is why every
        // constructor runs init.
        mParentHelper = new NestedScrollingParentHelper(this);
    }

    private boolean canScroll(){
        // False when neither header child is VISIBLE or both measure to zero height.
        return mHeaderHeight > 0;
    }

    /**
     * view是否完整可见（GONE视为完整可见）。
     */
    private boolean isAllVisible(View view) {
        // Null counts as not visible and GONE as fully visible; otherwise the on-screen part must
        // be at least as tall as the view, e.g. a 120 px view clipped to 80 px gives false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86333, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (view == null) {
            return false;
        }
        if (view.getVisibility() == View.GONE) {
            return true;
        }
        // When nothing is on screen the shared rect is cleared so it does not keep bounds from an
        // earlier check.
        if (!view.getGlobalVisibleRect(mRect)) {
            mRect.setEmpty();
            return false;
        }
        return mRect.height() >= view.getHeight();
    }

    /**
     * view是否有部分可见。
     */
    private boolean isVisible(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86332, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only a VISIBLE view with some on-screen area and a nonzero height counts; null,
        // INVISIBLE and GONE give false.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (!view.getGlobalVisibleRect(mRect)) {
                return false;
            }
            return view.getHeight() > 0;
        }
        return false;
    }

    public void addOnSearchNestedLinearLayoutScrollChangedListener(OnSearchNestedLinearLayoutScrollChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 86319, new Class[]{OnSearchNestedLinearLayoutScrollChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // These listeners are called from onScrollChanged, which iterates the set directly, so
        // none should be added or removed from inside that callback.
        mChangeListenerHashSet.add(listener);
    }

    public void removeOnSearchNestedLinearLayoutScrollChangedListener(OnSearchNestedLinearLayoutScrollChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 86320, new Class[]{OnSearchNestedLinearLayoutScrollChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        mChangeListenerHashSet.remove(listener);
    }

    public void addOnSearchNestedLinearLayoutTabHeightChangedListener(OnSearchNestedLinearLayoutHeaderHeightChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 86321, new Class[]{OnSearchNestedLinearLayoutHeaderHeightChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Called from onMeasure only when the summed header height differs from the last measured
        // value.
        mHeaderHeightChangeListenerHashSet.add(listener);
    }

    public void removeOnSearchNestedLinearLayoutTabHeightChangedListener(OnSearchNestedLinearLayoutHeaderHeightChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 86322, new Class[]{OnSearchNestedLinearLayoutHeaderHeightChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        mHeaderHeightChangeListenerHashSet.remove(listener);
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        // Both children must be found: onMeasure reads their visibility and layout params with no
        // null check, so a layout lacking either id fails at the first measure.
        mChildSystemCateWall = findViewById(R.id.fv7);
        mChildTab = findViewById(R.id.eb3);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Object[] objArr = {new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)};
        ChangeQuickRedirect changeQuickRedirect = SearchNestedLinearLayout.changeQuickRedirect;
        Class[] clsArr = new Class[5];
        Class cls = Boolean.TYPE;
        clsArr[0] = cls;
        Class cls2 = Integer.TYPE;
        clsArr[1] = cls2;
        clsArr[2] = cls2;
        clsArr[3] = cls2;
        clsArr[4] = cls2;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86325, new Class[]{cls, cls2, cls2, cls2, cls2}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, l, t, r, b);
        // With no header the saved offset is dropped, so no scroll survives once the header
        // disappears.
        if (!canScroll()) {
            mScrollY = 0;
        }
        // Reapplies the saved offset after children are placed, capped to the current wall height;
        // e.g. a saved 250 with a wall now 150 tall scrolls to 150, while mScrollY itself stays
        // 250.
        scrollTo(0, Math.min(mScrollY, mStickyScrollRange));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Object[] objArr = {new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)};
        ChangeQuickRedirect changeQuickRedirect = SearchNestedLinearLayout.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86324, new Class[]{cls, cls}, Void.TYPE).isSupported) {
            return;
        }
        // Heights are read before super.onMeasure, so a WRAP_CONTENT header child contributes its
        // measured height from the previous pass.
        int wallHeight = getHeightWithVisibility(mChildSystemCateWall);
        int tabHeight = getHeightWithVisibility(mChildTab);
        int headerHeight = wallHeight + tabHeight;

        // The field starts at 0, so listeners also fire on the first measure that finds a nonzero
        // header.
        if (mHeaderHeight != headerHeight){
            mHeaderHeight = headerHeight;
            for (OnSearchNestedLinearLayoutHeaderHeightChangeListener listener : mHeaderHeightChangeListenerHashSet) {
                listener.onSearchNestedLinearLayoutHeaderHeightChanged(mHeaderHeight);
            }
        }
        // Only the wall can be scrolled off; e.g. a wall of 200 and a tab of 100 give a header of
        // 300 and a range of 200.
        mStickyScrollRange = wallHeight;

        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // The spec is grown by the whole header and keeps its mode, so children are measured in a
        // space taller than the parent's size; e.g. EXACTLY 1000 with a header of 300 becomes
        // EXACTLY 1300.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size + mHeaderHeight, mode));
    }

    /**
     * 获取view的实际高。
     */
    private int getHeightWithVisibility(View view) {
        Object[] objArr = {view};
        ChangeQuickRedirect changeQuickRedirect = SearchNestedLinearLayout.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        Class cls = View.class;
        clsArr[0] = cls;
        Class cls2 = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86327, clsArr, cls2);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // INVISIBLE counts as 0 as well as GONE; view must not be null, since its visibility is
        // read at once.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int height = view.getLayoutParams().height;
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Any layout-params height other than WRAP_CONTENT is returned as written.
            return height;
        }
        // For WRAP_CONTENT this is the child's measured height from its latest measure pass.
        return view.getMeasuredHeight();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        Object[] objArr = {child, target, new Integer(axes), new Integer(type)};
        ChangeQuickRedirect changeQuickRedirect = SearchNestedLinearLayout.changeQuickRedirect;
        Class[] clsArr = new Class[4];
        Class cls = View.class;
        clsArr[0] = cls;
        clsArr[1] = cls;
        Class cls2 = Integer.TYPE;
        clsArr[2] = cls2;
        clsArr[3] = cls2;
        Class cls3 = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86328, clsArr, cls3);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Declining here keeps nested scrolls from any other descendant from moving this layout; a
        // registered target must also report the vertical axis.
        if(!sIds.contains(target.getId())){
            return false;
        }
        //我们只处理滑动方向为垂直的时候
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        Object[] objArr = {child, target, new Integer(axes), new Integer(type)};
        ChangeQuickRedirect changeQuickRedirect = SearchNestedLinearLayout.changeQuickRedirect;
        Class[] clsArr = new Class[4];
        Class cls = View.class;
        clsArr[0] = cls;
        clsArr[1] = cls;
        Class cls2 = Integer.TYPE;
        clsArr[2] = cls2;
        clsArr[3] = cls2;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86329, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The helper stores the accepted axes; onStopNestedScroll below clears them through the
        // same helper.
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        if (PatchProxy.proxy(new Object[]{target, new Integer(type)}, this, changeQuickRedirect, false, 86335, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Object[] objArr = {target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), new Integer(type)};
        ChangeQuickRedirect changeQuickRedirect = SearchNestedLinearLayout.changeQuickRedirect;
        Class[] clsArr = new Class[6];
        Class cls = View.class;
        clsArr[0] = cls;
        Class cls2 = Integer.TYPE;
        clsArr[1] = cls2;
        clsArr[2] = cls2;
        clsArr[3] = cls2;
        clsArr[4] = cls2;
        clsArr[5] = cls2;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86334, new Class[]{cls, cls2, cls2, cls2, cls2, cls2}, Void.TYPE).isSupported) {
            return;
        }
        // After the child has consumed what it can, consume any leftover downward scroll delta.
        if (dyUnconsumed < 0) {
            int curY = getScrollY();
            //边界取值
            if(curY > 0){
                // Example: offset 60 and dyUnconsumed -100 clamp to -60, so the layout returns
                // exactly to 0 and never below it.
                int clamp = MathUtils.clamp(dyUnconsumed, -curY, 0);
                scrollBy(0, clamp);
                //存储结果
                saveScrollY();
            }
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        Object[] objArr = {target, new Integer(dx), new Integer(dy), consumed, new Integer(type)};
        ChangeQuickRedirect changeQuickRedirect = SearchNestedLinearLayout.changeQuickRedirect;
        Class[] clsArr = new Class[5];
        Class cls = View.class;
        clsArr[0] = cls;
        Class cls2 = Integer.TYPE;
        clsArr[1] = cls2;
        clsArr[2] = cls2;
        clsArr[3] = int[].class;
        clsArr[4] = cls2;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86330, new Class[]{cls, cls2, cls2, int[].class, cls2}, Void.TYPE).isSupported) {
            return;
        }
        // A zero delta needs nothing, and consumed is left as it came in.
        if(dy == 0){
            return;
        }
        //往下滑动
        if(dy < 0){
            int curY = getScrollY();
            //可往下滑动
            if(curY > 0){
                //上次的消耗数值
                int lastConsume = consumed[1];
                // Whatever consumed[1] already holds is taken off dy before clamping; e.g. offset
                // 100, dy -150 and consumed[1] 0 give clamp(-150, -100, 0) = -100, so the layout
                // returns to 0 and the child gets the remaining -50.
                int ds = dy - lastConsume;
                //计算边界
                int clamp = MathUtils.clamp(ds, -curY, 0);
                // scrollBy triggers onScrollChanged, so scroll listeners hear each step;
                // consumed[1] is then overwritten with this step's amount, not added to.
                scrollBy(0, clamp);
                //存储结果
                saveScrollY();
                //记录本次的消耗数值
                consumed[1] = clamp;
            }
        }else{
            //往上滑动
            int curY = getScrollY();
            //可以往上滑动
            if(curY < mStickyScrollRange){
                //上次的消耗数值
                int lastConsume = consumed[1];
                // Example: range 200, offset 150 and dy 80 give clamp(80, 0, 50) = 50, so the
                // layout stops at 200 and the child scrolls the remaining 30.
                int ds = dy - lastConsume;
                //计算边界
                int clamp = MathUtils.clamp(ds, 0, mStickyScrollRange - curY);
                scrollBy(0, clamp);
                //存储结果
                saveScrollY();
                //记录本次的消耗数值
                consumed[1] = clamp;
            }
        }
    }

    private void saveScrollY() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86331, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Read after scrollBy so mScrollY matches the real position that onLayout restores.
        mScrollY = getScrollY();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        Object[] objArr = {new Integer(l), new Integer(t), new Integer(oldl), new Integer(oldt)};
        ChangeQuickRedirect changeQuickRedirect = SearchNestedLinearLayout.changeQuickRedirect;
        Class cls = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 86318, new Class[]{cls, cls, cls, cls}, Void.TYPE).isSupported) {
            return;
        }
        // Reports every change of this layout's own scroll, whether from nested scrolling,
        // onLayout or scrollTop.
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnSearchNestedLinearLayoutScrollChangeListener listener : mChangeListenerHashSet) {
            listener.onSearchNestedLinearLayoutScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Receives the summed header height whenever onMeasure finds it changed.
     */
    public interface OnSearchNestedLinearLayoutHeaderHeightChangeListener{
        void onSearchNestedLinearLayoutHeaderHeightChanged(int headHeight);
    }
    /**
     * Receives this layout and the new and old scroll positions exactly as passed to
     * onScrollChanged.
     */
    public interface OnSearchNestedLinearLayoutScrollChangeListener {
        void onSearchNestedLinearLayoutScrollChanged(View view, int l, int t, int oldl, int oldt);
    }

    public void scrollTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the saved offset too; otherwise the next onLayout would scroll back to it.
        mScrollY = 0;
        scrollTo(0, 0);
    }

    /**
     * Kept apart from the scroll listeners; a listener cannot consume or stop an event, because
     * dispatch always continues to super.
     */
    private final Set<TouchListener> touchListeners = new HashSet<>();

    public void addTouchListener(TouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeTouchListener(TouchListener listener) {
        touchListeners.remove(listener);
    }

    /** Every touch reaching the layout is shown to the touch listeners first. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Iterates a copy, so a listener may add or remove listeners, itself included, during
        // onTouch.
        for (TouchListener listener : new ArrayList<>(touchListeners)) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called with each event before this layout and its children handle it; what it does has no
     * effect on the dispatch result.
     */
    public interface TouchListener {
        void onTouch(MotionEvent event);
    }
}
