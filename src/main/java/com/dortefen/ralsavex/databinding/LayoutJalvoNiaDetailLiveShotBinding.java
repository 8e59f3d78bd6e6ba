/*
 * Wraps layout R.layout.al0 so code can reach its views by field. inflate builds the view tree and
 * then bind looks up three ExcludeFontPaddingTextView children by id and passes them, with the
 * root, to the private constructor. getRoot returns the root through getRootLayout. Each public
 * method first calls PatchProxy.proxy, and when the result reports isSupported, that result is
 * returned and the method's own body is skipped.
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
import com.ralsavex.home.view.ExcludeFontPaddingTextView;

/**
 * Binding for R.layout.al0. clJalvoNiaLiveShotContainer and rootView always hold the same
 * ConstraintLayout object, so either one reaches the root.
 */
public final class LayoutJalvoNiaDetailLiveShotBinding implements ViewBinding {
    /**
     * A static hook that every PatchProxy.proxy call in this class receives; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clJalvoNiaLiveShotContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ExcludeFontPaddingTextView tvLiveShot;
    @NonNull
    public final ExcludeFontPaddingTextView tvLiveShotDesc;
    @NonNull
    public final ExcludeFontPaddingTextView tvLiveShotSeparator;

    private LayoutJalvoNiaDetailLiveShotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clJalvoNiaLiveShotContainer, @NonNull ExcludeFontPaddingTextView tvLiveShot, @NonNull ExcludeFontPaddingTextView tvLiveShotDesc, @NonNull ExcludeFontPaddingTextView tvLiveShotSeparator) {
        this.rootView = rootView;
        this.clJalvoNiaLiveShotContainer = clJalvoNiaLiveShotContainer;
        this.tvLiveShot = tvLiveShot;
        this.tvLiveShotDesc = tvLiveShotDesc;
        this.tvLiveShotSeparator = tvLiveShotSeparator;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance call, so it passes this and false. When no redirect applies, the
        // ConstraintLayout from getRootLayout is returned widened to View.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10042, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static LayoutJalvoNiaDetailLiveShotBinding bind(@NonNull View rootView) {
        // This is a static method, so it passes null as the instance and true as the flag, unlike
        // the instance call in getRoot.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10041, new Class[]{View.class}, LayoutJalvoNiaDetailLiveShotBinding.class);
        if (proxy.isSupported) {
            return (LayoutJalvoNiaDetailLiveShotBinding) proxy.result;
        }
        // The root view itself is the container
        ConstraintLayout clJalvoNiaLiveShotContainer = (ConstraintLayout) rootView;
        // id always names the view about to be looked up, so a failed lookup leaves id on the
        // first missing view. For example, if f4o and f4p are found but f4r is not, the nesting
        // falls through with id equal to R.id.f4r.
        int id = R.id.f4o;
        ExcludeFontPaddingTextView tvLiveShot = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.f4o);
        if (tvLiveShot != null) {
            id = R.id.f4p;
            ExcludeFontPaddingTextView tvLiveShotDesc = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.f4p);
            if (tvLiveShotDesc != null) {
                id = R.id.f4r;
                ExcludeFontPaddingTextView tvLiveShotSeparator = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.f4r);
                if (tvLiveShotSeparator != null) {
                    return new LayoutJalvoNiaDetailLiveShotBinding((ConstraintLayout) rootView, clJalvoNiaLiveShotContainer, tvLiveShot, tvLiveShotDesc, tvLiveShotSeparator);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutJalvoNiaDetailLiveShotBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10039, new Class[]{LayoutInflater.class}, LayoutJalvoNiaDetailLiveShotBinding.class);
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return proxy.isSupported ? (LayoutJalvoNiaDetailLiveShotBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJalvoNiaDetailLiveShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10040, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutJalvoNiaDetailLiveShotBinding.class);
        if (proxy.isSupported) {
            return (LayoutJalvoNiaDetailLiveShotBinding) proxy.result;
        }
        // It always passes false, so the inflater never attaches. A non-null parent still supplies
        // layout params for the root. Attaching is done by hand below so that bind gets the
        // layout's own root, not the parent.
        View root = inflater.inflate(R.layout.al0, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
