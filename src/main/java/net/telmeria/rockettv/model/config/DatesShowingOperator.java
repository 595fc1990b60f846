/*
 * Holds the list of operator names stored under operatorsWithNoSubscriptDate. The list starts
 * empty, but the setter can replace it with any list, including null.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;
import java.util.ArrayList;

public class DatesShowingOperator implements Serializable {

    ArrayList<String> operatorsWithNoSubscriptDate = new ArrayList<>();

    public ArrayList<String> getOperatorsWithNoSubscriptDate() {
        return operatorsWithNoSubscriptDate;
    }

    public void setOperatorsWithNoSubscriptDate(ArrayList<String> operatorsWithNoSubscriptDate) {
        this.operatorsWithNoSubscriptDate = operatorsWithNoSubscriptDate;
    }
}
