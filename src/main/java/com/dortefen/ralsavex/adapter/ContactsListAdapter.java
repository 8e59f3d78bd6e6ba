/*
 * Shows a conversation list in a RecyclerView, one row per contact entry. Each entry is either a
 * user conversation (type 1) or a system message (type 2). Both kinds fill the same row layout
 * with name and labels, avatar, an unread badge, message text, a relative timestamp and an info
 * image. For rows of any other type, only the divider is set. setData swaps the list wholesale and
 * redraws every row.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.vo.ContactsItem;
import com.dortefen.ralsavex.vo.SystemContactsItem;
import com.dortefen.ralsavex.vo.UserContactsItem;

import java.util.ArrayList;
import java.util.List;

public class ContactsListAdapter extends RecyclerView.Adapter<ContactsListAdapter.ViewHolder> {
    /**
     * Held by reference: setData replaces it with the caller's list rather than copying it.
     */
    List<ContactsItem> mDataList = new ArrayList<>();

    public ContactsItem getItem(int position) {
        if (Wormhole.check(1369652856)) {
            Wormhole.hook("ceb1b604dd2aef218b50d92d4d2b5e59");
        }
        // Lookup goes through ListUtils.getItem; onBindViewHolder still checks the result for null
        // before binding content.
        return ListUtils.getItem(mDataList, position);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(790664018)) {
            Wormhole.hook("dec243492fa8f18926ae6003a3b25e6f");
        }
        return mDataList.size();
    }

    /**
     * Inserts the draft into the draft_display_style string resource and parses the result as
     * HTML, so the resource decides the markup around the draft text.
     */
    private Spanned getDraftStyle(Context context, String draft) {
        if (Wormhole.check(1440396563)) {
            Wormhole.hook("87c45e4a08ec99bb8d7381eaedc621c5");
        }
        return Html.fromHtml(context.getString(R.string.draft_display_style, draft));
    }

    @Override
    public void onBindViewHolder(final ContactsListAdapter.ViewHolder holder, final int position) {
        if (Wormhole.check(-1064547274)) {
            Wormhole.hook("f12b0a7adeb71e1d400ccf7685c2be36");
        }
        //聊天数据
        ContactsItem item = getItem(position);
        if (item != null) {
            // The check helpers act as typed casts; when one returns null, the row's content is
            // left unbound and only its divider is updated.
            switch (item.getType()) {
                case 1:
                    //用户消息
                    UserContactsItem userContactsItem = UserContactsItem.check(item);
                    if (userContactsItem != null) {
                        // The lanrotix image wins when present; otherwise the info image is used.
                        ImageUtils.setImageUrlToFrescoView(holder.sdvInfoImage, userContactsItem.getLanrotixImage() == null ? userContactsItem.getInfoImage() : userContactsItem.getLanrotixImage());
                        setUserInfo(holder, item);
                        holder.sdvUserIcon.setPhotoWithConner(userContactsItem.getUserIcon(), userContactsItem.getUserLabels(), ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);

                        //未读消息数
                        int unReadCount = item.getUnreadCount();
                        //小于等于0未读消息数不显示
                        if (unReadCount <= 0) {
                            // Badge rules, for example: 0 or less hides it with INVISIBLE, so its
                            // space stays; 7 shows "7" at 10f; 42 shows "42" at 8f so two digits
                            // fit; 150 shows the beyond_count_limit text at 6f.
                            holder.tvMessageCount.setVisibility(View.INVISIBLE);
                        } else if (unReadCount < 100) {
                            //未读消息在100以内，数字显示
                            holder.tvMessageCount.setVisibility(View.VISIBLE);
                            holder.tvMessageCount.setText(String.valueOf(unReadCount));
                            if (unReadCount >= 10) {
                                holder.tvMessageCount.setTextSize(8f);
                            } else {
                                holder.tvMessageCount.setTextSize(10f);
                            }
                        } else {
                            //未读消息大于等于100
                            holder.tvMessageCount.setVisibility(View.VISIBLE);
                            holder.tvMessageCount.setText(R.string.beyond_count_limit);
                            holder.tvMessageCount.setTextSize(6f);
                        }
                        // Plain content wins; the cached span text is shown only when content is
                        // empty.
                        if (StringUtils.isNotEmpty(userContactsItem.getContent())) {
                            //设置显示内容
                            holder.tvMessageContent.setText(userContactsItem.getContent());
                        } else {
                            //设置显示内容
                            holder.tvMessageContent.setText(userContactsItem.getSpanCache());
                        }
                        //设置时间戳
                        holder.tvMessageTime.setText(DateUtils.getRelativeTimeWithAbsoluteDate(userContactsItem.getTime()));
                    }
                    break;
                case 2:
                    //系统消息.
                    SystemContactsItem systemContactsItem = SystemContactsItem.check(item);
                    if (systemContactsItem != null) {
                        onBindViewHolderSysMsg(holder, position, systemContactsItem);
                    }
                    break;
                default:
                    break;
            }
        }
        //根据positon设置分隔条是否显示，最下面一个item分隔条不显示
        holder.layoutDivider.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Fills a row from a system message using the same name line and badge rules as a user row.
     * The avatar gets no labels, and the text comes from getText. The info image is always set to
     * null, so a recycled view that last showed a user row drops its picture.
     */
    public void onBindViewHolderSysMsg(ViewHolder holder, int position, SystemContactsItem item) {

        if (Wormhole.check(978390957)) {
            Wormhole.hook("1c66df23f383b6db05036159d72ea4ca");
        }
        if (item != null) {
            setUserInfo(holder, item);
            holder.sdvUserIcon.setPhotoWithConner(item.getUserIcon(), null, ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);
            //未读消息数
            int unReadCount = item.getUnreadCount();
            if (unReadCount <= 0) {
                //小于等于0未读消息数不显示
                holder.tvMessageCount.setVisibility(View.INVISIBLE);
            } else if (unReadCount < 100) {
                //未读消息在100以内，数字显示
                holder.tvMessageCount.setVisibility(View.VISIBLE);
                holder.tvMessageCount.setText(unReadCount + "");
                if (unReadCount >= 10) {
                    holder.tvMessageCount.setTextSize(8f);
                } else {
                    holder.tvMessageCount.setTextSize(10f);
                }
            } else {
                //未读消息大于等于100
                holder.tvMessageCount.setVisibility(View.VISIBLE);
                holder.tvMessageCount.setText(R.string.beyond_count_limit);
                holder.tvMessageCount.setTextSize(6f);
            }
            //设置显示内容
            holder.tvMessageContent.setText(item.getText());
            //设置时间戳
            holder.tvMessageTime.setText(DateUtils.getRelativeTimeWithAbsoluteDate(item.getTime()));
            //清空信息图
            ImageUtils.setImageUrlToFrescoView(holder.sdvInfoImage, null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-72343905)) {
            Wormhole.hook("da3c191d5da152708744cf778695b7a2");
        }
        // Every row inflates the same layout whatever the viewType.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_private_message_v2, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * Replaces the whole list and redraws all rows at once, with no per-item change notifications.
     */
    public void setData(List<ContactsItem> dataList) {
        if (Wormhole.check(1581029360)) {
            Wormhole.hook("9daa7999233f9b17216c4349eeec97a5");
        }
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's subviews once per inflated view so binding avoids repeated findViewById
     * calls; each cast must match the view type in the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //用户头像
        ZZPhotoWithConnerLayout sdvUserIcon;
        // 信息图
        SimpleDraweeView sdvInfoImage;
        //消息内容
        EmojiconTextView tvMessageContent;
        //消息数
        ZZTextView tvMessageCount;
        //消息时间
        ZZTextView tvMessageTime;
        //分隔条
        View layoutDivider;
        //用户信息
        ZZLabelsLinearLayout layoutUserInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            sdvUserIcon = (ZZPhotoWithConnerLayout) itemView.findViewById(R.id.sdv_user_icon);
            sdvInfoImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_info_image);
            tvMessageContent = (EmojiconTextView) itemView.findViewById(R.id.tv_message_content);
            tvMessageCount = (ZZTextView) itemView.findViewById(R.id.tv_message_count);
            tvMessageTime = (ZZTextView) itemView.findViewById(R.id.tv_message_time);
            layoutDivider = itemView.findViewById(R.id.layout_divider);
            layoutUserInfo = (ZZLabelsLinearLayout) itemView.findViewById(R.id.layout_user_info);
        }
    }

    /**
     * 设置用户名、用户标签
     */
    private void setUserInfo(ViewHolder holder, ContactsItem item) {
        if (Wormhole.check(-1294316767)) {
            Wormhole.hook("9acf657d451bf5a7267c1069f496a667");
        }
        // Nothing is set when the holder or its user info layout is missing.
        if (holder != null && holder.layoutUserInfo != null) {
            UserContactsItem userNameItem = UserContactsItem.check(item);
            List labels = null;
            if (userNameItem != null) {
                // Lanrotix labels take precedence when non-null. Items that are not user contacts
                // pass null labels and show only the name.
                if (userNameItem.getLanrotixLabels() == null) {
                    labels = userNameItem.getUserLabels();
                } else {
                    labels = userNameItem.getLanrotixLabels();
                }
            }
            // Label ids are turned into label objects by ConvertLabelUtil before being drawn next
            // to the name; the 2 is passed straight through to setLabels.
            holder.layoutUserInfo.setLabels(item.getUserName(), ConvertLabelUtil.getLabelsByInfoIds(labels), 2);
        }
    }
}
