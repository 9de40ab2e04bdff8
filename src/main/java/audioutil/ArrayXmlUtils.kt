/*
 * Holds static helpers with no shared mutable state: two collection-to-array copies that cope with
 * an iterator yielding a different count than size reports, three reads of an XmlPullParser's
 * current event, and a lookup that turns two indexes into a length using the constant tables. The
 * companion also keeps one shared instance typed as yq0, whose single override casts its argument
 * and forwards a null. The XML helpers only inspect whatever event the parser is already
 * positioned on.
 */
package audioutil

import java.lang.reflect.Array as ReflectArray
import java.util.Arrays
import ads.it0
import ads.yq0
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ArrayXmlUtils : yq0 {

    companion object {
        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOf()

        @JvmField
        val INSTANCE: yq0 = ArrayXmlUtils()

        @JvmField
        val FRAME_SIZE_FACTORS = intArrayOf(1, 2, 3, 6)

        /**
         * Indexed by syncSample in getFrameLength, where only indexes 0 to 2 are accepted; the
         * rate found there picks which formula is used.
         */
        @JvmField
        val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

        @JvmField
        val LOW_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

        @JvmField
        val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * This table and FRAME_LENGTHS both have 19 entries and are indexed by headerData / 2,
         * which is why getFrameLength rejects an index of 19 or more.
         */
        @JvmField
        val BIT_RATES_KBPS = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640)

        @JvmField
        val FRAME_LENGTHS = intArrayOf(69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393)

        // Copies the collection into a new array, growing or trimming it when the collection yields
        // a different number of elements than its size
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            // When size reports zero, the shared empty array is returned without consulting the
            // iterator.
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        result[i++] = iterator.next()
                        if (i >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grows by about half: i = 4 gives 13 ushr 1 = 6. ushr treats i * 3 +
                            // 1 as unsigned, so this holds until the product passes 2^32; beyond
                            // that it wraps to a value at or below i, the size is pinned to
                            // 2147483645, and OutOfMemoryError is thrown once i has reached that.
                            var newSize = (i * 3 + 1) ushr 1
                            if (newSize <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator yielded fewer elements than size reported, so the array
                            // is trimmed to the i elements read.
                            return Arrays.copyOf(result, i)
                        }
                    }
                }
            }
            return EMPTY_OBJECT_ARRAY
        }

        // Copies the collection into the given array when it fits, else into a new array of the same component type
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.isNotEmpty()) {
                    // Empty collection: the caller's array is returned, with a null written at
                    // index 0 when it has room.
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // The caller's array is filled in place only if the reported size fits;
                    // otherwise reflection creates an array of the same runtime component type, so
                    // the result stays castable to the caller's element type.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        result[i++] = iterator.next()
                        if (i >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (i * 3 + 1) ushr 1
                            if (newSize <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array had spare room, a null right after the last
                            // element marks where the copy ends; i is below its length here, so
                            // the write is in bounds. A new or grown array is trimmed instead, and
                            // Arrays.copyOf keeps its component type.
                            if (result === array) {
                                array[i] = null
                                return array
                            }
                            return Arrays.copyOf(result, i)
                        }
                    }
                }
                // Reached when size was nonzero but the iterator had nothing, and handled like an
                // empty collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(parser: XmlPullParser, name: String): Boolean {
            // Does not advance the parser, so next() must already have positioned it on the event
            // to test.
            return parser.eventType == XmlPullParser.END_TAG && parser.name == name
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser, name: String): Boolean {
            return parser.eventType == XmlPullParser.START_TAG && parser.name == name
        }

        @JvmStatic
        fun getAttributeValue(parser: XmlPullParser, name: String): String? {
            // Linear scan for an exact name; the first match wins. If the current event is not a
            // start tag the count is -1, the loop does not run, and null is returned.
            val attributeCount = parser.attributeCount
            for (i in 0 until attributeCount) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun getFrameLength(syncSample: Int, headerData: Int): Int {
            // Computed before the range checks; Kotlin division truncates toward zero, so
            // headerData = -1 would still give index 0, which is why headerData >= 0 is checked on
            // its own.
            val bitRateIdx = headerData / 2
            // Any out-of-range input returns -1: syncSample outside 0..2, or headerData negative
            // or 38 and above.
            if (syncSample >= 0 && syncSample < 3) {
                if (headerData >= 0 && bitRateIdx < 19) {
                    val sampleRate: Int = SAMPLE_RATES[syncSample]
                    // Rate 44100 (syncSample 1) reads FRAME_LENGTHS and adds headerData's low bit:
                    // headerData 5 gives index 2, so 2 * (104 + 1) = 210.
                    return if (sampleRate == 44100) {
                        val v1: Int = FRAME_LENGTHS[bitRateIdx]
                        2 * (v1 + (headerData and 1))
                    } else {
                        // Other rates scale the BIT_RATES_KBPS entry and ignore the low bit:
                        // syncSample 0 with headerData 4 gives 48 * 4 = 192, and syncSample 2 with
                        // headerData 0 gives 32 * 6 = 192.
                        val v0: Int = BIT_RATES_KBPS[bitRateIdx]
                        if (sampleRate == 32000) v0 * 6 else v0 * 4
                    }
                }
            }
            return -1
        }

    }

    /**
     * Any argument that is not an it0, including null, makes the cast throw.
     */
    override fun b(obj: Any?) {
        (obj as it0).run {
            a.R0(null);
        }
    }
}
