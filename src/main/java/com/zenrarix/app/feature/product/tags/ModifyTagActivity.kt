/*
 * Shows a screen for creating a new tag or, in manage mode, renaming, recoloring or deleting an
 * existing one. Callers build the launch intent with getIntent, and onCreate hands the parsed
 * arguments to the view model. From then on the Epoxy controller re-renders the heading, the title
 * input and, for organization tags, a color picker from the view model's state. Typing and color
 * taps write back into that state. The menu's edit action and the delete button read the state
 * with withState and call saveTag, updateTag or deleteTag, but only after a network check.
 */
package com.zenrarix.app.feature.product.tags

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.classes.setAnimatedFlexboxLayoutManager
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.brirazo.android.architecture.binding.activityViewModel
import de.brirazo.android.architecture.mvrx.args
import de.brirazo.android.architecture.mvrx.simpleController
import de.zenrarix.module.shared.BindableTagColorItemBindingModel_
import de.zenrarix.module.shared.BindableTagFlowLayoutBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticTitleBindingModel_
import de.zenrarix.module.shared.base.ZenrarixEpoxyActivity
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual
import de.zenrarix.module.shared.databinding.ActivityBindingEpoxyRecyclerviewBinding
import de.zenrarix.module.shared.databinding.ListItemBindableTagFlowLayoutBinding
import de.zenrarix.module.shared.databinding.ListItemBindableTextEditMvrxBinding
import de.zenrarix.module.shared.network.NetworkHelper
import java.util.Locale

class ModifyTagActivity : ZenrarixEpoxyActivity<ActivityBindingEpoxyRecyclerviewBinding>() {

    /**
     * Activity-scoped view model. Every screen element and action reads the tag title, color,
     * loading flag and arguments from its state.
     */
    val viewModel: ModifyTagActivityViewModel by activityViewModel()

    /**
     * Parsed from the MvRx.KEY_ARG extra that getIntent puts on the intent.
     */
    val args: TagAssignmentsArgs by args()

    override fun getRecyclerView(): EpoxyRecyclerView {
        return binding.epoxyRecyclerView
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate and bind, so the views inflated afterwards get the
        // dark theme.
        if (intent.getBooleanExtra("vikingMode", false)){
            setTheme(R.style.CustomThemeBlack)
        }

        super.onCreate(savedInstanceState)

        bind(R.layout.activity_binding_epoxy_recyclerview)

        setSupportActionBar(binding.toolbar as Toolbar)
        with(supportActionBar) {
            this?.setDisplayShowTitleEnabled(false)
            this?.setDisplayHomeAsUpEnabled(true)
        }

        // Pull-to-refresh is turned off, so the spinner only shows through the isLoading
        // subscription below.
        binding.swipeLayout.isEnabled = false

        // Must happen before any handler or controller pass reads tagAssignmentsArgs from the
        // state, since all of them use the state's copy rather than the args field.
        viewModel.setArguments(args)

        viewModel.selectSubscribe(this, ModifyTagActivityState::isLoading) {
            binding.swipeLayout.isRefreshing = it
        }

        // The delete button is only added in manage mode, where an existing tag id is expected.
        if (args.manageMode) {
            val btn = Button(this)
            val btnParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The side margin is 15 dp plus the view_margin dimension, and the bottom margin is 30
            // dp. At density 2 with a 16 px view_margin, that gives 46 px on each side and 60 px
            // at the bottom.
            btnParams.setMargins(
                15.convertToPX() + resources.getDimension(R.dimen.view_margin).toInt(),
                0,
                15.convertToPX() + resources.getDimension(R.dimen.view_margin).toInt(),
                30.convertToPX()
            )
            btn.layoutParams = btnParams
            btn.background = ContextCompat.getDrawable(this, R.drawable.red_button_background)
            btn.text = getString(R.string.delete)
            btn.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.linearLayout.addView(btn)

            btn.setOnClickListener {
                AlertDialog.Builder(it.context)
                    .setMessage(getString(R.string.tagAssignments_tags_dialog_deletion))
                    .setPositiveButton(android.R.string.yes) { dialog, which ->
                        if (NetworkHelper.isNetworkAvailable(binding.root.context))
                            // If the state holds no id, confirming the dialog does nothing and
                            // shows no message.
                            withState(viewModel) {
                                it.tagAssignmentsArgs.id?.let {
                                    viewModel.deleteTag(this, it, realm)
                                }
                            }
                        else
                            Toast.makeText(
                                binding.root.context,
                                getString(R.string.general_connectionError),
                                Toast.LENGTH_LONG
                            ).show()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }

    /**
     * The product is truncated, not rounded: 15 at density 2.75 gives 41.25, which becomes 41 px.
     */
    private fun Int.convertToPX(): Int {
        /**
         * returns the converted pixels from dp
         */

        val density = resources.displayMetrics.density
        return (this * density).toInt()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_modify_producttag_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.modify_producttag_menu_edit -> {
                // The state is captured once, when the menu item is tapped. The delayed runnable
                // below uses that snapshot, so text typed during the delay is not saved.
                withState(viewModel) {
                    closeKeyboard()
                    if (NetworkHelper.isNetworkAvailable(binding.root.context)) {
                        // The save is posted to run 260 ms after the keyboard was asked to hide.
                        val handler = Handler()
                        handler.postDelayed(Runnable {

                            // A null or blank title only shows a hint toast, and nothing is saved.
                            if (it.newTagTitle.isNullOrBlank())
                                Toast.makeText(
                                    binding.root.context,
                                    getString(R.string.tagAssignments_newTag_editText),
                                    Toast.LENGTH_LONG
                                ).show()
                            else {
                                // Manage mode renames the tag with the given id and does nothing
                                // if the id is null. Otherwise a new tag is created.
                                if (it.tagAssignmentsArgs.manageMode) {
                                    it.tagAssignmentsArgs.id?.let { id ->
                                        viewModel.updateTag(
                                            this,
                                            it.newTagTitle?.trim().toString(),
                                            id,
                                            realm
                                        )
                                    }
                                } else {
                                    viewModel.saveTag(
                                        this,
                                        it.newTagTitle?.trim().toString(),
                                        realm
                                    )
                                }
                            }
                        }, 260)
                    } else {
                        // When offline, nothing is posted. The error text depends on whether the
                        // screen edits or creates a tag.
                        Toast.makeText(
                            binding.root.context,
                            getString(if (args.manageMode) R.string.product_toast_tagEditError else R.string.product_toast_newTagError),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Returning true marks the edit action as handled, so the superclass never sees
                // it.
                return true
            }
            // The keyboard is hidden first, so it does not stay open over the previous screen.
            android.R.id.home -> {
                closeKeyboard()
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    fun closeKeyboard() {

        // Returns quietly if the system service is not an InputMethodManager.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return


        // The currently focused view's window token is used. If no view has focus, the token
        // passed is null.
        if (inputMethodManager.isActive)
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus?.windowToken, 0
            )
    }

    /**
     * Runs again on every state change and rebuilds the models in this order: spacer, heading,
     * title input, then the optional color section.
     */
    override fun epoxyController() = simpleController(viewModel) { tagState ->

        StaticSpacingManualBindingModel_().id("space id").addTo(this)

        StaticTitleBindingModel_()
            .id("tags title")
            .item(
                StaticTitleItem(
                    getStringBasedOnTagType(tagState.tagAssignmentsArgs.tagType).toUpperCase(Locale.getDefault()),
                    true,
                    true,
                    true
                )
            )
            .addTo(this)

        // Each keystroke calls setNewTagName. The resulting state change re-renders this input
        // with the updated newTagTitle.
        bindableTextEditMvrxManual {
            id("text input")
            hintWithoutTranslation(getString(R.string.tagAssignments_newTag_editText))
            text(tagState.newTagTitle)
            listener { s, start, before, count ->

                viewModel.setNewTagName(s.toString())
            }
            showSideline(false)
            // In create mode, every bind focuses the field and asks for the soft keyboard 200 ms
            // later. In manage mode the keyboard is not opened automatically.
            onBind { _, binding, _ ->

                (binding.dataBinding as? ListItemBindableTextEditMvrxBinding)?.let { edt ->

                    if (!tagState.tagAssignmentsArgs.manageMode) {
                        edt.editText.requestFocus()

                        edt.editText.postDelayed(
                            {
                                val imm =
                                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(edt.editText, InputMethodManager.SHOW_IMPLICIT)
                            },
                            200
                        )
                    }
                }
            }
            // The input is tinted with the currently chosen team color, if there is one.
            hexTagColor(tagState.tagColor?.value)
            // Titles are capped at 30 characters by the input itself. Save and update do no length
            // check of their own.
            maxLength(30)
        }

        // The color picker is only built for organization tags. Other tag types never set a color
        // from this screen.
        if (tagState.tagAssignmentsArgs.tagType == Tag.TagType.Organization) {

            StaticSpacingManualBindingModel_().id("color space").addTo(this)

            StaticTitleBindingModel_()
                .id("organization title")
                .item(
                    StaticTitleItem(
                        getString(R.string.tags_team_color).toUpperCase(Locale.getDefault()),
                        true,
                        true,
                        true
                    )
                )
                .addTo(this)

            // One chip is built per TeamTagColor value, using its hex value both as the Epoxy id
            // and as the fill color. The chip whose value equals the state's tagColor is marked as
            // used, and a tap stores that value in the view model.
            val bindableTagList = Tag.TeamTagColor.values().map {
                BindableTagColorItemBindingModel_()
                    .id(it.value)
                    .hexTagColor(it.value)
                    .onTagColorClicked { _ ->
                        viewModel.setTagColor(it)
                    }
                    .isColorUsed(tagState.tagColor == it)
            }

            // The chips are handed to a single flow-layout model instead of being added to the
            // controller one by one. Its carousel gets the animated flexbox layout manager on each
            // bind.
            BindableTagFlowLayoutBindingModel_()
                .id("all tags flow layout")
                .listOfTags(bindableTagList)
                .withoutButton(true)
                .onBind { _, view, _ ->

                    (view.dataBinding as? ListItemBindableTagFlowLayoutBinding)?.let { mBinding ->

                        mBinding.carousel.setAnimatedFlexboxLayoutManager(this@ModifyTagActivity)
                    }
                }
                .addTo(this)

        }
    }

    /**
     * ProductTag, ProductCategory and ProductDriveType each have their own heading. Organization
     * and a null type both fall through to the organization heading.
     */
    fun getStringBasedOnTagType(tagType: Tag.TagType?): String {
        when (tagType) {
            Tag.TagType.ProductTag -> {
                return getString(de.zenrarix.module.shared.R.string.tags_tags)
            }
            Tag.TagType.ProductCategory -> {
                return getString(de.zenrarix.module.shared.R.string.tags_product_category)
            }
            Tag.TagType.ProductDriveType -> {
                return getString(de.zenrarix.module.shared.R.string.tags_product_drive_type)
            }
            else -> return getString(de.zenrarix.module.shared.R.string.tags_organization)
        }
    }

    companion object {
        /**
         * The arguments are packed under MvRx.KEY_ARG so that args() can read them back. The
         * defaults, no id and manage mode off, open the screen for creating a new tag.
         */
        fun getIntent(
            context: Context,
            tagType: Tag.TagType,
            id: String? = null,
            manageMode: Boolean = false
        ): Intent =
            Intent(context, ModifyTagActivity::class.java)
                .putExtra(
                    MvRx.KEY_ARG,
                    TagAssignmentsArgs(
                        id = id,
                        tagType = tagType,
                        manageMode = manageMode
                    )
                )
    }
}
