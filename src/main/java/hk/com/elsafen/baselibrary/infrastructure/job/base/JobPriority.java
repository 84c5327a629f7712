package hk.com.elsafen.baselibrary.infrastructure.job.base;

/**
 * Priority values for the job queue. Jobs with a higher value run first.
 */
public class JobPriority {
    /**
     * The priority for the jobs that cannot be postponed.
     */
    public static final int IMPORTANT = 100;

    /**
     * The priority for the jobs that can be delayed.
     */
    public static final int LOW = 1;

}
