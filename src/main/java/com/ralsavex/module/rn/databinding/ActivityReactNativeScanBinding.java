package com.ralsavex.module.rn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.dortefen.ralsavex.R;

/**
 * Binding for the RN bundle test screen: the bundle url field, the scan and create-instance buttons and the bundle list, in a vertical LinearLayout root. All four views are required.
 */
public final class ActivityReactNativeScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCreateInstance;

    @NonNull
    public final Button btnScan;

    @NonNull
    public final TextInputEditText etBundleUrl;

    @NonNull
    public final RecyclerView rvBundles;

    private ActivityReactNativeScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateInstance, @NonNull Button btnScan, @NonNull TextInputEditText etBundleUrl, @NonNull RecyclerView rvBundles) {
        this.rootView = rootView;
        this.btnCreateInstance = btnCreateInstance;
        this.btnScan = btnScan;
        this.etBundleUrl = etBundleUrl;
        this.rvBundles = rvBundles;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReactNativeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReactNativeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_react_native_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReactNativeScanBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.btn_create_instance;
            Button btnCreateInstance = rootView.findViewById(id);
            if (btnCreateInstance == null) {
                break missingId;
            }

            id = R.id.btn_scan;
            Button btnScan = rootView.findViewById(id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.et_bundle_url;
            TextInputEditText etBundleUrl = rootView.findViewById(id);
            if (etBundleUrl == null) {
                break missingId;
            }

            id = R.id.rv_bundles;
            RecyclerView rvBundles = rootView.findViewById(id);
            if (rvBundles == null) {
                break missingId;
            }

            return new ActivityReactNativeScanBinding((LinearLayout) rootView, btnCreateInstance, btnScan, etBundleUrl, rvBundles);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
