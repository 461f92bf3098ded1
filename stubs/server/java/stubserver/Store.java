// Stand-in for the app's backend servers (not the app's code): the in-memory collections seeded
// from stubs/server/data.json and the operations that routes.tsv names.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubserver.BackendStandIn.Fail;
import stubserver.BackendStandIn.Req;

/** Collections of records and the work each route's operation does on them. */
final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Request params that are never stored into records. */
    private static final List<String> NOT_STORED = List.of("sessionId", "sign", "timestamp", "uuid");

    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();

    Store(String json) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            List<JsonObject> recs = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(r -> recs.add(r.getAsJsonObject()));
            data.put(e.getKey(), recs);
        }
    }

    synchronized JsonObject sessionMember(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    synchronized JsonObject tokenMember(String accessToken) {
        return accessToken == null ? null : accessTokens.get(accessToken);
    }

    /** Runs a route's operation; the result is the envelope's content. */
    synchronized JsonElement run(Route rt, Req r) throws Fail {
        if ((rt.has("auth") || rt.has("owner") || rt.op.equals("member")) && r.member == null) {
            throw r.pro ? new Fail(401, 0, "Unauthorized") : new Fail(200, -1, "请先登录");
        }
        switch (rt.op) {
            case "list":
                return list(rt, r);
            case "detail":
                return pick(rt, counted(rt, r, detail(first(rt, r, true), rt.opt("lay", "_detail"))));
            case "add":
                return pick(rt, open(add(rt, r)));
            case "update":
            case "save": {
                if (rt.has("verify")) {
                    checkCode(rt, r, true);
                }
                List<JsonObject> found = find(rt, r, true);
                if (found.isEmpty()) {
                    if (rt.op.equals("update")) {
                        throw new Fail(200, 0, "数据不存在");
                    }
                    return pick(rt, open(add(rt, r)));
                }
                found.forEach(rec -> fill(rec, rt, r));
                return pick(rt, open(found.get(0)));
            }
            case "delete":
                coll(rt).removeAll(find(rt, r, true));
                return new JsonPrimitive("");
            case "toggle": {
                List<JsonObject> found = find(rt, r, true);
                if (found.isEmpty()) {
                    add(rt, r);
                }
                coll(rt).removeAll(found);
                return answer(rt, found.isEmpty() ? "1" : "0");
            }
            case "exists":
                // a bare no= answers "" (checkDetailId: no listing of that door plate yet)
                return answer(rt, find(rt, r, true).isEmpty() ? (rt.has("no") ? rt.opt("no", "") : "0") : rt.opt("yes", "1"));
            case "quota":
                return answer(rt, find(rt, r, false).size() < Integer.parseInt(rt.opt("max", "6"))
                        ? rt.opt("yes", "1") : rt.opt("no", "0"));
            case "value":
                return answer(rt, rt.opt("value", ""));
            case "member":
                return pick(rt, joined(rt, r.member, counted(rt, r, open(r.member))));
            case "valuation":
                return valuation(rt, r);
            case "balance":
                return balance(rt, r);
            case "pay":
                return pay(rt, r);
            case "downpay":
                return downpay(rt, r);
            case "mean":
                return mean(rt, r);
            case "sendCode":
                return sendCode(rt, r);
            case "verifyCode":
                checkCode(rt, r, false);
                return new JsonPrimitive("");
            case "login":
                return login(rt, r);
            case "refresh":
                return refresh(r);
            case "loan":
                return loan(rt, r);
            default:
                throw new Fail(500, 0, "op " + rt.op);
        }
    }

    private JsonElement list(Route rt, Req r) {
        List<JsonObject> all = new ArrayList<>();
        List<List<JsonObject>> parts = new ArrayList<>();
        for (String c : rt.colls) {
            parts.add(filter(rt, r, data.getOrDefault(c, new ArrayList<>())));
        }
        // Several collections are interleaved, one record of each in turn.
        for (int i = 0, added = 1; added > 0; i++) {
            added = 0;
            for (List<JsonObject> p : parts) {
                if (i < p.size()) {
                    all.add(p.get(i));
                    added++;
                }
            }
        }
        String sort = rt.opt("sort", "");
        // order=PARAM:v>f/v2>-f2: the sort that the param's value picks (a sort order sent by the app)
        for (String o : rt.list("order")) {
            String p = o.substring(0, o.indexOf(':'));
            for (String choice : o.substring(o.indexOf(':') + 1).split("/")) {
                String[] kv = choice.split(">", 2);
                if (kv.length == 2 && given(rt, r, p) && kv[0].equals(r.params.get(p))) {
                    sort = kv[1];
                }
            }
        }
        if (!sort.isEmpty()) {
            boolean desc = sort.startsWith("-");
            String f = desc ? sort.substring(1) : sort;
            all.sort((a, b) -> (desc ? -1 : 1) * compare(field(a, f), field(b, f)));
        }
        // first=p or p:f: the record whose field f (default p) equals param p comes first, the rest after
        String[] first = rt.opt("first", "").split(":");
        if (given(rt, r, first[0])) {
            String f = first[first.length - 1], v = r.params.get(first[0]);
            all.sort((a, b) -> Boolean.compare(!matches(field(a, f), v, '='), !matches(field(b, f), v, '=')));
        }
        int total = all.size();
        String[] pg = (rt.opt("page", "page,pageSize,10") + ",,,").split(",", -1);
        int base = pg[3].isEmpty() ? 1 : Integer.parseInt(pg[3]);
        int page = base;
        int size = Integer.parseInt(pg[2].isEmpty() ? "10" : pg[2]);
        if (r.params.containsKey(pg[0]) || r.params.containsKey(pg[1])) {
            page = intParam(r, pg[0], base);
            size = intParam(r, pg[1], size);
            int from = Math.max(0, Math.min(total, (page - base) * size));
            all = all.subList(from, Math.min(total, from + size));
        } else {
            size = Math.max(total, 1);
        }
        JsonArray arr = new JsonArray();
        // count= on a list: each row gets its counts (a note's likes and the member's own like)
        all.forEach(rec -> arr.add(rt.has("count") ? counted(rt, r, open(rec)) : open(rec)));
        r.total = total;
        if (r.pro && !rt.has("wrap")) {
            int pages = (total + size - 1) / size;
            JsonObject o = new JsonObject();
            o.add("content", arr);
            o.addProperty("page", page);
            o.addProperty("size", size);
            o.addProperty("totalPages", pages);
            o.addProperty("totalElements", total);
            o.addProperty("first", page == base);
            o.addProperty("last", page - base >= pages - 1);
            o.addProperty("hasNext", page - base < pages - 1);
            o.addProperty("hasPrevious", page > base);
            o.addProperty("numberOfElements", arr.size());
            o.addProperty("empty", arr.size() == 0);
            return o;
        }
        if (!rt.has("wrap")) {
            return arr;
        }
        JsonObject o = new JsonObject();
        o.add(rt.opt("wrap", "list"), arr);
        if (rt.has("total")) {
            o.addProperty(rt.opt("total", "total"), total);
        }
        return o;
    }

    /** The records of the route's first collection that match its where, owner and filter. */
    private List<JsonObject> find(Route rt, Req r, boolean needKey) throws Fail {
        if (needKey && rt.pairs("where").isEmpty() && !rt.has("owner")
                && rt.filter.stream().noneMatch(c -> given(rt, r, c.param))) {
            throw new Fail(200, 0, "参数错误");
        }
        return filter(rt, r, coll(rt));
    }

    private JsonObject first(Route rt, Req r, boolean needKey) throws Fail {
        List<JsonObject> found = find(rt, r, needKey);
        if (found.isEmpty() && rt.has("none")) {
            // none=f:v,...: the record answered when none matches ($member: the signed-in member's id)
            JsonObject none = new JsonObject();
            rt.pairs("none").forEach((k, v) -> none.add(k, value(v.equals("$member") ? memberId(r) : v)));
            return none;
        }
        if (found.isEmpty()) {
            throw new Fail(r.pro ? 404 : 200, 0, "数据不存在");
        }
        return found.get(0);
    }

    private List<JsonObject> filter(Route rt, Req r, List<JsonObject> recs) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, String> where = rt.pairs("where");
        next:
        for (JsonObject rec : recs) {
            for (Map.Entry<String, String> w : where.entrySet()) {
                if (!matches(field(rec, w.getKey()), w.getValue(), '=')) {
                    continue next;
                }
            }
            if (rt.has("owner") && !matches(rec.get(rt.opt("owner", "")), memberId(r), '=')) {
                continue;
            }
            for (Route.Cond c : rt.filter) {
                if (given(rt, r, c.param) && !matches(field(rec, c.field), r.params.get(c.param), c.op)) {
                    continue next;
                }
            }
            for (String rg : rt.list("range")) {
                if (!inRange(rt, r, rec, rg)) {
                    continue next;
                }
            }
            out.add(rec);
        }
        return out;
    }

    /**
     * range=PARAM:FIELD[/DIV]@COLL.GROUP[.SELECTID]: the param is the id of a filter record (of COLL with that
     * group, or of the "selection" of its record with that selectId) whose name gives a range ("70-90㎡",
     * "100万以下", "2万以上"); FIELD (divided by DIV) must lie in it.
     */
    private boolean inRange(Route rt, Req r, JsonObject rec, String spec) {
        int colon = spec.indexOf(':');
        int at = spec.indexOf('@');
        String param = spec.substring(0, colon);
        if (!given(rt, r, param)) {
            return true;
        }
        String fieldSpec = spec.substring(colon + 1, at);
        String[] src = spec.substring(at + 1).split("\\.");
        BigDecimal div = BigDecimal.ONE;
        int slash = fieldSpec.indexOf('/');
        if (slash >= 0) {
            div = new BigDecimal(fieldSpec.substring(slash + 1));
            fieldSpec = fieldSpec.substring(0, slash);
        }
        String name = null;
        for (JsonObject o : data.getOrDefault(src[0], new ArrayList<>())) {
            if (!matches(o.get("group"), src[1], '=')) {
                continue;
            }
            JsonElement opts = src.length > 2 ? (matches(o.get("selectId"), src[2], '=') ? o.get("selection") : null) : o;
            if (opts == null) {
                continue;
            }
            for (JsonElement e : opts.isJsonArray() ? opts.getAsJsonArray() : List.of(opts)) {
                JsonObject x = e.getAsJsonObject();
                if (matches(x.get("id"), r.params.get(param), '=') && x.has("name")) {
                    name = x.get("name").getAsString();
                }
            }
        }
        if (name == null) {
            return true;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(name);
        List<BigDecimal> ns = new ArrayList<>();
        while (m.find()) {
            ns.add(new BigDecimal(m.group()));
        }
        if (ns.isEmpty()) {
            return true;
        }
        BigDecimal lo = null;
        BigDecimal hi = null;
        if (name.contains("以下") || name.contains("以内")) {
            hi = ns.get(0);
        } else if (name.contains("以上") || ns.size() == 1) {
            lo = ns.get(0);
        } else {
            lo = ns.get(0);
            hi = ns.get(1);
        }
        JsonElement f = field(rec, fieldSpec);
        List<JsonElement> vals = new ArrayList<>();
        if (f != null && f.isJsonArray()) {
            f.getAsJsonArray().forEach(vals::add);
        } else if (f != null) {
            vals.add(f);
        }
        for (JsonElement v : vals) {
            BigDecimal h = v.isJsonPrimitive() ? num(v.getAsString()) : null;
            if (h == null) {
                continue;
            }
            h = h.divide(div, 6, java.math.RoundingMode.HALF_UP);
            if ((lo == null || h.compareTo(lo) >= 0) && (hi == null || h.compareTo(hi) <= 0)) {
                return true;
            }
        }
        return false;
    }

    /** A param counts when it is sent and is not one of the route's "all" values ("" always is). */
    private static boolean given(Route rt, Req r, String param) {
        String v = r.params.get(param);
        return v != null && !v.isEmpty() && !rt.list("all").contains(v);
    }

    /** A field by name; "a.b" reads b inside object a, or inside each element of list a. */
    private static JsonElement field(JsonElement e, String path) {
        for (String name : path.split("\\.")) {
            if (e != null && e.isJsonArray()) {
                JsonArray each = new JsonArray();
                e.getAsJsonArray().forEach(x -> each.add(field(x, name)));
                e = each;
            } else {
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(name) : null;
            }
        }
        return e;
    }

    /** '=' equal (a list field: any element; a comma list param: any item), '~' contains, '>' field at least, '<' at most, '^' above (a cursor). */
    private static boolean matches(JsonElement field, String want, char op) {
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) {
                if (matches(e, want, op)) {
                    return true;
                }
            }
            return false;
        }
        String have = field.isJsonPrimitive() ? field.getAsString() : field.toString();
        switch (op) {
            case '~':
                return have.toLowerCase().contains(want.toLowerCase());
            case '>':
            case '<':
            case '^': {
                BigDecimal h = num(have);
                BigDecimal w = num(want);
                return h == null || w == null || (op == '>' ? h.compareTo(w) >= 0 : op == '<' ? h.compareTo(w) <= 0 : h.compareTo(w) > 0);
            }
            default:
                for (String one : want.split(",")) {
                    if (norm(have).equals(norm(one.trim()))) {
                        return true;
                    }
                }
                return false;
        }
    }

    private JsonObject add(Route rt, Req r) {
        JsonObject rec = new JsonObject();
        String idField = rt.opt("id", "");
        if (!idField.isEmpty() && !given(rt, r, idField)) {
            rec.addProperty(idField, nextId(coll(rt), idField));
        }
        if (rt.has("owner")) {
            rec.addProperty(rt.opt("owner", ""), memberId(r));
        }
        fill(rec, rt, r);
        coll(rt).add(rec);
        return rec;
    }

    /** Copies the request params (but not the session and signing ones) and the set option into a record. */
    private void fill(JsonObject rec, Route rt, Req r) {
        List<String> drop = rt.list("drop");
        String idField = rt.opt("id", "");
        r.params.forEach((k, v) -> {
            if (!NOT_STORED.contains(k) && !k.equals("*") && !k.equals(rt.opt("owner", ""))
                    && !(rt.has("verify") && k.equals(rt.opt("code", "code")))
                    && !drop.contains(k) && !(k.equals(idField) && v.isEmpty())) {
                String f = k;
                for (Route.Cond c : rt.filter) {
                    f = c.param.equals(k) && c.op == '=' && !c.field.contains(".") ? c.field : f;
                }
                f = rt.pairs("keep").getOrDefault(k, f);
                rec.addProperty(f, convert(rt, k, v));
            }
        });
        rt.pairs("set").forEach((k, v) -> rec.add(k, value(v.equals("$member") ? memberId(r) : expand(v, r, null))));
        join(rec, rt, r);
        rt.pairs("split").forEach((p, k) -> {
            String v = r.params.get(p);
            if (v != null && !v.isEmpty()) {
                JsonArray arr = new JsonArray();
                for (String part : v.split(",")) {
                    if (!part.trim().isEmpty()) {
                        JsonObject o = new JsonObject();
                        o.addProperty(k, part.trim());
                        arr.add(o);
                    }
                }
                rec.add(p, arr);
            }
        });
        for (String f : rt.list("num")) {
            JsonElement e = rec.get(f);
            BigDecimal n = e != null && e.isJsonPrimitive() ? num(e.getAsString()) : null;
            if (n != null) {
                rec.addProperty(f, n);
            }
        }
    }

    /** convert=p:a>b/c>d: the value a of param p is stored as b. */
    private static String convert(Route rt, String param, String v) {
        String rule = rt.pairs("convert").get(param);
        if (rule != null) {
            for (String ab : rule.split("/")) {
                String[] x = ab.split(">", 2);
                if (x.length == 2 && norm(x[0]).equals(norm(v))) {
                    return x[1];
                }
            }
        }
        return v;
    }

    private static final java.util.regex.Pattern SLOT = java.util.regex.Pattern.compile("\\{([A-Za-z_][\\w.]*)(?:/([\\d.]+))?}");

    /**
     * A template: {name} is field name of src, or without src the request param name; {member.f}
     * is field f of the signed-in member. Numbers lose trailing zeros (128.0 gives 128); {name/DIV} is the
     * number divided by DIV, rounded to a whole number.
     */
    private static String expand(String t, Req r, JsonObject src) {
        if (t.indexOf('{') < 0 || t.startsWith("{\"") || t.startsWith("[")) {
            return t;
        }
        StringBuilder b = new StringBuilder();
        java.util.regex.Matcher m = SLOT.matcher(t);
        int at = 0;
        while (m.find()) {
            b.append(t, at, m.start());
            String name = m.group(1);
            JsonElement e;
            if (name.startsWith("member.")) {
                e = r.member == null ? null : r.member.get(name.substring(7));
            } else if (src != null) {
                e = field(src, name);
            } else {
                e = r.params.containsKey(name) ? new JsonPrimitive(r.params.get(name)) : null;
            }
            BigDecimal n = m.group(2) != null && e != null && e.isJsonPrimitive() ? num(e.getAsString()) : null;
            if (n != null) {
                e = new JsonPrimitive(n.divide(new BigDecimal(m.group(2)), 0, java.math.RoundingMode.HALF_UP));
            }
            b.append(e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? norm(e.getAsString()) : e.toString());
            at = m.end();
        }
        return b.append(t.substring(at)).toString();
    }

    /**
     * from=COLL.FIELD=PARAM[?P=V] with copy=dst:template,... (and from2/copy2 to from9/copy9): the
     * record of COLL whose FIELD equals param PARAM (when param P is V) lends its fields.
     */
    private void join(JsonObject rec, Route rt, Req r) {
        for (int i = 1; i <= 9; i++) {
            String spec = rt.opt(i == 1 ? "from" : "from" + i, "");
            if (spec.isEmpty()) {
                continue;
            }
            String guard = "";
            int q = spec.indexOf('?');
            if (q >= 0) {
                guard = spec.substring(q + 1);
                spec = spec.substring(0, q);
            }
            if (!guard.isEmpty()) {
                String[] g = guard.split("=", 2);
                String have = r.params.get(g[0]);
                if (have == null || !norm(have).equals(norm(g.length > 1 ? g[1] : ""))) {
                    continue;
                }
            }
            JsonObject src = source(spec, r);
            if (src != null) {
                rt.pairs(i == 1 ? "copy" : "copy" + i).forEach((k, v) -> rec.add(k, value(expand(v, r, src))));
            }
        }
    }

    /**
     * COLL.FIELD=PARAM[&F2=P2][&F3:V]: the first record of COLL whose FIELD equals param PARAM (and
     * field F2 param P2, field F3 the value V), or null.
     */
    private JsonObject source(String spec, Req r) {
        String[] conds = spec.split("&");
        String[] cf = conds[0].split("=", 2);
        int dot = cf[0].indexOf('.');
        String want = r.params.get(cf.length > 1 ? cf[1] : "");
        if (dot < 0 || want == null) {
            return null;
        }
        next:
        for (JsonObject src : data.getOrDefault(cf[0].substring(0, dot), new ArrayList<>())) {
            if (!matches(field(src, cf[0].substring(dot + 1)), want, '=')) {
                continue;
            }
            for (int i = 1; i < conds.length; i++) {
                int at = Route.indexOfAny(conds[i], "=:");
                String v = at < 0 ? null : conds[i].charAt(at) == ':' ? conds[i].substring(at + 1) : r.params.get(conds[i].substring(at + 1));
                if (v == null || !matches(field(src, conds[i].substring(0, Math.max(at, 0))), v, '=')) {
                    continue next;
                }
            }
            return src;
        }
        return null;
    }

    /**
     * count=f:coll[/ownerField][@field=value],...: field f of the answer is the number of the
     * signed-in member's records in coll (owner field default the route's owner, else memberId).
     */
    private JsonObject counted(Route rt, Req r, JsonObject out) {
        for (String f : rt.list("mine")) {
            if (r.member != null && r.member.has(f)) {
                out.add(f, r.member.get(f));
            }
        }
        List<String> counts = rt.list("count");
        // the value templates read the answer's fields, else the request's params: made once for all counts
        JsonObject scope = counts.isEmpty() ? null : withParams(out, r);
        for (String spec : counts) {
            String[] fc = spec.split(":", 2);
            if (fc.length < 2) {
                continue;
            }
            String coll = fc[1];
            String cond = "";
            int at = coll.indexOf('@');
            if (at >= 0) {
                cond = coll.substring(at + 1);
                coll = coll.substring(0, at);
            }
            String owner = rt.opt("owner", "memberId");
            int sl = coll.indexOf('/');
            if (sl >= 0) {
                owner = coll.substring(sl + 1);
                coll = coll.substring(0, sl);
            }
            String[] cv = cond.split("=", 2);
            // the value may name fields of the answer, else request params: @houseIds={houseId} counts the
            // records of the house; in a list, @likeId={id} those of each row
            String want = cv.length > 1 ? expand(cv[1], r, scope) : "";
            int n = 0;
            for (JsonObject rec : data.getOrDefault(coll, new ArrayList<>())) {
                // owner * counts every member's records (a note's likes), else only the signed-in member's
                if ((owner.equals("*") || matches(rec.get(owner), memberId(r), '='))
                        && (cond.isEmpty() || matches(field(rec, cv[0]), want, '='))) {
                    n++;
                }
            }
            out.addProperty(fc[0], String.valueOf(n));
        }
        // summed=f:coll: field f of the answer is the sum of field sum= (default incomeMoney) over the
        // member's records of coll (the pin page's balance from the wallet records)
        for (String spec : rt.list("summed")) {
            String[] fc = spec.split(":", 2);
            if (fc.length == 2) {
                out.addProperty(fc[0], sum(rt, r, fc[1]).stripTrailingZeros().toPlainString());
            }
        }
        // minus=f:a-b: field f is a minus b (each a number or a field of the answer), never below 0
        for (String spec : rt.list("minus")) {
            String[] fe = spec.split(":", 2);
            String[] ab = fe.length < 2 ? new String[0] : fe[1].split("-", 2);
            if (ab.length == 2) {
                BigDecimal a = operand(out, ab[0]);
                BigDecimal b = operand(out, ab[1]);
                out.addProperty(fe[0], a.subtract(b).max(BigDecimal.ZERO).stripTrailingZeros().toPlainString());
            }
        }
        // copy=f:template without from=: fields of the answer from its own fields (getHouseState's StickOrderId)
        if (!rt.has("from")) {
            JsonObject self = out.deepCopy();
            rt.pairs("copy").forEach((k, v) -> out.add(k, value(expand(v, r, self))));
        }
        return out;
    }

    /**
     * joined=f:a+b (member): field f of the answer is the member's fields a, b (kept ones starting with '_'
     * too) joined with a space, empty when a is empty (hasCheckState's "realName idCard" once checked).
     */
    private static JsonObject joined(Route rt, JsonObject rec, JsonObject out) {
        rt.pairs("joined").forEach((f, spec) -> {
            StringBuilder b = new StringBuilder();
            for (String name : spec.split("\\+")) {
                JsonElement e = rec.get(name);
                String v = e == null || e.isJsonNull() ? "" : e.getAsString();
                if (b.length() == 0 && v.isEmpty()) {
                    break;
                }
                b.append(b.length() == 0 ? "" : " ").append(v);
            }
            out.addProperty(f, b.toString().trim());
        });
        return out;
    }

    /** The answer's fields, and the request params that it has no field for (count= value templates). */
    private static JsonObject withParams(JsonObject out, Req r) {
        JsonObject both = out.deepCopy();
        r.params.forEach((k, v) -> {
            if (!both.has(k)) {
                both.addProperty(k, v);
            }
        });
        return both;
    }

    private static BigDecimal operand(JsonObject out, String s) {
        BigDecimal n = num(s);
        JsonElement e = n == null ? out.get(s) : null;
        BigDecimal v = n != null ? n : e != null && e.isJsonPrimitive() ? num(e.getAsString()) : null;
        return v == null ? BigDecimal.ZERO : v;
    }

    /** A short answer: with the number option a JSON number (the app casts it to Double), else a value. */
    private static JsonElement answer(Route rt, String v) {
        BigDecimal n = rt.has("number") ? num(v) : null;
        return n != null ? new JsonPrimitive(n) : value(v);
    }

    /** The sum of field sum= (default incomeMoney) over the member's records of coll. */
    private BigDecimal sum(Route rt, Req r, String coll) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject rec : data.getOrDefault(coll, new ArrayList<>())) {
            if (matches(rec.get(rt.opt("owner", "memberId")), memberId(r), '=')) {
                JsonElement e = rec.get(rt.opt("sum", "incomeMoney"));
                BigDecimal n = e != null && e.isJsonPrimitive() ? num(e.getAsString().replace("+", "")) : null;
                total = n == null ? total : total.add(n);
            }
        }
        return total;
    }

    /**
     * mean: field f of the answer is the mean of field g (divided by DIV) over the matching records, for each
     * mean=f:g/DIV (bare f: g is f), one decimal, a JSON number; no matching record answers {} (viewGradeByProject
     * from the project's reviews).
     */
    private JsonElement mean(Route rt, Req r) throws Fail {
        List<JsonObject> found = find(rt, r, true);
        JsonObject out = new JsonObject();
        if (found.isEmpty()) {
            return out;
        }
        rt.pairs("mean").forEach((f, spec) -> {
            String[] gd = (spec.isEmpty() ? f : spec).split("/", 2);
            BigDecimal total = BigDecimal.ZERO;
            int n = 0;
            for (JsonObject rec : found) {
                JsonElement e = field(rec, gd[0]);
                BigDecimal v = e != null && e.isJsonPrimitive() ? num(e.getAsString()) : null;
                if (v != null) {
                    total = total.add(v);
                    n++;
                }
            }
            BigDecimal div = new BigDecimal(gd.length > 1 ? gd[1] : "1").multiply(BigDecimal.valueOf(Math.max(n, 1)));
            out.addProperty(f, total.divide(div, 1, java.math.RoundingMode.HALF_UP));
        });
        return pick(rt, counted(rt, r, out));
    }

    /**
     * balance: the member's record of option base= (giveBalance, couponBalance, ...) with field
     * field= (default moneyBalance) the sum over the member's records of the route's collection.
     */
    private JsonElement balance(Route rt, Req r) {
        JsonObject out = new JsonObject();
        out.addProperty("giveBalance", "0");
        out.addProperty("couponBalance", "0");
        for (JsonObject rec : data.getOrDefault(rt.opt("base", "-"), new ArrayList<>())) {
            if (matches(rec.get(rt.opt("owner", "memberId")), memberId(r), '=')) {
                open(rec).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            }
        }
        out.remove(rt.opt("owner", "memberId"));
        out.addProperty(rt.opt("field", "moneyBalance"), sum(rt, r, rt.colls[0]).stripTrailingZeros().toPlainString());
        return pick(rt, out);
    }

    /**
     * pay: an order into the route's collection. The price is field amount= of the record
     * price=COLL.FIELD=PARAM. When param paytype= has the balance value (paytype=payType:4), the
     * member's records of wallet= pay it: too little answers status 0 "余额不足"; enough adds a
     * wallet record of minus the price and stores the order paid (payState 1). Other pay types
     * leave the order as the set option stores it (unpaid).
     */
    private JsonElement pay(Route rt, Req r) throws Fail {
        String[] pt = rt.opt("paytype", "payType:4").split(":", 2);
        if (pt.length == 2 && norm(pt[1]).equals(norm(r.params.getOrDefault(pt[0], "")))) {
            JsonObject src = source(rt.opt("price", ""), r);
            JsonElement e = src == null ? null : src.get(rt.opt("amount", "money"));
            BigDecimal price = e == null || !e.isJsonPrimitive() ? null : num(e.getAsString());
            if (price == null) {
                throw new Fail(200, 0, "参数错误");
            }
            String wallet = rt.opt("wallet", "walletRecords");
            if (sum(rt, r, wallet).compareTo(price) < 0) {
                throw new Fail(200, 0, "余额不足");
            }
            List<JsonObject> recs = data.computeIfAbsent(wallet, k -> new ArrayList<>());
            String amount = price.stripTrailingZeros().toPlainString();
            JsonObject w = new JsonObject();
            w.addProperty(rt.opt("owner", "memberId"), memberId(r));
            w.addProperty("recordId", nextId(recs, "recordId"));
            w.addProperty("description", rt.opt("desc", "支付"));
            w.addProperty("addTime", value("$date").getAsString());
            w.addProperty("incomeType", "支出");
            w.addProperty("totalMoney", amount);
            w.addProperty(rt.opt("sum", "incomeMoney"), "-" + amount);
            recs.add(w);
            JsonObject order = add(rt, r);
            order.addProperty("payState", "1");
            return pick(rt, open(order));
        }
        return pick(rt, open(add(rt, r)));
    }

    /**
     * valuation: a valuation from the community (option sub=, default communities, by subId, its
     * unitPrice and monthRate) and the request: unit price × orientation (forwardType 1 南北 1.03,
     * 2 南 1.02, 3 东 1.00, 4 西 0.99, 5 北 0.97) × floor (ground or top floor 0.97, from a third
     * to four fifths up 1.02, else 1.00) × rooms (roomId 1 1.03, 2 1.01, 3 1.00, 4 and more 0.98);
     * totalPrice = unit × area in 10,000 yuan. Stored in the route's collection under a new evaId.
     */
    private JsonElement valuation(Route rt, Req r) throws Fail {
        JsonObject sub = null;
        for (JsonObject rec : data.getOrDefault(rt.opt("sub", "communities"), new ArrayList<>())) {
            if (matches(rec.get("subId"), r.params.getOrDefault("subId", ""), '=')) {
                sub = rec;
                break;
            }
        }
        double area = dbl(r.params.get("area"), 0);
        if (sub == null || area <= 0) {
            throw new Fail(200, 0, sub == null ? "数据不存在" : "参数错误");
        }
        double unit = dbl(sub.has("unitPrice") ? sub.get("unitPrice").getAsString() : null, 0);
        String forward = r.params.getOrDefault("forwardType", "");
        double f = forward.equals("1") ? 1.03 : forward.equals("2") ? 1.02 : forward.equals("4") ? 0.99 : forward.equals("5") ? 0.97 : 1.0;
        double cur = dbl(r.params.get("currentFloor"), 0);
        double top = dbl(r.params.get("totalFloor"), 0);
        f *= cur <= 1 || (top > 1 && cur >= top) ? 0.97 : top > 0 && cur / top >= 0.33 && cur / top <= 0.8 ? 1.02 : 1.0;
        int rooms = (int) dbl(r.params.get("roomId"), 3);
        f *= rooms <= 1 ? 1.03 : rooms == 2 ? 1.01 : rooms == 3 ? 1.0 : 0.98;
        long calPrice = Math.round(unit * f);
        List<JsonObject> recs = coll(rt);
        JsonObject v = new JsonObject();
        v.addProperty("evaId", nextId(recs, "evaId"));
        if (r.member != null) {
            v.addProperty("memberId", memberId(r));
        }
        for (String k : new String[] {"subId", "subName", "regionName"}) {
            v.add(k, sub.get(k));
        }
        v.addProperty("room", rooms + "室");
        v.addProperty("roomId", String.valueOf(rooms));
        v.addProperty("area", norm(r.params.get("area").trim()));
        String forwardName = "";
        for (JsonObject o : data.getOrDefault("filterOptions", new ArrayList<>())) {
            if (matches(o.get("group"), "forwards", '=') && matches(o.get("id"), forward, '=')) {
                forwardName = o.get("name").getAsString();
            }
        }
        v.addProperty("forwardType", forwardName);
        v.addProperty("forwardId", forward);
        v.addProperty("currentFloor", r.params.getOrDefault("currentFloor", ""));
        v.addProperty("totalFloor", r.params.getOrDefault("totalFloor", ""));
        v.addProperty("rate", String.format("%.2f", sub.has("monthRate") ? sub.get("monthRate").getAsDouble() : 0));
        v.addProperty("calPrice", String.valueOf(calPrice));
        v.addProperty("totalPrice", String.valueOf(Math.round(calPrice * area / 10000)));
        String tab = r.params.getOrDefault("historyTab", "");
        v.addProperty("historyTab", tab.isEmpty() || tab.equals("null") ? "h" + v.get("evaId").getAsString() : tab);
        recs.add(v);
        return v;
    }

    private JsonElement sendCode(Route rt, Req r) throws Fail {
        String phone = r.params.getOrDefault(rt.opt("phone", "mobile"), "");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(200, -2, "手机号码格式不正确");
        }
        String salt = rt.opt("md5", "");
        if (!salt.isEmpty()
                && !md5(salt + phone + r.params.getOrDefault("timeMillis", "")).equalsIgnoreCase(r.params.get("md5"))) {
            throw new Fail(200, 0, "参数错误");
        }
        String code = System.getProperty("stubserver.code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        codes.put(phone, code);
        BackendStandIn.log("sms code for " + phone + ": " + code);
        return new JsonPrimitive("");
    }

    private void checkCode(Route rt, Req r, boolean consume) throws Fail {
        String phone = r.params.getOrDefault(rt.opt("phone", "mobile"), "");
        String code = r.params.get(rt.opt("code", "code"));
        if (code == null || !code.equals(codes.get(phone))) {
            throw new Fail(200, Integer.parseInt(rt.opt("codeStatus", "-8")), "验证码错误");
        }
        if (consume) {
            codes.remove(phone);
        }
    }

    /** Code login (creates the member when new), password login (MD5 compared without case), else failure. */
    private JsonElement login(Route rt, Req r) throws Fail {
        String phoneField = rt.opt("phone", "mobile");
        String phone = r.params.getOrDefault(phoneField, "");
        List<JsonObject> members = coll(rt);
        JsonObject member = null;
        for (JsonObject m : members) {
            if (matches(m.get(phoneField), phone, '=')) {
                member = m;
            }
        }
        if (given(rt, r, rt.opt("code", "code"))) {
            checkCode(rt, r, true);
            if (member == null) {
                JsonObject m = new JsonObject();
                m.addProperty("memberId", nextId(members, "memberId"));
                m.addProperty(phoneField, phone);
                m.addProperty("username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                rt.pairs("set").forEach((k, v) -> m.add(k, value(v)));
                members.add(m);
                member = m;
            }
        } else if (given(rt, r, "password")) {
            if (member == null) {
                throw new Fail(200, -2, "该手机号未注册");
            }
            JsonElement pw = member.get("_password");
            if (pw == null || !pw.getAsString().equalsIgnoreCase(r.params.get("password"))) {
                throw new Fail(200, -3, "密码错误");
            }
        } else {
            throw new Fail(200, 0, "登录失败");
        }
        String sessionId = token();
        sessions.put(sessionId, member);
        JsonObject out = open(member);
        out.addProperty("sessionId", sessionId);
        issueTokens(member, out);
        return out;
    }

    private JsonElement refresh(Req r) throws Fail {
        JsonObject member = refreshTokens.remove(r.params.getOrDefault("refreshToken", ""));
        if (member == null) {
            throw new Fail(401, 0, "Unauthorized");
        }
        accessTokens.values().removeIf(m -> m == member);
        JsonObject out = new JsonObject();
        issueTokens(member, out);
        return out;
    }

    private void issueTokens(JsonObject member, JsonObject out) {
        String access = token();
        String refresh = token();
        accessTokens.put(access, member);
        refreshTokens.put(refresh, member);
        out.addProperty("accessToken", access);
        out.addProperty("refreshToken", refresh);
    }

    private List<JsonObject> coll(Route rt) {
        return data.computeIfAbsent(rt.colls.length == 0 ? "-" : rt.colls[0], k -> new ArrayList<>());
    }

    private static String memberId(Req r) {
        if (r.member == null) {
            return "";
        }
        JsonElement id = r.member.get("memberId");
        return id == null ? "" : id.getAsString();
    }

    /** A copy for output: keys starting with '_' are left out. */
    /**
     * A loan's repayment schedule from the request: commercialLoan / providentFundLoan (10,000 yuan),
     * commercialYears / providentFundYears, commercialRate / providentFundRate (yearly percent; without
     * them lpr + basicPoint / 100, and the options lpr= and fundRate=), countMethod 1 equal instalments,
     * 2 equal principal. A combined loan adds both parts month by month.
     */
    private static JsonElement loan(Route rt, Req r) throws Fail {
        double lpr = dbl(r.params.get("lpr"), dbl(rt.opt("lpr", "0"), 0));
        double commercialRate = dbl(r.params.get("commercialRate"), lpr + dbl(r.params.get("basicPoint"), 0) / 100);
        double fundRate = dbl(r.params.get("providentFundRate"), dbl(rt.opt("fundRate", "0"), 0));
        double[] amounts = {dbl(r.params.get("commercialLoan"), 0), dbl(r.params.get("providentFundLoan"), 0)};
        int[] months = {(int) dbl(r.params.get("commercialYears"), 0) * 12, (int) dbl(r.params.get("providentFundYears"), 0) * 12};
        double[] rates = {commercialRate / 1200, fundRate / 1200};
        boolean equalPrincipal = "2".equals(r.params.get("countMethod"));
        int total = 0;
        for (int k = 0; k < 2; k++) {
            if (amounts[k] <= 0 || months[k] <= 0) {
                amounts[k] = 0;
                months[k] = 0;
            }
            total = Math.max(total, months[k]);
        }
        if (total == 0) {
            throw new Fail(200, 0, "参数错误");
        }
        double[] remain = {amounts[0] * 10000, amounts[1] * 10000};
        double totalInterest = 0;
        double decrease = 0;
        JsonArray list = new JsonArray();
        for (int m = 1; m <= total; m++) {
            double principal = 0;
            double interest = 0;
            for (int k = 0; k < 2; k++) {
                if (m > months[k]) {
                    continue;
                }
                double p = amounts[k] * 10000;
                double i = remain[k] * rates[k];
                double part;
                if (equalPrincipal) {
                    part = p / months[k];
                    if (m == 1) {
                        decrease += p / months[k] * rates[k];
                    }
                } else {
                    double g = Math.pow(1 + rates[k], months[k]);
                    part = (rates[k] == 0 ? p / months[k] : p * rates[k] * g / (g - 1)) - i;
                }
                remain[k] -= part;
                principal += part;
                interest += i;
            }
            totalInterest += interest;
            JsonObject row = new JsonObject();
            row.addProperty("month", String.valueOf(m));
            row.addProperty("repayment", money(principal + interest));
            row.addProperty("principal", money(principal));
            row.addProperty("interest", money(interest));
            row.addProperty("remain", money(Math.max(0, remain[0]) + Math.max(0, remain[1])));
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("countMethod", equalPrincipal ? "2" : "1");
        o.addProperty("totalLoans", BigDecimal.valueOf(amounts[0] + amounts[1]).setScale(2, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString());
        o.addProperty("totalMonths", String.valueOf(total));
        o.addProperty("totalInterest", money(totalInterest));
        o.addProperty("totalRepayment", money((amounts[0] + amounts[1]) * 10000 + totalInterest));
        o.addProperty("monthlyRepayment", list.get(0).getAsJsonObject().get("repayment").getAsString());
        o.addProperty("monthlyDecrease", money(decrease));
        o.add("list", list);
        return o;
    }

    /**
     * downpay: the down payment and the monthly repayment of a house of total param price (or
     * priceA, 10,000 yuan): down= share paid down (default 0.3), the rest lent over years= (30) at
     * rate= yearly percent (4.20) in equal instalments. C {downPayment (10,000 yuan), loan, everyMonth, total, totalInterest (yuan), refRate}.
     */
    private static JsonElement downpay(Route rt, Req r) throws Fail {
        double price = dbl(r.params.get("price"), dbl(r.params.get("priceA"), 0));
        if (price <= 0) {
            throw new Fail(200, 0, "参数错误");
        }
        double down = price * dbl(rt.opt("down", "0.3"), 0.3);
        double loan = (price - down) * 10000;
        int n = (int) dbl(rt.opt("years", "30"), 30) * 12;
        double i = dbl(rt.opt("rate", "4.20"), 4.2) / 1200;
        double g = Math.pow(1 + i, n);
        JsonObject o = new JsonObject();
        o.addProperty("downPayment", BigDecimal.valueOf(down).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        o.addProperty("loan", BigDecimal.valueOf(loan / 10000).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        double month = i == 0 ? loan / n : loan * i * g / (g - 1);
        o.addProperty("everyMonth", String.valueOf(Math.round(month)));
        o.addProperty("refRate", rt.opt("rate", "4.20"));
        o.addProperty("total", money(month * n));
        o.addProperty("totalInterest", money(month * n - loan));
        return o;
    }

    private static double dbl(String s, double otherwise) {
        BigDecimal n = s == null ? null : num(s);
        return n == null ? otherwise : n.doubleValue();
    }

    private static String money(double v) {
        return BigDecimal.valueOf(Math.abs(v) < 0.005 ? 0 : v).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject open(JsonObject rec) {
        JsonObject o = new JsonObject();
        rec.entrySet().forEach(e -> {
            if (!e.getKey().startsWith("_")) {
                o.add(e.getKey(), e.getValue());
            }
        });
        return o;
    }

    /** Detail output: the record with its "_detail" object's keys laid over it. */
    private static JsonObject detail(JsonObject rec, String lay) {
        JsonObject o = open(rec);
        JsonElement d = rec.get(lay);
        if (d != null && d.isJsonObject()) {
            d.getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        return o;
    }

    private static JsonElement pick(Route rt, JsonObject rec) {
        if (!rt.has("pick")) {
            return rec;
        }
        JsonElement v = rec.get(rt.opt("pick", ""));
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        // with the number option a picked number goes as a JSON number (the safeguard count, cast to Double)
        return rt.has("number") && v.isJsonPrimitive() ? answer(rt, v.getAsString()) : v;
    }

    /** An option value: JSON when it starts with {, [ or a quote, or is true or false; $now is the time in ms, $date the date; else a string. */
    static JsonElement value(String v) {
        if (v.startsWith("{") || v.startsWith("[") || v.startsWith("\"") || v.equals("true") || v.equals("false")) {
            return JsonParser.parseString(v);
        }
        if (v.equals("$now")) {
            return new JsonPrimitive(String.valueOf(System.currentTimeMillis()));
        }
        if (v.equals("$date")) {
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return new JsonPrimitive(v);
    }

    private static String nextId(List<JsonObject> recs, String field) {
        BigDecimal max = BigDecimal.ZERO;
        for (JsonObject rec : recs) {
            BigDecimal n = rec.has(field) && rec.get(field).isJsonPrimitive() ? num(rec.get(field).getAsString()) : null;
            if (n != null && n.compareTo(max) > 0) {
                max = n;
            }
        }
        return max.add(BigDecimal.ONE).toBigInteger().toString();
    }

    private static int compare(JsonElement a, JsonElement b) {
        String x = a == null || a.isJsonNull() ? "" : a.isJsonPrimitive() ? a.getAsString() : a.toString();
        String y = b == null || b.isJsonNull() ? "" : b.isJsonPrimitive() ? b.getAsString() : b.toString();
        BigDecimal nx = num(x);
        BigDecimal ny = num(y);
        return nx != null && ny != null ? nx.compareTo(ny) : x.compareTo(y);
    }

    private static int intParam(Req r, String name, int def) {
        try {
            return Integer.parseInt(r.params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String norm(String s) {
        BigDecimal n = num(s);
        return n == null ? s : n.stripTrailingZeros().toPlainString();
    }

    /** Upper-case hex MD5 of bytes. */
    static String md5Hex(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02X", x));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02X", x));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
