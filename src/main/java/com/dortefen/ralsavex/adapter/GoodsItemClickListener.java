/*
 * Handles a tap on one search result from SearchResultGridAdapter. If the adapter has an
 * itemListener, the result goes to it and nothing else happens. Otherwise it opens
 * GoodsDetailActivity with the result's id, optional metric, a source code and a
 * "position|keyword" string, then logs a click event. The owner's sortOrder, keyword and context
 * are read when the tap happens, not when the listener is built, so later changes to them still
 * apply.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

class GoodsItemClickListener implements View.OnClickListener {
   final SearchResultGridAdapter owner;
   final SearchResultVo searchResult;
   final boolean hasExtraOffset;
   final int position;

   GoodsItemClickListener(SearchResultGridAdapter owner, SearchResultVo searchResult, boolean hasExtraOffset, int position) {
      this.owner = owner;
      this.searchResult = searchResult;
      this.hasExtraOffset = hasExtraOffset;
      this.position = position;
      Class<Hack> hackClass = Hack.class;
   }

   public void onClick(View v) {
      // A non-null itemListener replaces both the navigation and the tracking event below.
      if (this.owner.itemListener != null) {
         this.owner.itemListener.onResultClick(this.searchResult);
      } else {
         // The id goes into the extra as a string even though getInfoId() is converted here.
         Intent intent = new Intent(this.owner.context, GoodsDetailActivity.class);
         intent.putExtra("INFO_ID", String.valueOf(this.searchResult.getInfoId()));
         if (this.searchResult.metric != null) {
            intent.putExtra("METRIC", this.searchResult.metric);
         }

         // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from a context
         // that is not an Activity.
         intent.setFlags(268435456);
         // Only the exact string "1" gives "7". Null, empty or any other sortOrder gives "6".
         if ("1".equals(this.owner.sortOrder)) {
            intent.putExtra("FROM", "7");
         } else {
            intent.putExtra("FROM", "6");
         }

         // The row position is doubled, plus one when hasExtraOffset is set. For example, position
         // 3 gives "6|shoes" or "7|shoes". A null keyword is concatenated as the text "null".
         if (this.hasExtraOffset) {
            intent.putExtra("EXTRA", this.position * 2 + 1 + "|" + this.owner.keyword);
         } else {
            intent.putExtra("EXTRA", this.position * 2 + "|" + this.owner.keyword);
         }

         this.owner.context.startActivity(intent);
         // Tracking happens after startActivity and only for a non-empty sortOrder, so no event is
         // logged when sortOrder is null.
         if (this.owner.sortOrder != null && !this.owner.sortOrder.isEmpty()) {
            LegoUtils.trackEventWithParam("PAGESEARCH", "SEARCHITEMCLICKSOURCE", "v", this.owner.sortOrder);
         }
      }

   }
}
