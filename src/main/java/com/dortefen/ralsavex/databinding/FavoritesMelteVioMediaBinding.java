/*
 * Binds layout R.layout.wi into two typed fields, a MelteVioElementMedia and a ZZTextView, under a
 * ConstraintLayout root. inflate builds the tree without attaching it, adds it to a parent when
 * asked, and passes it to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find. Each static method first offers its
 * call to the PatchProxy hook in changeQuickRedirect and returns the hook's result instead when
 * the hook reports support.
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
import com.ralsavex.module.meltevio.view.element.MelteVioElementMedia;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * A view binding class for the layout 'wi'
 */
public final class FavoritesMelteVioMediaBinding implements ViewBinding {
    /**
     * Hook passed to every PatchProxy.proxy call in this class; it decides whether the static
     * methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MelteVioElementMedia commonMedia;

    @NonNull
    public final ZZTextView tvInvalid;

    private FavoritesMelteVioMediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull MelteVioElementMedia commonMedia, @NonNull ZZTextView tvInvalid) {
        this.rootView = rootView;
        this.commonMedia = commonMedia;
        this.tvInvalid = tvInvalid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FavoritesMelteVioMediaBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater },  null , changeQuickRedirect, true, 7089, new Class[]{LayoutInflater.class}, FavoritesMelteVioMediaBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioMediaBinding) proxyResult.result;
        }
        // Delegates with a null parent and false, so the root stays detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoritesMelteVioMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the hook as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null , changeQuickRedirect, true, 7090, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FavoritesMelteVioMediaBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioMediaBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.wi, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoritesMelteVioMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView },  null , changeQuickRedirect, true, 7091, new Class[]{View.class}, FavoritesMelteVioMediaBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioMediaBinding) proxyResult.result;
        }
        int id;
        missingId: {
            // id is stored before each lookup, so if R.id.a5c is absent the break leaves id at
            // R.id.a5c and the message names it; if only R.id.f21 is absent, id has moved on to
            // R.id.f21.
            id = R.id.a5c;
            MelteVioElementMedia commonMedia = rootView.findViewById(R.id.a5c);
            if (commonMedia == null) {
                break missingId;
            }

            id = R.id.f21;
            ZZTextView tvInvalid = rootView.findViewById(R.id.f21);
            if (tvInvalid == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException only once both children were found.
            return new FavoritesMelteVioMediaBinding((ConstraintLayout) rootView, commonMedia,
                    tvInvalid);
        }
        // Reached only through a break; the recorded id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
