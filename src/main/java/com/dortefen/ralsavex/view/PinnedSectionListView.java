package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose section headers stay pinned at the top while their section scrolls under them; the
 * next header pushes the pinned one up. A header is an item whose view type the adapter reports as
 * pinned. A tap on the pinned header clicks that header's item.
 */
public class PinnedSectionListView extends ListView {

    /** Adapter of a PinnedSectionListView: says which item view types are section headers. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private static final int SHADOW_HEIGHT_DP = 8;

    private View pinnedView;
    private int pinnedPosition = -1;
    private long pinnedId;
    private int pinnedTranslateY;
    private GradientDrawable shadowDrawable;
    private int shadowHeight;
    private OnScrollListener delegateScrollListener;
    private final Rect touchRect = new Rect();
    private boolean touchOnPinned;

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedView(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        init();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnScrollListener(scrollListener);
        initShadow(true);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        delegateScrollListener = listener;
    }

    /** Shows or hides the shadow drawn under the pinned header. */
    public void setShadowVisible(boolean visible) {
        initShadow(visible);
        invalidate();
    }

    public void initShadow(boolean visible) {
        if (visible) {
            if (shadowDrawable == null) {
                shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#ffa0a0a0"), Color.parseColor("#50a0a0a0"), Color.parseColor("#00a0a0a0")});
                shadowHeight = (int) (SHADOW_HEIGHT_DP * getResources().getDisplayMetrics().density);
            }
        } else {
            shadowDrawable = null;
            shadowHeight = 0;
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        clearPinnedView();
        super.setAdapter(adapter);
    }

    private boolean isPinnedType(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void clearPinnedView() {
        pinnedView = null;
        pinnedPosition = -1;
        pinnedTranslateY = 0;
    }

    private void updatePinnedView(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleItemCount == 0 || firstVisibleItem >= adapter.getCount()) {
            clearPinnedView();
            return;
        }
        // The section of the first visible row: the nearest header at or above it.
        int section = -1;
        for (int i = firstVisibleItem; i >= 0; i--) {
            if (isPinnedType(adapter, i)) {
                section = i;
                break;
            }
        }
        if (section < 0) {
            clearPinnedView();
            return;
        }
        // A header that is itself first and fully at the top needs no pinned copy.
        View first = getChildAt(0);
        if (section == firstVisibleItem && first != null && first.getTop() >= getPaddingTop()) {
            clearPinnedView();
            return;
        }
        if (section != pinnedPosition || pinnedView == null) {
            View view = adapter.getView(section, section == pinnedPosition ? pinnedView : null, this);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = section;
            pinnedId = adapter.getItemId(section);
        }
        // The next visible header pushes the pinned one up.
        pinnedTranslateY = 0;
        int pinnedHeight = pinnedView.getHeight();
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (position < adapter.getCount() && isPinnedType(adapter, position)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedHeight + getPaddingTop()) {
                    pinnedTranslateY = next.getTop() - getPaddingTop() - pinnedHeight;
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + pinnedTranslateY;
        canvas.save();
        canvas.clipRect(left, getPaddingTop(), left + pinnedView.getWidth(), getHeight());
        canvas.translate(left, top);
        drawChild(canvas, pinnedView, getDrawingTime());
        if (shadowDrawable != null && pinnedTranslateY == 0) {
            shadowDrawable.setBounds(0, pinnedView.getHeight(), pinnedView.getWidth(), pinnedView.getHeight() + shadowHeight);
            shadowDrawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pinnedView != null) {
            touchRect.set(getPaddingLeft(), getPaddingTop() + pinnedTranslateY,
                    getPaddingLeft() + pinnedView.getWidth(), getPaddingTop() + pinnedTranslateY + pinnedView.getHeight());
            boolean inside = touchRect.contains((int) ev.getX(), (int) ev.getY());
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchOnPinned = inside;
                    if (inside) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchOnPinned) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchOnPinned) {
                        touchOnPinned = false;
                        if (inside && getOnItemClickListener() != null) {
                            playSoundEffect(android.view.SoundEffectConstants.CLICK);
                            getOnItemClickListener().onItemClick(this, pinnedView, pinnedPosition, pinnedId);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (touchOnPinned) {
                        touchOnPinned = false;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
