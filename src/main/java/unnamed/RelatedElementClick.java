package unnamed;

import com.belrotro.mecamap.data.model.RelatedElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click on a related element's line: hands the element's id to the screen's opener. */
public final class RelatedElementClick implements Function0<Unit> {
    public final Function1 onOpen;
    public final RelatedElement element;

    public RelatedElementClick(Function1 onOpen, RelatedElement element, byte kind) {
        this.onOpen = onOpen;
        this.element = element;
    }

    @Override
    public Unit invoke() {
        // The opener gets only the element's id, so whatever it shows has to come from that id.
        onOpen.invoke(element.getId());
        return Unit.INSTANCE;
    }
}
