package com.by.yuquan.stub;

import static com.by.yuquan.stub.ApiServer.error;
import static com.by.yuquan.stub.ApiServer.ok;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's info, privacy, bindings, passwords, SMS codes and cancellation. Codes are kept under
 * data.sms (type -> {mobile, code}) and printed, as the stand-in for the SMS; a code is used once.
 */
final class SettingRoutes {
    private static final List<String> FIELDS = Arrays.asList("nickname", "realname", "weixin", "wx", "alipay", "mobile", "tb_auth");
    private static final SecureRandom RANDOM = new SecureRandom();

    private SettingRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void install(ApiServer server) {
        Map<String, Object> user = (Map<String, Object>) server.data.get("user");
        Map<String, Object> sms = (Map<String, Object>) server.data.computeIfAbsent("sms", k -> new LinkedHashMap<>());
        server.route("/api/user/info", p -> user.containsKey("cancelled") ? error(2, "账号已注销") : ok(user));
        server.route("/api/user/getPrivacy", p -> {
            Map<String, Object> privacy = new LinkedHashMap<>();
            privacy.put("if_show_user", user.get("if_show_user"));
            privacy.put("if_show_order", user.get("if_show_order"));
            return ok(privacy);
        });
        server.route("/api/user/setPrivacy", p -> {
            String type = p.get("type");
            if (!"user".equals(type) && !"order".equals(type)) {
                return error(1, "设置类型错误");
            }
            user.put("if_show_" + type, "1".equals(p.get("hidden")) ? 0L : 1L);
            return ok(null);
        });
        server.route("/api/user/edit", p -> {
            String field = p.get("field");
            String value = p.getOrDefault("value", "").trim();
            if (!FIELDS.contains(field)) {
                return error(1, "不能修改该项");
            }
            if ("nickname".equals(field) && value.isEmpty()) {
                return error(1, "昵称不能为空");
            }
            if ("mobile".equals(field) && !isMobile(value)) {
                return error(1, "手机号格式不正确");
            }
            user.put(field, value);
            return ok(user);
        });
        server.route("/api/sms/send", p -> {
            String mobile = p.get("mobile");
            if (!isMobile(mobile)) {
                return error(1, "手机号格式不正确");
            }
            if (!mobile.equals(user.get("mobile"))) {
                return error(1, "该手机号不是本账号绑定的手机号");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("mobile", mobile);
            entry.put("code", code);
            sms.put(p.get("type"), entry);
            System.out.println("[stub SMS] " + mobile + " " + p.get("type") + ": " + code);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "验证码已发送");
            return reply;
        });
        server.route("/api/user/setPassword", p -> {
            String type = p.get("type");
            if (!"login".equals(type) && !"pay".equals(type)) {
                return error(1, "密码类型错误");
            }
            String password = p.getOrDefault("password", "");
            if (password.isEmpty()) {
                return error(1, "请输入密码");
            }
            Map<String, Object> refused = checkCode(sms, user, type + "_pwd", p.get("code"));
            if (refused != null) {
                return refused;
            }
            ((Map<String, Object>) server.data.computeIfAbsent("passwords", k -> new LinkedHashMap<>())).put(type, password);
            return ok(null);
        });
        server.route("/api/user/cancel", p -> {
            Map<String, Object> refused = checkCode(sms, user, "cancellation", p.get("code"));
            if (refused != null) {
                return refused;
            }
            user.put("cancelled", 1L);
            return ok(null);
        });
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** Null when code is the one last sent to the user's mobile for type (then it is used up). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> checkCode(Map<String, Object> sms, Map<String, Object> user, String type, String code) {
        Map<String, Object> sent = (Map<String, Object>) sms.get(type);
        if (sent == null || !sent.get("mobile").equals(user.get("mobile"))) {
            return error(1, "请先获取验证码");
        }
        if (!sent.get("code").equals(code)) {
            return error(1, "验证码错误");
        }
        sms.remove(type);
        return null;
    }
}
