/*
 * Shows share images as a RecyclerView grid in which each cell draws a ready bitmap or loads a URL
 * through Fresco, and marks selected images with their order of selection. The caller hands in the
 * full image list and the ordered selected list through setters, which only store the references
 * and do not refresh the view. Binding reads both lists to set the checkmark, the order number and
 * a shade over unselected cells. A tap on the picture or the selection area asks
 * OnUpdatePictureListener to select or unselect, and its answer decides the checkmark. One Fresco
 * request builder, sized to a fraction of the display width, is reused for every bind.
 */
package com.ralsavex.base.share.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.core.share.AppDrawables;
import app.core.share.IdRes2;
import app.core.share.LayoutRes2;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class GoodsPhotoAlbumAdapter extends RecyclerView.Adapter {

	/**
	 * Hook read by every PatchProxy.proxy call in this class; when a call reports isSupported, the
	 * method returns the proxy's result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Shared by all binds, so onBindViewHolder resets its source each time before building a
	 * request.
	 */
	private final ImageRequestBuilder mRequestBuilder;
	private List<ShareImageViewVo> imageViewVos;
	/**
	 * Ordered by selection: an item's index plus one is the number shown on its cell, and the
	 * list's size decides the shade on unselected cells.
	 */
	private List<ShareImageViewVo> selectedImageViewVos;
	private OnUpdatePictureListener onUpdatePictureListener;
	/**
	 * Only passed through to onItemClick.
	 */
	private String fromSource;

	public GoodsPhotoAlbumAdapter() {
		// Decode target for thumbnails: for example, a 1080 px wide display gives 1080 / 4.2 =
		// 257.14, truncated to 257, so images decode at about 257x257 and not at full size.
		final int size = (int) (UtilRegistry.device().getDisplayWidth() / 4.2F);
		final ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder()
				.setDecodeAllFrames(false)
				.setForceStaticImage(true)
				.setDecodePreviewFrame(false)
				.build();
		mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
				.setImageDecodeOptions(imageDecodeOptions)
				.setLocalThumbnailPreviewsEnabled(false)
				.setResizeOptions(new ResizeOptions(size, size));
	}

	@Override
	public int getItemCount() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38767, new Class[0], Integer.TYPE);
		if (proxy.isSupported) {
			return ((Integer) proxy.result).intValue();
		}
		return UtilExport.ARRAY.getSize(imageViewVos);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 38768, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		// The cast holds because onCreateViewHolder only ever returns PictureHolder.
		onBindViewHolder((PictureHolder) holder, position);
	}

	public void onBindViewHolder(PictureHolder photoHolder, int position) {
		if (PatchProxy.proxy(new Object[]{photoHolder, new Integer(position)}, this, changeQuickRedirect, false, 38766, new Class[]{PictureHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		ShareImageViewVo imageViewVo = imageViewVos.get(position);
		if (imageViewVo == null) return;
		// A live in-memory bitmap is shown directly; a recycled one cannot be drawn, so the URL
		// path is used instead.
		if (imageViewVo.getBitmap() != null && !imageViewVo.getBitmap().isRecycled()) {
			photoHolder.mShowPictureSdv.setImageBitmap(imageViewVo.getBitmap());
		} else {
			Uri uri = Uri.EMPTY;
			if (!TextUtils.isEmpty(imageViewVo.getUrl())) {
				uri = Uri.parse(imageViewVo.getUrl());
			}
			// The one request builder is reused for every bind. Its source must be set right
			// before build(), or the previous row's image is requested. An empty URL leaves the
			// source as Uri.EMPTY.
			mRequestBuilder.setSource(uri);
			// Passing the old controller lets Fresco reuse it for the recycled cell rather than
			// creating a new one.
			AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setOldController(photoHolder.mShowPictureSdv.getController())
					.setImageRequest(mRequestBuilder.build())
					.setAutoPlayAnimations(false)
					.build();
			photoHolder.mShowPictureSdv.setController(draweeController);
		}
		photoHolder.mSelectedStateTv.setSelected(imageViewVo.isSelected());
		// The selection area is always shown, whether or not the item is selected.
		photoHolder.mSelectedStateLayout.setVisibility(View.VISIBLE);
		//底色
		boolean shouldChangeViewShade = false;
		// indexOf relies on equals, so an item marked selected but missing from the selected list
		// falls through to the unselected branch.
		if (imageViewVo.isSelected() && !UtilRegistry.collection().isEmpty(selectedImageViewVos)) {
			final int i = selectedImageViewVos.indexOf(imageViewVo);
			if (i != -1) {
				// For example, the third item in the selected list shows "3".
				photoHolder.mSelectedStateTv.setText(String.valueOf(i + 1));
				shouldChangeViewShade = true;
				photoHolder.mViewShade.setBackground(null);
			}
		}
		if (!shouldChangeViewShade) {
			// When the selected list holds exactly 12 items, every cell without an order number
			// gets the goods_item_shape background; at any other count the background is cleared.
			if (!UtilRegistry.collection().isEmpty(selectedImageViewVos) && selectedImageViewVos.size() == 12) {
				photoHolder.mViewShade.setBackgroundResource(AppDrawables.goods_item_shape);
			} else {
				photoHolder.mViewShade.setBackground(null);
			}
			// Clears any number left from a previous item, since holders are recycled.
			photoHolder.mSelectedStateTv.setText("");
		}
    }


    @Override
	public PictureHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 38765, new Class[]{ViewGroup.class, Integer.TYPE}, PictureHolder.class);
		if (proxy.isSupported) {
			return (PictureHolder) proxy.result;
		}
		// attachToRoot is false because RecyclerView attaches the item view itself.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes2.item_goods_photo_album, viewGroup, false);
		return new PictureHolder(view);
	}

	public void setImageViewVo(List<ShareImageViewVo> imageViewVo) {
		this.imageViewVos = imageViewVo;
	}

	public void setSelectedImageViewVos(List<ShareImageViewVo> selectedImageViewVos) {
		this.selectedImageViewVos = selectedImageViewVos;
	}

	public void setOnUpdatePictureListener(OnUpdatePictureListener onUpdatePictureListener) {
		this.onUpdatePictureListener = onUpdatePictureListener;
	}

	public void setFromSource(String fromSource) {
		this.fromSource = fromSource;
	}

	@NBSInstrumented
	public class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public static ChangeQuickRedirect changeQuickRedirect;

		public SquareDraweeView mShowPictureSdv;
		public View mSelectedStateLayout;
		public ZZTextView mSelectedStateTv;
		public ZZTextView mDuringTimeTv;
		public View mVideoPlayerIcon;
		public ZZView mViewShade;

		public PictureHolder(View itemView) {
			super(itemView);
			mShowPictureSdv = itemView.findViewById(IdRes2.adapter_pic_show_sdv);
			// The picture and the selection layout share this listener; onClick tells them apart
			// by view id.
			mShowPictureSdv.setOnClickListener(this);
			mSelectedStateLayout = itemView.findViewById(IdRes2.adapter_pic_selected_state_sdv_layout);
			mSelectedStateLayout.setOnClickListener(this);
			mSelectedStateTv = itemView.findViewById(IdRes2.adapter_pic_selected_state_sdv);
			mDuringTimeTv = (ZZTextView) itemView.findViewById(IdRes2.during_time);
			mVideoPlayerIcon = itemView.findViewById(IdRes2.video_player_icon);
			mViewShade = itemView.findViewById(IdRes2.view_shade);


		}

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 38770, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);

			int adapterPosition = getAdapterPosition();
			// getAdapterPosition is negative (NO_POSITION) while the holder is not bound to a
			// current position, so the click is ignored; every early return closes the click event
			// opened above.
			if (adapterPosition < 0) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			final ShareImageViewVo imageViewVo = UtilRegistry.collection().getItem(imageViewVos, adapterPosition);
			if (imageViewVo == null) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			if (v.getId() == IdRes2.adapter_pic_show_sdv || v.getId() == IdRes2.adapter_pic_selected_state_sdv_layout){
				// The target state is the opposite of what the checkmark shows now.
				boolean select = !mSelectedStateTv.isSelected();
				boolean isSelected = true;
				if(onUpdatePictureListener != null){
					 isSelected = select ? onUpdatePictureListener.onPictureSelected(imageViewVo)
							 : onUpdatePictureListener.onPictureUnSelected(imageViewVo);
				}
				// The checkmark ends up selected only when the listener's answer equals the
				// requested state: selecting with true gives selected, unselecting with true gives
				// unselected, and a false answer keeps the old state. With no listener the answer
				// is true, so the tap simply toggles.
				mSelectedStateTv.setSelected(isSelected != select?false:true);

			}else if (v.getId() == IdRes2.adapter_pic_show_sdv && onUpdatePictureListener != null) {
                    onUpdatePictureListener.onItemClick(adapterPosition, imageViewVo, fromSource);
            }
			NBSActionInstrumentation.onClickEventExit();
		}


	}

}
