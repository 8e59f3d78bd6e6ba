/*
 * Looks up brands for a category from the mass DAO session, orders brand lists by the first
 * character of the English name, and turns an already ordered list of wrappers into a display list
 * with letter index rows. Both query methods return null rather than an empty list when input is
 * blank or the session or DAO is unavailable. The grouping methods add a header only when the
 * initial changes from the previous item, so they expect input already ordered by pinyin initial.
 * isAsciiLetter decides which first characters count as letters, for sorting and grouping alike.
 */
package com.dortefen.ralsavex.utils.publish;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.greendao.BrandInfoDao;
import app.category.db.DaoSession2;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DaoSessionProvider;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 品牌分类tool
 */
public class BrandListUtils {
    /**
     * 搜索品牌列表
     *
     * @param categoryId 品类ID
     * @param keywords   关键字
     */
    public static List<BrandInfo> searchBrands(String categoryId, String keywords) {
        // Stays null if any check below fails, so callers must handle null as well as an empty
        // list.
        List<BrandInfo> result = null;
        if (categoryId != null && !categoryId.isEmpty() && keywords != null && !keywords.isEmpty()) {
            DaoSession2 massDaoSession = DaoSessionProvider.getMassDaoSession();
            if (massDaoSession != null) {
                BrandInfoDao brandInfoDao = massDaoSession.getBrandInfoDao();
                if (brandInfoDao != null) {
                    // Wraps the keyword in LIKE wildcards so it matches anywhere in a name: "ni"
                    // becomes "%ni%".
                    String keywordLike = '%' + keywords + '%';
                    // Only the keyword is lowercased; the stored name columns are compared as they
                    // are.
                    keywordLike = keywordLike.toLowerCase();
                    // BrandName or BrandEnName must match, and the CateId condition is combined
                    // with that OR group, so only brands of the given category are returned.
                    result = brandInfoDao.queryBuilder().
                            whereOr(BrandInfoDao.Properties.BrandName.like(keywordLike),
                                    BrandInfoDao.Properties.BrandEnName.like(keywordLike)).
                            where(BrandInfoDao.Properties.CateId.eq(categoryId)).
                            list();
                }
            }
        }

        return result;
    }

    /**
     * 查询某个品类下的所有品牌
     *
     * @param categoryId 品类ID
     */
    public static List<BrandInfo> queryBrandsByCategory(String categoryId) {
        List<BrandInfo> result = null;
        // A null or blank category returns null without touching the database.
        if (categoryId == null || categoryId.isEmpty()) {
            return result;
        }

        DaoSession2 massDaoSession = DaoSessionProvider.getMassDaoSession();
        if (massDaoSession != null) {
            BrandInfoDao brandInfoDao = massDaoSession.getBrandInfoDao();
            if (brandInfoDao != null) {
                result = brandInfoDao.queryBuilder().
                        where(BrandInfoDao.Properties.CateId.eq(categoryId)).
                        list();
            }
        }

        return result;
    }

    /**
     * 品牌排序，按Ascii、排序字段来进行排序
     *
     * @param brandInfoList 品牌列表
     * @param isNewList     为true时非字母开头的品牌排在前面
     */
    public static List<BrandInfo> sortBrands(List<BrandInfo> brandInfoList, final boolean isNewList) {
        // Null or empty input is returned unchanged.
        if (brandInfoList != null && !brandInfoList.isEmpty()) {
            // Sorts in place; the returned list is the same instance that was passed in.
            Collections.sort(brandInfoList, new Comparator<BrandInfo>() {
                @Override
                public int compare(BrandInfo firstBrand, BrandInfo secondBrand) {
                    // A null brand, or one without an English name, sorts ahead of a brand that has
                    // one.
                    if (firstBrand == null || firstBrand.getBrandEnName() == null || firstBrand.getBrandEnName().isEmpty()) {
                        // Two brands that both lack an English name compare equal, and since
                        // Collections.sort is stable they keep their input order.
                        return (secondBrand == null || secondBrand.getBrandEnName() == null || secondBrand.getBrandEnName().isEmpty()) ? 0 : -1;
                    }

                    if (secondBrand == null || secondBrand.getBrandEnName() == null || secondBrand.getBrandEnName().isEmpty()) {
                        return 1;
                    }

                    // Only the first character decides here, so "Apple" and "Acer" tie and fall
                    // through to the brandOrder comparison.
                    char firstAlphabat = firstBrand.getBrandEnName().charAt(0);
                    char secondAlphabat = secondBrand.getBrandEnName().charAt(0);

                    boolean firstLetter = isAsciiLetter(firstAlphabat);
                    boolean secondLetter = isAsciiLetter(secondAlphabat);
                    // isNewList flips where non-letter initials go: with true, "3M" sorts before
                    // "Apple"; with false, after it.
                    if (firstLetter && !secondLetter) {
                        if (isNewList) {
                            return 1;
                        } else {
                            return -1;
                        }
                    } else if (!firstLetter && secondLetter) {
                        if (isNewList) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }

                    // Case-insensitive difference of the initials: 'b' minus 'a' is 1, so a "BMW"
                    // entry follows an "audi" entry.
                    int result = Character.toLowerCase(firstAlphabat) - Character.toLowerCase(secondAlphabat);
                    if (result == 0) {
                        // Ties are broken by brandOrder, lower first: "Acer" with order "5"
                        // against "Apple" with order "2" gives 5 - 2 = 3, so Apple comes first.
                        int firstBrandOrder = NumberParser.parseInt(firstBrand.getBrandOrder());
                        int secondBrandOrder = NumberParser.parseInt(secondBrand.getBrandOrder());
                        result = firstBrandOrder - secondBrandOrder;
                    }

                    return result;
                }
            });
        }

        return brandInfoList;
    }

    /**
     * 对搜索品牌结果按Ascii、排序字段来进行排序
     *
     * @param searchBrandList 搜索品牌结果
     */
    public static List<SearchBrandInfo> sortSearchBrands(List<SearchBrandInfo> searchBrandList) {
        if (searchBrandList != null && !searchBrandList.isEmpty()) {
            // Same ordering as sortBrands with isNewList false: letter initials first, then
            // non-letters, then brandOrder within one initial.
            Collections.sort(searchBrandList, new Comparator<SearchBrandInfo>() {
                @Override
                public int compare(SearchBrandInfo firstBrand, SearchBrandInfo secondBrand) {
                    if (firstBrand == null || firstBrand.getBrandEnName() == null || firstBrand.getBrandEnName().isEmpty()) {
                        return (secondBrand == null || secondBrand.getBrandEnName() == null || secondBrand.getBrandEnName().isEmpty()) ? 0 : -1;
                    }

                    if (secondBrand == null || secondBrand.getBrandEnName() == null || secondBrand.getBrandEnName().isEmpty()) {
                        return 1;
                    }

                    char firstAlphabat = firstBrand.getBrandEnName().charAt(0);
                    char secondAlphabat = secondBrand.getBrandEnName().charAt(0);

                    boolean firstLetter = isAsciiLetter(firstAlphabat);
                    boolean secondLetter = isAsciiLetter(secondAlphabat);
                    if (firstLetter && !secondLetter) {
                        return -1;
                    } else if (!firstLetter && secondLetter) {
                        return 1;
                    }

                    int result = Character.toLowerCase(firstAlphabat) - Character.toLowerCase(secondAlphabat);
                    if (result == 0) {
                        int firstBrandOrder = NumberParser.parseInt(firstBrand.getBrandOrder());
                        int secondBrandOrder = NumberParser.parseInt(secondBrand.getBrandOrder());
                        result = firstBrandOrder - secondBrandOrder;
                    }

                    return result;
                }
            });
        }

        return searchBrandList;
    }

    /**
     * 品牌分组（增加字母索引，用于品牌列表显示）
     *
     * @param brandInfoList 品牌分组前的列表
     * @param isNewList     为true时在列表头部增加“无品牌”项
     * @return 返回品牌分组后的列表
     */
    public static List<BrandInfoWrapper> groupBrands(List<BrandInfoWrapper> brandInfoList, boolean isNewList) {
        // Null or empty input is returned as the same instance; otherwise a new list is built and
        // the input is not modified.
        List<BrandInfoWrapper> result = brandInfoList;
        if (brandInfoList != null && !brandInfoList.isEmpty()) {
            result = new ArrayList<>();
            if (isNewList) { // 头部增加“无品牌”项
                BrandInfo headerBrand = new BrandInfo();
                // The fixed id marks this header row apart from real brands, and showType 2 sets
                // it apart from the letter rows, which use 1.
                headerBrand.setBrandId("id_no_brand");
                headerBrand.setBrandName(AppInfoUtils.getString(R.string.acw));
                BrandInfoWrapper headerBrandWrapper = new BrandInfoWrapper(headerBrand);
                headerBrandWrapper.setShowType(2);
                result.add(headerBrandWrapper);
            }

            // Starts at 0, which equals no uppercase letter and not '#', so the first item with a
            // pinyin always gets a header.
            char headerChar = 0;
            for (BrandInfoWrapper brand : brandInfoList) {
                if (brand == null) {
                    continue;
                }

                String pinyin = brand.getPinyin();
                // Items with a null or empty pinyin get no header and leave headerChar as it was,
                // so they appear under the current header.
                if (pinyin != null && !pinyin.isEmpty()) {
                    char firstChar = pinyin.charAt(0);
                    if (isAsciiLetter(firstChar)) {
                        firstChar = Character.toUpperCase(firstChar);
                    } else {
                        // All non-letter initials share one bucket: consecutive pinyin "3m" and
                        // "7up" produce a single '#' row.
                        firstChar = '#';
                    }

                    if (headerChar != firstChar) { // 首字母发生变化，添加字母索引项
                        headerChar = firstChar;
                        // The header row is a BrandInfo with only its name set to the letter.
                        // Pinyin "apple", "acer", "bmw" yields A, apple, acer, B, bmw; unordered
                        // input such as a, b, a would yield A twice.
                        BrandInfo headerBrand = new BrandInfo();
                        headerBrand.setBrandName(String.valueOf(headerChar));
                        BrandInfoWrapper headerBrandWrapper = new BrandInfoWrapper(headerBrand);
                        headerBrandWrapper.setShowType(1);
                        result.add(headerBrandWrapper);
                    }
                }

                // Every non-null input item is added after any header, in input order.
                result.add(brand);
            }
        }

        return result;
    }

    /**
     * 搜索品牌分组（增加字母索引，用于品牌列表显示）
     *
     * @param searchBrandList 品牌分组前的列表
     * @param isNewList       为true时在列表头部增加“无品牌”项
     * @return 返回品牌分组后的列表
     */
    public static List<BrandInfoWrapper> groupSearchBrands(List<BrandInfoWrapper> searchBrandList, boolean isNewList) {
        // Works as groupBrands, but reads getSearchPinyin and builds SearchBrandInfo rows for the
        // headers.
        List<BrandInfoWrapper> result = searchBrandList;
        if (searchBrandList != null && !searchBrandList.isEmpty()) {
            result = new ArrayList<>();
            if (isNewList) { // 头部增加“无品牌”项
                SearchBrandInfo headerBrand = new SearchBrandInfo();
                headerBrand.setBrandId("id_no_brand");
                headerBrand.setBrandName(AppInfoUtils.getString(R.string.acw));
                BrandInfoWrapper headerBrandWrapper = new BrandInfoWrapper(headerBrand);
                headerBrandWrapper.setShowType(2);
                result.add(headerBrandWrapper);
            }

            char headerChar = 0;
            for (BrandInfoWrapper brand : searchBrandList) {
                if (brand == null) {
                    continue;
                }

                String pinyin = brand.getSearchPinyin();
                if (pinyin != null && !pinyin.isEmpty()) {
                    char firstChar = pinyin.charAt(0);
                    if (isAsciiLetter(firstChar)) {
                        firstChar = Character.toUpperCase(firstChar);
                    } else {
                        firstChar = '#';
                    }

                    if (headerChar != firstChar) { // 首字母发生变化，添加字母索引项
                        headerChar = firstChar;
                        SearchBrandInfo headerBrand = new SearchBrandInfo();
                        headerBrand.setBrandName(String.valueOf(headerChar));
                        BrandInfoWrapper headerBrandWrapper = new BrandInfoWrapper(headerBrand);
                        headerBrandWrapper.setShowType(1);
                        result.add(headerBrandWrapper);
                    }
                }

                result.add(brand);
            }
        }

        return result;
    }

    /**
     * Only ASCII letters count; accented or full-width letters are treated as non-letters.
     */
    public static boolean isAsciiLetter(char ch) {
        return ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z';
    }
}
