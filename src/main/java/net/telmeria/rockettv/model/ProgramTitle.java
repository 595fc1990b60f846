package net.telmeria.rockettv.model;

import java.io.Serializable;

/**
 * A program's title in English and Arabic, both stored as raw strings.
 */
public class ProgramTitle implements Serializable {
    private String en;
    private String ar;

    public String getEn() {
        return en;
    }

    public String getAr() {
        return ar;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }
}
