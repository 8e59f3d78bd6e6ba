/*
 * Turns a list of SearchResultItemInfo search results into RecyclerView rows of four kinds: a
 * product row with an icon, a title and a subtitle; a category row with a wrapping set of tappable
 * sub-items; a category row with a title only; and a title-and-subtitle row that every item uses
 * when sourceType is 1. getItemViewType turns each item's styleType into a view type, createHolder
 * picks the layout from that type and the source type, and bindHolder fills the row according to
 * the holder's class. Row taps go to the ResultClickListener. Sub-item taps are traced and then
 * open the sub-item's jump URL, using the chain, lego and search values stored by the setters.
 */
package com.ralsavex.publish.pangu.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.vo.searchresult.CateItemInfo;
import com.ralsavex.publish.pangu.vo.searchresult.SearchResultItemInfo;
import com.ralsavex.publish.router.PublishJumpUtil;
import com.ralsavex.publish.utils.ViewRecycler;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.common.AppUtils;

public class PublishSearchSpuResultAdapter extends IBaseAdapter {
    /**
     * Every PatchProxy.proxy call in this class consults this field, including the calls in the
     * inner classes. When a call reports isSupported, its result replaces the rest of that method
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Builds the sub-item text views for category rows. It is created on the first bind of a
     * CateHasItemHolder, with that row's context, and all later category rows share it.
     */
    private ViewRecycler subItemRecycler;
    private ResultClickListener clickListener;
    /**
     * Horizontal padding, in pixels, of each sub-item text view.
     */
    private int dp12 = AppUtils.dimension().dp2px(12f);
    private int dp10 = AppUtils.dimension().dp2px(10f);

    /**
     * Read when holders are created and again when a row is tapped. The value 1 switches every new
     * holder to the main-search layout.
     */
    private int sourceType;
    private String queryWord;
    private PgLegoParamVo mLegoParamVo;
    private String mPublishChainId;
    private String mFrom;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 49500, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 49501, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createHolder(parent, viewType);
    }

    /**
     * View types parsed from an item's styleType. Any other value, including 0, gets an empty
     * holder unless sourceType is 1.
     */
    public static final int NORMAL_KEYWORD = 1;
    public static final int NORMAL_RIGHT_CATE = 2;
    public static final int NORMAL_ERROR_CATE = 3;

    /**
     * Set this before any holders are created. BaseHolder attaches its row click handler only if
     * this listener is non-null when the holder is constructed, so holders built earlier never
     * report taps.
     */
    public void setClickListener(ResultClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The lego params go to both the sub-item click trace and the category jump. The chain id goes
     * only to the jump.
     */
    public void setChainInfo(String publishChainId, PgLegoParamVo legoParamVo) {
        mPublishChainId = publishChainId;
        mLegoParamVo = legoParamVo;
    }

    /**
     * Both values are recorded in the sub-item click trace, as queryWord and source.
     */
    public void setSearchInfo(String queryWord, String from) {
        this.queryWord = queryWord;
        mFrom = from;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 49493, new Class[]{ViewGroup.class, Integer.TYPE}, BaseHolder.class);
        if (proxyResult.isSupported) {
            return (BaseHolder) proxyResult.result;
        }
        // Views are inflated with attachToRoot false, so RecyclerView attaches each item view
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseHolder newHolder;
        View newView;
        // source type 1 uses the main search layout for every item
        if (sourceType == 1) {
            newView = inflater.inflate(R.layout.publish_item_search_result_type_spu_main_search, parent, false);
            newHolder = new SpuMainSearchHolder(this, newView);
        } else if (viewType == NORMAL_KEYWORD) {
            newView = inflater.inflate(R.layout.publish_item_search_result_type_spu, parent, false);
            newHolder = new SpuHolder(this, newView);
        } else if (viewType == NORMAL_RIGHT_CATE) {
            newView = inflater.inflate(R.layout.publish_item_search_result_type_cate_has_item, parent, false);
            newHolder = new CateHasItemHolder(this, newView);
        } else if (viewType == NORMAL_ERROR_CATE) {
            newView = inflater.inflate(R.layout.publish_item_search_result_type_cate_no_item, parent, false);
            newHolder = new CateNoItemHolder(this, newView);
        } else {
            // Unknown view types, such as 0 from a missing styleType, get a bare View. bindHolder
            // matches none of its holder classes, so no item data is shown in this row.
            newView = new View(parent.getContext());
            newHolder = new BaseHolder(this, newView);
        }
        return newHolder;
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 49494, new Class[]{BaseHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // IBaseAdapter's own binding runs first, and the row-specific binding below follows it.
        super.onBindViewHolder(holder, position);

        SearchResultItemInfo data = (SearchResultItemInfo) AppUtils.list().getItem(mData, position);
        // If no item comes back for the position, only the base binding applies.
        if (data != null) {
            // Dispatch goes by holder class, not by styleType. Each holder reads the part of the
            // item its layout shows: spuInfo for product rows and inaccuracyCateInfo for category
            // rows.
            if (holder instanceof SpuHolder) {
                bindSpuItem(data.spuInfo, (SpuHolder) holder);
            } else if (holder instanceof CateHasItemHolder) {
                bindCateWithItems(data.inaccuracyCateInfo, (CateHasItemHolder) holder);
            } else if (holder instanceof CateNoItemHolder) {
                bindCateNoItems(data.inaccuracyCateInfo, (CateNoItemHolder) holder);
            } else if (holder instanceof SpuMainSearchHolder) {
                bindSpuMainSearch(data.spuInfo, (SpuMainSearchHolder) holder);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 49495, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        SearchResultItemInfo data = (SearchResultItemInfo) AppUtils.list().getItem(mData, position);
        if (data != null) {
            // styleType is a string, and 0 is passed as the fallback. "1", "2" and "3" map to the
            // constants above.
            return AppUtils.parse().parseInt(data.styleType, 0);
        }
        return 0;
    }

    private void bindSpuMainSearch(SearchResultItemInfo.SpuInfo data, SpuMainSearchHolder holder) {
        if (PatchProxy.proxy(new Object[]{data, holder}, this, changeQuickRedirect, false, 49496, new Class[]{SearchResultItemInfo.SpuInfo.class, SpuMainSearchHolder.class}, Void.TYPE).isSupported || data == null || holder == null) {
            return;
        }
        holder.titleView.setText(data.title);
        holder.contentView.setText(data.subTitle);
    }

    private void bindSpuItem(SearchResultItemInfo.SpuInfo spuInfo, SpuHolder holder) {
        if (PatchProxy.proxy(new Object[]{spuInfo, holder}, this, changeQuickRedirect, false, 49497, new Class[]{SearchResultItemInfo.SpuInfo.class, SpuHolder.class}, Void.TYPE).isSupported || spuInfo == null || holder == null) {
            return;
        }
        holder.titleView.setText(spuInfo.title);
        holder.contentView.setText(spuInfo.subTitle);
        // The image URL is resized to 50dp, converted to pixels, before it is loaded.
        holder.iconView.setImageURI(ImageUtils.resizeUrl(spuInfo.getImgUrl(), AppUtils.dimension().dp2px(50f)));
    }

    private void bindCateWithItems(SearchResultItemInfo.InaccuracyCateInfo inaccuracyCateInfo, CateHasItemHolder holder) {
        if (PatchProxy.proxy(new Object[]{inaccuracyCateInfo, holder}, this, changeQuickRedirect, false, 49498, new Class[]{SearchResultItemInfo.InaccuracyCateInfo.class, CateHasItemHolder.class}, Void.TYPE).isSupported || inaccuracyCateInfo == null || holder == null) {
            return;
        }
        if (subItemRecycler == null) {
            // Each view this produces is single-line text at 12dp, cut off with an ellipsis at the
            // end, on the sub-item background. It is 32dp tall and as wide as its text, and it
            // carries FlexboxLayout params so it can sit in the flex box.
            subItemRecycler = new ViewRecycler(holder.itemView.getContext()) {
                @Override
                public View getView() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49502, new Class[0], View.class);
                    if (proxyResult.isSupported) {
                        return (View) proxyResult.result;
                    }
                    ZZTextView textView = new ZZTextView(cxt);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                    textView.setTextColor(AppUtils.resources().getColor(R.color.colorTextFirst));
                    textView.setSingleLine();
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setBackgroundResource(R.drawable.publish_search_result_subitem_bg);
                    textView.setPadding(dp12, 0, dp12, 0);
                    textView.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dimension().dp2px(32f)));
                    return textView;
                }
            };
        }
        holder.titleView.setText(inaccuracyCateInfo.name);

        // addViewToParent receives the sub-item count. The loop below reads the first itemSize
        // children of tagLayout and casts each one to ZZTextView, so the flex box must hold at
        // least that many text views after this call.
        int itemSize = AppUtils.list().getSize(inaccuracyCateInfo.itemList);
        subItemRecycler.addViewToParent(holder.tagLayout, itemSize);

        // One listener serves every sub-item in this row. It captures this bind's
        // inaccuracyCateInfo, so a rebound row gets a new listener that replaces the old one on
        // each child.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49503, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Object tag = v.getTag();
                // The tag holds the sub-item index set in the loop below. If the sub-item has no
                // non-empty jumpUrl, the tap does nothing beyond the instrumentation calls.
                if (tag instanceof Integer) {
                    int position = (int) tag;
                    CateItemInfo itemInfo = AppUtils.list().getItem(inaccuracyCateInfo.itemList, position);
                    if (itemInfo != null && !TextUtils.isEmpty(itemInfo.jumpUrl)) {
                        // The trace runs before the jump. itemType 2 and isSubItem 1 mark it as a
                        // category sub-item tap.
                        PublishTracker.trace("publishSearchSpuResult", "clickResultItem",
                                mLegoParamVo, "queryWord", queryWord, "itemName", itemInfo.name,
                                "jumpUrl", itemInfo.jumpUrl, "itemType", "2", "isSubItem", "1", "source", mFrom);

                        PublishJumpUtil.jumpToPanGuCategoryByJumpUrl(v.getContext(), mPublishChainId, itemInfo.jumpUrl, mLegoParamVo);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        for (int i = 0; i < itemSize; i++) {
            CateItemInfo itemInfo = AppUtils.list().getItem(inaccuracyCateInfo.itemList, i);
            ZZTextView itemView = (ZZTextView) holder.tagLayout.getChildAt(i);
            // The index tag lets the shared listener find this sub-item. A null entry shows empty
            // text, and a tap on it is ignored.
            itemView.setTag(i);
            itemView.setText(itemInfo != null ? itemInfo.name : "");
            itemView.setOnClickListener(onClickListener);
        }
    }

    private void bindCateNoItems(SearchResultItemInfo.InaccuracyCateInfo inaccuracyCateInfo, CateNoItemHolder holder) {
        if (PatchProxy.proxy(new Object[]{inaccuracyCateInfo, holder}, this, changeQuickRedirect, false, 49499, new Class[]{SearchResultItemInfo.InaccuracyCateInfo.class, CateNoItemHolder.class}, Void.TYPE).isSupported || inaccuracyCateInfo == null || holder == null) {
            return;
        }
        holder.titleView.setText(inaccuracyCateInfo.name);
    }

    public class BaseHolder extends RecyclerView.ViewHolder {
        /**
         * The adapter whose data the row tap reads.
         */
        IBaseAdapter adapter;

        BaseHolder(IBaseAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            if (clickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49504, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // A tap is forwarded only if the adapter has data and the view's tag is an
                        // Integer, which is used as the position in that data. The listener also
                        // receives sourceType as it stands at tap time.
                        if (!AppUtils.list().isEmpty(BaseHolder.this.adapter.getData())) {
                            Object tag = v.getTag();
                            if (tag instanceof Integer) {
                                int position = (int) tag;
                                clickListener.onItemClick(sourceType, (SearchResultItemInfo) AppUtils.list().getItem(BaseHolder.this.adapter.getData(), position), position);
                            }
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }

    public class SpuHolder extends BaseHolder {
        ZZSimpleDraweeView iconView;
        ZZTextView titleView;
        ZZTextView contentView;

        SpuHolder(IBaseAdapter adapter, View itemView) {
            super(adapter, itemView);
            iconView = itemView.findViewById(R.id.spu_icon);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
            int margin = AppUtils.dimension().dp2px(16f);
            // RecyclerView gives the inflated view RecyclerView.LayoutParams, which extends
            // MarginLayoutParams, so this cast holds. The 16dp side margins are written straight
            // into that params object.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            lp.leftMargin = margin;
            lp.rightMargin = margin;
        }
    }

    public class SpuMainSearchHolder extends BaseHolder {
        ZZTextView titleView;
        ZZTextView contentView;

        SpuMainSearchHolder(IBaseAdapter adapter, View itemView) {
            super(adapter, itemView);
            titleView = itemView.findViewById(R.id.tv_publish_main_search_item_title);
            contentView = itemView.findViewById(R.id.tv_publish_main_search_item_content);
        }
    }

    public class CateHasItemHolder extends BaseHolder {
        ZZTextView titleView;
        FlexboxLayout tagLayout;

        CateHasItemHolder(IBaseAdapter adapter, View itemView) {
            super(adapter, itemView);
            titleView = itemView.findViewById(R.id.title);
            tagLayout = itemView.findViewById(R.id.flex_box);
        }
    }

    public class CateNoItemHolder extends BaseHolder {
        ZZTextView titleView;

        CateNoItemHolder(IBaseAdapter adapter, View itemView) {
            super(adapter, itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Receives sourceType as read at tap time, the item at the tapped position, and that position.
     */
    public interface ResultClickListener {
        void onItemClick(int sourceType, SearchResultItemInfo itemInfo, int position);
    }
}
