/*
 * Configures a basic-parameter value view that lays its values out as a two-column vertical
 * staggered grid, by overriding hooks declared in AbsSpiderPublishBasicParamView. It supplies its
 * own container and item layouts, reports that scrolling to a position is not supported, shows the
 * parameter's whole value list without trimming and returns no more button. Each overridden method
 * that starts with a PatchProxy call returns early when that call reports it is supported.
 */
package com.ralsavex.publish.spider.view.basicparam;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;

import app.res5.LayoutRes2;
import app.util.AppHelper;
import java.util.List;

public class SpiderPublishBasicParamWithDialogView extends AbsSpiderPublishBasicParamView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Column count shared by the layout manager and the spacing rules below, so changing it also
     * changes which items skip the top gap and which get a left gap.
     */
    private static final int SPAN_COUNT = 2;

    public SpiderPublishBasicParamWithDialogView(@NonNull Context context) {
        super(context);
    }

    public SpiderPublishBasicParamWithDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isSupportScrollToPosition() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.spider_publish_basic_param_with_dialog_view;
    }

    @Override
    public int getValueItemLayoutId() {
        return LayoutRes2.spider_publish_basic_param_dialog_item_view;
    }

    @Override
    public void initRecyclerView(@NonNull RecyclerView rvValueList) {
        if (PatchProxy.proxy(new Object[]{rvValueList}, this, changeQuickRedirect, false, 82917, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        rvValueList.setLayoutManager(new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
        rvValueList.setHasFixedSize(true);
        // Nested scrolling is turned off so this grid does not take part in nested scrolling with
        // a scrolling parent.
        rvValueList.setNestedScrollingEnabled(false);
        rvValueList.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private final int ITEM_DIVIDER = AppHelper.getMathUtil().dp2px(10f);

            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, child, parent, state}, this, changeQuickRedirect, false, 82918, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (parent == null || parent.getAdapter() == null) {
                    return;
                }
                int itemPosition = parent.getChildAdapterPosition(child);
                outRect.left = 0;
                outRect.top = ITEM_DIVIDER;
                // With two columns, positions 0 and 1 form the first row and get no top gap; every
                // later item sits 10dp below the item above it.
                if (itemPosition < SPAN_COUNT) {
                    outRect.top = 0;
                }
                // Only positions 1, 3, 5 and so on satisfy (position + 1) % 2 == 0, and they get a
                // 10dp left gap; even positions keep a left offset of 0.
                if ((itemPosition + 1) % SPAN_COUNT == 0) {
                    outRect.left = ITEM_DIVIDER;
                }
            }
        });
    }

    @Override
    public List<SpiderPublishParamVo.ValueItem> getShowValueItemList() {
        // Returns the list from mParamItem as is, so every value is shown and nothing is trimmed
        // to a row limit.
        return mParamItem.valueList;
    }

    @Nullable
    @Override
    public CategoryMoreBtnVo getMoreBtnVo() {
        return null;
    }
}
