package com.dortefen.ralsavex.maincate.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.maincate.vo.MainCategorySubForumItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategorySubForumVo;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import app.router.RouteHelper;

/**
 * Sub-forum module (type 9) of maincate MainCategoryFragment: the title, a "more" link and one row per forum, each opening its jump url.
 */
public class SubForumItem extends MainCategoryBaseFragment {

    private MainCategorySubForumVo subForum;
    private LinearLayout content;

    @Override
    public void onPreload() {
        super.onPreload();
        onInitFinish(1);
    }

    @Override
    public void onPageEvent(Object... args) {
        MainCategorySubForumVo vo = args != null && args.length > 0 && args[0] instanceof MainCategorySubForumVo
                ? (MainCategorySubForumVo) args[0] : null;
        if (vo != subForum) {
            subForum = vo;
            needsRebuild = true;
        }
        hasItems = subForum != null && !ListUtils.isEmpty(subForum.gameItemList);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        content = new LinearLayout(parent.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = DimenUtils.dip2px(12);
        content.setPadding(padding, padding, padding, padding);
        content.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        needsRebuild = true;
        return content;
    }

    @Override
    public void bindItemView(View itemView) {
        if (!needsRebuild || content == null || subForum == null) {
            return;
        }
        needsRebuild = false;
        content.removeAllViews();
        TextView title = new TextView(content.getContext());
        title.setText(subForum.titleDesc);
        content.addView(title);
        for (MainCategorySubForumItemVo item : subForum.gameItemList) {
            content.addView(jumpRow(item.gameItemDesc, item.jumpUrl));
        }
        if (subForum.checkMoreText != null) {
            content.addView(jumpRow(subForum.checkMoreText, subForum.checkMoreUrl));
        }
    }

    private TextView jumpRow(String text, final String url) {
        TextView row = new TextView(content.getContext());
        row.setText(text);
        row.setPadding(0, DimenUtils.dip2px(8), 0, 0);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url != null && getActivity() != null) {
                    RouteHelper.parseRouteBusFromString(url).navigate(getActivity());
                }
            }
        });
        return row;
    }
}
