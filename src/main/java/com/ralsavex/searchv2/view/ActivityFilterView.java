/*
 * Draws a text label whose glyphs and background follow one two-color horizontal gradient that can
 * be changed at runtime. The start and end colors are shared by the text shader and both
 * backgrounds, and setGradientColors and setSelected rebuild both. While selected, the text is
 * plain white on a gradient-filled background. Otherwise the text is painted with a LinearGradient
 * spanning the width that onMeasure records once it is nonzero.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dortefen.ralsavex.R;

public final class ActivityFilterView extends AppCompatTextView {

    private int startColor=Color.parseColor("#FFFF4C6D");
    private int mEndColor=Color.parseColor("#FFC34BFF");

    public ActivityFilterView(Context context) {
        super(context);
    }

    public ActivityFilterView(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityFilterView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A color string that fails to parse, including null, is skipped and its exception printed. If
     * only the end color fails, the start color is still updated, and the view redraws with
     * whatever colors now hold.
     */
    public void setGradientColors(String atmosphereStartColor,String atmosphereEndColor){
        try {
            startColor=Color.parseColor(atmosphereStartColor);
            mEndColor=Color.parseColor(atmosphereEndColor);
        }catch (Exception e){
            e.printStackTrace();
        }
        applyTextGradient();
        updateBackground();
    }

    /**
     * In the unselected case nothing happens until onMeasure has stored a nonzero width, so a
     * zero-width gradient is never built.
     */
    private void applyTextGradient(){
        if (isSelected()){
            setTextColor(Color.WHITE);
            getPaint().setShader(null);
        }else if (measuredWidth!=0){
            setTextColor(Color.WHITE);
            Shader linearGradient = new LinearGradient(0.0F, 0.0F, measuredWidth, 0.0F, startColor, mEndColor, Shader.TileMode.CLAMP);
            getPaint().setShader(linearGradient);
            invalidate();
        }
    }

    private int measuredWidth;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is captured only while the stored width is zero, so later measures at another
        // width keep the first gradient span.
        if (measuredWidth==0) {
            measuredWidth = getMeasuredWidth();
            setTextColor(Color.WHITE);
            Shader linearGradient = new LinearGradient(0.0F, 0.0F, getMeasuredWidth(), 0.0F, startColor, mEndColor, Shader.TileMode.CLAMP);
            getPaint().setShader(linearGradient);
            invalidate();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateBackground();
        applyTextGradient();
    }

    private void updateBackground(){
        setBackgroundDrawable(isSelected()?getSelectedBackground():getNormalBackground());
    }

    private Drawable getSelectedBackground() {
        // mutate() gives this view its own drawable state, so setting colors here leaves other
        // users of the same resource unchanged.
        final GradientDrawable selectedDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.ig).mutate();
        selectedDrawable.setColors(new int[]{startColor, mEndColor});
        return selectedDrawable;
    }

    private Drawable getNormalBackground() {
        final LayerDrawable layerDrawable = (LayerDrawable) getResources().getDrawable(R.drawable.g4).mutate();
        final GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.avw);
        gradientDrawable.setColors(new int[]{startColor, mEndColor});
        return layerDrawable;
    }
}
