/*
 * A Realm library module that includes every Realm model class of this library.
 */
package net.telmeria.downloadmanager.realm.modules

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class DownloadManagerModule {
}
