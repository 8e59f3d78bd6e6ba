/*
 * Binds a search-bar item layout with a FrameLayout root and a single ZZTextView named tvWord.
 * Both inflate methods end in bind, which looks up the one child and builds the binding. Every
 * static method first asks PatchProxy with changeQuickRedirect for a replacement result, and
 * returns it when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutSearchBarItemBinding implements ViewBinding {
    /**
     * Static hook shared by all three static methods and never assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZTextView tvWord;

    private LayoutSearchBarItemBinding(@NonNull FrameLayout rootView,
            @NonNull ZZTextView tvWord) {
        this.rootView = rootView;
        this.tvWord = tvWord;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchBarItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10245,
                new Class[]{LayoutInflater.class}, LayoutSearchBarItemBinding.class);
        if (result.isSupported) {
            return (LayoutSearchBarItemBinding) result.result;
        }
        // Uses no parent and attachToParent false, so the view tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchBarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10246,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSearchBarItemBinding.class);
        if (result.isSupported) {
            return (LayoutSearchBarItemBinding) result.result;
        }
        // Inflation never attaches the view by itself. With attachToParent true, the explicit
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.aon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBarItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10247,
                new Class[]{View.class}, LayoutSearchBarItemBinding.class);
        if (result.isSupported) {
            return (LayoutSearchBarItemBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is a single lookup, so the exception can only ever name the tvWord resource.
        missingId: {
            id = R.id.fno;
            ZZTextView tvWord = rootView.findViewById(id);
            if (tvWord == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new LayoutSearchBarItemBinding((FrameLayout) rootView, tvWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
