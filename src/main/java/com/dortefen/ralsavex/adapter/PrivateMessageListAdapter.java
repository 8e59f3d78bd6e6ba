package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TimeFormatUtils;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;

/**
 * List adapter for private message threads. Each row shows an avatar, a name, the last message or
 * a draft, an unread badge, a relative time and an optional user label.
 */
public class PrivateMessageListAdapter extends BaseListAdapter2<PrivateMessageListItemVo> {

    public PrivateMessageListAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrivateMessageViewHolder holder;
        // convertView recycling: child views are looked up once and kept in a holder stored as the
        // view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bu, parent, false);
            holder = new PrivateMessageViewHolder();
            holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.io);
            holder.nameView = (ZZTextView) convertView.findViewById(R.id.l6);
            holder.contentView = (EmojiconTextView) convertView.findViewById(R.id.ip);
            holder.unreadView = (ZZTextView) convertView.findViewById(R.id.na);
            holder.timeView = (ZZTextView) convertView.findViewById(R.id.ij);
            holder.divider = convertView.findViewById(R.id.nb);
            holder.labelView = (ZZTextView) convertView.findViewById(R.id.lm);
            convertView.setTag(holder);
        } else {
            holder = (PrivateMessageViewHolder) convertView.getTag();
        }
        // Refreshed on every bind because a recycled view moves between rows, and onClick reports
        // this value.
        holder.position = position;
        PrivateMessageListItemVo item = (PrivateMessageListItemVo) getItem(position);
        if (item != null) {
            ImageUtils.loadImageString(holder.avatar, item.getUserIconUrl());
            holder.nameView.setText(item.getUserName());
            // Badge rules: 0 or less hides it with INVISIBLE, keeping its space. 1 to 99 shows the
            // count. 100 or more sets a fixed string resource instead.
            if (item.getUnreadCount() <= 0) {
                holder.unreadView.setVisibility(View.INVISIBLE);
            } else if (item.getUnreadCount() < 100) {
                holder.unreadView.setVisibility(View.VISIBLE);
                holder.unreadView.setText(item.getUnreadCount() + "");
            } else {
                holder.unreadView.setText(R.string.cg);
            }
            // A non-empty draft replaces the last message in the preview.
            if (StringUtils.isEmptyOrNull((CharSequence) item.getDraft())) {
                holder.contentView.setText(item.getMessageContent());
            } else {
                holder.contentView.setText(buildDraftText(holder.contentView.getContext(), item.getDraft()));
            }
            holder.timeView.setText(TimeFormatUtils.formatRelativeDate(item.getMessageTime()));
            holder.labelView.setText(item.getUserLabel());
            // An empty label uses GONE so it takes no space.
            holder.labelView.setVisibility(StringUtils.isEmptyOrNull((CharSequence) item.getUserLabel()) ? View.GONE : View.VISIBLE);
        }

        holder.divider.getLayoutParams();

        // The last row hides its divider.
        holder.divider.setVisibility(getCount() - 1 == position ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The clicked view must carry a PrivateMessageViewHolder tag, as getView sets on
            // convertView.
            PrivateMessageViewHolder holder = (PrivateMessageViewHolder) v.getTag();
            listener.onItemClick(v, 0, holder.position);
        }
    }

    /**
     * The draft is inserted into a format string resource and then parsed as HTML, so the resource
     * can style it.
     */
    private Spanned buildDraftText(Context context, String draft) {
        return Html.fromHtml(context.getString(R.string.gd, draft));
    }
}
