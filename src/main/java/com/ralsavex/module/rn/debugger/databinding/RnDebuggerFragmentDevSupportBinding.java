package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dortefen.ralsavex.R;

/**
 * View binding of layout rn_debugger_fragment_dev_support: the RN debugger developer-support tab (dev server, reload, inspector and dev setting switches).
 */
public final class RnDebuggerFragmentDevSupportBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Switch switchDevSupport;

    @NonNull
    public final TextView devServerHostValue;

    @NonNull
    public final TextView devBundleUrlValue;

    @NonNull
    public final TextView devOpenMenuBtn;

    @NonNull
    public final TextView devReloadJsBtn;

    @NonNull
    public final TextView devToggleInspectorBtn;

    @NonNull
    public final Switch switchJsDev;

    @NonNull
    public final Switch switchHmr;

    @NonNull
    public final Switch switchRemoteDebug;

    @NonNull
    public final Switch switchFps;

    private RnDebuggerFragmentDevSupportBinding(@NonNull ScrollView rootView, @NonNull Switch switchDevSupport, @NonNull TextView devServerHostValue, @NonNull TextView devBundleUrlValue, @NonNull TextView devOpenMenuBtn, @NonNull TextView devReloadJsBtn, @NonNull TextView devToggleInspectorBtn, @NonNull Switch switchJsDev, @NonNull Switch switchHmr, @NonNull Switch switchRemoteDebug, @NonNull Switch switchFps) {
        this.rootView = rootView;
        this.switchDevSupport = switchDevSupport;
        this.devServerHostValue = devServerHostValue;
        this.devBundleUrlValue = devBundleUrlValue;
        this.devOpenMenuBtn = devOpenMenuBtn;
        this.devReloadJsBtn = devReloadJsBtn;
        this.devToggleInspectorBtn = devToggleInspectorBtn;
        this.switchJsDev = switchJsDev;
        this.switchHmr = switchHmr;
        this.switchRemoteDebug = switchRemoteDebug;
        this.switchFps = switchFps;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RnDebuggerFragmentDevSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RnDebuggerFragmentDevSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rn_debugger_fragment_dev_support, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static RnDebuggerFragmentDevSupportBinding bind(@NonNull View rootView) {
        Switch switchDevSupport = rootView.findViewById(R.id.switch_dev_support);
        if (switchDevSupport == null) {
            throw missing(rootView, R.id.switch_dev_support);
        }
        TextView devServerHostValue = rootView.findViewById(R.id.dev_server_host_value);
        if (devServerHostValue == null) {
            throw missing(rootView, R.id.dev_server_host_value);
        }
        TextView devBundleUrlValue = rootView.findViewById(R.id.dev_bundle_url_value);
        if (devBundleUrlValue == null) {
            throw missing(rootView, R.id.dev_bundle_url_value);
        }
        TextView devOpenMenuBtn = rootView.findViewById(R.id.dev_open_menu_btn);
        if (devOpenMenuBtn == null) {
            throw missing(rootView, R.id.dev_open_menu_btn);
        }
        TextView devReloadJsBtn = rootView.findViewById(R.id.dev_reload_js_btn);
        if (devReloadJsBtn == null) {
            throw missing(rootView, R.id.dev_reload_js_btn);
        }
        TextView devToggleInspectorBtn = rootView.findViewById(R.id.dev_toggle_inspector_btn);
        if (devToggleInspectorBtn == null) {
            throw missing(rootView, R.id.dev_toggle_inspector_btn);
        }
        Switch switchJsDev = rootView.findViewById(R.id.switch_js_dev);
        if (switchJsDev == null) {
            throw missing(rootView, R.id.switch_js_dev);
        }
        Switch switchHmr = rootView.findViewById(R.id.switch_hmr);
        if (switchHmr == null) {
            throw missing(rootView, R.id.switch_hmr);
        }
        Switch switchRemoteDebug = rootView.findViewById(R.id.switch_remote_debug);
        if (switchRemoteDebug == null) {
            throw missing(rootView, R.id.switch_remote_debug);
        }
        Switch switchFps = rootView.findViewById(R.id.switch_fps);
        if (switchFps == null) {
            throw missing(rootView, R.id.switch_fps);
        }
        return new RnDebuggerFragmentDevSupportBinding((ScrollView) rootView, switchDevSupport, devServerHostValue, devBundleUrlValue, devOpenMenuBtn, devReloadJsBtn, devToggleInspectorBtn, switchJsDev, switchHmr, switchRemoteDebug, switchFps);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
