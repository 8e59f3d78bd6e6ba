package com.ralsavex.module.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import com.dortefen.ralsavex.R;

/**
 * Binding for the audience group dialog: a full-screen ConstraintLayout root (clRoot, tapped to close) holding the title, the close button, the level tabs, the user list and its empty text. All views are required.
 */
public final class LivekitDialogAudienceGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivAudienceClose;

    @NonNull
    public final LinearLayout llAudienceTabs;

    @NonNull
    public final RecyclerView rvAudienceUsers;

    @NonNull
    public final TextView tvAudienceEmpty;

    @NonNull
    public final TextView tvAudienceTitle;

    private LivekitDialogAudienceGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAudienceClose, @NonNull LinearLayout llAudienceTabs, @NonNull RecyclerView rvAudienceUsers, @NonNull TextView tvAudienceEmpty, @NonNull TextView tvAudienceTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivAudienceClose = ivAudienceClose;
        this.llAudienceTabs = llAudienceTabs;
        this.rvAudienceUsers = rvAudienceUsers;
        this.tvAudienceEmpty = tvAudienceEmpty;
        this.tvAudienceTitle = tvAudienceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitDialogAudienceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitDialogAudienceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.livekit_dialog_audience_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitDialogAudienceGroupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.iv_audience_close;
            ImageView ivAudienceClose = rootView.findViewById(id);
            if (ivAudienceClose == null) {
                break missingId;
            }

            id = R.id.ll_audience_tabs;
            LinearLayout llAudienceTabs = rootView.findViewById(id);
            if (llAudienceTabs == null) {
                break missingId;
            }

            id = R.id.rv_audience_users;
            RecyclerView rvAudienceUsers = rootView.findViewById(id);
            if (rvAudienceUsers == null) {
                break missingId;
            }

            id = R.id.tv_audience_empty;
            TextView tvAudienceEmpty = rootView.findViewById(id);
            if (tvAudienceEmpty == null) {
                break missingId;
            }

            id = R.id.tv_audience_title;
            TextView tvAudienceTitle = rootView.findViewById(id);
            if (tvAudienceTitle == null) {
                break missingId;
            }

            return new LivekitDialogAudienceGroupBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivAudienceClose, llAudienceTabs, rvAudienceUsers, tvAudienceEmpty, tvAudienceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
