package unnamed;

/**
 * When completion is signalled, cancels the dismiss job.
 */
public final class DismissHandler implements CompletionCallback {
    public final Depth scope;
    public final CancelableJob dismisser;

    public DismissHandler(final Depth scope, final CancelableJob dismisser) {
        this.scope = scope;
        this.dismisser = dismisser;
    }

    @Override
    public final void handle(final DispatcherHolder holder) {
        // A null cause is passed, so the cancellation carries no specific exception.
        this.dismisser.cancel(null);
    }
}
