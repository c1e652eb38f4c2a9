/*
 * Tests the step-recording builder through a subclass that only appends text. One test checks that
 * chained steps apply in the order they were added. The other checks that branching with `with`
 * leaves the parent's output unchanged, and that building the same builder twice gives the same
 * text.
 */
package com.github.evnezo.functionalutils.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BuilderTest {

    static class TextBuilder extends Builder<String, TextBuilder> {
        final StringBuilder text = new StringBuilder();

        TextBuilder() {
            super(TextBuilder::new);
        }

        @Override
        protected String makeValue() {
            return text.toString();
        }
    }

    @Test
    void buildAppliesStepsInOrder() {
        assertEquals("abc", new TextBuilder().with(b -> b.text.append("a"))
                .with(b -> b.text.append("b")).with(b -> b.text.append("c")).build());
    }

    @Test
    void withLeavesParentUnchangedAndBuildStartsFresh() {
        TextBuilder base = new TextBuilder().with(b -> b.text.append("base"));
        TextBuilder left = base.with(b -> b.text.append("-left"));
        TextBuilder right = base.with(b -> b.text.append("-right"));
        assertEquals("base-left", left.build());
        assertEquals("base-right", right.build());
        // The repeated build is checked because, if steps ran again on a reused instance, the
        // second result would be "basebase".
        assertEquals("base", base.build());
        assertEquals("base", base.build());
    }
}
