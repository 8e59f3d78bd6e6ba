/*
 * Gives typed access to the 18 child views of layout R.layout.b2w, plus its ConstraintLayout root,
 * so callers can fill the card without calling findViewById themselves. The inflate overloads
 * inflate the layout and always finish in bind. bind looks up all 18 children one by one and
 * builds the binding only if every one is present; otherwise it throws, naming the first id that
 * failed. The root is stored twice: once as rootView and once as searchResultItemBaomaiContainer.
 * Before its own body, each public method asks the Robust PatchProxy, through the static
 * changeQuickRedirect hook, whether a patch handles the call, and returns the patched result if
 * so.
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
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class SearchResultItemBaomaiCardGridV3Binding implements ViewBinding {
    /**
     * Patch hook consulted by every PatchProxy.proxy call in this class; the class itself never
     * writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Layout root, returned by getRootLayout and, unless patched, by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind fills this from R.id.kf, the first lookup, so its absence is reported before any other
     * view's.
     */
    @NonNull
    public final ZZSimpleDraweeView baomaiDescIcon1;

    @NonNull
    public final ZZSimpleDraweeView baomaiDescIcon2;

    @NonNull
    public final ZZLinearLayout baomaiDescItem1;

    @NonNull
    public final ZZLinearLayout baomaiDescItem2;

    @NonNull
    public final ZZTextView baomaiDescText1;

    @NonNull
    public final ZZTextView baomaiDescText2;

    @NonNull
    public final ZZSimpleDraweeView baomaiIcon;

    /**
     * Filled from R.id.a2s and cast to RoundConstraintLayout, so the view under that id must be of
     * that class.
     */
    @NonNull
    public final RoundConstraintLayout clTop;

    @NonNull
    public final ZZLinearLayout llBaomaiDesc;

    @NonNull
    public final ZZLinearLayout localPhoneContainer;

    @NonNull
    public final ZZSimpleDraweeView localPhoneIcon;

    @NonNull
    public final ZZSimpleDraweeView localPhoneMark;

    @NonNull
    public final ZZTextView localPhoneName;

    @NonNull
    public final ZZSimpleDraweeView recommendPhoneIcon;

    @NonNull
    public final ZZLinearLayout recommendPhoneInfo;

    /**
     * The second RoundConstraintLayout field, filled from R.id.d8u.
     */
    @NonNull
    public final RoundConstraintLayout recommendPhoneInfoContainer;

    @NonNull
    public final ZZTextView recommendPhoneName;

    @NonNull
    public final ZZTextView recommendPhonePrice;

    /**
     * Not looked up by id: bind passes the root view itself here, so this field and rootView
     * reference the same object.
     */
    @NonNull
    public final ConstraintLayout searchResultItemBaomaiContainer;

    /**
     * Private, with parameters in the same order as the fields; only bind calls it, after all 18
     * lookups have succeeded.
     */
    private SearchResultItemBaomaiCardGridV3Binding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView baomaiDescIcon1, @NonNull ZZSimpleDraweeView baomaiDescIcon2, @NonNull ZZLinearLayout baomaiDescItem1, @NonNull ZZLinearLayout baomaiDescItem2, @NonNull ZZTextView baomaiDescText1, @NonNull ZZTextView baomaiDescText2, @NonNull ZZSimpleDraweeView baomaiIcon, @NonNull RoundConstraintLayout clTop, @NonNull ZZLinearLayout llBaomaiDesc, @NonNull ZZLinearLayout localPhoneContainer, @NonNull ZZSimpleDraweeView localPhoneIcon, @NonNull ZZSimpleDraweeView localPhoneMark, @NonNull ZZTextView localPhoneName, @NonNull ZZSimpleDraweeView recommendPhoneIcon, @NonNull ZZLinearLayout recommendPhoneInfo, @NonNull RoundConstraintLayout recommendPhoneInfoContainer, @NonNull ZZTextView recommendPhoneName, @NonNull ZZTextView recommendPhonePrice, @NonNull ConstraintLayout searchResultItemBaomaiContainer) {
        this.rootView = rootView;
        this.baomaiDescIcon1 = baomaiDescIcon1;
        this.baomaiDescIcon2 = baomaiDescIcon2;
        this.baomaiDescItem1 = baomaiDescItem1;
        this.baomaiDescItem2 = baomaiDescItem2;
        this.baomaiDescText1 = baomaiDescText1;
        this.baomaiDescText2 = baomaiDescText2;
        this.baomaiIcon = baomaiIcon;
        this.clTop = clTop;
        this.llBaomaiDesc = llBaomaiDesc;
        this.localPhoneContainer = localPhoneContainer;
        this.localPhoneIcon = localPhoneIcon;
        this.localPhoneMark = localPhoneMark;
        this.localPhoneName = localPhoneName;
        this.recommendPhoneIcon = recommendPhoneIcon;
        this.recommendPhoneInfo = recommendPhoneInfo;
        this.recommendPhoneInfoContainer = recommendPhoneInfoContainer;
        this.recommendPhoneName = recommendPhoneName;
        this.recommendPhonePrice = recommendPhonePrice;
        this.searchResultItemBaomaiContainer = searchResultItemBaomaiContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes an empty argument list, this as the receiver and false for an instance call,
        // unlike the static methods, which pass null and true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11032, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Unpatched, this returns the same ConstraintLayout as getRootLayout.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemBaomaiCardGridV3Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11029, new Class[]{LayoutInflater.class}, SearchResultItemBaomaiCardGridV3Binding.class);
        if (proxy.isSupported) {
            return (SearchResultItemBaomaiCardGridV3Binding) proxy.result;
        }
        // Equivalent to calling the three-argument form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemBaomaiCardGridV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to the proxy as byte 1 or 0, while the Class array still declares it
        // as Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11030, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemBaomaiCardGridV3Binding.class);
        if (proxy.isSupported) {
            return (SearchResultItemBaomaiCardGridV3Binding) proxy.result;
        }
        // attachToRoot is always false here, so the returned view is the layout root itself; when
        // a parent is given, it only supplies layout params.
        View root = inflater.inflate(R.layout.b2w, parent, false);
        // Attaching by hand needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind also casts the root, so the layout's root must be a ConstraintLayout or this call
        // fails.
        return bind(root);
    }

    @NonNull
    public static SearchResultItemBaomaiCardGridV3Binding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11031, new Class[]{View.class}, SearchResultItemBaomaiCardGridV3Binding.class);
        if (proxy.isSupported) {
            return (SearchResultItemBaomaiCardGridV3Binding) proxy.result;
        }
        // id is reassigned before every lookup and is left unchanged when a lookup fails, so the
        // throw after the nesting names that id; for example, if the first seven lookups succeed
        // but R.id.a2s is missing, the error carries the resource name of R.id.a2s.
        int id = R.id.kf;
        ZZSimpleDraweeView baomaiDescIcon1 = (ZZSimpleDraweeView) rootView.findViewById(id);
        if (baomaiDescIcon1 != null) {
            id = R.id.kg;
            ZZSimpleDraweeView baomaiDescIcon2 = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (baomaiDescIcon2 != null) {
                id = R.id.kh;
                // Each cast must match the view's real class; a view of another class under the id
                // throws ClassCastException instead of the missing-view error.
                ZZLinearLayout baomaiDescItem1 = (ZZLinearLayout) rootView.findViewById(id);
                if (baomaiDescItem1 != null) {
                    id = R.id.ki;
                    ZZLinearLayout baomaiDescItem2 = (ZZLinearLayout) rootView.findViewById(id);
                    if (baomaiDescItem2 != null) {
                        id = R.id.kj;
                        ZZTextView baomaiDescText1 = (ZZTextView) rootView.findViewById(id);
                        if (baomaiDescText1 != null) {
                            id = R.id.kk;
                            ZZTextView baomaiDescText2 = (ZZTextView) rootView.findViewById(id);
                            if (baomaiDescText2 != null) {
                                id = R.id.kl;
                                ZZSimpleDraweeView baomaiIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
                                if (baomaiIcon != null) {
                                    id = R.id.a2s;
                                    RoundConstraintLayout clTop = (RoundConstraintLayout) rootView.findViewById(id);
                                    if (clTop != null) {
                                        // The lookups run in the same order as the fields are
                                        // declared, so adding a view means adding one more nested
                                        // check at the matching place in this chain.
                                        id = R.id.c4n;
                                        ZZLinearLayout llBaomaiDesc = (ZZLinearLayout) rootView.findViewById(id);
                                        if (llBaomaiDesc != null) {
                                            id = R.id.ca7;
                                            ZZLinearLayout localPhoneContainer = (ZZLinearLayout) rootView.findViewById(id);
                                            if (localPhoneContainer != null) {
                                                id = R.id.ca8;
                                                ZZSimpleDraweeView localPhoneIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
                                                if (localPhoneIcon != null) {
                                                    id = R.id.ca9;
                                                    ZZSimpleDraweeView localPhoneMark = (ZZSimpleDraweeView) rootView.findViewById(id);
                                                    if (localPhoneMark != null) {
                                                        id = R.id.ca_;
                                                        ZZTextView localPhoneName = (ZZTextView) rootView.findViewById(id);
                                                        if (localPhoneName != null) {
                                                            // From R.id.d8s to R.id.d8w, the last five lookups
                                                            // fill the recommendPhone fields.
                                                            id = R.id.d8s;
                                                            ZZSimpleDraweeView recommendPhoneIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
                                                            if (recommendPhoneIcon != null) {
                                                                id = R.id.d8t;
                                                                ZZLinearLayout recommendPhoneInfo = (ZZLinearLayout) rootView.findViewById(id);
                                                                if (recommendPhoneInfo != null) {
                                                                    id = R.id.d8u;
                                                                    RoundConstraintLayout recommendPhoneInfoContainer = (RoundConstraintLayout) rootView.findViewById(id);
                                                                    if (recommendPhoneInfoContainer != null) {
                                                                        id = R.id.d8v;
                                                                        ZZTextView recommendPhoneName = (ZZTextView) rootView.findViewById(id);
                                                                        if (recommendPhoneName != null) {
                                                                            id = R.id.d8w;
                                                                            ZZTextView recommendPhonePrice = (ZZTextView) rootView.findViewById(id);
                                                                            if (recommendPhonePrice != null) {
                                                                                // The root is cast to ConstraintLayout twice, once
                                                                                // for rootView and once for
                                                                                // searchResultItemBaomaiContainer, so both fields
                                                                                // hold the same object.
                                                                                return new SearchResultItemBaomaiCardGridV3Binding((ConstraintLayout) rootView, baomaiDescIcon1, baomaiDescIcon2, baomaiDescItem1, baomaiDescItem2, baomaiDescText1, baomaiDescText2, baomaiIcon, clTop, llBaomaiDesc, localPhoneContainer, localPhoneIcon, localPhoneMark, localPhoneName, recommendPhoneIcon, recommendPhoneInfo, recommendPhoneInfoContainer, recommendPhoneName, recommendPhonePrice, (ConstraintLayout) rootView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the 18 lookups returned null; getResourceName turns the stored
        // id into its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
