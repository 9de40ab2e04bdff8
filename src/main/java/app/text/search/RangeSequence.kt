package app.text.search

/**
 * Построение последовательности диапазонов в заданной последовательности символов.
 */
class RangeSequence(
    /** Входная последовательность для разбиения.
     */
    private val input: CharSequence,
    /** Индекс, чтобы начать поиск.
     */
    private val startIndex: Int,
    /** Наибольшее количество возвращаемых диапазонов; 0 или меньше — без ограничения.
     */
    private val limit: Int,
    /** Обратный вызов для получения следующей возможной позиции разделителя.
     *
     * Возвращает индекс и длину следующего разделителя, начиная с данной позиции,
     * или `null`, если разделителей больше нет.
     */
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        /** Следующий диапазон, вычисленный [computeNext]; `null`, пока он не вычислен
         * или после того, как он был выдан.
         */
        var nextRange: IntRange? = null

        /** Сколько диапазонов было вычислено.
         */
        var stepCount = 0

        /** -1, если следующий диапазон нужно вычислить,
         * 0, если диапазонов больше нет, и 1, если следующий диапазон готов.
         */
        var state = -1

        /** Начало следующего диапазона.
         */
        var rangeStart = startIndex.coerceIn(0, input.length)

        /** Следующий индекс для поиска разделителя или -1,
         * если не осталось диапазона для поиска.
         */
        var searchIndex = rangeStart

        /** Рассчитывает следующий диапазон.
         */
        private fun computeNext() {
            if (searchIndex < 0) {
                state = 0
                nextRange = null
            } else {
                // Once limit ranges are reached, the last range takes the rest of input: limit 2
                // on "a,b,c" split at commas gives 0..0 and 2..4. searchIndex exceeds input.length
                // only after a zero-length match at the end.
                if (limit > 0 && ++stepCount >= limit || searchIndex > input.length) {
                    // Inclusive end. When rangeStart equals input.length, the range is empty, e.g.
                    // 5..4.
                    nextRange = rangeStart..input.length - 1
                    searchIndex = -1
                } else {
                    val match = nextMatch(input, searchIndex)
                    if (match == null) {
                        nextRange = rangeStart..input.length - 1
                        searchIndex = -1
                    } else {
                        val (index, length) = match
                        nextRange = rangeStart until index
                        rangeStart = index + length
                        // After a zero-length match, the search resumes one character later so the
                        // same position is not matched forever.
                        searchIndex = rangeStart + if (length == 0) 1 else 0
                    }
                }
                state = 1
            }
        }

        override fun next(): IntRange {
            if (state == -1)
                computeNext()

            if (state == 0)
                throw NoSuchElementException()

            // State 1 is set only after computeNext assigns nextRange.
            val answer = nextRange as IntRange
            nextRange = null
            state = -1
            return answer
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                computeNext()
            return state == 1
        }
    }
}
