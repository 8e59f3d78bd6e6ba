/*
 * Binds a ViewPager2 found under R.id.fx4 and exposes it as viewpagerMedia. inflate inflates
 * R.layout.ata directly into the given parent and then binds the parent itself, so getRoot returns
 * that parent rather than a new view. bind can also be called on any view whose tree contains
 * R.id.fx4.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class MediaViewpagerBinding implements ViewBinding{

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPager2 viewpagerMedia;

    private MediaViewpagerBinding(@NonNull View rootView,@NonNull ViewPager2 viewpagerMedia) {
        this.rootView = rootView;
		this.viewpagerMedia = viewpagerMedia;
    }

    /**
     * Unlike inflate and bind, getRoot does not consult changeQuickRedirect.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaViewpagerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent},null,changeQuickRedirect,true,10466,new Class[]{LayoutInflater.class,ViewGroup.class},MediaViewpagerBinding.class);
        if (proxyResult.isSupported) {
            return (MediaViewpagerBinding) proxyResult.result;
        }
        // A null parent throws a NullPointerException with the message "parent" before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null parent attaches the inflated views to it, so
        // the lookup below can search from the parent.
        inflater.inflate(R.layout.ata, parent);
        return bind(parent);
    }

    @NonNull
    public static MediaViewpagerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10467,new Class[]{View.class},MediaViewpagerBinding.class);
        if (proxyResult.isSupported) {
            return (MediaViewpagerBinding) proxyResult.result;
        }
        int id;
        missingId: {
            // This is the only required child; if it is absent, id stays R.id.fx4 and the
            // exception names it.
            id = R.id.fx4;
            ViewPager2 viewpagerMedia = rootView.findViewById(id);
            if (viewpagerMedia == null) {
                break missingId;
            }

            return new MediaViewpagerBinding(rootView, viewpagerMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
