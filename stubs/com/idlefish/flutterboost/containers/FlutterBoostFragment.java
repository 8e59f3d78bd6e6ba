// Stand-in for the FlutterBoost library (com.idlefish.flutterboost, not served by any registry).
// The Flutter page fragment. Without a Flutter engine it shows an empty frame; the activity
// callbacks it forwards do nothing, and back just finishes the host activity.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostFragment extends Fragment implements FlutterViewContainer {
    static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    static final String ARG_RENDER_MODE = "flutterview_render_mode";
    static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";
    static final String ARG_URL = "url";
    static final String ARG_URL_PARAM = "url_param";
    static final String ARG_UNIQUE_ID = "unique_id";

    /** Builder under its shrunk name: a fragment class, b render mode, c transparency, e url, f params, g unique id. */
    public static class a_2 {
        public final Class<? extends FlutterBoostFragment> a;
        public RenderMode b = RenderMode.surface;
        public TransparencyMode c = TransparencyMode.transparent;
        public String d = FlutterBoost.ENGINE_ID;
        public String e = "";
        public HashMap<String, Object> f;
        public String g;

        public a_2(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.a = fragmentClass;
        }

        /** The fragment arguments. */
        public Bundle a() {
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, d);
            args.putString(ARG_RENDER_MODE, b != null ? b.name() : RenderMode.surface.name());
            args.putString(ARG_TRANSPARENCY_MODE, c != null ? c.name() : TransparencyMode.transparent.name());
            args.putString(ARG_URL, e);
            args.putSerializable(ARG_URL_PARAM, f);
            args.putString(ARG_UNIQUE_ID, g);
            return args;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public String getCachedEngineId() {
        Bundle args = getArguments();
        return args != null ? args.getString(ARG_CACHED_ENGINE_ID, FlutterBoost.ENGINE_ID) : FlutterBoost.ENGINE_ID;
    }

    @Override
    public Activity getContextActivity() {
        return getActivity();
    }

    @Override
    public String getUrl() {
        Bundle args = getArguments();
        return args != null ? args.getString(ARG_URL, "") : "";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Bundle args = getArguments();
        Object params = args != null ? args.getSerializable(ARG_URL_PARAM) : null;
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<>();
    }

    @Override
    public String getUniqueId() {
        Bundle args = getArguments();
        String id = args != null ? args.getString(ARG_UNIQUE_ID) : null;
        return id != null ? id : String.valueOf(System.identityHashCode(this));
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void onBackPressed() {
        finishContainer(null);
    }

    public void onPostResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onUserLeaveHint() {
    }

    public void onTrimMemory(int level) {
    }
}
