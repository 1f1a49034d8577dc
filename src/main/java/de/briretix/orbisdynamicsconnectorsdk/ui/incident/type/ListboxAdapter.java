/*
 * Adapts a list of ListboxItem to spinner rows, showing each item's Name in the platform's simple
 * spinner layouts. setItems replaces the whole list and notifies the widget. getView and
 * getDropDownView share bind and differ only in the layout inflated for a new row.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.incident.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.briretix.orbisdynamicsconnectorsdk.model.ListboxItem;

import java.util.ArrayList;

// spinner adapter showing the names of list box items (e.g. salutations)
public class ListboxAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<ListboxItem> items = new ArrayList<>();

    public ListboxAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<ListboxItem> items) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListboxItem getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from ArrayList.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // AdapterView also asks for positions of an empty list
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled convertView is reused as is; the TextView cast relies on both platform
        // layouts having a TextView as their root.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view).setText(getItem(position).Name);
        return view;
    }
}
