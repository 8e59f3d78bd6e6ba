/*
 * Compound view that inflates its own layout and offers a text label plus a badge that can be
 * shown or removed.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

public class SearchResultItemRedPacketView extends LinearLayout {
    private TextView mTextView;
    private View badgeView;
    public SearchResultItemRedPacketView(Context context) {
        super(context);
        initView();
    }

    public SearchResultItemRedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultItemRedPacketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    private void initView(){
        // Inflating with this view as root attaches the layout to it, so the lookups below search
        // that content.
        View root = inflate(getContext(),R.layout.ai4,this);
        badgeView = root.findViewById(R.id.a56);
        mTextView = (TextView) root.findViewById(R.id.cw2);
    }

    public void showBadge(){
        badgeView.setVisibility(VISIBLE);
    }

    public void hideBadge(){
        // GONE rather than INVISIBLE, so the hidden badge takes no space.
        badgeView.setVisibility(GONE);
    }

    public void setText(String text){
        mTextView.setText(text);
    }
}
