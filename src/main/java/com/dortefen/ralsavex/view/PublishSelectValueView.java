/*
 * Two-option switch, haveValue (R.id.bw5) against inestimable (R.id.bw6), with a selectView
 * indicator that slides 80 dp between them. isHaveValue holds the state and starts as true.
 * Tapping the option that is not selected flips the state, animates the indicator, restyles both
 * labels through setInitValue and reports the new state to the listener. Tapping the selected
 * option does nothing.
 */
package com.dortefen.ralsavex.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * 发布页是否是以估价功能
 */
public class PublishSelectValueView extends FrameLayout implements View.OnClickListener{
    //是否有估价
    private boolean isHaveValue = true ;
    private TextView haveValue ;
    private TextView inestimable ;
    /**
     * Converts the 80 dp slide into pixels; for example, density 3 gives 240 px.
     */
    private float density ;
    private View selectView;
    /**
     * onClick calls this without a null check, so it must be set before the user can change the
     * selection.
     */
    private UpdateValueListener updateValueListener ;
    public PublishSelectValueView(Context context) {
        super(context);
        initView(context, null);
    }

    public PublishSelectValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PublishSelectValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context,AttributeSet attrs){
        if (WormholeHelper.isActive(-1146430004)) {
            WormholeHelper.trace("37ae38adaf51f8e97d8444448bb3511f");
        }
        View view = inflate(context, R.layout.x2, this);
        haveValue = (TextView) view.findViewById(R.id.bw5);
        haveValue.setOnClickListener(this);
        inestimable = (TextView)view.findViewById(R.id.bw6);
        inestimable.setOnClickListener(this);
        selectView = view.findViewById(R.id.bw4);
        density = getResources().getDisplayMetrics().density;
        // Applies the default styling. Since the start value is true, the indicator is not moved.
        setInitValue(isHaveValue);
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isActive(2011107958)) {
            WormholeHelper.trace("4b8d41d0f19c77b0204339180ab78ff8");
        }
        final int id = v.getId();
        switch (id){
            case R.id.bw5 :
                // Only acts when moving from false to true, so a repeat tap fires no callback.
                if(!isHaveValue){
                    isHaveValue = !isHaveValue ;
                    // Slides the indicator from 80 dp back to its resting position at 0.
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(selectView, "translationX", 80 * density, 0);
                    translationX.setDuration(200);
                    translationX.start();
                    setInitValue(isHaveValue);
                    //是否有估价,change listener
                    updateValueListener.updateListener(isHaveValue);
                }
                break ;
            case R.id.bw6 :
                if(isHaveValue){
                    isHaveValue = !isHaveValue ;
                    // Slides the indicator from 0 to 80 dp.
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(selectView, "translationX", 0, 80 * density);
                    translationX.setDuration(200);
                    translationX.start();
                    // With false, setInitValue also starts its own 0 to 80 dp translation of
                    // selectView on top of the one just started.
                    setInitValue(isHaveValue);
                    updateValueListener.updateListener(isHaveValue);
                }
                break ;

            default:
                break;
        }

    }

    /**
     * Can be called directly to set the state without notifying the listener. Only the false
     * branch moves the indicator; the true branch changes the text style only.
     */
    public void setInitValue(boolean isHaveValueflag){
        if (WormholeHelper.isActive(-1175076961)) {
            WormholeHelper.trace("16bfbcd41445c9b7454b802396c2c01f");
        }
        this.isHaveValue = isHaveValueflag ;
        if(isHaveValue){
            // The selected label gets 14 dip white text and the other gets 12 dip in R.color.f0.
            haveValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            haveValue.setTextColor(Color.WHITE);
            inestimable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            inestimable.setTextColor(getResources().getColor(R.color.f0));
        }else{
            inestimable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            inestimable.setTextColor(Color.WHITE);
            haveValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            haveValue.setTextColor(getResources().getColor(R.color.f0));
            ObjectAnimator translationX2 = ObjectAnimator.ofFloat(selectView, "translationX", 0, 80 * density);
            translationX2.setDuration(200);
            translationX2.start();
        }
    }

    //是否有估价,change listener
    public void setUpdateValueListener(UpdateValueListener updateValueListener){
        if (WormholeHelper.isActive(-419623096)) {
            WormholeHelper.trace("14b84b93878ae85d31c4fc4b689d37a3");
        }
        // Replaces any earlier listener; only one is kept.
        this.updateValueListener = updateValueListener ;
    }

    /**
     * 切换是否有估价
     */
    public interface UpdateValueListener {
        /**
         * Receives the new state, after the labels have already been restyled.
         */
        public void updateListener(boolean isHaveValue);
    }

}
