/*
 * Forwards every Allocator call to a target assigned after construction, so this object can be
 * handed out before the real allocator exists.
 */
package com.bitmovin.player.core.datasource2

import com.google.android.exoplayer2.upstream.Allocation
import com.google.android.exoplayer2.upstream.Allocator

internal class DelegatingAllocator: Allocator {
    /**
     * Must be set before any call; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var allocator: Allocator

    override fun allocate(): Allocation = allocator.allocate()
    override fun getIndividualAllocationLength(): Int = allocator.individualAllocationLength
    override fun getTotalBytesAllocated(): Int = allocator.totalBytesAllocated
    override fun release(allocation: Allocation) = allocator.release(allocation)
    override fun trim() = allocator.trim()
    override fun release(allocationNode: Allocator.AllocationNode) = allocator.release(allocationNode)
}
