package com.dortefen.ralsavex.vo;

/**
 * A calendar reminder a web page asked to add: its title, the page to open from it, its start and
 * end (milliseconds since the epoch; end 0 when not given) and how many minutes before the start
 * to remind (0 to 40320).
 */
public class CalendarRemindConfig {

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
