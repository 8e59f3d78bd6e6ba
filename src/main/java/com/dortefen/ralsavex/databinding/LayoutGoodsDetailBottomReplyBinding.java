/*
 * Wraps an inflated reply bar, a linear layout holding a button and an edit text, and gives typed
 * references to those views. Both inflate overloads end in bind, which looks up each child by id
 * and throws a NullPointerException naming the first id it cannot find. Each static entry point
 * and getRoot first asks PatchProxy whether a patch takes the call, and if so returns the patch's
 * result instead of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.FixZzEditText;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class LayoutGoodsDetailBottomReplyBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy check in this class; a check reporting isSupported makes the
     * method return the patch's result at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same view object as layoutBottomReply, since bind passes the root view for both.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZButton btnBottomReply;

    @NonNull
    public final FixZzEditText etBottomReply;

    @NonNull
    public final ZZLinearLayout layoutBottomReply;

    private LayoutGoodsDetailBottomReplyBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZButton btnBottomReply, @NonNull FixZzEditText etBottomReply,
            @NonNull ZZLinearLayout layoutBottomReply) {
        this.rootView = rootView;
        this.btnBottomReply = btnBottomReply;
        this.etBottomReply = etBottomReply;
        this.layoutBottomReply = layoutBottomReply;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The cast assumes that a patch answering this call returns a ZZLinearLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,9855,new Class[0],View.class);
        if(proxyResult.isSupported){return (ZZLinearLayout)proxyResult.result;}
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailBottomReplyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,9852,new Class[]{LayoutInflater.class},LayoutGoodsDetailBottomReplyBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailBottomReplyBinding)proxyResult.result;}
        // Inflates with no parent and no attach, so the root's layout attributes get no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailBottomReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,9853,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},LayoutGoodsDetailBottomReplyBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailBottomReplyBinding)proxyResult.result;}
        // Always inflates detached, because with attach true LayoutInflater.inflate returns the
        // parent rather than the new layout, and bind would then search and cast the wrong view.
        // Passing parent still lets the root take layout params from it.
        View root = inflater.inflate(R.layout.ajd, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsDetailBottomReplyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,9854,new Class[]{View.class},LayoutGoodsDetailBottomReplyBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailBottomReplyBinding)proxyResult.result;}
        int id;
        // id is set before each lookup, so after a break it holds the id of the first missing
        // child, checked in order q0 then aj8.
        missingId: {
            id = R.id.q0;
            ZZButton btnBottomReply = rootView.findViewById(R.id.q0);
            if (btnBottomReply == null) {
                break missingId;
            }

            id = R.id.aj8;
            FixZzEditText etBottomReply = rootView.findViewById(R.id.aj8);
            if (etBottomReply == null) {
                break missingId;
            }

            // The root is the layout itself, so there is no lookup; a root that is not a
            // ZZLinearLayout fails here with a ClassCastException rather than the missing-id
            // error.
            ZZLinearLayout layoutBottomReply = (ZZLinearLayout) rootView;

            return new LayoutGoodsDetailBottomReplyBinding((ZZLinearLayout) rootView, btnBottomReply,
                    etBottomReply, layoutBottomReply);
        }
        // Reached only by a break. For example, if q0 is found but aj8 is not, the message carries
        // the resource name of aj8.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
