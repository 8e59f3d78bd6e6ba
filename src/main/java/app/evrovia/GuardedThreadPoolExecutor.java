/*
 * A ThreadPoolExecutor that passes every constructor argument to the standard one; its only
 * override, execute, offers the command to the redirect hook first and otherwise queues it on the
 * pool as usual.
 */
package app.evrovia;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GuardedThreadPoolExecutor extends ThreadPoolExecutor {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GuardedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public void execute(Runnable command) {
        // When the installed redirect reports this call as supported, the command is not submitted
        // to this pool at all.
        if(PatchProxy.proxy(new Object[]{command},this,changeQuickRedirect,false,22148,new Class[]{Runnable.class},Void.TYPE).isSupported){
            return;
        }
           super.execute(command);
    }
}
