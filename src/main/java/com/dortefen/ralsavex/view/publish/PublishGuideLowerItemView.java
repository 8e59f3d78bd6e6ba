/*
 * Builds, in code, a vertically centred cell with a square icon above a single-line title, fills
 * both from a PublishGuideButtonVo and reports taps as a jump URL plus type to a listener. Every
 * constructor chains to the three-argument one, which calls initView, so the child views exist
 * before setIconSide or setLowerItemVo are used. The click handler reads the listener field when
 * the tap happens, so the listener can be set before or after the content.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.PublishGuideInfo2;
import com.ralsavex.uilib.util.ImageUtil;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.common.UtilGetter;
import com.ralsavex.wormhole.Wormhole;

/**
 * 发现化的每个条目view
 */
public class PublishGuideLowerItemView extends LinearLayout {
    private ZZSimpleDraweeView sdvIcon;
    private TextView tvTitle;
    /**
     * Public and also assigned by setClickGuideJumpListener; whichever assignment comes last is
     * the one used on the next tap.
     */
    public PublishGuideLowerPartView.IClickGuideJumpListener clickGuideJumpListener;

    public PublishGuideLowerItemView(Context context) {
        this(context, null);
    }

    public PublishGuideLowerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishGuideLowerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // When Wormhole.check returns true for this method's id, the call is handed to
        // Wormhole.dispatch, and the method's own body still runs afterwards.
        if (Wormhole.check(-1616750779)) {
            Wormhole.dispatch("414d738b5914146e489d8f191652a157");
        }
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        sdvIcon = new ZZSimpleDraweeView(getContext());
        addView(sdvIcon);
        // The icon defaults to 40dp square with a 6dp gap above the title; setIconSide can later
        // replace the size but keeps the margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UtilGetter.dimen().dp2px(40), UtilGetter.dimen().dp2px(40));
        lp.bottomMargin = UtilGetter.dimen().dp2px(6);
        sdvIcon.setLayoutParams(lp);

        tvTitle = new TextView(getContext());
        addView(tvTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // 强制变成单行
        tvTitle.setSingleLine();
        tvTitle.setTextColor(UtilGetter.app().getColor(R.color.ck));
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvTitle.setLayoutParams(lp1);
    }

    /**
     * 设置回调
     *
     * @param clickGuideJumpListener
     */
    public void setClickGuideJumpListener(PublishGuideLowerPartView.IClickGuideJumpListener clickGuideJumpListener) {
        if (Wormhole.check(-1301016920)) {
            Wormhole.dispatch("4504dbe090efc1b060a8b380523a9967", clickGuideJumpListener);
        }
        this.clickGuideJumpListener = clickGuideJumpListener;
    }

    public void setIconSide(int side) {
        if (Wormhole.check(1700345304)) {
            Wormhole.dispatch("e5049cf7bcbf09769948f00a60b3b158", side);
        }
        // The cast holds because initView gave the icon LinearLayout.LayoutParams; side is in
        // pixels, so a dp2px(40) value reproduces the default size.
        LinearLayout.LayoutParams lp = (LayoutParams) sdvIcon.getLayoutParams();
        lp.width = side;
        lp.height = side;
        sdvIcon.setLayoutParams(lp);
    }

    /**
     * 刷新内容
     *
     * @param lowerPart
     */
    public void setLowerItemVo(final PublishGuideInfo2.PublishGuideButtonVo lowerPart) {
        if (Wormhole.check(-903340694)) {
            Wormhole.dispatch("458f689f05ce3b26a095392accf544ad", lowerPart);
        }
        // The views are created in the constructor, so in practice only a null lowerPart returns
        // here, and the previous icon, title and click handler stay in place.
        if (sdvIcon == null || tvTitle == null || lowerPart == null)
            return;
        ImageUtil.setImageUri(sdvIcon, ImageUtil.convertImageUrl(lowerPart.getImgUrl(), 0));
        tvTitle.setText(lowerPart.getTitle());
        // Each call replaces the earlier click listener, and lowerPart is captured, so a reused
        // cell always jumps with its most recent data.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Wormhole.check(758859976)) {
                    Wormhole.dispatch("0cd5e83aa008d4a4aa76e757fd5a016a", view);
                }
                // With no listener set, a tap does nothing.
                if (clickGuideJumpListener != null) {
                    clickGuideJumpListener.clickJump(lowerPart.getJumpUrl(), lowerPart.getType());
                }
            }
        });
    }
}
