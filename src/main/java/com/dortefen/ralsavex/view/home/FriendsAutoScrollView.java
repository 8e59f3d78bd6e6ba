/*
 * A ViewFlipper holding one row per HomeFriendVo, set to a 2000 ms flip interval; this class does
 * not start the flipping itself. setData rebuilds all rows. Each row is a RelativeLayout 22 dp
 * tall, containing overlapping avatar icons taken from the '|'-separated portrait string and, to
 * their right, the one-line describe text, cut with an ellipsis.
 */
package com.dortefen.ralsavex.view.home;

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
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.home.HomeFriendVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.util.List;

public class FriendsAutoScrollView extends ViewFlipper {


    public FriendsAutoScrollView(Context context) {
        super(context);
    }

    public FriendsAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<HomeFriendVo> data) {
        if (WormholeHelper.isHooked(1033940569)) {
            WormholeHelper.onHook("a08e3a864880c6d00ce60d862ce522ba");
        }
        // A null list leaves the existing rows untouched, while a non-null list, even an empty
        // one, clears them first. Null entries are skipped.
        if (data != null) {
            setFlipInterval(2000);
            removeAllViews();
            for (HomeFriendVo vo : data) {
                if (vo != null) {
                    addContentView(vo);
                }
            }

        }
    }

    private void addContentView(HomeFriendVo vo) {
        if (WormholeHelper.isHooked(1487158826)) {
            WormholeHelper.onHook("016b648c02b9692d3974a7008cce0ab1");
        }
        addView(getMainView(vo));
    }


    /**
     * Only delegates to the superclass, with no custom drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private RelativeLayout getMainView(HomeFriendVo vo) {
        if (WormholeHelper.isHooked(93747111)) {
            WormholeHelper.onHook("dc789142e804200d0cafb0896502cc22");
        }
        RelativeLayout item = new RelativeLayout(getContext());
        item.setGravity(RelativeLayout.CENTER_VERTICAL);
        item.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(22.0F)));
        // The '|' is escaped because split takes a regular expression, in which a bare '|' means
        // alternation. An empty or null portrait yields no icons, and a value such as "a|b|c"
        // yields three.
        String[] info = TextUtils.isEmpty(vo.portrait) ? new String[0] : vo.portrait.split("\\|");
        if (info != null) {
            addIconView(info, item);
        }

        ZZTextView textView = new ZZTextView(getContext());
        textView.setTextColor(getContext().getResources().getColor(R.color.q9));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setText(vo.describe);
        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        textView.setLines(1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only when icons exist is the text placed to the right of the icon with id bb, with a 4
        // dp gap; otherwise it fills the row from the left edge.
        if (info.length != 0) {
            params.setMargins(DensityUtils.dip2px(4.0F), 0, 0, 0);
            params.addRule(RelativeLayout.RIGHT_OF, R.id.bb);
        }
        item.addView(textView, params);
        return item;
    }

    private void addIconView(String[] info, RelativeLayout item) {
        if (WormholeHelper.isHooked(-1575182893)) {
            WormholeHelper.onHook("40446d8ba1313dc63878d20c242fdd4d");
        }
        int iconSize = (int) getContext().getResources().getDimension(R.dimen.pc);
        // The loop runs from the last icon to the first, so earlier icons are added later and
        // drawn on top. Icon i is offset 19*i dp from the left, for example 0, 19 and 38 dp for
        // three icons, so icons wider than 19 dp overlap.
        for (int i = info.length - 1; i >= 0; i--) {
            SimpleDraweeView view = (SimpleDraweeView) LayoutInflater.from(getContext()).inflate(R.layout.vt, null, false);
            // Only the rightmost icon gets id bb, the anchor for the text's RIGHT_OF rule; each
            // row has its own RelativeLayout, so the reused id resolves within its own row.
            if (i == info.length - 1) {
                view.setId(R.id.bb);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconSize, iconSize);
            params.setMargins(DensityUtils.dip2px(19 * i), 0, 0, 0);
            ImageLoadUtils.setImageUri(view, ImageLoadUtils.toUri(info[i]));
            item.addView(view, params);
        }
    }


}
