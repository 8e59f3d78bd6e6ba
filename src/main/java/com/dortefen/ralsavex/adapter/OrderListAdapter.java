/*
 * Lists orders in up to two sections, each introduced by a header row: the items list first, then
 * the secondaryItems list. updateHeaderPositions places the headers from the sizes of the two
 * lists, and getCount, getItemViewType and getItem work out the section and index from those
 * positions. getView inflates either a header text row or an order row, and bindItem fills the
 * order row, using OrderActionHelper to decide which action buttons appear. Buttons keep the row
 * position in their tag, and onClick reports taps to the IMpwItemListener with a code for each
 * button. Subclasses change behaviour through bindButtons and bindItem.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.order.OrderActionHelper;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.List;

public class OrderListAdapter extends BaseAdapter implements View.OnClickListener {
	protected List<OrderDetailVo> items;
	protected List<OrderDetailVo> secondaryItems;
	protected Context context;
	protected IMpwItemListener listener;
	/**
	 * -1 means the section is empty and has no header.
	 */
	protected int firstHeaderPosition = -1;
	protected int secondHeaderPosition = -1;
	protected OrderActionHelper helper;

	public OrderListAdapter(Context context) {
		this.context = context;
		// The cast requires the context to be a BaseActivity.
		helper = new OrderActionHelper(null, null, (BaseActivity) context, null, null);
	}

	public OrderListAdapter(final Context context, final List<OrderDetailVo> items, final List<OrderDetailVo> secondaryItems) {
		this(context);
		setItems(items);
		// setItems must run first, because the header positions depend on the size of items.
		setSecondaryItems(secondaryItems);
	}
	
	public void setItems(List<OrderDetailVo> items) {
		this.items = items;
		updateHeaderPositions();
	}
	
	public void setSecondaryItems(List<OrderDetailVo> secondaryItems) {
		this.secondaryItems = secondaryItems;
		// updateHeaderPositions overwrites this straight away, and it also handles an empty
		// secondary list.
		if (ListUtils.isEmpty(items)) {
			secondHeaderPosition = 0;
		} else {
			secondHeaderPosition = items.size() + 1;
		}
		updateHeaderPositions();
	}

	protected void updateHeaderPositions() {
		final boolean isItemsEmpty = ListUtils.isEmpty(items);
		firstHeaderPosition = isItemsEmpty ? -1 : 0;
		final boolean isSecondEmpty = ListUtils.isEmpty(secondaryItems);
		// For example, with 3 items and 2 secondary items, the first header is at 0, the items at
		// 1–3, the second header at 4 and the secondary items at 5–6.
		secondHeaderPosition = isSecondEmpty ? -1 : (isItemsEmpty ? 0 : items.size() + 1);
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Any position that matches neither header is an order row, type 1.
		return (position != firstHeaderPosition && position != secondHeaderPosition) ? 1 : 0;
	}
	
	@Override
	public int getCount() {
		int count = 0;
		if (!ListUtils.isEmpty(items)) {
			// Each non-empty section adds its rows plus one header, so the example above gives 4 +
			// 3 = 7.
			count += items.size() + 1;
		}
		if (!ListUtils.isEmpty(secondaryItems)) {
			count += secondaryItems.size() + 1;
		}
		return count;
	}

	@Override
	public long getItemId(int position) {
		OrderDetailVo vo = (OrderDetailVo) getItem(position);
		// Header rows give id 0, and order rows use their order number parsed as a long.
		return vo == null ? 0 : Long.parseLong(vo.getOrderNumber());
	}

	@Override
	public Object getItem(int position) {
		if (1 == getItemViewType(position)) {
			// Tries the first section before the second. In the example, position 5 gives index 4,
			// which is out of range, so the second section is tried at 5 − (4 + 1) = 0. When items
			// is empty the first header is -1, so the first try fails and falls through to the
			// second section.
			int locPosition = position - (firstHeaderPosition + 1);
			if (items != null && locPosition >= 0 && locPosition < items.size()) {
				return items.get(locPosition);
			} else {
				locPosition = position - (secondHeaderPosition + 1);
				if (locPosition >= 0 && locPosition < secondaryItems.size()) {
					return secondaryItems.get(locPosition);
				}
			}
		}
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch (getItemViewType(position)) {
		case 0:
		{
			// Header rows are a bare ZZTextView, and the cast below relies on the layout's root
			// being one.
			if (convertView == null) {
				final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				convertView = inflater.inflate(R.layout.b1, parent, false);
			}
			// Each header shows its own string resource.
			String statusTip = "";
			if (position == firstHeaderPosition) {
				statusTip = getStringOrEmpty(R.string.qg);
			} else if (position == secondHeaderPosition) {
				statusTip = getStringOrEmpty(R.string.eu);
			}
			((ZZTextView) convertView).setText(statusTip);
		}
			break;
		case 1:
			final OrderItemHolder holder;
			if (convertView == null) {
				final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				convertView = inflater.inflate(R.layout.b2, parent, false);
				holder = new OrderItemHolder(OrderListAdapter.this);
				holder.titleView = (ZZTextView) convertView.findViewById(R.id.j5);
				holder.iconView = (SimpleDraweeView) convertView.findViewById(R.id.j6);
				holder.picView = (SimpleDraweeView) convertView.findViewById(R.id.j8);
				holder.infoView = (ZZTextView) convertView.findViewById(R.id.j9);
				holder.priceView = (ZZTextView) convertView.findViewById(R.id.j_);
				holder.packView = convertView.findViewById(R.id.ja);
				holder.buttons = new ZZButton[2];
				holder.buttons[0] = (ZZButton) convertView.findViewById(R.id.je);
				holder.buttons[1] = (ZZButton) convertView.findViewById(R.id.jd);
				holder.actionButton = (ZZButton) convertView.findViewById(R.id.jc);
				holder.statusView = (TextView) convertView.findViewById(R.id.jg);
				holder.sellerTipTimeView = (TextView) convertView.findViewById(R.id.jf);
				holder.serviceIconView = (ImageView) convertView.findViewById(R.id.j6);
				convertView.setTag(holder);
				// Row taps reach onClick with this holder as the view's tag.
				convertView.setOnClickListener(this);
				// Runs only once per inflated row, so the button text set by a subclass stays in
				// place when the row is recycled.
				bindButtons(holder);
			} else {
				holder = (OrderItemHolder) convertView.getTag();
			}
			bindItem(holder, position);
			break;
		}
		return convertView;
	}

	protected void bindButtons(OrderItemHolder holder) {
		holder.actionButton.setText(R.string.fd);
	}

	protected void bindItem(OrderItemHolder holder, int position) {
		holder.position = position;
		// Tags are set before the null check, so the buttons of a row always carry its current
		// position.
		bindClickTag(holder.actionButton, position);
		bindClickTag(holder.buttons[0], position);
		bindClickTag(holder.buttons[1], position);
		final OrderDetailVo vo = (OrderDetailVo) getItem(position);
		if (vo == null) {
			return;
		}
		if (vo.isFollowPublicNumberOrder()) {// 关注公众号的交易，不显示操作按钮
			holder.actionButton.setVisibility(View.GONE);
		}else{
			holder.actionButton.setVisibility(View.VISIBLE);
		}
		// Without a service icon, both icon views become invisible but keep their space.
		if (!TextUtils.isEmpty(vo.getServiceIcon())) {
			holder.iconView.setVisibility(View.VISIBLE);
			ImageUtils.loadImageString(holder.iconView, vo.getServiceIcon());
			holder.serviceIconView.setVisibility(View.VISIBLE);
		} else {
			holder.iconView.setVisibility(View.INVISIBLE);
			holder.serviceIconView.setVisibility(View.INVISIBLE);
		}
		ImageUtils.loadImageString(holder.picView, vo.getInfoPics());
		holder.priceView.setText(PriceTextUtils.buildFormattedPriceSpan(vo.getActualPayMoney()));
		final StringBuilder builder = new StringBuilder();
		builder.append(vo.getInfoTitle());
		if (!StringUtils.isEmptyOrNull((CharSequence) vo.getInfoDescription())) {
			builder.append(' ').append(vo.getInfoDescription());
		}
		holder.infoView.setText(builder.toString());
		// The pack marker shows only when the order has a pack URL.
		holder.packView.setVisibility(StringUtils.isEmptyOrNull((CharSequence) vo.getPackUrl()) ? View.INVISIBLE : View.VISIBLE);
		if (vo.getState() != null) {
			final int state = vo.getState().ordinal();
			helper.setOrder(vo);
			// When setupButtons doesn't handle the buttons itself, the helper's text ids are
			// right-aligned into the two buttons. One id gives buttons[1] that text and hides
			// buttons[0]; three ids give start 0, and only the first two are used.
			if (!helper.setupButtons(holder.buttons[1], holder.buttons[0], holder.buttons[1])) {
				final Integer[] fs = helper.getButtonTextIds();
				int start = holder.buttons.length - fs.length;
				if (start < 0) {
					start = 0;
				}
				for (int i = 0, j = start; j < holder.buttons.length && i < fs.length; ++i, ++j) {
					holder.buttons[j].setText(fs[i].intValue());
					holder.buttons[j].setVisibility(View.VISIBLE);
				}
				for (int i = 0; i < holder.buttons.length && i < start; ++i) {
					holder.buttons[i].setVisibility(View.INVISIBLE);
				}
			}
			// GONE buttons are turned INVISIBLE so that the row keeps the space taken by its
			// buttons.
			for (int i = 0; i < holder.buttons.length; ++i) {
				if (holder.buttons[i].getVisibility() == View.GONE) {
					holder.buttons[i].setVisibility(View.INVISIBLE);
				}
			}
			// The status title is only updated when the order has a state.
			holder.titleView.setText(vo.getStatusFromHtml());
		}
	}
	
	public void setListener(IMpwItemListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(View v) {
		// Taps are ignored when no listener is set or the view carries no tag.
		if (listener != null && v.getTag() != null) {
			switch (v.getId()) {
			// The codes are 4 for the row, 1 for the action button, 3 for buttons[1] (jd) and 2
			// for buttons[0] (je).
			case R.id.j4:
				final OrderItemHolder tag = (OrderItemHolder) v.getTag();
				if (tag != null) {
					listener.onItemClick(v, 4, tag.position);
				}
				break;
			case R.id.jc:
				listener.onItemClick(v, 1, (Integer) v.getTag());
				break;
			case R.id.jd:
				listener.onItemClick(v, 3, (Integer) v.getTag());
				break;
			case R.id.je:
				listener.onItemClick(v, 2, (Integer) v.getTag());
				break;
			default:
				break;
			}
		}
	}

	protected String getStringOrEmpty(int resId) {
		// Returns an empty string when there is no context or the id is not positive.
		return context != null && resId > 0 ? context.getString(resId) : "";
	}

	/**
	 * Each call registers the adapter again and overwrites the tag with the current position.
	 */
	protected void bindClickTag(View v, int tag) {
		v.setOnClickListener(this);
		v.setTag(Integer.valueOf(tag));
	}
}
