package androidx.databinding;

/**
 * The class the build tools generate in the app: DataBindingUtil instantiates it and it lists the
 * module mappers (each module mapper adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.brirazo.android.architecture.DataBinderMapperImpl());
    addMapper(new de.briretix.orbisdynamicsconnectorsdk.DataBinderMapperImpl());
    addMapper(new de.zenrarix.module.generic.DataBinderMapperImpl());
    addMapper(new de.zenrarix.module.shared.DataBinderMapperImpl());
    addMapper(new de.zenrarix.module.calibrationguide.DataBinderMapperImpl());
    addMapper(new de.zenrarix.module.gardenassistant.DataBinderMapperImpl());
    addMapper(new com.zenrarix.module.connect.ui.DataBinderMapperImpl());
    addMapper(new com.zenrarix.app.DataBinderMapperImpl());
  }
}
