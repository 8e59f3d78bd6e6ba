/*
 * Renders a ranking card in the home feed's RecyclerView. An item is claimed when it carries type
 * code "5" and a ranking module with at least one entry. The card then shows the module title, up
 * to three numbered rows and an optional more link. The overridden delegate hooks each forward to
 * a public method, so the steps run as matchesRankingCard, then createRankCardViewHolder, then
 * bindRankingCard. Binding reuses row views already held in the holder's rank layout and adds rows
 * only until three exist. Each method first lets PatchProxy supply its result; when PatchProxy
 * reports it is supported, that result is returned and the body is skipped.
 */
package com.ralsavex.icehome.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.icehome.vo.IceHomeRankingModuleVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import app.ui.text.AppFonts;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 排行榜推荐卡片样式
 */
public class IceHomeRankingCardDelegate extends BaseIceHomeDelegate {
    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class; the anonymous
     * click listeners below read this same field, since they declare none of their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public IceHomeRankingCardDelegate(HomeDelegateHost host) {
        super(host);
    }

    @Override
    public boolean isForViewType(@NonNull Object data, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, items, new Integer(position)}, this, changeQuickRedirect, false, 29817, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The cast is unchecked, so the adapter must hand this delegate only IceHomeItemVo data;
        // any other type throws ClassCastException here.
        return matchesRankingCard((IceHomeItemVo) data, items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29816, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createRankCardViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Object data, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{data, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 29815, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder cast holds because onCreateViewHolder returns a RankCardViewHolder unless
        // PatchProxy supplies the holder; the payloads list is passed on unchanged.
        bindRankingCard((IceHomeItemVo) data, (RankCardViewHolder) holder, items, position);
    }

    /**
     * True only when the inherited type check accepts code "5" and hasRankingItems finds a
     * non-empty entry list; items and position reach only the proxy call and play no part in the
     * decision.
     */
    public boolean matchesRankingCard(@NonNull IceHomeItemVo item, @NonNull List<IceHomeItemVo> items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 29809, new Class[]{IceHomeItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return isItemType(item, "5") && hasRankingItems(item);
    }

    /**
     * Null-checks the item and its ranking module before asking the list utility about emptiness,
     * so a module with a null or empty entry list is never claimed. This lets bindRankingCard read
     * the module without a null check.
     */
    private boolean hasRankingItems(IceHomeItemVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 29810, new Class[]{IceHomeItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return vo != null && vo.getRankingList() != null && !AppUtils.listUtil().isEmpty(vo.getRankingList().getItem());
    }

    @NonNull
    public RankCardViewHolder createRankCardViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29811, new Class[]{ViewGroup.class}, RankCardViewHolder.class);
        if (result.isSupported) {
            return (RankCardViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2q, parent, false);
        return new RankCardViewHolder(itemView);
    }

    public void bindRankingCard(@NonNull final IceHomeItemVo vo, @NonNull final RankCardViewHolder holder, @NonNull List<Object> payloads, final int position) {
        if (PatchProxy.proxy(new Object[]{vo, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 29812, new Class[]{IceHomeItemVo.class, RankCardViewHolder.class, List.class, Integer.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }

        // Exposure is registered on every bind, with the adapter position and the item's info id.
        ExposureTracker.tracker.track(holder.itemView, position, vo.getInfoId());
        final Context context = holder.itemView.getContext();
        final IceHomeRankingModuleVo rankingModule = vo.getRankingList();
        // rankingModule is read without a null check because matchesRankingCard has already
        // required it.
        holder.titleView.setText(rankingModule.getTitle());


        List<IceHomeRankingModuleVo.RankingItem> items = rankingModule.getItem();
        if (!AppUtils.listUtil().isEmpty(items)) {
            // Rows are created lazily and stay in the recycled holder, so only a holder's first
            // bind inflates them; afterward at least three rows exist.
            while (holder.rankLayout.getChildCount() < 3) {
                addPlaceholderRow(holder.rankLayout);
            }
            // Example: with 2 entries, rows 0 and 1 become VISIBLE and row 2 becomes GONE; with 5
            // entries, all three rows stay visible.
            for (int i = 0; i < holder.rankLayout.getChildCount(); i++) {
                holder.rankLayout.getChildAt(i).setVisibility(i < items.size() ? View.VISIBLE : View.GONE);
            }

            // At most the first three entries are bound, each into the row at the same index.
            for (int i = 0; i < items.size(); i++) {
                if (i >= 3) {
                    break;
                }
                bindRankingItem(items.get(i), holder.rankLayout, i, rankingModule.getMetric());
            }
        }

        final IceHomeRankingModuleVo.MoreVo moreVo = rankingModule.getMore();
        // Without a more entry, the card-level click listener and the more text are cleared.
        if (moreVo != null) {
            holder.moreView.setText(moreVo.getMoreDesc());
            // The card listener captures moreVo, context and rankingModule from this bind; the
            // next bind of the holder replaces it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When PatchProxy handles the click, the whole body is skipped, including the
                    // instrumentation enter/exit pair.
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29818, new Class[]{View.class}, Void.TYPE)
                            .isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);

                    // Routing runs here before host.onPageStart and the trace, which is the
                    // reverse of the row listener's order.
                    RouterBuilder.of(moreVo.getJumpUrl()).go(context);
                    host.onPageStart();
                    // clickType "1" with keyword "more" marks a more click; row clicks send "2"
                    // with the entry name.
                    HomeTrackUtils.trace("homeTab", "bottomRankClick", "clickType", "1", "keyword", "more", "metric", rankingModule.getMetric());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // Clearing matters because holders are recycled: a listener and text left from an
            // earlier item that had a more entry would otherwise stay attached.
            holder.moreView.setText("");
            holder.itemView.setOnClickListener(null);
        }

        holder.itemView.setTag(vo);
    }

    /**
     * Looks up the row at the entry's index and returns silently if no child exists there; rank
     * labels are 1-based, so index 0 shows "1".
     */
    private void bindRankingItem(@NonNull final IceHomeRankingModuleVo.RankingItem item, LinearLayout layout, int position, final String metric) {
        if (PatchProxy.proxy(new Object[]{item, layout, new Integer(position), metric}, this, changeQuickRedirect, false, 29813, new Class[]{IceHomeRankingModuleVo.RankingItem.class, LinearLayout.class, Integer.TYPE, String.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        final View rowView = layout.getChildAt(position);
        if (rowView == null) {
            return;
        }
        ZZTextView rankView = rowView.findViewById(R.id.dqx);
        ZZTextView textView = rowView.findViewById(R.id.dk6);
        ZZSimpleDraweeView imageView = rowView.findViewById(R.id.cj0);

        rankView.setTypeface(AppFonts.numberTypeface);
        rankView.setText(String.valueOf(position + 1));
        textView.setText(item.getName());
        ImageUtils.load(imageView, ImageUtils.sized(item.getPicUrl(), 0));

        // Each bind replaces the row's listener, which captures this entry and metric, so a reused
        // row opens the entry bound last.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29819, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                host.onPageStart();
                HomeTrackUtils.trace("homeTab", "bottomRankClick", "clickType", "2", "keyword", item.getName(), "metric", metric);
                RouterBuilder.of(item.getJumpUrl()).go(rowView.getContext());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Inflates with attachToRoot false and then adds the view, so each call grows the layout by
     * exactly one child; the while loop in bindRankingCard relies on this to end at three.
     */
    private void addPlaceholderRow(ZZLinearLayout layout) {
        if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 29814, new Class[]{ZZLinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        layout.addView(LayoutInflater.from(layout.getContext()).inflate(R.layout.alf, layout, false));
    }

    /**
     * Static holder that keeps no reference to the delegate; it looks up the card's child views
     * once, in the constructor.
     */
    public static class RankCardViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView titleView;
        private final ZZLinearLayout rankLayout;
        private final ZZSimpleDraweeView coverView;
        private final ZZTextView moreView;

        public RankCardViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.dsp);
            rankLayout = itemView.findViewById(R.id.bgt);
            coverView = itemView.findViewById(R.id.ckg);
            moreView = itemView.findViewById(R.id.djx);
        }
    }
}
