/*
 * Holds the views of one goods cell for SearchResultGridAdapter, so each lookup by id runs once
 * per inflated view and not on every bind. The owner's showImages flag is checked only at
 * construction: when it is false, bottomBar and sellerBadgeRow are set to GONE. A holder built
 * earlier keeps its visibility if the flag changes later, so the adapter must rebuild or rebind
 * holders for a change to show.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.FlexboxLayout;

class GoodsViewHolder2 {
   /**
    * The adapter that created this holder; the constructor reads its showImages flag.
    */
   final SearchResultGridAdapter owner;
   final SimpleDraweeView picture;
   final View picturePanel;
   final TextView pictureTag;
   final View bottomBar;
   final SimpleDraweeView headImage;
   final TextView titleText;
   final TextView priceText;
   final TextView originalPriceText;
   final TextView cityText;
   final TextView businessText;
   final View statusMask;
   final View businessRow;
   /**
    * cityRow, serviceRow, tagDivider and tagDividerTwo are not final, unlike the other views, so
    * code holding the holder can reassign them.
    */
   View cityRow;
   View serviceRow;
   final SimpleDraweeView serviceIcon;
   final SimpleDraweeView sellerAvatar;
   final SimpleDraweeView sellerAvatarImage;
   final View sellerRow;
   final TextView sellerName;
   final View sellerBadgeRow;
   /**
    * Five separate tag text views plus two tag rows; how many are filled depends on the adapter's
    * binding, not on this holder.
    */
   final TextView tagTextOne;
   final TextView tagTextTwo;
   final TextView tagTextThree;
   final TextView tagTextFour;
   final TextView tagTextFive;
   final View tagRow;
   final View tagRowTwo;
   final SimpleDraweeView tagImage;
   View tagDivider;
   View tagDividerTwo;
   /**
    * Two FlexboxLayout containers whose children the binding code adds; the holder only keeps
    * references to them.
    */
   final FlexboxLayout serviceTags;
   final FlexboxLayout labelTags;

   /**
    * Every findViewById cast assumes the inflated layout has these ids with matching view types. A
    * missing id would leave the field null, and a mismatched type would throw ClassCastException
    * here.
    */
   public GoodsViewHolder2(SearchResultGridAdapter owner, View view) {
      this.owner = owner;
      this.picture = (SimpleDraweeView)view.findViewById(R.id.a_w);
      this.picturePanel = view.findViewById(R.id.a_x);
      this.pictureTag = (TextView)view.findViewById(R.id.a_y);
      this.bottomBar = view.findViewById(R.id.a_v);
      this.headImage = (SimpleDraweeView)view.findViewById(R.id.a0u);
      this.titleText = (TextView)view.findViewById(R.id.a0v);
      this.priceText = (TextView)view.findViewById(R.id.a0w);
      this.originalPriceText = (TextView)view.findViewById(R.id.a0x);
      this.cityText = (TextView)view.findViewById(R.id.a0y);
      this.businessText = (TextView)view.findViewById(R.id.a0z);
      this.statusMask = view.findViewById(R.id.a10);
      this.businessRow = view.findViewById(R.id.a0t);
      this.cityRow = view.findViewById(R.id.ais);
      this.serviceRow = view.findViewById(R.id.air);
      this.serviceIcon = (SimpleDraweeView)view.findViewById(R.id.aiq);
      this.sellerAvatar = (SimpleDraweeView)view.findViewById(R.id.aa4);
      this.sellerRow = view.findViewById(R.id.aa5);
      this.sellerName = (TextView)view.findViewById(R.id.aa6);
      this.sellerBadgeRow = view.findViewById(R.id.aa3);
      this.sellerAvatarImage = (SimpleDraweeView)view.findViewById(R.id.aa2);
      this.tagTextOne = (TextView)view.findViewById(R.id.aa7);
      this.tagTextTwo = (TextView)view.findViewById(R.id.aa8);
      this.tagTextThree = (TextView)view.findViewById(R.id.aa9);
      this.tagTextFour = (TextView)view.findViewById(R.id.aa_);
      this.tagTextFive = (TextView)view.findViewById(R.id.aaa);
      this.tagRow = view.findViewById(R.id.aab);
      this.tagRowTwo = view.findViewById(R.id.aa0);
      this.tagImage = (SimpleDraweeView)view.findViewById(R.id.ait);
      this.tagDivider = view.findViewById(R.id.aiv);
      this.tagDividerTwo = view.findViewById(R.id.aiu);
      this.serviceTags = (FlexboxLayout)view.findViewById(R.id.aip);
      this.labelTags = (FlexboxLayout)view.findViewById(R.id.aiw);
      // 8 is View.GONE, so the hidden bars take no space. Nothing here makes them visible again.
      if (!owner.showImages) {
         this.bottomBar.setVisibility(8);
         this.sellerBadgeRow.setVisibility(8);
      }

      Class<Hack> hackClass = Hack.class;
   }
}
