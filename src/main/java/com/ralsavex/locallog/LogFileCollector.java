/*
 * Selects log files by date range and level from a fixed layout: dir holds subfolders, each
 * holding folders named by a y-M-d date, under which files named level_xxx may sit at any depth.
 * collectFiles() walks the first two levels and keeps the date folders that fall inside
 * [mStartTime, mEndTime]. It then recurses through each kept folder with collectFilesIn(), which
 * adds the files whose level prefix appears in levels. Instances come only from Builder, which
 * turns the date strings into epoch milliseconds.
 */
package com.ralsavex.locallog;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc: log文件收集器
 */
class LogFileCollector {
    private File dir;
    private String[] levels;
    /**
     * Epoch milliseconds; mEndTime 0 means no upper bound.
     */
    private long mStartTime;
    private long mEndTime;

    private LogFileCollector(File dir, String[] levels, long startTime, long endTime) {
        this.dir = dir;
        this.levels = levels;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
    }

    /**
     * 收集符合条件的文件
     *
     * @return 收集的文件列表
     */
    public List<File> collectFiles() {
        if (dir == null) {
            return null;
        }
        List<File> fileList = new ArrayList<>();
        File[] dirs = dir.listFiles();
        if (dirs == null) {
            return fileList;
        }
        long time = 0;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("y-M-d");
        for (File file : dirs) {
            // Plain files at the top and second levels are skipped; only directories are descended
            // into.
            if (file.isFile()) {
                continue;
            }

            File[] files = file.listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                if (f.isFile()) {
                    continue;
                }

                try {
                    // A folder name that SimpleDateFormat cannot parse is skipped; parsing uses
                    // the default time zone, so the value is local midnight of that day.
                    time = simpleDateFormat.parse(f.getName()).getTime();
                } catch (Exception e) {
                    continue;
                }

                // Keeps a folder when start <= time and, if an end is set, time <= end.
                if (time < mStartTime || (mEndTime > 0 && time > mEndTime)) {
                    continue;
                }
                collectFilesIn(fileList, f);
            }

        }

        return fileList;
    }

    /**
     * 收集某个目录下的某些日志级别的文件
     *
     * @param fileList 集合
     * @param dir      搜索目录
     */
    private void collectFilesIn(List<File> fileList, File dir) {
        File[] files = dir.listFiles();
        if (files == null || files.length < 1) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectFilesIn(fileList, file);
            } else {
                if (isLevelMatched(file)) {
                    fileList.add(file);
                }
            }
        }
    }

    /**
     * 判断此文件是否匹配{@link #levels}
     *
     * @param file 文件
     * @return 是否匹配
     */
    private boolean isLevelMatched(File file) {
        // With no levels configured, nothing matches.
        if (levels == null || levels.length <= 0) {
            return false;
        }
        // Compares the prefix before the first underscore exactly, so info_1.log matches info but
        // not INFO; empty entries in levels are ignored.
        String fileLevel = LogLevelUtils.getFileLevel(file.getName());
        for (String level : levels) {
            if (TextUtils.isEmpty(level)) {
                continue;
            }
            if (level.equals(fileLevel)) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private File dir;
        private String[] levels;
        private String startDate;
        private String endDate;

        public Builder setDir(File dir) {
            this.dir = dir;
            return this;
        }

        public Builder setLevels(String[] levels) {
            this.levels = levels;
            return this;
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public LogFileCollector build() {
            // Returns null unless a directory, at least one level and a start date are given and
            // the start date parses.
            if (dir != null && levels != null && levels.length > 0 && !TextUtils.isEmpty(startDate)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("y-M-d");
                long startTime = 0;
                try {
                    startTime = simpleDateFormat.parse(startDate).getTime();
                } catch (Exception e) {
                    return null;
                }

                long endTime = 0;
                if (!TextUtils.isEmpty(endDate)) {
                    try {
                        // Moves the end to the last second of that day: midnight plus 86,400,000
                        // ms minus 1,000 ms gives 23:59:59, so the end date's own folder, stamped
                        // at midnight, is included. An end date that fails to parse leaves endTime
                        // 0, meaning no upper bound.
                        endTime = simpleDateFormat.parse(endDate).getTime() + 24 * 60 * 60 * 1000 - 1000;
                    } catch (Exception e) {
                    }
                }


                return new LogFileCollector(dir, levels, startTime, endTime);
            }
            return null;
        }
    }
}
