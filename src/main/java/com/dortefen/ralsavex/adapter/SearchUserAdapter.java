/*
 * Adapter for a list of users found by search. Each row is inflated once and gets a
 * SearchUserViewHolder stored in its tag. Every bind sets the avatar, credit badge, authentication
 * label, relationship text and the three plain texts. Each optional view is explicitly shown or
 * hidden so a recycled row carries nothing over from the previous user.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.SearchUserVo;

import java.util.List;

public final class SearchUserAdapter extends ListBaseAdapter<SearchUserVo> {
   public SearchUserAdapter(Context context, List<SearchUserVo> items) {
      super(context, items);
      Class<Hack> hackClass = Hack.class;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      SearchUserViewHolder holder;
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.jm, parent, false);
         holder = new SearchUserViewHolder(this, convertView);
         convertView.setTag(holder);
      } else {
         holder = (SearchUserViewHolder)convertView.getTag();
      }

      SearchUserVo user = this.items.get(position);
      // A missing headImg loads the bundled default drawable through a res: URI, so the avatar
      // never keeps the previous row's image.
      if (user.headImg != null && user.headImg.length() != 0) {
         holder.headAvatar.setImageURI(Uri.parse(ImageUtils.formatImageUrl(user.headImg)));
      } else {
         Uri defaultAvatar = (new Uri.Builder()).scheme("res").path(String.valueOf(R.drawable.nk)).build();
         holder.headAvatar.setImageURI(defaultAvatar);
      }

      // Only the value 1 shows the badge; any other value hides it.
      if (user.isCredited == 1) {
         holder.creditBadge.setVisibility(0);
      } else {
         holder.creditBadge.setVisibility(8);
      }

      // The row and the label are toggled together, so an empty label removes the whole row.
      if (user.authenLabel != null && user.authenLabel.length() != 0) {
         holder.authenLabelText.setText(user.authenLabel);
         holder.authenRow.setVisibility(0);
         holder.authenLabelText.setVisibility(0);
      } else {
         holder.authenRow.setVisibility(8);
         holder.authenLabelText.setVisibility(8);
      }

      if (user.relationship != null && user.relationship.length() != 0) {
         holder.relationshipText.setText(user.relationship);
         holder.relationshipText.setVisibility(0);
      } else {
         holder.relationshipText.setVisibility(8);
      }

      // These three are set without checks, so a null value is passed straight to setText.
      holder.nicknameText.setText(user.nickName);
      holder.residenceText.setText(user.residence);
      holder.contentText.setText(user.content);
      return convertView;
   }
}
