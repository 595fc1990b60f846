// Stand-in for the player SDK's public API (not served): codes of errors and warnings. The numbers
// are this stand-in's own: one block per enum, distinct across enums.
package com.bitmovin.player.api.deficiency

interface DeficiencyCode {
    val value: Int
}

interface ErrorCode : DeficiencyCode

interface WarningCode : DeficiencyCode

enum class PlayerErrorCode(override val value: Int) : ErrorCode {
    General(1000),
    LicenseKeyNotFound(1001),
    LicenseAuthenticationFailed(1002),
}

enum class SourceErrorCode(override val value: Int) : ErrorCode {
    General(2000),
    DrmGeneral(2100),
    DrmUnsupported(2101),
    DrmRequestFailed(2102),
    DrmKeyExpired(2103),
}

enum class OfflineErrorCode(override val value: Int) : ErrorCode {
    General(4000),
    DownloadFailed(4001),
    InsufficientStorage(4002),
    FileAccessDenied(4003),
    FolderLocked(4004),
    DeadLock(4005),
    NoOptionsAvailable(4006),
    DrmGeneral(4100),
    DrmUnsupported(4101),
}

enum class PlayerWarningCode(override val value: Int) : WarningCode {
    General(1900),
    IncorrectApiUsage(1901),
    FeatureContextuallyUnsupported(1902),
    PlaylistManipulationFailed(1903),
    AdvertisingGeneral(1904),
    AdBreakFetchingFailed(1905),
    AdDiscarded(1906),
    CastSourceMappingFailed(1907),
    RemotePlaybackFailed(1908),
}

enum class SourceWarningCode(override val value: Int) : WarningCode {
    General(2900),
    UnsupportedCodecOrFormat(2901),
    MediaFiltered(2902),
    ThumbnailLoadingFailed(2903),
    ThumbnailParsingFailed(2904),
    SubtitleLoadingFailed(2905),
    SubtitleParsingFailed(2906),
    MetadataParsingFailed(2907),
    DrmSecurityLevelEnforcementFailed(2908),
}

enum class OfflineWarningCode(override val value: Int) : WarningCode {
    General(4900),
    DrmGeneral(4901),
    DrmLicenseReleaseFailed(4902),
}
