/*
 * Lists local pictures as a grid or strip of Fresco thumbnails, each with a "swap selected" mark
 * and a delete button. The selection lives in the ImageViewVo objects of the list held by setPics,
 * not in the adapter; setCurrentSelected, cancelSelectMark and getSelectedPosition all scan that
 * list. Taps on a thumbnail or on the delete button only forward the holder's adapter position to
 * an IDeletePictureListener; the listener changes the data and the adapter reacts. Each selection
 * change refreshes the whole list with notifyDataSetChanged.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class PictureAdapter extends RecyclerView.Adapter {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Receives preview and delete taps; while it is null, both buttons do nothing apart from click
	 * tracking.
	 */
	private IDeletePictureListener deletePictureListener;
	/**
	 * The caller's list as given to setPics, kept by reference; null until then, which
	 * getItemCount treats as empty.
	 */
	private List<ImageViewVo> photoVos;

	/**
	 * 清除交换选中标记
	 */
	public void cancelSelectMark() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2534, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Clears every mark rather than only the first one, so the list is left with no selection
		// even if several entries were marked.
		int count = getItemCount();
		for (int index = 0; index < count; index++) {
			ImageViewVo photoVo = photoVos.get(index);
			if (photoVo != null && photoVo.isSwapSelected()) {
				photoVo.setSwapSelected(false);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2540, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// The loops in this class take their bounds from here, so a null list gives zero
		// iterations instead of a null dereference.
		return photoVos != null ? photoVos.size() : 0;
	}

	/**
	 * 获取选中的position
	 */
	public int getSelectedPosition() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2535, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Returns the first marked index, or -1 when nothing is marked or the list is empty or
		// null.
		int count = getItemCount();
		for (int index = 0; index < count; index++) {
			ImageViewVo photoVo = photoVos.get(index);
			if (photoVo != null && photoVo.isSwapSelected()) {
				return index;
			}
		}
		return -1;
	}

	public int indexOf(ImageViewVo vo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 2536, new Class[]{ImageViewVo.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// List.indexOf compares with equals; a null list, a null argument or an entry not found
		// gives -1.
		if (photoVos != null && vo != null) {
			return photoVos.indexOf(vo);
		}

		return -1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2541, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder,position);
		// Delegates to the typed overload; the cast holds because every holder comes from
		// createPictureHolder.
		onBindViewHolder((PictureHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2542, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}
		return createPictureHolder(parent, viewType);
	}

	/**
	 * 设置当前选中状态
	 */
	public void setCurrentSelected(int position) {
		if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2533, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Example: with four entries and entry 0 marked, setCurrentSelected(2) clears entry 0 and
		// marks entry 2, so getSelectedPosition returns 2; a position outside the list clears all
		// marks.
		int count = getItemCount();
		for (int index = 0; index < count; index++) {
			ImageViewVo photoVo = photoVos.get(index);
			if (photoVo != null) {
				if (index == position) {
					photoVo.setSwapSelected(true);
				} else if (photoVo.isSwapSelected()) {
					photoVo.setSwapSelected(false);
				}
			}
		}
		notifyDataSetChanged();
	}

	public void setDeletePictureListener(IDeletePictureListener deletePictureListener) {
		this.deletePictureListener = deletePictureListener;
	}

	public void setPics(List<ImageViewVo> filePaths) {
		if (PatchProxy.proxy(new Object[]{filePaths}, this, changeQuickRedirect, false, 2537, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// No copy is made, so later edits to the caller's list show after the next notify.
		photoVos = filePaths;
		notifyDataSetChanged();
	}

	public class PictureHolder extends RecyclerView.ViewHolder {
		public SimpleDraweeView sdvPreview;
		public View selectMark;

		public PictureHolder(View itemView) {
			super(itemView);
			sdvPreview = (SimpleDraweeView) itemView.findViewById(R.id.drv);
			selectMark = itemView.findViewById(R.id.dy4);

			// 图片预览
			sdvPreview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2543, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (deletePictureListener != null) {
						// getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update
						// is pending, and it is passed on unchanged.
						deletePictureListener.previewPicture(getAdapterPosition());
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});

			// 删除图片
			itemView.findViewById(R.id.aa5).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2544, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (deletePictureListener != null) {
						// The current selection goes along with the deleted position so the
						// listener can decide how the marked entry shifts after removal.
						deletePictureListener.deleteNotify(getAdapterPosition(), getSelectedPosition());
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
	}

	/**
	 * Implemented by the screen that owns the list; positions are adapter positions at tap time.
	 */
	public interface IDeletePictureListener {
		/**
		 * 图片预览
		 */
		void previewPicture(int position);

		/**
		 * 删除图片通知
		 */
		void deleteNotify(int position, int selectionPosition);
	}

	public PictureHolder createPictureHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2538, new Class[]{ViewGroup.class, Integer.TYPE}, PictureHolder.class);
		if (result.isSupported) {
			return (PictureHolder) result.result;
		}
		// Inflated without attaching, as RecyclerView requires; the holder finds its views and
		// wires its click listeners once, here.
		View view = StringUtils2.inflateViewWithAttach(parent, R.layout.ag1, parent, false);
		return new PictureHolder(view);
	}

	public void onBindViewHolder(PictureAdapter.PictureHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2539, new Class[]{PictureHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// A null entry leaves the holder's image and mark as they were from its previous binding.
		ImageViewVo pic = photoVos.get(position);
		if (pic != null) {
			holder.sdvPreview.setImageURI(Uri.parse(StringUtils2.newBuilderWithString("file://").append(pic.getActualPath()).toString()));
			// GONE rather than INVISIBLE, so an unmarked cell takes no space for the mark.
			holder.selectMark.setVisibility(pic.isSwapSelected() ? View.VISIBLE : View.GONE);
		}
	}
}
