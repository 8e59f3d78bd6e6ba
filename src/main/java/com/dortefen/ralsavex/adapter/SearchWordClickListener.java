/*
 * Click listener for one keyword cell in SearchResultAdapter3's grid. A tap wraps the cell's
 * requestWord and true in a KeywordFlagEvent and passes it to EventManager.register2.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.event.search.KeywordFlagEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;

class SearchWordClickListener implements View.OnClickListener {
   final SearchResultAdapter3 owner;
   final String keyword;

   SearchWordClickListener(SearchResultAdapter3 owner, String keyword) {
      this.owner = owner;
      this.keyword = keyword;
      Class<Hack> hackClass = Hack.class;
   }

   public void onClick(View v) {
      EventManager.register2(new KeywordFlagEvent(this.keyword, true));
   }
}
