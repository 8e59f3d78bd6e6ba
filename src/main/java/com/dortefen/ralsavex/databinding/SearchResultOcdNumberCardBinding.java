/*
 * Binds a ConstraintLayout card with a ZZImageView, four ExcludeFontPaddingTextView texts, a
 * FlexboxLayout and a LinearLayout. Both inflate overloads inflate the layout and hand its root to
 * bind. bind tries the seven IDs one after another and stops at the first null, throwing an
 * exception with that ID's resource name; a binding is built only when all seven are present. The
 * root itself is not exposed as a child field and is reached through getRoot or getTypedRoot. Each
 * public method first asks the Robust PatchProxy and returns its result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class SearchResultOcdNumberCardBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class and never assigned by the class itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ExcludeFontPaddingTextView desc1;

    @NonNull
    public final ExcludeFontPaddingTextView desc2;

    @NonNull
    public final ExcludeFontPaddingTextView desc3;

    @NonNull
    public final FlexboxLayout flScore;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    private SearchResultOcdNumberCardBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ZZImageView close, @NonNull ExcludeFontPaddingTextView desc1,
                                             @NonNull ExcludeFontPaddingTextView desc2, @NonNull ExcludeFontPaddingTextView desc3,
                                             @NonNull FlexboxLayout flScore, @NonNull LinearLayout llDesc,
                                             @NonNull ExcludeFontPaddingTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.desc3 = desc3;
        this.flScore = flScore;
        this.llDesc = llDesc;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11136, new Class[0], View.class);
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
    public static SearchResultOcdNumberCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11133, new Class[]{LayoutInflater.class}, SearchResultOcdNumberCardBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultOcdNumberCardBinding) proxyResult.result;
        }
        // Inflates with no parent, so the card is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultOcdNumberCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11134, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultOcdNumberCardBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultOcdNumberCardBinding) proxyResult.result;
        }
        // The parent is used only for layout params; attaching is done by hand below, so bind
        // always receives the card's own root.
        View root = inflater.inflate(R.layout.b3l, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultOcdNumberCardBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11135, new Class[]{View.class}, SearchResultOcdNumberCardBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultOcdNumberCardBinding) proxyResult.result;
        }
        // Updated before each lookup, so at any break it holds the ID of the view that came back
        // null.
        int id;
        missingId: {
            // R.id.a3r is the same ID the image card binding above uses for its field of the same
            // name.
            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(R.id.a3r);
            if (close == null) {
                break missingId;
            }

            id = R.id.abb;
            ExcludeFontPaddingTextView desc1 = rootView.findViewById(R.id.abb);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.abc;
            ExcludeFontPaddingTextView desc2 = rootView.findViewById(R.id.abc);
            if (desc2 == null) {
                break missingId;
            }

            id = R.id.abd;
            ExcludeFontPaddingTextView desc3 = rootView.findViewById(R.id.abd);
            if (desc3 == null) {
                break missingId;
            }

            id = R.id.ap8;
            FlexboxLayout flScore = rootView.findViewById(R.id.ap8);
            if (flScore == null) {
                break missingId;
            }

            // For example, if the three description texts and the flexbox are found but this
            // lookup returns null, id is R.id.c5q when the block exits, and the title lookup after
            // it never runs.
            id = R.id.c5q;
            LinearLayout llDesc = rootView.findViewById(R.id.c5q);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.title;
            ExcludeFontPaddingTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed, so a missing child is
            // reported ahead of a ClassCastException for a root that is not a ConstraintLayout.
            return new SearchResultOcdNumberCardBinding((ConstraintLayout) rootView, close, desc1, desc2, desc3,
                    flScore, llDesc, title);
        }
        // This is reached only through a break; getResourceName converts the failed ID into the
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
