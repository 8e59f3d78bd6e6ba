package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;

/**
 * Abstract view binding for layout home_lemon_brand_layout_v2: the brand row of the lemon home
 * page, a RecyclerView root with no bound variables.
 */
public abstract class HomeLemonBrandLayoutV2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBrand;

    protected HomeLemonBrandLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBrand = rvBrand;
    }

    @NonNull
    public static HomeLemonBrandLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLemonBrandLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeLemonBrandLayoutV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeLemonBrandLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeLemonBrandLayoutV2Binding>inflateInternal(inflater, R.layout.home_lemon_brand_layout_v2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeLemonBrandLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeLemonBrandLayoutV2Binding>inflateInternal(inflater, R.layout.home_lemon_brand_layout_v2, null, false, component);
    }

    @Deprecated
    public static HomeLemonBrandLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (HomeLemonBrandLayoutV2Binding) bind(component, view, R.layout.home_lemon_brand_layout_v2);
    }
}
