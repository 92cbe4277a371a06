package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.compose.runtime.MutableState;

import com.belrotro.mecamap.data.model.Employee;
import com.belrotro.mecamap.data.model.MeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action over two captured values, picked by kind: 2 opens the employee (first) for editing
 * by putting its id in the editing state (second); 5 copies the company code of the profile
 * (second) to the clipboard (first).
 */
public final class PairClickAction implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairClickAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // Any kind other than 2 takes the copy branch, so a new kind needs its own test.
        if (kind == 2) {
            ((MutableState<Object>) second).setValue(((Employee) first).getId());
        } else {
            String code = ((MeResponse) second).getCompany().getCode();
            ((ClipboardManager) first).setPrimaryClip(ClipData.newPlainText(code, code));
        }
        return Unit.INSTANCE;
    }
}
