/*
 * Rx action that takes a map of per-key tag maps, such as the EXIF result of PictureExifCollector,
 * and only writes it to the debug log.
 */
package app.publish.spider.prompt;

import app.log.ZLog;

import java.util.Map;

import rx.functions.Action1;

public class ExifLogAction implements Action1<Map<String, Map<String, String>>> {

    public ExifLogAction(SpiderPublishPresenter presenter) {
    }

    @Override
    public void call(Map<String, Map<String, String>> stringMapMap) {
        tracePictureExif(stringMapMap);
    }



    private void tracePictureExif(Map<String, Map<String, String>> map) {
        ZLog.debugFormat("tracePictureExif map = %s", map);
    }
}
