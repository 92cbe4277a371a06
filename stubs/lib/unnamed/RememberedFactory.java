package unnamed;

import kotlin.jvm.functions.Function0;

/** Factories that Buttons remembers, picked by kind: 10 makes a new SaveableStateHolder. */
public final class RememberedFactory implements Function0<Object> {
    public final byte kind;

    public RememberedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return new SaveableStateHolder();
            default:
                throw new IllegalStateException("RememberedFactory kind " + kind);
        }
    }
}
