/*
 * Splits the matching text at each pipe into the list that the filter and the saver then consume.
 */
package app.chat.loader;

import app.util.impl.UtilRegistry;

import java.util.List;

import rx.functions.Func1;

/**
 * 竖线分割器
 */
public class PipeSplitter implements Func1<String,List<String>> {

	public PipeSplitter(AutoReplyLoader loader) {
	}

	@Override
	public List<String> call(String t) {
		return UtilRegistry.getCollectionUtil().split(t, "\\|");
	}
	
}
