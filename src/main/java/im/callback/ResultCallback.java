package im.callback;

/**
 * Handles one kind of pushed result: {@link #getKey()} names the kind it handles, and
 * {@link #onResult} receives the key and the decoded value of each result of that kind.
 */
public abstract class ResultCallback {

    public abstract String getKey();

    /** value is the decoded result for key, or null when there was none. */
    public abstract void onResult(String key, Object value);
}
