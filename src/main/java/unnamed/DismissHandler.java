/*
 * Completion callback that cancels the held dismisser job with no cancellation cause, whatever
 * Throwable the completion reports.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class DismissHandler implements CompletionCallback {
    public final Depth scope;
    public final Job dismisser;

    public DismissHandler(final Depth scope, final Job dismisser) {
        this.scope = scope;
        this.dismisser = dismisser;
    }

    @Override
    public final void handle(final Throwable cause) {
        this.dismisser.cancel(null);
    }
}
