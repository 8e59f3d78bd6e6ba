/*
 * Binds a list item layout whose root is a FrameLayout to its three child views: a text view, a
 * header image view and a LinearLayout. Both inflate overloads end in bind. bind searches the root
 * for each id in turn and builds the binding only if all three are found; otherwise it throws with
 * the name of the first missing id. Each static method and getRoot first gives the PatchProxy hook
 * a chance to return its own result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;

/**
 * 社区评论列表item
 */
public final class HomeDoveCommunityUnionCommentItemBinding implements ViewBinding {

    /**
     * Shared by every PatchProxy.proxy call here; a result with isSupported set replaces the
     * normal body of that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored as FrameLayout, the type bind casts the root to, so getRootView needs no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView homeCommunityUnionCommentItemDesc;

    @NonNull
    public final ZZHeaderSimpleDraweeView homeCommunityUnionCommentItemIcon;

    @NonNull
    public final LinearLayout homeCommunityUnionCommentItemMain;

    private HomeDoveCommunityUnionCommentItemBinding(@NonNull FrameLayout rootView,
                                                     @NonNull TextView homeCommunityUnionCommentItemDesc,
                                                     @NonNull ZZHeaderSimpleDraweeView homeCommunityUnionCommentItemIcon,
                                                     @NonNull LinearLayout homeCommunityUnionCommentItemMain) {
        this.rootView = rootView;
        this.homeCommunityUnionCommentItemDesc = homeCommunityUnionCommentItemDesc;
        this.homeCommunityUnionCommentItemIcon = homeCommunityUnionCommentItemIcon;
        this.homeCommunityUnionCommentItemMain = homeCommunityUnionCommentItemMain;
    }

    /**
     * Plain accessor with no patch lookup, unlike getRoot below.
     */
    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static HomeDoveCommunityUnionCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8508, new Class[]{LayoutInflater.class}, HomeDoveCommunityUnionCommentItemBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveCommunityUnionCommentItemBinding) proxyResult.result;
        }
        // Uses no parent and no attach, so the item comes back detached with no parent layout
        // parameters applied.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8511, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeDoveCommunityUnionCommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // attachToParent is passed to the patch as a Byte of 1 or 0, with Boolean.TYPE recorded as
        // its parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8509, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeDoveCommunityUnionCommentItemBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveCommunityUnionCommentItemBinding) proxyResult.result;
        }

        // attachToRoot is false so the inflater never adds the view itself; the optional addView
        // below is the only attach, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.a8h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path that inflates here also validates the ids through bind before returning.
        return bind(root);
    }

    @NonNull
    public static HomeDoveCommunityUnionCommentItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8510, new Class[]{View.class}, HomeDoveCommunityUnionCommentItemBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveCommunityUnionCommentItemBinding) proxyResult.result;
        }

        // Updated before each lookup so that a break leaves it pointing at the id that was not
        // found.
        int id;
        missingId:
        {
            // Example: if b3b resolves but b3c does not, the block breaks with id equal to b3c and
            // b3d is never looked up.
            id = R.id.b3b;
            TextView homeCommunityUnionCommentItemDesc = rootView.findViewById(R.id.b3b);
            if (homeCommunityUnionCommentItemDesc == null) {
                break missingId;
            }

            id = R.id.b3c;
            ZZHeaderSimpleDraweeView homeCommunityUnionCommentItemIcon = rootView.findViewById(R.id.b3c);
            if (homeCommunityUnionCommentItemIcon == null) {
                break missingId;
            }

            id = R.id.b3d;
            LinearLayout homeCommunityUnionCommentItemMain = rootView.findViewById(R.id.b3d);
            if (homeCommunityUnionCommentItemMain == null) {
                break missingId;
            }

            // Only reached when all three views exist; a root that is not a FrameLayout makes this
            // cast throw ClassCastException.
            return new HomeDoveCommunityUnionCommentItemBinding((FrameLayout) rootView,
                    homeCommunityUnionCommentItemDesc, homeCommunityUnionCommentItemIcon,
                    homeCommunityUnionCommentItemMain);
        }
        // Builds the exception text from the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
