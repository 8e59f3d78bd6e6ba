/*
 * Builds, for the selected images, a map from each upload URL to the EXIF tags read from its local
 * file, and logs the whole map as one JSON event tagged with the publish info id. The Rx stream
 * passes the info id to call, and tryExtractExif then walks the captured entities, reading tags
 * through one ExifDataExtractor per image.
 */
package app.publish.spider.prompt;

import android.text.TextUtils;

import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;

import app.publish.helper.ExifDataExtractor;
import app.publish.helper.ExifFileReader;
import app.publish.helper.PublishUtils;
import app.publish.params.PublishLegoLogger;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public class PictureExifCollector implements Func1<Object, Map<String, Map<String, String>>> {

    public final SpiderPublishPresenter presenter;

    public final List<MediaSelectedEntity> entities;

    public PictureExifCollector(SpiderPublishPresenter presenter, List<MediaSelectedEntity> entities) {
        this.presenter = presenter;
        this.entities = entities;
    }

    @Override
    public Map<String, Map<String, String>> call(Object o) {
        // The emitted value must be a String info id; any other type throws ClassCastException
        // here.
        return tryExtractExif((String) o);
    }

    private Map<String, Map<String, String>> tryExtractExif(String infoId) {
        // An empty entity list returns null, while entities that yield no tags give an empty map.
        if (UtilRegistry.getCollectionUtil().isEmpty(entities)) {
            return null;
        }
        Map<String, Map<String, String>> map = new HashMap<>();
        for (MediaSelectedEntity entity : entities) {
            // Only entities of media type 2 with upload info count; e.g. one type-2 image whose
            // file has tags plus one entity of another type gives a single entry keyed by that
            // image's upload URL. Two images sharing an upload URL keep only the later one's tags.
            if (entity != null && entity.getMediaType() == 2 && entity.getImageUploadEntity() != null) {
                String key = entity.getImageUploadEntity().uploadUrl;
                String path = entity.getImageUploadEntity().getLocalImagePath();
                ExifDataExtractor exifData = new ExifDataExtractor(path);
                Map<String, String> result;
                // Empty or non-local paths yield null and the entity is skipped.
                if (!TextUtils.isEmpty(exifData.path) && PublishUtils.isLocalFilePath(exifData.path)) {
                    result = exifData.tags;
                    // read the EXIF lazily and cache it when not empty
                    if (result == null) {
                        Map<String, String> extracted;
                        try {
                            if (exifData.reader == null) {
                                try {
                                    exifData.reader = new ExifFileReader(exifData.path);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            extracted = exifData.extractExif(exifData.reader);
                        } catch (Exception e) {
                            e.printStackTrace();
                            extracted = null;
                        }
                        // Only a non-empty extraction is cached in tags; an exception or empty
                        // result leaves tags unchanged.
                        if (extracted != null && extracted.size() > 0) {
                            exifData.tags = extracted;
                        }
                        result = exifData.tags;
                    }
                } else {
                    result = null;
                }
                if (result == null || result.isEmpty()) {
                    continue;
                }
                map.put(key, result);
            }
        }
        // The event is logged only when at least one image produced tags.
        if (!map.isEmpty()) {
            PublishLegoLogger.logEvent("publishPictureExif", presenter.view.getLegoParamVo(),
                    "infoId", infoId,
                    "exif", UtilRegistry.getGsonUtil().toJson(map));
        }
        return map;
    }
}
