/*
 * Shows second-level categories as a wrapping grid of tiles, each an icon above a name.
 * setViewData clears the grid and rebuilds it from the data, hiding the view when there is nothing
 * to show; a tile's tap opens its jump URL through the router. setActivity supplies the context
 * used for tracing the show and click events, so it should be set before data is shown.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.trace.PageEventTracker;
import com.ralsavex.search.entity.LevelIICate;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class LevelIICateViewVA extends FlexboxLayout implements ILevelIICateView {
    private NativeSearchResultActivityV2 activity;

    public LevelIICateViewVA(Context context) {
        super(context);
        init(context, null);
    }

    public LevelIICateViewVA(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LevelIICateViewVA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Wrapping lets the tiles flow onto new lines. When no layout params are attached yet, a
     * match-parent by wrap-content set is created; existing ones must be
     * LinearLayout.LayoutParams. A 12dp bottom margin is applied either way.
     */
    private void init(Context context, AttributeSet attrs) {
        setFlexWrap(FlexWrap.WRAP);
        setBackgroundColor(0xffffffff);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        lp.setMargins(0, 0, 0, DisplayUtils.dip2px(12));
        setLayoutParams(lp);
    }

    @Override
    public void setViewData(LevelIICate levelIICate) {
        // Old tiles are removed before the empty check, so null or empty data leaves the view
        // empty and hidden.
        removeAllViews();
        if (levelIICate == null || ListUtils.isEmpty(levelIICate.getCateList())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<LevelIICate.CateList> list = levelIICate.getCateList();
        int mRowSpacing = DisplayUtils.dip2px(25);
        int mColumnSpacing = DisplayUtils.dip2px(18);
        // Each tile is a quarter of the screen width with no side margins, so four fit per line
        // when the view spans the screen.
        int mColumnWidth = ScreenUtils.getScreenWidth() / 4;
        int mIconWidth = DisplayUtils.dip2px(44);
        // The icon is 44dp unless that is wider than a column, for example 44dp at density 3 is
        // 132px, which fits a 270px column on a 1080px screen.
        if (mIconWidth > mColumnWidth) {
            mIconWidth = mColumnWidth;
        }
        int mMargin = DisplayUtils.dip2px(10);
        for (int i = 0, num = list.size(); i < num; i++) {
            final LevelIICate.CateList item = list.get(i);
            // A null item is skipped; the tiles after it are still built and the show event traced.
            if (item == null) {
                continue;
            }
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(mIconWidth, mIconWidth);
            params1.gravity = Gravity.CENTER;
            SimpleDraweeView draweeView = new ZZSimpleDraweeView(getContext());
            draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            ImageUtils.setImageUrl(draweeView, item.getImage());
            linearLayout.addView(draweeView, params1);
            TextView textView = new TextView(getContext());
            textView.setText(item.getName());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setTextColor(AppUtils.getColor(R.color.a02));
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.setMargins(0, mMargin, 0, 0);
            linearLayout.addView(textView, params2);
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String jumpUrl = item.getJumpUrl();
                    // A tile with an empty jump URL does nothing on tap and traces no click.
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        RouterBuilder.fromUrl(jumpUrl).putExtra("ignoreLastClose", true).navigate(getContext());
                        PageEventTracker.trace(activity, "pageListing", "childCateClick", new String[]{"jumpUrl", jumpUrl});
                    }
                }
            });
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(mColumnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only list indexes 0 to 3 get the top spacing, which is the first line of four tiles
            // when no item is null; every tile gets the row spacing below it.
            params.setMargins(0, i < 4 ? mColumnSpacing : 0, 0, mRowSpacing);
            addView(linearLayout, params);
        }
        PageEventTracker.trace(activity, "pageListing", "childCateShow");
    }

    public void setActivity(NativeSearchResultActivityV2 activity) {
        this.activity = activity;
    }
}
