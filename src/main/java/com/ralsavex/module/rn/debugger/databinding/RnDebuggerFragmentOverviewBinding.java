package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dortefen.ralsavex.R;

/**
 * View binding of layout rn_debugger_fragment_overview: the RN debugger overview tab (page, bundle config, initial props, timings, other tabs).
 */
public final class RnDebuggerFragmentOverviewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView rnUrlValue;

    @NonNull
    public final TextView rnBundleConfigValue;

    @NonNull
    public final TextView rnInitPropsValue;

    @NonNull
    public final LinearLayout rnPerformanceContainer;

    @NonNull
    public final LinearLayout rnExtendsContainer;

    private RnDebuggerFragmentOverviewBinding(@NonNull ScrollView rootView, @NonNull TextView rnUrlValue, @NonNull TextView rnBundleConfigValue, @NonNull TextView rnInitPropsValue, @NonNull LinearLayout rnPerformanceContainer, @NonNull LinearLayout rnExtendsContainer) {
        this.rootView = rootView;
        this.rnUrlValue = rnUrlValue;
        this.rnBundleConfigValue = rnBundleConfigValue;
        this.rnInitPropsValue = rnInitPropsValue;
        this.rnPerformanceContainer = rnPerformanceContainer;
        this.rnExtendsContainer = rnExtendsContainer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RnDebuggerFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RnDebuggerFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rn_debugger_fragment_overview, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static RnDebuggerFragmentOverviewBinding bind(@NonNull View rootView) {
        TextView rnUrlValue = rootView.findViewById(R.id.rn_url_value);
        if (rnUrlValue == null) {
            throw missing(rootView, R.id.rn_url_value);
        }
        TextView rnBundleConfigValue = rootView.findViewById(R.id.rn_bundle_config_value);
        if (rnBundleConfigValue == null) {
            throw missing(rootView, R.id.rn_bundle_config_value);
        }
        TextView rnInitPropsValue = rootView.findViewById(R.id.rn_init_props_value);
        if (rnInitPropsValue == null) {
            throw missing(rootView, R.id.rn_init_props_value);
        }
        LinearLayout rnPerformanceContainer = rootView.findViewById(R.id.rn_performance_container);
        if (rnPerformanceContainer == null) {
            throw missing(rootView, R.id.rn_performance_container);
        }
        LinearLayout rnExtendsContainer = rootView.findViewById(R.id.rn_extends_container);
        if (rnExtendsContainer == null) {
            throw missing(rootView, R.id.rn_extends_container);
        }
        return new RnDebuggerFragmentOverviewBinding((ScrollView) rootView, rnUrlValue, rnBundleConfigValue, rnInitPropsValue, rnPerformanceContainer, rnExtendsContainer);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
