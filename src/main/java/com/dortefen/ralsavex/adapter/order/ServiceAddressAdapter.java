/*
 * Shows an array of service addresses in a RecyclerView, each row with a name, an address line and
 * a selection icon whose drawable follows the item's hasSelected flag. The selection state lives
 * in the items themselves, and selectedPosition is only a cached index refreshed during binding
 * and clicks. A row click clears the currently flagged item, flags the clicked one, rebinds both
 * rows and reports the new item to the listener registered through setSelectedListener.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.dortefen.ralsavex.vo.ServicesAddressVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;

@NBSInstrumented
public class ServiceAddressAdapter extends RecyclerView.Adapter<ServiceAddressAdapter.ViewHolder>{

	private Context context;
	private ServicesAddressVo[] mItemVos;
	public static ChangeQuickRedirect changeQuickRedirect;
	private int selectedPosition = 0;
	private SelectedClickListener mListener;

	public ServiceAddressAdapter(Context context, ServicesAddressVo[] mItemVos) {
		this.context = context;
		this.mItemVos = mItemVos;
	}

	@Override
	public int getItemCount() {
		return mItemVos!=null?mItemVos.length:0;
	}

	public void setSelectedListener(SelectedClickListener listener){
		mListener = listener;
	}
	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		NBSActionInstrumentation.setRowTagForList(holder, position);
		// When the patch hook reports the call as handled, the whole bind is skipped, including
		// the click wiring below.
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3570, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// A null array or a position past its end leaves the row unbound.
		if (mItemVos == null || mItemVos.length <= position )
			return;
		final ServicesAddressVo item = mItemVos[position];
		holder.addressName.setText(item.getName());
		holder.addressInfo.setText(item.getAddr());
		// Binding order decides this cache, so selectedPosition holds the last flagged row that
		// was bound, not necessarily the flagged item.
		if (item.isHasSelected()){
			holder.selectedButton.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7h));
			selectedPosition = position;
		}else {
			holder.selectedButton.setImageDrawable(AppHelper.getDrawable2(R.drawable.c7e));
		}
		// A fresh listener is attached on every bind and replaces the one from the holder's
		// previous row; it captures this position's item.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3573, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// The array is rescanned because the cached index may be stale; if several items
				// are flagged the last wins, and if none is, the previous cached value is used.
				for (int i = 0; i < mItemVos.length; i++) {
					if (mItemVos[i].isHasSelected()) selectedPosition = i;
				}
				mItemVos[selectedPosition].setHasSelected(false);
				item.setHasSelected(true);
				// Example: item 1 flagged, row 3 tapped: the scan gives 1, item 1 is cleared, item
				// 3 flagged, rows 1 and 3 rebound, and the listener receives the item at adapter
				// position 3.
				notifyItemChanged(selectedPosition);
				notifyItemChanged(holder.getAdapterPosition());
				// The listener is called without a null check, so setSelectedListener is expected
				// before rows become clickable.
				mListener.onSelectedClick(mItemVos[holder.getAdapterPosition()]);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// Visibility is set in both branches because holders are reused across positions.
		if (position == 0){
			holder.leastIcon.setVisibility(View.VISIBLE);
		}else {
			holder.leastIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3569, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
		if (result.isSupported) {
			return (ViewHolder) result.result;
		}
		View view = LayoutInflater.from(context).inflate(R.layout.jt, parent, false);
		return new ViewHolder(view);

	}

	public class ViewHolder extends RecyclerView.ViewHolder{
		public ImageView selectedButton;
		public TextView addressName;
		public TextView addressInfo;
		public TextView leastIcon;
		public ViewHolder(View itemView) {
			super(itemView);
			selectedButton = (ImageView) itemView.findViewById(R.id.dyw);
			addressName = (TextView) itemView.findViewById(R.id.f2);
			addressInfo = (TextView) itemView.findViewById(R.id.eu);
			leastIcon = (TextView) itemView.findViewById(R.id.c1o);
		}
	}
	public interface SelectedClickListener{
		void onSelectedClick(ServicesAddressVo selectedVo);
	}
}
