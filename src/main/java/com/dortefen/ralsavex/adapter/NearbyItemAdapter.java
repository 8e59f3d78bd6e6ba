/*
 * Feeds a RecyclerView with nearby listing items of two kinds, chosen by each item's type field: 1
 * gets the ad layout with a single image, and 0 gets the normal layout with title, price, location
 * and service details. The type flows from getItemViewType into createItemHolder, which builds a
 * NearbyViewHolder holding the views for that type, and bindItem then fills them from the item at
 * that position. The item list is shared state that NearbyItemClickListener also reads when it
 * hands the clicked item to the listener set through setClickListener.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ListServiceVo;
import com.dortefen.ralsavex.vo.NearByItemVo;

import java.util.List;

public class NearbyItemAdapter extends RecyclerView.Adapter {

    List<NearByItemVo> items;

    /**
     * Both type constants are final fields with constant initializers, so Java treats them as
     * constant expressions and they can serve as case labels in the switches below. They must
     * match the values in each item's type field and the cases in NearbyViewHolder.
     */
    private final int typeNormal = 0;

    private final int typeAd = 1;

    /**
     * Package-visible so NearbyItemClickListener can read it; while it is null, clicks are
     * ignored.
     */
    OnNearbyItemClickListener clickListener;

    public NearbyItemAdapter(List<NearByItemVo> items) {
        this.items = items;
        Class<Hack> hack = Hack.class;
    }

    /**
     * A null current list is replaced by the passed list itself. Otherwise the items are appended
     * to the stored list, which is the same object the caller gave to the constructor or setItems,
     * so that list grows too; either way the whole list is redrawn.
     */
    public void addItems(List<NearByItemVo> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createItemHolder only creates NearbyViewHolder instances.
        bindItem((NearbyViewHolder) viewHolder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type value, so the view type is whatever the data says, while
        // NearbyViewHolder only finds views for 0 and 1.
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<NearByItemVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Any type other than 1 gets the normal layout, but a type other than 0 or 1 gets no view
     * references in NearbyViewHolder, and bindItem binds nothing for it.
     */
    public NearbyViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view;
        NearbyViewHolder holder;
        switch (viewType) {
            case typeAd:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.em, parent, false);
                holder = new NearbyViewHolder(this,view, viewType);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jl, parent, false);
                holder = new NearbyViewHolder(this,view, viewType);
                break;
        }
        return holder;
    }

    public void setClickListener(OnNearbyItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void bindItem(NearbyViewHolder holder, int position) {
        NearByItemVo vo = items.get(position);
        switch (vo.type) {
            case typeAd:
                bindAdItem(holder, vo);
                break;
            case typeNormal:
                bindNormalItem(holder, vo);
                break;
        }
    }

    private void bindAdItem(NearbyViewHolder holder, NearByItemVo vo) {
        holder.adImage.setImageURI(Uri.parse(vo.getImageUrl()));
    }

    private void bindNormalItem(NearbyViewHolder holder, NearByItemVo vo) {

        // Title and description are each given an empty default and joined by one space, so a
        // title with no description gives "Lamp " and both missing gives a single space.
        String titleContent = StringUtils.defaultIfEmpty(vo.getTitle(), "") + " " + StringUtils.defaultIfEmpty(vo.getDesc(), "");
        // The overlay visibility and every color are set in both branches because holders are
        // recycled; setting them only for status 3 would leave a later row greyed out.
        if (vo.getStatus() == 3) {
            holder.soldOverlay.setVisibility(View.VISIBLE);
            holder.titleText.setTextColor(0xFFCCCCCC);
            holder.priceText.setTextColor(0xFFCCCCCC);
            holder.originalPriceText.setTextColor(0xFFCCCCCC);
            holder.businessNameText.setTextColor(0xFFCCCCCC);
            holder.distanceText.setTextColor(0xFFCCCCCC);

        } else {
            holder.soldOverlay.setVisibility(View.GONE);
            holder.titleText.setTextColor(0xFF595E65);
            holder.priceText.setTextColor(0xFFFB5647);
            holder.originalPriceText.setTextColor(0xFFAAAEB9);
            holder.businessNameText.setTextColor(0xFF9A9A9A);
            holder.distanceText.setTextColor(0xFF9A9A9A);
        }

        // The thumbnail URL is requested at NetworkConfig.photoMaxHeight.
        final int imageRequirement = com.dortefen.ralsavex.NetworkConfig.photoMaxHeight;
        String imageContent = vo.getInfoImage();
        String imageUrl = ImageUtils.appendImageQuality(imageContent, imageRequirement);

        holder.titleText.setText(titleContent);
        holder.thumbImage.setImageURI(Uri.parse(imageUrl));
        holder.priceText.setText(PriceTextUtils.buildFormattedPriceSpan(String.valueOf(vo.getPrice())));
        // INVISIBLE rather than GONE keeps the space of the original-price text when there is no
        // original price.
        if (vo.getOriginalPrice() > 0) {
            holder.originalPriceText.setText("原价" + vo.getOriginalPrice());
            holder.originalPriceText.setVisibility(View.VISIBLE);
        } else {
            holder.originalPriceText.setVisibility(View.INVISIBLE);
        }
        // Only the first service entry is used. When it is non-null, the service icon replaces the
        // whole location block; otherwise location text is shown exactly as in the no-services
        // branch below.
        if (vo.getServices() != null && vo.getServices().length > 0) {
            ListServiceVo serviceVo = vo.getServices()[0];
            if (serviceVo != null) {
                holder.locationRow.setVisibility(View.GONE);
                holder.distanceText.setVisibility(View.GONE);
                holder.businessNameText.setVisibility(View.GONE);
                holder.businessRow.setVisibility(View.GONE);
                holder.serviceIcon.setImageURI(Uri.parse(serviceVo.getServiceIcon()));
                holder.serviceIcon.setVisibility(View.VISIBLE);
            } else {
                holder.serviceIcon.setVisibility(View.GONE);
                // Same location fallback as the no-services branch below.
                String position = vo.getDistance();
                if (position != null && !position.isEmpty()) {
                    holder.locationRow.setVisibility(View.VISIBLE);
                    holder.businessNameText.setVisibility(View.GONE);
                    holder.businessRow.setVisibility(View.GONE);
                    holder.distanceText.setVisibility(View.VISIBLE);
                    holder.distanceText.setText(position);
                } else {
                    holder.distanceText.setText(vo.getCityName());
                    holder.locationRow.setVisibility(View.VISIBLE);
                    holder.distanceText.setVisibility(View.VISIBLE);
                    if (vo.getBusinessName() != null && !vo.getBusinessName().isEmpty()) {
                        holder.businessNameText.setText(vo.getBusinessName());
                        holder.businessRow.setVisibility(View.VISIBLE);
                        holder.businessNameText.setVisibility(View.VISIBLE);
                    } else {
                        holder.businessRow.setVisibility(View.GONE);
                        holder.businessNameText.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            holder.serviceIcon.setVisibility(View.GONE);
            // A non-empty distance is shown alone, with the business row hidden. A null or empty
            // distance falls back to the city name, plus the business row only when the business
            // name is non-empty; for example, a null distance, a city and an empty business name
            // show just the city.
            String position = vo.getDistance();
            if (position != null && !position.isEmpty()) {
                holder.locationRow.setVisibility(View.VISIBLE);
                holder.businessNameText.setVisibility(View.GONE);
                holder.businessRow.setVisibility(View.GONE);
                holder.distanceText.setVisibility(View.VISIBLE);
                holder.distanceText.setText(position);
            } else {
                holder.distanceText.setText(vo.getCityName());
                holder.locationRow.setVisibility(View.VISIBLE);
                holder.distanceText.setVisibility(View.VISIBLE);
                if (vo.getBusinessName() != null && !vo.getBusinessName().isEmpty()) {
                    holder.businessNameText.setText(vo.getBusinessName());
                    holder.businessRow.setVisibility(View.VISIBLE);
                    holder.businessNameText.setVisibility(View.VISIBLE);
                } else {
                    holder.businessRow.setVisibility(View.GONE);
                    holder.businessNameText.setVisibility(View.GONE);
                }
            }
        }


    }

}
