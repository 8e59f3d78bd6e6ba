/*
 * Binds private message conversations to RecyclerView rows, each held by a ViewHolder inflated
 * from adapter_private_message_v2. onBindViewHolder looks up the item with getItem and routes it
 * by whether it carries a system message extension. Ordinary chats show an info image, a labelled
 * user name and a draft or message preview. System messages go through onBindViewHolderSysMsg,
 * with labels cleared and no info image. Both paths share the unread badge rules and relative time
 * display, the last row hides its divider, and setData replaces the list as a whole.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;

import java.util.ArrayList;
import java.util.List;

public class PrivateMessageAdapterV2 extends RecyclerView.Adapter<PrivateMessageAdapterV2.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before setData is called. setData stores the
     * caller's list itself, not a copy.
     */
    List<PrivateMessageListItemVo> mDataList = new ArrayList<>();

    /**
     * dataList must not be null, because getItemCount calls size() on it. notifyDataSetChanged
     * makes every visible row rebind.
     */
    public void setData(List<PrivateMessageListItemVo> dataList) {
        if (Wormhole.check(449942775)) {
            Wormhole.hook("da9e56d9b898c182ac7389055e2a8ee0", dataList);
        }
        mDataList = dataList;
        this.notifyDataSetChanged();
    }

    public PrivateMessageListItemVo getItem(int position) {
        if (Wormhole.check(-621966893)) {
            Wormhole.hook("70fbe39b54c8a92c5fa2102e24d6f7f7", position);
        }
        // The lookup is left to ListUtils.getItem. Both bind methods null-check what it returns
        // before using it.
        return ListUtils.getItem(mDataList, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-1039524583)) {
            Wormhole.hook("97933de70c500c3c671c57d7bb48e77f", parent, viewType);
        }
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params are still applied.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_private_message_v2, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (Wormhole.check(1285148326)) {
            Wormhole.hook("01e166b586f9b3e6f97a91dc10bacccd", holder, position);
        }
        final PrivateMessageListItemVo info = getItem(position);
        if (info != null) {

            // A null system message extension marks an ordinary chat, and any non-null value sends
            // the row to the system message binder. For ordinary chats the info image uses the
            // Lanrotix image when it is non-null, otherwise the conversation's info image.
            if (info.getSystemMsgExtendVo() == null) {
                //普通消息

                ImageUtils.setImageUrlToFrescoView(holder.sdvInfoImage, info.getLanrotixImage() == null ? info.getInfoImage() : info.getLanrotixImage());

                setUserInfo(holder, info);

                // Passes the user's labels with the avatar URL. The system path passes null here
                // instead.
                holder.sdvUserIcon.setPhotoWithConner(info.getUserIconUrl(), info.getUserLabels(), ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);

                // Badge rules: a count of 0 or less hides the badge but keeps its space
                // (INVISIBLE). Counts 1 to 9 show at text size 10 and 10 to 99 at size 8, while
                // 100 or more shows the beyond_count_limit string. For example, 7 shows "7" at
                // size 10 and 42 shows "42" at size 8.
                if (info.getUnreadCount() > 0) {
                    if (info.getUnreadCount() < 100) {
                        holder.tvMessageCount.setVisibility(View.VISIBLE);
                        holder.tvMessageCount.setText(info.getUnreadCount() + "");
                        int unreadCount = info.getUnreadCount();
                        if (unreadCount >= 10) {
                            holder.tvMessageCount.setTextSize(8);
                        } else {
                            holder.tvMessageCount.setTextSize(10);
                        }
                    } else {
                        holder.tvMessageCount.setVisibility(View.VISIBLE);
                        holder.tvMessageCount.setText(R.string.beyond_count_limit);
                    }
                } else {
                    holder.tvMessageCount.setVisibility(View.INVISIBLE);
                }

                // Preview priority is a non-empty draft, styled through getDraftStyle, then spam
                // text, then order text, then the plain message content. Spam and order text win
                // whenever they are non-null, even if empty.
                if (!StringUtils.isEmpty(info.getDraft())) {
                    holder.tvMessageContent.setText(getDraftStyle(holder.tvMessageContent.getContext(), info.getDraft()));
                } else if (info.getSpamMsgText() != null) {
                    holder.tvMessageContent.setText(info.getSpamMsgText());
                } else if (info.getOrderMsgText() != null) {
                    holder.tvMessageContent.setText(info.getOrderMsgText());
                } else {
                    holder.tvMessageContent.setText(info.getMessageContent());
                }

                holder.tvMessageTime.setText(DateUtils.getRelativeTimeWithAbsoluteDate(info.getMessageTime()));
            } else {
                //系统消息
                onBindViewHolderSysMsg(holder, position);
            }
        }
        // Runs for every position, even when the item is null, so a recycled row always gets its
        // divider state reset. Only the final row hides its divider.
        holder.layoutDivider.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }

    public void onBindViewHolderSysMsg(ViewHolder holder, int position) {
        if (Wormhole.check(-97896310)) {
            Wormhole.hook("a62a745bf36d7510b4003b122d468e78", holder, position);
        }
        // Looks the item up again by position rather than receiving it from onBindViewHolder, and
        // returns early if that lookup gives null.
        final PrivateMessageListItemVo info = getItem(position);
        if (info == null) {
            return;
        }

        // Clears both label lists on the item object itself, so setUserInfo shows only the name.
        // The lists stay cleared on that object for any later bind.
        info.setUserLabels(null);
        info.setLanrotixLabels(null);
        setUserInfo(holder, info);

        // Null labels go to the avatar here, unlike the ordinary path, which passes the user's
        // labels.
        holder.sdvUserIcon.setPhotoWithConner(info.getUserIconUrl(), null, ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);

        // Same badge rules as the ordinary path: hidden for zero, a number up to 99, the limit
        // string from 100.
        if (info.getUnreadCount() > 0) {
            if (info.getUnreadCount() < 100) {
                holder.tvMessageCount.setVisibility(View.VISIBLE);
                holder.tvMessageCount.setText(info.getUnreadCount() + "");
                int unreadCount = info.getUnreadCount();
                if (unreadCount >= 10) {
                    holder.tvMessageCount.setTextSize(8);
                } else {
                    holder.tvMessageCount.setTextSize(10);
                }
            } else {
                holder.tvMessageCount.setVisibility(View.VISIBLE);
                holder.tvMessageCount.setText(R.string.beyond_count_limit);
            }
        } else {
            holder.tvMessageCount.setVisibility(View.INVISIBLE);
        }

        // System rows show their title in place of a draft or message preview.
        holder.tvMessageContent.setText(info.getMessageTitle());

        holder.tvMessageTime.setText(DateUtils.getRelativeTimeWithAbsoluteDate(info.getMessageTime()));

        // System rows always give the info image a null URL.
        ImageUtils.setImageUrlToFrescoView(holder.sdvInfoImage, null);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1795472589)) {
            Wormhole.hook("49a933358dd76b5c03f245c228828961");
        }
        // Counts every entry in the list, including any that onBindViewHolder skips because
        // getItem returned null for them.
        return mDataList.size();
    }


    /**
     * Each child view is found once, when the holder is created, so later binds reuse the
     * references. The casts must match the view types in the layout, or construction throws
     * ClassCastException.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ZZPhotoWithConnerLayout sdvUserIcon;
        SimpleDraweeView sdvInfoImage;
        EmojiconTextView tvMessageContent;
        ZZTextView tvMessageCount;
        ZZTextView tvMessageTime;
        View layoutDivider;
        ZZLabelsLinearLayout layoutUserInfo;

        public ViewHolder(View view) {
            super(view);
            sdvUserIcon = (ZZPhotoWithConnerLayout) view.findViewById(R.id.sdv_user_icon);
            sdvInfoImage = (SimpleDraweeView) view.findViewById(R.id.sdv_info_image);
            tvMessageContent = (EmojiconTextView) view.findViewById(R.id.tv_message_content);
            tvMessageCount = (ZZTextView) view.findViewById(R.id.tv_message_count);
            tvMessageTime = (ZZTextView) view.findViewById(R.id.tv_message_time);
            layoutDivider = view.findViewById(R.id.layout_divider);
            layoutUserInfo = (ZZLabelsLinearLayout) view.findViewById(R.id.layout_user_info);
        }
    }

    private Spanned getDraftStyle(Context context, String draft) {
        if (Wormhole.check(1905441765)) {
            Wormhole.hook("8d8b77ed7b558ebee8bca27dc5245f20", context, draft);
        }
        // Fills the draft_display_style string with the draft and parses the result as HTML, so
        // the template's markup styles the text.
        return Html.fromHtml(context.getString(R.string.draft_display_style, draft));
    }

    private void setUserInfo(ViewHolder holder, PrivateMessageListItemVo info) {
        if (Wormhole.check(-33615233)) {
            Wormhole.hook("fa78cd917c041d539dc07cc332d3e71f", holder, info);
        }
        // Returns quietly when the holder, its label layout or the item is missing.
        if (holder == null || holder.layoutUserInfo == null || info == null) {
            return;
        }
        // Lanrotix labels, when non-null, replace the user's own labels.
        List<LabInfo> labels = info.getLanrotixLabels() == null ? info.getUserLabels() : info.getLanrotixLabels();
        // The chosen labels are converted by ConvertLabelUtil and shown together with the user
        // name in a single layout.
        holder.layoutUserInfo.setLabels(info.getUserName(), ConvertLabelUtil.getLabelsByInfoIds(labels),
                2);
    }
}
