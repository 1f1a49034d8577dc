/*
 * Shows one product or machine profile as an Epoxy list backed by an MvRx view model. onCreate
 * reads ProductActivityArgs from the intent, passes them with the realm to the view model, and
 * subscribes to parts of the state: a failed product load shows a toast, isStatusExpanded drives
 * the status dialog, and a successful create reloads the machine. invalidate recomputes the sticky
 * add button and rebuilds the options menu, which is inflated only when the user may modify
 * machines and a dbMachine exists. Menu actions and dialogs read the current state through
 * withState and hand the work to small handler classes.
 */
package com.zenrarix.app.feature.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.add.ProductEditActivity
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.getTransformGson
import com.zenrarix.module.connect.ui.feature.products.ProductActivityArgs
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState
import com.zenrarix.module.connect.ui.feature.products.ProductActivityViewModel
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.binding.activityViewModel
import de.brirazo.android.architecture.mvrx.simpleController
import de.zenrarix.module.shared.base.ZenrarixEpoxyActivity
import de.zenrarix.module.shared.databinding.ActivityEpoxyWithBottomStickyButtonBinding

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class ProductActivity : ZenrarixEpoxyActivity<ActivityEpoxyWithBottomStickyButtonBinding>() {
    internal val viewModel: ProductActivityViewModel by activityViewModel()

    //Custom Objects
    internal val dateFormat: DateFormat by lazy {
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
    }
    /**
     * Null until the first status tap, then set in displayProductStatusOptions just before
     * isStatusExpanded is switched to true.
     */
    var productStatusDialog: ProductStatusDialog? = null
    //Custom Objects

    companion object {
        //Extras
        fun getIntent(context: Context, dbMachineId: String? = null, uid: String? = null, isAddingMode: Boolean = false, scannedSerialNumber: String? = null, categoryTitle: String? = null, articleNumber: String? = null, smartBatteryScanned: Boolean = false, modelUid: String? = null): Intent {
            // uid takes precedence and modelUid only fills the slot when uid is null, e.g.
            // uid=null with modelUid="m1" stores "m1".
            val arguments = ProductActivityArgs(dbMachineId, uid ?: modelUid, isAddingMode, scannedSerialNumber, categoryTitle, articleNumber, smartBatteryScanned)
            return Intent(context, ProductActivity::class.java).putExtra(MvRx.KEY_ARG, arguments)
        }
    }

    override fun getRecyclerView(): EpoxyRecyclerView = binding.epoxyRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_epoxy_with_bottom_sticky_button)

        // Without this extra, setArguments is skipped and the view model keeps its initial state.
        val arguments = intent.getParcelableExtra<ProductActivityArgs?>(MvRx.KEY_ARG)
        arguments?.let {
            viewModel.setArguments(arguments, realm, this)
        }
        // Only the failure branch of the product request is handled here; a successful load is
        // rendered by the epoxy controller.
        viewModel.asyncSubscribe(ProductActivityState::product, onFail = {
            binding.root.let { root -> Toast.makeText(root.context, R.string.error_retrieving_data, Toast.LENGTH_LONG).show() }
        })
        viewModel.selectSubscribe(ProductActivityState::images, uniqueOnly("uniqueId")) { _ ->
        }

        //Get Product Activity Toolbar
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs once with the state as it stands after the toolbar is set up.
        withState(viewModel, ProductStateHandler(this))

        binding.addProductBtn.setOnClickListener(ArticlePickerClickListener(this))
        // The status dialog opens and closes with isStatusExpanded.
        viewModel.selectSubscribe(ProductActivityState::isStatusExpanded, subscriber = ProductActivityExpandedListener(this))
        //------------------------------------------
        viewModel.selectSubscribe(ProductActivityState::createSuccess) {
            if (it) {
                // Reloads with the machine that is in state when createSuccess turns true; nothing
                // happens if there is none yet.
                val dbMachine = withState(viewModel) { viewModelState -> viewModelState.dbMachine }
                if (dbMachine != null) {
                    reloadData(dbMachine)
                }
            }
        }
    }

    /**
     * Takes a nullable machine so callers can pass state.dbMachine directly; a null machine is
     * ignored.
     */
    internal fun reloadData(dbMachine: MachinesMachineProfile?, skeletonLoading: Boolean = false) {
        if (dbMachine != null) {
            withState(viewModel, ProductActivityReloadDataHandler(this, skeletonLoading, dbMachine))
        }
    }

    /**
     * Gives the day of the month, 1 to 31, in the default calendar and time zone, e.g. a date on 5
     * March local time gives 5.
     */
    internal fun Date.getDayFromDate(): Int {
        val cal = Calendar.getInstance().apply {
            time = this@getDayFromDate
        }
        return cal.get(Calendar.DAY_OF_MONTH)
    }

    override fun invalidate() {
        super.invalidate()
            withState(viewModel) { state ->
                val deviceProduct = state.dbMachine
                // The sticky add button appears only when no machine exists yet, the product has
                // at least one article, and the user may modify machines; empty or missing
                // articles hide it.
                if (deviceProduct == null && state.product()?.articles.isNullOrEmpty().not()) {
                    when {
                        ConnectPermissions.canModifyMachines() -> {
                            binding.stickyView.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.stickyView.visibility = View.GONE
                        }
                    }
                } else {
                    binding.stickyView.visibility = View.GONE
                }
            }

        // The menu depends on dbMachine and permissions, so it is rebuilt on every state change.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (ConnectPermissions.canModifyMachines()) {
            withState(viewModel) { viewModelState ->
                if (viewModelState.dbMachine != null) {
                    menuInflater.inflate(R.menu.menu_product_details, menu)
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation reports RESULT_CANCELED to the caller, the same as the back
                // button.
                setResult(RESULT_CANCELED)
                finish()
                return true
            }
            //Menu Item Logic
            R.id.action_filter_disabled -> {
                withState(viewModel) { viewModelState ->
                    val dbMachine = viewModelState.dbMachine
                    when {
                        // With a machine, the article dialog is built from it; otherwise it uses
                        // the product's articles and availableMachineIds, with an empty list when
                        // null. Either choice is posted through postEquipInfosArticle.
                        dbMachine != null -> EquipInfosArticle.nextArticlesAsMaterialDialog(this, dbMachine, viewModel::postEquipInfosArticle).show()
                        else -> EquipInfosArticle.nextArticlesAsMaterialDialog(this, viewModelState.product()?.articles, viewModelState.availableMachineIds ?: emptyList(), viewModel::postEquipInfosArticle).show()
                    }
                }
                return true
            }
            R.id.action_delete -> {
                withState(viewModel, ProductActivityDeleteMenuHandler(this))
                return true
            }
            R.id.action_modify -> {
                withState(viewModel) { viewModelState ->
                    if (ConnectHandler.dataHandler.isCurrentyUploading(viewModelState.dbMachine?.customReferenceId)) {
                        Snackbar.make(binding.root, R.string.tablet_waiting_to_edit, Snackbar.LENGTH_SHORT).show()
                    } else {
                        editProduct()
                    }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result other than canceled, including custom codes such as one from the 1378 edit
        // request, reloads the current machine.
        if (resultCode != RESULT_CANCELED) {
            withState(viewModel) { viewModelState ->
                if (viewModelState.dbMachine != null) {
                    reloadData(viewModelState.dbMachine)
                }
            }
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)

        super.onBackPressed()
    }

    private fun editProduct() {
        withState(viewModel) { viewModelState ->
            val gson = getTransformGson()
            // The gson round trip hands the editor a new MachinesMachineProfile built from the
            // state's machine rather than that instance itself; when the result arrives, the list
            // is rebuilt.
            startActivityForResult(ProductEditActivity.getIntent(this, viewModelState.dbMachine?.productName, gson.fromJson(gson.toJson(viewModelState.dbMachine), MachinesMachineProfile::class.java), editMode = true), 1378) { _, _ ->
                recyclerView.requestModelBuild()
            }
        }
    }

    /**
     * Each state emission builds the models by invoking ProductEpoxyModelsBuilder with this
     * controller and the state.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        ProductEpoxyModelsBuilder(this@ProductActivity)(this, state)
    }

    //Dialog Logic
    internal fun displayProductStatusOptions(view: View) {
        withState(viewModel) { state ->
            val dbMachine = state.dbMachine
            if (dbMachine != null) {
                val status = dbMachine.productStatus
                if (status != null) {
                    //Get Location of the anchor view (original position)
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    //get custom Dialog
                    productStatusDialog = ProductStatusDialog(
                            this,
                            status,
                            view.width,
                            location[1])
                    // The dialog is stored before the flag flips, so it already exists when
                    // isStatusExpanded becomes true. A missing machine or status does nothing.
                    viewModel.toggleProductStatusExpandable(isProductStatusExpanded = true)
                }
            }
        }
    }
}
