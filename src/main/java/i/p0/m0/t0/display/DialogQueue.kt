/*
 * Tracks at most one current dialog and refuses another dialog on the same page id. isAllowed only
 * reads that state, setCurrent replaces it, and release clears it only when both the page id and
 * the source match.
 */
package i.p0.m0.t0.display

object DialogQueue {
    private var current: DialogInfo? = null
    fun isAllowed(info: DialogInfo): Boolean {
        val currentDialog = current
        return if (currentDialog == null) {
            true
        } else {
            // Two null page ids compare equal here, so a dialog with no page id blocks another one
            // with no page id.
            info.pagerId != currentDialog.pagerId
        }
    }

    fun setCurrent(info: DialogInfo) {
        current = info
    }

    fun release(info: DialogInfo) {
        val currentDialog = current
        // A release whose source or page id differs leaves the current dialog in place.
        if (currentDialog?.from == info.from && current?.pagerId == info.pagerId) {
            current = null
        }
    }

    class DialogInfo(val pagerId: String?, val from: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogInfo) return false

            if (pagerId != other.pagerId) return false
            if (from != other.from) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable value gives 0 for null, so a null pagerId does not
            // throw.
            var result = pagerId.hashCode()
            result = 31 * result + from.hashCode()
            return result
        }

        override fun toString(): String {
            return "DialogInfo(pagerId=$pagerId, from=$from)"
        }
    }
}
