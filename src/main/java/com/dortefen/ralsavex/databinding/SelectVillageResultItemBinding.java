/*
 * Binds a village search result item to typed references for its ZZRelativeLayout root, an inner
 * LinearLayout and title and content text views. The inflate overloads inflate the layout and feed
 * the root to bind, which finds each required child or throws naming the first one missing. Every
 * public method starts by consulting PatchProxy.proxy and returns its result directly when it
 * reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class SelectVillageResultItemBinding implements ViewBinding {
    /**
     * Static redirect handed to all PatchProxy.proxy calls in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Callable only from bind, after contentLayout, tvContent and tvTitle were all found non-null.
     */
    private SelectVillageResultItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ZZTextView tvContent,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Instance proxy check (this, false, no arguments); the stored root is returned when it is
        // not supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11290, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SelectVillageResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Static proxy check; if not taken over, forwards with a null parent and attaching off.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11287, new Class[]{LayoutInflater.class}, SelectVillageResultItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageResultItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectVillageResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte holding 1 or 0, while the type array lists boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11288, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SelectVillageResultItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageResultItemBinding) result.result;
        }
        // Inflation never attaches directly; the parent gives layout parameters only, and the
        // addView below does the single attach when requested.
        View root = inflater.inflate(R.layout.b6p, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through bind's checks, so a layout missing a required id fails
        // immediately.
        return bind(root);
    }

    @NonNull
    public static SelectVillageResultItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11289, new Class[]{View.class}, SelectVillageResultItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageResultItemBinding) result.result;
        }
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // The first null lookup breaks out with id still naming that view; for instance, a found
        // contentLayout but missing tvContent leaves id at R.id.ess and skips the tvTitle lookup.
        missingId: {
            id = R.id.a7_;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout, so a root of another type throws
            // ClassCastException here after the child checks pass.
            return new SelectVillageResultItemBinding((ZZRelativeLayout) rootView, contentLayout,
                    tvContent, tvTitle);
        }
        // Reached only through a break; turning the id into its resource name lets the message
        // state which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
