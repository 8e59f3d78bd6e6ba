/*
 * Declares an empty kit group placed directly under the root kit group at sort number 13, which
 * AndroidGroup uses as its parent.
 */
package app.zpm.kit

import app.kit.annotation.KitInfo
import app.kit.core.KitGroup
import app.kit.core.RootKitGroup
import com.ralsavex.melnefen.core.kit.KitType

@KitInfo(group = RootKitGroup::class, name = "埋点/日志", sortNum = 13, type = KitType.GROUP)
class TrackingLogGroup : KitGroup()
