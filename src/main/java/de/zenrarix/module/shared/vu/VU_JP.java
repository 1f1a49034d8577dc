package de.zenrarix.module.shared.vu;

public class VU_JP extends VU {
}
