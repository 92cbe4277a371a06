/*
 * Emits each source element whose metadata byte is below 0x80, reading the metadata longs lowest
 * byte first; the index i*8+j is stored in sink.current and then used to read the element.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class Utf8Scanner(private val source: ByteTable, private val sink: ByteWriter) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val word = source.set
        val remainderUtf8Length = word.metadata.size - 2
        if (remainderUtf8Length < 0) return
        for (i in 0..remainderUtf8Length) {
            val v = word.metadata[i]
            // skip groups in which every slot is empty or deleted
            if (!((v.inv() shl 7) and v and -0x7f7f7f7f7f7f7f80L == -9187201950435737472L)) {
                val deficit = i - remainderUtf8Length
                // the last group is scanned over 7 slots only
                val charCount = 8 - (deficit.inv() ushr 31)
                var slots = v
                for (j in 0 until charCount) {
                    val rune = slots.toInt() and 0xFF
                    if (rune < 0x80) {
                        sink.current = (i shl 3) + j
                        collector.emit(source.set.elements[sink.current])
                    }
                    slots = slots shr 8
                }
                if (charCount != 8) break
            }
        }
    }
}
