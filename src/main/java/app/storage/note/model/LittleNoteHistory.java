package app.storage.note.model;

/**
 * One row of the LITTLE_NOTE_HISTORY table (see LittleNoteHistoryDao): which info a user looked at,
 * when, on which day, and any extra data. All fields are boxed and may be null.
 */
public class LittleNoteHistory {

    public Long recordId;
    public String uid;
    public String infoId;
    public Long timestamp;
    public String date;
    public String ext;

    public LittleNoteHistory() {
    }

    public LittleNoteHistory(Long recordId, String uid, String infoId, Long timestamp, String date, String ext) {
        this.recordId = recordId;
        this.uid = uid;
        this.infoId = infoId;
        this.timestamp = timestamp;
        this.date = date;
        this.ext = ext;
    }
}
