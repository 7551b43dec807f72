/*
 * Checks StandInServer over real HTTP: how reads filter records by the fields of the request body,
 * how the two login paths answer, and how a write shows in later reads until reset. Each test
 * starts the server if needed and resets it first, so counts start from the same records. call
 * posts the body to the local port and checks the status. It then parses the reply as JSON, from
 * the error stream for failure codes.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The stand-in server's matching and storing rules, over HTTP against stubs/server/data.json. */
public class StandInServerTest {

  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  @Test
  public void readsKeepTheRecordsWhoseFieldsEqualTheBodys() throws IOException {
    // With no body, nothing is filtered and all seven records come back.
    assertEquals(7, list("/GetDistrictListUserWise", null).size());
    // The string "16" and the number 16 (the next lines) select the same records, so values are
    // compared without regard to JSON type.
    assertEquals(3, list("/GetDistrictListUserWise", "{\"UserId\":\"16\"}").size());
    assertEquals(3, list("/GetSalesUserDistricts", "{\"SalesUserID\":16}").size());
    // Every field in the body must match: user 16 has three records, and one of them is in
    // district 82.
    assertEquals(1, list("/GetDistrictListUserWise", "{\"UserId\":16,\"DistId\":\"82\"}").size());
    // a field that no record has does not filter; a value that no record has leaves none
    assertEquals(3, list("/GetDistrictListUserWise", "{\"UserId\":16,\"CycleId\":6}").size());
    // An unknown value leaves an empty array, not an error status.
    assertEquals(0, list("/GetDistrictListUserWise", "{\"UserId\":99}").size());
  }

  @Test
  public void loginAnswersTheMatchingUserOrOneWithoutUserAndPathsAreCaseSensitive() throws IOException {
    // Matching credentials return the user's record, stored password included.
    JsonObject user = call("/login", "{\"LoginID\":\"demo\",\"Password\":\"demo123\"}", 200).getAsJsonObject();
    assertEquals("16", user.get("UserId").getAsString());
    assertEquals("Rahul Deshmukh", user.get("UserName").getAsString());
    assertEquals("demo", user.get("LoginID").getAsString());
    assertEquals("demo123", user.get("Password").getAsString());
    JsonObject refused = call("/login", "{\"LoginID\":\"demo\",\"Password\":\"demo12\"}", 200).getAsJsonObject();
    // Wrong credentials still answer 200, but none of the user's fields come back.
    assertFalse(refused.has("UserName") || refused.has("UserId") || refused.has("Password"));
    // /Login is the distributors' login, another table
    assertEquals(new JsonObject(), call("/Login", "{\"LoginID\":\"demo\",\"Password\":\"demo123\"}", 200));
    assertEquals("Sunil Jadhav", call("/Login", "{\"LoginID\":\"NS100234\",\"Password\":\"dist@234\"}", 200)
        .getAsJsonObject().get("Name").getAsString());
    // Paths are case-sensitive: a third casing is unknown and answers 404.
    call("/LOGIN", "{\"LoginID\":\"demo\",\"Password\":\"demo123\"}", 404);
    call("/GetNothing", null, 404);
  }

  @Test
  public void aWriteShowsInTheReadUntilReset() throws IOException {
    String puneEvents = "{\"Region\":\"Pune\"}";
    assertEquals(4, list("/GetEventListRegionWise", puneEvents).size());
    // The add answers an array whose first object carries Retu_Val.
    JsonObject added = call("/AddEvent", "{\"ProgramType\":\"Farmer Meet\",\"Region\":\"Pune\",\"District\":\"Satara\","
        + "\"ProgramDate\":\"3-15-2030\",\"ProgramTime\":\"10 : 30AM\",\"SalesUserID\":\"16\","
        + "\"ContactNumber\":\"9822012345\",\"Venue\":\"Krishi Bhavan, Karad\"}", 200).getAsJsonArray().get(0).getAsJsonObject();
    assertEquals(1, added.get("Retu_Val").getAsInt());
    JsonArray events = list("/GetEventListRegionWise", puneEvents);
    assertEquals(5, events.size());
    // The new event is last, at index 4 after the four listed before it.
    assertEquals("Krishi Bhavan, Karad", events.get(4).getAsJsonObject().get("Venue").getAsString());
    StandInServer.reset();
    assertEquals(4, list("/GetEventListRegionWise", puneEvents).size());
  }

  private static JsonArray list(String path, String body) throws IOException {
    return call(path, body, 200).getAsJsonArray();
  }

  /** POSTs the JSON body (none when null) as the app does and checks the HTTP status. */
  private static JsonElement call(String path, String body, int status) throws IOException {
    // The standin.port system property overrides the default port, so tests and server must agree
    // on it.
    URL url = new URL("http://127.0.0.1:" + Integer.getInteger("standin.port", StandInServer.DEFAULT_PORT) + path);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setRequestMethod("POST");
    // Marks the request as having a body; opening the output stream sends an empty one when body
    // is null.
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
    try (OutputStream out = connection.getOutputStream()) {
      if (body != null) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    assertEquals(path, status, connection.getResponseCode());
    // HttpURLConnection throws on getInputStream for codes of 400 and up, so those replies are
    // read from the error stream, and the 404 body must still parse as JSON.
    try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } finally {
      connection.disconnect();
    }
  }
}
