// Stand-in for the Robust hot-patch SDK (not served by any registry). No patch is ever loaded,
// so every lookup answers "not supported" and each method runs its own body.
package com.meituan.robust;

public class PatchProxy {

    public static PatchProxyResult proxy(Object[] args, Object thiz, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return new PatchProxyResult();
    }

    public static boolean isSupport(Object[] args, Object thiz, ChangeQuickRedirect redirect,
                                    boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return false;
    }

    public static Object accessDispatch(Object[] args, Object thiz, ChangeQuickRedirect redirect,
                                        boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        throw new UnsupportedOperationException("no patch is loaded");
    }

    public static void accessDispatchVoid(Object[] args, Object thiz, ChangeQuickRedirect redirect,
                                          boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        throw new UnsupportedOperationException("no patch is loaded");
    }
}
