/*
 * Binds a small layout rooted at a ZZRelativeLayout, holding three child views found by id. Either
 * inflate overload creates the layout and hands it to bind, which also accepts a root inflated
 * elsewhere. bind throws with the first missing id if any child is absent. Every static method
 * lets PatchProxy.proxy with changeQuickRedirect supply the result first when it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ExpandableTextView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentInfoDetailIntroBinding implements ViewBinding {
    /**
     * Consulted by the proxy call at the top of each static method; the normal body runs only when
     * that result is unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ExpandableTextView infoDetailIntroDesc;

    @NonNull
    public final FlexboxLayout infoDetailIntroParams;

    @NonNull
    public final ZZTextView infoDetailIntroTitle;

    private FragmentInfoDetailIntroBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ExpandableTextView infoDetailIntroDesc,
            @NonNull FlexboxLayout infoDetailIntroParams,
            @NonNull ZZTextView infoDetailIntroTitle) {
        this.rootView = rootView;
        this.infoDetailIntroDesc = infoDetailIntroDesc;
        this.infoDetailIntroParams = infoDetailIntroParams;
        this.infoDetailIntroTitle = infoDetailIntroTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7498,
                new Class[]{LayoutInflater.class}, FragmentInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailIntroBinding) result.result;
        }
        // Creates the view detached, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7499,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailIntroBinding) result.result;
        }
        // Inflates without attaching so the returned view is the layout root; addView below then
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoDetailIntroBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7500,
                new Class[]{View.class}, FragmentInfoDetailIntroBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailIntroBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records each id before its search, so a break out of this block leaves it naming the
        // absent view: with R.id.bg0 found and R.id.bg1 missing, the message carries the resource
        // name of R.id.bg1 and R.id.bg2 is never searched.
        missingId: {
            id = R.id.bg0;
            ExpandableTextView infoDetailIntroDesc = rootView.findViewById(R.id.bg0);
            if (infoDetailIntroDesc == null) {
                break missingId;
            }

            id = R.id.bg1;
            FlexboxLayout infoDetailIntroParams = rootView.findViewById(R.id.bg1);
            if (infoDetailIntroParams == null) {
                break missingId;
            }

            id = R.id.bg2;
            ZZTextView infoDetailIntroTitle = rootView.findViewById(R.id.bg2);
            if (infoDetailIntroTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the root is not a ZZRelativeLayout.
            return new FragmentInfoDetailIntroBinding((ZZRelativeLayout) rootView,
                    infoDetailIntroDesc, infoDetailIntroParams, infoDetailIntroTitle);
        }
        // getResourceName converts the id left by the break into a name and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
