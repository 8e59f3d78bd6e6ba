/*
 * Binds layout resource ak to a holder with its root ConstraintLayout and seven child views,
 * including a GoodsAroundMapView, a ZZRecyclerView and two LineView instances. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order inside a labelled block
 * and throws a NullPointerException naming the first ID not found. Each method except getRootView
 * first lets PatchProxy handle the call and returns its result when the proxy reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.GoodsAroundMapView;
import com.dortefen.ralsavex.view.LineView;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * ActivityGoodsAround对应的ViewBinding
 */
public final class ActivityGoodsAroundBinding implements ViewBinding {
    /**
     * Redirect target read by every PatchProxy.proxy call here; static, so it applies to the
     * factories and to all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView ivHeadBarBackBtn;

    @NonNull
    public final ZZImageView ivLocation;

    @NonNull
    public final GoodsAroundMapView mapView;

    @NonNull
    public final LineView partLine;

    @NonNull
    public final ZZRecyclerView recyclerView;

    @NonNull
    public final ZZTextView tvHeadBarTitle;

    @NonNull
    public final LineView view4;

    /**
     * Private, so instances come only from bind, which calls it only after all seven lookups
     * return non-null.
     */
    private ActivityGoodsAroundBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZImageView ivHeadBarBackBtn,
            @NonNull ZZImageView ivLocation,
            @NonNull GoodsAroundMapView mapView,
            @NonNull LineView partLine,
            @NonNull ZZRecyclerView recyclerView,
            @NonNull ZZTextView tvHeadBarTitle,
            @NonNull LineView view4) {
        this.rootView = rootView;
        this.ivHeadBarBackBtn = ivHeadBarBackBtn;
        this.ivLocation = ivLocation;
        this.mapView = mapView;
        this.partLine = partLine;
        this.recyclerView = recyclerView;
        this.tvHeadBarTitle = tvHeadBarTitle;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless a patch supplies the result, returns the getRootView object widened to View, as
        // the ViewBinding interface requires.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5153, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsAroundBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5150, new Class[]{LayoutInflater.class}, ActivityGoodsAroundBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityGoodsAroundBinding) proxyResult.result;
        }
        // Delegates with a null parent and attach false, so the result is a detached root without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsAroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5151, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGoodsAroundBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityGoodsAroundBinding) proxyResult.result;
        }
        // Attach false keeps the return value as the layout's own root rather than the parent,
        // which bind needs; the parent, when given, still provides layout params, and attaching is
        // done explicitly below.
        View root = inflater.inflate(R.layout.ak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsAroundBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5152, new Class[]{View.class}, ActivityGoodsAroundBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityGoodsAroundBinding) proxyResult.result;
        }
        // Set before each lookup so that, once a break fires, it holds the ID that failed and can
        // be reported.
        int id;
        // Labelled block: each failed lookup breaks out to the error path below, and the only
        // normal exit is the return inside, so code after the block runs only when a view is
        // missing.
        missingId: {
        id = R.id.bo_;
        // The generic findViewById searches the root and its descendants and casts to the declared
        // type, so a wrong widget type throws ClassCastException, and a null rootView throws
        // NullPointerException here.
        ZZImageView ivHeadBarBackBtn = rootView.findViewById(id);
        if (ivHeadBarBackBtn == null) {
            break missingId;
        }

        id = R.id.bpa;
        ZZImageView ivLocation = rootView.findViewById(id);
        if (ivLocation == null) {
            break missingId;
        }

        // Order matters for the error: if the views at ce4 and d9i were both missing, id would
        // still hold ce4 when the break fires, so only that name would appear in the message.
        id = R.id.ce4;
        GoodsAroundMapView mapView = rootView.findViewById(id);
        if (mapView == null) {
            break missingId;
        }

        id = R.id.cvl;
        LineView partLine = rootView.findViewById(id);
        if (partLine == null) {
            break missingId;
        }

        id = R.id.d9i;
        ZZRecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.ezi;
        ZZTextView tvHeadBarTitle = rootView.findViewById(id);
        if (tvHeadBarTitle == null) {
            break missingId;
        }

        id = R.id.fsy;
        LineView view4 = rootView.findViewById(id);
        if (view4 == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout only after every lookup succeeds; any other root
        // type throws ClassCastException here.
        return new ActivityGoodsAroundBinding((ConstraintLayout) rootView, ivHeadBarBackBtn,
                ivLocation, mapView, partLine, recyclerView, tvHeadBarTitle, view4);
        }
        // Reached only via a break; getResourceName turns the int ID into its package:type/entry
        // name, and throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
