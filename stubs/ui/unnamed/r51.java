package unnamed;

/** A name Buttons gives to the empty modifier's type (Modifier.Companion, r51.a). */
public interface r51 extends u51 {
    r51 a = ModifierChain.EMPTY;
}
