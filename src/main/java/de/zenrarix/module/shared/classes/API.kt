package de.zenrarix.module.shared.classes

/**
 * Backend addresses and credentials. Minimal form: the PIM link (host and path without scheme, as
 * ZenrarixAPI adds "https://") with its basic-auth user, and the Connect base URL.
 */
object API {

    var configuration = Configuration()

    var pimLinkApi = "pim.manufacturer.example/datahandler.ashx"
    var pimApiUser = ""
    var pimApiPassword = ""

    class Configuration(val zuehlkeAPIBaseURL: String = "https://connect.manufacturer.example/")
}
