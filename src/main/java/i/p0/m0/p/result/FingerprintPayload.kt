/*
 * Defines a closed family of payload types that can each turn themselves into a string-keyed map.
 * The only variant shown wraps an optional id.
 */
package i.p0.m0.p.result

sealed class FingerprintPayload {

    /**
     * For example, IdPayload(null).toMap() gives an empty map, while IdPayload("a") gives {"id":
     * "a"}.
     */
    data class IdPayload(val id: String? = null) : FingerprintPayload() {
        // Only entries with a non-null value are kept
        @Suppress("UNCHECKED_CAST")
        override fun toMap() = mapOf(
            "id" to id,
        ).filterValues { it != null } as Map<String, Any>

        override fun toString() = "ShuLian(id=$id)"
    }

    abstract fun toMap(): Map<String, Any>
}
