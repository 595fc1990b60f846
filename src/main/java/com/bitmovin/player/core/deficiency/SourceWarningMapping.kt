/*
 * Maps every source warning code to the general offline warning without looking at the receiver.
 */
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode

internal fun SourceWarningCode.toOfflineWarningCode(): OfflineWarningCode {
    return OfflineWarningCode.General
}
