package com.ralsavex.module.im.business.contacts.candy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralsavex.module.im.databinding.ViewCandyContactListItemBinding;

/**
 * One row of the candy contacts list (layout_candy_contacts_list_item): a frame holding the row
 * content of view_candy_contact_list_item, whose views are reached through {@link #binding}.
 */
public class CandyContactListItemView extends FrameLayout {

    public final ViewCandyContactListItemBinding binding;

    public CandyContactListItemView(Context context) {
        this(context, null);
    }

    public CandyContactListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CandyContactListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewCandyContactListItemBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
