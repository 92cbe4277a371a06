/*
 * Holds static helpers that the app's Compose screens and lower layers call. Most of the code
 * falls into three groups: Compose UI pieces (buttons, labels, text fields, a dropdown field and a
 * bordered row), modifier-node helpers that find coordinators, owners and delegates, and platform
 * utilities for tracing, focus search, TLS handshakes, media types, drawables and parcelables.
 * Each composable follows the same protocol: start a restart group, fold parameter changes into a
 * $dirty bit mask, draw or skip, then end the group and register a restarter holding the values
 * used. Two lazily filled static caches (trace reflection here, the SystemProperties lookup on
 * AndroidComposeView) are shared process-wide and are not locked.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.draw.DrawModifierKt;
import com.belrotro.mecamap.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.Symbol;
import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;

public final class Buttons {
    /**
     * Shared composable blocks built once at class load. Each wraps an EmptyComposable with its
     * own tag byte, so every caller reuses one instance instead of allocating a new block per
     * composition.
     */
    public static final ComposableBlock zeroSpacing = new ComposableBlock(-1261630530, false, new EmptyComposable((byte) 5));
    public static final ComposableBlock defaultSpacing = new ComposableBlock(-44876295, false, new EmptyComposable((byte) 6));
    public static final ComposableBlock emptySpacing = new ComposableBlock(-422403645, false, new EmptyComposable((byte) 7));
    /**
     * Scale factor of 1 on both axes, built once and shared.
     */
    public static final ScaleFactor unitSize = new ScaleFactor(1.0f, 1.0f);
    /**
     * Trace tag read by reflection in isTraceEnabled on API levels below 29. It stays 0 until the
     * first lookup succeeds.
     */
    public static long traceTagApp;
    public static final Symbol nullMarker = new Symbol("NULL");
    /**
     * Cached reflective handle for Trace.isTagEnabled. A non-null value means traceTagApp has
     * already been read, because isTraceEnabled assigns the tag before it stores the method.
     */
    public static Method isTagEnabledMethod;
    /**
     * Shared zero-length array, so callers that need an empty long array do not allocate one each
     * time.
     */
    public static final long[] emptyLongArray = new long[0];

    /**
     * Reports whether app tracing is on. API 29 and up ask Trace.isEnabled directly. Older levels
     * find TRACE_TAG_APP and isTagEnabled by reflection the first time, cache both in static
     * fields and pass the tag on each later call. Reflection failures are logged and give false; a
     * failure thrown inside isTagEnabled itself propagates to the caller.
     */
    public static final boolean isTraceEnabled() {
        Boolean bool;
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The tag is read before the method is cached, so if the field lookup throws,
                // nothing is cached and the next call tries again from the start.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            if (method != null) {
                Object invoke = method.invoke(null, Long.valueOf(traceTagApp));
                // A null result throws a NullPointerException here. The catch block below logs it
                // and returns false, because it is not an InvocationTargetException.
                invoke.getClass();
                bool = (Boolean) invoke;
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        } catch (Exception e) {
            // Only errors raised inside isTagEnabled reach the caller. A RuntimeException cause is
            // rethrown as it is, and any other cause, such as a checked exception, is wrapped in a
            // new RuntimeException.
            if (!(e instanceof InvocationTargetException)) {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
                return false;
            }
            Throwable cause = ((InvocationTargetException) e).getCause();
            RuntimeException runtimeException = cause instanceof RuntimeException ? (RuntimeException) cause : null;
            if (runtimeException == null) {
                throw new RuntimeException(cause);
            }
            throw runtimeException;
        }
        return bool;
    }

    /**
     * Both tests are needed. isWhitespace rejects the no-break space U+00A0, which isSpaceChar
     * accepts, and isSpaceChar rejects tab and newline, which isWhitespace accepts.
     */
    public static boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Runs scope against a fresh builder, then copies its fields into an immutable NavOptions. The
     * second constructor argument is fixed at false, so the builder has no way to set it.
     */
    public static final NavOptions navOptions(Function1 scope) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        scope.invoke(options);
        return new NavOptions(options.launchSingleTop, false, options.popUpToId, options.inclusive, options.saveState,
                options.anim.enter, options.anim.exit);
    }

    /**
     * Draws a ColorDrawer in Colors2.outline behind the receiver's content. getClass() makes a
     * null receiver fail at once.
     */
    public static ViewModifier drawBackground(ViewModifier $this$drawBackground) {
        long color = Colors2.outline;
        $this$drawBackground.getClass();
        return DrawModifierKt.drawBehind($this$drawBackground, new ColorDrawer(color, (byte) 0));
    }

    /**
     * Grows a value that is either absent, a single element or an ArrayList. Example: null plus a
     * gives a; then a plus b gives a new list [a, b] with capacity 4; then that list plus c
     * appends in place and returns the same list. Callers must keep the returned object, because
     * the first two steps return a different reference.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (!(obj instanceof ArrayList)) {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(obj);
            arrayList.add(obj2);
            return arrayList;
        }
        ((ArrayList) obj).add(obj2);
        return obj;
    }

    public static final ModifierNode popLastChild(MutableVector $this$popLastChild) {
        // A null or empty vector yields null. Otherwise the element at the last index size - 1 is taken.
        if ($this$popLastChild == null || $this$popLastChild.size == 0) {
            return null;
        }
        return (ModifierNode) $this$popLastChild.removeAt($this$popLastChild.size - 1);
    }

    /**
     * A CompletedExceptionally is turned into a Kotlin failure result carrying its cause. Any
     * other value, null included, is returned unchanged.
     */
    public static final Object unwrapValue(Object obj) {
        return obj instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    /**
     * Maps each server error code to a localized string and returns a remembered lookup function
     * built over that map. The strings are resolved again on each composition. A new
     * FailureMessage is created only when the composer reports the map changed or nothing has been
     * remembered yet, so repeated compositions reuse one function.
     */
    public static final Function1 buildErrorMessages(Composer composer) {
        Pair[] pairs = new Pair[13];
        String s = Strings.stringResource(R.string.error_phone_taken, composer);
        pairs[0] = new Pair("phone_taken", s);
        String s2 = Strings.stringResource(R.string.error_email_taken, composer);
        pairs[1] = new Pair("email_taken", s2);
        String s3 = Strings.stringResource(R.string.error_invalid_email, composer);
        pairs[2] = new Pair("invalid_email", s3);
        String s4 = Strings.stringResource(R.string.error_email_required, composer);
        pairs[3] = new Pair("email_required", s4);
        String s5 = Strings.stringResource(R.string.error_invalid_phone, composer);
        pairs[4] = new Pair("invalid_phone", s5);
        String s6 = Strings.stringResource(R.string.error_weak_password, composer);
        pairs[5] = new Pair("weak_password", s6);
        String s7 = Strings.stringResource(R.string.error_invalid_code, composer);
        pairs[6] = new Pair("invalid_code", s7);
        String s8 = Strings.stringResource(R.string.error_invalid_credentials, composer);
        pairs[7] = new Pair("invalid_credentials", s8);
        String s9 = Strings.stringResource(R.string.error_photo_too_large, composer);
        // The key file_too_large gets the photo-too-large message, not a generic size message.
        pairs[8] = new Pair("file_too_large", s9);
        String s10 = Strings.stringResource(R.string.error_photo_invalid, composer);
        pairs[9] = new Pair("invalid_image", s10);
        String s11 = Strings.stringResource(R.string.error_photo_invalid, composer);
        // invalid_image and unsupported_type share the error_photo_invalid string, so the user
        // sees the same text for both codes.
        pairs[10] = new Pair("unsupported_type", s11);
        String s12 = Strings.stringResource(R.string.error_photo_upload, composer);
        pairs[11] = new Pair("upload_failed", s12);
        String s13 = Strings.stringResource(R.string.error_photo_storage, composer);
        pairs[12] = new Pair("storage_failed", s13);
        Map errorMap = MapsKt.mapOf(pairs);
        boolean changed = composer.changed(errorMap);
        Object rememberedValue = composer.rememberedValue();
        // The first composition finds Empty.MARKER in the slot and stores the function. Later
        // passes replace it only when changed is true.
        if (changed || rememberedValue == Empty.MARKER) {
            rememberedValue = new FailureMessage(errorMap, (byte) 2);
            composer.updateRememberedValue(rememberedValue);
        }
        return (Function1) rememberedValue;
    }

    /**
     * Creates or restores the holder through rememberSaveable with an empty key array and
     * SaveableStateHolder.SAVER. The factory lambda is remembered once, so the same instance is
     * passed on every recomposition.
     */
    public static final SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        // This group is closed by endGroup(false) below, and both calls must stay paired.
        composer.startReplaceGroup(1967008021);
        Object[] objArr = new Object[0];
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Empty.MARKER) {
            rememberedValue = new RememberedFactory((byte) 10);
            composer.updateRememberedValue(rememberedValue);
        }
        SaveableStateHolder state = (SaveableStateHolder) RememberSaveable.rememberSaveable(Arrays.copyOf(objArr, 0), SaveableStateHolder.SAVER,
                (Function0) rememberedValue, composer, 3456, 0);
        // The parent registry is reassigned on every composition, not only when the holder is
        // created, so the holder follows the registry currently provided.
        state.parentSaveableStateRegistry = (SaveableStateRegistry) composer.consume(SaveableStateRegistryKt.LocalSaveableStateRegistry);
        composer.endGroup(false);
        return state;
    }

    /**
     * Queues a redraw for this node's layout node on the owning view's RedrawRecord, keyed by the
     * layout node's semanticsId. requireOwner is cast to AndroidComposeView, so the owner is
     * assumed to be that view.
     */
    public static final void invalidateDraw(DelegatableNode $this$invalidateDraw) {
        LayoutNode nodeCoordinator = getNodeCoordinator($this$invalidateDraw);
        // No work is done when the node is deactivated or when there is no helper.
        if (!nodeCoordinator.isDeactivated) {
            RedrawRecord helper = ((AndroidComposeView) LayoutNodeKt.requireOwner(nodeCoordinator)).redrawRecord;
            if (helper != null) {
                helper.requests.byId.put(nodeCoordinator.semanticsId, new RedrawRequest(helper, nodeCoordinator, (byte) 0));
            }
        }
    }

    public static final NodeCoordinator findCoordinator(DelegatableNode $this$findCoordinator, int type) {
        NodeCoordinator result = ((ModifierNode) $this$findCoordinator).node.coordinator;
        // Fails at once with a NullPointerException if the node has no coordinator, for example
        // when it is not attached.
        result.getClass();
        // When this node is the coordinator's tail and type passes NodeKind.includeSelfInTraversal,
        // the coordinator wrapped next in the chain is returned instead.
        if (result.getTail() != $this$findCoordinator || !NodeKind.includeSelfInTraversal(type)) {
            return result;
        }
        NodeCoordinator next = result.wrapped;
        next.getClass();
        return next;
    }

    /**
     * Gives a coordinator for node kind 2 after two checks: the modifier node must be attached,
     * and the coordinator's tail must be attached as well. Both failures are reported through
     * Checks.illegalState.
     */
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode $this$requireLayoutCoordinates) {
        if (!((ModifierNode) $this$requireLayoutCoordinates).node.isAttached) {
            Checks.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator coordinator = findCoordinator($this$requireLayoutCoordinates, 2);
        if (!coordinator.getTail().isAttached) {
            Checks.illegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Despite its name, returns the LayoutNode that owns this node's coordinator. It throws
     * IllegalStateException when the modifier node has no coordinator.
     */
    public static final LayoutNode getNodeCoordinator(DelegatableNode $this$requireCoordinator) {
        NodeCoordinator coordinator = ((ModifierNode) $this$requireCoordinator).node.coordinator;
        if (coordinator != null) {
            return coordinator.layoutNode;
        }
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /**
     * Resolves the owner through the node's layout node. A detached layout node has a null owner
     * and makes this throw.
     */
    public static final Owner getOwner(DelegatableNode $this$requireOwner) {
        Owner owner = getNodeCoordinator($this$requireOwner).owner;
        if (owner != null) {
            return owner;
        }
        throw new IllegalStateException("This node does not have an owner.");
    }

    public static final long statusColor(String status) {
        status.getClass();
        // Switching on the hash code picks a branch, and equals confirms the match against
        // collisions. Any other status gets Colors2.hint, and a null status throws.
        switch (status.hashCode()) {
            case -682587753:
                if (status.equals("pending")) {
                    return Colors2.pending;
                }
                break;
            case -608496514:
                if (status.equals("rejected")) {
                    return Colors2.rejected;
                }
                break;
            case 1185244855:
                if (status.equals("approved")) {
                    return Colors2.approved;
                }
                break;
        }
        return Colors2.hint;
    }

    /**
     * Names a segmentation constant for display. Values -1 to 3 have names, and any other int, for
     * example 4 or -2, gives "Invalid".
     */
    public static String segmentationName(int type) {
        if (type == -1) {
            return "Unspecified";
        }
        if (type == 0) {
            return "None";
        }
        if (type == 1) {
            return "Characters";
        }
        if (type == 2) {
            return "Words";
        }
        return type == 3 ? "Sentences" : "Invalid";
    }

    // Clips or shifts range by the bounds and length of other, depending on how they overlap.
    public static final long coerceTextRange(long range, long other) {
        // The ranges overlap when each one starts before the other ends. Touching ranges such as
        // [2,5] and [5,8] do not count as overlapping.
        int newStart = TextRanges.min(range);
        int newEnd = TextRanges.max(range);
        if (TextRanges.min(other) < TextRanges.max(range) && TextRanges.min(range) < TextRanges.max(other)) {
            // other covers range entirely, so range collapses to an empty range at other's start.
            // Example: range [5,8] with other [3,10] gives [3,3].
            if (TextRanges.min(other) <= TextRanges.min(range) && TextRanges.max(range) <= TextRanges.max(other)) {
                newStart = TextRanges.min(other);
                newEnd = newStart;
            } else if (TextRanges.min(range) <= TextRanges.min(other) && TextRanges.max(other) <= TextRanges.max(range)) {
                newEnd -= TextRanges.length(other);
            } else if (newStart >= TextRanges.max(other) || TextRanges.min(other) > newStart) {
                newEnd = TextRanges.min(other);
            } else {
                newStart = TextRanges.min(other);
                newEnd -= TextRanges.length(other);
            }
        } else if (newEnd > TextRanges.min(other)) {
            newStart -= TextRanges.length(other);
            newEnd -= TextRanges.length(other);
        }
        return TextRanges.pack(newStart, newEnd);
    }

    /**
     * Draws an empty full-width box with a remembered ColorDrawer behind it. The box is built from
     * ModifierChain.EMPTY and the color is set to Colors2.outline, and these values, not the
     * arguments, are what the restart scope captures.
     */
    public static final void ColoredBox(ViewModifier modifier, long color, Composer $composer, int $changed) {
        ViewModifier modifier2;
        $composer.startRestartGroup(-1963363678);
        // ORing in 54 sets both parameter slots (6 for the first, 48 for the second), so the
        // composer is never asked whether modifier or color changed.
        int $dirty = $changed | 54;
        // Each parameter has a 3-bit slot starting at bit 1: 4 means changed, 2 means unchanged.
        // With both slots at unchanged and bit 0 clear, $dirty & 19 equals 18 and the body may be
        // skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            color = Colors2.outline;
            ModifierChain companion = ModifierChain.EMPTY;
            ViewModifier fillMaxSize = SizeKt.fillMaxWidth(companion, 1.0f);
            Object value = $composer.rememberedValue();
            if (value == Empty.MARKER) {
                value = new ColorDrawer(color, (byte) 1);
                $composer.updateRememberedValue(value);
            }
            Boxes.emptyBox(DrawModifierKt.drawBehind(fillMaxSize, (Function1) value), $composer, 0);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ColoredLabelRestarter(modifier2, color, $changed, (byte) 2));
        }
    }

    /**
     * Shows label with a "< " prefix as a StyledText button that calls onClick. $default 6 leaves
     * modifier and underline at StyledText's defaults: ModifierChain.EMPTY and true.
     */
    public static final void ArrowLabel(String label, Function0 onClick, Composer $composer, int $changed) {
        label.getClass();
        onClick.getClass();
        $composer.startRestartGroup(1484952572);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // Shifting left by 6 moves onClick's slot from bits 4–6 into StyledText's fourth slot
            // at bits 10–12. Example: 32 becomes 2048. The 7168 mask drops the label bits, which
            // land at bits 7–9.
            StyledText("< " + label, null, false, onClick, $composer, ($dirty << 6) & 7168, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ArrowLabelRestarter(label, onClick, $changed, (byte) 3));
        }
    }

    /**
     * Renders text inside a full-width outlined button with 4dp rounded corners. Content colour is
     * Colors2.accent and disabled content colour is Colors2.hint, while container colours come
     * from the theme defaults. underline is passed on to the button and also picks the border
     * colour.
     */
    public static final void StyledText(String text, ViewModifier modifier, boolean underline, Function0 onClick, Composer $composer, int $changed, int $default) {
        text.getClass();
        onClick.getClass();
        $composer.startRestartGroup(-10477472);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(text) ? 4 : 2;
        }
        ViewModifier modifier2 = modifier;
        // A set $default bit marks the slot as fixed (48 is 32 plus 16), so no change check is
        // made. The default value itself is put in place only inside the executing branch below.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier2) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(underline) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 covers bit 0 plus the unchanged bit of each of the four slots (2, 16, 128, 1024).
        // The body is skipped only when all four are marked unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (($default & 2) != 0) {
                modifier2 = ModifierChain.EMPTY;
            }
            if (($default & 4) != 0) {
                underline = true;
            }
            ViewModifier fillWidth = SizeKt.fillMaxWidth(modifier2, 1.0f);
            CornerShape shape = Shapes.rounded(4.0f);
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            long accent = Colors2.accent;
            long hint = Colors2.hint;
            long unspecified = ColorValue.UNSPECIFIED;
            ColorPalette colorScheme = (ColorPalette) $composer.consume(ColorPaletteLocal.LOCAL);
            ButtonColors defaultColors = colorScheme.outlinedButtonColors;
            // The theme's outlined button colours are built on first use and cached on the palette
            // object, so later calls with the same palette reuse them.
            if (defaultColors == null) {
                long containerColor = ColorValue.TRANSPARENT;
                defaultColors = new ButtonColors(containerColor, ColorPalette.colorFor(colorScheme, 26), containerColor, ColorValue.copy(ColorPalette.colorFor(colorScheme, 18), 0.38f));
                colorScheme.outlinedButtonColors = defaultColors;
            }
            // Each unspecified color falls back to the matching default.
            long color = unspecified != ColorValue.UNSPECIFIED ? unspecified : defaultColors.containerColor;
            long color2 = accent != ColorValue.UNSPECIFIED ? accent : defaultColors.contentColor;
            long color3 = unspecified != ColorValue.UNSPECIFIED ? unspecified : defaultColors.disabledContainerColor;
            long color4 = hint == ColorValue.UNSPECIFIED ? defaultColors.disabledContentColor : hint;
            ButtonColors colors = new ButtonColors(color, color2, color3, color4);
            // The border takes the accent colour when underline is set, and Colors2.outline otherwise. With
            // $default bit 4 set, underline is true.
            long borderColor = !underline ? Colors2.outline : accent;
            // ($dirty >> 9) & 14 moves onClick's bits (1024/2048) into the button's first slot
            // (2/4). $dirty & 896 keeps underline's slot where it is, which matches the button's
            // third parameter.
            OutlinedButtons.outlinedButton(onClick, fillWidth, underline, shape, colors, new BorderStroke(1.0f, new SolidColor(borderColor)), null,
                    ComposableBlock.remember(-784157102, new ButtonText(text, (byte) 4), $composer), $composer,
                    (($dirty >> 9) & 14) | 805306368 | ($dirty & 896));
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StyledTextRestarter(text, modifier2, underline, onClick, $changed, $default));
        }
    }

    /**
     * Lays out a full-width card with the Colors2.cardBackground fill, a 1dp Colors2.outline
     * border and 4dp corners. Inside is a box holding a 16dp-padded column, which runs avatar in
     * its scope. When $default bit 1 is set, modifier becomes ModifierChain.EMPTY, and the
     * restarter captures that value.
     */
    public static final void AvatarRow(ViewModifier modifier, ComposableBlock avatar, Composer $composer, int $changed, int $default) {
        int $dirty;
        $composer.startRestartGroup(1955780863);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ModifierChain companion = ModifierChain.EMPTY;
            if (($default & 1) != 0) {
                modifier = companion;
            }
            ViewModifier m = SizeKt.fillMaxWidth(modifier, 1.0f);
            Object value = $composer.rememberedValue();
            if (value == Empty.MARKER) {
                value = new EmptyLambda((byte) 24);
                $composer.updateRememberedValue(value);
            }
            // The remembered drawBehind is applied first, then the background, then the border, so
            // each later layer is drawn above the earlier ones.
            ViewModifier layout = BackgroundKt.background(DrawModifierKt.drawBehind(m, (Function1) value), Colors2.cardBackground, Shapes.rounded(4.0f));
            long color = Colors2.outline;
            CornerShape shape = Shapes.rounded(4.0f);
            SolidColor brush = new SolidColor(color);
            ViewModifier bordered = layout.then(new BorderModifierNodeElement(1.0f, brush, shape));
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int compositeKeyHash = Depth.currentHash($composer);
            LocalsMap localMap = $composer.currentLocalMap();
            ViewModifier materialized = ContextFactory.materialize($composer, bordered);
            NodeCompanion.INSTANCE.getClass();
            Factory constructor = Slots.CONSTRUCTOR;
            // Opens a layout node for the box. During insertion a new node is created from the
            // constructor, and otherwise the node from the last composition is reused. Its measure
            // policy, locals, key hash and modifier are then written in that order.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Slot setMeasurePolicy = Slots.SET_MEASURE_POLICY;
            Slots.set($composer, setMeasurePolicy, boxPolicy);
            Slot setLocalMap = Slots.SET_LOCALS;
            Slots.set($composer, setLocalMap, localMap);
            Slot setCompositeKeyHash = Slots.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids a redundant update on most recompositions.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Insert.updateIfChanged(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            Slot setModifier = Slots.SET_MODIFIER;
            Slots.set($composer, setModifier, materialized);
            // The inner column node repeats the same open-and-set steps with its own key hash, and
            // it nests inside the box node opened above.
            ViewModifier padded = PaddingKt.padding(companion, 16.0f);
            BoxPolicy columnPolicy = ColumnPolicies.create(Compare.ARRANGE_TOP, Alignments.START, $composer, 0);
            int compositeKeyHash2 = Depth.currentHash($composer);
            LocalsMap localMap2 = $composer.currentLocalMap();
            ViewModifier materialized2 = ContextFactory.materialize($composer, padded);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Slots.set($composer, setMeasurePolicy, columnPolicy);
            Slots.set($composer, setLocalMap, localMap2);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash2)) {
                Insert.updateIfChanged(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            Slots.set($composer, setModifier, materialized2);
            Integer flags = 54;
            // 54 marks both of avatar's slots as fixed when it is invoked inside the column.
            avatar.invoke(Scope.INSTANCE, $composer, flags);
            // The two endGroup(true) calls close the column node and then the box node. They must
            // match the two startReusableNode calls above.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AvatarRowRestarter(modifier, avatar, $changed, $default));
        }
    }

    /**
     * Shows a read-only field labelled by title with a clickable overlay and a dropdown of
     * options. The overlay and the menu share one remembered expanded flag. The field shows
     * $formatErrors applied to obj, or placeholder when nothing is formatted. $normalize, options
     * and $formatErrors are handed to the menu content.
     */
    public static final void FormFieldStatus(String title, List options, Object obj, Function1 $formatErrors, Function1 $normalize, ViewModifier modifier, String placeholder, Composer $composer, int $changed, int $default) {
        title.getClass();
        $formatErrors.getClass();
        $normalize.getClass();
        $composer.startRestartGroup(1154049958);
        // Slots for title, options and obj are always checked, and the bits from $changed are ORed
        // in as well, not used as a shortcut.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changedInstance(options) ? 32 : 16) | ($composer.changed(obj) ? 256 : 128);
        ViewModifier modifier2 = modifier;
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(modifier2) ? 131072 : 65536;
        }
        String placeholder2 = placeholder;
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else {
            $dirty |= $composer.changed(placeholder2) ? 1048576 : 524288;
        }
        // 599186 is the unchanged bit of each of seven parameter slots, and the added 1 is bit 0.
        // The body can be skipped only when every slot is marked unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
            ModifierChain companion = ModifierChain.EMPTY;
            if (($default & 32) != 0) {
                modifier2 = companion;
            }
            if (($default & 64) != 0) {
                placeholder2 = null;
            }
            // The expanded flag starts false, is created on the first composition and is kept
            // across recompositions.
            Object expandedValue = $composer.rememberedValue();
            Object empty = Empty.MARKER;
            if (expandedValue == empty) {
                expandedValue = MutableStates.create(Boolean.FALSE);
                $composer.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            String effectiveValue;
            // Example: obj null with placeholder "Choose" shows "Choose". obj present but
            // formatted to null with no placeholder shows "". Otherwise the formatted text is
            // shown.
            if (obj == null || (effectiveValue = (String) $formatErrors.invoke(obj)) == null) {
                effectiveValue = placeholder2 == null ? "" : placeholder2;
            }
            ViewModifier boxModifier = SizeKt.fillMaxWidth(modifier2, 1.0f);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int compositeKeyHash = Depth.currentHash($composer);
            LocalsMap localMap = $composer.currentLocalMap();
            ViewModifier materialized = ContextFactory.materialize($composer, boxModifier);
            NodeCompanion.INSTANCE.getClass();
            Factory constructor = Slots.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Slots.set($composer, Slots.SET_MEASURE_POLICY, boxPolicy);
            Slots.set($composer, Slots.SET_LOCALS, localMap);
            Slot setCompositeKeyHash = Slots.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Insert.updateIfChanged(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            Slots.set($composer, Slots.SET_MODIFIER, materialized);
            ViewModifier fieldModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            CornerShape shape = Shapes.rounded(4.0f);
            long backgroundColor = Colors2.accent;
            long textColor = Colors2.outline;
            long mutedColor = Colors2.content;
            FieldColors colors = FieldColorDefaults.colors(mutedColor, mutedColor, backgroundColor, backgroundColor, textColor, backgroundColor, Colors2.hint, $composer, 2122311420);
            Object onValueChange = $composer.rememberedValue();
            if (onValueChange == empty) {
                onValueChange = new EmptyLambda((byte) 23);
                $composer.updateRememberedValue(onValueChange);
            }
            // The field gets a remembered onValueChange, so the shown text changes only through
            // obj and placeholder, not through typing.
            TextFields.field(effectiveValue, (Function1) onValueChange, fieldModifier, false, true, null,
                    ComposableBlock.remember(1903784454, new FieldLabel(title, (byte) 0), $composer), null, null, null, false, 0, 0, shape,
                    colors, $composer, 1597872, 0, 2097064);
            // The empty box matches the parent size, so it covers the field and takes its clicks.
            // Its remembered handler is tied to expandedState.
            ViewModifier overlayModifier = SizeKt.matchParentSize();
            Object onOpen = $composer.rememberedValue();
            if (onOpen == empty) {
                onOpen = new StateToggle(expandedState, (byte) 7);
                $composer.updateRememberedValue(onOpen);
            }
            Boxes.emptyBox(ClickableKt.clickable(overlayModifier, null, (Function0) onOpen, 7), $composer, 0);
            boolean expanded = (Boolean) expandedState.getValue();
            Object onDismiss = $composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateToggle(expandedState, (byte) 8);
                $composer.updateRememberedValue(onDismiss);
            }
            // The menu is 90% of the parent width, and its visibility is read from expandedState
            // on each composition. Its dismiss handler and content lambdas share that same state
            // object.
            Menus.dropdown(expanded, (Function0) onDismiss, SizeKt.fillMaxWidth(companion, 0.9f), 0L, null, null, null, 0L,
                    0.0f, ComposableBlock.remember(-1581455845, new OptionMenuContent(placeholder2, $normalize, options, expandedState, $formatErrors), $composer),
                    $composer, 432, 2040);
            // Closes the box node opened by startReusableNode above.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FormFieldStatusRestarter(title, options, obj, $formatErrors, $normalize, modifier2, placeholder2, $changed, $default));
        }
    }

    /**
     * Full-width text field that shows the label string, reports edits through input, and uses
     * placeholder to build its label block. Defaults: modifier ModifierChain.EMPTY, readOnly
     * false, inputType 1, singleLine true, lineCount 1. Colours and 4dp corners match
     * FormFieldStatus.
     */
    public static final void TextFieldWithLabel(String label, Function1 input, String placeholder, ViewModifier modifier, boolean readOnly, int inputType, boolean singleLine, int lineCount, Composer $composer, int $changed, int $default) {
        label.getClass();
        input.getClass();
        placeholder.getClass();
        $composer.startRestartGroup(106327457);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(input) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(placeholder) ? 256 : 128;
        }
        ViewModifier modifier2 = modifier;
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(modifier2) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(readOnly) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(inputType) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(singleLine) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(lineCount) ? 8388608 : 4194304;
        }
        // 4793490 is the unchanged bit of each of the eight parameter slots, and the added 1 is
        // bit 0. Any slot marked changed, or bit 0 set, runs the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
            if (($default & 8) != 0) {
                modifier2 = ModifierChain.EMPTY;
            }
            if (($default & 16) != 0) {
                readOnly = false;
            }
            if (($default & 32) != 0) {
                inputType = 1;
            }
            if (($default & 64) != 0) {
                singleLine = true;
            }
            if (($default & 128) != 0) {
                lineCount = 1;
            }
            ViewModifier layout = SizeKt.fillMaxWidth(modifier2, 1.0f);
            // When readOnly is true the text is masked with PasswordVisualTransformation, and
            // otherwise it is shown as typed.
            VisualTransformation visualTransformation = readOnly ? new PasswordVisualTransformation() : VisualTransformation.NONE;
            KeyboardOptions keyboardOptions = new KeyboardOptions(inputType, 123);
            CornerShape shape = Shapes.rounded(4.0f);
            long backgroundColor = Colors2.accent;
            long textColor = Colors2.outline;
            long mutedColor = Colors2.content;
            FieldColors textFieldColors = FieldColorDefaults.colors(mutedColor, mutedColor, backgroundColor, backgroundColor, textColor, backgroundColor, Colors2.hint, $composer, 2122311420);
            // The first flag word copies the label and input slots as they are. The second moves
            // singleLine's slot from bits 19–21 to bits 22–24 (shift by 3, mask 29360128) and
            // lineCount's slot from bits 22–24 to bits 28–30 (shift by 6, mask 1879048192).
            TextFields.field(label, input, layout, false, false, null, ComposableBlock.remember(1771818183, new FieldLabel(placeholder, (byte) 2), $composer),
                    visualTransformation, keyboardOptions, null, singleLine, 0, lineCount, shape, textFieldColors, $composer,
                    ($dirty & 14) | 1572864 | ($dirty & 112),
                    (($dirty << 3) & 29360128) | (1879048192 & ($dirty << 6)), 1392568);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextFieldWithLabelRestarter(label, input, placeholder, modifier2, readOnly, inputType, singleLine, lineCount, $changed, $default));
        }
    }

    /**
     * Shows text in upper case with the theme's labelMedium style. color is replaced by
     * Colors2.hint before drawing, and the restarter is given that colour.
     */
    public static final void UppercaseLabel(String text, long color, Composer $composer, int $changed) {
        text.getClass();
        $composer.startRestartGroup(-1408863239);
        // 48 fixes the colour slot, so the caller's colour never triggers recomposition.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | 48;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            color = Colors2.hint;
            // Locale.ROOT keeps the casing independent of the device locale. Under a Turkish
            // locale, for example, "i" would otherwise become a dotted capital İ.
            String upperCase = text.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextKt.text(upperCase, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(Themes.LOCAL_THEME)).labelMedium, $composer, 384, 65530);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ColoredLabelRestarter(text, color, $changed, (byte) 1));
        }
    }

    public static final void BracketedLabel(String text, long color, Composer $composer, int $changed) {
        text.getClass();
        $composer.startRestartGroup(-513558326);
        // Unlike UppercaseLabel, the colour here is checked for changes and used as given.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | ($composer.changed(color) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            String upperCase = text.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            // ($dirty << 3) & 896 moves color's bits (16/32) into TextKt.text's third slot (128/256).
            TextKt.text("[ " + upperCase + " ]", null, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(Themes.LOCAL_THEME)).labelLarge, $composer,
                    ($dirty << 3) & 896, 65530);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ColoredLabelRestarter(text, color, $changed, (byte) 0));
        }
    }

    /**
     * Pushes the head modifier node of each z-sorted child onto the vector, last child first.
     * popLastChild then removes the first child's node before the others. An empty child list
     * makes belowIndex -1, so nothing is added.
     */
    public static final void collectChildNodes(MutableVector $this$collectChildNodes, ModifierNode node) {
        MutableVector children = getNodeCoordinator(node).getZSortedChildren();
        int belowIndex = children.size - 1;
        Object[] content = children.content;
        // The loop runs only when size - 1 is a valid index into the backing array.
        if (belowIndex < content.length) {
            for (; belowIndex >= 0; belowIndex--) {
                $this$collectChildNodes.add(((LayoutNode) content[belowIndex]).nodes.head);
            }
        }
    }

    public static final LayoutModifierNode findDelegateNode(ModifierNode $this$findDelegate) {
        // Kind bit 2 clear means no node in this chain can be a LayoutModifierNode, so the walk is skipped.
        if (($this$findDelegate.kindSet & 2) == 0) {
            return null;
        }
        if ($this$findDelegate instanceof LayoutModifierNode) {
            return (LayoutModifierNode) $this$findDelegate;
        }
        if (!($this$findDelegate instanceof DelegatingNode)) {
            return null;
        }
        // Walks the delegation chain. It descends into a delegating node only when that node has
        // kind bit 2 set, and otherwise moves on to the next sibling through child. The first
        // LayoutModifierNode found wins.
        ModifierNode to = ((DelegatingNode) $this$findDelegate).delegate;
        while (to != null) {
            if (to instanceof LayoutModifierNode) {
                return (LayoutModifierNode) to;
            }
            if ((to instanceof DelegatingNode) && (to.kindSet & 2) != 0) {
                to = ((DelegatingNode) to).delegate;
                continue;
            }
            to = to.child;
        }
        return null;
    }

    /**
     * Android rejects trace section names over 127 characters, so longer names are cut to their
     * first 127.
     */
    public static final void beginTraceSection(String $this$asyncTraceBegin) {
        Trace.beginSection($this$asyncTraceBegin.length() > 127 ? $this$asyncTraceBegin.substring(0, 127) : $this$asyncTraceBegin);
    }

    /**
     * Rounds up to the next whole number. Examples: 2.1 gives 3, and -2.5 gives -2 because ceil
     * moves toward positive infinity.
     */
    public static final int ceilToInt(float $this$ceilToInt) {
        return Math.round((float) Math.ceil($this$ceilToInt));
    }

    /**
     * Calls Checks.nullPointer with message only when value is null. Any other value passes
     * through with no effect.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            Checks.nullPointer(message);
        }
    }

    /**
     * Valid radixes are 2 to 36 inclusive. 37 or 1 throws IllegalArgumentException, with the
     * message showing the range 2..36.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36))
                    .toString());
        }
    }

    /**
     * Writes InitialValue.INSTANCE into the state holder, replacing whatever value it held.
     */
    public static final void resetState(ResettableState $this$resetState) {
        $this$resetState.state.setValue(InitialValue.INSTANCE);
    }

    /**
     * All four edges are inclusive, so a point exactly on the right or bottom edge counts as
     * inside.
     */
    public static final boolean containsPoint(Rect r, float x, float y) {
        return x <= r.right && r.left <= x && y <= r.bottom && r.top <= y;
    }

    /**
     * Equal chars match at once. With ignoreCase off, nothing else matches.
     */
    public static final boolean charsEqual(char c1, char c2, boolean ignoreCase) {
        if (c1 == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase1 = Character.toUpperCase(c1);
        char upperCase2 = Character.toUpperCase(c2);
        // The upper-case forms are compared first. Then their lower-case forms are compared too,
        // which catches letters whose upper-case forms differ but whose lower-case forms agree.
        return upperCase1 == upperCase2 || Character.toLowerCase(upperCase1) == Character.toLowerCase(upperCase2);
    }

    /**
     * Searches outward from this view for the next focus target, climbing one ancestor at a time.
     * Direction 1 matches with NextFocusMatcher using root and the start view, and needs this view
     * to have an id. Direction 2 looks for the view's nextFocusForwardId. Any other direction, or
     * a missing id, gives null.
     */
    public static final View findNextFocus(View $this$findNextFocus, View root, int direction) {
        View current = $this$findNextFocus;
        if (direction != 1) {
            if (direction == 2 && current.getNextFocusForwardId() != -1) {
                ViewIdMatcher focus = new ViewIdMatcher(current.getNextFocusForwardId(), (byte) 1);
                View previousCurrent = null;
                while (true) {
                    // Each pass searches the current view's subtree, leaving out the child subtree
                    // already searched on the pass before.
                    View childResult = findFocusable(current, focus, previousCurrent);
                    if (childResult != null) {
                        return childResult;
                    }
                    // The climb stops at root, or when a parent is not a View, such as the view
                    // root.
                    if (current == root) {
                        return null;
                    }
                    ViewParent parent = current.getParent();
                    ViewParent viewParent = parent instanceof View ? parent : null;
                    if (viewParent == null) {
                        return null;
                    }
                    previousCurrent = current;
                    current = (View) viewParent;
                }
            }
        } else if (current.getId() != -1) {
            NextFocusMatcher focus2 = new NextFocusMatcher(root, current, (byte) 14);
            View previousCurrent2 = null;
            while (true) {
                View childResult2 = findFocusable(current, focus2, previousCurrent2);
                if (childResult2 != null) {
                    return childResult2;
                }
                if (current == root) {
                    return null;
                }
                ViewParent parent2 = current.getParent();
                ViewParent viewParent2 = parent2 instanceof View ? parent2 : null;
                if (viewParent2 == null) {
                    return null;
                }
                previousCurrent2 = current;
                current = (View) viewParent2;
            }
        }
        return null;
    }

    /**
     * Depth-first, parent-first search: the view itself is tested before its children, in child
     * index order. The first match is returned, and the skipped child's subtree is never entered.
     */
    public static final View findFocusable(View $this$findFocusable, Function1 $focusCheck, View previousCurrent) {
        if ((Boolean) $focusCheck.invoke($this$findFocusable)) {
            return $this$findFocusable;
        }
        if ($this$findFocusable instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) $this$findFocusable;
            int count = group.getChildCount();
            for (int index = 0; index < count; index++) {
                View child = group.getChildAt(index);
                if (child != previousCurrent) {
                    View result = findFocusable(child, $focusCheck, previousCurrent);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a Handshake from the session's cipher suite, protocol and certificates. A null suite
     * or null protocol is reported with Checks.illegalState. A null-cipher suite name or the
     * protocol "NONE" is reported with Checks.io.
     */
    public static Handshake createHandshake(SSLSession $this$handshake) {
        List emptyList = CollectionsKt.emptyList();
        String it = $this$handshake.getCipherSuite();
        if (it != null) {
            if (!it.equals("TLS_NULL_WITH_NULL_NULL") && !it.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuite cipherSuite = CipherSuite.forJavaName(it);
                String it2 = $this$handshake.getProtocol();
                if (it2 != null) {
                    if (!"NONE".equals(it2)) {
                        TlsVersion tlsVersion = TlsVersion.forJavaName(it2);
                        List peerCerts;
                        try {
                            Certificate[] peerCertificates = $this$handshake.getPeerCertificates();
                            // The certificate arrays are copied into immutable lists, so later
                            // changes to the returned arrays do not reach the Handshake.
                            peerCerts = peerCertificates != null ? okhttp3.internal.Util.immutableList(Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
                        } catch (SSLPeerUnverifiedException e) {
                            peerCerts = emptyList;
                        }
                        Certificate[] localCertificatesOrNull = $this$handshake.getLocalCertificates();
                        // A session without local certificates gives an empty list.
                        List localCertificates = localCertificatesOrNull != null ? okhttp3.internal.Util.immutableList(Arrays.copyOf(localCertificatesOrNull, localCertificatesOrNull.length)) : emptyList;
                        return Handshake.get(tlsVersion, cipherSuite, peerCerts, localCertificates);
                    }
                    Checks.io("tlsVersion == NONE");
                    return null;
                }
                Checks.illegalState("tlsVersion == null");
                return null;
            }
            Checks.io("cipherSuite == ".concat(it));
            return null;
        }
        Checks.illegalState("cipherSuite == null");
        return null;
    }

    /**
     * Parses a media type string: the type/subtype must match at the very start. Each parameter
     * must then match right where the previous one ended. The result holds the full string, the
     * lower-cased type and a flat name/value array.
     */
    public static MediaType parseMediaType(String $this$toMediaType) {
        $this$toMediaType.getClass();
        Matcher typeSubtype = MediaType.TYPE_SUBTYPE.matcher($this$toMediaType);
        if (typeSubtype.lookingAt()) {
            String group = typeSubtype.group(1);
            group.getClass();
            Locale US = Locale.US;
            US.getClass();
            // Locale.US is used for lower-casing so the result does not depend on the device
            // locale.
            String typeLower = group.toLowerCase(US);
            typeLower.getClass();
            String group2 = typeSubtype.group(2);
            group2.getClass();
            group2.toLowerCase(US).getClass();
            List<String> parameterNamesAndValues = new ArrayList<>();
            Matcher parameter = MediaType.PARAMETER.matcher($this$toMediaType);
            int s = typeSubtype.end();
            while (s < $this$toMediaType.length()) {
                parameter.region(s, $this$toMediaType.length());
                // Any text after the type that does not match PARAMETER is rejected, and the
                // message includes the unparsed remainder.
                if (!parameter.lookingAt()) {
                    Checks.illegalArgument("Parameter is not formatted correctly: \"", $this$toMediaType.substring(s), "\" for: \"", $this$toMediaType, 34);
                    return null;
                }
                String name = parameter.group(1);
                // A match with no name group only moves the position forward and adds no entry.
                if (name == null) {
                    s = parameter.end();
                    continue;
                }
                String value = parameter.group(2);
                if (value == null) {
                    value = parameter.group(3);
                } else if (StringsKt.startsWith(value, "'", false) && StringsKt.endsWith(value, "'", false) && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
                // Names and values are stored in turn, so parameter i has its name at index 2i and
                // its value at 2i + 1.
                parameterNamesAndValues.add(name);
                parameterNamesAndValues.add(value);
                s = parameter.end();
            }
            return new MediaType($this$toMediaType, typeLower, parameterNamesAndValues.toArray(new String[0]));
        }
        Checks.illegalArgument("No subtype found for: \"", $this$toMediaType, 34);
        return null;
    }

    /**
     * Loads a drawable through a process-wide resource manager. The manager is created on first
     * use under the class lock, so concurrent first calls share one instance.
     */
    public static final Drawable loadDrawable(Context $this$loadDrawable, int resId) {
        ResourceManagerInternal manager;
        synchronized (ResourceManagerInternal.class) {
            manager = ResourceManagerInternal.instance;
            if (manager == null) {
                manager = new ResourceManagerInternal();
                ResourceManagerInternal.instance = manager;
            }
        }
        Drawable result = manager.getDrawable($this$loadDrawable, resId);
        if (result != null) {
            return result;
        }
        // A resource the manager cannot turn into a drawable is reported with the id in the
        // message.
        Checks.illegalArgument("Invalid resource ID: " + resId);
        return null;
    }

    public static void failIfNotEmpty() {
        Iterator iterator = Collections.EMPTY_LIST.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        Checks.illegalState();
    }

    /**
     * Reads the system property debug.layout through the hidden SystemProperties.getBoolean,
     * caching the class and method in static fields of AndroidComposeView. Any reflection failure,
     * or a result that is not Boolean.TRUE, gives false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (AndroidComposeView.systemPropertiesClass == null) {
                AndroidComposeView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            if (AndroidComposeView.getBooleanMethod == null) {
                Class cls = AndroidComposeView.systemPropertiesClass;
                AndroidComposeView.getBooleanMethod = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
            }
            Method method = AndroidComposeView.getBooleanMethod;
            Object invoke = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            return Intrinsics.areEqual(invoke instanceof Boolean ? (Boolean) invoke : null, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * API 34 and up use the type-checked getParcelable overload. Older levels fetch the value
     * without a type and return it only if it is an instance of i2, so a missing key or a value of
     * another type gives null.
     */
    public static Object getParcelableCompat(String key, Bundle $this$getParcelableCompat) {
        if (Build.VERSION.SDK_INT >= 34) {
            return $this$getParcelableCompat.getParcelable(key, i2.class);
        }
        Parcelable parcelable = $this$getParcelableCompat.getParcelable(key);
        if (i2.class.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Asks the node's layout node to invalidate its measurements, so the next layout pass measures
     * it again.
     */
    public static final void markDirty(RemeasuringNode $this$markDirty) {
        getNodeCoordinator($this$markDirty).invalidateMeasurements();
    }
}
