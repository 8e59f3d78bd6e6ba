/*
 * Binds the seven child views of a grid-style cross-jump search result item to typed fields over a
 * ConstraintLayout root. Callers either call inflate, which inflates the layout, optionally adds
 * it to a parent and then calls bind, or call bind on a view they already have. bind searches the
 * root for each child in a fixed order and throws a NullPointerException that names the first one
 * missing. Each method except getRootLayout first gives PatchProxy, through the static
 * changeQuickRedirect, the chance to supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchResultItemCrossJumpGridBinding implements ViewBinding {

    /**
     * Static redirect consulted by every patched method below; when PatchProxy reports isSupported
     * for a call, that call returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView goodsImg;

    @NonNull
    public final ZZLinearLayout goodsListLayout;

    @NonNull
    public final ZZTextView goodsTitle;

    @NonNull
    public final ZZTextView jumpBtn;

    @NonNull
    public final ZZSimpleDraweeView subtitleIcon;

    @NonNull
    public final ZZTextView title;

    @NonNull
    public final ZZSimpleDraweeView viewBg;

    private SearchResultItemCrossJumpGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView goodsImg, @NonNull ZZLinearLayout goodsListLayout,
            @NonNull ZZTextView goodsTitle, @NonNull ZZTextView jumpBtn,
            @NonNull ZZSimpleDraweeView subtitleIcon, @NonNull ZZTextView title,
            @NonNull ZZSimpleDraweeView viewBg) {
        this.rootView = rootView;
        this.goodsImg = goodsImg;
        this.goodsListLayout = goodsListLayout;
        this.goodsTitle = goodsTitle;
        this.jumpBtn = jumpBtn;
        this.subtitleIcon = subtitleIcon;
        this.title = title;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},
                this, changeQuickRedirect, false, 11048,
                new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the stored root, the same object getRootLayout gives back but typed as View.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemCrossJumpGridBinding inflate(
            @NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},
                null, changeQuickRedirect, true, 11045,
                new Class[]{LayoutInflater.class}, SearchResultItemCrossJumpGridBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCrossJumpGridBinding) proxyResult.result;
        }

        // Forwards with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemCrossJumpGridBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 11046,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchResultItemCrossJumpGridBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCrossJumpGridBinding) proxyResult.result;
        }

        // Never attaches during inflation, so the inflated layout rather than the parent is what
        // bind receives; attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.b30, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemCrossJumpGridBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 11047,
                new Class[]{View.class}, SearchResultItemCrossJumpGridBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCrossJumpGridBinding) proxyResult.result;
        }

        // Tracks the id of the lookup currently running; breaking out of the block leaves it
        // pointing at the first view not found.
        int id;
        missingId: {
            // For example, if goodsImg and goodsListLayout are found but goodsTitle is not, id is
            // R.id.axk at the break, the remaining four lookups never run, and only that name is
            // reported.
            id = R.id.awh;
            ZZSimpleDraweeView goodsImg = rootView.findViewById(id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.awu;
            ZZLinearLayout goodsListLayout = rootView.findViewById(id);
            if (goodsListLayout == null) {
                break missingId;
            }

            id = R.id.axk;
            ZZTextView goodsTitle = rootView.findViewById(id);
            if (goodsTitle == null) {
                break missingId;
            }

            id = R.id.bu3;
            ZZTextView jumpBtn = rootView.findViewById(id);
            if (jumpBtn == null) {
                break missingId;
            }

            id = R.id.e9t;
            ZZSimpleDraweeView subtitleIcon = rootView.findViewById(id);
            if (subtitleIcon == null) {
                break missingId;
            }

            // Looked up and null-checked like every other child, with no special handling.
            id = R.id.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ft_;
            ZZSimpleDraweeView viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // All seven children were found; only now is the root cast to ConstraintLayout, which
            // throws ClassCastException for any other root type.
            return new SearchResultItemCrossJumpGridBinding((ConstraintLayout) rootView, goodsImg,
                    goodsListLayout, goodsTitle, jumpBtn, subtitleIcon, title, viewBg);
        }
        // getResourceName expands the failing id into its full resource name, so the error names
        // the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
