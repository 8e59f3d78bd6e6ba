/*
 * Adapts an ImageGallery into a list of folders, one row per folder path, showing the folder name,
 * its image count in parentheses and a thumbnail of its first image. The folder order is a
 * snapshot taken from getAllFoldersPath when the gallery is set, so the gallery and that list must
 * be replaced together through setData or a constructor. Rows reuse inflated views through a
 * ViewHolder kept in the view's tag, and thumbnails are decoded by Fresco at a fixed 68dp square
 * to limit memory.
 */
package com.dortefen.ralsavex.components.pictureselect;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectFolderAdapter extends BaseAdapter {
	public static ChangeQuickRedirect changeQuickRedirect;
	private Context mContext;
	/**
	 * Both sizes are the 68dp thumbnail size in pixels, passed to ResizeOptions so Fresco decodes
	 * a small bitmap.
	 */
	private int mItemWidth, mItemHeight;
	private List<String> mFolderPathList;
	private ImageGallery mImageGallery;

	/**
	 * Starts with an empty gallery and folder list, so the adapter reports zero rows until setData
	 * is called.
	 */
	public SelectFolderAdapter(Context context) {
		mContext = context;
		mImageGallery = new ImageGallery();
		mFolderPathList = new ArrayList<>();
		mItemWidth = DisplayUtils.dpToPx(68.0F);
		mItemHeight = DisplayUtils.dpToPx(68.0F);
	}

	/**
	 * Leaves mContext null; getView takes the context from the parent on first use.
	 */
	public SelectFolderAdapter(ImageGallery imageGallery) {
		mImageGallery = imageGallery;
		mFolderPathList = mImageGallery.getAllFoldersPath();
		mItemWidth = DisplayUtils.dpToPx(68.0F);
		mItemHeight = DisplayUtils.dpToPx(68.0F);
	}

	/**
	 * Takes a fresh folder-list snapshot but does not notify the view, so the caller still has to
	 * call notifyDataSetChanged for rows to refresh.
	 */
	public void setData(ImageGallery imageGallery) {
		if (PatchProxy.proxy(new Object[]{imageGallery}, this, changeQuickRedirect, false, 4567, new Class[]{ImageGallery.class}, Void.TYPE).isSupported) {
			return;
		}
		mImageGallery = imageGallery;
		mFolderPathList = mImageGallery.getAllFoldersPath();
	}

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4568, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return mFolderPathList.size();
	}

	@Override
	public Object getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4569, new Class[]{Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		// Returns the folder path string, which is also the key for getImagesByFolderPath.
		return mFolderPathList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the row's child views so reused rows skip findViewById.
	 */
	public static class ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		private ZZTextView tvFolderName;
		private ZZTextView tvFolderImagesCount;
		private SimpleDraweeView ivFolder;

		private ViewHolder() {
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4570, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		if (mContext == null) {
			mContext = parent.getContext();
		}
		ViewHolder holder = null;
		if (convertView == null) {
			// A new row gets its holder stored as the tag; a recycled row reads it back in the
			// else branch.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.c1, null);
			holder = new ViewHolder();
			holder.tvFolderName = (ZZTextView) convertView.findViewById(R.id.exn);
			holder.tvFolderImagesCount = (ZZTextView) convertView.findViewById(R.id.exm);
			holder.ivFolder = (SimpleDraweeView) convertView.findViewById(R.id.bnx);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String folderPath = mFolderPathList.get(position);
		String folderName = ImageGallery.getFolderNameByPath(mContext, folderPath);
		holder.tvFolderName.setText(folderName);
		List<LocalImage> list = mImageGallery.getImagesByFolderPath(folderPath);
		int count = 0;
		String filePath = null;
		// A folder with no entry shows "(0)" and leaves filePath null.
		if (list != null) {
			count = list.size();
			filePath = list.get(0).getPath();
		}
		holder.tvFolderImagesCount.setText("(" + count + ")");
		Uri uri = Uri.parse(new StringBuilder("file://").append(filePath).toString());
		ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
				.setLocalThumbnailPreviewsEnabled(true)
				.setResizeOptions(
						new ResizeOptions(mItemWidth, mItemHeight)).build();
		PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
				.setOldController(holder.ivFolder.getController())
				.setImageRequest(imageRequest)
				.build();
		holder.ivFolder.setController(controller);
		return convertView;
	}

}
