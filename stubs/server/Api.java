/*
 * Stand-in for the app's backend (see StandInServer): the handler table, one small lambda per
 * endpoint of app/api/*.java that the app's jobs call. Requests are the JSON objects the app sends
 * (form fields as strings; pageInfo as start = page number from 1, limit); a handler returns the
 * envelope's data or throws Fail(code, msg). Payments answer unpaid: orders are created and stay so.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static server.Store.dbl;
import static server.Store.num;
import static server.Store.str;

final class Api {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Api() {
    }

    interface Handler {
        Object handle(Req r);
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        final String route;
        final JsonObject body;
        final Map<String, String> headers;
        Store st;
        JsonObject session;
        String setCookie;
        /** The envelope's msg on success: empty unless the server has something to tell the user (the app shows it). */
        String msg = "";

        Req(String route, JsonObject body, Map<String, String> headers) {
            this.route = route;
            this.body = body;
            this.headers = headers;
        }

        String param(String k) {
            String v = str(body, k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String need(String k) {
            String v = param(k);
            if (v == null) {
                throw new Fail(400, "缺少参数 " + k);
            }
            return v;
        }

        int intParam(String k, int def) {
            return param(k) == null ? def : num(body, k);
        }

        /** A list field: a JSON array, a JSON array in a string, or comma-separated text. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
                e = JsonParser.parseString(e.getAsString());
            }
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.isJsonObject() ? firstId(x.getAsJsonObject()) : x.getAsString());
                }
            } else if (param(k) != null) {
                for (String x : param(k).split(",")) {
                    if (!x.trim().isEmpty()) {
                        out.add(x.trim());
                    }
                }
            }
            return out;
        }

        private static String firstId(JsonObject o) {
            for (String k : new String[]{"stock_id", "id", "category_id", "url"}) {
                if (o.has(k)) {
                    return o.get(k).getAsString();
                }
            }
            return o.toString();
        }

        String viewer() {
            return session == null ? null : str(session, "user_id");
        }

        JsonObject me() {
            JsonObject u = st.user(viewer());
            if (u == null) {
                throw new Fail(1, "请先登录");
            }
            return u;
        }

        String myId() {
            return str(me(), "user_id");
        }

        JsonObject ensureSession() {
            if (session == null) {
                String sid = StandInServer.hex(16);
                session = new JsonObject();
                st.sessions.put(sid, session);
                session.addProperty("sid", sid);
                setCookie = "SESSION=" + sid + "; Path=/; HttpOnly";
            }
            return session;
        }

        /** Logs the user in on this session and sends its cookie; returns the profile the app keeps. */
        JsonObject login(JsonObject u) {
            JsonObject s = ensureSession();
            s.addProperty("user_id", str(u, "user_id"));
            setCookie = "SESSION=" + str(s, "sid") + "; Path=/; HttpOnly";
            u.addProperty("login_time", Store.now());
            JsonObject v = st.userView(u, str(u, "user_id"));
            v.addProperty("session_id", str(s, "sid"));
            return v;
        }
    }

    /** A page of rows: start is the page number (from 1), limit its size. */
    static JsonObject page(Req r, List<JsonObject> all) {
        int limit = Math.max(1, Math.min(100, r.intParam("limit", 10)));
        int pageNo = Math.max(1, r.intParam("start", 1));
        int from = Math.min(all.size(), (pageNo - 1) * limit);
        JsonArray result = new JsonArray();
        all.subList(from, Math.min(all.size(), from + limit)).forEach(result::add);
        JsonObject p = new JsonObject();
        p.add("result", result);
        // Both spellings: the app's snake_case Gson and classes that name the keys in camelCase.
        for (String[] k : new String[][]{{"page_no", "pageNo"}, {"page_size", "pageSize"}, {"total_count", "totalCount"}}) {
            int v = k[0].equals("page_no") ? pageNo : k[0].equals("page_size") ? limit : all.size();
            p.addProperty(k[0], v);
            p.addProperty(k[1], v);
        }
        p.addProperty("server_time", System.currentTimeMillis() / 1000);
        return p;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], String.valueOf(v));
            }
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static boolean contains(JsonObject o, String keyword, String... keys) {
        if (keyword == null) {
            return true;
        }
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Handler> table(Store st) {
        Map<String, Handler> t = new HashMap<>();
        Map<String, Handler> wrapped = new HashMap<>();
        account(st, t);
        social(st, t);
        articles(st, t);
        messages(st, t);
        tools(st, t);
        products(st, t);
        t.forEach((k, h) -> wrapped.put(k, r -> {
            r.st = st;
            return h.handle(r);
        }));
        return wrapped;
    }

    // ---- account: SMS, register, log in, profile, wallet, integral, invites ----

    private static String phoneKey(Req r) {
        return r.param("country_code") == null ? "86" + r.need("phone") : r.param("country_code").replace("+", "") + r.need("phone");
    }

    /** The code sent to this phone must match; it is used up. */
    private static void checkCode(Store st, Req r) {
        String expected = st.smsCodes.get(phoneKey(r));
        if (expected == null || !expected.equals(r.param("code"))) {
            throw new Fail(20001, "验证码错误");
        }
        st.smsCodes.remove(phoneKey(r));
    }

    /** The phone this session proved with an SMS code (v1/sms/valid), or a code sent along. */
    private static void checkVerified(Store st, Req r) {
        if (r.param("code") != null) {
            checkCode(st, r);
        } else if (r.session == null || !phoneKey(r).equals(str(r.session, "verified_phone"))) {
            throw new Fail(20001, "请先验证手机号");
        }
    }

    private static JsonObject newUser(Store st, Req r) {
        String phone = r.need("phone");
        JsonObject u = obj("phone", phone, "country_code", r.param("country_code") == null ? "86" : r.param("country_code"),
                "nickname", r.param("nickname") == null ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : r.param("nickname"),
                "avatar", r.param("avatar") == null ? st.ossBase + "/seed/avatar-default.png" : r.param("avatar"), "password", r.param("password"),
                "gender", r.intParam("gender", 0), "integral", 0, "balance", 0, "energy", 0, "profile", "", "area", "",
                "invite_code", StandInServer.hex(3).toUpperCase(Locale.ROOT), "status", 0);
        return st.insert("users", "user_id", u);
    }

    private static void account(Store st, Map<String, Handler> t) {
        // No text message is sent here. The six-digit code is only stored under the country code
        // plus phone, as phoneKey builds it, and written to the server log, so a tester reads it
        // from the log. A real backend would deliver it to the phone by SMS.
        t.put("v1/sms/send", r -> {
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            st.smsCodes.put(phoneKey(r), code);
            StandInServer.LOG.info("stand-in SMS to +" + phoneKey(r) + " (" + r.param("type") + "): code " + code);
            return null;
        });
        t.put("v1/sms/valid", r -> {
            checkCode(st, r);
            r.ensureSession().addProperty("verified_phone", phoneKey(r));
            return null;
        });
        t.put("v1/user/login/sms", r -> {
            checkVerified(st, r);
            JsonObject u = st.userByPhone(r.need("phone"));
            return r.login(u != null ? u : newUser(st, r));
        });
        t.put("v1/user/login", r -> {
            JsonObject u = st.userByPhone(r.need("phone"));
            if (u == null || str(u, "password") == null || !str(u, "password").equals(r.param("password"))) {
                throw new Fail(20002, "账号或密码错误");
            }
            return r.login(u);
        });
        t.put("v1/user/register", r -> {
            checkVerified(st, r);
            if (st.userByPhone(r.need("phone")) != null) {
                throw new Fail(20003, "该手机号已注册");
            }
            JsonObject u = newUser(st, r);
            return st.userView(u, str(u, "user_id"));
        });
        t.put("v1/user/password/reset", r -> {
            checkVerified(st, r);
            JsonObject u = st.userByPhone(r.need("phone"));
            if (u == null) {
                throw new Fail(20004, "该手机号未注册");
            }
            u.addProperty("password", r.need("password"));
            return null;
        });
        t.put("v1/user/login/wx", r -> {
            List<JsonObject> found = st.where("users", u -> r.need("open_id").equals(str(u, "open_id")));
            if (found.isEmpty()) {
                throw new Fail(20006, "微信未绑定手机号，请先注册");
            }
            return r.login(found.get(0));
        });
        t.put("v1/user/register/wx", r -> {
            checkVerified(st, r);
            JsonObject u = st.userByPhone(r.need("phone"));
            u = u != null ? u : newUser(st, r);
            u.addProperty("open_id", r.need("open_id"));
            u.addProperty("union_id", r.param("union_id"));
            return r.login(u);
        });
        t.put("v1/user/bind/wx", r -> {
            r.me().addProperty("open_id", r.need("open_id"));
            r.me().addProperty("union_id", r.param("union_id"));
            return null;
        });
        // Carrier one-click login always fails here with code 20007, whatever token is sent. The
        // UMVerifyHelper stub never hands the app a token anyway, so the app falls back to SMS,
        // password or WeChat login.
        t.put("v1/user/login/um", r -> {
            throw new Fail(20007, "一键登录不可用，请用验证码登录");
        });
        t.put("v1/user/logout", r -> {
            if (r.session != null) {
                st.sessions.remove(str(r.session, "sid"));
            }
            r.setCookie = "SESSION=deleteMe; Path=/; Max-Age=0";
            return null;
        });
        t.put("v1/user/account/cancel", r -> {
            JsonObject u = r.me();
            u.addProperty("deleted", 1);
            u.addProperty("cancel_reason", r.param("reason"));
            st.sessions.remove(str(r.session, "sid"));
            return true;
        });
        t.put("v1/user/password/change", r -> {
            JsonObject u = r.me();
            String old = str(u, "password");
            if (old != null && !old.isEmpty() && r.param("old_password") != null && !old.equals(r.param("old_password"))) {
                throw new Fail(20002, "原密码错误");
            }
            u.addProperty("password", r.need("password"));
            return null;
        });
        t.put("v1/user/info", r -> st.userView(r.me(), r.viewer()));
        t.put("v1/user/info/update", r -> {
            JsonObject u = r.me();
            for (String k : new String[]{"nickname", "avatar", "profile", "gender", "area", "faction_id", "investment_style_id"}) {
                if (r.param(k) != null) {
                    u.add(k, r.body.get(k));
                }
            }
            r.msg = "保存成功";
            return st.userView(u, r.viewer());
        });
        t.put("v1/user/info/style", r -> obj("investment_style", arr(st.table("investment_styles")), "faction", arr(st.table("factions"))));
        t.put("v1/user/trace", r -> null);
        t.put("v1/user/homepage", r -> {
            JsonObject v = st.userView(st.need("users", "user_id", r.need("user_id")), r.viewer());
            // the viewer's chat session with this user, which the homepage's 私信 opens
            String me = r.viewer(), id = str(v, "user_id");
            JsonObject s = me == null ? null : st.find("chat_sessions", "key", me.compareTo(id) < 0 ? me + ":" + id : id + ":" + me);
            if (s != null) {
                v.addProperty("session_id", str(s, "user_session_id"));
            }
            // the header's place (IP属地) by name
            v.addProperty("area", st.areaName(str(v, "area")));
            return v;
        });
        t.put("v2/user/medal/list", r -> arr(st.where("medals", m -> str(m, "user_id").equals(r.param("userId")))));
        t.put("v1/user/newest-article-tool", r -> st.where("pay_orders", o -> r.myId().equals(str(o, "user_id"))).stream().findFirst()
                .map(o -> obj("no", str(o, "no"), "money", str(o, "money"), "user_id", str(o, "user_id"),
                        "target_type", num(o, "target_type"), "pay_order_id", str(o, "pay_order_id"))).orElse(null));
        t.put("v1/user/read/limit", r -> obj("reward_read_day", st.rewardReadDays(r.myId()), "is_no_read_limit", st.noReadLimit(r.myId()) ? 1 : 0));
        t.put("v1/user/invite/info", r -> {
            String code = str(r.me(), "invite_code");
            String url = st.apiBase + "h5/invite?code=" + code;
            JsonArray texts = new JsonArray();
            texts.add(st.config("invite_text") + " " + url);
            return obj("info", st.config("invite_rule"), "text", texts, "invite_code", code, "url", url);
        });
        t.put("v1/user/invite/user", r -> page(r, st.where("users", u -> r.myId().equals(str(u, "invited_by")))
                .stream().map(u -> st.userView(u, r.viewer())).collect(Collectors.toList())));
        t.put("v1/user/wallet", r -> page(r, st.where("wallet", w -> r.myId().equals(str(w, "user_id")))));
        t.put("v1/user/integral", r -> page(r, st.where("integral", w -> r.myId().equals(str(w, "user_id")))));
        t.put("v1/user/wallet/withdraw/info", r -> obj("balance", num(r.me(), "balance"), "bind_wx", r.me().has("open_id") ? 1 : 0));
        // The withdrawal is only recorded: the balance drops and a wallet row with status 0 is
        // stored. No money is paid out to the bound WeChat account, and nothing here ever moves
        // that row past status 0.
        t.put("v1/user/wallet/withdraw", r -> {
            JsonObject u = r.me();
            int amount = r.intParam("amount", 0);
            if (!u.has("open_id")) {
                throw new Fail(20006, "请先绑定微信");
            }
            if (amount <= 0 || amount > num(u, "balance")) {
                throw new Fail(20020, "余额不足");
            }
            u.addProperty("balance", num(u, "balance") - amount);
            st.insert("wallet", "user_wallet_id", obj("user_id", r.myId(), "type", 2, "money", amount, "status", 0, "content", "提现申请"));
            r.msg = "提现申请已提交，审核后到账";
            return null;
        });
        t.put("v1/user/integral/gift", r -> {
            JsonObject u = r.me();
            JsonObject to = st.need("users", "user_id", r.need("target_id"));
            double n = dbl(r.body, "integral");
            if (n <= 0 || n > dbl(u, "integral")) {
                throw new Fail(20021, "积分不足");
            }
            u.addProperty("integral", dbl(u, "integral") - n);
            to.addProperty("integral", dbl(to, "integral") + n);
            st.insert("integral", "user_integral_id", obj("user_id", r.myId(), "integral", -n, "type", 2, "remark", "赠送给" + str(to, "nickname")));
            st.insert("integral", "user_integral_id", obj("user_id", str(to, "user_id"), "integral", n, "type", 1, "remark", str(u, "nickname") + "赠送"));
            st.notify(str(to, "user_id"), r.myId(), "income", obj("type", 2, "money", n, "title", "积分赠送",
                    "content", str(u, "nickname") + "赠送了你" + n + "积分", "target_type", 3));
            return null;
        });
        // the invite dialog of My orders asks for the invite config by the name investment_invite
        t.put("v1/config/one", r -> st.config("investment_invite".equals(r.need("pro_name")) ? "invite_config" : r.need("pro_name")));
        t.put("v1/user/protocol/", r -> st.apiBase + "h5/protocol/" + r.route.substring("v1/user/protocol/".length()));
        t.put("v1/area/country-code", r -> arr(st.table("country_codes")));
        t.put("v1/area/province", r -> arr(st.table("provinces")));
        t.put("v1/area/city", r -> arr(st.where("cities", c -> str(c, "parent_code").equals(r.param("province_code")))));
        // Only a logged-in user gets an answer, but the key id is fixed and the secret and token
        // are random hex. The endpoint lies under the reserved .invalid domain, so no upload to
        // object storage can succeed with these credentials, unlike real STS credentials, which
        // the storage service accepts until their expiration.
        t.put("v1/sts/token", r -> {
            r.me();
            return obj("access_key_id", "STS.stand-in", "access_key_secret", StandInServer.hex(8), "security_token", StandInServer.hex(16),
                    "bucket", "stand-in", "endpoint", "http://oss.stand-in.invalid", "base_url", st.ossBase,
                    "expiration", System.currentTimeMillis() / 1000 + 3600);
        });
    }

    // ---- people: follow, fans, block, search users ----

    private static JsonObject followInfo(Store st, String me, String target) {
        JsonObject v = st.userView(st.user(target), me);
        return obj("user_id", target, "fans_id", me, "follow_type", num(v, "follow_type"), "follow_status", num(v, "follow_status"));
    }

    private static void social(Store st, Map<String, Handler> t) {
        t.put("v1/user/fans/follow-user-id-list", r -> st.mark("follow:" + r.myId()));
        t.put("v1/user/fans/follow", r -> {
            String me = r.myId();
            String target = st.need("users", "user_id", r.need("target_id")).get("user_id").getAsString();
            if (r.intParam("status", 1) == 1) {
                st.mark("follow:" + me).add(target);
                if (r.intParam("type", 0) == 1) {
                    st.mark("special:" + me).add(target);
                } else {
                    st.mark("special:" + me).remove(target);
                }
            } else if (r.intParam("type", 0) == 1) {
                // status 0 with type 1 ends the special follow only: a normal follow stays.
                st.mark("special:" + me).remove(target);
            } else {
                st.mark("follow:" + me).remove(target);
                st.mark("special:" + me).remove(target);
            }
            return followInfo(st, me, target);
        });
        t.put("v1/user/fans/follow-list", r -> {
            String who = r.param("user_id") == null ? r.myId() : r.param("user_id");
            Set<String> ids = r.intParam("type", 0) == 1 ? st.mark("special:" + who) : st.mark("follow:" + who);
            return page(r, st.where("users", u -> ids.contains(str(u, "user_id")))
                    .stream().map(u -> st.userView(u, r.viewer())).collect(Collectors.toList()));
        });
        t.put("v1/user/fans/fans-list", r -> {
            String who = r.param("user_id") == null ? r.myId() : r.param("user_id");
            return page(r, st.where("users", u -> st.follows(str(u, "user_id"), who))
                    .stream().map(u -> st.userView(u, r.viewer())).collect(Collectors.toList()));
        });
        t.put("v1/user/fans/remark-name", r -> {
            st.remarks.put(r.myId() + ":" + r.need("target_id"), r.param("remark_name"));
            return null;
        });
        t.put("v1/user/block", r -> {
            if (r.intParam("type", 1) == 0) {
                st.mark("block:" + r.myId()).remove(r.need("target_id"));
            } else {
                st.mark("block:" + r.myId()).add(r.need("target_id"));
            }
            return null;
        });
        t.put("v1/user/block/user", r -> page(r, st.where("users", u -> st.blocked(r.myId(), str(u, "user_id")))
                .stream().map(u -> st.userView(u, r.viewer())).collect(Collectors.toList())));
        t.put("v1/user/search", r -> {
            search(st, r.param("keyword"));
            return page(r, st.where("users", u -> contains(u, r.param("keyword"), "nickname"))
                    .stream().map(u -> st.userView(u, r.viewer())).collect(Collectors.toList()));
        });
        t.put("v1/complaint/add", r -> {
            JsonObject c = r.body.deepCopy();
            c.addProperty("user_id", r.myId());
            // the stored complaint goes back: the article page says "投诉成功" only for an answer with data
            return st.insert("complaints", "complaint_id", c);
        });
        t.put("v1/search/hot", r -> arr(st.searches.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(r.intParam("limit", 10)).map(e -> obj("keyword", e.getKey())).collect(Collectors.toList())));
        t.put("v1/search/add", r -> {
            search(st, r.need("keyword"));
            return null;
        });
        t.put("v1/search/word-cloud", r -> String.join(",", st.searches.keySet()));
    }

    private static void search(Store st, String word) {
        if (word != null && !word.isBlank()) {
            st.searches.merge(word.trim(), 1, Integer::sum);
        }
    }

    // ---- articles, drafts, comments, plans ----

    private static List<JsonObject> feed(Store st, Req r, java.util.function.Predicate<JsonObject> p) {
        String viewer = r.viewer();
        List<JsonObject> list = st.where("articles", a -> st.visible(a, viewer) && !a.has("action") && p.test(a));
        if (r.intParam("order", 0) == 1) {
            list.sort(Comparator.comparingInt((JsonObject a) -> -(st.mark("like:article:" + str(a, "article_id")).size()
                    + st.where("comments", c -> str(a, "article_id").equals(str(c, "article_id"))).size())));
        }
        list.sort(Comparator.comparingInt(a -> -num(a, "is_top")));
        return list.stream().map(a -> st.articleView(a, viewer, false)).collect(Collectors.toList());
    }

    private static boolean has(JsonObject o, String listKey, String id) {
        JsonElement e = o.get(listKey);
        if (id == null || e == null || !e.isJsonArray()) {
            return false;
        }
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray ids(List<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** Publishes an article of the given type from the request's fields; a draft it came from goes. */
    private static JsonObject publish(Store st, Req r, int type) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"title", "content", "subtitle", "url", "cover", "read_integral", "fans_limit",
                "copy_limit", "interest_disclosure", "read_limit", "money"}) {
            if (r.param(k) != null) {
                a.add(k, r.body.get(k));
            }
        }
        a.addProperty("user_id", r.myId());
        a.addProperty("type", type);
        a.add("stock_ids", ids(r.list("stock_list")));
        a.add("category_ids", ids(r.list("category_list")));
        a.add("image_list", ids(r.list("image_list")));
        if (r.body.get("attach_list") != null && r.body.get("attach_list").isJsonArray()) {
            a.add("attach_list", r.body.get("attach_list"));
        }
        if (r.intParam("is_back_garden", 0) == 1 || type == 5 || type == 9) {
            a.addProperty("back_garden", 1);
        }
        a.addProperty("verify", 1);
        st.insert("articles", "article_id", a);
        if (r.param("article_draft_id") != null) {
            JsonObject d = st.find("drafts", "article_draft_id", r.param("article_draft_id"));
            if (d != null) {
                d.addProperty("deleted", 1);
            }
        }
        mentions(st, r, str(a, "content"), str(a, "article_id"), null);
        r.msg = "发布成功";
        return a;
    }

    /** The comments of bounty a to which its author gave part of it (distribute-bonus). */
    private static List<JsonObject> bountyGiven(Store st, JsonObject a) {
        return st.where("comments", c -> str(a, "article_id").equals(str(c, "article_id")) && c.has("offer_money"));
    }

    private static JsonObject verifyInfo(JsonObject a, String payOrderId) {
        return obj("article_id", str(a, "article_id"), "pay_order_id", payOrderId, "title", str(a, "title"),
                "user_id", str(a, "user_id"), "type", num(a, "type"), "verify", num(a, "verify"), "read_limit", str(a, "read_limit"));
    }

    /** An unpaid pay order: payments are not taken here, so its pay_status stays 1 (2 is paid, as the app reads it). */
    private static JsonObject payOrder(Store st, Req r, int money, String targetId, String targetType) {
        return st.insert("pay_orders", "pay_order_id", obj("user_id", r.myId(), "money", money, "pay_status", 1,
                "no", "SI" + System.currentTimeMillis(), "pay_type", 0, "target_id", targetId, "target_type", targetType));
    }

    private static final Pattern AT = Pattern.compile("@([^\\s@<>,，:：]+)");

    /** "@nickname" in a text notifies that user (at-me). */
    private static void mentions(Store st, Req r, String text, String articleId, String commentId) {
        if (text == null) {
            return;
        }
        Matcher m = AT.matcher(text);
        while (m.find()) {
            String name = m.group(1);
            for (JsonObject u : st.where("users", u -> name.equals(str(u, "nickname")))) {
                // CommentReply.type as AtMeMessagesActivity reads it: 1 a post mentions me (opens the post), 3 a comment does
                st.notify(str(u, "user_id"), r.myId(), "at", obj("type", commentId == null ? 1 : 3, "article_id", articleId, "comment_id", commentId, "content", text));
            }
        }
    }

    private static JsonObject toggle(Store st, Req r, String kind, String target, String idKey, String id, String author) {
        String me = r.myId();
        Set<String> set = st.mark(kind + ":" + target + ":" + id);
        if (r.intParam("status", 1) == 1) {
            set.add(me);
            if (kind.equals("step")) {
                st.mark("like:" + target + ":" + id).remove(me);
            } else if (kind.equals("like")) {
                st.mark("step:" + target + ":" + id).remove(me);
            }
            if (kind.equals("like") || kind.equals("step")) {
                // LikeNotice: type 1 a post, 2 a comment; like_type 2 a like, 1 a step
                st.notify(author, me, "like", obj("type", target.equals("article") ? 1 : 2, "like_type", kind.equals("like") ? 2 : 1,
                        "article_id", target.equals("article") ? id : str(st.find("comments", "article_comment_id", id), "article_id"),
                        "comment_id", target.equals("comment") ? id : null));
            }
        } else {
            set.remove(me);
        }
        // the answer names the action as the app's ArticleKey and CommentKey read it: 1 collect, 2 like, 3 step
        int type = kind.equals("collect") ? 1 : kind.equals("like") ? 2 : 3;
        return obj("user_id", me, idKey, id, "type", type);
    }

    private static void articles(Store st, Map<String, Handler> t) {
        t.put("v2/article/community", r -> {
            String category = r.param("category_id");
            boolean all = category == null || category.equals("0");
            // back_garden 0 (choose) and 1 (plaza) are the open feed; a column's number (e.g. 4) is the back garden.
            boolean garden = r.intParam("back_garden", 0) > 1;
            return page(r, feed(st, r, a -> num(a, "type") != 12 && (num(a, "back_garden") == 1) == garden
                    && (all || has(a, "category_ids", category))));
        });
        t.put("v1/article/category/list", r -> arr(st.table("categories")));
        t.put("v1/article/category/list/type", r -> arr(st.where("categories", c -> !c.has("type") || num(c, "type") == r.intParam("type", 0))));
        t.put("v2/article/stock", r -> page(r, feed(st, r, a -> has(a, "stock_ids", r.param("stock_id"))
                && contains(a, r.param("keyword"), "title", "content"))));
        t.put("v2/article/search", r -> {
            search(st, r.param("keyword"));
            return page(r, feed(st, r, a -> contains(a, r.param("keyword"), "title", "content")));
        });
        // type: my activity's tabs, 1 the articles I collected, 8 files and links, 2 posts (short, back garden,
        // plan), 3 live, 4 my comments, each with its article.
        t.put("v2/user/article/user", r -> {
            String me = r.myId();
            int type = r.intParam("type", 0);
            if (type == 4) {
                return page(r, st.where("comments", c -> me.equals(str(c, "user_id"))).stream()
                        .filter(c -> st.find("articles", "article_id", str(c, "article_id")) != null).map(c -> {
                            JsonObject v = st.articleView(st.find("articles", "article_id", str(c, "article_id")), me, false);
                            // the row reads "@author：title"; a post without a title (a plan, a movement) has an empty one
                            v.addProperty("title", Objects.toString(str(v, "title"), ""));
                            v.add("comment", st.commentView(c, me));
                            return v;
                        }).collect(Collectors.toList()));
            }
            if (type == 1) {
                return page(r, st.where("articles", a -> st.marked("collect:article:" + str(a, "article_id"), me)).stream()
                        .map(a -> {
                            JsonObject v = st.articleView(a, me, false);
                            v.addProperty("is_top", 0); // the community's pin is its feed's; a collected row is an ordinary one
                            return v;
                        }).collect(Collectors.toList()));
            }
            List<Integer> kinds = type == 8 ? List.of(4, 3) : type == 2 ? List.of(5, 6, 12)
                    : type == 3 ? List.of(9) : null;
            return page(r, st.where("articles", a -> me.equals(str(a, "user_id")) && !a.has("action")
                    && (kinds == null || kinds.contains(num(a, "type"))))
                    .stream().sorted(Comparator.comparingInt(a -> -num(a, "is_user_top")))
                    .map(a -> st.articleView(a, me, false)).collect(Collectors.toList()));
        });
        // type: the homepage tabs 0 all, 1 original, 2 forwarded, 3 back garden, 4 live; the author's own pin first.
        t.put("v2/user/article/homepage", r -> {
            int type = r.intParam("type", 0);
            List<JsonObject> list = feed(st, r, a -> str(a, "user_id").equals(r.param("user_id"))
                    && contains(a, r.param("keyword"), "title", "content")
                    && (type == 0 || type == 1 && !a.has("source_article_id") || type == 2 && a.has("source_article_id")
                    || type == 3 && num(a, "type") == 5 || type == 4 && num(a, "type") == 9));
            list.sort(Comparator.comparingInt(a -> -num(a, "is_user_top")));
            return page(r, list);
        });
        t.put("v2/user/article/follow", r -> {
            String me = r.myId();
            int type = r.intParam("type", 0); // FollowUserFilter: 0 all, 1 original, 2 read-limited, 3 special follows
            return page(r, feed(st, r, a -> st.follows(me, str(a, "user_id"))
                    && (type != 1 || !a.has("source_article_id")) && (type != 2 || num(a, "read_limit") > 0)
                    && (type != 3 || st.marked("special:" + me, str(a, "user_id")))));
        });
        t.put("v2/user/article/stock", r -> {
            Set<String> mine = st.mark("stocks:" + r.myId());
            return page(r, feed(st, r, a -> mine.stream().anyMatch(s -> has(a, "stock_ids", s))));
        });
        t.put("v2/article/detail", r -> {
            JsonObject a = st.need("articles", "article_id", r.need("article_id"));
            if (!st.visible(a, r.viewer())) {
                throw new Fail(9, "文章不可见");
            }
            if (r.intParam("is_read", 0) == 1) {
                a.addProperty("browsers_count", num(a, "browsers_count") + 1);
            }
            JsonObject v = st.articleView(a, r.viewer(), true);
            if (r.viewer() != null && st.readLimitEnd(a) != null && num(v, "user_read_limit") == 0) {
                st.readToday(r.viewer()).add(str(a, "article_id"));
            }
            if (a.has("money")) {
                // a bounty: what its author gave out of it (distribute-bonus), to which comments; it ends when all is given
                List<JsonObject> given = bountyGiven(st, a);
                int offered = given.stream().mapToInt(c -> num(c, "offer_money")).sum();
                v.add("article_offer_info", obj("money", num(a, "money"), "offer_money", offered, "is_end", offered >= num(a, "money") ? 1 : 0,
                        "pay_type", num(a, "pay_type"), "offer_count", given.size(), "deadline", str(a, "deadline")));
                v.add("article_offer_comment_list", ids(given.stream().map(c -> str(c, "article_comment_id")).collect(Collectors.toList())));
                v.add("article_offer_user_list", ids(given.stream().map(c -> str(st.user(str(c, "user_id")), "nickname")).collect(Collectors.toList())));
            }
            return v;
        });
        t.put("v1/article/long-text", r -> verifyInfo(publish(st, r, 1), null));
        t.put("v2/article/file", r -> verifyInfo(publish(st, r, 4), null));
        t.put("v2/article/link", r -> verifyInfo(publish(st, r, 3), null));
        t.put("v1/article/back-garden", r -> verifyInfo(publish(st, r, 5), null));
        t.put("v1/article/live", r -> verifyInfo(publish(st, r, 9), null));
        t.put("v1/article/offer", r -> {
            JsonObject a = publish(st, r, 2);
            // The bounty waits for its payment, which never comes here: only its author sees it.
            a.addProperty("verify", 0);
            r.msg = "悬赏待支付，支付后发布";
            JsonObject order = payOrder(st, r, r.intParam("money", 0), str(a, "article_id"), "article_offer");
            a.addProperty("pay_order_id", str(order, "pay_order_id"));
            return verifyInfo(a, str(order, "pay_order_id"));
        });
        t.put("v2/article/forward", r -> {
            JsonObject src = st.need("articles", "article_id", r.need("article_id"));
            JsonObject a = st.insert("articles", "article_id", obj("user_id", r.myId(), "type", 6, "title", r.param("title"),
                    "content", r.param("title"), "source_article_id", str(src, "article_id"), "image_list", ids(r.list("image_list")), "verify", 1));
            st.notify(str(src, "user_id"), r.myId(), "at", obj("type", 4, "article_id", str(a, "article_id"), "content", r.param("title")));
            return st.articleView(a, r.viewer(), true);
        });
        t.put("v1/article/forward-out", r -> {
            JsonObject a = st.need("articles", "article_id", r.need("article_id"));
            a.addProperty("forward_out_count", num(a, "forward_out_count") + 1);
            return null;
        });
        for (String kind : new String[]{"like", "step", "collect"}) {
            t.put("v1/article/" + kind, r -> {
                JsonObject a = st.need("articles", "article_id", r.need("article_id"));
                return toggle(st, r, kind, "article", "article_id", str(a, "article_id"), str(a, "user_id"));
            });
        }
        t.put("v1/article/reward", r -> {
            JsonObject a = st.need("articles", "article_id", r.need("article_id"));
            return payOrder(st, r, r.intParam("money", 0), str(a, "article_id"), "article_reward");
        });
        t.put("v1/article/delete", r -> {
            JsonObject a = st.need("articles", "article_id", r.need("article_id"));
            if (!r.myId().equals(str(a, "user_id"))) {
                throw new Fail(403, "只能删除自己的文章");
            }
            a.addProperty("deleted", 1);
            return obj("article_id", str(a, "article_id"));
        });
        t.put("v1/article/top", r -> {
            JsonObject a = st.need("articles", "article_id", r.need("article_id"));
            if (!r.myId().equals(str(a, "user_id"))) {
                throw new Fail(403, "只能置顶自己的文章");
            }
            a.addProperty("is_user_top", r.intParam("is_user_top", 0));
            return null;
        });
        t.put("v1/article/read/pay", r -> {
            JsonObject a = st.need("articles", "article_id", r.need("article_id"));
            JsonObject u = r.me();
            double price = dbl(a, "read_integral");
            if (!st.marked("paid:" + str(a, "article_id"), r.myId())) {
                if (price > dbl(u, "integral")) {
                    throw new Fail(20021, "积分不足");
                }
                u.addProperty("integral", dbl(u, "integral") - price);
                JsonObject author = st.user(str(a, "user_id"));
                author.addProperty("integral", dbl(author, "integral") + price);
                st.mark("paid:" + str(a, "article_id")).add(r.myId());
                st.insert("integral", "user_integral_id", obj("user_id", r.myId(), "article_id", str(a, "article_id"), "integral", -price, "type", 3, "remark", "阅读付费"));
                st.insert("integral", "user_integral_id", obj("user_id", str(a, "user_id"), "article_id", str(a, "article_id"), "integral", price, "type", 4, "remark", "文章被付费阅读"));
                st.notify(str(a, "user_id"), r.myId(), "income", obj("type", 2, "money", price, "title", str(a, "title"),
                        "content", str(u, "nickname") + "付费阅读了你的文章", "target_id", str(a, "article_id"), "target_type", 1));
            }
            return null;
        });
        t.put("v1/article/hot/back-garden", r -> arr(st.where("articles", a -> num(a, "back_garden") == 1 && st.visible(a, r.viewer()))
                .stream().sorted(Comparator.comparingInt(a -> -st.mark("like:article:" + str(a, "article_id")).size()))
                .limit(r.intParam("limit", 5)).map(a -> obj("article_id", str(a, "article_id"), "title", str(a, "title")))
                .collect(Collectors.toList())));
        // The page is never fetched. The "title" is just the URL's host, taken by the regex after
        // "//"; a URL without "//" comes back as its own title.
        t.put("v1/article/html-title", r -> {
            String url = r.need("url");
            Matcher m = Pattern.compile("//([^/?#]+)").matcher(url);
            return obj("title", m.find() ? m.group(1) : url, "url", url);
        });
        t.put("v1/article/draft", r -> {
            JsonElement content = r.body.get("content");
            String text = content == null ? "{}" : content.isJsonPrimitive() ? content.getAsString() : content.toString();
            JsonObject d = r.param("article_draft_id") == null ? null : st.find("drafts", "article_draft_id", r.param("article_draft_id"));
            if (d == null) {
                d = st.insert("drafts", "article_draft_id", obj("user_id", r.myId()));
            }
            d.addProperty("content", text);
            d.addProperty("update_time", Store.now());
            d.addProperty("date", Store.now());
            return obj("article_draft_id", str(d, "article_draft_id"));
        });
        t.put("v1/article/draft/list", r -> page(r, st.where("drafts", d -> r.myId().equals(str(d, "user_id")))));
        t.put("v1/article/draft/delete", r -> {
            JsonObject d = st.need("drafts", "article_draft_id", r.need("article_draft_id"));
            d.addProperty("deleted", 1);
            return null;
        });
        t.put("v1/article/draft/deleteAll", r -> {
            st.where("drafts", d -> r.myId().equals(str(d, "user_id"))).forEach(d -> d.addProperty("deleted", 1));
            return null;
        });
        comments(st, t);
        plans(st, t);
    }

    private static JsonObject addComment(Store st, Req r, JsonObject article, JsonObject replyTo) {
        JsonObject c = obj("article_id", str(article, "article_id"), "user_id", r.myId(), "content", r.need("content"),
                "image_list", ids(r.list("image_list")));
        if (replyTo != null) {
            String root = str(replyTo, "reply_comment_id") != null ? str(replyTo, "reply_comment_id") : str(replyTo, "article_comment_id");
            c.addProperty("reply_comment_id", root);
            c.addProperty("reply_id", str(replyTo, "article_comment_id"));
            c.addProperty("reply_user_id", str(replyTo, "user_id"));
        }
        st.insert("comments", "article_comment_id", c);
        String to = replyTo != null ? str(replyTo, "user_id") : str(article, "user_id");
        st.notify(to, r.myId(), "reply", obj("type", replyTo != null ? 2 : 1, "article_id", str(article, "article_id"),
                "comment_id", str(c, "article_comment_id"), "content", str(c, "content")));
        mentions(st, r, str(c, "content"), str(article, "article_id"), str(c, "article_comment_id"));
        if (r.intParam("forward", 0) == 1) {
            st.insert("articles", "article_id", obj("user_id", r.myId(), "type", 6, "title", str(c, "content"), "content", str(c, "content"),
                    "source_article_id", str(article, "article_id"), "verify", 1));
        }
        return st.commentView(c, r.viewer());
    }

    private static void comments(Store st, Map<String, Handler> t) {
        t.put("v2/article/comment/add", r -> addComment(st, r, st.need("articles", "article_id", r.need("article_id")), null));
        t.put("v2/article/comment/reply", r -> {
            JsonObject target = st.need("comments", "article_comment_id", r.need("comment_id"));
            return addComment(st, r, st.need("articles", "article_id", str(target, "article_id")), target);
        });
        t.put("v1/article/comment/list", r -> {
            JsonObject a = st.need("articles", "article_id", r.need("article_id"));
            List<JsonObject> list = st.where("comments", c -> str(a, "article_id").equals(str(c, "article_id")) && !c.has("reply_comment_id")
                    && (r.intParam("is_author", 0) != 1 || str(a, "user_id").equals(str(c, "user_id")))
                    && (r.param("user_id") == null || r.param("user_id").equals(str(c, "user_id")))
                    && !st.blocked(r.viewer(), str(c, "user_id")));
            if (r.intParam("order", 0) == 1) {
                list.sort(Comparator.comparingInt(c -> -st.mark("like:comment:" + str(c, "article_comment_id")).size()));
            }
            return page(r, list.stream().map(c -> st.commentView(c, r.viewer())).collect(Collectors.toList()));
        });
        t.put("v1/article/comment/reply-list", r -> {
            List<JsonObject> list = st.where("comments", c -> r.need("comment_id").equals(str(c, "reply_comment_id")));
            java.util.Collections.reverse(list);
            return page(r, list.stream().map(c -> st.commentView(c, r.viewer())).collect(Collectors.toList()));
        });
        t.put("v1/article/comment/detail", r -> st.commentView(st.need("comments", "article_comment_id", r.need("comment_id")), r.viewer()));
        for (String kind : new String[]{"like", "step"}) {
            t.put("v1/article/comment/" + kind, r -> {
                JsonObject c = st.need("comments", "article_comment_id", r.need("comment_id"));
                return toggle(st, r, kind, "comment", "comment_id", str(c, "article_comment_id"), str(c, "user_id"));
            });
        }
        t.put("v1/article/comment/delete", r -> {
            JsonObject c = st.need("comments", "article_comment_id", r.need("comment_id"));
            JsonObject a = st.find("articles", "article_id", str(c, "article_id"));
            if (!r.myId().equals(str(c, "user_id")) && !r.myId().equals(str(a, "user_id"))) {
                throw new Fail(403, "只能删除自己的评论");
            }
            c.addProperty("deleted", 1);
            return null;
        });
        t.put("v1/article/comment/reward", r -> {
            JsonObject c = st.need("comments", "article_comment_id", r.need("comment_id"));
            return payOrder(st, r, r.intParam("money", 0), str(c, "article_comment_id"), "comment_reward");
        });
        t.put("v1/article/comment/forward-out", r -> {
            JsonObject c = st.need("comments", "article_comment_id", r.need("comment_id"));
            c.addProperty("forward_count", num(c, "forward_count") + 1);
            return null;
        });
        // The bounty's author gives part of it to a comment: the commenter's points (pay_type 3, money / 100) or wallet
        // rise. A published bounty waits for its order's payment; a seeded one without order was paid in points.
        t.put("v1/article/comment/distribute-bonus", r -> {
            JsonObject c = st.need("comments", "article_comment_id", r.need("comment_id"));
            JsonObject a = st.need("articles", "article_id", str(c, "article_id"));
            JsonObject order = st.find("pay_orders", "pay_order_id", str(a, "pay_order_id"));
            // No handler here ever sets a pay order's pay_status to 2. So a bounty published
            // through v1/article/offer, which always carries a pay_order_id, can never pass this
            // check. Only articles without a pay_order_id, such as seeded ones, can have their
            // bounty given out.
            if (!r.myId().equals(str(a, "user_id")) || a.has("pay_order_id") && (order == null || num(order, "pay_status") != 2)) {
                throw new Fail(20022, "悬赏未支付，无法分配");
            }
            int money = r.intParam("money", 0);
            int left = num(a, "money") - bountyGiven(st, a).stream().mapToInt(o -> num(o, "offer_money")).sum();
            if (money <= 0 || money > left || c.has("offer_money") || str(c, "user_id").equals(str(a, "user_id"))) {
                throw new Fail(20023, "剩余悬赏金额不足");
            }
            JsonObject u = st.user(str(c, "user_id"));
            c.addProperty("offer_money", money);
            if (num(a, "pay_type") == 3) {
                c.addProperty("offer_integral", money / 100.0);
                u.addProperty("integral", dbl(u, "integral") + money / 100.0);
                st.insert("integral", "user_integral_id", obj("user_id", str(u, "user_id"), "article_id", str(a, "article_id"), "integral", money / 100.0, "type", 1, "remark", "悬赏奖励"));
            } else {
                c.addProperty("money", money);
                u.addProperty("balance", num(u, "balance") + money);
                st.insert("wallet", "user_wallet_id", obj("user_id", str(u, "user_id"), "type", 1, "money", money, "status", 1, "content", "悬赏奖励"));
            }
            // the answer's money is the amount given, as both screens read it
            JsonObject v = st.commentView(c, r.viewer());
            v.addProperty("money", money);
            return v;
        });
    }

    private static void plans(Store st, Map<String, Handler> t) {
        t.put("v1/article/plan/page", r -> {
            List<JsonObject> list = feed(st, r, a -> a.has("article_plan")
                    && (r.param("stock_direction") == null || r.intParam("stock_direction", 0) == num(a.getAsJsonObject("article_plan"), "stock_direction"))
                    && (r.param("user_id") == null || r.param("user_id").equals(str(a, "user_id")))
                    && contains(a, r.param("content"), "content") && contains(a, r.param("stock_name"), "stock_name"));
            if (r.param("nickname") != null) {
                list.removeIf(a -> !contains(a.getAsJsonObject("user"), r.param("nickname"), "nickname"));
            }
            // title: the plan's stock; logic 1: strong-logic plans only; orderBy: stock_hot (most plans on the stock), article_hot (likes and
            // comments, also sent as hot / 10), newest; win_rate: the author's reached share of settled plans
            if (r.intParam("logic", 0) == 1) {
                list.removeIf(a -> num(a.getAsJsonObject("article_plan"), "logic") != 1);
            }
            for (JsonObject a : list) {
                if (!a.has("title")) {
                    a.addProperty("title", str(a, "stock_name"));
                }
                a.addProperty("hot", (num(a, "like_count") + num(a, "comment_count")) / 10.0);
                List<JsonObject> settled = st.where("articles", o -> o.has("article_plan") && str(a, "user_id").equals(str(o, "user_id"))
                        && num(o.getAsJsonObject("article_plan"), "result") > 0);
                a.addProperty("win_rate", settled.isEmpty() ? 0 : settled.stream().filter(o -> num(o.getAsJsonObject("article_plan"), "result") == 1).count() / (double) settled.size());
            }
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject a) -> str(a, "create_time")).reversed();
            String orderBy = r.param("orderBy") != null ? r.param("orderBy") : r.param("order_by");
            if ("stock_hot".equals(orderBy)) {
                list.sort(Comparator.comparingInt((JsonObject a) -> -st.where("articles", o -> o.has("article_plan")
                        && Objects.equals(str(a, "stock_name"), str(o, "stock_name"))).size()).thenComparing(newest));
            } else if ("article_hot".equals(orderBy)) {
                list.sort(Comparator.comparingDouble((JsonObject a) -> -dbl(a, "hot")).thenComparing(newest));
            } else {
                list.sort(newest);
            }
            return page(r, list);
        });
        t.put("v1/article/plan/get-order-by", r -> obj("order_by", st.remarks.getOrDefault("order_by:" + r.viewer(), st.config("plan_order_by"))));
        t.put("v1/article/plan/save-order-by", r -> {
            st.remarks.put("order_by:" + r.myId(), r.need("order_by"));
            return r.need("order_by");
        });
        t.put("v1/article/plan/add", r -> {
            List<String> stocks = r.list("stock_list");
            JsonObject stock = stocks.isEmpty() ? null : st.find("stocks", "stock_id", stocks.get(0));
            JsonObject a = obj("user_id", r.myId(), "type", 12, "content", r.need("content"), "image", r.param("image"),
                    "stock_ids", ids(stocks), "stock_name", str(stock, "name"), "stock_code", str(stock, "code"), "verify", 1);
            st.insert("articles", "article_id", a);
            a.add("article_plan", obj("article_plan_id", st.newId(), "article_id", str(a, "article_id"), "user_id", r.myId(),
                    "stock_direction", r.intParam("stock_direction", 1), "result", 0, "logic", str(a, "content").length() >= 10 ? 1 : 0));
            return null;
        });
        t.put("v1/article/plan/update-result", r -> {
            for (JsonObject a : st.where("articles", a -> a.has("article_plan")
                    && r.need("article_plan_id").equals(str(a.getAsJsonObject("article_plan"), "article_plan_id")))) {
                if (!r.myId().equals(str(a, "user_id"))) {
                    throw new Fail(403, "只能更新自己的计划");
                }
                a.getAsJsonObject("article_plan").addProperty("result", r.intParam("result", 0));
            }
            return null;
        });
        t.put("v1/article/market/opinion/list", r -> {
            List<JsonObject> all = st.table("opinions");
            return obj("today", arr(all.stream().filter(o -> !"tomorrow".equals(str(o, "day"))).map(o -> opinionView(st, o, r.viewer())).collect(Collectors.toList())),
                    "tomorrow", arr(all.stream().filter(o -> "tomorrow".equals(str(o, "day"))).map(o -> opinionView(st, o, r.viewer())).collect(Collectors.toList())));
        });
        t.put("v1/article/market/opinion/vote-question", r -> {
            String me = r.myId();
            if (!st.mark("vote:" + r.need("vote_id")).add(me)) {
                throw new Fail(20023, "已投过票");
            }
            r.list("vote_option_ids").forEach(o -> st.mark("option:" + o).add(me));
            return null;
        });
        t.put("v1/article/market/opinion/vote-favorite", r -> {
            Set<String> s = st.mark("like:opinion:" + r.need("market_id"));
            if (!s.remove(r.myId())) {
                s.add(r.myId());
            }
            return null;
        });
    }

    private static JsonObject opinionView(Store st, JsonObject o, String viewer) {
        JsonObject v = o.deepCopy();
        String id = str(o, "article_market_opinion_id");
        v.addProperty("like_count", st.mark("like:opinion:" + id).size());
        v.addProperty("is_like", st.marked("like:opinion:" + id, viewer) ? 1 : 0);
        if (o.has("vote")) {
            JsonObject vote = v.getAsJsonObject("vote");
            boolean voted = st.marked("vote:" + str(vote, "market_vote_id"), viewer);
            v.addProperty("is_vote", voted ? 1 : 0);
            for (JsonElement e : vote.getAsJsonArray("vote_option_list")) {
                JsonObject opt = e.getAsJsonObject();
                opt.addProperty("count", st.mark("option:" + str(opt, "market_vote_option_id")).size());
                opt.addProperty("is_vote", st.marked("option:" + str(opt, "market_vote_option_id"), viewer));
            }
            vote.addProperty("count", String.valueOf(st.mark("vote:" + str(vote, "market_vote_id")).size()));
        }
        return v;
    }

    // ---- messages: notices built from what others did, unread counts, chat ----

    /** Kind, title, and the type number the app's push routes use for it (MainActivity.processPush). */
    private static final String[][] NOTICE_KINDS = {
            {"reply", "评论回复", "3"}, {"at", "@我的", "4"}, {"like", "赞", "2"}, {"income", "收益", "5"}, {"system", "系统通知", "6"}, {"broadcast", "广播", "8"},
            {"emergency", "紧急通知", "21"}};

    /** A page of one notice kind for me; what it shows is marked read. */
    private static JsonObject noticePage(Store st, Req r, String kind, java.util.function.Function<JsonObject, JsonObject> view) {
        String me = r.myId();
        List<JsonObject> list = st.notices(me, kind);
        list.forEach(n -> st.mark("read:" + me).add(str(n, "notice_id")));
        return page(r, list.stream().map(view).collect(Collectors.toList()));
    }

    private static JsonObject post(Store st, String articleId, String commentId, String viewer) {
        JsonObject c = st.find("comments", "article_comment_id", commentId);
        JsonObject a = st.find("articles", "article_id", articleId);
        JsonObject src = c != null ? c : a;
        return obj("article_id", articleId, "comment_id", commentId, "title", str(a, "title"), "content", str(src, "content"),
                "image_list", src == null ? null : src.get("image_list"), "create_time", str(src, "create_time"),
                "user", st.userView(st.user(str(src, "user_id")), viewer));
    }

    private static void messages(Store st, Map<String, Handler> t) {
        t.put("v1/user/notice/reply-me", r -> noticePage(st, r, "reply", n -> obj("reply_id", str(n, "comment_id"), "type", num(n, "type"),
                "create_time", str(n, "create_time"), "comment", post(st, str(n, "article_id"), str(n, "comment_id"), r.viewer()),
                "article", st.articleView(st.find("articles", "article_id", str(n, "article_id")), r.viewer(), false))));
        Handler atMe = r -> noticePage(st, r, "at", n -> obj("reply_id", str(n, "comment_id"), "type", num(n, "type"),
                "create_time", str(n, "create_time"), "comment", post(st, str(n, "article_id"), str(n, "comment_id"), r.viewer()),
                "article", st.articleView(st.find("articles", "article_id", str(n, "article_id")), r.viewer(), false)));
        t.put("v1/user/notice/at-me", atMe);
        t.put("v2/message/notice/at-me", atMe);
        t.put("v1/user/notice/like-me", r -> noticePage(st, r, "like", n -> {
            JsonObject from = st.user(str(n, "from_user_id"));
            JsonObject a = st.find("articles", "article_id", str(n, "article_id"));
            JsonObject c = st.find("comments", "article_comment_id", str(n, "comment_id"));
            return obj("user_id", str(from, "user_id"), "nickname", str(from, "nickname"), "avatar", str(from, "avatar"),
                    "like_type", num(n, "like_type"), "type", num(n, "type"), "article_id", str(n, "article_id"), "comment_id", str(n, "comment_id"),
                    "title", c != null ? str(c, "content") : str(a, "title"), "author_nickname", str(r.me(), "nickname"), "create_time", str(n, "create_time"));
        }));
        Handler income = r -> noticePage(st, r, "income", n -> {
            JsonObject from = st.user(str(n, "from_user_id"));
            JsonObject v = n.deepCopy();
            v.addProperty("user_id", str(from, "user_id"));
            v.addProperty("nickname", str(from, "nickname"));
            v.addProperty("amout", num(n, "money"));
            return v;
        });
        t.put("v1/user/notice/income", income);
        t.put("v2/message/notice/income", income);
        t.put("v1/user/notice/system", r -> noticePage(st, r, "system", n -> n));
        t.put("v1/user/notice/broadcast", r -> noticePage(st, r, "broadcast", n -> n));
        t.put("v1/user/notice/emergency-notice", r -> noticePage(st, r, "emergency", n -> n));
        t.put("v1/user/notice", r -> {
            String me = r.myId();
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < NOTICE_KINDS.length; i++) {
                List<JsonObject> list = st.notices(me, NOTICE_KINDS[i][0]);
                out.add(obj("type", Integer.parseInt(NOTICE_KINDS[i][2]), "title", NOTICE_KINDS[i][1], "unread_count", st.unread(me, NOTICE_KINDS[i][0]),
                        "content", list.isEmpty() ? "" : str(list.get(0), "content")));
            }
            return arr(out);
        });
        t.put("v1/user/notice/empty", r -> {
            String me = r.myId();
            st.where("notices", n -> true).forEach(n -> st.mark("read:" + me).add(str(n, "notice_id")));
            return null;
        });
        t.put("v1/user/notice/count", r -> {
            // the main screen asks for these counts with or without a log-in: a visitor has none unread
            if (r.viewer() == null) {
                return obj("notice", 0, "message", 0, "total", 0);
            }
            String me = r.myId();
            int notice = 0;
            for (String[] k : NOTICE_KINDS) {
                notice += st.unread(me, k[0]);
            }
            int message = st.where("messages", m -> me.equals(str(m, "to_user_id")) && !m.has("read")).size();
            return obj("notice", notice, "message", message, "total", notice + message);
        });
        t.put("v1/user/session/send", r -> {
            String me = r.myId();
            String to = st.need("users", "user_id", r.need("to_user_id")).get("user_id").getAsString();
            if (st.blocked(to, me)) {
                throw new Fail(20013, "对方已将你拉黑");
            }
            String key = me.compareTo(to) < 0 ? me + ":" + to : to + ":" + me;
            JsonObject s = st.find("chat_sessions", "key", key);
            if (s == null) {
                s = st.insert("chat_sessions", "user_session_id", obj("key", key));
            }
            s.addProperty("update_time", Store.now());
            st.mark("hidden:" + str(s, "user_session_id")).clear();
            JsonObject m = st.insert("messages", "user_message_id", obj("session_id", str(s, "user_session_id"), "from_user_id", me,
                    "to_user_id", to, "type", r.intParam("type", 0), "content", r.need("content")));
            return obj("session_id", str(s, "user_session_id"), "message_id", str(m, "user_message_id"));
        });
        t.put("v1/user/session", r -> {
            String me = r.myId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : st.where("chat_sessions", s -> List.of(str(s, "key").split(":")).contains(me)
                    && !st.marked("hidden:" + str(s, "user_session_id"), me))) {
                String id = str(s, "user_session_id");
                String[] pair = str(s, "key").split(":");
                JsonObject other = st.user(pair[0].equals(me) ? pair[1] : pair[0]);
                List<JsonObject> msgs = st.where("messages", m -> id.equals(str(m, "session_id")));
                out.add(obj("user_session_id", id, "id", num(other, "user_id"), "name", str(other, "nickname"), "avatar", str(other, "avatar"),
                        "update_time", str(s, "update_time"), "create_time", str(s, "create_time"),
                        "latest_message", msgs.isEmpty() ? null : messageView(st, msgs.get(0), me),
                        "unread_count", (int) msgs.stream().filter(m -> me.equals(str(m, "to_user_id")) && !m.has("read")).count()));
            }
            out.sort(Comparator.comparing((JsonObject o) -> str(o, "update_time")).reversed());
            return page(r, out);
        });
        t.put("v1/user/session/detail", r -> {
            String me = r.myId();
            JsonObject s = st.need("chat_sessions", "user_session_id", r.need("session_id"));
            if (!List.of(str(s, "key").split(":")).contains(me)) {
                throw new Fail(403, "无权查看");
            }
            List<JsonObject> msgs = st.where("messages", m -> str(s, "user_session_id").equals(str(m, "session_id")));
            msgs.stream().filter(m -> me.equals(str(m, "to_user_id"))).forEach(m -> m.addProperty("read", 1));
            return page(r, msgs.stream().map(m -> messageView(st, m, me)).collect(Collectors.toList()));
        });
        t.put("v1/user/session/delete", r -> {
            st.mark("hidden:" + r.need("session_id")).add(r.myId());
            return null;
        });
        t.put("push", r -> "ok");
    }

    private static JsonObject messageView(Store st, JsonObject m, String me) {
        JsonObject v = m.deepCopy();
        v.remove("read");
        v.addProperty("is_send", me.equals(str(m, "from_user_id")) ? 1 : 0);
        v.add("from_user", st.userView(st.user(str(m, "from_user_id")), me));
        v.add("to_user", st.userView(st.user(str(m, "to_user_id")), me));
        return v;
    }

    // ---- config, version, crash; stocks, movements, tools ----

    private static void tools(Store st, Map<String, Handler> t) {
        t.put("v1/config/getPush", r -> {
            JsonObject u = r.me();
            JsonObject flags = obj("enable_im", 1, "enable_like", 1, "enable_comment", 1, "enable_quote", 1, "enable_profit", 1, "enable_system", 1);
            if (u.has("push")) {
                flags = u.getAsJsonObject("push");
            }
            return flags;
        });
        t.put("v1/config/setPush", r -> {
            JsonObject flags = new JsonObject();
            for (String k : new String[]{"enable_im", "enable_like", "enable_comment", "enable_quote", "enable_profit", "enable_system"}) {
                flags.addProperty(k, r.intParam(k, 1));
            }
            r.me().add("push", flags);
            return null;
        });
        t.put("v1/config/advertise", r -> st.config.get("advertise"));
        t.put("v1/config/launch/banner", r -> st.table("launch_banners").isEmpty() ? null : st.table("launch_banners").get(0));
        t.put("v1/config/launch/banner/increment-click", r -> {
            JsonObject b = st.need("launch_banners", "launch_banner_id", r.need("launch_banner_id"));
            b.addProperty("click_count", num(b, "click_count") + 1);
            return null;
        });
        t.put("v1/sys/setting/banner/notice", r -> st.config("banner_notice"));
        t.put("v1/config/crash", r -> {
            st.insert("crashes", "crash_id", r.body.deepCopy());
            StandInServer.LOG.info("stand-in: crash report kept from " + str(r.body, "package") + " " + str(r.body, "appVersion"));
            return null;
        });
        t.put("v1/version/check", r -> {
            JsonObject latest = st.table("versions").get(0);
            String client = r.headers.getOrDefault("version", "0");
            return Long.parseLong(str(latest, "version")) > (client.matches("\\d+") ? Long.parseLong(client) : 0) ? latest : null;
        });
        t.put("v1/dialog", r -> arr(st.table("dialogs")));
        t.put("v1/dialog/increment-click", r -> {
            JsonObject d = st.need("dialogs", "dialog_id", r.need("dialog_id"));
            d.addProperty("click_count", num(d, "click_count") + 1);
            return null;
        });
        // stocks
        t.put("v1/stock", r -> st.stockView(st.need("stocks", "stock_id", r.need("stock_id")), r.viewer()));
        t.put("v1/stock/search", r -> {
            String k = r.param("keyword");
            return page(r, st.where("stocks", s -> r.intParam("exact", 0) == 1 ? k == null || k.equals(str(s, "code")) || k.equals(str(s, "name"))
                    : contains(s, k, "name", "code")).stream().map(s -> st.stockView(s, r.viewer())).collect(Collectors.toList()));
        });
        t.put("v1/stock/user", r -> arr(st.where("stocks", s -> st.marked("stocks:" + r.myId(), str(s, "stock_id")))
                .stream().map(s -> st.stockView(s, r.viewer())).collect(Collectors.toList())));
        t.put("v1/stock/user/page", r -> {
            String me = r.myId();
            return page(r, st.where("stocks", s -> contains(s, r.param("keyword"), "name", "code")
                    && (r.intParam("is_add", 0) != 1 || st.marked("stocks:" + me, str(s, "stock_id"))))
                    .stream().map(s -> st.stockView(s, me)).collect(Collectors.toList()));
        });
        // both answer the stock as it now stands for the user (FollowFragment refreshes on a non-null answer)
        t.put("v1/stock/user/add", r -> {
            JsonObject s = st.need("stocks", "stock_id", r.need("stock_id"));
            st.mark("stocks:" + r.myId()).add(str(s, "stock_id"));
            return st.stockView(s, r.myId());
        });
        t.put("v1/stock/user/del", r -> {
            JsonObject s = st.need("stocks", "stock_id", r.need("stock_id"));
            st.mark("stocks:" + r.myId()).remove(str(s, "stock_id"));
            return st.stockView(s, r.myId());
        });
        // daily movements
        // the fields of the last day with movements on or before the date asked for, or of the first day for a date before it
        t.put("v1/action/field", r -> arr(st.where("action_fields", f -> str(f, "date").equals(st.where("action_fields",
                        g -> r.param("date") == null || str(g, "date").compareTo(r.param("date")) <= 0).stream().map(g -> str(g, "date")).max(String::compareTo)
                        .orElse(st.table("action_fields").stream().map(g -> str(g, "date")).min(String::compareTo).orElse(null))))
                .stream().map(f -> {
                    JsonObject v = f.deepCopy();
                    v.addProperty("count", st.where("articles", a -> str(f, "action_field_id").equals(str(a, "action_field_id"))).size());
                    return v;
                }).collect(Collectors.toList())));
        t.put("v1/action/list", r -> {
            List<JsonObject> list = st.where("articles", a -> a.has("action")
                    && (r.param("action_field_id") == null || r.param("action_field_id").equals(str(a, "action_field_id"))));
            // sort_range, sort_price, sort_time 1 put the largest change, price or latest limit-up first, 2 the smallest
            // (the app's maximum / minimum icons)
            for (String[] k : new String[][]{{"sort_range", "shares_range"}, {"sort_price", "price"}, {"sort_time", "time"}}) {
                if (r.intParam(k[0], 0) != 0) {
                    list.sort(Comparator.comparingDouble(a -> (r.intParam(k[0], 0) == 1 ? -1 : 1)
                            * Double.parseDouble(str(a.getAsJsonObject("action_info"), k[1]).replace(":", ""))));
                }
            }
            return page(r, list.stream().map(a -> actionView(st, a, r.viewer())).collect(Collectors.toList()));
        });
        t.put("v1/action/search", r -> page(r, st.where("articles", a -> a.has("action")
                && contains(st.find("stocks", "stock_id", a.getAsJsonArray("stock_ids").get(0).getAsString()), r.param("keyword"), "name", "code"))
                .stream().map(a -> actionView(st, a, r.viewer())).collect(Collectors.toList())));
        t.put("v1/action/diagram-url", r -> st.apiBase + "h5/diagram?date=" + (r.param("date") == null ? "" : r.param("date")));
        // industries, AI industry chains, timelines, interactions, announcements
        t.put("v1/industry/list", r -> page(r, st.where("industries", i -> num(i, "status") == 1 && contains(i, r.param("keyword"), "title", "keyword", "content"))));
        t.put("v1/industry/detail", r -> {
            JsonObject i = st.need("industries", "industry_id", r.need("industry_id"));
            i.addProperty("browsers_count", num(i, "browsers_count") + 1);
            return i;
        });
        t.put("v1/industry/apply", r -> {
            st.insert("industries", "industry_id", obj("title", r.need("title"), "description", r.param("description"), "imgs", r.param("imgs"),
                    "keyword", r.param("stock"), "content", r.param("description"), "author", str(r.me(), "nickname"), "status", 0));
            return null;
        });
        t.put("v1/ai/industry/cascade", r -> arr(st.where("ai_industries", c -> str(c, "parent_code") == null)));
        t.put("v1/ai/industry/list", r -> arr(st.where("ai_industries", c -> contains(c, r.param("keyword"), "name", "content"))));
        t.put("v1/ai/industry/stock-tree", r -> {
            JsonObject c = st.need("ai_industries", "code", r.need("code")).deepCopy();
            c.add("stock_list", arr(st.where("ai_stocks", s -> str(c, "ai_industry_id").equals(str(s, "ai_industry_id")))));
            return c;
        });
        t.put("v1/ai/industry/stock-list", r -> {
            List<JsonObject> list = st.where("ai_stocks", s -> r.need("ai_industry_id").equals(str(s, "ai_industry_id")));
            if (r.param("sort_by") != null) {
                int dir = "asc".equalsIgnoreCase(r.param("sort")) ? 1 : -1;
                list.sort(Comparator.comparingDouble(s -> dir * dbl(s, r.param("sort_by"))));
            }
            return arr(list.stream().map(s -> aiStockView(st, s, r.viewer())).collect(Collectors.toList()));
        });
        for (String kind : new String[]{"fake", "exaggerated"}) {
            t.put("v1/ai/industry/" + kind, r -> {
                JsonObject s = st.need("ai_stocks", "ai_industry_stock_id", r.need("ai_industry_stock_id"));
                Set<String> set = st.mark(kind + ":" + str(s, "ai_industry_stock_id"));
                if (r.intParam("status", 1) == 1) {
                    set.add(r.myId());
                } else {
                    set.remove(r.myId());
                }
                return null;
            });
        }
        t.put("v1/ai/industry/get-setting", r -> st.config.get("ai_industry_setting"));
        t.put("v1/timeline/list", r -> {
            Map<String, List<JsonObject>> byDate = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (JsonObject e : st.where("timelines", e -> num(e.getAsJsonObject("timeline"), "status") != 0
                    && (r.param("date") == null || str(e.getAsJsonObject("timeline"), "date").startsWith(r.param("date").substring(0, Math.min(7, r.param("date").length()))))
                    // grade 5 asks for every event, any other grade for the core ones (grade 1)
                    && (r.param("grade") == null || "5".equals(r.param("grade")) || num(e.getAsJsonObject("timeline"), "grade") == 1)
                    && (r.param("theme_id") == null || e.getAsJsonObject("timeline").getAsJsonArray("theme_list").toString()
                            .contains("\"timeline_theme_id\":\"" + r.param("theme_id") + "\""))
                    && contains(e, r.param("keyword"), "title", "content"))) {
                JsonObject v = st.articleView(e, r.viewer(), true);
                byDate.computeIfAbsent(str(e.getAsJsonObject("timeline"), "date").substring(0, 10), k -> new ArrayList<>()).add(v);
            }
            List<JsonObject> out = new ArrayList<>();
            byDate.forEach((d, l) -> out.add(obj("date", d, "list", arr(l))));
            return arr(out);
        });
        t.put("v1/timeline/add", r -> {
            String id = st.newId();
            st.insert("timelines", "article_id", obj("user_id", r.myId(), "title", r.need("title"), "content", r.need("content"), "verify", 1,
                    "timeline", obj("timeline_id", id, "date", r.need("date"), "grade", 1, "source", r.param("source_img"), "status", 1,
                            "theme_list", new JsonArray())));
            return null;
        });
        t.put("v1/tool/interaction/search", r -> page(r, st.where("interactions", i -> contains(i, r.param("keyword"), "F001V", "F002V", "SECNAME")
                && contains(i, r.param("com"), "SECNAME", "SECCODE", "stock_code"))));
        t.put("v1/tool/interaction/detail", r -> st.need("interactions", "TEXTID", r.need("TEXTID")));
        t.put("v1/tool/announcement/search", r -> page(r, st.where("announcements", a -> contains(a, r.param("title"), "title")
                && contains(a, r.param("content"), "content") && contains(a, r.param("com"), "name", "code")
                && (r.param("start_date") == null || str(a, "date").compareTo(r.param("start_date")) >= 0)
                && (r.param("end_date") == null || str(a, "date").compareTo(r.param("end_date")) <= 0))));
        t.put("v1/tool/announcement/detail", r -> st.need("announcements", "announcement_id", r.need("announcement_id")));
    }

    /** A movement: its stock, with the movement's article (action_info; comments go to it). */
    private static JsonObject actionView(Store st, JsonObject a, String viewer) {
        JsonObject s = st.stockView(st.need("stocks", "stock_id", a.getAsJsonArray("stock_ids").get(0).getAsString()), viewer);
        s.add("article", st.articleView(a, viewer, true));
        return s;
    }

    private static JsonObject aiStockView(Store st, JsonObject s, String viewer) {
        JsonObject v = s.deepCopy();
        String id = str(s, "ai_industry_stock_id");
        v.addProperty("fake_count", st.mark("fake:" + id).size());
        v.addProperty("exaggerated_count", st.mark("exaggerated:" + id).size());
        v.addProperty("is_fake", st.marked("fake:" + id, viewer) ? 1 : 0);
        v.addProperty("is_exaggerated", st.marked("exaggerated:" + id, viewer) ? 1 : 0);
        return v;
    }

    // ---- products ("red book"), investment packages, orders, payments (all answer unpaid). Order status as the app reads it:
    // 1 to pay, 2 to sign, 3 in review, 4 in effect (subscribed), 5 cancelled; order info answers pay status 1 paid, 4 not paid ----

    private static boolean subscribed(Store st, String user, String productId) {
        return user != null && !st.where("product_orders", o -> user.equals(str(o, "user_id"))
                && String.valueOf(productId).equals(str(o, "product_id")) && num(o, "status") == 4).isEmpty();
    }

    private static JsonObject productArticle(Store st, JsonObject a, String viewer, boolean detail) {
        JsonObject v = a.deepCopy();
        boolean open = num(a, "is_free") == 1 || subscribed(st, viewer, str(a, "product_id"));
        v.addProperty("user_read_limit", open ? 0 : 1);
        if (!detail || !open) {
            v.addProperty("content", str(a, "describe"));
        }
        return v;
    }

    private static JsonObject productOrder(Store st, Req r, String productId, int money, String title) {
        JsonObject o = st.insert("product_orders", "product_order_id", obj("user_id", r.myId(), "product_id", productId, "title", title,
                "money", money, "final_money", money, "pay_money", 0, "status", 1, "is_resign", 0, "source_id", r.param("source_id")));
        if (r.param("source_id") == null) {
            // the pay side's order is this order: continue-pay and sign pages are asked for by it
            o.addProperty("source_id", str(o, "product_order_id"));
        }
        return o;
    }

    private static void products(Store st, Map<String, Handler> t) {
        t.put("v1/product/list", r -> arr(st.table("products")));
        t.put("v1/product/status", r -> {
            // the viewer's orders of the product: one in effect enables it for the days left to its end_time, one to sign asks for signing
            List<JsonObject> orders = st.where("product_orders", o -> Objects.equals(r.viewer(), str(o, "user_id")) && String.valueOf(r.param("product_id")).equals(str(o, "product_id")));
            JsonObject on = orders.stream().filter(o -> num(o, "status") == 4).findFirst().orElse(null);
            return obj("enable", on != null ? 1 : 0, "un_sign", orders.stream().anyMatch(o -> num(o, "status") == 2) ? 1 : 0,
                    "expire_day", on == null ? 0 : Store.daysUntil(str(on, "end_time")));
        });
        Handler list = r -> page(r, st.where("product_articles", a -> (r.param("product_id") == null || r.param("product_id").equals(str(a, "product_id")))
                && (r.intParam("is_free", 0) == 0 || num(a, "is_free") == 1) && contains(a, r.param("keyword"), "title", "describe")).stream().map(a -> productArticle(st, a, r.viewer(), false)).collect(Collectors.toList()));
        t.put("v1/product/article/list", list);
        t.put("v1/product/article/search", list);
        t.put("v1/product/article/detail", r -> productArticle(st, st.need("product_articles", "product_article_id", r.need("article_id")), r.viewer(), true));
        t.put("v1/product/article/push/detail", r -> arr(st.where("product_articles", a -> num(a, "is_push") == 1).stream()
                .map(a -> productArticle(st, a, r.viewer(), false)).collect(Collectors.toList())));
        t.put("v1/product/investment/user", r -> {
            int invited = st.where("users", u -> r.myId().equals(str(u, "invited_by"))).size();
            int total = invited * num(st.config.getAsJsonObject("invite_config"), "invite_voucher");
            int used = st.where("product_orders", o -> r.myId().equals(str(o, "user_id")) && num(o, "status") == 4)
                    .stream().mapToInt(o -> num(o, "voucher")).sum();
            return obj("voucher", total - used, "invite_count", invited, "total_voucher", total);
        });
        t.put("v1/product/investment/package", r -> arr(st.table("packages")));
        t.put("v1/product/investment/invite-code", r -> obj("code", str(r.me(), "invite_code")));
        t.put("v1/product/investment/invite-code/submit", r -> {
            List<JsonObject> owner = st.where("users", u -> r.need("invite_code").equalsIgnoreCase(str(u, "invite_code")));
            if (owner.isEmpty() || str(owner.get(0), "user_id").equals(r.myId())) {
                throw new Fail(20024, "邀请码无效");
            }
            r.me().addProperty("invited_by", str(owner.get(0), "user_id"));
            return obj("discount", num(st.config.getAsJsonObject("invite_config"), "discount"));
        });
        t.put("v1/product/investment/create-order", r -> {
            JsonObject p = st.need("packages", "investment_package_id", r.param("package_id") != null ? r.param("package_id") : r.need("investment_package_id"));
            int discount = r.param("invite_code") == null || r.param("invite_code").isEmpty() ? 0 : num(st.config.getAsJsonObject("invite_config"), "discount");
            JsonObject o = productOrder(st, r, "investment", num(p, "price"), str(p, "title"));
            o.addProperty("final_money", Math.max(0, num(p, "price") - discount));
            // the order's user, as the order list hands it back to the subscription form
            o.addProperty("extra", obj("user_name", r.param("user_name"), "user_company", r.param("user_company"), "user_position", r.param("user_position")).toString());
            return o;
        });
        t.put("v1/product/investment/update-order-user", r -> {
            // the order named, else the user's investment order in effect that check-push-order asked about
            JsonObject o = r.param("product_order_id") != null ? st.need("product_orders", "product_order_id", r.need("product_order_id"))
                    : st.where("product_orders", x -> r.myId().equals(str(x, "user_id")) && "investment".equals(str(x, "product_id"))
                    && num(x, "status") == 4 && !x.has("extra")).stream().findFirst().orElseThrow(() -> new Fail(20025, "没有待补充的订单"));
            o.addProperty("extra", r.body.toString());
            return null;
        });
        t.put("v1/product/investment/check-push-order", r -> {
            // an investment order in effect whose user (name, company, position) was never given asks for it again
            boolean missing = !st.where("product_orders", o -> r.myId().equals(str(o, "user_id")) && "investment".equals(str(o, "product_id"))
                    && num(o, "status") == 4 && !o.has("extra")).isEmpty();
            return obj("check", missing, "reason", missing ? "请补充使用人信息" : "");
        });
        t.put("v1/product/investment/url", r -> subscribed(st, r.viewer(), "investment") ? st.apiBase + "h5/investment" : "");
        t.put("v1/product/pay/status", r -> {
            JsonObject o = st.find("product_orders", "product_order_id", r.param("product_order_id") != null ? r.param("product_order_id") : r.param("order_id"));
            return o == null ? 0 : num(o, "status");
        });
        t.put("v1/product/order/info", r -> {
            JsonObject o = st.need("product_orders", "product_order_id", r.need("order_id"));
            return obj("product_order_id", str(o, "product_order_id"), "status", num(o, "status") == 4 ? 1 : 4, "user_id", str(o, "user_id"),
                    "source_id", str(o, "source_id"), "money", String.valueOf(num(o, "money")), "pay_type", 0);
        });
        // The order is only looked up, and the answer points at this server's own h5/pay page
        // rather than a payment provider's. No handler here moves a product order past status 1,
        // so the order never becomes paid or in effect through this path.
        t.put("v1/product/order/pay", r -> {
            st.need("product_orders", "product_order_id", r.need("order_id"));
            return obj("mweb_url", st.apiBase + "h5/pay?order_id=" + r.need("order_id"));
        });
        t.put("v1/product/order/list", r -> page(r, st.where("product_orders", o -> r.myId().equals(str(o, "user_id"))
                && (r.intParam("status", 0) == 0 || r.intParam("status", 0) == num(o, "status")))));
        t.put("v1/pay-order/info", r -> st.need("pay_orders", "pay_order_id", r.need("id")));
        // Only the chosen pay_type is stored. The returned mweb_url is this server's own h5/pay
        // page, no charge is made, and the order's pay_status stays as payOrder created it.
        t.put("v1/pay-order/pay", r -> {
            JsonObject o = st.need("pay_orders", "pay_order_id", r.need("pay_order_id"));
            o.addProperty("pay_type", r.intParam("pay_type", 0));
            return obj("mweb_url", st.apiBase + "h5/pay?pay_order_id=" + str(o, "pay_order_id"));
        });
        // Signing is only a page of this server. Asking for the sign or re-sign URL leaves the
        // order's status untouched, and nothing here marks an order as signed.
        t.put("v1/gzg/sign-url", r -> st.apiBase + "h5/sign?order_id=" + r.need("order_id"));
        t.put("v1/gzg/resign-url", r -> st.apiBase + "h5/sign?order_id=" + r.need("order_id"));
        // Each call creates a new unpaid product order for the first product, at its list price,
        // and assigns it to the user_id the app sends. That order stays at status 1 like every
        // other order here.
        t.put("v1/gzg/pay-url", r -> {
            // the request names no product: the red book, which these pay pages sell, ordered for the user the app names
            JsonObject p = st.table("products").get(0);
            JsonObject o = productOrder(st, r, str(p, "product_id"), num(p, "price"), str(p, "name"));
            o.addProperty("user_id", r.need("user_id"));
            return st.apiBase + "h5/pay?order_id=" + str(o, "product_order_id");
        });
        t.put("v1/gzg/continue-pay-url", r -> st.apiBase + "h5/pay?order_id=" + r.need("order_id"));
    }
}
