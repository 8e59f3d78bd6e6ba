/*
 * Shows the live room's sticker thumbnails in a RecyclerView, with a fixed "add" tile at adapter
 * position 0 and each later position showing stickerInfos[position - 1]. When a sticker row is
 * bound, the holder draws its upload state: a dark ClipDrawable overlay that shrinks as progress
 * rises, a percentage label, or a retry label when the upload failed. The holder then loads the
 * image through the one shared ImageRequestBuilder. Each click is sent by view id either to
 * operateListener (add, delete, retry) or to addListener (show a sticker). Callers assign
 * stickerInfos directly and refresh one row's progress through notifySetChangedPercent.
 */
package com.ralsavex.module.live.liveroom;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.imageupload.vo.PublishImageUploadEntity;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import lib.shared.helper.text.StringBuilderHelper;
import com.ralsavex.util.common.AppUtils;
import app.util.impl.UtilRegistry;
import lib.common.image.loader.util.ImagePathUtils;

import java.io.File;
import java.util.List;

/**
 * 直播间贴片图片列表
 */
@NBSInstrumented
public class LiveStickerAdapter extends RecyclerView.Adapter {

	/**
	 * When a patch is loaded, each PatchProxy.proxy call below reports isSupported, and the method
	 * returns the patched result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Pixel size of the dp62 dimension, cut down to an int; used as both the decode resize and the
	 * overlay bounds.
	 */
	public static final int thumbnailSize;
	public static final int overlayColor;

	static {
		thumbnailSize = (int) AppUtils.resources().getDimension(R.dimen.dp62);
		// Black with alpha 204 of 255, about 80% opaque, used to dim the part of a thumbnail not
		// yet uploaded.
		overlayColor = ColorUtils.setAlphaComponent(Color.BLACK, 204);
	}

	public OnLiveStickerOperateListener operateListener;
	public OnLiveAddStickerListener addListener;

	/**
	 * Every holder reuses this one builder, so its decode and resize settings apply to every
	 * thumbnail request.
	 */
	public final ImageRequestBuilder imageRequestBuilder;

	public LiveStickerAdapter() {
		// Decodes only a static frame with no preview pass, which keeps animated images as still
		// thumbnails.
		ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder()
				.setDecodeAllFrames(false)
				.setForceStaticImage(true)
				.setDecodePreviewFrame(false)
				.build();
		imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
				.setImageDecodeOptions(imageDecodeOptions)
				.setLocalThumbnailPreviewsEnabled(false)
				.setResizeOptions(new ResizeOptions(thumbnailSize, thumbnailSize));
	}

	/**
	 * Holds only the stickers; the add tile is not stored here, so list index i sits at adapter
	 * position i + 1.
	 */
	public List<LiveStickerInfo> stickerInfos;

	/**
	 * The count is always one more than the sticker count, for the add tile; for example, 3
	 * stickers give 4 items.
	 */
	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59024, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// 加号 + 数据大小
		return AppUtils.lists().getSize(stickerInfos) + 1;
	}

	@Override
	public int getItemViewType(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 59025, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Position 0 is view type 1, the add tile. Every other position gets the adapter's default
		// type, 0.
		if (position == 0) {
			return 1;
		}
		return super.getItemViewType(position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 59027, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}
		// Both view types use the same layout. The holder sets its look in bind, based on the view
		// type of the position.
		return create(parent, viewType);
	}

	/**
	 * Takes an index into stickerInfos and refreshes adapter position index + 1. For example,
	 * index 2 refreshes position 3 only if getItemCount() is above 3, so an index past the end is
	 * ignored.
	 */
	public void notifySetChangedPercent(int index) {
		if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 59023, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (getItemCount() > index + 1) {
			notifyItemChanged(index + 1);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 59026, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Tags the row for the instrumentation library's list tracking before binding.
		NBSActionInstrumentation.setRowTagForList(holder, position);
		// create is the only place holders are made, so every holder is a StickerHolder.
		StickerHolder viewHolder = (StickerHolder) holder;
		viewHolder.bind(position);
	}

	/**
	 * 直播间贴片的监听器
	 */
	public interface OnLiveStickerOperateListener {

		/**
		 * 点击添加贴片按钮时
		 */
		void onAddStickerClick();

		/**
		 * 点击删除贴片时
		 *
		 * @param stickerInfo 需要删除的贴片信息
		 */
		void onDeleteStickerClick(LiveStickerInfo stickerInfo);

		/**
		 * 点击上传失败的重试上传按钮时
		 *
		 * @param stickerInfo 上传失败的贴片信息
		 */
		void onRetryUploadSticker(LiveStickerInfo stickerInfo);
	}

	public interface OnLiveAddStickerListener {

		/**
		 * 点击需要显示的贴片信息
		 *
		 * @param stickerInfo 将要贴信息
		 */
		void onAddStickerToView(LiveStickerInfo stickerInfo, boolean showImmediately);
	}


	/**
	 * The ClipDrawable starts from the top and clips vertically, so level L shows the top L/10000
	 * of the overlay; level 10000 covers the whole thumbnail.
	 */
	private ClipDrawable createStatusDrawable() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59022, new Class[0], ClipDrawable.class);
		if (result.isSupported) {
			return (ClipDrawable) result.result;
		}
		ColorDrawable drawable = new ColorDrawable(overlayColor);
		drawable.setBounds(0, 0, thumbnailSize, thumbnailSize);
		return new ClipDrawable(drawable, Gravity.TOP, ClipDrawable.VERTICAL);
	}

	/**
	 * The holder is the click listener for all three views, and onClick tells them apart by view
	 * id.
	 */
	private StickerHolder create(ViewGroup group, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{group, viewType}, this, changeQuickRedirect, false, 59018, new Class[]{ViewGroup.class, Integer.TYPE}, StickerHolder.class);
		if (result.isSupported) {
			return (StickerHolder) result.result;
		}
		LayoutInflater inflater = LayoutInflater.from(group.getContext());
		View root = inflater.inflate(R.layout.live_layout_sticker_item, group, false);
		StickerHolder viewHolder = new StickerHolder(root);
		viewHolder.stickerView = root.findViewById(R.id.select_sticker_sdv);
		viewHolder.stickerView.setOnClickListener(viewHolder);
		viewHolder.uploadStatusView = root.findViewById(R.id.upload_status);
		viewHolder.uploadStatusView.setOnClickListener(viewHolder);
		viewHolder.deleteView = root.findViewById(R.id.delete_paster);
		viewHolder.deleteView.setOnClickListener(viewHolder);

		return viewHolder;
	}

	@NBSInstrumented
	public class StickerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * Stored at bind time so that onClick can tell the add tile from a sticker row.
		 */
		public int viewType;
		public ZZSimpleDraweeView stickerView;
		public ZZTextView uploadStatusView;
		public ZZImageView deleteView;
		/**
		 * Null while the holder shows the add tile.
		 */
		public LiveStickerInfo stickerInfo;

		public StickerHolder(View itemView) {
			super(itemView);
		}

		public void bind(int position) {
			if (PatchProxy.proxy(new Object[]{this, position}, LiveStickerAdapter.this, LiveStickerAdapter.changeQuickRedirect, false, 59019, new Class[]{StickerHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			// The view type is worked out again from the position on each bind, because recycled
			// holders move between the add tile and sticker rows.
			this.viewType = LiveStickerAdapter.this.getItemViewType(position);
			if (viewType == 1) {
				// Clears any sticker left over from an earlier binding. Hiding the delete and
				// status views on the add tile means they cannot be clicked there.
				this.stickerInfo = null;
				this.uploadStatusView.setVisibility(View.GONE);
				this.deleteView.setVisibility(View.GONE);
				this.stickerView.setImageDrawableId(R.drawable.live_icon_add_sticker);
			} else {
				// The minus one undoes the shift caused by the add tile at position 0.
				this.stickerInfo = stickerInfos.get(position - 1);
				this.uploadStatusView.setVisibility(View.VISIBLE);
				this.deleteView.setVisibility(View.VISIBLE);

				PublishImageUploadEntity entity = stickerInfo.getImageEntity();
				// 更新进度显示
				updateProcess(this, entity);
			}
		}

		private void showSticker(ZZSimpleDraweeView view, String imageUrl) {
			// An empty path returns before any controller is set, so the view keeps whatever image
			// it showed before.
			if (PatchProxy.proxy(new Object[]{view, imageUrl}, LiveStickerAdapter.this, LiveStickerAdapter.changeQuickRedirect, false, 59021, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(imageUrl)) {
				return;
			}

			// 本地文件路径：非空、不是网络地址且包含路径分隔符
			PatchProxyResult localResult = PatchProxy.proxy(new Object[]{imageUrl}, null, ImagePathUtils.changeQuickRedirect, true, 60933, new Class[]{String.class}, Boolean.TYPE);
			boolean isLocalFile = localResult.isSupported
					? (Boolean) localResult.result
					: !TextUtils.isEmpty(imageUrl) && !UtilRegistry.getUriUtil().isUrl(imageUrl) && imageUrl.contains(File.separator);
			String uri = isLocalFile ? StringBuilderHelper.concat("file://", imageUrl) : UIImageUtils.getSizedImageUrl(imageUrl, 250);

			// Passing the old controller lets the view reuse it, and animation autoplay is off to
			// match the static-frame decode.
			view.setController((StringBuilderHelper.newControllerBuilder(uri, imageRequestBuilder)
					.setOldController(view.getController()))
					.setImageRequest(imageRequestBuilder.build())
					.setAutoPlayAnimations(false)
					.build());
		}

		private void updateProcess(StickerHolder holder, PublishImageUploadEntity entity) {
			if (PatchProxy.proxy(new Object[]{holder, entity}, LiveStickerAdapter.this, LiveStickerAdapter.changeQuickRedirect, false, 59020, new Class[]{StickerHolder.class, PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
				return;
			}
			// The background is reused when it is already a ClipDrawable, so a new one is created
			// only on a holder's first sticker bind.
			Drawable statusImage = holder.uploadStatusView.getBackground();
			if (!(statusImage instanceof ClipDrawable)) {
				statusImage = createStatusDrawable();
				holder.uploadStatusView.setBackground(statusImage);
			}
			// 上传状态为 -1 表示上传失败
			PatchProxyResult failedResult = PatchProxy.proxy(new Object[0], entity, PublishImageUploadEntity.changeQuickRedirect, false, 45248, new Class[0], Boolean.TYPE);
			// An uploadStatus of -1 marks a failed upload.
			boolean uploadFailed = failedResult.isSupported ? (Boolean) failedResult.result : entity.uploadStatus == -1;
			if (uploadFailed) {
				// Level 10000 dims the whole thumbnail. Enabling the label lets a tap on it reach
				// onRetryUploadSticker.
				statusImage.setLevel(10000);
				holder.uploadStatusView.setEnabled(true);
				holder.uploadStatusView.setVisibility(View.VISIBLE);
				holder.uploadStatusView.setText(AppUtils.resources().getStringById(R.string.module_live_upload_fail_and_retry));
			} else {
				// uploadProgress is scaled by 100 and cut to an int. For example, 0.375 gives 37
				// percent and level (100 - 37) * 100 = 6300, so the overlay covers the top 63%. At
				// 100 the level is 0 and the label is hidden.
				int percent = (int) (entity.uploadProgress * 100.0);
				if (percent == 100) {
					holder.uploadStatusView.setText("");
					holder.uploadStatusView.setVisibility(View.GONE);
				} else {
					holder.uploadStatusView.setVisibility(View.VISIBLE);
					holder.uploadStatusView.setText(AppUtils.resources().formatString(R.string.module_live_pic_upload_percent, percent));
				}
				statusImage.setLevel((100 - percent) * 100);
				// A disabled label does not fire its click listener, so retry is only possible in
				// the failed state.
				holder.uploadStatusView.setEnabled(false);
			}
			// 图片显示
			showSticker(holder.stickerView, entity.getImagePath());
		}

		/**
		 * A tap on the image of the add tile asks operateListener to add a sticker. A tap on a
		 * sticker image asks addListener to show that sticker, with showImmediately set to true.
		 * Delete and retry pass the bound stickerInfo, and both views are visible only on sticker
		 * rows.
		 */
		@Override
		public void onClick(View view) {
			if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 59028, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			int vid = view.getId();
			if (vid == R.id.select_sticker_sdv) {
				if (this.viewType == 1) {
					if (operateListener != null) {
						operateListener.onAddStickerClick();
					}
				} else {
					if (addListener != null) {
						addListener.onAddStickerToView(this.stickerInfo, true);
					}
				}
			} else if (vid == R.id.delete_paster) {
				if (operateListener != null) {
					operateListener.onDeleteStickerClick(this.stickerInfo);
				}
			} else if (vid == R.id.upload_status) {
				if (operateListener != null) {
					operateListener.onRetryUploadSticker(this.stickerInfo);
				}
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
