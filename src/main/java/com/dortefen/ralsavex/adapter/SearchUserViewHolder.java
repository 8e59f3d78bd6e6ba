/*
 * Caches the views of one user row for SearchUserAdapter, found once at inflation and reused
 * whenever the row is recycled. The casts assume the layout holds ZZTextView views at these ids.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

final class SearchUserViewHolder {
   final SearchUserAdapter owner;
   final SimpleDraweeView headAvatar;
   final ZZTextView nicknameText;
   final ZZTextView authenLabelText;
   final ZZTextView residenceText;
   final ZZTextView contentText;
   final ZZTextView relationshipText;
   /**
    * creditBadge and authenRow are plain Views that the adapter only shows or hides.
    */
   final View creditBadge;
   final View authenRow;

   public SearchUserViewHolder(SearchUserAdapter owner, View view) {
      this.owner = owner;
      this.headAvatar = (SimpleDraweeView)view.findViewById(R.id.aj6);
      this.nicknameText = (ZZTextView)view.findViewById(R.id.aj8);
      this.authenLabelText = (ZZTextView)view.findViewById(R.id.aj_);
      this.residenceText = (ZZTextView)view.findViewById(R.id.ajb);
      this.contentText = (ZZTextView)view.findViewById(R.id.ajc);
      this.relationshipText = (ZZTextView)view.findViewById(R.id.aja);
      this.creditBadge = view.findViewById(R.id.aj7);
      this.authenRow = view.findViewById(R.id.aj9);
      Class<Hack> hackClass = Hack.class;
   }
}
