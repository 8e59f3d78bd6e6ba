/*
 * Shows a titled grid of recommended categories in a wrapping flex layout, one page at a time,
 * with a control that cycles to the next page. onPreload sets the page size and item width.
 * createItemView inflates the layout and wires the page-change click. onPageEvent takes new data
 * and resets the page cursor, and bindItemView draws it once per new data. refreshItems fills
 * pageItems through the shared currentPosition cursor, then either rebuilds the child views or
 * rebinds the existing ones. Each child's tag holds its item's index in the category list, which
 * the item click uses to find the jump URL.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategorySubRecommendCateVo;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.util.HomeStatUtils;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级类目页二级页面-精选推荐模块
 */
@Deprecated
public class CateRecommendFragment extends MainCategoryBaseFragment {

    /**
     * Last data object received; onPageEvent compares against it by reference to decide whether a
     * redraw is needed.
     */
    private MainCategorySubRecommendCateVo subRecommend;
    TextView title;
    FlexboxLayout flexLayout;
    /**
     * The category list of subRecommend, or null when there is no data; pageItems are drawn from
     * it.
     */
    private List<MainCategoryRecommendCateItemVo> itemList;
    /**
     * Items shown on the current page, reused and cleared on each fill; it is created in
     * onPreload, so refreshItems depends on onPreload having run.
     */
    private List<MainCategoryRecommendCateItemVo> pageItems;
    /**
     * Pixel width of each grid cell, giving four columns per row.
     */
    private int mItemWidth;
    private int dp12;
    /**
     * Cursor into itemList that wraps to zero and survives between refreshes, so each change click
     * continues where the last page ended.
     */
    private int currentPosition = 0;
    /**
     * Also used as the column count, both for cell width and for deciding which cells start a new
     * row.
     */
    private final int fallbackPageSize = 4;
    /**
     * Reassigned in onPreload from the cache switch before pageItems is created.
     */
    private int PAGE_SIZE = 8;

    @Override
    public void onPreload() {
        if (Wormhole.check(-230308733)) {
            Wormhole.hook("db9a63ad58654ff0439855d286f39e51");
        }
        super.onPreload();
        onInitFinish(1);

        // Eight items (two rows) when local cache is enabled, otherwise four (one row).
        if (AbTestConfig.isLocalCacheEnabled()) {
            PAGE_SIZE = 8;
        } else {
            PAGE_SIZE = fallbackPageSize;
        }
        pageItems = new ArrayList<>(PAGE_SIZE);
        // Screen width minus a 12dp margin on each side, divided by four columns; e.g. a 1080px
        // screen at density 3 gives (1080 - 36*2) / 4 = 252px.
        mItemWidth = (ServiceRegistry.getDeviceInfo().getScreenWidth() - ServiceRegistry.getMathUtils().dp2px(12.0F) * 2) / fallbackPageSize;
        dp12 = ServiceRegistry.getMathUtils().dp2px(12.0F);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        if (Wormhole.check(-1411352675)) {
            Wormhole.hook("6917b583c25aa7341f92f256b1ce2fb6", parent);
        }
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aas, null);
        flexLayout = (FlexboxLayout) contentView.findViewById(R.id.bab);
        flexLayout.setFlexWrap(FlexWrap.WRAP);
        flexLayout.setAlignItems(AlignItems.FLEX_START);

        title = (TextView) contentView.findViewById(R.id.bac);
        contentView.findViewById(R.id.baa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(389858013)) {
                    Wormhole.hook("ae1c2a7593f8d516ef24eb07f8a5f595", v);
                }
                HomeStatUtils.reportHomeEvent("tabPage", "cateRecommendChangeClick");
                refreshItems();
            }
        });

        return contentView;
    }

    @Override
    public void onPageEvent(Object... args) {
        if (Wormhole.check(-1439911159)) {
            Wormhole.hook("a938079b24427359ac1317cc9824d731", new Object[]{args});
        }
        // Any argument that is not a category object clears the data; needsRebuild is not set on
        // this path, so the old views stay until hasItems hides the module.
        if (args != null && args.length > 0 && args[0] != null
                && args[0] instanceof MainCategorySubRecommendCateVo) {
            MainCategorySubRecommendCateVo mainCategorySubRecommendCateVo = (MainCategorySubRecommendCateVo) args[0];
            // The same object delivered again does not trigger a redraw, though the cursor below
            // is still reset.
            if (mainCategorySubRecommendCateVo != subRecommend) {
                subRecommend = mainCategorySubRecommendCateVo;
                needsRebuild = true;
            }
        } else {
            subRecommend = null;
        }
        // Restart paging from the first item whenever data arrives.
        currentPosition = 0;
        hasItems = !(subRecommend == null || ListUtils.isEmpty(subRecommend.getCateList()));
        itemList = subRecommend != null ? subRecommend.getCateList() : null;
    }

    @Override
    public void bindItemView(View itemView) {
        if (Wormhole.check(-492021735)) {
            Wormhole.hook("b2d86dcf51b4ef8529d3ee20bf95be23", itemView);
        }
        // Draws only once per new data set, so repeated binds while scrolling keep the current
        // page instead of advancing it.
        if (needsRebuild) {
            needsRebuild = false;
            refreshItems();
            HomeStatUtils.reportHomeEvent("tabPage", "cateRecommendModuleShow");
        }
    }

    /**
     * 设置item组件样式
     */
    private void refreshItems() {
        if (Wormhole.check(67074031)) {
            Wormhole.hook("96508fdd327aaf99469ae8858c2c0ad8");
        }
        // No data means the title and grid keep their previous content.
        if (this.subRecommend == null) {
            return;
        }
        title.setText(subRecommend.getTitleDesc());
        fillPageItems();
        int size = ListUtils.size(pageItems);
        // A changed item count needs fresh child views; otherwise the existing children are
        // rebound in place, which assumes they were built by createItemLayout with the image at
        // index 0 and the name at index 1.
        if (size != flexLayout.getChildCount()) {
            flexLayout.removeAllViews();
            LinearLayout layout;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    layout = createItemLayout(pageItems.get(i), i);
                    if (layout != null) {
                        flexLayout.addView(layout);
                    }
                }
            }
        } else {
            for (int i = 0; i < flexLayout.getChildCount(); i++) {
                MainCategoryRecommendCateItemVo item = pageItems.get(i);
                LinearLayout linearLayout = (LinearLayout) flexLayout.getChildAt(i);
                //第一个是图片，第二个是name
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) linearLayout.getChildAt(0);
                ImageLoader.setImageUrl(simpleDraweeView, ImageLoader.processUrl(item.image, 0));
                TextView textView = (TextView) linearLayout.getChildAt(1);
                textView.setText(item.name);
                // The tag must follow the new item so a click opens the item now shown, not the
                // one first drawn in this cell.
                linearLayout.setTag(itemList.indexOf(item));
            }
        }
    }

    private LinearLayout createItemLayout(MainCategoryRecommendCateItemVo config, int i) {
        if (Wormhole.check(449795739)) {
            Wormhole.hook("0c3cfeb1a86fbe58fd803045a51ee6a1", config, i);
        }
        // A null item gets no view, so the child count falls below the page size and the next
        // refresh takes the rebuild path.
        if (config == null) {
            return null;
        }
        LinearLayout childLayout = new LinearLayout(getActivity());
        childLayout.setGravity(Gravity.CENTER);
        childLayout.setOrientation(LinearLayout.VERTICAL);
        SimpleDraweeView pic = new ZZSimpleDraweeView(childLayout.getContext());
        GenericDraweeHierarchy hierarchy = pic.getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        hierarchy.setPlaceholderImage(R.drawable.qe);
        ImageLoader.setImageUrl(pic, ImageLoader.processUrl(config.image, 0));
        // Fixed 44dp square icon above the name.
        LinearLayout.LayoutParams birthdayPicParams = new LinearLayout.LayoutParams(DisplayUtils.dip2px(44), DisplayUtils.dip2px(44));
        childLayout.addView(pic, birthdayPicParams);
        TextView name = new TextView(childLayout.getContext());
        name.setTextColor(AppInfoUtils.getColor(R.color.a03));
        name.setSingleLine();
        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setPadding(6, 0, 6, 0);
        name.setText(config.name);
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        name.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(0, DisplayUtils.dip2px(8), 0, 0);
        // indexOf returns the first match, so an item repeated on a wrapped page maps to the same
        // index as its first copy.
        childLayout.setTag(itemList.indexOf(config));
        childLayout.addView(name, tvParams);
        childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-593485535)) {
                    Wormhole.hook("2a4c5f87994c1b05e7c18ce057b6c3e7", v);
                }
                Object tag = v.getTag();
                // Children without an integer tag ignore the click.
                if (tag == null || !(tag instanceof Integer)) {
                    return;
                }
                Integer tagIndex = (Integer) tag;
                if (subRecommend == null) {
                    return;
                }
                if (parentFragment == null) {
                    return;
                }
                // Item is fetched again from the current list by index; a missing item or an empty
                // jump URL makes the click do nothing.
                MainCategoryRecommendCateItemVo vo = ListUtils.getOrNull(subRecommend.getCateList(), tagIndex);
                if (vo == null || TextUtils.isEmpty(vo.getJumpUrl())) {
                    return;
                }
                // The reported value is the item's 1-based position in the whole list, e.g. index
                // 5 reports "6".
                HomeStatUtils.reportHomeEventWithAbtest("tabPage", "cateRecommendItemClick", "currentPage", (tagIndex + 1) + "", "jumpUrl", vo.getJumpUrl());
                RouterBuilder.fromUrl(vo.getJumpUrl()).jumpFromFragment(parentFragment);
            }
        });
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cells in the first row get no top margin and later rows get 12dp; e.g. i = 5 is in the
        // second row and gets dp12.
        if (i < fallbackPageSize) {
            itemParams.topMargin = 0;
        } else {
            itemParams.topMargin = dp12;
        }

        childLayout.setLayoutParams(itemParams);
        return childLayout;
    }

    private void fillPageItems() {
        if (Wormhole.check(-1188695438)) {
            Wormhole.hook("973ab1873e3e6c34014127bf6bfa0d37");
        }
        // An empty or null list leaves pageItems as it was, so a refresh redraws the previous
        // page.
        if (!ListUtils.isEmpty(itemList)) {
            pageItems.clear();
            // Always takes PAGE_SIZE items and wraps around the list; with 10 items and a size of
            // 8, the first page shows 0–7, the next shows 8, 9, 0–5, and the cursor ends at 6. A
            // list shorter than the page repeats items.
            for (int i = 0; i < PAGE_SIZE; i++) {
                if (currentPosition >= itemList.size()) {
                    currentPosition = 0;
                }
                pageItems.add(itemList.get(currentPosition));
                currentPosition++;
            }
        }
    }
}
