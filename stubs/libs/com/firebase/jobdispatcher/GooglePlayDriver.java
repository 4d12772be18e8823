// Stand-in for the unserved job-dispatcher library: only the members this app calls. Instead of a
// scheduling service, it starts the job's own service with an Intent that carries the job's tag.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public final class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    void schedule(Job job) {
        Intent intent = new Intent(context, job.service).putExtra(JobService.EXTRA_TAG, job.tag);
        context.startService(intent);
    }
}
