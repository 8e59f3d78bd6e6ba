/*
 * Binds a ConstraintLayout root that holds a nested ConstraintLayout, a Flow helper and a
 * ZZTextView title. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the three children in a fixed order and throws, naming the first one that is missing; only
 * when all three are found is the binding built. clRoot and the private rootView refer to the same
 * object. The Robust PatchProxy gets the first say in each public method and, when isSupported is
 * true, its result is returned instead.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class SearchResultItemSuggestCateBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class and never assigned by the class itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final Flow flowItem;

    @NonNull
    public final ZZTextView tvTitle;

    private SearchResultItemSuggestCateBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clRoot, @NonNull Flow flowItem,
                                               @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.clRoot = clRoot;
        this.flowItem = flowItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11128, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemSuggestCateBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11125, new Class[]{LayoutInflater.class}, SearchResultItemSuggestCateBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemSuggestCateBinding) proxyResult.result;
        }
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemSuggestCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11126, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemSuggestCateBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemSuggestCateBinding) proxyResult.result;
        }
        // Passing parent with attachToParent forced to false lets the inflater derive layout
        // params from parent without adding the view.
        View root = inflater.inflate(R.layout.b3j, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemSuggestCateBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11127, new Class[]{View.class}, SearchResultItemSuggestCateBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemSuggestCateBinding) proxyResult.result;
        }
        // Records the ID being looked up, so that a break leaves the missing view's ID here for
        // the message.
        int id;
        missingId: {
            id = R.id.a03;
            ConstraintLayout clItem = rootView.findViewById(R.id.a03);
            if (clItem == null) {
                break missingId;
            }

            // This cast runs after clItem's lookup, so a missing clItem is reported before a root
            // of the wrong type would throw ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.aqi;
            Flow flowItem = rootView.findViewById(R.id.aqi);
            if (flowItem == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            // For example, if clItem and flowItem are found but the title lookup returns null, id
            // equals R.id.fjz at the break, and the message ends with that resource's name.
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast a second time here; rootView and clRoot end up holding the same
            // object.
            return new SearchResultItemSuggestCateBinding((ConstraintLayout) rootView, clItem, clRoot, flowItem, tvTitle);
        }
        // This is reached only through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
