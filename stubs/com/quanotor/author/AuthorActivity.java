/*
 * Stand-in for a payment author SDK's authorization page (com.quanotor.author.AuthorActivity),
 * which no registry serves. Without the SDK no authorization can take place, so the page closes
 * at once with RESULT_CANCELED: the caller's onActivityResult sees a cancelled authorization.
 */
package com.quanotor.author;

import android.app.Activity;
import android.os.Bundle;

public class AuthorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
