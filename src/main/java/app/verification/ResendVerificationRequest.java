/*
 * Builds and sends the resend-verification-mail request: sendVerificationMail puts the email into
 * the request's URL parameters, adds an Accept-Language header when a language is given, and
 * passes the request and the caller's callback to executeRequest. Failures while building go to
 * handleParseError with the same callback. The parse hook returns the raw response text, and both
 * hooks only log.
 */
package app.verification;

import app.api.ApiRequestManager;
import app.api.RequestFactory;
import app.api.UserClient;
import app.dialogs.RequestCallback;

import app.telemetry.Logger;

import app.network.ApiRequest;

import net.telmeria.rockettv.model.RocketRequestID;

public class ResendVerificationRequest extends ApiRequestManager {
    /**
     * Replaced on every sendVerificationMail call, so it holds only the latest caller's callback.
     */
    RequestCallback listener;

    public ResendVerificationRequest(){
    }
    @Override
    public void initialize() {

    }

    public void sendVerificationMail(String email, String language, RequestCallback listener)
    {
        this.listener = listener;

        try {

            ApiRequest request = RequestFactory.createRequest(RocketRequestID.RESEND_VERIFICATION_MAIL);

            // A null email makes String.replace throw, and the catch below reports it through the
            // callback.
            String urlParamUpdated = request.getUrlParams().replace("{email}",email);
            request.setUrlParams(urlParamUpdated);

            if(language != null && !language.isEmpty()){
                request.setHeaders(UserClient.getInstance().acceptLanguageHeader(language));
            }

            executeRequest(request,listener);
        } catch (Exception e) {
            e.printStackTrace();
            this.handleParseError(e, RocketRequestID.RESEND_VERIFICATION_MAIL, listener);
        }
    }

    @Override
    public Object parseResponse(RocketRequestID requestID, String response) throws Throwable {
        Logger.error("Test","parsePayload");
        return response;
    }

    @Override
    public void storeResponse(RocketRequestID requestID, Object response, Object parseResult) {
        Logger.error("Test","processResponse");
    }
}
