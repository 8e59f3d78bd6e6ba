package com.ralsavex.module.webview.lib.webcontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;

/**
 * Views of the web container's title bar (webcontainer_layout_titlebar). The layout's root is a merge tag, so it is inflated into the parent given to inflate.
 */
public final class WebcontainerLayoutTitlebarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView titlebarBackBtn;

    @NonNull
    public final LinearLayout titlebarBtnRowOld;

    @NonNull
    public final ImageView titlebarBtnRowOldLeftBtn;

    @NonNull
    public final TextView titlebarBtnRowOldRightBtn;

    @NonNull
    public final LinearLayout titlebarButtonContainer;

    @NonNull
    public final ImageView titlebarCloseBtn;

    @NonNull
    public final TextView titlebarTitle;

    private WebcontainerLayoutTitlebarBinding(@NonNull View rootView, @NonNull ImageView titlebarBackBtn, @NonNull LinearLayout titlebarBtnRowOld, @NonNull ImageView titlebarBtnRowOldLeftBtn, @NonNull TextView titlebarBtnRowOldRightBtn, @NonNull LinearLayout titlebarButtonContainer, @NonNull ImageView titlebarCloseBtn, @NonNull TextView titlebarTitle) {
        this.rootView = rootView;
        this.titlebarBackBtn = titlebarBackBtn;
        this.titlebarBtnRowOld = titlebarBtnRowOld;
        this.titlebarBtnRowOldLeftBtn = titlebarBtnRowOldLeftBtn;
        this.titlebarBtnRowOldRightBtn = titlebarBtnRowOldRightBtn;
        this.titlebarButtonContainer = titlebarButtonContainer;
        this.titlebarCloseBtn = titlebarCloseBtn;
        this.titlebarTitle = titlebarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebcontainerLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.webcontainer_layout_titlebar, parent);
        return bind(parent);
    }

    @NonNull
    public static WebcontainerLayoutTitlebarBinding bind(@NonNull View rootView) {
        // id of the first required view that was not found
        int missingId;
        missingId:
        {
            missingId = R.id.titlebar_back_btn;
            ImageView titlebarBackBtn = rootView.findViewById(missingId);
            if (titlebarBackBtn == null) {
                break missingId;
            }

            missingId = R.id.titlebar_btn_row_old;
            LinearLayout titlebarBtnRowOld = rootView.findViewById(missingId);
            if (titlebarBtnRowOld == null) {
                break missingId;
            }

            missingId = R.id.titlebar_btn_row_old_left_btn;
            ImageView titlebarBtnRowOldLeftBtn = rootView.findViewById(missingId);
            if (titlebarBtnRowOldLeftBtn == null) {
                break missingId;
            }

            missingId = R.id.titlebar_btn_row_old_right_btn;
            TextView titlebarBtnRowOldRightBtn = rootView.findViewById(missingId);
            if (titlebarBtnRowOldRightBtn == null) {
                break missingId;
            }

            missingId = R.id.titlebar_button_container;
            LinearLayout titlebarButtonContainer = rootView.findViewById(missingId);
            if (titlebarButtonContainer == null) {
                break missingId;
            }

            missingId = R.id.titlebar_close_btn;
            ImageView titlebarCloseBtn = rootView.findViewById(missingId);
            if (titlebarCloseBtn == null) {
                break missingId;
            }

            missingId = R.id.titlebar_title;
            TextView titlebarTitle = rootView.findViewById(missingId);
            if (titlebarTitle == null) {
                break missingId;
            }

            return new WebcontainerLayoutTitlebarBinding(rootView, titlebarBackBtn, titlebarBtnRowOld, titlebarBtnRowOldLeftBtn, titlebarBtnRowOldRightBtn, titlebarButtonContainer, titlebarCloseBtn, titlebarTitle);
        }
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
