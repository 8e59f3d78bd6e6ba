/*
 * Adapts the contacts list for choosing a contact, so that only type-1 entries show as real
 * contact rows and respond to clicks. RecyclerView's create and bind calls are routed into
 * createContactViewHolder and bindViewHolder. Type-1 work goes to the parent adapter, and every
 * other type gets an empty placeholder view. The click listener set through setItemClickListener
 * is attached during binding, so a listener set later reaches only rows bound after that.
 */
package com.ralsavex.module.im.business.selectContacts.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.module.im.business.contacts.bravo.ContactsAdapter;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.module.im.vo.contact.ContactsItem;

/**
 * Description: 选择联系人界面适配器
 */

public class ContactsSelectAdapter extends ContactsAdapter {

    /**
     * Attached only to type-1 rows at bind time; stays null until setItemClickListener is called.
     */
    private ItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ContactViewHolder createContactViewHolder(ViewGroup parent, int viewType) {
        ContactViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = super.createContactViewHolder(parent, viewType);
                break;
            // Any view type other than 1 becomes a bare, empty View, so those rows take up no
            // visible content.
            default:
                View view = new View(parent.getContext());
                viewHolder = new ContactViewHolder(view, true);
                break;
        }
        return viewHolder;
    }

    @Override
    public void bindViewHolder(ContactViewHolder holder, int position) {
        ContactsItem item = getItem(position);
        // Holders are recycled, so the listener is cleared first; otherwise a placeholder row
        // could keep a listener from an earlier contact.
        holder.setOnItemClickListener(null);
        if (item != null) {
            switch (item.getType()) {
                case 1:
                    super.bindViewHolder(holder, position);
                    holder.setOnItemClickListener(itemClickListener);
                    break;
                default:
                    break;
            }
        }
        // Hides the divider only on the last position, e.g. with 5 items only position 4 has none.
        if (holder.dividerView != null) {
            holder.dividerView.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createContactViewHolder returns a ContactViewHolder for every
        // view type.
        bindViewHolder((ContactViewHolder) holder, position);
    }
}
