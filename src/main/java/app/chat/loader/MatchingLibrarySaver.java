/*
 * Turns each non-blank matching phrase into an AppInfo row tagged with the matching-library
 * marker, and writes every row in one transaction.
 */
package app.chat.loader;

import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import app.util.impl.UtilRegistry;
import chat.goodsinfo.ui.KeywordHighlightUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 匹配库保存器
 */
public class MatchingLibrarySaver implements Action1<List<String>> {

	public MatchingLibrarySaver(AutoReplyLoader loader) {
	}

	@Override
	public void call(List<String> t) {
		ArrayList<com.ralsavex.storagelibrary.dao.AppInfo> ls=new ArrayList<>(t.size());
		int i=0;
		for(String index:t) {
			if(UtilRegistry.getString().isEmpty(index, false)) {
				continue;
			}
			com.ralsavex.storagelibrary.dao.AppInfo info=new com.ralsavex.storagelibrary.dao.AppInfo();
			// The counter advances only for kept phrases, so the keys stay contiguous. For ["a",
			// "", "b"] the keys end in _0 and _1.
			info.setKey("key_auto_reply_matching_library_"+(i++));
			info.setValue(index);
			info.setReserve1("key_auto_reply_matching_library");
			// Reserve2 keeps a separator-stripped form of the phrase.
			info.setReserve2(KeywordHighlightUtil.stripSeparators(index));
			ls.add(info);
		}
		AppInfoDaoUtil.getInstance().insertOrReplaceInTx(ls);
	}
}
