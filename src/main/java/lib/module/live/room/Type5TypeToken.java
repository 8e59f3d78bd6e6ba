package lib.module.live.room;

import com.google.gson.reflect.TypeToken;
import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.model.WinResultVo;

/**
 * The JSON type of LiveRoom's type-5 custom message: WinResultVo.
 */
public class Type5TypeToken extends TypeToken<WinResultVo> {

    public Type5TypeToken(LiveRoom room) {
    }
}
