/*
 * Supplies a duration in nanoseconds for a frame source and buffer index.
 */
package unnamed;

public interface FrameDurationProvider {

    public long getDurationNanos(final FrameSource source, int bufferIndex);
}
