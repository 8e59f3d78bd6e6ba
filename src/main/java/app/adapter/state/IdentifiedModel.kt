/*
 * Equality and hashing here depend only on exact runtime class and id.
 */
package app.adapter.state

open class IdentifiedModel(val id: Any? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IdentifiedModel
        return id == other.id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0.
        return id?.hashCode() ?: 0
    }
}
