/*
 * A frame holding a text label and a shortage marker, where callers set the label text and show or
 * hide the marker. Every constructor funnels into the same init, so the child views exist however
 * the view is created.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.R;

@Keep
public class SearchFilterCoreModelItemRadioButton extends FrameLayout {
    private TextView mTextView;
    private View mTvShortage;

    public SearchFilterCoreModelItemRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public SearchFilterCoreModelItemRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchFilterCoreModelItemRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SearchFilterCoreModelItemRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    /**
     * attrs is accepted from the constructors but not read here.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.n4, this);
        mTextView = findViewById(R.id.elj);
        mTvShortage = findViewById(R.id.ekh);
    }

    public void setShortage(boolean lackStocks) {
        if (lackStocks) {
            mTvShortage.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden marker takes no layout space and the label
            // can use the freed room.
            mTvShortage.setVisibility(View.GONE);
        }
    }

    public void setText(String text) {
        mTextView.setText(text);
    }
}
