package app.core.live.module.room.panel.widget;

import com.ralsavex.module.live.util.ZZFileStorage;

import java.io.File;

/** Turns the guide record file's text into a ShownRecord and passes it on; used by ProfitableLiveFragment. */
public class GuideMsgStorageCallback implements ZZFileStorage.FileStorageReadCallback {
    public final GuideMsgController controller;
    public final GuideMsgShowResult showResult;

    public GuideMsgStorageCallback(GuideMsgController controller, GuideMsgShowResult showResult) {
        this.controller = controller;
        this.showResult = showResult;
    }

    @Override
    public void fileReadCompleted(String text, File fileName) {
        showResult.onComplete(GuideMsgController.ShownRecord.parse(text));
    }
}
