/*
 * Stand-in for io.branch.referral.ServerResponse (Branch deep-linking SDK): the answer to a
 * request. No Branch server is reached, so the stand-in makes none.
 */
package io.branch.referral;

public class ServerResponse {
}
