/*
 * Stand-in for the Google data transport runtime's job service (not served), which TaskRunnable
 * finishes jobs of. This app schedules no transport jobs: a job that starts has nothing to do.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

class JobInfoSchedulerService : JobService() {
    /**
     * Always false here, unlike the runtime's service, which starts uploads.
     */
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        /** The service's state, as TaskRunnable reads it. */
        @JvmField
        var e = 0
    }
}
