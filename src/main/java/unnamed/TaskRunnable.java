/*
 * A Runnable whose kind picks one of four actions on two captured values. It loads a state holder
 * from a LongSparseArray, hands a new ScheduledTask to a Scheduler's executor, dispatches an Event
 * on a Connection, or marks a JobService job finished. The values must match the kind, or run
 * throws ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.LongSparseArray;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class TaskRunnable implements Runnable {
    // Selects which of the tasks below this instance runs.
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskHelper.load((TaskStateHolder) this.first, (LongSparseArray) this.second);
                return;
            case 1: {
                Scheduler scheduler = (Scheduler) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                int counter = Scheduler.counter;
                // The task carries the result holder and the scheduler; run returns right after
                // handing it over, without waiting for it.
                scheduler.executor.execute(new ScheduledTask(resultHolder, scheduler));
                return;
            }
            case 2:
                ((Connection) this.first).dispatch((Event) this.second);
                return;
            default: {
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters parameters = (JobParameters) this.second;
                int state = JobInfoSchedulerService.e;
                // Passing false to jobFinished reports the job done without asking for it to be
                // rescheduled.
                service.jobFinished(parameters, false);
                return;
            }
        }
    }
}
