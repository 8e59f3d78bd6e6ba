package com.dortefen.ralsavex.components.photoedit.mosaic2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.dortefen.ralsavex.components.photoedit.MosaicView;

/**
 * The picture editor's mosaic view: the picture given to {@link #setSrcBitmap(Bitmap)} is shown
 * fitted to the view, a finger paints mosaic blocks over it (as {@link MosaicView} does), and
 * {@link #getMosaicBitmap()} returns the painted picture.
 */
public class MosaicView3 extends MosaicView {

    public MosaicView3(Context context) {
        super(context);
    }

    public MosaicView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MosaicView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows this picture to paint on; the next measure pass fits it to the view. */
    public void setSrcBitmap(Bitmap bitmap) {
        loadBitmap(bitmap);
        requestLayout();
        invalidate();
    }

    /** The picture with the mosaic painted so far. */
    public Bitmap getMosaicBitmap() {
        return getBitmap();
    }
}
