/*
 * Gives typed access to a layout whose root is a ZZLinearLayout holding a close image and a
 * lowerRv recycler view. The short inflate calls the long inflate, which calls bind, so every path
 * ends in bind's lookups. Each static method first asks PatchProxy with changeQuickRedirect for a
 * replacement result and returns it when isSupported is set.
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
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutPublishVideoGuideLowerPartBinding implements ViewBinding {
    /**
     * Static hook shared by every method of the class and never assigned here; each static method
     * hands it to PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ZZRecyclerView lowerRv;

    private LayoutPublishVideoGuideLowerPartBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView close, @NonNull ZZRecyclerView lowerRv) {
        this.rootView = rootView;
        this.close = close;
        this.lowerRv = lowerRv;
    }

    @NonNull
    @Override
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishVideoGuideLowerPartBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10233,
                new Class[]{LayoutInflater.class}, LayoutPublishVideoGuideLowerPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishVideoGuideLowerPartBinding) result.result;
        }
        // Uses a null parent with attachToParent false, so the caller gets a detached view tree
        // and must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishVideoGuideLowerPartBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10234,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutPublishVideoGuideLowerPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishVideoGuideLowerPartBinding) result.result;
        }
        // The view is always inflated unattached and then added by hand. When attachToParent is
        // true, parent must be non-null or the addView call fails.
        View root = inflater.inflate(R.layout.aof, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishVideoGuideLowerPartBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10235,
                new Class[]{View.class}, LayoutPublishVideoGuideLowerPartBinding.class);
        if (result.isSupported) {
            return (LayoutPublishVideoGuideLowerPartBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the resource being looked up. When a lookup returns null, the break
        // leaves the block with id naming the first missing view in lookup order, checking close
        // before lowerRv.
        missingId: {
            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ccz;
            ZZRecyclerView lowerRv = rootView.findViewById(id);
            if (lowerRv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ZZLinearLayout, even
            // when both children were found.
            return new LayoutPublishVideoGuideLowerPartBinding((ZZLinearLayout) rootView, close, lowerRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing view rather than its raw integer
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
