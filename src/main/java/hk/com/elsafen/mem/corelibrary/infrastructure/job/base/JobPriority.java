/*
 * Job priority constants; NetworkBaseJob builds its Params with IMPORTANT.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.job.base;

public class JobPriority {
    public static final int LOW = 1;
    public static final int IMPORTANT = 100;
}
