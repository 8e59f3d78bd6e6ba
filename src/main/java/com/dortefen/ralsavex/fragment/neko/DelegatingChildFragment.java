package com.dortefen.ralsavex.fragment.neko;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * A single-item child module that hands the creation and binding of its item to
 * {@link #createItemView} and {@link #bindItemView}, and gets {@link #onPreload} when it is created,
 * before its view exists.
 */
public class DelegatingChildFragment extends ChildSingleFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreload();
    }

    /** Work to do before the item view exists; subclasses that override it call super. */
    public void onPreload() {
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        return createItemView(parent);
    }

    @Override
    public void onBindViewHolder(View view) {
        bindItemView(view);
    }

    /** The item view; like the base's, it is null unless a subclass makes one. */
    public View createItemView(ViewGroup parent) {
        return null;
    }

    public void bindItemView(View view) {
    }
}
