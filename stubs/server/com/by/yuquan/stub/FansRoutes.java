package com.by.yuquan.stub;

import static com.by.yuquan.stub.ApiServer.error;
import static com.by.yuquan.stub.ApiServer.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The fans endpoints of the stand-in server, on data.json's "fans" (my referrer and my fans,
 * each fan's own record under "userInfo") and "user".
 */
final class FansRoutes {
    static final int PAGE_SIZE = 10;

    private FansRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void install(ApiServer server) {
        Map<String, Object> fans = (Map<String, Object>) server.data.get("fans");
        server.route("/api/fans/list", p -> {
            int type;
            int sort;
            int pos;
            int page;
            try {
                type = Integer.parseInt(p.getOrDefault("type", "0"));
                sort = Integer.parseInt(p.getOrDefault("sort", "0"));
                pos = Integer.parseInt(p.getOrDefault("pos", "0"));
                page = Integer.parseInt(p.getOrDefault("page", "1"));
            } catch (NumberFormatException e) {
                return error(1, "参数格式错误");
            }
            if (type < 0 || type > 2) {
                return error(1, "粉丝类型错误");
            }
            if (page < 1) {
                return error(1, "页码错误");
            }
            Comparator<Map<String, Object>> order = order(sort, pos);
            if (order == null) {
                return error(1, "排序方式错误");
            }
            String keyword = p.getOrDefault("keyword", "").trim();
            List<Map<String, Object>> found = list(fans).stream()
                    .filter(f -> type == 0 || num(f, "type") == type)
                    .filter(f -> keyword.isEmpty() || matches(info(f), keyword))
                    .sorted(order)
                    .collect(Collectors.toList());
            int from = Math.min((page - 1) * PAGE_SIZE, found.size());
            return ok(new ArrayList<>(found.subList(from, Math.min(from + PAGE_SIZE, found.size()))));
        });
        server.route("/api/fans/myInfo", p -> {
            Map<String, Object> me = new LinkedHashMap<>((Map<String, Object>) server.data.get("user"));
            List<Map<String, Object>> all = list(fans);
            me.put("fans_all", all.size());
            me.put("fans_direct", all.stream().filter(f -> num(f, "type") == 1).count());
            me.put("fans_indirect", all.stream().filter(f -> num(f, "type") == 2).count());
            Map<String, Object> referrer = (Map<String, Object>) fans.get("referrer");
            me.put("referrer", referrer == null ? "" : referrer.get("nickname"));
            return ok(me);
        });
        server.route("/api/fans/referrer", p -> fans.get("referrer") == null
                ? error(1, "暂无推荐人") : ok(fans.get("referrer")));
    }

    /** The order of the sort bar's (id, pos); null when they name none. */
    static Comparator<Map<String, Object>> order(int sort, int pos) {
        Comparator<Map<String, Object>> byId = Comparator.comparingLong(f -> num(f, "id"));
        Comparator<Map<String, Object>> joined = Comparator.comparingLong(f -> num(info(f), "created_at"));
        Comparator<Map<String, Object>> earned = Comparator.comparingDouble(f -> Double.parseDouble(String.valueOf(f.get("total_earned"))));
        Comparator<Map<String, Object>> orders = Comparator.comparingLong(f -> num(f, "order_num"));
        Comparator<Map<String, Object>> level = Comparator.comparingLong(f -> num(f, "level"));
        switch (sort * 10 + pos) {
            case 0:
            case 10:
                return byId;
            case 11:
                return joined.reversed();
            case 12:
                return joined;
            case 21:
                return earned.reversed().thenComparing(byId);
            case 22:
                return earned.thenComparing(byId);
            case 33:
                return orders.reversed().thenComparing(byId);
            case 34:
                return orders.thenComparing(byId);
            case 40:
                return level.reversed().thenComparing(byId);
            case 41:
                return level.thenComparing(byId);
            default:
                return null;
        }
    }

    private static boolean matches(Map<String, Object> info, String keyword) {
        for (String key : new String[]{"nickname", "mobile", "invite_code"}) {
            if (String.valueOf(info.get(key)).toLowerCase().contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> fans) {
        return (List<Map<String, Object>>) fans.get("list");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> info(Map<String, Object> fan) {
        return (Map<String, Object>) fan.get("userInfo");
    }

    private static long num(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).longValue();
    }
}
