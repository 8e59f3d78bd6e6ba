/*
 * Process-wide holder for a PrivacyDatabase. database must be assigned before it is first read, or
 * lateinit throws.
 */
package location.permission.request.detail

import com.ralsavex.module.privacy.permission.common.PrivacyDatabase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 数据库持有者
 */
internal object PrivacyDatabaseHolder {

    lateinit var database: PrivacyDatabase

    private val initialized = AtomicBoolean(false)

}
