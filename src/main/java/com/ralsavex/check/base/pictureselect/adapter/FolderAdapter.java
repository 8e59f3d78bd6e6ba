/*
 * Shows the list of picture folders, each row with a folder name and a downsampled thumbnail of
 * that folder's first picture. setData supplies two parallel lists that are matched by index.
 * getItemCount follows the folder list, and bindItem reads both lists at the same position.
 * Tapping a row reports its adapter position to the listener registered with
 * setOnItemClickListener.
 */
package com.ralsavex.check.base.pictureselect.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.util.UrlPrefixProvider;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter{
	/**
	 * 文件夹的缩略图的尺寸。
	 */
	private final int folderIconSize = ServiceRegistry.getMathUtils().dp2px(60f);
	private List<String> folders;
	private List<ImageViewVo> firstPic;
	private FolderClickListener listener;

	public void setOnItemClickListener(FolderClickListener listener) {
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createFolderViewHolder(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		bindItem((FolderViewHolder) viewHolder, i);
	}

	/**
	 * Stores the lists without notifying the RecyclerView, so the caller must request a refresh
	 * afterwards. Entry i of firstPic is the cover of folder i.
	 */
	public void setData(List<String> folders, List<ImageViewVo> firstPic) {
		this.folders = folders;
		this.firstPic = firstPic;
	}

	public FolderViewHolder createFolderViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.check_base_folder_layout, parent, false);
		FolderViewHolder holder = new FolderViewHolder(view);
		holder.iconView = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_folder_icon);
		holder.nameView = (ZZTextView) view.findViewById(R.id.tv_folder_name);
		return holder;
	}

	public void bindItem(FolderViewHolder viewHolder, int i) {
		// The row count comes from folders alone. An index missing from either list therefore
		// leaves the holder as it was instead of throwing.
		if (viewHolder == null || folders == null || folders.size() <= i || firstPic== null || firstPic.size() <= i) {
			return;
		}

		String fileFolderName = folders.get(i);
		ImageViewVo picVo = firstPic.get(i);
		viewHolder.nameView.setText(UrlPrefixProvider.getFolderName(fileFolderName));
		// A folder with no cover clears the controller, so a recycled row does not keep the
		// previous folder's thumbnail.
		if (picVo == null) {
			viewHolder.iconView.setController(null);
			return;
		}
		Uri uri = Uri.parse("file://" + picVo.getThumbnailPath());
		ImageRequest thumbImageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
				.setLocalThumbnailPreviewsEnabled(true)
				.setResizeOptions(new ResizeOptions(folderIconSize, folderIconSize))
				.build();
		// Passing the current controller lets Fresco reuse it when the row is rebound.
		PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
				.setOldController(viewHolder.iconView.getController());
		viewHolder.iconView.setController(controllerBuilder.setImageRequest(thumbImageRequest).build());
	}

	@Override
	public int getItemCount() {
		return folders == null ? 0 : folders.size();
	}

	class FolderViewHolder extends RecyclerView.ViewHolder {
		private ZZSimpleDraweeView iconView;
		private ZZTextView nameView;

		public FolderViewHolder(View view) {
			super(view);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						// getAdapterPosition gives the row's current position, or NO_POSITION
						// while the holder has no settled position.
						listener.onItemClick(getAdapterPosition());
					}
				}
			});
		}
	}

    public interface FolderClickListener {
        void onItemClick(int index);
    }
}
