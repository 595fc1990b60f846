package net.telmeria.rockettv.model.player

import java.io.Serializable

import vd.c_2

/**
 * The annotation strings fix each field's key, so renaming a property leaves its key unchanged.
 */
data class QueryParamAquireLock(
    @c_2("publicUrl") var publicUrl: String,
    @c_2("type") var type: String,
    @c_2("switch") var switch: String
) : Serializable
