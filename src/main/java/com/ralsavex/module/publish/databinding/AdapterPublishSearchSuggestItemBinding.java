/*
 * View binding for a suggestion row whose root is a LinearLayout holding an AutoSearchSugTextView
 * and a title TextView. inflate(inflater) calls the three-argument inflate with no parent, which
 * inflates the row, optionally adds it to the parent and passes it to bind. bind looks up each
 * child by id and throws if any is absent, so a built binding holds non-null views. Each public
 * method first offers the call to PatchProxy and returns the redirect's result when it reports
 * support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.AutoSearchSugTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class AdapterPublishSearchSuggestItemBinding implements ViewBinding {
    /**
     * Redirect handle read by every PatchProxy.proxy call here; each call also carries an id
     * specific to its method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSearchSugTextView searchSuggestLab;

    @NonNull
    public final TextView searchSuggestTvTitle;

    private AdapterPublishSearchSuggestItemBinding(@NonNull LinearLayout rootView,
                                                   @NonNull AutoSearchSugTextView searchSuggestLab,
                                                   @NonNull TextView searchSuggestTvTitle) {
        this.rootView = rootView;
        this.searchSuggestLab = searchSuggestLab;
        this.searchSuggestTvTitle = searchSuggestTvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68128, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterPublishSearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68125, new Class[]{LayoutInflater.class}, AdapterPublishSearchSuggestItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterPublishSearchSuggestItemBinding) proxy.result;
        }
        // With no parent, the root gets no parent-derived layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPublishSearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68126, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPublishSearchSuggestItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterPublishSearchSuggestItemBinding) proxy.result;
        }
        // Parent only supplies layout parameters here; attaching happens through addView, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutRes2.adapter_publish_search_suggest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPublishSearchSuggestItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68127, new Class[]{View.class}, AdapterPublishSearchSuggestItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterPublishSearchSuggestItemBinding) proxy.result;
        }
        // On a missing child view, id holds that view's id for the error message.
        int id;
        // Children are checked in field order, and the first missing one ends the block. For
        // example, with the label present and the title absent, id is left at
        // search_suggest_tv_title and the message names that resource.
        missingId:
        {
            id = ViewIds.search_suggest_lab;
            AutoSearchSugTextView searchSuggestLab = rootView.findViewById(id);
            if (searchSuggestLab == null) {
                break missingId;
            }

            id = ViewIds.search_suggest_tv_title;
            TextView searchSuggestTvTitle = rootView.findViewById(id);
            if (searchSuggestTvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the bound root has another
            // type.
            return new AdapterPublishSearchSuggestItemBinding((LinearLayout) rootView, searchSuggestLab,
                    searchSuggestTvTitle);
        }
        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
