/*
 * Tests the shared request handling through ConfigService.post against a local ApiServer. call
 * bridges the success and fail callbacks into a CompletableFuture and blocks up to ten seconds,
 * failing with a TimeoutException if neither fires. The tests cover how nested JSON arrives and
 * that a non-zero code still goes to success. They also check that an error status or an
 * unreachable server goes to fail.
 */
package com.by.yuquan.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.by.yuquan.app.TestSupport;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {
    private ApiServer server;
    private ConfigService service;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        service = ConfigService.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Calls path and returns "success" or "fail" with the map that arrived. */
    private Object[] call(String path) throws Exception {
        CompletableFuture<Object[]> result = new CompletableFuture<>();
        service.post(path, null, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                result.complete(new Object[]{"success", reply});
            }

            @Override
            public void fail(HashMap error) {
                result.complete(new Object[]{"fail", error});
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void nestedObjectsArriveAsHashMapAndWholeNumbersStayWhole() throws Exception {
        Map<String, Object> nested = new HashMap<>();
        // Whole numbers come back as Long, so 1 becomes 1L while 2.5 stays a Double. count is
        // compared as a string, which accepts 3 but not 3.0.
        nested.put("inner", Map.of("count", 3));
        nested.put("list", Arrays.asList(1, 2.5));
        server.route("/test/nested", p -> ApiServer.ok(nested));
        Object[] result = call("/test/nested");
        assertEquals("success", result[0]);
        HashMap data = (HashMap) ((HashMap) result[1]).get("data");
        assertEquals("3", String.valueOf(((HashMap) data.get("inner")).get("count")));
        assertEquals(Arrays.asList(1L, 2.5), (ArrayList) data.get("list"));
    }

    @Test
    public void replyWithNonZeroCodeStillReachesSuccess() throws Exception {
        // Success only means a reply was read; callers must check code themselves, here 1 with its
        // msg.
        server.route("/test/refused", p -> ApiServer.error(1, "参数错误"));
        Object[] result = call("/test/refused");
        assertEquals("success", result[0]);
        assertEquals("1", String.valueOf(((HashMap) result[1]).get("code")));
        assertEquals("参数错误", ((HashMap) result[1]).get("msg"));
    }

    @Test
    public void errorStatusOrNoServerReachesFailWithMsg() throws Exception {
        // No route exists for this path, so the server answers 404 and fail receives a msg naming
        // that status.
        Object[] notFound = call("/test/missing");
        assertEquals("fail", notFound[0]);
        assertEquals("服务器错误(404)", ((HashMap) notFound[1]).get("msg"));
        server.stop();
        // With the server stopped the request cannot connect; only a non-empty msg is required, as
        // its text comes from the failure.
        Object[] down = call("/api/config/adInfo");
        assertEquals("fail", down[0]);
        assertTrue(((HashMap) down[1]).get("msg").toString().length() > 0);
    }
}
