/*
 * RecyclerView adapter that inflates an item_homebutton binding for each row and binds each
 * AppSettingsModel together with the shared HomeViewModel. setItems replaces the whole list,
 * keeping the given reference, and redraws every row. A null list shows no rows.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.briretix.orbisdynamicsconnectorsdk.BR;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ObjectViewHolder> {
	private List<AppSettingsModel> items;
	private HomeViewModel model;

	public class ObjectViewHolder extends RecyclerView.ViewHolder {
		ViewDataBinding binding;

		public ObjectViewHolder(ViewDataBinding view) {
			super(view.getRoot());
			this.binding = view;
		}

		public void bind(Object obj) {
			// Variables are set by BR id. executePendingBindings applies them at once so a
			// recycled row doesn't briefly show its previous item.
			binding.setVariable(BR.model, model);
			binding.setVariable(BR.item, obj);
			binding.executePendingBindings();
		}
	}

	public HomeAdapter(HomeViewModel viewModel) {
		super();
		model = viewModel;
	}

	@Override
	public ObjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_homebutton, parent, false);
		return new ObjectViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(HomeAdapter.ObjectViewHolder holder, int position) {
		// position is always below getItemCount, so items is non-null whenever this runs.
		holder.bind(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	public void setItems(List<AppSettingsModel> value) {
		this.items = value;
		notifyDataSetChanged();
	}

}
