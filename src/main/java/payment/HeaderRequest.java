package payment;

import java.util.Map;

import org.json.JSONObject;

import r2.p_2;

import s2.i_2;

/**
 * JSON request whose o() sends the caller's headers in place of the defaults.
 */
public class HeaderRequest extends i_2 {

    private Map<String, String> headers;

    public HeaderRequest(int method,
                         String url,
                         JSONObject requestBody,
                         p_2.b_2<JSONObject> listener,
                         p_2.a_2 errorListener,
                         Map<String, String> headers) {
        super(method, url, requestBody, listener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> o() throws r2.a_2 {
        // A non-null map replaces super.o() completely rather than merging with it. Null falls
        // back to the defaults.
        return headers != null ? headers : super.o();
    }

}
