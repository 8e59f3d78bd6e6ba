/*
 * List adapter for search results. It shows one SearchResultVo per row, using the R.layout.jl
 * layout and a SearchResultHolder. Each getView call inflates a row or reuses one, then sets every
 * colour, text and visibility from the item. It sets every property because a recycled row still
 * carries the previous item's state. Titles with logoText get a LogoSpan prefix.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.List;

public final class SearchResultAdapter2 extends ListBaseAdapter<SearchResultVo> {

    public SearchResultAdapter2(Context context, List<SearchResultVo> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultVo item = items.get(position);
        final SearchResultHolder holder;
        // A new row is inflated only when the list offers no view to recycle. Its holder is stored
        // as the tag, so a reused row skips the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jl, parent, false);
            holder = new SearchResultHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchResultHolder) convertView.getTag();
        }

        String text = StringUtils.defaultIfEmpty(item.getTitle(), "") + " "
                + StringUtils.defaultIfEmpty(item.getDesc(), "");
        // Items with status 3 get the ribbon overlay and grey text. The else branch restores the
        // normal colours, which a recycled grey row would otherwise keep.
        if (item.getStatus() == 3) {
            // 灰色遮罩变灰色
            holder.ribbon.setVisibility(View.VISIBLE);

            // 标题变灰色
            holder.titleText.setTextColor(0xFFCCCCCC);

            // 价格变灰色
            holder.priceText.setTextColor(0xFFCCCCCC);

            // 原价变灰色
            holder.originalPriceText.setTextColor(0xFFCCCCCC);

            // 地点变灰色
            holder.businessText.setTextColor(0xFFCCCCCC);
            holder.cityText.setTextColor(0xFFCCCCCC);
        } else {
            holder.ribbon.setVisibility(View.GONE);
            holder.titleText.setTextColor(0xFF333333);
            holder.priceText.setTextColor(0xFFFB5329);
            holder.originalPriceText.setTextColor(0xFF9A9A9A);
            holder.businessText.setTextColor(0xFF9A9A9A);
            holder.cityText.setTextColor(0xFF9A9A9A);
        }

        if (item.logoText == null || item.logoText.length() == 0) {
            holder.titleText.setText(text);
        } else {
            // The logo text is placed before the title with a space between them. Only its
            // characters carry the LogoSpan, so with logoText "AB" the span covers indices 0 to 2.
            SpannableString spannable = new SpannableString(item.logoText + " " + text);
            spannable.setSpan(new LogoSpan(this), 0, item.logoText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleText.setText(spannable);
        }

        // The image URL gets a quality suffix for NetworkConfig.photoMaxHeight before Fresco loads
        // it.
        String imageUrl = ImageUtils.appendImageQuality(item.getInfoImage(),
                NetworkConfig.photoMaxHeight);
        holder.image.setImageURI(Uri.parse(imageUrl));

        holder.priceText.setText(PriceTextUtils.buildFormattedPriceSpan(String.valueOf(item.getPrice())));

        int originalPrice = item.getOriginalPrice();
        // A missing or zero original price makes the view INVISIBLE instead of GONE, so the row
        // layout keeps its space.
        if (originalPrice > 0) {
            holder.originalPriceText.setText(PriceTextUtils.buildStrikethroughPrice(originalPrice));
            holder.originalPriceText.setVisibility(View.VISIBLE);
        } else {
            // 占位
            holder.originalPriceText.setVisibility(View.INVISIBLE);
        }

        holder.cityText.setText(item.cityName);
        holder.businessText.setText(item.businessName);
        return convertView;
    }
}
