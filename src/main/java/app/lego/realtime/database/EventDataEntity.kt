package app.lego.realtime.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Entity(tableName = "lego_realtime_event")
class EventDataEntity
/**
 * Main constructor used by Room
 */
constructor(
    /**
     * The unique identifier for the event
     *
     * @return the unique ID
     */
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Long,

    /**
     * The event data
     *
     * @return the data as a string
     */
    @ColumnInfo(name = "data")
    @JvmField
    var data: String?,

    /**
     * The event status
     *
     * @return the status as a string
     */
    @ColumnInfo(name = "status")
    @JvmField
    var status: String
) {
    /**
     * Set the status of the event
     *
     * @param status The status to set
     */
    fun setStatus(status: String) {
        val result = PatchProxy.proxy(
            arrayOf<Any>(status), this,
            changeQuickRedirect, false, 63610,
            arrayOf<Class<*>>(String::class.java), Void.TYPE
        )
        if (result.isSupported) {
            return
        }
        // status takes part in equals and hashCode. Changing it while the entity sits in a
        // hash-based set or map breaks lookups.
        this.status = status
    }

    /**
     * Get a string representation of this entity
     *
     * @return the entity as a string
     */
    override fun toString(): String {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            63611,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // A null data prints as 'null' inside the quotes.
        return "EventDataEntity(id=$id, data='$data', status='$status')"
    }

    /**
     * Check if this entity is equal to another object
     *
     * @param other The other object to compare with
     * @return true if this entity is equal to the other object
     */
    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(other),
            this,
            changeQuickRedirect,
            false,
            63615,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is EventDataEntity) {
            return false
        }
        // Equality covers all three columns, so two rows with the same id but different status are
        // not equal.
        if (id != other.id) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (status != other.status) {
            return false
        }

        return true
    }

    /**
     * Get hash code for this entity
     *
     * @return the hash code
     */
    override fun hashCode(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            63614,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Example: id=1, data=null, status="a" gives 1*31=31, then (31+0)*31=961, then
        // 961+97=1058.
        var hash = id.hashCode() * 31
        hash = (hash + (data?.hashCode() ?: 0)) * 31
        return status.hashCode() + hash
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
