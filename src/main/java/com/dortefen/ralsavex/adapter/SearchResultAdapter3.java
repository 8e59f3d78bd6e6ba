/*
 * List adapter for search results with two row types. Items whose itemType is 2 become a grid of
 * tappable keyword cells, built in code as a FlexboxLayout of TextViews. All other items inflate a
 * goods row, bound through SearchResultViewHolder2. Goods rows get a SearchResultClickListener2
 * that reads this adapter's listener, source and keyword when tapped. Keyword cells get a
 * SearchWordClickListener that carries the cell's requestWord. setSource and setKeyword can be
 * called any time before a tap and still affect what the click sends.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.cache.ServiceInfoCache;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.List;

public final class SearchResultAdapter3 extends ListBaseAdapter<SearchResultVo> {
   /**
    * Defaults to "1", which makes the click listener send FROM "7". The setter never replaces it
    * with null or empty.
    */
   String source = "1";
   /**
    * Read by SearchResultClickListener2. When it is non-null, the tapped result goes here instead
    * of opening the detail page.
    */
   SearchResultCallback listener;
   /**
    * Stays null until setKeyword is called. In that case the click extra reads "position|null".
    */
   String keyword;

   public SearchResultAdapter3(Context context, List<SearchResultVo> items) {
      super(context, items);
      Class<Hack> hackClass = Hack.class;
   }

   public void setSource(String source) {
      if (!TextUtils.isEmpty(source)) {
         this.source = source;
      }

   }

   /**
    * Unlike setSource, this accepts an empty string and ignores only null.
    */
   public void setKeyword(String keyword) {
      if (keyword != null) {
         this.keyword = keyword;
      }

   }

   /**
    * Two types so ListView recycling never hands a keyword-grid view to a goods row or the
    * reverse. The count must cover the values 0 and 1 returned below.
    */
   public int getViewTypeCount() {
      return 2;
   }

   /**
    * Returns 1 only for a non-null item whose itemType is 2. A null item or an empty list gives 0.
    */
   public int getItemViewType(int position) {
      if (this.items != null && this.items.size() != 0) {
         SearchResultVo item = this.items.get(position);
         return item != null && item.itemType == 2 ? 1 : 0;
      } else {
         return 0;
      }
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      int itemViewType = this.getItemViewType(position);
      SearchResultVo item = this.items.get(position);
      if (itemViewType == 1) {
         FlexboxLayout layout;
         // A new grid fills the parent's width at a fixed 133 dp height. A recycled grid is
         // emptied first so old cells do not pile up.
         if (convertView == null) {
            layout = new FlexboxLayout(this.context);
            layout.setFlexWrap(1);
            layout.setLayoutParams(new AbsListView.LayoutParams(-1, DensityUtils.dip2px(133.0F)));
            convertView = layout;
         } else {
            layout = (FlexboxLayout)convertView;
            layout.removeAllViews();
         }

         // 34 dp is the total horizontal margin of one row of four cells from fillMargins: 5+4 +
         // 4+4 + 4+4 + 4+5. Four cells then fill the screen width exactly. Two rows use 2×57 dp
         // plus 18 dp of vertical margin, 132 dp, inside the 133 dp row.
         int cellWidth = (SystemUtil.getDisplayMetrics2().widthPixels - DensityUtils.dip2px(34.0F)) / 4;
         int[] margins = new int[4];
         int padding = DensityUtils.dip2px(4.0F);
         int edgeMargin = DensityUtils.dip2px(5.0F);
         int cellHeight = DensityUtils.dip2px(57.0F);
         // A null searchWord array gives an empty grid rather than an error.
         int wordCount = item.searchWord == null ? 0 : item.searchWord.length;

         for(int index = 0; index < wordCount; ++index) {
            TextView wordView = new TextView(this.context);
            wordView.setBackgroundColor(-1);
            wordView.setText(item.searchWord[index].showWord);
            wordView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            wordView.setTextColor(-16777216);
            wordView.setSingleLine(true);
            wordView.setGravity(17);
            wordView.setPadding(padding, 0, padding, 0);
            // The same margins array is reused for every cell. fillMargins overwrites all four
            // entries and setMargins takes the int values, so earlier cells are unaffected.
            this.fillMargins(index, margins, padding, edgeMargin);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(cellWidth, cellHeight);
            params.setMargins(margins[0], margins[1], margins[2], margins[3]);
            String requestWord = item.searchWord[index].requestWord;
            wordView.setLayoutParams(params);
            layout.addView(wordView, params);
            // The tap carries requestWord, which can differ from the showWord displayed in the
            // cell.
            wordView.setOnClickListener(new SearchWordClickListener(this, requestWord));
         }
      } else {
         SearchResultViewHolder2 holder;
         // The holder is stored as the view's tag so recycled goods rows skip the id lookups.
         if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.jk, parent, false);
            holder = new SearchResultViewHolder2(this, convertView);
            convertView.setTag(holder);
         } else {
            holder = (SearchResultViewHolder2)convertView.getTag();
         }

         // Status 3 shows the mask and gives all six texts one shared color. Both branches set
         // every color because a recycled row keeps whatever the previous item left.
         if (item.getStatus() == 3) {
            holder.statusMask.setVisibility(0);
            holder.titleText.setTextColor(-3355444);
            holder.priceText.setTextColor(-3355444);
            holder.originalPriceText.setTextColor(-3355444);
            holder.cityText.setTextColor(-3355444);
            holder.businessText.setTextColor(-3355444);
            holder.nicknameText.setTextColor(-3355444);
         } else {
            holder.statusMask.setVisibility(8);
            holder.titleText.setTextColor(-13421773);
            holder.priceText.setTextColor(-306391);
            holder.originalPriceText.setTextColor(-6645094);
            holder.cityText.setTextColor(-6645094);
            holder.businessText.setTextColor(-6645094);
            holder.nicknameText.setTextColor(-6645094);
         }

         // A null or empty title or desc becomes "", so an item with neither still gets a single
         // space.
         String titleText = StringUtils.defaultIfEmpty(item.getTitle(), "") + " " + StringUtils.defaultIfEmpty(item.getDesc(), "");
         if (item.logoText != null && item.logoText.length() != 0) {
            // For example, logoText "Hot" and titleText "Bag x" give "Hot Bag x" with the badge
            // span over 0–3. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so typed text at the edges is
            // not absorbed into the badge.
            SpannableString labeledTitle = new SpannableString(item.logoText + " " + titleText);
            labeledTitle.setSpan(new ResultLabelSpan(this), 0, item.logoText.length(), 33);
            holder.titleText.setText(labeledTitle);
         } else {
            holder.titleText.setText(titleText);
         }

         // Only the first service id is looked up. If the cache has no entry for it, the row falls
         // back to the same city and business display as an item with no ids.
         if (item.serviceIds != null && item.serviceIds.length > 0) {
            ServiceInfo serviceInfo = ServiceInfoCache.getInstance().getServiceInfo(item.serviceIds[0]);
            if (serviceInfo != null) {
               holder.serviceIcon.setImageURI(Uri.parse(serviceInfo.getServiceIcon()));
               holder.cityText.setVisibility(8);
               holder.businessRow.setVisibility(8);
               // businessTag is always toggled together with businessRow, so both appear or vanish
               // as a pair.
               holder.businessTag.setVisibility(8);
               holder.serviceRow.setVisibility(0);
            } else {
               holder.serviceRow.setVisibility(8);
               holder.cityText.setText(item.cityName);
               holder.cityText.setVisibility(0);
               if (item.businessName != null && item.businessName.length() != 0) {
                  holder.businessText.setText(item.businessName);
                  holder.businessRow.setVisibility(0);
                  holder.businessTag.setVisibility(0);
               } else {
                  holder.businessRow.setVisibility(8);
                  holder.businessTag.setVisibility(8);
               }
            }
         } else {
            holder.serviceRow.setVisibility(8);
            holder.cityText.setText(item.cityName);
            holder.cityText.setVisibility(0);
            if (item.businessName != null && item.businessName.length() != 0) {
               holder.businessText.setText(item.businessName);
               holder.businessRow.setVisibility(0);
               holder.businessTag.setVisibility(0);
            } else {
               holder.businessRow.setVisibility(8);
               holder.businessTag.setVisibility(8);
            }
         }

         // The image URL gets a quality suffix capped by NetworkConfig.photoMaxHeight before
         // loading.
         String imageUrl = ImageUtils.appendImageQuality(item.getInfoImage(), NetworkConfig.photoMaxHeight);
         holder.image.setImageURI(Uri.parse(imageUrl));
         if (item.headImg != null && item.headImg.length() != 0) {
            holder.headAvatar.setImageURI(Uri.parse(ImageUtils.formatImageUrl(item.headImg)));
         } else {
            // With no headImg, the avatar loads the bundled drawable through a res: URI whose path
            // is the resource id.
            Uri defaultAvatar = (new Uri.Builder()).scheme("res").path(String.valueOf(R.drawable.nk)).build();
            holder.headAvatar.setImageURI(defaultAvatar);
         }

         holder.nicknameText.setText(item.getNickName());
         if (item.relationship != null && item.relationship.length() != 0) {
            holder.relationshipText.setText(item.getRelationship());
            holder.relationshipText.setVisibility(0);
         } else {
            holder.relationshipText.setVisibility(8);
         }

         holder.priceText.setText(PriceTextUtils.buildFormattedPriceSpan(String.valueOf(item.getPrice())));
         int originalPrice = item.getOriginalPrice();
         if (originalPrice > 0) {
            holder.originalPriceText.setText(PriceTextUtils.buildStrikethroughPrice(originalPrice));
            holder.originalPriceText.setVisibility(0);
         } else {
            // 4 is View.INVISIBLE, so the missing original price keeps its space and the row
            // layout does not shift.
            holder.originalPriceText.setVisibility(4);
         }

         // A new listener is built on every bind so it captures this row's current item and
         // position, not those of a recycled row.
         convertView.setOnClickListener(new SearchResultClickListener2(this, item, position));
      }

      return convertView;
   }

   // Fills left, top, right, bottom margins for a cell of the two-row, four-column word grid.
   private int[] fillMargins(int index, int[] margins, int inner, int outer) {
      // Indices 0 and 4 start a row and 3 and 7 end one, so they get the outer margin on that
      // side. Indices below 4 get the outer top, others the outer bottom. For example, index 0
      // gives 5,5,4,4 and index 7 gives 4,4,5,5 (with inner 4 and outer 5). Indices above 7 get
      // inner left and right margins.
      int left = index != 0 && index != 4 ? inner : outer;
      int bottom;
      int top;
      if (index < 4) {
         bottom = inner;
         top = outer;
      } else {
         bottom = outer;
         top = inner;
      }

      int right = index != 3 && index != 7 ? inner : outer;
      margins[0] = left;
      margins[1] = top;
      margins[2] = right;
      margins[3] = bottom;
      return margins;
   }
}
