package com.by.yuquan.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.stub.ApiServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The stub server for a test, and waiting for its replies on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the stub server and points the app at it. Also turns ButterKnife's shared click switch
     * back on: a test that ended right after a click leaves it off for the next one.
     */
    public static ApiServer startServer() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        ApiServer server = new ApiServer();
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), BaseService.SERVER_URL, server.url());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
