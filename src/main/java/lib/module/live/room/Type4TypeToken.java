package lib.module.live.room;

import com.google.gson.reflect.TypeToken;
import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.model.ResultQuestionInfo;

/**
 * The JSON type of LiveRoom's type-4 custom message: ResultQuestionInfo.
 */
public class Type4TypeToken extends TypeToken<ResultQuestionInfo> {

    public Type4TypeToken(LiveRoom room) {
    }
}
