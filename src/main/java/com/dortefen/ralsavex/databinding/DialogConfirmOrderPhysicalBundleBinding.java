/*
 * Binds the layout R.layout.sx, a RoundConstraintLayout root with eight child views, including two
 * RecyclerViews and a Guideline. The one-argument inflate delegates to the three-argument inflate,
 * which inflates the layout, adds it to a parent when asked, and passes the root to bind. bind
 * resolves the children one by one and throws a NullPointerException naming the first id it cannot
 * find. Every public method first offers the call to PatchProxy with the static
 * changeQuickRedirect and returns the proxied result if that is supported. Only bind reaches the
 * private constructor, so no instance holds a null view.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

/**
 * DialogConfirmOrderPhysicalBundle的binding
 *
 */
public final class DialogConfirmOrderPhysicalBundleBinding implements ViewBinding {
    /**
     * Never assigned in this class; every PatchProxy.proxy call below passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ZZTextView btnConfirm;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final Guideline guideLine;

    /**
     * rvActivity and rvContent have the same type, so a layout that swapped their ids would still
     * bind without error, with each field pointing at the other list.
     */
    @NonNull
    public final RecyclerView rvActivity;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ExcludeFontPaddingTextView subTitle;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    @NonNull
    public final ExcludeFontPaddingTextView tvDesc;

    /**
     * Private; bind calls it only after all eight lookups are known to be non-null.
     */
    private DialogConfirmOrderPhysicalBundleBinding(@NonNull RoundConstraintLayout rootView,
                                                    @NonNull ZZTextView btnConfirm,
                                                    @NonNull ZZImageView close,
                                                    @NonNull Guideline guideLine,
                                                    @NonNull RecyclerView rvActivity,
                                                    @NonNull RecyclerView rvContent,
                                                    @NonNull ExcludeFontPaddingTextView subTitle,
                                                    @NonNull ExcludeFontPaddingTextView title,
                                                    @NonNull ExcludeFontPaddingTextView tvDesc) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.close = close;
        this.guideLine = guideLine;
        this.rvActivity = rvActivity;
        this.rvContent = rvContent;
        this.subTitle = subTitle;
        this.title = title;
        this.tvDesc = tvDesc;
    }

    /**
     * A supported proxy result is cast to RoundConstraintLayout; otherwise the root captured by
     * bind is returned.
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6708, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RoundConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root gets no LayoutParams derived from a parent.
     */
    @NonNull
    public static DialogConfirmOrderPhysicalBundleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6705, new Class[]{LayoutInflater.class}, DialogConfirmOrderPhysicalBundleBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderPhysicalBundleBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because the attach step calls addView
     * on it.
     */
    @NonNull
    public static DialogConfirmOrderPhysicalBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed to the proxy as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6706, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogConfirmOrderPhysicalBundleBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderPhysicalBundleBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false so that the layout root, not the parent, is returned
        // and bound; a non-null parent still provides its LayoutParams.
        View root = inflater.inflate(R.layout.sx, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so a failing bind leaves it in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose root is a RoundConstraintLayout containing these ids, including one
     * inflated elsewhere; another root type fails the cast with a ClassCastException.
     */
    @NonNull
    public static DialogConfirmOrderPhysicalBundleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6707, new Class[]{View.class}, DialogConfirmOrderPhysicalBundleBinding.class);
        if (proxyResult.isSupported) {
            return (DialogConfirmOrderPhysicalBundleBinding) proxyResult.result;
        }

        // id tracks the lookup in progress, so when control leaves the labeled block after a null
        // result, it names the view that was missing.
        int id;
        missingId:
        {
            // Except for R.id.dg7 and R.id.e93, these ids are the ones
            // DialogConfirmOrderNewServiceBinding looks up; lookups stop at the first null, so a
            // layout lacking both R.id.dg7 and R.id.e93 reports only R.id.dg7.
            id = R.id.q8;
            ZZTextView btnConfirm = rootView.findViewById(R.id.q8);
            if (btnConfirm != null) {
                id = R.id.a3r;
                ZZImageView close = rootView.findViewById(R.id.a3r);
                if (close != null) {
                    id = R.id.az2;
                    Guideline guideLine = rootView.findViewById(R.id.az2);
                    if (guideLine != null) {
                        id = R.id.dg7;
                        RecyclerView rvActivity = rootView.findViewById(R.id.dg7);
                        if (rvActivity != null) {
                            id = R.id.dgr;
                            RecyclerView rvContent = rootView.findViewById(R.id.dgr);
                            if (rvContent != null) {
                                id = R.id.e93;
                                ExcludeFontPaddingTextView subTitle = rootView.findViewById(R.id.e93);
                                if (subTitle != null) {
                                    id = R.id.title;
                                    ExcludeFontPaddingTextView title = rootView.findViewById(R.id.title);
                                    if (title != null) {
                                        id = R.id.ev4;
                                        ExcludeFontPaddingTextView tvDesc = rootView.findViewById(R.id.ev4);
                                        if (tvDesc != null) {
                                            // Reached only once all eight lookups have returned
                                            // views.
                                            return new DialogConfirmOrderPhysicalBundleBinding((RoundConstraintLayout) rootView, btnConfirm, close, guideLine, rvActivity, rvContent, subTitle, title, tvDesc);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its full resource name for the message; an id with no name
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
