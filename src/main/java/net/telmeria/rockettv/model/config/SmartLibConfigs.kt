package net.telmeria.rockettv.model.config

import java.util.HashMap

import vd.c_2

/**
 * Fields are non-null with defaults; keepAliveInterval defaults to 10000 and retry to 0 when the
 * keys are absent.
 */
data class SmartLibConfigs(
    @c_2("is_active")
    val isActive: Boolean = false,
    @c_2("domain_name")
    val domainName: String = "",
    @c_2("user_context_smartlib")
    val userContextSmartlib: HashMap<String, Boolean> = HashMap(),
    @c_2("keep_alive_interval")
    val keepAliveInterval: Int = 10000,
    @c_2("retry")
    val retry: Int = 0
)
