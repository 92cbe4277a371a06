package unnamed;

/** A name the files give to the empty modifier's type (Dp.DEFAULT, Dp.EMPTY). */
public interface Dp extends ViewModifier, Layout {
    Dp DEFAULT = ModifierChain.EMPTY;
    Dp EMPTY = ModifierChain.EMPTY;
}
