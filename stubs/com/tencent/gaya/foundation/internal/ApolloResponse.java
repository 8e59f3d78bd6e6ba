// Stand-in for ApolloResponse of the Tencent map SDK's "gaya" foundation (not served by any
// registry): only the members the app calls.
package com.tencent.gaya.foundation.internal;

/**
 * Answer of a diff-config request. It is read from the response JSON by field name (through the
 * no-argument constructor), or built by the client itself with a negative code when the request
 * failed.
 */
public class ApolloResponse {

    public int code;
    public String message;

    ApolloResponse() {
    }

    public ApolloResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The three parts that name one config: namespace, group and version. */
    public static class ConfigKeyParts {
        public String namespace;
        public String group;
        public String version;
    }
}
