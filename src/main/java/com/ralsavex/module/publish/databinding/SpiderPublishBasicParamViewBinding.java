/*
 * Wraps a parameter section whose ConstraintLayout root holds a RecyclerView and a ZZTextView,
 * found by the item_list and title ids. inflate creates the layout, optionally attaches it, and
 * binds it; bind also accepts a view already inflated from the same layout. bind resolves the
 * RecyclerView first and the title second, and throws a NullPointerException naming the first one
 * missing. Each public method first lets PatchProxy check the static changeQuickRedirect and
 * returns that result when it is supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.publish.module.res.LayoutIds;

public final class SpiderPublishBasicParamViewBinding implements ViewBinding {
    /**
     * Static and shared across instances. A supported PatchProxy result replaces the body of
     * whichever method asked.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ZZTextView title;

    private SpiderPublishBasicParamViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView itemList, @NonNull ZZTextView title
    ) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is the ViewBinding accessor returning a plain View. getRootView gives the same
        // root as a ConstraintLayout with no redirect check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68798, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SpiderPublishBasicParamViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68795,
                new Class[]{LayoutInflater.class}, SpiderPublishBasicParamViewBinding.class);
        if (result.isSupported) {
            return (SpiderPublishBasicParamViewBinding) result.result;
        }
        // No parent and no attaching, so callers add the returned root to a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpiderPublishBasicParamViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The flag is boxed to a Byte of 1 or 0, while the type array keeps boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68796,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                SpiderPublishBasicParamViewBinding.class);
        if (result.isSupported) {
            return (SpiderPublishBasicParamViewBinding) result.result;
        }
        // Inflating unattached means the returned view is the layout root, which is the view bind
        // searches under.
        @NonNull View root
                = inflater.inflate(LayoutIds.spider_publish_basic_param_view, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpiderPublishBasicParamViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68797,
                new Class[]{View.class}, SpiderPublishBasicParamViewBinding.class);
        if (result.isSupported) {
            return (SpiderPublishBasicParamViewBinding) result.result;
        }
        int id;
        // A failed lookup breaks out of this block with id still holding the failed id.
        missingId:
        {
            id = ViewIds.item_list;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            // Looked up only after item_list is found, so a layout missing both views reports
            // item_list.
            id = ViewIds.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new SpiderPublishBasicParamViewBinding((ConstraintLayout) rootView,
                    itemList, title);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
