/*
 * Stand-in for the app's own server, which can't be had here: answers computed from one JSON data
 * file (data.json). "me" is the signed-in user's invite code, "page" the ads, buttons and menus; records are {day, money}, money below
 * 0 a withdrawal; apprentices are the users whose pinvite_code is their master's invite_code.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppServer {

    private final Data data;
    private final HttpServer http;

    public AppServer(int port, String json) throws IOException {
        data = new Gson().fromJson(json, Data.class);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            Object answer = answer(exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery());
            byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private Object answer(String path, String query) {
        String today = LocalDate.now().toString();
        User me = data.users.stream().filter(user -> user.invite_code.equals(data.me)).findFirst().orElse(null);
        Map<String, Object> answer = new HashMap<>();
        switch (path) {
            case "/user":
                return me;
            case "/mine":
                return data.page;
            case "/income_head":
                answer.put("todayIncome", me.sum(today));
                answer.put("total_money", me.sum(""));
                answer.put("remain_money", me.sum(null));
                answer.put("todayApprentice", apprentices(me, today));
                return answer;
            case "/ranking":
                boolean money = "type=money".equals(query);
                if (!money && !"type=apprentice".equals(query)) return null;
                List<Map<String, Object>> list = new ArrayList<>();
                for (User user : data.users) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("nick_name", user.nick_name);
                    row.put("value", money ? user.sum("") : apprentices(user, null));
                    list.add(row);
                }
                list.sort(Comparator.comparingDouble(row -> -((Number) row.get("value")).doubleValue()));
                answer.put("list", list);
                return answer;
        }
        return null;
    }

    /** The master's apprentices, only those who joined on that day unless it is null. */
    private long apprentices(User master, String joined) {
        return data.users.stream().filter(user -> master.invite_code.equals(user.pinvite_code)
                && (joined == null || joined.equals(user.joined))).count();
    }

    private static class Data {
        String me;
        Object page;
        List<User> users;
    }

    private static class User {
        String nick_name, head_img, invite_code, pinvite_code, joined;
        List<Record> records;

        /** Null day: what remains after withdrawals; "": all income; else that day's income. */
        double sum(String day) {
            return records.stream().filter(record -> day == null || record.money > 0
                    && (day.isEmpty() || day.equals(record.day))).mapToDouble(record -> record.money).sum();
        }
    }

    private static class Record {
        String day;
        double money;
    }
}
