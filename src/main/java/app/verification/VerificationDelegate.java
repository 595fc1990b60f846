/*
 * Forwards a resend to its injected request object, passing the email, language and callback
 * unchanged.
 */
package app.verification;

import app.dialogs.RequestCallback;

public class VerificationDelegate
{
    ResendVerificationRequest request;

    public void resend( String email, String currentLanguage, RequestCallback callback )
    {
        request.sendVerificationMail(email, currentLanguage, callback);
    }
}
