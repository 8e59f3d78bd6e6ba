/*
 * Hosts a Flutter page inside a BaseFragment by forwarding its lifecycle, permission,
 * activity-result and low-memory callbacks to a FlutterFragmentDelegate. The delegate calls back
 * through the ContainerHost methods for the activity, the page URL and its parameters. The
 * delegate is created in onAttach and released and nulled in onDetach, and the forwarding methods
 * use it without a null check, so they must run between those two calls. Every method first offers
 * the call to PatchProxy and runs its own body only when the returned result is not supported. NBS
 * session calls bracket creation, view creation, start, resume, pause and visibility changes.
 */
package com.ralsavex.flutter.zzbuzkit.container.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.flutter.wrapper.container.BundleBuilder;
import com.ralsavex.flutter.wrapper.container.FlutterFragmentDelegate;

import java.util.Map;

@NBSInstrumented
public class BaseFlutterFragment extends BaseFragment implements FlutterFragmentDelegate.ContainerHost {
    /**
     * Static hook handed to PatchProxy.proxy by every method here; a method runs its own body only
     * when the proxy result says the call is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final String TAG = getClass().getSimpleName();

    /**
     * Does the Flutter work for this container; it is non-null only from onAttach until onDetach
     * clears it.
     */
    private FlutterFragmentDelegate flutterHelper;

    /**
     * Gives the delegate the hosting Activity, which is null whenever the fragment is not
     * attached, as with Fragment.getActivity().
     */
    @Override
    @Nullable
    public Activity getContainerActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27781, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return super.getActivity();
    }

    public BaseFlutterFragment() {
        // An empty Bundle is set up front so getArguments() is non-null for getUrl() and
        // getUrlParams(), even when no arguments were supplied.
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 27763, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The delegate is created here rather than in the constructor, so it gets the attached
        // context, and a new one is built on each attach after onDetach has dropped the old one.
        flutterHelper = new FlutterFragmentDelegate(this);
        flutterHelper.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27764, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The NBS begin and end marks surround only the delegate's view creation, and the view the
        // delegate returns is passed back unchanged.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.flutter.zzbuzkit.container.base.BaseFlutterFragment", container);
        View createFlutterView = flutterHelper.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.flutter.zzbuzkit.container.base.BaseFlutterFragment");
        return createFlutterView;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // NBS埋点代码 start
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.flutter.zzbuzkit.container.base.BaseFlutterFragment");
        // NBS埋点代码 end
        super.onStart();
        // The base class runs before the delegate here, and the same order holds in every other
        // forwarded callback.
        flutterHelper.onStart();
        // NBS埋点代码 start
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.flutter.zzbuzkit.container.base.BaseFlutterFragment");
        // NBS埋点代码 end
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // NBS埋点代码 start
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.flutter.zzbuzkit.container.base.BaseFlutterFragment");
        // NBS埋点代码 end
        super.onResume();
        flutterHelper.onResume();
        // NBS埋点代码 start
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.flutter.zzbuzkit.container.base.BaseFlutterFragment");
        // NBS埋点代码 end
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Visibility is read and reported before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        flutterHelper.onPause();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        flutterHelper.onStop();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27770, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        flutterHelper.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        // The delegate gets onDetach before release, and the field is then nulled, so any
        // forwarded callback arriving after this would find no delegate.
        flutterHelper.onDetach();
        flutterHelper.release();
        flutterHelper = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The request code is boxed for PatchProxy's argument array, while the Class array keeps
        // Integer.TYPE, so the proxied signature stays (int, String[], int[]).
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 27772, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        flutterHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 27775, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        flutterHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLowMemory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onLowMemory();
        flutterHelper.onLowMemory();
    }

    @Override
    public String getUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27779, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The URL and parameter accessors both read the arguments Bundle through BundleBuilder, so
        // the values must be stored under the keys BundleBuilder reads.
        return BundleBuilder.getUrl(getArguments());
    }

    @Override
    public Map getUrlParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27780, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        return BundleBuilder.getParams(getArguments());
    }

    // NBS埋点代码 start
    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 27783, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and the create-end mark follows it, so the traced
        // span includes the base class's creation work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        // The boolean is passed to PatchProxy as a Byte of 1 or 0, with Boolean.TYPE recorded in
        // the Class array.
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27782, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // NBS records the new hint before the base class applies it.
        NBSFragmentSession.setUserVisibleHint(z, getClass().getName());
        super.setUserVisibleHint(z);
    }
    // NBS埋点代码 end
}
