package unnamed;

import kotlin.jvm.functions.Function0;

/** Factories that Buttons remembers, picked by kind: 10 makes a new SaveableStateHolder. */
public final class bv implements Function0<Object> {
    public final byte kind;

    public bv(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return new sv1();
            default:
                throw new IllegalStateException("bv kind " + kind);
        }
    }
}
