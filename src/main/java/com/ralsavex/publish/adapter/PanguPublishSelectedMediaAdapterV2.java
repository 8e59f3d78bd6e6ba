/*
 * Adapter for the publish page's grid of selected media: an optional leading add tile followed by
 * one tile per PublishSelectedMediaVo. Adapter positions map to list indices by subtracting the
 * leading count. Media tiles carry the list index as the tag of their clickable children, while
 * the add tile carries its adapter position. Image tiles show a template, cover mark, description
 * and delete control depending on upload success; video tiles show a video flag. Both draw an
 * upload overlay whose clipped height follows the upload percent. Thumbnails load through Fresco
 * from one shared, resized request builder, and all clicks go to one OnItemClickListener.
 */
package com.ralsavex.publish.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.library.log.common.PanguLogger;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.pangu.view.ZZSquareRoundRelativeLayout;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.publish.utils.PublishPageHelper;
import com.ralsavex.publish.vo.PublishSelectedMediaVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class PanguPublishSelectedMediaAdapterV2 extends RecyclerView.Adapter implements View.OnClickListener {

	private List<PublishSelectedMediaVo> mediaVos;
	/**
	 * When true, there is no add tile and adapter positions equal list indices.
	 */
	private boolean hideAddItem;
	/**
	 * Black at 80% alpha (255 * 0.8 = 204), used for the upload overlay.
	 */
	private int color = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0.8f));
	/**
	 * Applied to each square tile layout only when its holder is created, so a later change
	 * affects only new holders.
	 */
	private int squareOffset;
	private boolean isHasVideo = false;

	private int cornerRadius = UtilRegistry.dimension().dp2px(4);
	private String addVideoLabel = "添加视频";
	@DrawableRes
	private int addVideoIcon = R.drawable.pangu_publish_icon_add_video;
	private String addMediaText = "补充细节";
	@DrawableRes
	private int addImageIcon = R.drawable.pangu_publish_icon_add_image;

	/**
	 * Reused for every thumbnail: each load sets a new source and builds at once, so the source
	 * must be set right before build.
	 */
	private ImageRequestBuilder mRequestBuilder;
	private int thumbSize;

	private OnItemClickListener itemClickListener;

	public PanguPublishSelectedMediaAdapterV2() {
		// Thumbnails decode at about a quarter of the screen width; on a 1080px screen, 1080 / 4.2
		// gives 257px.
		thumbSize = (int) (UtilRegistry.device().getScreenWidth() / 4.2f);
		// Only a static image is decoded, and no frames are played, so animated sources show as
		// still images.
		ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder().
				setDecodeAllFrames(false).
				setForceStaticImage(true).
				setDecodePreviewFrame(false).build();
		mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
				.setImageDecodeOptions(decodeOptions)
				.setLocalThumbnailPreviewsEnabled(false)
				.setResizeOptions(new ResizeOptions(thumbSize, thumbSize));
	}

	public void setMediaVos(List<PublishSelectedMediaVo> mediaVos) {
		this.mediaVos = mediaVos;
	}

	class MediaViewHolder extends RecyclerView.ViewHolder{

		ZZSquareRoundRelativeLayout squareLayout;

		ZZTextView pictureDesc;
		// 图片内容
		ZZSimpleDraweeView selectMediaSdv;
		// 封面标识
		ZZTextView coverMark;


		// 模板
		ZZSimpleDraweeView templateSdv;

		// 添加
		ZZSimpleDraweeView addMediaIcon;
		ZZTextView addMediaTv;

		// 视频标识
		ZZImageView videoFlagIv;

		// 上传状态
		ZZTextView uploadStatusTv;

		// 删除图标
		ZZImageView deleteMediaIv;

		public MediaViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	/**
	 * View type 1 inflates the add tile and type 2 the media tile; any other type returns null.
	 */
	public MediaViewHolder createMediaViewHolder(ViewGroup parent, int viewType) {
		View itemView = null;
		MediaViewHolder holder = null;
		if (viewType == 1) {
			itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pangu_adapter_publish_show_selected_add, parent, false);
			holder = new MediaViewHolder(itemView);
			holder.squareLayout = (ZZSquareRoundRelativeLayout)itemView;
			holder.squareLayout.setSquareOffset(squareOffset);
			holder.squareLayout.setRoundLayoutRadius(cornerRadius);
			holder.addMediaIcon = itemView.findViewById(R.id.icon_add_media);
			holder.addMediaTv = itemView.findViewById(R.id.tv_add_media);
		}else if(viewType == 2){
			itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pangu_item_publish_selected_media, parent, false);
			holder = new MediaViewHolder(itemView);
			holder.squareLayout = (ZZSquareRoundRelativeLayout)itemView;
			holder.squareLayout.setRoundLayoutRadius(cornerRadius);
			holder.squareLayout.setSquareOffset(squareOffset);
			holder.coverMark = itemView.findViewById(R.id.cover_mark);
			holder.selectMediaSdv = itemView.findViewById(R.id.select_media_sdv);
			holder.templateSdv = itemView.findViewById(R.id.template_sdv);
			holder.pictureDesc = itemView.findViewById(R.id.picture_desc);
			holder.uploadStatusTv = itemView.findViewById(R.id.upload_status);
			holder.videoFlagIv = itemView.findViewById(R.id.video_flag_iv);
			holder.deleteMediaIv = itemView.findViewById(R.id.delete_media);
			// Only the media tile's delete icon gets an enlarged hit area.
			expandTouchArea(holder.deleteMediaIv);
		}

		return holder;
	}

	private void expandTouchArea(final ZZImageView view) {
		final int expandPx = UtilRegistry.dimension().dp2px(5);
		// Posted so the hit rect is read after the view has been laid out.
		view.post(new Runnable() {
			@Override
			public void run() {
				Rect rect = new Rect();
				view.getHitRect(rect);

				rect.left -= expandPx;
				rect.top -= expandPx;
				rect.right += expandPx;
				rect.bottom += expandPx;

				// Setting a delegate on the parent replaces any delegate it already had.
				TouchDelegate touchDelegate = new TouchDelegate(rect, view);
				if (view.getParent() instanceof View) {
					((View) view.getParent()).setTouchDelegate(touchDelegate);
				}
			}
		});
	}

	@Override
	public int getItemViewType(int position) {
		// With the add tile shown, position 0 is type 1 and every later position is type 2; with
		// it hidden, all positions are type 2.
		if (position < getLeadingCount()) {
			return 1;
		}
		return 2;
	}

	@Override
	public int getItemCount() {
		return UtilRegistry.list().getSize(mediaVos) + getLeadingCount();
	}

	private int getLeadingCount() {
		return hideAddItem ? 0 : 1;
	}

	/**
	 * Same value as getLeadingCount; it converts between adapter positions and list indices.
	 */
	private int getLeadingOffset() {
		return hideAddItem ? 0 : 1;
	}

	public void setSquareOffset(int squareOffset) {
		this.squareOffset = squareOffset;
	}

	public void bindItem(MediaViewHolder holder,final int position) {
		if (getItemViewType(position) == 1) {
			holder.addMediaTv.setText(addMediaText);
			holder.addMediaIcon.setImageDrawableId(addImageIcon);
			// The add tile's tag is its adapter position, unlike media tiles, whose child tags are
			// list indices.
			holder.itemView.setOnClickListener(this);
			holder.itemView.setTag(position);
		} else if (getItemViewType(position) == 2){
			// Example: with the add tile shown, adapter position 3 reads mediaVos index 2.
			int readPosition = position - getLeadingOffset();
			PublishSelectedMediaVo mediaVo = mediaVos.get(readPosition);
			// 2: image, 1: video
			if (mediaVo.getMediaType() == 2) {
				PublishImageUploadEntity entity = mediaVo.getImageUploadEntity();
				bindImageItem(holder, entity);

			} else if (mediaVo.getMediaType() == 1) {
				VideoVo videoVo = mediaVo.getVideoVo();
				bindVideoItem(holder, videoVo);
			}

			// Listeners and tags are set on every bind because holders are recycled across
			// positions.
			holder.uploadStatusTv.setOnClickListener(this);
			holder.deleteMediaIv.setOnClickListener(this);
			holder.selectMediaSdv.setOnClickListener(this);

			holder.deleteMediaIv.setTag(readPosition);
			holder.selectMediaSdv.setTag(readPosition);
			holder.uploadStatusTv.setTag(readPosition);
		}
	}

	/**
	 * Videos hide the description, cover mark and template, and always show the delete icon.
	 */
	private void bindVideoItem(MediaViewHolder holder, VideoVo videoVo) {
		holder.videoFlagIv.setVisibility(View.VISIBLE);
		holder.pictureDesc.setVisibility(View.GONE);
		holder.coverMark.setVisibility(View.GONE);
		holder.deleteMediaIv.setVisibility(View.VISIBLE);
		// 不支持添加模板
		holder.templateSdv.setVisibility(View.GONE);

		// 图片
		addVideoRequestToView(holder.selectMediaSdv, videoVo.getPicLocalPath(), videoVo.getPicUrl());

		// displayUploadMediaStatus treats the percent as a 0-to-1 fraction, the same as for
		// images.
		displayUploadMediaStatus(holder.uploadStatusTv,
				videoVo.isUploadFail(), videoVo.getPercent());
	}

	private void bindImageItem(MediaViewHolder holder, PublishImageUploadEntity entity) {
		holder.videoFlagIv.setVisibility(View.GONE);

		displayUploadMediaStatus(holder.uploadStatusTv, entity.isUploadFail(), (float) entity.getUploadPercent());

		PictureTemplateVo templateVo = entity.getTemplateVo();
		String templateImageUrl = null;
		String desc = null;
		if (templateVo != null) {
			templateImageUrl = templateVo.getTemplateImgUrl();
			desc = templateVo.text;
		}
		String picUrl = entity.getUploadedUrl();
		// A non-empty uploaded URL is the only success signal here; it decides the cover mark,
		// delete versus template, and the description style.
		boolean isUploadSuccess = !TextUtils.isEmpty(picUrl);

		// 封面标识
		// uploadSuccess and coveLab
		if (isUploadSuccess && entity.isCover()) {
			holder.coverMark.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the mark's space in the layout.
			holder.coverMark.setVisibility(View.INVISIBLE);
		}

		// 模板或者删除
		if (isUploadSuccess) {
			// Before success the template image takes the delete icon's place, so the tile shows
			// no delete control until its upload succeeds.
			holder.deleteMediaIv.setVisibility(View.VISIBLE);
			holder.templateSdv.setVisibility(View.GONE);
		} else {
			holder.deleteMediaIv.setVisibility(View.GONE);
			holder.templateSdv.setVisibility(View.VISIBLE);
			holder.templateSdv.setImageURI(templateImageUrl);
		}

		setDescText(holder.pictureDesc, desc, isUploadSuccess);

		loadImage(holder.selectMediaSdv, picUrl);
	}

	/**
	 * Success gives white text on a background drawable; otherwise the text uses the sub-text
	 * color with no background; an empty description hides the view.
	 */
	private void setDescText(TextView descTv, String desc, boolean isUploadSuccess) {
		if (!TextUtils.isEmpty(desc)) {
			descTv.setText(desc);
			if (isUploadSuccess) {
				descTv.setTextColor(Color.WHITE);
			} else {
				descTv.setTextColor(UtilRegistry.resources().getColor(R.color.colorTextSub));
			}

			Drawable backgroundDrawable = null;
			if (isUploadSuccess) {
				backgroundDrawable = UtilRegistry.resources().getDrawable(R.drawable.pangu_bg_picture_desc);
			}
			descTv.setBackground(backgroundDrawable);

			descTv.setVisibility(View.VISIBLE);
		} else {
			descTv.setVisibility(View.GONE);
		}
	}

	private void displayUploadMediaStatus(ZZTextView uploadStatusTv,
										  boolean isUploadFail,
										  float percent) {
		// The overlay is created once per status view and then reused, so later binds only change
		// its level.
		Drawable layer = uploadStatusTv.getBackground();
		if (layer == null) {
			layer = getBackDrawable();
			uploadStatusTv.setBackgroundDrawable(layer);
		}
		if (isUploadFail) {
			uploadStatusTv.setText(UtilRegistry.resources().getString(R.string.upload_fail_and_retry));
			uploadStatusTv.setVisibility(View.VISIBLE);
			uploadStatusTv.setEnabled(true);
			// Level 10000 draws the full overlay over a failed tile, and only in this case is the
			// status view enabled for taps.
			layer.setLevel(10000);
		} else {
			// Fractions are truncated, so 0.999 becomes 99 and keeps the overlay visible until the
			// value reaches exactly 1.0.
			int ipercent = (int) (percent * 100);
			if (ipercent == 100) {
				uploadStatusTv.setVisibility(View.GONE);
				uploadStatusTv.setText("");
				layer.setLevel(0);
			} else {
				uploadStatusTv.setVisibility(View.VISIBLE);
				uploadStatusTv.setText(UtilRegistry.resources().getStringById(R.string.pic_upload_percent, ipercent));
				// The remaining share stays covered: at 30% the level is 7000, so 70% of the
				// overlay's height is drawn, anchored at the top.
				layer.setLevel((100 - ipercent) * 100);
			}
			uploadStatusTv.setEnabled(false);
		}
	}

	private ClipDrawable getBackDrawable() {
		ColorDrawable rectShape = new ColorDrawable(color);
		rectShape.setBounds(0, 0, thumbSize, thumbSize);
		// With top gravity and vertical clipping, the dark area shrinks toward the top edge as the
		// level drops.
		ClipDrawable clipDrawable = new ClipDrawable(rectShape, Gravity.TOP, ClipDrawable.VERTICAL);
		return clipDrawable;
	}

	private void loadImage(SimpleDraweeView sdv, String path) {
		String iconUrl;
		// Remote paths get a sized URL for width 250; local paths become file URIs.
		if (!PublishPageHelper.isNativePicturePath(path)) {
			iconUrl = ImageUrlUtil.getSizedUrl(path, 250);
		} else {
			iconUrl = "file://" + path;
		}
		mRequestBuilder.setSource(Uri.parse(iconUrl));
		// Passing the old controller lets Fresco reuse it when the view is rebound.
		final PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
				.setOldController(sdv.getController());
		controllerBuilder.setImageRequest(mRequestBuilder.build());
		controllerBuilder.setAutoPlayAnimations(false);
		DraweeController controller = controllerBuilder.build();
		sdv.setController(controller);
	}

	/**
	 * A local cover path is preferred over the remote URL.
	 */
	private void addVideoRequestToView(SimpleDraweeView sdv, String localPath, String remoteUrl) {
		String iconUrl = "";
		if (!TextUtils.isEmpty(localPath)) {
			iconUrl = "file://" + localPath;
		}else if (!TextUtils.isEmpty(remoteUrl)) {
			iconUrl = ImageUrlUtil.getSizedUrl(remoteUrl, 250);
		}
		mRequestBuilder.setSource(Uri.parse(iconUrl));
		final PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
				.setOldController(sdv.getController());
		controllerBuilder.setImageRequest(mRequestBuilder.build());
		controllerBuilder.setAutoPlayAnimations(false);
		DraweeController controller = controllerBuilder.build();
		sdv.setController(controller);

	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v, this);
		// The listener receives only the clicked view; callers tell tiles apart by the view's id
		// and tag.
		if (itemClickListener != null) {
			itemClickListener.onItemClick(v);
		}
		NBSActionInstrumentation.onClickEventExit();
	}


	public void notifySetChangedPercent(int position) {

		// Turns a list index into an adapter position, for example index 2 becomes 3 when the add
		// tile is shown.
		int readPosition = position + getLeadingOffset();
		PanguLogger.v("notifySetChangedPercent readPosition:%s,getItemCount():%s,exitVideo:", readPosition, getItemCount(), isHasVideo);
		// Positions beyond the item count are not notified.
		if (getItemCount() > readPosition) {
			notifyItemChanged(readPosition);
		}

	}

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public interface OnItemClickListener{
		void onItemClick(View view);
	}

	/**
	 * Delegates to createMediaViewHolder; view types come from getItemViewType.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return createMediaViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		bindItem((MediaViewHolder)holder, position);
	}
}
