package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Binding for R.layout.lemon_home_top_bar, the top bar of the Lemon home: the header background,
 * the search box with its rotating hint words, the left operation icon and the two right icons
 * (the first with its unread badge).
 */
public final class LemonHomeTopBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZSimpleDraweeView lemonHomeTopBg;

    @NonNull
    public final ZZFrameLayout flSearch;

    @NonNull
    public final AdapterViewFlipper viewFlipperSearch;

    @NonNull
    public final ZZSimpleDraweeView sdvLeftIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvRightIcon;

    @NonNull
    public final ZZRedDotView sdvRightIconBadge;

    @NonNull
    public final ZZSimpleDraweeView sdvRightSecond;

    private LemonHomeTopBarBinding(@NonNull View rootView, @NonNull ZZSimpleDraweeView lemonHomeTopBg,
            @NonNull ZZFrameLayout flSearch, @NonNull AdapterViewFlipper viewFlipperSearch,
            @NonNull ZZSimpleDraweeView sdvLeftIcon, @NonNull ZZSimpleDraweeView sdvRightIcon,
            @NonNull ZZRedDotView sdvRightIconBadge, @NonNull ZZSimpleDraweeView sdvRightSecond) {
        this.rootView = rootView;
        this.lemonHomeTopBg = lemonHomeTopBg;
        this.flSearch = flSearch;
        this.viewFlipperSearch = viewFlipperSearch;
        this.sdvLeftIcon = sdvLeftIcon;
        this.sdvRightIcon = sdvRightIcon;
        this.sdvRightIconBadge = sdvRightIconBadge;
        this.sdvRightSecond = sdvRightSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LemonHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LemonHomeTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lemon_home_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LemonHomeTopBarBinding bind(@NonNull View rootView) {
        int id = R.id.lemon_home_top_bg;
        missingId:
        {
            ZZSimpleDraweeView lemonHomeTopBg = rootView.findViewById(id);
            if (lemonHomeTopBg == null) {
                break missingId;
            }
            id = R.id.fl_search;
            ZZFrameLayout flSearch = rootView.findViewById(id);
            if (flSearch == null) {
                break missingId;
            }
            id = R.id.view_flipper_search;
            AdapterViewFlipper viewFlipperSearch = rootView.findViewById(id);
            if (viewFlipperSearch == null) {
                break missingId;
            }
            id = R.id.sdv_left_icon;
            ZZSimpleDraweeView sdvLeftIcon = rootView.findViewById(id);
            if (sdvLeftIcon == null) {
                break missingId;
            }
            id = R.id.sdv_right_icon;
            ZZSimpleDraweeView sdvRightIcon = rootView.findViewById(id);
            if (sdvRightIcon == null) {
                break missingId;
            }
            id = R.id.sdv_right_icon_badge;
            ZZRedDotView sdvRightIconBadge = rootView.findViewById(id);
            if (sdvRightIconBadge == null) {
                break missingId;
            }
            id = R.id.sdv_right_second;
            ZZSimpleDraweeView sdvRightSecond = rootView.findViewById(id);
            if (sdvRightSecond == null) {
                break missingId;
            }
            return new LemonHomeTopBarBinding(rootView, lemonHomeTopBg, flSearch, viewFlipperSearch, sdvLeftIcon,
                    sdvRightIcon, sdvRightIconBadge, sdvRightSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
