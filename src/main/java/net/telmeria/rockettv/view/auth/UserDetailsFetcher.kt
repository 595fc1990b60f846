/*
 * Passes the login fragment's user name to viewModel.authenticateUser and returns its response.
 */
package net.telmeria.rockettv.view.auth

import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.UserDetails

internal suspend fun LoginFragment.fetchUserDetails():ApiResponse<UserDetails> = viewModel.authenticateUser(getUserName())
