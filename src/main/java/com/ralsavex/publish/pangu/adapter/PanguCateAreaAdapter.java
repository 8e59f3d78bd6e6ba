/*
 * Shows the publish guide's category areas as a list and reports a tapped area to one listener,
 * with rapid taps filtered out. Clicks do not go straight to the listener: each Holder posts its
 * bound position into clickSubject, the constructor's subscription throttles that stream, and
 * dispatchSelection maps the surviving index back to an item in the current cateAreas list. Data
 * and listener are plain setters, and setting data does not refresh the list, so the caller must
 * trigger the notify. Many methods first offer the call to PatchProxy and return early when its
 * result is supported.
 */
package com.ralsavex.publish.pangu.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.pangu.utils.ObservableEvent;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.common.AppUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;

/**
 * @see PublishGuideInfo.CateArea  分类区域适配器
 */
public class PanguCateAreaAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 分区数据
     */
    private List<PublishGuideInfo.CateArea> cateAreas;
    /**
     * 点击分区回调
     */
    private CateAreaSelectListener selectListener;
    /**
     * 点击事件防抖
     */
    private final ObservableEvent<Integer> clickSubject = new ObservableEvent<>();

    public PanguCateAreaAdapter() {
        // Subscribed once per adapter instance; clicks within 500 ms of a delivered one are dropped.
        // onError and onCompleted do nothing, so selections only arrive through onNext.
        ObservableEvent.create(clickSubject).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 49463, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The payload is the Integer posted by Holder's click handler, so this cast holds
                // for events from this adapter's holders.
                dispatchSelection((Integer) o);
            }

            public void dispatchSelection(Integer selectIndex) {
                if (PatchProxy.proxy(new Object[]{selectIndex}, this, changeQuickRedirect, false, 49462, new Class[]{Integer.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With no listener the selection is dropped silently. The index is resolved
                // against cateAreas when it is delivered, so if setCateAreas swapped the list
                // since the tap, the index is looked up in the new list.
                if (selectListener != null) {
                    selectListener.onCateAreaSelected(AppUtils.getListUtils().getItem(cateAreas, selectIndex));
                }
            }
        });
    }

    public void setCateAreas(List<PublishGuideInfo.CateArea> cateAreas) {
        // Stores the reference as given without notifying the RecyclerView; call a notify method
        // afterwards so the item count and the bound rows match the new list.
        this.cateAreas = cateAreas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 49461, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 49460, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindHolder((Holder) holder, position);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 49457, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if (proxyResult.isSupported) {
            return (Holder) proxyResult.result;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pangu_publish_cate_area_item_layout, parent, false);
        return new Holder(itemView);
    }

    public void bindHolder(Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 49458, new Class[]{Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reads cateAreas directly, so the list must be non-null and hold this position; position
        // comes from within the count getItemCount reports.
        PublishGuideInfo.CateArea cateArea = cateAreas.get(position);
        // The position is stored on the holder because the click listener set in its constructor
        // posts this field, and rebinding a recycled holder updates it.
        holder.setPosition(position);
        holder.titleView.setText(cateArea.getTitle());
        holder.descView.setText(cateArea.subTitle);
        holder.legoImage.setImageURI(cateArea.getImgUrl());
        // Both branches set visibility because holders are recycled; otherwise a tag hidden or
        // shown for an earlier item would carry over.
        if (TextUtils.isEmpty(cateArea.specialTag)) {
            holder.specialTagView.setVisibility(View.GONE);
        } else {
            holder.specialTagView.setVisibility(View.VISIBLE);
            holder.specialTagView.setText(cateArea.specialTag);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49459, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return AppUtils.getListUtils().getSize(cateAreas);
    }

    public void setSelectListener(CateAreaSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    public class Holder extends RecyclerView.ViewHolder {
        int position;
        SimpleDraweeView legoImage;
        ZZTextView titleView;
        ZZTextView descView;
        ZZTextView specialTagView;

        public void setPosition(int position) {
            this.position = position;
        }

        public Holder(View itemView) {
            super(itemView);
            // Registered once for the holder's lifetime; it posts whatever position was last bound
            // rather than capturing one item.
            itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49464, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                                if (clickSubject != null) {
                                                    clickSubject.post(position);
                                                }
                                                NBSActionInstrumentation.onClickEventExit();
                                            }
                                        }
            );
            legoImage = itemView.findViewById(R.id.cate_lego);
            titleView = itemView.findViewById(R.id.cate_name);
            descView = itemView.findViewById(R.id.cate_desc);
            specialTagView = itemView.findViewById(R.id.tv_special_tag);
        }
    }

    /**
     * Called once for each click that passes the throttle, with the area looked up from the
     * clicked index.
     */
    public interface CateAreaSelectListener {
        void onCateAreaSelected(PublishGuideInfo.CateArea cateArea);
    }
}
