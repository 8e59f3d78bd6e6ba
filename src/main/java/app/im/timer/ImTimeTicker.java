/*
 * Lazily creates a single shared ticker that holds a listener list and a TickHandler. Each message
 * the handler receives reports the time elapsed since startTime to the listeners. release empties
 * the list, drops pending messages and clears the singleton so that the next getInstance starts
 * fresh.
 */
package app.im.timer;

import android.annotation.SuppressLint;
import android.os.Handler;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.rtc.ITimeListener;

import java.util.ArrayList;

/**
 * IM计时器，每秒向监听器通知已经过的时间.
 */

public class ImTimeTicker {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed ticker.
     */
    public static volatile ImTimeTicker instance;

    /**
     * Base time in SystemClock.elapsedRealtime milliseconds, which TickHandler subtracts from the
     * current clock.
     */
    public long startTime;

    public static ChangeQuickRedirect changeQuickRedirect;
    public static ImTimeTicker getInstance(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,61933,new Class[0],ImTimeTicker.class);
        if(result.isSupported)
        {
            return (ImTimeTicker)result.result;
        }
        if(instance == null)
        {
            synchronized(ImTimeTicker.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // create only one ticker.
                if(instance == null){
                    instance = new ImTimeTicker();
                }
            }
        }
        return instance;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new TickHandler(this);

    /**
     * Guarded by its own monitor, which TickHandler also takes while dispatching.
     */
    public final ArrayList<ITimeListener> listeners = new ArrayList<>();

    /**
     * 设置监听器.
     *
     * @param listener 时间间隔的监听器
     */
    public void addListener(final ITimeListener listener) {
        if(PatchProxy.proxy(new Object[]{listener},this,changeQuickRedirect,false,61937,new Class[]{ITimeListener.class},Void.TYPE).isSupported)
        {
            return;
        }
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * 释放资源.
     */
    public void release() {
        if(!PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,61939,new Class[0],Void.TYPE).isSupported)
        {
            synchronized (listeners){
                listeners.clear();

                if(handler != null) {
                    // Removes all pending tick messages, so the self-rescheduling loop in
                    // TickHandler gets no further message from this handler.
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }

                // Clearing the singleton means the next getInstance builds a new ticker with a new
                // handler and an empty list.
                instance = null;
            }
        }

    }
}
