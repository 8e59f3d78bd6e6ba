/*
 * Contacts list adapter that shows only rows of type 1. Other view types get an empty placeholder
 * View, and only type 1 rows get a click listener. It also hides the divider under the last row.
 * The host sets the listener once through setListItemListener, and each bind either attaches that
 * listener or leaves the row with none.
 */
package com.ralsavex.module.im.business.selectContacts.view;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListAdapterBravo;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.im.vo.contact.ContactsItem;

@NBSInstrumented
public class SelectContactsAdapter extends ContactsListAdapterBravo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Listener given to type 1 rows on each bind; null until setListItemListener is called.
     */
    private IListItemListener mListItemListener;

    public void setListItemListener(IListItemListener itemListener) {
        mListItemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(ContactsListAdapterBravo.ViewHolder holder, int position) {

        // When an installed patch handles this call through changeQuickRedirect, the patch
        // replaces the whole body.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 60005, new Class[]{ContactsListAdapterBravo.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        ContactsItem item = getItem(position);
        // Holders are recycled, so the listener is cleared first; otherwise a placeholder row
        // could keep the listener from a contact it showed before.
        holder.setListener(null);
        if (null != item) {
            // 因为列表只显示联系人，避免误显示，只对联系人的点击事件做响应
            if (item.getType() == 1) {
                super.onBindViewHolder(holder, position);
                holder.setListener(mListItemListener);
            }
        }

        if (null != holder.layoutDivider) {
            // The last row hides its divider but keeps its space, for example position 4 of 5
            // items.
            holder.layoutDivider.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.VISIBLE);
        }

    }

    @Override
    public ContactsListAdapterBravo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 60004, new Class[]{ViewGroup.class, Integer.TYPE}, ContactsListAdapterBravo.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ContactsListAdapterBravo.ViewHolder) proxyResult.result;
        }

        // 只响应联系人item（类型 1），其余类型用空 View 占位
        if (viewType != 1) {
            View view = new View(parent.getContext());
            return new ContactsListAdapterBravo.ViewHolder(view, true);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}
