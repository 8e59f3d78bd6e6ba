/*
 * Selects log files by date range and level from a two-level folder layout. filterFiles walks each
 * subfolder of the log directory and reads its child folders whose names parse as "y-M-d" dates.
 * It keeps the folders within the range and collects matching files from them recursively. Builder
 * checks its inputs and converts the date strings to milliseconds.
 */
package com.dortefen.ralsavex.framework.zlog;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class LogFilter {
    private File mLogDir;
    private String[] logLevels;
    private long mStartTime;
    private long mEndTime;

    private LogFilter(File logDir, String[] logLevels, long startTime, long endTime) {
        mLogDir = logDir;
        this.logLevels = logLevels;
        mStartTime = startTime;
        mEndTime = endTime;
    }

    /**
     * Recurses into every subfolder, keeping a file only when matchesLogLevel accepts it. An
     * unreadable or empty folder contributes nothing.
     */
    private void collectFiles(List<File> files, File dir) {
        File[] children = dir.listFiles();
        if (children == null || children.length < 1)
            return;

        File[] entries = children;
        int length = entries.length;
        for (int index = 0; index < length; index++) {
            File file = entries[index];
            if (file.isDirectory())
                collectFiles(files, file);
            else if (matchesLogLevel(file))
                files.add(file);
        }
    }

    private boolean matchesLogLevel(File file) {
        if (logLevels == null || logLevels.length <= 0)
            return false;
        // The level comes from LogLevel.getLevel applied to the file name, and it must equal one
        // of the requested levels exactly. Empty entries in the list are skipped.
        String level = LogLevel.getLevel(file.getName());
        for (String temp : logLevels) {
            if (!TextUtils.isEmpty(temp) && temp.equals(level))
                return true;
        }
        return false;
    }

    public List<File> filterFiles() {
        if (mLogDir == null)
            return null;

        List<File> logFiles = new ArrayList<>();
        File[] logDirs = mLogDir.listFiles();
        // Uses the default time zone, as Builder does, so folder dates and range bounds are
        // compared on the same basis.
        SimpleDateFormat format = new SimpleDateFormat("y-M-d");
        long startDate = 0;
        for (File logDir : logDirs) {
            if (logDir.isFile())
                continue;

            // At this second level only folders are considered, and a folder whose name does not
            // parse as a date is skipped.
            for (File file : logDir.listFiles()) {
                if (file.isFile())
                    continue;
                try {
                    startDate = format.parse(file.getName()).getTime();
                } catch (Exception e2) {
                    continue;
                }
                // 比较时间
                if (startDate >= mStartTime) {
                    if (mEndTime > 0 && startDate > mEndTime)
                        continue;
                    else
                        collectFiles(logFiles, file);
                }
            }
        }
        return logFiles;
    }

    public static class Builder {
        private File logDir;
        private String[] logLevels;
        private String startDate;
        private String endDate;

        /**
         * Returns null if the directory, levels or start date are missing, or if the start date
         * does not parse. A missing or unparsable end date leaves endTime at 0, which means
         * open-ended.
         */
        public LogFilter build() {
            if (logDir == null || logLevels == null || logLevels.length <= 0 || TextUtils.isEmpty(startDate))
                return null;
            long startTime;
            long endTime = 0;
            SimpleDateFormat format = new SimpleDateFormat("y-M-d");
            try {
                startTime = format.parse(startDate).getTime();
            } catch (Exception e) {
                return null;
            }

            if (!TextUtils.isEmpty(endDate)) {
                try {
                    // 截止到结束日期当天的23:59:59
                    endTime = format.parse(endDate).getTime() + 86399000L;
                } catch (Exception e1) {
                }
            }

            return new LogFilter(logDir, logLevels, startTime, endTime);
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setLogDir(File logDir) {
            this.logDir = logDir;
            return this;
        }

        public Builder setLogLevels(String[] logLevels) {
            this.logLevels = logLevels;
            return this;
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }
    }

}
