/*
 * Lists villages by name and address so one can be picked as a location, marking the chosen row by
 * index. The selection is a single int held by the adapter rather than in the items. Tapping a row
 * stores that row's layout position, passes the index to ISelectLocationListener and rebinds every
 * row so the old and new markers swap. setVillageVos replaces the list and refreshes, while
 * setSelectPosition only stores the index and shows nothing until the next refresh.
 */
package com.dortefen.ralsavex.adapter.publish;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class Geo2AddressAdapter extends RecyclerView.Adapter<Geo2AddressAdapter.Geo2AddressHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<VillageVo> villageVos;
    /**
     * Defaults to 0, so the first row is drawn as selected before any tap.
     */
    private int selectPosition;

    private ISelectLocationListener selectLocationListener;

    public interface ISelectLocationListener {
        void onSelectLocation(int pos);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectLocationListener(ISelectLocationListener selectLocationListener) {
        this.selectLocationListener = selectLocationListener;
    }

    /**
     * No notify call here; callers must refresh the list themselves for the marker to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

    }

    public void setVillageVos(List<VillageVo> villageVos) {
        if (PatchProxy.proxy(new Object[]{villageVos}, this, changeQuickRedirect, false, 3575, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.villageVos = villageVos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3578, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return ListUtils.size(villageVos);
    }

    @Override
    public Geo2AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3576, new Class[]{ViewGroup.class, Integer.TYPE}, Geo2AddressHolder.class);
        if (result.isSupported) {
            return (Geo2AddressHolder) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.aco, parent, false);
        return new Geo2AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(Geo2AddressHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3577, new Class[]{Geo2AddressHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reads the list directly by position, relying on getItemCount matching the list's size.
        holder.title.setText(villageVos.get(position).getVillageName());
        holder.address.setText(villageVos.get(position).getAddress());
        // The selected row shows one drawable with no padding; the others show another drawable
        // inset by 3 dp on every side, shrinking the icon within the same view. Padding is set in
        // both branches because holders are recycled.
        if (position == selectPosition) {
            holder.ivSelected.setImageDrawable(UtilExport.APP.getDrawable(R.drawable.bcj));
            holder.ivSelected.setPadding(0, 0, 0, 0);
        } else {
            holder.ivSelected.setImageDrawable(UtilExport.APP.getDrawable(R.drawable.bdk));
            holder.ivSelected.setPadding(UtilExport.MATH.dp2px(3f), UtilExport.MATH.dp2px(3f), UtilExport.MATH
                    .dp2px(3f), UtilExport.MATH.dp2px(3f));
        }
        // The title color is applied on every bind, whatever the selection.
        holder.title.setTextColor(UtilExport.APP.getColorById(R.color.f9));
    }

    public class Geo2AddressHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView address;
        public ImageView ivSelected;

        public Geo2AddressHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.caq);
            address = itemView.findViewById(R.id.cad);
            ivSelected = itemView.findViewById(R.id.dyu);
            // The listener is attached once per holder at creation, so it reads the layout
            // position at click time rather than a position captured at bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3581, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // RecyclerView.NO_POSITION is -1, so a holder without a layout position maps
                    // to 0; a tap on row 4 gives 4.
                    outerAdapter().selectPosition = getLayoutPosition() > 0 ? getLayoutPosition() : 0;
                    setSelectPosition(selectPosition);
                    if (selectLocationListener != null) {
                        selectLocationListener.onSelectLocation(selectPosition);
                    }
                    // A full refresh is used because the previous index has already been
                    // overwritten and cannot be rebound on its own.
                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Gives the click listener an explicit handle to the enclosing adapter whose field it
         * writes.
         */
        final Geo2AddressAdapter outerAdapter() {
            return Geo2AddressAdapter.this;
        }
    }
}
