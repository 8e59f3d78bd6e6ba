package com.dortefen.ralsavex.maincate.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.cate.MainCategoryRecommendCateVo;

import java.util.List;

/**
 * Category strip of maincate MainCategoryFragment: the header's categories in a row; a tap opens the page's near-category panel, a second tap on the open one closes it; pinned in the page's header container once scrolled past the top.
 */
public class RecommendCateItem extends MainCategoryBaseFragment {

    public interface Listener {
        void onCateResult(List<MainCategoryRecommendCateItemVo> cateList, int position, boolean isNear);
    }

    private Listener listener;
    private List<MainCategoryRecommendCateItemVo> cateList;
    private int openPosition = -1;
    private FrameLayout itemRoot;
    private HorizontalScrollView strip;
    private FrameLayout headerContainer;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void attach(RecyclerView recyclerView, FrameLayout headerContainer) {
        this.headerContainer = headerContainer;
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updatePinned();
            }
        });
    }

    @Override
    public void onPreload() {
        super.onPreload();
        onInitFinish(1);
    }

    @Override
    public void onPageEvent(Object... args) {
        if (args != null && args.length > 0 && args[0] instanceof MainCategoryRecommendCateVo) {
            List<MainCategoryRecommendCateItemVo> list = ((MainCategoryRecommendCateVo) args[0]).getCateList();
            if (list != cateList) {
                cateList = list;
                openPosition = -1;
                needsRebuild = true;
            }
        }
        hasItems = !ListUtils.isEmpty(cateList);
    }

    @Override
    public void onReset() {
        super.onReset();
        openPosition = -1;
    }

    @Override
    public View createItemView(ViewGroup parent) {
        itemRoot = new FrameLayout(parent.getContext());
        itemRoot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(44)));
        strip = new HorizontalScrollView(parent.getContext());
        strip.setHorizontalScrollBarEnabled(false);
        strip.addView(new LinearLayout(parent.getContext()));
        itemRoot.addView(strip);
        needsRebuild = true;
        return itemRoot;
    }

    @Override
    public void bindItemView(View itemView) {
        if (!needsRebuild || strip == null) {
            return;
        }
        needsRebuild = false;
        LinearLayout row = (LinearLayout) strip.getChildAt(0);
        row.removeAllViews();
        int margin = DimenUtils.dip2px(8);
        for (int i = 0; i < cateList.size(); i++) {
            final int position = i;
            TextView tv = new TextView(row.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(cateList.get(i).getDesc());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dip2px(44));
            params.setMargins(margin, 0, margin, 0);
            row.addView(tv, params);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCateClick(position);
                }
            });
        }
    }

    private void onCateClick(int position) {
        boolean close = position == openPosition;
        openPosition = close ? -1 : position;
        if (listener != null) {
            listener.onCateResult(cateList, position, close);
        }
    }

    private void updatePinned() {
        if (headerContainer == null || itemRoot == null || strip == null) {
            return;
        }
        boolean pin = itemRoot.getParent() == null || itemRoot.getTop() < 0;
        ViewGroup holder = pin ? headerContainer : itemRoot;
        if (strip.getParent() != holder) {
            ((ViewGroup) strip.getParent()).removeView(strip);
            holder.addView(strip);
            headerContainer.setVisibility(pin ? View.VISIBLE : View.GONE);
        }
    }
}
