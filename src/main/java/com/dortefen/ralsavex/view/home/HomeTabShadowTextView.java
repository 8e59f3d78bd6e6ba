/*
 * Draws a bitmap shadow under a text view's text, scaled to the text's width. setShadowResource
 * decodes the resource into the source bitmap and invalidates the view. onDraw rescales a copy of
 * that source only when the text or the source changed, and caches its position. It then draws the
 * shadow before calling super.onDraw, so the text is painted on top.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

import com.ralsavex.wormhole.WormholeHook;

public class HomeTabShadowTextView extends AppCompatTextView {

    private int mShadowResource;
    /**
     * The scaled copy that onDraw draws. It starts as the same object as the source until the
     * first rescale.
     */
    private Bitmap mShadowBitmap;
    /**
     * Cached draw position, recomputed only on rescale.
     */
    private float xAxisLeft;
    private float yAxisBottom;
    /**
     * The text and source bitmap seen at the last rescale, compared by reference.
     */
    private CharSequence mOldContent;
    private Bitmap mOldShadowBitmap;
    private Bitmap mSourceShadowBitmap;

    public HomeTabShadowTextView(Context context) {
        super(context);
    }

    public HomeTabShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabShadowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShadowResource(int resId) {
        if (WormholeHook.isEnabled(-1370149546)) {
            WormholeHook.dispatch("1b16378620ab19a473271c9ae39c9b9a", resId);
        }
        mShadowResource = resId;
        // A value of -1, or a failed decode, clears the shadow.
        if (mShadowResource != -1) {
            try {
                mShadowBitmap = BitmapFactory.decodeResource(getResources(), mShadowResource);
            } catch (Exception e) {
                mShadowBitmap = null;
            }
        } else {
            mShadowBitmap = null;
        }
        // A new source reference differs from mOldShadowBitmap, so the next onDraw rescales it.
        mSourceShadowBitmap = mShadowBitmap;
        invalidate();
    }

    public int getShadowResource() {
        if (WormholeHook.isEnabled(234385282)) {
            WormholeHook.dispatch("b7377855e14a396929b21ac7ab4b8ba3");
        }
        return mShadowResource;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (mSourceShadowBitmap != null && mSourceShadowBitmap.getWidth() > 0 && mSourceShadowBitmap.getHeight() > 0
                && layout != null) {
            // Rescale the shadow only when the text or the shadow bitmap changed
            if (mOldContent != getText() || mOldShadowBitmap != mSourceShadowBitmap) {
                xAxisLeft = getPaddingLeft() + layout.getPrimaryHorizontal(0);
                // The secondary horizontal at the text length gives the x just past the last
                // character.
                float xAxisRight = getPaddingLeft() + layout.getSecondaryHorizontal(getText().toString().length());

                Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
                // The integer half-height plus half the font height. For example, a height of 41,
                // ascent -30 and descent 10 give 20 + 20 = 40.
                yAxisBottom = getMeasuredHeight()/2 + (fontMetrics.descent - fontMetrics.ascent)/2;

                float width = xAxisRight - xAxisLeft;
                if (width >= 1F) {
                    float scale = width / mSourceShadowBitmap.getWidth();
                    Matrix m = new Matrix();
                    m.postScale(scale, scale);
                    // The scaled copy is always made from the decoded resource. For example, text
                    // 100 px wide over a 200 px bitmap gives scale 0.5.
                    mShadowBitmap = Bitmap.createBitmap(mSourceShadowBitmap, 0, 0,
                            mSourceShadowBitmap.getWidth(),
                            mSourceShadowBitmap.getHeight(), m, true);
                } else {
                    // Text under 1 px wide draws no shadow until the text is wide enough again.
                    mShadowBitmap = null;
                }
                mOldContent = getText();
                mOldShadowBitmap = mSourceShadowBitmap;
            }
            if (mShadowBitmap != null && mShadowBitmap.getWidth() > 0 && mShadowBitmap.getHeight() > 0) {
                // Subtracting half the bitmap height centres the shadow vertically on yAxisBottom.
                canvas.drawBitmap(mShadowBitmap, xAxisLeft,
                        yAxisBottom - mShadowBitmap.getHeight() / 2, null);
            }
        }
        // This runs after the shadow is drawn, so the text sits over it, and it also runs when no
        // shadow is set.
        super.onDraw(canvas);
    }
}
