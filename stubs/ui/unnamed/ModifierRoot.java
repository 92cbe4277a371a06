package unnamed;

/** A name the files give to the empty modifier's type (ModifierRoot.INSTANCE). */
public interface ModifierRoot extends ViewModifier {
    ModifierRoot INSTANCE = ModifierChain.EMPTY;
}
