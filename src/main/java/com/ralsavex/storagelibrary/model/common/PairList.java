package com.ralsavex.storagelibrary.model.common;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of pairs, read by index: getFirst(i) and getSecond(i) give the two halves of the
 * i-th pair. Used for results such as one (selected index, items) pair per category level.
 */
public class PairList<F, S> {

    private final List<F> firsts = new ArrayList<>();
    private final List<S> seconds = new ArrayList<>();

    public void add(F first, S second) {
        firsts.add(first);
        seconds.add(second);
    }

    public int size() {
        return firsts.size();
    }

    public F getFirst(int index) {
        return firsts.get(index);
    }

    public S getSecond(int index) {
        return seconds.get(index);
    }
}
