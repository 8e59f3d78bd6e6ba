/*
 * Backs a pinned-section ListView with a flat list of LetterLoginsticsVo rows: rows of type 1 are
 * letter headers, and every other row is a clickable entry with an icon and a title. The caller
 * fills the public items list and sets itemClickListener, and all position-based methods index
 * straight into that list. Only getCount tolerates a null list. Most methods first call PatchProxy
 * and return its result when isSupported is set, and run the local code otherwise.
 * LetterComparator orders rows by letter and puts "#" last.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterLoginsticsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.Comparator;
import java.util.List;

public class LoginsticsAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
	/**
	 * Patch hook passed to each PatchProxy call in this class; whenever the returned result is not
	 * supported, the local body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public final Context context;
	/**
	 * Rows in display order, with headers and entries interleaved; a row's list index is its
	 * ListView position.
	 */
	public List<LetterLoginsticsVo> items;
	/**
	 * Called with the tapped entry row from the click listener that getView attaches to entry
	 * rows; header rows never reach it.
	 */
	public OnLogisticsItemClickListener itemClickListener;

	public interface OnLogisticsItemClickListener {
		void onLogisticsItemClick(LetterLoginsticsVo item);
	}
	public LoginsticsAdapter(Context context) {
		Color.parseColor("#fb5329");
		Color.parseColor("#333333");
		this.context = context;
	};

	@Override
	public int getCount() {
		// A null list yields 0 rows, so the ListView never calls getItem, getItemViewType or
		// getView against it.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2094, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		} else {
			return items != null ? items.size() : 0;
		}
	}

	@Override
	public Object getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 2095, new Class[]{Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return result.result;
		} else {
			return items.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not follow a row when the list changes.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types, header and entry, so getItemViewType must return 0 or 1, which holds as
		// long as getType only yields those values.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 2092, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		} else {
			// The row type is used directly as the view type, so a header of type 1 gets view type
			// 1 and is recycled only into other headers.
			return items.get(position).getType();
		}
	}

	@Override
	public boolean isItemViewTypePinned(int position) {
		return position == 1;
	}

	@Override
	public boolean isEnabled(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 2093, new Class[]{Integer.TYPE}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		} else {
			// Header rows (type 1) are disabled so they take no clicks or selection; every other
			// type is enabled.
			return items.get(position).getType() != 1;
		}
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		View convertView2;

		PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position), convertView, parent}, this, changeQuickRedirect, false, 2096, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		} else {
			final LetterLoginsticsVo item = items.get(position);
			if (item.getType() == 1)// 代表每个section通用letter
			{
				// A second patch point covering only the header binding, separate from the one
				// guarding all of getView.
				PatchProxyResult letterResult = PatchProxy.proxy(new Object[]{item, Integer.valueOf(position), convertView, parent}, this, changeQuickRedirect, false, 2098, new Class[]{LetterLoginsticsVo.class, Integer.TYPE, View.class, ViewGroup.class}, View.class);
				if (letterResult.isSupported) {
					convertView2 = (View) letterResult.result;
				} else {
					// ListView only hands back a convertView of the same view type, so a non-null
					// view here was built by this branch and carries a LetterViewHolder tag.
					if (convertView == null) {
						LetterViewHolder holder = new LetterViewHolder();
						convertView2 = LayoutInflater.from(context).inflate(R.layout.aro, parent, false);
						// The header layout's root is itself the TextView, so the inflated view is
						// cast rather than searched.
						holder.letter = (TextView) convertView2;
						convertView2.setTag(holder);
					} else {
						convertView2 = convertView;
					}
					LetterViewHolder holder = (LetterViewHolder) convertView2.getTag();
					holder.letter.setText(item.getLetter());
				}
			} else {
				PatchProxyResult itemResult = PatchProxy.proxy(new Object[]{item, Integer.valueOf(position), convertView, parent}, this, changeQuickRedirect, false, 2097, new Class[]{LetterLoginsticsVo.class, Integer.TYPE, View.class, ViewGroup.class}, View.class);
				if (itemResult.isSupported) {
					convertView2 = (View) itemResult.result;
				} else {
					if (convertView == null) {
						ItemViewHolder2 holder = new ItemViewHolder2();
						convertView2 = LayoutInflater.from(context).inflate(R.layout.arn, parent, false);
						holder.title = (TextView) convertView2.findViewById(R.id.fjz);
						holder.icon = (SimpleDraweeView) convertView2.findViewById(R.id.dpc);
						convertView2.setTag(holder);
					} else {
						convertView2 = convertView;
					}
					ItemViewHolder2 holder2 = (ItemViewHolder2) convertView2.getTag();
					// Entry rows need a non-null getVo; its getL value is the icon address.
					String imgUrl = item.getVo().getL();
					// A null URL clears the icon.
					if (imgUrl != null) {
						holder2.icon.setImageURI(Uri.parse(imgUrl));
					} else {
						holder2.icon.setImageURI((Uri) null);
					}

					holder2.title.setText(item.getText());
				}
				// The listener is replaced on every bind, including on reused views, so it always
				// captures the item at the current position and not the one the view showed
				// before.
				convertView2.setOnClickListener(new View.OnClickListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onClick(View v) {
						// The anonymous listener has its own patch hook; a supported result skips
						// both the tracking and the callback.
						if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2106, new Class[]{View.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSActionInstrumentation.onClickEventEnter(v);
						AutoTrackClick.INSTANCE.autoTrackOnClick(v);itemClickListener.onLogisticsItemClick(item);
						NBSActionInstrumentation.onClickEventExit();
					}
				});
			}
			return convertView2;
		}
	}

	public class LetterViewHolder {
		public TextView letter;
	}

	public class ItemViewHolder2 {
		public TextView title;
		public SimpleDraweeView icon;
	}

	/**
	 * Orders rows by letter with "#" after all others. "A" against "#" gives -1, "#" against "B"
	 * gives 1, two "#" give 0, and any other pair falls to String.compareTo. Both arguments are
	 * cast to LetterLoginsticsVo, so other objects throw ClassCastException.
	 */
	public class LetterComparator implements Comparator {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public int compare(Object lhs, Object rhs) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 2108, new Class[]{Object.class, Object.class}, Integer.TYPE);
			if (result.isSupported) {
				return (Integer) result.result;
			} else {
				LetterLoginsticsVo leftChar = (LetterLoginsticsVo) lhs;
				LetterLoginsticsVo rightChar = (LetterLoginsticsVo) rhs;
				// A second patch point that receives the rows after the cast.
				PatchProxyResult letterResult = PatchProxy.proxy(new Object[]{leftChar, rightChar}, this, changeQuickRedirect, false, 2107, new Class[]{LetterLoginsticsVo.class, LetterLoginsticsVo.class}, Integer.TYPE);
				if (letterResult.isSupported) {
					return (Integer) letterResult.result;
				}
				if (rightChar.getLetter().equals("#")) {
					return leftChar.getLetter().equals("#") ? 0 : -1;

				} else if (leftChar.getLetter().equals("#")) {
					return 1;
				}

				return leftChar.getLetter().compareTo(rightChar.getLetter());
			}
		}
	}
}
