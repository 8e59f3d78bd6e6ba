package app.search.model;

/**
 * 物品展示方式的切换信息
 */

public class SwitchInfo {
	public int permissionType; // 列表切换权限
	public String switchText; // 下次切换文字
	/**
	 * Both switch fields describe the next switch, not the current display.
	 */
	public String switchId; // 下次切换类型编号
}
