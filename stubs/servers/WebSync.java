// Stand-in for the web sync server (controlex.php and authex.php of the sync host): keeps the accounts and each
// account's uploaded settings and months (websync.properties in StandIns.dir) and hands them back on download.
package servers;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebSync {
    static final String UL = "◙↕UL↕◙", TL = "◙↕TL↕◙", SL = "◙↕SL↕◙", SV = "◙↕SV↕◙", LD = "◙↕LD↕◙", LV = "◙↕LV↕◙";
    static final Pattern PAIR = Pattern.compile("(\\w+)!!ISTGLEICH!!!!APO!!(.*?)!!APO!!(?:, |$)", Pattern.DOTALL);
    /** "ID\tfield" of an account; "ID\tm\tuser\tmonth\tyear" and "ID\ts\tuser\toption" hold "stamp\tvalue". */
    static Properties db;

    public static synchronized byte[] handle(String path, String query, byte[] body) throws Exception {
        if (db == null) {
            db = new Properties();
            if (file().exists())
                try (FileReader r = new FileReader(file(), StandardCharsets.UTF_8)) {
                    db.load(r);
                }
        }
        // the app writes the form as it is, not URL-encoded: "values" comes last and may hold any character
        String form = new String(body, StandardCharsets.UTF_8), values = "";
        int v = form.indexOf("&values=");
        if (v >= 0) {
            values = form.substring(v + 8);
            form = form.substring(0, v);
        }
        Map<String, String> p = new HashMap<>();
        for (String kv : form.split("&"))
            p.put(kv.split("=", 2)[0], kv.contains("=") ? kv.split("=", 2)[1] : "");
        String reply = answer(path, p, p.getOrDefault("UniqueID", ""), values);
        try (FileWriter w = new FileWriter(file(), StandardCharsets.UTF_8)) {
            db.store(w, null);
        }
        return reply.getBytes(StandardCharsets.UTF_8);
    }

    static File file() {
        return new File(StandIns.dir, "websync.properties");
    }

    static String answer(String path, Map<String, String> p, String id, String values) {
        boolean known = db.containsKey(id + "\tpw"), pwOk = known && db.getProperty(id + "\tpw").equals(p.get("pw"));
        if (path.endsWith("authex.php")) // a new session: the account's id
            return pwOk ? id : "-2";
        String stamp = String.valueOf(Math.max(Long.parseLong(db.getProperty("stamp", "0")) + 1, System.currentTimeMillis()));
        switch (p.getOrDefault("controlmode", "")) {
            case "-123": // register
                if (find(p.get("eMail")) != null)
                    return "-556";
                id = p.getOrDefault("UserID", ""); // the number the app shows for signing in, unless taken
                for (int i = 1001; id.isEmpty() || db.containsKey(id + "\tpw"); i++)
                    id = String.valueOf(i);
                db.setProperty(id + "\tpw", p.get("pw"));
                account(id, p);
                return "UniqueID√" + id + "╡eMail√" + p.get("eMail");
            case "400": // login with id or e-mail
                if (!known)
                    id = find(p.get("eMail"));
                return id != null && db.getProperty(id + "\tpw").equals(p.get("pw")) ? user(id) : "-99";
            case "431": // overwrite the account's users
                if (!pwOk)
                    return "-99";
                account(id, p);
                return user(id);
            case "432": // mail the access data: the address it would go to
                return pwOk ? user(id) : "-99";
            case "444": // password request: the address it would go to
                return find(p.get("eMail")) == null ? "-99" : "eMail√" + p.get("eMail");
            case "434": // delete the account
                String a = id;
                return db.keySet().removeIf(k -> ((String) k).startsWith(a + "\t")) ? id : "-1";
        }
        if (!known)
            return "NO_ACCESS_DATA_FOUND";
        switch (p.get("controlmode")) {
            case "504": { // settings: uid TL user TL options joined by SL, each "option SV value"
                String[] t = values.split(TL, 3);
                for (String s : t[2].split(SL))
                    db.setProperty(id + "\ts\t" + t[1].replace("┬", "&") + "\t" + s.split(SV, 2)[0], stamp + "\t" + (s.contains(SV) ? s.split(SV, 2)[1] : ""));
                break;
            }
            case "506": // months joined by TL, each "month LV year LV" and "column!!ISTGLEICH!!!!APO!!value!!APO!!" joined by ", "
                for (String m : values.split(TL)) {
                    String[] t = m.split(LV, 3);
                    StringBuilder items = new StringBuilder();
                    for (Matcher x = PAIR.matcher(t[2]); x.find(); )
                        items.append(LV).append(x.group(1)).append("!=!").append(x.group(2));
                    db.setProperty(id + "\tm\t" + p.get("Username") + "\t" + t[0] + "\t" + t[1], stamp + "\t" + items);
                }
                break;
            case "505": { // what came after the timestamp, a block per user: uid TL user TL stamp TL months TL settings
                Map<String, List<String>> months = new TreeMap<>(), sets = new TreeMap<>();
                for (String k : db.stringPropertyNames()) {
                    String[] f = k.split("\t"), sv = db.getProperty(k).split("\t", 2);
                    if (f.length < 4 || !f[0].equals(id) || Long.parseLong(sv[0]) <= Long.parseLong(p.get("timestamp")))
                        continue;
                    months.computeIfAbsent(f[2], u -> new ArrayList<>());
                    sets.computeIfAbsent(f[2], u -> new ArrayList<>());
                    if (f[1].equals("m"))
                        months.get(f[2]).add("Monat!=!" + f[3] + LV + "Jahr!=!" + f[4] + sv[1]);
                    else
                        sets.get(f[2]).add(f[3] + SV + sv[1]);
                }
                List<String> users = new ArrayList<>();
                for (String u : months.keySet())
                    users.add(id + TL + u + TL + db.getProperty("stamp") + TL + String.join(LD, months.get(u)) + TL + String.join(SL, sets.get(u)));
                return users.isEmpty() ? "nodata" : String.join(UL, users);
            }
            default:
                return "-1";
        }
        db.setProperty("stamp", stamp);
        return stamp;
    }

    static void account(String id, Map<String, String> p) {
        for (String f : new String[]{"eMail", "UsedUser", "StandardUser", "ShareDataMode"})
            db.setProperty(id + "\t" + f, p.getOrDefault(f, ""));
    }

    static String user(String id) {
        return "eMail√" + db.getProperty(id + "\teMail") + "╡UsedUser√" + db.getProperty(id + "\tUsedUser") + "╡StandardUser√"
                + db.getProperty(id + "\tStandardUser") + "╡SharedDataMode√" + db.getProperty(id + "\tShareDataMode") + "╡UniqueID√" + id;
    }

    static String find(String eMail) {
        for (String k : db.stringPropertyNames())
            if (k.endsWith("\teMail") && k.indexOf('\t') == k.lastIndexOf('\t') && db.getProperty(k).equalsIgnoreCase(eMail))
                return k.split("\t")[0];
        return null;
    }
}
