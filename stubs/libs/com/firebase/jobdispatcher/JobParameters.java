// Stand-in for the unserved job-dispatcher library: only the members this app calls. These are the
// parameters a JobService receives for one run of a job.
package com.firebase.jobdispatcher;

public interface JobParameters {

    String getTag();
}
