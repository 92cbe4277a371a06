/*
 * Two-outcome callback: an integer error code on failure, or completion.
 */
package unnamed;

public interface ResultCallback {
    void onError(int errorCode);

    void onComplete();
}
