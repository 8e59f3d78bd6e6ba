/*
 * Picks log files for compression by walking a directory tree and keeping only plain files whose
 * level part, the text before the first underscore, equals one of the configured prefixes. The
 * Builder checks the directory, prefixes and start date, and parses the dates into millisecond
 * bounds. It then creates the filter through the private constructor. collectFiles recurses
 * through subdirectories and calls isPermitted on each plain file, adding matches to the caller's
 * list. Every method first asks the patch proxy and returns the proxy's result whenever it reports
 * support.
 */
package app.log.compress;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Description : 日志文件过滤器.
 */
public class LogFileFilter {

    /**
     * Patch redirect shared by all instances; when the proxy reports support for a call, that
     * method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public File dir;
    public String[] prefixes;
    /**
     * Epoch milliseconds at local midnight of the start date; endTime stays 0 when no end date was
     * given or it failed to parse.
     */
    public long startTime;
    public long endTime;

    private LogFileFilter(File dir, String[] prefixes, long startTime, long endTime) {
        this.dir = dir;
        this.prefixes = prefixes;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Adds matching files depth-first, in the unsorted order listFiles gives. The dir argument,
     * not the field, is the root of the walk. A null listing (not a directory, or an I/O error)
     * and an empty directory both add nothing.
     */
    public final void collectFiles(List<File> files, File dir) {
        if (PatchProxy.proxy(new Object[]{files, dir}, this, changeQuickRedirect, false, 49989, new Class[]{List.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        File[] logFiles = dir.listFiles();
        if (logFiles == null || logFiles.length < 1) {
            return;
        }
        for (File file : logFiles) {
            if (file.isDirectory()) {
                // Directories are never added themselves; only their contents are tested.
                collectFiles(files, file);
                continue;
            }
            if (isPermitted(file)) {
                files.add(file);
            }
        }
    }

    /**
     * Exact, case-sensitive match of the level part against the prefixes; null or empty prefixes
     * reject every file.
     */
    private boolean isPermitted(File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 49990, new Class[]{File.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (prefixes == null || prefixes.length <= 0) {
            return false;
        }
        String name = file.getName();
        // 文件名形如 level_index, 取 level 部分
        String level;
        // When the redirect registered for LogLevelValidator reports support, its result is used
        // as the level and the split below is skipped.
        PatchProxyResult levelResult = PatchProxy.proxy(new Object[]{name}, null, LogLevelValidator.changeQuickRedirect, true, 49987, new Class[]{String.class}, String.class);
        if (levelResult.isSupported) {
            level = (String) levelResult.result;
        } else if (!TextUtils.isEmpty(name)) {
            // Example: "info_3" gives ["info","3"] and level "info". "info" and "info_" give one
            // part, because split drops trailing empty strings, so the level is "unknown". "_3"
            // has an empty first part and is also "unknown".
            String[] parts = name.split("_");
            if (parts.length >= 2 && !TextUtils.isEmpty(parts[0])) {
                level = parts[0];
            } else {
                level = "unknown";
            }
        } else {
            level = "unknown";
        }
        for (String prefix : prefixes) {
            // Empty entries are skipped, so they never match the "unknown" fallback or anything
            // else.
            if (!TextUtils.isEmpty(prefix) && prefix.equals(level)) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public File dir;
        public String[] prefixes;
        public String startDate;
        public String endDate;

        /**
         * Returns null when dir is null, prefixes are null or empty, or the start date is empty or
         * unparseable. The end date is optional.
         */
        public LogFileFilter build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49991, new Class[0], LogFileFilter.class);
            if (result.isSupported) {
                return (LogFileFilter) result.result;
            }
            if (dir == null || prefixes == null || prefixes.length <= 0 || TextUtils.isEmpty(startDate)) {
                return null;
            }
            // The pattern accepts year, month and day with or without leading zeros, and parses
            // them at midnight in the default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("y-M-d");
            long startTime;
            try {
                Date date = dateFormat.parse(startDate);
                startTime = date.getTime();
            } catch (Exception e) {
                return null;
            }
            long endTime = 0;
            if (!TextUtils.isEmpty(endDate)) {
                try {
                    Date date = dateFormat.parse(endDate);
                    // Moves to the last whole second of that day: 24*60*60*1000 - 1000 =
                    // 86,399,000 ms, which fits in int arithmetic. A parse failure leaves endTime
                    // at 0.
                    endTime = date.getTime() + 24 * 60 * 60 * 1000 - 1000;
                } catch (Exception e) {
                }
            }
            return new LogFileFilter(dir, prefixes, startTime, endTime);
        }
    }
}
