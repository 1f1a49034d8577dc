/*
 * Exercises the support SDK's home, knowledge base and incident screens under Robolectric against
 * one DynamicsReplacementServer. It is started in the first test and kept in a static field for
 * the rest, so its incident list grows across tests. Each test builds an activity from an intent,
 * waits for texts to appear, clicks rows and fills fields, then checks the screen or the incidents
 * the server received, using a count taken just before sending. The helpers wait by running the
 * main looper in 50 ms slices. Started activities are only recorded, so each next screen is built
 * from the recorded intent.
 */
package de.briretix.orbisdynamicsconnectorsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import de.briretix.orbisdynamicsconnectorsdk.replacement.DynamicsReplacementServer;
import de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeActivity;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentActivity;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

/** The support SDK against its replacement server: knowledge base, new incident, mandatory fields. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class SupportSdkTest {
    /**
     * Passed both to the server and to the activity intents.
     */
    private static final String KEY = "test-subscription-key";
    /**
     * Static and never stopped, so all tests in the class share one server and its incidents.
     */
    private static DynamicsReplacementServer server;

    private Context context;

    @Before
    public void setUp() throws Exception {
        // Started only by the first setUp.
        if (server == null) {
            server = DynamicsReplacementServer.start(KEY);
        }
        context = RuntimeEnvironment.getApplication();
    }

    private Intent homeIntent() {
        HashMap<String, Object> extra = new HashMap<>();
        // Extra information; the incident test finds it again under AdditionalInformation.
        extra.put("Machine", "RMA 510");
        // The positional values reappear in the sent incident: SN-4711 as SerialNumber, RM-2 as
        // RadioModule and 3.1.0 as AppVersion.
        return HomeActivity.newIntent(context, server.baseUrl(), "token-123", KEY, DynamicsReplacementServer.APP_AREA,
                Locale.US, "max@example.com", "SN-4711", "RM-2", "3.1.0", "Dealer 42", extra);
    }

    @Test
    public void homeOpensKnowledgebaseWithArticlesFromServer() {
        HomeActivity home = start(HomeActivity.class, homeIntent());
        click(await(home, "Help & FAQ"));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(KnowledgebaseActivity.class.getName(), next.getComponent().getClassName());
        KnowledgebaseActivity kb = start(KnowledgebaseActivity.class, next);

        await(kb, "Help & FAQ");
        click(await(kb, "Troubleshooting"));
        await(kb, "Error code E5");
        // E5 is shown, but E6 is not until the full list is opened.
        assertNull("only five articles before show all", find(kb.getWindow().getDecorView(), "Error code E6"));
        click(await(kb, "Show all"));
        // With the full list open, E7 is reachable and opens its article.
        click(await(kb, "Error code E7"));

        // The header is looked up on each poll until it exists and is shown.
        TextView header = waitFor(() -> {
            View v = kb.findViewById(R.id.header);
            return v != null && v.isShown() ? (TextView) v : null;
        });
        assertEquals("Error code E7", header.getText().toString());

        // back to the list, then the local search: every word must occur in an article
        kb.onBackPressed();
        idle();
        androidx.appcompat.widget.Toolbar toolbar = kb.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(385424, 0);
        idle();
        ((EditText) waitFor(() -> shown(kb, R.id.searchText))).setText("e3 SWITCH");
        // The lowercase e3 still finds "Error code E3", so the match ignores case, and E1 stays
        // hidden.
        await(kb, "Error code E3");
        assertNull(find(kb.getWindow().getDecorView(), "Error code E1"));
    }

    @Test
    public void homeCreatesIncidentThatArrivesAtServer() {
        HomeActivity home = start(HomeActivity.class, homeIntent());
        click(await(home, "Contact us"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IncidentActivity.class.getName(), next.getComponent().getClassName());
        IncidentActivity incident = start(IncidentActivity.class, next);

        // Category and sub-type, which the server later receives as type 2 with sub-type 21.
        click(await(incident, "Technical problem"));
        click(await(incident, "App crashes"));
        // The salutation spinner is awaited until its three entries have loaded.
        Spinner salutation = waitFor(() -> {
            Spinner s = incident.findViewById(R.id.salutation);
            return s != null && s.isShown() && s.getCount() == 3 ? s : null;
        });
        // Position 1 is sent as the salutation Ms.
        salutation.setSelection(1);
        idle();
        ((EditText) incident.findViewById(R.id.firstname)).setText("Max");
        ((EditText) incident.findViewById(R.id.email)).setText("max@example.com");
        ((EditText) incident.findViewById(R.id.description)).setText("The app closes when I scan.");
        // Counted before sending, since the shared server keeps the incidents of earlier tests.
        int before = server.incidents().size();
        incident.findViewById(R.id.send).performClick();

        // Success means the success text is shown with a case number containing CAS-.
        TextView success = waitFor(() -> {
            TextView t = incident.findViewById(R.id.success);
            return t.isShown() && t.getText().toString().contains("CAS-") ? t : null;
        });
        List<JsonObject> received = server.incidents();
        assertEquals(before + 1, received.size());
        // The newest incident is the one this test sent.
        JsonObject sent = received.get(received.size() - 1);
        // The shown text ends with the incident number that the server assigned.
        assertTrue(success.getText().toString().endsWith(sent.get("IncidentNumber").getAsString()));
        assertEquals("Ms", sent.get("Salutation").getAsString());
        assertEquals("Max", sent.get("Firstname").getAsString());
        assertEquals("The app closes when I scan.", sent.get("Description").getAsString());
        assertEquals(2, sent.getAsJsonObject("TypeCode").get("Value").getAsInt());
        assertEquals(21, sent.getAsJsonObject("TypeCode").getAsJsonObject("SubType").get("Value").getAsInt());
        assertEquals("SN-4711", sent.get("SerialNumber").getAsString());
        assertEquals("RM-2", sent.get("RadioModule").getAsString());
        assertEquals("3.1.0", sent.get("AppVersion").getAsString());
        assertEquals("RMA 510", sent.getAsJsonObject("AdditionalInformation").get("Machine").getAsString());
    }

    @Test
    public void missingMandatoryFieldIsReportedAndNothingIsSent() {
        // Built directly, without the home screen, from an intent with an empty extras map.
        IncidentActivity incident = start(IncidentActivity.class, incidentIntent());
        click(await(incident, "Question"));
        EditText firstname = waitFor(() -> {
            EditText e = incident.findViewById(R.id.firstname);
            return e != null && e.isShown() ? e : null;
        });
        // The label carries an asterisk, and the last name is left empty below, so a mandatory
        // field is missing.
        assertEquals("Last name *", ((TextView) incident.findViewById(R.id.lastnameLabel)).getText().toString());
        firstname.setText("Max");
        ((EditText) incident.findViewById(R.id.email)).setText("max@example.com");
        ((EditText) incident.findViewById(R.id.description)).setText("Where is the manual?");
        int before = server.incidents().size();
        incident.findViewById(R.id.send).performClick();
        // Checked after one looper slice; the error must already be visible by then.
        idle();

        TextView error = incident.findViewById(R.id.error);
        assertTrue(error.isShown());
        assertEquals(context.getString(R.string.sdncs_please_fill_mandatory_fields), error.getText().toString());
        // The server's count is unchanged, so nothing was sent.
        assertEquals(before, server.incidents().size());
    }

    @Test
    public void secondTypeChosenAfterBackReplacesTheFirst() {
        IncidentActivity incident = start(IncidentActivity.class, incidentIntent());
        click(await(incident, "Question"));
        waitFor(() -> shown(incident, R.id.firstname));
        // Back returns from the Question form to the list of types.
        incident.onBackPressed();
        click(await(incident, "Feedback"));
        EditText description = waitFor(() -> (EditText) shown(incident, R.id.description));
        description.setText("Nice app.");
        int before = server.incidents().size();
        incident.findViewById(R.id.send).performClick();

        // Yields true or null, so waitFor keeps polling until a new incident arrives.
        waitFor(() -> server.incidents().size() > before ? true : null);
        // Index before is the first incident added by this test.
        JsonObject typeCode = server.incidents().get(before).getAsJsonObject("TypeCode");
        // The sent type is 3 with no SubType, so the earlier Question choice left nothing behind.
        assertEquals(3, typeCode.get("Value").getAsInt());
        assertFalse(typeCode.has("SubType"));
    }

    @Test
    public void incidentRejectedByServerShowsErrorInsteadOfSuccess() {
        IncidentActivity incident = start(IncidentActivity.class, incidentIntent());
        click(await(incident, "Question"));
        EditText firstname = waitFor(() -> (EditText) shown(incident, R.id.firstname));
        firstname.setText("Max");
        ((EditText) incident.findViewById(R.id.lastname)).setText("Muster");
        ((EditText) incident.findViewById(R.id.email)).setText("max-at-example");
        ((EditText) incident.findViewById(R.id.description)).setText("Where is the manual?");
        // Every field is filled, so the expected error is the server-call one, not the
        // mandatory-fields one.
        incident.findViewById(R.id.send).performClick();

        TextView error = waitFor(() -> (TextView) shown(incident, R.id.error));
        assertEquals(context.getString(R.string.sdncs_error_servercall), error.getText().toString());
        assertFalse(incident.findViewById(R.id.success).isShown());
    }

    // ---- helpers ----

    private Intent incidentIntent() {
        return IncidentActivity.newIntent(context, server.baseUrl(), "token-123", KEY, DynamicsReplacementServer.APP_AREA,
                Locale.US, "max@example.com", "SN-4711", "RM-2", "3.1.0", "Dealer 42", new HashMap<>());
    }

    /**
     * Returns the view only while it and its ancestors are shown, matching waitFor's rule that
     * null means keep waiting.
     */
    private static View shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The theme is set on the created activity before setup runs its lifecycle.
        controller.get().setTheme(R.style.SdncsTheme);
        controller.setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper (network callbacks are posted there) until the supplier gives a value. */
    private static <T> T waitFor(Supplier<T> supplier) {
        // Checks at least once after an idle, sleeps 20 ms between polls and fails after ten
        // seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static View await(Activity activity, String text) {
        // Waits for a shown text view with exactly this text anywhere in the window.
        return waitFor(() -> find(activity.getWindow().getDecorView(), text));
    }

    private static TextView find(View view, String text) {
        // Matches only the whole text of a shown view; the search is depth first, and the first
        // match wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row (the nearest clickable ancestor) that shows the view. */
    private static void click(View view) {
        View target = view;
        // Climbs to the nearest clickable ancestor and stops at the root if none is clickable.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertNotNull(target);
        // performClick returns false when no click listener handled the click, which fails the
        // test.
        assertTrue(target.performClick());
        idle();
    }
}
