/*
 * Holds typed references to the four child views of one list-item layout whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each child by resource ID and
 * builds the holder only when all four exist; bind can also be called on a view inflated
 * elsewhere. Each method first passes its arguments to PatchProxy along with the shared static
 * changeQuickRedirect field, and when the proxy reports the call as supported, its result is
 * returned in place of the method's own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class NewUserGuideItemCategoryItemBinding implements ViewBinding {
    /**
     * Static hook shared by every method in the class; it is handed to each PatchProxy.proxy call
     * and is read nowhere else.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the view given to bind, cast to LinearLayout, so bind needs a LinearLayout root or the
     * cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final LinearLayout llCateLabel;

    @NonNull
    public final ZZSimpleDraweeView sdvIcon;

    @NonNull
    public final ExcludeFontPaddingTextView tvCateName;

    /**
     * Private, so bind is the only place instances come from, and bind calls this only after every
     * lookup has returned non-null.
     */
    private NewUserGuideItemCategoryItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull AppCompatImageView ivAdd, @NonNull LinearLayout llCateLabel,
                                                @NonNull ZZSimpleDraweeView sdvIcon, @NonNull ExcludeFontPaddingTextView tvCateName) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.llCateLabel = llCateLabel;
        this.sdvIcon = sdvIcon;
        this.tvCateName = tvCateName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10770, new Class[0], View.class);
        if (proxy.isSupported) {
            return (LinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static NewUserGuideItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10767, new Class[]{LayoutInflater.class}, NewUserGuideItemCategoryItemBinding.class);
        if (proxy.isSupported) {
            return (NewUserGuideItemCategoryItemBinding) proxy.result;
        }
        // Inflating with a null parent and no attaching means the root's layout parameters are not
        // generated for any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewUserGuideItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10768, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, NewUserGuideItemCategoryItemBinding.class);
        if (proxy.isSupported) {
            return (NewUserGuideItemCategoryItemBinding) proxy.result;
        }
        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout root itself and the parent only supplies layout parameters; attaching is done
        // separately below. Passing attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.ax_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewUserGuideItemCategoryItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10769, new Class[]{View.class}, NewUserGuideItemCategoryItemBinding.class);
        if (proxy.isSupported) {
            return (NewUserGuideItemCategoryItemBinding) proxy.result;
        }
        // Records the ID being looked up, so after a break it names the first view, in lookup
        // order, that was not found.
        int id;
        // Leaving the block by break skips the return and falls through to the throw. For example,
        // if ivAdd is found but llCateLabel is not, the break leaves id equal to R.id.c3y and the
        // exception names that resource.
        missingId:
        {
            id = R.id.bku;
            AppCompatImageView ivAdd = (AppCompatImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.c3y;
            LinearLayout llCateLabel = (LinearLayout) rootView.findViewById(id);
            if (llCateLabel == null) {
                break missingId;
            }

            id = R.id.dlj;
            ZZSimpleDraweeView sdvIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvIcon == null) {
                break missingId;
            }

            id = R.id.eko;
            ExcludeFontPaddingTextView tvCateName = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (tvCateName == null) {
                break missingId;
            }

            return new NewUserGuideItemCategoryItemBinding((LinearLayout) rootView, ivAdd,
                    llCateLabel, sdvIcon, tvCateName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child fails at once instead of yielding a holder with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
