/*
 * Renders a topic-and-category card in the home feed's RecyclerView. An item is claimed when it
 * carries type code "6" and a non-null category-topic card. Binding fills the title, the
 * description and up to two category cells. The overridden hooks forward to matchesTopicCard,
 * createRecMultiViewHolder and bindTopicCard, and each first lets PatchProxy supply the result,
 * skipping its body when it does. Category cells live in the holder's category layout and are
 * inflated only until two exist; cells beyond the item count are hidden. Clicking a cell notifies
 * the host, routes to its jump URL and sends a trace event.
 */
package com.ralsavex.icehome.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeCateTopicVo;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 主题和类目卡片样式
 */
public class IceHomeTopicCategoryDelegate extends BaseIceHomeDelegate {
    /**
     * Static redirect handle shared by every PatchProxy.proxy call here, including the one in the
     * anonymous cell listener.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public IceHomeTopicCategoryDelegate(HomeDelegateHost host) {
        super(host);
    }

    @Override
    public boolean isForViewType(@NonNull Object data, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, items, new Integer(position)}, this, changeQuickRedirect, false, 29827, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The cast is unchecked, so data must be an IceHomeItemVo or this throws
        // ClassCastException.
        return matchesTopicCard((IceHomeItemVo) data, items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29826, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createRecMultiViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Object data, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{data, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 29825, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder cast relies on onCreateViewHolder returning a RecMultiViewHolder unless
        // PatchProxy supplies the holder.
        bindTopicCard((IceHomeItemVo) data, (RecMultiViewHolder) holder, items, position);
    }

    /**
     * Decides from the item alone: code "6" via the inherited type check plus a present
     * category-topic card; items and position are unused. A card with an empty category list still
     * matches, and bindTopicCard then sets only the title and description.
     */
    public boolean matchesTopicCard(@NonNull IceHomeItemVo item, @NonNull List<IceHomeItemVo> items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 29820, new Class[]{IceHomeItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return isItemType(item, "6") && hasCateTopic(item);
    }

    private boolean hasCateTopic(IceHomeItemVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 29821, new Class[]{IceHomeItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return vo != null && vo.getCateTopicCard() != null;
    }

    @NonNull
    public RecMultiViewHolder createRecMultiViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29822, new Class[]{ViewGroup.class}, RecMultiViewHolder.class);
        if (result.isSupported) {
            return (RecMultiViewHolder) result.result;
        }
        // Inflated with attachToRoot false; RecyclerView attaches the returned view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2r, parent, false);
        return new RecMultiViewHolder(itemView);
    }

    public void bindTopicCard(@NonNull final IceHomeItemVo vo, @NonNull final RecMultiViewHolder holder, @NonNull List<Object> payloads, final int position) {
        if (PatchProxy.proxy(new Object[]{vo, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 29823, new Class[]{IceHomeItemVo.class, RecMultiViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Exposure is registered on every bind with the adapter position and the item's info id.
        ExposureTracker.tracker.track(holder.itemView, position, vo.getInfoId());
        final IceHomeCateTopicVo cateTopicVo = vo.getCateTopicCard();
        // cateTopicVo is used without a null check because matchesTopicCard required it.
        holder.titleView.setText(cateTopicVo.getCardTitle());
        holder.descView.setText(cateTopicVo.getCardDesc());
        final List<IceHomeCateTopicVo.CateItemVo> cateItems = cateTopicVo.getCateItem();

        if (!AppUtils.listUtil().isEmpty(cateItems)) {
            // attachToRoot true adds each inflated cell straight to cateLayout, so each pass grows
            // the child count by one and the loop stops at two; recycled holders skip inflation.
            while (holder.cateLayout.getChildCount() < 2) {
                LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.a58, holder.cateLayout, true);
            }
            // Example: one category item shows cell 0 and hides cell 1; two or more items show
            // both cells.
            for (int i = 0; i < holder.cateLayout.getChildCount(); i++) {
                holder.cateLayout.getChildAt(i).setVisibility(i < cateItems.size() ? View.VISIBLE : View.GONE);
            }

            for (int i = 0; i < cateItems.size(); i++) {
                // more than two items end the loop before the tag is set
                if (i >= 2) {
                    break;
                }
                // Each item binds into the cell at its own index and shares the card's metric for
                // tracing.
                bindCateItem(holder.cateLayout, cateItems.get(i), i, cateTopicVo.getMetric());
            }
        }

        holder.itemView.setTag(vo);

    }

    /**
     * Returns without changes when no cell exists at the index or the item is null, so that cell
     * keeps whatever it showed before.
     */
    private void bindCateItem(ZZLinearLayout layout, final IceHomeCateTopicVo.CateItemVo cateItemVo, int position, final String metric) {
        if (PatchProxy.proxy(new Object[]{layout, cateItemVo, new Integer(position), metric}, this, changeQuickRedirect, false, 29824, new Class[]{ZZLinearLayout.class, IceHomeCateTopicVo.CateItemVo.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        final View cateView = layout.getChildAt(position);
        if (cateView == null || cateItemVo == null) {
            return;
        }

        ZZTextView textView = cateView.findViewById(R.id.d_g);
        textView.setText(cateItemVo.getCateName());
        // The listener is replaced on each bind and captures this item and metric, so a reused
        // cell opens the item bound last.
        cateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29828, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // host.onPageStart runs before routing, and the trace sends topicType "2" with the
                // category name as the title.
                host.onPageStart();
                RouterBuilder.of(cateItemVo.getJumpUrl()).go(cateView.getContext());
                HomeTrackUtils.trace("homeTab", "bottomTopicClick", "topicType", "2", "title", cateItemVo.getCateName(), "metric", metric);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        List<String> cateUrlList = cateItemVo.getCatePic();

        // Images fill in order: the first URL loads into the first image view, and the second view
        // loads only when at least two URLs exist; any URLs past the second are ignored.
        if (!AppUtils.listUtil().isEmpty(cateUrlList)) {
            SimpleDraweeView image1 = cateView.findViewById(R.id.cii);
            ImageUtils.load(image1, ImageUtils.sized(cateUrlList.get(0), 0));

            if (cateUrlList.size() >= 2) {
                SimpleDraweeView image2 = cateView.findViewById(R.id.cij);
                ImageUtils.load(image2, ImageUtils.sized(cateUrlList.get(1), 0));
            }
        }
    }

    /**
     * An inner, non-static holder, so each instance keeps a reference to the enclosing delegate;
     * its views are looked up once, in the constructor.
     */
    public class RecMultiViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView titleView;
        private final ZZTextView descView;
        private final ZZLinearLayout cateLayout;

        public RecMultiViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.dsp);
            descView = itemView.findViewById(R.id.dbo);
            cateLayout = itemView.findViewById(R.id.bfs);
        }
    }
}
