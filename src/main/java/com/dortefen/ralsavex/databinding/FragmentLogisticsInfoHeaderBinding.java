/*
 * Binds a layout with a ZZLinearLayout root to seven children: a ZZLinearLayout, a
 * ZZSimpleDraweeView, four ZZTextViews and a ZZButton. Both inflate overloads end in bind, which
 * checks each child by id in a fixed order and builds the holder only once all seven are found;
 * otherwise it throws with the resource name of the first id not found. Each public method asks
 * the patch proxy first and returns its result when the proxy handles the call. The root is kept
 * private and is exposed only through getRoot.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentLogisticsInfoHeaderBinding implements ViewBinding {
    /**
     * Static and shared by all calls; the patch proxy consults it before each method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Found by its own id inside the root, unlike the root, which is the very view passed to bind.
     */
    @NonNull
    public final ZZLinearLayout header;

    @NonNull
    public final ZZSimpleDraweeView logisticsCompanyIcon;

    @NonNull
    public final ZZTextView logisticsCompanyName;

    @NonNull
    public final ZZTextView logisticsCompanyPhone;

    @NonNull
    public final ZZTextView logisticsNumber;

    @NonNull
    public final ZZButton logisticsNumberCopy;

    @NonNull
    public final ZZTextView logisticsState;

    private FragmentLogisticsInfoHeaderBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout header, @NonNull ZZSimpleDraweeView logisticsCompanyIcon,
            @NonNull ZZTextView logisticsCompanyName, @NonNull ZZTextView logisticsCompanyPhone,
            @NonNull ZZTextView logisticsNumber, @NonNull ZZButton logisticsNumberCopy,
            @NonNull ZZTextView logisticsState) {
        this.rootView = rootView;
        this.header = header;
        this.logisticsCompanyIcon = logisticsCompanyIcon;
        this.logisticsCompanyName = logisticsCompanyName;
        this.logisticsCompanyPhone = logisticsCompanyPhone;
        this.logisticsNumber = logisticsNumber;
        this.logisticsNumberCopy = logisticsNumberCopy;
        this.logisticsState = logisticsState;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // If a patch handles the call, its result is cast to ZZLinearLayout; otherwise the root
        // from bind is returned unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7617, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentLogisticsInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 7614, new Class[]{LayoutInflater.class}, FragmentLogisticsInfoHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsInfoHeaderBinding) proxyResult.result;
        }
        // Uses no parent and no attaching, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogisticsInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to match the boolean.class entry in the type
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7615, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLogisticsInfoHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsInfoHeaderBinding) proxyResult.result;
        }
        // The layout is inflated detached, so bind receives the layout's own root even when a
        // parent is given; the parent only lends layout params.
        View root = inflater.inflate(R.layout.a0g, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogisticsInfoHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 7616, new Class[]{View.class}, FragmentLogisticsInfoHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsInfoHeaderBinding) proxyResult.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The checks run in field order, so an earlier missing view hides any later ones from
            // the message.
            id = R.id.b23;
            ZZLinearLayout header = rootView.findViewById(R.id.b23);
            if (header == null) {
                break missingId;
            }

            id = R.id.cby;
            ZZSimpleDraweeView logisticsCompanyIcon = rootView.findViewById(R.id.cby);
            if (logisticsCompanyIcon == null) {
                break missingId;
            }

            id = R.id.cbz;
            ZZTextView logisticsCompanyName = rootView.findViewById(R.id.cbz);
            if (logisticsCompanyName == null) {
                break missingId;
            }

            id = R.id.cc1;
            ZZTextView logisticsCompanyPhone = rootView.findViewById(R.id.cc1);
            if (logisticsCompanyPhone == null) {
                break missingId;
            }

            id = R.id.cc9;
            ZZTextView logisticsNumber = rootView.findViewById(R.id.cc9);
            if (logisticsNumber == null) {
                break missingId;
            }

            id = R.id.ccc;
            // Typed as ZZButton, so a view of another class under this id fails with
            // ClassCastException at this assignment, not with the missing-view exception.
            ZZButton logisticsNumberCopy = rootView.findViewById(R.id.ccc);
            if (logisticsNumberCopy == null) {
                break missingId;
            }

            id = R.id.cci;
            ZZTextView logisticsState = rootView.findViewById(R.id.cci);
            if (logisticsState == null) {
                break missingId;
            }

            // All seven views were found; casting the root to ZZLinearLayout here means bind
            // requires that root type.
            return new FragmentLogisticsInfoHeaderBinding((ZZLinearLayout) rootView, header,
                    logisticsCompanyIcon, logisticsCompanyName, logisticsCompanyPhone,
                    logisticsNumber, logisticsNumberCopy, logisticsState);
        }
        // If only logisticsState is absent, the six earlier checks pass, id is R.id.cci, and the
        // message is the fixed prefix followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
