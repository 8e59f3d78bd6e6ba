/*
 * Wraps an inflated service row whose root is a ConstraintLayout, with typed references to an
 * image label, three text views and a state ImageView. Both inflate overloads end in bind, which
 * looks up the five child ids in a fixed order and throws on the first one that is missing.
 * itemGroupService and rootView are the same object, the root cast to ConstraintLayout. Each
 * public static method first consults PatchProxy with changeQuickRedirect and returns the proxy's
 * result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ItemGroupInsuranceServiceLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same view as rootView: bind assigns the root to both, so either reference can be used.
     */
    @NonNull
    public final ConstraintLayout itemGroupService;

    @NonNull
    public final ZZSimpleDraweeView serviceLabel;

    @NonNull
    public final ZZTextView serviceName;

    @NonNull
    public final ZZTextView serviceOriginPrice;

    @NonNull
    public final ZZTextView servicePrice;

    @NonNull
    public final ImageView state;

    private ItemGroupInsuranceServiceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemGroupService,
        @NonNull ZZSimpleDraweeView serviceLabel, @NonNull ZZTextView serviceName, @NonNull ZZTextView serviceOriginPrice,
        @NonNull ZZTextView servicePrice, @NonNull ImageView state) {
        this.rootView = rootView;
        this.itemGroupService = itemGroupService;
        this.serviceLabel = serviceLabel;
        this.serviceName = serviceName;
        this.serviceOriginPrice = serviceOriginPrice;
        this.servicePrice = servicePrice;
        this.state = state;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupInsuranceServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9159, new Class[]{LayoutInflater.class}, ItemGroupInsuranceServiceLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGroupInsuranceServiceLayoutBinding) proxyResult.result;
        }
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupInsuranceServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9160, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGroupInsuranceServiceLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGroupInsuranceServiceLayoutBinding) proxyResult.result;
        }
        // Always inflated detached so that bind receives the layout root; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.acx, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupInsuranceServiceLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9161, new Class[]{View.class}, ItemGroupInsuranceServiceLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGroupInsuranceServiceLayoutBinding) proxyResult.result;
        }
        // id keeps the first view that could not be found, for the error message
        int id;
        missingId: {
            // The root itself is the itemGroupService view, so no lookup is needed; the cast
            // throws ClassCastException if the root is some other view type.
            ConstraintLayout itemGroupService = (ConstraintLayout) rootView;

            // Lookups run in the order label, name, origin price, price, state, and id is set
            // before each one, so a break reports the first missing view. Example: if serviceName
            // is absent, id is R.id.e19 and the label already found is discarded.
            id = R.id.e12;
            ZZSimpleDraweeView serviceLabel = rootView.findViewById(R.id.e12);
            if (serviceLabel == null) {
                break missingId;
            }

            id = R.id.e19;
            ZZTextView serviceName = rootView.findViewById(R.id.e19);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.e1a;
            ZZTextView serviceOriginPrice = rootView.findViewById(R.id.e1a);
            if (serviceOriginPrice == null) {
                break missingId;
            }

            id = R.id.e1b;
            ZZTextView servicePrice = rootView.findViewById(R.id.e1b);
            if (servicePrice == null) {
                break missingId;
            }

            id = R.id.e7f;
            ImageView state = rootView.findViewById(R.id.e7f);
            if (state == null) {
                break missingId;
            }

            return new ItemGroupInsuranceServiceLayoutBinding((ConstraintLayout) rootView, itemGroupService, serviceLabel,
                serviceName, serviceOriginPrice, servicePrice, state);
        }
        // The message carries the resource name instead of the raw id; callers see a
        // NullPointerException, not a ClassCastException or a null result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
