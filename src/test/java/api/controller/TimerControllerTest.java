/*
 * Drives the /pole/timer endpoints through MockMvc against the SQL fixture and a local JDK
 * HttpServer that the lamp-control.url property points at. Each test sets the reply that server
 * will give, posts to an endpoint with an access token, and then checks two things: the JSON the
 * controller returned, and what it forwarded (the path, userId, apiKey and the nested
 * timerRequest). The forwarded request is kept in static fields that the server's handler writes
 * and the tests read; they are cleared before each test. Refused calls show up as sentPath staying
 * null. @Transactional rolls back any database changes after each test.
 */
package api.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * The lamp-control server is a JDK HttpServer here: it keeps what the controller posted and
 * answers with the reply that each test sets.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
@Transactional
@Sql("/fixture.sql")
class TimerControllerTest {

    private static final HttpServer server = startServer();
    /**
     * Body the server sends back; each test must set it before a call reaches the server, because
     * the handler calls reply.getBytes and would fail on null.
     */
    private static String reply;
    /**
     * Path and parsed JSON body of the last forwarded request; both stay null when the controller
     * refuses the call before forwarding.
     */
    private static String sentPath;
    private static JSONObject sent;

    private static HttpServer startServer() {
        try {
            // Port 0 lets the system pick a free port on loopback; a backlog of 0 means the system
            // default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // The root context matches every path, so any endpoint under /machine-fast is captured
            // rather than answered with 404.
            server.createContext("/", exchange -> {
                sentPath = exchange.getRequestURI().getPath();
                sent = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] body = reply.getBytes(StandardCharsets.UTF_8);
                // The exact byte length is sent as the content length, so the client reads the
                // whole reply and no more.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new IllegalStateException(e);
        }
    }

    @DynamicPropertySource
    static void lampControlUrl(DynamicPropertyRegistry registry) {
        // The base path /machine-fast becomes the prefix that sentTimerRequest expects on every
        // forwarded path.
        registry.add("lamp-control.url", () -> "http://127.0.0.1:" + server.getAddress().getPort() + "/machine-fast");
    }

    @Autowired
    private MockMvc mvc;

    /**
     * Resets the captured request so a later assertNull(sentPath) proves that no forwarding
     * happened in this call.
     */
    @BeforeEach
    void clear() {
        sentPath = null;
        sent = null;
    }

    private ResultActions call(String endpoint, String body) throws Exception {
        return mvc.perform(post("/pole/timer/" + endpoint).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Checks that the forward went to /machine-fast/serv/api/timer/{api} for user 3, which
     * token-user resolves to in the fixture, with the fixed apiKey, and returns the inner
     * timerRequest object for field checks.
     */
    private JSONObject sentTimerRequest(String api) {
        assertEquals("/machine-fast/serv/api/timer/" + api, sentPath);
        assertEquals(3L, sent.getLongValue("userId"));
        assertEquals("YOUR_API_KEY", sent.getString("apiKey"));
        return sent.getJSONObject("timerRequest");
    }

    @Test
    void addTimer() throws Exception {
        // The client's streetlightIds [100,101] must arrive as ids in the forwarded request, and
        // the server's data 7 comes back as data with code 200.
        reply = "{\"msg\":\"success\",\"data\":7}";
        call("addTimer", "{\"accessToken\":\"token-user\",\"timerName\":\"evening\",\"timerExp\":\"0 0 18 * * ?\","
                + "\"lightNumber\":80,\"streetlightIds\":[100,101]}")
                .andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data").value(7));
        JSONObject request = sentTimerRequest("addTimer");
        assertEquals("evening", request.getString("timerName"));
        assertEquals("0 0 18 * * ?", request.getString("timerExp"));
        assertEquals(80, request.getIntValue("lightNumber"));
        assertEquals(List.of(100L, 101L), request.getJSONArray("ids").toJavaList(Long.class));
    }

    @Test
    void listTimersAndLimit() throws Exception {
        // The server's list array is handed back to the client under data.
        reply = "{\"msg\":\"success\",\"list\":[{\"timerId\":7,\"timerName\":\"evening\"}]}";
        call("list", "{\"accessToken\":\"token-user\",\"page\":2,\"limit\":5,\"key\":\"eve\"}")
                .andExpect(jsonPath("$.data[0].timerId").value(7));
        JSONObject request = sentTimerRequest("list");
        assertEquals(2, request.getIntValue("page"));
        assertEquals(5, request.getIntValue("limit"));
        assertEquals("eve", request.getString("key"));

        // Clearing is needed here because the first call already set sentPath; after the reset, a
        // limit of 51 is refused with "limit exception!!!" and nothing is forwarded.
        clear();
        call("list", "{\"accessToken\":\"token-user\",\"page\":1,\"limit\":51}")
                .andExpect(jsonPath("$.msg").value("limit exception!!!"));
        assertNull(sentPath);
    }

    @Test
    void timerInfo() throws Exception {
        // The info endpoint forwards to getStreetlightListByTimerId and returns the server's list
        // of streetlight ids as data.
        reply = "{\"msg\":\"success\",\"list\":[100,101]}";
        call("info", "{\"accessToken\":\"token-user\",\"timerId\":7}").andExpect(jsonPath("$.data[1]").value(101));
        assertEquals(7, sentTimerRequest("getStreetlightListByTimerId").getIntValue("timerId"));
    }

    @Test
    void syncStatusOfTimer() throws Exception {
        // getSyncStatusByTimerId is forwarded to listByTimerId, not to an API of the same name.
        reply = "{\"msg\":\"success\",\"list\":[{\"streetlightId\":100,\"syncStatus\":1}]}";
        call("getSyncStatusByTimerId", "{\"accessToken\":\"token-user\",\"timerId\":7}")
                .andExpect(jsonPath("$.data[0].syncStatus").value(1));
        assertEquals(7, sentTimerRequest("listByTimerId").getIntValue("timerId"));
    }

    @Test
    void updateTimer() throws Exception {
        // An update carries timerId 7 along with the new name, expression and the single id 101.
        reply = "{\"msg\":\"success\",\"data\":7}";
        call("updateTimer", "{\"accessToken\":\"token-user\",\"timerId\":7,\"timerName\":\"night\","
                + "\"timerExp\":\"0 0 23 * * ?\",\"lightNumber\":30,\"streetlightIds\":[101]}")
                .andExpect(jsonPath("$.code").value(200));
        JSONObject request = sentTimerRequest("updateTimer");
        assertEquals(7, request.getIntValue("timerId"));
        assertEquals("night", request.getString("timerName"));
        assertEquals(List.of(101L), request.getJSONArray("ids").toJavaList(Long.class));
    }

    @Test
    void deleteTimerOrPassOnServerError() throws Exception {
        reply = "{\"msg\":\"success\",\"data\":7}";
        call("deleteTimerByTimerId", "{\"accessToken\":\"token-user\",\"timerId\":7}").andExpect(jsonPath("$.code").value(200));
        assertEquals(7, sentTimerRequest("deleteTimerByTimerId").getIntValue("timerId"));

        // When the server's msg is not "success", the controller answers with code 500 and passes
        // the server's msg through unchanged.
        reply = "{\"msg\":\"timer 8 does not exist\"}";
        call("deleteTimerByTimerId", "{\"accessToken\":\"token-user\",\"timerId\":8}")
                .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("timer 8 does not exist"));
    }

    /**
     * Every timer endpoint must check the token first. The body is otherwise valid (page 1, limit
     * 10, timerId 7, one streetlight), so only the unknown token can cause the refusal, and
     * nothing may be forwarded.
     */
    @ParameterizedTest
    @ValueSource(strings = {"list", "info", "getSyncStatusByTimerId", "deleteTimerByTimerId", "addTimer", "updateTimer"})
    void unknownTokenIsRefused(String endpoint) throws Exception {
        call(endpoint, "{\"accessToken\":\"unknown\",\"page\":1,\"limit\":10,\"timerId\":7,\"streetlightIds\":[100]}")
                .andExpect(jsonPath("$.msg").value("accessToken exception!!!"));
        assertNull(sentPath);
    }
}
