package com.by.yuquan.stub;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The equity center, the collection and footprint lists (deletes stored) and the exchange records.
 */
final class EquityRoutes {
    private EquityRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void install(ApiServer server) {
        Map<String, Object> data = server.data;
        server.route("/api/user/equity", p -> {
            Map<String, Object> user = (Map<String, Object>) data.get("user");
            Map<String, Object> reply = new LinkedHashMap<>((Map<String, Object>) data.get("equity"));
            reply.put("nickname", user.get("nickname"));
            reply.put("avatar", user.get("avatar"));
            reply.put("level_name", user.get("lv"));
            reply.put("upgrade_url", ((Map<String, Object>) data.get("config")).get("upgrade_url"));
            return ApiServer.ok(reply);
        });
        server.route("/api/user/collectionList", p -> ApiServer.ok(data.get("collection")));
        server.route("/api/user/footprintList", p -> ApiServer.ok(data.get("footprint")));
        server.route("/api/user/delCollection", p -> delete((List<Map<String, Object>>) data.get("collection"), p.get("ids")));
        server.route("/api/user/delFootprint", p -> delete((List<Map<String, Object>>) data.get("footprint"), p.get("ids")));
        server.route("/api/user/exchangeRecords", p -> ApiServer.ok(data.get("exchange_record")));
    }

    /** Removes the rows whose id is one of ids (comma separated). */
    private static Object delete(List<Map<String, Object>> rows, String ids) {
        if (ids == null || ids.isEmpty()) {
            return ApiServer.error(1, "请选择要删除的商品");
        }
        List<String> wanted = Arrays.asList(ids.split(","));
        if (!rows.removeIf(row -> wanted.contains(String.valueOf(row.get("id"))))) {
            return ApiServer.error(1, "商品不存在或已删除");
        }
        return ApiServer.ok(null);
    }
}
