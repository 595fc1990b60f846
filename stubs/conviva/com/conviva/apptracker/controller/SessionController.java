/*
 * Stand-in for the session part of Conviva's app tracker (com.conviva.apptracker.controller):
 * keeps the user id the session is tagged with.
 */
package com.conviva.apptracker.controller;

public class SessionController {
    private String userId;

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }
}
