package app.request.goods;

import app.event2.CallbackEvent;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleSeeAgainVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;

/**
 * Request event for the "see again" recommendation list of a detail page, handled by
 * app.detail.request.InfoSeeAgainModule. The caller fills the parameters; the module sends them
 * and puts the reply into seeAgainVo (or eagleSeeAgainVo on the eagle path) before finishing.
 */
public class SeeAgainRequest extends CallbackEvent {

	public String infoId;

	public String metric;

	public String requestMark;

	/** Optional; sent only when non-empty. */
	public String extraParam;

	/** Optional; sent only when non-empty. */
	public String from;

	/** Optional; sent only when non-empty. */
	public String activityFrom;

	/** Page asked for, from 1; 0 when the caller sets none. InfoSeeAgainModule does not send it. */
	public int pageNum;

	/** True: the eagle detail endpoint; false: the endpoint chosen by type. */
	public boolean isEagle;

	/** 1 = recommend for visit (GET, with childCateId), 2 = recommend for select, 3 = info relation list. */
	public int type;

	public String childCateId;

	/** Used by type 3. */
	public String infoUid;

	/** Used by type 3. */
	public String cateId;

	/** Used by type 3; sent only when non-empty. */
	public String pageTab;

	/** Reply of the non-eagle path; stays null when the request failed. */
	public SeeAgainVo seeAgainVo;

	/** Reply of the eagle path; stays null when the request failed. */
	public EagleSeeAgainVo eagleSeeAgainVo;
}
