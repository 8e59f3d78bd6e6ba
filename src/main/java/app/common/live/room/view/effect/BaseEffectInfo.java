package app.common.live.room.view.effect;

import androidx.annotation.Keep;

/**
 * Base of the live room's effect vos (gift effects and the like): a common type for effects
 * queued and shown in the room. The fields live in the subclasses.
 */
@Keep
public class BaseEffectInfo {
}
