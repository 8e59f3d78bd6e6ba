/*
 * Event carrying an activity result made of a result code, a request code and an Intent. All three
 * keep defaults, 0 or null, until set.
 */
package com.dortefen.ralsavex.event;

import android.content.Intent;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class IntentResultEvent extends RequestEvent {
    private int resultCode;
    private int requestCode;
    private Intent intent;

    public IntentResultEvent() {
        Class<Hack> hack = Hack.class;
    }

    /**
     * Overrides the base data accessor so generic readers calling getData receive the Intent
     * itself, or null if setIntent was never called.
     */
    @Override
    public Object getData() {
        return getIntent();
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
