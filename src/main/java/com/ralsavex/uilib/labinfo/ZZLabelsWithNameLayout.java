/*
 * Lays out a name text view followed by image labels in one horizontal row so both fit the inner
 * width. onMeasure measures once, passes that width to layoutNameAndLabels, then measures again so
 * the changes take effect. layoutNameAndLabels compares the name's measured width and the labels'
 * estimate from measureLabels against half the row. It then has fitLabels show only the label
 * views whose running width fits, and changeNameLayout apply a fixed or wrap-content width to
 * nameView.
 */
package com.ralsavex.uilib.labinfo;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;
import app.core.widget.collection.ListChecks;
import app.core.widget.res.ColorRes;
import app.core.widget.res.DimenRes;
import app.util.text.StringUtils2;

import java.util.List;

public class ZZLabelsWithNameLayout extends ZZLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Label i is drawn by the child whose index, minus the number of text views before it, equals
     * i.
     */
    public List<LabInfo> labels;
    public String nameText;
    public int labelGap = getResources().getDimensionPixelSize(DimenRes.labels_gap);
    public float textSize = 14.0F;
    public int textColor = ColorRes.zzBlackColorForText;

    public Paint measurePaint;
    /**
     * Also becomes nameView's right margin when changeNameLayout has to create its layout params.
     */
    public int nameGap = UtilRegistry.getMathUtil().dp2px(6.0F);  // 名称与标签的间距
    public int displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
    /**
     * Caps which label indexes fitLabels may show; while it is 0 every label view stays hidden.
     */
    public int visibleLabelCount;
    public ZZTextView nameView;

    public ZZLabelsWithNameLayout(Context context) {
        this(context, null);
    }

    public ZZLabelsWithNameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorRes.transparent));
    }

    public final int fitLabels(int width) {
        // When the redirect reports the call as supported, its result replaces the method body;
        // the same guard opens each method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width)}, this, changeQuickRedirect, false, 91786, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean empty = !ListChecks.isNotEmpty(labels);
        int fittedWidth = 0;
        int labelWidth = 0;
        int labelCountWithName = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof ZZTextView) {
                labelCountWithName++;
            }
            if (v instanceof SimpleDraweeView) {
                // Each drawee child is hidden first, so one skipped below, including every one
                // when the list is empty, stays hidden.
                v.setVisibility(GONE);
                if (empty) {
                    continue;
                }
                // 标签序号 = 子 View 序号 - 之前的文字 View 数
                int _labelIndex = i - labelCountWithName;
                // Example: for children name, drawee, drawee, the second drawee gets index 2 - 1 =
                // 1. Indexes at or past visibleLabelCount or the list size get no label.
                if (_labelIndex < 0 || _labelIndex >= visibleLabelCount || labels.size() <= _labelIndex) {
                    v.setVisibility(GONE);
                    continue;
                }
                LabInfo li = labels.get(_labelIndex);
                // A label with non-positive height takes no width; otherwise half its width value
                // is converted from dp to pixels and labelGap is added.
                int labelViewWidth = li.getHeight() <= 0 ? 0 :
                        UtilRegistry.getMathUtil().dp2px(li.getWidth() / 2) + labelGap;
                labelWidth += labelViewWidth;
                // The total also counts labels that did not fit, so later labels are tested
                // against that larger sum; fittedWidth ends as the total up to the last shown
                // label.
                if (width >= labelWidth) {
                    v.setVisibility(VISIBLE);
                    fittedWidth = labelWidth;
                } else {
                    v.setVisibility(GONE);
                }
            }
        }
        return fittedWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 91787, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        layoutNameAndLabels(maxWidth);
        // Measured again because layoutNameAndLabels changed nameView's layout params and label
        // visibility after the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void layoutNameAndLabels(int maxWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(maxWidth)}, this, changeQuickRedirect, false, 91788, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        //计算label的宽度 Measure labels
        int labelWidth = measureLabels(maxWidth);

        //计算标题的宽度 Measure name
        int nameWidth = nameView == null ? 0 : nameView.getMeasuredWidth();

        // nameView's width comes from the first measure pass; half of maxWidth picks one of three
        // cases.
        int _maxWidth = maxWidth / 2;
        int _nameWidth;

        if (nameWidth < _maxWidth) {
            // 标题不超一半：标签占用剩余宽度，标题自适应
            fitLabels(maxWidth - nameWidth - nameGap);
            _nameWidth = LayoutParams.WRAP_CONTENT;
        } else if (labelWidth >= _maxWidth) {
            // 标题与标签都超过一半：依次缩减标题和标签，直到总宽度不超出
            int oneSpanWidth = (int) measurePaint.measureText("i");
            int index = UtilRegistry.getCollectionUtil().getSize(labels);
            while (nameWidth + labelWidth > maxWidth) {
                if (nameWidth > maxWidth / 3) {
                    nameWidth -= oneSpanWidth;
                } else if (labelWidth > maxWidth * 2 / 3 && index > 0) {
                    index -= 1;
                    labelWidth -= UtilRegistry.getMathUtil().dp2px(labels.get(index).getWidth() / 2);
                }
            }
            // The name takes what the actually shown labels and the gap leave, not the shrunk
            // estimate.
            _nameWidth = maxWidth - fitLabels(maxWidth - nameWidth - nameGap) - nameGap;
        } else {
            // 标题超过一半，标签不超一半：标题占用剩余宽度
            fitLabels(labelWidth);
            _nameWidth = maxWidth - labelWidth - nameGap;
            if (nameWidth <= _nameWidth) {
                _nameWidth = LayoutParams.WRAP_CONTENT;
            }
        }
        changeNameLayout(_nameWidth);
    }

    /**
     * Checks the limit before adding, so the sum can pass maxWidth by one label. Example: maxWidth
     * 100, scaled widths 60 and labelGap 8 give 68, then 136, then stop. An empty list gives 0.
     */
    private int measureLabels(int maxWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(maxWidth)}, this, changeQuickRedirect, false, 91789, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int labelWidth = 0;
        if (ListChecks.isNotEmpty(labels)) {
            for (int i = 0; i < labels.size(); i++) {
                if (maxWidth >= labelWidth) {
                    labelWidth += StringUtils2.labInfoWidthScale(labels.get(i)) + labelGap;
                } else {
                    break;
                }
            }
        }
        return labelWidth;
    }


    /**
     * width is pixels or WRAP_CONTENT; new params get nameGap as right margin, existing params
     * keep their margins. Without a nameView nothing happens.
     */
    private void changeNameLayout(int width) {
        if (PatchProxy.proxy(new Object[]{new Integer(width)}, this, changeQuickRedirect, false, 91790, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (nameView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, nameGap, 0);
            } else {
                params.width = width;
                params.height = LayoutParams.WRAP_CONTENT;
            }
            nameView.setLayoutParams(params);
        }
    }


}
