/*
 * Holds publish settings received as strings (default description text, maximum description
 * length, batch publish minimum and maximum) and turns them into checked integers on demand. Each
 * int getter parses its string the first time it is asked, keeps the result in an int field and
 * falls back to defaults when the value is unusable: 4000 for the description length, 2 and 5 for
 * the batch range. Later calls reuse the cached numbers without parsing again.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

@Keep
public class PublishConfigInfo {

    /**
     * Starts at 0, which forces getMaxDescLength to parse on its first call.
     */
    private int maxDescLengthInt;
    private String infoDefaultDesc; // 描述框默认文案
    private String maxDescLength; // 最多支持字数
    private String minPubNum; // 一次请求内，批量发布最小个数
    private String maxPubNum; // 一次请求内，批量发布最大个数
    /**
     * The -1 start values force checkBatchPubNum to parse on first use.
     */
    private int minPubNumInt = -1; // 一次请求内，批量发布最小个数
    private int maxPubNumInt = -1; // 一次请求内，批量发布最大个数

    /**
     * 检查批量发布个数配置，配置无效时使用默认值
     */
    private void checkBatchPubNum() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Once both cached values are positive they are kept, so calling setMinPubNum or
        // setMaxPubNum after a getter call no longer changes the result.
        if (minPubNumInt > 0 && maxPubNumInt > 0) {
            return;
        }
        minPubNumInt = UtilRegistry.getParseUtil().parseInt(minPubNum, -1);
        maxPubNumInt = UtilRegistry.getParseUtil().parseInt(maxPubNum, -1);

        // The pair is replaced as a whole: min "3" with max "1" becomes 2 and 5, while "3" with
        // "8" stays 3 and 8.
        if (minPubNumInt <= 0 || maxPubNumInt <= 0 || minPubNumInt > maxPubNumInt) {
            minPubNumInt = 2;
            maxPubNumInt = 5;
        }
    }

    public String getInfoDefaultDesc() {
        return infoDefaultDesc;
    }

    /**
     * 描述框描述最大长度，配置不大于 0 时使用默认值 4000
     *
     * @return 描述框描述最大长度
     */
    public int getMaxDescLength() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83509, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (maxDescLengthInt <= 0) {
            maxDescLengthInt = UtilRegistry.getParseUtil().parseInt(maxDescLength);
            if (maxDescLengthInt <= 0) {
                maxDescLengthInt = 4000;
            }
        }
        return maxDescLengthInt;
    }

    /**
     * 一次请求内，批量发布最大个数
     *
     * @return maxPubNum
     */
    public int getMaxPubNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83511, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Both batch getters share one validation, so min and max are always checked together.
        checkBatchPubNum();
        return maxPubNumInt;
    }

    /**
     * 一次请求内，批量发布最小个数
     *
     * @return minPubNum
     */
    public int getMinPubNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83510, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        checkBatchPubNum();
        return minPubNumInt;
    }

    public void setInfoDefaultDesc(String infoDefaultDesc) {
        this.infoDefaultDesc = infoDefaultDesc;
    }

    public void setMaxPubNum(String maxPubNum) {
        this.maxPubNum = maxPubNum;
    }

    public void setMinPubNum(String minPubNum) {
        this.minPubNum = minPubNum;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83513, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = StringUtils2.newBuilderWithString("PublishConfigInfo{infoDefaultDesc='");
        StringUtils2.appendStringCharString(builder, this.infoDefaultDesc, '\'', ", maxDescLength='");
        StringUtils2.appendStringCharString(builder, this.maxDescLength, '\'', ", minPubNum='");
        StringUtils2.appendStringCharString(builder, this.minPubNum, '\'', ", maxPubNum='");
        return StringUtils2.appendStringTwoChars(builder, this.maxPubNum, '\'', '}');
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
