/*
 * Caches the views of one goods row inflated by SearchResultAdapter3 so binding does no repeated
 * id lookups. The adapter stores it as the row's tag. It sets every field's text, color and
 * visibility on each bind, since the holder itself keeps no state.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

final class SearchResultViewHolder2 {
   final SearchResultAdapter3 owner;
   final SimpleDraweeView image;
   final SimpleDraweeView headAvatar;
   final TextView titleText;
   final TextView nicknameText;
   final TextView relationshipText;
   final TextView priceText;
   final TextView originalPriceText;
   final TextView cityText;
   final TextView businessText;
   final View businessRow;
   final View statusMask;
   /**
    * Shown instead of the city and business views when the first service id has a cached
    * ServiceInfo.
    */
   final View serviceRow;
   final SimpleDraweeView serviceIcon;
   /**
    * Hidden and shown together with businessRow by the adapter.
    */
   final View businessTag;

   /**
    * Each cast assumes the inflated layout has a view of this type under each id.
    */
   public SearchResultViewHolder2(SearchResultAdapter3 owner, View view) {
      this.owner = owner;
      this.image = (SimpleDraweeView)view.findViewById(R.id.aih);
      this.headAvatar = (SimpleDraweeView)view.findViewById(R.id.aix);
      this.titleText = (TextView)view.findViewById(R.id.aii);
      this.nicknameText = (TextView)view.findViewById(R.id.aiy);
      this.relationshipText = (TextView)view.findViewById(R.id.aiz);
      this.priceText = (TextView)view.findViewById(R.id.ail);
      this.originalPriceText = (TextView)view.findViewById(R.id.aim);
      this.cityText = (TextView)view.findViewById(R.id.aij);
      this.businessText = (TextView)view.findViewById(R.id.aik);
      this.businessRow = view.findViewById(R.id.im);
      this.statusMask = view.findViewById(R.id.ain);
      this.serviceRow = view.findViewById(R.id.aj0);
      this.serviceIcon = (SimpleDraweeView)view.findViewById(R.id.aj1);
      this.businessTag = view.findViewById(R.id.aj2);
      Class<Hack> hackClass = Hack.class;
   }
}
