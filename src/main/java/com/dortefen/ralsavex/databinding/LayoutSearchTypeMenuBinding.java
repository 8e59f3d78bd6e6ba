/*
 * Binds the search-type filter row made of buy, sell and user text views. inflate inflates the
 * layout straight into the given parent and then binds the parent itself, so the binding's root is
 * that container, not a new view. bind looks up the three views in a fixed order and throws,
 * naming the first one that is absent.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 搜索结果页-列表 搜索类型顶部筛选
 *
 */
public final class LayoutSearchTypeMenuBinding implements ViewBinding {
    /**
     * Hook consulted by PatchProxy in bind and inflate; getRoot never uses it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Whatever view bind was given; after inflate this is the caller's parent, not the inflated
     * content.
     */
    @NonNull
    private final View rootView;
    /**
     * 求购
     */
    @NonNull
    public final TextView searchTypeBuy;
    /**
     * 在售
     */
    @NonNull
    public final TextView searchTypeSell;
    /**
     * 用户
     */
    @NonNull
    public final TextView searchTypeUser;

    private LayoutSearchTypeMenuBinding(@NonNull View rootView, @NonNull TextView searchTypeBuy, @NonNull TextView searchTypeSell, @NonNull TextView searchTypeUser) {
        this.rootView = rootView;
        this.searchTypeBuy = searchTypeBuy;
        this.searchTypeSell = searchTypeSell;
        this.searchTypeUser = searchTypeUser;
    }

    @NonNull
    public static LayoutSearchTypeMenuBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10258, new Class[]{View.class}, LayoutSearchTypeMenuBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSearchTypeMenuBinding) proxyResult.result;
        }
        // id of the first required view that was not found
        int missingId;

        // Each step records its id before the lookup, so a break leaves missingId at the first
        // missing view. With buy and sell present but user absent, the exception names R.id.dwo.
        missingId:
        {
            // 求购
            missingId = R.id.dwm;
            TextView searchTypeBuy = rootView.findViewById(R.id.dwm);
            if (searchTypeBuy == null) {
                break missingId;
            }

            // 在售
            missingId = R.id.dwn;
            TextView searchTypeSell = rootView.findViewById(R.id.dwn);
            if (searchTypeSell == null) {
                break missingId;
            }

            // 用户
            missingId = R.id.dwo;
            TextView searchTypeUser = rootView.findViewById(R.id.dwo);
            if (searchTypeUser == null) {
                break missingId;
            }

            // rootView stays a plain View, so no cast can fail here and any container holding the
            // three ids can be bound.
            return new LayoutSearchTypeMenuBinding(rootView, searchTypeBuy, searchTypeSell, searchTypeUser);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutSearchTypeMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A supported patch result is returned before the null check and the inflation run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10257, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutSearchTypeMenuBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSearchTypeMenuBinding) proxyResult.result;
        }
        // The parent is mandatory because inflating into it is the only mode offered; a null
        // parent stops the call before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent at once; this method offers no
        // way to keep it detached.
        inflater.inflate(R.layout.aoq, parent);
        // Lookups search the whole parent, so if parent already held a view with one of these ids
        // that was found first, that view is bound instead.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
