/*
 * Shows a single row of label images that fits within a width limit, trimming labels in two
 * passes. Callers set setLabInfos, setMaxWidth and the public alignEnd field first. refreshLabels
 * then picks start or end gravity and walks the labels in order, adding each scaled width plus the
 * gap until the total would reach maxWidth. It reuses child views by index or appends new ones,
 * hides leftover children and posts relayoutTask. The layout pass that follows runs onLayout,
 * which hides any child past visibleCount or past the width the parent actually leaves. onLayout
 * also posts a refresh task when the number shown differs from visibleCount.
 */
package com.ralsavex.uilib.labinfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.image.LabelImageLoader;
import app.image.LayoutRefreshRunnable;
import app.image.LayoutRefreshTask;
import app.common.ui.res.LabelDimenIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

public class ZZLabelsNormalLayout extends ZZLinearLayout {

    public static transient ChangeQuickRedirect changeQuickRedirect;
    /**
     * Requests layout and redraw from a posted message after refreshLabels; a pending run is
     * cancelled in onDetachedFromWindow.
     */
    public Runnable relayoutTask;
    public int labelGapPx = getResources().getDimensionPixelSize(LabelDimenIds.labels_gap);
    public int screenWidthPx;
    /**
     * Width budget used by refreshLabels. It defaults to the display width and is clamped by
     * setMaxWidth.
     */
    public int maxWidth;
    public List<LabInfo> labInfos;
    /**
     * Kept equal to the list size by setLabInfos. refreshLabels reads labInfos.get(i) for every i
     * below it, so assigning labInfos directly leaves this count stale.
     */
    public int labelCount;
    /**
     * Number of labels that fit on the last refreshLabels call; onLayout compares the number it
     * shows against it.
     */
    public int visibleCount;
    public boolean alignEnd;

    public ZZLabelsNormalLayout(Context context) {
        this(context, null);
    }

    public ZZLabelsNormalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.screenWidthPx = UtilRegistry.getDeviceUtil().getDisplayWidth();
        this.maxWidth = this.screenWidthPx;
        setOrientation(HORIZONTAL);
        // This call reaches the no-op override below, so it has no effect; gravity is only set
        // inside refreshLabels.
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.TRANSPARENT);
        setWillNotDraw(false);
        this.relayoutTask = new Runnable() {
            public static transient ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91783, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ZZLabelsNormalLayout.this.requestLayout();
                ZZLabelsNormalLayout.this.invalidate();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };
    }

    /**
     * Swallows every outside gravity change, so only refreshLabels, through super.setGravity, sets
     * the gravity.
     */
    @Override
    public void setGravity(int gravity) {
    }

    public void refreshLabels() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91781, new Class[0], Void.TYPE).isSupported) {
            // 8388629 and 8388627 are Gravity.END and Gravity.START, each combined with
            // CENTER_VERTICAL.
            if (this.alignEnd) {
                super.setGravity(8388629);
            } else {
                super.setGravity(8388627);
            }
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91772, new Class[0], Void.TYPE).isSupported) {
                int existingChildCount = getChildCount();
                this.visibleCount = 0;
                int childWidth = 0;
                for (int i = 0; i < this.labelCount; i++) {
                    LabInfo labInfo = this.labInfos.get(i);
                    int itemHeight = StringUtils2.labInfoHeightScale(labInfo);
                    int itemWidth = StringUtils2.labInfoWidthScale(labInfo);
                    // Each label costs its width plus one gap, the last label included. The loop
                    // stops at the first label that would make the total reach maxWidth, so later,
                    // smaller labels are never tried. Example: maxWidth 300, gap 4 and widths 100,
                    // 120, 90 give totals 104 and 228, then 322 breaks, leaving visibleCount at 2.
                    // A total of exactly 300 also breaks.
                    int nextWidth = childWidth + itemWidth + this.labelGapPx;
                    if (this.maxWidth <= nextWidth) {
                        break;
                    }
                    childWidth = nextWidth;
                    this.visibleCount++;
                    // The loop never skips an index, so a view appended here lands at child index
                    // i and child i stays paired with label i.
                    if (i >= existingChildCount) {
                        String url = labInfo.getLabelUrl();
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(itemWidth), new Integer(itemHeight), url}, this, changeQuickRedirect, false, 91773, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, ZZSimpleDraweeView.class);
                        ZZSimpleDraweeView draweeView;
                        if (result.isSupported) {
                            draweeView = (ZZSimpleDraweeView) result.result;
                        } else {
                            draweeView = new ZZSimpleDraweeView(getContext());
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
                            if (!this.alignEnd) {
                                // The gap goes after a label when aligned to the start and before
                                // it when aligned to the end, so the outermost label sits against
                                // the aligned edge.
                                lp.setMargins(0, 0, this.labelGapPx, 0);
                            } else {
                                lp.setMargins(this.labelGapPx, 0, 0, 0);
                            }
                            draweeView.setLayoutParams(lp);
                            GenericDraweeHierarchy hierarchy;
                            if (draweeView.getHierarchy() != null) {
                                hierarchy = draweeView.getHierarchy();
                            } else {
                                hierarchy = new GenericDraweeHierarchyBuilder(getResources()).build();
                                draweeView.setHierarchy(hierarchy);
                            }
                            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                            LabelImageLoader.loadImage(draweeView, url);
                        }
                        addView(draweeView);
                    } else {
                        // Reused children must be drawee views; this class adds only
                        // ZZSimpleDraweeView instances.
                        SimpleDraweeView imageView = (SimpleDraweeView) getChildAt(i);
                        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        if (!this.alignEnd) {
                            lp2.setMargins(0, 0, this.labelGapPx, 0);
                        } else {
                            lp2.setMargins(this.labelGapPx, 0, 0, 0);
                        }
                        lp2.width = itemWidth;
                        lp2.height = itemHeight;
                        imageView.setLayoutParams(lp2);
                        LabelImageLoader.loadImage(imageView, labInfo.getLabelUrl());
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
                // Children past the fitted count, left over from an earlier and longer list, are
                // hidden rather than removed and stay available for reuse on a later refresh.
                if (this.visibleCount < existingChildCount) {
                    for (int j = this.visibleCount; j < existingChildCount; j++) {
                        View child = getChildAt(j);
                        if (child != null) {
                            child.setVisibility(View.GONE);
                        }
                    }
                }
            }
            post(this.relayoutTask);
        }
    }

    public int getAvailableMaxWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91775, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Without a parent there is no outside limit, so the min in onLayout falls back to the
        // content width.
        if (getParent() == null) {
            return Integer.MAX_VALUE;
        }
        int totalPadding = ((ViewGroup) getParent()).getPaddingLeft() + ((ViewGroup) getParent()).getPaddingRight();
        // Orientation 0 is horizontal; inside any other parent, the whole measured parent width is
        // offered.
        if (!(getParent() instanceof LinearLayout) || ((LinearLayout) getParent()).getOrientation() != 0) {
            return ((ViewGroup) getParent()).getMeasuredWidth();
        }
        // Subtracts the parent's horizontal padding and, for each non-GONE sibling, its measured
        // width plus its left and right margins; this view's own margins are not subtracted.
        // Example: a 400 px parent with 16 + 16 padding and one 100 px sibling with an 8 px margin
        // gives 260.
        int allChildrenWidth = 0;
        for (int i = 0; i < ((ViewGroup) getParent()).getChildCount(); i++) {
            if (((ViewGroup) getParent()).getChildAt(i) != this) {
                View childView = ((ViewGroup) getParent()).getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) childView.getLayoutParams();
                int childMarginWidth = lp.leftMargin + lp.rightMargin + 0;
                if (childView.getVisibility() != 8) {
                    allChildrenWidth += childMarginWidth + childView.getMeasuredWidth();
                }
            }
        }
        return (((ViewGroup) getParent()).getMeasuredWidth() - totalPadding) - allChildrenWidth;
    }

    @Override
    public void onDetachedFromWindow() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91776, new Class[0], Void.TYPE).isSupported) {
            super.onDetachedFromWindow();
            // Drops a relayoutTask that refreshLabels left queued.
            removeCallbacks(this.relayoutTask);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 91779, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 91778, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            super.onLayout(changed, l, t, r, b);
            int contentWidth = (r - l) - getPaddingLeft() - getPaddingRight();
            if (!PatchProxy.proxy(new Object[]{new Integer(contentWidth)}, this, changeQuickRedirect, false, 91774, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                // The min keeps the tighter of the laid-out width and the room the parent leaves.
                int availableWidth = Math.min(contentWidth, getAvailableMaxWidth());
                int childCount = getChildCount();
                int width = 0;
                int shownCount = 0;
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    // Only VISIBLE children add to the running width; invisible and gone ones are
                    // skipped. A child is also hidden when its index is at or past visibleCount. A
                    // hidden child's width stays in the total, so once one child overflows, every
                    // later visible child also overflows. Example: 200 px of room, gap 4 and three
                    // 90 px children give totals 94 and 188, which stay, then 282, which hides the
                    // third.
                    if (child.getVisibility() == 0) {
                        width += child.getMeasuredWidth() + this.labelGapPx;
                        if (width > availableWidth || this.visibleCount <= i) {
                            child.setVisibility(View.GONE);
                            // A mismatch between shownCount and visibleCount posts a
                            // LayoutRefreshTask that runs after the current layout pass. The check
                            // repeats for each later child, so one pass can post several tasks.
                            if (this.visibleCount != shownCount) {
                                post(new LayoutRefreshTask(this));
                            }
                        } else {
                            child.setVisibility(View.VISIBLE);
                            shownCount++;
                        }
                    } else if (this.visibleCount != shownCount) {
                        // A child that is already hidden, while shownCount still differs from
                        // visibleCount, posts a LayoutRefreshRunnable in the same way.
                        post(new LayoutRefreshRunnable(this));
                    }
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 91777, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setLabInfos(List<LabInfo> labInfos) {
        if (!PatchProxy.proxy(new Object[]{labInfos}, this, changeQuickRedirect, false, 91782, new Class[]{List.class}, Void.TYPE).isSupported) {
            this.labInfos = labInfos;
            // Matches the list's size at the time it is set; items added later to the same list
            // are not counted until setLabInfos is called again.
            this.labelCount = UtilRegistry.getCollectionUtil().getSize(this.labInfos);
        }
    }

    public void setMaxWidth(int maxWidth) {
        // A negative value, or one wider than the display, falls back to the display width. A
        // value of 0 is kept, and then no label fits, since any total reaches it.
        if (maxWidth < 0 || maxWidth > this.screenWidthPx) {
            this.maxWidth = this.screenWidthPx;
        } else {
            this.maxWidth = maxWidth;
        }
    }
}
