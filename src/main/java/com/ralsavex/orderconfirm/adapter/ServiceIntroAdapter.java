/*
 * Shows a list of ServiceItemVo entries in a RecyclerView, with each row inflated through data
 * binding into an ItemServiceIntroBinding. The list arrives through the "introitems" binding
 * attribute. That attribute stores the list and calls notifyDataSetChanged only when the
 * RecyclerView already holds a ServiceIntroAdapter, so the adapter must be set first with its view
 * model. When a row is bound it gets its item, and on its first bind a nested
 * ServiceItemDescAdapter sharing the same view model is attached to its rvServiceDesc list. Most
 * methods first ask PatchProxy.proxy and return its result whenever isSupported is true.
 */
package com.ralsavex.orderconfirm.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.ItemServiceIntroBinding;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo;
import com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel;

import java.util.List;

/**
 * 介绍
 */
@NBSInstrumented
public class ServiceIntroAdapter extends RecyclerView.Adapter<ServiceIntroAdapter.IntroItemViewHolder> {

	/**
	 * Static hook passed to each PatchProxy.proxy call of the outer class; the holder keeps its
	 * own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	@Override
	public IntroItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 78549, new Class[]{ViewGroup.class, Integer.TYPE}, IntroItemViewHolder.class);
		if (patchProxyResult.isSupported) {
			return (IntroItemViewHolder) patchProxyResult.result;
		}
		return IntroItemViewHolder.from(parent);
	}

	@Override
	public void onBindViewHolder(@NonNull IntroItemViewHolder holder, int position) {

		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 78550, new Class[]{IntroItemViewHolder.class, Integer.TYPE}, Void.TYPE);
		if (patchProxyResult.isSupported) {
			return;
		}
		// Indexing relies on getItemCount returning 0 while itemVos is null, so rows are bound
		// only after a list has been set.
		holder.bind(viewModel, itemVos.get(position));
	}

	@Override
	public int getItemCount() {

        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78551, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
		return itemVos != null ? itemVos.size() : 0;
	}

	/**
	 * Stored by reference, so edits to the caller's list appear only after a notify call.
	 */
	private List<ServiceItemVo> itemVos;

	private ServiceIntroViewModel viewModel;

	/**
	 * The view model is kept so it can be handed to each row and on to that row's nested
	 * description adapter.
	 */
	public ServiceIntroAdapter(ServiceIntroViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public void setItemVos(List<ServiceItemVo> itemVos) {
		this.itemVos = itemVos;
	}

	/**
	 * Bound to the introitems layout attribute; if the RecyclerView has no adapter or one of
	 * another type, the list is dropped with no effect.
	 */
	@BindingAdapter(value = {"introitems"})
	public static void setIntroItems(RecyclerView recyclerView, List<ServiceItemVo> itemVos) {

		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{recyclerView, itemVos}, null, changeQuickRedirect, true, 78552, new Class[]{RecyclerView.class, List.class}, Void.TYPE);
		if (patchProxyResult.isSupported) {
			return;
		}
		if (recyclerView.getAdapter() instanceof ServiceIntroAdapter) {
			((ServiceIntroAdapter) recyclerView.getAdapter()).setItemVos(itemVos);
			// Redraws every row, since the whole list may have been replaced.
			recyclerView.getAdapter().notifyDataSetChanged();
		}
	}

	public static class IntroItemViewHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;

		public IntroItemViewHolder(@NonNull ItemServiceIntroBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		private final ItemServiceIntroBinding binding;

		public static IntroItemViewHolder from(ViewGroup parent) {
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 78556, new Class[]{ViewGroup.class}, IntroItemViewHolder.class);
			if (patchProxyResult.isSupported) {
				return (IntroItemViewHolder) patchProxyResult.result;
			}
			// attachToRoot is false because RecyclerView attaches the row view itself.
			ItemServiceIntroBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.agx, parent, false);
			return new IntroItemViewHolder(binding);
		}

		public void bind(ServiceIntroViewModel viewModel, ServiceItemVo itemVo) {

            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewModel, itemVo}, this, changeQuickRedirect, false, 78555, new Class[]{ServiceIntroViewModel.class, ServiceItemVo.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
			this.binding.setServiceItemVo(itemVo);
			// The null check makes a recycled holder keep its first nested adapter instead of
			// getting a new one on every bind.
			if (this.binding.rvServiceDesc.getAdapter() == null) {
				ServiceItemDescAdapter descAdapter = new ServiceItemDescAdapter(viewModel);
				this.binding.rvServiceDesc.setAdapter(descAdapter);
			}
			// Applies the new item to the views now rather than on the next frame, so the row is
			// sized correctly before layout.
			this.binding.executePendingBindings();
		}
	}
}
