/*
 * Shows a product manual as a numbered, expandable chapter list that can be filtered by search
 * text. onCreate picks the source from the launching intent (a direct XML URL, a product number
 * with name, a URI query, or a server list the user picks from); product lookups return through
 * onCompleted, which stores ebaInfo, fetches the XML and adds a PDF download button. parseEba
 * turns the XML into the chapter tree allChapters and installs the adapter, after which
 * filterChapters rebuilds the shared items list for every query and notifies the adapter of the
 * size change. Tapping a chapter hands allChapters to EbaChapterActivity through a static field.
 */
package de.zenrarix.module.eba.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.ion.Ion;

import de.zenrarix.module.eba.R;
import de.zenrarix.module.eba.classes.EbaChapter;
import de.zenrarix.module.eba.models.FF_Eba;
import de.zenrarix.module.eba.network.FFuFAPI;
import de.zenrarix.module.generic.GenericRecyclerViewAdapter;
import de.zenrarix.module.generic.items.ZenrarixChildListItem;
import de.zenrarix.module.generic.items.ZenrarixListItem;
import de.zenrarix.module.generic.items.child.HeaderListItem;
import de.zenrarix.module.generic.items.child.ParentForwardListItem;
import de.zenrarix.module.generic.items.child.TextChildListItem;
import de.zenrarix.module.generic.items.parent.ParentExpandableListItem;
import de.zenrarix.module.shared.base.ZenrarixBaseActivity;
import de.zenrarix.module.shared.classes.Logger;
import de.zenrarix.module.shared.network.ApiCallback;
import de.zenrarix.module.shared.network.ApiXmlCallback;
import de.zenrarix.module.shared.network.DownloadAPI;
import de.zenrarix.module.shared.network.DownloadCompleteListener;
import de.zenrarix.module.shared.vu.VUHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EbaActivity extends ZenrarixBaseActivity implements ApiCallback, SearchView.OnQueryTextListener {
  /**
   * Last query given to filterChapters, forwarded as the searchText extra when a chapter is
   * opened.
   */
  private String currentSearchText;
  /**
   * RSKM-Language attribute of the FCTDocuments element, read in parseEba and forwarded as the
   * language extra.
   */
  private String language;
  /**
   * Shown in the header row; set from an extra or a URI query parameter, and may stay null on the
   * debug and picker paths.
   */
  public String productName;
  private ImpressumAdapter mAdapter;
  private RecyclerView recyclerView;
  /**
   * First entry of the product lookup response, holding the XML URL and the PDF list; null until
   * onCompleted receives a non-empty list.
   */
  private FF_Eba ebaInfo;
  /**
   * Row list shared with mAdapter; filterChapters clears and refills this same instance, with the
   * header always at index 0.
   */
  private ArrayList<ZenrarixListItem> items;
  /**
   * Kept so a lookup response arriving after menu creation can still add the PDF item; null until
   * onCreateOptionsMenu runs.
   */
  private Menu menu;

  /**
   * Unfiltered chapter tree, at most three levels deep, rebuilt on every parse.
   */
  private ArrayList<EbaChapter> allChapters;

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recyclerview);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    // Enable the Up button
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    if (getIntent().getExtras() != null) {
      // A debug URL loads the XML directly, skipping the product lookup, so ebaInfo stays null and
      // no PDF item appears.
      if (getIntent().hasExtra("debugUrl")) {
        FFuFAPI.getEbaXml(getIntent().getStringExtra("debugUrl"), findViewById(R.id.swipe_layout),
          new ApiXmlCallback() {
            @Override public void onCompleted(final InputStream body) {
              try {
                parseEba(body);
              }
              catch (IOException | ParserConfigurationException | SAXException exception) {
                Logger.e(exception);
              }
            }
          });
      }
      else if (getIntent().hasExtra("SAPMatNo") && getIntent().hasExtra("productName")) {
        productName = getIntent().getExtras().getString("productName", "");
        // The default only applies when the extra is present but null or not a String, since
        // hasExtra was already checked.
        FFuFAPI.getEbaInfo(getIntent().getExtras()
            .getString("SAPMatNo", "45230115900"), findViewById(R.id.swipe_layout),
          this);
      }
      else if (getIntent().getData() != null) {
        // A view URI carries the product number and name as the query parameters SAPMatNo and
        // name.
        getEbaInfo("SAPMatNo", "name");
      }
    }
    else if (getIntent().getData() != null) {
      getEbaInfo("SAPMatNo", "name");
    }
    else {
      // Without extras or data, the server's manual list is shown and the chosen entry's ebaUrl
      // becomes the base of the XML URL.
      FFuFAPI.getEbas(findViewById(R.id.swipe_layout), new ApiCallback() {
        @Override public void onCompleted(final JsonElement response) {
          JsonArray ebas = response.getAsJsonArray();
          final CharSequence[] ebaItems = new CharSequence[ebas.size()];
          for (int i = 0; i < ebas.size(); i++) {
            // Each ebaUrl serves both as the dialog label and as the base path, so the index
            // matches between the two arrays.
            ebaItems[i] = ebas.get(i).getAsJsonObject().get("ebaUrl").getAsString();
          }
          new AlertDialog.Builder(EbaActivity.this).setItems(ebaItems,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(final DialogInterface dialogInterface, final int which) {
                FFuFAPI.getEbaXml(ebaItems[which] + "/index.xml", findViewById(R.id.swipe_layout),
                  new ApiXmlCallback() {
                    @Override public void onCompleted(final InputStream body) {
                      try {
                        parseEba(body);
                      }
                      catch (IOException | ParserConfigurationException | SAXException exception) {
                        Logger.e(exception);
                      }
                    }
                  });
              }
            }).setTitle("EBA Ausw\u00e4hlen").setNegativeButton("Abbrechen", null).create().show();
        }
      });
    }
  }

  /**
   * Reads the product number from query parameter param1 and the name from param2; callers have
   * already checked getData is non-null, and the response arrives in onCompleted.
   */
  private void getEbaInfo(final String param1, final String param2) {
    final Uri intentData = getIntent().getData();
    final String param1Value = intentData.getQueryParameter(param1);
    productName = intentData.getQueryParameter(param2);
    FFuFAPI.getEbaInfo(param1Value, findViewById(R.id.swipe_layout), this);
  }

  @Override public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.menu_eba_index, menu);
    this.menu = menu;
    final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    searchView.setOnQueryTextListener(this);
    ((SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text)).setTextColor(
      ContextCompat.getColor(this, android.R.color.white));
    // Covers a lookup that finished before the menu existed; onCompleted covers the opposite
    // order.
    if (ebaInfo != null && ebaInfo.result != null && ebaInfo.result.pdfs != null
      && ebaInfo.result.pdfs.size() > 0) {
      // 1341 is the id matched in onOptionsItemSelected.
      MenuItem item = menu.add(Menu.NONE, 1341, Menu.NONE, "PDF");
      item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      item.setIcon(R.drawable.ic_file_download);
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    // Handle presses on the action bar items
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      case 1341:
        // Opens the downloaded file through a FileProvider URI with authority package name plus
        // ".provider" and a read grant, so the viewing app can read a private file.
        final DownloadCompleteListener listener = new DownloadCompleteListener() {
          @Override public void onComplete(final File filePath) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            final Context appContext = getApplicationContext();
            Uri uri = FileProvider.getUriForFile(appContext,
              appContext.getPackageName() + ".provider", filePath);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Checks that some app handles PDFs before starting, since startActivity would
            // otherwise throw; a snackbar is shown instead.
            List<ResolveInfo> activities =
              getPackageManager().queryIntentActivities(intent, 0);
            if (activities != null && activities.size() > 0) {
              startActivity(intent);
            }
            else {
              Snackbar.make(findViewById(R.id.swipe_layout), R.string.error_install_pdf_reader,
                Snackbar.LENGTH_LONG).show();
            }
          }
        };

        // The PDF item only exists for a non-empty list, so get(0) below is in range; more than
        // one PDF lets the user choose by name.
        if (ebaInfo.result.pdfs.size() > 1) {
          String[] pdfs = new String[ebaInfo.result.pdfs.size()];
          for (int i = 0; i < ebaInfo.result.pdfs.size(); i++) {
            pdfs[i] = ebaInfo.result.pdfs.get(i).name;
          }
          new AlertDialog.Builder(this).setItems(pdfs, new DialogInterface.OnClickListener() {
            @Override public void onClick(final DialogInterface dialog, final int which) {
              // Download URL is the VUHandler site base plus the relative url; the file is saved
              // as the PDF name with ".pdf" appended.
              DownloadAPI.downloadFile(
                VUHandler.get().getWebsite() + ebaInfo.result.pdfs.get(which).url,
                ebaInfo.result.pdfs.get(which).name + ".pdf", findViewById(R.id.swipe_layout), listener);
            }
          }).setNegativeButton(R.string.cancel, null).create().show();
        }
        else {
          DownloadAPI.downloadFile(
            VUHandler.get().getWebsite() + ebaInfo.result.pdfs.get(0).url,
            ebaInfo.result.pdfs.get(0).name + ".pdf", findViewById(R.id.swipe_layout), listener);
        }

        break;
    }
    // Returns the superclass result even for the handled home and PDF items.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Filters on every keystroke rather than on submit.
   */
  @Override public boolean onQueryTextChange(final String query) {
    filterChapters(query);
    return true;
  }

  @Override public boolean onQueryTextSubmit(final String query) {
    // Returning false leaves submit handling to the SearchView.
    return false;
  }

  /**
   * Gson from Ion's default instance turns the JSON array into FF_Eba objects; only the first is
   * used, and a null or empty list changes nothing.
   */
  @Override public void onCompleted(final JsonElement responseObj) {
    Type listType = new TypeToken<ArrayList<FF_Eba>>() {}.getType();
    final List<FF_Eba> response =
      Ion.getDefault(this).configure().getGson().fromJson(responseObj, listType);
    if (response != null && response.size() != 0) {
      ebaInfo = response.get(0);
      if (ebaInfo.result != null && ebaInfo.result.ebaUrl != null) {
        FFuFAPI.getEbaXml(ebaInfo.result.ebaUrl, findViewById(R.id.swipe_layout),
          new ApiXmlCallback() {
            @Override public void onCompleted(final InputStream body) {
              try {
                parseEba(body);
              }
              catch (IOException | ParserConfigurationException | SAXException exception) {
                Logger.e(exception);
              }
            }
          });
      }
      // If the menu is not yet created, onCreateOptionsMenu adds the item later from ebaInfo.
      if (ebaInfo.result != null && ebaInfo.result.pdfs != null && ebaInfo.result.pdfs.size() > 0
        && menu != null) {
        MenuItem item = menu.add(Menu.NONE, 1341, Menu.NONE, "PDF");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setIcon(R.drawable.ic_file_download);
      }
    }
  }

  private void parseEba(final InputStream body)
    throws ParserConfigurationException, IOException, SAXException {
    // Header row first; filterChapters re-adds it at index 0 each time.
    items = new ArrayList<ZenrarixListItem>() {{
      add(new HeaderListItem(getString(R.string.manual), productName, false));
    }};
    DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
    // Coalescing merges CDATA sections into neighbouring text nodes, so getTextContent on chapter
    // heads returns one continuous string.
    builderFactory.setCoalescing(true);
    DocumentBuilder dBuilder = builderFactory.newDocumentBuilder();
    InputSource is = new InputSource(body);
    // Tells the parser to read the byte stream as UTF-8.
    is.setEncoding("UTF-8");
    Document doc = dBuilder.parse(is);
    allChapters = new ArrayList<>();
    // Only the first FCTDocuments element and its first LanguagePart are read; both must exist.
    language =
      ((Element) doc.getElementsByTagName("FCTDocuments").item(0)).getAttribute("RSKM-Language");
    NodeList languagePart = ((Element) doc.getElementsByTagName("FCTDocuments").item(0))
      .getElementsByTagName("LanguagePart")
      .item(0)
      .getChildNodes();

    for (int i = 0; i < languagePart.getLength(); i++) {
      Node thisElement = languagePart.item(i);

      // Only Chapter elements directly under LanguagePart become top-level chapters; whitespace
      // text nodes and other elements are skipped.
      if (thisElement.getNodeType() != Node.ELEMENT_NODE
        || !thisElement.getNodeName().equals("Chapter")) {
        continue;
      }
      EbaChapter chapter = new EbaChapter((Element) thisElement);
      allChapters.add(chapter);
      NodeList subchapterNodes = thisElement.getChildNodes();
      for (int j = 0; j < subchapterNodes.getLength(); j++) {
        // Text nodes are named "#text", so the name test alone filters out everything but Chapter
        // elements at the two nested levels; Chapter elements below the third level are not added
        // to any subchapters list here.
        if (!subchapterNodes.item(j).getNodeName().equals("Chapter")) {
          continue;
        }
        EbaChapter subchapter = new EbaChapter((Element) subchapterNodes.item(j));
        chapter.subchapters.add(subchapter);
        NodeList subSubchapterNodes = subchapter.root.getChildNodes();
        for (int k = 0; k < subSubchapterNodes.getLength(); k++) {
          if (!subSubchapterNodes.item(k).getNodeName().equals("Chapter")) {
            continue;
          }
          subchapter.subchapters.add(new EbaChapter((Element) subSubchapterNodes.item(k)));
        }
      }
    }

    // At this point items holds only the header, so filterChapters("") fills in every chapter and
    // the adapter sees an insert.
    mAdapter = new ImpressumAdapter(items);
    recyclerView.setAdapter(mAdapter);
    filterChapters("");
  }

  private void filterChapters(final String searchText) {
    // Returns until the first parse has created items and the adapter.
    if (items == null || mAdapter == null) {
      return;
    }
    currentSearchText = searchText;
    // Collapses all parents, so each new filter result starts fully collapsed.
    mAdapter.collapseAllParents();
    // Old row count, used below to choose between remove, change and insert notifications.
    int itemCount = items.size();
    items.clear();
    items.add(new HeaderListItem(getString(R.string.manual), productName, false));
    // Numbers come from i + 1, the index in the unfiltered list, so a chapter keeps its number
    // when earlier ones are filtered out: with chapter 2 hidden, the third still shows "3.".
    for (int i = 0; i < allChapters.size(); i++) {
      final int chapterIndex = i;
      EbaChapter chapter = allChapters.get(i);
      // filterItems decides whether the chapter stays and fills filteredSubchapters for the loop
      // below.
      if (!chapter.filterItems(searchText)) {
        continue;
      }
      final Element headChapterElement =
        chapter.getElement("HeadContainer.HeadTable.HeadBody.HeadRow.HeadCell.Head");

      ArrayList<TextChildListItem> subchapters = new ArrayList<>();
      for (int j = 0; j < chapter.filteredSubchapters.size(); j++) {
        EbaChapter subchapter = chapter.filteredSubchapters.get(j);
        // The subchapter number comes from its position in the full subchapters list, so the third
        // subchapter of chapter 1 reads "1.3" even when the first two are filtered out.
        String subchapterTitle = String.format(Locale.getDefault(), "%d.%d %s", i + 1,
          chapter.subchapters.indexOf(subchapter) + 1,
          subchapter.getElement("Head").getTextContent());
        // Sent as selectedChapterPosition so the detail screen knows which subchapter was tapped.
        final int selectedItemPosition = chapter.subchapters.indexOf(subchapter);

        subchapters.add(new TextChildListItem(subchapterTitle, false, new View.OnClickListener() {
          @Override public void onClick(final View v) {
            // The chapter tree travels through a static field instead of the intent.
            EbaChapterActivity.allChapters = allChapters;
            startActivity(new Intent(v.getContext(), EbaChapterActivity.class).putExtra("language",
              language).putExtra("searchText", currentSearchText)
              .putExtra("chapterIndex", chapterIndex)
              .putExtra("selectedChapterPosition", selectedItemPosition));
          }
        }));
      }
      // Chapters with matching subchapters expand to list them; otherwise the row opens the
      // chapter directly.
      if (subchapters.size() > 0) {
        items.add(new ParentExpandableListItem(
          String.format(Locale.getDefault(), "%d. %s", i + 1, headChapterElement.getTextContent()),
          false) {{
          for (TextChildListItem chapterListItem : subchapters) {
            addChildItem(chapterListItem);
          }
        }});
      }
      else {
        items.add(new ParentForwardListItem(
          String.format(Locale.getDefault(), "%d. %s", i + 1, headChapterElement.getTextContent()),
          new View.OnClickListener() {
            @Override public void onClick(final View v) {
              EbaChapterActivity.allChapters = allChapters;
              startActivity(new Intent(v.getContext(), EbaChapterActivity.class).putExtra("language",
                language).putExtra("searchText", currentSearchText)
                .putExtra("chapterIndex", chapterIndex));
            }
          }));
      }
    }

    // Shrinking from 5 rows to 3 removes 2 rows starting at max(1, 2) = 2, then rows 1 to 2 are
    // refreshed; max keeps position 0, the header, out of the removed range when only the header
    // is left.
    if (items.size() < itemCount) {
      mAdapter.notifyParentRangeRemoved(Math.max(1, items.size() - 1), itemCount - items.size());
      mAdapter.notifyParentRangeChanged(1, items.size() - 1);
    }
    else if (items.size() == itemCount) {
      mAdapter.notifyParentRangeChanged(1, items.size() - 1);
    }
    else if (items.size() > itemCount) {
      // Growing from 1 row (header only, right after a parse) to 5 inserts 4 at position 1, then
      // refreshes rows 1 to 4.
      mAdapter.notifyParentRangeInserted(itemCount, items.size() - itemCount);
      mAdapter.notifyParentRangeChanged(1, items.size() - 1);
    }
  }

  /**
   * Supplies both extras that onCreate needs to take the product lookup path.
   */
  public static Intent getEbaIntent(final Context context, final String productName,
    final String productNumber) {
    return new Intent(context, EbaActivity.class).putExtra("productName", productName)
      .putExtra("SAPMatNo", productNumber);
  }

  /**
   * Expandable list adapter over the shared items list, adding HTML rendering for text children
   * and search-field handling on expand.
   */
  public class ImpressumAdapter extends GenericRecyclerViewAdapter {
    public ImpressumAdapter(final ArrayList<ZenrarixListItem> objects) {
      super(recyclerView, objects);
    }

    @Override public void onBindParentViewHolder(final ParentViewHolder holder,
      final int parentPosition, final ZenrarixListItem parent) {
      super.onBindParentViewHolder(holder, parentPosition, parent);
    }

    @Override public void onBindChildViewHolder(final ChildViewHolder holder,
      final int parentPosition, final int childPosition, final ZenrarixChildListItem child) {
      super.onBindChildViewHolder(holder, parentPosition, childPosition, child);
      // View type 7 is the plain text child, rendered as HTML
      if (child.viewType.intValue() == 7) {
        final TextChildListItem item = (TextChildListItem) child;
        final HolderSimpleTextView htmlHolder = (HolderSimpleTextView) holder;
        htmlHolder.content.setText(Html.fromHtml(item.content));
      }
    }

    @Override public void onParentExpanded(final int parentPosition) {
      super.onParentExpanded(parentPosition);
      // Takes focus off the search field when a parent expands; needs the options menu to have
      // been created.
      EbaActivity.this.menu.findItem(R.id.action_search).getActionView().clearFocus();
    }
  }
}
