package com.ralsavex.netcontroller.interfaces;

import static org.junit.Assert.assertEquals;

import com.ralsavex.netcontroller.error.ReqError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A request chain: a link inserted after the last link runs when the chain executes.
 */
public class ChainedRequestTest {

    private static final class Link extends ChainedRequest<String, String> {
        private final String name;
        private final List<String> ran;

        Link(String name, List<String> ran) {
            this.name = name;
            this.ran = ran;
        }

        @Override
        protected void onExecute() {
            ran.add(name);
        }

        @Override
        public void onSuccess3(String object) {
            deliverResult(object);
        }

        @Override
        public void onError2(ReqError error) {
            deliverError(error);
        }
    }

    @Test
    public void aLinkInsertedAfterTheLastLinkRunsWithTheChain() {
        List<String> ran = new ArrayList<>();
        Link head = new Link("head", ran);
        Link tail = new Link("tail", ran);
        head.chain(tail);
        tail.insert(new Link("added", ran));
        head.execute();
        assertEquals(List.of("head", "tail", "added"), ran);
    }
}
