/*
 * Shows or hides the system bars by API level, and supplies lock-based field updaters for a Sync
 * object and its Waiter nodes. Each compareAndSet method swaps one field only when it still holds
 * the expected reference, checking and writing under the object's monitor.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsController {

    public static void setSystemBarsVisible(Window window, boolean visible) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            SystemBarsApi.setSystemBarsVisibleApi35(window, visible);
        } else if (sdkInt >= 30) {
            SystemBarsApi.setSystemBarsVisibleApi30(window, visible);
        } else {
            View decorView = window.getDecorView();
            int sysUiVisibility = decorView.getSystemUiVisibility();
            // Below API 30, clears the 0x700 flag bits to show and sets them to hide, leaving
            // other visibility bits untouched.
            int newVisibility = visible ? sysUiVisibility & ~0x700 : sysUiVisibility | 0x700;
            decorView.setSystemUiVisibility(newVisibility);
        }
    }

    public void setNextWaiter(Waiter node, Waiter next) {
        node.next = next;
    }

    public void setWaiterThread(Waiter node, Thread thread) {
        node.thread = thread;
    }

    public boolean compareAndSetListeners(Sync future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // Identity comparison, not equals(), so an equal but distinct object does not match.
            if (future.listeners != expect) return false;
            future.listeners = update;
            return true;
        }
    }

    public boolean compareAndSetValue(Sync future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) return false;
            future.value = update;
            return true;
        }
    }

    public boolean compareAndSetWaiters(Sync future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) return false;
            future.waiters = update;
            return true;
        }
    }
}
