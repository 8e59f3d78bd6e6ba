/*
 * Wraps an inflated R.layout.aba hierarchy in typed final fields: a RelativeLayout root holding a
 * divider, three text views and an image view. A caller gets an instance from inflate, which
 * inflates the view, optionally attaches it, and then delegates to bind. A caller can also call
 * bind directly on an existing view. bind looks up each child by id and throws if any child is
 * absent, so every field is non-null once an instance exists. Each public method first offers the
 * call to PatchProxy and returns the patch's result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * The constructor is private, so instances come only from bind, after all five views were found.
 */
public final class ItemAntPayInfoAdpaterBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZView bottomDivider;

    @NonNull
    public final ZZTextView instalmentDesc;

    @NonNull
    public final ZZTextView instalmentName;

    @NonNull
    public final ZZImageView instalmentSelectButton;

    @NonNull
    public final ZZTextView instalmentTag;

    private ItemAntPayInfoAdpaterBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZView bottomDivider, @NonNull ZZTextView instalmentDesc,
            @NonNull ZZTextView instalmentName, @NonNull ZZImageView instalmentSelectButton,
            @NonNull ZZTextView instalmentTag) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.instalmentDesc = instalmentDesc;
        this.instalmentName = instalmentName;
        this.instalmentSelectButton = instalmentSelectButton;
        this.instalmentTag = instalmentTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // When a patch handles the call, its result is cast to RelativeLayout and returned in
        // place of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8956, new Class[0], View.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemAntPayInfoAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8953, new Class[]{LayoutInflater.class}, ItemAntPayInfoAdpaterBinding.class);
        if (result.isSupported) {
            return (ItemAntPayInfoAdpaterBinding) result.result;
        }
        // With no parent, layout params come from the layout file alone and nothing is attached.
        return ItemAntPayInfoAdpaterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAntPayInfoAdpaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte so it fits the Object[] argument array: 1 for true, 0 for
        // false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8954, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAntPayInfoAdpaterBinding.class);
        if (result.isSupported) {
            return (ItemAntPayInfoAdpaterBinding) result.result;
        }
        // Always inflates with attach set to false so that this method decides about attaching; a
        // non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.aba, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws a NullPointerException on
            // this line.
            parent.addView(root);
        }
        return ItemAntPayInfoAdpaterBinding.bind(root);
    }

    @NonNull
    public static ItemAntPayInfoAdpaterBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8955, new Class[]{View.class}, ItemAntPayInfoAdpaterBinding.class);
        if (result.isSupported) {
            return (ItemAntPayInfoAdpaterBinding) result.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each step records its id before searching, so breaking out reports exactly the first
        // view that is missing. For example, if R.id.ne is found but R.id.bie is not, the
        // exception names R.id.bie.
        missingId: {
            id = R.id.ne;
            ZZView bottomDivider = rootView.findViewById(R.id.ne);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.bie;
            ZZTextView instalmentDesc = rootView.findViewById(R.id.bie);
            if (instalmentDesc == null) {
                break missingId;
            }

            id = R.id.bif;
            ZZTextView instalmentName = rootView.findViewById(R.id.bif);
            if (instalmentName == null) {
                break missingId;
            }

            id = R.id.bih;
            ZZImageView instalmentSelectButton = rootView.findViewById(R.id.bih);
            if (instalmentSelectButton == null) {
                break missingId;
            }

            id = R.id.bii;
            ZZTextView instalmentTag = rootView.findViewById(R.id.bii);
            if (instalmentTag == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast assumes the root is a
            // RelativeLayout and throws ClassCastException otherwise.
            return new ItemAntPayInfoAdpaterBinding((RelativeLayout) rootView, bottomDivider,
                    instalmentDesc, instalmentName, instalmentSelectButton, instalmentTag);
        }
        // Turns the numeric id into its package:type/name resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
