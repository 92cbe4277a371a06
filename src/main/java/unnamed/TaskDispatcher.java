/*
 * Holds a lock object, a pending-task list and an isScheduled flag; the constructor only
 * null-checks executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskDispatcher {
  public final Object lock = new Object();
  public final ArrayList pendingTasks = new ArrayList();
  public boolean isScheduled;

  public TaskDispatcher(Executor executor, TaskListener listener) {
    executor.getClass();
  }
}
