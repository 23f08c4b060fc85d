// Stand-in for the app server (not part of the app): answers ServiceRequest's routes from stubs/appserver-data.json.
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

/**
 * Small replacement of the app server on 127.0.0.1 for the app's start and the tests. It reads its data file
 * (system property {@code standin.appserver.data}, default {@code stubs/appserver-data.json}) into memory and
 * serves the routes under {@code /api/} from it. Changes live in memory until the process ends.
 */
public final class AppServer implements HttpHandler {
    private static final Logger LOG = Logger.getLogger("standin.appserver");
    private static final String PREFIX = "/api/";
    /** Keys of a sent PrueflingFeldMeldenData that are kept in the stored PrueflingFeldData. */
    private static final String[] FELD_KEYS = {"aufgabeId", "prueferKammerId", "punkte", "haendischBewertet",
            "abgeschlossen", "abwahl", "unbeantwortet", "unleserlich"};

    private final JsonObject data;
    private final File scanDir;
    private final HttpServer server;
    /** Live sessions: session id to user entry of the data file. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Pin> pins = new HashMap<>();
    private final JsonArray exceptions = new JsonArray();
    private final Random random = new Random();

    /** A device PIN issued at login; valid for later logins once activated. */
    private static final class Pin {
        String user;
        String pin;
        String session;
        boolean active;
    }

    private AppServer(int port) throws IOException {
        File file = new File(System.getProperty("standin.appserver.data", "stubs/appserver-data.json"));
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        scanDir = new File(file.getAbsoluteFile().getParentFile(), "scans");
        for (JsonObject scan : list(data, "scans")) {
            scan.addProperty("laengeScan", scanFile(scan, false).length());
            scan.addProperty("laengeVorschau", scanFile(scan, true).length());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    /** The value for the system property {@code prueferapp.serverUrl}. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AppServer appServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        LOG.info("App server stand-in at " + appServer.getBaseUrl());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            JsonElement body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.substring("Token ".length());
            route(exchange, exchange.getRequestURI().getPath().substring(PREFIX.length()), body, token, sessions.get(token));
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "Request failed: " + exchange.getRequestURI(), e);
            send(exchange, 500, message("error", "Serverfehler", e.toString(), null));
        }
    }

    private void route(HttpExchange exchange, String route, JsonElement body, String token, JsonObject user) throws IOException {
        if (route.equals("pruefer/login")) {
            login(exchange, body.getAsJsonObject());
            return;
        } else if (route.equals("service/clientversion/android")) {
            send(exchange, 200, data.get("clientVersion"));
            return;
        } else if (route.equals("system/exception")) {
            storeExceptions(body.getAsJsonArray(), user);
            send(exchange, 200, new JsonObject());
            return;
        } else if (user == null) {
            send(exchange, 401, message("error", "Anmeldung", "Die Sitzung ist abgelaufen. Bitte erneut anmelden.", null));
            return;
        }
        Set<String> self = selfIds(str(user, "id"));
        switch (route) {
            case "pruefer/check":
                send(exchange, 200, new JsonObject());
                break;
            case "pruefer/logout":
                sessions.remove(token);
                send(exchange, 200, new JsonObject());
                break;
            case "pruefer/activate":
                Pin pin = pins.get(str(body.getAsJsonObject(), "pinId"));
                boolean ok = pin != null && pin.session.equals(token) && pin.pin.equals(str(body.getAsJsonObject(), "pin"));
                if (ok) {
                    pin.active = true;
                }
                send(exchange, 200, ok ? message(null, "Freischaltung", "Das Gerät ist freigeschaltet.", null)
                        : message("error", "Freischaltung", "Die PIN ist nicht gültig.", null));
                break;
            case "app/data/4":
                send(exchange, 200, readData(user, self));
                break;
            case "app/data":
                send(exchange, 200, writeData(user, self, body.getAsJsonObject()));
                break;
            case "pruefling/scan/compute":
                Set<String> vorhanden = new HashSet<>();
                for (JsonElement e : body.getAsJsonArray()) {
                    vorhanden.add(str(e.getAsJsonObject(), "scanId") + "|" + str(e.getAsJsonObject(), "prueflingId"));
                }
                JsonArray fehlend = new JsonArray();
                for (JsonObject scan : scans(self)) {
                    if (!vorhanden.contains(str(scan, "scanId") + "|" + str(scan, "prueflingId"))) {
                        fehlend.add(scan);
                    }
                }
                send(exchange, 200, fehlend);
                break;
            case "pruefling/scan/image":
            case "pruefling/scan/thumbnail":
                JsonObject scan = null;
                for (JsonObject s : scans(self)) {
                    if (str(s, "scanId").equals(str(body.getAsJsonObject(), "scanId"))
                            && str(s, "prueflingId").equals(str(body.getAsJsonObject(), "prueflingId"))) {
                        scan = s;
                    }
                }
                if (scan == null) {
                    send(exchange, 404, message("error", "Scan", "Der Scan ist nicht vorhanden.", null));
                } else {
                    send(exchange, 200, "image/png", Files.readAllBytes(scanFile(scan, route.endsWith("thumbnail")).toPath()));
                }
                break;
            case "pab/prueflinge":
                JsonArray pab = new JsonArray();
                for (JsonObject entry : list(data, "pab")) {
                    if (entry.getAsJsonArray("nutzer").contains(user.get("id"))) {
                        pab.add(entry.get("pruefling"));
                    }
                }
                send(exchange, 200, pab);
                break;
            case "pab/niederschrift":
            case "pab/bestanden":
                JsonObject entry = pabEntry(user, str(body.getAsJsonObject(), "id"));
                if (entry == null) {
                    send(exchange, 404, message("error", "PAB", "Der Prüfling ist nicht vorhanden.", null));
                } else if (route.endsWith("niederschrift")) {
                    JsonObject niederschrift = entry.getAsJsonObject("niederschrift").deepCopy();
                    niederschrift.add("pruefling", entry.get("pruefling"));
                    send(exchange, 200, niederschrift);
                } else {
                    send(exchange, 200, bestanden(entry.getAsJsonObject("pruefling"), body.getAsJsonObject().get("bestanden")));
                }
                break;
            default:
                send(exchange, 404, message("error", "Serverfehler", "Unbekannte Anfrage: " + route, null));
        }
    }

    private void login(HttpExchange exchange, JsonObject login) throws IOException {
        String username = str(login, "username");
        JsonObject user = null;
        for (JsonObject u : list(data, "users")) {
            if (str(u, "username").equalsIgnoreCase(username) && str(u, "password").equals(str(login, "password"))) {
                user = u;
            }
        }
        if (user == null) {
            send(exchange, 401, message("error", "Anmeldung", "E-Mail oder Passwort falsch.", null));
            return;
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, user);
        String pinId = str(login, "pinId");
        Pin pin = pins.get(pinId);
        boolean activated = pin != null && pin.active && pin.user.equals(str(user, "id")) && pin.pin.equals(str(login, "pin"));

        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "vorname", "nachname", "testUser"}) {
            answer.add(key, user.get(key));
        }
        answer.addProperty("username", username);
        answer.addProperty("sessionId", sessionId);
        answer.addProperty("activateDeviceRequired", !activated);
        if (!activated) {
            int number = 1;
            for (Pin p : pins.values()) {
                number += p.user.equals(str(user, "id")) ? 1 : 0;
            }
            pinId = "PIN-" + (pins.size() + 1);
            pin = new Pin();
            pin.user = str(user, "id");
            pin.pin = String.format("%06d", random.nextInt(1000000));
            pin.session = sessionId;
            pins.put(pinId, pin);
            LOG.info("PIN " + pin.pin + " for pinId " + pinId + " (PIN no. " + number + ", " + username + ")");
            answer.addProperty("pinNumber", number);
        }
        answer.addProperty("pinId", pinId);
        send(exchange, 200, answer);
    }

    /** AppReadData of the user: the groups the user is in, their members, Prüflinge and everything around them. */
    private JsonObject readData(JsonObject user, Set<String> self) {
        JsonArray gruppen = new JsonArray();
        Set<String> mitglieder = new HashSet<>();
        for (JsonObject g : list(data, "prueferGruppen")) {
            if (ownRow(str(g, "pruefungsGruppeId"), self) != null) {
                gruppen.add(g);
                mitglieder.add(str(g, "prueferKammerId"));
            }
        }
        JsonArray pruefer = new JsonArray();
        for (JsonObject p : list(data, "pruefer")) {
            if (mitglieder.contains(str(p, "id"))) {
                pruefer.add(withSelbst(p, self));
            }
        }
        JsonArray prueflinge = new JsonArray();
        JsonArray anzeigen = new JsonArray();
        Set<String> ids = new HashSet<>();
        Set<String> termine = new HashSet<>();
        Set<String> kammern = new HashSet<>();
        termine.add("");
        for (JsonObject p : prueflinge(self)) {
            prueflinge.add(p);
            ids.add(str(p, "id"));
            termine.add(str(p, "terminId"));
            kammern.add(str(p, "knr"));
            int reihenfolge = 0;
            for (JsonObject g : list(data, "prueferGruppen")) {
                if (str(g, "pruefungsGruppeId").equals(str(p, "pruefungsGruppeID"))) {
                    JsonObject anzeige = new JsonObject();
                    anzeige.add("pruefungsGruppeId", g.get("pruefungsGruppeId"));
                    anzeige.add("prueflingID", p.get("id"));
                    anzeige.add("prueferKammerId", g.get("prueferKammerId"));
                    anzeige.addProperty("selbst", self.contains(str(g, "prueferKammerId")));
                    anzeige.addProperty("reihenfolge", ++reihenfolge);
                    anzeigen.add(anzeige);
                }
            }
        }
        JsonArray kommentare = new JsonArray();
        for (JsonObject c : list(data, "scanComments")) {
            if (ids.contains(str(c, "prueflingId"))) {
                kommentare.add(withSelbst(c, self));
            }
        }
        JsonObject read = new JsonObject();
        read.add("ihk", filter("ihk", "knr", kammern));
        read.add("ihkEinstellungen", filter("ihkEinstellungen", "terminId", termine));
        read.add("termine", filter("termine", "id", termine));
        read.add("berufe", filter("berufe", "terminId", termine));
        read.add("faecher", filter("faecher", "terminId", termine));
        read.add("aufgaben", filter("aufgaben", "terminId", termine));
        read.add("fachAufgaben", filter("fachAufgaben", "terminId", termine));
        read.add("pruefer", pruefer);
        read.add("prueferGruppen", gruppen);
        read.add("prueflinge", prueflinge);
        read.add("prueferEinstellungen", user.get("einstellungen"));
        read.add("prueferAnzeigen", anzeigen);
        read.add("statistik", statistik(prueflinge, self));
        read.add("scans", filter("scans", "prueflingId", ids));
        read.add("scanComments", kommentare);
        return read;
    }

    /**
     * One row per Prüfling and one per Aufgabe, counted as the app counts while grading: a task is rated when
     * the counted field has input or the task is closed, and it has a result when it is closed.
     */
    private JsonArray statistik(JsonArray prueflinge, Set<String> self) {
        Map<String, JsonObject> zeilen = new LinkedHashMap<>();
        for (JsonElement e : prueflinge) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = ownRow(str(p, "pruefungsGruppeID"), self);
            boolean chair = g.get("vorsitzender").getAsBoolean();
            boolean ergebnisZaehlt = str(g, "gruppeTyp").equals("protokoll") || str(g, "gruppeTyp").equals("zweipluseins") && chair;
            JsonObject zeile = statistikZeile(zeilen, p, str(p, "id"), "", chair);
            zeile.add("anzahlAufgaben", p.get("anzahlAufgaben"));
            for (JsonObject a : list(data, "aufgaben")) {
                if (!(str(a, "terminId").equals(str(p, "terminId")) && str(a, "berufsNr").equals(str(p, "berufsNr"))
                        && str(a, "fachNr").equals(str(p, "fachNr")))) {
                    continue;
                }
                JsonObject eigen = feld(p, str(a, "id"), "bewertung", str(g, "prueferKammerId"));
                JsonObject ergebnis = feld(p, str(a, "id"), "ergebnis", null);
                boolean closed = isTrue(eigen, "abgeschlossen") || isTrue(ergebnis, "abgeschlossen");
                boolean bewertet = closed || hasInput(ergebnisZaehlt ? ergebnis : eigen);
                JsonObject aufgabeZeile = statistikZeile(zeilen, p, "", str(a, "id"), chair);
                aufgabeZeile.addProperty("anzahlAufgaben", aufgabeZeile.get("anzahlAufgaben").getAsInt() + 1);
                for (JsonObject z : new JsonObject[] {zeile, aufgabeZeile}) {
                    z.addProperty("anzahlBewertungen", z.get("anzahlBewertungen").getAsInt() + (bewertet ? 1 : 0));
                    z.addProperty("anzahlErgebnisse", z.get("anzahlErgebnisse").getAsInt() + (closed ? 1 : 0));
                }
            }
        }
        JsonArray statistik = new JsonArray();
        for (JsonObject z : zeilen.values()) {
            statistik.add(z);
        }
        return statistik;
    }

    private JsonObject statistikZeile(Map<String, JsonObject> zeilen, JsonObject p, String prueflingId, String aufgabeId, boolean chair) {
        JsonObject z = zeilen.get(prueflingId + "|" + aufgabeId);
        if (z == null) {
            z = new JsonObject();
            z.addProperty("prueflingId", prueflingId);
            z.addProperty("aufgabeId", aufgabeId);
            for (String key : new String[] {"knr", "berufsNr", "fachNr", "terminId"}) {
                z.add(key, p.get(key));
            }
            z.add("bildung", find(data.getAsJsonArray("termine"), "id", str(p, "terminId")).get("bildung"));
            z.addProperty("vorsitzender", false);
            z.addProperty("anzahlAufgaben", 0);
            z.addProperty("anzahlBewertungen", 0);
            z.addProperty("anzahlErgebnisse", 0);
            zeilen.put(prueflingId + "|" + aufgabeId, z);
        }
        z.addProperty("vorsitzender", z.get("vorsitzender").getAsBoolean() || chair);
        return z;
    }

    /** Applies AppWriteData and answers the MessageData list: rejected items, and one info message on what was taken over. */
    private JsonArray writeData(JsonObject user, Set<String> self, JsonObject write) {
        JsonArray messages = new JsonArray();
        int felder = 0;
        int kommentare = 0;
        for (JsonObject f : list(write, "felder")) {
            JsonObject p = find(data.getAsJsonArray("prueflinge"), "id", str(f, "prueflingId"));
            JsonObject g = p == null ? null : ownRow(str(p, "pruefungsGruppeID"), self);
            boolean ergebnis = "ergebnis".equals(str(f, "feldtyp"));
            if (g == null || !str(g, "prueferKammerId").equals(str(f, "prueferKammerId")) || ergebnis && !g.get("vorsitzender").getAsBoolean()) {
                messages.add(message("error", "Synchronisierung", "Eine Bewertung wurde nicht übernommen: keine Berechtigung.", str(f, "prueflingId")));
                continue;
            }
            JsonObject neu = new JsonObject();
            for (String key : FELD_KEYS) {
                if (f.has(key)) {
                    neu.add(key, f.get(key));
                }
            }
            neu.addProperty("feldTyp", ergebnis ? "ergebnis" : "bewertung");
            neu.addProperty("version", f.get("version").getAsInt() + 1);
            if (!p.has("felder")) {
                p.add("felder", new JsonArray());
            }
            p.getAsJsonArray("felder").remove(feld(p, str(f, "aufgabeId"), str(neu, "feldTyp"), ergebnis ? null : str(f, "prueferKammerId")));
            p.getAsJsonArray("felder").add(neu);
            felder++;
        }
        for (JsonObject c : list(write, "scanComments")) {
            if (!self.contains(str(c, "prueferKammerId"))) {
                messages.add(message("error", "Synchronisierung", "Ein Kommentar wurde nicht übernommen: keine Berechtigung.", str(c, "prueflingId")));
                continue;
            }
            data.getAsJsonArray("scanComments").remove(find(data.getAsJsonArray("scanComments"), "uniqueId", str(c, "uniqueId")));
            data.getAsJsonArray("scanComments").add(c);
            kommentare++;
        }
        // Contact settings count only when the device knew the current version; a new device sends 0.
        JsonObject einstellungen = write.getAsJsonObject("prueferEinstellungen");
        JsonObject alt = user.getAsJsonObject("einstellungen");
        if (einstellungen != null && einstellungen.get("version").equals(alt.get("version")) && !einstellungen.equals(alt)) {
            einstellungen.addProperty("version", alt.get("version").getAsInt() + 1);
            user.add("einstellungen", einstellungen);
        }
        if (write.has("exceptions")) {
            storeExceptions(write.getAsJsonArray("exceptions"), user);
        }
        if (felder + kommentare > 0) {
            messages.add(message("info", "Synchronisierung", "Übernommen – Bewertungen: " + felder + ", Kommentare: " + kommentare + ".", null));
        }
        return messages;
    }

    /** Records the pass/fail report once, where the examiner may report it, and answers PabMessageData. */
    private JsonObject bestanden(JsonObject pruefling, JsonElement bestanden) {
        JsonElement alt = pruefling.get("bestanden");
        boolean ok = pruefling.get("bestandenMeldenErlaubt").getAsBoolean() && (alt == null || alt.isJsonNull() || alt.equals(bestanden));
        if (ok) {
            pruefling.add("bestanden", bestanden);
        }
        JsonObject answer = new JsonObject();
        answer.add("pruefling", pruefling);
        answer.add("message", ok ? message("info", "PAB", "Das Ergebnis wurde gemeldet.", null)
                : message("error", "PAB", "Das Ergebnis kann nicht gemeldet werden.", null));
        return answer;
    }

    private void storeExceptions(JsonArray reports, JsonObject user) {
        for (JsonElement report : reports) {
            if (!exceptions.contains(report)) {
                exceptions.add(report);
                LOG.info("Exception report from " + (user == null ? "unknown" : str(user, "username")) + ": "
                        + str(report.getAsJsonObject(), "message"));
            }
        }
    }

    //---------------------------------------------------------------------------------------------

    private Set<String> selfIds(String userId) {
        Set<String> self = new HashSet<>();
        for (JsonObject p : list(data, "pruefer")) {
            if (userId.equals(str(p, "nutzer"))) {
                self.add(str(p, "id"));
            }
        }
        return self;
    }

    /** The user's own member row of the group, or null when the user is not in it. */
    private JsonObject ownRow(String gruppeId, Set<String> self) {
        for (JsonObject g : list(data, "prueferGruppen")) {
            if (str(g, "pruefungsGruppeId").equals(gruppeId) && self.contains(str(g, "prueferKammerId"))) {
                return g;
            }
        }
        return null;
    }

    private List<JsonObject> prueflinge(Set<String> self) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject p : list(data, "prueflinge")) {
            if (ownRow(str(p, "pruefungsGruppeID"), self) != null) {
                result.add(p);
            }
        }
        return result;
    }

    private List<JsonObject> scans(Set<String> self) {
        Set<String> ids = new HashSet<>();
        for (JsonObject p : prueflinge(self)) {
            ids.add(str(p, "id"));
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject scan : list(data, "scans")) {
            if (ids.contains(str(scan, "prueflingId"))) {
                result.add(scan);
            }
        }
        return result;
    }

    private JsonObject pabEntry(JsonObject user, String id) {
        for (JsonObject entry : list(data, "pab")) {
            if (entry.getAsJsonArray("nutzer").contains(user.get("id")) && str(entry.getAsJsonObject("pruefling"), "id").equals(id)) {
                return entry;
            }
        }
        return null;
    }

    private File scanFile(JsonObject scan, boolean thumbnail) {
        return new File(scanDir, str(scan, "bild") + (thumbnail ? "-klein.png" : ".png"));
    }

    private static JsonObject feld(JsonObject pruefling, String aufgabeId, String feldTyp, String prueferKammerId) {
        for (JsonObject f : list(pruefling, "felder")) {
            String typ = f.has("feldTyp") ? str(f, "feldTyp") : "bewertung";
            if (str(f, "aufgabeId").equals(aufgabeId) && typ.equals(feldTyp)
                    && (prueferKammerId == null || str(f, "prueferKammerId").equals(prueferKammerId))) {
                return f;
            }
        }
        return null;
    }

    private static boolean hasInput(JsonObject f) {
        return f != null && !isTrue(f, "immerRichig") && (!str(f, "punkte").isEmpty()
                || isTrue(f, "abwahl") || isTrue(f, "unbeantwortet") || isTrue(f, "unleserlich"));
    }

    private static boolean isTrue(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).getAsBoolean();
    }

    private static JsonObject withSelbst(JsonObject o, Set<String> self) {
        JsonObject copy = o.deepCopy();
        copy.remove("nutzer");
        copy.addProperty("selbst", self.contains(str(o, o.has("nutzer") ? "id" : "prueferKammerId")));
        return copy;
    }

    private JsonArray filter(String name, String key, Set<String> values) {
        JsonArray result = new JsonArray();
        for (JsonObject o : list(data, name)) {
            if (values.contains(str(o, key))) {
                result.add(o);
            }
        }
        return result;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> result = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    /** The value as text; "" for a missing key or JSON null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject message(String type, String title, String text, String prueflingId) {
        JsonObject m = new JsonObject();
        m.addProperty("title", title);
        m.addProperty("message", text);
        if (type != null) {
            m.addProperty("messageType", type);
        }
        if (prueflingId != null) {
            m.addProperty("hasReference", true);
            m.addProperty("prueflingId", prueflingId);
        }
        return m;
    }

    private static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
