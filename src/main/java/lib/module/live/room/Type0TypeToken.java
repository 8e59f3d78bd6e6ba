package lib.module.live.room;

import com.google.gson.reflect.TypeToken;
import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.model.MemberInfo;

/**
 * The JSON type of LiveRoom's type-1 custom message: MemberInfo.
 */
public class Type0TypeToken extends TypeToken<MemberInfo> {

    public Type0TypeToken(LiveRoom room) {
    }
}
