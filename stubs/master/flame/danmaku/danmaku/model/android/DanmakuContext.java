// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by any registry): the
// settings of a bullet-comment view and its comment factory.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
