/*
 * Extends FunctionMarker with a single int size() query.
 */
package unnamed;

public interface IndexedSource extends FunctionMarker {
    int size();
}
