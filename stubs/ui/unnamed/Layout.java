package unnamed;

/** A name PhoneFormat gives to the Compose modifier (see ViewModifier). */
public interface Layout extends ViewModifier {
}
