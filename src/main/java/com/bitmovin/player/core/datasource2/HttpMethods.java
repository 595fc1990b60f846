/*
 * Maps between integer method codes and HTTP method names: 2 is POST, 3 is HEAD, and every other
 * code is GET.
 */
package com.bitmovin.player.core.datasource2;

final class HttpMethods {
    public static String methodName(int method) {
        switch (method) {
            case 2:
                return "POST";
            case 3:
                return "HEAD";
            default:
                return "GET";
        }
    }

    public static int methodCode(String method) {
        method.hashCode();
        if (method.equals("POST")) {
            return 2;
        }
        // The comparison is case-sensitive, so "GET", "post" or any other string maps to 1.
        return !method.equals("HEAD") ? 1 : 3;
    }
}
