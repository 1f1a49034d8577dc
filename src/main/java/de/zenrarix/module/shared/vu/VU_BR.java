package de.zenrarix.module.shared.vu;

public class VU_BR extends VU {
}
