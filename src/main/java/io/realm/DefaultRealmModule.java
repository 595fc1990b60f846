package io.realm;

import io.realm.annotations.RealmModule;

/**
 * The app's default module: every model class of this build. Realm.getDefaultModule() finds it by
 * name, and DefaultRealmModuleMediator answers for its classes.
 */
@RealmModule(allClasses = true)
class DefaultRealmModule {
}
