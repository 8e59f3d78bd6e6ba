/*
 * Turns Android memory callbacks into Fresco trim requests for each MemoryTrimmable in the shared
 * TrimmableRegistry. FrescoConfig supplies the registry when it builds the pipeline config; before
 * that, both callbacks return without doing anything. onLowMemory always asks for a foreground
 * low-memory trim, while onTrimMemory maps the ComponentCallbacks2 level to a trim type.
 */
package com.ralsavex.uilib.image;

import android.content.ComponentCallbacks2;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.ralsavex.util.impl.ServiceRegistry;

public class MemoryTrimDispatcher{

    private TrimmableRegistry trimmableRegistry;

    private MemoryTrimDispatcher(){}

    public static MemoryTrimDispatcher getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public void onLowMemory(){
        if(trimmableRegistry==null)return;

        // Size and element are fetched through the collection helper on each pass, and null
        // entries are skipped.
        for(int i=0;i<ServiceRegistry.getCollectionUtils().size(trimmableRegistry.getTrimmables());i++){
            MemoryTrimmable trimmable=ServiceRegistry.getCollectionUtils().getAt(trimmableRegistry.getTrimmables(),i);
            if(trimmable!=null){
                trimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
            }
        }
    }

    public void onTrimMemory(int level){
        if(trimmableRegistry==null)return;

        for(int i=0;i<ServiceRegistry.getCollectionUtils().size(trimmableRegistry.getTrimmables());i++){
            MemoryTrimmable trimmable=ServiceRegistry.getCollectionUtils().getAt(trimmableRegistry.getTrimmables(),i);
            if(trimmable!=null){
                // UI hidden maps to a backgrounded trim. The three RUNNING levels map to a
                // near-heap-limit trim. BACKGROUND, MODERATE and COMPLETE map to a background
                // low-memory trim. Any other level trims nothing.
                switch(level){
                    case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                        trimmable.trim(MemoryTrimType.OnAppBackgrounded);
                        break;
                    case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                    case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                    case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                        trimmable.trim(MemoryTrimType.OnCloseToDalvikHeapLimit);
                        break;
                    case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                    case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
                    case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                        trimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
                        break;
                }
            }
        }
    }

    public void setTrimmableRegistry(TrimmableRegistry trimmableRegistry) {
        this.trimmableRegistry = trimmableRegistry;
    }

    /**
     * Holder class, so the instance is created by class initialisation on the first getInstance
     * call.
     */
    static class SingletonHolder{
        static MemoryTrimDispatcher INSTANCE=new MemoryTrimDispatcher();
    }
}
