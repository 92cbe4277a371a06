package unnamed;

/** A name Buttons gives to the Compose modifier (see ViewModifier); f is Modifier.then. */
public interface u51 extends ViewModifier {
    default ModifierChain f(ViewModifier other) {
        return then(other);
    }
}
