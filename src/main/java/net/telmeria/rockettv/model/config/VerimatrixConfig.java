/*
 * Stores the connection details of one server: a company name, a server address and a port.
 * Nothing is validated; port defaults to 0 and the strings stay null until set.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class VerimatrixConfig implements Serializable {

    private String companyName;
    private String serverAddress;
    private int port;

    public String getCompanyName() {
        return companyName;
    }

    public int getPort() {
        return port;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }
}
