package com.belrotro.mecamap

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import unnamed.Alignments
import unnamed.BoxPolicy
import unnamed.Buttons
import unnamed.Composer
import unnamed.LayoutNodeView
import unnamed.ModifierChain
import unnamed.Palette
import unnamed.PhoneFormat
import unnamed.Progress
import unnamed.SpacedArrangement
import unnamed.Strings
import unnamed.TextKt
import unnamed.ThreadContext
import unnamed.TypeScale
import unnamed.TypeScaleLocal
import unnamed.ViewApplier

// The screens' parts on the UI stand-in: a scrolling column and the app's own Java components.

private val COLUMN = BoxPolicy.column(SpacedArrangement(12f), Alignments.START)

/**
 * This wraps currentComposer in the Composer type that the Java components expect.
 */
@Composable
private fun composer() = Composer.of(currentComposer)

/**
 * The format arguments are passed on as one array to the string lookup.
 */
@Composable
fun text(id: Int, vararg args: Any): String = Strings.stringResource(id, args, composer())

/** A screen: its title, then the content in a column that scrolls. */
@Composable
fun ScreenColumn(title: String, content: @Composable () -> Unit) {
    // The scroll state is remembered, so the scroll position survives recomposition of the screen.
    val modifier = PaddingKt.padding(ThreadContext.verticalScroll(SizeKt.FILL_MAX_SIZE, ThreadContext.rememberScrollState(currentComposer)), 16f)
    // The node is created once. Each set block reapplies the policy or the modifier only when that
    // value changes.
    ComposeNode<LayoutNodeView, ViewApplier>({ LayoutNodeView(ViewApplier.context) }, {
        set(COLUMN) { setPolicy(it) }
        set(modifier) { ModifierChain.apply(this, it) }
    }) {
        val c = composer()
        // The title uses the headline style read from TypeScaleLocal, in the accent colour.
        TextKt.text(title, null, Palette.ACCENT, 0L, 0L, null, 0L, 0, false, 0, 0, (c.consume(TypeScaleLocal.LOCAL) as TypeScale).headline, c, 384, 65530)
        // The content is placed after the title in the same column, so the 12-unit spacing applies
        // between every child.
        content()
    }
}

/** A line of text in the given colour (muted by default). */
@Composable
fun Message(message: String, color: Long = Palette.MUTED) =
    TextKt.text(message, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer(), 384, 131066)

@Composable
fun ErrorMessage(message: Any?) {
    // Null means there is no error to show. Any non-null value must be a String, or the cast
    // throws.
    if (message != null) Message(message as String, Palette.ERROR)
}

@Composable
fun Loading() = Progress.indicator(null, Palette.ACCENT, 0f, 0L, 0, composer(), 48)

/**
 * Buttons are enabled unless the caller says otherwise.
 */
@Composable
fun Button(label: String, enabled: Boolean = true, onClick: () -> Unit) =
    Buttons.StyledText(label, null, enabled, { onClick() }, composer(), 0, 2)

@Composable
fun BackButton(navigator: Navigator) = Buttons.ArrowLabel(text(R.string.action_back), { navigator.back() }, composer(), 0)

/** A text field; keyboard types are Compose's (1 text, 6 email, 7 password), a password is masked. */
@Composable
fun Field(label: String, state: MutableState<Any?>, keyboardType: Int = 1) =
    Buttons.TextFieldWithLabel(state.value as String, { it: Any? -> state.value = it; Unit }, label, null, keyboardType == 7, keyboardType, true, 1, composer(), 0, 8)

/** A phone field with its country prefix; the state gets the number in E.164 form. */
@Composable
fun PhoneField(label: String, state: MutableState<Any?>) =
    PhoneFormat.PhoneNumberField(state.value as String, { it: Any? -> state.value = it; Unit }, label, null, composer(), 0, 8)
