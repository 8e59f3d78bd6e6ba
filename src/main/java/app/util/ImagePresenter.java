package app.util;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;

import com.dortefen.ralsavex.utils.CoroutineCallback;
import com.dortefen.ralsavex.vo.WebStartVo;

/**
 * Receives the long form of a short start link (see WebStartUtils.getWebStartVoByUri): the start
 * info of the long link is then fed into result. When the conversion fails or gives no link,
 * result gets null.
 */
public class ImagePresenter implements CoroutineCallback<String> {
    /** The short link that was converted. */
    public final Uri sourceUri;
    public final MediatorLiveData<WebStartVo> result;

    public ImagePresenter(Uri sourceUri, MediatorLiveData<WebStartVo> result) {
        this.sourceUri = sourceUri;
        this.result = result;
    }

    @Override
    public void onComplete(String longUrl, Throwable error) {
        if (error != null || longUrl == null || longUrl.isEmpty()) {
            result.postValue(null);
            return;
        }
        // The long link goes through the same parsing; it is not short any more, so it is not
        // converted again.
        result.addSource(WebStartUtils.getWebStartVoByUri(Uri.parse(longUrl)), result::postValue);
    }
}
