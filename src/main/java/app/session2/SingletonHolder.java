/*
 * Lazily creates one shared SingletonHolder through getInstance, unless PatchProxy supplies the
 * result.
 */
package app.session2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SingletonHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public  static volatile  SingletonHolder instance;



    public static SingletonHolder getInstance(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 37018, new Class[0], SingletonHolder.class);
        if(result.isSupported) {
            return (SingletonHolder)result.result;
        } else {
            // Double-checked locking: the outer check skips the lock once the instance exists. The
            // inner check stops two threads from both constructing it. volatile makes the finished
            // instance visible to other threads.
            if (instance == null) {
                synchronized(SingletonHolder.class) {
                    if (instance == null) {
                        instance = new SingletonHolder();
                    }
                }
            }

            return instance;
        }
    }
}
