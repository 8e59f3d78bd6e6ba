/*
 * Shows the publish page's selected media as RecyclerView tiles: an optional add-video tile first,
 * one tile per selected image or video, and an optional add-image tile last. The caller supplies
 * the list with setMediaVos and the two tile flags with setMediaFlags, then refreshes the adapter.
 * It refreshes a single tile's upload progress with notifySetChangedPercent, passing a media
 * index. Binding picks the view type, fills an image or video tile, loads its thumbnail through
 * one shared Fresco request builder and draws the upload mask as a ClipDrawable. Clicks go to one
 * OnItemClickListener, which reads each view's tag. Most methods first check changeQuickRedirect,
 * and when PatchProxy reports a call as supported, its result replaces the method body.
 */
package com.ralsavex.publish.adapter;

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
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.log.core.LogManager;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.pangu.view.ZZSquareRoundRelativeLayout;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

/**
 * Description : 发布页已选图片适配器
 */
@NBSInstrumented
public class PanguPublishSelectedMediaAdapter extends RecyclerView.Adapter implements View.OnClickListener {
	/**
	 * When non-null, every guarded method passes its arguments to PatchProxy first. If the proxy
	 * result is supported, the method returns that result and skips its own code.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Indices into this list are media indices. Adapter positions are larger by getHeadOffset when
	 * an add-video tile leads.
	 */
	private List<MediaSelectedEntity> mediaVos;

	/**
	 * While false, an add-image tile is appended after the media tiles.
	 */
	private boolean hasImage;
	/**
	 * While false, an add-video tile occupies position 0 and shifts every media tile one position
	 * down.
	 */
	private boolean isHasVideo;
	/**上传状态遮罩层颜色*/
	private int color;
	/**RecyclerViewItem圆角*/
	private int cornerRadius;
	/**添加视频文字标签*/
	private String addVideoLabel;
	/**添加视频icon*/
	@DrawableRes
	private int  addVideoIconRes;
	/**添加图片文字标签*/
	private String addImageLabel;
	/**添加图片icon*/
	@DrawableRes
	private int  addImageIconRes;
	private int squareOffset;
	private int thumbnailSize;
	private OnItemClickListener itemClickListener;
	/**
	 * Built once and reused for every thumbnail. Each load overwrites its source and builds
	 * immediately, so the decode and resize settings stay shared.
	 */
	private ImageRequestBuilder mRequestBuilder;

	public PanguPublishSelectedMediaAdapter() {
		// Alpha 204 of 255 gives a mostly opaque black mask over tiles that are still uploading or
		// have failed.
		color = ColorUtils.setAlphaComponent(Color.BLACK, 204);
		cornerRadius = AppUtils.getDimenUtil().dp2px(4f);
		addVideoLabel = "添加视频";
		addVideoIconRes = R.drawable.pangu_publish_icon_add_video;
		addImageLabel = "补充细节";
		addImageIconRes = R.drawable.pangu_publish_icon_add_image;
		// For example, a 1080 px wide screen gives 257 px. This size serves as both the decode
		// resize target and the mask bounds.
		thumbnailSize = (int) (AppUtils.getScreenUtil().getScreenWidth() / 4.2f);

		// Forces a static decode of the first frame, so animated images appear as stills in the
		// grid.
		ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
				.setDecodeAllFrames(false)
				.setForceStaticImage(true)
				.setDecodePreviewFrame(false)
				.build();

		// Resizes to a thumbnailSize square and disables local thumbnail previews. The source is
		// set again before every build in loadImage and addVideoRequestToView.
		mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
				.setImageDecodeOptions(decodeOptions)
				.setLocalThumbnailPreviewsEnabled(false)
				.setResizeOptions(new ResizeOptions(thumbnailSize, thumbnailSize));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47879, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		// The cast holds because createHolder builds only SelectedMediaHolder instances.
		bindItem((SelectedMediaHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 47880, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
			if (proxyResult.isSupported) {
				return (RecyclerView.ViewHolder) proxyResult.result;
			}
		}
		return createHolder(viewGroup, viewType);
	}

	public void setMediaVos(List<MediaSelectedEntity> mediaVos) {
		this.mediaVos = mediaVos;
	}

	public SelectedMediaHolder createHolder(ViewGroup viewGroup, int viewType) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 47866, new Class[]{ViewGroup.class, Integer.TYPE}, SelectedMediaHolder.class);
			if (proxyResult.isSupported) {
				return (SelectedMediaHolder) proxyResult.result;
			}
		}
		// View type 1 is an add tile and 2 is a media tile, matching getItemViewType. Any other
		// type returns null.
		SelectedMediaHolder viewHolder = null;
		if (viewType == 1) {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pangu_adapter_publish_show_selected_add, viewGroup, false);
			viewHolder = new SelectedMediaHolder(view);
			// The inflated layout's root must be a ZZSquareRoundRelativeLayout or this cast
			// throws.
			viewHolder.roundLayout = (ZZSquareRoundRelativeLayout) view;
			viewHolder.roundLayout.setSquareOffset(squareOffset);
			viewHolder.roundLayout.setRoundLayoutRadius(cornerRadius);

			// Add tiles fill only these two view fields and leave the media fields null. bindItem
			// must therefore branch on the same view type before touching them.
			viewHolder.addMediaIconView = (ZZSimpleDraweeView) view.findViewById(R.id.icon_add_media);
			viewHolder.addMediaTextView = (ZZTextView) view.findViewById(R.id.tv_add_media);
		} else if (viewType == 2) {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pangu_item_publish_selected_media, viewGroup, false);
			viewHolder = new SelectedMediaHolder(view);
			viewHolder.roundLayout = (ZZSquareRoundRelativeLayout) view;
			viewHolder.roundLayout.setRoundLayoutRadius(cornerRadius);
			viewHolder.roundLayout.setSquareOffset(squareOffset);

			// Media tiles fill every media field, and bindImage and bindVideo rely on all of them
			// being non-null.
			viewHolder.coverMarkView = (ZZTextView)view.findViewById(R.id.cover_mark);
			viewHolder.selectMediaSdv = (ZZSimpleDraweeView) view.findViewById(R.id.select_media_sdv);
			viewHolder.templateImageView = (ZZSimpleDraweeView)view.findViewById(R.id.template_sdv);
			viewHolder.pictureDescView = (ZZTextView) view.findViewById(R.id.picture_desc);
			viewHolder.uploadStatusTv = (ZZTextView) view.findViewById(R.id.upload_status);
			viewHolder.deleteMediaIv = (ZZImageView) view.findViewById(R.id.delete_media);
			viewHolder.videoFlagIv = (ZZImageView) view.findViewById(R.id.video_flag_iv);
		}
		return viewHolder;
	}

	@Override
	public int getItemViewType(int position) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 47867, new Class[]{Integer.TYPE}, Integer.TYPE);
			if (proxyResult.isSupported) {
				return (int) proxyResult.result;
			}
		}

		//0:添加视频

		if (position == 0) {
			// Position 0 is the add-video tile unless a video is present. The last position is the
			// add-image tile unless hasImage is set. Everything else is media. With both flags
			// false and no media, there are two positions and both are add tiles.
			return isHasVideo ? 2 : 1;
		} else if(position == getItemCount() - 1) {
			return hasImage ? 2 : 1;
		} else {
			return 2;
		}

	}

	@Override
	public int getItemCount() {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47868, new Class[0], Integer.TYPE);
			if (proxyResult.isSupported) {
				return (int) proxyResult.result;
			}
		}

		// For example, three media with both flags false give 3 + 2 = 5 positions: 0 is add video,
		// 1 to 3 are media indices 0 to 2, and 4 is add image.
		return AppUtils.getListUtil().getSize(mediaVos) + getExtraItemCount();
	}

	private int getExtraItemCount() {
		// Counts one extra tile for each flag that is false, giving 0, 1 or 2.
		return (isHasVideo ? 0 : 1) + (hasImage ? 0 : 1);
	}

	/**
	 * Only the add-video tile precedes the media, so only isHasVideo shifts media indices.
	 */
	private int getHeadOffset() {
		return (isHasVideo ? 0 : 1);
	}

	public void bindItem(final SelectedMediaHolder holder, final int position) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47869, new Class[]{SelectedMediaHolder.class, Integer.TYPE}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		// An add tile at position 0 can only be the add-video tile. Any other add tile is the
		// trailing add-image tile.
		if (getItemViewType(position) == 1) {
			//添加视频
			if(position == 0) {
				holder.addMediaTextView.setText(addVideoLabel);
				holder.addMediaIconView.setImageDrawableId(addVideoIconRes);
			} else {
				holder.addMediaTextView.setText(addImageLabel);
				holder.addMediaIconView.setImageDrawableId(addImageIconRes);
			}
			// The adapter handles the click, and the tag carries the adapter position so the
			// listener can tell which add tile was pressed.
			holder.itemView.setOnClickListener(this);
			holder.itemView.setTag(position);
		} else if (getItemViewType(position) == 2) {
			//已添加的图片或视频
			MediaSelectedEntity entity = mediaVos.get(position - getHeadOffset());
			// Subtracting the head offset turns the adapter position into a media index. Media
			// type 2 binds as an image and 1 as a video; any other type leaves the tile's views as
			// last bound.
			if (entity.getMediaType() == 2) {
				bindImage(holder, entity.getImageUploadEntity(), entity.isCover());
			} else if (entity.getMediaType() == 1) {
				bindVideo(holder, entity.getVideoVo());
			}
			holder.uploadStatusTv.setOnClickListener(this);
			holder.deleteMediaIv.setOnClickListener(this);
			holder.selectMediaSdv.setOnClickListener(this);
			// Media-tile views are tagged with the media index, not the adapter position, unlike
			// add tiles.
			holder.deleteMediaIv.setTag(position - getHeadOffset());
			holder.selectMediaSdv.setTag(position - getHeadOffset());
			holder.uploadStatusTv.setTag(position - getHeadOffset());
		}
	}

	private void bindVideo(SelectedMediaHolder holder, VideoVo videoVo) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, videoVo}, this, changeQuickRedirect, false, 47870, new Class[]{SelectedMediaHolder.class, VideoVo.class}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		// Video tiles always show the video flag and delete button, and never show a description,
		// cover mark or template image.
		holder.videoFlagIv.setVisibility(View.VISIBLE);
		holder.pictureDescView.setVisibility(View.GONE);
		holder.coverMarkView.setVisibility(View.GONE);
		holder.deleteMediaIv.setVisibility(View.VISIBLE);
		holder.templateImageView.setVisibility(View.GONE);
		// Prefers the local cover path and falls back to the remote cover URL.
		addVideoRequestToView(holder.selectMediaSdv,videoVo.getPicLocalPath(),videoVo.getPicUrl());
		displayUploadMediaStatus(holder.uploadStatusTv, videoVo.isUploadFail(), videoVo.getPercent());
	}

	private void bindImage(SelectedMediaHolder holder, PicUploadEntity entity, boolean isCover) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, entity, new Byte(isCover ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47871, new Class[]{SelectedMediaHolder.class, PicUploadEntity.class, Boolean.TYPE}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		holder.videoFlagIv.setVisibility(View.GONE);
		// The image entity's percent is converted to float so both tile kinds share one status
		// renderer.
		displayUploadMediaStatus(holder.uploadStatusTv, entity.isUploadFail(), (float) entity.getUploadPercent());

		PictureTemplateVo pictureTemplateVo = entity.getTemplateVo();
        // Both stay null when the image has no template, so no template image is set and no
        // description is shown.
        String templateImgUrl = null;
		String descText=null;
		if (null != pictureTemplateVo) {
            templateImgUrl = pictureTemplateVo.getTemplateImgUrl();
			descText = pictureTemplateVo.text;
		}
		String url = entity.getImagePath();
		// An empty image path means no picture is chosen yet. The tile then shows the template
		// image and hides the delete button.
		boolean loaded = !TextUtils.isEmpty(url);
		if (loaded) {
			holder.deleteMediaIv.setVisibility(View.VISIBLE);
			holder.templateImageView.setVisibility(View.GONE);
		} else {
			holder.deleteMediaIv.setVisibility(View.GONE);
			holder.templateImageView.setVisibility(View.VISIBLE);
			holder.templateImageView.setImageURI(templateImgUrl);
		}

		// INVISIBLE rather than GONE keeps the cover mark's space in the layout when it is not
		// shown.
		holder.coverMarkView.setVisibility(loaded && isCover ? View.VISIBLE : View.INVISIBLE);

		bindText(holder.pictureDescView, descText, loaded);
		loadImage(holder.selectMediaSdv, url);
	}

	private void bindText(TextView textView, String descText, boolean loaded) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{textView, descText, new Byte(loaded ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 47872, new Class[]{TextView.class, String.class, Boolean.TYPE}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		// Text is white on the description background once an image is loaded. Before that it uses
		// the sub-text color with no background.
		if (!TextUtils.isEmpty(descText)) {
			textView.setText(descText);
			textView.setTextColor(loaded ? Color.WHITE : AppUtils.getResUtil().getColor(R.color.colorTextSub));
			textView.setBackground(loaded ? AppUtils.getResUtil().getDrawable(R.drawable.pangu_bg_picture_desc) : null);
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.GONE);
		}
	}

	private void displayUploadMediaStatus(ZZTextView deleteStatus, boolean isUploadFail, float percent) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{deleteStatus, new Byte(isUploadFail ? (byte) 1 : 0), new Float(percent)}, this, changeQuickRedirect, false, 47873, new Class[]{ZZTextView.class, Boolean.TYPE, Float.TYPE}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		// The mask drawable is created once per status view and reused on rebinding, since a
		// recycled view keeps its background.
		Drawable background = deleteStatus.getBackground();
		if (background == null) {
			background = getBackDrawable();
			deleteStatus.setBackgroundDrawable(background);
		}
		// A failure keeps the view enabled and sets level 10000, the ClipDrawable maximum, so the
		// mask covers the whole tile.
		if (isUploadFail) {
			deleteStatus.setText(AppUtils.getResUtil().getString(R.string.upload_fail_and_retry));
			deleteStatus.setVisibility(View.VISIBLE);
			deleteStatus.setEnabled(true);
			background.setLevel(10000);
		} else {
			// Percent is a fraction. For example, 0.37 gives 37, and level 100 × (100 − 37) = 6300
			// keeps 63% of the mask, so the mask shrinks as upload advances.
			int progress = (int) (percent * 100);
			// Only exactly 100 hides the status. Values truncate, so 0.999 still shows 99%.
			if (progress == 100) {
				deleteStatus.setVisibility(View.GONE);
				deleteStatus.setText("");
				background.setLevel(0);
			} else {
				deleteStatus.setVisibility(View.VISIBLE);
				deleteStatus.setText(AppUtils.getResUtil().formatString(R.string.pic_upload_percent, progress));
				background.setLevel(100 * (100 - progress));
			}
			// Disabled views dispatch no clicks, so the listener on this view fires only in the
			// failed state.
			deleteStatus.setEnabled(false);
		}
	}

	/**
	 * 上传状态背景
	 */
	private ClipDrawable getBackDrawable() {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47874, new Class[0], ClipDrawable.class);
			if (proxyResult.isSupported) {
				return (ClipDrawable) proxyResult.result;
			}
		}
		// Bounds match the thumbnail square so the clip is computed against the tile's size.
		final ColorDrawable colorDrawable = new ColorDrawable(color);
		colorDrawable.setBounds(0, 0, thumbnailSize, thumbnailSize);
		// Vertical clipping with TOP gravity keeps the top part of the mask in proportion to the
		// level.
		return new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
	}

	/**
	 * 加载压缩图片
	 */
	private void loadImage(SimpleDraweeView thumbnailSdv, String picPath) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{thumbnailSdv, picPath}, this, changeQuickRedirect, false, 47875, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		// Local file paths get a file scheme. Other paths go through ImageUtils.resizeImageUrl
		// with 250.
		String thumbnailPath = PublishUtils.isNativePicturePath(picPath) ? "file://" + picPath : ImageUtils.resizeImageUrl(picPath, 250);
		// Because the builder is shared, the source must be set and built in the same call before
		// any other tile reuses it.
		mRequestBuilder.setSource(Uri.parse(thumbnailPath));
		// Passing the old controller lets Fresco reuse it when the view is rebound.
		PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
				.setOldController(thumbnailSdv.getController());
		thumbnailSdv.setController(controllerBuilder
				.setImageRequest(mRequestBuilder.build())
				.setAutoPlayAnimations(false)
				.build());
	}

	private void addVideoRequestToView(SimpleDraweeView thumbnailSdv, String videoPath, String picUrl) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{thumbnailSdv, videoPath, picUrl}, this, changeQuickRedirect, false, 47876, new Class[]{SimpleDraweeView.class, String.class, String.class}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		String thumbnailPath = "";
		// A local path wins over the remote URL. The remote URL goes through the same resize
		// helper as images.
		if (!TextUtils.isEmpty(videoPath)) {
			thumbnailPath = "file://" + videoPath;
		} else if(!TextUtils.isEmpty(picUrl)) {
			thumbnailPath = ImageUtils.resizeImageUrl(picUrl, 250);
		}
		mRequestBuilder.setSource(Uri.parse(thumbnailPath));
		PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
				.setOldController(thumbnailSdv.getController());

		thumbnailSdv.setController(controllerBuilder
				.setImageRequest(mRequestBuilder.build())
				.setAutoPlayAnimations(false)
				.build());
	}


	/**
	 * Neither setter calls a notify method, so the caller must refresh the adapter after changing
	 * the list or flags to keep getItemCount and view types in step.
	 */
	public void setMediaFlags(boolean isHasVideo, boolean hasImage) {
		this.isHasVideo = isHasVideo;
		this.hasImage = hasImage;
	}

	@Override
	public void onClick(View v) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47877, new Class[]{View.class}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		// The instrumentation enter and exit calls bracket the handling, and autotracking records
		// the click before the listener runs.
		NBSActionInstrumentation.onClickEventEnter(v, this);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Without a listener, clicks are only tracked. The listener receives the clicked view and
		// tells tiles apart by the view and its tag.
		if (itemClickListener != null) {
			itemClickListener.onItemClick(v);
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	public void notifySetChangedPercent(int position) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 47878, new Class[]{Integer.TYPE}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
		}
		// Takes a media index and adds the head offset to get the adapter position, the reverse of
		// the mapping in bindItem.
		int readPosition = position + getHeadOffset();
		LogManager.AppLogger.v("notifySetChangedPercent readPosition:%s,getItemCount():%s,exitVideo:",readPosition,getItemCount(),isHasVideo);
		// Positions at or past the item count are skipped, so an index for removed media does not
		// reach notifyItemChanged.
		if (getItemCount() > readPosition) {
			notifyItemChanged(readPosition);
		}
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view);
	}

	/**
	 * One holder type serves both tile kinds. Add tiles fill only roundLayout and the two add
	 * views, and media tiles fill everything else.
	 */
	public class SelectedMediaHolder extends RecyclerView.ViewHolder {

		ZZSquareRoundRelativeLayout roundLayout;
		ZZTextView addMediaTextView;
		ZZSimpleDraweeView addMediaIconView;
		ZZTextView coverMarkView;
		ZZSimpleDraweeView selectMediaSdv;
		ZZTextView pictureDescView;
		ZZSimpleDraweeView templateImageView;
		ZZImageView videoFlagIv;
		ZZTextView uploadStatusTv;
		ZZImageView deleteMediaIv;

		public SelectedMediaHolder(View itemView) {
			super(itemView);
		}
	}


}
