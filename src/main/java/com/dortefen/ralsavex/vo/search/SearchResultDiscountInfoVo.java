/*
 * Holds one discount label of a search result item and turns a list of them into a
 * MelteVioElementLabel.Vo for display. toMelteVioElementLabelVo walks the list in order and builds
 * one LabelModelVo.ServiceLabelInfo for each non-null entry, so the output keeps the input order
 * with the nulls dropped. An entry's label shape is chosen by the first test it passes. The tests
 * run in this order: its uiType matches the caller's uiType; its uiType is TYPE_IMG and it has an
 * image; its type is TYPE_CREDIT. Any other entry becomes a plain text label. The getters only
 * read fields that are filled from outside, since the class has no setters.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.ImgLabel;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.meltevio.data.element.LabelModelVo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * search result item discount info vo.
 */
public class SearchResultDiscountInfoVo {

    /**
     * In the conversion below, TYPE_CREDIT is matched against type and TYPE_IMG against uiType.
     */
    public static final String TYPE_RED_PACKET = "0";
    public static final String TYPE_CREDIT = "1";
    public static final String TYPE_REDUCE_PRICE = "2";
    public static final String TYPE_IMG = "3";

    private String leftText;
    private String text;
    private String type;
    private String uiType;
    private String borderColor;
    private String textColor;

    /**
     * Used only when uiType is TYPE_IMG. An entry with uiType TYPE_IMG but a null imgLabel falls
     * through to the credit or plain text branch instead.
     */
    private ImgLabel imgLabel;

    /**
     * Returns null for a null or empty list, as judged by UtilExport.ARRAY.isEmpty. Otherwise it
     * always returns a Vo, which wraps an empty list when every entry is null.
     */
    @Nullable
    public static MelteVioElementLabel.Vo toMelteVioElementLabelVo(@Nullable List<SearchResultDiscountInfoVo> vo,
                                                                     @NonNull String uiType) {
        if (UtilExport.ARRAY.isEmpty(vo)) {
            return null;
        }

        // The capacity is the input size, the most the loop can add, since each entry adds at most
        // one label.
        List<LabelModelVo.ServiceLabelInfo> ret = new ArrayList<>(vo.size());
        for (SearchResultDiscountInfoVo item : vo) {
            if (item == null) {
                continue;
            }

            // The caller's uiType wins over every other rule. For example, if "3" is passed in, an
            // entry whose uiType is "3" becomes a left-text label here and never reaches the image
            // branch. The uiType argument must be non-null, or equals throws; a null item.uiType
            // simply fails the match.
            if (uiType.equals(item.uiType)) {
                LabelModelVo.ServiceLabelInfo serviceLabelInfo = new LabelModelVo.ServiceLabelInfo();

                LabelModelVo.ServiceLeftText serviceLeftText = new LabelModelVo.ServiceLeftText();
                serviceLeftText.setLabelText(item.getLeftText());
                serviceLabelInfo.setLeftText(serviceLeftText);

                serviceLabelInfo.setLabelText(item.getText());

                // Type code for this caller-matched shape. leftText and text are copied as they
                // are, and no colours are set.
                serviceLabelInfo.setType("-10");
                ret.add(serviceLabelInfo);
                // Skips the type-based branches below so the entry is added only once.
                continue;
            }

            ImgLabel imgLabel = item.imgLabel;
            // An image label needs both uiType TYPE_IMG and a non-null imgLabel. It carries the
            // URL and size but no text.
            if (SearchResultDiscountInfoVo.TYPE_IMG.equals(item.uiType) && imgLabel != null) {
                LabelModelVo.ServiceLabelInfo serviceLabelInfo = new LabelModelVo.ServiceLabelInfo();
                serviceLabelInfo.setLabelUrl(imgLabel.getImgUrl());
                serviceLabelInfo.setHeight(imgLabel.getHeight());
                serviceLabelInfo.setWidth(imgLabel.getWidth());
                serviceLabelInfo.setType("2");
                ret.add(serviceLabelInfo);
            } else if (TYPE_CREDIT.equals(item.getType())) {
                LabelModelVo.ServiceLabelInfo serviceLabelInfo = new LabelModelVo.ServiceLabelInfo();

                LabelModelVo.ServiceLeftText serviceLeftText = new LabelModelVo.ServiceLeftText();
                serviceLeftText.setLabelText(item.getLeftText());
                serviceLeftText.setTextColor("#FFFF674B");
                serviceLabelInfo.setLeftText(serviceLeftText);

                serviceLabelInfo.setLabelText(item.getText());
                serviceLabelInfo.setBorderColor("#FFFFCFC1");
                serviceLabelInfo.setTextColor("#FFFF674B");

                serviceLabelInfo.setType("5");
                ret.add(serviceLabelInfo);
            } else {
                // Fallback for any other entry, including one with a null type: text only, with
                // the same fixed colours as the credit label.
                LabelModelVo.ServiceLabelInfo serviceLabelInfo = new LabelModelVo.ServiceLabelInfo();
                serviceLabelInfo.setLabelText(item.getText());
                serviceLabelInfo.setBorderColor("#FFFFCFC1");
                serviceLabelInfo.setTextColor("#FFFF674B");
                serviceLabelInfo.setType("3");
                ret.add(serviceLabelInfo);
            }

        }

        return new MelteVioElementLabel.Vo(ret);
    }

    public String getLeftText() {
        return leftText;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUiType() {
        return uiType;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
