/*
 * Binds a layout resource whose root is a ZZRelativeLayout to eleven typed child fields. inflate
 * builds the tree from R.layout.a40, attaches it to a parent if asked, and passes the root to
 * bind. bind finds each child by ID and builds the object through the private constructor. Each
 * public method first asks PatchProxy.proxy for a result and returns it when marked supported;
 * otherwise its own body runs. bind throws on the first child it cannot find, so no built instance
 * has a null field.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentRoutePlanBinding implements ViewBinding {

    /**
     * Static, so one value serves all instances and factories. It is passed to every
     * PatchProxy.proxy call here, and a method's own code runs only when the proxy result is not
     * marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Each public field is the child bind found under its matching R.id.
     */
    @NonNull
    public final ZZTextView address;

    @NonNull
    public final ZZTextView futurePricesContent;

    @NonNull
    public final ZZTextView futurePricesTitle;

    @NonNull
    public final ZZFrameLayout layoutMap;

    @NonNull
    public final ZZRelativeLayout locationInfo;

    @NonNull
    public final ZZTextView onlineOrder;

    @NonNull
    public final ZZImageView resetLocation;

    @NonNull
    public final ZZImageView routePlan;

    @NonNull
    public final ZZSimpleDraweeView serviceIcon;

    @NonNull
    public final ZZLinearLayout serviceInfo;

    @NonNull
    public final ZZTextView village;

    /**
     * Private, so only bind creates instances, after all eleven lookups have succeeded; nothing is
     * checked here.
     */
    private FragmentRoutePlanBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView address, @NonNull ZZTextView futurePricesContent,
            @NonNull ZZTextView futurePricesTitle, @NonNull ZZFrameLayout layoutMap,
            @NonNull ZZRelativeLayout locationInfo, @NonNull ZZTextView onlineOrder,
            @NonNull ZZImageView resetLocation, @NonNull ZZImageView routePlan,
            @NonNull ZZSimpleDraweeView serviceIcon, @NonNull ZZLinearLayout serviceInfo,
            @NonNull ZZTextView village) {
        this.rootView = rootView;
        this.address = address;
        this.futurePricesContent = futurePricesContent;
        this.futurePricesTitle = futurePricesTitle;
        this.layoutMap = layoutMap;
        this.locationInfo = locationInfo;
        this.onlineOrder = onlineOrder;
        this.resetLocation = resetLocation;
        this.routePlan = routePlan;
        this.serviceIcon = serviceIcon;
        this.serviceInfo = serviceInfo;
        this.village = village;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The empty arrays describe a call with no arguments, with this and false marking an
        // instance call. View.class is the return type given to the proxy, hence the cast back to
        // ZZRelativeLayout below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8096,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // null target and true flag mark a static call to the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8093,
                new Class[]{LayoutInflater.class}, FragmentRoutePlanBinding.class);
        if (result.isSupported) {
            return (FragmentRoutePlanBinding) result.result;
        }
        // No parent and no attach: the caller receives a detached root to place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 in the argument array, while boolean.class
        // still describes that slot in the Class array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8094,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentRoutePlanBinding.class);
        if (result.isSupported) {
            return (FragmentRoutePlanBinding) result.result;
        }
        // attachToRoot is always false so that inflate returns this layout's root, not the parent.
        // Passing the parent still lets the root take layout params suited to it.
        View root = inflater.inflate(R.layout.a40, parent, false);
        // When this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoutePlanBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8095,
                new Class[]{View.class}, FragmentRoutePlanBinding.class);
        if (result.isSupported) {
            return (FragmentRoutePlanBinding) result.result;
        }
        // Updated before every lookup, so after a break it identifies the child that was not
        // found.
        int id;
        // Breaking this labeled block skips the constructor call and falls to the exception below.
        // The first null lookup ends the search, so later IDs are never checked.
        missingId: {
            id = R.id.eq;
            // findViewById searches rootView and all its descendants. A view of the wrong class
            // under this ID throws ClassCastException on assignment rather than being reported as
            // missing.
            ZZTextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.asw;
            ZZTextView futurePricesContent = rootView.findViewById(id);
            if (futurePricesContent == null) {
                break missingId;
            }

            id = R.id.asx;
            ZZTextView futurePricesTitle = rootView.findViewById(id);
            if (futurePricesTitle == null) {
                break missingId;
            }

            id = R.id.bym;
            ZZFrameLayout layoutMap = rootView.findViewById(id);
            if (layoutMap == null) {
                break missingId;
            }

            id = R.id.caj;
            ZZRelativeLayout locationInfo = rootView.findViewById(id);
            if (locationInfo == null) {
                break missingId;
            }

            id = R.id.cq0;
            ZZTextView onlineOrder = rootView.findViewById(id);
            if (onlineOrder == null) {
                break missingId;
            }

            id = R.id.dbe;
            ZZImageView resetLocation = rootView.findViewById(id);
            if (resetLocation == null) {
                break missingId;
            }

            id = R.id.dfj;
            ZZImageView routePlan = rootView.findViewById(id);
            if (routePlan == null) {
                break missingId;
            }

            id = R.id.e10;
            ZZSimpleDraweeView serviceIcon = rootView.findViewById(id);
            if (serviceIcon == null) {
                break missingId;
            }

            id = R.id.e11;
            ZZLinearLayout serviceInfo = rootView.findViewById(id);
            if (serviceInfo == null) {
                break missingId;
            }

            id = R.id.fx_;
            ZZTextView village = rootView.findViewById(id);
            if (village == null) {
                break missingId;
            }

            // The root must itself be a ZZRelativeLayout; otherwise this cast throws
            // ClassCastException after all children were found.
            return new FragmentRoutePlanBinding((ZZRelativeLayout) rootView, address,
                    futurePricesContent, futurePricesTitle, layoutMap, locationInfo, onlineOrder,
                    resetLocation, routePlan, serviceIcon, serviceInfo, village);
        }
        // Example: if the R.id.eq and R.id.asw lookups succeed and R.id.asx returns null, id is
        // still R.id.asx, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
