/*
 * Recolours an ImageView's drawable while it is pressed or selected, and tints it with a fixed
 * colour otherwise. fadeType picks the press effect. updateColorFilter precomputes one
 * colour-matrix filter from fadeType, degrade and stateColor, so any change to those must be
 * followed by it, which the setters do. drawableStateChanged applies that filter on press or
 * selection and otherwise restores normalStateColor. setImageDrawable re-applies that normal tint
 * to each new drawable.
 */
package com.ixlelor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.ixlelor.fql_pay.R;

@SuppressLint("AppCompatCustomView")
public class FqlCustomImageView extends ImageView {

    /**
     * Stays null when the view is built without attributes until a setter calls updateColorFilter,
     * and press handling is skipped while it is null.
     */
    ColorMatrixColorFilter colorFilter;

    private int stateColor = 0; //状态颜色
    private int normalStateColor = 0;//普通状态时的颜色
    /**
     * Uses the codes set by setImagePressType: 1 Light, 2 Color, 4 Dark, -1 None.
     */
    private int fadeType = NO_FADE_TYPE;  /*三种，按压时淡化，按压时变为stateColor,按压时变暗*/
    private float degrade = DEFAULT_DEGRADE; //淡化程度

    private static final int NO_FADE_TYPE = -1; //默认模式，按压时不变化
    private static final float DEFAULT_DEGRADE = 1; //默认淡化程度


    public FqlCustomImageView(Context context) {
        this(context, null);
    }

    public FqlCustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FqlCustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FqlCustomImageView);
            stateColor = ta.getColor(R.styleable.FqlCustomImageView_customImageViewColor, 0);
            fadeType = ta.getInt(R.styleable.FqlCustomImageView_colorFadeType, NO_FADE_TYPE);
            // The XML default is 0.8, not DEFAULT_DEGRADE, and updateColorFilter later caps any
            // value above 0.9.
            degrade = ta.getFloat(R.styleable.FqlCustomImageView_degrade, 0.8f);
            ta.recycle();
            // The filter is built only on this attribute path; the code-only constructors leave it
            // null.
            updateColorFilter();
        }
    }

    public void setImagePressType(ImagePressType pressType) {
        switch (pressType) {
            case Light:
                fadeType = 1;
                break;
            case Color:
                fadeType = 2;
                break;
            case Dark:
                fadeType = 4;
                break;
            case None:
                fadeType = -1;
                break;
        }

        updateColorFilter();
    }


    /*直接在代码中设置*/
    public void setStateColor(int stateColor) {
        // Setting a colour always switches to Color mode, replacing any earlier press type.
        fadeType = 2;
        this.stateColor = stateColor;
        updateColorFilter();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Returning here leaves whatever filter the drawable already has untouched.
        if (colorFilter == null || fadeType == NO_FADE_TYPE) {
            return;
        }
        final Drawable imgDrawable = getDrawable();
        if (imgDrawable == null) {
            return;
        }
        /*按压或选中时使用定制的颜色过滤器，否则恢复普通状态的颜色*/
        if (isPressed() || isSelected()) {//应用此颜色过滤器，绘制位图时都应用颜色过滤器
            imgDrawable.setColorFilter(colorFilter);
        } else {
            applyColorFilter(imgDrawable, normalStateColor);
        }
    }

    /*普通状态时的颜色*/
    public void setNormalStateColor(int normalStateColor) {
        this.normalStateColor = normalStateColor;
        // applyColorFilter ignores a null drawable, so this is safe to call before an image is
        // set.
        applyColorFilter(getDrawable(), normalStateColor);
    }


    /*
     *  argb：颜色，只使用其中的红、绿、蓝分量
     * */
    private ColorMatrixColorFilter buildColorFilter(int argb) {
        // >> binds tighter than &, so this is (argb >> 16) & 0xFF; alpha is dropped and the RGB
        // values become matrix offsets in the 0..255 range.
        int red = argb >> 16 & 0xFF;
        int greed = argb >> 8 & 0xFF;
        int blue = argb >> 0 & 0xFF;


        float[] colorMatrix = new float[]{
                1, 0, 0, 0, red,
                0, 1, 0, 0, greed,
                0, 0, 1, 0, blue,
                0, 0, 0, 1, 0};

        ColorMatrix matrix = new ColorMatrix();
        matrix.set(colorMatrix);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
        return colorFilter;
    }


    private void updateColorFilter() {
        // 淡化程度最大为0.9
        float f = 1.0f;
        float f2 = 1.0f;
        // The cap is written back into the field, so later rebuilds see 0.9 as well.
        if (degrade > 0.9) {
            degrade = 0.9f;
        }
        // Worked cases with stateColor 0: Light keeps RGB and scales alpha by 0.85; Color zeroes
        // RGB, giving black at the original alpha; Dark with degrade 0.8 scales RGB to 80%. A
        // non-zero stateColor adds its R, G and B as offsets in every mode, so in Color mode each
        // pixel becomes exactly that colour.
        if (fadeType == 1) {
            f2 = 0.85f;
        } else if (fadeType == 2) {
            f = 0;
        } else if (fadeType == 4) {
            f = degrade;
        }

        int red = stateColor >> 16 & 0xFF;
        int greed = stateColor >> 8 & 0xFF;
        int blue = stateColor >> 0 & 0xFF;


        float[] colorMatrix = new float[]{
                f, 0, 0, 0, red,
                0, f, 0, 0, greed,
                0, 0, f, 0, blue,
                0, 0, 0, f2, 0};

        ColorMatrix matrix = new ColorMatrix();
        matrix.set(colorMatrix);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
        this.colorFilter = colorFilter;
    }


    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);

        //恢复普通状态的颜色
        applyColorFilter(getDrawable(), normalStateColor);
    }

    private void applyColorFilter(Drawable drawable, @ColorInt int color) {
        if (drawable != null) {
            // 0 means no tint and clears the filter; otherwise SRC_IN paints the colour only where
            // the drawable is opaque, keeping its shape and alpha.
            if (color == 0) {
                drawable.setColorFilter(null);
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public enum ImagePressType {
        Light, Color, Dark, None
    }


}
