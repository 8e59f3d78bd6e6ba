/*
 * Declares an empty kit group named Android, nested under TrackingLogGroup with sort number 5.
 */
package app.zpm.kit

import app.kit.annotation.KitInfo
import app.kit.core.KitGroup
import com.ralsavex.melnefen.core.kit.KitType

@KitInfo(group = TrackingLogGroup::class, name = "Android", sortNum = 5, type = KitType.GROUP)
class AndroidGroup : KitGroup()
