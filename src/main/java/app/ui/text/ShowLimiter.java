/*
 * Decides whether an item, identified by a condition name and a key, may be shown again, using
 * counters kept in shared preferences. Each pair owns entries for its show count, its first-show
 * time and the last day and time limits seen, named by joining the two strings with a fixed
 * suffix. Callers record a showing with saveFirstShowTime and incrementShowCount, and ask canShow
 * before showing. canShow tests the caller's default day and count limits first and the configured
 * "days|times" rule second. When the rule parses to limits that differ from the stored ones, the
 * count and first-show time are cleared and the new limits are stored.
 */
package app.ui.text;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.text.StringUtils2;

/**
 * 控制每条数据只显示多少次
 */
public class ShowLimiter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Overwrites any earlier first-show time with now, so calling it on every showing moves the
     * start of all day windows to the latest call.
     */
    public static void saveFirstShowTime(String conditionName, String key) {
        if (PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92695, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        UtilExport.SHARE_PREFERENCE.putLong(firstShowTimeKey(conditionName, key), System.currentTimeMillis()).commit();
    }

    public static void incrementShowCount(String conditionName, String key) {
        if (PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92693, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing count reads as 0, so the first call stores 1.
        int times = UtilExport.SHARE_PREFERENCE.getInt(timesKey(conditionName, key), 0);
        UtilExport.SHARE_PREFERENCE.putInt(timesKey(conditionName, key), times + 1).commit();
    }

    public static long getFirstShowTime(String conditionName, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92696, new Class[]{String.class, String.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (long) proxyResult.result;
        }
        // 0 is the value for a missing entry and stands for "not shown yet" in both day checks.
        return UtilExport.SHARE_PREFERENCE.getLong(firstShowTimeKey(conditionName, key), 0);
    }

    public static String firstShowTimeKey(String conditionName, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92710, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The four key builders differ only in this suffix, so each condition and key pair owns
        // four separate entries.
        return StringUtils2.concatThreeStrings(conditionName, key, "FIRST_SHOW_TIME");
    }

    public static String limitDaysKey(String conditionName, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92709, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.concatThreeStrings(conditionName, key, "LIMIT_DAYS");
    }

    public static String limitTimesKey(String conditionName, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92708, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.concatThreeStrings(conditionName, key, "LIMIT_TIMES");
    }

    public static int getShowCount(String conditionName, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92694, new Class[]{String.class, String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Counts every recorded showing since the last reset, not showings per day.
        return UtilExport.SHARE_PREFERENCE.getInt(timesKey(conditionName, key), 0);
    }

    public static String timesKey(String conditionName, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92711, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.concatThreeStrings(conditionName, key, "TIMES");
    }

    /**
     * 判断是否可以显示
     *
     * @param conditionName    条件名称
     * @param key              条件key
     * @param limitDaysAndTime 角标限制逻辑格式如： 天|次 (1|3) 含义为显示一天，每天显示三次
     * @param defaultDays      默认显示天数
     * @param defaultTimes     默认显示次数
     * @return 是否显示
     */
    public static boolean canShow(String conditionName, String key, String limitDaysAndTime, int defaultDays, int defaultTimes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key, limitDaysAndTime, defaultDays, defaultTimes}, null, changeQuickRedirect, true, 92707, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The configured rule is consulted only when the default limits are not reached; while a
        // default limit blocks, a changed rule goes unnoticed and the stored counters are not
        // reset.
        boolean timesLimit = isTimesExceedTimesLimit(conditionName, key, defaultDays, defaultTimes);
        if (!timesLimit) {
            timesLimit = isExceedTimeLimit(conditionName, key, limitDaysAndTime);
        }
        // The flag is true when some limit is reached, so it is inverted.
        return !timesLimit;
    }

    /**
     * -1 is both the value for a missing entry and the value used when no rule is set, so an item
     * that never had a rule compares equal and causes no reset.
     */
    private static int getSavedLimitTimes(String conditionName, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92701, new Class[]{String.class, String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return UtilExport.SHARE_PREFERENCE.getInt(limitTimesKey(conditionName, key), -1);
    }

    private static int getSavedLimitDays(String conditionName, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92700, new Class[]{String.class, String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return UtilExport.SHARE_PREFERENCE.getInt(limitDaysKey(conditionName, key), -1);
    }

    private static void saveTimesLimit(String conditionName, String key, int limitTimes) {
        if (PatchProxy.proxy(new Object[]{conditionName, key, limitTimes}, null, changeQuickRedirect, true, 92699, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UtilExport.SHARE_PREFERENCE.putInt(limitTimesKey(conditionName, key), limitTimes).commit();
    }

    private static void saveDaysLimit(String conditionName, String key, int limitDays) {
        if (PatchProxy.proxy(new Object[]{conditionName, key, new Integer(limitDays)}, null, changeQuickRedirect, true, 92698, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UtilExport.SHARE_PREFERENCE.putInt(limitDaysKey(conditionName, key), limitDays).commit();
    }

    /**
     * 当后台修改角标的配置逻辑时，需要重置之前的显示次数，重新进行统计
     *
     * @param conditionName tab 名称
     * @param key           角标类型 key
     */
    private static void removeShowTimes(String conditionName, String key) {
        if (PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92703, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        UtilExport.SHARE_PREFERENCE.remove(timesKey(conditionName, key));
    }

    private static void removeFirstShowTime(String conditionName, String key) {
        if (PatchProxy.proxy(new Object[]{conditionName, key}, null, changeQuickRedirect, true, 92702, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        UtilExport.SHARE_PREFERENCE.remove(firstShowTimeKey(conditionName, key));
    }

    /**
     * 是否已经超过配置规则允许的显示次数
     *
     * @param conditionName    tab 名称
     * @param key              角标类型 key
     * @param limitDaysAndTime 角标的具体配置
     */
    private static boolean isExceedTimeLimit(String conditionName, String key, String limitDaysAndTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key, limitDaysAndTime}, null, changeQuickRedirect, true, 92697, new Class[]{String.class, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // -1 for either limit means there is no usable rule; it stays when the text is empty or
        // has fewer than two parts, and any parts after the second are ignored.
        int limitDays = -1;
        int limitTimes = -1;
        if (!UtilExport.STRING.isEmpty(limitDaysAndTime)) {
            // The bar is a regex metacharacter, so it is escaped; "1|3" splits into "1" and "3".
            String[] times_day = limitDaysAndTime.split("\\|");
            if (times_day.length >= 2) {
                limitDays = UtilExport.PARSE.parseInt(times_day[0]);
                limitTimes = UtilExport.PARSE.parseInt(times_day[1]);
            }
        }
        // 每次尝试显示角标时，如果配置角标限制数据变化了，则该角标的显示记录都要重置
        if (getSavedLimitTimes(conditionName, key) != limitTimes || getSavedLimitDays(conditionName, key) != limitDays) {
            // Clearing before saving the new limits means the next call finds them equal and keeps
            // counting; the first-show time stays 0 until the caller records another showing.
            removeFirstShowTime(conditionName, key);
            removeShowTimes(conditionName, key);
            saveTimesLimit(conditionName, key, limitTimes);
            saveDaysLimit(conditionName, key, limitDays);
        }
        long firstShowTime = getFirstShowTime(conditionName, key);
        // Without a first showing or a complete rule nothing is exceeded, so the item may show.
        if (firstShowTime == 0 || limitTimes == -1 || limitDays == -1) {
            return false;
        }
        long nowTime = System.currentTimeMillis();
        // Elapsed time in fractional days; 36 hours gives 1.5.
        float days = (float) (nowTime - firstShowTime) / 1000 / 60 / 60 / 24;
        // The allowance grows with each started day window: with "1|3" and a first showing 1.5
        // days ago, ceil(1.5 / 1) = 2 windows allow 2 * 3 = 6 showings, so a count of 6 blocks.
        int shouldShowTimes = (int) (Math.ceil(days / (limitDays * 1.0F)) * limitTimes);
        boolean statisticsLimit = getShowCount(conditionName, key) >= shouldShowTimes;
        return statisticsLimit;
    }

    /**
     * 是否超过默认的显示天数或次数
     *
     * @param conditionName tab 名称
     * @param rankPriceKey  角标类型key
     * @param defaultDays   默认显示天数
     * @param defaultTimes  默认显示次数
     */
    private static boolean isTimesExceedTimesLimit(String conditionName, String rankPriceKey, int defaultDays, int defaultTimes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, rankPriceKey, new Integer(defaultDays), new Integer(defaultTimes)}, null, changeQuickRedirect, true, 92706, new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Short-circuits, so the count is not read once the day limit has passed.
        return isExceedDefaultDays(conditionName, rankPriceKey, defaultDays) || isExceedDefaultTimes(conditionName, rankPriceKey, defaultTimes);
    }

    /**
     * 从首次显示起是否已超过默认显示天数
     */
    private static boolean isExceedDefaultDays(String conditionName, String key, int defaultDays) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key, new Integer(defaultDays)}, null, changeQuickRedirect, true, 92705, new Class[]{String.class, String.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // -1 turns the day default off.
        if (defaultDays == -1) {
            return false;
        }
        long firstShowTime = getFirstShowTime(conditionName, key);
        // The comparison is strict and uses fractional days: with a default of 3, an item first
        // shown 3.5 days ago is blocked, and one shown exactly 3 days ago is not.
        return firstShowTime != 0 && (System.currentTimeMillis() - firstShowTime) / 1000f / 60 / 60 / 24 > defaultDays;
    }

    /**
     * 显示次数是否已达到默认显示次数
     */
    private static boolean isExceedDefaultTimes(String conditionName, String key, int defaultTimes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{conditionName, key, new Integer(defaultTimes)}, null, changeQuickRedirect, true, 92704, new Class[]{String.class, String.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // -1 turns the count default off; with a default of 3, the item is blocked after three
        // recorded showings.
        return defaultTimes != -1 && getShowCount(conditionName, key) >= defaultTimes;
    }
}
