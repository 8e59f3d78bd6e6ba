package com.ralsavex.module.im.business.contacts.bravo;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.module.im.databinding.AdapterContactsListBravoBinding;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.im.chat.support.TimeFormatter;

/**
 * Base adapter of contact (conversation) lists: a row shows the other user's avatar and name, the
 * last message (or the draft), its time, the unread count and the conversation's goods picture,
 * in the same row layout as the message center. Subclasses choose the holder per view type
 * (createContactViewHolder) and what a row binds (bindViewHolder). The view type of a row is its
 * item's type (1: a user contact).
 */
public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Unread counts above this show as "99+". */
    private static final int MAX_UNREAD_SHOWN = 99;

    private List<ContactsItem> data = new ArrayList<>();

    public void setData(List<ContactsItem> data) {
        this.data = data == null ? new ArrayList<ContactsItem>() : data;
    }

    public List<ContactsItem> getData() {
        return data;
    }

    /** The item at the position, or null outside the list. */
    public ContactsItem getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        ContactsItem item = getItem(position);
        return item == null ? 0 : item.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ContactViewHolder) holder, position);
    }

    /** A holder with the contact row layout. */
    public ContactViewHolder createContactViewHolder(ViewGroup parent, int viewType) {
        AdapterContactsListBravoBinding binding = AdapterContactsListBravoBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ContactViewHolder(binding.getRoot(), false);
    }

    /** Fills the row with the item at position; a placeholder holder or a missing item is left as is. */
    public void bindViewHolder(ContactViewHolder holder, int position) {
        ContactsItem item = getItem(position);
        holder.item = item;
        AdapterContactsListBravoBinding binding = holder.binding;
        if (item == null || binding == null) {
            return;
        }
        String name = item.getUserName();
        binding.layoutUserInfo.nameText = name;
        if (binding.layoutUserInfo.nameView != null) {
            binding.layoutUserInfo.nameView.setText(name);
        }
        binding.layoutUserInfo.requestLayout();
        if (binding.sdvUserIcon.avatarView != null) {
            UIImageUtils.setImageUrl(binding.sdvUserIcon.avatarView, UIImageUtils.getAvatarImageUrl(item.getUserIcon()));
        }
        String content = null;
        String infoImage = null;
        if (item instanceof UserContactsItem) {
            UserContactsItem user = (UserContactsItem) item;
            content = TextUtils.isEmpty(user.getDraft()) ? user.getContent() : user.getDraft();
            infoImage = user.getInfoImage();
        }
        binding.tvMessageContent.setText(content == null ? "" : content);
        binding.tvMessageTime.setText(item.getTime() > 0 ? TimeFormatter.formatChatTime(item.getTime()) : "");
        int unread = item.getUnreadCount();
        binding.tvMessageUnreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.tvMessageUnreadCount.setText(unread > MAX_UNREAD_SHOWN ? MAX_UNREAD_SHOWN + "+" : String.valueOf(unread));
        binding.tvMessageUnreadPoint.setVisibility(View.GONE);
        binding.imgMessageStatus.setVisibility(View.GONE);
        if (TextUtils.isEmpty(infoImage)) {
            binding.sdvInfoImage.setVisibility(View.GONE);
        } else {
            binding.sdvInfoImage.setVisibility(View.VISIBLE);
            UIImageUtils.setImageUrl(binding.sdvInfoImage, UIImageUtils.getImageUrl(infoImage, 0));
        }
    }

    /**
     * One row. A holder made with empty = true wraps a bare placeholder view and has no binding
     * and no divider; otherwise it holds the row's views.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AdapterContactsListBravoBinding binding;
        public final View dividerView;
        public ContactsItem item;
        private ItemClickListener listener;

        public ContactViewHolder(View itemView, boolean empty) {
            super(itemView);
            binding = empty ? null : AdapterContactsListBravoBinding.bind(itemView);
            dividerView = binding == null ? null : binding.layoutDivider;
        }

        /**
         * The row's click listener (type: the item's type, position: the row's adapter position);
         * null makes the row not clickable.
         */
        public void setOnItemClickListener(ItemClickListener listener) {
            this.listener = listener;
            itemView.setOnClickListener(listener == null ? null : this);
            itemView.setClickable(listener != null);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, item == null ? 0 : item.getType(), getAdapterPosition());
            }
        }
    }
}
