/*
 * Connects Realm's generic machinery to the generated proxy classes for the 38 model classes in
 * this module. Each dispatch method first works out a Class, then tests it with equals against the
 * model classes in one fixed order. It then calls the matching proxy's static method or
 * constructor, and throws getMissingProxyClassException when nothing matches. Methods that receive
 * an object rather than a Class use the object's superclass when it implements RealmObjectProxy,
 * because each proxy class extends its model class. MODEL_CLASSES is the only state this class
 * keeps, and it is read-only after class initialization. newInstance also writes values into
 * BaseRealm.objectContext and clears them before it exits.
 */
package io.realm;

import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata;
import com.zenrarix.zuehlkestihlsync.model.CommonAddress;
import com.zenrarix.zuehlkestihlsync.model.CommonContactInformation;
import com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation;
import com.zenrarix.zuehlkestihlsync.model.CommonListItem;
import com.zenrarix.zuehlkestihlsync.model.CommonTeamListItem;
import com.zenrarix.zuehlkestihlsync.model.CommonTenantListItem;
import com.zenrarix.zuehlkestihlsync.model.CustomerClientListItem;
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile;
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer;
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryEntry;
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryListItem;
import com.zenrarix.zuehlkestihlsync.model.DealerDealerProfile;
import com.zenrarix.zuehlkestihlsync.model.MachinesConnector;
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus;
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineListItem;
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile;
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData;
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentMachineData;
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceInterval;
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem;
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceLog;
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceTask;
import com.zenrarix.zuehlkestihlsync.model.ProductArticle;
import com.zenrarix.zuehlkestihlsync.model.RealmProduct;
import com.zenrarix.zuehlkestihlsync.model.RealmProductMeta;
import com.zenrarix.zuehlkestihlsync.model.RealmProductPhoto;
import com.zenrarix.zuehlkestihlsync.model.RealmVideo;
import com.zenrarix.zuehlkestihlsync.model.SearchedProduct;
import com.zenrarix.zuehlkestihlsync.model.Tag;
import com.zenrarix.zuehlkestihlsync.model.UserUserListItem;
import com.zenrarix.zuehlkestihlsync.model.UserUserLoginInfo;
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile;
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsMachineAssignment;
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsMachineRuntime;
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment;
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentListItem;
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentStatus;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The annotation registers this mediator as a Realm module, and RealmProxyMediator supplies
 * checkClass and getMissingProxyClassException, which are used throughout. To add a model class,
 * add it to MODEL_CLASSES and add a branch to every dispatch method below. Any method that lacks
 * the branch throws for that class instead of reaching its proxy.
 */
@RealmModule
class ConnectModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 38 model classes this mediator serves. getModelClasses returns this exact set, so
     * it defines which classes the mediator claims to support. Because it is wrapped as
     * unmodifiable, a caller that tries to add or remove a class gets
     * UnsupportedOperationException instead of changing that answer.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 38 equals the number of add calls below. HashMap rounds 38 up to
        // a 64-slot table with a resize threshold of 48, so all 38 adds fit without rehashing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(38);
        // The order of the adds has no effect on membership tests, because a HashSet keeps no
        // order. The order here follows the order of the if-chains in the dispatch methods, which
        // makes it easier to check both lists side by side.
        modelClasses.add(RealmProduct.class);
        modelClasses.add(CommonAddress.class);
        modelClasses.add(MaintenanceMaintenanceInterval.class);
        modelClasses.add(CommonListItem.class);
        modelClasses.add(DealerDealerDirectoryEntry.class);
        modelClasses.add(CommonTeamListItem.class);
        // RealmProductMeta and RealmProductPhoto are entries separate from RealmProduct.
        // Membership depends on Class identity, so names that share a prefix never merge into one
        // entry.
        modelClasses.add(RealmProductMeta.class);
        modelClasses.add(WorkAssignmentsMachineRuntime.class);
        modelClasses.add(CustomerPreferredDealer.class);
        modelClasses.add(MachinesMachineProfile.class);
        modelClasses.add(CommonTenantListItem.class);
        modelClasses.add(DealerDealerProfile.class);
        modelClasses.add(WorkAssignmentsMachineAssignment.class);
        modelClasses.add(CustomerClientListItem.class);
        modelClasses.add(MaintenanceMaintenanceTask.class);
        modelClasses.add(WorkAssignmentsWorkAssignmentStatus.class);
        modelClasses.add(WorkAssignmentsWorkAssignment.class);
        modelClasses.add(RealmProductPhoto.class);
        modelClasses.add(CommonContactInformation.class);
        modelClasses.add(AttachmentsAttachmentMetadata.class);
        modelClasses.add(MachinesMachineListItem.class);
        modelClasses.add(MachinesRecentConnectorData.class);
        modelClasses.add(ProductArticle.class);
        modelClasses.add(CommonGeoLocation.class);
        modelClasses.add(CustomerCustomerProfile.class);
        modelClasses.add(MachinesConnector.class);
        // MaintenanceMaintenanceIntervalListItem is added separately from
        // MaintenanceMaintenanceInterval, which is the third entry. Each class needs its own entry
        // here and its own branch in every dispatch method below.
        modelClasses.add(MaintenanceMaintenanceIntervalListItem.class);
        modelClasses.add(Tag.class);
        modelClasses.add(MaintenanceMaintenanceLog.class);
        modelClasses.add(WorkAssignmentsWorkAssignmentListItem.class);
        modelClasses.add(UserUserProfile.class);
        modelClasses.add(DealerDealerDirectoryListItem.class);
        modelClasses.add(UserUserListItem.class);
        modelClasses.add(MachinesRecentMachineData.class);
        modelClasses.add(RealmVideo.class);
        modelClasses.add(MachinesConnectorStatus.class);
        modelClasses.add(UserUserLoginInfo.class);
        // SearchedProduct is the 38th and last entry. A class that appeared in the dispatch chains
        // but not in this set would still be dispatched, but getModelClasses would not report it.
        modelClasses.add(SearchedProduct.class);
        // The field is assigned only after every add has run, so once class initialization
        // completes it never refers to a partly filled set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call and makes 38 proxy calls to fill it, so nothing is cached
     * between calls. The keys are the same 38 classes that MODEL_CLASSES holds. Each value is the
     * schema description the matching proxy reports for its class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with MODEL_CLASSES, a capacity of 38 becomes a 64-slot table with a threshold of 48,
        // so the 38 puts below never rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(38);
        // The schema description for each class comes from that class's proxy, not from this file.
        // If a put line is removed, that class silently disappears from the returned map and no
        // error is raised here.
        infoMap.put(RealmProduct.class, com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonAddress.class, com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MaintenanceMaintenanceInterval.class, com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonListItem.class, com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerDealerDirectoryEntry.class, com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonTeamListItem.class, com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProductMeta.class, com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkAssignmentsMachineRuntime.class, com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerPreferredDealer.class, com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachinesMachineProfile.class, com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonTenantListItem.class, com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerDealerProfile.class, com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkAssignmentsMachineAssignment.class, com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerClientListItem.class, com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MaintenanceMaintenanceTask.class, com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkAssignmentsWorkAssignmentStatus.class, com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy.getExpectedObjectSchemaInfo());
        // WorkAssignmentsWorkAssignment gets its schema from its own proxy. The Status and
        // ListItem classes next to it are separate keys with separate proxies, and none of them is
        // derived from another.
        infoMap.put(WorkAssignmentsWorkAssignment.class, com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProductPhoto.class, com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonContactInformation.class, com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AttachmentsAttachmentMetadata.class, com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachinesMachineListItem.class, com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachinesRecentConnectorData.class, com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductArticle.class, com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonGeoLocation.class, com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerCustomerProfile.class, com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachinesConnector.class, com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MaintenanceMaintenanceIntervalListItem.class, com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tag.class, com_zenrarix_zuehlkestihlsync_model_TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MaintenanceMaintenanceLog.class, com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkAssignmentsWorkAssignmentListItem.class, com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserUserProfile.class, com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerDealerDirectoryListItem.class, com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserUserListItem.class, com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachinesRecentMachineData.class, com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmVideo.class, com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachinesConnectorStatus.class, com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserUserLoginInfo.class, com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last of 38 puts. Every put uses a distinct class key, so no entry overwrites
        // another. A repeated key would silently replace the earlier value.
        infoMap.put(SearchedProduct.class, com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy.getExpectedObjectSchemaInfo());
        // Each caller receives a map built just for that call, so changing it does not affect
        // later calls or MODEL_CLASSES.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for clazz by passing schemaInfo to the matching proxy's static
     * createColumnInfo. The lookup is a linear chain of equals tests. RealmProduct matches on the
     * first test, and SearchedProduct only matches on the 38th, after 37 failed comparisons.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from RealmProxyMediator runs before any comparison, so nothing it rejects
        // reaches the chain. getSimpleClassNameImpl and newInstance make the same call, but
        // copyOrUpdate, both insertOrUpdate methods and createDetachedCopy do not.
        checkClass(clazz);

        // Class.equals compares identity. A subclass of RealmProduct, including its own proxy
        // class, therefore does not match here, so callers must pass the model class itself.
        if (clazz.equals(RealmProduct.class)) {
            return com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonAddress.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy.createColumnInfo(schemaInfo);
        }
        // This test comes before the MaintenanceMaintenanceIntervalListItem test. Because both
        // tests use exact equality, their relative order never changes which proxy is chosen; it
        // only changes how many tests run first.
        if (clazz.equals(MaintenanceMaintenanceInterval.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealerDealerDirectoryEntry.class)) {
            return com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonTeamListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmProductMeta.class)) {
            return com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy.createColumnInfo(schemaInfo);
        }
        // WorkAssignmentsMachineRuntime is the eighth test, so its lookups fail seven comparisons
        // before they match. The position affects only the cost, not the result.
        if (clazz.equals(WorkAssignmentsMachineRuntime.class)) {
            return com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerPreferredDealer.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MachinesMachineProfile.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonTenantListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealerDealerProfile.class)) {
            return com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WorkAssignmentsMachineAssignment.class)) {
            return com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerClientListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MaintenanceMaintenanceTask.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WorkAssignmentsWorkAssignmentStatus.class)) {
            return com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WorkAssignmentsWorkAssignment.class)) {
            return com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmProductPhoto.class)) {
            return com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonContactInformation.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttachmentsAttachmentMetadata.class)) {
            return com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MachinesMachineListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MachinesRecentConnectorData.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductArticle.class)) {
            return com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonGeoLocation.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomerCustomerProfile.class)) {
            return com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MachinesConnector.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MaintenanceMaintenanceIntervalListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        // Tag is the 28th test, so a Tag lookup fails 27 equals checks first. The result would be
        // the same wherever this branch is placed in the chain.
        if (clazz.equals(Tag.class)) {
            return com_zenrarix_zuehlkestihlsync_model_TagRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MaintenanceMaintenanceLog.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WorkAssignmentsWorkAssignmentListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserUserProfile.class)) {
            return com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealerDealerDirectoryListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserUserListItem.class)) {
            return com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MachinesRecentMachineData.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmVideo.class)) {
            return com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MachinesConnectorStatus.class)) {
            return com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserUserLoginInfo.class)) {
            return com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // SearchedProduct is the 38th and last test, which is the longest path for a class that
        // does match.
        if (clazz.equals(SearchedProduct.class)) {
            return com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 38 classes. The method throws instead of
        // returning null, so a caller never receives a null ColumnInfo from this mediator.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a fixed string literal for each model class instead of computing the name from
     * clazz. Each literal matches the simple name of the class as imported here; for example,
     * Tag.class yields "Tag". If a model class is renamed, it keeps reporting the old spelling
     * until its literal here is changed.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RealmProduct.class)) {
            // The literal keeps the full "RealmProduct" spelling, prefix included. Code that
            // compares names against this result has to match it exactly, including case.
            return "RealmProduct";
        }
        if (clazz.equals(CommonAddress.class)) {
            return "CommonAddress";
        }
        if (clazz.equals(MaintenanceMaintenanceInterval.class)) {
            return "MaintenanceMaintenanceInterval";
        }
        if (clazz.equals(CommonListItem.class)) {
            return "CommonListItem";
        }
        if (clazz.equals(DealerDealerDirectoryEntry.class)) {
            return "DealerDealerDirectoryEntry";
        }
        if (clazz.equals(CommonTeamListItem.class)) {
            return "CommonTeamListItem";
        }
        if (clazz.equals(RealmProductMeta.class)) {
            return "RealmProductMeta";
        }
        if (clazz.equals(WorkAssignmentsMachineRuntime.class)) {
            return "WorkAssignmentsMachineRuntime";
        }
        if (clazz.equals(CustomerPreferredDealer.class)) {
            return "CustomerPreferredDealer";
        }
        if (clazz.equals(MachinesMachineProfile.class)) {
            return "MachinesMachineProfile";
        }
        if (clazz.equals(CommonTenantListItem.class)) {
            return "CommonTenantListItem";
        }
        if (clazz.equals(DealerDealerProfile.class)) {
            return "DealerDealerProfile";
        }
        if (clazz.equals(WorkAssignmentsMachineAssignment.class)) {
            return "WorkAssignmentsMachineAssignment";
        }
        if (clazz.equals(CustomerClientListItem.class)) {
            return "CustomerClientListItem";
        }
        if (clazz.equals(MaintenanceMaintenanceTask.class)) {
            return "MaintenanceMaintenanceTask";
        }
        if (clazz.equals(WorkAssignmentsWorkAssignmentStatus.class)) {
            return "WorkAssignmentsWorkAssignmentStatus";
        }
        if (clazz.equals(WorkAssignmentsWorkAssignment.class)) {
            // Returns "WorkAssignmentsWorkAssignment" only for that exact class.
            // WorkAssignmentsWorkAssignmentStatus, tested just before it, returns its own longer
            // literal even though one name starts with the other.
            return "WorkAssignmentsWorkAssignment";
        }
        if (clazz.equals(RealmProductPhoto.class)) {
            return "RealmProductPhoto";
        }
        if (clazz.equals(CommonContactInformation.class)) {
            return "CommonContactInformation";
        }
        if (clazz.equals(AttachmentsAttachmentMetadata.class)) {
            return "AttachmentsAttachmentMetadata";
        }
        if (clazz.equals(MachinesMachineListItem.class)) {
            return "MachinesMachineListItem";
        }
        if (clazz.equals(MachinesRecentConnectorData.class)) {
            return "MachinesRecentConnectorData";
        }
        if (clazz.equals(ProductArticle.class)) {
            return "ProductArticle";
        }
        if (clazz.equals(CommonGeoLocation.class)) {
            return "CommonGeoLocation";
        }
        if (clazz.equals(CustomerCustomerProfile.class)) {
            return "CustomerCustomerProfile";
        }
        if (clazz.equals(MachinesConnector.class)) {
            return "MachinesConnector";
        }
        if (clazz.equals(MaintenanceMaintenanceIntervalListItem.class)) {
            return "MaintenanceMaintenanceIntervalListItem";
        }
        if (clazz.equals(Tag.class)) {
            // "Tag" is the shortest literal in the chain. The chain compares Class objects rather
            // than strings, so the length of a name has no effect on lookup cost.
            return "Tag";
        }
        if (clazz.equals(MaintenanceMaintenanceLog.class)) {
            return "MaintenanceMaintenanceLog";
        }
        if (clazz.equals(WorkAssignmentsWorkAssignmentListItem.class)) {
            return "WorkAssignmentsWorkAssignmentListItem";
        }
        if (clazz.equals(UserUserProfile.class)) {
            return "UserUserProfile";
        }
        if (clazz.equals(DealerDealerDirectoryListItem.class)) {
            return "DealerDealerDirectoryListItem";
        }
        if (clazz.equals(UserUserListItem.class)) {
            return "UserUserListItem";
        }
        if (clazz.equals(MachinesRecentMachineData.class)) {
            return "MachinesRecentMachineData";
        }
        if (clazz.equals(RealmVideo.class)) {
            return "RealmVideo";
        }
        if (clazz.equals(MachinesConnectorStatus.class)) {
            return "MachinesConnectorStatus";
        }
        if (clazz.equals(UserUserLoginInfo.class)) {
            return "UserUserLoginInfo";
        }
        if (clazz.equals(SearchedProduct.class)) {
            // This is the last of the 38 literals. Its position matches SearchedProduct's place in
            // every other chain in this class.
            return "SearchedProduct";
        }
        // Thrown for any class outside the chain, so no caller receives null or an empty name from
        // this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object for clazz and returns it typed as clazz. The proxy constructors take
     * no arguments, so the realm, row, column info, default-value switch and excluded fields are
     * written into BaseRealm.objectContext before construction and cleared afterwards. The final
     * clazz.cast works because each proxy class extends its model class.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, before the try begins, so the finally block clears the same
        // object that set filled. This holds even if set, checkClass or a constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm while the arguments for set are
            // evaluated. A value of another type throws ClassCastException before anything is
            // written, and the finally block still runs. acceptDefaultValue and excludeFields are
            // used only here, so the proxies can read them only through the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context has been filled. A class it rejects still leaves
            // through the finally block, so no stale values remain in the context afterwards.
            checkClass(clazz);

            // The constructor below runs while the values written by set are still in place. That
            // is why set comes before every branch, and why each constructor call sits inside the
            // try rather than after it.
            if (clazz.equals(RealmProduct.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy());
            }
            // clazz.cast checks the type at runtime. The branch was chosen by testing clazz
            // against CommonAddress.class, so the cast succeeds whenever the proxy extends
            // CommonAddress.
            if (clazz.equals(CommonAddress.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy());
            }
            if (clazz.equals(MaintenanceMaintenanceInterval.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy());
            }
            if (clazz.equals(CommonListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy());
            }
            // Each branch returns immediately, so exactly one constructor runs per call. The
            // staged values are therefore used for at most one new proxy before the finally block
            // clears them.
            if (clazz.equals(DealerDealerDirectoryEntry.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy());
            }
            if (clazz.equals(CommonTeamListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy());
            }
            if (clazz.equals(RealmProductMeta.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy());
            }
            if (clazz.equals(WorkAssignmentsMachineRuntime.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy());
            }
            if (clazz.equals(CustomerPreferredDealer.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy());
            }
            if (clazz.equals(MachinesMachineProfile.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy());
            }
            if (clazz.equals(CommonTenantListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy());
            }
            if (clazz.equals(DealerDealerProfile.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy());
            }
            if (clazz.equals(WorkAssignmentsMachineAssignment.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy());
            }
            if (clazz.equals(CustomerClientListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy());
            }
            if (clazz.equals(MaintenanceMaintenanceTask.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy());
            }
            if (clazz.equals(WorkAssignmentsWorkAssignmentStatus.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy());
            }
            if (clazz.equals(WorkAssignmentsWorkAssignment.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy());
            }
            if (clazz.equals(RealmProductPhoto.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy());
            }
            if (clazz.equals(CommonContactInformation.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy());
            }
            if (clazz.equals(AttachmentsAttachmentMetadata.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy());
            }
            if (clazz.equals(MachinesMachineListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy());
            }
            if (clazz.equals(MachinesRecentConnectorData.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy());
            }
            if (clazz.equals(ProductArticle.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy());
            }
            if (clazz.equals(CommonGeoLocation.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy());
            }
            if (clazz.equals(CustomerCustomerProfile.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy());
            }
            if (clazz.equals(MachinesConnector.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy());
            }
            if (clazz.equals(MaintenanceMaintenanceIntervalListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy());
            }
            if (clazz.equals(Tag.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_TagRealmProxy());
            }
            if (clazz.equals(MaintenanceMaintenanceLog.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy());
            }
            if (clazz.equals(WorkAssignmentsWorkAssignmentListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy());
            }
            if (clazz.equals(UserUserProfile.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy());
            }
            if (clazz.equals(DealerDealerDirectoryListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy());
            }
            if (clazz.equals(UserUserListItem.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy());
            }
            if (clazz.equals(MachinesRecentMachineData.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy());
            }
            if (clazz.equals(RealmVideo.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy());
            }
            if (clazz.equals(MachinesConnectorStatus.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy());
            }
            if (clazz.equals(UserUserLoginInfo.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy());
            }
            // SearchedProduct is the last constructor in the chain. Like every other branch, it
            // runs inside the try, before clear.
            if (clazz.equals(SearchedProduct.class)) {
                return clazz.cast(new com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy());
            }
            // A class that matches nothing throws from inside the try, so the context is still
            // cleared on the way out.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit, including the normal return from a matching branch. The next
            // newInstance call that uses this context therefore starts from cleared values rather
            // than from this call's realm and row.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so repeated calls return the
     * same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Passes obj, update, cache and flags to the matching proxy's static copyOrUpdate and returns
     * that result cast to the model type. On every call, the column info handed to the proxy is
     * looked up from realm's schema and downcast to that proxy's own ColumnInfo subtype. cache is
     * the caller's map instance, so anything the proxy adds to it is visible to the caller
     * afterwards.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that implements RealmObjectProxy is an instance of a proxy subclass, so its
        // superclass gives the model class; any other object is taken as an instance of the model
        // class itself. For example, a Tag proxy yields Tag.class through getSuperclass, and a
        // plain new Tag() yields Tag.class directly. An instance of some other subclass of Tag
        // matches no branch and ends at the exception. A null obj fails with NullPointerException
        // on getClass, because instanceof is false for null.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(RealmProduct.class)) {
            // getColumnInfo returns a general ColumnInfo, which is downcast to
            // RealmProductColumnInfo because the proxy's signature requires that subtype. obj is
            // cast to RealmProduct only after the class test has matched, so that cast cannot
            // fail.
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy.RealmProductColumnInfo) realm.getSchema().getColumnInfo(RealmProduct.class), (RealmProduct) obj, update, cache, flags));
        }
        if (clazz.equals(CommonAddress.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy.CommonAddressColumnInfo) realm.getSchema().getColumnInfo(CommonAddress.class), (CommonAddress) obj, update, cache, flags));
        }
        if (clazz.equals(MaintenanceMaintenanceInterval.class)) {
            // Each branch names its own ColumnInfo subtype. Pairing
            // MaintenanceMaintenanceInterval.class with another proxy's ColumnInfo type would make
            // the downcast throw ClassCastException at runtime.
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy.MaintenanceMaintenanceIntervalColumnInfo) realm.getSchema().getColumnInfo(MaintenanceMaintenanceInterval.class), (MaintenanceMaintenanceInterval) obj, update, cache, flags));
        }
        if (clazz.equals(CommonListItem.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy.CommonListItemColumnInfo) realm.getSchema().getColumnInfo(CommonListItem.class), (CommonListItem) obj, update, cache, flags));
        }
        if (clazz.equals(DealerDealerDirectoryEntry.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy.DealerDealerDirectoryEntryColumnInfo) realm.getSchema().getColumnInfo(DealerDealerDirectoryEntry.class), (DealerDealerDirectoryEntry) obj, update, cache, flags));
        }
        if (clazz.equals(CommonTeamListItem.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy.CommonTeamListItemColumnInfo) realm.getSchema().getColumnInfo(CommonTeamListItem.class), (CommonTeamListItem) obj, update, cache, flags));
        }
        if (clazz.equals(RealmProductMeta.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy.RealmProductMetaColumnInfo) realm.getSchema().getColumnInfo(RealmProductMeta.class), (RealmProductMeta) obj, update, cache, flags));
        }
        if (clazz.equals(WorkAssignmentsMachineRuntime.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy.WorkAssignmentsMachineRuntimeColumnInfo) realm.getSchema().getColumnInfo(WorkAssignmentsMachineRuntime.class), (WorkAssignmentsMachineRuntime) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerPreferredDealer.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy.CustomerPreferredDealerColumnInfo) realm.getSchema().getColumnInfo(CustomerPreferredDealer.class), (CustomerPreferredDealer) obj, update, cache, flags));
        }
        if (clazz.equals(MachinesMachineProfile.class)) {
            // The schema lookup uses the literal MachinesMachineProfile.class, not clazz. The two
            // are equal at this point, so either would give the same column info.
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy.MachinesMachineProfileColumnInfo) realm.getSchema().getColumnInfo(MachinesMachineProfile.class), (MachinesMachineProfile) obj, update, cache, flags));
        }
        if (clazz.equals(CommonTenantListItem.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy.CommonTenantListItemColumnInfo) realm.getSchema().getColumnInfo(CommonTenantListItem.class), (CommonTenantListItem) obj, update, cache, flags));
        }
        if (clazz.equals(DealerDealerProfile.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy.DealerDealerProfileColumnInfo) realm.getSchema().getColumnInfo(DealerDealerProfile.class), (DealerDealerProfile) obj, update, cache, flags));
        }
        if (clazz.equals(WorkAssignmentsMachineAssignment.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy.WorkAssignmentsMachineAssignmentColumnInfo) realm.getSchema().getColumnInfo(WorkAssignmentsMachineAssignment.class), (WorkAssignmentsMachineAssignment) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerClientListItem.class)) {
            // The proxy's result goes through clazz.cast rather than an unchecked cast, so a
            // result of the wrong type would fail here with ClassCastException instead of later at
            // the caller.
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy.CustomerClientListItemColumnInfo) realm.getSchema().getColumnInfo(CustomerClientListItem.class), (CustomerClientListItem) obj, update, cache, flags));
        }
        if (clazz.equals(MaintenanceMaintenanceTask.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy.MaintenanceMaintenanceTaskColumnInfo) realm.getSchema().getColumnInfo(MaintenanceMaintenanceTask.class), (MaintenanceMaintenanceTask) obj, update, cache, flags));
        }
        if (clazz.equals(WorkAssignmentsWorkAssignmentStatus.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy.WorkAssignmentsWorkAssignmentStatusColumnInfo) realm.getSchema().getColumnInfo(WorkAssignmentsWorkAssignmentStatus.class), (WorkAssignmentsWorkAssignmentStatus) obj, update, cache, flags));
        }
        if (clazz.equals(WorkAssignmentsWorkAssignment.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy.WorkAssignmentsWorkAssignmentColumnInfo) realm.getSchema().getColumnInfo(WorkAssignmentsWorkAssignment.class), (WorkAssignmentsWorkAssignment) obj, update, cache, flags));
        }
        if (clazz.equals(RealmProductPhoto.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy.RealmProductPhotoColumnInfo) realm.getSchema().getColumnInfo(RealmProductPhoto.class), (RealmProductPhoto) obj, update, cache, flags));
        }
        if (clazz.equals(CommonContactInformation.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy.CommonContactInformationColumnInfo) realm.getSchema().getColumnInfo(CommonContactInformation.class), (CommonContactInformation) obj, update, cache, flags));
        }
        if (clazz.equals(AttachmentsAttachmentMetadata.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy.AttachmentsAttachmentMetadataColumnInfo) realm.getSchema().getColumnInfo(AttachmentsAttachmentMetadata.class), (AttachmentsAttachmentMetadata) obj, update, cache, flags));
        }
        if (clazz.equals(MachinesMachineListItem.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy.MachinesMachineListItemColumnInfo) realm.getSchema().getColumnInfo(MachinesMachineListItem.class), (MachinesMachineListItem) obj, update, cache, flags));
        }
        if (clazz.equals(MachinesRecentConnectorData.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy.MachinesRecentConnectorDataColumnInfo) realm.getSchema().getColumnInfo(MachinesRecentConnectorData.class), (MachinesRecentConnectorData) obj, update, cache, flags));
        }
        if (clazz.equals(ProductArticle.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy.ProductArticleColumnInfo) realm.getSchema().getColumnInfo(ProductArticle.class), (ProductArticle) obj, update, cache, flags));
        }
        if (clazz.equals(CommonGeoLocation.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy.CommonGeoLocationColumnInfo) realm.getSchema().getColumnInfo(CommonGeoLocation.class), (CommonGeoLocation) obj, update, cache, flags));
        }
        if (clazz.equals(CustomerCustomerProfile.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy.CustomerCustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerCustomerProfile.class), (CustomerCustomerProfile) obj, update, cache, flags));
        }
        if (clazz.equals(MachinesConnector.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy.MachinesConnectorColumnInfo) realm.getSchema().getColumnInfo(MachinesConnector.class), (MachinesConnector) obj, update, cache, flags));
        }
        if (clazz.equals(MaintenanceMaintenanceIntervalListItem.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy.MaintenanceMaintenanceIntervalListItemColumnInfo) realm.getSchema().getColumnInfo(MaintenanceMaintenanceIntervalListItem.class), (MaintenanceMaintenanceIntervalListItem) obj, update, cache, flags));
        }
        if (clazz.equals(Tag.class)) {
            // Tag follows the same path as the other branches: schema lookup by Tag.class,
            // downcast to TagColumnInfo, then clazz.cast on the proxy's result. 27 class tests
            // fail before this one succeeds.
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_TagRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), (Tag) obj, update, cache, flags));
        }
        if (clazz.equals(MaintenanceMaintenanceLog.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy.MaintenanceMaintenanceLogColumnInfo) realm.getSchema().getColumnInfo(MaintenanceMaintenanceLog.class), (MaintenanceMaintenanceLog) obj, update, cache, flags));
        }
        if (clazz.equals(WorkAssignmentsWorkAssignmentListItem.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy.WorkAssignmentsWorkAssignmentListItemColumnInfo) realm.getSchema().getColumnInfo(WorkAssignmentsWorkAssignmentListItem.class), (WorkAssignmentsWorkAssignmentListItem) obj, update, cache, flags));
        }
        if (clazz.equals(UserUserProfile.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy.UserUserProfileColumnInfo) realm.getSchema().getColumnInfo(UserUserProfile.class), (UserUserProfile) obj, update, cache, flags));
        }
        if (clazz.equals(DealerDealerDirectoryListItem.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy.DealerDealerDirectoryListItemColumnInfo) realm.getSchema().getColumnInfo(DealerDealerDirectoryListItem.class), (DealerDealerDirectoryListItem) obj, update, cache, flags));
        }
        if (clazz.equals(UserUserListItem.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy.UserUserListItemColumnInfo) realm.getSchema().getColumnInfo(UserUserListItem.class), (UserUserListItem) obj, update, cache, flags));
        }
        if (clazz.equals(MachinesRecentMachineData.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy.MachinesRecentMachineDataColumnInfo) realm.getSchema().getColumnInfo(MachinesRecentMachineData.class), (MachinesRecentMachineData) obj, update, cache, flags));
        }
        if (clazz.equals(RealmVideo.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy.RealmVideoColumnInfo) realm.getSchema().getColumnInfo(RealmVideo.class), (RealmVideo) obj, update, cache, flags));
        }
        if (clazz.equals(MachinesConnectorStatus.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy.MachinesConnectorStatusColumnInfo) realm.getSchema().getColumnInfo(MachinesConnectorStatus.class), (MachinesConnectorStatus) obj, update, cache, flags));
        }
        if (clazz.equals(UserUserLoginInfo.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy.UserUserLoginInfoColumnInfo) realm.getSchema().getColumnInfo(UserUserLoginInfo.class), (UserUserLoginInfo) obj, update, cache, flags));
        }
        if (clazz.equals(SearchedProduct.class)) {
            return clazz.cast(com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy.copyOrUpdate(realm, (com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy.SearchedProductColumnInfo) realm.getSchema().getColumnInfo(SearchedProduct.class), (SearchedProduct) obj, update, cache, flags));
        }
        // Reached only for a non-null object whose derived class is none of the 38. A null obj
        // would already have thrown at the getClass call at the top.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Passes one object to its proxy's static insertOrUpdate together with the caller's cache.
     * Unlike copyOrUpdate, it returns nothing and takes no flags or update switch. The class is
     * worked out with the same superclass rule, and checkClass is not called.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Declared as Class<?> because the value is only compared, never used to cast a return
        // value.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // A single if/else-if chain that ends in else, so exactly one branch runs. The final else
        // is reached only when none of the 38 classes matched.
        if (clazz.equals(RealmProduct.class)) {
            // cache is the caller's map instance, so any entries the proxy adds are visible to the
            // caller after this method returns.
            com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy.insertOrUpdate(realm, (RealmProduct) obj, cache);
        } else if (clazz.equals(CommonAddress.class)) {
            com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy.insertOrUpdate(realm, (CommonAddress) obj, cache);
        } else if (clazz.equals(MaintenanceMaintenanceInterval.class)) {
            com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy.insertOrUpdate(realm, (MaintenanceMaintenanceInterval) obj, cache);
        } else if (clazz.equals(CommonListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy.insertOrUpdate(realm, (CommonListItem) obj, cache);
        } else if (clazz.equals(DealerDealerDirectoryEntry.class)) {
            com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy.insertOrUpdate(realm, (DealerDealerDirectoryEntry) obj, cache);
        } else if (clazz.equals(CommonTeamListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy.insertOrUpdate(realm, (CommonTeamListItem) obj, cache);
        } else if (clazz.equals(RealmProductMeta.class)) {
            com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy.insertOrUpdate(realm, (RealmProductMeta) obj, cache);
        } else if (clazz.equals(WorkAssignmentsMachineRuntime.class)) {
            com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy.insertOrUpdate(realm, (WorkAssignmentsMachineRuntime) obj, cache);
        } else if (clazz.equals(CustomerPreferredDealer.class)) {
            com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy.insertOrUpdate(realm, (CustomerPreferredDealer) obj, cache);
        } else if (clazz.equals(MachinesMachineProfile.class)) {
            com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy.insertOrUpdate(realm, (MachinesMachineProfile) obj, cache);
        } else if (clazz.equals(CommonTenantListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy.insertOrUpdate(realm, (CommonTenantListItem) obj, cache);
        } else if (clazz.equals(DealerDealerProfile.class)) {
            com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy.insertOrUpdate(realm, (DealerDealerProfile) obj, cache);
        } else if (clazz.equals(WorkAssignmentsMachineAssignment.class)) {
            com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy.insertOrUpdate(realm, (WorkAssignmentsMachineAssignment) obj, cache);
        } else if (clazz.equals(CustomerClientListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy.insertOrUpdate(realm, (CustomerClientListItem) obj, cache);
        } else if (clazz.equals(MaintenanceMaintenanceTask.class)) {
            com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy.insertOrUpdate(realm, (MaintenanceMaintenanceTask) obj, cache);
        } else if (clazz.equals(WorkAssignmentsWorkAssignmentStatus.class)) {
            com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy.insertOrUpdate(realm, (WorkAssignmentsWorkAssignmentStatus) obj, cache);
        } else if (clazz.equals(WorkAssignmentsWorkAssignment.class)) {
            com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy.insertOrUpdate(realm, (WorkAssignmentsWorkAssignment) obj, cache);
        } else if (clazz.equals(RealmProductPhoto.class)) {
            com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy.insertOrUpdate(realm, (RealmProductPhoto) obj, cache);
        } else if (clazz.equals(CommonContactInformation.class)) {
            com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy.insertOrUpdate(realm, (CommonContactInformation) obj, cache);
        } else if (clazz.equals(AttachmentsAttachmentMetadata.class)) {
            com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy.insertOrUpdate(realm, (AttachmentsAttachmentMetadata) obj, cache);
        } else if (clazz.equals(MachinesMachineListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy.insertOrUpdate(realm, (MachinesMachineListItem) obj, cache);
        } else if (clazz.equals(MachinesRecentConnectorData.class)) {
            com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy.insertOrUpdate(realm, (MachinesRecentConnectorData) obj, cache);
        } else if (clazz.equals(ProductArticle.class)) {
            com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy.insertOrUpdate(realm, (ProductArticle) obj, cache);
        } else if (clazz.equals(CommonGeoLocation.class)) {
            com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy.insertOrUpdate(realm, (CommonGeoLocation) obj, cache);
        } else if (clazz.equals(CustomerCustomerProfile.class)) {
            com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy.insertOrUpdate(realm, (CustomerCustomerProfile) obj, cache);
        } else if (clazz.equals(MachinesConnector.class)) {
            com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy.insertOrUpdate(realm, (MachinesConnector) obj, cache);
        } else if (clazz.equals(MaintenanceMaintenanceIntervalListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy.insertOrUpdate(realm, (MaintenanceMaintenanceIntervalListItem) obj, cache);
        } else if (clazz.equals(Tag.class)) {
            // The collection overload below also calls this same per-class entry point for its
            // first element, so single objects and the head of a collection take the same path
            // into each proxy.
            com_zenrarix_zuehlkestihlsync_model_TagRealmProxy.insertOrUpdate(realm, (Tag) obj, cache);
        } else if (clazz.equals(MaintenanceMaintenanceLog.class)) {
            com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy.insertOrUpdate(realm, (MaintenanceMaintenanceLog) obj, cache);
        } else if (clazz.equals(WorkAssignmentsWorkAssignmentListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy.insertOrUpdate(realm, (WorkAssignmentsWorkAssignmentListItem) obj, cache);
        } else if (clazz.equals(UserUserProfile.class)) {
            com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy.insertOrUpdate(realm, (UserUserProfile) obj, cache);
        } else if (clazz.equals(DealerDealerDirectoryListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy.insertOrUpdate(realm, (DealerDealerDirectoryListItem) obj, cache);
        } else if (clazz.equals(UserUserListItem.class)) {
            com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy.insertOrUpdate(realm, (UserUserListItem) obj, cache);
        } else if (clazz.equals(MachinesRecentMachineData.class)) {
            com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy.insertOrUpdate(realm, (MachinesRecentMachineData) obj, cache);
        } else if (clazz.equals(RealmVideo.class)) {
            com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy.insertOrUpdate(realm, (RealmVideo) obj, cache);
        } else if (clazz.equals(MachinesConnectorStatus.class)) {
            com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy.insertOrUpdate(realm, (MachinesConnectorStatus) obj, cache);
        } else if (clazz.equals(UserUserLoginInfo.class)) {
            com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy.insertOrUpdate(realm, (UserUserLoginInfo) obj, cache);
        } else if (clazz.equals(SearchedProduct.class)) {
            com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy.insertOrUpdate(realm, (SearchedProduct) obj, cache);
        } else {
            // Reached for an object whose derived class is none of the 38. Because the chain is
            // exclusive, this method has not called any proxy before throwing.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Handles a collection whose elements are taken to share one model class. The first element
     * goes through the proxy's single-object insertOrUpdate, and the rest go through the proxy's
     * iterator overload, with one cache map shared by both calls. For example, with three Tag
     * objects the first is passed to TagRealmProxy.insertOrUpdate(realm, tag, cache). The
     * iterator, now positioned at the second element, is then passed to
     * TagRealmProxy.insertOrUpdate(realm, iterator, cache) for the remaining two.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object starts as null, is assigned only when the collection has at least one element,
        // and is not read after the first dispatch.
        RealmModel object = null;
        // Sized to the number of elements in the collection. A fresh map is created on each call,
        // so nothing carries over between separate calls. For an empty collection the map is
        // created and never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips every branch and returns without writing anything or throwing.
        if (iterator.hasNext()) {
            // The class of the first element decides which proxy handles the remaining elements.
            object = iterator.next();
            // Uses the same superclass rule as the single-object overload. A null first element
            // fails with NullPointerException on getClass, because instanceof is false for null.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            // This chain matches the single-object method above. The cache it fills is the same
            // map that the iterator call below receives, so entries recorded for the first element
            // are available while the rest are processed.
            if (clazz.equals(RealmProduct.class)) {
                com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy.insertOrUpdate(realm, (RealmProduct) object, cache);
            } else if (clazz.equals(CommonAddress.class)) {
                com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy.insertOrUpdate(realm, (CommonAddress) object, cache);
            } else if (clazz.equals(MaintenanceMaintenanceInterval.class)) {
                com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy.insertOrUpdate(realm, (MaintenanceMaintenanceInterval) object, cache);
            } else if (clazz.equals(CommonListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy.insertOrUpdate(realm, (CommonListItem) object, cache);
            } else if (clazz.equals(DealerDealerDirectoryEntry.class)) {
                com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy.insertOrUpdate(realm, (DealerDealerDirectoryEntry) object, cache);
            } else if (clazz.equals(CommonTeamListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy.insertOrUpdate(realm, (CommonTeamListItem) object, cache);
            } else if (clazz.equals(RealmProductMeta.class)) {
                com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy.insertOrUpdate(realm, (RealmProductMeta) object, cache);
            } else if (clazz.equals(WorkAssignmentsMachineRuntime.class)) {
                com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy.insertOrUpdate(realm, (WorkAssignmentsMachineRuntime) object, cache);
            } else if (clazz.equals(CustomerPreferredDealer.class)) {
                com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy.insertOrUpdate(realm, (CustomerPreferredDealer) object, cache);
            } else if (clazz.equals(MachinesMachineProfile.class)) {
                com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy.insertOrUpdate(realm, (MachinesMachineProfile) object, cache);
            } else if (clazz.equals(CommonTenantListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy.insertOrUpdate(realm, (CommonTenantListItem) object, cache);
            } else if (clazz.equals(DealerDealerProfile.class)) {
                com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy.insertOrUpdate(realm, (DealerDealerProfile) object, cache);
            } else if (clazz.equals(WorkAssignmentsMachineAssignment.class)) {
                com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy.insertOrUpdate(realm, (WorkAssignmentsMachineAssignment) object, cache);
            } else if (clazz.equals(CustomerClientListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy.insertOrUpdate(realm, (CustomerClientListItem) object, cache);
            } else if (clazz.equals(MaintenanceMaintenanceTask.class)) {
                com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy.insertOrUpdate(realm, (MaintenanceMaintenanceTask) object, cache);
            } else if (clazz.equals(WorkAssignmentsWorkAssignmentStatus.class)) {
                com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy.insertOrUpdate(realm, (WorkAssignmentsWorkAssignmentStatus) object, cache);
            } else if (clazz.equals(WorkAssignmentsWorkAssignment.class)) {
                com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy.insertOrUpdate(realm, (WorkAssignmentsWorkAssignment) object, cache);
            } else if (clazz.equals(RealmProductPhoto.class)) {
                com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy.insertOrUpdate(realm, (RealmProductPhoto) object, cache);
            } else if (clazz.equals(CommonContactInformation.class)) {
                com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy.insertOrUpdate(realm, (CommonContactInformation) object, cache);
            } else if (clazz.equals(AttachmentsAttachmentMetadata.class)) {
                com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy.insertOrUpdate(realm, (AttachmentsAttachmentMetadata) object, cache);
            } else if (clazz.equals(MachinesMachineListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy.insertOrUpdate(realm, (MachinesMachineListItem) object, cache);
            } else if (clazz.equals(MachinesRecentConnectorData.class)) {
                com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy.insertOrUpdate(realm, (MachinesRecentConnectorData) object, cache);
            } else if (clazz.equals(ProductArticle.class)) {
                com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy.insertOrUpdate(realm, (ProductArticle) object, cache);
            } else if (clazz.equals(CommonGeoLocation.class)) {
                com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy.insertOrUpdate(realm, (CommonGeoLocation) object, cache);
            } else if (clazz.equals(CustomerCustomerProfile.class)) {
                com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy.insertOrUpdate(realm, (CustomerCustomerProfile) object, cache);
            } else if (clazz.equals(MachinesConnector.class)) {
                com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy.insertOrUpdate(realm, (MachinesConnector) object, cache);
            } else if (clazz.equals(MaintenanceMaintenanceIntervalListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy.insertOrUpdate(realm, (MaintenanceMaintenanceIntervalListItem) object, cache);
            } else if (clazz.equals(Tag.class)) {
                com_zenrarix_zuehlkestihlsync_model_TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
            } else if (clazz.equals(MaintenanceMaintenanceLog.class)) {
                com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy.insertOrUpdate(realm, (MaintenanceMaintenanceLog) object, cache);
            } else if (clazz.equals(WorkAssignmentsWorkAssignmentListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy.insertOrUpdate(realm, (WorkAssignmentsWorkAssignmentListItem) object, cache);
            } else if (clazz.equals(UserUserProfile.class)) {
                com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy.insertOrUpdate(realm, (UserUserProfile) object, cache);
            } else if (clazz.equals(DealerDealerDirectoryListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy.insertOrUpdate(realm, (DealerDealerDirectoryListItem) object, cache);
            } else if (clazz.equals(UserUserListItem.class)) {
                com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy.insertOrUpdate(realm, (UserUserListItem) object, cache);
            } else if (clazz.equals(MachinesRecentMachineData.class)) {
                com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy.insertOrUpdate(realm, (MachinesRecentMachineData) object, cache);
            } else if (clazz.equals(RealmVideo.class)) {
                com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy.insertOrUpdate(realm, (RealmVideo) object, cache);
            } else if (clazz.equals(MachinesConnectorStatus.class)) {
                com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy.insertOrUpdate(realm, (MachinesConnectorStatus) object, cache);
            } else if (clazz.equals(UserUserLoginInfo.class)) {
                com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy.insertOrUpdate(realm, (UserUserLoginInfo) object, cache);
            } else if (clazz.equals(SearchedProduct.class)) {
                com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy.insertOrUpdate(realm, (SearchedProduct) object, cache);
            } else {
                // An unknown first element throws before the iterator advances again, so this
                // method writes none of the later elements.
                throw getMissingProxyClassException(clazz);
            }
            // True only when the collection had at least two elements. A one-element collection
            // finishes after the single-object call above.
            if (iterator.hasNext()) {
                // A second chain keyed on the clazz taken from the first element. This method
                // never inspects the classes of later elements, so what happens to an element of a
                // different type depends on the proxy's iterator overload.
                if (clazz.equals(RealmProduct.class)) {
                    // The iterator has already consumed the first element, so the proxy continues
                    // from the second. A fresh objects.iterator() would start again at the first
                    // element.
                    com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonAddress.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MaintenanceMaintenanceInterval.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DealerDealerDirectoryEntry.class)) {
                    com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonTeamListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductMeta.class)) {
                    com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WorkAssignmentsMachineRuntime.class)) {
                    com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerPreferredDealer.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MachinesMachineProfile.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonTenantListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DealerDealerProfile.class)) {
                    com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WorkAssignmentsMachineAssignment.class)) {
                    com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerClientListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MaintenanceMaintenanceTask.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WorkAssignmentsWorkAssignmentStatus.class)) {
                    com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WorkAssignmentsWorkAssignment.class)) {
                    com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductPhoto.class)) {
                    com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonContactInformation.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AttachmentsAttachmentMetadata.class)) {
                    com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MachinesMachineListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MachinesRecentConnectorData.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductArticle.class)) {
                    com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonGeoLocation.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerCustomerProfile.class)) {
                    com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MachinesConnector.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MaintenanceMaintenanceIntervalListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    // For a collection of Tag objects, this call receives every element after the
                    // first, under the same cache map used for the first.
                    com_zenrarix_zuehlkestihlsync_model_TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MaintenanceMaintenanceLog.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WorkAssignmentsWorkAssignmentListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserUserProfile.class)) {
                    com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DealerDealerDirectoryListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserUserListItem.class)) {
                    com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MachinesRecentMachineData.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmVideo.class)) {
                    com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MachinesConnectorStatus.class)) {
                    com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserUserLoginInfo.class)) {
                    com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchedProduct.class)) {
                    com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Tests the same 38 classes as the first chain, so it throws only if a class
                    // is present in one chain and missing from the other.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns a detached copy of realmObject produced by the matching proxy's static
     * createDetachedCopy. The proxy receives a starting depth of 0 together with the caller's
     * maxDepth and cache map. Like copyOrUpdate and insertOrUpdate, this method does not call
     * checkClass.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the superclass, without the RealmObjectProxy test the other object-based
        // methods use, so realmObject is expected to be a proxy instance. For an instance that is
        // not a proxy, the superclass is whatever the model class extends, which matches no branch
        // unless that parent is itself one of the 38 model classes.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(RealmProduct.class)) {
            // The literal 0 is the depth passed for this top-level object, and maxDepth is passed
            // through unchanged. Every branch below uses the same pair of values.
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_RealmProductRealmProxy.createDetachedCopy((RealmProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommonAddress.class)) {
            // clazz is a Class<?>, so clazz.cast returns Object. The extra (E) cast is unchecked
            // and relies on the superclass test having matched the type the caller expects.
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxy.createDetachedCopy((CommonAddress) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MaintenanceMaintenanceInterval.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxy.createDetachedCopy((MaintenanceMaintenanceInterval) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommonListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxy.createDetachedCopy((CommonListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DealerDealerDirectoryEntry.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxy.createDetachedCopy((DealerDealerDirectoryEntry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommonTeamListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonTeamListItemRealmProxy.createDetachedCopy((CommonTeamListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductMeta.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_RealmProductMetaRealmProxy.createDetachedCopy((RealmProductMeta) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkAssignmentsMachineRuntime.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxy.createDetachedCopy((WorkAssignmentsMachineRuntime) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerPreferredDealer.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxy.createDetachedCopy((CustomerPreferredDealer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MachinesMachineProfile.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxy.createDetachedCopy((MachinesMachineProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommonTenantListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxy.createDetachedCopy((CommonTenantListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DealerDealerProfile.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxy.createDetachedCopy((DealerDealerProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkAssignmentsMachineAssignment.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxy.createDetachedCopy((WorkAssignmentsMachineAssignment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerClientListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxy.createDetachedCopy((CustomerClientListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MaintenanceMaintenanceTask.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxy.createDetachedCopy((MaintenanceMaintenanceTask) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkAssignmentsWorkAssignmentStatus.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxy.createDetachedCopy((WorkAssignmentsWorkAssignmentStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkAssignmentsWorkAssignment.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxy.createDetachedCopy((WorkAssignmentsWorkAssignment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductPhoto.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_RealmProductPhotoRealmProxy.createDetachedCopy((RealmProductPhoto) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommonContactInformation.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxy.createDetachedCopy((CommonContactInformation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AttachmentsAttachmentMetadata.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxy.createDetachedCopy((AttachmentsAttachmentMetadata) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MachinesMachineListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxy.createDetachedCopy((MachinesMachineListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MachinesRecentConnectorData.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxy.createDetachedCopy((MachinesRecentConnectorData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductArticle.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_ProductArticleRealmProxy.createDetachedCopy((ProductArticle) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CommonGeoLocation.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CommonGeoLocationRealmProxy.createDetachedCopy((CommonGeoLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerCustomerProfile.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxy.createDetachedCopy((CustomerCustomerProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MachinesConnector.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxy.createDetachedCopy((MachinesConnector) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MaintenanceMaintenanceIntervalListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxy.createDetachedCopy((MaintenanceMaintenanceIntervalListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Tag.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_TagRealmProxy.createDetachedCopy((Tag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MaintenanceMaintenanceLog.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxy.createDetachedCopy((MaintenanceMaintenanceLog) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkAssignmentsWorkAssignmentListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxy.createDetachedCopy((WorkAssignmentsWorkAssignmentListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserUserProfile.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxy.createDetachedCopy((UserUserProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DealerDealerDirectoryListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxy.createDetachedCopy((DealerDealerDirectoryListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserUserListItem.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxy.createDetachedCopy((UserUserListItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MachinesRecentMachineData.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxy.createDetachedCopy((MachinesRecentMachineData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmVideo.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_RealmVideoRealmProxy.createDetachedCopy((RealmVideo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MachinesConnectorStatus.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxy.createDetachedCopy((MachinesConnectorStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserUserLoginInfo.class)) {
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxy.createDetachedCopy((UserUserLoginInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SearchedProduct.class)) {
            // SearchedProduct is the last of the 38 branches, in the same position it holds in
            // every other dispatch chain in this class.
            return (E) clazz.cast(com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxy.createDetachedCopy((SearchedProduct) realmObject, 0, maxDepth, cache));
        }
        // An unmatched class throws here, as in the other dispatch methods. A null realmObject
        // fails earlier, with NullPointerException on getClass.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports a fixed answer to RealmProxyMediator that does not depend on any model class or
     * argument.
     */
    @Override
    public boolean transformerApplied() {
        // Returns the constant true on every call; no state in this class can change the result.
        return true;
    }
}
