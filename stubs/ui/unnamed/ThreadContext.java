package unnamed;

/**
 * Holder name the files give to Compose's verticalScroll and rememberScrollState (UI part), to
 * kotlinx.coroutines' thread context helpers and to reading a composition local from a map.
 */
public final class ThreadContext {
    /** kotlinx.coroutines' marker of a context that installs no thread elements. */
    public static final Object NO_THREAD_ELEMENTS = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    /** Installs the context's thread elements on this thread; returns what restore needs. */
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** The value of a composition local in a node's locals map. */
    public static Object readLocal(LocalsMap locals, androidx.compose.runtime.CompositionLocal key) {
        return locals.map.get(key);
    }

    /** The scroll position state, remembered where it is called. */
    public static StateHolder rememberScrollState(androidx.compose.runtime.Composer composer) {
        Object value = composer.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new StateHolder(0);
            composer.updateRememberedValue(value);
        }
        return (StateHolder) value;
    }

    /** Lets the node's content take its full height (see LayoutNodeView). */
    public static ModifierChain verticalScroll(ViewModifier modifier, StateHolder state) {
        return ModifierChain.add(modifier, ModifierChain.VERTICAL_SCROLL, state);
    }
}
