package app.util;

import android.text.TextUtils;

import com.dortefen.ralsavex.utils.CityAreaManager;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.regex.Pattern;

import app.abtest.CityDataDao;

/**
 * Checks on what the user types or the server sends: mobile numbers, text against a pattern, and
 * whether a city id is one the local city table holds. One shared instance.
 */
public class CityManager {
    /** Read by callers that hand this instance to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final CityManager INSTANCE = new CityManager();

    private CityManager() {
    }

    public static CityManager getInstance() {
        return INSTANCE;
    }

    /** True when {@code mobile} is a mainland mobile number (11 digits starting with 1). */
    public boolean isValidMobile(String mobile) {
        return CityAreaManager.getInstance().isValidMobile(mobile);
    }

    /** Same check as {@link #isValidMobile}. */
    public boolean isMobileNumber(String mobile) {
        return isValidMobile(mobile);
    }

    /** True when the whole of {@code text} matches {@code regex}; false for null text. */
    public boolean matchesPattern(CharSequence text, String regex) {
        return text != null && regex != null && Pattern.compile(regex).matcher(text).matches();
    }

    /** True when {@code cityId} is a number and the local city table has a city with that code. */
    public boolean hasCity(String cityId) {
        if (TextUtils.isEmpty(cityId) || !CityAreaManager.getInstance().isNumeric(cityId.trim())) {
            return false;
        }
        try {
            return CityDataDao.getInstance().getCityByCode(Long.parseLong(cityId.trim())) != null;
        } catch (RuntimeException e) {
            // too long a number, or the table could not be read
            return false;
        }
    }

    /** Same check as {@link #hasCity}: an id is valid when the city table knows it. */
    public boolean isCityIdValid(String cityId) {
        return hasCity(cityId);
    }
}
