/*
 * Binds a topic search row rooted at a ConstraintLayout with two required text views, one for a
 * description and one for a name. Either inflate overload leads to the three-argument one, which
 * inflates the layout against an optional parent, attaches it if asked, and passes the root to
 * bind. bind finds both text views and builds the binding, or throws for the first missing id.
 * getRoot returns the typed root through getRootView. Each public method defers to the patch proxy
 * when the proxy reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class ItemSpiderPublishTopicSearchBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under ViewIds.tv_topic_desc; bind guarantees it is non-null before the constructor
     * runs.
     */
    @NonNull
    public final TextView tvTopicDesc;

    @NonNull
    public final TextView tvTopicName;

    @NonNull
    public static ItemSpiderPublishTopicSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                        true, 68331,
                        new Class[]{View.class}, ItemSpiderPublishTopicSearchBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishTopicSearchBinding) proxy.result;
        }
        // Holds the last id tried, which after a failed lookup is the id reported in the
        // exception.
        int id;
        // Breaking out of this block is the only way to reach the throw; a successful pass returns
        // from inside it.
        missingId:
        {
            // The description is looked up before the name, so if both are missing the message
            // names tv_topic_desc.
            id = ViewIds.tv_topic_desc;
            TextView tvTopicDesc =
                    rootView.findViewById(id);
            if (tvTopicDesc == null) {
                break missingId;
            }

            id = ViewIds.tv_topic_name;
            TextView tvTopicName =
                    rootView.findViewById(id);
            if (tvTopicName == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root of another type throws ClassCastException
            // rather than the missing-view message.
            return new ItemSpiderPublishTopicSearchBinding((ConstraintLayout) rootView,
                    tvTopicDesc, tvTopicName);
        }
        // Builds the message from the resource name of the failed id, for example the full name of
        // tv_topic_name when only the description was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSpiderPublishTopicSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                        true, 68329,
                        new Class[]{LayoutInflater.class}, ItemSpiderPublishTopicSearchBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishTopicSearchBinding) proxy.result;
        }
        // Equivalent to inflate(inflater, null, false); with no parent, addView is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpiderPublishTopicSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 68330,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        ItemSpiderPublishTopicSearchBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishTopicSearchBinding) proxy.result;
        }
        // attachToRoot is false so that the inflated root, not the parent, is returned and given
        // to bind.
        View root = inflater.inflate(LayoutRes2.item_spider_publish_topic_search, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so instances come only from bind, and both inflate overloads end in bind.
     */
    private ItemSpiderPublishTopicSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTopicDesc,
            @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.tvTopicDesc = tvTopicDesc;

        this.tvTopicName = tvTopicName;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unlike getRootView, this method checks the proxy before returning the root.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                        false, 68332,
                        new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

}
