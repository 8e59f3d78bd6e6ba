package com.ralsavex.module.webview.lib.webcontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;

/**
 * Views of the title bar drawn over the web page (webcontainer_layout_inner_titlebar). The layout's root is a merge tag, so it is inflated into the parent given to inflate.
 */
public final class WebcontainerLayoutInnerTitlebarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView innerTitlebarBackBtn;

    @NonNull
    public final FrameLayout innerTitlebarBackLayout;

    @NonNull
    public final LinearLayout innerTitlebarBtnRowOld;

    @NonNull
    public final ImageView innerTitlebarBtnRowOldLeftBtn;

    @NonNull
    public final TextView innerTitlebarBtnRowOldRightBtn;

    @NonNull
    public final LinearLayout innerTitlebarButtonContainer;

    @NonNull
    public final ImageView innerTitlebarCloseBtn;

    private WebcontainerLayoutInnerTitlebarBinding(@NonNull View rootView, @NonNull ImageView innerTitlebarBackBtn, @NonNull FrameLayout innerTitlebarBackLayout, @NonNull LinearLayout innerTitlebarBtnRowOld, @NonNull ImageView innerTitlebarBtnRowOldLeftBtn, @NonNull TextView innerTitlebarBtnRowOldRightBtn, @NonNull LinearLayout innerTitlebarButtonContainer, @NonNull ImageView innerTitlebarCloseBtn) {
        this.rootView = rootView;
        this.innerTitlebarBackBtn = innerTitlebarBackBtn;
        this.innerTitlebarBackLayout = innerTitlebarBackLayout;
        this.innerTitlebarBtnRowOld = innerTitlebarBtnRowOld;
        this.innerTitlebarBtnRowOldLeftBtn = innerTitlebarBtnRowOldLeftBtn;
        this.innerTitlebarBtnRowOldRightBtn = innerTitlebarBtnRowOldRightBtn;
        this.innerTitlebarButtonContainer = innerTitlebarButtonContainer;
        this.innerTitlebarCloseBtn = innerTitlebarCloseBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebcontainerLayoutInnerTitlebarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.webcontainer_layout_inner_titlebar, parent);
        return bind(parent);
    }

    @NonNull
    public static WebcontainerLayoutInnerTitlebarBinding bind(@NonNull View rootView) {
        // id of the first required view that was not found
        int missingId;
        missingId:
        {
            missingId = R.id.inner_titlebar_back_btn;
            ImageView innerTitlebarBackBtn = rootView.findViewById(missingId);
            if (innerTitlebarBackBtn == null) {
                break missingId;
            }

            missingId = R.id.inner_titlebar_back_layout;
            FrameLayout innerTitlebarBackLayout = rootView.findViewById(missingId);
            if (innerTitlebarBackLayout == null) {
                break missingId;
            }

            missingId = R.id.inner_titlebar_btn_row_old;
            LinearLayout innerTitlebarBtnRowOld = rootView.findViewById(missingId);
            if (innerTitlebarBtnRowOld == null) {
                break missingId;
            }

            missingId = R.id.inner_titlebar_btn_row_old_left_btn;
            ImageView innerTitlebarBtnRowOldLeftBtn = rootView.findViewById(missingId);
            if (innerTitlebarBtnRowOldLeftBtn == null) {
                break missingId;
            }

            missingId = R.id.inner_titlebar_btn_row_old_right_btn;
            TextView innerTitlebarBtnRowOldRightBtn = rootView.findViewById(missingId);
            if (innerTitlebarBtnRowOldRightBtn == null) {
                break missingId;
            }

            missingId = R.id.inner_titlebar_button_container;
            LinearLayout innerTitlebarButtonContainer = rootView.findViewById(missingId);
            if (innerTitlebarButtonContainer == null) {
                break missingId;
            }

            missingId = R.id.inner_titlebar_close_btn;
            ImageView innerTitlebarCloseBtn = rootView.findViewById(missingId);
            if (innerTitlebarCloseBtn == null) {
                break missingId;
            }

            return new WebcontainerLayoutInnerTitlebarBinding(rootView, innerTitlebarBackBtn, innerTitlebarBackLayout, innerTitlebarBtnRowOld, innerTitlebarBtnRowOldLeftBtn, innerTitlebarBtnRowOldRightBtn, innerTitlebarButtonContainer, innerTitlebarCloseBtn);
        }
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
