/*
 * Vertical, horizontally centred panel for collecting stars. It inflates a layout, fills the name,
 * top text, button text and activity tip from SVCollectingStarInfo, and selects the first
 * starCount of three star images. Button clicks go to the ContinueWatchListener when one is set.
 */
package com.ralsavex.shortvideo.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.detail.vo.activity.SVCollectingStarInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;
import java.util.List;

public class SVCollectingStarView extends LinearLayout {

    private ZZTextView topTip;
    private ZZTextView nameView;
    private ZZTextView button;
    private ZZTextView activityTip;
    /**
     * The order is first, second, third; setData selects stars from the front of this list.
     */
    private List<ZZImageView> starViews;
    private ContinueWatchListener continueWatchListener;

    public SVCollectingStarView(Context context) {
        this(context, null);
    }

    public SVCollectingStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVCollectingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_collecting_star_red_packet, this);
        nameView = (ZZTextView) findViewById(R.id.name);
        topTip = (ZZTextView) findViewById(R.id.top_tip);
        button = (ZZTextView) findViewById(R.id.btn);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (continueWatchListener != null) {
                    continueWatchListener.onClickContinueWatch(SVCollectingStarView.this);
                }
            }
        });
        activityTip = (ZZTextView) findViewById(R.id.activity_tip);
        starViews = new ArrayList<>();
        // The order of these adds sets which stars light up first.
        starViews.add((ZZImageView)findViewById(R.id.first_star));
        starViews.add((ZZImageView)findViewById(R.id.second_star));
        starViews.add((ZZImageView)findViewById(R.id.third_star));
    }

    public void setData(SVCollectingStarInfo data) {
        // With null data, the previous texts and star states stay unchanged.
        if (data == null) {
            return;
        }

        nameView.setText(data.name);
        topTip.setText(data.topText);
        button.setText(data.buttonDesc);
        // The activity tip shows bottomText from the data.
        activityTip.setText(data.bottomText);

        // With starCount 2, the first two stars are selected and the third is not. With 0 or a
        // negative count none are selected, and with any count above 3 all three are selected.
        int num = data.starCount;

        // 前 starCount 颗星为选中状态
        for (ZZImageView imageView: starViews) {
            if (num <= 0) {
                imageView.setSelected(false);
            } else {
                imageView.setSelected(true);
                num--;
            }
        }
    }

    /**
     * The listener is read when the button is clicked, so it can be set before or after setData.
     */
    public void setClickContinueWatchBtnListener(ContinueWatchListener listener) {
        continueWatchListener = listener;
    }
}
