package app.common.map.helper;

import java.util.Map;

/**
 * Fills a tag -> layout id table four entries at a time. Each id comes right before the tag of the
 * same layout, except the first id, which comes before the map.
 */
public final class MapPutHelper {

  private MapPutHelper() {
  }

  public static void putLayoutIds(int id1, Map<String, Integer> map, String tag1, int id2, String tag2,
      int id3, String tag3, int id4, String tag4) {
    map.put(tag1, id1);
    map.put(tag2, id2);
    map.put(tag3, id3);
    map.put(tag4, id4);
  }
}
