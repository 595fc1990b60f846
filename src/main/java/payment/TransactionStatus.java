/*
 * Holds one status, as text or as a boolean; the constructor not used leaves the other field null
 * or false.
 */
package payment;

public class TransactionStatus {
    private boolean accepted;
    private String status;

    public TransactionStatus(String status) {
        this.status = status;
    }

    public TransactionStatus(boolean accepted) {
        this.accepted = accepted;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public String getStatus() {
        return status;
    }
}
