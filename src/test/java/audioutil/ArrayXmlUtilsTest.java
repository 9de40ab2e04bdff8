/*
 * Covers three unrelated helpers: copying a collection into an array, testing and reading XML
 * pull-parser tags, and a frame length lookup.
 */
package audioutil;

import static org.junit.Assert.*;

import android.util.Xml;

import java.io.StringReader;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ArrayXmlUtilsTest {

    /** A collection whose size() reports a different count than it iterates. */
    static AbstractCollection<Object> claiming(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }

            @Override
            public int size() { return size; }
        };
    }

    @Test
    public void copiesCollectionsReadsXmlAndSizesFrames() throws Exception {
        assertArrayEquals(new Object[] {"a", "b"}, ArrayXmlUtils.toArray(List.of("a", "b")));
        // The copy follows the iterator, not size(): a collection claiming 2 but holding 5 gives
        // all 5, and one claiming 5 but holding 2 gives 2.
        assertArrayEquals(new Object[] {1, 2, 3, 4, 5}, ArrayXmlUtils.toArray(claiming(2, 1, 2, 3, 4, 5)));
        assertArrayEquals(new Object[] {1, 2}, ArrayXmlUtils.toArray(claiming(5, 1, 2)));
        assertEquals(0, ArrayXmlUtils.toArray(claiming(3)).length);

        Object[] roomy = {"x", "x", "x", "x"};
        assertSame(roomy, ArrayXmlUtils.toArray(List.of("a", "b"), roomy));
        // An array that is large enough is reused: the slot right after the last item becomes null
        // and later slots stay as they were.
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, roomy);
        Object[] grown = ArrayXmlUtils.toArray(claiming(3, "a", "b", "c", "d"), new String[1]);
        // A target that is too small yields a new array of the target's runtime type, String[]
        // here, sized to all four items.
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[] {"a", "b", "c", "d"}, grown);

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<frame rate=\"48000\" mode=\"ac3\"/>"));
        parser.next();
        assertTrue(ArrayXmlUtils.isStartTag(parser, "frame"));
        assertFalse(ArrayXmlUtils.isEndTag(parser, "frame"));
        assertEquals("ac3", ArrayXmlUtils.getAttributeValue(parser, "mode"));
        assertNull(ArrayXmlUtils.getAttributeValue(parser, "size"));
        // The self-closing element is reported as a start tag followed by a matching end tag.
        parser.next();
        assertTrue(ArrayXmlUtils.isEndTag(parser, "frame"));
        assertFalse(ArrayXmlUtils.isStartTag(parser, "frame"));

        assertEquals(210, ArrayXmlUtils.getFrameLength(1, 5));
        assertEquals(192, ArrayXmlUtils.getFrameLength(0, 4));
        assertEquals(288, ArrayXmlUtils.getFrameLength(2, 4));
        // Since (0, 4) and (2, 4) succeed, each -1 case changes one argument: 3 in the first
        // place, 38 in the second.
        assertEquals(-1, ArrayXmlUtils.getFrameLength(3, 4));
        assertEquals(-1, ArrayXmlUtils.getFrameLength(0, 38));
    }
}
