// Stand-in for the POEditor client library's export file types (library not served).
package be.lukin.poeditor;

public enum FileTypeEnum { PO, POT, MO, XLS, CSV, RESW, RESX, ANDROID_STRINGS, APPLE_STRINGS, XLIFF, PROPERTIES, KEY_VALUE_JSON, JSON, XMB, XTB }
