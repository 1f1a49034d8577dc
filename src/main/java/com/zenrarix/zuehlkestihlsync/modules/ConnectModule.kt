/*
 * Declares, through the RealmModule annotation, the 38 model classes that make up one Realm
 * schema; a configuration given this module can store only these classes. The class itself has no
 * members, since Realm's annotation processor and runtime read only the annotation. The list
 * covers the work assignment types, including WorkAssignmentsWorkAssignmentStatus and the
 * WorkAssignmentsMachineRuntime its runtimes list links to. It does not include the transfer
 * packet or its payload, which belong to ConnectorModule.
 */
package com.zenrarix.zuehlkestihlsync.modules

import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.CommonAddress
import com.zenrarix.zuehlkestihlsync.model.CommonContactInformation
import com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation
import com.zenrarix.zuehlkestihlsync.model.CommonListItem
import com.zenrarix.zuehlkestihlsync.model.CommonTeamListItem
import com.zenrarix.zuehlkestihlsync.model.CommonTenantListItem
import com.zenrarix.zuehlkestihlsync.model.CustomerClientListItem
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryEntry
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryListItem
import com.zenrarix.zuehlkestihlsync.model.DealerDealerProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesConnector
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentMachineData
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceInterval
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceLog
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceTask
import com.zenrarix.zuehlkestihlsync.model.ProductArticle
import com.zenrarix.zuehlkestihlsync.model.RealmProduct
import com.zenrarix.zuehlkestihlsync.model.RealmProductMeta
import com.zenrarix.zuehlkestihlsync.model.RealmProductPhoto
import com.zenrarix.zuehlkestihlsync.model.RealmVideo
import com.zenrarix.zuehlkestihlsync.model.SearchedProduct
import com.zenrarix.zuehlkestihlsync.model.Tag
import com.zenrarix.zuehlkestihlsync.model.UserUserListItem
import com.zenrarix.zuehlkestihlsync.model.UserUserLoginInfo
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsMachineAssignment
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsMachineRuntime
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentListItem
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentStatus

import io.realm.annotations.RealmModule

/** The classes of the default Realm. */
@RealmModule(
    classes = [
        AttachmentsAttachmentMetadata::class,
        CommonAddress::class,
        CommonContactInformation::class,
        CommonGeoLocation::class,
        CommonListItem::class,
        CommonTeamListItem::class,
        CommonTenantListItem::class,
        CustomerClientListItem::class,
        CustomerCustomerProfile::class,
        CustomerPreferredDealer::class,
        DealerDealerDirectoryEntry::class,
        DealerDealerDirectoryListItem::class,
        DealerDealerProfile::class,
        MachinesConnector::class,
        MachinesConnectorStatus::class,
        MachinesMachineListItem::class,
        MachinesMachineProfile::class,
        MachinesRecentConnectorData::class,
        MachinesRecentMachineData::class,
        MaintenanceMaintenanceInterval::class,
        MaintenanceMaintenanceIntervalListItem::class,
        MaintenanceMaintenanceLog::class,
        MaintenanceMaintenanceTask::class,
        ProductArticle::class,
        RealmProduct::class,
        RealmProductMeta::class,
        RealmProductPhoto::class,
        RealmVideo::class,
        SearchedProduct::class,
        Tag::class,
        UserUserListItem::class,
        UserUserLoginInfo::class,
        UserUserProfile::class,
        WorkAssignmentsMachineAssignment::class,
        WorkAssignmentsMachineRuntime::class,
        WorkAssignmentsWorkAssignment::class,
        WorkAssignmentsWorkAssignmentListItem::class,
        WorkAssignmentsWorkAssignmentStatus::class
    ]
)
/**
 * Every class that a listed class links to through a field or RealmList must be in the same list,
 * or Realm rejects the schema. For example, removing WorkAssignmentsMachineRuntime would leave
 * WorkAssignmentsWorkAssignmentStatus.runtimes pointing outside it. Adding or removing a class
 * changes the schema of any Realm file already written with this module, which Realm treats as
 * needing a migration. CommonGeoLocation is listed here and in ConnectorModule, so each of the two
 * Realms keeps its own table for it.
 */
class ConnectModule
