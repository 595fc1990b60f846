// Stand-in for the androidx.databinding.DataBinderMapperImpl that data binding's code generator writes into
// an app: the merged mapper that DataBindingUtil asks, holding the app's own mapper (found by name, so the
// runtime does not depend on the app's classes).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("net.telmeria.rockettv.DataBinderMapperImpl");
    }
}
