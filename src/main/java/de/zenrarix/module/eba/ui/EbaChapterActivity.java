/*
 * Shows one chapter of an XML document tree as a scrolling list of typed rows, with in-page
 * search, chapter paging and cross-chapter links. onCreate works in one of two modes. In chapter
 * mode, parseXml walks the DOM of allChapters[chapterIndex] through parseElement and
 * parseTextElement and turns nodes into EbaXmlElement rows in items. In table mode, parseTableSub
 * builds rows from the static tableData and tableDataHeader lists, which an earlier instance's
 * parseTable filled. The adapter binds each row by calling its getCell, which sends text through
 * prepareSpannable for search highlights, bold markers and inline images. The search state
 * (currentSearchText, searchIndexPaths, currentSearchIndex) is shared by onQueryTextChange, the
 * menu handlers, resetMenuItems and prepareSpannable.
 */
package de.zenrarix.module.eba.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import de.zenrarix.module.eba.R;
import de.zenrarix.module.eba.classes.EbaChapter;
import de.zenrarix.module.generic.GenericRecyclerViewAdapter;
import de.zenrarix.module.generic.items.ZenrarixListItem;
import de.zenrarix.module.generic.items.child.HeaderListItem;
import de.zenrarix.module.shared.base.ZenrarixBaseActivity;
import de.zenrarix.module.shared.classes.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The menu is built after the list: onCreate fills items and sets the adapter before
 * invalidateOptionsMenu. onCreateOptionsMenu then restores the search query, and the SearchView
 * reports that query to onQueryTextChange, which recomputes the hits against the rows already
 * built.
 */
public class EbaChapterActivity extends ZenrarixBaseActivity implements SearchView.OnQueryTextListener {

    /**
     * Index into allChapters of the chapter on screen. The left and right menu items move it by
     * one and re-parse, and resetMenuItems uses it to decide which arrows are enabled.
     */
    private int chapterIndex;
    /**
     * Running count of section heads during a parse. parseXml resets it to 0, and each section
     * Head pre-increments it, so the first section is numbered 1 in its legend.
     */
    private int subchapterIndex = 0;
    /**
     * Running count of nested heads. It is reset before each direct child of the chapter root and
     * post-incremented per nested Head, so the first one stores 0 and is shown as ".1".
     */
    private int subsubchapter = 0;

    /**
     * Rows currently shown, in adapter order. It is rebuilt by parseXml or in table mode.
     * searchIndexPaths and the recorded head positions are indexes into this list, so any change
     * to it must be followed by a new adapter or a notify call.
     */
    private ArrayList<ZenrarixListItem> items;

    private RecyclerView recyclerView;
    /**
     * Current query text, first taken from the "searchText" extra. An empty string means no
     * search. resetMenuItems and parseXml call isEmpty on it directly.
     */
    private String currentSearchText;
    private Menu menu;
    /**
     * Index into searchIndexPaths of the focused hit. prepareSpannable draws that hit in the
     * accent color and all other hits in yellow.
     */
    private int currentSearchIndex;
    /**
     * Item positions whose text contains the query, in ascending order. It is rebuilt on every
     * query change.
     */
    private ArrayList<Integer> searchIndexPaths = new ArrayList<>();
    /**
     * Static list shared by every instance, so activities opened for links or tables read the same
     * chapters. parseXml takes each chapter's DOM root from it, and the link helpers search it by
     * the heads' UniqueID attribute.
     */
    public static ArrayList<EbaChapter> allChapters;
    /**
     * Section-level Head elements of the current chapter, in document order. Each carries the item
     * position recorded when it was parsed and, in its subchapters list, the nested heads that
     * follow it. parseXml uses them to scroll to a selected section.
     */
    private ArrayList<EbaChapter> subsubchapters;
    private EbaChapterAdapter mAdapter;
    /**
     * While false, onQueryTextChange focuses the first hit inside the selected section instead of
     * the first hit overall. It becomes true once the user types a different query.
     */
    private boolean alreadyScrolled;
    /**
     * Region code from the "language" extra. Warning rows use it to pick their label text.
     */
    private String language;

    /**
     * Static store for split tables, indexed by table. Each table holds a list of columns, and
     * each column holds its entry nodes in row order. A table row passes only its table index to
     * the new activity, which reads the nodes from here.
     */
    private static ArrayList<ArrayList<ArrayList<Node>>> tableData;
    /**
     * Column titles for each table in tableData, at the same table index. Without a header row the
     * titles are empty strings.
     */
    private static ArrayList<ArrayList<String>> tableDataHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recyclerview_no_divider);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Kept as the initial query. onCreateOptionsMenu later puts the same text into the
        // SearchView.
        currentSearchText = getIntent().getStringExtra("searchText");

        language = getIntent().getStringExtra("language");

        // Table mode, started by an EbaTableElement click. It shows one group of rows of a split
        // table instead of a chapter.
        if (getIntent().hasExtra("tableIndex")) {
            items = new ArrayList<>();

            // The opener always passes hiearchy 1, so the title is the header of column 0 and
            // parseTableSub starts at column 1. The clicked group's first-column text follows as
            // the header's second line.
            String title = tableDataHeader.get(getIntent().getIntExtra("tableIndex", 0)).get(getIntent().getIntExtra("hiearchy", 0) - 1);
            items.add(new HeaderListItem(title, getIntent().getStringExtra("titleText"), false));

            // spanBegin and spanEnd are the row range [begin, end) of the clicked group within the
            // table's columns.
            parseTableSub(getIntent().getIntExtra("tableIndex", 0), getIntent().getIntExtra("hiearchy", 0),
                    getIntent().getIntExtra("spanBegin", 0),
                    getIntent().getIntExtra("spanEnd", 0));
            mAdapter = new EbaChapterAdapter(items);
            recyclerView.setAdapter(mAdapter);
        } else {
            // Chapter mode. The selected positions let parseXml scroll to a section or nested head
            // when the activity was opened through a chapter link.
            chapterIndex = getIntent().getIntExtra("chapterIndex", 0);
            parseXml(chapterIndex,
                    getIntent().getIntExtra("selectedChapterPosition", 0),
                    getIntent().getIntExtra("selectedSubChapterPosition", 0));
        }

        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_eba, menu);

        // Stored so that resetMenuItems and the arrow handlers can reach the menu items. Until
        // this runs, resetMenuItems does nothing.
        this.menu = menu;

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);
        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);

        // Restores the query that opened the activity. setQuery makes the SearchView report the
        // text to onQueryTextChange, which finds the hits and scrolls. clearFocus keeps the
        // keyboard from opening.
        if (!getIntent().getStringExtra("searchText").isEmpty()) {
            menu.findItem(R.id.action_search).expandActionView();
            searchView.setQuery(getIntent().getStringExtra("searchText"), false);
            searchView.clearFocus();
        }

        // Switches from chapter arrows to hit arrows when a query is active.
        resetMenuItems();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Chapter paging. It relies on resetMenuItems having disabled the arrow at either end of
        // allChapters. parseXml gets no selected position, so the new chapter is not scrolled to a
        // section.
        if (id == R.id.menu_right) {
            chapterIndex++;
            parseXml(chapterIndex, 0, 0);
            resetMenuItems();
            return true;
        } else if (id == R.id.menu_left) {
            chapterIndex--;
            parseXml(chapterIndex, 0, 0);
            resetMenuItems();
            return true;
        } else if (id == R.id.menu_down) {
            // Next hit, clamped to the last index. For example, with 3 hits and index 2 the index
            // stays 2. notifyDataSetChanged is needed because the accent highlight moves to the
            // newly focused row.
            menu.findItem(R.id.action_search).getActionView().clearFocus();
            currentSearchIndex = Math.min(currentSearchIndex + 1, searchIndexPaths.size() - 1);
            mAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(searchIndexPaths.get(currentSearchIndex));
            resetMenuItems();
            return true;
        } else if (id == R.id.menu_up) {
            // Previous hit, clamped at 0. The redraw moves the accent highlight to the new hit,
            // and the scroll brings that row into view.
            menu.findItem(R.id.action_search).getActionView().clearFocus();
            currentSearchIndex = Math.max(currentSearchIndex - 1, 0);
            mAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(searchIndexPaths.get(currentSearchIndex));
            resetMenuItems();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Kept so that clearing a non-empty query can drop the search box focus below.
        String oldText = currentSearchText;
        currentSearchText = newText;
        // Expanding the search box re-sends "" and the opening text; only another query ends the
        // jump to the opened section's hit.
        if (!newText.isEmpty() && !newText.equals(getIntent().getStringExtra("searchText"))) alreadyScrolled = true;
        // Redraws all rows with the new query before the hits are recomputed.
        mAdapter.notifyDataSetChanged();
        currentSearchIndex = 0;

        // Collect the positions of all matching items
        searchIndexPaths.clear();

        // A hit is any row whose text contains the query, ignoring case. Rows with null text, such
        // as the chapter header, are never hits.
        if (currentSearchText.length() > 0) {
            // subHeader counts section heads seen so far (rows with subsubchapterIndex below 0). A
            // hit lies in the selected section when the count equals selectedChapterPosition + 1.
            // For example, with selectedChapterPosition 1 only hits after the second such head and
            // before the third qualify.
            int selectedChapter = getIntent().getIntExtra("selectedChapterPosition", 0) + 1;
            int subHeader = 0;

            for (int i = 0; i < items.size(); i++) {
                EbaXmlElement border = (EbaXmlElement) items.get(i);

                if ((border instanceof EbaHeadElement) && ((EbaHeadElement) border).subsubchapterIndex < 0) subHeader++;

                if (border.text != null && border.text.toLowerCase().contains(currentSearchText.toLowerCase())) {
                    searchIndexPaths.add(i);

                    // On the first query after opening, a hit inside the selected section becomes
                    // the focused one. A later hit in that section can replace it only while the
                    // index is still 0.
                    if (!alreadyScrolled && subHeader == selectedChapter && currentSearchIndex == 0) {
                        currentSearchIndex = searchIndexPaths.size() - 1;
                    }
                }
            }

            // With no hits there is nothing to scroll to. The index stays 0 and both hit arrows
            // end up disabled.
            if (searchIndexPaths.size() > currentSearchIndex) {
                recyclerView.scrollToPosition(searchIndexPaths.get(currentSearchIndex));
            }
        } else if (oldText.length() > 0) {
            menu.findItem(R.id.action_search).getActionView().clearFocus();
        }

        resetMenuItems();
        return false;
    }

    /**
     * Marker style of a list row. The "List" case maps the Type attribute to these values and
     * falls back to TYPE_DASH. TYPE_ARROW and TYPE_SQUARE are set by the warning and activity
     * cases.
     */
    public enum ListItemType {TYPE_ARROW, TYPE_UNORDERED, TYPE_ALPHA, TYPE_ORDERED, TYPE_BULLET, TYPE_DASH, TYPE_NUMERIC, TYPE_SQUARE}

    private void openUrl(String url) {
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle extras = new Bundle();
        // These extras follow the Custom Tabs intent convention: a session binder entry, even a
        // null one, asks a supporting browser to open the page as a custom tab with the given
        // toolbar color. Bundle.putBinder exists only from API 18.
        if (Build.VERSION.SDK_INT >= 18) {
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
        }
        extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimaryDark));
        intent.putExtras(extras);

        startActivity(intent);
    }

    /**
     * Mutable holder that lets parseTextElement return the text and both link values at once.
     * Callers copy the fields back and pass them into the next call, so a link found in one child
     * element carries over to the row built at the end.
     */
    private class TextContainer {
        String text, link, chapterLink;

        TextContainer(String text, String link, String chapterLink) {
            this.text = text;
            this.link = link;
            this.chapterLink = chapterLink;
        }
    }

    /**
     * Base of every row in items. The integer passed to the constructor is the row's layout
     * resource, which the adapter inflates. text is the searchable content that onQueryTextChange
     * scans.
     */
    private abstract class EbaXmlElement extends ZenrarixListItem {
        String text;

        EbaXmlElement(Integer type, boolean isSectionHeader) {
            super(type, isSectionHeader);
        }

        /**
         * Binds this row's data into a recycled holder. Holders are reused across rows of the same
         * layout, so each implementation must set every view property it changes.
         */
        abstract void getCell(EbaChapterActivity.HolderChapter cell, int position);

        /**
         * Builds the displayed text from searchableText and delivers it through listener. It
         * applies search highlights, turns "[b]…[/b]" into bold and turns "[IG]name[/IG]" into
         * images. The listener is called once right away and again after each image finishes
         * loading. fontSize is in pixels and sets the image height.
         */
        void prepareSpannable(String searchableText, int index, float fontSize, SpanUpdateListener listener) {
            // True when this row is the focused hit, which switches the highlight from yellow to
            // the accent color for every match in the row.
            boolean hasSearchIndex = searchIndexPaths.size() > currentSearchIndex && index == searchIndexPaths.get(currentSearchIndex);
            SpannableStringBuilder spannable = new SpannableStringBuilder(searchableText);

            if (currentSearchText != null && currentSearchText.length() > 0) {
                // Search text
                Pattern p = Pattern.compile(Pattern.quote(currentSearchText.toLowerCase()), Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(searchableText.toLowerCase());

                while (m.find()) {
                    BackgroundColorSpan color = new BackgroundColorSpan(hasSearchIndex ? ContextCompat.getColor(EbaChapterActivity.this, R.color.colorAccent) : Color.YELLOW);
                    spannable.setSpan(color, m.start(), m.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

            if (searchableText.contains("[b]") || searchableText.contains("[IG]")) {
                ArrayList<Point> boldSpans = new ArrayList<>();
                Pattern p = Pattern.compile("\\[b\\](.*?)\\[/b\\]", Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(searchableText.toLowerCase());

                // Bold spans cover the markers at first. For example, in "a [b]x[/b] b" the match
                // runs from 2 to 10.
                while (m.find()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    boldSpans.add(new Point(m.start(), m.end()));
                }

                // Markers are deleted from the last match to the first so that earlier offsets
                // stay valid. The builder shrinks the spans with the text. In the example,
                // deleting 6–10 and then 2–5 leaves "a x b" with only "x" bold.
                for (int i = boldSpans.size() - 1; i >= 0; i--) {
                    Point point = boldSpans.get(i);
                    spannable.delete(point.y - 4, point.y);
                    spannable.delete(point.x, point.x + 3);
                }

                // Image matches are taken from the edited builder, after the bold markers were
                // removed. The ImageSpan replaces the whole "[IG]name[/IG]" run on screen. The
                // file name comes from the lowercased text.
                p = Pattern.compile("\\[IG\\](.*?)\\[/IG\\]", Pattern.CASE_INSENSITIVE);
                m = p.matcher(spannable.toString().toLowerCase());

                // Each image loads on its own. start and end are captured per match, so each
                // callback marks its own run, and every load calls the listener again with the
                // same builder.
                while (m.find()) {
                    String group = m.group(1);
                    Uri uri = getEbaImage(group, "thumbnails");
                    final int start = m.start();
                    final int end = m.end();

                    ImageLoader.loadImage(recyclerView.getContext(), uri, (Bitmap resource) -> {
                        BitmapDrawable d = new BitmapDrawable(getResources(), resource);
                        // Scales the image to text height while keeping its shape. For example, a
                        // 200×100 bitmap with fontSize 42 gets bounds of 84×42.
                        float ratio = (float) resource.getWidth() / resource.getHeight();
                        d.setBounds(0, 0, (int) (ratio * fontSize), (int) fontSize);
                        spannable.setSpan(new ImageSpan(d), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (listener != null) {
                            listener.update(spannable);
                        }
                    });
                }
            }

            // Delivers the text without images right away. The image callbacks above deliver it
            // again as each image arrives.
            listener.update(spannable);
        }
    }

    /**
     * One holder class serves every Eba row layout. A field is null when the inflated layout lacks
     * that id, so each getCell touches only the views its own layout provides.
     */
    private class HolderChapter extends ParentViewHolder {
        private final TextView labelLegend;
        private final TextView labelTitel;
        private final TextView labelText;
        private final SimpleDraweeView imageIcon;
        private final ImageView imageWarning;
        private final View divider;
        private final TextView bulletPoint;
        private final View rootView;


        HolderChapter(View itemView) {
            super(itemView);

            rootView = itemView;
            labelLegend = itemView.findViewById(R.id.textLegend);
            labelTitel = itemView.findViewById(R.id.textTitel);
            labelText = itemView.findViewById(R.id.textContent);
            bulletPoint = itemView.findViewById(R.id.bulletPoint);
            imageIcon = itemView.findViewById(R.id.imageIcon);
            imageWarning = itemView.findViewById(R.id.imageWarning);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    private class EbaChapterAdapter extends GenericRecyclerViewAdapter {
        EbaChapterAdapter(ArrayList<ZenrarixListItem> equipmentItems) {
            super(recyclerView, equipmentItems);
        }

        /**
         * View types arrive negated. A value of -1 is passed back to the generic adapter's own
         * holder creation. Any other value, negated, is the layout resource to inflate for an Eba
         * row.
         */
        @Override
        public ParentViewHolder onCustomCreateParentViewHolder(ViewGroup viewGroup, int viewType) {
            int type = viewType * -1;

            if (type == 1) {
                return super.onCustomCreateParentViewHolder(viewGroup, type * -1);
            }

            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(type, viewGroup, false);
            return new EbaChapterActivity.HolderChapter(inflate);
        }

        @Override
        public void onBindParentViewHolder(ParentViewHolder viewHolder, int position_, ZenrarixListItem element_) {
            super.onBindParentViewHolder(viewHolder, position_, element_);

            if (viewHolder instanceof EbaChapterActivity.HolderChapter) {
                EbaChapterActivity.HolderChapter holder = (EbaChapterActivity.HolderChapter) viewHolder;
                EbaXmlElement element = (EbaXmlElement) element_;

                // The row fills its own views first, then the adapter adjusts its frame. The frame
                // depends on the rows above it, which getCell cannot see.
                element.getCell(holder, position_);

                // Check borders
                EbaWarningElement border = null;

                // Scans upward to the nearest divider or warning. Finding a warning before any
                // divider means this row sits inside that warning's box. The divider that closes a
                // Warning block ends the box.
                for (int i = position_ - 1; i >= 0; i--) {
                    if (items.get(i) instanceof EbaDividerElement) {
                        break;
                    } else if (items.get(i) instanceof EbaWarningElement) {
                        border = (EbaWarningElement) items.get(i);
                        break;
                    }
                }

                // Only boxed warnings (Warning elements, not SafetyHint) draw a frame. Rows inside
                // get left and right edges, and the closing divider gets a top edge, which draws
                // the box's bottom line.
                if (border != null && border.withBorder) {
                    BorderDrawable draw = new BorderDrawable();

                    // Border width of 1dp, in pixels.
                    float borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

                    // Set inner padding
                    draw.setPadding(Math.max(0, getResources().getDimension(R.dimen.padding_side) - 8 * borderWidth));

                    if (element instanceof EbaDividerElement) {
                        draw.setTopBorder((int) borderWidth, border.getColor());
                    } else {
                        draw.setLeftBorder((int) borderWidth, border.getColor());
                        draw.setRightBorder((int) borderWidth, border.getColor());
                    }

                    // Set margin and padding
                    int margin = (int) getResources().getDimension(R.dimen.category_margin);
                    int sidePadding = (int) getResources().getDimension(R.dimen.padding_side);

                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rootView.getLayoutParams();
                    params.leftMargin = (int) getResources().getDimension(R.dimen.margin_side_less);
                    params.rightMargin = (int) getResources().getDimension(R.dimen.margin_side_less);
                    params.topMargin = 0;

                    // Boxed rows use twice the category margin at the sides when padding_side is
                    // non-zero, which keeps text clear of the frame.
                    holder.rootView.setPadding(sidePadding != 0 ? margin * 2 : margin, margin, sidePadding != 0 ? margin * 2 : margin, margin);
                    holder.rootView.setLayoutParams(params);

                    holder.rootView.setBackground(draw);
                } else if (element instanceof EbaWarningElement) {
                    int margin = (int) getResources().getDimension(R.dimen.category_margin);
                    int sidePadding = (int) getResources().getDimension(R.dimen.padding_side);

                    // The warning banner row uses the category margin at the sides when
                    // padding_side is non-zero, and 0 otherwise. It has no bottom padding so the
                    // banner sits directly on the following row.
                    holder.rootView.setPadding(sidePadding != 0 ? margin : sidePadding, margin, sidePadding != 0 ? margin : sidePadding, 0);
                    holder.rootView.setBackground(null);
                } else if (!(element instanceof EbaHeaderElement)) {
                    int margin = (int) getResources().getDimension(R.dimen.category_margin);
                    int sidePadding = (int) getResources().getDimension(R.dimen.padding_side);
                    holder.rootView.setPadding(sidePadding, margin, sidePadding, margin);
                    holder.rootView.setBackground(null);
                }
            }
        }
    }

    /**
     * Shows the chapter arrows when there is no query and the hit arrows when there is one.
     * Disabled arrows are tinted gray, because a disabled action icon would otherwise look the
     * same as an enabled one.
     */
    private void resetMenuItems() {
        if (menu != null) {
            menu.findItem(R.id.menu_left).setVisible(currentSearchText.isEmpty());
            menu.findItem(R.id.menu_right).setVisible(currentSearchText.isEmpty());

            menu.findItem(R.id.menu_up).setVisible(!currentSearchText.isEmpty());
            menu.findItem(R.id.menu_down).setVisible(!currentSearchText.isEmpty());

            // Table mode has no chapter to page through and no search, so every item is hidden.
            if (getIntent().hasExtra("tableIndex")) {
                menu.findItem(R.id.menu_left).setVisible(false);
                menu.findItem(R.id.menu_right).setVisible(false);
                menu.findItem(R.id.menu_up).setVisible(false);
                menu.findItem(R.id.menu_down).setVisible(false);
                menu.findItem(R.id.action_search).setVisible(false);
            } else if (currentSearchText.isEmpty()) {
                // Right is enabled for 0 ≤ chapterIndex < size − 1, and the separate chapterIndex
                // == 0 clause also enables it on the first chapter. For example, with 5 chapters
                // it is enabled on indexes 0 to 3.
                menu.findItem(R.id.menu_right).setEnabled((chapterIndex > 0 && chapterIndex < allChapters.size() - 1) || chapterIndex == 0);

                if (menu.findItem(R.id.menu_right).isEnabled()) {
                    menu.findItem(R.id.menu_right).getIcon().setColorFilter(null);
                } else {
                    menu.findItem(R.id.menu_right).getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
                }

                // Left is enabled for any index after the first that is still inside allChapters.
                menu.findItem(R.id.menu_left).setEnabled(chapterIndex > 0 && chapterIndex <= allChapters.size() - 1);

                if (menu.findItem(R.id.menu_left).isEnabled()) {
                    menu.findItem(R.id.menu_left).getIcon().setColorFilter(null);
                } else {
                    menu.findItem(R.id.menu_left).getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
                }
            } else {
                // Down is enabled only when hits exist and the focused hit is not the last one.
                // Up, below, is enabled when hits exist and the focused hit is not the first.
                menu.findItem(R.id.menu_down).setEnabled(currentSearchIndex != searchIndexPaths.size() - 1 && searchIndexPaths.size() > 0);

                if (menu.findItem(R.id.menu_down).isEnabled()) {
                    menu.findItem(R.id.menu_down).getIcon().setColorFilter(null);
                } else {
                    menu.findItem(R.id.menu_down).getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
                }

                menu.findItem(R.id.menu_up).setEnabled(currentSearchIndex != 0 && searchIndexPaths.size() > 0);

                if (menu.findItem(R.id.menu_up).isEnabled()) {
                    menu.findItem(R.id.menu_up).getIcon().setColorFilter(null);
                } else {
                    menu.findItem(R.id.menu_up).getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * Rebuilds items and the adapter for one chapter, then re-runs the search. An index beyond
     * allChapters, or a null list, leaves the screen unchanged.
     */
    private void parseXml(int chapterIndex, int selectedChapterPosition, int selectedSubChapterPosition) {
        if (allChapters == null || allChapters.size() <= chapterIndex) return;

        NodeList nodeList = allChapters.get(chapterIndex).root.getChildNodes();
        items = new ArrayList<>();
        subsubchapters = new ArrayList<>();
        subchapterIndex = 0;

        // Header
        EbaChapter head = allChapters.get(chapterIndex);
        // Row 0 is always the chapter header, numbered chapterIndex + 1 followed by a dot, with
        // the title taken from the chapter's head path.
        items.add(new EbaHeaderElement((chapterIndex + 1) + ".", head.getElement("HeadContainer.HeadTable.HeadBody.HeadRow.HeadCell.Head").getTextContent()));

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node item = nodeList.item(i);

            if (item.getNodeType() == Node.ELEMENT_NODE) {
                Element htmlElement = (Element) item;
                EbaChapter xmlElement = new EbaChapter(htmlElement);

                // The nested-head counter restarts for each direct child of the chapter root. The
                // child is also passed as its own parent.
                subsubchapter = 0;
                parseElement(xmlElement, new EbaChapter(htmlElement), 0);
            }
        }

        // Drops the first row after the chapter header, and the next row too unless it is a text
        // row. The head positions recorded during the walk were taken before this removal.
        if (items.size() > 1) {
            items.remove(1);

            if (items.size() > 1 && !(items.get(1) instanceof EbaTextElement)) items.remove(1);
        }

        // Create Adapter
        mAdapter = new EbaChapterAdapter(items);
        recyclerView.setAdapter(mAdapter);

        // Scrolls only when selectedChapterPosition is above 0. A nested head is used when
        // selectedSubChapterPosition is also above 0, with its recorded position minus 2.
        // Otherwise the section's recorded position is used.
        if (this.subsubchapters.size() > selectedChapterPosition && selectedChapterPosition > 0 && selectedSubChapterPosition > 0) {
            recyclerView.scrollToPosition(subsubchapters.get(selectedChapterPosition).subchapters.get(selectedSubChapterPosition).position - 2);
        } else if (this.subsubchapters.size() > selectedChapterPosition && selectedChapterPosition > 0) {
            recyclerView.scrollToPosition(subsubchapters.get(selectedChapterPosition).position);
        }

        // With no query the one-time jump to a hit in the selected section is switched off. With a
        // query, onQueryTextChange may focus a hit in that section.
        alreadyScrolled = currentSearchText.isEmpty();

        // Recomputes hits and redraws for the new items, since the old positions no longer apply.
        onQueryTextChange(currentSearchText);
    }

    /**
     * Recursive walk that turns one DOM element into rows. The switch adds rows for known node
     * names. The loop at the end then recurses into child elements not named in excludedNodes.
     * Cases that handle their own children return early and skip that loop. hiearchy is the
     * indentation level, and raising it in a case indents only this element's children.
     */
    private void parseElement(EbaChapter element, EbaChapter parent, int hiearchy) {
        String[] excludedNodes = null;

        switch (element.root.getNodeName()) {
            case "LegendEntry": {
                String legend = element.getElement("LegendEntryPos").getTextContent();

                // An empty position label continues from the previous row when that row is a
                // legend. A numeric label counts up (for example "3" gives "4"), a non-numeric
                // label is copied, and any other previous row gives "1".
                if (legend.length() == 0) {
                    if (items.size() > 0) {
                        if (items.get(items.size() - 1) instanceof EbaLegendElement) {
                            legend = TextUtils.isDigitsOnly(((EbaLegendElement) items.get(items.size() - 1)).legend) ? String.valueOf(Integer.parseInt(((EbaLegendElement) items.get(items.size() - 1)).legend) + 1) : ((EbaLegendElement) items.get(items.size() - 1)).legend;
                        } else {
                            legend = "1";
                        }
                    } else {
                        legend = "1";
                    }
                }

                String title = element.getElement("LegendEntryDescription").getTextContent();
                String text = "";

                if (element.getElement("LegendText") != null) {
                    text = element.getElement("LegendText").getTextContent();
                }

                items.add(new EbaLegendElement(legend, title, text));
                break;
            }

            case "Head": {
                String string = element.root.getTextContent();

                // The name of the great-grandparent decides the level. Under "LanguagePart" the
                // head is a section: a divider is added, the head is recorded in subsubchapters
                // and shown as "chapter.section". Other heads are nested, join the last section's
                // subchapters list and are shown with a third number.
                if (!element.root.getParentNode().getParentNode().getParentNode().getNodeName().equals("LanguagePart")) {
                    items.add(new EbaHeadElement(string, subchapterIndex, subsubchapter++));
                    element.position = items.size() - 1;

                    if (subsubchapters.size() > 0) {
                        subsubchapters.get(subsubchapters.size() - 1).subchapters.add(element);
                    }
                } else {
                    items.add(new EbaDividerElement(Color.LTGRAY));
                    element.position = items.size() - 2;
                    subsubchapters.add(element);
                    items.add(new EbaHeadElement(string, ++subchapterIndex, -1));
                }

                break;
            }

            case "Graphic":
            case "InlineGraphic": {
                String file = element.getElement("fm:Frame.fm:Inset").getAttribute("File");
                String pos = element.getElement("fm:Frame.fm:Inset").getAttribute("Pos");

                // Only block "Graphic" nodes get the black frame. Inline graphics are drawn
                // without one.
                items.add(new EbaGraphicElement(file, pos, element.root.getNodeName().equals("Graphic")));
                break;
            }

            case "SymbolRow": {
                String mainText = element.getElement("SymbolCell.BodyText") != null ? element.getElement("SymbolCell.BodyText").getTextContent() : "";
                String tmpLink = null;
                String chapterLink = null;
                // The symbol image file is read from the Inset element's File attribute.
                String file = element.getElement("SymbolGraphic.Graphic.fm:Frame.fm:Inset").getAttribute("File");
                ArrayList<EbaSymbolData> symbolData = new ArrayList<>();
                boolean showDot;

                // Plain BodyText gives one line without a bullet. Otherwise each SimpleListEntry
                // becomes its own bulleted line. Link values are reset for each entry.
                if (mainText.length() == 0) {
                    Element listNode = element.getElement("SymbolCell.SimpleList");
                    NodeList nodes = listNode.getChildNodes();

                    for (int i = 0; i < nodes.getLength(); i++) {
                        if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                            EbaChapter child = new EbaChapter((Element) nodes.item(i));

                            if (child.root.getNodeName().equals("SimpleListEntry")) {
                                String text = child.root.getTextContent();
                                NodeList childNodes = child.root.getChildNodes();

                                for (int k = 0; k < childNodes.getLength(); k++) {
                                    if (childNodes.item(k).getNodeType() == Node.ELEMENT_NODE) {
                                        EbaChapter ch = new EbaChapter((Element) childNodes.item(k));
                                        TextContainer c = new TextContainer(text, tmpLink, chapterLink);
                                        parseTextElement(ch, ch.root, c);
                                        text = c.text;
                                        tmpLink = c.link;
                                        chapterLink = c.chapterLink;
                                    }
                                }

                                symbolData.add(new EbaSymbolData(text, tmpLink, chapterLink));
                                tmpLink = null;
                                chapterLink = null;
                            }
                        }
                    }

                    showDot = true;
                } else {
                    symbolData.add(new EbaSymbolData(mainText, null, null));
                    showDot = false;
                }

                // One row holds the symbol image and all its text lines. Both child branches are
                // excluded below because they have been read here.
                items.add(new EbaSymbolElement(file, hiearchy, showDot, symbolData));
                excludedNodes = new String[]{"SymbolGraphic", "SymbolCell"};
                break;
            }

            case "List": {
                // A missing or unknown Type attribute keeps the dash style.
                String type = element.root.getAttribute("Type");
                ListItemType type_ = ListItemType.TYPE_DASH;

                switch (type) {
                    case "Bullet":
                        type_ = ListItemType.TYPE_BULLET;
                        break;

                    case "Ordered":
                        type_ = ListItemType.TYPE_ORDERED;
                        break;

                    case "Alpha":
                        type_ = ListItemType.TYPE_ALPHA;
                        break;

                    case "Unordered":
                        type_ = ListItemType.TYPE_UNORDERED;
                        break;

                    case "Numeric":
                        type_ = ListItemType.TYPE_NUMERIC;
                        break;
                }

                // number counts only ListEntry children, so other elements between entries do not
                // shift ordered or alpha numbering.
                int number = 0;
                String tmpLink = null;
                String chapterLink = null;
                Element listNode = element.root;
                NodeList nodes = listNode.getChildNodes();

                for (int i = 0; i < nodes.getLength(); i++) {
                    if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                        // A non-entry child is walked at the same level, and its rows are placed
                        // where it occurs among the entries.
                        if (!nodes.item(i).getNodeName().equals("ListEntry")) {
                            parseElement(new EbaChapter((Element) nodes.item(i)), element, hiearchy);
                            continue;
                        }

                        EbaChapter child = new EbaChapter((Element) nodes.item(i));
                        // An entry's text comes from its BodyText. parseTextElement then rewrites
                        // it for the inline elements found two levels down, such as emphasis,
                        // links and graphics inside the BodyText.
                        String text = child.getElement("BodyText").getTextContent().trim();

                        NodeList childNodes = nodes.item(i).getChildNodes();
                        for (int k = 0; k < childNodes.getLength(); k++) {
                            if (childNodes.item(k).getNodeType() == Node.ELEMENT_NODE) {
                                EbaChapter ch = new EbaChapter((Element) childNodes.item(k));

                                for (int l = 0; l < ch.root.getChildNodes().getLength(); l++) {
                                    if (ch.root.getChildNodes().item(l).getNodeType() == Node.ELEMENT_NODE) {
                                        Element bodyItem = (Element) ch.root.getChildNodes().item(l);
                                        TextContainer c = new TextContainer(text, tmpLink, chapterLink);
                                        parseTextElement(new EbaChapter(bodyItem), bodyItem, c);
                                        text = c.text;
                                        tmpLink = c.link;
                                        chapterLink = c.chapterLink;
                                    }
                                }
                            }
                        }

                        items.add(new EbaListEntryElement(text, hiearchy, type_, number, tmpLink, chapterLink));
                        tmpLink = null;
                        chapterLink = null;
                        number++;
                    }
                }

                // All children were handled above, so the generic walk is skipped.
                return;
            }

            case "SimpleSubListEntry":
            case "SimpleListEntry": {
                String string = element.root.getTextContent();
                String tmpLink = null;
                String chapterLink = null;

                NodeList entryNodes = element.root.getChildNodes();
                for (int i = 0; i < entryNodes.getLength(); i++) {
                    if (entryNodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                        EbaChapter ch = new EbaChapter((Element) entryNodes.item(i));
                        TextContainer c = new TextContainer(string, tmpLink, chapterLink);
                        parseTextElement(ch, ch.root, c);
                        string = c.text;
                        tmpLink = c.link;
                        chapterLink = c.chapterLink;
                    }
                }

                // The post-increment gives the entry the current level and indents its nested
                // sub-list one level deeper in the walk below. parseTextElement has already cut
                // the sub-list's text out of this entry.
                items.add(new EbaListEntryElement(string, hiearchy++, ListItemType.TYPE_DASH, 0, tmpLink, chapterLink));
                break;
            }

            case "ParaTitle":
                // The markers make prepareSpannable draw the title in bold. place true removes the
                // row's top padding.
                items.add(new EbaTextElement("[b]" + element.root.getTextContent() + "[/b]", hiearchy, true, null, null));
                break;

            case "GroupTitle": {
                String string = element.root.getTextContent();
                items.add(new EbaTextElement(string, hiearchy, false, null, null));
                break;
            }

            case "SimpleListIntro":
            case "BodyText": {
                // Text following a list entry on a deeper level is skipped
                if (hiearchy == 0 || items.size() == 1 || !(items.get(items.size() - 1) instanceof EbaListEntryElement)) {
                    String string = element.root.getTextContent().trim();

                    if (string.length() > 0) {
                        String tmpLink = null;
                        String chapterLink = null;

                        NodeList entryNodes = element.root.getChildNodes();
                        for (int i = 0; i < entryNodes.getLength(); i++) {
                            if (entryNodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                                EbaChapter ch = new EbaChapter((Element) entryNodes.item(i));
                                TextContainer c = new TextContainer(string, tmpLink, chapterLink);
                                parseTextElement(ch, ch.root, c);
                                string = c.text;
                                tmpLink = c.link;
                                chapterLink = c.chapterLink;
                            }
                        }

                        // Inside a warning's source block, the paragraph becomes a text row in a
                        // boxed warning and a square-bullet row otherwise. Following children are
                        // indented one level deeper.
                        if (parent.root.getNodeName().equals("WarningSource")) {
                            if ((items.get(items.size() - 1) instanceof EbaWarningElement) && ((EbaWarningElement) items.get(items.size() - 1)).withBorder) {
                                items.add(new EbaTextElement(string, hiearchy, true, tmpLink, chapterLink));
                            } else {
                                items.add(new EbaListEntryElement(string, hiearchy, ListItemType.TYPE_SQUARE, 0, tmpLink, chapterLink));
                            }

                            hiearchy++;
                        } else {
                            items.add(new EbaTextElement(string, hiearchy, false, tmpLink, chapterLink));
                        }

                        // The link has been taken into this row by parseTextElement, so the walk
                        // must not visit it again.
                        excludedNodes = new String[]{"HyperContainer"};
                    }
                }

                break;
            }

            case "WarningPrevention":
            case "ActivityStepDescription":
            case "ActivityResult": {
                // getElementsByTagName searches all descendants in document order; only direct
                // children are read here, as nested blocks are added by the walk below. BodyText is
                // excluded below so direct children are not added twice.
                NodeList nodeList = element.root.getElementsByTagName("BodyText");

                for (int i = 0; i < nodeList.getLength(); i++) {
                    Element xmlElement = (Element) nodeList.item(i);
                    if (xmlElement.getParentNode() != element.root) continue;
                    String string = xmlElement.getTextContent().trim();

                    if (string.length() > 0) {
                        String tmpLink = null;
                        String chapterLink = null;

                        NodeList entryNodes = xmlElement.getChildNodes();
                        for (int j = 0; j < entryNodes.getLength(); j++) {
                            if (entryNodes.item(j).getNodeType() == Node.ELEMENT_NODE) {
                                EbaChapter ch = new EbaChapter((Element) entryNodes.item(j));
                                TextContainer c = new TextContainer(string, tmpLink, chapterLink);
                                parseTextElement(ch, ch.root, c);
                                string = c.text;
                                tmpLink = c.link;
                                chapterLink = c.chapterLink;
                            }
                        }

                        // ActivityResult text is indented one extra level with no top padding.
                        // WarningPrevention paragraphs get an arrow marker, indented one extra
                        // level unless the block is a direct child of a Warning, and each later
                        // paragraph goes one level deeper. Other names get an arrow at the current
                        // level.
                        switch (element.root.getNodeName()) {
                            case "ActivityResult":
                                items.add(new EbaTextElement(string, hiearchy + 1, true, tmpLink, chapterLink));
                                break;

                            case "WarningSource":
                                items.add(new EbaListEntryElement(string, hiearchy++, ListItemType.TYPE_SQUARE, 0, tmpLink, chapterLink));
                                break;

                            case "WarningPrevention":
                                items.add(new EbaListEntryElement(string, hiearchy + (parent.root.getNodeName().equals("Warning") ? 0 : 1), ListItemType.TYPE_ARROW, 0, tmpLink, chapterLink));
                                hiearchy++;
                                break;

                            default:
                                items.add(new EbaListEntryElement(string, hiearchy, ListItemType.TYPE_ARROW, 0, tmpLink, chapterLink));
                                break;
                        }
                    }
                }

                excludedNodes = new String[]{"BodyText"};
                // The nested blocks reached by the walk below are indented under this block.
                hiearchy++;
                break;
            }

            case "Warning":
            case "SafetyHint": {
                // A SafetyHint is always shown as an unboxed "Warning" banner whose large text
                // depends on its ANSI attribute. A Warning takes its type from the Type attribute
                // and is always boxed with large text.
                if (element.root.getNodeName().equals("SafetyHint")) {
                    boolean ansi = element.root.hasAttribute("ANSI") && element.root.getAttribute("ANSI").equals("True");
                    items.add(new EbaWarningElement("Warning", language, ansi, false));
                } else {
                    String type = element.root.getAttribute("Type");
                    items.add(new EbaWarningElement(type, language, true, true));
                }

                NodeList nodes = element.root.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++) {
                    if (nodes.item(i).getNodeName() != null && nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                        // Children are walked with the warning as parent, so nested blocks can
                        // tell whether they belong directly to a Warning.
                        parseElement(new EbaChapter((Element) nodes.item(i)), element, hiearchy);
                    }
                }

                if (element.root.getNodeName().equals("Warning")) {
                    // A transparent divider closes the box. The adapter's upward scan stops at it,
                    // so rows after it are not framed.
                    items.add(new EbaDividerElement(0));
                }

                return;
            }

            case "TableContainer": {
                // parseTable decides between a grid row and a split table. The raw table is
                // excluded from the walk because its cells were read there.
                parseTable(element);
                excludedNodes = new String[]{"table"};
                break;
            }

            case "Address": {
                NodeList nodes = element.root.getChildNodes();
                String text = "";

                for (int i = 0; i < nodes.getLength(); i++) {
                    if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                        EbaChapter ch = new EbaChapter((Element) nodes.item(i));

                        if (ch.root.getNodeName().equals("BodyText")) {
                            text += ch.root.getTextContent() + "\n";
                        }
                    }
                }

                // Removes the trailing newline left by the join. For example, "A\nB\n" becomes
                // "A\nB". Text of two characters or fewer is kept as it is.
                if (text.length() > 2) {
                    text = text.substring(0, text.length() - 1);
                }

                items.add(new EbaTextElement(text, hiearchy, false, null, null));
                excludedNodes = new String[]{"BodyText"};
                break;
            }
        }

        NodeList nodes = element.root.getChildNodes();

        for (int i = 0; i < nodes.getLength(); i++) {
            boolean canContinue = true;
            // Skips children with no name, and the check below skips names the case above has
            // already handled. Only element nodes are walked.
            if (nodes.item(i).getNodeName() == null) continue;

            if (excludedNodes != null) {
                for (String s : excludedNodes) {
                    if (s.equals(nodes.item(i).getNodeName())) {
                        canContinue = false;
                        break;
                    }
                }
            }

            if (canContinue && nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                parseElement(new EbaChapter((Element) nodes.item(i)), element, hiearchy);
            }
        }
    }

    /**
     * Rewrites the text being built for one row when an inline child element is found, and stores
     * link data in text. ch and item refer to the same element.
     */
    private void parseTextElement(EbaChapter ch, Element item, TextContainer text) {
        switch (item.getNodeName()) {
            case "InlineGraphic": {
                String file = new EbaChapter(item).getElement("fm:Frame.fm:Inset").getAttribute("File");

                if (file != null) {
                    // Every blank-line pair in the accumulated text becomes an image marker, which
                    // prepareSpannable later draws as an image at text height.
                    text.text = text.text.replace("\n\n", "[IG]" + file + "[/IG]");
                }

                break;
            }
            case "Link": {
                // A chapter link stores the target's UniqueID for openChapterLink and its chapter
                // number, such as "2.1", for display. An unknown id gives an empty number.
                text.link = item.getAttribute("IDReference");
                text.chapterLink = getChapterLinkText(text.link);
                break;
            }
            case "HyperContainer": {
                text.link = ch.getElement("Hyper").getTextContent();
                // The element's text holds the address and the Hyper child repeats it. When the
                // address appears twice in a row it is collapsed to one, so the row can color and
                // link the single copy.
                text.text = text.text.replace(text.link + text.link, text.link);
                break;
            }
            case "SimpleSubList": {
                // The nested list's text is cut from its parent entry because the walk adds those
                // entries as rows of their own.
                text.text = text.text.replace(ch.root.getTextContent(), "");
                break;
            }
            case "Emphasis": {
                // Every occurrence of the emphasized words in the text is wrapped in bold markers,
                // not only the one inside this element.
                text.text = text.text.replace(item.getTextContent(), "[b]" + item.getTextContent() + "[/b]");
                break;
            }
        }
    }

    /**
     * A heading row whose legend is built from chapterIndex and its two counters. Table mode
     * creates these with both counters at -1, which shows the text with no legend.
     */
    private class EbaHeadElement extends EbaXmlElement {
        private final int subchapterIndex;
        private final int subsubchapterIndex;

        EbaHeadElement(String head, int subchapterIndex, int subsubchapterIndex) {
            super(R.layout.list_item_eba_head, false);

            this.text = head;
            this.subchapterIndex = subchapterIndex;
            this.subsubchapterIndex = subsubchapterIndex;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            // Resets the size first because recycled holders may still carry the larger section
            // size.
            holder.labelText.setTextSize(14);
            holder.labelLegend.setTextSize(14);

            if (subchapterIndex == -1) {
                // getTextSize returns pixels after the reset, so images in headings are drawn at
                // the heading's text height.
                prepareSpannable(text, position, holder.labelText.getTextSize(), holder.labelText::setText);
                holder.labelLegend.setText("");
            } else if (subsubchapterIndex < 0) {
                holder.labelText.setTextSize(16);
                holder.labelLegend.setTextSize(16);
                prepareSpannable(text, position, holder.labelText.getTextSize(), holder.labelText::setText);
                // Section heads are numbered "chapter.section", for example "3.2" for chapterIndex
                // 2 and subchapterIndex 2.
                holder.labelLegend.setText(String.format(Locale.getDefault(), "%d.%d", chapterIndex + 1, subchapterIndex));
            } else {
                prepareSpannable(text, position, holder.labelText.getTextSize(), holder.labelText::setText);
                // Nested heads add the 0-based counter plus one. For example, chapterIndex 2,
                // subchapterIndex 3 and subsubchapterIndex 0 give "3.3.1".
                holder.labelLegend.setText(String.format(Locale.getDefault(), "%d.%d.%d", chapterIndex + 1, subchapterIndex, subsubchapterIndex + 1));
            }
        }
    }

    private class EbaHeaderElement extends EbaXmlElement {
        /**
         * This text field hides the inherited one, which stays null. The chapter header is
         * therefore never counted as a search hit and is drawn without highlighting.
         */
        private final String text, legend;

        EbaHeaderElement(String legend, String title) {
            super(R.layout.list_item_eba_header, false);

            this.text = title;
            this.legend = legend;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            holder.labelText.setText(text);
            holder.labelLegend.setText(legend);
        }
    }

    /**
     * A legend row: a position label, a title and an optional text. Only the text goes through
     * search highlighting.
     */
    private class EbaLegendElement extends EbaXmlElement {
        private final String title, legend;

        EbaLegendElement(String legend, String title, String text) {
            super(R.layout.list_item_eba_legend, false);

            this.legend = legend;
            this.title = title;
            this.text = text;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            holder.labelLegend.setText(legend);
            holder.labelTitel.setText(title);
            prepareSpannable(text, position, holder.labelText.getTextSize(), holder.labelText::setText);
        }
    }

    private class EbaWarningElement extends EbaXmlElement {
        private final String type;
        private final String region;
        private final boolean withBorder;
        private final boolean ansi;

        /**
         * Box and banner colors for boxed warnings. getColor returns white for unboxed ones.
         */
        final int COLOR_DANGER = Color.parseColor("#DD0019");
        final int COLOR_WARNING = Color.parseColor("#FB701D");
        final int COLOR_NOTE = Color.parseColor("#2D8ACE");

        EbaWarningElement(String type, String region, boolean ansi, boolean withBorder) {
            super(R.layout.list_item_eba_warning, false);

            // An empty Type attribute falls back to "Warning", which the label lookup and the
            // color switch both expect.
            this.type = type.isEmpty() ? "Warning" : type;
            this.region = region;
            this.ansi = ansi;
            this.withBorder = withBorder;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            // Set warning image
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(EbaChapterActivity.this, R.drawable.ic_warning));
            // White icon and text sit on the colored banner of a boxed warning. Black is used on
            // the white banner of an unboxed one.
            DrawableCompat.setTint(drawable, withBorder ? Color.WHITE : Color.BLACK);
            holder.imageWarning.setImageDrawable(drawable);

            holder.labelText.setTextColor(withBorder ? Color.WHITE : Color.BLACK);
            holder.labelText.setText(getWarning());

            // Text is 23dp for unboxed ANSI hints, 17dp for boxed warnings, which always have ansi
            // set, and 14dp otherwise.
            holder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ansi ? !withBorder ? 23 : 17 : 14);
            holder.labelText.setTypeface(withBorder ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

            // Types other than "Note" show the warning icon. Notes hide it. Both paint the icon
            // and label with getColor.
            switch (type) {
                case "Warning":
                case "Danger":
                default:
                    holder.imageWarning.setVisibility(View.VISIBLE);
                    holder.imageWarning.setBackgroundColor(getColor());
                    holder.labelText.setBackgroundColor(getColor());
                    break;

                case "Note":
                    holder.imageWarning.setVisibility(View.GONE);
                    holder.imageWarning.setBackgroundColor(getColor());
                    holder.labelText.setBackgroundColor(getColor());
                    break;
            }
        }

        /**
         * Unboxed warnings are white. Boxed ones use the note or danger color, and every other
         * type, including "Caution", uses the warning color.
         */
        int getColor() {
            if (!withBorder) return Color.WHITE;
            switch (type) {
                case "Warning":
                default:
                    return COLOR_WARNING;

                case "Note":
                    return COLOR_NOTE;
                case "Danger":
                    return COLOR_DANGER;
            }
        }

        /**
         * Returns the banner label for the warning type and the region code from the intent. An
         * unknown type or code gives an empty string, which leaves the banner without text.
         */
        private String getWarning() {
            switch (type) {
                case "Warning":
                    switch (region) {
                        case "AL":
                            return "PARALAJMËRIM";
                        case "BG":
                            return "ПРЕДУПРЕЖДЕНИЕ";
                        case "EST":
                            return "HOIATUS";
                        case "FIN":
                            return "VAROITUS";
                        case "NL":
                            return "WAARSCHUWING";
                        case "RUS":
                            return "ПРЕДУПРЕЖДЕНИЕ";
                        case "DK":
                            return "ADVARSEL";
                        case "D":
                            return "WARNUNG";
                        case "GR":
                            return "ΠΡΟΕΙΔΟΠΟΙΗΣΗ";
                        case "EA":
                            return "ADVERTENCIA";
                        case "E":
                            return "ADVERTENCIA";
                        case "F":
                            return "AVERTISSEMENT";
                        case "KZ":
                            return "Сақтандыру";
                        case "HR":
                            return "UPOZORENJE";
                        case "LV":
                            return "BRĪDINĀJUMS";
                        case "LT":
                            return "ISPEJIMAS";
                        case "MK":
                            return "ПРЕДУПРЕДУВАЊЕ";
                        case "H":
                            return "FIGYELMEZTETÉS";
                        case "PRC": // 	China
                            return "警告";
                        case "N":
                            return "ADVARSEL";
                        case "PL":
                            return "OSTRZEŻENIE";
                        case "BR":
                            return "AVISO";
                        case "P":
                            return "AVISO";
                        case "RO":
                            return "AVERTISMENT";
                        case "ROK": // 	South Korea
                            return "경고";
                        case "RI": // 	Indonesia and Brunei
                            return "PERINGATAN";
                        case "SRB":
                            return "UPOZORENJE";
                        case "SK":
                            return "VAROVANIE";
                        case "SLO":
                            return "OPOZORILO";
                        case "I":
                            return "AVVERTENZA";
                        case "J":
                            return "警告";
                        case "CZ":
                            return "VAROVÁNÍ";
                        case "TWN":
                            return "警告";
                        case "TR":
                            return "İKAZ";
                        case "UA":
                            return "ПОПЕРЕДЖЕННЯ";
                        case "UAE":
                            return "تحذير";
                        case "GB":
                            return "WARNING";
                        case "VN":
                            return "CẢNH BÁO";
                        case "S":
                            return "VARNING";
                        case "T": // 	Thailand
                            return "คำเตือน";

                        default:
                            return "";
                    }

                case "Danger":
                    switch (region) {
                        case "AL":
                            return "RREZIK";
                        case "BG":
                            return "ОПАСНОСТ";
                        case "EST":
                            return "OHT";
                        case "FIN":
                            return "VAARA";
                        case "NL":
                            return "GEVAAR";
                        case "RUS":
                            return "ОПАСНОСТЬ";
                        case "DK":
                            return "FARE";
                        case "D":
                            return "GEFAHR";
                        case "GR":
                            return "ΚΙΝΔΥΝΟΣ";
                        case "EA":
                            return "PELIGRO";
                        case "E":
                            return "PELIGRO";
                        case "F":
                            return "DANGER";
                        case "KZ":
                            return "Қауіп";
                        case "HR":
                            return "OPASNOST";
                        case "LV":
                            return "BĪSTAMI";
                        case "LT":
                            return "PAVOJUS";
                        case "MK":
                            return "ОПАСНОСТ";
                        case "H":
                            return "VESZÉLY";
                        case "PRC": // 	China
                            return "危险";
                        case "N":
                            return "FARE";
                        case "PL":
                            return "NIEBEZPIECZEŃSTWO";
                        case "BR":
                            return "PERIGO";
                        case "P":
                            return "PERIGO";
                        case "RO":
                            return "PERICOL";
                        case "ROK": // 	South Korea
                            return "위험";
                        case "RI": // 	Indonesia and Brunei
                            return "BAHAYA";
                        case "SRB":
                            return "OPASNOST";
                        case "SK":
                            return "NEBEZPEČENSTVO";
                        case "SLO":
                            return "NEVARNOST";
                        case "I":
                            return "PERICOLO";
                        case "J":
                            return "危険";
                        case "CZ":
                            return "NEBEZPEČÍ";
                        case "TWN":
                            return "危險";
                        case "TR":
                            return "TEHLİKE";
                        case "UA":
                            return "НЕБЕЗПЕКА";
                        case "UAE":
                            return "خطر";
                        case "GB":
                            return "DANGER";
                        case "VN":
                            return "NGUY HIỂM";
                        case "S":
                            return "FARA";
                        case "T": // 	Thailand
                            return "อันตราย";

                        default:
                            return "";
                    }

                case "Caution":
                    switch (region) {
                        case "AL":
                            return "KUJDES";
                        case "BG":
                            return "ВНИМАНИЕ";
                        case "EST":
                            return "ETTEVAATUST";
                        case "FIN":
                            return "HUOMIO";
                        case "NL":
                            return "VOORZICHTIG";
                        case "RUS":
                            return "ОСТОРОЖНО";
                        case "DK":
                            return "FORSIGTIG"; //Denmark
                        case "D": // 	Germany
                            return "VORSICHT";
                        case "GR":
                            return "ΠΡΟΣΟΧΗ";
                        case "EA":
                            return "ATENCIÓN";
                        case "E":
                            return "ATENCIÓN";
                        case "F":
                            return "ATTENTION";
                        case "KZ":
                            return "Назар аударыңыз";
                        case "HR":
                            return "OPREZ";
                        case "LV":
                            return "UZMANĪBU";
                        case "LT":
                            return "PERSPEJIMAS";
                        case "MK":
                            return "ВНИМАНИЕ";
                        case "H":
                            return "VIGYÁZAT";
                        case "PRC":
                            return "小心";
                        case "N":
                            return "FORSIKTIG";
                        case "PL":
                            return "OSTROŻNIE";
                        case "BR":
                            return "CUIDADO";
                        case "P":
                            return "CUIDADO";
                        case "RO":
                            return "ATENŢIE";
                        case "ROK":
                            return "주의";
                        case "RI":
                            return "WASPADA";
                        case "SRB":
                            return "PAŽNJA";
                        case "SK":
                            return "POZOR";
                        case "SLO":
                            return "POZOR";
                        case "I":
                            return "ATTENZIONE";
                        case "J":
                            return "注意";
                        case "CZ":
                            return "POZOR";
                        case "TWN":
                            return "小心";
                        case "TR":
                            return "DİKKAT";
                        case "UA":
                            return "ОБЕРЕЖНО";
                        case "UAE":
                            return "تنبيه";
                        case "GB":
                            return "CAUTION";
                        case "VN":
                            return "CẨN THẬN";
                        case "S":
                            return "VAR FÖRSIKTIG";
                        case "T":
                            return "ข้อควรระวัง";

                        default:
                            return "";
                    }

                case "Note":
                    switch (region) {
                        case "AL":
                            return "UDHËZIM";
                        case "BG":
                            return "УКАЗАНИЕ";
                        case "EST":
                            return "JUHIS";
                        case "FIN":
                            return "HUOMAUTUS";
                        case "NL":
                            return "LET OP";
                        case "RUS":
                            return "УКАЗАНИЕ";
                        case "DK":
                            return "BEMÆRK";
                        case "D":
                            return "HINWEIS";
                        case "GR":
                            return "ΣΗΜΕΙΩΣΗ";
                        case "EA":
                            return "INDICACIÓN";
                        case "E":
                            return "INDICACIÓN";
                        case "F":
                            return "AVIS";
                        case "KZ":
                            return "Нұсқау";
                        case "HR":
                            return "UPUTA";
                        case "LV":
                            return "NORĀDĪJUMS";
                        case "LT":
                            return "PRANESIMAS";
                        case "MK":
                            return "УПАТСТВО";
                        case "H":
                            return "TUDNIVALÓ";
                        case "PRC":
                            return "注意";
                        case "N":
                            return "LES DETTE";
                        case "PL":
                            return "WSKAZÓWKA";
                        case "BR":
                            return "INDICAÇÃO";
                        case "P":
                            return "INDICAÇÃO";
                        case "RO":
                            return "INDICAŢIE";
                        case "ROK":
                            return "주의 사항";
                        case "RI":
                            return "PEMBERITAHUAN";
                        case "SRB":
                            return "UPUTSTVO";
                        case "SK":
                            return "UPOZORNENIE";
                        case "SLO":
                            return "OBVESTILO";
                        case "I":
                            return "AVVISO";
                        case "J":
                            return "注記";
                        case "CZ":
                            return "UPOZORNĚNÍ";
                        case "TWN":
                            return "注意";
                        case "TR":
                            return "ÖNERİ";
                        case "UA":
                            return "ВКАЗІВКА";
                        case "UAE":
                            return "إنذار";
                        case "GB":
                            return "NOTICE";
                        case "VN":
                            return "THÔNG BÁO";
                        case "S":
                            return "OBS!";
                        case "T":
                            return "ประกาศ";

                        default:
                            return "";
                    }

                default:
                    return "";
            }
        }
    }

    private class EbaGraphicElement extends EbaXmlElement {
        private final String position;
        private final String image;
        private final boolean border;

        EbaGraphicElement(String image, String position, boolean border) {
            super(R.layout.list_item_eba_graphic, false);

            this.image = image;
            this.position = position;
            this.border = border;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            // Pos is a comma list whose third and fourth values are used. Both are scaled by the
            // same factor, so only their ratio sets the aspect ratio. For example, values 200 and
            // 100 give 2.0. An empty Pos keeps the view's aspect ratio.
            if (this.position.length() > 0) {
                String[] d = this.position.split(",");
                float ratio = Float.valueOf(d[3]) * 0.0000152587890625f;
                float ratio_ = Float.valueOf(d[2]) * 0.0000152587890625f;
                holder.imageIcon.setAspectRatio(ratio_ / ratio);
            }

            // Load thumbnail
            ImageLoader.loadImage(holder.imageIcon, getEbaImage(image, "thumbnails"));

            // Block graphics get a 2px black frame on all four sides. Inline graphics have the
            // frame removed and are aligned left.
            if (border) {
                BorderDrawable drawable = new BorderDrawable();
                drawable.setLeftBorder(2, Color.BLACK);
                drawable.setRightBorder(2, Color.BLACK);
                drawable.setTopBorder(2, Color.BLACK);
                drawable.setBottomBorder(2, Color.BLACK);
                holder.imageIcon.setBackground(drawable);
            } else {
                holder.imageIcon.setBackground(null);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageIcon.getLayoutParams();
                params.gravity = Gravity.LEFT;
                holder.imageIcon.setLayoutParams(params);
            }

            // A tap opens the larger "web" version of the image through the app's own image URI
            // scheme.
            holder.imageIcon.setOnClickListener(v -> {
                Uri uri = getEbaImage(image, "web");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("zenrarix-app://image/?url=" + uri)));
            });
        }
    }

    /**
     * A bulleted, numbered or arrow-marked row. indentation is the nesting level. place is the
     * 0-based position used for numeric and alpha markers. link is either an address or a chapter
     * UniqueID, and chapterLink, when set, is the target's chapter number.
     */
    private class EbaListEntryElement extends EbaXmlElement {
        private final int indentation;
        private final String link;
        private final String chapterLink;
        private final ListItemType type;
        private final int place;

        EbaListEntryElement(String text, int indentation, ListItemType type, int place, String link, String chapterLink) {
            super(R.layout.list_item_eba_listentry, false);

            this.text = text;
            this.indentation = indentation;
            this.link = link;
            this.chapterLink = chapterLink;
            this.type = type;
            this.place = place;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            Resources resources = getResources();

            if (this.chapterLink != null) {
                // Inserts "→" and the chapter number before the last character of the text. For
                // example, "See chapter." with "2.1" becomes "See chapter→2.1.". The spans then
                // run from length − 1 − 4 to length − 1, covering "→2.1".
                StringBuilder line = new StringBuilder(text);
                String linkText = "→" + chapterLink;
                line.insert(line.length() - 1, linkText);

                prepareSpannable(line.toString(), position, holder.labelText.getTextSize(), (SpannableStringBuilder spannable) -> {
                    // The span is counted from the end, so it stays correct after prepareSpannable
                    // removes bold markers earlier in the text.
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EbaChapterActivity.this, R.color.colorAccent)), spannable.length() - 1 - linkText.length(), spannable.length() - 1, 0);
                    ClickableSpan cs = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            openChapterLink(link);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    spannable.setSpan(cs, spannable.length() - 1 - linkText.length(), spannable.length() - 1, 0);
                    // The updates are posted to the view's UI queue because the listener runs
                    // again from image-load callbacks after binding.
                    holder.labelText.post(() -> holder.labelText.setMovementMethod(LinkMovementMethod.getInstance()));
                    holder.labelText.post(() -> holder.labelText.setText(spannable));
                });
            } else {
                prepareSpannable(text, position, holder.labelText.getTextSize(), (SpannableStringBuilder spannable) -> {
                    if (link != null) {
                        // The address is found by its text and made clickable. The collapse in
                        // parseTextElement leaves one copy for indexOf to find.
                        int start = spannable.toString().indexOf(link);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EbaChapterActivity.this, R.color.colorAccent)), start, start + this.link.length(), 0);
                        ClickableSpan cs = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                openUrl(link);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        spannable.setSpan(cs, start, start + this.link.length(), 0);
                        holder.labelText.post(() -> holder.labelText.setMovementMethod(LinkMovementMethod.getInstance()));
                    }

                    holder.labelText.post(() -> holder.labelText.setText(spannable));
                });
            }

            // Indents the marker 16dp per level. For example, level 2 gives 32dp.
            float dpIndentation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indentation * 16, resources.getDisplayMetrics());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.bulletPoint.getLayoutParams();
            params.setMargins((int) dpIndentation, this.type == ListItemType.TYPE_ARROW ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, resources.getDisplayMetrics()) : 0, params.rightMargin, params.bottomMargin);
            holder.bulletPoint.setLayoutParams(params);

            // Clears the arrow drawable and the size a recycled holder may still carry from
            // another marker type.
            holder.bulletPoint.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.bulletPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            switch (this.type) {
                case TYPE_DASH:
                case TYPE_UNORDERED:
                    holder.bulletPoint.setText("–");
                    break;

                case TYPE_NUMERIC:
                case TYPE_ORDERED:
                    holder.bulletPoint.setText(String.valueOf(place + 1));
                    break;

                case TYPE_ALPHA:
                    // Alpha markers start at "a": place 0 gives "a)" and place 2 gives "c)".
                    holder.bulletPoint.setText(String.format("%c)", place + 97));
                    break;

                case TYPE_SQUARE:
                    holder.bulletPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    holder.bulletPoint.setText("■");
                    break;

                case TYPE_BULLET:
                    holder.bulletPoint.setText("•");
                    break;

                case TYPE_ARROW:
                    holder.bulletPoint.setText("");
                    holder.bulletPoint.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(EbaChapterActivity.this, R.drawable.ic_play_arrow), null, null, null);
                    break;
            }
        }
    }

    /**
     * A paragraph row. indentation becomes left padding on the text, 16dp per level. place true
     * removes the top padding so the row joins the row above. link and chapterLink work as in list
     * rows.
     */
    private class EbaTextElement extends EbaXmlElement {
        private final String link;
        private final String chapterLink;
        private final int indentation;
        private final boolean place;

        EbaTextElement(String text, int hiearchy, boolean place, String link, String chapterLink) {
            super(R.layout.list_item_eba_text, false);

            this.text = text;
            this.indentation = hiearchy;
            this.place = place;
            this.link = link;
            this.chapterLink = chapterLink;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            Resources resources = getResources();

            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indentation * 16, resources.getDisplayMetrics());
            // The row's full padding is set on every bind so that recycled rows lose any box
            // padding from an earlier use.
            holder.rootView.setPadding((int) getResources().getDimension(R.dimen.padding_side), this.place ? 0 : (int) getResources().getDimension(R.dimen.category_margin), (int) getResources().getDimension(R.dimen.padding_side), (int) getResources().getDimension(R.dimen.category_margin));
            holder.labelText.setPadding((int) padding, 0, 0, 0);

            if (this.chapterLink != null) {
                StringBuilder line = new StringBuilder(text);
                String linkText = "→" + chapterLink;
                line.insert(line.length() - 1, linkText);

                prepareSpannable(line.toString(), position, holder.labelText.getTextSize(), (SpannableStringBuilder spannable) -> {
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EbaChapterActivity.this, R.color.colorAccent)), spannable.length() - 1 - linkText.length(), spannable.length() - 1, 0);
                    ClickableSpan cs = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            openChapterLink(link);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    spannable.setSpan(cs, spannable.length() - 1 - linkText.length(), spannable.length() - 1, 0);
                    holder.labelText.post(() -> holder.labelText.setMovementMethod(LinkMovementMethod.getInstance()));
                    holder.labelText.post(() -> holder.labelText.setText(spannable));
                });
            } else {
                prepareSpannable(text, position, holder.labelText.getTextSize(), (SpannableStringBuilder spannable) -> {
                    if (link != null) {
                        int start = spannable.toString().indexOf(link);
                        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EbaChapterActivity.this, R.color.colorAccent)), start, start + this.link.length(), 0);
                        ClickableSpan cs = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                openUrl(link);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        spannable.setSpan(cs, start, start + this.link.length(), 0);
                        // Unlike the chapter-link branch and list rows, this branch sets the text
                        // directly without posting.
                        holder.labelText.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    holder.labelText.setText(spannable);
                });
            }
        }
    }

    /**
     * One text line of a symbol row. linkUid holds whatever parseTextElement stored as the link:
     * an address from a HyperContainer, or a chapter UniqueID from a Link.
     */
    private class EbaSymbolData {
        final String text;
        final String linkUid;
        final String chapterLink;

        private EbaSymbolData(String text, String link, String chapterLink) {
            this.linkUid = link;
            this.chapterLink = chapterLink;
            this.text = text;
        }
    }

    /**
     * A symbol image followed by one or more text lines. showDot is true when the lines came from
     * a list, and then each line shows a marker.
     */
    private class EbaSymbolElement extends EbaXmlElement {
        private final ArrayList<EbaSymbolData> texts;
        private final int indentation;
        private final String image;
        private final boolean showDot;

        EbaSymbolElement(String image, int indentation, boolean showDot, ArrayList<EbaSymbolData> texts) {
            super(R.layout.list_item_eba_symbol, false);

            this.image = image;
            this.indentation = indentation;
            this.showDot = showDot;
            this.texts = texts;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            ImageLoader.loadImage(holder.imageIcon, getEbaImage(image, "thumbnails"));

            Resources resources = EbaChapterActivity.this.getResources();

            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indentation * 16, resources.getDisplayMetrics());
            // The image carries the indentation of 16dp per level as its left margin.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.imageIcon.getLayoutParams();
            params.leftMargin = (int) padding;
            holder.imageIcon.setLayoutParams(params);

            LinearLayout linearContainer = holder.rootView.findViewById(R.id.linearContainer);
            // Lines are rebuilt from scratch on each bind because the container may hold the views
            // of a previously bound row.
            linearContainer.removeAllViews();

            for (EbaSymbolData texts : this.texts) {
                LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.list_item_eba_symbol_data, null);
                linearContainer.addView(linearLayout);

                TextView bulletPoint = linearLayout.findViewById(R.id.bulletPoint);
                TextView labelText = linearLayout.findViewById(R.id.textContent);

                // Chapter-link lines are styled here without prepareSpannable, so they get no
                // search highlight, bold or inline images.
                if (texts.chapterLink != null) {
                    StringBuilder line = new StringBuilder(texts.text);
                    String linkText = "→" + texts.chapterLink;
                    line.insert(line.length() - 1, linkText);

                    SpannableStringBuilder spannable = new SpannableStringBuilder(line);
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EbaChapterActivity.this, R.color.colorAccent)), spannable.length() - 1 - linkText.length(), spannable.length() - 1, 0);
                    ClickableSpan cs = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            openChapterLink(texts.linkUid);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    spannable.setSpan(cs, spannable.length() - 1 - linkText.length(), spannable.length() - 1, 0);
                    labelText.setMovementMethod(LinkMovementMethod.getInstance());
                    labelText.setText(spannable);
                } else {
                    // Other lines go through prepareSpannable with the row's position, so every
                    // line of this row uses the same focused-hit color.
                    prepareSpannable(texts.text, position, labelText.getTextSize(), (SpannableStringBuilder spannable) -> {
                        if (texts.linkUid != null) {
                            int start = spannable.toString().indexOf(texts.linkUid);
                            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EbaChapterActivity.this, R.color.colorAccent)), start, start + texts.linkUid.length(), 0);
                            ClickableSpan cs = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    openUrl(texts.linkUid);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setUnderlineText(false);
                                }
                            };
                            spannable.setSpan(cs, start, start + texts.linkUid.length(), 0);
                            labelText.post(() -> labelText.setMovementMethod(LinkMovementMethod.getInstance()));
                        }

                        labelText.post(() -> labelText.setText(spannable));
                    });
                }

                bulletPoint.setText("▶\0\ufe0e");
                // The marker shows only for lines built from a list.
                bulletPoint.setVisibility(showDot ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * A thin separator row. Section heads use light gray, Warning blocks close with 0
     * (transparent), and table mode uses -1, which as an ARGB int is opaque white.
     */
    private class EbaDividerElement extends EbaXmlElement {
        private final int color;

        EbaDividerElement(int color) {
            super(R.layout.list_item_eba_divider, false);

            this.color = color;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            holder.divider.setBackgroundColor(color);
        }
    }

    /**
     * One group of a split table: the text from the first column and the row range [begin, end)
     * that the group covers in every column.
     */
    private class EbaTableElement extends EbaXmlElement {
        private final int tableIndex;
        private final int begin, end;

        EbaTableElement(int tableIndex, String text, int begin, int end) {
            super(R.layout.list_item_eba_table, false);

            this.tableIndex = tableIndex;
            this.text = text;
            this.begin = begin;
            this.end = end;
        }

        @Override
        void getCell(HolderChapter holder, int position) {
            prepareSpannable(this.text, position, holder.labelText.getTextSize(), holder.labelText::setText);

            // Opens a new instance in table mode for this group. The query passed on is the one
            // this activity was opened with, not the current one.
            holder.rootView.setOnClickListener(v -> {
                startActivity(new Intent(EbaChapterActivity.this, EbaChapterActivity.class)
                        .putExtra("language", getIntent().getStringExtra("language"))
                        .putExtra("searchText", getIntent().getStringExtra("searchText"))
                        .putExtra("tableIndex", tableIndex)
                        .putExtra("hiearchy", 1)
                        .putExtra("spanBegin", begin)
                        .putExtra("spanEnd", end)
                        .putExtra("titleText", text));
            });
        }
    }

    /**
     * A table shown as a grid inside one row. The constructor parses the DOM into column headers
     * and a row × column string array, so binding only creates views.
     */
    private class EbaHorizontalTableElement extends EbaXmlElement {
        private final EbaChapter table;
        private HeaderData[] tableHeader;
        private String[][] tableDataTable;

        EbaHorizontalTableElement(EbaChapter table) {
            super(R.layout.list_item_eba_horizontal_table, false);

            this.table = table;

            parseTable();
        }

        private class HeaderData {
            final String title;
            final float width;

            HeaderData(String title, float width) {
                this.title = title;
                this.width = width;
            }
        }

        private void parseTable() {
            EbaChapter tableHeaderGroup = new EbaChapter(table.getElement("table.tgroup"));

            // fm:NumRows counts the header row, hence the minus one for body rows. The widths list
            // is read by column order.
            String[] tmpWidths = tableHeaderGroup.root.getAttribute("fm:ColWidths").split(",");
            int columns = Integer.parseInt(tableHeaderGroup.root.getAttribute("fm:NumCols"));
            int rows = Integer.parseInt(tableHeaderGroup.root.getAttribute("fm:NumRows")) - 1;

            tableHeader = new HeaderData[columns];
            EbaChapter headerGroup = new EbaChapter(tableHeaderGroup.getElement("thead"));
            NodeList headerRow = headerGroup.getElement("row").getChildNodes();

            int j = 0;
            for (int i = 0; i < headerRow.getLength(); i++) {
                if (headerRow.item(i) instanceof Element) {
                    // Scales the raw width to dp: raw / 65536 × 2 − 16. For example, a raw width
                    // of 3276800 gives 50 × 2 − 16 = 84dp.
                    float width = Integer.parseInt(tmpWidths[j]) * (1 / 65536f) * 2 - 16;
                    tableHeader[j] = new HeaderData(new EbaChapter((Element) headerRow.item(i)).getElement("BodyText").getTextContent(), width);
                    j++;
                }
            }

            // Every cell starts empty. Later an empty cell means free, and a filled one has been
            // taken by a cell spanning down from an earlier row.
            tableDataTable = new String[rows][columns];

            for (int i = 0; i < rows; i++) {
                for (int k = 0; k < columns; k++) {
                    tableDataTable[i][k] = "";
                }
            }

            EbaChapter tableBody = new EbaChapter(tableHeaderGroup.getElement("tbody"));
            NodeList tableBodyRows = tableBody.root.getChildNodes();
            j = 0;

            for (int i = 0; i < tableBodyRows.getLength(); i++) {
                if (tableBodyRows.item(i) instanceof Element) {
                    NodeList tableRows = tableBodyRows.item(i).getChildNodes();
                    int k_ = 0;

                    for (int k = 0; k < tableRows.getLength(); k++) {
                        if (tableRows.item(k) instanceof Element) {
                            StringBuilder sb = new StringBuilder();

                            NodeList tableRowCells = tableRows.item(k).getChildNodes();
                            for (int l = 0; l < tableRowCells.getLength(); l++) {
                                if (tableRowCells.item(l) instanceof Element) {
                                    Element entry = (Element) tableRowCells.item(l);
                                    // A BodyText replaces everything built so far. A SimpleList
                                    // adds its intro after a blank line and each entry on its own
                                    // line after "- ".
                                    if (entry.getTagName().equals("BodyText")) {
                                        sb = new StringBuilder(tableRowCells.item(l).getTextContent());
                                    } else if (entry.getTagName().equals("SimpleList")) {
                                        NodeList listItems = entry.getChildNodes();

                                        for (int g = 0; g < listItems.getLength(); g++) {
                                            if (listItems.item(g) instanceof Element) {
                                                Element listElement = (Element) listItems.item(g);

                                                if (listElement.getTagName().equals("SimpleListIntro")) {
                                                    if (sb.length() > 0) {
                                                        sb.append("\n\n");
                                                    }

                                                    sb.append(listItems.item(g).getTextContent());
                                                } else if (listElement.getTagName().equals("SimpleListEntry")) {
                                                    if (sb.length() == 0) {
                                                        sb.append("- ");
                                                    } else {
                                                        sb.append("\n- ");
                                                    }

                                                    sb.append(listItems.item(g).getTextContent());
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Column the cell text was written to
                            int column = k_;

                            // Skips columns already filled by a row span from above and writes to
                            // the next free one. For example, if row 0's first cell spans 2 rows,
                            // row 1's first cell goes to column 1 and its second to column 2.
                            if (!tableDataTable[j][k_].isEmpty()) {
                                for (int l = k_; l < tableDataTable[j].length; l++) {
                                    if (tableDataTable[j][l].isEmpty()) {
                                        tableDataTable[j][l] = sb.toString();
                                        column = l;
                                        break;
                                    }
                                }
                            } else {
                                tableDataTable[j][k_] = sb.toString();
                            }

                            // fm:NumRows on a cell is its row span. An empty attribute means 0,
                            // and both 0 and 1 copy nothing.
                            int v = ((Element) tableRows.item(k)).getAttribute("fm:NumRows").isEmpty() ? 0 : Integer.parseInt(((Element) tableRows.item(k)).getAttribute("fm:NumRows"));

                            // Span cell over x rows
                            for (int l = 1; l < v; l++) {
                                // Copies the text into the rows below so that later rows treat
                                // those columns as taken.
                                tableDataTable[j + l][column] = sb.toString();
                            }

                            k_++;
                        }
                    }

                    j++;
                }
            }
        }

        @Override
        void getCell(HolderChapter cell, int index) {
            TableLayout tableLayout = cell.rootView.findViewById(R.id.tableLayout);
            tableLayout.removeAllViews();
            Resources resources = getResources();

            TableRow rowChild = new TableRow(tableLayout.getContext());
            rowChild.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

            // Header cells use gray backgrounds with 1px margins, so the gaps between them form
            // grid lines. Widths come from the parsed column widths.
            for (HeaderData header : tableHeader) {
                TextView textView = new TextView(tableLayout.getContext());
                textView.setText(header.title);
                textView.setBackgroundColor(Color.argb(255, 203, 203, 203));

                TableRow.LayoutParams params = new TableRow.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) header.width, resources.getDisplayMetrics()), TableRow.LayoutParams.MATCH_PARENT);
                params.setMargins(1, 1, 1, 1);

                textView.setLayoutParams(params);
                textView.setPadding(6, 6, 6, 6);
                rowChild.addView(textView);
            }

            tableLayout.addView(rowChild, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

            for (int rows = 0; rows < tableDataTable.length; rows++) {
                String[] fields = tableDataTable[rows];

                TableRow rowChild1 = new TableRow(tableLayout.getContext());
                rowChild1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                for (int cols = 0; cols < fields.length; cols++) {
                    TextView textView1 = new TextView(tableLayout.getContext());
                    textView1.setText(fields[cols]);

                    TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) tableHeader[cols].width, resources.getDisplayMetrics()), TableRow.LayoutParams.WRAP_CONTENT);
                    textView1.setLayoutParams(layoutParams1);

                    textView1.setPadding(6, 6, 6, 6);
                    rowChild1.addView(textView1);
                }

                tableLayout.addView(rowChild1, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

                TableRow rowChild_ = new TableRow(tableLayout.getContext());
                rowChild_.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                // Separator line below the cell unless the next row continues it
                for (int cols = 0; cols < fields.length; cols++) {
                    // An empty cell in the next row also suppresses the line, not only a cell
                    // continued by a span. The last row always gets lines.
                    if (tableDataTable.length <= rows + 1 || !tableDataTable[rows + 1][cols].isEmpty()) {
                        TextView textView2 = new TextView(tableLayout.getContext());
                        textView2.setBackgroundColor(Color.argb(255, 203, 203, 203));

                        TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) tableHeader[cols].width, resources.getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics()));
                        textView2.setLayoutParams(layoutParams2);
                        rowChild_.addView(textView2);
                    }
                }

                tableLayout.addView(rowChild_, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Builds an image address in the given folder ("thumbnails" or "web") from a file reference.
     * The "./images/" prefix and ".eps" suffix are removed, so "./images/pump.eps" becomes "pump".
     */
    private Uri getEbaImage(String name, String folder) {
        String url = String.format(Locale.getDefault(),
                "http://dev.example/eba-importer/static/images/%s/", folder);

        return Uri.parse(url + name.replace("./images/", "").replace(".eps", ""));
    }

    /**
     * Tables without the one named fm:TblFormat become a single grid row. Tables with it are split
     * into column lists in tableData, and one clickable row is added per first-column group.
     */
    private void parseTable(EbaChapter element) {
        Element table = element.getElement("table.tgroup");

        if (!table.hasAttribute("fm:TblFormat") || !table.getAttribute("fm:TblFormat").equals("2 Spalten Linien ohne Kopf")) {
            items.add(new EbaHorizontalTableElement(element));
        } else {
            // The lists are static and only grow. This table's index is its position at the time
            // it is added, which EbaTableElement passes to the table-mode activity.
            if (tableData == null) tableData = new ArrayList<>();
            if (tableDataHeader == null) tableDataHeader = new ArrayList<>();

            ArrayList<ArrayList<Node>> cells = new ArrayList<>();
            ArrayList<String> headlines = new ArrayList<>();

            tableData.add(cells);
            tableDataHeader.add(headlines);

            Element thead = element.getElement("table.tgroup.thead");
            if (thead != null) {
                EbaChapter xmlElement = new EbaChapter(thead);
                NodeList rows = xmlElement.getElement("row").getChildNodes();

                // With a header row, each header entry creates one column and supplies its title.
                for (int i = 0; i < rows.getLength(); i++) {
                    if (rows.item(i).getNodeName().equals("entry")) {
                        cells.add(new ArrayList<>());
                        headlines.add(new EbaChapter((Element) rows.item(i)).getElement("BodyText").getTextContent());
                    }
                }
            }

            Element tbody = element.getElement("table.tgroup.tbody");
            for (int i = 0; i < tbody.getChildNodes().getLength(); i++) {
                // Without a header row, a column with an empty title is added for each child node
                // of tbody, text nodes included.
                if (thead == null) {
                    cells.add(new ArrayList<>());
                    headlines.add("");
                }

                Node row = tbody.getChildNodes().item(i);
                int color = 0;

                // Each row's entries go to columns in order, so entry n of a row joins column n.
                for (int j = 0; j < row.getChildNodes().getLength(); j++) {
                    Node entry = row.getChildNodes().item(j);

                    if (entry.getNodeName().equals("entry")) {
                        cells.get(color).add(entry);
                        color++;
                    }
                }
            }

            ArrayList<Node> firstColumn = cells.get(0);
            int size = firstColumn.size();

            for (int i = 0; i < firstColumn.size(); i++) {
                if (!(i >= 0 && i < size)) continue;

                // A non-empty first-column entry starts a group that runs until the next non-empty
                // one. For example, first-column texts "A", "", "B" give groups [0, 2) and [2, 3).
                String string = firstColumn.get(i).getTextContent().trim();
                if (string.length() > 0) {
                    int u = i + 1;

                    while (u < size) {
                        EbaChapter ch = new EbaChapter((Element) firstColumn.get(u));
                        Node entry = ch.getElement("BodyText");
                        String theadContent = entry != null ? entry.getTextContent().trim() : "";

                        if (theadContent.length() > 0) {
                            break;
                        }

                        u++;
                    }

                    items.add(new EbaTableElement(tableData.size() - 1, string, i, u));
                }
            }
        }
    }

    /**
     * Adds rows for column hiearchy within rows [begin, end) of one split table. Each non-empty
     * entry gets a head labelled with the column title, its content walked by parseElement at
     * level 0, and then a recursive call into the next column limited to that entry's own row
     * group.
     */
    private void parseTableSub(int tableId, int hiearchy, int begin, int end) {
        if (tableData.size() <= tableId || tableData.get(tableId).size() <= hiearchy) return;

        ArrayList<Node> xmxEntries = tableData.get(tableId).get(hiearchy);
        boolean hasContent = false;

        // The loop runs to size inclusive so that the i == end check can also fire when the range
        // reaches the last row.
        for (int i = 0; i <= xmxEntries.size(); i++) {
            // Skip entries outside the span
            if (i < begin || i >= end) {
                // When this column has no non-empty entry in the range, the next column is shown
                // for the same range.
                if (i == end && !hasContent) {
                    if (hiearchy < tableDataHeader.get(tableId).size() - 1) {
                        parseTableSub(tableId, hiearchy + 1, begin, end);
                    }
                }

                continue;
            }

            Node entry = xmxEntries.get(i);
            EbaChapter xmlElement = new EbaChapter((Element) entry);

            if (xmlElement.getElement("BodyText") == null || xmlElement.getElement("BodyText").getTextContent().trim().length() <= 0)
                continue;

            // The entry's group runs until the next non-empty entry in this column or the end of
            // the range.
            int u = i + 1;

            while (u < end) {
                EbaChapter ch = new EbaChapter((Element) xmxEntries.get(u));
                Node entry_ = ch.getElement("BodyText");
                String theadContent = entry_ != null ? entry_.getTextContent().trim() : "";

                if (theadContent.length() > 0) {
                    break;
                }

                u++;
            }

            items.add(new EbaHeadElement(tableDataHeader.get(tableId).get(hiearchy) + ":", -1, -1));
            parseElement(new EbaChapter((Element) entry), new EbaChapter((Element) entry), 0);
            hasContent = true;

            // The last column ends each entry with a white divider, except at column index 2,
            // which the block below closes instead.
            if (hiearchy < tableDataHeader.get(tableId).size() - 1) {
                parseTableSub(tableId, hiearchy + 1, i, u);
            } else if (hiearchy != 2) {
                items.add(new EbaDividerElement(-1));
            }
        }

        // At column index 2 a trailing white divider is replaced by one light gray divider after
        // the group.
        if (hiearchy == 2) {
            if (items.get(items.size() - 1) instanceof EbaDividerElement) {
                items.remove(items.size() - 1);
            }

            items.add(new EbaDividerElement(Color.LTGRAY));
        }
    }

    /**
     * Looks up a UniqueID among the chapter heads, their subchapters and the subchapters' own
     * subchapters. It returns the 1-based number, such as "2", "2.3" or "2.3.1", or an empty
     * string when no head matches.
     */
    private String getChapterLinkText(String uid) {
        for (int i = 0; i < allChapters.size(); i++) {
            EbaChapter ch = allChapters.get(i);

            if (uid.equals(ch.getElement("HeadContainer.HeadTable.HeadBody.HeadRow.HeadCell.Head").getAttribute("UniqueID"))) {
                return String.valueOf(i + 1);
            }

            for (int j = 0; j < ch.subchapters.size(); j++) {
                EbaChapter child = ch.subchapters.get(j);

                if (uid.equals(child.getElement("Head").getAttribute("UniqueID"))) {
                    return String.format(Locale.getDefault(), "%d.%d", i + 1, j + 1);
                }

                for (int k = 0; k < child.subchapters.size(); k++) {
                    EbaChapter childChild = child.subchapters.get(k);
                    if (uid.equals(childChild.getElement("Head").getAttribute("UniqueID"))) {
                        return String.format(Locale.getDefault(), "%d.%d.%d", i + 1, j + 1, k + 1);
                    }
                }
            }
        }

        return "";
    }

    /**
     * Opens a new instance at the head with this UniqueID, searching the same three levels as
     * getChapterLinkText. The positions are passed 0-based, and parseXml scrolls only when
     * selectedChapterPosition is above 0. When no head matches, nothing opens.
     */
    private void openChapterLink(String uid) {
        for (int i = 0; i < allChapters.size(); i++) {
            EbaChapter ch = allChapters.get(i);
            if (uid.equals(ch.getElement("HeadContainer.HeadTable.HeadBody.HeadRow.HeadCell.Head").getAttribute("UniqueID"))) {
                this.startActivity(new Intent(EbaChapterActivity.this, EbaChapterActivity.class)
                        .putExtra("language", getIntent().getStringExtra("language"))
                        .putExtra("searchText", getIntent().getStringExtra("searchText"))
                        .putExtra("chapterIndex", i));
                return;
            }

            for (int j = 0; j < ch.subchapters.size(); j++) {
                EbaChapter sch = ch.subchapters.get(j);

                if (uid.equals(sch.getElement("Head").getAttribute("UniqueID"))) {
                    this.startActivity(new Intent(EbaChapterActivity.this, EbaChapterActivity.class)
                            .putExtra("language", getIntent().getStringExtra("language"))
                            .putExtra("searchText", getIntent().getStringExtra("searchText"))
                            .putExtra("chapterIndex", i)
                            .putExtra("selectedChapterPosition", j));
                    return;
                }

                for (int k = 0; k < sch.subchapters.size(); k++) {
                    EbaChapter ssch = sch.subchapters.get(k);

                    if (uid.equals(ssch.getElement("Head").getAttribute("UniqueID"))) {
                        this.startActivity(new Intent(EbaChapterActivity.this, EbaChapterActivity.class)
                                .putExtra("language", getIntent().getStringExtra("language"))
                                .putExtra("searchText", getIntent().getStringExtra("searchText"))
                                .putExtra("chapterIndex", i)
                                .putExtra("selectedChapterPosition", j)
                                .putExtra("selectedSubChapterPosition", k));
                        return;
                    }
                }
            }
        }
    }
}
