/*
 * Binds R.layout.a5d, whose root is a ScrollView, to five children: a ZZImageView, an EditText,
 * two TextViews and an ImageSelectView. Both inflate overloads end in bind, which looks up the
 * children by id and throws a NullPointerException naming the first missing one. getRoot and every
 * static method first offer their arguments to PatchProxy.proxy with the shared static
 * changeQuickRedirect, and return the proxied value instead of running their own body when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentSubmitFeedbackBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ZZImageView ivBack;

    /**
     * Paired with refundInstructionTv below; both are found by their own ids in bind and neither
     * is read or written by this class beyond that.
     */
    @NonNull
    public final EditText refundInstructionEt;

    @NonNull
    public final TextView refundInstructionTv;

    @NonNull
    public final ImageSelectView selectPictureView;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so only bind creates instances, and only after all five lookups succeeded.
     */
    private FragmentSubmitFeedbackBinding(@NonNull ScrollView rootView,
                                          @NonNull ZZImageView ivBack, @NonNull EditText refundInstructionEt,
                                          @NonNull TextView refundInstructionTv, @NonNull ImageSelectView selectPictureView,
                                          @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.refundInstructionEt = refundInstructionEt;
        this.refundInstructionTv = refundInstructionTv;
        this.selectPictureView = selectPictureView;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // A patched result is cast to ScrollView, so a patch must return that type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8208, new Class[0], View.class);
        if (result.isSupported) {
            return (ScrollView) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8205, new Class[]{LayoutInflater.class}, FragmentSubmitFeedbackBinding.class);
        if (result.isSupported) {
            return (FragmentSubmitFeedbackBinding) result.result;
        }
        // No parent is used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8206, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSubmitFeedbackBinding.class);
        if (result.isSupported) {
            return (FragmentSubmitFeedbackBinding) result.result;
        }
        // With attachToRoot false, inflate returns the layout root itself for bind, and a given
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.a5d, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubmitFeedbackBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8207, new Class[]{View.class}, FragmentSubmitFeedbackBinding.class);
        if (result.isSupported) {
            return (FragmentSubmitFeedbackBinding) result.result;
        }
        // Holds the id of the current lookup, so after a break it identifies the view that was not
        // found.
        int id;
        missingId:
        {
            // Lookups go bm5, d__, d_a, dyl, fix; if bm5 and d__ are found but d_a is not, id is
            // R.id.d_a when the block is left, and the exception names that resource.
            id = R.id.bm5;
            ZZImageView ivBack = rootView.findViewById(R.id.bm5);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.d__;
            EditText refundInstructionEt = rootView.findViewById(R.id.d__);
            if (refundInstructionEt == null) {
                break missingId;
            }

            id = R.id.d_a;
            TextView refundInstructionTv = rootView.findViewById(R.id.d_a);
            if (refundInstructionTv == null) {
                break missingId;
            }

            id = R.id.dyl;
            ImageSelectView selectPictureView = rootView.findViewById(R.id.dyl);
            if (selectPictureView == null) {
                break missingId;
            }

            id = R.id.fix;
            TextView tvSubmit = rootView.findViewById(R.id.fix);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so bind expects the ScrollView root of this
            // layout and throws ClassCastException otherwise.
            return new FragmentSubmitFeedbackBinding((ScrollView) rootView, ivBack, refundInstructionEt,
                    refundInstructionTv, selectPictureView, tvSubmit);
        }
        // The numeric id is turned into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
