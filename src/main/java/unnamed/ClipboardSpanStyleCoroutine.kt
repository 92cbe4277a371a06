/*
 * Runs one of two clipboard actions on the text field state held by owner, chosen by kind: 0
 * removes the selected text, copying it first when a clipboard is present, and any other value
 * inserts the clipboard's first item at the selection. Each action is a restartable suspend block:
 * invoke builds a fresh instance through create and runs invokeSuspend, and the started flag
 * separates the first pass from a later resumption. Both actions rebuild the value from the text
 * before and after the selection, pass it to owner.onValueChange, clear the handle state and mark
 * fieldState as updated. Pasting also rebuilds style ranges from Annotation spans whose values
 * carry a Base64 parcel of tagged style fields.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.CoroutineScope as Scope
import unnamed.ColorValue as Colors

/**
 * kind is fixed at construction and copied by create, so every instance made from this one runs
 * the same action.
 */
class ClipboardSpanStyleCoroutine(
    val owner: TextSelectionManager,
    continuation: Resumable?,
    val kind: Byte,
) : SuspendBlock(2, continuation), Callback2 {

    /**
     * Set on the first pass just before the clipboard is used; when it is true, invokeSuspend
     * treats the call as a resumption and only checks result for a failure.
     */
    var started = false

    /**
     * Both branches do the same thing: create a new instance bound to the continuation and start
     * it with Unit as the incoming result, so each invocation has its own started flag.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val done = UnitValue.INSTANCE
        val coroutineScope = scope as Scope?
        val cont = continuation as Resumable?
        when (kind.toInt()) {
            0 -> return (create(cont, coroutineScope) as ClipboardSpanStyleCoroutine).invokeSuspend(done)
            else -> return (create(cont, coroutineScope) as ClipboardSpanStyleCoroutine).invokeSuspend(done)
        }
    }

    /**
     * The value argument is ignored; kind 0 stays 0 and any other kind becomes 1.
     */
    override fun create(continuation: Resumable?, value: Any?): Resumable {
        when (kind.toInt()) {
            0 -> return ClipboardSpanStyleCoroutine(owner, continuation, 0)
            else -> return ClipboardSpanStyleCoroutine(owner, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val done: Any = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // A collapsed selection has nothing to cut, so the call ends without touching
                    // the clipboard or the field.
                    if (RangeOps.isCollapsed(owner.currentValue().selection)) return done
                    val clipboard = owner.clipboard
                    if (clipboard != null) {
                        // The clip entry is built from the text currently selected in owner's
                        // value.
                        val entry = ClipEntries.fromText(CoroutineUtils.getSelectedText(owner.currentValue()))
                        this.started = true
                        (clipboard as AndroidClipboard).setClip(entry)
                    }
                }

                // The new text is the part before the selection joined to the part after it, and
                // the selection is removed even when the clipboard is null. Example: "abcdef" with
                // selection 1..4 gives "a" and "ef".
                val before = CoroutineUtils.getTextBeforeSelection(owner.currentValue(), owner.currentValue().annotatedText.text.length)
                val after = CoroutineUtils.getTextAfterSelection(owner.currentValue(), owner.currentValue().annotatedText.text.length)

                val text =
                    AnnotatedTextBuilder(before)
                        .apply { append(after) }
                        .build()
                        .let {
                            // The cursor collapses to the lower end of the old selection, so in
                            // the example above it lands at 1 in "aef".
                            val selectionStart = RangeOps.min(owner.currentValue().selection)
                            TextSelectionManager.createValue(it, Ranges.pack(selectionStart, selectionStart))
                        }

                // The rebuilt value reaches the field only through onValueChange; after that,
                // handles are hidden and fieldState.updated is set.
                owner.onValueChange.invoke(text)
                owner.setHandleState(HandleState.None)
                owner.fieldState.updated = true
                return done
            }

            else -> {
                val started = this.started
                val clip: Any?
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    clip = result
                } else {
                    Results.throwOnFailure(result)
                    // Without a clipboard there is nothing to paste, and the field is left
                    // unchanged.
                    val clipboard = owner.clipboard ?: return done
                    this.started = true
                    // The primary clip is read directly from the platform clipboard manager; a
                    // null clip leaves clip null and the paste is skipped.
                    val primaryClip = (clipboard as AndroidClipboard).platform.manager.primaryClip
                    clip = if (primaryClip != null) ClipContent(primaryClip) else null
                }

                // On a resumption the incoming result is taken as the clip, so it is expected to
                // be a ClipContent or null.
                val content = clip as ClipContent?
                if (content != null) {
                    // Only the first item of the clip is used.
                    val item: ClipData.Item? = content.clipData.getItemAt(0)
                    val pasted: AnnotatedText?
                    if (item != null) {
                        val text = item.text
                        if (text != null) {
                            // Plain text keeps no styles; Spanned text is scanned for Annotation
                            // spans over its whole length.
                            if (text !is Spanned) {
                                pasted = AnnotatedText(text.toString())
                            } else {
                                val spanned = text
                                val spans = spanned.getSpans(0, text.length, Annotation::class.java)
                                val list = ArrayList<AnnotatedRange>()
                                val lastIndex = spans.size - 1
                                // An empty span array skips the loop and yields text with an empty
                                // style list; otherwise index runs from 0 to lastIndex inclusive.
                                if (lastIndex >= 0) {
                                    var index = 0
                                    while (true) {
                                        val annotation = spans[index]
                                        // Only annotations with this key become style ranges; all
                                        // others are passed over.
                                        if (annotation.key == "androidx.compose.text.SpanStyle") {
                                            // Range offsets come from the span positions within
                                            // the pasted text itself.
                                            val spanStart = spanned.getSpanStart(annotation)
                                            val spanEnd = spanned.getSpanEnd(annotation)
                                            // The span style is stored in the annotation value as a base64-encoded parcel.
                                            val value = annotation.value
                                            // The parcel is taken from the platform pool and is
                                            // handed back by recycle once parsing ends.
                                            val parcel = Parcel.obtain()
                                            // Flag 0 is Base64.DEFAULT. The decoded bytes are
                                            // copied into the parcel, and the read position is
                                            // rewound to 0 so the tag loop starts at the first
                                            // byte.
                                            val bytes = Base64.decode(value, 0)
                                            parcel.unmarshall(bytes, 0, bytes.size)
                                            parcel.setDataPosition(0)
                                            // Each field starts unspecified or null and is
                                            // overwritten only when its tag appears; a repeated
                                            // tag replaces the earlier value.
                                            var color = Colors.UNSPECIFIED
                                            var fontSize = TextUnits.UNSPECIFIED_UNIT
                                            var background = color
                                            var letterSpacing = fontSize
                                            var fontWeight: FontWeight? = null
                                            var fontStyle: FontStyleValue? = null
                                            var fontSynthesis: FontSynthesis? = null
                                            var fontFeatureSettings: String? = null
                                            var baselineShift: BaselineShiftValue? = null
                                            var transform: TextTransformValue? = null
                                            var decoration: TextDecorationValue? = null
                                            var shadow: ShadowValue? = null
                                            // Each record is a tag byte followed by its payload.
                                            // The loop runs while more than one byte remains. A
                                            // payload shorter than its tag needs triggers break,
                                            // which leaves the whole loop and keeps the fields
                                            // read so far. An unknown tag reads nothing more, so
                                            // the next byte is treated as a tag.
                                            while (parcel.dataAvail() > 1) {
                                                when (parcel.readByte().toInt()) {
                                                    1 -> {
                                                        // A color needs 8 bytes for one long.
                                                        if (parcel.dataAvail() < 8) break
                                                        color = parcel.readLong()
                                                    }

                                                    2 -> {
                                                        // This needs 5 bytes: a unit kind byte and a float.
                                                        // Unit kinds 1 and 2 pick two distinct packed unit
                                                        // types. Any other kind gives 0, which leaves the
                                                        // size unspecified and reads no float.
                                                        if (parcel.dataAvail() < 5) break
                                                        val unitKind = parcel.readByte()
                                                        val unitType = if (unitKind == 1.toByte()) {
                                                            4294967296L
                                                        } else if (unitKind == 2.toByte()) {
                                                            8589934592L
                                                        } else {
                                                            0L
                                                        }
                                                        fontSize = if (TextUnitTypes.isSame(unitType, 0L)) {
                                                            TextUnits.UNSPECIFIED_UNIT
                                                        } else {
                                                            TextUnitFactory.pack(unitType, parcel.readFloat())
                                                        }
                                                    }

                                                    3 -> {
                                                        if (parcel.dataAvail() < 4) break
                                                        // The weight is the raw int, used as read.
                                                        fontWeight = FontWeight(parcel.readInt())
                                                    }

                                                    4 -> {
                                                        if (parcel.dataAvail() < 1) break
                                                        val styleByte = parcel.readByte()
                                                        // Only byte 1 maps to style 1; 0 and every other
                                                        // value give 0.
                                                        val style = if (styleByte == 0.toByte() || styleByte != 1.toByte()) 0 else 1
                                                        fontStyle = FontStyleValue(style)
                                                    }

                                                    5 -> {
                                                        if (parcel.dataAvail() < 1) break
                                                        val synthesisByte = parcel.readByte()
                                                        // The byte is remapped as follows: 0 to 0, 1 to
                                                        // 65535, 2 to 1, 3 to 2, and anything else to 0.
                                                        val synthesis = when (synthesisByte.toInt()) {
                                                            0 -> 0
                                                            1 -> 65535
                                                            3 -> 2
                                                            2 -> 1
                                                            else -> 0
                                                        }
                                                        fontSynthesis = FontSynthesis(synthesis)
                                                    }

                                                    6 -> {
                                                        // No byte count is checked first; readString
                                                        // consumes whatever its own encoding says.
                                                        fontFeatureSettings = parcel.readString()
                                                    }

                                                    7 -> {
                                                        // Letter spacing uses the same unit-kind encoding
                                                        // and the same 5-byte check as tag 2.
                                                        if (parcel.dataAvail() < 5) break
                                                        val unitKind = parcel.readByte()
                                                        val unitType = if (unitKind == 1.toByte()) {
                                                            4294967296L
                                                        } else if (unitKind == 2.toByte()) {
                                                            8589934592L
                                                        } else {
                                                            0L
                                                        }
                                                        letterSpacing = if (TextUnitTypes.isSame(unitType, 0L)) {
                                                            TextUnits.UNSPECIFIED_UNIT
                                                        } else {
                                                            TextUnitFactory.pack(unitType, parcel.readFloat())
                                                        }
                                                    }

                                                    8 -> {
                                                        if (parcel.dataAvail() < 4) break
                                                        // A single float, which needs 4 bytes.
                                                        baselineShift = BaselineShiftValue(parcel.readFloat())
                                                    }

                                                    9 -> {
                                                        if (parcel.dataAvail() < 8) break
                                                        // Two floats are read in order: scaleX, then skewX.
                                                        val scaleX = parcel.readFloat()
                                                        val skewX = parcel.readFloat()
                                                        transform = TextTransformValue(scaleX, skewX)
                                                    }

                                                    10 -> {
                                                        if (parcel.dataAvail() < 8) break
                                                        // The background is a long in the same form as the
                                                        // tag 1 color.
                                                        background = parcel.readLong()
                                                    }

                                                    11 -> {
                                                        if (parcel.dataAvail() < 4) break
                                                        // Bit 0 of flags means underline and bit 1 means
                                                        // line-through. For example, 3 sets both, 2 gives
                                                        // only line-through, and 0 gives NONE.
                                                        val flags = parcel.readInt()
                                                        val hasLineThrough = (flags and 2) != 0
                                                        val hasUnderline = (flags and 1) != 0
                                                        val lineThrough = TextDecorationValue.LINE_THROUGH
                                                        val underline = TextDecorationValue.UNDERLINE
                                                        if (hasLineThrough && hasUnderline) {
                                                            // When both bits are set, the two decoration masks
                                                            // are ORed into one combined decoration. continue
                                                            // then moves straight to the next tag, since
                                                            // decoration is already assigned.
                                                            val parts = listOf(lineThrough, underline)
                                                            var mask: Number = 0
                                                            val size = parts.size
                                                            for (partIndex in 0 until size) {
                                                                val part = parts[partIndex] as TextDecorationValue
                                                                mask = mask.toInt() or part.mask
                                                            }
                                                            decoration = TextDecorationValue(mask.toInt())
                                                            continue
                                                        }
                                                        decoration = if (hasLineThrough) {
                                                            lineThrough
                                                        } else if (hasUnderline) {
                                                            underline
                                                        } else {
                                                            TextDecorationValue.NONE
                                                        }
                                                    }

                                                    12 -> {
                                                        // This needs 20 bytes: a long color and three
                                                        // floats.
                                                        if (parcel.dataAvail() < 20) break
                                                        val shadowColor = parcel.readLong()
                                                        val offsetX = parcel.readFloat()
                                                        val offsetY = parcel.readFloat()
                                                        // The offset is packed into one long, with the raw
                                                        // bits of x in the high 32 bits and y in the low 32.
                                                        // Masking y keeps its sign extension out of the x
                                                        // half. Example: x=0f, y=-0f gives
                                                        // 0x0000000080000000.
                                                        val offset = (offsetX.toRawBits().toLong() shl 32) or
                                                            (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                        // The blur radius follows the offset in the parcel,
                                                        // but it is passed first to ShadowValue.
                                                        val blurRadius = parcel.readFloat()
                                                        shadow = ShadowValue(blurRadius, shadowColor, offset)
                                                    }

                                                    else -> {
                                                    }
                                                }
                                            }
                                            // The parcel is recycled once per matching annotation,
                                            // after its loop ends.
                                            parcel.recycle()
                                            // Fields never seen in the parcel keep their
                                            // unspecified or null defaults; two positions are
                                            // always passed as null.
                                            val style = SpanStyle(
                                                color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                                fontFeatureSettings, letterSpacing, baselineShift, transform, null,
                                                background, decoration, shadow,
                                            )
                                            list.add(AnnotatedRange(spanStart, spanEnd, style))
                                        }
                                        // The loop stops after the last span; index advances only
                                        // after the key check, so each span is visited once.
                                        if (index == lastIndex) break
                                        index++
                                    }
                                }
                                // Spanned text with no matching annotations also ends here, with
                                // an empty range list.
                                pasted = AnnotatedText(text.toString(), list)
                            }
                        } else {
                            // A clip item without text leaves pasted null, so nothing is inserted.
                            pasted = null
                        }
                    } else {
                        pasted = null
                    }

                    if (pasted != null) {
                        // The field becomes before + pasted + after. It is built in two appends so
                        // that pasted's style ranges are added along with its text.
                        val before = CoroutineUtils.getTextBeforeSelection(owner.currentValue(), owner.currentValue().annotatedText.text.length)
                        val withPaste = AnnotatedTextBuilder(before)
                            .apply { append(pasted) }
                            .build()
                        val after = CoroutineUtils.getTextAfterSelection(owner.currentValue(), owner.currentValue().annotatedText.text.length)
                        val combined = AnnotatedTextBuilder(withPaste)
                            .apply { append(after) }
                            .build()
                        val selectionStart = RangeOps.min(owner.currentValue().selection)
                        // The cursor goes right after the inserted text. Example: "abcXYZ" with
                        // selection 3..6, pasting "12", gives "abc12" with the cursor at 2+3=5.
                        val cursor = pasted.text.length + selectionStart
                        val newValue = TextSelectionManager.createValue(combined, Ranges.pack(cursor, cursor))
                        // As with a cut, the change is published through onValueChange, handles
                        // are hidden and fieldState is marked updated.
                        owner.onValueChange.invoke(newValue)
                        owner.setHandleState(HandleState.None)
                        owner.fieldState.updated = true
                    }
                }
                return done
            }
        }
    }

}
