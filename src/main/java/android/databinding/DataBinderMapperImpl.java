package android.databinding;

/**
 * The mapper that DataBindingUtil creates by name at class load. It holds the app's mapper, whose
 * collectDependencies adds the base adapters library's mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galnodex.pricechecker.DataBinderMapperImpl());
  }
}
