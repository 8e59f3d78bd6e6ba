/*
 * Builds cache keys by joining namespace, group and version with hyphens, e.g. ("map", "ui", "1")
 * gives "map-ui-1".
 */
package com.tencent.gaya.foundation.internal;

public final class ConfigKeys {

    public static String keyOf(final ApolloResponse.ConfigKeyParts keyParts) {
        return joinKey(keyParts.namespace, keyParts.group, keyParts.version);
    }

    public static String joinKey(final String namespace,
                                 final String group,
                                 final String version) {
        // Null parts become the text "null" through string concatenation, e.g. (null, "ui", "1")
        // gives "null-ui-1".
        return namespace + "-" + group + "-" + version;
    }
}
