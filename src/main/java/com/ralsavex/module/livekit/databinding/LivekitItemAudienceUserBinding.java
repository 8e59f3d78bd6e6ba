package com.ralsavex.module.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import com.dortefen.ralsavex.R;

/**
 * Binding for one row of the audience list: rank, avatar, nickname and level, in a LinearLayout root. All four views are required.
 */
public final class LivekitItemAudienceUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvUserLevel;

    private LivekitItemAudienceUserBinding(@NonNull LinearLayout rootView, @NonNull ZZSimpleDraweeView sdvAvatar, @NonNull TextView tvNickname, @NonNull TextView tvRank, @NonNull TextView tvUserLevel) {
        this.rootView = rootView;
        this.sdvAvatar = sdvAvatar;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.tvUserLevel = tvUserLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivekitItemAudienceUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitItemAudienceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.livekit_item_audience_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitItemAudienceUserBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.sdv_avatar;
            ZZSimpleDraweeView sdvAvatar = rootView.findViewById(id);
            if (sdvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_user_level;
            TextView tvUserLevel = rootView.findViewById(id);
            if (tvUserLevel == null) {
                break missingId;
            }

            return new LivekitItemAudienceUserBinding((LinearLayout) rootView, sdvAvatar, tvNickname, tvRank, tvUserLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
