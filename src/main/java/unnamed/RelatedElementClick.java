package unnamed;

import com.belrotro.mecamap.data.model.RelatedElement;

import kotlin.Unit;

/** Click on a related element's line: hands the element's id to the screen's opener. */
public final class RelatedElementClick implements Action {
    public final Consumer2 onOpen;
    public final RelatedElement element;

    public RelatedElementClick(Consumer2 onOpen, RelatedElement element, byte kind) {
        this.onOpen = onOpen;
        this.element = element;
    }

    @Override
    public Unit invoke() {
        onOpen.invoke(element.getId());
        return Unit.INSTANCE;
    }
}
