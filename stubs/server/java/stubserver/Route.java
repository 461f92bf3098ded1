// Stand-in for the app's backend servers (not the app's code): one line of stubs/server/routes.tsv.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A route: path pattern, envelope, operation, collections and options (see routes.tsv). */
final class Route {
    /** One condition of the filter option: request param, record field, and '=', '~', '>', '<' or '^'. */
    static final class Cond {
        final String param;
        final String field;
        final char op;

        Cond(String param, String field, char op) {
            this.param = param;
            this.field = field;
            this.op = op;
        }
    }

    private static final List<String> OPS = List.of("list", "detail", "add", "update", "save", "delete", "toggle",
            "exists", "value", "member", "sendCode", "verifyCode", "login", "refresh", "file", "oss", "loan",
            "quota", "valuation", "balance", "pay", "downpay", "mean");

    final String path;
    final String[] segs;
    final String env;
    final String op;
    final String[] colls;
    final Map<String, String> opt = new HashMap<>();
    final List<Cond> filter = new ArrayList<>();

    Route(String line) {
        String[] c = line.split("\t");
        if (c.length < 4) {
            throw new IllegalArgumentException("routes.tsv needs path, envelope, op, collection: " + line);
        }
        path = c[0].trim();
        segs = split(path);
        env = c[1].trim();
        op = c[2].trim();
        if (!(env.equals("std") || env.equals("pro")) || !OPS.contains(op)) {
            throw new IllegalArgumentException("routes.tsv: unknown envelope or op: " + line);
        }
        colls = c[3].trim().equals("-") ? new String[0] : c[3].trim().split("\\+");
        if (c.length > 4) {
            for (String o : c[4].trim().split("\\s+")) {
                int i = o.indexOf('=');
                if (!o.isEmpty()) {
                    opt.put(i < 0 ? o : o.substring(0, i), i < 0 ? "" : o.substring(i + 1));
                }
            }
        }
        for (String f : list("filter")) {
            int i = indexOfAny(f, "=~><:^");
            if (i < 0) {
                filter.add(new Cond(f, f, '='));
            } else {
                char o = f.charAt(i) == ':' ? '=' : f.charAt(i);
                filter.add(new Cond(f.substring(0, i), f.substring(i + 1), o));
            }
        }
    }

    static List<Route> parse(String text) {
        List<Route> out = new ArrayList<>();
        for (String line : text.split("\r?\n")) {
            if (!line.isBlank() && !line.startsWith("#")) {
                out.add(new Route(line));
            }
        }
        return out;
    }

    /** Binds {name} segments and a final '*' (the rest of the path); null when the path does not match. */
    Map<String, String> match(String reqPath) {
        String[] r = split(reqPath);
        Map<String, String> bound = new LinkedHashMap<>();
        for (int i = 0; i < segs.length; i++) {
            if (segs[i].equals("*") && i == segs.length - 1) {
                bound.put("*", String.join("/", java.util.Arrays.copyOfRange(r, Math.min(i, r.length), r.length)));
                return bound;
            }
            if (i >= r.length) {
                return null;
            }
            if (segs[i].startsWith("{") && segs[i].endsWith("}")) {
                bound.put(segs[i].substring(1, segs[i].length() - 1), r[i]);
            } else if (!segs[i].equals(r[i])) {
                return null;
            }
        }
        return r.length == segs.length ? bound : null;
    }

    String opt(String key, String def) {
        String v = opt.get(key);
        return v == null || v.isEmpty() ? def : v;
    }

    boolean has(String key) {
        return opt.containsKey(key);
    }

    /** A comma-separated option as a list (empty when absent). */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        for (String s : opt(key, "").split(",")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    /** A "field:value,field:value" option as a map, in order. */
    Map<String, String> pairs(String key) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String s : list(key)) {
            int i = s.indexOf(':');
            out.put(i < 0 ? s : s.substring(0, i), i < 0 ? "" : s.substring(i + 1));
        }
        return out;
    }

    private static String[] split(String p) {
        String t = p.replaceAll("^/+|/+$", "");
        return t.isEmpty() ? new String[0] : t.split("/+");
    }

    static int indexOfAny(String s, String chars) {
        for (int i = 0; i < s.length(); i++) {
            if (chars.indexOf(s.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return op + " " + String.join("+", colls);
    }
}
