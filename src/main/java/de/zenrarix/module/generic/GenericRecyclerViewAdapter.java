/*
 * Expandable RecyclerView adapter built on ExpandableRecyclerAdapter that creates and binds view
 * holders by each item's viewType. Parent types are reported negated so any negative number marks
 * a parent; the create methods undo the sign and choose a built-in layout, or otherwise treat the
 * value as a layout resource id. The bind methods fill the built-in holders from the matching item
 * classes. Expanding one parent collapses every other parent and scrolls to the opened group. The
 * items list is the same instance handed to the superclass, so add() changes it and then notifies.
 */
package de.zenrarix.module.generic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import de.zenrarix.module.generic.items.ZenrarixChildListItem;
import de.zenrarix.module.generic.items.ZenrarixListItem;
import de.zenrarix.module.generic.items.child.HeaderListItem;
import de.zenrarix.module.generic.items.child.ParentForwardListItem;
import de.zenrarix.module.generic.items.child.TextChildListItem;
import de.zenrarix.module.generic.items.parent.ParentExpandableLazyLoadingListItem;
import de.zenrarix.module.generic.items.parent.ParentExpandableListItem;
import de.zenrarix.module.generic.items.parent.ParentFooterItem;

import java.util.ArrayList;

public class GenericRecyclerViewAdapter extends ExpandableRecyclerAdapter<ZenrarixListItem, ZenrarixChildListItem, ParentViewHolder, ChildViewHolder> implements ExpandableRecyclerAdapter.ExpandCollapseListener {
    /**
     * Same list instance passed to the superclass, so changes made through add() line up with the
     * notifyParentInserted call that follows.
     */
    private final ArrayList<ZenrarixListItem> items;
    private final RecyclerView mRecyclerView;
    /**
     * Chooses where onParentExpanded scrolls; it starts as DOWN and nothing in this class changes
     * it.
     */
    private ScrollType scrollType = ScrollType.DOWN;

    public GenericRecyclerViewAdapter(final RecyclerView recyclerView, ArrayList<ZenrarixListItem> items) {
        super(items);

        this.items = items;
        this.mRecyclerView = recyclerView;
        // Registers this adapter so onParentExpanded runs on each expansion.
        setExpandCollapseListener(this);
    }

    @Override
    public void onParentExpanded(int parentPosition) {
        //Collapse all other visible parent views -> only one can be expanded
        collapseParentRange(0, parentPosition);
        collapseParentRange(parentPosition + 1, (getParentList().size() - (parentPosition + 1)));

        // Every earlier parent is collapsed by now, so the parent's adapter row equals
        // parentPosition and adding its child count reaches its last child: parent 2 with 3
        // children scrolls to row 5.
        if(scrollType == ScrollType.DOWN){
            //Scroll to bottom of expanded items
            mRecyclerView.smoothScrollToPosition(parentPosition + items.get(parentPosition).getChildList().size());
        }
        else{
            // Scrolls to the first child, or to the parent row itself when it has no children,
            // because min(1, 0) adds nothing.
            mRecyclerView.smoothScrollToPosition(parentPosition +
                    Math.min(1, items.get(parentPosition).getChildList().size()));
        }
    }

    @Override
    public void onParentCollapsed(int parentPosition) {

    }

    @Override
    public boolean isParentViewType(int viewType) {
        // Parent types arrive negated from getParentViewType, so any negative value counts as a
        // parent; child types such as 7 and 12 are positive and must avoid 1–4 and 10 to be
        // classed as children.
        return viewType == 1 || viewType == 2 ||
                viewType == 3 || viewType == 4 ||
                viewType == 10 || viewType < 0;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        // A parent with viewType 4 reports -4, and a custom parent whose viewType is a layout id
        // reports that id negated.
        return -getParentList().get(parentPosition).viewType;
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // Child types pass through unchanged; for custom children the value is itself a layout
        // resource id.
        return getParentList().get(parentPosition).getChildList().get(childPosition).viewType;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup, int viewType) {
        return onCustomCreateParentViewHolder(viewGroup, viewType);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        return onCustomCreateChildViewHolder(childViewGroup, viewType);
    }

    /**
     * Undoes the negation and maps 1–5 to the built-in layouts, with 4 and 5 sharing the
     * expandable layout but getting different holders; any other value is inflated as a layout
     * resource id.
     */
    public ParentViewHolder onCustomCreateParentViewHolder(ViewGroup viewGroup, int viewType) {
        try {
            ParentViewHolder parentViewHolder = null;

            if (viewType * -1 == 3) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_parent_forward, viewGroup, false);
                parentViewHolder = new HolderParentForward(view);
            } else if (viewType * -1 == 4) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_parent_expandable, viewGroup, false);
                parentViewHolder = new HolderParentExpandable(view);
            } else if (viewType * -1 == 5) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_parent_expandable, viewGroup, false);
                parentViewHolder = new HolderParentExpandableLazyLoading(view);
            } else if (viewType * -1 == 1) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_header, viewGroup, false);
                parentViewHolder = new HolderHeader(view);
            } else if (viewType * -1 == 2) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_footer_text, viewGroup, false);
                parentViewHolder = new HolderFooterText(view);
            } else if (viewGroup.getContext().getResources().getResourceName(viewType * -1) != null) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType * -1, viewGroup, false);
                parentViewHolder = new HolderCustomParent(view);
            } else {
                parentViewHolder = new EmptyViewGroup(new View(viewGroup.getContext()));
            }

            return parentViewHolder;
        } catch (Resources.NotFoundException e) {
            return new EmptyViewGroup(new View(viewGroup.getContext()));
        }
    }

    /**
     * Child types are positive: 7 is plain text, 12 is the button row, and anything else is
     * inflated as a layout resource id and wrapped in HolderCustomChild.
     */
    public ChildViewHolder onCustomCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 7) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_simple_text, viewGroup, false);
            ChildViewHolder childViewHolder = new HolderSimpleTextView(view);
            return childViewHolder;
        } else if (viewType == 12) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_button, viewGroup, false);
            ChildViewHolder childViewHolder = new HolderButton(view);
            return childViewHolder;
        } else if (viewGroup.getContext().getResources().getResourceName(viewType) != null) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
            ChildViewHolder childViewHolder = new HolderCustomChild(view);
            return childViewHolder;
        }

        return null;
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, ZenrarixListItem listItem) {
        // Switches on the item's own positive viewType, the value whose negation chose the holder
        // at creation, so each cast below relies on the item class agreeing with its viewType.
        if (listItem.viewType == 1) {
            final HeaderListItem headerListItem = (HeaderListItem) listItem;
            HolderHeader holderHeader = (HolderHeader) parentViewHolder;
            // An empty or null header hides its view rather than leaving a blank line.
            if (TextUtils.isEmpty(headerListItem.header)) {
                holderHeader.headerView.setVisibility(View.GONE);
            } else {
                holderHeader.headerView.setVisibility(View.VISIBLE);
                holderHeader.headerView.setText(headerListItem.header);
            }
            holderHeader.headlineView.setText(headerListItem.headline);
            // vikingMode picks colorViking over colorAccent; the same switch recurs below for
            // dividers and arrow drawables.
            holderHeader.headlineView.setTextColor(headerListItem.vikingMode ? holderHeader.headlineView.getResources().getColor(R.color.colorViking) : holderHeader.headlineView.getResources().getColor(R.color.colorAccent));
        } else if (listItem.viewType == 3) {
            final ParentForwardListItem item = (ParentForwardListItem) listItem;
            HolderParentForward holderParentForward = (HolderParentForward) parentViewHolder;

            // The item's listener is set on the whole row, replacing any listener left from the
            // row's previous item, and the arrow is shown only when a listener exists.
            holderParentForward.setOnClickListener(item.getOnClickListener());
            if (item.getOnClickListener() != null) {
                holderParentForward.expandableIcon.setVisibility(View.VISIBLE);
            } else {
                holderParentForward.expandableIcon.setVisibility(View.GONE);
            }
            holderParentForward.title.setText(item.getTitle());
            holderParentForward.divider.setBackgroundColor(item.vikingMode ? holderParentForward.divider.getResources().getColor(R.color.colorViking) : holderParentForward.divider.getResources().getColor(R.color.colorAccent));

            // -1 means no custom icon, so the vikingMode default arrow is used; otherwise the
            // drawable is wrapped and tinted with colorAccent, and mutate() keeps the tint off
            // other users of the same drawable resource.
            if (item.getDrawableId() != -1) {
                Drawable arrow = DrawableCompat.wrap(ContextCompat.getDrawable(holderParentForward.title.getContext(), item.getDrawableId()));
                DrawableCompat.setTint(arrow.mutate(), ContextCompat.getColor(holderParentForward.title.getContext(), R.color.colorAccent));
                holderParentForward.expandableIcon.setImageDrawable(arrow);
            } else {
                holderParentForward.expandableIcon.setImageResource(item.vikingMode ? R.drawable.ic_arrow_right_green : R.drawable.ic_arrow_right_orange);
            }
        } else if (listItem.viewType == 4) {
            final ParentExpandableListItem item = (ParentExpandableListItem) listItem;
            HolderParentExpandable holderParentExpandable = (HolderParentExpandable) parentViewHolder;
            // Stored on the holder because onExpansionToggled later picks arrow colours without
            // access to the item.
            holderParentExpandable.vikingMode = item.vikingMode;
            holderParentExpandable.title.setText(item.title);
            // The arrow follows the holder's current expansion state so a recycled holder shows up
            // or down correctly.
            holderParentExpandable.icon.setImageResource(item.vikingMode ? holderParentExpandable.isExpanded() ? R.drawable.ic_arrow_up_green : R.drawable.ic_arrow_down_green
                    : holderParentExpandable.isExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            holderParentExpandable.divider.setBackgroundColor(item.vikingMode ? holderParentExpandable.divider.getResources().getColor(R.color.colorViking) : holderParentExpandable.divider.getResources().getColor(R.color.colorAccent));
        } else if (listItem.viewType == 5) {
            final ParentExpandableLazyLoadingListItem item = (ParentExpandableLazyLoadingListItem) listItem;
            HolderParentExpandableLazyLoading holderParentExpandable = (HolderParentExpandableLazyLoading)parentViewHolder;

            holderParentExpandable.title.setText(item.title);
            // Listener and item are kept on the holder for onExpansionToggled, which hands them
            // back to the listener along with the progress bar and icon.
            holderParentExpandable.listener = item.getOnExpandedListener();
            holderParentExpandable.item = item;

            holderParentExpandable.vikingMode = item.vikingMode;
            holderParentExpandable.icon.setImageResource(item.vikingMode ? holderParentExpandable.isExpanded() ? R.drawable.ic_arrow_up_green : R.drawable.ic_arrow_down_green
                    : holderParentExpandable.isExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            holderParentExpandable.divider.setBackgroundColor(item.vikingMode ? holderParentExpandable.divider.getResources().getColor(R.color.colorViking) : holderParentExpandable.divider.getResources().getColor(R.color.colorAccent));
        } else if (listItem.viewType == 2) {
            final ParentFooterItem item = (ParentFooterItem) listItem;
            HolderFooterText holderFooterText = (HolderFooterText) parentViewHolder;
            holderFooterText.textView.setText(item.text);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int parentPosition, int childPosition, ZenrarixChildListItem zenrarixChildListItem) {
        // Only plain-text children of type 7 are bound here; button and custom child rows keep
        // whatever their layout inflates.
        if (zenrarixChildListItem.viewType == 7) {
            final TextChildListItem item = (TextChildListItem) zenrarixChildListItem;
            HolderSimpleTextView holder = (HolderSimpleTextView) childViewHolder;
            holder.content.setText(item.content);
            holder.rootView.setOnClickListener(item.onClickListener);
            holder.divider.setBackgroundColor(item.vikingMode ? holder.divider.getResources().getColor(R.color.colorViking) : holder.divider.getResources().getColor(R.color.colorAccent));
            // The same listener that handles clicks decides whether the right arrow shows, so rows
            // without an action show no arrow.
            holder.imageExpand.setVisibility(item.onClickListener != null ? View.VISIBLE : View.GONE);
            holder.imageExpand.setImageResource(item.vikingMode ? R.drawable.ic_arrow_right_green : R.drawable.ic_arrow_right_orange);
        }
    }

    /**
     * Appends a parent to the shared list and reports it at the new last index, e.g. index 4 when
     * the list grows from 4 to 5 items.
     */
    public void add(ZenrarixListItem item) {
        items.add(item);
        notifyParentInserted(items.size() - 1);
    }


    /**
     * Selects the scroll target in onParentExpanded: DOWN reaches the last child of the opened
     * group, UP its first child.
     */
    public enum ScrollType {
        DOWN,
        UP
    }

    /**
     * Blank placeholder returned when a parent viewType cannot be resolved to a layout.
     */
    protected class EmptyViewGroup extends ParentViewHolder {

        EmptyViewGroup(View view) {
            super(view);
        }
    }

    private class HolderHeader extends ParentViewHolder {
        final TextView headerView;
        final TextView headlineView;

        HolderHeader(View rootView) {
            super(rootView);
            headerView = rootView.findViewById(R.id.header);
            headlineView = rootView.findViewById(R.id.headline);
        }
    }

    public class HolderParentForward extends ParentViewHolder implements View.OnClickListener {
        public final View rootView;
        final View divider;
        public final TextView title;
        final ImageView expandableIcon;

        HolderParentForward(View rootView) {
            super(rootView);
            this.rootView = rootView;
            divider = rootView.findViewById(R.id.divider);
            title = rootView.findViewById(R.id.title);
            expandableIcon = rootView.findViewById(R.id.expandableIcon);
        }

        void setOnClickListener(View.OnClickListener onClickListener){
            rootView.setOnClickListener(onClickListener);
        }
    }

    class HolderFooterText extends ParentViewHolder {
        final TextView textView;

        HolderFooterText(View rootView) {
            super(rootView);
            textView = rootView.findViewById(R.id.content);
        }
    }

    /**
     * Holder for expandable parents; vikingMode is copied in during binding so a toggle can pick
     * arrows of the matching colour.
     */
    class HolderParentExpandable extends ParentViewHolder {

        final View divider;

        final TextView title;

        final ImageView icon;

        final ProgressBar bar;

        boolean vikingMode = false;

        HolderParentExpandable(View rootView) {
            super(rootView);
            divider = rootView.findViewById(R.id.divider);
            title = rootView.findViewById(R.id.title);
            icon = rootView.findViewById(R.id.expandableIcon);
            bar = rootView.findViewById(R.id.progressBar);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            if(expanded) {
                // Showing the icon and hiding the bar also undoes the loading state that
                // HolderParentExpandableLazyLoading sets before calling super.
                icon.setVisibility(View.VISIBLE);
                bar.setVisibility(View.INVISIBLE);
                icon.setImageResource(vikingMode ? R.drawable.ic_arrow_down_green : R.drawable.ic_arrow_down);
            } else {
                icon.setImageResource(vikingMode ? R.drawable.ic_arrow_up_green : R.drawable.ic_arrow_up);
            }

            super.onExpansionToggled(expanded);
        }
    }

    /**
     * Expandable parent whose children are requested on demand through the item's
     * OnExpandedListener.
     */
    private class HolderParentExpandableLazyLoading extends HolderParentExpandable {

        ParentExpandableLazyLoadingListItem.OnExpandedListener listener;

        ParentExpandableLazyLoadingListItem item;

        HolderParentExpandableLazyLoading(View rootView) {
            super(rootView);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            // Every toggle first swaps the arrow for the progress bar; when closing (expanded
            // true), super then swaps them back, while when opening the bar stays until the
            // listener, which receives both views, changes them.
            icon.setVisibility(View.INVISIBLE);
            bar.setVisibility(View.VISIBLE);

           // Only opening asks the listener to load; listener and item are those stored by the
           // last bind.
           if(!expanded) {
               listener.onExpanded(item, bar, icon);
           }

            super.onExpansionToggled(expanded);
        }
    }

    public class HolderSimpleTextView extends ChildViewHolder {
        final View rootView;
        final View divider;
        public final TextView content;
        final ImageView imageExpand;

        HolderSimpleTextView(View rootView) {
            super(rootView);
            this.rootView = rootView;
            divider = rootView.findViewById(R.id.divider);
            content = rootView.findViewById(R.id.title);
            imageExpand = rootView.findViewById(R.id.expandableIcon);
        }
    }

    /**
     * Exposes only the root view, since a custom layout's contents are not known to this adapter.
     */
    public class HolderCustomChild extends ChildViewHolder {
        public final View rootView;

        HolderCustomChild(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

    /**
     * Like HolderCustomChild, gives callers the root view of a custom parent layout so they can
     * find their own views.
     */
    public class HolderCustomParent extends ParentViewHolder {
        public final View rootView;

        HolderCustomParent(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

    class HolderButton extends ChildViewHolder {

        HolderButton(View rootView) {
            super(rootView);
            rootView.findViewById(R.id.divider);
            final Button button = rootView.findViewById(R.id.save);
        }
    }
}
