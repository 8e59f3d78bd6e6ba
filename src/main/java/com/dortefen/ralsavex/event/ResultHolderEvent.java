/*
 * Event wrapping another RequestEvent as its result, along with a Context fixed at construction.
 * getResult returns null until setResult stores one.
 */
package com.dortefen.ralsavex.event;

import android.content.Context;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class ResultHolderEvent extends RequestEvent {
    private Context context;
    private RequestEvent result;

    public ResultHolderEvent(Context context){
        this.context = context;
        Class<Hack> hack = Hack.class;
    }

    public RequestEvent getResult() {
        return result;
    }

    public void setResult(RequestEvent result) {
        this.result = result;
    }
}
