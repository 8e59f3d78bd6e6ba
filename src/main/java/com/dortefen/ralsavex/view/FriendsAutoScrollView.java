/*
 * Builds a flipping strip where each ScrollAreaVo becomes one row of overlapping avatar icons
 * followed by a one-line description. setData rebuilds the children of the ViewFlipper, and each
 * row is made by getMainView. When a row has a portrait string, addIconView places the icons and
 * tags the rightmost one so the text can sit to its right.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.vo.home.ScrollAreaVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * 好友动态
 */
public class FriendsAutoScrollView extends ViewFlipper {


    public FriendsAutoScrollView(Context context) {
        super(context);
    }

    public FriendsAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * A null list leaves the current rows in place. Any non-null list, including an empty one,
     * first removes all rows and then adds one row per non-null entry, in list order. The flip
     * interval is reset to 2000 ms on each non-null call.
     */
    public void setData(List<ScrollAreaVo> data) {
        if (data != null) {
            setFlipInterval(2000);
            removeAllViews();
            for (ScrollAreaVo vo : data) {
                if (vo == null) {
                    continue;
                }
                addContentView(vo);
            }
        }
    }

    private void addContentView(ScrollAreaVo vo) {
        RelativeLayout mainView = getMainView(vo);
        addView(mainView);
    }

    private RelativeLayout getMainView(ScrollAreaVo vo) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setGravity(RelativeLayout.CENTER_VERTICAL);
        // FrameLayout params are used because ViewFlipper is a FrameLayout. The row is 22dp tall,
        // converted to pixels, and as wide as its content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(22f));
        relativeLayout.setLayoutParams(layoutParams);
        // portrait is a '|'-separated list; split takes a regex, so the pipe is escaped. "a|b"
        // gives two icons, and an empty or absent portrait or "|" gives none.
        String[] protrais = TextUtils.isEmpty(vo.portrait) ? new String[0] : vo.portrait.split("\\|");
        if (protrais != null) {
            addIconView(protrais, relativeLayout);
        }
        ZZTextView describeTv = new ZZTextView(getContext());
        describeTv.setTextColor(getContext().getResources().getColor(R.color.m7));
        describeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        describeTv.setText(vo.describe);
        // valueOf("END") resolves to TruncateAt.END. Together with setLines(1), long text is cut
        // at the end with an ellipsis.
        describeTv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        describeTv.setLines(1);
        describeTv.setGravity(Gravity.CENTER_VERTICAL);

        // When the row has no icons, the text starts at its left edge. Otherwise it is placed 4dp
        // to the right of the icon with id a3.
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (protrais.length != 0) {
            tvParams.setMargins(DisplayUtils.dip2px(4f), 0, 0, 0);
            // Every row reuses the id a3. RIGHT_OF rules are resolved among the children of one
            // RelativeLayout, so each row's text finds that row's own icon.
            tvParams.addRule(RelativeLayout.RIGHT_OF, R.id.a3);
        }
        relativeLayout.addView(describeTv, tvParams);
        return relativeLayout;
    }

    private void addIconView(String[] protrais, RelativeLayout relativeLayout) {
        // The dimension iv sets both width and height, so each icon is square.
        int iconWidth = (int) getContext().getResources().getDimension(R.dimen.iv);
        // Icons are added last to first, each shifted left by DisplayUtils.dip2px(i * 19), so they
        // overlap. For three portraits the margins are dip2px(38), dip2px(19), dip2px(0). Index 0
        // is added last, so it draws on top. The rightmost icon gets id a3, which the text is
        // anchored to.
        for (int i = protrais.length - 1; i >= 0; i--) {
            // The icon is inflated with a null root, so the layout's own root params are dropped.
            // The size is set by the params built below.
            SimpleDraweeView iconView = (SimpleDraweeView) LayoutInflater.from(getContext()).inflate(R.layout.jy, null, false);
            if (i == protrais.length - 1) {
                iconView.setId(R.id.a3);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconWidth, iconWidth);
            params.setMargins(DisplayUtils.dip2px(i * 19), 0, 0, 0);
            UIImageUtils.setImageByString(iconView, UIImageUtils.getAvatarImageUrl(protrais[i]));
            relativeLayout.addView(iconView, params);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
