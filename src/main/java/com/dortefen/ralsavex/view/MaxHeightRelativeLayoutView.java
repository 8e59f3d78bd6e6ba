/*
 * Caps the measured height of a RelativeLayout at a limit fixed at construction. The XML
 * constructors read an optional screen-height ratio and an optional pixel dimension from styled
 * attributes. init() then turns them into mMaxHeight: with neither set it uses 60% of the default
 * display height, with one set it uses that one, and with both set it takes the smaller. onMeasure
 * clamps the incoming height spec against mMaxHeight before RelativeLayout measures. setMaxHeight
 * replaces the cap in pixels afterwards.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.main.apibridge.ImEventDispatcher;

public class MaxHeightRelativeLayoutView extends RelativeLayout {

    /**
     * Robust redirect consulted by each PatchProxy.proxy call below; when a call reports
     * isSupported, the method returns the redirected result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private float mMaxRatio = 0.0f;  //最大占屏幕高度的比例
    private float mMaxDimen = 0.0f;  //最大高度的dimen
    /**
     * Zero thresholds that mark the ratio and dimension as unset: any value at or below zero
     * counts as not given.
     */
    private static final float DEFAULT_MAX_RATIO = 0.0f;
    private static final float DEFAULT_MAX_DIMEN = 0.0f;
    /**
     * Fallback ratio used when neither attribute is positive, e.g. 0.6 × a 1920 px display height
     * gives 1152 px.
     */
    private static final float DEFAULT_MAX_RATIO_WITHOUT_ARGU = 0.6f;
    /**
     * Cap in pixels read by onMeasure; written by init() during construction and afterwards only
     * by setMaxHeight.
     */
    private float mMaxHeight = 0.0f;

    public MaxHeightRelativeLayoutView(Context context) {
        super(context);
        // Without attributes both inputs stay 0, so init() always picks the 60% screen-height
        // default.
        init();
    }

    public MaxHeightRelativeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttrs must run before init(), because init() derives mMaxHeight from the fields it
        // fills.
        initAttrs(context, attrs);
        init();
    }

    public MaxHeightRelativeLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private int getScreenHeight(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30251, new Class[]{Context.class}, Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Full height in pixels of the default display, independent of how much space the parent
        // offers.
        return wm.getDefaultDisplay().getHeight();
    }

    private void init() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Branches on which of the two inputs are positive. Example with a 1920 px display: ratio
        // 0.5 and dimen 800 px reach the last branch, giving min(800, 960) = 800.
        if(mMaxDimen <= DEFAULT_MAX_DIMEN && mMaxRatio <= DEFAULT_MAX_RATIO) {
            mMaxHeight = DEFAULT_MAX_RATIO_WITHOUT_ARGU * getScreenHeight(getContext());
        } else if (mMaxDimen <= DEFAULT_MAX_DIMEN && mMaxRatio > DEFAULT_MAX_RATIO) {
            mMaxHeight = mMaxRatio * getScreenHeight(getContext());
        } else if(mMaxDimen > DEFAULT_MAX_DIMEN && mMaxRatio <= DEFAULT_MAX_RATIO) {
            mMaxHeight = mMaxDimen;
        } else {
            mMaxHeight = Math.min(mMaxDimen, mMaxRatio * getScreenHeight(getContext()));
        }
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if(PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 30248, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only attributes present in attrs are visited, so any attribute not set keeps its 0
        // default and init() treats it as absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ImEventDispatcher.MaxHeightView);
        final int attrsCount = typedArray.getIndexCount();
        for (int i = 0; i < attrsCount; i++) {
            final int attr = typedArray.getIndex(i);
            // index 1: ratio of screen height, index 0: max dimension
            if (attr == 1) {
                mMaxRatio = typedArray.getFloat(attr, 0.0f);
            } else if (attr == 0) {
                mMaxDimen = typedArray.getDimension(attr, 0.0f);
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 30250, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // mode and height are rewritten in place, so the three checks below run in order on the
        // updated values.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            // EXACTLY and AT_MOST are clamped the same way and keep their mode, so EXACTLY 2000 with
            // a cap of 1152.6 becomes EXACTLY 1152, because the cast drops the fraction.
            height = height <= mMaxHeight ? height : (int) mMaxHeight;
        }

        // An unbounded parent would let the layout grow freely, so UNSPECIFIED is turned into
        // AT_MOST with the cap itself, e.g. a 1152.6 cap gives AT_MOST 1152.
        if (mode == MeasureSpec.UNSPECIFIED) {
            height = (int) mMaxHeight;
            mode = MeasureSpec.AT_MOST;
        }

        // Also reached from the UNSPECIFIED branch, where the size already equals the cap; a
        // smaller bound such as AT_MOST 900 under a 1152 cap is kept as is.
        if (mode == MeasureSpec.AT_MOST) {
            height = height <= mMaxHeight ? height : (int) mMaxHeight;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, mode));
    }

    /**
     * Overrides whatever init() computed and takes effect on the next measure pass, since nothing
     * here requests a new layout.
     */
    public void setMaxHeight(final int maxHeight) {
        mMaxHeight = maxHeight;
    }

}
