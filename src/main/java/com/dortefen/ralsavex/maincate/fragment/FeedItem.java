package com.dortefen.ralsavex.maincate.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsInfoVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * Feed module of maincate MainCategoryFragment (groups other than "0"): one row per goods of the feed page the page binds to it; a tap opens the goods.
 */
public class FeedItem extends MainCategoryBaseFragment {

    private List<MainCategoryNearGoodsInfoVo> feedList;
    private LinearLayout content;

    @Override
    public void onPreload() {
        super.onPreload();
        onInitFinish(1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPageEvent(Object... args) {
        List<MainCategoryNearGoodsInfoVo> list = args != null && args.length > 0 && args[0] instanceof List
                ? (List<MainCategoryNearGoodsInfoVo>) args[0] : null;
        if (list != feedList) {
            feedList = list;
            needsRebuild = true;
        }
        hasItems = !ListUtils.isEmpty(feedList);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        content = new LinearLayout(parent.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        needsRebuild = true;
        return content;
    }

    @Override
    public void bindItemView(View itemView) {
        if (!needsRebuild || content == null || feedList == null) {
            return;
        }
        needsRebuild = false;
        content.removeAllViews();
        int padding = DimenUtils.dip2px(12);
        for (final MainCategoryNearGoodsInfoVo goods : feedList) {
            TextView row = new TextView(content.getContext());
            row.setPadding(padding, padding, padding, 0);
            row.setText(goods.price == null ? goods.title : goods.title + "  ¥" + goods.price);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterBuilder.create().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                            .putString("infoId", goods.infoId)
                            .navigate(v.getContext());
                }
            });
            content.addView(row);
        }
    }
}
