package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** The layout node's constructor and slot setters under the files' names, and the node helpers. */
public final class Slots {
    public static final Factory CONSTRUCTOR = new Factory();
    public static final Function0<Object> FACTORY = CONSTRUCTOR;

    public static final Slot SET_MEASURE_POLICY = new Slot(Slot.MEASURE_POLICY);
    public static final Slot SET_LOCALS = new Slot(Slot.LOCALS);
    public static final Slot SET_KEY_HASH = new Slot(Slot.KEY_HASH);
    public static final Slot SET_MODIFIER = new Slot(Slot.MODIFIER);

    public static final Slot PAINTER = SET_MEASURE_POLICY;
    public static final Slot MODIFIER = SET_LOCALS;
    public static final Slot HASH = SET_KEY_HASH;
    public static final Slot LAYOUT = SET_MODIFIER;

    // Under PhoneFormat's names.
    public static final Factory nodeConstructor = CONSTRUCTOR;
    public static final Slot setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Slot setLocalMap = SET_LOCALS;
    public static final Slot setCompositeKey = SET_KEY_HASH;
    public static final Slot setModifier = SET_MODIFIER;

    /** The runtime's Updater.set: applies the value to the node when inserting or when it changed. */
    @SuppressWarnings("unchecked")
    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    /** Starts a node of the given kind: created while inserting, reused otherwise. */
    public static void startNode(androidx.compose.runtime.Composer composer, Factory factory) {
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
    }

    /** A layout node with policy and modifier whose children the content emits (Column, Row, Box). */
    public static void layout(Composer composer, BoxPolicy policy, ViewModifier modifier, Runnable content) {
        // Only the measure policy and modifier are set here, while Compose UI's Layout also sets
        // the node's composition locals and composite key hash.
        startNode(composer, CONSTRUCTOR);
        set(composer, SET_MEASURE_POLICY, policy);
        set(composer, SET_MODIFIER, modifier == null ? ModifierChain.EMPTY : modifier);
        content.run();
        composer.endNode();
    }
}
