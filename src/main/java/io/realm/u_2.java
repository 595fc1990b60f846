/*
 * Declares no methods, so implementing it adds nothing but the type itself.
 */
package io.realm;

public interface u_2 {
}
