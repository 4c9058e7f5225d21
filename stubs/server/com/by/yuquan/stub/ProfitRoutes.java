package com.by.yuquan.stub;

import static com.by.yuquan.stub.ApiServer.error;
import static com.by.yuquan.stub.ApiServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Profit and withdrawal: the profit figures per platform, the balances, withdrawals (stored, and
 * taken off the balance) and their paged records, the operator commission records.
 */
final class ProfitRoutes {
    static final int PAGE_SIZE = 10;
    private static final String[] PLATFORMS = {"tb", "jd", "pdd"};

    private ProfitRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void install(ApiServer server) {
        Map<String, Object> profit = (Map<String, Object>) server.data.get("profit");
        Map<String, Object> withdraw = (Map<String, Object>) server.data.get("withdraw");
        Map<String, Object> user = (Map<String, Object>) server.data.get("user");
        List<Object> records = (List<Object>) withdraw.get("records");

        server.route("/api/profit/index", p -> {
            Map<String, Object> platform = (Map<String, Object>) profit.get(String.valueOf(p.get("type")));
            if (platform == null) {
                return error(1, "没有这个平台");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            double sum = 0;
            for (String name : PLATFORMS) {
                double total = number(((Map<String, Object>) profit.get(name)).get("sum_price"));
                reply.put(name + "_sum_price", money(total));
                sum += total;
            }
            reply.put("sum_price", money(sum));
            reply.put("credit3", money(number(withdraw.get("jifenbao"))));
            reply.put("withdraw", money(number(withdraw.get("money"))));
            reply.put("unliquidated", money(number(profit.get("unliquidated"))));
            for (Map.Entry<String, Object> figure : platform.entrySet()) {
                if (!"sum_price".equals(figure.getKey())) {
                    reply.put(figure.getKey(), money(number(figure.getValue())));
                }
            }
            reply.put("reminds", profit.get("reminds"));
            return ok(reply);
        });

        server.route("/api/withdraw/balance", p -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            for (String name : new String[]{"jifenbao", "ketixian", "tixianzhong", "money"}) {
                reply.put(name, money(number(withdraw.get(name))));
            }
            for (String name : new String[]{"alipay", "weixin", "realname"}) {
                reply.put(name, user.get(name) == null ? "" : user.get(name));
            }
            return ok(reply);
        });

        server.route("/api/withdraw/submit", p -> {
            String type = p.get("type");
            String from = "jifenbao".equals(type) ? "ketixian" : "money".equals(type) ? "money" : null;
            if (from == null) {
                return error(1, "提现类型不正确");
            }
            String payType = p.get("pay_type");
            if (!"alipay".equals(payType) && !"weixin".equals(payType)) {
                return error(1, "请选择提现方式");
            }
            if (user.get(payType) == null || String.valueOf(user.get(payType)).isEmpty()) {
                return error(1, "alipay".equals(payType) ? "请先绑定支付宝" : "请先绑定微信");
            }
            double amount;
            try {
                amount = Double.parseDouble(p.get("money"));
            } catch (RuntimeException e) {
                return error(1, "提现金额不正确");
            }
            if (!(amount >= 1)) {
                return error(1, "每次提现金额不低于1元");
            }
            double balance = number(withdraw.get(from));
            if (amount > balance + 1e-9) {
                return error(1, "提现金额超出可提现余额");
            }
            withdraw.put(from, balance - amount);
            if ("ketixian".equals(from)) {
                withdraw.put("tixianzhong", number(withdraw.get("tixianzhong")) + amount);
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("money", money(amount));
            record.put("state", "审核中");
            record.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            records.add(0, record);
            return ok(record);
        });

        server.route("/api/withdraw/list", p -> {
            int page;
            try {
                page = Integer.parseInt(p.get("page"));
            } catch (RuntimeException e) {
                page = 0;
            }
            if (page < 1) {
                return error(1, "页码不正确");
            }
            int from = Math.min((page - 1) * PAGE_SIZE, records.size());
            return ok(new ArrayList<>(records.subList(from, Math.min(from + PAGE_SIZE, records.size()))));
        });

        server.route("/api/withdraw/fanyong", p -> ok(withdraw.get("fanyong")));
    }

    private static double number(Object value) {
        return ((Number) value).doubleValue();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
