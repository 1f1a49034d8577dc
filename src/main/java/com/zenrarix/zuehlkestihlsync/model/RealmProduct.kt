/*
 * Stores a user's product in Realm and converts it into a MachinesMachineProfile. The conversion
 * copies the common fields first. It then either parses the stored article JSON into a
 * ProductArticle to fill in machine data, or marks the entry as a third-party product with a
 * serial number. Finally it cuts the text fields to fixed maximum lengths.
 */
package com.zenrarix.zuehlkestihlsync.model

import com.google.gson.Gson

import io.realm.RealmList
import io.realm.RealmObject

import java.util.Date
import java.util.UUID

/**
 * A product as stored in the Realm database.
 */
open class RealmProduct : RealmObject() {
    private var id: Long? = null
    private var date: Date?= null
    private var dateBought: Date? = null
    private var serialNumber: Long? = 0L
    private var backendIdentifierFFuF: Long? = 0L
    private var backendIdentifierZuehlke: String? = null
    private var product: String? = null
    private var name: String? = null
    private var alias: String? = null
    private var type: Int? = 0
    private var article: String? = null
    private var note: String? = null
    private var imported: Date? = null

    fun getId(): Long? {
        return id
    }

    fun setId(id: Long?) {
        this.id = id
    }

    fun getArticle() : String?
    {
        return article
    }

    fun getBackendIdentifierZuehlke() : String? {
        return this.backendIdentifierZuehlke
    }

    fun getImported() : Date?
    {
        return imported
    }

    fun setImported(imported: Date?)
    {
        this.imported = imported
    }

    /**
     * Converts this product into a MachinesMachineProfile.
     */
    fun createZuehlkeMachine() : MachinesMachineProfile
    {
        val zuehlkeMachine = MachinesMachineProfile()
        zuehlkeMachine.attachments = RealmList()
        zuehlkeMachine.machinePictures = RealmList()
        // An empty or blank alias falls back to name, which may itself be null.
        zuehlkeMachine.alias = alias ?: ""
        if (zuehlkeMachine.alias.isNullOrBlank()) {
            zuehlkeMachine.alias = name
        }
        zuehlkeMachine.productName = name ?: ""
        zuehlkeMachine.createdAt = date
        zuehlkeMachine.dateOfPurchase = dateBought
        zuehlkeMachine.id = id?.toString()
        // The primary key: each imported machine is stored as its own row.
        zuehlkeMachine.customReferenceId = UUID.randomUUID().toString()
        zuehlkeMachine.notes = note

        // Article JSON is parsed only when it is present and free of the fixed GUID in this check;
        // Gson throws on malformed JSON, which aborts the whole conversion.
        if(article != null && !article!!.contains("00000000-0000-0000-0000-000000000000"))
        {
            val realmProductArticle = Gson().fromJson(article, ProductArticle::class.java)

            // A blank product name such as "  " is replaced by the article's name, which may be
            // null.
            if (zuehlkeMachine.productName?.trim()?.isEmpty() == true)
            {
                zuehlkeMachine.productName = realmProductArticle.getName()
            }
            else if (zuehlkeMachine.productName == null)
            {
                zuehlkeMachine.productName = realmProductArticle.getName()
            }

            // In this branch the serial number is not copied.
            zuehlkeMachine.productKind = MachinesMachineProfile.ProductKind.MACHINE.value
            zuehlkeMachine.sapMaterialNumber = realmProductArticle.getSAPMatNo()
            zuehlkeMachine.articleNumber = realmProductArticle.getArticleNumber()
            zuehlkeMachine.productCategory = realmProductArticle.getStructureMarketingId()?.toString()
        } else {
            // Without usable article data, the entry becomes a third-party product that keeps its
            // numeric serial number as text, cut to at most 20 characters.
            zuehlkeMachine.productKind = MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value
            zuehlkeMachine.serialNumber = serialNumber?.toString()
            if (zuehlkeMachine.serialNumber?.length ?: 0 > 20) {
                zuehlkeMachine.serialNumber = zuehlkeMachine.serialNumber?.substring(0, 20)
            }
        }

        // Truncate the fields to their maximum lengths
        if (zuehlkeMachine.productName?.length ?: 0 > 50) {
            // For example, a 60-character product name keeps its first 50 characters; the alias is
            // capped at 50 and the notes at 500, and null values stay null.
            zuehlkeMachine.productName = zuehlkeMachine.productName?.substring(0, 50)
        }
        if (zuehlkeMachine.alias?.length ?: 0 > 50) {
            zuehlkeMachine.alias = zuehlkeMachine.alias?.substring(0,50)
        }
        if (zuehlkeMachine.notes?.length ?: 0 > 500) {
            zuehlkeMachine.notes = zuehlkeMachine.notes?.substring(0,500)
        }

        return zuehlkeMachine
    }
}
