/*
 * Converts a row position in the combined parent RecyclerView into a position local to this
 * fragment's child adapter, so exposure reporting through IPositionCorrector counts from the start
 * of this section.
 */
package app.eagle.detail.top;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.zpm.explosuregoods.IPositionCorrector;

/**
 * <p>位置校正器</p>
 */
public final class ListPositionCorrector implements IPositionCorrector {

	public final EagleRecommendFragment host;
	public final ParentAdapter adapter;

	public ListPositionCorrector(EagleRecommendFragment fragment, ParentAdapter adapter) {
		host = fragment;
		this.adapter = adapter;
	}

	@Override
	public int correctPosition(int position) {
		// Unless patched, the result is the position minus the outer position the parent adapter
		// reports for this fragment's id; for example, position 12 with an outer position of 10
		// gives 2.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{adapter, new Integer(position)}, host, EagleRecommendFragment.changeQuickRedirect, false, 19118, new Class[]{ParentAdapter.class, int.class}, int.class);
		// 最终的RecyclerView的Position是将childAdapter的position列表拼接进来。
		// 所以实际position上报需要清晰childAdapter的position位置。
		return result.isSupported ? ((Integer) result.result).intValue() : position - adapter.getOuterPosition(host.getFragmentId(), 1);
	}
}
