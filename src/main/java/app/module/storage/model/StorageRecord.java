/*
 * Plain data holder for one stored record, filled either field by field after the empty
 * constructor or all at once.
 */
package app.module.storage.model;

import com.meituan.robust.ChangeQuickRedirect;

public class StorageRecord {

    public static ChangeQuickRedirect changeQuickRedirect;

    public StorageRecord() {
    }

    public StorageRecord(Long recordId, String name, String type, Long timestamp, String url, String extra) {
        this.recordId = recordId;
        this.name = name;
        this.type = type;
        this.timestamp = timestamp;
        this.url = url;
        this.extra = extra;
    }

    /**
     * Boxed Long fields stay null after the no-arg constructor, so unboxing recordId or timestamp
     * then throws NullPointerException.
     */
    public Long recordId;
    public String name;
    public String type;
    public Long timestamp;
    public String url;
    public String extra;

}
