package net.telmeria.rockettv.model.player

import java.io.Serializable

import vd.c_2

/**
 * Both fields are mutable and Serializable, and the annotated key strings stay fixed across
 * property renames.
 */
data class QueryParamUnLock(
    @c_2("lockId") var lockId: String,
    @c_2("accountId") var accountId: String
) : Serializable
