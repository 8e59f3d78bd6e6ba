/*
 * Shows a friend list whose first row is a supplied MyFriendHeaderView and whose other rows are
 * friend entries from the GoodsAdapter data, shifted down by one. getView returns the header as it
 * is at position 0. Otherwise it inflates or recycles a friend row, stores its position in the
 * holder and in the action view's tag, and binds it through bindFriend. onClick turns row taps and
 * action-button taps into listener callbacks with codes 3 and 4. setHeaderView must be called
 * before the list asks for position 0, since the stored header is returned directly.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.dortefen.ralsavex.view.MyFriendHeaderView;
import com.dortefen.ralsavex.vo.MyFriendVo;

public class FriendListAdapter extends GoodsAdapter<MyFriendVo> {
    /**
     * Used both as the text colour of the "1"-state badge and as the background of the "2"-state
     * badge.
     */
    private int redColor = Color.parseColor("#ff472e");
    private MyFriendHeaderView headerView;
    private int borderColor;

    public FriendListAdapter(Context context) {
        super(context);
        borderColor = context.getResources().getColor(R.color.k3);
    }

    public void setHeaderView(MyFriendHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header type.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        // Adds one slot for the header row.
        return super.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Maps the adapter position to a data index, so position 1 is data item 0.
        return super.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        if (type == 0) {
            return headerView;
        }
        final FriendItemHolder holder;
        if (convertView == null) {
            holder = new FriendItemHolder();
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.bh, parent, false);
            holder.nameView = (ZZTextView) convertView.findViewById(R.id.l6);
            holder.avatarView = (CircleWithBorderView) convertView.findViewById(R.id.io);
            // The border is half a density-independent pixel wide, converted with the screen
            // density; for example, 1.5 px at density 3.
            holder.avatarView.setBorder(context.getResources().getColor(R.color.cs), 0.5f * context.getResources().getDisplayMetrics().density);
            holder.labelView = (ZZTextView) convertView.findViewById(R.id.lj);
            holder.badgeView = (ZZTextView) convertView.findViewById(R.id.lm);
            holder.arrowView = (ZZImageView) convertView.findViewById(R.id.lk);
            holder.actionView = (ZZTextView) convertView.findViewById(R.id.ln);
            // The row and its action view share this adapter as their click listener, and onClick
            // tells them apart by view id.
            convertView.setOnClickListener(this);
            holder.actionView.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (FriendItemHolder) convertView.getTag();
        }
        // Written on every bind, because a recycled row may now show a different position.
        holder.position = position;
        holder.actionView.setTag(Integer.valueOf(position));
        bindFriend((MyFriendVo) getItem(position), holder);
        return convertView;
    }

    private void bindFriend(MyFriendVo friend, FriendItemHolder holder) {
        if (friend != null) {
            holder.nameView.setText(friend.getNickName());
            String photoUrl = ImageUtils.formatImageUrl(friend.getPortrait());
            ImageUtils.loadImageString(holder.avatarView, photoUrl);

            if (!StringUtils.isEmpty(friend.getLabel())) {
                holder.labelView.setText(friend.getLabel());
            } else {
                holder.labelView.setText("");
            }

            // Button type 1 shows the action button with the friend's button title instead of the
            // badge and arrow; any other type does the reverse.
            if (friend.getBtntype() == 1) {
                holder.badgeView.setVisibility(View.GONE);
                holder.arrowView.setVisibility(View.GONE);
                holder.actionView.setVisibility(View.VISIBLE);
                holder.actionView.setText(friend.getBtntitle());
            } else {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.arrowView.setVisibility(View.VISIBLE);
                holder.actionView.setVisibility(View.GONE);
            }

            // The badge's layout params are changed in place, so each state sets both width and
            // height again; otherwise a recycled row would keep the size from another state.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.badgeView.getLayoutParams();
            // State "1" shows plain red NEW text, state "2" shows a fixed 45×20 dp red box with
            // white text, and any other state shows an empty transparent badge.
            if ("1".equals(friend.getState())) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.badgeView.setTextColor(redColor);
                holder.badgeView.setBackgroundColor(Color.TRANSPARENT);
                holder.badgeView.setText("NEW");
            } else if ("2".equals(friend.getState())) {
                layoutParams.height = DensityUtils.dp2px(20.0f);
                layoutParams.width = DensityUtils.dp2px(45.0f);
                holder.badgeView.setBackgroundColor(redColor);
                holder.badgeView.setTextColor(Color.WHITE);
                holder.badgeView.setText("红包");
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.badgeView.setBackgroundColor(Color.TRANSPARENT);
                holder.badgeView.setText("");
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Row taps carry the holder as their tag and report code 3 with the holder's position.
            // Action-view taps report code 4 with the Integer position from the view's tag. Both
            // positions count the header, so position 1 is the first friend.
            if (v.getId() == R.id.j4) {
                FriendItemHolder holder = (FriendItemHolder) v.getTag();
                listener.onItemClick(v, 3, holder.position);
            } else if (v.getId() == R.id.ln) {
                listener.onItemClick(v, 4, Integer.valueOf((Integer) v.getTag()));
            }
        }
    }
}
