// Stand-in for the POEditor client library's export answer: item is the URL of the exported file.
package be.lukin.poeditor;

public class ExportResponse {
    public String item;
}
