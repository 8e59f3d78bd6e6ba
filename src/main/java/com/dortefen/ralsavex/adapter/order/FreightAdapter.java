/*
 * Feeds a RecyclerView with freight rows kept in an internal list. setFreights or setFreight
 * replaces that list wholesale and then asks for a full redraw. onCreateViewHolder and
 * onBindViewHolder delegate to createFreightViewHolder and bindItem, which inflate each row and
 * fill its description, title, alert view and dividers. A tap on a row's alert view is passed,
 * with that row's item, to the listener registered through setListener.
 */
package com.dortefen.ralsavex.adapter.order;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;

public class FreightAdapter extends RecyclerView.Adapter<FreightAdapter.FreightViewHolder> {

    /**
     * The setters copy references into this list instead of keeping the caller's list, so later
     * edits to the caller's list do not reach the adapter until a setter runs again.
     */
    private List<OrderFreightVo> freights = new ArrayList<>();
    private OnFreightClickListener listener;

    public void setFreights(List<OrderFreightVo> freights) {
        if (Wormhole.check(82229634)) {
            Wormhole.hook("9f5063750582ef6bf4f84fdca2dab754", freights);
        }
        // Clearing before the null check means a null argument empties the adapter, so the count
        // drops to zero instead of keeping the earlier rows.
        this.freights.clear();
        if (freights != null) {
            this.freights.addAll(freights);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows exactly one row, or none when freight is null, and discards anything set before.
     */
    public void setFreight(OrderFreightVo freight) {
        if (Wormhole.check(830326761)) {
            Wormhole.hook("15b8f5c1dc5255b6638b6f1d380e33db", freight);
        }
        this.freights.clear();
        if (freight != null) {
            freights.add(freight);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnFreightClickListener listener) {
        if (Wormhole.check(878631073)) {
            Wormhole.hook("9b6c873a4d4b515d73329ce07adb3d5a", listener);
        }
        this.listener = listener;
    }

    public FreightViewHolder createFreightViewHolder(ViewGroup viewGroup, int type) {
        if (Wormhole.check(-1483629872)) {
            Wormhole.hook("8a05068c695869c2a5cad859af934cef", viewGroup, type);
        }
        // Inflates with the context from AppInfoUtils rather than the parent's, and with
        // attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(AppInfoUtils.getContext()).inflate(R.layout.dw, viewGroup, false);
        return new FreightViewHolder(v);
    }

    public void bindItem(FreightViewHolder viewHolder, final int position) {
        if (Wormhole.check(668784007)) {
            Wormhole.hook("b1d9b7ad2f819d172aa3016385275a77", viewHolder, position);
        }
        // If no item comes back, the holder's views keep whatever an earlier bind put there.
        final OrderFreightVo freight = ListUtils.getOrNull(freights, position);
        if (freight == null) {
            return;
        }
        viewHolder.describeText.setText(freight.getFreightDescribe());
        // An empty or null title leaves the title view's current text in place instead of clearing
        // it.
        if (!TextUtils.isEmpty(freight.getFreightTitle())) {
            viewHolder.titleText.setText(freight.getFreightTitle());
        }
        if (freight.getAlertInfo() == null) {
            viewHolder.alertView.setVisibility(View.GONE);
        } else {
            viewHolder.alertView.setVisibility(View.VISIBLE);
        }
        // The click handler is replaced on every bind so that it reports the item this holder
        // shows now. setListener must have been called before any tap, because the listener is
        // called without a null check.
        viewHolder.alertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1989986670)) {
                    Wormhole.hook("4eb15151e2832ca1e7420b60d04cfa21", v);
                }
                listener.onFreightClick(freight);
            }
        });
        // Both dividers are visible only on the final row. For example, with 3 freights, position
        // 2 shows them and positions 0 and 1 hide them. GONE is set explicitly because a recycled
        // holder may still be VISIBLE from an earlier last row.
        if (position == ListUtils.size(freights) - 1) {
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.bottomDivider.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-279657483)) {
            Wormhole.hook("47543e54acb4189d0b71f0706eafbe0f", new Object[0]);
        }
        return ListUtils.size(freights);
    }


    /**
     * Caches the five child views found in the row layout so that each bind skips the view-tree
     * lookups.
     */
    class FreightViewHolder extends RecyclerView.ViewHolder {
        TextView describeText;
        TextView titleText;
        View alertView;
        View divider;
        View bottomDivider;

        public FreightViewHolder(View itemView) {
            super(itemView);
            describeText = itemView.findViewById(R.id.vh);
            titleText = itemView.findViewById(R.id.co2);
            alertView = itemView.findViewById(R.id.vi);
            divider = itemView.findViewById(R.id.i4);
            bottomDivider = itemView.findViewById(R.id.kz);
        }
    }

    /**
     * Receives the item whose alert view was tapped.
     */
    public interface OnFreightClickListener {
        void onFreightClick(OrderFreightVo freight);
    }
    @Override
    public FreightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFreightViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FreightViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
