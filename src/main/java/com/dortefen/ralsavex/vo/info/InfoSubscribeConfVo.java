package com.dortefen.ralsavex.vo.info;

/**
 * The reminder a goods detail's subscribe button puts in the calendar: its title, the note url (a
 * metric is appended by the caller), start and end time in milliseconds, and how many minutes
 * ahead to remind.
 */
public class InfoSubscribeConfVo {
    private String title;
    private String noteUrl;
    private long startTime;
    private long endTime;
    private int remindTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }
}
