/*
 * Backs a four-column grid of local images in which each cell shows a thumbnail and one of two
 * icons for selected or unselected. Selection lives in each LocalImage's isSelected flag: tapping
 * the unselected icon sets it only while setCanAdd(true) is in force, and tapping the checked icon
 * clears it. Every click is first passed to the listener given at construction, then the icons are
 * re-synced to the flag. Each clickable child carries the row's ViewHolder under its own view id
 * and the position as its plain tag, and onClick relies on both.
 */
package com.dortefen.ralsavex.components.pictureselect;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.DisplayUtils;
import app.util.NetworkUtils;

import java.util.List;

@NBSInstrumented
public final class SelectPictureGridAdapter extends BaseAdapter implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 上下文
	 */
	private Context mContext;
	/**
	 * 数据列表
	 */
	private List<LocalImage> dataList;

	/**
	 * Gate for new selections, set from outside through setCanAdd; it defaults to false, so
	 * nothing can be selected until it is enabled.
	 */
	private boolean mCanAdd;

	/**
	 * 屏幕信息
	 */
	private DisplayMetrics dm;

	/**
	 * Called on every click before the adapter changes selection, so it sees the state from before
	 * the tap.
	 */
	private View.OnClickListener mOnclickListener;

	/**
	 * One builder is shared by all cells; getView overwrites its source before each build, so
	 * every request carries its own image URI.
	 */
	private final ImageRequestBuilder mRequestBuilder;
	private int mItemWidth;

	public SelectPictureGridAdapter(Context c, List<LocalImage> mlist, View.OnClickListener onclickListener) {
		mContext = c;
		dataList = mlist;
		mOnclickListener = onclickListener;
		// Screen width minus 15dp, split into four columns; at 1080 px wide and 15dp = 45 px this
		// gives (1080 - 45) / 4 = 258 px, because integer division drops the remainder.
		mItemWidth = (NetworkUtils.getDisplayMetrics2().widthPixels - DisplayUtils.dpToPx(15.0F)) / 4;
		mRequestBuilder =
				ImageRequestBuilder.newBuilderWithSource(Uri.parse("")).setLocalThumbnailPreviewsEnabled(true).setResizeOptions(new ResizeOptions(mItemWidth, mItemWidth));
	}

	public boolean getCanAdd() {
		return mCanAdd;
	}

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4572, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4573, new Class[]{Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		// Returns the image path string rather than the LocalImage.
		return dataList.get(position).path;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds the thumbnail and both icons; exactly one icon is visible at a time, matching
	 * isSelected.
	 */
	public class ViewHolder {
		public SimpleDraweeView imageView;
		public ZZImageView checkIcon;
		public ZZImageView nomalIcon;

		private ViewHolder() {
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4574, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.b6k, parent, false);
			holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.dyh);
			holder.checkIcon = (ZZImageView) convertView.findViewById(R.id.dyg);
			holder.nomalIcon = (ZZImageView) convertView.findViewById(R.id.dyi);
		} else {
			// A recycled view has its holder as its tag because convertView.setTag(holder) runs at
			// the end of every call.
			holder = (ViewHolder) convertView.getTag();
		}
		final LocalImage localImage = dataList.get(position);
		mRequestBuilder.setSource(Uri.parse(new StringBuilder("file://").append(localImage.getPath()).toString()));
		AbstractDraweeController controller =
				Fresco.newDraweeControllerBuilder().setOldController(holder.imageView.getController()).setImageRequest(mRequestBuilder.build()).build();
		holder.imageView.setController(controller);
		if (localImage.isSelected) {
			holder.checkIcon.setVisibility(View.VISIBLE);
			holder.nomalIcon.setVisibility(View.GONE);
		} else {
			holder.checkIcon.setVisibility(View.GONE);
			holder.nomalIcon.setVisibility(View.VISIBLE);
		}
		holder.imageView.setOnClickListener(this);
		holder.checkIcon.setOnClickListener(this);
		holder.nomalIcon.setOnClickListener(this);
		// Each view stores the holder under a key equal to its own id, because onClick fetches it
		// with v.getTag(v.getId()).
		holder.imageView.setTag(R.id.dyh,holder);
		holder.checkIcon.setTag(R.id.dyg,holder);
		holder.nomalIcon.setTag(R.id.dyi,holder);
		// 设置item的标签，后期可根据此标签获取当前位置
		holder.imageView.setTag(position);
		holder.checkIcon.setTag(position);
		holder.nomalIcon.setTag(position);
		convertView.setTag(holder);
		return convertView;
	}

	/**
	 * 设置数据并通知adapter
	 *
	 * @param list 要设置的数据
	 */
	public void notifyDataSetChanged(List<LocalImage> list) {
		if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 4571, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		this.dataList = list;
		notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4575, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Enter and exit calls to the click instrumentation are paired, so both the early return
		// and the normal end call onClickEventExit.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		mOnclickListener.onClick(v);
		final ViewHolder holder = (ViewHolder) v.getTag(v.getId());
		// The position tag indexes dataList directly, so it has to match the list the cell was
		// bound from.
		int pos = (Integer) v.getTag();
		final LocalImage localImage = dataList.get(pos);
		switch (v.getId()) {
			// The unselected icon selects only while adding is allowed; otherwise the tap is
			// forwarded to the listener and ignored here.
			case R.id.dyi:
				if (!getCanAdd()) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				localImage.isSelected = true;
				break;
			case R.id.dyg:
				localImage.isSelected = false;
				break;
		}
		if (localImage.isSelected) {
			holder.checkIcon.setVisibility(View.VISIBLE);
			holder.nomalIcon.setVisibility(View.GONE);
		} else {
			holder.checkIcon.setVisibility(View.GONE);
			holder.nomalIcon.setVisibility(View.VISIBLE);
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	public void setCanAdd(boolean canAdd) {
		mCanAdd = canAdd;
	}
}
