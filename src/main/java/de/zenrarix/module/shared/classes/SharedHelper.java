/*
 * Static helpers for the module: dp-to-pixel conversion, event timestamp parsing, MIME type lookup
 * from URLs, SHA-256 hex digests, a clickable span that opens a PDF under the API base URL, and a
 * debounced text watcher. The only state kept is the lazily created date format that every parse
 * call reuses.
 */
package de.zenrarix.module.shared.classes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zenrarix.module.shared.R;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SharedHelper {

    /**
     * Created on the first parseEventDate call with the device's default locale and reused
     * afterwards.
     */
    private static SimpleDateFormat eventDateFormat;

    /**
     * Scales by the screen density, e.g. 16 dp at density 2.0 yields 32.0 px.
     */
    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    //region date & time

    public static Date parseEventDate(String dateString) {

        if (SharedHelper.eventDateFormat == null) {
            SharedHelper.eventDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        }
        try {
            // Parsed in the device's default time zone; DateFormat.parse stops after the seconds,
            // so trailing text does not raise an error.
            return eventDateFormat.parse(dateString);
        } catch (ParseException e) {
            Logger.e(e);
            return new Date();
        }
    }

    //endregion

    public static String getMimeType(String url) {
        String type = null;
        // For "files/menu.pdf" the extension is "pdf", which the platform table maps to
        // "application/pdf"; an unknown extension leaves the result null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public static String sha256(String base) {
        try{
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(base.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();

            for (byte b : hash) {
                String hex = Integer.toHexString(0xff & b);
                // Bytes below 0x10 give one hex digit, e.g. 0x0a gives "a", so a leading zero
                // keeps two digits per byte and the 32-byte digest becomes 64 characters.
                if(hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString();
        } catch(Exception ex){
            // Checked exceptions from the algorithm lookup or the charset are rethrown unchecked.
            throw new RuntimeException(ex);
        }
    }

    /**
     * The link covers linkText at the first %s placeholder or, failing that, at its first
     * case-insensitive match in pretext; with neither, the plain text comes back without spans.
     */
    public static SpannableStringBuilder spannableLinkText(final Context context, String pretext, final String linkText, final String pdfPath) {
        SpannableStringBuilder sd;

        // try to use %s as link placeholder
        int start = pretext.indexOf("%s");
        // The first %s marks the link start. For "Read %s now" with linkText "terms", start is 5
        // and end is 10.
        if (start == -1) {
            // fallback: word search for linkText
            start = pretext.toLowerCase().indexOf(linkText.toLowerCase());

            // no match: return the plain text
            if (start == -1) {
                sd = new SpannableStringBuilder();
                sd.append(pretext);
                return sd;
            }
        } else {
            // replace %s with linkText
            pretext = pretext.replace("%s", linkText);
        }

        int end = start + linkText.length();

        sd = new SpannableStringBuilder();
        sd.append(pretext);

        // Make it look like a link
        sd.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underline and accent colour only change the look; the ClickableSpan below reacts to taps
        // only when the TextView has a LinkMovementMethod.
        sd.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sd.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL is built at tap time, so it uses the API configuration current at that
                // moment, with pdfPath appended as given.
                String pdfUrl = API.INSTANCE.getConfiguration().getZuehlkeAPIBaseURL() + pdfPath;
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
                context.startActivity(pdfIntent);
            }
        }, start , end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sd;
    }

    /**
     * Debounces edits: each change cancels everything pending on the handler and schedules both
     * listeners for 600 ms later, so typing "abc" quickly fires them once with "abc". Because
     * removeCallbacksAndMessages(null) clears every message on that handler, it should not carry
     * other work.
     */
    public static TextWatcher getTextWatcherWithDelayedOnTextChange(Handler changeListenerDelayHandler, TextViewBindingAdapter.OnTextChanged changeListener, TextViewBindingAdapter.OnTextChanged listener) {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeListenerDelayHandler.removeCallbacksAndMessages(null);
                changeListenerDelayHandler.postDelayed(() -> {
                    if (changeListener != null) {
                        changeListener.onTextChanged(s, start, before, count);
                    }
                    if (listener != null) {
                        listener.onTextChanged(s, start, before, count);
                    }
                }, 600L);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

}
