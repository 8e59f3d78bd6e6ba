/*
 * Handles a tap on a goods row of SearchResultAdapter3. A non-null adapter listener receives the
 * result instead. Otherwise it opens GoodsDetailActivity with the id, a FROM code,
 * "position|keyword" and an optional metric, then logs the adapter's source. Source and keyword
 * are read at tap time.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

class SearchResultClickListener2 implements View.OnClickListener {
   final SearchResultAdapter3 owner;
   final SearchResultVo searchResult;
   final int position;

   SearchResultClickListener2(SearchResultAdapter3 owner, SearchResultVo searchResult, int position) {
      this.owner = owner;
      this.searchResult = searchResult;
      this.position = position;
      Class<Hack> hackClass = Hack.class;
   }

   public void onClick(View v) {
      if (this.owner.listener != null) {
         this.owner.listener.onResultClick(this.searchResult);
      } else {
         Intent intent = new Intent(this.owner.context, GoodsDetailActivity.class);
         intent.putExtra("INFO_ID", String.valueOf(this.searchResult.getInfoId()));
         // FLAG_ACTIVITY_NEW_TASK, needed because the adapter's context may not be an Activity.
         intent.setFlags(268435456);
         if ("1".equals(this.owner.source)) {
            intent.putExtra("FROM", "7");
         } else {
            intent.putExtra("FROM", "6");
         }

         // Unlike the grid adapter's listener, the list position is used as is. For example,
         // position 4 and keyword "lamp" give "4|lamp".
         intent.putExtra("EXTRA", this.position + "|" + this.owner.keyword);
         if (this.searchResult.metric != null) {
            intent.putExtra("METRIC", this.searchResult.metric);
         }

         this.owner.context.startActivity(intent);
         // The adapter's setter keeps source non-empty, so the event is logged on every navigation
         // unless source is changed directly.
         if (this.owner.source != null && !this.owner.source.isEmpty()) {
            LegoUtils.trackEventWithParam("PAGESEARCH", "SEARCHITEMCLICKSOURCE", "v", this.owner.source);
         }
      }

   }
}
