package unnamed;

/** Compose's rowMeasurePolicy under PhoneFormat's holder name: RowPolicies.create. */
public final class PainterFactory extends RowPolicies {
}
