/*
 * Renders the community home's hot topic module as one list item: a title, an optional subtitle
 * with a click listener, and a horizontal pager of topics. isForViewType claims items of either
 * hot topic module type, onCreateViewHolder inflates the shell, and bindViewHolder fills it and
 * hands the topic list to a nested InnerHotTopicAdapter that is reused across binds. That adapter
 * caps the list at six topics and splits it into pages of itemsPerPage rows. It fills each page's
 * vertical container, growing it with inflated rows and hiding rows it does not need. Most methods
 * first call PatchProxy.proxy and, whenever the result's isSupported flag is set, skip their own
 * body, returning the supplied result when they have one.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicModuleVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

import app.image.LabelControllerFactory;
import app.image.NamedLabelController;
import app.util.impl.UtilRegistry;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.HotTopicClickListener;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

public class CyHomeHotTopicDelegateV2 extends BaseHomeListAdapter {
    /**
     * Static handle passed to every PatchProxy.proxy call in this file, including those made from
     * the nested adapter and the click listener.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Rows per page in the inner pager. getItemCount, setData and the inner onBindViewHolder all
     * read it, so changing it changes the page count, the width threshold and the slicing
     * together.
     */
    public int itemsPerPage = 3;

    /***
     * 创建热门话题模块的 ViewHolder。
     */
    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53080, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // A second proxy call, typed to HotTopicDelegateViewHolder, is consulted before inflating,
        // and either supported result ends creation.
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53077, new Class[]{ViewGroup.class}, HotTopicDelegateViewHolder.class);
        if (holderResult.isSupported) {
            return (HotTopicDelegateViewHolder) holderResult.result;
        }
        // Inflates with attachToRoot false because RecyclerView attaches the holder's view itself.
        return new HotTopicDelegateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(PublishLayouts.cy_adapter_delegate_common_recommend, parent, false));
    }


    @Override
    public boolean isForViewType(
            @NonNull Object item,
            @NonNull List items,
            int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53081, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Precondition: every item handed to this delegate is a CyHomeRecommendItemVo, since the
        // cast is unchecked.
        return isForType((CyHomeRecommendItemVo) item, items, position);
    }

    private boolean isForType(CyHomeRecommendItemVo item, List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53076, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True for either hot topic module type, so both types share this delegate and its layout.
        return isModuleMatch(item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_HOT_TOPIC) ||
                isModuleMatch(item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_SQUARE_HOT_TOPIC);
    }


    /***
     * 绑定热门话题模块的数据。
     */
    @Override
    public void onBindViewHolder(
            @NonNull Object item,
            @NonNull RecyclerView.ViewHolder holder,
            @NonNull List payloads, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53079, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both casts rely on items having passed isForViewType and on holders coming from
        // onCreateViewHolder.
        bindViewHolder((CyHomeRecommendItemVo) item, (HotTopicDelegateViewHolder) holder, payloads, position);
    }

    private void bindViewHolder(CyHomeRecommendItemVo item, HotTopicDelegateViewHolder holder, List payloads, int position) {
        if (!PatchProxy.proxy(new Object[]{item, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 53078, new Class[]{CyHomeRecommendItemVo.class, HotTopicDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            if (holder != null) {
                // A missing item or module hides the whole item view, so a recycled holder never
                // shows stale content.
                if (item != null && item.getHotTopicModuleVO() != null) {
                    holder.itemView.setVisibility(View.VISIBLE);
                    CyHotTopicModuleVo vo = item.getHotTopicModuleVO();
                    holder.tvTitle.setText(vo.getTitle());
                    holder.tvSubTitle.setText(vo.getAll());
                    // The subtitle is hidden when its text is null or empty by the string util's
                    // check called with true.
                    holder.tvSubTitle.setVisibility(UtilRegistry.getStringUtil().isNullOrEmpty(vo.getAll(), true) ? View.GONE : View.VISIBLE);
                    // The module is attached as the subtitle's tag before the listener is set, and
                    // a new listener is created on every bind.
                    holder.tvSubTitle.setTag(vo);
                    holder.tvSubTitle.setOnClickListener(new HotTopicClickListener(CyHomeHotTopicDelegateV2.this));

                    List<CyHotTopicItemVo> recommendListData = vo.getTopicList();
                    // A null or empty topic list hides both the pager and the divider.
                    if (!UtilRegistry.getCollectionUtil().isEmpty(recommendListData)) {
                        holder.recyclerView.setVisibility(View.VISIBLE);
                        holder.middleDivider.setVisibility(View.VISIBLE);
                        holder.recyclerView.setFocusable(false);
                        // A fresh horizontal LinearLayoutManager replaces the previous one on
                        // every bind.
                        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        // An existing adapter is assumed to be an InnerHotTopicAdapter and only
                        // receives new data. The snap helper is attached only when the adapter is
                        // first created, because attaching a second PagerSnapHelper to the same
                        // RecyclerView throws IllegalStateException once an OnFlingListener is
                        // already set.
                        RecyclerView.Adapter adapter0 = holder.recyclerView.getAdapter();
                        if (adapter0 != null) {
                            ((InnerHotTopicAdapter) adapter0).setData(recommendListData);
                        } else {
                            InnerHotTopicAdapter adapter = new InnerHotTopicAdapter();
                            adapter.setData(recommendListData);
                            holder.recyclerView.setAdapter(adapter);
                            new PagerSnapHelper().attachToRecyclerView(holder.recyclerView);
                        }
                    } else {
                        holder.recyclerView.setVisibility(View.GONE);
                        holder.middleDivider.setVisibility(View.GONE);
                    }
                } else {
                    holder.itemView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holds the module shell's title, subtitle, horizontal pager and divider, looked up once at
     * construction.
     */
    public class HotTopicDelegateViewHolder extends RecyclerView.ViewHolder {

        private ZZTextView tvTitle;
        private ZZTextView tvSubTitle;
        private ZZRecyclerView recyclerView;
        private ZZView middleDivider;

        public HotTopicDelegateViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(ViewIds.tv_title);
            tvSubTitle = view.findViewById(ViewIds.tv_sub_title);
            recyclerView = view.findViewById(ViewIds.recycler_view);
            middleDivider = view.findViewById(ViewIds.middle_divider);

        }
    }

    /**
     * Pages the topic list: each adapter item is one page holding up to itemsPerPage topic rows in
     * a vertical container, sized and sliced from the enclosing delegate's itemsPerPage.
     */
    @NBSInstrumented
    public class InnerHotTopicAdapter extends RecyclerView.Adapter {
        /**
         * The list last passed to setData. The inner onBindViewHolder replaces it with a subList
         * view of its first six entries, backed by the same list.
         */
        public List<CyHotTopicItemVo> recommendListData;
        /**
         * Scratch list shared by all binds, cleared at the start of each one and then filled with
         * the current page's slice.
         */
        public List<CyHotTopicItemVo> currPageTopicListData = new ArrayList<>();
        /**
         * Page width in pixels, set by setData and applied to each page's view on bind.
         */
        public int itemWidth;
        /**
         * Pixel margins computed once when the adapter is constructed: DP_14 is the top gap
         * between rows and DP_12 the side margin.
         */
        public int DP_14 = UtilRegistry.getMathUtil().dp2px(14.0F);
        public int DP_12 = UtilRegistry.getMathUtil().dp2px(12.0F);

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53086, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // 最多展示 6 个话题，与 onBindViewHolder 中的截断保持一致
            int count = Math.min(UtilRegistry.getCollectionUtil().getSize(this.recommendListData), 6);
            // Zero to three topics give a single page, so even an empty list yields one page.
            if (count <= itemsPerPage) {
                return 1;
            }
            // Ceiling division: 5 topics give 5 % 3 = 2, so 1 + 1 = 2 pages; 6 give exactly 2; 8
            // are capped to 6 and also give 2.
            int nd = count % itemsPerPage;
            return nd != 0 ? count / itemsPerPage + 1 : count / itemsPerPage;
        }

        public InnerHotTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53084, new Class[]{ViewGroup.class, Integer.TYPE}, InnerHotTopicViewHolder.class);
            if (result.isSupported) {
                return (InnerHotTopicViewHolder) result.result;
            } else {
                return new InnerHotTopicViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(PublishLayouts.cy_inner_adapter_hot_topic, parent, false));
            }
        }

        public void setData(List<CyHotTopicItemVo> recommendListData) {
            if (!PatchProxy.proxy(new Object[]{recommendListData}, this, changeQuickRedirect, false, 53083, new Class[]{List.class}, Void.TYPE).isSupported) {
                this.recommendListData = recommendListData;
                // Page width is the display width minus twice the dp12 dimension. For example, a
                // 1080 px display with a 36 px dimension gives 1008.
                itemWidth = (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() - UtilRegistry.getAppUtil().getDimension(ResourceIds.dp12) * 2);
                // The threshold uses the full, uncapped list size. Above itemsPerPage topics the
                // width is halved, 1008 to 504 in the example, so two pages fit across the screen.
                if (UtilRegistry.getCollectionUtil().getSize(recommendListData) > itemsPerPage) {
                    // Compound assignment narrows the double product back to int, truncating any
                    // fraction.
                    itemWidth *= 0.5;
                }
                this.notifyDataSetChanged();
            }
        }

        public void onBindViewHolder(InnerHotTopicViewHolder holder,
                                     final int position) {
            if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53085, new Class[]{InnerHotTopicViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                // Cleared first because this list is shared across binds of every page.
                currPageTopicListData.clear();
                int count = UtilRegistry.getCollectionUtil().getSize(this.recommendListData);
                // Truncation to six matches the cap in getItemCount, and every later bind sees the
                // six-item sublist.
                if (count > 6) {
                    this.recommendListData = this.recommendListData.subList(0, 6);
                    count = 6;
                }
                // With a single page, every topic goes onto it.
                if (count <= itemsPerPage) {
                    currPageTopicListData.addAll(recommendListData);
                } else {
                    // Slices by page. With 5 topics, page 0 takes indices 0 to 3 exclusive and the
                    // last page, 1, takes 3 to 5. The last-page branch keeps the end index within
                    // count.
                    int start = itemsPerPage * position;
                    if (getItemCount() - 1 == position) {
                        currPageTopicListData.addAll(recommendListData.subList(start, count));
                    } else {
                        currPageTopicListData.addAll(recommendListData.subList(start, itemsPerPage + start));
                    }
                }

                // Mutates the existing layout params, so the inflated page layout must supply
                // them.
                holder.itemView.getLayoutParams().width = itemWidth;
                int currPageTopicListDataCount = UtilRegistry.getCollectionUtil().getSize(currPageTopicListData);
                // The container only grows: rows are inflated until there are enough for this
                // page, and surplus rows from a longer page stay attached and are hidden below.
                while (holder.llHotTopicContainer.getChildCount() < currPageTopicListDataCount) {
                    View itemView = LayoutInflater.from(holder.llHotTopicContainer.getContext()).
                            inflate(PublishLayouts.cy_inner_adapter_hot_topic_item_view_v2, holder.llHotTopicContainer, false);
                    LinearLayout.LayoutParams layoutParamArg = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    holder.llHotTopicContainer.addView(itemView, layoutParamArg);
                }

                int childCount = holder.llHotTopicContainer.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View view = holder.llHotTopicContainer.getChildAt(index);

                    if (index < currPageTopicListDataCount) {
                        final CyHotTopicItemVo vo = UtilRegistry.getCollectionUtil().getItem(currPageTopicListData, index);
                        // A null topic hides its row instead of binding it.
                        if (vo == null) {
                            view.setVisibility(View.GONE);
                            continue;
                        }
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                        // The first row has no top margin and later rows get 14dp; every row gets
                        // 12dp on both sides.
                        lp.topMargin = index == 0 ? 0 : DP_14;
                        lp.rightMargin = lp.leftMargin = DP_12;
                        ZZImageView topicImage = view.findViewById(ViewIds.topic_image);
                        NamedLabelController controller = LabelControllerFactory.createWithName(
                                (ZZLabelsWithNameLayout) view.findViewById(ViewIds.topic_title));
                        controller.text = vo.getTitle();
                        controller.setMaxCount(2);
                        // Labels come from the topic's label position title labels, or null when
                        // it has no label position.
                        controller.labelList = vo.getLabelPosition() == null ? null : vo.getLabelPosition().getTitleIdLabels();
                        controller.show();
                        final int finalIndex = index;
                        // The row index is stored as the tag and read back in the click handler.
                        view.setTag(finalIndex);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53089, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                // Opens the topic by parsing its jump URL through RouteHelper and
                                // navigating from the clicked view's context.
                                RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(v.getContext());
                                int pos = (Integer) v.getTag();
                                // Reports the position as 1-based "page-row": page 1, row 0 gives
                                // "2-1". The page is the position captured when this listener was
                                // created.
                                trackEvent("pageCommunityHome", "hotTopicItemClick", "topicId", vo.getTopicId(), "tabId", tabId, "position", (position + 1) + "-" + (pos + 1));
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });

                        view.setVisibility(View.VISIBLE);
                    } else {
                        // Rows beyond the page's slice are hidden rather than removed, so later
                        // binds can reuse them.
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * The entry point RecyclerView calls. It tags the row for the instrumentation agent, then
         * forwards to the typed overload above, which is an overload rather than an override.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 53087, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.setRowTagForList(viewHolder, position);
            this.onBindViewHolder((InnerHotTopicViewHolder) viewHolder, position);
        }
    }

    /**
     * Holds the page's vertical container of topic rows.
     */
    public class InnerHotTopicViewHolder extends RecyclerView.ViewHolder {
        private ZZLinearLayout llHotTopicContainer;

        public InnerHotTopicViewHolder(View itemView) {
            super(itemView);
            llHotTopicContainer = itemView.findViewById(ViewIds.ll_hot_topic_container);
        }
    }
}
