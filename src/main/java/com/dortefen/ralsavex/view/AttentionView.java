/*
 * A frame layout for a follow status: it inflates its own layout, keeps its text view and loading
 * spinner, and setStatus switches between a spinner-only loading state and two text states that
 * differ in background and text color. The last status code passed in is kept and returned by
 * getStat.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class AttentionView extends FrameLayout{

    private TextView mText;
    private ProgressBar mLoading;
    private int mStat;

    public AttentionView(Context context) {
        super(context);
        init(context,null);
    }

    public AttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public AttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AttentionView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    /**
     * Every constructor calls this after super; it must run before setStatus, which uses both
     * child views.
     */
    private void init(Context pContext,AttributeSet pAttributeSet){
        if (WormholeHelper.shouldLog(344647579)) {
            WormholeHelper.log("ac20dfc37206babb43068443a1538bc4");
        }
        inflate(pContext, R.layout.a59,this);
        mText = (TextView) findViewById(R.id.aa1);
        mLoading = (ProgressBar) findViewById(R.id.pt);
    }

    public TextView getShowTextView() {
        if (WormholeHelper.shouldLog(-523867626)) {
            WormholeHelper.log("536ec59dbb69a518514a0247ee48090c");
        }
        return mText;
    }

    /**
     * Returns 0, the field's default, until setStatus is first called.
     */
    public int getStat(){
        if (WormholeHelper.shouldLog(-58556686)) {
            WormholeHelper.log("497756c7fa74026f9ba8d84faa21c293");
        }
        return mStat;
    }

    public void setStatus(int pStat, String pText){
        if (WormholeHelper.shouldLog(98879154)) {
            WormholeHelper.log("4831623345aa2dd3de49bcc5a72c32f9");
        }
        // Stored before any visual change, so getStat reports the requested status even while
        // loading.
        mStat = pStat;
        // 1：加载中，0：未关注，其他：已关注
        if(pStat == 1){
            // Loading uses the same background as status 0 and hides the text; pText is ignored,
            // so the hidden view keeps its old text.
            setBackgroundResource(R.drawable.ca);
            mText.setVisibility(GONE);
            mLoading.setVisibility(VISIBLE);
        }else{
            if(pStat == 0){
                // Opaque white for status 0; every other non-loading status uses white with alpha
                // 0xB3, about 70 percent opacity.
                mText.setTextColor(0xFFFFFFFF);
                setBackgroundResource(R.drawable.ca);
            }else{
                mText.setTextColor(0xB3FFFFFF);
                setBackgroundResource(R.drawable.c_);
            }
            // Both non-loading branches hide the spinner and show the text with the new value.
            mLoading.setVisibility(GONE);
            mText.setVisibility(VISIBLE);
            mText.setText(pText);
        }
    }
}
