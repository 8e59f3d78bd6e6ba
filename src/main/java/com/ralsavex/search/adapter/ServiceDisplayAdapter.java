/*
 * Shows a flattened list of service entries in a RecyclerView. setServiceInfos turns a list of
 * FilterItemVo.ServiceInfo into one mixed list: an optional "banner" marker, then each service
 * header followed by its Detail rows. getItemViewType maps each element's class to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the same list.
 * Clicks on a header that has a jump URL go to the IListItemListener. Most methods first offer the
 * call to PatchProxy, and when it reports isSupported, the patch's result is returned instead of
 * running the body.
 */
package com.ralsavex.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.entity.FilterItemVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.ui.text.TextSpanHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ServiceDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Type codes that getItemViewType assigns per element; any other element gets 0, which
     * onCreateViewHolder handles with its fallback.
     */
    private final int TYPE_BANNER = 1;
    private final int TYPE_FIRST_TITLE = 2;
    private final int TYPE_SECOND_TITLE = 3;

    /**
     * Mixed display list in order: the String "banner", ServiceInfo headers and Detail rows. It
     * stays null until setServiceInfos gets a non-null list.
     */
    private List<Object> serviceInfos;
    private IListItemListener listItemListener;
    /**
     * First non-null service of the last non-null list given to setServiceInfos; onBindViewHolder
     * compares headers to it by identity.
     */
    private FilterItemVo.ServiceInfo firstServiceInfo;

    /**
     * Returns the element at position as a ServiceInfo, or null when it is of another type, so
     * callers check for null.
     */
    private FilterItemVo.ServiceInfo getFirstInfo(int position) {
        FilterItemVo.ServiceInfo serviceInfo = null;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 84147, new Class[]{Integer.TYPE}, FilterItemVo.ServiceInfo.class);
        if (proxyResult.isSupported) {
            return (FilterItemVo.ServiceInfo) proxyResult.result;
        }

        Object obj = UtilRegistry.getCollectionUtil().getItem(serviceInfos, position);
        if (obj instanceof FilterItemVo.ServiceInfo) {
            serviceInfo = (FilterItemVo.ServiceInfo) obj;
        }
        return serviceInfo;
    }

    /**
     * Same lookup as getFirstInfo but for Detail rows; null when the element is not a Detail.
     */
    private FilterItemVo.ServiceInfo.Detail getSecondInfo(int position) {
        FilterItemVo.ServiceInfo.Detail detail = null;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 84148, new Class[]{Integer.TYPE}, FilterItemVo.ServiceInfo.Detail.class);
        if (proxyResult.isSupported) {
            return (FilterItemVo.ServiceInfo.Detail) proxyResult.result;
        }

        Object obj = UtilRegistry.getCollectionUtil().getItem(serviceInfos, position);
        if (obj instanceof FilterItemVo.ServiceInfo.Detail) {
            detail = (FilterItemVo.ServiceInfo.Detail) obj;
        }
        return detail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 84145, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }

        if (viewType == TYPE_FIRST_TITLE) {
            FirstViewHolder holder = new FirstViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.wm, parent, false));
            // The listener is attached once per created holder, not on every bind, so it reads the
            // service from the view tag at click time; onBindViewHolder keeps that tag current.
            holder.header.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84151, new Class[]{View.class}, Void.TYPE).isSupported) return;
                    
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Only headers whose tag holds a ServiceInfo reach the listener, and bind sets
                    // the tag only when jumpUrl is non-empty, so headers without a link ignore
                    // clicks. The tag is passed as the item, with 0 for both int arguments.
                    if (listItemListener != null) {
                        if (v.getTag() instanceof FilterItemVo.ServiceInfo) {
                            listItemListener.onItemClick(v, 0, 0, v.getTag());
                        }
                    }
                    // Reached on every path after the patch check, so each enter call is paired
                    // with this exit.
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            return holder;
        }
        else if (viewType == TYPE_SECOND_TITLE) {
            SecondViewHolder holder = new SecondViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.wn, parent, false));
            return holder;
        }
        else if (viewType == TYPE_BANNER) {
            BannerViewHolder holder = new BannerViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.aar, parent, false));
            return holder;
        }

        // Fallback for type 0 or any other code: a plain View with no children, so the holder's id
        // lookups return null.
        return new FirstViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 84146, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.setRowTagForList(holder,position);
        if (holder instanceof FirstViewHolder) {
            FilterItemVo.ServiceInfo serviceInfo = getFirstInfo(position);
            FirstViewHolder firstViewHolder = (FirstViewHolder) holder;
            // Clears a tag left by an earlier bind of this recycled holder, so a header that now
            // has no jumpUrl cannot forward the old service.
            firstViewHolder.header.setTag(null);
            if (serviceInfo != null) {
                // Identity check against firstServiceInfo: the top service header hides its line
                // view, and every later header shows it.
                firstViewHolder.line.setVisibility(firstServiceInfo == serviceInfo ? View.GONE : View.VISIBLE);
                TextSpanHelper.setStyledText(firstViewHolder.tvTitle, serviceInfo.title, false);
                // A non-empty jumpUrl shows the more view and arms the click by tagging the
                // header; otherwise more is INVISIBLE, which keeps its space, unlike GONE.
                if (!UtilRegistry.getStringUtil().isEmpty(serviceInfo.jumpUrl,false )) {
                    firstViewHolder.more.setVisibility(View.VISIBLE);
                    firstViewHolder.header.setTag(serviceInfo);
                }
                else {
                    firstViewHolder.more.setVisibility(View.INVISIBLE);
                }
            }
        }
        else if (holder instanceof SecondViewHolder) {
            SecondViewHolder secondViewHolder = (SecondViewHolder) holder;
            FilterItemVo.ServiceInfo.Detail detail = getSecondInfo(position);
            if (detail != null) {
                secondViewHolder.tvTitle.setText(detail.subTitle);
                secondViewHolder.tvDesc.setText(detail.subContent);
            }
        }
        else if (holder instanceof BannerViewHolder) {
            // the banner has nothing to bind
        }
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 84149, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }

        // Classifies by the element's runtime class; the banner marker must be the exact string
        // "banner" that setServiceInfos adds.
        Object obj = UtilRegistry.getCollectionUtil().getItem(serviceInfos, position);
        if (obj instanceof FilterItemVo.ServiceInfo) {
            return TYPE_FIRST_TITLE;
        } else if (obj instanceof FilterItemVo.ServiceInfo.Detail) {
            return TYPE_SECOND_TITLE;
        }
        else if (obj instanceof String && "banner".equals((String)obj)) {
            return TYPE_BANNER;
        }
        else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 84150, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }

        // Counts banner marker, headers and detail rows together, since they share the one list.
        return UtilRegistry.getCollectionUtil().getSize(serviceInfos);
    }

    /**
     * Can be set before or after holders exist, because the click handler reads this field only
     * when a click happens.
     */
    public void setListItemListener(IListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    /**
     * Rebuilds the display list from scratch and refreshes the whole view; a null argument sets
     * the list to null.
     */
    public void setServiceInfos(List<FilterItemVo.ServiceInfo> serviceInfos) {
        if (PatchProxy.proxy(new Object[]{serviceInfos}, this, changeQuickRedirect, false, 84144, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (serviceInfos != null) {
            this.serviceInfos = new ArrayList<>();
            // First pass: records the first non-null service and, if any non-null service's
            // isZPlusType is true, puts one "banner" marker at the head. The break stops at the
            // first match, so the marker is added at most once.
            boolean isF = true;
            for (FilterItemVo.ServiceInfo serviceInfo : serviceInfos) {
                if (serviceInfo == null) {
                    continue;
                }
                if (isF) {
                    isF = false;
                    firstServiceInfo = serviceInfo;
                }
                if (serviceInfo.isZPlusType()) {
                    this.serviceInfos.add("banner");
                    break;
                }
            }
            // Second pass adds each non-null service, then its non-null details. Example: [A with
            // d1 and d2, null, B with isZPlusType true and no details] gives ["banner", A, d1, d2,
            // B], and firstServiceInfo is A.
            for (FilterItemVo.ServiceInfo serviceInfo : serviceInfos) {
                if (serviceInfo == null) {
                    continue;
                }
                this.serviceInfos.add(serviceInfo);
                if (serviceInfo.detailList != null) {
                    for (FilterItemVo.ServiceInfo.Detail subTitle : serviceInfo. detailList) {
                        if (subTitle != null) {
                            this.serviceInfos.add(subTitle);
                        }
                    }
                }
            }
        }
        else {
            this.serviceInfos = null;
        }

        // Runs after firstServiceInfo is updated, so rebinding sees the new first service.
        notifyDataSetChanged();
    }

    /**
     * Holder for service header rows; its views are looked up once by id when it is created.
     */
    public static class FirstViewHolder extends RecyclerView.ViewHolder {
        public View header;
        public View more;
        public View line;
        public ZZTextView tvTitle;

        public FirstViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.fw5);
            header = itemView.findViewById(R.id.by1);
            tvTitle = itemView.findViewById(R.id.fjz);
            more = itemView.findViewById(R.id.cj1);
        }
    }

    /**
     * Holder for Detail rows: bind puts subTitle in tvTitle and subContent in tvDesc.
     */
    public static class SecondViewHolder extends RecyclerView.ViewHolder {
        public ZZTextView tvTitle;
        public ZZTextView tvDesc;

        public SecondViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.fjz);
            tvDesc = itemView.findViewById(R.id.ev4);
        }
    }

    /**
     * Holder for the banner marker; its view comes from the layout and nothing is bound to it.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
