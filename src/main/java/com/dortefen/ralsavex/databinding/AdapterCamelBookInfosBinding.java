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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * The binding class for layout file R.layout.cg.
 */
public final class AdapterCamelBookInfosBinding implements ViewBinding {
    // Robust hotfix redirect; when a patch supports a call, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding field of R.id.ddo with type ZZRelativeLayout, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZRelativeLayout rlMoreBookLayout;

    /**
     * The binding field of R.id.dmn with type ZZSimpleDraweeView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvBookCover;

    /**
     * The binding field of R.id.ep9 with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView tvBookAuthors;

    /**
     * The binding field of R.id.epc with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView tvBookIsbn;

    /**
     * The binding field of R.id.epe with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView tvBookPrice;

    /**
     * The binding field of R.id.epf with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView tvBookPricePrompt;

    /**
     * The binding field of R.id.epg with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView tvBookPublisher;

    /**
     * The binding field of R.id.eph with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView tvBookTitle;

    /**
     * The binding field of R.id.f6t with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView tvMoreBooks;

    /**
     * The binding field of R.id.f6u with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView tvMoreBooksLowestPrice;

    /**
     * Private, so bind is the only way to get an instance. bind passes only views it has already
     * checked for null, so every public field is non-null for the life of the binding.
     */
    private AdapterCamelBookInfosBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ZZRelativeLayout rlMoreBookLayout,
                                         @NonNull ZZSimpleDraweeView sdvBookCover,
                                         @NonNull ZZTextView tvBookAuthors,
                                         @NonNull ZZTextView tvBookIsbn,
                                         @NonNull ZZTextView tvBookPrice,
                                         @NonNull ZZTextView tvBookPricePrompt,
                                         @NonNull ZZTextView tvBookPublisher,
                                         @NonNull ZZTextView tvBookTitle,
                                         @NonNull ZZTextView tvMoreBooks,
                                         @NonNull ZZTextView tvMoreBooksLowestPrice) {
        this.rootView = rootView;
        this.rlMoreBookLayout = rlMoreBookLayout;
        this.sdvBookCover = sdvBookCover;
        this.tvBookAuthors = tvBookAuthors;
        this.tvBookIsbn = tvBookIsbn;
        this.tvBookPrice = tvBookPrice;
        this.tvBookPricePrompt = tvBookPricePrompt;
        this.tvBookPublisher = tvBookPublisher;
        this.tvBookTitle = tvBookTitle;
        this.tvMoreBooks = tvMoreBooks;
        this.tvMoreBooksLowestPrice = tvMoreBooksLowestPrice;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params from a parent and stays
     * detached, and the caller must attach it.
     */
    @NonNull
    public static AdapterCamelBookInfosBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a static call, so the receiver is null and the flag is true. The Object array
        // and the Class array must list the parameters in the same order as the signature, or a
        // patch cannot match this method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5360, new Class[]{LayoutInflater.class}, AdapterCamelBookInfosBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelBookInfosBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCamelBookInfosBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The boolean is passed boxed as a Byte, 1 for true and 0 for false, while its Class entry
        // stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5361, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCamelBookInfosBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelBookInfosBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false still lets parent supply layout params for the root
        // but does not add it. Passing true would make inflate return parent instead of the layout
        // root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.cg, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ten required views under rootView in a fixed order and stops at the first one
     * missing. rootView must itself be a ConstraintLayout; any other root type fails the cast with
     * ClassCastException even when all views are found.
     */
    @NonNull
    public static AdapterCamelBookInfosBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5362, new Class[]{View.class}, AdapterCamelBookInfosBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelBookInfosBinding) proxyResult.result;
        }
        // id always holds the ID of the most recent lookup. After a failure it therefore names the
        // first missing view in lookup order, not the last field of the class.
        int id;
        id = R.id.ddo;
        ZZRelativeLayout rlMoreBookLayout = rootView.findViewById(id);
        if (rlMoreBookLayout != null) {
            id = R.id.dmn;
            ZZSimpleDraweeView sdvBookCover = rootView.findViewById(id);
            if (sdvBookCover != null) {
                id = R.id.ep9;
                ZZTextView tvBookAuthors = rootView.findViewById(id);
                if (tvBookAuthors != null) {
                    id = R.id.epc;
                    ZZTextView tvBookIsbn = rootView.findViewById(id);
                    if (tvBookIsbn != null) {
                        id = R.id.epe;
                        ZZTextView tvBookPrice = rootView.findViewById(id);
                        if (tvBookPrice != null) {
                            id = R.id.epf;
                            ZZTextView tvBookPricePrompt = rootView.findViewById(id);
                            if (tvBookPricePrompt != null) {
                                id = R.id.epg;
                                ZZTextView tvBookPublisher = rootView.findViewById(id);
                                if (tvBookPublisher != null) {
                                    id = R.id.eph;
                                    ZZTextView tvBookTitle = rootView.findViewById(id);
                                    if (tvBookTitle != null) {
                                        id = R.id.f6t;
                                        ZZTextView tvMoreBooks = rootView.findViewById(id);
                                        if (tvMoreBooks != null) {
                                            id = R.id.f6u;
                                            ZZTextView tvMoreBooksLowestPrice = rootView.findViewById(id);
                                            if (tvMoreBooksLowestPrice != null) {
                                                return new AdapterCamelBookInfosBinding((ConstraintLayout) rootView, rlMoreBookLayout, sdvBookCover, tvBookAuthors, tvBookIsbn, tvBookPrice, tvBookPricePrompt, tvBookPublisher, tvBookTitle, tvMoreBooks, tvMoreBooksLowestPrice);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. A missing view is reported here as a
        // NullPointerException carrying the full resource name of that ID, never as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Get the bound root view, which is {@link ConstraintLayout ConstraintLayout} for this binding.
     */
    @NonNull
    @Override
    public View getRoot() {
        // This is an instance call, so this is the receiver and the flag is false. Both arrays are
        // empty because the method takes no parameters.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5363, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getRootLayout has no patch hook, so it always returns the stored root, whatever a patch
        // does to getRoot.
        return getRootLayout();
    }

    /**
     * Get the bound root view, which is {@link ConstraintLayout ConstraintLayout} for this binding.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
