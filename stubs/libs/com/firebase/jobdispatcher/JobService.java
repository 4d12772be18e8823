// Stand-in for the unserved job-dispatcher library: only the members this app calls. A plain
// platform Service: each start carries a job's tag, runs onStartJob on the main thread, and ends
// that start when onStartJob returns false or when jobFinished is called for the job.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {

    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    /** Jobs whose onStartJob returned true, with the start id that jobFinished stops. */
    private final Map<JobParameters, Integer> runningJobs = new HashMap<>();

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
        JobParameters job = new JobParameters() {
            @Override
            public String getTag() {
                return tag;
            }
        };
        if (onStartJob(job)) {
            runningJobs.put(job, startId);
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /** A job is not run again here, so needsReschedule is not acted on. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Integer startId = runningJobs.remove(job);
        if (startId != null) {
            stopSelf(startId);
        }
    }

    @Override
    public void onDestroy() {
        for (JobParameters job : runningJobs.keySet()) {
            onStopJob(job);
        }
        runningJobs.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
