/*
 * Binds layout R.layout.al1 by inflating it straight into a required parent and then looking up
 * five controls inside that parent. Unlike bindings that own their root, the root here is whatever
 * view bind receives, which after inflate is the parent itself. bind and inflate check
 * PatchProxy.proxy first, but getRoot does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MultiMediaRecordButton;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class LayoutMultiCamOperationBinding implements ViewBinding {
    /**
     * The hook passed to the PatchProxy.proxy calls in bind and inflate; this class never assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZTextView beautify;
    @NonNull
    public final ZZTextView chooseFromStore;
    @NonNull
    public final ZZTextView deleteVideoClip;
    @NonNull
    public final ZZTextView nextStep;
    @NonNull
    public final MultiMediaRecordButton recordBtn;
    /**
     * Typed as plain View because it holds the view given to bind, which inflate sets to the
     * parent rather than a view the layout creates.
     */
    @NonNull
    private final View rootView;

    private LayoutMultiCamOperationBinding(@NonNull View rootView, @NonNull ZZTextView beautify, @NonNull ZZTextView chooseFromStore, @NonNull ZZTextView deleteVideoClip, @NonNull ZZTextView nextStep, @NonNull MultiMediaRecordButton recordBtn) {
        this.rootView = rootView;
        this.beautify = beautify;
        this.chooseFromStore = chooseFromStore;
        this.deleteVideoClip = deleteVideoClip;
        this.nextStep = nextStep;
        this.recordBtn = recordBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored view directly, with no PatchProxy check.
        return this.rootView;
    }

    @NonNull
    public static LayoutMultiCamOperationBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10044, new Class[]{View.class}, LayoutMultiCamOperationBinding.class);
        if (proxy.isSupported) {
            return (LayoutMultiCamOperationBinding) proxy.result;
        }
        // The ids are looked up in field order, beautify through recordBtn, and id is updated
        // before each lookup. If beautify, chooseFromStore and deleteVideoClip are found but
        // nextStep is not, the exception names R.id.cni.
        int id = R.id.la;
        ZZTextView beautify = (ZZTextView) rootView.findViewById(R.id.la);
        if (beautify != null) {
            id = R.id.xo;
            ZZTextView chooseFromStore = (ZZTextView) rootView.findViewById(R.id.xo);
            if (chooseFromStore != null) {
                id = R.id.aah;
                ZZTextView deleteVideoClip = (ZZTextView) rootView.findViewById(R.id.aah);
                if (deleteVideoClip != null) {
                    id = R.id.cni;
                    ZZTextView nextStep = (ZZTextView) rootView.findViewById(R.id.cni);
                    if (nextStep != null) {
                        id = R.id.d8y;
                        MultiMediaRecordButton recordBtn = (MultiMediaRecordButton) rootView.findViewById(R.id.d8y);
                        if (recordBtn != null) {
                            // No cast is applied, so any View that contains all five ids can be
                            // bound.
                            return new LayoutMultiCamOperationBinding(rootView, beautify, chooseFromStore, deleteVideoClip, nextStep, recordBtn);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutMultiCamOperationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10043, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutMultiCamOperationBinding.class);
        if (proxy.isSupported) {
            return (LayoutMultiCamOperationBinding) proxy.result;
        }
        // Fails fast with a NullPointerException whose message is "parent", before any inflation
        // starts.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, the inflater adds the layout's views to parent.
        // The returned view is not used.
        inflater.inflate(R.layout.al1, parent);
        // The lookups run against parent, so they can also match views with these ids that parent
        // already held before this inflate.
        return bind(parent);
    }
}
