/*
 * Builds a horizontally scrolling strip of sub-category tiles from a LevelIICate entity, each tile
 * an image above a name. init creates the single inner LinearLayout once. setViewData clears and
 * refills that layout on every call, sizing tiles so that four fit the screen width, and hides the
 * whole strip when there is nothing to show. Tapping a tile routes to its jump URL and logs a
 * click. Each non-empty bind logs one show event, using whatever activity setActivity stored
 * beforehand.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.log.SearchLogger;
import com.ralsavex.search.entity.LevelIICate;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class LevelIICateViewVB extends HorizontalScrollView implements ILevelIICateView {

    /**
     * Sole child of the scroll view; its WRAP_CONTENT width lets the row grow past the screen so
     * the strip can scroll.
     */
    private LinearLayout mLinearLayout;
    /**
     * Passed to SearchLogger for both show and click events; it stays null until setActivity is
     * called.
     */
    private NativeSearchResultActivityV2 activity;

    public LevelIICateViewVB(Context context) {
        super(context);
        init(context, null);
    }

    public LevelIICateViewVB(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LevelIICateViewVB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setBackgroundColor(Color.WHITE);
        setHorizontalScrollBarEnabled(false);
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mLinearLayout);

    }

    @Override
    public void setViewData(final LevelIICate levelIICate) {
        // Clearing first means a second call replaces the tiles instead of appending to them, and
        // leaves the row empty when the view is then hidden.
        mLinearLayout.removeAllViews();
        if (levelIICate == null || ListUtils.isEmpty(levelIICate.getCateList())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<LevelIICate.CateList> cateList = levelIICate.getCateList();

        final int tabSize = DisplayUtils.dip2px(25);
        final int tabMinWidth = DisplayUtils.dip2px(18);
        final int textTopMargin = DisplayUtils.dip2px(8);
        final int padding = DisplayUtils.dip2px(12);
        final int bottomMargin = DisplayUtils.dip2px(20);
        // 一屏显示4个，左右间距 12dp，两两之间间距也是 12dp
        final int tabWidth = (ScreenUtils.getScreenWidth() - padding * 2 - padding * 3) / 4;
        // The image is a 44dp square, shrunk to the tile width on narrow screens so it never
        // overflows its tile; with the 225 px tile above and 44dp as 132 px, it stays at 132.
        int iamgeCicle = DisplayUtils.dip2px(44);
        if (iamgeCicle > tabWidth) {
            iamgeCicle = tabWidth;
        }
        final int max = cateList.size();
        for (int i = 0; i < max; i++) {
            final LevelIICate.CateList cateItem = cateList.get(i);
            // A null entry adds no tile but still uses up an index, so the margin choice below
            // follows list positions, not the number of tiles added.
            if (cateItem == null) {
                continue;
            }
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iamgeCicle, iamgeCicle);
            layoutParams.gravity = Gravity.CENTER;
            // Puts 12dp of space above the image inside each tile.
            layoutParams.topMargin = padding;
            SimpleDraweeView draweeView = new ZZSimpleDraweeView(getContext());
            draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            ImageUtils.setImageUrl(draweeView, cateItem.getImage());
            linearLayout.addView(draweeView, layoutParams);

            final TextView textView = new TextView(getContext());
            textView.setText(cateItem.getName());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTextColor(AppUtils.getColor(R.color.a02));
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, textTopMargin, 0, bottomMargin);
            linearLayout.addView(textView, layoutParams);

            // cateItem is captured final per iteration, so each listener reads its own entry's URL
            // at click time; an empty URL makes the tap do nothing, including no log.
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String jumpUrl = cateItem.getJumpUrl();
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        RouterBuilder.parse(jumpUrl)
                                .putBoolean("ignoreLastClose", true)
                                .navigate(v.getContext());
                        SearchLogger.trace(activity, "pageListing", "childCateClick", new String[]{"jumpUrl", jumpUrl});
                    }
                }
            });

            // Only index 0 gets a left margin, and every tile gets a right one. This gives 12dp
            // before the first tile, 12dp between tiles and 12dp after the last, which with four
            // tiles matches the width split used above.
            layoutParams = new LinearLayout.LayoutParams(tabWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) { // 第一个最左边的 padding 12dp
                layoutParams.setMargins(padding, 0, padding, 0);
            } else {
                layoutParams.setMargins(0, 0, padding, 0);
            }
            linearLayout.setLayoutParams(layoutParams);
            mLinearLayout.addView(linearLayout);
        }
        // Logged once per non-empty bind, after all tiles are added, not once per tile.
        SearchLogger.trace(activity, "pageListing", "childCateShow");
    }

    public void setActivity(NativeSearchResultActivityV2 activity) {
        this.activity = activity;
    }
}
