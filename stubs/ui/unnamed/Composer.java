package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer that the app's Java composables receive (also named UiComposer and ru there): it is
 * the Compose runtime's composer, holding the runtime's own and forwarding every call to it, and it
 * answers the forms the files use: the fields inserting and S, shouldExecute(flags, changed),
 * endGroup/end/p(true) for the end of a node, the locals map as currentModifier/getCurrentLocals,
 * and the short names of the renamed copy (X, N, K, g0, Q, r, f, g, h, d, e, j, l, Z, k, j0, p, V).
 */
public class Composer implements androidx.compose.runtime.Composer {
    public final androidx.compose.runtime.Composer raw;
    // Read by the files as fields; refreshed after each forwarded call that can change them.
    public boolean inserting;

    public Composer(androidx.compose.runtime.Composer raw) {
        this.raw = raw;
        sync();
    }

    /** Wraps the runtime's composer, or returns it as it is when it already is this class. */
    public static Composer of(androidx.compose.runtime.Composer composer) {
        // A bare runtime composer gets a new wrapper on every call, so two calls give different
        // objects over the same raw composer; a wrapper passes straight through.
        return composer instanceof Composer ? (Composer) composer : new Composer(composer);
    }

    /**
     * Only inserting is copied, so calls that do not end in sync, such as rememberedValue or
     * changed, leave it as it was, while getInserting always asks the runtime.
     */
    private void sync() {
        inserting = raw.getInserting();
    }

    // The forms of the files.

    public boolean shouldExecute(int flags, boolean changed) {
        // Flags come first here and are passed on in the runtime's own order, changed then flags.
        return raw.shouldExecute(changed, flags);
    }

    /** Ends a node when node is true, otherwise a replace(able) group. */
    public void endGroup(boolean node) {
        // False ends with endReplaceGroup, not endReplaceableGroup, so it has to close a group
        // opened by startReplaceGroup.
        if (node) {
            raw.endNode();
        } else {
            raw.endReplaceGroup();
        }
        sync();
    }

    public void end(boolean node) {
        endGroup(node);
    }

    public boolean changedBoolean(boolean value) {
        return raw.changed(value);
    }

    public boolean changedLong(long value) {
        return raw.changed(value);
    }

    public LocalsMap currentModifier() {
        // Each call wraps the runtime's current local map in a new LocalsMap.
        return new LocalsMap(raw.getCurrentCompositionLocalMap());
    }

    public LocalsMap getCurrentLocals() {
        return currentModifier();
    }

    public LocalsMap currentLocalMap() {
        return currentModifier();
    }

    /** Reads a composition local given as the runtime's local or under one of the files' names. */
    public Object consume(ThemeLocal local) {
        return raw.consume(local.local);
    }

    // The short names of the renamed copy.

    // The runtime's composer.

    @Override
    public Composer startRestartGroup(int key) {
        raw.startRestartGroup(key);
        sync();
        // This wrapper is returned, not whatever the runtime returns, so callers keep working
        // through the app's Composer.
        return this;
    }

    /**
     * Ends the restart group; the scope returned takes the restart block in one of its fields, and
     * the runtime's scope runs that block with this class wrapped around the recomposing composer.
     */
    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = raw.endRestartGroup();
        sync();
        // Callers must check for null before setting a restart block, as ComposableBlock does.
        if (scope == null) {
            return null;
        }
        RestartScope restartScope = new RestartScope();
        // The block is registered on the runtime scope right away, and it wraps the recomposing
        // composer with of, so the restart block gets the app's Composer.
        scope.updateScope((composer, changed) -> {
            restartScope.restart(of(composer), changed);
            return Unit.INSTANCE;
        });
        return restartScope;
    }

    @Override
    public Applier<?> getApplier() {
        return raw.getApplier();
    }

    @Override
    public boolean getInserting() {
        return raw.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return raw.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return raw.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return raw.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return raw.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return raw.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return raw.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        raw.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        raw.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        raw.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        raw.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        raw.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        raw.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        raw.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        raw.endDefaults();
        sync();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        raw.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(
            List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        raw.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        raw.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        raw.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        raw.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        raw.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        raw.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        raw.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        raw.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        raw.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        raw.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        raw.useNode();
        sync();
    }

    @Override
    public void endNode() {
        raw.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        raw.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        raw.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        raw.disableReusing();
    }

    @Override
    public void enableReusing() {
        raw.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return raw.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        raw.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        raw.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return raw.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return raw.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        raw.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return raw.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return raw.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return raw.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return raw.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return raw.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return raw.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return raw.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return raw.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return raw.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return raw.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        raw.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return raw.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        raw.recordSideEffect(effect);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return raw.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return raw.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        raw.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        raw.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        raw.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        raw.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return raw.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        raw.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return raw.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return raw.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return raw.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        raw.disableSourceInformation();
    }
}
