/*
 * Shows a tip bar with two texts filled from a ZTabVideoTipVo, or hides the whole bar when the
 * data is null. Showing it logs a show event, and a tap on the right text routes to the tutorial
 * URL and logs a click event.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.ZTabVideoTipVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.shortvideo.config.LegoLogHelper;
import lib.platform.router.core.Router;

public class VideoTutorialTipView extends LinearLayout {


    private ZZTextView tvVideoTipRight;
    private ZZTextView tvVideoTipLeft;

    public VideoTutorialTipView(Context context) {
        this(context, null);
    }

    public VideoTutorialTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTutorialTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates the layout into this view so the two texts are found as its children; setData
        // relies on them.
        VideoTutorialTipView.inflate(getContext(), R.layout.ama, this);
        tvVideoTipLeft =  findViewById(R.id.eym);
        tvVideoTipRight =  findViewById(R.id.f8c);
    }

    public void setData(ZTabVideoTipVo data) {
        if (data == null) {
            showTopTipView(false);
            return;
        }
        showTopTipView(true);
        // Logged on every setData call with non-null data, even if the bar is already visible.
        LegoLogHelper.logLegoEvent("PageMyPublishVideo", "tipEntryShow");

        // Copied into a final local for the listener; each call replaces the listener, so a tap
        // uses the URL from the latest call.
        final String url = data.tutorialUrl;
        tvVideoTipLeft.setText(data.docLeft);
        tvVideoTipLeft.setVisibility(VISIBLE);
        tvVideoTipRight.setText(data.docRight);
        tvVideoTipRight.setVisibility(VISIBLE);
        tvVideoTipRight.setOnClickListener((v) -> {
            Router.push(url).navigate(getContext());
            LegoLogHelper.logLegoEvent("PageMyPublishVideo", "tipEntryClick");
        });
    }

    /**
     * Changes the bar and both texts together, so a hidden bar never leaves a child visible.
     */
    public void showTopTipView(boolean show) {
        if (show) {
            setVisibility(VISIBLE);
            tvVideoTipRight.setVisibility(VISIBLE);
            tvVideoTipLeft.setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            tvVideoTipLeft.setVisibility(GONE);
            tvVideoTipRight.setVisibility(GONE);
        }
    }
}
