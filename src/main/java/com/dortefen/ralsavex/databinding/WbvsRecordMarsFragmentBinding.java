/*
 * Binds the recording fragment layout, including two included bars whose own bindings are built by
 * their bind methods. bind walks the views in a fixed order. For the title bar and the bottom bar,
 * it first finds the included root by ID and then hands that view to the bar's binding. Any
 * missing view ends the walk and raises NullPointerException naming the last ID tried. rootView
 * and root end up holding the same RelativeLayout. getRoot, both inflate methods and bind consult
 * Robust before running their own bodies.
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
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.recorder.controller.ProgressView;
import com.dortefen.recorder.controller.VideoRecorderSurfaceView;
import com.dortefen.recorder.ui.SquareLayout;
import com.dortefen.ralsavex.R;

public final class WbvsRecordMarsFragmentBinding implements ViewBinding {
    /**
     * Static Robust redirect read by every proxied method below; an unsupported result lets the
     * normal body run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the title bar's own binding, so the bar's child views are reached through it rather
     * than directly from this class.
     */
    @NonNull
    public final WbvsRecordShortTitlebarBinding actionbar;

    @NonNull
    public final SquareLayout animLayout;

    /**
     * 底部
     */
    @NonNull
    public final WbvsRecordShortBottombarBinding barBottom;

    /**
     * 视频预览
     */
    @NonNull
    public final VideoRecorderSurfaceView cameraPreview;

    @NonNull
    public final ImageView guideMinDur;

    /**
     * Declared as a plain View, so bind only requires that some view with this ID exists, whatever
     * its class.
     */
    @NonNull
    public final View holderCenter;

    @NonNull
    public final RelativeLayout previewLayout;

    /**
     * 进度条
     */
    @NonNull
    public final ProgressView progress;

    @NonNull
    public final TextView recordTime;

    @NonNull
    public final ImageView recordTipBear;

    @NonNull
    public final ImageView recordTipText;

    /**
     * 根布局
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * bind passes the same RelativeLayout as both rootView and root.
     */
    private WbvsRecordMarsFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull WbvsRecordShortTitlebarBinding actionbar, @NonNull SquareLayout animLayout,
            @NonNull WbvsRecordShortBottombarBinding barBottom,
            @NonNull VideoRecorderSurfaceView cameraPreview, @NonNull ImageView guideMinDur,
            @NonNull View holderCenter, @NonNull RelativeLayout previewLayout,
            @NonNull ProgressView progress, @NonNull TextView recordTime,
            @NonNull ImageView recordTipBear, @NonNull ImageView recordTipText,
            @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.animLayout = animLayout;
        this.barBottom = barBottom;
        this.cameraPreview = cameraPreview;
        this.guideMinDur = guideMinDur;
        this.holderCenter = holderCenter;
        this.previewLayout = previewLayout;
        this.progress = progress;
        this.recordTime = recordTime;
        this.recordTipBear = recordTipBear;
        this.recordTipText = recordTipText;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Robust hot-patch hook: a loaded patch may supply the result instead
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11648, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static WbvsRecordMarsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11645, new Class[]{LayoutInflater.class}, WbvsRecordMarsFragmentBinding.class);
        if (result.isSupported) {
            return (WbvsRecordMarsFragmentBinding) result.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static WbvsRecordMarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11646, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, WbvsRecordMarsFragmentBinding.class);
        if (result.isSupported) {
            return (WbvsRecordMarsFragmentBinding) result.result;
        }

        // The parent only supplies LayoutParams; bind must receive the layout root, which
        // attaching during inflation would replace with the parent.
        View root = inflater.inflate(R.layout.bad, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WbvsRecordMarsFragmentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11647, new Class[]{View.class}, WbvsRecordMarsFragmentBinding.class);
        if (result.isSupported) {
            return (WbvsRecordMarsFragmentBinding) result.result;
        }

        // id tracks the ID being looked up, so the message after the block names whichever lookup
        // failed.
        int id;
        missingId: {
            id = R.id.cm;
            View actionbar = rootView.findViewById(id);
            // The included title bar is handled by nesting instead of a break: a null here skips
            // the rest of the block, and id still equals R.id.cm when the message is built.
            if (actionbar != null) {
                // The sub-binding is built right away, before animLayout is looked up, so any
                // exception it raises stops bind at this point.
                WbvsRecordShortTitlebarBinding actionbarBinding = WbvsRecordShortTitlebarBinding.bind(actionbar);
                id = R.id.ge;
                SquareLayout animLayout = rootView.findViewById(id);
                if (animLayout == null) {
                    break missingId;
                }

                id = R.id.km;
                View barBottom = rootView.findViewById(id);
                // Same nesting for the bottom bar; its bind looks up its four children itself and
                // throws with the first missing child's ID, which passes out of this method
                // unchanged.
                if (barBottom != null) {
                    WbvsRecordShortBottombarBinding barBottomBinding = WbvsRecordShortBottombarBinding.bind(barBottom);
                    id = R.id.u9;
                    VideoRecorderSurfaceView cameraPreview = rootView.findViewById(id);
                    if (cameraPreview == null) {
                        break missingId;
                    }

                    id = R.id.az6;
                    ImageView guideMinDur = rootView.findViewById(id);
                    if (guideMinDur == null) {
                        break missingId;
                    }

                    id = R.id.b31;
                    View holderCenter = rootView.findViewById(id);
                    if (holderCenter == null) {
                        break missingId;
                    }

                    id = R.id.d0d;
                    RelativeLayout previewLayout = rootView.findViewById(id);
                    if (previewLayout == null) {
                        break missingId;
                    }

                    id = R.id.d1f;
                    ProgressView progress = rootView.findViewById(id);
                    if (progress == null) {
                        break missingId;
                    }

                    id = R.id.d93;
                    TextView recordTime = rootView.findViewById(id);
                    if (recordTime == null) {
                        break missingId;
                    }

                    id = R.id.d94;
                    ImageView recordTipBear = rootView.findViewById(id);
                    if (recordTipBear == null) {
                        break missingId;
                    }

                    id = R.id.d95;
                    ImageView recordTipText = rootView.findViewById(id);
                    if (recordTipText == null) {
                        break missingId;
                    }

                    // root is the top view itself, cast rather than looked up, so it cannot be
                    // missing; a non-RelativeLayout root fails here with ClassCastException.
                    RelativeLayout root = (RelativeLayout) rootView;

                    return new WbvsRecordMarsFragmentBinding((RelativeLayout) rootView, actionbarBinding, animLayout, barBottomBinding, cameraPreview, guideMinDur, holderCenter, previewLayout, progress, recordTime, recordTipBear, recordTipText, root);
                }
            }
        }
        // Reached either by a break or by falling out of the nested ifs when actionbar or
        // barBottom is null; in both cases id holds the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
