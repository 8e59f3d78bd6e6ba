/*
 * Shows up to four contact rows in the share panel: the first three contacts, then a fixed "more
 * contacts" entry at position 3 when the list has more than three. getItemCount caps the count,
 * getItemViewType marks position 3 as type 1, and bindItem uses that type to choose between a
 * contact's avatar URL and name or the fixed icon and label. Taps go to an optional listener with
 * the list item at that position, the position and the type.
 */
package com.dortefen.ralsavex.adapter.info;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.List;

public class ShareContactAdapter extends RecyclerView.Adapter {

    private List<ContactsItem> contactsItems;
    private ContactItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ContactViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    public void setItemClickListener(ContactItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ContactItemClickListener {
        void onItemClick(ContactsItem contactsItem, int position, int viewType);
    }

    public ShareContactAdapter(List<ContactsItem> contactsItems) {
        this.contactsItems = contactsItems;
    }

    public ContactViewHolder createContactViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(ResourceUtils.getContext()).inflate(R.layout.a3z, parent, false);
        ContactViewHolder viewHolder = new ContactViewHolder(inflate);
        return viewHolder;

    }

    public void bindItem(ContactViewHolder holder, final int position) {

        // Type 0 is a contact row; only position 3 is type 1.
        if (getItemViewType(position) == 0) {
            final ContactsItem contactItme = ListUtils.getItem(contactsItems, position);

            if (contactItme != null) {
                // The avatar is a remote URL passed through convertImageUrl, unlike the fixed res
                // URI in the other branch.
                UIImageUtils.setImageUrl(holder.icon, UIImageUtils.convertImageUrl(contactItme.getUserIcon()));
                holder.title.setText(contactItme.getUserName());
            }

        } else {
            // This fixed resource icon and label form the "more contacts" entry.
            UIImageUtils.setImageUri(holder.icon, Uri.parse("res:///2131232207"));
            holder.title.setText("更多联系人");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (itemClickListener != null) {
                    // Item, position and type are read again when the click happens. For the type
                    // 1 row at position 3, the item passed is the list's fourth element, so the
                    // listener has to check the type to recognise the entry.
                    itemClickListener.onItemClick(ListUtils.getItem(contactsItems, position), position, getItemViewType(position));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 2 contacts give 2 rows, all of type 0, and 10 contacts give 4 rows with the
        // last of type 1. Exactly 3 contacts give 3 rows, so the entry does not appear.
        return ListUtils.getSize(contactsItems) > 3 ? 4 : ListUtils.getSize(contactsItems);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 3 exists only when the count is capped at 4, that is when the list holds more
        // than three contacts.
        return position != 3 ? 0 : 1;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        ZZSimpleDraweeView icon;
        ZZTextView title;

        public ContactViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.al8);
            title = itemView.findViewById(R.id.cpj);

        }
    }


}
