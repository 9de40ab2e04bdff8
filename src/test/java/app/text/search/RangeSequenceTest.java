/*
 * Uses RangeSequence as a string splitter. The finder returns the next match as (index, length) or
 * null, and each yielded IntRange is the inclusive span between matches.
 */
package app.text.search;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;

public class RangeSequenceTest {

    private static List<String> split(CharSequence input, int start, int limit, String delimiter) {
        RangeSequence ranges = new RangeSequence(input, start, limit, (text, from) -> {
            int index = text.toString().indexOf(delimiter, from);
            return index < 0 ? null : new Pair<>(index, delimiter.length());
        });
        List<String> parts = new ArrayList<>();
        for (Iterator<IntRange> it = ranges.iterator(); it.hasNext(); ) {
            IntRange range = it.next();
            // getLast is inclusive, hence the +1; an empty part is a range whose last is one below
            // its first.
            parts.add(input.subSequence(range.getFirst(), range.getLast() + 1).toString());
        }
        return parts;
    }

    @Test
    public void splitsBetweenDelimitersKeepingEmptyParts() {
        assertEquals(List.of("a", "bb", "", "c"), split("a,bb,,c", 0, 0, ","));
        assertEquals(List.of("a", ""), split("a,", 0, 0, ","));
        assertEquals(List.of("bb", "c"), split("a,bb,c", 2, 0, ","));
    }

    @Test
    public void theLastRangeTakesTheRestAtTheLimit() {
        // A limit of 2 stops after two ranges and leaves "b,c" whole; the other tests pass 0 and
        // get no limit.
        assertEquals(List.of("a", "b,c"), split("a,b,c", 0, 2, ","));
    }

    @Test
    public void zeroLengthMatchesAdvanceOneCharacter() {
        // An empty delimiter matches at every index, and each zero-length match moves on one
        // character.
        assertEquals(List.of("", "a", "b", "c", ""), split("abc", 0, 0, ""));
    }
}
