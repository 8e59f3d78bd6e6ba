package app.search.sell.cate

import app.search.action.SelectChooseCateClick
import com.ralsavex.publish.spider.view.SelectCateView
import com.ralsavex.publish.spider.vo.CateNavItemVo
import com.ralsavex.search.v3.seachtype.sell.SearchChooseCateViewHelder

/**
 * Reports a finished pick in the category chooser: the chosen category, brand and model ids go out
 * as SelectChooseCateClick through the delegate's action handler (a missing level passes null; the
 * source is 0, as for a pick in the sell category list).
 */
class CateEntrySelectListener(private val delegate: SearchChooseCateViewHelder) : SelectCateView.OnSelectEntryCallback {
    override fun entrySelect(cateVo: CateNavItemVo?, brandVo: CateNavItemVo?, modelVo: CateNavItemVo?) {
        delegate.actionHandler.dispatch(SelectChooseCateClick(cateVo?.dataId, brandVo?.dataId, modelVo?.dataId, 0))
    }
}
