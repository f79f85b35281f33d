/*
 * Hands each task to a shared cached thread pool, which reuses idle threads and creates new ones
 * as needed; tasks may run in parallel and in no set order, and nothing is returned.
 */
package com.albeza.albeza_v2.util;

import com.orhanobut.logger.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs blocking work off the main thread; a failure is logged. */
public final class AsyncTaskUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private AsyncTaskUtils() {
    }

    public interface Task {
        void run() throws Exception;
    }

    public static void execute(Task task) {
        EXECUTOR.execute(() -> {
            try {
                // A thrown exception is caught and logged here, so it never reaches the pool
                // thread or the caller.
                task.run();
            } catch (Exception e) {
                Logger.e(e, "background task failed");
            }
        });
    }
}
