/*
 * Binds the layout R.layout.a1m to a typed holder. inflate builds the view tree and passes it to
 * bind, which looks up the NoniChannelNestedScrollRecyclerView and ZZPlaceholderLayout children by
 * id. The private constructor then stores both with the FrameLayout root. Each public static
 * method first asks the Robust PatchProxy whether a patch handles the call, and returns that
 * result instead of running its own body when it does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.noni.scroll.NoniChannelNestedScrollRecyclerView;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

public final class FragmentNoniChannelBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the proxy uses it to decide
     * whether a patch takes over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NoniChannelNestedScrollRecyclerView channelRv;

    @NonNull
    public final ZZPlaceholderLayout placeHolder;

    private FragmentNoniChannelBinding(@NonNull FrameLayout rootView,
                                       @NonNull NoniChannelNestedScrollRecyclerView channelRv,
                                       @NonNull ZZPlaceholderLayout placeHolder) {
        this.rootView = rootView;
        this.channelRv = channelRv;
        this.placeHolder = placeHolder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoniChannelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7758, new Class[]{LayoutInflater.class}, FragmentNoniChannelBinding.class);
        if (result.isSupported) {
            return (FragmentNoniChannelBinding) result.result;
        }
        // Delegates with no parent and no attach, so the root element has no parent from which to
        // build LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoniChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array as a Byte 1 or 0, while the Class array still
        // declares Boolean.TYPE for that slot.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7759, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNoniChannelBinding.class);
        if (result.isSupported) {
            return (FragmentNoniChannelBinding) result.result;
        }
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies the root's LayoutParams; attaching is done by hand below.
        View root = inflater.inflate(R.layout.a1m, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoniChannelBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7760, new Class[]{View.class}, FragmentNoniChannelBinding.class);
        if (result.isSupported) {
            return (FragmentNoniChannelBinding) result.result;
        }
        int id;
        // Each lookup writes its id into id before searching, so breaking out of this block leaves
        // id holding the first view not found. For example, if channelRv is found but R.id.cyr is
        // not, the exception names R.id.cyr.
        missingId:
        {
            id = R.id.x1;
            NoniChannelNestedScrollRecyclerView channelRv = rootView.findViewById(id);
            if (channelRv == null) {
                break missingId;
            }

            id = R.id.cyr;
            ZZPlaceholderLayout placeHolder = rootView.findViewById(id);
            if (placeHolder == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; any other root type throws
            // ClassCastException here instead of the missing-id exception.
            return new FragmentNoniChannelBinding((FrameLayout) rootView, channelRv, placeHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
