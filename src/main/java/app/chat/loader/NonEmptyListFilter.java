/*
 * Passes a split result on only when it is non-null and holds an element.
 */
package app.chat.loader;

import java.util.List;

import rx.functions.Func1;

/**
 * 非空列表过滤器
 */
public class NonEmptyListFilter implements Func1<List<String>,Boolean> {

	public NonEmptyListFilter(AutoReplyLoader loader) {
	}

	@Override
	public Boolean call(List<String> t) {
		return !(t==null||t.isEmpty());
	}
	
}
