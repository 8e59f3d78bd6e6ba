/*
 * Builds a wrapping grid of category entries, five columns wide, where each entry is an icon drawn
 * over a background image with a caption below, and logs show and click events. refreshArguments
 * takes the data object and an optional cache flag, marks the data dirty only when a different
 * object arrives, and sets visibility from whether the icon list has items. onBindViewHolder
 * rebuilds the child views only while that flag is set. onCreateViewHolder must run before
 * binding, because setViewData fills the layout it creates.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;
import com.dortefen.ralsavex.vo.cate.MainCategoryRecommendCateVo;
import app.router.RouteHelper;

import java.util.List;

public class MainCategoryAllFragment extends MainCategoryChildSingleFragment
{
    private static final String TAG = "MainCategoryAllFragment";

    private MainCategoryRecommendCateVo recommendCateVo;

    @Override
    public void onCreateView()
    {
        super.onCreateView();
        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent)
    {
        // The layout is kept in the field so setViewData can clear and refill it on later binds.
        flexboxLayout = new FlexboxLayout(parent.getContext());
        flexboxLayout.setFlexWrap(1);
        return flexboxLayout;
    }

    /**
     * Holds the layout from onCreateViewHolder and stays null until that runs.
     */
    FlexboxLayout flexboxLayout;

    @Override
    public void onBindViewHolder(View view)
    {
        // The flag is cleared before rebuilding, so later binds with the same data keep the
        // existing views.
        if (mDataHasChanged)
        {
            mDataHasChanged = false;
            setViewData();
        }
    }

    private void setViewData()
    {
        // Old children are removed first so that a rebuild does not append a second set of
        // entries.
        flexboxLayout.removeAllViews();

        List<MainCategoryRecommendCateItemVo> iconList = recommendCateVo.getIconList();
        int size = ListUtils.getSize(iconList);

        int bottomMargin = DimensUtil.dip2px(25);// 底部边距，单位dp
        int rowTopMargin = DimensUtil.dip2px(18);// 顶部边距，单位dp

        if (size > 0 && flexboxLayout != null)
        {
            // Splits the screen into five equal columns, e.g. a 1080 px screen gives 216 px per
            // item, so the sixth item wraps to a new row; any remainder from integer division goes
            // unused.
            int itemWidth = SystemUtil.getScreenWidth() / 5;
            int iconSize = DimensUtil.dip2px(40);// 每个item的iconSize
            // Caps the 40 dp icon at the column width so it fits its cell; at density 3 the icon
            // is 120 px, under a 216 px column, so it stays 120.
            if (iconSize > itemWidth)
            {
                iconSize = itemWidth;
            }
            int titleTopMargin = DimensUtil.dip2px(5);// 每个item的标题距目标上边距
            StringBuilder moduleCateIds = new StringBuilder();

            for (int i = 0; i < iconList.size(); i++)
            {
                MainCategoryRecommendCateItemVo cateItemVo = iconList.get(i);
                // Every id is followed by "|", e.g. ids 3, 7 and 9 build "3|7|9|" before the last
                // separator is trimmed.
                moduleCateIds.append(cateItemVo.getCateId()).append("|");

                // Background and icon share these params, so both are iconSize squares centred
                // horizontally, and the icon, added later, draws on top.
                RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                RelativeLayout frescoContainer = new RelativeLayout(flexboxLayout.getContext());// icon的容器，用来居中放icon
                centerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

                // 添加背景
                SimpleDraweeView frescoBackground = new SimpleDraweeView(flexboxLayout.getContext());
                // The caption is placed below the view with this id, so the background is its
                // anchor inside each container.
                frescoBackground.setId(R.id.tmp);// 暂定一个id，用来标识
                frescoBackground.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                ImageUtils.setImageUrlToFrescoView(frescoBackground, cateItemVo.getBackgroundUrl());
                frescoContainer.addView(frescoBackground, centerLayoutParams);

                //添加icon
                SimpleDraweeView frescoView = new SimpleDraweeView(flexboxLayout.getContext());
                frescoView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                ImageUtils.setImageUrlToFrescoView(frescoView, cateItemVo.getPicUrl());
                frescoContainer.addView(frescoView, centerLayoutParams);

                TextView textView = new TextView(flexboxLayout.getContext());
                textView.setText(cateItemVo.getDesc());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
                textView.setGravity(Gravity.CENTER);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the caption spans the cell and
                // sits titleTopMargin below the background.
                RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
                textViewLayoutParams.setMargins(0, titleTopMargin, 0, 0);
                textViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.tmp);
                frescoContainer.addView(textView, textViewLayoutParams);

                // The click handler reads the item back from the clicked view's tag.
                frescoContainer.setTag(cateItemVo);
                frescoContainer.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        MainCategoryRecommendCateItemVo item = (MainCategoryRecommendCateItemVo) v.getTag();
                        // Items without a jump URL ignore clicks and log no click event.
                        if (item != null && !TextUtils.isEmpty(item.getJumpUrl()))
                        {
                            LegoUtils.trace("tabPage", "cateClick", "cateId", item.getCateId());
                            RouteHelper.parseRouteBusFromString(item.getJumpUrl()).navigate(getActivity());
                        }
                    }
                });

                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the first five items, the top row, get the top margin, while every item
                // gets the bottom margin that spaces the rows apart.
                layoutParams.setMargins(0, i < 5 ? rowTopMargin : 0, 0, bottomMargin);
                flexboxLayout.addView(frescoContainer, layoutParams);
            }

            if (moduleCateIds.length() > 0)
            {
                // Drops the trailing "|", turning "3|7|9|" into "3|7|9".
                moduleCateIds.deleteCharAt(moduleCateIds.length() - 1);
            }
            // Logged once per rebuild, which happens only when new data has been bound.
            LegoUtils.trace("tabPage", "recommendCateModuleShow", "cateIds", moduleCateIds.toString());
        }
    }

    @Override
    public void refreshArguments(Object... objects)
    {
        if (objects != null && objects.length > 0 && objects[0] != null && objects[0] instanceof MainCategoryRecommendCateVo)
        {
            // cateVo若有变化，更新数据，isUserCache也更新
            MainCategoryRecommendCateVo temp = recommendCateVo;
            recommendCateVo = (MainCategoryRecommendCateVo) objects[0];
            // Compared by reference, so passing the same instance again does not trigger a
            // rebuild, while a new instance with equal contents does.
            if (temp != recommendCateVo)
            {
                mDataHasChanged = true;
            }
            if (objects.length > 1 && objects[1] instanceof Boolean)
            {
                // The cache flag changes only when a Boolean second argument is passed, and
                // otherwise it keeps its earlier value.
                isUserCache = (boolean) objects[1];
            }
        }
        else
        {
            // Missing or wrong-typed arguments clear the data without setting the dirty flag.
            recommendCateVo = null;
        }
        // Recomputed on every call, so an empty or missing icon list hides the entry and
        // getItemCount returns 0.
        mVisible = recommendCateVo != null && !ListUtils.isEmpty(recommendCateVo.getIconList());
    }
}
