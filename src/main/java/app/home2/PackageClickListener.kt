/*
 * Callback for package clicks; it says whether watch-now was tapped and passes the package GUID
 * and section id.
 */
package app.home2

interface PackageClickListener {
    fun onPackageClicked(isWatchNowClicked: Boolean, packageGUID: String, sectionId: String)
}
