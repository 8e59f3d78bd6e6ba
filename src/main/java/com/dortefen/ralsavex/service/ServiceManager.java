/*
 * Process-wide holder of a list of request events and a started flag, which the notify service
 * reads to decide whether to run and what to dispatch.
 */
package com.dortefen.ralsavex.service;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceManager {
    private static ServiceManager instance = null;

    private List<RequestEvent> services = new ArrayList<>();

    private static AtomicBoolean started = new AtomicBoolean(false);

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public static ServiceManager getInstance() {
        // Double-checked locking on the class creates the single instance once, and the started
        // flag is reset to false at that moment.
        if(instance==null){
            synchronized (ServiceManager.class){
                if(instance==null){
                    started.set(false);
                    instance=new ServiceManager();
                }
            }
        }
        return instance;
    }

    private ServiceManager(){
        Class<Hack> hackClass = Hack.class;

    }
    /**
     * Returns a copy made under the instance lock, so callers can iterate it while the held list
     * changes.
     */
    public synchronized List<RequestEvent> getServices(){
        List<RequestEvent> temp=new ArrayList<>();
        temp.addAll(services);
        return temp;
    }
    public boolean isStarted(){
        return started.get();
    }
}
