package com.ralsavex.publish.pangu;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.ralsavex.publish.core.Observer;
import com.ralsavex.publish.pangu.vo.PublishSkipPopWinBean;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.GoodsVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The goods of one publish chain, kept by PublishChainManager under the chain id, and observed by
 * the chain's pages (PublishObserver). Besides the publish data of PublishGoodsData it holds the
 * chain's own state: the pages/steps open in it, whether it has ended (exited, removed or
 * published), and the choices made on the param and sell-way pages.
 */
public class GoodInfoWrapper2 extends PublishGoodsData implements PublishChainInfo {

    private final String chainId;
    /** Pages and steps of the chain that are open now, in the order they were entered. */
    private final Set<String> nodes = new LinkedHashSet<>();
    private volatile boolean finished;
    private volatile boolean continuePublish;

    private String spuId;
    private String anyCateFlag;
    private String paramSkipSwitch;
    private PublishSkipPopWinBean paramSkipPopWin;
    private String paramSkipState;
    /** The param values picked on the param page, and their names for display. */
    private String selectedParamValue;
    private List<String> selectedParamNames;
    private boolean sellWayChanged = true;
    private boolean sellWayTipEnabled = true;

    public GoodInfoWrapper2(String chainId, GoodsVo goodsVo) {
        super(goodsVo != null ? goodsVo : new GoodsVo());
        this.chainId = chainId;
    }

    public String getChainId() {
        return chainId;
    }

    // ---- chain state ----

    synchronized void addNode(String node) {
        if (node != null) {
            nodes.add(node);
        }
    }

    synchronized void removeNode(String node) {
        if (node != null) {
            nodes.remove(node);
        }
    }

    public synchronized boolean hasNode(String node) {
        return nodes.contains(node);
    }

    public synchronized List<String> getNodes() {
        return new ArrayList<>(nodes);
    }

    /** Ends the chain: its pages see it as invalid and close; observers are detached. */
    void finish() {
        finished = true;
        clearObservers();
    }

    /** Published from this chain: the chain is over. */
    public void setPublished(boolean published) {
        setHasPublish(published);
    }

    /** True once the chain has ended: exited, removed or published. */
    @Override
    public boolean isFinished() {
        return finished || isPublished();
    }

    /** An ended chain is no longer valid; its pages close themselves. */
    public boolean isInvalid() {
        return isFinished();
    }

    /** The chain's pages may exit once the chain has ended. */
    public boolean canExit() {
        return isFinished();
    }

    /** Quitting loses nothing when the chain has ended or its goods hold no content yet. */
    public boolean canQuitDirectly() {
        return isFinished() || isEmpty();
    }

    /** The chain was left to carry on publishing later (after a login, say). */
    public boolean isContinuePublish() {
        return continuePublish;
    }

    public void setContinuePublish(boolean continuePublish) {
        this.continuePublish = continuePublish;
    }

    /** No goods, or goods with no title, description, picture, media or category yet. */
    public boolean isEmpty() {
        GoodsVo vo = getGoodsVo();
        if (vo == null) {
            return true;
        }
        List<?> media = getMediaVos();
        return TextUtils.isEmpty(getTitle()) && TextUtils.isEmpty(getDesc()) && TextUtils.isEmpty(vo.getPics())
                && (media == null || media.isEmpty()) && TextUtils.isEmpty(getCateId());
    }

    /** Writes the services picked into the goods, which the draft request reads, before a draft is saved. */
    public void prepareForDraft() {
        if (getGoodsVo() != null) {
            setServiceJSONArrayString(PublishUtils.buildServiceExtra(null, getServiceVos(), getServiceQualitys()));
        }
    }

    public void deleteObserver(Observer observer) {
        removeObserver(observer);
    }

    // ---- category and params ----

    public String getUsePgPost() {
        return getGoodsVo() == null ? null : getGoodsVo().getUsePgPost();
    }

    public String getFromChannel() {
        return getGoodsVo() == null ? null : getGoodsVo().getFromChannel();
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    /** "1" when any item of the category will do (no brand, series or model picked). */
    public String getAnyCateFlag() {
        return anyCateFlag;
    }

    public void setAnyCateFlag(String anyCateFlag) {
        this.anyCateFlag = anyCateFlag;
    }

    /** Category, brand, series and model names picked, joined by spaces; empty parts are skipped. */
    public String generateCateFullName() {
        GoodsVo vo = getGoodsVo();
        if (vo == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{vo.getCateName(), vo.getBrandName(), vo.getPgSeriesName(), vo.getPgModelName()}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** The names of the params picked, joined by " | "; null when none were picked. */
    public SpannableStringBuilder generateParamContent() {
        if (selectedParamNames == null || selectedParamNames.isEmpty()) {
            return null;
        }
        return new SpannableStringBuilder(TextUtils.join(" | ", selectedParamNames));
    }

    /**
     * Stores the picked param values, as the param page gives them, and their display names; the
     * sell ways are to be asked for again.
     */
    public void setSelectedParams(String paramValue, List<String> paramNames) {
        selectedParamValue = paramValue;
        selectedParamNames = paramNames == null ? null : new ArrayList<>(paramNames);
        sellWayChanged = true;
    }

    /** The same as setSelectedParams. */
    public void setParamInfo(String paramValue, List<String> paramNames) {
        setSelectedParams(paramValue, paramNames);
    }

    public String getSelectedParamValue() {
        return selectedParamValue;
    }

    public List<String> getSelectedParamNames() {
        return selectedParamNames == null ? Collections.<String>emptyList() : selectedParamNames;
    }

    /** Drops the param values of the goods, as when the param page is skipped. */
    public void clearParamValues() {
        selectedParamValue = null;
        selectedParamNames = null;
        setParamJson(null);
        setBasicParams(null);
    }

    /** "1" when the param page may be skipped. */
    public String getParamSkipSwitch() {
        return paramSkipSwitch;
    }

    public void setParamSkipSwitch(String paramSkipSwitch) {
        this.paramSkipSwitch = paramSkipSwitch;
    }

    /** The popup shown when the user taps skip on the param page. */
    public PublishSkipPopWinBean getParamSkipPopWin() {
        return paramSkipPopWin;
    }

    public void setParamSkipPopWin(PublishSkipPopWinBean paramSkipPopWin) {
        this.paramSkipPopWin = paramSkipPopWin;
    }

    /** "1" when the param page was skipped, "0" when its params were confirmed. */
    public String getParamSkipState() {
        return paramSkipState;
    }

    public void setParamSkipState(String paramSkipState) {
        this.paramSkipState = paramSkipState;
    }

    // ---- sell way ----

    /** The sell ways must be asked for again: the params changed since they were last fetched. */
    public boolean isNeedRequestSellWay() {
        return sellWayChanged;
    }

    public void setSellWayChanged(boolean sellWayChanged) {
        this.sellWayChanged = sellWayChanged;
    }

    public boolean isSellWayTipEnabled() {
        return sellWayTipEnabled;
    }

    public void setSellWayTipEnabled(boolean sellWayTipEnabled) {
        this.sellWayTipEnabled = sellWayTipEnabled;
    }
}
