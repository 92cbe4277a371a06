package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** The runtime's collectAsState under the files' holder name. */
public final class Queries {
    public static QueryState collect(StateFlow<?> flow, androidx.compose.runtime.Composer composer) {
        return new QueryState(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}
