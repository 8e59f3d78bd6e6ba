/*
 * Feeds a vertical list of goods cards from a list of item objects and picks one of two card
 * layouts per item by its info type. Type 0 gets a card with price, original price and an address
 * row; type 2 and every other type get a card without them. Binding fills in the avatar, labels,
 * publish time, a sideways picture strip, tags, description and counters, and logs a show event
 * once per item. The item list is the one shared state: getItemViewType, binding and every click
 * path index into it by adapter position, and setData, addData and removeByInfoId each notify the
 * RecyclerView after changing it. Taps on cards and on pictures all reach the registered
 * OnItemClickListener with the item and a type constant.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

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
import com.dortefen.ralsavex.components.ZZImageView;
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
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the picture strip's click callback, so a tap on any picture inside a card is
 * reported the same way as a tap on the card.
 */
public class LanrotixHomePageGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LanrotixGoodsItemPictureAdapter.OnPictureClickListener {

    /**
     * Backing list. setData stores the caller's list object itself, so later changes the caller
     * makes to that list show up here without any notify call.
     */
    private ArrayList<LanrotixGoodsItemVo> mLanrotixGoodsItemVos = new ArrayList<>();
    /**
     * View type for items whose info type is 0. It is also the third argument passed to the
     * listener for clicks on these cards.
     */
    public static final int TYPE_PRICE = 1;
    /**
     * View type for info type 2. It inflates the layout that has no price or address rows.
     */
    public static final int TYPE_NO_PRICE = 2;
    /**
     * Returned for any other info type. onCreateViewHolder has no branch for it, so these items
     * get the no-price layout, and onPictureClick ignores them.
     */
    public static final int TYPE_ERROR = -1;
    /**
     * Set through setOnItemClickListener. Holder clicks check it for null before calling it.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The picture strip takes picture items; these are plain pictures (no video).
     */
    private static List<LanrotixGoodsItemPictureAdapter.PicItemVo> toPicItems(List<String> urls) {
        // A null url list gives an empty list, so the strip shows no pictures. Url order and
        // duplicates are kept, with one item per url.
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

    @Override
    public void onPictureClick(View view, int position, int picIndex) {
        if(Wormhole.check(520664336)){Wormhole.hook("2ce5bade44ed33a1a6e7f4a95a05d6c3");}
        // The view type is worked out again from the item's info type. For a TYPE_ERROR item
        // neither branch runs, so the picture tap is dropped. The third argument passed on is the
        // type constant; picIndex is not forwarded.
        if (getItemViewType(position) == TYPE_PRICE) {
            onItemClickListener.onItemClick(view, mLanrotixGoodsItemVos.get(position), TYPE_PRICE);
        } else if (getItemViewType(position) == TYPE_NO_PRICE) {
            onItemClickListener.onItemClick(view, mLanrotixGoodsItemVos.get(position), TYPE_NO_PRICE);
        }
    }

    public interface OnItemClickListener {
        /**
         * Every caller in this adapter fills the third parameter with TYPE_PRICE or TYPE_NO_PRICE,
         * not with a list index.
         */
        void onItemClick(View view, LanrotixGoodsItemVo lanrotixGoodsItemVo, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if(Wormhole.check(1662045793)){Wormhole.hook("97cbf2e4fc4912e34b999ac1ff39844f");}
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(ArrayList<LanrotixGoodsItemVo> mLanrotixGoodsItemVos) {
        if(Wormhole.check(778169552)){Wormhole.hook("76a95e0a64062a7b721eb36b2e58e15a");}
        // A null argument is ignored and the current list stays. A non-null list redraws every
        // row.
        if (mLanrotixGoodsItemVos != null) {
            this.mLanrotixGoodsItemVos = mLanrotixGoodsItemVos;
            notifyDataSetChanged();
        }
    }

    public ArrayList<LanrotixGoodsItemVo> getData() {
        if(Wormhole.check(1976144407)){Wormhole.hook("a3147fa700fd7f356571aa17ddeac699");}
        // Returns the live list, not a copy. Changes made through it skip the adapter's notify
        // calls.
        return mLanrotixGoodsItemVos;
    }

    public void addData(ArrayList<LanrotixGoodsItemVo> data) {
        if(Wormhole.check(1034544966)){Wormhole.hook("942d2b1d1e4db6549abc665a6313b2fa");}
        if (data != null) {
            // Appends at the end. The inserted range starts at the old size: for example, 10 items
            // plus 3 new ones gives start 10 and count 3. This is why the start is computed after
            // addAll, as the new size minus the added count.
            mLanrotixGoodsItemVos.addAll(data);
            notifyItemRangeInserted(mLanrotixGoodsItemVos.size() - data.size(), data.size());
        }
    }

    public void addData(LanrotixGoodsItemVo data) {
        if(Wormhole.check(1705644796)){Wormhole.hook("b93946fceae0bec5ea5ad8c13b3c63db");}
        if (data != null) {
            // A single item goes to the front at index 0, not to the end. A full notify follows,
            // so every row rebinds.
            mLanrotixGoodsItemVos.add(0, data);
            notifyDataSetChanged();
        }
    }

    public void removeByInfoId(String infoId) {
        if(Wormhole.check(2117862398)){Wormhole.hook("74371464eb8464d9af20fbfa26bc12a1");}
        // A null or empty id matches nothing and leaves the list unchanged.
        if (!TextUtils.isEmpty(infoId)) {
            for (int i = 0; i < mLanrotixGoodsItemVos.size(); i++) {
                // Only the first item with a matching id is removed. The break also stops the loop
                // before it reads the indices that remove has shifted.
                if (infoId.equals(mLanrotixGoodsItemVos.get(i).getInfoId())) {
                    mLanrotixGoodsItemVos.remove(i);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(Wormhole.check(1926288315)){Wormhole.hook("bb3f618efeaa83b2bec1938389b157ec");}
        RecyclerView.ViewHolder holder;
        // Anything other than TYPE_PRICE, including TYPE_ERROR, gets the no-price layout.
        if (viewType == TYPE_PRICE) {
            View priceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lanrotix_homepage_goods_price_item, parent, false);
            holder = new PriceViewHolder(priceView);
        } else {
            View noPriceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lanrotix_homepage_goods_no_price_item, parent, false);
            holder = new NoPriceViewHolder(noPriceView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(Wormhole.check(1373551577)){Wormhole.hook("22b04b2de32b3637b0037f5e48c3cf87");}
        // Dispatch goes by holder class, matching the classes created in onCreateViewHolder.
        if (holder instanceof PriceViewHolder) {
            bindPriceHolder((PriceViewHolder) holder, position);
        } else if (holder instanceof NoPriceViewHolder) {
            bindNoPriceHolder((NoPriceViewHolder) holder, position);
        }
        // The shown flag lives on the item, so scrolling that rebinds the same position many times
        // logs the show event only once. New item objects are judged by their own flag.
        if (!mLanrotixGoodsItemVos.get(position).isShown()) {
            LegoUtils.trace("pageLanrotix", "lanrotixHomepageGoodsItemShow", "infoId", mLanrotixGoodsItemVos.get(position).getInfoId(), "sectionId", mLanrotixGoodsItemVos.get(position).getGroupSectionId(), "groupId", mLanrotixGoodsItemVos.get(position).getGroupId());
            mLanrotixGoodsItemVos.get(position).setShown(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Info type 0 maps to TYPE_PRICE and 2 maps to TYPE_NO_PRICE. Any other value, such as 1,
        // maps to TYPE_ERROR.
        return mLanrotixGoodsItemVos.get(position).getInfoType() == 0 ? TYPE_PRICE : mLanrotixGoodsItemVos.get(position).getInfoType() == 2 ? TYPE_NO_PRICE : TYPE_ERROR;
    }

    @Override
    public int getItemCount() {
        if(Wormhole.check(1994323757)){Wormhole.hook("23ea347a987b851a22836eb7aed27675");}
        return mLanrotixGoodsItemVos.size();
    }

    /**
     * Each visible-or-gone choice below is set in both branches because holders are recycled
     * across items. Leaving a branch out would keep the previous item's state on screen.
     */
    private void bindPriceHolder(PriceViewHolder holder, int position) {
        if(Wormhole.check(-1379663431)){Wormhole.hook("6fe50532f714587009fa61ba3107ed03");}
        //用户头像
        holder.userPhoto.setPhotoWithConner(ImageUtils.convertHeadImage(mLanrotixGoodsItemVos.get(position).getSellerPhoto(), 100), mLanrotixGoodsItemVos.get(position).getUserLabels(), ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);

        //认证图标
        if (TextUtils.isEmpty(mLanrotixGoodsItemVos.get(position).getImgAuthIcon())) {
            holder.verifyTagView.setVisibility(View.GONE);
        } else {
            holder.verifyTagView.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrlToFrescoView(holder.verifyTagView, mLanrotixGoodsItemVos.get(position).getImgAuthIcon());
        }

        //身份标签 用户名
        holder.identityTagsLayout.setLabels(mLanrotixGoodsItemVos.get(position).getSellerNickname(), 15, AppUtils.getColor(R.color.zzBlackColorForText), ConvertLabelUtil.getLabelsByInfoIds(mLanrotixGoodsItemVos.get(position).getUserLabels()), 0);

        //发布时间
        if (TextUtils.isEmpty(mLanrotixGoodsItemVos.get(position).getFriendTime())) {
            holder.publishTimeView.setVisibility(View.GONE);
        } else {
            holder.publishTimeView.setText(mLanrotixGoodsItemVos.get(position).getFriendTime());
            holder.publishTimeView.setVisibility(View.VISIBLE);
        }

        //加载图片
        List<String> picList = ImageUtils.batchConvertImageUrlSpecifiedSize(mLanrotixGoodsItemVos.get(position).getPicList(), Config.LIST_INFO_IMAGE_WH);
        // The picture adapter is created on the first bind of a holder and reused after that,
        // getting fresh picture items each time. The click listener and position are set again on
        // every bind, because a recycled holder may now show a different position.
        if (holder.goodsPics.getAdapter() == null) {
            LanrotixGoodsItemPictureAdapter adapter = new LanrotixGoodsItemPictureAdapter(toPicItems(picList));
            holder.goodsPics.setAdapter(adapter);
        } else {
            ((LanrotixGoodsItemPictureAdapter) holder.goodsPics.getAdapter()).setData(toPicItems(picList));
        }
        ((LanrotixGoodsItemPictureAdapter) holder.goodsPics.getAdapter()).setItemClickListener(this, position);

        //价格
        holder.priceLayout.setVisibility(View.VISIBLE);
        // The price text is a styled span built from the info price.
        holder.price.setText(LanrotixHomePageUtil.getPriceSpanned(mLanrotixGoodsItemVos.get(position).getInfoPrice()));
        // The original price row appears only for values above zero. The (int) cast drops any
        // fraction, so 199.9 shows as 199 after the resource prefix.
        if (mLanrotixGoodsItemVos.get(position).getInfoOriginalPrice() > 0) {
            String priceStr = AppUtils.getApplicationContent().getString(R.string.origin_price) + (int) mLanrotixGoodsItemVos.get(position).getInfoOriginalPrice();
            holder.originalPrice.setText(priceStr);
            holder.originalPrice.setVisibility(View.VISIBLE);
        } else {
            holder.originalPrice.setVisibility(View.GONE);
        }

        //服务标签
        if (mLanrotixGoodsItemVos.get(position).getInfoLabels() != null && mLanrotixGoodsItemVos.get(position).getInfoLabels().size() > 0) {
            holder.serviceTagsLayout.setLabels(ConvertLabelUtil.getLabelsByInfoIds(mLanrotixGoodsItemVos.get(position).getInfoLabels()), 5);
            holder.serviceTagsLayout.setVisibility(View.VISIBLE);
        } else {
            // Clearing the labels before hiding keeps a recycled card from holding the last item's
            // tags.
            holder.serviceTagsLayout.setLabels(null, 5);
            holder.serviceTagsLayout.setVisibility(View.GONE);
        }

        //商品描述
        String infoDesc = StringUtils.isNullOrEmpty(mLanrotixGoodsItemVos.get(position).getInfoDesc()) ? "" : mLanrotixGoodsItemVos.get(position).getInfoDesc();
        // A null or empty description becomes an empty string, so the text is then the title
        // followed by one trailing space.
        String goodsDesc = mLanrotixGoodsItemVos.get(position).getInfoTitle() + " " + infoDesc;
        holder.goodsDescription.setText(goodsDesc);

        //精品
        if (mLanrotixGoodsItemVos.get(position).isGoodGoods()) {
            holder.goodGoodsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.goodGoodsIcon.setVisibility(View.GONE);
        }
        //地址
        if (TextUtils.isEmpty(mLanrotixGoodsItemVos.get(position).getDistance())) {
            // With no distance, the row shows the city and, after the separator line, the village
            // name, or the area name when the village is empty. If both are empty, the separator
            // and the second text are hidden. With a distance, the distance text takes the city's
            // place and the second part is hidden. The row itself is visible in both cases.
            holder.cityLayout.setVisibility(View.VISIBLE);
            holder.cityText.setText(mLanrotixGoodsItemVos.get(position).getCityName());
            if (TextUtils.isEmpty(mLanrotixGoodsItemVos.get(position).getAreaName()) && TextUtils.isEmpty(mLanrotixGoodsItemVos.get(position).getVillageName())) {
                holder.villageText.setVisibility(View.GONE);
                holder.partLine.setVisibility(View.GONE);
            } else {
                // The village name wins over the area name when both are set.
                holder.villageText.setText(TextUtils.isEmpty(mLanrotixGoodsItemVos.get(position).getVillageName()) ? mLanrotixGoodsItemVos.get(position).getAreaName() : mLanrotixGoodsItemVos.get(position).getVillageName());
                holder.partLine.setVisibility(View.VISIBLE);
                holder.villageText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.cityLayout.setVisibility(View.VISIBLE);
            holder.cityText.setText(mLanrotixGoodsItemVos.get(position).getDistance());
            holder.partLine.setVisibility(View.GONE);
            holder.villageText.setVisibility(View.GONE);
        }

        //收藏和留言按钮
        holder.collectView.setSelected(mLanrotixGoodsItemVos.get(position).getIsFavorite());
        // A positive favorite count shows the formatted count. Zero or less shows a text chosen
        // from the item's price.
        holder.collectView.setText(mLanrotixGoodsItemVos.get(position).getFavoriteNum() > 0 ? LanrotixHomePageUtil.getInfoCollectedCount(mLanrotixGoodsItemVos.get(position).getFavoriteNum()) : LanrotixHomePageUtil.getCollectText(mLanrotixGoodsItemVos.get(position).getInfoPrice()));
        // A positive message count is shown as a plain number; otherwise the fixed label is shown.
        holder.leaveMessageView.setText(mLanrotixGoodsItemVos.get(position).getMessageNum() > 0 ? mLanrotixGoodsItemVos.get(position).getMessageNum() + "" : "留言");
    }

    /**
     * Follows the same steps as bindPriceHolder but without the price and address rows. Picture
     * strip reuse, label clearing and both-branch visibility work the same way here.
     */
    private void bindNoPriceHolder(NoPriceViewHolder holder, int position) {
        if(Wormhole.check(-1804685610)){Wormhole.hook("d1286751c2fee4332c1eee4f41ab02e7");}
        //用户头像
        holder.userPhoto.setPhotoWithConner(ImageUtils.convertHeadImage(mLanrotixGoodsItemVos.get(position).getSellerPhoto(), 100), mLanrotixGoodsItemVos.get(position).getUserLabels(), ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);

        //认证图标
        if (TextUtils.isEmpty(mLanrotixGoodsItemVos.get(position).getImgAuthIcon())) {
            holder.verifyTagView.setVisibility(View.GONE);
        } else {
            holder.verifyTagView.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrlToFrescoView(holder.verifyTagView, mLanrotixGoodsItemVos.get(position).getImgAuthIcon());
        }

        //身份标签 用户名
        holder.identityTagsLayout.setLabels(mLanrotixGoodsItemVos.get(position).getSellerNickname(), 15, AppUtils.getColor(R.color.zzBlackColorForText), ConvertLabelUtil.getLabelsByInfoIds(mLanrotixGoodsItemVos.get(position).getUserLabels()), 0);

        //发布时间
        if (TextUtils.isEmpty(mLanrotixGoodsItemVos.get(position).getFriendTime())) {
            holder.publishTimeView.setVisibility(View.GONE);
        } else {
            holder.publishTimeView.setText(mLanrotixGoodsItemVos.get(position).getFriendTime());
            holder.publishTimeView.setVisibility(View.VISIBLE);
        }

        //加载图片
        List<String> picList = ImageUtils.batchConvertImageUrlSpecifiedSize(mLanrotixGoodsItemVos.get(position).getPicList(), Config.LIST_INFO_IMAGE_WH);
        if (holder.goodsPics.getAdapter() == null) {
            LanrotixGoodsItemPictureAdapter adapter = new LanrotixGoodsItemPictureAdapter(toPicItems(picList));
            holder.goodsPics.setAdapter(adapter);
        } else {
            ((LanrotixGoodsItemPictureAdapter) holder.goodsPics.getAdapter()).setData(toPicItems(picList));
        }
        ((LanrotixGoodsItemPictureAdapter) holder.goodsPics.getAdapter()).setItemClickListener(this, position);

        //服务标签
        if (mLanrotixGoodsItemVos.get(position).getInfoLabels() != null && mLanrotixGoodsItemVos.get(position).getInfoLabels().size() > 0) {
            holder.serviceTagsLayout.setLabels(ConvertLabelUtil.getLabelsByInfoIds(mLanrotixGoodsItemVos.get(position).getInfoLabels()), 5);
            holder.serviceTagsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.serviceTagsLayout.setLabels(null, 5);
            holder.serviceTagsLayout.setVisibility(View.GONE);
        }

        //商品描述
        String nullString = StringUtils.isNullOrEmpty(mLanrotixGoodsItemVos.get(position).getInfoDesc()) ? "" : mLanrotixGoodsItemVos.get(position).getInfoDesc();
        // As in the price card, an empty description leaves the title followed by one trailing
        // space.
        String goodsDesc = mLanrotixGoodsItemVos.get(position).getInfoTitle() + " " + nullString;
        holder.goodsDescription.setText(goodsDesc);

        //精品
        if (mLanrotixGoodsItemVos.get(position).isGoodGoods()) {
            holder.goodGoodsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.goodGoodsIcon.setVisibility(View.GONE);
        }

        //收藏和留言按钮
        holder.zanView.setSelected(mLanrotixGoodsItemVos.get(position).getIsFavorite());
        // The favorite count or the price-based text goes on zanView, which plays the part
        // collectView plays in the price card.
        holder.zanView.setText(mLanrotixGoodsItemVos.get(position).getFavoriteNum() > 0 ? LanrotixHomePageUtil.getInfoCollectedCount(mLanrotixGoodsItemVos.get(position).getFavoriteNum()) : LanrotixHomePageUtil.getCollectText(mLanrotixGoodsItemVos.get(position).getInfoPrice()));
        holder.leaveMessageView.setText(mLanrotixGoodsItemVos.get(position).getMessageNum() > 0 ? mLanrotixGoodsItemVos.get(position).getMessageNum() + "" : "留言");
    }

    /**
     * Holds the views of the price card. As a non-static inner class it reads the adapter's list
     * and listener directly. The avatar frame, identity labels, city row, collect and message
     * buttons, the more button and the whole card all report to one onClick.
     */
    class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ZZFrameLayout userPhotoLayout;
        ZZPhotoWithConnerLayout userPhoto;
        SimpleDraweeView verifyTagView;
        ZZLabelsLinearLayout identityTagsLayout;
        ZZTextView publishTimeView;
        ZZRecyclerView goodsPics;
        ZZLinearLayout priceLayout;
        ZZTextView originalPrice;
        ZZTextView price;
        ZZLabelsLinearLayout serviceTagsLayout;
        ZZTextView goodsDescription;
        ZZImageView goodGoodsIcon;
        ZZLinearLayout cityLayout;
        ZZTextView cityText;
        ZZView partLine;
        ZZTextView villageText;
        ZZTextView collectView;
        ZZTextView leaveMessageView;
        ZZTextView moreView;

        public PriceViewHolder(View itemView) {
            super(itemView);
            userPhotoLayout = (ZZFrameLayout) itemView.findViewById(R.id.fl_user_photo);
            userPhotoLayout.setOnClickListener(this);
            userPhoto = (ZZPhotoWithConnerLayout) itemView.findViewById(R.id.sd_user_photo);
            verifyTagView = (SimpleDraweeView) itemView.findViewById(R.id.sd_verify_tag);
            identityTagsLayout = (ZZLabelsLinearLayout) itemView.findViewById(R.id.layout_identity_tag);
            identityTagsLayout.setOnClickListener(this);
            publishTimeView = (ZZTextView) itemView.findViewById(R.id.tv_publish_time);
            goodsPics = (ZZRecyclerView) itemView.findViewById(R.id.rv_goods_pics);
            // Pictures scroll sideways. The layout manager is set once here, before
            // bindPriceHolder attaches the picture adapter.
            goodsPics.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            priceLayout = (ZZLinearLayout) itemView.findViewById(R.id.layout_price);
            originalPrice = (ZZTextView) itemView.findViewById(R.id.tv_original_price);
            price = (ZZTextView) itemView.findViewById(R.id.tv_price);
            serviceTagsLayout = (ZZLabelsLinearLayout) itemView.findViewById(R.id.layout_service_tag);
            goodsDescription = (ZZTextView) itemView.findViewById(R.id.tv_goods_description);
            goodGoodsIcon = (ZZImageView) itemView.findViewById(R.id.sd_good_goods);
            cityLayout = (ZZLinearLayout) itemView.findViewById(R.id.city_layout);
            cityLayout.setOnClickListener(this);
            cityText = (ZZTextView) itemView.findViewById(R.id.info_city);
            partLine = (ZZView) itemView.findViewById(R.id.parting_line);
            villageText = (ZZTextView) itemView.findViewById(R.id.info_village);
            collectView = (ZZTextView) itemView.findViewById(R.id.tv_collect);
            collectView.setOnClickListener(this);
            leaveMessageView = (ZZTextView) itemView.findViewById(R.id.tv_leave_message);
            leaveMessageView.setOnClickListener(this);
            moreView = (ZZTextView) itemView.findViewById(R.id.tv_more);
            moreView.setOnClickListener(this);
            // The card itself also listens, so taps outside the listed child views still reach
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(Wormhole.check(1852233276)){Wormhole.hook("53d1ffddaa5e85e9075b7aa46e5d1761");}
            // The position is read at click time rather than stored at bind time, so inserts and
            // removals since the last bind are taken into account. NO_POSITION means the holder's
            // position is not currently known, and the click is dropped.
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // The clicked view is passed on so the listener can tell which child was tapped,
                // for example by its id.
                onItemClickListener.onItemClick(v, mLanrotixGoodsItemVos.get(position), TYPE_PRICE);
            }
        }
    }

    /**
     * Holds the views of the no-price card, with the same click routing as PriceViewHolder.
     * zanView takes the collect button's place, and there are no price or city views.
     */
    class NoPriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ZZFrameLayout userPhotoLayout;
        ZZPhotoWithConnerLayout userPhoto;
        SimpleDraweeView verifyTagView;
        ZZLabelsLinearLayout identityTagsLayout;
        ZZTextView publishTimeView;
        ZZRecyclerView goodsPics;
        ZZLabelsLinearLayout serviceTagsLayout;
        ZZTextView goodsDescription;
        ZZImageView goodGoodsIcon;
        ZZTextView zanView;
        ZZTextView leaveMessageView;
        ZZTextView moreView;

        public NoPriceViewHolder(View itemView) {
            super(itemView);
            userPhotoLayout = (ZZFrameLayout) itemView.findViewById(R.id.fl_user_photo);
            userPhotoLayout.setOnClickListener(this);
            userPhoto = (ZZPhotoWithConnerLayout) itemView.findViewById(R.id.sd_user_photo);
            verifyTagView = (SimpleDraweeView) itemView.findViewById(R.id.sd_verify_tag);
            identityTagsLayout = (ZZLabelsLinearLayout) itemView.findViewById(R.id.layout_identity_tag);
            identityTagsLayout.setOnClickListener(this);
            publishTimeView = (ZZTextView) itemView.findViewById(R.id.tv_publish_time);
            goodsPics = (ZZRecyclerView) itemView.findViewById(R.id.rv_goods_pics);
            // Same sideways strip setup as the price card, done before bindNoPriceHolder attaches
            // the picture adapter.
            goodsPics.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            serviceTagsLayout = (ZZLabelsLinearLayout) itemView.findViewById(R.id.layout_service_tag);
            goodsDescription = (ZZTextView) itemView.findViewById(R.id.tv_goods_description);
            goodGoodsIcon = (ZZImageView) itemView.findViewById(R.id.sd_good_goods);
            zanView = (ZZTextView) itemView.findViewById(R.id.tv_zan);
            zanView.setOnClickListener(this);
            leaveMessageView = (ZZTextView) itemView.findViewById(R.id.tv_leave_message);
            leaveMessageView.setOnClickListener(this);
            moreView = (ZZTextView) itemView.findViewById(R.id.tv_more);
            moreView.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(Wormhole.check(1970369123)){Wormhole.hook("66aff7e87dde7111a1788a502acb9a29");}
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // Reports TYPE_NO_PRICE for every item shown in this holder, including items whose
                // view type is TYPE_ERROR.
                onItemClickListener.onItemClick(v, mLanrotixGoodsItemVos.get(position), TYPE_NO_PRICE);
            }
        }
    }
}
