/*
 * Drives the /weather endpoints through MockMvc against the SQL fixture. It checks that the
 * readings returned depend on the token's user, that filters by lightId or mac work, that rows
 * come in the expected order, and that limits above each endpoint's cap are refused. Every test
 * runs in a transaction that is rolled back afterwards.
 */
package api.controller;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
@Transactional
@Sql("/fixture.sql")
class WeatherControllerTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Builds a body with the token, page 1 and limit 10; more is appended raw inside the object,
     * so it must start with a comma or be empty.
     */
    private ResultActions call(String path, String token, String more) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON)
                .content("{\"accessToken\":\"" + token + "\",\"page\":1,\"limit\":10" + more + "}"));
    }

    @Test
    void latestReadingOfEachStreetlightByRole() throws Exception {
        // /weather/list returns one latest reading per streetlight, so the count follows the
        // token's scope: token-admin sees 3, token-company sees 2 (streetlights 100 and 101), and
        // token-user sees 1 (North 1 at 21.0).
        call("/weather/list", "token-admin", "").andExpect(jsonPath("$.data.total").value(3));
        call("/weather/list", "token-company", "").andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.list[*].dwStreetlightId", containsInAnyOrder(100, 101)));
        call("/weather/list", "token-user", "").andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.list[0].dwStreetlightName").value("North 1"))
                .andExpect(jsonPath("$.data.list[0].dwTemperature").value(21.0));
    }

    @Test
    void listRefusesLargeLimitAndUnknownToken() throws Exception {
        // A limit of 51 is refused here. An unknown token on this endpoint yields "server
        // exception", unlike the "accessToken exception!!!" of the timer endpoints.
        mvc.perform(post("/weather/list").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"accessToken\":\"token-admin\",\"page\":1,\"limit\":51}"))
                .andExpect(jsonPath("$.msg").value("limit exception!!!"));
        call("/weather/list", "unknown", "").andExpect(jsonPath("$.msg").value("server exception"));
    }

    @Test
    void readingsOfOneStreetlightNewestFirst() throws Exception {
        // With lightId 100 both readings of that streetlight come back, and contains asserts the
        // order 21.0 then 20.0.
        call("/weather/info", "token-user", ",\"lightId\":100").andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.list[*].dwTemperature", contains(21.0, 20.0)));
    }

    @Test
    void airReadingsOfStreetlightOrScope() throws Exception {
        // With lightId, token-other gets the readings of streetlight 100, although without lightId
        // its scope yields only streetlight 200 further down. The v2 cap is higher: 201 is refused
        // where /weather/list already refused 51.
        call("/weather/v2/list", "token-other", ",\"lightId\":100")
                .andExpect(jsonPath("$.data.list[*].airTemperature", contains(21.5, 20.5)))
                .andExpect(jsonPath("$.data.list[0].streetlightName").value("North 1"));
        call("/weather/v2/list", "token-admin", "").andExpect(jsonPath("$.data.total").value(3));
        call("/weather/v2/list", "token-company", "").andExpect(jsonPath("$.data.list[*].streetlightId", contains(100, 100)));
        call("/weather/v2/list", "token-other", "").andExpect(jsonPath("$.data.list[*].streetlightId", contains(200)));
        mvc.perform(post("/weather/v2/list").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"accessToken\":\"token-admin\",\"page\":1,\"limit\":201}"))
                .andExpect(jsonPath("$.msg").value("limit exception!!!"));
    }

    /**
     * Filtering by mac soil-100 returns soil moisture 31.0 then 30.0 in that order. Without mac,
     * token-admin sees 3 rows, while token-company and token-user each see two rows for
     * streetlight 100.
     */
    @Test
    void soilReadingsOfMacOrScope() throws Exception {
        call("/weather/v2/soil/list", "token-other", ",\"mac\":\"soil-100\"")
                .andExpect(jsonPath("$.data.list[*].soilMoisture", contains(31.0, 30.0)));
        call("/weather/v2/soil/list", "token-admin", "").andExpect(jsonPath("$.data.total").value(3));
        call("/weather/v2/soil/list", "token-company", "").andExpect(jsonPath("$.data.list[*].mac", contains("soil-100", "soil-100")));
        call("/weather/v2/soil/list", "token-user", "").andExpect(jsonPath("$.data.list[*].streetlightId", contains(100, 100)));
    }
}
