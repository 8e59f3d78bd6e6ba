/*
 * Hosts a Kraken page inside the Flutter wrapper fragment and connects it to the JS bridge ability
 * system. onAttach wraps the fragment in an IJsContainer adapter, builds a KrakenBridgeManager
 * from it and ties the manager to the fragment lifecycle. Calls from the page arrive through
 * onNativeMethodCall, which KrakenNativeApi reaches by looking the fragment up by uniqueId, and go
 * on to the KrakenJsBridge. Replies travel back through the adapter's invokeJs as an invokeJs
 * message on the Kraken channel, tagged with the same uniqueId. Back presses, activity results and
 * permission results are offered to the manager, so those callbacks expect onAttach to have run
 * first.
 */
package com.ralsavex.flutter.wrapper.kraken;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.container.FlutterWrapperFragment;
import com.ralsavex.module.kraken.container.KrakenBridgeManager;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;

import app.channel.BaseChannel;
import app.log.ZLog;
import app.kraken.KrakenChannel;
import app.flutter.util.GsonHolder;
import i.p0.m0.jsbridge.KrakenJsBridge;

import java.util.HashMap;
import java.util.Map;

public class KrakenFragment extends FlutterWrapperFragment implements JsContainerHost {
    /**
     * Redirect consulted by PatchProxy.proxy in the methods that call it; when the call reports
     * isSupported, the method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in onAttach and null until then; read by the back, activity result and permission
     * callbacks and by the adapter's containsAbilityMethod.
     */
    private KrakenBridgeManager krakenBridgeManage;
    /**
     * Taken from the manager in onAttach; onNativeMethodCall skips the call while it is null.
     */
    private KrakenJsBridge krakenBridge;

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 39998, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Adapter presenting this fragment to the bridge abilities as a JS container; it captures
        // the context passed to onAttach and has its own redirect for the methods that call
        // PatchProxy.proxy.
        IJsContainer jsContainer = new IJsContainer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public JsContainerHost getJsContainerHost() {
                return KrakenFragment.this;
            }

            @Override
            public Context getContext() {
                return context;
            }

            @NonNull
            @Override
            public String getUrl() {
                // The page URL comes from the fragment's "url" parameter; a null map and a missing
                // key both give an empty string, which keeps the @NonNull promise.
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40006, new Class[0], String.class);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }
                String url = null;
                Map<String, Object> urlParams = KrakenFragment.this.getUrlParams();
                if (urlParams != null) {
                    url = (String) urlParams.get("url");
                }
                return url == null ? "" : url;
            }

            @Override
            public void invokeJs(String invokeName) {
                if (PatchProxy.proxy(new Object[]{invokeName}, this, changeQuickRedirect, false, 40008, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Shorthand for a successful call with no parameter, which the three-argument form
                // serialises as an empty string.
                invokeJs(invokeName, InterfaceCallbackState.SUCCESS, null);
            }

            @Override
            public void invokeJs(String invokeName, IJSMethodParam param) {
                if (PatchProxy.proxy(new Object[]{invokeName, param}, this, changeQuickRedirect, false, 40009, new Class[]{String.class, IJSMethodParam.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same as the three-argument form with the state fixed to SUCCESS.
                invokeJs(invokeName, InterfaceCallbackState.SUCCESS, param);
            }

            @Override
            public void invokeJs(String invokeName, InterfaceCallbackState state, IJSMethodParam param) {
                if (PatchProxy.proxy(new Object[]{invokeName, state, param}, this, changeQuickRedirect, false, 40010, new Class[]{String.class, InterfaceCallbackState.class, IJSMethodParam.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The channel is the KrakenChannel singleton from its holder unless the channel's
                // redirect supplies an instance.
                PatchProxyResult channelResult = PatchProxy.proxy(new Object[0], null, KrakenChannel.changeQuickRedirect, true, 39996, new Class[0], KrakenChannel.class);
                BaseChannel channel;
                if (channelResult.isSupported) {
                    channel = (KrakenChannel) channelResult.result;
                } else {
                    channel = KrakenChannel.KrakenChannelHolder.instance;
                }
                String uniqueId = KrakenFragment.this.getUniqueId();
                String stateCode = state.getStateCode();
                // The param is turned into JSON with the calling thread's Gson; a null param
                // becomes an empty string rather than the text null, so invokeJs("close") sends
                // invokeParam "".
                PatchProxyResult jsonResult = PatchProxy.proxy(new Object[]{param}, null, GsonHolder.changeQuickRedirect, true, 40069, new Class[]{Object.class}, String.class);
                String invokeParam;
                if (jsonResult.isSupported) {
                    invokeParam = (String) jsonResult.result;
                } else if (param == null) {
                    invokeParam = "";
                } else {
                    invokeParam = GsonHolder.gsonThreadLocal.get().toJson(param);
                }
                // Unless the channel's redirect takes over, the four values go out as one invokeJs
                // message; uniqueId ties it to this fragment, the same id KrakenNativeApi uses to
                // find it.
                if (!PatchProxy.proxy(new Object[]{uniqueId, invokeName, stateCode, invokeParam}, channel, KrakenChannel.changeQuickRedirect, false, 39997, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                    HashMap<String, Object> arguments = new HashMap<>();
                    arguments.put("uniqueId", uniqueId);
                    arguments.put("invokeName", invokeName);
                    arguments.put("invokeState", stateCode);
                    arguments.put("invokeParam", invokeParam);
                    channel.send("invokeJs", arguments);
                }
            }

            @Override
            public boolean isVisible() {
                return KrakenFragment.this.isVisible();
            }

            // Captured when the adapter is built during onAttach, so getInitializeStartTime
            // reports when this container was set up.
            private final long initializeStartTime = System.currentTimeMillis();
            // Marks added through addMark; getMarkSet returns this same set, so changes made
            // through it show up here, and a duplicate mark is stored once.
            private final java.util.Set<String> marks = new java.util.HashSet<>();

            @Override
            public String getOriginalUrl() {
                // The original and current URL are reported as the same value, both taken from
                // getUrl.
                return getUrl();
            }

            @Override
            public android.view.View rootView() {
                // Null until the fragment has created its view and after the view is destroyed.
                return KrakenFragment.this.getView();
            }

            /** The Kraken page reloads itself; the container has nothing to reload. */
            @Override
            public void reload() {
            }

            @Override
            public void addMark(@NonNull String mark) {
                marks.add(mark);
            }

            @NonNull
            @Override
            public java.util.Set<String> getMarkSet() {
                return marks;
            }

            @NonNull
            @Override
            public String requestUniqueId() {
                // A null id is returned as an empty string to meet the @NonNull contract.
                String uniqueId = KrakenFragment.this.getUniqueId();
                return uniqueId == null ? "" : uniqueId;
            }

            @Override
            public long getInitializeStartTime() {
                return initializeStartTime;
            }

            @Override
            public android.view.ViewParent getViewParent() {
                // With no view there is no parent, so null is returned instead of dereferencing.
                android.view.View view = KrakenFragment.this.getView();
                return view == null ? null : view.getParent();
            }

            /** Kraken pages are not WebViews and have no user agent. */
            @Override
            public String getUserAgent() {
                return null;
            }

            @Override
            public boolean containsAbilityMethod(String name) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 40007, new Class[]{String.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // Reads the outer manager field, which is assigned only after the registry's
                // create() returns, so a call made during create() would find it null.
                return krakenBridgeManage.containsAbilityMethod(name);
            }
        };
        // The registry creates abilities bound to this adapter and the manager wraps them; the
        // adapter has to exist first because the registry receives it.
        this.krakenBridgeManage = new KrakenBridgeManager(KrakenBridgeManager.getAbilityRegistry().create(context, jsContainer));
        // The bridge is looked up by class; onNativeMethodCall uses it to deliver page calls.
        this.krakenBridge = krakenBridgeManage.getJsBridge(KrakenJsBridge.class);
        // Gives the manager the fragment's getUrl() and its arguments bundle.
        krakenBridgeManage.onBindArguments(getUrl(), getArguments());
        // Registering as an observer lets the manager follow this fragment's lifecycle events from
        // here on.
        getLifecycle().addObserver(krakenBridgeManage);
    }

    @Override
    public FragmentActivity getHostActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40005, new Class[0], FragmentActivity.class);
        if (proxyResult.isSupported) {
            return (FragmentActivity) proxyResult.result;
        }
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * Swipe-to-close and loading UI are not supported here, so these methods do nothing and
     * isLoadingShown always reports false.
     */
    @Override
    public void setSwipeCloseEnabled(boolean enabled) {
    }

    @Override
    public void showLoading(String tag) {
    }

    @Override
    public void hideLoading(String tag) {
    }

    @Override
    public boolean isLoadingShown(String tag) {
        return false;
    }

    /** Errors are shown by the Kraken page itself; the container only logs them. */
    @Override
    public void showError(String msg) {
        ZLog.traceMessage("KrakenFragment showError: " + msg);
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }

    @Override
    public void closeWebPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Closing the page finishes the whole host activity; nothing happens when the fragment is
        // detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The manager gets the back press first; when it returns true the press is consumed and
        // the default handling is skipped.
        if (krakenBridgeManage.onBackMayBeIntercept()) return;
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 40001, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Super runs first, then the manager receives the same request code, result code and
        // intent.
        super.onActivityResult(requestCode, resultCode, data);
        krakenBridgeManage.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 40000, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Super runs first, then the manager receives the same request code, permissions and grant
        // results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        krakenBridgeManage.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
    }

    /**
     * Receives page calls routed by KrakenNativeApi.invokeNative and forwards the name and JSON
     * parameter to the bridge with "v1" as the first argument; the call is dropped if onAttach has
     * not provided a bridge.
     */
    public void onNativeMethodCall(String invokeName, String invokeParam) {
        if (PatchProxy.proxy(new Object[]{invokeName, invokeParam}, this, changeQuickRedirect, false, 40003, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (krakenBridge != null) {
            krakenBridge.onNativeMethodCall("v1", invokeName, invokeParam);
        }
    }
}
