/*
 * Turns calls on the DialogConfig interface into shown dialogs. getInstance resolves a
 * FragmentManager, fills a shared method-to-annotation cache on first use, and returns a dynamic
 * proxy bound to that manager. Each proxied call looks up the called method's DialogInfo,
 * constructs the named IMenuModule with the call's arguments, wraps it in a DialogFragment at the
 * annotated position, applies the annotation's flags and opens it. The synchronized getInstance
 * overloads serialize the building of the cache.
 */
package com.dortefen.ralsavex.view.custompopwindow.client;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

public class DialogFactory {
    /**
     * Filled once and only read afterwards; it is keyed by DialogConfig's own declared methods,
     * which the proxy later receives as the invoked Method.
     */
    static HashMap<Method,DialogInfo> dialogInfoMethodCache;


    /**
     * 获取到所有dialog的注解
     */
    private static void getAllDialogMethod(){
        if (WormholeHelper.isTraced(-1242832903)) {
            WormholeHelper.trace("64945ad7911eae676aa0589afab6a04a");
        }
        if (dialogInfoMethodCache == null) {
            dialogInfoMethodCache = new HashMap<>();
            // getDeclaredMethods lists only methods declared on DialogConfig itself; methods
            // without DialogInfo are left out and throw when they are called.
            Method[] methods = DialogConfig.class.getDeclaredMethods();
            if (methods != null) {
                for (Method method : methods) {
                    DialogInfo info =  method.getAnnotation(DialogInfo.class);
                    if (info != null) {
                        dialogInfoMethodCache.put(method,info);
                    }
                }
            }
        }
    }

    /**
     * 获取到fragment管理器
     * 
     * @param fragment 用于获取
     * @return 管理器
     */
    private static FragmentManager getFragmentManager(Fragment fragment) {
        if (WormholeHelper.isTraced(369596989)) {
            WormholeHelper.trace("55f1478dfdaef6bd6f91cc2cf7b0ca70");
        }
        // getFragmentManager returns null for a fragment that is not attached, and getInstance
        // then returns null as well.
        return fragment == null ? null : fragment.getFragmentManager();
    }

    /**
     * 获取到fragment管理器
     *
     * @param act activity
     * @return 管理器
     */
    private static FragmentManager getFragmentManager(FragmentActivity act) {
        if (WormholeHelper.isTraced(1753076061)) {
            WormholeHelper.trace("718ff68b752df33d3f13445fd58502b9");
        }
        return act == null ? null : act.getSupportFragmentManager();
    }


    public static synchronized DialogConfig getInstance(Fragment fragment) {
        if (WormholeHelper.isTraced(-1976471798)) {
            WormholeHelper.trace("7b0c4db995449e68e74ab9a9cceb69c0");
        }
        return fragment == null ? null : getInstance(getFragmentManager(fragment));
    }

    public static synchronized DialogConfig getInstance(FragmentActivity act) {
        if (WormholeHelper.isTraced(-585895943)) {
            WormholeHelper.trace("206942571d5df856349a9c95a65ed498");
        }
        return act == null ? null : getInstance(getFragmentManager(act));
    }

    public static synchronized DialogConfig getInstance(final FragmentManager fragmentManager) {
        if (WormholeHelper.isTraced(-560123271)) {
            WormholeHelper.trace("121434071addf8a3e81a676ad7b767cd");
        }
        if (fragmentManager == null) {
            return null;
        }
        getAllDialogMethod();
        return (DialogConfig) Proxy.newProxyInstance(DialogConfig.class.getClassLoader(), new Class[]{DialogConfig.class}, new InvocationHandler() {

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (WormholeHelper.isTraced(1058113401)) {
                    WormholeHelper.trace("6c272c73649c291ca9d53375f75d131a");
                }
                // Calls that are absent from the cache, including equals, hashCode and toString on
                // the proxy, fail with IllegalArgumentException.
                DialogInfo infoMethod =  dialogInfoMethodCache.get(method);

                if(infoMethod == null){
                    throw new IllegalArgumentException();
                }
                Class<?>[] parameterTypes = method.getParameterTypes();
                IMenuModule menuModule = null;
                if(parameterTypes!=null){
                    // The module needs a public constructor matching the interface method's
                    // parameters: showZhimaScoreDialog(3) looks up ZhimaScoreDialogModule(int) and
                    // calls it with 3. Reflection failures reach the caller, and the proxy wraps
                    // checked ones in UndeclaredThrowableException.
                    Constructor constructor = infoMethod.className().getConstructor(parameterTypes);
                    if(constructor!=null){
                        menuModule =  (IMenuModule) constructor.newInstance(args) ;
                    }
                }
                DialogFragment dialogFragment =
                        DialogFragment.getInstance(menuModule==null?(IMenuModule) infoMethod.className().newInstance():menuModule,infoMethod.position().ordinal());
                dialogFragment.setCanCloseByClickBg(infoMethod.closeByClickBg());
                dialogFragment.setNeedInterceptDownWhenOut(infoMethod.needInterceptDownWhenOut());
                dialogFragment.setNeedDialogResize(infoMethod.needDialogResize());
                if(infoMethod.needCoverAll()){
                    dialogFragment.open(fragmentManager);
                }else{
                    dialogFragment.openAll(fragmentManager);
                }
                // DialogConfig methods return void, so the proxy returns null.
                return null;
            }
        });

    }




}
