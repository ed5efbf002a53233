// Stand-in for the app's servers: one HTTP server on 127.0.0.1 for all of them (web sync, error reports, usage counter,
// "this day" facts, wish list). With -Dservers=<its address> the app sends https://HOST/PATH to <address>/HOST/PATH.
// What it keeps lives in the folder of -Dservers.dir (else a new temporary one); its own data files lie beside this file.
package servers;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandIns {
    static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8, RAW = StandardCharsets.ISO_8859_1;
    /** Where the stand-ins keep what they are sent: counter.txt, reports/N/, todo.txt. */
    public static File dir;
    /** The error report upload of each database uid whose text report has not come yet. */
    static final Map<String, File> reports = new HashMap<>();

    /** Starts the server (port 0: a free one) and returns its address. */
    public static String start(int port) throws Exception {
        dir = System.getProperty("servers.dir") == null ? Files.createTempDirectory("servers").toFile() : new File(System.getProperty("servers.dir"));
        dir.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            String[] hostPath = ex.getRequestURI().getRawPath().split("/", 3);
            String path = "/" + (hostPath.length > 2 ? hostPath[2] : "");
            byte[] body = ex.getRequestBody().readAllBytes(), out;
            int status = 200;
            try {
                out = hostPath[1].equals("www.sync-host.example") ? WebSync.handle(path, ex.getRequestURI().getRawQuery(), body)
                        : handle(hostPath[1] + path, body, ex.getRequestHeaders().getFirst("Content-Type"));
            } catch (Exception e) {
                status = 500;
                out = e.toString().getBytes(UTF8);
            }
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static synchronized byte[] handle(String where, byte[] body, String type) throws Exception {
        String text = new String(body, UTF8), reply;
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&"))
            form.put(pair.split("=", 2)[0], pair.substring(pair.indexOf('=') + 1));
        switch (where.substring(where.lastIndexOf('/') + 1)) {
            case "acc.php": { // usage counter: one line per post
                File f = new File(dir, "counter.txt");
                Files.write(f.toPath(), (where + " " + text + "\n").getBytes(UTF8), java.nio.file.StandardOpenOption.CREATE,
                        java.nio.file.StandardOpenOption.APPEND);
                reply = String.valueOf(Files.readAllLines(f.toPath(), UTF8).size());
                break;
            }
            case "failureupload.php": { // error report, first part: multipart with the database file
                File folder = newReport();
                String all = new String(body, RAW), boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
                for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                    int end = part.indexOf("\r\n\r\n");
                    if (end < 0)
                        continue;
                    String head = part.substring(0, end), value = part.substring(end + 4, part.length() - 2);
                    String name = head.replaceAll("(?s).*; name=\"([^\"]*)\".*", "$1");
                    if (head.contains("filename=\""))
                        Files.write(new File(folder, new File(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")).getName()).toPath(),
                                value.getBytes(RAW));
                    else
                        Files.write(new File(folder, name + ".txt").toPath(), value.getBytes(RAW));
                    if (name.equals("name"))
                        reports.put(new String(value.getBytes(RAW), UTF8), folder);
                }
                reply = folder.getName();
                break;
            }
            case "failure.php": { // error report, second part: the form with the error text, one field a line
                File folder = reports.containsKey(form.get("dbuid")) ? reports.remove(form.get("dbuid")) : newReport();
                Files.write(new File(folder, "report.txt").toPath(), text.replace("&", "\n").getBytes(UTF8));
                reply = folder.getName();
                break;
            }
            case "getwiki.php": { // "this day": the day's entries of wiki.txt; none gives the bare separator, read as no entry
                List<String> entries = new ArrayList<>();
                for (String line : Files.readAllLines(new File("stubs/servers/wiki.txt").toPath(), UTF8)) {
                    String[] f = line.split("\\|");
                    if (f[0].equals(form.get("tag") + "." + form.get("monat")))
                        entries.add(f[1] + "!!.SuB.!!" + f[2] + "!!.SuB.!!" + f[3]);
                }
                reply = entries.isEmpty() ? "!!.MaIn.!!" : String.join("!!.MaIn.!!", entries);
                break;
            }
            case "com.php": { // wish list: modus 2 lists the wishes, a vote counts up or down on the wish's line
                File f = new File(dir, "todo.txt");
                if (!f.exists())
                    Files.copy(new File("stubs/servers/todo.txt").toPath(), f.toPath());
                List<String> wishes = new ArrayList<>();
                for (String line : Files.readAllLines(f.toPath(), UTF8))
                    if (!line.startsWith("#"))
                        wishes.add(line);
                if (!form.get("modus").equals("2")) {
                    for (int i = 0; i < wishes.size(); i++) {
                        String[] w = wishes.get(i).split("\\|");
                        if (w[0].equals(form.get("a"))) {
                            int n = form.get("isdown").equals("true") ? 4 : 3;
                            w[n] = String.valueOf(Integer.parseInt(w[n]) + (form.get("newval").equals("true") ? 1 : -1));
                            wishes.set(i, String.join("|", w));
                        }
                    }
                    Files.write(f.toPath(), wishes, UTF8);
                }
                reply = String.join("--!--", wishes);
                break;
            }
            default:
                throw new java.io.FileNotFoundException(where);
        }
        return reply.getBytes(UTF8);
    }

    /** A folder of its own for an error report. */
    static File newReport() {
        int n = 1;
        while (new File(dir, "reports/" + n).exists())
            n++;
        File folder = new File(dir, "reports/" + n);
        folder.mkdirs();
        return folder;
    }
}
