/*
 * Binds the barrage emoji panel layout, whose ConstraintLayout root also serves as the
 * audienceRoot field, to a delete CardView and an emoji RecyclerView. Both inflate overloads end
 * in bind. bind casts the root, looks up the two children, and throws a NullPointerException
 * naming the first absent ID. The public methods except getRoot_2 check Robust's PatchProxy first
 * and return a patch's result when one handles the call.
 */
package com.ralsavex.module.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.module.livekit.res.R;

public final class LivekitRoomBarrageEmojiViewBinding implements ViewBinding {

    /**
     * Shared by every PatchProxy.proxy call in this class; each method runs its own body when the
     * result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, so getRoot, getRoot_2 and this field all return one
     * instance, and this field needs no ID lookup.
     */
    @NonNull
    public final ConstraintLayout audienceRoot;

    @NonNull
    public final CardView cdDelete;

    @NonNull
    public final RecyclerView rvEmojiList;

    /**
     * Private; bind passes the root twice, once as the root and once as audienceRoot.
     */
    private LivekitRoomBarrageEmojiViewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout audienceRoot, @NonNull CardView cdDelete,
                                               @NonNull RecyclerView rvEmojiList) {
        this.rootView = rootView;
        this.audienceRoot = audienceRoot;
        this.cdDelete = cdDelete;
        this.rvEmojiList = rvEmojiList;
    }


    @NonNull
    public static LivekitRoomBarrageEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported patch result is returned directly; otherwise the call delegates with no
        // parent and no attach.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 64158, new Class[]{LayoutInflater.class}, LivekitRoomBarrageEmojiViewBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitRoomBarrageEmojiViewBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Patch hook on the instance; the fallback returns the typed root widened to View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64161, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRoot_2();
    }


    @NonNull
    public static LivekitRoomBarrageEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag travels as a Byte of 1 or 0 in the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 64159, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LivekitRoomBarrageEmojiViewBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitRoomBarrageEmojiViewBinding) proxyResult.result;
        }
        // attachToRoot stays false so bind receives the panel root itself; a non-null parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.livekit_room_barrage_emoji_view, parent, false);
        // true calls addView on parent, so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static LivekitRoomBarrageEmojiViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 64160, new Class[]{View.class}, LivekitRoomBarrageEmojiViewBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitRoomBarrageEmojiViewBinding) proxyResult.result;
        }
        // id is first assigned at the cd_delete lookup. The audienceRoot cast comes before it, so
        // a root that is not a ConstraintLayout fails with ClassCastException before any lookup
        // runs.
        int id;
        // The root view itself is the audience root
        ConstraintLayout audienceRoot = (ConstraintLayout) rootView;
        // Lookups stop at the first null: if cd_delete is absent, rv_emoji_list is never looked
        // up, and the message names cd_delete.
        id = R.id.cd_delete;
        CardView cdDelete = (CardView) rootView.findViewById(id);
        if (cdDelete != null) {
            id = R.id.rv_emoji_list;
            RecyclerView rvEmojiList = (RecyclerView) rootView.findViewById(id);
            if (rvEmojiList != null) {
                // Only reached when both children are found; the root cast repeats the
                // audienceRoot cast on the same object.
                return new LivekitRoomBarrageEmojiViewBinding((ConstraintLayout) rootView, audienceRoot, cdDelete,
                        rvEmojiList);
            }
        }
        // id is the ID of the failed lookup, and getResourceName turns it into its package:id/name
        // form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed root accessor, with no patch check.
     */
    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }
}
