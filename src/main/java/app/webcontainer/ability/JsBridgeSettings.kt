package app.webcontainer.ability

/**
 * Settings of the H5 bridge protocol.
 */
object JsBridgeSettings {

    /**
     * Tells the bridge protocol versions apart. Pages send "v1" (or nothing, run as "v1") for the
     * old protocol, whose calls answer once with a string code; "v2" and later get the state
     * callbacks (API_FOUND, FINISHED) and integer codes.
     */
    object ProtocolVersionChecker {

        @JvmStatic
        fun isProtocolV2(protocolVersion: String?): Boolean {
            if (protocolVersion == null || !protocolVersion.startsWith("v", ignoreCase = true)) {
                return false
            }
            val number = protocolVersion.substring(1).substringBefore('.').toIntOrNull() ?: return false
            return number >= 2
        }

        /** Whether the version gets the state callbacks of the newer protocol. */
        @JvmStatic
        fun isVersionSupported(protocolVersion: String?): Boolean = isProtocolV2(protocolVersion)
    }
}
