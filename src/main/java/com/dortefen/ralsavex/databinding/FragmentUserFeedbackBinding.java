/*
 * Binds the layout R.layout.a5s, whose root is a ZZLinearLayout, to six required children: two
 * image views, two linear layouts, a PullToRefreshChatView and a text view. The three-argument
 * inflate creates the tree without attaching it, optionally adds it to the parent, and hands it to
 * bind. bind finds each child by id in a fixed order and throws on the first one absent. Each
 * static method first offers its arguments to PatchProxy.proxy and returns that result instead
 * when it reports isSupported.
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
import com.ralsavex.module.im.view.PullToRefreshChatView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentUserFeedbackBinding implements ViewBinding {
    /**
     * Read by all three static methods as the redirect passed to PatchProxy.proxy; nothing in this
     * class writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only from bind's cast of the view it was given; getRoot returns it unchanged.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * The six public fields are assigned once in the private constructor, which only bind calls
     * after every lookup returned a view, so none of them is null.
     */
    @NonNull
    public final ZZImageView ivAddFeedback;

    @NonNull
    public final ZZImageView ivLoadFail;

    @NonNull
    public final ZZLinearLayout llEmpty;

    @NonNull
    public final ZZLinearLayout llLoadFail;

    @NonNull
    public final PullToRefreshChatView ptrListview;

    @NonNull
    public final ZZTextView tvLoadFail;

    private FragmentUserFeedbackBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView ivAddFeedback, @NonNull ZZImageView ivLoadFail,
            @NonNull ZZLinearLayout llEmpty, @NonNull ZZLinearLayout llLoadFail,
            @NonNull PullToRefreshChatView ptrListview, @NonNull ZZTextView tvLoadFail) {
        this.rootView = rootView;
        this.ivAddFeedback = ivAddFeedback;
        this.ivLoadFail = ivLoadFail;
        this.llEmpty = llEmpty;
        this.llLoadFail = llLoadFail;
        this.ptrListview = ptrListview;
        this.tvLoadFail = tvLoadFail;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // The proxy call receives the arguments, a constant specific to this method and the
        // parameter types; a supported result skips the body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,8245,new Class[]{LayoutInflater.class},FragmentUserFeedbackBinding.class);
        if(proxyResult.isSupported){
            return (FragmentUserFeedbackBinding)proxyResult.result;
        }
        // Same as inflating with no parent and no attaching, so the root has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes into the argument array as a Byte holding 1 or 0, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))},null,changeQuickRedirect,true,8246,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentUserFeedbackBinding.class);
        if(proxyResult.isSupported){
            return (FragmentUserFeedbackBinding)proxyResult.result;
        }
        // attachToRoot is false so the returned view is the layout root; attaching is done
        // separately below, so bind always receives the root.
        @NonNull View root = inflater.inflate(R.layout.a5s, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers
        // passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserFeedbackBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,8247,new Class[]{View.class},FragmentUserFeedbackBinding.class);
        if(proxyResult.isSupported){
            return (FragmentUserFeedbackBinding)proxyResult.result;
        }
        int id;
        missingId: {
            // Lookups run in this fixed order, each setting id first; if llEmpty and tvLoadFail
            // are both absent, the break happens at llEmpty and the message names R.id.c60.
            id = R.id.blr;
            @NonNull ZZImageView ivAddFeedback = rootView.findViewById(R.id.blr);
            if (ivAddFeedback == null) {
                break missingId;
            }

            id = R.id.bp_;
            @NonNull ZZImageView ivLoadFail = rootView.findViewById(R.id.bp_);
            if (ivLoadFail == null) {
                break missingId;
            }

            id = R.id.c60;
            @NonNull ZZLinearLayout llEmpty = rootView.findViewById(R.id.c60);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.c7d;
            @NonNull ZZLinearLayout llLoadFail = rootView.findViewById(R.id.c7d);
            if (llLoadFail == null) {
                break missingId;
            }

            id = R.id.d2_;
            @NonNull PullToRefreshChatView ptrListview = rootView.findViewById(R.id.d2_);
            if (ptrListview == null) {
                break missingId;
            }

            id = R.id.f4x;
            @NonNull ZZTextView tvLoadFail = rootView.findViewById(R.id.f4x);
            if (tvLoadFail == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ZZLinearLayout.
            return new FragmentUserFeedbackBinding((ZZLinearLayout) rootView, ivAddFeedback,
                    ivLoadFail, llEmpty, llLoadFail, ptrListview, tvLoadFail);
        }
        // Reached only through a break, with id holding the failed lookup's id; getResourceName
        // turns it into a readable name for the message.
        @NonNull String missingId1 =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId1));
    }
}
