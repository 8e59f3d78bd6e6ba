/*
 * An evaluation record between two users, tied to an order and an info item, with display helpers
 * that derive text and image lists from raw fields. getContent joins the cached label string from
 * getEvaluateLabelsStr with the free text and falls back to a string resource. The image getters
 * rebuild resized URL lists from picUrl on every call, and the video variant puts the first
 * video's cover ahead of the pictures. Each non-trivial method first asks PatchProxy and returns
 * its result when the call is supported.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.EvaluateLabel;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.TextCheckUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.apibridge.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评价
 *
 */
public class EvaluateInfo {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 评价id
	 */
	public long evaluationId;
    /**
     * A string id kept separately from the long evaluationId; each has its own getter, and nothing
     * here keeps the two in sync.
     */
    private String eveluationId;
    /**
	 * 标识
	 */
	public String idnetifier;
    /**
     * Cache filled lazily by getEvaluateLabelsStr. Once it is non-empty it is never rebuilt, so
     * later changes to labelNameList are not reflected.
     */
    private String evaluateLabelsStr;
    /**
	 * 被评价用户id
	 */
	public long toUid;
	/**
	 * 评价用户id
	 */
	public long fromId;

    public String[] labelNameList;
	/**
	 * 满意状态
	 */
	public int satisfactState;
	private String stateStr;
    public String replyContent;

    /**
	 * 评价发出的时间
	 */
	public long time;
	public long finishTime;

	/**
	 * 用户id
	 */
	public long uid;
	/**
	 * 评价用户头像
	 */
	public String fromUserUrl;
	/**
	 * 评价用户名称
	 */
	public String fromUserName;
	/**
	 * 评价内容
	 */
	public String content;
	/**
	 * 回复的标签列表
	 */
    public String[] replyLabelNameList;

	public String replyUserName;
	/**
	 * 评论的图片列表
	 */
	public String picUrl;
    public String replyPics;

    private List<EvaluateLabel> evaluateLabels;

    /**
	 * 标注
	 */
    private LabelModelVo labelPosition;

    /**
	 * 额外标签列表
	 */
	private List<LabInfo> userLabels;

	/**
	 * 与我的关系
	 */
	public String relationship;
    private List<String> evaluateImageUrlList;
	/**
	 * Starts empty so that addAll works when there are no videos, but getEvaluateImageVideoUrlList
	 * may replace it with the list returned for the video cover.
	 */
	private List<String> evaluateImageVideoUrlList = new ArrayList<>();

	/**
	 * 是否互相评价了
	 */
	private int isEachOther;
	/**
	 * 评价所在订单的订单id
	 */
	public long orderId;
	/**
	 * 评价对应的信息id
	 */
	public long infoId;
	/**
	 * 评价对应的信息标题
	 */
	public String infoTitle;
	/**
	 * 评价对应的信息链接
	 */
	public String infoUrl;
	/**
	 * 评价选中的评分标签 形式是xx|xx|xx
	 */
	private String scoreLabels;
	/**
	 * 视频列表
	 */
	private ArrayList<VideoVo> videos;

	public String getContent() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32826, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Labels come before the free text. For example, labels "A" and "B" with content "good"
		// give "A  B  good".
		String resultContent = getEvaluateLabelsStr();

		if (TextCheckUtils.isEmpty(resultContent)) {
			resultContent = "";
		}

		if (!TextCheckUtils.isEmpty(content)) {
			resultContent = StringUtils2.newBuilderWithString(resultContent).append(content).toString();
		}

		if (TextCheckUtils.isEmpty(resultContent)) {
			// Used only when both the labels and the content are empty.
			resultContent = AppHelper.getString4(R.string.bn1);
		}
		return resultContent;
	}

	public List<String> getEvaluateImageUrlList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32828, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List) proxyResult.result;
		}
		// Recomputed on every call at width 1080; an empty picUrl resets the field to null instead
		// of to an empty list.
		if (TextCheckUtils.isEmpty(picUrl)) {
			evaluateImageUrlList = null;
		} else {
			evaluateImageUrlList = UIImageUtils.getResizedUrls(picUrl, 1080);
		}
		return evaluateImageUrlList;
	}

	/**
	 * 获取包括视频的图片url数据集
	 *
	 * @return
	 */
	public List<String> getEvaluateImageVideoUrlList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32829, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List) proxyResult.result;
		}
		// Clearing stops repeated calls from piling up entries. It also empties the list that an
		// earlier caller received.
		if (!ListUtils.isEmpty(evaluateImageVideoUrlList)) {
			evaluateImageVideoUrlList.clear();
		}
		if (!ListUtils.isEmpty(videos)) {
			VideoVo model = ListUtils.getItem(videos, 0);
			// Only the first video's cover is used; a null first item passes "" instead.
			evaluateImageVideoUrlList = UIImageUtils.getResizedUrls(model != null ? model.getPicUrl() : "", AppConfig.pageWidth);
		}
		if (!TextCheckUtils.isEmpty(picUrl)) {
			// Picture URLs are appended after the video cover and resized to the page width rather
			// than to 1080.
			evaluateImageVideoUrlList.addAll(UIImageUtils.getResizedUrls(picUrl, AppConfig.pageWidth));
		}
		return evaluateImageVideoUrlList;
	}

    public List<EvaluateLabel> getEvaluateLabels() {
        return evaluateLabels;
    }

    public String getEvaluateLabelsStr() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32827, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (TextCheckUtils.isEmpty(evaluateLabelsStr)) {
			// No labels returns null without caching anything, so each call checks the array
			// again.
			if (ListUtils.isArrayEmpty(getLabelNameList())) {
				return null;
			}
			evaluateLabelsStr = "";
			// Every label, the last one included, is followed by two spaces. For example,
			// ["A","B"] gives "A  B  ".
			for (int i = 0; i < labelNameList.length; i++) {
				evaluateLabelsStr = StringUtils2.appendTwoStringsBuild(
						new StringBuilder().append(evaluateLabelsStr),
						labelNameList[i],
						"  ");
			}

		}
        return evaluateLabelsStr;
    }

    public long getEvaluationId() {
        return evaluationId;
    }

    public String getEveluationId() {
        return eveluationId;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public long getFromId() {
        return fromId;
    }

	public String getFromUserName() {
		return fromUserName;
    }

    public String getFromUserUrl() {
        return fromUserUrl;
    }

    public String getIdnetifier() {
        return idnetifier;
    }

    public long getInfoId() {
        return infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public int getIsEachOther() {
        return isEachOther;
    }

    public String[] getLabelNameList() {
        return labelNameList;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String[] getReplyLabelNameList() {
        return replyLabelNameList;
    }

    public String getReplyPics() {
        return replyPics;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public int getSatisfactState() {
        return satisfactState;
    }

    /**
     * 获取选中的评分标签
     * @return
     */
    public List<String> getScoreLabels() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32824, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List) proxyResult.result;
		}
		if (!UtilRegistry.getStringUtil().isNullOrEmpty(scoreLabels, true)) {
			// The pipe is escaped because split takes a regex. "a|b|c" gives a new fixed-size list
			// [a, b, c] on each call.
			return Arrays.asList(scoreLabels.split("\\|"));
		} else {
			return null;
		}
    }

    public String getStateStr() {
        return stateStr;
    }

    public long getTime() {
        return time;
    }

    public long getToUid() {
        return toUid;
    }

    public long getUid() {
        return uid;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

	public ArrayList<VideoVo> getVideos() {
		return videos;
	}

	public boolean isEvaluationAddVideo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32825, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// True only when the list is non-empty and the first video has a non-empty cover URL; a
		// null first item counts as having no cover.
		VideoVo model = ListUtils.getItem(videos, 0);
		return !(ListUtils.isEmpty(videos) || TextCheckUtils.isEmpty(model != null ? model.getPicUrl() : ""));
	}
}
