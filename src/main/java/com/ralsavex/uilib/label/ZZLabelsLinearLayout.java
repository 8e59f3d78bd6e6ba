/*
 * Lays out a horizontal row of label images, optionally followed by a "more" text view, sized to
 * fit this layout's measured width. setLabels and setLabelsLimited keep only valid labels at
 * filterPosition, clamp labelCount, clear laidOut and request a layout. The first onLayout with a
 * positive width then trims labelCount until the labels fit beside moreText, sizes moreView to the
 * remaining space, creates missing image views, assigns image widths, images and visibility, and
 * posts one more layout pass. The laidOut flag limits this work to once per call to setLabels.
 */
package com.ralsavex.uilib.label;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.image.LabelImageLoader;
import app.core.ui.label.ContactsDbManager;
import app.core.ui.label.DialogBuilder;
import data.label.LabInfoCache;
import data.label.LabInfoFilter;
import app.core.util.export.UtilExport;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * I帖标签打印工具
 *
 * @deprecated 以后这样的标签需求请联系app组开发
 */
@Deprecated
public class ZZLabelsLinearLayout extends ZZLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Holds the filtered list built in setLabels, not the caller's list.
     */
    public List<LabInfo> labels;

    public int labelGap;
    /**
     * Number of labels to show; 0 on entry to setLabels means all filtered labels.
     */
    public int labelCount;
    public ZZTextView moreView;
    public String moreText = "";
    /**
     * Treated as dp: updateMoreView converts it with dp2px before applying it.
     */
    public float textSize = 14;
    public int textColor = UtilExport.app().getColorById(ContactsDbManager.zzBlackColorForText);

    /**
     * Applies to one setLabels call only, which resets it to 0 afterwards.
     */
    public int filterPosition = 0;

    /**
     * Set by the first sized onLayout and cleared by setLabels, so later layout passes skip the
     * fitting work.
     */
    public boolean laidOut;

    public Runnable relayoutTask;

    /**
     * Used only to measure moreText.
     */
    public Paint paint = new Paint();

    /**
     * A negative number is ignored and the current labels stay; 0 shows all of them.
     */
    public void setLabelsLimited(List<LabInfo> labels, int number) {
        if (number < 0) {
            return;
        }
        this.labelCount = number;
        setLabels(0, labels);
    }

    public ZZLabelsLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * Changes only widths computed and image views created later; views already added keep their
     * old right margin.
     */
    public void setMarignRight(int gap) {
        this.labelGap = gap;
    }

    public ZZLabelsLinearLayout(Context context, AttributeSet set) {
        super(context, set);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The default gap comes from a dimension resource, in pixels.
        labelGap = getResources().getDimensionPixelSize(DialogBuilder.labels_gap);
        relayoutTask = new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        };
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending relayout so it cannot run after the view leaves the window.
        removeCallbacks(relayoutTask);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A zero measured width means no measure pass has happened yet, so fitting waits for a
        // later pass.
        if (getMeasuredWidth() > 0 && !laidOut) {
            laidOut = true;
            final int mWidth = getMeasuredWidth();
            if (UtilExport.string().isNullOrEmpty(moreText, false)) {
                moreText = "";
                // Collapses the more view to zero width because there is no text to show.
                updateMoreView("", 0);
                if (getContext() != null) {
                    addImageViews();
                    // With no more text, the full width is the budget, so labels past it are
                    // hidden rather than removed.
                    setLabelsData(mWidth);
                    // Child widths and visibility changed during this layout pass, so a fresh pass
                    // is posted to apply them; laidOut stays true, so that pass does no refitting.
                    post(relayoutTask);
                }
            } else {
                if (getContext() == null) {
                    return;
                }
                if (moreText == null) {
                    moreText = "";
                }
                int labelsWidth = getLabelsWidth(labelCount);

                // Drops labels from the end one at a time until they fit; for example, at a width
                // of 300 with three labels of 120 each, the total of 360 becomes 240 with two
                // labels.
                while (mWidth < labelsWidth) {
                    if (UtilExport.array().getSize(labels) > 0) {
                        labelCount = labelCount - 1;
                        labelsWidth = getLabelsWidth(labelCount);
                    }
                }

                // The width left after the fitted labels, adjusted by dpMinusFromInt with the same
                // 6 that updateMoreView uses as its right margin in dp, is the most the more text
                // may take.
                int callFinalWidth = StringUtils2.dpMinusFromInt(6f, mWidth - getLabelsWidth(labelCount));
                int textNeedDis = 0;
                if (paint != null && moreText != null) {
                    paint.setTextSize(this.textSize);
                    // The text is measured at the raw textSize in pixels and then scaled by dp2px;
                    // text width grows in step with text size, so this approximates measuring at
                    // the dp-converted size updateMoreView applies.
                    float textNeed = paint.measureText(moreText);
                    textNeedDis = UtilExport.math().dp2px(textNeed);
                }

                // Text that fits wraps its content; longer text is held to the leftover width.
                if (textNeedDis < callFinalWidth) {
                    updateMoreView(moreText, LayoutParams.WRAP_CONTENT);
                } else {
                    updateMoreView(moreText, callFinalWidth);
                }
                addImageViews();
                setLabelsData(labelsWidth);
                post(relayoutTask);
            }
        }
    }

    /**
     * Each label takes its aspect ratio times 15, converted by dp2px, plus labelGap, which is
     * already in pixels. For example, a 60×30 image gives dp2px(2 × 15 = 30) plus the gap. The
     * result is 0 when labels is null or labelCount exceeds its size.
     */
    public final int getLabelsWidth(int labelCount) {
        float width = 0f;
        if (labels != null && labelCount <= labels.size()) {
            for (int i = 0; i < labelCount; i++) {
                LabInfo info = labels.get(i);
                if (info != null) {
                    if (info.getWidth() != null && info.getHeight() != null) {
                        int sizeWidth = info.getWidth();
                        int sizeHeight = info.getHeight();
                        float imgWidth = 0f;
                        // 给定的图片高宽都大于0
                        if (sizeHeight > 0) {
                            // A height of 0 or less leaves the image width at 0, yet the gap below
                            // is still counted.
                            imgWidth = (Float.valueOf(sizeWidth) / Float.valueOf(sizeHeight)) * 15f;
                        }

                        width += UtilExport.math().dp2px(imgWidth);
                        width += labelGap;
                    }
                }
            }
        }
        return (int) width;
    }

    public void setLabels(List<LabInfo> labels) {
        this.labelCount = 0;
        setLabels(0, labels);
    }

    private void setLabels(int position, List<LabInfo> labels) {
        // 先过滤
        int filterPosition = this.filterPosition;
        List<LabInfo> filtered;
        if (labels == null) {
            filtered = null;
        } else {
            filtered = new ArrayList<>();
            for (LabInfo info : labels) {
                // 无效标签不展示
                if (info != null && !LabelUtils.isValidLabel(info)) {
                    LabInfoCache.getInstance();
                    info.getLabelId();
                    info.getShowStyle();
                    info = null;
                }
                if (info != null && info.getPosition() == filterPosition) {
                    filtered.add(info);
                }
            }
        }
        this.labels = filtered;
        // 再赋值
        this.filterPosition = 0;
        // Example: a limit of 5 with 3 filtered labels gives 3, and a limit of 0 gives all 3.
        if (0 == labelCount) {
            labelCount = UtilExport.array().getSize(this.labels);
        } else if (labelCount > UtilExport.array().getSize(this.labels)) {
            labelCount = UtilExport.array().getSize(this.labels);
        }
        laidOut = false;
        requestLayout();
    }

    private void setLabelsData(int labelWidth) {
        int count = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ZZTextView) {
                count++;
            }
            if (view instanceof SimpleDraweeView) {
                // Each image view starts hidden and is shown only if its label has a size and fits
                // the width.
                view.setVisibility(View.GONE);
                if (UtilExport.array().getSize(labels) == 0) {
                    continue;
                }
                // Text views that come before this view are subtracted, so index counts image
                // views only.
                int index = i - count;
                if (index < labelCount && labels.size() > index && index >= 0) {
                    LabInfo info = labels.get(index);
                    if (info != null) {
                        if (info.getWidth() != null && info.getHeight() != null) {
                            SimpleDraweeView draweeView = (SimpleDraweeView) view;
                            int sizeWidth = info.getWidth();
                            int sizeHeight = info.getHeight();
                            float imgWidth = 0f;
                            // 给定的图片高宽都大于0
                            if (sizeHeight > 0) {
                                imgWidth = (Float.valueOf(sizeWidth) / Float.valueOf(sizeHeight)) * 15f;
                            }
                            int dip = UtilExport.math().dp2px(imgWidth);
                            LayoutParams params = (LayoutParams) view.getLayoutParams();
                            // Width is the aspect ratio times 15 dp; with the fixed 15 dp height
                            // from addImageViews, the label keeps its shape.
                            if (params.width != dip) {
                                params.width = dip;
                            }
                            LabelImageLoader.loadImage(draweeView, info.getLabelImage());
                            usedWidth = usedWidth + UtilExport.math().dp2px(imgWidth);
                            usedWidth = usedWidth + labelGap;
                            // usedWidth adds up widths and gaps of earlier labels, so a label is
                            // shown only if everything up to and including it fits the budget.
                            if (labelWidth >= usedWidth) {
                                view.setVisibility(View.VISIBLE);
                            } else {
                                view.setVisibility(View.GONE);
                            }
                        } else {
                            view.setVisibility(View.GONE);

                        }
                    } else {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Creates only the image views missing for labelCount; extra views are never removed, and
     * setLabelsData hides them instead.
     */
    public final void addImageViews() {
        int size = getChildCount();
        if (moreView != null) {
            // moreView is not counted as an image slot when it exists.
            size--;
        }
        if (labels != null && size < labelCount) {
            int dip = UtilExport.math().dp2px(15f);
            for (int i = 0; i < labelCount - size; i++) {
                ZZSimpleDraweeView draweeView = new ZZSimpleDraweeView(getContext());
                // Width starts at 0 until setLabelsData sets it from the label's aspect ratio;
                // height is fixed at 15 dp.
                LayoutParams params = new LayoutParams(0, dip);
                params.setMargins(0, 0, labelGap, 0);
                params.gravity = Gravity.CENTER_VERTICAL;
                draweeView.setLayoutParams(params);
                GenericDraweeHierarchy hierarchy;
                // An existing hierarchy is reused; otherwise a default one is built so the scale
                // type below can be set.
                if (draweeView.getHierarchy() != null) {
                    hierarchy = draweeView.getHierarchy();
                } else {
                    GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
                    hierarchy = builder.build();
                    draweeView.setHierarchy(hierarchy);
                }

                // FIT_CENTER keeps the whole image visible inside the width-by-15dp box without
                // distortion.
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                addView(draweeView);
            }
        }
    }

    /**
     * Does nothing until a moreView has been assigned.
     */
    public final void updateMoreView(String text, int width) {
        TextView moreTextView = this.moreView;
        if (moreTextView == null) {
            return;
        }
        moreTextView.setTextColor(this.textColor);
        moreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.math().dp2px(this.textSize));
        if (moreTextView != null) {
            moreTextView.setText(moreText);
        }
        LayoutParams params = (LayoutParams) moreTextView.getLayoutParams();
        // A view without layout params gets new ones; otherwise the existing params are changed in
        // place.
        if (params == null) {
            params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            moreTextView.setLayoutParams(params);
        } else {
            params.width = width;
            params.height = LayoutParams.WRAP_CONTENT;
        }
        // A 6 dp right margin separates the more text from what follows.
        params.setMargins(0, 0, UtilExport.math().dp2px(6f), 0);
    }

}
