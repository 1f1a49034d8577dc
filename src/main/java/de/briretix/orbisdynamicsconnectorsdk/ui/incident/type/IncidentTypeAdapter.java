package de.briretix.orbisdynamicsconnectorsdk.ui.incident.type;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.briretix.orbisdynamicsconnectorsdk.BR;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.model.CaseTypeModel;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel;

import java.util.ArrayList;
import java.util.List;

// recycler view adapter handling all types and subtypes
public class IncidentTypeAdapter extends RecyclerView.Adapter<IncidentTypeAdapter.TypeViewHolder> {

    IncidentViewModel model;

    // a list with the tree structure
    ArrayList<IncidentTypeItem> tree = new ArrayList<>();

    // items to display in the recycler view
    ArrayList<IncidentTypeItem> items = new ArrayList<>();

    private Drawable right;
    private Drawable up;
    private Drawable down;

    // basic constructor
    public IncidentTypeAdapter(IncidentViewModel model) {
        this.model = model;

        setHasStableIds(true);

        // load some drawables for displaying chevrons
        up = ContextCompat.getDrawable(model.getApplication(), R.drawable.ic_up);
        down = ContextCompat.getDrawable(model.getApplication(), R.drawable.ic_down);
        right = ContextCompat.getDrawable(model.getApplication(), R.drawable.ic_right);
    }

    // a view holder for each item
    public class TypeViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public TypeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // bind the item to display to the view
        public void bind(IncidentTypeItem item) {
            // add view model for click handling
            binding.setVariable(BR.model, model);

            // A null item marks the footer, which only gets the view model bound.
            if (item != null) {

                // bind the item to the view to show its properties
                binding.setVariable(BR.item, item);

                // sub types have a gray background
                if (item.isChild) {
                    binding.setVariable(BR.background, ContextCompat.getColor(model.getApplication(), R.color.SdncsGreyBackgroundColor));
                } else {
                    binding.setVariable(BR.background, ContextCompat.getColor(model.getApplication(), android.R.color.transparent));
                }

                // add up, down or right chevron
                if (item.hasChildren) {
                    // Up marks an expanded type and down a collapsed one; right marks a type
                    // without subtypes and every subtype.
                    binding.setVariable(BR.chevronIcon, item.isExpanded ? up : down);
                } else {
                    binding.setVariable(BR.chevronIcon, right);
                }
            }
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, every earlier one a type row; with 3 items the
        // count is 4, positions 0 to 2 are type 0 and position 3 is type 1.
        if (position < getItemCount() - 1) {
            // show types
            return 0;
        } else {
           return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, which IncidentTypeItem does not override, so every
        // setItems call creates new ids; the footer always gets -1.
        if (position < getItemCount() - 1) {
            // show types
            return items.get(position).hashCode();
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        if (position < getItemCount() - 1 ) {
            // bind the type to the view
            holder.bind(items.get(position));
        } else {
            // bind null item to just get the footer binding
            holder.bind(null);
        }

    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int res = R.layout.item_incident_type;

        if (viewType == 1) {
            res = R.layout.item_incident_type_footer;
        }

        // inflate view
        ViewDataBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                res,
                parent, false);

        return new TypeViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        // the footer counts as well
        return items != null ? items.size() + 1 : 0;
    }

    /**
     * Rebuilds the whole tree from new objects, so every type starts collapsed again and earlier
     * expansion is lost.
     */
    public void setItems(List<CaseTypeModel> types) {

        tree.clear(); // clear the current tree

        for (CaseTypeModel model : types) {

            IncidentTypeItem item = new IncidentTypeItem();
            item.Title = model.Name;
            item.caseTypeModel = model;
            item.isExpanded = false;
            item.computedCaseName = model.Name;
            item.isChild = false;
            int value = model.Value;
            // Null and empty SubTypes both count as no children; children then stays null, so
            // isExpanded must only be set on items with children or updateItems fails.
            item.hasChildren = model.SubTypes != null && model.SubTypes.size() > 0;
            tree.add(item);

            // add the subtypes of this type to the list
            if (item.hasChildren) {
                item.children = new ArrayList<>();
                for (CaseTypeModel subModel : model.SubTypes) {
                    IncidentTypeItem childItem = new IncidentTypeItem();
                    childItem.Title = subModel.Name;
                    childItem.caseTypeModel = subModel;
                    // A type "Printer" with subtype "Paper jam" gives "Printer - Paper jam".
                    childItem.computedCaseName = item.computedCaseName + " - " + childItem.Title;
                    childItem.isExpanded = false;
                    childItem.isChild = true;
                    childItem.hasChildren = false;
                    value = model.Value;
                    value = subModel.Value;
                    item.children.add(childItem);
                }
            }

        }

        // update the items displayed in the recycler view
        updateItems();
    }

    // only one chevron can be expanded, so collapse all others
    public void collapseOthers(IncidentTypeItem selectedItem) {

        for (IncidentTypeItem type : tree) {
            // Only top-level types are walked, since subtypes never expand; the selected type
            // keeps its state.
            if (type.caseTypeModel.Id != selectedItem.caseTypeModel.Id && type.isExpanded) {
                type.isExpanded = false;
            }
        }

        // update the items displayed
        notifyDataSetChanged();
    }

    // build the list with items
    public void updateItems() {

        // Subtypes are placed directly after their type, in tree order.
        items.clear(); // clear the current list

        for (IncidentTypeItem item : tree) {
            items.add(item);

            // add children (subtypes) if expanded
            if (item.isExpanded) {
                for (IncidentTypeItem subItem : item.children) {
                    items.add(subItem);
                }
            }
        }

        // update the items displayed in the recycler view
        notifyDataSetChanged();
    }
}
