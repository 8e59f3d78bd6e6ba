/*
 * Feeds rows of want-to-buy items to a list through the getView/convertView recycling API, each
 * row showing the poster, title, photo strip, price, action buttons and a relation or distance
 * tag. getView inflates a row once, caches its views in a WantBuyViewHolder and, on every bind,
 * writes the row's position into each clickable view's tag. onClick reads that tag back and
 * reports a click type and position to itemListener2, which also gets the clicks that
 * ItemClickForwarder passes on from the base adapter's listener. Items come only from setItems;
 * the base class's data methods are overridden to do nothing.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.ListServiceVo;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import com.dortefen.ralsavex.vo.RecommendInfoVo;

import java.util.ArrayList;
import java.util.List;

public class WantBuyListAdapter extends RecommendAdapter implements View.OnClickListener {

	private List<MyWantBuyListItemVo> items;
	private Uri placeholderUri;
	private Drawable placeholderDrawable;
	private int statusTextColor;
	private int priceTextColor;
	private int descTextColor;
	private int originalPriceColor2;
	private int distanceTextColor;
	private int relationTextColor;
	private Drawable relationBackground;
	/**
	 * Highest position whose relation tag has been animated; -1 means none yet, and setItems
	 * resets it.
	 */
	private int lastAnimPosition = -1;
	/**
	 * Receives every row click with a type and position; while null, clicks are not reported.
	 */
	IMpwItemListener itemListener2;

	public WantBuyListAdapter(Context context, List<MyWantBuyListItemVo> items) {
		super(context, null);
		// Anything the base adapter reports through its item listener reaches itemListener2 as
		// click type 6, along with a new view whose tag carries the position.
		setItemListener(new ItemClickForwarder(this));
		setItems(items);

		placeholderUri = resourceUri(R.drawable.lo);
		placeholderDrawable = this.context.getResources().getDrawable(R.drawable.ju);
		// Bounds are set to the drawable's minimum size because setCompoundDrawables draws nothing
		// without bounds.
		placeholderDrawable.setBounds(0, 0, placeholderDrawable.getMinimumWidth(), placeholderDrawable.getMinimumHeight());
		statusTextColor = this.context.getResources().getColor(R.color.i2);
		priceTextColor = this.context.getResources().getColor(R.color.k0);
		descTextColor = this.context.getResources().getColor(R.color.k6);
		originalPriceColor2 = this.context.getResources().getColor(R.color.kb);
		relationBackground = this.context.getResources().getDrawable(R.drawable.c5);
		relationTextColor = this.context.getResources().getColor(R.color.di);
		distanceTextColor = this.context.getResources().getColor(R.color.dg);

		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * A null list becomes an empty one so getCount never dereferences null; resetting
	 * lastAnimPosition lets relation tags animate again from the top. No change notification is
	 * sent here.
	 */
	public void setItems(List<MyWantBuyListItemVo> list) {
		if (list != null) {
			items = list;
		} else {
			items = new ArrayList<MyWantBuyListItemVo>();
		}
		lastAnimPosition = -1;
	}

	protected Uri resourceUri(int id) {
		return Uri.parse("res://"
				+ context.getResources().getResourcePackageName(id) + "/" + id);
	}

	/**
	 * Data arrives only through setItems, so the base class's list setters ignore their argument.
	 */
	@Override
	@Deprecated
	public void setData(List<RecommendInfoVo> list) {
	}

	@Override
	@Deprecated
	public void appendData(List<RecommendInfoVo> list) {
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	/**
	 * Out-of-range positions give null instead of throwing.
	 */
	@Override
	public Object getItem(int position) {
		Object obj = null;
		if (position >= 0 && position < getCount()) {
			obj = items.get(position);
		}
		return obj;
	}

	/**
	 * The id is the item's user id, so items from one user share an id; an out-of-range position
	 * gives 0.
	 */
	@Override
	public long getItemId(int position) {
		long result = 0;
		MyWantBuyListItemVo item = (MyWantBuyListItemVo) getItem(position);
		if (item != null) {
			result = item.getUserId();
		}
		return result;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		WantBuyViewHolder holder;

		//not recycled
		if (convertView == null) {
			// Views are looked up only for a new row; a recycled row brings its holder back from
			// the keyed tag.
			convertView = LayoutInflater.from(context).inflate(R.layout.bv,
					null);
			holder = new WantBuyViewHolder();
			holder.avatar = (SimpleDraweeView) convertView
					.findViewById(R.id.ng);
			holder.nameText = (ZZTextView) convertView.findViewById(R.id.f_);
			holder.labelText = (ZZTextView) convertView.findViewById(R.id.jy);
			holder.titleText = (ZZTextView) convertView.findViewById(R.id.ke);
			holder.imageList = (ZZRecyclerView) convertView
					.findViewById(R.id.ka);
			holder.imageAdapter = new PhotoAdapter();
			holder.imageLayoutManager = new LinearLayoutManager(context,
					LinearLayoutManager.HORIZONTAL, false);
			holder.priceText = (ZZTextView) convertView
					.findViewById(R.id.kc);
			holder.priceText.setTextSize(20f);
			holder.originalPriceText = (ZZTextView) convertView
					.findViewById(R.id.kd);
			holder.dividerView = convertView.findViewById(R.id.kg);
			holder.extraText = (ZZTextView) convertView
					.findViewById(R.id.kh);
			holder.extraView = convertView.findViewById(
					R.id.ki);
			holder.countText = (ZZTextView) convertView
					.findViewById(R.id.kj);
			holder.relationText = (ZZTextView) convertView.findViewById(R.id.nd);
			holder.creditIcon = (ZZImageView) convertView.findViewById(R.id.nh);

			convertView.findViewById(R.id.kg).setVisibility(View.GONE);
			holder.buyButton = (ZZTextView) convertView.findViewById(R.id.nj);
			holder.buyButton.setVisibility(View.VISIBLE);
			holder.chatButton = (ZZTextView) convertView.findViewById(R.id.nk);
			holder.chatButton.setVisibility(View.VISIBLE);
			holder.serviceIcon = (SimpleDraweeView) convertView.findViewById(R.id.ne);
			holder.followButton = (ZZTextView) convertView.findViewById(R.id.kf);
			holder.statusIcon = (ZZImageView) convertView.findViewById(R.id.no);
			
			// The holder goes under a keyed tag because the plain tag of every clickable view, the
			// row included, is overwritten with its position on each bind.
			convertView.setTag(R.id.am7, holder);

			holder.buyButton.setText(R.string.ck);
			holder.chatButton.setText(R.string.fw);

			// Listeners are attached once per new row; positions are re-tagged on every bind, so a
			// recycled row still reports the item it now shows.
			holder.avatar.setOnClickListener(this);
			holder.nameText.setOnClickListener(this);
			holder.imageList.setOnClickListener(this);
			holder.priceText.setOnClickListener(this);
			holder.dividerView.setOnClickListener(this);
			holder.buyButton.setOnClickListener(this);
			holder.chatButton.setOnClickListener(this);
			holder.followButton.setOnClickListener(this);
			holder.labelText.setOnClickListener(this);

			holder.followButton.setCompoundDrawables(placeholderDrawable, null, null, null);
			holder.followButton.setText(R.string.fd);
			
			convertView.setOnClickListener(this);
		} else {
			holder = (WantBuyViewHolder) convertView.getTag(R.id.am7);
		}

		tagPosition(holder.avatar, position);
		tagPosition(holder.nameText, position);
		tagPosition(holder.imageList, position);
		tagPosition(holder.priceText, position);
		tagPosition(holder.dividerView, position);
		tagPosition(holder.buyButton, position);
		tagPosition(holder.chatButton, position);
		tagPosition(holder.followButton, position);
		tagPosition(holder.labelText, position);
		tagPosition(convertView, position);

		MyWantBuyListItemVo item = (MyWantBuyListItemVo) getItem(position);

		String avatarUrl = ImageUtils.formatImageUrl(item.getUserIconUrl());
		ImageUtils.loadImageString(holder.avatar, avatarUrl);

		holder.nameText.setText(item.getUserName());
		if(item.getUserLabel()!=null){
			holder.labelText.setVisibility(View.VISIBLE);
			holder.labelText.setText(item.getUserLabel().getContent());
		}else{
			holder.labelText.setVisibility(View.GONE);
		}
		

		holder.labelText.setVisibility(item.getUserLabel() == null ? View.GONE : View.VISIBLE);

		// Title and description are joined by one space, and an empty description leaves the title
		// alone; "Bike" and "red" give "Bike red".
		StringBuilder builder = new StringBuilder();
		builder.append(item.getGoodsTitle());
		if (!StringUtils.isEmptyOrNull((CharSequence) item.getGoodsDesc())) {
			builder.append(" ").append(item.getGoodsDesc());
		}
		holder.titleText.setText(builder.toString());

		// bind image list
		if (item.getGoodsImageUrlList() == null) {
			// With a null URL list the strip is hidden and its layout manager detached; otherwise
			// bindPhotoList fills it using this row's own adapter and manager.
			holder.imageList.setVisibility(View.GONE);
			holder.imageList.setLayoutManager(null);
		} else {
			bindPhotoList(holder.imageList, holder.imageLayoutManager, holder.imageAdapter, item.getGoodsImageUrlList(), position);
			holder.imageList.setVisibility(View.VISIBLE);
		}

		// A zero original price makes the view INVISIBLE, so it keeps its space instead of being
		// removed.
		if (item.getGoodsOriginalPrice() != 0) {
			holder.originalPriceText.setText("原价" + item.getGoodsOriginalPrice());
			holder.originalPriceText.setVisibility(View.VISIBLE);
		} else {
			holder.originalPriceText.setVisibility(View.INVISIBLE);
		}
		// goods status
		int statusResId = item.getGoodsStatusResIcon();
		// A nonzero status icon resource switches the row to the muted status colour and a 16sp
		// price. Rows are reused, so both branches set every property.
		if (statusResId != 0) {
			holder.priceText.setTextColor(statusTextColor);
			holder.priceText.setTextSize(16f);
			holder.originalPriceText.setTextColor(statusTextColor);
			holder.statusIcon.setVisibility(View.VISIBLE);
			holder.statusIcon.setImageResource(statusResId);
			holder.titleText.setTextColor(statusTextColor);
		} else {
			holder.priceText.setTextColor(priceTextColor);
			holder.priceText.setTextSize(20f);
			holder.originalPriceText.setTextColor(originalPriceColor2);
			holder.statusIcon.setVisibility(View.GONE);
			holder.titleText.setTextColor(descTextColor);
		}

		holder.priceText.setText(PriceTextUtils
				.buildFormattedPriceSpan(String.valueOf(item.getGoodsPrice())));

		holder.buyButton
				.setVisibility(item.canBuy() ? View.VISIBLE : View.GONE);

		// A non-null first service takes the tag's place with its icon; otherwise relationship
		// text is preferred over distance text, and with neither the tag is hidden.
		if (item.getServices() != null && item.getServices().length != 0 && item.getServices()[0] != null) {
			holder.relationText.setVisibility(View.GONE);

			holder.serviceIcon.setVisibility(View.VISIBLE);
			ListServiceVo service = item.getServices()[0];
			ImageUtils.loadImageString(holder.serviceIcon, service.getServiceIcon());
		} else {
			holder.serviceIcon.setVisibility(View.GONE);

			if (!StringUtils.isEmptyOrNull((CharSequence) item.getRelationship())) {
				holder.relationText.setBackgroundDrawable(relationBackground);
				holder.relationText.setVisibility(View.VISIBLE);
				holder.relationText.setPadding(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f), 0);
				holder.relationText.setText(item.getRelationship());
				holder.relationText.setTextColor(relationTextColor);

				// Animates only when binding moves past the furthest animated position, so
				// scrolling back does not replay it: with lastAnimPosition 3, position 5 animates
				// and sets it to 5, then position 4 does not.
				if(lastAnimPosition < position) {
					lastAnimPosition = position;
					// An animation already on the reused view is restarted; otherwise anim.v is
					// loaded with a 500 ms duration and attached.
					Animation anim = holder.relationText.getAnimation();
					if (anim != null) {
						anim.start();
					} else {
						anim = AnimationUtils.loadAnimation(context, R.anim.v);
						anim.setDuration(500);
						holder.relationText.setAnimation(anim);
					}
				}
			} else if (!StringUtils.isEmptyOrNull((CharSequence) item.getDistance())) {
				// Background 0 removes the relationship background left by an earlier bind of this
				// view.
				holder.relationText.setBackgroundResource(0);
				holder.relationText.setVisibility(View.VISIBLE);
				holder.relationText.setPadding(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f), 0);
				holder.relationText.setText(item.getDistance());
				holder.relationText.setTextColor(distanceTextColor);
			} else {
				holder.relationText.setVisibility(View.GONE);
			}
		}

		// The literal is the receiver, so a null credited flag simply hides the icon.
		if ("1".equals(item.getIsCredited())) {
			holder.creditIcon.setVisibility(View.VISIBLE);
		} else {
			holder.creditIcon.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/**
	 * The plain tag carries the position that onClick reads back.
	 */
	private void tagPosition(View view, int position) {
		view.setTag(Integer.valueOf(position));
	}
	
	public void setItemListener2(IMpwItemListener itemListener2) {
		this.itemListener2 = itemListener2;
	}
	
    @Override
    public void onClick(View v) {
		if (itemListener2 != null) {
			// The cast relies on tagPosition having tagged the clicked view in getView. Avatar,
			// name and label report type 0; the image strip, the price and the row itself report
			// type 1; the divider reports 5, buy 2, chat 3 and follow 4.
			int position = (Integer)v.getTag();
	        switch (v.getId()) {
	        case R.id.ake:
	            itemListener2.onItemClick(v, 1, position);
	            break;
	        case R.id.ka:
	            itemListener2.onItemClick(v, 1, position);
	            break;
	        case R.id.f_:
	        case R.id.ng:
	            itemListener2.onItemClick(v, 0, position);
	            break;
	        case R.id.kc:
	        case R.id.jx:
	            itemListener2.onItemClick(v, 1, position);
	            break;
	        case R.id.kg:
	            itemListener2.onItemClick(v, 5, position);
	            break;
	        case R.id.nj:
	            itemListener2.onItemClick(v, 2, position);
	            break;
	        case R.id.nk:
	            itemListener2.onItemClick(v, 3, position);
	            break;
	        case R.id.kf:
	            itemListener2.onItemClick(v, 4, position);
	            break;
	        case R.id.jy:
	        	itemListener2.onItemClick(v, 0, position);
	        	break;
	        default:
	            itemListener2.onItemClick(v, 1, position);
	            break;
	        }
		}
    }
}
