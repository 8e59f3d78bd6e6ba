/*
 * Turns raw label entries into full label records by looking each one up through LabInfoUtil's
 * queryUniqueOrigin, using its label id and show style. The single-result methods return the first
 * entry that matches a position, and the list methods collect every match. Two methods rescale
 * each record to a fixed height of 15 dp. The position, and in one method the content, is copied
 * from the raw entry onto the returned record. A null input list gives null, while a list with no
 * matches gives an empty list.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.cache.LabInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 标签数据过滤帮助类
 *
 */
public class ConvertLabelUtil {
    /**
     * 默认标签位置
     */
    public static final int LABEL_POSITION_DEFAULT = 0;

    /**
     * 当前标签是“V”
     */
    public static final int LABEL_POSITION_V = 1;

    /**
     * 当前标签是认证标签
     */
    public static final int LABEL_POSITION_AUTH = 2;

    /**
     * 根据标签id和显示style查询标签，并按15dp的高度等比换算宽高
     *
     * @param labelId 标签id
     * @param showStyle 显示style
     * @return 有宽高的标签，否则返回null
     */
    public static LabInfo getFakeData(String labelId, String showStyle) {
        // Target height in pixels; the width is scaled by the original aspect ratio. Example: a 60
        // by 20 label with convertH of 45 px becomes 135 by 45, and the int casts drop any
        // fraction.
        float convertH = DimensUtil.dip2px(15.0F);
        LabInfo labInfo = LabInfoUtil.getInstance().queryUniqueOrigin(labelId, showStyle);
        if (labInfo != null && labInfo.getWidth() != null && labInfo.getHeight() != null) {
            // The looked-up object itself is resized. Null is returned when the record or either
            // size is missing.
            labInfo.setWidth((int) ((float) labInfo.getWidth() / labInfo.getHeight() * convertH));
            labInfo.setHeight((int) convertH);
            return labInfo;
        }
        return null;
    }

    /**
     * 先从标签信息数据中获取到标签id和显示style，
     * 标签没有图片时通过标签id和显示style查找到有图片和宽高的信息，
     * 然后按原始标签的显示位置过滤，返回第一个匹配指定位置的标签
     *
     * @param labInfoList 原始标签数据
     * @param position 标签位置
     */
    public static LabInfo getFirstLabByIdsFilter(List<LabInfo> labInfoList, int position) {
        if (labInfoList != null) {
            for (LabInfo labInfo : labInfoList) {
                if (labInfo != null) {
                    LabInfo resultLabelInfo = labInfo;
                    //labInfo没有图片时，查询完整的标签信息
                    if (StringUtils.isNullOrEmpty(labInfo.getLabelImage())) {
                        resultLabelInfo = LabInfoUtil.getInstance().queryUniqueOrigin(labInfo.getLabelId(), labInfo.getShowStyle());
                    }
                    // The position test uses the raw entry, not the looked-up record. A record
                    // without both sizes is skipped even when its position matches.
                    if (resultLabelInfo != null && resultLabelInfo.getHeight() != null && resultLabelInfo.getWidth() != null
                            && labInfo.getPosition() == position) {
                        resultLabelInfo.setPosition(position);
                        resultLabelInfo.setContent(labInfo.getContent());
                        return resultLabelInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 找到列表中匹配指定位置的第一个标签，如果没有则返回null
     *
     * @param labInfoList 标签列表
     * @param position 标签位置
     */
    public static LabInfo getFirstLabFilter(List<LabInfo> labInfoList, int position) {
        if (labInfoList != null) {
            for (LabInfo info : labInfoList) {
                // No lookup or size check is done here; null entries are skipped.
                if (info != null && info.getPosition() == position) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 根据标签id,返回一个完整的标签详情
     *
     * @param labelId 标签id
     */
    public static LabInfo getLabelById(String labelId) {
        if (!TextUtils.isEmpty(labelId)) {
            // A null show style is passed, so the lookup goes by id alone. An empty or null id
            // returns null without a query.
            return LabInfoUtil.getInstance().queryUniqueOrigin(labelId, null);
        }
        return null;
    }

    /**
     * 通过原始标签数据，生成全数据标签数组
     * 当原始labInfos为null的时候，标签列表也为null
     * 这里找到的是配置了宽高的标签
     *
     * @param labInfos 原始标签数据
     */
    public static List<LabInfo> getLabelsByInfoIds(List<LabInfo> labInfos) {
        List<LabInfo> tempList = null;
        if (labInfos != null) {
            tempList = new ArrayList<>();
            for (LabInfo labInfo : labInfos) {
                // Entries without a label id are skipped before the query. Each kept record gets
                // the raw entry's position, and if nothing qualifies the result is an empty list.
                if (labInfo != null && !StringUtils.isNullOrEmpty(labInfo.getLabelId())) {
                    LabInfo infoLabel = LabInfoUtil.getInstance().queryUniqueOrigin(labInfo.getLabelId(), labInfo.getShowStyle());
                    if (infoLabel != null && infoLabel.getHeight() != null && infoLabel.getWidth() != null) {
                        infoLabel.setPosition(labInfo.getPosition());
                        tempList.add(infoLabel);
                    }
                }
            }
        }
        return tempList;
    }

    /**
     * 过滤给定位置已经有尺寸的标签
     *
     * @param labInfos 原始标签数据
     * @param position 标签位置
     */
    public static List<LabInfo> getLabelsByInfoIds(List<LabInfo> labInfos, int position) {
        List<LabInfo> tempList = null;
        if (labInfos != null) {
            tempList = new ArrayList<>();
            for (LabInfo labInfo : labInfos) {
                if (labInfo != null && !StringUtils.isNullOrEmpty(labInfo.getLabelId())) {
                    LabInfo infoLabel = LabInfoUtil.getInstance().queryUniqueOrigin(labInfo.getLabelId(), labInfo.getShowStyle());
                    // Same as the one-argument version, but only raw entries at the given position
                    // are kept, and that position is written onto each result.
                    if (infoLabel != null && infoLabel.getHeight() != null && infoLabel.getWidth() != null && labInfo.getPosition() == position) {
                        infoLabel.setPosition(position);
                        tempList.add(infoLabel);
                    }
                }
            }
        }
        return tempList;
    }

    /**
     * 查询列表中各标签的完整信息，并按15dp的高度等比换算宽高
     *
     * @param labInfos 原始标签数据
     */
    public static List<LabInfo> getLabelsWithWHByInfoIds(List<LabInfo> labInfos) {
        List<LabInfo> tempList = new ArrayList<>();
        float convertH = DimensUtil.dip2px(15.0F);
        if (labInfos == null) {
            tempList = null;
        } else {
            for (LabInfo labInfo : labInfos) {
                if (labInfo != null && !StringUtils.isNullOrEmpty(labInfo.getLabelId())) {
                    LabInfo infoLabel = LabInfoUtil.getInstance().queryUniqueOrigin(labInfo.getLabelId(), labInfo.getShowStyle());
                    if (infoLabel != null && infoLabel.getHeight() != null && infoLabel.getWidth() != null) {
                        // Float division keeps the aspect ratio before it is multiplied by the 15
                        // dp height, the same scaling as in getFakeData.
                        float tempWH = (float) infoLabel.getWidth() / (float) infoLabel.getHeight();
                        int convertW = (int) (tempWH * convertH);
                        infoLabel.setWidth(convertW);
                        infoLabel.setHeight((int) convertH);
                        infoLabel.setPosition(labInfo.getPosition());
                        tempList.add(infoLabel);
                    }
                }
            }
        }
        return tempList;
    }

    /**
     * 过滤某个位置的标签元素，这里标签就算只有文字也会被过滤出来
     *
     * @param labInfos 原始标签信息列表
     * @param position 标签位置
     */
    public static List<LabInfo> getLabelsFilter(List<LabInfo> labInfos, int position) {
        List<LabInfo> tempList = null;
        if (labInfos == null) {
            tempList = null;
        } else {
            tempList = new ArrayList<>();
            LabInfo tempLabelInfo = null;
            for (LabInfo labInfo : labInfos) {
                tempLabelInfo = labInfo;
                // 标签缺少宽高或图片时，查询完整的标签信息
                if (labInfo != null && !isValid(labInfo)) {
                    tempLabelInfo = LabInfoUtil.getInstance().queryUniqueOrigin(labInfo.getLabelId(), labInfo.getShowStyle());
                }
                // Position is read from the input label, as in getFirstLabByIdsFilter.
                if (tempLabelInfo != null && labInfo.getPosition() == position) {
                    // The added record keeps whatever position it already had; it is not set here.
                    tempList.add(tempLabelInfo);
                }
            }
        }
        return tempList;
    }

    /**
     * 判断标签是否带有宽高和图片
     *
     * @param labelInfo 标签
     */
    public static boolean isValid(LabInfo labelInfo) {
        // Only null is tested, so an empty image string still counts as valid.
        // getFirstLabByIdsFilter, by contrast, treats an empty image as missing.
        if (labelInfo != null
                && labelInfo.getWidth() != null
                && labelInfo.getHeight() != null
                && labelInfo.getLabelImage() != null) {
            return true;
        }
        return false;
    }
}
