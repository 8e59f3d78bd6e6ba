/*
 * Binds a LinearLayout-rooted layout to final fields for three EditTexts and four Buttons. The
 * inflate overloads inflate the layout without attaching, optionally add it to a parent, and pass
 * it to bind. bind looks up all seven children by ID in a fixed order; the first null result stops
 * the lookups and ends in a NullPointerException naming that ID. Each method first asks
 * PatchProxy, via the shared static changeQuickRedirect, whether a patch handles the call, and
 * returns that patch's result when it does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 开发菜单-改变经纬度
 */
public final class FragmentDebugLocationCorssBinding implements ViewBinding {
    /**
     * Public static hook read by every method before it runs; a supported PatchProxy result
     * short-circuits the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Layout root produced by casting the view given to bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText address;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button button;

    @NonNull
    public final Button changeLatLng;

    @NonNull
    public final Button clearLatLng;

    @NonNull
    public final EditText latitude;

    @NonNull
    public final EditText longitude;

    /**
     * Private: a binding exists only after bind has found all seven children, so none of the
     * public fields is null.
     */
    private FragmentDebugLocationCorssBinding(@NonNull LinearLayout rootView,
            @NonNull EditText address, @NonNull Button btnClear, @NonNull Button button,
            @NonNull Button changeLatLng, @NonNull Button clearLatLng, @NonNull EditText latitude,
            @NonNull EditText longitude) {
        this.rootView = rootView;
        this.address = address;
        this.btnClear = btnClear;
        this.button = button;
        this.changeLatLng = changeLatLng;
        this.clearLatLng = clearLatLng;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // A supported result is cast to LinearLayout, although View.class is the return type
        // passed to PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7292, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static FragmentDebugLocationCorssBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7289, new Class[]{LayoutInflater.class}, FragmentDebugLocationCorssBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugLocationCorssBinding) proxyResult.result;
        }

        // Same as calling the three-argument form with a null parent and no attaching; the root
        // then gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugLocationCorssBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to PatchProxy as byte 1 or 0, matched against Boolean.TYPE in
        // the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7290, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentDebugLocationCorssBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugLocationCorssBinding) proxyResult.result;
        }

        // attachToRoot stays false, so inflate returns the LinearLayout root instead of the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.y6, parent, false);
        // Adding by hand requires a non-null parent whenever attachToParent is true; otherwise
        // addView is reached with null.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding after attaching means a failed lookup throws while the view is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentDebugLocationCorssBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7291, new Class[]{View.class}, FragmentDebugLocationCorssBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugLocationCorssBinding) proxyResult.result;
        }

        // The body of this method is generated in a way you would not otherwise write.
        int id;
// id is written before each findViewById, so a break leaves it naming the view that was not found.
// Lookups follow field order: if both address and longitude are missing, only the address ID is
// reported.
missingId: {
            id = R.id.eq;
            // findViewById searches the root and its descendants; a match of another class throws
            // ClassCastException at this assignment.
            EditText address = rootView.findViewById(R.id.eq);
            if (address == null) {
                break missingId;
            }

            id = R.id.q6;
            Button btnClear = rootView.findViewById(R.id.q6);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.t4;
            Button button = rootView.findViewById(R.id.t4);
            if (button == null) {
                break missingId;
            }

            id = R.id.wy;
            Button changeLatLng = rootView.findViewById(R.id.wy);
            if (changeLatLng == null) {
                break missingId;
            }

            id = R.id.a3e;
            Button clearLatLng = rootView.findViewById(R.id.a3e);
            if (clearLatLng == null) {
                break missingId;
            }

            id = R.id.bv8;
            EditText latitude = rootView.findViewById(R.id.bv8);
            if (latitude == null) {
                break missingId;
            }

            id = R.id.ccm;
            EditText longitude = rootView.findViewById(R.id.ccm);
            if (longitude == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException
            // unless the layout root is a LinearLayout.
            return new FragmentDebugLocationCorssBinding((LinearLayout) rootView, address, btnClear,
                    button, changeLatLng, clearLatLng, latitude, longitude);
        }
        // Runs only after a break. getResourceName converts the numeric ID into its
        // package:type/entry name, or throws Resources.NotFoundException if none exists.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a partly filled binding, keeps every field of a
        // returned binding non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
