/*
 * Stores one flag, default false, read through isIs_enable and written through setIs_enable.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;

public class SslPinningConfig implements Serializable {

    private boolean is_enable = false;

    public boolean isIs_enable() {
        return is_enable;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }
}
