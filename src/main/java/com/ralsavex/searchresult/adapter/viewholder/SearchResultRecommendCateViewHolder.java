/*
 * Renders a titled block of suggested categories as tag TextViews that a ConstraintLayout Flow
 * helper arranges. onBind builds one tag for each entry that has a non-empty name, through
 * makeViewList and makeItemView, and sets each tag's size with setLayoutParams. It then strips
 * every non-Flow child from clItem and adds each new tag both to clItem and to the Flow. A bind is
 * skipped when the list's hashCode equals lastDataHashCode. Tapping a tag marks the activity busy,
 * applies a category wall for the current tab and sends a sort-click trace. Detaching the holder
 * while the scroll dy is positive asks SearchBannerCateController to expose the category entry.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.manager.adapter.IViewAttachToWindow;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;
import com.ralsavex.searchresult.vo.ZenneNexWall;

import app.search.model.SearchSuggestBlock;
import app.search.result.listener.SearchBannerCateController;
import app.search.result.listener.SearchResultTabState;
import app.search.trace.SearchResultTracker;

import java.util.LinkedList;
import java.util.List;

public class SearchResultRecommendCateViewHolder extends SearchResultBaseViewHolder implements IViewAttachToWindow {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView tvTitle;
    public ConstraintLayout clItem;
    public Flow flowItem;
    /**
     * Fixed tag height, converted from 32dp to pixels once in the constructor.
     */
    private final int itemHeight;
    /**
     * hashCode of the last list that was laid out. An equal list, or one changed in place to
     * contents with the same hash, keeps the old tags.
     */
    private int lastDataHashCode;

    public SearchResultRecommendCateViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        itemHeight = UtilExport.MATH.dp2px(32);
        tvTitle = itemView.findViewById(R.id.fjz);
        clItem = itemView.findViewById(R.id.a03);
        flowItem = itemView.findViewById(R.id.aqi);
    }

    /**
     * Builds one tag: 12dp text given in pixel units, one line with an end ellipsis, centred, with
     * 16dp horizontal padding from the base holder and a fixed background.
     */
    private TextView makeItemView(SearchSuggestCateInfoItemVo item, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 85432, new Class[]{SearchSuggestCateInfoItemVo.class, Integer.TYPE}, TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }
        TextView textView = new TextView(itemView.getContext());
        textView.setText(item.getCateName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(UtilExport.APP.getColorById(R.color.f9));
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(AbsSearchResultBaseViewHolder.DP_16, 0, AbsSearchResultBaseViewHolder.DP_16, 0);
        textView.setBackgroundResource(R.drawable.ag2);
        // Flow references its views by id, so every tag needs a unique generated id before it is
        // added to the Flow.
        textView.setId(View.generateViewId());
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85434, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The activity is marked busy before the category wall is applied, and this
                // handler never clears the busy state.
                mDataProvider.getActivity().setOnBusy(true);
                ISearchResultManagerProviderFragment provider = mDataProvider.getSearchResultManagerProviderFragment();
                provider.getSearchResultActivityManager(ZenneNexWallManager.class).applyCateWall(
                        provider.getSearchResultFragmentManager(SearchResultTabState.class), new ZenneNexWall(item, "1"));
                // position is the index in the source list, not among the visible tags. For
                // entries [A, null, C], C is traced with position 2.
                SearchResultTracker.trackSortClick(provider, "134", position, item.getCateName());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return textView;
    }

    /**
     * Walks the first size entries of the list and skips null entries and entries with empty
     * names. Each tag keeps its original list index for tracking.
     */
    private List<TextView> makeViewList(List<SearchSuggestCateInfoItemVo> list, int size) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list, new Integer(size)}, this, changeQuickRedirect, false, 85430, new Class[]{List.class, Integer.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List<TextView>) proxyResult.result;
        }
        List<TextView> viewList = new LinkedList<>();
        for (int index = 0; index < size; index++) {
            final SearchSuggestCateInfoItemVo item = list.get(index);
            if (item == null || UtilExport.STRING.isEmpty(item.getCateName())) {
                continue;
            }
            TextView textView = makeItemView(item, index);
            viewList.add(textView);
        }
        return viewList;
    }

    private void setLayoutParams(List<TextView> viewList) {
        if (PatchProxy.proxy(new Object[]{viewList}, this, changeQuickRedirect, false, 85431, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        for (TextView textView : viewList) {
            // Width wraps the text and height is the fixed itemHeight, applied before the tags are
            // added to the layout.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight));
        }
    }

    @Override
    public void onBind(int position, Object data) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 85429, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Data of any other type leaves the current tags untouched.
        if (!(data instanceof SearchSuggestBlock)) {
            return;
        }
        SearchSuggestBlock block = (SearchSuggestBlock) data;
        List<SearchSuggestCateInfoItemVo> list = block.getSearchSuggestCateInfoList();
        int size = UtilExport.ARRAY.getSize(list);
        // An empty or missing list returns before any change, so the previous title and tags stay
        // on screen.
        if (size < 1) {
            return;
        }
        // If the list bound before hashed to H and this list also hashes to H, nothing is rebuilt.
        final int dataHashCode = list.hashCode();
        if (lastDataHashCode == dataHashCode) {
            return;
        }
        // The hash is stored before the views are built, so a later bind with the same hash is
        // skipped.
        lastDataHashCode = dataHashCode;
        tvTitle.setText(block.title);
        List<TextView> viewList = makeViewList(list, size);
        setLayoutParams(viewList);
        // 添加之前移除除 Flow 以外的所有子 View
        int count = clItem.getChildCount();
        // Removing a child shifts the later ones down, so i and count are both decremented to
        // check the same index again. With children [Flow, A, B], i=1 removes A, B moves to index
        // 1, and index 1 is checked again.
        for (int i = 0; i < count; i++) {
            View child = clItem.getChildAt(i);
            if (!(child instanceof Flow)) {
                clItem.removeView(child);
                --i;
                --count;
            }
        }
        for (int i = 0; i < viewList.size(); i++) {
            TextView textView = viewList.get(i);
            // Each tag must be a child of clItem before the Flow, which belongs to the same
            // ConstraintLayout, can lay it out.
            clItem.addView(textView);
            flowItem.addView(textView);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 85433, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The exposure call runs only for a positive scroll dy; zero or negative dy skips it.
        if (mDataProvider.getRecyclerViewScrollDy() > 0) {
            ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
            provider.getSearchResultFragmentManager(SearchBannerCateController.class).exposeCateEntry();
        }
    }
}
