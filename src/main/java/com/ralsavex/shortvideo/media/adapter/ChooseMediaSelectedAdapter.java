/*
 * Shows the selected media as square thumbnails, each with a close control. The selection list
 * passed in is kept by reference and is the only data source, so item count and binding follow its
 * current contents. The constructor takes the cell size from a dimension resource and prepares one
 * Fresco request template that each bind points at the item's thumbnail file. Tapping a close
 * control hands the item to PicViewClickListener.onPicRemove; the adapter never removes anything
 * itself.
 */
package com.ralsavex.shortvideo.media.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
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
import com.ralsavex.uilib.vo.ImageViewVo;

import app.base.res.ContactsDbManager;
import app.res2.ResourceIds;
import app.res2.LayoutIds;

import java.util.List;

@NBSInstrumented
public class ChooseMediaSelectedAdapter extends RecyclerView.Adapter {
	/**
	 * Read by each PatchProxy.proxy call below; a result marked supported is returned in place of
	 * the method's own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Size in pixels used only for downsampling; the cell layout itself comes from the inflated
	 * resource.
	 */
	private int mItemWH = 0;
	private List<ImageViewVo> selectItem;
	private ImageRequestBuilder mRequestBuilder;

	public ChooseMediaSelectedAdapter(Context context, List<ImageViewVo> selectItem) {
		// getDimension returns pixels as a float, and the cast drops the fraction, e.g. 80.5
		// becomes 80.
		mItemWH = (int) (context.getResources().getDimension(ContactsDbManager.choose_media_bottom_height));
		this.selectItem = selectItem;

		ImageDecodeOptions options = ImageDecodeOptions
				.newBuilder()
				.setDecodeAllFrames(false)
				.setForceStaticImage(true)
				.setDecodePreviewFrame(false)
				.build();
		// Uri.EMPTY fills the required source until a bind sets the item's file; the builder is
		// shared, so each bind sets its source and builds right away.
		mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
				.setImageDecodeOptions(options)
				.setLocalThumbnailPreviewsEnabled(false)
				.setResizeOptions(new ResizeOptions(mItemWH, mItemWH));
	}

	@Override
	public int getItemCount()
	{
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88268, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// The count tracks the shared selection list, so the caller must notify this adapter when
		// that list changes.
		return this.selectItem.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (PatchProxy.proxy(new Object[] { holder, new Integer(position) }, this, changeQuickRedirect, false, 88267, new Class[] { RecyclerView.ViewHolder.class, Integer.TYPE }, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		ImageViewVo vo = selectItem.get(position);
		// A null entry skips binding and leaves the holder as it was.
		if (vo != null) {
			PicItemHolder item = (PicItemHolder) holder;
			Uri uri = Uri.parse("file://" + vo.getThumbnailPath());
			mRequestBuilder.setSource(uri);

			// Reusing the old controller lets Fresco recycle it when the cell gets a new image.
			AbstractDraweeController controller = (Fresco.newDraweeControllerBuilder()
					.setOldController(item.pic.getController()))
					.setImageRequest(mRequestBuilder.build())
					.build();
			item.pic.setController(controller);
			// The picture is tagged with its position at bind time, while the close control is
			// tagged with the item that the remove callback receives.
			item.pic.setTag(Integer.valueOf(position));
			item.close.setTag(vo);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		PatchProxyResult result = PatchProxy.proxy(new Object[] { parent, new Integer(viewType) }, this, changeQuickRedirect, false, 88266, new Class[] { ViewGroup.class, Integer.TYPE }, RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}
		// The view is inflated without a parent, so its size comes from the layout's own values.
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.choose_media_selected_item_pic, null);
		RecyclerView.ViewHolder holder = new PicItemHolder(view);
		return holder;
	}

	public class PicItemHolder extends RecyclerView.ViewHolder
	{
		public static ChangeQuickRedirect changeQuickRedirect;
		private SimpleDraweeView pic;
		private View close;

		public PicItemHolder(View itemView)
		{
			super(itemView);
			pic = (SimpleDraweeView) itemView.findViewById(ResourceIds.choose_media_sel_item_pic);
			close = itemView.findViewById(ResourceIds.choose_media_sel_item_close);

			close.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v)
				{
					if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 88269, new Class[] { View.class }, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick( v );

					// The item comes from the tag set during the latest bind of this cell.
					ImageViewVo item = (ImageViewVo) v.getTag();
					if (mPicViewClickListener != null) {
						mPicViewClickListener.onPicRemove(v, item);
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
	}

	/**
	 * May stay null, in which case close taps do nothing.
	 */
	public PicViewClickListener mPicViewClickListener;
	public void setPicViewClickListener(PicViewClickListener listener) {
		this.mPicViewClickListener = listener;
	}

	/**
	 * Callbacks for the selected strip; onPicRemove passes the item so the listener can drop it
	 * from the shared selection.
	 */
	public interface PicViewClickListener {
		public void onPicRemove(View v, ImageViewVo item);
		public void onPicClick(View v, ImageViewVo item);
	}
}
