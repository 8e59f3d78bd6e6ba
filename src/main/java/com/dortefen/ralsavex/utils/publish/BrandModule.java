/*
 * Loads brands of a category through the greenDAO session, sorts them and inserts letter headers
 * into wrapped lists. Both queries return null when an argument is missing or no session or DAO is
 * available. The two sorters reorder the given list in place and return that same list. addHeaders
 * expects wrappers already ordered by pinyin and builds a new list with header entries mixed in.
 */
package com.dortefen.ralsavex.utils.publish;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.BrandInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BrandModule {

    private final static int MAX_QUERY_COUNT = 10000;

    /**
     * Add headers for BrandInfoWrapper
     */
    public static List<BrandInfoWrapper> addHeaders(List<BrandInfoWrapper> wrappers, boolean hasNotBrand) {
        // A null or empty input is returned as is, so no show-type 2 "not brand" row is added
        // then. Otherwise the optional show-type 2 row comes first, then a show-type 1 header each
        // time the first pinyin letter changes, with non-letters sharing '#'. Example: pinyin
        // adidas, anta, bosideng, 361 gives A, adidas, anta, B, bosideng, #, 361. Input not
        // grouped by initial gets repeated headers.
        if (wrappers != null && !wrappers.isEmpty()) {
            List<BrandInfoWrapper> tmp = new ArrayList<BrandInfoWrapper>();
            if (hasNotBrand) {
                BrandInfo info = new BrandInfo();
                info.setBrandId("id_no_brand");
                info.setBrandName(AppUtils.getString(R.string.not_brand));
                BrandInfoWrapper wrapper = new BrandInfoWrapper(info);
                wrapper.setShowType(2);
                tmp.add(wrapper);
            }
            // ch2 starts at '\0', which never equals an uppercase letter or '#', so the first
            // wrapper with pinyin always gets a header.
            char ch1, ch2 = '\0';
            for (BrandInfoWrapper wrapper : wrappers) {
                if (wrapper == null)
                    continue;

                String pinyin = wrapper.getPinyin();
                if (pinyin != null && !pinyin.isEmpty()) {
                    ch1 = pinyin.charAt(0);
                    if (isAlphabet(ch1))
                        ch1 = Character.toUpperCase(ch1);
                    else
                        ch1 = '#';
                    if (ch2 != ch1) {
                        BrandInfo info = new BrandInfo();
                        info.setBrandName(String.valueOf(ch1));
                        BrandInfoWrapper wrapper2 = new BrandInfoWrapper(info);
                        wrapper2.setShowType(1);
                        tmp.add(wrapper2);
                        ch2 = ch1;
                    }
                }
                // Wrappers with null or empty pinyin get no header and stay under the previous
                // one.
                tmp.add(wrapper);
            }
            return tmp;
        }
        return wrappers;
    }

    public static boolean isAlphabet(char ch) {
        // Counts ASCII letters only; any other character is treated as a non-letter.
        return ('a' <= ch && ch <= 'z') || ('A' <= ch && ch <= 'Z');
    }

    /**
     * Query brand by category ID
     */
    public static List<BrandInfo> queryByCateId(String cateId) {
        // Returns null rather than an empty list when cateId is null or empty or no session or DAO
        // exists.
        List<BrandInfo> result = null;
        if (cateId != null && !cateId.isEmpty()) {
            DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (session != null) {
                BrandInfoDao dao = session.getBrandInfoDao();
                if (dao != null)
                    result = dao.queryBuilder().where(BrandInfoDao.Properties.CateId.eq(cateId)).list();
            }
        }
        return result;
    }

    /**
     * Search by brand name in specified category
     */
    public static List<BrandInfo> search(String cateId, String brandName) {
        List<BrandInfo> result = null;
        if (cateId != null && !cateId.isEmpty()
                && brandName != null && !brandName.isEmpty()) {
            DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (session != null) {
                BrandInfoDao dao = session.getBrandInfoDao();
                if (dao != null) {
                    // The '%' wrapping makes this a substring LIKE match on either name column,
                    // and any '%' or '_' in the input also acts as a wildcard. Lowercasing changes
                    // only the pattern.
                    brandName = "%" + brandName + "%";
                    brandName = brandName.toLowerCase();
                    result = dao.queryBuilder()
                            .whereOr(
                                    BrandInfoDao.Properties.BrandName.like(brandName),
                                    BrandInfoDao.Properties.BrandEnName.like(brandName))
                            .where(
                                    BrandInfoDao.Properties.CateId.eq(cateId))
                            .list();
                }
            }
        }
        return result;
    }

    /**
     * Sort the BrandInfos by English Name alphabet
     */
    @Deprecated
    public static List<BrandInfo> sortedByAlphabet(List<BrandInfo> brands) {
        // Null brands or null English names sort first. At the first character letters precede
        // non-letters, then characters compare case-insensitively, and a name that prefixes the
        // other comes first. Example: "apple" precedes "Apple2", and "zeta" precedes "3m".
        if (brands == null)
            return null;
        Collections.sort(brands, new Comparator<BrandInfo>() {
            /**
             * Compare BrandInfo by English name
             */
            public int compareByEnglishName(BrandInfo b1, BrandInfo b2) {
                if (b1 == null || b1.getBrandEnName() == null)
                    return (b2 == null || b2.getBrandEnName() == null) ? 0 : -1;
                if (b2 == null || b2.getBrandEnName() == null)
                    return 1;
                int length = b1.getBrandEnName().length() <= b2.getBrandEnName().length() ? b1.getBrandEnName().length() : b2.getBrandEnName().length();
                char ch1, ch2;
                for (int i = 0; i < length; i++) {
                    ch1 = b1.getBrandEnName().charAt(i);
                    ch2 = b2.getBrandEnName().charAt(i);
                    if (i == 0) {
                        boolean f1 = isAlphabet(ch1);
                        boolean f2 = isAlphabet(ch2);
                        if (f1 && !f2)
                            return -1;
                        else if (!f1 && f2)
                            return 1;
                    }
                    ch1 = Character.toLowerCase(ch1);
                    ch2 = Character.toLowerCase(ch2);
                    if (ch1 != ch2)
                        return ch1 - ch2;
                }
                // Common prefix: the shorter name comes first
                return Integer.compare(b1.getBrandEnName().length(), b2.getBrandEnName().length());
            }

            @Override
            public int compare(BrandInfo b1, BrandInfo b2) {
                return compareByEnglishName(b1, b2);
            }
        });
        return brands;
    }

    /**
     * Sort the BrandInfos by brand order
     */
    public static List<BrandInfo> sortedByBrandOrder(List<BrandInfo> brands) {
        // Only the first character of the English name is compared, with the same letter-first and
        // case-insensitive rules, and null or empty names first. Ties fall to the difference of
        // brandOrder values parsed by ParseUtils.parseInteger. Example: "nike" with order "3"
        // against "New" with order "1" gives 3 - 1 = 2, so "New" comes first.
        if (brands != null && !brands.isEmpty())
            Collections.sort(brands, new Comparator<BrandInfo>() {
                public int compareByBrandOrder(BrandInfo b1, BrandInfo b2) {
                    if (b1 == null || b1.getBrandEnName() == null || b1.getBrandEnName().isEmpty())
                        return (b2 == null || b2.getBrandEnName() == null || b2.getBrandEnName().isEmpty()) ? 0 : -1;
                    if (b2 == null || b2.getBrandEnName() == null || b2.getBrandEnName().isEmpty())
                        return 1;
                    char ch1 = b1.getBrandEnName().charAt(0);
                    char ch2 = b2.getBrandEnName().charAt(0);
                    boolean f1 = isAlphabet(ch1);
                    boolean f2 = isAlphabet(ch2);
                    if (f1 && !f2)
                        return -1;
                    else if (!f1 && f2)
                        return 1;

                    ch1 = Character.toLowerCase(ch1);
                    ch2 = Character.toLowerCase(ch2);
                    if (ch1 != ch2)
                        return ch1 - ch2;
                    return ParseUtils.parseInteger(b1.getBrandOrder(), 0)
                            - ParseUtils.parseInteger(b2.getBrandOrder(), 0);
                }

                @Override
                public int compare(BrandInfo b1, BrandInfo b2) {
                    return compareByBrandOrder(b1, b2);
                }
            });
        return brands;
    }
}
