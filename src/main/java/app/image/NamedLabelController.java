/*
 * Fills a ZZLabelsWithNameLayout with a name text view followed by label images. show() first sets
 * the layout's text fields and creates or updates its name view as the first child. It then loads
 * the validated labels, caps them at maxCount, and places as many as fit within the layout's
 * displayWidth. Child views from an earlier bind are resized and reused, new ones are appended,
 * and leftover children are hidden. The layout's own steps run here against its public fields,
 * each gated by that layout's changeQuickRedirect.
 */
package app.image;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.labinfo.core.ILabelController;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;
import java.util.Objects;

public class NamedLabelController implements ILabelController {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Label names to load. loadLabels removes duplicates from this list in place on every show().
     */
    public List<String> labelList;
    public ZZLabelsWithNameLayout layout;
    public int maxCount;
    /**
     * Passed to getColorById, so this holds a color resource id, not a packed color value; 0 or
     * below keeps the layout's current color.
     */
    public int textColor;
    public int textSize;
    public String text;

    public NamedLabelController(ZZLabelsWithNameLayout layout) {
        this.layout = layout;
        setMaxCount(8);
    }

    /**
     * Clamps to the range 0 to 8: 12 becomes 8 and -3 becomes 0.
     */
    public NamedLabelController setMaxCount(int i) {
        if (i < 0) {
            this.maxCount = 0;
        } else if (i >= 8) {
            this.maxCount = 8;
        } else {
            this.maxCount = i;
        }
        return this;
    }

    @Override // com.ralsavex.uilib.labinfo.core.ILabelController
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91752, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null layout makes show() a no-op.
        ZZLabelsWithNameLayout nameLayout = this.layout;
        if (nameLayout != null) {
            String nameText = this.text;
            int nameTextSize = this.textSize;
            int nameTextColor = this.textColor;
            Objects.requireNonNull(nameLayout);
            Object[] nameArgs = {nameText, new Integer(nameTextSize), new Integer(nameTextColor)};
            ChangeQuickRedirect layoutRedirect = ZZLabelsWithNameLayout.changeQuickRedirect;
            Class[] nameArgTypes = new Class[3];
            nameArgTypes[0] = String.class;
            Class intType = Integer.TYPE;
            nameArgTypes[1] = intType;
            nameArgTypes[2] = intType;
            // The name setup below runs only when no replacement for the layout's own step is
            // installed.
            if (!PatchProxy.proxy(nameArgs, nameLayout, layoutRedirect, false, 91794, nameArgTypes, Void.TYPE).isSupported) {
                // Zero or negative values leave the layout's existing size and color, so callers
                // can set only the text.
                if (nameTextColor > 0) {
                    nameLayout.textColor = nameTextColor;
                }
                if (nameTextSize > 0) {
                    nameLayout.textSize = nameTextSize;
                }
                nameLayout.nameText = nameText;
                if (!PatchProxy.proxy(new Object[0], nameLayout, ZZLabelsWithNameLayout.changeQuickRedirect, false, 91793, new Class[0], Void.TYPE).isSupported) {
                    // The name view is created once and added before any label view, which is why
                    // later child indexes shift by one.
                    if (nameLayout.nameView == null) {
                        nameLayout.nameView = new ZZTextView(nameLayout.getContext());
                        nameLayout.addView(nameLayout.nameView);
                    }
                    nameLayout.nameView.setVisibility(0);
                    // Falls back to WRAP_CONTENT (-2) in both directions when the view has no
                    // params yet.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameLayout.nameView.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    }
                    // The right margin of nameGap separates the name from the first label.
                    layoutParams.setMargins(0, 0, nameLayout.nameGap, 0);
                    nameLayout.nameView.setLayoutParams(layoutParams);
                    nameLayout.nameView.setText(nameLayout.nameText);
                    nameLayout.nameView.setSingleLine();
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dp size is converted to pixels
                    // first.
                    nameLayout.nameView.setTextSize(0, UtilRegistry.getMathUtil().dp2px(nameLayout.textSize));
                    nameLayout.nameView.setEllipsize(TextUtils.TruncateAt.END);
                    // Visibility 0 is View.VISIBLE, so a name view hidden by an earlier bind is
                    // shown again.
                    nameLayout.nameView.setTextColor(UtilRegistry.getAppUtil().getColorById(nameLayout.textColor));
                    nameLayout.measurePaint = nameLayout.nameView.getPaint();
                }
            }
            // Labels are validated and deduplicated, then capped at maxCount before any width
            // fitting. A null result stays null, and the loop below then sees size 0.
            List<LabInfo> truncateLabels = LabelFilter.truncateLabels(LabelRepository.getInstance().loadLabels(this.labelList, true), this.maxCount);
            ZZLabelsWithNameLayout labelsLayout = this.layout;
            labelsLayout.labels = truncateLabels;
            Objects.requireNonNull(labelsLayout);
            if (!PatchProxy.proxy(new Object[0], labelsLayout, ZZLabelsWithNameLayout.changeQuickRedirect, false, 91796, new Class[0], Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[0], labelsLayout, ZZLabelsWithNameLayout.changeQuickRedirect, false, 91791, new Class[0], Void.TYPE).isSupported) {
                    // childCount becomes the number of label views left from earlier binds, not
                    // counting the name view.
                    int childCount = labelsLayout.getChildCount();
                    int size = UtilRegistry.getCollectionUtil().getSize(labelsLayout.labels);
                    labelsLayout.visibleLabelCount = 0;
                    // the name view, when present, occupies the first child slot
                    boolean hasNameView = labelsLayout.nameView != null;
                    if (hasNameView) {
                        childCount--;
                    }
                    // usedWidth adds each label's width plus labelGap, which matches the left
                    // margin given to each label view.
                    int usedWidth = 0;
                    for (int index = 0; index < size; index++) {
                        LabInfo labInfo = labelsLayout.labels.get(index);
                        int labelHeight = StringUtils2.labInfoHeightScale(labInfo);
                        int labelWidth = StringUtils2.labInfoWidthScale(labInfo);
                        usedWidth = usedWidth + labelWidth + labelsLayout.labelGap;
                        // Stops at the first label that doesn't fit; later, smaller labels are not
                        // tried. For example, with displayWidth 200, gap 4 and widths 60, 60, 80,
                        // the running totals are 64, 128 and 212, so 2 labels show. An exact fit
                        // also stops, because the test uses <=.
                        if (labelsLayout.displayWidth <= usedWidth) {
                            break;
                        }
                        labelsLayout.visibleLabelCount++;
                        // Indexes past the existing label views need a new view; lower indexes
                        // reuse one.
                        if (index >= childCount) {
                            String labelUrl = labInfo.getLabelUrl();
                            Object[] viewArgs = {new Integer(labelWidth), new Integer(labelHeight), labelUrl};
                            ChangeQuickRedirect viewRedirect = ZZLabelsWithNameLayout.changeQuickRedirect;
                            Class[] viewArgTypes = new Class[3];
                            Class viewIntType = Integer.TYPE;
                            viewArgTypes[0] = viewIntType;
                            viewArgTypes[1] = viewIntType;
                            viewArgTypes[2] = String.class;
                            // When a replacement supplies the view, it is added as returned, with
                            // no params, scale type or image set here.
                            PatchProxyResult proxy = PatchProxy.proxy(viewArgs, labelsLayout, viewRedirect, false, 91792, viewArgTypes, ZZSimpleDraweeView.class);
                            ZZSimpleDraweeView labelView;
                            if (proxy.isSupported) {
                                labelView = (ZZSimpleDraweeView) proxy.result;
                            } else {
                                labelView = new ZZSimpleDraweeView(labelsLayout.getContext());
                                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(labelWidth, labelHeight);
                                // The left margin of labelGap puts the gap before every label,
                                // including the first.
                                labelParams.setMargins(labelsLayout.labelGap, 0, 0, 0);
                                labelView.setLayoutParams(labelParams);
                                GenericDraweeHierarchy hierarchy;
                                if (labelView.getHierarchy() != null) {
                                    hierarchy = labelView.getHierarchy();
                                } else {
                                    hierarchy = new GenericDraweeHierarchyBuilder(labelsLayout.getResources()).build();
                                    labelView.setHierarchy(hierarchy);
                                }
                                // FIT_CENTER keeps the whole label image visible inside its scaled
                                // width and height.
                                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                                LabelImageLoader.loadImage(labelView, labelUrl);
                            }
                            labelsLayout.addView(labelView);
                        } else {
                            // Adds one to skip the name view at child 0.
                            SimpleDraweeView existingView = (SimpleDraweeView) labelsLayout.getChildAt(hasNameView ? index + 1 : index);
                            LinearLayout.LayoutParams existingParams = (LinearLayout.LayoutParams) existingView.getLayoutParams();
                            existingParams.width = labelWidth;
                            existingParams.height = labelHeight;
                            existingView.setLayoutParams(existingParams);
                            LabelImageLoader.loadImage(existingView, labInfo.getLabelUrl());
                            existingView.setVisibility(0);
                        }
                    }
                    // Children from visibleLabelCount up to the old label-view count are set to 8
                    // (View.GONE), so labels from a longer earlier bind disappear without being
                    // removed.
                    int visibleCount = labelsLayout.visibleLabelCount;
                    if (visibleCount < childCount) {
                        for (int hiddenIndex = visibleCount; hiddenIndex < childCount; hiddenIndex++) {
                            View childAt = labelsLayout.getChildAt(hiddenIndex + (hasNameView ? 1 : 0));
                            if (childAt != null) {
                                childAt.setVisibility(8);
                            }
                        }
                    }
                }
                // Runs even when a replacement handled the fitting step, so the layout always
                // measures again after labels are assigned.
                labelsLayout.requestLayout();
            }
        }
    }
}
