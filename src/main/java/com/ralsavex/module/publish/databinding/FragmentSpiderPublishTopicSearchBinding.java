/*
 * Binds a layout whose root view is itself a FooterHeaderRecyclerView, so bind needs no child
 * lookup. bind checks the view for null, casts it, and stores that one object both as the root and
 * as the recyclerViewMedia field; both inflate overloads end there. Like the other methods, every
 * call first goes through PatchProxy.proxy with the static changeQuickRedirect, and a supported
 * proxy result is returned as is.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.childfragment.media.FooterHeaderRecyclerView;

import app.publish.module.res.LayoutRes;

import java.util.Objects;

public final class FragmentSpiderPublishTopicSearchBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FooterHeaderRecyclerView rootView;

    /**
     * Holds the same object as rootView, so anything done through either reference affects one
     * view.
     */
    @NonNull
    public final FooterHeaderRecyclerView recyclerViewMedia;

    private FragmentSpiderPublishTopicSearchBinding(@NonNull FooterHeaderRecyclerView rootView,
                                                    @NonNull FooterHeaderRecyclerView recyclerViewMedia) {
        this.rootView = rootView;
        this.recyclerViewMedia = recyclerViewMedia;
    }

    @NonNull
    @Override
    public FooterHeaderRecyclerView getRoot() {
        // The proxy is given View as the declared return type, and a supported result is cast down
        // to FooterHeaderRecyclerView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68278,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (FooterHeaderRecyclerView) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68275, new Class[]{LayoutInflater.class}, FragmentSpiderPublishTopicSearchBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTopicSearchBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68276,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSpiderPublishTopicSearchBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTopicSearchBinding) proxyResult.result;
        }
        // Inflated unattached so the result is the FooterHeaderRecyclerView root and not the
        // parent; attaching, if asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(LayoutRes.fragment_spider_publish_topic_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishTopicSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68277, new Class[]{View.class}, FragmentSpiderPublishTopicSearchBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTopicSearchBinding) proxyResult.result;
        }
        // A null view fails here, before the casts, with a NullPointerException whose message is
        // rootView.
        Objects.requireNonNull(rootView, "rootView");
        // The root must be a FooterHeaderRecyclerView or this cast throws ClassCastException; the
        // constructor call below casts the same reference again.
        FooterHeaderRecyclerView recyclerViewMedia = (FooterHeaderRecyclerView) rootView;
        return new FragmentSpiderPublishTopicSearchBinding((FooterHeaderRecyclerView) rootView, recyclerViewMedia);
    }
}
