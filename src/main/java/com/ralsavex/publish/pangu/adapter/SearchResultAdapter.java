/*
 * Shows three kinds of search results in one list: a product (SPU) row with an icon, title and
 * subtitle; a category row with a flex box of tappable sub-item chips; and a category row with
 * only a title. Each item's styleType is parsed as its view type, which picks the holder built in
 * createResultViewHolder and the binder used in bindResultViewHolder. Unknown types get an empty
 * view. A row tap goes to the listener stored in BaseListAdapter. A chip tap is tracked with the
 * query word and opens the chip's category with the publish chain id.
 */
package com.ralsavex.publish.pangu.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.publish.module.view.PublishJumpHandler;
import com.ralsavex.publish.pangu.vo.searchresult.CateItemInfo;
import com.ralsavex.publish.pangu.vo.searchresult.SearchResultItemInfo;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.ViewRecycler;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Summary: 搜索结果列表适配器
 */
public class SearchResultAdapter extends BaseListAdapter {

    /**
     * Publish chain id handed to the category jump when a chip is tapped; null until
     * setPublishChainId is called.
     */
    private String mPublishChainId;
    /**
     * Search text reported with each chip tap.
     */
    private String queryWord;
    private int dp10 = ServiceRegistry.getMathUtils().dp2px(10);
    private int dp12 = ServiceRegistry.getMathUtils().dp2px(12);
    /**
     * Built on the first bind of a chip row and then shared by every chip row, so the chips it
     * creates use that first row's context.
     */
    private ViewRecycler cateItemRecycler;

    public void setPublishChainId(String publishChainId) {
        mPublishChainId = publishChainId;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindResultViewHolder((BaseResultViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createResultViewHolder(parent, viewType);
    }

    public BaseResultViewHolder createResultViewHolder(ViewGroup parent, int viewType) {
        BaseResultViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The types follow getItemViewType, which parses each item's styleType, e.g. "2" gives the
        // category-with-chips layout.
        if (viewType == 1) {
            // Spu
            View itemView = inflater
                    .inflate(ModuleResources.layout.publish_item_search_result_type_spu,
                            parent, false);
            viewHolder = new SpuViewHolder(this, itemView);
        } else if (viewType == 2) {
            // 有子项的品类
            View itemView = inflater
                    .inflate(ModuleResources.layout.publish_item_search_result_type_cate_has_item,
                            parent, false);
            viewHolder = new CateHasItemViewHolder(this, itemView);
        } else if (viewType == 3) {
            // 无子项的品类
            View itemView = inflater
                    .inflate(ModuleResources.layout.publish_item_search_result_type_cate_no_item,
                            parent, false);
            viewHolder = new CateNoItemViewHolder(this, itemView);
        } else {
            // Any other type, including 0 for a missing item or an unparsable styleType, gets a
            // bare View that bind leaves empty.
            View itemView = new View(parent.getContext());
            viewHolder = new BaseResultViewHolder(this, itemView);
        }
        return viewHolder;
    }



    public void bindResultViewHolder(BaseResultViewHolder holder, int position) {
        // Tags the row view with its position, which the row click handler in BaseResultViewHolder
        // reads back.
        super.onBindViewHolder(holder, position);
        SearchResultItemInfo resultItemInfo =
                (SearchResultItemInfo) ServiceRegistry.getCollectionUtils().getItem(data, position);
        if (resultItemInfo != null) {
            // Recomputes the type from the item; the holder was built for the type of the same
            // position, so the casts below match it.
            int viewType = getItemViewType(position);
            if (viewType == 1) {
                bindSpuViewHolder(resultItemInfo.spuInfo, (SpuViewHolder) holder);
            } else if (viewType == 2) {
                bindCateHasItemViewHolder(resultItemInfo.inaccuracyCateInfo,
                        (CateHasItemViewHolder) holder);
            } else if (viewType == 3) {
                bindCateNoItemViewHolder(resultItemInfo.inaccuracyCateInfo,
                        (CateNoItemViewHolder) holder);
            }
        }
    }

    /**
     * 绑定 Spu
     */
    private void bindSpuViewHolder(SearchResultItemInfo.SpuInfo spuInfo, SpuViewHolder holder) {
        // A missing SPU info skips the bind, so a reused row keeps whatever it showed before.
        if (spuInfo != null && holder != null) {
            holder.title.setText(spuInfo.title);
            holder.content.setText(spuInfo.subTitle);
            // The icon is requested at 50dp converted to pixels, the size handed to
            // ImageLoader.processUrl.
            int size = ServiceRegistry.getMathUtils().dp2px(50);
            holder.spuIcon.setImageURI(ImageLoader.processUrl(spuInfo.getImgUrl(), size));
        }
    }

    /**
     * 绑定有子项的品类
     */
    private void bindCateHasItemViewHolder(SearchResultItemInfo.InaccuracyCateInfo inaccuracyCateInfo,
            CateHasItemViewHolder holder) {

        if (inaccuracyCateInfo != null && holder != null) {
            if (cateItemRecycler == null) {
                cateItemRecycler = new ViewRecycler(holder.itemView.getContext()) {
                    @Override
                    public View getView() {
                        // Text size unit 1 is TypedValue.COMPLEX_UNIT_DIP, so chips use 12dp text.
                        // Each chip is 32dp tall, wraps its width with 12dp side padding and is
                        // cut with an ellipsis when too long.
                        ZZTextView textView = new ZZTextView(cxt);
                        textView.setTextSize(1, 12);
                        textView.setTextColor(ServiceRegistry.getAppInfo()
                                .getColor(ModuleResources.color.colorTextFirst));
                        textView.setSingleLine();
                        textView.setEllipsize(
                                TextUtils.TruncateAt.END);
                        textView.setBackgroundResource(
                                ModuleResources.drawable.publish_search_result_subitem_bg);
                        textView.setPadding(dp12, 0, dp12, 0);
                        textView.setGravity(Gravity.CENTER);
                        textView.setLayoutParams(new FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ServiceRegistry.getMathUtils().dp2px(32)));
                        return textView;
                    }
                };
            }
            holder.title.setText(inaccuracyCateInfo.name);
            int subViewCount = ServiceRegistry.getCollectionUtils().size(inaccuracyCateInfo.itemList);

            // Sizes the flex box to the chip count. The loop below relies on the box then holding
            // at least subViewCount children made by getView, since it casts each one to
            // ZZTextView.
            cateItemRecycler.addViewToParent(holder.flexBox, subViewCount);

            // One listener serves every chip of this row. It finds the chip's sub-item from the
            // index tag set in the loop below, and does nothing when that item or its jump URL is
            // missing.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tagObj = v.getTag();
                    if (tagObj instanceof Integer) {
                        int subItemIndex = (int) tagObj;
                        CateItemInfo cateItemInfo = ServiceRegistry.getCollectionUtils()
                                .getItem(inaccuracyCateInfo.itemList, subItemIndex);
                        if (cateItemInfo != null && !TextUtils.isEmpty(cateItemInfo.jumpUrl)) {
                            // 埋点
                            PublishTracker.traceWithPage(
                                    "publishSearchSpuResult", "clickResultItem",
                                    "queryWord", queryWord,
                                    "itemName", cateItemInfo.name,
                                    "jumpUrl", cateItemInfo.jumpUrl,
                                    "itemType", "2",
                                    "isSubItem", "1");
                            // jump
                            PublishJumpHandler
                                    .jumpToPanguCategory(v.getContext(), mPublishChainId,
                                            cateItemInfo.jumpUrl);
                        }
                    }
                }
            };
            CateItemInfo cateItemInfo;
            ZZTextView tv;
            for (int index = 0; index < subViewCount; index++) {
                cateItemInfo = ServiceRegistry.getCollectionUtils().getItem(inaccuracyCateInfo.itemList, index);
                tv = (ZZTextView) holder.flexBox.getChildAt(index);
                // The tag is the sub-item index, e.g. the third chip gets 2, which the shared
                // listener reads back; a missing item shows an empty chip.
                tv.setTag(index);
                tv.setText(cateItemInfo != null ? cateItemInfo.name : "");
                tv.setOnClickListener(listener);

            }
        }

    }

    /**
     * 绑定无子项的品类
     */
    private void bindCateNoItemViewHolder(SearchResultItemInfo.InaccuracyCateInfo inaccuracyCateInfo,
            CateNoItemViewHolder holder) {
        if (inaccuracyCateInfo != null && holder != null) {
            holder.title.setText(inaccuracyCateInfo.name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null item or a styleType that does not parse yields 0, e.g. "1" gives the SPU type and
        // "abc" gives 0.
        SearchResultItemInfo resultItemInfo =
                (SearchResultItemInfo) ServiceRegistry.getCollectionUtils().getItem(data, position);
        if (resultItemInfo != null) {
            return ServiceRegistry.getNumberParser()
                    .parseInt(resultItemInfo.styleType, 0);
        }
        return 0;
    }

    /**
     * Common holder that sends a row tap to the adapter's listener with the row's position tag and
     * the item at that position. The tap is dropped when there is no listener, the data is empty
     * or the tag is not an Integer.
     */
    static class BaseResultViewHolder extends RecyclerView.ViewHolder {

        BaseListAdapter adapter;

        BaseResultViewHolder(BaseListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.getListener() != null
                            && !ServiceRegistry.getCollectionUtils()
                            .isEmpty(adapter.getData())) {
                        Object tagObj = v.getTag();
                        if (tagObj instanceof Integer) {
                            int index = (int)tagObj;
                            adapter.getListener().onItemClick(index,
                                    ServiceRegistry.getCollectionUtils().getItem(adapter.getData(), index), v);
                        }
                    }
                }
            });
        }
    }

    public static class SpuViewHolder extends BaseResultViewHolder {

        ZZSimpleDraweeView spuIcon;
        ZZTextView title;
        ZZTextView content;

        SpuViewHolder(BaseListAdapter adapter, View itemView) {
            super(adapter, itemView);
            spuIcon = itemView.findViewById(ModuleResources.id.spu_icon);
            title = itemView.findViewById(ModuleResources.id.title);
            content = itemView.findViewById(ModuleResources.id.content);
            // Both side margins become 16dp; the cast holds because the row was inflated with the
            // RecyclerView as its parent, which gives it RecyclerView.LayoutParams.
            int left = ServiceRegistry.getMathUtils().dp2px(16);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView
                    .getLayoutParams();
            params.leftMargin = left;
            params.rightMargin = left;
        }
    }

    /**
     * Holder for a category with sub-items; flexBox receives the chips filled in
     * bindCateHasItemViewHolder.
     */
    public static class CateHasItemViewHolder extends BaseResultViewHolder {

        ZZTextView title;
        FlexboxLayout flexBox;

        CateHasItemViewHolder(BaseListAdapter adapter, View itemView) {
            super(adapter, itemView);
            title = itemView.findViewById(ModuleResources.id.title);
            flexBox = itemView.findViewById(ModuleResources.id.flex_box);
        }

    }

    /**
     * Holder for a category row that shows only its title.
     */
    public static class CateNoItemViewHolder extends BaseResultViewHolder {

        ZZTextView title;

        CateNoItemViewHolder(BaseListAdapter adapter, View itemView) {
            super(adapter, itemView);
            title = itemView.findViewById(ModuleResources.id.title);
        }
    }
}
