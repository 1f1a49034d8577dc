// Stand-in for the POEditor client library's service interface (library not served): the export
// call that LanguageHandler makes through the client's private "service" field.
package be.lukin.poeditor;

public interface POEditorService {
    ExportResponse export(String action, String apiToken, String projectId, String language,
                          String type, String[] filters, String tags);
}
