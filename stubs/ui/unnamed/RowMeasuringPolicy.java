package unnamed;

/** A name the files give to a layout node's measure policy (see BoxPolicy). */
public interface RowMeasuringPolicy {
}
