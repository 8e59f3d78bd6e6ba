package com.dortefen.ralsavex.adapter;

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
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.DragGridBaseAdapter;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ImageGridAdapter extends BaseAdapter implements DragGridBaseAdapter {
	private Context context;
	private ArrayList<String> items;
	/**
	 * Side length of a cell in pixels, computed once in the constructor; the mask height is this
	 * value times the unfinished fraction.
	 */
	private int fullHeight;
	 // 记录每个view的位置
	private HashMap<View, Integer> viewPositions;
	 // 记录view对应的progress
	private HashMap<View, View> progressViews;
	// 记录position对应的view
	private HashMap<Integer, View> positionViews;
	/**
	 * One progress value per item, kept the same length and order as items; 100 means finished and
	 * leaves the mask hidden.
	 */
	private ArrayList<Double> progressList;
	/**
	 * -1 hides no cell.
	 */
	private int hiddenPosition = -1;
    private boolean showFirstBadge = true;

	public ImageGridAdapter(Context context, ArrayList<String> items, int colomnNum, int padding) {
		this.context = context;
		this.items = items;
		viewPositions = new HashMap<View, Integer>();
		progressViews = new HashMap<View, View>();
		positionViews = new HashMap<Integer, View>();
		progressList = new ArrayList<Double>();
		if (this.items != null) {
			for (int i = 0; i < items.size(); i++) {
				progressList.add(100.0d);
			}
		}
		// padding is in dp and is used both for the two outer edges and for each gap between
		// columns.
		int screen = dpToPx(padding);
		// Example: a 1080 px wide screen at density 3 with 8 dp padding gives 24 px, so with 4
		// columns each cell is (1080 - 48 - 72) / 4 = 240 px.
		fullHeight = (this.context.getResources().getDisplayMetrics().widthPixels - 2 * screen - (colomnNum - 1) * screen) / colomnNum;
	}

    /**
     * 默认一行展示4个
     */
	public ImageGridAdapter(Context context, ArrayList<String> items) {
		this(context, items, 4, 8);
	}

	private int dpToPx(float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel; for example, 3 dp at density
		// 1.5 is 4.5, which becomes 5.
		return (int) (dp * scale + 0.5f);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageGridViewHolder viewHolder = null;
		// A new cell gets a fresh holder; a recycled cell reads back the holder stored as its tag
		// at the end of an earlier call.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.jt, null);
			viewHolder = new ImageGridViewHolder();
			viewHolder.badgeView = (SimpleDraweeView) convertView.findViewById(R.id.ng);
			viewHolder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.ajh);
			viewHolder.progressView = convertView.findViewById(R.id.aji);
		} else {
			viewHolder = (ImageGridViewHolder) convertView.getTag();
		}
		// 记录下图片的位置
		viewPositions.put(convertView, position);
		progressViews.put(convertView, viewHolder.progressView);
		// Each position maps to the last view bound for it, which is how setProgress finds the
		// cell to update.
		positionViews.put(position, convertView);
		// 默认进度是100
		if (progressList.get(position) < 100) {
			viewHolder.progressView.setVisibility(View.VISIBLE);
		}
		// 设置图片的蒙版
		ViewGroup.LayoutParams params = viewHolder.progressView.getLayoutParams();
		// Example: progress 25 in a 240 px cell gives 240 * 0.75 = 180 px of mask.
		params.height = (int) (fullHeight * ((100 - progressList.get(position)) / 100d));
		Logger.log("height", position + "---" + params.height);
		viewHolder.progressView.setLayoutParams(params);
		// INVISIBLE keeps the mask's layout slot while hiding a finished mask.
		if (params.height == 0) {
			viewHolder.progressView.setVisibility(View.INVISIBLE);
		}
		String str = items.get(position);
        // When the flag is off, badge visibility is left as it was, including on recycled cells.
        if (showFirstBadge) {
            // The badge shows only on position 0, and not when that entry is the placeholder.
            if (position == 0 && !"DEFAULT".equals(str)) {
                viewHolder.badgeView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.badgeView.setVisibility(View.GONE);
            }
        }
		// The "DEFAULT" entry is drawn from an app resource rather than from a path or URL.
		if ("DEFAULT".equals(str)) {
			Uri uri = Uri.parse("res://com.dortefen.ralsavex/2130837822");
			viewHolder.imageView.setImageURI(uri);
		} else {
			if (str.contains("http://")) {
				Uri uri = Uri.parse(ImageUtils.convertImageUrlSpecifiedSize(str, NetworkConfig.photoMaxWidth));
				viewHolder.imageView.setImageURI(uri);
			} else {
				// Local files are decoded at about 80 dp square and rotated by their EXIF
				// orientation, which keeps large camera photos small in memory.
				int width = dpToPx(80);
				int height = dpToPx(80);
				ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + str)).setAutoRotateEnabled(true)
						.setResizeOptions(new ResizeOptions(width, height)).build();
				// Passing the old controller lets Fresco reuse it when the view is recycled.
				PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
						.setOldController(viewHolder.imageView.getController()).setImageRequest(request).build();
				viewHolder.imageView.setController(controller);
			}
		}
		// The holder is stored as the tag here so that the recycled-view path above can read it
		// back.
		convertView.setTag(viewHolder);
		// 进行item的隐藏
		if (position == hiddenPosition) {
			// INVISIBLE keeps the cell's slot in the grid, so the hidden item leaves a gap instead
			// of collapsing the layout.
			convertView.setVisibility(View.INVISIBLE);
		} else {
			convertView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

    /**
     * The new setting takes effect on the next getView; this method does not refresh the grid
     * itself.
     */
    public void setShowFirstBadge(boolean showFirstBadge) {
        this.showFirstBadge = showFirstBadge;
    }

    /**
     * null is ignored. progressList is rebuilt with a 100 for each item, so it stays parallel
     * to items.
     */
    public void setItems(ArrayList<String> items) {
		if (items == null) {
			return;
		}
		this.items = items;
		progressList.clear();
		if (this.items != null) {
			for (int i = 0; i < this.items.size(); i++) {
				progressList.add(100.0d);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * 对元素进行位置的交换
	 */
	@Override
	public void reorderItems(int oldPosition, int newPosition) {
		// Negative indices are ignored; an index past the end throws from the list, and no refresh
		// is triggered here.
		if (oldPosition < 0 || newPosition < 0) {
			return;
		}
		String temp = items.get(oldPosition);
		// Adjacent swaps shift every item in between by one and move each progress value with its
		// item; for example, moving 0 to 2 in [A, B, C] gives [B, C, A].
		if (oldPosition < newPosition) {
			for (int i = oldPosition; i < newPosition; i++) {
				Collections.swap(items, i, i + 1);
                Collections.swap(progressList, i, i + 1);
            }
		} else if (oldPosition > newPosition) {
			for (int i = oldPosition; i > newPosition; i--) {
				Collections.swap(items, i, i - 1);
                Collections.swap(progressList, i, i - 1);
            }
		}
		items.set(newPosition, temp);
	}

	@Override
	public void setHideItem(int hidePosition) {
		// Any position that is not in the list, such as -1, shows every cell again; each call
		// rebinds the whole grid.
		this.hiddenPosition = hidePosition;
		notifyDataSetChanged();
	}

	/**
	 * The value is stored first, so a later getView uses it even when no live view is found below.
	 */
	public void setProgress(int position, double progress) {
		progressList.set(position, progress);
		 // 根据position找到对应的view更新进度
		if (positionViews == null) {
			return;
		}
		// A position that was never bound only updates the stored value.
		View view = positionViews.get(position);
		if (view == null) {
			return;
		}
		if (progressViews.get(view) == null) {
			return;
		}
		// viewPositions中没有该position时跳过
		if (viewPositions == null || !viewPositions.containsValue(position)) {
			return;
		}
		// A mask hidden earlier at height 0 is shown again when progress drops below 100.
		if (progressList.get(position) < 100 && progressViews.get(view).getVisibility() == View.INVISIBLE) {
			progressViews.get(view).setVisibility(View.VISIBLE);
		}
		ViewGroup.LayoutParams params = progressViews.get(view).getLayoutParams();
		params.height = (int) (fullHeight * ((100 - progressList.get(position)) / 100d));
		// The new height is applied only while the mask is on screen; otherwise the next getView
		// recomputes it from progressList.
		if (progressViews.get(view).isShown()) {
            progressViews.get(view).setLayoutParams(params);
        }
		if (params.height == 0) {
			progressViews.get(view).setVisibility(View.INVISIBLE);
		}
	}
}
