/*
 * Holds typed references to the children of one inflated layout: a CameraView, an IDCardCoverView,
 * a ZZSimpleDraweeView, and several text, image and layout views. Callers either use inflate,
 * which builds the tree and passes its root to bind, or call bind on a tree built elsewhere. bind
 * looks up each required child by resource id and throws if any is absent. Every public method
 * first asks PatchProxy.proxy for a substitute result and runs its own body only when that result
 * is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.IDCardCoverView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.wizcamera.CameraView;

public final class FragmentTakeIdCardBinding implements ViewBinding {
    /**
     * Static handle passed to every PatchProxy.proxy call in this class; nothing here assigns it,
     * so it holds whatever other code stores.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final CameraView camera;

    @NonNull
    public final TextView complete;

    @NonNull
    public final IDCardCoverView coverLayout;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ZZSimpleDraweeView idCardPreview;

    @NonNull
    public final TextView reTake;

    @NonNull
    public final ImageView switchCamera;

    @NonNull
    public final View takeButton;

    @NonNull
    public final TextView tvTitleContent;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup succeeded; each final field is set once here.
     */
    private FragmentTakeIdCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
            @NonNull RelativeLayout bottomBar, @NonNull CameraView camera, @NonNull TextView complete,
            @NonNull IDCardCoverView coverLayout, @NonNull RelativeLayout header,
            @NonNull ZZSimpleDraweeView idCardPreview, @NonNull TextView reTake, @NonNull ImageView switchCamera,
            @NonNull View takeButton, @NonNull TextView tvTitleContent) {
        this.rootView = rootView;
        this.backView = backView;
        this.bottomBar = bottomBar;
        this.camera = camera;
        this.complete = complete;
        this.coverLayout = coverLayout;
        this.header = header;
        this.idCardPreview = idCardPreview;
        this.reTake = reTake;
        this.switchCamera = switchCamera;
        this.takeButton = takeButton;
        this.tvTitleContent = tvTitleContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When the proxy reports isSupported, its result is cast and returned in place of the
        // stored root; otherwise the view passed to bind comes back.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8228, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentTakeIdCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8225,
                new Class[]{LayoutInflater.class}, FragmentTakeIdCardBinding.class);
        if (result.isSupported) {
            return (FragmentTakeIdCardBinding) result.result;
        }
        // Same as inflate(inflater, null, false): the new root gets no layout params from a parent
        // and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTakeIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the type array
        // still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8226, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentTakeIdCardBinding.class);
        if (result.isSupported) {
            return (FragmentTakeIdCardBinding) result.result;
        }
        // Passing parent with attachToRoot false lets the parent supply layout params for the root
        // without adding it, and inflate then returns the root itself rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.a5n, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTakeIdCardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8227,
                new Class[]{View.class}, FragmentTakeIdCardBinding.class);
        if (result.isSupported) {
            return (FragmentTakeIdCardBinding) result.result;
        }
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Each step sets id before searching, so a break leaves id naming the first view not
        // found, and later views are not searched; if the R.id.jr view exists but the R.id.n8 view
        // does not, the block exits with id equal to R.id.n8.
        missingId: {
            id = R.id.jr;
            // findViewById searches rootView and its descendants, and the result is cast to the
            // declared type, so a view with this id but another class throws ClassCastException
            // instead of breaking.
            ImageView backView = rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.n8;
            RelativeLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.u7;
            CameraView camera = rootView.findViewById(id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.a5q;
            TextView complete = rootView.findViewById(id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.a8o;
            IDCardCoverView coverLayout = rootView.findViewById(id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.b23;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.b9b;
            ZZSimpleDraweeView idCardPreview = rootView.findViewById(id);
            if (idCardPreview == null) {
                break missingId;
            }

            id = R.id.d7z;
            TextView reTake = rootView.findViewById(id);
            if (reTake == null) {
                break missingId;
            }

            id = R.id.ea6;
            ImageView switchCamera = rootView.findViewById(id);
            if (switchCamera == null) {
                break missingId;
            }

            id = R.id.ec7;
            View takeButton = rootView.findViewById(id);
            if (takeButton == null) {
                break missingId;
            }

            id = R.id.fk4;
            TextView tvTitleContent = rootView.findViewById(id);
            if (tvTitleContent == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new FragmentTakeIdCardBinding((ConstraintLayout) rootView, backView, bottomBar, camera, complete,
                    coverLayout, header, idCardPreview, reTake, switchCamera, takeButton, tvTitleContent);
        }
        // getResourceName turns the id left by the break into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
