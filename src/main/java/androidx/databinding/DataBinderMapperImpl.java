package androidx.databinding;

/** The class AGP generates in the app: DataBindingUtil instantiates it and it lists the module mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new de.briretix.orbisdynamicsconnectorsdk.DataBinderMapperImpl());
    }
}
