/*
 * Deprecated holder of BPStatusCode, which pairs each session outcome with a code: 200 for a
 * normal end and 3001 to 3005 for errors.
 */
package tv.zenmetor.analytics.model;

@Deprecated
public class Metric {
    @Deprecated
    public enum BPStatusCode
    {
        BPSessionEndsNormally(200),
        BPFormatNotSupportedError(3001),
        BPDecodingError(3002),
        BPNetworkingError(3003),
        BPAccessRightError(3004),
        BPUnspecifiedError(3005);

        public int code;
        private BPStatusCode(int code) {
            this.code = code;
        }
    }
}
