/*
 * Backs a three-column grid for picking local images or videos. The constructor sizes square cells
 * from the display width and prepares one shared Fresco request template. onCreateViewHolder
 * inflates a cell whose holder wires two click targets, and onBindViewHolder loads each thumbnail
 * and fills either a selection number (page 2) or a duration label. The item list and the
 * selection list are kept by reference, so the caller's changes show on the next bind. Clicks
 * never change the selection themselves; they go to a PicViewClickListener, while removeItem drops
 * an item from the selection and redraws every row.
 */
package com.ralsavex.shortvideo.media.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

import app.res2.ResourceIds;
import app.res2.LayoutIds;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class ChooseMediaAdapter extends RecyclerView.Adapter {
	/**
	 * Read by each PatchProxy.proxy call below; when the returned result is marked supported, the
	 * method returns that result at once and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private List<ImageViewVo> data;
	/**
	 * Side of one square cell in pixels, used both for the row height and for downsampling the
	 * thumbnails.
	 */
	private int mItemWH = 0;
	/**
	 * Ordered selection shared with the caller; an item's position in it gives the number shown on
	 * its cell.
	 */
	private List<ImageViewVo> selectItem;
	/**
	 * One builder reused by every bind: each bind replaces its source and builds a request at
	 * once, so no request carries another item's source.
	 */
	private ImageRequestBuilder mRequestBuilder;
	/**
	 * The value 2 switches cells to selection mode; any other value shows durations.
	 */
	private int page;

	private int screenWidth;

	public ChooseMediaAdapter(List<ImageViewVo> data, List<ImageViewVo> selectItem, int page)
	{
		this.data = data;
		this.page = page;
		screenWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
		// Two 4 dp gaps are taken off the width before it is split into three, e.g. 1080 px wide
		// with dp2px(4) returning 12 gives (1080 - 24) / 3 = 352.
		mItemWH = (int) ((screenWidth - (UtilRegistry.getMathUtil().dp2px(4.0F) * 2)) / 3F);
		this.selectItem = selectItem;

		// Only a single static frame is decoded, so animated files show one still image in the
		// grid.
		ImageDecodeOptions options = ImageDecodeOptions
				.newBuilder()
				.setDecodeAllFrames(false)
				.setForceStaticImage(true)
				.setDecodePreviewFrame(false)
				.build();
		// Uri.EMPTY only fills the required source until the first bind sets a real one.
		mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
				.setImageDecodeOptions(options)
				.setLocalThumbnailPreviewsEnabled(false)
				.setResizeOptions(new ResizeOptions(mItemWH, mItemWH));
	}

	@Override
	public int getItemCount()
	{
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88261, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// The count follows the caller's list, so the caller must notify the adapter after
		// changing it.
		return this.data.size();
	}

	/**
	 * Turns a count of seconds into "mm:ss", or "hh:mm:ss" when there is at least one hour: 125
	 * gives "02:05", 3725 gives "01:02:05".
	 */
	public static String formattedTime(long second) {
		PatchProxyResult result = PatchProxy.proxy(new Object[] { new Long(second) }, null, changeQuickRedirect, true, 88263, new Class[] { Long.TYPE }, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		String formatTime = null;
		long hour = second / 3600;
		long minute = (second % 3600) / 60;
		second = second % 60;
		// Hours are left out entirely when zero; otherwise they are padded to at least two digits,
		// and 100 or more keep all their digits.
		if (hour == 0) {
			formatTime = "";
		} else {
			if (hour < 10) {
				formatTime = "0" + hour;
			} else {
				formatTime = "" + hour;
			}
			formatTime += ":";
		}
		if (minute < 10) {
			formatTime += "0" + minute;
		} else {
			formatTime += minute;
		}
		formatTime += ":";
		if (second < 10) {
			formatTime += "0" + second;
		} else {
			formatTime += second;
		}

		return formatTime;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (PatchProxy.proxy(new Object[] { holder, new Integer(position) }, this, changeQuickRedirect, false, 88260, new Class[] { RecyclerView.ViewHolder.class, Integer.TYPE }, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		// A null entry skips all binding, leaving the holder as it was.
		ImageViewVo picVo = data.get(position);
		if (picVo != null) {
			PicItemHolder item = (PicItemHolder) holder;
			Uri uri = Uri.parse("file://" + picVo.getThumbnailPath());
			mRequestBuilder.setSource(uri);
			// Passing the view's current controller lets Fresco reuse it when a recycled cell gets
			// a new image.
			AbstractDraweeController controller = (Fresco.newDraweeControllerBuilder()
					.setOldController(item.pic.getController()))
					.setImageRequest(mRequestBuilder.build())
					.build();
			item.pic.setController(controller);
			// These tags are what the click listeners in PicItemHolder read to learn which item
			// was tapped.
			item.clickZone.setTag(picVo);
			item.pic.setTag(picVo);

			// page 2 shows the selection index, other pages show the video duration
			if (page == 2) {
				item.state.setTag(picVo);
				// With a selection of [A, B, C], item B shows "2", is marked selected and gets the
				// cover; contains and indexOf match by equals.
				if (selectItem.contains(picVo)) {
					item.state.setText(String.valueOf(selectItem.indexOf(picVo) + 1));
					item.state.setSelected(true);
					item.bgCover.setVisibility(View.VISIBLE);
				} else {
					item.state.setText("");
					item.state.setSelected(false);
					item.bgCover.setVisibility(View.GONE);
				}
			} else {
				// videos outside 3 s to 2 min get the cover
				if (picVo.getDuringTime() >= 1000 * 3 && picVo.getDuringTime() < 1000 * 60 * 2) {
					item.bgCover.setVisibility(View.GONE);
				} else {
					item.bgCover.setVisibility(View.VISIBLE);
				}

				// Milliseconds are cut to whole seconds, e.g. 65900 becomes 65 and shows "01:05".
				item.time.setText(formattedTime(picVo.getDuringTime() / 1000));
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		PatchProxyResult result = PatchProxy.proxy(new Object[] { parent, new Integer(viewType) }, this, changeQuickRedirect, false, 88259, new Class[] { ViewGroup.class, Integer.TYPE }, RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}
		// The item is inflated without a parent, so the holder sets its layout parameters itself.
		return new PicItemHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.choose_media_item_pic, null));
	}

	/**
	 * Removes the first equal item from the shared selection. Every row is redrawn because the
	 * numbers shown on the items after it shift down by one.
	 */
	public void removeItem(ImageViewVo vo) {
		if (PatchProxy.proxy(new Object[] { vo }, this, changeQuickRedirect, false, 88262, new Class[] { ImageViewVo.class }, Void.TYPE).isSupported) {
			return;
		}
		selectItem.remove(vo);
		notifyDataSetChanged();
	}

	public class PicItemHolder extends RecyclerView.ViewHolder
	{
		public static ChangeQuickRedirect changeQuickRedirect;
		private SimpleDraweeView pic;
		private TextView state;
		private TextView time;
		private FrameLayout clickZone;
		private View bgCover;

		public PicItemHolder(View itemView)
		{
			super(itemView);
			// Width -1 (match parent) fills the column, and the height equals the cell side so
			// cells come out square.
			itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, mItemWH));

			pic = (SimpleDraweeView) itemView.findViewById(ResourceIds.choose_media_item_pic);
			state = (TextView) itemView.findViewById(ResourceIds.choose_media_item_check);
			time = (TextView) itemView.findViewById(ResourceIds.choose_media_item_time);
			bgCover = itemView.findViewById(ResourceIds.choose_media_item_bg);

			// Only one of the two labels is ever visible, fixed when the holder is created because
			// page does not change.
			if (page == 2) {
				time.setVisibility(View.GONE);
			} else {
				state.setVisibility(View.GONE);
			}

			clickZone = (FrameLayout) itemView.findViewById(ResourceIds.choose_media_item_check_click_zone);
			clickZone.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v)
				{
					if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 88264, new Class[] { View.class }, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick( v );

					// The tag set during binding names the item; which callback runs depends on
					// whether it is already selected, and the selection itself is left to the
					// listener.
					ImageViewVo item = (ImageViewVo) v.getTag();
					if (selectItem.contains(item)) {
						if (mPicViewClickListener != null) {
							mPicViewClickListener.onPicUnSelected(v, item);
						}
					} else {
						if (mPicViewClickListener != null) {
							mPicViewClickListener.onPicSelected(v, item);
						}
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});

			pic.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v)
				{
					if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 88265, new Class[] { View.class }, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick( v );

					// A tap on the picture itself only reports the item and never touches the
					// selection.
					ImageViewVo item = (ImageViewVo) v.getTag();
					if (mPicViewClickListener != null) {
						mPicViewClickListener.onPicClick(v, item);
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}

	}

	/**
	 * May stay null, in which case all clicks are ignored.
	 */
	public ChooseMediaAdapter.PicViewClickListener mPicViewClickListener;
	public void setPicViewClickListener(ChooseMediaAdapter.PicViewClickListener listener) {
		this.mPicViewClickListener = listener;
	}

	/**
	 * Callbacks through which the grid reports taps; onPicSelected and onPicUnSelected depend on
	 * the item's selection state at the moment of the tap.
	 */
	public interface PicViewClickListener {
		public void onPicClick(View v, ImageViewVo item);
		public void onPicSelected(View v, ImageViewVo item);
		public void onPicUnSelected(View v, ImageViewVo item);
	}
}
