/*
 * Checks, under Robolectric with a plain Application, how ApiEndpoint resolves a key in its URL
 * map against the base URL, and that a Segment holding a SegmentConfig and a null third argument
 * goes through Java serialization.
 */
package net.telmeria.rockettv.model.config;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiEndpointTest {

  @Test
  public void urlForKeyKeepsAbsoluteJoinsRelativeAndGivesEmptyForMissing() {
    ApiEndpoint endpoint = new ApiEndpoint();
    endpoint.setBaseURL("http://backend.test/api/");
    HashMap<String, String> urls = new HashMap<>();
    urls.put("home", "layout/home");
    urls.put("cdn", "https://cdn.example/img");
    urls.put("empty", "");
    endpoint.setApiURLs(urls);

    // The base ends in a slash and the relative path starts without one, so the expected value is
    // their plain concatenation.
    assertEquals("http://backend.test/api/layout/home", endpoint.getUrlForKey("home"));
    // A value that already carries its own scheme is returned as stored, with the base ignored.
    assertEquals("https://cdn.example/img", endpoint.getUrlForKey("cdn"));
    // An empty stored value and an absent key both give an empty string, so the result alone
    // cannot tell them apart.
    assertEquals("", endpoint.getUrlForKey("empty"));
    assertEquals("", endpoint.getUrlForKey("missing"));
  }

  @Test
  public void aSegmentWithItsConfigsIsSerializable() throws Exception {
    // writeObject throws NotSerializableException when any reachable field is not serializable,
    // which fails the test; the written bytes are never read.
    new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream())
        .writeObject(new Segment("B2C", new SegmentConfig(), null));
  }
}
