/*
 * Holds direct references to the views of one inflated layout: a ConstraintLayout root, a title
 * text and three slots numbered 0 to 2, each made of an image, a title text and a price text. The
 * inflate methods create the layout and pass it to bind. bind looks up every child by id and
 * throws as soon as one is absent, so an instance only exists when all ten child views were found.
 * Each method except getRootView first asks PatchProxy whether a replacement is registered in
 * changeQuickRedirect. When the answer is marked isSupported, that result is returned and the rest
 * of the method is skipped.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLayoutSubjectBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; whenever the proxy result is
     * not supported, each method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout homeLayoutSubject;
    @NonNull
    public final ZZTextView homeLayoutSubjectTitle;
    @NonNull
    public final ZZSimpleDraweeView sdvInfo0;
    @NonNull
    public final ZZSimpleDraweeView sdvInfo1;
    @NonNull
    public final ZZSimpleDraweeView sdvInfo2;
    @NonNull
    public final ZZTextView tvInfoPrice0;
    @NonNull
    public final ZZTextView tvInfoPrice1;
    @NonNull
    public final ZZTextView tvInfoPrice2;
    @NonNull
    public final ZZTextView tvInfoTitle0;
    @NonNull
    public final ZZTextView tvInfoTitle1;
    @NonNull
    public final ZZTextView tvInfoTitle2;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned a view,
     * which is what lets all fields be marked NonNull.
     */
    private HomeLayoutSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout homeLayoutSubject, @NonNull ZZTextView homeLayoutSubjectTitle, @NonNull ZZSimpleDraweeView sdvInfo0, @NonNull ZZSimpleDraweeView sdvInfo1, @NonNull ZZSimpleDraweeView sdvInfo2, @NonNull ZZTextView tvInfoPrice0, @NonNull ZZTextView tvInfoPrice1, @NonNull ZZTextView tvInfoPrice2, @NonNull ZZTextView tvInfoTitle0, @NonNull ZZTextView tvInfoTitle1, @NonNull ZZTextView tvInfoTitle2) {
        this.rootView = rootView;
        this.homeLayoutSubject = homeLayoutSubject;
        this.homeLayoutSubjectTitle = homeLayoutSubjectTitle;
        this.sdvInfo0 = sdvInfo0;
        this.sdvInfo1 = sdvInfo1;
        this.sdvInfo2 = sdvInfo2;
        this.tvInfoPrice0 = tvInfoPrice0;
        this.tvInfoPrice1 = tvInfoPrice1;
        this.tvInfoPrice2 = tvInfoPrice2;
        this.tvInfoTitle0 = tvInfoTitle0;
        this.tvInfoTitle1 = tvInfoTitle1;
        this.tvInfoTitle2 = tvInfoTitle2;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The number and the empty parameter-type array identify this method to PatchProxy; a
        // supported result is cast to View and returned in place of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8727, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return this.rootView;
    }

    @NonNull
    public static HomeLayoutSubjectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 8724, new Class[]{LayoutInflater.class}, HomeLayoutSubjectBinding.class);
        if (result.isSupported) {
            return (HomeLayoutSubjectBinding) result.result;
        }
        // Same as the three-argument overload with no parent and no attach, so the returned root
        // has no parent until the caller adds it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutSubjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 8725, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutSubjectBinding.class);
        if (result.isSupported) {
            return (HomeLayoutSubjectBinding) result.result;
        }
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a non-null viewGroup still supplies the layout params.
        View view = layoutInflater.inflate(R.layout.a9y, viewGroup, false);
        // The attach is done by hand; with z true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeLayoutSubjectBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 8726, new Class[]{View.class}, HomeLayoutSubjectBinding.class);
        if (result.isSupported) {
            return (HomeLayoutSubjectBinding) result.result;
        }
        // The unchecked cast expects the top view of this layout; a view of another type throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set to each id just before it is looked up, so the throw names the first missing
        // child; for example, if sdvInfo1 is absent, i holds R.id.dpo when control reaches the
        // end.
        int i = R.id.b5z;
        ZZTextView homeLayoutSubjectTitle = (ZZTextView) view.findViewById(R.id.b5z);
        if (homeLayoutSubjectTitle != null) {
            i = R.id.dpn;
            ZZSimpleDraweeView sdvInfo0 = (ZZSimpleDraweeView) view.findViewById(R.id.dpn);
            if (sdvInfo0 != null) {
                i = R.id.dpo;
                ZZSimpleDraweeView sdvInfo1 = (ZZSimpleDraweeView) view.findViewById(R.id.dpo);
                if (sdvInfo1 != null) {
                    i = R.id.dpp;
                    ZZSimpleDraweeView sdvInfo2 = (ZZSimpleDraweeView) view.findViewById(R.id.dpp);
                    if (sdvInfo2 != null) {
                        i = R.id.f1j;
                        ZZTextView tvInfoPrice0 = (ZZTextView) view.findViewById(R.id.f1j);
                        if (tvInfoPrice0 != null) {
                            i = R.id.f1k;
                            ZZTextView tvInfoPrice1 = (ZZTextView) view.findViewById(R.id.f1k);
                            if (tvInfoPrice1 != null) {
                                i = R.id.f1l;
                                ZZTextView tvInfoPrice2 = (ZZTextView) view.findViewById(R.id.f1l);
                                if (tvInfoPrice2 != null) {
                                    i = R.id.f1r;
                                    ZZTextView tvInfoTitle0 = (ZZTextView) view.findViewById(R.id.f1r);
                                    if (tvInfoTitle0 != null) {
                                        i = R.id.f1s;
                                        ZZTextView tvInfoTitle1 = (ZZTextView) view.findViewById(R.id.f1s);
                                        if (tvInfoTitle1 != null) {
                                            i = R.id.f1t;
                                            ZZTextView tvInfoTitle2 = (ZZTextView) view.findViewById(R.id.f1t);
                                            if (tvInfoTitle2 != null) {
                                                // The cast view and constraintLayout are the same
                                                // object, and they fill both rootView and
                                                // homeLayoutSubject.
                                                return new HomeLayoutSubjectBinding((ConstraintLayout) view, constraintLayout, homeLayoutSubjectTitle, sdvInfo0, sdvInfo1, sdvInfo2, tvInfoPrice0, tvInfoPrice1, tvInfoPrice2, tvInfoTitle0, tvInfoTitle1, tvInfoTitle2);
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
        // Reached only after a lookup returned null; getResourceName turns the id in i into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
