package net.telmeria.rockettv.model.config;

import java.io.Serializable;

/**
 * Casting settings of the app info: whether casting is on, the receiver application id, the DRM
 * type the receiver expects, and how a stream URL is rewritten before it is cast. Every flag is
 * false and every string null when the config leaves it out.
 */
public class ChromeCastConfig implements Serializable {
    private boolean chromeCastEnabled;
    private String chromecastAppID;
    private String drmType;
    private boolean appendAKMRedirectionParam;
    private String parameterToAppend;
    private boolean replaceStreamURLHost;

    public boolean getChromeCastEnabled() {
        return chromeCastEnabled;
    }

    public String getChromecastAppID() {
        return chromecastAppID;
    }

    public String getDrmType() {
        return drmType;
    }

    public boolean getAppendAKMRedirectionParam() {
        return appendAKMRedirectionParam;
    }

    public String getParameterToAppend() {
        return parameterToAppend;
    }

    public boolean getReplaceStreamURLHost() {
        return replaceStreamURLHost;
    }
}
