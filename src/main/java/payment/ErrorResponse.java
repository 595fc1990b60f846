/*
 * Holds an error code and description; getCode returns "" in place of a null or empty code.
 */
package payment;

public class ErrorResponse {
    private String code;
    private String description;

    public ErrorResponse(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code != null && !code.isEmpty() ? code : "";
    }
}
