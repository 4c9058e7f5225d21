package com.by.yuquan.stub;

import static com.by.yuquan.stub.ApiServer.GSON;
import static com.by.yuquan.stub.ApiServer.error;
import static com.by.yuquan.stub.ApiServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods detail: goods by id (data.goods, with comments and shop), collecting them into
 * data.collection, and the auto-send queues (data.send_queue: group, moments).
 * "{//host}" in a goods becomes the server's address without its scheme (comment images are
 * given that way).
 */
final class GoodsRoutes {
    private GoodsRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void install(ApiServer server) {
        Map<String, Object> data = server.data;
        data.putIfAbsent("collection", new ArrayList<>());
        List<Map<String, Object>> collection = (List<Map<String, Object>>) data.get("collection");
        Map<String, List<Object>> queue = (Map<String, List<Object>>) data.get("send_queue");

        server.route("/api/goods/detail", p -> {
            Map<String, Object> goods = find(data, p.get("id"));
            if (goods == null) {
                return error(1, "商品不存在");
            }
            String json = GSON.toJson(goods).replace("{//host}", server.url().substring("http:".length()));
            Map<String, Object> reply = GSON.fromJson(json, LinkedHashMap.class);
            reply.put("is_collect", indexOf(collection, p.get("id")) >= 0 ? 1 : 0);
            return ok(reply);
        });
        server.route("/api/goods/collect", p -> {
            Map<String, Object> goods = find(data, p.get("id"));
            if (goods == null) {
                return error(1, "商品不存在");
            }
            if (indexOf(collection, p.get("id")) >= 0) {
                return error(1, "已收藏过该商品");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", goods.get("id"));
            row.put("type", goods.get("type"));
            row.put("title", goods.get("title"));
            row.put("img", ((List<Object>) goods.get("imgs")).get(0));
            row.put("price", goods.get("price"));
            row.put("coupon", goods.get("coupon"));
            collection.add(0, row);
            return ok(null);
        });
        server.route("/api/goods/cancelCollect", p -> {
            int index = indexOf(collection, p.get("id"));
            if (index < 0) {
                return error(1, "未收藏该商品");
            }
            collection.remove(index);
            return ok(null);
        });
        server.route("/api/goods/autoSend", p -> {
            String id = p.get("id");
            String mode = String.valueOf(p.get("mode"));
            if (find(data, id) == null) {
                return error(1, "商品不存在");
            }
            List<Object> list = queue.get("moments".equals(mode) ? "moments" : "group");
            if (!mode.matches("end|front|moments")) {
                return error(1, "发送方式不正确");
            }
            if ("moments".equals(mode) && list.contains(id)) {
                return error(1, "该商品已在朋友圈队列中");
            }
            list.remove(id);
            list.add("front".equals(mode) ? 0 : list.size(), id);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("position", list.indexOf(id) + 1);
            return ok(reply);
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(Map<String, Object> data, String id) {
        for (Map<String, Object> goods : (List<Map<String, Object>>) data.get("goods")) {
            if (String.valueOf(goods.get("id")).equals(id)) {
                return goods;
            }
        }
        return null;
    }

    private static int indexOf(List<Map<String, Object>> collection, String id) {
        for (int i = 0; i < collection.size(); i++) {
            if (String.valueOf(collection.get(i).get("id")).equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
