/*
 * RecyclerView adapter for search results. onBindViewHolder chooses one of two layouts per item.
 * An item of the youpin type hides the footer and shows only its cover image. Any other item fills
 * in title, price, original price, city, business name and a service icon, and its text turns grey
 * when its status is 3. addResults appends pages of results, and SearchResultViewHolder routes a
 * row click through SearchResultItemClickListener to the listener set with
 * setOnResultClickListener.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ListServiceVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {

    /**
     * Starts empty and grows only through addResults. SearchResultItemClickListener also reads it
     * to map a click to its item.
     */
    List<SearchResultVo> results = new ArrayList<SearchResultVo>();
    SearchResultClickListener listener;

    public SearchResultAdapter() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gq, parent, false);
        return new SearchResultViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        // results starts non-null, and no method here sets it to null.
        if (results == null) {
            // nothing
        } else {
            SearchResultVo vo = results.get(position);
            String title = StringUtils.defaultIfEmpty(vo.getTitle(), "");
            String desc = StringUtils.defaultIfEmpty(vo.getDesc(), "");
            // Title and description are joined with a space, and a missing part becomes an empty
            // string. For example, title "Desk" with no description gives "Desk ".
            String text = title + " " + desc;

            // 处理优品的封面
            if (vo.getItemType() == SearchResultVo.itemTypeYoupin) {
                holder.footer.setVisibility(View.GONE);
                holder.youpinImage.setVisibility(View.VISIBLE);
                holder.youpinImage.setImageURI(Uri.parse(vo.getInfoImage()));
            } else {
                holder.footer.setVisibility(View.VISIBLE);
                holder.youpinImage.setVisibility(View.GONE);

                // Status 3 shows the badge and greys every text. Other statuses restore the normal
                // colours, which is needed because holders are reused.
                if (vo.getStatus() == 3) {
                    holder.statusBadge.setVisibility(View.VISIBLE);
                    holder.titleText.setTextColor(0xffcccccc);
                    holder.priceText.setTextColor(0xffcccccc);
                    holder.originalPriceText.setTextColor(0xffcccccc);
                    holder.businessText.setTextColor(0xffcccccc);
                    holder.cityText.setTextColor(0xffcccccc);
                } else {
                    holder.statusBadge.setVisibility(View.GONE);
                    holder.titleText.setTextColor(0xff333333);
                    holder.priceText.setTextColor(0xffFB5329);
                    holder.originalPriceText.setTextColor(0xff9A9A9A);
                    holder.businessText.setTextColor(0xff9A9A9A);
                    holder.cityText.setTextColor(0xff9A9A9A);
                }
                holder.titleText.setText(text);
                // The cover URL is passed through ImageUtils.appendImageQuality with
                // NetworkConfig.photoMaxHeight before it is loaded.
                String imgUrl = ImageUtils.appendImageQuality(vo.getInfoImage(),
                        NetworkConfig.photoMaxHeight);
                holder.coverImage.setImageURI(Uri.parse(imgUrl));
                holder.priceText.setText(PriceTextUtils
                        .buildFormattedPriceSpan(String.valueOf(vo.getPrice())));
                // 原价
                int oprice = vo.getOriginalPrice();
                // A zero or negative original price is hidden with INVISIBLE, so it keeps its
                // space and the row layout does not shift.
                if (oprice > 0) {
                    holder.originalPriceText
                            .setText(PriceTextUtils.buildStrikethroughPrice(oprice)); // 原价
                    holder.originalPriceText.setVisibility(View.VISIBLE);
                } else {
                    holder.originalPriceText.setVisibility(View.INVISIBLE);
                }
                // "保密" is shown when the city or business name is empty.
                holder.cityText.setText(TextUtils.isEmpty(vo.getCityName()) ? "保密" : vo.getCityName());
                holder.businessText.setText(TextUtils.isEmpty(vo.getBusinessName()) ? "保密" : vo.getBusinessName());
                // Only the first service is shown. With no services, or a null first entry, the
                // icon is hidden and serviceContainer is shown instead.
                if (vo.getServices() == null || vo.getServices().length <= 0) {
                    holder.serviceIcon.setVisibility(View.GONE);
                    holder.serviceContainer.setVisibility(View.VISIBLE);
                } else {
                    ListServiceVo service = vo.getServices()[0];
                    if (service != null) {
                        holder.serviceIcon.setVisibility(View.VISIBLE);
                        holder.serviceContainer.setVisibility(View.GONE);
                        // A null or empty icon becomes "", so Uri.parse never receives null.
                        String serviceIcon = TextUtils.isEmpty(service
                                .getServiceIcon()) ? "" : service.getServiceIcon();
                        holder.serviceIcon.setImageURI(Uri.parse(serviceIcon));
                    } else {
                        holder.serviceIcon.setVisibility(View.GONE);
                        holder.serviceContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Null is ignored; otherwise the items are appended and the whole list is redrawn.
     */
    public void addResults(List<SearchResultVo> items) {
        if (items != null) {
            results.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list itself, so changes made through it do not call notifyDataSetChanged.
     */
    public List<SearchResultVo> getResults() {
        return results;
    }

    public void setOnResultClickListener(SearchResultClickListener listener) {
        this.listener = listener;
    }
}
