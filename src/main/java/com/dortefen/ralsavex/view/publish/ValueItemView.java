/*
 * A single value-point item: a text label that can also show a thumbnail, a zoom icon and an
 * explanation icon. setValueInfo picks one of three arrangements. With an explanation URL and an
 * image, the thumbnail is shown and the text is aligned to the start. With an explanation URL but
 * no image, the text is centred between the two spacer views. Without an explanation URL, only the
 * text remains. The three clickable views carry the explanation URL as their tag, and onClick
 * traces the click and routes to that URL. setSelected is passed on to the text view so its colour
 * can follow the selected state.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 价值点 item
 */
@NBSInstrumented
public class ValueItemView extends ConstraintLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * textView 左右的 padding
     */
    private final int TEXT_PADDING = AppUtils.mathUtil().dp2px(6.0f);

    /**
     * 左边的空白
     */
    private View mLeftSpaceView;
    /**
     * 右边的空白
     */
    private View mRightSpaceView;
    /**
     * 缩略图
     */
    private SimpleDraweeView mSdvThumbnail;
    /**
     * 放大图标
     */
    private ImageView mIvZoomOutIcon;
    /**
     * 说明文案
     */
    private ZZTextView mValueTextView;
    /**
     * 说明文案右边的 i
     */
    private View mExplainView;

    /**
     * Each constructor calls initView, so the child views exist whichever constructor inflation
     * uses.
     */
    public ValueItemView(Context context) {
        super(context);
        initView();
    }

    public ValueItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ValueItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22763, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        inflate(getContext(), R.layout.aa5, this);
        mLeftSpaceView = findViewById(R.id.b_9);
        mRightSpaceView = findViewById(R.id.ccc);
        mSdvThumbnail = findViewById(R.id.ckn);
        mIvZoomOutIcon = findViewById(R.id.b3o);
        mExplainView = findViewById(R.id.a7x);
        // The thumbnail, zoom icon and explanation icon share this view as their click listener,
        // and onClick identifies them by reference.
        mSdvThumbnail.setOnClickListener(this);
        mIvZoomOutIcon.setOnClickListener(this);
        mExplainView.setOnClickListener(this);
        mValueTextView = findViewById(R.id.dxe);
    }

    public void setValueInfo(ValuesInfo valuesInfo) {
        if (PatchProxy.proxy(new Object[]{valuesInfo}, this, changeQuickRedirect, false, 22764, new Class[]{ValuesInfo.class}, Void.TYPE).isSupported) {
            return;
        }

        // The explanation URL decides between the two explanation layouts; the image URL only
        // matters when an explanation URL is present.
        if (!TextUtils.isEmpty(valuesInfo.getExplainUrl())) {
            if (!TextUtils.isEmpty(valuesInfo.getImgUrl())) {
                // Image case: the spacers are removed, the thumbnail and zoom icon are shown, the
                // text is biased fully to the start, and it gets a double start padding, for
                // example 24px at density 2.
                mLeftSpaceView.setVisibility(GONE);
                mRightSpaceView.setVisibility(GONE);
                mSdvThumbnail.setVisibility(VISIBLE);
                ImageUtils.setImageUrl(mSdvThumbnail, ImageUtils.convertImageUrl(valuesInfo.getImgUrl(), 0));
                mIvZoomOutIcon.setVisibility(VISIBLE);
                LayoutParams params = (LayoutParams) mValueTextView.getLayoutParams();
                params.horizontalBias = 0.0f;
                mValueTextView.setPadding(TEXT_PADDING * 2, 0, 0, 0);
            } else {
                // No-image case: the spacers are shown, the thumbnail and zoom icon are removed,
                // and the text is centred with a bias of 0.5 and no padding.
                mLeftSpaceView.setVisibility(VISIBLE);
                mRightSpaceView.setVisibility(VISIBLE);
                mSdvThumbnail.setVisibility(GONE);
                mIvZoomOutIcon.setVisibility(GONE);
                LayoutParams params = (LayoutParams) mValueTextView.getLayoutParams();
                params.horizontalBias = 0.5f;
                mValueTextView.setPadding(0, 0, 0, 0);
            }

            // In both explanation layouts, the explanation icon is shown and all three clickable
            // views are tagged with the URL, including the ones that are currently gone.
            mExplainView.setVisibility(VISIBLE);
            mExplainView.setTag(valuesInfo.getExplainUrl());
            mSdvThumbnail.setTag(valuesInfo.getExplainUrl());
            mIvZoomOutIcon.setTag(valuesInfo.getExplainUrl());
        } else {
            // No-explanation case: every auxiliary view is removed and all three tags are cleared,
            // so a reused item cannot route to a URL left from earlier data. The text is centred
            // with equal padding on both sides.
            mLeftSpaceView.setVisibility(GONE);
            mIvZoomOutIcon.setVisibility(GONE);
            mExplainView.setVisibility(GONE);
            mExplainView.setTag(null);
            mSdvThumbnail.setTag(null);
            mIvZoomOutIcon.setTag(null);
            mSdvThumbnail.setVisibility(GONE);
            mRightSpaceView.setVisibility(GONE);
            LayoutParams params = (LayoutParams) mValueTextView.getLayoutParams();
            params.horizontalBias = 0.5f;
            mValueTextView.setPadding(TEXT_PADDING, 0, TEXT_PADDING, 0);
        }

        // The label text is set in all three cases.
        mValueTextView.setText(valuesInfo.getVName());
    }

    /**
     * Overrides any colour state list set earlier; the ColorStateList overload below is the one
     * that keeps per-state colours.
     */
    public void setValueTextColor(@ColorInt int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 22765, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        mValueTextView.setTextColor(color);
    }

    public void setValueTextColor(ColorStateList colorStateList) {
        if (PatchProxy.proxy(new Object[]{colorStateList}, this, changeQuickRedirect, false, 22766, new Class[]{ColorStateList.class}, Void.TYPE).isSupported) {
            return;
        }

        mValueTextView.setTextColor(colorStateList);
    }


    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22767, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setSelected(selected);
        // Passes the selected state on to the text view so that a selector text colour shows the
        // item as selected.
        mValueTextView.setSelected(selected);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22768, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(view, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Routing happens only for the three tagged views and only when their tag is a String, so
        // after the tags are cleared in the no-explanation case these clicks are just tracked.
        if ((view == mExplainView || view == mSdvThumbnail || view == mIvZoomOutIcon) && view.getTag() instanceof String) {
            PublishTracker.trace("clickMachineParamThumbnail");
            RouterBuilder.parse((String) view.getTag()).navigate(getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
