package com.albeza.albeza_v2.util;

import com.orhanobut.logger.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the main thread; what it throws is logged. */
public final class AsyncTaskUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Task {
        void run() throws Exception;
    }

    private AsyncTaskUtils() {
    }

    public static void execute(final Task task) {
        EXECUTOR.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Logger.e(e, "background task failed");
            }
        });
    }
}
