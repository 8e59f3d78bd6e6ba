/*
 * Does the same as the start-service path, but for jobs from the platform job scheduler.
 * onStartJob reads "TASK_ID" from the job's extras, looks the task up in TaskRegistry, clears its
 * callback and dispatches it through SchedulerProxy. Every path returns false, so the system
 * treats each job as finished at once. onStopJob's false asks for no reschedule.
 */
package com.ralsavex.scheduler.job;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;

import com.dortefen.ralsavex.lib.log.core.Logger;
import app.scheduler.ScheduledTask;
import app.scheduler.SchedulerProxy;
import app.scheduler.TaskRegistry;

/**
 * Suppresses the API-level lint check for the JobScheduler classes used here.
 */
@SuppressLint("NewApi")
public class JobService extends android.app.job.JobService{

    private String TAG = getClass().getSimpleName();

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Logger.verbose(TAG+" onStartJob");
        if(jobParameters.getExtras()!=null) {
            final String id = jobParameters.getExtras().getString("TASK_ID");
            Logger.verbose(TAG + " onStartJob id=" + id);
            if (id != null) {
                ScheduledTask task = TaskRegistry.getInstance().getTask(id);
                if (task != null) {
                    task.setCallback(null);
                    SchedulerProxy.getInstance().dispatch(task);
                    // False tells the system the job is done once the task has been dispatched.
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Logger.verbose(TAG+" onStopJob");
        return false;
    }
}
