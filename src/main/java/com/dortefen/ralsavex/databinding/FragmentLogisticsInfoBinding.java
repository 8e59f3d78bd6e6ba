/*
 * Binds a layout whose root is a ZZLinearLayout to five children: a TextView, an ImageView, a
 * ZZTextView, a HotFixRecyclerView and an included layout wrapped in its own
 * ContentEmptyPageBinding. Inflation runs through the two inflate overloads into bind. bind looks
 * the children up in order, and for the included layout it finds its root view and hands it to
 * ContentEmptyPageBinding.bind. A missing child stops the lookups and raises an exception naming
 * its id, and each public method first offers the call to the patch proxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.HotFixRecyclerView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentLogisticsInfoBinding implements ViewBinding {
    /**
     * A static field read by the patch proxy on every call of this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final TextView activityTitle;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ZZTextView buttonModifyDeliver;

    /**
     * A binding object rather than a view: it is built inside bind from the view found under
     * R.id.a78.
     */
    @NonNull
    public final ContentEmptyPageBinding contentEmptyPage;

    @NonNull
    public final HotFixRecyclerView logisticsInfoItems;

    /**
     * Only bind calls this, and only once every argument has passed its null check.
     */
    private FragmentLogisticsInfoBinding(@NonNull ZZLinearLayout rootView,
            @NonNull TextView activityTitle, @NonNull ImageView backBtn,
            @NonNull ZZTextView buttonModifyDeliver,
            @NonNull ContentEmptyPageBinding contentEmptyPage,
            @NonNull HotFixRecyclerView logisticsInfoItems) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.buttonModifyDeliver = buttonModifyDeliver;
        this.contentEmptyPage = contentEmptyPage;
        this.logisticsInfoItems = logisticsInfoItems;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The result is cast to ZZLinearLayout, matching the root type that bind stores.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7613, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 7610, new Class[]{LayoutInflater.class}, FragmentLogisticsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsInfoBinding) proxyResult.result;
        }
        // Forwards with a null parent and false, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7611, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLogisticsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsInfoBinding) proxyResult.result;
        }
        // The layout is inflated detached, and any attaching is done by addView below, so bind
        // always gets the inflated root.
        View root = inflater.inflate(R.layout.a0f, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogisticsInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 7612, new Class[]{View.class}, FragmentLogisticsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsInfoBinding) proxyResult.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when more than one view is absent.
            id = R.id.dh;
            TextView activityTitle = rootView.findViewById(R.id.dh);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.jo;
            ImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.tk;
            ZZTextView buttonModifyDeliver = rootView.findViewById(R.id.tk);
            if (buttonModifyDeliver == null) {
                break missingId;
            }

            id = R.id.a78;
            // Looked up as a plain View because only its presence is checked here; its children
            // are handled by the nested binding.
            View contentEmptyPageView = rootView.findViewById(R.id.a78);
            if (contentEmptyPageView == null) {
                break missingId;
            }
            // This call runs before the recycler lookup, so whatever ContentEmptyPageBinding.bind
            // does with this view happens even when the recycler turns out to be missing.
            ContentEmptyPageBinding contentEmptyPage = ContentEmptyPageBinding.bind(contentEmptyPageView);

            id = R.id.cc6;
            HotFixRecyclerView logisticsInfoItems = rootView.findViewById(R.id.cc6);
            if (logisticsInfoItems == null) {
                break missingId;
            }

            // The root is cast to ZZLinearLayout only here, so a root of another type throws
            // ClassCastException after all the lookups have passed.
            return new FragmentLogisticsInfoBinding((ZZLinearLayout) rootView, activityTitle,
                    backBtn, buttonModifyDeliver, contentEmptyPage, logisticsInfoItems);
        }
        // For example, if the included layout's root is absent, id is R.id.a78, and neither the
        // nested bind nor the recycler lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
