package payment;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

/**
 * JSON request whose getHeaders() sends the caller's headers in place of the defaults.
 */
public class HeaderRequest extends JsonObjectRequest {

    private Map<String, String> headers;

    public HeaderRequest(int method,
                         String url,
                         JSONObject requestBody,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener,
                         Map<String, String> headers) {
        super(method, url, requestBody, listener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A non-null map replaces super.getHeaders() completely rather than merging with it. Null falls
        // back to the defaults.
        return headers != null ? headers : super.getHeaders();
    }

}
