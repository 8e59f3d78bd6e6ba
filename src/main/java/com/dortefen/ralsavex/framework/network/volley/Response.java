package com.dortefen.ralsavex.framework.network.volley;

import com.android.volley.Cache;

@SuppressWarnings("unused")
public class Response<T> {

    /** Callback interface for delivering parsed responses. */
    public interface Listener<T> {
        /** Called when a response is received. */
        public void onResponse(T response);
    }

    /** Callback interface for delivering error responses. */
    public interface ErrorListener {
        /**
         * Called when an error has occurred.
         */
        public void onErrorResponse(VolleyError error);
    }

    /** Returns a successful response containing the parsed result. */
    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        // A success always carries a null error, even when result itself is null.
        return new Response<T>(result, cacheEntry);
    }

    /**
     * Returns a failed response containing the given error.
     */
    public static <T> Response<T> error(VolleyError error) {
        // An error response carries a null result and a null cacheEntry.
        return new Response<T>(error);
    }

    /** Parsed response, or null in the case of error. */
    public final T result;

    /** Cache metadata for this response, or null in the case of error. */
    public final Cache.Entry cacheEntry;

    /** Detailed error information, or null in the case of success. */
    public final VolleyError error;

    /** True if this response was a soft-expired one and a second one MAY be coming. */
    public boolean intermediate = false;

    /**
     * Returns whether this response is considered successful.
     */
    public boolean isSuccess() {
        // Decided only by error, not by result, so a success may still hold a null result.
        return error == null;
    }


   private Response(T result, Cache.Entry cacheEntry) {
       this.result = result;
       this.cacheEntry = cacheEntry;
       this.error = null;
   }

   private Response(VolleyError error) {
       this.result = null;
       this.cacheEntry = null;
       this.error = error;
   }
}
