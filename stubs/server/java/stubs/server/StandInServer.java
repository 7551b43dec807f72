/*
 * Stand-in server: a small working replacement for the two servers the app talks to and that can't
 * be had here, its company backend (the paths of utilies/NetsurfApiInterface, with /MyRegion/...,
 * /MediaLibrary/... and /Others/SalesWidget, plus the absolute GetStockPointReceiptTurnover and
 * GetAsmitaQrterMster) and its webinar service (the paths of WebinarApiInterface). It is not
 * the real service: it runs on the JDK's com.sun.net.httpserver with Gson, answers from the plain
 * data file stubs/server/data.json (-Dstandin.data=PATH to use another) and keeps writes in memory.
 *
 * Rules (computed from each request, nothing canned):
 * - A read returns the records of its path whose fields equal the request body's fields of the
 *   same name (see DataStore.select); a call with no or an empty body returns them all.
 * - Writes store what they are sent, so the reads that show it see it, and answer with the status
 *   fields the app reads (Retu_Val, Retu_Value, Retu_val, Retu_message, Retu_Message, result,
 *   IsValid, WebinarId, Retu_flag, CustId ...) according to what happened.
 * - /login answers the user whose LoginID and Password match, else an object with no user.
 * - Paths are case-sensitive; an unknown path answers 404. Any verb is accepted.
 * - For tests of the app's error paths: fail(path) makes a path answer 500 until reset(), and
 *   calls(path) counts the requests a path has had since reset().
 *
 * Start: main (port from args, default 8642, on 127.0.0.1), or ensureRunning() from a test or the
 * start command (in this JVM, daemon threads, unless something already listens on 8642).
 * reset() reloads the data file and forgets the writes of the server running in this JVM.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StandInServer {

    public static final int DEFAULT_PORT = 8642;

    /** The form of /CycleCompHeader's dates, which the app parses with "MM/dd/yyyy h:mm:ss aa". */
    private static final DateTimeFormatter CYCLE_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy h:mm:ss a", Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("M-d-yyyy");

    /** Host of the webinar links this stand-in hands out (opened by the app only as links). */
    private static final String WEBINAR_HOST = "https://webinar.example";

    /** Reads that answer a list of the path's records (DataStore.select). */
    private static final Set<String> LIST_READS = new HashSet<>(Arrays.asList(
            "/GetCNGListForRegionByStatus", "/AccountInfo", "/GetCNGStatus", "/GetClubWisePhaseTargets",
            "/GetApplicationSetting", "/MyRegion/GetFastTrackQrterMaster", "/MyRegion/GetColumnDropDownValues",
            "/GetGaugeData", "/MyRegion/GetFastTrackAchiverListForRegion", "/MyRegion/GetFastTrackAchiverCountForAllRegion",
            "/MyRegion/GetFastTrackTargets", "/SameCycleComparission", "/MyRegion/GetFastTrackTrainingCountForRegionTeamWise",
            "/GetSalesUserRegions", "/GetSalesUserDistricts", "/GetLeaderListUserWise", "/GetGaugeDataTeamWises",
            "/GetDistrictListUserWise", "/GetRegion", "/GetTeam", "/GetClub", "/GetLeaderWise_TO",
            "/GetEventListRegionWise", "/GetMediaContent", "/MediaLibrary/MediaLibraryPhotosViewAll",
            "/GetProductCategoryList", "/GetCallingTypeList", "/Others/SalesWidget", "/GetExecutive",
            "/CycleComparission", "/GetGaugeDataZoneWise", "/GetProductQtyCategoryFYwise_SalesTarget",
            "/GetProductwiseSale", "/GetCyclewiseTurnover", "/GetCyclewiseTOComparison", "/GetProdwiseTOComparison",
            "/GetSaleBreakupDistrictwise_SalesTarget", "/GetDistrictwiseturnover", "/GetProductWiseData",
            "/GetRegionDetails", "/GetSPListforTopUpApproval_Updated", "/GetSPDetails", "/GetCrTopupLimitDetail",
            "/GetApprovedSPList", "/BindStock", "/GetSpList", "/GetAOList", "/GetCustSearchList", "/GetSPTopUpInfo",
            "/GetCycles", "/GetMCMOCMList", "/GetCarnivalCheckInDtlMissingList", "/GetCarnivalCheckInDetail",
            "/GetCarnivalSubmissionDtlMissingList", "/GetCarnivalSubmissionDetail1", "/GetTopGainers",
            "/Top10ClubMember", "/GetSPWiseTopupDetails", "/areasummery", "/GetProductCategoryForMobile",
            "/GetExpectedTOFromUsersRepurchase", "/GetExpectedTOFromMissingPayout",
            "/GetExpectedTOFromProbableCRNIAchiever", "/GetExpectedTOFromStatusChange",
            "/GetClubAsmitaAchiverListForRegion", "/GetClubAsmitaTargets", "/GetNetsurfPlusDetails",
            "/GetAdvertiseDetail", "/GetProductCategoryForCNRIRetailers", "/GetNetSurfPlusAchiverListForPortFolio",
            "/GetClubNetSurfAchiverListForPortFolio", "/GetProductCategoryForUserRepurchase",
            "/LastCycleTargetDetails", "/GetTurnoverDetailsForPortfolioUser", "/GetTurnoverProjectionForPortfolioUser",
            "/CycleCompTODetails", "/CycleCompChart", "/GetUnReadNotificationList", "/GetTODetails",
            "/CNGPhasewiseTO", "/GetRegionWiseCNGProbableCount", "/GetStockPointTOInDistUserWise",
            "/GetAsmitaQrterMster",
            // webinar service
            "/GetTopicList", "/GetTopicDetails", "/GetClubnameList", "/GetFastTrackList", "/WebinarGetSourceList"));

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static DataStore store;
    private static boolean verbose;
    private static final Map<String, Function<JsonObject, JsonElement>> RULES = new HashMap<>();
    private static final Set<String> FAILING = new HashSet<>();
    private static final Map<String, Integer> CALLS = new HashMap<>();

    static {
        // single-object replies
        RULES.put("/login", body -> login("/login", body));
        RULES.put("/Login", body -> login("/Login", body));
        RULES.put("/", firstOf("/"));
        RULES.put("/GetTotalCycyleAmount", firstOf("/GetTotalCycyleAmount"));
        RULES.put("/GetColumnDropDownValues", StandInServer::columnDropDown);
        RULES.put("/GetStockPointReceiptTurnover", StandInServer::stockPointTurnover);
        // computed reads
        RULES.put("/CycleCompHeader", StandInServer::cycleHeader);
        RULES.put("/GetAttendanceStatus", StandInServer::attendanceStatus);
        RULES.put("/ValidateSPforDeposit", StandInServer::validateSp);
        RULES.put("/SearchCNGRefNo", StandInServer::searchCngRefNo);
        // writes
        RULES.put("/SetAttendance", StandInServer::setAttendance);
        RULES.put("/AddEvent", StandInServer::addEvent);
        RULES.put("/PublishUnpublishMCMProgram", StandInServer::publishEvent);
        RULES.put("/UpdateTopUpApproval", StandInServer::approveTopUp);
        RULES.put("/UpdateTopUpRejection", StandInServer::rejectTopUp);
        RULES.put("/InsertProductSelection", StandInServer::insertProductSelection);
        RULES.put("/UpdateCycleWiseCustTarget", StandInServer::updateLegTarget);
        RULES.put("/SetUserLocation", StandInServer::setUserLocation);
        RULES.put("/InsertCallingDetails", StandInServer::insertCallingDetails);
        RULES.put("/MarkASReadNotification", StandInServer::markNotificationRead);
        // webinar service
        RULES.put("/GetWebinarTimeSlots", StandInServer::webinarTimeSlots);
        RULES.put("/GetWebinarDetailsByTimesloteId", StandInServer::webinarDetailsBySlot);
        RULES.put("/WebinarGetListForSalesManagers", StandInServer::webinarList);
        RULES.put("/CreateWebinar", StandInServer::createWebinar);
        RULES.put("/WebinarUpdateTimeSlot", StandInServer::updateWebinarSlot);
        RULES.put("/WebinarCancelEntry", StandInServer::cancelWebinar);
        RULES.put("/ValidateReferenceNo", StandInServer::validateReferenceNo);
        RULES.put("/InsertWebinarSources", StandInServer::insertWebinarSource);
        RULES.put("/StartSalesMeeting", StandInServer::startMeeting);
    }

    private StandInServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        verbose = true;
        synchronized (StandInServer.class) {
            start(port);
        }
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port + " (data: " + dataFile().toAbsolutePath() + ")");
    }

    /**
     * Starts the server in this JVM on 127.0.0.1:8642 (or -Dstandin.port) unless it runs already or
     * something else listens there. Its threads are daemons, so they never keep the JVM alive.
     */
    public static synchronized void ensureRunning() {
        if (OWNER != StandInServer.class) {
            onOwner("ensureRunning");
            return;
        }
        int port = Integer.getInteger("standin.port", DEFAULT_PORT);
        if (server != null || listening(port)) {
            return;
        }
        IOException[] failure = new IOException[1];
        // Threads take their daemon flag from the thread that makes them, so the server's
        // dispatcher is started from a daemon thread.
        Thread starter = new Thread(() -> {
            try {
                start(port);
            } catch (IOException e) {
                failure[0] = e;
            }
        }, "stand-in-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new UncheckedIOException(failure[0]);
        }
    }

    /** Reloads the data file, forgetting every write made since it was loaded, and clears fail and calls. */
    public static synchronized void reset() {
        if (OWNER != StandInServer.class) {
            onOwner("reset");
            return;
        }
        FAILING.clear();
        CALLS.clear();
        try {
            load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Makes the path answer HTTP 500 (a server fault) until reset(). */
    public static synchronized void fail(String path) {
        if (OWNER != StandInServer.class) {
            onOwner("fail", path);
            return;
        }
        FAILING.add(path);
    }

    /** The number of requests the path has had since reset(). */
    public static synchronized int calls(String path) {
        if (OWNER != StandInServer.class) {
            return (Integer) onOwner("calls", path);
        }
        return CALLS.getOrDefault(path, 0);
    }

    /**
     * The copy of this class that runs the server and holds its state. Robolectric loads test
     * classes again in its sandbox's class loader, so plain and Robolectric tests of one JVM would
     * each have a copy, and reset() in one would miss the server the other started. Every copy
     * therefore hands ensureRunning, reset, fail and calls to the system class loader's copy.
     */
    private static final Class<?> OWNER = owner();

    private static Class<?> owner() {
        try {
            return Class.forName(StandInServer.class.getName(), false, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return StandInServer.class;
        }
    }

    private static Object onOwner(String method, String... args) {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        try {
            return OWNER.getMethod(method, types).invoke(null, (Object[]) args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void load() throws IOException {
        store = DataStore.load(dataFile());
    }

    /** Called with the class lock held (by main or ensureRunning), so it takes no lock itself. */
    private static void start(int port) throws IOException {
        load();
        boolean daemon = Thread.currentThread().isDaemon();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stand-in-server");
            t.setDaemon(daemon);
            return t;
        }));
        s.createContext("/", StandInServer::handle);
        s.start();
        server = s;
    }

    private static Path dataFile() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            synchronized (StandInServer.class) {
                CALLS.merge(path, 1, Integer::sum);
            }
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                JsonElement parsed = raw.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(raw);
                if (!parsed.isJsonObject()) {
                    send(exchange, path, 400, message("The request body must be a JSON object."));
                    return;
                }
                body = parsed.getAsJsonObject();
            } catch (JsonParseException e) {
                send(exchange, path, 400, message("The request body is not JSON."));
                return;
            }
            JsonElement reply;
            boolean failing;
            synchronized (StandInServer.class) {
                failing = FAILING.contains(path);
                reply = failing ? null : answer(path, body);
            }
            if (failing) {
                send(exchange, path, 500, message("Server fault on " + path + " (set by fail)."));
            } else if (reply == null) {
                send(exchange, path, 404, message("No such path: " + path));
            } else {
                send(exchange, path, 200, reply);
            }
        } catch (RuntimeException e) {
            send(exchange, "", 500, message(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** The reply to a call, or null when the path is unknown. */
    static JsonElement answer(String path, JsonObject body) {
        Function<JsonObject, JsonElement> rule = RULES.get(path);
        if (rule != null) {
            return rule.apply(body);
        }
        if (LIST_READS.contains(path) || store.has(path)) {
            return DataStore.array(store.select(path, body));
        }
        return null;
    }

    private static void send(HttpExchange exchange, String path, int status, JsonElement reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + path + " -> " + status);
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    /** The text of a body field, or null when it is absent, blank or the text "null". */
    private static String given(JsonObject body, String key) {
        String value = DataStore.text(body.get(key));
        if (value == null || value.trim().isEmpty() || value.trim().equals("null")) {
            return null;
        }
        return value.trim();
    }

    private static JsonArray one(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            String key = (String) keysAndValues[i];
            if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else if (value != null) {
                o.addProperty(key, value.toString());
            }
        }
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonPrimitive whole(BigDecimal number) {
        BigDecimal n = number.stripTrailingZeros();
        return n.scale() <= 0 ? new JsonPrimitive(n.longValueExact()) : new JsonPrimitive(n);
    }

    /** Copies the listed body fields that are given into the record. */
    private static void copy(JsonObject body, JsonObject record, String... keys) {
        for (String key : keys) {
            if (body.has(key) && body.get(key).isJsonPrimitive()) {
                record.add(key, body.get(key).deepCopy());
            }
        }
    }

    private static String userName(String userId) {
        JsonObject user = store.find("/login", "UserId", new JsonPrimitive(userId));
        String name = user == null ? null : DataStore.text(user.get("UserName"));
        return name == null ? userId : name;
    }

    // ---------------------------------------------------------------- single-object replies

    private static JsonElement login(String path, JsonObject body) {
        String id = DataStore.text(body.get("LoginID"));
        String password = DataStore.text(body.get("Password"));
        if (id != null && password != null) {
            for (JsonObject user : store.table(path)) {
                if (id.equals(DataStore.text(user.get("LoginID"))) && password.equals(DataStore.text(user.get("Password")))) {
                    return user.deepCopy();
                }
            }
        }
        // No such user: an object without UserName, UserId or Password, as the app expects.
        return new JsonObject();
    }

    /** The first matching record of the path, or an empty object. */
    private static Function<JsonObject, JsonElement> firstOf(String path) {
        return body -> {
            List<JsonObject> rows = store.select(path, body);
            return rows.isEmpty() ? new JsonObject() : rows.get(0);
        };
    }

    private static JsonElement columnDropDown(JsonObject body) {
        JsonObject reply = new JsonObject();
        reply.add("Table", DataStore.array(store.select("/GetColumnDropDownValues", body)));
        return reply;
    }

    /** {"Table":[stock points of the cycle], "Table1":[{"Column1": number of stock points}]}. */
    private static JsonElement stockPointTurnover(JsonObject body) {
        Set<String> all = new HashSet<>();
        for (JsonObject record : store.table("/GetStockPointReceiptTurnover")) {
            all.add(DataStore.text(record.get("SPID")));
        }
        JsonObject reply = new JsonObject();
        reply.add("Table", DataStore.array(store.select("/GetStockPointReceiptTurnover", body)));
        JsonArray table1 = new JsonArray();
        JsonObject count = new JsonObject();
        count.addProperty("Column1", all.size());
        table1.add(count);
        reply.add("Table1", table1);
        return reply;
    }

    // ---------------------------------------------------------------- computed reads

    /** The cycle rows of the data, dated as the current calendar month, with the time now. */
    private static JsonElement cycleHeader(JsonObject body) {
        LocalDate today = LocalDate.now();
        String start = today.withDayOfMonth(1).atStartOfDay().format(CYCLE_DATE);
        String end = today.withDayOfMonth(today.lengthOfMonth()).atTime(23, 59, 59).format(CYCLE_DATE);
        String now = LocalDateTime.now().format(CYCLE_DATE);
        List<JsonObject> rows = store.select("/CycleCompHeader", body);
        for (JsonObject row : rows) {
            row.addProperty("StartDate", start);
            row.addProperty("EndDate", end);
            row.addProperty("SystemDate", now);
        }
        return DataStore.array(rows);
    }

    private static boolean attendedToday(String userId) {
        String today = LocalDate.now().toString();
        for (JsonObject record : store.table("/SetAttendance")) {
            if (DataStore.same(record.get("UserId"), new JsonPrimitive(userId))
                    && today.equals(DataStore.text(record.get("AttendanceDate")))) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement attendanceStatus(JsonObject body) {
        String userId = given(body, "UserId");
        return one("UserId", userId, "IsAttendanceDone", userId != null && attendedToday(userId) ? 1 : 0);
    }

    private static JsonElement validateSp(JsonObject body) {
        String storeId = given(body, "storeId");
        List<JsonObject> rows = storeId == null ? new ArrayList<>() : store.select("/ValidateSPforDeposit", body);
        if (rows.isEmpty()) {
            return one("storeId", storeId, "result", storeId == null ? "Please enter SPID." : "Invalid SPID " + storeId + ".");
        }
        return DataStore.array(rows);
    }

    private static JsonElement searchCngRefNo(JsonObject body) {
        String custNo = given(body, "CustNo");
        List<JsonObject> rows = custNo == null ? new ArrayList<>() : store.select("/SearchCNGRefNo", body);
        if (rows.isEmpty()) {
            return one("CustId", 0, "isValid", -1, "infoMessage",
                    custNo == null ? "Please enter a reference number." : "Reference number " + custNo + " was not found.");
        }
        return DataStore.array(rows);
    }

    // ---------------------------------------------------------------- writes

    private static JsonElement setAttendance(JsonObject body) {
        String userId = given(body, "UserId");
        if (userId == null || given(body, "Location") == null || given(body, "Remarks") == null) {
            return one("Retu_Value", 0, "Retu_message", "UserId, Location and Remarks are required.");
        }
        if (attendedToday(userId)) {
            return one("Retu_Value", 0, "Retu_message", "Attendance is already marked for today.");
        }
        JsonObject record = new JsonObject();
        copy(body, record, "UserId", "Latitude", "Longitude", "City", "State", "Location", "ActualMapLocation", "Status", "Remarks");
        record.addProperty("AttendanceDate", LocalDate.now().toString());
        record.addProperty("AttendanceTime", LocalDateTime.now().withNano(0).toLocalTime().toString());
        store.table("/SetAttendance").add(record);
        return one("Retu_Value", 1, "Retu_message", "Attendance marked successfully.");
    }

    private static JsonElement addEvent(JsonObject body) {
        for (String key : new String[]{"ProgramType", "Region", "District", "ProgramDate", "ProgramTime", "SalesUserID", "ContactNumber", "Venue"}) {
            if (given(body, key) == null) {
                return one("Retu_Val", 0, "Retu_Message", key + " is required.");
            }
        }
        try {
            LocalDate.parse(given(body, "ProgramDate"), EVENT_DATE);
        } catch (RuntimeException e) {
            return one("Retu_Val", 0, "Retu_Message", "ProgramDate must be month-day-year.");
        }
        JsonObject event = new JsonObject();
        event.addProperty("MCMProgramId", store.nextId("/GetEventListRegionWise", "MCMProgramId"));
        event.addProperty("Region", given(body, "Region"));
        event.addProperty("SalesUserID", given(body, "SalesUserID"));
        event.addProperty("TypeofProgram", given(body, "ProgramType"));
        event.addProperty("Heading", given(body, "ProgramType"));
        event.addProperty("AppDate", given(body, "ProgramDate"));
        event.addProperty("Time", given(body, "ProgramTime"));
        event.addProperty("MoreInfoContact", given(body, "ContactNumber"));
        event.addProperty("Area", given(body, "District"));
        event.addProperty("Venue", given(body, "Venue"));
        event.addProperty("EventStatus", "Pending");
        event.addProperty("StatusFlag", 0);
        event.addProperty("TotalAttendees", "0");
        event.addProperty("club", "");
        store.table("/GetEventListRegionWise").add(event);
        return one("Retu_Val", 1, "Retu_Message", "Event added.", "MCMProgramId", event.get("MCMProgramId").getAsLong());
    }

    /** StatusFlag "1" publishes a pending event to the given clubs; "2" cancels a pending or published one. */
    private static JsonElement publishEvent(JsonObject body) {
        String id = given(body, "MCMProgramId");
        String flag = given(body, "StatusFlag");
        JsonObject event = id == null ? null : store.find("/GetEventListRegionWise", "MCMProgramId", new JsonPrimitive(id));
        if (event == null) {
            return one("Retu_Val", 0, "Retu_Message", "No such event.");
        }
        int current = event.has("StatusFlag") ? event.get("StatusFlag").getAsInt() : 0;
        if ("1".equals(flag)) {
            String clubs = given(body, "club");
            if (clubs == null) {
                return one("Retu_Val", 0, "Retu_Message", "Select at least one club.");
            }
            if (current != 0) {
                return one("Retu_Val", 0, "Retu_Message", "Only a pending event can be published.");
            }
            event.addProperty("StatusFlag", 1);
            event.addProperty("EventStatus", "Published");
            event.addProperty("club", clubs);
            return one("Retu_Val", 1, "Retu_Message", "Event published.");
        }
        if ("2".equals(flag)) {
            if (current != 0 && current != 1) {
                return one("Retu_Val", 0, "Retu_Message", "This event can no longer be cancelled.");
            }
            event.addProperty("StatusFlag", 2);
            event.addProperty("EventStatus", "Cancelled");
            return one("Retu_Val", 1, "Retu_Message", "Event cancelled.");
        }
        return one("Retu_Val", 0, "Retu_Message", "StatusFlag must be 1 (publish) or 2 (cancel).");
    }

    private static JsonObject pendingTopUp(JsonObject body) {
        String id = given(body, "topupid");
        return id == null ? null : store.find("/GetSPListforTopUpApproval_Updated", "TopUpID", new JsonPrimitive(id));
    }

    private static boolean flag(JsonObject record, String key) {
        JsonElement e = record.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    /** Approving moves a credit top-up out of the pending list into the approved list. */
    private static JsonElement approveTopUp(JsonObject body) {
        JsonObject request = pendingTopUp(body);
        String approver = given(body, "UserId");
        if (request == null) {
            return one("result", "Topup request not found.");
        }
        if (approver == null || given(body, "Remarks") == null) {
            return one("result", "UserId and Remarks are required.");
        }
        if (!flag(request, "CreditTopUpEnableDisable")) {
            return one("result", "Credit topup is disabled for this stock point.");
        }
        if (!flag(request, "IsCreditedTopUp")) {
            return one("result", "Regular TopUp is not allowed to Approve.");
        }
        if (!request.has("IsApprovedByRefNo") || request.get("IsApprovedByRefNo").getAsInt() != 1) {
            return one("result", "Mentor / Cabinet approval is pending.");
        }
        store.table("/GetSPListforTopUpApproval_Updated").remove(request);
        JsonObject approved = request.deepCopy();
        approved.addProperty("UserId", approver);
        approved.addProperty("ApprovedStatus", "Approved");
        String by = given(body, "UserName");
        approved.addProperty("CreditGivenBy", by != null ? by : userName(approver));
        approved.addProperty("creditGivenOn", LocalDate.now().format(DAY));
        approved.add("PendingAmount", request.has("Amount") ? request.get("Amount") : new JsonPrimitive(0));
        approved.addProperty("MoneyReceived", false);
        approved.addProperty("Remarks", given(body, "Remarks"));
        store.table("/GetApprovedSPList").add(approved);
        return one("result", "Topup approved successfully.");
    }

    private static JsonElement rejectTopUp(JsonObject body) {
        JsonObject request = pendingTopUp(body);
        if (request == null) {
            return one("result", "Topup request not found.");
        }
        store.table("/GetSPListforTopUpApproval_Updated").remove(request);
        JsonObject rejected = request.deepCopy();
        rejected.addProperty("ApprovedStatus", "Rejected");
        copy(body, rejected, "Remarks");
        rejected.addProperty("RejectedBy", given(body, "UserId"));
        store.table("/UpdateTopUpRejection").add(rejected);
        return one("result", "Topup rejected successfully.");
    }

    /** Adds the sent balance to the stock point's product-selection balance. */
    private static JsonElement insertProductSelection(JsonObject body) {
        String storeId = given(body, "storeId");
        JsonObject sp = storeId == null ? null : store.find("/ValidateSPforDeposit", "UserLogIn", new JsonPrimitive(storeId));
        if (sp == null) {
            return one("result", "Invalid SPID" + (storeId == null ? "." : " " + storeId + "."));
        }
        BigDecimal amount = DataStore.number(body.get("ProdSelBal"));
        if (amount == null || amount.signum() <= 0) {
            return one("result", "Product selection balance must be a positive amount.");
        }
        BigDecimal before = DataStore.number(sp.get("ProductSelectionBal"));
        BigDecimal after = (before == null ? BigDecimal.ZERO : before).add(amount);
        sp.add("ProductSelectionBal", whole(after));
        JsonObject record = new JsonObject();
        copy(body, record, "storeId", "officeId", "UserId", "PreviousDeposite", "PreviousProdSelBal", "ProdSelBal", "Remarks");
        record.add("NewProdSelBal", whole(after));
        record.addProperty("InsertedOn", LocalDate.now().format(DAY));
        store.table("/InsertProductSelection").add(record);
        return one("result", "Product selection balance updated successfully. New balance: " + whole(after).getAsString() + ".");
    }

    /**
     * Sets (or replaces) a customer's target for one working leg in the current cycle; the leg's
     * /GetTODetails row then carries it as Target.
     */
    private static JsonElement updateLegTarget(JsonObject body) {
        String custId = given(body, "CustID");
        String leg = given(body, "WorkingLegRefNo");
        BigDecimal target = DataStore.number(body.get("Target"));
        if (custId == null || leg == null) {
            return one("IsValid", 0, "infoMessage", "CustID and WorkingLegRefNo are required.");
        }
        if (target == null || target.signum() <= 0) {
            return one("IsValid", 0, "infoMessage", "Please enter a valid target.");
        }
        List<JsonObject> legs = store.matching("/GetTODetails", objectOf("CustId", custId));
        // A customer with known legs may only set targets on those legs.
        if (!legs.isEmpty() && legs.stream().noneMatch(r -> leg.equals(DataStore.text(r.get("Leg"))))) {
            return one("IsValid", 0, "infoMessage", "Leg " + leg + " is not a working leg of this customer.");
        }
        for (JsonObject row : legs) {
            if (leg.equals(DataStore.text(row.get("Leg")))) {
                row.add("Target", whole(target));
            }
        }
        List<JsonObject> targets = store.table("/UpdateCycleWiseCustTarget");
        boolean replaced = targets.removeIf(r -> custId.equals(DataStore.text(r.get("CustID"))) && leg.equals(DataStore.text(r.get("WorkingLegRefNo"))));
        JsonObject record = new JsonObject();
        record.addProperty("CustID", custId);
        record.addProperty("WorkingLegRefNo", leg);
        record.add("Target", whole(target));
        targets.add(record);
        return one("IsValid", 1, "infoMessage", "Target of " + whole(target).getAsString() + " " + (replaced ? "updated" : "set") + " for leg " + leg + ".");
    }

    private static JsonObject objectOf(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonElement setUserLocation(JsonObject body) {
        if (body.size() == 0) {
            return one("Retu_val", 0);
        }
        JsonObject record = body.deepCopy();
        record.addProperty("ReceivedAt", LocalDateTime.now().withNano(0).toString());
        store.table("/SetUserLocation").add(record);
        return one("Retu_val", 1);
    }

    private static JsonElement insertCallingDetails(JsonObject body) {
        for (String key : new String[]{"CallTypeId", "CustID", "MobileNo"}) {
            if (given(body, key) == null) {
                return one("IsValid", 0, "InfoMessage", key + " is required.");
            }
        }
        store.table("/InsertCallingDetails").add(body.deepCopy());
        return one("IsValid", 1, "InfoMessage", "Calling details saved.");
    }

    private static JsonElement markNotificationRead(JsonObject body) {
        String id = given(body, "NotificationId");
        boolean removed = id != null && store.table("/GetUnReadNotificationList")
                .removeIf(r -> DataStore.same(r.get("NotificationId"), new JsonPrimitive(id)));
        return one("Retu_Val", removed ? 1 : 0);
    }

    // ---------------------------------------------------------------- webinar service

    private static final String WEBINARS = "/WebinarGetListForSalesManagers";

    private static LocalDate webinarDate(JsonObject webinar) {
        return DataStore.date(DataStore.text(webinar.get("WebinarDate")));
    }

    /** The date of a "yyyy-M-d h:mm a" date-time as the webinar screens send it. */
    private static LocalDate dateOf(String dateTime) {
        return dateTime == null ? null : DataStore.date(dateTime.split(" ")[0]);
    }

    /** The webinar holding that slot on that day, other than the one excluded, or null. */
    private static JsonObject slotHolder(LocalDate day, String slotId, JsonObject excluded) {
        for (JsonObject webinar : store.table(WEBINARS)) {
            if (webinar != excluded && day.equals(webinarDate(webinar))
                    && DataStore.same(webinar.get("TimeSlotId"), new JsonPrimitive(slotId))) {
                return webinar;
            }
        }
        return null;
    }

    private static JsonObject slot(String slotId) {
        return slotId == null ? null : store.find("/GetWebinarTimeSlots", "TimeSlotId", new JsonPrimitive(slotId));
    }

    /** Every slot of the day: 1 free, 0 taken by a webinar, -1 for a day already past. */
    private static JsonElement webinarTimeSlots(JsonObject body) {
        LocalDate day = DataStore.date(given(body, "WebinarDate"));
        JsonArray reply = new JsonArray();
        if (day == null) {
            return reply;
        }
        for (JsonObject template : store.table("/GetWebinarTimeSlots")) {
            JsonObject slot = new JsonObject();
            copy(template, slot, "TimeSlotId", "StartTime", "EndTime");
            int available;
            if (day.isBefore(LocalDate.now())) {
                available = -1;
            } else {
                available = slotHolder(day, DataStore.text(template.get("TimeSlotId")), null) == null ? 1 : 0;
            }
            slot.addProperty("Available", available);
            reply.add(slot);
        }
        return reply;
    }

    private static JsonElement webinarDetailsBySlot(JsonObject body) {
        LocalDate day = DataStore.date(given(body, "WebinarDate"));
        String slotId = given(body, "TimeSlotId");
        JsonArray reply = new JsonArray();
        JsonObject webinar = day == null || slotId == null ? null : slotHolder(day, slotId, null);
        if (webinar != null) {
            JsonObject row = new JsonObject();
            copy(webinar, row, "StartTime", "EndTime", "HostedBy", "TopicDesc", "probableAttendee", "WebinarLink", "SubTopicList", "SpeakerName", "WebinarId");
            reply.add(row);
        }
        return reply;
    }

    /** The creator's webinars by date; IsMeeting 1 on the webinar's day, Editable 1 until it has passed. */
    private static JsonElement webinarList(JsonObject body) {
        List<JsonObject> rows = store.select(WEBINARS, body);
        LocalDate today = LocalDate.now();
        for (JsonObject row : rows) {
            LocalDate day = webinarDate(row);
            row.addProperty("IsMeeting", today.equals(day) ? 1 : 0);
            row.addProperty("Editable", day != null && !day.isBefore(today) ? 1 : 0);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> webinarDate(r), Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(r -> DataStore.number(r.get("TimeSlotId")), Comparator.nullsLast(Comparator.naturalOrder())));
        return DataStore.array(rows);
    }

    private static JsonArray webinarReply(long webinarId, String key, String message) {
        return one("WebinarId", webinarId, "WebinarKey", key, "Retu_Message", message);
    }

    private static JsonElement createWebinar(JsonObject body) {
        String creator = given(body, "CreatorId");
        String slotId = given(body, "TimeSlotId");
        LocalDate day = dateOf(given(body, "StartDateTime"));
        if (creator == null) {
            return webinarReply(0, "", "CreatorId is required.");
        }
        if (given(body, "Topic") == null && given(body, "TopicId") == null) {
            return webinarReply(0, "", "Please select a topic.");
        }
        if (given(body, "SpeakerName") == null) {
            return webinarReply(0, "", "Please select a speaker.");
        }
        if (given(body, "TopicDesc") == null) {
            return webinarReply(0, "", "Please enter a description.");
        }
        JsonObject slot = slot(slotId);
        if (day == null || slot == null) {
            return webinarReply(0, "", "Please choose a date and a time slot.");
        }
        if (day.isBefore(LocalDate.now())) {
            return webinarReply(0, "", "A webinar can't be scheduled on a past date.");
        }
        if (slotHolder(day, slotId, null) != null) {
            return webinarReply(0, "", "This time slot is already booked.");
        }
        long id = store.nextId(WEBINARS, "WebinarId");
        String key = String.valueOf(780000000L + id * 7919L);
        JsonObject webinar = new JsonObject();
        webinar.addProperty("WebinarId", id);
        webinar.addProperty("WebinarKey", key);
        webinar.addProperty("CreatorId", creator);
        webinar.addProperty("HostedBy", userName(creator));
        copy(body, webinar, "AcctId", "AccountType", "Topic", "TopicId", "SubTopicList", "SpeakerName", "TopicDesc");
        webinar.addProperty("TimeSlotId", slotId);
        webinar.addProperty("WebinarDate", day.format(DataStore.WEBINAR_DATE));
        copy(slot, webinar, "StartTime", "EndTime");
        webinar.addProperty("probableAttendee", 0);
        webinar.addProperty("ImageURL", "");
        webinar.addProperty("WebinarLink", WEBINAR_HOST + "/register/" + key);
        store.table(WEBINARS).add(webinar);
        return webinarReply(id, key, "Webinar scheduled successfully.");
    }

    private static JsonObject webinar(JsonObject body) {
        String id = given(body, "WebinarId");
        return id == null ? null : store.find(WEBINARS, "WebinarId", new JsonPrimitive(id));
    }

    private static JsonElement updateWebinarSlot(JsonObject body) {
        JsonObject webinar = webinar(body);
        String slotId = given(body, "TimeSlotId");
        LocalDate day = dateOf(given(body, "StartDateTime"));
        JsonObject slot = slot(slotId);
        if (webinar == null) {
            return webinarReply(0, "", "Webinar not found.");
        }
        if (day == null || slot == null) {
            return webinarReply(0, "", "Please choose a date and a time slot.");
        }
        if (day.isBefore(LocalDate.now())) {
            return webinarReply(0, "", "A webinar can't be moved to a past date.");
        }
        if (slotHolder(day, slotId, webinar) != null) {
            return webinarReply(0, "", "This time slot is already booked.");
        }
        webinar.addProperty("WebinarDate", day.format(DataStore.WEBINAR_DATE));
        webinar.addProperty("TimeSlotId", slotId);
        copy(slot, webinar, "StartTime", "EndTime");
        return webinarReply(webinar.get("WebinarId").getAsLong(), DataStore.text(webinar.get("WebinarKey")), "Webinar rescheduled successfully.");
    }

    /** Cancelling removes the webinar, which frees its slot. */
    private static JsonElement cancelWebinar(JsonObject body) {
        JsonObject webinar = webinar(body);
        if (webinar == null) {
            return webinarReply(0, "", "Webinar not found.");
        }
        if (given(body, "ReasonForCancel") == null) {
            return webinarReply(0, "", "Please enter cancel reason.");
        }
        store.table(WEBINARS).remove(webinar);
        JsonObject cancelled = webinar.deepCopy();
        copy(body, cancelled, "ReasonForCancel");
        store.table("/WebinarCancelEntry").add(cancelled);
        return webinarReply(webinar.get("WebinarId").getAsLong(), DataStore.text(webinar.get("WebinarKey")), "Webinar cancelled successfully.");
    }

    private static JsonElement validateReferenceNo(JsonObject body) {
        String custNo = given(body, "CustNo");
        List<JsonObject> rows = custNo == null ? new ArrayList<>() : store.select("/ValidateReferenceNo", body);
        if (rows.isEmpty()) {
            return one("CustId", 0, "Ret_Value", 0, "CustNo", custNo, "CustName", "");
        }
        return DataStore.array(rows);
    }

    /** Nominates a customer for a webinar and answers the customer's share link in Retu_Message. */
    private static JsonElement insertWebinarSource(JsonObject body) {
        JsonObject webinar = webinar(body);
        if (webinar == null) {
            return one("WebinarSrcId", 0, "Retu_Message", "Webinar not found.");
        }
        String custId = given(body, "ShareToCustId");
        String custNo = given(body, "WebinarCustNo");
        JsonObject customer = custId != null ? store.find("/ValidateReferenceNo", "CustId", new JsonPrimitive(custId))
                : custNo != null ? store.find("/ValidateReferenceNo", "CustNo", new JsonPrimitive(custNo)) : null;
        if (customer == null) {
            return one("WebinarSrcId", 0, "Retu_Message", "Please verify the reference number.");
        }
        String email = given(body, "SharedToEmailId");
        if (email == null || !email.contains("@")) {
            return one("WebinarSrcId", 0, "Retu_Message", "Please enter valid email id.");
        }
        String webinarId = DataStore.text(webinar.get("WebinarId"));
        String refNo = DataStore.text(customer.get("CustNo"));
        List<JsonObject> sources = store.table("/WebinarGetSourceList");
        for (JsonObject source : sources) {
            if (webinarId.equals(DataStore.text(source.get("WebinarId"))) && refNo.equals(DataStore.text(source.get("CustNo")))) {
                source.addProperty("SharedToEmailId", email);
                return one("WebinarSrcId", source.get("WebinarSrcId").getAsLong(), "Retu_Message", DataStore.text(source.get("SharedMeetLink")));
            }
        }
        long id = store.nextId("/WebinarGetSourceList", "WebinarSrcId");
        String link = WEBINAR_HOST + "/register/" + DataStore.text(webinar.get("WebinarKey")) + "?ref=" + refNo;
        JsonObject source = new JsonObject();
        source.addProperty("WebinarSrcId", id);
        source.addProperty("WebinarId", webinarId);
        source.add("CustId", customer.get("CustId"));
        source.addProperty("CustNo", refNo);
        source.add("CustName", customer.get("CustName"));
        source.addProperty("SharedToEmailId", email);
        source.addProperty("SharedMeetLink", link);
        sources.add(source);
        return one("WebinarSrcId", id, "Retu_Message", link);
    }

    /** A webinar can be started by its key on its own day. */
    private static JsonElement startMeeting(JsonObject body) {
        String key = given(body, "MeetingID");
        JsonObject webinar = key == null ? null : store.find(WEBINARS, "WebinarKey", new JsonPrimitive(key));
        if (webinar == null) {
            return one("Retu_flag", 0, "Retu_Message", "No webinar found for this meeting.");
        }
        LocalDate day = webinarDate(webinar);
        if (!LocalDate.now().equals(day)) {
            return one("Retu_flag", 0, "Retu_Message", "This webinar is scheduled on " + DataStore.text(webinar.get("WebinarDate"))
                    + "; it can be started on that day only.");
        }
        return one("Retu_flag", 1, "Retu_Message", "Meeting started.", "MeetingHostUrl", WEBINAR_HOST + "/host/" + key);
    }
}
