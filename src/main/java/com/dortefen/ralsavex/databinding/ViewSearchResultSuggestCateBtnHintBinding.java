/*
 * Holds typed references to the four views of a search suggestion hint layout that inflates
 * straight into a caller-supplied parent. inflate attaches the layout's views to that parent and
 * then passes the parent to bind as the root. bind finds each of the four views by id in a fixed
 * order and builds the holder only when none is missing. If a view is missing, it throws an error
 * naming that id. Both static methods first call PatchProxy.proxy and return its result instead
 * when that result is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.Objects;

public final class ViewSearchResultSuggestCateBtnHintBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * After inflate this is the parent that was given, because the layout adds its views to that
     * parent.
     */
    @NonNull
    private final View rootView;

    /**
     * Looked up by id like the image and text views, so it is a child found under rootView and is
     * not the root itself.
     */
    @NonNull
    public final ConstraintLayout clSearchSuggestCateHint;

    @NonNull
    public final ZZImageView ivLeft;

    @NonNull
    public final ZZImageView ivRight;

    @NonNull
    public final ZZTextView tvHint;

    private ViewSearchResultSuggestCateBtnHintBinding(@NonNull View rootView,
            @NonNull ConstraintLayout clSearchSuggestCateHint, @NonNull ZZImageView ivLeft,
            @NonNull ZZImageView ivRight, @NonNull ZZTextView tvHint) {
        this.rootView = rootView;
        this.clSearchSuggestCateHint = clSearchSuggestCateHint;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchResultSuggestCateBtnHintBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11581, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewSearchResultSuggestCateBtnHintBinding.class);
        if (proxyResult.isSupported) {
            return (ViewSearchResultSuggestCateBtnHintBinding) proxyResult.result;
        }
        // A null parent would leave bind with nothing to search, so it fails here with a message
        // naming the argument.
        Objects.requireNonNull(parent, "parent");
        // Passing a parent attaches the inflated views to it, and that parent then serves as the
        // root for the lookups below.
        inflater.inflate(R.layout.b_m, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSearchResultSuggestCateBtnHintBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11582, new Class[]{View.class}, ViewSearchResultSuggestCateBtnHintBinding.class);
        if (proxyResult.isSupported) {
            return (ViewSearchResultSuggestCateBtnHintBinding) proxyResult.result;
        }

        // Holds the id being tried at each step, so after a break it identifies the first of the
        // four views that was not found.
        int id;
        missingId: {
            // Order matters for the error message: with a1y present but both bp3 and f03 absent,
            // the break happens at bp3 and the error names bp3.
            id = R.id.a1y;
            ConstraintLayout clSearchSuggestCateHint = rootView.findViewById(R.id.a1y);
            if (clSearchSuggestCateHint == null) {
                break missingId;
            }

            id = R.id.bp3;
            ZZImageView ivLeft = rootView.findViewById(R.id.bp3);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.brt;
            ZZImageView ivRight = rootView.findViewById(R.id.brt);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.f03;
            ZZTextView tvHint = rootView.findViewById(R.id.f03);
            if (tvHint == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views, which keeps every
            // @NonNull field true.
            return new ViewSearchResultSuggestCateBtnHintBinding(rootView, clSearchSuggestCateHint, ivLeft, ivRight, tvHint);
        }
        // Resolves the numeric id to its resource name for a readable error; getResourceName
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
