/*
 * Binds one danmaku row layout, a LinearLayout holding three TextViews, to typed fields. Either
 * inflate overload inflates the row and passes its root to bind. bind looks up the three text
 * views in turn and throws a NullPointerException naming the first ID it cannot find. The public
 * methods other than getRoot_2 first offer the call to Robust's PatchProxy and return a patch's
 * result when one handles it.
 */
package com.ralsavex.module.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.module.livekit.res.R;

public final class LivekitItemDanmakuBinding implements ViewBinding {

    /**
     * Passed to each PatchProxy.proxy call here; when the returned result is not supported, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The row root, cast to LinearLayout in bind after the three children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvSenderNickname;

    @NonNull
    public final TextView tvSeparator;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private LivekitItemDanmakuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessageContent,
                                      @NonNull TextView tvSenderNickname, @NonNull TextView tvSeparator) {
        this.rootView = rootView;
        this.tvMessageContent = tvMessageContent;
        this.tvSenderNickname = tvSenderNickname;
        this.tvSeparator = tvSeparator;
    }


    @NonNull
    public static LivekitItemDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported patch result is returned as the binding and skips the delegation below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 64154, new Class[]{LayoutInflater.class}, LivekitItemDanmakuBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitItemDanmakuBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attach, so the row is neither attached nor given a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Patch hook on the instance; falls back to the typed root getter.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64157, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRoot_2();
    }


    @NonNull
    public static LivekitItemDanmakuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 64155, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LivekitItemDanmakuBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitItemDanmakuBinding) proxyResult.result;
        }
        // Inflates without attaching so bind gets the row root; a non-null parent, such as a list
        // container, still supplies the row's layout params.
        View root = inflater.inflate(R.layout.livekit_item_danmaku, parent, false);
        // attachToParent true calls addView on parent, so it must be paired with a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static LivekitItemDanmakuBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 64156, new Class[]{View.class}, LivekitItemDanmakuBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitItemDanmakuBinding) proxyResult.result;
        }
        // id keeps the most recent lookup's ID, which is the missing view's ID whenever the chain
        // falls out of its nested checks.
        int id;
        // Children are found in order: message content, sender nickname, then separator. The first
        // null stops the chain.
        id = R.id.tv_message_content;
        TextView tvMessageContent = (TextView) rootView.findViewById(id);
        if (tvMessageContent != null) {
            id = R.id.tv_sender_nickname;
            TextView tvSenderNickname = (TextView) rootView.findViewById(id);
            if (tvSenderNickname != null) {
                id = R.id.tv_separator;
                TextView tvSeparator = (TextView) rootView.findViewById(id);
                if (tvSeparator != null) {
                    // A root that is not a LinearLayout fails at this cast with ClassCastException
                    // even though all three children were found.
                    return new LivekitItemDanmakuBinding((LinearLayout) rootView, tvMessageContent,
                            tvSenderNickname, tvSeparator);
                }
            }
        }
        // For example, a row missing only tv_separator passes the first two checks and reports the
        // name of tv_separator here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root as its real LinearLayout type, with no patch check.
     */
    @NonNull
    public LinearLayout getRoot_2() {
        return rootView;
    }
}
