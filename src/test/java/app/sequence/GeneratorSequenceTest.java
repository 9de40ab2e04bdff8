/*
 * Checks a sequence that starts from a supplied value and derives each next value from the
 * previous one, ending at the first null.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class GeneratorSequenceTest {

    @Test
    public void yieldsTheInitialValueThenEachNextUntilNull() {
        List<Integer> seeds = new ArrayList<>();
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, previous -> {
            seeds.add(previous);
            return previous < 4 ? previous * 2 : null;
        });

        List<Integer> items = new ArrayList<>();
        for (Iterator<Integer> it = sequence.iterator(); it.hasNext(); ) items.add(it.next());

        assertEquals(List.of(1, 2, 4), items);
        // The next function also runs on 4, where 4 < 4 is false, so null ends the sequence.
        assertEquals(List.of(1, 2, 4), seeds);
    }

    @Test(expected = NoSuchElementException.class)
    public void emptyWhenTheInitialValueIsNull() {
        Iterator<Integer> it = new GeneratorSequence<Integer>(() -> null, previous -> previous + 1).iterator();
        assertEquals(false, it.hasNext());
        // Had the next function run on the null start, unboxing would throw NullPointerException,
        // not NoSuchElementException.
        it.next();
    }
}
