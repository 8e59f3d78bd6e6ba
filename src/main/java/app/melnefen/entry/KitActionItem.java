package app.melnefen.entry;

import android.content.Context;

import com.ralsavex.melnefen.core.kit.KitType;
import com.ralsavex.melnefen.entry.MelneFen;

import app.kit.annotation.KitInfo;
import app.kit.core.AbstractKit;
import app.kit.core.RootKitGroup;

/**
 * Action item of the debug kit that turns the debug entry off: the kit's floating views are
 * detached and the entry is hidden (listeners such as EntryVisibilityListener hear it). Being an
 * action item, the debug screen closes after it ran.
 */
@KitInfo(group = RootKitGroup.class, name = "关闭调试入口", type = KitType.MORE, sortNum = 100)
public class KitActionItem extends AbstractKit {

    @Override
    public void onAttach(Context context) {
        MelneFen.reset();
    }
}
