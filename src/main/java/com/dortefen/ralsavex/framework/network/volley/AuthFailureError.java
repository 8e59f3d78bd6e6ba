/*
 * Signals a request failure caused by credentials, optionally holding an Intent that can resolve
 * it; when that Intent is set, getMessage returns a fixed prompt.
 */
package com.dortefen.ralsavex.framework.network.volley;

import android.content.Intent;

/**
 * Indicates that there was an authentication failure when performing a Request.
 */
@SuppressWarnings("serial")
public class AuthFailureError extends VolleyError {

    public AuthFailureError() {}

    public AuthFailureError(Intent intent) {
        mResolutionIntent = intent;
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }

    public AuthFailureError(String message) {
        super(message);
    }

    public AuthFailureError(String message, Exception reason) {
        super(message, reason);
    }

    @Override
    public String getMessage() {
        // Only the Intent constructor sets the resolution Intent, so every other constructor falls
        // through to the superclass message, which is null for the no-argument and response forms.
        if (mResolutionIntent != null) {
            return "User needs to (re)enter credentials.";
        }
        return super.getMessage();
    }

    public Intent getResolutionIntent() {
        return mResolutionIntent;
    }

    private Intent mResolutionIntent;
}
