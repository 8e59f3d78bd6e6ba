package lib.module.live.room;

import com.google.gson.reflect.TypeToken;
import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.model.QuestionInfo;

/**
 * The JSON type of LiveRoom's type-2 custom message: QuestionInfo.
 */
public class Type1TypeToken extends TypeToken<QuestionInfo> {

    public Type1TypeToken(LiveRoom room) {
    }
}
