package com.dortefen.watermask;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view stickers are laid over. {@link #getImageViewMatrix} is the matrix that maps image
 * coordinates to the view, which stickers use to place themselves.
 */
public class ImageViewTouch extends AppCompatImageView {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A copy of the image-to-view matrix. */
    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }
}
