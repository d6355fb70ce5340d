package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data-binding compiler writes it: it hands on
 * to the app's mapper, which adds the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.dalsano.tech.torjoni.DataBinderMapperImpl());
  }
}
