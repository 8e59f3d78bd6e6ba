/*
 * Holds the two text views tvCurrent and tvNext of a small layout. inflate attaches the layout's
 * content to the required parent and then binds against that parent, so getRoot returns the
 * parent; bind finds both views by id and throws a NullPointerException naming the first one
 * missing. Each static method consults PatchProxy first and returns its result when supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

public final class NoniTabBadgeViewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * After inflate this is the caller's parent, so it may contain views besides the two bound
     * here.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ExcludeFontPaddingTextView tvCurrent;

    @NonNull
    public final ExcludeFontPaddingTextView tvNext;

    private NoniTabBadgeViewBinding(@NonNull View rootView, @NonNull ExcludeFontPaddingTextView tvCurrent, @NonNull ExcludeFontPaddingTextView tvNext) {
        this.rootView = rootView;
        this.tvCurrent = tvCurrent;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoniTabBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10785, new Class[]{LayoutInflater.class, ViewGroup.class}, NoniTabBadgeViewBinding.class);
        if(proxyResult.isSupported){
            return (NoniTabBadgeViewBinding) proxyResult.result;
        }
        // Rejects a null parent up front, since the layout is attached to it and it then serves as
        // the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.axf, parent);
        // findViewById on the parent reaches the children that inflate just attached.
        return bind(parent);
    }

    @NonNull
    public static NoniTabBadgeViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10786, new Class[]{View.class}, NoniTabBadgeViewBinding.class);
        if(proxyResult.isSupported){
            return (NoniTabBadgeViewBinding) proxyResult.result;
        }
        int id;
        // Stops at the first null lookup with id left on that view, so if tvCurrent is missing
        // tvNext is never checked and the message names tvCurrent's id.
        missingId: {
            id = R.id.ekt;
            ExcludeFontPaddingTextView tvCurrent = rootView.findViewById(id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.elr;
            ExcludeFontPaddingTextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            return new NoniTabBadgeViewBinding(rootView, tvCurrent, tvNext);
        }
        // Resolves the numeric id to its resource name so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
