/*
 * Declares methods over references to other app.config.realm types and over two RealmList values,
 * one of GroupedAddonConfigRealm and one of LayoutSectionRealm. Each of these types appears once
 * as the parameter of a void method and once as a return type, so the methods come in pairs by
 * type.
 */
package io.realm;

public interface u1_2 {

    public void Ba(app.config.realm.SportsSectionEntity value);

    public app.config.realm.KidsSection Bc();

    public app.config.realm.TvodsHolder Db();

    public void Dc(app.config.realm.SignInAppLayoutItem value);

    public void Ec(app.config.realm.ExploreMoreConfigRealm value);

    public app.config.realm.UiAppConfigRealm I9();

    public RealmList<app.config.realm.GroupedAddonConfigRealm> aa();

    public void b6(app.config.realm.UiAppConfigRealm value);

    public app.config.realm.ExploreMoreConfigRealm e5();

    public void h6(app.config.realm.TvodsHolder value);

    public void j6(RealmList<app.config.realm.LayoutSectionRealm> value);

    public RealmList<app.config.realm.LayoutSectionRealm> l5();

    public app.config.realm.SportsSectionEntity la();

    public void od(RealmList<app.config.realm.GroupedAddonConfigRealm> value);

    public app.config.realm.SignInAppLayoutItem pc();

    public void z3(app.config.realm.KidsSection value);
}
