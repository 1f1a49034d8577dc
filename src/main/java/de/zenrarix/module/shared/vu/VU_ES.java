package de.zenrarix.module.shared.vu;

public class VU_ES extends VU {
}
