/*
 * Stand-in for the names servers that the native names control library "nnccj" talks to, which
 * can't be had. stubs/native/nnccj.c hands each call of oracle.network.config.names.nnccj here.
 * The state (servers, their parameters, schedules, counters and cache, and the region's name
 * data) is kept in the file nnccj_state.txt in the names directory; it is read before and written
 * after every request, so a restart of the program finds it again.
 */
package standin.nnccj;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.network.config.names.NamesGeneric;

/**
 * Each request to the names servers is answered by a new instance: it loads the tab-separated
 * state file, runs the request, writes the file back only when something changed, and returns four
 * strings (the code, the reply, the error and the warning), with any Throwable giving code 1. Both
 * entry points are synchronized on the class, so calls run one at a time. request dispatches on
 * type * 100 + request. Choosing a server, Reload all and reorder are handled before the current
 * server's due events are fired. Every other request except a start needs that server to be
 * running. Servers are keyed by their address's (name=value) pairs, lowercased and sorted, so one
 * address written in another order or case finds the same server. A scheduled event is a time in
 * milliseconds, and fire() runs it on the first later call that finds it due.
 */
public class NamesServers
{
    public static final String STATE_FILE = "nnccj_state.txt";
    static final String BANNER = "Names server stand-in, version 8.0.5 (nnccj stand-in)";
    /** Scheduled events: stop, restart, log statistics, reset statistics, flush, reload, checkpoint, dump. */
    static final int[] EVENTS = {38, 24, 40, 42, 39, 25, 44, 45};
    static final String[][] DEFAULTS = {
        {"4", "0"}, {"5", "0"}, {"6", "0"}, {"8", "259200"}, {"9", "180"}, {"7", "no"}, {"10", "no"},
        {"11", "yes"}, {"12", "yes"}, {"13", "2"}, {"32", "yes"}, {"log_file", "names.log"},
        {"trace_file", "names.trace"}, {"trace_level", "0"}};
    /** names.ora parameters that give the local server's starting values. */
    static final String[][] ORA_KEYS = {
        {"names.auto_refresh_expire", "8"}, {"names.auto_refresh_retry", "9"},
        {"names.log_directory", "log_dir"}, {"names.log_file", "log_file"},
        {"names.trace_directory", "trace_dir"}, {"names.trace_file", "trace_file"}};

    static class Server
    {
        String addr, name;
        boolean running = true;
        long started, received, forwarded, failures;
        TreeSet<String> cache = new TreeSet<String>();
        Map<String, String> param = new TreeMap<String, String>(), saved = new TreeMap<String, String>();
        Map<Integer, Long> due = new TreeMap<Integer, Long>();
    }

    final Map<String, Server> servers = new LinkedHashMap<String, Server>();
    final Map<String, List<String[]>> data = new TreeMap<String, List<String[]>>(String.CASE_INSENSITIVE_ORDER);
    String current;
    String[] argv;
    int argc;
    String resp = "", err = "", warn = "";
    boolean changed;
    final long now = System.currentTimeMillis();

    /** nlstdggj: makes the local server (names.ora) current; 0 when it runs, else 2 with a warning. */
    public static synchronized String[] init()
    {
        NamesServers s = new NamesServers();
        try {
            s.load();
            Server l = s.local();
            s.fire(l);
            int code = l.running ? 0 : s.warning(l.name + " is not running");
            return s.finish(code);
        } catch (Throwable e) {
            return new String[] {"1", "", "names server stand-in: " + e, ""};
        }
    }

    /** nnccbcaller: one request, answered 0, 1 (error), 2 (warning) or 3. */
    public static synchronized String[] call(String[] argv, int argc, int type, int request)
    {
        NamesServers s = new NamesServers();
        s.argv = argv;
        s.argc = argc;
        try {
            s.load();
            return s.finish(s.request(request, type));
        } catch (Throwable e) {
            return new String[] {"1", "", "names server stand-in: " + e, ""};
        }
    }

    String[] finish(int code) throws IOException
    {
        if (changed) save();
        return new String[] {String.valueOf(code), resp, err, warn};
    }

    int error(String text) { err = text; return 1; }

    int warning(String text) { warn = text; return 2; }

    String a(int i)
    {
        return (argv != null && i < argc && i < argv.length && argv[i] != null) ? argv[i].trim() : "";
    }

    int request(int req, int type)
    {
        Server cur = servers.get(current);
        if (cur == null) cur = local();
        if (req == 23 && type == 3) return reorder();
        if ((req == 36 && type == 3) || (req == 30 && type == 1)) {
            Server s = a(0).length() == 0 ? cur : meet(a(0), null);
            if (s == null) return error("not a names server address: " + a(0));
            current = key(s.addr);
            changed = true;
            fire(s);
            if (!s.running) return error(s.name + " at " + s.addr + " does not answer: it is not running");
            resp = s.name + " at " + s.addr + " is running";
            return 0;
        }
        if (req == 28 && type == 3 && argc > 0) return reloadAll(cur);
        fire(cur);
        if (req == 0 && type == 3) {
            if (cur.running) return error(cur.name + " is already running");
            startUp(cur);
            resp = cur.name + " started";
            return 0;
        }
        if (!cur.running) return error(cur.name + " is not running");
        if (type == 2 || req == 35) { cur.received++; changed = true; }
        switch (type * 100 + req) {
        case 14: return monitor(cur);
        case 315: case 327: case 341: case 343: case 331: case 328:
            act(cur, req);
            changed = true;
            if (err.length() > 0) return 1;
            if (resp.length() == 0) resp = cur.name + ": done";
            return 0;
        case 337:
            cur.saved = new TreeMap<String, String>(cur.param);
            changed = true;
            resp = cur.name + ": configuration saved";
            return 0;
        case 216: return query(cur);
        case 335: return modify(cur) ? loadTns() : 1;
        default:
            if (type == 2 && req >= 17 && req <= 34) return modify(cur) ? change(req) : 1;
            for (int ev : EVENTS) if (ev == req && (type == 0 || type == 1)) return schedule(cur, req, type);
            if (type == 0 || type == 1) return parameter(cur, req, type);
        }
        return error("request " + req + " of type " + type + " is not supported by " + cur.name);
    }

    // ---- servers ----

    /** The local server: names.server_name and the first address of names.addresses in names.ora. */
    Server local()
    {
        String ora = readOra();
        String name = oraValue(ora, "names.server_name"), addr = null;
        String list = oraValue(ora, "names.addresses");
        if (list != null) {
            Matcher m = Pattern.compile("(?i)\\(\\s*address\\s*=").matcher(list);
            if (m.find()) addr = balanced(list, m.start());
        }
        String host = NamesGeneric.getLocalHost();
        if (name == null) name = "onames_" + host;
        Server s = addr == null ? null : meet(addr, name);
        if (s == null) s = meet("(address=(host=" + host + ")(protocol=tcp)(port=1575))", name);
        if (!name.equals(s.name)) { s.name = name; changed = true; }
        if (!key(s.addr).equals(current)) { current = key(s.addr); changed = true; }
        return s;
    }

    /**
     * The server at an address; one met for the first time is added, running (the local one, with a
     * name, takes its starting values from names.ora). Null for text that is no address.
     */
    Server meet(String addr, String name)
    {
        String k = key(addr);
        if (k == null) return null;
        Server s = servers.get(k);
        if (s != null) return s;
        s = new Server();
        s.addr = compact(addr);
        s.started = now;
        for (String[] d : DEFAULTS) s.param.put(d[0], d[1]);
        String home = new File(NamesGeneric.getOraNames()).getAbsoluteFile().getParent() + File.separator;
        s.param.put("log_dir", home + "log");
        s.param.put("trace_dir", home + "trace");
        if (name != null) {
            String ora = readOra();
            for (String[] o : ORA_KEYS) {
                String v = oraValue(ora, o[0]);
                if (v != null) s.param.put(o[1], v);
            }
        } else {
            Matcher m = Pattern.compile("(?i)\\(\\s*host\\s*=\\s*([^()\\s]+)").matcher(addr);
            name = "onames_" + (m.find() ? m.group(1) : "server");
            for (int i = 2; byName(name) != null; i++) name = name.replaceAll("_\\d+$", "") + "_" + i;
        }
        s.name = name;
        s.saved.putAll(s.param);
        servers.put(k, s);
        changed = true;
        return s;
    }

    Server byName(String name)
    {
        for (Server s : servers.values()) if (s.name.equalsIgnoreCase(name)) return s;
        return null;
    }

    /** An address as a key: its (name=value) pairs, lowercased and sorted, so order and case don't matter. */
    static String key(String addr)
    {
        Matcher m = Pattern.compile("\\(\\s*([\\w.]+)\\s*=\\s*([^()]*?)\\s*\\)").matcher(addr);
        TreeSet<String> pairs = new TreeSet<String>();
        while (m.find()) pairs.add(m.group(1).toLowerCase() + "=" + m.group(2).toLowerCase());
        return pairs.isEmpty() ? null : pairs.toString();
    }

    void startUp(Server s)
    {
        s.running = true;
        s.started = now;
        s.received = s.forwarded = s.failures = 0;
        s.cache.clear();
        s.due.clear();
        s.param = new TreeMap<String, String>(s.saved);
        changed = true;
    }

    /** Runs the scheduled events that are due, in the order of their times. */
    void fire(Server s)
    {
        while (s.running) {
            Integer next = null;
            for (Map.Entry<Integer, Long> e : s.due.entrySet())
                if (e.getValue() <= now && (next == null || e.getValue() < s.due.get(next))) next = e.getKey();
            if (next == null) return;
            s.due.remove(next);
            act(s, next);
            changed = true;
        }
    }

    /** What an immediate or a scheduled operation does. */
    void act(Server s, int req)
    {
        String stats = s.name + ": requests received " + s.received + ", forwarded " + s.forwarded
            + ", foreign data items cached " + s.cache.size() + ", reload check failures " + s.failures;
        switch (req) {
        case 15: case 38:
            s.running = false;
            s.due.clear();
            resp = s.name + " stopped";
            break;
        case 27: case 24:
            startUp(s);
            resp = s.name + " restarted";
            break;
        case 41: case 40:
            resp = append(file(s, "log"), new Date(now) + " " + stats + "\n");
            break;
        case 43: case 42:
            s.received = s.forwarded = s.failures = 0;
            resp = s.name + ": statistics reset";
            break;
        case 31: case 39: case 28: case 25:
            resp = s.name + ": " + s.cache.size() + " foreign data items " + (req == 28 || req == 25 ? "dropped, region data reloaded" : "flushed");
            s.cache.clear();
            break;
        case 44:
            StringBuilder b = new StringBuilder("# cache checkpoint of " + s.name + ", " + new Date(now) + "\n");
            for (String n : s.cache) b.append(n).append('\n');
            try {
                File f = new File(NamesGeneric.getOraNames(), "ckpcch.ora");
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), b.toString().getBytes());
                resp = "cache of " + s.name + " written to " + f;
            } catch (IOException e) { err = "cannot write the cache checkpoint: " + e.getMessage(); }
            break;
        case 45:
            resp = append(file(s, "trace"), new Date(now) + " cache dump of " + s.name + ": " + s.cache + "\n");
            break;
        }
    }

    File file(Server s, String kind)
    {
        File f = new File(s.param.get(kind + "_file"));
        return f.isAbsolute() ? f : new File(s.param.get(kind + "_dir"), f.getPath());
    }

    String append(File f, String text)
    {
        try {
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            Files.write(f.toPath(), text.getBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            return "written to " + f;
        } catch (IOException e) {
            err = "cannot write " + f + ": " + e.getMessage();
            return "";
        }
    }

    /** Reload from Tools > Reload all: each server named by an address; one that is stopped fails. */
    int reloadAll(Server cur)
    {
        List<String> failed = new ArrayList<String>();
        int done = 0;
        for (int i = 0; i < argc; i++) {
            Server s = meet(a(i), null);
            if (s != null) fire(s);
            if (s == null || !s.running) {
                failed.add(a(i));
                cur.failures++;
            } else {
                act(s, 28);
                done++;
            }
        }
        changed = true;
        resp = "reloaded " + done + " of " + argc + " servers";
        return failed.isEmpty() ? 0 : error("not reloaded (no names server running there): " + failed);
    }

    /** REORDER_NS: writes .sdns.ora with every server known; with an address, that one must answer. */
    int reorder()
    {
        if (a(0).length() > 0) {
            Server s = meet(a(0), null);
            if (s == null) return error("not a names server address: " + a(0));
            fire(s);
            if (!s.running) return error("no names server answers at " + a(0));
        }
        StringBuilder b = new StringBuilder("# names servers known to " + servers.get(current).name + ", " + new Date(now) + "\n");
        for (Server s : servers.values()) b.append(s.name).append(" = ").append(s.addr).append('\n');
        File f = new File(NamesGeneric.getOraNames(), ".sdns.ora");
        try {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), b.toString().getBytes());
        } catch (IOException e) {
            return error("cannot write " + f + ": " + e.getMessage());
        }
        resp = servers.size() + " names servers written to " + f;
        return 0;
    }

    // ---- monitoring, schedules and parameters ----

    int monitor(Server s)
    {
        resp = s.name + "\n" + BANNER + "\n" + duration((now - s.started) / 1000) + "\n" + s.received + "\n"
            + s.forwarded + "\n" + s.cache.size() + "\n" + s.failures + "\n";
        return 0;
    }

    int schedule(Server s, int req, int type)
    {
        if (type == 0) {
            Long t = s.due.get(req);
            resp = t == null ? "not scheduled" : duration((t - now + 999) / 1000);
            return 0;
        }
        long n;
        try { n = Long.parseLong(a(0)); } catch (NumberFormatException e) { n = -1; }
        if (n < 0) return error("not a number of seconds: " + a(0));
        changed = true;
        if (n == 0) {
            resp = s.due.remove(req) == null ? "nothing to cancel" : "cancelled";
            return 0;
        }
        s.due.put(req, now + n * 1000);
        resp = duration(n);
        return 0;
    }

    int parameter(Server s, int req, int type)
    {
        String k = String.valueOf(req), v = a(0);
        boolean interval = req == 4 || req == 5 || req == 6 || req == 8 || req == 9;
        boolean flag = req == 7 || req == 10 || req == 11 || req == 12 || req == 32;
        if (req == 1 || req == 2) {
            String kind = req == 1 ? "trace" : "log";
            if (type == 0) {
                resp = "directory: " + s.param.get(kind + "_dir") + "\nfile: " + s.param.get(kind + "_file") + "\n";
                return 0;
            }
            if (v.length() == 0) return error("no " + kind + " file name given");
            k = kind + "_file";
        } else if (req == 3) {
            if (type == 0) {
                resp = s.param.get("trace_level");
                return 0;
            }
            int level = level(v);
            if (level < 0) return error("not a trace level: " + v);
            k = "trace_level";
            v = String.valueOf(level);
        } else if (!interval && !flag && req != 13) {
            return error("request " + req + " of type " + type + " is not supported by " + s.name);
        } else if (type == 0) {
            resp = interval ? duration(Long.parseLong(s.param.get(k))) : s.param.get(k);
            return 0;
        } else if (flag) {
            v = v.toLowerCase();
            if (!v.equals("yes") && !v.equals("no")) return error("give yes or no, not " + a(0));
        } else {
            try { if (Long.parseLong(v) < 0) throw new NumberFormatException(); }
            catch (NumberFormatException e) { return error("not a number: " + v); }
        }
        s.param.put(k, v);
        changed = true;
        resp = v;
        return 0;
    }

    /** A trace level as a number or one of OFF, USER, ADMIN, DEV; -1 for anything else. */
    static int level(String v)
    {
        String[] names = {"OFF", "USER", "ADMIN", "DEV"};
        int[] values = {0, 4, 6, 15};
        for (int i = 0; i < names.length; i++) if (names[i].equalsIgnoreCase(v)) return values[i];
        try { return Math.max(-1, Integer.parseInt(v)); } catch (NumberFormatException e) { return -1; }
    }

    /** "1 day 2 hours 3 minutes 4 seconds": singular for 1, zero units left out, as TimePanel reads it. */
    static String duration(long secs)
    {
        long[] v = {secs / 86400, secs / 3600 % 24, secs / 60 % 60, secs % 60};
        String[] unit = {"day", "hour", "minute", "second"};
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 4; i++)
            if (v[i] > 0) b.append(b.length() > 0 ? " " : "").append(v[i]).append(' ').append(unit[i]).append(v[i] > 1 ? "s" : "");
        return b.length() == 0 ? "0 seconds" : b.toString();
    }

    // ---- data ----

    boolean modify(Server s)
    {
        if ("yes".equals(s.param.get("32"))) return true;
        error(s.name + " does not accept modify requests");
        return false;
    }

    int query(Server s)
    {
        String name = a(1), type = a(2).length() == 0 ? "*" : a(2);
        if (name.length() == 0) return error("no name given");
        List<String[]> recs = data.get(name);
        if (recs == null) {
            boolean fwd = "yes".equals(s.param.get("11"));
            if (fwd) {
                s.forwarded++;
                s.cache.add(name.toLowerCase());
            }
            resp = "Answer for " + name + ": no such name\n";
            return warning("no such name: " + name + (fwd ? " (forwarded, not found)" : ""));
        }
        StringBuilder b = new StringBuilder();
        int n = 0;
        for (String[] r : recs) {
            if (!type.equals("*") && !type.equalsIgnoreCase(r[0])) continue;
            n++;
            b.append("  data type is \"").append(r[0]).append("\"\n    Syntax is ");
            if (r[0].equalsIgnoreCase("a.smd")) b.append("ADDR: ...").append(r[1]);
            else if (r[0].equalsIgnoreCase("cname.smd") || r[0].equalsIgnoreCase("ns.smd")) b.append("DOMAIN: ").append(r[1]);
            else b.append("TEXT: \"").append(r[1]).append('"');
            b.append('\n');
        }
        resp = "Answer for " + name + ": " + n + " record(s)\n" + b;
        return n > 0 ? 0 : warning(name + " has no data of type " + type);
    }

    int change(int req)
    {
        String name = a(1), x = a(2), y = a(3);
        if (name.length() == 0) return error("no name given");
        List<String[]> recs = data.get(name);
        switch (req) {
        case 17: case 18:
            if (!x.startsWith("-d") || x.length() == 2) return error("give the description as -d<description>, not " + x);
            return req == 17 ? add(name, "a.smd", x.substring(2), true) : remove(name, "a.smd", x.substring(2), true);
        case 19:
            if (recs != null) return warning(name + " exists already");
            data.put(name, new ArrayList<String[]>());
            changed = true;
            resp = name + " created";
            return 0;
        case 22: case 26:
            if (x.length() == 0 || y.length() == 0) return error("give a data type and a value");
            if (recs == null) return error("no such name: " + name);
            return req == 22 ? add(name, x, y, false) : remove(name, x, y, false);
        case 29:
            if (data.remove(name) == null) return error("no such name: " + name);
            changed = true;
            resp = name + " deleted";
            return 0;
        case 33: case 34:
            if (x.length() == 0 || y.length() == 0) return error("give a domain, a names server name and its address");
            int r1 = add(name, "ns.smd", x, true), r2 = add(x, "a.smd", y, true);
            warn = "";
            resp = (req == 33 ? "domain " + name + " delegated to " : "domain hint for " + name + ": ") + x + " at " + compact(y);
            return r1 == 0 || r2 == 0 ? 0 : warning(resp + " was stored already");
        }
        return error("request " + req + " of type 2 is not supported");
    }

    static boolean same(String a, String b)
    {
        return a.replaceAll("\\s", "").equalsIgnoreCase(b.replaceAll("\\s", ""));
    }

    int add(String name, String type, String value, boolean create)
    {
        value = compact(value);
        List<String[]> recs = data.get(name);
        if (recs == null && create) data.put(name, recs = new ArrayList<String[]>());
        for (String[] r : recs)
            if (r[0].equalsIgnoreCase(type) && same(r[1], value)) return warning(name + " has this " + type + " data already");
        recs.add(new String[] {type, value});
        changed = true;
        resp = name + ": " + type + " data added";
        return 0;
    }

    int remove(String name, String type, String value, boolean dropEmpty)
    {
        List<String[]> recs = data.get(name);
        for (int i = 0; recs != null && i < recs.size(); i++) {
            if (recs.get(i)[0].equalsIgnoreCase(type) && same(recs.get(i)[1], value)) {
                recs.remove(i);
                if (recs.isEmpty() && dropEmpty) data.remove(name);
                changed = true;
                resp = name + ": " + type + " data removed";
                return 0;
            }
        }
        return error(name + " has no such " + type + " data: " + value);
    }

    /**
     * LOAD_TNS: registers each "alias = (...)" entry of a tnsnames.ora-style file; the reply is the
     * count, names registered already are a warning, an entry that does not parse an error.
     */
    int loadTns()
    {
        String text;
        try {
            text = new String(Files.readAllBytes(new File(a(0)).toPath())).replaceAll("(?m)#.*$", "");
        } catch (IOException e) {
            return error("cannot read " + a(0) + ": " + e);
        }
        List<String> bad = new ArrayList<String>();
        int count = 0, pos = 0;
        for (int eq; (eq = text.indexOf('=', pos)) >= 0; ) {
            String names = text.substring(pos, eq).trim();
            int open = eq + 1;
            while (open < text.length() && Character.isWhitespace(text.charAt(open))) open++;
            String value = balanced(text, open);
            if (names.length() == 0 || names.matches(".*[()].*") || value == null) {
                err = a(0) + ": the entry " + names + " and those after it do not parse";
                break;
            }
            for (String n : names.split(",")) {
                if (add(n.trim(), "a.smd", value, true) == 0) count++;
                else bad.add(n.trim() + " (registered already)");
            }
            pos = open + value.length();
        }
        warn = String.join("\n", bad);
        resp = String.valueOf(count);
        return (err.length() > 0 ? 1 : 0) + (bad.isEmpty() ? 0 : 2);
    }

    // ---- files ----

    static String readOra()
    {
        String dir = System.getenv("TNS_ADMIN");
        try {
            return new String(Files.readAllBytes(new File(dir == null ? "" : dir, "names.ora").getAbsoluteFile().toPath())).replaceAll("(?m)#.*$", "");
        } catch (IOException e) {
            return "";
        }
    }

    /** The value of a parameter that starts a line of an NV file: a parenthesised list or a word. */
    static String oraValue(String text, String key)
    {
        Matcher m = Pattern.compile("(?im)^" + Pattern.quote(key) + "\\s*=\\s*").matcher(text);
        if (!m.find()) return null;
        String v = balanced(text, m.end());
        if (v != null) return compact(v);
        Matcher w = Pattern.compile("[^\\s()]+").matcher(text);
        return w.find(m.end()) && w.start() == m.end() ? w.group() : null;
    }

    /** The text of the parenthesised list starting at i, or null. */
    static String balanced(String t, int i)
    {
        if (i >= t.length() || t.charAt(i) != '(') return null;
        for (int j = i, depth = 0; j < t.length(); j++) {
            if (t.charAt(j) == '(') depth++;
            if (t.charAt(j) == ')' && --depth == 0) return t.substring(i, j + 1);
        }
        return null;
    }

    static String compact(String v)
    {
        return v.replaceAll("\\s*([()=])\\s*", "$1").replaceAll("\\s+", " ").trim();
    }

    static String clean(String v)
    {
        return v.replaceAll("[\\t\\r\\n]+", " ");
    }

    void load() throws IOException
    {
        File f = new File(NamesGeneric.getOraNames(), STATE_FILE);
        if (!f.exists()) return;
        Server s = null;
        String name = null;
        for (String line : Files.readAllLines(f.toPath())) {
            String[] p = line.split("\t", -1);
            if (p[0].equals("current") && p.length == 2) current = p[1];
            else if (p[0].equals("server") && p.length == 8) {
                s = new Server();
                s.addr = p[1];
                s.name = p[2];
                s.running = p[3].equals("yes");
                s.started = Long.parseLong(p[4]);
                s.received = Long.parseLong(p[5]);
                s.forwarded = Long.parseLong(p[6]);
                s.failures = Long.parseLong(p[7]);
                servers.put(key(s.addr), s);
            } else if (s != null && p[0].equals("param") && p.length == 3) s.param.put(p[1], p[2]);
            else if (s != null && p[0].equals("saved") && p.length == 3) s.saved.put(p[1], p[2]);
            else if (s != null && p[0].equals("due") && p.length == 3) s.due.put(Integer.valueOf(p[1]), Long.valueOf(p[2]));
            else if (s != null && p[0].equals("cached") && p.length == 2) s.cache.add(p[1]);
            else if (p[0].equals("name") && p.length == 2) data.put(name = p[1], new ArrayList<String[]>());
            else if (name != null && p[0].equals("data") && p.length == 3) data.get(name).add(new String[] {p[1], p[2]});
        }
    }

    void save() throws IOException
    {
        StringBuilder b = new StringBuilder("# state of the names servers of the nnccj stand-in (standin.nnccj.NamesServers)\n");
        b.append("current\t").append(current).append('\n');
        for (Server s : servers.values()) {
            b.append("server\t").append(clean(s.addr)).append('\t').append(clean(s.name)).append('\t').append(s.running ? "yes" : "no")
                .append('\t').append(s.started).append('\t').append(s.received).append('\t').append(s.forwarded)
                .append('\t').append(s.failures).append('\n');
            for (Map.Entry<String, String> e : s.param.entrySet()) b.append("param\t").append(e.getKey()).append('\t').append(clean(e.getValue())).append('\n');
            for (Map.Entry<String, String> e : s.saved.entrySet()) b.append("saved\t").append(e.getKey()).append('\t').append(clean(e.getValue())).append('\n');
            for (Map.Entry<Integer, Long> e : s.due.entrySet()) b.append("due\t").append(e.getKey()).append('\t').append(e.getValue()).append('\n');
            for (String n : s.cache) b.append("cached\t").append(clean(n)).append('\n');
        }
        for (Map.Entry<String, List<String[]>> e : data.entrySet()) {
            b.append("name\t").append(clean(e.getKey())).append('\n');
            for (String[] r : e.getValue()) b.append("data\t").append(clean(r[0])).append('\t').append(clean(r[1])).append('\n');
        }
        File f = new File(NamesGeneric.getOraNames(), STATE_FILE);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), b.toString().getBytes());
    }
}
