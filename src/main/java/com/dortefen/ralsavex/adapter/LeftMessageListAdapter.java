/*
 * Binds the rows of the message list. getView inflates a row and creates its LeftMessageViewHolder
 * once, and bindViewHolder refreshes it for the current position on every call, recycled rows
 * included. Each row shows the sender's avatar and a headline that depends on whether the sender
 * is the logged-in user. It also shows the message text, a relative time, the goods image and an
 * unread badge.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.util.UIImageUtils;
import com.dortefen.ralsavex.utils.TimeFormatUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;

import java.util.List;

/**
 * 留言列表的适配器
 */
public class LeftMessageListAdapter extends BaseListAdapter<LeftMessageListItemVo> {

    private final String hint;

    public LeftMessageListAdapter(Context context, List<LeftMessageListItemVo> itemVoList) {
        super(context);
        hint = context.getString(R.string.eh);
        setItems(itemVoList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeftMessageViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bd, parent, false);
            viewHolder = createViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LeftMessageViewHolder)convertView.getTag();
        }
        bindViewHolder(viewHolder, position);
        return convertView;
    }

    public LeftMessageViewHolder createViewHolder(View convertView, int position) {
        return new LeftMessageViewHolder(this, convertView, position);
    }

    public void bindViewHolder(LeftMessageViewHolder holder, int position) {
        // The position is reset on every bind so the holder's click reports the row now shown, not
        // the one it was created for.
        holder.setPosition(position);
        LeftMessageListItemVo itemVo = (LeftMessageListItemVo) getItem(position);
        if (itemVo != null) {
            holder.avatarView.setTag(Integer.valueOf(position));
            UIImageUtils.setImageUrl(holder.avatarView, itemVo.getUserIconUrl());
            // The message counts as the user's own when the login key equals the sender id as a
            // string; a null login key would throw here.
            String loginKey = UserManager.getInstance().getLoginKey();
            if (loginKey.equals(String.valueOf(itemVo.getUserId()))) {
                holder.nameView.setText("您发出了一条留言");
            } else {
                holder.nameView.setText(itemVo.getUserName() + "给您留言了");
            }
            holder.contentView.setText(itemVo.getMessageContent());
            holder.timeView.setText(TimeFormatUtils.formatRelativeDate(itemVo.getMessageTime()));
            holder.goodsImageView.setImageURI(Uri.parse(itemVo.getGoodsImageUrl()));
            int noReadNum = itemVo.getNoReadNum();

            // Zero or negative counts hide the badge, and INVISIBLE keeps its space in the layout.
            if (noReadNum <= 0) {
                holder.countView.setVisibility(View.INVISIBLE);
            } else {
                holder.countView.setVisibility(View.VISIBLE);
                String unReadCount = "" + noReadNum;
                // Counts above 99 show as 99, so 150 displays 99 and the badge never exceeds two
                // digits.
                if (noReadNum > 99) {
                    unReadCount = "99";
                }
                holder.countView.setText(unReadCount);
            }
        }
    }
}
