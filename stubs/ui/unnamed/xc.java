package unnamed;

/** A name Buttons gives to the layout node's slot setters (see Slot). */
public interface xc extends SlotSetter {
}
