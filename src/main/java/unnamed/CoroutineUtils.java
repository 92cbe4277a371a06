/*
 * Gathers unrelated static helpers on one abstract class: coroutine continuation and context
 * plumbing, text-selection slicing, a sorted timeout queue served by a daemon watchdog thread,
 * multi-value helpers over MutableScatterMap, and Compose screens for listing, approving and
 * editing employees. The timeout helpers share the static TimeoutNode.head list and its condition:
 * scheduleTimeout inserts nodes in deadline order, and takeNextTimeout waits on the condition and
 * pops the first node once it is due. EmployeeListScreen loads employees into remembered states
 * through a launched effect. It then renders EmployeeRow for pending employees, a summary row for
 * the others, and EmployeeDetailDialog in place of the row whose id matches the editing state. The
 * instance methods implement AtomicOps compare-and-set by taking the monitor of the Sync object.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import com.belrotro.mecamap.R;
import com.belrotro.mecamap.data.model.Employee;
import com.belrotro.mecamap.data.model.MeResponse;
import com.belrotro.mecamap.data.model.UserProfile;
import com.belrotro.mecamap.data.model.Zone;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Abstract only because of onReset, dispatchEvent and resetState; every other member is concrete,
 * and the AtomicOps methods get their atomicity from a monitor on each Sync instance rather than
 * from hardware atomics.
 */
public abstract class CoroutineUtils implements AtomicOps {
    /**
     * Shared zero-length array, so callers can return it instead of allocating a new empty array
     * each time.
     */
    public static final Continuation[] EMPTY_CONTINUATION_ARRAY = new Continuation[0];
    public static final ComposableBlock defaultConfig;
    public static final byte[] CODE_BYTES_1;
    public static final byte[] CODE_BYTES_2;
    public static final byte[] CODE_BYTES_3;
    public static final byte[] CODE_BYTES_4;
    public static final byte[] CODE_BYTES_5;
    public static final byte[] CODE_BYTES_6;
    public static final byte[] CODE_BYTES_7;
    /**
     * Zero-length stack trace shared in the same way as EMPTY_CONTINUATION_ARRAY.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    static {
        defaultConfig = new ComposableBlock(1618341649, false, new ByteSeed((byte) 12));
        CODE_BYTES_1 = new byte[]{0x30, 0x31, 0x35, 0x00};
        CODE_BYTES_2 = new byte[]{0x30, 0x31, 0x30, 0x00};
        CODE_BYTES_3 = new byte[]{0x30, 0x30, 0x39, 0x00};
        CODE_BYTES_4 = new byte[]{0x30, 0x30, 0x35, 0x00};
        CODE_BYTES_5 = new byte[]{0x30, 0x30, 0x31, 0x00};
        CODE_BYTES_6 = new byte[]{0x30, 0x30, 0x31, 0x00};
        CODE_BYTES_7 = new byte[]{0x30, 0x30, 0x32, 0x00};
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }

    /**
     * Returns a cached snapshot of the default LocaleList and rebuilds it only when the platform
     * hands back a different LocaleList object than the one last cached. The test is by reference,
     * so an equal but newly allocated list also triggers a rebuild, while the same list object is
     * served from the cache.
     */
    public static LocaleSnapshot getCurrentLocales() {
        LocaleCache cache = LocaleStore.CACHE;
        // getClass() here is only a null check: a null cache fails with NullPointerException
        // before the lock is taken.
        cache.getClass();
        LocaleList localeListResult = LocaleList.getDefault();
        LocaleSnapshot snapshot;
        // Holding the lock makes the read, the comparison and the replacement of snapshot and
        // lastLocales one step, so two threads cannot leave a snapshot paired with the wrong
        // LocaleList.
        synchronized (cache.lock) {
            snapshot = (LocaleSnapshot) cache.snapshot;
            if (snapshot == null || localeListResult != cache.lastLocales) {
                int sizeResult = localeListResult.size();
                // Each Locale is wrapped in a LocaleItem in the list's own priority order; an
                // empty LocaleList yields an empty snapshot rather than null.
                ArrayList copy = new ArrayList(sizeResult);
                int index = 0;
                while (index < sizeResult) {
                    copy.add(new LocaleItem(localeListResult.get(index)));
                    index++;
                }
                LocaleSnapshot created = new LocaleSnapshot(copy);
                cache.lastLocales = localeListResult;
                cache.snapshot = created;
                // Returning from inside the synchronized block still releases the lock, so the new
                // snapshot is published before any other thread can compare again.
                return created;
            }
        }
        // Reached only when the cached snapshot exists and was built from this same LocaleList
        // object.
        return snapshot;
    }

    /**
     * The selection is packed into one long, and its start can lie after its end when the
     * selection was made backwards. TextRanges.min and max order the two ends before slicing: a
     * selection from 7 back to 3 returns characters 3 to 6, and a collapsed selection returns an
     * empty text.
     */
    public static final AnnotatedText getSelectedText(TextFieldState state) {
        AnnotatedText text = state.text;
        long selection = state.selection;
        // Null check on the text before slicing.
        text.getClass();
        return text.subSequence(TextRanges.min(selection), TextRanges.max(selection));
    }

    /**
     * Returns up to maxChars characters after the selection's later end, with the end clamped to
     * the text length. For a 20-character text, a selection ending at 15 and maxChars 10, the
     * slice is 15 to 20, not 15 to 25.
     */
    public static final AnnotatedText getTextAfterSelection(TextFieldState state, int maxChars) {
        AnnotatedText text = state.text;
        long selection = state.selection;
        return text.subSequence(TextRanges.max(selection),
                Math.min(TextRanges.max(selection) + maxChars, state.text.text.length()));
    }

    /**
     * Mirror of getTextAfterSelection: up to maxChars characters before the selection's earlier
     * end, with the start clamped at 0. A selection starting at 4 with maxChars 10 gives the slice
     * 0 to 4.
     */
    public static final AnnotatedText getTextBeforeSelection(TextFieldState state, int maxChars) {
        AnnotatedText text = state.text;
        long selection = state.selection;
        return text.subSequence(Math.max(0, TextRanges.min(selection) - maxChars), TextRanges.min(selection));
    }

    /**
     * Inserts node into the static timeout queue, ordered by time left until it fires.
     * timeoutNanos is relative and deadlineNanos() is absolute. With both present, the earlier one
     * wins: with now 1000, timeoutNanos 500 and a deadline at 1300, timeoutAt is min(500, 300) +
     * 1000 = 1300. A zero timeout without a deadline is a caller error and raises AssertionError.
     */
    public static void scheduleTimeout(TimeoutNode node, long timeoutNanos, boolean hasDeadline) {
        // The head is a sentinel that is never timed itself. It and the watchdog thread are
        // created together on the first call. The thread is a daemon, so it does not keep the JVM
        // alive.
        if (TimeoutNode.head == null) {
            TimeoutNode.head = new TimeoutNode();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        long timeoutAt;
        if (timeoutNanos != 0L && hasDeadline) {
            timeoutAt = Math.min(timeoutNanos, node.deadlineNanos() - now) + now;
            node.timeoutAt = timeoutAt;
        } else if (timeoutNanos != 0L) {
            timeoutAt = timeoutNanos + now;
            node.timeoutAt = timeoutAt;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeoutAt = node.deadlineNanos();
            node.timeoutAt = timeoutAt;
        }
        // Ordering uses differences from one shared now rather than absolute nanoTime values, so
        // comparisons stay correct even if System.nanoTime wraps around.
        long remainingNanos = timeoutAt - now;
        TimeoutNode prev = TimeoutNode.head;
        // Null check on the head; the walk below starts from the sentinel.
        prev.getClass();
        TimeoutNode next;
        // Keep the queue sorted by remaining time
        while (true) {
            next = prev.next;
            // Stops at the first node that is due strictly later. A node with equal remaining time
            // goes after the existing ones, so ties keep insertion order.
            if (next == null || remainingNanos < next.timeoutAt - now) {
                break;
            }
            next.getClass();
            prev = next;
        }
        // Link the new node in before the list is changed, so the chain from the head is never
        // broken at any point.
        node.next = next;
        prev.next = node;
        // The wait only needs cutting short when the new node becomes the earliest entry. The
        // watchdog may be sleeping until a later deadline, or idling on an empty queue, and must
        // re-read the first deadline.
        if (prev == TimeoutNode.head) {
            TimeoutNode.condition.signal();
        }
    }

    /**
     * For a ContinuationBase, computes the intercepted form once and caches it in its intercepted
     * field. Later calls return the cached object without asking the interceptor again. When the
     * context has no ContinuationInterceptor, the continuation itself is cached. Any other
     * Continuation is returned unchanged.
     */
    public static Continuation ensureDelegate(Continuation value) {
        // Null check on the argument before the instanceof test.
        value.getClass();
        ContinuationBase intercepted;
        if (value instanceof ContinuationBase) {
            intercepted = (ContinuationBase) value;
        } else {
            intercepted = null;
        }
        if (intercepted != null) {
            value = intercepted.intercepted;
            if (value == null) {
                // The interceptor is looked up in the continuation's own context under the
                // standard ContinuationInterceptor.Key.
                ContinuationInterceptor elementResult = (ContinuationInterceptor) intercepted.getContext().get(ContinuationInterceptor.Key);
                Continuation getDelegateResult;
                if (elementResult != null) {
                    getDelegateResult = elementResult.interceptContinuation(intercepted);
                } else {
                    getDelegateResult = intercepted;
                }
                intercepted.intercepted = getDelegateResult;
                return getDelegateResult;
            }
        }
        return value;
    }

    /**
     * Returns true only when the name matches none of the eight listed header names, compared
     * case-insensitively. "keep-alive" gives false and "Content-Type" gives true. A null name also
     * gives true, because equalsIgnoreCase(null) is false for every listed name.
     */
    public static boolean isHopByHopHeader(String string) {
        return !"Connection".equalsIgnoreCase(string)
                && !"Keep-Alive".equalsIgnoreCase(string)
                && !"Proxy-Authenticate".equalsIgnoreCase(string)
                && !"Proxy-Authorization".equalsIgnoreCase(string)
                && !"TE".equalsIgnoreCase(string)
                && !"Trailers".equalsIgnoreCase(string)
                && !"Transfer-Encoding".equalsIgnoreCase(string)
                && !"Upgrade".equalsIgnoreCase(string);
    }

    /**
     * NaN counts as near zero, as does any value strictly inside (-0.5, 0.5): 0.49 gives true,
     * while -0.5 and 0.5 give false.
     */
    public static final boolean isNearZero(float f) {
        return ((Float.isNaN(f)) || Math.abs(f) < 0.5f);
    }

    /**
     * True only when the node has a lookahead root and either its parent is missing or has no
     * lookahead root, or its layout delegate is marked detached. A node without a lookahead root
     * always gives false.
     */
    public static final boolean hasPendingLayout(LayoutNode layout) {
        if (layout.lookaheadRoot != null) {
            LayoutNode parent = layout.getParent();
            if ((parent != null ? parent.lookaheadRoot : null) == null || layout.layoutDelegate.detached) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removing a key from a single-element context yields EmptyCoroutineContext when the key is
     * the element's own key. For any other key the element is returned as is.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        // Null check on the key, so a null key throws even when it could never match.
        key.getClass();
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Opens the Uri read-only through the ContentResolver and maps the whole file into memory,
     * from offset 0 to the channel's size. Returns null when the provider gives no descriptor or
     * when opening or mapping throws an IOException, including FileNotFoundException.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            // The stream and the descriptor are both closed on exit by try-with-resources. A
            // MappedByteBuffer stays valid after its channel is closed, so the returned buffer can
            // still be read.
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unusedResult) {
            return null;
        }
    }

    /**
     * Combines a single element with context. An empty context returns the element itself without
     * folding. Otherwise context is folded with the element as the starting value, and
     * FoldOperation decides how each entry joins the result.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        // Null check on context before the identity comparison with EmptyCoroutineContext.
        context.getClass();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new FoldOperation((byte) 12));
    }

    /**
     * Builds a list of lists of Base64-decoded byte arrays from an array resource. The type of
     * item 0 alone decides the layout. A reference there means every item names a string array,
     * and each one becomes one inner list. Otherwise the resource itself is read as one string
     * array and becomes a single inner list. For example, two referenced arrays of three and one
     * strings give inner lists of sizes 3 and 1.
     */
    public static List readCertificates(Resources resources, int arrayResId) {
        // Resource id 0 returns an empty immutable list without touching the Resources at all.
        if (arrayResId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(arrayResId);
        ArrayList<List<byte[]>> result;
        try {
            // An empty typed array also returns the immutable empty list; the finally block still
            // recycles the array.
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // Type 1 is a reference: the array holds several string-array resources
            if (array.getType(0) == 1) {
                for (int index = 0; index < array.length(); index++) {
                    int resourceId = array.getResourceId(index, 0);
                    // Items whose reference resolves to 0 are skipped, so the outer list can be
                    // shorter than the typed array.
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList<byte[]> decoded = new ArrayList<>();
                        for (String s : stringArray) {
                            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                            // IllegalArgumentException, which propagates after the finally block
                            // recycles the array.
                            decoded.add(Base64.decode(s, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(arrayResId);
                ArrayList<byte[]> decoded = new ArrayList<>();
                for (String s : stringArray) {
                    decoded.add(Base64.decode(s, 0));
                }
                result.add(decoded);
            }
        } finally {
            // recycle runs on every path, including the early empty return and a failing decode,
            // so the TypedArray is always released back to the system.
            array.recycle();
        }
        return result;
    }

    /**
     * Removes one value from a key that holds either a single value or a MutableScatterSet bucket,
     * the layout that putValue builds. Returns true only when something was removed. A bucket
     * emptied by the removal takes its key with it, so the map never keeps an empty bucket.
     */
    public static final boolean removeEntry(MutableScatterMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof MutableScatterSet) {
            MutableScatterSet bucket = (MutableScatterSet) existing;
            boolean removed = bucket.remove(value);
            if (removed && bucket.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        // A single stored value is matched with equals here, whereas removeValueEverywhere matches
        // single values by identity.
        if (existing.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Walks every occupied slot of the map's open-addressing table and removes value from each
     * entry. A bucket entry loses the value, and its key is dropped if the bucket becomes empty. A
     * single-value entry is dropped when it is this same instance. A metadata array shorter than
     * two words means there is nothing to scan.
     */
    public static final void removeValueEverywhere(MutableScatterMap map, Object value) {
        long[] metadata = map.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skip groups whose slots are all empty or deleted
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last group scans 7 slots and every other group scans 8. With lastIndex
                    // 2, group 0 gives ~(0 - 2) = 1, shifted right by 31 to 0, so 8 slots. Group 2
                    // gives ~0 = -1, shifted to 1, so 7 slots.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte holds this slot's control byte; a clear high bit, that is a
                        // value below 128, marks a used slot.
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            Object key = map.keys[index];
                            Object stored = map.values[index];
                            boolean emptied;
                            if (stored instanceof MutableScatterSet) {
                                MutableScatterSet bucket = (MutableScatterSet) stored;
                                bucket.remove(value);
                                emptied = bucket.isEmpty();
                            } else {
                                // Identity, not equals: an equal but different single value is
                                // left in place.
                                emptied = stored == value;
                            }
                            if (emptied) {
                                // The slot is removed while the scan goes on; the loop keeps
                                // working from its local copy of group, so the removal does not
                                // disturb the slots still left in this group.
                                map.removeValueAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so reaching here with slotCount
                    // 7 ends the scan.
                    if (slotCount != 8) {
                        return;
                    }
                }
                // Also ends the scan when the last group was skipped because none of its slots was
                // in use.
                if (groupIndex == lastIndex) {
                    return;
                }
                groupIndex++;
            }
        }
    }

    /**
     * Delivers the completion's result to continuation, wrapping an exceptional result in
     * Result.Failure. When undispatched is set, continuation must be a DispatchedContinuation. It
     * is then resumed on the calling thread inside its own thread context.
     */
    public static final void completeWith(Completion completion, Continuation continuation, boolean undispatched) {
        // The state is taken once and then checked twice: a non-null exceptional result becomes a
        // Result.Failure, and otherwise the successful value is extracted from the same state.
        Object state = completion.takeState();
        Throwable th = completion.getExceptionalResult(state);
        Object result;
        if (th != null) {
            result = new kotlin.Result.Failure(th);
        } else {
            result = completion.getSuccessfulResult(state);
        }
        if (undispatched) {
            continuation.getClass();
            // The cast throws ClassCastException if undispatched is set for a continuation that is
            // not a DispatchedContinuation.
            DispatchedContinuation intercepted = (DispatchedContinuation) continuation;
            Continuation delegate = intercepted.continuation;
            Object countOrElement = intercepted.countOrElement;
            CoroutineContext context = delegate.getContext();
            // Installs the delegate's thread-context elements on the current thread before
            // resuming; the returned oldValue is what must be put back afterwards.
            Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatchedCompletion;
            // Nothing was installed, so there is no undispatched completion to consult.
            if (oldValue != ThreadContext.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                delegate.resumeWith(result);
            } catch (Throwable e) {
                // The restore is skipped only when an undispatched completion exists and its
                // clearThreadContext returns false. The normal exit below applies the same rule,
                // so both paths leave the thread in the same state.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContext.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            if (undispatchedCompletion != null && !undispatchedCompletion.clearThreadContext()) {
                return;
            }
            ThreadContext.restoreThreadContext(context, oldValue);
            return;
        }
        // Without undispatched, the result is delivered through the continuation's own resumeWith,
        // which can dispatch it elsewhere.
        continuation.resumeWith(result);
    }

    /**
     * Returns a copy of the response whose body is null, built through newBuilder. A null
     * response, or one that already has no body, is returned as the same instance.
     */
    public static HttpResponse withoutBody(HttpResponse response) {
        if ((response != null ? response.body : null) != null) {
            HttpResponseBuilder builder = response.newBuilder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }

    public static final void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Rethrows the exception held by a Result.Failure exactly as it is, checked exceptions
     * included, without wrapping it. Any other object, including null, is ignored.
     */
    public static final void throwIfFailed(Object object) {
        if (object instanceof kotlin.Result.Failure) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrowUnchecked(((kotlin.Result.Failure) object).exception);
        }
    }

    /**
     * Maps the codes 0 to 4 onto ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE. Any other
     * code, negatives included, falls back to ARGB_8888, the same as 0.
     */
    public static final Bitmap.Config toBitmapConfig(int value) {
        if (value == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (value == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (value == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (value == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (value == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Invokes a two-argument suspend block with receiver and a wrapped completion. An empty
     * context gets a DirectCompletion; any other context gets a DispatchedCompletion that keeps
     * the context. createTransformedCall makes the same choice between its two wrappers.
     */
    public static Object invokeBlock(SuspendBlock block, Object receiver, Continuation continuation) {
        block.getClass();
        CoroutineContext context = continuation.getContext();
        ContinuationWrapper completion = (context == EmptyCoroutineContext.INSTANCE)
                ? new DirectCompletion(continuation)
                : new DispatchedCompletion(continuation, context);
        // Checks that block is a function of arity 2 before the call and throws otherwise, instead
        // of failing later inside invoke.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, completion);
    }

    /**
     * Packs the float's raw bits into the upper 32 bits, b into bit 0 and b2 into bit 1. For 1.0f,
     * whose bits are 0x3F800000, with b true and b2 false, the result is 0x3F80000000000001. Raw
     * bits keep NaN payloads intact.
     */
    public static final long packFloatFlags(float f, boolean b, boolean b2) {
        long l = ((b2) ? 2L : 0L) | ((b) ? 1L : 0L);
        return (((long) Float.floatToRawIntBits(f)) << 32) | (l & 0xFFFFFFFFL);
    }

    /**
     * Composable: remembers editable copies of the employee's name, phone and zone ids, plus role,
     * saving, error, message and two password fields. It derives whether saving is allowed and
     * passes everything to DetailContent rendered inside an AvatarRow. The initial values are read
     * from employee only on first composition, because the remembered slots have no keys; a
     * changed employee does not reset fields already on screen.
     */
    public static final void EmployeeDetailDialog(ApiClient client, Employee employee, List zoneList, boolean isSelf,
            Function0 onSaved, Function0 onDismiss, Composer composer, int changedFlags) {
        composer.startRestartGroup(-2001307770);
        // Each parameter has a pair of bits, the higher set when the composer reports a change and
        // the lower when it does not. onDismiss is not checked here and keeps whatever
        // changedFlags carries for it.
        int dirty = changedFlags | (composer.changed(client) ? 4 : 2) | (composer.changed(employee) ? 32 : 16)
                | (composer.changed(zoneList) ? 256 : 128) | (composer.changedBoolean(isSelf) ? 2048 : 1024)
                | (composer.changed(onSaved) ? 16384 : 8192);
        // The second argument is false only when the masked bits equal 74898 (0x12492). That is
        // the pattern where each of the six parameter slots holds its unchanged bit and bit 0 is
        // clear, so only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Each rememberedValue call reads the next slot of this group in order. The sequence
            // of remember blocks below must therefore stay identical on every composition, or
            // values would be read from the wrong slots.
            Object scopeValue = composer.rememberedValue();
            Object marker = Empty.MARKER;
            // Empty.MARKER marks a slot that has never been written. Only then is the value
            // created and stored; on later compositions the stored object is reused.
            if (scopeValue == marker) {
                scopeValue = UiHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Function1 showMessage = Buttons.buildErrorMessages(composer);
            String resetDoneText = Strings.stringResource(R.string.employees_reset_password_done, composer);
            boolean isEmployeeRole = Intrinsics.areEqual(employee.getRole(), "employee");
            Object result = composer.rememberedValue();
            if (result == marker) {
                result = MutableStates.create(employee.getName());
                composer.updateRememberedValue(result);
            }
            StateHolder nameState = (StateHolder) result;
            Object result2 = composer.rememberedValue();
            if (result2 == marker) {
                result2 = MutableStates.create(employee.getPhone());
                composer.updateRememberedValue(result2);
            }
            StateHolder phoneState = (StateHolder) result2;
            Object result3 = composer.rememberedValue();
            if (result3 == marker) {
                List<Long> zoneIds = employee.getZoneIds();
                // A null zone-id list starts as an empty set; the list is copied into a set so
                // membership tests and toggles work on ids.
                result3 = MutableStates.create(CollectionsKt.toSet(zoneIds == null ? CollectionsKt.emptyList() : zoneIds));
                composer.updateRememberedValue(result3);
            }
            StateHolder selectedZones = (StateHolder) result3;
            Object result4 = composer.rememberedValue();
            if (result4 == marker) {
                result4 = MutableStates.create(null);
                composer.updateRememberedValue(result4);
            }
            StateHolder roleState = (StateHolder) result4;
            Object result5 = composer.rememberedValue();
            if (result5 == marker) {
                result5 = MutableStates.create(Boolean.FALSE);
                composer.updateRememberedValue(result5);
            }
            StateHolder savingState = (StateHolder) result5;
            Object result6 = composer.rememberedValue();
            if (result6 == marker) {
                result6 = MutableStates.create(null);
                composer.updateRememberedValue(result6);
            }
            StateHolder errorMessage = (StateHolder) result6;
            Object result7 = composer.rememberedValue();
            if (result7 == marker) {
                result7 = MutableStates.create("");
                composer.updateRememberedValue(result7);
            }
            StateHolder password = (StateHolder) result7;
            Object result8 = composer.rememberedValue();
            if (result8 == marker) {
                result8 = MutableStates.create("");
                composer.updateRememberedValue(result8);
            }
            StateHolder confirmPassword = (StateHolder) result8;
            // Recomputed on every composition, not remembered: a null or blank email counts as no
            // email.
            String email = employee.getEmail();
            boolean noEmail;
            if (email != null && !StringsKt.isBlank(email)) {
                noEmail = false;
            } else {
                noEmail = true;
            }
            Object result9 = composer.rememberedValue();
            if (result9 == marker) {
                result9 = MutableStates.create(null);
                composer.updateRememberedValue(result9);
            }
            StateHolder message = (StateHolder) result9;
            // An approved employee needs at least one zone
            int zonesValid = isEmployeeRole && Intrinsics.areEqual(employee.getStatus(), "approved")
                    && ((Set) selectedZones.getValue()).isEmpty() ? 0 : 1;
            // Saving is allowed only when no save is running, the name is not blank,
            // the phone is valid E.164, and the zone rule above holds.
            boolean canSave = !(Boolean) savingState.getValue() && !StringsKt.isBlank((String) nameState.getValue())
                    && PhoneFormat.isValidE164((String) phoneState.getValue()) && zonesValid != 0;
            Buttons.AvatarRow(null,
                    UiHelpers.rememberLambda(43625182,
                            new DetailContent(isEmployeeRole, zoneList, isSelf, employee, scope, client, resetDoneText,
                                    noEmail, onSaved, showMessage, nameState, roleState, phoneState, selectedZones,
                                    canSave, onDismiss, savingState, errorMessage, message, password, confirmPassword),
                            composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means something read during this call can invalidate it. The restarter
        // keeps the original arguments and changedFlags so recomposition can call this function
        // again on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DetailDialogRestarter(client, employee, zoneList, isSelf, onSaved, onDismiss,
                    changedFlags);
        }
    }

    /**
     * Composable screen: collects the current user from client.meState and loads employees through
     * a launched effect. It shows a title, an optional error, then a spinner while loading, an
     * empty message, or the pending and other employees, and finally a back button. Only one
     * employee at a time can be expanded into EmployeeDetailDialog, the one whose id equals
     * editingId.
     */
    public static final void EmployeeListScreen(ApiClient client, Function0 onBack, Composer composer, int changedFlags) {
        // Null check on onBack up front; client is not checked this way.
        onBack.getClass();
        composer.startRestartGroup(228982689);
        int dirty = changedFlags | (composer.changed(client) ? 4 : 2) | (composer.changed(onBack) ? 32 : 16);
        // 18 is 0x12: the body may be skipped only when client and onBack both hold their
        // unchanged bits and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            QueryState state = Queries.collect(client.meState, composer);
            MeResponse me = (MeResponse) state.getValue();
            List<Zone> zones;
            if (me != null) {
                zones = me.getZones();
            } else {
                zones = null;
            }
            // With no user loaded yet, or no zones on it, the screen works with an empty zone list
            // rather than null.
            List zoneList = zones == null ? CollectionsKt.emptyList() : zones;
            Object scopeValue = composer.rememberedValue();
            Object marker = Empty.MARKER;
            if (scopeValue == marker) {
                scopeValue = UiHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object employeesValue = composer.rememberedValue();
            if (employeesValue == marker) {
                // employeesState starts as null, which the layout below reads as still loading,
                // distinct from an empty list.
                employeesValue = MutableStates.create(null);
                composer.updateRememberedValue(employeesValue);
            }
            StateHolder employeesState = (StateHolder) employeesValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == marker) {
                errorValue = MutableStates.create(null);
                composer.updateRememberedValue(errorValue);
            }
            StateHolder errorMessage = (StateHolder) errorValue;
            Object editingValue = composer.rememberedValue();
            if (editingValue == marker) {
                editingValue = MutableStates.create(null);
                composer.updateRememberedValue(editingValue);
            }
            StateHolder editingId = (StateHolder) editingValue;
            // The load effect is recreated whenever the scope or the client changes, so a new
            // client reloads through a fresh LoadEmployeesEffect.
            boolean reload = composer.changed(scope) | composer.changed(client);
            Object effectValue = composer.rememberedValue();
            if (reload || effectValue == marker) {
                LoadEmployeesEffect effect = new LoadEmployeesEffect(scope, client, employeesState, errorMessage, null);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            UiHelpers.launchedEffect(composer, (SuspendBlock) effectValue, UnitValue.INSTANCE);
            // Fills the screen, draws the background, scrolls vertically with a remembered scroll
            // state, and pads the content by 16.
            ViewModifier screenModifier = PaddingKt.padding(
                    ThreadContext.verticalScroll(Buttons.drawBackground(SizeKt.FILL_MAX_SIZE),
                            ThreadContext.rememberScrollState(composer)), 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Compare.ARRANGE_TOP, Alignments.START, composer, 0);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            LocalsMap locals = composer.getCurrentLocals();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            NodeCompanion.INSTANCE.getClass();
            Factory constructor = Slots.CONSTRUCTOR;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only its properties are updated below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Strings.setProperty(composer, Slots.SET_MEASURE_POLICY, columnPolicy);
            Strings.setProperty(composer, Slots.SET_LOCALS, locals);
            Slot setKeyHash = Slots.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant property updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Insert.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Strings.setProperty(composer, Slots.SET_MODIFIER, materialized);
            MeResponse meValue = (MeResponse) state.getValue();
            int pendingEmployees;
            if (meValue != null) {
                pendingEmployees = meValue.getPendingEmployees();
            } else {
                pendingEmployees = 0;
            }
            String title;
            // A positive pending count switches the title to the formatted string with that count.
            // The two branches use different replace-group keys, so their slots never mix.
            if (pendingEmployees > 0) {
                composer.startReplaceGroup(-2134866404);
                title = Strings.formattedStringResource(R.string.home_admin_employees_pending,
                        new Object[]{pendingEmployees}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2134771017);
                title = Strings.stringResource(R.string.employees_title, composer);
                composer.endGroup(false);
            }
            TextStyling titleStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).headline;
            long accent = Palette.ACCENT;
            Texts.text(title, null, accent, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 65530);
            ModifierRoot root = ModifierRoot.INSTANCE;
            String error = (String) Insert.spaceThenValue(root, 16.0F, composer, errorMessage);
            if (error == null) {
                composer.startReplaceGroup(-2134557955);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2134557954);
                long errorColor = Palette.ERROR;
                Texts.text(error, PaddingKt.padding(root, 0.0F, 0.0F, 0.0F, 12.0F, 7), errorColor,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 131064);
                composer.endGroup(false);
            }
            List employees = (List) employeesState.getValue();
            // Three states: null means still loading and shows the progress indicator, an empty
            // list shows the empty message, and anything else lists the employees.
            if (employees == null) {
                composer.startReplaceGroup(208243134);
                Progress.indicator(null, accent, 0.0F, 0L, 0, composer, 48);
                composer.endGroup(false);
            } else if (employees.isEmpty()) {
                composer.startReplaceGroup(208245780);
                Texts.text(Strings.stringResource(R.string.employees_empty, composer), null, Palette.MUTED, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 384, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2134110996);
                // Two passes split the list by status "pending", keeping the original order inside
                // each part; every non-pending status lands in the second part.
                ArrayList pending = new ArrayList<>();
                Iterator iterator = employees.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (Intrinsics.areEqual(((Employee) item).getStatus(), "pending")) {
                        pending.add(item);
                    }
                }
                ArrayList others = new ArrayList<>();
                Iterator otherIterator = employees.iterator();
                while (otherIterator.hasNext()) {
                    Object item = otherIterator.next();
                    if (!Intrinsics.areEqual(((Employee) item).getStatus(), "pending")) {
                        others.add(item);
                    }
                }
                if (!pending.isEmpty()) {
                    composer.startReplaceGroup(-2134003488);
                    Buttons.UppercaseLabel(Strings.stringResource(R.string.employees_pending, composer), 0L, composer, 0);
                    UiHelpers.spacer(composer, SizeKt.height(root, 8.0F));
                    composer.startReplaceGroup(208260554);
                    int size = pending.size();
                    int index = 0;
                    while (index < size) {
                        Object item = pending.get(index);
                        index++;
                        Employee employee = (Employee) item;
                        // The approve callback is rebuilt when the scope, the client or this
                        // employee changes, so it never acts on a stale employee. The reject
                        // action follows the same rule.
                        boolean approveChanged = composer.changed(scope) | composer.changed(client)
                                | composer.changed(employee);
                        Object approveValue = composer.rememberedValue();
                        if (approveChanged || approveValue == marker) {
                            approveValue = new ApproveEmployeeCallback(scope, client, employee, employeesState,
                                    errorMessage, (byte) 0);
                            composer.updateRememberedValue(approveValue);
                        }
                        Function1 onApprove = (Function1) approveValue;
                        boolean rejectChanged = composer.changed(scope) | composer.changed(client)
                                | composer.changed(employee);
                        Object rejectValue = composer.rememberedValue();
                        if (rejectChanged || rejectValue == marker) {
                            rejectValue = new RejectEmployeeAction(scope, client, employee, employeesState,
                                    errorMessage);
                            composer.updateRememberedValue(rejectValue);
                        }
                        EmployeeRow(employee, zoneList, onApprove, (Function0) rejectValue, composer, 0);
                        UiHelpers.spacer(composer, SizeKt.height(root, 10.0F));
                    }
                    composer.endGroup(false);
                    UiHelpers.spacer(composer, SizeKt.height(root, 8.0F));
                    Buttons.ColoredBox(null, 0L, composer, 0);
                    UiHelpers.spacer(composer, SizeKt.height(root, 16.0F));
                } else {
                    // Both branches open a replace group, and the endGroup that follows the
                    // if/else closes whichever one was opened, keeping the group structure
                    // balanced.
                    composer.startReplaceGroup(-2137417673);
                }
                composer.endGroup(false);
                Buttons.UppercaseLabel(Strings.stringResource(R.string.employees_approved, composer), 0L, composer, 0);
                UiHelpers.spacer(composer, SizeKt.height(root, 8.0F));
                int size = others.size();
                int index = 0;
                while (index < size) {
                    Object item = others.get(index);
                    index++;
                    Employee employee = (Employee) item;
                    Long editing = (Long) editingId.getValue();
                    long id = employee.getId();
                    // Rows not being edited show a compact AvatarRow; the row matching editingId
                    // is replaced inline by the detail dialog.
                    if (editing == null || editing.longValue() != id) {
                        composer.startReplaceGroup(958050449);
                        Buttons.AvatarRow(PaddingKt.padding(root, 0.0F, 0.0F, 0.0F, 10.0F, 7),
                                UiHelpers.rememberLambda(-808619998,
                                        new ComposeScreenContent(employee, editingId, (byte) 1), composer),
                                composer, 54, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(957311688);
                        MeResponse current = (MeResponse) state.getValue();
                        UserProfile user;
                        boolean isSelf;
                        // isSelf is true only when the loaded user's id equals this employee's id;
                        // with no user loaded it is false.
                        if (current != null && (user = current.getUser()) != null && employee.getId() == user.getId()) {
                            isSelf = true;
                        } else {
                            isSelf = false;
                        }
                        boolean saveChanged = composer.changed(scope) | composer.changed(client);
                        Object saveValue = composer.rememberedValue();
                        if (saveChanged || saveValue == marker) {
                            saveValue = new SaveEmployeeAction(client, editingId, scope, employeesState, errorMessage);
                            composer.updateRememberedValue(saveValue);
                        }
                        Function0 onSaved = (Function0) saveValue;
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == marker) {
                            // The close action is remembered with no keys, because editingId is a
                            // stable state holder for the screen's lifetime.
                            closeValue = new ClearSelectionAction(editingId, (byte) 6);
                            composer.updateRememberedValue(closeValue);
                        }
                        EmployeeDetailDialog(client, employee, zoneList, isSelf, onSaved, (Function0) closeValue, composer,
                                dirty & 0xe | 0x30000);
                        UiHelpers.spacer(composer, SizeKt.height(root, 10.0F));
                        composer.endGroup(false);
                    }
                }
                composer.endGroup(false);
            }
            Buttons.ArrowLabel(Insert.spaceThenString(root, 24.0F, composer, R.string.action_back, composer), onBack,
                    composer, dirty & 0x70);
            UiHelpers.spacer(composer, SizeKt.height(root, 24.0F));
            // Closes the column node opened for the whole screen.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new EmployeeListRestarter(client, onBack, changedFlags, (byte) 0);
        }
    }

    /**
     * Launches a ResetPasswordEffect in scope with the client and both states, and returns without
     * waiting for it.
     */
    public static final void launchResetPassword(CoroutineScope scope, ApiClient client, MutableState employee, MutableState action) {
        Launcher.launch(scope, null, new ResetPasswordEffect(client, employee, action, null, (byte) 0), 3);
    }

    /** Reloads the employee list into its states after a change, as the list screen's load effect does. */
    public static final void handleEmployeeSaved(CoroutineScope scope, ApiClient client, MutableState employees,
            MutableState error) {
        // Passes the same four arguments to launchResetPassword, so this call starts the same
        // ResetPasswordEffect.
        launchResetPassword(scope, client, employees, error);
    }

    /**
     * Puts first's raw bits in the upper half and second's in the lower half. The 0xffffffff mask
     * matters: for a negative float such as -1.0f, whose bits are 0xBF800000, the int is negative,
     * and sign extension would otherwise fill the upper half with ones.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Composable row for one pending employee: remembers an initially empty permission set and
     * passes it, with the approve consumer and the reject action, to EmployeeRowContent inside an
     * AvatarRow.
     */
    public static final void EmployeeRow(Employee employee, List zoneList, Function1 consumer, Function0 action,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1597155103);
        int dirty = (composer.changed(employee) ? 4 : 2) | changedFlags | (composer.changed(zoneList) ? 32 : 16)
                | (composer.changed(consumer) ? 256 : 128) | (composer.changed(action) ? 2048 : 1024);
        // 1170 is 0x492: the body may be skipped only when all four parameters hold their
        // unchanged bits and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object result = composer.rememberedValue();
            if (result == Empty.MARKER) {
                result = MutableStates.create(SetsKt.emptySet());
                composer.updateRememberedValue(result);
            }
            StateHolder permissions = (StateHolder) result;
            Buttons.AvatarRow(null,
                    UiHelpers.rememberLambda(511914553,
                            new EmployeeRowContent(employee, zoneList, permissions, consumer, action, (byte) 0),
                            composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new EmployeeRowRestarter(employee, zoneList, consumer, action, changedFlags);
        }
    }

    /**
     * Composable wrapper that provides a content color and a text style to content. The new style
     * is merged onto the style currently in scope, not substituted for it, so unset fields are
     * inherited from the surrounding style.
     */
    public static final void ThemedContent(long color, TextStyling textStyle, SuspendBlock content, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-716124955);
        int dirty = (composer.changedLong(color) ? 4 : 2) | changedFlags
                | (composer.changedInstance(textStyle) ? 32 : 16);
        // Bits 0x180 already set by the caller mean content's change state is known; only when
        // they are zero does the composer have to compare content itself.
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // 146 is 0x92: skipping needs color and textStyle both unchanged, content unchanged, bit 0
        // clear, and a composer that allows skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LocalValue[] values = new LocalValue[2];
            TextStyleLocal styleLocal = Texts.LOCAL_STYLE;
            TextStyling merged = ((TextStyling) composer.consume(styleLocal)).merge(textStyle);
            values[0] = ContentColors.LOCAL.provides(new ColorValue(color));
            values[1] = styleLocal.provides(merged);
            // Shifting right by 3 moves content's change bits from 0x380 into 0x70, the slot of
            // provideLocals' second argument; 8 is or-ed in alongside them.
            CompositionHelpers.provideLocals(values, content, composer, dirty >> 3 & 0x70 | 8);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ThemedContentRestarter(color, textStyle, content, changedFlags);
        }
    }

    /**
     * Composable box node using the default box policy and the given modifier, with content
     * rendered inside it. Only the modifier is checked for changes, so content alone never
     * prevents skipping.
     */
    public static final void ScaffoldContent(ViewModifier modifier, ComposableBlock content, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-2105228848);
        int dirty = (composer.changedInstance(modifier) ? 4 : 2) | changedFlags;
        // 18 is 0x12: the body may be skipped only when the modifier is unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy policy = BoxPolicy.DEFAULT;
            int keyHash = CompositionKeys.currentKeyHash(composer);
            LocalsMap locals = composer.getCurrentLocals();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeCompanion.INSTANCE.getClass();
            Factory constructor = Slots.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Strings.setProperty(composer, Slots.SET_MEASURE_POLICY, policy);
            Strings.setProperty(composer, Slots.SET_LOCALS, locals);
            Slot setKeyHash = Slots.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Insert.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Strings.setProperty(composer, Slots.SET_MODIFIER, materialized);
            content.render(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new BoxRestarter(modifier, content, changedFlags);
        }
    }

    /**
     * Composable column with one clickable row per zone, each row a checkbox plus the zone name. A
     * zone is checked when set contains its id. Clicking the row or the checkbox runs the same
     * ZoneToggleAction, which receives consumer, the current checked state, the set and the zone.
     */
    public static final void ZoneList(List zoneList, Set set, Function1 consumer, Composer composer, int changedFlags) {
        composer.startRestartGroup(1678796394);
        int dirty = changedFlags | (composer.changed(zoneList) ? 4 : 2) | (composer.changed(set) ? 32 : 16);
        // 146 is 0x92: zoneList and set are checked here, and the bit 0x80 for consumer must come
        // from changedFlags for the body to be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnPolicy columnPolicy = ColumnPolicies.create(Compare.ARRANGE_TOP, Alignments.START, composer, 0);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            LocalsMap locals = composer.getCurrentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            ViewModifier materialized = ModifierMaterializer.materialize(composer, root);
            NodeCompanion.INSTANCE.getClass();
            Factory constructor = Slots.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Strings.setProperty(composer, Slots.SET_MEASURE_POLICY, columnPolicy);
            Strings.setProperty(composer, Slots.SET_LOCALS, locals);
            Slot setKeyHash = Slots.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Insert.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Strings.setProperty(composer, Slots.SET_MODIFIER, materialized);
            composer.startReplaceGroup(-1864073400);
            for (Zone zone : (List<Zone>) zoneList) {
                boolean checked = set.contains(zone.getId());
                // The toggle is rebuilt when the checked state, the set or the zone changes, so a
                // click never reports a stale checked value.
                boolean toggleChanged = composer.changedBoolean(checked) | composer.changed(set)
                        | composer.changedInstance(zone);
                Object toggleValue = composer.rememberedValue();
                Object marker = Empty.MARKER;
                if (toggleChanged || toggleValue == marker) {
                    toggleValue = new ZoneToggleAction(consumer, checked, set, zone);
                    composer.updateRememberedValue(toggleValue);
                }
                Function0 onToggle = (Function0) toggleValue;
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                ViewModifier fullWidth = SizeKt.fillMaxWidth(root, 1.0F);
                boolean clickChanged = composer.changedInstance(onToggle);
                Object clickValue = composer.rememberedValue();
                // The row's click handler and the checkbox's change handler both wrap onToggle and
                // are rebuilt whenever onToggle changes.
                if (clickChanged || clickValue == marker) {
                    clickValue = new ActionWrapper(onToggle, (byte) 3);
                    composer.updateRememberedValue(clickValue);
                }
                ViewModifier rowModifier = PaddingKt.padding(
                        ClickableKt.clickable(fullWidth, null, (Function0) clickValue, 7), 0.0F, 4.0F, 1);
                RowPolicy rowPolicy = RowPolicies.create(Compare.ARRANGE_START, centerVertically, composer, 48);
                int rowKeyHash = CompositionKeys.currentKeyHash(composer);
                LocalsMap rowLocals = composer.getCurrentLocals();
                ViewModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeCompanion.INSTANCE.getClass();
                Factory rowConstructor = Slots.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Strings.setProperty(composer, Slots.SET_MEASURE_POLICY, rowPolicy);
                Strings.setProperty(composer, Slots.SET_LOCALS, rowLocals);
                Slot rowSetKeyHash = Slots.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    Insert.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                Strings.setProperty(composer, Slots.SET_MODIFIER, rowMaterialized);
                boolean checkChanged = composer.changedInstance(onToggle);
                Object checkValue = composer.rememberedValue();
                if (checkChanged || checkValue == marker) {
                    checkValue = new CheckedChangeWrapper(onToggle, (byte) 5);
                    composer.updateRememberedValue(checkValue);
                }
                Function1 onCheckedChange = (Function1) checkValue;
                long accent = Palette.ACCENT;
                long muted = Palette.MUTED;
                long unspecified = ColorValue.UNSPECIFIED;
                CheckboxColors defaults = CheckboxColorDefaults.fromPalette(
                        (ColorPalette) composer.consume(ColorPaletteLocal.LOCAL));
                long transparent = ColorValue.TRANSPARENT;
                // 16 is the unspecified color; such entries fall back to the defaults
                long checkedCheckmark;
                if (unspecified != 16L) {
                    checkedCheckmark = unspecified;
                } else {
                    checkedCheckmark = defaults.checkedCheckmarkColor;
                }
                // Only equality with 16 matters: the three-way result is later tested only against
                // zero, so negative and positive outcomes act alike.
                int transparentState = transparent < 16L ? -1 : transparent == 16L ? 0 : 1;
                long uncheckedCheckmark;
                if (transparentState != 0) {
                    uncheckedCheckmark = transparent;
                } else {
                    uncheckedCheckmark = defaults.uncheckedCheckmarkColor;
                }
                int accentState = accent < 16L ? -1 : accent == 16L ? 0 : 1;
                long checkedBox;
                if (accentState != 0) {
                    checkedBox = accent;
                } else {
                    checkedBox = defaults.checkedBoxColor;
                }
                long uncheckedBox = transparentState != 0 ? transparent : defaults.uncheckedBoxColor;
                long disabledCheckedBox = unspecified != 16L ? unspecified : defaults.disabledCheckedBoxColor;
                long disabledUncheckedBox = transparentState != 0 ? transparent : defaults.disabledUncheckedBoxColor;
                long disabledIndeterminateBox = unspecified != 16L ? unspecified
                        : defaults.disabledIndeterminateBoxColor;
                // Here the accent also serves as the checked border color; it falls back to the
                // default only when the accent equals 16.
                if (accentState == 0) {
                    accent = defaults.checkedBorderColor;
                }
                if (muted == 16L) {
                    muted = defaults.uncheckedBorderColor;
                }
                long disabledBorder = unspecified != 16L ? unspecified : defaults.disabledBorderColor;
                long disabledUncheckedBorder = unspecified != 16L ? unspecified : defaults.disabledUncheckedBorderColor;
                long disabledIndeterminateBorder = unspecified != 16L ? unspecified
                        : defaults.disabledIndeterminateBorderColor;
                CheckboxView.draw(checked, onCheckedChange, null, false,
                        new CheckboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox,
                                disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, accent, muted,
                                disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder),
                        composer, 0);
                Texts.text(zone.getName(), null, Palette.TEXT, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384,
                        131066);
                // Closes this zone's row node; the two endGroup calls after the loop close the
                // replace group and then the column node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ZoneListRestarter(zoneList, set, consumer, changedFlags, (byte) 0);
        }
    }

    /**
     * Adds obj2 under key obj. A key can hold several values because the stored value is promoted
     * to a MutableScatterSet. Adding the very same instance again leaves the entry unchanged, while an
     * equal but distinct instance makes a bucket of two.
     */
    public static final void putValue(MutableScatterMap map, Object obj, Object obj2) {
        // A negative index means the key is absent, and its complement is the free slot to fill:
        // an index of -6 gives slot 5.
        int index = map.findInsertIndex(obj);
        boolean b = index < 0;
        Object object;
        if (b) {
            object = null;
        } else {
            object = map.values[index];
        }
        Object it = object;
        if (it != null) {
            if (it instanceof MutableScatterSet) {
                ((MutableScatterSet) it).add(obj2);
                obj2 = it;
            } else if (it != obj2) {
                MutableScatterSet bucket = new MutableScatterSet();
                bucket.add(it);
                bucket.add(obj2);
                obj2 = bucket;
            } else {
                obj2 = it;
            }
        }
        if (b) {
            final int i = ~index;
            map.keys[i] = obj;
            map.values[i] = obj2;
            return;
        }
        map.values[index] = obj2;
    }

    /**
     * Serves the watchdog loop with three kinds of result. It returns the head sentinel when the
     * queue stayed empty for the whole idle timeout. It returns null after any wait, so the caller
     * loops and checks again. It returns a due node, unlinked from the queue with state 2.
     * Condition.await requires the caller to hold the condition's lock.
     */
    public static TimeoutNode takeNextTimeout() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        head.getClass();
        TimeoutNode getNext = head.next;
        if (getNext == null) {
            long startNanos = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            TimeoutNode currentHead = TimeoutNode.head;
            currentHead.getClass();
            // Checked again after waking: a node may have been queued during the wait, or the wait
            // may have ended early, and either case returns null instead of the sentinel.
            if (currentHead.next == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos) {
                return TimeoutNode.head;
            }
            return null;
        }
        long now = System.nanoTime();
        long watchdogResultRemaining = getNext.timeoutAt - now;
        // The first node is not due yet: sleep until it is, but return null rather than popping
        // it, because an earlier node may be queued and signal in the meantime.
        if (watchdogResultRemaining > 0L) {
            TimeoutNode.condition.await(watchdogResultRemaining, TimeUnit.NANOSECONDS);
            return null;
        }
        TimeoutNode currentHead = TimeoutNode.head;
        currentHead.getClass();
        // The first node is always the earliest, because scheduleTimeout keeps the list sorted;
        // unlinking it here takes the oldest due timeout off the queue.
        currentHead.next = getNext.next;
        // Clearing next detaches the popped node fully, so it no longer refers to nodes still in
        // the queue.
        getNext.next = null;
        getNext.state = 2;
        return getNext;
    }

    /**
     * Applies a graphics layer with value 0 and the given shape; withoutColor passes the same
     * value with no shape and a different final argument.
     */
    public static final ViewModifier withColorFilter(ViewModifier layout, ClipShape shape) {
        return GraphicsLayerModifierKt.graphicsLayer(layout, 0.0F, shape, 518143);
    }

    public static final ViewModifier withoutColor(ViewModifier layout) {
        return GraphicsLayerModifierKt.graphicsLayer(layout, 0.0F, null, 520191);
    }

    public static MutableScatterMap newObjectMap() {
        long[] emptyGroup = ScatterMapKt.EmptyGroup;
        return new MutableScatterMap();
    }

    /**
     * Builds the continuation that runs block with receiver. A block that is already a
     * ContinuationWrapper creates its own. Otherwise an empty context gets an UndispatchedCall and
     * any other context gets a DispatchedCall that keeps it, the same split invokeBlock uses.
     */
    public static Continuation createTransformedCall(Continuation receiver, Continuation completion,
            SuspendBlock block) {
        block.getClass();
        if (block instanceof ContinuationWrapper) {
            return ((ContinuationWrapper) block).create(completion, receiver);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new UndispatchedCall(completion, receiver, block);
        }
        return new DispatchedCall(completion, context, block, receiver);
    }

    public static final kotlin.Result.Failure toFailure(Throwable throwable) {
        // Null check, so a null throwable fails here rather than producing a Failure holding null.
        throwable.getClass();
        return new kotlin.Result.Failure(throwable);
    }

    /**
     * Reads a composition local through the node's coordinator. Calling it on a node that is not
     * attached reports an illegal state with the message below before any lookup.
     */
    public static final Object readLocal(DelegatableNode node, CompositionLocal localKey) {
        if (!((ModifierNode) node).node.isAttached) {
            Checks.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        LocalsMap locals = (LocalsMap) Buttons.getNodeCoordinator(node).localMap;
        // Null check on the coordinator's local map before the lookup.
        locals.getClass();
        return ThreadContext.readLocal(locals, localKey);
    }

    /**
     * A StateFlow already skips equal consecutive values and a DistinctStream is already wrapped,
     * so both are returned as is. Any other flow is wrapped once, and wrapping is never repeated.
     */
    public static final Flow wrapIfNeeded(Flow stream) {
        if (stream instanceof StateFlow) {
            return stream;
        }
        if (stream instanceof DistinctStream) {
            return stream;
        }
        return new DistinctStream(stream);
    }

    /**
     * Returns the index of the first newline at or after start, or the length when none follows.
     * For "ab\ncd", start 0 gives 2 and start 3 gives 5; a start at or past the end returns the
     * length.
     */
    public static final int indexOfLineEnd(CharSequence sequence, int start) {
        int length = sequence.length();
        for (; start < length; start++) {
            if (sequence.charAt(start) == '\n') {
                return start;
            }
        }
        return sequence.length();
    }

    /**
     * Returns the index just after the nearest newline before start, or 0 when none precedes it.
     * For "ab\ncd", start 4 gives 3 and start 2 gives 0; a start of 0 or below returns 0.
     */
    public static final int indexOfLineStart(CharSequence sequence, int start) {
        for (; start > 0; start--) {
            if (sequence.charAt(start - 1) == '\n') {
                return start;
            }
        }
        return 0;
    }

    /**
     * A single element answers a lookup with itself only for its own key, and with null for any
     * other key.
     */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        // Null check on the key, so a null key throws rather than returning null.
        key.getClass();
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Plain field write without the Sync monitor, unlike the compare-and-set methods below.
     */
    public void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    public void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    /**
     * Swaps the listener list for the shared TOMBSTONE, but only if it is still the expected node.
     * There is no update parameter, so a successful call always installs the tombstone.
     */
    public boolean compareAndSetState(Sync future, ListenerNode expected) {
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        // Synchronizing on the future serializes this with the other two compare-and-set methods
        // on the same instance.
        synchronized (future) {
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = tombstone;
        }
        return true;
    }

    public boolean compareAndSetValue(Sync future, Object expected, Object update) {
        synchronized (future) {
            // Compares by reference, not equals, as a hardware compare-and-set would.
            if (future.value != expected) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    public boolean compareAndSetNext(Sync future, Waiter expected, Waiter update) {
        synchronized (future) {
            // Replaces the waiter stack head only when it is still the expected waiter, also
            // compared by reference.
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    public abstract void onReset();

    public abstract void dispatchEvent(Event event);

    public abstract void resetState();

    /**
     * The cast to the type parameter is erased at run time, so the throwable is thrown as is,
     * checked or not, bypassing the compiler's checked-exception rules. The declared return type
     * only lets callers write throw in front of the call; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** The job of a coroutine context (kotlinx.coroutines' CoroutineContext.job). */
    public static kotlinx.coroutines.Job jobOf(CoroutineContext context) {
        // getJob throws IllegalStateException when the context holds no Job element.
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Runs a gesture handler in the pointer scope's event scope, with the caller's continuation. */
    public static Object runGestures(PointerScope scope, Object handler, Continuation continuation) {
        // The cast throws ClassCastException when handler is not a Function2; the suspension
        // result is returned unchanged to the caller.
        return scope.awaitPointerEventScope((kotlin.jvm.functions.Function2) handler, continuation);
    }
}
