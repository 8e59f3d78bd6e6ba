package com.ralsavex.module.livekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.ui.ids.ViewIds;

/**
 * View binding of the live room's host info bar (livekit_view_host_info, inflated into
 * LiveHostInfoView): the host's avatar and the room title.
 */
public final class LivekitViewHostInfoBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final SimpleDraweeView sdvHostAvatar;

    @NonNull
    public final ExcludeFontPaddingTextView tvRoomTitle;

    private LivekitViewHostInfoBinding(@NonNull View rootView, @NonNull SimpleDraweeView sdvHostAvatar,
                                       @NonNull ExcludeFontPaddingTextView tvRoomTitle) {
        this.rootView = rootView;
        this.sdvHostAvatar = sdvHostAvatar;
        this.tvRoomTitle = tvRoomTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Finds the views under rootView; a missing one throws, naming its id. */
    @NonNull
    public static LivekitViewHostInfoBinding bind(@NonNull View rootView) {
        int id = ViewIds.sdv_host_avatar;
        SimpleDraweeView sdvHostAvatar = rootView.findViewById(id);
        if (sdvHostAvatar != null) {
            id = ViewIds.tv_room_title;
            ExcludeFontPaddingTextView tvRoomTitle = rootView.findViewById(id);
            if (tvRoomTitle != null) {
                return new LivekitViewHostInfoBinding(rootView, sdvHostAvatar, tvRoomTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
