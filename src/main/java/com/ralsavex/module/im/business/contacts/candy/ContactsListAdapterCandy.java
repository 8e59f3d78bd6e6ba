package com.ralsavex.module.im.business.contacts.candy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialVo;
import com.ralsavex.module.im.business.contacts.candy.widget.CandyContactListItemView;
import com.ralsavex.module.im.databinding.ViewCandyContactListItemBinding;

import java.util.ArrayList;
import java.util.List;

import im.contacts.candy.callback.official.OfficialContactItem;

/**
 * Rows of official contacts: the contact's name and its unread count (shown up to 99, then
 * "99+"). The official list carries no last message, time or goods picture, so those views of
 * the row stay hidden. Clicks are handled by the list view.
 */
public class ContactsListAdapterCandy extends RecyclerView.Adapter<ContactsListAdapterCandy.ViewHolder> {

    private final List<OfficialContactItem> list = new ArrayList<>();

    /** The rows shown, in order. */
    public List<OfficialContactItem> getList() {
        return list;
    }

    /** Replaces the rows with a copy of the given items; null clears the list. */
    public void submitData(List<OfficialContactItem> items) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CandyContactListItemView itemView = new CandyContactListItemView(parent.getContext());
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OfficialContactItem item = position < list.size() ? list.get(position) : null;
        CandyContactOfficialVo vo = item == null ? null : item.getContactVo();
        ViewCandyContactListItemBinding binding = holder.rowView.binding;
        binding.userName.setText(vo == null ? null : vo.getUserName());
        int unread = vo == null ? 0 : vo.getUnReadCount();
        if (unread > 0) {
            binding.messageUnreadCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
            binding.messageUnreadCount.setVisibility(View.VISIBLE);
        } else {
            binding.messageUnreadCount.setVisibility(View.GONE);
        }
        binding.messageUnreadPoint.setVisibility(View.GONE);
        binding.chatMessageContent.setVisibility(View.GONE);
        binding.chatMessageTime.setVisibility(View.GONE);
        binding.goodsPicture.setVisibility(View.GONE);
        binding.imgMessageStatus.setVisibility(View.GONE);
        binding.noDisturb.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final CandyContactListItemView rowView;

        public ViewHolder(@NonNull CandyContactListItemView rowView) {
            super(rowView);
            this.rowView = rowView;
        }
    }
}
