/*
 * Stand-in for the compose-ui-text and compose-foundation text editing parts that the files' library
 * code uses under the renamer's names: annotated text and its span styles, text ranges, the text
 * field value, the clipboard, the legacy text field's selection manager, the platform text input
 * session, text layout and bringing the cursor into view. No job reaches them: the app's text
 * fields are the EditTexts of the UI stand-in. Only what the files call.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.snapshotFlow

/** AnnotatedString: a text and the span styles over its ranges. */
class AnnotatedText(@JvmField val text: String, @JvmField val spanStyles: List<AnnotatedRange> = emptyList()) {
    /** The plain text, under the name that text layout's input reads. */
    val content: String
        get() = text

    /** The part from start to end, with the span styles that overlap it cut to it. */
    fun subSequence(start: Int, end: Int): AnnotatedText = AnnotatedText(
        text.substring(start, end),
        spanStyles.filter { it.start < end && it.end > start }
            .map { AnnotatedRange(maxOf(it.start, start) - start, minOf(it.end, end) - start, it.item) }
    )
}

/** AnnotatedString.Range: an item over the characters from start to end. */
class AnnotatedRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)

/** AnnotatedString.Builder: appends texts with their span styles moved to where they land. */
class AnnotatedTextBuilder(base: AnnotatedText) {
    private val text = StringBuilder(base.text)
    private val spans = ArrayList(base.spanStyles)

    fun append(other: AnnotatedText) {
        val offset = text.length
        text.append(other.text)
        other.spanStyles.mapTo(spans) { AnnotatedRange(it.start + offset, it.end + offset, it.item) }
    }

    fun build(): AnnotatedText = AnnotatedText(text.toString(), spans)
}

/** TextRange packed in a long: the start in the high 32 bits, the end in the low 32 bits. */
object TextRanges {
    /**
     * Unlike Compose's TextRange, which rejects a negative start or end, any pair is packed here.
     * For example, pack(2, 5) is 0x0000000200000005. Masking the end keeps a negative end from
     * overwriting the start's bits, so both read back as given.
     */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = range.toInt()

    @JvmStatic
    fun min(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic
    fun max(range: Long): Int = maxOf(start(range), end(range))

    @JvmStatic
    fun length(range: Long): Int = max(range) - min(range)

    @JvmStatic
    fun isCollapsed(range: Long): Boolean = start(range) == end(range)
}

typealias Ranges = TextRanges
typealias RangeOps = TextRanges
typealias SelectionRanges = TextRanges

/** TextFieldValue: a text and its selection range. */
class TextFieldState(@JvmField val text: AnnotatedText, @JvmField val selection: Long) {
    val annotatedText: AnnotatedText
        get() = text
}

typealias EditorValue = TextFieldState

/** SpanStyle: the character style of a range; unset values are the unspecified ones or null. */
class SpanStyle(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: FontStyleValue?,
    @JvmField val fontSynthesis: FontSynthesis?,
    @JvmField val fontFamily: FontFamily?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineShiftValue?,
    @JvmField val textGeometricTransform: TextTransformValue?,
    @JvmField val localeList: Any?,
    @JvmField val background: Long,
    @JvmField val textDecoration: TextDecorationValue?,
    @JvmField val shadow: ShadowValue?,
)

/** A font family; only handed on here. */
abstract class FontFamily

/**
 * Unlike Compose's FontWeight, which requires a weight from 1 to 1000, any Int is kept here,
 * including 0 and negative ones.
 */
class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField
        val NORMAL = FontWeight(400)
    }
}

/** FontStyle: 0 normal, 1 italic. */
class FontStyleValue(@JvmField val value: Int)

/** FontSynthesis flags: 0 none, 1 weight, 2 style, 65535 all. */
class FontSynthesis(@JvmField val value: Int)

class BaselineShiftValue(@JvmField val multiplier: Float)

class TextTransformValue(@JvmField val scaleX: Float, @JvmField val skewX: Float)

/** TextDecoration: a mask of underline (1) and line-through (2). */
class TextDecorationValue(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val NONE = TextDecorationValue(0)

        @JvmField
        val UNDERLINE = TextDecorationValue(1)

        @JvmField
        val LINE_THROUGH = TextDecorationValue(2)
    }
}

class ShadowValue(@JvmField val blurRadius: Float, @JvmField val color: Long, @JvmField val offset: Long)

/** TextUnit packed in a long: the unit type in the high 32 bits, the value's float bits in the low 32. */
object TextUnits {
    /** TextUnit.Unspecified: no unit type and NaN. */
    const val UNSPECIFIED_UNIT: Long = 0x7fc00000L
}

object TextUnitTypes {
    @JvmStatic
    fun isSame(type: Long, other: Long): Boolean = type == other
}

object TextUnitFactory {
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)
}

/** ClipEntry: the platform clip. */
class ClipContent(@JvmField val clipData: ClipData)

object ClipEntries {
    /** AnnotatedString.toClipEntry, as plain text. */
    @JvmStatic
    fun fromText(text: AnnotatedText): ClipContent = ClipContent(ClipData.newPlainText("plain text", text.text))
}

/** The platform clipboard manager that the Compose clipboard wraps. */
class PlatformClipboard(@JvmField val manager: ClipboardManager)

/** AndroidClipboard: the Compose clipboard over the platform one. */
class AndroidClipboard(@JvmField val platform: PlatformClipboard) {
    fun setClip(entry: ClipContent?) {
        if (entry != null) platform.manager.setPrimaryClip(entry.clipData) else platform.manager.clearPrimaryClip()
    }
}

enum class HandleState { None, Selection, Cursor }

/** The legacy text field's state, as its selection manager marks it. */
interface FieldState {
    var updated: Boolean
}

/** TextFieldSelectionManager of the legacy text field. */
interface TextSelectionManager {
    val clipboard: Any?
    val onValueChange: (TextFieldState) -> Unit
    val fieldState: FieldState

    fun currentValue(): TextFieldState

    fun setHandleState(state: HandleState)

    companion object {
        /** TextFieldValue(text, selection). */
        @JvmStatic
        fun createValue(text: AnnotatedText, selection: Long): TextFieldState = TextFieldState(text, selection)
    }
}

/** The view that hosts a platform text input session, and its session (startInputMethod). */
interface TextInputHost {
    val view: View

    /** Runs the session until it is cancelled; it never returns normally. */
    fun runSession(session: InputSession, continuation: Continuation<Any?>): Any?
}

interface InputSessionHolder {
    var activeSession: InputSession?
}

/** The text input request of a legacy text field. */
interface InputRequest

/** The platform input method request built from a text input request. */
class InputRequestCallback(@JvmField val request: InputRequest)

/** The input method manager of a view. */
class InputMethodController(@JvmField val view: View)

/** A platform text input session: the view, the request and the input method manager. */
class InputSession(
    @JvmField val view: View,
    @JvmField val callback: InputRequestCallback,
    @JvmField val controller: InputMethodController,
)

object InputFeatures {
    /** Whether stylus handwriting is started with a session: the stand-in offers no handwriting. */
    const val isEnabled: Boolean = false
}

/** The stylus handwriting task of a session, as the files build its block (captures, completion, kind). */
@Suppress("UNUSED_PARAMETER")
fun SessionTask(
    holder: InputSessionHolder,
    controller: InputMethodController,
    completion: Continuation<Any?>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    throw UnsupportedOperationException("stylus handwriting is not offered by the text input stand-in")
}

/** The layout state of a text field and the parameters it lays its text out with. */
interface TextLayoutState {
    val params: TextLayoutParams

    /** Drops what the layout state holds once its observer stops. */
    fun release()
}

interface TextLayoutParams {
    val style: Any?
    val density: Any?
    val fontResolver: Any?
}

interface TextInputState

interface TextEditState

interface KeyboardOptionsHolder

object LayoutCleanup {
    @JvmStatic
    fun release(state: TextLayoutState) = state.release()
}

/** The block of snapshotFlow { state.value }, as the files build it (captures, kind). */
@Suppress("UNUSED_PARAMETER")
fun StateReader(state: MutableState<Any?>, kind: Int): () -> Any? = { state.value }

object FlowBuilders {
    /** snapshotFlow: the block's value after each snapshot change that it read. */
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}

/** The collector that relayouts a text field when its observed value changes. */
@Suppress("UNUSED_PARAMETER")
fun LayoutCollector(
    layoutState: TextLayoutState,
    inputState: TextInputState,
    editState: TextEditState,
    options: KeyboardOptionsHolder,
    kind: Int
): FlowSink = FlowSink { _, _ ->
    throw UnsupportedOperationException("text is not laid out by the View stand-in")
}

/** A text layout result: its input and the cursor's rectangle at an offset. */
interface TextLayoutResult {
    val input: TextLayoutInput

    fun cursorRect(offset: Int): Bounds
}

interface TextLayoutInput {
    val text: AnnotatedText
}

interface LayoutResultHolder {
    val result: TextLayoutResult
}

/** OffsetMapping of a visual transformation. */
interface OffsetMapper {
    fun toTransformed(offset: Int): Int
}

/**
 * minSize always throws here, unlike Compose's computeSizeForDefaultText, which returns the
 * measured size.
 */
object TextMeasures {
    /** computeSizeForDefaultText: the size of one line of default text in this style. */
    @JvmStatic
    fun minSize(style: Any?, density: Any?, fontResolver: Any?): Long =
        throw UnsupportedOperationException("text is not measured by the View stand-in")
}

/** Rect. */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A bring-into-view responder: scrolls so that the rectangle that the supplier gives shows. */
interface ViewRequestHandler {
    suspend fun bringIntoView(bounds: () -> Bounds?)
}

object ViewRequests {
    suspend fun request(handler: ViewRequestHandler, bounds: () -> Bounds?) = handler.bringIntoView(bounds)
}

/** The supplier of a fixed rectangle, as the files build it (captures, kind). */
@Suppress("UNUSED_PARAMETER")
fun BoundsSupplier(bounds: Bounds, kind: Int): () -> Bounds? = { bounds }

/** MutableVector of the bring-into-view handlers: its items and how many are in use. */
class HandlerVector(@JvmField var content: Array<out Any?>) {
    @JvmField
    var size = 0
}
