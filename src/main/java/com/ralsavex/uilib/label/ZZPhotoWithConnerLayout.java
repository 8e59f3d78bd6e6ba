/*
 * Shows a photo filling a RelativeLayout, with a small label image pinned to its bottom-right
 * corner. Every constructor calls initViews, which builds both views. setPhotoData or
 * setPhotoDataWithSize then loads the photo and looks up the label whose position matches
 * defaultPosition. A matching label sets the corner view to the stored height, keeping the label's
 * aspect ratio; with no match the corner is hidden.
 */
package com.ralsavex.uilib.label;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.labinfo.LabInfoImageLoader;
import com.ralsavex.util.api.CollectionUtils;

import java.util.List;

/**
 * 显示图片和右下角的（角标）
 */
@Deprecated
public class ZZPhotoWithConnerLayout extends ZZRelativeLayout {
    private ZZSimpleDraweeView photoView;
    private ZZSimpleDraweeView connerView;

    /**
     * 角标定义大小
     */
    public final static int smallConnerSize = CollectionUtils.getDimensionUtil().dp2px(12f);
    /**
     * Both sizes are converted to px once, when the class is initialized; 15dp is also the
     * starting connerViewSize.
     */
    public final static int defaultConnerSize = CollectionUtils.getDimensionUtil().dp2px(15f);

    /**
     * 图片角标的信息
     */
    private LabInfo connerInfo;

    /**
     * 默认的角标位置
     */
    private int defaultPosition = 1;

    /**
     * 角标的显示大小（此处的大小均为高度）
     */
    private int connerViewSize = defaultConnerSize;


    public ZZPhotoWithConnerLayout(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public ZZPhotoWithConnerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public ZZPhotoWithConnerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

    /**
     * Called from every constructor. Without attrs the photo view fills this layout.
     */
    private void initViews(Context context, AttributeSet attr, int defStyleAttr) {
        photoView = new ZZSimpleDraweeView(context, attr, defStyleAttr);
        ViewCompat.setLayerType(photoView, ViewCompat.LAYER_TYPE_SOFTWARE, null);
        if (photoView.getParent() == null) {
            // With attrs, the photo takes the layout params declared for this layout, with margins
            // then zeroed; without attrs, it fills the layout.
            RelativeLayout.LayoutParams lp = attr != null ? generateLayoutParams(attr)
                    : new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, 0, 0);
            addView(photoView, lp);
            GenericDraweeHierarchy hierarchy = null;
            if (photoView.getHierarchy() != null) {
                hierarchy = photoView.getHierarchy();
            } else {
                hierarchy = new GenericDraweeHierarchyBuilder(getResources()).build();
                photoView.setHierarchy(hierarchy);
            }
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            photoView.setVisibility(VISIBLE);
        }
        // Added after photoView so RelativeLayout draws it on top; it starts square at
        // connerViewSize and is anchored to the bottom-right.
        connerView = new ZZSimpleDraweeView(context);
        LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) connerView.getLayoutParams();
        if (mLayoutParams == null) {
            mLayoutParams = new RelativeLayout.LayoutParams(connerViewSize, connerViewSize);
            connerView.setLayoutParams(mLayoutParams);
        } else {
            mLayoutParams.width = connerViewSize;
            mLayoutParams.height = connerViewSize;
        }
        mLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        mLayoutParams.addRule(ALIGN_PARENT_RIGHT);
        addView(connerView);
    }

    /**
     * 设置角标的显示大小
     *
     * @param size
     */
    public void setConnerViewSize(int size) {
        // Only resizes when a corner label is current and has non-zero height. The width follows
        // the label's ratio, e.g. 40x20 with size 30 gives 60x30. connerViewSize is not changed,
        // so the next setPhotoData call falls back to the stored size.
        if (connerView != null && connerView.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = connerView.getLayoutParams();
            if (connerInfo != null) {
                int connerInfoWidth = connerInfo.getWidth();
                int connerInfoHeight = connerInfo.getHeight();
                if (connerInfoHeight == 0) {
                    return;
                }
                layoutParams.height = size;
                layoutParams.width = (int) (connerInfoWidth * 1.0f / connerInfoHeight * size);
                connerView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 获取角标的大小
     *
     * @return
     */
    public int getConnerViewDefaultSize() {
        // Last size passed to setPhotoDataWithSize, or 15dp by default.
        return this.connerViewSize;
    }

    /**
     * 设置角标数据，使用当前的角标大小
     *
     * @param url
     * @param data
     */
    public void setPhotoData(String url, List<LabInfo> data) {
        setPhotoDataWithSize(url, data, this.connerViewSize);
    }

    /**
     * 设置角标数据
     *
     * @param url 图片地址
     */
    public void setPhotoDataWithSize(String url, List<LabInfo> data, int connerSize) {
        // Stored first so setConnerData sizes the corner view with it; later setPhotoData calls
        // reuse it.
        this.connerViewSize = connerSize;
        // Empty urls go to setImageUrl unconverted.
        if (!CollectionUtils.getStringUtil().isEmpty(url)) {
            url = ImageLoadUtils.convertImageUrl(url);
        }
        ImageLoadUtils.setImageUrl(photoView, url);
        setConnerData(data);
    }


    /**
     * 设置角标的数据
     */
    private void setConnerData(List<LabInfo> connerInfos) {
        LabInfo connerInfo = null;
        // Looks up by defaultPosition, so setmDefaultPosition only applies on the next data call.
        connerInfo = LabelUtils.findLabelByPosition(connerInfos, defaultPosition);
        if (connerInfo != null) {//如果有对应角标,就展示角标
            this.connerInfo = connerInfo;
            ViewGroup.LayoutParams connerViewlayoutParams = connerView.getLayoutParams();
            connerViewlayoutParams.height = connerViewSize;
            // With zero height, the width from earlier data or from initViews is kept.
            if (connerInfo.getHeight() > 0) {
                connerViewlayoutParams.width = (int) (connerInfo.getWidth() * 1.0f / connerInfo.getHeight() * connerViewSize);
            }
            LabInfoImageLoader.loadLabelImage(connerView, connerInfo.getLabelImage());
            connerView.setVisibility(VISIBLE);
        } else {//否则就不展示角标
            // Cleared so that setConnerViewSize does nothing while the corner is hidden.
            this.connerInfo = null;
            connerView.setVisibility(GONE);
        }
    }


    public int getmDefaultPosition() {
        return defaultPosition;
    }

    /**
     * 设置角标位置
     *
     * @param defaultPosition
     */
    public void setmDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public ZZSimpleDraweeView getmConnerView() {
        return connerView;
    }


    public ZZSimpleDraweeView getmPhotoView() {
        return photoView;
    }


}
