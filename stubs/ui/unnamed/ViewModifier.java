package unnamed;

/**
 * The Compose modifier of the files (also named Function and Layout there): an immutable
 * chain of elements that ModifierChain applies to a node's View.
 */
public interface ViewModifier {
    ModifierChain then(ViewModifier other);
}
