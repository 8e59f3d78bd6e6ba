/*
 * Shows a scrolling list of goods entries, each row with the seller's photo and labels, a
 * horizontal strip of pictures, a price or special tag, a description, a location and collect and
 * message buttons. Callers fill and replace the backing list through the add and set methods, and
 * each fires the matching RecyclerView notification so rows rebind from the current list.
 * onBindViewHolder reads every row's content from that list by position. Taps on row parts and on
 * strip pictures all end in one OnItemClickListener, which gets the tapped view and the item.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZFrameLayout;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.lanrotix.utils.LanrotixHomePageUtil;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed adapter for lanrotix goods. It also receives picture taps from each row's inner picture list
 * and reports them as a tap on the whole item.
 */
public class LanrotixGoodsListAdapter extends RecyclerView.Adapter<LanrotixGoodsListAdapter.GoodsViewHolder>
		implements LanrotixGoodsItemPictureAdapter.OnPictureClickListener {
	/**
	 * Receives every tap this adapter reports; the view argument is the exact child that was
	 * tapped, so one listener can tell a photo tap from a collect or message tap.
	 */
	public interface OnItemClickListener{
		public void onItemClick(View view, LanrotixGoodsItemVo itemVo);
	}

	/**
	 * Backing list for all rows; setData swaps in the caller's list itself, and getData hands out
	 * this live list.
	 */
	private ArrayList<LanrotixGoodsItemVo> lanrotixGoodsItemVos = new ArrayList<>();
	private OnItemClickListener onItemClickListener;
	/**
	 * The four icons are loaded once here and shared by every row.
	 */
	private final Drawable drawableCollect;
	private final Drawable drawableUnCollect;
	private final Drawable drawableLike;
	private final Drawable drawableUnLike;
	private Context mContext;

	public LanrotixGoodsListAdapter(Context context){
		mContext = context;
		drawableCollect = ContextCompat.getDrawable(mContext, R.drawable.recommend_like);
		// Bounds must be set by hand because rows attach these icons with setCompoundDrawables,
		// which draws a drawable at its current bounds; without this step the icons would have
		// zero size.
		drawableCollect.setBounds(0, 0, drawableCollect.getMinimumWidth(), drawableCollect.getMinimumHeight());
		drawableUnCollect = ContextCompat.getDrawable(mContext, R.drawable.recommend_unlike);
		drawableUnCollect.setBounds(0, 0, drawableUnCollect.getMinimumWidth(), drawableUnCollect.getMinimumHeight());
		drawableLike = ContextCompat.getDrawable(mContext, R.drawable.ic_like_select_small);
		drawableLike.setBounds(0, 0, drawableLike.getMinimumWidth(), drawableLike.getMinimumHeight());
		drawableUnLike = ContextCompat.getDrawable(mContext, R.drawable.ic_like_unselect_small);
		drawableUnLike.setBounds(0, 0, drawableUnLike.getMinimumWidth(), drawableUnLike.getMinimumHeight());
	}

	public void addData(LanrotixGoodsItemVo lanrotixGoodsItemVo){
		if(Wormhole.check(-1853588852)){
			Wormhole.hook("39d0bd8cc4fa21b5b4a20fd8af825ea4");
		}

		if(lanrotixGoodsItemVo != null){
			// A single item goes to the top of the list, so only index 0 is announced as inserted.
			lanrotixGoodsItemVos.add(0,lanrotixGoodsItemVo);
			notifyItemRangeInserted(0,1);
		}
	}

	public void addData(ArrayList<LanrotixGoodsItemVo> lanrotixGoodsItemVos){

		if(Wormhole.check(-98154659)){
			Wormhole.hook("751774ab97cdd410b6479e6af289fbb8");
		}

		if(lanrotixGoodsItemVos != null) {
			this.lanrotixGoodsItemVos.addAll(lanrotixGoodsItemVos);
			// The insert starts where the old list ended: with 10 items and 5 added the size
			// becomes 15, so the range is index 10, count 5.
			notifyItemRangeInserted(this.lanrotixGoodsItemVos.size() - lanrotixGoodsItemVos.size(), lanrotixGoodsItemVos.size());
		}
	}
	
	public ArrayList<LanrotixGoodsItemVo> getData(){

		if(Wormhole.check(-2015857393)){
			Wormhole.hook("0727bb18db8de130063d761eba034012");
		}

		return lanrotixGoodsItemVos;
	}
	
	@Override
	public int getItemCount() {

		if(Wormhole.check(-54552196)){
			Wormhole.hook("274d2cbcb4bab326fa56df4f4b40aff6");
		}

		return lanrotixGoodsItemVos.size();
	}

	@Override
	public void onBindViewHolder(GoodsViewHolder holder, int position) {

		if(Wormhole.check(-913363277)){
			Wormhole.hook("422d69b8eb8795751d8cc77e2a245602");
		}

		// The item at this position is read again on each use below; nothing is cached per bind.
		holder.userPhoto.setPhotoWithConner(ImageUtils.convertHeadImage(lanrotixGoodsItemVos.get(position).getSellerPhoto(),100), lanrotixGoodsItemVos.get(position).getUserLabels(), ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);
		// A recycled row may still show the previous item's icon, so it is hidden explicitly when
		// this item has none.
		if(TextUtils.isEmpty(lanrotixGoodsItemVos.get(position).getImgAuthIcon())){
			holder.verifyIcon.setVisibility(View.GONE);
		}else{
			holder.verifyIcon.setVisibility(View.VISIBLE);
			ImageUtils.setImageUrlToFrescoView(holder.verifyIcon,lanrotixGoodsItemVos.get(position).getImgAuthIcon());
		}
		holder.identityLabels.setLabels(lanrotixGoodsItemVos.get(position).getSellerNickname(),14,AppUtils.getColor(R.color.zzLightGrayColorForText), ConvertLabelUtil.getLabelsByInfoIds(lanrotixGoodsItemVos.get(position).getUserLabels()), 0);
		if(TextUtils.isEmpty(lanrotixGoodsItemVos.get(position).getFriendTime())){
			holder.publishTime.setVisibility(View.GONE);
		}else{
			holder.publishTime.setText(lanrotixGoodsItemVos.get(position).getFriendTime());
			holder.publishTime.setVisibility(View.VISIBLE);
		}
		// Picture URLs are first resized for list display, then wrapped as picture items for the
		// inner strip.
		List<String> images = ImageUtils.batchConvertImageUrlSpecifiedSize(lanrotixGoodsItemVos.get(position).getPicList(), Config.LIST_INFO_IMAGE_WH);
		// The inner adapter is made only on a holder's first bind; later binds of the same
		// recycled holder reuse it and just replace its data.
		if(holder.goodsPics.getAdapter() == null) {
			LanrotixGoodsItemPictureAdapter lanrotixGoodsItemPictureAdapter = new LanrotixGoodsItemPictureAdapter(toPicItems(images));
			holder.goodsPics.setAdapter(lanrotixGoodsItemPictureAdapter);
		}else{
			((LanrotixGoodsItemPictureAdapter)holder.goodsPics.getAdapter()).setData(toPicItems(images));
		}
		((LanrotixGoodsItemPictureAdapter)holder.goodsPics.getAdapter()).setItemClickListener(this,position);

		// Type 2 rows swap the price block for a text tag, and the publish time is hidden even if
		// the check above made it visible.
		if(lanrotixGoodsItemVos.get(position).getInfoType() == 2){//非交易
			holder.priceLayout.setVisibility(View.GONE);
			holder.publishTime.setVisibility(View.GONE);
			holder.noPriceTag.setVisibility(View.VISIBLE);
			// The shortened title is written back into the item, so it stays shortened on later
			// binds; for "abcdefg" the stored title becomes "abcd...", and a rebind cuts that to
			// "abcd" plus "..." again, giving the same text.
			if(!TextUtils.isEmpty(lanrotixGoodsItemVos.get(position).getSpecialTitle()) && lanrotixGoodsItemVos.get(position).getSpecialTitle().length() > 4){
				//最多显示4个字
				lanrotixGoodsItemVos.get(position).setSpecialTitle(lanrotixGoodsItemVos.get(position).getSpecialTitle().substring(0,4)+"...");
			}
			holder.noPriceTag.setText(lanrotixGoodsItemVos.get(position).getSpecialTitle());
			// Color.parseColor throws on a string it cannot read; the error is printed and the tag
			// keeps its previous color.
			try {
				if (!StringUtils.isNullOrEmpty(lanrotixGoodsItemVos.get(position).getSpecialTitleColor())) {
					holder.noPriceTag.setTextColor(Color.parseColor(lanrotixGoodsItemVos.get(position).getSpecialTitleColor()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			// Other types show the price block and turn the publish time visible, overriding the
			// earlier empty-time check.
			holder.priceLayout.setVisibility(View.VISIBLE);
			holder.publishTime.setVisibility(View.VISIBLE);
			holder.noPriceTag.setVisibility(View.GONE);
			holder.price.setText(LanrotixHomePageUtil.getPriceSpanned(lanrotixGoodsItemVos.get(position).getInfoPrice()));
			if(lanrotixGoodsItemVos.get(position).getInfoOriginalPrice() > 0){
				// The cast to int drops any fraction before the value is appended to the prefix
				// string, so 99.9 shows as 99.
				String originalPriceText=AppUtils.getApplicationContent().getString(R.string.origin_price)+(int)lanrotixGoodsItemVos.get(position).getInfoOriginalPrice();
				holder.originalPrice.setText(originalPriceText);
				holder.originalPrice.setVisibility(View.VISIBLE);
			}else{
				holder.originalPrice.setVisibility(View.GONE);
			}
		}
		// Up to 5 service labels are shown; when there are none, the layout is emptied before
		// hiding so old labels from a recycled row do not linger.
		if(lanrotixGoodsItemVos.get(position).getInfoLabels() != null && lanrotixGoodsItemVos.get(position).getInfoLabels().size() >0 ){
			holder.serviceLabels.setLabels(ConvertLabelUtil.getLabelsByInfoIds(lanrotixGoodsItemVos.get(position).getInfoLabels()),5);
			holder.serviceLabels.setVisibility(View.VISIBLE);
		}else{
			holder.serviceLabels.setLabels(null,5);
			holder.serviceLabels.setVisibility(View.GONE);
		}
		// A missing description becomes "", so the text is the title followed by a single space.
		String infoDesc = StringUtils.isNullOrEmpty(lanrotixGoodsItemVos.get(position).getInfoDesc()) ? "" : lanrotixGoodsItemVos.get(position).getInfoDesc();
		String itemDesc = lanrotixGoodsItemVos.get(position).getInfoTitle() + " " + infoDesc;
		holder.goodsDescription.setText(itemDesc);
		// Without a distance the row shows the city, plus the village name, or the area name when
		// no village is set; the separator and second text are hidden when both are empty.
		if(TextUtils.isEmpty(lanrotixGoodsItemVos.get(position).getDistance())){
			holder.cityLayout.setVisibility(View.VISIBLE);
			holder.cityText.setText(lanrotixGoodsItemVos.get(position).getCityName());
			if(TextUtils.isEmpty(lanrotixGoodsItemVos.get(position).getAreaName()) && TextUtils.isEmpty(lanrotixGoodsItemVos.get(position).getVillageName())) {
				holder.villageText.setVisibility(View.GONE);
				holder.partLine.setVisibility(View.GONE);
			}else{
				holder.villageText.setText(TextUtils.isEmpty(lanrotixGoodsItemVos.get(position).getVillageName())?
						lanrotixGoodsItemVos.get(position).getAreaName():lanrotixGoodsItemVos.get(position).getVillageName());
				holder.partLine.setVisibility(View.VISIBLE);
				holder.villageText.setVisibility(View.VISIBLE);
			}
		}else {
			// With a distance, the distance text takes the city slot and the separator and second
			// text are hidden.
			holder.cityLayout.setVisibility(View.VISIBLE);
			holder.cityText.setText(lanrotixGoodsItemVos.get(position).getDistance());
			holder.partLine.setVisibility(View.GONE);
			holder.villageText.setVisibility(View.GONE);
		}
		// Type 2 rows use the small like icons; all other rows use the collect icons, and in both
		// cases the favorite flag picks filled or empty.
		if(lanrotixGoodsItemVos.get(position).getInfoType() ==2 ){
			holder.collectButton.setCompoundDrawables(lanrotixGoodsItemVos.get(position).getIsFavorite() ? drawableLike : drawableUnLike, null, null, null);
		}else {
			holder.collectButton.setCompoundDrawables(lanrotixGoodsItemVos.get(position).getIsFavorite() ? drawableCollect : drawableUnCollect, null, null, null);
		}
		// A positive favorite count is shown as a count; at zero the label is built from the
		// item's price instead.
		holder.collectButton.setText(lanrotixGoodsItemVos.get(position).getFavoriteNum() > 0 ? LanrotixHomePageUtil.getInfoCollectedCount(lanrotixGoodsItemVos.get(position).getFavoriteNum()) : LanrotixHomePageUtil.getCollectText(lanrotixGoodsItemVos.get(position).getInfoPrice()));
		// A positive message count is shown as a number; otherwise the fixed prompt text is shown.
		holder.messageButton.setText(lanrotixGoodsItemVos.get(position).getMessageNum() > 0 ? "" + lanrotixGoodsItemVos.get(position).getMessageNum() : "留言");
	}

	@Override
	public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		if(Wormhole.check(-1417000781)){
			Wormhole.hook("93fc8ed71427a371e247a0db8a5e77c5");
		}

		// Inflating with the parent but attach set to false lets the layout's own size params
		// apply while RecyclerView adds the view itself.
		View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.lanrotix_goods_item, viewGroup, false);
		return new GoodsViewHolder(view);
	}

	/**
	 * The picture strip takes picture items; these are plain pictures (no video).
	 */
	private static List<LanrotixGoodsItemPictureAdapter.PicItemVo> toPicItems(List<String> urls) {
		// A null URL list gives an empty list, so the strip shows no pictures instead of failing.
		List<LanrotixGoodsItemPictureAdapter.PicItemVo> items = new ArrayList<>();
		if (urls != null) {
			for (String url : urls) {
				LanrotixGoodsItemPictureAdapter.PicItemVo item = new LanrotixGoodsItemPictureAdapter.PicItemVo();
				item.setPicUrl(url);
				items.add(item);
			}
		}
		return items;
	}

	/**
	 * Picture taps are reported as a tap on the whole item: only itemPosition picks the item, and
	 * picPosition is not used.
	 */
	@Override
	public void onPictureClick(View v, int itemPosition, int picPosition) {
		if(Wormhole.check(-810580614)){
			Wormhole.hook("d30bd1da002027a849c0b641d9fee58f");
		}

		// Taps before a listener is set are ignored.
		if(onItemClickListener != null){
			onItemClickListener.onItemClick(v,lanrotixGoodsItemVos.get(itemPosition));
		}
	}

	/**
	 * Inner, not static, so clicks can read the adapter's listener and backing list.
	 */
	class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		ZZFrameLayout userPhotoLayout;
		ZZPhotoWithConnerLayout userPhoto;
		SimpleDraweeView verifyIcon;
		ZZLabelsLinearLayout identityLabels;
		ZZTextView publishTime;
		ZZRecyclerView goodsPics;
		ZZLinearLayout priceLayout;
		ZZTextView noPriceTag;
		ZZTextView price;
		ZZTextView originalPrice;
		ZZLabelsLinearLayout serviceLabels;
		ZZTextView goodsDescription;
		ZZLinearLayout cityLayout;
		ZZTextView cityText;
		ZZView partLine;
		ZZTextView villageText;
		ZZTextView collectButton;
		ZZTextView messageButton;

		/**
		 * The photo frame, identity labels, no-price tag, location, collect and message buttons
		 * and the whole row all share this holder as their click handler.
		 */
		public GoodsViewHolder(View itemView) {
			super(itemView);
			userPhotoLayout = (ZZFrameLayout) itemView.findViewById(R.id.fl_user_photo);
			userPhotoLayout.setOnClickListener(this);
			userPhoto = (ZZPhotoWithConnerLayout) itemView.findViewById(R.id.sd_user_photo);
			verifyIcon = (SimpleDraweeView) itemView.findViewById(R.id.sd_verify_tag);
			identityLabels = (ZZLabelsLinearLayout) itemView.findViewById(R.id.layout_identity_tag);
			identityLabels.setOnClickListener(this);
			publishTime = (ZZTextView)itemView.findViewById(R.id.tv_publish_time);
			goodsPics = (ZZRecyclerView) itemView.findViewById(R.id.rv_goods_pics);
			// A horizontal layout manager is set once per holder; the strip's adapter is attached
			// later, on first bind.
			goodsPics.setLayoutManager(new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));
			noPriceTag = (ZZTextView)itemView.findViewById(R.id.tv_no_price_tag);
			noPriceTag.setOnClickListener(this);
			priceLayout = (ZZLinearLayout)itemView.findViewById(R.id.layout_price);
			originalPrice = (ZZTextView) itemView.findViewById(R.id.tv_original_price);
			price = (ZZTextView)itemView.findViewById(R.id.tv_price);

			serviceLabels = (ZZLabelsLinearLayout)itemView.findViewById(R.id.layout_service_tag);
			goodsDescription = (ZZTextView)itemView.findViewById(R.id.tv_goods_description);
			cityLayout= (ZZLinearLayout)itemView.findViewById(R.id.city_layout);
			cityLayout.setOnClickListener(this);
			cityText= (ZZTextView)itemView.findViewById(R.id.info_city);
			partLine = (ZZView)itemView.findViewById(R.id.parting_line);
			villageText = (ZZTextView)itemView.findViewById(R.id.info_village);
			collectButton = (ZZTextView)itemView.findViewById(R.id.tv_collect);
			collectButton.setOnClickListener(this);
			messageButton = (ZZTextView)itemView.findViewById(R.id.tv_leave_message);
			messageButton.setOnClickListener(this);

			itemView.setOnClickListener(this);
		}

		/**
		 * The item is looked up at tap time with getAdapterPosition, so it follows inserts made
		 * since the row was bound.
		 */
		@Override
		public void onClick(View v) {
			if(Wormhole.check(-697958034)){
				Wormhole.hook("75571e8257945fdde740567df1c23153");
			}

			if(onItemClickListener != null)
				onItemClickListener.onItemClick(v,lanrotixGoodsItemVos.get(getAdapterPosition()));
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener){
		if(Wormhole.check(-1916700033)){
			Wormhole.hook("b7e6118a0aa02d9b612e1655c962efb1");
		}

		this.onItemClickListener = listener;
	}

	/**
	 * A null list is ignored and the old data stays; otherwise the given list becomes the backing
	 * list without a copy, and every row is redrawn.
	 */
	public void setData(ArrayList<LanrotixGoodsItemVo> data){
		if(Wormhole.check(44703567)){
			Wormhole.hook("bf08e0904ea30d8b260f5653f864791f");
		}

		if(data != null){
			this.lanrotixGoodsItemVos = data;
			notifyDataSetChanged();
		}
	}
}
