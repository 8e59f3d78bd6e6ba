/*
 * User summary for display: id, name, avatar, label list, label position, an auth string and a
 * follow flag. hasFollowed is the only field with a setter; every other getter returns its field
 * unchanged, and lists are not copied.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class UserProfile2 {

	public static ChangeQuickRedirect changeQuickRedirect;

	private LabelModelVo labelPosition;        //标注位置
	private String userId;                    //用户Id
	private List<LabInfo> userLabels;        //用户标签列表
	private String userName;                //用户名称
	private String userPic;                    //用户头像
	private String zzAuth;
	/**
	 * Defaults to false. setHasFollowed lets the follow state change locally without rebuilding
	 * the profile.
	 */
	private boolean hasFollowed;

	public void setHasFollowed(boolean hasFollowed) {
		this.hasFollowed = hasFollowed;
	}

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getUserId() {
        return userId;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getZzAuth() {
        return zzAuth;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }
}
