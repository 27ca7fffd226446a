// Stand-in of the company's ticketing API, for development and tests: a small HTTP server on
// localhost that answers the app's POST /api/ calls from the data of stubs/seed.json, held in memory.
package com.cytavex.stub;

import com.cytavex.stub.StandInData.Bus;
import com.cytavex.stub.StandInData.Member;
import com.cytavex.stub.StandInData.Route;
import com.cytavex.stub.StandInData.Run;
import com.cytavex.stub.StandInData.Sale;
import com.cytavex.stub.StandInData.SalePassenger;
import com.cytavex.stub.StandInData.Station;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every call is a POST of {apiVersion, method, id, params} to /api/; the reply is {"data": ...} or
 * {"error": {"message": ...}}, always with HTTP 200. Calls change the in-memory data; nothing is
 * written back to the seed. No card is charged and no SMS leaves: password SMSs are only recorded.
 */
public class TicketingStandIn {

    public static final int DEFAULT_PORT = 18089;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final StandInData data = StandInData.load(gson);
    private final List<String> sentSms = new ArrayList<>();
    private final HttpServer server;

    /** An error reply with this message. */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** Purchase params (TicketPurchaseRequest); card and type are not read. */
    static class Purchase {
        List<PurchaseJourney> journeys;
        String totalPrice;
        String memberid;
        boolean usepointbalance;
    }

    static class PurchaseJourney {
        String id;
        List<SalePassenger> passengers;
    }

    private TicketingStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static TicketingStandIn start(int port) {
        try {
            return new TicketingStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the ticketing stand-in on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Each entry: the phone number, ": ", then the text a password SMS would have carried. */
    public synchronized List<String> sentSms() {
        return new ArrayList<>(sentSms);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Ticketing stand-in listening on http://localhost:" + port + "/api/");
    }

    // region HTTP

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            if (!"POST".equals(exchange.getRequestMethod())) throw new Refused("Yalnızca POST istekleri kabul edilir");
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String method = body.has("method") ? body.get("method").getAsString() : null;
            JsonObject params = body.has("params") && body.get("params").isJsonObject()
                    ? body.getAsJsonObject("params") : new JsonObject();
            reply.add("data", gson.toJsonTree(call(method, params)));
        } catch (Refused e) {
            reply.add("error", message(e.getMessage()));
        } catch (RuntimeException e) {
            reply.add("error", message("Geçersiz istek: " + e));
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return error;
    }

    private synchronized Object call(String method, JsonObject params) {
        if (method == null) throw new Refused("Metot belirtilmemiş");
        switch (method) {
            case "ayarlar.list": return data.settings;
            case "parameters.list": return Collections.singletonMap("stations", data.stations);
            case "routes.list": return routes(str(params, "origin"));
            case "journeys.list": return journeys(params);
            case "journeys.seats": return seats(str(params, "journeyId"));
            case "tickets.new":
            case "members.purchase.new": return purchase(gson.fromJson(params, Purchase.class));
            case "tickets.find": return find(str(params, "pnr"), str(params, "fullnameORphone"));
            case "members.purchase.list": return memberPurchases(str(params, "memberid"));
            case "tickets.bypnr": return byPnr(str(params, "pnr"));
            case "tickets.cancel": return cancel(str(params, "passengerId"));
            case "members.valid": return memberValid(str(params, "email"), str(params, "password"));
            case "members.byid": return memberById(str(params, "id"));
            case "members.new": return memberNew(params);
            case "members.update": return memberUpdate(params);
            case "members.byemail": return memberByEmail(str(params, "email")).reply(false);
            case "members.sendpasswordsms": return sendPasswordSms(str(params, "id"));
            default: throw new Refused("Bilinmeyen metot: " + method);
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // endregion

    // region Journeys

    /** Ids of the stations that some route reaches after the origin. */
    private List<String> routes(String origin) {
        Set<String> reachable = new HashSet<>();
        for (Route route : data.routes) {
            int at = route.stopIndex(origin);
            if (at < 0) continue;
            for (int i = at + 1; i < route.stops.size(); i++) reachable.add(route.stops.get(i).station);
        }
        List<String> ids = new ArrayList<>();
        for (Station s : data.stations) if (reachable.contains(s.id)) ids.add(s.id);
        return ids;
    }

    /** Every run whose stop at the origin lies in [from, to] and that goes on to the destination. */
    private List<Map<String, Object>> journeys(JsonObject params) {
        String origin = str(params, "origin");
        String destination = str(params, "destination");
        JsonObject departure = params.getAsJsonObject("departure");
        LocalDateTime from = LocalDateTime.parse(str(departure, "from"), StandInData.API_TIME);
        LocalDateTime to = LocalDateTime.parse(str(departure, "to"), StandInData.API_TIME);
        List<Run> runs = new ArrayList<>();
        for (Route route : data.routes) {
            int o = route.stopIndex(origin);
            int d = route.stopIndex(destination);
            if (o < 0 || d <= o) continue;
            // A run reaches the origin at most a few days after it started.
            for (LocalDate day = from.toLocalDate().minusDays(3); !day.isAfter(to.toLocalDate()); day = day.plusDays(1)) {
                for (String time : route.departures) {
                    Run run = new Run(route, day.atTime(LocalTime.parse(time)), o, d);
                    if (!run.departure().isBefore(from) && !run.departure().isAfter(to)) runs.add(run);
                }
            }
        }
        runs.sort(Comparator.comparing(Run::departure));
        List<Map<String, Object>> journeys = new ArrayList<>();
        for (Run run : runs) {
            Bus bus = data.bus(run.route.bus);
            List<Map<String, Object>> stops = new ArrayList<>();
            for (int i = 0; i < run.route.stops.size(); i++) {
                Map<String, Object> stop = new LinkedHashMap<>();
                stop.put("name", data.station(run.route.stops.get(i).station).name);
                stop.put("time", run.timeAt(i).format(StandInData.API_TIME));
                stops.add(stop);
            }
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", Run.id(run.route, run.start, origin, destination));
            j.put("route", stops);
            j.put("bus", Collections.singletonMap("type", bus.type));
            j.put("features", bus.features);
            j.put("bosKoltukAdedi", bus.capacity() - takenSeats(run).size());
            j.put("price", run.route.price);
            journeys.add(j);
        }
        return journeys;
    }

    /** Seat number → gender of its passenger, for the seats of the run sold and not cancelled. */
    private Map<Integer, String> takenSeats(Run run) {
        Map<Integer, String> taken = new HashMap<>();
        for (Sale sale : data.sales) {
            Run sold = Run.parse(data, sale.journeyId);
            if (sold == null || !sold.runKey().equals(run.runKey())) continue;
            for (SalePassenger p : sale.passengers) {
                if ("SAT".equals(p.status)) taken.put(Integer.valueOf(p.seat), p.gender);
            }
        }
        return taken;
    }

    private Run run(String journeyId) {
        Run run = Run.parse(data, journeyId);
        if (run == null) throw new Refused("Sefer bulunamadı: " + journeyId);
        return run;
    }

    private Map<String, Object> seats(String journeyId) {
        Run run = run(journeyId);
        Bus bus = data.bus(run.route.bus);
        Map<Integer, String> taken = takenSeats(run);
        List<Map<String, Object>> seats = new ArrayList<>();
        int[] cols = bus.cols();
        int no = 0;
        for (int row = 1; row <= bus.rows; row++) {
            for (int col : cols) {
                no++;
                String gender = taken.get(no);
                // The seat beside it in the same pair (never across the aisle), sold or not.
                String beside = Arrays.binarySearch(cols, col - 1) >= 0 ? taken.get(no - 1)
                        : Arrays.binarySearch(cols, col + 1) >= 0 ? taken.get(no + 1) : null;
                Map<String, Object> seat = new LinkedHashMap<>();
                seat.put("no", no);
                seat.put("row", row);
                seat.put("col", col);
                seat.put("type", gender != null ? ("female".equals(gender) ? "taken-f" : "taken-m")
                        : beside == null ? "available" : "female".equals(beside) ? "available-f" : "available-m");
                seat.put("pricing", run.route.pricingOf(col));
                seats.add(seat);
            }
        }
        List<Map<String, Object>> pricing = new ArrayList<>();
        for (int i = 0; i < run.route.seatPrices.size(); i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", i);
            p.put("adult", run.route.seatPrices.get(i));
            pricing.add(p);
        }
        Map<String, Object> layout = new LinkedHashMap<>();
        layout.put("layout", Collections.singletonList(Collections.singletonMap("seats", seats)));
        layout.put("pricing", pricing);
        return layout;
    }

    // endregion

    // region Tickets

    private Map<String, Object> purchase(Purchase purchase) {
        if (purchase == null || purchase.journeys == null || purchase.journeys.isEmpty()) throw new Refused("Sefer seçilmemiş");
        Member member = purchase.memberid == null || purchase.memberid.isEmpty() ? null : member(purchase.memberid);
        // Check everything before changing anything.
        for (PurchaseJourney j : purchase.journeys) {
            Run run = run(j.id);
            if (!run.departure().isAfter(LocalDateTime.now())) throw new Refused("Sefer kalkmış: " + j.id);
            if (j.passengers == null || j.passengers.isEmpty()) throw new Refused("Yolcu bilgisi eksik");
            int capacity = data.bus(run.route.bus).capacity();
            Set<Integer> asked = new HashSet<>();
            Map<Integer, String> taken = takenSeats(run);
            for (SalePassenger p : j.passengers) {
                int seat = Integer.parseInt(p.seat);
                if (seat < 1 || seat > capacity) throw new Refused("Geçersiz koltuk: " + p.seat);
                if (taken.containsKey(seat) || !asked.add(seat)) throw new Refused(seat + " numaralı koltuk satılmış");
            }
        }
        if (purchase.usepointbalance) {
            if (member == null) throw new Refused("Puanla ödeme için üye girişi gerekli");
            double total = Double.parseDouble(purchase.totalPrice);
            if (member.totalpointbalance < total) throw new Refused("Puan bakiyeniz yetersiz");
            member.totalpointbalance -= total;
        }
        int pnr = 0;
        long passengerId = 0;
        for (Sale s : data.sales) {
            pnr = Math.max(pnr, s.pnr);
            for (SalePassenger p : s.passengers) passengerId = Math.max(passengerId, p.id);
        }
        List<Map<String, Object>> pnrs = new ArrayList<>();
        for (PurchaseJourney j : purchase.journeys) {
            Sale sale = new Sale();
            sale.pnr = ++pnr;
            sale.journeyId = j.id;
            sale.branch = "WEB";
            sale.memberid = member == null ? null : member.id;
            for (SalePassenger p : j.passengers) {
                p.id = ++passengerId;
                p.status = "SAT";
                sale.passengers.add(p);
            }
            data.sales.add(sale);
            pnrs.add(Collections.singletonMap("pnr", sale.pnr));
        }
        return Collections.singletonMap("journeys", pnrs);
    }

    /** The sale whose PNR is given and one of whose passengers has that phone or full name. */
    private Map<String, Object> find(String pnr, String fullnameOrPhone) {
        List<Map<String, Object>> transactions = new ArrayList<>();
        String key = fullnameOrPhone == null ? "" : fullnameOrPhone.trim();
        for (Sale sale : data.sales) {
            if (pnr == null || !String.valueOf(sale.pnr).equals(pnr.trim())) continue;
            for (SalePassenger p : sale.passengers) {
                if (key.equals(p.phone) || key.equalsIgnoreCase(p.name)) {
                    transactions.add(transaction(sale));
                    break;
                }
            }
        }
        return Collections.singletonMap("transactions", transactions);
    }

    private Map<String, Object> memberPurchases(String memberId) {
        Member member = member(memberId);
        List<Map<String, Object>> transactions = new ArrayList<>();
        for (Sale sale : data.sales) {
            if (member.id.equals(sale.memberid)) transactions.add(transaction(sale));
        }
        return Collections.singletonMap("transactions", transactions);
    }

    private Map<String, Object> transaction(Sale sale) {
        Run run = Run.parse(data, sale.journeyId);
        Map<String, Object> journey = new LinkedHashMap<>();
        journey.put("from", stationName(run, run.from));
        journey.put("to", stationName(run, run.to));
        journey.put("date", run.departure().format(StandInData.API_TIME));
        boolean sold = false;
        List<Map<String, Object>> passengers = new ArrayList<>();
        for (SalePassenger p : sale.passengers) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("name", p.name);
            m.put("seat", p.seat);
            m.put("price", p.price);
            m.put("gender", p.gender);
            m.put("status", p.status);
            passengers.add(m);
            sold |= "SAT".equals(p.status);
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("pnr", sale.pnr);
        t.put("journey", journey);
        t.put("passengers", passengers);
        t.put("allowcancel", sold);
        return t;
    }

    private String stationName(Run run, int stop) {
        return data.station(run.route.stops.get(stop).station).name;
    }

    /** One entry per passenger of the sale. */
    private List<Map<String, Object>> byPnr(String pnr) {
        for (Sale sale : data.sales) {
            if (pnr == null || !String.valueOf(sale.pnr).equals(pnr.trim())) continue;
            Run run = Run.parse(data, sale.journeyId);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (SalePassenger p : sale.passengers) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("PassengerID", p.id);
                r.put("Durum", p.status);
                r.put("Ucret", p.price);
                r.put("Cinsiyet", p.gender);
                r.put("KoltukNo", Integer.valueOf(p.seat));
                r.put("PNR", sale.pnr);
                r.put("Yolcu", p.name);
                r.put("MemberID", sale.memberid);
                r.put("SatanSube", sale.branch);
                r.put("HareketTarihSaati", run.departure().format(StandInData.API_TIME));
                r.put("Nereden", stationName(run, run.from));
                r.put("Nereye", stationName(run, run.to));
                r.put("Telefon", p.phone);
                rows.add(r);
            }
            return rows;
        }
        throw new Refused("Bilet bulunamadı: " + pnr);
    }

    /** Cancels one passenger's ticket, which frees the seat. */
    private Map<String, Object> cancel(String passengerId) {
        for (Sale sale : data.sales) {
            for (SalePassenger p : sale.passengers) {
                if (!String.valueOf(p.id).equals(passengerId)) continue;
                if (!"SAT".equals(p.status)) throw new Refused("Bilet zaten iptal edilmiş");
                if (!Run.parse(data, sale.journeyId).departure().isAfter(LocalDateTime.now())) {
                    throw new Refused("Kalkmış seferin bileti iptal edilemez");
                }
                p.status = "IPTAL";
                return Collections.emptyMap();
            }
        }
        throw new Refused("Yolcu bulunamadı: " + passengerId);
    }

    // endregion

    // region Members

    private Member member(String id) {
        Member member = null;
        try {
            member = id == null ? null : data.member(Long.valueOf(id.trim()));
        } catch (NumberFormatException ignored) {
            // not a member id
        }
        if (member == null) throw new Refused("Üye bulunamadı");
        return member;
    }

    private Member memberByEmail(String email) {
        Member member = data.memberByEmail(email);
        if (member == null) throw new Refused("Üye bulunamadı");
        return member;
    }

    private Member memberValid(String email, String password) {
        Member member = memberByEmail(email);
        if (member.password.equals(password)) {
            Member reply = member.reply(false);
            reply.isvalid = true;
            return reply;
        }
        Member reply = new Member();
        reply.isvalid = false;
        return reply;
    }

    private Member memberById(String id) {
        Member reply = member(id).reply(true);
        reply.isvalid = true;
        return reply;
    }

    /** The member fields of the params; the id (a string in MemberNewRequest) is not read here. */
    private Member asked(JsonObject params) {
        JsonObject fields = params.deepCopy();
        fields.remove("id");
        return gson.fromJson(fields, Member.class);
    }

    private Member memberNew(JsonObject params) {
        Member asked = asked(params);
        if (asked.email == null || asked.email.trim().isEmpty()) throw new Refused("E-posta adresi gerekli");
        if (asked.password == null || asked.password.isEmpty()) throw new Refused("Şifre gerekli");
        if (data.memberByEmail(asked.email.trim()) != null) throw new Refused("Bu e-posta adresiyle kayıtlı bir üye var");
        Member member = new Member();
        long id = 0;
        for (Member m : data.members) id = Math.max(id, m.id);
        member.id = id + 1;
        member.email = asked.email.trim();
        member.password = asked.password;
        member.totalpointbalance = 0.0;
        copyDetails(asked, member);
        data.members.add(member);
        return member.reply(false);
    }

    private Member memberUpdate(JsonObject params) {
        Member asked = asked(params);
        Member member = member(str(params, "id"));
        if (asked.email != null) {
            Member other = data.memberByEmail(asked.email.trim());
            if (other != null && other != member) throw new Refused("Bu e-posta adresiyle kayıtlı bir üye var");
            member.email = asked.email.trim();
        }
        copyDetails(asked, member);
        return member.reply(false);
    }

    private static void copyDetails(Member from, Member to) {
        if (from.firstname != null) to.firstname = from.firstname;
        if (from.lastname != null) to.lastname = from.lastname;
        if (from.gender != null) to.gender = from.gender;
        if (from.phone != null) to.phone = from.phone;
        if (from.identityno != null) to.identityno = from.identityno;
    }

    private Map<String, Object> sendPasswordSms(String id) {
        Member member = member(id);
        sentSms.add(member.phone + ": Sayın " + member.firstname + " " + member.lastname
                + ", Cytavex üyelik şifreniz: " + member.password);
        return Collections.emptyMap();
    }

    // endregion
}
