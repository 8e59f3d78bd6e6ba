package app.search.result.player;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.searchresult.manager.playermanager.ISearchResultVideoPlayerViewHolderManager;

/**
 * The video holder manager used when the device is not on Wi-Fi: videos in the result list do not
 * auto-play, so every call is ignored.
 */
public class DetailViewBinder implements ISearchResultVideoPlayerViewHolderManager {

    @Override
    public void requestStartPlay() {
    }

    @Override
    public void setUserVisibleHint(boolean userVisible) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    }
}
