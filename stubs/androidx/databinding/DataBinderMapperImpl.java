// Stand-in for the androidx data binding runtime library (not served by any registry here) and its
// build step: the merged mapper that the data binding compiler writes into an app. DataBindingUtil
// asks it for every binding. The module mappers are named, not referenced, so that one not yet in
// the build is skipped; each brings the mappers of its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ellatro.DataBinderMapperImpl");
        addMapper("com.dorriza.base.DataBinderMapperImpl");
        addMapper("com.chanven.lib.cptr.DataBinderMapperImpl");
        addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
    }
}
