package com.ralsavex.module.rn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

/**
 * View binding of layout rn_fragment_container: the RN page with its title bar, the React root container and the loading/error placeholder.
 */
public final class RnFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View navContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout rnContainer;

    @NonNull
    public final ZZPlaceholderLayout placeHolder;

    private RnFragmentContainerBinding(@NonNull FrameLayout rootView, @NonNull View navContainer, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull FrameLayout rnContainer, @NonNull ZZPlaceholderLayout placeHolder) {
        this.rootView = rootView;
        this.navContainer = navContainer;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rnContainer = rnContainer;
        this.placeHolder = placeHolder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RnFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RnFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rn_fragment_container, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static RnFragmentContainerBinding bind(@NonNull View rootView) {
        View navContainer = rootView.findViewById(R.id.nav_container);
        if (navContainer == null) {
            throw missing(rootView, R.id.nav_container);
        }
        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        if (ivBack == null) {
            throw missing(rootView, R.id.iv_back);
        }
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw missing(rootView, R.id.tv_title);
        }
        FrameLayout rnContainer = rootView.findViewById(R.id.rn_container);
        if (rnContainer == null) {
            throw missing(rootView, R.id.rn_container);
        }
        ZZPlaceholderLayout placeHolder = rootView.findViewById(R.id.place_holder);
        if (placeHolder == null) {
            throw missing(rootView, R.id.place_holder);
        }
        return new RnFragmentContainerBinding((FrameLayout) rootView, navContainer, ivBack, tvTitle, rnContainer, placeHolder);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
