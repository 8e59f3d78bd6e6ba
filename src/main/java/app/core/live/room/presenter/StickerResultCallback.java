package app.core.live.room.presenter;

import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.util.interf.IResult;

import java.util.List;

/**
 * Answer of ProfitableLivePresenter.requestStickers: hands the stickers to the room view
 * (showResult true when the anchor asked for the sticker panel).
 */
public class StickerResultCallback implements IResult<List<LiveStickerInfo>> {

    private final ProfitableLivePresenter presenter;
    private final boolean showResult;

    public StickerResultCallback(ProfitableLivePresenter presenter, boolean showResult) {
        this.presenter = presenter;
        this.showResult = showResult;
    }

    @Override
    public void onComplete(List<LiveStickerInfo> stickers) {
        if (presenter.view != null && !presenter.view.isLiveRoomDestroy()) {
            presenter.view.showStickerInfoToView(stickers, showResult);
        }
    }
}
