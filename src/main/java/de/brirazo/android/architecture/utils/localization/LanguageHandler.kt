package de.brirazo.android.architecture.utils.localization

import android.content.Context
import be.lukin.poeditor.FileTypeEnum
import be.lukin.poeditor.POEditorClient
import be.lukin.poeditor.POEditorService
import de.zenrarix.module.shared.getAppCacheDir
import de.zenrarix.module.shared.network.DownloadCompleteListener
import de.zenrarix.module.shared.network.downloadFile as downloadToCache
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.Field
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.w3c.dom.Document
import org.w3c.dom.Node
import retrofit.RestAdapter

/**
 * Current used Locale of Localization and APIKey and ProjectID are set in initialize().
 * Some of the methods are used for reflection magic to call internal functions without a helping class inside the POEditor library package.
 */

object LanguageHandler {

    private var languageStringsMap: Map<String, String> = mutableMapOf()
    /**
     * Computed once, when the object is first used, from the default locale's language (e.g. "de"
     * gives "de_string.xml"). Later locale changes keep the same file name.
     */
    private val fileName: String = "${getLanguage()}_string.xml"

    private lateinit var apiKey: String
    private lateinit var projectId: String
    private lateinit var regionLanguageCodesMap: Map<String, String>
    lateinit var languageFile: File

    fun initialize(context: Context, coroutineScope: CoroutineScope, apiKey: String, projectId: String, regionLanguageCodesMap: Map<String, String>, onUpdate:((currentBytes: Long, totalBytes: Long, complete: Boolean) -> Unit)? =null, onFail:((e: Exception) -> Unit)? = null) {
        LanguageHandler.apiKey = apiKey
        LanguageHandler.projectId = projectId
        LanguageHandler.regionLanguageCodesMap = regionLanguageCodesMap
        languageFile = File(context.filesDir, fileName)
        // Loading the cached file first makes the previous translations available while the new
        // download is still running. An empty file is skipped.
        if (languageFile.exists() && languageFile.length() > 0) { // If File  Exists (downloaded before) then
            parseXmlToMap(readFile()) // Fill String map from current file
        }
        // The file is deleted only after its contents are in the map, so lookups keep working from
        // the old strings until the new file has been parsed. Uncaught errors are only printed.
        coroutineScope.launch(CoroutineExceptionHandler{_, throwable -> throwable.printStackTrace()}) {
            if (languageFile.exists()) {
                languageFile.delete()
            }
            downloadFile(context, coroutineScope, languageFile, onUpdate, onFail) // Try to download newest file with paramater context (filepath on device), scope (coroutine)
        }
    }

    /**
     * @param updateByteListener for the download observers
     * @param downloadFailedListener if download fails for the UI listener
     * @param context: Application context - used to store file in private android folder
     * @param scope: Scope for coroutine run
     * @param file: Actual file on device in which the current newest version is stored (filepath on device)
     * Downloads given file from project on POEditor.
     * Also fills internal String-file-translationsmap from parsed local file.
     */
    internal fun downloadFile(context: Context, scope: CoroutineScope, file: File, updateByteListener: ((currentBytes: Long, totalBytes: Long, complete: Boolean) -> Unit)?, downloadFailedListener:((e: Exception) -> Unit)?) {
        val editor = POEditorClient(apiKey, "https://poeditor.com/api/", RestAdapter.LogLevel.BASIC)
        // The client keeps its service private, so reflection reads the field named "service" to
        // call export directly. If the library renames that field, getDeclaredField throws.
        val serviceField: Field = POEditorClient::class.java.getDeclaredField("service")
        serviceField.isAccessible = true
        val service: POEditorService? = serviceField.get(editor) as? POEditorService
        // A missing service or export result leaves download null, and an empty URL is then passed
        // on.
        val download: String? = service?.export("export", apiKey, projectId, languageForLocalization,
            FileTypeEnum.ANDROID_STRINGS.name.toLowerCase(), null, null)?.item
        // The downloader reuses cached files by name, so the old export is dropped first.
        File(context.getAppCacheDir(), file.name).delete()
        downloadToCache(download ?: "", file.name, null, DownloadCompleteListener { newLanguageFile ->
                // If the downloader already wrote to languageFile's path, nothing needs copying.
                if (newLanguageFile?.path != languageFile.path) { // If new/other file returned
                    newLanguageFile?.copyTo(languageFile) // Copy into private file ONLY IF DIFFERENT
                }
                if (languageFile.exists()) {
                    parseXmlToMap(readFile()) // Fill String map from newest file
                }
        }, context)
    }

    internal fun parseXmlToMap(stringFile: String) {
        try {
            val stream = ByteArrayInputStream(stringFile.toByteArray(Charsets.UTF_8))
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            try {
                // Downloaded content: refuse DOCTYPE declarations so no external entities get resolved
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (e: ParserConfigurationException) {
                // Feature not supported by this parser implementation
            }
            val builder = factory.newDocumentBuilder()
            val strings: Document = builder.parse(stream)
            stream.close()
            createStringsMap(strings.documentElement)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every attribute of a child element with a text child becomes a key for that text. For
     * example, name="a" formatted="false" with text x yields both "a" and "false" mapped to x.
     */
    private fun createStringsMap(topNode: Node) {
        val stringsMap = HashMap<String, String>()
        val childrenNode = topNode.childNodes
        for (i in 0 until childrenNode.length) {
            val childNode = childrenNode.item(i)
            if (childNode.hasAttributes()) {
                for (j in 0 until childNode.attributes.length) {
                    val valueNode = childNode.attributes.item(j)
                    if (childNode.firstChild == null) continue
                    val value: String = childNode.firstChild.nodeValue
                    val name: String = valueNode.nodeValue
                    // Surrounding quotes are stripped and escaped quotes are unescaped, so "\"Hi
                    // \\\"you\\\"\"" becomes Hi "you". A bare "" of length 2 keeps its quotes.
                    val newValue = if (value.length > 2 && value.startsWith("\"") && value.endsWith("\"")) value.substring(1, value.length - 1).replace("\\\"", "\"") else value.replace("\\\"", "\"")
                    stringsMap[name] = newValue
                    // The old map is replaced only after the first entry is added, so a file with
                    // no entries leaves the previous strings active.
                    languageStringsMap = stringsMap
                }
            }
        }
    }

    internal fun readFile(): String {
        // Read as UTF-8 text as a whole: a char buffer sized by the byte count left NUL characters
        // after non-ASCII text, which the XML parser rejects.
        return languageFile.readText(Charsets.UTF_8)
    }

    // ============================================================================
    // CURRENT LANGUAGE SETTING

    private fun getLanguage():String{
        val locale = Locale.getDefault()
        return locale.language
    }

    private fun getRegion():String{
        val locale = Locale.getDefault()
        return locale.country.toLowerCase() // e.g. DE => de
    }

    private fun getStringFromMap(name: String): String? {
        return languageStringsMap[name]
    }

    fun getStringValue(key: String): String? {
        return getStringFromMap(key)
    }

    /**
     * Keys are matched by prefix against the lowercase device country. If nothing matches, the
     * device language is used. A single two-letter match is taken directly. Otherwise the first
     * key ending in the language wins, then the first key containing "**". For example,
     * {"ch_de"->"de-CH", "ch_fr"->"fr-CH"} with device fr_CH gives "fr-CH". Ties follow the map's
     * iteration order.
     */
    private val languageForLocalization:String
        get() {
        val matchNumber = mutableMapOf<String, String>() // Filtered Region inputs
        for((key, value) in regionLanguageCodesMap)
        {
            if(key.startsWith(getRegion()))
            {
                matchNumber[key] = value // Collect all languages within the given region
            }
        }
        when {
            matchNumber.isEmpty() -> {
                    return getLanguage()
            }
            matchNumber.size == 1 && matchNumber.keys.first().length == 2 -> { // Exactly 1 region match, this usually means, that the region is not given but only a country: "en","*","**",de,pl,... and region = en
                    return matchNumber.values.first()
            }
        }
        for((locale, code) in matchNumber) {
            if(locale.endsWith(getLanguage())){
                return code
            }
        }
        for((locale, code) in matchNumber) {
            if(locale.contains("**")){
                return code
            }
        }
        return getLanguage()
    }
}
