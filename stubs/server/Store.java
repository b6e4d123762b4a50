/*
 * Stand-in for the app's backend (see StandInServer): the in-memory state, seeded from seed.json,
 * and the views the app's model classes read. Keys are the wire names of the app's Gson
 * (ConstantAwareFieldNamingStrategy: field names in snake_case), e.g. user_id, like_count.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** Tables of records, by name (users, articles, comments, notices, ...). */
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Marks: "like:article:<id>" -> user ids, "follow:<userId>" -> followed ids, ... */
    final Map<String, Set<String>> marks = new HashMap<>();
    /** Search words and how often each was searched. */
    final Map<String, Integer> searches = new LinkedHashMap<>();
    /** One SMS code per country code + phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Session id -> {user_id, verified_phone}. */
    final Map<String, JsonObject> sessions = new HashMap<>();
    /** Remark names: "<viewer>:<user>" -> name. */
    final Map<String, String> remarks = new HashMap<>();
    /** OSS objects by key (filled by the raw responder's PUTs). */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    JsonObject config;
    String apiBase;
    String ossBase;
    private long nextId = 300000;

    /** Loads the seed; "${api}" and "${oss}" in it stand for this run's API and OSS bases. */
    static Store load(String seedJson, String apiBase, String ossBase) {
        Store s = new Store();
        s.apiBase = apiBase;
        s.ossBase = ossBase;
        JsonObject seed = JsonParser.parseString(seedJson.replace("${api}", apiBase).replace("${oss}", ossBase)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config")) {
                s.config = e.getValue().getAsJsonObject();
            } else if (e.getKey().equals("objects")) {
                for (Map.Entry<String, JsonElement> o : e.getValue().getAsJsonObject().entrySet()) {
                    s.objects.put(o.getKey(), Base64.getDecoder().decode(o.getValue().getAsString()));
                }
            } else if (e.getKey().equals("marks")) {
                for (Map.Entry<String, JsonElement> m : e.getValue().getAsJsonObject().entrySet()) {
                    for (JsonElement id : m.getValue().getAsJsonArray()) {
                        s.mark(m.getKey()).add(id.getAsString());
                    }
                }
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                s.tables.put(e.getKey(), rows);
            }
        }
        for (JsonElement w : s.config.getAsJsonArray("hot_words")) {
            s.searches.put(w.getAsString(), 1);
        }
        return s;
    }

    // ---- tables ----

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String idKey, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : table(table)) {
            if (id.equals(str(o, idKey)) && !o.has("deleted")) {
                return o;
            }
        }
        // an event of the timeline is an article that the server keeps with it, asked for by its article id
        return "articles".equals(table) ? find("timelines", idKey, id) : null;
    }

    JsonObject need(String table, String idKey, String id) {
        JsonObject o = find(table, idKey, id);
        if (o == null) {
            throw new Api.Fail(20009, "内容不存在或已删除");
        }
        return o;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(o -> !o.has("deleted")).filter(p).collect(Collectors.toList());
    }

    /** Adds a record with a fresh id under idKey and a create_time; returns it. */
    JsonObject insert(String table, String idKey, JsonObject o) {
        o.addProperty(idKey, newId());
        o.addProperty("create_time", now());
        o.addProperty("update_time", now());
        table(table).add(0, o);
        return o;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    Set<String> mark(String key) {
        return marks.computeIfAbsent(key, k -> new HashSet<>());
    }

    boolean marked(String key, String who) {
        return who != null && mark(key).contains(who);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Whole days from now until a time ("yyyy-MM-dd HH:mm:ss"), a begun day counted; 0 without one. */
    static int daysUntil(String time) {
        try {
            return time == null ? 0 : (int) Math.ceil((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime() - System.currentTimeMillis()) / 86_400_000.0);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- sessions and users ----

    JsonObject session(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    JsonObject user(String id) {
        return find("users", "user_id", id);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : table("users")) {
            if (phone != null && phone.equals(str(u, "phone")) && !u.has("deleted")) {
                return u;
            }
        }
        return null;
    }

    boolean follows(String a, String b) {
        return a != null && marked("follow:" + a, b);
    }

    boolean blocked(String viewer, String author) {
        return viewer != null && marked("block:" + viewer, author);
    }

    /** A user as another (viewer, may be null) sees him: counts, follow status; no secrets. */
    JsonObject userView(JsonObject u, String viewer) {
        if (u == null) {
            return new JsonObject();
        }
        JsonObject v = u.deepCopy();
        String id = str(u, "user_id");
        for (String secret : new String[]{"password", "open_id", "union_id", "invited_by", "push"}) {
            v.remove(secret);
        }
        if (!id.equals(viewer)) {
            for (String own : new String[]{"phone", "balance", "invite_code"}) {
                v.remove(own);
            }
        }
        v.addProperty("has_pwd", str(u, "password") == null || str(u, "password").isEmpty() ? 0 : 1);
        v.addProperty("follow_count", mark("follow:" + id).size());
        v.addProperty("fans_count", where("users", o -> follows(str(o, "user_id"), id)).size());
        List<JsonObject> own = where("articles", a -> id.equals(str(a, "user_id")));
        v.addProperty("posts", own.size());
        v.addProperty("like_count", own.stream().mapToInt(a -> mark("like:article:" + str(a, "article_id")).size()).sum());
        boolean out = follows(viewer, id);
        boolean in = viewer != null && follows(id, viewer);
        v.addProperty("follow_status", out && in ? 3 : out ? 1 : in ? 2 : 0);
        v.addProperty("follow_type", marked("special:" + viewer, id) ? 1 : 0);
        v.addProperty("block_type", blocked(viewer, id) ? 1 : blocked(id, viewer) ? 2 : 0);
        String remark = remarks.get(viewer + ":" + id);
        if (remark != null) {
            v.addProperty("remark_name", remark);
        }
        return v;
    }

    /** A saved area ("44,4403", the province's and city's codes, as the profile edit saves it) as the place's name: the city's, else the province's. */
    String areaName(String area) {
        String[] codes = String.valueOf(area).split(",");
        JsonObject place = find(codes.length > 1 ? "cities" : "provinces", "code", codes[codes.length - 1]);
        return place == null ? area : str(place, "name");
    }

    String config(String key) {
        JsonElement e = config.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- articles, comments, stocks ----

    JsonObject stockView(JsonObject s, String viewer) {
        JsonObject v = s.deepCopy();
        v.addProperty("is_add", marked("stocks:" + viewer, str(s, "stock_id")) ? 1 : 0);
        return v;
    }

    boolean visible(JsonObject a, String viewer) {
        String author = str(a, "user_id");
        if (blocked(viewer, author) || marked("block:" + viewer, str(a, "article_id"))) {
            return false;
        }
        return num(a, "verify") == 1 || author.equals(viewer);
    }

    JsonObject articleView(JsonObject a, String viewer, boolean detail) {
        if (a == null) {
            return null;
        }
        JsonObject v = a.deepCopy();
        String id = str(a, "article_id");
        String author = str(a, "user_id");
        v.remove("category_ids");
        v.remove("stock_ids");
        for (String kind : new String[]{"like", "step", "collect"}) {
            v.addProperty(kind + "_count", mark(kind + ":article:" + id).size());
            v.addProperty("is_" + kind, marked(kind + ":article:" + id, viewer) ? 1 : 0);
        }
        v.addProperty("comment_count", where("comments", c -> id.equals(str(c, "article_id"))).size());
        v.addProperty("forward_count", where("articles", o -> id.equals(str(o, "source_article_id"))).size()
                + num(a, "forward_out_count"));
        JsonObject u = user(author);
        v.add("user", userView(u, viewer));
        v.addProperty("nickname", str(u, "nickname"));
        v.addProperty("avatar", str(u, "avatar"));
        v.addProperty("area", areaName(str(u, "area")));
        JsonArray stocks = new JsonArray();
        if (a.has("stock_ids")) {
            for (JsonElement sid : a.getAsJsonArray("stock_ids")) {
                JsonObject s = find("stocks", "stock_id", sid.getAsString());
                if (s != null) {
                    stocks.add(stockView(s, viewer));
                }
            }
        }
        v.add("stock_list", stocks);
        v.addProperty("article_stock_count", stocks.size());
        if (a.has("source_article_id")) {
            JsonObject src = find("articles", "article_id", str(a, "source_article_id"));
            if (src != null) {
                v.add("source_article", articleView(src, viewer, false));
            }
        }
        boolean locked = !author.equals(viewer) && (dbl(a, "read_integral") > 0 && !marked("paid:" + id, viewer)
                || num(a, "fans_limit") == 1 && !follows(viewer, author));
        v.addProperty("read_pay_limit", locked ? 1 : 0);
        String until = readLimitEnd(a);
        boolean readLimited = until != null && !author.equals(viewer) && !noReadLimit(viewer)
                && (viewer == null || !readToday(viewer).contains(id) && readToday(viewer).size() >= num(config, "read_limit_per_day"));
        v.addProperty("user_read_limit", readLimited ? 1 : 0);
        if (until != null) {
            v.addProperty("read_limit_time", until);
        }
        locked |= readLimited;
        String content = str(a, "content");
        if (locked && content != null) {
            v.addProperty("content", content.substring(0, Math.min(60, content.length())));
        } else if (!detail && content != null && content.length() > 300) {
            v.addProperty("content", content.substring(0, 300));
        }
        return v;
    }

    // ---- read limit: an article with read_limit (hours) is open to its author and to users without read limit for
    // that long after its creation; any other user opens config read_limit_per_day such articles a day ----

    /** The end of an article's read limit, while it runs; else null. */
    String readLimitEnd(JsonObject a) {
        int hours = num(a, "read_limit");
        if (hours <= 0 || str(a, "create_time") == null) {
            return null;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date end = new Date(f.parse(str(a, "create_time")).getTime() + hours * 3600_000L);
            return end.after(new Date()) ? f.format(end) : null;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** Days of reading without limit that a user's invited users earned (config invite_read_day each). */
    int rewardReadDays(String user) {
        return user == null ? 0 : where("users", u -> user.equals(str(u, "invited_by"))).size() * num(config, "invite_read_day");
    }

    boolean noReadLimit(String user) {
        JsonObject u = user(user);
        return u != null && (num(u, "no_read_limit") == 1 || rewardReadDays(user) > 0);
    }

    /** The read-limited articles a user opened today. */
    Set<String> readToday(String user) {
        return mark("read:" + user + ":" + now().substring(0, 10));
    }

    JsonObject commentView(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        String id = str(c, "article_comment_id");
        for (String kind : new String[]{"like", "step"}) {
            v.addProperty(kind + "_count", mark(kind + ":comment:" + id).size());
            v.addProperty("is_" + kind, marked(kind + ":comment:" + id, viewer) ? 1 : 0);
        }
        List<JsonObject> replies = where("comments", r -> id.equals(str(r, "reply_comment_id")));
        v.addProperty("reply_count", replies.size());
        if (!replies.isEmpty()) {
            v.addProperty("new_reply_time", str(replies.get(0), "create_time"));
        }
        v.add("user", userView(user(str(c, "user_id")), viewer));
        // The screens show one picture from `image` (the grid only takes two or more), so it carries the first.
        if (c.has("image_list") && c.getAsJsonArray("image_list").size() > 0 && !c.has("image")) {
            v.add("image", c.getAsJsonArray("image_list").get(0));
        }
        if (c.has("reply_user_id")) {
            v.add("reply_user", userView(user(str(c, "reply_user_id")), viewer));
        }
        return v;
    }

    // ---- notices: what other users did, for the one it concerns ----

    void notify(String to, String from, String kind, JsonObject fields) {
        if (to == null || to.equals(from)) {
            return;
        }
        JsonObject n = fields == null ? new JsonObject() : fields;
        n.addProperty("to_user_id", to);
        if (from != null) {
            n.addProperty("from_user_id", from);
        }
        n.addProperty("kind", kind);
        insert("notices", "notice_id", n);
    }

    /** A user's notices of one kind, newest first; "all" notices reach everyone. Read ones are in mark "read:<user>". */
    List<JsonObject> notices(String user, String kind) {
        return where("notices", n -> kind.equals(str(n, "kind"))
                && (user.equals(str(n, "to_user_id")) || "all".equals(str(n, "to_user_id"))));
    }

    int unread(String user, String kind) {
        return (int) notices(user, kind).stream().filter(n -> !marked("read:" + user, str(n, "notice_id"))).count();
    }
}
