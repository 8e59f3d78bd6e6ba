package h.g0.i1.c;

import app.util.impl.SharePreferenceStore;

/**
 * The live room's key-value store (day keys of shown prompts and the like): the app's shared
 * preference store, kept in files that may be cleared.
 */
public class LiveRouter extends SharePreferenceStore {

    public LiveRouter() {
        super(true);
    }
}
