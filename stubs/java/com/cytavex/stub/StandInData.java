// Stand-in of the company's ticketing API, for development and tests: the data it holds in memory,
// read from the seed file (stubs/seed.json) and changed by the calls TicketingStandIn serves.
package com.cytavex.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The seed's shape; Gson fills it from the seed file and the same objects are then changed in place. */
class StandInData {

    static final DateTimeFormatter API_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter RUN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    static class Station {
        String id;
        String name;
        String updated;
    }

    static class Bus {
        String id;
        String type;
        int rows;
        List<String> features;

        /** "2+1" rows hold 3 seats (cols 1 | 3 4), "2+2" rows 4 (cols 1 2 | 4 5). */
        int[] cols() {
            return "2+1".equals(type) ? new int[]{1, 3, 4} : new int[]{1, 2, 4, 5};
        }

        int capacity() {
            return rows * cols().length;
        }
    }

    static class Stop {
        String station;
        /** Minutes after the run leaves the route's first stop. */
        int offset;
    }

    static class Price {
        Double internet;
        Double original;
    }

    static class Route {
        String id;
        String bus;
        List<Stop> stops;
        /** Daily times ("HH:mm") at which a run leaves the first stop. */
        List<String> departures;
        Price price;
        /** Seat prices; a seat's pricing id is its index here. */
        List<Double> seatPrices;
        /** Column → index in seatPrices; other columns use 0. */
        Map<String, Integer> pricingByCol;

        int stopIndex(String stationId) {
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).station.equals(stationId)) return i;
            }
            return -1;
        }

        int pricingOf(int col) {
            Integer id = pricingByCol == null ? null : pricingByCol.get(String.valueOf(col));
            return id == null ? 0 : id;
        }
    }

    static class Member {
        Long id;
        String firstname;
        String lastname;
        String identityno;
        String email;
        String phone;
        String gender;
        String password;
        Double totalpointbalance;
        Boolean isvalid;

        /** A copy for a reply; the password goes only where asked for (Gson leaves nulls out). */
        Member reply(boolean withPassword) {
            Member m = new Member();
            m.id = id;
            m.firstname = firstname;
            m.lastname = lastname;
            m.identityno = identityno;
            m.email = email;
            m.phone = phone;
            m.gender = gender;
            m.totalpointbalance = totalpointbalance;
            m.password = withPassword ? password : null;
            return m;
        }
    }

    /** Field names as the app's Passenger sends them in a purchase. */
    static class SalePassenger {
        Long id;
        String name;
        String seat;
        Integer price;
        String gender;
        String status;
        String identityno;
        String HESkodu;
        String phone;
        String email;
    }

    /** Only in the seed: a sale's journey, dated relative to today. */
    static class SeedJourney {
        String route;
        int day;
        String time;
        String from;
        String to;
    }

    static class Sale {
        Integer pnr;
        String journeyId;
        /** Selling branch office; "WEB" for sales made through the API. */
        String branch;
        Long memberid;
        List<SalePassenger> passengers = new ArrayList<>();
        SeedJourney journey;
    }

    Map<String, Boolean> settings = new LinkedHashMap<>();
    List<Station> stations = new ArrayList<>();
    List<Bus> buses = new ArrayList<>();
    List<Route> routes = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    List<Sale> sales = new ArrayList<>();

    /** Reads the seed from the system property stub.seed, else stubs/seed.json under the working dir. */
    static StandInData load(Gson gson) {
        String path = System.getProperty("stub.seed", "stubs/seed.json");
        try {
            String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            StandInData data = gson.fromJson(json, StandInData.class);
            for (Sale sale : data.sales) {
                if (sale.journeyId == null && sale.journey != null) {
                    SeedJourney j = sale.journey;
                    LocalDateTime start = LocalDate.now().plusDays(j.day).atTime(LocalTime.parse(j.time));
                    sale.journeyId = Run.id(data.route(j.route), start, j.from, j.to);
                }
                sale.journey = null;
            }
            return data;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stand-in seed " + path, e);
        }
    }

    Route route(String id) {
        for (Route r : routes) if (r.id.equals(id)) return r;
        return null;
    }

    Bus bus(String id) {
        for (Bus b : buses) if (b.id.equals(id)) return b;
        return null;
    }

    Station station(String id) {
        for (Station s : stations) if (s.id.equals(id)) return s;
        return null;
    }

    Member member(Long id) {
        for (Member m : members) if (m.id.equals(id)) return m;
        return null;
    }

    Member memberByEmail(String email) {
        for (Member m : members) if (m.email != null && m.email.equalsIgnoreCase(email)) return m;
        return null;
    }

    /**
     * One run of a route (the bus leaving the first stop at {@code start}) as bought between two of
     * its stops. Its id reads "R1-2026-12-18T09:00-34-06": route, run start, origin and destination ids.
     */
    static class Run {
        final Route route;
        final LocalDateTime start;
        final int from;
        final int to;

        Run(Route route, LocalDateTime start, int from, int to) {
            this.route = route;
            this.start = start;
            this.from = from;
            this.to = to;
        }

        static String id(Route route, LocalDateTime start, String fromId, String toId) {
            return route.id + "-" + start.format(RUN_TIME) + "-" + fromId + "-" + toId;
        }

        /** Null when the id names no run; without stops the run goes from the first stop to the last. */
        static Run parse(StandInData data, String id) {
            if (id == null) return null;
            int dash = id.indexOf('-');
            if (dash < 0 || id.length() < dash + 17) return null;
            Route route = data.route(id.substring(0, dash));
            if (route == null) return null;
            LocalDateTime start;
            try {
                start = LocalDateTime.parse(id.substring(dash + 1, dash + 17), RUN_TIME);
            } catch (RuntimeException e) {
                return null;
            }
            if (!route.departures.contains(start.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm")))) return null;
            int from = 0;
            int to = route.stops.size() - 1;
            String rest = id.substring(dash + 17);
            if (!rest.isEmpty()) {
                String[] ends = rest.substring(1).split("-");
                if (ends.length != 2) return null;
                from = route.stopIndex(ends[0]);
                to = route.stopIndex(ends[1]);
            }
            return from >= 0 && to > from ? new Run(route, start, from, to) : null;
        }

        /** Same for every segment of one run: seats are sold per run. */
        String runKey() {
            return route.id + "-" + start.format(RUN_TIME);
        }

        LocalDateTime timeAt(int stop) {
            return start.plusMinutes(route.stops.get(stop).offset);
        }

        LocalDateTime departure() {
            return timeAt(from);
        }
    }
}
