/*
 * Binds the inflated layout to typed references for its arrow image, list, title layout and text
 * view, and keeps its root linear layout. Callers either use inflate, which expands the layout and
 * hands the root to bind, or call bind on a root they already hold. bind looks up each child by id
 * in a fixed order and throws on the first one absent, so a binding exists only with all
 * references non-null. Each public method except getRootLayout first offers the call to PatchProxy
 * through the shared static changeQuickRedirect, and returns the proxy's result when isSupported
 * is true.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class RecommendToYouViewBinding implements ViewBinding {
    /**
     * Shared by every instance and static method and passed to each PatchProxy.proxy call; nothing
     * in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView ivRightArrow;

    /**
     * Refers to the same object as rootView, because bind casts the root itself into this field
     * instead of looking up a child.
     */
    @NonNull
    public final ZZLinearLayout llRootView;

    @NonNull
    public final ZZRecyclerView recommendToYouRecyclerView;

    @NonNull
    public final ZZRelativeLayout rlRecommendToYouTitleLayout;

    @NonNull
    public final ZZTextView tvWaitSoldInfo;

    private RecommendToYouViewBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView ivRightArrow, @NonNull ZZLinearLayout llRootView,
            @NonNull ZZRecyclerView recommendToYouRecyclerView,
            @NonNull ZZRelativeLayout rlRecommendToYouTitleLayout,
            @NonNull ZZTextView tvWaitSoldInfo) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.llRootView = llRootView;
        this.recommendToYouRecyclerView = recommendToYouRecyclerView;
        this.rlRecommendToYouTitleLayout = rlRecommendToYouTitleLayout;
        this.tvWaitSoldInfo = tvWaitSoldInfo;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public View getRoot() {
        // When the proxy reports isSupported, its result replaces the body; otherwise the call
        // falls through to getRootLayout, which does not consult the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10960,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RecommendToYouViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated detached, with no parent to
        // generate its layout params from.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10957,
                new Class[]{LayoutInflater.class}, RecommendToYouViewBinding.class);
        if (result.isSupported) {
            return (RecommendToYouViewBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RecommendToYouViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte holding 1 or 0 in the argument array, while the class
        // array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10958,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, RecommendToYouViewBinding.class);
        if (result.isSupported) {
            return (RecommendToYouViewBinding) result.result;
        }
        // Inflating with attachToRoot false and adding the view separately lets a parent supply
        // layout params without attaching; a true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.b1m, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RecommendToYouViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10959,
                new Class[]{View.class}, RecommendToYouViewBinding.class);
        if (result.isSupported) {
            return (RecommendToYouViewBinding) result.result;
        }
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // searched, so the exception names the first missing view; if the recycler view lookup
        // fails, id is R.id.d8x when the message is built.
        missingId: {
            id = R.id.bru;
            ZZImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

            // The root must itself be a ZZLinearLayout, or this cast throws ClassCastException
            // before the remaining lookups run.
            ZZLinearLayout llRootView = (ZZLinearLayout) rootView;

            id = R.id.d8x;
            ZZRecyclerView recommendToYouRecyclerView = rootView.findViewById(id);
            if (recommendToYouRecyclerView == null) {
                break missingId;
            }

            id = R.id.ddz;
            ZZRelativeLayout rlRecommendToYouTitleLayout = rootView.findViewById(id);
            if (rlRecommendToYouTitleLayout == null) {
                break missingId;
            }

            id = R.id.fnb;
            ZZTextView tvWaitSoldInfo = rootView.findViewById(id);
            if (tvWaitSoldInfo == null) {
                break missingId;
            }

            return new RecommendToYouViewBinding((ZZLinearLayout) rootView, ivRightArrow, llRootView,
                    recommendToYouRecyclerView, rlRecommendToYouTitleLayout, tvWaitSoldInfo);
        }
        // getResourceName yields the full package:type/entry name of the id, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
