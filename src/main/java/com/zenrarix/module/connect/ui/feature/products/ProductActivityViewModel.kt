/*
 * Holds the state of a product detail screen and decides which catalogue product to show from the
 * screen arguments. setArguments is the entry point. It looks up a stored machine by database id
 * or serial number, converts it with toUnmanaged, and puts it and its due maintenance count into
 * state. It then hands off to loadProductData, which starts PIM or serial-number requests that
 * move the product and article Async fields through Loading, Success or Fail. The init
 * subscription turns each successful product into tracking events, and a Realm change listener
 * keeps dbMachine current until onCleared removes it.
 */
package com.zenrarix.module.connect.ui.feature.products

import android.content.Context
import android.os.Bundle
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.module.connect.ui.classes.SerialNumberHandler
import com.zenrarix.module.pim_api.network.PimService
import com.zenrarix.module.pim_api.network.ZenrarixPimClient
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.realm.classes.toUnmanaged
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import de.zenrarix.module.shared.lowercaseSpaceReplacedWithDash
import de.zenrarix.module.shared.trimToElevenCharacters
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults

internal class ProductActivityViewModel(
    initialState: ProductActivityState
) : ZenrarixMvrxViewModel<ProductActivityState>(initialState) {

    /**
     * asyncSubscribe runs this block only when product becomes Success. The null check is needed
     * because several paths store Success(null) when no product exists.
     */
    init {
        asyncSubscribe(ProductActivityState::product) {
            if (it != null) {
                val category =
                    it.headline?.lowercaseSpaceReplacedWithDash()
                val subCategory =
                    it.name?.lowercaseSpaceReplacedWithDash()
                // The screen view is tracked only when both headline and name are present; the
                // impression below is checked on its own terms.
                if (category != null && subCategory != null) {
                    val screenName = "/products/zenrarix-products/$category/$subCategory"
                    Shared.screenTracker.trackScreen(screenName)
                }
                val impressionBundle = createBundleForProductDetailImpression(it)
                if (impressionBundle != null) {
                    Shared.screenTracker.trackEnhancedECommerce(
                        "view_item_list",
                        impressionBundle
                    )
                }
            }
        }
    }

    /**
     * Returns null unless uid, name, a category and price are all present, so incomplete products
     * send no e-commerce impression.
     */
    private fun createBundleForProductDetailImpression(product: Product): Bundle? {
        val uid = product.uid
        val itemName = product.name
        // The category is the first entry of the first article's categoryPath. No articles or an
        // empty path yields null and suppresses the bundle.
        val itemCategory = product.articles.firstOrNull()?.categoryPath?.firstOrNull()
        val price = product.price

        if (uid != null && itemName != null && itemCategory != null && price != null) {
            return Bundle().apply {
                putString("item_id", uid)
                putString("item_name", itemName)
                putString("item_category", itemCategory)
                putDouble("price", price)
                putString("item_brand", "zenrarix")
            }
        }
        return null
    }

    /**
     * Async query watched by tokenMachineProfiles, kept so onCleared can detach the listener. It
     * stays null unless setArguments took the dbMachineId branch.
     */
    private var results: RealmResults<MachinesMachineProfile>? = null

    /**
     * Precedence is dbMachineId, then serialNumber, then uid and articleNumber. Each call that
     * takes the dbMachineId branch starts a new query and overwrites results.
     */
    fun setArguments(args: ProductActivityArgs, realm: Realm, context: Context) {
        //  Handle arguments: get machine from realm and get product data
        if (args.dbMachineId != null) {
            // The primary key field name is read from the Realm schema. A model without a primary
            // key throws here instead of querying.
            val pkField =
                realm.schema[MachinesMachineProfile::class.java.simpleName]?.primaryKey ?: throw IllegalArgumentException(
                    "${MachinesMachineProfile::class.java.simpleName} does not have a primary key"
                )
            val machineModel = realm
                .where(MachinesMachineProfile::class.java)
                .equalTo(
                    pkField,
                    args.dbMachineId
                )
                .findFirst()?.let { m -> m.toUnmanaged() }

            // With no stored match, dueMaintenanceCount falls back to 0. loadProductData then
            // receives no machine and a null uid, so no request starts and product keeps its
            // initial value.
            setState {
                copy(
                    args = args,
                    dbMachine = machineModel,
                    dueMaintenanceCount = machineModel?.let { machineModel.getDueMaintenanceCount() }
                        ?: 0
                )
            }
            loadProductData(context, machine = machineModel, uid = null)

            //  Add listener for update on machine
            results = realm
                .where(MachinesMachineProfile::class.java)
                .equalTo("customReferenceId", args.dbMachineId)
                .findAllAsync().apply {
                    // Matches dbMachineId against customReferenceId. The listener is called once
                    // the async query loads and on each later change.
                    addChangeListener(tokenMachineProfiles)
                }
        } else if (args.serialNumber != null) {
            // A locally known serial number uses that machine's own article and serial numbers.
            // Otherwise the screen falls back to the uid and articleNumber from the arguments.
            val machine = realm
                .where(MachinesMachineProfile::class.java)
                .equalTo("serialNumber", args.serialNumber)
                .findFirst()?.let { m -> m.toUnmanaged() }

            if (machine != null) {
                setState { copy(args = args, dbMachine = machine, dueMaintenanceCount = machine.getDueMaintenanceCount()) }
                loadProductData(
                    context,
                    machine = machine,
                    uid = null
                )
            } else {
                setState { copy(args = args) }
                loadProductData(
                    context,
                    machine = null,
                    uid = args.uid,
                    articleNumber = args.articleNumber
                )
            }
        } else {
            setState { copy(args = args) }
            loadProductData(
                context,
                machine = null,
                uid = args.uid,
                articleNumber = args.articleNumber
            )
        }
    }

    fun setDueMaintenanceCount(count: Int) {
        setState { copy(dueMaintenanceCount = count) }
    }

    /** The machine as the server returned it after a change (e.g. of its status). */
    fun setDbMachine(machine: MachinesMachineProfile) {
        setState { copy(dbMachine = machine) }
    }

    fun toggleProductStatusExpandable(isProductStatusExpanded: Boolean) {
        setState { copy(isStatusExpanded = isProductStatusExpanded) }
    }

    fun setSkeletonLoading(isSkeletonLoading: Boolean) {
        setState { copy(skeletonLoading = isSkeletonLoading) }
    }


    /**
     * Only a non-empty result replaces dbMachine, with a copy of its first row. An empty result
     * leaves the last machine in state.
     */
    private val tokenMachineProfiles =
        OrderedRealmCollectionChangeListener<RealmResults<MachinesMachineProfile>> { results, _ ->
            //  Update machine in state
            val machine = if (!results.isEmpty()) {
                results?.first()?.let { m ->
                    m.toUnmanaged()
                }
            } else null

            if (machine != null) setState { copy(dbMachine = machine) }
        }

    private fun loadProductData(
        context: Context,
        machine: MachinesMachineProfile?,
        uid: String?,
        articleNumber: String? = null
    ) {
        if (machine != null) {
            // Any product kind other than MACHINE or BATTERYPACK ends with Success(null) and
            // noProductAvailable, and no network call is made.
            if (machine.productKind != MachinesMachineProfile.ProductKind.MACHINE.value && machine.productKind != MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                setState { copy(product = Success(null), noProductAvailable = true) }
            } else {
                // Loading is set before either request so that the "product is Loading" guards let
                // an empty answer only end a request still pending. For example, if the article
                // lookup yields a product and the serial lookup then returns an empty list, the
                // product is kept.
                setState {
                    copy(
                        product = Loading()
                    )
                }
                //  Get product data for the machine
                machine.articleNumber?.let {
                    if (it.isNotEmpty()) {
                        // The article number goes through trimToElevenCharacters before the
                        // lookup. An empty number starts no request.
                        ZenrarixPimClient(context).getService(PimService::class.java)
                            .getProductByArticleNumber(it.trimToElevenCharacters()).enqueue(
                                { it ->
                                    if (it != null) setState {
                                        copy(
                                            product = Success(
                                                it
                                            )
                                        )
                                    }
                                    // nothing found: the screen shows the machine without catalogue data, as without numbers
                                    else setState { if (product is Loading) copy(product = Success(null)) else this }
                                },
                                { _, t: Throwable ->
                                    setState {
                                        // A failure replaces product unconditionally, whatever the
                                        // other request has already stored.
                                        copy(
                                            product = Fail(
                                                t
                                            )
                                        )
                                    }
                                }
                            )
                    }
                }
                // Can run alongside the article-number request, and whichever answer arrives last
                // sets product. An empty product list ends a Loading state with no product.
                machine.serialNumber?.let {
                    if (it.isNotEmpty()) {
                        SerialNumberHandler.getProductsBySerialNumber(
                            it,
                            false,
                            { products ->
                                products.firstOrNull()?.let {
                                    setState {
                                        copy(
                                            product = Success(
                                                it
                                            )
                                        )
                                    }
                                } ?: setState { if (product is Loading) copy(product = Success(null)) else this }
                            },
                            { _: Boolean, apiException: ApiException? ->
                                setState {
                                    // A 401 status code sets isTokenExpired. A null exception
                                    // gives a generic Throwable("error"), and isTokenExpired
                                    // becomes false.
                                    copy(
                                        product = Fail(
                                            apiException?.internalException
                                                ?: Throwable("error")
                                        ),
                                        isTokenExpired = apiException?.statusCode == 401
                                    )
                                }
                            }
                        )
                    }
                }
                // With both numbers null no request was started, so Loading is closed here with
                // Success(null).
                if (machine.serialNumber == null && machine.articleNumber == null) {
                    setState { copy(product = Success(null)) }
                }
            }
        } else if (uid != null) {
            // Without a machine, the uid lookup fills product and the optional articleNumber
            // lookup fills article. Each has its own Async field, so they do not race.
            setState {
                copy(
                    product = Loading()
                )
            }
            ZenrarixPimClient(context).getService(
                PimService::class.java
            ).getProductByUid(uid).enqueue(
                { it ->
                    setState {
                        // A null answer is stored directly as Success(null); this path has no
                        // Loading guard.
                        copy(
                            product = Success(
                                it
                            )
                        )
                    }
                },
                { _, t: Throwable ->
                    setState {
                        copy(
                            product = Fail(
                                t
                            )
                        )
                    }
                }
            )

            // Only the first article of the returned product is kept in article, and a missing
            // product or empty list gives Success(null).
            articleNumber?.let { articleNumberNotNull ->
                setState { copy(article = Loading()) }
                ZenrarixPimClient(context).getService(
                    PimService::class.java
                ).getProductByArticleNumber(articleNumberNotNull.trimToElevenCharacters()).enqueue(
                    { product ->
                        setState { copy(article = Success(product?.articles?.firstOrNull())) }
                    },
                    { _, t: Throwable ->
                        setState { copy(article = Fail(t)) }
                    }
                )
            }
        }
    }

    /**
     * Loads the article picked in the equip-info dialog from the PIM into state.article.
     */
    fun postEquipInfosArticle(articleNumber: String) {
        setState { copy(article = Loading()) }
        // The context comes from Shared.contextRef rather than a parameter. The article whose
        // ArticleNumber equals the untrimmed argument is preferred, with the first article as
        // fallback. For example, given articles A and B where B matches, B is stored.
        ZenrarixPimClient(Shared.contextRef.get()).getService(PimService::class.java)
            .getProductByArticleNumber(articleNumber.trimToElevenCharacters()).enqueue(
                { product -> setState { copy(article = Success(product?.articles?.firstOrNull { it.ArticleNumber == articleNumber } ?: product?.articles?.firstOrNull())) } },
                { _, t: Throwable -> setState { copy(article = Fail(t)) } }
            )
    }

    fun setTokenExpired(isTokenExpired: Boolean) {
        setState { copy(isTokenExpired = isTokenExpired) }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the listener so Realm changes stop reaching state after clearing. When results
        // is null, no listener was added.
        results?.removeChangeListener(tokenMachineProfiles)
    }
}
