// Stands in for Realm Java, whose native library cannot load here (its generated proxy interface of SearchedProduct).
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.*;
import java.util.Date;

public interface com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxyInterface {
    boolean realmGet$IsOutOfOfficalSale();
    String realmGet$Name();
    int realmGet$Type();
    String realmGet$Uid();
    Date realmGet$date();
    void realmSet$IsOutOfOfficalSale(boolean value);
    void realmSet$Name(String value);
    void realmSet$Type(int value);
    void realmSet$Uid(String value);
    void realmSet$date(Date value);
}
